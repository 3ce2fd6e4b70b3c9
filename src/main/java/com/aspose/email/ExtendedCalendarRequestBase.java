/*
 * Sets up an extended calendar request on the given client with a fixed path and command name. It
 * stores the calendar and the withFlag setting in fields of the base request.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringExtensions;

class ExtendedCalendarRequestBase extends ExtendedCalendarRequest
{
    /// <summary>
    /// Constructor
    /// </summary>
    public ExtendedCalendarRequestBase(IBaseGmailClient client, ExtendedCalendar calendar, boolean withFlag)
    {
        super(client);
        path = StringExtensions.concat(new String[] {});
        commandName = StringDecoder.decode(new byte[] {});
        this.calendar = calendar;
        this.withFlag = withFlag;
    }
}
