package com.aspose.email;

import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.io.FontFileStreams;
import com.aspose.email.internal.regex.MatchList;
import com.aspose.email.internal.regex.PatternMatcher;
import com.aspose.email.internal.regex.RegexMatch;
import com.aspose.email.internal.streams.StreamUtil;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.FileNotFoundException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Iterator;

public class MailMessage extends PreferredEncodingBase implements IMessage, IPreferredTextEncodingProvider, IDisposable, IGenericEnumerable
{
    String body;
    String htmlBody;
    AlternateViewCollection alternateViews = new AlternateViewCollection();
    AttachmentCollection attachments = new AttachmentCollection();
    LinkedResourceCollection linkedResources = new LinkedResourceCollection();
    boolean bodyFlag;
    MailHeaderReader headerInfo;
    Stream originalContent;
    int mode = 0;
    private TnefMessage tnef;
    private Object syncLock = new PackedRecord();
    List items = new List();
    Encoding bodyEncoding;
    boolean preserveOriginalBoundaries;
    Encoding preferredEncoding;
    private static final String PRIMARY_TEXT = StringDecoder.decode(new byte[]{});
    private static final String SECONDARY_TEXT = StringDecoder.decode(new byte[]{});

    private static String extractInlineImages(String value, MailMessage message)
    {
        if (StringFormatter.contains(value, StringDecoder.decode(new byte[]{})))
        {
            String charset = null;
            RegexMatch cidMatch = null;
            if ((cidMatch = PatternMatcher.match(value,
                StringDecoder.decode(new byte[]{}))).isSuccess())
            {
                charset = cidMatch.groups().get(1).getValue();
                value = PatternMatcher.replace(value,
                    StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            }

            PatternMatcher matcher = null;
            MatchList matches = (matcher = new PatternMatcher(StringDecoder.decode(new byte[]{}),
                0)).matchAll(value);
            Iterator iterator = matches.iterator();
            while (iterator.hasNext())
            {
                RegexMatch match = null;
                match = (RegexMatch) iterator.next();
                final String mediaType = match.groups().get(2).getValue();
                final String cid = match.groups().get(3).getValue();
                String contentId = match.groups().get(4).getValue();
                String tmpString = match.groups().get(5).getValue();
                if (StringFormatter.isNullOrEmpty(mediaType) ||
                    StringFormatter.isNullOrEmpty(cid) ||
                    StringFormatter.isNullOrEmpty(contentId) ||
                    StringFormatter.isNullOrEmpty(tmpString))
                {
                    continue;
                }

                byte[] buffer = Base64Encoder.fromBase64(tmpString);
                // Add linked resource
                LinkedResource resource = new LinkedResource(new MemoryStream(buffer),
                    StringFormatter.format(StringDecoder.decode(new byte[]{}),
                        new Object[]{mediaType, cid}));
                contentId = Guid.newGuid().format("");
                contentId = StringFormatter.concatAll(
                    new String[]{StringDecoder.decode(new byte[]{}), contentId});
                resource.setContentId(contentId);
                message.getLinkedResources().addItem(resource);

                // Replace the matched text with a reference to the resource's content id
                value = Check.replaceFirstOccurrence(value, match.toString(),
                    StringFormatter.concatAll(new String[]{
                        StringDecoder.decode(new byte[]{}),
                        resource.getContentId()}));

                // Remove duplicated attachment
                int index = -1;
                Iterator i = message.getAttachments().iterator();
                while (i.hasNext())
                {
                    Attachment attachment;
                    if ((attachment = (Attachment) i.next()).getContentType() ==
                        null)
                    {
                        continue;
                    }

                    if (StringFormatter.areEqual(attachment.getContentType().
                        getMediaType(),
                        resource.getContentType().getMediaType()) &&
                        attachment.getMimePart().getContent() != null &&
                        resource.getMimePart().getContent() != null &&
                        attachment.getMimePart().getContent().getLength() ==
                        resource.getMimePart().getContent().getLength() &&
                        Arrays.equals(((MemoryStream)TypeCast.asType(
                        attachment.getMimePart().getContent(),
                        MemoryStream.class)).toArray(),
                            ((MemoryStream)(TypeCast.asType(
                                resource.getMimePart().getContent(),
                                MemoryStream.class))).toArray()))
                    {
                        index = message.getAttachments().indexOfItem(attachment);
                    }
                }

                if (index >= 0)
                {
                    message.getAttachments().removeAt(index);
                }
            }

            if (charset != null)
            {
                value = PatternMatcher.replace(value,
                    StringDecoder.decode(new byte[]{}),
                    StringFormatter.format(StringDecoder.decode(new byte[]{}),
                        new Object[]{charset}));
            }
        }

        return value;
    }

    public static EmlValidationErrorCollection validateMessage(String filePath)
    {
        if (StringFormatter.isNullOrEmpty(filePath))
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        }

        if (!FontFileStreams.exists(filePath))
        {
            throw new FileNotFoundException(StringDecoder.decode(new byte[]{}),
                filePath);
        }

        FileStream inputStream = FontFileStreams.open(filePath);
        try
        {
            EmlValidationErrorCollection errors = validateStream(inputStream);
            Metered.reportStreamConsumption(inputStream
            );
            return errors;
        }
        finally
        {
            if (inputStream != null)
            {
                inputStream.dispose();
            }
        }
    }

