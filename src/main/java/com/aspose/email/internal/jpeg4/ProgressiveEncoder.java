/*
 * Encodes coefficient blocks as progressive JPEG scans in four modes: first and refinement passes
 * for DC and AC bands, with two phases per scan. While dryRun is set by allocateFrequencies() or
 * encodeDcScan(), each Huffman symbol only increments a count in symbolCounts and no bits are
 * written. buildTables() then turns the counts into tables and clears dryRun, after which
 * encodeBlocks() writes codes through the context's getColorTransform(). AC scans carry an
 * end-of-band run and buffered correction bits across blocks until they are emitted or flush()
 * writes them.
 */
package com.aspose.email.internal.jpeg4;

import com.aspose.email.internal.jpeg.CoefficientBlock;
import com.aspose.email.internal.jpeg.ComponentSpec;
import com.aspose.email.internal.jpeg.FrameState;
import com.aspose.email.internal.jpeg.HuffmanTable;
import com.aspose.email.internal.jpeg.JpegScanHeader;
import com.aspose.email.internal.jpeg2.DctConstants;
import com.aspose.email.internal.jpeg2.ZigZag;
import com.aspose.email.internal.palette.ArrayFactory;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public class ProgressiveEncoder extends EntropyEncoder
{
    /// <summary>
    /// Previous DC values (if dc scan)
    /// </summary>
    private int[] previousDc;
    /// <summary>
    /// Symbol counts for calculating Huffman codes
    /// </summary>
    private final long[][] symbolCounts = new long[4][];
    /// <summary>
    /// Huffman table id used for AC symbols
    /// </summary>
    private byte tableId;
    /// <summary>
    /// Correction bits size to send in the next run
    /// </summary>
    private int bufferCount;
    /// <summary>
    /// Length of the pending end-of-band run
    /// </summary>
    private int pendingEobs;
    /// <summary>
    /// Correction bit buffer
    /// </summary>
    private int[] correctionBits;
    /// <summary>
    /// Current scan mode
    /// </summary>
    private int scanMode;
    /// <summary>
    /// If we should only increase the symbol counts and not write to the stream
    /// </summary>
    private boolean dryRun;

    public ProgressiveEncoder(FrameState state)
    {
        super(state);
        // Starts with one slot per component index; prepareStatistics() replaces it.
        this.previousDc = new int[DctConstants.MAX_COMPONENT_INDEX + 1];
    }

    /// <summary>Build a list of huffman tables</summary>
    /// <returns>An array of created tables</returns>
    @Override
    public HuffmanTable[] buildTables()
    {
        // Builds one table per distinct table id among the scan's components: class 0 under the
        // vertical factor for first DC passes, class 1 under the horizontal factor for AC scans.
        // DC refinement scans produce none.
        final List<HuffmanTable> tables = new List<HuffmanTable>();
        // The pending run is emitted while dryRun is still set, so its symbol is counted before
        // the tables are built.
        this.emitEobRun();
        boolean[] hasTable = new boolean[DctConstants.TABLE_COUNT];
        final JpegScanHeader header = this.getContext().getCurrentFrame();
        final boolean dc = (header.id & 0xff) == 0;
        for (int i = 0; i < header.componentIds.length; i++)
        {
            // Get the frame component type
            final ComponentSpec component = this.getContext().getFrameHeader().getComponents()[
                    header.componentIds[i]];
            // hasTable is checked first with the horizontal factor, and for DC scans again with
            // the vertical factor that actually names the table.
            byte tableId = component.getHorizontalFactor();
            if (!hasTable[tableId & 0xff])
            {
                if (dc)
                {
                    if (header.getHorizontalSampling() != 0)
                    {
                        continue;
                    }
                    tableId = component.getVerticalFactor();
                    if (hasTable[tableId & 0xff])
                    {
                        continue;
                    }
                    final HuffmanTable table = buildTable(this.symbolCounts[tableId & 0xff]);
                    table.setClassType((byte) 0);
                    table.setId(tableId);
                    tables.addItem(table);
                }
                else
                {
                    final HuffmanTable table2 = buildTable(this.symbolCounts[tableId]);
                    table2.setClassType((byte) 1);
                    table2.setId(tableId);
                    tables.addItem(table2);
                }
                hasTable[tableId & 0xff] = true;
            }
        }
        // From here on, emitHuffmanCode and emitBits write output instead of counting.
        this.dryRun = false;
        return tables.toArray(new HuffmanTable[0]);
    }

    /// <summary>
    /// Encode blocks with the operation of the current scan mode
    /// </summary>
    @Override
    public void encodeBlocks(CoefficientBlock[] blocks)
    {
        switch (this.scanMode)
        {
            case 0:
                this.encodeDcFirst(blocks);
                return;
            case 1:
                this.encodeAcFirst(blocks);
                return;
            case 2:
                this.encodeDcRefine(blocks);
                return;
            case 3:
                this.encodeAcRefine(blocks);
                return;
            default:
                throw new ArgumentOutOfRangeException();
        }
    }

    /// <summary>
    /// Write any buffered eobs/correction bits.
    /// </summary>
    @Override
    public void flush()
    {
        this.emitEobRun();
        this.flushEncoder();
    }

    /// <summary>
    /// Gather symbol statistics for the given blocks without writing them
    /// </summary>
    /// <param name="block">Block to add information from</param>
    @Override
    public void encodeDcScan(CoefficientBlock[] block)
    {
        // Runs the current mode as a dry run, counting the symbols of these blocks without writing
        // anything.
        this.dryRun = true;
        this.encodeBlocks(block);
    }

    /// <summary>
    /// Prepare for encoding statistics
    /// </summary>
    @Override
    public void prepareStatistics()
    {
        // Cleared so that DC prediction starts from zero in this scan.
        this.previousDc = new int[this.getContext().getSampleCount()];
        final JpegScanHeader header = this.getContext().getCurrentFrame();
        final boolean dc = (header.id & 0xff) == 0;
        // Preparing for an assembly of statistics
        for (int i = 0; i < header.componentIds.length; i++)
        {
            final int componentIdx = header.componentIds[i];
            final ComponentSpec component = this.getContext().getFrameHeader().getComponents()[componentIdx];
            // Get table id from the frame header
            final byte tableId = dc ? component.getVerticalFactor() : component.getHorizontalFactor();
            if (!dc)
            {
                this.tableId = tableId;
                if (this.correctionBits == null)
                {
                    // For AC scans the correction buffer is created once and then reused.
                    this.correctionBits = new int[1000];
                }
            }
            if (this.symbolCounts[tableId & 0xff] == null)
            {
                this.symbolCounts[tableId & 0xff] = new long[257];
            }
            // Clear statistics
            ArrayFactory.clear(this.symbolCounts[tableId & 0xff], 0, 257);
        }
        // Same mode rule as the decoder: a band starting at 0 means DC, and a nonzero
        // getHorizontalSampling() means refinement.
        if (header.getHorizontalSampling() == 0)
        {
            this.scanMode = (dc ? 0 : 1);
            return;
        }
        this.scanMode = (dc ? 2 : 3);
    }

    /// <summary>
    /// Allocate frequencies for symbols
    /// </summary>
    @Override
    public void allocateFrequencies()
    {
        // Unlike prepareStatistics, this turns on dryRun and leaves previousDc as it is; it
        // allocates a new correction buffer only for AC refinement scans.
        this.dryRun = true;
        final JpegScanHeader header = this.getContext().getCurrentFrame();
        final boolean dc = (header.id & 0xff) == 0;
        for (int i = 0; i < header.componentIds.length; i++)
        {
            final int componentIdx = header.componentIds[i];
            final ComponentSpec component = this.getContext().getFrameHeader().getComponents()[componentIdx];
            // Get table id from the frame header
            final byte tableId = dc ? component.getVerticalFactor() : component.getHorizontalFactor();
            this.tableId = tableId;
            if (this.symbolCounts[tableId & 0xff] == null)
            {
                this.symbolCounts[tableId & 0xff] = new long[257];
            }
            // Clear statistics
            ArrayFactory.clear(this.symbolCounts[tableId & 0xff], 0, this.symbolCounts[tableId & 0xff].length
                    );
        }
        if (header.getHorizontalSampling() == 0)
        {
            this.scanMode = (dc ? 0 : 1);
            return;
        }
        this.scanMode = (dc ? 2 : 3);
        if (!dc)
        {
            this.correctionBits = new int[1000];
        }
    }

    /// <summary>
    /// Encode an AC block, first pass
    /// </summary>
    /// <param name="block">Block to encode</param>
    public void encodeAcFirst(CoefficientBlock[] block)
    {
        // bitsWaiting is the current zero run; coefficients whose magnitude, shifted right by
        // getVerticalSampling(), becomes zero also count toward it.
        int bitsWaiting = 0;
        for (int k = this.getContext().getCurrentFrame().id & 0xff; k <= (this.getContext().getCurrentFrame().quantTableId & 0xff); k++)
        {
            short value;
            if ((value = block[0].getData()[ZigZag.ORDER[k]]) != 0)
            {
                int v;
                int var;
                if (value < 0)
                {
                    // For negatives var becomes the complement of the reduced magnitude: -5 at
                    // shift 0 gives v 5 and var -6.
                    v = (var = -value >> this.getContext().getCurrentFrame().getVerticalSampling());
                    var = v ^ -1;
                }
                else
                {
                    v = (var = value >> this.getContext().getCurrentFrame().getVerticalSampling());
                }
                if (v == 0)
                {
                    bitsWaiting++;
                }
                else
                {
                    if (this.pendingEobs > 0)
                    {
                        // The pending run must be written before this block's first coded
                        // coefficient.
                        this.emitEobRun();
                    }
                    while (bitsWaiting > 15)
                    {
                        // Runs longer than 15 go out as symbol 240 (0xF0), each one standing for
                        // 16 zeros.
                        this.emitHuffmanCode(false, this.tableId, 240);
                        bitsWaiting -= 16;
                    }
                    // code ends as the bit length of v: 5, binary 101, gives 3.
                    int code = 1;
                    while ((v >>= 1) != 0)
                    {
                        code++;
                    }
                    if (code > maxCategory)
                    {
                        throw new com.aspose.email.system.exceptions.Exception("Bad dct coef");
                    }
                    // The symbol packs the run and the size: run 2 and size 3 give 0x23.
                    this.emitHuffmanCode(false, this.tableId, (bitsWaiting << 4) + code);
                    this.emitBits(var, code);
                    bitsWaiting = 0;
                }
            }
            else
            {
                bitsWaiting++;
            }
        }
        // Trailing zeros add this block to the end-of-band run; at 32767, the largest run
        // emitEobRun can code (size 14), the run is written.
        if (bitsWaiting > 0)
        {
            this.pendingEobs++;
            if (this.pendingEobs == 32767)
            {
                this.emitEobRun();
            }
        }
    }

    /// <summary>
    /// Encoding operations for a dc coefficient first scan
    /// </summary>
    /// <param name="blocks">Blocks to encode</param>
    public void encodeDcFirst(CoefficientBlock[] blocks)
    {
        for (int i = 0; i < this.getContext().getSampleCount(); i++)
        {
            final int dc;
            // Each DC coefficient, shifted right by getVerticalSampling(), is coded as a
            // difference from the previous DC of the component named by getQuantTable()[i].
            final int diff = (dc = blocks[i].getData()[0] >> this.getContext().getCurrentFrame().getVerticalSampling()) - this.previousDc[this.getContext().getCurrentFrame().getQuantTable()[i]];
            this.previousDc[this.getContext().getCurrentFrame().getQuantTable()[i]] = dc;
            int v = diff;
            int var = diff;
            // Negative differences send diff - 1 in ct bits: -3 gives ct 2 and the bits of -4,
            // that is 00.
            if (var < 0)
            {
                var = -var;
                v--;
            }
            int ct = 0;
            while (var != 0)
            {
                ct++;
                var >>= 1;
            }
            if (ct > maxCategory + 1)
            {
                throw new com.aspose.email.system.exceptions.Exception("Bad dct coef");
            }
            final int componentSlotId = this.getContext().getCurrentFrame().getQuantTable()[i];
            final ComponentSpec component = this.getContext().getFrameHeader().getComponents()[componentSlotId];
            // The DC table is chosen by the component's vertical factor, as in buildTables.
            this.emitHuffmanCode(true, component.getVerticalFactor(), ct);
            // Category 0 carries no extra bits.
            if (ct != 0)
            {
                this.emitBits(v, ct);
            }
        }
    }

    /// <summary>
    /// Encode operations for a DC coefficient subsequent scan
    /// </summary>
    /// <param name="block">Block to encode</param>
    public void encodeDcRefine(CoefficientBlock[] block)
    {
        for (int i = 0; i < this.getContext().getSampleCount(); i++)
        {
            // Sends the bit at the getVerticalSampling() position of each DC coefficient.
            this.emitBits(block[i].getData()[0] >> this.getContext().getCurrentFrame().getVerticalSampling(), 1);
        }
    }

    /// <summary>
    /// Create an AC encoding operation for a subsequent scan
    /// </summary>
    /// <param name="block">Block to encode</param>
    public void encodeAcRefine(CoefficientBlock[] block)
    {
        // maxValue ends as the last band index whose reduced magnitude is 1, which is the last
        // newly nonzero coefficient.
        int maxValue = 0;
        final int[] absvalues = new int[DctConstants.BLOCK_SIZE];
        final JpegScanHeader header = this.getContext().getCurrentFrame();
        for (int k = header.id & 0xff; k <= (header.quantTableId & 0xff); k++)
        {
            final int coef;
            if ((coef = block[0].get(ZigZag.ORDER[k])) < 0)
            {
                final int absvalue = -coef;
                absvalues[k] = absvalue >> header.getVerticalSampling();
            }
            else
            {
                absvalues[k] = coef >> header.getVerticalSampling();
            }
            if (absvalues[k] == 1)
            {
                maxValue = k;
            }
        }
        int r = 0;
        int bc = 0;
        // This block's correction bits are stored after those still waiting from blocks in the
        // pending run.
        int bsaved = this.bufferCount;
        for (int k = header.id & 0xff; k <= (header.quantTableId & 0xff); k++)
        {
            final int absvalue = absvalues[k];
            if (absvalue == 0)
            {
                r++;
            }
            else
            {
                // Zero runs over 15 go out as 0xF0 only while a newly nonzero coefficient still
                // follows; otherwise the zeros fold into the end-of-band run.
                while (r > 15 && k <= maxValue)
                {
                    this.emitEobRun();
                    this.emitHuffmanCode(false, this.tableId, 240);
                    r -= 16;
                    this.emitBuffered(bsaved, bc);
                    bsaved = 0;
                    bc = 0;
                }
                if (absvalue > 1)
                {
                    // Coefficients already nonzero get no symbol; their new low bit waits in the
                    // buffer until the next symbol is sent.
                    this.correctionBits[bsaved + bc++] = (char) (absvalue & 0x1);
                }
                else
                {
                    // For a newly nonzero coefficient: flush the pending run, send symbol (r<<4)+1
                    // and its sign bit (1 for positive), then the correction bits gathered since
                    // the previous symbol.
                    this.emitEobRun();
                    this.emitHuffmanCode(false, this.tableId, (r << 4) + 1);
                    this.emitBits((block[0].getData()[ZigZag.ORDER[k]] < 0) ? 0 : 1, 1);
                    this.emitBuffered(bsaved, bc);
                    // emitEobRun has already written the earlier blocks' bits, so later bits start
                    // again at buffer position 0.
                    bsaved = 0;
                    bc = 0;
                    r = 0;
                }
            }
        }
        // Trailing zeros or unsent correction bits add the block to the run, and its bits stay
        // buffered. The run is emitted at 32767 or once the buffer passes 1000 - BLOCK_SIZE + 1
        // entries.
        if (r > 0 || bc > 0)
        {
            this.pendingEobs++;
            this.bufferCount += bc;
            if (this.pendingEobs == 32767 || this.bufferCount > 1000 - DctConstants.BLOCK_SIZE + 1)
            {
                this.emitEobRun();
            }
        }
    }

    /// <summary>
    /// Write bits to the underlying stream
    /// </summary>
    /// <param name="value"> Value to write</param>
    /// <param name="count">Number of bits to write</param>
    private void emitBits(int value, int count)
    {
        // In a dry run nothing is written.
        if (!this.dryRun)
        {
            this.getContext().getColorTransform().writeBits(value, count);
        }
    }

    /// <summary>
    /// Emit buffered correction bits
    /// </summary>
    /// <param name="position">Starting position in the buffer</param>
    /// <param name="count">Number of bits to emit</param>
    private void emitBuffered(int position, int count)
    {
        // In a dry run the buffered bits are left in place.
        if (this.dryRun)
        {
            return;
        }
        for (int i = 0; i < count; i++)
        {
            this.emitBits(this.correctionBits[position + i], 1);
        }
    }

    /// <summary>
    /// End the current stream
    /// </summary>
    private void flushEncoder()
    {
        // In a dry run the output is not flushed.
        if (!this.dryRun)
        {
            this.getContext().getColorTransform().flush();
        }
    }

    /// <summary>
    /// Emit an eobrun
    /// </summary>
    private void emitEobRun()
    {
        // size ends as floor(log2(pendingEobs)). Symbol size<<4 is followed by the size bits below
        // the leading one: 5 pending gives size 2, symbol 0x20, and the bits of 5, which the
        // decoder reads back as 4 + 1.
        if (this.pendingEobs > 0)
        {
            int code = this.pendingEobs;
            int size;
            for (size = 0; (code >>= 1) != 0; size++)
            {
                ;
            }
            // Sizes above 14 have no symbol.
            if (size > 14)
            {
                throw new com.aspose.email.system.exceptions.Exception("Huff missing code");
            }
            this.emitHuffmanCode(false, this.tableId, size << 4);
            if (size != 0)
            {
                this.emitBits(this.pendingEobs, size);
            }
            this.pendingEobs = 0;
            // The correction bits of the run's blocks follow the run code, and then the buffer
            // restarts from position 0.
            this.emitBuffered(0, this.bufferCount);
            this.bufferCount = 0;
        }
    }

    /// <summary>
    /// Emit the Huffman code for a given value in a given bit size
    /// </summary>
    /// <param name="dc">Emit DC code</param>
    /// <param name="tableId">Table id to use</param>
    /// <param name="value">Value of the bit size to emit the code for</param>
    private void emitHuffmanCode(boolean dc, byte tableId, int value)
    {
        if (this.dryRun)
        {
            // In a dry run the symbol is counted in the table's 257-entry frequency array instead
            // of being written.
            final long[] symbolTable = symbolCounts[tableId & 0xff];
            symbolTable[value]++;
            return;
        }
        if (!dc)
        {
            // AC tables are registered under 16 plus their id.
            tableId = (byte) (16 + (tableId & 0xff));
        }
        this.emitBits(
                this.getContext().getHuffmanTables().get_Item(tableId).getCodeByValue()[value],
                this.getContext().getHuffmanTables().get_Item(tableId).getSizeByValue()[value]);
    }
}
