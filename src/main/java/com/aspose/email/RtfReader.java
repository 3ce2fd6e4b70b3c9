package com.aspose.email;

import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.List;

class RtfReader
{
    private int pendingWidth;
    protected byte defaultFont;
    private int pendingCount;
    protected byte symbolFlag;
    protected int codePage;
    protected byte fontIndex;
    protected int defaultCodePage;
    private boolean atEnd;
    private boolean inGroupStart;
    protected boolean pendingHighByte;
    private byte codePageFlags;
    private final byte[] buffer;
    private int dataEnd;
    private int position;
    private int windowStart;
    protected FileStat output = new FileStat();
    private boolean textDone = false;
    List pendingText;

    RtfReader(int requestedSize)
    {
        // The capacity is capped at 32767 bytes, plus one byte for the 0 sentinel that appendBytes
        // writes at dataEnd. For example, a request of 100000 gives a 32768-byte array, of which
        // 32767 bytes can hold data.
        this.buffer = new byte[1 + MathUtil.min(32767, requestedSize)];
        this.reset();
    }

    /**
     * A code page of 0 in the low 16 bits means none has been chosen. The default code page is
     * used, or 1252 when that is also 0, always with font index 0.
     */
    private void ensureCodePage()
    {
        if ((this.codePage & 65535) == 0)
        {
            this.setCodePage((this.defaultCodePage & 65535) == 0 ? 1252 : (this.defaultCodePage & 65535), (byte)0);
        }
    }

    /**
     * Compaction happens only when compact is set, windowStart is past 0, and either fewer than
     * 128 bytes lie after windowStart or fewer than 128 bytes of room remain. Example: with length
     * 32768, windowStart 30000 and dataEnd 32700, the 2700 live bytes move to 0 and position drops
     * by 30000. The write offset, 2700, goes to res[0], and 30067 is returned as free space,
     * leaving out the sentinel byte.
     */
    final int prepareBuffer(boolean compact, int[] res)
    {
        if (compact && this.windowStart != 0 && (this.dataEnd - this.windowStart < 128 || this.dataEnd + 128 > this.buffer.length - 1))
        {
            if (this.dataEnd != this.windowStart)
            {
                ArrayCopier.copy(Array.boxing(this.buffer), this.windowStart, Array.boxing(this.buffer), 0, this.dataEnd - this.windowStart);
            }
            // Both indexes shift with the copied bytes so they still point at the same data.
            this.position -= this.windowStart;
            this.dataEnd -= this.windowStart;
            this.windowStart = 0;
        }
        res[0] = this.dataEnd;
        return this.buffer.length - 1 - this.dataEnd;
    }

    /**
     * The constructor and callers use this to clear the tokenizer state. dataEnd, atEnd,
     * pendingText and textDone are left as they are.
     */
    protected final void reset()
    {
        this.windowStart = 0;
        this.position = 0;
        this.defaultFont = 1;
        this.inGroupStart = false;
        this.pendingCount = 0;
        this.pendingWidth = 0;
        this.defaultCodePage = 0;
        this.codePage = 0;
        this.fontIndex = 0;
        this.codePageFlags = 0;
        this.pendingHighByte = false;
        this.symbolFlag = 9;
        this.output.clear();
    }

    // Finds the table entry whose word matches the buffer bytes, searching the hash bucket.
    private short lookupControlWord(short shortID, int offset, int length)
    {
        short id;
        // emptyShorts maps a hash to the first entry of its bucket, and 0 there means no word has
        // that hash. Callers then read entry 0.
        if ((id = CodeTable.emptyShorts[shortID]) != 0)
        {
            boolean match = false;
            // Entry 332 is compared before the bucket walk, only on its characters from index 1 up
            // to the name length, and only when the bucket begins at 263.
            if (id == 263 && CodeTable.entries[332].word.length() >= length)
            {
                int i;
                for (i = 1; i < length && CodeTable.entries[332].word.charAt(i) == (this.buffer[offset + i] & 255); i++){}
                if (i == length)
                {
                    return 332;
                }
            }
            // The walk relies on entries with equal hash being stored next to each other, and
            // stops at the first entry with another hash or at the end of the table.
            do
            {
                if (CodeTable.entries[id].word.length() == length && CodeTable.entries[id].word.charAt(0) == (this.buffer[offset] & 255))
                {
                    int i;
                    for (i = 1; i < length && CodeTable.entries[id].word.charAt(i) == (this.buffer[offset + i] & 255); i++){}
                    if (i == length)
                    {
                        match = true;
                        break;
                    }
                }
            }
            while (++id < Array.boxing(CodeTable.entries).getLength() && CodeTable.entries[id].hash == shortID);
            if (!match)
            {
                id = 0;
            }
        }
        return id;
    }

