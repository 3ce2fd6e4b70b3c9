/*
 * Streams text from RunSequence.visit into a search for a pattern, comparing each input char after
 * CharFlags.toLowerAscii with the pattern as given. matchPos counts the pattern chars matched so
 * far and is kept across calls, so a match may span several runs, and reset must come first. found
 * is also what isFailed returns, so visit stops once the pattern has been seen.
 */
package com.aspose.email;

class ContainsMatcher implements Transform {
    private boolean found;
    private String pattern;
    private int matchPos;

    final void reset(String search) {
        this.pattern = search;
        this.matchPos = 0;
        this.found = false;
    }

    @Override
    public final void writeCodePoint(int cp) {
        // On a mismatch matchPos falls back to the longest pattern prefix that still ends at the
        // current char, so a match that overlaps a partial one is kept.
        if (RunSequence.charCount(cp) == 1 && this.pattern.charAt(this.matchPos) == CharFlags.toLowerAscii((char) cp)) {
            ++this.matchPos;
            if (this.matchPos == this.pattern.length()) {
                this.found = true;
            }
        } else {
            this.matchPos = RunSequence.charCount(cp) == 1 ? this.fallback(CharFlags.toLowerAscii((char) cp)) : 0;
        }

    }

    /**
     * Returns the longest len up to matchPos whose pattern prefix ends in ch and whose first len -
     * 1 chars equal the last len - 1 chars matched. With pattern "aab" and matchPos 2, ch 'a'
     * gives 2, so input "aaab" still matches.
     */
    private int fallback(char ch) {
        for (int len = this.matchPos; len > 0; --len) {
            if (this.pattern.charAt(len - 1) == ch
                    && this.pattern.regionMatches(0, this.pattern, this.matchPos - len + 1, len - 1)) {
                return len;
            }
        }
        return 0;
    }

    @Override
    public final void writeChars(char[] c, int offset, int count) {
        for (int end = offset + count; offset < end && this.matchPos < this.pattern.length(); ++offset) {
            if (CharFlags.toLowerAscii(c[offset]) == this.pattern.charAt(this.matchPos)) {
                ++this.matchPos;
            } else {
                this.matchPos = this.fallback(CharFlags.toLowerAscii(c[offset]));
            }
        }

        if (this.matchPos == this.pattern.length()) {
            this.found = true;
        }
    }

    @Override
    public final boolean isFailed() {
        return this.found;
    }

    final boolean isFound() {
        return this.found;
    }
}
