/*
 * Decodes a PNG in two lazy stages. readHeader runs once: it checks the signature and walks the
 * chunks, storing header, palette, transparency and pHYs fields in PngChunks and appending IDAT
 * payloads to one buffer. The first row request calls decode. It inflates that buffer, reverses
 * the filters and scatters the Adam7 passes into full-size rows, and caches them. The row getters
 * then only index that cache. getChunks, getMetadata and the row getters call readHeader
 * themselves, so callers need no set order. close drops the cached rows and closes the stream.
 */
package com.aspose.email.internal.png;

import com.aspose.email.internal.pngchunks.PngPalette;
import com.aspose.email.internal.pngdecoder.PngDecodeException;

import java.awt.Dimension;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Decodes a PNG image (ISO/IEC 15948): reads the chunks, inflates the image data, reverses the
 * row filters and the Adam7 interlacing, and hands out the rows one by one.
 */
public class PngDecoder
{
    /**
     * The fixed eight-byte PNG signature; readHeader compares the stream's first bytes with it one
     * by one.
     */
    private static final byte[] SIGNATURE = { (byte)0x89, 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A };

    private final InputStream input;
    private final String name;
    private final PngChunks chunks = new PngChunks();
    /**
     * IDAT payloads in stream order, inflated later as one zlib stream.
     */
    private final ByteArrayOutputStream imageData = new ByteArrayOutputStream();
    /**
     * Set only after a header chunk was found, so a failed read is not marked done.
     */
    private boolean headerRead;
    private boolean readAll;
    private boolean convertRows = true;
    /**
     * Full-image unfiltered rows; null until decode runs, and null again after close.
     */
    private byte[][] rows;

    /** The image layout; the same object as info. */
    public PngInfo imageInfo;

    /** The image layout. */
    public PngInfo info;

    /** The image size. */
    public Dimension size;

    public PngDecoder(InputStream input, String name)
    {
        // The name only labels error messages.
        if (input == null)
            throw new PngDecodeException("No PNG input for " + name + ".");
        this.input = input;
        this.name = name;
    }

    /**
     * Reads the signature and every chunk up to IEND.
     */
    public void readHeader()
    {
        if (headerRead)
            return;
        try
        {
            DataInputStream in = new DataInputStream(input);
            byte[] signature = new byte[8];
            in.readFully(signature);
            for (int i = 0; i < 8; i++)
            {
                if (signature[i] != SIGNATURE[i])
                    throw new PngDecodeException("Not a PNG stream: " + name + ".");
            }
            while (true)
            {
                // A chunk is a big-endian length, a four-byte type, the payload and a CRC; the CRC
                // is read only to move past it.
                int length = in.readInt();
                byte[] typeBytes = new byte[4];
                in.readFully(typeBytes);
                String type = new String(typeBytes, "ISO-8859-1");
                // A negative length means the top bit of the length was set; it is rejected before
                // the array is allocated.
                if (length < 0)
                    throw new PngDecodeException("Bad chunk length in " + name + ".");
                byte[] data = new byte[length];
                in.readFully(data);
                in.readInt(); // CRC
                // Unknown types match no branch and are skipped. A repeated PLTE or tRNS replaces
                // the earlier one, and a tRNS before IHDR is parsed with color type 0.
                if (type.equals("IHDR"))
                    readIhdr(data);
                else if (type.equals("PLTE"))
                    chunks.palette = new PngPalette(data);
                else if (type.equals("tRNS"))
                    chunks.transparency = new PngTransparency(chunks.header == null ? 0 : chunks.header.getColorType(), data);
                else if (type.equals("pHYs") && data.length >= 9)
                {
                    chunks.pixelsPerUnitX = readUInt(data, 0);
                    chunks.pixelsPerUnitY = readUInt(data, 4);
                    // getResolution uses the values only when this unit byte is 1 (per meter).
                    chunks.unit = data[8];
                }
                else if (type.equals("IDAT"))
                    imageData.write(data, 0, data.length);
                else if (type.equals("IEND"))
                    break;
            }
        }
        catch (IOException e)
        {
            // EOF from readFully or readInt lands here too; after an IHDR it is not fatal, and the
            // IDAT bytes gathered so far are kept.
            if (chunks.header == null)
                throw new PngDecodeException("Cannot read the PNG stream " + name + ".", e);
            // A stream cut short after the header keeps the image data read so far.
        }
        // Reached when IEND or a cut-off stream comes before any IHDR.
        if (chunks.header == null)
            throw new PngDecodeException("The PNG stream " + name + " has no header.");
        headerRead = true;
    }

