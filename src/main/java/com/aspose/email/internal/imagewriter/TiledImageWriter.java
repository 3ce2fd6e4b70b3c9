/*
 * Decodes a rectangular region of a JPEG scan in strips of block rows and hands each finished
 * strip to a pixel converter built with the target BufferedImage. writeFrame drives the decoder
 * over block ranges while two registered handlers call back into handleFrameData and
 * handleFrameEnd. handleFrameData copies component rows into per-component strip buffers and grows
 * the dirty rectangle. handleFrameEnd flushes a full or final strip through the component
 * decoders, a converter and the frame sink. frameIndex, firstFrame, stripCount, regionRowCount and
 * tileBuffers are shared across these calls and must be set by writeFrame before any callback
 * runs.
 */
package com.aspose.email.internal.imagewriter;

import com.aspose.email.internal.converters.CmykConvertWriter;
import com.aspose.email.internal.converters.InvertedCmykWriter;
import com.aspose.email.internal.converters.LookupWriter;
import com.aspose.email.internal.converters.PixelConverter;
import com.aspose.email.internal.converters.PlanarCopyWriter;
import com.aspose.email.internal.converters.Rgb16Converter;
import com.aspose.email.internal.converters.Rgb24Writer;
import com.aspose.email.internal.converters.YcckWriter;
import com.aspose.email.internal.errors.ImageException;
import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.imaging.FrameSink;
import com.aspose.email.internal.imaging.FrameWriter;
import com.aspose.email.internal.geometry.ColorModelInfo;
import com.aspose.email.internal.geometry.IccProfiles;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.OffsetStream;
import com.aspose.email.internal.geometry.PixelFormat;
import com.aspose.email.internal.geometry.Point;
import com.aspose.email.internal.jpeg.ByteArrays;
import com.aspose.email.internal.jpeg.ComponentSpec;
import com.aspose.email.internal.jpeg.JpegImage;
import com.aspose.email.internal.jpeg2.DctConstants;
import com.aspose.email.internal.jpeg2.IntMath;
import com.aspose.email.internal.jpeg3.JpegScanDecoder;
import com.aspose.email.internal.jpeg3.BlockEventArgs;
import com.aspose.email.internal.jpeg3.PositionEventArgs;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotImplementedException;
import com.aspose.email.system.io.Stream;

import java.awt.image.BufferedImage;

public class TiledImageWriter implements FrameWriter
{
    /**
     * True only when a color model was passed in and its pixel-format kind differs from the scan's
     * own kind; createConverter uses it to choose between writers for kinds 4 and 5.
     */
    private final boolean needsConversion;
    private final JpegScanDecoder context;
    private final FrameSink output;
    private final JpegImage pixelSource;
    private final ColorModelInfo colorModel;
    private final BufferedImage image;

    private int frameIndex = 0;
    /**
     * One strip buffer per component, indexed like the frame's component array. The buffers are
     * allocated in writeFrame and may be replaced through the array wrappers in handleFrameEnd.
     */
    private byte[][] tileBuffers = new byte[DctConstants.MAX_COMPONENTS][];
    /**
     * Number of block rows held in one strip; the outer out-of-memory retry halves it, and it is
     * never halved below 1.
     */
    private int stripCount = 1;
    private int rowCount = 0;
    private int regionRowCount = 0;
    /**
     * Block row where the region starts, so frameIndex = row - firstFrame + 1 counts from 1 within
     * the region.
     */
    private int firstFrame = 0;
    /**
     * Output area accumulated for the current strip and passed to finishTile when the strip is
     * flushed.
     */
    private IntRectangle dirtyRect = new IntRectangle();

    public TiledImageWriter(
        JpegScanDecoder context,
        FrameSink output,
        ColorModelInfo colorModel,
        JpegImage pixelSource,
        BufferedImage image)
    {
        this.context = context;
        this.output = output;
        this.pixelSource = pixelSource;
        // Falls back to the scan's own state when no color model is supplied.
        this.colorModel = colorModel != null ? colorModel : this.context.getScanState();
        this.needsConversion = colorModel != null && this.context.getScanState().getPixelFormat().getKind() != colorModel.getPixelFormat().getKind();
        this.image = image;
    }

