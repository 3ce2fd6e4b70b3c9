/*
 * Requests contact groups through the Gmail contact request base and turns the XML reply into a
 * ContactGroupCollection. parseContent moves to the first element named by stringConstant05, then
 * walks each following sibling named by stringConstant04. For each one it removes a text formatted
 * from JsonKeys.KEY_THIRD from the outer XML, loads the result into a Document and hands the root
 * element to ContactGroupParser.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.http.QueryParameters;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.xmlschema.Document;
import com.aspose.email.internal.xml.XmlReader;
import com.aspose.email.internal.xml.XmlSubtreeReader;

class ContactGroupsRequest extends GmailContactRequestBase {
    protected ContactGroupCollection groups = new ContactGroupCollection();

    ContactGroupsRequest(IBaseGmailClient client) {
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
        // Cleared first so that a repeated parse replaces the earlier groups instead of appending
        // to them.
        groups.clear();

        reader.readToFollowing(StringConstants2.stringConstant05);
        reader.read();
        while (reader.readToNextSibling(StringConstants2.stringConstant04)) {
            XmlSubtreeReader node = reader.readSubtree();
            try {
                while (node.read()) {
                    Document xmlDocument = new Document();
                    xmlDocument.loadXml(StringFormatter.replace(node.readOuterXml(), StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{JsonKeys.KEY_THIRD}), ""));

                    GoogleContactGroup[] ref = new GoogleContactGroup[]{null};
                    // The parsed group comes back through the one-element array ref and is added
                    // whatever tryParse returns.
                    new ContactGroupParser().tryParse(xmlDocument.getDocumentElement(), ref);
                    GoogleContactGroup group = ref[0];
                    this.groups.addItem(group);
                }
            }
            finally {
                // Disposal sits in finally so the subtree reader is released even when loading or
                // parsing throws.
                if (node != null)
                    node.dispose();
            }
        }
    }

    public final ContactGroupCollection getGroups() {
        return this.groups;
    }
}
