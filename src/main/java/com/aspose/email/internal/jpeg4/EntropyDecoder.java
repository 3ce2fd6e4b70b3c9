package com.aspose.email.internal.jpeg4;

import com.aspose.email.internal.jpeg.HuffmanTable;
import com.aspose.email.internal.jpeg.JpegState;
import com.aspose.email.internal.jpeg.JpegStreamReader;
import com.aspose.email.internal.jpeg.MacroBlock;
import com.aspose.email.internal.jpeg2.DctConstants;

public abstract class EntropyDecoder {
    /**
     * The extend offsets.
     **/
    private static final int[] extendOffsets =
            {0, -1, -3, -7, -15, -31, -63, -127, -255, -511, -1023, -2047, -4095, -8191, -16383, -32767};
    /**
     * The extend thresholds.
     **/
    private static final int[] extendThresholds =
            {0, 1, 2, 4, 8, 16, 32, 64, 128, 256, 512, 1024, 2048, 4096, 8192, 16384};
    protected final JpegStreamReader source;
    /**
     * The last dc.
     **/
    protected int[] lastDc;
    /**
     * The scan info.
     **/
    protected JpegState scanInfo;
    /**
     * The restarts left.
     **/
    protected int restartsLeft;
    /**
     * The bits.
     **/
    protected BitState bits;
    /**
     * The at marker.
     **/
    protected boolean atMarker;

    /**
     * Initializes a new instance of the EntropyDecoder class.
     *
     * @param scanInfo The scan info of type JpegState class
     */
    protected EntropyDecoder(JpegState scanInfo) {
        this.bits = new BitState();
        this.atMarker = false;

        this.scanInfo = scanInfo;
        this.source = scanInfo.getReader();
        this.lastDc = new int[DctConstants.maxComponents];
    }

    /**
     * Gets the scan info.
     *
     * @return JpegState object
     */
    public JpegState getScanInfo() {
        return this.scanInfo;
    }

    /**
     * Decodes the symbol.
     *
     * @param table Huffman table
     * @param value The value that got from decodeSymbol function
     * @param state The bits state
     * @return is 'it's ok'
     */
    public boolean decodeSymbol(HuffmanTable table, int[] value, BitState[] state) {
        boolean slow = false;
        int lv = 0;

        // The fast path needs lookupBits bits in the buffer; if that many can't be had, the code
        // is decoded bit by bit from length 1.
        if (state[0].count < DctConstants.lookupBits) {
            if (!fillBits(state, 0)) {
                value[0] = -1;
                return false;
            }

            if (state[0].count < DctConstants.lookupBits) {
                lv = 1;
                slow = true;
            }
        }

        if (!slow) {
            lv = peekBits(DctConstants.lookupBits, state[0]);

            int len;
            // A nonzero lookup size means the whole code fits in the peeked bits; only that many
            // bits are consumed.
            if ((len = table.getLookupSizes()[lv]) != 0) {
                int[] counts = {state[0].count};
                subtract(len, counts);
                state[0].count = counts[0];

                value[0] = table.getLookupValues()[lv];
                return true;
            }

            // Longer codes resume at lookupBits + 1 bits in the slow path.
            lv = DctConstants.lookupBits + 1;
        }

        value[0] = decodeLongCode(state, table, lv);
        if (value[0] < 0)
            return false;

        return true;
    }

    /**
     * Decodes the long code.
     *
     * @param state The  bits state
     * @param table Huffman table
     * @param lv    The lv value
     * @return value of long code
     */
    protected int decodeLongCode(BitState[] state, HuffmanTable table, int lv) {
        int i = lv;
        if (!ensureBits(i, state))
            return -1;

        int code = readBits(i, state);
        // Codes are canonical: extend one bit at a time until the code is within the max code for
        // its length.
        while (code > table.getMaxCode()[i]) {
            code <<= 1;
            if (!ensureBits(1, state))
                return -1;

            code |= readBits(1, state);
            i++;
        }

        // Over 16 bits is not a valid code; 0 is returned in place of a symbol.
        if (i > 16)
            return 0;

        return table.getValues()[code + table.getValPtr()[i]] & 0xFF;
    }

