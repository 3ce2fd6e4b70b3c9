package com.aspose.email;

import com.aspose.email.internal.collections.EqualityComparer;
import com.aspose.email.internal.contracts.CharacterUtils;
import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.regex.Regex;
import com.aspose.email.internal.regex.RegexMatch;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.collections.objectmodel.Collection;

/**
 * A list of the fields of a calendar component (added with {@link #add(HeaderField)}, found by
 * name), or a plain list of header names.
 */
public class HeaderList extends Collection
{
    /** The pattern whose match marks the end of the field name. */
    private static final String HINT_PATTERN = StringDecoder.decode(new byte[]{});

    private final Dictionary<String, HeaderField> index =
        new Dictionary<String, HeaderField>(new KeyComparer());

    /** Field names that need special handling when locating the end of the name. */
    private static final StringLookup typeLookup = new StringLookup(
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}));

    /**
     * Returns a System.String that represents the current System.Object.
     *
     * @return A System.String that represents the current System.Object.
     */
    @Override
    public String toString()
    {
        final MutableText builder = new MutableText();

        for (Object item : this)
        {
            builder.append(item.toString());
        }

        return builder.toString();
    }

    /**
     * Returns a {@link HeaderField} specified by {@code name} or {@code null}.
     *
     * @param name The name.
     * @return The header field; {@code null} otherwise.
     *
     */
    public final HeaderField getByName(final String name)
    {
        HeaderField tempVar[] = new HeaderField[]{null};
        return index.tryGetValue(name, tempVar)
            ? tempVar[0]
            : null;
    }

    /**
     * Adds the header field to the list.
     *
     * @param field The header field.
     */
    public final void add(final HeaderField field)
    {
        Arguments.requireNonNull(field, StringDecoder.decode(new byte[]{}));

        addItem(field);
        index.set_Item(field.getName(), field);
    }

    /**
     * Gets the {@link HeaderField} at the specified index of the {@link HeaderList}.
     *
     * @param index The zero-based index of the element to get.
     * @return The {@link HeaderField} at the specified index of the {@link HeaderList}
     */
    public final HeaderField getAt(final int index)
    {
        return (HeaderField) get_Item(index);
    }

    /**
     * Gets the {@link HeaderField} at the specified index of the {@link HeaderList}; the same as {@link #getAt(int)}.
     *
     * @param index The zero-based index of the element to get.
     * @return The {@link HeaderField} at the specified index of the {@link HeaderList}
     */
    public final HeaderField get(final int index)
    {
        return getAt(index);
    }

    /**
     * Returns a {@link HeaderField} specified by {@code name} or {@code null}; the same as {@link #getByName(String)}.
     *
     * @param name The name.
     * @return The header field; {@code null} otherwise.
     */
    public final HeaderField get(final String name)
    {
        return getByName(name);
    }

    /**
     * Reverses the order of the {@link HeaderField} elements in the entire {@link HeaderList}.
     *
     */
    public final void reverse()
    {
        ((List) get_Items()).reverse();
    }

    /**
     * Filters the header fields by name.
     *
     * @param name The name.
     * @return The header fields.
     */
    public final HeaderList filterByName(final String name)
    {
        final HeaderList list = new HeaderList();

        for (Object item : this)
        {
            HeaderField field = (HeaderField) item;
            if (StringFormatter.compare(field.getName(), name, true) == 0)
            {
                list.add(field);
            }
        }

        return list;
    }

    /**
     * Removes the first occurrence of the specified {@link HeaderField} from the {@link HeaderList}.
     *
     * @param name The name.
     * @return {@code null} if element was not found; otherwise the removed element.
     *
     */
    public final HeaderField removeByName(final String name)
    {
        int position = -1;
        HeaderField field = null;
        index.removeItemByKey(name);

        for (int i = 0; i < size(); i++)
        {
            if (StringFormatter.equals(getAt(i).getName(), name))
            {
                field = getAt(i);
                position = i;
                break;
            }
        }

        if (position >= 0)
        {
            removeAt(position);
        }

        return field;
    }

    static HeaderList parseHeaders(final List<String> headers)
    {
        final HeaderList list = new HeaderList();
        final HeaderFieldFactory factory = HeaderFieldFactory.getInstance();

        for (String header : headers)
        {
            int hint;

            // Ignore empty or invalid header lines.
            if (StringFormatter.isNullOrEmpty(header)
                || (hint = StringFormatter.indexOf(header, ':')) < 0)
            {
                continue;
            }

            String startToken = StringDecoder.decode(new byte[]{});

            // The field name without its parameters.
            String prefix = StringFormatter.toLowerCase(Regex.split(StringFormatter.substring(header, 0, hint), StringDecoder.decode(new byte[]{}))[0]);
            prefix = StringFormatter.trim(prefix);

            // Some fields need a different rule to find the end of the name and parameters.
            switch (HeaderList.typeLookup.indexOf(prefix))
            {
                case 0:
                case 1:
                	RegexMatch m;
                    if ((m = Regex.match(header, HINT_PATTERN)).isSuccess())
                    {
	                    hint = m.getIndex();
                	}

                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                	hint = StringFormatter.lastIndexOfChar(header, ':', MathUtil.max(StringFormatter.lastIndexOf(header, 'T'), hint));
                    break;
               case 12:
                   if (StringFormatter.startsWith(header, startToken, (short) 5))
                   {
                       String join = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{startToken});
                       
                       if ((m = Regex.matchWithOptions(header, join, 66)).isSuccess())
                       {
                    	   hint = m.getLength();
                       }
                   }
                   
                   break;
            }

            if (hint <= 0)
            {
                continue;
            }
            else
            {
                List<String> parameter = new List<String>(Array.toGenericList(Regex.split(StringFormatter.substring(header, 0, hint), StringDecoder.decode(new byte[]{}))));

                // Remove the parameter name.
                parameter.removeAt(0);

                // Create the parameter group.
                final Owner parameters = Owner.parse(parameter.toArray(new String[0]));

                // Parse the value.
                String value = StringFormatter.EMPTY;

                if (++hint < header.length())
                {
                    value = StringFormatter.substring(header, hint);
                }

                // Decode the value again with the charset parameter, or code page 1252 without one.
                if (StringFormatter.indexOf(header, StringDecoder.decode(new byte[]{}), CodePageProvider.getDefault()) >= 0)
                {
                    HeaderParameter charset;
                    final LineWrappingStream stream = new LineWrappingStream();
                    final byte[] buffer = Encoding.getASCII().getBytes(value);

                    int count = stream.decode(buffer, 0, buffer.length);
                    Encoding encoding;

                    if ((charset = parameters.findByName(StringDecoder.decode(new byte[]{}))) != null)
                    {
                        encoding = CodePageProvider.forName(charset.getValue());
                    }
                    else
                    {
                        encoding = Encoding.getEncodingByCodePage(1252);
                    }

                    value = encoding.getString(buffer, 0, count);
                    parameters.removeByName(StringDecoder.decode(new byte[]{}));
                    parameters.removeByName(StringDecoder.decode(new byte[]{}));
                }

                // Skip the field when an already added field holds a given value.
                HeaderField existing;
                if (StringFormatter.equals(StringDecoder.decode(new byte[]{}), prefix)
                    && (existing = list.getByName(StringDecoder.decode(new byte[]{}))) != null
                    && StringFormatter.equals(StringDecoder.decode(new byte[]{}), existing.getValue()))
                {
                    continue;
                }

                // Create a field based on the type.
                HeaderField field;
                field = factory.createField(prefix, parameters, CsvFormat.escapeValue(value));

                applyAutoFlag(field, TypeCast.asType(parameters.findByName(HeaderParameter.KEY_AUTO_FLAG), AutoFlag.class));

                list.add(field);

                // Stop parsing at the matching line.
                if (StringFormatter.equalsIgnoreCase(header, StringDecoder.decode(new byte[]{}), (short) 5))
                {
                    break;
                }
            }
        }

        return list;
    }

    /**
     * The internal Equality Comparer.
     */
    static class KeyComparer extends EqualityComparer
    {
        /**
         * The upper-case {@code char} table.
         */
        private static final char[] upperCaseTable = new char[0x80];

        // Fills the table once for all ASCII characters.
        static
        {
            for (char i = 0; i < 0x80; i++)
            {
                upperCaseTable[i] = CharacterUtils.toUpperChar(i);
            }
        }

        /**
         * Compares two keys ignoring case.
         */
        public final boolean equalIgnoreCase(final String x, final String y)
        {
            return StringFormatter.equalsIgnoreCase(x, y, (short) 5);
        }

        /**
         * Hashes a key by its first character, ignoring case.
         */
        public final int hashIgnoreCase(final String o)
        {
            if (o.length() <= 0)
            {
                return 1;
            }

            return upperCaseTable[o.charAt(0) & 127];
        }

        @Override
        public boolean equalsT(Object x, Object y)
        {
            return (equalIgnoreCase((String) x, (String) y));
        }

        @Override
        public int hashCodeT(Object obj)
        {
            return this.hashIgnoreCase((String) obj);
        }
    }

    private static void applyAutoFlag(HeaderField field, AutoFlag autoflag)
    {
        Toggleable flipBit = null;
        if (((flipBit = TypeCast.asType(field, Toggleable.class))) != null && autoflag != null)
        {
            if (StringDecoder.decode(new byte[]{}).equals(autoflag.getValue()))
            {
                flipBit.setEnabled(false);
            }
            return;
        }
    }
}
