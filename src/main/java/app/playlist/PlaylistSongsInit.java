package app.playlist;

import com.lanvaro.calc.presentation.playlist.playlistSongsDisplay.PlaylistSongsDisplayActivityFragment;
import com.lanvaro.calc.presentation.playlist.playlistSongsDisplay.ReloadSongsAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument callback that sets viewModel.toPlaylistRequest(null) as the source of the
 * player interactor of the view model reached through the owner's enclosing fragment.
 */
public final class PlaylistSongsInit extends Lambda<Unit> implements Function0<Unit> {
    public final ReloadSongsAction owner;

    @Override
    public Unit invoke() {
        final SongListViewModel viewModel = PlaylistSongsDisplayActivityFragment.getViewModelOf(this.owner.fragment);
        viewModel.playerInteractor.setSource(viewModel.toPlaylistRequest(null));
        return Unit.INSTANCE;
    }

    public PlaylistSongsInit(ReloadSongsAction owner) {
        super(0);
        this.owner = owner;
    }
}
