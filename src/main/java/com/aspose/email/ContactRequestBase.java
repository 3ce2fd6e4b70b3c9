package com.aspose.email;

import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.internal.writer.EntryWriter;
import com.aspose.email.internal.xmlschema.Document;
import com.aspose.email.internal.xml.XmlResponseBuffer;

class ContactRequestBase extends ContactRequest
{
    /// <summary>
    /// Constructor
    /// </summary>
    ContactRequestBase(IBaseGmailClient client, Contact contact)
    {
        super(client);
        googleIdKey = ResourceId.parse(contact.getId().getGoogleId());
        url = StringExtensions.replace(StringExtensions.replace(googleIdKey.getId(),
                StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {})),
                StringDecoder.decode(new byte[] {}),
                StringDecoder.decode(new byte[] {}));
        body = StringDecoder.decode(new byte[] {});
        this.contact = contact;
    }

    private Contact result;
    private ResourceId googleIdKey;

    /// <summary>
    /// Base entry type
    /// </summary>
    @Override public String getEntryType()
    {
        return StringDecoder.decode(new byte[] {});
    }

    /// <summary>
    /// Payload
    /// </summary>
    @Override protected byte[] getPayload()
    {
        ContactXmlWriter entityXmlWritter = new ContactXmlWriter(this.contact);
        return entityXmlWritter.toBytes();
    }

    @Override protected void readResponse(XmlResponseBuffer xmlWriter, MutableText localReader)
    {
        xmlWriter.writeStartElement(XmlElementNames.RESPONSE_ROOT);

        // ASSIGN XML STRING
        Document innerReader = new Document();
        innerReader.loadXml(StringExtensions.replace(xmlWriter.getContent(), StringExtensions.format(StringDecoder.decode(new byte[] {}), new Object[] { JsonKeys.NAMESPACE }), ""));

        // DESERIALIZE
        result = new ContactParser(innerReader, true).parse();
    }

    /// <summary>
    /// Add necessary attributes to new entry
    /// </summary>
    @Override protected void writeExtras(EntryWriter writer)
    {
        super.writeExtras(writer);
        writer.writeAttribute(StringDecoder.decode(new byte[] {}), "");
    }

    /// <summary>
    /// Result
    /// </summary>
    public final Contact getResult()
    {
        return result;
    }

    protected Contact contact;
}