    static EmlValidationErrorCollection validateStream(Stream stream)
    {
        if (stream == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        HeaderValidator validator = null;
        validator = new HeaderValidator(stream);
        return validator.loadBuffer();
    }

    public static EmlValidationErrorCollection validateMessage(InputStream inputStream)
    {
        return validateStream(Stream.fromJava(inputStream));
    }

    void importFromStream(Stream inputStream)
    {
        if (inputStream == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        resetState();
        // Parse the content
        MessageEntity root = MailMessage.parseEml(inputStream, null);
        headerInfo = new MailHeaderReader();
        initialize(root);
        applySignatureTemplate();
    }

    public void importMessage(InputStream inputStream)
    {
    	importFromStream(Stream.fromJava(inputStream));
    }

    public MailMessage deepClone()
    {
        MailMessage message = new MailMessage();
        message.setHeaderInfo(this.headerInfo);
        if (this.htmlBody != null)
        {
            message.htmlBody = StringFormatter.copy(this.htmlBody);
        }

        if (this.body != null)
        {
            message.body = StringFormatter.copy(this.body);
        }

        if (this.originalContent != null)
        {
            originalContent.setPosition(0);
            message.originalContent = new MemoryStream();
            StreamCopier.copyStream(originalContent, message.originalContent);
        }
        
        message.bodyFlag = this.bodyFlag;
        message.bodyEncoding = this.bodyEncoding;
        message.mode = this.mode;
        message.setEncodingSet(isEncodingSet());
        message.setEncoding(getDefaultEncoding());
        message.syncLock = syncLock;
        if (alternateViews.size() > 0)
        {
            for (int i = 0; i < alternateViews.size(); i++)
            {
                message.alternateViews.addItem(((AlternateView)alternateViews.get_Item(i)).copy());
            }
        }

        if (linkedResources.size() > 0)
        {
            for (int i = 0; i < linkedResources.size(); i++)
            {
                message.linkedResources.addItem(((LinkedResource)linkedResources.get_Item(i)).copy());
            }
        }

        if (attachments.size() > 0)
        {
            for (int i = 0; i < attachments.size(); i++)
            {
                message.attachments.addItem(((Attachment)attachments.get_Item(i)).copyAttachment());
            }
        }

        if (tnef != null)
        {
            message.tnef = tnef;
        }

        message.items.addRange(items);
        return message;
    }

    public void recomposeTnefContent()
    {
        if (isEncodingSet() || getTnef() == null)
        {
            return;
        }

        syncAttachments();
    }

    @Override
    public void save(String fileName)
    {
        if (StringFormatter.isNullOrEmpty(fileName))
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }

        FileStream fs = null;
        fs = new FileStream(fileName, 2);
        try
        {
            saveDefaultEml(fs);
            Metered.reportStreamConsumption(fs
            );
        }
        finally
        {
            fs.dispose();
        }
    }

    public void save(String fileName, SaveOptions saveOptions)
    {
        if (StringFormatter.isNullOrEmpty(fileName))
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }

        FileStream fs = null;
        fs = new FileStream(fileName, 2);
        try
        {
            saveToStream(fs, saveOptions);
            Metered.reportStreamConsumption(fs);
        }
        finally
        {
            fs.dispose();
        }
    }

