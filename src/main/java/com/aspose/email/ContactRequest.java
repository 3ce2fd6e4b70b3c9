package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.http.QueryParameters;
import com.aspose.email.internal.xml.ResponseReader;
import com.aspose.email.internal.xml.XmlDocument;

class ContactRequest extends GmailUrlRequest
{
	private Contact cached;
	protected Contact contact;
	ContactRequest(IBaseGmailClient client, Contact c, String id)
	{
		super(client);
		this.path = StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] {StringConverter.encode(id)});
		this.method = StringDecoder.decode(new byte[] {});
		this.contact = c;
	}

	@Override
	protected void writeHeader(QueryParameters requestWriter) { }

	@Override
	public String getTypeName() { return StringDecoder.decode(new byte[] {}); }

	@Override
	protected byte[] buildPayload() 
	{
		ContactXmlWriter converter = new ContactXmlWriter(contact);
		return converter.toBytes();
	}

	@Override
	protected void writeBody(ResponseReader responseReader, MutableText responseText) 
	{
		responseReader.configure(GoogleConstants.RESPONSE_OPTION);
		XmlDocument response = new XmlDocument();
		response.loadXml(StringFormatter.replace(responseReader.readText(), StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] {JsonKeys.KEY_THIRD}), ""));
		ContactParser p = new ContactParser(response, true);
		this.cached = p.parse();
	}

	public final Contact getContact()
	{
		return cached;
	}
}
