/*
 * Fetches a single access control rule. The constructor builds the path from the user id and the
 * rule id, and parseContent stores the rule that readRules reads, which getRule returns.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.io.StreamReader;

class AccessRuleRequest extends GmailRequestBase
{
	private AccessControlRule rule;

	public AccessRuleRequest(IBaseGmailClient client, String userId, String ruleId)
	{
		super(client);
		this.path = StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[] { userId, ruleId });
		this.commandName = StringDecoder.decode(new byte[]{});
	}

	@Override
	protected void parseContent(StreamReader input, MutableText response)
	{
		// A one-element array acts as the out parameter for readRules.
		AccessControlRule[] rules = new AccessControlRule[] { rule };
		(new AclReader()).readRules(input, rules);
		rule = rules[0];
	}

	public final AccessControlRule getRule()
	{
		// Null until a response has been parsed.
		return rule;
	}

}
