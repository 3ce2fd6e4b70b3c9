package com.aspose.email;

import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;

class LineScanner
{
    protected char[] buffer;
    protected boolean streaming;
    protected int pos;
    protected CharChunkSource source;
    protected int limit;
    protected int mark;
    protected int breakLength = 1;
    protected boolean atEnd;
    protected boolean atLineStart = true;
    protected int nextDepth;
    protected int lastDepth;
    protected TokenMachine machine;
    protected boolean plainText = true;
    protected boolean lenient;
    protected boolean pendingBreak;
    protected boolean pendingSpace;
    protected int runWidth;
    protected CompiledRoutine rootState;

    public LineScanner(CharChunkSource stream, boolean streaming, boolean lenient, int capacity)
    {
        this.source = stream;
        machine = new TokenMachine(null, capacity);
        rootState = machine.getRoot();
        this.streaming = streaming;
        this.lenient = lenient;
    }

    private void dispatchToken(long id, int start, int end)
    {
        if (!(streaming))
        {
            machine.addToken(id, start, end);
        }
        else
        {
            handleToken(id, start, end);
        }
    }

    private void handleToken(long id, int start, int end)
    {
        if (id <= 0x18000000L)
        {
            if (id == 0x8000000L)
            {
                return;
            }
            if (id != 0x10000000L)
            {
                if (id != 0x18000000L)
                {
                    return;
                }
                // tab run
                if (runWidth == 0 && lastDepth != nextDepth)
                {
                    machine.addMarker(0xA000000L, start, nextDepth);
                    lastDepth = nextDepth;
                }
                machine.addToken(id, start, end);
                runWidth += end - start;
                pendingSpace = false;
                plainText = false;
                atLineStart = false;
                return;
            }
            // line break
            if (pendingSpace && (!(plainText) || runWidth != 3))
            {
                pendingBreak = true;
            }
            else
            {
                pendingBreak = false;
                machine.addToken(id, start, end);
            }
            runWidth = 0;
            pendingSpace = false;
            plainText = true;
            atLineStart = true;
            lastDepth = nextDepth;
            nextDepth = 0;
            return;
        }
        switch ((int)id)
        {
            case 0x20000000:
                if (runWidth == 0 && atLineStart)
                {
                    start++;
                    machine.step((1), start);
                    if (pendingBreak && lastDepth != nextDepth)
                    {
                        machine.insertToken(0x10000000L, start, start, 10);
                        machine.addMarker(0xA000000L, start, nextDepth);
                        lastDepth = nextDepth;
                    }
                }
                atLineStart = false;
                if (start != end)
                {
                    if (runWidth == 0 && lastDepth != nextDepth)
                    {
                        machine.addMarker(0xA000000L, start, nextDepth);
                        lastDepth = nextDepth;
                    }
                    runWidth += end - start;
                    pendingSpace = true;
                    machine.addToken(id, start, end);

                    if (runWidth != 3 || (end - start) != 1)
                    {
                        plainText = false;
                    }
                }
                return;
            case 0x28000000:
            case 0x30000000:
                if (atLineStart)
                {
                    // leading '>' characters give the quote depth
                    while (start != end && buffer[start] == '>')
                    {
                        nextDepth++;
                        start++;
                    }
                    machine.step((1), start);
                    if (start != end)
                    {
                        atLineStart = false;
                        if (pendingBreak && lastDepth != nextDepth)
                        {
                            machine.insertToken(0x10000000L, start, start, 10);
                            pendingBreak = false;
                        }
                    }
                }

                if (start == end)
                {
                    return;
                }
                if (runWidth == 0 && lastDepth != nextDepth)
                {
                    machine.addMarker(0xA000000L, start, nextDepth);
                    lastDepth = nextDepth;
                }
                machine.addToken(id, start, end);
                runWidth += end - start;
                pendingSpace = false;

                if (runWidth > 2 || buffer[start] != '-' || (end - start) == 2 && buffer[start + 1] != '-')
                {
                    plainText = false;
                }
                return;
            default:
                return;
        }
    }

