package com.aspose.email.internal.compression;

/**
 * A deflate compressor driven through input and output windows (the zlib z_stream style): set
 * input/inputOffset/inputAvailable and output/outputOffset/outputAvailable, then call
 * deflate; the windows advance by what was consumed and produced.
 */
final class Deflater {
    /** Status: more output may follow. */
    static final int OK = 0;
    /** Status: all input has been compressed and the stream is complete. */
    static final int STREAM_END = 1;

    byte[] input;
    int inputOffset;
    int inputAvailable;
    byte[] output;
    int outputOffset;
    int outputAvailable;
    /** 0 compress. */
    int mode;
    int level = java.util.zip.Deflater.DEFAULT_COMPRESSION;

    private java.util.zip.Deflater engine;
    private boolean finishing;

    Deflater() {
    }

    /** Starts a compressor; noWrap leaves out the zlib header and trailer (raw deflate). */
    void init(int windowBits, boolean noWrap) {
        engine = new java.util.zip.Deflater(level, noWrap);
    }

    /** Compresses from the input window into the output window; finish ends the stream. */
    int deflate(boolean finish) {
        if (inputAvailable > 0) {
            engine.setInput(input, inputOffset, inputAvailable);
            inputOffset += inputAvailable;
            inputAvailable = 0;
        }
        if (finish && !finishing) {
            engine.finish();
            finishing = true;
        }
        int n = engine.deflate(output, outputOffset, outputAvailable);
        outputOffset += n;
        outputAvailable -= n;
        return engine.finished() ? STREAM_END : OK;
    }

    /** Releases the compressor. */
    void end() {
        if (engine != null) {
            engine.end();
        }
    }
}
