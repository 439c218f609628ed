/*
 * Supplies a ServiceFutureSupplier built around the provided AdSlot.
 */
package ads.client;

/** Builds the slot's ServiceFutureSupplier. */
public final class ErrorHandlerFactory implements Factory<ServiceFutureSupplier> {
  public final Provider2<AdSlot> adSlotProvider;

  public ErrorHandlerFactory(Provider2<AdSlot> adSlotProvider) {
    this.adSlotProvider = adSlotProvider;
  }

  public static ErrorHandlerFactory create(Provider2<AdSlot> adSlotProvider) {
    return new ErrorHandlerFactory(adSlotProvider);
  }

  @Override
  public final ServiceFutureSupplier get() {
    // Makes a new supplier on each call, reading the slot provider every time.
    return new ServiceFutureSupplier(adSlotProvider.get());
  }
}
