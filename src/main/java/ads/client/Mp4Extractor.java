/*
 * Parses an MP4 file as a state machine in parserState: state 0 reads an atom header, state 1
 * reads or skips the atom body and closes finished containers, and the default state streams
 * samples. During the first two states it builds a tree of container and leaf atoms on
 * containerStack. When the moov container closes, each accepted track's tables are expanded into
 * per-sample offset, size, timestamp and flag arrays, the tracks are registered with the
 * ExtractorOutput, and sample reading begins. Each read call returns 0 after one sample, 1 when
 * the caller must move the input to positionHolder.value, and -1 at the end. adjustPosition moves
 * every track to a sync sample for a given time.
 */
package ads.client;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public final class Mp4Extractor implements StreamReader, TimeAdjuster {
    /**
     * Holds the 8-byte header of the current atom, plus 8 more bytes when an extended size is
     * present.
     */
    public final NalBuffer atomHeaderBuffer;
    public int atomType;
    /**
     * Body of a parsed leaf atom, or null when its body is to be skipped. Its first 8 bytes are a
     * copy of the header.
     */
    public NalBuffer atomData;
    public long atomSize;
    public int headerSize;
    public ExtractorOutput output;
    public int parserState;
    /**
     * File offset reached by atom parsing, advanced by header and body sizes rather than read from
     * the input. Sample reading uses input.getPosition instead.
     */
    public long position;
    /**
     * Open containers; the top one collects every child read until its end offset is reached.
     */
    public final Stack<Mp4Container> containerStack;
    /**
     * Accepted tracks, set when moov closes. The sample state and adjustPosition both require
     * them.
     */
    public TrackHolder[] tracks;
    /**
     * Output bytes of the current sample written so far; reset after each sample.
     */
    public int sampleBytesWritten;
    /**
     * Output size of the current sample, which grows as NAL length fields are expanded into start
     * codes.
     */
    public int sampleEnd;
    public final NalBuffer nalPrefixBuffer;
    public final NalBuffer nalLengthBuffer;
    /**
     * Bytes left in the NAL unit being copied. Zero means the next input bytes are a length field.
     */
    public int pendingSampleBytes;

    @Override
    public long adjustPosition(long l) {
        // Each track picks the last sync sample at or before l, or failing that the first sync
        // sample after it. The smallest file offset among the picked samples is returned, so
        // reading can resume from the earliest byte any track needs.
        long minAdjustedSampleTimeUs = Long.MAX_VALUE;
        for (int trackIndex = 0; trackIndex < tracks.length; trackIndex++) {
            TrackSampleTable trackSampleTable = tracks[trackIndex].sampleTable;

            // Last sync sample at or before the requested time.
            int sampleIndex = Util.binarySearchFloor(trackSampleTable.timestampsUs, l, true, false);
            // The floor search can land on a non-sync sample, so the loop steps back until it
            // finds a sync sample (flag bit 1) at or before l. For example, with timestamps 0, 40
            // and 80, sync only at 0, and l = 70, the search gives index 1, which is not sync, so
            // it steps back to 0.
            while (sampleIndex >= 0
                    && (trackSampleTable.timestampsUs[sampleIndex] > l || !((trackSampleTable.flags[sampleIndex] & 1) != 0))) {
                sampleIndex--;
            }
            if (sampleIndex < 0) {
                sampleIndex = -1;
            }
            // No sync sample exists at or before l, for example when l precedes the first one, so
            // the search goes forward instead. If there is no sync sample at all, the index stays
            // -1.
            if (sampleIndex == -1) {
                // Otherwise the first sync sample at or after it.
                sampleIndex = Util.binarySearchCeil(trackSampleTable.timestampsUs, l, true, false);
                while (true) {
                    if (sampleIndex < trackSampleTable.timestampsUs.length) {
                        boolean primaryCandidate = (trackSampleTable.timestampsUs[sampleIndex] >= l) && ((trackSampleTable.flags[sampleIndex] & 1) != 0);
                        if (primaryCandidate) {
                            break;
                        }
                        sampleIndex++;
                    } else {
                        sampleIndex = -1;
                        break;
                    }
                }
            }

            // Setting sampleIndex is what repositions the track for the next read in the sample
            // state.
            tracks[trackIndex].sampleIndex = sampleIndex;
            // The value compared here is the sample's byte offset, not its timestamp.
            long trackMinTimeUs = trackSampleTable.offsets[tracks[trackIndex].sampleIndex];
            if (trackMinTimeUs < minAdjustedSampleTimeUs) {
                minAdjustedSampleTimeUs = trackMinTimeUs;
            }
        }
        return minAdjustedSampleTimeUs;
    }


    public Mp4Extractor() {
        atomHeaderBuffer = new NalBuffer(16);
        containerStack = new Stack<>();
        // nalPrefixBuffer holds the 4-byte start code written before each NAL unit;
        // nalLengthBuffer receives each NAL length field.
        nalPrefixBuffer = new NalBuffer(LengthPrefixedBytes.START_CODE);
        nalLengthBuffer = new NalBuffer(4);
        // Parsing always begins in the atom header state.
        parserState = 0;
    }

    @Override
    public void init(ExtractorOutput output) {
        this.output = output;
    }

    @Override
    public void seek() {
        // Only the running offset and the partial sample counters are reset. parserState and
        // tracks are kept, so after moov has been parsed the next read goes straight to samples.
        position = 0L;
        sampleBytesWritten = 0;
        pendingSampleBytes = 0;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }


    @Override
    public int read(MediaInput input, TimeHolder positionHolder)
            throws IOException, InterruptedException {
        while (true) {
            switch (parserState) {
                case 0:
                    // A false return from readBytes ends parsing with -1 before any header byte is
                    // used.
                    if (!input.readBytes(atomHeaderBuffer.data, 0, 8, true)) {
                        return -1;
                    }
                    atomHeaderBuffer.setPosition(0);
                    // The header is a 32-bit unsigned size followed by a 32-bit type. A size of 1
                    // means a 64-bit size follows the type.
                    atomSize = atomHeaderBuffer.readUnsignedInt();
                    atomType = atomHeaderBuffer.readInt();
                    if (atomSize == 1L) {
                        // 64-bit extended size follows the type.
                        input.readFully(atomHeaderBuffer.data, 8, 8);
                        atomSize = atomHeaderBuffer.readLong();
                        // position now points at the first body byte, which the end-offset
                        // arithmetic below relies on.
                        position += 16L;
                        headerSize = 16;
                    } else {
                        position += 8L;
                        headerSize = 8;
                    }

                    boolean isContainerAtom = (atomType == Mp4BoxTypes.MOOV || atomType == Mp4BoxTypes.TRAK)
                            || (atomType == Mp4BoxTypes.MDIA || atomType == Mp4BoxTypes.MINF)
                            || atomType == Mp4BoxTypes.STBL;

                    // Container atoms have no body to read here. Their end is start + atomSize
                    // because position already counts the header: a header at 0 with size 1000 and
                    // header size 8 gives position 8 and end 8 + 1000 - 8 = 1000. The state stays
                    // 0 so the children are parsed next.
                    if (isContainerAtom) {
                        if (atomSize == 1L) {
                            containerStack.add(new Mp4Container(atomType, position + atomSize - headerSize));
                        } else {
                            containerStack.add(new Mp4Container(atomType, position + atomSize - headerSize));
                        }
                        parserState = 0;
                        break;
                    } else if (
                            atomType == Mp4BoxTypes.MDHD ||
                                    atomType == Mp4BoxTypes.MVHD ||
                                    atomType == Mp4BoxTypes.HDLR ||
                                    atomType == Mp4BoxTypes.VMHD ||
                                    atomType == Mp4BoxTypes.SMHD ||
                                    atomType == Mp4BoxTypes.STSD ||
                                    atomType == Mp4BoxTypes.AVC1 ||
                                    atomType == Mp4BoxTypes.AVCC ||
                                    atomType == Mp4BoxTypes.MP4A ||
                                    atomType == Mp4BoxTypes.ESDS ||
                                    atomType == Mp4BoxTypes.STTS ||
                                    atomType == Mp4BoxTypes.STSS ||
                                    atomType == Mp4BoxTypes.CTTS ||
                                    atomType == Mp4BoxTypes.STSC ||
                                    atomType == Mp4BoxTypes.STSZ ||
                                    atomType == Mp4BoxTypes.STCO ||
                                    atomType == Mp4BoxTypes.CO64 ||
                                    atomType == Mp4BoxTypes.TKHD) {
                        // Parsed leaf atoms are read whole into memory, so their size must fit an
                        // int.
                        Preconditions.checkState(atomSize < 2147483647L);
                        atomData = new NalBuffer((int) atomSize);
                        // Copying the header keeps offsets in atomData equal to offsets in the
                        // atom. The table reads below start at 12 to skip the 8-byte header and 4
                        // bytes of version and flags.
                        System.arraycopy(atomHeaderBuffer.data, 0, atomData.data, 0, 8);
                        parserState = 1;
                    } else {
                        // Unrecognised atoms keep no data and are skipped in state 1.
                        atomData = null;
                        parserState = 1;
                    }
                    break;
                case 1:
                    // State 1 always returns to header parsing afterwards, whether the body was
                    // read, skipped or left for the caller to seek over.
                    parserState = 0;
                    long sizeDiff;
                    // position jumps to the atom's end before any body bytes are consumed, so the
                    // container check below compares against that end offset.
                    sizeDiff = position + (atomSize - headerSize);
                    position = sizeDiff;
                    long bytesToSkip = atomSize - headerSize;

                    // Large unparsed atoms are seeked over instead of skipped.
                    boolean onParsedAtomPositionExtendsBeyond256Mb = false;
                    // Skipped atoms of 262144 bytes or more are not read through. Instead their
                    // end offset is handed to the caller, and read returns 1 so the caller
                    // repositions the input.
                    if (atomData == null && (atomSize >= 262144L || atomSize > 2147483647L)) {
                        onParsedAtomPositionExtendsBeyond256Mb = true;
                    }

                    if (onParsedAtomPositionExtendsBeyond256Mb) {
                        positionHolder.value = position;
                    } else {
                        if (atomData != null) {
                            // The body is stored after the header copy. If no container is open,
                            // the atom is read but dropped.
                            input.readFully(atomData.data, headerSize, (int) bytesToSkip);
                            if (!containerStack.isEmpty()) {
                                containerStack.peek().leafChildren.add(new Mp4Header(atomType, atomData));
                            }
                        } else {
                            input.skipBytes((int) bytesToSkip);
                        }
                    }

                    // Several containers can end at the same offset, for example stbl, minf, mdia
                    // and trak all ending with their last leaf. The loop therefore pops until the
                    // top container still has bytes left.
                    while (!containerStack.isEmpty() && containerStack.peek().endPosition == position) {
                        Mp4Container containerAtom = containerStack.pop();
                        // Closing moov triggers track building; any other closed container becomes
                        // a child of its parent.
                        if (containerAtom.type == Mp4BoxTypes.MOOV) {
                            List<TrackHolder> tracks = new ArrayList<>();
                            for (int i = 0; i < containerAtom.containerChildren.size(); i++) {
                                Mp4Container trackAtom = containerAtom.containerChildren.get(i);
                                if (trackAtom.type == Mp4BoxTypes.TRAK) {
                                    // Tracks rejected by parseTrak are left out, as are tracks
                                    // whose sampleCount field is neither of two accepted values.
                                    MediaPeriodInfo info = Mp4TrackParser.parseTrak(trackAtom, containerAtom.getLeaf(Mp4BoxTypes.MVHD));
                                    if (info == null) {
                                        continue;
                                    }
                                    if (!(info.sampleCount == 1936684398 || info.sampleCount == 1986618469)) {
                                        continue;
                                    }
                                    Mp4Container stco;
                                    NalBuffer stts;
                                    NalBuffer stss;
                                    NalBuffer ctts;
                                    NalBuffer stsc;
                                    // The variable stco walks down from mdia through minf to the
                                    // stbl container. The code expects mdia, minf, stbl, stsz,
                                    // stsc and stts to be present, and a chunk offset atom as
                                    // either stco or co64.
                                    stco = trackAtom.getContainer(Mp4BoxTypes.MDIA);
                                    stco = stco.getContainer(Mp4BoxTypes.MINF);
                                    stco = stco.getContainer(Mp4BoxTypes.STBL);
                                    NalBuffer stsz = stco.getLeaf(Mp4BoxTypes.STSZ).data;
                                    Mp4Header chunkOffsetsAtom = stco.getLeaf(Mp4BoxTypes.STCO);
                                    if (chunkOffsetsAtom == null) {
                                        chunkOffsetsAtom = stco.getLeaf(Mp4BoxTypes.CO64);
                                    }
                                    NalBuffer chunkOffsets = chunkOffsetsAtom.data;
                                    stsc = stco.getLeaf(Mp4BoxTypes.STSC).data;
                                    stts = stco.getLeaf(Mp4BoxTypes.STTS).data;
                                    stss = null;
                                    Mp4Header stssAtom = stco.getLeaf(Mp4BoxTypes.STSS);
                                    if (stssAtom != null) {
                                        stss = stssAtom.data;
                                    }
                                    ctts = null;
                                    Mp4Header cttsAtom = stco.getLeaf(Mp4BoxTypes.CTTS);
                                    if (cttsAtom != null) {
                                        ctts = cttsAtom.data;
                                    }
                                    // The stsz body holds a fixed sample size and then a sample
                                    // count. A fixed size of zero means per-sample sizes follow,
                                    // one four-byte entry each.
                                    stsz.setPosition(12);
                                    int fixedSampleSize = stsz.readUnsignedIntToInt();
                                    int sampleCount = stsz.readUnsignedIntToInt();
                                    Preconditions.checkState(sampleCount >= 0);
                                    if (fixedSampleSize == 0) {
                                        // Each sample size entry occupies four bytes after the 20-byte header.
                                        Preconditions.checkState(sampleCount <= (stsz.data.length - 20) / 4);
                                    }
                                    int[] sizes = new int[sampleCount];
                                    long[] timestamps = new long[sampleCount];
                                    long[] offsets = new long[sampleCount];
                                    int[] flags = new int[sampleCount];
                                    chunkOffsets.setPosition(12);
                                    // The chunk count comes from stco or co64. The offset entries
                                    // that follow are read lazily as each chunk is reached.
                                    int chunkCount = chunkOffsets.readUnsignedIntToInt();
                                    stsc.setPosition(12);
                                    // stsc lists runs of chunks that share a samples-per-chunk
                                    // value. remainingChunkRuns counts the runs after the first.
                                    // remainingSamplesToNextRun holds the zero-based chunk index
                                    // where the next run starts, or -1 when there is only one run.
                                    int remainingChunkRuns = stsc.readUnsignedIntToInt() - 1;
                                    int firstChunkNumber = stsc.readInt();
                                    if (!(firstChunkNumber == 1)) {
                                        throw new IllegalStateException("stsc first chunk must be 1");
                                    }
                                    int samplesPerChunk = stsc.readUnsignedIntToInt();
                                    // Skips the sample description index of the run.
                                    stsc.skipBytes(4);
                                    int remainingSamplesToNextRun = remainingChunkRuns > 0 ? stsc.readUnsignedIntToInt() - 1 : -1;
                                    stts.setPosition(12);
                                    // stts gives runs of samples with an equal decode-time delta.
                                    // The first run is loaded now, and each later run is loaded
                                    // when the previous one is used up.
                                    int remainingTimestampDeltaChanges = stts.readUnsignedIntToInt() - 1;
                                    int remainingSamplesAtTimestampDelta = stts.readUnsignedIntToInt();
                                    int timestampDelta = stts.readUnsignedIntToInt();
                                    int remainingSamplesToCttsRun = 0;
                                    int remainingCttsChanges = 0;
                                    int cttsOffset = 0;
                                    // Without ctts the composition offset stays zero, so
                                    // presentation time equals decode time.
                                    if (ctts != null) {
                                        ctts.setPosition(12);
                                        remainingCttsChanges = ctts.readUnsignedIntToInt() - 1;
                                        remainingSamplesToCttsRun = ctts.readUnsignedIntToInt();
                                        cttsOffset = ctts.readInt();
                                    }
                                    int nextSyncSample = -1;
                                    int remainingSamplesUntilNextSync = 0;
                                    // Without stss every sample is sync. Otherwise nextSyncSample
                                    // is the zero-based index of the next listed sync sample.
                                    if (stss != null) {
                                        stss.setPosition(12);
                                        remainingSamplesUntilNextSync = stss.readUnsignedIntToInt();
                                        nextSyncSample = stss.readUnsignedIntToInt() - 1;
                                    }
                                    long offset;
                                    long timestamp = offset = 0L;
                                    // stco entries are 32-bit offsets; co64 entries are 64-bit.
                                    if (chunkOffsetsAtom.type == Mp4BoxTypes.STCO) {
                                        offset = chunkOffsets.readUnsignedInt();
                                    } else {
                                        offset = chunkOffsets.readUnsignedLong();
                                    }
                                    int chunkIndex = 0;
                                    int remainingSamplesInChunk = samplesPerChunk;
                                    // Suppose runs are (chunk 1, 2 samples) and (chunk 3, 1
                                    // sample), chunk offsets are 100, 200 and 300, and every
                                    // sample is 10 bytes. The samples then land at 100, 110, 200,
                                    // 210 and 300. The offset grows by each size inside a chunk
                                    // and jumps to the next chunk offset when a chunk ends. At
                                    // chunk index 2 the second run switches to one sample per
                                    // chunk.
                                    for (int j = 0; j < sampleCount; j++) {
                                        offsets[j] = offset;
                                        if (fixedSampleSize == 0) {
                                            sizes[j] = stsz.readUnsignedIntToInt();
                                        } else {
                                            sizes[j] = fixedSampleSize;
                                        }
                                        // The stored time is decode time plus the current
                                        // composition offset, still in track units until the
                                        // scaling below.
                                        timestamps[j] = timestamp + cttsOffset;
                                        if (stss == null) {
                                            // Flag bit 1 marks a sync sample; adjustPosition tests
                                            // this bit.
                                            flags[j] = 1;
                                        } else {
                                            flags[j] = 0;
                                        }
                                        if (j == nextSyncSample) {
                                            flags[j] = 1;
                                            if (--remainingSamplesUntilNextSync > 0) {
                                                nextSyncSample = stss.readUnsignedIntToInt() - 1;
                                            }
                                        }
                                        timestamp += timestampDelta;
                                        // When a stts run is used up the next one is loaded. The
                                        // last run is never replaced, so its counter ends at zero
                                        // when the table matches the sample count.
                                        if (--remainingSamplesAtTimestampDelta == 0 && remainingTimestampDeltaChanges > 0) {
                                            remainingSamplesAtTimestampDelta = stts.readUnsignedIntToInt();
                                            timestampDelta = stts.readUnsignedIntToInt();
                                            remainingTimestampDeltaChanges--;
                                        }
                                        if (ctts != null && --remainingSamplesToCttsRun == 0 && remainingCttsChanges > 0) {
                                            remainingSamplesToCttsRun = ctts.readUnsignedIntToInt();
                                            cttsOffset = ctts.readInt();
                                            remainingCttsChanges--;
                                        }
                                        // A finished chunk loads the next chunk offset instead of
                                        // adding the sample size.
                                        if (--remainingSamplesInChunk == 0) {
                                            chunkIndex++;
                                            if (chunkIndex < chunkCount) {
                                                if (chunkOffsetsAtom.type == Mp4BoxTypes.STCO) {
                                                    offset = chunkOffsets.readUnsignedInt();
                                                } else {
                                                    offset = chunkOffsets.readUnsignedLong();
                                                }
                                            }
                                            // The run switches when the new chunk index reaches
                                            // the start of the next run.
                                            if (chunkIndex == remainingSamplesToNextRun) {
                                                samplesPerChunk = stsc.readUnsignedIntToInt();
                                                stsc.skipBytes(4);
                                                if (--remainingChunkRuns > 0) {
                                                    remainingSamplesToNextRun = stsc.readUnsignedIntToInt() - 1;
                                                }
                                            }
                                            // After the last chunk the counter stays at zero,
                                            // which the check below expects.
                                            if (chunkIndex < chunkCount) {
                                                remainingSamplesInChunk = samplesPerChunk;
                                            }
                                        } else {
                                            offset += sizes[j];
                                        }
                                    }
                                    // Timestamps are rescaled in place by Util.scaleTimestamps
                                    // using 1000000 and info.startPositionUs.
                                    Util.scaleTimestamps(timestamps, 1000000L, info.startPositionUs);
                                    // The samples must consume every table exactly. Any leftover
                                    // count fails here and aborts parsing.
                                    Preconditions.checkArgument(remainingSamplesUntilNextSync == 0);
                                    Preconditions.checkArgument(remainingSamplesAtTimestampDelta == 0);
                                    Preconditions.checkArgument(remainingSamplesInChunk == 0);
                                    Preconditions.checkArgument(remainingTimestampDeltaChanges == 0);
                                    Preconditions.checkArgument(remainingCttsChanges == 0);
                                    TrackSampleTable trackSampleTable = new TrackSampleTable(offsets, sizes, timestamps, flags);
                                    // Tracks with no samples are dropped before they are
                                    // registered.
                                    if (trackSampleTable.sampleCount == 0) {
                                        continue;
                                    }

                                    // The output track is requested by the child index i, not by
                                    // the number of accepted tracks, so ids can have gaps when
                                    // other children are skipped.
                                    TrackHolder trackHolder = new TrackHolder(info, trackSampleTable, output.getTrack(i));
                                    trackHolder.trackOutput.setFormat(info.trackGroups);
                                    tracks.add(trackHolder);
                                }
                            }

                            TrackHolder[] arr = tracks.toArray(new TrackHolder[0]);
                            this.tracks = arr;
                            // Once the tracks exist, the output is told parsing is ready and
                            // receives this instance as its position adjuster. Sample reading then
                            // starts.
                            output.onExtractorReady();
                            output.setExtractor(this);
                            parserState = 2;
                        } else if (!containerStack.isEmpty()) {
                            containerStack.peek().containerChildren.add(containerAtom);
                        }
                    }

                    // A normal state 1 pass continues looping in the same call; only the seek-over
                    // case returns 1.
                    if (!onParsedAtomPositionExtendsBeyond256Mb) {
                        break;
                    }
                    return 1;
                default:
                    // Samples are delivered in file order across tracks.
                    long sampleOffset = Long.MAX_VALUE;
                    int sampleTrackIndex = -1;

                    // Pick the track whose next sample lies earliest in the file.
                    for (int trackIndex = 0; trackIndex < tracks.length; trackIndex++) {
                        TrackHolder track = tracks[trackIndex];
                        int trackSampleIndex = track.sampleIndex;
                        // A track whose index has reached sampleCount is finished. When every
                        // track is finished, read returns -1.
                        if (trackSampleIndex == track.sampleTable.sampleCount) {
                            continue;
                        }
                        long trackSampleOffset = track.sampleTable.offsets[trackSampleIndex];
                        if (trackSampleOffset < sampleOffset) {
                            sampleOffset = trackSampleOffset;
                            sampleTrackIndex = trackIndex;
                        }
                    }

                    if (sampleTrackIndex == -1) {
                        return -1;
                    }

                    TrackHolder sampleTrack = tracks[sampleTrackIndex];
                    int sampleIndex = sampleTrack.sampleIndex;
                    sampleOffset = sampleTrack.sampleTable.offsets[sampleIndex];
                    // This is the distance from the input's current position to the sample, with
                    // the bytes already written for this sample added back.
                    long skipAmount = sampleOffset - input.getPosition() + sampleBytesWritten;

                    // Backward jumps and gaps of 262144 bytes or more are left to the caller
                    // through positionHolder and a return of 1. Smaller gaps are skipped by
                    // reading.
                    if (skipAmount < 0L || skipAmount >= 262144L) {
                        positionHolder.value = sampleOffset;
                        return 1;
                    }

                    input.skipBytes((int) skipAmount);
                    sampleEnd = sampleTrack.sampleTable.sizes[sampleIndex];
                    // The track's flags field gives the NAL length field size. A value of -1 means
                    // samples are copied unchanged.
                    int nalUnitLengthFieldLength = sampleTrack.track.flags;

                    if (nalUnitLengthFieldLength == -1) {
                        // writeSampleData may write fewer bytes than requested, so the loop runs
                        // until the sample's full size has been written.
                        while (sampleBytesWritten < sampleEnd) {
                            int writeLength = sampleEnd - sampleBytesWritten;
                            int count = sampleTrack.trackOutput.writeSampleData(input, writeLength);
                            sampleBytesWritten += count;
                            pendingSampleBytes -= count;
                        }
                    } else {
                        // Replace each NAL length field with a start code.
                        byte[] nalLengthData = nalLengthBuffer.data;
                        // The length field is read into the tail of a zero-padded 4-byte buffer,
                        // so 1, 2 and 4 byte fields all decode as one unsigned int. For example, a
                        // 2-byte field lands in bytes 2 and 3.
                        nalLengthData[0] = 0;
                        nalLengthData[1] = 0;
                        nalLengthData[2] = 0;
                        int zeroPrefixLength = 4 - nalUnitLengthFieldLength;
                        while (sampleBytesWritten < sampleEnd) {
                            if (pendingSampleBytes == 0) {
                                input.readFully(nalLengthBuffer.data, zeroPrefixLength, nalUnitLengthFieldLength);
                                nalLengthBuffer.setPosition(0);
                                pendingSampleBytes = nalLengthBuffer.readUnsignedIntToInt();
                                nalPrefixBuffer.setPosition(0);
                                sampleTrack.trackOutput.writeBufferData(nalPrefixBuffer, 4);
                                sampleBytesWritten += 4;
                                // A length field of n bytes becomes a 4-byte start code, so the
                                // written size grows by 4 - n. A 100-byte sample holding one
                                // 98-byte NAL unit with a 2-byte field is written as 102 bytes.
                                sampleEnd += zeroPrefixLength;
                            } else {
                                int count = sampleTrack.trackOutput.writeSampleData(input, pendingSampleBytes);
                                sampleBytesWritten += count;
                                pendingSampleBytes -= count;
                            }
                        }
                    }

                    // The sample is committed with its timestamp, sync flags and written size.
                    // After expansion, that size can differ from the size in the table.
                    sampleTrack.trackOutput.onSample(sampleTrack.sampleTable.timestampsUs[sampleIndex],
                            sampleTrack.sampleTable.flags[sampleIndex], sampleEnd, 0, null);

                    sampleTrack.sampleIndex++;

                    // The counters are reset so the next call starts a fresh sample; returning 0
                    // means one sample was produced.
                    sampleBytesWritten = 0;
                    pendingSampleBytes = 0;

                    return 0;
            }
        }


    }
}
