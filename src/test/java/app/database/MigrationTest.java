/*
 * Builds a database file by hand in the shape the app's version 1 schema had, with a little data
 * in it. It then opens the file through AppDatabase.getInstance and checks that the rows survive
 * and that the version is now 3. The @After step closes and clears the instance that getInstance
 * stored.
 */
package app.database;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.lanvaro.calc.core.database.AppDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MigrationTest {
    @After
    public void close() {
        // getInstance set the static instance during the test, so it is closed and cleared here;
        // otherwise the next test would get it back.
        AppDatabase.instance.close();
        AppDatabase.instance = null;
    }

    @Test
    public void databaseAtVersionOneMigratesToThree() {
        Context context = RuntimeEnvironment.getApplication();
        // The file must have the name AppDatabase opens, so that getInstance finds this file
        // rather than creating a new one.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("newapp-db"), null);
        old.execSQL("CREATE TABLE `RecentlyPlayedSong` (`song_id` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`song_id`, `date`))");
        old.execSQL("CREATE TABLE `FavSong` (`song_id` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`song_id`, `date`))");
        old.execSQL("CREATE TABLE `Playlist` (`name` TEXT NOT NULL, `date_created` INTEGER NOT NULL, `date_modified` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        old.execSQL("CREATE TABLE `PlaylistSong` (`song_id` TEXT NOT NULL, `playlist_name` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`song_id`, `playlist_name`), FOREIGN KEY(`playlist_name`) REFERENCES `Playlist`(`name`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Room reads this table when it opens an existing file, so the file carries it just as one
        // Room created would. The row below is used exactly as given.
        old.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        old.execSQL("INSERT INTO room_master_table (id,identity_hash) VALUES(42, '0346ca09af1782360aa5e28a54b411f8')");
        old.execSQL("INSERT INTO FavSong VALUES ('7', 1000)");
        old.execSQL("INSERT INTO Playlist VALUES ('Mix', 1000, 1000)");
        old.execSQL("INSERT INTO PlaylistSong VALUES ('7', 'Mix', 0)");
        // setVersion writes SQLite's user_version. A value of 1 makes opening the file run the
        // migration path up to 3.
        old.setVersion(1);
        old.close();

        AppDatabase database = AppDatabase.Companion.getInstance(context);
        // The favourite and the playlist song, written in the old schema, must still be readable
        // through the current DAOs.
        assertEquals(1, database.favSongDao().countBySongId("7"));
        assertEquals("7", database.playlistSongDao().getByPlaylist("Mix").get(0).songId);
        // Read from the open helper's database, so this is the version actually stored in the file
        // after opening.
        assertEquals(3, database.getOpenHelper().getReadableDatabase().getVersion());
    }
}
