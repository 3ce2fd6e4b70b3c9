/*
 * Fills a MailMessage's envelope from a MapiMessage. Stored transport headers, if any, are parsed
 * into the message first. Subject, message id, client submit time and sender from MAPI properties
 * are then set only when present, overriding anything the headers set. getBodyBytes picks the
 * header bytes, preferring the ANSI property and converting the wide one to ASCII.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.io.MemoryStream;

class TransportHeadersMessageConverter extends MessageConverter
{
    @Override
    MessageConverter getConverter()
    {
        return new TransportHeadersMessageConverter();
    }

    @Override
    protected void copyEnvelope(MailMessage message, MapiMessage mapiMessage)
    {
        // Headers are read before the explicit fields so that MAPI subject, id, date and sender
        // take precedence over parsed values.
        byte[] bodyBytes = getBodyBytes(mapiMessage);
        if (bodyBytes != null)
        {
            MemoryStream stream = new MemoryStream(bodyBytes);
            try
            {
                message.readHeaders(stream);
            }
            finally
            {
                // Disposed in finally so the stream is released even when readHeaders throws.
                stream.dispose();
            }
        }

        if (mapiMessage.getSubject() != null)
        {
            message.setSubject(mapiMessage.getSubject());
        }

        if (mapiMessage.getInternetMessageId() != null)
        {
            message.setMessageId(mapiMessage.getInternetMessageId());
        }

        // The one-element array carries the out value from tryGetDateTimeValue, and the date is
        // applied only when the property was found.
        DateTime dt = DateTime.MinValue.Clone();
        DateTime[] dts = new DateTime[] { dt };

        boolean success = mapiMessage.tryGetDateTimeValue(MapiPropertyTag.PR_CLIENT_SUBMIT_TIME, dts);
        dts[0].CloneTo(dt);
        if (success)
        {
            message.setDateTime(dt.Clone());
        }

        if (mapiMessage.getSenderEmailAddress() != null)
        {
            message.setFrom(MailAddress.createAddress(mapiMessage.getSenderEmailAddress(), mapiMessage.getSenderName(), true));
        }
        else if (mapiMessage.getSenderName() != null)
        {
            // With no sender address, the sender name serves as both address and display name.
            message.setFrom(MailAddress.createAddress(mapiMessage.getSenderName(), mapiMessage.getSenderName(), true));
        }
    }

    private byte[] getBodyBytes(MapiMessage message)
    {
        if (message.getProperties() != null && message.getProperties().containsKey(MapiPropertyTag.PR_TRANSPORT_MESSAGE_HEADERS_A))
        {
            // The ANSI property wins whenever its key exists, even if its data comes back null;
            // the wide property is then not consulted.
            return message.tryGetPropertyData(MapiPropertyTag.PR_TRANSPORT_MESSAGE_HEADERS_A);
        }
        if (message.getProperties() != null && message.getProperties().containsKey(MapiPropertyTag.PR_TRANSPORT_MESSAGE_HEADERS_W))
        {
            byte[] bodyBytes = message.tryGetPropertyData(MapiPropertyTag.PR_TRANSPORT_MESSAGE_HEADERS_W);
            if (bodyBytes != null)
            {
                // Wide header bytes are re-encoded from UTF-16 to ASCII so readHeaders receives
                // single-byte text.
                return Encoding.convert(Encoding.getUnicode(), Encoding.getASCII(), bodyBytes);
            }
        }
        return null;
    }
}
