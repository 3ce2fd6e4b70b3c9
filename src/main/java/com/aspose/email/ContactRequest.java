/*
 * Sends a contact as an XML body to a path built from its encoded id, then parses the returned
 * entry into a new Contact. The outgoing contact and the parsed one are kept in separate fields.
 * getRequestBody reads contact, parseContent fills cached, and getContact returns cached, which is
 * null until a response is parsed.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.http.QueryParameters;
import com.aspose.email.internal.xml.XmlReader;
import com.aspose.email.internal.xml.XmlDocument;

class ContactRequest extends GmailContactRequestBase
{
	private Contact cached;
	protected Contact contact;
	ContactRequest(IBaseGmailClient client)
	{
		super(client);
	}

	ContactRequest(IBaseGmailClient client, Contact c, String id)
	{
		super(client);
		this.path = StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] {StringConverter.encode(id)});
		this.commandName = StringDecoder.decode(new byte[] {});
		this.contact = c;
	}

	/**
	 * The empty override means this request writes no query parameters of its own.
	 */
	@Override
	protected void addParameters(QueryParameters requestWriter) { }

	@Override
	public String getContentType() { return StringDecoder.decode(new byte[] {}); }

	@Override
	protected byte[] getRequestBody() 
	{
		ContactXmlWriter converter = new ContactXmlWriter(contact);
		return converter.toBytes();
	}

	@Override
	protected void parseContent(XmlReader responseReader, MutableText responseText) 
	{
		responseReader.readToFollowing(StringConstants2.stringConstant04);
		XmlDocument response = new XmlDocument();
		// Every occurrence of a string formatted from JsonKeys.KEY_THIRD is removed from the
		// entry's outer XML before loading. ContactParser then builds the contact from the whole
		// document.
		response.loadXml(StringFormatter.replace(responseReader.readOuterXml(), StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] {JsonKeys.KEY_THIRD}), ""));
		ContactParser p = new ContactParser(response, true);
		this.cached = p.parse();
	}

	public final Contact getContact()
	{
		return cached;
	}
}