    private static long readUInt(byte[] data, int offset)
    {
        // The top byte goes through long so a high bit stays positive; for example, FF 00 00 01
        // gives 4278190081.
        return ((long)(data[offset] & 0xFF) << 24) | ((data[offset + 1] & 0xFF) << 16)
                | ((data[offset + 2] & 0xFF) << 8) | (data[offset + 3] & 0xFF);
    }

    private void readIhdr(byte[] data)
    {
        if (data.length < 13)
            throw new PngDecodeException("Bad PNG header in " + name + ".");
        int width = (int)readUInt(data, 0);
        int height = (int)readUInt(data, 4);
        // Bytes 10 and 11 are not read; interlace method 1 means Adam7.
        int depth = data[8] & 0xFF;
        int colorType = data[9] & 0xFF;
        int interlace = data[12] & 0xFF;
        chunks.header = new PngHeader(width, height, depth, colorType, interlace);
        // imageInfo and info share one PngInfo, and size repeats its dimensions.
        imageInfo = info = new PngInfo(width, height, depth, colorType, interlace == 1);
        size = new Dimension(width, height);
    }

    /**
     * Sets whether all image data is decoded at once (the only way this decoder reads).
     */
    public void setReadAll(boolean value)
    {
        this.readAll = value;
    }

    public boolean isReadAll()
    {
        return readAll;
    }

    /**
     * Sets whether readRow unpacks the samples of each row.
     */
    public void setConvertRows(boolean value)
    {
        this.convertRows = value;
    }

    public PngChunks getChunks()
    {
        readHeader();
        return chunks;
    }

    public PngMetadata getMetadata()
    {
        readHeader();
        return new PngMetadata(chunks);
    }

    /**
     * Gets row y with its samples unpacked (unless row conversion is off).
     */
    public PngRow readRow(int y)
    {
        PngRow row = readRawRow(y);
        return convertRows ? row.unpack() : row;
    }

    /**
     * Gets row y as stored (unfiltered bytes).
     */
    public PngRow readRawRow(int y)
    {
        // The first call does the whole decode; later calls only index the cached rows.
        decode();
        if (y < 0 || y >= rows.length)
            throw new PngDecodeException("Row " + y + " is out of the image.");
        // The last argument is the sample count per row; for example, width 10 RGB gives 30.
        return new PngRow(y, rows[y], info.bitDepth, info.width * info.channels);
    }

    /**
     * Gets row y as stored, the same as readRawRow.
     */
    public PngRow getRow(int y)
    {
        return readRawRow(y);
    }

    /**
     * Releases the decoded data and the input.
     */
    public void close()
    {
        // The buffered IDAT bytes and chunks stay; only the decoded rows are released.
        rows = null;
        try
        {
            input.close();
        }
        catch (IOException e)
        {
            throw new PngDecodeException("Cannot close the PNG input " + name + ".", e);
        }
    }

    private void decode()
    {
        readHeader();
        if (rows != null)
            return;
        byte[] raw = inflate(imageData.toByteArray());
        // The distance the filters look back: bits per pixel rounded up to bytes, at least 1. For
        // example, 1-bit gray gives 1 and 16-bit RGBA gives 8.
        int bpp = Math.max(1, (info.bitsPerPixel + 7) / 8);
        // For interlaced images the rows start zeroed and the passes fill them pixel by pixel.
        rows = new byte[info.height][info.bytesPerRow];
        if (!info.interlaced)
        {
            unfilter(raw, 0, info.width, info.height, bpp, rows);
            return;
        }
        // Adam7 start column, start row and steps per pass; the first pass takes every 8th pixel
        // of every 8th row from (0, 0).
        int[] startX = { 0, 4, 0, 2, 0, 1, 0 };
        int[] startY = { 0, 0, 4, 0, 2, 0, 1 };
        int[] stepX = { 8, 8, 4, 4, 2, 2, 1 };
        int[] stepY = { 8, 8, 8, 4, 4, 2, 2 };
        // The passes follow one another in the inflated data, so the offset carries from pass to
        // pass.
        int offset = 0;
        for (int pass = 0; pass < 7; pass++)
        {
            // Ceiling division for the pass's width. For example, width 5 in pass 2 (start 4, step
            // 8) gives (5-4+7)/8 = 1, while width 4 gives 0 and the pass is skipped.
            int w = (info.width - startX[pass] + stepX[pass] - 1) / stepX[pass];
            int h = (info.height - startY[pass] + stepY[pass] - 1) / stepY[pass];
            if (w <= 0 || h <= 0)
                continue;
            int passRowBytes = (w * info.bitsPerPixel + 7) / 8;
            byte[][] passRows = new byte[h][passRowBytes];
            // Each pass is unfiltered on its own, with its first row filtered against zeros.
            offset = unfilter(raw, offset, w, h, bpp, passRows);
            for (int py = 0; py < h; py++)
            {
                byte[] target = rows[startY[pass] + py * stepY[pass]];
                for (int px = 0; px < w; px++)
                {
                    copyPixel(passRows[py], px, target, startX[pass] + px * stepX[pass], info.bitsPerPixel);
                }
            }
        }
    }

