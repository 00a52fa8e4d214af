/*
 * Opens the artist and album screens through each entry point used here: a long press on the
 * dashboard's artist card, the standalone artist list activity, MainActivity started with
 * navigation extras, and the artist song and album activities started with an id extra. Before
 * each test a non-music ringtone by a third artist is inserted into the media store, giving the
 * artist list an entry with no songs. Lists load asynchronously, so each check polls through
 * PlayerHost.await, and plays from AppTest confirms what the player service started.
 */
package com.lanvaro.calc.presentation;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import app.playback.ViewIds;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanvaro.calc.MainActivity;
import com.lanvaro.calc.presentation.album.IndividualAlbumActivity;
import com.lanvaro.calc.presentation.artist.artist.ArtistListActivity;
import com.lanvaro.calc.presentation.artist.artistSongs.ArtistSongListActivity;
import java.util.Arrays;
import media.AppTest;
import media.PlayerHost;
import media.Screens;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

/** The artist list, an artist's songs and an album's songs, each opened the way the app opens it. */
@Config(qualifiers = "h1200dp")
public class ArtistAlbumScreensTest extends AppTest {
    @Before
    public void start() throws Exception {
        // Cleo's only file is a ringtone, so Cleo is an artist without songs.
        ContentValues ringtone = new ContentValues();
        // With is_music 0 this row stays out of every song list, while its artist still shows in
        // the artist list.
        ringtone.put("_id", 4);
        ringtone.put("title", "Ring");
        ringtone.put("artist", "Cleo");
        ringtone.put("artist_id", 22);
        ringtone.put("is_music", 0);
        application.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, ringtone);
    }

    /**
     * TYPE NAVIGATION with ARTIST_ID makes MainActivity open straight onto that artist's screen;
     * the full player sends the same extras.
     */
    private static MainActivity openArtist(String artistId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("TYPE", "NAVIGATION").putExtra("ARTIST_ID", artistId);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** The shown artist list holds every artist, and a tap on Bob shows his songs. */
    private static void listsTheArtistsAndOpensBobsSongs(FragmentActivity activity, NavController navigation) throws Exception {
        // Screens.shown returns the fragment on display, so the list is looked up again after each
        // navigation instead of being reused.
        RecyclerView artists = Screens.shown(activity).getView().findViewById(ViewIds.list);
        // Artists come in name order, and Cleo is listed even though her only file is not music.
        PlayerHost.await(() -> Screens.titles(artists).equals(Arrays.asList("Ann", "Bob", "Cleo")));

        Screens.row(artists, "Bob").performClick();
        PlayerHost.await(() -> navigation.getCurrentDestination().getId() == ViewIds.artistSonglistFragment);
        RecyclerView songs = Screens.shown(activity).getView().findViewById(ViewIds.list);
        // Bob's only song is Charlie.
        PlayerHost.await(() -> Screens.titles(songs).equals(Arrays.asList("Charlie")));
    }

    @Test
    public void artistListShowsEveryArtistAndATapOpensTheirSongs() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController navigation = Navigation.findNavController(activity, ViewIds.nav_host_fragment);
        // A long press, not a tap, on the artist card opens the full artist list; a tap switches
        // the dashboard headline instead.
        activity.findViewById(ViewIds.artistCard).performLongClick();
        PlayerHost.await(() -> navigation.getCurrentDestination().getId() == ViewIds.artistListActivityFragment);
        listsTheArtistsAndOpensBobsSongs(activity, navigation);
    }

    @Test
    public void artistListActivityListsTheArtistsOpensOnesSongsAndGoesBack() throws Exception {
        ArtistListActivity activity = Robolectric.buildActivity(ArtistListActivity.class).setup().get();
        // This activity hosts its own navigation graph, so its controller comes from
        // artistListNavHost and not from the main nav host.
        NavController navigation = Navigation.findNavController(activity, com.lanvaro.calc.R.id.artistListNavHost);
        PlayerHost.await(() -> "Artists".contentEquals(((CollapsingToolbarLayout) activity.findViewById(ViewIds.collapToolBar)).getTitle()));
        listsTheArtistsAndOpensBobsSongs(activity, navigation);
        // Back from Bob's songs pops to the list inside the activity instead of closing it.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(ViewIds.artistListActivityFragment, navigation.getCurrentDestination().getId());
    }

    @Test
    public void artistScreenShowsTheSongsPlaysThemAndOpensASongsScope() throws Exception {
        MainActivity activity = openArtist("20");
        NavController navigation = Navigation.findNavController(activity, ViewIds.nav_host_fragment);
        View artist = Screens.shown(activity).getView();
        RecyclerView songs = artist.findViewById(ViewIds.list);
        // Artist 20 is Ann, whose songs are Alpha and Bravo in title order.
        PlayerHost.await(() -> Screens.titles(songs).equals(Arrays.asList("Alpha", "Bravo")));
        assertEquals("Ann", String.valueOf(((TextView) artist.findViewById(ViewIds.tileHeaderView).findViewById(ViewIds.titleView)).getText()));
        assertEquals(View.GONE, artist.findViewById(ViewIds.emptyLayout).getVisibility());

        // The play action is handed straight to the shown fragment and plays Ann's songs from the
        // first; the ids given to plays read as the playing song followed by the queue, as the tap
        // on Bravo below changes only the first.
        Screens.shown(activity).onOptionsItemSelected(new RoboMenuItem(ViewIds.action_play));
        PlayerHost.await(() -> plays("1", "1", "2"));
        Screens.row(songs, "Bravo").performClick();
        PlayerHost.await(() -> plays("2", "1", "2"));
        // A tap on the row plays it, while a tap on its songDisplayView opens the song's scope
        // screen.
        Screens.row(songs, "Alpha").findViewById(ViewIds.songDisplayView).performClick();
        PlayerHost.await(() -> navigation.getCurrentDestination().getId() == ViewIds.songScopeFragment);

        // Artist 22 is Cleo, who has only the ringtone, so her screen shows the empty layout and
        // its message.
        View empty = Screens.shown(openArtist("22")).getView();
        PlayerHost.await(() -> empty.findViewById(ViewIds.emptyLayout).getVisibility() == View.VISIBLE);
        assertEquals("No Songs from artist yet", String.valueOf(((TextView) empty.findViewById(ViewIds.empty_header)).getText()));

        ArtistSongListActivity screen = Robolectric.buildActivity(ArtistSongListActivity.class,
                new Intent(application, ArtistSongListActivity.class).putExtra("ARTIST_ID", "21")).setup().get();
        PlayerHost.await(() -> "Bob".equals(String.valueOf(((TextView) screen.findViewById(ViewIds.appBarTitle)).getText())));
        // The app bar play icon plays Bob's single song, giving a queue of one.
        screen.findViewById(ViewIds.appBarPlayIcon).performClick();
        PlayerHost.await(() -> plays("3", "3"));
    }

    @Test
    public void albumScreenShowsTheAlbumAndPlaysItOrATappedSong() throws Exception {
        IndividualAlbumActivity screen = Robolectric.buildActivity(IndividualAlbumActivity.class,
                new Intent(application, IndividualAlbumActivity.class).putExtra("ALBUM_ID", "10")).setup().get();
        // The album name is asserted right after setup without waiting, while the song list below
        // is polled because it loads later.
        assertEquals("First", String.valueOf(((TextView) screen.findViewById(ViewIds.appBarTitle)).getText()));
        RecyclerView songs = screen.findViewById(ViewIds.list);
        PlayerHost.await(() -> Screens.titles(songs).equals(Arrays.asList("Alpha", "Charlie")));
        assertEquals("First", String.valueOf(((TextView) screen.findViewById(ViewIds.title)).getText()));

        // Album 10 holds songs 1 and 3; play starts at song 1, and tapping Charlie keeps the album
        // queue and moves playback to song 3.
        screen.findViewById(ViewIds.appBarPlayIcon).performClick();
        PlayerHost.await(() -> plays("1", "1", "3"));
        Screens.row(songs, "Charlie").performClick();
        PlayerHost.await(() -> plays("3", "1", "3"));
    }
}
