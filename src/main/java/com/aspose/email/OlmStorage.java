package com.aspose.email;

import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;

/** 
 Represents a store for Outlook for Mac .olm files. 
 This class provides APIs to read storage of .olm files. 
 It is designed to be used with the <see cref="com.aspose.email.OlmFolder"/> 
 and <see cref="OlmStorage.EnumerateMessages"/> to read all items contained in the OLM file.
*/
public class OlmStorage implements IDisposable
{
	/** 
	 Initialize OlmStorage object by the specified filename. 
	 
	 @param filename Name of the .olm file.
	*/
	public OlmStorage(String filename)
	{
		if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(filename))
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		}
		try
		{
			reader = new OlmArchiveReader(filename);
			folders = reader.listFolders();
		}
		catch (RuntimeException ex)
		{
			if (reader != null)
			{
				reader.dispose();
			}
			throw ex;
		}
	}

	/** 
	 Initialize OlmStorage object by the specified stream. 
	 
	 @param ostream input stream.
	*/
	public OlmStorage(InputStream ostream)
	{
		this(Stream.fromJava(ostream));
	}

	OlmStorage(Stream ostream)
	{
		if (ostream == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		}
		try
		{
			reader = new OlmArchiveReader(ostream);
		}
		catch (RuntimeException ex)
		{
			if (reader != null)
			{
				reader.dispose();
			}
			throw ex;
		}
	}

	/** 
	 Gets a list of top level folders in the file.
	*/
	public final java.util.List getFolderHierarchy()
	{
		return List.toJava(getFolders());
	}

	com.aspose.email.system.collections.generic.List getFolders()
	{
		return folders;
	}
	/** 
	 Enumerates messages in the specified Outlook for Mac folder.
	 
	 @param folder The folder whose messages are subject to enumeration.
	 @return Returns an enumerable of the messages in the folder.
	*/
	public final IGenericEnumerable enumerateMessages(OlmFolder folder)
	{
		if (folder == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		return new OlmStorage$MessageEnumerator(reader, folder);
	}

	/** 
	 Performs application-defined tasks associated with freeing, releasing, or resetting unmanaged resources.
	*/
	@Override
	public final void dispose()
	{
		dispose(true);
	}
	protected void dispose(boolean disposing)
	{
		if (disposing)
		{
			if (reader != null)
			{
				reader.dispose();
			}
		}
		reader = null;
	}

	static final com.aspose.email.internal.types.StringLookup messageClassMap;
	private com.aspose.email.system.collections.generic.List folders = null;
	private OlmArchiveReader reader;

	static
	{
		messageClassMap = new com.aspose.email.internal.types.StringLookup(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
	}

}
