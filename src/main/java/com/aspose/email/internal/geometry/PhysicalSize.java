package com.aspose.email.internal.geometry;

/**
 * The physical size of an image's pixels: horizontal and vertical resolution (dots per inch),
 * which also serve as the pixel aspect ratio (x to y).
 */
public class PhysicalSize {
    private double horizontalResolution;
    private double verticalResolution;

    public PhysicalSize() {
    }

    public PhysicalSize(double horizontalResolution, double verticalResolution) {
        this.horizontalResolution = horizontalResolution;
        this.verticalResolution = verticalResolution;
    }

    public double getHorizontalResolution() {
        return horizontalResolution;
    }

    public void setHorizontalResolution(double value) {
        horizontalResolution = value;
    }

    public double getVerticalResolution() {
        return verticalResolution;
    }

    public void setVerticalResolution(double value) {
        verticalResolution = value;
    }

    /**
     * Same as {@link #getHorizontalResolution()}.
     */
    public double getX() {
        return horizontalResolution;
    }

    /**
     * Same as {@link #getVerticalResolution()}.
     */
    public double getY() {
        return verticalResolution;
    }
}
