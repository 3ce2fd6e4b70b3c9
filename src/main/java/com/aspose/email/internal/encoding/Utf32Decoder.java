/*
 * Package-private decoder that wraps the decoding package's Utf32Decoder, built with the given
 * byte order and fallback, in a DelegatingDecoder.
 */
package com.aspose.email.internal.encoding;

final class Utf32Decoder extends com.aspose.email.internal.decoding.DelegatingDecoder {
    public Utf32Decoder(boolean bigEndian, DecoderFallback fallback) {
        super(new com.aspose.email.internal.decoding.Utf32Decoder(bigEndian, fallback));
    }
}
