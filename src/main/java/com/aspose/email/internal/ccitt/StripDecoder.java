/*
 * Decodes CCITT-compressed strips into pixels for a requested area. The first constructor builds
 * one SegmentReader over all strips and positions it at the area's top row. It also creates a
 * LevelEncoder row state and one row decoder, chosen by the directory's compression and T4
 * options. Each writeTile decodes a buffer into an int array and passes it to a TileWriter, which
 * serves the pieces RectangleSplitter asks for. The second constructor leaves the output and row
 * decoder null; that path decodes through decodeTile and a StripDecodeTask.
 */
package com.aspose.email.internal.ccitt;

import com.aspose.email.internal.arrayio.BinaryStreamIO;
import com.aspose.email.internal.bitcodec.LevelEncoder;
import com.aspose.email.internal.bitcodec.SegmentReader;
import com.aspose.email.internal.errors.DecoderException;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.imaging.FrameWriter;
import com.aspose.email.internal.pixels.IntPixelConsumer;
import com.aspose.email.internal.geometry.DecodeParams;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.RectangleSplitter;
import com.aspose.email.internal.tiff.Compression;
import com.aspose.email.system.Enum;
import com.aspose.email.system.exceptions.OutOfMemoryException;
import com.aspose.email.internal.colorconvert2.TileDecoder;
import com.aspose.email.internal.geometry.EntryState;
import com.aspose.email.internal.imaging4.TiffDirectory;
import com.aspose.email.system.exceptions.NotSupportedException;

/**
 Defines a decoding action applied to ccitt compression with strips.
 */
public class StripDecoder extends TileDecoder implements FrameWriter
{
    public StripDecoder(CcittFaxDecoder decoder, BinaryStreamIO reader, IntPixelConsumer output, IntRectangle area)
    {
        super(decoder.getDirectory(), decoder.getWidth(), decoder.getHeight());
        this.errorOptions = decoder.params;
        _output = output;

        // allocate reader

        long[] offsets = decoder.getDirectory().getStripOffsets();
        // The reader takes the image height, the strip count and the rows per strip; seek then
        // places it at the area's top row and returns the index the row state starts from.
        SegmentReader bitReader = new SegmentReader(reader.getBaseStream(),
                decoder.getDirectory(), decoder.getHeight(),
                offsets.length, decoder.getRowsPerStrip());

        int index = bitReader.seek(area.getTop());
        // The row state covers the area at the full image width; its flag is true only for
        // photometric 0.
        LevelEncoder rowState = new LevelEncoder(area.copy(),
                decoder.getWidth(), index, decoder.getDirectory().getPhotometric() == 0);

        DecodeParams params = decoder.params;

        // For compression 3, T4 bit 0 picks MixedModeDecoder, with a per-row mode bit; without it,
        // TwoDimensionalDecoder reads a marker and then runs. Compression 4 codes every row
        // against the previous one, and 2 uses byte-aligned runs without markers. Any other value
        // throws, naming the compression.
        switch (decoder.getCompression())
        {
            case 3:
                long T4 = decoder.getDirectory().getT4Options();
                // T4 bit 1 requests uncompressed mode, which is rejected before any decoder is
                // made.
                if ((T4 & 2) == 2)
                {
                    throw new DecoderException("Uncompressed mode is not supported for CcittFax3.");
                }

                // allocate decoding

                if ((T4 & 1) == 1)
                {
                    _rowDecoder = new MixedModeDecoder(decoder.getWidth(), bitReader, rowState, params, area.copy());
                }
                else
                {
                    _rowDecoder = new TwoDimensionalDecoder(decoder.getWidth(), bitReader, rowState, params, area.copy());
                }

                break;
            case 4:
                _rowDecoder = new HorizontalRowDecoder(decoder.getWidth(), bitReader, rowState, params, area.copy());
                break;
            case 2:
                _rowDecoder = new Group4Decoder(decoder.getWidth(), bitReader, rowState, params, area.copy());
                break;
            default:
                throw new DecoderException(StringFormatter.concat(new String[]{"The compression ",
                        Enum.getName(Compression.class, decoder.getCompression()), " is not supported"}));
        }
    }

    @Override
    public void writeTile(IntRectangle buffer)
    {
        // check area against max memory.

        int required = buffer.getWidth() * buffer.getHeight();
        // required is buffer width times height, e.g. 1728 by 100 is 172800 pixels; a positive
        // limit below that throws before decoding starts.
        if (CcittFaxDecoder.getMaxMemory() > 0 && required > CcittFaxDecoder.getMaxMemory())
        {
            throw new OutOfMemoryException();
        }

        // The whole buffer is decoded in one pass into an array of its own size, which TileWriter
        // then cuts for the output.
        int[] result = _rowDecoder.decodeRow(buffer.copy());
        TileWriter tile = new TileWriter(result, _output, buffer.copy());
        RectangleSplitter.processArea(buffer.copy(), tile);
    }

    private final IntPixelConsumer _output;
    private final RowDecoder _rowDecoder;

    final DecodeParams errorOptions;
    private int stripRows;
    private int samplesPerPixel;
    private int bitsPerSample;
    private int predictor;

    /**
     * Leaves the output and row decoder null, so writeTile is not available on this path.
     */
    public StripDecoder(TiffDirectory directory, int width, int height, DecodeParams errorOptions) {
        super(directory, width, height);
        this.errorOptions = errorOptions;
        this._output = null;
        this._rowDecoder = null;
    }

    public void setStripRows(int stripRows) {
        this.stripRows = stripRows;
    }

    public void setSamplesPerPixel(int samplesPerPixel) {
        this.samplesPerPixel = samplesPerPixel;
    }

    public void setBitsPerSample(int bitsPerSample) {
        this.bitsPerSample = bitsPerSample;
    }

    public void setPredictor(int predictor) {
        this.predictor = predictor;
    }

    @Override
    public void decodeTile(BinaryStreamIO stream, IntRectangle area, IntPixelConsumer writer) {
        // Each call creates a StripDecodeTask for this decoder and the area, and lets
        // RectangleSplitter process the area with it.
        StripDecodeTask task = new StripDecodeTask(this, stream, writer, area.copy());
        RectangleSplitter.processArea(area.copy(), task);
    }

    /**
     * Prepares the strip decoder of a subclass for the strip that the reader is at. Strip-based
     * subclasses supply it; the CCITT row decoding of this class itself does not use it.
     */
    protected void initDecoder(SegmentReader segmentReader) {
        throw new NotSupportedException("initDecoder");
    }

    /**
     * Fills the buffer with up to maxLength decompressed bytes of the current strip. Strip-based
     * subclasses supply it; the CCITT row decoding of this class itself does not use it.
     */
    protected EntryState decodeBlock(byte[] buffer, int maxLength) {
        throw new NotSupportedException("decodeBlock");
    }

    static int maxPixels;
}
