package com.aspose.email.internal.encoding2;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
 * Every whole-buffer call passes flush = true to a fresh encoder or decoder, so each result ends
 * in ASCII mode and is complete on its own.
 */
abstract class Iso2022JpEncoding extends Encoding {
    /**
     * Creates the encoding for the given code page.
     */
    protected Iso2022JpEncoding ( int codePage ) {
        super ( codePage );
    }

    /**
     * Calculates the number of bytes produced by encoding the characters in
     * the specified character array.
     *
     * @param chars     The character array containing the characters to encode.
     * @param charIndex The index of the first character to encode.
     * @param charCount The number of characters to encode.
     * @return The number of bytes produced by encoding the specified characters.
     * @throws ArgumentNullException        chars is null.
     * @throws ArgumentOutOfRangeException  charIndex or charCount is less than
     *                                      zero.  -or-  index and count do not denote a valid range in chars.
     */
    @Override
    public int getByteCount ( char[] chars, int charIndex, int charCount ) {
        if ( chars == null ) {
            throw new ArgumentNullException ( "chars" );
        }
        if ( ( charIndex < 0 ) || ( charIndex > chars.length ) ) {
            // The exception names "index" and "count" here, while getBytes uses "charIndex" and
            // "charCount".
            throw new ArgumentOutOfRangeException ( "index" );
        }
        if ( ( charCount < 0 ) || ( charCount > ( chars.length - charIndex ) ) ) {
            throw new ArgumentOutOfRangeException ( "count" );
        }

        // Uses flush = true, so the count includes the trailing shift-in and ASCII escape that
        // getBytes will also write.
        return getEncoder ( ). getByteCount ( chars, charIndex, charCount, true );
    }

    /**
     * Encodes a set of characters into Iso2022-JP.
     *
     * @param chars The characters to encode.
     * @return The bytes produced by encoding the specified characters.
     * @throws ArgumentNullException chars is null.
     */
    @Override
    public byte[] getBytes ( char[] chars ) {
        if ( chars == null ) {
            throw new ArgumentNullException ( "chars" );
        }
        // An empty array gives an empty result, because charIndex 0 equals the length, which the
        // range checks allow.
        return getBytes ( chars, 0, chars.length );
    }

    /**
     * Encodes a set of characters from the specified character array into
     * Iso2022-JP.
     *
     * @param chars     The character array containing the characters to encode.
     * @param charIndex The index of the first character to encode.
     * @param charCount The number of characters to encode.
     * @return The byte array containing the results of encoding the specified
     * set of characters.
     * @throws ArgumentNullException        chars is null.
     * @throws ArgumentOutOfRangeException  charIndex or charCount is less than
     *                                      zero.  -or-  index and count do not denote a valid range in chars.
     */
    @Override
    public byte[] getBytes ( char[] chars, int charIndex, int charCount ) {
        if ( chars == null ) {
            throw new ArgumentNullException ( "chars" );
        }
        if ( ( charIndex < 0 ) || ( charIndex > chars.length ) ) {
            throw new ArgumentOutOfRangeException ( "charIndex" );
        }
        if ( ( charCount < 0 ) || ( charCount > ( chars.length - charIndex ) ) ) {
            throw new ArgumentOutOfRangeException ( "charCount" );
        }

        // The buffer is sized from getMaxByteCount, so that value must cover the escapes and
        // shifts counted in the encoder. The result is then trimmed to the bytes actually written.
        byte[] bytes = new byte[ getMaxByteCount ( charCount ) ];
        int count;
        byte[] result = new byte[ count = getBytes ( chars, charIndex, charCount, bytes, 0 ) ];
        System.arraycopy ( bytes, 0, result, 0, count );
        return result;
    }

