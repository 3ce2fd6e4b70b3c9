/*
 * Converts a MapiMessage into a MailMessage by overriding MessageConverter's envelope and body
 * steps. copyEnvelope copies the subject and adds headers built from two date properties, a size
 * property, two string properties and the type-1 recipients. copyBody formats the same values
 * through templates looked up in the headers dictionary, lets the base class copy the body, and
 * then places the formatted block into the HTML body. The dictionary is shared by copyBody and
 * isUnsupportedType.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.LongHelper;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.Dictionary;

import java.util.Iterator;

class MapiToMailConverter extends MessageConverter {
    /**
     * Maps keys to format templates. When copyBody finds a key present, it also uses the value
     * stored under it as the format string for the date values.
     */
    private final Dictionary<String, String> headers = new Dictionary();

    public MapiToMailConverter() {
    }

    @Override
    MessageConverter getConverter() {
        return new MapiToMailConverter();
    }

    @Override
    protected void copyEnvelope(MailMessage mail, MapiMessage message) {
        if (message.getSubject() != null) {
            mail.setSubject(message.getSubject());
        }
        DateTime clientSubmitTime = new DateTime();
        DateTime[] dateTime = {clientSubmitTime};
        // The lookup fills the one-element holder. CloneTo then copies whatever the slot holds
        // back into the local, so the local is correct even if the slot was replaced.
        boolean hasDateProperty = message.tryGetDateTimeValue(2148794432L, dateTime);
        dateTime[0].CloneTo(clientSubmitTime);
        if (hasDateProperty) {
            mail.getHeaders().add_(StringDecoder.decode(new byte[]{}), clientSubmitTime.toString());
        }
        DateTime deliverTime = new DateTime();
        DateTime[] dateTime2 = {deliverTime};
        boolean hasDeliverTimeProperty = message.tryGetDateTimeValue(2148728896L, dateTime2);
        dateTime2[0].CloneTo(deliverTime);
        if (hasDeliverTimeProperty) {
            mail.getHeaders().add_(StringDecoder.decode(new byte[]{}), deliverTime.toString());
        }
        long[] messageSize = {0L};
        // The size header is always added. It holds the property's decimal text when found, and
        // "0" otherwise.
        mail.getHeaders().add_(StringDecoder.decode(new byte[]{}), message.tryGetPropertyLong(2149056515L, messageSize) ? LongHelper.toDecimalString(messageSize[0]) : "0");
        String from = message.getPropertyString(2148859935L);
        // Missing string properties become empty strings, so the headers are added in every case.
        if (from == null) {
            from = "";
        }

        mail.getHeaders().add_(StringDecoder.decode(new byte[]{}), from);
        String subject = message.getPropertyString(2148339743L);
        if (subject == null) {
            subject = "";
        }

        mail.getHeaders().add_(StringDecoder.decode(new byte[]{}), subject);
        if (message.getRecipients() != null) {
            if (message.getRecipients().size() > 0) {
                // The three address lists are cleared only when at least one recipient exists.
                // With none, the mail's existing lists stay as they are.
                mail.getTo().clear();
                mail.getCC().clear();
                mail.getBcc().clear();
                Iterator iterator = message.getRecipients().iterator();

                while (iterator.hasNext()) {
                    MapiRecipient mapiRecipient = (MapiRecipient) iterator.next();
                    // Only recipient type 1 is collected. Other types are skipped, so CC and Bcc
                    // remain empty after the clear above.
                    switch (mapiRecipient.getRecipientType()) {
                        case 1:
                            mail.getTo().addMailAddress(MailAddress.createAddress(mapiRecipient.getEmailAddress(), mapiRecipient.getDisplayName(), true));
                            break;
                    }
                }

                // The collected type-1 addresses become one header value via To.toString(), and
                // the To list is cleared again afterwards. The mail therefore leaves this method
                // with an empty To list.
                mail.getHeaders().add_(StringDecoder.decode(new byte[]{}), mail.getTo().toString());
                mail.getTo().clear();
            }
        }

    }

    /**
     * Returns the template stored under type when it is non-null and non-empty. Otherwise it
     * returns StringFormatter.concat of no parts. Each formatted piece in copyBody goes through
     * this method.
     */
    private String isUnsupportedType(String type) {
        String[] customDecoder = {null};
        this.headers.tryGetValue(type, customDecoder);
        String template = customDecoder[0];
        if (!StringFormatter.isNullOrEmpty(template)) {
            return template;
        } else {
            return StringFormatter.concat(new String[]{});
        }
    }

    @Override
    protected void copyBody(MailMessage mail, MapiMessage message) {
        // The block of envelope text is built here and later spliced into or prepended to the
        // HTML. 200 is only its initial capacity.
        MutableText envInfo = new MutableText(200);
        // The same holder is reused for both date properties
        DateTime propertyTime = new DateTime();
        DateTime[] dateTime = {propertyTime};
        boolean hasDateProperty = message.tryGetDateTimeValue(2148794432L, dateTime);
        dateTime[0].CloneTo(propertyTime);
        if (hasDateProperty) {
            envInfo.append(this.headers.containsKey(StringDecoder.decode(new byte[]{})) ? StringFormatter.format(this.isUnsupportedType(StringDecoder.decode(new byte[]{})), new Object[]{propertyTime.toString(this.headers.get_Item(StringDecoder.decode(new byte[]{})))}) : StringFormatter.format(this.isUnsupportedType(StringDecoder.decode(new byte[]{})), new Object[]{propertyTime}));
        }

        // The slot is reset before the second lookup, and its result is copied into the same
        // DateTime object. This overwrites the first date, which was already appended.
        dateTime[0] = propertyTime;
        boolean hasDeliverTimeProperty = message.tryGetDateTimeValue(2148728896L, dateTime);
        dateTime[0].CloneTo(propertyTime);
        if (hasDeliverTimeProperty) {
            envInfo.append(this.headers.containsKey(StringDecoder.decode(new byte[]{})) ? StringFormatter.format(this.isUnsupportedType(StringDecoder.decode(new byte[]{})), new Object[]{propertyTime.toString(this.headers.get_Item(StringDecoder.decode(new byte[]{})))}) : StringFormatter.format(this.isUnsupportedType(StringDecoder.decode(new byte[]{})), new Object[]{propertyTime}));
        }

        long[] messageSize = {0L};
        // A found size is passed as a Long argument. A missing size is passed as the string "0".
        envInfo.append(message.tryGetPropertyLong(2149056515L, messageSize) ? StringFormatter.format(this.isUnsupportedType(StringDecoder.decode(new byte[]{})), new Object[]{Long.valueOf(messageSize[0])}) : StringFormatter.format(this.isUnsupportedType(StringDecoder.decode(new byte[]{})), new Object[]{"0"}));
        String from = message.getPropertyString(2148859935L);
        if (from == null) {
            from = "";
        }

        envInfo.append(StringFormatter.format(this.isUnsupportedType(StringDecoder.decode(new byte[]{})), new Object[]{from}));
        String subject = message.getPropertyString(2148339743L);
        if (subject == null) {
            subject = "";
        }

        envInfo.append(StringFormatter.format(this.isUnsupportedType(StringDecoder.decode(new byte[]{})), new Object[]{subject}));
        MailAddressCollection to = new MailAddressCollection();
        // Recipients are gathered into a local collection here, so unlike copyEnvelope the mail's
        // own address lists are not touched.
        if (message.getRecipients() != null && message.getRecipients().size() > 0) {
            Iterator iterator = message.getRecipients().iterator();

            while (iterator.hasNext()) {
                MapiRecipient mapiRecipient = (MapiRecipient) iterator.next();
                switch (mapiRecipient.getRecipientType()) {
                    case 1:
                        to.addMailAddress(MailAddress.createAddress(mapiRecipient.getEmailAddress(), mapiRecipient.getDisplayName(), true));
                        break;
                }
            }
        }

        envInfo.append(StringFormatter.format(this.isUnsupportedType(StringDecoder.decode(new byte[]{})), new Object[]{MessageConverter.joinAddresses(to)}));
        // Only the message subject is passed through StringConverter.encode. The other values are
        // formatted as they are.
        envInfo.append(message.getSubject() != null ? StringFormatter.format(this.isUnsupportedType(StringDecoder.decode(new byte[]{})), new Object[]{StringConverter.encode(message.getSubject())}) : StringFormatter.format(this.isUnsupportedType(StringDecoder.decode(new byte[]{})), new Object[]{StringFormatter.EMPTY}));
        super.copyBody(mail, message);
        String html = mail.getHtmlBody();
        // The HTML body is read only after super.copyBody has set it.
        int bodyStart = StringFormatter.indexOf(html, StringDecoder.decode(new byte[]{}), (short) 5);
        int pos;
        // Any result of 0 or less takes the prepend branch, including a match at index 0.
        if (bodyStart > 0) {
            // Insert the envelope block after the '>' that follows the match; otherwise prepend it
            MutableText newHtml = new MutableText(1024);
            // For example, if the match starts at 6 and the next '>' is at 12, characters 0
            // through 12 are copied and the decorated block follows. The rest of the HTML then
            // resumes at index 13.
            pos = StringFormatter.indexOfFrom(html, ">", bodyStart, (short) 2);
            newHtml.append(StringFormatter.substring(html, 0, pos + 1));
            newHtml.append(StringDecoder.decode(new byte[]{})).appendObject(envInfo).append(StringDecoder.decode(new byte[]{}));
            newHtml.append(StringFormatter.substringFrom(html, pos + 1));
            mail.setHtmlBody(newHtml.toString());
        } else {
            // envInfo itself is reused as the buffer. The existing HTML is appended after the
            // envelope text.
            mail.setHtmlBody(envInfo.append(mail.getHtmlBody()).toString());
        }
    }
}
