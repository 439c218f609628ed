package ads.client;

/** What a ContextComponent depends on, handed in by ContextComponentFactory's provider. */
public interface ComponentDependency {
}
