/*
 * Computes a 48-byte digest with an 80-round, 64-bit SHA-2 style compression, holding every word
 * as a BigNumber. Input is gathered one 8-byte word at a time. Both updateByte and the whole-word
 * path in update feed loadWord, which stores the word in schedule and calls compress once 16 words
 * are in. digest appends 0x80, zero-fills to a word boundary, puts the bit length in schedule
 * slots 14 and 15, runs a last compress, writes six state words and then calls reset. lengthLow
 * and lengthHigh count the input; carryLength splits the count between them.
 */
package com.aspose.email.internal.hashing;

import com.aspose.email.internal.contracts.BigNumber;

public class Sha512Digest extends WideBlockHashBase {
    private BigNumber mask = BigNumber.MASK;

    /**
     * Byte count of the input, padding bytes from digest included; carryLength moves the part
     * above 61 bits into lengthHigh, which is the high 64 bits of the bit length.
     */
    private BigNumber lengthLow = new BigNumber("0");
    private BigNumber lengthHigh = new BigNumber("0");
    /**
     * Holds at most one partial 8-byte word; bufferLength is its fill level, 0 to 7 between calls.
     */
    private byte[] buffer = new byte[8];
    private int bufferLength;

    private BigNumber hash0;
    private BigNumber hash1;
    private BigNumber hash2;
    private BigNumber hash3;
    private BigNumber hash4;
    private BigNumber hash5;
    private BigNumber hash6;
    private BigNumber hash7;

    /**
     * Slots 0 to 15 take input words and compress expands them to 80; wordIndex is the next free
     * input slot.
     */
    private BigNumber[] schedule = new BigNumber[80];
    private int wordIndex;

    public Sha512Digest() {
        int i = 0;

        for (i = 0; i < 80; i++) {
            schedule[i] = new BigNumber("0");
        }

        // Passing false only loads the starting state, since the field initializers and the loop
        // above already zero the counters, buffer and schedule.
        initState(false);
    }

    private void initState(boolean state) {
        hash0 = new BigNumber("0xcbbb9d5dc1059ed8L");
        hash1 = new BigNumber("0x629a292a367cd507L");
        hash2 = new BigNumber("0x9159015a3070dd17L");
        hash3 = new BigNumber("0x152fecd8f70e5939L");
        hash4 = new BigNumber("0x67332667ffc00b31L");
        hash5 = new BigNumber("0x8eb44a8768581511L");
        hash6 = new BigNumber("0xdb0c2e0d64f98fa7L");
        hash7 = new BigNumber("0x47b5481dbefa4fa4L");

        // reset passes true so the counters, partial word, wordIndex and schedule are cleared as
        // well.
        if (state) {
            lengthLow = new BigNumber("0");
            lengthHigh = new BigNumber("0");
            bufferLength = 0;

            int i = 0;
            for (i = 0; i < buffer.length; i++) {
                buffer[i] = 0;
            }

            wordIndex = 0;

            for(int _i = 0; _i != schedule.length; _i++) schedule[_i] = new BigNumber("0");
        }
    }

    @Override
    public void reset() {
        initState(true);
    }

    @Override
    protected void update(byte[] input, int offset, int length) {
        // Bytes go one at a time until the partial word completes, so the whole words read next
        // start on a word boundary.
        while (bufferLength != 0 && length > 0) {
            updateByte(input[offset]);
            offset++;
            length--;
        }

        // Whole words are read straight from input, and lengthLow grows by 8 here because loadWord
        // does not count bytes as updateByte does. With exactly 8 bytes left, the strict > sends
        // them through updateByte, which gives the same word.
        while (length > buffer.length) {
            loadWord(input, offset);
            offset += buffer.length;
            length -= buffer.length;
            lengthLow = BigNumber.add(
                    lengthLow,
                    new BigNumber(String.valueOf(buffer.length)));
        }

        // The leftover bytes, at most 8, go through the partial word.
        while (length > 0) {
            updateByte(input[offset]);
            offset++;
            length--;
        }
    }

