/*
 * Holds a group of flags, counters and three numeric tuples, plus a growable array of StateSlot
 * entries, and links to another instance through next. ensureCell allocates the slot array on
 * first use and doubles it up to a fixed cap. reset returns every field to its starting value so
 * an instance can be reused. The three setters each write one of six tuple fields, chosen by an
 * index from 4 to 9.
 */
package com.aspose.email;

import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;

class DecoderState
{
    DecoderState next;

    short index;

    int fillColor = 16777215;

    byte mode;

    short position;

    short depth;

    boolean active;

    boolean hidden;

    boolean locked;

    short count;

    StateSlot[] entries;

    boolean dirty;

    short cellCount;

    NumberTuple primary = new NumberTuple();

    NumberTuple secondary = new NumberTuple();

    NumberTuple tertiary = new NumberTuple();

    ObjectTuple pair = new ObjectTuple();

    /**
     * Returns true when slot cellCount can be used and false once 64 slots are full; it never
     * increments cellCount, so the caller must. Capacity goes 4, 8, 16, 32, 64, so a call made
     * with cellCount at 64 fails.
     */
    final boolean ensureCell() {
        if (entries == null) {
            // The first call allocates four slots and resets all of them from index 0.
            entries = (StateSlot[]) Array.unboxing(Array.createInstance(TypeCast.typeOf(StateSlot.class), 4));
            resetEntries(0);
        } else if (cellCount == entries.length) {
            // If already reached max capacity, unable to grow
            if (cellCount >= (short)64) return false;

            // Double the capacity of the existing entries
            StateSlot[] grownSlots = (StateSlot[]) Array.unboxing(Array.createInstance(TypeCast.typeOf(StateSlot.class),
                    Array.boxing(entries).getLength() << 1));
            // Copies only the cellCount used slots into the doubled array, for example 8 into 16,
            // then resets the rest from cellCount on.
            Array.copy(Array.boxing(entries), 0, Array.boxing(grownSlots), 0, (int)(cellCount));

            entries = grownSlots;
            resetEntries(cellCount);
        }

        return true;
    }

    /**
     * Keeps the allocated entries array, so its capacity survives reuse; cellCount drops to 0 and
     * each slot is reset in place.
     */
    final void reset()
    {
        this.cellCount = 0;
        if (entries != null) resetEntries(0);

        hidden = false;
        active = false;
        locked = false;
        count = 0;
        depth = 0;
        position = 0;
        mode = 0;
        index = 0;
        dirty = false;
        // Restores the same value the field is initialised with.
        fillColor = 16777215;
        pair.setAll(Short.valueOf((short)0));
        tertiary.setAll(Byte.valueOf((byte)0));
        primary.setAll(Integer.valueOf(0));
        secondary.setAll(Byte.valueOf((byte)0));
    }

    /**
     * Index 4 through 9 picks alpha through zeta in that order, and any other index is ignored
     * without error. The next two setters use the same mapping on their own tuples.
     */
    final void setPrimaryValue(byte index, int value) {
        switch (index)
        {
            case 4:
                primary.alpha = value;
                break;
            case 5:
                primary.beta = value;
                break;
            case 6:
                primary.gamma = value;
                break;
            case 7:
                primary.delta = value;
                break;
            case 8:
                primary.epsilon = value;
                break;
            case 9:
                primary.zeta = value;
                break;
        }
    }


    final void setSecondaryValue(byte index, byte value) {
        switch (index)
        {
            case 4:
                secondary.alpha = value;
                break;
            case 5:
                secondary.beta = value;
                break;
            case 6:
                secondary.gamma = value;
                break;
            case 7:
                secondary.delta = value;
                break;
            case 8:
                secondary.epsilon = value;
                break;
            case 9:
                secondary.zeta = value;
                break;
        }
    }


    final void setTertiaryValue(byte index, byte value) {
        switch (index)
        {
            case 4:
                tertiary.alpha = value;
                break;
            case 5:
                tertiary.beta = value;
                break;
            case 6:
                tertiary.gamma = value;
                break;
            case 7:
                tertiary.delta = value;
                break;
            case 8:
                tertiary.epsilon = value;
                break;
            case 9:
                tertiary.zeta = value;
                break;
        }
    }

    /**
     * Resets every slot from start to the end of the array, not just up to cellCount.
     */
    private void resetEntries(int start) {
        for (int i = start; i < entries.length; ++i) {
            entries[i].reset();
        }
    }
}
