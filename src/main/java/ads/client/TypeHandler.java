package ads.client;

/** What a ClassProvider gives for a class: the handler of values of type T. */
public interface TypeHandler<T> {
}