    /**
     * Encodes a set of characters from the specified character array into the
     * specified byte array.
     *
     * @param chars     The character array containing the characters to encode.
     * @param charIndex The index of the first character to encode.
     * @param charCount The number of characters to encode.
     * @param bytes     The byte array to contain the resulting sequence of bytes.
     * @param byteIndex The index at which to start writing the resulting
     *                  sequence of bytes.
     * @return The actual number of bytes written into bytes.
     * @throws ArgumentNullException        chars or bytes is null.
     * @throws ArgumentOutOfRangeException  charIndex, charCount or byteIndex is
     *                                      less than zero.  -or-  charIndex and charCount do not denote a valid
     *                                      range in chars.  -or-  byteIndex is not a valid index in bytes.
     */
    @Override
    public int getBytes ( char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex ) {
        // Each call gets its encoder from getEncoder() and flushes, so mode state does not carry
        // from one call to the next.
        return getEncoder ( ). getBytes ( chars, charIndex, charCount, bytes, byteIndex, true );
    }

    /**
     * Calculates the number of characters produced by decoding the bytes in
     * the specified byte array.
     *
     * @param bytes     The byte array containing the sequence of bytes to decode.
     * @param byteIndex The index of the first byte to decode.
     * @param byteCount The number of bytes to decode.
     * @return The number of characters produced by decoding the specified
     * sequence of bytes.
     * @throws ArgumentNullException        bytes is null.
     * @throws ArgumentOutOfRangeException  byteIndex or byteCount is less than
     *                                      zero.  -or-  index and count do not denote a valid range in bytes.
     */
    @Override
    public int getCharCount ( byte[] bytes, int byteIndex, int byteCount ) {
        if ( bytes == null ) {
            throw new ArgumentNullException ( "bytes" );
        }
        if ( ( byteIndex < 0 ) || ( byteIndex > bytes.length ) ) {
            throw new ArgumentOutOfRangeException ( "index" );
        }
        // The end bound is checked as byteIndex + byteCount, which matches the chars.length -
        // charIndex form used for chars.
        if ( ( byteCount < 0 ) || ( ( byteIndex + byteCount ) > bytes.length ) ) {
            throw new ArgumentOutOfRangeException ( "count" );
        }

        return getDecoder ( ). getCharCount ( bytes, byteIndex, byteCount, true );
    }

    /**
     * Decodes a range of bytes from a byte array into a character array.
     *
     * @param bytes     The byte array containing the sequence of bytes to decode.
     * @param byteIndex The index of the first byte to decode.
     * @param byteCount The number of bytes to decode.
     * @return A character array containing the results of decoding the
     * specified sequence of bytes.
     * @throws ArgumentNullException        bytes is null.
     * @throws ArgumentOutOfRangeException  byteIndex or byteCount is less than
     *                                      zero.  -or-  byteIndex is not an index in bytes.
     *                                      -or-  index and count do not denote a valid range in bytes.
     */
    @Override
    public char[] getChars ( byte[] bytes, int byteIndex, int byteCount ) {
        if ( bytes == null ) {
            throw new ArgumentNullException ( "bytes" );
        }
        // As in getCharCount, byteIndex may equal bytes.length. So an empty array with byteCount 0
        // gives an empty result.
        if ( ( byteIndex < 0 ) || ( byteIndex > bytes.length ) ) {
            throw new ArgumentOutOfRangeException ( "byteIndex" );
        }
        if ( ( byteCount < 0 ) || ( ( byteIndex + byteCount ) > bytes.length ) ) {
            throw new ArgumentOutOfRangeException ( "byteCount" );
        }

        // The buffer is sized from getMaxCharCount and then copied into an array of exactly the
        // decoded length.
        char[] chars = new char[ getMaxCharCount ( byteCount ) ];
        int count;
        char[] result = new char[ count = getChars ( bytes, byteIndex, byteCount, chars, 0 ) ];
        System.arraycopy ( chars, 0, result, 0, count );
        return result;
    }

    /**
     * Decodes a range of bytes from a byte array into a set of characters in
     * the specified character array.
     *
     * @param bytes     The byte array containing the sequence of bytes to decode.
     * @param byteIndex The index of the first byte to decode.
     * @param byteCount The number of bytes to decode.
     * @param chars     The character array to contain the resulting set of characters.
     * @param charIndex The index at which to start writing the resulting set
     *                  of characters.
     * @return The actual number of characters written into chars.
     */
    @Override
    public int getChars ( byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex ) {
        // The return value is the decoder's count of chars written, with flush = true.
        return getDecoder ( ). getChars ( bytes, byteIndex, byteCount, chars, charIndex, true );
    }
}
