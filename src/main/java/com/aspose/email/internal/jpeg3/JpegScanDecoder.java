/*
 * Decodes the entropy-coded data of a JPEG stream for one band of MCU rows and passes each
 * finished row of coefficient blocks to a renderer through events. decodeScanData walks the
 * markers. A frame header goes to prepareFrame, which picks the entropy decoder and derives
 * per-component block counts. A scan header goes to prepareScanComponents, and consumeData then
 * pulls the scan's blocks through one of four routines chosen by interleaving and frame type.
 * Those routines store blocks in currentBlocks, and for progressive frames also in deferredBlocks,
 * and raise rowReady when a row is complete; decodeBlockRange routes that event to renderRow,
 * which inverse-transforms the blocks and raises imageReady. Every step shares one JpegState, so a
 * frame header must come before any scan.
 */
package com.aspose.email.internal.jpeg3;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.errors.DecodeMessage;
import com.aspose.email.internal.errors.ImageException;
import com.aspose.email.internal.decoder.TileDecoder;
import com.aspose.email.internal.decoder.TileDecoderFactory;
import com.aspose.email.internal.frames.OutputFrame;
import com.aspose.email.internal.geometry.ColorModelInfo;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.jpeg.ArrayUtils;
import com.aspose.email.internal.jpeg.ByteArrays;
import com.aspose.email.internal.jpeg.CachedBlock;
import com.aspose.email.internal.jpeg.ClampTable;
import com.aspose.email.internal.jpeg.CoefficientBlock;
import com.aspose.email.internal.jpeg.CoefficientPacker;
import com.aspose.email.internal.jpeg.ComponentSpec;
import com.aspose.email.internal.jpeg.FrameHeader;
import com.aspose.email.internal.jpeg.HuffmanTable;
import com.aspose.email.internal.jpeg.ImageOutput;
import com.aspose.email.internal.jpeg.JpegScanHeader;
import com.aspose.email.internal.jpeg.JpegState;
import com.aspose.email.internal.jpeg.JpegStreamReader;
import com.aspose.email.internal.jpeg.MacroBlock;
import com.aspose.email.internal.jpeg.QuantizationTable;
import com.aspose.email.internal.jpeg.RestartInterval;
import com.aspose.email.internal.jpeg2.DctConstants;
import com.aspose.email.internal.jpeg2.IntMath;
import com.aspose.email.internal.jpegcodec.QuantTableBuilder;
import com.aspose.email.internal.jpeg4.EntropyDecoder;
import com.aspose.email.internal.jpeg4.ProgressiveDecoder;
import com.aspose.email.internal.jpeg4.SequentialScanDecoder;
import com.aspose.email.internal.palette.ArrayFactory;
import com.aspose.email.system.Array;
import com.aspose.email.system.Event;
import com.aspose.email.system.EventHandler;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.NotSupportedException;

import java.util.HashMap;
import java.util.Map;

/// <summary>
/// Decodes JPEG scan data and raises events as rows of blocks become ready.
/// </summary>
public class JpegScanDecoder {

    /**
     * Holds packed blocks, stored when CoefficientPacker.packFirstColumn reports true, keyed by a
     * ShortArrayKey over the coefficients. getCachedBlock checks it before secondaryCache, and
     * decodeBlockRange empties it, so entries last only for one decoded range.
     */
    private Map primaryCache = new HashMap();

    /**
     * Holds full blocks with trailing zeros trimmed, stored when packFirstColumn reports false. A
     * hit here makes getCachedBlock clear its packed flag.
     */
    private Map secondaryCache = new HashMap();

    private Dictionary unusedDictionaryE = new Dictionary();

    private Dictionary unusedDictionaryF = new Dictionary();

    /**
     * Set by a start-of-scan marker and cleared after consumeData runs. This way scan data is
     * consumed at most once per header, and only when decodeScanData is asked to decode pending
     * data.
     */
    private boolean hasPendingData = false;

    /**
     * Shared by all instances and built lazily by getClampTable. Each prepareFrame hands the same
     * object to the decoder state.
     */
    private static ClampTable clampTable;

    private int componentIndex;

    /**
     * Shared with the entropy decoder created in prepareFrame, which receives this same object.
     * Frame, scan, reader and table changes made here are therefore seen by both.
     */
    private JpegState decoderState;

    /**
     * Holds blocks inside the requested rows, indexed by frame component, then by block row
     * relative to the band's first kept row, then by block column. The consume methods create
     * grids lazily, decodeBlockRange resets them to null, and renderRow reads them.
     */
    private CachedBlock[][][] currentBlocks;

    /**
     * Holds blocks of progressive scans that fall outside the requested rows, so that a later scan
     * can refine them. Indexing is by component and column as in currentBlocks, with rows remapped
     * to skip over the kept band.
     */
    private CachedBlock[][][] deferredBlocks;

    /**
     * Created in prepareFrame and prepared at each scan header. Its decodeMcus fills a MacroBlock
     * with the next block or blocks from the stream.
     */
    private EntropyDecoder entropyDecoder;

    private QuantTableBuilder quantTableBuilder;

    private long bitPosition;

    private ColorModelInfo scanState;

    private OutputFrame outputFrame;


    /// <summary>
    /// Gets component index.
    /// </summary>

    public int getComponentIndex() {
        return componentIndex;
    }


    public void setComponentIndex(int value) {
        componentIndex = value;
    }


    /// <summary>
    /// Gets decoder state.
    /// </summary>

    public JpegState getDecoderState() {
        return decoderState;
    }


    /// <summary>
    /// Sets decoder state.
    /// </summary>

    public void setDecoderState(JpegState value) {
        decoderState = value;
    }


    /// <summary>
    /// Gets entropy decoder.
    /// </summary>

    public EntropyDecoder getBlockWriter() {
        return entropyDecoder;
    }


    /// <summary>
    /// Sets entropy decoder.
    /// </summary>

    public void setBlockWriter(EntropyDecoder value) {
        entropyDecoder = value;
    }


    /// <summary>
    /// Sets scan position.
    /// </summary>

    public void setBitPosition(long value) {
        bitPosition = value;
    }


    /// <summary>
    /// Gets scan state.
    /// </summary>

    public ColorModelInfo getScanState() {
        return scanState;
    }


    /// <summary>
    /// Sets scan state.
    /// </summary>

    public void setScanState(ColorModelInfo value) {
        scanState = value;
    }


    /// <summary>
    /// Gets data output frame.
    /// </summary>

    public OutputFrame getOutputFrame() {
        return outputFrame;
    }


    /// <summary>
    /// Sets data output frame.
    /// </summary>

    public void setOutputFrame(OutputFrame value) {
        outputFrame = value;
    }


    /// <summary>
    /// Gets the shared ClampTable object, creating it on first use.
    /// </summary>

    public static ClampTable getClampTable() {
        ClampTable clampTable;
        // The static field is written on the first call and returned on every later call, so all
        // callers share one table.
        return ((clampTable = JpegScanDecoder.clampTable) != null) ? clampTable : (JpegScanDecoder.clampTable = createClampTable());
    }

    /// <summary>
    /// Reads huffman tables from input buffer.
    /// </summary>

    public static HuffmanTable[] readHuffmanTables(ImageOutput imageData) {
        // Walks the marker sequence from the start of the buffer. It collects tables from every
        // Huffman segment until the end-of-image marker or the end of data.
        JpegStreamReader reader = new JpegStreamReader(imageData);
        List tables = new List();

        while (reader.hasMoreBytes()) {
            int[] endByteHigh1 = {0};
            // Each iteration reads a 16-bit value, but only its low byte is tested. The cast to
            // byte keeps the lower eight bits, so the marker code is compared as a signed byte.
            reader.readUInt16(endByteHigh1);
            int key = endByteHigh1[0];
            if ((byte) key == -39) { // End of image
                break;
            }

            switch ((byte) key) {
                case -60: // Huffman table
                    // All tables of this segment are appended in stream order. The loop then reads
                    // the next 16-bit value after HuffmanTable.read returns.
                    tables.addRange(com.aspose.email.system.Array.toGenericList(HuffmanTable.read(reader)));
                    continue;
                case -40: // Start of image
                    continue;
                default:
                    int[] endByteHigh = {0};
                    reader.readUInt16(endByteHigh);
                    // A segment length counts its own two bytes, so a value below 2 is rejected. A
                    // length of 16 skips 14 body bytes.
                    int jpegMarkerSizeCount = endByteHigh[0];
                    if (jpegMarkerSizeCount < 2) {
                        throw new ImageException(StringFormatter.DEFAULT_FORMAT, new DecodeMessage("Corrupted Jpeg marker length. Cannot load image."));
                    }
                    reader.skipBytes(jpegMarkerSizeCount - 2);
                    break;
            }
        }

        // Returns an empty array when no Huffman segment appears before the end marker or the end
        // of data.
        return (HuffmanTable[]) tables.toArray(new HuffmanTable[0]);
    }

