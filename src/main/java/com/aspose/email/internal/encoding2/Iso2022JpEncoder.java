package com.aspose.email.internal.encoding2;

import com.aspose.email.internal.encoding.Encoder;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
 * Stateful ISO-2022-JP encoder. currentMode persists across calls unless flush is true or reset()
 * is called, so one instance must not be shared by independent streams.
 */
abstract class Iso2022JpEncoder extends Encoder {
    private CodePageTable charMap = CodePageTable.codePage50220;

    /**
     * Sequence for ASCII:            ESC ( B
     */
    private byte[] asciiEscape = {0x1B, 0x28, 0x42};

    /**
     * Sequence for JIS X 0201-1976 Katakana: ESC ( I
     */
    private byte[] katakanaEscape = {0x1B, 0x28, 0x49};

    /**
     * Sequence for JIS X 0208-1983:          ESC $ B
     */
    private byte[] kanjiEscape = {0x1B, 0x24, 0x42};

    /**
     * Current mode of the encoding routine.
     */
    private Iso2022Mode currentMode = Iso2022Mode.ASCII;

    /**
     * Shift return mode.
     */
    private Iso2022Mode shiftReturnMode = Iso2022Mode.ASCII;

    /**
     * Calculates the number of bytes produced by encoding a set of characters
     * from the specified character array.
     *
     * @param chars          The character array containing the set of characters to encode.
     * @param charIndex      The index of the first character to encode.
     * @param charCount      The number of characters to encode.
     * @param flush          true to clear the internal state of the Encoder
     *                       after the calculation; otherwise, false.
     * @return The number of bytes produced by encoding the specified characters
     * and any characters in the internal buffer.
     * @throws ArgumentNullException          chars is null.
     * @throws ArgumentOutOfRangeException    charIndex or charCount is less
     *                                        than zero.  -or-  charIndex and charCount do
     *                                        not denote a valid range in chars.
     */
    @Override
    public int getByteCount ( char[] chars, int charIndex, int charCount, boolean flush ) {
        // Counts by encoding into a scratch buffer. The size 5 * charCount + 8 allows, per char, a
        // SHIFT exit (1 byte), an escape (3 bytes) and up to 2 data bytes, plus a final shift-out
        // and ASCII escape. For 4 chars this is 28 bytes. The encoder's mode state is restored
        // afterwards.
        Iso2022Mode savedMode = currentMode;
        Iso2022Mode savedShiftReturnMode = shiftReturnMode;
        try {
            return getBytes ( chars, charIndex, charCount, new byte[ 5 * charCount + 8 ], 0, flush );
        } finally {
            currentMode = savedMode;
            shiftReturnMode = savedShiftReturnMode;
        }
    }

    /**
     * Identifies which character mode the current character is in.
     *
     * @return The mode of the next character.
     */
    protected abstract Iso2022Mode getCharMode ( );

    /**
     * Encodes the half-width Katakana character to bytes.
     *
     * @param c The character to encode.
     * @return The bytes that encode this character.
     */
    protected abstract byte[] encodeHalfWidthKana ( char c );

