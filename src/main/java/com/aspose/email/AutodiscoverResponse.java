package com.aspose.email;

import com.aspose.email.internal.contracts.ByteSequence;
import com.aspose.email.internal.types.StringLookup;

public abstract class AutodiscoverResponse
{
	private int errorCode = 0;
	private String errorMessage = "No error.";
	private ByteSequence body;
	private static final StringLookup nameLookup;
	
	static
	{
		nameLookup = new StringLookup(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
	}
	
	protected AutodiscoverResponse()
	{
		
	}
	
	/**
	 * Reads the child elements of the response element the reader stands on, up to its end.
	 * @param reader The reader.
	 * @param name The local name of the response element (in the Autodiscover namespace).
	 */
	final void loadFromXml(XmlNodeReader reader, String name)
	{
		do
		{
			reader.advance();
			if (reader.isStartElement())
			{
				readElement(reader, name);
			}
		} while (!reader.isEndElementOfType(10, name));
	}
	
	void readElement(XmlNodeReader reader, String name)
	{
		switch (nameLookup.indexOf(reader.getLocalName()))
		{
			case 0:
				String code = (String) reader.readOptionalObject(String.class);
				this.setErrorCode((int)com.aspose.email.system.Enum.parse(AutodiscoverErrorCode.class, code));
				return;

			case 1:
				this.setErrorMessage(reader.readElementString());
				break;

		}
	}
	
	public final int getErrorCode()
	{
		return errorCode;
	}
	
	final void setErrorCode(int value)
	{
		errorCode = value;
	}
	
	public final String getErrorMessage()
	{
		return errorMessage;
	}
	
	final void setErrorMessage(String value)
	{
		errorMessage = value;
	}
	
	final ByteSequence getBody()
	{
		return body;
	}
	
	final void setBody(ByteSequence value)
	{
		body = value;
	}
}
