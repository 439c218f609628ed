package ads.client;

/**
 * Declares no members of its own; everything comes from AbstractRecordBase.
 */
public abstract class BaseRecord extends AbstractRecordBase {
}
