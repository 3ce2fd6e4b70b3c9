/*
 * Sends a single request and parses the response body into a ColorsInfo, which getColors returns;
 * the field stays null until parseContent has run.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.io.StreamReader;

class ColorsRequest extends GmailRequestBase
{
	private ColorsInfo colors;

	public ColorsRequest(IBaseGmailClient client)
	{
		super(client);
		path = StringDecoder.decode(new byte[] {});
		commandName = StringDecoder.decode(new byte[] {});
	}

	@Override
	protected void parseContent(StreamReader stream, MutableText line)
	{
		ColorsInfo[] colorsRef = { colors };
		new ColorTableReader().readColorsInfo(stream, colorsRef);
		colors = colorsRef[0];
	}

	public final ColorsInfo getColors()
	{
		return colors;
	}
}
