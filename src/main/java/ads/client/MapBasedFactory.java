/*
 * Wraps the string-keyed map of HeaderSink entries in a new MapDispatcher on each get; create
 * simply calls the constructor.
 */
package ads.client;

import java.util.Map;

public final class MapBasedFactory implements Factory<MapDispatcher> {
	public final Provider2<Map<String, HeaderSink>> settings2;

	public MapBasedFactory(Provider2<Map<String, HeaderSink>> settings2) {
		this.settings2 = settings2;
	}

	public static MapBasedFactory create(Provider2<Map<String, HeaderSink>> settings2) {
		return new MapBasedFactory(settings2);
	}

	@Override
	public MapDispatcher get() {
		return new MapDispatcher(settings2.get());
	}
}
