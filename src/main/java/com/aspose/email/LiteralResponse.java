/*
 * Holds one IMAP response line that carried a literal: the raw line, the literal bytes and its
 * name, number and size. getText merges the two by putting the literal, decoded as UTF-8 and
 * escaped, in place of its size marker, and caches the result; getTokenReader then tokenizes
 * either form.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.encoding.MutableText;

class LiteralResponse
{
	
	private volatile String rawText;
	private volatile int size;
	
	private volatile Encoding encoder = Encoding.getUtf8();
	private volatile byte[] data = new byte[0];
	private volatile String name;
	private volatile int number;
	
	private volatile String text;
	
	LiteralResponse()
	{
	}
	
	/**
	 * Copies every field except the cached text; the copy shares the same byte array.
	 */
	LiteralResponse(LiteralResponse response)
	{
		this(((LiteralResponse) Arguments.requireNonNull(response, 
				StringDecoder.decode(new byte[] {}))).getName(), 
				response.getNumber(), 
				response.getSize(), 
				response.getRawText(), 
				response.getBytes());		
	}
	
	LiteralResponse(String name, int number, int size, String rawText, byte[] bytes)
	{
		this.name = name;
		this.number = number;
		this.size = size;
		this.rawText = rawText;
		this.data = bytes;
	}
	
	final String getRawText()
	{
		return this.rawText;
	}
 	
	final String getText()
	{
		// An empty built result is not cached and is rebuilt on the next call.
		if(StringFormatter.isNullOrEmpty(this.text))
			this.text = buildText();
		
		return this.text;
	}

	final int getSize()
	{
		return this.size;
	}

	final String getName()
	{
		return this.name;
	}

	final int getNumber()
	{
		return this.number;
	}
	
	public final byte[] getBytes()
	{
		return this.data;		
	}
	
	// replaces the literal size marker in the raw text with the quoted literal contents
	private String buildText()
	{
		MutableText text = new MutableText();
		String textResponse = getRawText();
		int start = 0;

		byte[] bytes = this.getBytes();

		// Without literal bytes the raw line is returned unchanged.
		if(bytes == null || bytes.length <= 0)
		{
			text.append(getRawText());
		}
		else
		{
			String contents = encoder.getString(bytes);
			contents = StringFormatter.replace(Codec.escape(contents), 
					"\"", 
					StringDecoder.decode(new byte[] {}));
			// The marker is found from the byte count, not from the size field, and only its first
			// occurrence is replaced; if it is absent an ImapException is thrown.
			String token = StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { bytes.length });
			int index = StringFormatter.indexOf(textResponse, token, start);

			if(index == -1)
			{
				throw new ImapException("Index out of range: {0}", StringFormatter.concat(new String[] { 
								token, 
								StringDecoder.decode(new byte[] {}), 
								this.getRawText() }));
			}

			start = index;

			if(start > 0)
			{
				text.append(StringFormatter.substring(textResponse, 0, start));
			}

			text.append(StringFormatter.concat(new String[] { 
					"\"", 
					contents, 
					"\"" }));

			// Skips the marker itself so only the text after it is appended.
			start += 0 + token.length();
			int length = textResponse.length() - start;

			if(length > 0)
			{
				text.append(StringFormatter.substring(textResponse, start, length));
			}
		}

		return text.toString();
	}

	final ImapTokenReader getTokenReader()
	{
		return getTokenReader(true);
	}

	/**
	 * true tokenizes the merged text, false the raw line.
	 */
	final ImapTokenReader getTokenReader(boolean useCombinedText)
	{
		return new ImapTokenReader(useCombinedText ? getText() : getRawText());
	}

	@Override
	public String toString()
	{
		return getRawText();		
	}
	
}
