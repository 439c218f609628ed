package ads.client;

public final class ConfigFactory implements EnumResolver<ConfigProto.Kind> {}
