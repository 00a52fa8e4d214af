/*
 * Supplies ViewModelProvider with a ModifyPlaylistViewModel built from the starting phase and the
 * two music sources. All three are checked for null when the factory is constructed.
 */
package app.playlist.phase;

import app.music.playlist.PlaylistSource;
import app.music.song.AllSongsMusicSource;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

public final class ModifyPlaylistViewModelFactory implements ViewModelProvider.Factory {

    public final PlaylistSource playlistSource;
    public final AllSongsMusicSource allSongsMusicSource;
    public final ModifyPlaylistPhase modifyPlaylistPhase;

    public ModifyPlaylistViewModelFactory(PlaylistSource playlistSource,
                                          AllSongsMusicSource allSongsMusicSource,
                                          ModifyPlaylistPhase modifyPlaylistPhase) {
        if (playlistSource == null) {
            Intrinsics.checkNotNullParameter(playlistSource, "playlistSource");
            throw null;
        } else if (allSongsMusicSource == null) {
            Intrinsics.checkNotNullParameter(allSongsMusicSource, "allSongsMusicSource");
            throw null;
        } else if (modifyPlaylistPhase == null) {
            Intrinsics.checkNotNullParameter(modifyPlaylistPhase, "modifyPlaylistPhase");
            throw null;
        } else {
            this.playlistSource = playlistSource;
            this.allSongsMusicSource = allSongsMusicSource;
            this.modifyPlaylistPhase = modifyPlaylistPhase;
        }
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is never consulted: any requested class receives a ModifyPlaylistViewModel
        // through an unchecked cast. The caller must ask for that type, or a ClassCastException
        // appears where the result is used.
        return (T) new ModifyPlaylistViewModel(this.modifyPlaylistPhase, this.playlistSource, this.allSongsMusicSource);
    }
}
