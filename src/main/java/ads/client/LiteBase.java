package ads.client;

/** The base class of the lite classes (ConnectionLite). */
public abstract class LiteBase {
}
