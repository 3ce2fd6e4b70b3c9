/*
 * Streams text through the Transform callbacks and records whether a given pattern occurs anywhere
 * in it. Each input char is passed through CharFlags.toLowerAscii and compared with the pattern
 * char exactly as given. reset must run before use. Once found is set, isFailed reports true, so
 * RunSequence.visit stops feeding further runs.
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
        // A code point that needs two chars never matches, and the match restarts at pattern
        // position 0.
        if (RunSequence.charCount(cp) == 1 && this.pattern.charAt(this.matchPos) == CharFlags.toLowerAscii((char) cp)) {
            ++this.matchPos;
            if (this.matchPos == this.pattern.length()) {
                this.found = true;
            }
        } else {
            this.matchPos = 0;
        }

    }

    @Override
    public final void writeChars(char[] c, int offset, int count) {
        for (int end = offset + count; offset < end && this.matchPos < this.pattern.length(); ++offset) {
            if (CharFlags.toLowerAscii(c[offset]) == this.pattern.charAt(this.matchPos)) {
                ++this.matchPos;
            } else {
                this.matchPos = 0;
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