    /**
     * Decodes the mcus.
     *
     * @param block The block data
     * @return is 'it's ok'
     */
    public abstract boolean decodeMcus(MacroBlock block);

    public abstract void prepare();

    /**
     * Fills the bits.
     *
     * @param state    Bit state
     * @param required Required value
     * @return is 'it's ok'
     */
    protected boolean fillBits(BitState[] state, int required) {
        boolean markerFound = false;
        if (this.source.getMarker() == 0) {
            // Fills to at least 25 bits, enough for a 16-bit code plus its extra bits.
            while (state[0].count < 25) {
                int[] dataByte = {0};
                this.source.readByte(dataByte);

                int b;
                if ((b = dataByte[0]) == 255) {
                    do {
                        dataByte[0] = b;
                        this.source.readByte(dataByte);
                    } while ((b = dataByte[0]) == 255);

                    // A nonzero byte after 0xFF is a marker; it is recorded and filling stops.
                    if (b != 0) {
                        this.source.setMarker(b);
                        markerFound = true;
                        break;
                    }

                    // A stuffed zero after 0xFF stands for a literal 0xFF byte
                    b = 255;
                }

                state[0].bits = (state[0].bits << 8) | b;
                state[0].count += 8;
            }
        } else {
            markerFound = true;
        }

        // At a marker, missing bits are zero-filled so decoding can go on; atMarker tells
        // decodeMcus to skip later blocks.
        if (markerFound && (required > state[0].count)) {
            if (!this.atMarker) {
                this.atMarker = true;
            }

            state[0].bits = state[0].bits << (25 - state[0].count);
            state[0].count = 25;
        }

        // Always true, so callers' failure branches for fillBits are never taken.
        return true;
    }

    /**
     * Extends the specified value.
     *
     * @param value Input value
     * @param bits  The bits
     * @return result value
     */
    protected static int extend(int value, int bits) {
        // E.g. bits 3, value 2: under threshold 4, so 2 - 7 = -5.
        if (value < extendThresholds[bits])
            value += extendOffsets[bits];

        return value;
    }

    /**
     * Ensures the bits.
     *
     * @param num   Source value
     * @param state The bits state
     * @return is 'it's ok'
     */
    protected boolean ensureBits(int num, BitState[] state) {
        if ((state[0].count < num) && !fillBits(state, num))
            return false;

        return true;
    }

    /**
     * Reads the bits.
     *
     * @param num   Source value
     * @param state The bits state
     * @return result value
     */
    protected static int readBits(int num, BitState[] state) {
        state[0].count -= num;
        // Takes the next num bits from the top of the unread region, e.g. count 10, num 3 gives
        // bits 9 to 7.
        return (state[0].bits >> state[0].count) & ((1 << num) - 1);
    }

    /**
     * Peeks the bits.
     *
     * @param num   Source value
     * @param state The state of bits
     * @return result value
     */
    protected static int peekBits(int num, BitState state) {
        return (state.bits >> (state.count - num)) & ((1 << num) - 1);
    }

    /**
     * Does subtraction of values
     *
     * @param value Source number
     * @param num   The num
     */
    protected static void subtract(int value, int[] num) {
        num[0] -= value;
    }

    /**
     * Skips to byte boundary.
     */
    protected void skipToByteBoundary() {
        // Leftover whole bytes count as padding; partial bits are dropped.
        this.source.addPaddingCount(this.bits.count / 8);
        this.bits.count = 0;
    }

    /**
     * Handles the restart process
     */
    protected void handleRestart() {
        this.skipToByteBoundary();
        if (!this.source.readRestartMarker()) {
            throw new com.aspose.email.system.exceptions.Exception("Invalid jpeg marker");
        }

        // A restart resets all DC predictors to zero.
        for (int i = 0; i < this.lastDc.length; i++)
            this.lastDc[i] = 0;

        this.restartsLeft = this.scanInfo.getRestartCount();
        // The atMarker flag is only cleared when no new marker is pending after the restart.
        if (this.source.getMarker() == 0)
            this.atMarker = false;
    }
}
