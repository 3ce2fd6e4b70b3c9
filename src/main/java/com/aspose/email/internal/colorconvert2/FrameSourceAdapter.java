/*
 * Lets a TiffImage act as a pixel source by forwarding each call to whichever frame is active at
 * the moment of the call. Changing the active frame therefore changes what the image reads.
 */
package com.aspose.email.internal.colorconvert2;

import com.aspose.email.internal.imaging.FrameSink;
import com.aspose.email.internal.pixels.IntPixelConsumer;
import com.aspose.email.internal.pixels.PixelSource;
import com.aspose.email.internal.geometry.ColorModelInfo;
import com.aspose.email.internal.geometry.IntRectangle;

class FrameSourceAdapter implements PixelSource {
    private final TiffImage image;

    public FrameSourceAdapter(TiffImage image) {
        this.image = image;
    }

    @Override
    public boolean hasRawData() {
        // These two read the activeFrame field directly. With no active frame they raise a
        // NullPointerException, not the InvalidOperationException that getActiveFrame gives.
        return this.image.activeFrame.hasRawData();
    }

    @Override
    public ColorModelInfo getColorModel() {
        return this.image.activeFrame.getColorModel();
    }

    @Override
    public void attachSource(IntRectangle region, IntPixelConsumer sink) {
        // The attach and read calls check disposal before reaching the frame.
        this.image.checkNotDisposed();
        this.image.getActiveFrame().attachSource(region.copy(), sink);
    }

    @Override
    public void readRegionTo(IntRectangle region, ColorModelInfo model, FrameSink sink) {
        this.image.checkNotDisposed();
        this.image.activeFrame.readRegionTo(region.copy(), model, sink);
    }
}
