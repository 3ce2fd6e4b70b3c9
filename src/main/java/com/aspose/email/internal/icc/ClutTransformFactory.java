package com.aspose.email.internal.icc;

/**
 * Makes the color lookup table of a LUT tag: four input channels use the four-dimensional
 * interpolation, fewer the general one.
 */
final class ClutTransformFactory
{
    private ClutTransformFactory()
    {
    }

    static ClutTransform create(byte inputChannels, byte outputChannels, byte gridPoints, byte dataType)
    {
        if (inputChannels == 4)
        {
            return new Clut4Transform(inputChannels, outputChannels, gridPoints, dataType);
        }
        return new ClutTransform(inputChannels, outputChannels, gridPoints, dataType);
    }
}
