/*
 * Turns a byte source described by an array of tokens into decoded characters, and then splits
 * those characters into runs of words, spaces and line breaks. fillCharBuffer drives decoding: it
 * decodes plain tokens straight from the source and writes escape tokens as code points.
 * Whitespace-type tokens are first staged into outBuffer by fillBuffer. Each byte run is converted
 * by the decoder that selectDecoder picks for the current code page. advanceRun, writeTo and
 * drainTo then consume charBuffer from charPos, refilling it when charsAvailable drops to zero.
 * resetPosition, called by setLayout and reset, rewinds all cursors so that the next fill starts
 * again at the first token.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.contracts.CharacterUtils;
import com.aspose.email.internal.encoding.Decoder;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.Dictionary;

/**
 * Decodes text from a byte source that is split into tokens. Byte runs are turned into characters
 * with a code-page decoder, and the characters are then split into runs of words, spaces and
 * line breaks.
 */
class TextChunkDecoder
{
    /**
     * Staging area of 256 bytes, created on first use, for bytes produced by whitespace-type
     * tokens. It holds them until fillCharBuffer hands them to a decoder, with the pending bytes
     * at bufferOffset and bufferCount of them.
     */
    private byte[] outBuffer;
    private int bufferCount;
    private int bufferOffset;
    char[] charBuffer;
    int charsAvailable;
    int charPos;
    int tokenIndex;
    /**
     * Number of bytes of the current token already consumed, so a token that did not fit can be
     * resumed on the next call.
     */
    private int tokenOffset;
    /**
     * Source position of the current token's first byte, built up by advanceToken from
     * startOffset.
     */
    private int sourceOffset;
    private final byte[] source;
    private Dictionary decoderCache;
    private long flags;
    private int lastLength;
    private int tokenStart;
    private int lineWidth;
    private int padding;
    private CodepageDecoderSlot[] decoderSlots;
    private int slotIndex;
    private int startOffset;
    private final FileStat[] tokens;
    int tokenCount;
    private boolean suppressPadding;
    private int codePage;
    private byte nbspMode;

    TextChunkDecoder(byte[] source, FileStat[] tokens) {
        this.source = source;
        this.tokens = tokens;
    }

    /**
     * Stages bytes of the current token into outBuffer and returns true only when nothing of the
     * token remains. On a false result the caller stops staging, because the buffer is full or the
     * token is of a kind this method does not stage.
     */
    private boolean fillBuffer() {
        if (outBuffer == null) {
            outBuffer = new byte[256];
        }
        int tokenKind;
        // A full staging buffer takes no more bytes, so the caller stops and lets the staged bytes
        // be decoded first.
        if (outBuffer.length == bufferCount) {
            return false;
        }

        if ((tokenKind = tokens[tokenIndex].getKind()) != 0x7000) {
            switch (tokenKind) {
                case 0x8000:
                    // Kind 0x8000 adds exactly one byte, the token's value, and counts as finished
                    // at once.
                    outBuffer[bufferOffset + bufferCount] = (byte) tokens[tokenIndex].getValue();
                    bufferCount++;
                    return true;
                default:
                    if (tokenKind != 0xa000) {
                        // Kinds other than 0x7000, 0x8000 and 0xa000 add nothing, so they report
                        // finished only when no length is left to consume.
                        if (tokenOffset == (tokens[tokenIndex].getLength() & 0xffff)) {
                            return true;
                        }
                        return false;
                    } else {
                        // Takes as much of the token as fits. For a token of length 10 with
                        // tokenOffset 4 and 250 of 256 bytes used, min(6, 6) copies 6 bytes.
                        // Spaces are only written when padding is not suppressed, but the token is
                        // consumed either way.
                        int count = MathUtil.min((tokens[tokenIndex].getLength() & 0xffff) -
                                tokenOffset, Array.boxing(outBuffer).getLength() - bufferCount);
                        if (!suppressPadding) {
                            for (int index = 0; index < count; index++) {
                                outBuffer[bufferOffset + bufferCount] = (byte) ' ';
                                bufferCount++;
                            }
                        }

                        tokenOffset += count;
                        if (tokenOffset == (tokens[tokenIndex].getLength() & 0xffff)) {
                            return true;
                        }
                        return false;
                    }
            }
        }
        // Kind 0x7000 copies real source bytes, resuming at tokenOffset within the current token.
        int count = MathUtil.min((tokens[tokenIndex].getLength() & 0xffff) -
                tokenOffset, Array.boxing(outBuffer).getLength() - bufferCount);
        ArrayCopier.copy(Array.boxing(source), sourceOffset + tokenOffset,
                Array.boxing(outBuffer), bufferOffset + bufferCount, count);
        bufferCount += count;
        tokenOffset += count;
        if (tokenOffset == (tokens[tokenIndex].getLength() & 0xffff)) {
            return true;
        }
        return false;
    }

