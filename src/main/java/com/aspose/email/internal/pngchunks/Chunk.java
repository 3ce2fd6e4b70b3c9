package com.aspose.email.internal.pngchunks;

/**
 * A PNG chunk whose bytes a subclass composes; see DataBlock.
 */
public abstract class Chunk extends DataBlock
{
}
