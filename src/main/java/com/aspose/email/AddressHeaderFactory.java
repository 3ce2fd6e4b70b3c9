/*
 * Turns a header value into a WellKnownValue, then returns one of five shared WellKnownValue
 * constants in its place when that constant matches.
 */
package com.aspose.email;

class AddressHeaderFactory implements MailHeaderFactory
{
    private HeaderFactory owner;

    public AddressHeaderFactory(HeaderFactory owner)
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
        // Candidates are tested in order, FIRST through FIFTH. The first whose isSameAs accepts
        // the new object is returned; with no match, the new object itself comes back.
        WellKnownValue result = new WellKnownValue(value);

        if (WellKnownValue.FIRST.isSameAs(result))
        {
            return WellKnownValue.FIRST;
        }

        if (WellKnownValue.SECOND.isSameAs(result))
        {
            return WellKnownValue.SECOND;
        }

        if (WellKnownValue.THIRD.isSameAs(result))
        {
            return WellKnownValue.THIRD;
        }

        if (WellKnownValue.FOURTH.isSameAs(result))
        {
            return WellKnownValue.FOURTH;
        }

        if (WellKnownValue.FIFTH.isSameAs(result))
        {
            return WellKnownValue.FIFTH;
        }

        return result;
    }
}