    private boolean isLiteralToken() {
        return tokens[tokenIndex].isLiteral();
    }

    private boolean isWhitespaceToken() {
        return tokens[tokenIndex].isWhitespace();
    }

    private boolean isEscapeToken() {
        return tokens[tokenIndex].isEscape();
    }

    /**
     * Fills charBuffer with up to 1024 decoded characters and puts a '\0' after the last one. The
     * run scanners stop on that '\0', because it is not above ' ' and ends every scan loop.
     * Returns true if any characters were produced.
     */
    final boolean fillCharBuffer() {
        if (charBuffer == null)
            charBuffer = new char[1025];
        int remaining = charBuffer.length - 1;
        int charUsed = 0;
        charPos = 0;

        do {
            // Each pass needs at least 32 free slots. Otherwise the buffer is treated as full and
            // returned as it is.
            if (remaining < 32)
                break;
            int oldBufferCount = 0;
            int oldCharCount = 0;
            boolean reset = false;
            // Staged whitespace bytes are decoded before any further token is looked at, so output
            // order follows token order.
            if (bufferCount != 0 || bufferOffset != 0) {
                Decoder decoder = selectDecoder();
                boolean flush = isDecodableToken(tokenIndex);
                int[] i = {oldBufferCount};
                int[] j = {oldCharCount};
                boolean[] k = {reset};
                // The one-element arrays receive the bytes used, the characters produced, and
                // whether all input was converted. If conversion is not complete, the output ran
                // out of room and the call returns now, leaving the rest staged for the next fill.
                decoder.convert(outBuffer, bufferOffset, bufferCount, charBuffer, charUsed, remaining, flush, i, j, k);
                oldBufferCount = i[0];
                oldCharCount = j[0];
                reset = k[0];
                charUsed += oldCharCount;
                remaining -= oldCharCount;
                bufferOffset += oldBufferCount;
                bufferCount -= oldBufferCount;
                if (!reset) {
                    charsAvailable = charUsed;
                    charBuffer[charsAvailable] = '\0';
                    if (charUsed != 0) {
                        return true;
                    }
                    return false;
                } else {
                    // All staged bytes were converted, so the staging area restarts at offset 0.
                    bufferOffset = 0;
                    if (remaining < 32) {
                        charsAvailable = charUsed;
                        charBuffer[charsAvailable] = '\0';
                        if (charUsed != 0) {
                            return true;
                        }
                        return false;
                    }
                }
            }
            if (tokenIndex == tokenCount)
                break;
            // An index of -1 right after resetPosition, or a literal token, is stepped over here.
            // Literal tokens produce no characters at all.
            if (tokenIndex == -1 || isLiteralToken()) {
                do {
                    advanceToken();
                }
                while (tokenIndex != tokenCount && isLiteralToken());

                if (tokenIndex == tokenCount) {
                    charsAvailable = charUsed;
                    charBuffer[charsAvailable] = '\0';
                    if (charUsed != 0) {
                        return true;
                    }
                    return false;
                }
            }

            // Stages consecutive whitespace tokens, skipping literal ones in between. It stops at
            // any other token or when fillBuffer could not finish a token. The staged bytes are
            // decoded at the top of the next pass.
            if (isWhitespaceToken()) {
                do {
                    if (!isLiteralToken()) {
                        if (!isWhitespaceToken() || !fillBuffer())
                            break;
                    }
                    advanceToken();
                }
                while (tokenIndex != tokenCount);
            } else if (!isEscapeToken()) {
                int srcStart = sourceOffset + tokenOffset;
                int srcLen = (tokens[tokenIndex].getLength() & 0xffff) -
                        tokenOffset;
                Decoder decoder = selectDecoder();
                // Whether the decoder flushes pending partial sequences depends on the token after
                // this one: flush happens when it has kind 0x9000 or lies at tokenCount.
                boolean decodeFlush = isDecodableToken((tokenIndex + 1) % tokens.length);
                int[] i = {oldBufferCount};
                int[] j = {oldCharCount};
                boolean[] k = {reset};
                decoder.convert(source, srcStart, srcLen, charBuffer, charUsed, remaining, decodeFlush, i, j, k);
                oldBufferCount = i[0];
                oldCharCount = j[0];
                reset = k[0];
                charUsed += oldCharCount;
                remaining -= oldCharCount;
                // If decoding stopped early, tokenOffset keeps the partial progress, so the next
                // call resumes inside this same token instead of advancing.
                tokenOffset += oldBufferCount;
                if (!reset) {
                    charsAvailable = charUsed;
                    charBuffer[charsAvailable] = '\0';
                    if (charUsed != 0) {
                        return true;
                    }
                    return false;
                }
                advanceToken();
            } else {
                do {
                    if (!isLiteralToken()) {
                        if (!isEscapeToken())
                            break;
                        int codePointValue = tokens[tokenIndex].getValue();
                        // An escape always needs room for a surrogate pair. With fewer than 2 free
                        // slots the loop stops and the token is written on a later fill.
                        if (remaining < 2)
                            break;
                        // Code points above 0xffff are split into a high and low surrogate. For
                        // example, 0x1F600 takes two slots and reduces remaining by 2.
                        if (codePointValue > 0xffff) {
                            charBuffer[charUsed++] = CharFlags.highSurrogate(codePointValue);
                            charBuffer[charUsed++] = CharFlags.lowSurrogate(codePointValue);
                            remaining -= 2;
                        } else {
                            charBuffer[charUsed++] = (char) codePointValue;
                            remaining--;
                        }
                    }
                    advanceToken();
                }
                while (tokenIndex != tokenCount);
            }
        } while (true);
        charsAvailable = charUsed;
        charBuffer[charsAvailable] = '\0';
        if (charUsed != 0) {
            return true;
        }
        return false;
    }

