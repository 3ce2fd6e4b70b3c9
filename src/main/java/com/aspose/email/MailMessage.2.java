package com.aspose.email;

import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.core.StringExtensions;
import com.aspose.email.internal.helpers.Cast;
import com.aspose.email.internal.io.Directory;
import com.aspose.email.internal.io.FontFileStreams;
import com.aspose.email.internal.io.PathUtils;
import com.aspose.email.internal.regex.PatternMatcher;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.Array;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.IGenericCollection;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidDataException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.exceptions.ObjectDisposedException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;
import com.aspose.email.system.io.StreamReader;

import java.io.InputStream;

/**
 * Represents an e-mail message.
 */
public class MailMessage extends PreferredEncodingBase implements IMessage, IPreferredTextEncodingProvider, IDisposable, IGenericEnumerable {
    private static final String baseText = StringDecoder.decode(new byte[]{});

    private static final String boundaryMarker = StringDecoder.decode(new byte[]{});

    /**
     * Alternate views.
     */
    AlternateViewCollection alternateViews = new AlternateViewCollection();

    /**
     * File attachments.
     */
    AttachmentCollection attachments = new AttachmentCollection();

    /**
     * Collection of linked resources.
     */
    LinkedResourceCollection linkedResources = new LinkedResourceCollection();

    /**
     * Message body
     */
    String body;

    /**
     * Set for HTML body.
     */
    boolean bodyIsHtml;

    boolean disposed;

    MailHeaderReader headerReader;

    int flags = 0;

    private TnefMessage bodyContext;

    /**
     * Copy of the source data, kept for signed messages.
     */
    Stream sourceStream;

    boolean isCharsetSet;

    /**
     * Gets the attachment collection for the {@linkplain MailMessage} class.
     * @return Returns {@linkplain com.aspose.email.AttachmentCollection}.
     */
    @Override
    public AttachmentCollection getAttachments() {
        if (disposed) {
            throw new ObjectDisposedException(ObjectHelper.typeOf(this).getFullName());
        }

        if (this.attachments == null) {
            this.attachments = new AttachmentCollection();
        }

        return this.attachments;
    }

    /**
     * LinkedResources file linked resources
     * @return Returns {@linkplain com.aspose.email.LinkedResourceCollection}.
     */
    public LinkedResourceCollection getLinkedResources() {
        if (disposed) {
            throw new ObjectDisposedException(ObjectHelper.typeOf(this).getFullName());
        }

        if (this.linkedResources == null) {
            this.linkedResources = new LinkedResourceCollection();
        }

        return this.linkedResources;
    }

    /**
     * Returns the {@link AlternateViewCollection} collection for the {@linkplain MailMessage} class.
     * @return A {@link AlternateViewCollection} collection.
     */
    public AlternateViewCollection getAlternateViews() {
        if (disposed) {
            throw new ObjectDisposedException(ObjectHelper.typeOf(this).getFullName());
        }

        if (alternateViews == null) {
            alternateViews = new AlternateViewCollection();
        }

        return alternateViews;
    }

    /**
     * Returns the type of the body: 1 for HTML, 0 for text.
     */
    @Override
    public int getBodyType() {
        if (isBodyHtml()) {
            return 1;
        }
        return 0;
    }

    /**
     * True if the message was loaded from TNEF data, false otherwise.
     */
    public boolean getOriginalIsTnef() {
        if (bodyContext != null) {
            return true;
        }

        return false;
    }

    @Override
    public IGenericCollection getCc() {
        return getCC();
    }

    @Override
    public void setFrom(IMailAddress address) {
        if (!(address instanceof MailAddress)) {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }
        setFrom((MailAddress) Cast.as(address, MailAddress.class));
    }

    MailHeaderReader getHeaderReader() {
        return headerReader;
    }

    TnefMessage getBodyContext() {
        return bodyContext;
    }

    void setBodyContext(TnefMessage value) {
        bodyContext = value;
    }

    /**
     * Loads MAPI message, MIME RFC822 file, MHT, TNEF files.
     * @param fileName
     * Specifies the message storage path.
     * @return Loaded message.
     */
    public static MailMessage load(String fileName) {
        if (StringExtensions.isNullOrEmpty(fileName)) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        FileStream fs = FontFileStreams.openFile(fileName);
        try {
            MailMessage msg = MailMessage.loadFromStream(fs);
            Metered.reportStreamConsumption(fs);
            return msg;
        } finally {
            if (fs != null) {
                fs.dispose();
            }
        }
    }

