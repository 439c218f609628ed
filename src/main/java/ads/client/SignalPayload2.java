/*
 * Carries a JSON object together with a Logger2 value; both references are fixed at construction.
 */
package ads.client;

import org.json.JSONObject;

public final class SignalPayload2 {
   public final JSONObject json;
   public final Logger2 signals;

   public SignalPayload2(JSONObject json, Logger2 signals) {
      this.json = json;
      this.signals = signals;
   }

   public final JSONObject getJson() {
      return this.json;
   }

   public final Logger2 getSignals() {
      return this.signals;
   }
}
