/*
 * Provider of the Context held by its StringModule.
 */
package ads.client;

import android.content.Context;

/** Hands out the application's Context that the root component was created with. */
public final class AppContextFactory implements Factory<Context> {
  public final StringModule module;

  public AppContextFactory(StringModule module) {
    this.module = module;
  }

  @Override
  public final Context get() {
    Context context = module.context;
    // A null context in the module fails here rather than being returned.
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
    return context;
  }
}
