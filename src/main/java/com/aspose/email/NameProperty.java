/*
 * The text is held as a TextValue when the VALUE parameter matches NamedConstant.Kind8, and by the
 * base class otherwise; getValue reads whichever store was used.
 */
package com.aspose.email;

class NameProperty extends PropertyBase
{
	public TextValue getNameValue()
	{
		return this.nameValue;
	}
	
    private TextValue nameValue;
    
    public NameProperty()
    {
        super(NAME_PROPERTY);
    }
	
    public NameProperty(Owner owner, String value)
    {
    	super(NAME_PROPERTY, owner);
        setValue(value); 
    }

    @Override
    protected void setValue(String value)
    {
        // The parameter is checked at each call, so setting the VALUE parameter after the text
        // leaves that text in the base store.
        if (NamedConstant.Kind8.isSameAs(this.getParameter(HeaderParameter.VALUE)))
        {
            this.nameValue = new TextValue(value);
        }
        else
        {
        	super.setValue(value);
        }

    }

    @Override
    protected String getValue()
    {
        if (this.getNameValue() != null)
        {
            return HeaderText.toStringOrEmpty(this.getNameValue());
        }
        return super.getValue();
    }
}
