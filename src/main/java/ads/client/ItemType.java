package ads.client;

/** The type of a BatchRequest item, a message enum: the item keeps its wire number. */
public interface ItemType extends ProtoEnum {
}
