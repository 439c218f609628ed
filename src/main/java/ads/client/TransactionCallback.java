/*
 * Runs once the database future completes. On success it wraps the function in begin and end
 * transaction calls; on failure it only logs.
 */
package ads.client;

import android.database.sqlite.SQLiteDatabase;

/** Runs a DatabaseTransactionRunner's function on the opened database, in one transaction. */
public final class TransactionCallback implements FutureCallback<SQLiteDatabase> {
    public final DatabaseTransactionRunner runner;
    public final ThrowingFunction<SQLiteDatabase, Void> function;

    public TransactionCallback(DatabaseTransactionRunner runner, ThrowingFunction<SQLiteDatabase, Void> function) {
        this.runner = runner;
        this.function = function;
    }

    @Override
    public final void onSuccess(SQLiteDatabase db) {
        db.beginTransaction();
        try {
            function.apply(db);
            // Reached only when apply did not throw. Without this mark, endTransaction rolls the
            // changes back.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            // Any exception is logged and not rethrown, so the transaction ends unmarked and its
            // changes are rolled back.
            FeatureFlagLogger.logIfDebug("Database transaction failed: " + e);
        } finally {
            // finally ends the transaction on every path, committing only when it was marked
            // successful.
            db.endTransaction();
        }
    }

    @Override
    public final void onFailure(Throwable failure) {
        FeatureFlagLogger.logIfDebug("Could not open the database: " + failure);
    }
}
