/*
 * Interface that looks up the TypeHandler for a given class.
 */
package ads.client;

public interface ClassProvider {
    <T> TypeHandler<T> getProvider(Class<T> cls);
}
