package com.aspose.email.internal.encoders;

/**
 * An EncoderAdapter that other packages may subclass directly.
 */
public class DelegatingEncoder extends EncoderAdapter
{
    public DelegatingEncoder(ByteEncoder encoder)
    {
        super(encoder);
    }
}
