package com.aspose.email.internal.icc;

/**
 * Makes the color transform of a profile: kinds 1 and 2 (three- and four-channel devices) go
 * through the profile's LUT tag, kind 0 (RGB without LUT tags) through the colorant matrix and
 * tone curves. Other kinds (a gray profile with a tone curve only) have no transform here.
 */
final class TransformFactory
{
    private TransformFactory()
    {
    }

    /**
     * Gets the transform, or null when the kind has none; the caller reports that as an
     * unsupported transform.
     */
    static ColorTransform create(int kind, Tag tag)
    {
        switch (kind)
        {
            case 0:
                return new MatrixColorTransform();
            case 1:
            case 2:
                return tag instanceof LutBase ? new LutColorTransform(tag) : null;
            default:
                return null;
        }
    }
}
