package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Array;
import com.aspose.email.system.Struct;

import java.util.Arrays;

/**
 * Formatting state with a copy-on-write snapshot. data.fontId counts how many nested levels share
 * the current snapshot. A write while it is above 1 first saves a copy to history, so restore()
 * can bring the old values back.
 */
class TextState extends Struct
{
	int depth;
	StateSnapshot data = new StateSnapshot();
	private StateSnapshot[] history;
	private int historyCount;
	private boolean active;
	private short defaultValue;
	private short fallback;
	private short limit;
	private byte mode;
	private boolean complete;
	private boolean linkedSet;
	private boolean markedSet;
	private boolean toggledLinked;
	private boolean toggledMarked;

	public TextState()
	{
	}

	/**
	 * Order matters here. defaultValue, fallback and limit are set before resetDefaults() reads
	 * them. fontId is set to 1 first so resetDefaults() does not push a history entry. After
	 * reset, spacing is -1, and leftMargin and firstLine are both 0.
	 */
	final void reset()
	{
		this.depth = 0;
		this.historyCount = 0;

		this.defaultValue = 0;
		this.fallback = -1;
		this.limit = -1;
		this.mode = 0;
		this.active = false;

		this.data.fontId = 1;
		this.data.kind = 0;
		this.data.weight = 1;

		resetDefaults();
	}

	final boolean isChanged()
	{
		// && binds tighter than ||, so this is true when markedSet is set, or when linkedSet is
		// set and the state is not yet complete.
		if (this.markedSet || this.linkedSet && !this.complete)
		{
			return true;
		}
		return false;
	}

	final boolean isStyled()
	{
		// Reads as (bold and italic) or (bold and not toggledMarked).
		if (isBold() && isItalic() || isBold() && !this.toggledMarked)
		{
			return true;
		}
		if (isItalic() && !this.toggledLinked)
		{
			return true;
		}
		return false;
	}

	final boolean isSet()
	{
		if (!this.toggledLinked)
		{
			return this.toggledMarked;
		}
		return true;
	}

	final void markComplete()
	{
		this.complete = true;
	}

	/**
	 * Each call flips toggledLinked, so two calls cancel out for isSet(). linkedSet stays true
	 * once set.
	 */
	final void toggleLinked(boolean flag)
	{
		this.linkedSet = true;
		this.toggledLinked = !this.toggledLinked;

		setBold(flag);
	}

	/**
	 * Same pattern as toggleLinked, applied to the marked flag and the italic bit.
	 */
	final void toggleMarked(boolean flag)
	{
		this.markedSet = true;
		this.toggledMarked = !this.toggledMarked;

		setItalic(flag);
	}

	final boolean isActive()
	{
		return this.active;
	}

	final void setActive(boolean value)
	{
		this.active = value;
	}

	final short getDefaultValue()
	{
		return this.defaultValue;
	}

	final void setDefaultValue(short value)
	{
		this.defaultValue = value;
	}

	final short getFallback()
	{
		return this.fallback;
	}

	final void setFallback(short value)
	{
		this.fallback = value;
	}

	final short getLimit()
	{
		return this.limit;
	}

	final void setLimit(short value)
	{
		this.limit = value;
	}

	final byte getMode()
	{
		return this.mode;
	}

	final void setMode(byte value)
	{
		this.mode = value;
	}

	/**
	 * Accessor names do not match the snapshot fields they use: getAlign reads data.kind and
	 * getColor reads data.size. Go by the field when changing them.
	 */
	final byte getAlign()
	{
		return this.data.kind;
	}

	final void setAlign(byte value)
	{
		if (this.data.kind != value)
		{
			ensureCopied();
			this.data.kind = value;
		}
	}

	final boolean isBold()
	{
		if ((this.data.colorIndex & 1) != 0)
		{
			return true;
		}
		return false;
	}

	/**
	 * colorIndex is a bit set: 1 bold, 2 italic, 4 underline, 8 strike, 16 hidden, 32 outline, 64
	 * shadow, 128 caps. The XOR runs only when the bit differs, so it sets or clears rather than
	 * blindly flipping. ensureCopied() must come before the write.
	 */
	final void setBold(boolean value)
	{
		if (isBold() != value)
		{
			ensureCopied();
			this.data.colorIndex = (short)(this.data.colorIndex ^ 1);
		}
	}

