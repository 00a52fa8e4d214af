package com.lanvaro.calc.core.database;

import o.t.p.a;
import o.v.a.b_2;

import s.n.b.g;

public final class AddPlaylistSongIndexMigration extends a {
    public AddPlaylistSongIndexMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override // o.t.p.a
    public void a(b_2 database) {
        if (database != null) {
            // IF NOT EXISTS lets this step rerun without error. A failure, such as duplicate song
            // and playlist pairs, is only printed, so the upgrade continues.
            try {
                ((o.v.a.f.a) database).e.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_PlaylistSong_song_id_playlist_id on PlaylistSong(song_id, playlist_id)");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            g.f("database");
            throw null;
        }
    }
}
