package com.aspose.email;

/**
 * Told by the stages of a text conversion each time they make progress, so the stream
 * driving them can tell a stalled conversion from a working one.
 */
interface ProgressListener {

    /**
     * Reports that a stage has made progress.
     */
    void signalReady();

    /**
     * Reports that a stage has made progress (the decoder's name for {@link #signalReady()}).
     */
    default void notifyProgress() {
        signalReady();
    }

    /**
     * Reports that a stage has made progress (the reader's name for {@link #signalReady()}).
     */
    default void onRead() {
        signalReady();
    }
}
