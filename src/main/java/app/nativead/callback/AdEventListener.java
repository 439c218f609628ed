/*
 * Declares a listener that receives two strings per event.
 */
package app.nativead.callback;

public interface AdEventListener {

    void onEvent(String str, String str2);

}
