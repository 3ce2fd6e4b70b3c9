/*
 * Decodes a requested rectangle of a JPEG image at full size and writes it to a FrameSink in
 * horizontal strips. writeTile resets the reader and clips the rectangle to the image. It then
 * sizes per-component buffers for rowStep block rows and asks the scan decoder for block rows in
 * batches, with two forwarders attached to the decoder's events only while a batch runs.
 * onTileData copies each decoded row into the buffers and grows pendingRect; onTileComplete
 * flushes the component writers, and emitRect interleaves the channels, optionally converts color
 * and hands the strip to the sink. On OutOfMemoryError the batch size shrinks first, then rowStep
 * is halved, and only at one row of each does it fail.
 */
package com.aspose.email.internal.jpeg;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.imaging.FrameSink;
import com.aspose.email.internal.imaging.FrameWriter;
import com.aspose.email.internal.geometry.ColorModelInfo;
import com.aspose.email.internal.geometry.IccProfiles;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.OffsetStream;
import com.aspose.email.internal.geometry.PixelFormat;
import com.aspose.email.internal.geometry.Point;
import com.aspose.email.internal.errors.ImageException;
import com.aspose.email.internal.jpeg2.DctConstants;
import com.aspose.email.internal.jpeg2.IntMath;
import com.aspose.email.internal.jpeg3.JpegScanDecoder;
import com.aspose.email.internal.jpeg3.BlockEventArgs;
import com.aspose.email.internal.jpeg3.PositionEventArgs;
import com.aspose.email.internal.pixelconvert.YccToCmykConverter;
import com.aspose.email.internal.pixelconvert.PixelConverter;
import com.aspose.email.internal.pixelconvert.PixelConverters;
import com.aspose.email.internal.pixelconvert.PredictorDecoder;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.Stream;

/**
 Writes the jpeg image at it's original size, as one tile or multiple tiles.
 */
class TiledImageWriter implements FrameWriter {

    private final JpegScanDecoder pipeline;
    private final FrameSink sink;
    private final JpegImage options;
    private final ColorModelInfo defaultInfo;
    private final boolean convertColors;

    /**
     * One-based index of the last block row seen within the current tile, rewritten by both event
     * handlers before they use rowStep.
     */
    private int currentRow;
    /**
     * One byte array per frame component, indexed like the frame header's component list, each
     * holding rowStep block rows at the padded image width.
     */
    private byte[][] tileBuffers;
    /**
     * Number of block rows buffered before a strip is emitted; it starts at the tile's row count
     * and is halved after each OutOfMemoryError.
     */
    private int rowStep;
    private int totalRows;
    /**
     * Block row where the current tile starts, subtracted from event indices to get a
     * tile-relative row.
     */
    private int firstRow;
    /**
     * Bounds accumulated over the rows buffered since the last emitted strip.
     */
    private IntRectangle pendingRect;

    public TiledImageWriter(JpegScanDecoder state, FrameSink frameSink, ColorModelInfo colorInfo, JpegImage opt) {
        currentRow = 0; tileBuffers = new byte[DctConstants.MAX_COMPONENTS][]; rowStep = 1; totalRows = 0; firstRow = 0; pendingRect = new IntRectangle();
        this.pipeline = state;
        this.sink = frameSink;
        this.options = opt;
        ColorModelInfo info;
        info = colorInfo;
        if (colorInfo == null) {
            info = this.pipeline.getScanState();
        }
        this.defaultInfo = info;
        // Conversion is needed only when a target color model was given and its pixel format kind
        // differs from the decoder's; with a null colorInfo the decoder's own model is used and
        // nothing is converted.
        this.convertColors = (colorInfo != null) && (this.pipeline.getScanState().getPixelFormat().getKind() != colorInfo.getPixelFormat().getKind());
    }

