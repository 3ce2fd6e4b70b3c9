/*
 * Gives a ColorSpace of 1 to 15 components that carries color only in its first component. toRGB
 * copies that component to all three RGB channels. fromRGB stores a weighted gray there and leaves
 * the others at zero. The CIEXYZ conversions pass through the platform sRGB space on top of those
 * two methods.
 */
package com.aspose.email.internal.png;

import java.awt.color.ColorSpace;

/**
 * A color space for images with an unusual band count (not 1 to 4 color bands), whose samples
 * have no known color meaning. Conversions treat the first band as gray, so such images still
 * display as the first band's intensity.
 */
public class GenericColorSpace extends ColorSpace
{
    private static final long serialVersionUID = 1L;
    private static final ColorSpace SRGB = ColorSpace.getInstance(ColorSpace.CS_sRGB);

    public GenericColorSpace(int numComponents)
    {
        super(typeFor(numComponents), numComponents);
    }

    /**
     * Runs inside the super constructor call, so a count outside 1 to 15 throws before any object
     * exists.
     */
    private static int typeFor(int numComponents)
    {
        switch (numComponents)
        {
            case 1: return ColorSpace.TYPE_GRAY;
            case 2: return ColorSpace.TYPE_2CLR;
            case 3: return ColorSpace.TYPE_3CLR;
            case 4: return ColorSpace.TYPE_4CLR;
            case 5: return ColorSpace.TYPE_5CLR;
            case 6: return ColorSpace.TYPE_6CLR;
            case 7: return ColorSpace.TYPE_7CLR;
            case 8: return ColorSpace.TYPE_8CLR;
            case 9: return ColorSpace.TYPE_9CLR;
            case 10: return ColorSpace.TYPE_ACLR;
            case 11: return ColorSpace.TYPE_BCLR;
            case 12: return ColorSpace.TYPE_CCLR;
            case 13: return ColorSpace.TYPE_DCLR;
            case 14: return ColorSpace.TYPE_ECLR;
            case 15: return ColorSpace.TYPE_FCLR;
            default:
                throw new IllegalArgumentException("Unsupported number of components: " + numComponents);
        }
    }

    @Override
    public float[] toRGB(float[] colorvalue)
    {
        float v = colorvalue[0];
        return new float[] { v, v, v };
    }

    @Override
    public float[] fromRGB(float[] rgbvalue)
    {
        // Every component after the first stays 0.0. For example, RGB (1, 0, 0) gives a first
        // component of 0.299, and white gives 1.0.
        float[] result = new float[getNumComponents()];
        result[0] = 0.299f * rgbvalue[0] + 0.587f * rgbvalue[1] + 0.114f * rgbvalue[2];
        return result;
    }

    @Override
    public float[] toCIEXYZ(float[] colorvalue)
    {
        // The XYZ values are those of the gray RGB triple, so all bands but the first have no
        // effect.
        return SRGB.toCIEXYZ(toRGB(colorvalue));
    }

    @Override
    public float[] fromCIEXYZ(float[] colorvalue)
    {
        return fromRGB(SRGB.fromCIEXYZ(colorvalue));
    }
}
