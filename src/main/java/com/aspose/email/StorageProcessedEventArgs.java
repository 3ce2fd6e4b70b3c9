package com.aspose.email;

import com.aspose.email.system.EventArgs;

/** 
 This event data is for the StorageProcessed event: the storage that has been processed and
 the name of its file.

*/
public class StorageProcessedEventArgs extends EventArgs
{
	private final PersonalStorage storage;
	private final String fileName;

	StorageProcessedEventArgs(PersonalStorage storage, String fileName)
	{
		this.storage = storage;
		this.fileName = fileName;
	}

	/** 
	 Returns the processed storage
	*/
	public final PersonalStorage getStorage()
	{
		return storage;
	}

	/** 
	 Returns the name of the processed storage file
	*/
	public final String getFileName()
	{
		return fileName;
	}
}
