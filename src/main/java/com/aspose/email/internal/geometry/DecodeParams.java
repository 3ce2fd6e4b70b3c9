package com.aspose.email.internal.geometry;

/**
 * Options for decoding the strips of a TIFF image: what to do on a damaged strip (mode 0 fails,
 * any other mode fills the damaged part with the fill colour and goes on), and how strips are
 * handed out (strip mode and rows per strip, 0 meaning as stored).
 */
public class DecodeParams {
    private int mode;
    private int fillColor;
    private int stripMode;
    private int stripRows;

    public DecodeParams() {
    }

    public DecodeParams(int mode, int fillColor) {
        this.mode = mode;
        this.fillColor = fillColor;
    }

    public DecodeParams(int mode, int fillColor, int stripMode, int stripRows) {
        this(mode, fillColor);
        this.stripMode = stripMode;
        this.stripRows = stripRows;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int value) {
        mode = value;
    }

    /**
     * The ARGB colour written over damaged pixels.
     */
    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int value) {
        fillColor = value;
    }

    public int getStripMode() {
        return stripMode;
    }

    public void setStripMode(int value) {
        stripMode = value;
    }

    public int getStripRows() {
        return stripRows;
    }

    public void setStripRows(int value) {
        stripRows = value;
    }
}
