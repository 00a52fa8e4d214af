/*
 * Checks the song, album and artist sources against a small fake media store. The @Before method
 * registers three music tracks and one non-music entry through MediaLibrary on Robolectric's
 * content resolver, and each test builds its sources over that same resolver. The factories
 * receive the resolver through a supplier lambda, while the album and artist song sources and
 * ArtistRepository take it directly.
 */
package app.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.ContentResolver;

import org.robolectric.RuntimeEnvironment;

import app.music.album.AlbumInfo;
import app.music.album.AlbumRepositoryFactory;
import app.music.album.AlbumRepository;
import app.music.artist.ArtistInfo;
import app.music.artist.ArtistRepository;
import app.music.song.AlbumSongSource;
import app.music.song.AllSongsMusicSource;
import app.music.song.AllSongsMusicSourceFactory;
import app.music.song.ArtistSongSource;
import app.music.song.RecentlyAddedSongSourceFactory;
import app.music.song.MusicSource;
import app.music.song.SongInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import media.MediaLibrary;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MusicSourcesTest {
    private ContentResolver resolver;

    @Before
    public void library() {
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // Song 4 is registered as not music, so it must appear in none of the lists checked below;
        // the last song() argument of the three tracks is what the recently added list is ordered
        // by.
        MediaLibrary.register(resolver)
                .song(1, "Delta", "Ann", 20, "First", 10, 300)
                .song(2, "Alpha", "Ann", 20, "Second", 11, 100)
                .song(3, "Charlie", "Bob", 21, "First", 10, 200)
                .notMusic(4, "Bravo ringtone");
    }

    /**
     * Keeps the names in the order getAllMusic returns them, so the assertions check ordering as
     * well as membership.
     */
    private static List<String> titles(MusicSource source) {
        List<String> titles = new ArrayList<>();
        for (SongInfo song : source.getAllMusic()) {
            titles.add(song.name);
        }
        return titles;
    }

    @Test
    public void songsAreListedByTitleDateAlbumAndArtist() {
        AllSongsMusicSource allSongs = (AllSongsMusicSource) new AllSongsMusicSourceFactory(() -> resolver).get();
        assertEquals(Arrays.asList("Alpha", "Charlie", "Delta"), titles(allSongs));
        SongInfo delta = allSongs.getSongManager().getSongById("1");
        assertEquals("Ann", delta.artistName);
        assertEquals("10", delta.albumId);
        assertEquals("20", delta.artistId);
        // Ids come back as strings although they were registered as ints, and the address is the
        // external audio content URI with the song id appended.
        assertEquals("content://media/external/audio/media/1", delta.address);

        // Recently added runs from the highest last song() argument to the lowest: Delta 300,
        // Charlie 200, Alpha 100.
        assertEquals(Arrays.asList("Delta", "Charlie", "Alpha"),
                titles((MusicSource) new RecentlyAddedSongSourceFactory(() -> resolver).get()));
        assertEquals(Arrays.asList("Charlie", "Delta"), titles(new AlbumSongSource("10", resolver)));
        assertEquals(Arrays.asList("Alpha", "Delta"), titles(new ArtistSongSource("20", resolver)));
    }

    @Test
    public void albumsAndArtistsAreFoundById() {
        AlbumRepository albums = (AlbumRepository) new AlbumRepositoryFactory(() -> resolver).get();
        AlbumInfo first = albums.getAlbum("10");
        assertEquals("First", first.name);
        assertEquals("2", first.numOfSongs);
        // An unknown album id throws, whereas an unknown artist id below yields null, so callers
        // of each must handle a miss differently.
        assertThrows(RuntimeException.class, () -> albums.getAlbum("99"));

        ArtistRepository artists = new ArtistRepository(resolver);
        ArtistInfo ann = artists.lookup.findArtist("20");
        assertEquals("Ann", ann.artist);
        assertEquals("2", ann.numTracks);
        assertNull(artists.lookup.findArtist("99"));
    }
}
