package ads.client;

/**
 * The settings an ad service is made with (AdServiceFactory hands them to the AdServiceImpl it
 * builds); nothing reads a member of them.
 */
public interface ServiceSettings {}
