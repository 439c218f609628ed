package ads.client;

/**
 * The environment a request's signals are collected in (ComponentFactory4 hands it to the
 * collector it builds); nothing reads a member of it.
 */
public interface AdEnvironment {}
