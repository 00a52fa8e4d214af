/*
 * Room migration, registered by AppDatabase for versions 1 to 2, that adds a unique index on
 * PlaylistSong over the song_id and playlist_id pair.
 */
package com.lanvaro.calc.core.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class AddPlaylistSongIndexMigration extends Migration {
    public AddPlaylistSongIndexMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        if (database != null) {
            try {
                // IF NOT EXISTS makes a rerun a no-op; if the index cannot be built, for example
                // when two rows share a pair, the error is printed and Room carries on.
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_PlaylistSong_song_id_playlist_id on PlaylistSong(song_id, playlist_id)");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Intrinsics.checkNotNullParameter(database, "database");
            throw null;
        }
    }
}
