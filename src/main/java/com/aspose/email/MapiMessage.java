/*
 * Holds a MAPI message as a property collection with recipient and attachment lists, and moves it
 * between that form and the mail, MSG, TNEF and iCalendar forms. Messages enter through the
 * constructors, the stream and file loaders, or fromMailMessage, which picks one conversion path
 * (TNEF data, preserved signature, calendar view, contact view, generic copy) and fills properties
 * through copyMailMessageInto and copyMailMessageProperties. They leave through save, which lays
 * out a compound file of property streams and sub-storages, through saveAsTnef, or through
 * toMailMessage for the other save types. The storage field is shared state: setStorageFormat
 * replaces it and re-checks the subject suffix, toMailMessage hands it to the mail it builds, and
 * setProperty(MapiAttachment, ...) consults it before adding attachments. Whether strings use the
 * 8-bit (A) or the Unicode (W) tag of a pair follows isStoreUnicodeOk, and switching between the
 * two always works on a deep clone.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ByteSequence;
import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.internal.contracts.TimeZoneHelper;
import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.io.FontFileStreams;
import com.aspose.email.internal.streams.StreamUtil;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.Iterator;
import java.util.TimeZone;

/**
 * Final subclass of MapiMessageItemBase. The properties, recipients, attachments, cachedCodePage
 * and namedPropertyMappingStorage fields used throughout are not declared here and are reached
 * directly, so conversions such as createFromStorage and convertMailMessage change them without
 * going through setters. The code treats the A tag of a string pair plus 1 as its W tag, an
 * arithmetic rule relied on in setAddressProperties, setSenderProperties and
 * fromMailMessageWithContentType.
 */
public final class MapiMessage extends MapiMessageItemBase
{
    /**
     * Cache of the parsed PR_TRANSPORT_MESSAGE_HEADERS_A value, filled lazily by getHeaders and
     * set to null by every constructor. writeMessage serialises a non-empty cache back into that
     * property before writing, so changes made to the collection returned by getHeaders reach a
     * saved file; deepClone gives the clone its own HeaderCollection built from this one.
     */
    private HeaderCollection headers;
    /**
     * Declared as Object but cast to PackedRecord by UpdateSubject and by
     * setProperty(MapiAttachment, ...). A new message starts with its own empty PackedRecord;
     * createFromStorage, setStorageFormat and deepClone replace it, and deepClone shares the same
     * object between original and clone.
     */
    private Object storage = new PackedRecord();
    /**
     * Maps the string form of a load or save format to a position used by the switch statements in
     * loadFromStream and writeToStream, so the order of these ten entries decides which branch a
     * format reaches. A position with no case label falls to the default branch, which throws.
     */
    private static final StringLookup formatLookup = new StringLookup(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
    
    /**
     * Builds an empty message around a given packed record. The default constructor first adds a
     * store-support mask and a message class, and this method then clears all properties,
     * recipients and attachments and zeroes cachedCodePage, so callers such as fromMailMessageMht
     * and fromMailMessageCalendar start from nothing but the record. The record goes straight into
     * the field without UpdateSubject running, so no subject suffix is added here.
     */
    static MapiMessage createFromStorage(PackedRecord packedRecord)
    {
        MapiMessage msg = new MapiMessage();
        msg.cachedCodePage = 0;
        msg.properties.clear();
        msg.recipients.clear();
        msg.attachments.clear();
        msg.storage = packedRecord;
        return msg;
    }
    
    /**
     * Creates a Unicode-format message with only two properties: the store-support mask value that
     * the int constructor picks for format 1, and the message class under the W tag as UTF-16
     * bytes. No times, recipients or body are set, and the headers cache starts as null until
     * getHeaders parses it.
     */
    public MapiMessage()
    {
        this.setProperty(MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_STORE_SUPPORT_MASK, 265849L));
        this.setProperty(new MapiProperty(MapiPropertyTag.PR_MESSAGE_CLASS_W, Encoding.getUnicode().getBytes(StringDecoder.decode(new byte[]{}))));
        headers = null;
    }
    
    /**
     * Only format 1 selects the mask value 265849; every other value, 0 included, gets 3705, which
     * is also what toAnsiMessage writes. In both cases the message class goes through the string
     * overload of setProperty on the A tag, leaving the encoding to that method.
     */
    public MapiMessage(int format)
    {
        long cp = 3705L;
        if (format == 1)
        {
            cp = 265849L;
        }
        this.setProperty(MapiPropertyTag.PR_STORE_SUPPORT_MASK, cp);
        this.setProperty(MapiPropertyTag.PR_MESSAGE_CLASS_A, StringDecoder.decode(new byte[]{}));
        headers = null;
    }
    
