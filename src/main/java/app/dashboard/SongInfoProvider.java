package app.dashboard;

import app.music.song.SongInfo;

public final class SongInfoProvider extends s.n.b.h implements s.n.a.a<SongInfo> {

    public final HomeScopeController controller;

    /**
     * Resolves the song keyed by the controller's artistId from the all-songs source.
     */
    @Override
    public Object a() {
          return controller.allSongsMusicSource.getSongManager().getSongById(controller.artistId);
    }

    public SongInfoProvider(HomeScopeController homeScopeController) {
        super(0);
        controller = homeScopeController;
    }
}