    // The last few decoders are kept in a small ring of slots; a decoder pushed out of the ring
    // is remembered in decoderCache.
    private Decoder selectDecoder() {
        if (decoderSlots == null) {
            CodepageDecoderSlot[] resultDecoderCache;
            resultDecoderCache = (CodepageDecoderSlot[]) Array.unboxing(Array.createInstance(TypeCast.typeOf(CodepageDecoderSlot.class), 4));
            decoderSlots = resultDecoderCache;
            // Starting at the last index makes the first insertion land in slot 0.
            slotIndex = resultDecoderCache.length - 1;
        }

        if (codePage == 0) {
            codePage = 1252;
        }

        if (decoderSlots[slotIndex].codePage == codePage) {
            return decoderSlots[slotIndex].decoder;
        }

        for (int index = 0; index < decoderSlots.length; index++) {
            if (decoderSlots[index].codePage == codePage) {
                slotIndex = index;
                return decoderSlots[index].decoder;
            }
        }

        Decoder resultDecoder = null;
        if (decoderCache != null) {
            if (decoderCache.containsKey(codePage))
                resultDecoder = (Decoder) decoderCache.get_Item(codePage);
        }

        if (resultDecoder == null) {
            int codePageValue;
            // Code page 42 is decoded with the encoding for 28591.
            if ((codePageValue = codePage) == 42) {
                codePageValue = 28591;
            }
            resultDecoder = CodePage.getEncodingForCodePage(codePageValue).getDecoder();
        }

        slotIndex = (slotIndex + 1) % decoderSlots.length;
        if (decoderSlots[slotIndex].decoder != null) {
            if (decoderCache == null) {
                decoderCache = new Dictionary();
            }

            // The evicted decoder is kept only if its code page has no cache entry yet. An
            // existing entry is not replaced.
            if (!decoderCache.containsKey(decoderSlots[slotIndex].codePage))
                decoderCache.set_Item(decoderSlots[slotIndex].codePage, decoderSlots[slotIndex].decoder);
        }

        decoderSlots[slotIndex].decoder = resultDecoder;
        decoderSlots[slotIndex].codePage = codePage;
        return resultDecoder;
    }

