package app.nativead.callback;

import android.app.Activity;

/** The activity that shows an interstitial ad; AdUtils finds ad calls by its name. */
public final class InterstitialActivity extends Activity {}
