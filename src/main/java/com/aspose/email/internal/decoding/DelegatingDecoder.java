package com.aspose.email.internal.decoding;

/**
 * A DecoderAdapter that other packages may subclass directly.
 */
public class DelegatingDecoder extends DecoderAdapter
{
    public DelegatingDecoder(Decoder decoder)
    {
        super(decoder);
    }
}
