package ads.client;

import java.util.Collections;
import java.util.List;

/** Stores HEVC initialization data for a media source. */
public final class HevcConfig {

  public final List<byte[]> nalUnits;
  public final int nalUnitLengthSize;

  public HevcConfig(List<byte[]> nalUnits, int nalUnitLengthSize) {
    this.nalUnits = nalUnits;
    this.nalUnitLengthSize = nalUnitLengthSize;
  }

  /**
   * Creates a HevcConfig instance from the HEVC configuration contained in {@code data}.
   *
   * @param data A {@link NalBuffer} with the source of the data to parse. Note the position
   *     increment from calling this function.
   * @throws DataSourceException If the data cannot be parsed as an HEVC configuration.
   */
  public static HevcConfig parse(NalBuffer data) throws DataSourceException {
    try {
      // Skip the fixed-size header fields.
      data.skipBytes(21);
      // Only the low two bits are kept, and 1 is added on return. For example, 3 gives 4-byte
      // length fields.
      int lengthSizeMinusOne = data.readUnsignedByte() & 0x03;

      int numberOfArrays = data.readUnsignedByte();
      int csdLength = 0;
      // The first pass only sizes the buffer. The saved position lets the second pass re-read the
      // same arrays.
      int initializationDataPosition = data.getPosition();
      // Calculate the combined size of all NAL units.
      for (int i = 0; i < numberOfArrays; i++) {
        // Skip the array header byte.
        data.skipBytes(1);
        int numberOfNalUnits = data.readUnsignedShort();
        for (int j = 0; j < numberOfNalUnits; j++) {
          int nalUnitLength = data.readUnsignedShort();
          // For example, two units of 10 and 20 bytes give (4 + 10) + (4 + 20) = 38.
          csdLength += 4 /* start code prefix */ + nalUnitLength;
          data.skipBytes(nalUnitLength);
        }
      }

      // Concatenate the NAL units into a single byte[], each prefixed with the NAL unit start
      // code.
      data.setPosition(initializationDataPosition);
      byte[] csdData = new byte[csdLength];
      int offset = 0;
      for (int i = 0; i < numberOfArrays; i++) {
        // Skip the array header byte.
        data.skipBytes(1);
        int numberOfNalUnits = data.readUnsignedShort();
        for (int j = 0; j < numberOfNalUnits; j++) {
          int nalUnitLength = data.readUnsignedShort();
          System.arraycopy(LengthPrefixedBytes.START_CODE, 0, csdData, offset, LengthPrefixedBytes.START_CODE.length);
          offset += LengthPrefixedBytes.START_CODE.length;
          System.arraycopy(
                  data.data, data.getPosition(), csdData, offset, nalUnitLength);

          offset += nalUnitLength;
          data.skipBytes(nalUnitLength);
        }
      }

      // With no NAL units, the list is null rather than empty.
      List<byte[]> initializationData = csdLength == 0 ? null : Collections.singletonList(csdData);
      return new HevcConfig(initializationData, lengthSizeMinusOne + 1);
    } catch (ArrayIndexOutOfBoundsException e) {
      throw new DataSourceException("Error parsing HEVC config", e);
    }
  }
}
