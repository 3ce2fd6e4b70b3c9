/*
 * Builds a HeaderToken from a header value, then returns one of four shared HeaderToken constants
 * instead when isSameAs matches, so a known value is represented by that shared object.
 */
package com.aspose.email;

class ContentDispositionHeaderFactory implements MailHeaderFactory
{

    private HeaderFactory owner;

    public ContentDispositionHeaderFactory(HeaderFactory owner)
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
        // Checked FIRST through FOURTH in that order; the first match is returned, otherwise this
        // new instance.
        HeaderToken result = new HeaderToken(value);

        if (HeaderToken.FIRST.isSameAs(result))
        {
            return HeaderToken.FIRST;
        }

        if (HeaderToken.SECOND.isSameAs(result))
        {
            return HeaderToken.SECOND;
        }

        if (HeaderToken.THIRD.isSameAs(result))
        {
            return HeaderToken.THIRD;
        }

        if (HeaderToken.FOURTH.isSameAs(result))
        {
            return HeaderToken.FOURTH;
        }

        return result;
    }
}
