package com.aspose.email.internal.imagecodec;

/**
 * Holds horizontal and vertical DPI and a unit scale factor, all public and mutable.
 */
class ResolutionInfo {

    public int dpiX;
    public int dpiY;
    public float unitScale;

    ResolutionInfo(int dpiX, int dpiY, float scale) {
        this.dpiX = dpiX;
        this.dpiY = dpiY;
        this.unitScale = scale;
    }
}
