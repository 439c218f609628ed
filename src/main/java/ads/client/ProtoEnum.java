/*
 * Bridges enum constants into CountSource, so callers reading size() get the constant's wire
 * number unchanged.
 */
package ads.client;

/**
 * A message enum's constant with its wire number. The message enums that implement CountSource
 * give the same number as size(); this one names it getNumber and hands it on as size().
 */
public interface ProtoEnum extends CountSource {
    int getNumber();

    @Override
    default int size() {
        return getNumber();
    }
}