    /**
     * Loads MAPI message, MIME RFC822 file, MHT, TNEF files.
     * @param stream
     * Specifies stream containing message data.
     * @return Loaded message.
     */
    static MailMessage loadFromStream(Stream stream) {
        return loadByFormat(stream, (LoadOptions) null);
    }

    public static MailMessage load(InputStream stream) {
        return MailMessage.loadFromStream(Stream.fromJava(stream));
    }

    /**
     * Loads MAPI message, MIME RFC822 file, MHT, TNEF files.
     * @param fileName
     * Specifies the message storage path.
     * @param loadOptions
     * The {@link LoadOptions} object used to determine the {@link MessageFormat} 
     * @return MailMessage class instance.
     */
    public static MailMessage load(String fileName, LoadOptions loadOptions) {
        FileStream stream = FontFileStreams.openFile(fileName);
        try {
            long srcSize = stream.getLength();
            MailMessage result = MailMessage.loadByFormat(stream, loadOptions);
            Metered.reportBytesConsumed(srcSize);
            return result;
        } finally {
            if (stream != null) {
                stream.dispose();
            }
        }
    }

    /**
     * Loads MAPI message, MIME RFC822 file, MHT, TNEF files.
     * @param stream
     * Specifies stream containing message data.
     * @param loadOptions The {@link LoadOptions} object used to determine the {@link MessageFormat} 
     * @return Loaded message.
     */
    static MailMessage loadFromStreamWithOptions(Stream stream, LoadOptions loadOptions) {
        return loadByFormat(stream, loadOptions);
    }

    public static MailMessage load(InputStream stream, LoadOptions loadOptions) {
        return MailMessage.loadFromStreamWithOptions(Stream.fromJava(stream), loadOptions);
    }

    private static MailMessage loadByFormat(Stream stream, LoadOptions loadOptions) {
        MailMessage message;
        LoadOptions[] refLoadOptions = new LoadOptions[] { loadOptions };
        resolveLoadOptions(stream, refLoadOptions);
        loadOptions = refLoadOptions[0];

        switch (knownHeaderNames.indexOf(loadOptions.getMessageFormat().toString())) {
            case 0:
                message = MailMessage.loadEml(stream, (EmlLoadOptions) Cast.as(loadOptions, EmlLoadOptions.class));
                break;
            case 1:
                message = MailMessage.loadMsg(stream, (MsgLoadOptions) Cast.as(loadOptions, MsgLoadOptions.class));
                break;
            case 2:
                message = MailMessage.loadMhtml(stream, (MhtmlLoadOptions) Cast.as(loadOptions, MhtmlLoadOptions.class));
                break;
            case 3:
                message = MailMessage.loadPrefixedEml(stream);
                break;
            case 4:
                message = MailMessage.loadHtml(stream, (HtmlLoadOptions) Cast.as(loadOptions, HtmlLoadOptions.class));
                break;
            case 5:
                message = MailMessage.loadTnef(stream);
                break;

            default:
                throw new FormatNotSupportedException(StringDecoder.decode(new byte[]{}));
        }
        message.setFormatSettings(loadOptions.getFormatSettings());
        return message;
    }

    /**
     * Resolves load options.
     * @param stream
     * @param loadOptions
     */
    private static void resolveLoadOptions(Stream stream, LoadOptions[] loadOptions) {
        if (stream == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (!stream.canRead()) {
            throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
        }

        // Test for MSG file
        boolean isMapiFile = MapiMessage.isMsgStream(stream);

        if (loadOptions[0] == null && isMapiFile) {
            loadOptions[0] = new MsgLoadOptions();
        } else if (loadOptions[0] == null) {
            loadOptions[0] = new EmlLoadOptions();
        }

        // Only the supported formats can be loaded
        if (loadOptions[0].getMessageFormat() != MessageFormat.getEml() && loadOptions[0].getMessageFormat() != MessageFormat.getMht() && loadOptions[0].getMessageFormat() != MessageFormat.getEmlx() && loadOptions[0].getMessageFormat() != MessageFormat.getMsg() && loadOptions[0].getMessageFormat() != MessageFormat.getHtml() && loadOptions[0].getMessageFormat() != MessageFormat.getTnef()) {
            throw new FormatNotSupportedException(StringDecoder.decode(new byte[]{}));
        }

        // The requested format must match whether the stream holds an MSG file
        if ((isMapiFile && loadOptions[0].getMessageFormat() != MessageFormat.getMsg()) || (!isMapiFile && loadOptions[0].getMessageFormat() == MessageFormat.getMsg())) {
            throw new InvalidOperationException(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{loadOptions[0].getMessageFormat()}));
        }
    }

