package com.aspose.email;

import com.aspose.email.system.collections.specialized.StringDictionary;

/**
 * Formats a message (for example for its MHTML form), using named templates.
 */
interface IMessageFormatter
{
    /**
     * Gets the templates of the formatter, by name.
     *
     * @return The templates.
     */
    StringDictionary getFormatTemplates();

    /**
     * Formats the given message.
     *
     * @param message The message.
     */
    void format(MailMessage message);
}
