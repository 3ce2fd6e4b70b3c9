/*
 * Gmail request for a single contact. The constructor parses the contact's Google id into a
 * ResourceId and derives the request path from that id by two text replacements. getRequestBody
 * serializes the contact with ContactXmlWriter. parseContent reads the response entry back into a
 * new Contact, which getResult then returns.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.internal.http.QueryParameters;
import com.aspose.email.internal.xmlschema.Document;
import com.aspose.email.internal.xml.XmlReader;

class ContactRequestBase extends ContactRequest
{
    /// <summary>
    /// Constructor
    /// </summary>
    ContactRequestBase(IBaseGmailClient client, Contact contact)
    {
        super(client);
        googleIdKey = ResourceId.parse(contact.getId().getGoogleId());
        path = StringExtensions.replace(StringExtensions.replace(googleIdKey.getId(),
                StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {})),
                StringDecoder.decode(new byte[] {}),
                StringDecoder.decode(new byte[] {}));
        commandName = StringDecoder.decode(new byte[] {});
        this.contact = contact;
    }

    /**
     * Null until parseContent has run.
     */
    private Contact result;
    private ResourceId googleIdKey;

    /// <summary>
    /// Base entry type
    /// </summary>
    @Override public String getContentType()
    {
        return StringDecoder.decode(new byte[] {});
    }

    /// <summary>
    /// Payload
    /// </summary>
    @Override protected byte[] getRequestBody()
    {
        ContactXmlWriter entityXmlWritter = new ContactXmlWriter(this.contact);
        return entityXmlWritter.toBytes();
    }

    @Override protected void parseContent(XmlReader xmlWriter, MutableText localReader)
    {
        // Moves the reader to the entry element. Its outer XML is then copied, with the text
        // formatted from JsonKeys.KEY_THIRD removed, before it is loaded into a Document.
        xmlWriter.readToFollowing(StringConstants2.stringConstant04);

        // ASSIGN XML STRING
        Document innerReader = new Document();
        innerReader.loadXml(StringExtensions.replace(xmlWriter.readOuterXml(), StringExtensions.format(StringDecoder.decode(new byte[] {}), new Object[] { JsonKeys.KEY_THIRD }), ""));

        // DESERIALIZE
        result = new ContactParser(innerReader, true).parse();
    }

    /// <summary>
    /// Add necessary attributes to new entry
    /// </summary>
    @Override protected void addParameters(QueryParameters writer)
    {
        // Keeps every parameter the base adds and appends one more with an empty value.
        super.addParameters(writer);
        writer.add(StringDecoder.decode(new byte[] {}), "");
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
