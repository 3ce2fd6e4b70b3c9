/*
 * Each call returns a new MimeVersionHeader built from the raw value; the header name argument is
 * not used in choosing or building it.
 */
package com.aspose.email;

class MimeVersionHeaderFactory implements MailHeaderFactory
{

    private HeaderFactory owner;

    public MimeVersionHeaderFactory(HeaderFactory owner)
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
        return new MimeVersionHeader(value);
    }
}
