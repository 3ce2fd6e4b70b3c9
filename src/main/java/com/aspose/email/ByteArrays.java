/*
 * Static byte and character helpers covering equality, zero padding, concatenation, region
 * matching, pattern search and multi-pattern replacement. The byte regionMatches is the shared
 * primitive. containsAny and replaceAll call it only after the first byte of a pattern matches,
 * and both try patterns in iteration order at each position.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

class ByteArrays {
    /**
     * A shared source of zeros. writeZeros writes slices of it instead of allocating per call, and
     * no shown code writes into it.
     */
    private static final byte[] zeroBlock = new byte[0x10000];  // Block of zeros, 64KB (0x10000)

    /**
     * The same reference, including both null, gives true. Exactly one null gives false. Otherwise
     * the arrays are equal when lengths and every byte match.
     */
    static boolean arraysEqual(byte[] left, byte[] right) {
        if (ObjectHelper.referenceEquals(left, right)) {
            return true;
        }

        if (left == null || right == null) {
            return false;
        }

        if (left.length != right.length) {
            return false;
        }

        for (int i = 0; i < left.length; i++) {
            if (left[i] != right[i]) {
                return false;
            }
        }

        return true;
    }

    static void writeZeros(Stream dest, int length) {
        // dest is checked before length, so a null stream is rejected even when length is 0. A
        // zero or negative length writes nothing.
        Arguments.requireNonNull(dest, StringDecoder.decode(new byte[]{}));
        if (length <= 0) {
            return;
        }

        // Write zeros in chunks of the block size, then the remainder
        int blocks = length / zeroBlock.length;
        // Example: length 150000 gives blocks = 2 (131072 bytes) and remainder = 150000 - 131072 =
        // 18928.
        int remainder = length - (blocks * zeroBlock.length);

        for (int i = 0; i < blocks; i++) {
            dest.write(zeroBlock, 0, zeroBlock.length);
        }

        // When length is an exact multiple of the block size, remainder is 0 and this writes an
        // empty range.
        dest.write(zeroBlock, 0, remainder);
    }

    /**
     * Null elements are skipped. An empty iterable yields an empty array. The IOException declared
     * by OutputStream.write is wrapped in AsposeException.
     */
    public static byte[] concatBytes(Iterable<byte[]> bytes) {
        java.io.ByteArrayOutputStream result = new java.io.ByteArrayOutputStream();

        for (byte[] currentBytes : bytes) {
            if (currentBytes != null) {
                try {
                    result.write(currentBytes);
                } catch (java.io.IOException e) {
                    throw new AsposeException(e);
                }
            }
        }

        return result.toByteArray();
    }

    /**
     * Same as the Iterable overload: null rows are skipped, and an empty outer array yields an
     * empty array.
     */
    public static byte[] concatBytes(byte[][] bytes) {
        java.io.ByteArrayOutputStream result = new java.io.ByteArrayOutputStream();

        for (byte[] currentBytes : bytes) {
            if (currentBytes != null) {
                try {
                    result.write(currentBytes);
                } catch (java.io.IOException e) {
                    throw new AsposeException(e);
                }
            }
        }

        return result.toByteArray();
    }

    public static boolean regionMatches(char[] data, int index, String valueToCompare) {
        // Only the end of the range is checked. For example, data of length 5, index 3 and value
        // "abc" gives 6 > 5, so the result is false. An empty value matches at any index up to
        // data.length.
        if (data.length < index + valueToCompare.length()) {
            return false;
        }

        for (int i = 0; i < valueToCompare.length(); i++) {
            if (data[index + i] != valueToCompare.charAt(i)) {
                return false;
            }
        }

        return true;
    }

    public static boolean regionMatches(String data, int index, String valueToCompare) {
        if (data.length() < index + valueToCompare.length()) {
            return false;
        }

        for (int i = 0; i < valueToCompare.length(); i++) {
            if (data.charAt(index + i) != valueToCompare.charAt(i)) {
                return false;
            }
        }

        return true;
    }

    public static boolean regionMatches(byte[] data, int index, byte[] valueToCompare) {
        // Both arrays are checked for null before any length check. The bounds rule is the same as
        // in the char overloads.
        Arguments.requireNonNull(data, StringDecoder.decode(new byte[]{}));
        Arguments.requireNonNull(valueToCompare, StringDecoder.decode(new byte[]{}));

        if (data.length < index + valueToCompare.length) {
            return false;
        }

        for (int i = 0; i < valueToCompare.length; i++) {
            if (data[index + i] != valueToCompare[i]) {
                return false;
            }
        }

        return true;
    }

    /**
     * Scans each position of data against every pattern and returns true at the first match. The
     * first-byte test avoids a full region comparison at most positions. Empty data returns false.
     */
    public static boolean containsAny(byte[] data, Iterable<byte[]> patterns) {
        for (int i = 0; i < data.length; i++) {
            for (byte[] pattern : patterns) {
                if (data[i] == pattern[0]) {
                    if (regionMatches(data, i, pattern)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    public static MemoryStream replaceAll(byte[] data, Iterable<KeyValuePair<byte[], byte[]>> replacements) {
        int x = 0;

        // The initial capacity is twice the input length, leaving room for replacements that grow
        // the data.
        MemoryStream result = new MemoryStream(data.length << 1);

        while (x < data.length) {
            boolean replaced = false;

            // The first key in iteration order that matches at x wins. For example, with keys "ab"
            // then "a" over "ab", the output is the value of "ab".
            for (KeyValuePair<byte[], byte[]> replacement : replacements) {
                if (data[x] == replacement.getKey()[0]) {
                    if (regionMatches(data, x, replacement.getKey())) {
                        result.write(replacement.getValue(), 0, replacement.getValue().length);

                        // Skips the whole matched key, so replaced bytes are never rescanned. With
                        // data "aXb" and key "X" mapped to "YZ", the result is "aYZb".
                        x += replacement.getKey().length;
                        replaced = true;

                        break;
                    }
                }
            }

            if (!replaced) {
                // With no match, one byte is copied unchanged and the scan moves on by one
                // position.
                result.writeByte(data[x++]);
            }
        }

        // Rewind to the beginning of the stream
        result.seek(0L, 0);

        return result;
    }
}
