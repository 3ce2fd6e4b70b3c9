/*
 * Decompresses one entry obtained from the source reader into a caller buffer. If the entry's
 * height is nonzero, it returns a state with flag false and the entry's format text, and nothing
 * is inflated. Otherwise the first width bytes of its pixels become a fresh OffsetStream with a
 * new ZlibInflater, and the entry is decoded either as a zlib stream or as raw deflate. The zlib
 * path checks the two-byte header, inflates, and then verifies the four-byte Adler-32 trailer read
 * from the same stream. The seekableIS, inflater, adler and dbuf fields are shared scratch state,
 * rebuilt or reset on every decompress call.
 */
package com.aspose.email.internal.compression;

import com.aspose.email.internal.geometry.BitmapInfo;
import com.aspose.email.internal.geometry.EntryState;
import com.aspose.email.internal.geometry.OffsetStream;
import com.aspose.email.internal.readers.BufferReader;
import com.aspose.email.system.exceptions.EndOfStreamException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.MemoryStream;

public class ZlibDecompressor
{
    private static final int[] emptyInts = new int[0];

    /**
     * Chooses the path: true means decompressZlib with header and checksum checks, false means
     * decompressRaw.
     */
    private final boolean withHeader;
    private final BufferReader source;

    public ZlibDecompressor(BufferReader bufferReader, boolean isZlib)
    {
        this.source = bufferReader;
        withHeader = isZlib;
    }

    private OffsetStream seekableIS;
    private long adler;
    /**
     * Four-byte scratch buffer, used for the two header bytes and then the four checksum bytes.
     */
    private byte[] dbuf = new byte[4];
    private ZlibInflater inflater;
    private boolean dictionaryDefined;
    /**
     * Only ever true here, so a set FDICT bit alone does not throw.
     */
    private boolean dictionarySupported = true;

    public void reset()
    {
        // Intentionally empty.
    }

    public EntryState decompress(byte[] buffer, int offset, int length)
    {
        // Reads one entry per call; the stream and inflater built below serve only that entry.
        BitmapInfo info = source.getReader().read();

		if (info.height != 0)
        {
            EntryState state = new EntryState();
            state.flag = false;
            state.text = info.format;

            return state;
        }

        // Only the first info.width bytes of pixels are treated as compressed input.
        seekableIS = new OffsetStream(new MemoryStream(info.pixels, 0, info.width));
        inflater = new ZlibInflater(seekableIS);

        inflater.initialize();

        return withHeader ? decompressZlib(buffer, offset, length) : decompressRaw(buffer, offset, length);
    }

    private EntryState decompressZlib(byte[] buffer, int offset, int length)
    {
        // Adler-32 starts from 1, so each zlib entry is checksummed independently.
        adler = 1L;

        int size = seekableIS.readRange(dbuf, 0, 2);

        if (size != 2)
            throw new EndOfStreamException("Can't read the header bytes.");

        // The first byte holds CM in the low nibble and CINFO in the high nibble; e.g. 0x78 gives
        // CM 8 and CINFO 7.
        byte cm = (byte)(dbuf[0] & 0xff & 0x0f);                // CM (Compression Method)
        byte cinfo = (byte)((dbuf[0] & 0xff & 0xf0) >> 4);      // CINFO (LZ77 Window Size)

        byte fdict = (byte)((dbuf[1] & 0xff & 0x10) >> 4);      // FDICT (Preset dictionary)

        // The two bytes read as a big-endian 16-bit value must be a multiple of 31; e.g. 0x78 0x9C
        // is 30876 = 31 × 996, so check is 0.
        int check = ((dbuf[0] & 0xff) << 8 | (dbuf[1] & 0xff)) % 31;

        if (check != 0)
            throw new InvalidOperationException("DeflateCompressorException: Check bits for CMF and FLG error");

        // fdict is 1 when bit 0x10 of the second byte is set.
        dictionaryDefined = ((fdict & 0xff) > 0);

        if (dictionaryDefined && !dictionarySupported)
            throw new NotSupportedException("Preset dictionary not supported.");

        EntryState inf = new EntryState();
        switch (cm & 0xff)
        {
            case 8: // deflate
                {
                    // CINFO above 7 would mean a window larger than 2^(7+8) = 32768 bytes, so it
                    // is rejected before any inflation.
                    if ((cinfo & 0xff) > 7)
                        throw new InvalidOperationException("DeflateCompressorException: Window size value must be less than or equal to " + 7 + ".");

                    int inflatedSize = inflater.inflate(buffer, offset, length - offset);
                    // The trailer is read and checked only once the inflater reports it has
                    // finished; otherwise flag is false and the checksum is not touched.
                    if (inflater.isFinished())
                    {
                        // The checksum covers inflatedSize bytes of buffer starting at offset.
                        adler = Adler32.update(adler, buffer, offset, inflatedSize);
                        inf.count = inflatedSize - offset;

                        // get Adler-32 checksum
                        int alderSize = seekableIS.readRange(dbuf, 0, 4);

                        if (alderSize != 4)
                            throw new EndOfStreamException("Can't read the Adler-32 checksum bytes.");

                        // The trailer is big-endian: dbuf[0] must equal bits 24–31 of adler and
                        // dbuf[3] its low byte, with all four bytes required to match.
                        boolean ok = ((adler & 0xFF) == (dbuf[3] & 0xFF)) && ((adler >> 8 & 0xFF) == (dbuf[2] & 0xFF)) && ((adler >> 16 & 0xFF) == (dbuf[1] & 0xFF) && ((adler >> 24 & 0xFF) == (dbuf[0] & 0xFF)));
                        if (!ok)
                            throw new InvalidOperationException("DeflateCompressorException: Incorrect checksum.");
                        inf.flag = true;
                    }
                    else
                    {
                        inf.flag = false;
                    }

                    break;
                }
            // CM 15 is reserved and reported as unsupported; any other value besides 8 is an
            // unknown method.
            case 15:
                throw new NotSupportedException("CM (Compression method) = 15 is reserved.");
            default:
                throw new InvalidOperationException("DeflateCompressorException: Unknown compression method.");
        }

        return inf;
    }

    /**
     * No header is read and no checksum is checked; flag is set true whether or not the inflater
     * finished.
     */
    private EntryState decompressRaw(byte[] buffer, int offset, int length)
    {
        EntryState inf = new EntryState();
        inf.count = inflater.inflate(buffer, offset, length - offset);
        inf.flag = true;

        return inf;
    }
}
