package com.aspose.email;

/**
*This structure represents the collection of information about a page held in the IMAP store.
*/
public class ImapPageInfo extends PageInfo
{
	private ImapMessageInfoCollection items;
	
	ImapPageInfo(int sz, int idx, boolean hasmore, int count)
	{
		super(sz, count, idx, hasmore);
		items = new ImapMessageInfoCollection();
	}
	
	ImapPageInfo(ImapMessageInfoCollection messagesCollection, int sz, int idx, boolean hasmore, int count)
	{
		super(sz, count, idx, hasmore);
		ImapMessageInfoCollection tempVar = messagesCollection;
		items = (tempVar != null) ? tempVar : new ImapMessageInfoCollection();
	}
	
	/**
	*Gets an instance of ImapMessageInfoCollection associated with this page.
	*@return The instance of ImapMessageInfoCollection associated with this page.
	*/
	public final ImapMessageInfoCollection getItems()
	{
		return items;
	}
}
