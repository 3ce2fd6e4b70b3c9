/*
 * Drives a state machine over a char buffer that records two kinds of entry in the shared
 * PatternState: nodes, each with a left span and an optional right span, and groups, each with a
 * name span and a body span. The mode field tracks the step. For nodes, 44 and 46 mean a span has
 * been started and 45 and 47 that it has been ended, and 43 follows a commit. For groups the steps
 * are 24 to 27. Both arrays start at 16 slots and grow toward posLimit and stateLimit. nodeEnd and
 * groupEnd index the entry being built.
 */
package com.aspose.email;

import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;

class OptimalParser extends CommandWriter
{
	protected int posLimit;

	protected int stateLimit;

    /**
     * This initializer runs after the super constructor returns, so it holds the PatternState
     * passed to super; the constructor body relies on that when it fills the arrays.
     */
    protected PatternState state = (PatternState)super.getState();
   
    OptimalParser(char[] b, int maxMatches, int maxGroups, int flags)
    {
        super(new PatternState(), b, flags);
        this.posLimit = maxMatches;
        this.stateLimit = maxGroups;
        // struct arrays are created with default elements in every slot
        state.nodes = (Node2[])Array.unboxing(Array.createInstance(TypeCast.toType(Node2.class), 16));
        state.groups = (Group[])Array.unboxing(Array.createInstance(TypeCast.toType(Group.class), 16));
    }

    final void beginStream()
    {
        prepareSymbol();
        encodeLongRep(0, (short)0);
    }

    /**
     * Counts the nodes between nodeStart and nodeEnd; with posLimit 4 and nodeStart 0 it is true
     * up to nodeEnd 3.
     */
    final boolean canTakePos()
    {
        if ((state.nodeEnd - state.nodeStart) < posLimit)
            return true;
        else
            return false;
    }

    final boolean isStateBelowLimit()
    {
        if ((state.groupEnd - state.groupStart) < stateLimit)
            return true;
        else
            return false;
    }

    /**
     * Ends and commits whatever node step is in progress. From 44 the left span is ended,
     * encodeMatch moves mode to 45 and the last check then commits. From 46, encodeRep moves mode
     * to 47 and commits. 45 and 47 commit directly. The checks must stay in this order because
     * each one reads mode after the previous one has changed it.
     */
    final void finishOp()
    {
        if (mode != 20)
        {
            if (mode == 44)
            {
                state.nodes[state.nodeEnd].leftSpan.end = state.cursor.end;
            }
            else if (mode == 46)
            {
                state.nodes[state.nodeEnd].rightSpan.end = state.cursor.end;
            }
        }

        if (mode == 44)
        {
            encodeMatch(0, (short)0);
        }
        else if (mode == 46)
        {
            encodeRep();
        }

        if (mode == 45 || mode == 47)
        {
            advancePosition();
        }

        mode = 43;
        state.flags3 = (short)(state.flags3 | 6);
        finished = true;
    }

    /**
     * Commits the node at nodeEnd by adding 6 to its flags (3 becomes 7) and moves to the next
     * slot, clearing that slot only if it exists; growMatchArray enlarges the array once nodeEnd
     * reaches its length.
     */
    final void advancePosition()
    {
        state.nodes[state.nodeEnd].flags = (short)(state.nodes[state.nodeEnd].flags | 6);
        state.nodeEnd++;

        if (state.nodeEnd < state.nodes.length)
        {
            state.nodes[state.nodeEnd].flags = 0;
            state.nodes[state.nodeEnd].extraFlags = 0;
        }

        // 24, which growMatchArray sets when extraFlags was 0, becomes 128; 16 becomes 48; any
        // other value keeps its bits and gains 128.
        if (state.extraFlags == 24)
        {
            state.extraFlags = 128;
        }
        else if (state.extraFlags == 16)
        {
            state.extraFlags = 48;
        }
        else
        {
            state.extraFlags = (short)(state.extraFlags | 128);
        }

        mode = 43;
    }

    /**
     * Adds 6 to the node's extraFlags (3 from growMatchArray becomes 7); only a node whose
     * hasStrictFlags holds gets a token index, otherwise index stays 0.
     */
    final void encodeMatch(int off, short ch)
    {
        state.nodes[state.nodeEnd].leftSpan.end = state.cursor.end;
        state.nodes[state.nodeEnd].extraFlags = (short)(state.nodes[state.nodeEnd].extraFlags | 6);

        if (state.nodes[state.nodeEnd].hasStrictFlags())
        {
            state.nodes[state.nodeEnd].index = findMatchingToken(off, ch, state.nodes[state.nodeEnd].leftSpan.duplicate());
        }

        mode = 45;
    }

