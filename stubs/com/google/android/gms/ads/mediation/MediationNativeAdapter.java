/*
 * Stand-in for the mediation adapter API of an ad network (outside code): an adapter of native
 * ads, which reports to a NativeAdEventListener. The SDK calls none of its own members.
 */
package com.google.android.gms.ads.mediation;

import ads.mediation.MediationAdapterBase;

public interface MediationNativeAdapter extends MediationAdapterBase {}
