/*
 * Converts between chars and ISCII bytes through the x-ISCII91 charset, which handles Devanagari.
 * Other scripts are reached by subtracting the script's offset before encoding and adding it back
 * after decoding. The count methods run the full conversion. Malformed or unmappable input is
 * replaced rather than thrown.
 */
package com.aspose.email.internal.encoding2;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;

/**
 * ISCII (code pages 57002..57011). ISCII uses the same byte layout for every Indic script; the
 * Java ISCII charset gives the Devanagari characters, and the script's Unicode block is reached by
 * moving U+0900..U+097F by the block's offset.
 */
public class IsciiCodec extends Encoding {
    /**
     * Charset.forName throws if the runtime lacks this charset, which makes class initialization
     * fail.
     */
    private static final Charset ISCII = Charset.forName("x-ISCII91");
    /**
     * An offset of 0 means Devanagari, and then no chars are shifted.
     */
    private final int offset;

    /** offset: distance of the script's Unicode block from Devanagari (U+0900). */
    protected IsciiCodec(int codePage, int offset) {
        super(codePage);
        this.offset = offset;
    }

    private byte[] encode(char[] chars, int index, int count) {
        char[] shifted = new char[count];
        for (int i = 0; i < count; i++) {
            char c = chars[index + i];
            // Moves the script's block down onto Devanagari; for example, with offset 0x80, U+0985
            // becomes U+0905.
            if (offset != 0 && c >= 0x0900 + offset && c <= 0x097F + offset) {
                c = (char) (c - offset);
            } else if (offset != 0 && c >= 0x0900 && c <= 0x097F && c != 0x0964 && c != 0x0965) {
                c = '?';
            }
            shifted[i] = c;
        }
        try {
            // REPLACE on both errors makes bad input come out as replacement bytes; the catch only
            // satisfies the checked exception.
            ByteBuffer bb = ISCII.newEncoder().onMalformedInput(CodingErrorAction.REPLACE)
                    .onUnmappableCharacter(CodingErrorAction.REPLACE).encode(CharBuffer.wrap(shifted));
            byte[] out = new byte[bb.remaining()];
            bb.get(out);
            return out;
        } catch (java.nio.charset.CharacterCodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private String decode(byte[] bytes, int index, int count) {
        try {
            CharBuffer cb = ISCII.newDecoder().onMalformedInput(CodingErrorAction.REPLACE)
                    .onUnmappableCharacter(CodingErrorAction.REPLACE).decode(ByteBuffer.wrap(bytes, index, count));
            char[] chars = new char[cb.remaining()];
            cb.get(chars);
            for (int i = 0; i < chars.length; i++) {
                char c = chars[i];
                // The reverse of the encode shift; for example, with offset 0x300, U+0915 becomes
                // U+0C15.
                if (offset != 0 && c >= 0x0900 && c <= 0x097F && c != 0x0964 && c != 0x0965) {
                    chars[i] = (char) (c + offset);
                }
            }
            return new String(chars);
        } catch (java.nio.charset.CharacterCodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void checkRange(int length, int index, int count) {
        // The subtraction form avoids int overflow in index + count.
        if (index < 0 || count < 0 || length - index < count) {
            throw new ArgumentOutOfRangeException("index", "Index and count must refer to a location within the buffer.");
        }
    }

    @Override
    public int getByteCount(char[] chars, int index, int count) {
        if (chars == null) {
            throw new ArgumentNullException("chars");
        }
        checkRange(chars.length, index, count);
        return encode(chars, index, count).length;
    }

    @Override
    public int getBytes(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex) {
        if (chars == null) {
            throw new ArgumentNullException("chars");
        }
        if (bytes == null) {
            throw new ArgumentNullException("bytes");
        }
        checkRange(chars.length, charIndex, charCount);
        byte[] encoded = encode(chars, charIndex, charCount);
        // No room check is made; System.arraycopy throws if the target is too short.
        System.arraycopy(encoded, 0, bytes, byteIndex, encoded.length);
        return encoded.length;
    }

    @Override
    public int getCharCount(byte[] bytes, int index, int count) {
        if (bytes == null) {
            throw new ArgumentNullException("bytes");
        }
        checkRange(bytes.length, index, count);
        return decode(bytes, index, count).length();
    }

    @Override
    public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex) {
        if (bytes == null) {
            throw new ArgumentNullException("bytes");
        }
        if (chars == null) {
            throw new ArgumentNullException("chars");
        }
        checkRange(bytes.length, byteIndex, byteCount);
        String s = decode(bytes, byteIndex, byteCount);
        s.getChars(0, s.length(), chars, charIndex);
        return s.length();
    }

    @Override
    public int getMaxByteCount(int charCount) {
        return charCount * 2;
    }

    @Override
    public int getMaxCharCount(int byteCount) {
        // Allows two chars per byte of input.
        return byteCount * 2;
    }
}
