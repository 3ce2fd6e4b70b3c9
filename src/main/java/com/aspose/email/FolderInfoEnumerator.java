package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.xml.XmlDocument;
import com.aspose.email.internal.xml.XmlNode;
import com.aspose.email.internal.xml.XmlWriter;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.MemoryStream;

class FolderInfoEnumerator implements IGenericEnumerable, IGenericEnumerator
{
	private final IGenericEnumerator source;
	private final MapiStoreReader mailbox;
	private XmlNode filter;
	private FolderInfo current;
	
	public FolderInfoEnumerator(IGenericEnumerator source, MapiStoreReader mailbox, MailQuery query)
	{
		if (query != null)
		{
			String neededProperties = StringFormatter.format(beh.a(new byte[]{}), new Object[] { QueryTags.ROOT_ELEMENT, QueryTags.CONDITION_ELEMENT });
			XmlDocument compiledQuery = new XmlDocument();
			MemoryStream stream = new MemoryStream();
			try
			{
				XmlWriter writer = XmlWriter.create(stream);
				writer.writeStartElement(QueryTags.ROOT_ELEMENT);
				query.writeXml(writer);
				writer.writeEndElement();
				writer.flush();
				stream.seek(0L, 0);
				compiledQuery.load(stream);
				writer.close();
			}
			finally
			{
				stream.dispose();
			}
			this.filter = compiledQuery.selectSingleNode(neededProperties);
		}
		
		this.mailbox = mailbox;
		this.source = source;
	}
	
	public final boolean hasNext()
	{
		FolderInfo folder;

		if (filter == null) folder = readNextFolder();
		else do
		{
			folder = readNextFolder();
		}
		while(folder != null && !ByteArrayUtils.matchesFolder(filter, folder));

		if (folder != null)
		{
			this.current = folder;
			return true;
		}
		
		return false;
	}
	
	private FolderInfo readNextFolder() 
	{
		if (source.hasNext())
		{
			RecordEnumerator folder = (RecordEnumerator)source.next();
			return new FolderInfo(folder, mailbox);
		}

		return null;
	}

	public final FolderInfo getFolder()
	{
		return current;
	}
	
	public final void reset()
	{
		throw new NotSupportedException();
	}
	
	public final void dispose()
	{
	}
	
	public final IGenericEnumerator iterator()
	{
		return this;
	}
	public void remove()
	{
		throw new UnsupportedOperationException();
	}

	public Object next()
	{
		return this.getFolder();
	}
}
