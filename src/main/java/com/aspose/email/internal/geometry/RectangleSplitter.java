/*
 * Feeds a rectangular area to a FrameWriter as a queue of smaller rectangles, shrinking them when
 * memory runs short. In interlaced mode the area is first turned into a list of full-width single
 * rows in interlace pass order; otherwise the area is queued whole. Writers that can report their
 * memory needs are checked before each call and their rectangles are split ahead of time; other
 * writers are simply called, and splitting happens only after an OutOfMemoryError. Splitting first
 * cuts rectangles into fewer rows, then into single rows, then into narrower columns, and gives up
 * with OutOfMemoryException when a one-column piece still fails.
 */
package com.aspose.email.internal.geometry;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.imaging.FrameWriter;
import com.aspose.email.internal.imaging.MemoryAwareFrameWriter;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.OutOfMemoryException;

public class RectangleSplitter {
    /**
     * The area must lie inside the full image, because the rows queued later span its whole width
     * and, for the lower passes, its whole height.
     */
    public static void processRegion(IntRectangle areaToProcess, int fullWidth, int fullHeight, FrameWriter partialProcessor) {
        if (areaToProcess.getBottom() > fullHeight) {
            throw new ArgumentOutOfRangeException("fullHeight", "The rectangle bottom is more than full height.");
        } else if (areaToProcess.getRight() > fullWidth) {
            throw new ArgumentOutOfRangeException("fullWidth", "The rectangle right is more than full width.");
        } else {
            processAreas(areaToProcess.copy(), partialProcessor, 1, fullWidth, fullHeight);
        }
    }

    /**
     * Queues the area itself with no interlacing; the full-size arguments are not used in that
     * mode.
     */
    public static void processArea(IntRectangle areaToProcess, FrameWriter partialProcessor) {
        processAreas(areaToProcess.copy(), partialProcessor, 0, 0, 0);
    }