    /**
     * Converts a set of characters from the specified character array into a
     * set of bytes in the specified byte array.
     *
     * @param chars          The character array containing the set of characters to encode.
     * @param charIndex      The index of the first character to encode.
     * @param charCount      The number of characters to encode.
     * @param bytes          The byte array to contain the resulting set of bytes.
     * @param byteIndex      The index at which to start writing the resulting bytes.
     * @param flush          true to clear the internal state of the Encoder
     *                       after the conversion; otherwise, false.
     * @return The number of bytes produced by encoding the specified characters
     * and any characters in the internal buffer.
     * @throws ArgumentNullException          chars or bytes is null.
     * @throws ArgumentOutOfRangeException    charIndex , charCount or
     *                                        byteIndex is less than zero.  -or-  charIndex and charCount
     *                                        do not denote a valid range in chars.  -or-  byteIndex is not a
     *                                        valid index in bytes.
     */
    @Override
    public int getBytes ( char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex, boolean flush ) {
        if ( chars == null ) {
            throw new ArgumentNullException ( "chars" );
        }
        if ( bytes == null ) {
            throw new ArgumentNullException ( "bytes" );
        }
        if ( ( charIndex < 0 ) || ( charIndex > chars.length ) ) {
            throw new ArgumentOutOfRangeException ( "charIndex" );
        }
        if ( ( charCount < 0 ) || ( charCount > ( chars.length - charIndex ) ) ) {
            throw new ArgumentOutOfRangeException ( "charCount" );
        }
        if ( ( byteIndex < 0 ) || ( byteIndex > bytes.length ) ) {
            throw new ArgumentOutOfRangeException ( "byteIndex" );
        }

        // Kept so the return value is the number of bytes written by this call only, not an
        // absolute position.
        int startIndex = byteIndex;
        int end = charIndex + charCount;

        for ( int i = charIndex; i < end; i++ ) {
            byte[] encoded;
            char c = chars[ i ];
            Iso2022Mode nextMode = this.currentMode;
            // The range 0xFF61 to 0xFF9F covers the half-width Katakana block. Only these chars
            // take the subclass path; every other char goes through the code page table.
            if ( ( c > 0xFF60 ) && ( c < 0xFFA0 ) ) {
                // Half-width Katakana, need special processing
                encoded = encodeHalfWidthKana ( c );
                // The subclass reports the mode that the encodeHalfWidthKana call just chose, so
                // this call must come after it.
                nextMode = getCharMode ( );

                // Remember the mode to return to when entering SHIFT.
                if ( ( nextMode == Iso2022Mode.SHIFT ) && ( currentMode != Iso2022Mode.SHIFT ) ) {
                    // The mode is saved only when SHIFT is first entered. Saving it while already
                    // in SHIFT would overwrite the mode with SHIFT itself.
                    shiftReturnMode = currentMode;
                }
            } else {
                encoded = encodeDoubleByte ( c );
            }

            // On a mode change, the encoded bytes are written right after the switch. Unlike the
            // branch below, the code does not check whether they are one or two bytes.
            if ( nextMode != currentMode ) {
                // Mode change, handle switch
                // First get out of SHIFT if necessary
                if ( currentMode == Iso2022Mode.SHIFT ) {
                    // 0x0F is shift-in. It must come before any escape sequence, or the escape
                    // would be read while still shifted out.
                    bytes[ byteIndex++ ] = (byte)0x0F;
                }

                switch ( nextMode ) {
                    case JIS_X_0201:
                        for ( int j = 0; j < katakanaEscape.length; j++ ) {
                            bytes[ byteIndex++ ] = katakanaEscape[ j ];
                        }

                        currentMode = nextMode;
                        break;

                    case JIS_X_0208:
                        for ( int j = 0; j < kanjiEscape.length; j++ ) {
                            bytes[ byteIndex++ ] = kanjiEscape[ j ];
                        }

                        currentMode = nextMode;
                        break;

                    case SHIFT:
                        // 0x0E is shift-out. Later bytes are read as Katakana until a 0x0F is
                        // written.
                        bytes[ byteIndex++ ] = (byte)0x0E;
                        currentMode = nextMode;
                        break;

                    default:
                        // Just set the bytes.
                        break;
                }

                // Set the bytes that go with this character
                for ( int j = 0; j < encoded.length; j++ ) {
                    bytes[ byteIndex++ ] = encoded[ j ];
                }
            } else {
                // Not a mode change
                if ( encoded.length == 2 ) {
                    // This is a double byte character

                    // Get out of SHIFT first
                    if ( currentMode == Iso2022Mode.SHIFT ) {
                        bytes[ byteIndex++ ] = (byte)0x0F;
                        // Leaving SHIFT returns to the mode saved when it was entered. The kanji
                        // escape is then written only if that mode is not already JIS X 0208.
                        currentMode = shiftReturnMode;
                    }

                    // If we're not currently in kanji mode, set it to that.
                    if ( currentMode != Iso2022Mode.JIS_X_0208 ) {
                        // Write out escape sequence
                        for ( int j = 0; j < kanjiEscape.length; j++ ) {
                            bytes[ byteIndex++ ] = kanjiEscape[ j ];
                        }

                        // Set that we're in kanji mode
                        currentMode = Iso2022Mode.JIS_X_0208;
                    }

                    // Write out the two bytes of data we're encoding
                    for ( int j = 0; j < encoded.length; j++ ) {
                        bytes[ byteIndex++ ] = encoded[ j ];
                    }
                } else if ( encoded.length == 1 ) {
                    // Otherwise it's a single byte character/. make sure
                    // we're not in SHIFT

                    singleByte:
                    {
                        // If we're in SHIFT, get out of it
                        if ( currentMode == Iso2022Mode.SHIFT ) {
                            // EXCEPT if it's half-width.
                            if ( ( c > 0xFF60 ) && ( c < 0xFFA0 ) ) {
                                // Stay in SHIFT and just write the byte.
                                break singleByte;
                            } else {
                                // Need to end it
                                bytes[ byteIndex++ ] = (byte)0x0F;

                                // And this is where we'll be when we're
                                // done with this.
                                currentMode = shiftReturnMode;
                            }
                        }

                        // (Now or still) Make sure we're in ASCII, if we're not,
                        // go into ASCII
                        if ( currentMode != Iso2022Mode.ASCII ) {
                            // Jump into ASCII
                            for ( int j = 0; j < asciiEscape.length; j++ ) {
                                bytes[ byteIndex++ ] = asciiEscape[ j ];
                            }

                            currentMode = Iso2022Mode.ASCII;
                        }
                    }

                    // Write the byte for this character.
                    bytes[ byteIndex++ ] = encoded[ 0 ];
                }

            }
        }

        // Flush if we're flushing
        if ( flush ) {
            // Get out of SHIFT first
            if ( currentMode == Iso2022Mode.SHIFT ) {
                bytes[ byteIndex++ ] = (byte)0x0F;
                currentMode = shiftReturnMode;
            }

            if ( currentMode != Iso2022Mode.ASCII ) {
                // Write the escape sequence back to ASCII
                for ( int j = 0; j < asciiEscape.length; j++ ) {
                    bytes[ byteIndex++ ] = asciiEscape[ j ];
                }

                currentMode = Iso2022Mode.ASCII;
            }
        }

        // Return the number of bytes written out
        return byteIndex - startIndex;
    }

    /**
     * Clears the internal state of the Encoder of this encoder.
     */
    @Override
    public void reset ( ) {
        // Both modes go back to ASCII, matching a new instance, so the next output starts with no
        // pending escape.
        super.reset ( );

        // Reset our mode.
        currentMode = Iso2022Mode.ASCII;
        shiftReturnMode = Iso2022Mode.ASCII;
    }

    /**
     * Encodes a double byte character to its Iso2022-JP form.
     *
     * @param c the character to encode.
     * @return a byte array containing the encoded bytes.
     */
    private byte[] encodeDoubleByte ( char c ) {
        // Get the bytes
        byte first = charMap.charToByteData[ c << 1 ];
        // Each char has two table entries at indexes 2c and 2c+1. For example, c = 0x41 reads
        // entries 130 and 131.
        byte second = charMap.charToByteData[ ( c << 1 ) + 1 ];

        // A zero first byte marks a single-byte mapping, so a real two-byte code must never have 0
        // as its first byte.
        if ( first != 0 )    // does this character exist in the table and should return two bytes?
        {
            return new byte[]{first, second};
        } else             // single byte character
        {
            return new byte[]{second};
        }
    }
}
