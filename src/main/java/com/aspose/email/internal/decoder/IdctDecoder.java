/*
 * Turns one 8x8 block of quantized coefficients into 64 clamped sample bytes with a two-pass
 * integer inverse transform. Each coefficient is first multiplied by the matching entry of the
 * component's table, and the first pass then works down each column into an int workspace. The
 * second pass works across each workspace row, descales, adds 128 and looks the result up in the
 * scan decoder's clamp table. Both passes take a shortcut when every term except the first of a
 * column or row is zero.
 */
package com.aspose.email.internal.decoder;

import com.aspose.email.internal.jpeg.JpegState;
import com.aspose.email.internal.jpeg2.DctConstants;
import com.aspose.email.internal.jpeg2.IntMath;
import com.aspose.email.internal.jpeg3.JpegScanDecoder;

public class IdctDecoder extends AbstractDecoder
{
    public IdctDecoder(JpegState info)
    {
        super(info);
    }

    @Override
    public byte[] decodeBlock(short[] dctData, int index)
    {
        // Output is 64 bytes; row r of the workspace is written down column r, so the result is
        // stored transposed relative to ws.
        byte[] outData = new byte[DctConstants.BLOCK_SIZE];

        // Intermediate results keep 2 extra fraction bits, which the second pass removes with its
        // larger shift.
        int[] ws = new int[DctConstants.BLOCK_SIZE];
        int inPtr = 0;
        // index is the component id used as the key in AbstractDecoder; the table supplies one
        // multiplier per coefficient position.
        int[] quantTable = ((CoefficientTable)tables.get_Item(index)).coefficients;
        int qPtr = 0;
        int wsPtr = 0;

        // Column pass: inPtr, qPtr and wsPtr all advance by one per iteration, and the entries of
        // a column sit 8 apart.
        for (int ctr = 8; ctr > 0; --ctr)
        {
            // If rows 1..7 of this column are zero, every output of the column equals the scaled
            // first term, so the full transform is skipped.
            if (dctData[inPtr + 8] == 0 && dctData[inPtr + 16] == 0 && dctData[inPtr + 24] == 0 &&
                dctData[inPtr + 32] == 0 && dctData[inPtr + 40] == 0 && dctData[inPtr + 48] == 0 && dctData[inPtr + 56] == 0)
            {
                // The shift by 2 gives the same scale as the full path's shift left by 13 followed
                // by a shift right by 11. For example, coefficient 16 with multiplier 1 gives 64
                // in all eight rows.
                int dcval = multiply(dctData[inPtr], quantTable[qPtr]) << 2;

                ws[wsPtr] = dcval;
                ws[wsPtr + 8] = dcval;
                ws[wsPtr + 16] = dcval;
                ws[wsPtr + 24] = dcval;
                ws[wsPtr + 32] = dcval;
                ws[wsPtr + 40] = dcval;
                ws[wsPtr + 48] = dcval;
                ws[wsPtr + 56] = dcval;

                inPtr++;
                qPtr++;
                wsPtr++;
                continue;
            }

            // Even part: rows 2 and 6 are combined through the shared product k and then split
            // into two rotated terms.
            int z2 = multiply(dctData[inPtr + 16], quantTable[qPtr + 16]);
            int z3 = multiply(dctData[inPtr + 48], quantTable[qPtr + 48]);
            int k = (z2 + z3) * 4433;
            int t2 = k + z3 * -15137;
            int t2a = k + z2 * 6270;

            int t0 = multiply(dctData[inPtr], quantTable[qPtr]);

            k = multiply(dctData[inPtr + 32], quantTable[qPtr + 32]);

            // Shift binds weaker than addition, so this is (k + t0) << 13; row 4 is added to and
            // subtracted from row 0 before scaling.
            int t1 = k + t0 << 13;
            int t3 = t0 - k << 13;

            int x0 = t1 + t2a;
            int x3 = t1 - t2a;
            int x1 = t3 + t2;
            int x2 = t3 - t2;

            // Odd part: rows 1, 3, 5 and 7 are dequantized and combined in pairs before the
            // constant multiplies below.
            int t4 = multiply(dctData[inPtr + 56], quantTable[qPtr + 56]);
            int t5 = multiply(dctData[inPtr + 40], quantTable[qPtr + 40]);
            int t6 = multiply(dctData[inPtr + 24], quantTable[qPtr + 24]);
            int t7 = multiply(dctData[inPtr + 8], quantTable[qPtr + 8]);

            int x4 = t4 + t7;
            int x5 = t5 + t6;
            int x6 = t4 + t6;
            int x7 = t5 + t7;
            k = x6 + x7;
            k *= 9633;
            int z5 = k;

            k = t4;
            k *= 2446;
            t4 = k;

            k = t5;
            k *= 16819;
            t5 = k;

            k = t6;
            k *= 25172;
            t6 = k;

            k = t7;
            k *= 12299;
            t7 = k;

            k = x4;
            k *= -7373;
            x4 = k;

            k = x5;
            k *= -20995;
            x5 = k;

            k = x6;
            k *= -16069;
            x6 = k;

            k = x7;
            k *= -3196;
            x7 = k;

            // z5 is shared by both pair sums, so it must be added after the pair products are
            // formed and before the four outputs are assembled.
            x6 += z5;
            x7 += z5;

            t4 += x4 + x6;
            t5 += x5 + x7;
            t6 += x5 + x6;
            t7 += x4 + x7;

            // Each output pair is the sum and difference of an even and an odd term, shifted right
            // by 11 to leave 2 fraction bits.
            ws[wsPtr] = IntMath.roundedShiftRight(x0 + t7, 11);
            ws[wsPtr + 56] = IntMath.roundedShiftRight(x0 - t7, 11);
            ws[wsPtr + 8] = IntMath.roundedShiftRight(x1 + t6, 11);
            ws[wsPtr + 48] = IntMath.roundedShiftRight(x1 - t6, 11);
            ws[wsPtr + 16] = IntMath.roundedShiftRight(x2 + t5, 11);
            ws[wsPtr + 40] = IntMath.roundedShiftRight(x2 - t5, 11);
            ws[wsPtr + 24] = IntMath.roundedShiftRight(x3 + t4, 11);
            ws[wsPtr + 32] = IntMath.roundedShiftRight(x3 - t4, 11);

            inPtr++;
            qPtr++;
            wsPtr++;
        }

        // The second pass restarts at the first workspace row.
        inPtr = 0;
        // The clamp table comes from the scan decoder; outputs index it at clampOffset plus 128
        // plus the descaled value.
        byte[] range_limit = JpegScanDecoder.getClampTable().getValues();
        int clampOffset = JpegScanDecoder.getClampTable().getOffset();
        final int RANGE_CENTER = 128;

        int dataPtr = 0;
        // Row pass: inPtr walks ws a row (8 entries) at a time, while dataPtr selects the output
        // column.
        for (int rowCtr = 0; rowCtr < 8; rowCtr++, dataPtr++)
        {
            if (ws[inPtr + 1] == 0 && ws[inPtr + 2] == 0 && ws[inPtr + 3] == 0 && ws[inPtr + 4] == 0 &&
                ws[inPtr + 5] == 0 && ws[inPtr + 6] == 0 && ws[inPtr + 7] == 0)
            {
                // Shifting by 5 removes the 2 fraction bits and the remaining factor of 8. The &
                // applies to the whole sum, so the index is always 0..1023. Example: 64 gives 2,
                // which reads range_limit[(clampOffset + 130) & 0x3FF].
                byte dcval = range_limit[clampOffset + RANGE_CENTER + IntMath.roundedShiftRight(ws[inPtr], 5) & 0x03FF];

                outData[dataPtr] = dcval;
                outData[dataPtr + 8] = dcval;
                outData[dataPtr + 16] = dcval;
                outData[dataPtr + 24] = dcval;
                outData[dataPtr + 32] = dcval;
                outData[dataPtr + 40] = dcval;
                outData[dataPtr + 48] = dcval;
                outData[dataPtr + 56] = dcval;

                inPtr += 8;
                continue;
            }

            int z2 = ws[inPtr + 2];

            int z3 = ws[inPtr + 6];
            int kk = z2 + z3;
            kk *= 4433;
            int z1 = kk;
            z1 += z3 * -15137;
            z2 = kk + z2 * 6270;
            // Again (a + b) << 13 because of operator precedence; tmp0 and tmp1 are the even sum
            // and difference terms.
            z3 = ws[inPtr] + ws[inPtr + 4] << 13;
            int tmp0 = z3;

            z3 = ws[inPtr] - ws[inPtr + 4] << 13;
            int tmp1 = z3;
            int tmp10 = tmp0 + z2;
            int tmp13 = tmp0 - z2;
            int tmp11 = tmp1 + z1;
            int tmp12 = tmp1 - z1;
            z1 = ws[inPtr + 7];
            z2 = ws[inPtr + 5];
            z3 = ws[inPtr + 3];
            int zz4 = ws[inPtr + 1];

            // The odd-part combinations mirror the column pass, with z1, z2, z3 and zz4 taking
            // columns 7, 5, 3 and 1.
            int z5 = z1 + zz4;
            int z6 = z2 + z3;
            int z7 = z1 + z3;
            int z8 = z2 + zz4;
            int zsum = z7 + z8;
            zsum *= 9633;

            kk = z1;
            kk *= 2446;
            z1 = kk;

            kk = z2;
            kk *= 16819;
            z2 = kk;

            kk = z3;
            kk *= 25172;
            z3 = kk;

            kk = zz4;
            kk *= 12299;
            zz4 = kk;

            kk = z5;
            kk *= -7373;
            z5 = kk;

            kk = z6;
            kk *= -20995;
            z6 = kk;

            kk = z7;
            kk *= -16069;
            z7 = kk;

            kk = z8;
            kk *= -3196;
            z8 = kk;

            z7 += zsum;
            z8 += zsum;

            z1 += (z5 + z7);
            z2 += (z6 + z8);
            z3 += (z6 + z7);
            zz4 += (z5 + z8);

            // The shift of 18 removes the 13-bit scale, the 2 fraction bits from the first pass
            // and the factor of 8. Every value is then recentred by 128 and masked into the table
            // range.
            outData[dataPtr] = range_limit[clampOffset + RANGE_CENTER + IntMath.roundedShiftRight(tmp10 + zz4, 15 + 3) & 0x03FF];
            outData[dataPtr + 56] = range_limit[clampOffset + RANGE_CENTER + IntMath.roundedShiftRight(tmp10 - zz4, 15 + 3) & 0x03FF];
            outData[dataPtr + 8] = range_limit[clampOffset + RANGE_CENTER + IntMath.roundedShiftRight(tmp11 + z3, 15 + 3) & 0x03FF];
            outData[dataPtr + 48] = range_limit[clampOffset + RANGE_CENTER + IntMath.roundedShiftRight(tmp11 - z3, 15 + 3) & 0x03FF];
            outData[dataPtr + 16] = range_limit[clampOffset + RANGE_CENTER + IntMath.roundedShiftRight(tmp12 + z2, 15 + 3) & 0x03FF];
            outData[dataPtr + 40] = range_limit[clampOffset + RANGE_CENTER + IntMath.roundedShiftRight(tmp12 - z2, 15 + 3) & 0x03FF];
            outData[dataPtr + 24] = range_limit[clampOffset + RANGE_CENTER + IntMath.roundedShiftRight(tmp13 + z1, 15 + 3) & 0x03FF];
            outData[dataPtr + 32] = range_limit[clampOffset + RANGE_CENTER + IntMath.roundedShiftRight(tmp13 - z1, 15 + 3) & 0x03FF];

            inPtr += 8;
        }

        return outData;
    }
}