    /// <summary>
    /// Reads quantization tables from input buffer.
    /// </summary>

    public static QuantizationTable[] readQuantTables(ImageOutput imageData) {
        // Same marker walk as readHuffmanTables, but it keeps quantization tables instead. Here
        // each case ends with break, which leaves only the switch, so the loop still moves on to
        // the next marker.
        JpegStreamReader reader = new JpegStreamReader(imageData);
        List tables = new List();

        while (reader.hasMoreBytes()) {
            int[] endByteHigh1 = {0};
            reader.readUInt16(endByteHigh1);
            int endByteLow = endByteHigh1[0];
            if ((byte) endByteLow == -39) { // End of image
                break;
            }

            switch ((byte) endByteLow) {
                case -37: // Quantization table
                    // Tables from every quantization segment are appended in stream order.
                    tables.addRange(com.aspose.email.system.Array.toGenericList(QuantizationTable.read(reader)));
                    break;
                case -40: // Start of image
                    break;
                default:
                    int[] endByteHigh = {0};
                    reader.readUInt16(endByteHigh);
                    int jpegMarkerSizeCount = endByteHigh[0];
                    // Lengths below 2 are rejected as in readHuffmanTables, because the two length
                    // bytes are part of the count.
                    if (jpegMarkerSizeCount < 2) {
                        throw new ImageException(StringFormatter.DEFAULT_FORMAT, new DecodeMessage("Corrupted Jpeg marker length. Cannot load image."));
                    }
                    reader.skipBytes(jpegMarkerSizeCount - 2);
                    break;
            }
        }

        // Returns an empty array when the buffer holds no quantization segment.
        return (QuantizationTable[]) tables.toArray(new QuantizationTable[0]);
    }

    /// <summary>
    /// Decodes a contiguous series of scan data found in current stream.
    /// </summary>

    public void decodeScanData(JpegStreamReader reader, IntRectangle componentStride, int startRow, int componentDataReadyOffset, int endRow, boolean decodePending) {
        // Set only by the end-of-image marker, or by a temporary marker read with no bytes left.
        // Every other marker keeps the loop running.
        boolean eos = false;
        // Cleared on entry, so scan data left from an earlier call is not consumed before a new
        // scan header is read.
        hasPendingData = false;

        // Restore tables that were already loaded by the decoder
        if (this.getDecoderState().getDecoder() != null) {
            // Tables the decoder already holds are first copied into the state's caches, keyed by
            // the table's info byte read as 0 to 255. Scans can then find them even when this part
            // of the stream defines none, and a later table segment with the same key replaces
            // them.
            if (this.getDecoderState().getDecoder().getHuffmanTables() != null) {
                for (HuffmanTable huffmanTable : this.getDecoderState().getDecoder().getHuffmanTables()) {
                    this.getDecoderState().getCache().set_Item(huffmanTable.tableInfo & 255, huffmanTable);
                }
            }

            if (this.getDecoderState().getDecoder().getQuantTables() != null) {
                for (QuantizationTable quantizationTable : this.getDecoderState().getDecoder().getQuantTables()) {
                    this.getDecoderState().getObjectCache().set_Item(quantizationTable.header & 255, quantizationTable);
                }
            }
        }

        for (; !eos; ) {
            // After a start-of-scan marker, the next iteration consumes the scan's entropy data
            // instead of reading a marker. With decodePending false, scan headers are read but
            // their data is not consumed by this loop.
            if (decodePending && hasPendingData) {
                // decode leftovers, if any
                this.consumeData(startRow, componentDataReadyOffset, endRow, componentStride.copy());
                hasPendingData = false;
            } else {
                byte endByteHigh1 = 0;
                // The marker code arrives as a Java byte, so codes above 127 appear as negative
                // cases below.
                endByteHigh1 = this.getDecoderState().getReader().readMarker();
                byte markerId = endByteHigh1;
                switch (markerId) {
                    case -40: // Start of image
                        continue;
                    case -39: // End of image
                        eos = true;
                        // Reports completion with the band's first row and last kept row, and the
                        // loop then ends.
                        this.raiseScanCompleted(new PositionEventArgs(startRow, componentDataReadyOffset));
                        break;
                    case -38: // Start of scan
                        this.getDecoderState().setScan(JpegScanHeader.readScanHeader(this.getDecoderState().getReader(), this.getDecoderState().getFrame()));
                        // A scan counts as progressive when it names fewer components than the
                        // frame, or when the flag set by a progressive frame header is on. For a
                        // three-component sequential frame with one full interleaved scan, both
                        // tests are false.
                        this.getDecoderState().setProgressive((this.getDecoderState().getScan().componentIds.length < this.getDecoderState().getFrame().getComponents().length) || this.getDecoderState().isFinished());
                        // Scan components must be set up before hasPendingData lets the next
                        // iteration consume data. The consume routines read the block strides and
                        // the per-block component list set there.
                        this.prepareScanComponents();
                        hasPendingData = true;
                        continue;
                    case -64: // Start of frame, baseline
                    case -63: // Start of frame, extended sequential
                        // Both sequential frame kinds are read with the same marker argument. The
                        // flag cleared here keeps their full scans non-progressive.
                        this.getDecoderState().setFrame(FrameHeader.readFrameHeader(this.getDecoderState().getReader(), (byte) -64));
                        this.getDecoderState().setFinished(false);
                        this.prepareFrame(decoderState);
                        continue;
                    case -62: // Start of frame, progressive
                        this.getDecoderState().setFrame(FrameHeader.readFrameHeader(this.getDecoderState().getReader(), (byte) -62));
                        // The flag set here makes every scan of this frame count as progressive at
                        // its start-of-scan marker.
                        this.getDecoderState().setFinished(true);
                        this.prepareFrame(decoderState);
                        continue;
                    case -60: // Huffman table
                        HuffmanTable[] huffmanTables = HuffmanTable.read(this.getDecoderState().getReader());
                        for (HuffmanTable huffmanTable : huffmanTables) {
                            // A later table with the same key overwrites an earlier one, so a
                            // redefinition applies to the scans that follow.
                            this.getDecoderState().getCache().set_Item(huffmanTable.tableInfo & 255, huffmanTable);
                        }

                        break;
                    case -37: // Quantization table
                        QuantizationTable[] quantTables =
                                QuantizationTable.read(this.getDecoderState().getReader());
                        for (QuantizationTable quantTable : quantTables) {
                            this.getDecoderState().getObjectCache().set_Item(quantTable.header & 255, quantTable);
                        }

                        break;
                    case -36: // Number of lines
                        throw new NotSupportedException("This feature is not supported yet.");
                    case -35: // Define restart interval
                        RestartInterval restartInterval = RestartInterval.read(this.getDecoderState().getReader());
                        // The interval is stored in the shared state, where the entropy decoder
                        // created from it can read it.
                        this.getDecoderState().setRestartCount(restartInterval.getInterval());
                        break;
                    case 1: // TEM marker; stops when the stream is exhausted
                        // With no bytes left, the loop ends. Otherwise control falls into default,
                        // and the marker is skipped by its length like any unknown segment.
                        eos = !this.getDecoderState().getReader().hasMoreBytes();
                    default:
                        if (!eos) {
                            int[] endByteHigh = {0};
                            this.getDecoderState().getReader().readUInt16(endByteHigh);
                            int markerSize = endByteHigh[0];
                            // A length below 2 would move the reader backwards or leave it in
                            // place, so it is rejected. A length of exactly 2 skips nothing.
                            if (markerSize < 2) {
                                throw new ImageException(StringFormatter.DEFAULT_FORMAT, new DecodeMessage("Corrupted Jpeg marker length. Cannot load image."));
                            }
                            this.getDecoderState().getReader().skipBytes(markerSize - 2);
                        }

                        break;
                }
            }
        }
    }