    @Override
    protected byte[] digest() {
        // The length is taken before padding, because updateByte keeps raising lengthLow for the
        // 0x80 and zero bytes. carryLength first keeps lengthLow under 2^61, so shifting it by 3
        // stays within 64 bits.
        carryLength();

        BigNumber bitLengthLow = BigNumber.shiftLeft(lengthLow, 3);
        BigNumber bitLengthHigh = lengthHigh;


        // For empty input, 0x80 and seven zeros make word 0 equal 0x8000000000000000, and
        // wordIndex becomes 1.
        updateByte((byte) 0x80);

        while (bufferLength != 0) {
            updateByte((byte) 0);
        }

        // Slots not filled since the last clearing are still zero when this final compress runs.
        appendLength(bitLengthLow, bitLengthHigh);
        compress();

        // Only the first six state words form the output
        byte[] result = new byte[48];

        writeBigEndian(hash0, result, 0);
        writeBigEndian(hash1, result, 8);
        writeBigEndian(hash2, result, 16);
        writeBigEndian(hash3, result, 24);
        writeBigEndian(hash4, result, 32);
        writeBigEndian(hash5, result, 40);

        reset();

        return result;
    }

    /**
     * Each byte counts toward lengthLow; once 8 bytes are in, the word is loaded and the buffer
     * empties.
     */
    private void updateByte(byte b) {
        buffer[bufferLength++] = b;

        if (bufferLength == buffer.length) {
            loadWord(buffer, 0);
            bufferLength = 0;
        }

        lengthLow = BigNumber.increment(lengthLow);
    }

    /**
     * Byte k goes into bits 56 - 8k, so bytes 01 02 00 00 00 00 00 00 give 0x0102000000000000.
     * Filling slot 15 triggers compress, which sets wordIndex back to 0.
     */
    private void loadWord(byte[] input, int offset) {
        schedule[wordIndex++] =
                BigNumber.or(BigNumber.or(
                        BigNumber.or(BigNumber.and(BigNumber.shiftLeft(new BigNumber(String.valueOf(input[offset] & 0xff)), 56), mask), BigNumber.and(BigNumber.shiftLeft(new BigNumber(String.valueOf(input[offset + 1] & 0xff)), 48), mask)),
                        BigNumber.or(BigNumber.and(BigNumber.shiftLeft(new BigNumber(String.valueOf(input[offset + 2] & 0xff)), 40), mask), BigNumber.and(BigNumber.shiftLeft(new BigNumber(String.valueOf(input[offset + 3] & 0xff)), 32), mask))),
                        BigNumber.or(BigNumber.or(
                                BigNumber.and(BigNumber.shiftLeft(new BigNumber(String.valueOf(input[offset + 4] & 0xff)), 24), mask), BigNumber.and(BigNumber.shiftLeft(new BigNumber(String.valueOf(input[offset + 5] & 0xff)), 16), mask)),
                                BigNumber.or(BigNumber.and(BigNumber.shiftLeft(new BigNumber(String.valueOf(input[offset + 6] & 0xff)), 8), mask), BigNumber.and(new BigNumber(String.valueOf(input[offset + 7] & 0xff)), mask))
                        )
                );

        if (wordIndex == 16) {
            compress();
        }
    }

    /**
     * Slots 14 and 15 must be free for the length. With 112 bytes of input, 14 words fill slots 0
     * to 13, the padding word takes slot 14 and wordIndex is 15, so a block is compressed first
     * and the length goes into a fresh zeroed block. With 104 bytes, wordIndex is 14 and no extra
     * block runs.
     */
    private void appendLength(BigNumber lowOrder, BigNumber highOrder) {
        if (wordIndex > 14) {
            compress();
        }

        schedule[14] = highOrder;
        schedule[15] = lowOrder;
    }

