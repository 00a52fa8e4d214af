/*
 * Suspend lambda that getSongManager runs under runBlocking to make sure a source's SongQueue is
 * loaded and then return it. create makes a fresh instance bound to the same MusicSource and
 * stores the scope. Both invoke and invokeSuspend call refreshSongs and then requireSongManager,
 * so the queue is loaded whenever it is missing or empty before it is returned.
 */
package app.music.song;

import kotlinx.coroutines.CoroutineScope;


import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.example.calc.core.datasource.songs.MusicSource$getSongManager$1", f = "MusicSource.kt", l = {}, m = "invokeSuspend")
public final class SongManagerLoader extends SuspendLambda implements Function2<CoroutineScope, kotlin.coroutines.Continuation<? super SongQueue>, Object> {
    public CoroutineScope scope;
    public final MusicSource musicSource;

    public SongManagerLoader(MusicSource musicSource, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.musicSource = musicSource;
    }

    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        if (completion != null) {
            SongManagerLoader songManagerLoader = new SongManagerLoader(this.musicSource, completion);
            songManagerLoader.scope = (CoroutineScope) obj;
            return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) songManagerLoader;
        }
        Intrinsics.checkNotNullParameter(completion, "completion");
        throw null;
    }

    public final Object invoke(CoroutineScope obj, kotlin.coroutines.Continuation<? super SongQueue> obj2) {
        SongManagerLoader songManagerLoader = (SongManagerLoader) (Object) create(obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // invoke does the load itself on the new instance instead of calling invokeSuspend,
        // keeping the same refresh-then-require order.
        ResultKt.throwOnFailure(unit);
        MusicSource.refreshSongs(songManagerLoader.musicSource);
        return MusicSource.requireSongManager(songManagerLoader.musicSource);
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // refreshSongs must come first, or requireSongManager throws for a source that was never
        // loaded.
        MusicSource.refreshSongs(this.musicSource);
        return MusicSource.requireSongManager(this.musicSource);
    }
}
