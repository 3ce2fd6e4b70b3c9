package com.aspose.email.internal.writers;

import com.aspose.email.internal.io.BinaryWriter;
import com.aspose.email.internal.records.PairNode;

/**
 * Writes a combining region node (EMF+ RegionNodeChildNodes): the left node, then the right
 * node, each with its own type.
 */
public final class PairNodeWriter
{
    private PairNodeWriter()
    {
    }

    public static void write(PairNode node, BinaryWriter writer)
    {
        if (node.getFirst() != null)
        {
            RecordWriter.write(node.getFirst(), writer);
        }
        if (node.getSecond() != null)
        {
            RecordWriter.write(node.getSecond(), writer);
        }
    }
}
