/*
 * Declared from LOW to IMMEDIATE, so ordinals 0 through 3 follow that order.
 */
package ads.client;

/** Priority levels. */
public enum Priority {
	LOW,
	NORMAL,
	HIGH,
	IMMEDIATE;

	private Priority() {}
}