    @Override
    public void writeFrame(IntRectangle frame)
    {
        // Rewinds the shared reader so each call decodes the scan from its start.
        context.getDecoderState().getReader().reset();
        try{
            // get the block range for the given image region
            IntRectangle blockRange = new IntRectangle(frame.getLeft(), frame.getTop(), frame.getWidth(), frame.getHeight());
            context.decodeScanData(context.getDecoderState().getReader(), blockRange.copy(), -1, -1, -1, false);
            context.computeScanSize();

            // clip and round the frame to block boundary
            IntRectangle limits = IntRectangle.intersect(
                new IntRectangle(
                    0,
                    0,
                    TypeCast.toInt(context.getDecoderState().getFrame().getWidth(), 8),
                    TypeCast.toInt(context.getDecoderState().getFrame().getHeight(), 8)
                ),
                frame.copy()
            );
            // Writes the clipped rectangle back into the caller's frame object, so later steps and
            // the caller see the clipped bounds.
            limits.copyTo(frame);

            // get the initial block index, number of block rows and number of strips
            int blockIndex = frame.getLocation().getY() / (context.getDecoderState().getFrame().getMaxHorizontalFactor() << 3);
            // Total block rows over the whole image.
            rowCount = IntMath.ceilDiv(TypeCast.toInt(context.getDecoderState().getFrame().getHeight(), 8), context.getDecoderState().getFrame().getMaxHorizontalFactor() << 3);
            // Block rows the region spans, rounded up: height 40 with a 16-pixel row gives 3.
            int blockCount = IntMath.ceilDiv(frame.getHeight(), context.getDecoderState().getFrame().getMaxHorizontalFactor() << 3);
            // Block rows in the region, used to detect the final row when a strip is only partly
            // filled.
            regionRowCount = blockCount;
            // Starts with a single strip covering the whole region; the outer catch halves this if
            // allocation fails.
            stripCount = blockCount;

            // round up the strip pitch to block boundary
            int miniBlockPitch = IntMath.roundUpToMultiple(TypeCast.toInt(context.getDecoderState().getFrame().getWidth(), 8), 8 * context.getDecoderState().getFrame().getMaxVerticalFactor());
            int blockStride = 8 * context.getDecoderState().getFrame().getMaxHorizontalFactor();
            boolean complete = false;

            // Each pass reallocates buffers for the current stripCount. An OutOfMemoryError halves
            // stripCount and the loop tries again.
            for (; complete == false; )
            {
                try{
                    frameIndex = 0;

                    // allocate the internal strip buffers to the max size
                    for (int c = 0; c < context.getDecoderState().getFrame().getComponents().length; c++)
                    {
                        // Each buffer holds stripCount block rows of miniBlockPitch by blockStride
                        // bytes.
                        tileBuffers[c] = new byte[stripCount * miniBlockPitch * blockStride];
                    }

                    // number of remaining blocks
                    int blocks = blockCount;
                    // ideal strip size
                    int rows = blockCount;

                    // adjust the strip size to reduce memory
                    for (; (stripCount % rows != 0); rows--) ;

                    firstFrame = blockIndex;
                    int blockStart = blockIndex;
                    // Inclusive last block row of the first range: blockIndex 2, blockCount 6 and
                    // rows 3 give rows 2..4.
                    int blockEnd = blockCount > rows ? blockIndex + rows - 1 : blockIndex + blockCount - 1;

                    boolean regionComplete = false;

                    // create the handlers for the decoder notifications
                    FrameDataHandler dh = new FrameDataHandler(this);
                    FrameEndHandler eh = new FrameEndHandler(this);

                    // upscan the region using multiple strips
                    for (; regionComplete == false; )
                    {
                        try{
                            // Handlers are added per attempt and removed in finally, so a failed
                            // attempt never leaves them attached for the next one.
                            context.scanCompleted.add(dh);
                            context.frameReady.add(eh);

                            do
                            {
                                // Each call raises the data and end notifications that fill and
                                // flush the strip buffers.
                                context.decodeBlockRange(blockStart, blockEnd, rowCount - 1, frame.copy());

                                // Advances to the next range. With blocks 6 and rows 3 the second
                                // range is 5..7, after which blocks reaches 0 and the loop ends.
                                blocks = blocks - (blocks > rows ? rows : blocks);
                                blockStart = blockEnd + 1;
                                blockEnd = blocks > rows ? blockStart + rows - 1 : blockStart + blocks - 1;
                            }
                            while (blocks != 0);

                            regionComplete = true;
                        }
                        catch (OutOfMemoryError e)
                        {
                            // Ranges cannot shrink below one row, so the error passes to the outer
                            // loop, which reduces stripCount instead.
                            if (rows == 1) throw e;

                            // adjust the strip size to reduce memory
                            blocks = blockCount;
                            rows--;
                            rows = MathUtil.max(1, rows);

                            for (; (stripCount % rows != 0); rows--) ;

                            blockStart = blockIndex;
                            blockEnd = blockCount > rows ? blockIndex + rows - 1 : blockIndex + blockCount - 1;
                        }
                        finally
                        {
                            context.scanCompleted.remove(dh);
                            context.frameReady.remove(eh);
                        }
                    }

                    // allocated the full size succesfully
                    complete = true;
                }
                catch (OutOfMemoryError e)
                {
                    // A one-row strip cannot shrink further, so the error reaches the outermost
                    // catch and is rethrown as an ImageException.
                    if (stripCount == 1) throw e;

                    // adjust the strip count to reduce the memory usage
                    stripCount >>= 1;

                    // clear the previous allocation
                    for (int c = 0; c < context.getDecoderState().getFrame().getComponents().length; c++)
                    {
                        // Drops the old buffers so they can be reclaimed before smaller ones are
                        // allocated.
                        tileBuffers[c] = null;
                    }
                }
            }
        }
        catch (OutOfMemoryError e)
        {
            throw new ImageException("Cannot allocate image in memory. Image size exceeds memory size", e);
        }
    }

