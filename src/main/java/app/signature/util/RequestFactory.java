package app.signature.util;

/** The shared request factory type that ServiceLocator hands out. */
public interface RequestFactory {}
