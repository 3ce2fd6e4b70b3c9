/*
 * Wraps an enumerator of folder records from a MapiStoreReader, turning each record into a
 * FolderInfo. When a query is given, folders that fail its restriction are skipped. The
 * constructor writes the query as XML into memory, reloads it as a document and keeps one selected
 * node as the filter. hasNext advances and caches the current folder, while next only returns that
 * cached folder, so hasNext must come before each next. The object is its own iterator, so it can
 * be walked once only; reset throws.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.xml.XmlDocument;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.MemoryStream;

class FolderInfoEnumerator implements IGenericEnumerable, IGenericEnumerator
{
	private final IGenericEnumerator source;
	private final MapiStoreReader mailbox;
	private com.aspose.email.internal.xmlschema.ContactStore filter;
	private FolderInfo current;
	
	public FolderInfoEnumerator(IGenericEnumerator source, MapiStoreReader mailbox, MailQuery query)
	{
		if (query != null)
		{
			// The selection path is built from the root and condition element names, and the root
			// element is the one written around the query below.
			String neededProperties = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] { MailFieldNames.rootElement, MailFieldNames.conditionElement });
			XmlDocument compiledQuery = new XmlDocument();
			MemoryStream stream = new MemoryStream();
			try
			{
				com.aspose.email.internal.xmlschema.NodeVisitor writer = com.aspose.email.internal.xmlschema.NodeVisitor.create(stream);
				writer.writeStartElement(MailFieldNames.rootElement);
				query.fillSchema(writer);
				writer.writeEndElement();
				writer.flush();
				// Flushing and then rewinding to the start lets the document load exactly what the
				// writer produced.
				stream.seek(0L, 0);
				compiledQuery.load(stream);
				writer.close();
			}
			finally
			{
				// The stream is disposed in finally, so it is released even when writing or
				// loading throws.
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

		// With no query the filter stays null and every folder is returned.
		if (filter == null) folder = readNextFolder();
		else do
		{
			// Keeps reading until a folder matches or the source is exhausted.
			folder = readNextFolder();
		}
		while(folder != null && !folder.matchesRestriction(filter));

		if (folder != null)
		{
			this.current = folder;
			return true;
		}
		
		// On exhaustion current is left unchanged and still holds the last folder returned.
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
		// Does not advance; calling it twice returns the same folder.
		return this.getFolder();
	}
}