    /**
     * Decoder callback for one block row. It stores each component's row in its slot of the strip
     * buffers and extends the dirty rectangle, relying on writeFrame having set firstFrame,
     * stripCount and tileBuffers.
     */
    void handleFrameData(Object sender, BlockEventArgs e)
    {
        // frameIndex is updated even when the block array is empty and the method returns early.
        frameIndex = e.getBlockIndex() - firstFrame + 1;
        if (e.getBlocks() == null) throw new ArgumentNullException("e.ImageData");
        if (e.getBlocks().length == 0) return;

        // get the count of active components
        int count = 0;
        // Counts non-null component rows; the copy loop then takes the first count components in
        // array order.
        for (byte[] block : e.getBlocks())
        {
            if (block != null) count++;
        }

        int mod2 = frameIndex % stripCount;
        int miniBlockPitch = e.getBlocks()[0].length;

        // copy the component rows into the strip buffers
        for (int c = 0; c < count; c++)
        {
            ComponentSpec desc = context.getDecoderState().getFrame().getComponents()[c];

            // Slot within the strip: with stripCount 4, frameIndex 1 to 4 map to slots 0 to 3, and
            // frameIndex 5 wraps back to slot 0.
            int index = stripCount == 1 ? 0 : (frameIndex - 1) % stripCount;
            // Bytes per component row scale with the component's factor. For example, pitch 64,
            // factor 1 and maximum factor 2 give 32 bytes, written at offset slot*32.
            int size = miniBlockPitch * (desc.getLowNibble() & 0xFF) / context.getDecoderState().getFrame().getMaxHorizontalFactor();
            ByteArrays.copy(e.getBlocks()[c], 0, tileBuffers[c], index * size, size);
        }

        // start a new output region at the first row of a strip
        if (mod2 == 1 || stripCount == 1)
        {
            // A remainder of 1 marks the first row of a strip, so the dirty area restarts at this
            // row's bounds.
            dirtyRect = new IntRectangle(e.getBounds().getLeft(), e.getBounds().getTop(), e.getBounds().getWidth(), e.getBounds().getHeight());
        }
        else
        {
            // Otherwise the height grows by this row's height, but only when the row reaches below
            // the current bottom.
            if (dirtyRect.getBottom2() < e.getBounds().getBottom2())
                dirtyRect.setHeight(dirtyRect.getHeight() + e.getBounds().getHeight());
        }
    }

