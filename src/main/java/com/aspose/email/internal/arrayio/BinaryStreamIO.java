package com.aspose.email.internal.arrayio;

import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.internal.geometry.OffsetStream;
import com.aspose.email.internal.exceptions.StreamReadException;
import com.aspose.email.internal.colorconvert2.Rational;
import com.aspose.email.internal.tiffdata.SignedRational;
import com.aspose.email.internal.typesizes.TypeSizes;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.io.Stream;

/**
 * Acts as an extension for offset streams. Provides reading and writing of primitive arrays.
 */
public class BinaryStreamIO extends OffsetStream {

        /**
         * Reads are strict by default, so a short read throws until this flag is cleared through
         * disposeCore.
         */
        private boolean strictRead = true;

    /**
     * Upper bound for one read buffer, so a large requested count does not allocate that much
     * memory before any data is seen.
     */
    private static final int READ_CHUNK_SIZE = 81920;

    public BinaryStreamIO(Stream stream) {
        super(stream);
    }

    /**
     * The parameter sets the strict-read flag. True makes short reads throw and false makes them
     * return null.
     */
    public void disposeCore(boolean strictRead) {
        // Set the flag of strict stream read. (Writing is unstrict)
        this.strictRead = strictRead;
    }

    /** Same as disposeCore(boolean): sets the strict-read flag. */
    public void setStrictRead(boolean strictRead) {
        this.strictRead = strictRead;
    }

    /**
     * @param bytesCount
     *            Number of bytes to read
     * @return (byte[]) Byte array read from stream or null if fewer bytes were read in non-strict mode
     */
    public byte[] readBytes(long bytesCount) {
        byte[] bytes = null;

        // Check if right number of bytes were read
        int bytesRead = 0;
        // Counts that are negative or above Integer.MAX_VALUE never reach the stream, so bytes
        // stays null and the short-read path below runs.
        if (bytesCount >= 0 && bytesCount <= Integer.MAX_VALUE) {
            bytes = readChunked((int) bytesCount);
            bytesRead = bytes.length;
        }

        // The count is compared as unsigned 32 bits, so a request of 2^32 + 5 is checked against 5
        // here.
        if (bytes == null || bytesRead != (bytesCount & 0xffffffffL)) {
            // Throw exception in case of reading strictness.
            if (strictRead) {
                // The int cast of the requested count is truncated when the count exceeds
                // Integer.MAX_VALUE.
                throw new StreamReadException("Cannot read " + bytesCount + " bytes from stream.", (int) bytesCount,
                        bytesRead);
            }

            bytes = null;
        }

        return bytes;
    }

    /**
     * Reads up to the given number of bytes in bounded chunks, so that memory grows only with the
     * data actually present in the stream. The returned array is shorter than requested when the
     * stream ends early.
     */
    private byte[] readChunked(int length) {
        // Both buffers start at no more than one chunk. A request for 1,000,000 bytes starts with
        // 81,920 and grows only as data arrives.
        java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream(Math.min(length, READ_CHUNK_SIZE));
        byte[] chunk = new byte[Math.min(length, READ_CHUNK_SIZE)];
        int remaining = length;
        while (remaining > 0) {
            // The last chunk is shrunk to the bytes still wanted, so the stream is never read past
            // the requested length.
            if (chunk.length > remaining) {
                chunk = new byte[remaining];
            }
            int n = read(chunk);
            if (n <= 0) {
                break;
            }
            buffer.write(chunk, 0, n);
            remaining -= n;
        }
        return buffer.toByteArray();
    }

    public double[] readDoubles(long count) {
        // Each double takes 8 bytes, so count 3 requests 24 bytes. The count and the product are
        // masked to unsigned 32 bits.
        byte[] bytes = readBytes(((count & 0xffffffffL) << 3) & 0xffffffffL);
        double[] doubles = null;
        if (bytes != null) {
            doubles = toDoubles(bytes);
        }

        return doubles;
    }

