/*
 * A header parameter named by textKind whose value is held as a ByteSequence and returned as its
 * string form; the String constructor first passes the text through HeaderText.unquote.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ByteSequence;

class EncodedTextWrapper extends HeaderParameter
{
	/** The name of the parameter. */
	static final String textKind = StringDecoder.decode(new byte[] {});

	// Fields
	private final ByteSequence buffer;

	// Constructors
	public EncodedTextWrapper(String value)
	{
		this(new ByteSequence(HeaderText.unquote(value), 0));
	}

	public EncodedTextWrapper(ByteSequence value)
	{
		super(textKind);
		buffer = value;
	}

	// Methods
	@Override
	protected String getValue()
	{
		return buffer.toString();
	}
}
