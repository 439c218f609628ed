package ads.signals.internal;

/**
 * The Adjustable args in dp of the displayed close-button
 */
public final class ButtonMetrics
{
    public int left = 0;
    public int right = 0;
    public int bottom = 0;
    /**
     * Icon size in dp. The defaults give a 32x32 dp button, because the paddings add to the size.
     */
    public int size = 32;
}