    public float[] readFloats(int count) {

        // Check if count is positive number
        if (count < 0) {
            // The int overload rejects negative counts. The long overload masks the count instead,
            // so -1 there means 4,294,967,295 elements.
            throw new com.aspose.email.system.exceptions.ArgumentOutOfRangeException("count",
                    "Expected a positive number.");
        }

        return readFloats(count & 0xffffffffL);
    }

    public float[] readFloats(long count) {
        // Each float takes 4 bytes. Count 5 requests 20 bytes, truncated to 32 bits.
        byte[] bytes = readBytes(((count & 0xffffffffL) << 2) & 0xffffffffL);
        float[] floats = null;
        if (bytes != null) {
            floats = toFloats(bytes);
        }

        return floats;
    }

    /**
     * Reads long pairs and returns them as unsigned integer rational numbers.
     *
     * @param count
     *            Count of long pairs to read.
     * @return Array of Rational pairs.
     */
    public Rational[] readLongPairs(long count) {
        Rational[] result = null;
        // Each pair is two 4-byte unsigned values, so 8 bytes per pair. Count 2 needs 16 bytes.
        long byteCount = (count & 0xffffffffL) << 3;
        // Too-large requests give null without reading anything. This path ignores strictRead and
        // never throws on a short read.
        byte[] bytes = byteCount <= Integer.MAX_VALUE ? readChunked((int) byteCount) : null;

        // Check if read was successful
        if (bytes != null && bytes.length == byteCount) {
            // Obtain long array from bytes
            long[] longs = toLongs(bytes);

            // Fill up result array
            result = new Rational[(int) count];
            // Element 2i is the numerator and element 2i+1 is the denominator of pair i.
            for (int i = 0; i < (count & 0xffffffffL); i++) {
                result[i] = new Rational(longs[i << 1], longs[(i << 1) + 1]);
            }
        }

        return result;
    }


    public SignedRational[] readIntPairs(long count) {
        SignedRational[] result = null;
        long byteCount = (count & 0xffffffffL) << 3;
        // Two signed 4-byte values per pair, 8 bytes each. Short reads give null whatever the
        // strict setting.
        byte[] bytes = byteCount <= Integer.MAX_VALUE ? readChunked((int) byteCount) : null;

        // Check if read was successful
        if (bytes != null && bytes.length == byteCount) {
            // Obtain int array from bytes
            int[] ints = toInts(bytes);

            // Fill up result array
            result = new SignedRational[(int) count];
            for (int i = 0; i < (count & 0xffffffffL); i++) {
                result[i] = new SignedRational(ints[i << 1], ints[(i << 1) + 1]);
            }
        }

        return result;
    }

    /**
     * Reads bytes from stream. If requested bytes count exceeds the maximum integer value, the bytes
     * are copied in segments. In case of strict read a StreamReadException is thrown when not all
     * bytes could be read; in case of non-strict mode null is returned.
     *
     * @param bytesCount
     *            Number of bytes to read
     * @return Byte array read from stream or null if fewer bytes were read in non-strict mode
     */
    public byte[] readLargeBytes(long bytesCount) {
        byte[] bytes = null;

        byte[] streamBytes;
        // readBytes has already rejected counts above Integer.MAX_VALUE, so a non-null result
        // always takes the first copy branch.
        if ((streamBytes = readBytes(bytesCount)) != null) {
            // Initialize new array with specified size
            bytes = new byte[(int) bytesCount];

            // Check if the number of requested bytes is less than max integer size
            if ((bytesCount & 0xffffffffL) <= Integer.MAX_VALUE) {
                // If it is smaller - just copying the array
                ArrayCopier.copy(Array.boxing(streamBytes), 0, Array.boxing(bytes), 0, (int) bytesCount);
            } else {
                // Copy using largest possible segment
                ArrayCopier.copy(Array.boxing(streamBytes), 0, Array.boxing(bytes), 0, Integer.MAX_VALUE);

                // Prepare the rest of the bytes
                long countToCopy = ((bytesCount & 0xffffffffL) - Integer.MAX_VALUE & 0xffffffffL);

                // Define segment from the end of array
                long start = Integer.MAX_VALUE;

                // take only bytes that are left, since array is already null filled, we won't need to copy more than it
                // is needed
                for (long i = 0; (i & 0xffffffffL) < (countToCopy & 0xffffffffL); i++) {
                    // Copies the tail past Integer.MAX_VALUE one byte at a time.
                    bytes[(int) start] = streamBytes[(int) start];
                    start++;
                }
            }
        }

        return bytes;
    }

