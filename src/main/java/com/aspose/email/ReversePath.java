/*
 * Turns a reverse-path string into header text. The input is unquoted and trimmed, a leading
 * prefix is stripped repeatedly, and the rest is parsed as an EmailAddress whose bare address gets
 * a fixed prefix. A fixed replacement is used when the result compares equal to a fixed text;
 * getValue returns the stored text.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ByteSequence;
import com.aspose.email.internal.contracts.StringFormatter;

class ReversePath extends HeaderParameter
{
    static final String defaultName = StringDecoder.decode(new byte[] {});

    public ReversePath(String rpath)
    {
        super(ReversePath.defaultName);

        // A null input is handled the same way as an empty one.
        if (rpath == null)
        {
            rpath = "";
        }

        rpath = StringFormatter.trim(HeaderText.unquote(rpath));
        while (true)
        {

            // Each time the start matches, seven characters are cut and the rest is trimmed again,
            // so repeated prefixes separated by spaces are all removed.
            if (StringFormatter.startsWith(rpath, StringDecoder.decode(new byte[]{}), (short) 3))
            {
                rpath = StringFormatter.trim(StringFormatter.remove(rpath, 0, 7));
                continue;
            }

            break;
        }

        EmailAddress address = new EmailAddress(rpath);
        rpath = StringFormatter.concat(new String[]{StringDecoder.decode(new byte[]{}),
                                                        address.getAddress()});

        if (StringFormatter.compare(StringDecoder.decode(new byte[]{}),
                                       rpath,
                                       (short) 5) == 0)
        {
            rpath = StringDecoder.decode(new byte[]{});
        }
        addressText = new ByteSequence(HeaderText.unquote(rpath));
    }


    @Override
    protected String getValue()
    {
        return addressText.toString();
    }


    private final ByteSequence addressText;
}