    /**
     * Called with position on the backslash and startChar as the first ASCII letter. It reads the
     * letters, an optional '-' and digits as the parameter, and then one optional space delimiter.
     * The result is written to output and position moves past it. It returns false without moving
     * position when the word reaches the sentinel before the input is complete, so the whole word
     * is parsed again once more bytes arrive.
     */
    private boolean readControlWord(byte startChar)
    {
        MutableText name = new MutableText();
        int nameLength, index;
        byte b;
        short hash;
        index = this.position + 1;
        hash = 0;
        b = startChar;
        do
        {
            name.appendChar((char)(b & 255));
            hash = CodeTable.mixIndex(hash, b);
        } while ((((b = this.buffer[++index]) & 255) >= 65 && (b & 255) <= 90) || ((b & 255) >= 97 && (b & 255) <= 122));
        // Hash 223 starts a new pendingText collection, and hash 111 adds a tab to an existing
        // one. No lookup is needed, because only the hash is tested.
        if (hash == 223)
        {
            this.pendingText = new List();
            this.textDone = false;
        }
        if (hash == 111 && this.pendingText != null)
        {
            this.pendingText.addItem('\t');
        }
        nameLength = index - (this.position + 1);
        int negative, value;
        negative = 0;
        boolean hasValue;
        hasValue = false;
        value = 0;
        if (b == 45)
        {
            hasValue = true;
            negative = 1;
            b = this.buffer[++index];
        }
        if ((b & 255) >= 48 && (b & 255) <= 57)
        {
            hasValue = true;
            do
            {
                value = value * 10 + ((b & 255) - 48);
            } while ((((b = this.buffer[++index]) & 255) >= 48 && (b & 255) <= 57));
            if (negative != 0)
            {
                value = -value;
            }
        }
        // A control word may span at most 128 bytes from its backslash. A longer one is cut at
        // position+127, its parameter becomes 0 and its name is trimmed to fit.
        if (index > this.position + 128 - 1)
        {
            index = this.position + 128 - 1;
            b = this.buffer[index];
            value = 0;
            nameLength = MathUtil.min(nameLength, index - (this.position + 1));
        }
        // The space delimiter belongs to the control word. Otherwise, stopping on the sentinel at
        // dataEnd while more input is expected means the word may be incomplete.
        if (b == '\u0020')
        {
            index++;
        }
        else if (b == 0 && index == this.dataEnd && !this.atEnd)
        {
            return false;
        }
        int skipCount;
        skipCount = 0;
        // A one-letter name 'U' or 'u' is a Unicode escape. After it, the low byte of defaultFont
        // gives how many following characters are skipped.
        if (nameLength == 1 && ((this.buffer[this.position + 1] & -1) == 85 || (this.buffer[this.position + 1] & -1) == 117))
        {
            skipCount = this.defaultFont & 255;
            if (value < 0)
            {
                // A negative parameter is read as unsigned 16-bit. For example, -4064 becomes
                // 61472.
                value = value & 65535;
            }
            else if (value > 1114111)
            {
                value = 63;
            }
            // When symbolFlag is 10, values from 61440 to 61695 are moved down. For example, 61472
            // becomes 32.
            if (this.symbolFlag == 10 && 61440 <= value && value <= 61695)
            {
                value -= 61440;
            }
            if (value == 0)
            {
                value = 32;
            }
        }
        else
        {
            short id;
            id = this.lookupControlWord(hash, this.position + 1, nameLength);
            // A mappedChar of 0 means the entry is a command rather than a character, and a
            // missing parameter takes the entry's default.
            if (CodeTable.entries[id].mappedChar == 0)
            {
                if (!hasValue)
                {
                    value = CodeTable.entries[id].defaultValue;
                }
                if (id == 46)
                {
                    // Entry 46 starts a run of raw bytes of this length, which readNext then emits
                    // in chunks. A negative or zero parameter starts none.
                    this.pendingWidth = value > 0 ? value : 0;
                }
                boolean counted;
                // When raw bytes follow, the pending skip is not consumed here. readNext takes one
                // off pendingCount once the raw run has ended instead.
                counted = (id != 46 || this.pendingWidth == 0) && this.consumeDepth(1);
                this.output.setFromTypeBits(id, value, index - this.position, counted, this.inGroupStart);
                this.position = index;
                return true;
            }
            value = CodeTable.entries[id].mappedChar;
        }
        this.output.set(36864, index - this.position, value, this.consumeDepth(1), CharFlags.isHighSurrogate((char)value));
        this.position = index;
        this.pendingCount += skipCount;
        return true;
    }

