/*
 * Decodes a double-byte code page across successive calls, keeping state so that a lead byte at
 * the end of one buffer pairs with the first byte of the next. A byte flagged in leadByteFlags is
 * held and combined with the following byte into a 16-bit index into table.byteToCharData; any
 * other byte indexes the table alone. countChars and decodeFlush track a held lead in separate
 * flags, and a call with flush true counts or decodes a leftover lead alone, then clears both
 * flags, as reset does.
 */
package com.aspose.email.internal.encoding2;

import com.aspose.email.internal.encoding.Decoder;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
 * Decoder for double-byte code pages that uses a table of lead bytes.
 */

class LeadByteDecoder extends Decoder
{

    /**
     * The constructor stores the caller's reference as given; the table is indexed by (lead << 8)
     * | trail, or by the byte value alone for a byte that is not a lead.
     */
    protected CodePageTable	table;
    protected boolean[]		leadByteFlags;
    /**
     * Set by countChars on a lead byte; the byte after it, in this call or the next, then counts
     * as the pair's single character.
     */
    boolean					skipNext	= false;
    /**
     * Set only by decodeFlush while leadByte waits for its trail; it is independent of skipNext.
     */
    boolean					pendingLead	= false;
    byte					leadByte;

    public LeadByteDecoder( CodePageTable intable, boolean[] inbool ) {
        table = intable;
        leadByteFlags = inbool;
    }

    @Override
    public int getCharCount(byte[] bytes, int index, int count)
    {
        // Passes flush false, so a trailing lead byte is not counted and skipNext carries into the
        // next call.
        return countChars( bytes, index, count, false );
    }

    @Override
    public int countChars( byte[] bytes, int index, int count, boolean flush )
    {
        int numchars = 0;

        validateBytes( bytes, index, count );

        for( int pos = index; pos < index + count; pos++ )
        {
            // a lead byte and its trail byte count as one character
            if( skipNext )
            {
                skipNext = false;
            }
            else
            {
                byte curByte = bytes[pos];
                if( leadByteFlags[( curByte & 0xFF )] )
                {
                    skipNext = true;
                    continue;
                }
            }
            numchars++;
        }

        // Example: bytes {L, T, L}, where L is a lead byte, count as 1 without flush and as 2 with
        // flush, the last L being counted alone.
        if( flush )
        {
            if( skipNext )
                numchars++;
            skipNext = false;
            pendingLead = false;
        }
        return numchars;
    }

    @Override
    public int decode( byte[] bytes, int byteIndex, int byteCount, char[] chars,
            int charIndex )
    {
        return decodeFlush( bytes, byteIndex, byteCount, chars, charIndex, false );
    }

    @Override
    public int decodeFlush( byte[] bytes, int byteIndex, int byteCount,
            char[] chars, int charIndex, boolean flush )
    {
        int charsWritten = 0;

        validateBuffers( bytes, byteIndex, byteCount, chars, charIndex );

        for( int pos = byteIndex; pos < byteIndex + byteCount; pos++ )
        {
            byte curByte;

            if( pendingLead )
            {
                curByte = bytes[pos];
                // Example: lead 0x81 and trail 0x40 give offset 0x8140, regardless of the sign of
                // the Java bytes.
                int	offset = combineBytes( leadByte, curByte );

                chars[charIndex++] = (char)( table.byteToCharData[offset] );
                charsWritten++;
                pendingLead = false;
            }
            else
            {
                curByte = bytes[pos];
                if( leadByteFlags[( curByte & 0xFF )] )
                {
                    pendingLead = true;
                    leadByte = curByte;
                }
                else
                {
                    int offset = combineBytes( (byte)0, curByte );
                    chars[charIndex++] = (char)( table.byteToCharData[offset] );
                    charsWritten++;
                }
            }
        }

        if( flush )
        {
            if( pendingLead )
            {
                // The held lead, possibly carried over from an earlier call, is decoded from its
                // single-byte entry at offset lead & 0xFF.
                chars[charIndex] = (char)( table.byteToCharData[combineBytes( (byte)0, leadByte )] );
                charsWritten++;
            }
            skipNext = false;
            pendingLead = false;
        }
        return charsWritten;
    }

    @Override
    public void reset()
    {
        skipNext = false;
        pendingLead = false;
    }

    private int combineBytes( byte lead, byte trail )
    {
        // Masking each byte keeps sign extension out: byte 0x81 is -127 in Java, and without the
        // mask the shifted lead would be negative.
        return ( ( lead & 0xFF ) << 8 ) | ( trail & 0xFF );
    }

    void validateBytes( byte[] bytes, int index, int count )
    {
        if( bytes == null )
            throw new ArgumentNullException( "bytes" );
        if( index < 0 || index > bytes.length )
            throw new ArgumentOutOfRangeException( "index" );
        // Written as a subtraction, which cannot overflow because index has already been checked
        // to lie between 0 and bytes.length.
        if( count < 0 || count > bytes.length - index )
            throw new ArgumentOutOfRangeException( "count" );
    }

    void validateBuffers( byte[] bytes, int index, int count, char[] chars,
            int charoffset )
    {
        if( bytes == null )
            throw new ArgumentNullException( "bytes" );
        if( chars == null )
            throw new ArgumentNullException( "chars" );
        if( index < 0 || index > bytes.length )
            throw new ArgumentOutOfRangeException( "byteIndex" );
        if( count < 0 || index + count > bytes.length )
            throw new ArgumentOutOfRangeException( "byteCount" );
        if( charoffset < 0 || charoffset > chars.length )
            throw new ArgumentOutOfRangeException( "charIndex" );
    }
}
