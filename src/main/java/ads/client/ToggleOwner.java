/*
 * Implementations decide what the boolean means; the interface only carries it in.
 */
package ads.client;

/** Holds the state that ToggleClickListener turns on when its view is clicked. */
public interface ToggleOwner {
    void setToggled(boolean toggled);
}
