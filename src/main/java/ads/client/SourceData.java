package ads.client;

/**
 * The source data a ServiceHub is made with (ServiceHubFactory hands it on); nothing reads a member
 * of it.
 */
public interface SourceData {}
