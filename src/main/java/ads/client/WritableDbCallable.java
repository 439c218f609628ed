/*
 * A Callable that opens the given helper's writable database when called, so the open happens on
 * whatever thread or executor runs it.
 */
package ads.client;

import java.util.concurrent.Callable;

public final class WritableDbCallable implements Callable {
    public static Callable of(AdDatabaseHelper database) {
        return new WritableDbCallable(database);
    }

    public final AdDatabaseHelper database;

    public WritableDbCallable(AdDatabaseHelper database) {
        this.database = database;
    }

    @Override
    public final Object call() {
        // Each call asks the helper again.
        return database.getWritableDatabase();
    }
}
