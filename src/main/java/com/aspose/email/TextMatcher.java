/*
 * Checks streamed text against a pattern one character at a time. Characters flagged by CharFlags
 * may come before the pattern starts and after it ends. state counts the pattern characters
 * matched so far, and -1 means failed. start resets state, writeCodePoint and writeChars advance
 * it, and isComplete reports a full match.
 */
package com.aspose.email;

class TextMatcher implements Transform
{
    private String pattern;
    /**
     * 0 means nothing matched yet, pattern.length() means complete, and -1 means failed; once
     * failed, only start clears it.
     */
    private int state;

    public final void start(String value)
    {
        pattern = value;
        state = 0;
    }

    public final void markMismatch()
    {
        state = -1;
    }

    @Override
    public final void writeCodePoint(int codePoint)
    {
        // A code point that RunSequence.charCount does not count as one char fails the match
        // outright.
        if (RunSequence.charCount(codePoint) != 1)
        {
            state = -1;
            return;
        }
        if (state == 0)
        {
            if (CharFlags.hasFlagOfChar((char)codePoint))
                return;
        }
        else if (state == pattern.length())
        {
            if (CharFlags.hasFlagOfChar((char)codePoint))
                return;
            state = -1;
            return;
        }
        if ((char)codePoint != pattern.charAt(state))
        {
            state = -1;
        }
        else
        {
            ++state;
        }
    }

    @Override
    public final void writeChars(char[] chars, int start, int count)
    {

        // Failed input is ignored; the loop also returns as soon as a mismatch sets state to -1.
        if (!isActive()) return;
        for (int i = start; i < start + count;)
        {
            if (state == 0)
            {
                if (CharFlags.hasFlagOfChar(chars[i]))
                {
                    ++i;
                    continue;
                }
            }
            else if (state == pattern.length())
            {
                if (CharFlags.hasFlagOfChar(chars[i])) { ++i; continue; }
                state = -1;
                return;
            }
            if (chars[i] != pattern.charAt(state))
            {
                state = -1;
                return;
            }
            ++state;
            ++i;
        }
    }

    /**
     * Returns true when the text continues at the given index with the given characters.
     */
    static boolean matchesAt(String text, int index, String value)
    {
        // A negative index gives false without calling regionMatches.
        return index >= 0 && text.regionMatches(index, value, 0, value.length());
    }

    public final boolean isActive()
    {
        return state >= 0;
    }

    @Override
    public final boolean isFailed()
    {
        return state < 0;
    }

    public final boolean isComplete()
    {
        return state == pattern.length();
    }
}
