/*
 * Declares the steps a scan encoder supplies over a shared FrameState: collecting statistics,
 * building tables, encoding blocks and flushing. It also implements the shared step that turns 257
 * symbol frequencies into a Huffman table whose code lengths are capped at 16.
 */
package com.aspose.email.internal.jpeg4;

import com.aspose.email.internal.jpeg.CoefficientBlock;
import com.aspose.email.internal.jpeg.FrameState;
import com.aspose.email.internal.jpeg.HuffmanTable;

public abstract class EntropyEncoder {
    /**
     * The max category.
     **/
    protected static int maxCategory = 10;
    private FrameState context;

    protected EntropyEncoder(FrameState context) {
        this.setContext(context);
    }

    /**
     * Gets the context.
     *
     * @return FrameState object
     */
    public FrameState getContext() {
        return this.context;
    }

    public void setContext(FrameState value) {
        this.context = value;
    }

    public abstract HuffmanTable[] buildTables();

    public abstract void encodeBlocks(CoefficientBlock[] block);

    public abstract void flush();

    public abstract void encodeDcScan(CoefficientBlock[] block);

    public abstract void prepareStatistics();

    public abstract void allocateFrequencies();

    /**
     * Build Huffman table using a modified Huffman algorithm
     *
     * @param counts Stats information
     * @return Newly created Huffman table
     */
    protected HuffmanTable buildTable(long[] counts) {
        HuffmanTable table = new HuffmanTable();
        byte[] num = new byte[33];
        int[] codeSize = new int[257];
        int[] others = new int[257];

        for (int i = 0; i < 257; i++)
            others[i] = -1;

        // Slot 256 is a reserved symbol with a count of one, so it ends up with one of the longest
        // codes and is later removed. The caller's array is consumed, because merged entries are
        // zeroed.
        counts[256] = 1;

        do {
            int k1 = -1;
            long min1 = Long.MAX_VALUE;

            // Because the test uses <=, ties go to the highest index.
            for (int i = 0; i <= 256; i++) {
                if ((counts[i] != 0) && (counts[i] <= min1)) {
                    min1 = counts[i];
                    k1 = i;
                }
            }

            int k2 = -1;
            long min2 = Long.MAX_VALUE;
            for (int i = 0; i <= 256; i++) {
                if ((counts[i] != 0) && (counts[i] <= min2) && (i != k1)) {
                    min2 = counts[i];
                    k2 = i;
                }
            }

            // When only one nonzero entry remains, the tree is complete.
            if (k2 < 0)
                break;

            counts[k1] += counts[k2];
            counts[k2] = 0;

            // Each merge lengthens every code in both groups by one, and others links the members
            // of a group. Example: counts of 3 for symbol 0, 1 for symbol 1 and 1 for slot 256
            // give lengths 1, 2 and 2.
            codeSize[k1]++;
            while (others[k1] >= 0)
                codeSize[k1 = others[k1]]++;

            others[k1] = k2;

            codeSize[k2]++;
            while (others[k2] >= 0)
                codeSize[k2 = others[k2]]++;
        } while (true);

        for (int i = 0; i <= 256; i++) {
            if (codeSize[i] != 0)
                num[codeSize[i]]++;
        }

        // Lengths above 16 are folded down: two codes at length i become one at i-1, and a shorter
        // code at j is split into two at j+1, so the code set stays complete.
        for (int i = 32; i > 16; i--) {
            while ((num[i] & 0xFF) > 0) {
                int j = i - 2;

                while ((num[j] & 0xFF) == 0)
                    j--;

                num[i] -= (byte) 2;
                num[i - 1]++;
                num[j + 1] += (byte) 2;
                num[j]--;
            }
        }

        int k3 = 32;
        while ((num[k3] & 0xFF) == 0)
            k3--;

        // Removes the reserved symbol from the longest length present, so in the example above
        // only one 2-bit code remains.
        num[k3]--;

        System.arraycopy(num, 0, table.getCounts(), 0, table.getCounts().length);

        // Values are listed by code length and then by symbol number, and slot 256 is left out.
        int p = 0;
        for (int i = 1; i <= 32; i++) {
            for (int j = 0; j <= 255; j++) {
                if (codeSize[j] == i) {
                    table.getValues()[p] = (byte) j;
                    p++;
                }
            }
        }

        table.build();

        return table;
    }
}