    @Override
    public void writeTile(IntRectangle rect) {
        // The reader is rewound so each tile is decoded from the start of the scan data.
        this.pipeline.getDecoderState().getReader().reset();
        try {
            IntRectangle rect2 = new IntRectangle(rect.getLeft(), rect.getTop(), rect.getWidth(), rect.getHeight());
            this.pipeline.decodeScanData(this.pipeline.getDecoderState().getReader(), rect2.copy(), -1, -1, -1, false);
            this.pipeline.computeScanSize();
            // Clips the request to the image bounds and writes the result back into the caller's
            // rect, so later math and strip bounds never leave the image.
            IntRectangle.intersect(new IntRectangle(0, 0, TypeCast.toInt(Integer.valueOf(this.pipeline.getDecoderState().getFrameHeader().getWidth()), 8), TypeCast.toInt(Integer.valueOf(this.pipeline.getDecoderState().getFrameHeader().getHeight()), 8)), rect.copy()).copyTo(rect);
            // A block row is 8 times the maximum vertical sampling pixels tall; with sampling 2
            // and top 40, the tile starts at block row 40 / 16 = 2.
            int firstRow = ((rect.getLocation().getY() / (this.pipeline.getDecoderState().getFrameHeader().getMaxVerticalSampling() << 3)));
            this.totalRows = IntMath.ceilDiv((TypeCast.toInt(Integer.valueOf(this.pipeline.getDecoderState().getFrameHeader().getHeight()), 8)), (this.pipeline.getDecoderState().getFrameHeader().getMaxVerticalSampling() << 3));
            int currentRows = IntMath.ceilDiv(rect.getHeight(), (this.pipeline.getDecoderState().getFrameHeader().getMaxVerticalSampling() << 3));
            boolean success;
            success = false;
            this.rowStep = currentRows;
            // Width rounded up to whole blocks; width 100 with horizontal sampling 2 gives a row
            // pitch of 112 bytes.
            int rs = IntMath.roundUpToMultiple(TypeCast.toInt(Integer.valueOf(this.pipeline.getDecoderState().getFrameHeader().getWidth()), 8), 8 * this.pipeline.getDecoderState().getFrameHeader().getMaxHorizontalSampling());
            int samplesPerUnit = 8 * this.pipeline.getDecoderState().getFrameHeader().getMaxVerticalSampling();
            while (!success) {
                this.currentRow = 0;
                try {
                    for (int i = 0; i < this.pipeline.getDecoderState().getFrameHeader().getComponents().length; ++i) {
                        // Every component gets the same size: rowStep block rows of pitch times
                        // block-row height, for example 3 * 112 * 16 = 5376 bytes.
                        this.tileBuffers[i] = new byte[this.rowStep * rs * (samplesPerUnit)];
                    }
                    int count;
                    int blocks;
                    count = currentRows;
                    // Picks the largest divisor of rowStep not above currentRows; with 6 rows and
                    // rowStep 3 the loop stops at 3, so batches line up with strip boundaries.
                    for (blocks = currentRows; (this.rowStep % blocks != 0); --blocks) {
                    }
                    this.firstRow = firstRow;
                    int rowIndex = firstRow;
                    // The first batch ends after blocks rows, or after all rows if fewer remain.
                    int endRow = (currentRows > blocks) ? firstRow + blocks - 1 : firstRow + currentRows - 1;
                    boolean finished = false;
                    ProgressEventForwarder dataListener = new ProgressEventForwarder(this);
                    ErrorEventForwarder errorListener = new ErrorEventForwarder(this);
                    while (!finished) {
                        try {
                            // Listeners are added per attempt and removed in the finally block, so
                            // a retry never leaves a second copy attached.
                            this.pipeline.scanCompleted.add(dataListener);
                            this.pipeline.frameReady.add(errorListener);
                            do {
                                // Decodes block rows rowIndex through endRow inclusive; the last
                                // image row is passed so the decoder knows where the image ends.
                                this.pipeline.decodeBlockRange(rowIndex, endRow, this.totalRows - 1, rect.copy());
                                int delta;
                                // Each batch consumes at most blocks rows; with 5 rows and blocks
                                // 2, the ranges are first to first+1, first+2 to first+3, then
                                // first+4 alone.
                                if (count > blocks) {
                                    delta = blocks;
                                } else {
                                    delta = count;
                                }
                                count -= delta;
                                rowIndex = endRow + 1;
                                endRow = (count > blocks) ? rowIndex + blocks - 1 : rowIndex + count - 1;
                            } while (count != 0);
                            finished = true;
                        } catch (OutOfMemoryError miex) {
                            // With batches already one row each, the error moves to the outer
                            // handler, which shrinks the strip size instead.
                            if (blocks == 1) {
                                throw miex;
                            }
                            // The retry starts over from the tile's first row with a smaller batch
                            // that still divides rowStep; the while loop ends at 1 at the latest.
                            count = currentRows;
                            blocks -= 1;
                            blocks = MathUtil.max(1, blocks);
                            while (this.rowStep % blocks != 0) {
                                blocks -= 1;
                            }
                            rowIndex = firstRow;
                            endRow = (currentRows > blocks) ? firstRow + blocks - 1 : firstRow + currentRows - 1;
                        } finally {
                            this.pipeline.scanCompleted.remove(dataListener);
                            this.pipeline.frameReady.remove(errorListener);
                        }
                    }
                    success = true;
                } catch (OutOfMemoryError imex) {
                    // At a strip of one row there is nothing left to shrink, so the outermost
                    // handler turns the error into an ImageException.
                    if (this.rowStep == 1) {
                        throw imex;
                    }
                    // Halving uses a shift, so a rowStep of 3 becomes 1; buffers are dropped so
                    // the next pass allocates the smaller size.
                    this.rowStep >>= 1;
                    for (int i = 0; i < this.pipeline.getDecoderState().getFrameHeader().getComponents().length; ++i) {
                        this.tileBuffers[i] = null;
                    }
                }
            }
        } catch (OutOfMemoryError imem) {
            throw new ImageException("Cannot allocate image in memory. Image size exceeds memory size", imem);
        }
    }