    private static void copyPixel(byte[] source, int sx, byte[] target, int tx, int bitsPerPixel)
    {
        if (bitsPerPixel >= 8)
        {
            // Whole-byte pixels copy n bytes; for example, 24-bit RGB copies 3 bytes from sx*3 to
            // tx*3.
            int n = bitsPerPixel / 8;
            System.arraycopy(source, sx * n, target, tx * n, n);
            return;
        }
        // Sub-byte pixels are addressed in bits, most significant first. For example, 2-bit pixel
        // 5 starts at bit 10: byte 1, shift 8-2-2 = 4.
        int sBit = sx * bitsPerPixel;
        int tBit = tx * bitsPerPixel;
        int mask = (1 << bitsPerPixel) - 1;
        int value = ((source[sBit >> 3] & 0xFF) >> (8 - bitsPerPixel - (sBit & 7))) & mask;
        int shift = 8 - bitsPerPixel - (tBit & 7);
        // Only the pixel's own bits are cleared and set, so neighbours placed by other passes
        // survive.
        target[tBit >> 3] = (byte)((target[tBit >> 3] & ~(mask << shift)) | (value << shift));
    }

    private byte[] inflate(byte[] data)
    {
        Inflater inflater = new Inflater();
        try
        {
            inflater.setInput(data);
            // Only a capacity guess; the stream grows as needed.
            ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(64, data.length * 4));
            byte[] buffer = new byte[65536];
            while (!inflater.finished())
            {
                int n = inflater.inflate(buffer);
                if (n == 0)
                {
                    // Input used up or a preset dictionary needed with no output ends the loop, so
                    // truncated data returns what was inflated instead of spinning.
                    if (inflater.needsInput() || inflater.needsDictionary())
                        break;
                }
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
        catch (DataFormatException e)
        {
            throw new PngDecodeException("Broken image data in " + name + ".", e);
        }
        finally
        {
            // Frees zlib's native memory on every path, the exception included.
            inflater.end();
        }
    }

    /**
     * Reverses the row filters of a block of rows; missing data leaves the remaining rows zero.
     * Returns the offset after the block.
     */
    private static int unfilter(byte[] raw, int offset, int width, int height, int bpp, byte[][] out)
    {
        // The row length comes from the output arrays the caller sized.
        int rowBytes = out.length == 0 ? 0 : out[0].length;
        // The row above the first counts as zeros.
        byte[] previous = new byte[rowBytes];
        for (int y = 0; y < height; y++)
        {
            // Stops at the first row not fully present, leaving the rest zero; returning
            // raw.length leaves later passes no data.
            if (offset + 1 + rowBytes > raw.length)
                return raw.length;
            // 0 none, 1 Sub, 2 Up, 3 Average, 4 Paeth; unknown types act like 0.
            int filter = raw[offset] & 0xFF;
            byte[] row = out[y];
            System.arraycopy(raw, offset + 1, row, 0, rowBytes);
            offset += 1 + rowBytes;
            for (int i = 0; i < rowBytes; i++)
            {
                // a is bpp bytes to the left, b above, c above-left; a reads the row already
                // reconstructed in this loop.
                int a = i >= bpp ? row[i - bpp] & 0xFF : 0;
                int b = previous[i] & 0xFF;
                int c = i >= bpp ? previous[i - bpp] & 0xFF : 0;
                int x = row[i] & 0xFF;
                switch (filter)
                {
                    case 1: x += a; break;
                    case 2: x += b; break;
                    // For example, a = 200 and b = 101 give 150.
                    case 3: x += (a + b) >> 1; break;
                    case 4: x += paeth(a, b, c); break;
                    default: break;
                }
                // The cast keeps the sum modulo 256; for example, 300 becomes 44.
                row[i] = (byte)x;
            }
            previous = row;
        }
        return offset;
    }

    private static int paeth(int a, int b, int c)
    {
        // Picks whichever of a, b, c is closest to a+b-c, with ties going to a and then b. For
        // example, a=10, b=20, c=15 gives p=15 and returns c.
        int p = a + b - c;
        int pa = Math.abs(p - a);
        int pb = Math.abs(p - b);
        int pc = Math.abs(p - c);
        if (pa <= pb && pa <= pc)
            return a;
        return pb <= pc ? b : c;
    }
}
