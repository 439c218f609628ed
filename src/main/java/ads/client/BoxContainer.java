/*
 * Anything that exposes its parsed boxes as a list, whether top-level or nested.
 */
package ads.client;

import java.util.List;

/** Holds boxes read from a file or from a box's payload. */
public interface BoxContainer {
    List<DataSink> getBoxes();
}