    /// <summary>
    /// Sets initial decoding info.
    /// </summary>
    public void prepareFrame(JpegState decoderState) {
        // Stores the state first, because every later step reads it through getDecoderState.
        this.setDecoderState(decoderState);

        // isSupportedMarker selects a ProgressiveDecoder, and any other frame gets a
        // SequentialScanDecoder. The same flag later picks the deferred consume routines in
        // consumeData.
        if (this.getDecoderState().getFrame().isSupportedMarker()) {
            this.setBlockWriter(new ProgressiveDecoder(this.getDecoderState()));
        } else {
            this.setBlockWriter(new SequentialScanDecoder(this.getDecoderState()));
        }

        // Calculate maximum sampling factors of the frame
        for (ComponentSpec imageComponent : this.getDecoderState().getFrame().getComponents()) {
            // After this loop the frame width holds the largest high nibble of any component, and
            // scanStart holds the largest low nibble. Neither ends below the value already stored.
            // Components with nibbles 2/2, 1/1 and 1/1 give 2 and 2.
            this.getDecoderState().getFrame().setWidth(MathUtil.max(imageComponent.getHighNibble() & 255, this.getDecoderState().getFrame().getWidth()));
            this.getDecoderState().getFrame().setScanStart(MathUtil.max(imageComponent.getLowNibble() & 255, this.getDecoderState().getFrame().getScanStart()));
        }

        for (ComponentSpec component : decoderState.getFrame().getComponents()) {
            // Blocks per row for this component: scanEnd times its high nibble, over eight times
            // the largest high nibble, rounded up. With scanEnd 100, nibble 1 and maximum 2 this
            // is ceil(100/16) = 7; with nibble 2 it is ceil(200/16) = 13.
            component.blockCount = IntMath.ceilDiv((this.getDecoderState().getFrame().getScanEnd() & 65535) * (component.getHighNibble() & 255), (this.getDecoderState().getFrame().getWidth() << 3));
            // Block rows for this component, stored in the DC index slot and computed the same way
            // from spectralSelect, the low nibble and scanStart. A value of 75 with nibble 2 and
            // maximum 2 gives ceil(150/16) = 10.
            component.setDcTableIndex(IntMath.ceilDiv((this.getDecoderState().getFrame().getSpectralSelect() & 65535) * (component.getLowNibble() & 255), (this.getDecoderState().getFrame().getScanStart() << 3)));
            // Remainder of blocks per row over the low nibble. A zero remainder means a full
            // group, so it is replaced by the nibble itself: 7 blocks with nibble 2 give 1, and 8
            // blocks give 2.
            int acTableIndex = component.blockCount % (component.getLowNibble() & 255);

            if (acTableIndex == 0) {
                acTableIndex = component.getLowNibble() & 255;
            }

            component.setAcTableIndex(acTableIndex);

            // Block rows used by the last MCU row. Ten rows with low nibble 2 give remainder 0,
            // stored as 2, while 9 rows give 1. consumeSingleComponent uses this value to expect
            // fewer blocks from the final row.
            int horizontalSamples = component.getDcTableIndex() % (component.getLowNibble() & 255);

            if (horizontalSamples == 0) {
                horizontalSamples = component.getLowNibble() & 255;
            }

            component.setHorizontalSamples(horizontalSamples);
        }

        // initComponentSampling reads the frame values left by the loops above, so it must run
        // after them.
        this.initComponentSampling();
        this.clearFrame();

        decoderState.setClampTable(JpegScanDecoder.getClampTable());

        // Grids are sized for the maximum component count and start empty. The consume methods
        // fill them per scan, and decodeBlockRange resets them.
        currentBlocks = new CachedBlock[DctConstants.MAX_COMPONENTS][][];
        deferredBlocks = new CachedBlock[DctConstants.MAX_COMPONENTS][][];
        // Built after the sampling maxima are known, because it receives the maximum high nibble
        // and the maximum low nibble.
        this.setOutputFrame(new OutputFrame(decoderState.getFrame(), this.getDecoderState().getFrame().getComponents(), this.getDecoderState().getFrame().getWidth(), decoderState.getFrame().getScanStart()));
    }

    /// <summary>
    /// Decodes an interval of block rows of DCT coefficients.
    /// </summary>
    public void decodeBlockRange(int startRow, int verticalSamples, int endRow, IntRectangle componentStride) {
        // Emptying the caches and grids makes each range start from fresh data. The consume
        // routines then rebuild the grids to this range's size.
        primaryCache.clear();
        secondaryCache.clear();

        for (int n = 0; n < DctConstants.MAX_COMPONENTS; n++) {
            this.currentBlocks[n] = null;
            this.deferredBlocks[n] = null;
        }

        // The reader is rewound so the whole stream, headers included, is parsed again for this
        // range. Rows outside the band are decoded but not stored in currentBlocks.
        this.getDecoderState().getReader().reset();
        // The forwarder is built around this decoder and is the only handler this method adds to
        // rowReadyEvent.
        ChangedRowsForwarder scanEventHandler = new ChangedRowsForwarder(this);

        // attach the handler that renders rows as they become ready
        rowReadyEvent.add(scanEventHandler);
        // Removal sits in finally, so the handler is detached even when decoding throws and a
        // later call does not find it still registered.
        try {
            // The second argument becomes the last MCU row to keep. Passing decodePending as true
            // lets each scan's data be consumed right after its header.
            decodeScanData(this.getDecoderState().getReader(), componentStride.copy(), startRow, verticalSamples, endRow, true);
        } finally {
            // detach the handler, because decode operation has finished
            rowReadyEvent.remove(scanEventHandler);
        }
    }

    /**
     * Maps a scan's component id to the position of the first frame component whose id, read as 0
     * to 255, matches, so duplicate ids resolve to the earliest. An id that matches no frame
     * component throws instead of returning 0.
     */
    private int findComponentIndex(int componentId) {
        int index = 0;
        boolean found = false;

        for (int ind = 0; ind < this.getDecoderState().getFrame().getComponents().length; ind++) {
            if ((this.getDecoderState().getFrame().getComponents()[ind].getComponentId() & 255) == componentId) {
                index = ind;
                found = true;
                break;
            }
        }

        if (!found) {
            throw new ImageException(StringFormatter.DEFAULT_FORMAT, new DecodeMessage("Corrupted Jpeg scan component id definition. Cannot load image."));
        }
        return index;
    }

    /// <summary>
    /// Creates a clamp table with values from 0 to 255.
    /// </summary>
    private static ClampTable createClampTable() {
        // Builds a table of 1408 bytes with offset 256. Entries 0 to 255 stay zero from array
        // initialization, entry 256 + x holds x for x from 0 to 255, and entries 512 to 895 hold
        // 0xFF. The tail from 896 on is handed to ArrayFactory.fillRange.
        ClampTable clampTable = new ClampTable();
        byte[] clampTable_raw = new byte[1408];
        clampTable.setOffset(256);

        // Identity part: table[256 + x] = x
        for (int x = 0; x <= 255; x++) {
            // For x = 100, the entry at index 356 holds 100.
            clampTable_raw[x + 256] = (byte) x;
        }

        // Values above 255 saturate to 0xFF
        for (int x = 128; x < 512; x++) {
            // With x from 128 to 511, this writes indexes 512 to 895, the entries just past the
            // identity part.
            clampTable_raw[x + 384] = (byte) 0xff;
        }

        ArrayFactory.fillRange(clampTable_raw, 896, 384);
        clampTable.setTable(clampTable_raw);
        return clampTable;
    }

    /**
     * Returns the stored form of a block and sets dcOnly to true when that form is packed. On a
     * miss in both caches, a block that packFirstColumn accepts is stored packed in primaryCache.
     * Otherwise a BLOCK_SIZE copy with trailing zeros trimmed goes into secondaryCache. On a hit,
     * the previously stored array itself is returned, so callers share it.
     */
    private short[] getCachedBlock(CoefficientBlock block, boolean[] dcOnly) {
        // Defaults to packed; only the secondaryCache paths clear it.
        dcOnly[0] = true;
        ShortArrayKey key = new ShortArrayKey(block.getCoefficients());
        if (primaryCache.containsKey(key) == false && secondaryCache.containsKey(key) == false) {
            short[][] packed = new short[][]{null};
            boolean hasAcTerms = !CoefficientPacker.packFirstColumn(block.getCoefficients(), packed);
            short[] dcData = packed[0];
            if (hasAcTerms) {
                short[] data = new short[DctConstants.BLOCK_SIZE];
                // Copying into a BLOCK_SIZE array requires the coefficient array to be no longer
                // than BLOCK_SIZE.
                System.arraycopy(block.getCoefficients(), 0, data, 0, block.getCoefficients().length);
                short[] resData = CoefficientPacker.trimTrailingZeros(data);
                secondaryCache.put(key, resData);
                dcOnly[0] = false;
                return resData;
            }

            primaryCache.put(key, dcData);
            return dcData;
        }

        short[] data;
        // primaryCache is checked first, so a key present in both maps resolves to the packed
        // form.
        if (primaryCache.containsKey(key)) {
            return (short[]) primaryCache.get(key);
        } else {
            data = (short[]) secondaryCache.get(key);
            dcOnly[0] = false;
            return data;
        }
    }

