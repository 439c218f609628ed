package ads.client;

@KeepClass
public final class AdsFlags {
}
