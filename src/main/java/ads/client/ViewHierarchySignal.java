/*
 * A Callback3 of the signal bundle: the parent list is built beforehand, and onResult only writes
 * it under one key.
 */
package ads.client;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad key signal that ViewHierarchySignalProvider collects: for the ad's view, each parent
 * upwards as a bundle of its class ("type") and the child's index in it ("index_of_child"). It
 * writes that list into the request's signal bundle.
 */
public final class ViewHierarchySignal implements Callback3<Bundle> {
    public final Context context;
    public final AdRequestParcel adRequest;
    public final List<Parcelable> parents;

    public ViewHierarchySignal(Context context, AdRequestParcel adRequest, List<Parcelable> parents) {
        this.context = context;
        this.adRequest = adRequest;
        this.parents = parents;
    }

    @Override
    public final void onResult(Bundle bundle) {
        // putParcelableArrayList takes an ArrayList, so the list is copied; the bundle keeps the
        // entries as they were when this ran.
        bundle.putParcelableArrayList("view_hierarchy", new ArrayList<>(parents));
    }
}
