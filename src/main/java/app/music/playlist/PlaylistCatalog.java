/*
 * Holds the three built-in playlist entries, in order, as a mutable static list, together with a
 * fixed source name string.
 */
package app.music.playlist;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PlaylistCatalog {
    public static final List<PlaylistInfo> defaultPlaylists = new ArrayList(Arrays.asList(new PlaylistInfo[]{new PlaylistInfo("Recently Added"), new PlaylistInfo("Favorites"), new PlaylistInfo("Recently Played")}));

    public static final String getSourceName() {
        return "PlaylistSource";
    }
}
