package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.regex.PatternMatcher;
import com.aspose.email.internal.regex.RegexMatch;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.MemoryStream;
import java.util.Iterator;

public class MailMessage extends PreferredEncodingBase implements IMessage, IPreferredTextEncodingProvider, IDisposable, IGenericEnumerable
{
    String body;
    MailHeaderReader contentDisposition;
    private boolean embedAttachments;
    private TnefMessage bodyContext;
    private Object syncLock = new PackedRecord();
    AlternateViewCollection alternateViews = new AlternateViewCollection();
    AttachmentCollection attachments = new AttachmentCollection();
    int bodyType = 0;
    private static final String baseText = StringDecoder.decode(new byte[] {});
    String htmlBodyText;
    private static final String draftHeaderName = StringDecoder.decode(new byte[] {});
    boolean isBodyLoaded = false;
    
    private void extractRelatedParts(MimeEntity entity, AlternateView view)
    {
        if (entity == null || TypeCast.asType(entity, MultipartEntity.class) == null)
        {
            return;
        }
        
        registerBoundary((MimeEntity)TypeCast.asType(entity, MultipartEntity.class));
        List<MimeEntity> children;
        if ((children = ((MultipartEntity)entity).getParts()) == null || children.size() <= 0)
        {
            return;
        }
        
        for (MimeEntity iSubEntity : children)
        {
            AttachmentPart part = (AttachmentPart)iSubEntity;
        
            ContentType ct;
            if ((ct = part.getContentType()) == null)
            {
                ct = new ContentType(StringDecoder.decode(new byte[] {}));
                part.setContentType(ct);
            }
        
            switch (codeLookup.indexOf(StringFormatter.toLower(ct.getMediaType())))
            {
                case 14:
                    parseMultipartChildren((MimeEntity)part);
                    break;
                case 18:
                    readHtmlBody(part, false, view);
                    break;
                case 19:
                    readPlainBody(part, false, view);
                    break;
                case 15:
                    addEntityAsAttachment((MimeEntity)part, false);
                    break;
                default:
                    if (StringFormatter.equalsWithComparison(ct.getMediaType(), StringDecoder.decode(new byte[] {}), (short)5))
                    {
                        if (StringFormatter.endsWithComparison(ct.getName(), StringDecoder.decode(new byte[] {}), (short)5))
                        {
                            addPartAsAttachment(part, false);
                            break;
                        }
                    }
                
                    if (view.getRawContentStream() != null && view.getRawContentStream().getLength() > 0L)
                    {
                        LinkedResource cr = new LinkedResource(part);
                        view.getLinkedResources().addItem(cr);
                    }
                    else
                    {
                        LinkedResource cr = new LinkedResource(part);
                        getLinkedResources().addItem(cr);
                    }
                    break;
            }
        }
    }
    
    private void removePlainTextView()
    {
        AlternateView v = null;
        for (AlternateView av : getAlternateViews())
        {
            if (av == null)
            {
                continue;
            }
            
            if (StringFormatter.compare(av.getContentType().getMediaType(), StringDecoder.decode(new byte[] {}), (short)5) == 0)
            {
                v = av;
                break;
            }
        }
        
        if (v != null)
        {
            getAlternateViews().removeItem(v);
        }
    }
    
