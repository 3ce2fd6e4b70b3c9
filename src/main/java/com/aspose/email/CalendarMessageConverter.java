/*
 * Converts a MAPI message to a MailMessage with the base converter. When the message's item is a
 * calendar, it writes that calendar to a memory stream and reloads it as an Appointment.
 * Attachments the base conversion already produced are removed from the appointment by content id.
 * The appointment's request view is then added to the result as an alternate view.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.io.MemoryStream;

import java.util.Iterator;

class CalendarMessageConverter extends MessageConverter {
    @Override
    MessageConverter getConverter() {
        return new CalendarMessageConverter();
    }

    @Override
    MailMessage convertMessage(MapiMessage message) {
        Arguments.requireNonNull(message, StringDecoder.decode(new byte[]{}));
        MailMessage result = super.convertMessage(message);
        MapiCalendar calendar;
        // A null item skips the calendar step and returns the base result unchanged.
        if ((calendar = (MapiCalendar)message.toMapiMessageItem()) != null) {
            MemoryStream buffer = new MemoryStream();

            try {
                // Unicode-capable messages are written as UTF-8; otherwise the message's code page
                // selects the encoding.
                calendar.writeTo(buffer, 0, message.isStoreUnicodeOk() ? Encoding.getUtf8() : CodePageProvider.getEncoding(message.getCodePage()));
                // Rewinding is required so loadFrom reads from the start of what was just written
                // rather than from the end.
                buffer.seek(0L, 0);
                AppointmentLoadOptions options;
                (options = new AppointmentLoadOptions()).setIgnoreSmtpAddressCheck(true);
                Appointment appointment = Appointment.loadFrom(buffer, options);
                Iterator iterator = result.getAttachments().iterator();

                // Each attachment on the converted result is removed from the appointment by its
                // content id before the view is built from it.
                while(iterator.hasNext()) {
                    Attachment attachment = (Attachment)iterator.next();
                    appointment.getAttachments().removeByContentId(attachment.getContentId());
                }

                AlternateView view = appointment.requestApointment();
                result.getAlternateViews().addItem(view);
            } finally {
                // The stream is disposed even when writing, loading or building the view throws.
                buffer.dispose();
            }
        }

        return result;
    }
}
