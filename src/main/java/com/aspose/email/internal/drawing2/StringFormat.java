package com.aspose.email.internal.drawing2;

import com.aspose.email.internal.contracts.DeepCloneable;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidEnumArgumentException;
import com.aspose.email.system.exceptions.NullReferenceException;
import com.aspose.email.system.exceptions.OutOfMemoryException;
import com.aspose.email.system.exceptions.OverflowException;

/// <summary>
/// Encapsulates text layout information (such as alignment, format flags, trimming,
/// digit substitution, character ranges and tab stops). This class cannot be inherited.
/// </summary>
public final class StringFormat implements DeepCloneable, IDisposable, Cloneable {

    /// <summary>
    /// Initializes a new instance of the <see cref="StringFormat" /> class with no format flags.
    /// </summary>
    public StringFormat() {
        // Defaults: no flags, alignment and trimming 0, digit substitution 1.
        this(0, 0);
    }

    /// <summary>
    /// Initializes a new instance of the <see cref="StringFormat" /> class.
    /// </summary>
    /// <param name="options">Option flags of the new <see cref="StringFormat" /> object. </param>
    /// <param name="language">Not used.</param>
    public StringFormat(int options, int language) {
        super();

        this.alignment = 0;
        this.lineOffset = 0;
        this.charOffset = 0;
        this.setFormatFlags(options);
        this.setTrimming(0);
        this.lineAlignment = 0;
        // Setters are used so range checks apply; disposed is still false, so checkNotDisposed
        // passes during construction.
        this.setDigitSubstitution(1);
    }

    private void checkNotDisposed() {
        if (disposed) {
            throw new ArgumentException("Already disposed");
        }
    }

    /**
     * Marks this {@link StringFormat} as disposed.
     */
    @Override
    public final void dispose() {
        disposed = true;
    }

    /// <summary>
    /// Gets or sets the text alignment. Valid values are 0 to 2.
    /// </summary>
    public final int getAlignment() {
        this.checkNotDisposed();
        return alignment;
    }

    public final void setAlignment(int alignmentValue) {
        // Out-of-range values are rejected before the disposed check, so they throw
        // InvalidEnumArgumentException even after dispose.
        if (alignmentValue >= 0 && alignmentValue <= 2) {
            this.checkNotDisposed();
            this.alignment = alignmentValue;
        } else {
            throw new InvalidEnumArgumentException("value");
        }
    }

    /// <summary>
    /// Gets or sets the line alignment. Valid values are 0 to 2.
    /// </summary>
    public final int getLineAlignment() {
        this.checkNotDisposed();
        return lineAlignment;
    }

    public final void setLineAlignment(int lineAlignmentValue) {
        if (lineAlignmentValue >= 0 && lineAlignmentValue <= 2) {
            this.checkNotDisposed();
            this.lineAlignment = lineAlignmentValue;
        } else {
            throw new InvalidEnumArgumentException("value");
        }
    }

    /// <summary>
    /// Gets or sets the <see cref="StringFormatFlags" /> constants that specify the format of the
    /// string.
    /// </summary>
    public final int getFormatFlags() {
        this.checkNotDisposed();
        return formatFlags;
    }

    public final void setFormatFlags(int flag) {
        // Any int is accepted; unlike the other setters the flags are not range-checked.
        this.checkNotDisposed();
        formatFlags = flag;
    }

    /// <summary>
    /// Gets or sets the trimming value. Valid values are 0 to 2.
    /// </summary>
    public final int getTrimming() {
        this.checkNotDisposed();
        return trimming;
    }

    public final void setTrimming(int trimmingValue) {
        if (trimmingValue >= 0 && trimmingValue <= 2) {
            this.checkNotDisposed();
            this.trimming = trimmingValue;
        } else {
            throw new InvalidEnumArgumentException("value");
        }
    }

    /// <summary>
    /// Gets or sets the digit substitution value. Valid values are 0 to 5.
    /// </summary>
    public final int getDigitSubstitution() {
        this.checkNotDisposed();
        return digitSubstitution;
    }

    public final void setDigitSubstitution(int value) {
        if (value >= 0 && value <= 5) {
            this.checkNotDisposed();
            this.digitSubstitution = value;
        } else {
            throw new InvalidEnumArgumentException("value");
        }
    }

    /**
     * Offsets are set only by setOffsets; the constructor starts both at 0.
     */
    public final int getCharOffset() {
        this.checkNotDisposed();
        return charOffset;
    }

    public final int getLineOffset() {
        this.checkNotDisposed();
        return lineOffset;
    }

    public static StringFormat createDefault() {
        return new StringFormat();
    }

    public static StringFormat createGenericTypographic() {
        StringFormat stringFormat;
        // NoWrap | LineLimit | NoClip
        stringFormat = new StringFormat(24580, 0);
        stringFormat.setDigitSubstitution(0);
        stringFormat.genericTypographic = true;
        return stringFormat;
    }

    public final boolean isNoWrap() {
        // 0x1000 is 4096, the NoWrap flag.
        if ((this.getFormatFlags() & 0x1000) != 0) {
            return true;
        }
        return false;
    }

    public final boolean isDirectionVertical() {
        if ((this.getFormatFlags() & 2) != 0) {
            return true;
        }
        return false;
    }

    public final boolean isMeasureTrailingSpaces() {
        if ((this.getFormatFlags() & 0x800) != 0) {
            return true;
        }
        return false;
    }

    public final boolean isLineLimit() {
        // 0x2000 is 8192, LineLimit; 0x4000 below is 16384, NoClip.
        if ((this.getFormatFlags() & 0x2000) != 0) {
            return true;
        }
        return false;
    }

