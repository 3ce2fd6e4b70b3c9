/*
 * Fetches one message over IMAP as a multi-step task. It first builds a MailMessage from the
 * header literal, then requests the message structure and picks out the plain-text and HTML parts.
 * It then fetches each of those parts and decodes it into the message body. execute moves between
 * steps according to the state on top of the task's state stack, waiting on completedHandler
 * before each move, while processResponse handles the reply for that same state. The message, the
 * chosen parts and the current decoder are shared between these calls, and execute in state 2
 * reads the parts that processResponse set for that state.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.io.MemoryStream;

class ImapMessageFetch extends ImapCommandTask {
	private volatile MailMessage message;
	private volatile MimePartInfo htmlPart;
	private volatile MimePartInfo textPart;
	private volatile Encoding decoder;

	/**
	 * replyCode holds the index given by the caller and is formatted into the description while
	 * the task is in state 100.
	 */
	public ImapMessageFetch(AsyncCommand command, int replyCode) {
		super(command);

		this.replyCode = replyCode;
	}

	public final MailMessage decodeBody() {
		return message;
	}

	@Override
	public void execute() {
		// States used here: 0 starts the task, 100 is the header fetch, 2 the structure fetch, 101
		// and 102 mark a pending text or HTML part, 1 is a part fetch, and Integer.MAX_VALUE ends
		// the task.
		switch (peekState()) {
		case 0:
			completedHandler.reset();

			peekLastState();
			pushState(100);
			return;

		case 1:
		case 102:
		case 101:
			completedHandler.waitOne();
			completedHandler.reset();

			peekLastState();

			loadPart();

			// If loadPart queued no part fetch and the top state is Integer.MAX_VALUE, the switch
			// breaks out to finish(); otherwise the next fetch is under way.
			if (peekState() == Integer.MAX_VALUE) {
				break;
			}

			return;

		case 2147483647:

			break;

		case 2:
			completedHandler.waitOne();
			completedHandler.reset();

			peekLastState();

			if (textPart != null) {
				pushState(101);
			}

			// HTML is pushed after text, so when both parts exist loadPart sees 102 on top and
			// fetches the HTML part first.
			if (htmlPart != null) {
				pushState(102);
			}

			loadPart();
			return;

		case 100:
			completedHandler.waitOne();
			completedHandler.reset();

			peekLastState();


			pushState(2);
			return;

		default:
			return;
		}

		finish();
	}

	private void loadPart() {
		MimePartInfo part = null;

		// stepping forward mime part

		if (peekState() == 101) {
			part = textPart;
		}

		if (peekState() == 102) {
			part = htmlPart;
		}

		if (part != null) {
			// UTF-8 is used when the part has no charset or CodePage does not recognise its name.
			decoder = Encoding.getUtf8();

			if (part.getContentType() != null && !StringFormatter.isNullOrEmpty(part.getContentType().getCharSet())) {
				Encoding[] tmpDecoder = new Encoding[] { null };
				if (CodePage.tryGetEncodingByName(part.getContentType().getCharSet(), tmpDecoder)) {
					decoder = tmpDecoder[0];
				}
			}

			// detail and encodingType tell the inherited fetch which part to request and how its
			// content is encoded.
			detail = part.getContentId();
			encodingType = part.getEncodingKind();

			// requesting message part
			pushState(1);
		}
	}

	@Override
	public String getDescription() {
		switch (peekState()) {
		case 100:
			return StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { replyCode });
		}

		return super.getDescription();
	}

	@Override
	public void processResponse() {
		try {
			switch (peekState()) {
			case 1:
				// processing with mime-part block

				super.processResponse();

				peekLastState();

				// processing data which was partially obtained
				switch (peekState()) {
				case 101:

					// The collected part bytes are turned into text with the decoder chosen in
					// loadPart, so state 101 fills the plain body and state 102 fills the HTML
					// body.
					message.setBody(decoder.getString(bodyStream.toArray()));
					break;

				case 102:

					message.setHtmlBody(decoder.getString(bodyStream.toArray()));
					break;
				}
				break;

			case 2:
				// message structure was received, processing

				super.processResponse();

				MimePartContainer container;

				// processing received structured message
				if ((container = TypeCast.as(contentPart, MimePartContainer.class)) != null) {
					MimePartInfo[] text = new MimePartInfo[] { null };
					MimePartInfo[] html = new MimePartInfo[] { null };

					message.processMimePart(container, text, html);

					textPart = text[0];
					htmlPart = html[0];
				}
				// attempting to get text part
				else if (StringFormatter.equals3(contentPart.getContentType().getMediaType(),
						StringDecoder.decode(new byte[] {}), (short) 5)) {
					textPart = contentPart;
				}
				// attempting to get html part
				else if (StringFormatter.equals3(contentPart.getContentType().getMediaType(),
						StringDecoder.decode(new byte[] {}), (short) 5)) {
					htmlPart = contentPart;
				}
				break;

			case 100:

				buildMessage();
				break;
			}
		} catch (RuntimeException ex) {
			throw new ImapException("An error has arisen while command is sent.", ex);
		}
	}

	private void buildMessage() {

		message = new MailMessage();

		// reading entire message and setting to result
		for (int i = 0; i < getResponses().length; i++) {
			LiteralResponse response = getResponses()[i];
			byte[] buffer = response.getBytes();

			switch (getResponses()[i].getNumber()) {
			case 2:

				if (getResponses()[i].getSize() == 2) {
					throw new ImapException(getResponses()[i].getSize(), getResponses()[i].getRawText());
				}
				break;

			case 1:

				try {
					MemoryStream messageStream = new MemoryStream(buffer);

					try {
						message.readHeaders(messageStream);

						setResultValue(message);
					} finally {
						messageStream.dispose();
					}

					return;
				} catch (RuntimeException ex) {
					String raw = Encoding.getUtf8().getString(buffer);

					throw new ImapException(StringFormatter.concat(new String[] {}));
				}

			}
		}

		// This is reached when no literal with number 1 arrived, so the result is a message with
		// no headers read.
		setResultValue(message);
	}
}
