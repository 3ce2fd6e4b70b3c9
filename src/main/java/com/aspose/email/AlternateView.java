package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotImplementedException;
import com.aspose.email.system.exceptions.ObjectDisposedException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;
import java.net.URI;
import java.nio.charset.Charset;

/** <p>Alternate view of a message body.</p> */
public class AlternateView extends AttachmentBase {
    AlternateView() {
    }

    AlternateView(AttachmentPart attachment) {
        super(attachment);
    }

    /**
     * <p>Constructor.</p>
     *
     * @param fileName   Name of a file.
     */
    public AlternateView(String fileName) {
        super(fileName);
    }

    /**
     * <p>Constructor.</p>
     *
     * @param fileName   Name of a file.
     * @param mediaType        Media type.
     */
    public AlternateView(String fileName, String mediaType) {
        super(fileName, mediaType);
    }

    /**
     * <p>Constructor.</p>
     *
     * @param fileName   Name of a file.
     * @param contentType      Content-Type header.
     */
    public AlternateView(String fileName, ContentType contentType) {
        super(fileName, contentType);
    }

    /**
     * <p>Initializes alternate view content by stream.</p>
     *
     * @param contentStream   Content stream of alternate view.
     */
    AlternateView(Stream contentStream) {
        super(contentStream);
    }

    /**
     * <p>Initializes alternate view content by stream.</p>
     *
     * @param contentStream   Content stream of alternate view.
     */
    public AlternateView(InputStream contentStream) {
        this(Stream.fromJava(contentStream));
    }

    /**
     * <p>Initializes alternate view content by stream with custom media type.</p>
     *
     * @param contentStream   Content stream of attachment.
     * @param mediaType        Media type.
     */
    AlternateView(Stream contentStream, String mediaType) {
        super(contentStream, mediaType);
    }

    /**
     * <p>Initializes alternate view content by stream with custom media type.</p>
     *
     * @param contentStream   Content stream of attachment.
     * @param mediaType        Media type.
     */
    public AlternateView(InputStream contentStream, String mediaType) {
        this(Stream.fromJava(contentStream), mediaType);
    }

    /**
     * <p>Initializes alternate view content by stream with custom media type.</p>
     *
     * @param contentStream   Content stream of attachment.
     * @param contentType      Custom Content-Type header.
     */
    AlternateView(Stream contentStream, ContentType contentType) {
        super(contentStream, contentType);
    }

    /**
     * <p>Initializes alternate view content by stream with custom media type.</p>
     *
     * @param contentStream   Content stream of attachment.
     * @param contentType      Custom Content-Type header.
     */
    public AlternateView(InputStream contentStream, ContentType contentType) {
        this(Stream.fromJava(contentStream), contentType);
    }

    private LinkedResourceCollection linkedResources;

    /** <p>Gets collection of resources for an alternate view.</p> */
    public LinkedResourceCollection getLinkedResources() {
        if (disposed) {
            throw new ObjectDisposedException(com.aspose.email.internal.contracts.ObjectHelper.getType(this).getName());
        }
        if (linkedResources == null) {
            linkedResources = new LinkedResourceCollection();
        }
        return linkedResources;
    }

    // The appointment or task this view was made from.
    Object content2;

    com.aspose.email.internal.contracts.ByteSequence getBaseUriInternal() {
        return this.getPart();
    }

    /**
     * <p>Gets the base URI for this alternate view.</p>
     *
     * @return The base URI for this alternate view.
     */
    public URI getBaseUri() {
        return com.aspose.email.internal.contracts.ByteSequence.toUri(getBaseUriInternal());
    }

    void setBaseUriInternal(com.aspose.email.internal.contracts.ByteSequence value) {
        this.setPart(value);
    }

    /**
     * <p>Sets the base URI for this alternate view.</p>
     *
     * @param value   Base URI for the alternate view.
     */
    public void setBaseUri(URI value) {
        setBaseUriInternal(com.aspose.email.internal.contracts.ByteSequence.fromUri(value));
    }

    AlternateView copy() {
        AlternateView duplicate = new AlternateView();
        if (this.linkedResources != null) {
            duplicate.linkedResources = new LinkedResourceCollection();
            for (int i = 0; i < this.linkedResources.size(); i++) {
                duplicate.linkedResources.addItem(((LinkedResource) linkedResources.get_Item(i)).copy());
            }
        }
        MultipartEntity mime = com.aspose.email.internal.types.TypeCast.safeCast(this.content, MultipartEntity.class);
        duplicate.content = mime != null ? mime.cloneEntity() : this.content.deepCopy();
        return duplicate;
    }

    /**
     * <p>Creates an alternate view from the specified content string.</p>
     *
     * @param content          A string that contains the content for the alternate view.
     * @return A AlternateView that contains the content for the alternate view.
     * @exception <warning type="Exception">An exception is thrown if content is null.</warning>
     */
    public static AlternateView createAlternateViewFromString(String content) {
        return createFromStringWithEncoding(content, null, "");
    }

