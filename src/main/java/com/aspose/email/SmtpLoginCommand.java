/*
 * Sends one request over an already open stream, built from a format holding the host and port.
 * When the settings allow it, the request also carries the username and password, UTF-8 encoded
 * and Base64 text. It then reads a single reply and parses it. The parse leaves a status code and
 * challenge text that callers read afterwards through the getters.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.io.Stream;

class SmtpLoginCommand extends ClientCommand
{	
	// Fields
	private final HttpProxy proxy;
	private final Stream stream;
	private final int port;
	private final String host;
	private String challenge;
	/**
	 * Integer.MAX_VALUE after executeCore means no status could be parsed.
	 */
	private int statusCode;

	// Constructors
	public SmtpLoginCommand(HttpProxy proxy, Stream stream, int port, String host)
	{
		this.proxy = proxy;
		this.stream = stream;
		this.port = port;
		this.host = host;
	}

	// Methods
	public final String getChallenge()
	{
		return challenge;
	}

	public final void setChallenge(String challenge)
	{
		this.challenge = challenge;
	}

	public final int getStatusCode()
	{
		return statusCode;
	}

	public final void setStatusCode(int statusCode)
	{
		this.statusCode = statusCode;
	}

	@Override
	protected void executeCore()
	{
		MutableText message = new MutableText();
		message.appendFormat(StringDecoder.decode(new byte[]{}), new Object[]{host, TypeCast.box(port)});
		// Bit 2 of the supported methods decides whether credentials are sent.
		if ((proxy.getSupportedAuthenticationMethods() & 2) == 2)
		{
			String credentials = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{proxy.getUsername(), proxy.getPassword()});
			String password = Base64Encoder.toBase64Text(Encoding.getUtf8().getBytes(credentials));
			message.appendFormat(StringDecoder.decode(new byte[]{}), new Object[]{password});
		}

		message.appendLine();
		byte[] messageBuffer = Encoding.getUtf8().getBytes(message.toString());
		stream.write(messageBuffer, 0, messageBuffer.length);
		int bytesRead;
		byte[] buffer = new byte[1024];
		// Only one read of at most 1024 bytes is made, so the parse below sees only what that read
		// returned.
		bytesRead = stream.read(buffer, 0, buffer.length);
		String response = Encoding.getUtf8().getString(buffer, 0, bytesRead);
		// Only the first piece of the reply, after splitting on the separator, is parsed.
		String serverResponse = StringFormatter.splitWithOptions(response, new String[]{StringDecoder.decode(new byte[]{})}, 1)[0];
		String[] words = StringFormatter.splitChar(serverResponse, ' ');
		// The status stays Integer.MAX_VALUE when the line has fewer than 3 words or its second
		// word is not an integer.
		setStatusCode(Integer.MAX_VALUE);
		if (words.length >= 3)
		{
			int[] n = new int[1];
			if (IntFormatter.tryParse(words[1], n))
			{
				setStatusCode(n[0]);
			}

			MutableText bodyBuilder = new MutableText();
			// Words from the third on are joined with single spaces and trimmed; for the line "A
			// 200 B C" the status is 200 and the challenge is "B C".
			for (int i = 2; i < words.length; ++i)
			{
				bodyBuilder.append(words[i]);
				bodyBuilder.appendChar(' ');
			}

			setChallenge(StringFormatter.trim(bodyBuilder.toString()));
		}
	}
}