    /**
     * Called with position on a backslash. It handles the two-byte escapes, \'hh hex bytes, and
     * hands letters to readControlWord. It returns false when the bytes needed are not yet in the
     * buffer and input is not complete.
     */
    private boolean readEscape()
    {
        // A backslash as the last byte is emitted alone once input has ended, and waits for more
        // bytes otherwise.
        if (1 == this.dataEnd - this.position)
        {
            if (this.atEnd)
            {
                this.output.set(28672, 1, 0, this.consumeDepth(1), false);
                this.position++;
                return true;
            }
            return false;
        }
        byte b = this.buffer[this.position + 1];
        int code;
        switch ((char)(b & 255))
        {
            // A backslash before CR or LF becomes command entry 67 with a two-byte token.
            case 10:
            case 13:
                this.pendingHighByte = false;
                this.output.setFromTypeBits((short)67, 0, 2, this.consumeDepth(1), this.inGroupStart);
                this.position += 2;
                return true;
            case 39:
                this.ensureCodePage();
                // \'hh needs four bytes. At the end of input a short one degrades to a lone
                // one-byte backslash token.
                if (this.dataEnd - this.position < 4)
                {
                    if (!this.atEnd)
                    {
                        return false;
                    }
                    this.output.set(28672, 1, 0, this.consumeDepth(1), false);
                    this.position++;
                    this.pendingHighByte = false;
                    return true;
                }
                // A result above 255 is replaced by 63. When a trailing byte was expected instead,
                // only the backslash is emitted, so the remaining bytes are read again as text.
                if ((code = BufferReader.parseHexByte(this.buffer[this.position + 2], this.buffer[this.position + 3])) > 255)
                {
                    if (this.pendingHighByte)
                    {
                        this.pendingHighByte = false;
                        this.output.set(28672, 1, 0, this.consumeDepth(1), false);
                        this.position++;
                        return true;
                    }
                    code = 63;
                }
                else
                {
                    // A hex CR or LF that is not a trailing byte is treated like
                    // backslash-newline, but with a four-byte token.
                    if ((code == '\r' || code == '\n') && !this.pendingHighByte)
                    {
                        this.output.setFromTypeBits((short)67, 0, 4, this.consumeDepth(1), this.inGroupStart);
                        this.position += 4;
                        return true;
                    }
                    // Under code page 20127, bytes from 128 to 252 are passed on as character
                    // tokens with their code unchanged, and no lead-byte tracking is done.
                    if ((this.codePage & 65535) == 20127 && code >= 128 && code <= 252 && !this.pendingHighByte)
                    {
                        this.output.set(36864, 4, code, this.consumeDepth(1), this.pendingHighByte);
                        this.position += 4;
                        return true;
                    }
                    if (code == 0)
                    {
                        code = 32;
                    }
                    // The flag is set only when this byte is a lead byte of the current code page
                    // and the previous byte was not one. A lead byte therefore sets it and its
                    // trailing byte clears it.
                    this.pendingHighByte = !this.pendingHighByte && CharFlags.hasMaskBit((byte)code, this.codePageFlags);
                }
                this.output.set(32768, 4, code, this.consumeDepth(1), this.pendingHighByte);
                this.position += 4;
                return true;
            case 45:
                this.ensureCodePage();
                this.pendingHighByte = false;
                // These escapes produce fixed character codes: '-' gives 173, '_' gives 8209 and
                // '~' gives 160.
                this.output.set(36864, 2, 173, this.consumeDepth(1), false);
                this.position += 2;
                return true;
            case 58:
                this.pendingHighByte = false;
                this.output.setFromTypeBits((short)3, 0, 2, this.consumeDepth(1), this.inGroupStart);
                this.position += 2;
                return true;
            case 92:
            case 123:
            case 125:
                // An escaped backslash or brace is emitted as that literal byte through the common
                // text path below.
                code = b & 255;
                break;
            case 95:
                this.ensureCodePage();
                this.pendingHighByte = false;
                this.output.set(36864, 2, 8209, this.consumeDepth(1), false);
                this.position += 2;
                return true;
            case 124:
                this.pendingHighByte = false;
                this.output.setFromTypeBits((short)2, 0, 2, this.consumeDepth(1), this.inGroupStart);
                this.position += 2;
                return true;
            case 126:
                this.ensureCodePage();
                this.pendingHighByte = false;
                this.output.set(36864, 2, 160, this.consumeDepth(1), false);
                this.position += 2;
                return true;
            case 42:
                this.pendingHighByte = false;
                this.output.setFromTypeBits((short)1, 0, 2, this.consumeDepth(1), this.inGroupStart);
                this.position += 2;
                return true;
            case 9:
                this.pendingHighByte = false;
                this.output.setFromTypeBits((short)125, 0, 2, this.consumeDepth(1), this.inGroupStart);
                this.position += 2;
                return true;
            default:
                // CharFlags flag 8 marks the bytes that start a control word. Any other escaped
                // byte is emitted as itself, with 0 turned into a space.
                if (CharFlags.hasFlag8(CharFlags.longAt(b)))
                {
                    this.pendingHighByte = false;
                    return this.readControlWord(b);
                }
                if ((code = b & 255) == 0)
                {
                    code = 32;
                }
                break;
        }
        this.ensureCodePage();
        this.pendingHighByte = !this.pendingHighByte && CharFlags.hasMaskBit((byte)code, this.codePageFlags);
        this.output.set(32768, 2, code, this.consumeDepth(1), this.pendingHighByte);
        this.position += 2;
        return true;
    }

