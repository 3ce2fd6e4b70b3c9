/*
 * Uploads a contact photo's raw bytes and captures an identifier for it. The constructor splits
 * the photo's Google id into the request path and a starting id. parseContent may replace that id
 * with the one in the response entry, and onResponseReceived adds the id to the response headers.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.net.WebHeaderCollection;
import com.aspose.email.internal.xml.XmlReader;
import com.aspose.email.internal.xml.XmlDocument;

class ContactPhotoRequest extends GmailContactRequestBase
{
	private final byte[] photoData;
	private String id;
	ContactPhotoRequest(IBaseGmailClient client, ContactPhoto p)
	{
		super(client);
		// ResourceId.parse splits the Google id into two parts: getId becomes the path the bytes
		// are sent to, and getKey becomes the stored id.
		ResourceId n = ResourceId.parse(p.getId().getGoogleId());
		this.path = n.getId();
		this.id = n.getKey();
		this.commandName = StringDecoder.decode(new byte[] {});
		this.photoData = p.getData();
	}

	@Override
	protected byte[] getRequestBody() 
	{
		// The photo bytes are sent as stored, with no encoding step, and the same array is
		// returned on every call.
		return this.photoData;
	}

	@Override
	public String getContentType() { return StringDecoder.decode(new byte[] {}); }

	public final String getId()
	{
		return id;
	}

	@Override
	protected void parseContent(XmlReader responseReader, MutableText responseText) 
	{
		responseReader.readToFollowing(StringConstants2.stringConstant04);
		XmlDocument response = new XmlDocument();
		// Every occurrence of a string formatted from JsonKeys.KEY_THIRD is stripped from the
		// entry's outer XML before it is loaded; the text of the id element then replaces the
		// stored id.
		response.loadXml(StringFormatter.replace(responseReader.readOuterXml(), StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] {JsonKeys.KEY_THIRD}), ""));
		this.id = ContactParser.getElementText(response.getDocumentElement(), GoogleConstants.ID_ELEMENT);
	}

	@Override
	protected void onResponseReceived(WebHeaderCollection itemProproperties) 
	{
		super.onResponseReceived(itemProproperties);
		// A null id is treated as empty, so the header is added only when the trimmed id has text.
		String value = this.id != null ? this.id : "";
		if (!"".equals(StringFormatter.trim(value)))
		{
			itemProproperties.add(StringDecoder.decode(new byte[] {}), this.id);
		}
	}
}
