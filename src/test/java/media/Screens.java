/*
 * Reads the app's screens the way a test asserts on them: which fragment the navigation host
 * shows, the titles of the rows a RecyclerView has laid out, and whether the player's song and
 * queue match. row waits through PlayerHost.await until a title appears, so it depends on the
 * looper and clock being pumped there.
 */
package media;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.playback.ViewIds;
import app.playback.source.PlayerFramework;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Reads the screens as a user sees them: the shown destination, list rows by title, what plays. */
public final class Screens {
    private Screens() {
    }

    /** The fragment that the screen's navigation host shows last, once its transactions ran. */
    public static Fragment shown(FragmentActivity activity) {
        FragmentManager host = null;
        // The last NavHostFragment found wins; with none, host stays null and the next line throws
        // NullPointerException.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavHostFragment) {
                host = fragment.getChildFragmentManager();
            }
        }
        // Running pending transactions first puts a just-navigated destination into the list.
        host.executePendingTransactions();
        List<Fragment> shown = host.getFragments();
        // An empty host list makes this throw IndexOutOfBoundsException.
        return shown.get(shown.size() - 1);
    }

    public static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Only laid-out children are read, in screen order, not every adapter item.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(String.valueOf(((TextView) list.getChildAt(i).findViewById(ViewIds.title)).getText()));
        }
        return titles;
    }

    /** Waits for the row with this title to be laid out and returns it. */
    public static View row(RecyclerView list, String title) throws InterruptedException {
        PlayerHost.await(() -> titles(list).contains(title));
        // The title's index matches its child index because titles walks children in order; with
        // duplicate titles the first row is returned.
        return list.getChildAt(titles(list).indexOf(title));
    }

    /** Whether the player's current song and queue are these ids. */
    public static boolean plays(PlayerFramework player, String songId, String... queue) {
        // songId must not be null; the queue must match in order and length exactly.
        return songId.equals(PlayerHost.playing(player)) && Arrays.asList(queue).equals(PlayerHost.queue(player));
    }
}
