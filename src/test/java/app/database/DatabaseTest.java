/*
 * Checks the DAOs, and the music and playlist sources built on them, under Robolectric. open gives
 * every test fresh objects: three songs registered in the test media library, an all-songs source
 * over that content resolver, and each DAO taken from its provider. All the DAOs share one
 * AppDatabaseProvider. close shuts the database and clears the static instance between tests.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.music.playlist.PlaylistInfo;
import app.music.playlist.PlaylistSource;
import app.music.playlist.PlaylistSourceFactory;
import app.music.song.AllSongsMusicSource;
import app.music.song.DaoMusicSource;
import app.music.song.DaoMusicSourceFactory;
import app.music.song.SongInfo;

import com.lanvaro.calc.core.database.AppDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import media.MediaLibrary;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private final DatabaseModule module = new DatabaseModule();
    private AllSongsMusicSource allSongs;
    private AppDatabaseProvider database;
    private FavSongDao favourites;
    private RecentlyPlayedSongDao recentlyPlayed;
    private PlaylistDao playlists;
    private PlaylistSongDao playlistSongs;

    @Before
    public void open() {
        Context context = RuntimeEnvironment.getApplication();
        // The later assertions depend on these arguments: ids 1 to 3, artists Ann and Bob, and the
        // last number of each row.
        MediaLibrary.register(context.getContentResolver())
                .song(1, "One", "Ann", 20, "First", 10, 100)
                .song(2, "Two", "Ann", 20, "First", 10, 300)
                .song(3, "Three", "Bob", 21, "Second", 11, 200);
        allSongs = new AllSongsMusicSource(context.getContentResolver());
        // The DAO providers get this::db rather than a database, so each DAO comes from whatever
        // database.get() returns.
        database = new AppDatabaseProvider(module, () -> context);
        favourites = (FavSongDao) new FavSongDaoProvider(module, this::db).get();
        recentlyPlayed = (RecentlyPlayedSongDao) new RecentlyPlayedSongDaoProvider(module, this::db).get();
        playlists = (PlaylistDao) new PlaylistDaoProvider(module, this::db).get();
        playlistSongs = (PlaylistSongDao) new PlaylistSongDaoProvider(module, this::db).get();
    }

    private AppDatabase db() {
        return (AppDatabase) database.get();
    }

    @After
    public void close() {
        db().close();
        // AppDatabase.instance is static and outlives the test, so it is cleared after closing and
        // nothing later reaches the closed database through it.
        AppDatabase.instance = null;
    }

    private static List<String> ids(List<SongInfo> songs) {
        List<String> ids = new ArrayList<>();
        for (SongInfo song : songs) {
            ids.add(song.id);
        }
        return ids;
    }

    private PlaylistSource playlistSource() {
        // All five inputs are lambdas over this test's fields, so each call builds a new
        // PlaylistSource over the same DAOs.
        return (PlaylistSource) new PlaylistSourceFactory(() -> allSongs, () -> favourites, () -> recentlyPlayed,
                () -> playlists, () -> playlistSongs).get();
    }

    @Test
    public void favouriteIsAddedCountedAndRemoved() {
        // The key is song id plus date, so two dates for song 2 make two rows, and countBySongId
        // counts rows: 2, not one song.
        favourites.insert(new FavSong("2", new Date(1000)));
        favourites.insert(new FavSong("2", new Date(2000)));
        assertEquals(2, favourites.countBySongId("2"));
        DaoMusicSource favouriteSource = (DaoMusicSource) new DaoMusicSourceFactory(() -> favourites, () -> allSongs).get();
        // The source lists song 2 once, although it has two rows.
        assertEquals(Arrays.asList("2"), ids(favouriteSource.getAllMusic()));

        // removeSong deletes every row for the song, so the count goes from 2 to 0 and the table
        // is left empty.
        favouriteSource.removeSong("2");
        assertEquals(0, favourites.countBySongId("2"));
        assertTrue(favourites.getAll().isEmpty());
    }

    @Test
    public void recentlyPlayedIsListedNewestFirst() {
        recentlyPlayed.insert(new RecentlyPlayedSong("1", new Date(1000)));
        recentlyPlayed.insert(new RecentlyPlayedSong("3", new Date(2000)));
        // Three rows go in, but getAll returns one entry per song with its latest date. Song 1's
        // 3000 beats song 3's 2000, so song 1 comes first.
        recentlyPlayed.insert(new RecentlyPlayedSong("1", new Date(3000)));
        List<RecentlyPlayedSong> played = recentlyPlayed.getAll();
        assertEquals(2, played.size());
        assertEquals("1", played.get(0).songId);
        assertEquals(new Date(3000), played.get(0).date);
        // The Recently Played playlist keeps the same newest-first order.
        assertEquals(Arrays.asList("1", "3"), ids(playlistSource().getPlaylistSongs("Recently Played")));
    }

    @Test
    public void playlistKeepsItsSongsInOrderUntilDeleted() {
        Playlist mix = new Playlist("Mix", new Date(), new Date());
        playlists.insert(mix);
        // Song 3 has order 0 and song 1 has order 1, so the expected list 3, 1 is not the songs'
        // id order.
        playlistSongs.insertAll(Arrays.asList(new PlaylistSong("3", "Mix", 0), new PlaylistSong("1", "Mix", 1)));
        favourites.insert(new FavSong("2", new Date()));
        PlaylistSource source = playlistSource();

        List<String> names = new ArrayList<>();
        for (PlaylistInfo playlist : source.getPlaylists()) {
            names.add(playlist.name);
        }
        // The built-in playlists come first, in this order, followed by the stored Mix.
        assertEquals(Arrays.asList("Recently Added", "Favorites", "Recently Played", "Mix"), names);
        assertEquals("Mix", source.getPlaylistById("Mix").name);
        assertEquals(Arrays.asList("3", "1"), ids(source.getPlaylistSongs("Mix")));
        // Favorites holds only song 2, the one favourite inserted above.
        assertEquals(Arrays.asList("2"), ids(source.getPlaylistSongs("Favorites")));
        // Recently Added spans the whole library. Ranking the songs by their last registered
        // argument from highest down (300, 200, 100) gives 2, 3, 1.
        assertEquals(Arrays.asList("2", "3", "1"), ids(source.getPlaylistSongs("Recently Added")));

        // Deleting the playlist row also removes its PlaylistSong rows, as the ON DELETE CASCADE
        // foreign key in the schema requires. findByName then returns null.
        playlists.delete(mix);
        assertNull(playlists.findByName("Mix"));
        assertTrue(playlistSongs.getByPlaylist("Mix").isEmpty());
    }
}
