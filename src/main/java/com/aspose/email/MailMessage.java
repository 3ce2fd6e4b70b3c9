package com.aspose.email;

import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.contracts.BooleanUtil;
import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.io.Stream;
import java.nio.charset.Charset;
import java.util.Date;

public class MailMessage extends MailItemBase implements IMessage, IPreferredTextEncodingProvider, IDisposable, IGenericEnumerable {

	private final static String alternativeMediaType = StringDecoder.decode(new byte[]{});
	private final static String headerNameR = StringDecoder.decode(new byte[]{});
    private final static String baseText = StringDecoder.decode(new byte[]{});
	private final static String boundaryMarker = StringDecoder.decode(new byte[]{});
    private final static String encryptedMarker = StringDecoder.decode(new byte[]{});
    private final static String draftHeaderName = StringDecoder.decode(new byte[]{});

    private Object syncLock = new PackedRecord();
    private final static byte[] emptyBytes = new byte[0];

    AlternateViewCollection alternateViews = new AlternateViewCollection();
    AttachmentCollection attachments = new AttachmentCollection();
    LinkedResourceCollection linkedResources = new LinkedResourceCollection();

    String body;
    String htmlBodyText;
    Encoding bodyEncoding;
    boolean bodyEncodingRequired;
	boolean disposed;
    MailHeaderReader contentDisposition;

    private String[] cachedHeaderKeys;

    int bodyType = 0;
    Encoding defaultEncoding;
    private AlternateView alternateView;
    boolean encodingSet;
    private TnefMessage bodyContext;

    List pendingItems = new List();
    Stream sourceStream;
    boolean isCharsetSet;
    private final Dictionary cachedValues = new Dictionary();
    private boolean embedAttachments;
    boolean isPartial = false;
    private MailAddress reversePathAddress;