    /**
     * Sets the layout and the number of tokens to read, which may be fewer than the array holds,
     * then rewinds the position. Reading restarts at startOffset.
     */
    final void setLayout(int width, int count, int start, int pad) {
        lineWidth = width;
        startOffset = start;
        padding = pad;
        tokenCount = count;
        resetPosition();
    }

    /**
     * Moves sourceOffset past the token being left (low 16 bits of its length) and clears
     * tokenOffset. Index -1 adds nothing, so the first call lands on token 0 at startOffset.
     */
    final void advanceToken() {
        if (tokenIndex >= 0) {
            sourceOffset += tokens[tokenIndex].getLength() & 0xffff;
        }

        tokenOffset = 0;
        tokenIndex++;
    }

    /**
     * Scans one run starting at charPos and records its kind in flags, its start in tokenStart and
     * its length in lastLength. It refills the buffer first if empty and returns false only when
     * no characters remain. For example, in "ab  c" the first call gives a word run of length 2
     * and the next gives a space run of length 2.
     */
    final boolean advanceRun() {
        if (charsAvailable == 0) {
            if (!fillCharBuffer()) {
                return false;
            }
        }

        char charKind = charBuffer[charPos];
        tokenStart = charPos;
        if (charKind > ' ' && charKind != 0xa0) {
            flags = 3 << 28;
            do {
                charKind = charBuffer[++charPos];
            } while (charKind > ' ' && charKind != 0xa0);
        } else {
            switch (charKind) {
                case 160:
                    // With a nonzero mode, a no-break space starts a word-like run. Otherwise
                    // consecutive no-break spaces form a run of their own.
                    if (nbspMode != 0) {
                        flags = 3 << 28;
                        do {
                            charKind = charBuffer[++charPos];
                        } while (charKind > ' ' && charKind != 0xa0);
                    } else {
                        flags = (5 << 27);
                        do {
                            charKind = charBuffer[++charPos];
                        } while (charKind == 0xa0);
                    }
                    break;

                // Any other control character starts a run that extends while CharFlags.hasFlag2
                // holds for the following characters.
                default:
                    flags = (3 << 28);

                    do {
                        charKind = charBuffer[++charPos];
                    } while (CharFlags.hasFlag2(CharFlags.longOf(charKind)));
                    break;

                case 32:
                    flags = (1 << 27);

                    do {
                        charKind = charBuffer[++charPos];
                    } while (charKind == ' ');
                    break;

                // Tabs, line feeds and other breaking whitespace are grouped until a plain space
                // or a character that is not whitespace.
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                    flags = 1 << 29;

                    do {
                        charKind = charBuffer[++charPos];
                    } while (CharacterUtils.isWhiteSpace(charKind) && charKind != ' ');
                    break;
            }
        }

        // charsAvailable shrinks by the run length, so it reaches 0 exactly at the '\0' terminator
        // and triggers a refill.
        lastLength = charPos - tokenStart;
        charsAvailable -= lastLength;
        return true;
    }

    /**
     * True when the index is at tokenCount or the token has kind 0x9000. Callers pass the result
     * as the decoder's flush flag.
     */
    private boolean isDecodableToken(int tokenType) {
        if (tokenType == tokenCount) {
            return true;
        }

        if (tokens[tokenType].getKind() != 0x9000) {
            return false;
        }

        return true;
    }

