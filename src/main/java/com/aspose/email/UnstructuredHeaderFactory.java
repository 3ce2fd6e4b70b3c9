/*
 * Each call returns a new UnstructuredHeader holding the raw value; the header name argument is
 * received but does not affect the result.
 */
package com.aspose.email;

class UnstructuredHeaderFactory implements MailHeaderFactory
{

    private HeaderFactory owner;

    public UnstructuredHeaderFactory(HeaderFactory owner)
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
        return new UnstructuredHeader(value);
    }
}