    private static void processAreas(IntRectangle areaToProcess, FrameWriter partialProcessor, int interlacePasses, int parentWidth, int parentHeight) {
        if (partialProcessor == null) {
            throw new ArgumentNullException("partialProcessor");
        } else if (areaToProcess.getWidth() <= 0) {
            throw new ArgumentOutOfRangeException("areaToProcess", "The processing area widht must be positive and more than 0.");
        } else if (areaToProcess.getHeight() <= 0) {
            throw new ArgumentOutOfRangeException("areaToProcess", "The processing area height must be positive and more than 0.");
        } else if (areaToProcess.getLeft() < 0) {
            throw new ArgumentOutOfRangeException("areaToProcess", "The processing area left must be positive.");
        } else if (areaToProcess.getTop() < 0) {
            throw new ArgumentOutOfRangeException("areaToProcess", "The processing area top must be positive.");
        } else {
            IGenericList<IntRectangle> processedAreas = new List<>();
            if (interlacePasses == 1) {
                // Highest interlace pass touched by the area: 1 = rows 0 mod 8, 2 = rows 4 mod 8,
                // 3 = rows 2 mod 4, 4 = odd rows.
                int passes = 0;
                int lowerMax = areaToProcess.getBottom();
                // Eight or more rows always include an odd row, so pass 4 is set at once; shorter
                // areas are scanned row by row, and an odd row ends the scan early.
                if (areaToProcess.getHeight() < 8) {
                    for (int row = areaToProcess.getTop(); row < lowerMax; row++) {
                        if (row % 2 == 1) {
                            passes = 4;
                            break;
                        }
                        if (row % 4 == 2) {
                            passes = 3;
                        } else if (row % 8 == 4) {
                            passes = MathUtil.max(passes, 2);
                        } else if (row % 8 == 0) {
                            passes = MathUtil.max(passes, 1);
                        }
                    }
                } else {
                    passes = 4;
                }
                // The highest pass needed stops at the area's bottom, while every lower pass then
                // covers the full parent height. Example: rows 4 to 5 of a 16-row image give
                // passes 4 and the queue 0,8, 4,12, 2,6,10,14, 1,3,5.
                if (passes == 4) {
                    for (int bottom = 1; bottom < lowerMax; bottom += 2) {
                        processedAreas.addItem(new IntRectangle(0, bottom, parentWidth, 1));
                    }
                    lowerMax = parentHeight;
                }
                if (passes >= 3) {
                    int inserted = 0;
                    for (int bottom2 = 2; bottom2 < lowerMax; bottom2 += 4) {
                        // Inserting at the front at an increasing index keeps each pass's rows in
                        // ascending order ahead of the passes added before it, so the queue ends
                        // up ordered pass 1, 2, 3, 4.
                        processedAreas.insertItem(inserted, new IntRectangle(0, bottom2, parentWidth, 1));
                        inserted++;
                    }
                    lowerMax = parentHeight;
                }
                if (passes >= 2) {
                    int inserted = 0;
                    for (int bottom3 = 4; bottom3 < lowerMax; bottom3 += 8) {
                        processedAreas.insertItem(inserted, new IntRectangle(0, bottom3, parentWidth, 1));
                        inserted++;
                    }
                    lowerMax = parentHeight;
                }
                if (passes > 0) {
                    int inserted = 0;
                    for (int bottom4 = 0; bottom4 < lowerMax; bottom4 += 8) {
                        processedAreas.insertItem(inserted, new IntRectangle(0, bottom4, parentWidth, 1));
                        inserted++;
                    }
                }
            } else {
                processedAreas.addItem(areaToProcess.copy());
            }
            // Writers that can report the bytes they need get pre-checked splitting; all others
            // are split only after an OutOfMemoryError.
            MemoryAwareFrameWriter interleavedProcessor = TypeCast.asType(partialProcessor, MemoryAwareFrameWriter.class);
            if (!ObjectHelper.referenceEquals(interleavedProcessor, null)) {
                processWithMemoryCheck(interleavedProcessor, processedAreas);
                return;
            }
            processDirectly(partialProcessor, processedAreas);
        }
    }

    @SuppressWarnings("unchecked")
    private static void processWithMemoryCheck(MemoryAwareFrameWriter interleavedProcessor, IGenericList<IntRectangle> processedAreas) {
        boolean oomState = false;
        boolean splitState = false;
        boolean rectSplit = false;
        while (processedAreas.size() > 0) {
            IntRectangle curRect = processedAreas.get_Item(0).copy();
            processedAreas.removeAt(0);
            try {
                // A rectangle that does not fit is not processed here; it or its pieces go back to
                // the front of the queue and are tried on later iterations.
                if (ImageBuffers.canAllocate(interleavedProcessor.getRequiredBytes(curRect.copy()))) {
                    interleavedProcessor.process(curRect.copy());
                    continue;
                }
                IGenericList<IntRectangle>[] areasHolder = new IGenericList[]{processedAreas};
                boolean[] splitStateHolder = {splitState};
                boolean[] oomStateHolder = {oomState};
                boolean[] rectSplitHolder = {rectSplit};
                splitForMemory(interleavedProcessor, curRect.copy(), areasHolder, splitStateHolder, oomStateHolder, rectSplitHolder);
                processedAreas = areasHolder[0];
                splitState = splitStateHolder[0];
                oomState = oomStateHolder[0];
                rectSplit = rectSplitHolder[0];
            } catch (OutOfMemoryError e) {
                IGenericList<IntRectangle>[] areasHolder = new IGenericList[]{processedAreas};
                boolean[] oomStateHolder = {oomState};
                boolean[] rectSplitHolder = {rectSplit};
                handleOutOfMemory(curRect.copy(), areasHolder, oomStateHolder, rectSplitHolder);
                processedAreas = areasHolder[0];
                oomState = oomStateHolder[0];
                rectSplit = rectSplitHolder[0];
            }
        }
    }

