/*
 * Turns one MP4 trak box plus the movie header into a MediaPeriodInfo: track id, handler type,
 * media timescale, duration in microseconds, a sample format and per-entry encryption data.
 * parseTrak reads the handler, track, movie and media headers, then walks every sample description
 * entry in stsd and branches on its type to AVC video, AAC, AC-3 or E-AC-3 audio, timed text, or
 * MPEG-4 video. parseTencInfo and parseEsdsPayload parse the protection and elementary stream
 * boxes found inside those entries. All reads share the NalBuffer position, so each step first
 * seeks to an absolute offset; malformed sizes fail through
 * ImpossibleSourceFileException.checkArgument.
 */
package ads.client;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Parses a trak atom. */
public final class Mp4TrackParser {
  public static MediaPeriodInfo parseTrak(Mp4Container trak, Mp4Header mvhd) {
    Mp4Container mdia = trak.getContainer(Mp4BoxTypes.MDIA);
    NalBuffer hdlr = mdia.getLeaf(Mp4BoxTypes.HDLR).data;
    // Skips the 8-byte box header, the 4-byte version and flags and the 4-byte pre_defined field
    // to reach the handler type.
    hdlr.setPosition(16);
    int trackType = hdlr.readInt();
    // Only the handler types 'soun', 'vide', 'text' and 'tmcd' are parsed.
    if (trackType != 1936684398
        && trackType != 1986618469
        && trackType != 1952807028
        && trackType != 1953325924) {
      // Other handlers yield null, so callers must expect no track for such a trak.
      return null;
    }

    NalBuffer tkhd = trak.getLeaf(Mp4BoxTypes.TKHD).data;
    // Position 8 is just past the box header; the int read next carries the version and flags.
    tkhd.setPosition(8);
    int version = Mp4BoxTypes.getVersion(tkhd.readInt());
    // Version 0 stores creation and modification times as 32-bit values (8 bytes), version 1 as
    // 64-bit values (16 bytes).
    tkhd.skip(version == 0 ? 8 : 16);
    int trackId = tkhd.readInt();
    // Skips the reserved int between the track id and the duration.
    tkhd.skip(4);
    int durationPosition = tkhd.getPosition();
    int durationByteCount = version == 0 ? 4 : 8;
    // A duration made only of 0xFF bytes is unknown.
    boolean durationUnknown = true;
    // Checks the raw bytes without moving the position; for example, a version 0 header whose
    // duration bytes are FF FF FF FF counts as unknown rather than as 4294967295.
    for (int i = 0; i < durationByteCount; i++) {
      if (tkhd.data[durationPosition + i] != -1) {
        durationUnknown = false;
        break;
      }
    }
    long duration;
    if (durationUnknown) {
      // The position must still move past the field so the buffer stays aligned with the header
      // layout.
      tkhd.skip(durationByteCount);
      duration = -1L;
    } else {
      duration = version == 0 ? tkhd.readUnsignedInt() : tkhd.readLong();
    }

    NalBuffer mvhdData = mvhd.data;
    mvhdData.setPosition(8);
    mvhdData.skip(Mp4BoxTypes.getVersion(mvhdData.readInt()) == 0 ? 8 : 16);
    long movieTimescale = mvhdData.readUnsignedInt();
    long durationUs;
    if (duration == -1L) {
      durationUs = -1L;
    } else {
      // The tkhd duration is in the movie timescale from mvhd; for example, 90000 units at
      // timescale 600 give 150000000 microseconds.
      durationUs = Util.scaleLargeTimestamp(duration, 1000000L, movieTimescale);
    }

    Mp4Container stbl = mdia.getContainer(Mp4BoxTypes.MINF).getContainer(Mp4BoxTypes.STBL);
    NalBuffer mdhd = mdia.getLeaf(Mp4BoxTypes.MDHD).data;
    mdhd.setPosition(8);
    // Same version rule as above with the test inverted: nonzero versions skip 16 bytes.
    mdhd.skip(Mp4BoxTypes.getVersion(mdhd.readInt()) != 0 ? 16 : 8);
    // Passed on to MediaPeriodInfo as the track's timescale; durationUs does not depend on it.
    long mediaTimescale = mdhd.readUnsignedInt();

    NalBuffer stsd = stbl.getLeaf(Mp4BoxTypes.STSD).data;
    // Skips the box header and the version and flags to reach the entry count.
    stsd.setPosition(12);
    int entryCount = stsd.readInt();
    // Every entry takes at least one byte, so a count above the bytes left is rejected before it
    // sizes the SlotRing.
    ImpossibleSourceFileException.checkArgument(
        entryCount >= 0 && entryCount <= stsd.data.length - stsd.getPosition(),
        "entryCount out of range");
    // holder collects the results: cursor ends as the format of the last parsed entry, slots[i] as
    // entry i's encryption data, and index as the AVC NAL length size.
    SlotRing holder = new SlotRing(entryCount);
    for (int i = 0; i < entryCount; i++) {
      int childPosition = stsd.getPosition();
      int childAtomSize = stsd.readInt();
      ImpossibleSourceFileException.checkArgument(childAtomSize > 0, "childAtomSize should be positive");
      int childAtomType = stsd.readInt();
      if (childAtomType == Mp4BoxTypes.AVC1
          || childAtomType == Mp4BoxTypes.AVC3
          || childAtomType == Mp4BoxTypes.ENCV) {
        // Seeks back to just after the entry's size and type, then skips the fixed visual sample
        // entry fields that come before width.
        stsd.setPosition(childPosition + 8);
        stsd.skip(24);
        int width = stsd.readUnsignedShort();
        int height = stsd.readUnsignedShort();
        // Skips the rest of the fixed visual sample entry, ending at the first child box.
        stsd.skip(50);
        int childAtomPosition = stsd.getPosition();
        float pixelWidthHeightRatio = 1.0F;
        List<byte[]> initializationData = null;
        int childSize;
        // Child boxes are walked by their sizes until the entry's own size is used up; each turn
        // seeks to the child start, so reads inside one branch cannot misalign the next.
        for (; childAtomPosition - childPosition < childAtomSize; childAtomPosition += childSize) {
          stsd.setPosition(childAtomPosition);
          int childStart = stsd.getPosition();
          childSize = stsd.readInt();
          // Stops at a zero-sized atom that reaches the end of the entry.
          if (childSize == 0 && stsd.getPosition() - childPosition == childAtomSize) {
            break;
          }
          ImpossibleSourceFileException.checkArgument(childSize > 0, "childAtomSize should be positive");
          int childType = stsd.readInt();
          if (childType == Mp4BoxTypes.AVCC) {
            // The extra 4 bytes pass the configuration version, profile, compatibility and level
            // bytes of the avcC record.
            stsd.setPosition(childStart + 8 + 4);
            // The low two bits hold the length size minus one; for example, a byte of 0xFF gives 3
            // + 1 = 4-byte NAL lengths.
            int nalUnitLengthFieldLength = (stsd.readUnsignedByte() & 3) + 1;
            if (nalUnitLengthFieldLength == 3) {
              throw new IllegalStateException();
            }
            List<byte[]> nalUnits = new ArrayList<>();
            // The low five bits hold the SPS count; the PPS count that follows uses the whole
            // byte.
            int spsCount = stsd.readUnsignedByte() & 0x1f;
            for (int j = 0; j < spsCount; j++) {
              // SPS and then PPS units go into one list, which becomes the format's initialization
              // data.
              nalUnits.add(LengthPrefixedBytes.readLengthPrefixed(stsd));
            }
            int ppsCount = stsd.readUnsignedByte();
            for (int j = 0; j < ppsCount; j++) {
              nalUnits.add(LengthPrefixedBytes.readLengthPrefixed(stsd));
            }
            initializationData = nalUnits;
            // holder.index is shared across entries, so the last avcC seen sets the NAL length
            // size.
            holder.index = nalUnitLengthFieldLength;
          } else if (childType == Mp4BoxTypes.SINF) {
            // parseTencInfo moves the position, which does no harm because the loop seeks back to
            // childAtomPosition on each turn.
            holder.slots[i] = parseTencInfo(stsd, childStart, childSize);
          } else if (childType == Mp4BoxTypes.PASP) {
            stsd.setPosition(childStart + 8);
            // For example, spacings of 4 and 3 give a ratio of 1.3333334.
            pixelWidthHeightRatio = (float) stsd.readUnsignedIntToInt() / stsd.readUnsignedIntToInt();
          }
        }
        // Without avcC the format gets null initialization data, and without pasp the ratio stays
        // 1.0.
        holder.cursor =
            MediaFormatWrapper.createVideo(
                "video/avc", -1, durationUs, width, height, pixelWidthHeightRatio, initializationData);
      } else if (childAtomType == Mp4BoxTypes.MP4A
          || childAtomType == Mp4BoxTypes.ENCA
          || childAtomType == Mp4BoxTypes.AC3
          || childAtomType == Mp4BoxTypes.EAC3) {
        stsd.setPosition(childPosition + 8);
        // Skips the fixed audio sample entry fields that come before the channel count.
        stsd.skip(16);
        int channelCount = stsd.readUnsignedShort();
        int sampleSize = stsd.readUnsignedShort();
        stsd.skip(4);
        // Read as 16.16 fixed point; for MP4A and ENCA entries a later esds box replaces this rate
        // and the channel count.
        int sampleRate = stsd.readUnsignedFixedPoint1616();
        int childAtomPosition = stsd.getPosition();
        byte[] esdsPayload = null;
        boolean formatParsed = false;
        int childSize;
        for (; childAtomPosition - childPosition < childAtomSize; childAtomPosition += childSize) {
          stsd.setPosition(childAtomPosition);
          int childStart = stsd.getPosition();
          childSize = stsd.readInt();
          ImpossibleSourceFileException.checkArgument(childSize > 0, "childAtomSize should be positive");
          int childType = stsd.readInt();
          // esds and sinf are only examined for MP4A and ENCA entries; AC3 and EAC3 entries only
          // look for dac3 and dec3.
          if (childAtomType == Mp4BoxTypes.MP4A || childAtomType == Mp4BoxTypes.ENCA) {
            if (childType == Mp4BoxTypes.ESDS) {
              esdsPayload = parseEsdsPayload(stsd, childStart);
              // The decoder-specific config, not the sample entry header, decides the rate and
              // channels; its raw bytes are also kept as initialization data.
              Pair config = AacConfigUtil.parseChannelConfig(esdsPayload);
              sampleRate = (Integer) config.first;
              channelCount = (Integer) config.second;
            } else if (childType == Mp4BoxTypes.SINF) {
              holder.slots[i] = parseTencInfo(stsd, childStart, childSize);
            }
          } else if (childAtomType == Mp4BoxTypes.AC3 && childType == Mp4BoxTypes.DAC3) {
            stsd.setPosition(childStart + 8);
            holder.cursor = Ac3Util.parseAc3Format(stsd);
            formatParsed = true;
            // A dac3 or dec3 box yields the full format, so the walk stops here and the generic
            // audio format below is not built.
            break;
          } else if (childAtomType == Mp4BoxTypes.EAC3 && childType == Mp4BoxTypes.DEC3) {
            stsd.setPosition(childStart + 8);
            holder.cursor = Ac3Util.parseEac3Format(stsd);
            formatParsed = true;
            break;
          }
        }
        if (!formatParsed) {
          // MP4A and ENCA entries both map to audio/mp4a-latm.
          holder.cursor =
              MediaFormatWrapper.createAudio(
                  childAtomType == Mp4BoxTypes.AC3
                      ? "audio/ac3"
                      : childAtomType == Mp4BoxTypes.EAC3 ? "audio/eac3" : "audio/mp4a-latm",
                  sampleSize,
                  durationUs,
                  channelCount,
                  sampleRate,
                  esdsPayload == null ? null : Collections.singletonList(esdsPayload));
        }
      } else if (childAtomType == Mp4BoxTypes.TX3G) {
        // Timed text gets a TTML format; none of the entry's fields are read.
        holder.cursor = MediaFormatWrapper.createTtml();
      } else if (childAtomType == Mp4BoxTypes.MP4V) {
        stsd.setPosition(childPosition + 8);
        stsd.skip(24);
        int width = stsd.readUnsignedShort();
        int height = stsd.readUnsignedShort();
        stsd.skip(50);
        List<byte[]> initializationData = new ArrayList<>(1);
        int childAtomPosition = stsd.getPosition();
        // Only esds children contribute, each adding its decoder-specific bytes to
        // initializationData.
        while (childAtomPosition - childPosition < childAtomSize) {
          stsd.setPosition(childAtomPosition);
          int childStart = stsd.getPosition();
          int childSize = stsd.readInt();
          ImpossibleSourceFileException.checkArgument(childSize > 0, "childAtomSize should be positive");
          if (stsd.readInt() == Mp4BoxTypes.ESDS) {
            initializationData.add(parseEsdsPayload(stsd, childStart));
          }
          childAtomPosition += childSize;
        }
        holder.cursor =
            MediaFormatWrapper.createVideoDefault(
                "video/mp4v-es", -1, durationUs, width, height, initializationData);
      }
      // Seeks to the next entry by the declared size whatever the branch read, so unknown entry
      // types are simply stepped over.
      stsd.setPosition(childPosition + childAtomSize);
    }
    // Only the last entry's format survives in holder.cursor, while slots keeps one value per
    // entry.
    return new MediaPeriodInfo(
        trackId,
        trackType,
        mediaTimescale,
        durationUs,
        holder.cursor,
        holder.slots,
        holder.index);
  }

