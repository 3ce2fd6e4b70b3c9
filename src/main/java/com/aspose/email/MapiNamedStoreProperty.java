package com.aspose.email;

/**
 * An entry of a message file's storage that is a storage (a sub-storage of properties), named by its entry name.
 */
class MapiNamedStoreProperty extends MapiStorageEntry
{
	MapiNamedStoreProperty(MailTimeRange info)
	{
		super(info);
	}
}
