/*
 * Creates a fresh MessageIdHeader from the value on each call; no shared instances are reused and
 * the header name is not read.
 */
package com.aspose.email;

class MessageIdHeaderFactory implements MailHeaderFactory
{

    private HeaderFactory owner;

    public MessageIdHeaderFactory(HeaderFactory owner)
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
        return new MessageIdHeader(value);
    }
}