    /**
     * Loads EML or EMLX files.
     *
     * @param stream     Specifies stream with EML or EMLX file.
     * @param loadOptions The {@link LoadOptions} object used to determine the {@link MessageFormat} 
     * @return Loaded message.
     */
    private static MailMessage loadEml(Stream stream, EmlLoadOptions loadOptions) {
        //Parse message
        MessageEntity entity = MailMessage.parseEml(stream, loadOptions);

        //Create MailMessage
        MailMessage message = new MailMessage(entity, loadOptions.getPreserveTnefAttachments(), false, loadOptions.getPreserveEmbeddedMessageFormat());

        if (stream.canSeek() && message.isSigned()) {
            message.sourceStream = new MemoryStream();
            stream.setPosition(0L);
            StreamCopier.copyStream(stream, message.sourceStream);
        }

        if (loadOptions.getEncoding() != null) {
            message.setEncoding(loadOptions.getEncoding());
        }

        return message;
    }

    /**
     * Parses EML or EMLX file.
     *
     * @param stream
     * @param loadOptions
     */
    private static MessageEntity parseEml(Stream stream, EmlLoadOptions loadOptions) {
        CodePageProvider.register(StringDecoder.decode(new byte[]{}));

        MimeReader reader = new MimeReader(stream, loadOptions != null ? loadOptions.getEncoding() : null);
        return reader.getEntity();
    }

    /**
     * Loads messages in MSG format.
     *
     * @param stream     Specifies stream with MSG file
     * @param loadOptions The {@link LoadOptions} object used to determine the {@link MessageFormat} 
     * @return Loaded message.
     */
    private static MailMessage loadMsg(Stream stream, MsgLoadOptions loadOptions) {
        MapiMessage mapiMessage;

        MapiMessageReader reader = new MapiMessageReader(stream);
        try {
            reader.setMessageContext(loadOptions.getFormatSettings());
            mapiMessage = reader.readMessage();

            // 20127 is the US-ASCII code page
            if (mapiMessage.cachedCodePage == 20127) {
                mapiMessage.resolveCodePage();
            }

            if (loadOptions.getEncoding() != null) {
                mapiMessage.cachedCodePage = loadOptions.getEncoding().getCodePage();
            }
        } finally {
            reader.dispose();
        }

        MessageConverter converter = ProviderRegistry.getInstance().resolve(mapiMessage.getMessageClass());
        converter.setNeedsRebuild(loadOptions.getPreserveEmbeddedMessageFormat());
        MailMessage msg = loadOptions.getPreserveTnefAttachments() ?
                converter.convertWithAttachments(mapiMessage) :
                converter.convertMessage(mapiMessage);

        mapiMessage.dispose();
        return msg;
    }

    /**
     * Loads MHTML message.
     *
     * @param stream     Specifies stream containing MHT file.
     * @param loadOptions The {@link LoadOptions} object used to determine the {@link MessageFormat} 
     * @return Loaded message.
     */
    private static MailMessage loadMhtml(Stream stream, MhtmlLoadOptions loadOptions) {
        EmlLoadOptions options = new EmlLoadOptions();
        options.setEncoding(loadOptions.getEncoding());
        options.setPreserveTnefAttachments(loadOptions.getPreserveTnefAttachments());

        MailMessage msg = MailMessage.loadEml(stream, options);
        MailMessage[] refMsg = new MailMessage[] { msg };

        resolveLinkedResources(refMsg);
        return refMsg[0];
    }

