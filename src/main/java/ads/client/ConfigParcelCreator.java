/*
 * Rebuilds a ParcelablePayload from a Parcel written as a sequence of tagged fields.
 * createFromParcel reads the object header to learn where the object's data ends, then loops until
 * the parcel position reaches that point. Each pass reads one field header, dispatches on the
 * field id taken from it, and stores the value in a local that starts at its Java default. After
 * the loop it hands the end position back to ParcelReader and passes every local to the
 * ParcelablePayload constructor in field-id order, while newArray supplies the matching array
 * type.
 */
package ads.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.signature.internal.parcel.ParcelReader;

/**
 * Implemented as a raw Parcelable.Creator, so both methods are declared with Object rather than
 * ParcelablePayload, and callers get ParcelablePayload instances through those Object types.
 */
public final class ConfigParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Code to read from Parcel
        int parcelSize = ParcelReader.validateObjectHeader(parcel);
        // Every local starts at 0, null or false and keeps that value when its id never appears in
        // the parcel; for example a parcel holding only ids 2 and 7 yields a payload with
        // identifier and timestamp1 set and the other 50 arguments left at defaults.
        long timestamp1 = 0L, configFetchTimeMillis = 0L, timestamp2 = 0L, timestamp3 = 0L;
        String identifier = null;
        String description = null;
        // Each string list has its own id and is read with createStringList: ids 4, 6, 10, 34, 35,
        // 40 and 52 fill the seven list locals.
        ArrayList<String> grantedApiKeysList1 = null, grantedApiKeysList2 = null, grantedApiKeysList3 = null;
        String vendorAllowlist = null, crashHandlerFilter = null, keyStoreBackup = null,
               authenticationHeaderList = null;
        Descriptor loadResult = null;
        String serializedAuthConsentOptions = null, inputSpecificationForUserList = null;
        RewardItem grantedApiKeys = null;
        ArrayList<String> grantedApiKeysList4 = null, priorityApiKeyList = null;
        Attachment payloadDetails = null;
        String consentGroupId = null;
        ArrayList<String> priorityApiKeysBlocklist = null;
        String queryId = null;
        ConfigData payloadMetadata = null;
        String accountId = null;
        Bundle bundle = null;
        ArrayList<String> vendorAuthHeaderAllowlist = null;
        String accountId2 = null, fallbackControlMode = null;
        int param1 = 0, param2 = 0;
        boolean beaconEnabled = false;
        int param3 = 0;
        // Flags are read with readBoolean and default to false, so a flag missing from the parcel
        // arrives as false in the payload.
        boolean allowTrafficBackups = false, tagControlEditable = false, squareUpData = false,
                adServicesInfo = false, adServicesSync = false, forceSiteClosureFlag = false,
                customRecoveryEnabled = false, manualFallbackTriggerEnabled = false, requestBlocking = false,
                lateFallbackEnabled = false, requestSharing = false, adShowPreloadFlag = false,
                interstitialFlag = false, testFeature5 = false;
        int apiKeyBlocklistSize = 0;
        boolean isFallbackMode = false, throwOnAttributionFailure = false, responseKeyOverride = false,
                logResult = false;

        // Loop through all the fields in the Parcel
        while (parcel.dataPosition() < parcelSize) {
            // Read the next field
            int fieldId = ParcelReader.readHeader(parcel);

            // The whole header value from readHeader is passed to each reader, while only the id
            // extracted by getFieldId picks the case; because each case just assigns, the parcel's
            // field order does not matter, and when an id repeats the last occurrence wins.
            switch (ParcelReader.getFieldId(fieldId)) {
                case 1:
                    param1 = ParcelReader.readInt(parcel, fieldId);
                    break;
                case 2:
                    identifier = ParcelReader.createString(parcel, fieldId);
                    break;
                case 3:
                    description = ParcelReader.createString(parcel, fieldId);
                    break;
                case 4:
                    grantedApiKeysList1 = ParcelReader.createStringList(parcel, fieldId);
                    break;
                case 5:
                    param2 = ParcelReader.readInt(parcel, fieldId);
                    break;
                case 6:
                    grantedApiKeysList2 = ParcelReader.createStringList(parcel, fieldId);
                    break;
                case 7:
                    timestamp1 = ParcelReader.readLong(parcel, fieldId);
                    break;
                case 8:
                    beaconEnabled = ParcelReader.readBoolean(parcel, fieldId);
                    break;
                case 9:
                    configFetchTimeMillis = ParcelReader.readLong(parcel, fieldId);
                    break;
                case 10:
                    grantedApiKeysList3 = ParcelReader.createStringList(parcel, fieldId);
                    break;
                case 11:
                    timestamp2 = ParcelReader.readLong(parcel, fieldId);
                    break;
                case 12:
                    param3 = ParcelReader.readInt(parcel, fieldId);
                    break;
                case 13:
                    vendorAllowlist = ParcelReader.createString(parcel, fieldId);
                    break;
                case 14:
                    timestamp3 = ParcelReader.readLong(parcel, fieldId);
                    break;
                case 15:
                    crashHandlerFilter = ParcelReader.createString(parcel, fieldId);
                    break;
                // Ids 16 and 17 have no case, so they fall to the default branch and are skipped;
                // the same holds for 20, 27 and 41 further down.
                case 18:
                    allowTrafficBackups = ParcelReader.readBoolean(parcel, fieldId);
                    break;
                case 19:
                    keyStoreBackup = ParcelReader.createString(parcel, fieldId);
                    break;
                case 21:
                    authenticationHeaderList = ParcelReader.createString(parcel, fieldId);
                    break;
                case 22:
                    tagControlEditable = ParcelReader.readBoolean(parcel, fieldId);
                    break;
                case 23:
                    squareUpData = ParcelReader.readBoolean(parcel, fieldId);
                    break;
                case 24:
                    adServicesInfo = ParcelReader.readBoolean(parcel, fieldId);
                    break;
                case 25:
                    adServicesSync = ParcelReader.readBoolean(parcel, fieldId);
                    break;
                case 26:
                    forceSiteClosureFlag = ParcelReader.readBoolean(parcel, fieldId);
                    break;
                case 28:
                    // Nested objects are rebuilt through the CREATOR of their own type, so the
                    // layout of Descriptor, RewardItem, Attachment and ConfigData values is left
                    // to those types' creators.
                    loadResult = ParcelReader.createParcelable(parcel, fieldId, Descriptor.CREATOR);
                    break;
                case 29:
                    serializedAuthConsentOptions = ParcelReader.createString(parcel, fieldId);
                    break;
                case 30:
                    inputSpecificationForUserList = ParcelReader.createString(parcel, fieldId);
                    break;
                case 31:
                    customRecoveryEnabled = ParcelReader.readBoolean(parcel, fieldId);
                    break;
                case 32:
                    manualFallbackTriggerEnabled = ParcelReader.readBoolean(parcel, fieldId);
                    break;
                case 33:
                    grantedApiKeys = ParcelReader.createParcelable(parcel, fieldId, RewardItem.CREATOR);
                    break;
                case 34:
                    grantedApiKeysList4 = ParcelReader.createStringList(parcel, fieldId);
                    break;
                case 35:
                    priorityApiKeyList = ParcelReader.createStringList(parcel, fieldId);
                    break;
                case 36:
                    requestBlocking = ParcelReader.readBoolean(parcel, fieldId);
                    break;
                case 37:
                    payloadDetails = ParcelReader.createParcelable(parcel, fieldId, Attachment.CREATOR);
                    break;
                case 38:
                    lateFallbackEnabled = ParcelReader.readBoolean(parcel, fieldId);
                    break;
                case 39:
                    consentGroupId = ParcelReader.createString(parcel, fieldId);
                    break;
                case 40:
                    priorityApiKeysBlocklist = ParcelReader.createStringList(parcel, fieldId);
                    break;
                case 42:
                    requestSharing = ParcelReader.readBoolean(parcel, fieldId);
                    break;
                case 43:
                    queryId = ParcelReader.createString(parcel, fieldId);
                    break;
                case 44:
                    payloadMetadata = ParcelReader.createParcelable(parcel, fieldId,
                            ConfigData.CREATOR);
                    break;
                case 45:
                    accountId = ParcelReader.createString(parcel, fieldId);
                    break;
                case 46:
                    adShowPreloadFlag = ParcelReader.readBoolean(parcel, fieldId);
                    break;
                case 47:
                    interstitialFlag = ParcelReader.readBoolean(parcel, fieldId);
                    break;
                case 48:
                    bundle = ParcelReader.createBundle(parcel, fieldId);
                    break;
                case 49:
                    testFeature5 = ParcelReader.readBoolean(parcel, fieldId);
                    break;
                case 50:
                    // apiKeyBlocklistSize is a separate int field passed through as is; nothing
                    // here ties it to the length of priorityApiKeysBlocklist from id 40.
                    apiKeyBlocklistSize = ParcelReader.readInt(parcel, fieldId);
                    break;
                case 51:
                    isFallbackMode = ParcelReader.readBoolean(parcel, fieldId);
                    break;
                case 52:
                    vendorAuthHeaderAllowlist = ParcelReader.createStringList(parcel, fieldId);
                    break;
                case 53:
                    throwOnAttributionFailure = ParcelReader.readBoolean(parcel, fieldId);
                    break;
                case 54:
                    accountId2 = ParcelReader.createString(parcel, fieldId);
                    break;
                case 55:
                    fallbackControlMode = ParcelReader.createString(parcel, fieldId);
                    break;
                case 56:
                    responseKeyOverride = ParcelReader.readBoolean(parcel, fieldId);
                    break;
                case 57:
                    logResult = ParcelReader.readBoolean(parcel, fieldId);
                    break;
                // Any id without a case, including 16, 17, 20, 27, 41 and anything above 57, goes
                // to skipUnknownField, so an unrecognised field is passed over rather than treated
                // as an error and the loop moves on to the next header.
                default:
                    // Skip fields that are not read
                    ParcelReader.skipUnknownField(parcel, fieldId);
                    break;
            }
        }
        // The end position from validateObjectHeader is handed back here once the loop exits,
        // after the last field has been consumed and before any payload is built.
        ParcelReader.ensureAtEnd(parcel, parcelSize);
        // Arguments follow ascending field id, from 1 (param1) to 57 (logResult), skipping the ids
        // without a case, for 52 arguments; when a field is added, the switch, this list and the
        // constructor's parameters must be kept in step, or values land in the wrong parameter,
        // silently so where neighbours share a type.
        return new ParcelablePayload(param1, identifier, description, grantedApiKeysList1, param2,
                grantedApiKeysList2, timestamp1, beaconEnabled, configFetchTimeMillis, grantedApiKeysList3,
                timestamp2, param3, vendorAllowlist, timestamp3, crashHandlerFilter, allowTrafficBackups,
                keyStoreBackup, authenticationHeaderList, tagControlEditable, squareUpData, adServicesInfo,
                adServicesSync, forceSiteClosureFlag, loadResult, serializedAuthConsentOptions,
                inputSpecificationForUserList, customRecoveryEnabled, manualFallbackTriggerEnabled, grantedApiKeys,
                grantedApiKeysList4, priorityApiKeyList, requestBlocking, payloadDetails, lateFallbackEnabled,
                consentGroupId, priorityApiKeysBlocklist, requestSharing, queryId, payloadMetadata, accountId,
                adShowPreloadFlag, interstitialFlag, bundle, testFeature5, apiKeyBlocklistSize, isFallbackMode,
                vendorAuthHeaderAllowlist, throwOnAttributionFailure, accountId2, fallbackControlMode,
                responseKeyOverride, logResult);
    }

    /**
     * Returns a ParcelablePayload array typed as Object[]; since Java arrays are covariant,
     * storing anything else in it throws ArrayStoreException, size zero gives an empty array and a
     * negative size throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        return new ParcelablePayload[size];
    }
}
