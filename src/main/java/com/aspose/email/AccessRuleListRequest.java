/*
 * Builds a paged list request for a user's access control rules and collects the rules of every
 * page into one list. The constructor puts the user id into the request path. addParameters always
 * sends a page size of 10000, and sends the next-page token once a page has supplied one.
 * parseContent reads one page, appends its rules, keeps the tokens and runs the request again
 * while a next-page token remains, so one execution gathers all pages before getRules is called.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.internal.http.QueryParameters;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.io.StreamReader;

class AccessRuleListRequest extends GmailRequestBase
{
	/**
	 * Rules from all pages so far; nothing in this class clears it, so each page is appended to
	 * the earlier ones.
	 */
	private final ArrayList rules = new ArrayList();
	/**
	 * Null before the first page and after the last page.
	 */
	private String nextPageToken;
	private String syncToken;
	private final int pageSize = 10000;

	public AccessRuleListRequest(IBaseGmailClient client, String userId)
	{
		super(client);
		this.path = StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[] { userId });
		this.commandName = StringDecoder.decode(new byte[]{});
	}

	@Override
	protected void addParameters(QueryParameters request)
	{
		request.add(StringDecoder.decode(new byte[]{}), com.aspose.email.internal.contracts.IntFormatter.format(this.pageSize));
		if (nextPageToken != null)
		{
			request.add(StringDecoder.decode(new byte[]{}), this.nextPageToken);
		}
	}

	@Override
	protected void parseContent(StreamReader input, MutableText response)
	{
		// One-element arrays serve as out parameters for readRulesWithNames and are seeded with
		// the current token values.
		AccessControlRule[][] pageRules = new AccessControlRule[][] { null };
		String[] pageToken = new String[] { this.nextPageToken };
		String[] pageSync = new String[] { this.syncToken };
		(new AclReader()).readRulesWithNames(input, pageRules, pageToken, pageSync);
		AccessControlRule[] result = pageRules[0];
		this.nextPageToken = pageToken[0];
		this.syncToken = pageSync[0];
		final AccessControlRule[] pageResult = result;
		this.rules.addRange(Array.boxing(pageResult));

		// request NextPageToken if there exists such token
		if (nextPageToken != null)
		{
			// Each further page re-enters parseContent through executeCore. The nesting grows with
			// the number of pages and stops when the reader returns a null token.
			executeCore();
		}
	}

	public final AccessControlRule[] getRules()
	{
		return (AccessControlRule[])com.aspose.email.internal.types.TypeCast.castValue(rules.toArray(com.aspose.email.internal.types.TypeCast.typeOf(AccessControlRule.class)), AccessControlRule[].class);
	}
}
