/*
 * Parses a value into a FlagOption and returns the shared ENABLED or DISABLED constant in its
 * place when isSameAs matches; any other value returns the new FlagOption.
 */
package com.aspose.email;

class SubjectHeaderFactory implements MailHeaderFactory
{

    private HeaderFactory owner;

    public SubjectHeaderFactory(HeaderFactory owner)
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
        FlagOption result = new FlagOption(value);

        if (FlagOption.ENABLED.isSameAs(result))
        {
            return FlagOption.ENABLED;
        }

        if (FlagOption.DISABLED.isSameAs(result))
        {
            return FlagOption.DISABLED;
        }

        return result;
    }
}
