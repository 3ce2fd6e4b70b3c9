/*
 * Builds the argument text of an IMAP store request that changes message flags. Depending on the
 * constructor, the target is a comma-joined item list, a single value, or a pair of values put
 * through a fixed pattern. getArguments then adds an optional modification-sequence modifier, the
 * keyword chosen by mode, and the described flags, in that order.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.EnumExtensions;

class ImapUidStoreCommand extends ImapCommandBase
{
    private final long modSeq;
    private final int mode;
    private final ImapMessageFlags flags;
    private volatile Iterable items;
    private volatile String value1;
    private volatile String value2;

    public ImapUidStoreCommand(AsyncCommand asyncCommand, Iterable items, int mode, ImapMessageFlags flags, long modSeq)
    {
        super(asyncCommand, 2);
        this.items = items;
        this.flags = flags;
        this.mode = mode;
        this.modSeq = modSeq;
    }

    public ImapUidStoreCommand(AsyncCommand asyncCommand, String value1, int mode, ImapMessageFlags flags, long modSeq)
    {
        super(asyncCommand, 2);
        this.value1 = value1;
        this.flags = flags;
        this.mode = mode;
        this.modSeq = modSeq;
    }

    public ImapUidStoreCommand(AsyncCommand asyncCommand, String value1, String value2, int mode, ImapMessageFlags flags, long modSeq)
    {
        super(asyncCommand, 2);
        this.value1 = value1;
        this.value2 = value2;
        this.flags = flags;
        this.mode = mode;
        this.modSeq = modSeq;
    }

    @Override
    public String getArguments()
    {
        MutableText sb = new MutableText();
        MutableText sbModifier = new MutableText();

        // Items take precedence over value1 and value2, and only the first constructor sets them.
        // Example: items "5" and "9" give "5,9".
        if (this.items != null)
        {
            String joinedItems = "";
            for (String s : (Iterable<String>)this.items)
            {
                if (joinedItems.length() > 0)
                {
                    joinedItems += ",";
                }
                joinedItems += s;
            }
            sb.append(joinedItems);
        }
        else
        {
            // value1 alone is written as is; any other combination, including a null value1, goes
            // through the two-slot pattern.
            if (this.value1 != null && this.value2 == null)
                sb.append(this.value1);
            else
                sb.append(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{this.value1, value2}));
        }

        sb.append(" ");

        // The modifier is written only when the session supports the capability (null counts as
        // unsupported) and modSeq is positive; it is then wrapped as "(...) " before the mode
        // keyword.
        if (this.getSession().getSettings2().getCondStoreSupported() != null && this.getSession().getSettings2().getCondStoreSupported().booleanValue() && this.modSeq > 0)
            sbModifier.append(StringDecoder.decode(new byte[]{})).appendLong(modSeq);

        if (sbModifier.getLength() > 0)
        {
            sb.append("(").append(sbModifier.toString()).append(") ");
        }

        // Modes 0, 1 and 2 each select a fixed keyword; any other value throws an ImapException
        // that names the mode, so no request text is produced.
        switch (this.mode)
        {
            case 0:
                sb.append(StringDecoder.decode(new byte[]{}));
                break;
            case 1:
                sb.append(StringDecoder.decode(new byte[]{}));
                break;
            case 2:
                sb.append(StringDecoder.decode(new byte[]{}));
                break;
            default:
                throw new ImapException(StringFormatter.format("Unexpected value is discovered: {0}", new Object[]{EnumExtensions.toString(ImapStoreModeEnum.class, this.mode)}));
        }

        // The flags come last, written through a fixed format from their describe() text.
        sb.appendFormat(StringDecoder.decode(new byte[]{}), new Object[]{this.flags.describe()});
        return sb.toString();
    }
}