	final boolean isItalic()
	{
		if ((this.data.colorIndex & 2) != 0)
		{
			return true;
		}
		return false;
	}

	final void setItalic(boolean value)
	{
		if (isItalic() != value)
		{
			ensureCopied();
			this.data.colorIndex = (short)(this.data.colorIndex ^ 2);
		}
	}

	final boolean isUnderline()
	{
		if ((this.data.colorIndex & 4) != 0)
		{
			return true;
		}
		return false;
	}

	final void setUnderline(boolean value)
	{
		if (isUnderline() != value)
		{
			ensureCopied();
			this.data.colorIndex = (short)(this.data.colorIndex ^ 4);
		}
	}

	final boolean isStrike()
	{
		if ((this.data.colorIndex & 8) != 0)
		{
			return true;
		}
		return false;
	}

	final void setStrike(boolean value)
	{
		if (isStrike() != value)
		{
			ensureCopied();
			this.data.colorIndex = (short)(this.data.colorIndex ^ 8);
		}
	}

	final boolean isHidden()
	{
		if ((this.data.colorIndex & 16) != 0)
		{
			return true;
		}
		return false;
	}

	final void setHidden(boolean value)
	{
		if (isHidden() != value)
		{
			ensureCopied();
			this.data.colorIndex = (short)(this.data.colorIndex ^ 16);
		}
	}

	final boolean isOutline()
	{
		if ((this.data.colorIndex & 32) != 0)
		{
			return true;
		}
		return false;
	}

	final void setOutline(boolean value)
	{
		if (isOutline() != value)
		{
			ensureCopied();
			this.data.colorIndex = (short)(this.data.colorIndex ^ 32);
		}
	}

	final boolean isShadow()
	{
		if ((this.data.colorIndex & 64) != 0)
		{
			return true;
		}
		return false;
	}

	final void setShadow(boolean value)
	{
		if (isShadow() != value)
		{
			ensureCopied();
			this.data.colorIndex = (short)(this.data.colorIndex ^ 64);
		}
	}

	final boolean isCaps()
	{
		if ((this.data.colorIndex & 128) != 0)
		{
			return true;
		}
		return false;
	}

	final void setCaps(boolean value)
	{
		if (isCaps() != value)
		{
			ensureCopied();
			this.data.colorIndex = (short)(this.data.colorIndex ^ 128);
		}
	}

	final byte getSize()
	{
		return this.data.weight;
	}

	final void setSize(byte value)
	{
		if (this.data.weight != value)
		{
			ensureCopied();
			this.data.weight = value;
		}
	}

	final int getColor()
	{
		return this.data.size;
	}

	final void setColor(int value)
	{
		if (this.data.size != value)
		{
			ensureCopied();
			this.data.size = value;
		}
	}

	final byte getFont()
	{
		return this.data.strikeFlag;
	}

	final void setFont(byte value)
	{
		if (this.data.strikeFlag != value)
		{
			ensureCopied();
			this.data.strikeFlag = value;
		}
	}

	final byte getSpacing()
	{
		return this.data.italic;
	}

	final void setSpacing(byte value)
	{
		if (this.data.italic != value)
		{
			ensureCopied();
			this.data.italic = value;
		}
	}

	final short getLeft()
	{
		return this.data.spacing;
	}

	final void setLeft(short value)
	{
		if (this.data.spacing != value)
		{
			ensureCopied();
			this.data.spacing = value;
		}
	}

	final short getRight()
	{
		return this.data.leftMargin;
	}

	final void setRight(short value)
	{
		if (this.data.leftMargin != value)
		{
			ensureCopied();
			this.data.leftMargin = value;
		}
	}

	/**
	 * Writes data.rightMargin, which getSelected() returns for selector 2.
	 */
	final void setMarginTop(short value)
	{
		if (this.data.rightMargin != value)
		{
			ensureCopied();
			this.data.rightMargin = value;
		}
	}

	/**
	 * Writes data.topMargin, which getSelected() returns for selector 4.
	 */
	final void setMarginBottom(short value)
	{
		if (this.data.topMargin != value)
		{
			ensureCopied();
			this.data.topMargin = value;
		}
	}

	final short getIndent()
	{
		return this.data.bottomMargin;
	}

	final void setIndent(short value)
	{
		if (this.data.bottomMargin != value)
		{
			ensureCopied();
			this.data.bottomMargin = value;
		}
	}

