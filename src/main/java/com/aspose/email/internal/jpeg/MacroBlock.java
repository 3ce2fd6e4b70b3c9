package com.aspose.email.internal.jpeg;

/**
 * A JPEG minimum coded unit: the 8x8 blocks of all components that are coded together.
 */
public class MacroBlock
{
    private CoefficientBlock[] blocks;

    public MacroBlock(int blockCount)
    {
        this.blocks = new CoefficientBlock[blockCount];
    }

    public CoefficientBlock[] getBlocks()
    {
        return blocks;
    }

    public void setBlocks(CoefficientBlock[] value)
    {
        this.blocks = value;
    }
}
