package com.aspose.email;

import com.aspose.email.internal.crypto.X509CertificateItem;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.contracts.ByteSequence;
import com.aspose.email.internal.contracts.Environment;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.regex.PatternMatcher;
import com.aspose.email.internal.regex.RegexMatch;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.cms.ContentInfo;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;
import com.aspose.email.system.security.RSACryptoServiceProvider;

public class MailMessage extends PreferredEncodingBase implements IMessage, IPreferredTextEncodingProvider, IDisposable, IGenericEnumerable
{
        private final static byte[] emptyBytes =
        {
        };
        Stream sourceStream;

        private static final String encryptedMediaType = StringDecoder.decode(new byte[] {});

        private static final String altEncryptedMediaType = StringDecoder.decode(new byte[] {});

        private static final String encryptedMessageMediaType = StringDecoder.decode(new byte[] {});

        private static final String signedMarker = StringDecoder.decode(new byte[] {});

        private static final String encryptedMarker = StringDecoder.decode(new byte[] {});

        int bodyType = 0;

        AlternateViewCollection alternateViews = new AlternateViewCollection();

        AttachmentCollection attachments = new AttachmentCollection();

        LinkedResourceCollection linkedResources = new LinkedResourceCollection();

        String body;

        String htmlBodyText;

        boolean disposed;

        private AlternateView alternateView;

        List itemList = new List();

        boolean ownsStream;

        private Object syncLock = new PackedRecord();

        public MailMessage decrypt()
        {
            return decryptWith((X509CertificateItem)null);
        }

        public MailMessage decrypt(byte[] certificate, String password)
        {
            return decryptWith(new X509CertificateItem(certificate, password));
        }

        MailMessage decryptWith(X509CertificateItem certificateItem)
        {
            byte[] decrypted = null;
            MemoryStream memoryStream = new MemoryStream();
            try
            {
                ContentType contentType = (getHeaders().get_Item(StringDecoder.decode(new byte[] {}))) != null ? new ContentType(getHeaders().get_Item(StringDecoder.decode(new byte[] {}))) : new ContentType();
                if (encryptedMediaType.equals(contentType.getMediaType()) || altEncryptedMediaType.equals(contentType.getMediaType()) || encryptedMessageMediaType.equals(contentType.getMediaType()))
                {
                    for (Attachment attachment : getAttachments())
                    {
                        if (StringDecoder.decode(new byte[] {}).equals(attachment.getName()))
                        {
                            attachment.copyTo(memoryStream);
                            switch (knownHeaderNames.indexOf(contentType.getParameters().get_Item(StringDecoder.decode(new byte[] {}))))
                            {
                                case 11:
                                decrypted = CodecHelper.transformWithParams(memoryStream.toArray(), (ContentInfo)null);
                                break;
                                case 12:
                                decrypted = CodecHelper.encode(memoryStream.toArray(), certificateItem);
                                break;
                            }
                            break;
                        }
                    }
                }
                if (decrypted == null)
                {
                    for (AttachmentBase attachmentBase : (Iterable<AttachmentBase>)getAllParts())
                    {
                        if (encryptedMediaType.equals(attachmentBase.getContentType().getMediaType()) || altEncryptedMediaType.equals(attachmentBase.getContentType().getMediaType()))
                        {
                            attachmentBase.copyTo(memoryStream);
                            switch (knownHeaderNames.indexOf(attachmentBase.getContentType().getParameters().get_Item(StringDecoder.decode(new byte[] {}))))
                            {
                                case 11:
                                decrypted = CodecHelper.transformWithParams(memoryStream.toArray(), (ContentInfo)null);
                                break;
                                case 12:
                                decrypted = CodecHelper.encode(memoryStream.toArray(), certificateItem);
                                break;
                            }
                            break;
                        }
                    }
                }
                if (decrypted == null)
                {
                    throw new InvalidOperationException(StringDecoder.decode(new byte[] {}));
                }
                MailMessage result = new MailMessage();
                result.setHeaderInfo(contentDisposition);
                result.getHeaders().remove(StringDecoder.decode(new byte[] {}));
                MimeReader reader = new MimeReader(new MemoryStream(decrypted));
                try
                {
                    result.parseMultipart((MultipartEntity)reader.getEntity());
                }
                finally
                {
                    reader.dispose();
                }
                if (result.isSigned())
                {
                    applyMarker(result, signedMarker);
                }
                return result;
            }
            finally
            {
                memoryStream.dispose();
            }
        }

        public MailMessage encrypt(byte[] certificate, String password)
        {
            return encryptWith(new X509CertificateItem(certificate, password));
        }

