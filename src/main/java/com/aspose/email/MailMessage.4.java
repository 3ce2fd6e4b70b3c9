package com.aspose.email;

import com.aspose.email.internal.cms.ContentInfo;
import com.aspose.email.internal.io.FontFileStreams;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.text.EncodingTools;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.CryptographicException;
import com.aspose.email.system.exceptions.FileNotFoundException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;
import java.util.Iterator;

public class MailMessage extends PreferredEncodingBase implements IMessage, IPreferredTextEncodingProvider, IDisposable, IGenericEnumerable {
    private static final String presetText = StringDecoder.decode(new byte[]{});
    private static final String presetKeyword = StringDecoder.decode(new byte[]{});
    private static final String boundaryMarker = StringDecoder.decode(new byte[]{});
    private static final String draftHeaderName = StringDecoder.decode(new byte[]{});

    AlternateViewCollection alternateViews = new AlternateViewCollection();
    AttachmentCollection attachments = new AttachmentCollection();
    String body;
    boolean bodyEncodingRequired;
    boolean disposed;
    HeaderInfo contentDisposition;
    int bodyType = 0;
    boolean isCharsetSet;

    //Fields for !internal use!.
    private final Dictionary cachedValues = new Dictionary();
    private MailAddress reversePathAddress;


    /**
     * Create a Receipt for current mailMessage
     *
     * @return Receipt message.
     */
    public MailMessage createReadReceipt(String email, String additionalMessageText) {
        // Check From parameter
        if (StringFormatter.isNullOrEmpty(email)) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
        final String dispositionNotificationTo = StringDecoder.decode(new byte[]{});
        // Create Header container object
        String subject = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{getSubject()});

