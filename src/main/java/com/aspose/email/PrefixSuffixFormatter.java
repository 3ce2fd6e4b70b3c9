/*
 * Surrounds a value with the inherited text: offset 0 appends the text after the value, offset 1
 * puts it before, and writeRepeated output sits between the two.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.MutableText;

/**
 *  The Prefix/Suffix formatter implements formatting string by adding a prefix or appending a suffix to current string
 *
 */
class PrefixSuffixFormatter extends AbstractRunWriter
{

    @Override
    public String transform(String value)
    {
        // Null or empty text returns the value unchanged, before any offset is checked.
        if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(this.text))
        {
            return value;
        }

        MutableText sb = new MutableText();
        switch (this.offset)
        {
            case 0:
                sb.append(value);
                this.writeRepeated(sb);
                sb.append(this.text);
                break;
            case 1:
                sb.append(this.text);
                this.writeRepeated(sb);
                sb.append(value);
                break;
            // Other offsets append nothing, so the result is an empty string.
            default:
                break;
        }

        return sb.toString();
    }

    @Override
    protected String nextText()
    {
        return com.aspose.email.internal.contracts.Environment.getNewLine();
    }


}
