package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.web.PropertyCollection;
import com.aspose.email.internal.xml.ResponseReader;
import com.aspose.email.internal.xml.XmlDocument;

class ContactPhotoRequest extends GmailUrlRequest
{
	private final byte[] photoData;
	ContactPhotoRequest(IBaseGmailClient client, ContactPhoto p)
	{
		super(client);
		ResourceId n = ResourceId.parse(p.getId().getGoogleId());
		this.path = n.getId();
		this.id = n.getKey();
		this.method = StringDecoder.decode(new byte[] {});
		this.photoData = p.getData();
	}

	@Override
	protected byte[] buildPayload() 
	{
		return this.photoData;
	}

	@Override
	public String getTypeName() { return StringDecoder.decode(new byte[] {}); }

	@Override
	public final String getId()
	{
		return id;
	}

	@Override
	protected void writeBody(ResponseReader responseReader, MutableText responseText) 
	{
		responseReader.configure(GoogleConstants.RESPONSE_OPTION);
		XmlDocument response = new XmlDocument();
		response.loadXml(StringFormatter.replace(responseReader.readText(), StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] {JsonKeys.KEY_THIRD}), ""));
		this.id = ContactParser.getElementText(response.getDocumentElement(), GoogleConstants.ID_ELEMENT);
	}

	@Override
	protected void writeProperties(PropertyCollection itemProproperties) 
	{
		super.writeProperties(itemProproperties);
		String value = this.id != null ? this.id : "";
		if (!"".equals(StringFormatter.trim(value)))
		{
			itemProproperties.add(StringDecoder.decode(new byte[] {}), this.id);
		}
	}
}
