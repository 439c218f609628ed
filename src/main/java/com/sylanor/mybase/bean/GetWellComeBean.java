/*
 * Gson fills versionCode by name; a missing key leaves it 0.
 */
package com.sylanor.mybase.bean;

/**
 * The version notice that the app fetches before a download (ziti-102.version).
 */
public class GetWellComeBean {

    private int versionCode;

    public int getVersionCode() {
        return versionCode;
    }
}
