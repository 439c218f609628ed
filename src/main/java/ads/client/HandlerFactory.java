/*
 * Exposes the debuggable flag of a PackageInfoWrapper as a Boolean, asking the holder again on
 * each get.
 */
package ads.client;

/** Provides the value of {@link PackageInfoWrapper#isDebuggable()}. */
public final class HandlerFactory implements Factory<Boolean> {
	public final PackageInfoWrapper holder;

	public HandlerFactory(PackageInfoWrapper holder) {
		this.holder = holder;
	}

	@Override
	public Boolean get() {
		return holder.isDebuggable();
	}
}
