/*
 * Converts a request parcel into a mediation AdRequest, and a load error into a numeric code. Both
 * methods are static and keep no state.
 */
package ads.client;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import ads.legacy.LoadError;
import mediation.Gender;
import mediation.request.AdRequest;

@RuntimeMarker
public final class RequestConverter {

  /**
   * Converts an error code to its int value; anything not listed maps to 0.
   */
  public static int toErrorCode(LoadError code) {
    // INVALID_REQUEST gives 1, NETWORK_ERROR 2 and NO_FILL 3. A null code throws a
    // NullPointerException at the switch.
    switch (code) {
      case INVALID_REQUEST:
        return 1;
      case NETWORK_ERROR:
        return 2;
      case NO_FILL:
        return 3;
      default:
        return 0;
    }
  }

  public static AdRequest toAdRequest(AdRequestParcel requestParcel, boolean isTestRequest) {
    Set<String> kywds = null;
    // Copying into a HashSet drops duplicate keywords. A null list stays null rather than becoming
    // empty.
    if (requestParcel.keywords != null) {
      kywds = new HashSet<>(requestParcel.keywords);
    }

    Gender gender = Gender.UNKNOWN;
    // contentFlags 1 picks MALE and 2 picks FEMALE. Any other value keeps UNKNOWN.
    switch (requestParcel.contentFlags) {
      case 1:
        gender = Gender.MALE;
        break;
      case 2:
        gender = Gender.FEMALE;
        break;
      default:
        break;
    }
    // Always builds a Date, so a timestamp of 0 gives the epoch rather than no birthdate.
    Date birthdate = new Date(requestParcel.timestampMillis);
    return new AdRequest(
        birthdate, gender, kywds, isTestRequest, requestParcel.publisherProvidedId);
  }
}