    private void extractMixedParts(MimeEntity entity)
    {
        if (entity == null || TypeCast.asType(entity, MultipartEntity.class) == null)
        {
            return;
        }
        
        registerBoundary((MimeEntity)TypeCast.asType(entity, MultipartEntity.class));
        List<MimeEntity> children;
        if ((children = ((MultipartEntity)entity).getParts()) == null || children.size() <= 0)
        {
            return;
        }
        
        for (MimeEntity iSubEntity : children)
        {
            AttachmentPart part = (AttachmentPart)iSubEntity;
        
            ContentType ct;
            if ((ct = part.getContentType()) == null)
            {
                ct = new ContentType(StringDecoder.decode(new byte[] {}));
                part.setContentType(ct);
            }
        
            ContentDisposition contentDisposition = (ContentDisposition)TypeCast.asType(part.getHeaders().getFirstObject(StringDecoder.decode(new byte[] {})), ContentDisposition.class);
            String mediaType = StringFormatter.toLower(ct.getMediaType());
        
            switch (codeLookup.indexOf(mediaType))
            {
                case 14:
                    parseMultipartChildren((MimeEntity)part);
                    break;
                case 16:
                    extractMixedParts((MimeEntity)part);
                    break;
                case 18:
                    if (contentDisposition != null && contentDisposition.getFileName() != null
                            && StringFormatter.areEqual(contentDisposition.getFileName(),
                            StringDecoder.decode(new byte[] {}))
                        || !StringFormatter.isNullOrEmpty(ct.getName())
                            && StringFormatter.endsWith(ct.getName(), StringDecoder.decode(new byte[] {})))
                    {
                        addPartAsAttachment(part, false);
                    }
                    else
                    {
                        readHtmlBody(part, false, null);
                    }
                    break;
                case 19:
                    readPlainBody(part, false, null);
                    break;
                default:
                    boolean isInline = isReferencedInBody(part);
                    if (isInline)
                    {
                        LinkedResource cr = new LinkedResource(part);
                        getLinkedResources().addItem(cr);
                    }
                    else if (contentDisposition == null && StringFormatter.startsWith(mediaType, StringDecoder.decode(new byte[] {}))
                             || contentDisposition == null && StringFormatter.startsWith(mediaType, StringDecoder.decode(new byte[] {}))
                             || StringFormatter.areEqual(mediaType, StringDecoder.decode(new byte[] {}))
                             || contentDisposition != null
                                && !StringFormatter.isNullOrEmpty(contentDisposition.getFileName())
                                && StringFormatter.endsWithComparison(contentDisposition.getFileName(), StringDecoder.decode(new byte[] {}), (short)5)
                             || contentDisposition != null
                                && StringFormatter.equalsWithComparison(contentDisposition.getDispositionType(), StringDecoder.decode(new byte[] {}), (short)5))
                    {
                        addPartAsAttachment(part, false);
                    }
                    else
                    {
                        LinkedResource cr = new LinkedResource(part);
                        getLinkedResources().addItem(cr);
                    }
                    break;
            }
        }
    }
    
