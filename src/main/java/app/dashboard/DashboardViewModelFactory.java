/*
 * Creates DashboardViewModel instances for ViewModelProvider from sources handed to the factory
 * once. The constructor stores the playlist, artist and player sources and the three DAO-backed
 * song sources alongside the all-songs source. Each create call then wraps the player framework in
 * a new PlaybackController and passes it, with the stored sources, to a new DashboardViewModel.
 * One factory can therefore back many ViewModels that share the same sources but never the same
 * controller.
 */
package app.dashboard;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.music.artist.ArtistRepository;
import app.music.playlist.PlaylistSource;
import app.music.song.AllSongsMusicSource;
import app.music.song.DaoMusicSource;
import app.music.song.DaoSongSource;
import app.music.song.RecentlyAddedSongSource;
import app.playback.source.PlayerFramework;
import app.queue.ui.PlaybackController;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DashboardViewModelFactory implements ViewModelProvider.Factory {
    @NotNull public final PlaylistSource playlistSource;
    @NotNull public final ArtistRepository artistSource;
    @NotNull public final PlayerFramework playerFramework;
    @NotNull public final AllSongsMusicSource allSongsMusicSource;

    @Override
    @NotNull
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        // The null and 2 arguments go to PlaybackController's constructor. The controller is built
        // fresh on each call and is not stored on the factory.
        return (T) new DashboardViewModel(new PlaybackController(this.playerFramework, null, 2), this.artistSource, this.allSongsMusicSource, this.favMusicSource, this.recentlyPlayedMusicSource, this.playlistSource, this.recentlyAddedSongSource);
    }

    /**
     * Each checked parameter that is null stops construction before any field is assigned.
     */
    public DashboardViewModelFactory(@NotNull PlaylistSource playlistSource, @NotNull ArtistRepository artistSource, @NotNull PlayerFramework playerFramework, @NotNull AllSongsMusicSource allSongsMusicSource, @NotNull DaoMusicSource favMusicSource, @NotNull DaoSongSource recentlyPlayedMusicSource, @NotNull RecentlyAddedSongSource recentlyAddedSongSource) {
        if (playlistSource == null) {
            Intrinsics.checkNotNullParameter(playlistSource, "playlistSource");
            throw null;
        }

        if (playerFramework == null) {
            Intrinsics.checkNotNullParameter(playerFramework, "playerFramework");
            throw null;
        }

        if (allSongsMusicSource == null) {
            Intrinsics.checkNotNullParameter(allSongsMusicSource, "allSongsMusicSource");
            throw null;
        }

        if (favMusicSource == null) {
            Intrinsics.checkNotNullParameter(favMusicSource, "favMusicSource");
            throw null;
        }

        if (recentlyPlayedMusicSource == null) {
            Intrinsics.checkNotNullParameter(recentlyPlayedMusicSource, "recentlyPlayedMusicSource");
            throw null;
        }

        if (recentlyAddedSongSource == null) {
            Intrinsics.checkNotNullParameter(recentlyAddedSongSource, "recentlyAddedSongSource");
            throw null;
        }

        this.playlistSource = playlistSource;
        this.artistSource = artistSource;
        this.playerFramework = playerFramework;
        this.allSongsMusicSource = allSongsMusicSource;
        this.favMusicSource = favMusicSource;
        this.recentlyPlayedMusicSource = recentlyPlayedMusicSource;
        this.recentlyAddedSongSource = recentlyAddedSongSource;
    }

    /**
     * Declared after the constructor but assigned in it like the other fields, and create reads
     * all three.
     */
    @NotNull public final DaoMusicSource favMusicSource;
    @NotNull public final DaoSongSource recentlyPlayedMusicSource;
    @NotNull public final RecentlyAddedSongSource recentlyAddedSongSource;
}
