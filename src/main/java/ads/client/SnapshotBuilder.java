package ads.client;

import app.ads.internal.sdk.client.component.AdClientComponent;

/**
 * Collects modules and builds an AdClientComponent as the RewardedComponent. Only the app and
 * request-config modules can be set from outside, and both are required: build throws through
 * checkBuilderRequirement if either is missing. Every other module falls back to a fresh default
 * instance when unset, and the app component given at construction is passed through.
 */
public final class SnapshotBuilder implements RequestBuilder2 {
   public SetModule appModule;
   public PlaceholderMarker module;
   public AdPlaceholder adModule;
   public PlaceholderHolder3 signalModule;
   public AdRequestConfig contextModule;
   public Marker2 storageModule;
   public ProvidersModule cacheModule;
   public final AppComponent componentBuilder;

   public SnapshotBuilder(AppComponent componentBuilder) {
      this.componentBuilder = componentBuilder;
   }

   public SnapshotBuilder(AppComponent componentBuilder, Marker marker) {
      this(componentBuilder);
   }

   @Override
   public final RequestBuilder2 setRequestConfig(AdRequestConfig contextModule) {
      // Null is rejected here, when the value is set, instead of surfacing later in build.
      Preconditions.checkNotNull(contextModule);
      this.contextModule = contextModule;
      return this;
   }

   @Override
   public final RequestBuilder2 setConfig(SetModule appModule) {
      Preconditions.checkNotNull(appModule);
      this.appModule = appModule;
      return this;
   }

   @Override
   public final RewardedComponent build() {
      // The required modules are checked in the order app, then request config, so a builder
      // missing both reports the app module.
      Preconditions.checkBuilderRequirement(this.appModule, SetModule.class);
      if (this.module == null) {
         this.module = new PlaceholderMarker();
      }

      if (this.signalModule == null) {
         this.signalModule = new PlaceholderHolder3();
      }

      Preconditions.checkBuilderRequirement(this.contextModule, AdRequestConfig.class);
      if (this.cacheModule == null) {
         this.cacheModule = new ProvidersModule();
      }

      if (this.storageModule == null) {
         this.storageModule = new Marker2();
      }

      if (this.adModule == null) {
         this.adModule = new AdPlaceholder();
      }

      // The argument order must match AdClientComponent, and the trailing null fills its last
      // parameter.
      return new AdClientComponent(this.componentBuilder, this.appModule, this.module, this.signalModule, this.contextModule, this.cacheModule, this.storageModule, this.adModule, null);
   }
}
