/*
 * Builds a table once at class load that maps each listed FieldType ordinal to a fixed switch
 * index from 1 to 17. Code can then switch on these stable ints rather than on ordinals.
 */
package ads.client;

/**
 * Switch indices for {@link FieldType} constants, indexed by ordinal.
 */
public final class FieldTypeSwitchMap {

  /** The map. Indexed by {@link FieldType} ordinal. */
  public static final int[] TABLE;

  static {
    // Sized to every FieldType constant, so any constant not assigned below keeps 0, a value that
    // no listed type uses.
    TABLE = new int[FieldType.values().length];
    TABLE[FieldType.BOOL.ordinal()] = 1;
    TABLE[FieldType.BYTES.ordinal()] = 2;
    TABLE[FieldType.DOUBLE.ordinal()] = 3;
    TABLE[FieldType.FIXED32.ordinal()] = 4;
    TABLE[FieldType.SFIXED32.ordinal()] = 5;
    TABLE[FieldType.FIXED64.ordinal()] = 6;
    TABLE[FieldType.SFIXED64.ordinal()] = 7;
    TABLE[FieldType.FLOAT.ordinal()] = 8;
    TABLE[FieldType.ENUM.ordinal()] = 9;
    TABLE[FieldType.INT32.ordinal()] = 10;
    TABLE[FieldType.UINT32.ordinal()] = 11;
    TABLE[FieldType.INT64.ordinal()] = 12;
    TABLE[FieldType.UINT64.ordinal()] = 13;
    TABLE[FieldType.MESSAGE.ordinal()] = 14;
    TABLE[FieldType.SINT32.ordinal()] = 15;
    TABLE[FieldType.SINT64.ordinal()] = 16;
    TABLE[FieldType.STRING.ordinal()] = 17;
  }
}