    public int[] readInts(int count) {

        // Check if count is positive number
        if (count < 0) {
            throw new com.aspose.email.system.exceptions.ArgumentOutOfRangeException("count",
                    "Expected a positive number.");
        }

        return readInts(count & 0xffffffffL);
    }

    public int[] readInts(long count) {
        byte[] bytes = readBytes(((count & 0xffffffffL) << 2) & 0xffffffffL);
        int[] ints = null;
        if (bytes != null) {
            ints = toInts(bytes);
        }

        return ints;
    }

    public short[] readShorts(long count) {
        short[] result = null;
        byte[] bytes;

        if ((bytes = readBytes(((count & 0xffffffffL) << 1) & 0xffffffffL)) != null) {
            result = toShorts(bytes);
        }

        return result;
    }

    public long readLong() {
        long[] longs = readLongs(1);

        // Returns 0 when a non-strict read comes back short, so 0 cannot tell a short read from a
        // stored zero.
        long result = 0;
        // Check if read was successful
        if (longs != null && longs.length == 1) {
            result = longs[0];
        }

        return result;
    }

    public long[] readLongs(int count) {

        // Check if count is positive number
        if (count < 0) {
            throw new com.aspose.email.system.exceptions.ArgumentOutOfRangeException("count",
                    "Expected a positive number.");
        }

        return readLongs(count & 0xffffffffL);
    }

    public long[] readLongs(long count) {
        long[] result = null;
        byte[] bytes;

        // The byte count is count times 4, matching toLongs, which decodes 4-byte unsigned values.
        if ((bytes = readBytes(((count & 0xffffffffL) << 2) & 0xffffffffL)) != null) {
            result = toLongs(bytes);
        }

        return result;
    }

    public int readInt() {

        // The value comes from readInts, so it is a 4-byte int, matching writeInt.
        // It returns 0 when the read comes back short in non-strict mode.
        int[] ints = readInts(1);

        int result = 0;
        // Check if read was successful
        if (ints != null && ints.length == 1) {
            result = ints[0];
        }

        return result;
    }

    public int[] readUShorts(int count) {

        // Check if count is positive number
        if (count < 0) {
            throw new com.aspose.email.system.exceptions.ArgumentOutOfRangeException("count",
                    "Expected a positive number.");
        }

        return readUShorts(count & 0xffffffffL);
    }

    public int[] readUShorts(long count) {
        int[] result = null;
        byte[] bytes;

        if ((bytes = readBytes(((count & 0xffffffffL) << 1) & 0xffffffffL)) != null) {
            result = toUShorts(bytes);
        }

        return result;
    }

    public void writeDoubles(double[] values) {
        // The element size comes from the table entry for data type 12, which this class treats as
        // double.
        byte[] bytes = new byte[values.length * TypeSizes.getSizes()[12]];
        encodeDoubles(values, bytes);
        write(bytes);
    }

    public void writeFloats(float[] values) {
        byte[] bytes = new byte[values.length << 2];
        encodeFloats(values, bytes);
        write(bytes);
    }

    /**
     * Writes Rational pairs to Stream. Each rational number represents unsigned integer.
     *
     * @param pairs Rational pairs to write.
     */
    public void writeLongPairs(Rational[] pairs) {
        for (int i = 0; i < pairs.length; i++) {
            Rational pair = pairs[i];

            // Each value is written as 4 bytes, matching the 8-byte pair size that readLongPairs
            // expects.
            byte[] numerator = new byte[4];
            encodeLongs(new long[] {pair.getNumerator()}, numerator);

            byte[] denominator = new byte[4];
            encodeLongs(new long[] {pair.getDenominator()}, denominator);

            write(numerator);
            write(denominator);
        }
    }


