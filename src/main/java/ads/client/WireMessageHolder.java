/*
 * Marker-annotated holder whose constructor accepts a SignalSource but keeps no state.
 */
package ads.client;

@RuntimeMarker
public final class WireMessageHolder {

  public WireMessageHolder(SignalSource source) {
  }

}
