/*
 * Forwards each Encoder call to one wrapped ByteEncoder, which keeps any state between calls.
 */
package com.aspose.email.internal.encoders;

import com.aspose.email.internal.encoding.Encoder;

/**
 * Exposes a ByteEncoder as the encoding package's Encoder type.
 */
public class EncoderAdapter extends Encoder
{
    private final ByteEncoder encoder;

    /**
     * Protected, so instances come from subclasses such as DelegatingEncoder.
     */
    protected EncoderAdapter(ByteEncoder encoder)
    {
        this.encoder = encoder;
    }

    public int getBytes(char[] chars, int charIndex, int charCount, boolean flush)
    {
        // Writes nothing to the caller: it returns getByteCount's count, which encodes into a
        // scratch buffer.
        return encoder.getByteCount(chars, charIndex, charCount, flush);
    }

    public int getByteCount(char[] chars, int charIndex, int charCount, boolean flush)
    {
        return encoder.getByteCount(chars, charIndex, charCount, flush);
    }

    public int getBytes(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex, boolean flush)
    {
        return encoder.getBytes(chars, charIndex, charCount, bytes, byteIndex, flush);
    }

    public int encode(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex, boolean flush)
    {
        // Same path as the six-argument getBytes: check arguments, prepend pending input, encode,
        // then flush if asked.
        return encoder.getBytes(chars, charIndex, charCount, bytes, byteIndex, flush);
    }

    public void reset()
    {
        // ByteEncoder.reset at least resets its fallback buffer.
        encoder.reset();
    }
}
