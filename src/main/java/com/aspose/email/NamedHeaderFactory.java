/*
 * Escapes the value with HeaderText.escapeValue before wrapping it in a new NamedSetting, so the
 * stored text is the escaped form, not the raw input.
 */
package com.aspose.email;

class NamedHeaderFactory implements MailHeaderFactory
{

    private HeaderFactory owner;

    public NamedHeaderFactory(HeaderFactory owner)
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
        return new NamedSetting(HeaderText.escapeValue(value));
    }
}
