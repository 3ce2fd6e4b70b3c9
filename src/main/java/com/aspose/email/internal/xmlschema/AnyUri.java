/*
 * Wraps an anyURI string value on top of ByteSequence. It checks whether the text has a URI scheme
 * and prefixes it with "anyuri:" when it does not. Equality, hashing and toString all use the raw
 * text held in value, not the possibly prefixed form passed to the base class.
 */
package com.aspose.email.internal.xmlschema;

import com.aspose.email.internal.contracts.ByteSequence;
import com.aspose.email.internal.contracts.StringFormatter;

///// <summary>
///// Represents anyUri value
///// </summary>
class AnyUri extends ByteSequence
{
    public String value;

    /**
     * Returns true when a ':' exists and every character before it is a letter, a digit, '+', '-'
     * or '.'. For example, "mailto:x" passes, "a b:c" fails on the space, and ":x" passes because
     * the loop never runs for an empty scheme.
     */
    static boolean isValidUri(String uri)
    {
        int colonIndex;
        if ((colonIndex = StringFormatter.indexOf(uri, ':')) < 0)
        {
            return false;
        }

        // the scheme before the colon may only hold letters, digits, '+', '-' and '.'
        for (int i = 0; i < colonIndex; ++i)
        {
            switch (uri.charAt(i))
            {
                case '+':
                case '-':
                case '.':
                    break;
                default:
                    if (!Character.isLetterOrDigit(uri.charAt(i)))
                        return false;
                    break;
            }
        }
        return true;
    }

    public AnyUri(String value)
    {
        this(value, isValidUri(value));
    }

    /**
     * The base class receives the prefixed text and a flag that is true exactly when the scheme
     * check failed, while value keeps the unprefixed input.
     */
    private AnyUri(String rawValue, boolean isValid)
    {
        // values without a valid scheme are prefixed so they can still be held
        super((isValid) ? rawValue : StringFormatter.concat(new String[]{"anyuri:",rawValue}),
                !isValid);

        this.value = rawValue;
    }

    public static boolean equalValues(AnyUri uri1, AnyUri uri2)
    {
        return StringFormatter.areEqual(uri1.value, uri2.value);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj instanceof AnyUri)
        {
            return equalValues((AnyUri) obj, this);
        }

        return false;
    }

    @Override
    public int hashCode()
    {
        return value.hashCode();
    }

    @Override
    public String toString()
    {
        return value;
    }
}
