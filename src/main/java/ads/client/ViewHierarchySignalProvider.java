package ads.client;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Produces a ViewHierarchySignal listing the ad view's chain of parents, but only when the
 * AD_KEY_SIGNAL_ENABLED flag is on; otherwise the returned future has already failed. The walk
 * runs on the executor and collects one Bundle per ancestor, nearest first, returned together with
 * the context and the slot's ad request.
 */
public final class ViewHierarchySignalProvider implements StateSource<ViewHierarchySignal> {
   public final CacheAdapter executor;
   public final Context context;
   public final AdSlot requestInfo;
   public final View view;

   public ViewHierarchySignalProvider(CacheAdapter executor, Context context, AdSlot requestInfo, @Nullable ViewGroup view) {
      this.executor = executor;
      this.context = context;
      this.requestInfo = requestInfo;
      this.view = view;
   }

   @Override
   public final ListenableFuture<ViewHierarchySignal> getStateStore() {
      return AdLogger.getDeviceInfo().getValue(FeatureFlags.AD_KEY_SIGNAL_ENABLED).booleanValue()
         ? this.executor.submit(() -> {
            Context signalContext = this.context;
            AdRequestParcel adRequest = this.requestInfo.adRequest;
            // Records, from the view upwards, each parent's class and the child's index in it.
            List<Parcelable> parents = new ArrayList<>();

            ViewParent parent;
            // A null view produces an empty list. A parent that is not a View is still recorded
            // before the loop ends, because casting it to View for the next step would fail.
            for(View current = this.view; current != null; current = (View)parent) {
               parent = current.getParent();
               if (parent == null) {
                  break;
               }

               // The index stays -1 when the parent is not a ViewGroup, which marks the child's
               // position as unknown.
               int index = -1;
               if (parent instanceof ViewGroup) {
                  index = ((ViewGroup)parent).indexOfChild(current);
               }

               Bundle bundle = new Bundle();
               bundle.putString("type", parent.getClass().getName());
               bundle.putInt("index_of_child", index);
               parents.add(bundle);
               if (!(parent instanceof View)) {
                  break;
               }
            }

            return new ViewHierarchySignal(signalContext, adRequest, parents);
         })
         : Futures.immediateFailedFuture(new Exception("Ad Key signal disabled."));
   }
}
