/*
 * One node of an eight-level tree over RGB colours. At each depth, one bit of red, green and blue,
 * from the most significant down, selects one of eight children. Every node keeps all palette
 * entries whose path passes through it, keyed by palette index. insert adds an entry along its
 * whole path; collect follows a query's path as far as nodes exist and returns the deepest node's
 * entries.
 */
package com.aspose.email.internal.geometry;

import com.aspose.email.system.collections.generic.Dictionary;

class PaletteTreeNode
{
    private static final byte[] bitMasks = {
            (byte)0x80,
            (byte)0x40,
            (byte)0x20,
            (byte)0x10,
            (byte)0x08,
            (byte)0x04,
            (byte)0x02,
            (byte)0x01
    };

    private final PaletteTreeNode[] children;
    private final Dictionary<Integer, Integer> entries;

    public PaletteTreeNode()
    {
        children = new PaletteTreeNode[8];
        entries = new Dictionary<Integer, Integer>();
    }

    public void insert(int argb, int index, int depth)
    {
        // The entry is recorded before descending, so the root holds every entry and each lower
        // node holds a subset.
        entries.addItem(index, argb);
        if (depth < 8)
        {
            int branchIndex = branchIndex(argb, depth);
            if (children[branchIndex] == null)
            {
                children[branchIndex] = new PaletteTreeNode();
            }
            children[branchIndex].insert(argb, index, depth + 1);
        }
    }

    /**
     * Returns the node's own live dictionary, not a copy.
     */
    public Dictionary<Integer, Integer> collect(int argb, int depth)
    {
        Dictionary<Integer, Integer> localEntries = entries;

        if (depth < 8)
        {
            int branchIndex = branchIndex(argb, depth);
            if (children[branchIndex] != null)
            {
                localEntries = children[branchIndex].collect(argb, depth + 1);
            }
        }

        return localEntries;
    }

    private static int branchIndex(int argb, int depth)
    {
        // Red gives 4, green 2 and blue 1, and the & 0xFF turns the signed mask 0x80 back into
        // 128. For 0xFFC04020, depth 0 yields 4 and depth 1 yields 6.
        return
                ((((argb >> 16) & (bitMasks[depth] & 0xFF))  == (bitMasks[depth] & 0xFF)) ? 4 : 0) |
                        ((((argb >> 8) & (bitMasks[depth] & 0xFF)) == (bitMasks[depth] & 0xFF)) ? 2 : 0) |
                        (((argb & (bitMasks[depth] & 0xFF)) == (bitMasks[depth] & 0xFF)) ? 1 : 0);
    }
}