    public void writeIntPairs(SignedRational[] pairs) {
        for (int i = 0; i < pairs.length; i++) {
            SignedRational pair = pairs[i];

            byte[] numerator = new byte[4];
            encodeInts(new int[] {pair.getNumerator()}, numerator);

            byte[] denominator = new byte[4];
            encodeInts(new int[] {pair.getDenominator()}, denominator);

            write(numerator);
            write(denominator);
        }
    }

    public void writeBytes(byte[] bytes) {
        // Write a copy of the given array
        byte[] copy = new byte[bytes.length];
        ArrayCopier.copy(Array.boxing(bytes), 0, Array.boxing(copy), 0, copy.length);

        write(copy);
    }

    public void writeInts(int[] values) {
        byte[] bytes = new byte[values.length * TypeSizes.getSizes()[9]];
        encodeInts(values, bytes);
        write(bytes);
    }

    public void writeShort(short value) {
        short[] values = new short[1];
        values[0] = value;
        writeShorts(values);
    }

    public void writeShorts(short[] values) {
        byte[] bytes = new byte[values.length * TypeSizes.getSizes()[8]];
        encodeShorts(values, bytes);
        write(bytes);
    }

    public void writeInt(int value) {
        int[] values = new int[1];
        values[0] = value;
        writeInts(values);
    }

    /**
     * Writes one long value to stream
     *
     * @param value
     *            Long value to write to Stream.
     */
    public void writeLong(long value) {
        long[] values = new long[1];
        values[0] = value;
        writeLongs(values);
    }

    /**
     * Writes long values as unsigned 32-bit integers (4 bytes each).
     *
     * @param values
     *            Long values to write to Stream.
     */
    public void writeLongs(long[] values) {
        // Allocate memory for bytes
        byte[] bytes = new byte[values.length * TypeSizes.getSizes()[4]];

        encodeLongs(values, bytes);
        write(bytes);
    }

    public void writeUShort(int value) {
        int[] values = new int[1];
        values[0] = value;
        writeUShorts(values);
    }

    public void writeUShorts(int[] values) {
        // Allocate memory for bytes
        byte[] bytes = new byte[values.length * TypeSizes.getSizes()[3]];

        encodeUShorts(values, bytes);
        write(bytes);
    }

    /**
     * Obtains double values from given byte array. The byte array length should be a multiple of 8.
     *
     * @param bytes
     *            Source bytes
     * @return double[]
     */
    protected double[] toDoubles(byte[] bytes) {
        // Prepare array for double values
        double[] result = new double[(bytes.length) / 8];

        // The copy length is given in bytes, while the destination array is sized in elements.
        ArrayCopier.copy(Array.boxing(bytes), 0, Array.boxing(result), 0, bytes.length);
        return result;

    }

    /**
     * Obtains float values from given byte array. The byte array length should be a multiple of 4.
     *
     * @param bytes
     *            Source bytes
     * @return float[]
     */
    protected float[] toFloats(byte[] bytes) {
        // Prepare array for float values
        float[] result = new float[bytes.length / 4];

        ArrayCopier.copy(Array.boxing(bytes), 0, Array.boxing(result), 0, bytes.length);
        return result;
    }

    /**
     * Obtains integer values from given byte array. The byte array length should be a multiple of 4.
     *
     * @param bytes
     *            Source bytes
     * @return int[]
     */
    protected int[] toInts(byte[] bytes) {
        // Prepare array for int values
        int[] result = new int[bytes.length / 4];

        ArrayCopier.copy(Array.boxing(bytes), 0, Array.boxing(result), 0, bytes.length);

        return result;
    }

    /**
     * Obtains short values from given byte array.
     *
     * @param bytes
     *            Source bytes
     * @return short[]
     */
    protected short[] toShorts(byte[] bytes) {
        // Prepare array for short values
        short[] result = new short[bytes.length / 2];

        ArrayCopier.copy(Array.boxing(bytes), 0, Array.boxing(result), 0, bytes.length);
        return result;
    }

