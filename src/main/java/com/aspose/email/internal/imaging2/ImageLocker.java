/*
 * Guards a bitmap so that only one region is locked for pixel access at a time. Under the monitor,
 * lockPixels builds decode options from a copy of the area, has LockFactory choose a decoder,
 * decodes into a RasterBuffer and records those options. Under the same monitor, unlockPixels has
 * UnlockFactory pick a writer for the saved options and the returned buffer, writes the buffer
 * back, and then clears the lock.
 */
package com.aspose.email.internal.imaging2;

import com.aspose.email.internal.decoders.PixelDecoder;
import com.aspose.email.internal.decoders.UnlockWriter;
import com.aspose.email.internal.drawing2.BitmapImage;
import com.aspose.email.internal.drawing2.IntRectangle;
import com.aspose.email.internal.locking.LockFactory;
import com.aspose.email.internal.unlocking.UnlockFactory;
import com.aspose.email.internal.imaging3.RasterBuffer;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ExternalException;
import com.aspose.email.system.exceptions.InvalidOperationException;

public class ImageLocker {
    private final Object monitor = new Object();
    private Boolean locked = Boolean.valueOf(false);
    private BitmapImage image;
    private DecodeOptions region;
    private LockFactory lockFactory;
    private UnlockFactory unlockFactory;

    public ImageLocker(BitmapImage image) {
        this.lockFactory = new LockFactory();
        this.unlockFactory = new UnlockFactory();

        this.image = image;
    }

    public RasterBuffer lockPixels(IntRectangle area, int bandCount, int formatCode, boolean formatOnly) {
        PixelDecoder decoder;
        RasterBuffer result;

        synchronized (monitor) {
            if (isLocked()) {
                throw new InvalidOperationException("Bitmap is already locked");
            }

            DecodeOptions options = new DecodeOptions(area.copy(), bandCount, formatCode);
            // If decoding throws, the lock flag stays false and region keeps its earlier value.
            result = (decoder = createLocker(image, options)).decode(formatOnly);

            markLocked();

            this.region = options;
        }
        return result;
    }

    public void unlockPixels(RasterBuffer buffer) {
        // Checked before taking the monitor, so a null buffer fails even when nothing is locked.
        if (buffer == null) {
            throw new ArgumentException("Parameter is not valid");
        }

        synchronized (monitor) {
            if (!this.isLocked()) {
                throw new ExternalException("Image is not locked");
            }

            UnlockWriter writer;
            (writer = createUnlocker(buffer)).writeBack();

            // Reached only after writeBack returns, so a failing write leaves the bitmap locked.
            markUnlocked();
        }
    }

    public boolean isLocked() {
        return (this.locked).booleanValue();
    }

    private void markLocked() {
        this.locked = Boolean.valueOf(true);
    }

    private void markUnlocked() {
        this.locked = Boolean.valueOf(false);
    }

    private PixelDecoder createLocker(BitmapImage image, DecodeOptions area) {
        return lockFactory.create(image, area);
    }

    private UnlockWriter createUnlocker(RasterBuffer bits) {
        // Uses the options saved by the last lockPixels, so an unlock must follow a successful
        // lock.
        return unlockFactory.create(image, region, bits);
    }
}
