package com.aspose.email;

import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.util.Map;

/** 
 Represents a configuration object that is used to store setting data that applies to a single user or to an entire organization and is persisted between sessions.
*/
public final class UserConfiguration
{
	/** 
	 Returns the user configuration name.
	*/
	private com.aspose.email.UserConfigurationName configurationName;

	/** 
	 Identifiers of the <see cref="T:UserConfiguration" /> object.
	*/
	private String id;

	/** 
	 Stores the dictionary entries.
	*/
	private final Hashtable dictionary = new Hashtable();

	/** 
	 Returns or sets the XML data that represents <see cref="T:UserConfiguration" /> object.
	*/
	private byte[] xmlData;

	/** 
	 Returns or sets base64-encoded binary data that represents <see cref="T:UserConfiguration" /> object.
	*/
	private byte[] binaryData;

	/** 
	 Initializes a new instance of the UserConfiguration class.
	 
	 @param userConfigurationName The user configuration name.
	*/
	public UserConfiguration(com.aspose.email.UserConfigurationName userConfigurationName)
	{
		setUserConfigurationName(userConfigurationName);
	}

	/** 
	 Returns the user configuration name.
	*/
	public final com.aspose.email.UserConfigurationName getUserConfigurationName()
	{
		return configurationName;
	}
	public final void setUserConfigurationName(com.aspose.email.UserConfigurationName value)
        {
            if (value == null)
            {
                throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
            }
            configurationName = value;
	}

	/** 
	 Identifiers of the <see cref="T:UserConfiguration" /> object.
	*/
	public final String getId()
	{
		return id;
	}
	public final void setId(String value)
	{
		id = value;
	}

	/** 
	 Stores the dictionary entries.
	*/
	public final Map getDictionary()
	{
		return Hashtable.toJava(getDictionaryTable());
	}

	final Hashtable getDictionaryTable()
	{
		return dictionary;
	}

	/** 
	 Returns or sets the XML data that represents <see cref="T:UserConfiguration" /> object.
	*/
	public final byte[] getXmlData()
	{
		return xmlData;
	}
	public final void setXmlData(byte[] value)
	{
		xmlData = value;
	}
        
	/** 
	 Returns or sets base64-encoded binary data that represents <see cref="T:UserConfiguration" /> object.
	*/
	public final byte[] getBinaryData()
	{
		return binaryData;
	}
	public final void setBinaryData(byte[] value)
	{
		binaryData = value;
	}        
}
