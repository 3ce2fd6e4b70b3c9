/*
 * Holds the layout of a row of tab stops: visibility, border, origin, scale, alignment, color,
 * three number tuples, three output positions and a growable TabStop array whose first stopCount
 * entries are in use. ensureCapacity grows that array and resets every slot past the used ones.
 * insertStop relies on it to open a gap, place a new stop and recompute the lengths of the new
 * stop and the one after it from their positions. reset restores defaults but keeps the allocated
 * array for reuse. copyTo, equals and hashCode work field by field, and a static initializer
 * registers TabLayoutFactory with TypeCast.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.Struct;

import java.util.Arrays;

@SuppressWarnings("all")
class TabLayout extends Struct
{
    boolean visible;
    boolean bordered;
    short origin;
    short scale;
    short align;
    int color;
    NumberTuple leadingTuple = new NumberTuple();
    NumberTuple innerTuple = new NumberTuple();
    NumberTuple trailingTuple = new NumberTuple();
    /**
     * Number of entries at the front of stops that are in use; the array itself can be longer.
     */
    short stopCount;
    TabStop[] stops;
    short lastIndex;
    OutputPosition startPosition = new OutputPosition();
    OutputPosition endPosition = new OutputPosition();
    OutputPosition currentPosition = new OutputPosition();

    public TabLayout()
    {
    }

    /**
     * Leaves lastIndex and the three output positions as they are, and keeps the stops array for
     * reuse rather than dropping it.
     */
    final void reset()
    {
        this.visible = true;
        this.bordered = false;
        this.origin = 0;
        this.scale = 0;
        this.align = 0;
        this.color = 16777215;
        this.leadingTuple.setAll((byte) 0);
        this.innerTuple.setAll(0);
        this.trailingTuple.setAll((byte) 0);
        this.stopCount = 0;
        if (this.stops != null)
        {
            // Every slot is reset, not only the used ones, so later inserts start from default
            // stops.
            resetStops(0);
        }
    }

    final void ensureCapacity(int necessary)
    {
        if (this.stops == null)
        {
            // The first allocation gets at least 4 slots: necessary 1 yields 4, necessary 10
            // yields 10, and every slot is then reset.
            this.stops = (TabStop[]) Array
                .unboxing(Array.createInstance(TypeCast.getType(TabStop.class), MathUtil.max(necessary, 4)));
            resetStops(0);
        }
        else if (this.stops.length < necessary)
        {
            // Growth at least doubles the array: with 4 slots and necessary 5 the new array has 8
            // slots, while a request above double the current length is used as it is.
            final TabStop[] temp = (TabStop[]) Array.unboxing(Array
                .createInstance(TypeCast.getType(TabStop.class), MathUtil.max(necessary, Array
                    .boxing(this.stops).getLength() << 1)));
            // Only the used prefix is carried over, and the copy is skipped when nothing is in
            // use.
            if (this.stopCount != 0)
            {
                Array.copy(Array.boxing(this.stops), 0, Array
                    .boxing(temp), 0, this.stopCount);
            }
            this.stops = temp;
            // Slots past the copied prefix are reset, so they start from defaults.
            resetStops(this.stopCount);
        }
    }

    /**
     * stopIndex must lie between 0 and stopCount. Entries from stopIndex onward move up one slot,
     * and the new stop takes stopIndex.
     */
    final void insertStop(int stopIndex, short x)
    {
        ensureCapacity(this.stopCount + 1);
        // Shifts the stopCount - stopIndex used entries one slot to the right. The ensureCapacity
        // call above guarantees that slot stopCount exists for the last entry moved.
        Array.copy(Array.boxing(this.stops), stopIndex, Array
            .boxing(this.stops), stopIndex + 1, this.stopCount - stopIndex);
        this.stopCount++;
        this.stops[stopIndex].position = x;
        // The new stop's length is its distance from the previous stop, or from origin when it is
        // inserted first: origin 100 and x 400 give 300.
        this.stops[stopIndex].length = (short) (this.stops[stopIndex].position - (stopIndex == 0
                ? this.origin
                : this.stops[stopIndex - 1].position));
        // The following stop now measures from x: with its position at 1000 and x at 400, its
        // length becomes 600.
        this.stops[stopIndex + 1].length = (short) (this.stops[stopIndex + 1].position - x);
        // Split the leader proportionally between the two stops
        if (this.stops[stopIndex].leader != 0)
        {
            // Each leader is multiplied by its stop's length and divided by scale in int
            // arithmetic, then truncated: leader 120, length 300 and scale 600 give 60. scale must
            // be nonzero here, or the division throws ArithmeticException.
            this.stops[stopIndex].leader = (short) (this.stops[stopIndex].leader
                * this.stops[stopIndex].length / this.scale);
            this.stops[stopIndex + 1].leader = (short) (this.stops[stopIndex + 1].leader
                * this.stops[stopIndex + 1].length / this.scale);
        }
    }

    /**
     * Walks to the end of the whole array, not just up to stopCount.
     */
    private void resetStops(int start)
    {
        for (int i = start; i < this.stops.length; ++i)
        {
            this.stops[i].reset();
        }
    }

    public void copyTo(TabLayout layout)
    {
        layout.visible = this.visible;
        layout.bordered = this.bordered;
        layout.origin = this.origin;
        layout.scale = this.scale;
        layout.align = this.align;
        layout.color = this.color;
        this.leadingTuple.copyTo(layout.leadingTuple);
        this.innerTuple.copyTo(layout.innerTuple);
        this.trailingTuple.copyTo(layout.trailingTuple);
        layout.stopCount = this.stopCount;
        // The stops array is handed over by reference, so both instances see later writes to its
        // entries.
        layout.stops = this.stops;
        layout.lastIndex = this.lastIndex;
        this.startPosition.copyTo(layout.startPosition);
        this.endPosition.copyTo(layout.endPosition);
        this.currentPosition.copyTo(layout.currentPosition);
    }

    public TabLayout copy()
    {
        TabLayout result = new TabLayout();
        copyTo(result);
        return result;
    }

    @Override
    public Object clone()
    {
        return this.copy();
    }

    private boolean fieldsEqual(TabLayout tmp)
    {
        if (tmp.visible == this.visible && tmp.bordered == this.bordered && tmp.origin == this.origin && tmp.scale == this.scale && tmp.align == this.align && tmp.color == this.color && ObjectHelper
            .equalsObjects(tmp.leadingTuple, this.leadingTuple) && ObjectHelper
                .equalsObjects(tmp.innerTuple, this.innerTuple) && ObjectHelper
                    .equalsObjects(tmp.trailingTuple, this.trailingTuple) && tmp.stopCount == this.stopCount && ObjectHelper
                        .equalsObjects(tmp.stops, this.stops) && tmp.lastIndex == this.lastIndex && ObjectHelper
                            .equalsObjects(tmp.startPosition, this.startPosition) && ObjectHelper
                                .equalsObjects(tmp.endPosition, this.endPosition) && ObjectHelper
                                    .equalsObjects(tmp.currentPosition, this.currentPosition))
        {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // Combines every field with the usual multiplier of 31. Arrays.hashCode covers the whole
        // stops array, including unused reset slots.
        int result = 1;
        result = 31 * result + this.color;
        result = 31 * result + (this.innerTuple == null ? 0 : this.innerTuple.hashCode());
        result = 31 * result + (this.trailingTuple == null ? 0 : this.trailingTuple.hashCode());
        result = 31 * result + (this.leadingTuple == null ? 0 : this.leadingTuple.hashCode());
        result = 31 * result + (this.currentPosition == null ? 0 : this.currentPosition.hashCode());
        result = 31 * result + this.lastIndex;
        result = 31 * result + this.stopCount;
        result = 31 * result + Arrays.hashCode(this.stops);
        result = 31 * result + (this.visible ? 1231 : 1237);
        result = 31 * result + this.origin;
        result = 31 * result + (this.bordered ? 1231 : 1237);
        result = 31 * result + (this.endPosition == null ? 0 : this.endPosition.hashCode());
        result = 31 * result + (this.startPosition == null ? 0 : this.startPosition.hashCode());
        result = 31 * result + this.scale;
        result = 31 * result + this.align;
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        // With assertions enabled, a null argument fails here with AssertionError; without them,
        // the next check returns false.
        assert obj != null;
        if (ObjectHelper.referenceEquals(null, obj))
        {
            return false;
        }
        if (ObjectHelper.referenceEquals(this, obj))
        {
            return true;
        }
        if (!(obj instanceof TabLayout))
        {
            return false;
        }
        return fieldsEqual((TabLayout) obj);
    }

    @Override
    public Object Clone()
    {
        return this.copy();
    }

    @Override
    public void CloneTo(Object clone)
    {
        this.copyTo((TabLayout) clone);
    }

    static
    {
        // Runs once when the class is initialized and registers TabLayoutFactory with TypeCast for
        // TabLayout.
        TypeCast.registerFactory(TabLayout.class, new TabLayoutFactory());
    }
}
