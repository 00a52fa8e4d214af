/*
 * Builds the favourites song list from FavSongDao by resolving each stored song id against the
 * shared all-songs source. loadSongs first deletes stored ids that the all-songs cache no longer
 * contains. It then reads the table again and maps each remaining id to its SongInfo, in the order
 * the DAO returns them. removeSong deletes a song from both the table and this source's own cached
 * queue.
 */
package app.music.song;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.database.FavSong;
import app.database.FavSongDao;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class DaoMusicSource extends MusicSource {
    public final AllSongsMusicSource allSongsSource;
    public final FavSongDao dao;

    public DaoMusicSource(FavSongDao favSongDao, AllSongsMusicSource allSongsMusicSource) {
        if (favSongDao == null) {
            Intrinsics.checkNotNullParameter(favSongDao, "dao");
            throw null;
        } else if (allSongsMusicSource != null) {
            this.dao = favSongDao;
            this.allSongsSource = allSongsMusicSource;
            new MutableLiveData<>();
        } else {
            Intrinsics.checkNotNullParameter(allSongsMusicSource, "allSongsMusicSource");
            throw null;
        }
    }

    public List<SongInfo> loadSongs() {
        Log.d("MediaSessionCallback", "Getting all song... ");
        Iterable<FavSong> favSongs = this.dao.getAll();
        // collectionSizeOrDefault presizes the list with the iterable's size when it is a
        // Collection, and with 10 otherwise.
        ArrayList<String> songIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(favSongs, 10));
        for (FavSong favSong : favSongs) {
            songIds.add(favSong.songId);
        }
        // Drop stored songs that no longer exist on the device.
        ArrayList<String> missingSongIds = new ArrayList<>();
        for (String songId : songIds) {
            if (!this.allSongsSource.getSongManager().containsSong(songId)) {
                missingSongIds.add(songId);
            }
        }
        Iterator<String> iterator = missingSongIds.iterator();
        while (iterator.hasNext()) {
            this.dao.deleteBySongId(iterator.next());
        }
        // Reading again after the deletions leaves only ids that containsSong accepted, so each
        // getSongById call below looks up such an id.
        Iterable<FavSong> remainingSongs = this.dao.getAll();
        ArrayList<SongInfo> songs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(remainingSongs, 10));
        for (FavSong favSong : remainingSongs) {
            songs.add(this.allSongsSource.getSongManager().getSongById(favSong.songId));
        }
        return songs;
    }

    public final void removeSong(String mediaId) {
        if (mediaId != null) {
            this.dao.deleteBySongId(mediaId);
            // getSongManager loads this source's queue first if it is missing or empty, so
            // removing from an unloaded source runs a full loadSongs before the removal.
            getSongManager().removeSong(mediaId);
            return;
        }
        Intrinsics.checkNotNullParameter(mediaId, "mediaId");
        throw null;
    }
}