    /**
     * extraFlags gains 48, so a node that went through encodeMatch and beginLongMatch goes 7, 31,
     * 63.
     */
    final void encodeRep()
    {
        state.nodes[state.nodeEnd].rightSpan.end = state.cursor.end;
        state.nodes[state.nodeEnd].extraFlags = (short)(state.nodes[state.nodeEnd].extraFlags | 48);
        mode = 47;
    }

    /**
     * Any node mode (43 to 47 in the low byte) is finished first, so no half-built node is left
     * behind; then mode becomes 6 and the context's index is reset from a duplicate of its cursor.
     */
    final void flushSymbol()
    {
        if ((mode & 0xff) >= 43)
        {
            finishOp();
        }

        finished = true;
        mode = 6;
        context.index.resetFrom(context.cursor.duplicate());
    }

    final void encodeLiteralMark()
    {
        state.groups[state.groupEnd].bodySpan.end = state.cursor.end;
        mode = 27;
    }

    /**
     * Resolves the group number with findMatchingString, which returns 6, the default set by
     * prepareSymbol, when nothing matches.
     */
    final void encodeLongRep(int off, short ch)
    {
        state.groups[state.groupEnd].nameSpan.end = state.cursor.end;
        state.groups[state.groupEnd].number = findMatchingString(off, ch, state.groups[state.groupEnd].nameSpan.duplicate());
        mode = 25;
    }

    final void incrementStateIndex()
    {
        state.groupEnd++;
    }

    /**
     * Walks back from the run before context.cursor.end to the nearest run whose kind is not 0 and
     * stops there. That run is rewritten with 0 as its first value, keeping style, tag, length and
     * value, only if its tag equals markerByte. The do-while examines at least one run.
     */
    final void trimLastMatch(long markerByte)
    {
        int i = context.cursor.end;

        do
        {
            --i;
            RunEntry run;
            if(((run = context.runs[i].duplicate()).getKind() != 0))
            {
                if(markerByte == run.getTag())
                {
                    context.runs[i].set(0L, run.getStyle(), run.getTag(), run.getLength(), run.getValue());
                }

                break;
            }
        }
        while (i > 0);
    }

    /**
     * Starts at the record that indexMap gives for ch (low 16 bits, 0 meaning none) and scans on
     * while the records' code equals ch; the first record's code is not checked. It returns the
     * first record whose label has length off and matches the context at pos.offset, else 0. For
     * example, if ch maps to 10 and record 11 has code ch and a matching label of length off, the
     * result is 11.
     */
    final int findMatchingToken(int off, short ch, RunCursor pos)
    {
        int ti;

        if ((off <= 26) && (ti = CodeTable2.INSTANCE.getIndexMap()[ch] & 65535) > 0)
        {
            do
            {
                RecordStruct ct;
                if (((ct = CodeTable2.INSTANCE.getRecords()[ti]).label.length() == off) && context.regionMatches(pos.offset, ct.label, 0))
                {
                    return ti;
                }

                ti++;
            }
            while (CodeTable2.INSTANCE.getRecords()[ti].code == ch);
        }

        return 0;
    }

    final short findMatchingString(int off, short ch, RunCursor pos)
    {
        int ti;
        if (off <= 14 && (ti = CharMapTables.stateIndexTable[ch]) > 0)
        {
            do
            {
                ExtendedRecord ct;
                if ((ct = CharMapTables.stateTable[ti]).text.length() == off)
                {
                    // A position spanning one run compares the first char after ASCII lowercasing
                    // and the rest with regionMatches; for off 1 the first char alone decides.
                    if (pos.end == (pos.start + 1))
                    {
                        if (ct.text.charAt(0) == CharFlags.toLowerAscii(context.chars[pos.offset]))
                        {
                            if (off == 1 || context.regionMatches(pos.offset + 1, ct.text, 1))
                            {
                                return (short)ti;
                            }
                        }
                    }
                    else
                    {
                        // matchPrefix receives the position through a one-element array, and
                        // copyTo writes it back into pos whether or not the match succeeded.
                        RunCursor[] tmppos = new RunCursor[] { pos };
                        boolean result = context.matchPrefix(tmppos, ct.text);
                        tmppos[0].copyTo(pos);
                        if (result)
                        {
                            return (short)ti;
                        }
                    }
                }

                ti++;
            }
            while (CharMapTables.stateTable[ti].id == ch);
        }

        return 6;
    }

