package ads.client;

public interface ScriptRegistry {
    boolean hasScript(String name);

    Aead getScript(String name);
}
