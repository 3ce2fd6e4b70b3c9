/*
 * Holds a colour as a 32-bit ARGB value kept in a long, together with a state bit set, a
 * known-colour index and a lazily filled name. Every factory goes through fromArgb, which checks
 * each component against 0..255, packs the bits and sets state 2. Known and system colours are
 * built as copies of such a colour and given extra state bits; their value is read back from
 * KnownColorTable while it is still zero. The component getters, toString, hashCode and the AWT
 * conversion all read through getArgbLong. Equality compares all four fields, so a named colour
 * never equals a plain one with the same ARGB.
 */
package com.aspose.email.internal.drawing2;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Struct;
import com.aspose.email.system.exceptions.ArgumentException;

import java.awt.Color;

public class ArgbColor extends Struct {
    /**
     * Packed ARGB bits; zero on an empty colour, and zero on a known colour until getArgbLong
     * fills it in.
     */
    private long value;
    // bit 1: known color, bit 2: plain ARGB value, bit 8: system color
    short state;
    /**
     * Index into KnownColorTable, read only when state bit 1 or bit 4 is set.
     */
    short knownColor;
    /**
     * Cached display name; null until getName computes it or createKnownColor sets it from the
     * table, and carried over by copyTo.
     */
    String name;
    /**
     * The default constructor leaves state at 0, which is exactly what isEmpty tests.
     */
    public static ArgbColor empty = new ArgbColor();
    static {
        // Runs once when the class is first initialized, so the factory is registered before any
        // conversion through TypeCast can ask for this type.
        TypeCast.registerFactory(ArgbColor.class, new ArgbColorFactory());
    }
    public Color toAwtColor() {
        // The getters return signed bytes, so a component of 255 arrives as -1; masking with 0xff
        // restores 0..255, the range AWT Color requires.
        return new Color(getRed() & 0xff, getGreen() & 0xff, getBlue() & 0xff, getAlpha() & 0xff);
    }
    /**
     * The state value 5 sets bit 1 (known) and bit 4, which isNamed also tests; the name argument
     * is ignored and the name comes from the table by index.
     */
    static ArgbColor createKnownColor(int alpha, int red, int green, int blue, String name, int knownColor) {
        ArgbColor color = fromArgb(alpha, red, green, blue).copy();
        color.state = (short) 5;
        color.name = KnownColorTable.getName(knownColor);
        color.knownColor = (short) knownColor;
        return color;
    }
    static ArgbColor createSystemColor(int alpha, int red, int green, int blue, String name, int knownColor) {
        // The known-colour state 5 gets bit 8 ORed in, giving 13; copy and copy2 are the same
        // object, so the returned instance carries the new flag.
        ArgbColor copy = createKnownColor(alpha, red, green, blue, name, knownColor).copy();
        ArgbColor copy2 = copy;
        copy.state = (short) (copy2.state | 8);
        return copy2;
    }
    public String getName() {
        // The name is computed once and cached, so later reads return the same string without
        // going back to the table.
        if (this.name == null) {
            if (isNamed()) {
                this.name = KnownColorTable.getKnownName(this.knownColor);
            } else {
                // An unnamed colour is named by the hexadecimal text of its ARGB int.
                this.name = StringFormatter.format("{0:x}", new Object[]{Integer.valueOf(toArgb())});
            }
        }
        return this.name;
    }
    public boolean isKnownFlag() {
        return (this.state & 1) != 0;
    }
    public boolean isNamed() {
        // Mask 5 tests bits 1 and 4, so a plain colour (state 2) is unnamed, while known (5) and
        // system (13) colours are named.
        return (this.state & 5) != 0;
    }
    long getArgbLong() {
        // Lazy fill: a known colour whose value is still zero takes the ARGB of its table entry,
        // masked to 32 unsigned bits.
        if (this.value == 0 && isKnownFlag()) {
            this.value = KnownColorTable.getColor((int) this.knownColor).toArgb() & 0xffffffffL;
        }
        return this.value;
    }
    void setArgbValue(long argb) {
        this.value = argb;
    }
    public static ArgbColor fromRgb(int red, int green, int blue) {
        return fromArgb(255, red, green, blue);
    }
    public static ArgbColor fromArgb(int alpha, int red, int green, int blue) {
        validateArgb(alpha, red, green, blue);
        ArgbColor color = new ArgbColor();
        color.state = 2;
        // Example: fromArgb(255, 16, 32, 48) packs to 0xFF102030. Alpha 255 sets the int's sign
        // bit, so the long it widens to is sign-extended, but each getter masks its byte, so
        // getRed still yields 0x10.
        color.setArgbValue((alpha << 24) + (red << 16) + (green << 8) + blue);
        return color;
    }
    public int toArgb() {
        // Keeps only the low 32 bits, so the result matches the packed int that fromArgb built.
        return (int) getArgbLong();
    }
    public static ArgbColor fromAlphaAndColor(int alpha, ArgbColor argbColor) {
        // Only alpha changes; the result is a plain colour (state 2), so any name or known-colour
        // index of the source is dropped.
        return fromArgb(alpha, argbColor.getRed() & 255, argbColor.getGreen() & 255, argbColor.getBlue() & 255);
    }
    public static ArgbColor fromArgbInt(int argb) {
        // Unsigned shifts keep alpha in 0..255, so validation passes for every int; for example,
        // 0x80FF0000 gives alpha 128, red 255, green 0, blue 0.
        return fromArgb(argb >>> 24, (argb >>> 16) & 255, (argb >>> 8) & 255, argb & 255);
    }
    public boolean isEmpty() {
        // Only a default-constructed colour such as empty has state 0; every factory sets a
        // nonzero state.
        return this.state == 0;
    }
    public byte getAlpha() {
        return (byte) ((getArgbLong() >> 24) & 0xffL);
    }
    public byte getRed() {
        return (byte) ((getArgbLong() >> 16) & 0xffL);
    }
    public byte getGreen() {
        return (byte) ((getArgbLong() >> 8) & 0xffL);
    }
    public byte getBlue() {
        return (byte) (getArgbLong() & 0xffL);
    }
    @Override
    public int hashCode() {
        // Mixes the value, its upper half and the state; a named colour also mixes in its name's
        // hash, which computes and caches the name.
        int argbLong = (int) (((getArgbLong() ^ (getArgbLong() >> 32)) ^ this.state) ^ (this.knownColor >> 16));
        if (isNamed()) {
            argbLong ^= getName().hashCode();
        }
        return argbLong;
    }
    @Override
    public String toString() {
        // Empty is tested first; an empty colour has state 0, so it would never reach the named
        // branch anyway.
        if (isEmpty()) {
            return "Color [Empty]";
        }
        if (isNamed()) {
            return new StringBuilder().append("Color [").append(getName()).append("]").toString();
        }
        // Each byte is masked so the text shows 0..255 rather than signed values.
        return StringFormatter.format("Color [A={0}, R={1}, G={2}, B={3}]", new Object[]{Integer.valueOf(getAlpha() & 255), Integer.valueOf(getRed() & 255), Integer.valueOf(getGreen() & 255), Integer.valueOf(getBlue() & 255)});
    }
    private static void validateRgb(int red, int green, int blue) {
        // Limits are inclusive; the checks run alpha, red, green, blue in that order, and the
        // first out-of-range value throws.
        if (red > 255 || red < 0) {
            throw invalidComponent(red, "red");
        } else if (green > 255 || green < 0) {
            throw invalidComponent(green, "green");
        } else if (blue > 255 || blue < 0) {
            throw invalidComponent(blue, "blue");
        }
    }
    private static ArgumentException invalidComponent(int value, String componentName) {
        return new ArgumentException(StringFormatter.format("'{0}' is not a valid value for '{1}'. '{1}' should be greater or equal to 0 and less than or equal to 255.", new Object[]{Integer.valueOf(value), componentName}));
    }
    private static void validateArgb(int alpha, int red, int green, int blue) {
        if (alpha > 255 || alpha < 0) {
            throw invalidComponent(alpha, "alpha");
        }
        validateRgb(red, green, blue);
    }
    public static ArgbColor getKnownColor35() {
        return KnownColorTable.getColor(35);
    }
    public static ArgbColor getKnownColor95() {
        return KnownColorTable.getColor(95);
    }
    public static ArgbColor getKnownColor164() {
        return KnownColorTable.getColor(164);
    }
    /**
     * Black (known colour 35).
     */
    public static ArgbColor getPresetColorA() {
        return getKnownColor35();
    }
    /**
     * Light gray (known colour 95).
     */
    public static ArgbColor getPresetColorB() {
        return getKnownColor95();
    }
    /**
     * White (known colour 164).
     */
    public static ArgbColor getPresetColorC() {
        return getKnownColor164();
    }
    /**
     * All four fields are copied, the cached name included, so the copy satisfies sameAs with its
     * source.
     */
    public void copyTo(ArgbColor argbColor) {
        argbColor.value = this.value;
        argbColor.state = this.state;
        argbColor.knownColor = this.knownColor;
        argbColor.name = this.name;
    }
    public ArgbColor copy() {
        ArgbColor argbColor = new ArgbColor();
        copyTo(argbColor);
        return argbColor;
    }
    @Override
    public Object clone() {
        return copy();
    }
    private boolean sameAs(ArgbColor argbColor) {
        // Compares the stored fields rather than the resolved ARGB, so state, known index and name
        // must all match as well.
        return argbColor.value == this.value && argbColor.state == this.state && argbColor.knownColor == this.knownColor && ObjectHelper.equalsObjects(argbColor.name, this.name);
    }
    @Override
    public boolean equals(Object object) {
        assert object != null;
        if (ObjectHelper.referenceEquals(null, object)) {
            return false;
        } else {
            if (ObjectHelper.referenceEquals(this, object)) {
                return true;
            }
            if (!(object instanceof ArgbColor)) {
                return false;
            }
            return sameAs((ArgbColor) object);
        }
    }
    /**
     * Null-tolerant wrapper: a null colour gives a null AWT colour instead of throwing.
     */
    public static Color toAwtColorOrNull(ArgbColor argbColor) {
        if (argbColor == null) {
            return null;
        }
        return argbColor.toAwtColor();
    }
    @Override
    public Object Clone() {
        return copy();
    }
    @Override
    public void CloneTo(Object object) {
        // The argument is cast, so passing anything other than an ArgbColor throws
        // ClassCastException.
        copyTo((ArgbColor) object);
    }
}