    /**
     * Requires a scan header to have been read since the last consume; otherwise it throws.
     */
    private void consumeData(int startRow, int componentDataReadyOffset, int endRow, IntRectangle componentStride) {
        if (!hasPendingData) {
            throw new ImageException(StringFormatter.DEFAULT_FORMAT, new DecodeMessage("Cannot consume data. No data to consume."));
        }

        // The row count and per-MCU width in the state must match this scan before the routines
        // below loop over them.
        this.computeScanSize();

        // Four routines cover single and interleaved scans. Each comes in a plain form and a
        // deferred form, which also keeps blocks outside the requested rows for later progressive
        // scans.
        if (this.getDecoderState().getScan().componentIds.length == 1) {
            // Single component scan; progressive frames keep deferred blocks
            if (this.getDecoderState().getFrame().isSupportedMarker()) {
                consumeSingleComponentDeferred(startRow, componentDataReadyOffset, endRow, componentStride.copy());
                return;
            }

            consumeSingleComponent(startRow, componentDataReadyOffset, endRow, componentStride.copy());
            return;
        }

        // Interleaved scan; progressive frames keep deferred blocks
        if (this.getDecoderState().getFrame().isSupportedMarker()) {
            consumeInterleavedDeferred(startRow, componentDataReadyOffset, endRow, componentStride.copy());
            return;
        }

        consumeInterleaved(startRow, componentDataReadyOffset, endRow, componentStride.copy());
    }

    /// <summary>
    /// Reads an interleaved scan and immediately sends the data to the transform stage.
    /// </summary>
    private void consumeInterleaved(int startRow, int componentDataReadyOffset, int endRow, IntRectangle componentStride) {
        int[] cmpIndices = new int[this.getDecoderState().getScan().componentIds.length];
        int[] cmpStart = new int[this.getDecoderState().getScan().componentIds.length];
        int[] cmpEnd = new int[this.getDecoderState().getScan().componentIds.length];
        // Number of MCU rows kept: rows startRow through componentDataReadyOffset inclusive, so 2
        // and 4 give 3. blocksReady counts the blocks stored for each kept row.
        int rowCount = componentDataReadyOffset - startRow + 1;
        long maxRx = 0;
        long[] blocksReady = new long[rowCount];

        for (int ind = 0; ind < this.getDecoderState().getScan().componentIds.length; ind++) {
            int cmpIndex = this.findComponentIndex(this.getDecoderState().getScan().componentIds[ind]);
            cmpIndices[ind] = cmpIndex;
            ComponentSpec comp = this.getDecoderState().getFrame().getComponents()[cmpIndex];
            if (this.currentBlocks[cmpIndex] == null) {
                // Grid rows cover the component's block rows for the kept MCU rows, and grid
                // columns cover its blocks across all MCUs of a row. A component with nibbles 2/2,
                // 3 kept rows and 10 MCUs across gets a 6 by 20 grid.
                this.currentBlocks[cmpIndex] = ArrayUtils.createGrid((comp.getLowNibble() & 255) * rowCount, (comp.getHighNibble() & 255) * this.getDecoderState().getHeight());
            }

            // maxRx is the number of blocks all scan components add to one MCU row. Nibbles 2/2,
            // 1/1 and 1/1 with 10 MCUs across give 40 + 10 + 10 = 60, the count that marks a row
            // as complete.
            maxRx += (long) ((comp.getLowNibble() & 255) * (comp.getHighNibble() & 255) * this.getDecoderState().getHeight());

            int lr = componentDataReadyOffset * (comp.getLowNibble() & 255);
            int lr1 = startRow * (comp.getLowNibble() & 255);
            // First and last kept block row for this component, in absolute block rows. Low nibble
            // 2 with startRow 2 and offset 4 gives rows 4 through 9.
            cmpStart[ind] = lr1;
            cmpEnd[ind] = lr + (comp.getLowNibble() & 255) - 1;
        }

        // Decode the blocks
        for (int mcuRow = 0; mcuRow < this.getDecoderState().getMcuCount(); mcuRow++) {
            // Loop through each MCU in the current row
            for (int mcuIndex = 0; mcuIndex < this.getDecoderState().getHeight(); mcuIndex++) {
                // Initialize the block buffers
                MacroBlock buffer = new MacroBlock(this.getDecoderState().getScan().getMaxBlocks());

                // Blocks are laid out component by component and row by row within each, in the
                // same order decodeMcus fills the MCU.
                int cmpBlockIndex = 0;
                for (int cmpPosition = 0; cmpPosition < cmpIndices.length; cmpPosition++) {
                    int compIndex = cmpIndices[cmpPosition];
                    // Loop through each block in the mcu
                    ComponentSpec comp = this.getDecoderState().getFrame().getComponents()[compIndex];
                    for (int v = 0; v < comp.getBlockStride(); v++) {
                        for (int h = 0; h < comp.getMcuWidth(); h++) {
                            CoefficientBlock coefficients = new CoefficientBlock();
                            buffer.getBlocks()[cmpBlockIndex] = coefficients;
                            cmpBlockIndex++;
                        }
                    }
                }

                // Try to decode the mcu, checking for end of image
                if (!this.entropyDecoder.decodeMcus(buffer)) {
                    // A false result ends the scan early. Rows already announced stay announced,
                    // and unfinished rows are never announced.
                    return;
                }

                // k walks the buffer in the order it was filled, so it must advance even for
                // skipped blocks.
                int k = 0;
                for (int cmpPosition = 0; cmpPosition < cmpIndices.length; cmpPosition++) {
                    int compIndex = cmpIndices[cmpPosition];
                    ComponentSpec comp = this.getDecoderState().getFrame().getComponents()[compIndex];
                    for (int v = 0; v < comp.getBlockStride(); v++) {
                        for (int h = 0; h < comp.getMcuWidth(); h++) {
                            // Absolute block row. computeScanSize sets the state width to 1 for
                            // interleaved scans, so this is mcuRow times the block stride, plus v.
                            int i = (mcuRow * this.getDecoderState().getWidth() * comp.getBlockStride()) + v;
                            // Block column: the MCU position times the component's blocks per MCU
                            // row, plus h.
                            int j = (mcuIndex * comp.getMcuWidth()) + h;
                            int lr = cmpStart[cmpPosition];
                            if (i < lr || i > cmpEnd[cmpPosition]) {
                                // Skip all interleaved blocks outside of the desired rows
                                k++;
                                continue;
                            }

                            CoefficientBlock block = new CoefficientBlock();
                            // Copies the coefficients out of the buffer slot before caching them.
                            System.arraycopy(buffer.getBlocks()[k].getCoefficients(), 0, block.getCoefficients(), 0, block.getCoefficients().length);

                            CachedBlock cBlock = new CachedBlock();
                            boolean getActualBlock[] = new boolean[]{false};
                            cBlock.setData(this.getCachedBlock(block, getActualBlock));
                            cBlock.setPacked(getActualBlock[0]);
                            // Stored at the row relative to the component's first kept block row.
                            currentBlocks[cmpIndices[cmpPosition]][i - lr][j] = cBlock;

                            // Index into blocksReady. With low nibble 2 and first kept row 4,
                            // block row 7 maps to (7 - 4) / 2 = 1.
                            int realRow = (i - lr) / (comp.getLowNibble() & 255);
                            blocksReady[realRow] += 1L;
                            // All scan components share one counter per kept row, so a row is
                            // announced only when the last of its maxRx blocks arrives.
                            if (blocksReady[realRow] >= maxRx) {
                                // row is the absolute MCU row, and height is its pixel height:
                                // eight times the largest low nibble.
                                int row = i / (comp.getLowNibble() & 255);
                                int height = 8 * this.getDecoderState().getFrame().getScanStart();
                                int startRowParcial = (componentStride.getTop() / height);
                                // The first row may start inside the requested rectangle. With
                                // height 16 and top 20, startRowParcial is 1, so row 1 starts at
                                // pixel 20 rather than 16.
                                int componentRow = row == startRowParcial ? componentStride.getTop() : row * height;
                                int processedStride = height;

                                // The last row runs to the rectangle's bottom: bottom 70 with row
                                // 4 and height 16 gives a stride of 70 - 64 = 6. A first row that
                                // is not also last covers (1 + 1) * 16 - 20 = 12 pixels in the
                                // example above.
                                if (row == endRow) {
                                    // Last row - below or equal endRow
                                    processedStride =
                                            row == startRowParcial ? componentStride.getBottom2() - componentStride.getTop() : componentStride.getBottom2() - row * height;
                                } else if (row == startRowParcial) {
                                    // first row - partial
                                    processedStride = ((row + 1) * height) - componentStride.getTop();
                                }

                                IntRectangle pStride = new IntRectangle(componentStride.getLeft(), componentRow, componentStride.getWidth(), processedStride);
                                // The event carries the row, the first kept block row per scan
                                // component, whether this is the requested last row, and a copy of
                                // the pixel band.
                                this.raiseRowReady(new ChangedRowsEventArgs(row, cmpStart, row == endRow, pStride.copy()));
                            }

                            k++;
                        }
                    }
                }
            }
        }
    }