    void saveToStream(Stream stream, SaveOptions options)
    {
        if (stream == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (options == null)
        {
            options = SaveOptions.getDefaultEml();
        }

        applySignatureTemplate();
        prepareBodyEncoding(options);
        if (options.getMailMessageSaveType() == MailMessageSaveType.getEmlFormat()
            || options.getMailMessageSaveType() == MailMessageSaveType.
                getEmlxFormat())
        {
            EmlSaveOptions emlOptions = (EmlSaveOptions) options;
            boolean created = preserveOriginalBoundaries;
            preserveOriginalBoundaries = preserveOriginalBoundaries || ((EmlSaveOptions) options).getPreserveOriginalBoundaries();
            MimeHeaderWriter headerWriter = new MimeHeaderWriter(stream);
            if (emlOptions.getMailMessageSaveType().
                equals(MailMessageSaveType.getEmlxFormat()))
            {
                // Reserve room for the length prefix, write the message, then fill the prefix in
                long start = stream.getPosition();
                headerWriter.setNewLine(new byte[]{(byte) 0x0a});
                stream.setPosition(stream.getPosition() + 10);
                writeEml(stream, emlOptions, headerWriter);
                long position = stream.getPosition();
                String length = StringFormatter.format(
                    StringDecoder.decode(new byte[]{}),
                    new Object[]{position - start - 10});
                stream.setPosition(start);
                stream.write(
                    Encoding.getASCII().getBytes(length), 0, 9);
                stream.writeByte((byte) 0x0a);
                stream.seek(0, 2);
            }
            else
            {
                writeEml(stream, emlOptions, headerWriter);
            }

            preserveOriginalBoundaries = created;
        }
        else if (options.getMailMessageSaveType() ==
            MailMessageSaveType.getMHtmlFormat())
        {
            final MhtSaveOptions mhtOptions = (MhtSaveOptions)TypeCast.asType(
                options, MhtSaveOptions.class);
            boolean created = preserveOriginalBoundaries;
            preserveOriginalBoundaries = mhtOptions.getPreserveOriginalBoundaries();
            MailMessage copy = prepareForMht(mhtOptions);
            copy.saveDefaultEml(stream);
            preserveOriginalBoundaries = created;
        }
        else if (options.getMailMessageSaveType() ==
            MailMessageSaveType.getOutlookMessageFormat())
        {
            MapiConversionOptions mapiOptions = null;
            (mapiOptions = MapiConversionOptions.getASCIIFormat()).
                setPreserveOriginalDates(((MsgSaveOptions)TypeCast.asType(
                options, MsgSaveOptions.class)).getPreserveOriginalDates());
            mapiOptions.setPreserveSignature(((MsgSaveOptions)TypeCast.asType(
                options, MsgSaveOptions.class)).getPreserveSignature());
            if (!((MsgSaveOptions)TypeCast.asType(options, MsgSaveOptions.class)).
                getSaveAsTemplate())
            {
                MapiMessage.fromMailMessage(this, mapiOptions).
                    saveToStream(stream
                );
            }
            else
            {
                MapiMessage.fromMailMessage(this, mapiOptions).
                    saveAsTemplateStream(stream
                );
            }
        }
        else if (options.getMailMessageSaveType() ==
            MailMessageSaveType.getOutlookMessageFormatUnicode())
        {
            MapiConversionOptions mapiOptions = null;
            (mapiOptions = MapiConversionOptions.getUnicodeFormat()).
                setPreserveOriginalDates(((MsgSaveOptions)TypeCast.asType(
                options, MsgSaveOptions.class)).getPreserveOriginalDates());
            mapiOptions.setPreserveSignature(((MsgSaveOptions)TypeCast.asType(
                options, MsgSaveOptions.class)).getPreserveSignature());
            if (!((MsgSaveOptions)TypeCast.asType(options, MsgSaveOptions.class)).
                getSaveAsTemplate())
            {
                MapiMessage.fromMailMessage(this, mapiOptions).
                    saveToStream(stream
                );
            }
            else
            {
                MapiMessage.fromMailMessage(this, mapiOptions).
                    saveAsTemplateStream(stream
                );
            }
        }
        else if (options.getMailMessageSaveType() ==
            MailMessageSaveType.getHtmlFormat())
        {
            saveHtmlBody(stream, (HtmlSaveOptions)TypeCast.asType(options,
                HtmlSaveOptions.class));
        }
        else
        {
            throw new MailException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void save(OutputStream stream, SaveOptions saveOptions)
    {
        StreamUtil.resetState(new MessageSaveStream(this, stream, saveOptions));
    }

    @Override
    public String toString()
    {
        return getSubject();
    }

    private void writeEml(Stream stream, EmlSaveOptions emlOptions,
        MimeHeaderWriter headerWriter)
    {
        MailMessage msg = null;
        if (emlOptions.getPreserveSignedContent() && originalContent != null)
        {
            msg = loadFromStream(originalContent);
            for (String name : (java.util.List<String>)getHeaders().getKeys())
            {
                if (!msg.getHeaders().contains(name) ||
                    StringFormatter.isNullOrEmpty(
                        msg.getHeaders().get_Item(name)))
                {
                    headerWriter.writeHeader(name,
                        getHeaders().get_Item(name)
                    );
                }
            }

            headerWriter.flushBuffer();
            writeSignedContent(stream);
        }
        else if ((emlOptions.getFileCompatibilityMode() & 2) == 2 &&
                !isEncodingSet() && getTnef() != null)
        {
            msg = deepClone();
            msg.tnef = getTnef();
            msg.syncAttachments();
            msg.writeContent(headerWriter
            );

            headerWriter.finish(true);
        }
        else
        {
            writeContent(headerWriter
            );

            headerWriter.finish(true);
        }
    }

    private void prepareBodyEncoding(SaveOptions options)
    {
        if (this.body == null)
        {
            return;
        }

        boolean performCheck = false;
        if (options.getMailMessageSaveType() == MailMessageSaveType.getEmlFormat()
            || options.getMailMessageSaveType() == MailMessageSaveType.
                getEmlxFormat())
        {
            performCheck = ((EmlSaveOptions)TypeCast.asType(options,
                EmlSaveOptions.class)).getCheckBodyContentEncoding();
        }
        else if (options.getMailMessageSaveType() == MailMessageSaveType.
            getMHtmlFormat())
        {
            performCheck = ((MhtSaveOptions)TypeCast.asType(options,
                MhtSaveOptions.class)).getCheckBodyContentEncoding();
        }
        else if (options.getMailMessageSaveType() == MailMessageSaveType.
            getHtmlFormat())
        {
            performCheck = ((HtmlSaveOptions)TypeCast.asType(options,
                HtmlSaveOptions.class)).getCheckBodyContentEncoding();
        }

        if (performCheck)
        {
            if (this.canEncodeText(this.body, this.bodyEncoding))
            {
                return;
            }

            if (!this.encodingsEqual(this.bodyEncoding, getSubjectEncodingInternal()) &&
                this.canEncodeText(this.body, this.getSubjectEncodingInternal()))
            {
                setEncoding(this.getSubjectEncodingInternal());
            }
            else
            {
                setEncoding(PreferredTextEncodingHolder.DEFAULT.getEncoding());
            }

            bodyEncoding = this.getDefaultEncoding();
        }
    }

    private boolean encodingsEqual(Encoding e1, Encoding e2)
    {
        if (e1 == null && e2 == null)
        {
            return true;
        }

        if (e1 == null || e2 == null || !StringFormatter.areEqual(
            e1.getDisplayName(), e2.getDisplayName()))
        {
            return false;
        }

        return true;
    }

    // Checks in chunks that the text survives a round trip through the encoding
    private boolean canEncodeText(String text, Encoding encoding)
    {
        if (encoding == null)
        {
            return false;
        }

        int chunkSize = 100;
        int textLength = text.length();
        for (int index = 0; index < textLength; index += chunkSize)
        {
            if (index + chunkSize > textLength)
            {
                chunkSize = textLength - index;
            }

            String chunk = null;
            chunk = StringFormatter.substring(text, index, chunkSize);
            String decodedChunk = encoding.getString(encoding.getBytes(chunk));
            if (!StringFormatter.areEqual(chunk, decodedChunk))
            {
                return false;
            }
        }

        return true;
    }

    private void writeSignedContent(Stream stream)
    {
        originalContent.setPosition(0);
        StreamCopier.copyStream(originalContent, stream);
    }

    void saveDefaultEml(Stream stream)
    {
        saveToStream(stream, SaveOptions.getDefaultEml());
    }

    @Override
    public void save(OutputStream stream)
    {
        StreamUtil.resetState(new MessageWriteStream(this, stream));
    }

    public MailAddressCollection getReadReceiptTo()
    {
        return headerInfo.getReplyTo();
    }

    public void setReadReceiptTo(MailAddressCollection value)
    {
        headerInfo.setReplyTo(value);
    }

    Object getStateHolder()
    {
        return syncLock;
    }

    boolean isBlank()
    {
        ContentType contentType = null;
        contentType = (ContentType)(TypeCast.asType(getHeaders().
            getFirstObject(KeywordTable.nameOf(8)),
            ContentType.class));
        if (contentType != null && contentType.isFromHeader() &&
            this.headerInfo.getCc().size() == 0 &&
            this.headerInfo.getResentTo().size() == 0 &&
            this.headerInfo.getBcc().size() == 0 &&
            this.headerInfo.getTo().size() == 0 &&
            DateTime.op_Equality(this.headerInfo.getDate(), DateTime.MinValue) &&
            this.headerInfo.getSender() == null &&
            this.headerInfo.getFrom() == null &&
            this.headerInfo.getSubject() == null &&
            this.getAttachments().size() == 0 &&
            this.getLinkedResources().size() == 0)
        {
            return true;
        }
        return false;
    }
}
