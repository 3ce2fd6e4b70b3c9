package com.aspose.email.internal.encoding2;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.encoding.EncodingData;
import com.aspose.email.internal.encoding.EncodingInfo;
import com.aspose.email.internal.util.ArrayChecks;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetDecoder;

/**
 * Encoding which is backed by a Charset instance
 */
public class CharsetBackedEncoding extends Encoding {

    /**
     * Creates an instance of Encoding with the given codePage
     *
     * @param codepage as int to init the needed Encoding
     */
    public CharsetBackedEncoding ( int codepage ) {
        // Looks up the code page's EncodingInfo and passes it to the other constructor.
        this ( EncodingInfo.getByCodePage ( codepage ) );
    }

    /**
     * Creates an instance of Encoding with the given encoding info
     *
     * @param info as EncodingInfo to init the needed Encoding
     */
    public CharsetBackedEncoding ( EncodingData info ) {
        // info.getCodePage() runs before the null check, so a null info fails there rather than
        // with ArgumentNullException.
        super ( info.getCodePage ( ) );
        if ( info == null ) {
            throw new ArgumentNullException ( "data" );
        }

        // Copies every descriptive property from info so the encoding reports the same names and
        // flags.
        data = info;
        bodyName = data.getBodyName ( );
        codePage = data.getCodePage ( );
        mode = data.getMode ( );
        webName = data.getWebName ( );
        headerName = data.getHeaderName ( );
        mailSave = data.getMailSave ( );
        browserSave = data.getBrowserSave ( );
        browserDisplay = data.getBrowserDisplay ( );
        mailDisplay = data.getMailDisplay ( );
        readOnly = data.isReadOnly ( );
    }

    /**
     * Return the number of bytes needed to encode the given input.
     *
     * @param chars     The input to encode.
     * @param charIndex The index of the first character to encode.
     * @param charCount The number of characters to encode.
     * @return The number of bytes this input would need.
     */
    @Override
    public int getByteCount ( char[] chars, int charIndex, int charCount ) {
        CharBuffer sourceBuffer = CharBuffer.wrap ( chars, charIndex, charCount );
        // Encodes the whole input once and measures the result, so the count costs as much as
        // encoding.
        return toTrimmedArray ( Encoding.getCharset ( this ).encode ( sourceBuffer ) ).length;
    }

    /**
     * Return the ByteBuffer's internal array trimmed to the actual content size
     *
     * @param buffer the buffer to trim
     * @return the trimmed array
     */
    private byte[] toTrimmedArray ( ByteBuffer buffer ) {
        byte[] internalArray = buffer.array ( );
        int remaining = buffer.remaining ( );
        // Returns the backing array unchanged when it holds exactly the content. Otherwise a copy
        // is made from index 0, which assumes the content starts at index 0 with no array offset.
        if ( remaining == internalArray.length ) {
            return internalArray;
        } else {
            byte[] result = new byte[remaining];
            System.arraycopy ( internalArray, 0, result, 0, remaining );
            return result;
        }
    }

    /**
     * Encode the given input into the given output.
     *
     * @param chars     the input to encode
     * @param charIndex the index to start with
     * @param charCount the number of characters to encode
     * @param bytes     the buffer to write the encoded input
     * @param byteIndex the index to start with in the output buffer
     * @return the number of encoded bytes
     */
    @Override
    public int getBytes ( char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex ) {
        CharBuffer sourceBuffer = CharBuffer.wrap ( chars, charIndex, charCount );
        ByteBuffer res = Encoding.getCharset ( this ).encode ( sourceBuffer );
        // Copies all remaining encoded bytes. The caller's array must have that much room after
        // byteIndex.
        res.get ( bytes, byteIndex, res.remaining ( ) );
        // The limit equals the byte count only because a fresh encode result starts at position 0.
        return res.limit ( );
    }

    /**
     * Calculates the number of characters produced by decoding a range of bytes.
     *
     * @param bytes     The byte array containing the bytes to decode.
     * @param byteIndex The index of the first byte to decode.
     * @param byteCount The number of bytes to decode.
     * @return The number of decoded characters.
     */
    @Override
    public int getCharCount ( byte[] bytes, int byteIndex, int byteCount ) {
        // check runtime exceptions
        ArrayChecks.checkRange ( bytes, byteIndex, byteCount );

        // Empty input returns 0 early, so no buffer of capacity 0 is allocated.
        if ( byteCount == 0 ) {
            return 0;
        }

        // The capacity is one char per byte. For charsets where one byte can yield more than one
        // char, decoding stops at this capacity.
        CharBuffer result = CharBuffer.allocate ( byteCount );
        decodeToBuffer ( bytes, byteIndex, byteCount, result );
        char[] internalArray = new char[result.limit ( )];
        result.get ( internalArray );
        return internalArray.length;
    }

    /**
     * Decodes a range of bytes in a byte array into the given buffer.
     *
     * @param bytes     The byte array containing the bytes to decode.
     * @param byteIndex The index of the first byte to decode.
     * @param byteCount The number of bytes to decode.
     * @param buffer    The result buffer
     * @return The number of bytes consumed from the byte array
     */
    private int decodeToBuffer ( byte[] bytes, int byteIndex, int byteCount, CharBuffer buffer ) {
        // Decode
        ByteBuffer byteBuffer = ByteBuffer.wrap ( bytes, byteIndex, byteCount );
        CharsetDecoder decoder = createCharsetDecoder ( );
        // The decoder is reset so that state from earlier use cannot affect this input. Passing
        // endOfInput = true treats the range as complete.
        decoder.reset ( );
        decoder.decode ( byteBuffer, buffer, true );
        // After the flip, limit() is the number of chars decoded and position is 0, which is what
        // callers read.
        buffer.flip ( );
        // The wrapped buffer's position starts at byteIndex, so subtracting it gives the bytes
        // consumed. For example, index 3 and position 10 give 7.
        return byteBuffer.position ( ) - byteIndex;
    }

    /**
     * Decode the given input into the given output.
     *
     * @param bytes     the input to decode
     * @param byteIndex the index to start with
     * @param byteCount the number of bytes to decode
     * @param chars     the buffer to write the decoded input
     * @param charIndex the index to start with in the output buffer
     * @return the number of chars written to the output buffer
     */
    @Override
    public int getChars ( byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex ) {
        // The output buffer covers all of chars from charIndex to the end. The return value counts
        // chars written, not bytes consumed.
        CharBuffer buffer = CharBuffer.wrap ( chars, charIndex, chars.length - charIndex );
        this.decodeToBuffer ( bytes, byteIndex, byteCount, buffer );
        return buffer.limit ( ) - charIndex;
    }

    /**
     * @return Creates a shallow copy of the current object.
     */
    @Override
    protected Object clone ( ) {
        // The new instance copies data through the constructor, then copies the mutable fields
        // that may differ from the info defaults.
        CharsetBackedEncoding cloneObject = new CharsetBackedEncoding ( this.data );
        cloneObject.codePage = this.codePage;
        cloneObject.mode = this.mode;
        cloneObject.readOnly = this.readOnly;
        cloneObject.charset = this.charset;
        return cloneObject;
    }

}
