package com.aspose.email;

abstract class MapiNamedProperty2
{
	private MailTimeRange info = new MailTimeRange();

	protected MapiNamedProperty2(MailTimeRange info)
	{
		info.copyTo(this.info);
	}

	public String getName()
	{
		return info.subject;
	}

	public long getSize()
	{
		return info.sizeValue;
	}
}
