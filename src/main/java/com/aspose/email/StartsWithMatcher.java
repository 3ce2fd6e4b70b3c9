/*
 * Decides whether streamed text is the pattern with only flagged characters
 * (CharFlags.hasFlagOfChar) before or after it. Flagged characters are skipped only before the
 * first pattern char and after the last. In between, every char must equal the pattern char after
 * CharFlags.toLowerAscii. Any mismatch sets failed, which also stops RunSequence.visit.
 */
package com.aspose.email;

class StartsWithMatcher implements Transform {
    private boolean failed;
    private String pattern;
    private int position;

    final void reset(String prefix) {
        this.pattern = prefix;
        this.position = 0;
        this.failed = false;
    }

    @Override
    public final void writeCodePoint(int cp) {
        // A code point needing two chars can never match, so the whole test fails.
        if (RunSequence.charCount(cp) != 1) {
            this.failed = true;
            return;
        }

        if (this.position == 0) {
            if (CharFlags.hasFlagOfChar((char) cp)) {
                return;
            }
        } else if (this.position == this.pattern.length()) {
            if (!CharFlags.hasFlagOfChar((char) cp)) {
                this.failed = true;
            }

            return;
        }

        if (this.pattern.charAt(this.position) != CharFlags.toLowerAscii((char) cp)) {
            this.failed = true;
            return;
        }

        ++this.position;
    }

    @Override
    public final void writeChars(char[] c, int offset, int count) {
        for (int end = offset + count; offset < end; ++offset) {
            if (this.position == 0) {
                if (CharFlags.hasFlagOfChar(c[offset])) {
                    continue;
                }
            } else if (this.position == this.pattern.length()) {
                if (CharFlags.hasFlagOfChar(c[offset])) {
                    continue;
                }

                this.failed = true;
                return;
            }

            if (CharFlags.toLowerAscii(c[offset]) != this.pattern.charAt(this.position)) {
                this.failed = true;
                return;
            }

            ++this.position;
        }

    }

    @Override
    public final boolean isFailed() {
        return this.failed;
    }

    /**
     * Requires the full pattern to be consumed, so text ending partway through it does not match.
     */
    final boolean isMatch() {
        return !this.failed && this.position == this.pattern.length();
    }
}
