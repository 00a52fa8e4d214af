/*
 * Runs one of two artist actions on invoke, chosen by kind, with the owner an ArtistBinder and
 * info an ArtistInfo. Kind 0 opens the artist song list for info, kind 1 plays the fragment's
 * current song with the artist as its play source, and any other kind throws NullPointerException.
 */
package unnamed;

import app.dashboard.ArtistBinder;
import app.dashboard.HomeScopeController;
import app.music.artist.ArtistInfo;
import app.playback.source.PlaySource.ArtistSource;

import com.lanvaro.calc.R;
import com.lanvaro.calc.presentation.artist.artistSongs.ArtistSonglistFragment;
import com.lanvaro.calc.presentation.homeDashboards.SongScopeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import app.ui.Navigation;

public final class ArtistNavLambda extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Held as Object and cast on each invoke; kind 0 passes it unchecked to createArguments, while
     * kind 1 requires it to be non-null.
     */
    public final Object info;
    public final int kind;
    public final Object owner;

    @Override
    public final Unit invoke() {
        String str = "artistInfo";
        int i = this.kind;
        // Kind 0 skips this block and falls through to the navigation at the end.
        if (i != 0) {
            if (i == 1) {
                SongScopeFragment songScopeFragment = ((ArtistBinder) this.owner).fragment;
                HomeScopeController viewModelOf = SongScopeFragment.getViewModelOf(songScopeFragment);
                ArtistInfo artistInfo = (ArtistInfo) this.info;
                if (artistInfo != null) {
                    // The song comes from the view model's getSongInfo, and the source is an
                    // ArtistSource built from the artist id.
                    viewModelOf.playerInteractor.playSong(viewModelOf.getSongInfo(), new ArtistSource(artistInfo.id));
                    return Unit.INSTANCE;
                }
                // A null info throws UninitializedPropertyAccessException named artistInfo, so the
                // throw below is never reached.
                Intrinsics.throwUninitializedPropertyAccessException(str);
                throw null;
            }
            throw null;
        }
        Navigation.navigate(((ArtistBinder) this.owner).fragment, R.id.action_global_artistSonglistFragment,
                ArtistSonglistFragment.createArguments((ArtistInfo) this.info));
        return Unit.INSTANCE;
    }

    public ArtistNavLambda(int kind, Object owner, Object info) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.info = info;
    }
}
