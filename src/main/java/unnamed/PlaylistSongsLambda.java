/*
 * Runs a playlist option from the song display screen, chosen by kind, with the owner an
 * OptionsBinder and the info a PlaylistSection. Kind 0 deletes the playlist by name, reloads the
 * playlists, then leaves the screen. Kind 1 opens the song selection step with the existing
 * playlist filled in, ready to modify. Both kinds need the section's playlist info and that info's
 * name to be non-null, and any other kind throws NullPointerException.
 */
package unnamed;

import app.music.playlist.PlaylistInfo;
import app.music.playlist.PlaylistSource;
import app.playlist.PlaylistSection;
import app.playlist.SongListViewModel;
import app.playlist.phase.ModifyPlaylistPhase;
import app.playlist.phase.PlaylistStep.ModifyPlaylist;
import app.playlist.phase.PlaylistPhase.Phase1GetPlaylistName;
import app.playlist.phase.PlaylistPhase.Phase2SelectSongs;

import com.lanvaro.calc.R;
import com.lanvaro.calc.presentation.playlist.createEditPlaylist.Phase2SelectSongsFragment;
import com.lanvaro.calc.presentation.playlist.playlistSongsDisplay.PlaylistSongsDisplayActivityFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.fragment.NavHostFragment;

import app.ui.Navigation;

public final class PlaylistSongsLambda extends Lambda<Unit> implements Function0<Unit> {
    public final Object info;
    public final int kind;
    public final Object owner;

    @Override
    public final Unit invoke() {
        String str = "playListInfo";
        int i = this.kind;
        // Kind 0 skips this block and runs the delete path at the end.
        if (i != 0) {
            if (i == 1) {
                PlaylistSongsDisplayActivityFragment fragment = ((PlaylistSongsDisplayActivityFragment.OptionsBinder) this.owner).fragment;
                PlaylistInfo playListInfo = ((PlaylistSection) this.info).getPlayListInfo();
                // A null playlist info throws UninitializedPropertyAccessException named
                // playListInfo before any navigation.
                if (playListInfo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(str);
                    throw null;
                }
                String name = playListInfo.name;
                // A null name throws NullPointerException through Intrinsics.throwNpe, because
                // phase 1 needs the current name.
                if (name == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Phase 1 holds the existing name, and phase 2 holds the playlist info, so the
                // edit starts with both filled in.
                Phase1GetPlaylistName phase1 = new Phase1GetPlaylistName(name, true, false, 4);
                Phase2SelectSongs phase2 = new Phase2SelectSongs(null, false, playListInfo, 3);
                ModifyPlaylistPhase phases = new ModifyPlaylistPhase(phase1, phase2);
                // The ModifyPlaylist step wraps both phases and travels to the song selection
                // fragment as its argument bundle.
                Navigation.navigate(fragment, R.id.action_playlistSongsDisplayActivityFragment_to_phase2SelectSongs2,
                        Phase2SelectSongsFragment.bundleOf(new ModifyPlaylist(phases)));
                return Unit.INSTANCE;
            }
            throw null;
        }
        // The view model supplies the playlist source, whose store holds the DAO used for the
        // delete.
        SongListViewModel viewModel = PlaylistSongsDisplayActivityFragment.getViewModelOf(((PlaylistSongsDisplayActivityFragment.OptionsBinder) this.owner).fragment);
        PlaylistInfo playListInfo = ((PlaylistSection) this.info).getPlayListInfo();
        if (playListInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str);
            throw null;
        }
        PlaylistSource repository = viewModel.playlistSource;
        String name = playListInfo.name;
        // The same null check as kind 1, since the delete keys on the name rather than an id.
        if (name == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The delete runs before the reload below, so the reloaded list reflects the removal.
        repository.playlistStore.playlistDao.deleteByName(name);
        // Reloads the playlists after the delete, so this source no longer finds the playlist.
        repository.getPlaylists();
        // Leaves the playlist's screen; where it is the first screen of its activity, the activity closes.
        PlaylistSongsDisplayActivityFragment shown = ((PlaylistSongsDisplayActivityFragment.OptionsBinder) this.owner).fragment;
        // navigateUp returns false when nothing can be popped, and only then is finish called.
        if (!NavHostFragment.findNavController(shown).navigateUp()) {
            shown.requireActivity().finish();
        }
        return Unit.INSTANCE;
    }

    public PlaylistSongsLambda(int kind, Object owner, Object info) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.info = info;
    }
}