    /**
     * Loads HTML file.
     *
     * @param stream       HTML file stream.
     * @param loadOptions  HtmlLoadOptions
     * @return MailMessage instance loaded from stream.
     */
    private static MailMessage loadHtml(Stream stream, HtmlLoadOptions loadOptions) {
        if (stream == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        StreamReader reader = new StreamReader(stream);
        String html = reader.readToEnd();

        MailMessage message = new MailMessage();

        String[] recourses = null;
        if (!StringExtensions.isNullOrEmpty(loadOptions.getPathToResources()) && Directory.directoryExists(loadOptions.getPathToResources())) {
            recourses = Directory.getFiles(loadOptions.getPathToResources());
        }

        if (recourses != null) {
            for (String resource : recourses) {
                String resourceName = PathUtils.getFileName(resource);
                if (!StringDecoder.decode(new byte[]{}).equals(PathUtils.getExtension(resourceName))
                        && !StringDecoder.decode(new byte[]{}).equals(PathUtils.getExtension(resourceName))
                        && !StringDecoder.decode(new byte[]{}).equals(PathUtils.getExtension(resourceName))) {
                    if (!StringDecoder.decode(new byte[]{}).equals(PathUtils.getExtension(resourceName))
                            && !StringDecoder.decode(new byte[]{}).equals(resourceName)) {
                        LinkedResource linkedResource = new LinkedResource(resource);
                        ContentDisposition disposition = new ContentDisposition(StringDecoder.decode(new byte[]{}));
                        disposition.setFileName(resourceName);
                        linkedResource.getContent().parameters.put(StringDecoder.decode(new byte[]{}), disposition);
                        linkedResource.setContentId(StringExtensions.concat(new String[]{StringDecoder.decode(new byte[]{}), Guid.newGuid().toFormatted("")}));
                        boolean[] haveSomeReplace = new boolean[] { false };
                        html = extractInlineImagesReplace(html, resourceName, linkedResource.getContentId(), haveSomeReplace);

                        if (haveSomeReplace[0]) {
                            message.getLinkedResources().addItem(linkedResource);
                        }
                    } else {
                        String text = FontFileStreams.readText(resource);

                        String subName = escapeRegexChars(resourceName);
                        html = PatternMatcher.replace(html,
                                StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{subName}),
                                StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{text}), 66);
                    }
                }
            }
        }

        message.setHtmlBody(MailMessage.extractInlineImages(html, message));
        message.isBodyHtml(true);

        if (loadOptions.shouldAddPlainTextView()) {
            message.setBody(message.getHtmlBodyText());
        }

        message.applySignatureTemplate();
        return message;
    }

    /**
     * Loads MS TNEF file.
     *
     * @param stream Specifies stream with MS TNEF file.
     * @return Loaded message.
     */
    private static MailMessage loadTnef(Stream stream) {
        TnefMessage tnef = new TnefMessage(stream);

        MapiMessage mapiMessage = tnef.toMapiMessage();
        MessageConverter converter = ProviderRegistry.getInstance().resolve(mapiMessage.getMessageClass());

        MailMessage result = converter.convertMessage(mapiMessage);

        return result;
    }

    /**
     * Loads a message whose data follows a first line holding a number.
     *
     * @param stream stream with the prefixed message data
     * @return loads a message from stream
     */
    private static MailMessage loadPrefixedEml(Stream stream) {
        int val;

        List values = new List();

        while ((val = stream.readByte()) != -1 && val != 0x0A) {
            values.addItem((byte) val);
        }

        int[] prefixSize = new int[] { 0 };
        byte[] valuesArray = new byte[values.size()];
        Byte[] boxedValues;
        Array.copy(Array.boxing(boxedValues = (Byte[]) values.toArray(new Byte[0])), 0, Array.boxing(valuesArray), 0, boxedValues.length);
        IntFormatter.parseInt(Encoding.getASCII().getString(valuesArray), prefixSize);

        if (prefixSize[0] == 0) {
            throw new InvalidDataException(StringDecoder.decode(new byte[]{}));
        }

        //substract the boundery size excess
        MemoryStream ms = StreamCopier.copyToMemoryStream(stream);
        int delta = getTrailerLength(ms); //bypass the potential comment blocks
        ms.setLength(ms.getLength() - delta);

        ms.seek(values.size(), 0);

        MessageEntity entity = parseEml(ms, null);
        MailMessage mm = new MailMessage(entity, false);

        if (stream.canSeek() && mm.isSigned()) {
            mm.sourceStream = new MemoryStream();
            stream.setPosition(0L);
            StreamCopier.copyStream(stream, mm.sourceStream);
        }

        return mm;
    }

    /*
     * get trailer length
     */
    private static int getTrailerLength(MemoryStream stream) {
        int delta = 0;
        byte[] bytes;
        Array.reverse(Array.boxing(bytes = stream.toArray()));

        StreamReader reader = new StreamReader(new MemoryStream(bytes), Encoding.getUTF8());
        try {
            String line;
            boolean sawHelper = false;
            while ((line = reader.readLine()) != null) {
                delta += line.length() + 1; //a new line for the last line
                if (StringExtensions.equals(line, StringDecoder.decode(new byte[]{}))) {
                    sawHelper = true;
                }
                if (sawHelper && StringExtensions.equals(line, StringDecoder.decode(new byte[]{}))
                        || (StringExtensions.startsWith(line, "--") && StringExtensions.endsWith(line, "--"))) {
                    break;
                }
            }
            if (!sawHelper) {
                delta = 0;
            }
            return delta;
        } finally {
            reader.dispose();
        }
    }
}
