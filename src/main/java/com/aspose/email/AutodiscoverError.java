package com.aspose.email;

/**
 * An error reported in the response of the Autodiscover service (the Error element): its
 * code and message.
 */
final class AutodiscoverError
{
	private int code;
	private String message;

	private AutodiscoverError()
	{
	}

	/**
	 * Reads the Error element the reader stands on, up to its end.
	 * @param reader The reader.
	 * @param schema The number of the namespace of the response.
	 * @return The error.
	 */
	static AutodiscoverError read(XmlNodeReader reader, int schema)
	{
		AutodiscoverError error = new AutodiscoverError();
		do
		{
			reader.advance();
			if (reader.isStartElement())
			{
				String name = reader.getLocalName();
				if ("ErrorCode".equals(name))
				{
					error.code = Assert.toInt(reader.readElementString());
				}
				else if ("Message".equals(name))
				{
					error.message = reader.readElementString();
				}
			}
		} while (!reader.isEndElementOfType(schema, "Error"));

		return error;
	}

	/** Gets the code of the error. */
	int getCode()
	{
		return code;
	}

	/** Gets the message of the error. */
	String getMessage()
	{
		return message;
	}
}
