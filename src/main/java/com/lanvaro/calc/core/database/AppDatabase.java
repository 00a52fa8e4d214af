/*
 * Room database declaring its four DAOs, with one shared instance built on first request by
 * Companion.getInstance, which registers the 1 to 2 and 2 to 3 migrations and permits queries on
 * the main thread.
 */
package com.lanvaro.calc.core.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.database.FavSongDao;
import app.database.PlaylistDao;
import app.database.PlaylistSongDao;
import app.database.RecentlyPlayedSongDao;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppDatabase extends RoomDatabase {

    /**
     * Written only inside getInstance under the Companion lock; null until the first call.
     */
    public static AppDatabase instance;

    public static final Companion Companion = new Companion(null);

    public abstract RecentlyPlayedSongDao recentlyPlayedSongDao();

    public abstract PlaylistDao playlistDao();

    public abstract PlaylistSongDao playlistSongDao();

    public abstract FavSongDao favSongDao();

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final AppDatabase getInstance(Context context) {
            // Locks the single Companion object, so two threads making the first call get one
            // build; the context is used only for that build and ignored afterwards.
            synchronized (this) {
                if (AppDatabase.instance == null) {
                    RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context, AppDatabase.class, "newapp-db");
                    builder.addMigrations(new AddPlaylistSongIndexMigration(1, 2));
                    // Changes no schema but gives Room a path from 2 to 3, so databases at version
                    // 2 open at version 3.
                    builder.addMigrations(new EmptyMigration(2, 3));
                    builder.allowMainThreadQueries();
                    AppDatabase.instance = builder.build();
                }
                AppDatabase appDatabase = AppDatabase.instance;
                if (appDatabase != null) {
                    return appDatabase;
                }
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }
}