    public final int nextToken()
    {
        if (machine.hasPending())
        {
            source.advance(pos - mark);
            mark = pos;
            machine.clear();
        }

        Scan:
        while (true)
        {
            boolean bufferWasShort = true;
            do
            {
                if (pos + breakLength <= limit)
                {
                    bufferWasShort = false;
                    break;
                }
                if (atEnd)
                {
                    break;
                }
                char[][] bufferRef =
                        new char[][] {
                            buffer
                        };
                int[] markRef = new int[] { mark };
                int[] posRef = new int[] { pos };
                int[] limitRef = new int[] { limit };
                boolean loaded = source.decodeChars(bufferRef, markRef, posRef, limitRef);
                buffer = bufferRef[0];
                mark = markRef[0];
                pos = posRef[0];
                limit = limitRef[0];
                if (!(loaded))
                {
                    return 0;
                }
                machine.setBuffer(buffer, mark);
                CharStreamDecoder decoder = TypeCast.asType(source, CharStreamDecoder.class);
                if (decoder != null && decoder.getDetected())
                {
                    decoder.setDetected(false);
                    return machine.raise((3), decoder.getEncoding().getCodePage());
                }

                if (source.isFinished())
                {
                    atEnd = true;
                }
            }
            while (!atEnd && limit - mark < source.getCount());

            char ch;
            long flags;
            if (CharFlags.isEmptyMask(flags = CharFlags.longOf(ch = buffer[pos])) || breakLength > 1)
            {
                while (CharFlags.isEmptyMask(flags) && pos < limit)
                {
                    ch = buffer[++pos];
                    flags = CharFlags.longOf(ch);
                }

                if (breakLength > 1 && pos + 1 < limit)
                {
                    int k = pos + 1;
                    int i = pos + 1;
                    for (; k < limit && i < pos + breakLength; k++)
                    {
                        char next;
                        if (CharFlags.isEmptyMask(CharFlags.longOf(next = buffer[k])))
                        {
                            continue;
                        }
                        if (k != i)
                        {
                            buffer[i] = next;
                            buffer[k] = (char)0;
                        }
                        i++;
                    }

                    if (k == limit && pos + breakLength > i)
                    {
                        Array.copy(Array.boxing(buffer), pos, Array.boxing(buffer), (limit - (i - pos)), i - pos);
                        pos = limit - (i - pos);
                        source.advance(pos - mark);
                        mark = pos;
                    }
                }

                if (pos + breakLength > limit)
                {
                    if (!(bufferWasShort))
                    {
                        continue;
                    }

                    if (pos == limit && !machine.isOpen() && atEnd)
                    {
                        return machine.finish((1));
                    }
                }
                breakLength = 1;
            }

            int start = pos;
            machine.begin(start);

            while (machine.step((9), start))
            {
                while (CharFlags.isIgnorable(flags))
                {
                    ch = buffer[++pos];
                    flags = CharFlags.longOf(ch);
                }

                if (CharFlags.isWordStart(flags))
                {
                    if (pos != start)
                    {
                        dispatchToken(0x30000000L, start, pos);
                    }

                    int runStart = pos;
                    do
                    {
                        pos++;
                        ch = buffer[pos];
                        flags = CharFlags.longOf(ch);
                    }
                    while (CharFlags.isWordChar(flags));
                    dispatchToken(0x30000000L, runStart, pos);
                }
                else if (CharFlags.isWhitespace(flags))
                {
                    if (pos != start)
                    {
                        dispatchToken((0x30000000L), start, pos);
                    }

                    int runStart = pos;
                    char following;
                    long followingFlags;
                    // a single space before non-whitespace
                    if (ch == ' ' && !CharFlags.isWhitespace(followingFlags = CharFlags.longOf(following = buffer[pos + 1])))
                    {
                        ch = following;
                        flags = followingFlags;
                        pos++;
                        dispatchToken((0x8000000L), runStart, pos);
                        start = pos;
                        continue;
                    }

                    scanWhitespace(ch);
                    if (breakLength > 1)
                    {
                        if (rootState.isIncomplete())
                        {
                            machine.clear();
                            source.advance(pos - mark);
                            mark = pos;
                            continue Scan;
                        }

                        machine.commit();
                        return rootState.getResult();
                    }

                    ch = buffer[pos];
                    flags = CharFlags.longOf(ch);
                }
                else if (CharFlags.isWordChar(flags))
                {
                    if (pos != start)
                    {
                        dispatchToken((0x30000000L), start, pos);
                    }

                    int runStart = pos;
                    do
                    {
                        pos++;
                        ch = buffer[pos];
                        flags = CharFlags.longOf(ch);
                    }
                    while (CharFlags.isWordChar(flags));

                    dispatchToken((0x28000000L), runStart, pos);
                }
                else
                {
                    if (pos != start)
                    {
                        dispatchToken((0x30000000L), start, pos);
                    }

                    if (pos >= limit)
                    {
                        if (rootState.isIncomplete())
                        {
                            machine.clear();
                            source.advance(pos - mark);
                            mark = pos;
                            continue Scan;
                        }

                        machine.commit();
                        return rootState.getResult();
                    }

                    do
                    {
                        pos++;
                        ch = buffer[pos];
                        flags = CharFlags.longOf(ch);
                    }
                    while (CharFlags.isEmptyMask(flags) && pos < limit);
                }
                start = pos;
            }

            if (!(rootState.isIncomplete()))
            {
                machine.commit();
                return rootState.getResult();
            }

            machine.clear();
            source.advance(pos - mark);
            mark = pos;
        }
    }

    private void scanWhitespace(char ch)
    {
        long flags;
        int start = pos;

        do
        {
            switch ((int)ch)
            {
                case 0x9:
                    do
                    {
                        pos++;
                        ch = buffer[pos];
                    }
                    while (ch == '\t');
                    dispatchToken(0x18000000L, start, pos);
                    break;
                case 0xA:
                    pos++;
                    ch = buffer[pos];
                    dispatchToken(0x10000000L, start, pos);
                    break;
                case 0xD:
                    if (buffer[pos + 1] == (char)10)
                    {
                        pos++;
                        pos++;
                        ch = buffer[pos];
                        dispatchToken(0x10000000L, start, pos);
                        break;
                    }

                    // the next character is not usable yet: ask for two characters and rescan
                    if (CharFlags.isEmptyMask(CharFlags.longOf(buffer[pos + 1])) && (!(atEnd) || pos + 1 < limit))
                    {
                        breakLength = 2;
                        break;
                    }

                    pos++;
                    ch = buffer[pos];
                    dispatchToken(0x10000000L, start, pos);
                    break;
                case 0x20:
                    do
                    {
                        pos++;
                        ch = buffer[pos];
                    }
                    while (ch == ' ');

                    dispatchToken((0x8000000L), start, pos);
                    break;
                default:
                    do
                    {
                        pos++;
                        ch = buffer[pos];
                    }
                    while (ch == '\u000b' || ch == '\f');

                    dispatchToken((0x20000000L), start, pos);
                    break;
            }
            flags = CharFlags.longOf(ch);
            start = pos;
        }
        while (CharFlags.isWhitespace(flags) && machine.step((4), start) && breakLength == 1);
    }

    public final CompiledRoutine getRootState()
    {
        return rootState;
    }
}
