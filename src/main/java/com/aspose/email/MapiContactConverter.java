/*
 * Turns a MAPI message into a mail message by using the base conversion, then, when the message
 * holds a contact item, serializes that contact into memory, decodes it as UTF-8 and attaches the
 * text as an alternate view.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.collections.specialized.StringDictionary;
import com.aspose.email.system.io.MemoryStream;

/**
 * Represents a class for converting MapiMessage to MailMessage (contact)
 */
class MapiContactConverter extends PropertyListBase
{
    /**
     * Each instance starts with its own empty header dictionary.
     */
    public MapiContactConverter()
    {
        headerValues = new StringDictionary();
    }

    @Override
    MessageConverter getConverter()
    {
        // Returns a new converter rather than this one, so instances share no header state.
        return new MapiContactConverter();
    }

    @Override
    MailMessage convertMessage(MapiMessage mapiMessage)
    {
        // Fails before any conversion work when the message is null.
        Arguments.requireNonNull(mapiMessage, StringDecoder.decode(new byte[] {}));

        //Mapi to Mail message conversion
        MailMessage message = super.convertMessage(mapiMessage);

        MapiContact mapiContact;

        // Only a non-null item leads to the extra view; otherwise the base result is returned
        // unchanged.
        if ((mapiContact = (MapiContact)mapiMessage.toMapiMessageItem()) != null)
        {
            MemoryStream memoryStream = new MemoryStream();
            try
            {
                mapiContact.writeToStream(memoryStream, 0);
                memoryStream.seek(0, 0);
                String vCardContent;
                AlternateView vcardView = AlternateView.createFromString(vCardContent = Encoding.getUtf8().getString(memoryStream.toArray()), Encoding.getUtf8(), StringDecoder.decode(new byte[] {}));
                message.getAlternateViews().addItem(vcardView);
                memoryStream.close();
            }
            finally
            {
                // Runs even if writing or decoding throws, so the stream is always released.
                memoryStream.dispose();
            }
        }
        return message;
    }


}
