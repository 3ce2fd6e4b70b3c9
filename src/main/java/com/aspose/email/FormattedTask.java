/*
 * IMAP command whose argument string is built from two folder names. Each name is encoded by
 * ImapStringEncoder and then put into a format pattern; ServiceOperation creates and runs this
 * command.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

class FormattedTask extends ImapCommand {
    private final String primary;
    private final String secondary;

    public FormattedTask(AsyncCommand command, String value1, String value2) {
        super(StringDecoder.decode(new byte[]{}), command);
        this.primary = value1;
        this.secondary = value2;
    }

    @Override
    public String getArguments() {
        // Both values are encoded separately before formatting, so each keeps its own encoding
        // inside the combined arguments.
        return StringFormatter.format(StringDecoder.decode(new byte[]{}),
                new Object[]{ImapStringEncoder.encodeFolderName(primary), ImapStringEncoder.encodeFolderName(secondary)});
    }
}
