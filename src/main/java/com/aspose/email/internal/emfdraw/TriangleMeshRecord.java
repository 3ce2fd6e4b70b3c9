/*
 * Parses a record into a bounding rectangle, a list of colored vertices, and then either index
 * pairs or index triples, chosen by the mode field, and renders them as gradient fills. load
 * checks each size against the record length and each stored index against the vertex count, so
 * drawEdges and drawTriangles can index vertices with no further checks. render must run after
 * load; it swaps the graphics transforms while drawing and restores them afterwards.
 */
package com.aspose.email.internal.emfdraw;

import java.awt.Rectangle;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.records2.Record;
import com.aspose.email.internal.render.BaseRenderer;
import com.aspose.email.internal.render.GdiRenderTarget;
import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.drawing2.ArgbColor;
import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.drawing2.Graphics;
import com.aspose.email.internal.drawing2.IntRectangle;
import com.aspose.email.internal.graphics.GradientPaint;
import com.aspose.email.internal.graphics.GraphicsPath;
import com.aspose.email.internal.graphics.LinearGradientBrush;
import com.aspose.email.internal.graphics.Matrix;
import com.aspose.email.internal.metafile2.ExtendedRect;
import com.aspose.email.internal.metafile2.IntPair;
import com.aspose.email.internal.metafile2.IntTriple;

public class TriangleMeshRecord extends Record
{
    /**
     * The header is 16 bytes of bounds followed by three 4-byte ints (vertex count, element count,
     * mode), 28 bytes in all, which is why remaining starts at length - 28.
     */
    public void load(byte[] data, int idx, int length)
    {
        bounds = ByteReader.readRectangle(data, idx);
        idx += 16;

        count = ByteReader.readInt(data, idx);
        idx += 4;

        triangleCount = ByteReader.readInt(data, idx);
        idx += 4;

        mode = ByteReader.readInt(data, idx);
        idx += 4;

        // Sizes are compared as long so a huge count cannot wrap: in int arithmetic 0x10000000 *
        // 16 is 0 and would pass the check.
        long remaining = length - 28L;
        if (count < 0 || (long) count * 16 > remaining)
        {
            throw new IllegalArgumentException("Error reading vertices");
        }
        // The vertex bytes are taken off here so the edge or triangle check below only counts the
        // bytes that follow the vertices.
        remaining -= (long) count * 16;

        vertices = new ExtendedRect[count];
        for (int i = 0; i < count; i++)
        {
            vertices[i] = ByteReader.readExtendedRect(data, idx);
            idx += 16;
        }

        // Modes 0 and 1 read 8-byte index pairs and mode 2 reads 12-byte triples; any other mode
        // leaves both arrays null, and render then draws nothing.
        if (usesEdges())
        {
            if (triangleCount < 0 || (long) triangleCount * 8 > remaining)
            {
                throw new IllegalArgumentException("Error reading edges");
            }
            edges = new IntPair[triangleCount];

            for (int i = 0; i < triangleCount; i++)
            {
                edges[i] = ByteReader.readIntPair(data, idx);
                // Indices are checked as soon as they are read so the drawing code can use them to
                // index vertices directly.
                checkVertexIndex(edges[i].getFirst());
                checkVertexIndex(edges[i].getSecond());
                idx += 8;
            }
        }
        else if (this.usesTriangles())
        {
            if (triangleCount < 0 || (long) triangleCount * 12 > remaining)
            {
                throw new IllegalArgumentException("Error reading triangles");
            }
            triangles = new IntTriple[triangleCount];

            for (int i = 0; i < triangleCount; i++)
            {
                triangles[i] = ByteReader.readIntTriple(data, idx);
                checkVertexIndex(triangles[i].getFirst());
                checkVertexIndex(triangles[i].getSecond());
                checkVertexIndex(triangles[i].getThird());
                idx += 12;
            }
        }
    }

    /**
     * Rejects indices outside 0..count-1; with a count of 0 every index fails, so a record with no
     * vertices can carry no edges or triangles.
     */
    private void checkVertexIndex(int index)
    {
        if (index < 0 || index >= count)
        {
            throw new IllegalArgumentException("Vertex index out of range");
        }
    }
    private Rectangle bounds;
    private int count;
    private int triangleCount;
    /**
     * Decides what load reads after the vertices and, for edges, the gradient direction: 0 is
     * horizontal and 1 is vertical.
     */
    private int mode;
    private ExtendedRect[] vertices;
    private IntPair[] edges;
    private IntTriple[] triangles;

    public int getRecordType()
    {
        return 118;
    }

