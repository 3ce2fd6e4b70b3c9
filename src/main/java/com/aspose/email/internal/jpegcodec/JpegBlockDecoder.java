/*
 * Turns 8×8 sample blocks of a macro block into quantized frequency coefficients, in place.
 * prepareTables must run first. It builds one scaled step table per quantization selector and maps
 * each block position in the macro block to its component's table, in component order.
 * inverseDctBlocks then level-shifts each block, runs the two-pass integer transform in
 * inverseDct8x8 and divides each result by the matching step, with rounding.
 */
package com.aspose.email.internal.jpegcodec;

import com.aspose.email.internal.jpeg.CoefficientBlock;
import com.aspose.email.internal.jpeg.ComponentSpec;
import com.aspose.email.internal.jpeg.FrameState;
import com.aspose.email.internal.jpeg.MacroBlock;
import com.aspose.email.internal.jpeg.QuantizationTable;
import com.aspose.email.internal.jpeg2.DctConstants;
import com.aspose.email.internal.jpeg2.IntMath;

public class JpegBlockDecoder
{

    private final FrameState _frame;

    /**
     * Indexed by quantization selector; a null slot means that selector's scaled table is not
     * built yet.
     */
    private final int _dequantTables[][];

    /**
     * One entry per block position in the macro block, in the order prepareTables writes them;
     * block blk uses entry blk.
     */
    private final QuantizationTable _blockComponents[];

    /**
     * Only stores the frame and clears the four table slots; prepareTables fills them.
     */
    public JpegBlockDecoder(FrameState frameHeader)
    {
        _dequantTables = new int[4][];
        _blockComponents = new QuantizationTable[10];
        int componentCount;
        _frame = frameHeader;
        componentCount = 0;
        do
        {
            if (componentCount >= 4)
                return;
            _dequantTables[componentCount] = null;
            componentCount++;
        } while (true);
    }

    public void prepareTables()
    {
        int componentCount;
        componentCount = 0;
        int componentId = 0;
        do
        {
            if (componentId >= _frame.getFrameHeader().getComponents().length)
                return;
            ComponentSpec frameComponent = _frame.getFrameHeader().getComponents()[componentId];
            byte index = frameComponent.getQuantizationSelector();
            QuantizationTable tableValues = _frame.getQuantTables().get_Item(index);
            // Components sharing a selector reuse the first table built. Each step is eight times
            // the unsigned coefficient because the transform's outputs are eight times a
            // normalised DCT; a coefficient of 2 becomes 16.
            if (_dequantTables[index & 0xff] == null)
            {
                _dequantTables[index & 0xff] = new int[DctConstants.BLOCK_SIZE];
                for (int i = 0; i < DctConstants.BLOCK_SIZE; i++)
                    _dequantTables[index & 0xff][i] = 8 * (tableValues.coefficients[i] & 0xffff);

            }
            // One table entry per block of this component in the macro block.
            for (int horiz = 0; horiz < (frameComponent.getHighNibble() & 0xff); horiz++)
            {
                for (int vert = 0; vert < (frameComponent.getLowNibble() & 0xff); vert++)
                {
                    _blockComponents[componentCount] = tableValues;
                    componentCount++;
                }

            }

            componentId++;
        } while (true);
    }

    /**
     * Overwrites each block's values with quantized coefficients and returns the macro block's own
     * block array. The scaled tables are looked up by each entry's id.
     */
    public CoefficientBlock[] inverseDctBlocks(MacroBlock macroBlock)
    {
        for (int blk = 0; blk < macroBlock.getBlocks().length; blk++)
        {
            int input[] = new int[DctConstants.BLOCK_SIZE];
            for (int i = 0; i < DctConstants.BLOCK_SIZE; i++)
            {
                // Level shift: samples 0..255 become -128..127, so the DC term is centred on zero.
                input[i] = macroBlock.getBlocks()[blk].getValues()[i] - 128;
            }
            int output[] = inverseDct8x8(input);
            for (int i = 0; i < DctConstants.BLOCK_SIZE; i++)
            {
                int tmp = _dequantTables[_blockComponents[blk].getId() & 0xff][i];
                int tmp2;
                // Divide by the table step, rounding the magnitude to nearest.
                if (output[i] < 0)
                {
                    // Negative values are rounded on their magnitude, so rounding is symmetric
                    // about zero. With a step of 16, -23 gives 23 + 8 = 31 and 31 / 16 = 1, so -1.
                    // A value of 5 gives 13, which is below 16, so 0.
                    tmp2 = -output[i] + (tmp >> 1);
                    if (tmp2 >= tmp)
                    {
                        tmp2 /= tmp;
                    } else
                    {
                        tmp2 = 0;
                    }
                    tmp2 = -tmp2;
                } else
                {
                    tmp2 = output[i] + (tmp >> 1);
                    if (tmp2 >= tmp)
                    {
                        tmp2 /= tmp;
                    } else
                    {
                        tmp2 = 0;
                    }
                }
                macroBlock.getBlocks()[blk].getValues()[i] = (short)tmp2;
            }

        }

        return macroBlock.getBlocks();
    }

