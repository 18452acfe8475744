/*
 * Manages a prebuilt SQLite file of messages at a fixed app-data path. copyDatabaseFromAssets
 * places the bundled smsmain.sqlite there when it cannot be opened, and queryMessages reopens that
 * file and selects rows from one of six tables by category name. Both share the database field,
 * which close() releases. copyDatabaseFromAssets must run first: queryMessages opens read-write
 * without a create flag and throws SQLiteException if the file is missing.
 */
package app.callbacks;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class SmsDatabaseHelper extends SQLiteOpenHelper {
    public final Context context;
    public boolean databaseExists;
    public SQLiteDatabase database;
    
    public SmsDatabaseHelper(final Context context) {
        super(context, "smsmain.sqlite", null, 1);
        this.context = context;
    }

    // Copies the bundled database from the assets when it cannot be opened yet
    public void copyDatabaseFromAssets() throws IOException {
        this.database = null;
        boolean databaseExists = false;
        try {
            // A missing or unreadable file throws SQLiteException, which is swallowed so database
            // stays null and the copy runs; on success the handle stays open in the field.
            this.database = SQLiteDatabase.openDatabase("/data/data/com.pellania.goodmorning" + "/" + "smsmain.sqlite", null, SQLiteDatabase.OPEN_READWRITE);
        }
        catch (SQLiteException ex) {}
        if (this.database != null) {
            databaseExists = true;
        }
        this.databaseExists = databaseExists;
        if (!this.databaseExists) {
            final FileOutputStream fileOutputStream = new FileOutputStream("/data/data/com.pellania.goodmorning" + "/" + "smsmain.sqlite");
            // Copies in 1024-byte chunks until read returns -1; a file that already opens is never
            // overwritten.
            final byte[] buffer = new byte[1024];
            final InputStream input = this.context.getAssets().open("smsmain.sqlite");
            int length;
            while ((length = input.read(buffer)) > 0) {
                fileOutputStream.write(buffer, 0, length);
            }
            input.close();
            fileOutputStream.flush();
            fileOutputStream.close();
        }
    }
    
    @Override
    public synchronized void close() {
        if (this.database != null) {
            this.database.close();
        }
        super.close();
    }
    
    public Cursor queryMessages(final String category, final String extra) {
        final String path = "/data/data/com.pellania.goodmorning" + "/" + "smsmain.sqlite";
        Cursor cursor = null;
        // An earlier handle is closed first, so a Cursor from a previous call becomes unusable
        // after the next call.
        if (this.database != null && this.database.isOpen()) {
            this.database.close();
        }
        this.database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
        // Category must equal one of six exact strings; any other value leaves cursor null, and a
        // null category throws NullPointerException. A null extra is bound as the text "null".
        if (category.equals("Good Morning Messages")) {
            cursor = this.database.rawQuery("select * from goodmorning where extra1 = ?", new String[]{String.valueOf(extra)});
        } else if (category.equals("Friendship Messages")) {
            cursor = this.database.rawQuery("select * from friendshipsms where extra1 = ?", new String[]{String.valueOf(extra)});
        } else if (category.equals("Love Messages")) {
            cursor = this.database.rawQuery("select * from lovesms where extra1 = ?", new String[]{String.valueOf(extra)});
        } else if (category.equals("Love Quotes")) {
            cursor = this.database.rawQuery("select * from lovequotes where extra1 = ?", new String[]{String.valueOf(extra)});
        } else if (category.equals("Miss U Messages")) {
            cursor = this.database.rawQuery("select * from missusms where extra1 = ?", new String[]{String.valueOf(extra)});
        } else if (category.equals("Romantic SMS")) {
            cursor = this.database.rawQuery("select * from romanticsms where extra1 = ?", new String[]{String.valueOf(extra)});
        }
        return cursor;
    }
    
    /**
     * Empty because the tables come from the copied asset file.
     */
    @Override
    public void onCreate(final SQLiteDatabase sqLiteDatabase) {
    }
    
    @Override
    public void onUpgrade(final SQLiteDatabase sqLiteDatabase, final int oldVersion, final int newVersion) {
    }
}
