package app.music.song;

import m.a.b0;

import o.w.t_2;

import s.n.a.p_2;
import s.n.b.g;

/**
 * Body for getSongManager: refreshes the owning source, then returns its queue.
 */
@s.l.j.a.e(c = "com.example.calc.core.datasource.songs.MusicSource$getSongManager$1", f = "MusicSource.kt", l = {}, m = "invokeSuspend")
public final class SongManagerLoader extends s.l.j.a.h implements p_2<b0, s.l.d<? super SongQueue>, Object> {
    public b0 scope;
    public final MusicSource musicSource;

    public SongManagerLoader(MusicSource musicSource, s.l.d continuation) {
        super(2, continuation);
        this.musicSource = musicSource;
    }

    public final s.l.d<s.j> a(Object obj, s.l.d<?> completion) {
        if (completion != null) {
            SongManagerLoader songManagerLoader = new SongManagerLoader(this.musicSource, completion);
            songManagerLoader.scope = (b0) obj;
            return (s.l.d<s.j>) (s.l.d) songManagerLoader;
        }
        g.f("completion");
        throw null;
    }

    // Performs the same refresh and return inline on the new instance's source, without calling g.
    public final Object c(Object obj, Object obj2) {
        SongManagerLoader songManagerLoader = (SongManagerLoader) (Object) a(obj, (s.l.d) obj2);
        s.j unit = s.j.a;
        t_2.b1(unit);
        MusicSource.refreshSongs(songManagerLoader.musicSource);
        return MusicSource.requireSongManager(songManagerLoader.musicSource);
    }

    // Order matters: requireSongManager throws unless refreshSongs has set the queue.
    public final Object g(Object obj) {
        t_2.b1(obj);
        MusicSource.refreshSongs(this.musicSource);
        return MusicSource.requireSongManager(this.musicSource);
    }
}
