/*
 * Huffman-codes baseline JPEG blocks in two passes over the shared FrameState. allocateFrequencies
 * and encodeDcScan fill DC and AC symbol frequencies, and buildTables turns them into tables.
 * prepareStatistics then takes the context's tables for each scan component and resets the
 * predictors, and encodeBlocks writes each block as a DC difference followed by run-length AC
 * codes through the color transform's bit writer. The values from getVerticalFactor and
 * getHorizontalFactor serve as the DC and AC table numbers, and lastDc holds the DC predictors
 * used by both passes.
 */
package com.aspose.email.internal.jpeg4;

import com.aspose.email.internal.jpeg.ComponentSpec;
import com.aspose.email.internal.jpeg.CoefficientBlock;
import com.aspose.email.internal.jpeg.FrameState;
import com.aspose.email.internal.jpeg.HuffmanTable;
import com.aspose.email.internal.jpeg.JpegScanHeader;
import com.aspose.email.internal.jpeg2.DctConstants;
import com.aspose.email.internal.jpeg2.ZigZag;
import com.aspose.email.system.collections.generic.List;

import java.util.Arrays;

public class HuffmanScanEncoder extends EntropyEncoder {
    /**
     * The last dc val.
     **/
    private final int[] lastDc;
    // Frequencies of each AC category for each component
    /**
     * The ac freqs.
     **/
    private final long[][] acFreqs;
    // Current AC Huffman table for each component
    private final HuffmanTable[] dcTables;
    // Frequencies of each DC category for each component
    /**
     * The dc freqs.
     **/
    private final long[][] dcFreqs;
    // Current DC Huffman table for each component
    private final HuffmanTable[] acTables;
    // Tracking variables for restart markers

    private int restartMarker;
    /**
     * Set from getPrecision by prepareStatistics and encodeBlocks. A restart marker is written
     * only while this is zero and getPrecision is nonzero.
     */
    private int restartCountdown;

    public HuffmanScanEncoder(FrameState context) {
        super(context);

        this.lastDc = new int[DctConstants.maxComponents];
        // Frequency rows start as null and are created by allocateFrequencies, one row per table
        // number in use.
        this.acFreqs = new long[DctConstants.tableCount][];
        this.dcTables = new HuffmanTable[DctConstants.tableCount];
        this.dcFreqs = new long[DctConstants.tableCount][];
        this.acTables = new HuffmanTable[DctConstants.tableCount];
    }

    /**
     * Build Huffman tables from collected statistics
     *
     * @return Newly created Huffman tables array
     */
    @Override
    public HuffmanTable[] buildTables() {
        // Each DC and AC table number is built only once, even when several scan components share
        // it.
        List<HuffmanTable> tables = new List<HuffmanTable>();
        boolean[] dctableCreated = new boolean[DctConstants.tableCount];
        boolean[] actableCreated = new boolean[DctConstants.tableCount];

        JpegScanHeader header = this.getContext().getCurrentFrame();
        for (int i = 0; i < header.componentIds.length; i++) {
            byte vIndex = this.getContext().getFrameHeader().getComponents()[header.componentIds[i]].getVerticalFactor();
            byte hIndex = this.getContext().getFrameHeader().getComponents()[header.componentIds[i]].getHorizontalFactor();

            // The mask reads the byte factor as unsigned, so it can index the arrays.
            if (!dctableCreated[vIndex & 0xFF]) {
                HuffmanTable table = this.buildTable(this.dcFreqs[vIndex & 0xFF]);

                // Class 0 marks a DC table and class 1 an AC table. The id is the factor that
                // indexed its frequencies.
                table.setClassType((byte) 0);
                table.setId(vIndex);
                tables.addItem(table);
                dctableCreated[vIndex & 0xFF] = true;
            }

            if (!actableCreated[hIndex & 0xFF]) {
                HuffmanTable table = this.buildTable(this.acFreqs[hIndex & 0xFF]);

                table.setId(hIndex);
                table.setClassType((byte) 1);
                tables.addItem(table);
                actableCreated[hIndex & 0xFF] = true;
            }
        }

        return tables.toArray(new HuffmanTable[0]);
    }