    /**
     * The parameter is the number of bytes or characters to take off the skip count. The result
     * tells whether a skip was active before this call. Example: with pendingCount 1,
     * consumeDepth(1) returns true and leaves 0.
     */
    private boolean consumeDepth(int groupId)
    {
        if (this.pendingCount != 0)
        {
            this.pendingCount -= groupId;
            return true;
        }
        return false;
    }

    /**
     * Produces exactly one token in output per call and returns true. It returns false only when
     * the buffer holds too little to finish a token and atEnd is not set. Once all data is
     * consumed and atEnd is set, every call repeats the end token.
     */
    boolean readNext()
    {
        if (this.dataEnd == this.position)
        {
            if (this.atEnd)
            {
                this.output.set(4096, 0, 0);
                return true;
            }
            return false;
        }
        if (this.pendingWidth != 0)
        {
            // Raw bytes pass through in chunks. Example: with pendingWidth 500 and 200 bytes
            // buffered, a 200-byte token is emitted and 300 remain.
            int fileType = MathUtil.min(this.dataEnd - this.position, this.pendingWidth);
            this.output.set(16384, fileType, 0, this.pendingCount != 0, false);
            this.pendingWidth -= fileType;
            this.position += fileType;
            if (this.pendingWidth == 0 && this.pendingCount != 0)
            {
                this.pendingCount--;
            }
            return true;
        }
        int startOffset;
        byte b;
        startOffset = this.position;
        switch (b = this.buffer[startOffset])
        {
            case 92:
                if (this.readEscape())
                {
                    this.inGroupStart = false;
                    return true;
                }
                return false;
            case 13:
            case 10:
                byte next;
                // A run of CR and LF bytes becomes one token, and the sentinel byte ends the loop
                // at dataEnd.
                while ((next = this.buffer[++startOffset]) == 13 || next == 10){}
                this.output.set(0, startOffset - this.position, 0, false, false);
                this.position = startOffset;
                return true;
            case 123:
                // Braces and tabs are structural only when no trailing byte is expected. Otherwise
                // they fall through to readText as part of a double-byte character.
                if (!this.pendingHighByte)
                {
                    this.output.set(8192, 1, 0);
                    this.position++;
                    this.inGroupStart = true;
                    // A group boundary cancels any remaining skip count.
                    this.pendingCount = 0;
                    return true;
                }
                break;
            case 125:
                if (!this.pendingHighByte)
                {
                    this.output.set(12288, 1, 0);
                    this.position++;
                    this.inGroupStart = false;
                    this.pendingCount = 0;
                    return true;
                }
                break;
            case 9:
                if (!this.pendingHighByte)
                {
                    this.output.setFromTypeBits((short)125, 0, 1, this.consumeDepth(1), this.inGroupStart);
                    this.position++;
                    this.inGroupStart = false;
                    return true;
                }
                break;
        }
        this.ensureCodePage();
        this.inGroupStart = false;
        return this.readText();
    }

