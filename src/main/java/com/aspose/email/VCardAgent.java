package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.MemoryStream;

/**
 Represents a VCard agent.
*/
public final class VCardAgent
{
	private int valueLocation;
	
	private String uri;
	
	private VCardContact agentCard;
	
	/**
	 Gets the ValueLocation property. Gets or sets the value location.
	 The VCard agent value location: either inline (0), or a URI.
	 Default is 0.
	 Namely, a VCard agent may contain either an inline vCard object
	 or a URI referencing the vCard object of the user agent.
	 
	*/
	public final int getValueLocation()
	{
		return valueLocation;
	}
	
	/**
	 Sets the ValueLocation property. Gets or sets the value location.
	 The VCard agent value location: either inline (0), or a URI.
	 Default is 0.
	 Namely, a VCard agent may contain either an inline vCard object
	 or a URI referencing the vCard object of the user agent.
	 
	*/
	public final void setValueLocation(int value)
	{
		valueLocation = value;
	}
	
	/**
	 Gets the URI property. Gets or sets the URI.
	 URI referencing the vCard object containing info of the user agent.
	 
	*/
	public final String getUri()
	{
		return uri;
	}
	
	/**
	 Sets the URI property. Gets or sets the URI.
	 URI referencing the vCard object containing info of the user agent.
	 
	*/
	public final void setUri(String value)
	{
		uri = value;
	}
	
	/**
	 Gets the AgentCard property. Gets or sets the agentCard.
	 The vCard object embedded in the agent card of the user agent.
	 This property will be null if a URI rather than the embedded
	 vCard object was present in the vCard agent.
	 
	*/
	public final VCardContact getAgentCard()
	{
		return agentCard;
	}
	
	/**
	 Sets the AgentCard property. Gets or sets the agentCard.
	 The vCard object embedded in the agent card of the user agent.
	 This property will be null if a URI rather than the embedded
	 vCard object was present in the vCard agent.
	 
	*/
	public final void setAgentCard(VCardContact value)
	{
		agentCard = value;
	}
	
	/**
	 Default constructor.
	*/
	public VCardAgent()
	{
	}
	
	/**
	 Creates an instance of the class from a contact property.
	 
	 @param prop Contact property of the vCard agent type.
	*/
	VCardAgent(VCardProperty prop)
	{
		if (prop == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
		}
		valueLocation = prop.getValueLocation();
		// create vCard object
		// embedded in the agent card
		if (prop.getValueLocation() == 0)
		{
			String vCardText = prop.getDecodedValue();
			if (vCardText == null)
			{
				vCardText = "";
			}
			// replace newlines and ';' in text
			vCardText = StringFormatter.replace(StringFormatter.replace(vCardText, "\n", StringDecoder.decode(new byte[] {})), StringDecoder.decode(new byte[] {}), ";");
			MemoryStream stream = new MemoryStream(Encoding.getASCII().getBytes(vCardText));
			VCardPropertyList props;
			try
			{
				props = VCardSerializer.read(stream, Encoding.getASCII());
			}
			finally
			{
				stream.dispose();
			}
			agentCard = new VCardContact(props);
		}
		// URI of external vCard object
		else
		{
			uri = prop.getDecodedValue();
		}
	}
	
	/**
	 Converts to a contact property.
	 
	 @return Contact property.
	*/
	final VCardProperty toProperty()
	{
		VCardProperty prop = new VCardProperty();
		prop.setName(StringDecoder.decode(new byte[] {}));
		prop.setValueLocation(valueLocation);
		if (valueLocation == 0)
		{
			if (agentCard != null)
			{
				MemoryStream stream = new MemoryStream();
				try
				{
					agentCard.writeToStreamDefault(stream);
					String vCardText = Encoding.getUtf8().getString(stream.toArray());
					vCardText = StringFormatter.replace(vCardText, StringDecoder.decode(new byte[] {}), "\n");
					vCardText = StringFormatter.replace(vCardText, ";", StringDecoder.decode(new byte[] {}));
					prop.setDecodedValue(vCardText);
				}
				finally
				{
					stream.dispose();
				}
			}
			else
			{
				prop.setDecodedValue("");
			}
		}
		else
		{
			prop.setDecodedValue(uri);
		}
		
		return prop;
	}
}