        HeaderCollection headerContainer = new HeaderCollection();
        headerContainer.addObject(KeywordTable.nameOf(8), new ContentType(dispositionNotificationTo));
        final String messageDispositionNotification = StringDecoder.decode(new byte[]{});
        HeaderCollection mnotificationHeaders = new HeaderCollection();
        mnotificationHeaders.addObject(KeywordTable.nameOf(8), new ContentType(messageDispositionNotification));
        //Create the main message body
        String messageText = StringFormatter.isNullOrEmpty(additionalMessageText)
            ? StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{email})
            : additionalMessageText;

        AttachmentPart messageBody = new AttachmentPart(mnotificationHeaders);
        messageBody.setContent(new MemoryStream(EncodingTools.getAsciiEncoding().getBytes(messageText)));
        messageBody.setTransferEncoding(2);

        final String mediaType = StringDecoder.decode(new byte[]{});
        final String headerValue = StringDecoder.decode(new byte[]{});
        HeaderCollection headers = new HeaderCollection();
        headers.addObject(KeywordTable.nameOf(8), new ContentType(mediaType));
        headers.addObject(KeywordTable.nameOf(4), headerValue);

        MutableText dataBuilder = new MutableText();
        dataBuilder.appendLine(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{email}));
        dataBuilder.appendLine(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{getMessageId()}));
        dataBuilder.appendLine(StringDecoder.decode(new byte[]{}));

        AttachmentPart messageReceipt = new AttachmentPart(headers);
        messageReceipt.setContent(new MemoryStream(EncodingTools.getAsciiEncoding().getBytes(dataBuilder.toString())));
        messageReceipt.setTransferEncoding(2);


        List attachments = new List();
        attachments.addItem(messageBody);
        attachments.addItem(messageReceipt);

        MailMessage retVal = new MailMessage(new MessageEntity(headerContainer, attachments), true);
        retVal.setFrom(MailAddress.to_MailAddress(email));
        retVal.setTo(getReadReceiptTo());
        retVal.setSubject(subject);
        return retVal;
    }


    /**
     * Adds an {@link AlternateView} to this message.
     *
     * @param av An {@link AlternateView}.
     */
    public void addAlternateView(AlternateView av) {
        if (av == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        getAlternateViews().addItem(av);
    }

    /**
     * Adds an {@link Attachment} to this message.
     *
     * @param attachment An {@link Attachment}.
     */
    public void addAttachment(Attachment attachment) {
        if (attachment == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        getAttachments().addItem(attachment);
    }

    /**
     * Releases the resources used by the <see cref="MailMessage"/>.
     */
    @Override
    public void dispose() {
        if (disposed) return;

        removeEventHandlers();
        dispose(true);
    }

    private boolean verifySignature() {
        MemoryStream mStream = new MemoryStream();
        try {
            final String mediaType = StringDecoder.decode(new byte[]{});
            Iterator iterator = getAllParts().iterator();
            while (iterator.hasNext()) {
                AttachmentBase att = (AttachmentBase) iterator.next();
                if (StringFormatter.equals(att.getContentType().getMediaType(), mediaType, (short) 5) || StringFormatter.equals(att.getContentType().getMediaType(), StringDecoder.decode(new byte[]{}), (short) 5)) {
                    att.copyTo(mStream);
                    break;
                }
            }
            if (mStream.getLength() == 0) {
                return false;
            }
            CodecHelper.transformWithParams(mStream.toArray(), ((ContentInfo) null));
            return true;
        } finally {
            if (mStream != null) {
                mStream.dispose();
            }
        }
    }


    /**
     * Signs this message with the specified digital certificate.
     */
    public MailMessage attachSignature(byte[] certificate, String certificatePassword) {
        com.aspose.email.internal.x509.X509CertificateItem certItem = new com.aspose.email.internal.x509.X509CertificateItem(certificate, certificatePassword);
        return signWith(certItem);
    }

    MailMessage signWith(com.aspose.email.internal.x509.X509CertificateItem certificate) {
        com.aspose.email.internal.cms.SignerInfo sigInfo = new com.aspose.email.internal.cms.SignerInfo(certificate);
        return signWithSignerInfo(sigInfo);
    }

    MailMessage signWithSignerInfo(com.aspose.email.internal.cms.SignerInfo sigInfo) {
        byte[] content = saveToBytes(new Object[]{null});
        byte[] signedMsg = CodecHelper.transformWithCodec(content, sigInfo, false);
        ReadOnlyMailMessage msg = new ReadOnlyMailMessage();
        msg.setHeaderInfo(this.contentDisposition);
        setSignatureHeaders(msg, boundaryMarker);
        msg.attachments = new AttachmentCollection();
        final String mediaType = StringDecoder.decode(new byte[]{});
        final String name = StringDecoder.decode(new byte[]{});
        Attachment mainAttachment = new Attachment(new MemoryStream(signedMsg), mediaType, name);
        msg.attachments.addItem(mainAttachment);
        return msg;
    }

    private static void setSignatureHeaders(MailMessage msg, String currentStringBoundary) {
        final String mediaType = StringDecoder.decode(new byte[]{});
        ContentType type = new ContentType(StringFormatter.format(mediaType, new Object[]{currentStringBoundary}));
        if (msg.getHeaders().contains(StringDecoder.decode(new byte[]{}))) {
            msg.getHeaders().putObject(StringDecoder.decode(new byte[]{}), type);
        } else {
            msg.getHeaders().addObject(StringDecoder.decode(new byte[]{}), type);
        }
        final String dispositionType = StringDecoder.decode(new byte[]{});
        final String fileName = StringDecoder.decode(new byte[]{});
        ContentDisposition disposition = new ContentDisposition(dispositionType);
        disposition.setFileName(fileName);
        if (msg.getHeaders().contains(StringDecoder.decode(new byte[]{}))) {
            msg.getHeaders().putObject(StringDecoder.decode(new byte[]{}), disposition);
        } else {
            msg.getHeaders().addObject(StringDecoder.decode(new byte[]{}), disposition);
        }
        msg.getHeaders().remove(draftHeaderName);
    }

    /**
     * Verifies the signature of the mail.
     */
    public static boolean checkSignature(String emlFilePath) {
        if (StringFormatter.isNullOrEmpty(emlFilePath)) {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
        if (!FontFileStreams.exists(emlFilePath)) {
            throw new FileNotFoundException(StringDecoder.decode(new byte[]{}), emlFilePath);
        }
        FileStream fileStream = FontFileStreams.open(emlFilePath);
        boolean signed;
        try {
            signed = MailMessage.isSignedStream(fileStream);
            Metered.trackUsage(fileStream);
        } finally {
            if (fileStream != null) {
                fileStream.dispose();
            }
        }
        return signed;
    }

    static boolean isSignedStream(Stream stream) {
        if (stream == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        MimeReader mr = new MimeReader(stream);
        HeaderCollection headers = mr.readHeaders();
        ContentType type = (ContentType) TypeCast.as(headers.getFirstObject(KeywordTable.nameOf(8)), ContentType.class);
        if (type == null || StringFormatter.isNullOrEmpty(type.getMediaType())) {
            throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
        }
        switch (mediaTypeSwitch.indexOf(StringFormatter.toLower(type.getMediaType()))) {
            case 6:
            case 7: {
                stream.seek(0L, 0);
                MailMessage msg = MailMessage.loadFromStream(stream);
                try {
                    return msg.verifySignature();
                } catch (CryptographicException e) {
                    return false;
                }
            }
            case 8: {
                if (mr.getParser().isFinished()) {
                    throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
                }
                String protocol = type.getParameters().get_Item(StringDecoder.decode(new byte[]{}));
                if (StringFormatter.isNullOrEmpty(protocol)) {
                    throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
                }
                switch (mediaTypeSwitch.indexOf(StringFormatter.toLower(protocol))) {
                    case 9:
                    case 10: {
                        byte[] bytesBoundary = EncodingTools.getAsciiEncoding().getBytes(type.getBoundary());
                        mr.getParser().readBoundary(bytesBoundary);
                        MemoryStream firstBoundary = (MemoryStream) mr.getParser().readBoundary(bytesBoundary);
                        byte[] boundaryBytes = firstBoundary.toArray();
                        AttachmentPart bodyPart = (AttachmentPart) mr.parseEntity(bytesBoundary, null);
                        byte[] bodyBytes = ((MemoryStream) bodyPart.getContent()).toArray();
                        // verify the detached signature against the signed content
                        try {
                            CodecHelper.transformWithParams(bodyBytes,
                                new ContentInfo(boundaryBytes)
                            );
                            return true;
                        } catch (CryptographicException e) {
                            return false;
                        }
                    }

                    default:
                        throw new NotSupportedException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{protocol}));
                }

            }
            default:
                return false;
                //not signed
        }
    }

    public static boolean checkSignature(InputStream fs) {
        return MailMessage.isSignedStream(Stream.fromJava(fs));
    }

    /**
     * Verifies the signature of the mail.
     */
    public void checkSignature() {
        MemoryStream stream = new MemoryStream();
        try {
            EmlSaveOptions options = SaveOptions.getDefaultEml();
            if (!getOriginalIsTnef()) {
                options.setPreserveSignedContent(true);
            }
            saveToStream(stream, options);
            if (!MailMessage.isSignedStream(stream)) //not signed
            {
                throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
            }
        } finally {
            if (stream != null) {
                stream.dispose();
            }
        }
    }

    /**
     * Removes the digital signature.<br/>
     * Throws an exception if no signature is found.
     *
     * @return A new MailMessage <see cref="MailMessage"/> without the signature; the mail structure is parsed
     * and rebuilt.
     */
    public MailMessage removeSignature() {
        MemoryStream strm = new MemoryStream();
        try {
            boolean foundSig = false;
            final String smimeMediaType = StringDecoder.decode(new byte[]{});
            final String signedItemName = StringDecoder.decode(new byte[]{});
            ContentType mainContentType = (getHeaders().get_Item(StringDecoder.decode(new byte[]{})) != null) ? new ContentType(getHeaders().get_Item(StringDecoder.decode(new byte[]{}))) : new ContentType();
            if (StringFormatter.equals(mainContentType.getMediaType(), StringDecoder.decode(new byte[]{}), (short) 5)) {
                for (int i = 0; i < getAttachments().size(); i++) {
                    Attachment att = (Attachment) getAttachments().get_Item(i);
                    if ((StringFormatter.equals(att.getContentType().getMediaType(), StringDecoder.decode(new byte[]{}), (short) 5) || StringFormatter.equals(att.getContentType().getMediaType(), smimeMediaType, (short) 5)) && StringFormatter.equals(att.getName(), signedItemName, (short) 5)) {
                        saveDefaultEml(strm);
                        MailMessage retVal = MailMessage.loadFromStream(strm);
                        retVal.getHeaders().putObject(StringDecoder.decode(new byte[]{}), new ContentType());
                        retVal.getAttachments().removeAt(i);
                        return retVal;
                    }
                }
            }
            // if is alternate view 
            for (Object viewItem : getAlternateViews()) {
                AlternateView av = (AlternateView) viewItem;
                if ((StringDecoder.decode(new byte[]{}).equals(av.getContentType().getMediaType()) || StringDecoder.decode(new byte[]{}).equals(av.getContentType().getMediaType())) && (StringDecoder.decode(new byte[]{}).equals(av.getContentType().getParameters().get_Item(StringDecoder.decode(new byte[]{}))) || StringDecoder.decode(new byte[]{}).equals(av.getContentType().getName()))) {
                    av.copyTo(strm);
                    foundSig = true;
                    break;
                }
            }
            // if is attached file
            for (Object attachmentItem : getAttachments()) {
                Attachment att = (Attachment) attachmentItem;
                if ((StringDecoder.decode(new byte[]{}).equals(att.getContentType().getMediaType()) || StringDecoder.decode(new byte[]{}).equals(att.getContentType().getMediaType())) && (StringDecoder.decode(new byte[]{}).equals(att.getContentType().getParameters().get_Item(StringDecoder.decode(new byte[]{}))) || StringDecoder.decode(new byte[]{}).equals(att.getContentType().getName()))) {
                    att.copyTo(strm);
                    foundSig = true;
                    break;
                }
            }
            if (!foundSig) {
                throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
            }
            byte[] content = CodecHelper.transformWithParams(strm.toArray(), ((ContentInfo) null));
            MailMessage retVal = new MailMessage();
            retVal.setHeaderInfo(this.contentDisposition);
            retVal.getHeaders().putObject(StringDecoder.decode(new byte[]{}), new ContentType());
            MimeReader mr = new MimeReader(new MemoryStream(content));
            try {
                retVal.parseMultipart((MultipartEntity) mr.getEntity());
            } finally {
                mr.dispose();
            }
            return retVal;
        } finally {
            if (strm != null) {
                strm.dispose();
            }
        }
    }

}
