/*
 * Gmail contacts request that fetches one contact: the path is built from the lower-cased id of
 * the parsed resource id, and parseContent turns one XML element of the response into the Contact
 * that getContact returns.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.xmlschema.Document;
import com.aspose.email.internal.xml.XmlReader;

class GetContactRequest extends GmailContactRequestBase {
    private Contact contact;

    public GetContactRequest(IBaseGmailClient client, String contactId) {
        super(client);
        // ResourceId.parse extracts the id, which is lower-cased invariantly before two decoded
        // replacements are applied in turn.
        path = StringFormatter.replace(StringFormatter.replace(StringFormatter.toLowerInvariant(ResourceId.parse(contactId).getId()), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        commandName = StringDecoder.decode(new byte[]{});
    }

    @Override
    protected void parseContent(XmlReader reader, MutableText writer) {
        // Advances to the first element named by stringConstant04; its outer XML is what gets
        // parsed.
        reader.readToFollowing(StringConstants2.stringConstant04);

        Document xmlDocument = new Document();
        // A decoded fragment formatted with KEY_THIRD is removed from the outer XML before
        // loading, so ContactParser reads the element without it.
        xmlDocument.loadXml(StringFormatter.replace(reader.readOuterXml(), StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] {JsonKeys.KEY_THIRD}), ""));
        ContactParser parser = new ContactParser(xmlDocument, true);

        contact = parser.toContact();
    }

    public final Contact getContact() {
        return contact;
    }
}
