/*
 * Resolves a header value to a ValueKind. The fresh instance is compared against the seven shared
 * constants VALUE_1 to VALUE_7, and the first one that isSameAs accepts is returned in its place.
 */
package com.aspose.email;

class PriorityHeaderFactory implements MailHeaderFactory
{

    private HeaderFactory owner;

    public PriorityHeaderFactory(HeaderFactory owner)
    {
        this.setOwner(owner);
    }

    private void setOwner(HeaderFactory value)
    {
        this.owner = value;
    }


    @Override
    public final HeaderParameter createHeader(String headerName, String value)
    {
        ValueKind result = new ValueKind(value);

        if (ValueKind.VALUE_1.isSameAs(result))
        {
            return ValueKind.VALUE_1;
        }

        if (ValueKind.VALUE_2.isSameAs(result))
        {
            return ValueKind.VALUE_2;
        }

        if (ValueKind.VALUE_3.isSameAs(result))
        {
            return ValueKind.VALUE_3;
        }

        if (ValueKind.VALUE_4.isSameAs(result))
        {
            return ValueKind.VALUE_4;
        }

        if (ValueKind.VALUE_5.isSameAs(result))
        {
            return ValueKind.VALUE_5;
        }

        if (ValueKind.VALUE_6.isSameAs(result))
        {
            return ValueKind.VALUE_6;
        }

        if (ValueKind.VALUE_7.isSameAs(result))
        {
            return ValueKind.VALUE_7;
        }

        // When none of the seven match, the caller receives the newly built ValueKind, so an
        // unknown value still produces a result of the same type.
        return result;
    }
}
