package com.aspose.email;

/**
 Header field holding a text value and an enabled flag.
 */
class TextSetting extends HeaderField implements Toggleable
{
	private String text;
	private boolean enabled = true;

	public TextSetting()
	{
		super(TEXT_SETTING);
	}
	
	/// <summary>
    /// Initializes a new instance of the <see cref="TextSetting"/> class
    /// with the specified owner and text.
    /// </summary>
    /// <param name="value">The text.</param>
	public TextSetting(Owner owner, String value)
	{
		super(TEXT_SETTING, owner);
		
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

	/// <summary>
    /// Gets a value indicating whether this setting is enabled.
    /// </summary>
    /// <value><c>true</c> if enabled; otherwise, <c>false</c>.</value>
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
