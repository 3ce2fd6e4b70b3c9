package com.aspose.email;

class TriggerRelationshipHeaderFactory implements MailHeaderFactory
{

    private HeaderFactory owner;

    public TriggerRelationshipHeaderFactory(HeaderFactory owner)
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
        // Returns firstToken or secondToken when one matches the value, tried in that order.
        // Otherwise the new TriggerRelationship is returned.
        TriggerRelationship result = new TriggerRelationship(value);

        if (TriggerRelationship.firstToken.isSameAs(result))
        {
            return TriggerRelationship.firstToken;
        }

        if (TriggerRelationship.secondToken.isSameAs(result))
        {
            return TriggerRelationship.secondToken;
        }

        return result;
    }
}
