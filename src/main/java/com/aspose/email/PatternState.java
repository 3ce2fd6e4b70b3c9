package com.aspose.email;

class PatternState extends RunSequence
{
    int nodeIndex;
    int groupIndex;
    short flags3;
    short extraFlags;

    int nodeStart;
    Node2[] nodes;
    RunIndex nodeStartBits = new RunIndex();
    int nodeEnd;
    RunIndex nodeEndBits = new RunIndex();

    RunIndex groupEndBits = new RunIndex();
    int groupStart;
    Group[] groups;
    RunIndex groupStartBits = new RunIndex();
    int groupEnd;

    /**
     * The nodes (declarations) of this state, through the iterator that shares the state's node
     * cursor.
     */
    final NodeIterator getNodes()
    {
        return new NodeIterator(this);
    }

    /**
     * The groups (selectors) of this state, through the iterator that shares the state's group
     * cursor.
     */
    final GroupIterator getGroups()
    {
        return new GroupIterator(this);
    }

    /**
     * On a backslash, decodes one escape from source into target[0] and advances offset[0] past
     * it; returns false when target[0] is not a backslash or the escaped character is a control
     * character.
     */
    static boolean readEscape(char[] source, int limit, char[] target, int[] offset)
    {
        int ptr;
        if (target[0] != '\\')
            return false;
        // offset[0] must index a character after the backslash; no bounds check is made here.
        offset[0] = ++offset[0]; // move past backslash
        target[0] = source[offset[0]];
        long bits = CharFlags.longOf(target[0]);
        // read at most six hex digits, never past the limit
        int nibblepos = offset[0] + 6;
        if (nibblepos > limit)
        {
            nibblepos = limit;
        }
        if (CharFlags.hasFlagHigh(bits))
        {
            // hex escape
            int digits = 0;
            do
            {
                digits = digits << 4 | CharFlags.nibbleOf(target[0]);
                offset[0] = ++offset[0];
                target[0] = source[offset[0]];
                ptr = offset[0];
                bits = CharFlags.longOf(target[0]);
            } while (ptr < nibblepos && CharFlags.hasFlagHigh(bits));

            // One whitespace character after hex digits ends the escape and is consumed with it.
            if (target[0] == ' ' || target[0] == '\t' || target[0] == '\r'
                    || target[0] == '\n' || target[0] == '\f')
            {
                offset[0] = ++offset[0]; // skip last separator
            }
            // Digits beyond the range of char are cut to the low 16 bits by the cast.
            target[0] = (char)digits;
            return true;
        }
        if (target[0] < 32 || target[0] == 127)
            return false; // control character not allowed
        // escape to simple character
        target[0] = source[offset[0]];
        offset[0] = ++offset[0];
        return true;
    }

    @Override
    boolean regionMatches(int pos, String field, int n)
    {
        char[] r = new char[1];
        int[] ptr = new int[1];
        boolean plain;


        int roff = pos;
        int ro = n;
        while (ro < field.length())
        {
            r[0] = chars[roff];
            ptr[0] = roff;
            plain = !readEscape(chars, chars.length - 1, r, ptr);
            roff = ptr[0];
            // Plain characters are not advanced by readEscape, so the step is taken here.
            if (plain)
                roff = ++roff;
            // compare lower case
            if (CharFlags.toLowerAscii(r[0]) != field.charAt(ro++))
            {
                return false;
            }
        }
        return true;
    }

    // reset scanner
    final void reset3()
    {
        this.flags3 = 0;
        this.extraFlags = 0;
        this.nodeEnd = 0;
        this.nodeStart = 0;
        // Index -1 puts both cursors before the first item, so the first moveNext lands on index
        // 0.
        this.nodeIndex = -1;
        this.groupEnd = 0;
        this.groupStart = 0;
        this.groupIndex = -1;
    }

    // true when bits 0x1 and 0x2 of the flags are both set
    final boolean hasStrictFlags()
    {
        if ((this.flags3 & 3) == 3)
            return true;
        return false;
    }

    // true when bits 0x2 and 0x4 of the flags are both set
    final boolean hasExtendedFlags()
    {
        if ((this.flags3 & 6) == 6)
            return true;
        return false;
    }

    final NodeIterator nodeIterator()
    {
        return new NodeIterator(this);
    }

    final GroupIterator groupIterator()
    {
        return new GroupIterator(this);
    }

}
