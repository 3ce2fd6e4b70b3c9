/*
 * Single shared instance holding one preferred text encoding, UTF-8 until it is set. The Charset
 * getter and setter convert to and from the internal Encoding, and both read or replace the same
 * field used by getEncoding and setEncoding.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;

import java.nio.charset.Charset;

class PreferredTextEncodingHolder extends PreferredEncodingBase implements IPreferredTextEncodingProvider
{
	public static final PreferredTextEncodingHolder instance = new PreferredTextEncodingHolder();
	private Encoding encoding;

	private PreferredTextEncodingHolder()
	{
		this.encoding = Encoding.getUtf8();
	}

	@Override
	public final Charset getPreferredTextEncoding()
	{
		return Encoding.getCharset(this.getEncoding());
	}

	@Override
	Encoding getEncoding()
	{
		return this.encoding;
	}

	@Override
	public final void setPreferredTextEncoding(Charset value)
	{
		this.setEncoding(Encoding.getEncodingByCharset(value));
	}

	@Override
	void setEncoding(Encoding value)
	{
		this.encoding = value;
	}
}