	final short getWidth()
	{
		return this.data.firstLine;
	}

	final void setWidth(short value)
	{
		if (this.data.firstLine != value)
		{
			ensureCopied();
			this.data.firstLine = value;
		}
	}

	final short getPadding()
	{
		return this.data.indent;
	}

	final void setPadding(short value)
	{
		if (this.data.indent != value)
		{
			ensureCopied();
			this.data.indent = value;
		}
	}

	final short getSpan()
	{
		return this.data.tabStop;
	}

	final short getShift()
	{
		return this.data.hangIndent;
	}

	final void setShift(short value)
	{
		if (this.data.hangIndent != value)
		{
			ensureCopied();
			this.data.hangIndent = value;
		}
	}

	final short getSelector()
	{
		return this.data.lineSpace;
	}

	final void setSelector(short value)
	{
		if (this.data.lineSpace != value)
		{
			ensureCopied();
			this.data.lineSpace = value;
		}
	}

	/**
	 * Returns the field chosen by the current selector value.
	 */
	final short getSelected()
	{
		// Selector 255 (the resetDefaults value) picks leftMargin, 4 picks topMargin, 2 picks
		// rightMargin, and anything else picks firstLine. setSelected must keep the same mapping.
		if (this.data.lineSpace == 255)
		{
			return this.data.leftMargin;
		}
		if (this.data.lineSpace == 4)
		{
			return this.data.topMargin;
		}
		if (this.data.lineSpace == 2)
		{
			return this.data.rightMargin;
		}
		return this.data.firstLine;
	}

	/**
	 * Sets the field chosen by the current selector value.
	 */
	final void setSelected(short value)
	{
		if (this.data.lineSpace == 255)
		{
			if (this.data.leftMargin != value)
			{
				ensureCopied();
				this.data.leftMargin = value;
			}
		}
		else if (this.data.lineSpace == 4)
		{
			if (this.data.topMargin != value)
			{
				ensureCopied();
				this.data.topMargin = value;
			}
		}
		else if (this.data.lineSpace == 2)
		{
			if (this.data.rightMargin != value)
			{
				ensureCopied();
				this.data.rightMargin = value;
			}
		}
		else if (this.data.firstLine != value)
		{
			ensureCopied();
			this.data.firstLine = value;
		}
	}

	/**
	 * ensureCopied() runs first, so a shared snapshot is saved before every field is overwritten.
	 * Setting colorIndex to 0 clears all style bits.
	 */
	final void resetDefaults()
	{
		ensureCopied();

		this.data.colorIndex = 0;
		this.data.lineSpace = 255;

		this.data.leftMargin = this.defaultValue;
		this.data.bottomMargin = -1;
		this.data.rightMargin = -1;
		this.data.topMargin = -1;
		this.data.firstLine = this.defaultValue;
		this.data.indent = 240;
		this.data.tabStop = 0;

		this.data.hangIndent = 0;
		this.data.size = 0;
		this.data.strikeFlag = 0;
		// limit wins when set. A value of -1 means unset, and then fallback is used.
		this.data.spacing = ((this.limit != -1) ? this.limit : this.fallback);
		this.data.italic = 9;
	}

	/**
	 * Entering a level shares the current snapshot instead of copying it. The copy is deferred to
	 * the first write.
	 */
	final void increment()
	{
		this.depth += 1;
		this.data.fontId += 1;
	}

	// Copy-on-write: the shared snapshot is saved before it gets modified.
	final void ensureCopied()
	{
		// fontId 1 means this level owns the snapshot, so writes go straight in.
		if (this.data.fontId > 1)
		{
			pushState();
		}
	}

	/**
	 * Depth 1 is never popped. Example: at depth 1, increment() gives fontId 2. A write then
	 * pushes a copy with fontId 1 and sets data.fontId to 1. restore() drops it to 0 and pops the
	 * copy back, undoing the write. Without a write, fontId just goes from 2 to 1.
	 */
	final void restore()
	{
		if (this.depth > 1)
		{
			this.data.fontId -= 1;
			if (this.data.fontId == 0 && this.historyCount != 0)
			{
				this.history[--this.historyCount].copyTo(this.data);
			}
			this.depth -= 1;
		}
	}

