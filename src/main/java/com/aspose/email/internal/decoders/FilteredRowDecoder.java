/*
 * Base for converters that move a region through a ScanlineFilter. copyPixels pairs an ImageSource
 * over the image region with a ByteSink over the bytes returned by getColorTable, then runs the
 * subclass callback across the region.
 */
package com.aspose.email.internal.decoders;

import com.aspose.email.internal.drawing2.BitmapImage;
import com.aspose.email.internal.pixels.ByteSink;
import com.aspose.email.internal.pixels.ImageSource;
import com.aspose.email.internal.pixels.ScanlineFilter;
import com.aspose.email.internal.imaging2.DecodeOptions;
import com.aspose.email.internal.imaging3.RasterBuffer;

public abstract class FilteredRowDecoder extends PixelConverter {


    protected FilteredRowDecoder(BitmapImage image, DecodeOptions options,
                                 RasterBuffer buffer) {
        super(image, options, buffer);
    }

    @Override
    protected void copyPixels() {
        ImageSource source = new ImageSource(originX, originY, width, height, image());
        ByteSink target = newPixelData(getColorTable());

        ScanlineFilter filter = new ScanlineFilter(originX, originY, width, height, source, target);
        filter.process(createCallback());
    }

    /**
     * Values pass through unchanged, unlike the lookup-table mappings in IndexedCopyDecoder and
     * NibbleDecoder.
     */
    @Override
    protected int mapColor(int value) {
        return value;
    }

    /**
     * Built anew on every copyPixels call.
     */
    protected abstract ScanlineFilter.Callback createCallback();


}
