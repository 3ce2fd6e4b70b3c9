package com.aspose.email;

class DefaultTextSetting extends HeaderField implements Toggleable
{
    private String text;
    private boolean enabled = true;

	public DefaultTextSetting()
	{
		super(DEFAULT_TEXT_SETTING);
	}
    
	public DefaultTextSetting(String value)
	{
		super(DEFAULT_TEXT_SETTING);
		
		this.setValue(value);
	}

    /**
     Initializes a new instance of the DefaultTextSetting class
     with the specified owner and text.
    */
	public DefaultTextSetting(Owner owner, String value)
	{
		super(DEFAULT_TEXT_SETTING, owner);
		
		this.setValue(value);
	}

    @Override
	protected void setValue(String value)
    {
        this.text = value;
    }

    @Override
	protected String getValue()
    {
        return this.text;
    }

    /**
     Gets or sets a value indicating whether this setting is enabled.
    */
    @Override
	public boolean isEnabled()
    {
        return this.enabled;
    }
    @Override
	public void setEnabled(boolean value)
    {       
    	this.enabled = value;
    }

}