    /// <summary>
    /// Reads interleaved progressive scan.
    /// </summary>
    private void consumeInterleavedDeferred(int startRow, int componentDataReadyOffset, int endRow, IntRectangle componentStride) {
        int[] cmpIndices = new int[this.getDecoderState().getScan().componentIds.length];
        int[] cmpStart = new int[this.getDecoderState().getScan().componentIds.length];
        int[] cmpEnd = new int[this.getDecoderState().getScan().componentIds.length];
        int[] outStartRow = new int[this.getDecoderState().getScan().componentIds.length];
        int[] inStartRow = new int[this.getDecoderState().getScan().componentIds.length];
        int[] inEndRow = new int[this.getDecoderState().getScan().componentIds.length];
        int[] lastRow = new int[this.getDecoderState().getScan().componentIds.length];
        int rowCount = componentDataReadyOffset - startRow + 1;
        long maxRx = 0;
        long[] blocksReady = new long[rowCount];

        for (int ind = 0; ind < this.getDecoderState().getScan().componentIds.length; ind++) {
            int cmpIndex = findComponentIndex(this.getDecoderState().getScan().componentIds[ind]);
            cmpIndices[ind] = cmpIndex;
            ComponentSpec comp = this.getDecoderState().getFrame().getComponents()[cmpIndex];

            // Same lazy grid as in consumeInterleaved. The grids stay in place across scans within
            // one range, so later progressive scans refine the same blocks.
            if (this.currentBlocks[cmpIndex] == null) {
                this.currentBlocks[cmpIndex] = ArrayUtils.createGrid((comp.getLowNibble() & 255) * rowCount, (comp.getHighNibble() & 255) * this.getDecoderState().getHeight());
            }

            if (this.deferredBlocks[cmpIndex] == null) {
                // Deferred grid rows cover the MCU rows outside the kept band, scaled by the low
                // nibble. mcuCount 10 with 3 kept rows and nibble 2 gives 14 rows.
                this.deferredBlocks[cmpIndex] = ArrayUtils.createGrid((comp.getLowNibble() & 255) * (this.getDecoderState().getMcuCount() - rowCount), (comp.getHighNibble() & 255) * this.getDecoderState().getHeight());
            }

            maxRx += (long) ((comp.getLowNibble() & 255) * (comp.getHighNibble() & 255) * this.getDecoderState().getHeight());

            int lr = componentDataReadyOffset * (comp.getLowNibble() & 255);
            int lr1 = startRow * (comp.getLowNibble() & 255);
            cmpStart[ind] = lr1;
            cmpEnd[ind] = lr + (comp.getLowNibble() & 255) - 1;

            // Boundary rows for remapping deferred blocks. inStartRow is one above the first kept
            // block row unless that row is 0. inEndRow is one below the last kept block row unless
            // that is already the last block row of endRow.
            inStartRow[ind] = cmpStart[ind] > 0 ? cmpStart[ind] - 1 : cmpStart[ind];
            inEndRow[ind] = cmpEnd[ind] < (endRow * (comp.getLowNibble() & 255) + (comp.getLowNibble() & 255) - 1) ? cmpEnd[ind] + 1 : cmpEnd[ind];
            lastRow[ind] = endRow * (comp.getLowNibble() & 255) + (comp.getLowNibble() & 255) - 1;
        }

        // Decode the blocks
        for (int mcuRow = 0; mcuRow < this.getDecoderState().getMcuCount(); mcuRow++) {
            // Loop through each MCU in the current row
            for (int mcuIndex = 0; mcuIndex < this.getDecoderState().getHeight(); mcuIndex++) {
                // Initialize the block buffers
                MacroBlock buffer = new MacroBlock(this.getDecoderState().getScan().getMaxBlocks());

                // Unlike consumeInterleaved, each slot is seeded with the block stored by earlier
                // scans, so the progressive decoder refines existing coefficients. A block never
                // stored starts as a new CoefficientBlock.
                int blockPosition = 0;
                for (int cmpPosition = 0; cmpPosition < cmpIndices.length; cmpPosition++) {
                    int compIndex = cmpIndices[cmpPosition];
                    // Loop through each block in the mcu
                    ComponentSpec comp = this.getDecoderState().getFrame().getComponents()[compIndex];
                    for (int v = 0; v < comp.getBlockStride(); v++) {
                        for (int h = 0; h < comp.getMcuWidth(); h++) {
                            int i = (mcuRow * this.getDecoderState().getWidth() * comp.getBlockStride()) + v;
                            int j = (mcuIndex * comp.getMcuWidth()) + h;
                            int ind = blockPosition;
                            int lr = cmpStart[cmpPosition];
                            CoefficientBlock coefficients = new CoefficientBlock();
                            if (i < lr || i > cmpEnd[cmpPosition]) {
                                // Blocks outside of visible range
                                int yOffset = i <= inStartRow[cmpPosition] ? outStartRow[cmpPosition] : inEndRow[cmpPosition];
                                yOffset = i <= inStartRow[cmpPosition] ? i - yOffset : i - yOffset + inStartRow[cmpPosition];
                                if (this.deferredBlocks[cmpIndices[cmpPosition]][yOffset][j] != null) {
                                    short[] coefData;
                                    // Packed blocks are expanded back from their first-column
                                    // form, and trimmed ones are padded to BLOCK_SIZE, so the
                                    // decoder always gets a full block.
                                    if (this.deferredBlocks[cmpIndices[cmpPosition]][yOffset][j].isPacked()) {
                                        short[][] coefDataHolder = new short[][]{null};
                                        CoefficientPacker.expandFirstColumn(this.deferredBlocks[cmpIndices[cmpPosition]][yOffset][j].getData(), coefDataHolder);
                                        coefData = coefDataHolder[0];
                                    } else {
                                        coefData = CoefficientPacker.padToLength(this.deferredBlocks[cmpIndices[cmpPosition]][yOffset][j].getData(), DctConstants.BLOCK_SIZE);
                                    }

                                    coefficients.setCoefficients(coefData);
                                }
                            } else if (this.currentBlocks[cmpIndices[cmpPosition]][i - lr][j] != null) {
                                // Blocks in visible range
                                short[] coefData;
                                // Blocks in the kept band come from currentBlocks at the row
                                // relative to the band start and are restored the same way.
                                if (this.currentBlocks[cmpIndices[cmpPosition]][i - lr][j].isPacked()) {
                                    short[][] coefDataHolder = new short[][]{null};
                                    CoefficientPacker.expandFirstColumn(this.currentBlocks[cmpIndices[cmpPosition]][i - lr][j].getData(), coefDataHolder);
                                    coefData = coefDataHolder[0];
                                } else {
                                    coefData = CoefficientPacker.padToLength(this.currentBlocks[cmpIndices[cmpPosition]][i - lr][j].getData(), DctConstants.BLOCK_SIZE);
                                }

                                coefficients.setCoefficients(coefData);
                            }

                            buffer.getBlocks()[ind] = coefficients;
                            blockPosition++;
                        }
                    }
                }

                // Try to decode the mcu, checking for end of image
                if (!this.entropyDecoder.decodeMcus(buffer)) {
                    // A false result stops this scan. Blocks already stored stay in place for the
                    // next scan or for rendering.
                    return;
                }

                int k = 0;
                for (int cmpPosition = 0; cmpPosition < cmpIndices.length; cmpPosition++) {
                    int compIndex = cmpIndices[cmpPosition];
                    ComponentSpec comp = this.getDecoderState().getFrame().getComponents()[compIndex];
                    for (int v = 0; v < comp.getBlockStride(); v++) {
                        for (int h = 0; h < comp.getMcuWidth(); h++) {
                            int i = (mcuRow * this.getDecoderState().getWidth() * comp.getBlockStride()) + v;
                            int j = (mcuIndex * comp.getMcuWidth()) + h;
                            int lr = cmpStart[cmpPosition];
                            CoefficientBlock block = new CoefficientBlock();
                            // Every decoded block is cached again, because this scan may have
                            // changed its coefficients.
                            System.arraycopy(buffer.getBlocks()[k].getCoefficients(), 0, block.getCoefficients(), 0, block.getCoefficients().length);
                            CachedBlock cBlock = new CachedBlock();
                            boolean getActualBlock[] = new boolean[]{false};
                            cBlock.setData(this.getCachedBlock(block, getActualBlock));
                            cBlock.setPacked(getActualBlock[0]);
                            // Blocks outside the band go back into deferredBlocks under the same
                            // row mapping used for seeding, and they do not count toward a ready
                            // row.
                            if (i < lr || i > cmpEnd[cmpPosition]) {
                                // Keep blocks outside of desired range for later scans
                                int yOffset = i <= inStartRow[cmpPosition] ? outStartRow[cmpPosition] : inEndRow[cmpPosition];
                                yOffset = i <= inStartRow[cmpPosition] ? i - yOffset : i - yOffset + inStartRow[cmpPosition];
                                deferredBlocks[cmpIndices[cmpPosition]][yOffset][j] = cBlock;

                                k++;
                                continue;
                            }

                            currentBlocks[cmpIndices[cmpPosition]][i - lr][j] = cBlock;
                            int realRow = (i - lr) / (comp.getLowNibble() & 255);
                            blocksReady[realRow] += 1L;
                            // A row is announced once all maxRx blocks of its MCU row are stored,
                            // using the same pixel band rules as consumeInterleaved.
                            if (blocksReady[realRow] >= maxRx) {
                                int row = i / (comp.getLowNibble() & 255);
                                int height = 8 * this.getDecoderState().getFrame().getScanStart();
                                int startRowParcial = (componentStride.getTop() / height);
                                int componentRow = row == startRowParcial ? componentStride.getTop() : row * height;
                                int processedStride = height;

                                if (row == endRow) {
                                    // Last row - below or equal endRow
                                    processedStride = row == startRowParcial ? componentStride.getBottom2() - componentStride.getTop() : componentStride.getBottom2() - row * height;
                                } else if (row == startRowParcial) {
                                    // first row - partial
                                    processedStride = ((row + 1) * height) - componentStride.getTop();
                                }

                                IntRectangle pStride = new IntRectangle(componentStride.getLeft(), componentRow, componentStride.getWidth(), processedStride);
                                this.raiseRowReady(new ChangedRowsEventArgs(row, cmpStart, row == endRow, pStride.copy()));
                            }

                            k++;
                        }
                    }
                }
            }
        }
    }

