/*
 * Computes a 32-byte SHA-256 digest. update gathers input into 64-byte blocks and runs each full
 * block through processBlock, which expands the block into a 64-word schedule and mixes it into
 * the eight words of hashState. Bytes that don't fill a block wait in buffer until more input
 * arrives or digest is called. digest calls pad, which appends the 0x80 marker, zeros and the
 * big-endian bit length, processes one or two final blocks, and then writes the state out. reset
 * restores the starting words and clears the counters, and the constructor calls it so a new
 * instance can take data at once.
 */
package com.aspose.email.internal.hashing;

import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.internal.contracts.BigNumber;
import com.aspose.email.system.Array;
import java.math.BigDecimal;

public class Sha256Digest extends HashBase {
    /**
     * Eight 32-bit chaining words held in longs; after additions they may carry bits above bit 31,
     * and every reader masks those off.
     */
    private long[] hashState = new long[8];
    /**
     * Counts bytes: processBlock adds 64 per block, and pad adds the leftover length, then shifts
     * left by 3 to get bits.
     */
    private BigNumber bitCount;
    /**
     * Holds 0 to 63 leftover input bytes between update calls; bufferLength gives how many are
     * valid.
     */
    private byte[] buffer = new byte[64];
    private int bufferLength;
    /**
     * Reused by each processBlock call; entries 0 to 15 come from the block and 16 to 63 are
     * derived from earlier entries.
     */
    private long[] schedule = new long[64];

    public Sha256Digest() {
        reset();
    }

    @Override
    protected void update(byte[] source, int offset, int length) {
        inProgress = 1;

        // The partly filled buffer is topped up first. The strict < sends input that exactly
        // completes the buffer to the else branch, where it is processed at once, so bufferLength
        // never stays at 64.
        if (bufferLength != 0) {
            if (length < 64 - bufferLength) {
                ArrayCopier.copy(
                        Array.boxing(source),
                        offset,
                        Array.boxing(buffer),
                        bufferLength,
                        length);
                bufferLength += length;
                return;
            } else {
                // Example: bufferLength 10 and length 100 copy 54 bytes and process the buffer,
                // then continue with offset advanced by 54 and length 46.
                final int total = 64 - bufferLength;
                ArrayCopier.copy(
                        Array.boxing(source),
                        offset,
                        Array.boxing(buffer),
                        bufferLength,
                        total);

                processBlock(buffer, 0);
                bufferLength = 0;
                offset += total;
                length -= total;
            }
        }

        // Whole blocks are hashed straight from source without copying; with length 46 the bound
        // is 0 and nothing runs.
        for (int i = 0; i < length - (length % 64); i += 64) {
            processBlock(source, offset + i);
        }


        // The tail starts after the last whole block and goes to the start of buffer; with length
        // 46, all 46 bytes land in buffer[0..45].
        if (length % 64 != 0) {
            ArrayCopier.copy(
                    Array.boxing(source),
                    length - (length % 64) + offset,
                    Array.boxing(buffer),
                    0,
                    length % 64);

            bufferLength = length % 64;
        }
    }

    @Override
    protected byte[] digest() {
        final byte[] hash = new byte[32];
        // pad reads bitCount before its own processBlock calls increase it, so the encoded length
        // counts only real input.
        pad(buffer, 0, bufferLength);
        for (int i = 0; i < 8; i++) {
            for (int j = 0; j < 4; j++) {
                // The mask drops carry bits. j from 0 to 3 shifts by 24, 16, 8 and 0, so each word
                // is written most significant byte first.
                hash[(i << 2) + j] = (byte) (int) ((hashState[i] & 0xffffffffL) >> (24 - (j << 3)));
            }
        }
        inProgress = 0;
        return hash;
    }

    @Override
    public void reset() {
        bitCount = new BigNumber("0");
        bufferLength = 0;
        hashState[0] = 0x6A09E667L;
        hashState[1] = 0xBB67AE85L;
        hashState[2] = 0x3C6EF372L;
        hashState[3] = 0xA54FF53AL;
        hashState[4] = 0x510E527FL;
        hashState[5] = 0x9B05688CL;
        hashState[6] = 0x1F83D9ABL;
        hashState[7] = 0x5BE0CD19L;
    }

