/*
 * A one-method listener that receives one text message per report.
 */
package ads.client;

/** Hears that the user declined an operation (DenyClickListener). */
public interface DenialReporter {
    void report(String message);
}
