/*
 * Builds a new ReferencesHeader from the raw value each time it is called; the header name plays
 * no part in the result.
 */
package com.aspose.email;

class ReferencesHeaderFactory implements MailHeaderFactory
{

    private HeaderFactory owner;

    public ReferencesHeaderFactory(HeaderFactory owner)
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
        return new ReferencesHeader(value);
    }
}