    private void processBlock(byte[] message, int messageStart) {
        final long[] constants = Sha2Constants.roundConstants;
        final long[] scheduleArray = schedule;

        bitCount = BigNumber.add(
                bitCount,
                new BigNumber("64"));

        for (int i = 0; i < 16; i++) {
            // Big-endian load; masking each byte with 0xff stops negative bytes from
            // sign-extending across the word.
            scheduleArray[i] =
                    (message[messageStart + (4 * i)] & 0xff) << 24
                            | (message[messageStart + (4 * i) + 1] & 0xff) << 16
                            | (message[messageStart + (4 * i) + 2] & 0xff) << 8
                            | message[messageStart + (4 * i) + 3] & 0xff;
        }

        // 32-bit words are held in longs; every operand is masked to its low 32 bits
        for (int i = 16; i < 64; i++) {
            // Each (x & mask) >> n | (x << (32 - n)) & mask is a 32-bit rotate right by n. s0 uses
            // rotations 7 and 18 and a shift of 3; s1 uses 17 and 19 and a shift of 10.
            final long s0 = ((scheduleArray[i - 15] & 0xffffffffL) >> 7 | (scheduleArray[i - 15] << 25) & 0xffffffffL)
                    ^ ((scheduleArray[i - 15] & 0xffffffffL) >> 18 | (scheduleArray[i - 15] << 14) & 0xffffffffL)
                    ^ (scheduleArray[i - 15] & 0xffffffffL) >> 3;
            final long s1 = (((scheduleArray[i - 2] & 0xffffffffL) >> 17 | (scheduleArray[i - 2] << 15) & 0xffffffffL)
                    ^ ((scheduleArray[i - 2] & 0xffffffffL) >> 19 | (scheduleArray[i - 2] << 13) & 0xffffffffL)
                    ^ (scheduleArray[i - 2] & 0xffffffffL) >> 10)
                    & 0xffffffffL;
            // The sum can reach 34 bits; it is stored unmasked because every later read masks it.
            scheduleArray[i] =
                    (s1
                            + (scheduleArray[i - 7] & 0xffffffffL)
                            + (s0 & 0xffffffffL)
                            + (scheduleArray[i - 16] & 0xffffffffL));
        }

        long a = hashState[0];
        long b = hashState[1];
        long c = hashState[2];
        long d = hashState[3];
        long e = hashState[4];
        long f = hashState[5];
        long g = hashState[6];
        long h = hashState[7];

        for (int i = 0; i < 64; i++) {

            final long s1 =
                    ((e & 0xffffffffL) >> 6 | (e << 26) & 0xffffffffL) ^
                            ((e & 0xffffffffL) >> 11 | (e << 21) & 0xffffffffL) ^
                            ((e & 0xffffffffL) >> 25 | (e << 7) & 0xffffffffL);
            // ~ sets the bits above 31, but the & with the masked g clears them again.
            final long ch = (e & 0xffffffffL) & (f & 0xffffffffL) ^ ~(e & 0xffffffffL) & (g & 0xffffffffL);
            final long temp1 = (h & 0xffffffffL) + s1 + ch + (constants[i] & 0xffffffffL) + (scheduleArray[i] & 0xffffffffL);
            final long s0 =
                    ((a & 0xffffffffL) >> 2 | (a << 30) & 0xffffffffL) ^
                            ((a & 0xffffffffL) >> 13 | (a << 19) & 0xffffffffL) ^
                            ((a & 0xffffffffL) >> 22 | (a << 10) & 0xffffffffL);
            final long maj = ((a & 0xffffffffL) & (b & 0xffffffffL)) ^
                    ((a & 0xffffffffL) & (c & 0xffffffffL)) ^ ((b & 0xffffffffL) & (c & 0xffffffffL));
            final long temp2 = (s0 & 0xffffffffL) + maj;

            h = g;
            g = f;
            f = e;
            e = (((d & 0xffffffffL) + (temp1 & 0xffffffffL)));
            d = c;
            c = b;
            b = a;
            // a and e may hold carry bits; the masks in the next round or in the feed-forward
            // discard them.
            a = ((temp1 & 0xffffffffL) + (temp2 & 0xffffffffL));
        }

        // Feed-forward addition; the results may exceed 32 bits and are masked when the next block
        // or digest reads them.
        hashState[0] = (hashState[0] & 0xffffffffL) + (a & 0xffffffffL);
        hashState[1] = (hashState[1] & 0xffffffffL) + (b & 0xffffffffL);
        hashState[2] = (hashState[2] & 0xffffffffL) + (c & 0xffffffffL);
        hashState[3] = (hashState[3] & 0xffffffffL) + (d & 0xffffffffL);
        hashState[4] = (hashState[4] & 0xffffffffL) + (e & 0xffffffffL);
        hashState[5] = (hashState[5] & 0xffffffffL) + (f & 0xffffffffL);
        hashState[6] = (hashState[6] & 0xffffffffL) + (g & 0xffffffffL);
        hashState[7] = (hashState[7] & 0xffffffffL) + (h & 0xffffffffL);
    }