    void onTileData(Object sender, BlockEventArgs e) {
        // Converts the decoder's absolute block index to a one-based row within the tile.
        this.currentRow = e.getBlockIndex() - this.firstRow + 1;
        if (e.getBlocks() == null) {
            throw new ArgumentNullException("e.ImageData");
        }
        // An empty block list carries no data, so neither the buffers nor pendingRect change.
        if (e.getBlocks().length == 0) {
            return;
        }
        // Only the count of non-null entries is used; components are then copied by position from
        // index 0.
        int validBlockCount = 0;
        {
            byte[][] allBlocks = e.getBlocks();
            for (byte[] block : allBlocks) {
                if (block != null) {
                    validBlockCount++;
                }
            }
        }
        // All components are assumed to share the row length of the first block array.
        int blkSize = e.getBlocks()[0].length;

        //copy data to internal buffers
        int cr = this.currentRow % this.rowStep;
        // Each component lands in the buffer slot for its row; with rowStep 1 every row reuses
        // slot 0 and overwrites the previous one.
        for (int b = 0; b < validBlockCount; ++b) {
            ComponentSpec cs = this.pipeline.getDecoderState().getFrameHeader().getComponents()[b];
            int ri;
            if (this.rowStep == 1) {
                ri = 0;
            } else {
                ri = (this.currentRow - 1) % this.rowStep;
            }
            // Offset and length scale the block size by the component's getLowNibble value over
            // the maximum vertical sampling; blkSize 1792, value 1, sampling 2 and slot 1 give
            // offset 896 and 896 bytes.
            int destOffset = ri * blkSize * (cs.getLowNibble() & 0xff) / this.pipeline.getDecoderState().getFrameHeader().getMaxVerticalSampling();
            int count = blkSize * (cs.getLowNibble() & 0xff) / this.pipeline.getDecoderState().getFrameHeader().getMaxVerticalSampling();
            ByteArrays.copy(e.getBlocks()[b], 0, tileBuffers[b], destOffset, count);
        }

        // A row whose tile index leaves remainder 1 starts a new strip, as does every row when
        // strips are one row high; later rows only extend the height if they reach further down.
        if ((cr == 1) || (this.rowStep == 1)) {
            this.pendingRect = new IntRectangle(e.getBounds().getLeft(), e.getBounds().getTop(), e.getBounds().getWidth(), e.getBounds().getHeight());
        } else //grab data, but dont output
        {
            if (this.pendingRect.getBottom2() < e.getBounds().getBottom2()) {
                this.pendingRect.setHeight(this.pendingRect.getHeight() + e.getBounds().getHeight());
            }
        }
    }