    private boolean readText()
    {
        // When a skip is active, limit caps the run so it ends where the count runs out. Example:
        // pendingCount 2 at position 10 gives limit 12.
        int startOffset, limit;
        boolean consumed;
        startOffset = this.position;
        limit = this.dataEnd;
        byte b = this.buffer[startOffset];
        if (this.pendingCount != 0)
        {
            limit = MathUtil.min(limit, startOffset + this.pendingCount);
        }
        if (b == 0)
        {
            this.pendingHighByte = false;
            byte next;
            // Zero bytes are grouped into one token, stopping at the first non-zero byte or at
            // limit.
            while ((next = this.buffer[++startOffset]) == 0 && startOffset != limit){}
            boolean depthStart;
            depthStart = this.consumeDepth(startOffset - this.position);
            this.output.set(40960, startOffset - this.position, 0, depthStart, this.pendingHighByte);
            this.position = startOffset;
            return true;
        }
        // Zero flags means a single-byte code page, so no lead-byte tracking is needed.
        if ((this.codePageFlags & 255) == 0)
        {
            this.pendingHighByte = false;
            long flags;
            boolean depth;
            if (this.pendingCount != 0)
            {
                do
                {
                    b = this.buffer[++startOffset];
                }
                while ((startOffset != limit) && !endsTextRun(flags = CharFlags.longAt(b)));
                depth = this.consumeDepth(startOffset - this.position);
            }
            else
            {
                // Only the first text run outside a skip is collected into pendingText. CR, LF, backslash
                // and braces are left out.
                if (this.pendingText != null && !this.textDone)
                {
                    this.pendingText.addItem((char)(this.buffer[startOffset] & 255));
                }
                // This loop needs no limit check, because the sentinel at dataEnd always ends the
                // run.
                do
                {
                    b = this.buffer[++startOffset];
                    if (this.pendingText != null && !this.textDone && (b & -1) != 13 && (b & -1) != 10 && (b & -1) != 92 && (b & -1) != 123 && (b & -1) != 125)
                    {
                        this.pendingText.addItem((char)(b & 255));
                    }
                }
                while (!endsTextRun(CharFlags.longAt(b)));
                depth = false;
                // textDone is set after any non-skipped run, even when pendingText is null.
                this.textDone = true;
            }
            this.output.set(28672, startOffset - this.position, 0, depth, this.pendingHighByte);
            this.position = startOffset;
            return true;
        }
        do
        {
            // Lead-byte state is updated for each byte, so a run may end only after a complete
            // character.
            this.pendingHighByte = !this.pendingHighByte && CharFlags.hasMaskBit(b, this.codePageFlags);
            long charClass = CharFlags.longAt(b = this.buffer[++startOffset]);
            if ((startOffset == limit) || endsTextRun(charClass))
            {
                if (!this.pendingHighByte)
                {
                    consumed = this.consumeDepth(startOffset - this.position);
                    this.output.set(28672, startOffset - this.position, 0, consumed, this.pendingHighByte);
                    this.position = startOffset;
                    return true;
                }
                // A brace after a lead byte is taken as its trailing byte and the run continues.
                // Reaching limit, or any other run-ending byte, leaves the lead byte unpaired.
                if (startOffset == limit || ((b != '{') && (b != '}')))
                {
                    break;
                }
            }
        }
        while (true);
        // In a run of more than one byte, the unpaired lead byte is left for the next call.
        // Example: 'A' followed by a lead byte emits only 'A'.
        if (startOffset - this.position > 1)
        {
            startOffset--;
            this.pendingHighByte = false;
        }
        else if (startOffset == limit && !this.atEnd && limit == this.dataEnd)
        {
            this.pendingHighByte = false;
            return false;
        }
        consumed = this.consumeDepth(startOffset - this.position);
        this.output.set(28672, startOffset - this.position, 0, consumed, this.pendingHighByte);
        this.position = startOffset;
        return true;
    }

