/*
 * Builds a MapiMessage from an XML reader that sits on the root element of one message. Only mode
 * 3, set by the reader constructor, leads buildMessage to parseMessage. parseMessage walks the
 * child elements and maps each name through tagMap to a switch case, which sets a property, keeps
 * a body candidate, or changes the message flag bits. The bodies and flags are applied after the
 * walk. readAddressList and readAttachments consume the depth-2 elements under their parent,
 * sharing the same reader position.
 */
package com.aspose.email;

import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.internal.globalization.CultureInfo;
import com.aspose.email.internal.contracts.FloatHelper;
import com.aspose.email.internal.xml.XmlReader;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.NotImplementedException;

class OlmMessageReader {
    /**
     * When null, parseMessage returns null without reading.
     */
    protected XmlReader reader = null;

    /**
     * Only 3 builds a message; the default constructor leaves 0, so buildMessage then throws
     * NotImplementedException.
     */
    protected int mode;

    /**
     * indexOf gives the position used as a switch case: entries 0 to 25 match element names in
     * parseMessage, and the last entry, the literal "0" at index 26, matches the type attribute
     * value in readAddressList.
     */
    private static final StringLookup tagMap = new StringLookup(StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}), "0");

    /**
     * Leaves reader null and mode 0, so this instance cannot build a message.
     */
    public OlmMessageReader() {
    }

    public OlmMessageReader(XmlReader reader) {
        this.mode = 3;
        this.reader = reader;
    }

    /**
     * Modes 0 to 2 throw NotImplementedException, and any value other than 0 to 3 throws
     * ArgumentOutOfRangeException.
     */
    MapiMessage buildMessage() {
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
                throw new NotImplementedException();
            case 3:
                return parseMessage();
            default:
                throw new ArgumentOutOfRangeException();
        }
    }

    private MapiMessage parseMessage() {
        if (this.reader == null)
            return null;
        // Parsing starts only on an element (node type 1) at depth 0 with the expected name; in
        // any other position the method returns null.
        if (this.reader.getNodeType() == 1 && this.reader.getDepth() == 0
                && StringDecoder.decode(new byte[] {}).equals(this.reader.getName())) {
            MapiMessage message = new MapiMessage(1);
            String bodyText = null, bodyHtml = null;
            boolean isHtml = false;

            // Starts from the message's current flags; cases 16, 17 and 21 change single bits, and
            // the result is written once after the loop.
            long flags = message.getFlags();
            // Runs until the reader is exhausted or returns to depth 0; the helper reads inside
            // the cases move the reader past each element's content.
            while (this.reader.read() && this.reader.getDepth() > 0) {
                if (this.reader.getNodeType() == 1) {
                    switch (tagMap.indexOf(this.reader.getName())) {
                        case 0:
                            // Kept in a local, because the choice between text and HTML depends on
                            // isHtml, which may appear later in the document.
                            bodyText = MapiPropertyHelper.readString(this.reader);
                            break;
                        case 1: {
                            List addresses;
                            // Only the first address of the list fills the sent-representing
                            // properties; an empty list sets none of them. The email and SMTP
                            // properties both get the same address.
                            if ((addresses = readAddressList(this.reader)).size() > 0) {
                                message.setProperty(KnownPropertyList.SENT_REPRESENTING_ADDRESS_TYPE,
                                        ((MapiElectronicAddress) addresses.get_Item(0)).getAddressType());
                                message.setProperty(KnownPropertyList.SENT_REPRESENTING_EMAIL_ADDRESS,
                                        ((MapiElectronicAddress) addresses.get_Item(0)).getEmailAddress());
                                message.setProperty(KnownPropertyList.SENT_REPRESENTING_SMTP_ADDRESS,
                                        ((MapiElectronicAddress) addresses.get_Item(0)).getEmailAddress());
                                message.setProperty(KnownPropertyList.SENT_REPRESENTING_NAME,
                                        ((MapiElectronicAddress) addresses.get_Item(0)).getDisplayName());
                                message.setProperty(KnownPropertyList.SENT_REPRESENTING_ENTRY_ID,
                                        MapiPropertyHelper.encodeAddress((MapiElectronicAddress) addresses.get_Item(0)));
                            }
                            break;
                        }
                        case 2: {
                            Integer flagStatus = Integer.valueOf(MapiPropertyHelper.readInt(this.reader));
                            message.setProperty(KnownPropertyList.FLAG_STATUS, flagStatus);
                            break;
                        }
                        case 3:
                            bodyHtml = MapiPropertyHelper.readString(this.reader);
                            break;
                        case 4: {
                            String messageId = MapiPropertyHelper.readString(this.reader);
                            message.setProperty(KnownPropertyList.INTERNET_MESSAGE_ID, messageId);
                            break;
                        }
                        case 5: {
                            DateTime time;
                            // A value equal to DateTime.MinValue counts as absent and sets no
                            // property; the same rule holds for cases 6 and 7.
                            if (DateTime.op_Inequality(time = MapiPropertyHelper.readDateTime(this.reader)
                                    .Clone(), DateTime.MinValue)) {
                                message.setProperty(KnownPropertyList.LAST_MODIFICATION_TIME, time.Clone());
                            }
                            break;
                        }
                        case 6: {
                            DateTime time;
                            if (DateTime.op_Inequality(time = MapiPropertyHelper.readDateTime(this.reader)
                                    .Clone(), DateTime.MinValue)) {
                                message.setProperty(KnownPropertyList.MESSAGE_DELIVERY_TIME, time.Clone());
                            }
                            break;
                        }
                        case 7: {
                            DateTime time;
                            if (DateTime.op_Inequality(time = MapiPropertyHelper.readDateTime(this.reader)
                                    .Clone(), DateTime.MinValue)) {
                                message.setProperty(KnownPropertyList.CLIENT_SUBMIT_TIME, time.Clone());
                            }
                            break;
                        }
                        case 8: {
                            String subject = MapiPropertyHelper.readString(this.reader);
                            message.setProperty(KnownPropertyList.TAG_SUBJECT, subject);
                            break;
                        }
                        case 9: {
                            byte[] conversationIndex;
                            // A null result leaves the conversation index unset.
                            if ((conversationIndex = MapiPropertyHelper.readBinary(this.reader)) != null) {
                                message.setProperty(KnownPropertyList.CONVERSATION_INDEX, conversationIndex);
                            }
                            break;
                        }
                        case 10: {
                            String topic = MapiPropertyHelper.readString(this.reader);
                            message.setProperty(KnownPropertyList.CONVERSATION_TOPIC, topic);
                            break;
                        }
                        case 11:
                            // Each address is added as a recipient of type 1.
                            addRecipients(readAddressList(this.reader), 1, message);
                            break;
                        // The value is read and discarded, which moves the reader past the
                        // element; cases 14, 15, 18, 20 and 22 to 24 do the same.
                        case 12:
                            MapiPropertyHelper.readInt(this.reader);
                            break;
                        case 13:
                            isHtml = MapiPropertyHelper.parseBooleanString(this.reader);
                            break;
                        case 14:
                            MapiPropertyHelper.parseBooleanString(this.reader);
                            break;
                        case 15:
                            MapiPropertyHelper.readInt(this.reader);
                            break;
                        case 16:
                            // The parsed boolean decides bit 0x1 of flags; cases 17 and 21 do the
                            // same for bits 0x20 and 0x8.
                            flags = MapiPropertyHelper.applyBitFlag(
                                    MapiPropertyHelper.parseBooleanString(this.reader), 1L, flags);
                            break;
                        case 17:
                            flags = MapiPropertyHelper.applyBitFlag(
                                    MapiPropertyHelper.parseBooleanString(this.reader), 32L, flags);
                            break;
                        case 18:
                            MapiPropertyHelper.parseBooleanString(this.reader);
                            break;
                        case 19: {
                            Integer priority = Integer.valueOf(MapiPropertyHelper.readInt(this.reader));
                            message.setProperty(KnownPropertyList.PRIORITY, priority);
                            break;
                        }
                        case 20:
                            MapiPropertyHelper.readInt(this.reader);
                            break;
                        case 21:
                            flags = MapiPropertyHelper.applyBitFlag(
                                    MapiPropertyHelper.parseBooleanString(this.reader), 8L, flags);
                            break;
                        case 22:
                            MapiPropertyHelper.readBoolean(this.reader);
                            break;
                        case 23:
                            MapiPropertyHelper.parseBooleanString(this.reader);
                            break;
                        case 24:
                            MapiPropertyHelper.readBoolean(this.reader);
                            break;
                        case 25:
                            readAttachments(this.reader, message);
                            break;
                    }
                }
            }
            message.setMessageFlags(flags);
            // HTML is used only when isHtml is true and HTML content was read. Otherwise the plain
            // text is used, so isHtml true with no HTML element still gives the text body. With
            // neither value, no body is set.
            if (isHtml && bodyHtml != null) {
                message.setBodyContent(bodyHtml, 1);
            } else if (bodyText != null) {
                message.setBodyContent(bodyText, 0);
            }
            return message;
        }
        return null;
    }

    /**
     * The row index is the current recipient count, so two addresses added to a message with no
     * recipients get indices 0 and 1.
     */
    private void addRecipients(List addresses, int recipientType, MapiMessage message) {
        for (MapiElectronicAddress address : (Iterable<MapiElectronicAddress>) addresses) {
            MapiRecipient mapiRecipient = new MapiRecipient(address.getEmailAddress(), address.getAddressType(),
                    address.getDisplayName(), recipientType, message.getRecipients().size(), 1,
                    message.getCodePage());
            message.getRecipients().addMapiRecipient(mapiRecipient);
        }
    }

    /**
     * Reads each attachment element at depth 2 with the expected name, taking its metadata from
     * attributes; the content is always an empty array.
     */
    private void readAttachments(XmlReader xmlReader, MapiMessage message) {
        int attachmentNumber = 0;
        // The loop stops at the first node that fails the name or depth test. That node has
        // already been read, and parseMessage's next read moves past it.
        while (xmlReader.read() && StringDecoder.decode(new byte[] {}).equals(xmlReader.getName())
                && xmlReader.getDepth() == 2) {
            // Nodes that are not elements, or that have no attributes, are skipped and do not
            // advance the attachment number.
            if (xmlReader.getNodeType() != 1 || xmlReader.getAttributeCount() <= 0)
                continue;
            // The numbering is 1-based: the first counted element gets number 1.
            attachmentNumber++;
            String fileName = null;
            if (xmlReader.moveToAttribute(StringDecoder.decode(new byte[] {}))) {
                fileName = xmlReader.getValue();
            }
            byte[] emptyContent = new byte[0];
            MapiAttachment mapiAttachment = new MapiAttachment(fileName, emptyContent, attachmentNumber, 1, false, 0);
            mapiAttachment.setMessageItem(message);
            if (xmlReader.moveToAttribute(StringDecoder.decode(new byte[] {})))
                mapiAttachment.setProperty(KnownPropertyList.ATTACH_EXTENSION, xmlReader.getValue());
            // The size is parsed as a float using CultureInfo.getCulture() and stored as a Float.
            if (xmlReader.moveToAttribute(StringDecoder.decode(new byte[] {})))
                mapiAttachment.setProperty(KnownPropertyList.ATTACH_SIZE, Float
                        .valueOf(FloatHelper.parseFloat(xmlReader.getValue(), CultureInfo.getCulture())));
            if (xmlReader.moveToAttribute(StringDecoder.decode(new byte[] {})))
                mapiAttachment.setProperty(KnownPropertyList.ATTACH_CONTENT_ID, xmlReader.getValue());
            if (xmlReader.moveToAttribute(StringDecoder.decode(new byte[] {})))
                mapiAttachment.setProperty(KnownPropertyList.ATTACH_MIME_TAG, xmlReader.getValue());
            if (xmlReader.moveToAttribute(StringDecoder.decode(new byte[] {})))
                mapiAttachment.setProperty(KnownPropertyList.FLAT_URL_NAME, xmlReader.getValue());
            message.getAttachments().addMapiAttachment(mapiAttachment);
        }
    }

    /**
     * Collects one MapiElectronicAddress for each attributed element at depth 2 and stops at the
     * first node at another depth.
     */
    private List readAddressList(XmlReader xmlReader) {
        List list = new List();
        String addressType;
        String emailAddress;
        while (xmlReader.read() && xmlReader.getDepth() == 2) {
            if (xmlReader.getNodeType() != 1 || xmlReader.getAttributeCount() <= 0)
                continue;
            addressType = null;
            emailAddress = null;
            String displayName = null;
            // A type value that matches entry 26 gets a fixed type string, and any other value
            // gets the empty string; when the attribute is absent, the type stays null.
            if (xmlReader.moveToAttribute(StringDecoder.decode(new byte[] {}))) {
                switch (tagMap.indexOf(xmlReader.getValue())) {
                    case 26:
                        addressType = StringDecoder.decode(new byte[] {});
                        break;
                    default:
                        addressType = "";
                        break;
                }
            }
            if (xmlReader.moveToAttribute(StringDecoder.decode(new byte[] {})))
                emailAddress = xmlReader.getValue();
            if (xmlReader.moveToAttribute(StringDecoder.decode(new byte[] {})))
                displayName = xmlReader.getValue();
            // Fall back to the e-mail address when no display name is given
            String name = displayName;
            if (displayName == null)
                name = emailAddress;
            // The address is added even when both attributes are absent, in which case the email
            // address and name are null.
            list.addItem(new MapiElectronicAddress(emailAddress, addressType, name));
        }
        return list;
    }
}
