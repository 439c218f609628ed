package ads.client;

/** The config that ExecutorProvider binds to an executor. */
public interface ExecutorConfig {
}
