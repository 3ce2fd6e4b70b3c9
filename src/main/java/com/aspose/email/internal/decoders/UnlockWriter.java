package com.aspose.email.internal.decoders;

/**
 * Writes the pixels of an unlocked raster buffer back into its bitmap.
 * <p>
 * Writers name the method {@code writeBack} or {@code convert}; each forwards to the other, so
 * either call reaches the writer's own.
 */
public interface UnlockWriter
{
    default void writeBack()
    {
        convert();
    }

    default void convert()
    {
        writeBack();
    }
}
