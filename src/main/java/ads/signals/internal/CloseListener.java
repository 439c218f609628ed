/*
 * A single callback that CloseButtonLayout invokes when its button or its layout is clicked.
 */
package ads.signals.internal;

public interface CloseListener {
    void onCloseClicked();
}
