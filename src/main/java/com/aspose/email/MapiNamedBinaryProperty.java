package com.aspose.email;

/**
 * An entry of a message file's storage that is a stream (the data of one property), named by its entry name.
 */
class MapiNamedBinaryProperty extends MapiStorageEntry
{
	MapiNamedBinaryProperty(MailTimeRange info)
	{
		super(info);
	}
}
