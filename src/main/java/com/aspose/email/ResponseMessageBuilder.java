/*
 * Builds the body and attachments of a reply or forward from an existing message, with one path
 * for MailMessage and a parallel one for MapiMessage. Subclasses implement the two buildResponse
 * overloads and call copyResponse, which switches on the addition mode. Mode 0 writes only the
 * response text, mode 1 first attaches the whole original, and mode 2 first builds an
 * AbstractRunWriter holding the original body plus quoted header lines. The body populator then
 * runs the response text through that writer and copies inline items. The addition mode and
 * response text are read during that call, so they must be set before buildResponse runs.
 */
package com.aspose.email;

import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.internal.contracts.Environment;
import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.io.MemoryStream;

public abstract class ResponseMessageBuilder {
    /**
     * Text passed through the writer after the header lines in both quoting builders, just before
     * the count is set back to 2.
     */
    private static final String headerSeparator = StringDecoder.decode(new byte[]{});

    /**
     * Chooses what copyResponse does: 0 response text only, 1 original attached as well, 2 quoted
     * header block. Any other value leaves the body untouched.
     */
    private int additionMode = 0;
    private MailAddress sender;

    public final int getAdditionMode() {
        return additionMode;
    }

    /**
     * No range check, so a value outside 0 to 2 makes copyResponse skip body population.
     */
    public final void setAdditionMode(int value) {
        additionMode = value;
    }

    public final MailAddress getSender() {
        return sender;
    }

    public final void setSender(MailAddress value) {
        sender = value;
    }

    /**
     * Becomes the reply body either unchanged or through the quoting writer's transform, depending
     * on whether a writer is passed.
     */
    private String responseText;

    public final String getResponseText() {
        return responseText;
    }

    public final void setResponseText(String value) {
        responseText = value;
    }

    /**
     * Held as Object and cast to PackedRecord on every unpack; the three body builders read it,
     * and nothing in this class replaces it.
     */
    private Object contentBuilder = new PackedRecord();