    void onTileComplete(Object sender, PositionEventArgs e) {
        this.currentRow = e.getEnd() - this.firstRow + 1;
        int cr = this.currentRow % this.rowStep;
        // A strip is output when rowStep rows have been collected or the image's last block row is
        // reached.
        if ((cr == 0) || (e.getEnd() + 1 == this.totalRows)) {
            // The buffers are passed inside a one-element wrapper, and whatever array the wrapper
            // holds afterwards becomes the field again.
            byte[][][] buff = {tileBuffers};
            this.flushTiles(buff);
            this.tileBuffers = buff[0];
            buff[0] = this.tileBuffers;
            this.emitRect(buff, this.pendingRect.copy());
            this.tileBuffers = buff[0];
        }
    }

    /**
     * Calls flush on the writer for every frame component, in header order, with the same wrapper.
     */
    private void flushTiles(byte[][][] buff) {
        for (ComponentSpec cs : this.pipeline.getDecoderState().getFrameHeader().getComponents()) {
            this.pipeline.getOutputFrame().getComponentWriter(cs).flush(buff);
        }
    }

    private void emitRect(byte[][][] buff, IntRectangle rect) {
        // Same padded pitch as the buffers allocated in writeTile.
        int bufferRowPitch = IntMath.roundUpToMultiple(TypeCast.toInt(Integer.valueOf(this.pipeline.getDecoderState().getFrameHeader().getWidth()), 8), 8 * this.pipeline.getDecoderState().getFrameHeader().getMaxHorizontalSampling());
        int channelCount = this.pipeline.getDecoderState().getFrameHeader().getComponents().length;
        //merge channels data into output buffer
        byte[] outBuff = new byte[rect.getHeight() * rect.getWidth() * channelCount];
        int offset = 0;
        // Rows are counted from the top of the strip buffer while columns use the rectangle's
        // absolute x, producing interleaved pixels: with 3 channels, pixel x occupies bytes 3x to
        // 3x + 2 of each output row.
        for (int y = 0; y < rect.getBottom2() - rect.getTop(); ++y) {
            for (int x = rect.getLeft(); x < rect.getRight2(); ++x) {
                for (int b = 0; b < channelCount; ++b) {
                    outBuff[offset++] = buff[0][b][y * (bufferRowPitch) + x];
                }
            }
        }
        PixelFormat sourceFormat;
        if (this.convertColors) //do custom conversion via temp buffer
        {
            sourceFormat = this.pipeline.getScanState().getPixelFormat();
            // For kind 5, bytes are inverted, passed through YccToCmykConverter, then turned into
            // 24-bit RGB with PredictorDecoder.
            if (this.pipeline.getScanState().getPixelFormat().getKind() == 5) //convert to cmyk
            {
                //invert
                for (int i = 0; i < outBuff.length; ++i) {
                    // Inversion maps each byte v to 255 - v, so 16 becomes 239.
                    outBuff[i] = (byte) (255 - ((int) outBuff[i]));
                }
                byte[] tmpBuff = new byte[outBuff.length];
                //convert to another format (cmyk)
                YccToCmykConverter transform = new YccToCmykConverter(rect.getWidth(), rect.getHeight(), rect.getWidth() * PixelFormat.ycck().getChannelCount(), this.pipeline.getScanState().getPixelFormat(), rect.copy(), PixelFormat.cmyk(), rect.getWidth() * PixelFormat.cmyk().getChannelCount());
                transform.convert(rect.copy(), outBuff, 0, tmpBuff, 0);
                // Four input channels become three: a 4 by 2 strip of 32 bytes yields 24.
                byte[] prevBuff = new byte[(outBuff.length / 4) * 3];
                //convert to rgb
                Stream source = null;
                Stream target;
                // The options' thumbnail stream serves as the source profile when present and the
                // image is not progressive; otherwise the RSWOP profile from IccProfiles is used.
                // The preview stream and sRGB profile are chosen the same way for the target.
                if ((this.options.getThumbnailStream() != null) && !this.options.isProgressive()) {
                    source = this.options.getThumbnailStream().getStream();
                } else {
                    source = IccProfiles.loadRswopProfile().getStream();
                }
                if ((this.options.getPreviewStream() != null) && !this.options.isProgressive()) {
                    target = this.options.getPreviewStream().getStream();
                } else {
                    target = IccProfiles.loadSRgbProfile().getStream();
                }
                PredictorDecoder convertor = new PredictorDecoder(rect.getWidth(), rect.getHeight(), rect.getWidth() * PixelFormat.cmyk().getChannelCount(), this.pipeline.getScanState().getPixelFormat(), rect.copy(), PixelFormat.rgb24Bpp(), rect.getWidth() * PixelFormat.rgb24Bpp().getChannelCount(),
                        new OffsetStream(source),
                        new OffsetStream(target));
                convertor.convert(rect.copy(), tmpBuff, 0, prevBuff, 0);
                outBuff = prevBuff;
                // After either branch the data is RGB, so the generic converter below starts from
                // that format; other kinds keep the decoder's format.
                sourceFormat = PixelFormat.rgb24BppAlt();
            } else //use predictordecoder to convert to rgb, then apply default converter
            {

                // For kind 4, inverted bytes go straight through PredictorDecoder to RGB, with
                // profiles chosen as in the branch above.
                if (this.pipeline.getScanState().getPixelFormat().getKind() == 4) //convert to rgb
                {
                    for (int i = 0; i < outBuff.length; ++i) {
                        outBuff[i] = (byte) (255 - ((int) outBuff[i]));
                    }
                    //convert
                    Stream source = null;
                    Stream target;
                    if ((this.options.getThumbnailStream() != null) && !this.options.isProgressive()) {
                        source = this.options.getThumbnailStream().getStream();
                    } else {
                        source = IccProfiles.loadRswopProfile().getStream();
                    }
                    if ((this.options.getPreviewStream() != null) && !this.options.isProgressive()) {
                        target = this.options.getPreviewStream().getStream();
                    } else {
                        target = IccProfiles.loadSRgbProfile().getStream();
                    }
                    byte[] prevBuff = new byte[(outBuff.length / 4) * 3];
                    PredictorDecoder convertor = new PredictorDecoder(rect.getWidth(), rect.getHeight(), rect.getWidth() * PixelFormat.cmyk().getChannelCount(), this.pipeline.getScanState().getPixelFormat(), rect.copy(), PixelFormat.rgb24Bpp(), rect.getWidth() * PixelFormat.rgb24Bpp().getChannelCount(),
                            new OffsetStream(source),
                            new OffsetStream(target));
                    convertor.convert(rect.copy(), outBuff, 0, prevBuff, 0);
                    outBuff = prevBuff;
                    sourceFormat = PixelFormat.rgb24BppAlt();
                }
            }

            //now convert from default or previous format
            PixelConverter converter = PixelConverters.createConverter(rect.getWidth(), rect.getHeight(), (TypeCast.toInt(Byte.valueOf(this.pipeline.getDecoderState().getFrameHeader().getPrecision()), 6) / 8) * (sourceFormat.getChannelCount()) * (rect.getWidth()), null, sourceFormat, rect.copy(), this.defaultInfo.getPalette(), this.defaultInfo.getPixelFormat(), this.defaultInfo.getPixelFormat().getChannelCount() * rect.getWidth(), 0, null, null, 0);
            byte[] tBuff = null;
            // The output buffer scales by the ratio of target to source channels; 24 bytes of
            // 3-channel data become 32 bytes for a 4-channel target.
            byte[] crBuff = new byte[(this.defaultInfo.getPixelFormat().getChannelCount() * outBuff.length) / sourceFormat.getChannelCount()];
            converter.convert(rect.copy(), outBuff, 0, crBuff, 0);
            tBuff = crBuff;
            outBuff = tBuff;
        }
        // The strip is written at its own location, with the bottom-right corner passed as a point
        // built from the right and bottom edges.
        this.sink.writeRegion(rect.copy(), outBuff, rect.getLocation().copy(), new Point(rect.getRight2(), rect.getBottom2()));
    }

}
