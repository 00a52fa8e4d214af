/*
 * Loads dashboard data from the injected song, artist and playlist sources and publishes it
 * through LiveData for the UI. The constructor does all initial loading in a fixed order. It posts
 * a random song section as the starting navigation state, then the first six playlists, then the
 * first five songs from each of the favorite, recently played and recently added sources, bundled
 * into one DashboardSongs. After that, handleEvent replaces the navigation section with a random
 * playlist, artist or song on each refresh event. Every update goes through postValue, so
 * observers see a value only after the main thread dispatches it.
 */
package app.dashboard;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.music.artist.ArtistRepository;
import app.music.playlist.PlaylistInfo;
import app.music.playlist.PlaylistSource;
import app.music.song.AllSongsMusicSource;
import app.music.song.DaoMusicSource;
import app.music.song.DaoSongSource;
import app.music.song.RecentlyAddedSongSource;
import app.music.song.SongInfo;
import app.queue.ui.PlaybackController;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import kotlin.random.Random;
import androidx.lifecycle.MutableLiveData;

import kotlin.collections.CollectionsKt;

/**
 * Each public LiveData is the same object as its MutableLiveData field and is exposed under the
 * read-only type.
 */
public final class DashboardViewModel extends ViewModel {
    /**
     * Observers of this get the section posted by the constructor first, then each handleEvent
     * result after it.
     */
    @NotNull public final LiveData<DashboardSection> navigation;
    @NotNull public final MutableLiveData<DashboardSection> mutableNavigation;
    /**
     * Built with mask 7, so all three lists are EmptyList.INSTANCE; the songs value posted by the
     * constructor is built separately.
     */
    @NotNull public final DashboardSongs emptySongs;
    @NotNull public final LiveData<DashboardSongs> songs;
    @NotNull public final LiveData<List<PlaylistInfo>> playlists;
    @NotNull public final MutableLiveData<List<PlaylistInfo>> mutablePlaylists;
    @NotNull public final MutableLiveData<DashboardSongs> mutableSongs;

    @NotNull public final PlaybackController playerSource;
    @NotNull public final ArtistRepository artistSource;
    @NotNull public final AllSongsMusicSource allSongsMusicSource;
    @NotNull public final DaoMusicSource favMusicSource;
    @NotNull public final DaoSongSource recentlyPlayedMusicSource;
    @NotNull public final PlaylistSource playlistSource;
    @NotNull public final RecentlyAddedSongSource recentlyAddedSongSource;

    /**
     * Only RefreshPlaylists, RefreshArtists and RefreshSongs are handled, and any other event throws
     * NoWhenBranchMatchedException. Each branch reads its source when the event arrives, so the
     * posted section reflects what that source holds at that moment.
     */
    public final void handleEvent(@NotNull DashboardEvent event) {
        DashboardSection songState;
        MutableLiveData<DashboardSection> navigationData = this.mutableNavigation;
         Object songs;
        if (Intrinsics.areEqual(event, DashboardEvent.RefreshPlaylists.INSTANCE)) {
            // CollectionsKt.random throws NoSuchElementException on an empty list, so a refresh
            // with no playlists throws instead of posting. The artist and song branches behave the
            // same way.
            songs = CollectionsKt.random(this.playlistSource.getPlaylists(), Random.Default);
            songState = new DashboardSection.ItemState((PlaylistInfo) songs);
        } else if (Intrinsics.areEqual(event, DashboardEvent.RefreshArtists.INSTANCE)) {
            songState = new DashboardSection.ArtistState(CollectionsKt.random(this.artistSource.artists, Random.Default));
        } else if (Intrinsics.areEqual(event, DashboardEvent.RefreshSongs.INSTANCE)) {
            songs = CollectionsKt.random(this.allSongsMusicSource.getSongManager().songs, Random.Default);
            songState = new DashboardSection.SongState((SongInfo) songs);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // postValue hands the value to the main thread, and several calls made before it runs
        // deliver only the last one, so rapid refreshes can skip sections.
        navigationData.postValue(songState);
    }

    /**
     * Sources are stored before any LiveData is built because the loading below reads them back
     * through the fields.
     */
    public DashboardViewModel(@NotNull PlaybackController playerSource, @NotNull ArtistRepository artistSource, @NotNull AllSongsMusicSource allSongsMusicSource, @NotNull DaoMusicSource favMusicSource, @NotNull DaoSongSource recentlyPlayedMusicSource, @NotNull PlaylistSource playlistSource, @NotNull RecentlyAddedSongSource recentlyAddedSongSource) {
        if (artistSource == null) {
            Intrinsics.checkNotNullParameter(artistSource, "artistSource");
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

        if (playlistSource == null) {
            Intrinsics.checkNotNullParameter(playlistSource, "playlistSource");
            throw null;
        }

        if (recentlyAddedSongSource == null) {
            Intrinsics.checkNotNullParameter(recentlyAddedSongSource, "recentlyAddedSongSource");
            throw null;
        }

        this.playerSource = playerSource;
        this.artistSource = artistSource;
        this.allSongsMusicSource = allSongsMusicSource;
        this.favMusicSource = favMusicSource;
        this.recentlyPlayedMusicSource = recentlyPlayedMusicSource;
        this.playlistSource = playlistSource;
        this.recentlyAddedSongSource = recentlyAddedSongSource;
        // songs and mutableSongs are created here but filled last, after navigation and playlists
        // are posted.
        MutableLiveData<DashboardSongs> songsData = new MutableLiveData<>();
        this.mutableSongs = songsData;
        this.songs = songsData;
        this.emptySongs = new DashboardSongs(null, null, null, 7);
        // The starting section below is picked with random, which throws NoSuchElementException
        // when the song manager's list is empty, so construction fails for an empty library.
        MutableLiveData<DashboardSection> navigationData = new MutableLiveData<>();
        // Navigation starts on the all-songs section, the same state RefreshSongs produces.
        navigationData.postValue(new DashboardSection.SongState(CollectionsKt.random(this.allSongsMusicSource.getSongManager().songs, Random.Default)));
        this.mutableNavigation = navigationData;
        this.navigation = navigationData;
        MutableLiveData<List<PlaylistInfo>> playlistsData = new MutableLiveData<>();
        // take(…, 6) returns at most six playlists from the front of the list. A shorter list is
        // taken whole, and an empty one posts an empty list.
        playlistsData.postValue(CollectionsKt.take(this.playlistSource.getPlaylists(), 6));
        this.mutablePlaylists = playlistsData;
        this.playlists = playlistsData;

        MutableLiveData<DashboardSongs> songsTarget = this.mutableSongs;
        // Each section is capped at five songs taken from the front of its source's list, so the
        // order each source returns decides which songs appear.
        List<SongInfo> favSongs = CollectionsKt.take(this.favMusicSource.getAllMusic(), 5);
        List<SongInfo> recentlyPlayedSongs = CollectionsKt.take(this.recentlyPlayedMusicSource.getAllMusic(), 5);
        List<SongInfo> recentlyAddedSongs = CollectionsKt.take(this.recentlyAddedSongSource.getAllMusic(), 5);
        if (this.emptySongs == null) {
            throw null;
        }

        // Observers that attach later still receive this latest posted value.
        songsTarget.postValue(new DashboardSongs(favSongs, recentlyPlayedSongs, recentlyAddedSongs));
    }
}
