/*
 * Holds one e-mail message: header-backed values sit in the MailHeaderReader in
 * contentDisposition, and the bodies sit in the body and htmlBodyText strings and in the view,
 * attachment and linked-resource collections. Loading runs resolveLoadOptions and loadByFormat,
 * whose loaders parse a MessageEntity that initialize walks with parseMultipart and its helpers,
 * sorting each part into a body, view, attachment or resource. Saving runs saveToStream, which
 * applies the signature record and the body-encoding check, then applyTo, where buildMimeParts
 * rebuilds the part tree for the reader to write. Signing and encryption wrap toBytes output in
 * new messages, and collection events clear or rewrite cached bodies when parts are removed.
 */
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
import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.internal.io.Directory;
import com.aspose.email.internal.io.FontFileStreams;
import com.aspose.email.internal.io.PathUtils;
import com.aspose.email.internal.regex.PatternMatcher;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.IGenericCollection;
import com.aspose.email.system.exceptions.InvalidDataException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.exceptions.ObjectDisposedException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.StreamReader;
import java.io.InputStream;
import com.aspose.email.internal.regex.MatchList;
import com.aspose.email.internal.regex.RegexMatch;
import com.aspose.email.internal.streams.StreamUtil;
import com.aspose.email.system.exceptions.FileNotFoundException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Iterator;
import com.aspose.email.internal.cms.ContentInfo;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.exceptions.CryptographicException;
import com.aspose.email.internal.contracts.ByteSequence;
import com.aspose.email.internal.contracts.Environment;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.security.RSACryptoServiceProvider;
import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.collections.ObjectStack;
import com.aspose.email.system.io.StreamWriter;
import com.aspose.email.system.EventArgs;
import com.aspose.email.internal.certificates.X509CertificateItem;

/**
 * Represents an e-mail message.
 */
public class MailMessage extends PreferredEncodingBase implements IMessage, IPreferredTextEncodingProvider, IDisposable, IGenericEnumerable {

	/**
	 * Constant texts built once when the class loads. The switch statements and part checks below
	 * compare media types and header values against these and the other decoded constants, so
	 * renaming or reordering them changes which branch a part takes.
	 */
	private final static String alternativeMediaType = StringDecoder.decode(new byte[]{});
	private final static String headerNameR = StringDecoder.decode(new byte[]{});
    private final static String baseText = StringDecoder.decode(new byte[]{});
	private final static String boundaryMarker = StringDecoder.decode(new byte[]{});
    private final static String encryptedMarker = StringDecoder.decode(new byte[]{});
    /**
     * Name of the header that isDraft reads and writes. The no-argument constructor adds it with
     * value "1", and setSignatureHeaders removes it from signed and encrypted wrappers.
     */
    private final static String draftHeaderName = StringDecoder.decode(new byte[]{});

    /**
     * Holds a PackedRecord that applySignatureTemplate unpacks to decide whether, and which,
     * signature text to add. setContent replaces it with the load options' format settings, and
     * deepClone hands the same object to the copy, so both messages read one record.
     */
    private Object syncLock = new PackedRecord();
    private final static byte[] emptyBytes = new byte[0];

    /**
     * Alternate views of message body.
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
     * Body of the message.
     * Message body
     */
    String body;
    /**
     * The HTML body of the message.
     */
    String htmlBodyText;
    /**
     * Encoding handed to AlternateView.createFromStringWithEncoding whenever setBody, setHtmlBody
     * or buildMimeParts turns a body string into a view. setEncoding overwrites it together with
     * defaultEncoding, so calling setEncoding after setBodyEncoding discards the body-specific
     * choice.
     */
    Encoding bodyEncoding;
    /**
     * Backs isBodyHtml. readPlainBody sets it when it fills htmlBodyText with non-empty text.
     * buildMimeParts reads it to decide whether the body string becomes a plain view, and
     * applySignatureTemplate inserts the HTML signature only while it is true.
     */
    boolean bodyEncodingRequired;
	/**
	 * Set once by dispose(boolean) and cleared only by resetState. While it is true, the
	 * attachment, linked-resource and view getters throw ObjectDisposedException, and so does
	 * every method that reaches them, including addEventHandlers.
	 */
	boolean disposed;
    /**
     * The reader behind every header-backed property. The accessors do not map by name: getTo
     * reads its getCc collection, getCC its getResentTo, getFrom its getSender, getReplyToList its
     * getTo, and getMessageId its getInReplyTo. It is replaced wholesale by initialize,
     * readHeaders and importFromStream, so no caller should cache it.
     */
    MailHeaderReader contentDisposition;

    /**
     * Stored and returned as given; no method in this class fills or reads the array itself.
     */
    private String[] cachedHeaderKeys;

    /**
     * Holds the delivery notification options. The setter accepts only 0 to 7 or exactly
     * 0x08000000, and describeSignFlags turns the bits into text for getRecipientExtension.
     */
    int bodyType = 0;
    /**
     * Null means unset: getDefaultEncoding then answers UTF-8. initialize fills it only while it
     * is still null, and readTextPart, through setEncoding, overwrites it with the encoding of
     * each text part it reads.
     */
    Encoding defaultEncoding;
    /**
     * The body view that buildMimeParts builds when no suitable view exists in the collections.
     * Each build disposes the previous one first, and getAlternateView exposes the current one.
     */
    private AlternateView alternateView;
    /**
     * When true, TNEF parts are kept as ordinary attachments instead of being parsed (see
     * parseTnefPart and addPartAsAttachment), and recomposeTnefContent does nothing. loadEml feeds
     * it from the load option that preserves TNEF attachments.
     */
    boolean encodingSet;
    /**
     * The TnefMessage parsed from a TNEF part, or null. getOriginalIsTnef reports whether it is
     * set, syncAttachments pushes this message's parts back into it, and deepClone shares it with
     * the copy.
     */
    private TnefMessage bodyContext;

    /**
     * Boundary strings gathered by registerBoundary during parsing, in first-seen order and
     * without duplicates. When isCharsetSet is true, buildMimeParts queues them in that order into
     * MultipartEntity's boundary pool, so rebuilt containers can reuse them.
     */
    List pendingItems = new List();
    /**
     * Copy of the source data, kept for signed messages.
     */
    Stream sourceStream;
    /**
     * Chooses between reusing the parsed boundaries in pendingItems and resetting
     * MultipartEntity's boundaries at the start of buildMimeParts.
     */
    boolean isCharsetSet;
    /**
     * Exposed by getContentIdMap; nothing else in this class reads or writes the map.
     */
    private final Dictionary cachedValues = new Dictionary();
    /**
     * Passed to TnefMessage.extractAttachments in the general branch of processTnefPart. It is set
     * by the four-argument private constructor before parsing starts, which is the only point at
     * which processTnefPart can see it.
     */
    private boolean embedAttachments;
    boolean isPartial = false;
    /**
     * Reverse-path address kept only on this object; no header is written for it here, and
     * deepClone does not carry it over.
     */
    private MailAddress reversePathAddress;

	/// <summary>
	/// initializes a new instance of the MailMessage class.
	/// </summary>
	/// <param name="from">The addresses that should be displayed in the from: field of the e-mail message.</param>
	/// <param name="to">The addresses that should be displayed in the to: field for the e-mail message.</param>
    public MailMessage(String from, String to)
    {
        // this() runs first, so the draft header and the identifier header already exist, and the
        // event handlers are registered, before the arguments are checked. A rejected argument
        // therefore still costs a fully initialised instance.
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
        // The from string is parsed by the MailAddress constructor and stored through the reader's
        // setSender, which is what getFrom returns. The to string is added to the reader's getCc
        // collection, which is what getTo returns.
        contentDisposition.setSender(new MailAddress(from));
        contentDisposition.getCc().add(to);

        // With a host on the sender, a second identifier value built from a fresh Guid and that
        // host is added under KeywordTable.nameOf(15), the same header name the no-argument
        // constructor already filled with a Guid-only value.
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
        // Must come first: getHeaders and every header-backed property delegate to this reader, so
        // the two header additions below would fail without it.
        contentDisposition = new MailHeaderReader(this);

        // New messages start as drafts: isDraft parses this "1" and returns true until
        // isDraft(false) rewrites the header.
        getHeaders().add(draftHeaderName, "1");
        // Every new message gets an identifier value formatted from a new Guid, so two messages
        // built in a row never share it.
        getHeaders().add(KeywordTable.nameOf(15), StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{Guid.newGuid().toText()}));
        
