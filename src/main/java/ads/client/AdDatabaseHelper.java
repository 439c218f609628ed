/*
 * Opens the named database at the given version with the default cursor factory. onCreate and
 * onUpgrade do nothing, so a version change keeps the schema as it is.
 */
package ads.client;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The ad code's SQLite database, opened for writing by WritableDbCallable for the functions that
 * DatabaseTransactionRunner runs on it; those functions make the tables they use.
 */
public class AdDatabaseHelper extends SQLiteOpenHelper {
    public AdDatabaseHelper(Context context, String name, int version) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
