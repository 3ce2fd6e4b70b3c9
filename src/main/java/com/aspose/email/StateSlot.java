/*
 * Holds the per-slot values that DecoderState keeps in its entries array: boolean, short, byte and
 * int fields, four ObjectTuple groups and a UnitValue array. reset sets the defaults DecoderState
 * applies when it allocates, grows or resets that array. The three set* methods each write one
 * tuple member, chosen by an index from 10 to 13. copyTo, copy, both clones, equals and hashCode
 * treat every field, including depth and items, as part of the value. Loading the class registers
 * a SlotStateFactory with TypeCast.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Struct;

import java.util.Arrays;

class StateSlot extends Struct
{
    boolean visible;

    boolean enabled;

    short left;

    short top;

    byte align;

    int color;

    ObjectTuple firstPair = new ObjectTuple();

    ObjectTuple secondPair = new ObjectTuple();

    ObjectTuple thirdPair = new ObjectTuple();

    ObjectTuple fourthPair = new ObjectTuple();

    short flags;

    int offset;

    /**
     * Private unlike the other fields, so code outside reads and writes it only through getDepth
     * and setDepth; copyTo and Equals still include it.
     */
    private int depth;

    /**
     * reset does not touch this field, and copyTo gives the copy the same array reference.
     */
    UnitValue[] items;

    static
    {
        TypeCast.registerFactory(StateSlot.class, new SlotStateFactory());
    }

    public StateSlot()
    {
    }

    final int getDepth()
    {
        return depth;
    }

    final void setDepth(int value)
    {
        depth = value;
    }

    // Resets all fields of this instance to their defaults.
    final void copyDiscard()
    {
        (new StateSlot()).copyTo(this);
    }

    /**
     * Leaves offset, depth and items unchanged, so a reset slot can still differ from a fresh one
     * in those fields.
     */
    final void reset()
    {
        color = 16777215;
        top = 0;
        align = 0;
        left = 0;
        // flags goes to 255, not 0, so a reset slot and a new StateSlot() differ here.
        flags = 255;
        visible = false;
        enabled = false;
        // Each group gets -1 or 0 of a specific boxed type: Short -1 in fourthPair, Byte -1 in
        // firstPair, Integer -1 in secondPair and Byte 0 in thirdPair.
        fourthPair.setAll(Short.valueOf((short)-1));
        firstPair.setAll(Byte.valueOf((byte)-1));
        secondPair.setAll(Integer.valueOf(-1));
        thirdPair.setAll(Byte.valueOf((byte)0));
    }

    /**
     * Indexes 10 to 13 select first through fourth; for example, index 12 writes third. Any other
     * index leaves the tuple unchanged, and the byte is boxed to Byte.
     */
    final void setThirdSlot(byte index, byte value) {
        switch (index)
        {
            case 10:
                thirdPair.first = value;
                break;
            case 11:
                thirdPair.second = value;
                break;
            case 12:
                thirdPair.third = value;
                break;
            case 13:
                thirdPair.fourth = value;
                break;
        }
    }


    /**
     * Same 10 to 13 mapping as setThirdSlot, writing into firstPair.
     */
    final void setFirstSlot(byte index, byte value) {
        switch (index)
        {
            case 10:
                firstPair.first = value;
                break;
            case 11:
                firstPair.second = value;
                break;
            case 12:
                firstPair.third = value;
                break;
            case 13:
                firstPair.fourth = value;
                break;
        }
    }


    /**
     * Same 10 to 13 mapping, writing an int boxed as Integer into secondPair, the same boxed type
     * as the Integer -1 that reset stores there.
     */
    final void setSecondValue(byte index, int value) {
        switch (index)
        {
            case 10:
                secondPair.first = value;
                break;
            case 11:
                secondPair.second = value;
                break;
            case 12:
                secondPair.third = value;
                break;
            case 13:
                secondPair.fourth = value;
                break;
        }
    }


    public void copyTo(final StateSlot dst)
    {
        dst.visible = this.visible;
        dst.enabled = this.enabled;
        dst.left = this.left;
        dst.top = this.top;
        dst.align = this.align;
        dst.color = this.color;
        // The tuples are copied slot by slot into dst's own ObjectTuple objects, while items is
        // assigned, so the copy shares the UnitValue array but not the tuples.
        this.firstPair.copyTo(dst.firstPair);
        this.secondPair.copyTo(dst.secondPair);
        this.thirdPair.copyTo(dst.thirdPair);
        this.fourthPair.copyTo(dst.fourthPair);
        dst.flags = this.flags;
        dst.offset = this.offset;
        dst.depth = this.depth;
        dst.items = this.items;
    }

    public StateSlot copy()
    {
        StateSlot dst = new StateSlot();
        copyTo(dst);
        return dst;
    }

    @Override
    public Object clone()
    {
        return copy();
    }

    private boolean Equals(StateSlot comparand)
    {
        // Every field takes part, including the private depth and the items array, which goes
        // through ObjectHelper.equalsObjects.
        if ( (comparand.visible == visible) && (comparand.enabled == enabled) &&
                (comparand.left == left) && (comparand.top == top) &&
                (comparand.align == align) && (comparand.color == color) &&
                (ObjectHelper.equalsObjects(comparand.firstPair, firstPair)) &&
                (ObjectHelper.equalsObjects(comparand.secondPair, secondPair)) &&
                (ObjectHelper.equalsObjects(comparand.thirdPair, thirdPair)) &&
                (ObjectHelper.equalsObjects(comparand.fourthPair, fourthPair)) &&
                (comparand.flags == flags) &&
                (comparand.offset == offset) && (comparand.depth == depth) &&
                (ObjectHelper.equalsObjects(comparand.items, items)))
            return true;
        return false;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Mixes all fourteen fields: the tuples through ObjectTuple.hashCode, and items through
        // Arrays.hashCode, which gives 0 for a null array.
        result = prime * result + (color);
        result = prime * result + (((secondPair == null) ? 0 : secondPair.hashCode()));
        result = prime * result + (((thirdPair == null) ? 0 : thirdPair.hashCode()));
        result = prime * result + (((firstPair == null) ? 0 : firstPair.hashCode()));
        result = prime * result + (left);
        // Booleans contribute 1231 for true and 1237 for false, as Boolean.hashCode does.
        result = prime * result + ((visible) ? 1231 : 1237);
        result = prime * result + ((enabled) ? 1231 : 1237);
        result = prime * result + (((fourthPair == null) ? 0 : fourthPair.hashCode()));
        result = prime * result + (flags);
        result = prime * result + (top);
        result = prime * result + (align);
        result = prime * result + depth;
        result = prime * result + offset;
        result = prime * result + Arrays.hashCode(items);
        return result;

    }

    @Override
    public boolean equals(Object obj)
    {
        assert obj != null;

        if (ObjectHelper.referenceEquals(null, obj))
            return false;
        if (ObjectHelper.referenceEquals(this, obj))
            return true;
        if (!(obj instanceof StateSlot))
            return false;
        return Equals((StateSlot)obj);
    }


    @Override
    public Object Clone()
    {
        return this.copy();
    }


    @Override
    public void CloneTo(Object dst)
    {
        // Casts dst to StateSlot, so an argument of any other type throws ClassCastException.
        copyTo((StateSlot)dst);
    }

}
