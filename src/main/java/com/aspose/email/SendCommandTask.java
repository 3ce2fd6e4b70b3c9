/*
 * Sends a digest-style command. The local name and prefix are joined, their ASCII bytes are hashed
 * and the hash is hex-encoded. The wire bytes are name, tag and hex text separated by spaces and
 * ended with crlf. A second text form is passed with it that carries a marker in place of the
 * hash. The task is marked finished whether or not sending succeeds.
 */
package com.aspose.email;

class SendCommandTask extends Pop3AuthCommandBase
{
	private final String commandTag;
	private final String prefix;
	private final String localName;

	public SendCommandTask(AsyncCommand command, String commandTag, String prefix, String localName)
	{
		super(StringDecoder.decode(new byte[] {}), command, null);
		this.commandTag = commandTag;
		this.localName = localName;
		this.prefix = prefix;
	}

	@Override
	public void execute()
	{
		try
		{
			// The order is fixed, localName first and then prefix; swapping them changes the hash.
			String timestamp = com.aspose.email.internal.contracts.StringFormatter.concat(new String[] {localName, prefix});

			// Hash the concatenated values
			byte[] bytes = com.aspose.email.internal.encoding.Encoding.getAscii().getBytes(timestamp);
			byte[] checksum;

			com.aspose.email.internal.hashing.HashAlgorithm ml = com.aspose.email.internal.hashing.HashAlgorithm.create();
			try
			{
				checksum = ml.computeHash(bytes);
			}
			finally
			{
				// The hash object is disposed in finally, so it is released even when computeHash
				// throws.
				if (ml != null)
					ml.dispose();
			}

			// Hex-encode the hash
			com.aspose.email.internal.encoding.MutableText buff = new com.aspose.email.internal.encoding.MutableText();
			for (int i = 0; i < checksum.length; i++)
			{
				// Appends the text HexFormatter gives for each hash byte, in byte order, so the
				// result follows the hash bytes.
				buff.append(com.aspose.email.internal.contracts.HexFormatter.format(checksum[ i], ""));
			}

			String checksumHex = buff.toString(); //Checksum hex as string

			// Compose the command
			CommandBuilder digit = new CommandBuilder();
			// With name "X" and tag "a1" the bytes read "X a1 " followed by the hex text and crlf.
			digit.writeString(getName()).writeChar(' ').writeString(commandTag).writeChar(' ').writeString(checksumHex).writeBytes(crlf);

			buff = new com.aspose.email.internal.encoding.MutableText();
			buff.append(getName()).append(' ').append(commandTag);
			buff.append(' ').append(Formatter.startMarker).append(StringDecoder.decode(new byte[] {}));

			// Send the command together with a second form of it that leaves out the hash
			getTransport().writeCommand(digit.toByteArray(), buff.toString());
		}
		finally
		{
			// Runs in finally, so the task ends even when hashing or writing throws; the exception
			// still reaches the caller.
			setFinished(true);
		}
	}
}
