/*
 * Sends a POP3 command and parses its first response into a message count and a total size. These
 * are taken from the first and second tokens of the response message, and a response of any kind
 * other than 1 raises a Pop3Exception.
 */
package com.aspose.email;

class Pop3StatCommand extends Pop3AuthCommandBase
{
	private long size;
	private long count;

	public final long getSize()
	{
		return size;
	}

	public final long getCount()
	{
		return count;
	}

	public Pop3StatCommand(AsyncCommand session)
	{
		super(StringDecoder.decode(new byte[]{}), session);
	}

	@Override
	public void parseResponse()
	{
		// Reset first, so a response that parses only partly leaves zeros rather than earlier
		// values.
		size = 0;
		count = 0;

		// With no responses, a kind-0 response is used, which takes the exception branch.
		Pop3Response context = (getResponses() != null && getResponses().length > 0) ? getResponses()[0] : new Pop3Response(0, null, new byte[0]);
		if (context.getKind() == 1)
		{
			StringTokenEnumerator tokens = new StringTokenEnumerator(context.getMessage());
			tokens.hasNext();

			String[] streamArray = new String[2];

			// Values are read only when exactly two tokens come back. For example, tokens "2" and
			// "320" give count 2 and size 320.
			if (2 == tokens.readTokens(2, streamArray))
			{
				long[] out_count = new long[] { count };
				// The out array is seeded with 0, so a token that does not parse leaves the count
				// at 0.
				NumberParser.tryParseLong(streamArray[0], out_count);
				count = out_count[0];

				long[] out_size = new long[] { size };
				NumberParser.tryParseLong(streamArray[1], out_size);
				size = out_size[0];
			}
		}
		else
		{
			throw new Pop3Exception(com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{ getName(), context.getMessage() }));
		}
	}

}