	/// <summary>
	/// initializes a new instance of the MailMessage class.
	/// </summary>
	/// <param name="from">The addresses that should be displayed in the from: field of the e-mail message.</param>
	/// <param name="to">The addresses that should be displayed in the to: field for the e-mail message.</param>
    public MailMessage(String from, String to)
    {
        this();
        if (from == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        if (to == null)
        {
            throw new ArgumentNullException("");
        }
        if (from.length() == 0)
        {
            throw new ArgumentException(StringFormatter.format("The parameter '{0}' cannot be an empty string.", new Object[]{StringDecoder.decode(new byte[]{})}), StringDecoder.decode(new byte[]{}));
        }		
        if (to.length() == 0)
        {
            throw new ArgumentException(StringFormatter.format("The parameter '{0}' cannot be an empty string.", new Object[]{""}), "");
        }
        contentDisposition.setSender(new MailAddress(from));
        contentDisposition.getCc().add(to);

        if(!StringFormatter.isNullOrEmpty(contentDisposition.getSender().getHost()))
        {
            getHeaders().add(KeywordTable.nameOf(15), StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] { Guid.newGuid().toText(), contentDisposition.getSender().getHost()}));
        }
    }

	/// <summary>
	/// initialize a new instance of the MailMessage class.
	/// </summary>
    public MailMessage()
    {
        contentDisposition = new MailHeaderReader(this);

        getHeaders().add(draftHeaderName, "1");
        getHeaders().add(KeywordTable.nameOf(15), StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{Guid.newGuid().toText()}));
        
        addEventHandlers();
    }		

	/// <summary>
	/// initializes a new instance of the MailMessage class.
	/// </summary>
	/// <param name="from">The addresses that should be displayed in the from: field of the e-mail message.</param>
	/// <param name="to">The addresses that should be displayed in the to: field for the e-mail message.</param>
	/// <param name="subject">A subject line for the e-mail message.</param>
	/// <param name="body">The body of the e-mail message.</param>
    public MailMessage(String from, String to, String subject, String body)
    {
        this(from, to);
        setSubject(subject);
        setBody(body);
    }		

	/// <summary>
	/// initializes a new instance of the MailMessage class.
	/// </summary>
	/// <param name="from">The address that should be displayed in the from: field for the e-mail message.</param>
	/// <param name="to">The address that should be displayed in the to: field for the e-mail message.</param>
    public MailMessage(MailAddress from, MailAddress to)
    {
        this();
        if (from == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        if (to == null)
        {
            throw new ArgumentNullException("");
        }
        contentDisposition.setSender(from);
        contentDisposition.getCc().addMailAddress(to);

        if(!StringFormatter.isNullOrEmpty(contentDisposition.getSender().getHost()))
        {
            getHeaders().add(KeywordTable.nameOf(15), StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] { Guid.newGuid().toText(), contentDisposition.getSender().getHost()}));
        }		
    }

	/// <summary>
	/// Creates a message from a parsed message entity.
	/// </summary>
    private MailMessage(MessageEntity entity, boolean applySignature)
    {
        initialize(entity, applySignature);
    }

	/// <summary>
	/// Creates a message from a parsed message entity.
	/// </summary>
    private MailMessage(MessageEntity entity, boolean encodingSet, boolean applySignature, boolean embedAttachments)
    {
        this.embedAttachments = embedAttachments;
        setEncodingSet(encodingSet);
        initialize(entity, applySignature);
    }

    private void initialize(MessageEntity entity, boolean applySignature)
    {
        addEventHandlers();
        initialize(entity);
        if (applySignature)
        {
            applySignatureTemplate();
        }
    }

    Dictionary getContentIdMap()
    {
        return cachedValues;
    }

    boolean isEncodingSet()
    {
        return encodingSet;
    }

    void setEncodingSet(boolean encodingSet)
    {
        this.encodingSet = encodingSet;
    }

    @Override
    Encoding getDefaultEncoding()
    {
        Encoding enc;
        return ((enc = defaultEncoding) == null) ? Encoding.getUtf8() : enc;
    }

    @Override
    public Charset getPreferredTextEncoding()
    {
        return Encoding.getCharset(getDefaultEncoding());
    }

    @Override
    void setEncoding(Encoding value)
    {
       defaultEncoding = value;
       contentDisposition.getCc().setEncoding(value);
       contentDisposition.getResentTo().setEncoding(value);
       contentDisposition.getBcc().setEncoding(value);
       bodyEncoding = value;
    }

    @Override
    public void setPreferredTextEncoding(Charset value)
    {
        setEncoding(Encoding.getEncodingByCharset(value));
    }

    String[] getCachedHeaderKeys()
    {
        return cachedHeaderKeys;
    }

    void setCachedHeaderKeys(String[] keys)
    {
        this.cachedHeaderKeys = keys;
    }

	/// <summary>
	/// get or set address from which the e-mail message is sent.
	/// </summary>
    @Override
    public MailAddress getFrom()
    {                
        return contentDisposition.getSender();
    }

    public void setFrom(MailAddress value)
    {
        if (value == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        value.applyEncoding(defaultEncoding);
        contentDisposition.setSender(value);
    }

	/// <summary>
	/// get or set address from which the e-mail message is sent.
	/// </summary>
    public MailAddress getSender() {
        return contentDisposition.getFrom();
    }

    public void setSender(MailAddress address) {
        if (address != null){
            address.applyEncoding(defaultEncoding);
        }
        contentDisposition.setFrom(address);
    }

    public MailAddress getReversePath() {
        return reversePathAddress;
    }

    public void setReversePath(MailAddress address) {
        if (address != null)
            address.applyEncoding(defaultEncoding);
        reversePathAddress = address;
    }

	/// <summary>
	/// Gets the address list object that represents an e-mail reply-to the address values specified for this e-mail message.
	/// </summary>
	/// <value>The list of reply-to addresses for the mail message.</value>
	/// <remarks>You use MailAddressCollection property to add recipients to the mail.</remarks>
    public MailAddressCollection getReplyToList()
    {
        return contentDisposition.getTo();
    }

    public void setReplyToList(MailAddressCollection value)
    {
        if(value != null)
            value.setEncoding(defaultEncoding);
        contentDisposition.setTo(value);
    }

	/// <summary>
	/// get or set recipient addresses for this e-mail message.
	/// </summary>
    @Override
    public MailAddressCollection getTo()
    {
        return contentDisposition.getCc();
    }

    public void setTo(MailAddressCollection value) {
        if(value !=  null)
            value.setEncoding(defaultEncoding);
        contentDisposition.setCc(value);
    }

	/// <summary>
	/// get or set recipient addresses for this e-mail message.
	/// </summary>
    @Override
    public MailAddressCollection getBcc() {
        return contentDisposition.getBcc();
    }

    public void setBcc(MailAddressCollection collection) {
        if (collection != null ){
            collection.setEncoding(defaultEncoding);
        }
        contentDisposition.setBcc(collection);
    }

    void setEnvelopeFlag(boolean isEnvelope) {
        contentDisposition.setDirty(isEnvelope);
    }

	/// <summary>
	/// get or set message CCs list.
	/// </summary>
    public MailAddressCollection getCC()
    {
        return contentDisposition.getResentTo();
    }

    public void setCC(MailAddressCollection value) {
        if (value != null)
            value.setEncoding(defaultEncoding);
        contentDisposition.setResentTo(value);
    }

	/// <summary>
	/// get or set the priority of this e-mail message.
	/// </summary>
	/// <value>One of the <see cref="MailPriority"/> values.</value>
    public MailPriority getPriority() {
        return contentDisposition.getPriority();
    }

    public void setPriority(MailPriority value) {
        contentDisposition.setPriority(value);
    }

	/// <summary>
	/// get or set the sensitivity of this e-mail message.
	/// </summary>
	/// <value>One of the <see cref="MailSensitivity"/> values.</value>
    public MailSensitivity getSensitivity()
    {
        return contentDisposition.getSensitivity();
    }

    public void setSensitivity(MailSensitivity value) {
        contentDisposition.setSensitivity(value);
    }

	/// <summary>
	/// get or set the notification options available for the message.
	/// </summary>
    public int getDeliveryNotificationOptions() {
          return bodyType;
    }

    public void setDeliveryNotificationOptions(int value) {
         if (7L < (value & 4294967295L) && value != 134217728)
         {
             throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}));
         }
         bodyType = value;
    }

	/// <summary>
	/// get or set the subject line for this e-mail message.
	/// </summary>
    @Override
    public String getSubject() {
            String s;
            return ((s = contentDisposition.getSubject()) != null) ? s : StringFormatter.empty;
    }

    @Override
    public void setSubject(String value) {
        contentDisposition.setSubject(value);
    }

    TimeSpan getTimeZoneSpan() {
        return contentDisposition.getDeliveryDelay();
    }

    public double getTimeZoneOffset() {
         return TimeSpan.toMilliseconds(getTimeZoneSpan());
    }									

    void setTimeZoneSpan(TimeSpan value) {
             contentDisposition.setDeliveryDelay(value.Clone());
    }

    public void setTimeZoneOffset(double value) {
         setTimeZoneSpan(TimeSpan.fromMilliseconds(value));
    }

    DateTime getDateTime()
    {
        return contentDisposition.getDate();
    }

	/// <summary>
	/// get the date and time that the message was sent.
	/// </summary>
	/// <value>The date and time the e-mail was sent.</value>
    @Override
    public Date getDate() {
        return DateConverter.toDate(getDateTime());
    }
	/// <summary>
	/// get the date and time that the message was sent in local time.
	/// </summary>
	/// <value>The date and time the e-mail was sent in local time.</value>
	public Date getLocalDate() {
            DateTime dt;
            if ((dt = getDateTime()).getKind() == 1) {
                return DateTime.toJava(dt.toLocalTime());
            }
            else {
                return DateTime.toJava(dt);
            }
	}

    public boolean isLocalDate() {
        return getDateTime().getKind() != 1;
    }

    void setDateTime(DateTime value) {
              contentDisposition.setDate(value.Clone());
    }

	/**
	 * set the date and time that the message was sent.
	     */
    public void setDate(Date value) {             
        setDateTime(DateTime.fromJava(value));		
    }

	/// <summary>
	/// get or set the Message-ID header. Message-ID header, which keeps a unique ID of the message.
	/// </summary>
	/// <remarks>You use MessageId property to get message-id</remarks>
    public String getMessageId() {
             String s;
            return ((s = contentDisposition.getInReplyTo()) != null)? s : StringFormatter.empty;			
    }

    public void setMessageId(String value) {
        contentDisposition.setInReplyTo(value);
    }

     public String getXMailer() {
             String s;
             return ((s = contentDisposition.getReferences()) != null) ? s : StringFormatter.empty;			
    }

    public void setXMailer(String value) {
            contentDisposition.setReferences((value != null ? value : null));			
    }

    private final static StringLookup knownHeaderNames =  new StringLookup(StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}));


    Encoding getSubjectEncodingInternal()
    {
        return contentDisposition.getCharset();
    }

    public Charset getSubjectEncoding()
    {
        return Encoding.getCharset(getSubjectEncodingInternal());
    }

    void setSubjectEncodingInternal(Encoding value)
    {
        contentDisposition.setCharset(value);
    }

    public void setSubjectEncoding(Charset charset)
    {
        setSubjectEncodingInternal(Encoding.getEncodingByCharset(charset));
    }

    public HeaderCollection getHeaders()
    {
        return contentDisposition.getHeaders();
    }

	/// <summary>
	/// get or set the html body.
	/// </summary>
    @Override
    public String getHtmlBody()
    {
        return ((htmlBodyText != null) ? htmlBodyText : StringFormatter.empty);
    }

    @Override
    public void setHtmlBody(String value) {
        htmlBodyText = value;
        removePlainTextView();
        if (!((htmlBodyText == null) || ( Codec.isBlank(htmlBodyText, true)))) {
            if ( (((bodyEncoding == null) || StringFormatter.equals2(bodyEncoding.getDisplayName(),Encoding.getASCII().getDisplayName())) ? 1 : 0) != 0) {
                if ( (((StringFormatter.equals2(getDefaultEncoding().getDisplayName(),Encoding.getASCII().getDisplayName())) ? 1 : 0) != 0) ) {
                    if ( (((getSubjectEncodingInternal() != null && !StringFormatter.equals2(getSubjectEncodingInternal().getDisplayName(),Encoding.getASCII().getDisplayName())) ? 1 : 0) != 0) ) {
                        setEncoding(getSubjectEncodingInternal());
                    }
                    else {
                        setEncoding(PreferredTextEncodingHolder.instance.getEncoding());
                    }
                }
                else {
                    if ( (((defaultEncoding == null && bodyEncoding == null) ? 1 : 0) != 0) ) {
                        // only the first 2000 characters are inspected
                        String toInspect = (this.htmlBodyText.length() <= 2000 ? this.htmlBodyText : StringFormatter.substring(this.htmlBodyText , 0, 2000));
                        StringAccumulator sb = new StringAccumulator();
                        sb.append(toInspect);
                        int codePage = sb.getLength();
                        sb.clear();
                        defaultEncoding = CodePageProvider.fromCodePage(codePage);
                    }
                }
                bodyEncoding = getDefaultEncoding();
            }
        }
        AlternateView htmlview = AlternateView.createFromStringWithEncoding(
                htmlBodyText, bodyEncoding, MediaTypeNames$Text.HTML);
        setAlternateView(MediaTypeNames$Text.HTML, htmlview);
    }

	/// <summary>
	/// get or set the message body.
	/// </summary>
    @Override
    public String getBody()
    {
        return ((body != null) ? body : getHtmlBodyText());
    }

    @Override
    public void setBody(String value) {
        body = value;
        removePlainTextView();
        if ( (((bodyEncoding == null && body != null && !Codec.isBlank(body, true)) ? 1 : 0) != 0) ) {
            bodyEncoding = getDefaultEncoding();
        }
        AlternateView textview = AlternateView.createFromStringWithEncoding(body, bodyEncoding, MediaTypeNames$Text.PLAIN);
        setAlternateView(MediaTypeNames$Text.PLAIN, textview);
    }

    public String getHtmlBodyText()
    {
         return !StringFormatter.isNullOrEmpty(htmlBodyText)
             ? (new HtmlStripper().strip(htmlBodyText))
             : StringFormatter.empty;			
    }

    Encoding getBodyEncodingInternal()
    {
        return bodyEncoding;
    }

	/// <summary>
	/// get or set body encoding.
	/// </summary>
    public Charset getBodyEncoding()
    {
        return Encoding.getCharset(getBodyEncodingInternal());
    }

    void setBodyEncodingInternal(Encoding value)
    {
        bodyEncoding = value;
    }

    public void setBodyEncoding(Charset value)
    {
        setBodyEncodingInternal(Encoding.getEncodingByCharset(value));
    }

	/// <summary>
	/// get or set isBodyHtml option.
	/// </summary>
    public boolean isBodyHtml()
    {
        return bodyEncodingRequired;
    }

    public void isBodyHtml(boolean value) {
        bodyEncodingRequired = value;
    }

	/// <summary>
	/// get value indicating whether the mail message is signed.
	/// </summary>
    public boolean isSigned()
    {
        ContentType contentType;
        if (((contentType = (ContentType)TypeCast.asType(contentDisposition.getHeaders().getFirstObject(KeywordTable.nameOf(8)), ContentType.class)) != null &&
                (StringFormatter.equals3(contentType.getMediaType(), StringDecoder.decode(new byte[]{}), (short)5)
                        || StringFormatter.equals3(contentType.getMediaType(), StringDecoder.decode(new byte[]{}), (short)5)
                        || StringFormatter.equals3(contentType.getMediaType(), StringDecoder.decode(new byte[]{}), (short)5)) && contentType.getParameters().containsKey(StringDecoder.decode(new byte[]{}))
                && StringFormatter.equals3(contentType.getParameters().get_Item(StringDecoder.decode(new byte[]{})), StringDecoder.decode(new byte[]{}), (short)5)
                || hasEmbeddedResources()))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

	/// <summary>
	/// get value indicating whether the mail message is encrypted.
	/// </summary>
    public boolean isEncrypted() {
    ContentType contentType;
        if (((contentType = (ContentType)TypeCast.asType(contentDisposition.getHeaders().getFirstObject(KeywordTable.nameOf(8)), ContentType.class)) != null &&
        (StringFormatter.equals3(contentType.getMediaType(), StringDecoder.decode(new byte[]{}), (short)5)
                 || StringFormatter.equals3(contentType.getMediaType(), StringDecoder.decode(new byte[]{}), (short)5)
                 || StringFormatter.equals3(contentType.getMediaType(), StringDecoder.decode(new byte[]{}), (short)5)) && contentType.getParameters().containsKey(StringDecoder.decode(new byte[]{}))
                && StringFormatter.equals3(contentType.getParameters().get_Item(StringDecoder.decode(new byte[]{})), StringDecoder.decode(new byte[]{}), (short)5)
                || hasEncryptedPart()))
        {
            return true;
        }
        else
        {
            return false;
        }			
    }

	/// <summary>
	/// get value indicating whether the mail message is readonly.
	/// </summary>
    public boolean isReadOnly() {
         return false;
    }

	/// <summary>
	/// get or set the draft property of the message.
	/// </summary>
    public boolean isDraft() {
        boolean result = false;
        for (String key : getHeaders().getAllKeys()) {
            String lowerKey = key == null ? "" : key;
            if (StringFormatter.equals2(StringFormatter.trim(StringFormatter.toLower(lowerKey)), StringFormatter.toLower(draftHeaderName))) {
                String value = (String)TypeCast.asType(getHeaders().getFirstObject(key), String.class);
                if (value == null) {
                    value = "";
                }
                int[] intOut = {0};
                if (IntFormatter.tryParseInt(value, intOut))
                    result = Base64Encoder.toBoolean(Integer.valueOf(intOut[0]));
                else {
                    boolean[] booleanOut = {false};
                    BooleanUtil.tryParseBoolean(value, booleanOut);
                    result = booleanOut[0];
                }
                break;
            }
        }
        return result;
    }

    public void isDraft(boolean value)
    {
        String key = null;

        for (String k : getHeaders().getAllKeys())
        {
            String kLower = k == null ? "" : k;

            if (StringFormatter.equals2(StringFormatter.trim(StringFormatter.toLower(kLower)), StringFormatter.toLower(draftHeaderName)))
            {
                key = k;
                break;
            }
        }

        if (key != null)
        {
            getHeaders().remove(key);
        }

        getHeaders().add(draftHeaderName, value ? "1" : "0");
    }
 }