  /**
   * Parses an sinf atom.
   *
   * @param parent The buffer containing the sinf atom.
   * @param position The position of the sinf atom.
   * @param size The size of the sinf atom.
   * @return A {@link SampleChunk} with the contents of the tenc box in the schi box, or null.
   */
  public static SampleChunk parseTencInfo(
      NalBuffer parent,
      int position,
      int size) {
    int childAtomSize;
    SampleChunk out = null;

    // Children start 8 bytes past the sinf header and are walked until size bytes are used up.
    for (int childPosition = position + 8; childPosition - position < size; childPosition += childAtomSize) {
      parent.setPosition(childPosition);
      childAtomSize = parent.readInt();
      ImpossibleSourceFileException.checkArgument(childAtomSize > 0, "childAtomSize should be positive");
      int childAtomType = parent.readInt();
      if (childAtomType == Mp4BoxTypes.FRMA) {
        parent.readInt();
      } else if (childAtomType == Mp4BoxTypes.SCHM) {
        parent.skip(4);
        parent.readInt();
        parent.readInt();
      } else if (childAtomType == Mp4BoxTypes.SCHI) {
        // Walks the children of schi looking for tenc.
        int tencInfoPosition = childPosition + 8;
        boolean foundTenc = false;
        while (tencInfoPosition - childPosition < childAtomSize) {
          parent.setPosition(tencInfoPosition);
          int tencInfoSize = parent.readInt();
          int tencInfoHeader = parent.readInt();
          if (tencInfoHeader == Mp4BoxTypes.TENC) {
            // Skips the version and flags of tenc.
            parent.skip(4);
            int firstInt = parent.readInt();
            // The int packs the default encrypted flag above the low byte and the IV size in the
            // low byte; for example, 0x00000108 gives encrypted true and an 8-byte IV.
            boolean defaultIsEncrypted = firstInt >> 8 == 1;
            int defaultIvSize = firstInt & 0xFF;
            byte[] defaultKeyId = new byte[16];
            parent.readBytes(defaultKeyId, 0, 16);
            out = new SampleChunk(defaultIsEncrypted, defaultIvSize, defaultKeyId);
            foundTenc = true;
            break;
          }
          ImpossibleSourceFileException.checkArgument(tencInfoSize > 0, "childAtomSize should be positive");
          tencInfoPosition += tencInfoSize;
        }
        // A schi without tenc sets out back to null, even when an earlier schi had set it.
        if (!foundTenc) {
          out = null;
        }
      }
    }

    // Null when no schi holding a tenc was found.
    return out;
  }

