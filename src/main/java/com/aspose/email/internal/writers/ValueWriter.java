package com.aspose.email.internal.writers;

import com.aspose.email.internal.geometry.FloatRectangle;
import com.aspose.email.internal.io.BinaryWriter;
import com.aspose.email.internal.records.ObjectNode;
import com.aspose.email.internal.records.RectFRecord;
import com.aspose.email.internal.records.ValueNode;

/**
 * Writes a rectangle region node (EMF+ RegionNode of type RegionNodeDataTypeRect): x, y, width
 * and height as 32-bit floats. A value node is unwrapped to its child first; a missing rectangle
 * is written as an empty one.
 */
public final class ValueWriter
{
    private ValueWriter()
    {
    }

    public static void write(ObjectNode node, BinaryWriter writer)
    {
        while (node instanceof ValueNode)
        {
            node = ((ValueNode) node).getChild();
        }
        FloatRectangle rect = node instanceof RectFRecord ? ((RectFRecord) node).getRect() : null;
        if (rect == null)
        {
            writer.writeSingle(0f);
            writer.writeSingle(0f);
            writer.writeSingle(0f);
            writer.writeSingle(0f);
            return;
        }
        writer.writeSingle(rect.getLeft());
        writer.writeSingle(rect.getTop());
        writer.writeSingle(rect.getWidth());
        writer.writeSingle(rect.getHeight());
    }
}