    /**
     * Makes the current transform the secondary one and resets the current one to identity while
     * drawing; both originals are saved first and restored in finally, so a failure during drawing
     * does not leave the graphics state altered.
     */
    @Override
    protected void render(GdiRenderTarget renderTarget, RenderContext context, int itr)
    {
        Graphics graphics = renderTarget.getWrapper();
        Matrix gt = graphics.getCurrentTransform();
        Matrix t = graphics.getTransform2();
        try
        {
            graphics.setTransform2(gt);
            graphics.setCurrentTransform(Matrix.identity);
            if (usesEdges())
            {
                drawEdges(renderTarget);
            }
            else if (usesTriangles())
            {
                drawTriangles(renderTarget);
            }
        }
        finally
        {
            graphics.setCurrentTransform(gt);
            graphics.setTransform2(t);
        }
    }

    /**
     * Fills each triangle as a polygon with a path gradient that holds one color per vertex,
     * starting at the first vertex and using its color as the base color.
     */
    private void drawTriangles(BaseRenderer renderer)
    {
        for (IntTriple triangle : triangles)
        {
            ExtendedRect v1 = vertices[triangle.getFirst()];
            ExtendedRect v2 = vertices[triangle.getSecond()];
            ExtendedRect v3 = vertices[triangle.getThird()];

            FloatPoint[] points = new FloatPoint[]
            {
                new FloatPoint(v1.getX(), v1.getY()),
                new FloatPoint(v2.getX(), v2.getY()),
                new FloatPoint(v3.getX(), v3.getY()),};

            ArgbColor[] colors = new ArgbColor[]
            {
                vertexColor(v1), vertexColor(v2), vertexColor(v3),
            };

            GraphicsPath path = new GraphicsPath();
            path.addPolygonPoints(points);

            // Paths whose bounds are empty are skipped rather than filled.
            if (!path.getBounds().isEmpty())
            {
                GradientPaint polygonGradient = new GradientPaint(path);
                polygonGradient.setColor(colors[0]);
                polygonGradient.setStartPoint(points[0]);
                polygonGradient.setColors(colors);
                renderer.getWrapper().fillPath(polygonGradient, path);
            }
        }
    }

    /**
     * Each edge is filled as the rectangle spanned by its two vertices, with a linear gradient
     * between their colors.
     */
    private void drawEdges(BaseRenderer renderer)
    {
        for (IntPair edge : edges)
        {
            ExtendedRect v1 = vertices[edge.getFirst()];
            ExtendedRect v2 = vertices[edge.getSecond()];

            // This looks a little unusual, they gradient from middle point of their bounds.
            IntRectangle edgeBounds = new IntRectangle(v1.getX(), v1.getY(), v2.getX() - v1
                    .getX(), v2.getY() - v1.getY());
            LinearGradientBrush lineGradient;
            // Example: v1 (10,20) and v2 (30,60) give a rectangle at (10,20) sized 20 by 40; mode
            // 0 runs the gradient from (10,40) to (30,40), and any other mode runs it from (20,20)
            // to (20,60).
            if (mode == 0)
            {
                float y = (v1.getY() + v2.getY()) / 2.0f;
                FloatPoint p1 = new FloatPoint(v1.getX(), y);
                FloatPoint p2 = new FloatPoint(v2.getX(), y);
                ArgbColor c1 = vertexColor(v1);
                ArgbColor c2 = vertexColor(v2);
                lineGradient = new LinearGradientBrush(p1, p2, c1, c2);
            }
            else
            {
                float x = (v1.getX() + v2.getX()) / 2.0f;
                FloatPoint p1 = new FloatPoint(x, v1.getY());
                FloatPoint p2 = new FloatPoint(x, v2.getY());
                ArgbColor c1 = vertexColor(v1);
                ArgbColor c2 = vertexColor(v2);
                lineGradient = new LinearGradientBrush(p1, p2, c1, c2);
            }
            renderer.getWrapper().fillRectangle(lineGradient, edgeBounds);
        }
    }

    // note EMF colors are uint16, but uses only the upper 8 bits.
    private ArgbColor vertexColor(ExtendedRect vertex)
    {
        // Example: a channel value of 0xFF00 becomes 255 and 0x8000 becomes 128; the mask keeps
        // each result in 0..255.
        return ArgbColor
                .fromRgb((vertex.getRed() >> 8) & 0xff, (vertex.getGreen() >> 8) & 0xff, (vertex.getBlue() >> 8) & 0xff);
    }

    private boolean usesEdges()
    {
        return mode == 0 || mode == 1;
    }

    private boolean usesTriangles()
    {
        return mode == 2;
    }
}
