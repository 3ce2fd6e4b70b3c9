/*
 * Gives Java imaging a four-channel CMYK color space whose XYZ conversions pass through the
 * platform sRGB space, so toCIEXYZ and fromCIEXYZ reuse toRGB and fromRGB. Every channel is
 * clamped to 0..1 before use. One shared instance is made lazily under the class lock.
 */
package com.aspose.email.internal.colorspaces;

import java.awt.color.ColorSpace;

/**
 * A device CMYK color space for images whose pixels hold cyan, magenta, yellow and black
 * (pixel format 8207). Conversions go through sRGB with the plain, profile-free formulas
 * R = (1 - C)(1 - K), and back with K = 1 - max(R, G, B).
 */
public class CustomColorSpace extends ColorSpace
{
    private static final long serialVersionUID = 1L;
    private static final ColorSpace SRGB = ColorSpace.getInstance(ColorSpace.CS_sRGB);
    private static final String[] NAMES = { "Cyan", "Magenta", "Yellow", "Black" };
    /**
     * Set on the first getInstance call; the public constructor still allows separate instances.
     */
    private static CustomColorSpace instance;

    public CustomColorSpace()
    {
        super(ColorSpace.TYPE_CMYK, 4);
    }

    /** A shared instance. */
    public static synchronized CustomColorSpace getInstance()
    {
        if (instance == null)
        {
            instance = new CustomColorSpace();
        }
        return instance;
    }

    @Override
    public float[] toRGB(float[] colorvalue)
    {
        // Example: C = 0.2 and K = 0.5 give red (1 - 0.2)(1 - 0.5) = 0.4.
        float k = clamp(colorvalue[3]);
        return new float[] {
                (1f - clamp(colorvalue[0])) * (1f - k),
                (1f - clamp(colorvalue[1])) * (1f - k),
                (1f - clamp(colorvalue[2])) * (1f - k) };
    }

    @Override
    public float[] fromRGB(float[] rgbvalue)
    {
        float r = clamp(rgbvalue[0]);
        float g = clamp(rgbvalue[1]);
        float b = clamp(rgbvalue[2]);
        float max = Math.max(r, Math.max(g, b));
        float k = 1f - max;
        // Black (all channels zero) would divide by zero below, so it maps straight to K = 1 with
        // no colored ink.
        if (max <= 0f)
        {
            return new float[] { 0f, 0f, 0f, 1f };
        }
        // Example: R = 1, G = 0.5, B = 0 gives max 1, so C = 0, M = 0.5, Y = 1, K = 0.
        return new float[] { (max - r) / max, (max - g) / max, (max - b) / max, k };
    }

    @Override
    public float[] toCIEXYZ(float[] colorvalue)
    {
        return SRGB.toCIEXYZ(toRGB(colorvalue));
    }

    @Override
    public float[] fromCIEXYZ(float[] colorvalue)
    {
        return fromRGB(SRGB.fromCIEXYZ(colorvalue));
    }

    @Override
    public String getName(int component)
    {
        // Only indexes 0 to 3 name a channel.
        if (component < 0 || component >= NAMES.length)
        {
            throw new IllegalArgumentException("Component index out of range: " + component);
        }
        return NAMES[component];
    }

    @Override
    public float getMinValue(int component)
    {
        return 0f;
    }

    @Override
    public float getMaxValue(int component)
    {
        return 1f;
    }

    private static float clamp(float v)
    {
        return v < 0f ? 0f : (v > 1f ? 1f : v);
    }
}
