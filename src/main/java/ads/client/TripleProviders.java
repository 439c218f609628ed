/*
 * Immutable holder for three ValueProviders, each argument stored in the field of matching
 * position.
 */
package ads.client;

public final class TripleProviders {
	public final ValueProvider first;
	public final ValueProvider second;
	public final ValueProvider third;
	public TripleProviders(ValueProvider provider1, ValueProvider provider2, ValueProvider provider3) {
		this.first = provider1;
		this.third = provider3;
		this.second = provider2;
	}
}
