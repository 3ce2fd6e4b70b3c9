package com.aspose.email;

// Represents a chunked source of characters for a CharSink
abstract class CharChunkSource {
    protected int count;
    protected boolean finished;

    // Attaches a CharSink implementation; ignored by default
    public void attachSink(final CharSink sink) {
    }

    public abstract int computeByteCount(int charCount, int chunkCount);

    // Provides the next chunk of characters through the out-parameters
    public abstract boolean decodeChars(char[][] array, int[] index, int[] length, int[] hint);

    // Reports that the given number of characters have been consumed
    public abstract void advance(int consumed);

    public final boolean isFinished() {
        return this.finished;
    }

    public final int getCount() {
        return this.count;
    }
}