    private void pad(byte[] message, int messageStart, int messageLength) {
        final BigNumber bitLength = BigNumber.add(
                bitCount,
                new BigNumber(String.valueOf(messageLength)));

        // n is the number of whole 64-byte blocks in the total byte count, so bitLength minus 64 *
        // n is that count mod 64.
        Integer n = new BigDecimal(BigNumber.divide(
                bitLength,
                new BigNumber("64")).toString()).intValue();
        int offset = 0;
        // offset is the gap from the end of the leftover bytes to the length field. Example: 3
        // leftover bytes give 53 and one 64-byte block; 60 give -4, raised to 60, for a 128-byte
        // tail. Exactly 56 gives 0, also raised to 64, because the marker needs a byte.
        if ((offset = 56 - Integer.parseInt(BigNumber.subtract(bitLength,
                BigNumber.multiply(new BigNumber("64"),
                        new BigNumber(n.toString()
                        ))).toString())) <= 0) {
            offset += 64;
        }

        final byte[] finalBlock = new byte[messageLength + offset + 8];

        for (int i = 0; i < messageLength; i++) {
            finalBlock[i] = message[i + messageStart];
        }

        finalBlock[messageLength] = (byte) 0x80;

        for (int i = messageLength + 1; i < messageLength + offset; i++) {
            finalBlock[i] = (byte) 0;
        }

        // Shifting left by 3 multiplies by 8, turning the byte count into a bit count.
        BigNumber dataSize = BigNumber.shiftLeft(bitLength, 3);
        writeLength(dataSize, finalBlock, messageLength + offset);

        processBlock(finalBlock, 0);

        // Only a 128-byte tail has a second block to process.
        if ((messageLength + offset + 8) == 128) {
            processBlock(finalBlock, 64);
        }
    }

    /**
     * Writes the value as 8 big-endian bytes at buffer[offset..offset+7], taking each byte from
     * the value shifted right by 56 down to 0 bits.
     */
    void writeLength(BigNumber dataSize, byte[] buffer, int offset) {
        buffer[offset++] = BigNumber.shiftRight(dataSize, 56).byteValue();
        buffer[offset++] = BigNumber.shiftRight(dataSize, 48).byteValue();
        buffer[offset++] = BigNumber.shiftRight(dataSize, 40).byteValue();
        buffer[offset++] = BigNumber.shiftRight(dataSize, 32).byteValue();
        buffer[offset++] = BigNumber.shiftRight(dataSize, 24).byteValue();
        buffer[offset++] = BigNumber.shiftRight(dataSize, 16).byteValue();
        buffer[offset++] = BigNumber.shiftRight(dataSize, 8).byteValue();
        buffer[offset] = dataSize.byteValue();
    }

}
