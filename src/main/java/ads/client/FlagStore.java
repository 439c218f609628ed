/*
 * Opens one SharedPreferences file the first time it is asked and answers flag reads from it.
 * Until initialize() has run, getValue returns each flag's default; after that it hands the read
 * to FlagValueCallable. The other five getters are plain aliases of getValue.
 */
package ads.client;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The flag values in force: each flag reads its own key from the flag settings, and gives its
 * default until the store is initialized or while the settings hold no value for it.
 */
public final class FlagStore {
  public static final String PREFERENCES_NAME = "ads_flags";
  public final Object lock = new Object();
  /**
   * The field is volatile so that getValue can read it without the lock and still see the value
   * set inside initialize.
   */
  public volatile SharedPreferences preferences;

  /** Opens the flag settings of the application; later calls keep the first ones. */
  public final void initialize(Context context) {
    synchronized (lock) {
      // Only the first call opens the file, and contexts passed in later calls are ignored.
      if (preferences != null) {
        return;
      }
      // Falls back to the given context when getApplicationContext() returns null.
      Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
      preferences = appContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
  }

  public static SharedPreferences getPreferences(FlagStore store) {
    return store.preferences;
  }

  @SuppressWarnings("unchecked")
  public final <T> T getValue(Flag<T> flag) {
    if (preferences == null) {
      return flag.getDefaultValue();
    }
    // The cast is unchecked, so a result of another type fails only where the caller uses it.
    return (T) new FlagValueCallable(this, flag).call();
  }

  public final <T> T getFlagValue(Flag<T> flag) {
    return getValue(flag);
  }

  public final <T> T getFlag(Flag<T> flag) {
    return getValue(flag);
  }

  public final <T> T read(Flag<T> flag) {
    return getValue(flag);
  }

  public final <T> T readFlag(Flag<T> flag) {
    return getValue(flag);
  }

  public final <T> T get(Flag<T> flag) {
    return getValue(flag);
  }
}
