package com.aspose.email.internal.encoding2;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
 * <p>
 * Base class for double-byte code page encodings.
 * </p>
 * 
 */
abstract class DbcsCodec extends Encoding
{

    /**
     * <p>
     * Returns the conversion table of the code page.
     * </p>
     * 
     * @return a {@link CodePageTable} object.
     */
    abstract CodePageTable getLatin1();

    /**
     * <p>
     * Returns the flags that mark lead bytes.
     * </p>
     * 
     * @return an array of booleans indexed by byte value.
     */
    abstract boolean[] getLeadByteFlags();

    /**
     * Creates a new <code>Encoding</code> for the specified code page.
     * 
     * @param codePage
     *            The code page for which to create an encoder.
     */
    public DbcsCodec( int codePage ) {
        super( codePage );
    }

    /** {@inheritDoc} */
    @Override
    public int getByteCount( char[] chars, int index, int count )
    {
        int origCount;
        if( chars == null )
            throw new ArgumentNullException( "chars" );
        if( index < 0 || index > chars.length )
            throw new ArgumentOutOfRangeException( "index" );
        if( count < 0 || index + count > chars.length )
            throw new ArgumentOutOfRangeException( "count" );

        // Characters with a lead byte take two bytes, the others one.
        CodePageTable latin1 = getLatin1();
        origCount = 0;
        while( count-- > 0 )
        {
            char	ch = chars[index++];
            byte	leadByte;
            // The char code doubled gives the lead-byte slot. For example, ch 0x4E00 reads index
            // 0x9C00. A zero lead means the character encodes as one byte, and any other value as
            // two.
            if( ( leadByte = latin1.charToByteData[ch << 1] ) == 0 )
            {
                ++origCount;
            }
            else
            {
                origCount += 2;
            }
        }
        return origCount;
    }

    /** {@inheritDoc} */
    @Override
    public int getBytes( char[] chars, int charIndex, int charCount,
            byte[] bytes, int byteIndex )
    {

        // Write the lead byte, if any, then the trail byte.
        int charEnd = charIndex + charCount;
        CodePageTable latin1 = getLatin1();
        int byteIndex0 = byteIndex;
        for( int index = charIndex; index < charEnd; ++index )
        {
            char	ch = chars[index];
            byte	LeadByte;
            byte	TrailByte;

            // The lead and trail slots are read the same way getByteCount reads them, so the bytes
            // written here match the count it returned.
            LeadByte = latin1.charToByteData[ch << 1];

            TrailByte = latin1.charToByteData[( ch << 1 ) + 1];

            // A lead of 0 is never written, so single-byte characters occupy one byte.
            if( LeadByte != 0 )
                bytes[byteIndex++] = LeadByte;
            bytes[byteIndex++] = TrailByte;
        }
        return byteIndex - byteIndex0;
    }

    /** {@inheritDoc} */
    @Override
    public int getCharCount( byte[] bytes, int index, int count )
    {

        if( bytes == null )
            throw new ArgumentNullException( "bytes" );
        if( index < 0 || index > bytes.length )
            throw new ArgumentOutOfRangeException( "index" );
        if( count < 0 || index + count > bytes.length )
            throw new ArgumentOutOfRangeException( "count" );

        // Passes flush as true, so a lead byte at the end of the range is counted as one
        // character, as getChars does.
        return getDecoder().countChars( bytes, index, count, true );
    }

    /** {@inheritDoc} */
    @Override
    public int getChars( byte[] bytes, int index, int count, char[] chars,
            int charIndex )
    {

        if( bytes == null )
            throw new ArgumentNullException( "bytes" );
        if( chars == null )
            throw new ArgumentNullException( "chars" );
        if( index < 0 || index > bytes.length )
            throw new ArgumentOutOfRangeException( "byteIndex" );
        if( count < 0 || index + count > bytes.length )
            throw new ArgumentOutOfRangeException( "byteCount" );
        if( charIndex < 0 || charIndex > chars.length )
            throw new ArgumentOutOfRangeException( "charIndex" );

        // A lead byte is combined with the byte that follows it.
        boolean		skipNext = false;
        // This value is only read after it has been assigned from bytes[pos], so its starting
        // value does not matter.
        byte		nextByte = 0;			// arbitrary place holder
        int			charsWritten = 0;
        for( int pos = index; pos < index + count; pos++ )
        {
            if( skipNext )
            {
                // Combines the saved lead byte with the current byte into a 16-bit table index, as
                // LeadByteDecoder.combineBytes does.
                chars[charIndex++] = (char)( getLatin1().byteToCharData[( nextByte & 0xff ) << 8 | ( bytes[pos] & 0xFF )] );
                charsWritten++;
                skipNext = false;
                continue;
            }

            nextByte = bytes[pos];
            if( getLeadByteFlags()[( nextByte & 0xFF )] )
            {
                skipNext = true;
                continue;
            }

            chars[charIndex++] = (char)( getLatin1().byteToCharData[nextByte & 0xFF] );
            charsWritten++;
        }

        // A lead byte at the end of the input is decoded on its own, so it still produces exactly
        // one character.
        if( skipNext )
        { // leftover lead byte is decoded on its own
            chars[charIndex] = (char)( getLatin1().byteToCharData[nextByte & 0xFF] );
            charsWritten++;
        }
        return charsWritten;
    }

    /** {@inheritDoc} */
    @Override
    public int getMaxByteCount( int CharCount )
    {

        if( CharCount < 0 )
            throw new ArgumentOutOfRangeException( "charCount" );
        // At most two bytes per character. A count above Integer.MAX_VALUE / 2 overflows the
        // shift.
        return CharCount << 1;
    }

    /** {@inheritDoc} */
    @Override
    public int getMaxCharCount( int byteCount )
    {

        if( byteCount < 0 )
            throw new ArgumentOutOfRangeException( "byteCount" );
        // Each byte yields at most one character, and a two-byte sequence yields only one.
        return byteCount;
    }
}
