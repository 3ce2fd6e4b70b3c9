/*
 * Gmail request for one user: formats the user id into its request path and sets a fixed command
 * name.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

class GmailUserClient extends GmailRequestBase
{
    public GmailUserClient(IBaseGmailClient client, String userId)
    {
        super(client);
        path = StringFormatter.format(StringDecoder.decode((new byte[] {})), new Object[] { userId });
        commandName = StringDecoder.decode((new byte[] {}));
    }
}