    /// <summary>
    /// Reads a non-interleaved scan and sends it to the transform stage.
    /// </summary>
    private void consumeSingleComponent(int startRow, int componentDataReadyOffset, int endRow, IntRectangle componentStride) {
        int[] cmpIndices = new int[this.getDecoderState().getFrame().getComponents().length];
        int[] cmpStart = new int[this.getDecoderState().getFrame().getComponents().length];
        int startSlot = 0;
        // prepareScanComponents stored the frame index of the scan's only component in the first
        // slot of this table.
        int cmpPosition = this.getDecoderState().getScan().getQuantTable()[0];

        for (int ind = 0; ind < this.getDecoderState().getFrame().getComponents().length; ind++) {
            int compIndex = ind;
            cmpIndices[ind] = compIndex;
            // Component positions equal their index here, so startSlot ends up equal to
            // cmpPosition.
            if (compIndex == cmpPosition) {
                startSlot = ind;
            }

            // First kept block row for every frame component. renderRow reads these from the event
            // by frame index.
            cmpStart[ind] = startRow * (this.getDecoderState().getFrame().getComponents()[compIndex].getLowNibble() & 255);
        }

        // For single components, just read one block wide
        int rowCount = componentDataReadyOffset - startRow + 1;
        // Expected and stored block counts per kept MCU row.
        long[] blocksWanted = new long[rowCount];
        long[] blocksReady = new long[rowCount];
        ComponentSpec comp = this.getDecoderState().getFrame().getComponents()[cmpPosition];
        // A full row needs its block rows times the blocks per row, but the endRow row may hold
        // fewer block rows. With low nibble 2, 7 blocks per row and horizontalSamples 1, full rows
        // need 14 blocks and the endRow row needs 7.
        for (int row = startRow; row <= componentDataReadyOffset; row++) {
            // Note the number of blocks we want to return, last row may not be full height
            blocksWanted[row - startRow] = row == endRow ? (long) (comp.getHorizontalSamples() * comp.blockCount) : (comp.getLowNibble() & 255) * comp.blockCount;
        }

        if (this.currentBlocks[cmpPosition] == null) {
            // Same lazy grid sizing as in the interleaved routines.
            this.currentBlocks[cmpPosition] = ArrayUtils.createGrid((comp.getLowNibble() & 255) * rowCount, (comp.getHighNibble() & 255) * this.getDecoderState().getHeight());
        }

        int lr = componentDataReadyOffset * (comp.getLowNibble() & 255);
        int lr1 = startRow * (comp.getLowNibble() & 255);
        cmpStart[startSlot] = lr1;
        // The parameter is reused as the last kept block row: offset 4 with low nibble 2 gives 9.
        componentDataReadyOffset = lr + (comp.getLowNibble() & 255) - 1;

        for (int i = 0; i < comp.getDcTableIndex(); i++) {
            // Loop through all the blocks in the current row
            for (int block = 0; block < comp.blockCount; block++) {
                // Create a buffer and read the block
                MacroBlock buffer = new MacroBlock(1);
                // Every block of the component is read in stream order, rows then columns, so the
                // reader stays in step with the scan.
                int i1 = i;
                int j = block;
                CoefficientBlock coefficients = new CoefficientBlock();
                buffer.getBlocks()[0] = coefficients;
                // Decoded before the range test, so blocks outside the kept rows still advance the
                // reader.
                this.entropyDecoder.decodeMcus(buffer);

                // Rows outside the band are dropped after decoding.
                if (i1 < cmpStart[startSlot] || i1 > componentDataReadyOffset) {
                    continue;
                }

                CoefficientBlock block1 = new CoefficientBlock();
                System.arraycopy(buffer.getBlocks()[0].getCoefficients(), 0, block1.getCoefficients(), 0, block1.getCoefficients().length);
                CachedBlock cBlock = new CachedBlock();
                boolean getActualBlock[] = new boolean[]{false};
                cBlock.setData(this.getCachedBlock(block1, getActualBlock));
                cBlock.setPacked(getActualBlock[0]);

                // Stored at the row relative to the band start, and at the block's column.
                this.currentBlocks[cmpPosition][i1 - cmpStart[startSlot]][j] = cBlock;
                int realRow = (i1 - cmpStart[startSlot]) / (comp.getLowNibble() & 255);
                blocksReady[realRow] += 1L;
                // Announces the MCU row once its expected count is reached, using the same pixel
                // band rules as the interleaved routines.
                if (blocksReady[realRow] >= blocksWanted[realRow]) {
                    int row = i1 / (comp.getLowNibble() & 255);
                    int height = 8 * this.getDecoderState().getFrame().getScanStart();
                    int startRowParcial = (componentStride.getTop() / height);
                    int componentRow = row == startRowParcial ? componentStride.getTop() : row * height;
                    int processedStride = height;

                    if (row == endRow) {
                        // Last row - below or equal endRow
                        processedStride = row == startRowParcial ? componentStride.getBottom2() - componentStride.getTop() : componentStride.getBottom2() - row * height;
                    } else if (row == startRowParcial) {
                        // first row - partial
                        processedStride = ((row + 1) * height) - componentStride.getTop();
                    }

                    IntRectangle pStride = new IntRectangle(componentStride.getLeft(), componentRow, componentStride.getWidth(), processedStride);
                    this.raiseRowReady(new ChangedRowsEventArgs(row, cmpStart, row == endRow, pStride.copy()));
                }
            }
        }
    }

