/*
 * Drives one IMAP command through a small state machine kept on a synchronized stack.
 * processResponse looks at the top state: in state 2 it reads fetched responses for a content id
 * and a nested body structure, and in state 1 it decodes a fetched body literal into bodyStream.
 * The constructor pushes state 0, and pushState and peekLastState change the state later.
 * parseBodyPart recurses over parenthesized groups to build a tree of MimePartContainer and
 * MimePartInfo objects with part numbers. An empty stack reads as Integer.MAX_VALUE, which isDone
 * treats as finished.
 */
package com.aspose.email;

import com.aspose.email.internal.collections.ObjectStack;
import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.LongHelper;
import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.io.MemoryStream;

@SuppressWarnings({"rawtypes", "unchecked"})
abstract class ImapCommandTask extends CommandTask {
	/**
	 * Holds encoding type.
	 */
	protected volatile int encodingType = -1;
	/**
	 * Holds reply code.
	 */
	protected volatile int replyCode;
	/**
	 * Holds details.
	 */
	protected volatile String detail;

	/**
	 * Holds the body stream.
	 */
	protected volatile MemoryStream bodyStream;

	/**
	 * Holds contents.
	 */
	protected volatile MimePartInfo contentPart;

	/**
	 * Holds content identificator.
	 */
	protected volatile String contentId;

	/**
	 * Holds stateStack of task.
	 */
	private final ObjectStack stateStack = new ObjectStack();

