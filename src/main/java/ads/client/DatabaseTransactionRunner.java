/*
 * Runs work against a writable database off the caller's thread: the scheduler opens the database
 * through its helper, and TransactionCallback, holding the given function, is notified on the
 * scheduler when that open completes or fails.
 */
package ads.client;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseTransactionRunner {
    public final AdDatabaseHelper dbHelper;
    public final CacheAdapter scheduler;

    public DatabaseTransactionRunner(AdDatabaseHelper helper, CacheAdapter adapter) {
        this.dbHelper = helper;
        this.scheduler = adapter;
    }

    public final void runOnDatabase(ThrowingFunction<SQLiteDatabase, Void> function) {
        Futures.addCallback(scheduler.submit(WritableDbCallable.of(dbHelper)), new TransactionCallback(this, function), scheduler);
    }

}
