/*
 * Sends a quota-root query for one mailbox and groups the reply into ImapQuotaRoot objects.
 * checkForErrors walks the responses in order. A number-1 line that parses as a root header
 * registers that root name with an empty list. Any other number-1 line that parses as a quota is
 * appended to its root's list, which is created if needed. A number-2 response with nonzero size
 * raises ImapException. Each collected root then becomes one ImapQuotaRoot that carries the
 * command text and its quotas.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.collections.generic.List;

class ImapQuotaRootCommand extends ImapCommand
{
	final List quotaRoots = new List();

	public ImapQuotaRootCommand(AsyncCommand parent, String mailboxName)
	{
		super(StringDecoder.decode(new byte[] {}), parent, mailboxName);
	}

	@Override
	public void checkForErrors()
	{
		super.checkForErrors();
		quotaRoots.clear();
		// quota root name -> quotas reported for it
		Dictionary resources = new Dictionary();
		for (LiteralResponse res : getResponses())
		{
			if (res.getNumber() == 1)
			{
				ImapQuotaRoot root = parseQuotaRoot(res.getText());
				if (root != null)
				{
					// A root header gives that root an empty list, so a root with no quota lines
					// is still returned.
					resources.addItem(root.getQuotaRootName(), new List());
				}
				else
				{
					ImapQuota quota = ImapQuotaListCommand.parseQuota(res.getText());
					if (quota != null)
					{
						if (!resources.containsKey(quota.getQuotaRootName()))
						{
							resources.addItem(quota.getQuotaRootName(), new List());
						}
						List rootQuotas = (List) resources.get_Item(quota.getQuotaRootName());
						rootQuotas.addItem(quota);
					}
				}
			}
			else if (res.getNumber() == 2)
			{
				if (res.getSize() != 0)
				{
					throw new ImapException(res.getText());
				}
			}
		}
		for (KeyValuePair item : (Iterable<KeyValuePair>) resources)
		{
			ImapQuotaRoot quotaRoot = new ImapQuotaRoot(getCommandText(), (String)item.getKey(), // the mailbox asked for
					(IGenericEnumerable)item.getValue());
			quotaRoots.addItem(quotaRoot);
		}
	}

	public final ImapQuotaRoot[] getQuotaRoots()
	{
		return ((ImapQuotaRoot[]) quotaRoots.toArray(new ImapQuotaRoot[0]));
	}

	protected ImapQuotaRoot parseQuotaRoot(String line)
	{
		if (line == null)
		{
			line = "";
		}
		line = StringFormatter.trim(line);
		String[] partsHeader = StringFormatter.split(line, ' ');
		// Accepts exactly four space-separated words; for example "* <keyword> INBOX rootname"
		// gives path INBOX and root name rootname. A quota line with parentheses has more words,
		// so it returns null here and goes on to parseQuota.
		if (partsHeader.length != 4 || !"*".equals(StringFormatter.trim(partsHeader[0]))
				|| !StringDecoder.decode(new byte[] {}).equals(StringFormatter.toUpper(StringFormatter.trim(partsHeader[1]))))
		{
			return null;
		}
		String path = StringFormatter.trim(partsHeader[2]);
		String rootName = StringFormatter.trim(partsHeader[3]);
		return new ImapQuotaRoot(path, rootName);
	}
}