    /**
     * Builds a complete new message from plain strings. With useFromHeader, a null or empty to
     * list throws ArgumentNullException and a non-null sender failing Check.matchesPatternOne
     * throws ArgumentException; without it neither check runs, which fromCalendar relies on when
     * it passes an empty to list and a sender string taken from calendar data. Recipients in to
     * are still checked one by one further down in either case.
     */
    MapiMessage(String sender, String to, String subject, String bodyCaption, int format, boolean useFromHeader)
    {
        if (useFromHeader)
        {
            if (StringExtensions.isNullOrEmpty(to))
            {
                throw new ArgumentNullException("", StringDecoder.decode(new byte[]{}));
            }
            
            if (sender != null && !Check.matchesPatternOne(sender))
            {
                throw new ArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            }
        }
        
        boolean isUnicode = format == 1;
        String name = StringDecoder.decode(new byte[]{});
        String email = StringDecoder.decode(new byte[]{});
        // Creation, last-modification and submit times each receive the current local time from
        // separate DateTime.getNow calls; converters such as copyMailMessageProperties and
        // fromCalendar overwrite them later with their own values.
        this.setProperty(MapiPropertyTag.PR_CREATION_TIME, DateTime.getNow().Clone());
        this.setProperty(MapiPropertyTag.PR_LAST_MODIFICATION_TIME, DateTime.getNow().Clone());
        this.setProperty(MapiPropertyTag.PR_CLIENT_SUBMIT_TIME, DateTime.getNow().Clone());
        this.setProperty(MapiPropertyTag.PR_ACCESS_LEVEL, 0L);
        this.setProperty(MapiPropertyTag.PR_ACCESS, 2L);
        this.setProperty(MapiPropertyTag.PR_INTERNET_CPID, this.getCodePage());
        this.setProperty(MapiPropertyTag.PR_IMPORTANCE, 1L);
        this.setProperty(MapiPropertyTag.PR_HASATTACH, 0L);
        // Format 1 writes the Unicode mask and stores class and sender address type as UTF-16
        // under W tags; any other format writes the mask value 3705 and stores them as ASCII under
        // A tags. Through isStoreUnicodeOk this choice also decides which tag later readers such
        // as getBody and getSenderEmailAddress use.
        if (isUnicode)
        {
            this.setProperty(MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_STORE_SUPPORT_MASK, 265849L));
            this.setProperty(new MapiProperty(MapiPropertyTag.PR_MESSAGE_CLASS_W, Encoding.getUnicode().getBytes(name)));
            this.setProperty(new MapiProperty(MapiPropertyTag.PR_SENDER_ADDRTYPE_W, Encoding.getUnicode().getBytes(email)));
        }
        else
        {
            this.setProperty(MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_STORE_SUPPORT_MASK, 3705L));
            this.setProperty(new MapiProperty(MapiPropertyTag.PR_MESSAGE_CLASS_A, Encoding.getASCII().getBytes(name)));
            this.setProperty(new MapiProperty(MapiPropertyTag.PR_SENDER_ADDRTYPE_A, Encoding.getASCII().getBytes(email)));
            Crc32 crc = new Crc32();
            crc.update(bodyCaption);
            crc.update(subject);
            cachedCodePage = crc.getResult(new int[0], true);
        }
        
        this.setSubject(subject);
        this.setBodyContent(bodyCaption, 0);
        // PR_RTF_COMPRESSED is filled from the text MacBinaryDetector.encodeString makes of the
        // body, taken as ASCII bytes and wrapped in a MapiBinaryProperty, so the plain body set
        // just above and this property start from the same caption. The property is added directly
        // to the collection rather than through setProperty.
        String stringAnsi = MacBinaryDetector.encodeString(bodyCaption);
        byte[] bytes = Encoding.getASCII().getBytes(stringAnsi);
        this.getProperties().add(MapiPropertyTag.PR_RTF_COMPRESSED, new MapiBinaryProperty(bytes));
        
        // The one sender string becomes both sender name and sender address; setSenderEmailAddress
        // derives the address type, search key and entry ID from its form and skips them all when
        // getBodyTypeOf recognises no type.
        if (sender != null)
        {
            this.setSenderName(sender);
            this.setSenderEmailAddress(sender);
        }

        // The to list is split on ';' and each piece trimmed; blank pieces, such as the one after
        // a trailing ';', are skipped, while a non-blank piece failing Check.matchesPatternOne
        // aborts the whole constructor with ArgumentException, even when useFromHeader is false.
        if (to != null)
        {
            String[] recipients = StringExtensions.splitChar(to, ';');
            for (String recipient : recipients)
            {
                recipient = StringExtensions.trim(recipient);
                if (!StringExtensions.equals2(recipient, StringExtensions.empty))
                {
                    if (!Check.matchesPatternOne(recipient))
                    {
                        throw new ArgumentException(StringDecoder.decode(new byte[]{}));
                    }

                    String name1 = StringExtensions.empty;
                    String mail1 = StringExtensions.empty;
                    int startIndex;
                    int endIndex;
                    // A piece is split into name and address only when '<' comes after position 0
                    // and before the first '>'. For "Jo <x@y>", '<' is at 3 and '>' at 7, so the
                    // name is "Jo" after trimming and the address is substring(4, 7 - 3 - 1 = 3) =
                    // "x@y", the second argument being a length. A piece starting with '<' keeps
                    // an empty name and is added whole.
                    if ((startIndex = StringExtensions.indexOf(recipient, '<')) > 0 && (endIndex = StringExtensions.indexOf(recipient, '>')) > 0 && startIndex < endIndex)
                    {
                        name1 = StringExtensions.trim(StringExtensions.substring(recipient, 0, startIndex));
                        mail1 = StringExtensions.substring(recipient, startIndex + 1, endIndex - startIndex - 1);
                    }

                    // Without a display name the whole piece is both address and display name;
                    // with a name but nothing between the brackets, as in "Jo <>", both also fall
                    // back to the whole piece. Type 1 is the value addRecipients receives for To
                    // addresses.
                    if (StringExtensions.isNullOrEmpty(name1))
                    {
                        getRecipients().add(recipient, recipient, 1);
                    }
                    else
                    {
                        getRecipients().add(StringExtensions.isNullOrEmpty(mail1) ? recipient : mail1, StringExtensions.isNullOrEmpty(mail1) ? recipient : name1, 1);
                    }
                }
            }
        }

        // Adds named property 34062 of the common property set with type 11, the boolean code also
        // listed in typeCodeBytes, and eight zero bytes as its value.
        this.setProperty(11, BitConverter.getBytesInt64(0L), 34062L, KnownPropertySets.COMMON.getGuid());
        this.setMessageFlags(8L);
        headers = null;
    }

    /**
     * Always validates the sender and the to list, because it passes true for useFromHeader;
     * fromMailMessageFallback and fromMailMessageWithContentType build their blank messages
     * through this constructor with a null sender.
     */
    public MapiMessage(String sender, String to, String subject, String body, int messageFormat)
    {
        this(sender, to, subject, body, messageFormat, true);
    }

    /**
     * Defaults to format 1, so messages built this way store class and sender address type under
     * the W tags and get the mask value for format 1.
     */
    public MapiMessage(String sender, String to, String subject, String body)
    {
        this(sender, to, subject, body, 1);
    }
    
    /**
     * Used only by fromPropertyCollection. The collection goes to the base-class constructor and,
     * unlike the public constructors, this constructor adds no mask, class, times or recipients of
     * its own.
     */
    private MapiMessage(MapiPropertyCollection properties)
    {
        super(properties);
        this.headers = null;
    }
    
    /**
     * Reads the W or A body according to isStoreUnicodeOk. When that body is empty while the body
     * type is 0, or whenever Check.isCodePageCompatible rejects the message, two other sources are
     * tried in order: the collection's signature bytes decoded with the PR_INTERNET_CPID encoding
     * (UTF-16 for Unicode stores), then the RTF body decoded by MacBinaryDetector.decodeDefault.
     * If neither exists the stored body is returned unchanged, which can be null or empty.
     */
    @Override
    public final String getBody()
    {
        this.checkIsDisposed();
        String body = this.tryGetPropertyString(isStoreUnicodeOk() ? MapiPropertyTag.PR_BODY_W : MapiPropertyTag.PR_BODY_A);
        if ((StringExtensions.isNullOrEmpty(body) && getBodyType() == 0) || !Check.isCodePageCompatible(this))
        {
            // The signature route needs both signature bytes and a PR_INTERNET_CPID property that
            // reads as a 32-bit integer; when either is missing, control falls through to the RTF
            // route instead of returning early.
            if (getProperties().getSignature() != null && getProperties().containsKey(MapiPropertyTag.PR_INTERNET_CPID))
            {
                int[] cp = new int[]{0};
                boolean isCodePage = tryGetPropertyInt32(MapiPropertyTag.PR_INTERNET_CPID, cp);
                int codepage = cp[0];
                if (isCodePage)
                {
                    Encoding enc = isStoreUnicodeOk() ? Encoding.getUnicode() : CodePageProvider.getEncodingByCodePage(codepage);
                    return MacBinaryDetector.decodeStream(new MemoryStream(getProperties().getSignature()), enc);
                }
            }

            if (this.getBodyRtf() != null)
            {
                return MacBinaryDetector.decodeDefault(this.getBodyRtf());
            }

            return body;
        }
        
        return body;
    }
    
    /**
     * Null is stored as the empty string, and the current body type is passed on, so changing the
     * text does not change the kind of body the message carries.
     */
    @Override
    public final void setBody(String value)
    {
        this.checkIsDisposed();
        if (value == null)
        {
            value = StringExtensions.empty;
        }
        
        this.setBodyContent(value, this.getBodyType());
    }
    
    /**
     * Decodes the packed PR_REPLY_RECIPIENT_ENTRIES blob that setReplyTo writes; without that
     * property the result is the empty string rather than null.
     */
    public final String getReplyTo()
    {
        byte[] reply = tryGetPropertyData(MapiPropertyTag.PR_REPLY_RECIPIENT_ENTRIES);
        if (reply != null)
        {
            return decodeReplyTo(reply);
        }
        
        return StringExtensions.empty;
    }
    
    /**
     * Null throws. The value is trimmed and split on ';'; each non-empty address reuses the
     * PR_ENTRYID bytes of a recipient with the same address, or gets a new entry ID from
     * Check.buildEmbeddedBlob when no recipient matches. Each entry is framed by wrapEntry and
     * appended in order, and the whole trimmed text goes to the A names property.
     */
    public final void setReplyTo(String value)
    {
        if (value == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        String trimmed = StringExtensions.trimChars(StringExtensions.trim(value), new char[]{});
        byte[] res = null;
        String[] entries = StringExtensions.splitChar(trimmed, ';');
        for (String address : entries)
        {
            if (StringExtensions.equals2(address, StringExtensions.empty))
            {
                continue;
            }

            // getAddressBytes compares with each recipient's address exactly after trimming only
            // the input side, so a recipient added as "x@y" is found for " x@y" but not for "X@Y".
            byte[] addr = this.getAddressBytes(address);
            if (addr == null)
            {
                addr = Check.buildEmbeddedBlob(address, null, StringDecoder.decode(new byte[]{}));
            }

            res = MapiUtils.concat(res, wrapEntry(addr));
        }

        // Nothing is written when no piece produced bytes, so an empty value, or one made only of
        // ';', leaves any earlier reply-to properties in place instead of clearing them.
        if ((res != null) && !StringExtensions.equals2(trimmed, StringExtensions.empty))
        {
            // Layout: a 32-bit count taken from entries.length, a 32-bit total length of the
            // entries, then the entries. One 40-byte entry ID becomes a 46-byte entry in
            // wrapEntry, giving a blob of 4 + 4 + 46 = 54 bytes.
            this.setProperty(MapiPropertyTag.PR_REPLY_RECIPIENT_ENTRIES, MapiUtils.concat(BitConverter.getBytesInt32(entries.length), BitConverter.getBytesInt32(res.length), res));
            this.setProperty(MapiPropertyTag.PR_REPLY_RECIPIENT_NAMES_A, trimmed, this.getStringEncoding());
        }
    }
    
    public final String getNormalizedSubject()
    {
        this.checkIsDisposed();
        return tryGetPropertyString(MapiPropertyTag.PR_NORMALIZED_SUBJECT_A);
    }
    
    public final String getDisplayTo()
    {
        this.checkIsDisposed();
        return this.tryGetPropertyString(MapiPropertyTag.PR_DISPLAY_TO_A);
    }
    
    public final String getDisplayNamePrefix()
    {
        this.checkIsDisposed();
        return this.tryGetPropertyString(MapiPropertyTag.PR_DISPLAY_NAME_PREFIX_A);
    }
    
    public final String getDisplayName()
    {
        this.checkIsDisposed();
        return tryGetPropertyString(MapiPropertyTag.PR_DISPLAY_NAME_A);
    }
    
    public final String getDisplayCc()
    {
        this.checkIsDisposed();
        return this.tryGetPropertyString(MapiPropertyTag.PR_DISPLAY_CC_A);
    }
    
    public final String getDisplayBcc()
    {
        this.checkIsDisposed();
        return this.tryGetPropertyString(MapiPropertyTag.PR_DISPLAY_BCC_A);
    }
    
    /**
     * Reads the W or A address according to the store, unlike the display getters above and
     * getSenderName below, which pass the A tag.
     */
    public final String getSenderEmailAddress()
    {
        this.checkIsDisposed();
        return (this.isStoreUnicodeOk()) ? tryGetPropertyString(MapiPropertyTag.PR_SENDER_EMAIL_ADDRESS_W) : tryGetPropertyString(MapiPropertyTag.PR_SENDER_EMAIL_ADDRESS_A);
    }
    
    /**
     * Null becomes empty. setAddressProperty writes the address with its type, search key and
     * entry ID only when getBodyTypeOf recognises a type, so an unrecognised form leaves the old
     * sender address in place. A missing sender name is then filled by setSenderName, which copies
     * this address into it.
     */
    public final void setSenderEmailAddress(String value)
    {
        this.checkIsDisposed();
        if (value == null)
        {
            value = StringExtensions.empty;
        }
        
        this.setAddressProperty(value, MapiPropertyTag.PR_SENDER_EMAIL_ADDRESS_A);
        if (this.getSenderName() == null)
        {
            this.setSenderName(StringExtensions.empty);
        }
    }
    
    /**
     * Both callers pass an A tag; setAddressProperties adds 1 to it for Unicode stores. Returns
     * silently when no type is found, without clearing anything.
     */
    private void setAddressProperty(String address, long tagCombo)
    {
        String type = getBodyTypeOf(address);
        if (type != null)
        {
            setAddressProperties(address, type, tagCombo);
        }
    }
    
    /**
     * Tests the Check patterns in a fixed order and returns the first matching address type:
     * pattern one gives defaultAddressType, pattern three an empty type, four and five their own
     * constants. Failing those, any non-empty string whose upper-case form does not start with the
     * decoded prefix still gets defaultAddressType; what remains gets null, which
     * setAddressProperty reads as "set nothing". Reordering the tests changes the type given to
     * strings that match more than one pattern.
     */
    static String getBodyTypeOf(String address)
    {
        if (Check.matchesPatternOne(address))
        {
            return defaultAddressType;
        }
        else if (Check.matchesPatternThree(address))
        {
            return "";
        }
        else if (Check.matchesPatternFour(address))
        {
            return patternFourAddressType;
        }
        else if (Check.matchesPatternFive(address))
        {
            return patternFiveAddressType;
        }
        else if (!StringExtensions.equals2(address, StringExtensions.empty) && !StringExtensions.startsWith(StringExtensions.toUpper(address), StringDecoder.decode(new byte[]{})))
        {
            return defaultAddressType;
        }
        
        return null;
    }
    
    /**
     * Writes the four properties for one address: search key, entry ID, address type and the
     * address itself. Adding isStoreUnicodeCode to an A tag gives its W partner, applied to both
     * the address and the address-type tag, while search key and entry ID have a single tag each.
     * The two case labels are one A tag and its W partner, and either selects the
     * sent-representing group; every other tag writes the sender group.
     */
    private void setAddressProperties(String address, String bodyType, long tagCombo)
    {
        int isStoreUnicodeCode = isStoreUnicodeOk() ? 1 : 0;
        Encoding enc = isStoreUnicodeOk() ? Encoding.getUnicode() : Encoding.getASCII();
        long addressTag = tagCombo + isStoreUnicodeCode;
        long searchKeyTag;
        long entryIdTag;
        long addressTypeTag;
        // Sent-representing addresses use their own group of tags
        switch ((int)addressTag)
        {
            case 6619166:
            case 6619167:
                searchKeyTag = MapiPropertyTag.PR_SENT_REPRESENTING_SEARCH_KEY;
                entryIdTag = MapiPropertyTag.PR_SENT_REPRESENTING_ENTRYID;
                addressTypeTag = MapiPropertyTag.PR_SENT_REPRESENTING_ADDRTYPE_A + isStoreUnicodeCode;
                break;
            default:
                searchKeyTag = MapiPropertyTag.PR_SENDER_SEARCH_KEY;
                entryIdTag = MapiPropertyTag.PR_SENDER_ENTRYID;
                addressTypeTag = MapiPropertyTag.PR_SENDER_ADDRTYPE_A + isStoreUnicodeCode;
                break;
        }
        
        // The search key is the upper-cased address formatted through a template built from the
        // address type and always stored as ASCII bytes, even for Unicode stores; the entry ID
        // comes from Check.buildEmbeddedBlob with the type just found, while the address type and
        // the address use the store's encoding.
        byte[] bodyTypeDisplay = Encoding.getASCII().getBytes(StringExtensions.format(StringExtensions.concatAll(new String[]{bodyType, ""}), new Object[]{StringExtensions.toUpper(address)}));
        byte[] addressDisplay = Check.buildEmbeddedBlob(address, null, bodyType);
        this.setProperty(searchKeyTag, bodyTypeDisplay);
        this.setProperty(entryIdTag, addressDisplay);
        this.setProperty(addressTypeTag, enc.getBytes(bodyType));
        this.setProperty(addressTag, enc.getBytes(address));
    }
    
    /**
     * Prefers the stored SMTP address, W or A according to the store. Failing that, when the
     * sender address type equals defaultAddressType, the plain sender address from the A tag is
     * returned instead; any other type gives null.
     */
    public final String getSenderSmtpAddress()
    {
        this.checkIsDisposed();
        String name;
        if (!StringExtensions.isNullOrEmpty(name = (this.isStoreUnicodeOk()) ? tryGetPropertyString(MapiPropertyTag.PR_SENDER_SMTP_ADDRESS_W) : tryGetPropertyString(MapiPropertyTag.PR_SENDER_SMTP_ADDRESS_A)))
        {
            return name;
        }
        
        if (StringExtensions.isNullOrEmpty(name) && defaultAddressType.equals(this.getSenderAddressType()))
        {
            return tryGetPropertyString(MapiPropertyTag.PR_SENDER_EMAIL_ADDRESS_A);
        }
        
        return null;
    }
    
    /**
     * Accepts the empty string, values whose upper-case form starts with the decoded prefix, and
     * values matching Check.matchesPatternOne; anything else throws ArgumentException before the
     * property changes. The value is stored under the A tag whatever the store format.
     */
    public final void setSenderSmtpAddress(String value)
    {
        this.checkIsDisposed();
        
        if (value == null)
        {
            value = StringExtensions.empty;
        }
        
        if (!StringExtensions.equals2(value, StringExtensions.empty) && !StringExtensions.startsWith(StringExtensions.toUpper(value), StringDecoder.decode(new byte[]{})) && !Check.matchesPatternOne(value))
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
        
        this.setProperty(MapiPropertyTag.PR_SENDER_SMTP_ADDRESS_A, value);
    }
    
    public final String getSenderAddressType()
    {
        this.checkIsDisposed();
        return tryGetPropertyString(MapiPropertyTag.PR_SENDER_ADDRTYPE_A);
    }
    
    public final String getSenderName()
    {
        this.checkIsDisposed();
        return tryGetPropertyString(MapiPropertyTag.PR_SENDER_NAME_A);
    }
    
    /**
     * Null and empty names both fall back to the sender address when one is set, so a name is
     * never stored blank while an address exists; setSenderEmailAddress relies on this to fill the
     * name from the address. The name goes to the A tag.
     */
    public final void setSenderName(String value)
    {
        this.checkIsDisposed();
        if (value == null)
        {
            value = StringExtensions.empty;
        }
        
        if (StringExtensions.equals2(value, StringExtensions.empty))
        {
            value = !StringExtensions.isNullOrEmpty(this.getSenderEmailAddress()) ? this.getSenderEmailAddress() : StringExtensions.empty;
        }
        
        this.setProperty(MapiPropertyTag.PR_SENDER_NAME_A, value);
    }
    
    public final String getTransportMessageHeaders()
    {
        this.checkIsDisposed();
        return tryGetPropertyString(MapiPropertyTag.PR_TRANSPORT_MESSAGE_HEADERS_A);
    }
    
    public final String getInternetMessageId()
    {
        this.checkIsDisposed();
        return tryGetPropertyString(MapiPropertyTag.PR_INTERNET_MESSAGE_ID_A);
    }
    
    public final String getConversationTopic()
    {
        this.checkIsDisposed();
        return tryGetPropertyString(MapiPropertyTag.PR_CONVERSATION_TOPIC_A);
    }
    
    public final String getSentRepresentingEmailAddress()
    {
        this.checkIsDisposed();
        return tryGetPropertyString(MapiPropertyTag.PR_SENT_REPRESENTING_EMAIL_ADDRESS_A);
    }
    
    /**
     * Goes through the same type detection and writing as setSenderEmailAddress, but with the
     * sent-representing tag group; unlike that setter it leaves the sent-representing name alone.
     */
    public final void setSentRepresentingEmailAddress(String value)
    {
        this.checkIsDisposed();
        if (value == null)
        {
            value = StringExtensions.empty;
        }
        
        this.setAddressProperty(value, MapiPropertyTag.PR_SENT_REPRESENTING_EMAIL_ADDRESS_A);
    }
    
    public final String getSentRepresentingAddressType()
    {
        this.checkIsDisposed();
        return tryGetPropertyString(MapiPropertyTag.PR_SENT_REPRESENTING_ADDRTYPE_A);
    }
    
    /**
     * Cuts the name before its last '<', which strips a trailing address part. The cut also drops
     * the character right before '<': for "Jo <x@y>", '<' is at 3 and substring(0, 2) gives "Jo".
     * A '<' at position 0, or none at all, returns the stored string unchanged, and a missing
     * property gives null.
     */
    public final String getSentRepresentingName()
    {
        this.checkIsDisposed();
        String sentRepName = tryGetPropertyString(MapiPropertyTag.PR_SENT_REPRESENTING_NAME_A);
        if (sentRepName == null)
        {
            return null;
        }
        
        int lookupFirstIndex = StringExtensions.lastIndexOfChar(sentRepName, '<');
        if (lookupFirstIndex > 0)
        {
            return StringExtensions.substring(sentRepName, 0, lookupFirstIndex - 1);
        }
        
        return sentRepName;
    }
    
    /**
     * Null and empty fall back to the current sent-representing address. When the resulting name
     * differs from a non-empty address, the address is appended to the name between the two
     * literal pieces of the concatenation; a name equal to the address, or any name when no
     * address is set, is stored as it is. Set the address before the name, since the address is
     * read here.
     */
    public final void setSentRepresentingName(String value)
    {
        this.checkIsDisposed();
        if (value == null)
        {
            value = StringExtensions.empty;
        }
        
        String sentRepEmail = this.getSentRepresentingEmailAddress();
        if (StringExtensions.equals2(value, StringExtensions.empty))
        {
            value = (sentRepEmail != null) ? sentRepEmail : StringExtensions.empty;
        }
        
        if (!StringExtensions.equals2(value, sentRepEmail) && !StringExtensions.isNullOrEmpty(sentRepEmail))
        {
            value = StringExtensions.concat(value, StringExtensions.concatAll(new String[]{"", sentRepEmail, ""}));
        }
        
        this.setProperty(MapiPropertyTag.PR_SENT_REPRESENTING_NAME_A, value);
    }
    
    public final Date getClientSubmitTime()
    {
        return DateConverter.toJava(getClientSubmitDateTime());
    }
    
    /**
     * Starts from DateTime.MinValue and lets tryGetDateTimeValue overwrite it through the
     * one-element array. A found value is converted to local time; a missing one comes back as
     * MinValue without conversion, so a caller can tell the two cases apart by comparing with
     * MinValue.
     */
    final DateTime getClientSubmitDateTime()
    {
        this.checkIsDisposed();
        DateTime fileTime = DateTime.MinValue.Clone();
        DateTime[] times = new DateTime[]{fileTime};
        boolean tryGetResult = tryGetDateTimeValue(MapiPropertyTag.PR_CLIENT_SUBMIT_TIME, times);
        times[0].CloneTo(fileTime);
        if (tryGetResult)
        {
            return fileTime.toLocalTime();
        }
        
        return fileTime;
    }
    
    public final void setClientSubmitTime(Date value)
    {
        setClientSubmitDateTime(DateTime.fromJava(value));
    }
    
    /**
     * Keeps the Date transport header in step with the property: setDateHeader rewrites the header
     * only when the message already has one, and PR_CLIENT_SUBMIT_TIME is set in any case.
     */
    final void setClientSubmitDateTime(DateTime value)
    {
        this.checkIsDisposed();
        setDateHeader(value.Clone());
        setProperty(MapiPropertyTag.PR_CLIENT_SUBMIT_TIME, value.Clone());
    }
    
    // Tells whether the transport headers of the message hold a Date header
    final boolean containsDate(DateTime date)
    {
        return getHeaders() != null && getHeaders().size() > 0
            && TypeCast.asType(getHeaders().getFirstObject(KeywordTable.nameOf(9)), DateHeaderValue.class) != null;
    }

    /**
     * Changes the first Date header in place and re-serialises the whole collection into
     * PR_TRANSPORT_MESSAGE_HEADERS_A, returning true. With no headers, or with a first Date value
     * that is not a DateHeaderValue, it changes nothing and returns false; a Date header is never
     * added here. Calling getHeaders parses the property first when the cache is empty.
     */
    final boolean setDateHeader(DateTime newDate)
    {
        DateHeaderValue header;
        if (getHeaders() != null && getHeaders().size() > 0 && (header = TypeCast.asType(getHeaders().getFirstObject(KeywordTable.nameOf(9)), DateHeaderValue.class)) != null)
        {
            header.setDate(newDate.Clone());
            this.setProperty(MapiPropertyTag.PR_TRANSPORT_MESSAGE_HEADERS_A, getHeaders().toHeaderString());
            return true;
        }

        return false;
    }
    
    public final Date getDeliveryTime()
    {
        return DateConverter.toJava(getDeliveryDateTime());
    }
    
    /**
     * Same pattern as getClientSubmitDateTime for PR_MESSAGE_DELIVERY_TIME: local time when
     * stored, MinValue otherwise.
     */
    final DateTime getDeliveryDateTime()
    {
        this.checkIsDisposed();
        DateTime fileTime = DateTime.MinValue.Clone();
        DateTime[] times = new DateTime[]{fileTime};
        boolean tryGetResult = tryGetDateTimeValue(MapiPropertyTag.PR_MESSAGE_DELIVERY_TIME, times);
        times[0].CloneTo(fileTime);
        if (tryGetResult)
        {
            return fileTime.toLocalTime();
        }
        
        return fileTime;
    }
    
    public final void setDeliveryTime(Date value)
    {
        setDeliveryDateTime(DateTime.fromJava(value));
    }
    
    final void setDeliveryDateTime(DateTime value)
    {
        checkIsDisposed();
        this.setProperty(MapiPropertyTag.PR_MESSAGE_DELIVERY_TIME, value.Clone());
    }
    
    /**
     * Parses the transport headers on demand and caches them. An empty cached collection counts as
     * not parsed, so every call re-reads the property until it yields at least one header. A null
     * or empty property leaves a new empty collection; any non-null value, empty included, is then
     * parsed from its ASCII bytes by MimeReader, replacing that collection.
     */
    public final HeaderCollection getHeaders()
    {
        this.checkIsDisposed();
        if (headers == null || headers.size() == 0)
        {
            String headersValue = tryGetPropertyString(MapiPropertyTag.PR_TRANSPORT_MESSAGE_HEADERS_A);
            if (StringExtensions.isNullOrEmpty(headersValue))
            {
                headers = new HeaderCollection();
            }
            
            if (headersValue != null)
            {
                MemoryStream s = new MemoryStream(Encoding.getASCII().getBytes(headersValue));
                try
                {
                    headers = new MimeReader(s).readHeaders();
                }
                finally
                {
                    s.dispose();
                }
            }
        }
        
        return headers;
    }
    
    /**
     * Serialises the collection into PR_TRANSPORT_MESSAGE_HEADERS_A and leaves the headers field
     * as it is; at save time writeMessage serialises a non-empty headers field into the same
     * property, after this value was written.
     */
    public final void setHeaders(HeaderCollection value)
    {
        Arguments.requireNonNull(value, StringDecoder.decode(new byte[]{}));
        this.setProperty(MapiPropertyTag.PR_TRANSPORT_MESSAGE_HEADERS_A, value.toHeaderString());
    }
    
    /**
     * Reads PR_MESSAGE_FLAGS from its first four bytes as an unsigned 32-bit value and masks it
     * into a long so it stays non-negative: bytes FF FF FF FF give 4294967295, not -1. Missing
     * data or fewer than four bytes give 0.
     */
    public final long getFlags()
    {
        this.checkIsDisposed();
        byte[] flags;
        if (this.getProperties().containsKey(MapiPropertyTag.PR_MESSAGE_FLAGS) && (flags = this.getProperties().get_Item(MapiPropertyTag.PR_MESSAGE_FLAGS).getData()) != null && flags.length >= 4)
        {
            return BitConverter.toUInt32(flags, 0) & 0xffffffffL;
        }
        
        return 0L;
    }
    
    /**
     * True only when the first four bytes read as exactly 1; a missing property, short data or any
     * other value, 2 included, gives false.
     */
    public final boolean getReadReceiptRequested()
    {
        this.checkIsDisposed();
        byte[] data;
        if (this.getProperties().containsKey(MapiPropertyTag.PR_READ_RECEIPT_REQUESTED) && (data = this.getProperties().get_Item(MapiPropertyTag.PR_READ_RECEIPT_REQUESTED).getData()) != null && data.length >= 4 && (BitConverter.toUInt32(data, 0) & 0xffffffffL) == 1L)
        {
            return true;
        }

        return false;
    }
    
    /**
     * Stores 1 or 0 through the int overload, the form getReadReceiptRequested expects back.
     */
    public final void setReadReceiptRequested(boolean value)
    {
        setProperty(MapiPropertyTag.PR_READ_RECEIPT_REQUESTED, value ? 1 : 0);
    }
    
    /**
     * Returns 1 for a Unicode store and 0 otherwise, the same codes the constructors take and that
     * the converters compare options.getFormat() against.
     */
    public final int getMessageFormat()
    {
        return isStoreUnicodeOk() ? 1 : 0;
    }
    
    public static MapiMessage load(InputStream inputStream, LoadOptions loadOptions)
    {
        return loadFromStream(Stream.fromJava(inputStream), loadOptions);
    }
    
    /**
     * Dispatches on the position of the load options' format name in formatLookup. Positions 0 to
     * 3 load a MailMessage and convert it with Unicode options; 4 reads compound storage through
     * readFromStorage and may rebuild clear-signed content; 5 reads TNEF; anything else throws
     * FormatNotSupportedException. The format settings are applied at the end through
     * setStorageFormat, so a subject suffix may be appended to the result.
     */
    static MapiMessage loadFromStream(Stream stream, LoadOptions loadOptions)
    {
        Arguments.requireNonNull(loadOptions, StringDecoder.decode(new byte[]{}));
        MapiMessage message;
        switch (formatLookup.indexOf(loadOptions.getMessageFormat().toString()))
        {
            case 0:
            case 1:
            case 2:
            case 3:
            {
                MailMessage mailMsg = MailMessage.loadFromStreamWithOptions(stream, loadOptions);
                message = MapiMessage.fromMailMessage(mailMsg, MapiConversionOptions.getUnicodeFormat());
                break;
            }
            case 4:
            {
                // The one-element array is the out-parameter form checkLoadOptions takes, and its
                // element is read back into loadOptions afterwards.
                LoadOptions[] wrappedOptions = new LoadOptions[]{loadOptions};
                checkLoadOptions(stream, wrappedOptions);
                loadOptions = wrappedOptions[0];
                message = readFromStorage(stream, loadOptions.getFormatSettings());
                // When clear-signed decoding is asked for and Check.isSingleMimeAttachment holds,
                // the message is converted to a MailMessage and back, keeping the Unicode or ANSI
                // format it was read in; embedded messages keep their format when the options say
                // so.
                if (((MsgLoadOptions)loadOptions).getDecodeClearSignedContent() && Check.isSingleMimeAttachment(message))
                {
                    MapiMessageConverter converter = new MapiMessageConverter();
                    converter.setNeedsRebuild(loadOptions.getPreserveEmbeddedMessageFormat());
                    MailMessage mailMsg = converter.convertMessage(message);
                    message = MapiMessage.fromMailMessage(mailMsg, message.isStoreUnicodeOk() ? MapiConversionOptions.getUnicodeFormat() : MapiConversionOptions.getASCIIFormat());
                }
    
                break;
            }
            case 5:
            {
                LoadOptions[] wrappedOptionsTnef = new LoadOptions[]{loadOptions};
                checkLoadOptions(stream, wrappedOptionsTnef);
                loadOptions = wrappedOptionsTnef[0];
                message = loadTnef(stream);
                break;
            }
            default:
                throw new FormatNotSupportedException(StringDecoder.decode(new byte[]{}));
        }
    
        // For MSG the same format settings were already given to readFromStorage; applying them
        // here also runs UpdateSubject on the final message, including one rebuilt from
        // clear-signed content.
        if (loadOptions != null)
        {
            message.setStorageFormat(loadOptions.getFormatSettings());
        }
        
        return message;
    }
    
    /**
     * Opens the file, loads it through loadFromStream, reports the stream's consumption to Metered
     * only after a successful load, and disposes the stream whether or not loading throws.
     */
    public static MapiMessage load(String fileName, LoadOptions loadOptions)
    {
        FileStream stream = FontFileStreams.openFile(fileName);
        try
        {
            MapiMessage messageFromStream = loadFromStream(stream, loadOptions);
            Metered.reportStreamConsumption(stream);
            return messageFromStream;
        }
        finally
        {
            if (stream != null)
            {
                stream.dispose();
            }
        }
    }
    
    /**
     * Throws for a null or unreadable stream and for a message format other than the six accepted
     * ones; otherwise it returns without touching the array, so the caller's options pass through
     * unchanged.
     */
    private static void checkLoadOptions(Stream stream, LoadOptions[] loadOptions)
    {
        if (stream == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        else if (!stream.canRead())
        {
            throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
        }
        else if ((loadOptions[0].getMessageFormat() != MessageFormat.getEml()) && (loadOptions[0].getMessageFormat() != MessageFormat.getMht()) && (loadOptions[0].getMessageFormat() != MessageFormat.getEmlx()) && (loadOptions[0].getMessageFormat() != MessageFormat.getMsg()) && (loadOptions[0].getMessageFormat() != MessageFormat.getHtml()) && (loadOptions[0].getMessageFormat() != MessageFormat.getTnef()))
        {
            throw new FormatNotSupportedException(StringDecoder.decode(new byte[]{}));
        }
    }
    
    /**
     * Replaces the shared storage object and immediately re-runs UpdateSubject against it, so the
     * suffix decision follows the newest storage; loadFromStream and fromMailMessage(MailMessage)
     * call it after building the message.
     */
    final void setStorageFormat(Object storage)
    {
        this.storage = storage;
        this.UpdateSubject();
    }
    
    /**
     * Unpacks the storage record and picks a suffix: state 1 formats the text LicenseResourcePath
     * decodes from the record's bytes into the decoded template, state 0 uses
     * LicenseResourcePath.getSubjectSuffix only while ConfigFlags reports 0, and other states add
     * nothing. The suffix is appended only when the subject does not already end with it, so
     * calling this twice does not add it twice.
     */
    private void UpdateSubject()
    {
        String unsupportedSubject = null;
        byte[][] buffer = new byte[][]{null};
        int packedValue = PackedRecord.unpack((PackedRecord)storage, buffer);
        byte[] data = buffer[0];
        if (packedValue == 1)
        {
            String decoded = LicenseResourcePath.decodeText(data);
            // A null decoded text becomes empty, so the template is still applied and a suffix is
            // still produced in state 1.
            if (decoded == null)
            {
                decoded = StringExtensions.empty;
            }
            
            unsupportedSubject = StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{decoded});
        }
        else if (packedValue == 0 && ConfigFlags.getState() == 0)
        {
            unsupportedSubject = LicenseResourcePath.getSubjectSuffix();
        }
        
        if (unsupportedSubject != null && (getSubject() == null || !StringExtensions.endsWith(getSubject(), unsupportedSubject)))
        {
            setSubject(StringExtensions.concatAll(new String[]{getSubject(), unsupportedSubject}));
        }
    }
    
    /**
     * Reads through a reader opened on the path and initialises the named-property mapping, which
     * must follow readMessage; the reader is disposed even when reading throws. No storage
     * settings are applied here, unlike load.
     */
    public static MapiMessage fromFile(String fileName)
    {
        MapiMessageReader msgReader = new MapiMessageReader(fileName);
        try
        {
            MapiMessage message = msgReader.readMessage();
            message.initNamedPropertyMappingStorage();
            return message;
        }
        finally
        {
            msgReader.dispose();
        }
    }
    
    /**
     * Uses a fresh PackedRecord as reader context, the same as readFromStream.
     */
    public static MapiMessage fromStream(InputStream inputStream)
    {
        return readFromStorage(Stream.fromJava(inputStream), new PackedRecord());
    }
    
    static MapiMessage readFromStream(Stream stream)
    {
        return readFromStorage(stream, new PackedRecord());
    }
    
    /**
     * The record is set as the reader's message context before readMessage, and the named-property
     * mapping is initialised only after the message exists; the reader is disposed on every path.
     */
    static MapiMessage readFromStorage(Stream stream, PackedRecord storage)
    {
        MapiMessageReader msgReader = new MapiMessageReader(stream);
        try
        {
            msgReader.setMessageContext(storage);
            MapiMessage message = msgReader.readMessage();
            message.initNamedPropertyMappingStorage();
            return message;
        }
        finally
        {
            msgReader.dispose();
        }
    }
    
    /**
     * Passes true, so tags in Check.isInPrivateRange are removed from the caller's own collection
     * before the message wraps it.
     */
    public static MapiMessage fromProperties(MapiPropertyCollection properties)
    {
        return MapiMessage.fromPropertyCollection(properties, true);
    }
    
    /**
     * Null throws ArgumentNullException and the empty string ArgumentException; the string is then
     * loaded by MailMessage.load and converted with the ANSI defaults of
     * fromMailMessage(MailMessage).
     */
    public static MapiMessage fromMailMessage(String mailMessageString)
    {
        if (mailMessageString == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        
        if (mailMessageString.length() == 0)
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }
        
        MailMessage mailMessage = MailMessage.load(mailMessageString);
        return MapiMessage.fromMailMessage(mailMessage);
    }
    
    /**
     * Uses ANSI format options and then adopts the mail's state holder as storage, which may
     * append the subject suffix; the overload taking options leaves storage as the chosen
     * conversion path produced it.
     */
    public static MapiMessage fromMailMessage(MailMessage mailMessage)
    {
        if (mailMessage == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        
        MapiMessage msg = MapiMessage.fromMailMessage(mailMessage, MapiConversionOptions.getASCIIFormat());
        msg.setStorageFormat(mailMessage.getStateHolder());
        return msg;
    }
    
    /**
     * Rejects null and blank mail, then takes the first applicable path: TNEF content goes to
     * convertMailMessage, falling back to the generic copy when that throws a RuntimeException;
     * signed or encrypted mail with getPreserveSignature goes to fromMailMessageWithContentType;
     * the first alternate view whose media type matches one of two decoded types picks the
     * calendar or contact path; everything else goes to fromMailMessageFallback. Reordering these
     * tests changes the path taken by a mail that qualifies for several.
     */
    public static MapiMessage fromMailMessage(MailMessage mailMessage, MapiConversionOptions options)
    {
        if (mailMessage == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        
        if (mailMessage.isBlank())
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }
        
        if (mailMessage.getTnef() != null && mailMessage.getTnef().hasContent)
        {
            try
            {
                return MapiMessage.convertMailMessage(mailMessage, options);
            }
            catch (RuntimeException e)
            {
                return MapiMessage.fromMailMessageFallback(mailMessage, options);
            }
        }
        
        // A signed or encrypted mail without getPreserveSignature falls through to the view checks
        // and is converted like ordinary mail.
        if ((mailMessage.isSigned() || mailMessage.isEncrypted()) && options.getPreserveSignature())
        {
            return MapiMessage.fromMailMessageWithContentType(mailMessage, options);
        }
        
        // Views are checked in their stored order, and each view is tested against the type
        // leading to fromMailMessageCalendar before the one leading to fromMailMessageMht, so the
        // first view matching either decides the path.
        for (AlternateView alternateView : (Iterable<AlternateView>) mailMessage.getAlternateViews())
        {
            if (StringDecoder.decode(new byte[]{}).equals(alternateView.getContentType().getMediaType()))
            {
                return MapiMessage.fromMailMessageCalendar(mailMessage, options);
            }
            
            if (StringDecoder.decode(new byte[]{}).equals(alternateView.getContentType().getMediaType()))
            {
                return fromMailMessageMht(mailMessage, options);
            }
        }
        
        return fromMailMessageFallback(mailMessage, options);
    }
    
    /**
     * Reads the file's attachments and writes the file back without them through the same path,
     * returning the attachments that were read; null and empty names throw first.
     */
    public static MapiAttachmentCollection removeAttachments(String fileName)
    {
        if (fileName == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        
        if (fileName.length() == 0)
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }
        
        return new MapiMessageReader(fileName).readAttachmentsAndSave(fileName);
    }
    
    /**
     * Same path checks as removeAttachments, but the attachments are discarded and nothing is
     * returned.
     */
    public static void destroyAttachments(String fileName)
    {
        if (fileName == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        
        if (fileName.length() == 0)
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }
        
        new MapiMessageReader(fileName).saveWithoutAttachments(fileName);
    }
    
    public static MapiMessage loadFromTnef(InputStream stream)
    {
        return loadTnef(Stream.fromJava(stream));
    }
    
    /**
     * Null throws ArgumentNullException and an unreadable stream NotSupportedException;
     * TnefMessage parses the stream and builds the message, and setStorageFormat is not called on
     * this route.
     */
    static MapiMessage loadTnef(Stream stream)
    {
        if (stream == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        
        if (!stream.canRead())
        {
            throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
        }
        
        TnefMessage tnefMessage = new TnefMessage(stream);
        return tnefMessage.toMapiMessage();
    }
    
    /**
     * The file length is taken before parsing and reported to Metered only after a successful
     * load, where load(String, LoadOptions) reports stream consumption instead; the stream is
     * disposed either way.
     */
    public static MapiMessage loadFromTnef(String fileName)
    {
        if (StringExtensions.isNullOrEmpty(fileName))
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }
        
        FileStream stream = FontFileStreams.openFile(fileName);
        try
        {
            long metered = stream.getLength();
            MapiMessage msg = MapiMessage.loadTnef(stream);
            Metered.reportBytesConsumed(metered);
            return msg;
        }
        finally
        {
            if (stream != null)
            {
                stream.dispose();
            }
        }
    }
    
    /**
     * Null or empty names throw ArgumentNullException, the empty case included, rather than the
     * ArgumentException other file methods use; the answer comes from the compound-file header
     * test and the stream is disposed afterwards.
     */
    public static boolean isMsgFormat(String fileName)
    {
        if (StringExtensions.isNullOrEmpty(fileName))
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
        
        FileStream stream = FontFileStreams.openFile(fileName);
        try
        {
            return MapiMessage.isMsgStream(stream);
        }
        finally
        {
            if (stream != null)
            {
                stream.dispose();
            }
        }
    }
    
    public static boolean isMsgFormat(InputStream inputStream)
    {
        return MapiMessage.isMsgStream(Stream.fromJava(inputStream));
    }
    
    /**
     * The answer rests on the compound-file header test alone; convertAttachment uses it to choose
     * MSG or EML load options for an embedded message.
     */
    static boolean isMsgStream(Stream stream)
    {
        Arguments.requireNonNull(stream, StringDecoder.decode(new byte[]{}));
        return FileFormatUtil.isCompoundFileHeader(stream);
    }
    
    /**
     * Null throws. Only tags whose low byte is 30 or 31, the 8-bit and Unicode string types, are
     * accepted, and the type is then rewritten to match the store, so callers may pass either
     * variant. For example 0x0037001F on an ANSI store becomes (0x0037001F & 0xFFFF0000) | 0x1E =
     * 0x0037001E and is encoded as ASCII; on a Unicode store the same tag stays 0x0037001F and is
     * encoded as UTF-16.
     */
    public final void setStringPropertyValue(long tag, String value)
    {
        this.checkIsDisposed();
        if (value == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        long mask = tag & 0xffL;
        if ((mask != 31L) && (mask != 30L))
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }

        Encoding enc = Encoding.getASCII();
        long outProp;
        if (isStoreUnicodeOk())
        {
            enc = Encoding.getUnicode();
            outProp = (tag & 0xffff0000L) | 0x1fL;
        }
        else
        {
            outProp = (tag & 0xffff0000L) | 0x1eL;
        }

        this.setProperty(MapiProperty.createMapiPropertyFromEncodedString(outProp, value, enc));
    }
    
    /**
     * Sets the property, maps it by name in the public-strings set, and then records the name in
     * the blob held by named property 34112 of the common set: an existing blob gets one more
     * entry through addNameEntry, otherwise encodeNamedEntry starts a one-entry blob stored with
     * type 258, the binary type. typeCodeBytes decides which data types can be recorded.
     */
    public final void addCustomProperty(MapiProperty property, String propertyName)
    {
        setProperty(property);
        getNamedPropertyMapping().addMappingByName(property, propertyName, MapiNamedPropertyMappingStorage.PROPSET_PUBLIC_STRINGS.getGuid());
        
        long tagId = getTagById(34112);
        byte[] strProps = tryGetPropertyData(tagId);
        if (strProps != null)
        {
            setProperty(tagId, this.addNameEntry(strProps, propertyName, property.getDataType()));
            return;
        }
        
        setProperty(258, this.encodeNamedEntry(propertyName, property.getDataType()), 34112L, KnownPropertySets.COMMON.getGuid());
    }
    
    /**
     * Tests the message class against a series of prefixes, passing 5 as the comparison mode, and
     * returns the first matching item type built from this message; the first test returns a deep
     * clone of the message itself rather than a wrapper. The calendar test also accepts one class
     * compared whole rather than by prefix. A class matching none throws NotSupportedException
     * naming the class.
     */
    public final IMapiMessageItem toMapiMessageItem()
    {
        this.checkIsDisposed();
        if (StringExtensions.startsWith(getMessageClass(), StringDecoder.decode(new byte[]{}), (short) 5) || StringExtensions.startsWith(getMessageClass(), StringDecoder.decode(new byte[]{}), (short) 5))
        {
            return deepClone();
        }
        else if (StringExtensions.startsWith(getMessageClass(), StringDecoder.decode(new byte[]{}), (short) 5))
        {
            return new MapiNote(this);
        }
        else if (StringExtensions.startsWith(getMessageClass(), StringDecoder.decode(new byte[]{}), (short) 5))
        {
            return new MapiContact(this);
        }
        else if (StringExtensions.startsWith(getMessageClass(), StringDecoder.decode(new byte[]{}), (short) 5))
        {
            return new MapiDistributionList(this);
        }
        else if (StringExtensions.startsWith(getMessageClass(), StringDecoder.decode(new byte[]{}), (short) 5))
        {
            return new MapiJournal(this);
        }
        else if (StringExtensions.equals3(getMessageClass(), StringDecoder.decode(new byte[]{}), (short) 5) || StringExtensions.startsWith(getMessageClass(), StringDecoder.decode(new byte[]{}), (short) 5) || StringExtensions.startsWith(getMessageClass(), StringDecoder.decode(new byte[]{}), (short) 5))
        {
            return new MapiCalendar(this);
        }
        else if (StringExtensions.startsWith(getMessageClass(), StringDecoder.decode(new byte[]{}), (short) 5))
        {
            return new MapiTask(this);
        }
        
        throw new NotSupportedException(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{this.getMessageClass()}));
    }
    
    /**
     * Resolves a converter for the message class from ProviderRegistry and passes on the
     * embedded-format flag; getConvertAsTnef selects convertWithAttachments instead of
     * convertMessage. The result receives this message's storage through setContent, so the state
     * travels with the mail and into anything saved from it, as writeToStream and checkBounced do.
     */
    public final MailMessage toMailMessage(MailConversionOptions options)
    {
        this.checkIsDisposed();
        
        if (options == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        
        MessageConverter converter = ProviderRegistry.getInstance().resolve(getMessageClass());
        converter.setNeedsRebuild(options.getPreserveEmbeddedMessageFormat());
        MailMessage mailMessage;
        if (options.getConvertAsTnef())
        {
            mailMessage = converter.convertWithAttachments(this);
        }
        else
        {
            mailMessage = converter.convertMessage(this);
        }
        
        mailMessage.setContent(storage);
        return mailMessage;
    }

    /**
     * Validates the path, writes through writeToStream with the given options, and reports
     * consumption to Metered only after a successful write; the file stream is disposed even when
     * writing throws.
     */
    public final void save(String filePath, SaveOptions options)
    {
        this.checkIsDisposed();
        if (filePath == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        
        if (filePath.length() == 0)
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }

        FileStream stream = new FileStream(filePath, 2);
        try
        {
            this.writeToStream(stream, options);
            Metered.reportStreamConsumption(stream);
        }
        finally
        {
            stream.dispose();
        }
    }

    public final void save(OutputStream stream, SaveOptions options)
    {
        StreamUtil.writeTo(new MapiMessageOptionsWriter(this, stream, options));
    }
    
    /**
     * Dispatches on the position of the save type's name in formatLookup: 0, 2 and 3 convert
     * through toMailMessage and save the mail; 1 converts through the class converter with
     * optional MHT handling; 4 writes MSG in the requested variant; anything else throws
     * InvalidOperationException. Null stream and null options throw before dispatch.
     */
    final void writeToStream(Stream stream, SaveOptions options)
    {
        this.checkIsDisposed();
        if (stream == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        
        if (options == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        
        switch (formatLookup.indexOf(options.getMailMessageSaveType().toString()))
        {
            case 0:
            case 2:
            case 3:
            {
                // Only EmlSaveOptions can ask to keep embedded messages in their format; other
                // option types convert with default MailConversionOptions.
                MailConversionOptions conversionOptions = new MailConversionOptions();
                EmlSaveOptions saveOptions = TypeCast.asType(options, EmlSaveOptions.class);
                if (saveOptions != null)
                {
                    conversionOptions.setPreserveEmbeddedMessageFormat(saveOptions.getPreserveEmbeddedMessageFormat());
                }
    
                this.toMailMessage(conversionOptions).saveToStream(stream, options);
                return;
            }
            case 1:
            {
                MessageConverter converter = ProviderRegistry.getInstance().resolve(getMessageClass());
                // The cast to MhtSaveOptions runs only after the converter proved to be a
                // PropertyListBase, since && stops early. When bit 0x2000 (8192) of the MHT format
                // options is set, the converter receives the options and saveToStream gets null
                // instead of them. Unlike toMailMessage, no embedded-format flag is set on this
                // converter.
                if (TypeCast.isInstance2(converter, PropertyListBase.class) && ((((MhtSaveOptions)options).getMhtFormatOptions() & 0x2000) == 8192))
                {
                    ((PropertyListBase)converter).setSaveOptions((MhtSaveOptions)options);
                    options = null;
                }
    
                MailMessage mailMessage = converter.convertMessage(this);
                mailMessage.setContent(storage);
                mailMessage.saveToStream(stream, options);
                return;
            }
            case 4:
            {
                // Picks the target variant. For a Unicode save the result counts as Unicode only
                // when the message and every attachment are; for an ANSI save any Unicode part
                // makes it count as Unicode. Example: an ANSI save of an ANSI message with one
                // Unicode attachment gives true, so toAnsiMessage runs; a Unicode save of a
                // Unicode message with one ANSI attachment gives false, so toUnicode runs.
                boolean unicodeSave = options.getMailMessageSaveType().equals(MailMessageSaveType.getOutlookMessageFormatUnicode());
                boolean targetUnicode = this.isStoreUnicodeOk();
                for (MapiAttachment attachment : (Iterable<MapiAttachment>) this.getAttachments())
                {
                    if (unicodeSave)
                    {
                        targetUnicode &= attachment.isStoreUnicodeOk();
                        continue;
                    }

                    targetUnicode |= attachment.isStoreUnicodeOk();
                }
    
                // When the variant already fits, this message itself is written; otherwise the
                // converted deep clone is written and this message keeps its format.
                MapiMessage toSave = this;
                if (unicodeSave && !targetUnicode)
                {
                    toSave = this.toUnicode();
                }
                else if (!unicodeSave && targetUnicode)
                {
                    toSave = this.toAnsiMessage();
                }
    
                toSave.saveToStream(stream);
                return;
            }
            default:
                throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
        }
    }

    public final void saveAsTnef(OutputStream outputStream)
    {
        StreamUtil.writeTo(new MapiMessageWriter(this, outputStream));
    }

    /**
     * Null throws; TnefMessage builds the TNEF form from this message and writes it to the stream.
     */
    final void saveAsTnefStream(Stream stream)
    {
        this.checkIsDisposed();
        if (stream == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        TnefMessage tnefMessage = new TnefMessage(this);
        tnefMessage.writeTo(stream);
    }

    public final void saveAsTnef(String savePath)
    {
        this.checkIsDisposed();
        if (savePath == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        
        if (savePath.length() == 0)
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }

        FileStream fs = new FileStream(savePath, 2);
        try
        {
            this.saveAsTnefStream(fs);
            Metered.reportStreamConsumption(fs);
        }
        finally
        {
            fs.dispose();
        }
    }

    /**
     * Writes the compound file through saveToStream, reports consumption only after success, and
     * disposes the stream in any case.
     */
    public final void save(String filePath)
    {
        this.checkIsDisposed();
        if (filePath == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        
        if (filePath.length() == 0)
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }

        FileStream fs = new FileStream(filePath, 2);
        try
        {
            this.saveToStream(fs);
            Metered.reportStreamConsumption(fs);
        }
        finally
        {
            fs.dispose();
        }
    }

    /**
     * Like save(String) but through saveAsTemplateStream, so the file differs only in the GUID
     * given to the compound file.
     */
    public final void saveAsTemplate(String filePath)
    {
        this.checkIsDisposed();
        if (filePath == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        
        if (filePath.length() == 0)
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }

        FileStream fs = new FileStream(filePath, 2);
        try
        {
            this.saveAsTemplateStream(fs);
            Metered.reportStreamConsumption(fs);
        }
        finally
        {
            fs.dispose();
        }
    }
    
    public final void save(OutputStream outputStream)
    {
        StreamUtil.writeTo(new MapiMessageEntryWriter(this, outputStream));
    }

    /**
     * Writes the MSG compound file; saveAsTemplateStream below is identical apart from the GUID
     * string handed to CompoundFile.
     */
    final void saveToStream(Stream stream)
    {
        this.checkIsDisposed();
        if (stream == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        writeMessage(stream, new CompoundFile(new Guid(StringDecoder.decode(new byte[]{}))));
    }
    
    public final void saveAsTemplate(OutputStream outputStream)
    {
        StreamUtil.writeTo(new MapiMessageTreeWriter(this, outputStream));
    }

    final void saveAsTemplateStream(Stream stream)
    {
        this.checkIsDisposed();
        if (stream == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        writeMessage(stream, new CompoundFile(new Guid(StringDecoder.decode(new byte[]{}))));
    }

    /**
     * Lays out the compound file in this order: named-property mapping, the transport headers
     * taken from the cache, one stream or stream group per variable-length property, one storage
     * per recipient and attachment, then the stream from getPropertyStream, and finally writes
     * everything. The headers must be copied into the property before the property loop, or edits
     * made through getHeaders would not appear in the file.
     */
    private void writeMessage(Stream stream, CompoundFile compoundFile)
    {
        // Only a MemoryStream target is grown ahead; other streams are written as they are.
        this.ensureCapacity(stream);
        if (getNamedPropertyMapping() != null)
        {
            compoundFile.getRootProperties().addItem(getNamedPropertyMapping().getName(), getNamedPropertyMapping().getContent());
        }

        if (headers != null && headers.size() != 0)
        {
            this.setProperty(MapiPropertyTag.PR_TRANSPORT_MESSAGE_HEADERS_A, headers.toHeaderString());
        }

        for (MapiProperty property : (Iterable<MapiProperty>) getProperties().getValues())
        {
            writeProperty(compoundFile.getRootProperties(), property);
        }

        // Recipient storages are named by formatting the list position with the decoded template,
        // so they are numbered 0, 1, 2 in list order.
        for (int n = 0; n < recipients.size(); n++)
        {
            compoundFile.getRootProperties().addItem(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{Integer.valueOf(n)}), recipients.get_Item(n).getContent());
        }

        for (int n = 0; n < attachments.size(); n++)
        {
            // An attachment storage takes its number from PR_ATTACH_NUM when the attachment
            // carries one and from its list position otherwise, so numbers read from a file are
            // kept on save.
            int attachIndex = n;
            if (attachments.get_Item(n).getProperties().containsKey(MapiPropertyTag.PR_ATTACH_NUM))
            {
                attachIndex = attachments.get_Item(n).getProperties().get_Item(MapiPropertyTag.PR_ATTACH_NUM).getInt32();
            }

            String name = StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{Integer.valueOf(attachIndex)});
            compoundFile.getRootProperties().addItem(name, attachments.get_Item(n).getContent());
            // For attachments with object data, one entry named by the decoded key is removed from
            // the freshly added storage and the content is written instead as a nested message
            // storage (writeSubStorage) or as an OLE storage (writeOleDocument).
            if (attachments.get_Item(n).getObjectData() != null)
            {
                ((ExportContext)compoundFile.getRootProperties().get_Item(name)).removeItemByKey(StringDecoder.decode(new byte[]{}));
                if (attachments.get_Item(n).getObjectData().isOutlookMessage())
                {
                    this.writeSubStorage(TypeCast.asType(compoundFile.getRootProperties().get_Item(name), ExportContext.class), attachments.get_Item(n).getObjectData());
                }
                else
                {
                    this.writeOleDocument(TypeCast.asType(compoundFile.getRootProperties().get_Item(name), ExportContext.class), attachments.get_Item(n).getObjectData());
                }
            }
        }

        // The property stream is added last, after every recipient and attachment storage.
        compoundFile.getRootProperties().addItem(getPropertyStream().getName(), getPropertyStream().getContent());
        compoundFile.write(stream);
    }

    /**
     * Fixed-size properties are skipped here, and each variable-length one gets a stream named by
     * formatting its tag with the decoded template. Multi-valued strings and binaries get one
     * stream per value, named from the property name and the index, plus a stream of lengths: 4
     * bytes per string, 8 per binary. Any other type is written as a single stream of its data.
     */
    private void writeProperty(ExportContext store, MapiProperty property)
    {
        if (!property.isVariableLength())
        {
            return;
        }

        String name = StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{Long.valueOf(property.getTag())});
        int propertyType = (int)(property.getTag() & 0xffffL);
        switch (propertyType)
        {
            case MapiPropertyType.PT_MV_STRING8:
            case MapiPropertyType.PT_MV_UNICODE:
            {
                // 8-bit multi-valued strings use the message code page and Unicode ones UTF-16;
                // null or non-string entries are written as empty strings. Each value is joined
                // with the literal piece before encoding, and the length recorded is the byte
                // count of that encoded form.
                Encoding enc = propertyType != MapiPropertyType.PT_MV_UNICODE ? CodePageProvider.getEncodingByCodePage(getCodePage()) : Encoding.getUnicode();
                MemoryStream valueStream = new MemoryStream();
                try
                {
                    int index = 0;
                    for (Object value : property.getMVEntries())
                    {
                        String text = TypeCast.asType(value, String.class);
                        if (text == null)
                        {
                            text = StringExtensions.empty;
                        }

                        byte[] data2 = enc.getBytes(StringExtensions.concatAll(new String[]{text, ""}));
                        valueStream.write(BitConverter.getBytesInt32(data2.length), 0, 4);
                        store.addStream(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{name, Integer.valueOf(index)}), new MemoryStream(data2));
                        index++;
                    }
    
                    store.addStream(name, new MemoryStream(valueStream.toArray()));
                }
                finally
                {
                    valueStream.dispose();
                }

                break;
            }
            case MapiPropertyType.PT_MV_BINARY:
            {
                MemoryStream valueStream2 = new MemoryStream();
                try
                {
                    int valueIndex = 0;
                    for (Object objValue : property.getMVEntries())
                    {
                        byte[] data3;
                        // Entries that are not byte arrays are skipped without consuming an index,
                        // so indices stay consecutive among the values actually written.
                        if ((data3 = TypeCast.asType(objValue, byte[].class)) != null)
                        {
                            valueStream2.write(BitConverter.getBytesInt64(data3.length), 0, 8);
                            store.addStream(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{name, Integer.valueOf(valueIndex)}), new MemoryStream(data3));
                            valueIndex++;
                        }
                    }
    
                    store.addStream(name, new MemoryStream(valueStream2.toArray()));
                }
                finally
                {
                    valueStream2.dispose();
                }

                break;
            }
            default:
                store.addStream(name, new MemoryStream(property.getData()));
                break;
        }
    }
    
    /**
     * Converts with default options, so the analysis sees the message as toMailMessage renders it,
     * storage included.
     */
    public final BounceResult checkBounced()
    {
        BounceAnalyzer bounceAnalyzer = new BounceAnalyzer();
        return bounceAnalyzer.analyze(this.toMailMessage(new MailConversionOptions()));
    }
    
    /**
     * Starts from a new message of the same format, copies properties through copyPropertiesTo,
     * adds the recipients with addRange, copies attachments through copyAttachmentsTo and builds a
     * new HeaderCollection from the cache. The storage object is shared between original and
     * clone, while the named-property mapping is cloned through cloneStorage.
     */
    public final MapiMessage deepClone()
    {
        this.checkIsDisposed();
        MapiMessage msg = new MapiMessage(this.getMessageFormat());
        this.properties.copyPropertiesTo(msg.getProperties());
        msg.getRecipients().addRange(this.recipients);
        this.attachments.copyAttachmentsTo(msg.getAttachments());
        msg.headers = headers == null ? null : new HeaderCollection(headers);
        msg.storage = storage;
        msg.cachedCodePage = cachedCodePage;
        msg.namedPropertyMappingStorage = namedPropertyMappingStorage.cloneStorage();
        return msg;
    }
    
    /**
     * Null and empty collections throw. With removeExtraItems, tags in Check.isInPrivateRange are
     * removed from the given collection itself; the loop runs over a key array taken beforehand,
     * so removing during the loop does not disturb it.
     */
    static MapiMessage fromPropertyCollection(MapiPropertyCollection properties, boolean removeExtraItems)
    {
        if (properties == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        
        if (properties.size() == 0)
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }

        if (removeExtraItems)
        {
            Long[] tags = properties.getKeyArray();
            for (int i = 0; i < tags.length; i++)
            {
                long tag = tags[i].longValue();
                if (Check.isInPrivateRange(tag))
                {
                    properties.remove(tag);
                }
            }
        }

        return new MapiMessage(properties);
    }
    
    /**
     * Starts from the message decoded from the mail's TNEF part and overlays data from the mail:
     * transport headers, times when the mail has a date, sender properties, recipients when there
     * are To addresses, flags and attachment defaults, with format conversion last. Strings use
     * UTF-16 for a Unicode TNEF result and the mail's encoding otherwise, while the display lists
     * and the sender addresses use the mail's encoding.
     */
    private static MapiMessage convertMailMessage(MailMessage mailMessage, MapiConversionOptions options)
    {
        MapiMessage msg = mailMessage.getTnef().toMapiMessage();
        int unicode = msg.isStoreUnicodeOk() ? 1 : 0;
        Encoding targetEncoding = unicode == 1 ? Encoding.getUnicode() : mailMessage.getEncoding();

        msg.setProperty(MapiPropertyTag.PR_TRANSPORT_MESSAGE_HEADERS_A, mailMessage.getHeadersText(), targetEncoding);

        // A mail date of MinValue means no date, so the TNEF times are kept; otherwise the mail
        // date becomes both submit and delivery time.
        if (DateTime.op_Inequality(mailMessage.getDateTime(), DateTime.MinValue))
        {
            msg.setProperty(MapiPropertyTag.PR_CLIENT_SUBMIT_TIME, mailMessage.getDateTime().Clone());
            msg.setProperty(MapiPropertyTag.PR_MESSAGE_DELIVERY_TIME, mailMessage.getDateTime().Clone());
        }

        // Sender falls back to From. The same ASCII search key and the same entry ID go to both
        // the sender and the sent-representing group, and the name falls back to the address when
        // the display name is empty.
        MailAddress sender = mailMessage.getSender();
        if (sender == null)
        {
            sender = mailMessage.getFrom();
        }

        if (sender != null)
        {
            String senderEmail = sender.getAddress();
            String senderName = sender.getDisplayName().length() > 0 ? sender.getDisplayName() : sender.getAddress();
            String data = StringExtensions.format("", new Object[]{StringExtensions.toUpper(senderEmail)});

            byte[] ansiAsciiData = Encoding.getASCII().getBytes(data);

            msg.setProperty(MapiPropertyTag.PR_SENT_REPRESENTING_SEARCH_KEY, ansiAsciiData);
            msg.setProperty(MapiPropertyTag.PR_SENDER_SEARCH_KEY, ansiAsciiData);

            byte[] pairData = Check.buildEmbeddedBlob(senderEmail, null, StringDecoder.decode(new byte[]{}));
            msg.setProperty(MapiPropertyTag.PR_SENT_REPRESENTING_ENTRYID, pairData);
            msg.setProperty(MapiPropertyTag.PR_SENDER_ENTRYID, pairData);

            msg.setProperty(MapiPropertyTag.PR_SENDER_NAME_A, senderName, targetEncoding);

            msg.setProperty(MapiPropertyTag.PR_SENT_REPRESENTING_EMAIL_ADDRESS_A, senderEmail, mailMessage.getEncoding());
            msg.setSentRepresentingName(senderName);

            // The sender address is written only when empty or matching pattern one, so other
            // forms keep whatever the TNEF data held.
            if (StringExtensions.isNullOrEmpty(senderEmail) || Check.matchesPatternOne(senderEmail))
            {
                msg.setProperty(MapiPropertyTag.PR_SENDER_EMAIL_ADDRESS_A, senderEmail, mailMessage.getEncoding());
            }

            // These defaults sit inside the sender branch, so a mail with neither Sender nor From
            // gets none of them. Last-modification time copies the creation time bytes only when
            // it is missing; PR_ACCESS gets 7 and PR_ACCESS_LEVEL 1, each as 8 bytes, only when
            // absent.
            if (!msg.getProperties().containsKey(MapiPropertyTag.PR_LAST_MODIFICATION_TIME) && msg.getProperties().containsKey(MapiPropertyTag.PR_CREATION_TIME))
            {
                msg.setProperty(MapiPropertyTag.PR_LAST_MODIFICATION_TIME, msg.getProperties().get_Item(MapiPropertyTag.PR_CREATION_TIME).getData());
            }

            if (!msg.getProperties().containsKey(MapiPropertyTag.PR_ACCESS))
            {
                msg.setProperty(MapiPropertyTag.PR_ACCESS, BitConverter.getBytesInt64(7L));
            }

            if (!msg.getProperties().containsKey(MapiPropertyTag.PR_ACCESS_LEVEL))
            {
                msg.setProperty(MapiPropertyTag.PR_ACCESS_LEVEL, BitConverter.getBytesInt64(1L));
            }
        }

        // Recipients are rebuilt only when the mail has To addresses; CC and Bcc are added only
        // inside that branch, so a mail with CC but no To keeps the TNEF recipients unchanged.
        if (mailMessage.getTo() != null && mailMessage.getTo().size() != 0)
        {
            // Recipients are rebuilt from the mail message rather than kept from the TNEF data
            msg.recipients.clear();
            for (MailAddress to : (Iterable<MailAddress>) mailMessage.getTo())
            {
                // The fourth argument is the current recipient count, so rows are numbered 0, 1, 2
                // in the order To, CC, Bcc; their types are 1, 2 and 3 respectively.
                MapiRecipient tRecip = new MapiRecipient(to.getAddress(), to.getDisplayName(), 1, msg.getRecipients().size(), unicode, msg.getCodePage());
                msg.recipients.addMapiRecipient(tRecip);
            }

            msg.setProperty(MapiPropertyTag.PR_DISPLAY_TO_A, Check.joinAddresses(mailMessage.getTo(), options.getPreserveOriginalAddresses()), mailMessage.getEncoding());
            if (mailMessage.getCC() != null && mailMessage.getCC().size() != 0)
            {
                for (MailAddress cc : (Iterable<MailAddress>) mailMessage.getCC())
                {
                    MapiRecipient tRecip = new MapiRecipient(cc.getAddress(), cc.getDisplayName(), 2, msg.getRecipients().size(), unicode, msg.getCodePage());
                    msg.recipients.addMapiRecipient(tRecip);
                }

                msg.setProperty(MapiPropertyTag.PR_DISPLAY_CC_A, Check.joinAddresses(mailMessage.getCC(), options.getPreserveOriginalAddresses()), mailMessage.getEncoding());
            }

            if (mailMessage.getBcc() != null && mailMessage.getBcc().size() != 0)
            {
                msg.setProperty(MapiPropertyTag.PR_DISPLAY_BCC_A, Check.joinAddresses(mailMessage.getBcc(), options.getPreserveOriginalAddresses()), mailMessage.getEncoding());
                for (MailAddress cc : (Iterable<MailAddress>) mailMessage.getBcc())
                {
                    MapiRecipient tRecip = new MapiRecipient(cc.getAddress(), cc.getDisplayName(), 3, msg.getRecipients().size(), unicode, msg.getCodePage());
                    msg.recipients.addMapiRecipient(tRecip);
                }
            }
        }

        // Flags start at 1 and become 17 when any attachment exists, adding the 0x10 bit the
        // calendar and contact paths also set; setMessageFlags writes the result once all
        // attachments are checked.
        long msgFlags = 1L;
        if (msg.getAttachments().size() > 0)
        {
            msgFlags = 17L;
        }

        // Attachments lacking PR_ATTACH_METHOD get 1 and those lacking PR_RENDERING_POSITION get
        // -1; values already present are kept.
        Iterator iterator = msg.getAttachments().iterator();
        while (iterator.hasNext())
        {
            MapiAttachment att = (MapiAttachment) iterator.next();
            if (!att.getProperties().containsKey(MapiPropertyTag.PR_ATTACH_METHOD))
            {
                att.setProperty(MapiPropertyTag.PR_ATTACH_METHOD, 1L);
            }

            if (!att.getProperties().containsKey(MapiPropertyTag.PR_RENDERING_POSITION))
            {
                att.setProperty(MapiPropertyTag.PR_RENDERING_POSITION, -1L);
            }
        }

        msg.setMessageFlags(msgFlags);

        // Format conversion works on a deep clone: format 1 with an ANSI result gives toUnicode,
        // format 0 with a Unicode result gives toAnsiMessage, and any other combination returns
        // the message as built.
        if (options.getFormat() == 1 && unicode == 0)
        {
            return msg.toUnicode();
        }
        
        if (options.getFormat() == 0 && unicode == 1)
        {
            return msg.toAnsiMessage();
        }
        
        return msg;
    }
    
    /**
     * Null options throw. A blank message in the requested format is built with a null sender, the
     * decoded to string and empty subject and body, and is then filled through
     * copyMailMessageInto, which clears the recipients that constructor added.
     */
    private static MapiMessage fromMailMessageFallback(MailMessage mailMessage, MapiConversionOptions options)
    {
        Arguments.requireNonNull(options, StringDecoder.decode(new byte[]{}));
        String to = StringDecoder.decode(new byte[]{});
        String empty = StringExtensions.empty;
        return MapiMessage.copyMailMessageInto(mailMessage, new MapiMessage(null, to, empty, empty, options.getFormat()), options);
    }
    
    /**
     * Returns a deep clone in which every 8-bit string type (30) in message, recipient and
     * attachment properties becomes Unicode (31), with the mask value for format 1 and
     * cachedCodePage reset to 0; this message is unchanged.
     */
    final MapiMessage toUnicode()
    {
        MapiMessage ansiMsg = this.setPropertyValues(30L, 31L);
        ansiMsg.setProperty(MapiPropertyTag.PR_STORE_SUPPORT_MASK, 265849L);
        ansiMsg.cachedCodePage = 0;
        return ansiMsg;
    }
    
    /**
     * Reverse of toUnicode with mask 3705; cachedCodePage is kept, unlike in toUnicode.
     */
    private MapiMessage toAnsiMessage()
    {
        MapiMessage converted = this.setPropertyValues(31L, 30L);
        converted.setProperty(MapiPropertyTag.PR_STORE_SUPPORT_MASK, 3705L);
        return converted;
    }
    
    /**
     * The code page comes from this message's string encoding and is applied alike to the message,
     * each recipient and each attachment of the clone.
     */
    private MapiMessage setPropertyValues(long fromPropertyType, long toPropertyType)
    {
        MapiMessage msgCopy = this.deepClone();
        int codePage = this.getStringEncoding().getCodePage();
        MapiUtils.convertPropertyTypes(msgCopy.getProperties(), fromPropertyType, toPropertyType, codePage);
        
        for (MapiRecipient recipient : (Iterable<MapiRecipient>) msgCopy.getRecipients())
        {
            MapiUtils.convertPropertyTypes(recipient.getProperties(), fromPropertyType, toPropertyType, codePage);
        }
    
        for (MapiAttachment attachment : (Iterable<MapiAttachment>) msgCopy.getAttachments())
        {
            MapiUtils.convertPropertyTypes(attachment.getProperties(), fromPropertyType, toPropertyType, codePage);
        }
    
        return msgCopy;
    }
    
    /**
     * Returns this same object, not a copy, so changes through the result change this message.
     */
    @Override
    final MapiMessage toMapiMessage()
    {
        return this;
    }
    
    /**
     * Adds the attachment directly while fewer than three exist. From the fourth on it unpacks the
     * storage record: in state 1, or state 0 while ConfigFlags reports 0, the attachment is
     * dropped and placeholderSubject becomes the subject, or is combined with it through a decoded
     * template; in any other state the attachment is added. Example: state 1, three attachments,
     * subject "Report": the subject gains the placeholder and the attachment is not added; a
     * second such call changes nothing.
     */
    public final void setProperty(MapiAttachment attachment, long boolProperty, long defaultValue)
    {
        Arguments.requireNonNull(attachment, StringDecoder.decode(new byte[]{}));
        if (getAttachments().size() >= 3)
        {
            byte[][] buffer = new byte[][]{null};
            int packedValue = PackedRecord.unpack((PackedRecord)storage, buffer);
            if (packedValue != 1 && (packedValue != 0 || ConfigFlags.getState() != 0))
            {
                this.attachments.addMapiAttachment(attachment);
            }
            else
            {
                if (StringExtensions.isNullOrEmpty(getSubject()))
                {
                    setSubject(MapiMessage.placeholderSubject);
                    return;
                }
                
                if (!StringExtensions.contains(getSubject(), MapiMessage.placeholderSubject))
                {
                    setSubject(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{getSubject(), MapiMessage.placeholderSubject}));
                    return;
                }
            }
            
            return;
        }
        
        this.attachments.addMapiAttachment(attachment);
    }
    
    /**
     * Null throws; the recipient is appended without the limit that applies to the attachment
     * overload.
     */
    public final void setProperty(MapiRecipient recipient, long i, long j)
    {
        Arguments.requireNonNull(recipient, StringDecoder.decode(new byte[]{}));
        this.recipients.addMapiRecipient(recipient);
    }
    
    /**
     * A mail that was originally TNEF returns its TNEF message as it is. Otherwise a generic
     * message is built with copyMailMessageInto, and when the Content-Type header names one of
     * three decoded media types its attachments are replaced by one attachment holding the signed
     * or encrypted content, with the original header kept as a named string property. Categories
     * are added at the end on every path except the TNEF one.
     */
    private static MapiMessage fromMailMessageWithContentType(MailMessage mailMessage, MapiConversionOptions options)
    {
        if (mailMessage.getOriginalIsTnef() && (mailMessage.getTnef() != null))
        {
            return mailMessage.getTnef().toMapiMessage();
        }
    
        // The header is read by a decoded name and parsed once; its media type drives every test
        // below.
        String contentTypeHeader = mailMessage.getHeaders().get_Item(StringDecoder.decode(new byte[]{}));
        ContentType contentType = new ContentType(contentTypeHeader);
        int unicode = options.getFormat() == 1 ? 1 : 0;
        String body = StringDecoder.decode(new byte[]{});
        String to = StringDecoder.decode(new byte[]{});
        String empty = StringExtensions.empty;
        MapiMessage mSgDr = MapiMessage.copyMailMessageInto(mailMessage, new MapiMessage(null, to, empty, empty, options.getFormat()), options);
        if (StringDecoder.decode(new byte[]{}).equals(contentType.getMediaType()) || StringDecoder.decode(new byte[]{}).equals(contentType.getMediaType()) || StringDecoder.decode(new byte[]{}).equals(contentType.getMediaType()))
        {
            // For one type the message class gets an extra suffix and the body is kept; for the
            // other two the body property of the requested format is removed, the A tag plus 1 for
            // Unicode.
            if (StringDecoder.decode(new byte[]{}).equals(contentType.getMediaType()))
            {
                body = StringExtensions.concat(body, StringDecoder.decode(new byte[]{}));
            }
            else
            {
                mSgDr.getProperties().remove(MapiPropertyTag.PR_BODY_A + unicode);
            }
            
            mSgDr.setProperty(MapiPropertyTag.PR_MESSAGE_CLASS_A, body, options.getFormat());
    
            // The signed content is stored as a single attachment
            mSgDr.getAttachments().clear();
            // Type 30 plus the Unicode flag selects an 8-bit or Unicode string property, named by
            // a decoded string in the set of a decoded GUID.
            mSgDr.setProperty(unicode + 30, Check.encodeString(contentTypeHeader, options.getFormat()), StringDecoder.decode(new byte[]{}), new Guid(StringDecoder.decode(new byte[]{})));
    
            MemoryStream ms = new MemoryStream();
            try
            {
                MapiAttachment msgAt = new MapiAttachment();
                msgAt.setProperty(MapiPropertyTag.PR_ATTACH_METHOD, 1L);
                msgAt.setProperty(MapiPropertyTag.PR_ATTACH_MIME_TAG_A, contentType.getMediaType(), options.getFormat());
                msgAt.setProperty(MapiPropertyTag.PR_ATTACH_NUM, 0L);
                // For one type the attachment is a clone of the whole mail saved as EML with only
                // the Content-Type header and with signed content preserved; otherwise the mail's
                // first attachment is written out under a decoded file name.
                if (StringDecoder.decode(new byte[]{}).equals(contentType.getMediaType()))
                {
                    MailMessage mc = mailMessage.deepClone();
                    mc.getHeaders().clear();
                    mc.getHeaders().add(StringDecoder.decode(new byte[]{}), contentTypeHeader);
                    EmlSaveOptions saveOptions = SaveOptions.getDefaultEml();
                    saveOptions.setPreserveSignedContent(true);
                    mc.saveToStream(ms, saveOptions);
                }
                else
                {
                    msgAt.setProperty(MapiPropertyTag.PR_ATTACH_LONG_FILENAME_A, StringDecoder.decode(new byte[]{}), options.getFormat());
                    ((Attachment) mailMessage.getAttachments().get_Item(0)).writeTo(ms);
                }
    
                // The attachment has method 1 and number 0, and the bytes written to the memory
                // stream become its binary data.
                msgAt.setProperty(MapiPropertyTag.PR_ATTACH_DATA_BIN, ms.toArray());
                mSgDr.getAttachments().addMapiAttachment(msgAt);
            }
            finally
            {
                ms.dispose();
            }
        }
    
        if (mailMessage.getKeywords() != null && mSgDr != null)
        {
            for (String cat : mailMessage.getKeywords())
            {
                FollowUpManager.addCategory(mSgDr, cat);
            }
        }
    
        return mSgDr;
    }
    
    /**
     * Reads a code page number from the signature bytes: a 32-bit value located through a decoded
     * key gives an offset, and the number's text starts 8 bytes after it and runs to the next
     * occurrence of a literal marker, so an offset of 100 reads from 108. A non-zero number is
     * mapped to its ANSI code page through KeyComparerProvider; without signature bytes or with a
     * non-positive offset nothing happens.
     */
    final void getCodePageFromStorage()
    {
        byte[] signature = this.getProperties().getSignature();
        if (signature == null)
        {
            return;
        }
    
        int s = Check.readUInt32(signature, StringDecoder.decode(new byte[]{}));
        if (s > 0)
        {
            int start = s + 8;
            int end = Check.indexOfBytesFrom(signature, "", start);
            int[] cp0 = new int[]{0};
            com.aspose.email.internal.contracts.IntFormatter.tryParse(Check.readStringAt(signature, start, end - start), cp0);
            int cp = cp0[0];
            // A text that does not parse leaves 0, which keeps cachedCodePage; recipients and
            // attachments still receive this message's code page afterwards, as long as the offset
            // was positive.
            if (cp != 0)
            {
                this.cachedCodePage = new KeyComparerProvider(cp).getCodePageInfo().getAnsiCodePage();
            }
            
            for (MapiRecipient recipient : (Iterable<MapiRecipient>) this.getRecipients())
            {
                recipient.cachedCodePage = this.getCodePage();
            }
            
            for (MapiAttachment attachment : (Iterable<MapiAttachment>) this.getAttachments())
            {
                attachment.cachedCodePage = this.getCodePage();
            }
        }
    }
    
    /**
     * Starts from an empty message and, for each view of the decoded media type, rewinds its
     * stream and parses it with ContactParser, replacing the message, so with several such views
     * the last wins. The mail's recipients are merged in, clearing the parsed ones first when the
     * mail has To addresses. Attachments, general properties (only when subject, body and From all
     * exist), categories and priority follow; without a matching view the empty message is filled
     * only by those later steps.
     */
    private static MapiMessage fromMailMessageMht(MailMessage mailMessage, MapiConversionOptions options)
    {
        MapiMessage mapiMessage = MapiMessage.createFromStorage(new PackedRecord());
        for (AlternateView alternateView : (Iterable<AlternateView>) mailMessage.getAlternateViews())
        {
            if (StringDecoder.decode(new byte[]{}).equals(alternateView.getContentType().getMediaType()))
            {
                if (alternateView.getStream().getPosition() != 0L)
                {
                    alternateView.getStream().seek(0L, 0);
                }
    
                ContactParser contactParser = new ContactParser(alternateView.getStream());
                mapiMessage = contactParser.toMapiMessage();
                if (mailMessage.getTo().size() > 0)
                {
                    mapiMessage.getRecipients().clear();
                }
    
                mapiMessage.addRecipientsFrom(mailMessage, options);
            }
        }
    
        // A mail with attachments sets PR_HASATTACH to 1 and adds bit 0x10 to the flags unless it
        // is set already: flags 1 become 17.
        if (mailMessage.getAttachments().size() != 0)
        {
            mapiMessage.setProperty(MapiPropertyTag.PR_HASATTACH, 1L);
            if ((mapiMessage.getFlags() & 0x10L) != 16L)
            {
                mapiMessage.setMessageFlags(mapiMessage.getFlags() | 0x10L);
            }
        }
    
        options.copy();
        for (Attachment attachment : (Iterable<Attachment>) mailMessage.getAttachments())
        {
            mapiMessage.addAttachment(attachment, options);
        }
    
        // copyMailMessageProperties runs after the attachments and ends by replacing the message
        // flags and several times with its own values.
        if (!StringExtensions.isNullOrEmpty(mailMessage.getSubject()) && mailMessage.getBody() != null && mailMessage.getFrom() != null)
        {
            mapiMessage.copyMailMessageProperties(mailMessage, options);
        }
    
        if (mailMessage.getKeywords() != null && mapiMessage != null)
        {
            for (String cat : mailMessage.getKeywords())
            {
                FollowUpManager.addCategory(mapiMessage, cat);
            }
        }
    
        applyPriority(mapiMessage, mailMessage.getPriority());
        return mapiMessage;
    }
    
    /**
     * Same shape as fromMailMessageMht, but each view of the decoded type is loaded as a
     * MessageItem and converted by fromCalendar with the mail's From address as sender text; a
     * view that loads but yields no message throws ArgumentException, and a view that does not
     * load is skipped.
     */
    private static MapiMessage fromMailMessageCalendar(MailMessage mailMessage, MapiConversionOptions options)
    {
        MapiMessage mapiMessage = MapiMessage.createFromStorage(new PackedRecord());
        for (AlternateView alternateView : (Iterable<AlternateView>) mailMessage.getAlternateViews())
        {
            if (StringDecoder.decode(new byte[]{}).equals(alternateView.getContentType().getMediaType()))
            {
                if (alternateView.getStream().getPosition() != 0L)
                {
                    alternateView.getStream().seek(0L, 0);
                }
    
                MessageItem messageItem = MessageItem.load(alternateView.getStream());
                if (messageItem != null)
                {
                    Arguments.requireNonNull(options, StringDecoder.decode(new byte[]{}));
                    // Null options throw only here, once a calendar item was actually loaded.
                    mapiMessage = MapiMessage.fromCalendar(
                            messageItem,
                            options.getFormat(),
                            (mailMessage.getFrom() != null && !StringExtensions.isNullOrEmpty(mailMessage.getFrom().getAddress())) ? mailMessage.getFrom().toString() : StringExtensions.empty);
                    
                    if (mapiMessage == null)
                    {
                        throw new ArgumentException(StringDecoder.decode(new byte[]{}));
                    }
                    
                    if (mailMessage.getTo().size() > 0)
                    {
                        mapiMessage.getRecipients().clear();
                    }
    
                    mapiMessage.addRecipientsFrom(mailMessage, options);
                }
            }
        }
    
        if (mailMessage.getAttachments().size() != 0)
        {
            mapiMessage.setProperty(MapiPropertyTag.PR_HASATTACH, 1L);
            if ((mapiMessage.getFlags() & 0x10L) != 16L)
            {
                mapiMessage.setMessageFlags(mapiMessage.getFlags() | 0x10L);
            }
        }
    
        options.copy();
        for (Attachment attachment : (Iterable<Attachment>) mailMessage.getAttachments())
        {
            mapiMessage.addAttachment(attachment, options);
        }
    
        if (!StringExtensions.isNullOrEmpty(mailMessage.getSubject()) && mailMessage.getBody() != null && mailMessage.getFrom() != null)
        {
            mapiMessage.copyMailMessageProperties(mailMessage, options);
        }
    
        if (mailMessage.getKeywords() != null && mapiMessage != null)
        {
            for (String cat : mailMessage.getKeywords())
            {
                FollowUpManager.addCategory(mapiMessage, cat);
            }
        }
    
        applyPriority(mapiMessage, mailMessage.getPriority());
        return mapiMessage;
    }
    
    /**
     * Fills a freshly built message from the mail in a fixed order: code page, general properties,
     * recipients (clearing those the constructor added), reply-to, attachments, linked resources
     * of each view and of the mail itself, a linked-resource flag, initCollections, then
     * categories.
     */
    private static MapiMessage copyMailMessageInto(MailMessage mailMessage, MapiMessage mapiMessage, MapiConversionOptions options)
    {
        boolean preserveOriginalDates = options.getPreserveOriginalDates();
        // The mail's encoding sets cachedCodePage unless its name equals the decoded name, in
        // which case the code page chosen by the constructor stays.
        if ((mailMessage.getEncoding() != null) && (StringExtensions.compare(mailMessage.getEncoding().getName(), StringDecoder.decode(new byte[]{}), (short) 5) != 0))
        {
            mapiMessage.cachedCodePage = mailMessage.getEncoding().getCodePage();
        }
    
        mapiMessage.copyMailMessageProperties(mailMessage, options);
    
        // Clearing here drops the recipients the constructor created from its to string, and any
        // attachments, before the mail's own ones are added.
        mapiMessage.recipients.clear();
        mapiMessage.attachments.clear();
        mapiMessage.addRecipientsFrom(mailMessage, options);
    
        // Reply-to addresses are kept only when they match pattern one or belong to a recipient
        // already added; each kept one is formatted through the decoded template, concatenated,
        // and handed to setReplyTo, which splits the result on ';'.
        if (mailMessage.getReplyToList() != null && mailMessage.getReplyToList().size() != 0)
        {
            String replyto = StringExtensions.empty;
            Iterator iterator = mailMessage.getReplyToList().iterator();
            while (iterator.hasNext())
            {
                MailAddress address = (MailAddress) iterator.next();
                if (!Check.matchesPatternOne(address.getAddress()) && mapiMessage.getAddressBytes(address.getAddress()) == null)
                {
                    continue;
                }
                
                replyto = StringExtensions.concat(replyto, StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{address.getAddress()}));
            }
    
            if (!StringExtensions.isNullOrEmpty(replyto))
            {
                mapiMessage.setReplyTo(replyto);
            }
        }
    
        for (Attachment attachment : (Iterable<Attachment>) mailMessage.getAttachments())
        {
            mapiMessage.addAttachment(attachment, options);
        }
    
        // count numbers the generated attachment names for views and grows only when a name is
        // generated, so named views do not consume numbers.
        int count = 1;
        for (int i = 0; i < mailMessage.getAlternateViews().size(); i++)
        {
            if (((AlternateView) mailMessage.getAlternateViews().get_Item(i)).getLinkedResources() != null)
            {
                for (int j = 0; j < ((AlternateView) mailMessage.getAlternateViews().get_Item(i)).getLinkedResources().size(); j++)
                {
                    // Linked resources of view i get ids i * 10 + j + 1: the third resource of the
                    // second view (i = 1, j = 2) gets 13.
                    mapiMessage.addLinkedResource((LinkedResource) ((AlternateView) mailMessage.getAlternateViews().get_Item(i)).getLinkedResources().get_Item(j), options.getFormat(), (i * 10) + j + 1, preserveOriginalDates);
                }
            }
    
            // Views of the decoded media type are added as attachments built from their stream,
            // name and media type.
            if (StringDecoder.decode(new byte[]{}).equals(((AlternateView) mailMessage.getAlternateViews().get_Item(i)).getContentType().getMediaType()))
            {
                // The view is kept as a regular attachment
                String attname = !StringExtensions.isNullOrEmpty(((AlternateView) mailMessage.getAlternateViews().get_Item(i)).getContentType().getName()) ? ((AlternateView) mailMessage.getAlternateViews().get_Item(i)).getContentType().getName() : StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{Integer.valueOf(count++)});
                mapiMessage.addAttachment(new Attachment(((AlternateView) mailMessage.getAlternateViews().get_Item(i)).getStream(), attname, ((AlternateView) mailMessage.getAlternateViews().get_Item(i)).getContentType().getMediaType()), options);
            }
        }
    
        // Resources attached to the mail itself get ids 1, 2, 3 in order.
        for (int i = 0; i < mailMessage.getLinkedResources().size(); i++)
        {
            mapiMessage.addLinkedResource((LinkedResource) mailMessage.getLinkedResources().get_Item(i), options.getFormat(), i + 1, preserveOriginalDates);
        }
    
        // Only when the mail has linked resources but no attachments, a boolean named property
        // 34068 of the common set is set to 1 at the next free property id of type 11.
        if (mailMessage.getAttachments().size() == 0 && mailMessage.getLinkedResources().size() != 0)
        {
            long tag = mapiMessage.getNamedPropertyMapping().getNextAvailablePropertyId(11);
            MapiProperty property = MapiProperty.createMapiPropertyFromLong(tag, 1L);
            mapiMessage.setProperty(property);
            mapiMessage.getNamedPropertyMapping().addMappingById(property, 34068L, KnownPropertySets.COMMON.getGuid());
        }
    
        // initCollections runs after all recipients and attachments are in place.
        mapiMessage.initCollections();
        if (mailMessage.getKeywords() != null && mapiMessage != null)
        {
            for (String cat : mailMessage.getKeywords())
            {
                FollowUpManager.addCategory(mapiMessage, cat);
            }
        }
    
        return mapiMessage;
    }
    
    /**
     * Builds a set of address-plus-type keys from the recipients already present, so addRecipients
     * skips a To, CC or Bcc address that already exists with the same type; the same address under
     * another type is still added. Each of the three calls updates the set, so later lists see
     * earlier additions.
     */
    private void addRecipientsFrom(MailMessage mailMessage, MapiConversionOptions options)
    {
        Dictionary addresses = new Dictionary();
        for (MapiRecipient r : (Iterable<MapiRecipient>) this.recipients)
        {
            addresses.set_Item(StringExtensions.concatAll(new String[]{r.getEmailAddress(), EnumExtensions.toString(MapiRecipientType.class, r.getRecipientType())}), Boolean.TRUE);
        }
    
        addRecipients(mailMessage.getTo(), 1, options, addresses);
        addRecipients(mailMessage.getCC(), 2, options, addresses);
        addRecipients(mailMessage.getBcc(), 3, options, addresses);
    }
    
    /**
     * A Unicode store forces format 1 whatever the options ask, and the code page is read once for
     * the whole list.
     */
    private void addRecipients(MailAddressCollection mailAddresses, int recipientType, MapiConversionOptions options, Dictionary addresses)
    {
        int format = this.isStoreUnicodeOk() ? 1 : options.getFormat();
        int codepage = this.getCodePage();
        for (MailAddress cc : (Iterable<MailAddress>) mailAddresses)
        {
            // With getPreserveOriginalAddresses the original address string is used after
            // replacing the literal piece by a space; otherwise the parsed address.
            String addr = options.getPreserveOriginalAddresses() ? StringExtensions.replace(cc.getOriginalAddressString(), "", " ") : cc.getAddress();
            // Keys join the address with the name of the recipient type, so the same address as To
            // and as CC gives two different keys.
            if (addresses.containsKey(StringExtensions.concatAll(new String[]{addr, EnumExtensions.toString(MapiRecipientType.class, recipientType)})))
            {
                continue;
            }
    
            if (StringExtensions.isNullOrEmpty(addr))
            {
                addr = cc.getDisplayName();
            }
            
            // Each recipient is numbered by the current count, and its key is recorded from what
            // the recipient reports, so repeats inside one list are skipped as well.
            MapiRecipient recipient = new MapiRecipient(addr, cc.getDisplayName(), recipientType, getRecipients().size(), format, codepage);
            recipients.addMapiRecipient(recipient);
            addresses.set_Item(StringExtensions.concatAll(new String[]{recipient.getEmailAddress(), EnumExtensions.toString(MapiRecipientType.class, recipient.getRecipientType())}), Boolean.TRUE);
        }
    
        // Display names for the type are refreshed even when nothing was added.
        setRecipientDisplayNames(recipientType);
    }
    
    /**
     * Frames one entry as its 4-byte length, the entry bytes and two zero bytes: a 40-byte entry
     * ID becomes 46 bytes. decodeReplyTo steps over the two zero bytes when it reads the next
     * entry's length.
     */
    private static byte[] wrapEntry(byte[] addr)
    {
        byte[] sized = MapiUtils.concat(BitConverter.getBytesInt32(addr.length), addr);
        return MapiUtils.concat(sized, BitConverter.getBytesUInt16(0));
    }
    
    final void setBodyContentCompressedFromText(String messagePlainText)
    {
        setProperty(MapiPropertyTag.PR_MESSAGE_CLASS_A, messagePlainText);
    }
    
    /**
     * Converts the resource with the given id and the current attachment count as position; a null
     * result from the conversion is dropped without error.
     */
    private void addLinkedResource(LinkedResource linkedResource, int format, int id, boolean preserveOriginalTime)
    {
        MapiAttachment msgAttachment = linkedResource.toMapiAttachment(format, id, this.attachments.size(), preserveOriginalTime);
        if (msgAttachment != null)
        {
            this.getAttachments().addMapiAttachment(msgAttachment);
        }
    }
    
    /**
     * Attachments of the decoded message media type, unless embedded format is to be preserved,
     * are parsed into a MailMessage and turned into an embedded MapiMessage attachment; all others
     * are written out as bytes. Either way the MIME tag, a content ID and the hidden flag are
     * added afterwards, and the size is adjusted.
     */
    private MapiAttachment convertAttachment(Attachment attachment, MapiConversionOptions options)
    {
        String suffix = StringDecoder.decode(new byte[]{});
        MapiAttachment attach;
        if (StringDecoder.decode(new byte[]{}).equals(attachment.getContentType().getMediaType()) && !options.getPreserveEmbeddedMessageFormat())
        {
            LoadOptions loadOptions;
            // MSG or EML load options are chosen by the compound-file header of the attachment
            // stream, which is then loaded from that same stream.
            if (isMsgStream(attachment.getStream()))
            {
                loadOptions = new MsgLoadOptions();
            }
            else
            {
                loadOptions = new EmlLoadOptions();
            }
    
            MailMessage mailMessage;
            // An empty stream gives a new empty MailMessage instead of a parse; otherwise the
            // attachment is committed before loading.
            if (attachment.getStream().getLength() > 0L)
            {
                attachment.commit();
                mailMessage = MailMessage.loadFromStreamWithOptions(attachment.getStream(), loadOptions);
            }
            else
            {
                mailMessage = new MailMessage();
            }
            
            // The file name is the attachment name with the decoded suffix removed, or the
            // embedded mail's subject when the name is empty.
            String attachFileName = StringExtensions.isNullOrEmpty(attachment.getName()) ? mailMessage.getSubject() : StringExtensions.replace(attachment.getName(), suffix, StringExtensions.empty);
            MapiMessage msgAtt;
            // A calendar view inside the embedded mail takes priority. Otherwise a UTF-8 mail is
            // converted in format 1 (a blank one becomes an empty new message) and takes this
            // message's cachedCodePage, and any other mail is converted with the caller's options
            // as they are.
            if ((msgAtt = fromMailMessageAlternate(mailMessage, options.getFormat())) == null)
            {
                if (mailMessage.getEncoding() != null && mailMessage.getEncoding().equals(Encoding.getUtf8()))
                {
                    MapiConversionOptions mapiConversionOptions = options.copy();
                    mapiConversionOptions.setFormat(1);
    
                    if (mailMessage.isBlank())
                    {
                        msgAtt = new MapiMessage();
                    }
                    else
                    {
                        msgAtt = MapiMessage.fromMailMessage(mailMessage, mapiConversionOptions);
                    }
                    
                    msgAtt.cachedCodePage = this.cachedCodePage;
                }
                else
                {
                    msgAtt = MapiMessage.fromMailMessage(mailMessage, options);
                }
            }
    
            // copyNamedProperties re-registers the embedded message's named properties through its
            // own setters before it is attached.
            this.copyNamedProperties(msgAtt);
            attach = new MapiAttachment(
                    attachFileName,
                    msgAtt,
                    this.attachments.size(),
                    options.getFormat(),
                    options.getPreserveOriginalDates());
        }
        else
        {
            String attachFileName;
            // Attachments of the decoded type whose names end with the decoded ending lose the
            // suffix; an empty name is replaced by a numbered one from formatNumberedName, 3 when
            // two attachments already exist.
            if (StringExtensions.isNullOrEmpty(attachFileName = StringDecoder.decode(new byte[]{}).equals(attachment.getContentType().getMediaType()) && StringExtensions.endsWith(attachment.getName(), StringDecoder.decode(new byte[]{})) ? StringExtensions.replace(attachment.getName(), suffix, StringExtensions.empty) : attachment.getName()))
            {
                attachFileName = Attachment.formatNumberedName(attachment.getContentType().getMediaType(), this.attachments.size() + 1);
            }
            
            // The attachment is serialised into a memory stream, which is disposed before the
            // MapiAttachment is built from its bytes.
            MemoryStream ms = new MemoryStream();
            byte[] data;
            try
            {
                attachment.writeTo(ms);
                data = ms.toArray();
            }
            finally
            {
                ms.dispose();
            }
            
            attach = new MapiAttachment(attachFileName, data, this.attachments.size(), options.getFormat(), options.getPreserveOriginalDates(), this.cachedCodePage);
        }
    
        // The MIME tag is written, and when a size is already known it grows by the byte length of
        // the MIME tag just stored under the format's tag: a size of 1000 with a 10-byte tag
        // becomes 1010.
        if ((attachment.getContentType() != null) && !StringExtensions.isNullOrEmpty(attachment.getContentType().getMediaType()))
        {
            attach.setProperty(MapiPropertyTag.PR_ATTACH_MIME_TAG_A, attachment.getContentType().getMediaType(), options.getFormat());
            int[] size = new int[]{0};
            boolean isReplySize = attach.tryGetPropertyInt32(MapiPropertyTag.PR_ATTACH_SIZE, size);
            int sizeValue = size[0];
            if (isReplySize)
            {
                int format = options.getFormat() == 1 ? 1 : 0;
                attach.setProperty(MapiPropertyTag.PR_ATTACH_SIZE, sizeValue + attach.getProperties().get_Item(MapiPropertyTag.PR_ATTACH_MIME_TAG_A + format).getData().length);
            }
        }
    
        String pathValue;
        String shortPath;
        // A content ID comes from the content-disposition parameter named by KeywordTable entry 5,
        // trimmed at both ends; only a non-empty result writes the ID, sets tag 924057603 to 4 and
        // updates PR_ATTACH_SIZE.
        if (!StringExtensions.isNullOrEmpty(pathValue = attachment.getContentDisposition().getParameters().get_Item(KeywordTable.nameOf(5))) && (shortPath = StringExtensions.trimEndChars(StringExtensions.trimStartChars(pathValue, new char[]{}), new char[]{})).length() > 0)
        {
            attach.setProperty(MapiPropertyTag.PR_ATTACH_CONTENT_ID_A, shortPath, options.getFormat());
            attach.setProperty(924057603L, 4L);
            // An existing size is replaced by the properties length; a missing one gets that
            // length plus 4.
            attach.setProperty(MapiPropertyTag.PR_ATTACH_SIZE, attach.getProperties().containsKey(MapiPropertyTag.PR_ATTACH_SIZE) ? attach.getPropertiesLength() : attach.getPropertiesLength() + 4);
        }
    
        // Hidden attachments are flagged with PR_ATTACHMENT_HIDDEN = 1; visible ones get no such
        // property.
        if (attachment.isHidden())
        {
            attach.setProperty(MapiPropertyTag.PR_ATTACHMENT_HIDDEN, 1L);
        }
    
        return attach;
    }
    
    private void addAttachment(Attachment attachment, MapiConversionOptions options)
    {
        MapiAttachment mAtt = convertAttachment(attachment, options);
        if (mAtt != null)
        {
            this.getAttachments().addMapiAttachment(mAtt);
        }
    }
    
    /**
     * Null objects, missing data and empty data all give null. Unlike readFromStorage, no
     * named-property mapping initialisation runs on the result.
     */
    static MapiMessage fromObjectProperty(MapiObjectProperty objectProperty)
    {
        if (objectProperty != null && objectProperty.getData() != null && objectProperty.getData().length != 0)
        {
            MapiMessageReader msgReader = new MapiMessageReader(new MemoryStream(objectProperty.getData()));
            try
            {
                return msgReader.readMessage();
            }
            finally
            {
                msgReader.dispose();
            }
        }
        
        return null;
    }
    
    /**
     * Collects the source's named properties into a list first, separating the iteration from the
     * removals, then removes them all by tag and sets each again through the named-property
     * setters: by id for kind 0, by name otherwise. Only sourceMessage changes; this message is
     * not touched.
     */
    private void copyNamedProperties(MapiMessage sourceMessage)
    {
        List list = new List();
        Iterator iterator = sourceMessage.getNamedProperties().getValues().iterator();
        while (iterator.hasNext())
        {
            list.addItem((MapiNamedProperty)(MapiProperty) iterator.next());
        }
    
        for (MapiNamedProperty npid : (Iterable<MapiNamedProperty>) list)
        {
            sourceMessage.getProperties().remove(npid.getTag());
        }
    
        Iterator iterator1 = list.iterator();
        while (iterator1.hasNext())
        {
            MapiNamedProperty namedProperty = (MapiNamedProperty) iterator1.next();
            if (namedProperty.getKind() == 0)
            {
                sourceMessage.setNamedBinaryProperty(namedProperty.getDataType(), namedProperty.getData(), namedProperty.propertyId, namedProperty.getInternalGuid());
                continue;
            }
            
            sourceMessage.setNamedBinaryPropertyByName(namedProperty.getDataType(), namedProperty.getData(), namedProperty.getNameId(), namedProperty.getInternalGuid());
        }
    }
    
    /**
     * Turns an iCalendar item into a message: its main event becomes an appointment, or, with no
     * event, its task component becomes a task message; with neither the result is null. The
     * appointment is built by the six-argument constructor without validation and then given named
     * appointment and meeting properties, a time zone description, time values converted through
     * it, reminder, class, recipients from the event's fields, and alarm settings.
     */
    static MapiMessage fromCalendar(MessageItem messageItem, int format, String addressFrom)
    {
        Arguments.requireNonNull(messageItem, StringDecoder.decode(new byte[]{}));
        FieldCollection events = messageItem.getParameterSet(ContentComponent.EVENT_COMPONENT);
        // The main event is the first one whose getText is null, or the first event when all have
        // text.
        ItemWithProperties mainItem = null;
        Iterator iterator = events.iterator();
        while (iterator.hasNext())
        {
            ItemWithProperties component = (ItemWithProperties)(ContentComponent) iterator.next();
            if (component.getText() == null)
            {
                mainItem = component;
                break;
            }
        }
    
        if (mainItem == null && events.size() > 0)
        {
            mainItem = TypeCast.asType(events.get_Item(0), ItemWithProperties.class);
        }
        
        // Events with non-empty text whose subject value equals the main event's are collected as
        // exceptions for the recurrence blob.
        if (mainItem != null)
        {
            // Items sharing the main item's identifier are recurrence exceptions
            List exceptions = new List();
            Iterator iterator1 = events.iterator();
            while (iterator1.hasNext())
            {
                ItemWithProperties item = (ItemWithProperties)(ContentComponent) iterator1.next();
                if (item.getText() != null && !StringExtensions.isNullOrEmpty(item.getText().getValue()) && item.getSubject() != null && StringExtensions.equals2(item.getSubject().getValue(), mainItem.getSubject().getValue()))
                {
                    exceptions.addItem(item);
                }
            }
    
            // uid comes from the main event's id and becomes the subject argument of the
            // constructor below, while location becomes its body text.
            String uid = (mainItem.getId() != null) ? mainItem.getId().getValue() : StringExtensions.empty;
            String fromAddress = addressFrom;
            String cleanedId = StringExtensions.empty;
            String messageBody;
            // When getBody of the main event has a value, it replaces addressFrom after every
            // occurrence of a decoded string is removed, and a parameter of that field named by
            // the literal supplies a sender name.
            if (!StringExtensions.isNullOrEmpty(messageBody = (mainItem.getBody() == null ? null : mainItem.getBody().getValue())))
            {
                fromAddress = StringExtensions.replace(messageBody, StringDecoder.decode(new byte[]{}), StringExtensions.empty);
                HeaderParameter param;
                if ((param = mainItem.getBody().getParameter("")) != null && !StringExtensions.isNullOrEmpty(param.getValue()))
                {
                    cleanedId = param.getValue();
                }
            }
    
            // location is the description after four successive text replacements.
            String description = (mainItem.getDescription() != null) ? mainItem.getDescription().getValue() : StringExtensions.empty;
            String location = StringExtensions.replace(StringExtensions.replace(StringExtensions.replace(StringExtensions.replace(description, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})), StringDecoder.decode(new byte[]{}), ""), StringDecoder.decode(new byte[]{}), "");
    
            // Defaults before the method switch: 3 for endTime, reminder on, mode 5 and a decoded
            // class. Method code 1 gives endTime 1 when the body is empty and 3 otherwise, no
            // reminder and mode 1; code 3 gives mode 3; code 5 gives endTime 7; each of these
            // picks its own class.
            long endTime = 3L;
            boolean reminderSet = true;
            long mode = 5L;
            String messageClass = StringDecoder.decode(new byte[]{});
            switch (AppointmentMethodValue.toCode(messageItem.getBody()))
            {
                case 1:
                    endTime = StringExtensions.isNullOrEmpty(messageBody) ? 1L : 3L;
                    reminderSet = false;
                    mode = 1L;
                    messageClass = StringDecoder.decode(new byte[]{});
                    break;
                case 3:
                    mode = 3L;
                    messageClass = StringDecoder.decode(new byte[]{});
                    break;
                case 5:
                    endTime = 7L;
                    messageClass = StringDecoder.decode(new byte[]{});
                    break;
                default:
                    break;
            }
            
            // The constructor runs without address checks and with an empty to list, so no
            // recipients exist until the ones built from the event's fields are added further
            // down.
            MapiMessage appointment = new MapiMessage(fromAddress, StringExtensions.empty, uid, location, format, false);
            if (!StringExtensions.isNullOrEmpty(cleanedId))
            {
                appointment.setSenderName(cleanedId);
            }
            
            HeaderField altBody;
            byte[] bodyData;
            // A non-empty ALT_BODY value, after two replacements and decodeEncodedWords, becomes
            // the RTF content; otherwise the encoded location text is used, both as ASCII bytes.
            if ((altBody = mainItem.getProperty(HeaderField.ALT_BODY)) != null && !StringExtensions.isNullOrEmpty(altBody.getValue()))
            {
                bodyData = Encoding.getASCII().getBytes(MacBinaryDetector.decodeEncodedWords(StringExtensions.replace(StringExtensions.replace(altBody.getValue(), StringDecoder.decode(new byte[]{}), StringExtensions.empty), StringDecoder.decode(new byte[]{}), "")));
            }
            else
            {
                bodyData = Encoding.getASCII().getBytes(MacBinaryDetector.encodeString(location));
            }
            
            appointment.getProperties().add(MapiPropertyTag.PR_RTF_COMPRESSED, new MapiBinaryProperty(bodyData));
    
            // The numbers passed with these values are named property ids in the appointment or
            // meeting property sets.
            appointment.setProperty(true, 33350L, KnownPropertySets.APPOINTMENT.getGuid());
            appointment.setProperty(endTime, 33303L, KnownPropertySets.APPOINTMENT.getGuid());
            appointment.setProperty(false, 33301L, KnownPropertySets.APPOINTMENT.getGuid());
            appointment.setProperty(getSensitivityValue(mainItem), 33285, KnownPropertySets.APPOINTMENT.getGuid());
            // The same bytes go under meeting ids 35 and 3: made from the main event's subject
            // value when it has one, from the current time otherwise.
            byte[] byUid = mainItem.getSubject() != null && !StringExtensions.isNullOrEmpty(mainItem.getSubject().getValue()) ? Check.createBytesFromDate(mainItem.getSubject().getValue()) : Check.nowAsBytes();
            appointment.setProperty(byUid, 35L, KnownPropertySets.MEETING.getGuid());
            appointment.setProperty(byUid, 3L, KnownPropertySets.MEETING.getGuid());
            appointment.setProperty(0L, 33345L, KnownPropertySets.APPOINTMENT.getGuid());
            appointment.setProperty(reminderSet, 33321L, KnownPropertySets.APPOINTMENT.getGuid());
            appointment.setProperty(2L, 33316L, KnownPropertySets.APPOINTMENT.getGuid());
            
            MailboxHeader heading;
            // utcOffset is in minutes. Without the decoded time zone parameter it is the default
            // Java time zone's current offset; with it, the CalendarTimeZone offset in
            // milliseconds divided by 60000, so 3600000 gives 60.
            int utcOffset = (heading = (MailboxHeader)messageItem.getParameter(StringDecoder.decode(new byte[]{}))) == null ? TypeCast.toInt(Double.valueOf(TimeZoneHelper.getUtcOffset(TimeZone.getDefault(), DateTime.getNow().Clone()).getTotalMinutes()), 14) : new CalendarTimeZone(heading).getOffset() / 60000;
            MapiCalendarTimeZone reccurenceCalendar = new MapiCalendarTimeZone();
            reccurenceCalendar.setKeyName(heading != null && heading.getDisplayName() != null && heading.getDisplayName().getValue() != null ? heading.getDisplayName().getValue() : StringDecoder.decode(new byte[]{}));
            GroupNode standardRec = heading == null ? null : (GroupNode) heading.getHeaders().getValue(StringDecoder.decode(new byte[]{}));
            AltGroupNode saveRec = heading == null ? null : (AltGroupNode) heading.getHeaders().getValue(StringDecoder.decode(new byte[]{}));
            // The time zone rule gets flags 2, year 1601 and bias -utcOffset, so an offset of 60
            // minutes stores -60.
            MapiCalendarTimeZoneInfo timeZoneInfo = new MapiCalendarTimeZoneInfo();
            timeZoneInfo.setTimeZoneFlags(2);
            timeZoneInfo.setYear(1601);
            timeZoneInfo.setBias(-utcOffset);
            // Standard bias is utcOffset minus the standard part's value in minutes: 60 - 3600000
            // / 60000 = 0. Daylight bias is the difference of two millisecond values divided by
            // 60000: (7200000 - 3600000) / 60000 = 60. A missing part gives 0.
            timeZoneInfo.setStandardBias(standardRec == null ? 0 : utcOffset - (int)((ValueNode) standardRec.getParameter(HeaderField.VALUE_NODE)).getChild().getValue() / 60000);
            timeZoneInfo.setDaylightBias(saveRec == null ? 0 : (int)(new UtcOffset(saveRec.getStart().getValue()).getValue() - saveRec.getTimeOffset().getChild().getValue()) / 60000);
            timeZoneInfo.setStandardDate(MapiMessage.toCalendarRule(standardRec));
            timeZoneInfo.setDaylightDate(MapiMessage.toCalendarRule(saveRec));
            reccurenceCalendar.getTimeZoneRules().addItem(timeZoneInfo);
            
            boolean hasRecurrences = false;
            byte[] recurNav;
            // A recurrence blob switches the rule flags to 3 and adds two more time zone
            // properties; the two written right after are set with or without recurrence.
            if ((recurNav = MapiCalendarRecurrencePatternFactory.createRecurrenceBlob(mainItem, exceptions, reccurenceCalendar, appointment)) != null)
            {
                appointment.setProperty(recurNav, 33302L, KnownPropertySets.APPOINTMENT.getGuid());
                hasRecurrences = true;
                timeZoneInfo.setTimeZoneFlags(3);
                appointment.setProperty(reccurenceCalendar.toBytes(), 33376, KnownPropertySets.APPOINTMENT.getGuid());
                appointment.setProperty(timeZoneInfo.toCompactBytes(), 33331, KnownPropertySets.APPOINTMENT.getGuid());
            }
            
            appointment.setProperty(reccurenceCalendar.toBytes(), 33374, KnownPropertySets.APPOINTMENT.getGuid());
            appointment.setProperty(reccurenceCalendar.toBytes(), 33375, KnownPropertySets.APPOINTMENT.getGuid());
            // The hour string uses integer division: an offset of 330 minutes gives 5.
            appointment.setProperty(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{TypeCast.box(utcOffset / 60)}), format, 33332, KnownPropertySets.APPOINTMENT.getGuid());
            
            BodyValue begin;
            // An END_TIME value other than MinValue is converted from UTC through the time zone
            // description and stored under id 33294 as type 64, the time type; getRecipient's date
            // goes to 33293 the same way further down.
            if ((begin = (BodyValue) mainItem.getProperty(HeaderField.END_TIME)) != null && DateTime.op_Inequality(begin.getDate().getValue(), DateTime.MinValue))
            {
                DateTime bDate = begin.getDate().getValue().Clone();
                reccurenceCalendar.fromUtc(bDate.Clone()).CloneTo(bDate);
                appointment.setProperty(64, MapiProperty.dateTimeToBytes(bDate.Clone()), 33294L, KnownPropertySets.APPOINTMENT.getGuid());
            }
            
            appointment.setProperty(false, 33370L, KnownPropertySets.APPOINTMENT.getGuid());
            // A missing reminder field leaves 0 minutes.
            ReminderProperty rem = (ReminderProperty) mainItem.getProperty(HeaderField.REMINDER);
            long rMinutes = 0L;
            if (rem != null)
            {
                rMinutes = rem.getMinutes();
            }
    
            appointment.setProperty(rMinutes, 33281L, KnownPropertySets.APPOINTMENT.getGuid());
            
            RecipientValue end;
            if ((end = mainItem.getRecipient()) != null && DateTime.op_Inequality(end.getDate().getValue(), DateTime.MinValue))
            {
                DateTime inputDate = end.getDate().getValue().Clone();
                reccurenceCalendar.fromUtc(inputDate.Clone()).CloneTo(inputDate);
                appointment.setProperty(64, MapiProperty.dateTimeToBytes(inputDate.Clone()), 33293L, KnownPropertySets.APPOINTMENT.getGuid());
            }
    
            appointment.setProperty(hasRecurrences, 5L, KnownPropertySets.MEETING.getGuid());
            appointment.setProperty(hasRecurrences, 33315L, KnownPropertySets.APPOINTMENT.getGuid());
            appointment.setProperty(mainItem.getLocation() != null ? mainItem.getLocation().getValue() : StringExtensions.empty, format, 33288L, KnownPropertySets.APPOINTMENT.getGuid());
    
            // A CREATED value other than MinValue sets creation, modification and submit times;
            // with no CREATED field the constructor's submit time is removed. dateTime is then
            // overwritten by LAST_MODIFIED and after that by a decoded field, so the last one
            // present wins for meeting id 26.
            BodyValue dateHeader = (BodyValue) mainItem.getProperty(HeaderField.CREATED);
            DateTime dateTime = new DateTime();
            if (dateHeader != null)
            {
                dateHeader.getDate().getValue().CloneTo(dateTime);
                if (DateTime.op_Inequality(dateTime, DateTime.MinValue))
                {
                    appointment.setProperty(MapiPropertyTag.PR_CREATION_TIME, dateTime.Clone());
                    appointment.setProperty(MapiPropertyTag.PR_LAST_MODIFICATION_TIME, dateTime.Clone());
                    appointment.setProperty(MapiPropertyTag.PR_CLIENT_SUBMIT_TIME, dateTime.Clone());
                }
            }
            else
            {
                appointment.getProperties().remove(MapiPropertyTag.PR_CLIENT_SUBMIT_TIME);
            }
    
            DefaultRecord orgDate;
            if ((orgDate = (DefaultRecord) mainItem.getProperty(HeaderField.LAST_MODIFIED)) != null)
            {
                orgDate.getDate().getValue().CloneTo(dateTime);
            }
    
            NamedValueItem time;
            if ((time = (NamedValueItem) mainItem.getProperty(StringDecoder.decode(new byte[]{}))) != null)
            {
                DefaultRecord defTime = new DefaultRecord(time.getValue());
                defTime.getDate().getValue().CloneTo(dateTime);
            }
    
            if (DateTime.op_Inequality(dateTime, DateTime.MinValue))
            {
                appointment.setProperty(64, MapiProperty.dateTimeToBytes(dateTime.Clone()), 26L, KnownPropertySets.MEETING.getGuid());
            }
    
            appointment.setProperty(mode, 33304L, KnownPropertySets.APPOINTMENT.getGuid());
    
            NamedValueItem loc;
            if ((loc = (NamedValueItem) mainItem.getProperty(StringDecoder.decode(new byte[]{}))) != null)
            {
                appointment.setProperty(MapiPropertyTag.PR_IMPORTANCE, MathUtil.parse(loc.getValue()));
            }
    
            // PR_RESPONSE_REQUESTED is 1 only when the class contains a decoded substring, while
            // PR_REPLY_REQUESTED is always 1.
            appointment.setProperty(MapiPropertyTag.PR_MESSAGE_CLASS_A, messageClass, format);
            appointment.setProperty(MapiPropertyTag.PR_REPLY_REQUESTED, 1L);
            appointment.setProperty(MapiPropertyTag.PR_RESPONSE_REQUESTED, StringExtensions.contains(messageClass, StringDecoder.decode(new byte[]{})) ? 1L : 0L);
    
            long responseRequested = 0L;
            NamedValueItem strResp;
            if ((strResp = (NamedValueItem) mainItem.getProperty(StringDecoder.decode(new byte[]{}))) != null && StringDecoder.decode(new byte[]{}).equals(strResp.getValue()))
            {
                responseRequested = 1L;
            }
    
            // Named id 33301 was set to false above; this write replaces it with 1 when a decoded
            // field holds a decoded value, stored as 8 bytes of type 11.
            appointment.setProperty(11, BitConverter.getBytesInt64(responseRequested), 33301L, KnownPropertySets.APPOINTMENT.getGuid());
            appointment.setProperty(StringDecoder.decode(new byte[]{}), format, 36L, KnownPropertySets.MEETING.getGuid());
            appointment.setMessageFlags(1L);
            // A recipient built from the main event's getBody field comes first with row 0 and
            // recipient flags 3; attendees follow with flags 1, numbered by the current count, so
            // the first attendee after it gets row 1.
            if (mainItem.getBody() != null && !StringExtensions.isNullOrEmpty(mainItem.getBody().getValue()))
            {
                MapiRecipient newOriginator = MapiRecipient.createRecipient(mainItem.getBody(), format, 0, appointment.getCodePage());
                newOriginator.setProperty(MapiPropertyTag.PR_RECIPIENT_FLAGS, 3L);
                appointment.getRecipients().addMapiRecipient(newOriginator);
            }
    
            Iterator attendees = mainItem.getParameterList(HeaderField.ATTENDEE).iterator();
            while (attendees.hasNext())
            {
                HeaderField toProperty = (HeaderField) attendees.next();
                MapiRecipient newAttendee = MapiRecipient.createRecipient(toProperty, format, appointment.getRecipients().size(), appointment.getCodePage());
                newAttendee.setProperty(MapiPropertyTag.PR_RECIPIENT_FLAGS, 1L);
                appointment.getRecipients().addMapiRecipient(newAttendee);
            }
    
            BasicProperty alarm;
            // An alarm sets common id 34051 to true and common id 34049 to a lead time in minutes,
            // 15 by default. A duration in weeks counts only the weeks, as days * 7: 1 week gives
            // 10080. Otherwise days, hours, minutes and seconds are summed, so 0 days, 0 hours, 30
            // minutes gives 30.
            if ((alarm = (BasicProperty) mainItem.getComponents().getValue(ContentComponent.ALARM_COMPONENT)) != null)
            {
                appointment.setProperty(true, 34051, KnownPropertySets.COMMON.getGuid());
                int minutesBeforeStart = 15;
                if (alarm.getBody() != null && alarm.getBody().getDuration() != null)
                {
                    if (alarm.getBody().getDuration().getWeeks() > 0)
                    {
                        int days = alarm.getBody().getDuration().getWeeks() * 7;
                        minutesBeforeStart = (int)new TimeSpan(days, 0, 0, 0).getTotalMinutes();
                    }
                    else
                    {
                        minutesBeforeStart = (int)new TimeSpan(alarm.getBody().getDuration().getDays(),
                            alarm.getBody().getDuration().getHours(),
                            alarm.getBody().getDuration().getMinutes(),
                            alarm.getBody().getDuration().getSeconds()).getTotalMinutes();
                    }
                }
                else if (alarm.getBody() != null && alarm.getBody().getTime() != null)
                {
                    // An absolute trigger time is measured from the date of getRecipient's value:
                    // a trigger at 09:45 against 10:00 gives -15.
                    TimeSpan length = new TimeSpan(alarm.getBody().getTime().getValue().getTicks() - end.getDate().getValue().getTicks());
                    minutesBeforeStart = (int)length.getTotalMinutes();
                }
    
                appointment.setProperty(Integer.valueOf(minutesBeforeStart), 34049, KnownPropertySets.COMMON.getGuid());
    
                // Only an action equal to ExchangeStringEnum.typeOne sets id 34078, and a
                // non-empty message text, its path when it has one, also sets 34076 and is stored
                // under 34079.
                if (alarm.getAction() != null && StringExtensions.equals2(alarm.getAction().getValue(), ExchangeStringEnum.typeOne.getValue()))
                {
                    appointment.setProperty(true, 34078, KnownPropertySets.COMMON.getGuid());
                    ByteSequence msg = alarm.getMessage() != null ? alarm.getMessage().getText() : null;
                    if (msg != null && !StringExtensions.isNullOrEmpty(msg.hasPath() ? msg.getPath() : msg.toString()))
                    {
                        appointment.setProperty(true, 34076, KnownPropertySets.COMMON.getGuid());
                        appointment.setStringProperty(msg.hasPath() ? msg.getPath() : msg.toString(), 34079, KnownPropertySets.COMMON.getGuid());
                    }
                }
            }
    
            return appointment;
        }
        
        // Tasks are considered only when no event exists; MapiTaskConverter builds the task and
        // its message form is returned.
        ItemData task;
        if ((task = (ItemData) messageItem.getParameter(ContentComponent.TASK_COMPONENT)) != null)
        {
            MapiTaskConverter converter = new MapiTaskConverter(messageItem);
            MapiTask taskMsg = converter.toMapiTask();
            return taskMsg.toMapiMessage();
        }
        
        return null;
    }
    
    /**
     * Busy status wins: FREE gives 0, TENTATIVE 1, BUSY 2 and any other value 1. Without it,
     * transparency gives 0 for TRANSPARENT and 2 for OPAQUE; without either, or with any other
     * transparency, the result is 1.
     */
    private static int getSensitivityValue(ItemWithProperties mainItem)
    {
        int value = 1;
        ElementKind privacy;
        if ((privacy = (ElementKind) mainItem.getProperty(HeaderField.BUSY_STATUS)) != null)
        {
            if (StringExtensions.equals2(privacy.getValue(), ElementKind.FREE.getValue()))
            {
                value = 0;
            }
            else if (StringExtensions.equals2(privacy.getValue(), ElementKind.TENTATIVE.getValue()))
            {
                value = 1;
            }
            else if (StringExtensions.equals2(privacy.getValue(), ElementKind.BUSY.getValue()))
            {
                value = 2;
            }
    
            return value;
        }
        
        TextHeaderValue sensitivity;
        if ((sensitivity = (TextHeaderValue) mainItem.getProperty(HeaderField.TRANSPARENCY)) != null)
        {
            if (StringExtensions.equals2(sensitivity.getValue(), TextHeaderValue.TRANSPARENT.getValue()))
            {
                value = 0;
            }
            else if (StringExtensions.equals2(sensitivity.getValue(), TextHeaderValue.OPAQUE.getValue()))
            {
                value = 2;
            }
        }
        
        return value;
    }
    
    /**
     * Returns an all-default rule when the component or its primary-key field is missing.
     * Otherwise the switch time fills milliseconds through month, and a rule field may then set
     * day of week, position and month.
     */
    private static MapiCalendarTimeZoneRule toCalendarRule(ContentComponent syncRule)
    {
        MapiCalendarTimeZoneRule calendarRule = new MapiCalendarTimeZoneRule();
        
        if (syncRule == null || syncRule.getParameter(HeaderField.primaryKey) == null)
        {
            return calendarRule;
        }
    
        DateTime switchTime = ((RecipientValue) syncRule.getParameter(HeaderField.primaryKey)).getDate().getValue().Clone();
        // Each part is masked to its low 16 bits before storing.
        calendarRule.setMilliseconds(switchTime.getMillisecond() & 0xFFFF);
        calendarRule.setSeconds(switchTime.getSecond() & 0xFFFF);
        calendarRule.setMinute(switchTime.getMinute() & 0xFFFF);
        calendarRule.setHour(switchTime.getHour() & 0xFFFF);
        calendarRule.setMonth(switchTime.getMonth() & 0xFFFF);
    
        RecurrenceRuleProperty rule;
        if ((rule = (RecurrenceRuleProperty) syncRule.getParameter(StringDecoder.decode(new byte[]{}))) != null)
        {
            ExtensionList dayMask = rule.getPattern().getExtension();
            if (dayMask.size() > 0)
            {
                DayOfWeekFlag flag = dayMask.get_Item(0);
                calendarRule.setDayOfWeek(flag.getOrdinal7());
                // Levels 1 to 4 are kept as the position; -1 and 5 both give 5; any other level, 0
                // and 6 included, gives 0.
                if (flag.getLevel() > 0 && flag.getLevel() < 5)
                {
                    calendarRule.setPosition(flag.getLevel());
                }
                else if (flag.getLevel() != -1 && flag.getLevel() != 5)
                {
                    calendarRule.setPosition(0);
                }
                else
                {
                    calendarRule.setPosition(5);
                }
            }
    
            // The first end-type entry, when present, replaces the month taken from the switch
            // time.
            if (rule.getPattern().getEndType().size() > 0)
            {
                calendarRule.setMonth(rule.getPattern().getEndType().get_Item(0).intValue() & 0xFFFF);
            }
        }
    
        return calendarRule;
    }
    
    /**
     * Returns a calendar conversion when the embedded mail has a view of the decoded type that
     * loads as a MessageItem, else null. fromMailMessageCalendar scans all views again itself and
     * gets only the body format as options, so the caller's other conversion settings do not reach
     * it.
     */
    private MapiMessage fromMailMessageAlternate(MailMessage mailMessage, int bodyFormat)
    {
        for (AlternateView alternateView : (Iterable<AlternateView>) mailMessage.getAlternateViews())
        {
            if (StringDecoder.decode(new byte[]{}).equals(alternateView.getContentType().getMediaType()))
            {
                alternateView.commit();
                MessageItem messageItem = MessageItem.load(alternateView.getStream());
                if (messageItem != null)
                {
                    return MapiMessage.fromMailMessageCalendar(mailMessage, new MapiConversionOptions(bodyFormat));
                }
            }
        }
        
        return null;
    }
    
    /**
     * Copies general properties from the mail: submit and delivery times, creation and
     * modification times, message class and original display-to from two headers, code page,
     * subject, sender properties, display lists, transport headers, body, message id, flags,
     * importance, sensitivity, receipt requests and a search key. It runs both on freshly built
     * messages and, in the contact and calendar paths, over an already converted one.
     */
    private void copyMailMessageProperties(MailMessage mailMessage, MapiConversionOptions options)
    {
        options.getPreserveOriginalDates();
        int unicode = options.getFormat() == 1 ? 1 : 0;
        DateTime now = DateTime.getNow().Clone();
        // The submit candidate is the mail date or, for MinValue, the current time; delivery time
        // is the latest date Check finds in the mail, falling back to that candidate.
        // getPreserveOriginalDates only decides whether the candidate or now is written as submit
        // time; delivery time is written either way.
        DateTime clientSubmitTime = (DateTime.op_Equality(mailMessage.getDateTime(), DateTime.MinValue) ? now : mailMessage.getDateTime()).Clone();
        DateTime deliveryTime;
        if (DateTime.op_Equality(deliveryTime = Check.getLatestDate(mailMessage).Clone(), DateTime.MinValue))
        {
            clientSubmitTime.CloneTo(deliveryTime);
        }
    
        if (options.getPreserveOriginalDates())
        {
            this.setClientSubmitDateTime(clientSubmitTime.Clone());
        }
        else
        {
            this.setClientSubmitDateTime(now.Clone());
        }
    
        this.setDeliveryDateTime(deliveryTime.Clone());
    
        // Creation and modification always get the current time, even when original dates are
        // preserved.
        this.setProperty(MapiPropertyTag.PR_CREATION_TIME, now.Clone());
        this.setProperty(MapiPropertyTag.PR_LAST_MODIFICATION_TIME, now.Clone());
        if (mailMessage.getHeaders().contains(KeywordTable.nameOf(39)))
        {
            this.setProperty(MapiPropertyTag.PR_MESSAGE_CLASS_A, mailMessage.getHeaders().get_Item(KeywordTable.nameOf(39)));
        }
    
        if (mailMessage.getHeaders().contains(KeywordTable.nameOf(40)))
        {
            this.setProperty(MapiPropertyTag.PR_ORIGINAL_DISPLAY_TO_A, mailMessage.getHeaders().get_Item(KeywordTable.nameOf(40)));
        }
    
        this.setProperty(MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_INTERNET_CPID, this.getCodePage()));
        // Subjects longer than 255 characters are cut to 255, so a 300-character subject keeps its
        // first 255; this shortened subject also feeds the search key below.
        String subject = mailMessage.getSubject().length() > 255 ? StringExtensions.substring(mailMessage.getSubject(), 0, 255) : mailMessage.getSubject();
        this.setSubject(subject);
    
        // Sender properties are written only for a non-empty class that starts with neither
        // decoded prefix.
        if (!StringExtensions.isNullOrEmpty(this.getMessageClass()) && !StringExtensions.startsWith(this.getMessageClass(), StringDecoder.decode(new byte[]{}), (short) 5) && !StringExtensions.startsWith(this.getMessageClass(), StringDecoder.decode(new byte[]{}), (short) 5))
        {
            setSenderProperties(mailMessage, unicode, this.getStringEncoding());
        }
    
        setProperty(MapiPropertyTag.PR_DISPLAY_TO_A, Check.joinAddresses(mailMessage.getTo(), options.getPreserveOriginalAddresses()));
        setProperty(MapiPropertyTag.PR_DISPLAY_CC_A, Check.joinAddresses(mailMessage.getCC(), options.getPreserveOriginalAddresses()));
        setProperty(MapiPropertyTag.PR_DISPLAY_BCC_A, Check.joinAddresses(mailMessage.getBcc(), options.getPreserveOriginalAddresses()));
    
        this.setProperty(MapiPropertyTag.PR_TRANSPORT_MESSAGE_HEADERS_A, mailMessage.getHeadersText());

        String messagePlainText = Check.getPlainBody(mailMessage);
        String messageText;
        // When the HTML text lacks a decoded sequence, each "\n" in it is replaced by that
        // sequence.
        if (!StringExtensions.contains(messageText = Check.getMessageText(mailMessage), StringDecoder.decode(new byte[]{})))
        {
            messageText = StringExtensions.replace(messageText, "\n", StringDecoder.decode(new byte[]{}));
        }

        // Classes starting with either decoded prefix get only an RTF body from setBodyCompressed.
        // For the others, plain text with body type 0 and no HTML goes to PR_BODY_A, and
        // setBodyContentCompressed then builds the compressed body in every case.
        if (!StringExtensions.isNullOrEmpty(this.getMessageClass()) && (StringExtensions.startsWith(this.getMessageClass(), StringDecoder.decode(new byte[]{}), (short) 5) || StringExtensions.startsWith(this.getMessageClass(), StringDecoder.decode(new byte[]{}), (short) 5)))
        {
            setBodyCompressed(mailMessage, options.getUseBodyCompression());
        }
        else
        {
            if ((mailMessage.getBodyType() == 0) && !StringExtensions.isNullOrEmpty(messagePlainText) && StringExtensions.isNullOrEmpty(messageText))
            {
                this.setProperty(MapiPropertyTag.PR_BODY_A, messagePlainText);
            }
            // HTML becomes the body when there is no plain text or the body type asks for HTML
            else if ((StringExtensions.isNullOrEmpty(messagePlainText) && !StringExtensions.isNullOrEmpty(messageText)) || ((mailMessage.getBodyType() == 1) && !StringExtensions.isNullOrEmpty(messageText)))
            {
                this.setProperty(MapiPropertyTag.PR_HTML, mailMessage.getEncoding().getBytes(messageText));
                this.setProperty(MapiPropertyTag.PR_RTF_IN_SYNC, 1L);
                // HTML bodies set PR_HTML in the mail's encoding, mark RTF as in sync, and write
                // mask 265849 for Unicode or 134777 otherwise.
                this.setProperty(MapiPropertyTag.PR_STORE_SUPPORT_MASK, unicode == 1 ? 265849 : 134777);
    
                // HTML shorter than 50,000,000 characters is encoded; when both texts exceed 10
                // characters and their first 10 differ, the encoded form replaces the plain text
                // passed on below.
                if (!StringExtensions.isNullOrEmpty(messageText) && messageText.length() < 50000000)
                {
                    String bodyRTFMessageContent = MacBinaryDetector.encodeString(messageText);
                    if (!StringExtensions.isNullOrEmpty(messagePlainText) && !StringExtensions.isNullOrEmpty(bodyRTFMessageContent) && (bodyRTFMessageContent.length() > 10) && (messagePlainText.length() > 10) && !StringExtensions.equals2(StringExtensions.substring(bodyRTFMessageContent, 0, 10), StringExtensions.substring(messagePlainText, 0, 10)))
                    {
                        messagePlainText = bodyRTFMessageContent;
                    }
                }
            }
            
            setBodyContentCompressed(mailMessage, messagePlainText, messageText, options.getUseBodyCompression());
        }
    
        // The plain text is still stored when getBody finds nothing after all that.
        if (!StringExtensions.isNullOrEmpty(messagePlainText) && StringExtensions.isNullOrEmpty(this.getBody()))
        {
            this.setProperty(MapiPropertyTag.PR_BODY_A, messagePlainText);
        }
    
        if (!StringExtensions.isNullOrEmpty(mailMessage.getMessageId()))
        {
            this.setProperty(MapiPropertyTag.PR_INTERNET_MESSAGE_ID_A, mailMessage.getMessageId());
        }
    
        // Flags are 1, or 17 when the mail has attachments or linked resources.
        long msgFlags = 1L;
        if (mailMessage.getAttachments().size() > 0 || mailMessage.getLinkedResources().size() > 0)
        {
            msgFlags = 17L;
        }
    
        String header = StringDecoder.decode(new byte[]{});
        // When a decoded header holds the literal value, bit 8 is added (17 becomes 25) and both
        // time properties are removed.
        if (mailMessage.getHeaders().contains(header) && "".equals(mailMessage.getHeaders().get_Item(header)))
        {
            msgFlags |= 8L;
            this.getProperties().remove(MapiPropertyTag.PR_CLIENT_SUBMIT_TIME);
            this.getProperties().remove(MapiPropertyTag.PR_MESSAGE_DELIVERY_TIME);
        }
    
        if (mailMessage.getReadReceiptTo().size() > 0)
        {
            setReadReceiptRequested(true);
        }
    
        this.setMessageFlags(msgFlags);
    
        // High gives importance 2 and Low 0; any other priority keeps the existing value, 1 for
        // messages built by the constructor.
        switch (mailMessage.getPriority())
        {
            case High:
                this.setProperty(MapiPropertyTag.PR_IMPORTANCE, 2L);
                break;
            case Low:
                this.setProperty(MapiPropertyTag.PR_IMPORTANCE, 0L);
                break;
            default:
                break;
        }
    
        // The four named sensitivities map to their value minus 1 and None to 0; any other value
        // throws ArgumentOutOfRangeException.
        switch (mailMessage.getSensitivity())
        {
            case Normal:
            case Personal:
            case Private:
            case CompanyConfidential:
                setProperty(MapiPropertyTag.PR_SENSITIVITY, mailMessage.getSensitivity().getValue() - 1);
                break;
            case None:
                setProperty(MapiPropertyTag.PR_SENSITIVITY, 0L);
                break;
            default:
                throw new ArgumentOutOfRangeException();
        }
    
        if (mailMessage.getHeaders().contains(StringDecoder.decode(new byte[]{})))
        {
            this.setProperty(MapiPropertyTag.PR_ORIGINATOR_DELIVERY_REPORT_REQUESTED, 1L);
        }
    
        // PR_SEARCH_KEY is 16 bytes: a 32-bit hash of the shortened subject widened to 8 bytes, 0
        // for an empty subject, followed by the 8-byte tick count of the mail date.
        long convIdCrc32 = !StringExtensions.isNullOrEmpty(subject) ? HashProvider.create(0L, 0L).compute(subject) & 0xffffffffL : 0L;
        this.setProperty(MapiPropertyTag.PR_SEARCH_KEY, MapiUtils.concat(BitConverter.getBytesInt64(convIdCrc32), BitConverter.getBytesInt64(mailMessage.getDateTime().getTicks())));
    
        // The sent-representing address type is written last, as StringExtensions.empty under the
        // A tag.
        this.setProperty(MapiPropertyTag.PR_SENT_REPRESENTING_ADDRTYPE_A, StringExtensions.empty);
    }
    
    /**
     * Sender falls back to From. The sender group is written from it, and the sent-representing
     * group too when there is no From. With neither, the five sender properties of the given
     * format are removed. A From address then fills the sent-representing search key, its address
     * (only when empty or matching pattern one, removed otherwise) and name.
     */
    private void setSenderProperties(MailMessage mSgDr, int format, Encoding targetEncoding)
    {
        MailAddress sender;
        if ((sender = mSgDr.getSender()) == null && mSgDr.getFrom() != null)
        {
            sender = mSgDr.getFrom();
        }
    
        if (sender != null)
        {
            String senderEmail = sender.getAddress();
            String senderName = sender.getDisplayName().length() > 0 ? sender.getDisplayName() : sender.getAddress();
            setSenderAddressProperties(senderEmail, senderName, MapiPropertyTag.PR_SENDER_EMAIL_ADDRESS_A, format, targetEncoding);
    
            // Sent-representing values are taken from the sender only when there is no From address
            if (mSgDr.getFrom() == null)
            {
                setSenderAddressProperties(senderEmail, senderName, MapiPropertyTag.PR_SENT_REPRESENTING_EMAIL_ADDRESS_A, format, targetEncoding);
            }
        }
        else
        {
            this.getProperties().remove(MapiPropertyTag.PR_SENDER_ADDRTYPE_A + format);
            this.getProperties().remove(MapiPropertyTag.PR_SENDER_EMAIL_ADDRESS_A + format);
            this.getProperties().remove(MapiPropertyTag.PR_SENDER_SEARCH_KEY);
            this.getProperties().remove(MapiPropertyTag.PR_SENDER_ENTRYID);
            this.getProperties().remove(MapiPropertyTag.PR_SENDER_NAME_A + format);
        }
    
        if (mSgDr.getFrom() != null)
        {
            MailAddress from = mSgDr.getFrom();
            String senderEmail = from.getAddress();
            String data = StringExtensions.format("", new Object[]{StringExtensions.toUpper(senderEmail)});
            this.setProperty(MapiPropertyTag.PR_SENT_REPRESENTING_SEARCH_KEY, Encoding.getASCII().getBytes(data));
    
            long propType = MapiPropertyTag.PR_SENT_REPRESENTING_EMAIL_ADDRESS_A + format;
            if (StringExtensions.isNullOrEmpty(senderEmail) || Check.matchesPatternOne(senderEmail))
            {
                this.setProperty(propType, targetEncoding.getBytes(senderEmail));
            }
            else
            {
                this.getProperties().remove(propType);
            }
    
            this.setSentRepresentingName(from.getDisplayName());
        }
    }
    
    /**
     * propertyTag must be one of the two A address tags, any other throws; adding format (0 or 1)
     * gives the tag actually written. The search key is always set. The address is set only when
     * non-empty and matching pattern one and removed otherwise, stricter than convertMailMessage,
     * which also writes empty addresses. The sender group also gets its entry ID and name; the
     * sent-representing group gets its name through setSentRepresentingName and no entry ID.
     */
    private void setSenderAddressProperties(String senderEmail, String senderName, long propertyTag, int format, Encoding targetEncoding)
    {
        long addressTag = propertyTag + format;
        long searchKeyTag;
        long entryIdTag;
        if (propertyTag == MapiPropertyTag.PR_SENDER_EMAIL_ADDRESS_A)
        {
            searchKeyTag = MapiPropertyTag.PR_SENDER_SEARCH_KEY;
            entryIdTag = MapiPropertyTag.PR_SENDER_ENTRYID;
        }
        else
        {
            if (propertyTag != MapiPropertyTag.PR_SENT_REPRESENTING_EMAIL_ADDRESS_A)
            {
                throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
            }
            
            searchKeyTag = MapiPropertyTag.PR_SENT_REPRESENTING_SEARCH_KEY;
            entryIdTag = MapiPropertyTag.PR_SENT_REPRESENTING_ENTRYID;
        }
        
        String data = StringExtensions.format("", new Object[]{StringExtensions.toUpper(senderEmail)});
        byte[] searchKey = Encoding.getASCII().getBytes(data);
        byte[] entryId = Check.buildEmbeddedBlob(senderEmail, null, StringDecoder.decode(new byte[]{}));
        this.setProperty(searchKeyTag, searchKey);
        if (!StringExtensions.isNullOrEmpty(senderEmail) && Check.matchesPatternOne(senderEmail))
        {
            this.setProperty(addressTag, targetEncoding.getBytes(senderEmail));
        }
        else
        {
            this.getProperties().remove(addressTag);
        }
        
        if (propertyTag == MapiPropertyTag.PR_SENDER_EMAIL_ADDRESS_A)
        {
            this.setProperty(entryIdTag, entryId);
            this.setProperty(MapiPropertyTag.PR_SENDER_NAME_A + format, targetEncoding.getBytes(senderName));
            return;
        }
        
        this.setSentRepresentingName(senderName);
    }
    
    /**
     * An empty mail body leaves the RTF property untouched. Otherwise the RTF text from Check is
     * encoded with a detected code page and added as PR_RTF_COMPRESSED, with the options'
     * body-compression flag passed as the second MapiBinaryProperty argument.
     */
    private void setBodyCompressed(MailMessage mailMessage, boolean convertToUnicode)
    {
        if (mailMessage.getBody().length() == 0)
        {
            return;
        }
    
        String messageText = Check.getRtfBody(mailMessage);
        byte[] messageData = Check.encodeWithDetectedCodePage(messageText);
        getProperties().add(MapiPropertyTag.PR_RTF_COMPRESSED, new MapiBinaryProperty(messageData, convertToUnicode));
    }
    
    /**
     * Uses the first alternate view's bytes when Check finds some. Otherwise it builds the content
     * from the HTML body, after rewriting the reference of each linked resource whose link has no
     * path, or, without HTML, from Check.setStringPropertyFallback of both bodies, and encodes it
     * with a detected code page. The property is added under the tag the MapiBinaryProperty
     * reports.
     */
    private void setBodyContentCompressed(MailMessage mSgDr, String plaintextBody, String htmlBody, boolean convertToUnicode)
    {
        byte[] content = Check.getFirstAlternateViewBytes(mSgDr);
        try
        {
            if (content == null)
            {
                String contentAsString;
                if (!StringExtensions.isNullOrEmpty(htmlBody))
                {
                    Iterator iterator = mSgDr.getLinkedResources().iterator();
                    while (iterator.hasNext())
                    {
                        LinkedResource linkedResource = (LinkedResource) iterator.next();
                        if (linkedResource.getLink() != null && !linkedResource.getLink().hasPath())
                        {
                            String id = linkedResource.getLink().getText();
                            htmlBody = StringExtensions.replace(htmlBody, StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{id}), StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{id}));
                        }
                    }
    
                    contentAsString = MacBinaryDetector.decodeEncodedWords(htmlBody);
                }
                else
                {
                    contentAsString = Check.setStringPropertyFallback(htmlBody, plaintextBody);
                }
    
                content = Check.encodeWithDetectedCodePage(contentAsString);
            }

            MapiBinaryProperty bodyProperty = new MapiBinaryProperty(content, convertToUnicode);
            this.getProperties().add(bodyProperty.getTag(), bodyProperty);
        }
        catch (RuntimeException e)
        {
            // A body that cannot be converted is left out
        }
    }
    
    /**
     * Returns the PR_ENTRYID data of the first recipient whose address equals the trimmed input
     * exactly; null when none matches.
     */
    private byte[] getAddressBytes(String address)
    {
        Iterator iterator = this.getRecipients().iterator();
        while (iterator.hasNext())
        {
            MapiRecipient recipient = (MapiRecipient) iterator.next();
            if (StringExtensions.equals2(recipient.getEmailAddress(), StringExtensions.trim(address)))
            {
                return recipient.properties.get_Item(MapiPropertyTag.PR_ENTRYID).getData();
            }
        }
        
        return null;
    }
    
    /**
     * Writes an embedded message into a nested storage: its sub-storage properties, recipients and
     * attachments by index, recursing for nested messages and OLE objects, and finally the content
     * stream from extractContentStream. Attachments are named by list position only, unlike
     * writeMessage, which honours PR_ATTACH_NUM.
     */
    private void writeSubStorage(ExportContext store, MapiObjectProperty prop)
    {
        store.addStorage(StringDecoder.decode(new byte[]{}), new ExportContext());
        MapiMessage embeddedMessage = fromObjectProperty(prop);
        MapiPropertyCollection subStorages = embeddedMessage.getSubStorages();
        for (MapiProperty item : (Iterable<MapiProperty>) subStorages.getValues())
        {
            this.writeProperty((ExportContext)store.get_Item(StringDecoder.decode(new byte[]{})), item);
        }
    
        for (int n = 0; n < embeddedMessage.recipients.size(); n++)
        {
            ((ExportContext)store.get_Item(StringDecoder.decode(new byte[]{}))).addItem(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{Integer.valueOf(n)}), embeddedMessage.recipients.get_Item(n).getContent());
        }
    
        for (int n = 0; n < embeddedMessage.attachments.size(); n++)
        {
            ((ExportContext)store.get_Item(StringDecoder.decode(new byte[]{}))).addItem(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{Integer.valueOf(n)}), embeddedMessage.attachments.get_Item(n).getContent());
            if (embeddedMessage.attachments.get_Item(n).getObjectData() != null)
            {
                if (embeddedMessage.attachments.get_Item(n).getObjectData().isOutlookMessage())
                {
                    ((ExportContext)((ExportContext)store.get_Item(StringDecoder.decode(new byte[]{}))).get_Item(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{Integer.valueOf(n)}))).removeItemByKey(StringDecoder.decode(new byte[]{}));
                    this.writeSubStorage(TypeCast.asType(((ExportContext)store.get_Item(StringDecoder.decode(new byte[]{}))).get_Item(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{Integer.valueOf(n)})), ExportContext.class), embeddedMessage.attachments.get_Item(n).getObjectData());
                }
                else
                {
                    ((ExportContext)((ExportContext)store.get_Item(StringDecoder.decode(new byte[]{}))).get_Item(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{Integer.valueOf(n)}))).removeItemByKey(StringDecoder.decode(new byte[]{}));
                    this.writeOleDocument(TypeCast.asType(((ExportContext)store.get_Item(StringDecoder.decode(new byte[]{}))).get_Item(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{Integer.valueOf(n)})), ExportContext.class), embeddedMessage.attachments.get_Item(n).getObjectData());
                }
            }
        }
    
        MemoryStream ms = prop.extractContentStream(embeddedMessage);
        ((ExportContext)store.get_Item(StringDecoder.decode(new byte[]{}))).addStream(StringDecoder.decode(new byte[]{}), ms);
    }
    
    /**
     * Walks the blob from setReplyTo: count at offset 0, first length at offset 8. A length
     * outside 1 to 1000 means the read landed on the two zero bytes wrapEntry adds after the
     * previous entry, so it moves 2 bytes on and reads again. It then passes the length and four
     * more bytes, reads the 16-byte ProviderUID to choose a decoder, and moves by size - 20 to the
     * end of the entry. Null or empty data gives the empty string.
     */
    private static String decodeReplyTo(byte[] data)
    {
        if (data != null && data.length != 0)
        {
            int n = BitConverter.toInt32(data, 0);
            int sIndex = 8;
            MutableText ret = new MutableText();
            for (int i = 0; i < n; i++)
            {
                int size;
                if ((size = BitConverter.toInt32(data, sIndex)) <= 0 || size > 1000)
                {
                    sIndex += 2;
                    size = BitConverter.toInt32(data, sIndex);
                }
                
                sIndex += 4; // entry size
                sIndex += 4; // property count
                int entryType = readEntryType(data, sIndex);
                sIndex += 16;
                String rec;
                switch (entryType)
                {
                    case 0:
                        rec = decodeAnsiString(data, sIndex, size);
                        break;
                    case 1:
                        rec = decodeRecipientName(data, sIndex, size);
                        break;
                    default:
                        rec = decodeRecipientName(data, sIndex, size);
                        break;
                }
    
                // Example: a 46-byte entry starting at 12 has its UID at 16, decoding starts at
                // 32, and 32 + 46 - 20 = 58 is where its trailing zero bytes begin.
                sIndex += size - 20;
                ret.append(rec);
                // The literal separator is added only after a non-empty decoded name and never
                // after the last entry.
                if (!StringExtensions.isNullOrEmpty(rec) && i != n - 1)
                {
                    ret.append("");
                }
            }
    
            return ret.toString();
        }
        
        return StringExtensions.empty;
    }
    
    /**
     * Skips 4 more bytes and reads size - 24 bytes as UTF-16, splitting on '\0'. Equal first and
     * third pieces give one of them; different ones are formatted together. Any RuntimeException,
     * including one from too few pieces, gives the empty string.
     */
    private static String decodeRecipientName(byte[] data, int sIndex, int size)
    {
        sIndex += 4; // property type
        try
        {
            String[] spl = StringExtensions.splitCharsFlags(Encoding.getUnicode().getString(data, sIndex, size - 24), new char[]{'\0'}, (short) 1);
            if (StringExtensions.equals2(spl[0], spl[2]))
            {
                return spl[0];
            }
            
            return StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{spl[0], spl[2]});
        }
        catch (RuntimeException e)
        {
            return StringExtensions.empty;
        }
    }
    
    // The ProviderUIDs of [MS-OXCDATA] 2.2.5.2 (Address Book EntryID) and 2.2.5.1 (One-Off EntryID).
    private static final byte[] ADDRESS_BOOK_PROVIDER_UID = { (byte) 0xDC, (byte) 0xA7, 0x40, (byte) 0xC8, (byte) 0xC0, 0x42, 0x10, 0x1A, (byte) 0xB4, (byte) 0xB9, 0x08, 0x00, 0x2B, 0x2F, (byte) 0xE1, (byte) 0x82 };
    private static final byte[] ONE_OFF_PROVIDER_UID = { (byte) 0x81, 0x2B, 0x1F, (byte) 0xA4, (byte) 0xBE, (byte) 0xA3, 0x10, 0x19, (byte) 0x9D, 0x6E, 0x00, (byte) 0xDD, 0x01, 0x0F, 0x54, 0x02 };

    /**
     * Reads the kind of an entry ID from its ProviderUID (at the given index): 0 for an address
     * book entry ID, 1 for a one-off entry ID, 2 for any other.
     */
    private static int readEntryType(byte[] data, int sIndex)
    {
        if (Check.bytesPrefixEqual(java.util.Arrays.copyOfRange(data, sIndex, sIndex + 16), ADDRESS_BOOK_PROVIDER_UID, 16))
        {
            return 0;
        }

        if (Check.bytesPrefixEqual(java.util.Arrays.copyOfRange(data, sIndex, sIndex + 16), ONE_OFF_PROVIDER_UID, 16))
        {
            return 1;
        }

        return 2;
    }

    /**
     * Skips 8 more bytes, 28 from the entry start, and reads the rest as ASCII without its final
     * zero byte: a 60-byte entry yields 60 - 28 - 1 = 31 characters.
     */
    private static String decodeAnsiString(byte[] data, int sIndex, int size)
    {
        sIndex += 4; // property type
        sIndex += 4;
        return Encoding.getASCII().getString(data, sIndex, size - 28 - 1); // last byte is 0
    }
    
    /**
     * Adds a storage whose class id comes from the OLE format, or from a decoded GUID when the
     * format is unknown, and writes one stream per property, named by the property name.
     */
    private void writeOleDocument(ExportContext store, MapiObjectProperty prop)
    {
        store.addStorage(StringDecoder.decode(new byte[]{}), prop.getOleDocumentFormat() == OleDocumentFormat.getUnknown() ? new ExportContext(new Guid(StringDecoder.decode(new byte[]{}))) : new ExportContext(prop.getOleDocumentFormat().getIdentifier().toGuid()));
        for (MapiProperty item : (Iterable<MapiProperty>) prop.getProperties().getValues())
        {
            ((ExportContext)store.get_Item(StringDecoder.decode(new byte[]{}))).addStream(item.getName(), new MemoryStream(item.getData()));
        }
    }
    
    /**
     * Maps a data type to the two-byte code used in name entries: the first byte is the base code,
     * shared by short and long (3) and by both string types (8), and the second is 20 for
     * multi-valued types and 0 otherwise. Unlisted types throw NotSupportedException.
     */
    private byte[] typeCodeBytes(int dataType)
    {
        switch (dataType)
        {
            case MapiPropertyType.PT_SHORT:
            case MapiPropertyType.PT_LONG:
                return new byte[]{3, 0};
            case MapiPropertyType.PT_FLOAT:
                return new byte[]{4, 0};
            case MapiPropertyType.PT_DOUBLE:
                return new byte[]{5, 0};
            case MapiPropertyType.PT_BOOLEAN:
                return new byte[]{11, 0};
            case MapiPropertyType.PT_STRING8:
            case MapiPropertyType.PT_UNICODE:
                return new byte[]{8, 0};
            case MapiPropertyType.PT_SYSTIME:
                return new byte[]{7, 0};
            case MapiPropertyType.PT_MV_SHORT:
            case MapiPropertyType.PT_MV_LONG:
                return new byte[]{3, 20};
            case MapiPropertyType.PT_MV_DOUBLE:
                return new byte[]{5, 20};
            case MapiPropertyType.PT_MV_BOOLEAN:
                return new byte[]{11, 20};
            case MapiPropertyType.PT_MV_STRING8:
            case MapiPropertyType.PT_MV_UNICODE:
                return new byte[]{8, 20};
            default:
                throw new NotSupportedException(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{EnumExtensions.toString(MapiPropertyType.class, dataType)}));
        }
    }
    
    private byte[] addNameEntry(byte[] strProps, String name, int dataType)
    {
        List props = new List();
        props.addRange(Array.toGenericList(Array.boxing(strProps)));
        props.addRange(this.encodeNamedEntryParts(name, dataType));
    
        byte[] propCountData = this.toPrimitiveBytes((Byte[])props.getRange(2, 4).toArray(new Byte[0]));
        int propCount = BitConverter.toInt32(propCountData, 0);
    
        propCount++;
        props.removeRange(2, 4);
        props.insertRange(2, Array.toGenericList(Array.boxing(BitConverter.getBytesInt32(propCount))));
        return this.toPrimitiveBytes((Byte[])props.toArray(new Byte[0]));
    }
    
    final byte[] toPrimitiveBytes(Byte[] bytes)
    {
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++)
        {
            data[i] = bytes[i] == null ? (byte) 0 : bytes[i].byteValue();
        }
    
        return data;
    }
    
    private byte[] encodeNamedEntry(String name, int dataType)
    {
        List props = new List();
        props.addRange(Array.toGenericList(Array.boxing(BitConverter.getBytesInt16((short)259))));
        props.addRange(Array.toGenericList(Array.boxing(BitConverter.getBytesInt32(1))));
        props.addRange(this.encodeNamedEntryParts(name, dataType));
        return this.toPrimitiveBytes((Byte[])props.toArray(new Byte[0]));
    }
    
    private List encodeNamedEntryParts(String name, int dataType)
    {
        short length = (short)name.length();
        byte[] unicodeData = Encoding.getUnicode().getBytes(name);
        byte[] ansiData = CodePageProvider.getDefaultEncoding().getBytes(name);
    
        List byte2 = new List();
        byte2.addRange(Array.toGenericList(Array.boxing(BitConverter.getBytesInt32(45))));
        byte2.addRange(Array.toGenericList(Array.boxing(this.typeCodeBytes(dataType))));
        byte2.addRange(Array.toGenericList(Array.boxing(BitConverter.getBytesInt32(0))));
        byte2.addRange(Array.toGenericList(Array.boxing(BitConverter.getBytesInt16(length))));
        byte2.addRange(Array.toGenericList(Array.boxing(unicodeData)));
        byte2.addItem((byte)length);
        byte2.addRange(Array.toGenericList(Array.boxing(ansiData)));
        byte2.addItem((byte)0);
        byte2.addItem((byte)0);
        byte2.addItem((byte)0);
        byte2.addItem((byte)0);
        byte2.addItem((byte)0);
        byte2.addItem((byte)0);
        byte2.addItem((byte)0);
        byte2.addItem((byte)0);
        byte2.addRange(Array.toGenericList(Array.boxing(BitConverter.getBytesInt32((length << 1) + 1))));
        byte2.addItem((byte)length);
        byte2.addRange(Array.toGenericList(Array.boxing(unicodeData)));
        byte2.addRange(Array.toGenericList(Array.boxing(BitConverter.getBytesInt32(0))));
        
        return byte2;
    }
    
    final int getTotalSize()
    {
        int size = 0 + this.getProperties().getTotalLength();
        for (MapiAttachment attachment : (Iterable<MapiAttachment>) this.getAttachments())
        {
            int[] messageSize = new int[]{0};
            boolean sizeKnown = attachment.tryGetPropertyInt32(MapiPropertyTag.PR_ATTACH_SIZE, messageSize);
            int length = messageSize[0];
            if (sizeKnown)
            {
                size += length;
                continue;
            }
            
            size += attachment.getPropertiesLength();
        }
    
        Iterator iterator = this.getRecipients().iterator();
        while (iterator.hasNext())
        {
            size += ((MapiRecipient) iterator.next()).getPropertyCount();
        }
    
        return size;
    }
    
    private void ensureCapacity(Stream outputStream)
    {
        MemoryStream memoryStream;
        if ((memoryStream = TypeCast.asType(outputStream, MemoryStream.class)) != null)
        {
            memoryStream.setCapacity(memoryStream.getCapacity() + (this.getTotalSize() << 1));
        }
    }

    private static final String placeholderSubject = StringDecoder.decode(new byte[]{});
    private static final String defaultAddressType = StringDecoder.decode(new byte[]{});
    private static final String patternFourAddressType = StringDecoder.decode(new byte[]{});
    private static final String patternFiveAddressType = StringDecoder.decode(new byte[]{});

    // The members below are the forms other parts of the library call existing members in.

    // Updates the display properties (PR_DISPLAY_TO, ...) of one recipient type
    final void updateRecipients(int recipientType)
    {
        setRecipientDisplayNames(recipientType);
    }

    // Creates a calendar message from an iCalendar item
    static MapiMessage createFrom(MessageItem messageItem, int format, String addressFrom)
    {
        return fromCalendar(messageItem, format, addressFrom);
    }

    // Creates a calendar message from an iCalendar item
    static MapiMessage fromMessageItem(MessageItem messageItem, int format, String addressFrom)
    {
        return fromCalendar(messageItem, format, addressFrom);
    }

    // The time the message was sent (PR_CLIENT_SUBMIT_TIME)
    final DateTime getDateSent()
    {
        return getClientSubmitDateTime();
    }

    // The time the message was sent (PR_CLIENT_SUBMIT_TIME)
    final DateTime getMessageDateTime()
    {
        return getClientSubmitDateTime();
    }

    // The time the message was sent (PR_CLIENT_SUBMIT_TIME)
    final DateTime getMessageDate()
    {
        return getClientSubmitDateTime();
    }

    // The time the message was sent (PR_CLIENT_SUBMIT_TIME), under the name the reply builder and
    // the Exchange backup compare it by
    final DateTime createDefaultNamedProperties()
    {
        return getClientSubmitDateTime();
    }

    // The size of the message with its attachments and recipients
    final int getMessageSize()
    {
        return getTotalSize();
    }

    // A copy of the message that stores its strings as Unicode
    final MapiMessage toUnicodeMessage()
    {
        return toUnicode();
    }

    // The encoding of the message's 8-bit strings
    final Encoding getEncoding()
    {
        return getStringEncoding();
    }

    // Writes the message in the MSG format
    final void writeTo(Stream stream)
    {
        saveToStream(stream);
    }

    // Reads an embedded message from an attachment's object property
    static MapiMessage fromProperty(MapiObjectProperty objectProperty)
    {
        return fromObjectProperty(objectProperty);
    }

    // The tag that a named property of the given id has in this message
    final long getPropertyTag(int namedPropertyId)
    {
        return getTagById(namedPropertyId);
    }

    // The value of a time property
    final DateTime getDateTimeProperty(long propertyTag)
    {
        return getDateTimeValue(propertyTag);
    }

    // Sets a named 32-bit integer property of the given id in a property set
    final void setIntProperty(int value, int namedPropertyId, Guid propertySet)
    {
        setInt32Property(value, namedPropertyId, propertySet);
    }

    // Sets a named boolean property of the given id in a property set
    final void setNamedBooleanProperty(boolean value, long namedPropertyId, Guid propertySet)
    {
        setBooleanProperty(value, namedPropertyId, propertySet);
    }
}
