/*
 * Abstract base that only stores a ColorPalette color space and a PhysicalSize profile through
 * plain getters and setters; both start null and the setters accept any value, null included.
 */
package com.aspose.email.internal.geometry;

import com.aspose.email.internal.imaging.ColorPalette;

public abstract class ColorModelHolder {
    private ColorPalette colorSpace;
    private PhysicalSize profile;

    protected ColorModelHolder() {
    }

    public ColorPalette getColorSpace() {
        return this.colorSpace;
    }

    public void setColorSpace(ColorPalette value) {
        this.colorSpace = value;
    }

    public PhysicalSize getProfile() {
        return this.profile;
    }

    public void setProfile(PhysicalSize value) {
        this.profile = value;
    }
}