    public final boolean isNoClip() {
        if ((this.getFormatFlags() & 0x4000) != 0) {
            return true;
        }
        return false;
    }

    public final boolean isDirectionRightToLeft() {
        if ((this.getFormatFlags() & 1) != 0) {
            return true;
        }
        return false;
    }

    public final boolean isFitBlackBox() {
        if ((this.getFormatFlags() & 4) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Same as {@link #isDirectionVertical()}.
     */
    public final boolean isVertical() {
        return isDirectionVertical();
    }

    /**
     * Same as {@link #isDirectionRightToLeft()}.
     */
    public final boolean isRightToLeft() {
        return isDirectionRightToLeft();
    }

    /**
     * True when lines run from right to left, so the alignment sides are swapped.
     */
    public final boolean isReversed() {
        return isDirectionRightToLeft();
    }

    /**
     * True when the lines are aligned to the far side (line alignment 2), so vertical lines are
     * placed from the other edge.
     */
    public final boolean isFlipped() {
        return this.getLineAlignment() == 2;
    }

    /**
     * True when trailing white space is kept and measured (the MeasureTrailingSpaces flag).
     */
    public final boolean isPreformatted() {
        return isMeasureTrailingSpaces();
    }

    /**
     * True when the no-wrap option is in force, so a line is taken whole up to its line break.
     */
    public final boolean isWrapEnabled() {
        return isNoWrap();
    }

    /**
     * True when lines may be cut inside a word (character trimming, 1) instead of at the start of
     * the word that does not fit.
     */
    public final boolean isKeepWords() {
        return this.getTrimming() == 1;
    }

    public final boolean isGenericTypographic() {
        return genericTypographic;
    }

    public final void setRanges(CharacterRange[] range) {
        if (range == null) {
            throw new NullReferenceException("Value of 'range' cannot be null");
        }

        // Up to 32 ranges are accepted; 33 or more throw.
        if (range.length > 32) {
            throw new OverflowException("Value of 'range.length' should be less than 32");
        }

        if (range.length == 0) {
            // an empty range leaves the current ranges unchanged
            return;
        }

        // The array is shallow-copied, so later changes to the caller's array do not affect this
        // format.
        this.ranges = range.clone();
    }

    @Override
    public final Object deepClone() {
        // Object.clone copies fields, so ranges and tab stops are copied again below to avoid
        // sharing arrays.
        StringFormat clone = (StringFormat) cloneInstance();

        if (ranges != null) {
            clone.ranges = ranges.clone();
        }

        if (tabStops != null) {
            clone.tabStops = tabStops.clone();
        }

        return clone;
    }

    @Override
    public final String toString() {
        return new StringBuilder("[StringFormat, FormatFlags=").append(EnumExtensions.toString(StringFormatFlags.class, getFormatFlags())).append("]").toString();
    }

    private void copyTabStops(float firstTabOffset, float tabStops[]) {
        this.tabStops = null;
        // Length is never negative, so the offset is always kept even for an empty array.
        this.firstTabOffset = tabStops.length >= 0 ? firstTabOffset : 0f;

        // An empty array clears the tab stops, and getTabStops then reports offset 0.
        if (tabStops.length <= 0) {
            this.tabStops = null;
            return;
        }

        this.tabStops = new float[tabStops.length];
        if (this.tabStops == null) {
            throw new OutOfMemoryException();
        }

        for (int i = 0; i < tabStops.length; i++) {
            this.tabStops[i] = tabStops[i];
        }
    }

    /**
     * A null array or a negative first offset is rejected before any state changes.
     */
    public final void setTabStops(float firstTabOffset, float[] tabStops) {
        if (tabStops == null) {
            throw new NullReferenceException("Value of 'tabStops' cannot be null");
        }

        if (firstTabOffset < 0) {
            throw new ArgumentException("Value of 'firstTabOffset' is invalid");
        }

        copyTabStops(firstTabOffset, tabStops);
    }

    public final void setOffsets(int charOffset, int lineOffset) {
        // Unlike the other setters, this works even after dispose and checks no range.
        this.charOffset = charOffset;
        this.lineOffset = lineOffset;
    }

    /**
     * The first offset is returned through element 0 of the given array, which must have length at
     * least 1.
     */
    public final float[] getTabStops(float[] firstTabOffset) {
        if (firstTabOffset == null) {
            throw new ArgumentNullException("Value of 'firstTabOffset' cannot be null");
        }

        if (tabStops == null) {
            firstTabOffset[0] = 0;
            return new float[0];
        }

        firstTabOffset[0] = this.firstTabOffset;
        // A copy is returned so callers cannot change the stored tab stops.
        float[] tabStops = new float[this.tabStops.length];
        for (int i = 0; i < this.tabStops.length; i++) {
            tabStops[i] = this.tabStops[i];
        }

        return tabStops;
    }

    protected final Object cloneInstance() {
        try {
            // The class implements Cloneable, so this catch should not run in normal use.
            return clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    private boolean disposed = false;

    /**
     * Text alignment.
     */
    private int alignment;

    /**
     * Line alignment information.
     */
    private int lineAlignment;

    /**
     * Trimming mode.
     */
    private int trimming;

    /**
     * Option flags used to modify the display and layout of strings.
     */
    private int formatFlags;

    /**
     * Digit substitution value.
     */
    private int digitSubstitution;

    /**
     * Ranges for the string.
     */
    private CharacterRange[] ranges;

    private float firstTabOffset;
    private float[] tabStops;
    private int charOffset;

    private int lineOffset;
    private boolean genericTypographic = false;
}
