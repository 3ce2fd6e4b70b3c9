/*
 * Fetches key/value entries page by page and merges them into one dictionary. Each request carries
 * the page size and, after the first page, the continuation token. parseContent copies the parsed
 * page into entries and requests the next page while a token comes back. getEntries returns the
 * live dictionary, which holds every page only after paging ends.
 */
package com.aspose.email;

import com.aspose.email.internal.http.QueryParameters;
import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.io.StreamReader;

import java.util.Iterator;

class GmailDictionaryRequest extends GmailRequestBase
{
	/**
	 * Never cleared, so the entries from every page collect here.
	 */
	private final Dictionary entries = new Dictionary();

	private String continuationToken;

	private String syncToken;

	private final int pageSize = 10000;

	public GmailDictionaryRequest(IBaseGmailClient client)
	{
		super(client);
		path = StringDecoder.decode(new byte[] {});
		commandName = StringDecoder.decode(new byte[] {});
	}

	@Override
	protected void addParameters(QueryParameters formParams)
	{
		formParams.add(StringDecoder.decode(new byte[] {}), IntFormatter.format(pageSize));
		if (continuationToken != null)
		{
			formParams.add(StringDecoder.decode(new byte[] {}), continuationToken);
		}
	}

	@Override
	protected void parseContent(StreamReader stream, MutableText line)
	{
		// The parser fills element 0 with the entries of the page; the two tokens are passed in
		// and read back through arrays in the same way.
		Dictionary[] parsedEntries = new Dictionary[1];
		String[] continuationTokenRef = new String[]
		{ continuationToken };
		String[] syncTokenRef = new String[]
		{ syncToken };
		new GmailResponseParser().readDictionaryEntry(stream, parsedEntries, continuationTokenRef, syncTokenRef);
		continuationToken = continuationTokenRef[0];
		syncToken = syncTokenRef[0];
		KeyValuePair item;
		for (Iterator iterator = parsedEntries[0].iterator(); iterator.hasNext();)
		{
			item = (KeyValuePair)iterator.next();
			entries.addItem(item.getKey(), item.getValue());
		}
		// a continuation token means more pages are available
		if (continuationToken != null)
		{
			// Requests the next page with the stored token; a page that comes back without a token
			// ends the chain.
			executeCore();
		}
	}

	public final Dictionary getEntries()
	{
		return entries;
	}
}
