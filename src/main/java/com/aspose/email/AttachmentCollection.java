/*
 * Keeps an ordered list of Attachment objects. Each insert or replace stamps the item with the
 * next value of a running counter, stored in contentIdSeed. After dispose, the attachments have
 * been disposed, the list has been cleared and further mutation throws. Helpers join the
 * attachment names into one string and find or remove attachments by content id.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.objectmodel.Collection;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.util.Iterator;

public final class AttachmentCollection extends Collection implements IDisposable
{
	private boolean disposed;
	/**
	 * Never reset, so seeds stay distinct until int overflow: inserting A and B and then replacing
	 * index 0 with C gives A=0, B=1, C=2.
	 */
	private int counter;
	
	AttachmentCollection()
	{
		
	}
	
	@Override
	public final void dispose()
	{
		if (disposed)
		{
			return;
		}
		
		// Each attachment is disposed before the list is cleared.
		Iterator iterator = iterator();
		while (iterator.hasNext())
		{
			Attachment item = (Attachment) iterator.next();
			item.dispose();
		}
		
		this.clear();
		// The flag is set only after clearing, so a second dispose call returns early.
		disposed = true;
	}
	
	protected final void removeItem(int index)
	{
		if (disposed)
		{
			throw new com.aspose.email.system.exceptions.ObjectDisposedException(ObjectHelper.typeOf(this).getName());
		}
		
		super.removeAt(index);
	}
	
	protected final void clearItems()
	{
		if (disposed)
		{
			throw new com.aspose.email.system.exceptions.ObjectDisposedException(ObjectHelper.typeOf(this).getName());
		}
		
		super.clear();
	}
	
	protected final void setItem(int index, Attachment item)
	{
		if (disposed)
		{
			throw new com.aspose.email.system.exceptions.ObjectDisposedException(ObjectHelper.typeOf(this).getName());
		}
		
		if (item == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
		}
		
		// A replacing item also takes a new seed; the seed of the item it replaces is not reused.
		item.contentIdSeed = counter++;
		super.setItem(index, item);
	}
	
	public final void insertItem(int index, Attachment item)
	{
		if (disposed)
		{
			throw new com.aspose.email.system.exceptions.ObjectDisposedException(ObjectHelper.typeOf(this).getName());
		}
		
		if (item == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
		}
		
		item.contentIdSeed = counter++;
		super.insertItem(index, item);
	}
	
	final String resolveSyncRoot()
	{
		MutableText sb = new MutableText();
		// An empty list yields the empty string.
		if (get_Items() == null || get_Items().size() == 0)
			return StringFormatter.empty;
			
		for (int i = 0; i < get_Items().size(); i++)
		{
			// When an attachment has no name and its media type matches a particular value, its
			// name is read from the headers inside its own data.
			String attachmentName = StringFormatter.isNullOrEmpty(((Attachment) get_Items().get_Item(i)).getName()) && StringDecoder.decode(new byte[] {}).equals(((Attachment) get_Items().get_Item(i)).getContentType().getMediaType()) ? getHeaderValue((Attachment) get_Items().get_Item(i)) : ((Attachment) get_Items().get_Item(i)).getName();
			// The first name is appended as is, and each later one goes through a format string.
			sb.append(i == 0 ? attachmentName : StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { attachmentName }));
		}
		return sb.toString();
	}
	
	// The names of the attachments, separated (as resolveSyncRoot).
	final String getNamesText()
	{
		return resolveSyncRoot();
	}
	
	private static String getHeaderValue(Attachment attachment)
	{
		String s = StringFormatter.empty;
		try
		{
			MimeReader reader = new MimeReader(attachment.getStream());
			HeaderCollection headers = reader.readHeaders();
			s = (headers.get_Item(KeywordTable.nameOf(30)));
		}
		catch (RuntimeException ex)
		{
		}
		return s;
	}
	
	final boolean containsContentId(String contentId)
	{
		Iterator iterator = iterator();
		while (iterator.hasNext())
		{
			Attachment attachment = (Attachment) iterator.next();
			if (StringFormatter.areEqual(attachment.getContentId(), contentId))
			{
				return true;
			}
		}
		
		return false;
	}
	
	final void removeByContentId(String contentId)
	{
		Attachment toRemove = null;
		Iterator iterator = iterator();
		while (iterator.hasNext())
		{
			Attachment attachment = (Attachment) iterator.next();
			// Every item is scanned and the last match wins, so only one attachment is removed
			// even when several share the id.
			if (StringFormatter.areEqual(attachment.getContentId(), contentId))
			{
				toRemove = attachment;
			}
		}
		
		if (toRemove != null)
		{
			this.removeItem(toRemove);
		}
	}
	
	@Override
	protected final void setItem(int index, Object item)
	{
		// A non-Attachment argument fails the cast with ClassCastException.
		setItem(index, (Attachment) item);
	}
	
	@Override
	public final void insertItem(int index, Object item)
	{
		insertItem(index, (Attachment) item);
	}
}
