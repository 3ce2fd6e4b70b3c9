package com.aspose.email.internal.jpeg2;

/**
 * Sizes shared by the JPEG (ITU T.81) coders.
 */
public final class DctConstants
{
    private DctConstants()
    {
    }

    /** Values in one 8x8 block. */
    public static final int BLOCK_SIZE = 64;

    public static final int blockSize = BLOCK_SIZE;

    /**
     * Per-component arrays are indexed by the component identifier, a byte, so they have room for
     * every identifier.
     */
    public static final int MAX_COMPONENTS = 256;

    public static final int maxComponents = MAX_COMPONENTS;

    /** The largest component identifier. */
    public static final int MAX_COMPONENT_INDEX = MAX_COMPONENTS - 1;

    /** Per-component tables made before the frame header tells the components. */
    public static final int DEFAULT_COMPONENT_COUNT = MAX_COMPONENTS;

    /** Huffman (and quantization) table slots, identifiers 0 to 3. */
    public static final int TABLE_COUNT = 4;

    public static final int tableCount = TABLE_COUNT;

    /** Bits of code looked up at once in the fast Huffman decoding path. */
    public static final int lookupBits = 8;
}
