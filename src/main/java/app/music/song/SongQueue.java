/*
 * Play queue that keeps songs in order in a list and by id in a map, plus currentIndex marking the
 * song now playing. The constructor fills both collections from the given list. Lookups by id read
 * the map, while containsSong, removeSong and all index work read the list. removeSong holds the
 * queue's monitor while it rebuilds the list and adjusts currentIndex.
 */
package app.music.song;

import android.support.v4.media.session.MediaSessionCompat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class SongQueue{
    public final List<SongInfo> songs;
    public final Map<String,SongInfo> songsById;

    /**
     * Copies the given list, so later changes to it don't reach this queue; a repeated id keeps
     * every copy in songs but only the last one in songsById.
     */
    public SongQueue(@NotNull List<SongInfo> mSongList) {
        if (mSongList != null) {
            this.songs = (List)(new ArrayList());
            this.songsById = (Map)(new LinkedHashMap());
            Iterator iterator = mSongList.iterator();

            while(iterator.hasNext()) {
                SongInfo info = (SongInfo)iterator.next();
                this.songs.add(info);
                this.songsById.put(info.id, info);
            }

        } else {
            Intrinsics.checkNotNullParameter(mSongList, "mSongList");
            throw null;
        }
    }

    /**
     * Starts at 0 and must lie in 0..size-1 whenever getCurrentSong is called, or the list lookup
     * throws.
     */
    public int currentIndex;

    @NotNull
    public final List<MediaSessionCompat.QueueItem> toQueueItems() {
        Iterable source = (Iterable)this.songs;
        Collection destination = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10)));
        Iterator iterator = source.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            SongInfo it = (SongInfo)item;
            MediaSessionCompat.QueueItem queueItem = new MediaSessionCompat.QueueItem(it.toMediaItem().getDescription(),Long.parseLong(it.id));
            destination.add(queueItem);
        }

        return (List)destination;
    }

    @NotNull
    public final SongInfo getSongById(@NotNull String songId) {
        if (songId != null) {
            Object song = this.songsById.get(songId);
            if (song != null) {
                return (SongInfo)song;
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(songId, "songId");
            throw null;
        }
    }

    /**
     * A linear scan of songs, so it reflects removals made by removeSong.
     */
    public final boolean containsSong(@NotNull String songId) {
        if (songId != null) {
            Iterator iterator = (Iterator)this.songs.iterator();

            while(iterator.hasNext()) {
                Object element = iterator.next();
                if (Intrinsics.areEqual(((SongInfo)element).id, songId)) {
                    return true;
                }
            }

            return false;
        } else {
            Intrinsics.checkNotNullParameter(songId, "songId");
            throw null;
        }
    }

    /**
     * Only songs is rebuilt; songsById is left as it is. currentIndex moves back by each removed
     * song that stood before it, so the playing song stays the current one.
     */
    public final void removeSong(String songId) {
        synchronized(this){
            List<SongInfo> remaining = new ArrayList<>();
            int position = 0;
            int removedBefore = 0;
            for (SongInfo info : this.songs) {
                if (!Intrinsics.areEqual(info.id, songId)) {
                    remaining.add(info);
                } else if (position < this.currentIndex) {
                    removedBefore++;
                }
                position++;
            }
            this.songs.clear();
            this.songs.addAll(remaining);
            this.currentIndex -= removedBefore;
        }
    }

    /**
     * Only computes the next position and leaves currentIndex unchanged; it wraps past the end, so
     * with 5 songs and currentIndex 4 it gives 0.
     */
    public final int nextIndex() throws EmptyPlaylistException {
        if (this.songs.size() == 0) {
            throw new EmptyPlaylistException("songList is empty");
        } else {
            return (this.currentIndex + 1) % this.songs.size();
        }
    }

    @NotNull
    public final SongInfo getCurrentSong() {
        return (SongInfo)this.songs.get(this.currentIndex);
    }

    public final boolean isEmpty() {
        return this.songs.isEmpty();
    }

    /** Where a song to play next goes: right after the current one. */
    public final int getPlayNextIndex() {
        return currentIndex + 1;
    }
}
