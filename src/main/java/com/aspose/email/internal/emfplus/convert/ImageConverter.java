/*
 * Turns an EMF+ image record into an image for the drawing layer. A bitmap record becomes a
 * BitmapImage, either by copying raw pixel bytes into a new bitmap or by decoding a compressed
 * byte stream. A metafile record is decoded from its bytes into a PixelImage. Any other image or
 * bitmap content class raises IllegalArgumentException.
 */
package com.aspose.email.internal.emfplus.convert;

import com.aspose.email.internal.drawing2.AbstractImage;
import com.aspose.email.internal.drawing2.BitmapImage;
import com.aspose.email.internal.drawing2.IntRectangle;
import com.aspose.email.internal.imaging3.PixelImage;
import com.aspose.email.internal.imaging3.RasterBuffer;
import com.aspose.email.internal.records.BitmapHeader;
import com.aspose.email.internal.records.CompressedImageData;
import com.aspose.email.internal.records.ImageObject;
import com.aspose.email.internal.records.MetafileData;
import com.aspose.email.internal.records.PixelData;
import com.aspose.email.system.io.MemoryStream;

/**
 * Implements an EMF+ image object converter.
 */
public class ImageConverter {
    /**
     * Converts the raw EMF+ image object into an image of this Graphics API.
     */
    public static AbstractImage convertImage(ImageObject record) {

        if (record.getImageData() instanceof BitmapHeader) {
            return ImageConverter.convertBitmap((BitmapHeader) record.getImageData());
        } else if (record.getImageData() instanceof MetafileData) {
            return ImageConverter.convertEncodedImage((MetafileData) record.getImageData());
        }

        throw new IllegalArgumentException("Unknown type of EMF+ Image");
    }

    private static BitmapImage convertBitmap(BitmapHeader bitmap) {
        if (bitmap.getContent() instanceof PixelData) {
            byte[] rawPixelData = ((PixelData) bitmap.getContent()).getPixels();

            BitmapImage image = new BitmapImage(bitmap.getWidth(), bitmap.getHeight(), bitmap.getPixelFormat());
            IntRectangle rectangle = new IntRectangle(0, 0, image.getWidth(), image.getHeight());
            // The whole image is locked in its own pixel format, so the raw bytes go in without
            // conversion; the 3 is passed as is.
            RasterBuffer data = image.lockRegion(rectangle, 3, image.getPixelFormat());
            // Copies exactly as many bytes as the record holds. If the locked buffer is shorter,
            // the copy throws; if it is longer, the bytes beyond the copy are left untouched.
            System.arraycopy(rawPixelData, 0, (byte[]) data.getPixelData().getHandle().getTarget(), 0, rawPixelData.length);
            // The locked buffer is released only after the copy has finished.
            image.unlockRegion(data);
            return image;
        } else if (bitmap.getContent() instanceof CompressedImageData) {
            CompressedImageData metaFile = (CompressedImageData) bitmap.getContent();
            // Compressed bitmap data is not copied byte for byte; it is decoded from its buffer,
            // wrapped in a MemoryStream.
            return new BitmapImage(new MemoryStream(metaFile.getBuffer().toArray()));
        }

        throw new IllegalArgumentException("Unknown type of EMF+ Bitmap");
    }

    private static PixelImage convertEncodedImage(MetafileData encodedImage) {
        return new PixelImage(new MemoryStream(encodedImage.getBuffer().toArray()));
    }
}