	/**
	 * The new state shares this one's history array; see copyTo.
	 */
	public TextState duplicate()
	{
		TextState texState = new TextState();

		copyTo(texState);

		return texState;
	}

	private void pushState()
	{
		// Capacity doubles from an initial 8 slots, e.g. 8, 16, 32. Only the first historyCount
		// entries are carried over.
		if (this.history == null || this.historyCount == this.history.length)
		{
			StateSnapshot[] historyNew;
			if (this.history != null)
			{
				historyNew = (StateSnapshot[])Array.unboxing(Array.createInstance(com.aspose.email.internal.types.TypeCast.typeOf(StateSnapshot.class), this.historyCount << 1));
				Array.copy(Array.boxing(this.history), 0, Array.boxing(historyNew), 0, this.historyCount);
			}
			else
			{
				historyNew = (StateSnapshot[])Array.unboxing(Array.createInstance(com.aspose.email.internal.types.TypeCast.typeOf(StateSnapshot.class), 8));
			}
			this.history = historyNew;
		}
		this.data.copyTo(this.history[this.historyCount]);

        // The saved copy counts one fewer sharer, because the current level now owns a private
        // snapshot with fontId 1.
        this.history[this.historyCount].fontId -= 1;

        this.historyCount++;

        this.data.fontId = 1;
	}
	
	/**
	 * Copies all fields into the target.
	 */
	public void copyTo(TextState target) {
		target.depth = depth;
		data.copyTo(target.data);
		// The history array reference is shared, not copied, so pushes on either state write into
		// the same array.
		target.history = history;
		target.historyCount = historyCount;
		target.active = active;
		target.defaultValue = defaultValue;
		target.fallback = fallback;
		target.limit = limit;
		target.mode = mode;
		target.complete = complete;
		target.linkedSet = linkedSet;
		target.markedSet = markedSet;
		target.toggledLinked = toggledLinked;
		target.toggledMarked = toggledMarked;
	}

	/**
	 * Checks if two TextState instances are equal by comparing all fields.
	 */
	private boolean isEqualTo(TextState other) {
		return other.depth == depth
			&& ObjectHelper.equalsObjects(other.data, data)
			&& ObjectHelper.equalsObjects(other.history, history)
			&& other.historyCount == historyCount
			&& other.active == active
			&& other.defaultValue == defaultValue
			&& other.fallback == fallback
			&& other.limit == limit
			&& other.mode == mode
			&& other.complete == complete
			&& other.linkedSet == linkedSet
			&& other.markedSet == markedSet
			&& other.toggledLinked == toggledLinked
			&& other.toggledMarked == toggledMarked;
	}

	@Override
	public int hashCode() {
		int result = 1;
		int multiplier = 31;

		// 1231 and 1237 are the values Boolean.hashCode uses for true and false.
		result = multiplier * result + Integer.hashCode(mode);
		result = multiplier * result + (active ? 1231 : 1237);
		result = multiplier * result + (data == null ? 0 : data.hashCode());
		result = multiplier * result + Short.hashCode(defaultValue);
		result = multiplier * result + Short.hashCode(fallback);
		result = multiplier * result + Short.hashCode(limit);
		result = multiplier * result + (linkedSet ? 1231 : 1237);
		result = multiplier * result + (markedSet ? 1231 : 1237);
		result = multiplier * result + (complete ? 1231 : 1237);
		result = multiplier * result + (toggledLinked ? 1231 : 1237);
		result = multiplier * result + (toggledMarked ? 1231 : 1237);
		result = multiplier * result + Integer.hashCode(depth);
		// Arrays.hashCode covers every slot, including those past historyCount.
		result = multiplier * result + Arrays.hashCode(history);
		result = multiplier * result + Integer.hashCode(historyCount);

		return result;
	}

	@Override
	public boolean equals(Object obj) {
		assert obj != null;

		if (ObjectHelper.referenceEquals(null, obj))
			return false;

		if (ObjectHelper.referenceEquals(this, obj))
			return true;

		if (!(obj instanceof TextState))
			return false;

		TextState other = (TextState) obj;
		return isEqualTo(other);
	}

	@Override
	public Object Clone() {
		return duplicate();
	}

	@Override
	public void CloneTo(Object targetObj) {
		copyTo((TextState) targetObj);
	}

	@Override
	public Object clone() {
		return this.duplicate();
	}
}