        // Field initialisers have already created the three collections, so the subscriptions
        // attach to the instances this message keeps until resetState replaces them.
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
        // setBody runs after setSubject and picks bodyEncoding from the default encoding when none
        // is set yet, then replaces any existing plain view with one holding the new text.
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
        // Same flow as the string constructor, but the address objects are stored as given instead
        // of being parsed; to goes into the reader's getCc collection through addMailAddress.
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
        // Used by createReadReceipt and loadPrefixedEml. Unlike the public constructors, it does
        // not run this(), so no draft header or identifier header is added; the headers come from
        // the entity.
        initialize(entity, applySignature);
    }

	/// <summary>
	/// Creates a message from a parsed message entity.
	/// </summary>
    private MailMessage(MessageEntity entity, boolean encodingSet, boolean applySignature, boolean embedAttachments)
    {
        // Both flags must be set before initialize, because parsing reaches processTnefPart and
        // parseTnefPart, which read embedAttachments and isEncodingSet. Setting them afterwards
        // would leave TNEF handling decided with the defaults.
        this.embedAttachments = embedAttachments;
        setEncodingSet(encodingSet);
        initialize(entity, applySignature);
    }

    /**
     * Handlers are attached before the entity is parsed, so views removed during parsing already
     * notify this message. The signature pass runs only after the parts are in place, because it
     * edits the bodies.
     */
    private void initialize(MessageEntity entity, boolean applySignature)
    {
        addEventHandlers();
        initialize(entity);
        if (applySignature)
        {
            applySignatureTemplate();
        }
    }

    /**
     * Returns the live map itself, so a caller's changes are seen by this message.
     */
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

    /**
     * A null defaultEncoding yields UTF-8, so callers never see null here even on a fresh message.
     */
    Encoding getDefaultEncoding()
    {
        Encoding enc;
        return ((enc = defaultEncoding) == null) ? Encoding.getUtf8() : enc;
    }

    /**
     * The base class's encoding hook reads the same default encoding, so it answers UTF-8 when
     * nothing has been set.
     */
    @Override
    Encoding getEncoding()
    {
        return getDefaultEncoding();
    }

    /**
     * The charset of the default encoding, which is UTF-8 when none has been set.
     */
    @Override
    public Charset getPreferredTextEncoding()
    {
        return Encoding.getCharset(getDefaultEncoding());
    }

    /**
     * Spreads one encoding to the reader's getCc, getResentTo and getBcc collections (getTo, getCC
     * and getBcc) and to bodyEncoding. The reply-to collection and the sender addresses are not
     * touched; their setters apply defaultEncoding themselves when a new value is assigned.
     */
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
        // Converts the Charset to this library's Encoding and goes through setEncoding, so the
        // recipient collections and bodyEncoding change as well.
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
        // The From address is kept in the reader's sender slot, while getSender reads the reader's
        // from slot; the two stay separate values.
        return contentDisposition.getSender();
    }

    public void setFrom(MailAddress value)
    {
        if (value == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        // Applies the current defaultEncoding, which may still be null, to the address before
        // storing it. A later setEncoding does not reach this address.
        value.applyEncoding(defaultEncoding);
        contentDisposition.setSender(value);
    }

	/// <summary>
	/// get or set address from which the e-mail message is sent.
	/// </summary>
    public MailAddress getSender() {
        return contentDisposition.getFrom();
    }

    /**
     * Accepts null, which clears the value; only a non-null address gets the current
     * defaultEncoding applied.
     */
    public void setSender(MailAddress address) {
        if (address != null){
            address.applyEncoding(defaultEncoding);
        }
        contentDisposition.setFrom(address);
    }

    public MailAddress getReversePath() {
        return reversePathAddress;
    }

    /**
     * Null is allowed and clears the stored address; a non-null address gets defaultEncoding
     * applied first.
     */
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
        // Reply-to addresses live in the reader's getTo collection, not in the collection that
        // getTo on this class returns.
        return contentDisposition.getTo();
    }

    public void setReplyToList(MailAddressCollection value)
    {
        // A null value skips the encoding step and is passed to the reader as is.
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
        // The recipient list is the reader's getCc collection; the constructors add their to
        // argument here, and setEncoding updates its encoding.
        return contentDisposition.getCc();
    }

    public void setTo(MailAddressCollection value) {
        // A new collection takes the current defaultEncoding before it replaces the reader's getCc
        // collection.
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

    /**
     * Forwards the flag to the reader's setDirty; this class keeps no copy of it.
     */
    void setEnvelopeFlag(boolean isEnvelope) {
        contentDisposition.setDirty(isEnvelope);
    }

	/// <summary>
	/// get or set message CCs list.
	/// </summary>
    public MailAddressCollection getCC()
    {
        // Carbon-copy recipients are the reader's getResentTo collection, the same one getCc
        // returns.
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
          // Returns the raw flag value; describeSignFlags turns it into text.
          return bodyType;
    }

    public void setDeliveryNotificationOptions(int value) {
         // The mask reads value as unsigned, so negative inputs are rejected too. For example, 5
         // passes, 8 throws, -1 becomes 4294967295 and throws, and 0x08000000 is the single value
         // above 7 that is accepted.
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
            // A missing subject reads as the empty string, which toString and createReadReceipt
            // rely on.
            return ((s = contentDisposition.getSubject()) != null) ? s : StringFormatter.empty;
    }

    @Override
    public void setSubject(String value) {
        contentDisposition.setSubject(value);
    }

    TimeSpan getTimeZoneSpan() {
        // The time-zone span is stored in the reader's delivery-delay slot.
        return contentDisposition.getDeliveryDelay();
    }

    public double getTimeZoneOffset() {
         // Converts the span to milliseconds; a one-hour offset reads 3600000.0.
         return TimeSpan.toMilliseconds(getTimeZoneSpan());
    }									

    void setTimeZoneSpan(TimeSpan value) {
             contentDisposition.setDeliveryDelay(value.Clone());
    }

    /**
     * Milliseconds in, span out: 3600000 gives one hour, and a negative value gives a negative
     * span.
     */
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
            // Values whose kind is 1 are converted with toLocalTime before becoming a java Date;
            // every other kind is converted unchanged.
            if ((dt = getDateTime()).getKind() == 1) {
                return DateTime.toJava(dt.toLocalTime());
            }
            else {
                return DateTime.toJava(dt);
            }
	}

    public boolean isLocalDate() {
        // Reports true for every kind other than 1, which getLocalDate returns without conversion.
        return getDateTime().getKind() != 1;
    }

    void setDateTime(DateTime value) {
              contentDisposition.setDate(value.Clone());
    }

	/**
	 * set the date and time that the message was sent.
	     */
    public void setDate(Date value) {             
        // Converts the java Date and stores it through the reader's setDate.
        setDateTime(DateTime.fromJava(value));		
    }

	/// <summary>
	/// get or set the Message-ID header. Message-ID header, which keeps a unique ID of the message.
	/// </summary>
	/// <remarks>You use MessageId property to get message-id</remarks>
    public String getMessageId() {
             String s;
            // Reads the reader's getInReplyTo slot, where this message keeps its Message-ID; null
            // reads as empty. createReadReceipt copies this value into the receipt.
            return ((s = contentDisposition.getInReplyTo()) != null)? s : StringFormatter.empty;			
    }

    public void setMessageId(String value) {
        contentDisposition.setInReplyTo(value);
    }

     public String getXMailer() {
             String s;
             // The mailer text lives in the reader's getReferences slot; null reads as empty.
             return ((s = contentDisposition.getReferences()) != null) ? s : StringFormatter.empty;			
    }

    public void setXMailer(String value) {
            // The conditional yields value in both arms, so null is stored as null.
            contentDisposition.setReferences((value != null ? value : null));			
    }

    /**
     * Lookup whose indexOf positions drive every switch in this class. Positions 0 to 5 pick the
     * loader in loadByFormat, and the parsing and writing methods switch on media types and header
     * names. A value with no case falls to default, so the order of these entries is part of every
     * switch's meaning.
     */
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
        // The subject's charset as the reader holds it; null when the subject carries none, which
        // setHtmlBody, prepareBodyEncoding and initialize all test for.
        return contentDisposition.getCharset();
    }

    public Charset getSubjectEncoding()
    {
        // Null subject charset passes through Encoding.getCharset unchanged in meaning; the setter
        // converts the other way.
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
        // The reader's live collection: additions and removals here change what is written.
        return contentDisposition.getHeaders();
    }

	/// <summary>
	/// get or set the html body.
	/// </summary>
    @Override
    public String getHtmlBody()
    {
        // Null reads as empty; getBody and getHtmlBodyText use the raw field instead.
        return ((htmlBodyText != null) ? htmlBodyText : StringFormatter.empty);
    }

    @Override
    public void setHtmlBody(String value) {
        // The field is set before the view changes. The removal below raises the views' removed
        // event, which addEventHandlers subscribes to, and onAlternateViewRemoved may null body or
        // htmlBodyText depending on the removed view's media type.
        htmlBodyText = value;
        removePlainTextView();
        // Blank or null HTML keeps the current bodyEncoding; the view is still replaced below.
        if (!((htmlBodyText == null) || ( Codec.isBlank(htmlBodyText, true)))) {
            // An encoding is chosen only while bodyEncoding is unset or ASCII. With an ASCII
            // default, the subject's charset wins when it is non-ASCII, else the preferred text
            // encoding. With a non-ASCII default and nothing set yet, the first 2000 characters
            // feed CodePageProvider.fromCodePage.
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
                // From here on bodyEncoding equals the default encoding, so a message with nothing
                // set ends with UTF-8.
                bodyEncoding = getDefaultEncoding();
            }
        }
        // A new HTML view always replaces the existing one; setAlternateView moves the old view's
        // linked resources to it, so inline images survive repeated calls.
        AlternateView htmlview = AlternateView.createFromStringWithEncoding(
                htmlBodyText, bodyEncoding, MediaTypeNames.Text.HTML);
        setAlternateView(MediaTypeNames.Text.HTML, htmlview);
    }

	/// <summary>
	/// get or set the message body.
	/// </summary>
    @Override
    public String getBody()
    {
        // When no plain body exists, the HTML body is stripped of markup and returned instead;
        // null is never returned.
        return ((body != null) ? body : getHtmlBodyText());
    }

    @Override
    public void setBody(String value) {
        // Mirrors setHtmlBody: the field first, then the view removal (which can raise the removed
        // event), then a plain view that replaces any existing plain view. bodyEncoding is filled
        // from the default only when it is unset and the text is not blank.
        body = value;
        removePlainTextView();
        if ( (((bodyEncoding == null && body != null && !Codec.isBlank(body, true)) ? 1 : 0) != 0) ) {
            bodyEncoding = getDefaultEncoding();
        }
        AlternateView textview = AlternateView.createFromStringWithEncoding(body, bodyEncoding, MediaTypeNames.Text.PLAIN);
        setAlternateView(MediaTypeNames.Text.PLAIN, textview);
    }

    public String getHtmlBodyText()
    {
         // Null or empty HTML gives the empty string; otherwise HtmlStripper removes the markup.
         // getBody and loadHtml use this to derive a plain body.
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
        // The charset of the body encoding, which is null until a body is set or an encoding is
        // chosen.
        return Encoding.getCharset(getBodyEncodingInternal());
    }

    void setBodyEncodingInternal(Encoding value)
    {
        bodyEncoding = value;
    }

    public void setBodyEncoding(Charset value)
    {
        // Sets only bodyEncoding; a later setEncoding, setBody or setHtmlBody can overwrite it.
        setBodyEncodingInternal(Encoding.getEncodingByCharset(value));
    }

	/// <summary>
	/// get or set isBodyHtml option.
	/// </summary>
    public boolean isBodyHtml()
    {
        // Backed by bodyEncodingRequired, so reading an HTML-only message through readPlainBody
        // also makes this true.
        return bodyEncodingRequired;
    }

    public void isBodyHtml(boolean value) {
        // Only a flag: the bodies and views stay as they are. buildMimeParts and
        // applySignatureTemplate read it when the message is next written.
        bodyEncodingRequired = value;
    }

	/// <summary>
	/// get value indicating whether the mail message is signed.
	/// </summary>
    public boolean isSigned()
    {
        ContentType contentType;
        // True when the top content type matches one of three media types case-insensitively and
        // has the expected parameter, or when any view or attachment passes
        // hasPartWithMatchingType. The && terms bind first, so that scan also runs when the header
        // is missing or of another type.
        if (((contentType = TypeCast.asType(contentDisposition.getHeaders().getFirstObject(KeywordTable.nameOf(8)), ContentType.class)) != null &&
                (StringFormatter.equals3(contentType.getMediaType(), StringDecoder.decode(new byte[]{}), (short)5)
                        || StringFormatter.equals3(contentType.getMediaType(), StringDecoder.decode(new byte[]{}), (short)5)
                        || StringFormatter.equals3(contentType.getMediaType(), StringDecoder.decode(new byte[]{}), (short)5)) && contentType.getParameters().containsKey(StringDecoder.decode(new byte[]{}))
                && StringFormatter.equals3(contentType.getParameters().get_Item(StringDecoder.decode(new byte[]{})), StringDecoder.decode(new byte[]{}), (short)5)
                || hasPartWithMatchingType()))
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
        // Same shape as isSigned: either the top content type with its parameter matches, or
        // hasPartWithMatchingParameter finds a view or attachment with the parameter.
        if (((contentType = TypeCast.asType(contentDisposition.getHeaders().getFirstObject(KeywordTable.nameOf(8)), ContentType.class)) != null &&
        (StringFormatter.equals3(contentType.getMediaType(), StringDecoder.decode(new byte[]{}), (short)5)
                 || StringFormatter.equals3(contentType.getMediaType(), StringDecoder.decode(new byte[]{}), (short)5)
                 || StringFormatter.equals3(contentType.getMediaType(), StringDecoder.decode(new byte[]{}), (short)5)) && contentType.getParameters().containsKey(StringDecoder.decode(new byte[]{}))
                && StringFormatter.equals3(contentType.getParameters().get_Item(StringDecoder.decode(new byte[]{})), StringDecoder.decode(new byte[]{}), (short)5)
                || hasPartWithMatchingParameter()))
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
         // Always false for instances of this class; the flag is never derived from state.
         return false;
    }

	/// <summary>
	/// get or set the draft property of the message.
	/// </summary>
    public boolean isDraft() {
        boolean result = false;
        // Header names are matched trimmed and lower-cased, so " X-Name " and "x-name" both count.
        // Only the first matching header is read.
        for (String key : getHeaders().getAllKeys()) {
            String lowerKey = key == null ? "" : key;
            if (StringFormatter.equals2(StringFormatter.trim(StringFormatter.toLower(lowerKey)), StringFormatter.toLower(draftHeaderName))) {
                // A non-string header value reads as "", which parses as neither integer nor
                // boolean, so the result stays false.
                String value = TypeCast.asType(getHeaders().getFirstObject(key), String.class);
                if (value == null) {
                    value = "";
                }
                int[] intOut = {0};
                // Integers go through Base64Encoder.toBoolean, so "1" and "0" map as that
                // converter maps 1 and 0. Other text goes through tryParseBoolean, whose slot
                // starts false, so a missing header or unparsable text gives false.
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
        // The lookup matches the way the getter does, so a differently spelled existing header is
        // removed and replaced by the canonical draftHeaderName spelling.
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

        // Always written as "1" or "0", which the getter parses through its integer branch.
        getHeaders().add(draftHeaderName, value ? "1" : "0");
    }


    /**
     * Gets the attachment collection for the {@linkplain MailMessage} class.
     * @return Returns {@linkplain com.aspose.email.AttachmentCollection}.
     */
    @Override
    public AttachmentCollection getAttachments() {
        // A disposed message throws here, before the collection is touched. A null collection, as
        // left by ReadOnlyMailMessage-style construction paths, is recreated lazily.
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
        // Same guard and lazy creation as getAttachments.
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
        // Same guard and lazy creation as getAttachments; addEventHandlers relies on this getter,
        // so it too fails after dispose.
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
        // Follows isBodyHtml only: 1 when it is set, 0 otherwise. removeRedundantAlternateView
        // returns early for 0.
        if (isBodyHtml()) {
            return 1;
        }
        return 0;
    }

    /**
     * True if the message was loaded from TNEF data, false otherwise.
     */
    public boolean getOriginalIsTnef() {
        // True whenever a TNEF part was parsed into bodyContext. checkSignature() uses it to
        // decide whether the signed-content copy is written.
        if (bodyContext != null) {
            return true;
        }

        return false;
    }

    @Override
    public IGenericCollection getCc() {
        // Returns the same collection as getCC, the reader's getResentTo collection.
        return getCC();
    }

    @Override
    public void setFrom(IMailAddress address) {
        // A null address also fails the instanceof test, so it raises ArgumentException rather
        // than the ArgumentNullException thrown by the MailAddress overload.
        if (!(address instanceof MailAddress)) {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }
        setFrom(TypeCast.as(address, MailAddress.class));
    }

    MailHeaderReader getHeaderReader() {
        return contentDisposition;
    }

    TnefMessage getTnef() {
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
        // An empty name is rejected before any file is opened. The stream is disposed in finally
        // even when loading throws, and Metered is told about the consumed stream only on success.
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
        // A null options object lets resolveLoadOptions choose MSG or EML from the stream's
        // content.
        return loadByFormat(stream, (LoadOptions) null);
    }

    public static MailMessage load(InputStream stream) {
        // Wraps the java stream; nothing here closes it, so the caller keeps ownership.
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
        // No empty-name check here, unlike load(String). The length is taken before loading and
        // reported to Metered only after a successful load.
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

    /**
     * The options travel in a one-slot array so resolveLoadOptions can replace null with a default
     * object. The format name's position in knownHeaderNames picks the loader; a position without
     * a case throws FormatNotSupportedException.
     */
    private static MailMessage loadByFormat(Stream stream, LoadOptions loadOptions) {
        MailMessage message;
        LoadOptions[] refLoadOptions = new LoadOptions[] { loadOptions };
        resolveLoadOptions(stream, refLoadOptions);
        loadOptions = refLoadOptions[0];

        switch (knownHeaderNames.indexOf(loadOptions.getMessageFormat().toString())) {
            case 0:
                message = MailMessage.loadEml(stream, TypeCast.as(loadOptions, EmlLoadOptions.class));
                break;
            case 1:
                message = MailMessage.loadMsg(stream, TypeCast.as(loadOptions, MsgLoadOptions.class));
                break;
            case 2:
                message = MailMessage.loadMhtml(stream, TypeCast.as(loadOptions, MhtmlLoadOptions.class));
                break;
            case 3:
                message = MailMessage.loadPrefixedEml(stream);
                break;
            case 4:
                message = MailMessage.loadHtml(stream, TypeCast.as(loadOptions, HtmlLoadOptions.class));
                break;
            case 5:
                message = MailMessage.loadTnef(stream);
                break;

            default:
                throw new FormatNotSupportedException(StringDecoder.decode(new byte[]{}));
        }
        // Every loaded message ends here. setContent swaps in the format settings as the signature
        // record and runs applySignatureTemplate, so loadHtml's own earlier call makes the pass
        // run twice; the pass checks for existing text before adding more.
        message.setContent(loadOptions.getFormatSettings());
        return message;
    }

    /**
     * Resolves load options.
     * @param stream
     * @param loadOptions
     */
    private static void resolveLoadOptions(Stream stream, LoadOptions[] loadOptions) {
        // The stream must be readable; seeking is needed only later, for the signed-content copy.
        if (stream == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (!stream.canRead()) {
            throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
        }

        // Test for MSG file
        boolean isMapiFile = MapiMessage.isMsgStream(stream);

        // Without options, the MSG probe decides: MSG streams get MsgLoadOptions and everything
        // else EmlLoadOptions.
        if (loadOptions[0] == null && isMapiFile) {
            loadOptions[0] = new MsgLoadOptions();
        } else if (loadOptions[0] == null) {
            loadOptions[0] = new EmlLoadOptions();
        }

        // Only the supported formats can be loaded
        if (loadOptions[0].getMessageFormat() != MessageFormat.getEml() && loadOptions[0].getMessageFormat() != MessageFormat.getMht() && loadOptions[0].getMessageFormat() != MessageFormat.getEmlx() && loadOptions[0].getMessageFormat() != MessageFormat.getMsg() && loadOptions[0].getMessageFormat() != MessageFormat.getHtml() && loadOptions[0].getMessageFormat() != MessageFormat.getTnef()) {
            // Only six formats are accepted: EML, MHT, EMLX, MSG, HTML and TNEF.
            throw new FormatNotSupportedException(StringDecoder.decode(new byte[]{}));
        }

        // The requested format must match whether the stream holds an MSG file
        if ((isMapiFile && loadOptions[0].getMessageFormat() != MessageFormat.getMsg()) || (!isMapiFile && loadOptions[0].getMessageFormat() == MessageFormat.getMsg())) {
            // The requested format must agree with the probe. For example, EmlLoadOptions on an
            // MSG file, or MsgLoadOptions on an EML file, throw InvalidOperationException instead
            // of producing a garbled message.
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

        // Signed messages on seekable streams keep a full copy of the stream from position 0,
        // which writeEml later writes back verbatim when signed content is preserved. Unseekable
        // streams keep no copy, so their signatures cannot be preserved.
        if (stream.canSeek() && message.isSigned()) {
            message.sourceStream = new MemoryStream();
            stream.setPosition(0L);
            StreamCopier.copyStream(stream, message.sourceStream);
        }

        // An explicit encoding overrides whatever parsing chose, and setEncoding also updates the
        // recipient collections and bodyEncoding.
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
        // Registration happens on every parse, before the reader is built; the reader gets the
        // options' encoding, or null when there are no options.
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
        // The reader is disposed in finally, even when reading fails. The code-page adjustments
        // happen before the converter sees the message.
        MapiMessage mapiMessage;

        MapiMessageReader reader = new MapiMessageReader(stream);
        try {
            reader.setMessageContext(loadOptions.getFormatSettings());
            mapiMessage = reader.readMessage();

            // 20127 is the US-ASCII code page
            if (mapiMessage.cachedCodePage == 20127) {
                // Code page 20127 is re-read from storage; any other cached value is kept.
                mapiMessage.getCodePageFromStorage();
            }

            if (loadOptions.getEncoding() != null) {
                // An explicit encoding wins over both the cached and the stored code page.
                mapiMessage.cachedCodePage = loadOptions.getEncoding().getCodePage();
            }
        } finally {
            reader.dispose();
        }

        // The converter is chosen by the MAPI message class. Its rebuild flag follows the
        // preserve-embedded-format option, and the preserve-TNEF option selects
        // convertWithAttachments.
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
        // Only the encoding and the TNEF flag are copied into the EML options; the message is then
        // loaded exactly as an EML file.
        EmlLoadOptions options = new EmlLoadOptions();
        options.setEncoding(loadOptions.getEncoding());
        options.setPreserveTnefAttachments(loadOptions.getPreserveTnefAttachments());

        MailMessage msg = MailMessage.loadEml(stream, options);
        MailMessage[] refMsg = new MailMessage[] { msg };

        // The one-slot array lets resolveLinkedResources hand back a message, although the shown
        // callee only edits the message in place.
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

        // The whole stream is read as text before any resource is looked at.
        StreamReader reader = new StreamReader(stream);
        String html = reader.readToEnd();

        // The public constructor is used, so the message starts with the draft header and an
        // identifier header.
        MailMessage message = new MailMessage();

        String[] recourses = null;
        // Resources are read only when the directory named in the options exists; otherwise the
        // HTML is used as read.
        if (!StringExtensions.isNullOrEmpty(loadOptions.getPathToResources()) && Directory.directoryExists(loadOptions.getPathToResources())) {
            recourses = Directory.getFiles(loadOptions.getPathToResources());
        }

        if (recourses != null) {
            for (String resource : recourses) {
                String resourceName = PathUtils.getFileName(resource);
                // Files with three of the extensions are skipped entirely. Files with a fourth
                // extension or one particular name are inlined as text; every other file becomes a
                // linked resource.
                if (!StringDecoder.decode(new byte[]{}).equals(PathUtils.getExtension(resourceName))
                        && !StringDecoder.decode(new byte[]{}).equals(PathUtils.getExtension(resourceName))
                        && !StringDecoder.decode(new byte[]{}).equals(PathUtils.getExtension(resourceName))) {
                    if (!StringDecoder.decode(new byte[]{}).equals(PathUtils.getExtension(resourceName))
                            && !StringDecoder.decode(new byte[]{}).equals(resourceName)) {
                        LinkedResource linkedResource = new LinkedResource(resource);
                        ContentDisposition disposition = new ContentDisposition(StringDecoder.decode(new byte[]{}));
                        disposition.setFileName(resourceName);
                        linkedResource.getContent().headers.putObject(StringDecoder.decode(new byte[]{}), disposition);
                        // Each resource gets a fresh Guid-based content id, so two files with the
                        // same name never collide.
                        linkedResource.setContentId(StringExtensions.concat(new String[]{StringDecoder.decode(new byte[]{}), Guid.newGuid().toFormatted("")}));
                        boolean[] haveSomeReplace = new boolean[] { false };
                        // The reference inside an open tag is swapped for the content id. The
                        // resource is kept only when that happened, so an unreferenced file is
                        // dropped.
                        html = replaceMarkedSection(html, resourceName, linkedResource.getContentId(), haveSomeReplace);

                        if (haveSomeReplace[0]) {
                            message.getLinkedResources().addItem(linkedResource);
                        }
                    } else {
                        // The file's text is spliced into the HTML in place of the pattern that
                        // names it. Escaping the name keeps dots and brackets from acting as regex
                        // operators, and 66 is the regex option set used here.
                        String text = FontFileStreams.readText(resource);

                        String subName = escapeRegexChars(resourceName);
                        html = PatternMatcher.replacePattern(html,
                                StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{subName}),
                                StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{text}), 66);
                    }
                }
            }
        }

        // Inline base64 images become linked resources before the body is set, so the HTML view is
        // created with the rewritten cid references.
        message.setHtmlBody(MailMessage.extractInlineImages(html, message));
        // setHtmlBody does not mark the body as HTML, so the flag is set separately;
        // buildMimeParts and the signature pass depend on it.
        message.isBodyHtml(true);

        // The optional plain view is made from the stripped HTML text.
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
        // The TNEF stream is turned into a MAPI message and converted like an MSG file, but no
        // load options reach the converter.
        TnefMessage tnef = new TnefMessage(stream);

        MapiMessage mapiMessage = tnef.toMapiMessage();
        MessageConverter converter = ProviderRegistry.getInstance().resolve(mapiMessage.getMessageClass());


        return converter.convertMessage(mapiMessage);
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

        // Reads the first line byte by byte up to a line feed or the end of the stream; the line
        // feed itself is consumed but not stored.
        while ((val = stream.readByte()) != -1 && val != 0x0A) {
            values.addItem((byte) val);
        }

        int[] prefixSize = new int[] { 0 };
        byte[] valuesArray = new byte[values.size()];
        Byte[] boxedValues;
        Array.copy(Array.boxing(boxedValues = (Byte[]) values.toArray(new Byte[0])), 0, Array.boxing(valuesArray), 0, boxedValues.length);
        // The line is parsed as ASCII digits. A zero value, or a parse that leaves the slot at 0,
        // throws InvalidDataException; otherwise the number is not used further.
        IntFormatter.parseInt(Encoding.getASCII().getString(valuesArray), prefixSize);

        if (prefixSize[0] == 0) {
            throw new InvalidDataException(StringDecoder.decode(new byte[]{}));
        }

        //substract the boundery size excess
        MemoryStream ms = StreamCopier.copyToMemoryStream(stream);
        // The message end comes from the trailer scan, not from the number. The memory copy is
        // shortened by the trailer's length before parsing.
        int delta = getTrailerLength(ms); //bypass the potential comment blocks
        ms.setLength(ms.getLength() - delta);

        // Skips values.size() bytes, the length of the number line without its line feed. For
        // example, "1234\n" gives 4.
        ms.seek(values.size(), 0);

        MessageEntity entity = parseEml(ms, null);
        // The two-argument private constructor is used, so this path leaves encodingSet and
        // embedAttachments false and runs the signature pass.
        MailMessage mm = new MailMessage(entity, false);

        // The signed-content copy is taken from position 0 of the input, so it includes the number
        // line and any trailer.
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
        // The bytes are reversed so the trailer can be read line by line from the end of the
        // message; each line is therefore compared in reversed form.
        Array.reverse(Array.boxing(bytes = stream.toArray()));

        StreamReader reader = new StreamReader(new MemoryStream(bytes), Encoding.getUTF8());
        try {
            String line;
            boolean sawHelper = false;
            while ((line = reader.readLine()) != null) {
                // Each line adds its character count plus one for the line break. For example,
                // lines of 10, 20 and 5 characters give a delta of 38.
                delta += line.length() + 1; //a new line for the last line
                if (StringExtensions.equals(line, StringDecoder.decode(new byte[]{}))) {
                    sawHelper = true;
                }
                // The scan stops at the second marker line once the first one has been seen, or at
                // any line that starts and ends with "--", which reads the same reversed.
                if (sawHelper && StringExtensions.equals(line, StringDecoder.decode(new byte[]{}))
                        || (StringExtensions.startsWith(line, "--") && StringExtensions.endsWith(line, "--"))) {
                    break;
                }
            }
            // Without the first marker line nothing is trimmed, so a message with no trailer keeps
            // its full length.
            if (!sawHelper) {
                delta = 0;
            }
            return delta;
        } finally {
            reader.dispose();
        }
    }
    /**
     * Read when the message is written. saveToStream sets it from the save options for the
     * duration of one save and restores the previous value afterwards.
     */
    boolean preserveOriginalBoundaries;
    private static final String PRIMARY_TEXT = StringDecoder.decode(new byte[]{});
    private static final String SECONDARY_TEXT = StringDecoder.decode(new byte[]{});

    private static String extractInlineImages(String value, MailMessage message)
    {
        // Work starts only when the text contains a marker. An optional charset prefix is
        // captured, stripped and put back at the end, so the regex below sees the HTML without it.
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
            // Each match must fill all four groups used here; a match with any empty group is left
            // untouched in the text.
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

                // Group 5 holds the base64 data, decoded into the resource's stream. The content
                // type is formatted from groups 2 and 3.
                byte[] buffer = Base64Encoder.fromBase64(tmpString);
                // Add linked resource
                LinkedResource resource = new LinkedResource(new MemoryStream(buffer),
                    StringFormatter.format(StringDecoder.decode(new byte[]{}),
                        new Object[]{mediaType, cid}));
                // Each image gets a fresh Guid-based id, so two identical images become two
                // separate resources.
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
                // An attachment counts as a duplicate when its media type and content bytes equal
                // the new resource's. The scan runs over all attachments and keeps the last match,
                // so at most one attachment is removed per image.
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
                        attachment.getContent().getContent() != null &&
                        resource.getContent().getContent() != null &&
                        attachment.getContent().getContent().getLength() ==
                        resource.getContent().getContent().getLength() &&
                        Arrays.equals((TypeCast.asType(
                        attachment.getContent().getContent(),
                        MemoryStream.class)).toArray(),
                            ((TypeCast.asType(
                                resource.getContent().getContent(),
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

            // The captured charset is written back only if it was found at the start.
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
        // An empty path throws ArgumentException, and a path to no file throws
        // FileNotFoundException, before any file is opened.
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
            // Reported to Metered only after validation returns; the stream is disposed in finally
            // either way.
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
        // HeaderValidator reads the stream, and loadBuffer returns the errors it found.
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

        // resetState empties the collections and bodies but leaves defaultEncoding, encodingSet,
        // pendingItems and bodyContext alone. initialize therefore keeps an existing default
        // encoding instead of deriving a new one.
        resetState();
        // Parse the content
        MessageEntity root = MailMessage.parseEml(inputStream, null);
        // This reader is replaced again by initialize, which builds one from the parsed headers;
        // it only keeps the field non-null in between.
        contentDisposition = new MailHeaderReader();
        initialize(root);
        applySignatureTemplate();
    }

    public void importMessage(InputStream inputStream)
    {
    	importFromStream(Stream.fromJava(inputStream));
    }

    public MailMessage deepClone()
    {
        // The public constructor is used, so the copy starts with draft and identifier headers
        // before copyFrom brings in this message's header values.
        MailMessage message = new MailMessage();
        message.setHeaderInfo(this.contentDisposition);
        if (this.htmlBodyText != null)
        {
            message.htmlBodyText = StringFormatter.copy(this.htmlBodyText);
        }

        if (this.body != null)
        {
            message.body = StringFormatter.copy(this.body);
        }

        if (this.sourceStream != null)
        {
            // The source copy is rewound and copied in full; this message's stream is left at its
            // end.
            sourceStream.setPosition(0);
            message.sourceStream = new MemoryStream();
            StreamCopier.copyStream(sourceStream, message.sourceStream);
        }
        
        message.bodyEncodingRequired = this.bodyEncodingRequired;
        // setEncoding below also assigns bodyEncoding, so the copy ends with bodyEncoding equal to
        // this message's default encoding (UTF-8 when none is set).
        message.bodyEncoding = this.bodyEncoding;
        message.bodyType = this.bodyType;
        message.setEncodingSet(isEncodingSet());
        message.setEncoding(getDefaultEncoding());
        // The signature record and the TNEF object are shared, not duplicated. reversePathAddress,
        // isCharsetSet, embedAttachments and preserveOriginalBoundaries are not carried over.
        message.syncLock = syncLock;
        if (alternateViews.size() > 0)
        {
            for (int i = 0; i < alternateViews.size(); i++)
            {
                // Views, resources and attachments are copied one by one through their own copy
                // methods, in order.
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

        if (bodyContext != null)
        {
            message.bodyContext = bodyContext;
        }

        // The copy receives this message's boundary strings in the same order, so a rebuilt copy
        // can reuse them when its isCharsetSet is set.
        message.pendingItems.addRange(pendingItems);
        return message;
    }

    public void recomposeTnefContent()
    {
        // Nothing to do when TNEF parts were kept as attachments or none was parsed.
        if (isEncodingSet() || getTnef() == null)
        {
            return;
        }

        // This moves all attachments, resources and views into the TNEF object and empties this
        // message's collections; the message itself is changed, not a copy.
        syncAttachments();
    }

    @Override
    public void save(String fileName)
    {
        // An empty name throws before the file is created. The stream is disposed in finally, and
        // consumption is reported only after a successful write.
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

    /**
     * Same flow as save(String), but with caller-chosen save options.
     */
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
            // A null options object means the default EML options.
            options = SaveOptions.getDefaultEml();
        }

        // The signature pass and the encoding check run on this message before any format branch,
        // so saving can change its subject, bodies and encodings.
        applySignatureTemplate();
        prepareBodyEncoding(options);
        if (options.getMailMessageSaveType() == MailMessageSaveType.getEmlFormat()
            || options.getMailMessageSaveType() == MailMessageSaveType.
                getEmlxFormat())
        {
            EmlSaveOptions emlOptions = (EmlSaveOptions) options;
            boolean created = preserveOriginalBoundaries;
            // The option can only switch boundary preservation on for EML; the previous value is
            // restored after writing.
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
                // Exactly nine ASCII bytes are copied, so the formatted length must produce at
                // least nine bytes. The stream is then moved back to its end for any further
                // writes.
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
            final MhtSaveOptions mhtOptions = TypeCast.asType(
                options, MhtSaveOptions.class);
            boolean created = preserveOriginalBoundaries;
            // For MHTML the option replaces the flag outright. The saved message is a prepared
            // clone, so the HTML rewriting never touches this message.
            preserveOriginalBoundaries = mhtOptions.getPreserveOriginalBoundaries();
            MailMessage copy = prepareForMht(mhtOptions);
            copy.saveDefaultEml(stream);
            preserveOriginalBoundaries = created;
        }
        else if (options.getMailMessageSaveType() ==
            MailMessageSaveType.getOutlookMessageFormat())
        {
            // Both MSG branches build a MapiMessage from this message with the dates and signature
            // options copied from MsgSaveOptions. The template flag picks saveAsTemplateStream
            // over saveToStream; the only difference between the two branches is ASCII versus
            // Unicode conversion options.
            MapiConversionOptions mapiOptions = null;
            (mapiOptions = MapiConversionOptions.getASCIIFormat()).
                setPreserveOriginalDates((TypeCast.asType(
                options, MsgSaveOptions.class)).getPreserveOriginalDates());
            mapiOptions.setPreserveSignature((TypeCast.asType(
                options, MsgSaveOptions.class)).getPreserveSignature());
            if (!TypeCast.asType(options, MsgSaveOptions.class).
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
                setPreserveOriginalDates((TypeCast.asType(
                options, MsgSaveOptions.class)).getPreserveOriginalDates());
            mapiOptions.setPreserveSignature((TypeCast.asType(
                options, MsgSaveOptions.class)).getPreserveSignature());
            if (!TypeCast.asType(options, MsgSaveOptions.class).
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
            saveHtmlBody(stream, TypeCast.asType(options,
                HtmlSaveOptions.class));
        }
        else
        {
            // Any other save type throws MailException.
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
        // Returns the subject, which is empty rather than null when missing.
        return getSubject();
    }

    private void writeEml(Stream stream, EmlSaveOptions emlOptions,
        MimeHeaderWriter headerWriter)
    {
        MailMessage msg = null;
        // With signed content preserved, the source copy is parsed only to learn which headers it
        // already has. Headers of this message that it lacks, or has empty, are written first, and
        // then the source bytes follow unchanged, so the signature still matches.
        if (emlOptions.getPreserveSignedContent() && sourceStream != null)
        {
            msg = loadFromStream(sourceStream);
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
            msg.bodyContext = getTnef();
            msg.syncAttachments();
            msg.applyTo(headerWriter
            );

            headerWriter.finish(true);
        }
        else
        {
            // The usual path: applyTo rebuilds the part tree and the writer emits headers and
            // body.
            applyTo(headerWriter
            );

            headerWriter.finish(true);
        }
    }

    private void prepareBodyEncoding(SaveOptions options)
    {
        // No plain body means nothing to check; the HTML body's encoding is chosen by setHtmlBody.
        if (this.body == null)
        {
            return;
        }

        boolean performCheck = false;
        // Only EML, EMLX, MHTML and HTML options can request the check; MSG saves never change
        // encodings here.
        if (options.getMailMessageSaveType() == MailMessageSaveType.getEmlFormat()
            || options.getMailMessageSaveType() == MailMessageSaveType.
                getEmlxFormat())
        {
            performCheck = (TypeCast.asType(options,
                EmlSaveOptions.class)).getCheckBodyContentEncoding();
        }
        else if (options.getMailMessageSaveType() == MailMessageSaveType.
            getMHtmlFormat())
        {
            performCheck = (TypeCast.asType(options,
                MhtSaveOptions.class)).getCheckBodyContentEncoding();
        }
        else if (options.getMailMessageSaveType() == MailMessageSaveType.
            getHtmlFormat())
        {
            performCheck = (TypeCast.asType(options,
                HtmlSaveOptions.class)).getCheckBodyContentEncoding();
        }

        if (performCheck)
        {
            // The current body encoding is kept when the body survives a round trip through it.
            if (this.canEncodeText(this.body, this.bodyEncoding))
            {
                return;
            }

            // The fallbacks are the subject's charset (when it differs and round-trips the body),
            // then the preferred text encoding. setEncoding also re-encodes the recipient
            // collections.
            if (!this.encodingsEqual(this.bodyEncoding, getSubjectEncodingInternal()) &&
                this.canEncodeText(this.body, this.getSubjectEncodingInternal()))
            {
                setEncoding(this.getSubjectEncodingInternal());
            }
            else
            {
                setEncoding(PreferredTextEncodingHolder.instance.getEncoding());
            }

            bodyEncoding = this.getDefaultEncoding();
        }
    }

    private boolean encodingsEqual(Encoding e1, Encoding e2)
    {
        // Two nulls are equal; otherwise the display names decide, compared by
        // StringFormatter.areEqual.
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
        // A null encoding never fits. The text is checked in 100-character chunks, each encoded,
        // decoded and compared. For example, 250 characters are checked as 0 to 99, 100 to 199 and
        // the last 50. Empty text passes because no chunk is checked.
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
        // The source copy is rewound first, so repeated saves each write the full bytes.
        sourceStream.setPosition(0);
        StreamCopier.copyStream(sourceStream, stream);
    }

    void saveDefaultEml(Stream stream)
    {
        // Default EML options, which means no preserved signed content and no encoding check.
        saveToStream(stream, SaveOptions.getDefaultEml());
    }

    @Override
    public void save(OutputStream stream)
    {
        StreamUtil.resetState(new MessageWriteStream(this, stream));
    }

    public MailAddressCollection getReadReceiptTo()
    {
        // Read-receipt addresses live in the reader's getReplyTo collection.
        return contentDisposition.getReplyTo();
    }

    public void setReadReceiptTo(MailAddressCollection value)
    {
        contentDisposition.setReplyTo(value);
    }

    Object getStateHolder()
    {
        // Returns the signature record object, the same one setContent sets.
        return syncLock;
    }

    boolean isBlank()
    {
        ContentType contentType = null;
        contentType = (TypeCast.asType(getHeaders().
            getFirstObject(KeywordTable.nameOf(8)),
            ContentType.class));
        // Blank means the content type came from the header, every address list and sender slot is
        // empty, the date is DateTime.MinValue, the subject is null, and there are no attachments
        // or linked resources. On a disposed message the collection getters throw.
        if (contentType != null && contentType.isFromHeader() &&
            this.contentDisposition.getCc().size() == 0 &&
            this.contentDisposition.getResentTo().size() == 0 &&
            this.contentDisposition.getBcc().size() == 0 &&
            this.contentDisposition.getTo().size() == 0 &&
            DateTime.op_Equality(this.contentDisposition.getDate(), DateTime.MinValue) &&
            this.contentDisposition.getSender() == null &&
            this.contentDisposition.getFrom() == null &&
            this.contentDisposition.getSubject() == null &&
            this.getAttachments().size() == 0 &&
            this.getLinkedResources().size() == 0)
        {
            return true;
        }
        return false;
    }
    private static final String presetText = StringDecoder.decode(new byte[]{});
    private static final String presetKeyword = StringDecoder.decode(new byte[]{});


    /**
     * Create a Receipt for current mailMessage
     *
     * @return Receipt message.
     */
    public MailMessage createReadReceipt(String email, String additionalMessageText) {
        // Check From parameter
        if (StringFormatter.isNullOrEmpty(email)) {
            // The receipt is addressed from email, which must be non-empty.
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
        final String dispositionNotificationTo = StringDecoder.decode(new byte[]{});
        // Create Header container object
        String subject = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{getSubject()});

        // The top entity gets its own content type; the two parts below get theirs.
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
        messageBody.setContent(new MemoryStream(Encoding.getASCII().getBytes(messageText)));
        messageBody.setTransferEncoding(2);

        final String mediaType = StringDecoder.decode(new byte[]{});
        final String headerValue = StringDecoder.decode(new byte[]{});
        HeaderCollection headers = new HeaderCollection();
        headers.addObject(KeywordTable.nameOf(8), new ContentType(mediaType));
        headers.addObject(KeywordTable.nameOf(4), headerValue);

        MutableText dataBuilder = new MutableText();
        // The report part lists email, this message's id from getMessageId, and one fixed line,
        // each on its own line, stored as ASCII bytes.
        dataBuilder.appendLine(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{email}));
        dataBuilder.appendLine(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{getMessageId()}));
        dataBuilder.appendLine(StringDecoder.decode(new byte[]{}));

        AttachmentPart messageReceipt = new AttachmentPart(headers);
        messageReceipt.setContent(new MemoryStream(Encoding.getASCII().getBytes(dataBuilder.toString())));
        messageReceipt.setTransferEncoding(2);


        List attachments = new List();
        attachments.addItem(messageBody);
        attachments.addItem(messageReceipt);

        // The private constructor parses the built entity and runs the signature pass; the subject
        // set afterwards replaces anything that pass appended.
        MailMessage retVal = new MailMessage(new MessageEntity(headerContainer, attachments), true);
        retVal.setFrom(MailAddress.to_MailAddress(email));
        // The receipt goes to this message's read-receipt list, passed as the collection object
        // itself.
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
        // Null is rejected; otherwise the view goes straight into the collection, after the
        // disposed check in getAlternateViews.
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
        // Null is rejected; otherwise the attachment goes straight into the collection, after the
        // disposed check in getAttachments.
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
        // A second call returns at once. The handlers are detached while the collections can still
        // be reached, because the getters throw once disposed is set.
        if (disposed) return;

        removeEventHandlers();
        dispose(true);
    }

    private boolean verifySignature() {
        MemoryStream mStream = new MemoryStream();
        try {
            final String mediaType = StringDecoder.decode(new byte[]{});
            Iterator iterator = getAllParts().iterator();
            // Only the first view or attachment whose media type matches one of two types is
            // copied; the rest are ignored.
            while (iterator.hasNext()) {
                AttachmentBase att = (AttachmentBase) iterator.next();
                if (StringFormatter.equals3(att.getContentType().getMediaType(), mediaType, (short) 5) || StringFormatter.equals3(att.getContentType().getMediaType(), StringDecoder.decode(new byte[]{}), (short) 5)) {
                    att.copyTo(mStream);
                    break;
                }
            }
            // No matching part means the message has nothing to verify, so false.
            if (mStream.getLength() == 0) {
                return false;
            }
            // transformWithParams throws CryptographicException when verification fails;
            // isSignedStream catches it and returns false.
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
        // The certificate bytes and password become an X509CertificateItem that signWith wraps in
        // a CmsSigner.
        com.aspose.email.internal.certificates.X509CertificateItem certItem = new com.aspose.email.internal.certificates.X509CertificateItem(certificate, certificatePassword);
        return signWith(certItem);
    }

    MailMessage signWith(com.aspose.email.internal.certificates.X509CertificateItem certificate) {
        com.aspose.email.internal.cms.CmsSigner sigInfo = new com.aspose.email.internal.cms.CmsSigner(certificate);
        return signWithSignerInfo(sigInfo);
    }

    MailMessage signWithSignerInfo(com.aspose.email.internal.cms.CmsSigner sigInfo) {
        // toBytes rebuilds the part tree (changing alternateView and possibly headers on this
        // message) and returns the written body entity, which is then signed.
        byte[] content = toBytes(new Object[]{null});
        byte[] signedMsg = CodecHelper.transformWithCodec(content, sigInfo, false);
        // The signed result is a new read-only message with this message's headers, the signed
        // content type and disposition, and one attachment holding the signed bytes. This message
        // is not replaced.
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
        // The content type is formatted from the boundary argument. It replaces an existing value
        // or is added when absent, and the same is done for the disposition with its fixed file
        // name.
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
        // Wrappers are never drafts: the draft header is removed.
        msg.getHeaders().remove(draftHeaderName);
    }

    /**
     * Verifies the signature of the mail.
     */
    public static boolean checkSignature(String emlFilePath) {
        // An empty path throws ArgumentException, and a missing file FileNotFoundException. The
        // stream is disposed in finally.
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
            Metered.reportStreamConsumption(fileStream);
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
        // Only the top headers are read first; the decision rests on the lower-cased content
        // type's position in the lookup.
        HeaderCollection headers = mr.readHeaders();
        ContentType type = TypeCast.as(headers.getFirstObject(KeywordTable.nameOf(8)), ContentType.class);
        if (type == null || StringFormatter.isNullOrEmpty(type.getMediaType())) {
            throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
        }
        switch (knownHeaderNames.indexOf(StringFormatter.toLower(type.getMediaType()))) {
            case 6:
            case 7: {
                // Positions 6 and 7: the stream is rewound, loaded in full, and checked by
                // verifySignature; a CryptographicException counts as not verified.
                stream.seek(0L, 0);
                MailMessage msg = MailMessage.loadFromStream(stream);
                try {
                    return msg.verifySignature();
                } catch (CryptographicException e) {
                    return false;
                }
            }
            case 8: {
                // Position 8 needs more data after the headers and a protocol parameter, otherwise
                // InvalidOperationException.
                if (mr.getParser().isFinished()) {
                    throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
                }
                String protocol = type.getParameters().get_Item(StringDecoder.decode(new byte[]{}));
                if (StringFormatter.isNullOrEmpty(protocol)) {
                    throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
                }
                switch (knownHeaderNames.indexOf(StringFormatter.toLower(protocol))) {
                    case 9:
                    case 10: {
                        // The first readBoundary skips to the first boundary. The second returns
                        // the bytes up to the next one, which become the ContentInfo, and the
                        // entity parsed after that supplies the content checked against it.
                        byte[] bytesBoundary = Encoding.getASCII().getBytes(type.getBoundary());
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

                    // Any other protocol throws NotSupportedException. Every branch of the inner
                    // switch returns or throws, so case 8 never falls into default.
                    default:
                        throw new NotSupportedException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{protocol}));
                }

            }
            // Media types with no case are treated as unsigned.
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
            // Signed content is preserved unless the message came from TNEF, so the check sees the
            // bytes as loaded.
            if (!getOriginalIsTnef()) {
                options.setPreserveSignedContent(true);
            }
            saveToStream(stream, options);
            // False covers both an unsigned message and a failed verification; either throws.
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
            // First strategy: when the top content type matches, an attachment of either signature
            // type with the expected name is looked for. The message is saved and reloaded, the
            // content type is reset, and the attachment at the same index is removed. This relies
            // on the reload keeping attachment order.
            if (StringFormatter.equals3(mainContentType.getMediaType(), StringDecoder.decode(new byte[]{}), (short) 5)) {
                for (int i = 0; i < getAttachments().size(); i++) {
                    Attachment att = (Attachment) getAttachments().get_Item(i);
                    if ((StringFormatter.equals3(att.getContentType().getMediaType(), StringDecoder.decode(new byte[]{}), (short) 5) || StringFormatter.equals3(att.getContentType().getMediaType(), smimeMediaType, (short) 5)) && StringFormatter.equals3(att.getName(), signedItemName, (short) 5)) {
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
            // The decoded content is parsed as a multipart entity into a new message that keeps
            // this message's headers with an empty content type.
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

        /**
         * Media types decryptWith accepts for the encrypted part, checked on the top content type
         * and on individual parts.
         */
        private static final String encryptedMediaType = StringDecoder.decode(new byte[] {});

        private static final String altEncryptedMediaType = StringDecoder.decode(new byte[] {});

        private static final String encryptedMessageMediaType = StringDecoder.decode(new byte[] {});

        /**
         * Boundary text passed to setSignatureHeaders when a decrypted message turns out to be
         * signed.
         */
        private static final String signedMarker = StringDecoder.decode(new byte[] {});

        boolean ownsStream;

        public MailMessage decrypt()
        {
            // A null certificate item is passed on; only the case-12 branch below hands it to the
            // codec.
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
                // A missing content type header reads as an empty ContentType, which matches none
                // of the three types, so the scan moves to the fallback.
                ContentType contentType = (getHeaders().get_Item(StringDecoder.decode(new byte[] {}))) != null ? new ContentType(getHeaders().get_Item(StringDecoder.decode(new byte[] {}))) : new ContentType();
                if (encryptedMediaType.equals(contentType.getMediaType()) || altEncryptedMediaType.equals(contentType.getMediaType()) || encryptedMessageMediaType.equals(contentType.getMediaType()))
                {
                    // The first attachment with the expected name is copied, and the parameter's
                    // lookup position picks the operation: 11 uses transformWithParams, 12 uses
                    // CodecHelper.encode with the certificate. Other positions leave decrypted
                    // null. Only that one attachment is tried.
                    for (Attachment attachment : (Iterable<Attachment>) getAttachments())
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
                    // Fallback: the first view or attachment of either encrypted type is tried
                    // with the same switch.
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
                // Nothing decrypted from either scan throws InvalidOperationException.
                if (decrypted == null)
                {
                    throw new InvalidOperationException(StringDecoder.decode(new byte[] {}));
                }
                MailMessage result = new MailMessage();
                // The result keeps this message's headers minus one, and the decrypted bytes are
                // parsed into its parts. When the result is signed it is given the signed wrapper
                // headers.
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
                    setSignatureHeaders(result, signedMarker);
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
            // A null certificate throws before any work. The message is rebuilt and written by
            // toBytes, then CodecHelper.decode produces the encrypted bytes.
            if (certificateItem == null)
            {
                throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
            }
            byte[] encoded = toBytes(new Object[] { null });
            byte[] encrypted = CodecHelper.decode(encoded, certificateItem);
            // Like signing, the result is a new read-only message carrying this message's headers,
            // the wrapper headers and one attachment holding the encrypted bytes.
            ReadOnlyMailMessage readOnlyMailMessage = new ReadOnlyMailMessage();
            readOnlyMailMessage.setHeaderInfo(contentDisposition);
            setSignatureHeaders(readOnlyMailMessage, encryptedMarker);
            readOnlyMailMessage.attachments = new AttachmentCollection();
            Attachment attachment = new Attachment(new MemoryStream(encrypted), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
            readOnlyMailMessage.attachments.addItem(attachment);
            return readOnlyMailMessage;
        }

        public MailMessage dKIMSign(RSACryptoServiceProvider cryptoProvider, DKIMSignatureInfo config)
        {
            // The signer builds a new message from this one; the returned message is the signed
            // one.
            DkimSigner m = new DkimSigner(cryptoProvider, config);
            return m.sign(this);
        }

        public BounceResult checkBounced()
        {
            // A fresh analyzer examines this message and returns its result.
            BounceAnalyzer m = new BounceAnalyzer();
            return m.analyze(this);
        }

        @Override
        public IGenericEnumerator iterator()
        {
            // Each call returns a new MailMessageEnumerator over this message.
            return new MailMessageEnumerator(this);
        }

        void setHeaderInfo(MailHeaderReader info)
        {
            // A null reader throws; otherwise its values are copied into this message's existing
            // reader, which stays the same object.
            Arguments.requireNonNull(info, StringDecoder.decode(new byte[] {}));
            this.contentDisposition.copyFrom(info);
        }

        void readHeaders(Stream stream)
        {
            // Replaces the header reader with one built from the parsed headers (an empty
            // collection when nothing was parsed); bodies and collections are untouched.
            MimeReader reader = new MimeReader(stream);
            MessageEntity entity = reader.getEntity();
            this.contentDisposition = new MailHeaderReader(entity != null ? entity.getHeaders() : new HeaderCollection());
        }

        String toHeaderString()
        {
            GrowableMemoryStream stream = new GrowableMemoryStream();
            try
            {
                // The transport headers are written through a MIME header writer into a growable
                // buffer, and its text is returned; the buffer is disposed in finally.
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

        void applyTo(MessageWriterBase writer)
        {
            // The tree must be rebuilt first, because the reader writes the body that
            // buildMimeParts stores in it. The writer is given the default encoding before
            // writing.
            buildMimeParts();
            writer.setContext(getDefaultEncoding());
            contentDisposition.writeTo(writer);
        }

        String describeSignFlags()
        {
            // Zero gives the empty string. 0x08000000 gives one fixed text alone. Otherwise bits
            // 1, 2 and 4 each add a text, comma-separated in that order. For example, 5 gives the
            // first and third texts joined by ",", and 2 gives only the second.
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
            // The new record takes effect at once: applySignatureTemplate runs with it before
            // returning.
            this.syncLock = value;
            applySignatureTemplate();
        }

        protected void dispose(boolean disposing)
        {
            // The flag is set first, so a second call does nothing. The collections and the built
            // view are disposed, and the bodies and encodings are cleared; sourceStream is not
            // disposed here.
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
            // The HTML is searched once for reference patterns; every linked resource is then
            // matched against that same list.
            String htmlBody = message[0].getHtmlBody();
            String replaceWith = StringFormatter.empty;
            String embdebId = StringFormatter.empty;
            final Iterable match = PatternMatcher.findAll(htmlBody, StringDecoder.decode(new byte[] {}), 0);
            for (LinkedResource item : (Iterable<LinkedResource>) message[0].linkedResources)
            {
                if (item.getLink() != null)
                {
                    if (item.getLink().isAbsolute())
                    {
                        // For absolute links with the matching scheme, the first reference whose
                        // inner text (the match minus its first 5 and last 6 characters) occurs in
                        // the link's local path is chosen.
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

                            // The link is cleared once its reference has been rewritten to the
                            // content id.
                            item.setLink((ByteSequence)null);
                        }
                    }
                        else if (item.getMimePart() != null)
                        {
                            // For relative links, a resource whose part file name equals the
                            // link's local path has every matching reference rewritten, not only
                            // the first.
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
            // Inline images are then extracted and the HTML set, which rebuilds the HTML view.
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

            // Every header except the one at lookup position 13 is copied, value by value. Keys
            // that KeywordTable.isEnabled accepts are put, replacing what is there; all others are
            // added beside existing values.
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
            // Attachments, message-level resources and each view's resources are gathered into one
            // list in that order and handed, with the views, to the TNEF object.
            if (getTnef() != null)
            {
                List list = new List();
                for (Attachment attachment : (Iterable<Attachment>) attachments)
                {
                    list.addItem(attachment);
                }
                for (LinkedResource resource : (Iterable<LinkedResource>) linkedResources)
                {
                    list.addItem(resource);
                }
                for (AlternateView view : (Iterable<AlternateView>) alternateViews)
                {
                    for (LinkedResource i : (Iterable<LinkedResource>) view.getLinkedResources())
                    {
                        list.addItem(i);
                    }
                }
                getTnef().setAttachments(list);
                getTnef().setHtmlView(alternateViews);
                // The collections are emptied afterwards; clearing the views raises the
                // clearedEvent that addEventHandlers subscribes to.
                attachments.clear();
                alternateViews.clear();
                linkedResources.clear();
                // A TNEF object not marked by parseTnefPart is written out and added back as the
                // message's single attachment under the TNEF object's name.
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
            // Fresh collections are created, but defaultEncoding, encodingSet, pendingItems,
            // bodyContext and the signature record are kept.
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
            // getBody falls back to stripped HTML, so with no plain body the plain signature is
            // built on the HTML text.
            String sourceBody = this.getBody();
            String messageSignature = null;
            String htmlSignature = null;
            String plainSign = null;

            byte[][] packed = { null };
            // Status 1 means the record holds signature bytes, which are decoded into a subject
            // suffix and an HTML block. A plain prefix is built only when the body does not
            // already contain the signature.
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
                // Status 0 with ConfigFlags.getLicenseStatus() 0 uses ContentFormatter's texts
                // instead; any other status adds nothing.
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

            // The subject is extended only when it does not already end with the suffix, so
            // repeated passes, as happen on load, add it once.
            if (messageSignature != null && !StringFormatter.endsWith(this.getSubject(), messageSignature))
            {
                this.setSubject(StringFormatter.concatAll(new String[] { this.getSubject(), messageSignature }));
            }

            //Insert the signature into the Html body
            if (htmlSignature != null)
            {
                // HTML is changed only for HTML bodies. With the marker found past index 0, the
                // signature goes after the next ">", or 6 characters past the marker when there is
                // none. With no marker it is prepended, and an empty body gets a formatted page. A
                // marker at index 0 in a non-empty body adds nothing.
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
                // The plain body field is set directly, bypassing setBody, so existing views keep
                // their place. Views of the matching media type get the new text, and an unknown
                // charset is first replaced with Codec.defaultCodePage.
                this.body = StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { plainSign, Environment.newLine(), sourceBody });

                for (AlternateView item : (Iterable<AlternateView>) getAlternateViews())
                {
                    if (item.getContentType() != null && StringFormatter.equals3(item.getContentType().getMediaType(), StringDecoder.decode(new byte[] {}), (short)5))
                    {
                        Encoding[] encoding = { null };
                        if (item.getContentType().getCharSet() != null && !CodePage.tryGetEncodingByName(item.getContentType().getCharSet(), encoding))
                        {
                            item.getContentType().setCharSet(Codec.defaultCodePage);
                        }

                        item.setContent(body, item.getContentType());
                    }

                }
            }

        }

        private void initialize(MessageEntity messageEntity)
        {
            // The header reader is rebuilt from the entity's headers before the parts are read,
            // because readTextPart reads the subject and headers through it.
            this.contentDisposition = new MailHeaderReader(messageEntity != null ? messageEntity.getHeaders() : new HeaderCollection());
            if (messageEntity != null)
            {
                // Parsing comes before the encoding fallbacks: readTextPart calls setEncoding, so
                // the chain below runs only when no text part set an encoding.
                this.parseMultipart((MultipartEntity)messageEntity);
            }

            // Fallback order: the subject's charset, then the entity's charset, then
            // MimeReader.defaultEncoding.
            if (this.defaultEncoding == null)
            {
                if (this.getSubjectEncodingInternal() != null)
                {
                    this.defaultEncoding = this.getSubjectEncodingInternal();
                }
                else if (messageEntity != null)
                {
                    this.defaultEncoding = messageEntity.getCharset();
                }
                else
                {
                    this.defaultEncoding = MimeReader.defaultEncoding;
                }
            }
            // With no subject charset, the raw subject is re-decoded with the chosen default
            // encoding.
            if (this.getSubjectEncodingInternal() == null && this.defaultEncoding != null)
            {
                BinaryText text = TypeCast.asType(this.contentDisposition.getHeaders().getFirstObject(KeywordTable.nameOf(30)), BinaryText.class);
                if (text != null)
                {
                    text.reencode(this.defaultEncoding);
                }
            }

        }

    /**
     * Parse multipart entries
     */
    private void parseMultipartChildren(Codec multipartEntity) {
        // Anything that is not a MultipartEntity is ignored. The entity's boundary is registered
        // before its children are visited.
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
                // Parts without a content type are given a default one and keep it, so later
                // writes include it.
                if ((contentType = component.getContentType()) == null) {
                    contentType = new ContentType(StringDecoder.decode(new byte[]{}));
                    component.setContentType(contentType);
                }

                final ContentType ct = contentType;
                String mediaType = StringFormatter.toLower(contentType.getMediaType());
                // Children are sorted by the lower-cased media type's position in the lookup.
                // Position 18 reaches readHtmlBody only while body is unset. Positions 16 and 17
                // become views only when the read text is non-empty.
                switch (knownHeaderNames.indexOf(mediaType)) {
                    case 14:
                        parseMultipart(TypeCast.asType(component, MultipartEntity.class));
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
                        readTextPart(component, false, alternate);

                        if (alternate.getStream() != null && alternate.getStream().getLength() > 0) {
                            getAlternateViews().addItem(alternate);
                        }
                    }
                    break;
                    default:
                        // With no case, a part with the matching header value is an attachment. So
                        // is a named part with the matching media prefix; everything else becomes
                        // a view.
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
        ContentDisposition partDisposition;

        // Without a target view, a part whose disposition type matches is sent to the attachments
        // and no text is returned.
        if (alternate == null && (partDisposition = component.getContentDisposition()) != null
                && StringFormatter.equals3(partDisposition.getDispositionType(),
                StringDecoder.decode(new byte[]{}), (short) 5)) {
            addPartAsAttachment(component, asAttachment);
            return null;
        }

        if (component.getContent() != null && component.getContent().getLength() != 0L) {
            ContentType contentType = component.getContentType();
            Encoding[] enc = new Encoding[1];
            // The declared charset is tried first. When it is missing or unknown, the next sources
            // are an encoding named inside the HTML, then a header value, then CodePageProvider
            // given the number of bytes read, and finally MimeReader.defaultEncoding if that
            // throws.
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
                        // When the HTML names an encoding and the subject has no charset, the raw
                        // subject bytes are re-decoded with it.
                        if (getSubjectEncodingInternal() == null && !StringFormatter.isNullOrEmpty(getSubject())) {
                            MailHeaderReader disposition = contentDisposition;
                            BinaryText value = TypeCast.asType(disposition.getHeaders().getFirstObject(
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

            // The content is rewound before reading, because the checks above may have moved its
            // position.
            component.rewind();
            StreamReader sr = new StreamReader(component.getContent(), encoding);
            String text;
            try {
                text = StringFormatter.replace(sr.readToEnd(), StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}));

                // Attachment-mode reads drop one trailing line break, two characters for the fixed
                // ending or one for a bare "\n".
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
                // Without a target view, a new view is created and the part's headers are copied
                // onto it; with one, the target is filled instead.
                if (alternate == null) {
                    AlternateView alternateView = AlternateView.createAlternateViewFromString(bodyText, contentType);
                    copyHeaders(component, alternateView.getContent().getHeaders());
                    getAlternateViews().addItem(alternateView);
                } else {
                    alternate.setContent(bodyText, contentType);
                    copyHeaders(component, alternate.getContent().getHeaders());
                }
            }

            // Every text part read changes the message-wide encoding, so the last part read
            // decides defaultEncoding, bodyEncoding and the recipient encodings. Empty content
            // skips this step.
            setEncoding(encoding);
        }

        return bodyText;
    }


    /**
     * Tells whether the stream holds 8-bit data before a JIS escape sequence; rewinds the stream.
     */
    private boolean isBinHexBody(final Stream data) {
        // '$' followed by '@' or 'B' means false. Any byte with its high bit set means true,
        // including the byte after '$'. For example, 0x41, 0xB0 gives true. The stream is rewound
        // to 0 in every case.
        int val;
        while ((val = data.readByte()) != -1) {
            if (val == '$') {
                val = data.readByte();
                if (val == '@' || val == 'B') {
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
        // A null entity throws. A missing content type is replaced by a default created with true
        // as its second argument and stored on the entity.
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

        // The lower-cased top media type picks a handler. Position 7 makes the whole entity an
        // attachment. Positions 15 and 20 do so only for an empty entity with the matching
        // disposition type, otherwise the parts are parsed. Position 21 is TNEF, and position 22
        // becomes a single view when the entity has no parts.
        switch (knownHeaderNames.indexOf(keyword)) {
            case 7:
                addPartAsAttachment(entity, true);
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
                    addPartAsAttachment(entity, true);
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

                // A transfer encoding of -1 leaves the view's own default in place.
                if (entity.getTransferEncoding() != -1) {
                    alternate.setTransferEncoding(entity.getTransferEncoding());
                }
                getAlternateViews().addItem(alternate);
            }
            break;

            // With no case, one media prefix is parsed as a container, another is read as the
            // body, and everything else becomes an attachment.
            default:
                if (StringFormatter.startsWith(keyword, StringDecoder.decode(new byte[]{}))) {
                    parseContainer(entity, true);
                } else if (StringFormatter.startsWith(keyword, StringDecoder.decode(new byte[]{}))) {
                    readHtmlBody(entity, true, null);
                } else {
                    addPartAsAttachment(entity, true);
                }
        }

        // This runs at every nesting level while body is still unset, so views added by deeper
        // levels are examined too.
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

            // Only views of one media type are examined. Each is committed so its content stream
            // is current, then tried as a message item. A name found in the item's attachment
            // properties becomes the body; a view that does not load is read as text.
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

        // The first part here fills htmlBodyText and marks the body as HTML; later parts of this
        // kind become attachments.
        if (htmlBodyText == null) {
            htmlBodyText = readTextPart(p, mainPart, alternate);
            if (!StringFormatter.isNullOrEmpty(htmlBodyText)) {
                bodyEncodingRequired = true;
            }
        } else {
            addPartAsAttachment(p, mainPart);
        }
    }

    /**
     * Reads body
     */
    private void readHtmlBody(AttachmentPart p, boolean mainPart, AlternateView alternate) {
        if (p == null) {
            return;
        }

        // The first part here fills body, unless MessageItem.isWellFormed accepts its content;
        // then only a view is added and body stays unset. Later parts become attachments.
        if (body == null) {
            if (MessageItem.isWellFormed(p.getContent())) {
                readTextPart(p, mainPart, alternate);
                return;
            }
            body = readTextPart(p, mainPart, alternate);
        } else {
            addPartAsAttachment(p, mainPart);
        }
    }


    private void parseTnefPart(final AttachmentPart component) {
        if (component == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        // The content is rewound so the TNEF check and the read start at its beginning.
        component.rewind();

        // Parsed only when it is TNEF and TNEF is not being kept as an attachment. The whole
        // content is read into an array sized by its length cast to int, then parsed.
        if (TnefMessage.isTnefAttachment(component) && !isEncodingSet()) {
            BinaryReader reader = new BinaryReader(component.getContent());
            try {

                byte[] data = new byte[(int) reader.getBaseStream().getLength()];

                reader.readInto(data, 0, data.length);

                // parse from stream.
                TnefMessage msg = new TnefMessage(new MemoryStream(data));

                // process.
                processTnefPart(msg);
                // The flag stops syncAttachments from adding the TNEF object back as an
                // attachment.
                msg.flag = true;

                // store in the body context
                bodyContext = msg;

            } finally {
                reader.dispose();
            }

        } else {
            // Otherwise the part is an attachment, with its file name taken from the part.
            addPartAsAttachment(component, true);
        }
    }

    /**
     * Registers the boundary of the entity's content type
     */
    private void registerBoundary(final Codec entity) {
        // Empty boundaries are skipped, and duplicates are kept once, in the order first seen.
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
        // The first part must be a multipart entity. Its children are walked first, then the other
        // parts of the list from index 1. When the first part has no children, the other parts are
        // skipped too.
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
        // A missing content type gets the default. Position 18 goes to readHtmlBody and 19 to
        // readPlainBody; multipart entities are walked child by child, and every other part
        // becomes an attachment without file-name retrieval.
        ContentType partContentType;
        if ((partContentType = part.getContentType()) == null) {
            partContentType = new ContentType(StringDecoder.decode(new byte[]{}));
            part.setContentType(partContentType);
        }

        final ContentType ct = partContentType;
        String mediaType = StringFormatter.toLower(partContentType.getMediaType());
        switch (knownHeaderNames.indexOf(mediaType)) {
            case 18:
                readHtmlBody(TypeCast.asType(part, AttachmentPart.class), false, null);
                break;

            case 19:
                readPlainBody(TypeCast.asType(part, AttachmentPart.class), false, null);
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
                    AttachmentPart attachmentPart = TypeCast.asType(part, AttachmentPart.class);
                    // read
                    addPartAsAttachment(attachmentPart, false);
                }
        }
    }

    /**
     * Parses the parts of a multipart container
     */
    private void parseContainer(final Codec parent, boolean mainBody) {
        // Non-multipart parents are ignored. The parent's boundary is registered before its parts
        // are read.
        if (parent == null || TypeCast.asType(parent, MultipartEntity.class) == null) {
            return;
        }

        registerBoundary((Codec) TypeCast.asType(parent, MultipartEntity.class));

        List parts;

        if ((parts = ((MultipartEntity) parent).getParts()) != null && parts.size() > 0) {
            // Two parts where the first has no content type and the second has the matching media
            // type: the first gets a content type and transfer encoding 3, and is read as the
            // body. The second is still handled by the loop below.
            if (parts.size() == 2 && ((Codec) parts.get_Item(0)).getContentType() == null
                    && ((Codec) parts.get_Item(1)).getContentType() != null
                    && StringDecoder.decode(new byte[]{}).equals(
                    ((Codec) parts.get_Item(1)).getContentType().getMediaType())) {
                ((Codec) parts.get_Item(0)).setContentType(
                        new ContentType(StringDecoder.decode(new byte[]{})));
                AttachmentPart p;
                if ((p = TypeCast.asType(parts.get_Item(0), AttachmentPart.class)) != null) {
                    p.setTransferEncoding(3);
                }
                readHtmlBody(TypeCast.asType(parts.get_Item(0), AttachmentPart.class), false, null);
            } else {

                ContentType ct;
                if ((ct = ((Codec) parts.get_Item(0)).getContentType()) == null) {
                    ct = new ContentType(StringDecoder.decode(new byte[]{}));
                    ((Codec) parts.get_Item(0)).setContentType(ct);
                }

                ContentType partContentType = ct;
                String mediaType = StringFormatter.toLower(partContentType.getMediaType());
                // The first part picks the handler by lower-cased media type. Position 23 hands
                // the whole list to parseRelatedParts and returns, so the loop over the remaining
                // parts is skipped.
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
                        readHtmlBody(TypeCast.asType(parts.get_Item(0), AttachmentPart.class), false, null);
                        break;
                    case 19:
                        readPlainBody(TypeCast.asType(parts.get_Item(0), AttachmentPart.class), false, null);
                        break;
                    case 16:
                    {
                        extractMixedParts((Codec) parts.get_Item(0));
                    }
                    break;

                    case 23:
                        parseRelatedParts(parts);
                        return;

                    // Position 24 turns every child of the first part into an attachment, except
                    // children of one media type, which are dropped.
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
                                    addPartAsAttachment(part, false);
                                }
                            }
                        }
                    }
                    break;
                    // With no case, a matching media prefix is read as the body; anything else
                    // becomes an attachment, using mainBody to decide file-name retrieval.
                    default:
                        if (StringFormatter.startsWith(mediaType,
                                StringDecoder.decode(new byte[]{}))) {
                            readHtmlBody(TypeCast.asType(parts.get_Item(0), AttachmentPart.class), false, null);
                            break;
                        }
                        addPartAsAttachment(TypeCast.asType(parts.get_Item(0), AttachmentPart.class), mainBody);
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
                                addPartAsAttachment(part, false);
                            }
                        }
                    }
                    break;

                    // A second part at position 18 becomes an attachment when it has the matching
                    // header value or a name; only otherwise is it read as the body.
                    case 18:
                        if (((Codec) parts.get_Item(i)).getHeaders().contains(StringDecoder.decode(new byte[]{}))
                                && StringDecoder.decode(new byte[]{}).equals(
                                ((Codec) parts.get_Item(i)).getHeaders().get_Item(StringDecoder.decode(new byte[]{})))
                                || !StringFormatter.isNullOrEmpty(
                                ((Codec) parts.get_Item(i)).getContentType().getName())) {
                            // a named part is taken as an attachment
                            getAttachments().addItem(new Attachment(
                                    TypeCast.asType(parts.get_Item(i), AttachmentPart.class)));
                            break;
                        }

                        readHtmlBody(TypeCast.asType(parts.get_Item(i), AttachmentPart.class), false, null);
                        break;
                    case 19:
                        readPlainBody(TypeCast.asType(parts.get_Item(i), AttachmentPart.class), false, null);
                        break;
                    default:
                        AttachmentPart part = TypeCast.asType(parts.get_Item(i), AttachmentPart.class);

                        // parts referenced from the body become linked resources, the rest attachments
                        if (part != null) {
                            // The second alternative also requires isReferenced, so the choice
                            // rests on isReferencedInBody alone. Parts seen before the HTML body
                            // was read cannot count as referenced.
                            boolean isReferenced;
                            if ((isReferenced = isReferencedInBody(part))
                                    || (part.getContentId() != null
                                    && part.getContentDisposition() != null
                                    && part.getContentDisposition().getInline() && isReferenced)) {
                                getLinkedResources().addItem(new LinkedResource(part));
                            } else {
                                addPartAsAttachment(part, false);
                            }
                        }
                }
            }
        }
    }
    /**
     * While false, buildMimeParts gives attachments of one media type transfer encoding 3.
     */
    boolean isBodyLoaded = false;
    
    private void extractRelatedParts(Codec entity, AlternateView view)
    {
        // Non-multipart input is ignored. Children are dispatched by media type; the default
        // branch dereferences view, so it must be non-null when a child lands there.
        if (entity == null || TypeCast.asType(entity, MultipartEntity.class) == null)
        {
            return;
        }
        
        registerBoundary((Codec)TypeCast.asType(entity, MultipartEntity.class));
        List<Codec> children;
        if ((children = ((MultipartEntity)entity).getParts()) == null || children.size() <= 0)
        {
            return;
        }
        
        for (Codec iSubEntity : children)
        {
            AttachmentPart part = (AttachmentPart)iSubEntity;
        
            ContentType ct;
            if ((ct = part.getContentType()) == null)
            {
                ct = new ContentType(StringDecoder.decode(new byte[] {}));
                part.setContentType(ct);
            }
        
            switch (knownHeaderNames.indexOf(StringFormatter.toLower(ct.getMediaType())))
            {
                case 14:
                    parseMultipartChildren((Codec)part);
                    break;
                case 18:
                    readHtmlBody(part, false, view);
                    break;
                case 19:
                    readPlainBody(part, false, view);
                    break;
                case 15:
                    addPartAsAttachment(part, false);
                    break;
                default:
                    // A child of the matching media type whose name has the matching ending
                    // becomes an attachment. Other default children become linked resources of the
                    // view when the view has raw content, and of the message otherwise.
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
        // Only the first view whose media type compares equal under mode 5 is removed. Its content
        // type must be non-null, and the removal raises the views' removed event.
        AlternateView v = null;
        for (AlternateView av : (Iterable<AlternateView>) getAlternateViews())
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
    
    /**
     * Same guard and boundary registration as parseContainer. The local contentDisposition is the
     * part's disposition header and hides the field inside this loop.
     */
    private void extractMixedParts(Codec entity)
    {
        if (entity == null || TypeCast.asType(entity, MultipartEntity.class) == null)
        {
            return;
        }
        
        registerBoundary((Codec)TypeCast.asType(entity, MultipartEntity.class));
        List<Codec> children;
        if ((children = ((MultipartEntity)entity).getParts()) == null || children.size() <= 0)
        {
            return;
        }
        
        for (Codec iSubEntity : children)
        {
            AttachmentPart part = (AttachmentPart)iSubEntity;
        
            ContentType ct;
            if ((ct = part.getContentType()) == null)
            {
                ct = new ContentType(StringDecoder.decode(new byte[] {}));
                part.setContentType(ct);
            }
        
            ContentDisposition contentDisposition = TypeCast.asType(part.getHeaders().getFirstObject(StringDecoder.decode(new byte[] {})), ContentDisposition.class);
            String mediaType = StringFormatter.toLower(ct.getMediaType());
        
            switch (knownHeaderNames.indexOf(mediaType))
            {
                case 14:
                    parseMultipartChildren((Codec)part);
                    break;
                case 16:
                    extractMixedParts((Codec)part);
                    break;
                // A part at position 18 becomes an attachment when its disposition file name
                // matches, or its name has the matching ending; otherwise it is read as the body.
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
                    // Default parts referenced in the HTML become linked resources. Others become
                    // attachments when they lack a disposition and have one of two media prefixes,
                    // have one exact media type, have a file name with the matching ending, or
                    // have the matching disposition type. Everything else is again a linked
                    // resource.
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
        // No HTML body means nothing can be referenced, so false, whatever the part holds.
        if (StringFormatter.isNullOrEmpty(htmlBodyText))
        {
            return false;
        }
        
        // Without a content id, the part's Content-Location is tested. Each reference match, cut
        // to its inner text by dropping the first 5 and last 6 characters, is searched for inside
        // that location. For example, a 20-character match gives its 9 middle characters.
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
        // The base name uses one more than the current attachment count; with 2 attachments
        // already it is formatted with 3.
        String fileName = StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] {TypeCast.boxInt(attachments.size() + 1)});
        
        if (ct.getMediaType() != null)
        {
            // Known media types add their suffix, position 29 uses a fixed name, and unknown types
            // give null. A null media type also gives null.
            switch (knownHeaderNames.indexOf(StringFormatter.toLower(ct.getMediaType())))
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
        
        // The part's boundary is registered even when it becomes an attachment, so a rebuild can
        // reuse it.
        registerBoundary((Codec)part);
        
        Attachment attachment;
        // With file-name retrieval, a new attachment is built from the part's data stream and
        // copied content type and disposition. The name comes from the disposition's file name
        // when it is still empty, and the KeywordTable.nameOf(7) header value is carried over.
        // Otherwise the attachment wraps the part itself.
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
        
        // Unnamed, non-inline attachments get a name. Embedded messages of the matching media type
        // take their own subject, read from their headers; an unreadable header block leaves them
        // unnamed. All others take the decoded disposition file name, or a generated one.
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
                        subject = TypeCast.asType(h.getFirstObject(KeywordTable.nameOf(30)), BinaryText.class);
                    } catch (RuntimeException ex) {
                        // unreadable embedded headers leave the attachment unnamed
                    }
                
                    if (subject != null && !StringFormatter.isNullOrEmpty(subject.getText()))
                    {
                        attachment.setName(subject.getText());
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
        
        // A non-empty TNEF part is parsed into bodyContext instead of being added, unless TNEF is
        // kept as an attachment.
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
        // Inline only when the disposition type is INLINE and a content id is present; an inline
        // part without an id is treated as a normal attachment and named.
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
        // Only a disposition carrying the particular parameter is decoded; otherwise null.
        // Splitting "X'Y'Z" on apostrophes gives the encoding from "X" and the text from "Z". A
        // value with no apostrophe uses the whole value for both.
        if (cd != null && cd.getParameters().containsKey(StringDecoder.decode(new byte[] {}))) {
            encodedFileName = cd.getParameters().get_Item(StringDecoder.decode(new byte[] {}));
            // the first segment names the charset, the last one holds the encoded text
            String[] values = StringFormatter.split(encodedFileName, '\'');
        
            Encoding e;
            try {
                e = CodePageProvider.getEncodingByName(values[0]);
            } catch (RuntimeException ex) {
                // An unknown charset name falls back to the default encoding instead of failing.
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
        
        // This runs while the message is still being parsed. For two subjects, the converted
        // message is written as EML and imported into this very instance, which resets and
        // re-parses it; then the headers captured before the import are restored and the
        // attachments are reloaded from the TNEF.
        if (StringDecoder.decode(new byte[] {}).equals(normalizedSubject)
                || StringDecoder.decode(new byte[] {}).equals(normalizedSubject))
        {
            // reload the whole message from its converted form, keeping the current headers
            MessageConverter mc = ProviderRegistry.getInstance().resolve(m.getMessageClass());
            MailMessage convertMessage = mc.convertMessage(m);
            HeaderCollection headerCollection = getHeaders();
            MemoryStream memoryStream = new MemoryStream();
        
            try {
                convertMessage.saveDefaultEml(memoryStream);
                importFromStream(memoryStream);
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
            MessageConverter mc = ProviderRegistry.getInstance().resolve(m.getMessageClass());
            MailMessage convertMessage = mc.convertMessage(m);
            HeaderCollection headerCollection = getHeaders();
            MemoryStream memoryStream = new MemoryStream();
        
            try {
                convertMessage.saveDefaultEml(memoryStream);
                importFromStream(memoryStream);
            } finally {
                memoryStream.dispose();
            }
        
            HeaderCollection ic = contentDisposition.getHeaders();
            ContentType contentType = TypeCast.asType(ic.getFirstObject(KeywordTable.nameOf(8)), ContentType.class);
        
            headerCollection.putObject(KeywordTable.nameOf(8), contentType);
        
            contentDisposition.setHeaders(headerCollection);
            
            return;
        }
        else
        {
            rtfBytes = tnef.getRtfBytes();
        }
        
        // The general path extracts the TNEF attachments, honouring embedAttachments. It adds an
        // RTF view when the MAPI body type is 2, and decodes the body bytes with the stored code
        // page, falling back to UTF-8 when that is 0 or unknown.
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
        
        // Without plain body bytes, the RTF is turned into text with MacBinaryDetector and encoded
        // back with the same encoding.
        if (bodybytes == null && rtfBytes != null)
        {
            bodybytes = enc.getBytes(MacBinaryDetector.decodeStream(new MemoryStream(rtfBytes), enc));
        }
        
        if (bodybytes != null)
        {
            // The decoded body goes straight into htmlBodyText, without marking the body as HTML.
            htmlBodyText = enc.getString(bodybytes);
        
            if (!StringFormatter.isNullOrEmpty(htmlBodyText))
            {
                List<LinkedResource> cids = new List();
        
                if (getAttachments().size() > 0)
                {
                    // The loop works on an array snapshot, because it removes attachments from the
                    // live collection while iterating.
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
        
                        // An attachment referenced by content id, or by its file-name form (which
                        // is rewritten to the content-id form), becomes a linked resource copied
                        // from its bytes and is removed from the attachments.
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
                            cr.tnefIndex = attachment.tnefIndex;
                            cids.addItem(cr);
                            getAttachments().removeItem(attachment);
                        }
        
                        // When the HTML still holds the placeholder marker, its first occurrence
                        // is pointed at this attachment's id. Data that Check.getFormatCode
                        // recognises also becomes a linked resource, even if the reference check
                        // above already made one.
                        if (StringFormatter.contains(htmlBodyText, StringDecoder.decode(new byte[] {}))) {
                            htmlBodyText = Check.replaceFirstOccurrence(htmlBodyText, StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}) + attachment.getContentId());
        
                            byte[] binData = ((MemoryStream)attachment.getContent().getDataStream()).toArray();
                            int formatCode = Check.getFormatCode(binData);
        
                            if (formatCode != -1)
                            {
                                LinkedResource cr = new LinkedResource(new MemoryStream(binData));
                                cr.setContentId(attachment.getContentId());
                                cr.setContentType(attachment.getContentType());
                                cr.tnefIndex = attachment.tnefIndex;
                                cids.addItem(cr);
                                getAttachments().removeItem(attachment);
                            }
                        }
                    }
                }
        
                // A new HTML view carries the body, with a charset formatted from the encoding's
                // header name, plus every resource collected above.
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
        // Absolute links with the matching prefix have every occurrence of the old id replaced
        // with the prefix plus the resource's current id.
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
                // For relative links the resource takes the old id, and every occurrence of that
                // id is prefixed. This is skipped when the prefixed form is already present, so a
                // second call does not double the prefix.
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
        // Boundaries are inserted at the front, so the list ends up in reverse order of the calls:
        // root, then alternative, gives [alternative, root].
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
        // A substring match under comparison mode 5 on the top content type, which must be stored
        // as a ContentType object. A missing header gives false.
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
        // Reads one parameter of the top content type, or null when the header or the parameter is
        // missing.
        if ((contentType = (ContentType)contentDisposition.getHeaders().getFirstObject(StringDecoder.decode(new byte[] {})))
                != null && contentType.getParameters().containsKey(StringDecoder.decode(new byte[] {})))
        {
            return contentType.getParameters().get_Item(StringDecoder.decode(new byte[] {}));
        }

        return null;
    }
	
	/**
	*  Builds the MIME part tree of the message from its views, linked resources and attachments.
	*/
	private List buildMimeParts()
	{
		List ps = new List();
		
		// With no attachments and a disposition header of the matching type, two headers are
		// removed from the message before building.
		if (getAttachments().size() == 0 && getHeaders().contains(StringDecoder.decode(new byte[] {})))
		{
			ContentDisposition cd = new ContentDisposition(getHeaders().get_Item(StringDecoder.decode(new byte[] {})));
			
			if (StringDecoder.decode(new byte[] {}).equals(cd.getDispositionType()))
			{
				getHeaders().remove(StringDecoder.decode(new byte[] {}));
				getHeaders().remove(StringDecoder.decode(new byte[] {}));
			}
		}
		
		// Parsed boundaries are queued for reuse in the order first seen; otherwise
		// MultipartEntity starts over with fresh ones.
		if (isCharsetSet)
		{
			com.aspose.email.internal.collections.ObjectQueue boundaryPool = new com.aspose.email.internal.collections.ObjectQueue();
			for (Object boundary : pendingItems)
				boundaryPool.enqueue(boundary);
			MultipartEntity.setBoundaryPool(boundaryPool);
		}
		else
		{
			MultipartEntity.resetBoundaries();
		}
		
		// The previous build's view is disposed, so each build starts without one.
		if (alternateView != null)
		{
			alternateView.dispose();
			alternateView = null;
		}
		ContentType currentContentType = (ContentType)contentDisposition.getHeaders().getFirstObject(StringDecoder.decode(new byte[] {}));
		// When TNEF is kept as an attachment and a wrapper-style message holds exactly one
		// attachment with the expected name, that attachment's content is the whole body.
		if (isEncodingSet() && currentContentType != null && StringDecoder.decode(new byte[] {}).equals(currentContentType.getMediaType()) && getAttachments().size() == 1 && StringDecoder.decode(new byte[] {}).equals(((Attachment) getAttachments().get_Item(0)).getName()))
		{
			contentDisposition.setBody(((Attachment) getAttachments().get_Item(0)).getContent());
		}
		else if (getAlternateViews().size() == 0 && getAttachments().size() == 0)
		{
			if (!isEncodingSet() && getTnef() != null && getTnef().hasContent)
			{
				AlternateView av = new AlternateView();
				MemoryStream ms = new MemoryStream();
				getTnef().writeTo(ms);
				av.setBinaryContent(ms.toArray());
				alternateView = av;
			}
			else if (body != null && !isBodyHtml())
			{
				alternateView = AlternateView.createFromStringWithEncoding(body, bodyEncoding, MediaTypeNames.Text.PLAIN);
			}
			else if (htmlBodyText != null)
			{
				alternateView = AlternateView.createFromStringWithEncoding(htmlBodyText, bodyEncoding, MediaTypeNames.Text.HTML);
			}
			
			// Message-level resources are wrapped with the body view in a kind-3 container, or
			// placed in a kind-0 container on their own when no view exists.
			if (linkedResources.size() > 0)
			{
				if (alternateView == null)
				{
					MultipartEntity root;
					root = new MultipartEntity(0);
					
					addBoundary(root, ps);
					
					for (Iterator lr$iterator = linkedResources.iterator(); lr$iterator.hasNext();)
					{
						LinkedResource lr = (LinkedResource)lr$iterator.next();
						
						if (lr != null)
						{
							lr.commit();
							root.getParts().addItem(lr.getContent());
						}
					}
					contentDisposition.setBody(root);
				}
				else
				{
					MultipartEntity root;
					root = new MultipartEntity(3);
					
					addBoundary(root, ps);
					
					root.getParts().addItem(alternateView.getContent());
					
					for (Iterator lr$iterator2 = linkedResources.iterator(); lr$iterator2.hasNext();)
					{
						LinkedResource lr = (LinkedResource)lr$iterator2.next();
						
						lr.commit();
						root.getParts().addItem(lr.getContent());
					}
					contentDisposition.setBody(root);
				}
			}
			else
			{
				if (alternateView != null)
				{
					contentDisposition.setBody(alternateView.getContent());
				}
				else
				{
					// Nothing to write: only a content type header is set.
					contentDisposition.getHeaders().putObject(KeywordTable.nameOf(8), new ContentType(StringDecoder.decode(new byte[] {})));
				}
			}
		}
		else if (getAlternateViews().size() == 0 && getAttachments().size() > 0)
		{
			// Attachments but no views: when the content type and the raw header carry the
			// markers, the first attachment of either special media type becomes the body on its
			// own and the build stops.
			String orig = contentDisposition.getHeaders().get_Item(StringDecoder.decode(new byte[] {}));
			if (currentContentType != null && orig != null && (StringFormatter.indexOf(currentContentType.getMediaType(), StringDecoder.decode(new byte[] {}), (short)4) != -1 || StringFormatter.indexOf(currentContentType.getMediaType(), StringDecoder.decode(new byte[] {}), (short)4) != -1) && StringFormatter.indexOf(orig, StringDecoder.decode(new byte[] {}), (short)4) != -1)
			{
				for (Iterator attach$iterator = getAttachments().iterator(); attach$iterator.hasNext();)
				{
					Attachment attach = (Attachment)attach$iterator.next();
					
					if (attach != null && (StringDecoder.decode(new byte[] {}).equals(attach.getContentType().getMediaType()) || StringDecoder.decode(new byte[] {}).equals(attach.getContentType().getMediaType())))
					{
						contentDisposition.setBody(attach.getContent());
						return ps;
					}
				}
			}
			
			MultipartEntity root;
			root = new MultipartEntity(0);
			
			addBoundary(root, ps);
			
			// A body view is built from the plain text, the HTML, or an empty string, and wrapped
			// with the message-level resources in a kind-3 container when there are any. The
			// attachments follow, each committed first.
			if (body != null && !isBodyHtml())
			{
				alternateView = AlternateView.createFromStringWithEncoding(body, bodyEncoding, MediaTypeNames.Text.PLAIN);
			}
			else if (htmlBodyText != null)
			{
				alternateView = AlternateView.createFromStringWithEncoding(htmlBodyText, bodyEncoding, MediaTypeNames.Text.HTML);
			}
			else
			{
				alternateView = AlternateView.createAlternateViewFromString(StringFormatter.empty);
			}
			
			if (linkedResources.size() > 0)
			{
				MultipartEntity alternative;
				alternative = new MultipartEntity(3);
				alternative.getParts().addItem(alternateView.getContent());
				
				addBoundary(alternative, ps);
				
				for (Iterator lr$iterator3 = linkedResources.iterator(); lr$iterator3.hasNext();)
				{
					LinkedResource lr = (LinkedResource)lr$iterator3.next();
					
					lr.commit();
					
					alternative.getParts().addItem(lr.getContent());
				}
				root.getParts().addItem(alternative);
			}
			else
			{
				root.getParts().addItem(alternateView.getContent());
			}
			
			for (Iterator attach$iterator2 = getAttachments().iterator(); attach$iterator2.hasNext();)
			{
				Attachment attach = (Attachment)attach$iterator2.next();
				
				if (attach != null)
				{
					attach.commit();
					root.getParts().addItem(attach.getContent());
				}
			}
			contentDisposition.setBody(root);
		}
		else if (!(currentContentType != null && StringFormatter.indexOf(currentContentType.getMediaType(), StringDecoder.decode(new byte[] {}), (short)4) == 0) && getAlternateViews().size() == 1 && ((AlternateView)getAlternateViews().get_Item(0)).getLinkedResources().size() == 0 && getAttachments().size() == 0 && getLinkedResources().size() == 0 && (hasAlternateView(MediaTypeNames.Text.PLAIN) || hasAlternateView(MediaTypeNames.Text.HTML) || StringFormatter.startsWith(((AlternateView)getAlternateViews().get_Item(0)).getContentType().getMediaType(), StringDecoder.decode(new byte[] {}))))
		{
			contentDisposition.setBody(((AlternateView)getAlternateViews().get_Item(0)).getContent());
		}
		else
		{
			MultipartEntity root = null;
			MultipartEntity alternative;
			// Otherwise the views go into a kind-3 container when the content type matches and its
			// parameter differs, after removing a redundant view; otherwise into a kind-1
			// container.
			if (hasMediaType(StringDecoder.decode(new byte[] {})) && !StringDecoder.decode(new byte[] {}).equals(getContentTypeParameter()))
			{
				removeRedundantAlternateView();
				alternative = new MultipartEntity(3);
			}
			else
			{
				alternative = new MultipartEntity(1);
			}
			
			addBoundary(alternative, ps);
			
			for (Iterator view$iterator = getAlternateViews().iterator(); view$iterator.hasNext();)
			{
				AlternateView view = (AlternateView)view$iterator.next();
				
				if (view != null)
				{
					view.commit();
					
					if (view.getLinkedResources().size() > 0)
					{
						MultipartEntity mp;
						mp = new MultipartEntity(3);
						addBoundary(mp, ps);
						
						// the outer container and the nested one exchange boundaries
						String tmp = alternative.getMimeContentType().getBoundary();
						alternative.getMimeContentType().setBoundary(mp.getMimeContentType().getBoundary());
						mp.getMimeContentType().setBoundary(tmp);
						mp.copyContentType(view.getContent().getContentType());
						
						mp.getParts().addItem(view.getContent());
						for (Iterator lr$iterator4 = view.getLinkedResources().iterator(); lr$iterator4.hasNext();)
						{
							LinkedResource lr = (LinkedResource)lr$iterator4.next();
							
							lr.commit();
							mp.getParts().addItem(lr.getContent());
						}
						
						alternative.getParts().addItem(mp);
					}
					else
					{
						alternative.getParts().addItem(view.getContent());
					}
				}
			}
			
			// Message-level resources join the container directly when its media type matches.
			// Otherwise a kind-3 wrapper takes the container, or its single part, followed by the
			// resources.
			if (linkedResources.size() > 0)
			{
				if (StringFormatter.indexOf(alternative.getMimeContentType().getMediaType(), StringDecoder.decode(new byte[] {}), (short)5) >= 0)
				{
					for (Iterator lr$iterator5 = linkedResources.iterator(); lr$iterator5.hasNext();)
					{
						LinkedResource lr = (LinkedResource)lr$iterator5.next();
						
						lr.commit();
						alternative.getParts().addItem(lr.getContent());
					}
				}
				else
				{
					MultipartEntity multipart;
					multipart = new MultipartEntity(3);
					addBoundary(multipart, ps);
					
					if (alternative.getParts().size() == 1)
					{
						multipart.getParts().addItem(alternative.getParts().get_Item(0));
					}
					else
					{
						multipart.getParts().addItem(alternative);
					}
					
					for (Iterator lr$iterator6 = linkedResources.iterator(); lr$iterator6.hasNext();)
					{
						LinkedResource lr = (LinkedResource)lr$iterator6.next();
						
						lr.commit();
						multipart.getParts().addItem(lr.getContent());
					}
					alternative = multipart;
				}
			}
			
			// Attachments, or the matching top media type, need a root container.
			if (getAttachments().size() > 0 || hasMediaType(StringDecoder.decode(new byte[] {})))
			{
				Codec specialAttach = null;
				
				if (hasMediaType(StringDecoder.decode(new byte[] {})) && hasMediaType(StringDecoder.decode(new byte[] {})))
				{
					root = new MultipartEntity(4);
					String boundary = root.getMimeContentType().getBoundary();
					root.setContentType(new ContentType(StringDecoder.decode(new byte[] {})));
					root.getMimeContentType().setBoundary(boundary);
				}
				else if (currentContentType == null || StringFormatter.indexOf(currentContentType.getMediaType(), StringDecoder.decode(new byte[] {}), (short)5) == -1)
				{
					root = new MultipartEntity(0, false);
					addBoundary(root, ps);
				}
				MultipartEntity signedattach = null;
				// A signed-style content type with exactly one attachment is finished here. The
				// body, plus that attachment when it has one of the signature media types, goes
				// into a container that copies the top content type, and the build stops.
				if (hasMediaType(StringDecoder.decode(new byte[] {})))
				{
					signedattach = new MultipartEntity(0, false);
					signedattach.setTypeAndBoundary(null, currentContentType);
					
					if (getAttachments().size() == 1)
					{
						signedattach.getParts().addItem(alternative.getParts().size() == 1 ? alternative.getParts().get_Item(0) : alternative);
						
						if (StringFormatter.equals2(((Attachment) getAttachments().get_Item(0)).getContentType().getMediaType(), StringDecoder.decode(new byte[] {})) || StringFormatter.equals2(((Attachment) getAttachments().get_Item(0)).getContentType().getMediaType(), StringDecoder.decode(new byte[] {})))
						{
							((Attachment) getAttachments().get_Item(0)).commit();
							signedattach.getParts().addItem(((Attachment) getAttachments().get_Item(0)).getContent());
						}
						contentDisposition.setBody(signedattach);
						
						return ps;
					}
				}
				
				if (hasMediaType(StringDecoder.decode(new byte[] {})))
				{
					root = alternative;
				}
				else
				{
					root.getParts().addItem(alternative.getParts().size() == 1 ? alternative.getParts().get_Item(0) : alternative);
				}
				
				// Attachments of the two signature media types are held back, with the last one
				// winning, so they can be placed last. Others are committed and appended, with
				// transfer encoding 3 for one media type while isBodyLoaded is false.
				for (Iterator attach$iterator3 = getAttachments().iterator(); attach$iterator3.hasNext();)
				{
					Attachment attach = (Attachment)attach$iterator3.next();
					
					if (attach != null)
					{
						if (StringFormatter.equals2(attach.getContentType().getMediaType(), StringDecoder.decode(new byte[] {})) || StringFormatter.equals2(attach.getContentType().getMediaType(), StringDecoder.decode(new byte[] {})))
						{
							specialAttach = attach.getContent();
						}
						else
						{
							attach.commit();
							if (StringDecoder.decode(new byte[] {}).equals(attach.getContent().getMimeContentType().getMediaType()) && !isBodyLoaded)
							{
								attach.getContent().setTransferEncoding(3);
							}
							root.getParts().addItem(attach.getContent());
						}
					}
				}
				
				// The held-back part goes last: beside the root inside the signed container, or at
				// the end of the root.
				if (signedattach != null && specialAttach != null)
				{
					signedattach.getParts().addItem(root);
					signedattach.getParts().addItem(specialAttach);
					
					contentDisposition.setBody(signedattach);
				}
				else
				{
					if (specialAttach != null)
					{
						root.getParts().addItem(specialAttach);
					}
					contentDisposition.setBody(root);
				}
			}
			else
			{
				// With no attachments, a single-part container is unwrapped when both bodies are
				// empty; otherwise the container is the body.
				if (alternative.getParts().size() == 1 && StringFormatter.isNullOrEmpty(body) && (!bodyEncodingRequired || StringFormatter.equals2(body, StringFormatter.empty)) && StringFormatter.isNullOrEmpty(htmlBodyText))
				{
					contentDisposition.setBody(alternative.getParts().get_Item(0));
				}
				else
				{
					contentDisposition.setBody(alternative);
				}
			}
		}
		
		// The boundary list is returned in reverse order of creation; toBytes hands it back
		// through its out slot.
		return ps;
	}
	
	private void removeRedundantAlternateView()
	{
		// Only non-text bodies are changed. The first view whose media type contains the marker is
		// removed, which raises the views' removed event.
		if (getBodyType() == 0)
		{
			return;
		}
		for (int i = 0; i < getAlternateViews().size(); ++i)
		{
			ContentType ct = ((AlternateView) getAlternateViews().get_Item(i)).getContentType();
			if (ct != null && StringFormatter.indexOf(ct.getMediaType(), StringDecoder.decode(new byte[] {}), (short)5) >= 0)
			{
				getAlternateViews().removeAt(i);
				return;
			}
		}
	}
	
	// Builds the MIME tree (its pending list goes to ps[0]) and writes it out.
	byte[] toBytes(Object[] ps)
	{
		// The build result goes to ps[0]. Only the entity returned by contentDisposition.getBody()
		// is written, not the path through contentDisposition.writeTo that applyTo uses, and the
		// buffer is disposed in finally.
		ps[0] = buildMimeParts();
		
		MemoryStream ms = new MemoryStream();
		
		try
		{
			MimeWriter writer = new MimeWriter(ms);
			
			contentDisposition.getBody().writeTo(writer, false);
			
			writer.flushBuffer();
			
			return ms.toArray();
		}
		finally
		{
			ms.dispose();
		}
	}
	
	private void setAlternateView(String mediaType, AlternateView av)
	{
		// Media types are compared ignoring case. A replaced view hands its linked resources to
		// the new view, which takes its index; with no match the view is appended.
		for (int i = 0; i < alternateViews.size(); ++i)
		{
			if (StringFormatter.compareTo4(((AlternateView) alternateViews.get_Item(i)).getContentType().getMediaType(), mediaType, true) == 0)
			{
				if (((AlternateView) alternateViews.get_Item(i)).getLinkedResources() != null)
				{
					for (Iterator lr$iterator = ((AlternateView) alternateViews.get_Item(i)).getLinkedResources().iterator(); lr$iterator.hasNext();)
					{
						LinkedResource lr = (LinkedResource)lr$iterator.next();
						
						av.getLinkedResources().addItem(lr);
					}
				}
				alternateViews.set_Item(i, av);
				return;
			}
		}
		alternateViews.addItem(av);
	}
	
	private boolean hasAlternateView(String mediaType)
	{
		// A case-insensitive scan over the views; the first match returns true.
		for (int i = 0; i < alternateViews.size(); ++i)
		{
			if (StringFormatter.compareTo4(((AlternateView) alternateViews.get_Item(i)).getContentType().getMediaType(), mediaType, true) == 0)
			{
				return true;
			}
		}
		return false;
	}
	
	void processMimePart(final MimePartContainer part, MimePartInfo[] attachment, MimePartInfo[] linkedResource)
	{
		// The media type is looked up as given, not lower-cased as the parse methods do. The
		// arrays are one-slot out parameters: the first takes the first chosen part at position
		// 18, the second the one at position 19. Objects made on this path carry type, id and
		// transfer encoding but no content.
		String mediaType = part.getContentType().getMediaType();
		switch(knownHeaderNames.indexOf(mediaType))
		{
			case 14:
				processMultipartChildren(part, attachment, linkedResource);
				break;
			case 16:
				distributeParts(part, attachment, linkedResource);
				break;
			default:
				processChildParts(part, attachment, linkedResource);
				break;
		}
	}
	
	private void processChildParts(MimePartContainer part, MimePartInfo[] attachment, MimePartInfo[] linkedResource)
	{
		// Only the first child is classified. A matching media prefix fills the first slot and
		// position 19 the second, unless the slot is taken or the disposition type matches, which
		// makes it an attachment.
		if (part.getChildren().size() <= 0)
		{
			return;
		}
		final String mediaType = part.getChildren().get_Item(0).getContentType().getMediaType();
		
		switch(knownHeaderNames.indexOf(mediaType))
		{
			case 14:
				processMultipartChildren((MimePartContainer)part.getChildren().get_Item(0), attachment, linkedResource);
				break;
			case 16:
				distributeParts((MimePartContainer)part.getChildren().get_Item(0), attachment, linkedResource);
				break;
			case 19:
				if (linkedResource[0] == null && (part.getChildren().get_Item(0).getDisposition() == null || !StringFormatter.equals3(part.getChildren().get_Item(0).getDisposition().getDispositionType(), StringDecoder.decode(new byte[] {}), (short)5)))
				{
					linkedResource[0] = part.getChildren().get_Item(0);
				}
				else
				{
					addAttachment2(part.getChildren().get_Item(0));
				}
				break;
			default: 
				if (StringFormatter.startsWithComparison(mediaType, StringDecoder.decode(new byte[] {}), (short)5))
				{
					if (attachment[0] == null && (part.getChildren().get_Item(0).getDisposition() == null || !StringFormatter.equals3(part.getChildren().get_Item(0).getDisposition().getDispositionType(), StringDecoder.decode(new byte[] {}), (short)5)))
					{
						attachment[0] = part.getChildren().get_Item(0);
					}
					else
					{
						addAttachment2(part.getChildren().get_Item(0));
					}
				}
				else
				{
					addAttachment2(part.getChildren().get_Item(0));
				}
				break;
		}
		
		// the remaining parts, and the children of nested containers, become attachments
		for (int i = 1; i < part.getChildren().size(); ++i)
		{
			MimePartContainer secondaryPart = TypeCast.asType(part.getChildren().get_Item(i), MimePartContainer.class);
			
			if (secondaryPart != null)
			{
				for (Iterator child$iterator = secondaryPart.getChildren().iterator(); child$iterator.hasNext();)
				{
					MimePartInfo child = (MimePartInfo)child$iterator.next();
					
					addAttachment2(child);
				}
			}
			else
			{
				addAttachment2(part.getChildren().get_Item(i));
			}
		}
	}
	
	private void processMultipartChildren(MimePartContainer part, MimePartInfo[] attachment, MimePartInfo[] linkedResource)
	{
		String mediaType;
		for (Iterator child$iterator = part.getChildren().iterator(); child$iterator.hasNext();)
		{
			MimePartInfo child = (MimePartInfo)child$iterator.next();
			
			mediaType = child.getContentType().getMediaType();
			
			// Position 19 fills the second slot and 18 the first, each only while empty and
			// without the matching disposition type. Position 15 goes to processChildParts, and 16
			// becomes a view whose parts are distributed; every other child becomes an empty view
			// with the child's type, id and transfer encoding.
			switch(knownHeaderNames.indexOf(mediaType))
			{
				case 19:
					if (linkedResource[0] == null && (child.getDisposition() == null || !StringFormatter.equals3(child.getDisposition().getDispositionType(), StringDecoder.decode(new byte[] {}), (short)5)))
					{
						linkedResource[0] = child;
					}
					else
					{
						addAttachment2(child);
					}
					break;
				case 18:
					if (attachment[0] == null && (child.getDisposition() == null || !StringFormatter.equals3(child.getDisposition().getDispositionType(), StringDecoder.decode(new byte[] {}), (short)5)))
					{
						attachment[0] = child;
					}
					else
					{
						addAttachment2(child);
					}
					break;
				case 15:
					processChildParts((MimePartContainer)child, attachment, linkedResource);
					break;
				case 16:
					AlternateView av;
					
					av = new AlternateView();
					av.setContentType(child.getContentType());
					av.setContentId(child.getName2());
					av.setTransferEncoding(child.getEncodingKind());
					
					distributeAlternateViewParts((MimePartContainer)child, av, attachment, linkedResource);
					getAlternateViews().addItem(av);
					break;
				default: 
					av = new AlternateView();
					av.setContentType(child.getContentType());
					av.setContentId(child.getName2());
					av.setTransferEncoding(child.getEncodingKind());
					getAlternateViews().addItem(av);
					
					break;
			}
		}
	}

	private static final String markerText = StringDecoder.decode(new byte[] {});

	private void distributeAlternateViewParts(MimePartContainer container, AlternateView view, MimePartInfo[] body, MimePartInfo[] htmlBody) {
		MimePartInfo part = null;
		Iterator tempVar = container.getChildren().iterator();
		while (tempVar.hasNext()) {
			part = (MimePartInfo)tempVar.next();
			// Unlike distributeParts, no disposition check: the first part at position 18 or 19
			// fills its slot, later ones become attachments, and everything else becomes a
			// resource of the view.
			switch (knownHeaderNames.indexOf(part.getContentType().getMediaType())) {
				case 18:
					if (body[0] == null) {
						body[0] = part;
					}
					else {
						addAttachment2(part);
					}
					break;
				case 19:
					if (htmlBody[0] == null) {
						htmlBody[0] = part;
					}
					else {
						addAttachment2(part);
					}
					break;
				default:
					addLinkedResource(part, view.getLinkedResources());
					break;
			}
		}
	}

	private void addLinkedResource(MimePartInfo part, LinkedResourceCollection resources) {
		LinkedResource resource;
		// The resource gets only the part's id, content type and transfer encoding.
		resource = new LinkedResource();
		resource.setContentId(part.getName2());
		resource.setContentType(part.getContentType());
		resource.setTransferEncoding(part.getEncodingKind());
		resources.addItem(resource);
	}

	private void addAttachment2(MimePartInfo part) {
		Attachment attach;
		attach = new Attachment();
		attach.setContentType(part.getContentType());
		attach.getContent().setContentDisposition(part.getDisposition());
		attach.setTransferEncoding(part.getEncodingKind());
		// An unnamed attachment falls back to the part's content id.
		if (StringFormatter.isNullOrEmpty(attach.getName())) {
			attach.setName(part.getContentId());
		}
		getAttachments().addItem(attach);
	}

	private void distributeParts(MimePartContainer container, MimePartInfo[] body, MimePartInfo[] htmlBody) {
		MimePartInfo part = null;
		Iterator tempVar = container.getChildren().iterator();
		while (tempVar.hasNext()) {
			part = (MimePartInfo)tempVar.next();
			// Positions 18 and 19 fill the slots as in processMultipartChildren. Other parts
			// become attachments when they lack a disposition and have the media prefix, or have
			// the matching disposition type; the rest become message-level resources.
			switch (knownHeaderNames.indexOf(part.getContentType().getMediaType())) {
				case 18:
					if (body[0] == null && (part.getDisposition() == null || !StringFormatter.equals3(part.getDisposition().getDispositionType(), StringDecoder.decode(new byte[] {}), (short)5))) {
						body[0] = part;
					}
					else {
						addAttachment2(part);
					}
					break;
				case 19:
					if (htmlBody[0] == null && (part.getDisposition() == null || !StringFormatter.equals3(part.getDisposition().getDispositionType(), StringDecoder.decode(new byte[] {}), (short)5))) {
						htmlBody[0] = part;
					}
					else {
						addAttachment2(part);
					}
					break;
				case 14:
					processMultipartChildren((MimePartContainer)part, body, htmlBody);
					break;
				default:
					if ((part.getDisposition() == null && StringFormatter.startsWith(part.getContentType().getMediaType(), StringDecoder.decode(new byte[] {}))) || (part.getDisposition() != null && StringFormatter.equals3(part.getDisposition().getDispositionType(), StringDecoder.decode(new byte[] {}), (short)5))) {
						addAttachment2(part);
					}
					else {
						addLinkedResource(part, getLinkedResources());
					}
					break;
			}
		}
	}

	/**
	 * Prepares instance of MailMessage for Mht format saving based on specified
	 * options.
	 * 
	 * @param options The set of options to convert MailMessage to Mht format.
	 * @return Converted copy of this message.
	 */
	private MailMessage prepareForMht(MhtSaveOptions options) {
		int mhtFormatOptions;
		mhtFormatOptions = options.getMhtFormatOptions();
		MailMessage result;
		// All MHTML changes are made on a deep clone, so this message's body, attachments and
		// headers stay as they are.
		result = deepClone();
		if (options.getSkipInlineImages()) {
			// removing inline images if needed
			final String pattern = StringDecoder.decode(new byte[] {});

			PatternMatcher regex = new PatternMatcher(pattern);
			// Group 1 of each match is removed everywhere it occurs in the HTML.
			MatchList matches = regex.matchAll(result.getHtmlBody());
			if (matches.size() > 0) {
				MutableText newBody = new MutableText(result.getHtmlBody());
				{
					java.util.Iterator tempVar = matches.iterator();
					while (tempVar.hasNext()) {
						RegexMatch m = (RegexMatch)tempVar.next();
						final String src = m.getGroups().get(1).getValue();
						if (src != null && !StringFormatter.equals2(src, StringFormatter.empty)) {
							newBody.replace(src, StringFormatter.empty);
						}
					}
				}
				result.setHtmlBody(newBody.toString());
			}
		}
		if (!StringFormatter.isNullOrEmpty(result.htmlBodyText)) {
			// With HTML present, a fixed text is removed first. Without the first marker, the page
			// is rebuilt from a header naming the encoding plus the text from the second marker
			// on, dropping what comes before it; with the marker, its charset is rewritten by
			// resolveBaseHtml.
			final String textToRemove = StringDecoder.decode(new byte[] {});
			result.htmlBodyText = StringFormatter.replace(result.htmlBodyText, textToRemove, StringFormatter.empty);
			if (StringFormatter.indexOf(result.htmlBodyText, StringDecoder.decode(new byte[] {}), CodePageProvider.getDefaultCodePage()) == -1) {
				final int markerIndex;
				if ((markerIndex = StringFormatter.indexOf(result.htmlBodyText, StringDecoder.decode(new byte[] {}), CodePageProvider.getDefaultCodePage())) > 0) {
					final MutableText strBuilder = new MutableText(1024);
					strBuilder.appendFormat(StringDecoder.decode(new byte[] {}), new Object[] {result.defaultEncoding.getBodyName()});
					strBuilder.append(StringFormatter.substring(result.htmlBodyText, markerIndex, result.htmlBodyText.length() - markerIndex));
					result.setHtmlBody(strBuilder.toString());
				}
			}
			else {
				if (result.getSubjectEncodingInternal() != null && result.defaultEncoding != null && StringDecoder.decode(new byte[] {}).equals(result.defaultEncoding.getDisplayName())) {
					String modifiedHtmlBodyText;
					modifiedHtmlBodyText = resolveBaseHtml(result.getHtmlBody(), result.getSubjectEncodingInternal());
					if (!StringFormatter.isNullOrEmpty(modifiedHtmlBodyText)) {
						result.setHtmlBody(modifiedHtmlBodyText);
					}
				}
				else {
					String modifiedHtmlBodyText;
					if (result.defaultEncoding != null && !StringFormatter.isNullOrEmpty(modifiedHtmlBodyText = resolveBaseHtml(result.getHtmlBody(), result.defaultEncoding))) {
						result.setHtmlBody(modifiedHtmlBodyText);
					}
				}
			}
		}
		else if (result.body != null) {// body kind mail message
			// A plain-text message is turned into HTML using the default encoding, or UTF-8 when
			// the default is ASCII.
			result.setHtmlBody(result.getDefaultEncoding() != null ? MacBinaryDetector.decodeString(result.body, result.getDefaultEncoding().equals(Encoding.getASCII()) ? Encoding.getUtf8() : result.getDefaultEncoding()) : MacBinaryDetector.decodeString(result.body));
		}
		else {
			result.setHtmlBody(StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] {result.defaultEncoding.getBodyName()}));
		}
		// Bit 1 runs the formatter; otherwise only the CSS is inserted. For example, options 9 set
		// bits 1 and 8, so the formatter runs, non-inline attachments are removed (bit 2 is
		// clear), and every part gets transfer encoding 3.
		if ((mhtFormatOptions & 1) == 1) {
			new MhtFormatter(options).formatWithFlags(result, mhtFormatOptions);
		}
		else {
			result.setHtmlBody(MhtFormatter.insertIntoHtml(result.getHtmlBody(), options.getCssStyles()));
		}
		if ((mhtFormatOptions & 2) != 2) {
			// keep only inline attachments
			for (int i = result.getAttachments().size() - 1; i >= 0; i--) {
				if (!((Attachment)result.getAttachments().get_Item(i)).getContentDisposition().getInline()) {
					result.getAttachments().removeAt(i);
				}
			}
		}
		if ((mhtFormatOptions & 8) == 8) {
			{
				java.util.Iterator tempVar2 = result.getAlternateViews().iterator();
				while (tempVar2.hasNext()) {
					AlternateView view = (AlternateView)tempVar2.next();
					view.setTransferEncoding(3);
					{
						java.util.Iterator tempVar3 = view.getLinkedResources().iterator();
						while (tempVar3.hasNext()) {
							LinkedResource resource = (LinkedResource)tempVar3.next();
							resource.setTransferEncoding(3);
						}
					}
				}
			}
			{
				java.util.Iterator tempVar4 = result.getAttachments().iterator();
				while (tempVar4.hasNext()) {
					Attachment attachment = (Attachment)tempVar4.next();
					attachment.setTransferEncoding(3);
				}
			}
			{
				java.util.Iterator tempVar5 = result.getLinkedResources().iterator();
				while (tempVar5.hasNext()) {
					LinkedResource resource = (LinkedResource)tempVar5.next();
					resource.setTransferEncoding(3);
				}
			}
		}
		// Only one header value survives the clear, plus the KeywordTable.nameOf(16) header set to
		// a fixed value.
		final String value = result.getHeaders().get_Item(StringDecoder.decode(new byte[] {}));
		result.getHeaders().clear();
		if (!StringFormatter.isNullOrEmpty(value)) {
			result.getHeaders().set_Item(StringDecoder.decode(new byte[] {}), value);
		}
		result.getHeaders().set_Item(KeywordTable.nameOf(16), StringDecoder.decode(new byte[] {}));
		return result;
	}

	private String resolveBaseHtml(String html, Encoding encoding) {
		String modifiedHtmlBodyText;
		modifiedHtmlBodyText = StringFormatter.empty;
		final int markerIndex;
		// Finds the marker and the next ">", then replaces every occurrence, anywhere in the HTML,
		// of the text between them with the encoding's body name and a quote. For example, a
		// marker of length 8 at 10 with ">" at 30 replaces the 12 characters from 18. No marker
		// gives an empty string, which callers treat as "keep the HTML".
		if ((markerIndex = StringFormatter.indexOf(html, StringDecoder.decode(new byte[] {}), CodePageProvider.getDefaultCodePage())) != -1) {
			final int markerEnd = StringFormatter.indexOf(html, ">", markerIndex);
			modifiedHtmlBodyText = StringFormatter.replace(html, StringFormatter.substring(html, markerIndex + StringDecoder.decode(new byte[] {}).length(), markerEnd - (markerIndex + StringDecoder.decode(new byte[] {}).length())), StringFormatter.concatObjects(new Object[] {encoding.getBodyName(), (char)34}));
		}
		return modifiedHtmlBodyText;
	}

	static Encoding parseEncoding(String htmlString) {
		if (StringFormatter.isNullOrEmpty(htmlString)) {
			return null;
		}
		Encoding encoding;
		encoding = null;
		final int markerIndex;
		// The last marker is used. The text up to the next ">", with quotes removed, is looked up
		// as an encoding name, and an unknown name gives null. For example, a marker of length 8
		// at 100 with ">" at 115 reads 7 characters from 108.
		if ((markerIndex = StringFormatter.lastIndexOf3(htmlString, StringDecoder.decode(new byte[] {}), CodePageProvider.getDefaultCodePage())) != -1) {
			final int markerEnd = StringFormatter.indexOf(htmlString, ">", markerIndex);
			final String encodingName;
			encodingName = StringFormatter.substring(htmlString, markerIndex + StringDecoder.decode(new byte[] {}).length(), markerEnd - (markerIndex + StringDecoder.decode(new byte[] {}).length()));
			try {
				encoding = CodePageProvider.lookupEncoding(StringFormatter.replace(encodingName, "\"", StringFormatter.empty));
			}
			catch (RuntimeException e) {
			}
		}
		return encoding;
	}

	private void saveHtmlBody(Stream stream, HtmlSaveOptions options) {
		String html;
		html = StringFormatter.empty;
		// The HTML gets its charset rewritten to the default encoding when one is set; otherwise
		// the HTML body is used as is.
		if (defaultEncoding != null) {
			html = resolveBaseHtml(getHtmlBody(), defaultEncoding);
		}
		if (StringFormatter.isNullOrEmpty(html)) {
			html = getHtmlBody();
		}
		// Bit 1 builds a header block, where bits 2, 8, 4, 0x10, 0x20 and 0x40 choose outermost
		// resources, resources, skipping inline images, CSS, base64 and noscript handling, and
		// rewrites the HTML around it. For example, 0x0B turns on bits 1, 2 and 8.
		if ((options.getHtmlFormatOptions() & 1) == 1) {
			final boolean saveResources;
			saveResources = (options.getHtmlFormatOptions() & 8) == 8;
			boolean saveCss;
			saveCss = (options.getHtmlFormatOptions() & 0x10) == 16;
			final boolean skipInlineImages;
			skipInlineImages = (options.getHtmlFormatOptions() & 4) == 4;
			boolean saveOuterMostResources;
			saveOuterMostResources = (options.getHtmlFormatOptions() & 2) == 2;
			final boolean includeBase64;
			includeBase64 = (options.getHtmlFormatOptions() & 0x20) == 32;
			final boolean ignoreNoScriptHtml;
			ignoreNoScriptHtml = (options.getHtmlFormatOptions() & 0x40) == 64;
			MhtFormatter formatter;
			formatter = new MhtFormatter();
			final MutableText baseString;
			baseString = formatter.buildHeaderBlock(this, saveOuterMostResources, saveResources, true, skipInlineImages, saveCss, includeBase64, ignoreNoScriptHtml);
			if (baseString.getLength() > 0) {
				baseString.append(StringDecoder.decode(new byte[] {}));
			}
			if (StringFormatter.isNullOrEmpty(html) && !StringFormatter.isNullOrEmpty(body)) {
				html = MacBinaryDetector.decodeString(body, getDefaultEncoding());
			}
			HeaderTagRewriter rewriter;
			rewriter = new HeaderTagRewriter();
			rewriter.setInput(MhtFormatter.insertIntoHtml(html, formatter.getCssStylesText()));
			html = rewriter.transform(baseString.toString());
		}
		// Resources come from three places, in this order: message-level linked resources,
		// attachments, and the HTML view's own resources.
		final List items = new List();
		{
			java.util.Iterator tempVar = getLinkedResources().iterator();
			while (tempVar.hasNext()) {
				final LinkedResource lnkRes = (LinkedResource)tempVar.next();
				items.addItem(lnkRes);
			}
		}
		{
			java.util.Iterator tempVar2 = getAttachments().iterator();
			while (tempVar2.hasNext()) {
				final Attachment lnkRes = (Attachment)tempVar2.next();
				items.addItem(lnkRes);
			}
		}
		final AlternateView htmlView;
		if ((htmlView = findHtmlAlternateView()) != null) {
			java.util.Iterator tempVar3 = htmlView.getLinkedResources().iterator();
			while (tempVar3.hasNext()) {
				final LinkedResource lnkRes = (LinkedResource)tempVar3.next();
				items.addItem(lnkRes);
			}
		}
		// Embedding inlines each item as base64 and wins over the handler. The handler is asked
		// for a path per item, which replaces that item's reference.
		if (options.getEmbedResources()) {
			java.util.Iterator tempVar4 = items.iterator();
			while (tempVar4.hasNext()) {
				final AttachmentBase item = (AttachmentBase)tempVar4.next();
				html = embedResource(html, item);
			}
		}
		else if (options.getSaveResourceHandler() != null) {
			java.util.Iterator tempVar5 = items.iterator();
			while (tempVar5.hasNext()) {
				final AttachmentBase item = (AttachmentBase)tempVar5.next();
				final String[] outRef = {null};
				options.getSaveResourceHandler().invoke(item, outRef);
				html = replaceResource(html, item, outRef[0]);
			}
		}
		if (StringFormatter.isNullOrEmpty(html) && !StringFormatter.isNullOrEmpty(body)) {
			html = MacBinaryDetector.decodeString(body, getDefaultEncoding());
		}
		// HTML containing neither marker is wrapped in a formatted page.
		if (StringFormatter.indexOf(html, StringDecoder.decode(new byte[] {}), CodePageProvider.getDefaultCodePage()) < 0 && StringFormatter.indexOf(html, StringDecoder.decode(new byte[] {}), CodePageProvider.getDefaultCodePage()) < 0) {
			html = StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] {html});
		}
		Encoding encoding;
		if ((encoding = getBodyEncodingInternal()) == null) {
			encoding = getDefaultEncoding();
		}
		final StreamWriter sw;
		// The writer is flushed but not closed, so the caller's stream stays open; the body
		// encoding is used, falling back to the default.
		sw = new StreamWriter(stream, encoding);
		sw.write(html);
		sw.flush();
	}

	private static String embedResource(String html, AttachmentBase item) {
		String type;
		// Parts without a media type use a fixed type. The item's stream must be a MemoryStream,
		// whose bytes are base64-encoded.
		type = (item.getContentType() != null && !StringFormatter.isNullOrEmpty(item.getContentType().getMediaType())) ? item.getContentType().getMediaType() : StringDecoder.decode(new byte[] {});
		final String attachedResourcePrefix;
		attachedResourcePrefix = StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] {type});
		final String b64attachement;
		b64attachement = Base64Encoder.toBase64Text(((MemoryStream)item.getStream()).toArray());
		String attachmentIdPlaceholder;
		attachmentIdPlaceholder = StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] {item.getContentId()});
		// When the content-id reference is absent, the part's own source string is used as the
		// placeholder instead. Every occurrence is replaced.
		if (!StringFormatter.contains(html, attachmentIdPlaceholder) && item.getPart() != null) {
			attachmentIdPlaceholder = item.getPart().getOriginalString();
		}
		return StringFormatter.replace(html, attachmentIdPlaceholder, StringFormatter.concatAll(new String[] {attachedResourcePrefix, b64attachement}));
	}

	private static String replaceResource(String html, AttachmentBase item, String path) {
		final String attachmentIdPlaceholder;
		// Every occurrence of the item's content-id reference becomes the given path.
		attachmentIdPlaceholder = StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] {item.getContentId()});
		return StringFormatter.replace(html, attachmentIdPlaceholder, path);
	}

	AlternateView findHtmlAlternateView() {
		java.util.Iterator tempVar = getAlternateViews().iterator();
		while (tempVar.hasNext()) {
			final AlternateView view = (AlternateView)tempVar.next();
			// The first view whose media type matches the HTML type under mode 5, or null.
			if (view.getContentType() != null && !StringFormatter.isNullOrEmpty(view.getContentType().getMediaType()) && StringFormatter.equals3(view.getContentType().getMediaType(), MediaTypeNames.Text.HTML, (short)5)) {
				return view;
			}
		}
		return null;
	}

	private boolean hasPartWithMatchingType() {
		java.util.Iterator tempVar = getAllParts().iterator();
		while (tempVar.hasNext()) {
			final AttachmentBase item = (AttachmentBase)tempVar.next();
			// A part counts when its media type has the matching ending, or it carries the
			// matching parameter value, or it is one of two media types with a matching parameter
			// or name.
			if (item.getContentType() != null && StringFormatter.endsWith(item.getContentType().getMediaType(), StringDecoder.decode(new byte[] {})) || (item.getContentType() != null && item.getContentType().getParameters().containsKey(StringDecoder.decode(new byte[] {})) && StringFormatter.equals3(item.getContentType().getParameters().get_Item(StringDecoder.decode(new byte[] {})), StringDecoder.decode(new byte[] {}), (short)5)) || ((StringDecoder.decode(new byte[] {}).equals(item.getContentType().getMediaType()) || StringDecoder.decode(new byte[] {}).equals(item.getContentType().getMediaType())) && (StringDecoder.decode(new byte[] {}).equals(item.getContentType().getParameters().get_Item(StringDecoder.decode(new byte[] {}))) || (StringDecoder.decode(new byte[] {}).equals(item.getContentType().getName()) && !StringDecoder.decode(new byte[] {}).equals(item.getContentType().getParameters().get_Item(StringDecoder.decode(new byte[] {}))))))) {
				return true;
			}
		}
		return false;
	}

	private boolean hasPartWithMatchingParameter() {
		java.util.Iterator tempVar = getAllParts().iterator();
		while (tempVar.hasNext()) {
			final AttachmentBase item = (AttachmentBase)tempVar.next();
			// True for the first view or attachment whose content type carries the parameter with
			// the matching value.
			if (item.getContentType() != null && item.getContentType().getParameters().containsKey(StringDecoder.decode(new byte[] {})) && StringFormatter.equals3(item.getContentType().getParameters().get_Item(StringDecoder.decode(new byte[] {})), StringDecoder.decode(new byte[] {}), (short)5)) {
				return true;
			}
		}
		return false;
	}

	private List getAllParts() {
		final List result;
		// A fresh list of the views followed by the attachments; linked resources are not
		// included. Callers iterate it without touching the live collections.
		result = new List();
		{
			java.util.Iterator tempVar = getAlternateViews().iterator();
			while (tempVar.hasNext()) {
				final AlternateView altView = (AlternateView)tempVar.next();
				result.addItem(altView);
			}
		}
		{
			java.util.Iterator tempVar2 = getAttachments().iterator();
			while (tempVar2.hasNext()) {
				final Attachment attach = (Attachment)tempVar2.next();
				result.addItem(attach);
			}
		}
		return result;
	}

	/**
	 * Replaces the text from the last unclosed opening marker before
	 * startPositionMarker up to the end of that marker; result[0] tells
	 * whether a replacement was made.
	 */
	private static String replaceMarkedSection(String html, String startPositionMarker, String replaceValue, boolean[] result) {
		// Empty input returns the HTML unchanged with result[0] left true. A marker that is not
		// found gives false.
		result[0] = true;
		if (StringFormatter.isNullOrEmpty(html) || StringFormatter.isNullOrEmpty(startPositionMarker) || StringFormatter.isNullOrEmpty(replaceValue)) {
			return html;
		}
		final int openInPlaceMarker;
		if ((openInPlaceMarker = StringFormatter.lastIndexOf2(html, startPositionMarker)) == -1) {
			result[0] = false;
			return html;
		}
		final String htmlBeforeMarker;
		htmlBeforeMarker = StringFormatter.substring(html, 0, openInPlaceMarker);
		final int openIndex;
		// The marker counts only when the last opening text before it comes after the last closing
		// text, that is, inside an open tag. The span from that opening to the end of the marker
		// is then replaced everywhere with the formatted value. For example, an opening at 30, a
		// marker of length 5 at 40 and a closing at 20 replace 15 characters from 30.
		openIndex = StringFormatter.lastIndexOf3(htmlBeforeMarker, StringDecoder.decode(new byte[] {}), (short)5);
		final int closeIndex;
		closeIndex = StringFormatter.lastIndexOf3(htmlBeforeMarker, StringDecoder.decode(new byte[] {}), (short)5);
		String modifiedHtml;
		modifiedHtml = StringFormatter.empty;
		if (openIndex > closeIndex) {
			final String replacementFormat = StringDecoder.decode(new byte[] {});
			modifiedHtml = StringFormatter.replace(html, StringFormatter.substring(html, openIndex, openInPlaceMarker + startPositionMarker.length() - openIndex), StringFormatter.format(replacementFormat, new Object[] {replaceValue}));
		}
		else {
			result[0] = false;
			modifiedHtml = html;
		}
		return modifiedHtml;
	}
    
    /**
     * Escapes the regular expression chars.
     * 
     * @param value The value.
     * 
     * @return the value escaped to be a valid regular expression pattern.
     */
    private static String escapeRegexChars(String value)
    {
        // Ten characters are escaped, each replaced by its own constant in this order: . + [ ] $ ^
        // ( ) { }.
        value = StringFormatter.replace(value, ".", StringDecoder.decode(new byte[]{}));
        value = StringFormatter.replace(value, "+", StringDecoder.decode(new byte[]{}));
        value = StringFormatter.replace(value, "[", StringDecoder.decode(new byte[]{}));
        value = StringFormatter.replace(value, "]", StringDecoder.decode(new byte[]{}));
        value = StringFormatter.replace(value, "$", StringDecoder.decode(new byte[]{}));
        value = StringFormatter.replace(value, "^", StringDecoder.decode(new byte[]{}));
        value = StringFormatter.replace(value, "(", StringDecoder.decode(new byte[]{}));
        value = StringFormatter.replace(value, ")", StringDecoder.decode(new byte[]{}));
        value = StringFormatter.replace(value, "{", StringDecoder.decode(new byte[]{}));
        value = StringFormatter.replace(value, "}", StringDecoder.decode(new byte[]{}));
        return value;
    }
    
    /**
     * Removes the cid.
     * 
     * @param cid The cid.
     * @param oldBody The old body.
     * 
     * @return The modified string.
     */
    private String removeLinkedResourceRef(String cid, String oldBody)
    {
        // The id is escaped and wrapped in the surrounding pattern, and every match is removed
        // using regex options 66.
        String regexPattern = StringFormatter.concatAll(
            StringDecoder.decode(new byte[]{}),
            escapeRegexChars(cid),
            StringDecoder.decode(new byte[]{}));
        return new PatternMatcher(regexPattern, 66).replace(oldBody, StringFormatter.EMPTY);
    }
    
    /**
     * Adds the handlers.
     */
    private void addEventHandlers()
    {
        // All four subscriptions go through the getters, so they attach to the current collections
        // and fail once the message is disposed.
        this.getAlternateViews().clearedEvent.add(new MessageEventRelay(this));
        this.getAlternateViews().alternateViewRemovedEvent.add(new AlternateViewRemovedRelay(this));
        this.getAlternateViews().linkedResourceRemovedEvent.add(new LinkedResourceRemovedForwarder(this));
        this.getLinkedResources().removedEvent.add(new LinkedResourceRemovedNotifier(this));
    }
    
    /**
     * Removes the handlers.
     */
    private void removeEventHandlers()
    {
        // Called by dispose before the disposed flag is set, while the getters still work.
        this.getAlternateViews().clearedEvent.remove(new MessageEventForwarder(this));
        this.getAlternateViews().alternateViewRemovedEvent.remove(new AlternateViewRemovedNotifier(this));
        this.getAlternateViews().linkedResourceRemovedEvent.remove(new LinkedResourceRemovedBridge(this));
        this.getLinkedResources().removedEvent.remove(new MailMessageLinkedResourceRelay(this));
    }
    
    /**
     * Handles the AlternateViewRemoved event of the alternate view collection.
     * 
     * @param sender The source of the event.
     * @param e The AlternateViewRemovedEventArgs instance containing the event data.
     */
    private void onAlternateViewRemoved(Object sender, AlternateViewRemovedEventArgs e)
    {
        // Views without a content type or media type are ignored. The media type is looked up as
        // given: position 18 clears the plain body field and 19 clears the HTML body field.
        if (e.getAlternateView() == null || e.getAlternateView().getContentType() == null || StringFormatter.isNullOrEmpty(e.getAlternateView().getContentType().getMediaType()))
        {
            return;
        }
        
        String mediaType = e.getAlternateView().getContentType().getMediaType();
        switch (knownHeaderNames.indexOf(mediaType))
        {
            case 18:
                this.body = null;
                break;
            case 19:
                this.htmlBodyText = null;
                break;
        }
    }
    
    /**
     * Clears the cached plain and HTML bodies.
     * 
     * @param sender The source of the event.
     * @param e The EventArgs instance containing the event data.
     */
    private void onViewsChanged(Object sender, EventArgs e)
    {
        // Both cached bodies are dropped, so getBody and getHtmlBody reflect whatever views
        // remain.
        this.body = null;
        this.htmlBodyText = null;
    }
    
    /**
     * Handles the LinkedResourceRemoved event of the MailMessage control.
     * 
     * @param sender The source of the event.
     * @param e The LinkedResourceRemovedEventArgs instance containing the event data.
     */
    private void onLinkedResourceRemoved(Object sender, LinkedResourceRemovedEventArgs e)
    {
        // Each removed content id has its references removed from the HTML, which is then set
        // again. That rebuilds the HTML view and reruns the encoding choice in setHtmlBody.
        String localhtmlBody = this.getHtmlBody();
        for (String cid : (Iterable<String>) e.getListContentId())
        {
            localhtmlBody = removeLinkedResourceRef(cid, localhtmlBody);
        }
        this.setHtmlBody(localhtmlBody);
    }

    /**
     * Gets the keywords (categories) of the message: the comma-separated values of its
     * Keywords headers, trimmed; null when it has none.
     */
    String[] getKeywords()
    {
        // Null only when no Keywords header exists. Each value is split on commas and trimmed, and
        // empties are dropped, so "a, b,,c" gives ["a", "b", "c"]; headers holding only empties
        // give an empty array.
        String[] values = getHeaders().getValues("Keywords");
        if (values == null || values.length == 0)
        {
            return null;
        }
        List keywords = new List();
        for (String value : values)
        {
            if (value == null)
            {
                continue;
            }
            for (String keyword : value.split(","))
            {
                String k = keyword.trim();
                if (k.length() > 0)
                {
                    keywords.addItem(k);
                }
            }
        }
        String[] result = new String[keywords.size()];
        for (int i = 0; i < result.length; i++)
        {
            result[i] = (String) keywords.get_Item(i);
        }
        return result;
    }

    /**
     * Gets the transport headers of the message as text: one "name: value" line per header.
     */
    String getHeadersText()
    {
        // For example, two headers give "A: 1\r\nB: 2\r\n"; no headers give the empty string.
        HeaderCollection headers = contentDisposition.getTransportHeaders();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < headers.size(); i++)
        {
            text.append(headers.getKey(i)).append(": ").append(headers.get(i)).append("\r\n");
        }
        return text.toString();
    }

    /**
     * Gets the message as written in the EML format.
     */
    byte[] getMessageData()
    {
        // The bytes come from toBytes, so the part tree is rebuilt on this message first.
        return toBytes(new Object[]{null});
    }

    static void access$1200(MailMessage message, Object sender, EventArgs e)
    {
        // Static forwarder that lets the handler objects reach the private onViewsChanged.
        message.onViewsChanged(sender, e);
    }

    static void access$1300(MailMessage message, Object sender, AlternateViewRemovedEventArgs e)
    {
        // Static forwarder to the private onAlternateViewRemoved.
        message.onAlternateViewRemoved(sender, e);
    }

    static void access$1400(MailMessage message, Object sender, LinkedResourceRemovedEventArgs e)
    {
        // Static forwarder to the private onLinkedResourceRemoved.
        message.onLinkedResourceRemoved(sender, e);
    }

    // The members below are the forms other parts of the library call existing members in.

    /**
     * True when a signed message is sent as it was loaded, so that its signature stays valid.
     */
    boolean keepSignedContent;

    /**
     * Starts true, so the Bcc header is written unless a caller turns it off.
     */
    private boolean preserveBcc = true;

    /**
     * Read only by writeTo(MessageWriterBase): while true, the Bcc header is kept even when
     * preserveBcc is false.
     */
    private boolean savingToFile;

    /**
     * Sets whether the Bcc header is written when the message is sent (the blind copy recipients
     * stay hidden from the others when it is not).
     */
    void setPreserveBcc(boolean value)
    {
        preserveBcc = value;
    }

    /**
     * Sets whether the message is being written to a file (a pickup directory), whose headers
     * are the only record of its recipients: the Bcc header is then kept.
     */
    void setSavingToFile(boolean value)
    {
        savingToFile = value;
    }

    /**
     * Writes the headers and the MIME parts of the message to a writer.
     */
    void writeTo(MessageWriterBase writer)
    {
        // With the flag and a source copy, the bytes as loaded go straight to the writer's stream;
        // the message's own headers and parts are not written at all.
        if (keepSignedContent && sourceStream != null)
        {
            writeSignedContent(writer.getStream());
            return;
        }

        MailAddressCollection hiddenCopies = null;
        // The Bcc header is removed only when not preserved, not saving to a file, and non-empty.
        // The collection object is held across the write and put back through setBcc in finally,
        // even when writing throws.
        if (!preserveBcc && !savingToFile && getBcc().size() > 0)
        {
            hiddenCopies = getBcc();
            getHeaders().remove(KeywordTable.nameOf(0));
        }

        try
        {
            applyTo(writer);
        }
        finally
        {
            if (hiddenCopies != null)
            {
                setBcc(hiddenCopies);
            }
        }
    }

    /**
     * Writes the message to a stream in the EML format.
     */
    void writeTo(Stream stream)
    {
        // Default EML options, so no preserved signed content and no encoding check.
        saveDefaultEml(stream);
    }

    /**
     * Loads a message in the EML format from a stream.
     */
    static MailMessage fromStream(Stream stream)
    {
        // No options, so the MSG probe chooses between MSG and EML loading.
        return loadFromStream(stream);
    }

    /**
     * Gets the view that holds the body of the message when it is written.
     */
    AlternateView getAlternateView()
    {
        // Null until buildMimeParts builds a body view; each build disposes and replaces it.
        return alternateView;
    }

    /**
     * Gets the delivery status notification request of the recipients (RFC 3461 NOTIFY), made
     * from the delivery notification options.
     */
    String getRecipientExtension()
    {
        // The text comes from the delivery notification bits, and is empty when no option is set.
        return describeSignFlags();
    }
}