    private boolean isReferencedInBody(AttachmentPart part)
    {
        if (StringFormatter.isNullOrEmpty(htmlBodyText))
        {
            return false;
        }
        
        if (StringFormatter.isNullOrEmpty(part.getContentId()))
        {
            if (!StringFormatter.isNullOrEmpty(part.getContentLocation()))
            {
                Iterator iterator = PatternMatcher.findMatches(htmlBodyText, StringDecoder.decode(new byte[] {}), 0).iterator();
                while (iterator.hasNext())
                {
                    RegexMatch m = (RegexMatch)iterator.next();
                    if (!StringFormatter.isNullOrEmpty(m.getValue()))
                    {
                        // cut the matched reference down to the location it points to
                        String src = StringFormatter.trimStartChars(StringFormatter.substring(m.getValue(), 5, m.getValue().length() - 6), new char[] {});
                        if (StringFormatter.indexOf(part.getContentLocation(), src) != -1)
                        {
                            return true;
                        }
                    }
                }
            }
        }
        else if (StringFormatter.contains(htmlBodyText, StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] {StringFormatter.trimEndChars(StringFormatter.trimStartChars(part.getContentId(), new char[] {}), new char[] {})})))
        {
            return true;
        }
        
        return false;
    }
    
    private String generateAttachmentName(AttachmentPart part)
    {
        if (part == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
        }
        
        ContentType ct = part.getContentType();
        String fileName = StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] {TypeCast.boxInt(attachments.size() + 1)});
        
        if (ct.getMediaType() != null)
        {
            switch (codeLookup.indexOf(StringFormatter.toLower(ct.getMediaType())))
            {
                case 18:
                    fileName = StringFormatter.concatAll(new String[] {fileName, StringDecoder.decode(new byte[] {})});
                    break;
                case 29:
                    fileName = StringDecoder.decode(new byte[] {});
                    break;
                case 22:
                    fileName = StringFormatter.concat(fileName, StringDecoder.decode(new byte[] {}));
                    break;
                case 28:
                    fileName = StringFormatter.concatAll(new String[] {fileName, StringDecoder.decode(new byte[] {})});
                    break;
                case 25:
                    fileName = StringFormatter.concatAll(new String[] {fileName, StringDecoder.decode(new byte[] {})});
                    break;
                case 26:
                    fileName = StringFormatter.concatAll(new String[] {fileName, StringDecoder.decode(new byte[] {})});
                    break;
                case 27:
                    fileName = StringFormatter.concatAll(new String[] {fileName, StringDecoder.decode(new byte[] {})});
                    break;
                default:
                    fileName = null;
                    break;
            }
            
            return fileName;
        }
        
        return null;
    }
    
    private void addPartAsAttachment(AttachmentPart part, boolean retrieveFileName)
    {
        if (part == null)
        {
            return;
        }
        
        registerBoundary((MimeEntity)part);
        
        Attachment attachment;
        if (retrieveFileName)
        {
            attachment = new Attachment(part.getDataStream(), part.getContentType().copy());
            if (part.getContentDisposition() != null)
            {
                attachment.content.setContentDisposition(part.getContentDisposition().copy());
            }
        }
        else
        {
            attachment = new Attachment(part);
        }
        
        if (retrieveFileName)
        {
            ContentDisposition cd;
            
            String url = part.getHeaders().get_Item(KeywordTable.nameOf(7));
            
            if (StringFormatter.isNullOrEmpty(attachment.getName()) && (cd = part.getContentDisposition()) != null && !StringFormatter.isNullOrEmpty(cd.getFileName()))
            {
                attachment.setName(cd.getFileName());
            }
            
            if (!StringFormatter.isNullOrEmpty(url))
            {
                attachment.getContent().getHeaders().set_Item(KeywordTable.nameOf(7), url);
            }
        }
        
        if (StringFormatter.isNullOrEmpty(attachment.getName()) && !isInlineAttachment(part))
        {
            if (part.getContentType() != null && StringDecoder.decode(new byte[] {}).equals(part.getContentType().getMediaType()))
            {
                if (part.getDataStream() != null && part.getDataStream().getLength() > 0L)
                {
                    part.resetPosition();
                    BinaryText subject = null;
                    try {
                        MimeReader reader = new MimeReader(part.getDataStream());
                        HeaderCollection h = reader.readHeaders();
                        part.resetPosition();
                        subject = (BinaryText)TypeCast.asType(h.getFirstObject(KeywordTable.nameOf(30)), BinaryText.class);
                    } catch (RuntimeException ex) {
                        // unreadable embedded headers leave the attachment unnamed
                    }
                
                    if (subject != null && !StringFormatter.isNullOrEmpty(subject.getText()))
                    {
                        attachment.setNameFromSubject(subject.getText());
                    }
                }
            }
            else
            {
                String attachmentName;
                if ((attachmentName = getDecodedFileName(part.getContentDisposition())) == null)
                {
                    attachmentName = generateAttachmentName(part);
                }
        
                attachment.setName(attachmentName);
            }
        }
        
        if (TnefMessage.isTnefAttachment(part) && !isEncodingSet() && part.getDataStream() != null && part.getDataStream().getLength() > 0L)
        {
            TnefMessage tnef = new TnefMessage(attachment);
        
            processTnefPart(tnef);
        
            bodyContext = tnef;
            return;
        }
        
        getAttachments().addItem(attachment);
    }
    
    private boolean isInlineAttachment(AttachmentPart part)
    {
        ContentDisposition cd;
        if ((cd = part.getContentDisposition()) != null && StringFormatter.areEqual(DispositionTypeNames.INLINE, cd.getDispositionType()))
        {
            if (!StringFormatter.isNullOrEmpty(part.getContentId()))
            {
                return true;
            }
        }
        
        return false;
    }
    
    private String getDecodedFileName(ContentDisposition cd)
    {
        String encodedFileName = null;
        if (cd != null && cd.getParameters().containsKey(StringDecoder.decode(new byte[] {}))) {
            encodedFileName = cd.getParameters().get_Item(StringDecoder.decode(new byte[] {}));
            // the first segment names the charset, the last one holds the encoded text
            String[] values = StringFormatter.split(encodedFileName, '\'');
        
            Encoding e;
            try {
                e = CodePageProvider.getEncodingByName(values[0]);
            } catch (RuntimeException ex) {
                e = getDefaultEncoding();
            }
        
            encodedFileName = StringConverter.decode(values[values.length - 1], e);
        }
        
        return encodedFileName;
    }
    
    private void processTnefPart(TnefMessage tnef)
    {
        if (tnef == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
        }
        
        String normalizedSubject = tnef.getNormalizedSubject();
        MapiMessage m = tnef.toMapiMessage();
        byte[] rtfBytes;
        
        if (StringDecoder.decode(new byte[] {}).equals(normalizedSubject)
                || StringDecoder.decode(new byte[] {}).equals(normalizedSubject))
        {
            // reload the whole message from its converted form, keeping the current headers
            MessageConverter mc = ProviderRegistry.getInstance().resolve(((MapiMessage)m).getMessageClass());
            MailMessage convertMessage = mc.convertMessage(m);
            HeaderCollection headerCollection = getHeaders();
            MemoryStream memoryStream = new MemoryStream();
        
            try {
                convertMessage.saveDefaultEml(memoryStream);
                loadEml(memoryStream);
            } finally {
                memoryStream.dispose();
            }
        
            contentDisposition.setHeaders(headerCollection);
        
            getAttachments().clear();
            tnef.extractAttachments(getAttachments(), false);
            
            return;
        }
        else if (StringDecoder.decode(new byte[] {}).equals(normalizedSubject))
        {
            // reload from the converted form, keeping the current headers but the new content type
            MessageConverter mc = ProviderRegistry.getInstance().resolve(((MapiMessage)m).getMessageClass());
            MailMessage convertMessage = mc.convertMessage(m);
            HeaderCollection headerCollection = getHeaders();
            MemoryStream memoryStream = new MemoryStream();
        
            try {
                convertMessage.saveDefaultEml(memoryStream);
                loadEml(memoryStream);
            } finally {
                memoryStream.dispose();
            }
        
            HeaderCollection ic = contentDisposition.getHeaders();
            ContentType contentType = (ContentType)TypeCast.asType(ic.getFirstObject(KeywordTable.nameOf(8)), ContentType.class);
        
            headerCollection.putObject(KeywordTable.nameOf(8), contentType);
        
            contentDisposition.setHeaders(headerCollection);
            
            return;
        }
        else
        {
            rtfBytes = tnef.getRtfBytes();
        }
        
        tnef.extractAttachments(getAttachments(), embedAttachments);
        
        if (rtfBytes != null)
        {
            if (m.getBodyType() == 2)
            {
                AlternateView av = new AlternateView(new MemoryStream(rtfBytes), StringDecoder.decode(new byte[] {}));
                getAlternateViews().addItem(av);
            }
        }
        
        int[] codepage = new int[] {0};
        byte[] bodybytes = tnef.getBodyBytes(codepage);
        
        Encoding enc = Encoding.getUtf8();
        if (codepage[0] != 0)
        {
            try {
                enc = CodePageProvider.getEncodingByCodePage(codepage[0]);
            } catch (RuntimeException ex) {
                enc = Encoding.getUtf8();
            }
        }
        
        if (bodybytes == null && rtfBytes != null)
        {
            bodybytes = enc.getBytes(NoteEncoder.decodeStream(new MemoryStream(rtfBytes), enc));
        }
        
        if (bodybytes != null)
        {
            htmlBodyText = enc.getString(bodybytes);
        
            if (!StringFormatter.isNullOrEmpty(htmlBodyText))
            {
                List<LinkedResource> cids = new List();
        
                if (getAttachments().size() > 0)
                {
                    Attachment[] attArray;
                    {
                        Attachment[] results = new Attachment[getAttachments().size()];
                        getAttachments().copyToTArray(results, 0);
                        attArray = results;
                    }
                    Attachment[] snapshot = attArray;
                    int count = attArray.length;
        
                    for (int k = 0; k < count; ++k)
                    {
                        Attachment attachment = snapshot[k];
                        boolean inBody = false;
                        String cidfilename = StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] {attachment.getName()});
        
                        if (htmlBodyText.contains(StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] {attachment.getContentId()})))
                        {
                            inBody = true;
                        }
                        else if (StringFormatter.contains(htmlBodyText, cidfilename))
                        {
                            inBody = true;
                            htmlBodyText = htmlBodyText.replace(cidfilename, StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] {attachment.getContentId()}));
                        }
                        if (inBody)
                        {
                            LinkedResource cr = new LinkedResource(new MemoryStream(((MemoryStream)attachment.getContent().getDataStream()).toArray()));
                            cr.setContentId(attachment.getContentId());
                            cr.setContentType(attachment.getContentType());
                            cr.index = attachment.index;
                            cids.addItem(cr);
                            getAttachments().removeItem(attachment);
                        }
        
                        if (StringFormatter.contains(htmlBodyText, StringDecoder.decode(new byte[] {}))) {
                            htmlBodyText = Check.replaceFirstOccurrence(htmlBodyText, StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}) + attachment.getContentId());
        
                            byte[] binData = ((MemoryStream)attachment.getContent().getDataStream()).toArray();
                            int formatCode = Check.getFormatCode(binData);
        
                            if (formatCode != -1)
                            {
                                LinkedResource cr = new LinkedResource(new MemoryStream(binData));
                                cr.setContentId(attachment.getContentId());
                                cr.setContentType(attachment.getContentType());
                                cr.index = attachment.index;
                                cids.addItem(cr);
                                getAttachments().removeItem(attachment);
                            }
                        }
                    }
                }
        
                ContentType bodyContentType = new ContentType(StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] {enc.getHeaderName()}));
        
                AlternateView avHtml = AlternateView.createAlternateViewFromString(htmlBodyText, bodyContentType);
        
                for (LinkedResource cr : cids)
                {
                    avHtml.getLinkedResources().addItem(cr);
                }
        
                getAlternateViews().addItem(avHtml);
            }
        }
    }
    
    private String replaceResourceReference(String text, LinkedResource resource, String oldContentId)
    {
        if (resource.getLink() != null)
        {
            if (resource.getLink().isAbsolute())
            {
                if (StringFormatter.startsWith(resource.getLink().getUriString(), StringDecoder.decode(new byte[] {}))
                        && !StringFormatter.isNullOrEmpty(text))
                {
                    text = StringFormatter.replace(text, oldContentId, StringFormatter.concatAll(new String[] {StringDecoder.decode(new byte[] {}), resource.getContentId()}));
                }
            }
            else
            {
                if (!StringFormatter.isNullOrEmpty(text)
                        && !StringFormatter.contains(text, StringFormatter.concatAll(new String[] {StringDecoder.decode(new byte[] {}), oldContentId})))
                {
                    resource.setContentId(oldContentId);
                    text = StringFormatter.replace(text, oldContentId, StringFormatter.concatAll(new String[] {StringDecoder.decode(new byte[] {}), resource.getContentId()}));
                }
            }
        }
        
        return text;
    }
    
    private void addBoundary(AttachmentPart part, List boundaryCollection)
    {
        if (part != null && part.getContentType() != null && part.getContentType().getBoundary() != null)
        {
            if (!boundaryCollection.containsItem(part.getContentType().getBoundary()))
            {
                boundaryCollection.insertItem(0, part.getContentType().getBoundary());
            }
        }
    }
    
    private boolean hasMediaType(String mediaType)
    {
        ContentType contentType;
        if ((contentType = (ContentType)contentDisposition.getHeaders().getFirstObject(StringDecoder.decode(new byte[] {})))
                != null && contentType.getMediaType() != null)
        {
            if (StringFormatter.indexOfComparison(contentType.getMediaType(), mediaType, (short)5) >= 0)
            {
                return true;
            }
        }

        return false;
    }

    private String getContentTypeParameter()
    {
        ContentType contentType;
        if ((contentType = (ContentType)contentDisposition.getHeaders().getFirstObject(StringDecoder.decode(new byte[] {})))
                != null && contentType.getParameters().containsKey(StringDecoder.decode(new byte[] {})))
        {
            return contentType.getParameters().get_Item(StringDecoder.decode(new byte[] {}));
        }

        return null;
    }
}
