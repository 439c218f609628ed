/*
 * Factory that wraps the string from its source provider in a new NonNullString on each get.
 */
package ads.client;

public final class NonNullStringFactory implements Factory {
   public final Provider2 provider;

   public NonNullStringFactory(Provider2 provider) {
      this.provider = provider;
   }

   public static NonNullStringFactory create(Provider2 provider) {
      return new NonNullStringFactory(provider);
   }

   @Override
   public final Object get() {
      // A null source value is still passed to NonNullString's constructor, because the check
      // below applies to the wrapper.
      String value = (String)this.provider.get();
      NonNullString result = new NonNullString(value);
      Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
      return result;
   }
}