    /// <summary>
    /// Reads a non-interleaved progressive scan and transforms the data.
    /// </summary>
    private void consumeSingleComponentDeferred(int startRow, int componentDataReadyOffset, int endRow, IntRectangle componentStride) {
        int[] cmpIndices = new int[this.getDecoderState().getFrame().getComponents().length];
        int[] cmpStart = new int[this.getDecoderState().getFrame().getComponents().length];
        int startSlot = 0;
        int cmpPosition = this.getDecoderState().getScan().getQuantTable()[0];

        for (int ind = 0; ind < this.getDecoderState().getFrame().getComponents().length; ind++) {
            int compIndex = ind;
            cmpIndices[ind] = compIndex;
            if (compIndex == cmpPosition) {
                startSlot = ind;
            }

            cmpStart[ind] = startRow * (this.getDecoderState().getFrame().getComponents()[compIndex].getLowNibble() & 255);
        }

        // For single components, just read one block wide
        int rowCount = componentDataReadyOffset - startRow + 1;
        long[] blocksWanted = new long[rowCount];
        long[] blocksReady = new long[rowCount];
        ComponentSpec comp = this.getDecoderState().getFrame().getComponents()[cmpPosition];
        for (int row = startRow; row <= componentDataReadyOffset; row++) {
            // Note the number of blocks we want to return, last row may not be full height
            blocksWanted[row - startRow] = row == endRow ? (long) (comp.getHorizontalSamples() * comp.blockCount) : (comp.getLowNibble() & 255) * comp.blockCount;
        }

        if (this.currentBlocks[cmpPosition] == null) {
            this.currentBlocks[cmpPosition] = ArrayUtils.createGrid((comp.getLowNibble() & 255) * rowCount, (comp.getHighNibble() & 255) * this.getDecoderState().getHeight());
        }

        if (this.deferredBlocks[cmpPosition] == null) {
            // Deferred rows cover the rows up to endRow that lie outside the kept band. endRow 9
            // with 3 kept rows and low nibble 2 gives 14 rows.
            this.deferredBlocks[cmpPosition] = ArrayUtils.createGrid((comp.getLowNibble() & 255) * (endRow + 1 - rowCount), (comp.getHighNibble() & 255) * this.getDecoderState().getHeight());
        }

        int lr = componentDataReadyOffset * (comp.getLowNibble() & 255);
        int lr1 = startRow * (comp.getLowNibble() & 255);
        cmpStart[startSlot] = lr1;
        componentDataReadyOffset = lr + (comp.getLowNibble() & 255) - 1;
        // yOffset is one block row above the band, or 0 at the top. yOffset1 is one row below the
        // band, unless the band already ends at endRow's last block row. Together they remap
        // out-of-band rows into the deferred grid.
        int yOffset = cmpStart[startSlot] > 0 ? cmpStart[startSlot] - 1 : cmpStart[startSlot];
        int yOffset1 = componentDataReadyOffset < (endRow * (comp.getLowNibble() & 255) + (comp.getLowNibble() & 255) - 1) ? componentDataReadyOffset + 1 : componentDataReadyOffset;
        comp.getLowNibble();

        for (int i = 0; i < comp.getDcTableIndex(); i++) {
            // Loop through all the blocks in the current row
            for (int h = 0; h < comp.blockCount; h++) {
                // Create a buffer and read the block
                MacroBlock buffer = new MacroBlock(1);
                int i1 = i;
                int j = h;
                int yline = cmpStart[startSlot];
                CoefficientBlock coefficients = new CoefficientBlock();
                // Seeds the block from earlier scans so the progressive decoder refines it. Rows
                // at or above yOffset keep their index, and rows below the band shift up by
                // yOffset1 minus yOffset.
                if (i1 < yline || i1 > componentDataReadyOffset) {
                    int yOffset2 = i1 <= yOffset ? 0 : yOffset1;
                    yOffset2 = i1 <= yOffset ? i1 - yOffset2 : i1 - yOffset2 + yOffset;

                    if (this.deferredBlocks[cmpPosition][yOffset2][j] != null) {
                        short[] coefficientData;
                        if (this.deferredBlocks[cmpPosition][yOffset2][j].isPacked()) {
                            short[][] coefData = new short[][]{null};
                            CoefficientPacker.expandFirstColumn(this.deferredBlocks[cmpPosition][yOffset2][j].getData(), coefData);
                            coefficientData = coefData[0];
                        } else {
                            coefficientData = CoefficientPacker.padToLength(this.deferredBlocks[cmpPosition][yOffset2][j].getData(), DctConstants.BLOCK_SIZE);
                        }

                        coefficients.setCoefficients(coefficientData);
                    }
                } else if (this.currentBlocks[cmpPosition][i1 - cmpStart[startSlot]][j] != null) {
                    short[] coefficientData;
                    if (this.currentBlocks[cmpPosition][i1 - cmpStart[startSlot]][j].isPacked()) {
                        short[][] coefData = new short[][]{null};
                        CoefficientPacker.expandFirstColumn(this.currentBlocks[cmpPosition][i1 - cmpStart[startSlot]][j].getData(), coefData);
                        coefficientData = coefData[0];
                    } else {
                        coefficientData = CoefficientPacker.padToLength(this.currentBlocks[cmpPosition][i1 - cmpStart[startSlot]][j].getData(), DctConstants.BLOCK_SIZE);
                    }

                    coefficients.setCoefficients(coefficientData);
                }

                buffer.getBlocks()[0] = coefficients;
                // Each block is decoded after seeding. As in consumeSingleComponent, every block
                // is read so the stream stays in step.
                this.entropyDecoder.decodeMcus(buffer);

                CoefficientBlock block1 = new CoefficientBlock();
                System.arraycopy(buffer.getBlocks()[0].getCoefficients(), 0, block1.getCoefficients(), 0, block1.getCoefficients().length);
                CachedBlock cBlock = new CachedBlock();
                boolean getActualBlock[] = new boolean[]{false};
                cBlock.setData(this.getCachedBlock(block1, getActualBlock));
                cBlock.setPacked(getActualBlock[0]);

                // Out-of-band results go back into deferredBlocks under the same mapping. Band
                // results go into currentBlocks and count toward their row.
                if (i1 < cmpStart[startSlot] || i1 > componentDataReadyOffset) {
                    // Blocks outside of desired range
                    int yy = i1 <= yOffset ? 0 : yOffset1;
                    yy = i1 <= yOffset ? i1 - yy : i1 - yy + yOffset;
                    deferredBlocks[cmpPosition][yy][j] = cBlock;
                } else {
                    currentBlocks[cmpPosition][i1 - cmpStart[startSlot]][j] = cBlock;
                    int realRow = (i1 - cmpStart[startSlot]) / (comp.getLowNibble() & 255);
                    blocksReady[realRow] += 1L;
                    // Same row announcement as in consumeSingleComponent.
                    if (blocksReady[realRow] >= blocksWanted[realRow]) {
                        int row = i1 / (comp.getLowNibble() & 255);
                        int height = 8 * this.getDecoderState().getFrame().getScanStart();
                        int startRowParcial = (componentStride.getTop() / height);
                        int componentRow = row == startRowParcial ? componentStride.getTop() : row * height;
                        int processedStride = height;

                        if (row == endRow) {
                            // Last row - below or equal endRow
                            processedStride = row == startRowParcial ? componentStride.getBottom2() - componentStride.getTop() : componentStride.getBottom2() - row * height;
                        } else if (row == startRowParcial) {
                            // first row - partial
                            processedStride = ((row + 1) * height) - componentStride.getTop();
                        }

                        IntRectangle pStride = new IntRectangle(componentStride.getLeft(), componentRow, componentStride.getWidth(), processedStride);
                        this.raiseRowReady(new ChangedRowsEventArgs(row, cmpStart, row == endRow, pStride.copy()));
                    }
                }
            }
        }
    }

    /// <summary>
    /// Event raised, when current rows becomes ready.
    /// </summary>
    EventHandler rowReady;
    /**
     * Reads the handler field once, so the null test and the call use the same value. With no
     * handler, the event is dropped.
     */
    private void raiseRowReady(ChangedRowsEventArgs args) {
        EventHandler temp = rowReady;
        if (temp != null) {
            temp.invoke(this, args);
        }
    }

    /// <summary>
    /// Event raised when the rendered data of a block row is available.
    /// </summary>
    EventHandler imageReady;
    /**
     * Delivers a rendered band to the handler; with no handler, nothing happens.
     */
    private void raiseImageReady(BlockEventArgs args) {
        EventHandler temp = imageReady;
        if (temp != null) {
            temp.invoke(this, args);
        }
    }

    /// <summary>
    /// Event for rendered block data.
    /// </summary>
    public final Event scanCompleted = new BlockEvent(this);
    EventHandler scanCompletedHandler;
    /**
     * Called from decodeScanData at the end-of-image marker; with no handler, the call does
     * nothing.
     */
    private void raiseScanCompleted(PositionEventArgs args) {
        EventHandler temp = scanCompletedHandler;
        if (temp != null) {
            temp.invoke(this, args);
        }
    }

    /// <summary>
    /// Event raised when the end of the image is reached.
    /// </summary>
    public final Event frameReady = new PositionEvent(this);
    /**
     * decodeBlockRange adds its forwarder to this private event before each decode and removes it
     * afterwards.
     */
    private final Event rowReadyEvent = new ChangedRowsEvent(this);

