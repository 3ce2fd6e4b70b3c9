/*
 * Gives ImageCodecBase its ImageIO writer lookup: providers are found by MIME type, and a writer
 * is turned into the provider that created it.
 */
package com.aspose.email.internal.imagecodec;

import javax.imageio.ImageIO;
import javax.imageio.ImageWriter;
import javax.imageio.spi.ImageReaderWriterSpi;

class WriterCodecLookup extends ImageCodecBase {

    @Override
    protected java.util.Iterator getProvidersByMimeType(String mimeType) {
        return ImageIO.getImageWritersByMIMEType(mimeType);
    }

    @Override
    protected ImageReaderWriterSpi toProvider(java.util.Iterator providerIterator) {
        // This advances the iterator, so callers must check hasNext first; next throws on an
        // exhausted iterator.
        ImageWriter writer = (ImageWriter) providerIterator.next();
        return writer.getOriginatingProvider();
    }
}
