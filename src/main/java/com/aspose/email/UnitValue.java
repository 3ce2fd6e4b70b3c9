/*
 * Packs a typed measurement into one long, with a 5-bit type code above a 27-bit magnitude, so a
 * value is copied, compared and hashed as a single number. Constructors and setScaled choose the
 * type and scale the input to an integer, the is... predicates compare type bits, and the get...
 * accessors divide the magnitude back out. toString formats by type, and toStandardSize and
 * toSizeIndex map between a 1-to-7 index and a size table.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.BooleanUtil;
import com.aspose.email.internal.contracts.FloatHelper;
import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Struct;

class UnitValue extends Struct {
    // upper 5 bits of the low 32 hold the unit type, lower 27 bits the value
    private long packed;

    public UnitValue() {
    }

    /**
     * Type 2 with magnitude 1 for true and 0 for false; TRUE_VALUE and FALSE_VALUE are built this
     * way.
     */
    UnitValue(boolean flags) {
        packed = packBool(flags);
    }

    /**
     * Stores the given type code unscaled; only the low 27 bits of value survive, so -1 stores as
     * 134217727.
     */
    UnitValue(byte type, int value) {
        packed = pack(type, value);
    }

    /**
     * Converts through packInt, which shares packScaled's code table; an unknown code leaves
     * packed at 0.
     */
    UnitValue(short type, int value) {
        packed = packInt(type, value);
    }

    /**
     * Keeps the address's raw value as type 6, the type that isRatio tests and toRatio rebuilds
     * from, but only its low 27 bits.
     */
    UnitValue(PackedAddressValue value) {
        packed = packLong(value.copy());
    }

    /**
     * Type 5 with the width stored unscaled; only the low 27 bits are kept, so 134217728 stores as
     * 0.
     */
    static UnitValue ofSize(int widthUnits) {
        UnitValue unit = new UnitValue();
        unit.packed = (typeBits((byte) 5) & 4294967295l) | widthUnits & 134217727;
        return unit;
    }

    /**
     * Overwrites the whole packed word, so any earlier type is lost; an unknown code leaves packed
     * at 0, which reads back as type 0.
     */
    final void setScaled(short type, float resultedValue) {
        packed = packScaled(type, resultedValue);
    }

    private static long packBool(boolean value) {
        return typeBits((byte) 2) & 4294967295l | (value ? 1 : 0);
    }

    private static long pack(byte unitType, int value) {
        return unitType << 27 | value & 134217727;
    }

    /**
     * Maps a code 0 to 12 onto a stored type and factor: codes 0 to 6 become type 10 with factors
     * 1, 8, 160, 1920, 11520, 4535.433 and 453.5433; 8 becomes type 12 times 96; 9 and 10 become
     * types 13 and 14 times 160; 7, 11 and 12 stay unscaled as types 15, 16 and 9. The cast
     * truncates toward zero: code 2 with 1.5 stores 240, which getInchesFloat reads back as 1.5.
     */
    private static long packScaled(short type, float value) {
        switch (type) {
            case 0:
                return typeBits((byte) 10) & 4294967295l | (long) value & 134217727;
            case 1:
                return typeBits((byte) 10) & 4294967295l | (long) (value * 8) & 134217727;
            case 2:
                return typeBits((byte) 10) & 4294967295l | (long) (value * 160.0f) & 134217727;
            case 3:
                return typeBits((byte) 10) & 4294967295l | (long) (value * 1920.0f) & 134217727;
            case 4:
                return typeBits((byte) 10) & 4294967295l | (long) (value * 11520.0f) & 134217727;
            case 5:
                return typeBits((byte) 10) & 4294967295l | (long) (value * 4535.433f) & 134217727;
            case 6:
                return typeBits((byte) 10) & 4294967295l | (long) (value * 453.5433f) & 134217727;
            case 7:
                return typeBits((byte) 15) & 4294967295l | (long) value & 134217727;
            case 8:
                return typeBits((byte) 12) & 4294967295l | (long) (value * 96) & 134217727;
            case 9:
                return typeBits((byte) 13) & 4294967295l | (long) (value * 160.0f) & 134217727;
            case 10:
                return typeBits((byte) 14) & 4294967295l | (long) (value * 160.0f) & 134217727;
            case 11:
                return typeBits((byte) 16) & 4294967295l | (int) value & 134217727;
            case 12:
                return typeBits((byte) 9) & 4294967295l | (long) value & 134217727;
        }

        return 0;
    }

    /**
     * Same table as packScaled but in int arithmetic, with 4535.433 and 453.5433 truncated to 4535
     * and 453: packInt(5, 10) stores 45350 where packScaled(5, 10f) stores 45354. A product that
     * overflows int still keeps its low 27 bits.
     */
    private static long packInt(short type, int value) {
        switch (type) {
            case 0:
                return typeBits((byte) 10) & 4294967295l | value & 134217727;
            case 1:
                return typeBits((byte) 10) & 4294967295l | ((value << 3) & 134217727);
            case 2:
                return typeBits((byte) 10) & 4294967295l | ((value * 160) & 134217727);
            case 3:
                return typeBits((byte) 10) & 4294967295l | ((value * 1920) & 134217727);
            case 4:
                return typeBits((byte) 10) & 4294967295l | ((value * 11520) & 134217727);
            case 5:
                return typeBits((byte) 10) & 4294967295l | ((value * 4535) & 134217727);
            case 6:
                return typeBits((byte) 10) & 4294967295l | ((value * 453) & 134217727);
            case 7:
                return typeBits((byte) 15) & 4294967295l | (value & 134217727);
            case 8:
                return typeBits((byte) 12) & 4294967295l | ((value * 96) & 134217727);
            case 9:
                return typeBits((byte) 13) & 4294967295l | ((value * 160) & 134217727);
            case 10:
                return typeBits((byte) 14) & 4294967295l | ((value * 160) & 134217727);
            case 11:
                return typeBits((byte) 16) & 4294967295l | (value & 134217727);
            case 12:
                return typeBits((byte) 9) & 4294967295l | (value & 134217727);
        }

        return 0;
    }

    private static long packLong(PackedAddressValue value) {
        return typeBits((byte) 6) & 4294967295l | value.getRawValue() & 134217727;
    }

    /**
     * Leaves the type in place, still shifted by 27, so each is... predicate compares it with
     * typeBits rather than a plain code.
     */
    final long getTypeBits() {
        return packed & 4294967295l & 0xF8000000;
    }

    static long typeBits(byte unitType) {
        return unitType << 27;
    }

    private static final int TYPE_SHIFT = 27;
    private static final int TYPE_MASK = 0xF8000000;
    /**
     * Shifts the masked bits down to a plain code from 0 to 31, which toString switches on.
     */
    final byte getType() {
        return (byte) ((packed & 4294967295l & TYPE_MASK) >> TYPE_SHIFT);
    }

    /**
     * Moving the 27 magnitude bits up by 5 and back on a long returns them unchanged, so the
     * result runs from 0 to 134217727.
     */
    final int getValue() {
        return (int) ((((packed & 4294967295l) & 134217727) << 5 & 4294967295l) >> 5);
    }

    final long getRawValue() {
        return packed & 4294967295l & 134217727;
    }

    final boolean isNone() {
        return getTypeBits() == typeBits((byte) 0);
    }

    final boolean isFlag() {
        return getTypeBits() == typeBits((byte) 2);
    }

    final boolean isEmpty() {
        return getTypeBits() == typeBits((byte) 3);
    }

    final boolean isAutoLike() {
        return isEmpty() || isCustom();
    }

    final boolean isCustom() {
        return getTypeBits() == typeBits((byte) 4);
    }

    final boolean isRatio() {
        return getTypeBits() == typeBits((byte) 6);
    }

    final boolean isPercent() {
        return getTypeBits() == typeBits((byte) 9);
    }

    final boolean isInches() {
        return getTypeBits() == typeBits((byte) 10);
    }

    final boolean isPoints() {
        return getTypeBits() == typeBits((byte) 12);
    }

    final boolean isUnspecified() {
        return getTypeBits() == typeBits((byte) 15);
    }

    final boolean isUndefined() {
        return getTypeBits() == typeBits((byte) 16);
    }

    /**
     * Types 10, 11 and 12, where 10 is what packScaled writes for codes 0 to 6 and 12 for code 8.
     */
    final boolean isAbsoluteUnit() {
        return getTypeBits() == typeBits((byte) 10) || getTypeBits() == typeBits((byte) 11) || getTypeBits() == typeBits((byte) 12);
    }

    final int asInt() {
        return getValue();
    }

    final int asCount() {
        return getValue();
    }

    final boolean hasRawValue() {
        return getRawValue() != 0;
    }

    final int getRawInt() {
        return (int) getRawValue();
    }

    /** True for a length, absolute or relative, or a pixel count (the same as isAbsoluteUnit). */
    final boolean isMeasured() {
        return isAbsoluteUnit();
    }

    /** True for a font size given as an HTML size index, 1 to 7 (type 15). */
    final boolean isIndexed() {
        return isUnspecified();
    }

    /** True for a font size given relative to the base HTML size, such as +2 (type 16). */
    final boolean isRelative() {
        return isUndefined();
    }

    /** True for a list of values, such as a list of font families (type 4). */
    final boolean isFontList() {
        return isCustom();
    }

    /** The color held by a color value (the same as toRatio). */
    final PackedAddressValue getColor() {
        return toRatio();
    }

    final PackedAddressValue toRatio() {
        return new PackedAddressValue(getRawValue());
    }

    /**
     * Divides by 10000: a stored 5000 reads as 0.5. packScaled code 12 stores its input unscaled,
     * so passing 0.5f truncates to 0 and reads back as 0.
     */
    final float getPercent() {
        return getValue() / 10000.0f;
    }

    final int getWidthUnits() {
        return getValue();
    }

    final float getPercentScaled() {
        return getValue() / 10000.0f;
    }

    final int getRelativeCount() {
        return getValue();
    }

    final int getOffset() {
        return getValue();
    }

    final int getSpacing() {
        return getValue();
    }

    final int getIndent() {
        return getValue();
    }

    final int getStep() {
        return getValue();
    }

    final int getEighths() {
        return getValue() / 8;
    }

    final float getInchesFloat() {
        return getValue() / 160.0f;
    }

    final int getInches() {
        return getValue() / 160;
    }

    final float getMillimetersFloat() {
        return getValue() / 11520.0f;
    }

    /**
     * Divides by the code 6 factor; packInt(6, 10) stores 4530 with its truncated factor, which
     * reads back here as about 9.99.
     */
    final float getCentimetersFloat() {
        return getValue() / 453.5433f;
    }

    final int getSlots() {
        return getValue();
    }

    /**
     * Divides by 8, multiplies by 1/1440 and then by 96: a stored 11520 gives 1440, then 1.0, then
     * about 96.
     */
    final float getPixelsFloat() {
        float pt = getValue() / 8.0f;
        double in = pt * 0.0006944444444444445;
        return (float) (in * 96);
    }

    /**
     * Same steps as getPixelsFloat, then the int cast truncates toward zero, so a result just
     * under a whole number drops to the one below.
     */
    final int getPixels() {
        float pt = getValue() / 8.0f;
        double in = pt * 0.0006944444444444445;
        return (int) (in * 96);
    }

    final float getLinesFloat() {
        return getValue() / 160.0f;
    }

    final float getCharsFloat() {
        return getValue() / 160.0f;
    }

    final int getIndex() {
        return getValue();
    }

    /**
     * Indexed by size index minus 1; each entry falls in the band that toSizeIndex maps back to
     * that same index, so 240 round-trips to 3.
     */
    static final int[] STANDARD_SIZES = new int[]{151, 200, 240, 271, 360, 480, 720};

    /**
     * Clamps instead of failing: 0 reads as index 1 (151) and 9 as index 7 (720).
     */
    static int toStandardSize(int index) {
        index = MathUtil.max(1, MathUtil.min(7, index));
        return STANDARD_SIZES[index - 1];
    }

    static final int[] SIZE_THRESHOLDS = new int[]{160, 220, 260, 320, 420, 620};

    /**
     * Returns one more than the position of the first threshold the size is below, so results run
     * 1 to 7: 250 passes 160 and 220 and stops at 260, giving 3; 620 or more gives 7, and any
     * negative gives 1.
     */
    static int toSizeIndex(int sizeInEighthPoints) {
        for (int i = 0; i < SIZE_THRESHOLDS.length; i++) {
            if (sizeInEighthPoints < SIZE_THRESHOLDS[i]) {
                return i + 1;
            }
        }
        return SIZE_THRESHOLDS.length + 1;
    }

    @Override
    public String toString() {
        // Pairs each type code from 0 to 20 with its accessor; type 2 prints hasRawValue as a
        // boolean, type 9 appends % to getPercent, types 10 and 11 print three conversions, and
        // other codes fall to the text after the switch.
        switch (getType()) {
            case 0:
                return StringDecoder.decode(new byte[]{});
            case 1:
                return StringDecoder.decode(new byte[]{});
            case 2:
                return BooleanUtil.formatBoolean(hasRawValue());
            case 3:
                return StringFormatter.concat(new String[]{StringDecoder.decode(new byte[]{}), IntFormatter.format(asInt())});
            case 4:
                return StringFormatter.concat(new String[]{StringDecoder.decode(new byte[]{}), IntFormatter.format(asCount())});
            case 5:
                return StringFormatter.concat(new String[]{StringDecoder.decode(new byte[]{}), IntFormatter.format(getRawInt())});
            case 6:
                return StringFormatter.concat(new String[]{StringDecoder.decode(new byte[]{}), toRatio().toString()});
            case 7:
                return StringFormatter.concat(new String[]{IntFormatter.format(getRelativeCount()), StringDecoder.decode(new byte[]{})});
            case 8:
                return StringFormatter.concat(new String[]{FloatHelper.toStringFloat(getPercentScaled()), StringDecoder.decode(new byte[]{})});
            case 9:
                return StringFormatter.concat(new String[]{FloatHelper.toStringFloat(getPercent()), "%"});
            case 10:
                return StringFormatter.concat(new String[]{FloatHelper.toStringFloat(getInchesFloat()), StringDecoder.decode(new byte[]{}), FloatHelper.toStringFloat(getMillimetersFloat()), StringDecoder.decode(new byte[]{}), FloatHelper.toStringFloat(getCentimetersFloat()), StringDecoder.decode(new byte[]{})});
            case 11:
                return StringFormatter.concat(new String[]{FloatHelper.toStringFloat(getInchesFloat()), StringDecoder.decode(new byte[]{}), FloatHelper.toStringFloat(getMillimetersFloat()), StringDecoder.decode(new byte[]{}), FloatHelper.toStringFloat(getCentimetersFloat()), StringDecoder.decode(new byte[]{})});
            case 12:
                return StringFormatter.concat(new String[]{FloatHelper.toStringFloat(getPixelsFloat()), ""});
            case 13:
                return StringFormatter.concat(new String[]{FloatHelper.toStringFloat(getLinesFloat()), ""});
            case 14:
                return StringFormatter.concat(new String[]{FloatHelper.toStringFloat(getCharsFloat()), ""});
            case 15:
                return StringFormatter.concat(new String[]{});
            case 16:
                return StringFormatter.concat(new String[]{});
            case 17:
                return StringFormatter.concat(new String[]{IntFormatter.format(getRelativeCount()), "*"});
            case 18:
                return StringFormatter.concat(new String[]{IntFormatter.format(getOffset()), ""});
            case 19:
                return StringFormatter.concat(new String[]{IntFormatter.format(getSpacing()), StringDecoder.decode(new byte[]{})});
            case 20:
                return StringFormatter.concat(new String[]{IntFormatter.format(getIndent()), StringDecoder.decode(new byte[]{})});
        }

        return StringDecoder.decode(new byte[]{});
    }

    /**
     * The packed word is the whole state, so a copy always compares equal to its source.
     */
    public void copyTo(UnitValue target) {
        target.packed = packed;
    }

    public UnitValue copy() {
        UnitValue result = new UnitValue();
        this.copyTo(result);
        return result;
    }

    @Override
    public Object clone() {
        return this.copy();
    }

    private boolean sameValue(UnitValue other) {
        return other.packed == packed;
    }

    @Override
    public int hashCode() {
        // Folds the high and low halves of packed; equal packed words give equal hashes, as equals
        // requires.
        int prime = 31;
        int result = 1;
        result = prime * result + (int) (packed ^ (packed >>> 32));

        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // With assertions enabled a null argument fails here with AssertionError before the null
        // check below is reached.
        assert obj != null;
        if (ObjectHelper.referenceEquals(null, obj)) {
            return false;
        }

        if (ObjectHelper.referenceEquals(this, obj)) {
            return true;
        }

        if (!(obj instanceof UnitValue)) {
            return false;
        }

        // Compares whole packed words, so equal magnitudes under different types are not equal.
        return this.sameValue((UnitValue) obj);
    }

    @Override
    public Object Clone() {
        return copy();
    }

    /**
     * Casts without checking, so anything other than a UnitValue throws ClassCastException.
     */
    @Override
    public void CloneTo(Object value) {
        copyTo((UnitValue) value);
    }

    static {
        // Static initializers run in textual order, so this registration happens before DEFAULT,
        // TRUE_VALUE and FALSE_VALUE are built.
        TypeCast.registerFactory(UnitValue.class, new UnitValueFactory());
    }

    /**
     * Packed word 0: type 0, so isNone is true and the magnitude is 0.
     */
    static final UnitValue DEFAULT = new UnitValue();
    static final UnitValue TRUE_VALUE = new UnitValue(true);
    static final UnitValue FALSE_VALUE = new UnitValue(false);
}