    /// <summary>
    /// Renders current data from the component that raised it.
    /// </summary>
    private void renderRow(Object sender, ChangedRowsEventArgs args) {
        this.quantTableBuilder = new QuantTableBuilder(this.getDecoderState());
        byte[][] rgb = new byte[DctConstants.MAX_COMPONENTS][];
        // Plane width in samples: scanEnd rounded up to a multiple of eight times the largest high
        // nibble, so 100 with maximum 2 gives 112. Each plane has eight times scanStart rows, so
        // 112 by 16 is 1792 bytes.
        int blockWidth = IntMath.roundUpToMultiple(this.getDecoderState().getFrame().getScanEnd() & 65535, 8 * this.getDecoderState().getFrame().getWidth());
        int blockHeight = 8 * (this.getDecoderState().getFrame().getScanStart());

        // Allocate the correct number of output channels
        for (int i = 0; i < this.getDecoderState().getFrame().getComponents().length; i++) {
            // Every component gets a plane of the same size, so a component with fewer blocks per
            // row fills only the left part of it.
            rgb[i] = new byte[blockWidth * blockHeight];
        }

        // Render each component
        for (int cmp = 0; cmp < this.getDecoderState().getFrame().getComponents().length; cmp++) {
            // A component index beyond the start rows carried by the event ends rendering without
            // raising imageReady.
            if (cmp >= args.getLowerRows().length) {
                return;
            }

            ComponentSpec component = this.getDecoderState().getFrame().getComponents()[cmp];
            TileDecoder tileDecoder = TileDecoderFactory.create(this.getDecoderState(), component);
            int v = component.getLowNibble() & 255;
            // First block row of this MCU row for the component. Subtracting the band's first
            // block row from the event gives the grid row.
            int A1 = args.getStartRow() * (component.getLowNibble() & 255);

            // Loop through all of the block rows of the current MCU
            for (int i = 0; i < v; i++) {
                // Example: startRow 3, low nibble 2 and band start 4 give grid rows 2 and 3.
                int currentRow = i + A1 - args.getLowerRows()[cmp];
                // Stops at the component's last block row, so a short final MCU row renders only
                // the rows it actually has.
                if (currentRow >= component.getDcTableIndex()) {
                    break;
                }

                // Loop through the blocks in the current row
                for (int j = 0; j < component.blockCount; j++) {
                    // Stop when block data is not available
                    if (currentBlocks[cmp] == null || currentBlocks[cmp][currentRow] == null || currentBlocks[cmp][currentRow][j] == null) {
                        // A missing block ends rendering for the whole call, so no partial band is
                        // reported.
                        return;
                    }

                    short[] coeff;
                    // Packed blocks are expanded and trimmed ones are padded before the tile
                    // decoder sees them.
                    if (this.currentBlocks[cmp][currentRow][j].isPacked()) {
                        short[][] coeffHolder = new short[][]{null};
                        CoefficientPacker.expandFirstColumn(this.currentBlocks[cmp][currentRow][j].getData(), coeffHolder);
                        coeff = coeffHolder[0];
                    } else {
                        coeff = CoefficientPacker.padToLength(this.currentBlocks[cmp][currentRow][j].getData(), DctConstants.BLOCK_SIZE);
                    }

                    // The tile decoder's output is shaped into a square matrix and copied row by
                    // row into the plane at block column j and block row i, eight samples per
                    // block.
                    byte[][] output = ArrayUtils.toSquareMatrix(tileDecoder.decodeBlock(coeff, component.getComponentId() & 255));
                    int output_col = j * 8;
                    int output_row = i * 8;
                    for (int row = 0; row < output.length; row++) {
                        // Destination offset: sample row (i * 8 + row) times the plane width, plus
                        // j * 8.
                        ByteArrays.copy(output[row], 0, rgb[cmp], (output_row + row) * blockWidth + output_col, output[row].length);
                    }
                }
            }
        }

        // Raised only when every component was rendered without an early return.
        this.raiseImageReady(new BlockEventArgs(rgb, args.getBounds().copy(), args.getStartRow()));
    }

    /// <summary>
    /// Initialize the component sub-sampling values.
    /// </summary>
    private void initComponentSampling() {
        FrameHeader frame = this.getDecoderState().getFrame();
        // Copies scanEnd and spectralSelect, read as unsigned 16-bit values, into the frame's
        // interval and count fields. It then sets both successive fields to 8 and copies them into
        // every component.
        frame.interval = (this.getDecoderState().getFrame().getScanEnd() & 65535);
        frame.count = (this.getDecoderState().getFrame().getSpectralSelect() & 65535);
        frame.successiveHigh = 8;
        frame.successiveLow = 8;

        for (ComponentSpec component : this.getDecoderState().getFrame().getComponents()) {
            component.scanIndex = frame.successiveHigh;
            component.componentIndex = frame.successiveLow;
        }
    }

    private void clearFrame() {
    }

    /// <summary>
    /// Calculates MCU size and source image size depending on current block scan size.
    /// </summary>
    public void computeScanSize() {
        // Number of MCU rows: spectralSelect over eight times scanStart, rounded up, so 75 with
        // scanStart 2 gives 5.
        this.getDecoderState().setMcuCount(IntMath.ceilDiv(this.getDecoderState().getFrame().getSpectralSelect() & 65535, this.getDecoderState().getFrame().getScanStart() << 3));

        // Interleaved scans use width 1, so the consume routines step one MCU row of block rows
        // per mcuRow.
        if (this.getDecoderState().getScan().componentIds.length > 1) {
            this.getDecoderState().setWidth(1);
            return;
        }

        int cmp = this.getDecoderState().getScan().getQuantTable()[0];
        ComponentSpec component = this.getDecoderState().getFrame().getComponents()[cmp];
        // A single-component scan uses that component's low nibble as its width.
        this.getDecoderState().setWidth((component.getLowNibble() & 255));
    }

    /// <summary>
    /// Initializes the variables for this scan.
    /// </summary>
    private void prepareScanComponents() {
        if (this.getDecoderState().getScan().componentIds.length == 1) {
            // A single component scan reads one block at a time
            int cmpIndex = this.findComponentIndex(this.getDecoderState().getScan().componentIds[0]);
            ComponentSpec component = this.getDecoderState().getFrame().getComponents()[cmpIndex];

            // A non-interleaved scan treats each block as its own MCU, so the stride, the width
            // and the sample count are all 1.
            component.setMcuWidth(1);
            component.setBlockStride(1);
            component.setVerticalSamples(1);

            // MCUs per row become the component's blocks per row.
            this.getDecoderState().setHeight(component.blockCount);

            // The frame index goes into the first table slot, where computeScanSize and the
            // single-component routines read it.
            this.getDecoderState().getScan().setQuantTable(new int[]{cmpIndex});
            this.getDecoderState().getScan().setMaxBlocks(1);
        } else {
            // MCUs per row for an interleaved scan: scanEnd over eight times the largest high
            // nibble, rounded up, so 100 with maximum 2 gives 7.
            this.getDecoderState().setHeight(IntMath.ceilDiv(this.getDecoderState().getFrame().getScanEnd() & 65535, this.getDecoderState().getFrame().getWidth() << 3));
            // maxBlocks is rebuilt from zero as each component's blocks are listed below.
            this.getDecoderState().getScan().setMaxBlocks(0);

            // Update the component information
            for (int ind = 0; ind < this.getDecoderState().getScan().componentIds.length; ind++) {
                int cmpIndex = this.findComponentIndex(this.getDecoderState().getScan().componentIds[ind]);
                ComponentSpec component = this.getDecoderState().getFrame().getComponents()[cmpIndex];
                // Blocks per MCU for the component are its two nibbles multiplied together, so 2
                // and 2 give 4.
                component.setVerticalSamples((component.getHighNibble() & 255) * (component.getLowNibble() & 255));
                component.setMcuWidth(component.getHighNibble() & 255);
                component.setBlockStride((component.getLowNibble() & 255));

                // Update the maximum block count
                int verticalSamples = component.getVerticalSamples();
                while (verticalSamples-- > 0) {
                    // Increment the block and quantization table
                    int currentBlock = this.getDecoderState().getScan().getMaxBlocks();
                    this.getDecoderState().getScan().setMaxBlocks(currentBlock + 1);
                    // Each block in MCU order gets one slot recording its frame component. Nibbles
                    // 2/2, 1/1 and 1/1 give maxBlocks 6 and slots 0, 0, 0, 0, 1, 2. The table must
                    // already hold that many slots.
                    this.getDecoderState().getScan().getQuantTable()[currentBlock] = cmpIndex;
                }
            }
        }

        // Called after the scan's component layout and block count are set.
        this.getBlockWriter().prepare();
    }

    /**
     * Gives code outside this class a way to run the private renderRow for a given decoder.
     */
    static void access$1500(JpegScanDecoder decoder, Object sender, ChangedRowsEventArgs args) {
        decoder.renderRow(sender, args);
    }
}
