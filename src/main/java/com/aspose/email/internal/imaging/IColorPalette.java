package com.aspose.email.internal.imaging;

/**
 * A color palette whose entries may be fixed (read-only).
 */
public interface IColorPalette extends ColorPalette
{
    /**
     * Gets whether the entries may not be changed.
     */
    boolean isReadOnly();
}
