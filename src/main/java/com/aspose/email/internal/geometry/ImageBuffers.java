/*
 * Provides helpers for image byte buffers. allocateBytes allocates an array and retries smaller
 * sizes after OutOfMemoryError. transferRect copies a rectangle of a one-byte-per-cell source
 * raster into a packed destination. canAllocate checks whether a total size can be held in memory
 * at once. The only shared state is the static allocation cap, which allocateBytes reads.
 */
package com.aspose.email.internal.geometry;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.palette.ArrayFactory;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.OutOfMemoryException;

public class ImageBuffers {
    /**
     * A cap of 0 or less turns off the size check in allocateBytes.
     */
    private static int maxAllocation = 0;

    public static int getMaxAllocation() {
        return maxAllocation;
    }

    public static byte[] allocateBytes(long count) {
        if (count <= 0) {
            throw new ArgumentOutOfRangeException("bytesCount", "Expected positive number of bytes.");
        }
        byte[] result = null;
        long allocatedCount = count;
        int tries = 2;
        do {
            try {
                if (getMaxAllocation() > 0) {
                    if (allocatedCount > getMaxAllocation()) {
                        throw new OutOfMemoryException();
                    }
                }
                result = new byte[(int) allocatedCount];
            } catch (OutOfMemoryError ex) {
                // Each failure divides the last size by a growing divisor of 2, 4, 8 and so on, so
                // the returned array can be shorter than count. Example: if 1000 fails, 500 is
                // tried, then 125, then 15, then 1, because 15/16 is 0 and is raised to 1. If one
                // byte also fails, 1/32 is 0 and the error is rethrown.
                long tmpCount = allocatedCount / tries;
                if (allocatedCount > 1 && tmpCount == 0) {
                    tmpCount = 1;
                }
                allocatedCount = tmpCount;
                tries <<= 1;
                if (allocatedCount == 0) {
                    throw ex;
                }
            }
        } while (result == null);
        return result;
    }

    public static byte[] transferRect(byte[] source, int sourceWidth, int sourceHeight, byte[] destination, IntRectangle sourceRect, boolean freeSourceBuffer) {
        int rectRight = sourceRect.getRight();
        int rectLeft = sourceRect.getLeft();
        int rectTop = sourceRect.getTop();
        int rectBottom = sourceRect.getBottom();
        int rectWidth = sourceRect.getWidth();
        int rectHeight = sourceRect.getHeight();

        //the whole image is requested; copy it or hand back the source itself
        if (rectLeft == 0 && rectRight == sourceWidth && rectTop == 0 && rectBottom == sourceHeight) {
            if (freeSourceBuffer) {
                ArrayFactory.copy(source, 0, destination, 0, (sourceWidth * sourceHeight));
            } else {
                // When freeSourceBuffer is false, the caller receives the source array itself, so
                // later writes to the result also change the source.
                destination = source;
            }
        } else {
            boolean fullSize = rectLeft == 0 && rectRight == sourceWidth;
            if (fullSize) { //full-width rows; copy the needed range at once
                ArrayFactory.copy(source, rectTop * sourceWidth, destination, 0, rectWidth * rectHeight);
            } else {
                // Example: a 10-wide source and a rectangle at left 2, top 3, 4 wide and 2 high
                // copy 4 bytes from offsets 32 and 42 into destination offsets 0 and 4.
                int processOffset = rectTop * sourceWidth + rectLeft;
                for (int y = 0; y < rectHeight; y++) {
                    ArrayFactory.copy(source, processOffset + (y * sourceWidth), destination, y * rectWidth, rectWidth);
                }
            }
        }
        return destination;
    }

    public static boolean canAllocate(long count) {
        boolean result = false;
        IGenericList<byte[]> allocations = new List<byte[]>();
        try {
            while (count > 0) {
                // Each piece stays below the largest Java array length, so 3,000,000,000 bytes are
                // split into 2,147,483,646 and 852,516,354. All pieces are held together in the
                // list, so success means the whole amount fit at once.
                final long portionSize = (count > Integer.MAX_VALUE - 1) ? (Integer.MAX_VALUE - 1) : count;
                count -= portionSize;
                allocations.addItem(new byte[(int) portionSize]);
            }
            result = true;
        } catch (OutOfMemoryError outOfMemory) {
            result = false;
        } finally {
            if (!ObjectHelper.referenceEquals(allocations, null)) {
                for (int i = allocations.size() - 1; i >= 0; i--) {
                    // Clearing the entries drops the references to the probe arrays so they can be
                    // collected.
                    allocations.set_Item(i, null);
                }
            }

        }
        return result;
    }
}
