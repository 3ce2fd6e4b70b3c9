/*
 * Builds a Gmail calendar ACL request whose path is formatted from the calendar id and the rule's
 * id, and which keeps the rule for the request.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

class GmailAccessRuleRequest extends AclRuleRequest
{
    public GmailAccessRuleRequest(IBaseGmailClient client, String calendarId, AccessControlRule rule)
    {
        super(client);
        // rule must not be null, because its id is read here to build the path.
        path = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{calendarId, rule.getId()});
        commandName = StringDecoder.decode(new byte[]{});
        this.rule = rule;
    }
}
