package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.regex.Regex;
import com.aspose.email.internal.regex.RegexMatch;

/**
 * Sends an IMAP search for item type 0 and takes one group from the last server reply as the
 * result. The arguments are a comma-joined item list or one or two values, followed by a
 * formatted, encoded folder-name argument. getResult is null until checkForErrors runs, and stays
 * null when the reply does not match the pattern.
 */
class ImapSearchCommand extends ImapCommandBase
{
    private final String argument;
    private String result;
    private volatile Iterable items;
    private volatile String value1;
    private volatile String value2;

    public ImapSearchCommand(AsyncCommand asyncCommand, String value1, String argument)
    {
        // Type 0 makes ImapCommandBase.execute write the name of constant 0 between the command
        // name and the arguments.
        super(asyncCommand, 0);
        this.value1 = value1;
        this.value2 = null;
        this.argument = argument;
    }

    public ImapSearchCommand(AsyncCommand asyncCommand, Iterable items, String argument)
    {
        super(asyncCommand, 0);
        // Items are not checked for null. Null items fall through to the value branch, where both
        // values are null and are formatted as a pair.
        this.items = items;
        this.argument = argument;
    }

    public ImapSearchCommand(AsyncCommand asyncCommand, String value1, String value2, String argument)
    {
        super(asyncCommand, 0);
        this.value1 = value1;
        this.value2 = value2;
        this.argument = argument;
    }

    @Override
    public String getArguments()
    {
        MutableText sb = new MutableText();

        if (this.items != null)
        {
            for (String s : (Iterable<String>)this.items)
            {
                sb.append(sb.getLength() > 0 ? "," : "").
                        append(s);
            }
        }
        else
        {
            if (this.value1 != null && this.value2 == null)
                sb.append(this.value1);
            else
                sb.append(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{this.value1, value2}));
        }

        // The argument is always appended after the item or value part, encoded with the
        // folder-name encoder before formatting.
        sb.appendFormat(StringDecoder.decode(new byte[]{}), new Object[]{ImapStringEncoder.encodeFolderName(this.argument)});
        return sb.toString();
    }

    @Override
    public void checkForErrors()
    {
        super.checkForErrors();
        RegexMatch r = Regex.match(this.getLastResponse().getText(), StringDecoder.decode(new byte[]{}));
        // Group 1 of the first match becomes the result. No match leaves null, which also clears
        // any earlier result.
        this.result = r.isSuccess() ? r.getGroups().get(1).getValue() : null;
    }

    public final String getResult()
    {
        return this.result;
    }
}