    @Override
    public final byte setTag(byte markerByte)
    {
        return super.setTag(markerByte);
    }

    final void markLastSymbol()
    {
        state.nodes[state.nodeEnd].setMarked(true);
    }

    /**
     * Equal offsets mean an empty range, so nothing is emitted and the call succeeds. Otherwise
     * the call returns false only when one slot cannot be reserved, and then nothing is emitted.
     */
    final boolean tryEncodeRun(long markerByte, int failOffset, int readWatermark)
    {
        if (readWatermark != failOffset)
        {
            if (!super.reserve(1))
            {
                return false;
            }

            super.emit(markerByte == 0 ? 0 : 2147483648L, markerByte == 134217728 ? 134217728 : 805306368L, markerByte, failOffset, readWatermark, 0);
        }

        return true;
    }

    @Override
    public void reset()
    {
        if ((mode & 0xff) >= 6)
        {
            state.reset3();
        }

        super.reset();
    }

    /**
     * rightFlag targets the group before groupEnd, the last committed one, instead of the one
     * being built.
     */
    final void setLastSymbolByte(byte flags, boolean rightFlag)
    {
        int i = state.groupEnd;

        if (rightFlag)
        {
            --i;
        }

        state.groups[i].flags = flags;
    }

    /**
     * combined is set to 5 only when it is zero, so a value stored by setTypeAndDistance survives;
     * cursor.offset and the inherited offset both start at initialPos.
     */
    final void beginLiteralRun(int initialPos)
    {
        mode = 43;

        if (state.combined == 0)
            state.combined = 5;

        state.flags3 = 3;
        state.extraFlags = 0;
        state.cursor.offset = initialPos;
        offset = initialPos;
    }

    final void growMatchArray()
    {
        if (state.nodeEnd == state.nodes.length)
        {
            // double the array, but never past the limit
            int newSize = posLimit / 2 > state.nodes.length ? state.nodes.length << 1 : posLimit;
            Node2[] extended = (Node2[])Array.unboxing(Array.createInstance(TypeCast.toType(Node2.class), newSize));
            Array.copy(Array.boxing(state.nodes), 0, Array.boxing(extended), 0, state.nodeEnd);
            state.nodes = extended;
        }

        if (state.extraFlags == 0)
        {
            state.extraFlags = 24;
        }

        state.nodes[state.nodeEnd].index = 0;
        state.nodes[state.nodeEnd].flags = 3;
        state.nodes[state.nodeEnd].extraFlags = 3;
        state.nodes[state.nodeEnd].depth = 0;
        state.nodes[state.nodeEnd].leftSpan.set(state.cursor.end, offset);
        state.nodes[state.nodeEnd].rightSpan.clear();
        mode = 44;
    }

    final void beginLongMatch()
    {
        state.nodes[state.nodeEnd].rightSpan.set(state.cursor.end, offset);
        state.nodes[state.nodeEnd].extraFlags = (short)(state.nodes[state.nodeEnd].extraFlags | 24);
        mode = 46;
    }

    final void setTypeAndDistance(int typeSlotIndex, byte initialHash)
    {
        mode = 23;
        state.combined = initialHash;
        state.cursor.offset = typeSlotIndex;
        offset = typeSlotIndex;
    }

    final void encodeShortOp(byte flags)
    {
        state.groups[state.groupEnd].bodySpan.set(state.cursor.end, offset);
        state.groups[state.groupEnd].quantifier = flags;
        mode = 26;
    }

    /**
     * Opens the group at groupEnd and grows the array the same way as growMatchArray, capped by
     * stateLimit; number starts at 6, the value findMatchingString also returns for no match.
     */
    final void prepareSymbol()
    {
        if (state.groupEnd == state.groups.length)
        {
            // double the array, but never past the limit
            int newSize = stateLimit / 2 > state.groups.length ? state.groups.length << 1 : stateLimit;
            Group[] extended = (Group[])Array.unboxing(Array.createInstance(TypeCast.toType(Group.class), newSize));
            Array.copy(Array.boxing(state.groups), 0, Array.boxing(extended), 0, state.groupEnd);
            state.groups = extended;
        }

        state.groups[state.groupEnd].number = 6;
        state.groups[state.groupEnd].nameSpan.set(state.cursor.end, offset);
        state.groups[state.groupEnd].bodySpan.clear();
        mode = 24;
    }

    final boolean isPastLiteralThreshold()
    {
        return (mode & 0xff) > 10;
    }

    final PatternState getState2()
    {
        return state;
    }
}
