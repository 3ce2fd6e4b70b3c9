package com.aspose.email;

import com.aspose.email.system.Struct;

/**
 * An entry of the RTF writer's style table: the style's name, how often it is used, and whether
 * the name ends with one of the writer's marked suffixes (such a style is written with a font of
 * its own).
 */
class LabelEntry extends Struct
{
	/** The name of the style. */
	String text;

	/** Whether the name ends with a marked suffix. */
	boolean enabled;

	/** How many times the style is used. */
	int number;

	public LabelEntry()
	{
	}

	public void copyTo(LabelEntry other)
	{
		other.text = this.text;
		other.enabled = this.enabled;
		other.number = this.number;
	}

	public LabelEntry copy()
	{
		LabelEntry entry = new LabelEntry();
		copyTo(entry);
		return entry;
	}

	@Override
	public Object Clone()
	{
		return copy();
	}

	@Override
	public void CloneTo(Object target)
	{
		copyTo((LabelEntry) target);
	}
}