    // Splits the rectangle first by rows, then by columns, until the pieces fit into available memory.
    private static void splitForMemory(MemoryAwareFrameWriter interleavedProcessor, IntRectangle curRect, IGenericList<IntRectangle>[] processedAreas, boolean[] splitState, boolean[] oomState, boolean[] rectSplit) {
        // The halving search runs only once per processing run; after that, any further shortfall
        // takes the same escalation path as an actual OutOfMemoryError.
        if (!splitState[0]) {
            long bytesPerRow = interleavedProcessor.getBytesPerRow(curRect.copy());
            long bytesPerColumn = interleavedProcessor.getBytesPerColumn();
            int rowCount = curRect.getHeight();
            int columnCount = curRect.getWidth();
            // The current rectangle goes back to the front so the split below covers it together
            // with everything still queued.
            processedAreas[0].insertItem(0, curRect.copy());
            do {
                if (rowCount > 1) {
                    // The row count halves until that many rows fit: a 100-row rectangle tries 50,
                    // 25, 12, 6, 3 and then 1.
                    rowCount /= 2;
                    if (ImageBuffers.canAllocate(bytesPerRow * rowCount)) {
                        processedAreas[0] = splitByHeight(processedAreas[0], rowCount);
                        break;
                    }
                } else {
                    // Once rows are down to one, every queued rectangle is cut into single rows,
                    // at most once. Then the column count is halved the same way, and when columns
                    // can no longer be halved, oomState is set so the next failure throws.
                    if (!rectSplit[0]) {
                        processedAreas[0] = splitByHeight(processedAreas[0], 1);
                        rectSplit[0] = true;
                    }
                    if (columnCount <= 1) {
                        oomState[0] = true;
                        break;
                    }
                    if ((columnCount /= 2) <= 0) {
                        oomState[0] = true;
                        break;
                    }
                    if (ImageBuffers.canAllocate(bytesPerColumn * columnCount)) {
                        processedAreas[0] = splitByWidth(processedAreas[0], columnCount);
                        break;
                    }
                }
            } while (rowCount > 1 || columnCount > 1);
            splitState[0] = true;
            return;
        }
        handleOutOfMemory(curRect.copy(), processedAreas, oomState, rectSplit);
    }

    /**
     * Each call escalates one step. First the whole queue, including the failed rectangle, is cut
     * into single rows. Next, pieces wider than one column are cut into chunks half the failed
     * rectangle's width. When the failed rectangle is already one column wide, oomState is set so
     * the next failure throws OutOfMemoryException.
     */
    private static void handleOutOfMemory(IntRectangle curRect, IGenericList<IntRectangle>[] processedAreas, boolean[] oomState, boolean[] rectSplit) {
        if (oomState[0]) {
            throw new OutOfMemoryException();
        } else if (!rectSplit[0]) {
            rectSplit[0] = true;
            processedAreas[0].insertItem(0, curRect.copy());
            processedAreas[0] = splitByHeight(processedAreas[0], 1);
        } else {
            processedAreas[0].insertItem(0, curRect.copy());
            // A failed rectangle 7 columns wide gives a step of 3, so 7-wide pieces become widths
            // 3, 3 and 1.
            if (curRect.getWidth() / 2 > 0) {
                processedAreas[0] = splitByWidth(processedAreas[0], curRect.getWidth() / 2);
                return;
            }
            // The one-column rectangle stays queued and gets one more try before the exception.
            oomState[0] = true;
        }
    }

