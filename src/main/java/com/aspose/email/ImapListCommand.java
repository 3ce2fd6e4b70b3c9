/*
 * Builds and sends an IMAP list command, whose argument is either a comma-joined list of items or
 * one or two values. The session's list-required flag controls sending: when it is false,
 * beginOperation and startOperation complete at once without a round trip. A successful reply
 * clears the flag.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.collections.generic.List;

class ImapListCommand extends ImapCommand
{
    /**
     * When non-null, items take priority over value1 and value2 in getArguments.
     */
    private volatile Iterable items;
    private volatile String value1;
    private volatile String value2;

    public ImapListCommand(AsyncCommand asyncCommand, String value1)
    {
        super(StringDecoder.decode(new byte[]{}), asyncCommand);
        this.value1 = value1;
    }

    public ImapListCommand(AsyncCommand asyncCommand, String value1, String value2)
    {
        super(StringDecoder.decode(new byte[]{}), asyncCommand);
        this.value1 = value1;
        this.value2 = value2;
    }

    public ImapListCommand(AsyncCommand asyncCommand, Iterable items)
    {
        super(StringDecoder.decode(new byte[]{}), asyncCommand);
        if (items == null)
        {
            // A null list becomes an empty one, so this constructor always takes the items branch
            // and gives an empty argument string rather than falling back to the values.
            this.items = new List();
        }
        else
        {
            this.items = items;
        }
    }

    @Override
    public String getArguments()
    {
        String arguments;

        if (this.items != null)
        {
            arguments = "";
            // Joins the items with commas and no spaces. Example: "1", "2" and "5" give "1,2,5".
            for (String s : (Iterable<String>)this.items)
            {
                if (arguments.length() > 0)
                {
                    arguments += ",";
                }

                arguments += s;
            }
            return arguments;
        }

        // With value1 alone, it is sent as is. In every other case, including both values being
        // null, the two values are put into the pair template.
        if (this.value1 != null && this.value2 == null)
            return this.value1;
        else
            return StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{this.value1, this.value2});
    }

    @Override
    public void checkForErrors()
    {
        super.checkForErrors();
        // Runs only after the base check passes, so a failed list leaves the flag set and the next
        // list command is sent again.
        this.getSession().setListRequired(false);
    }

    @Override
    public IAsyncResult beginOperation(AsyncCallback callback)
    {
        // When no list is needed, the command marks itself completed and returns itself as the
        // async result, so waiting callers finish at once.
        if (this.getSession().isListRequired())
        {
            return super.beginOperation(callback);
        }
        else
        {
            setCompleted(true);
            return this;
        }
    }

    @Override
    public IAsyncResult startOperation(AsyncCallback callback, Object state)
    {
        if (this.getSession().isListRequired())
        {
            return super.startOperation(callback, state);
        }
        else
        {
            // Mirrors beginOperation, so both entry points skip the server when no list is needed.
            setCompleted(true);
            return this;
        }
    }
}