	// Maps lower-cased response tokens to indexes. Index 0 marks a token followed by the content
	// id, and index 1 marks a token followed by the body-structure group. Any other result is
	// ignored by processResponses.
	private static final StringLookup tokenMap = new StringLookup(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

	/**
	 * Initializing ImapCommandTask.
	 * 
	 * @param command asyncCommand
	 */
	public ImapCommandTask(AsyncCommand command) {
		super(command);
		// Starting at 0 keeps the stack non-empty, so isDone does not see the Integer.MAX_VALUE
		// done marker before any work.
		this.pushState(0);
	}

	/**
	 * Determines whether task will not continue.
	 * 
	 */
	@Override
	public boolean isDone() {
		// The task ends on finish, on cancel, on a recorded error, or once every state has been
		// popped.
		if (this.isFinished() || this.isCanceled()
				|| this.getErrorInfo() != null
				|| this.peekState() == Integer.MAX_VALUE) {
			return true;
		}

		return false;
	}

	/**
	 * Returns the current state.
	 * 
	 */
	protected final int peekState() {
		int state;
		synchronized (this.stateStack) {
			state = (this.stateStack.size() == 0) ? Integer.MAX_VALUE : (Integer) this.stateStack.peek();
		}
		return state;
	}

	/**
	 * Sets state.
	 * 
	 * @param state New state of field 
	 */
	protected final void pushState(int state) {
		synchronized (this.stateStack) {
			this.stateStack.push(state);
		}
	}

	/**
	 * Takes the current state off the stack.
	 * 
	 */
	protected final int peekLastState() {
		int state;
		synchronized (this.stateStack) {
			// This pops the top state rather than only reading it. After the last pop, peekState
			// returns Integer.MAX_VALUE and isDone turns true.
			state = (this.stateStack.size() == 0) ? Integer.MAX_VALUE : (Integer) this.stateStack.pop();
		}
		return state;
	}

	@Override
	public String getDescription() {
		// Only states 1 and 2 have a description. State 0 or any other top value throws, so a
		// caller must first push 1 or 2.
		switch (this.peekState()) {
			case 1: {
				// With no detail, only the reply code is formatted; otherwise the code and the
				// detail are formatted together.
				if (StringExtensions.isNullOrEmpty(this.detail)) {
					return StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{this.replyCode});
				}
				else {
					return StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{this.replyCode, this.detail});
				}
			}
			case 2: {
				return StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{this.replyCode});
			}
			default: {
				throw new AsposeArgumentOutOfRangeException("Unexpected value is discovered: {0}",
						this.peekState());
			}
		}
	}

	/**
	 * Processes the responses of the last sent command: the fetched structure or the body.
	 */
	@Override
	public void processResponse() {
		try {
			// Any state other than 1 or 2, including the initial 0, leaves the responses unread.
			switch (this.peekState()) {
				case 2: {
					this.processResponses();
					break;
				}
				case 1: {
					this.decodeBody();
					break;
				}
			}
		}
		catch (RuntimeException ex) {
			// The original exception stays attached as the cause, so callers see one exception
			// type without losing the underlying error.
			throw new ImapException("An error has arisen while command is sent.", ex);
		}
	}

	private void decodeBody() {
		// Only the first response is read for the body bytes.
		LiteralResponse responseStream = getResponses()[0];
		byte[] bodyBytes = responseStream.getBytes();
		// A null byte array is treated like an empty one, which gives an empty stream.
		if (bodyBytes == null) {
			bodyBytes = new byte[0];
		}

		if (bodyBytes.length == 0) {
			this.bodyStream = new MemoryStream(new byte[0]);
		}
		else if ((this.encodingType == 1)
				|| (this.encodingType == 0)) {
			MemoryStream inStream = new MemoryStream(bodyBytes);
			MemoryStream outStream = new MemoryStream();
			BaseDecoder decoder;
			// encodingType 1 selects Base64 decoding and 0 selects quoted-printable.
			if (this.encodingType == 1) {
				decoder = new Base64DecoderTransform();
			}
			else {
				decoder = new QuotedPrintableDecoder();
			}

			decoder.decode(inStream, outStream);
			// Rewinding to position 0 lets readers of bodyStream start at the decoded data instead
			// of at its end.
			outStream.seek(0, 0);
			this.bodyStream = outStream;
		}
		else {
			// Any other encoding, including the default -1, keeps the raw bytes as they are.
			this.bodyStream = new MemoryStream(bodyBytes);
		}
	}

	final void processResponses() {
		// Resetting first means that a reply with no body-structure group leaves contentPart null
		// instead of an older result.
		this.contentPart = null;
		for (int entry = 0; entry < getResponses().length; entry++) {
			switch (getResponses()[entry].getNumber()) {
				case 1: {
					String buff;
					ImapTokenReader reader = getResponses()[entry].getTokenReader();
					while (reader.hasNext()) {
						buff = reader.readToken();
						// A null token becomes empty, so lower-casing and the lookup still get a
						// string.
						if (buff == null) {
							buff = "";
						}

						switch (tokenMap.indexOf(StringExtensions.toLowerCase(buff))) {
							case 0: {
								// Steps to the token after the keyword and stores it as the
								// content id.
								reader.hasNext();
								this.contentId = reader.readToken();
								break;
							}
							case 1: {
								// A group is parsed only when one follows. Its empty part number
								// makes the top-level parts 1, 2, 3 and so on.
								if (reader.skipGroup()) {
									this.contentPart = this.parseBodyPart(reader.readToken(), "");
								}
								break;
							}
						}
					}
					break;
				}
				case 2:
				{
					// For response number 2, a size of 2 aborts processing with an ImapException
					// carrying that size and the response text.
					if (getResponses()[entry].getSize() == 2)
					{
						throw new ImapException(getResponses()[entry].getSize(), getResponses()[entry].getText());
					}
					break;
				}
			}
		}
	}

	// Builds one part from a body-structure string. A leading group means a container whose
	// children are parsed recursively; otherwise it is a single part whose first token is its
	// media type.
	private MimePartInfo parseBodyPart(String bodyPart, String partNumber) {
		MimePartInfo result;
		ImapTokenReader reader = new ImapTokenReader(bodyPart);
		String mediaType;
		if (reader.skipGroup()) {
			result = new MimePartContainer();
			int index = 1;
			do {
				// At the top level partNumber is empty, so the third child gets "3". Deeper levels
				// combine partNumber and index through the format string.
				String nextPartNumber =
						StringExtensions.isNullOrEmpty(partNumber) ? IntFormatter
								.format(index) : StringExtensions
								.format(StringDecoder.decode(new byte[]{}), new Object[]{partNumber, index});
				final MimePartContainer input = (MimePartContainer) result;
				final MimePartInfo item = this.parseBodyPart(reader.readToken(), nextPartNumber);
				input.getParts().addItem(item);
				index++;
			}
			while (reader.skipGroup());
			mediaType = StringDecoder.decode(new byte[]{});
		}
		else {
			result = new MimePartInfo();
			reader.hasNext();
			mediaType = StringExtensions.normalize(reader.readToken());
		}

		result.setPartNumber(partNumber);
		// The token after the media type, or after the children, is appended as the second value
		// in the content-type text.
		reader.hasNext();
		MutableText contentType = new MutableText();
		contentType.appendFormat(StringDecoder.decode(new byte[]{}), new Object[]{mediaType, StringExtensions.normalize(reader.readToken())});
		// A group here holds the parameters. Without a group, the reader steps over one token
		// unless the media type equals the fixed decoded value.
		if (reader.skipGroup()) {
			this.appendParameters(contentType, reader.readToken());
		}
		else if (!StringExtensions.areEqual(StringDecoder.decode(new byte[]{}), mediaType,
				CodePageProvider.getCurrent())) {
			reader.hasNext();
		}

		result.setContentType(new ContentType(contentType.toString()));
		// The id, description, encoding, size and line count are read, in that order, only when
		// the media type differs from that same value. A nil id, description or encoding is left
		// unset.
		if (!StringExtensions.areEqual(StringDecoder.decode(new byte[]{}), mediaType,
				CodePageProvider.getCurrent())) {
			reader.hasNext();
			if (!reader.isNil()) {
				result.setId(reader.readToken());
			}

			reader.hasNext();
			if (!reader.isNil()) {
				result.setDescription(reader.readToken());
			}
			reader.hasNext();
			if (!reader.isNil()) {
				result.setEncoding(reader.readToken());
			}
			reader.hasNext();
			{
				// The one-element array is tryParse's output slot and starts at 0.
				long[] size = {0L};
				LongHelper.tryParse(reader.readToken(), size);
				result.setSize(size[0]);
			}

			reader.hasNext();
			{
				int[] lineCount = {0};
				IntFormatter.tryParse(reader.readToken(), lineCount);
				result.setLineCount(lineCount[0]);
			}

			// stop processing
			if (!reader.hasNext()) {
				// A part with no further tokens returns here, with no extension value and no
				// disposition.
				return result;
			}

			{
				int[] extensionValue = {0};
				IntFormatter.tryParse(reader.readToken(), extensionValue);
				result.setExtensionValue(extensionValue[0]);
			}
		}

		// This group is the disposition: its first token is the disposition type, and an optional
		// inner group holds its parameters.
		if (reader.skipGroup()) {
			ImapTokenReader tmpReader = new ImapTokenReader(reader.readToken());
			tmpReader.hasNext();
			MutableText content = new MutableText(tmpReader.readToken());
			if (tmpReader.skipGroup()) {
				this.appendParameters(content, tmpReader.readToken());
			}

			result.setContentDisposition(new ContentDisposition(content.toString()));
		}
		else if (!reader.hasNext()) {
			return result;
		}

		// Any remaining groups or tokens are stepped over and not stored; every path returns the
		// same result.
		if (!reader.skipGroup() && !reader.hasNext()) {
			return result;
		}

		if (!reader.skipGroup() && !reader.hasNext()) {
			return result;
		}

		return result;
	}

	// Appends each name and value from a parameter list to builder, normalizing only the names. A
	// name at the end with no value is appended alone.
	private void appendParameters(MutableText builder, String parameters) {
		if (builder == null) {
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		ImapTokenReader tr = new ImapTokenReader(parameters);
		while (tr.hasNext()) {
			String buff = StringExtensions.normalize(tr.readToken());
			builder.appendFormat(StringDecoder.decode(new byte[]{}), new Object[]{buff});
			if (tr.hasNext()) {
				buff = tr.readToken();
				builder.appendFormat(StringDecoder.decode(new byte[]{}), new Object[]{buff});
			}
		}
	}
}
