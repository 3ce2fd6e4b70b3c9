package com.aspose.email.internal.records;


/**
 * An EMF+ record part that carries a subtype and the data of that subtype.
 */
public class SubtypeRecord implements ObjectBody {
	private VersionInfo tag;
	private int subtype;
	private SubtypeData extra;

	public SubtypeRecord()
	{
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
