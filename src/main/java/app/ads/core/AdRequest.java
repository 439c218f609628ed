/*
 * Builds ad request parameters. The nested Builder accumulates settings in a RequestParamsBuilder.
 * build() wraps that builder's state in a new AdRequestParams, which the resulting AdRequest
 * holds. Every Builder starts with a fixed test device id, and the same id can later be marked for
 * live ads through AdMob network extras. Each setter returns the Builder for chaining.
 */
package app.ads.core;

import ads.client.Preconditions;
import ads.client.AdRequestParams;
import ads.client.RequestParamsBuilder;

import android.location.Location;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.Date;

public final class AdRequest {
  public final AdRequestParams request;
  
  public AdRequest(Builder builder) {
    request = new AdRequestParams(Builder.getDelegate(builder));
  }
  
  public final AdRequestParams getRequest() {
    return request;
  }
  
  public static final class Builder{
    public final RequestParamsBuilder delegate = new RequestParamsBuilder();
    
    public Builder() {
      // Every Builder registers this fixed id at construction. addNetworkExtras repeats the same
      // literal, so the two must change together.
      delegate.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
    }
    
    /**
     * Static accessor the AdRequest constructor uses to reach the builder's RequestParamsBuilder.
     */
    public static RequestParamsBuilder getDelegate(Builder builder) {
      return builder.delegate;
    }
    
    public final Builder addNetworkExtras(Class<? extends Object> adapterClass, Bundle bundle) {
      delegate.addNetworkExtras(adapterClass, bundle);
      // The fixed device is marked for live ads only for AdMobAdapter extras whose bundle sets
      // _emulatorLiveAds to true. The extras are added to the delegate in every case, before this
      // check runs.
      if ((adapterClass.equals(AdMobAdapter.class)) && (bundle.getBoolean("_emulatorLiveAds"))) {
        delegate.markLiveAdsDevice("B3EEABB8EE11C2BE770B684D95219ECB");
      } 
      return this;
    }
    
    public final Builder addTestDevice(String deviceId) {
      delegate.addTestDevice(deviceId);
      return this;
    }
    
    public final AdRequest build() {
      return new AdRequest(this);
    }
    
    public final Builder setContentUrl(String contentUrl) {
      Preconditions.checkNotNull(contentUrl, "Content URL must be non-null.");
      Preconditions.checkNotEmpty(contentUrl, "Content URL must be non-empty.");
      // The limit of 512 characters is inclusive: a 512-character URL passes, while a
      // 513-character one fails with a message reporting 512 and 513.
      Preconditions.checkArgument(contentUrl.length() <= 512, "Content URL must not exceed %d in length.  Provided length was %d.", 512, contentUrl.length());
      delegate.setContentUrl(contentUrl);
      return this;
    }
    
    @Deprecated
    public final Builder setBirthday(Date birthday) {
      delegate.setBirthday(birthday);
      return this;
    }
    
    @Deprecated
    public final Builder setGender(int gender) {
      delegate.setGender(gender);
      return this;
    }
    
    public final Builder setLocation(Location location) {
      delegate.setLocation(location);
      return this;
    }
    
    @Deprecated
    public final Builder setTestMode(boolean testMode) {
      delegate.setTestMode(testMode);
      return this;
    }
    
    public final Builder setPublisherProvidedId(String publisherProvidedId) {
      delegate.setPublisherProvidedId(publisherProvidedId);
      return this;
    }
    
    public final Builder setRequestAgent(String requestAgent) {
      delegate.setRequestAgent(requestAgent);
      return this;
    }
    
    public final Builder setCookiesEnabled(boolean cookiesEnabled) {
      delegate.setCookiesEnabled(cookiesEnabled);
      return this;
    }
  }
}
