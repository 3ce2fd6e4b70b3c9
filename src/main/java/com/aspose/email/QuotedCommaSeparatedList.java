package com.aspose.email;

import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.contracts.ByteSequence;
import com.aspose.email.system.collections.generic.List;

class QuotedCommaSeparatedList
{
    private final List items = new List();

    /**
     * Initializes a new instance of the QuotedCommaSeparatedList class.
     */
    public QuotedCommaSeparatedList()
    {
    }

    /**
     * Initializes a new instance of the QuotedCommaSeparatedList class.
     *
     * @param value Comma separated list value.
     */
    public QuotedCommaSeparatedList(String value)
    {
        StringTokenizer tokenizer = new StringTokenizer(value, ",");
        while (tokenizer.hasMoreTokens())
        {
            this.items.addItem(new ByteSequence(CsvFormat.unquote(tokenizer.nextToken())));
        }
    }

    /**
     * Returns comma separated list string representation.
     *
     * @return Comma separated list string representation.
     */
    @Override
    public String toString()
    {
        MutableText sb = new MutableText();
        for (Object entry : this.items)
        {
            ByteSequence item = (ByteSequence) entry;
            sb.append(CsvFormat.formatValue((Object) CsvFormat.toStringOrEmpty(item))).appendChar(',');
        }

        if (sb.getLength() > 0)
        {
            return sb.substring(0, sb.getLength() - 1);
        }
        else
        {
            return sb.toString();
        }
    }
}