    /**
     * Encode a series of blocks in an interleaved fashion.
     *
     * @param blocks The block data to use
     */
    @Override
    public void encodeBlocks(CoefficientBlock[] blocks) {
        // The restart marker, when one is due, comes before this MCU's blocks.
        if ((this.getContext().getPrecision() != 0) && (this.restartCountdown == 0))
            this.writeRestartMarker(this.restartMarker);

        for (int j = 0; j < this.getContext().getSampleCount(); j++) {
            // The current frame's getQuantTable maps a sample position to a component index.
            int componentIndex = this.getContext().getCurrentFrame().getQuantTable()[j];
            ComponentSpec cp = this.getContext().getFrameHeader().getComponents()[componentIndex];

            // The DC-table argument comes from acTables at the vertical factor, and the AC-table
            // argument from dcTables at the horizontal factor. This matches where
            // prepareStatistics stores class 0 and class 1 tables.
            this.writeBlock(blocks[j].getCoefficients(),
                    this.lastDc[cp.getComponentId() & 0xFF],
                    this.acTables[cp.getVerticalFactor() & 0xFF],
                    this.dcTables[cp.getHorizontalFactor() & 0xFF]);
            // This block's DC value becomes the predictor for the next block of the same component
            // id.
            this.lastDc[cp.getComponentId() & 0xFF] = blocks[j].getCoefficients()[0];
        }

        // The marker number wraps from 7 back to 0, so the bytes written cycle through 0xD0 to
        // 0xD7.
        if ((this.getContext().getPrecision() != 0) && (this.restartCountdown == 0)) {
            this.restartCountdown = this.getContext().getPrecision();
            this.restartMarker++;
            this.restartMarker &= 7;
        }
    }

    /**
     * Forces all data written to the output stream.
     */
    @Override
    public void flush() {
        this.getContext().getColorTransform().flush();
    }

    /**
     * Collects statistics for a series of blocks.
     *
     * @param blocks The block data to use
     */
    @Override
    public void encodeDcScan(CoefficientBlock[] blocks) {

        // Only counts symbols and writes no bits. Predictors here are indexed by component index,
        // and the loop covers every block passed in.
        for (int j = 0; j < blocks.length; j++) {
            int componentIndex = this.getContext().getCurrentFrame().getQuantTable()[j];

            this.countSymbols(blocks[j].getCoefficients(), this.lastDc[componentIndex], this.dcFreqs[this.getContext().getFrameHeader().getComponents()[componentIndex].getVerticalFactor() & 0xFF], this.acFreqs[this.getContext().getFrameHeader().getComponents()[componentIndex].getHorizontalFactor() & 0xFF]);
            this.lastDc[componentIndex] = blocks[j].getCoefficients()[0];
        }
    }

    /**
     * Prepare tables and counters
     */
    @Override
    public void prepareStatistics() {
        // Class 1 tables matching the horizontal factor go to dcTables, and other tables matching
        // the vertical factor go to acTables. If two tables share an id, the later one wins.
        for (int counter = 0; counter < this.getContext().getSampleCount(); counter++) {
            int componentIndex = this.getContext().getCurrentFrame().getQuantTable()[counter];
            ComponentSpec cs = this.getContext().getFrameHeader().getComponents()[componentIndex];

            for (HuffmanTable table : this.getContext().getHuffmanTables().getValues()) {
                if ((table.getClassType() & 0xFF) == 1) {
                    if ((table.getId() & 0xFF) == (cs.getHorizontalFactor() & 0xFF))
                        this.dcTables[cs.getHorizontalFactor() & 0xFF] = table;
                } else {
                    if ((table.getId() & 0xFF) == (cs.getVerticalFactor() & 0xFF))
                        this.acTables[cs.getVerticalFactor() & 0xFF] = table;
                }
            }
        }

        // When starting a new scan, all DC predictors must be reset to 0.
        Arrays.fill(this.lastDc, 0);

        // A precision of zero or less leaves the countdown unchanged.
        if (this.getContext().getPrecision() > 0)
            this.restartCountdown = this.getContext().getPrecision();
    }

    /**
     * Allocates the frequency tables for the components of the current scan.
     */
    @Override
    public void allocateFrequencies() {
        JpegScanHeader header = this.getContext().getCurrentFrame();
        for (int i = 0; i < header.componentIds.length; i++) {
            // Each row has 257 entries: 256 symbols plus the reserved slot that buildTable uses.
            // Rows that already exist are kept, so components sharing a table add to the same
            // counts.
            if (this.dcFreqs[this.getContext().getFrameHeader().getComponents()[header.componentIds[i]].getVerticalFactor() & 0xFF] == null)
                this.dcFreqs[this.getContext().getFrameHeader().getComponents()[header.componentIds[i]].getVerticalFactor() & 0xFF] = new long[257];
            if (this.acFreqs[this.getContext().getFrameHeader().getComponents()[header.componentIds[i]].getHorizontalFactor() & 0xFF] == null)
                this.acFreqs[this.getContext().getFrameHeader().getComponents()[header.componentIds[i]].getHorizontalFactor() & 0xFF] = new long[257];

            // Here the predictor is indexed by component id.
            this.lastDc[header.componentIds[i]] = 0;
        }
    }