    /**
     * Writes all remaining characters to the writer run by run, using the same classification as
     * advanceRun. Break-type whitespace collapses to a single space. No-break spaces are written
     * as plain spaces when suppressWhitespace is set, and as no-break spaces otherwise.
     */
    void writeTo(com.aspose.email.Decoder writer, boolean suppressWhitespace) {
        int charEnd = 0;

        while (true) {
            if (charsAvailable == 0 && !fillCharBuffer()) {
                return;
            }

            char charKind;
            charEnd = charPos;
            charKind = charBuffer[charEnd];

            int index = charEnd;
            if (charKind > ' ' && charKind != 0xa0) {
                do {
                    charKind = charBuffer[++charEnd];
                } while (charKind > ' ' && charKind != 0xa0);
                writer.writeText(charBuffer, index, charEnd - index, nbspMode);
            } else {
                switch (charKind) {
                    case 160:
                        // In this mode the loop keeps going through further no-break spaces, since
                        // 0xa0 is above ' '. This differs from advanceRun.
                        if (nbspMode != 0) {
                            do {
                                charKind = charBuffer[++charEnd];
                            } while (charKind > ' ');
                            writer.writeText(charBuffer, index, charEnd - index, nbspMode);
                        } else {
                            do {
                                charKind = charBuffer[++charEnd];
                            } while (charKind == 0xa0);

                            if (suppressWhitespace) {
                                writer.writeSpaces(charEnd - index);
                            } else {
                                writer.writeNonBreakingSpaces(charEnd - index);
                            }
                        }
                        break;

                    default:
                        do {
                            charKind = charBuffer[++charEnd];
                        } while (CharFlags.hasFlag2(CharFlags.longOf(charKind)));
                        writer.writeText(charBuffer, index, charEnd - index, nbspMode);
                        break;

                    // A '\0' inside the decoded data is skipped without being written.
                    case 0:
                        charEnd++;
                        break;

                    case 32:
                        do {
                            charKind = charBuffer[++charEnd];
                        } while (charKind == ' ');

                        writer.writeSpaces(charEnd - index);
                        break;

                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                        do {
                            charKind = charBuffer[++charEnd];
                        } while (CharacterUtils.isWhiteSpace(charKind) && charKind != ' ');

                        writer.writeSpaces(1);
                        break;
                }
            }

            // Each written run is removed from the pending count. For a '\0' this is 1, for a run
            // of three spaces it is 3.
            charPos = charEnd;
            charsAvailable -= charEnd - index;
        }
    }

    /**
     * Besides rewinding, this also clears codePage, so the next decode falls back to 1252 unless
     * setEncoding is called again.
     */
    final void reset() {
        lineWidth = 0;
        startOffset = 0;
        padding = 0;
        tokenCount = 0;
        codePage = 0;
        resetPosition();
    }

    final void resetPosition() {
        charsAvailable = 0;
        charPos = 0;
        bufferCount = 0;
        bufferOffset = 0;
        tokenIndex = -1;
        sourceOffset = startOffset;
        tokenOffset = 0;
        lastLength = 0;
        tokenStart = 0;
    }

    /**
     * Code page and no-break-space mode take effect on the next decoder selection and run scan.
     */
    final void setEncoding(int cp, byte mode) {
        codePage = cp;
        nbspMode = mode;
    }

    /**
     * Kinds whose low 16 bits are 0x7000 or more map to 7. Below that, the value is shifted right
     * by 12, so 0x2005 gives 2 and 0x6fff gives 6.
     */
    static int tokenTypeOf(int raw) {
        if ((raw & 0xffff) >= 0x7000) {
            return 7;
        }

        return raw >> 12;
    }

    /**
     * Passes every remaining decoded character to the transformer, one buffer fill at a time, and
     * returns the total count. For example, fills of 1024 and 10 characters return 1034.
     */
    int drainTo(Transform transformer) {
        int totalConsumed = 0;

        while (charsAvailable != 0 || fillCharBuffer()) {
            transformer.writeChars(charBuffer, charPos, charsAvailable);
            totalConsumed += charsAvailable;
            charPos = 0;
            charsAvailable = 0;
        }
        return totalConsumed;
    }

    final char[] getCharBuffer() {
        return charBuffer;
    }

    final int getTokenIndex() {
        return tokenIndex;
    }

    final long getFlags() {
        return flags;
    }

    final int getLastLength() {
        return lastLength;
    }

    final int getTokenStart() {
        return tokenStart;
    }

    final int getLineWidth() {
        return lineWidth;
    }

    final boolean hasNoTokens() {
        if (tokenCount == 0) {
            return true;
        }

        return false;
    }

    final boolean isAtEnd() {
        // Only at the end when no decoded characters, no staged bytes and no further tokens are
        // left.
        if (charsAvailable == 0 && bufferCount == 0 && tokenIndex == tokenCount) {
            return true;
        }

        return false;
    }

    /**
     * The cursor and readers made here receive this instance, so they read the decoding position
     * held in its fields.
     */
    final TextCursor createCursor() {
        return new TextCursor(this);
    }

    final FileStat[] getTokens() {
        return tokens;
    }

    final void setSuppressPadding(boolean value) {
        suppressPadding = value;
    }

    final CharBlockReader createCharReader() {
        return new CharBlockReader(this);
    }

    final TokenReader createTokenReader() {
        return new TokenReader(this);
    }

    final byte getMode() {
        return nbspMode;
    }
}
