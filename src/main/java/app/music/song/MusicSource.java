/*
 * Base for every song source: subclasses implement loadSongs, and the result is cached in a
 * SongQueue held in songManager. refreshSongs loads only when that queue is missing or empty, and
 * requireSongManager returns it or throws if it was never set, so callers run refreshSongs first.
 * getAllMusic and getSongManager run this pair through runBlocking, which blocks the calling
 * thread until loading finishes.
 */
package app.music.song;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;



import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class MusicSource {
    /**
     * Null until the first refresh; an empty load leaves an empty queue, which the next refresh
     * replaces.
     */
    public SongQueue songManager;

    public MusicSource() {
        CompletableJob job = JobKt.Job(null);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CoroutineScopeKt.CoroutineScope(job.plus(dispatcher));
    }

    // Loads the songs again when nothing is cached yet.
    public static final void refreshSongs(MusicSource musicSource) {
        SongQueue songQueue = musicSource.songManager;
        // The double negation reads as "queue is null or its songs are empty", so a source with no
        // songs queries again on every access.
        if (songQueue == null || !(!songQueue.songs.isEmpty())) {
            musicSource.songManager = new SongQueue(musicSource.loadSongs());
        }
    }

    public static final SongQueue requireSongManager(MusicSource musicSource) {
        SongQueue songQueue = musicSource.songManager;
        if (songQueue != null) {
            return songQueue;
        }
        // Throws, naming songManager, when the queue was never loaded.
        Intrinsics.throwUninitializedPropertyAccessException("songManager");
        throw null;
    }

    public abstract List<SongInfo> loadSongs();

    public final List<SongInfo> getAllMusic() {
        try {
            // runBlocking with an empty context runs the loader on the calling thread; an
            // InterruptedException is rethrown as an unchecked exception.
            return (List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new AllMusicLoader(null));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    @DebugMetadata(c = "com.example.calc.core.datasource.songs.MusicSource$getAllMusic$1", f = "MusicSource.kt", l = {}, m = "invokeSuspend")
    public final class AllMusicLoader extends SuspendLambda implements Function2<CoroutineScope, kotlin.coroutines.Continuation<? super List<? extends SongInfo>>, Object> {
        public CoroutineScope scope;

        public AllMusicLoader(kotlin.coroutines.Continuation continuation) {
            super(2, continuation);
        }

        public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
            if (completion != null) {
                AllMusicLoader allMusicLoader = new AllMusicLoader(completion);
                allMusicLoader.scope = (CoroutineScope) obj;
                return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) allMusicLoader;
            }
            Intrinsics.checkNotNullParameter(completion, "completion");
            throw null;
        }

        public final Object invoke(CoroutineScope obj, kotlin.coroutines.Continuation<? super List<? extends SongInfo>> obj2) {
            return ((AllMusicLoader) (Object) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
        }

        public final Object invokeSuspend(Object obj) {
            // throwOnFailure rethrows if the resume value carries a failure, before any loading
            // starts.
            ResultKt.throwOnFailure(obj);
            MusicSource.refreshSongs(MusicSource.this);
            if (!MusicSource.requireSongManager(MusicSource.this).songs.isEmpty()) {
                List<SongInfo> list = MusicSource.requireSongManager(MusicSource.this).songs;
            }
            // Returns the cached queue's songs field itself, so callers share the list held by the
            // queue.
            return MusicSource.requireSongManager(MusicSource.this).songs;
        }
    }

    public final SongQueue getSongManager() {
        try {
            // Uses the same blocking pattern as getAllMusic, but the loader returns the SongQueue
            // itself.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SongManagerLoader(this, null));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
