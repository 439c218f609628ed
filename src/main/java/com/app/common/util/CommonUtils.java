/*
 * Builds the agreement and privacy page addresses from one fixed site base, with the app's package
 * name as the package query parameter.
 */
package com.app.common.util;

import android.content.Context;

/**
 * The addresses of the app's pages on its own site.
 */
public class CommonUtils {

    private static final String SITE = "http://www.fontapp.example/";

    public static String userAgreement(Context context) {
        return SITE + "agreement.html?package=" + context.getPackageName();
    }

    public static String privacyPolicy(Context context) {
        return SITE + "privacy.html?package=" + context.getPackageName();
    }
}
