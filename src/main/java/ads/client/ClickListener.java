package ads.client;

/** A listener on an ad's clicks, kept (with its executor) in the component's click listener sets; no caller calls a method on it. */
public interface ClickListener {
}
