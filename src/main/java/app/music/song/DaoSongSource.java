/*
 * Builds the recently played song list from RecentlyPlayedSongDao in the same way as the
 * favourites source. Ids that the shared all-songs cache no longer contains are deleted from the
 * table, the table is read again, and each remaining id is mapped to its SongInfo in the order the
 * DAO returns them.
 */
package app.music.song;

import app.database.RecentlyPlayedSong;
import app.database.RecentlyPlayedSongDao;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class DaoSongSource extends MusicSource {
    public final AllSongsMusicSource allSongsSource;
    public final RecentlyPlayedSongDao dao;

    public DaoSongSource(RecentlyPlayedSongDao recentlyPlayedSongDao, AllSongsMusicSource allSongsMusicSource) {
        if (recentlyPlayedSongDao == null) {
            Intrinsics.checkNotNullParameter(recentlyPlayedSongDao, "dao");
            throw null;
        } else if (allSongsMusicSource != null) {
            this.dao = recentlyPlayedSongDao;
            this.allSongsSource = allSongsMusicSource;
            new MutableLiveData<>();
        } else {
            Intrinsics.checkNotNullParameter(allSongsMusicSource, "allSongsMusicSource");
            throw null;
        }
    }

    public List<SongInfo> loadSongs() {
        // Two getAll reads surround the deletions; the first one only supplies the ids to test.
        Iterable<RecentlyPlayedSong> playedSongs = this.dao.getAll();
        ArrayList<String> songIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(playedSongs, 10));
        for (RecentlyPlayedSong recentlyPlayedSong : playedSongs) {
            songIds.add(recentlyPlayedSong.songId);
        }
        // Drop stored songs that no longer exist on the device.
        ArrayList<String> missingSongIds = new ArrayList<>();
        for (String songId : songIds) {
            // getSongManager on the all-songs source loads its queue on first use, so the first
            // check may run a full media-store query.
            if (!this.allSongsSource.getSongManager().containsSong(songId)) {
                missingSongIds.add(songId);
            }
        }
        Iterator<String> iterator = missingSongIds.iterator();
        while (iterator.hasNext()) {
            this.dao.deleteBySongId(iterator.next());
        }
        Iterable<RecentlyPlayedSong> remainingSongs = this.dao.getAll();
        ArrayList<SongInfo> songs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(remainingSongs, 10));
        // Entries keep the DAO's order, so any recency ordering comes from getAll itself.
        for (RecentlyPlayedSong recentlyPlayedSong : remainingSongs) {
            songs.add(this.allSongsSource.getSongManager().getSongById(recentlyPlayedSong.songId));
        }
        return songs;
    }
}
