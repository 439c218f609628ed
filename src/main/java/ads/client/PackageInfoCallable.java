/*
 * Assembles a RewardedAdParams when run: two futures supply a Bundle and a String, the other
 * inputs are values stored at construction, and the config value is read only when call runs.
 */
package ads.client;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class PackageInfoCallable implements Callable {
	public final ListenableFuture bundleFuture;
	public final AdSizeParcel resultHolder;
	public final ApplicationInfo applicationInfo;
	public final String packageName;
	public final List signatures;
	public final PackageInfo packageInfo;
	public final ListenableFuture metadataFuture;
	public final ClientConfig2 config;
	public final String tag;

	public PackageInfoCallable(ListenableFuture bundleFuture, AdSizeParcel result, ApplicationInfo appInfo, String pkgName, List signatures, PackageInfo pkgInfo, ListenableFuture metadataFuture, ClientConfig2 config, String tag) {
		this.bundleFuture = bundleFuture;
		this.resultHolder = result;
		this.applicationInfo = appInfo;
		this.packageName = pkgName;
		this.signatures = signatures;
		this.packageInfo = pkgInfo;
		this.metadataFuture = metadataFuture;
		this.config = config;
		this.tag = tag;
	}

	@Override
	public final Object call() throws InterruptedException, ExecutionException {
		// Blocks on bundleFuture first and then metadataFuture, so a failure in either surfaces as
		// an ExecutionException and no params are built; a result that is not a Bundle or String
		// fails the cast.
		return new RewardedAdParams((Bundle)this.bundleFuture.get(), this.resultHolder, this.applicationInfo, this.packageName, this.signatures, this.packageInfo, (String)this.metadataFuture.get(), this.config.getConfigValue(), this.tag);
	}
}
