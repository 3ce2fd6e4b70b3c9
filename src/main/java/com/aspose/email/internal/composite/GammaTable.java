/*
 * Holds two shared 256-entry tables that map each 8-bit channel i to round(255 * (i/255)^gamma),
 * one for gamma 2.2 and one for its reciprocal. applyLookup remaps red, green and blue and keeps
 * alpha, so toLinear turns 128 into 56.
 */
package com.aspose.email.internal.composite;

public class GammaTable
{

    static final GammaTable toLinear = new GammaTable(2.2);

    static final GammaTable toSrgb = new GammaTable(0.45454545454545453);

    private int[] lookup;

    private GammaTable(double gamma)
    {
        lookup = buildLookup(gamma);
    }

    private int[] buildLookup(double gamma)
    {
        int[] lookup = new int[256];
        for (int i = 0; i < 256; i++)
        {
            lookup[i] = (int)Math.round(255d * Math.pow(i / 255d, gamma));
        }
        return lookup;
    }

    public int applyLookup(int rgb)
    {
        return (rgb >>> 24) << 24 | lookup[((rgb >> 16) & 0xff)] << 16 | lookup[((rgb >> 8) & 0xff)] << 8 | lookup[rgb & 0xff];
    }

}
