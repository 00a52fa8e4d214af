package unnamed;

import app.music.playlist.PlaylistInfo;
import app.music.playlist.PlaylistRepository;
import app.playlist.PlaylistSection;
import app.playlist.SongListViewModel;
import app.playlist.phase.ModifyPlaylistPhase;
import app.playlist.phase.ModifyPlaylist;
import app.playlist.phase.Phase1GetPlaylistName;
import app.playlist.phase.Phase2SelectSongs;

import com.lanvaro.calc.R;
import com.lanvaro.calc.presentation.playlist.createEditPlaylist.Phase2SelectSongsFragment;
import com.lanvaro.calc.presentation.playlist.playlistSongsDisplay.PlaylistSongsDisplayActivityFragment;
import com.lanvaro.calc.presentation.playlist.playlistSongsDisplay.PlaylistSongsDisplayActivityFragment$OptionsBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o.b.k.o_2;
import o.w.t_2;

/**
 * Kind 0 deletes the playlist and kind 1 opens the edit flow; any other kind throws
 * NullPointerException. The owner must be an OptionsBinder and the info a PlaylistSection.
 */
public final class PlaylistSongsLambda extends Lambda implements Function0<Unit> {
    public final java.lang.Object info;
    public final int kind;
    public final java.lang.Object owner;

    @Override
    public final Unit invoke() {
        java.lang.String str = "playListInfo";
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                PlaylistSongsDisplayActivityFragment fragment = ((PlaylistSongsDisplayActivityFragment$OptionsBinder) this.owner).this$0;
                PlaylistInfo playListInfo = ((PlaylistSection) this.info).getPlayListInfo();
                // Missing playlist info is reported as an uninitialized "playListInfo".
                if (playListInfo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(str);
                    throw null;
                }
                java.lang.String name = playListInfo.name;
                // A null name throws NullPointerException, because the name seeds the edit flow.
                if (name == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Phase1GetPlaylistName phase1 = new Phase1GetPlaylistName(name, true, false, 4);
                // Phase 2 carries the current playlist info, so song selection edits this playlist
                // rather than creating one.
                Phase2SelectSongs phase2 = new Phase2SelectSongs(null, false, playListInfo, 3);
                ModifyPlaylistPhase phases = new ModifyPlaylistPhase(phase1, phase2);
                t_2.x0(fragment, R.id.action_playlistSongsDisplayActivityFragment_to_phase2SelectSongs2,
                        Phase2SelectSongsFragment.bundleOf(new ModifyPlaylist(phases)));
                return Unit.INSTANCE;
            }
            throw null;
        }
        SongListViewModel viewModel = PlaylistSongsDisplayActivityFragment.getViewModelOf(((PlaylistSongsDisplayActivityFragment$OptionsBinder) this.owner).this$0);
        PlaylistInfo playListInfo = ((PlaylistSection) this.info).getPlayListInfo();
        if (playListInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str);
            throw null;
        }
        PlaylistRepository repository = viewModel.playlistRepository;
        java.lang.String name = playListInfo.name;
        // The name is required here because it is the only key used for deletion.
        if (name == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Deletion is keyed only by name, so the name must identify this playlist.
        repository.localSource.dao.deleteByName(name);
        // Reloads and republishes after the delete so observers see the removal. This must come
        // after the delete, or the old list is published.
        repository.playlists.publish(repository.localSource.loadPlaylists());
        o_2.w(((PlaylistSongsDisplayActivityFragment$OptionsBinder) this.owner).this$0).f();
        return Unit.INSTANCE;
    }

    public PlaylistSongsLambda(int i, java.lang.Object obj, java.lang.Object obj2) {
        super(0);
        this.kind = i;
        this.owner = obj;
        this.info = obj2;
    }
}
