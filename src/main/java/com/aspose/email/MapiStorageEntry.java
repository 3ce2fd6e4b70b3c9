/*
 * Keeps its own copy of a storage entry's info and returns the subject as the entry name and the
 * size value as its size.
 */
package com.aspose.email;

abstract class MapiStorageEntry
{
	private MailTimeRange info = new MailTimeRange();

	protected MapiStorageEntry(MailTimeRange info)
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