        MailMessage encryptWith(X509CertificateItem certificateItem)
        {
            if (certificateItem == null)
            {
                throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
            }
            byte[] encoded = toBytes(new Object[] { null });
            byte[] encrypted = CodecHelper.decode(encoded, certificateItem);
            ReadOnlyMailMessage readOnlyMailMessage = new ReadOnlyMailMessage();
            readOnlyMailMessage.setHeaderInfo(contentDisposition);
            applyMarker(readOnlyMailMessage, encryptedMarker);
            readOnlyMailMessage.attachments = new AttachmentCollection();
            Attachment attachment = new Attachment(new MemoryStream(encrypted), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
            readOnlyMailMessage.attachments.addItem(attachment);
            return readOnlyMailMessage;
        }

        public MailMessage dKIMSign(RSACryptoServiceProvider cryptoProvider, DKIMSignatureInfo config)
        {
            DkimSigner m = new DkimSigner(cryptoProvider, config);
            return m.sign(this);
        }

        public BounceResult checkBounced()
        {
            BounceAnalyzer m = new BounceAnalyzer();
            return m.analyze(this);
        }

        private final Dictionary cachedValues = new Dictionary();

        Encoding bodyEncoding;

        boolean bodyEncodingRequired;

        @Override
        public IGenericEnumerator iterator()
        {
            return new MailMessageEnumerator(this);
        }

        MailHeaderReader contentDisposition;

        void setHeaderInfo(MailHeaderReader info)
        {
            Arguments.requireNonNull(info, StringDecoder.decode(new byte[] {}));
            this.contentDisposition.copyFrom(info);
        }

        void readHeaders(Stream stream)
        {
            MimeReader reader = new MimeReader(stream);
            MessageEntity entity = reader.getEntity();
            this.contentDisposition = new MailHeaderReader(entity != null ? entity.getHeaders() : new HeaderCollection());
        }

        String toHeaderString()
        {
            GrowableMemoryStream stream = new GrowableMemoryStream();
            try
            {
                MimeHeaderWriter writer = new MimeHeaderWriter(stream);
                writer.writeHeaders(contentDisposition.getTransportHeaders());
                writer.flushBuffer();
                writer.close();
                return stream.toString();
            }
            finally
            {
                stream.dispose();
            }
        }

        void markChanged()
        {
            // Intentionally empty.
        }

        Encoding defaultEncoding;

        void applyTo(MessageWriterBase writer)
        {
            buildMimeParts();
            writer.setContext(getDefaultEncoding());
            contentDisposition.writeTo(writer);
        }

        String describeSignFlags()
        {
            if (bodyType != 0)
            {
                MutableText buffer = new MutableText(StringDecoder.decode(new byte[] {}));
                boolean separatorRequired = false;
                if (bodyType == 0x08000000)
                {
                    buffer.append(StringDecoder.decode(new byte[] {}));
                    return buffer.toString();
                }
                if ((bodyType & 0x01) > 0)
                {
                    buffer.append(StringDecoder.decode(new byte[] {}));
                    separatorRequired = true;
                }
                if ((bodyType & 0x02) > 0)
                {
                    if (separatorRequired)
                    {
                        buffer.append(",");
                    }

                    buffer.append(StringDecoder.decode(new byte[] {}));
                    separatorRequired = true;
                }
                if ((bodyType & 0x04) > 0)
                {
                    if (separatorRequired)
                    {
                        buffer.append(",");
                    }

                    buffer.append(StringDecoder.decode(new byte[] {}));
                }
                return buffer.toString();
            }
            return StringFormatter.empty;
        }

        void setContent(Object value)
        {
            this.syncLock = value;
            applySignatureTemplate();
        }

        protected void dispose(boolean disposing)
        {
            if (disposing)
            {
                if (!disposed)
                {
                    disposed = true;
                    //Free managed resources
                    if (alternateViews != null)
                    {
                        alternateViews.dispose();
                    }

                    if (attachments != null)
                    {
                        attachments.dispose();
                    }

                    if (alternateView != null)
                    {
                        alternateView.dispose();
                    }
                    if (linkedResources != null)
                    {
                        linkedResources.dispose();
                    }

                    body = null;
                    htmlBodyText = null;
                    defaultEncoding = null;
                    bodyEncoding = null;
                }
            }
        }

        private static void resolveLinkedResources(MailMessage[] message)
        {
            String htmlBody = message[0].getHtmlBody();
            String replaceWith = StringFormatter.empty;
            String embdebId = StringFormatter.empty;
            final Iterable match = PatternMatcher.findAll(htmlBody, StringDecoder.decode(new byte[] {}), 0);
            for (LinkedResource item : message[0].linkedResources)
            {
                if (item.getLink() != null)
                {
                    if (item.getLink().isAbsolute())
                    {
                        if (StringFormatter.startsWith(item.getLink().getScheme(), StringDecoder.decode(new byte[] {})))
                        {
                            replaceWith = StringFormatter.empty;
                            for (RegexMatch id : (Iterable<RegexMatch>)match)
                            {
                                if (!StringFormatter.isNullOrEmpty(id.getValue()))
                                {
                                    embdebId = StringFormatter.trimStartChars(StringFormatter.substring(id.getValue(), 5, id.getValue().length() - 6), new char[] {});
                                    if (StringFormatter.indexOf(item.getLink().getLocalPath(), embdebId) != -1)
                                    {
                                        replaceWith = embdebId;
                                        break;
                                    }
                                    replaceWith = StringFormatter.empty;
                                }
                            }
                            String contentId = StringFormatter.replace(StringFormatter.toUpper(item.getContentId()), "-", StringFormatter.empty);

                            item.setContentId(StringFormatter.concatAll(new String[] { item.getLink().getSegments()[item.getLink().getSegments().length - 1], "@", StringFormatter.substring(contentId, 0, 8), ".", StringFormatter.substring(contentId, 0 + 8 + 1, 8) }));
                            if (!StringFormatter.equals2(replaceWith, StringFormatter.empty))
                            {
                                htmlBody = message[0].replaceResourceReference(htmlBody, item, replaceWith);
                            }

                            item.setLink((ByteSequence)null);
                        }
                    }
                        else if (item.getMimePart() != null)
                        {
                            if (item.getMimePart().getContentDisposition() != null)
                            {
                                if (StringFormatter.equals2(item.getMimePart().getContentDisposition().getFileName(), item.getLink().getLocalPath()))
                                {
                                    for (RegexMatch id : (Iterable<RegexMatch>)match)
                                    {
                                        if (!StringFormatter.isNullOrEmpty(id.getValue()))
                                        {
                                            embdebId = StringFormatter.trimStartChars(StringFormatter.substring(id.getValue(), 5, id.getValue().length() - 6), new char[] {});
                                            if (StringFormatter.indexOf(item.getLink().getLocalPath(), embdebId, (short)5) != -1)
                                            {
                                                htmlBody = message[0].replaceResourceReference(htmlBody, item, embdebId);
                                            }
                                        }
                                    }
                                }

                            }
                        }
                    }
            }
            message[0].setHtmlBody(extractInlineImages(htmlBody, message[0]));
        }

        private static void copyHeaders(AttachmentPart attachment, HeaderCollection header)
        {
            if (attachment == null)
            {
                throw new com.aspose.email.system.exceptions.ArgumentNullException(StringDecoder.decode(new byte[] {}));
            }
            if (header == null)
            {
                throw new com.aspose.email.system.exceptions.ArgumentNullException(StringDecoder.decode(new byte[] {}));
            }

            for (String key : attachment.getHeaders().getAllKeys())
            {
                switch (knownHeaderNames.indexOf(StringFormatter.toLower(key)))
                {
                    case 13:
                        break;
                    default:
                    {
                        for (Object value : attachment.getHeaders().findValueList(key))
                        {
                            if (KeywordTable.isEnabled(key))
                            {
                                header.putObject(key, value);
                            }
                            else
                            {
                                header.addObject(key, value);
                            }
                        }
                    }
                    break;
                }
            }
        }

        private void syncAttachments()
        {
            if (getTnef() != null)
            {
                List list = new List();
                for (Attachment attachment : attachments)
                {
                    list.addItem(attachment);
                }
                for (LinkedResource resource : linkedResources)
                {
                    list.addItem(resource);
                }
                for (AlternateView view : alternateViews)
                {
                    for (LinkedResource i : view.getLinkedResources())
                    {
                        list.addItem(i);
                    }
                }
                getTnef().setAttachments(list);
                getTnef().setHtmlView(alternateViews);
                attachments.clear();
                alternateViews.clear();
                linkedResources.clear();
                if (!getTnef().flag)
                {
                    MemoryStream stream = new MemoryStream();
                    getTnef().writeProperties(stream);
                    attachments.addItem(new Attachment(stream, getTnef().name, TnefMessage.emptyString));
                }
            }
        }

        private void resetState()
        {
            this.alternateViews = new AlternateViewCollection();
            this.attachments = new AttachmentCollection();
            this.linkedResources = new LinkedResourceCollection();
            this.alternateView = null;
            this.body = null;
            this.htmlBodyText = null;
            this.bodyEncoding = null;
            this.bodyEncodingRequired = false;
            this.disposed = false;
            this.contentDisposition = null;
            this.bodyType = 0;
        }

        private void applySignatureTemplate()
        {
            String sourceBody = this.getBody();
            String messageSignature = null;
            String htmlSignature = null;
            String plainSign = null;

            byte[][] packed = { null };
            int status = PackedRecord.unpack((PackedRecord)this.syncLock, packed);
            byte[] sign = packed[0];
            if (status == 1)
            {
                String signature = ContentFormatter.decodeString(sign);
                if (signature == null)
                {
                    signature = StringFormatter.empty;
                }
                messageSignature = StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { signature });
                htmlSignature = StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { signature });

                if (sourceBody != null && !StringFormatter.contains(sourceBody, signature))
                {
                    plainSign = StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { StringFormatter.replace(signature, StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {})), Environment.newLine() });
                }
            }
            else
            {
                if (status == 0 && ConfigFlags.getLicenseStatus() == 0)
                {
                    messageSignature = ContentFormatter.getFooterName();
                    String namePair = StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { ContentFormatter.getQuaternaryName(), ContentFormatter.getQuinaryName() });
                    htmlSignature = StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { ContentFormatter.getCombinedName(), namePair });

                    if (sourceBody != null && !StringFormatter.contains(sourceBody, ContentFormatter.getCombinedName()))
                    {
                        String signature = StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { ContentFormatter.getQuaternaryName(), ContentFormatter.getQuinaryName() });
                        plainSign = StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { StringFormatter.replace(ContentFormatter.getCombinedName(), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {})), Environment.newLine(), signature });
                    }
                }
            }

            if (messageSignature != null && !StringFormatter.endsWith(this.getSubject(), messageSignature))
            {
                this.setSubject(StringFormatter.concatAll(new String[] { this.getSubject(), messageSignature }));
            }

            //Insert the signature into the Html body
            if (htmlSignature != null)
            {
                if (bodyEncodingRequired && htmlBodyText != null)
                {
                    int signaturePosition = -1;
                    if ((signaturePosition = StringFormatter.indexOf(htmlBodyText, StringDecoder.decode(new byte[] {}), (short)5)) > 0
                            && !StringFormatter.contains(htmlBodyText, htmlSignature))
                    {
                        int bodyEnd = StringFormatter.indexOf(htmlBodyText, ">", signaturePosition, (short)5);
                        if (bodyEnd > 0)
                        {
                            this.setHtmlBody(StringFormatter.insert2(htmlBodyText, bodyEnd + 1, htmlSignature));
                        }
                        else
                        {
                            this.setHtmlBody(StringFormatter.insert2(htmlBodyText, signaturePosition + 6, htmlSignature));
                        }
                    }
                    else if (signaturePosition == -1 && !StringFormatter.contains(htmlBodyText, htmlSignature))
                    {
                        this.setHtmlBody(StringFormatter.insert2(htmlBodyText, 0, htmlSignature));
                    }
                    else if (htmlBodyText.length() == 0)
                    {
                        this.setHtmlBody(StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { htmlSignature }));
                    }
                }
            }

            // Prepend the signature to the plain text body
            if (plainSign != null)
            {
                this.body = StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { plainSign, Environment.newLine(), sourceBody });

                for (AlternateView item : getAlternateViews())
                {
                    if (item.getContentType() != null && StringFormatter.equals3(item.getContentType().getMediaType(), StringDecoder.decode(new byte[] {}), (short)5))
                    {
                        Encoding[] encoding = { null };
                        if (item.getContentType().getCharSet() != null && !CodePage.tryGetEncodingByName(item.getContentType().getCharSet(), encoding))
                        {
                            item.getContentType().setCharSet(Codec.defaultCharset);
                        }

                        item.setContent(body, item.getContentType());
                    }

                }
            }

        }

        private void initialize(MessageEntity messageEntity)
        {
            this.contentDisposition = new MailHeaderReader(messageEntity != null ? messageEntity.getHeaders() : new HeaderCollection());
            if (messageEntity != null)
            {
                this.parseMultipart((MultipartEntity)messageEntity);
            }

            if (this.defaultEncoding == null)
            {
                if (this.getSubjectEncodingInternal() != null)
                {
                    this.defaultEncoding = this.getSubjectEncodingInternal();
                }
                else if (messageEntity != null)
                {
                    this.defaultEncoding = messageEntity.getDefaultEncoding();
                }
                else
                {
                    this.defaultEncoding = MimeReader.defaultEncoding;
                }
            }
            if (this.getSubjectEncodingInternal() == null && this.defaultEncoding != null)
            {
                BinaryText text = (BinaryText)TypeCast.asType(this.contentDisposition.getHeaders().getFirstObject(KeywordTable.nameOf(30)), BinaryText.class);
                if (text != null)
                {
                    text.reencode(this.defaultEncoding);
                }
            }

        }

}
