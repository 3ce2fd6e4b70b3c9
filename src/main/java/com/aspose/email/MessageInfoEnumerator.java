/*
 * Enumerates the message records of one folder as MessageInfo objects, optionally filtered by a
 * MailQuery compiled into an XML node. The filter is built in the constructor: the query is
 * written as XML into a memory stream, reloaded and narrowed to one node. When filtering, each
 * candidate may first have its body read from the owner, but only if the query text contains a
 * particular marker. hasNext advances and stores current; next returns it without advancing.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.xml.XmlDocument;
import com.aspose.email.internal.xml.XmlNode;
import com.aspose.email.internal.xml.XmlWriter;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.MemoryStream;

class MessageInfoEnumerator implements IGenericEnumerable, IGenericEnumerator
{
	private final IGenericEnumerator source;
	private final byte[] key;
	private final PropertyTag folder;
	private final MailQuery query;
	private final MapiStoreReader owner;
	private com.aspose.email.internal.xmlschema.ContactStore filter;
	private MessageInfo current;
	
	public MessageInfoEnumerator(PropertyTag folder, IGenericEnumerator source, byte[] key, MailQuery query, MapiStoreReader owner)
	{
		this.key = key;
		this.query = query;
		this.owner = owner;
		this.source = source;
		this.folder = folder;
		
		if (query != null)
		{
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
				// Flushing and rewinding makes the document load exactly what the writer just
				// produced.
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
	}
	
	public final MessageInfo getMessage()
	{
		return current;
	}
	
	public final boolean hasNext()
	{
		MessageInfo message = null;

		// With a filter, candidates are read until one matches or the source ends; loadBody
		// returns at once on the null that marks the end.
		if (this.filter != null) do
		{
			message = readNextMessage();
			loadBody(message);
		}
		while (message != null && !message.matchesRestriction(this.filter));
		else message = readNextMessage();
		
		if (message != null)
		{
			current = message;
			return true;
		}

		return false;
	}

	private void loadBody(MessageInfo message)
	{
		// The body is loaded only when a query exists and its text contains the marker, because
		// loading needs a full message read from the owner.
		if (message == null || query == null || !StringFormatter.contains(query.getQueryText(), StringDecoder.decode(new byte[]{}))) return;
		// Reads the whole message by its store key and copies its body into the MessageInfo, so
		// the restriction can test the text.
		message.setText(owner.readMessage(message.getStore().getKey()).getBody());
	}
	
	private MessageInfo readNextMessage() 
	{
		if (source.hasNext())
		{
			RecordEnumerator message = (RecordEnumerator)source.next();
			// The filter is handed to each MessageInfo as well as used for matching in hasNext.
			return new MessageInfo(message, folder, key, filter);
		}

		return null;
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
		return this.getMessage();
	}
}
