/*
 * Base for decoders whose output format matches the bitmap's own. fillPixels wraps the requested
 * image region in an ImageSource and the destination buffer in a ByteSink, then runs a
 * ScanlineFilter over that region with the subclass's callback.
 */
package com.aspose.email.internal.decoders;

import com.aspose.email.internal.drawing2.BitmapImage;
import com.aspose.email.internal.pixels.ByteSink;
import com.aspose.email.internal.pixels.ImageSource;
import com.aspose.email.internal.pixels.ScanlineFilter;
import com.aspose.email.internal.imaging2.DecodeOptions;

public abstract class FilteredDecoder extends FormatDecoder {

    protected FilteredDecoder(BitmapImage image, DecodeOptions options) {
        super(image, options);
    }

    @Override
    protected void fillPixels(byte[] buffer) {
        ImageSource source = new ImageSource(originX, originY, width, height, image());
        ByteSink target = newPixelData(buffer);

        ScanlineFilter filter = new ScanlineFilter(originX, originY, width, height, source, target);
        filter.process(createCallback());
    }

    /**
     * Called on every fillPixels call, so each decode gets its own callback instance.
     */
    protected abstract ScanlineFilter.Callback createCallback();
}