    /**
     * Reverses the loadWord layout: the most significant byte goes to array[offset] and the least
     * to array[offset + 7].
     */
    private void writeBigEndian(BigNumber x, byte[] array, int offset) {
        array[offset] = BigNumber.shiftRight(x, 56).byteValue();
        array[offset + 1] = BigNumber.shiftRight(x, 48).byteValue();
        array[offset + 2] = BigNumber.shiftRight(x, 40).byteValue();
        array[offset + 3] = BigNumber.shiftRight(x, 32).byteValue();
        array[offset + 4] = BigNumber.shiftRight(x, 24).byteValue();
        array[offset + 5] = BigNumber.shiftRight(x, 16).byteValue();
        array[offset + 6] = BigNumber.shiftRight(x, 8).byteValue();
        array[offset + 7] = x.byteValue();
    }

    /**
     * 2^61 - 1 is the largest byte count whose bit count, lengthLow << 3, fits in 64 bits; above
     * it, bits 61 and up move into lengthHigh and lengthLow keeps its low 61 bits.
     */
    private void carryLength() {
        if (BigNumber.greaterThan(
                lengthLow,
                new BigNumber("0x1fffffffffffffffL"))) {
            lengthHigh = BigNumber.add(
                    lengthHigh,
                    BigNumber.shiftRight(lengthLow, 61));

            lengthLow = BigNumber.and(
                    lengthLow,
                    new BigNumber("0x1fffffffffffffffL"));
        }
    }

