/*
 * Maps MIME-type keys to ImageCodec format ids. All entries are added once, in the constructor.
 */
package com.aspose.email.internal.imagecodec;

import com.aspose.email.system.collections.generic.Dictionary;

final class MimeTypeMap extends Dictionary {

    MimeTypeMap() {

        // This key is one comma-separated string naming three types, not three separate entries.
        this.addItem("image/bmp, image/x-bmp, image/x-windows-bmp", ImageCodec.bmpId);
        this.addItem("image/png", ImageCodec.pngId);
        this.addItem("image/gif", ImageCodec.gifId);
        this.addItem("image/jpeg", ImageCodec.jpegId);
        this.addItem("image/tiff", ImageCodec.tiffId);
        this.addItem("image/x-emf", ImageCodec.emfId);
        this.addItem("windows/metafile", ImageCodec.wmfId);
        // Both this key and windows/metafile map to the same wmf id.
        this.addItem("image/x-wmf", ImageCodec.wmfId);
        this.addItem("image/vnd.microsoft.icon, image/x-icon", ImageCodec.iconId);
    }
}
