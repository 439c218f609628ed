/*
 * Fluent builder: each setter returns the builder for chaining, and build produces an
 * AdComponentFactory.
 */
package ads.client;

public interface SignalsRequestBuilder {

  SignalsRequestBuilder setDeviceInfo(SetModule deviceInfo);

  SignalsRequestBuilder setSignalOptions(AdRequestConfig signalOptions);

  SignalsRequestBuilder setAdOptions(ValueHolder adOptions);

  AdComponentFactory build();
}
