package com.aspose.email;

import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.exceptions.FormatException;

/// <summary>
/// A flag tag with an optional numeric level in front of it.
/// </summary>
class DayOfWeekFlag {
    /**
     * Gets the level.
     *
     * @return int
     */

    private final int level;

    public int getLevel() {
        return level;
    }

    /// <summary>
    /// Initializes a new instance of the DayOfWeekFlag class from a tag prefixed with its level.
    /// </summary>
    /// <param name="tagWithLevel">The tag with level.</param>
    public DayOfWeekFlag(String tagWithLevel) {
        Arguments.requireNonNull(tagWithLevel, StringDecoder.decode(new byte[]{}));

        level = tagWithLevel.length() > 2 ? IntFormatter.parse(StringFormatter.substring(tagWithLevel, 0, tagWithLevel.length() - 2)) : 0;
        label = StringFormatter.substring2(tagWithLevel, tagWithLevel.length() - 2);
    }

    /// <summary>
    /// Initializes a new instance of the DayOfWeekFlag class with tag and level specified.
    /// </summary>
    /// <param name="tag">The flag tag.</param>
    /// <param name="level">The flag level.</param>
    public DayOfWeekFlag(String tag, int level) {
        label = tag;
        this.level = level;
    }

    /// <summary>
    /// Initializes a new instance of the DayOfWeekFlag class with the tag of another flag and a new level.
    /// </summary>
    public DayOfWeekFlag(DayOfWeekFlag other, int newLevel) {
        label = other.getLabel();
        level = newLevel;
    }

    public static final DayOfWeekFlag PRIMARY = new DayOfWeekFlag("", 0);

    public static final DayOfWeekFlag SECONDARY = new DayOfWeekFlag("", 0);

    public static final DayOfWeekFlag TERTIARY = new DayOfWeekFlag("", 0);

    public static final DayOfWeekFlag QUATERNARY = new DayOfWeekFlag("", 0);

    public static final DayOfWeekFlag QUINARY = new DayOfWeekFlag("", 0);

    public static final DayOfWeekFlag SENARY = new DayOfWeekFlag("", 0);

    public static final DayOfWeekFlag SEPTENARY = new DayOfWeekFlag("", 0);

    // The seven days, Sunday first (bit 0x01 of a day mask) to Saturday (bit 0x40), under the
    // names the recurrence patterns use.
    public static final DayOfWeekFlag Primary = PRIMARY;
    public static final DayOfWeekFlag Secondary = SECONDARY;
    public static final DayOfWeekFlag Tertiary = TERTIARY;
    public static final DayOfWeekFlag Quaternary = QUATERNARY;
    public static final DayOfWeekFlag Quinary = QUINARY;
    public static final DayOfWeekFlag Senary = SENARY;
    public static final DayOfWeekFlag Septenary = SEPTENARY;
    public static final DayOfWeekFlag SUNDAY = PRIMARY;
    public static final DayOfWeekFlag MONDAY = SECONDARY;
    public static final DayOfWeekFlag TUESDAY = TERTIARY;
    public static final DayOfWeekFlag WEDNESDAY = QUATERNARY;
    public static final DayOfWeekFlag THURSDAY = QUINARY;
    public static final DayOfWeekFlag FRIDAY = SENARY;
    public static final DayOfWeekFlag SATURDAY = SEPTENARY;

    /// <summary>
    /// Gets the flag tag.
    /// </summary>
    /// <value>The flag tag.</value>
    private final String label;

    public final String getLabel() {
        return label;
    }

    /// <summary>
    /// Returns a string made of the level (when not zero) followed by the tag.
    /// </summary>
    @Override
    public String toString() {
        MutableText sb = new MutableText();
        if (getLevel() != 0) {
            sb.appendInt(getLevel());
        }
        sb.append(getLabel());
        return sb.toString();
    }

    /// <summary>
    /// Determines whether the specified object is equal to the current object.
    /// </summary>
    /// <param name="obj">The object to compare with the current object.</param>
    /// <returns>
    ///   <c>true</c> if instances of <see cref="DayOfWeekFlag" /> class are equal, <c>false</c> otherwise.
    /// </returns>
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        DayOfWeekFlag other;
        if ((obj instanceof DayOfWeekFlag)) {
            other = (DayOfWeekFlag) obj;
        } else {
            return false;
        }

        return StringFormatter.equals2(other.getLabel(), getLabel()) && other.getLevel() == getLevel();
    }

    /// <summary>
    /// Returns hash code for current object.
    /// </summary>
    /// <returns>Object hash code.</returns>
    @Override
    public int hashCode() {
        String key = label == null ? "" : StringFormatter.concatAll(new String[]{label, IntFormatter.format(level)});
        return key.hashCode();
    }

    /// <returns>the ordinal value of the flag label text</returns>
    /// <exception cref="System.FormatException"></exception>
    final int getOrdinal10() {
        if (label == null) {
            throw new AsposeInvalidOperationException(StringDecoder.decode(new byte[]{}));
        }

        switch (lookupTable.indexOf(StringFormatter.toUpper(label))) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            case 9:
                return 10;
            default:
                throw new FormatException(StringFormatter.concatAll(new String[]{}));
        }
    }

    /// <returns>the ordinal value of the flag label text</returns>
    /// <exception cref="System.FormatException"></exception>
    final int getOrdinal7() {
        if (label == null) {
            throw new AsposeInvalidOperationException(StringDecoder.decode(new byte[]{}));
        }

        switch (lookupTable.indexOf(StringFormatter.toUpper(label))) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 0;
            default:
                throw new FormatException(StringFormatter.concatAll(new String[]{}));
        }
    }

    /// <summary>The level followed by the tag, as written in a rule (as toString).</summary>
    final String getCode() {
        return toString();
    }

    /// <summary>The flag tag (as getLabel).</summary>
    final String getDay() {
        return getLabel();
    }

    /// <summary>The level (as getLevel).</summary>
    final int getPosition() {
        return getLevel();
    }

    /// <summary>The level (as getLevel).</summary>
    final int getOffset() {
        return getLevel();
    }

    /// <summary>The level (as getLevel).</summary>
    final int getOrdinal() {
        return getLevel();
    }

    /// <summary>The day of the week of the tag, Sunday being 0 (as getOrdinal7).</summary>
    final int getDayOfWeek() {
        return getOrdinal7();
    }

    /// <summary>The ordinal of the tag among all tags (as getOrdinal10).</summary>
    final int getDayFlags() {
        return getOrdinal10();
    }

    final private static StringLookup lookupTable = new StringLookup("", "", "", "",
        "", "", "",
        StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}));

}
