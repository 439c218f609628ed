/*
 * A timeline with no windows and no periods. Both counts are zero, every window or period lookup
 * throws IndexOutOfBoundsException whatever the index, and every uid lookup reports -1 for not
 * found.
 */
package ads.client;

/**
 * An empty {@link Timeline}.
 */
public final class EmptyTimeline extends Timeline {
    @Override
    public int getWindowCount() {
        return 0;
    }

    @Override
    public PositionInfo getWindow(int windowIndex, final PositionInfo window, boolean setIds,
            long defaultPositionProjectionUs) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getPeriodCount() {
        return 0;
    }

    @Override
    public TimelinePeriod getPeriod(int windowIndex, final TimelinePeriod period, boolean setIds) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getIndexOfPeriod(final Object uid) {
        return -1;
    }
}
