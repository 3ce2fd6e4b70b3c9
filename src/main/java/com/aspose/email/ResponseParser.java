package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.system.io.StreamReader;

/**
 * Reads error responses from a stream.
 */
class ResponseParser extends JsonStreamParser
{
	/**
	 * Keys recognised while reading the response.
	 */
	final static StringLookup keywords = new StringLookup(
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{})
	);

	/**
	 * Reads error details. 
	 * 
	 * @param reader - The reader.
	 * @param value - Receives the error details.
	 */
	public final void readErrorDetails(StreamReader reader, ErrorDetails[] value)
	{
		String[] domain = new String[1];
		String[] reason = new String[1];
		String[] detail = new String[]{null};
		 
		readErrorFields(reader, domain, reason, detail);
		
		value[0] = new ErrorDetails(domain[0], reason[0]);
	}

	/**
	 * Reads three error fields. 
	 * 
	 * @param reader - The reader.
	 * @param firstValue - The first value.
	 * @param secondValue - The second value.
	 * @param thirdValue - The third value.
	 */
	public final void readErrorFields(StreamReader reader, String[] firstValue, String[] secondValue, String[] thirdValue)
	{
		String[] capability = new String[]{null};
		String[] sslCapability = new String[]{null};
		String[] type = new String[]{null};

		readObjectFields(reader,
				new FieldLineHandler(this, reader, capability, sslCapability, type));

		firstValue[0] = capability[0];
		secondValue[0] = sslCapability[0];
		thirdValue[0] = type[0];

	}

	/**
	 * Reads an error and appends its fields to the text. 
	 * 
	 * @param reader - The reader.
	 * @param value - The value.
	 */
	public final void readErrorWithLog(StreamReader reader, MutableText value)
	{
		String[] domain = new String[]{null};
		String[] reason = new String[]{null};
		String[] message = new String[]{null};
		String[] location = new String[]{null};
		String[] locationType = new String[]{null};

		readObjectFields(reader, new ExtendedFieldLineHandler(this, reader,
				domain, reason, message, location, locationType));

		if (value.getLength() > 0)
			value.appendLine();

		if (!StringFormatter.isNullOrEmpty(message[0]))
		{
			value.appendFormat(StringDecoder.decode(new byte[]{}), new Object[]{message[0]});
		}
		if (!StringFormatter.isNullOrEmpty(reason[0]))
		{
			value.appendFormat(StringDecoder.decode(new byte[]{}), new Object[]{reason[0]});
		}

		if (!StringFormatter.isNullOrEmpty(domain[0]))
		{
			value.appendFormat(StringDecoder.decode(new byte[]{}), new Object[]{domain[0]});
		}

		if (!StringFormatter.isNullOrEmpty(location[0]))
		{
			value.appendFormat(StringDecoder.decode(new byte[]{}), new Object[]{location[0]});
		}

		if (!StringFormatter.isNullOrEmpty(locationType[0]))
		{
			value.appendFormat(StringDecoder.decode(new byte[]{}), new Object[]{locationType[0]});
		}
	}

	/**
	 * Reads an error message and code. 
	 * 
	 * @param reader - The reader.
	 * @param message - The message.
	 * @param error - The error.
	 */
	public final void readErrorCode(StreamReader reader, String[] message, int[] error)
	{
		String[] errors = new String[]{null};
		int[] statusCode = new int[1];
		MutableText[] text = new MutableText[]{new MutableText()};

		readObjectFields(reader,
				new CodeLineHandler(this, reader, text, statusCode, errors));

		if (text[0].getLength() > 0)
		{
			text[0].insert(0, StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{errors[0]}));
		}
		else
		{
			text[0].append(errors[0]);
		}

		message[0] = text[0].toString();
		error[0] = statusCode[0];
	}

	/**
	 * Reads a Google error. 
	 * 
	 * @param reader - The reader.
	 * @param firstValue - The first value.
	 */
	public final void readGoogleError(StreamReader reader, GoogleClientException[] firstValue)
	{
		GoogleClientException[] exception = new GoogleClientException[]{null};

		readObjectFields(reader,
				new GoogleErrorLineHandler(this, reader, exception));

		firstValue[0] = exception[0];
	}
}