    /**
     * Marks bytes before windowStart as no longer needed, so that prepareBuffer may drop them when
     * compacting.
     */
    protected final void advanceWindow(int offset)
    {
        this.windowStart += offset;
    }

    /**
     * Called after the caller has written consumed bytes at the offset from prepareBuffer. The 0
     * written after the data is the sentinel that the scanning loops stop on.
     */
    final void appendBytes(int consumed, boolean atEnd)
    {
        this.dataEnd += consumed;
        this.buffer[this.dataEnd] = 0;
        this.atEnd = atEnd;
    }

    /**
     * Code-page flags are recomputed only when the code page actually changes.
     */
    protected final void setCodePage(int codePage, byte fontIndex)
    {
        if (codePage != this.codePage)
        {
            this.codePage = codePage;
            this.codePageFlags = CharFlags.codePageFlags(codePage & 65535);
        }
        if (fontIndex != this.fontIndex)
        {
            this.fontIndex = fontIndex;
        }
    }

    final boolean isAtEnd()
    {
        return this.atEnd;
    }

    final short getState()
    {
        return this.output.getPermissions();
    }

    final int getOutputLength()
    {
        return this.output.getGroupId();
    }

    final byte[] getBuffer()
    {
        return this.buffer;
    }

    /**
     * True when fewer than 128 bytes of room remain after dataEnd. Example: length 32768 and
     * dataEnd 32640 give true.
     */
    final boolean hasRoom()
    {
        if (this.dataEnd + 128 >= this.buffer.length)
        {
            return true;
        }
        return false;
    }

    final boolean isNearEnd()
    {
        // True when fewer than 128 unread bytes remain, the same span that a single control word
        // may occupy.
        if (this.dataEnd - this.position < 128)
        {
            return true;
        }
        return false;
    }

    final int getPosition()
    {
        return this.position;
    }

    final int getWindowStart()
    {
        return this.windowStart;
    }

    final int getOutputCount()
    {
        return this.output.getFileType();
    }

    /**
     * Returns true for the character classes that end a run of plain RTF text: a backslash, a
     * brace, CR or LF, and the 0 sentinel (a byte with no class).
     */
    private static boolean endsTextRun(long characterFlags)
    {
        return characterFlags == 0L || (characterFlags & (32L | 524288L | 4294967296L)) != 0L;
    }
}
