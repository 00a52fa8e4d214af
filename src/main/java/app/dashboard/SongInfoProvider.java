/*
 * Supplies the value for HomeScopeController's lazy song by asking the controller's
 * allSongsMusicSource song manager for the song whose id is the controller's artistId.
 */
package app.dashboard;

import app.music.song.SongInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SongInfoProvider extends Lambda<SongInfo> implements Function0<SongInfo> {

    public final HomeScopeController controller;

    @Override
    public SongInfo invoke() {
          return controller.allSongsMusicSource.getSongManager().getSongById(controller.artistId);
    }

    public SongInfoProvider(HomeScopeController homeScopeController) {
        super(0);
        controller = homeScopeController;
    }
}
