package com.aspose.email.internal.frames;

import com.aspose.email.internal.jpeg.ComponentSpec;
import com.aspose.email.internal.jpeg.FrameHeader;

/**
 * The output stage of a JPEG frame: per component, a writer that expands the component's
 * subsampled plane in a tile buffer to the full resolution of the frame (each sample repeated
 * over its sampling ratio), so that all planes line up sample for sample.
 */
public class OutputFrame
{
    private final FrameHeader frame;
    private final ComponentSpec[] components;
    private final int width;
    private final int rows;

    /**
     * @param frame the frame header
     * @param components the frame's components, in plane order
     * @param width the frame width in samples
     * @param rows the number of MCU rows of the frame
     */
    public OutputFrame(FrameHeader frame, ComponentSpec[] components, int width, int rows)
    {
        this.frame = frame;
        this.components = components;
        this.width = width;
        this.rows = rows;
    }

    public int getWidth()
    {
        return width;
    }

    public int getRowCount()
    {
        return rows;
    }

    /**
     * Gets the writer of a component's plane.
     */
    public ComponentWriter getComponentWriter(ComponentSpec component)
    {
        int index = 0;
        for (int i = 0; i < components.length; i++)
        {
            if (components[i] == component || components[i].getComponentId() == component.getComponentId())
            {
                index = i;
                break;
            }
        }
        int maxH = frame.getMaxHorizontalSampling();
        int maxV = frame.getMaxVerticalSampling();
        int h = Math.max(1, component.getHighNibble() & 0xFF);
        int v = Math.max(1, component.getLowNibble() & 0xFF);
        int pitch = roundUp(Math.max(1, width), 8 * maxH);
        return new ComponentWriter(index, Math.max(1, maxH / h), Math.max(1, maxV / v), pitch);
    }

    public ComponentWriter getComponentDecoder(ComponentSpec component)
    {
        return getComponentWriter(component);
    }

    private static int roundUp(int value, int multiple)
    {
        return (value + multiple - 1) / multiple * multiple;
    }

    /**
     * Expands one component's plane in place.
     */
    public static final class ComponentWriter
    {
        private final int index;
        private final int ratioX;
        private final int ratioY;
        private final int pitch;

        ComponentWriter(int index, int ratioX, int ratioY, int pitch)
        {
            this.index = index;
            this.ratioX = ratioX;
            this.ratioY = ratioY;
            this.pitch = pitch;
        }

        /**
         * Expands the plane of this component in buffers[0]; a full-resolution plane is left as
         * it is. The subsampled samples sit at the start of the plane with the full row pitch,
         * so the plane is filled from its end backwards without overwriting samples still
         * needed.
         */
        public void flush(byte[][][] buffers)
        {
            if (ratioX == 1 && ratioY == 1)
                return;
            byte[][] planes = buffers[0];
            if (planes == null || index >= planes.length || planes[index] == null)
                return;
            byte[] plane = planes[index];
            int rowCount = plane.length / pitch;
            for (int y = rowCount - 1; y >= 0; y--)
            {
                int sourceRow = (y / ratioY) * pitch;
                int targetRow = y * pitch;
                for (int x = pitch - 1; x >= 0; x--)
                {
                    plane[targetRow + x] = plane[sourceRow + x / ratioX];
                }
            }
        }

        public void encodePlanes(byte[][][] buffers)
        {
            flush(buffers);
        }
    }
}
