/*
 * Writes an EMF+ path region node in two steps. The write method puts the length word first and
 * then calls writePath, which writes the header, the point count and flags, the coordinates, the
 * type bytes and the padding. Any node that is not a PathRecord is written as a bare zero length.
 * The compressed flag in the path's own flags decides whether every coordinate is a rounded 16-bit
 * integer or a 32-bit float.
 */
package com.aspose.email.internal.writers;

import com.aspose.email.internal.io.BinaryWriter;
import com.aspose.email.internal.records.DrawItem;
import com.aspose.email.internal.records.DrawRecord;
import com.aspose.email.internal.records.ObjectNode;
import com.aspose.email.internal.records.PathRecord;
import com.aspose.email.system.Array;

import java.awt.geom.Point2D;

/**
 * Writes a path region node (EMF+ RegionNodePath): the byte length of the path, then the path
 * object (EmfPlusPath): version header, point count, point flags, the points (16-bit integers
 * when the compressed flag 0x4000 is set, otherwise 32-bit floats), one type byte per point and
 * the padding to a 4-byte boundary.
 */
public final class ObjectNodeWriter
{
    /**
     * This bit of the path flags selects 16-bit integer coordinates.
     */
    private static final int COMPRESSED = 0x4000;

    private ObjectNodeWriter()
    {
    }

    public static void write(ObjectNode node, BinaryWriter writer)
    {
        // Any other node type is written as a zero length and nothing more.
        if (!(node instanceof PathRecord))
        {
            writer.writeInt32(0);
            return;
        }
        PathRecord pathNode = (PathRecord) node;
        DrawRecord path = pathNode.getPath();
        // A missing path counts as length 0, and then only the length word is written.
        int length = path != null ? path.computeSize() : 0;
        // A positive count stored on the node takes priority over the size computed from the path.
        writer.writeInt32(pathNode.getCount() > 0 ? pathNode.getCount() : length);
        if (path != null)
        {
            writePath(path, writer);
        }
    }

    static void writePath(DrawRecord path, BinaryWriter writer)
    {
        PathWriter.writeHeader(path.getVersionInfo(), writer);
        int count = path.getCount();
        writer.writeUInt32((long) count);
        // Only the low 16 bits of the flags are kept, but they are written as a 32-bit integer.
        writer.writeInt32(path.getFlags() & 0xFFFF);
        boolean compressed = (path.getFlags() & COMPRESSED) != 0;
        Array points = path.getPayload();
        // Counts only the coordinate and type bytes, because the padding below is worked out from
        // this total.
        int written = 0;
        if (points != null)
        {
            for (int i = 0; i < points.getLength(); i++)
            {
                Object value = points.getValue(i);
                // A Point2D element yields two coordinates and a Number yields one; elements of
                // any other kind are skipped and add no bytes.
                if (value instanceof Point2D)
                {
                    Point2D p = (Point2D) value;
                    writeCoordinate(writer, p.getX(), compressed);
                    writeCoordinate(writer, p.getY(), compressed);
                    written += compressed ? 4 : 8;
                }
                else if (value instanceof Number)
                {
                    writeCoordinate(writer, ((Number) value).doubleValue(), compressed);
                    written += compressed ? 2 : 4;
                }
            }
        }
        DrawItem[] items = path.getItems();
        if (items != null)
        {
            for (DrawItem item : items)
            {
                // A null item is written as type byte 0, so there is always one byte per array
                // slot.
                writer.writeByte((byte) (item != null ? item.getValue() : 0));
                written++;
            }
        }
        byte[] padding = path.getPadding();
        // Padding stored on the path is written as it stands and takes the place of the computed
        // padding.
        if (padding != null && padding.length > 0)
        {
            writer.writeBytes(padding);
        }
        else
        {
            // Writes 4 - written % 4 zero bytes: with 10 bytes written, i runs over 2 and 3,
            // giving 2 bytes and a total of 12; nothing is written when written is a multiple of
            // 4.
            for (int i = written % 4; i != 0 && i < 4; i++)
            {
                writer.writeByte((byte) 0);
            }
        }
    }

    private static void writeCoordinate(BinaryWriter writer, double value, boolean compressed)
    {
        if (compressed)
        {
            // Math.round takes the value to the nearest integer with halves rounded up, so 2.5
            // becomes 3 and -2.5 becomes -2, before it is narrowed to 16 bits.
            writer.writeInt16((short) Math.round(value));
        }
        else
        {
            writer.writeSingle((float) value);
        }
    }
}
