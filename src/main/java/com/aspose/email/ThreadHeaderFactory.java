/*
 * Creates a new ThreadHeader from the value on every call, with no lookup of shared constants and
 * no use of the header name.
 */
package com.aspose.email;

class ThreadHeaderFactory implements MailHeaderFactory
{

    private HeaderFactory owner;

    public ThreadHeaderFactory(HeaderFactory owner)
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
        return new ThreadHeader(value);
    }
}
