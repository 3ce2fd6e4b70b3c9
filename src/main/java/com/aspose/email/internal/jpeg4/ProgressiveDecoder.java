/*
 * Decodes the entropy-coded data of progressive JPEG scans into the coefficient blocks of a
 * MacroBlock, one call per MCU. Before each scan, prepare() sizes the per-component buffers and
 * marks the scan's coefficient band in the coefficient tables. It also picks one of four decoding
 * modes, loads the Huffman tables, and resets the end-of-band run, the bit state and the source.
 * decodeMcus then sends every MCU to the chosen decoder. Each decoder threads the shared BitState
 * through one-element arrays and copies it back after every helper call, carries eobRun across
 * blocks, and counts restartsLeft down so that a restart is handled once an interval is used up.
 */
package com.aspose.email.internal.jpeg4;

import com.aspose.email.internal.jpeg.ComponentSpec;
import com.aspose.email.internal.jpeg.HuffmanTable;
import com.aspose.email.internal.jpeg.JpegState;
import com.aspose.email.internal.jpeg.MacroBlock;
import com.aspose.email.internal.jpeg2.DctConstants;
import com.aspose.email.internal.jpeg2.ZigZag;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public class ProgressiveDecoder extends EntropyDecoder
{
    /// <summary>
    /// Predefined DC huffman tables (if the scan is DC)
    /// </summary>
    private final HuffmanTable[] dcTables = new HuffmanTable[DctConstants.TABLE_COUNT];
    /// <summary>
    /// Huffman table for the current scan
    /// </summary>
    private HuffmanTable dcTable;
    /**
     * Number of further blocks in the current scan whose band gets no new symbols; decoders use up
     * one per block instead of reading data, and prepare() and handleRestart() set it to zero.
     */
    private int eobRun;
    /**
     * Selected decoder, set by prepare(): 0 first DC pass, 1 first AC pass, 2 DC refinement, 3 AC
     * refinement.
     */
    private int scanMode;

    public ProgressiveDecoder(JpegState context)
    {
        super(context);
        // Preallocate coefficient buffers for the default number of components
        allocateTables(DctConstants.DEFAULT_COMPONENT_COUNT);
    }

    /**
     * Decodes the first pass of one AC band for block.getBlocks()[0], walking zig-zag indexes from
     * the scan's id up to its quantTableId. Each symbol packs a zero run in its high nibble and a
     * magnitude size in its low nibble. Returns false on a failed symbol or bit read, or when a
     * run would pass the band end.
     */
    public boolean decodeAcFirst(MacroBlock block)
    {
        boolean fail = false;
        // A nonzero restart count with the interval used up means handleRestart must reset decoder
        // state before this MCU.
        if (this.scanInfo.getRestartCount() != 0 && this.restartsLeft == 0)
        {
            this.handleRestart();
        }
        // At a marker no data are read and the block is left unchanged.
        if (!this.atMarker)
        {
            if (this.eobRun > 0)
            {
                // The block lies inside a pending end-of-band run, so all its band coefficients
                // stay zero.
                this.eobRun--;
            }
            else
            {
                for (int k = this.scanInfo.getScan().id & 0xff; k <= (this.scanInfo.getScan().quantTableId & 0xff); k++)
                {
                    final int[] r = new int[1];
                    final BitState[] bits = new BitState[1];
                    bits[0] = this.bits;
                    fail = !decodeSymbol(this.dcTable, r, bits);
                    int ssss = r[0];
                    bits[0].copyTo(this.bits);
                    if (fail)
                    {
                        return false;
                    }
                    // For example, symbol 0x23 gives rs 2 and size 3: two zero coefficients are
                    // skipped and the next takes a 3-bit value.
                    final int rs = ssss >> 4;
                    if ((ssss = ssss & 0xf) != 0)
                    {
                        // Skips the zero run so k points at the nonzero coefficient; the bounds
                        // check keeps corrupt runs from indexing past the band or past
                        // ZigZag.ORDER.
                        k += rs;
                        if (k > (this.scanInfo.getScan().quantTableId & 0xff) || k >= ZigZag.ORDER.length)
                        {
                            return false;
                        }
                        bits[0] = this.bits;
                        fail = !this.ensureBits(ssss, bits);
                        bits[0].copyTo(this.bits);
                        if (fail)
                        {
                            return false;
                        }
                        bits[0] = this.bits;
                        final int bits2 = readBits(ssss, bits);
                        bits[0].copyTo(this.bits);
                        final int ssss2 = extend(bits2, ssss);
                        // Stored at its natural position through ZigZag.ORDER and shifted left by
                        // getVerticalSampling(), so later refinement passes can fill in the lower
                        // bits.
                        block.getBlocks()[0].getData()[ZigZag.ORDER[k]] = (short) (ssss2 << this.scanInfo.getScan().getVerticalSampling());
                    }
                    else if (rs != 15)
                    {
                        // Size 0 with a run below 15 ends the band; rs 0 is a plain end of block
                        // that covers this block only.
                        if (rs != 0)
                        {
                            // The run length is 2^rs plus rs extra bits, less one for this block:
                            // rs 2 with extra bits 01 gives 4 + 1 - 1 = 4 following blocks to
                            // skip.
                            this.eobRun = 1 << rs;
                            bits[0] = this.bits;
                            fail = !this.ensureBits(rs, bits);
                            bits[0].copyTo(this.bits);
                            if (fail)
                            {
                                return false;
                            }
                            bits[0] = this.bits;
                            final int r2 = readBits(rs, bits);
                            bits[0].copyTo(this.bits);
                            this.eobRun += r2;
                            this.eobRun--;
                        }
                        break;
                    }
                    else
                    {
                        // Run 15 with size 0 skips 16 zeros: 15 here plus the loop's own k++.
                        k += 15;
                    }
                }
            }
        }
        // Counted once per call, whether or not data were decoded.
        this.restartsLeft--;
        return true;
    }

    @Override
    public boolean decodeMcus(MacroBlock block)
    {
        // Dispatches on the mode chosen by prepare(); a value outside 0 to 3 throws.
        switch (this.scanMode)
        {
            case 0:
                return this.decodeDcFirst(block);
            case 1:
                return this.decodeAcFirst(block);
            case 2:
                return this.decodeDcRefine(block);
            case 3:
                return this.decodeAcRefine(block);
            default:
                throw new ArgumentOutOfRangeException();
        }
    }

    @Override
    public void prepare()
    {
        // Grows the coefficient tables and lastDc so that every component id in the scan is a
        // valid index.
        this.ensureCapacity(this.scanInfo.getScan().componentIds);
        if (this.scanInfo.getRestartCount() > 0)
        {
            this.restartsLeft = this.scanInfo.getRestartCount();
        }
        // A band that starts at zig-zag index 0 marks a DC scan.
        boolean dc = (this.scanInfo.getScan().id & 0xff) == 0;
        for (int i = 0; i < this.scanInfo.getScan().componentIds.length; i++)
        {
            final int componentId = this.scanInfo.getScan().componentIds[i];
            for (int j = this.scanInfo.getScan().id & 0xff; j <= (this.scanInfo.getScan().quantTableId & 0xff); j++)
            {
                // Writes getVerticalSampling() into each band index of the component's coefficient
                // table, replacing the -1 placed there at allocation.
                this.scanInfo.getCoefficients()[componentId][j] = this.scanInfo.getScan().getVerticalSampling();
            }
            // DC prediction starts again from zero for each scan's components.
            this.lastDc[componentId] = 0;
        }
        // getHorizontalSampling() of zero selects a first pass; a nonzero value selects a
        // refinement pass.
        if (this.scanInfo.getScan().getHorizontalSampling() == 0)
        {
            this.scanMode = (dc ? 0 : 1);
        }
        else
        {
            this.scanMode = (dc ? 2 : 3);
        }
        for (int i = 0; i < this.scanInfo.getScan().getMaxBlocks(); i++)
        {
            final int componentIdx = this.scanInfo.getScan().getQuantTable()[i];
            final ComponentSpec component = this.scanInfo.getFrame().getComponents()[componentIdx];
            if (dc)
            {
                // Only first DC passes use Huffman tables here. They are stored under the
                // component's vertical factor, the index decodeDcFirst reads, while DC refinement
                // reads raw bits.
                if (this.scanInfo.getScan().getHorizontalSampling() == 0)
                {
                    this.dcTables[component.getVerticalFactor() & 0xff] = this.scanInfo.getCache().get_Item(
                            component.getVerticalFactor() & 0xff);
                }
            }
            else
            {
                // AC tables sit in the cache under 0x10 plus the component's horizontal factor.
                // Each block overwrites dcTable, so the last block's component decides the table.
                this.dcTable = this.scanInfo.getCache().get_Item(
                        0x10 | (component.getHorizontalFactor() & 0xff));
            }
        }
        this.eobRun = 0;
        // A fresh BitState drops any bits still buffered from the previous scan before the source
        // is reset.
        bits = new BitState();
        this.restartsLeft = this.scanInfo.getRestartCount();
        this.source.reset();
    }

    public boolean decodeAcRefine(MacroBlock block)
    {
        // bit and negBit are the positive and negative steps at the getVerticalSampling()
        // position, for example 4 and -4 when it is 2.
        int bit = 1 << this.scanInfo.getScan().getVerticalSampling();
        int negBit = -1 << this.scanInfo.getScan().getVerticalSampling();
        boolean fail = false;
        if (this.scanInfo.getRestartCount() != 0 && this.restartsLeft == 0)
        {
            this.handleRestart();
        }
        if (!this.atMarker)
        {
            // k starts at the band's first index and keeps its position for the end-of-band pass
            // below.
            int k = this.scanInfo.getScan().id & 0xff;
            if (this.eobRun == 0)
            {
                // Symbols bring in newly nonzero coefficients with a sign bit, and every already
                // nonzero coefficient passed on the way takes one correction bit.
                for (; k <= (this.scanInfo.getScan().quantTableId & 0xff); k++)
                {
                    final int[] r = new int[1];
                    final BitState[] bits = new BitState[1];
                    bits[0] = this.bits;
                    fail = !decodeSymbol(this.dcTable, r, bits);
                    int ssss = r[0];
                    bits[0].copyTo(this.bits);
                    if (fail)
                    {
                        return false;
                    }
                    int rs = ssss >> 4;
                    if ((ssss = ssss & 0xf) != 0)
                    {
                        bits[0] = this.bits;
                        fail = !this.ensureBits(1, bits);
                        bits[0].copyTo(this.bits);
                        if (fail)
                        {
                            return false;
                        }
                        bits[0] = this.bits;
                        final int bits2 = readBits(1, bits);
                        bits[0].copyTo(this.bits);
                        // A nonzero size means one sign bit picks the new coefficient's value, bit
                        // or negBit; it is placed only after the zero run has been walked.
                        ssss = (bits2 != 0) ? bit : negBit;
                    }
                    else if (rs != 15)
                    {
                        // Unlike the first pass, one is not subtracted here, because the
                        // end-of-band pass below also decrements eobRun for this block; rs 0
                        // therefore yields a run of just this block.
                        this.eobRun = 1 << rs;
                        if (rs != 0)
                        {
                            bits[0] = this.bits;
                            fail = !this.ensureBits(rs, bits);
                            bits[0].copyTo(this.bits);
                            if (fail)
                            {
                                return false;
                            }
                            bits[0] = this.bits;
                            final int r2 = readBits(rs, bits);
                            bits[0].copyTo(this.bits);
                            this.eobRun += r2;
                        }
                        break;
                    }
                    // Walks forward, refining nonzero coefficients and counting rs down only on
                    // zero ones; the loop stops on the zero coefficient after rs zeros, which is
                    // where the new value goes.
                    do
                    {
                        final int idx = ZigZag.ORDER[k];
                        short p;
                        if ((p = block.getBlocks()[0].getData()[idx]) != 0)
                        {
                            bits[0] = this.bits;
                            fail = !this.ensureBits(1, bits);
                            bits[0].copyTo(this.bits);
                            if (fail)
                            {
                                return false;
                            }
                            bits[0] = this.bits;
                            final int r3 = readBits(1, bits);
                            bits[0].copyTo(this.bits);
                            // A correction bit of 1 moves the coefficient one step away from zero
                            // unless that bit is already set; for example, p 8 with bit 4 becomes
                            // 12.
                            if (r3 != 0 && (p & bit) == 0)
                            {
                                if (p >= 0)
                                {
                                    block.getBlocks()[0].getData()[idx] += bit;
                                }
                                else
                                {
                                    block.getBlocks()[0].getData()[idx] += negBit;
                                }
                            }
                        }
                        else if (--rs < 0)
                        {
                            break;
                        }
                        k++;
                    }
                    while (k <= (this.scanInfo.getScan().quantTableId & 0xff));
                    if (ssss != 0)
                    {
                        // A newly nonzero coefficient that falls beyond the band means the data
                        // are corrupt.
                        if (k > (this.scanInfo.getScan().quantTableId & 0xff) || k >= ZigZag.ORDER.length)
                        {
                            return false;
                        }
                        final int idx2 = ZigZag.ORDER[k];
                        block.getBlocks()[0].set(idx2, (short) ssss);
                    }
                }
            }
            // Reached when a run was pending on entry or has just started: the rest of the band
            // gets correction bits only, then this block is taken off the run.
            if (this.eobRun > 0)
            {
                for (; k <= (this.scanInfo.getScan().quantTableId & 0xff); k++)
                {
                    final int idx3 = ZigZag.ORDER[k];
                    short p;
                    if ((p = block.getBlocks()[0].getData()[idx3]) != 0)
                    {
                        final BitState[] bits = new BitState[1];
                        bits[0] = this.bits;
                        fail = !this.ensureBits(1, bits);
                        bits[0].copyTo(this.bits);
                        if (fail)
                        {
                            return false;
                        }
                        bits[0] = this.bits;
                        final int r3 = readBits(1, bits);
                        bits[0].copyTo(this.bits);
                        if (r3 != 0 && (p & bit) == 0)
                        {
                            if (p >= 0)
                            {
                                block.getBlocks()[0].getData()[idx3] += bit;
                            }
                            else
                            {
                                block.getBlocks()[0].getData()[idx3] += negBit;
                            }
                        }
                    }
                }
                this.eobRun--;
            }
        }
        this.restartsLeft--;
        return true;
    }

    /**
     * Reads one raw bit per block of the MCU and, when it is set, ORs 1 << getVerticalSampling()
     * into that block's DC coefficient. Returns false if a bit cannot be read.
     */
    public boolean decodeDcRefine(MacroBlock block)
    {
        boolean fail = false;
        if (this.scanInfo.getRestartCount() != 0 && this.restartsLeft == 0)
        {
            this.handleRestart();
        }
        for (int i = 0; i < this.scanInfo.getScan().getMaxBlocks(); i++)
        {
            final BitState[] bits = new BitState[1];
            bits[0] = this.bits;
            fail = !this.ensureBits(1, bits);
            bits[0].copyTo(this.bits);
            if (fail)
            {
                return false;
            }
            bits[0] = this.bits;
            final int bit = readBits(1, bits);
            bits[0].copyTo(this.bits);
            if (bit != 0)
            {
                final short[] array = block.getBlocks()[i].getData();
                final short n = 0;
                array[n] |= (short) (1 << this.scanInfo.getScan().getVerticalSampling());
            }
        }
        this.restartsLeft--;
        return true;
    }

    /**
     * Decodes one DC difference per block of the MCU and adds it to the previous DC of the block's
     * component, where getQuantTable()[i] names the component of block i. The table is the one
     * kept under that component's vertical factor. The sum is stored shifted left by
     * getVerticalSampling().
     */
    private boolean decodeDcFirst(MacroBlock block)
    {
        boolean fail = false;
        if (this.scanInfo.getRestartCount() != 0 && this.restartsLeft == 0)
        {
            this.handleRestart();
        }
        if (!this.atMarker)
        {
            for (int i = 0; i < this.scanInfo.getScan().getMaxBlocks(); i++)
            {
                final int scanIdx = this.scanInfo.getScan().getQuantTable()[i];
                final int[] r = new int[1];
                final BitState[] bits = new BitState[1];
                bits[0] = this.bits;
                fail = !decodeSymbol(
                        this.dcTables[this.scanInfo.getFrame().getComponents()[scanIdx].getVerticalFactor() & 0xff],
                        r, bits);
                final int size = r[0];
                bits[0].copyTo(this.bits);
                if (fail)
                {
                    return false;
                }
                // Size 0 means a zero difference, so the block repeats the predicted DC.
                int n = size;
                if (size != 0)
                {
                    bits[0] = this.bits;
                    fail = !this.ensureBits(size, bits);
                    bits[0].copyTo(this.bits);
                    if (fail)
                    {
                        return false;
                    }
                    bits[0] = this.bits;
                    final int bits2 = readBits(size, bits);
                    bits[0].copyTo(this.bits);
                    n = extend(bits2, size);
                }
                final int dcCoeff = n + this.lastDc[scanIdx];
                // The predictor keeps the unshifted value, so the next difference is added at the
                // scan's scale.
                this.lastDc[scanIdx] = dcCoeff;
                block.getBlocks()[i].getData()[0] = (short) (dcCoeff << this.scanInfo.getScan().getVerticalSampling());
            }
        }
        this.restartsLeft--;
        return true;
    }

    /// <summary>
    /// Internaly handle rst markers
    /// </summary>
    @Override
    protected void handleRestart()
    {
        super.handleRestart();
        // An end-of-band run never carries across a restart interval.
        this.eobRun = 0;
    }

    /// <summary>
    /// Allocate coefficient buffers filled with -1
    /// </summary>
    /// <param name="count">number of component buffers to allocate</param>
    private void allocateTables(int count)
    {
        // Builds one row of BLOCK_SIZE entries per component and replaces the whole set held by
        // scanInfo, so entries written by earlier prepare() calls are lost.
        final int[][] tables = new int[count][];
        for (int i = 0; i < count; i++)
        {
            tables[i] = new int[DctConstants.BLOCK_SIZE];
            for (int j = 0; j < DctConstants.BLOCK_SIZE; j++)
            {
                tables[i][j] = -1;
            }
        }
        this.scanInfo.setCoefficients(tables);
    }

    /// <summary>
    /// Ensure that we have enough buffers for all our components
    /// </summary>
    /// <param name="componentIds">the component ids to allocate buffers for</param>
    private void ensureCapacity(int[] componentIds)
    {
        final int max = this.maxValue(componentIds);
        // Component ids index the rows directly, so the length must exceed the largest id.
        if (this.scanInfo.getCoefficients().length < (max + 1))
        {
            this.allocateTables(max + 1);
        }
        if (this.lastDc.length < (max + 1))
        {
            // The new lastDc starts out all zero.
            this.lastDc = new int[max + 1];
        }
    }

    /// <summary>
    /// Get the maximum value in the array
    /// </summary>
    /// <param name="componentIds">component ids to get the maximum of</param>
    /// <returns> Maximum value in the array</returns>
    private int maxValue(int[] componentIds)
    {
        // Because max starts at 0, an empty array or one holding only negative ids gives 0, and
        // one buffer is still allocated.
        int max = 0;
        for (final int value : componentIds)
        {
            if (value > max)
            {
                max = value;
            }
        }
        return max;
    }
}
