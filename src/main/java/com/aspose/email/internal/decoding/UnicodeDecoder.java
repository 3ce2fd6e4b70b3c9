package com.aspose.email.internal.decoding;

import com.aspose.email.internal.encoding.DecoderFallback;

/**
 * Base of the fixed-width Unicode decoders (UTF-16, UTF-32): reads one code unit of the given
 * byte order at a time; bytes of an incomplete unit at the end wait for the next call, or go to
 * the fallback when flushing.
 */
public abstract class UnicodeDecoder extends DecoderBase
{
    protected boolean bigEndian;

    protected UnicodeDecoder(boolean bigEndian, DecoderFallback fallback)
    {
        super(fallback);
        this.bigEndian = bigEndian;
    }

    @Override
    protected void decodeUnit(DecodeBuffer buf)
    {
        if (hasFullUnit(buf))
        {
            decodeCodePoint(buf, toCodePoint(readUnit(buf)));
        }
        else
        {
            decodeBytes(buf);
        }
    }

    /**
     * Whether a whole code unit remains before the end of the input.
     */
    protected abstract boolean hasFullUnit(DecodeBuffer buf);

    /**
     * Reads the bytes of one code unit, advancing the byte index.
     */
    protected abstract int[] readUnit(DecodeBuffer buf);

    /**
     * Joins the bytes of a unit in the decoder's byte order.
     */
    protected abstract int toCodePoint(int[] unit);

    /**
     * Writes the chars of one decoded unit.
     */
    protected abstract void decodeCodePoint(DecodeBuffer buf, int codePoint);
}