    /**
     * Two fixed-point passes over 64 values in row-major order, done in place on the same array it
     * returns. The row pass keeps two extra fraction bits: sums are shifted left by 2, and
     * products are shifted right by 11 to the same scale. The column pass removes those bits with
     * shifts of 2 and 15.
     */
    private static int[] inverseDct8x8(int block[])
    {
        int l;
        l = 0;
        // First pass: rows.
        for (int i = 7; i >= 0; i--)
        {
            // Sums and differences of the mirrored pairs (0,7), (1,6), (2,5) and (3,4) split each
            // row into even and odd halves. Outputs 0, 2, 4 and 6 come from the sums, and 1, 3, 5
            // and 7 from the differences.
            int tmp10 = block[l] + block[l + 7];
            int tmp11 = block[l + 1] + block[l + 6];
            int tmp12 = block[l + 2] + block[l + 5];
            int tmp13 = block[l + 3] + block[l + 4];
            int tmp0 = block[l] - block[l + 7];
            int tmp1 = block[l + 1] - block[l + 6];
            int tmp2 = block[l + 2] - block[l + 5];
            int tmp3 = block[l + 3] - block[l + 4];
            int tmp20 = tmp10 + tmp13;
            int tmp21 = tmp10 - tmp13;
            tmp10 = tmp11 + tmp12;
            tmp11 = tmp11 - tmp12;
            // After both passes, output 0 is the plain sum of all 64 inputs, because the row pass
            // shifts left by 2 and the column pass shifts right by 2.
            block[l] = tmp20 + tmp10 << 2;
            block[l + 4] = tmp20 - tmp10 << 2;
            int z1 = (tmp11 + tmp21) * 4433;
            block[l + 2] = IntMath.roundedShiftRight(z1 + tmp21 * 6270, 11);
            block[l + 6] = IntMath.roundedShiftRight(z1 + tmp11 * -15137, 11);
            tmp20 = tmp3 + tmp0;
            tmp21 = tmp2 + tmp1;
            tmp11 = tmp3 + tmp1;
            tmp12 = tmp2 + tmp0;
            // Shared product added to two odd outputs below.
            int produkt = (tmp11 + tmp12) * 9633;
            tmp3 = tmp3 * 2446;
            tmp2 = tmp2 * 16819;
            tmp1 = tmp1 * 25172;
            tmp0 = tmp0 * 12299;
            tmp20 = tmp20 * -7373;
            tmp21 = tmp21 * -20995;
            tmp11 = tmp11 * -16069;
            tmp12 = tmp12 * -3196;
            tmp11 += produkt;
            tmp12 += produkt;
            block[l + 7] = IntMath.roundedShiftRight((tmp3 + tmp20) + tmp11, 11);
            block[l + 5] = IntMath.roundedShiftRight((tmp2 + tmp21) + tmp12, 11);
            block[l + 3] = IntMath.roundedShiftRight((tmp1 + tmp21) + tmp11, 11);
            block[l + 1] = IntMath.roundedShiftRight((tmp0 + tmp20) + tmp12, 11);
            l += 8;
        }

        l = 0;
        // Second pass: columns.
        for (int i1 = 7; i1 >= 0; i1--)
        {
            // Same butterfly down each column with stride 8, so offsets 0 and 56 are the top and
            // bottom rows.
            int tmp10 = block[l] + block[l + 56];
            int tmp11 = block[l + 8] + block[l + 48];
            int tmp12 = block[l + 16] + block[l + 40];
            int tmp13 = block[l + 24] + block[l + 32];
            int tmp0 = block[l] - block[l + 56];
            int tmp2 = block[l + 16] - block[l + 40];
            int tmp1 = block[l + 8] - block[l + 48];
            int tmp3 = block[l + 24] - block[l + 32];
            int tmp20 = tmp10 + tmp13;
            int tmp21 = tmp10 - tmp13;
            tmp10 = tmp11 + tmp12;
            tmp11 = tmp11 - tmp12;
            block[l] = IntMath.roundedShiftRight(tmp20 + tmp10, 2);
            block[l + 32] = IntMath.roundedShiftRight(tmp20 - tmp10, 2);
            int z1 = (tmp11 + tmp21) * 4433;
            block[l + 16] = IntMath.roundedShiftRight(z1 + tmp21 * 6270, 15);
            block[l + 48] = IntMath.roundedShiftRight(z1 + tmp11 * -15137, 15);
            tmp20 = tmp3 + tmp0;
            tmp21 = tmp2 + tmp1;
            tmp10 = tmp3 + tmp1;
            tmp11 = tmp2 + tmp0;
            int x = (tmp10 + tmp11) * 9633;
            tmp3 = tmp3 * 2446;
            tmp2 = tmp2 * 16819;
            tmp1 = tmp1 * 25172;
            tmp0 = tmp0 * 12299;
            tmp20 = tmp20 * -7373;
            tmp21 = tmp21 * -20995;
            tmp10 = tmp10 * -16069;
            tmp11 = tmp11 * -3196;
            tmp10 += x;
            tmp11 += x;
            block[l + 56] = IntMath.roundedShiftRight((tmp3 + tmp20) + tmp10, 15);
            block[l + 40] = IntMath.roundedShiftRight((tmp2 + tmp21) + tmp11, 15);
            block[l + 24] = IntMath.roundedShiftRight((tmp1 + tmp21) + tmp10, 15);
            block[l + 8] = IntMath.roundedShiftRight((tmp0 + tmp20) + tmp11, 15);
            l++;
        }

        return block;
    }
}
