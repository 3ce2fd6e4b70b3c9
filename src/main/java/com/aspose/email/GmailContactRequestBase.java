/*
 * Base of the Gmail contacts requests that answer in XML. processResponse parses a 200 or 201 body
 * through an XmlTextReader passed to parseContent, which subclasses override. Any other status
 * becomes a GoogleClientException whose message formatError builds from the error XML.
 * onResponseReceived sets decoded response headers and adds the url when it is not blank.
 */
package com.aspose.email;

import com.aspose.email.system.io.MemoryStream;

class GmailContactRequestBase extends GmailCommand
{

	public GmailContactRequestBase(IBaseGmailClient client) {
		super(client);
	}

	@Override
	public String getContentType() {
		return StringDecoder.decode(new byte[] {});
	}

	@Override
	protected void processResponse(String contentType, byte[] responseBytes, com.aspose.email.internal.encoding.MutableText parseBuffer)
	{
		switch (this.status.getStatusCode())
		{
			case 200:
			case 201:
				// The reader is disposed in finally, even when parseContent throws.
				MemoryStream resposeStream = new MemoryStream(responseBytes);
				com.aspose.email.internal.xml.XmlTextReader reader = new com.aspose.email.internal.xml.XmlTextReader(resposeStream);
				try
				{
					parseContent(reader, parseBuffer);
				}
				finally
				{
					reader.dispose();
				}
				break;
			// The exception carries the status code together with the formatted error text.
			default:
				String errorMessage = formatError(responseBytes);
				throw new GoogleClientException(this.status.getStatusCode(), errorMessage);
		}
	}

	/**
	 * Does nothing by default, so a subclass that does not override it parses nothing.
	 */
	protected void parseContent(com.aspose.email.internal.xml.XmlReader xmlReader, com.aspose.email.internal.encoding.MutableText parseBuffer)
	{
	}

	protected String formatError(byte[] data)
	{
		String message = com.aspose.email.internal.contracts.StringFormatter.empty;
		// Null or empty data gives an empty message without any parsing.
		if ((data == null) || (data.length == 0)) {
			return message;
		}
		try
		{
			com.aspose.email.internal.xmlschema.Document doc = new com.aspose.email.internal.xmlschema.Document();
			doc.load(new MemoryStream(data));
			com.aspose.email.internal.xml.NamespaceManager nsmgr = new com.aspose.email.internal.xml.NamespaceManager(doc.getNameTable());
			// Binds KEY_THIRD to the empty prefix for the node queries below.
			nsmgr.addNamespace("", JsonKeys.KEY_THIRD);
			Iterable items = doc.selectNodes(StringDecoder.decode(new byte[] {}), nsmgr);
			com.aspose.email.internal.encoding.MutableText sb = new com.aspose.email.internal.encoding.MutableText();
			for (com.aspose.email.internal.xml.XmlNode item : (Iterable<com.aspose.email.internal.xml.XmlNode>) items)
			{
				com.aspose.email.internal.xml.XmlNode itemNode = item;
				com.aspose.email.internal.xml.XmlNode errorNode = itemNode.selectSingleNode(StringDecoder.decode(new byte[] {}), nsmgr);
				com.aspose.email.internal.xml.XmlNode statusNode = itemNode.selectSingleNode(StringDecoder.decode(new byte[] {}), nsmgr);

				String errorString = errorNode != null ? errorNode.getInnerText() : com.aspose.email.internal.contracts.StringFormatter.empty;
				String statusString = statusNode != null ? statusNode.getInnerText() : com.aspose.email.internal.contracts.StringFormatter.empty;
				// Each selected item adds one formatted entry of its error text and status text; a
				// missing node contributes an empty string.
				sb.appendFormat(StringDecoder.decode(new byte[] {}), new Object[]{errorString, statusString});
			}
			message = sb.toString();
		}
		catch (RuntimeException e)
		{
			// When loading or querying the body throws a runtime exception, the raw bytes decoded
			// as UTF-8 become the message.
			message = com.aspose.email.internal.encoding.Encoding.getUtf8().getString(data);
		}
		return message;
	}

	@Override
	protected void onResponseReceived(com.aspose.email.internal.net.WebHeaderCollection responseHeaders)
	{
		responseHeaders.set(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));

		String str;
		// The url header is set only when url is non-null and not blank after trimming.
		if (!"".equals(com.aspose.email.internal.contracts.StringFormatter.trim(str = this.url != null ? this.url : ""))) {
			responseHeaders.set(StringDecoder.decode(new byte[] {}), this.url);
		}
	}
}
