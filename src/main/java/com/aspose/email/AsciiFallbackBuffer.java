package com.aspose.email;

import com.aspose.email.internal.encoding.EncoderFallbackBuffer;

class AsciiFallbackBuffer extends EncoderFallbackBuffer {
    private int index;
    private String replacement;

    @Override
    public boolean fallback(char charUnknown, int index) {
        this.index = 0;
        replacement = DecoderFallbackOption.toReplacement(charUnknown);
        if (replacement == null) {
            replacement = "?";
        }
        return true;
    }

    @Override
    public boolean fallback(char charUnknownHigh, char charUnknownLow, int index) {
        this.index = 0;
        replacement = "?";
        return true;
    }

    @Override
    public char getNextChar() {
        if (replacement == null || index == replacement.length())
            return '\u0000';

        return replacement.charAt(index++);
    }

    @Override
    public boolean movePrevious() {
        if (index > 0) {
            index--;
            return true;
        } else
            return false;
    }

    @Override
    public void reset() {
        replacement = "?";
        index = 0;
    }

    @Override
    public int getRemaining() {
        if (replacement != null)
            return replacement.length() - index;

        return 0;

    }

    public static int maxCharCount() {
        return 5;
    }
}