  /**
   * Parses an esds atom.
   *
   * @param parent The buffer containing the esds atom.
   * @param position The position of the start of the esds atom in the buffer.
   * @return The decoder specific info bytes.
   */
  public static byte[] parseEsdsPayload(NalBuffer parent, int position) {
    byte[] codecSpecificData;
    // Skips the box header and the version and flags to reach the ES descriptor tag.
    parent.setPosition(position + 8 + 4);
    parent.skip(1);
    int esDescriptorSize = parent.readUnsignedByte();
    while (esDescriptorSize > 127) {
      esDescriptorSize = parent.readUnsignedByte();
    }
    // Skips the ES id.
    parent.skip(2);
    int streamDependenceFlag = parent.readUnsignedByte();
    // Flag bits: 128 adds 2 bytes, 64 adds a block whose length is the next unsigned short, and 32
    // adds 2 more bytes.
    if ((streamDependenceFlag & 128) != 0) {
      parent.skip(2);
    }
    if ((streamDependenceFlag & 64) != 0) {
      parent.skip(parent.readUnsignedShort());
    }
    if ((streamDependenceFlag & 32) != 0) {
      parent.skip(2);
    }
    // Skips the decoder config descriptor tag.
    parent.skip(1);
    int decoderConfigSize = parent.readUnsignedByte();
    while (decoderConfigSize > 127) {
      decoderConfigSize = parent.readUnsignedByte();
    }
    // Skips the 13 fixed bytes of the decoder config, then the decoder-specific info tag.
    parent.skip(13);
    parent.skip(1);
    // The size is stored in 7-bit groups; a set high bit means that another byte follows.
    int sizeByte = parent.readUnsignedByte();
    int audioSpecificConfigSize = sizeByte & 127;
    // For example, the bytes 0x81 0x05 give (1 << 7) | 5 = 133.
    while (sizeByte > 127) {
      sizeByte = parent.readUnsignedByte();
      audioSpecificConfigSize = audioSpecificConfigSize << 7 | (sizeByte & 127);
    }
    // Rejects sizes beyond the bytes left before allocating; a shift that overflows into a
    // negative size fails the >= 0 test.
    ImpossibleSourceFileException.checkArgument(
        audioSpecificConfigSize >= 0
            && audioSpecificConfigSize <= parent.data.length - parent.getPosition(),
        "audioSpecificConfigSize out of range");
    codecSpecificData = new byte[audioSpecificConfigSize];
    parent.readBytes(codecSpecificData, 0, audioSpecificConfigSize);
    return codecSpecificData;
  }
}
