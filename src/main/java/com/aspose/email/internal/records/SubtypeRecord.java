package com.aspose.email.internal.records;


/**
 * An EMF+ record part that carries a subtype and the data of that subtype.
 */
public class SubtypeRecord implements ObjectBody, CustomLineCapObject {
	private VersionInfo tag;
	private int subtype;
	private SubtypeData extra;

	public SubtypeRecord()
	{
	}

	/**
	 * The type of a custom line cap (the subtype): 0 default, 1 adjustable arrow.
	 */
	public final int getType()
	{
		return subtype;
	}

	/**
	 * The data of a custom line cap: the {@link DeviceRecord} of a default cap, or an
	 * {@link ArrowCapData} over the {@link ImageSubtypeRecord} of an arrow cap.
	 */
	public final Object getData()
	{
		if (extra instanceof ImageSubtypeRecord)
			return new ArrowCapData((ImageSubtypeRecord) extra);
		return extra;
	}

	public final VersionInfo getTag()
	{
		return tag;
	}

	public final void setTag(VersionInfo value)
	{
		tag = value;
	}

	public final int getSubtype()
	{
		return subtype;
	}

	public final void setSubtype(int value)
	{
		subtype = value;
	}

	public final SubtypeData getExtra()
	{
		return extra;
	}

	public final void setExtra(SubtypeData value)
	{
		extra = value;
	}
}
