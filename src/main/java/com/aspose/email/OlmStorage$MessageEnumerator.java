/*
 * Enumerates the messages of one OLM folder and serves as both its own iterable and its own
 * iterator. Each hasNext call uses advance to place an XML reader on the next item element,
 * opening further folder entries from the archive reader as earlier ones run out. It then parses
 * that item into a MapiMessage with a converter picked by the element name and loads attachment
 * data from archive entries. next only returns the message built by the last hasNext, so hasNext
 * must come before each next, and reset is not supported.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotImplementedException;
import com.aspose.email.system.io.MemoryStream;

class OlmStorage$MessageEnumerator implements IGenericEnumerable, IGenericEnumerator
{
	/**
	 * Shared with the storage object. advance reads this reader's current entry right after
	 * containsFolderEntries.
	 */
	private final OlmArchiveReader storage;
	private final OlmFolder folder;
	/**
	 * Null between folder entries; otherwise positioned on an item element at depth 1 or on an end
	 * element.
	 */
	private com.aspose.email.internal.xml.XmlReader messageReader;
	private MapiMessage current;

	public OlmStorage$MessageEnumerator(OlmArchiveReader olmReader, OlmFolder olmFolder)
	{
		this.storage = olmReader;
		this.folder = olmFolder;
	}

	/** 
	 <p>Release all resources used by this object.</p>
	*/
	@Override
	public final void dispose()
	{
	}

	/** 
	 <p>Advances the enumerator to the next element of the collection.</p>
	 
	 @return Returns true if there is one message availiable.
	*/
	@Override
	public final boolean hasNext()
	{
		if (advance())
		{
			// Cleared first, so if the subtree yields no element, hasNext still returns true with
			// a null current message.
			current = null;
			// The subtree reader limits parsing to this one item. advance later expects the outer
			// reader to be on the item's end element (node type 15) at depth 1.
			com.aspose.email.internal.xml.XmlReader itemReader = messageReader.readSubtree();
			try
			{
				if (itemReader.read())
				{
					// The position of the element's local name in messageClassMap picks one of
					// five converters, and any other index throws NotImplementedException.
					int index = OlmStorage.messageClassMap.indexOf(itemReader.getLocalName());
					switch(index)
					{
						case 0:
							current = new ContactParser(itemReader).toMapiMessage();
							break;
						case 1:
							current = new AppointmentConverter(itemReader).getMapiMessage();
							break;
						case 2:
							current = new MapiTaskConverter(itemReader).toMapiMessage();
							break;
						case 3:
							current = new MessageBuilder(itemReader).toMapiMessage();
							break;
						case 4:
							current = new OlmMessageReader(itemReader).buildMessage();
							break;
						default:
							throw new NotImplementedException();
					}

					if (current.getAttachments().size() > 0)
					{
						for (int j = 0; j < current.getAttachments().size(); j++)
						{
							MapiAttachment attEntry = current.getAttachments().get_Item(j);
							// Each attachment's flat URL name property names the archive entry
							// that holds its data.
							String path = attEntry.getPropertyString(KnownPropertyList.FLAT_URL_NAME.getTag());
							OlmFileEntry data = storage.readEntry(path);
							if (StringDecoder.decode(new byte[]{}).equals(attEntry.getMimeTag()))
							{
								MailMessage msg = MailMessage.loadFromStream(new MemoryStream(data.getBytes()));
								MapiMessage attMessage = MapiMessage.fromMailMessage(msg, MapiConversionOptions.getUnicodeFormat());
								// The embedded message is removed at position j and added again at
								// the end of the list, under the subject of the loaded mail
								// message.
								current.getAttachments().removeAt(j);
								current.getAttachments().add(msg.getSubject(), attMessage);
							}
							else
							{
								// Any other attachment gets the entry's raw bytes as its binary
								// data.
								current.getAttachments().get_Item(j).setProperty(KnownPropertyList.ATTACH_DATA_BINARY, data.getBytes());
							}
						}
					}
				}
			}
			finally
			{
				if (itemReader != null)
				{
					itemReader.dispose();
				}
			}
			return true;
		}
		return false;
	}
	// Moves to the next item element, opening the next folder entry when the current one is exhausted.
	private boolean advance()
	{
		if (messageReader != null)
		{
			// Stepping past an item's end element moves the reader to the next item, or to the
			// root's end element when the entry is finished.
			if (messageReader.getNodeType() == 15 && messageReader.getDepth() == 1)
			{
				messageReader.read();
			}
			// The root end element at depth 0 means this entry is finished. The reader is closed
			// and set to null so the code below looks for another folder entry.
			if (messageReader.getNodeType() == 15 && messageReader.getDepth() == 0)
			{
				messageReader.close();
				messageReader = null;
			}
			else
			{
				return true;
			}
		}
		if (storage.containsFolderEntries(folder))
		{
			OlmZipEntry folderEntry = (OlmZipEntry) storage.getCurrentEntry();
			OlmFileEntry data = storage.readEntry(folderEntry.getPath());
			com.aspose.email.internal.xml.XmlReaderSettings itemSettings = new com.aspose.email.internal.xml.XmlReaderSettings();
			itemSettings.setIgnoreWhitespace(true);
			itemSettings.setIgnoreComments(true);
			itemSettings.setConformanceLevel(1);
			messageReader = com.aspose.email.internal.xml.XmlReader.create(new MemoryStream(data.getBytes()), itemSettings);
			// The entry must open with a root element at depth 0 and then an item element at depth
			// 1. Anything else, such as an empty root, throws InvalidOperationException.
			if (messageReader.read() && messageReader.getNodeType() == 1 && messageReader.getDepth() == 0)
			{
				if (messageReader.read() && messageReader.getNodeType() == 1 && messageReader.getDepth() == 1)
				{
					return true;
				}
				else
				{
					throw new InvalidOperationException();
				}
			}
			else
			{
				throw new InvalidOperationException();
			}
		}
		// No open reader and no further folder entry, so the enumeration ends.
		return false;
	}

	/** 
	 <p>Sets the enumerator to its initial position, which is before the first element in the collection.</p>
	*/
	@Override
	public final void reset()
	{
		throw new NotImplementedException();
	}

	/** 
	 Gets a MapiMessage element in the collection at the current position of the enumerator.
	*/
	public final MapiMessage getCurrent()
	{
		return current;
	}

	@Override
	public final IGenericEnumerator iterator()
	{
		// Returns itself, so iterating the same object twice continues from its current position
		// instead of starting over.
		return this;
	}

	@Override
	public void remove()
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public Object next()
	{
		// Does not advance; two calls without hasNext in between return the same message.
		return this.getCurrent();
	}
}