    protected long[] toLongs(byte[] bytes) {
        // Prepare array for long values
        long[] result = new long[bytes.length / 4];

        for (int i = 0; i < result.length; i++) {
            result[i] = BitConverter.toUInt32(bytes, (i << 2));
        }

        return result;
    }

    protected int[] toUShorts(byte[] bytes) {
        // Prepare array for unsigned short values
        int[] result = new int[bytes.length / 2];

        for (int i = 0; i < (bytes.length / 2); i++) {
            result[i] = BitConverter.toUInt16(bytes, (i << 1));
        }

        return result;
    }

    protected void encodeInts(int[] values, byte[] bytes) {

        ArrayCopier.copy(Array.boxing(values), 0, Array.boxing(bytes), 0, values.length << 2);
    }

    protected void encodeLongs(long[] values, byte[] bytes) {

        for (int i = 0; i < values.length; i++) {
            long value = values[i];
            byte[] bits = BitConverter.getBytesUInt32(value);

            bytes[i << 2] = bits[0];
            bytes[(i << 2) + 1] = bits[1];
            bytes[(i << 2) + 2] = bits[2];
            bytes[(i << 2) + 3] = bits[3];
        }
    }

    protected void encodeShorts(short[] values, byte[] bytes) {
        ArrayCopier.copy(Array.boxing(values), 0, Array.boxing(bytes), 0, values.length << 1);
    }

    /**
     * Each value is written as 2 bytes, so values outside 0..65535 are not kept.
     */
    protected void encodeUShorts(int[] values, byte[] result) {
        // Process each value from array
        for (int i = 0; i < values.length; i++) {
            // Obtain bytes for current unsigned short value
            byte[] bits = BitConverter.getBytesUInt16(values[i]);

            result[(i << 1)] = bits[0]; // each 2 bytes per short
            result[(i << 1) + 1] = bits[1];
        }

    }

    protected void encodeFloats(float[] values, byte[] bytes) {
        ArrayCopier.copy(Array.boxing(values), 0, Array.boxing(bytes), 0, values.length << 2);
    }

    protected void encodeDoubles(double[] values, byte[] bytes) {
        ArrayCopier.copy(Array.boxing(values), 0, Array.boxing(bytes), 0, values.length << 3);
    }

    /**
     * Sets whether reads are strict: strict short reads throw, others return null (or 0).
     */
    public void setCaching(boolean value) {
        this.strictRead = value;
    }

    /**
     * Gets the stream read and written.
     */
    public Stream getStream() {
        return getBaseStream();
    }

    /**
     * Reads a 4-byte unsigned value.
     */
    public long readUInt() {
        return readLong();
    }

    /**
     * Reads count 4-byte unsigned values.
     */
    public long[] readUIntValues(int count) {
        return readLongs(count);
    }

    /**
     * Reads a 2-byte signed value; 0 when a non-strict read comes back short.
     */
    public short readShort() {
        short[] shorts = readShorts(1);
        return shorts != null && shorts.length == 1 ? shorts[0] : 0;
    }

    /**
     * Fills the array from the stream; a strict read throws when the stream ends first.
     */
    public void readFully(byte[] buffer) {
        byte[] bytes = readBytes(buffer.length);
        if (bytes != null) {
            System.arraycopy(bytes, 0, buffer, 0, Math.min(bytes.length, buffer.length));
        }
    }

    /**
     * Writes the bytes as they are.
     */
    public void writeRaw(byte[] bytes) {
        write(bytes);
    }

    /**
     * Gets all bytes of the stream written so far.
     */
    /** Same as toArray. */
    public byte[] toByteArray() {
        return toArray();
    }

    public byte[] toArray() {
        Stream stream = getBaseStream();
        if (stream instanceof com.aspose.email.system.io.MemoryStream) {
            return ((com.aspose.email.system.io.MemoryStream) stream).toArray();
        }
        long position = getPosition();
        rewind();
        byte[] result = readAll();
        setPosition(position);
        return result;
    }

    /**
     * Writes a 2-byte unsigned value, the same as writeUShort.
     */
    public void writeUInt16(int value) {
        writeUShort(value);
    }
}
