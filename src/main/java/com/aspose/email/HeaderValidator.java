/*
 * Checks a MIME message read from a stream and collects problems as EmlValidationError entries
 * instead of throwing. loadBuffer reads the top-level headers and checks some of them against a
 * keyword table. It then walks the body, where parseMultipart recurses into nested multipart
 * parts. The overridden skipLineBreak and advance keep two pieces of shared state: a line counter
 * used to locate every error, and the unencodedAllowed flag, which decides whether raw non-ASCII
 * bytes are reported. If no error was found, the stream is rewound and loaded as a MailMessage as
 * a final check.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.FormatException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

final class HeaderValidator extends LineParser {
	/**
	 * Incremented by skipLineBreak each time a line break is consumed, so it holds the line the
	 * reader has reached when an error is recorded.
	 */
	private int lineNumber;
	/**
	 * When false, advance reports every byte above 127; each part starts with it true, and the
	 * header at table index 12 can switch it off.
	 */
	private boolean unencodedAllowed = true;
	/**
	 * Created anew by each loadBuffer call; advance and readHeaderName also add to it, so those
	 * must not run before loadBuffer has set it.
	 */
	private EmlValidationErrorCollection validationErrors;

	/**
	 * Header names, and the value of the header at index 12, are lowercased and looked up here;
	 * the index picks the check in the switches below, and an index with no case gets no check.
	 */
	private static final com.aspose.email.internal.types.StringLookup headerKeywords = new com.aspose.email.internal.types.StringLookup(
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
			"", "cc", StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}));

	/**
	 * Initializes a new instance of the <see cref="HeaderValidator"/> class.
	 *
	 * @param source A source to load message from.
	 */
	public HeaderValidator(Stream source) {
		super(source);
	}

	/**
	 * Restores the default that unencoded non-ASCII bytes are accepted.
	 */
	@Override
	protected final void initialize() {
		unencodedAllowed = true;
	}

	/**
	 * Returns every problem found; an empty collection means the header checks, part walk and
	 * final full load all passed.
	 */
	public final EmlValidationErrorCollection loadBuffer() {
		validationErrors = new EmlValidationErrorCollection();
		unencodedAllowed = true;
		// Stays null unless a top-level header declares a boundary; a random boundary replaces it
		// below.
		byte[] boundary = null;
		// Set once a top-level media type matches the prefix tested below, and decides whether
		// nested parts are walked.
		boolean headerProceed = false;
		IGenericList<NamedBlob> headers = new List<NamedBlob>();
		NamedBlob header;
		// Reading stops at end of data or when readHeader returns null, for example when
		// readHeaderName rejects the first byte of a line.
		while (!isEndOfData() && (header = readHeader()) != null) {
			// CR and LF are removed so a folded value becomes one line, e.g. "a;\r\n b" becomes
			// "a; b"; a header without data becomes the empty string and triggers the empty-header
			// errors.
			String headerData = header.getData() == null ? com.aspose.email.internal.contracts.StringFormatter.empty
					: com.aspose.email.internal.contracts.StringFormatter.replace(
							com.aspose.email.internal.contracts.StringFormatter.replace(
									MimeReader.defaultEncoding.getString(header.getData()), "\r",
									com.aspose.email.internal.contracts.StringFormatter.empty),
							"\n", com.aspose.email.internal.contracts.StringFormatter.empty);

			// Only headers with data are kept, and they are used only for the missing-headers
			// check after the loop.
			if (header.getData() != null)
				headers.addItem(header);
			switch (headerKeywords.indexOf(
					com.aspose.email.internal.contracts.StringFormatter.toLower(header.getName()))) {
			case 0:
				if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(headerData)) {
					String mes = com.aspose.email.internal.contracts.StringFormatter.format("{0} header is empty.",
							new Object[] {});
					validationErrors.addItem(new EmlValidationError(0, lineNumber, mes));
				} else {
					try {
						// The value must match this assembled pattern before it is parsed; a
						// mismatch goes through the same FormatException catch as a parse failure.
						String pattern = com.aspose.email.internal.contracts.StringFormatter.concatAll(new String[] {
								StringDecoder.decode(new byte[]{}),
								"((", "", "|", "", "", "", "",
								StringDecoder.decode(new byte[]{}), "", "(",
								StringDecoder.decode(new byte[]{}), "|", "", "))*" });
						if (!new com.aspose.email.internal.regex.MatchValidator(pattern, 0x42).isMatch(headerData)) {
							throw new FormatException("The specified content type is invalid.");
						}
						ContentType contentType = new ContentType(headerData);
						if (com.aspose.email.internal.contracts.StringFormatter.startsWith(contentType.getMediaType(),
								StringDecoder.decode(new byte[]{}),
								(short) 5)) {
							// Set before the boundary check, so a multipart type without a
							// boundary still walks parts using the random boundary and also gets a
							// missing closing-boundary error.
							headerProceed = true;
							if (com.aspose.email.internal.contracts.StringFormatter
									.isNullOrEmpty(contentType.getBoundary())) {
								validationErrors
										.addItem(new EmlValidationError(0, lineNumber,
												"A multipart content type doesn't contain boundary parameter but should."));
							} else {
								// Kept as ASCII bytes so it can be compared against raw lines in
								// the buffer.
								boundary = Encoding.getASCII().getBytes(contentType.getBoundary());
							}
						}
					}

					catch (FormatException e) {
						validationErrors.addItem(new EmlValidationError(0, lineNumber, e.getMessage()));
					}
				}
				break;
			case 1:
				if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(headerData)) {
					String mes = com.aspose.email.internal.contracts.StringFormatter.format("{0} header is empty.",
							new Object[] {});
					validationErrors.addItem(new EmlValidationError(0, lineNumber, mes));
				} else {
					try {
						// Parsed only to see whether it throws; the result is discarded.
						ContentDisposition contentDisposition = new ContentDisposition(headerData);
					} catch (FormatException e) {
						validationErrors.addItem(new EmlValidationError(0, lineNumber, e.getMessage()));
					}
				}
				break;
			case 2:
			// Address problems use error code 1; validateHeader returns a format string whose {0}
			// is filled with the header name.
			case 3:
				String errMes;
				if (!com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(headerData) && !com.aspose.email.internal.contracts.StringFormatter
						.isNullOrEmpty(errMes = AddressHeaderParser.validateHeader(headerData))) {
					String mes = com.aspose.email.internal.contracts.StringFormatter.format(errMes, new Object[] { header.getName() });
					validationErrors.addItem(new EmlValidationError(1, lineNumber, mes));
				}
				break;
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
				// Indices 4 to 11 (index 5 is "cc") go through the strict address check, with the
				// same reporting as above.
				if (!com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(headerData) && !com.aspose.email.internal.contracts.StringFormatter
						.isNullOrEmpty(errMes = AddressHeaderParser.validateStrictHeader(headerData))) {
					String mes = com.aspose.email.internal.contracts.StringFormatter.format(errMes, new Object[] { header.getName() });
					validationErrors.addItem(new EmlValidationError(1, lineNumber, mes));
				}
				break;
			case 12:
				// The value is looked up in the same table; only indices 13 and 14 permit
				// unencoded bytes, and any other value, including an unknown one, forbids them
				// from here on.
				if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(headerData)) {
					String mes = com.aspose.email.internal.contracts.StringFormatter.format("{0} header is empty.",
							new Object[] {});
					validationErrors.addItem(new EmlValidationError(0, lineNumber, mes));
				} else {
					switch (headerKeywords
							.indexOf(com.aspose.email.internal.contracts.StringFormatter.toLower(headerData))) {
					case 13:
					case 14:
						this.unencodedAllowed=true;
						break;
					default:
						this.unencodedAllowed=false;
						break;
					}
				}
				break;
			}
		}

		// Only the first collected header is examined: if its name starts with "<", the data is
		// reported as having no headers.
		if (headers.size() != 0) {
			for (int i = 0; i < headers.size(); i++) {
				if ((i == 0)
						&& com.aspose.email.internal.contracts.StringFormatter.startsWith(headers.get_Item(i).getName(), "<")) {
					validationErrors.addItem(new EmlValidationError(0, 0, "The message does't contain any headers"));
					break;
				}
			}
		} else {
			validationErrors.addItem(new EmlValidationError(0, 0, "The message does't contain any headers"));
		}

		// No boundary was declared: use random bytes that will not match any line
		if (boundary == null) {
			boundary = new byte[100];
			new com.aspose.email.internal.contracts.SubtractiveRandom().nextBytes(boundary);
		}
		// Reads the top-level body, using the boundary as its delimiter.
		readPart(boundary);
		if (headerProceed) {
			// Each call handles one part; the loop ends when parseMultipart returns false or the
			// end-of-parts flag is set.
			while (parseMultipart(boundary)) {
				if (this.getEndOfParts()) {
					break;
				}
			}
			// The end-of-parts flag not being set means no closing boundary was seen, and the
			// error quotes the boundary as ASCII text.
			if (!this.getEndOfParts()) {
				String mes = com.aspose.email.internal.contracts.StringFormatter.format(
						"Message doesn't contain the closing boundary line \"{0}\"",
						new Object[] { Encoding.getASCII().getString(boundary) });
				validationErrors.addItem(new EmlValidationError(0, lineNumber, mes));
			}
		}
		// Only a structurally clean message is rewound and fully loaded, which needs a seekable
		// source; a blank result is still reported as missing headers.
		if (validationErrors.size() == 0) {
			source.setPosition(0L);
			MailMessage mailMessage;
			if ((mailMessage = MailMessage.loadFromStream(this.source)).isBlank())
				validationErrors.addItem(new EmlValidationError(0, 0, "The message does't contain any headers"));
		}
		return validationErrors;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final int skipLineBreak() {
		// A line is counted only when the base call consumed at least one byte.
		int n;
		if ((n = super.skipLineBreak()) > 0)
			++lineNumber;
		return n;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final void advance() {
		super.advance();
		// The mask turns the signed byte into 0–255, so 0xC3 (signed -61) becomes 195 and is above
		// 127. At most one such error is kept per line, because none is added when the last
		// recorded error already has the current line number.
		if (!unencodedAllowed && ((this.getCurrent() & 0xFF) > 127)) {
			if (validationErrors.size() == 0
					|| validationErrors.get_Item(validationErrors.size() - 1).getLineNumber() != lineNumber)
				validationErrors.addItem(new EmlValidationError(2, lineNumber,
						"Unexpected unencoded non-ASCII character was found."));
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final String readHeaderName() {
		// A name must start with a printable ASCII byte from 33 to 126 and must not start with ':'
		// (58).
		if (isEndOfData() || ((this.getCurrent() & 0xFF) < 33 || (this.getCurrent() & 0xFF) > 126) ||
				(this.getCurrent()) == 58) {
			// A 0xFF byte returns null silently, other bytes above 126 add a code-2 error, and
			// control bytes, space or ':' return null without an error; any null ends the header
			// loop.
			if (((this.getCurrent()) & 0xFF) == 0xFF)
				return null;
			else if ((this.getCurrent() & 0xFF) > 126)
				validationErrors.addItem(new EmlValidationError(2, lineNumber, "The header name has an unexpected characters"));

			return null;
		}
		// The mark records where the name starts so it can be sliced out of the buffer afterwards.
		this.setMarkStart(this.getPosition());
		this.setContentBuffer((MemoryStream) null);
		while (!isEndOfData()) {
			// A control byte, DEL or space inside a name gives null; otherwise the loop stops once
			// advance lands on ':'.
			if ((this.getCurrent() & 0xFF) <= 31 || this.getCurrent()== 127 || this.getCurrent()== 32)
				return null;
			advance();
			if (this.getCurrent() == 58)
				break;
		}
		// If a content buffer was filled while advancing, the bytes from the mark onward are
		// appended to it and the name is decoded from its whole contents.
		if (this.getContentBuffer() != null) {
			if (getPosition() - 1 > this.getMarkStart())
				this.getContentBuffer().write(this.getBuffer(), this.getMarkStart(),
						this.getPosition() - this.getMarkStart());
			byte[] name = this.getContentBuffer().toArray();
			this.getContentBuffer().close();
			return com.aspose.email.internal.encoding.Encoding.getUtf8().getString(name);
		}
		// An empty name between the mark and ':' gives null.
		if (this.getPosition() == this.getMarkStart())
			return null;
		// Decodes from the mark up to, but not including, the ':'; e.g. "Cc: x" with the mark at 0
		// and the position at 2 gives "Cc".
		return com.aspose.email.internal.encoding.Encoding.getUtf8().getString(this.getBuffer(), this.getMarkStart(),
				this.getPosition() - this.getMarkStart());
	}

	/**
	 * Handles one part after a boundary line: it checks the part's headers, reads its body and
	 * recurses into it if the part is multipart itself. It returns false only at end of data or
	 * after the closing boundary.
	 */
	private boolean parseMultipart(byte[] boundary) {
		if (boundary == null) {
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		if (isEndOfData()) {
			return false;
		}
		try {
			// A malformed boundary line is recorded, and parsing of the part continues.
			skipBoundary(boundary);
		} catch (FormatException e) {
			validationErrors.addItem(new EmlValidationError(0, lineNumber, e.getMessage()));
		}
		if (getEndOfParts()) {
			return false;
		}
		unencodedAllowed = true;
		boolean headerProceed = false;
		byte[] currBoundary = null;
		NamedBlob header;
		while (!isEndOfData() && (header = readHeader()) != null) {
			String headerData = header.getData() == null ? com.aspose.email.internal.contracts.StringFormatter.empty
					: com.aspose.email.internal.contracts.StringFormatter.replace(
							com.aspose.email.internal.contracts.StringFormatter.replace(
									MimeReader.defaultEncoding.getString(header.getData()), "\r",
									com.aspose.email.internal.contracts.StringFormatter.empty),
							"\n", com.aspose.email.internal.contracts.StringFormatter.empty);
			// Inside parts only indices 0, 1 and 12 are checked; the address headers are not.
			switch (headerKeywords.indexOf(com.aspose.email.internal.contracts.StringFormatter.toLower(header.getName()))) {
			case 0:
				if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(headerData)) {
					String mes = com.aspose.email.internal.contracts.StringFormatter.format("{0} header is empty.",
							new Object[] {});
					validationErrors.addItem(new EmlValidationError(0, lineNumber, mes));
				} else {
					try {
						ContentType contentType;
						if (com.aspose.email.internal.contracts.StringFormatter.startsWith(
								(contentType = new ContentType(headerData)).getMediaType(),
								StringDecoder.decode(new byte[]{}),
								(short) 5)) {
							if (com.aspose.email.internal.contracts.StringFormatter
									.isNullOrEmpty(contentType.getBoundary())) {
								validationErrors
										.addItem(new EmlValidationError(0, lineNumber,
												"A multipart content type doesn't contain boundary parameter but should."));
							} else {
								// Unlike the top level, this is set only when a boundary exists,
								// so a nested multipart without one is read as a plain part
								// delimited by the outer boundary.
								headerProceed = true;
								currBoundary = Encoding.getASCII().getBytes(contentType.getBoundary());
							}
						}
					} catch (FormatException e) {
						validationErrors.addItem(new EmlValidationError(0, lineNumber, e.getMessage()));
					}
				}
				break;
			case 1:
				if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(headerData)) {
					String mes = com.aspose.email.internal.contracts.StringFormatter.format("{0} header is empty.",
							new Object[] {});
					validationErrors.addItem(new EmlValidationError(0, lineNumber, mes));
				} else {
					try {
						ContentDisposition contentDisposition = new ContentDisposition(headerData);
					} catch (FormatException e) {
						validationErrors.addItem(new EmlValidationError(0, lineNumber, e.getMessage()));
					}
				}
				break;
			case 12:
				if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(headerData)) {
					String mes = com.aspose.email.internal.contracts.StringFormatter.format("{0} header is empty.",
							new Object[] {});
					validationErrors.addItem(new EmlValidationError(0, lineNumber, mes));
				} else {
					switch (headerKeywords
							.indexOf(com.aspose.email.internal.contracts.StringFormatter.toLower(headerData))) {
					case 13:
					case 14:
						this.unencodedAllowed=true;
						break;

					default:
						this.unencodedAllowed=false;
						break;
					}
				}
				break;
			}
		}
		// A nested multipart body is delimited by its own boundary, and any other part by the
		// enclosing one.
		readPart(headerProceed ? currBoundary : boundary);
		if (headerProceed) {
			while (parseMultipart(currBoundary)) {
				if (getEndOfParts()) {
					break;
				}
			}
			if (!getEndOfParts()) {
				String mes = com.aspose.email.internal.contracts.StringFormatter.format(
						"Message doesn't contain the closing boundary line \"{0}\"",
						new Object[] { Encoding.getASCII().getString(currBoundary) });
				validationErrors.addItem(new EmlValidationError(0, lineNumber, mes));
			}
			// Clears the flag set by the nested closing boundary, so the caller's loop can go on
			// to the sibling parts.
			setEndOfParts(false);
		}
		// Returns true even when the part had errors; the caller stops through getEndOfParts or
		// the end of data.
		return true;
	}
}
