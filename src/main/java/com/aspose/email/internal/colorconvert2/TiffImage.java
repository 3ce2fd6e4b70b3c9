/*
 * A multi-page TIFF made of ImageFrame objects, one of which can be active and answers size
 * queries, pixel reads and pixel writes. The image owns its frames: adding a frame sets this image
 * as its parent, and releasing the image disposes every frame. Saving seeks the stream to its
 * start, writes the header, then writes each frame in list order with writeFrame. The byte order
 * comes from the first frame's directory, or stays little-endian when the image is built with no
 * frames.
 */
package com.aspose.email.internal.colorconvert2;

import com.aspose.email.internal.arrayio.BinaryStreamIO;
import com.aspose.email.internal.arrayio.TiffStreamFactory;
import com.aspose.email.internal.geometry.ImageBase;
import com.aspose.email.internal.geometry.ImageContainer;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.Stream;

import java.util.Iterator;

public final class TiffImage extends ImageBase implements ImageContainer {
    private final List frameList;

    // 0x4949 ("II"), little-endian byte order
    private int byteOrder = 18761;

    /**
     * Package-private and read directly by FrameSourceAdapter. It is null when there are no frames
     * or after release.
     */
    ImageFrame activeFrame;


    public TiffImage(ImageFrame[] frames) {
        this.frameList = new List();
        if (frames == null) {
            throw new ArgumentNullException("frames");
        }
        // Frames are added before the first is made active, because setActiveFrame accepts only
        // frames already owned by this image.
        if (frames.length > 0) {
            this.addFrames(frames);
            this.setActiveFrame(frames[0]);
            this.byteOrder = this.getActiveFrame().getDirectory().getByteOrder();
        }

        // The adapter looks up the active frame on each call, so nothing needs updating when the
        // active frame changes.
        this.setSource(new FrameSourceAdapter(this));
    }

    public final int getByteOrder() {
        this.checkNotDisposed();
        return this.byteOrder;
    }

    public final ImageFrame getActiveFrame() {
        this.checkNotDisposed();

        if (this.activeFrame == null) {
            throw new InvalidOperationException("TiffImageException: There is no active frame selected.");
        }

        return this.activeFrame;
    }

    public final void setActiveFrame(ImageFrame value) {
        this.checkNotDisposed();

        // Null is accepted and clears the active frame. Any frame whose parent is not this image
        // is rejected, including a frame with no parent.
        if (value != null && value.getParent() != this) {
            throw new InvalidOperationException(
                    "TiffImageException: The active frame cannot be set as it belongs to another image.");
        }

        this.activeFrame = value;
    }

    public final ImageFrame[] getFrames() {
        this.checkNotDisposed();
        // Returns a new array on each call, so changing the array leaves the frame list as it is.
        ImageFrame[] frames = new ImageFrame[this.frameList.size()];

        this.frameList.copyToTArray(frames, 0);

        return frames;
    }

    @Override
    public final int getHeight() {
        this.checkNotDisposed();
        return this.getActiveFrame().getHeight();
    }

    @Override
    public final int getWidth() {
        this.checkNotDisposed();
        return this.getActiveFrame().getWidth();
    }

    public final boolean isLoaded() {
        ImageFrame[] frames = this.getFrames();
        boolean loaded = true;

        // The assignment in the condition stops the loop at the first frame that is not loaded,
        // leaving loaded false. With no frames the result is true.
        for (int i = 0; i < frames.length && (loaded = frames[i].isLoaded()); i++) {
        }

        return loaded;
    }

    public final void load() {
        ImageFrame[] frames = this.getFrames();
        for (int i = 0; i < frames.length; i++) {
            frames[i].load();
        }
    }

    /**
     * Whether every frame is loaded, so writing to the source stream keeps nothing to read.
     */
    @Override
    public final boolean isPreservingPosition() {
        return isLoaded();
    }

    /**
     * Loads every frame, so the source stream may be overwritten.
     */
    @Override
    public final void processData() {
        load();
    }

    public final void addFrames(ImageFrame[] values) {
        this.checkNotDisposed();

        if (values == null) {
            throw new ArgumentNullException("TiffImageException: Frames parameter is null");
        }
        // Every frame is checked before any is changed, so a bad entry leaves the image as it was.
        // A frame already owned by this image passes the check and is added a second time.
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null) {
                throw new ArgumentNullException("TiffImageException: Frame is null or not TiffFrame type");
            }
            if (values[i].getParent() != this && values[i].getParent() != null) {
                throw new ArgumentException("TiffImageException: Frame belongs to other image");
            }
        }

        for (ImageFrame frame : values) {
            frame.setParent(this);
        }
        this.frameList.addRange(Array.toGenericList(values));
    }

    @Override
    protected final void applyToStream(Stream stream) {
        this.checkNotDisposed();

        BinaryStreamIO writer = TiffStreamFactory.create(stream, this.byteOrder);
        this.writeFrames(writer);
    }

    @Override
    protected final void releaseManaged() {
        this.checkNotDisposed();

        // Disposes every owned frame, then clears the list and the active frame.
        for (Iterator iterator = this.frameList.iterator(); iterator.hasNext(); ) {
            ImageFrame frame = (ImageFrame) iterator.next();
            frame.dispose();
        }
        this.frameList.clear();

        this.activeFrame = null;

        super.releaseManaged();
    }

    @Override
    protected final void writeIntRegion(IntRectangle rect, int[] data) {
        this.checkNotDisposed();

        ImageFrame frame = this.getActiveFrame();
        // Pixel writes go only to the active frame.
        frame.writeIntPixels(rect.copy(), data);
    }

    private void writeFrames(BinaryStreamIO writer) {
        this.checkNotDisposed();
        // Seeking the underlying stream to 0 puts the header at the start of the file wherever the
        // stream was.
        writer.getBaseStream().seek(0, 0);

        TiffIfdWriter.writeHeader(writer);
        ImageFrame frame;

        for (int i = 0; i < this.frameList.size(); i++) {
            frame = (ImageFrame) this.frameList.get_Item(i);
            // Only the last frame is flagged, so it is the one written with a next-IFD offset of
            // 0. writeFrame changes each frame's own directory in place.
            ImageFrame.writeFrame(frame, writer, i == this.frameList.size() - 1, frame.getDirectory(),
                    frame.getExtraTags());
        }
    }
}
