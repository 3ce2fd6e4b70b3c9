/*
 * Builds a shared list of 140 colors when the class is first loaded, each an RGB triple stored as
 * Java bytes together with a name string. Callers read that list through getNamedColors. A color
 * matches another through compareColors when all three channels are identical, or when both names
 * are non-empty and equal after normalization. compareTo wraps compareColors so these objects can
 * be used through the raw Comparable interface, with 0 meaning a match.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.collections.generic.List;

/**
 * Implements the raw Comparable, so compareTo receives a plain Object and must cast it before
 * delegating to compareColors.
 */
class NamedColor implements Comparable {

    /**
     * The one list every caller shares, filled by the static block below. The field has to stay
     * above that block: Java runs static initializers in textual order, and this is how the list
     * exists before the first addItem call.
     */
    private final static List namedColors = new List();

    /**
     * Returns the live list itself, not a copy. An addItem by any caller therefore changes what
     * every other caller sees. Without such changes the list holds the 140 entries added by the
     * static block.
     */
    public static List getNamedColors() {
        return namedColors;
    }

    static {
        // Each entry passes a name from StringDecoder.decode, then red, green and blue in that
        // order, matching the four-argument constructor. The byte casts wrap values above 127 into
        // negatives: (byte) 240 is 240 - 256 = -16, so the channel read back through getRed is -16
        // unless masked with & 0xFF.
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 240, (byte) 248, (byte) 255));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 250, (byte) 235, (byte) 215));
        // These channels, 0, 255, 255, appear again as the twenty-first entry. compareColors
        // returns 0 for the pair because their channels match, whatever their names are.
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 0, (byte) 255, (byte) 255));
        // 127 is the largest channel value that keeps its sign as a byte; 128 would become -128.
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 127, (byte) 255, (byte) 212));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 240, (byte) 255, (byte) 255));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 245, (byte) 245, (byte) 220));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 255, (byte) 228, (byte) 196));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 0, (byte) 0, (byte) 0));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 255, (byte) 235, (byte) 205));
        // A channel of 255 becomes -1 as a byte, since 255 - 256 = -1.
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 0, (byte) 0, (byte) 255));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 138, (byte) 43, (byte) 226));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 165, (byte) 42, (byte) 42));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 222, (byte) 184, (byte) 135));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 95, (byte) 158, (byte) 160));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 127, (byte) 255, (byte) 0));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 210, (byte) 105, (byte) 30));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 255, (byte) 127, (byte) 80));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 100, (byte) 149, (byte) 237));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 255, (byte) 248, (byte) 220));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 220, (byte) 20, (byte) 60));
        // Same channels as the third entry. A scan of the list in order that stops at the first 0
        // from compareColors would therefore stop at the third entry for this color.
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 0, (byte) 255, (byte) 255));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 0, (byte) 0, (byte) 139));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 0, (byte) 139, (byte) 139));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 184, (byte) 134, (byte) 11));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 169, (byte) 169, (byte) 169));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 0, (byte) 100, (byte) 0));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 189, (byte) 183, (byte) 107));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 139, (byte) 0, (byte) 139));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 85, (byte) 107, (byte) 47));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 255, (byte) 140, (byte) 0));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 153, (byte) 50, (byte) 204));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 139, (byte) 0, (byte) 0));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 233, (byte) 150, (byte) 122));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 143, (byte) 188, (byte) 139));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 72, (byte) 61, (byte) 139));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 47, (byte) 79, (byte) 79));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 0, (byte) 206, (byte) 209));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 148, (byte) 0, (byte) 211));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 255, (byte) 20, (byte) 147));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 0, (byte) 191, (byte) 255));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 105, (byte) 105, (byte) 105));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 30, (byte) 144, (byte) 255));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 178, (byte) 34, (byte) 34));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 255, (byte) 250, (byte) 240));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 34, (byte) 139, (byte) 34));
        // These channels, 255, 0, 255, appear again as the eightieth entry, so the two entries
        // match each other through the channel test.
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 255, (byte) 0, (byte) 255));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 220, (byte) 220, (byte) 220));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 248, (byte) 248, (byte) 255));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 255, (byte) 215, (byte) 0));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 218, (byte) 165, (byte) 32));
        // Each channel here, 128, becomes -128, the smallest byte value.
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 128, (byte) 128, (byte) 128));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 0, (byte) 128, (byte) 0));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 173, (byte) 255, (byte) 47));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 240, (byte) 255, (byte) 240));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 255, (byte) 105, (byte) 180));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 205, (byte) 92, (byte) 92));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 75, (byte) 0, (byte) 130));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 255, (byte) 255, (byte) 240));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 240, (byte) 230, (byte) 140));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 230, (byte) 230, (byte) 250));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 255, (byte) 240, (byte) 245));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 124, (byte) 252, (byte) 0));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 255, (byte) 250, (byte) 205));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 173, (byte) 216, (byte) 230));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 240, (byte) 128, (byte) 128));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 224, (byte) 255, (byte) 255));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 250, (byte) 250, (byte) 210));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 211, (byte) 211, (byte) 211));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 144, (byte) 238, (byte) 144));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 255, (byte) 182, (byte) 193));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 255, (byte) 160, (byte) 122));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 32, (byte) 178, (byte) 170));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 135, (byte) 206, (byte) 250));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 119, (byte) 136, (byte) 153));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 176, (byte) 196, (byte) 222));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 255, (byte) 255, (byte) 224));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 0, (byte) 255, (byte) 0));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 50, (byte) 205, (byte) 50));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 250, (byte) 240, (byte) 230));
        // Same channels as the forty-sixth entry. A match found by channels alone cannot tell
        // these two entries apart.
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 255, (byte) 0, (byte) 255));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 128, (byte) 0, (byte) 0));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 102, (byte) 205, (byte) 170));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 0, (byte) 0, (byte) 205));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 186, (byte) 85, (byte) 211));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 147, (byte) 112, (byte) 219));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 60, (byte) 179, (byte) 113));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 123, (byte) 104, (byte) 238));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 0, (byte) 250, (byte) 154));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 72, (byte) 209, (byte) 204));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 199, (byte) 21, (byte) 133));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 25, (byte) 25, (byte) 112));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 245, (byte) 255, (byte) 250));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 255, (byte) 228, (byte) 225));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 255, (byte) 228, (byte) 181));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 255, (byte) 222, (byte) 173));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 0, (byte) 0, (byte) 128));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 253, (byte) 245, (byte) 230));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 128, (byte) 128, (byte) 0));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 107, (byte) 142, (byte) 35));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 255, (byte) 165, (byte) 0));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 255, (byte) 69, (byte) 0));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 218, (byte) 112, (byte) 214));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 238, (byte) 232, (byte) 170));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 152, (byte) 251, (byte) 152));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 175, (byte) 238, (byte) 238));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 219, (byte) 112, (byte) 147));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 255, (byte) 239, (byte) 213));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 255, (byte) 218, (byte) 185));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 205, (byte) 133, (byte) 63));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 255, (byte) 192, (byte) 203));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 221, (byte) 160, (byte) 221));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 176, (byte) 224, (byte) 230));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 128, (byte) 0, (byte) 128));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 255, (byte) 0, (byte) 0));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 188, (byte) 143, (byte) 143));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 65, (byte) 105, (byte) 225));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 139, (byte) 69, (byte) 19));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 250, (byte) 128, (byte) 114));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 244, (byte) 164, (byte) 96));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 46, (byte) 139, (byte) 87));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 255, (byte) 245, (byte) 238));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 160, (byte) 82, (byte) 45));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 192, (byte) 192, (byte) 192));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 135, (byte) 206, (byte) 235));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 106, (byte) 90, (byte) 205));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 112, (byte) 128, (byte) 144));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 255, (byte) 250, (byte) 250));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 0, (byte) 255, (byte) 127));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 70, (byte) 130, (byte) 180));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 210, (byte) 180, (byte) 140));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 0, (byte) 128, (byte) 128));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 216, (byte) 191, (byte) 216));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 255, (byte) 99, (byte) 71));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 64, (byte) 224, (byte) 208));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 238, (byte) 130, (byte) 238));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 245, (byte) 222, (byte) 179));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 255, (byte) 255, (byte) 255));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 245, (byte) 245, (byte) 245));
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 255, (byte) 255, (byte) 0));
        // Last of the 140 entries. 154 wraps to 154 - 256 = -102 when stored.
        namedColors.addItem(new NamedColor(StringDecoder.decode(new byte[]{}),
                (byte) 154, (byte) 205, (byte) 50));
    }

    /**
     * The only mutable field. setName can change it after construction, which changes how
     * compareColors matches this color by name. The three-argument constructor leaves it null.
     */
    private String name;
    /**
     * The channels are fixed once a constructor sets them. They are declared red, blue, green,
     * while both constructors take red, green, blue. Assignment is by field name, so declaration
     * order has no effect on which value lands where.
     */
    private final byte red;
    private final byte blue;
    private final byte green;

    /**
     * Sets the name through setName rather than assigning the field directly, so both ways of
     * setting the name run the same code. Any name is accepted, including null or empty;
     * compareColors skips its name test in those cases.
     */
    public NamedColor(String name, byte red, byte green, byte blue) {
        this.setName(name);
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    /**
     * Leaves name null. A color built this way can match another only through identical channels,
     * because compareColors skips the name test when either name is null or empty.
     */
    public NamedColor(byte red, byte green, byte blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    /**
     * @return the name
     */
    public final String getName() {
        // Returns null for a color built by the three-argument constructor, unless setName has
        // been called since.
        return name;
    }

    /**
     * @param value the name to set
     */
    public final void setName(String value) {
        // Stores the value unchecked, so null and empty strings are kept as given. Entries of the
        // shared list are instances of this class, so renaming one taken from getNamedColors
        // renames it for every caller.
        name = value;
    }

    /**
     * @return the red
     */
    public final byte getRed() {
        // Returns the signed byte. For a channel given as 240 this returns -16; callers who want
        // the 0 to 255 range mask it with & 0xFF. The same holds for getBlue and getGreen.
        return red;
    }

    /**
     * @return the blue
     */
    public final byte getBlue() {
        return blue;
    }

    /**
     * @return the green
     */
    public final byte getGreen() {
        return green;
    }

    /**
     * Returns 0 for a match and a nonzero value otherwise. It returns 1 when other is null and -1
     * for any other mismatch. The channel test runs first and returns at once on equality, so
     * names are compared only when the channels differ. Two colors with different channels can
     * still match by name.
     */
    public final int compareColors(NamedColor other) {
        // A null argument never matches and is the only case that returns a positive value.
        if (other == null) {
            return 1;
        }
        // Compares the signed bytes with ==. This is exact because both sides were wrapped the
        // same way: a channel given as 240 is -16 in both objects and compares equal. For example,
        // two entries holding 0, 255, 255 return 0 here.
        if (this.getRed() == other.getRed() && this.getBlue() == other.getBlue() && this.getGreen() == other.getGreen()) {
            return 0;
        }
        // Both names must be non-null and non-empty before they are normalized with
        // StringFormatter.normalize and compared. A color with a null name, as built by the
        // three-argument constructor, never reaches the equality test. For example, 255, 0, 0
        // against 254, 0, 0 fails the channel test but returns 0 here if the two names are equal
        // after normalization.
        if (!StringFormatter.isNullOrEmpty(this.getName()) && !StringFormatter.isNullOrEmpty(other.getName()) &&
                StringFormatter.areEqual(StringFormatter.normalize(this.getName()), StringFormatter.normalize(other.getName()))) {
            return 0;
        }
        // Any mismatch returns -1 regardless of which color has larger channels, so
        // a.compareColors(b) and b.compareColors(a) both give -1. The value says only that the
        // colors do not match; it does not rank them.
        return -1;
    }

    @Override
    public int compareTo(Object o) {
        // The cast throws ClassCastException if o is not a NamedColor. A null o passes the cast
        // and returns 1 through the null check in compareColors.
        return (this.compareColors((NamedColor) o));
    }
}