    /**
     * Unpacks contentBuilder into a one-element holder. A result of 1 means stored bytes are
     * present: they are decoded, or replaced by an empty string when null or empty, and formatted
     * into a decoded template. Otherwise it unpacks again, and only if that reports 0 and
     * ConfigFlags reports 0 does it format the product name, a fixed literal and the platform
     * name. Every other case returns null.
     */
    final String buildHtmlBody()
    {
        // One-element array used as an out-parameter so unpack can hand back the bytes.
        byte[][] data = {null};
        boolean found = PackedRecord.unpack((PackedRecord) contentBuilder, data) == 1;
        byte[] bytes = data[0];
        if (found)
        {
            return StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{ bytes != null && bytes.length != 0 ? ContentFormatter.decodeString(bytes) : "" });
        }
        data[0] = bytes;
        if (PackedRecord.unpack((PackedRecord) contentBuilder, data) == 0 && ConfigFlags.getValue() == 0)
            return StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{ ProductInfo.productName, "19.2", PlatformInfo.getPlatformName() });
        return null;
    }

    /**
     * Same two-stage lookup as buildHtmlBody, but adds Environment.newLine() as a format argument.
     * The fallback arguments come in the order name, newline, platform, literal, so the template
     * must use that order.
     */
    final String buildPlainTextBody() {
        byte[][] data = {null};
        boolean found = PackedRecord.unpack((PackedRecord) contentBuilder, data) == 1;
        byte[] bytes = data[0];
        if (found)
            return StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{ bytes != null && bytes.length != 0 ? ContentFormatter.decodeString(bytes) : "", Environment.newLine() });
        data[0] = bytes;
        if (PackedRecord.unpack((PackedRecord) contentBuilder, data) == 0 && ConfigFlags.getValue() == 0)
            return StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{ ProductInfo.productName, Environment.newLine(), PlatformInfo.getPlatformName(), "19.2" });
        return null;
    }

    /**
     * Same lookup again, but found bytes are appended to a decoded prefix by concatenation instead
     * of formatting, and the fallback concatenates no parts.
     */
    final String buildRtfBody() {
        byte[][] data = {null};
        boolean found = PackedRecord.unpack((PackedRecord) contentBuilder, data) == 1;
        byte[] bytes = data[0];
        if (found)
        {
            return StringExtensions.concat(new String[]{ StringDecoder.decode(new byte[]{}), bytes != null && bytes.length != 0 ? ContentFormatter.decodeString(bytes) : "" });
        }
        data[0] = bytes;
        if (PackedRecord.unpack((PackedRecord) contentBuilder, data) == 0 && ConfigFlags.getValue() == 0)
            return StringExtensions.concat(new String[]{});
        return null;
    }

    /**
     * Subclasses create the reply MailMessage here; copyResponse fills its body from the original.
     */
    public abstract MailMessage buildResponse(MailMessage originalMessage);

    /**
     * Only mode 2 passes a writer to populateMailBody, and only then are referenced resources and
     * attachments copied. In mode 1 the original is attached before the body is written.
     */
    final void copyResponse(MailMessage originalMessage, MailMessage reply)
    {
        switch (getAdditionMode())
        {
        case 0:
            populateMailBody(originalMessage, reply, null);
            break;
        case 1:
            addOriginalAsAttachment(originalMessage, reply);
            populateMailBody(originalMessage, reply, null);
            break;
        case 2:
            populateMailBody(originalMessage, reply, buildQuotedMailBody(originalMessage));
            break;
        default:
            break;
        }
    }

    /**
     * Serializes the whole original into an in-memory stream and attaches that stream, named by
     * the original subject, with a decoded third argument.
     */
    private void addOriginalAsAttachment(MailMessage originalMessage, MailMessage reply)
    {
        MemoryStream str = new MemoryStream();
        originalMessage.writeTo(str);
        reply.getAttachments().addItem(new Attachment(str, originalMessage.getSubject(), StringDecoder.decode(new byte[]{})));
    }

    /**
     * The reply body kind follows the original. HTML originals get an HTML body and the linked
     * resources of their alternate view; plain originals get a plain body. With a writer the
     * response text goes through transform; without one it is used unchanged.
     */
    private void populateMailBody(MailMessage originalMessage, MailMessage reply, AbstractRunWriter bodyWriter)
    {
        if (originalMessage.isBodyHtml())
        {
            reply.setHtmlBody(bodyWriter != null ? bodyWriter.transform(getResponseText()) : getResponseText());
            reply.isBodyHtml(true);
            AlternateView av, replyView;
            // Both the original and the reply need an alternate view; if either is null, no
            // view-level resources are copied.
            if ((av = originalMessage.getAlternateView()) != null && (replyView = reply.getAlternateView()) != null)
                for(LinkedResource resource : (Iterable<LinkedResource>) av.getLinkedResources())
                    if (StringExtensions.contains(originalMessage.getHtmlBody(), resource.getContentId()))
                        replyView.getLinkedResources().addItem(resource.copy());
        }
        else
        {
            reply.setBody(bodyWriter != null ? bodyWriter.transform(getResponseText()) : getResponseText());
        }
        // Only quoted replies copy the original's linked resources and attachments, and only those
        // whose content id occurs in the original HTML body. An item referenced nowhere in that
        // body is left out, and each copied item is added via copy().
        if (bodyWriter != null)
        {
            for(LinkedResource linkedResource : (Iterable<LinkedResource>) originalMessage.getLinkedResources())
                if (StringExtensions.contains(originalMessage.getHtmlBody(), linkedResource.getContentId()))
                    reply.getLinkedResources().addItem(linkedResource.copy());
            for(Attachment attachment : (Iterable<Attachment>) originalMessage.getAttachments())
                if (StringExtensions.contains(originalMessage.getHtmlBody(), attachment.getContentId()))
                    reply.getAttachments().addItem(attachment.copy());
        }
    }

    /**
     * Creates a writer of kind 1 for HTML originals or 0 otherwise and loads it with the original
     * body. It then appends header lines in the order subject, CC, To, date, sender, separator.
     * Each line is formatted from a decoded template, transformed, and fed back as the writer's
     * text.
     */
    private AbstractRunWriter buildQuotedMailBody(MailMessage originalMessage)
    {
        AbstractRunWriter bodyWriter;
        bodyWriter = BodyWriterFactory.create(originalMessage.isBodyHtml() ? 1 : 0);
        bodyWriter.setText(originalMessage.isBodyHtml() ? originalMessage.getHtmlBody() : originalMessage.getBody());
        // Inclusive with offset 0 and count 2 applies to the subject line. The count drops to 0
        // for the remaining header lines and returns to 2 before the writer is returned, so the
        // caller's transform of the response text runs with count 2.
        bodyWriter.setInclusive(true);
        bodyWriter.setOffset(0);
        bodyWriter.setCount(2);
        bodyWriter.setText(bodyWriter.transform(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{ originalMessage.getSubject() })));
        bodyWriter.setCount(0);
        // CC and To lines appear only for non-empty lists; for HTML originals the display strings
        // first go through escapeAddress.
        if (originalMessage.getCC().size() > 0)
        {
            String ccList = (originalMessage.isBodyHtml() ? escapeAddress(originalMessage.getCC().toDisplayString()) : originalMessage.getCC().toDisplayString());
            bodyWriter.setText(bodyWriter.transform(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{ ccList })));
        }

        if (originalMessage.getTo().size() > 0)
        {
            String toList = (originalMessage.isBodyHtml() ? escapeAddress(originalMessage.getTo().toDisplayString()) : originalMessage.getTo().toDisplayString());
            bodyWriter.setText(bodyWriter.transform(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{ toList })));
        }

        // Formats the date through DateTime, using a format provider looked up by a decoded key.
        bodyWriter.setText(bodyWriter.transform(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{ DateTime.fromJava(originalMessage.getDate()).toString(KeyComparerProvider.getFormatProvider(StringDecoder.decode(new byte[]{}))) })));
        // With no sender display name only the address is shown; otherwise name and encoded
        // address are formatted together. The address is escaped for HTML originals.
        bodyWriter.setText(bodyWriter.transform(StringExtensions.isNullOrEmpty(originalMessage.getFrom().getDisplayName()) ? StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{ (originalMessage.isBodyHtml() ? escapeAddress(originalMessage.getFrom().getAddress()) : originalMessage.getFrom().getAddress()) }) : StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{ originalMessage.getFrom().getDisplayName(), originalMessage.isBodyHtml() ? escapeAddress(originalMessage.getFrom().getEncodedAddress()) : originalMessage.getFrom().getEncodedAddress() })));
        bodyWriter.setText(bodyWriter.transform(headerSeparator));
        bodyWriter.setCount(2);
        return bodyWriter;
    }

    private static String escapeAddress(String address)
    {
        if (StringExtensions.isNullOrEmpty(address))
            return "";
        else
            return StringExtensions.replace(StringExtensions.replace(address, "<", StringDecoder.decode(new byte[]{})), ">", StringDecoder.decode(new byte[]{}));
    }

    /**
     * Subclasses create the reply MapiMessage here; the MAPI copyResponse fills it.
     */
    public abstract MapiMessage buildResponse(MapiMessage originalMessage);

    /**
     * Same mode dispatch as the MailMessage overload. Afterwards, in every mode including unknown
     * ones, the message flags are set to 1 << 3, which is 8.
     */
    final void copyResponse(MapiMessage originalMessage, MapiMessage reply)
    {
        switch (getAdditionMode())
        {
        case 0:
            populateMapiBody(originalMessage, reply, null);
            break;
        case 1:
            addOriginalAsAttachment(originalMessage, reply);
            populateMapiBody(originalMessage, reply, null);
            break;
        case 2:
            populateMapiBody(originalMessage, reply, buildQuotedMapiBody(originalMessage));
            break;
        default:
            break;
        }
        reply.setMessageFlags(1 << 3);
    }

    /**
     * Adds the original MapiMessage object as an attachment named by its subject, instead of first
     * writing it to a stream as the MailMessage overload does.
     */
    private void addOriginalAsAttachment(MapiMessage originalMessage, MapiMessage reply)
    {
        {
            reply.getAttachments().add(originalMessage.getSubject(), originalMessage);
        }
    }

    private void populateMapiBody(MapiMessage originalMessage, MapiMessage reply, AbstractRunWriter bodyWriter)
    {
        // Only quoted replies copy attachments, and only those with a non-empty content id and
        // non-null binary data.
        if (bodyWriter != null)
        {
            for(MapiAttachment attachment : (Iterable<MapiAttachment>) originalMessage.getAttachments())
            {
                int attachmentPropId = 0;
                // attachment content id, 8-bit string tag first, then the Unicode one
                String contentId = attachment.getPropertyString(MapiPropertyTag.PR_ATTACH_CONTENT_ID_A);
                if (contentId == null)
                    contentId = attachment.getPropertyString(MapiPropertyTag.PR_ATTACH_CONTENT_ID_W);
                // With neither content id property, the long file name stands in as the id, or the
                // short one if the long name is null or empty. For example, an attachment with no
                // id and long name "logo.png" is copied with id "logo.png".
                contentId = contentId == null ? !StringExtensions.isNullOrEmpty(attachment.getLongFileName()) ? attachment.getLongFileName() : attachment.getFileName() : contentId;
                if (!StringExtensions.isNullOrEmpty(contentId) && attachment.getBinaryData() != null)
                {
                    String attachmentFileName = attachment.getLongFileName();
                    // The name falls back from long to short file name. If both are null, it
                    // becomes a decoded template filled with the 1-based position, so the third
                    // attachment gets 3.
                    attachmentFileName = attachmentFileName == null ? attachment.getFileName() : attachmentFileName;
                    attachmentFileName = attachmentFileName == null ? StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{ TypeCast.box(originalMessage.getAttachments().indexOfItem(attachment) + 1) }) : attachmentFileName;
                    reply.getAttachments().add(attachmentFileName, attachment.getBinaryData());
                    // Unicode stores use the tag one above PR_ATTACH_CONTENT_ID_A. The id is
                    // encoded with the reply's encoding and set on the last attachment, which is
                    // the one just added.
                    if (reply.isStoreUnicodeOk())
                        attachmentPropId = 1;
                    MapiProperty contentIdProperty = new MapiProperty(MapiPropertyTag.PR_ATTACH_CONTENT_ID_A + attachmentPropId, reply.getEncoding().encode(contentId));
                    reply.getAttachments().get_Item(reply.getAttachments().size() - 1).setProperty(contentIdProperty);
                    // attachment hidden flag
                    MapiProperty hiddenProperty = null;
                    // The hidden flag is carried over only when the original has it and it reads
                    // true.
                    if ((hiddenProperty = attachment.getProperties().get_Item(MapiPropertyTag.PR_ATTACHMENT_HIDDEN)) != null && hiddenProperty.getBoolean())
                        reply.getAttachments().get_Item(reply.getAttachments().size() - 1).setProperty(MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_ATTACHMENT_HIDDEN, 1L));

                }

            }
        }

        String bodyContent = bodyWriter != null ? bodyWriter.transform(getResponseText()) : getResponseText();
        // When ConfigFlags reports 0, the quoting writer, or a new one for the body type, is reset
        // to inclusive, offset 0, count 2 and loaded with the body so far. The text for the body
        // type is then transformed into it: 1 HTML, 2 RTF, anything else plain.
        if (ConfigFlags.getValue() == 0)
        {
            if (bodyWriter == null)
                bodyWriter = BodyWriterFactory.create(originalMessage.getBodyType());
            bodyWriter.setInclusive(true);
            bodyWriter.setOffset(0);
            bodyWriter.setCount(2);
            bodyWriter.setText(bodyContent);

            switch (originalMessage.getBodyType())
            {
            case 1:
                bodyContent = bodyWriter.transform(buildHtmlBody());
                break;
            case 2:
                bodyContent = bodyWriter.transform(buildRtfBody());
                break;
            default:
                bodyContent = bodyWriter.transform(buildPlainTextBody());
                break;
            }
        }
        // Stored with the original's body type, so the reply keeps the original's format.
        reply.setBodyContent(bodyContent, originalMessage.getBodyType());
    }

    /**
     * Loads the original body matching its body type: 0 plain, 1 HTML, 2 RTF; any other type
     * leaves the text unset. It then appends header lines like the MailMessage version, but the To
     * and CC lists come from the recipient table.
     */
    private AbstractRunWriter buildQuotedMapiBody(MapiMessage originalMessage)
    {
        AbstractRunWriter bodyWriter;
        bodyWriter = BodyWriterFactory.create(originalMessage.getBodyType());
        switch (originalMessage.getBodyType())
        {
        case 0:
            bodyWriter.setText(originalMessage.getBody());
            break;
        case 1:
            bodyWriter.setText(originalMessage.getBodyHtml());
            break;
        case 2:
            bodyWriter.setText(originalMessage.getBodyRtf());
            break;
        default:
            break;
        }

        bodyWriter.setInclusive(true);
        bodyWriter.setOffset(0);
        bodyWriter.setCount(2);
        bodyWriter.setText(bodyWriter.transform(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{ originalMessage.getSubject() })));
        bodyWriter.setCount(0);
        MutableText to = new MutableText();
        MutableText cc = new MutableText();
        // Recipient type 1 goes to To and type 2 to CC; other types are skipped, and each address
        // is followed by ", ".
        for(MapiRecipient recipient : (Iterable<MapiRecipient>) originalMessage.getRecipients())
            switch (recipient.getRecipientType())
            {
            case 1:
                to.append(StringExtensions.concat(new String[]{ recipient.getEmailAddress(), ", " }));
                break;
            case 2:
                cc.append(StringExtensions.concat(new String[]{ recipient.getEmailAddress(), ", " }));
                break;
            }
        // Removes the trailing ", " so "a@x, b@y, " becomes "a@x, b@y".
        if (cc.getLength() > 0)
        {
            cc.remove(cc.getLength() - 2, 2);
            bodyWriter.setText(bodyWriter.transform(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{ cc.toString() })));
        }
        if (to.getLength() > 0)
        {
            to.remove(to.getLength() - 2, 2);
            bodyWriter.setText(bodyWriter.transform(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{ to.toString() })));
        }
        // The date line is skipped when the submit time converts to DateTime.MinValue.
        if (DateTime.op_Inequality(DateTime.fromJava(originalMessage.getClientSubmitTime()), DateTime.MinValue))

            bodyWriter.setText(bodyWriter.transform(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{ DateTime.fromJava(originalMessage.getClientSubmitTime()).toString(KeyComparerProvider.getFormatProvider(StringDecoder.decode(new byte[]{}))) })));
        if (StringExtensions.isNullOrEmpty(originalMessage.getSenderName()))

            bodyWriter.setText(bodyWriter.transform(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{ originalMessage.getSenderEmailAddress() })));
        else

            bodyWriter.setText(bodyWriter.transform(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{ originalMessage.getSenderName(), originalMessage.getSenderEmailAddress() })));
        // The count returns to 2 because populateMapiBody transforms the response text with this
        // writer.
        bodyWriter.setText(bodyWriter.transform(headerSeparator));
        bodyWriter.setCount(2);
        return bodyWriter;
    }
}
