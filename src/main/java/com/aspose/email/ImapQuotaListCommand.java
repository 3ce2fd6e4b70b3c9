/*
 * Sends a quota query and turns the server's response lines into ImapQuota objects. checkForErrors
 * first lets the base class check the responses, then rebuilds quotas by applying parseQuota to
 * each response whose number is 1 and skipping lines that do not match. getQuotas copies the list
 * into an array. parseQuota is static, so the quota-root command reuses it on its own responses.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.collections.generic.List;

class ImapQuotaListCommand extends ImapCommand
{
	protected List quotas = new List();

	public ImapQuotaListCommand(AsyncCommand parent, String mailboxName)
	{
		super(StringDecoder.decode(new byte[] {}), parent, mailboxName);
	}

	public ImapQuotaListCommand(String mailboxName, AsyncCommand parent)
	{
		super(mailboxName, parent);
	}

	public final ImapQuota[] getQuotas()
	{
		return ((ImapQuota[]) quotas.toArray(new ImapQuota[0]));
	}

	@Override
	public void checkForErrors()
	{
		super.checkForErrors();
		// Cleared so that a repeated check does not add the same quotas twice.
		quotas.clear();
		for (LiteralResponse rsp : getResponses())
		{
			if (rsp.getNumber() == 1)
			{
				ImapQuota quota = parseQuota(rsp.getText());
				if (quota != null)
				{
					quotas.addItem(quota);
				}
			}
		}
	}

	// parses a line of the form "* <keyword> <root> (<resource> <usage> <limit>)"
	static ImapQuota parseQuota(String line)
	{
		// A null line is treated as blank; it has no '(' and so yields null.
		if (line == null)
		{
			line = "";
		}
		line = StringFormatter.trim(line);
		int openIndex = StringFormatter.indexOf(line, '(');
		if (openIndex == -1)
		{
			return null;
		}
		// openIndex - 1 drops the space before '('; for example "* <keyword> root (STORAGE 10
		// 512)" gives the header "* <keyword> root", which splits into the three parts required
		// below.
		String header = StringFormatter.substring(line, 0, openIndex - 1);
		String[] partsHeader = StringFormatter.split(header, ' ');
		if (partsHeader.length != 3 || !"*".equals(StringFormatter.trim(partsHeader[0]))
				|| !StringDecoder.decode(new byte[] {}).equals(StringFormatter.toUpper(StringFormatter.trim(partsHeader[1]))))
		{
			return null;
		}
		String path = StringFormatter.trim(partsHeader[2]);
		// Removing both parentheses leaves "STORAGE 10 512", which splits into resource, usage and
		// limit; any other number of values rejects the line.
		String values = StringFormatter.replace(StringFormatter.replace(StringFormatter.substring(line, openIndex), "(", ""), ")", "");
		String[] valueParts = StringFormatter.split(values, ' ');
		if (valueParts.length != 3)
		{
			return null;
		}
		String resource = StringFormatter.trim(valueParts[0]);
		int usage = Base64Encoder.toInt32(valueParts[1]);
		int limit = Base64Encoder.toInt32(valueParts[2]);
		return new ImapQuota(path, resource, usage, limit);
	}
}
