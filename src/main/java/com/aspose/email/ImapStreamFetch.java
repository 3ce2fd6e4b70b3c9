/*
 * Fetches a message by index as raw bytes, collecting the literal data of the server replies into
 * a stream. checkForErrors walks through the responses and throws ImapException for error replies.
 * For data replies it creates the stream or copies more bytes into it, and callers then read the
 * result through getStream.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

class ImapStreamFetch extends ImapTaskWrapper {
	private static final String descriptionFormat = StringDecoder.decode(new byte[] {});
	private final int partIndex;
	private volatile Stream stream;
	/**
	 * When set, the task disposes of the stream before throwing an error reply.
	 */
	private volatile boolean ownStream;

	public ImapStreamFetch(AsyncCommand command, int partIndex) {
		super(command);

		this.partIndex = partIndex;
	}

	public final boolean isOwnStream() {
		return ownStream;
	}

	public final void setOwnStream(boolean value) {
		ownStream = value;
	}

	public final Stream getStream() {
		return stream;
	}

	public final void setStream(Stream value) {
		stream = value;
	}

	@Override
	public String getArguments() {
		// The part index is formatted into the command arguments using descriptionFormat.
		return StringFormatter.format(descriptionFormat, new Object[] { partIndex });
	}

	@Override
	public void checkForErrors() {
		for (int i = 0; i < getResponses().length; i++) {
			LiteralResponse response = getResponses()[i];

			byte[] buffer = response.getBytes();

			// A literal with no bytes is treated as an empty buffer so that MemoryStream still
			// receives an array.
			if (buffer == null) {
				buffer = new byte[0];
			}

			switch (response.getNumber()) {
			case 2:

				// Number-2 responses with a size other than 1 or 2 end the check without an error.
				if (response.getSize() != 2 && response.getSize() != 1) {
					return;
				}

				if (isOwnStream()) {
					stream.dispose();
				}

				throw new ImapException(response.getSize(), response.getRawText());

			case 1:

				// trying to recognize error wrapped by literal

				String raw = StringFormatter.trimStartChars(response.getRawText(), '*', ' ', '\t', '\r', '\n');

				// that's occurred possibly due error
				if (StringFormatter.startsWith(raw, StringDecoder.decode(new byte[] {}), (short) 3)) {
					// A literal whose text, once leading '*' and whitespace are stripped, starts
					// with the fixed prefix (matched with option 3) is an error reply rather than
					// message data.
					throw new ImapException(response.getSize(), response.getRawText());
				} else if (stream == null) {
					// The first data literal becomes the stream and the scan stops, while a later
					// call that finds a stream already set copies the bytes into it.
					stream = new MemoryStream(buffer);

					return;
				} else {
					MemoryStream bufferStream = new MemoryStream(buffer);

					try {
						StreamCopier.copyStream(bufferStream, stream);
					} finally {
						bufferStream.dispose();
					}

					if (isOwnStream()) {
						stream.dispose();
					}
				}

				return;

			}
		}
	}
}