    private void compress() {
        BigNumber[] w = schedule;
        final BigNumber[] k = Sha2Constants.roundConstants512;

        // Running this on every block keeps lengthLow from growing far past 61 bits.
        carryLength();

        BigNumber a;
        BigNumber b;
        BigNumber c;
        BigNumber d;
        BigNumber e;
        BigNumber f;
        BigNumber g;
        BigNumber h;

        int i = 0;

        // Rotations are built from shifts; results are masked back to 64 bits
        for (i = 16; i <= 79; ++i) {
            BigNumber w15 = w[i - 15];
            BigNumber w2 = w[i - 2];

            // s0 rotates w[i-15] right by 1 and 8 and shifts it by 7; a rotation ORs x >> n with
            // the masked x << (64 - n).
            BigNumber s0 = BigNumber.and(
                    BigNumber.xor(
                            BigNumber.xor(BigNumber.or(
                                    BigNumber.shiftRight(w15, 1),
                                    BigNumber.and(BigNumber.shiftLeft(w15, 63), mask
                                    )
                            ), BigNumber.or(
                                    BigNumber.shiftRight(w15, 8),
                                    BigNumber.and(BigNumber.shiftLeft(w15, 56), mask
                                    )
                            )
                            ), BigNumber.shiftRight(w15, 7)
                    ), mask
            );

            // s1 rotates w[i-2] right by 19 and 61 and shifts it right by 6.
            BigNumber s1 = BigNumber.and(BigNumber.xor(BigNumber.xor(BigNumber.or(
                    BigNumber.shiftRight(w2, 19),
                    BigNumber.and(
                            BigNumber.shiftLeft(w2, 45),
                            mask)
            ), BigNumber.or(
                    BigNumber.shiftRight(w2, 61),
                    BigNumber.and(
                            BigNumber.shiftLeft(w2, 3), mask
                    ))
            ), BigNumber.shiftRight(w2, 6)
            ), mask);

            // Each expanded word is the masked sum of s1, w[i-7], s0 and w[i-16], so slots 16 to
            // 79 depend only on the 16 input words.
            w[i] =
                    BigNumber.and(
                            BigNumber.add(
                                    BigNumber.add(s1, w[i - 7]
                                    ),
                                    BigNumber.add(s0, w[i - 16])
                            ), mask
                    );
        }

        a = hash0;
        b = hash1;
        c = hash2;
        d = hash3;
        e = hash4;
        f = hash5;
        g = hash6;
        h = hash7;

        for (i = 0; i <= 79; i++) {

            // s1 rotates e right by 14, 18 and 41.
            BigNumber s1 = BigNumber.and(BigNumber.xor(
                    BigNumber.xor(BigNumber.or(
                            BigNumber.shiftRight(e, 14),
                            BigNumber.and(BigNumber.shiftLeft(e, 50), mask)
                    ),
                            BigNumber.or(
                                    BigNumber.shiftRight(e, 18),
                                    BigNumber.and(BigNumber.shiftLeft(e, 46), mask)
                            )
                    ),
                    BigNumber.or(
                            BigNumber.shiftRight(e, 41),
                            BigNumber.and(BigNumber.shiftLeft(e, 23), mask)
                    )
            ),
                    mask
            );

            // temp1 adds h, ch, k[i] and w[i] to s1. In ch, e xor mask is the 64-bit complement of
            // e, so f's bits are taken where e is set and g's where it is clear.
            BigNumber temp1 = BigNumber.and(BigNumber.add(s1,
                    BigNumber.add(
                            BigNumber.add(h,
                                    BigNumber.xor(BigNumber.and(BigNumber.and(e, mask), BigNumber.and(f, mask)),
                                            BigNumber.and(BigNumber.xor(e, mask), g)
                                    )),
                            BigNumber.add(BigNumber.and(k[i], mask), BigNumber.and(w[i], mask))
                    )
            ), mask
            );

            // s0 rotates a right by 28, 34 and 39.
            BigNumber s0 = BigNumber.and(BigNumber.xor(BigNumber.xor(BigNumber
                                    .or(BigNumber.shiftRight(a, 28),
                                            BigNumber.and(BigNumber
                                                    .shiftLeft(a, 36), mask)
                                    ),
                            BigNumber.or(BigNumber.shiftRight(a, 34), BigNumber.and(BigNumber.shiftLeft(a, 30), mask)
                            )
                    ),
                    BigNumber.or(BigNumber.shiftRight(a, 39),
                            BigNumber.and(BigNumber.shiftLeft(a, 25), mask)
                    )
            ), mask
            );

            // temp2 adds s0 to the majority of a, b and c, meaning each bit set in at least two of
            // them.
            BigNumber temp2 = BigNumber.and(BigNumber.add(s0,
                    BigNumber.xor(BigNumber.xor(BigNumber.and(BigNumber.and(a, mask), BigNumber.and(b, mask)),
                            BigNumber.and(BigNumber.and(a, mask), BigNumber.and(c, mask))),
                            BigNumber.and(BigNumber.and(b, mask), BigNumber.and(c, mask))
                    )
            ), mask);

            // Shifts the eight working words down one place; only e and a take new values.
            h = g;
            g = f;
            f = e;
            e = BigNumber.and(BigNumber.add(BigNumber.and(d, mask), BigNumber.and(temp1, mask)), mask);
            d = c;
            c = b;
            b = a;
            a = BigNumber.and(BigNumber.add(BigNumber.and(temp1, mask), BigNumber.and(temp2, mask)), mask);
        }

        // Each state word gains its matching working word, kept to 64 bits by the mask.
        hash0 = BigNumber.and(BigNumber.add(BigNumber.and(a, mask),
                BigNumber.and(hash0, mask)), mask
        );

        hash1 = BigNumber.and(BigNumber.add(BigNumber.and(b, mask),
                BigNumber.and(hash1, mask)), mask
        );

        hash2 = BigNumber.and(BigNumber.add(BigNumber.and(c, mask),
                BigNumber.and(hash2, mask)), mask
        );

        hash3 = BigNumber.and(BigNumber.add(BigNumber.and(d, mask),
                BigNumber.and(hash3, mask)), mask
        );

        hash4 = BigNumber.and(BigNumber.add(BigNumber.and(e, mask),
                BigNumber.and(hash4, mask)), mask
        );

        hash5 = BigNumber.and(BigNumber.add(BigNumber.and(f, mask),
                BigNumber.and(hash5, mask)), mask
        );

        hash6 = BigNumber.and(BigNumber.add(BigNumber.and(g, mask),
                BigNumber.and(hash6, mask)), mask
        );

        hash7 = BigNumber.and(BigNumber.add(BigNumber.and(h, mask),
                BigNumber.and(hash7, mask)), mask
        );

        // Clearing wordIndex and the schedule lets the next block, and the length block in
        // appendLength, count on zeros in the slots not yet filled.
        wordIndex = 0;

        for(int _i = 0; _i != schedule.length; _i++) schedule[_i] = new BigNumber("0");
    }

}
