package app.ads.consent;

import android.app.Activity;

/** The activity that asks for consent; AdUtils finds ad calls by its name. */
public final class ConsentActivity extends Activity {}
