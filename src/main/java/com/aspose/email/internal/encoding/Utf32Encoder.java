/*
 * Wraps the encoders package's Utf32Encoder for the chosen byte order and fallback in a
 * DelegatingEncoder.
 */
package com.aspose.email.internal.encoding;

class Utf32Encoder extends com.aspose.email.internal.encoders.DelegatingEncoder {

    Utf32Encoder(boolean bigEndian, EncoderFallback fallback) {
        super(new com.aspose.email.internal.encoders.Utf32Encoder(bigEndian, fallback));
    }
}
