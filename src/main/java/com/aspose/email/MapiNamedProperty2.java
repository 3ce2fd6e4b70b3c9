package com.aspose.email;

abstract class MapiNamedProperty2
{
	private NamedPropertyDescriptor info = new NamedPropertyDescriptor();

	protected MapiNamedProperty2(NamedPropertyDescriptor info)
	{
		info.copyTo(this.info);
	}

	public String getName()
	{
		return info.name;
	}

	public long getSize()
	{
		return info.size;
	}
}
