package com.aspose.email;

/** 
 Represents Unified messaging configutation of specified mailbox.
*/
public class UnifiedMessagingConfiguration
{
	/** 
	 Indicates if unified messaging is enabled or disabled.
	*/
	private boolean umEnabled;

	/** 
	 Gets number that can be dialed to playback the voice mail on Telephone user interface.
	*/
	private String playOnPhoneDialString;

	/** 
	 Indicates if Play on telephone functionality is enabled or disabled.
	*/
	private boolean playOnPhoneEnabled;

	UnifiedMessagingConfiguration(boolean isEnabled, String dialString, boolean playOnPhoneEnabled)
	{
		this.umEnabled = isEnabled;
		this.playOnPhoneDialString = dialString;
		this.playOnPhoneEnabled = playOnPhoneEnabled;
	}

	/** 
	 Indicates if unified messaging is enabled or disabled.
	*/
	public final boolean getUMEnabled()
	{
		return umEnabled;
	}

	/** 
	 Gets number that can be dialed to playback the voice mail on Telephone user interface.
	*/
	public final String getPlayOnPhoneDialString()
	{
		return playOnPhoneDialString;
	}

	/** 
	 Indicates if Play on telephone functionality is enabled or disabled.
	*/
	public final boolean getPlayOnPhoneEnabled()
	{
		return playOnPhoneEnabled;
	}

	/** 
	 Provides a string representation of unified messaging info.
	 
	 @return String represening the unified messaging info.
	*/
	@Override
	public String toString()
	{
		return com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] {Boolean.valueOf(getUMEnabled()), Boolean.valueOf(getPlayOnPhoneEnabled()), getPlayOnPhoneDialString()});
	}
}
