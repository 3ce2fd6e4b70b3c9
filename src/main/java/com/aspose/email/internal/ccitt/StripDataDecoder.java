/*
 * Decodes a JPEG-compressed image stored as strips, keeping only the rows of a requested area.
 * writeTile seeks to each strip offset in order and decodes that strip as its own JPEG image,
 * stacked below the strips before it. The part that overlaps the area goes to the output through
 * an OutputCallback, which shifts strip-local rows back to image rows.
 */
package com.aspose.email.internal.ccitt;

import com.aspose.email.internal.arrayio.BinaryStreamIO;
import com.aspose.email.internal.imaging.FrameWriter;
import com.aspose.email.internal.pixels.IntPixelConsumer;
import com.aspose.email.internal.decoding.DecodeOptions;
import com.aspose.email.internal.geometry.ColorSpaces;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.OffsetStream;
import com.aspose.email.internal.geometry.Point;
import com.aspose.email.internal.jpeg.HuffmanTable;
import com.aspose.email.internal.jpeg.ImageOutput;
import com.aspose.email.internal.jpeg.QuantizationTable;
import com.aspose.email.internal.jpeg3.JpegScanDecoder;
import com.aspose.email.internal.jpeg.JpegImage;
import com.aspose.email.internal.jpeg5.JpegMetadataReader;
import com.aspose.email.system.io.MemoryStream;

/**
 Defines a decoding action applied to jpeg compressed strips.
 */
class StripDataDecoder implements FrameWriter
{
    public StripDataDecoder(StreamDecoder decoder, BinaryStreamIO reader, IntPixelConsumer output, byte[] bytes)
    {
        _bitReader = reader;
        _output = output;
        _tableBytes = bytes;

        _offsets = decoder.getDirectory().getStripOffsets();
        _colorSpace = decoder.getDirectory().getPhotometric();
    }

    private final BinaryStreamIO _bitReader;
    private final IntPixelConsumer _output;
    private final byte[] _tableBytes;
    private final long[] _offsets;
    private final int _colorSpace;

    @Override
    public void writeTile(IntRectangle area)
    {
        // Saved so that the caller's reader position comes back after seeking to each strip.
        long position = _bitReader.getPosition();
        // Image row where the current strip begins; strips must be visited in order so this sum
        // stays correct.
        int startLine = 0;

        for (int i = 0; i < _offsets.length; i++)
        {
            _bitReader.setPosition(_offsets[i]);

            DecodeOptions jpParams = new DecodeOptions();
            jpParams.setColorSpace(ColorSpaces.forPhotometric(_colorSpace));

            // When null, no shared tables are set on the options.
            if (_tableBytes != null)
            {
                // Each read gets a fresh MemoryStream over the same bytes, so both reads start at
                // the beginning.
                HuffmanTable[] tables =
                        JpegScanDecoder.readHuffmanTables(
                                new ImageOutput(new MemoryStream(_tableBytes)));

                QuantizationTable[] quantTables =
                        JpegScanDecoder.readQuantTables(
                                new ImageOutput(new MemoryStream(_tableBytes)));

                jpParams.setHuffmanTables(tables);
                jpParams.setQuantTables(quantTables);
            }

            OffsetStream bitStream = new OffsetStream(_bitReader.getBaseStream());
            try
            {
                JpegImage jpImage = JpegMetadataReader.readImage(bitStream, jpParams);

                // The strip's extent in image rows; for example, the second of two 16-row strips
                // covers rows 16 to 31.
                IntRectangle rect = new IntRectangle(0, startLine, jpImage.getWidth(), jpImage.getHeight());

                OutputCallback proxy = new OutputCallback(new Point(0, startLine), _output);
                if (rect.intersects(area.copy()))
                {
                    // Clipped to the area, then moved to strip-local rows: an area with top 20 and
                    // height 10 over a strip starting at 16 becomes top 4, height 10, and the
                    // proxy adds 16 back on output.
                    IntRectangle writeArea = IntRectangle.intersect(rect.copy(), area.copy()).copy();
                    writeArea = new IntRectangle(writeArea.getLeft(),
                            writeArea.getLocation().getY() - startLine,
                            writeArea.getWidth(),
                            writeArea.getHeight());

                    jpImage.readPixels(writeArea.copy(), proxy);
                }

                // Advanced for every strip, including strips outside the area, so later strips
                // keep their true position.
                startLine += jpImage.getHeight();
            }
            finally { bitStream.dispose(); }
        }

        _bitReader.setPosition(position);
    }
}
