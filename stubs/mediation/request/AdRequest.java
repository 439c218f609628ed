/*
 * Stand-in for the legacy mediation adapter API (outside code): the request that a legacy adapter
 * receives, as RequestConverter builds it from the SDK's request parcel.
 */
package mediation.request;

import java.util.Date;
import java.util.Set;

import mediation.Gender;

public final class AdRequest {
    public final Date birthday;
    public final Gender gender;
    public final Set<String> keywords;
    public final boolean isTesting;
    public final String publisherProvidedId;

    public AdRequest(Date birthday, Gender gender, Set<String> keywords, boolean isTesting, String publisherProvidedId) {
        this.birthday = birthday;
        this.gender = gender;
        this.keywords = keywords;
        this.isTesting = isTesting;
        this.publisherProvidedId = publisherProvidedId;
    }
}
