package ads.client;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Arrays;
import java.util.Map;

/**
 * Assigns each track group of an ItemArray2 to a single renderer and collects, for each renderer,
 * its groups and their per-track support values. It lets the subclass create one track source per
 * renderer and packs the result into a FrameState. Groups that no renderer supports go to an extra
 * slot at index rendererArr.length and come out as unmapped groups. rendererDisabled and overrides
 * are keyed by renderer index. setRendererDisabled changes that set and calls invalidate.
 */
public abstract class RendererSelector extends TrackSelector {
    public final SparseArray<Map<ItemArray2, SelectionOverride>> overrides = new SparseArray<>();
    public final SparseBooleanArray rendererDisabled = new SparseBooleanArray();

    @Override
    public final void onSelectionActivated(Object obj) {
        TrackSelectionData trackSelectionData = (TrackSelectionData) obj;
    }

    @Override
    public final FrameState selectTracks(RendererCapabilities[] rendererArr, ItemArray2 itemArray2) throws VideoException {
        // One counter per renderer, plus a last counter for unmapped groups.
        int[] iArr = new int[rendererArr.length + 1];
        FormatGroup[][] trackGroupArrayArr = new FormatGroup[rendererArr.length + 1][];
        int[][][] iArr2 = new int[rendererArr.length + 1][][];
        // Each slot is sized to the total number of groups, the worst case of every group landing
        // on one renderer. The slots are trimmed after grouping.
        for (int i = 0; i < trackGroupArrayArr.length; i++) {
            trackGroupArrayArr[i] = new FormatGroup[itemArray2.size];
            iArr2[i] = new int[itemArray2.size][];
        }
        int[] iArr3 = new int[rendererArr.length];
        for (int i2 = 0; i2 < rendererArr.length; i2++) {
            iArr3[i2] = rendererArr[i2].supportsMixedMimeTypeAdaptation();
        }
        for (int i3 = 0; i3 < itemArray2.size; i3++) {
            FormatGroup trackGroupArrayItemAt = itemArray2.itemAt(i3);
            int length = rendererArr.length;
            // Starts at 0, so a level of 0 never selects a renderer. If length stays at
            // rendererArr.length, the group is unmapped. Example: if renderer 0 gives 1 and
            // renderer 1 gives 2, then length ends as 1. If renderer 0 already gives 3, the search
            // stops at 0.
            int bestSupport = 0;
            // Pick the first renderer with the highest support level; 3 is the best possible level.
            search:
            for (int i4 = 0; i4 < rendererArr.length; i4++) {
                RendererCapabilities renderer = rendererArr[i4];
                for (int i6 = 0; i6 < trackGroupArrayItemAt.length; i6++) {
                    int support = renderer.getFormatSupport(trackGroupArrayItemAt.getTrackGroup(i6)) & 3;
                    if (support > bestSupport) {
                        length = i4;
                        if (support == 3) {
                            break search;
                        }
                        bestSupport = support;
                    }
                }
            }
            int[] iArr4;
            if (length == rendererArr.length) {
                // An unmapped group gets an all-zero support array of its own length.
                iArr4 = new int[trackGroupArrayItemAt.length];
            } else {
                RendererCapabilities renderer = rendererArr[length];
                iArr4 = new int[trackGroupArrayItemAt.length];
                for (int i6 = 0; i6 < trackGroupArrayItemAt.length; i6++) {
                    // Stores the full support value, not the masked value used for choosing.
                    iArr4[i6] = renderer.getFormatSupport(trackGroupArrayItemAt.getTrackGroup(i6));
                }
            }
            // Appends the group and its support array at the chosen slot's next free position.
            int i7 = iArr[length];
            trackGroupArrayArr[length][i7] = trackGroupArrayItemAt;
            iArr2[length][i7] = iArr4;
            iArr[length] = iArr[length] + 1;
        }
        ItemArray2[] itemArray2Arr = new ItemArray2[rendererArr.length];
        int[] iArr5 = new int[rendererArr.length];
        for (int i8 = 0; i8 < rendererArr.length; i8++) {
            int i9 = iArr[i8];
            // Trims each renderer's slot to the number of groups it actually received.
            itemArray2Arr[i8] = new ItemArray2(Arrays.copyOf(trackGroupArrayArr[i8], i9));
            iArr2[i8] = Arrays.copyOf(iArr2[i8], i9);
            iArr5[i8] = rendererArr[i8].getTrackType();
        }
        int i10 = iArr[rendererArr.length];
        ItemArray2 unmappedGroups = new ItemArray2(Arrays.copyOf(trackGroupArrayArr[rendererArr.length], i10));
        TrackSource[] trackSourceArrCreateRenderers = createRenderers(rendererArr, itemArray2Arr, iArr2);
        for (int i11 = 0; i11 < rendererArr.length; i11++) {
            // A disabled renderer's source is nulled after createRenderers, so its configuration
            // below also becomes null.
            if (this.rendererDisabled.get(i11)) {
                trackSourceArrCreateRenderers[i11] = null;
            } else {
                ItemArray2 itemArray22 = itemArray2Arr[i11];
                Map<ItemArray2, SelectionOverride> map = this.overrides.get(i11);
                SelectionOverride selectionOverride = map != null ? map.get(itemArray22) : null;
                if (selectionOverride != null) {
                    throw new NoSuchMethodError();
                }
            }
        }
        TrackSelectionData trackSelectionData = new TrackSelectionData(iArr5, itemArray2Arr, iArr3, iArr2, unmappedGroups);
        RendererConfiguration[] rendererConfigurationArr = new RendererConfiguration[rendererArr.length];
        for (int i12 = 0; i12 < rendererArr.length; i12++) {
            // Non-null sources get the default configuration; null sources get none.
            rendererConfigurationArr[i12] = trackSourceArrCreateRenderers[i12] != null ? RendererConfiguration.DEFAULT : null;
        }
        return new FrameState(itemArray2, new TrackSelectionArray(trackSourceArrCreateRenderers), trackSelectionData, rendererConfigurationArr);
    }

    public final void setRendererDisabled(int i, boolean z) {
        // An unchanged value returns before invalidate. An index never set reads as false, so
        // enabling it is a no-op.
        if (this.rendererDisabled.get(i) == z) {
            return;
        }
        this.rendererDisabled.put(i, z);
        invalidate();
    }

    /**
     * Receives per-renderer groups and support arrays indexed by renderer. The returned array must
     * have at least one entry per renderer for the loop above.
     */
    public abstract TrackSource[] createRenderers(RendererCapabilities[] rendererArr, ItemArray2[] itemArray2Arr, int[][][] iArr);
}
