/*
 * Plain stand-in for an ad service's adapter (the one that loads an ad from a URL), which is not
 * rebuilt here: AdapterCreator creates it directly when reflection fails. It loads nothing.
 */
package com.google.ads.mediation;

import com.google.ads.mediation.admob.AdMobAdapter;

public final class AdUrlAdapter extends AdMobAdapter {}
