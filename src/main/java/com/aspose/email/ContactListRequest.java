/*
 * Requests a contact list through the Gmail contact request base and turns the XML reply into
 * Contact objects. parseContent moves to the first element named by stringConstant05 and walks
 * each following sibling named by stringConstant04. For each one it strips a text formatted from
 * JsonKeys.KEY_THIRD out of the outer XML, loads the result into a Document and builds a Contact
 * from it with ContactParser.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.http.QueryParameters;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.xmlschema.Document;
import com.aspose.email.internal.xml.XmlReader;
import com.aspose.email.internal.xml.XmlSubtreeReader;
import com.aspose.email.system.collections.generic.List;

class ContactListRequest extends GmailContactRequestBase {
    protected List contacts = new List();

    ContactListRequest(IBaseGmailClient client) {
        super(client);
        path = StringDecoder.decode(new byte[]{});
        commandName = StringDecoder.decode(new byte[]{});
    }

    @Override
    protected void addParameters(QueryParameters parameters) {
        parameters.add(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
    }

    @Override
    protected void parseContent(XmlReader reader, MutableText writer) {
        // Cleared first so that a repeated parse replaces the earlier contacts instead of
        // appending to them.
        contacts.clear();

        reader.readToFollowing(StringConstants2.stringConstant05);
        reader.read();
        while (reader.readToNextSibling(StringConstants2.stringConstant04)) {
            XmlSubtreeReader node = reader.readSubtree();
            try {
                while (node.read()) {
                    Document xmlDocument = new Document();
                    xmlDocument.loadXml(StringFormatter.replace(node.readOuterXml(), StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{JsonKeys.KEY_THIRD}), ""));

                    ContactParser parser = new ContactParser(xmlDocument, true);
                    Contact contact = parser.toContact();
                    this.contacts.addItem(contact);
                }
            }
            finally {
                // Disposal sits in finally so the subtree reader is released even when parsing
                // throws.
                if (node != null)
                    node.dispose();
            }
        }
    }

    public final Contact[] getContacts() {
        // Converted to a typed Contact array on each call; the array is empty when nothing was
        // parsed.
        return (Contact[]) this.contacts.toArray(new Contact[0]);
    }
}