    /**
     * Count symbols
     *
     * @param coefficients Coefficients and byte offsets
     * @param dc           Last DC received
     * @param dcFreqs      Destination of the DC frequencies
     * @param acFreqs      Destination of the AC frequencies
     */
    public void countSymbols(short[] coefficients, int dc, long[] dcFreqs, long[] acFreqs) {
        int diff;
        // The DC category is the bit length of the difference. Example: coefficient 12 with
        // predictor 17 gives -5, then 5, then 3 bits, so dcFreqs[3] is counted. A zero difference
        // counts as category 0.
        if ((diff = coefficients[0] - dc) < 0)
            diff = -diff;

        int bits = 0;
        while (diff != 0) {
            bits++;
            diff >>= 1;
        }

        dcFreqs[bits] += 1;

        int r = 0;
        // AC terms are scanned in zig-zag order. Each run of 16 zeros counts one 0xF0 symbol, and
        // a nonzero value counts symbol (run << 4) + size. Example: two zeros then -3 counts
        // acFreqs[0x22].
        for (int k = 1; k < DctConstants.blockSize; k++) {
            int temp;
            if ((temp = coefficients[ZigZag.order[k]]) == 0) {
                r++;
                continue;
            }

            while (r > 15) {
                acFreqs[0xf0] += 1;
                r -= 16;
            }

            if (temp < 0)
                temp = -temp;

            bits = 1;
            while ((temp >>= 1) != 0)
                bits++;

            acFreqs[(r << 4) + bits]++;
            r = 0;
        }

        // Trailing zeros are counted as the end-of-block symbol 0.
        if (r > 0)
            acFreqs[0] += 1;
    }

    /**
     * Write a restart marker to the output stream
     *
     * @param marker The marker index
     */
    private void writeRestartMarker(int marker) {
        // Pending bits are flushed first, so the marker byte follows them.
        this.getContext().getColorTransform().flush();
        this.getContext().getColorTransform().writeByte((byte) (0xd0 + marker));
        // Reset DC predictors to 0

        Arrays.fill(this.lastDc, 0);
    }

    /**
     * Write a block to the output stream
     *
     * @param coefficients Coefficients and byte offsets
     * @param dc           Last DC received
     * @param dcTable      DC table information
     * @param acTable      AC table information
     */
    private void writeBlock(short[] coefficients, int dc, HuffmanTable dcTable, HuffmanTable acTable) {
        // For a negative value, temp is the value minus one, which is JPEG's one's-complement
        // form. For example, -5 becomes -6, whose low three bits are 010.
        int diff = coefficients[0] - dc;
        int temp = diff;

        if (diff < 0) {
            diff = -diff;
            temp--;
        }

        int bits = 0;
        while (diff != 0) {
            bits++;
            diff >>= 1;
        }

        // DC categories up to 11 are accepted, while AC categories are limited to 10.
        if (bits > (EntropyEncoder.maxCategory + 1))
            throw new com.aspose.email.system.exceptions.Exception("Bad DCT coef");

        // The category's Huffman code is written first, then that many bits of the value.
        this.getContext().getColorTransform().writeBits(dcTable.getCodeByValue()[bits],
                dcTable.getSizeByValue()[bits]);

        if (bits != 0)
            this.getContext().getColorTransform().writeBits(temp, bits);

        // Encode the AC terms
        int r = 0;
        for (int k = 1; k < DctConstants.blockSize; k++) {
            int index, value;
            if ((value = coefficients[ZigZag.order[k]]) != 0) {
                // Each 16-zero run is written as the code for symbol 240 (0xF0).
                while (r > 15) {
                    this.getContext().getColorTransform().writeBits(acTable.getCodeByValue()[240],
                            acTable.getSizeByValue()[240]);
                    r -= 16;
                }

                temp = value;
                if (value < 0) {
                    value = -value;
                    temp--;
                }

                bits = 1;
                while ((value >>= 1) != 0)
                    bits++;

                if (bits > EntropyEncoder.maxCategory)
                    throw new com.aspose.email.system.exceptions.Exception("Bad dct coef");

                // The symbol joins the preceding zero run (high nibble) and the value's size (low
                // nibble).
                index = (r << 4) + bits;
                this.getContext().getColorTransform().writeBits(acTable.getCodeByValue()[index],
                        acTable.getSizeByValue()[index]);
                this.getContext().getColorTransform().writeBits(temp, bits);
                r = 0;
            } else {
                r++;
            }
        }

        // Trailing zeros are written as the end-of-block code, symbol 0.
        if (r > 0)
            this.getContext().getColorTransform().writeBits(acTable.getCodeByValue()[0],
                    acTable.getSizeByValue()[0]);
    }
}
