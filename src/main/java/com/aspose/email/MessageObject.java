package com.aspose.email;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.io.FontFileStreams;
import com.aspose.email.internal.streams.StreamUtil;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;

/**
     * Represents object model for MAPI messages.
     * Currently only MSG documents can be parsed into MessageObject.
     * Provides access to properties, recipients and attachments
     * contained in message.
     * 
*/
public final class MessageObject implements IMessageObjectPropertyContainer {
    private MessageObjectPropertiesCollection properties;
    private MessageObjectRecipientsCollection recipients;
    private MessageObjectAttachmentsCollection attachments;

    /**
     * Provides access to properties contained in this message.
     * 
     * @return Collection of <see cref="T:Aspose.Email.MessageObjectProperty"></see>.
*/
    @Override
    public final MessageObjectPropertiesCollection getProperties() {
        return properties;
    }

    public final int getCodepage() {
        MessageObjectProperty CodepageProperty;
        if ((CodepageProperty = getProperties().tryGetValue(MapiPropertyTag.PR_MESSAGE_CODEPAGE)) != null) {
            return CodepageProperty.toInt();
        }
        return CodePageProvider.getDefaultEncoding().getCodePage();
    }

    /**
     * Provides access to recipients contained in this message.
     * 
     * @return Collection of <see cref="T:Aspose.Email.MessageObjectRecipientEntity"></see>.
*/
    public final MessageObjectRecipientsCollection getRecipients() {
        return recipients;
    }

    /**
     * Provides access to attachments contained in this message.
     * 
     * @return Collection of <see cref="T:Aspose.Email.MessageObjectAttachmentEntity"></see>.
*/
    public final MessageObjectAttachmentsCollection getAttachments() {
        return attachments;
    }

    private MessageObject() {
    }

    MessageObject(MessageObjectPropertiesCollection properties, MessageObjectRecipientsCollection recipients, MessageObjectAttachmentsCollection attachments) {
        this();
        this.properties = properties;
        this.recipients = recipients;
        this.attachments = attachments;
    }

    /**
     * Initializes a new instance of the class using <see cref="T:System.IO.Stream"></see> as a data source.
     * 
     * @param inputStream Stream used as a source of data.
     * @param loadFormat Message file format.
*/
    public MessageObject(InputStream inputStream, int loadFormat) {
        this(Stream.fromJava(inputStream), loadFormat);
    }

    /**
     * Initializes a new instance of the class using <see cref="T:System.IO.Stream"></see> as a data source.
     * 
     * @param inputStream Stream used as a source of data.
     * @param loadFormat Message file format.
*/
    MessageObject(Stream inputStream, int loadFormat) {
        this();
        load(inputStream, loadFormat);
    }

    /**
     * Initializes a new instance of the class using the specified file as a data source.
     * 
     * @param fileName A name of the file.
     * @param loadFormat Message file format.
*/
    public MessageObject(String fileName, int loadFormat) {
        FileStream msgStream = FontFileStreams.openFile(fileName, 3, 1);
        try {
            load(msgStream, loadFormat);
            Metered.reportStreamConsumption(msgStream);
        }
        finally {
            if (msgStream != null) {
                msgStream.dispose();
            }
        }
    }

    private void load(Stream inputStream, int loadFormat) {
        if (inputStream == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        switch (loadFormat) {
            case MessageObjectLoadFormat.Msg:
                {
                    MessageObjectReader reader = new MessageObjectReader(inputStream);
                    try {
                        this.properties = reader.getProperties();
                        recipients = reader.getRecipients();
                        attachments = reader.getAttachments();
                    }
                    finally {
                        reader.dispose();
                    }
                }
                break;
            default:
                throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Write message data into given file in one of supported document formats.
     * 
     * @param fileName Target file path.
     * @param saveFormat Target documents format.
*/
    public final void save(String fileName, int saveFormat) {
        FileStream msgStream = FontFileStreams.create(fileName);
        try {
            writeTo(msgStream, saveFormat);
            Metered.reportStreamConsumption(msgStream);
        }
        finally {
            if (msgStream != null) {
                msgStream.dispose();
            }
        }
    }

    /**
     * Write message data into given <see cref="T:System.IO.Stream"></see> in one of supported document formats.
     * 
     * @param outputStream Target stream.
     * @param saveFormat Target documents format.
*/
    public final void save(OutputStream outputStream, int saveFormat) {
        StreamUtil.resetState(new MessageObjectStreamWriter(this, outputStream, saveFormat));
    }

    final void writeTo(Stream outputStream, int saveFormat) {
        if (outputStream == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        switch (saveFormat) {
            case 0:
                writeMsg(outputStream);
                break;
            default:
                throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void writeMsg(Stream outputStream) {
        MsgWriter msgWriter = new MsgWriter();
        msgWriter.write(outputStream, this);
    }

    /**
     * Calculates ID to be used for named properties for given message.
     * <p>
     * Calculates ID to be used for named properties for given message.
     * It looks over all properties and properties of recipients and attachments
     * to determine maximal used ID and returns next available number.
     * 
     * @return ID to be used for named property.
*/
    public final int getIdForNamedProperty() {
        // Starting at 0x8000 and increment by one per property
        int result = getMaxNamedId(this);
        Iterator recipientIterator = getRecipients().iterator();
        while (recipientIterator.hasNext()) {
            MessageObjectRecipientEntity recipient = (MessageObjectRecipientEntity) recipientIterator.next();
            int recipientNamedId;
            if ((recipientNamedId = getMaxNamedId(recipient)) > result) {
                result = recipientNamedId;
            }
        }
        Iterator attachmentIterator = getAttachments().iterator();
        while (attachmentIterator.hasNext()) {
            MessageObjectAttachmentEntity attachment = (MessageObjectAttachmentEntity) attachmentIterator.next();
            int attachmentNamedId;
            if ((attachmentNamedId = MathUtil.max(getMaxNamedId(attachment), attachment
                    .getEmbeddedMessage() != null ? getMaxNamedId(attachment.getEmbeddedMessage()) : 0)) > result) {
                result = attachmentNamedId;
            }
        }
        result++;
        return result;
    }

    private static int getMaxNamedId(IMessageObjectPropertyContainer container) {
        int result = 0x7fff;
        Iterator iterator = container.getProperties().iterator();
        while (iterator.hasNext()) {
            MessageObjectProperty property = (MessageObjectProperty) iterator.next();
            if (property.getNamed() && property.getId() > result) {
                result = property.getId();
            }
        }
        return result;
    }
}
