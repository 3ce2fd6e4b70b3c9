package com.aspose.email.internal.gif2;

import com.aspose.email.system.io.Stream;

/**
 * One block of a GIF data stream (an image frame or an extension), able to write itself.
 * <p>
 * Extensions write themselves with {@code write}; frames with the {@code process} they inherit
 * from their stream processor. Each of the two names forwards to the other, so either call
 * reaches the block's own writer.
 */
public interface GifBlock
{
    default void write(Stream stream)
    {
        process(stream);
    }

    default void process(Stream stream)
    {
        write(stream);
    }

    /**
     * Writes the block, the same as write.
     */
    default void save(Stream stream)
    {
        write(stream);
    }
}
