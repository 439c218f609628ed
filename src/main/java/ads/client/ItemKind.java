package ads.client;

/** The kind of a BatchRequest item, a message enum: the item keeps its wire number. */
public interface ItemKind extends ProtoEnum {
}
