package ads.client;

public final class ValidatedProvider implements Factory {
   public final Provider2<AppComponent3> provider;

   public ValidatedProvider(StringModule module, Provider2<AppComponent3> provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      AppComponent3 factory = this.provider.get();
      // A null factory fails here with this message instead of failing later at first use.
      Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
      return factory;
   }
}
