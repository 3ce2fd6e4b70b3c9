/*
 * Rebuilds an EMF+ region, stored as a tree of nodes, as a Canvas. convertPath starts from an
 * empty canvas and unites the canvases of all top-level entries into it. convertPathRecord reads
 * each node's type and either builds a leaf canvas from a rectangle or a path, or recurses into
 * the two children of a combining node. For a combining node, the operation changes the left
 * canvas in place, and that canvas is returned.
 */
package com.aspose.email.internal.emfplus.convert;

import com.aspose.email.internal.drawing2.Canvas;
import com.aspose.email.internal.converters2.PointFConverter;
import com.aspose.email.internal.records.RegionChildNodes;
import com.aspose.email.internal.records.RegionNode;
import com.aspose.email.internal.records.RegionNodeData;
import com.aspose.email.internal.records.RegionObject;
import com.aspose.email.internal.records.RegionPathNode;
import com.aspose.email.internal.records.RegionRectNode;

/**
 * Contains utility methods which convert region structures.
 */
public class GraphicsPathConverter {
    public static Canvas convertPath(RegionObject record) {
        Canvas path = new Canvas();
        path.makeEmpty();

        // With no entries, the result is the empty canvas made just above.
        for (RegionNode entry : record.getEntries()) {
            path.union(GraphicsPathConverter.convertPathRecord(entry));
        }

        return path;
    }

    private static Canvas convertPathRecord(RegionNode record) {
        // The node type comes from getOffset. Values 1 to 5 are combining nodes whose child must
        // be RegionChildNodes, the 0x1000000x values are leaves, and a child of the wrong class
        // throws ClassCastException at the cast.
        int type = record.getOffset();
        RegionNodeData child = record.getChild();

        switch (type) {
            case 1:
                return GraphicsPathConverter.convertFirstOp((RegionChildNodes) child);
            case 2:
                return GraphicsPathConverter.convertSecondOp((RegionChildNodes) child);
            case 3:
                return GraphicsPathConverter.convertThirdOp((RegionChildNodes) child);
            case 4:
                return GraphicsPathConverter.convertFourthOp((RegionChildNodes) child);
            case 5:
                return GraphicsPathConverter.convertFifthOp((RegionChildNodes) child);
            case 0x10000000: {
                RegionRectNode polygon = (RegionRectNode) child;
                // A rectangle leaf becomes a canvas built from that rectangle after conversion to
                // float coordinates.
                return new Canvas(PointFConverter.toPointF(polygon.getRect()));
            }
            case 0x10000001: {
                RegionPathNode path = (RegionPathNode) child;
                // A path leaf goes through PathConverter to a GraphicsPath first.
                return new Canvas(PathConverter.convertPath(path.getPath()));
            }
            case 0x10000002: {
                // Type 0x10000002 yields a canvas that is explicitly emptied.
                Canvas path = new Canvas();
                path.makeEmpty();
                return path;
            }
        }

        // Any other type gets a canvas from the no-argument constructor, which, unlike the case
        // above, is not made empty here.
        return new Canvas();
    }

    /**
     * Intersects the first child region with the second.
     */
    private static Canvas convertFirstOp(RegionChildNodes record) {
        RegionNode head = record.getLeft();
        RegionNode tail = record.getRight();

        // In every combining method, the left child is converted before the right one, and
        // recursion goes as deep as the node tree. The left canvas, after the operation, is the
        // result.
        Canvas areaToRender = GraphicsPathConverter.convertPathRecord(head);
        Canvas clipArea = GraphicsPathConverter.convertPathRecord(tail);

        areaToRender.intersect(clipArea);

        return areaToRender;
    }

    /**
     * Unites the first child region with the second.
     */
    private static Canvas convertSecondOp(RegionChildNodes record) {
        RegionNode head = record.getLeft();
        RegionNode tail = record.getRight();

        Canvas areaToRender = GraphicsPathConverter.convertPathRecord(head);
        Canvas clipArea = GraphicsPathConverter.convertPathRecord(tail);

        areaToRender.union(clipArea);

        return areaToRender;
    }

    /**
     * Combines the first child region with the second by exclusive or.
     */
    private static Canvas convertThirdOp(RegionChildNodes record) {
        RegionNode head = record.getLeft();
        RegionNode tail = record.getRight();

        Canvas areaToRender = GraphicsPathConverter.convertPathRecord(head);
        Canvas clipArea = GraphicsPathConverter.convertPathRecord(tail);

        areaToRender.xor(clipArea);

        return areaToRender;
    }

    /**
     * Excludes the second child region from the first.
     */
    private static Canvas convertFourthOp(RegionChildNodes record) {
        RegionNode head = record.getLeft();
        RegionNode tail = record.getRight();

        Canvas areaToRender = GraphicsPathConverter.convertPathRecord(head);
        Canvas clipArea = GraphicsPathConverter.convertPathRecord(tail);

        areaToRender.exclude(clipArea);

        return areaToRender;
    }

    /**
     * Combines the first child region with the complement of the second.
     */
    private static Canvas convertFifthOp(RegionChildNodes record) {
        RegionNode head = record.getLeft();
        RegionNode tail = record.getRight();

        Canvas areaToRender = GraphicsPathConverter.convertPathRecord(head);
        Canvas clipArea = GraphicsPathConverter.convertPathRecord(tail);

        areaToRender.complement(clipArea);

        return areaToRender;
    }
}
