/*
 * Connects the manager to the measurement service and is queued at the end of the manager's
 * constructor. It clears the user-property cache, loads the service from the dynamite module and,
 * if loading worked, sends an initialize call with a MeasurementParams describing module versions
 * and origins. Its results live in the manager's shared fields, which later tasks read through the
 * static accessors.
 */
package app.measurement.internal.events;

import ipc.objectwrapper.ObjectWrapper2;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import java.util.HashMap;

public final class InitializeTask extends MeasurementManager.ServiceTask {
    public final Context context;
    public final String appId;
    public final String secondaryId;
    public final Bundle params;
    public final MeasurementManager owner;

    public InitializeTask(MeasurementManager owner, Context context, String appId, String secondaryId, Bundle params) {
        owner.super();
        this.owner = owner;
        this.context = context;
        this.appId = appId;
        this.secondaryId = secondaryId;
        this.params = params;
    }

    @Override
    public final void performWork() {
        try {
            //初始化缓存Map
            MeasurementManager.setCachedUserProperties(owner, new HashMap());
            // If loading fails, loadMeasurementService has already called handleFailure with
            // startupFailed true, so collection is disabled and later tasks skip their work.
            MeasurementManager.setService(owner, owner.loadMeasurementService(context));
            if (MeasurementManager.getService(owner) == null) {
                Log.w(MeasurementManager.getAppId(owner), "Failed to connect to measurement client.");
            } else {
                String possibleOrigin = null;
                String possibleOriginAlt = null;
                String possibleOriginAlt2 = null;
                // The three origin values stay null unless appId and secondaryId are both non-null
                // and the Firebase Analytics class is absent; the third value is the manager's log
                // tag.
                if (MeasurementManager.isLocalMeasurementValid(owner, appId, secondaryId)) {
                    possibleOrigin = appId;
                    possibleOriginAlt = secondaryId;
                    possibleOriginAlt2 = MeasurementManager.getAppId(owner);
                }

                int remoteVer = MeasurementManager.getRemoteVersionInfo(context);
                int localVer = MeasurementManager.getLocalVersionInfo(context);
                // Sends the newer of the two module versions and sets the flag only when the
                // remote one is strictly newer; remote 12 and local 10 give version 12 and true.
                MeasurementParams params = new MeasurementParams(13001L, Math.max(remoteVer, localVer), localVer < remoteVer, possibleOriginAlt2, possibleOrigin, possibleOriginAlt, this.params);
                MeasurementManager.getService(owner).initialize(ObjectWrapper2.wrap(context), params, creationTime);
            }
        } catch (RemoteException exception) {
            // A RemoteException here counts as a startup failure and disables data collection for
            // the manager.
            MeasurementManager.handleError(owner, exception, true, false);
        }
    }
}