    static AlternateView createFromStringWithEncoding(String content, Encoding encoding, String mediaType) {
        if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(mediaType)) {
            mediaType = MediaTypeNames.Text.PLAIN;
        }
        return createFromStringInternal(content, encoding, new ContentType(mediaType), 0);
    }

    /**
     * <p>Creates an AlternateView from the specified string, character set,
     * and media type information.</p>
     *
     * @param content          A string that contains the content for the AlternateView.
     * @param contentEncoding      A CharSet that indicates the character set.
     * @param mediaType        A String that contains the media type information.
     * @return A AlternateView that contains the content for the AlternateView.
     * @exception <warning type="ArgumentNullException">An exception is thrown if content is null.</warning>
     */
    public static AlternateView createAlternateViewFromString(String content, Charset contentEncoding, String mediaType) {
        return createFromStringWithEncoding(content, Encoding.getEncodingByCharset(contentEncoding), mediaType);
    }

    /**
     * <p>Creates an AlternateView from the specified string and media type information.</p>
     *
     * @param content          A string that contains the content for the AlternateView.
     * @param contentType      A ContentType that contains the media type information.
     * @return A AlternateView that contains the content for the AlternateView.
     * @exception <warning type="ArgumentNullException">An exception is thrown if content is null.</warning>
     * @exception <warning type="ArgumentNullException">An exception is thrown if contentType is null.</warning>
     */
    public static AlternateView createAlternateViewFromString(String content, ContentType contentType) {
        return createFromStringInternal(content, null, contentType, 0);
    }

    /**
     * <p>Creates an AlternateView from the specified string, media type information and TransferEncoding value.</p>
     *
     * @param content          A string that contains the content for the AlternateView.
     * @param contentType      A ContentType that contains the media type information.
     * @param transferEncoding TransferEncoding of contents.
     * @return A AlternateView that contains the content for the AlternateView.
     * @exception <warning type="ArgumentNullException">An exception is thrown if content is null.</warning>
     * @exception <warning type="ArgumentNullException">An exception is thrown if contentType is null.</warning>
     */
    public static AlternateView createAlternateViewFromString(String content, ContentType contentType, int transferEncoding) {
        return createFromStringInternal(content, null, contentType, transferEncoding);
    }

    /**
     * Creates a view from a string (as createFromStringWithEncoding).
     */
    static AlternateView create(String content, Encoding encoding, String mediaType) {
        return createFromStringWithEncoding(content, encoding, mediaType);
    }

    /**
     * Creates a view from a string (as createFromStringWithEncoding).
     */
    static AlternateView createFromString(String content, Encoding encoding, String mediaType) {
        return createFromStringWithEncoding(content, encoding, mediaType);
    }

    /**
     * The encoding for a view's text: the charset of its content type, else 7-bit ASCII for ASCII text,
     * else the default charset.
     */
    private static Encoding resolveEncoding(String content, ContentType contentType) {
        if (!com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(contentType.getCharSet())) {
            Encoding encoding = CodePageProvider.findEncoding(contentType.getCharSet());
            if (encoding != null) {
                return encoding;
            }
        }
        if (Codec.isSafeText(content, true)) {
            return Encoding.getASCII();
        }
        return CodePageProvider.getEncoding(Codec.FALLBACK_ENCODING_NAME);
    }

    /**
     * The MIME part holding the view's content (as getContent).
     */
    AttachmentPart getMimePart() {
        return getContent();
    }

    /**
     * The stream of the view's content (as getStream).
     */
    final Stream getRawContentStream() {
        return getStream();
    }

    private static AlternateView createFromStringInternal(String content, Encoding contentEncoding, ContentType contentType, int transferEncoding) {
        if (content == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        if (contentType == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        if (contentEncoding == null) {
            contentEncoding = resolveEncoding(content, contentType);
        }
        if (com.aspose.email.internal.contracts.StringFormatter.equals3(contentType.getMediaType(), StringDecoder.decode(new byte[]{}), (short) 5)) {
            MessageItem item;
            if ((item = MessageItem.load(new MemoryStream(contentEncoding.getBytes(content)))) != null) {
                String characterSet = CodePageProvider.getCharsetName(contentEncoding);
                String encodedBody = Appointment.formatText(item.getBody().getText(), characterSet);
                contentType = new ContentType(encodedBody);
            }
        }
        AlternateView alternateView = new AlternateView();
        alternateView.setText(content, contentEncoding, contentType, transferEncoding);
        return alternateView;
    }

    @Override
    MapiAttachment createMapiAttachment(int attachmentType, int attachmentMethod, int renderPosition, boolean addToMimeTable) {
        throw new NotImplementedException();
    }

    @Override
    protected void dispose(boolean disposing) {
        if (disposed) {
            return;
        }
        if (disposing) {
            if (linkedResources != null) {
                linkedResources.dispose();
            }
        }
        super.dispose(disposing);
    }
}