    @SuppressWarnings("unchecked")
    private static void processDirectly(FrameWriter partialProcessor, IGenericList<IntRectangle> processedAreas) {
        boolean oomState = false;
        boolean rectSplitState = false;
        while (processedAreas.size() > 0) {
            IntRectangle curRect = processedAreas.get_Item(0).copy();
            processedAreas.removeAt(0);
            try {
                partialProcessor.process(curRect.copy());
            } catch (OutOfMemoryError e) {
                IGenericList<IntRectangle>[] areasHolder = new IGenericList[]{processedAreas};
                boolean[] oomStateHolder = {oomState};
                boolean[] rectSplitStateHolder = {rectSplitState};
                handleOutOfMemory(curRect.copy(), areasHolder, oomStateHolder, rectSplitStateHolder);
                processedAreas = areasHolder[0];
                oomState = oomStateHolder[0];
                rectSplitState = rectSplitStateHolder[0];
            }
        }
    }

    /**
     * Rectangles one column wide pass through unchanged; the capacity of twice the input count is
     * only a size hint.
     */
    private static IGenericList<IntRectangle> splitByWidth(IGenericList<IntRectangle> oomRects, int oomRectStepSize) {
        IGenericList<IntRectangle> reduced = new List<>(oomRects.size() << 1);
        for (IntRectangle rect : oomRects) {
            if (rect.getWidth() > 1) {
                for (IntRectangle item : splitRectByWidth(rect.copy(), oomRectStepSize)) {
                    if (item.getWidth() > 0 && item.getHeight() > 0) {
                        reduced.addItem(item.copy());
                    }
                }
            } else {
                reduced.addItem(rect.copy());
            }
        }
        return reduced;
    }

    /**
     * Steps left to right, and the last piece takes what remains: width 10 with step 4 gives 4, 4
     * and 2. The step must be above zero because it divides the width for the capacity; the
     * callers only pass positive steps.
     */
    private static IGenericList<IntRectangle> splitRectByWidth(IntRectangle rect, int step) {
        IGenericList<IntRectangle> reducedRects = new List<>(rect.getWidth() / step);
        for (int x = rect.getLeft(); x < rect.getRight(); x += step) {
            reducedRects.addItem(new IntRectangle(x, rect.getTop(), x + step < rect.getRight() ? step : rect.getRight() - x, rect.getHeight()).copy());
        }
        return reducedRects;
    }

    /**
     * Single-row rectangles pass through unchanged; the others become bands of the given height.
     */
    private static IGenericList<IntRectangle> splitByHeight(IGenericList<IntRectangle> oomRects, int oomRectStepSize) {
        IGenericList<IntRectangle> reduced = new List<>();
        for (IntRectangle rect : oomRects) {
            if (rect.getHeight() > 1) {
                for (IntRectangle item : splitRectByHeight(rect.copy(), oomRectStepSize)) {
                    if (item.getWidth() > 0 && item.getHeight() > 0) {
                        reduced.addItem(item.copy());
                    }
                }
            } else {
                reduced.addItem(rect.copy());
            }
        }
        return reduced;
    }

    /**
     * A step at least as large as the height leaves the rectangle whole. Otherwise full bands come
     * first and the remainder forms a shorter last band: height 10 with step 4 gives 4, 4 and 2
     * rows. Callers pass steps of one or more.
     */
    private static IGenericList<IntRectangle> splitRectByHeight(IntRectangle rect, int step) {
        IGenericList<IntRectangle> reducedRects = new List<>(rect.getHeight() / step);
        if (step >= rect.getHeight()) {
            reducedRects.addItem(rect.copy());
        } else {
            int tail = rect.getHeight() % step;
            int endBorder = rect.getBottom();
            if (tail > 0) {
                endBorder = rect.getTop() + ((rect.getHeight() / step) * step);
            }
            for (int y = rect.getTop(); y < endBorder; y += step) {
                reducedRects.addItem(new IntRectangle(rect.getLeft(), y, rect.getWidth(), step).copy());
            }
            if (tail > 0) {
                reducedRects.addItem(new IntRectangle(rect.getLeft(), endBorder, rect.getWidth(), tail).copy());
            }
        }
        return reducedRects;
    }
}