    /**
     * Decoder callback at the end of a block range. It flushes the strip once all its slots are
     * filled or the region's last row has arrived.
     */
    void handleFrameEnd(Object sender, PositionEventArgs e)
    {
        // handle the end of frame
        frameIndex = e.getEnd() - firstFrame + 1;

        // complete the strip upscan and/or output to the device
        int mod = frameIndex % stripCount;

        // Flushes when a strip fills or at the last region row, so a partial final strip is still
        // written.
        if (mod == 0 || frameIndex == regionRowCount)
        {
            // complete the upscan by encoding the data to pixels
            byte[][][] planes = new byte[][][]{tileBuffers};
            // The one-element wrapper lets the component decoders replace the buffer array, which
            // is read back into tileBuffers afterwards.
            encodePlanes(planes);
            tileBuffers = planes[0];

            byte[][][] b = new byte[][][]{tileBuffers};
            // Converts and emits the strip covering the accumulated dirty rectangle, again reading
            // back any replaced buffer array.
            finishTile(b, dirtyRect.copy());
            tileBuffers = b[0];
        }
    }

    private void encodePlanes(byte[][][] b)
    {

        // Runs each component's decoder over the same set of strip buffers, in frame component
        // order.
        for (ComponentSpec desc : context.getDecoderState().getFrame().getComponents())
        {
            context.getOutputFrame().getComponentDecoder(desc).encodePlanes(b);
        }
    }

    private void finishTile(byte[][][] data, IntRectangle region)
    {

        // Same pitch as computed in writeFrame, used here as the row stride of the strip buffers.
        int miniBlockPitch = IntMath.roundUpToMultiple(TypeCast.toInt(context.getDecoderState().getFrame().getWidth(), 8), 8 * context.getDecoderState().getFrame().getMaxVerticalFactor());
        PixelFormat destFormat = context.getScanState().getPixelFormat();

        // The converter is sized to the dirty rectangle and chosen by the scan's pixel-format
        // kind.
        PixelConverter converter = createConverter(region.getWidth(), region.getHeight(), destFormat);
        converter.convertRows(data[0], miniBlockPitch);
        // The sink receives a copy of the region, an empty byte array as data, the region's
        // top-left corner and its bottom-right point.
        output.emit(region.copy(), new byte[0], region.getLocation().copy(), new Point(region.getRight2(), region.getBottom2()));
    }

    /**
     * Maps the pixel-format kind to a writer. Kinds 4 and 5 use the two profile streams when
     * needsConversion is set and the inverted writer otherwise. Kinds outside 0 to 5 throw
     * NotImplementedException.
     */
    private PixelConverter createConverter(int width, int height, PixelFormat format)
    {
        if(format.getKind() == 5)
        {
            if(this.needsConversion)
                return new YcckWriter(width, height, new OffsetStream(getPaletteStream()), new OffsetStream(getMaskStream()), image);
            else
                return new InvertedCmykWriter(width, height, image);
        }
        else if(format.getKind() == 4)
        {
            if (this.needsConversion)
                return new CmykConvertWriter(width, height, new OffsetStream(getPaletteStream()), new OffsetStream(getMaskStream()), image);
            else
                return new InvertedCmykWriter(width, height, image);
        }
        else if(format.getKind() == 1)
        {
            return new Rgb24Writer(width, height, image);
        }
        else if(format.getKind() == 2)
        {
            return new Rgb16Converter(width, height, image);
        }
        else if(format.getKind() == 0)
        {
            return new PlanarCopyWriter(width, height, image);
        }
        else if(format.getKind() == 3)
        {
            return new LookupWriter(width, height, image);
        }
        throw new NotImplementedException(StringFormatter.format("Cannot perform conversion for {0} format.", new Object[]{format}));
    }

    /**
     * Uses the source's thumbnail stream for non-progressive images that have one, otherwise the
     * bundled RSWOP profile.
     */
    private Stream getPaletteStream()
    {
        if (this.pixelSource.getThumbnailStream() != null && !this.pixelSource.isProgressive())
            return this.pixelSource.getThumbnailStream().toStream();
        else
            return IccProfiles.loadRswopProfile().toStream();
    }

    /**
     * Uses the source's preview stream for non-progressive images that have one, otherwise the
     * bundled sRGB profile.
     */
    private Stream getMaskStream()
    {
        if (this.pixelSource.getPreviewStream() != null && !this.pixelSource.isProgressive())
            return this.pixelSource.getPreviewStream().toStream();
        else
            return IccProfiles.loadSRgbProfile().toStream();
    }
}
