/*
 * A single callback that carries a long amount and a currency code string.
 */
package ads.sdk.core.internal.api.revenue;

/**
 * Hears the revenue an ad's impression earned, in micros of its currency.
 */
public interface RevenueListener {
    void onPaidEvent(long valueMicros, String currencyCode);
}
