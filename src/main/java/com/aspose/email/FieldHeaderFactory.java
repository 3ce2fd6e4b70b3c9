/*
 * Maps a header value onto NamedConstant. A new NamedConstant is built from the text and compared
 * with fourteen shared constants, Kind0 through Kind13, and the first constant whose isSameAs
 * accepts it is returned in its place. A value that matches none comes back as the freshly built
 * instance, so only known values resolve to a shared object.
 */
package com.aspose.email;

class FieldHeaderFactory implements MailHeaderFactory
{

    private HeaderFactory owner;

    public FieldHeaderFactory(HeaderFactory owner)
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
        // Order matters only if two constants could accept the same value: then the lower Kind
        // number wins. For example, a value accepted by both Kind2 and Kind7 returns Kind2,
        // because the Kind2 test runs first.
        NamedConstant result = new NamedConstant(value);

        if (NamedConstant.Kind0.isSameAs(result))
        {
            return NamedConstant.Kind0;
        }

        if (NamedConstant.Kind1.isSameAs(result))
        {
            return NamedConstant.Kind1;
        }

        if (NamedConstant.Kind2.isSameAs(result))
        {
            return NamedConstant.Kind2;
        }

        if (NamedConstant.Kind3.isSameAs(result))
        {
            return NamedConstant.Kind3;
        }

        if (NamedConstant.Kind4.isSameAs(result))
        {
            return NamedConstant.Kind4;
        }

        if (NamedConstant.Kind5.isSameAs(result))
        {
            return NamedConstant.Kind5;
        }

        if (NamedConstant.Kind6.isSameAs(result))
        {
            return NamedConstant.Kind6;
        }

        if (NamedConstant.Kind7.isSameAs(result))
        {
            return NamedConstant.Kind7;
        }

        if (NamedConstant.Kind8.isSameAs(result))
        {
            return NamedConstant.Kind8;
        }

        if (NamedConstant.Kind9.isSameAs(result))
        {
            return NamedConstant.Kind9;
        }

        if (NamedConstant.Kind10.isSameAs(result))
        {
            return NamedConstant.Kind10;
        }

        if (NamedConstant.Kind11.isSameAs(result))
        {
            return NamedConstant.Kind11;
        }

        if (NamedConstant.Kind12.isSameAs(result))
        {
            return NamedConstant.Kind12;
        }

        if (NamedConstant.Kind13.isSameAs(result))
        {
            return NamedConstant.Kind13;
        }

        return result;
    }
}
