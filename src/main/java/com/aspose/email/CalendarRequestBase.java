/*
 * Sets up a Gmail calendar request. It passes the client to the base request, fixes the path and
 * command name, and keeps the calendar to send.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringExtensions;

class CalendarRequestBase extends CalendarRequest
{
    /// <summary>
    /// Constructor
    /// </summary>
    public CalendarRequestBase(IBaseGmailClient client, Calendar calendar)
    {
        super(client);
        path = StringExtensions.concat(new String[] {});
        commandName = StringDecoder.decode(new byte[] {});
        this.calendar = calendar;
    }
}
