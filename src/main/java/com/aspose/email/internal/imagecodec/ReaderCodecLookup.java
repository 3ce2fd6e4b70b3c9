/*
 * Gives ImageCodecBase its ImageIO reader lookup: providers are found by MIME type, and a reader
 * is turned into the provider that created it.
 */
package com.aspose.email.internal.imagecodec;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.spi.ImageReaderWriterSpi;

class ReaderCodecLookup extends ImageCodecBase {

    @Override
    protected java.util.Iterator getProvidersByMimeType(String mimeType) {
        return ImageIO.getImageReadersByMIMEType(mimeType);
    }

    @Override
    protected ImageReaderWriterSpi toProvider(java.util.Iterator providerIterator) {
        // This advances the iterator, so callers must check hasNext first; next throws on an
        // exhausted iterator.
        ImageReader reader = (ImageReader) providerIterator.next();
        return reader.getOriginatingProvider();
    }
}
