package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;
import com.aspose.email.system.io.StreamReader;
import java.util.Iterator;

/**
 * MailMessage class that contains methods & properties to create, access & manipulate email messages.
 */
public class MailMessage extends PreferredEncodingBase implements IMessage, IPreferredTextEncodingProvider,
        IDisposable, IGenericEnumerable {
    private static final String baseText = StringDecoder.decode(new byte[]{});

    AlternateViewCollection alternateViews = new AlternateViewCollection();
    String body;
    String htmlBodyText;
    boolean bodyEncodingRequired;
    MimeDocument contentDisposition;
    int bodyType = 0;
    private TnefMessage bodyContext;
    List pendingItems = new List();

    /**
     * Parse multipart entries
     */
    private void parseMultipartChildren(Codec multipartEntity) {
        if (multipartEntity == null || TypeCast.asType(multipartEntity, MultipartEntity.class) == null) {
            return;
        }
        registerBoundary(multipartEntity);
        List parts;
        if ((parts = ((MultipartEntity) multipartEntity).getParts()) != null && parts.size() > 0) {
            final Iterator iterator = parts.iterator();
            while (iterator.hasNext()) {
                AttachmentPart component;
                {
                    final Codec next = (Codec) iterator.next();
                    component = (AttachmentPart) next;
                }

                ContentType contentType;
                if ((contentType = component.getContentType()) == null) {
                    contentType = new ContentType(StringDecoder.decode(new byte[]{}));
                    component.setContentType(contentType);
                }

                final ContentType ct = contentType;
                String mediaType = StringFormatter.toLower(contentType.getMediaType());
                switch (knownHeaderNames.indexOf(mediaType)) {
                    case 14:
                        parseMultipart((MultipartEntity) TypeCast.asType(component, MultipartEntity.class));
                        break;
                    case 15:
                        parseContainer(component, true);
                        break;
                    case 18:
                        if (body == null) {
                            readHtmlBody(component, false, null);
                        }
                        break;
                    case 19:
                        readPlainBody(component, false, null);
                        break;
                    case 16:
                    case 17:
                    {

                        AlternateView alternate = new AlternateView();
                        readAlternateView(component, alternate);

                        if (alternate.getStream() != null && alternate.getStream().getLength() > 0) {
                            getAlternateViews().addItem(alternate);
                        }
                    }
                    break;
                    default:
                        if (component.getHeaders().contains(StringDecoder.decode(new byte[]{}))
                                && StringDecoder.decode(new byte[]{}).equals(
                                component.getHeaders().get_Item(StringDecoder.decode(new byte[]{})))) {
                            getAttachments().addItem(new Attachment(component));
                            break;
                        }
                        if (StringFormatter.startsWith(mediaType, StringDecoder.decode(new byte[]{}))
                                && !StringFormatter.isNullOrEmpty(ct.getName())) {
                            getAttachments().addItem(new Attachment(component));
                        } else {
                            getAlternateViews().addItem(new AlternateView(component));
                        }
                        break;
                }
            }
        }
    }

    private String readTextPart(AttachmentPart component, boolean asAttachment, AlternateView alternate) {
        String bodyText = null;

        boolean unknown;
        Encoding encoding;
        ContentDisposition dispo;

        if (alternate == null && (dispo = component.getContentDisposition()) != null
                && StringFormatter.equals3(dispo.getDispositionType(),
                StringDecoder.decode(new byte[]{}), (short) 5)) {
            addAsAttachment(component, asAttachment);
            return null;
        }

        if (component.getContent() != null && component.getContent().getLength() != 0L) {
            ContentType contentType = component.getContentType();
            Encoding[] enc = new Encoding[1];
            unknown = !(contentType != null && CodePage.tryGetEncodingByName(
                    contentType.getCharSet(), enc));

            encoding = enc[0];


            if (unknown) {
                if (contentType != null && StringDecoder.decode(new byte[]{}).equals(
                        contentType.getMediaType())) {
                    String msgcontent = Encoding.getUtf8().getString(
                            ((MemoryStream) component.getContent()).toArray());
                    Encoding local = parseEncoding(msgcontent);
                    if (local != null) {
                        encoding = local;
                        if (getSubjectEncodingInternal() == null && !StringFormatter.isNullOrEmpty(getSubject())) {
                            MimeDocument disposition = contentDisposition;
                            BinaryText value = (BinaryText) TypeCast.asType(disposition.getHeaders().getFirstObject(
                                    KeywordTable.nameOf(30)), BinaryText.class);
                            if (value != null && value.getData() != null && value.getData().length > 0) {
                                setSubject(encoding.getString(value.getData()));
                            }
                        }
                    }
                }
                if (encoding == null && getHeaders() != null
                        && getHeaders().contains(StringDecoder.decode(new byte[]{}))) {
                    encoding = Codec.decodeHeader(
                            getHeaders().get_Item(StringDecoder.decode(new byte[]{})));
                }

                if (encoding == null) {
                    try {
                        component.rewind();
                        int charcode;
                        StringAccumulator builder = new StringAccumulator();
                        while ((charcode = component.getContent().readByte()) != -1) {
                            builder.append((char) charcode);
                        }
                        int valueOf = builder.getLength();
                        builder.clear();
                        encoding = CodePageProvider.getEncoding(valueOf);
                    } catch (RuntimeException ex) {
                        encoding = MimeReader.defaultEncoding;
                    }
                }
            }

            // ISO-2022-JP declared, but 8-bit data found: read it with code page 932
            if (encoding.getCodePage() == 50220 && isBinHexBody(component.getContent())) {
                encoding = CodePageProvider.getEncoding(932);
            }

            component.rewind();
            StreamReader sr = new StreamReader(component.getContent(), encoding);
            String text;
            try {
                text = StringFormatter.replace(sr.readToEnd(), StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}));

                if (asAttachment && !StringFormatter.isNullOrEmpty(text)) {
                    if (StringFormatter.endsWith(text, StringDecoder.decode(new byte[]{}))) {
                        text = StringFormatter.substring(text, 0, text.length() - 2);
                    } else if (text.charAt(text.length() - 1) == '\n') {
                        text = StringFormatter.substring(text, 0, text.length() - 1);
                    }
                }
            } finally {
                sr.dispose();
            }

            if (!StringFormatter.isNullOrEmpty(text)) {
                bodyText = text;
                if (alternate == null) {
                    AlternateView alternateView = AlternateView.createAlternateViewFromString(bodyText, contentType);
                    copyHeaders(component, alternateView.getContent().innerPart);
                    getAlternateViews().addItem(alternateView);
                } else {
                    alternate.setContent(bodyText, contentType);
                    copyHeaders(component, alternate.getContent().innerPart);
                }
            }

            setEncoding(encoding);
        }

        return bodyText;
    }


    /**
     * Tells whether the stream holds 8-bit data before a JIS escape sequence; rewinds the stream.
     */
    private boolean isBinHexBody(final Stream data) {
        int val;
        while ((val = data.readByte()) != -1) {
            if (val == (char) '$') {
                val = data.readByte();
                if (val == (char) '@' || val == (char) 'B') {
                    data.setPosition(0);
                    return false;
                }
            }
            if ((val & 0x80) > 0) {
                data.setPosition(0);
                return true;
            }
        }
        data.setPosition(0);
        return false;
    }


    /**
     * Parse a multipart
     */
    private void parseMultipart(final MultipartEntity entity) {
        if (entity == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        registerBoundary(entity);

        ContentType ct;
        if ((ct = entity.getContentType()) == null) {
            ct = new ContentType(StringDecoder.decode(new byte[]{}), true);
            entity.setContentType(ct);
        }

        ContentType contentType = ct;

        String keyword = StringFormatter.toLower(contentType.getMediaType());

        switch (knownHeaderNames.indexOf(keyword)) {
            case 7:
                addAsAttachment(entity, true);
                break;

            case 14:

                parseMultipartChildren(entity);
                break;

            case 15:
            case 20:

                if (entity.getParts() != null && entity.getParts().size() == 0
                        && entity.getContentDisposition() != null
                        && StringDecoder.decode(new byte[]{}).equals(
                        entity.getContentDisposition().getDispositionType())) {
                    addAsAttachment(entity, true);
                } else {
                    parseContainer(entity, true);
                }
                break;

            case 16:
                extractMixedParts(entity);
                break;

            case 18:
                readHtmlBody(entity, true, null);
                break;
            case 19:
                readPlainBody(entity, true, null);
                break;

            case 21:
                parseTnefPart(entity);
                break;

            case 22: {
                if (entity.getParts().size() > 0) {
                    parseContainer(entity, true);
                    break;
                }

                AlternateView alternate = new AlternateView(entity.getContent(), contentType);

                if (entity.getTransferEncoding() != -1) {
                    alternate.setTransferEncoding(entity.getTransferEncoding());
                }
                getAlternateViews().addItem(alternate);
            }
            break;

            default:
                if (StringFormatter.startsWith(keyword, StringDecoder.decode(new byte[]{}))) {
                    parseContainer(entity, true);
                } else if (StringFormatter.startsWith(keyword, StringDecoder.decode(new byte[]{}))) {
                    readHtmlBody(entity, true, null);
                } else {
                    addAsAttachment(entity, true);
                }
        }

        if (body == null) {
            collectHtmlBodies();
        }

    }

    /**
     * Takes the body from the matching alternate views
     */
    private void collectHtmlBodies() {
        final Iterator iterator = getAlternateViews().iterator();
        while (iterator.hasNext()) {
            AlternateView view;
            {
                final AlternateView next = (AlternateView) iterator.next();
                view = next;
            }

            if (view.getContentType() != null
                    && StringDecoder.decode(new byte[]{}).equals(
                    view.getContentType().getMediaType())) {
                // commit the changes of this view
                view.commit();
                MessageItem item = MessageItem.load(view.getContent().getContent());

                if (item != null) {
                    ItemWithProperties prop = (ItemWithProperties) item
                            .getParameter(ContentComponent.ITEM_PROPERTIES);
                    // extract the body
                    if (prop != null && prop.getAttachments() != null && !StringFormatter.isNullOrEmpty(
                            prop.getAttachments().getName())) {
                        body = prop.getAttachments().getName();
                    }
                } else {
                    readTextPart(view.getContent(), false, null);
                }
            }
        }
    }

    /**
     * Read & add a plain text version to the body
     */
    private void readPlainBody(AttachmentPart p, boolean mainPart, AlternateView alternate) {
        if (p == null) {
            return;
        }

        if (htmlBodyText == null) {
            htmlBodyText = readTextPart(p, mainPart, alternate);
            if (!StringFormatter.isNullOrEmpty(htmlBodyText)) {
                bodyEncodingRequired = true;
            }
        } else {
            addAsAttachment(p, mainPart);
        }
    }

    /**
     * Reads body
     */
    private void readHtmlBody(AttachmentPart p, boolean mainPart, AlternateView alternate) {
        if (p == null) {
            return;
        }

        if (body == null) {
            if (MessageItem.isWellFormed(p.getContent())) {
                readTextPart(p, mainPart, alternate);
                return;
            }
            body = readTextPart(p, mainPart, alternate);
        } else {
            addAsAttachment(p, mainPart);
        }
    }


    private void parseTnefPart(final AttachmentPart component) {
        if (component == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        component.rewind();

        if (TnefMessage.isTnefAttachment(component) && !isEncodingSet()) {
            BinaryReader reader = new BinaryReader(component.getContent());
            try {

                byte[] data = new byte[(int) reader.getBaseStream().getLength()];

                reader.readInto(data, 0, data.length);

                // parse from stream.
                TnefMessage msg = new TnefMessage(new MemoryStream(data));

                // process.
                processTnefPart(msg);
                msg.flag = true;

                // store in the body context
                bodyContext = msg;

            } finally {
                reader.dispose();
            }

        } else {
            addAsAttachment(component, true);
        }
    }

    /**
     * Registers the boundary of the entity's content type
     */
    private void registerBoundary(final Codec entity) {
        if (entity.getContentType() != null && !StringFormatter.isNullOrEmpty(
                entity.getContentType().getBoundary())
                && !pendingItems.containsItem(entity.getContentType().getBoundary())) {
            pendingItems.addItem(entity.getContentType().getBoundary());
        }
    }

    /**
     * Reads a list of parts whose first part is a multipart entity
     */
    private void parseRelatedParts(final List parts) {
        if (parts == null || parts.size() == 0) {
            return;
        }
        Codec main = (Codec) parts.get_Item(0);
        if (main == null || TypeCast.asType(main, MultipartEntity.class) == null) {
            return;
        }
        registerBoundary((Codec) TypeCast.asType(main, MultipartEntity.class));

        List childparts;
        if ((childparts = ((MultipartEntity) main).getParts()) != null && childparts.size() > 0) {

            final Iterator iterator = childparts.iterator();
            while (iterator.hasNext()) {
                Codec part;
                {
                    final Codec next = (Codec) iterator.next();
                    part = next;
                }
                parseEntityTree(part);
            }

            // then the remaining parts of the list
            for (int i = 1; i < parts.size(); i++) {
                parseEntityTree((Codec) parts.get_Item(i));
            }
        }
    }

    /**
     * Walks through an entity tree
     */
    private void parseEntityTree(Codec part) {
        ContentType partContentType;
        if ((partContentType = part.getContentType()) == null) {
            partContentType = new ContentType(StringDecoder.decode(new byte[]{}));
            part.setContentType(partContentType);
        }

        final ContentType ct = partContentType;
        String mediaType = StringFormatter.toLower(partContentType.getMediaType());
        switch (knownHeaderNames.indexOf(mediaType)) {
            case 18:
                readHtmlBody((AttachmentPart) TypeCast.asType(part, AttachmentPart.class), false, null);
                break;

            case 19:
                readPlainBody((AttachmentPart) TypeCast.asType(part, AttachmentPart.class), false, null);
                break;

            default:
                if (TypeCast.isInstance2(part, MultipartEntity.class)) {
                    // walk all parts.
                    MultipartEntity multi = (MultipartEntity) part;

                    final Iterator iterator = multi.getParts().iterator();
                    while (iterator.hasNext()) {
                        Codec child;
                        {
                            final Codec next = (Codec) iterator.next();
                            child = next;
                        }
                        parseEntityTree(child);
                    }
                } else {
                    AttachmentPart attachmentPart = (AttachmentPart) TypeCast.asType(part, AttachmentPart.class);
                    // read
                    addAsAttachment(attachmentPart, false);
                }
        }
    }

    /**
     * Parses the parts of a multipart container
     */
    private void parseContainer(final Codec parent, boolean mainBody) {
        if (parent == null || TypeCast.asType(parent, MultipartEntity.class) == null) {
            return;
        }

        registerBoundary((Codec) TypeCast.asType(parent, MultipartEntity.class));

        List parts;

        if ((parts = ((MultipartEntity) parent).getParts()) != null && parts.size() > 0) {
            if (parts.size() == 2 && ((Codec) parts.get_Item(0)).getContentType() == null
                    && ((Codec) parts.get_Item(1)).getContentType() != null
                    && StringDecoder.decode(new byte[]{}).equals(
                    ((Codec) parts.get_Item(1)).getContentType().getMediaType())) {
                ((Codec) parts.get_Item(0)).setContentType(
                        new ContentType(StringDecoder.decode(new byte[]{})));
                AttachmentPart p;
                if ((p = (AttachmentPart) TypeCast.asType(parts.get_Item(0), AttachmentPart.class)) != null) {
                    p.setTransferEncoding(3);
                }
                readHtmlBody((AttachmentPart) TypeCast.asType(parts.get_Item(0), AttachmentPart.class), false, null);
            } else {

                ContentType ct;
                if ((ct = ((Codec) parts.get_Item(0)).getContentType()) == null) {
                    ct = new ContentType(StringDecoder.decode(new byte[]{}));
                    ((Codec) parts.get_Item(0)).setContentType(ct);
                }

                ContentType partContentType = ct;
                String mediaType = StringFormatter.toLower(partContentType.getMediaType());
                switch (knownHeaderNames.indexOf(mediaType)) {
                    case 14:
                        parseMultipartChildren((Codec) parts.get_Item(0));
                        break;
                    case 8:
                    case 15:
                    {
                        parseContainer((Codec) parts.get_Item(0), false);
                    }
                    break;
                    case 18:
                        readHtmlBody((AttachmentPart) TypeCast.asType(parts.get_Item(0), AttachmentPart.class), false, null);
                        break;
                    case 19:
                        readPlainBody((AttachmentPart) TypeCast.asType(parts.get_Item(0), AttachmentPart.class), false, null);
                        break;
                    case 16:
                    {
                        extractMixedParts((Codec) parts.get_Item(0));
                    }
                    break;

                    case 23:
                        parseRelatedParts(parts);
                        return;

                    case 24:
                    {
                        List subparts;
                        if ((subparts = ((MultipartEntity) parts.get_Item(0)).getParts()) != null
                                && subparts.size() > 0) {
                            final Iterator iterator = subparts.iterator();
                            while (iterator.hasNext()) {
                                Codec childpart = (Codec) iterator.next();
                                AttachmentPart part = (AttachmentPart) childpart;
                                if (!StringDecoder.decode(new byte[]{}).equals(
                                        part.getContentType().getMediaType())) {
                                    addAsAttachment(part, false);
                                }
                            }
                        }
                    }
                    break;
                    default:
                        if (StringFormatter.startsWith(mediaType,
                                StringDecoder.decode(new byte[]{}))) {
                            readHtmlBody((AttachmentPart) TypeCast.asType(parts.get_Item(0), AttachmentPart.class), false, null);
                            break;
                        }
                        addAsAttachment((AttachmentPart) TypeCast.asType(parts.get_Item(0), AttachmentPart.class), mainBody);
                }
            }

            // process the remaining parts
            for (int i = 1; i < parts.size(); i++) {
                ContentType ct;
                if ((ct = ((Codec) parts.get_Item(i)).getContentType()) == null) {
                    ct = new ContentType(StringDecoder.decode(new byte[]{}));
                    ((Codec) parts.get_Item(i)).setContentType(ct);
                }

                ContentType partContentType = ct;
                String mediaType = StringFormatter.toLower(partContentType.getMediaType());

                switch (knownHeaderNames.indexOf(mediaType)) {
                    case 14:
                        parseMultipartChildren((MultipartEntity) parts.get_Item(i));
                        break;
                    case 15:
                    case 16:
                    case 20:
                    case 24:
                    {
                        List subparts;
                        if ((subparts = ((MultipartEntity) parts.get_Item(i))
                                .getParts()) != null && subparts.size() > 0) {
                            final Iterator iterator = subparts.iterator();
                            while (iterator.hasNext()) {
                                AttachmentPart part = (AttachmentPart) iterator.next();

                                if (((Codec) parts.get_Item(i)).getHeaders().contains(
                                        StringDecoder.decode(new byte[]{})) && StringDecoder.decode(new byte[]{}).equals(
                                        ((Codec) parts.get_Item(i)).getHeaders().get(StringDecoder.decode(new byte[]{})))
                                        && StringDecoder.decode(new byte[]{}).equals(
                                        part.getContentType().getMediaType())) {
                                    part.setContentDisposition(new ContentDisposition(
                                            StringDecoder.decode(new byte[]{})));
                                }
                                addAsAttachment(part, false);
                            }
                        }
                    }
                    break;

                    case 18:
                        if (((Codec) parts.get_Item(i)).getHeaders().contains(StringDecoder.decode(new byte[]{}))
                                && StringDecoder.decode(new byte[]{}).equals(
                                ((Codec) parts.get_Item(i)).getHeaders().get_Item(StringDecoder.decode(new byte[]{})))
                                || !StringFormatter.isNullOrEmpty(
                                ((Codec) parts.get_Item(i)).getContentType().getName())) {
                            // a named part is taken as an attachment
                            getAttachments().addItem(new Attachment(
                                    (AttachmentPart) TypeCast.asType(parts.get_Item(i), AttachmentPart.class)));
                            break;
                        }

                        readHtmlBody((AttachmentPart) TypeCast.asType(parts.get_Item(i), AttachmentPart.class), false, null);
                        break;
                    case 19:
                        readPlainBody((AttachmentPart) TypeCast.asType(parts.get_Item(i), AttachmentPart.class), false, null);
                        break;
                    default:
                        AttachmentPart part = (AttachmentPart) TypeCast.asType(parts.get_Item(i), AttachmentPart.class);

                        // parts referenced from the body become linked resources, the rest attachments
                        if (part != null) {
                            boolean isReferenced;
                            if ((isReferenced = isReferencedInBody(part))
                                    || (part.getContentId() != null
                                    && part.getContentDisposition() != null
                                    && part.getContentDisposition().getInline() && isReferenced)) {
                                getLinkedResources().addItem(new LinkedResource(part));
                            } else {
                                addAsAttachment(part, false);
                            }
                        }
                }
            }
        }
    }

}
