/*
 * IMAP quota-list command whose text is produced by a format string filled from the stored
 * argument and numeric code.
 */
package com.aspose.email;

import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.contracts.StringFormatter;

class StatusCommand extends ImapQuotaListCommand
{
	private final String label;
	private final String argument;
	private final int code;
    public StatusCommand(AsyncCommand owner, String command, String argument, int code)
    {
        super(StringDecoder.decode(new byte[]{}), owner);
        label = command;
        this.argument = argument;
        this.code = code;
    }

	@Override
	public String getCommandText()
	{
		// argument and the boxed code are passed as format arguments 0 and 1, in that order.
		return StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{argument, TypeCast.box(code)});
	}
}
