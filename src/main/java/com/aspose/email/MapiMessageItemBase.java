/*
 * Keeps a MAPI message item as a property collection, with recipient and attachment collections
 * and a named-property mapping storage, and turns typed values into the raw property bytes it
 * stores. Plain tags are written directly. A named property, given by numeric id or by name within
 * a property set, is first resolved to a tag by getTagById or getTagByName, which scan the named
 * properties and return 1 when nothing matches. The setNamed helpers then either reuse that tag or
 * allocate a new one from the mapping storage and register it. Body accessors move between text,
 * RTF and HTML forms using the store's Unicode flag, the message code page and the stored body
 * data. After dispose, every method that calls checkIsDisposed throws.
 */
package com.aspose.email;

import com.aspose.email.internal.calendar.NumberFormatInfo;
import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.contracts.BooleanUtil;
import com.aspose.email.internal.contracts.ContractGuard;
import com.aspose.email.internal.contracts.Decimal;
import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.regex.PatternMatcher;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.ObjectDisposedException;
import com.aspose.email.system.io.MemoryStream;

import java.util.Iterator;

/**
 * Base class for mapi message items
 */
public abstract class MapiMessageItemBase extends MapiPropertyContainer
        implements IMapiMessageItem, IDisposable {
    /**
     * Name looked up through getTagByName by getCategories; categories are found by name, while
     * the other named fields here are found by numeric id.
     */
    private static final String categoryKeywordName = StringDecoder.decode(new byte[]{});
    /**
     * Set once by dispose and never reset; checkIsDisposed reads it, so a disposed item cannot be
     * reused.
     */
    private boolean disposed;

    /**
     * The list of MapiRecipients for this item.
     */
    protected MapiRecipientCollection recipients;
    /**
     * The list of MapiAttachments for this item.
     */
    protected MapiAttachmentCollection attachments;
    /**
     * Named properties mapping for MapiMessage
     */
    protected MapiNamedPropertyMappingStorage namedPropertyMappingStorage;

    /**
     * Creates empty MapiMessageItemBase
     */
    protected MapiMessageItemBase() {
        // Collections are created before the mapping storage; initNamedPropertyMappingStorage only
        // fills the storage when it is still null.
        initCollections();
        initNamedPropertyMappingStorage();
    }

    /**
     * Creates MapiMessageItemBase from MapiPropertyCollection
     *
     * @param props property collection
     */
    protected MapiMessageItemBase(MapiPropertyCollection props) {
        // Adopts the given property collection first, then adds empty recipient and attachment
        // collections and the default mapping storage, exactly as the empty constructor does.
        super(props);
        initCollections();
        initNamedPropertyMappingStorage();
    }

    /**
     * Sets the priority and importance properties from the message priority.
     *
     * @param message Message.
     * @param value Message priority.
     */
    static void applyPriority(MapiMessageItemBase message, MailPriority value) {
        // Defaults used for any priority other than High or Low: priority 0 and importance 1.
        long priorityValue = 0;
        long importanceValue = 1;
        switch (value) {
            case High:
                priorityValue = 1;
                importanceValue = 2;
                break;
            case Low:
                // Low stores the 32-bit all-ones value as an unsigned long with importance 0; High
                // stores priority 1 with importance 2.
                priorityValue = 4294967295L;
                importanceValue = 0;
                break;
            default:
                break;
        }
        // Both properties are always written, so an earlier priority and importance pair is fully
        // replaced.
        message.setLongProperty(MapiPropertyTag.PR_PRIORITY, priorityValue);
        message.setLongProperty(MapiPropertyTag.PR_IMPORTANCE, importanceValue);
    }

    /**
     * Set property by descriptor. User can set byte, short, Integer, Long, Float, Double, Decimal, DateTime, String value,
     * byte[] or collection of that values depending on descriptor type.
     *
     * @param descriptor Property descriptor
     * @param value      Property value
     */
    public final void setProperty(PropertyDescriptor descriptor, Object value) {
        // Only the descriptor is checked here; a null value is accepted by some data types (Null,
        // String, String8) and rejected through throwUnsupportedValue by most of the others.
        Arguments.requireNonNull(descriptor, "");

        // Set only by the multi-valued cases; when it is non-null after the switch, a list-valued
        // property is built instead of one from a byte buffer.
        Iterable lst = null;
        // Get binary data of property
        byte[] buffer = null;
        byte[] tmpBuffer;
        // A byte[] value is taken as the finished raw data for any data type, skipping every
        // conversion below.
        if ((tmpBuffer = TypeCast.asType(value, byte[].class)) != null) {
            buffer = tmpBuffer;
        } else {
            switch (descriptor.getDataType()) {
                case PropertyDataType.Null: //PtypNull
                    buffer = new byte[0];
                    break;
                case PropertyDataType.Integer16: //PtypInteger16
                case PropertyDataType.Integer32: //PtypInteger32
                case PropertyDataType.ErrorCode: //PtypErrorCode
                case PropertyDataType.Boolean: //PtypBoolean
                case PropertyDataType.Integer64: //PtypInteger64
                    // All five integer-like types, booleans and error codes are stored as 8-byte
                    // 64-bit values converted from any numeric or boolean input.
                    if (TypeCast.isInstance2(value, Byte.class) || TypeCast.isInstance2(value, Short.class)
                            || TypeCast.isInstance2(value, Integer.class)
                            || TypeCast.isInstance2(value, Long.class)
                            || TypeCast.isInstance2(value, Float.class)
                            || TypeCast.isInstance2(value, Double.class)
                            || TypeCast.isInstance2(value, Decimal.class)
                            || TypeCast.isInstance2(value, Boolean.class)) {
                        buffer = BitConverter.getBytesInt64(Base64Encoder.toInt64(value));
                    } else if (TypeCast.isInstance2(value, String.class)) {
                        String strValue;
                        // Strings that equal True or False under comparison mode 5 become 1 or 0;
                        // any other string is converted as a number, so "42" stores 42.
                        if (StringFormatter.equals3(strValue = TypeCast.asType(value, String.class), "True", (short) 5) || StringFormatter.equals3(strValue, "False", (short) 5)) {
                            buffer = BitConverter.getBytesInt64(Base64Encoder.booleanToInt64(Boolean.valueOf(BooleanUtil.parseBoolean(strValue))));
                        } else {
                            buffer = BitConverter.getBytesInt64(Base64Encoder.toInt64(value));
                        }
                    } else {
                        throwUnsupportedValue(value);
                    }
                    break;
                case PropertyDataType.Floating32: //PtypFloating32
                    if (TypeCast.isInstance2(value, String.class) || TypeCast.isInstance2(value, Byte.class)
                            || TypeCast.isInstance2(value, Short.class)
                            || TypeCast.isInstance2(value, Integer.class)
                            || TypeCast.isInstance2(value, Long.class)
                            || TypeCast.isInstance2(value, Float.class)
                            || TypeCast.isInstance2(value, Double.class)
                            || TypeCast.isInstance2(value, Decimal.class)) {
                        // Numbers and numeric strings become a 4-byte single-precision float.
                        buffer = BitConverter.getBytesSingle(Base64Encoder.toSingle(value));
                    } else {
                        throwUnsupportedValue(value);
                    }
                    break;
                case PropertyDataType.Floating64: //PtypFloating64
                    if (TypeCast.isInstance2(value, String.class) || TypeCast.isInstance2(value, Byte.class)
                            || TypeCast.isInstance2(value, Short.class)
                            || TypeCast.isInstance2(value, Integer.class)
                            || TypeCast.isInstance2(value, Long.class)
                            || TypeCast.isInstance2(value, Float.class)
                            || TypeCast.isInstance2(value, Double.class)
                            || TypeCast.isInstance2(value, Decimal.class)) {
                        // Strings are parsed with the invariant number format, so a decimal point
                        // is read the same way under every locale.
                        buffer = BitConverter.getBytesDouble(Base64Encoder.toDouble(value, NumberFormatInfo.getInvariantInfo()));
                    } else {
                        throwUnsupportedValue(value);
                    }
                    break;
                case PropertyDataType.Currency: //PtypCurrency
                    if (TypeCast.isInstance2(value, String.class) || TypeCast.isInstance2(value, Byte.class)
                            || TypeCast.isInstance2(value, Short.class)
                            || TypeCast.isInstance2(value, Integer.class)
                            || TypeCast.isInstance2(value, Long.class)
                            || TypeCast.isInstance2(value, Float.class)
                            || TypeCast.isInstance2(value, Double.class)
                            || TypeCast.isInstance2(value, Decimal.class)) {
                        // Currency is kept as a scaled 64-bit integer: the value is multiplied by
                        // 10000 and converted with an overflow check, so 12.5 stores 125000 and
                        // 0.00001 stores 0.
                        buffer = BitConverter.getBytesInt64(TypeCast.toLongChecked(Decimal.product(Base64Encoder.toDecimal(value).copy(), TypeCast.toDecimal(Integer.valueOf(10000), 9)), 15));
                    } else {
                        throwUnsupportedValue(value);
                    }
                    break;
                case PropertyDataType.FloatingTime: //PtypFloatingTime
                    if (TypeCast.isInstance2(value, String.class) || TypeCast.isInstance2(value, Float.class)
                            || TypeCast.isInstance2(value, Double.class)
                            || TypeCast.isInstance2(value, Decimal.class)) {
                        // Numbers and numeric strings are taken as an existing OLE date double; a
                        // DateTime is converted to one below.
                        buffer = BitConverter.getBytesDouble(Base64Encoder.toDouble(value));
                    } else if (TypeCast.isInstance2(value, DateTime.class)) {
                        buffer = BitConverter.getBytesDouble(OleDateConverter.toOADate(((DateTime) TypeCast.checkNotNull(value, DateTime.class)).Clone()));
                    } else {
                        throwUnsupportedValue(value);
                    }
                    break;
                case PropertyDataType.String8: //PtypString8
                case PropertyDataType.String: //PtypString
                    // String uses UTF-16 (Unicode) bytes and String8 uses ASCII bytes, so
                    // non-ASCII characters in a String8 value do not survive.
                    Encoding enc = descriptor.getDataType() == PropertyDataType.String ? Encoding.getUnicode() : Encoding.getASCII();
                    String stringValue;
                    if (value == null) {
                        // A null string becomes an empty buffer rather than an error.
                        buffer = new byte[0];
                    } else if ((stringValue = TypeCast.asType(value, String.class)) != null) {
                        buffer = enc.getBytes(stringValue);
                    } else {
                        throwUnsupportedValue(value);
                    }
                    break;
                case PropertyDataType.Time: //PtypTime
                    if (TypeCast.isInstance2(value, Long.class)) {
                        // A Long is taken as a ready file time and stored unchanged.
                        buffer = BitConverter.getBytesInt64((Long) TypeCast.checkNotNull(value, long.class));
                    } else if (TypeCast.isInstance2(value, DateTime.class)) {
                        DateTime date;
                        // A DateTime whose ticks equal this constant and whose kind is 0 is stored
                        // as file time 0; every other date goes through toFileTime.
                        long ft = (date = ((DateTime) TypeCast.checkNotNull(value, DateTime.class)).Clone()).getTicks() == 504911232000000000L && date.getKind() == 0 ? 0 : date.toFileTime();
                        buffer = BitConverter.getBytesInt64(ft);
                    } else if (TypeCast.isInstance2(value, String.class)) {
                        String strValue = (String) value;
                        DateTime date;
                        // Strings are parsed with DateTime.parse first, then get the same special
                        // case and file time conversion as a DateTime value.
                        long ft = (date = DateTime.parse(strValue).Clone()).getTicks() == 504911232000000000L && date.getKind() == 0 ? 0 : date.toFileTime();
                        buffer = BitConverter.getBytesInt64(ft);
                    } else {
                        throwUnsupportedValue(value);
                    }
                    break;
                case PropertyDataType.Guid: //PtypGuid
                    String guidStringValue;
                    Guid guidValue;
                    if ((guidStringValue = TypeCast.asType(value, String.class)) != null) {
                        // A string is parsed into a Guid, so a malformed string fails in the Guid
                        // constructor.
                        guidValue = new Guid(guidStringValue);
                        buffer = guidValue.toBytes();
                    } else if (TypeCast.isInstance2(value, Guid.class)) {
                        buffer = ((Guid) TypeCast.checkNotNull(value, Guid.class)).toBytes();
                    } else {
                        throwUnsupportedValue(value);
                    }
                    break;
                case PropertyDataType.Binary: //PtypBinary
                    String base64Value;
                    if ((base64Value = TypeCast.asType(value, String.class)) != null) {
                        // Binary values must be base64 text here; raw bytes were already handled
                        // by the byte[] check above.
                        buffer = Base64Encoder.fromBase64(base64Value);
                    } else {
                        throwUnsupportedValue(value);
                    }
                    break;
                case PropertyDataType.MultipleInteger16:
                case PropertyDataType.MultipleInteger32:
                case PropertyDataType.MultipleFloating32:
                case PropertyDataType.MultipleFloating64:
                case PropertyDataType.MultipleCurrency:
                case PropertyDataType.MultipleBoolean:
                case PropertyDataType.MultipleInteger64:
                case PropertyDataType.MultipleString8:
                case PropertyDataType.MultipleString:
                case PropertyDataType.MultipleTime:
                case PropertyDataType.MultipleGuid:
                    // Arrays are wrapped as iterables; any other value is cast to Iterable, so a
                    // scalar value fails with a ClassCastException.
                    if (value.getClass().isArray()) {
                        lst = ArrayIterables.toIterable(value);
                    } else {
                        lst = (Iterable<?>) value;
                    }
                    break;
                case PropertyDataType.MultipleFloatingTime /*PtypMultipleFloatingTime*/:
                    // Every entry is converted to an OLE date double before storing; one entry of
                    // an unsupported type rejects the whole value.
                    List<Object> dateTimeValues = new List<Object>();
                    if (value.getClass().isArray()) {
                        lst = ArrayIterables.toIterable(value);
                    } else {
                        lst = (Iterable<?>) value;
                    }
                    for (Object dateTimeValue : lst) {
                        Object obj;
                        if (TypeCast.isInstance2(obj = dateTimeValue, Double.class)) {
                            // Doubles are kept as already being OLE dates.
                            dateTimeValues.addItem(TypeCast.checkNotNull(obj, double.class));
                        } else if (TypeCast.isInstance2(obj, DateTime.class)) {
                            dateTimeValues.addItem(OleDateConverter.toOADate(((DateTime) TypeCast.checkNotNull(obj, DateTime.class)).Clone()));
                        } else {
                            // The error names the type of the whole collection, not of the entry
                            // that failed.
                            throwUnsupportedValue(value);
                        }
                    }
                    lst = dateTimeValues;
                    break;
                case PropertyDataType.MultipleBinary /*PtypMultipleBinary*/:
                    // Base64 strings are decoded into bytes while other entries, such as byte
                    // arrays, are passed through unchanged.
                    List<Object> binaryValues = new List<Object>();
                    if (value.getClass().isArray()) {
                        lst = ArrayIterables.toIterable(value);
                    } else {
                        lst = (Iterable<?>) value;
                    }
                    for (Object binaryValue : lst) {
                        Object obj;
                        if (TypeCast.isInstance2(obj = binaryValue, String.class)) {
                            binaryValues.addItem(Base64Encoder.fromBase64(TypeCast.asType(obj, String.class)));
                        } else {
                            binaryValues.addItem(obj);
                        }
                    }
                    lst = binaryValues;
                    break;

                default:
                    // The data type is not supported at all, so nothing is written.
                    throwUnsupportedValue(value);
                    return;
            }
        }
        // Multi-valued path: the property is built from the value list rather than from a byte
        // buffer.
        if (lst != null) {
            MapiProperty mpr = null;
            PidLidPropertyDescriptor lidPropertyDescriptor;
            if ((lidPropertyDescriptor = TypeCast.asType(descriptor, PidLidPropertyDescriptor.class)) != null) {
                // A new id is allocated and mapped on every call here, whereas the single-valued
                // path reuses the tag already mapped to the same id.
                long pidId = getNamedPropertyMapping().getNextAvailablePropertyId(lidPropertyDescriptor.getDataType());
                mpr = new MapiProperty(pidId, lst);
                getNamedPropertyMapping().addMappingById(mpr, lidPropertyDescriptor.getLongId(), lidPropertyDescriptor.getPropertySetKey().toStruct());
            } else if (TypeCast.isInstance2(descriptor, PidNamePropertyDescriptor.class)) {
                PidNamePropertyDescriptor namePropertyDescriptor = (PidNamePropertyDescriptor) descriptor;
                long pidId = getNamedPropertyMapping().getNextAvailablePropertyId(descriptor.getDataType());
                mpr = new MapiProperty(pidId, lst);
                getNamedPropertyMapping().addMappingByName(mpr, namePropertyDescriptor.getName(), namePropertyDescriptor.getPropertySetKey().toStruct());
            } else if (TypeCast.isInstance2(descriptor, PidTagPropertyDescriptor.class)) {
                PidTagPropertyDescriptor tagPropertyDescriptor = (PidTagPropertyDescriptor) descriptor;
                // An existing property with the tag is removed first, so the new list replaces the
                // old one instead of being merged with it.
                if (getProperties().containsKey(tagPropertyDescriptor.getTag())) {
                    getProperties().remove(tagPropertyDescriptor.getTag());
                }
                mpr = new MapiProperty(tagPropertyDescriptor.getTag(), lst);
            }
            setProperty(mpr);
            return;
        }
        // Single-valued path: the buffer is written under a tag resolved by id, by name, or taken
        // from the descriptor.
        PidLidPropertyDescriptor lidPropertyDescriptor;
        if ((lidPropertyDescriptor = TypeCast.asType(descriptor, PidLidPropertyDescriptor.class)) != null) {
            // Reuses the tag already mapped to this id in the property set, or allocates and maps
            // a new one.
            setNamedBinaryProperty(lidPropertyDescriptor.getDataType(), buffer, lidPropertyDescriptor.getLongId(), lidPropertyDescriptor.getPropertySetKey().toStruct());
            return;
        }
        if (TypeCast.isInstance2(descriptor, PidNamePropertyDescriptor.class)) {
            PidNamePropertyDescriptor namePropertyDescriptor = (PidNamePropertyDescriptor) descriptor;
            setNamedBinaryPropertyByName(namePropertyDescriptor.getDataType(), buffer, namePropertyDescriptor.getName(), namePropertyDescriptor.getPropertySetKey().toStruct());
            return;
        }
        if (TypeCast.isInstance2(descriptor, PidTagPropertyDescriptor.class)) {
            PidTagPropertyDescriptor tagPropertyDescriptor = (PidTagPropertyDescriptor) descriptor;
            // Removing first makes this a full replacement of any earlier value under the tag.
            if (getProperties().containsKey(tagPropertyDescriptor.getTag())) {
                getProperties().remove(tagPropertyDescriptor.getTag());
            }
            setProperty(MapiProperty.createMapiPropertyFromBytes(tagPropertyDescriptor.getTag(), buffer));
        }
    }

    /**
     * Raises the not-supported error, naming the runtime type of the value when there is one; a
     * null value gives the message without a type.
     */
    private static void throwUnsupportedValue(Object value) {
        if (value == null) {
            throw new AsposeNotSupportedException("Unsupported value type");
        }
        throw new AsposeNotSupportedException("Unsupported value type: '{0}'", ObjectHelper.typeOf(value).toString());
    }

    /**
     * Gets the MapiAttachmentCollection for this item.
     *
     * @return MapiAttachmentCollection
     */
    public final MapiAttachmentCollection getAttachments() {
        // Returns the live collection held by the item, so changes made through it change this
        // item.
        checkIsDisposed();
        return attachments;
    }

    /**
     * Gets the MapiPropertyStream for this item.
     *
     * @return MapiPropertyStream
     */
    public final MapiPropertyStream getPropertyStream() {
        checkIsDisposed();
        // A new stream object bound to this item is created on each call.
        return new MapiMessagePropertyStream(this);
    }

    /**
     * Gets the named properties collection.
     *
     * @return Named properties collection
     */
    public final MapiPropertyCollection getNamedProperties() {
        checkIsDisposed();
        // Computed on each call by filtering the item's properties against the current mapping
        // storage; getTagById and getTagByName scan this result.
        return properties.filterNamedProperties(namedPropertyMappingStorage);
    }

    /**
     * Gets MAPI recipients
     *
     * @return MapiRecipientCollection
     */
    public final MapiRecipientCollection getRecipients() {
        checkIsDisposed();
        return recipients;
    }

    /**
     * Sets recipients
     *
     * @param value The recipients to set
     */
    public final void setRecipients(MapiRecipientCollection value) {
        // The value is required, but the disposed check is not made here.
        Arguments.requireNonNull(value, StringDecoder.decode(new byte[]{}));

        // Each recipient type is recorded once so that its display-name property is rebuilt only
        // once, after all recipients are added.
        List<Integer> affectedRecipientType = new List<Integer>();

        for (MapiRecipient recipient : (Iterable<MapiRecipient>) value) {
            if (!affectedRecipientType.containsItem(recipient.getRecipientType())) {
                affectedRecipientType.addItem(recipient.getRecipientType());
            }
            // Recipients are appended to the existing collection through addInternal; earlier
            // recipients are kept.
            recipients.addInternal(recipient.getEmailAddress(), recipient.getAddressType(), recipient.getDisplayName(), recipient.getRecipientType(), false);
        }

        // With two To recipients and one Cc recipient the list is [1, 2], so the To and Cc display
        // strings are rebuilt.
        for (int recipientType : affectedRecipientType) {
            setRecipientDisplayNames(recipientType);
        }
    }

    /**
     * Gets the sub-storages property collection.
     *
     * @return MapiPropertyCollection
     */
    public final MapiPropertyCollection getSubStorages() {
        checkIsDisposed();
        // Returns the writable properties of the item itself.
        return getWritableProperties();
    }

    /**
     * Gets the storage instance of the MapiNamedPropertyMapping.
     *
     * @return MapiNamedPropertyMappingStorage
     */
    public final MapiNamedPropertyMappingStorage getNamedPropertyMapping() {
        checkIsDisposed();
        // Returns the storage reference itself, which is null after dispose.
        return namedPropertyMappingStorage;
    }

    /**
     * Gets prefix of the subject, taken from PidTagSubjectPrefix.
     *
     * @return The subject prefix.
     */
    public final String getSubjectPrefix() {
        checkIsDisposed();
        // Reads the ANSI subject prefix property that setSubject writes.
        return tryGetPropertyString(MapiPropertyTag.PR_SUBJECT_PREFIX_A);
    }

    /**
     * Gets the type of the body using <code>getBodyText()</code>
     *
     * @return The type of the body.
     */
    public final int getBodyType() {
        checkIsDisposed();
        // Derived from the stored body data each time, so it changes when the body properties
        // change.
        return getBodyTypeOf(getBodyText());
    }

    /**
     * Gets body RTF of the substorage
     *
     * @return The substorage body
     */
    public final String getBodyRtf() {
        checkIsDisposed();
        // The decoded body text is classified first; its type decides what is returned.
        String rtf = getBodyText();

        int bodyType = getBodyTypeOf(rtf);
        // For body type 2 the stored body data is re-encoded through MacBinaryDetector.encodeParts
        // and read back as ASCII instead of returning the text itself.
        if (bodyType == 2) {
            return Encoding.getASCII().getString(MacBinaryDetector.encodeParts(getProperties().getSignature()));
        }
        return rtf;
    }

    /**
     * Set body RTF of the substorage
     *
     * @param value Specifies the substorage body.
     */
    public final void setBodyRtf(String value) {
        checkIsDisposed();
        // Null is treated as an empty body.
        String rtf = (value == null) ? StringFormatter.empty : value;

        // A locale id found in the RTF selects the code page for encoding it; without one, ASCII
        // is used.
        Integer localeId = ControlWordDecoder.parseLocaleId(rtf);
        Encoding rtfEncoding = (localeId != null) ? CodePageProvider.forCodePage(localeId.intValue()) : Encoding.getASCII();
        byte[] rtfBytes = rtfEncoding.getBytes(rtf);
        // These bytes are what is stored as the compressed RTF property below.
        byte[] decompressed = rtfBytes;

        // An empty value stays empty. Otherwise the text is re-encoded through MacBinaryDetector
        // with UTF-8 for a Unicode store, or with the RTF encoding for an ANSI store.
        rtf = StringFormatter.equals2(rtf, StringFormatter.empty) ? StringFormatter.empty : (isStoreUnicodeOk())
                ? MacBinaryDetector.encodeWithCharset(MacBinaryDetector.decodeBytes(rtfBytes, Encoding.getUtf8()), Encoding.getUtf8())
                : MacBinaryDetector.encodeWithCharset(MacBinaryDetector.decodeBytes(rtfBytes, rtfEncoding), rtfEncoding);

        // The RTF bytes are wrapped as a binary property and added under the compressed RTF tag.
        MapiProperty rtfCompressed = new MapiBinaryProperty(decompressed);
        getProperties().add(MapiPropertyTag.PR_RTF_COMPRESSED, rtfCompressed);

        // The re-encoded text is stored as the ANSI body using the same encoding chosen from the
        // RTF.
        setStringPropertyWithEncoding(MapiPropertyTag.PR_BODY_A, rtf, rtfEncoding);
    }

    /**
     * Gets HTML body of the substorage.
     *
     * @return The substorage body HTML
     */
    public final String getBodyHtml() {
        checkIsDisposed();
        // The HTML property takes precedence over every other body source.
        if (getProperties().containsKey(MapiPropertyTag.PR_HTML)) {
            String body = null;
            byte[] bodyBytes = null;

            int cpID;
            // A code page of 0 or less, or above 65535, is out of range, so the HTML bytes are
            // decoded as ASCII.
            if ((cpID = getCodePage()) <= 0 || cpID > 65535) {
                return Encoding.getASCII().getString(getProperties().get_Item(MapiPropertyTag.PR_HTML).getData());
            }


            // The box is seeded with the message code page, so that page is what the final
            // fallback uses unless the lookup writes the box.
            int[] realBodyCodePageBox = {cpID};
            boolean realBodyExists = tryGetPropertyInt32(MapiPropertyTag.PR_INTERNET_CPID, realBodyCodePageBox);
            int realBodyCodePage = realBodyCodePageBox[0];
            if (realBodyExists) {
                Encoding realBodyEncoding = null;
                // An Internet code page the provider cannot resolve falls back to the message code
                // page.
                try {
                    realBodyEncoding = CodePageProvider.forCodePage(realBodyCodePage);
                } catch (RuntimeException ex1) {
                    // Fall back to the message code page.
                    realBodyEncoding = CodePageProvider.forCodePage(getCodePage());
                }
                return realBodyEncoding.getString(getProperties().get_Item(MapiPropertyTag.PR_HTML).getData());
            }

            if ((bodyBytes = getProperties().getSignature()) != null) {
                MemoryStream htmlStream = new MemoryStream(bodyBytes);
                try {
                    // UTF-8 is forced only for an ANSI store whose code page is 65001; otherwise a
                    // null encoding is passed and MacBinaryDetector picks the decoding.
                    Encoding enc = (!isStoreUnicodeOk() && getCodePage() == 65001) ? Encoding.getUtf8() : null;

                    body = MacBinaryDetector.decodeStream(htmlStream, enc);
                } finally {
                    // The stream is disposed even when decoding throws.
                    htmlStream.dispose();
                }
                return body;
            } else {
                return CodePageProvider.forCodePage(realBodyCodePage).getString(getProperties().get_Item(MapiPropertyTag.PR_HTML).getData());
            }
        }

        // Without the HTML property, the ANSI HTML body is used as ASCII, then an empty RTF body
        // gives an empty string, and a plain text body is converted from the text.
        if (getProperties().containsKey(MapiPropertyTag.PR_BODY_HTML_A)) {
            return Encoding.getASCII().getString(getProperties().get_Item(MapiPropertyTag.PR_BODY_HTML_A).getData());
        } else if (StringFormatter.isNullOrEmpty(getBodyRtf())) {
            return StringFormatter.empty;
        } else if (getBodyType() == 0) {
            // Plain text is converted through MacBinaryDetector.decodeString; an empty text body
            // gives an empty string.
            return (!StringFormatter.isNullOrEmpty(getBody())) ? MacBinaryDetector.decodeString(getBody()) : StringFormatter.empty;
        } else {
            String body = null;
            byte[] bodyBytes = null;
            // Any other body type is decoded from the stored body data in the same way as the HTML
            // branch above.
            if ((bodyBytes = getProperties().getSignature()) != null) {
                MemoryStream htmlStream = new MemoryStream(bodyBytes);
                try {
                    Encoding enc = (!isStoreUnicodeOk() && getCodePage() == 65001) ? Encoding.getUtf8() : null;

                    body = MacBinaryDetector.decodeStream(htmlStream, enc);
                } finally {
                    htmlStream.dispose();
                }
                return body;
            } else {
                return StringFormatter.empty;
            }
        }
    }

    /**
     * Gets companies of the substorage
     *
     * @return The substorage companies.
     */
    public final String[] getCompanies() {
        // Returns null, not an empty array, when the property is not mapped or not present.
        String[] categories = null;

        // Resolved by numeric id among the named properties; getTagById returns 1 when the id is
        // not mapped.
        long pidProperty = getTagById(34105);

        MapiProperty prop;
        if ((prop = getProperties().get_Item(pidProperty)) != null) {
            categories = new String[prop.getMVEntries().size()];

            for (int i = 0; i < prop.getMVEntries().size(); i++) {
                // Each multi-value entry is turned into text with toString, in stored order.
                categories[i] = prop.getMVEntries().get_Item(i).toString();
            }
        }

        return categories;
    }

    /**
     * Set companies of the substorage
     *
     * @param value Specifies the substorage companies.
     */
    public final void setCompanies(String[] value) {
        // Null is rejected; an empty array clears the entries of an existing property.
        if (value == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        long pidProperty = getTagById(34105);

        MapiProperty prop;
        if ((prop = getProperties().get_Item(pidProperty)) != null) {
            // An existing property keeps its tag and has its entries replaced in place.
            prop.getMVEntries().clear();
            for (String category : value) {
                prop.getMVEntries().addItem(category);
            }
        } else {
            // The multi-valued string type is chosen by the store's Unicode flag, just as 31 or 30
            // is chosen for single strings.
            int dataType = (isStoreUnicodeOk()) ? 4127 : 4126;
            List<Object> pidEntries = new List<Object>();
            for (String category : value) {
                pidEntries.addItem(category);
            }

            // A new tag is allocated and then mapped to the id in the pSetId2 property set, so a
            // later getCompanies call finds it.
            long propId = getNamedPropertyMapping().getNextAvailablePropertyId(dataType);

            MapiProperty pidProp = new MapiProperty(propId, pidEntries);
            setProperty(pidProp);
            getNamedPropertyMapping().addMappingById(pidProp, 34105, MapiMessageItemAdapter.pSetId2.toStruct());
        }
    }

    /**
     * Gets categories of the substorage
     *
     * @return The substorage categories.
     */
    public final String[] getCategories() {
        String[] categories = null;

        // Categories are found by name rather than by numeric id.
        long pidProperty = getTagByName(categoryKeywordName);

        MapiProperty prop;
        if ((prop = getProperties().get_Item(pidProperty)) != null) {
            categories = new String[prop.getMVEntries().size()];

            for (int i = 0; i < prop.getMVEntries().size(); i++) {
                categories[i] = prop.getMVEntries().get_Item(i).toString();
            }
        }
        return categories;
    }

    /**
     * Set categories of the substorage
     *
     * @param value Specifies the substorage categories.
     */
    public final void setCategories(String[] value) {
        // Names are passed one at a time to FollowUpManager.addCategoryInternal; an empty array
        // makes no call.
        Arguments.requireNonNull(value, StringDecoder.decode(new byte[]{}));

        for (String categoryName : value) {
            FollowUpManager.addCategoryInternal(this, categoryName);
        }
    }

    /**
     * Gets mileage of the substorage,
     * from the property PidLidMileage.
     *
     * @return The substorage mileage.
     */
    public final String getMileage() {
        // Reads the string under whatever tag the id maps to.
        return tryGetPropertyString(getTagById(34100));
    }

    /**
     * Set mileage of the substorage
     *
     * @param value Specifies the substorage mileage.
     */
    public final void setMileage(String value) {
        // Null or empty input is ignored, so this setter cannot clear an existing mileage.
        if (!StringFormatter.isNullOrEmpty(value)) {
            setNamedTextProperty(value, 34100, MapiMessageItemAdapter.pSetId2.toStruct());
        }
    }

    /**
     * Gets billing information of the substorage,
     * from the property PidLidBilling.
     *
     * @return The substorage billing information.
     */
    public final String getBilling() {
        // Reads the string under whatever tag the id maps to.
        return tryGetPropertyString(getTagById(34101));
    }

    /**
     * Set billing information of the substorage,
     * as the property PidLidBilling.
     *
     * @param value Specifies the substorage billing information.
     */
    public final void setBilling(String value) {
        // Null or empty input is ignored, so an existing billing value cannot be cleared here.
        if (!StringFormatter.isNullOrEmpty(value)) {
            setNamedTextProperty(value, 34101, MapiMessageItemAdapter.pSetId2.toStruct());
        }
    }

    /**
     * Returns 0 when the sensitivity property is absent, and the stored value as a 32-bit int
     * otherwise.
     */
    public final int getSensitivity() {
        if (getProperties().containsKey(MapiPropertyTag.PR_SENSITIVITY)) {
            return getProperties().get_Item(MapiPropertyTag.PR_SENSITIVITY).getInt32();
        }
        return 0;
    }

    public final void setSensitivity(int value) {
        // Stored under the plain sensitivity tag through the inherited setter.
        setProperty(MapiPropertyTag.PR_SENSITIVITY, value);
    }

    /**
     * Writes a string named property by numeric id in the given set; null or empty values are
     * ignored.
     */
    final void setNamedTextProperty(String value, int pidId, Guid pSetId) {
        if (StringFormatter.isNullOrEmpty(value)) {
            return;
        }

        // 31 is used for a Unicode store and 30 for an ANSI one, only when the property is new.
        int pType = isStoreUnicodeOk() ? 31 : 30;

        long propTag = getTagById(pidId);
        if (getProperties().containsKey(propTag)) {
            MapiProperty prop = getProperties().get_Item(propTag);
            // An existing property keeps its tag and type, and gets new bytes from
            // getStringEncoding.
            prop.setDataCopy(getStringEncoding().getBytes(value));
            setProperty(prop);
        } else {
            setNamedBinaryProperty(pType, getStringEncoding().getBytes(value), pidId, pSetId.toStruct());
        }
    }

    /**
     * Gets message class
     *
     * @return The message class
     */
    @Override
    public final String getMessageClass() {
        checkIsDisposed();
        // Reads the ANSI message class.
        return tryGetPropertyString(MapiPropertyTag.PR_MESSAGE_CLASS_A);
    }

    /**
     * Sets message class
     *
     * @param value The value
     */
    public final void setMessageClass(String value) {
        // Writes the ANSI message class, while setsIMapiMessageItemMembers writes the wide-string
        // class tag.
        setStringProperty(MapiPropertyTag.PR_MESSAGE_CLASS_A, value);
    }

    /**
     * Gets substorage body.
     *
     * @return The substorage body
     */
    @Override
    public String getBody() {
        checkIsDisposed();
        // The wide or ANSI body tag is read according to whether the store is Unicode.
        String body = tryGetPropertyString(isStoreUnicodeOk() ? MapiPropertyTag.PR_BODY_W : MapiPropertyTag.PR_BODY_A);
        // Fallbacks apply only when no text is stored and the body type is plain text.
        if (StringFormatter.isNullOrEmpty(body) && getBodyType() == 0) {
            // No stored text body; read it from the stored body data or derive it from the RTF body
            if (getProperties().getSignature() != null && getProperties().containsKey(MapiPropertyTag.PR_INTERNET_CPID)) {
                // The body data is decoded directly only when an Internet code page property
                // exists.
                int[] realBodyCodePageBox = {0};
                boolean realBodyExists = tryGetPropertyInt32(MapiPropertyTag.PR_INTERNET_CPID, realBodyCodePageBox);
                int realBodyCodePage = realBodyCodePageBox[0];
                if (realBodyExists) {
                    // A Unicode store decodes with UTF-16; an ANSI store uses the Internet code
                    // page.
                    Encoding realBodyEncoding = (isStoreUnicodeOk()) ? Encoding.getUnicode() : CodePageProvider.forCodePage(realBodyCodePage);
                    return MacBinaryDetector.decodeStream(new MemoryStream(getProperties().getSignature()), realBodyEncoding);
                }
            }
            // Otherwise the text is derived from the RTF body through
            // MacBinaryDetector.decodeLegacyString.
            if (getBodyRtf() != null) {
                return MacBinaryDetector.decodeLegacyString(getBodyRtf());
            }
        }
        return body;
    }

    /**
     * Sets substorage body.
     *
     * @param value The value
     */
    public void setBody(String value) {
        checkIsDisposed();

        // Null becomes an empty body, and the current body type is kept, so an HTML body stays
        // HTML.
        value = (value == null) ? StringFormatter.empty : value;
        setBodyContent(value, getBodyType());
    }

    /**
     * Gets the substorage subject, from property PidTagSubject.
     *
     * @return The substorage subject.
     */
    @Override
    public final String getSubject() {
        checkIsDisposed();
        // Reads the ANSI subject that setSubject writes.
        return tryGetPropertyString(MapiPropertyTag.PR_SUBJECT_A);
    }

    /**
     * Sets subject of the substorage,
     * along with its prefix and normalized subject.
     *
     * @param value The value
     */
    public final void setSubject(String value) {
        checkIsDisposed();

        // Null becomes empty, and more than 255 characters are cut to the first 255, so a
        // 300-character value is stored as its first 255.
        value = (value == null) ? StringFormatter.empty : value;

        value = (value.length() > 255) ? StringFormatter.substring(value, 0, 255) : value;

        String prefix;
        String subject;
        String pattern = StringDecoder.decode(new byte[]{});
        // When the value matches the prefix pattern, the matched text is the prefix and the text
        // after it becomes the normalized subject.
        if (PatternMatcher.matches(value, pattern)) {
            prefix = PatternMatcher.match(value, pattern).getValue();
            subject = StringFormatter.substring(value, prefix.length(), value.length() - prefix.length());
            // The prefix property is rewritten only when it differs from the stored one.
            if (!StringFormatter.equals2(prefix, getSubjectPrefix())) {
                setStringProperty(MapiPropertyTag.PR_SUBJECT_PREFIX_A, prefix);
            }
        } else {
            // With no match the prefix is cleared and the whole value is the normalized subject.
            setStringProperty(MapiPropertyTag.PR_SUBJECT_PREFIX_A, StringFormatter.empty);
            subject = value;
        }

        // The normalized and full subjects are both written on every call, so the three properties
        // stay consistent.
        setStringProperty(MapiPropertyTag.PR_NORMALIZED_SUBJECT_A, subject);
        setStringProperty(MapiPropertyTag.PR_SUBJECT_A, value);
    }

    /**
     * Sets message class, body and subject
     *
     * @param messageClass The MessageClass
     * @param body         The body
     * @param subject      The Subject
     */
    protected final void setsIMapiMessageItemMembers(String messageClass, String body, String subject) {
        // A message class is required; null or empty throws before anything is written.
        if (StringFormatter.isNullOrEmpty(messageClass)) {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }

        // Writes the wide-string message class, then the body and the subject through their normal
        // setters.
        setStringProperty(MapiPropertyTag.PR_MESSAGE_CLASS_W, messageClass);
        setBody(body);
        setSubject(subject);
    }

    /**
     * Perfom application-specific tasks associated with freeing, releasing, or resetting unmanaged resources
     */
    @Override
    public void dispose() {
        // Repeated calls do nothing; the first call drops the properties and the mapping storage
        // and clears both collections.
        if (!disposed) {
            namedPropertyMappingStorage = null;
            properties = null;
            if (recipients != null) {
                recipients.clear();
            }
            if (attachments != null) {
                attachments.clear();
            }
            disposed = true;
        }
    }

    protected final void checkIsDisposed() {
        if (disposed) {
            // Thrown by every method that calls this check once dispose has run.
            throw new ObjectDisposedException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Creates a MapiMessage from the properties of this item.
     */
    MapiMessage toMapiMessage() {
        // Builds the message from this item's property collection and gives it the same mapping
        // storage reference, so named tags resolve the same way in both.
        MapiMessage result = MapiMessage.fromPropertyCollection(getProperties(), false);
        result.setNamedPropertyMapping(namedPropertyMappingStorage);

        // Subject, mileage and billing are set again through the message's setters, so derived
        // values such as the prefix and normalized subject are written there too.
        result.setSubject(getSubject());
        result.setMileage(getMileage());
        result.setBilling(getBilling());
        result.setStringProperty(MapiPropertyTag.PR_MESSAGE_CLASS_A, getMessageClass());
        return result;
    }

    protected final void initNamedPropertyMappingStorage() {
        // Only creates the default storage when none is present, so a storage set earlier is kept.
        if (namedPropertyMappingStorage == null) {
            namedPropertyMappingStorage = createDefaultNamedProperties();
        }
    }

    private static MapiNamedPropertyMappingStorage createDefaultNamedProperties() {
        // The new storage is seeded with three empty binary entries under these fixed tags.
        MapiNamedPropertyMappingStorage result = new MapiNamedPropertyMappingStorage();
        result.getProperties().add(196866L, new MapiProperty(196866L, new byte[0]));
        result.getProperties().add(262402L, new MapiProperty(262402L, new byte[0]));
        result.getProperties().add(131330L, new MapiProperty(131330L, new byte[0]));
        return result;
    }

    /**
     * Internal use only!
     * Sets named properties storage.
     *
     * @param value The NamedProperties
     */
    public final void setNamedPropertyMapping(MapiNamedPropertyMappingStorage value) {
        // Replaces the storage reference with no null or disposed check; later tag lookups and
        // allocations use the new storage.
        namedPropertyMappingStorage = value;
    }

    /**
     * Finds the tag of the named property with the given numeric id; the stored id is read as
     * unsigned 32-bit before the comparison.
     */
    final long getTagById(int pidId) {
        Iterator iterator = getNamedProperties().getValues().iterator();
        while (iterator.hasNext()) {
            MapiNamedProperty namedProp = (MapiNamedProperty) iterator.next();
            if ((namedProp.propertyId & 0xFFFFFFFFL) == pidId) {
                return namedProp.getTag();
            }
        }
        // 1 means not found; every caller here tests against 1 before allocating a new tag.
        return 1L;
    }

    /**
     * Null or empty names throw; otherwise the first named property whose name matches under
     * comparison mode 5 gives the tag.
     */
    final long getTagByName(String name) {
        if (StringFormatter.isNullOrEmpty(name)) {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }

        Iterator iterator = getNamedProperties().getValues().iterator();
        while (iterator.hasNext()) {
            MapiNamedProperty namedProp = (MapiNamedProperty) iterator.next();
            if (namedProp.getNameId() != null && StringFormatter.equals3(name, namedProp.getNameId(), (short) 5)) {
                return namedProp.getTag();
            }
        }
        // 1 means not found, as in getTagById.
        return 1L;
    }

    /**
     * Writes raw bytes for a named id: it reuses a mapped tag, or allocates one of the given type
     * and maps it to the id and set, and then stores the property.
     */
    final void setNamedBinaryProperty(int propertyType, byte[] value, long pidId, Guid pSetId) {
        MapiProperty lidProp = null;
        long propTag = 0;
        // The id is narrowed to int for the lookup, while the full long is used when a new mapping
        // is added.
        if ((propTag = getTagById((int) pidId)) != 1L) {
            lidProp = MapiProperty.createMapiPropertyFromBytes(propTag, value);
        } else {
            propTag = getNamedPropertyMapping().getNextAvailablePropertyId(propertyType);
            lidProp = MapiProperty.createMapiPropertyFromBytes(propTag, value);
            getNamedPropertyMapping().addMappingById(lidProp, pidId, pSetId.toStruct());
        }
        setProperty(lidProp);
    }

    /**
     * Same tag resolution as setNamedBinaryProperty, then the entries are added before the
     * property is stored.
     */
    final void setNamedMultiValueProperty(int propertyType, byte[] value, long pidId, Guid pSetId, IGenericList entries) {
        MapiProperty lidProp = null;
        long propTag = 0;
        if ((propTag = getTagById((int) pidId)) != 1L) {
            lidProp = MapiProperty.createMapiPropertyFromBytes(propTag, value);
        } else {
            propTag = getNamedPropertyMapping().getNextAvailablePropertyId(propertyType);
            lidProp = MapiProperty.createMapiPropertyFromBytes(propTag, value);
            getNamedPropertyMapping().addMappingById(lidProp, pidId, pSetId.toStruct());
        }
        lidProp.addEntries(entries);
        setProperty(lidProp);
    }

    /**
     * Name-keyed form of setNamedBinaryProperty: it looks up by name and registers a name mapping
     * when the tag is new.
     */
    final void setNamedBinaryPropertyByName(int propertyType, byte[] value, String pidName, Guid pSetId) {
        MapiProperty nameProp = null;
        long propTag = 0;
        if ((propTag = getTagByName(pidName)) != 1L) {
            nameProp = MapiProperty.createMapiPropertyFromBytes(propTag, value);
        } else {
            propTag = getNamedPropertyMapping().getNextAvailablePropertyId(propertyType);
            nameProp = MapiProperty.createMapiPropertyFromBytes(propTag, value);
            getNamedPropertyMapping().addMappingByName(nameProp, pidName, pSetId.toStruct());
        }
        setProperty(nameProp);
    }

    /**
     * Name-keyed multi-valued form: it resolves or maps the tag by name and adds the entries
     * before storing.
     */
    final void setNamedMultiValuePropertyByName(int propertyType, byte[] value, String pidName, Guid pSetId, IGenericList entries) {
        MapiProperty nameProp = null;
        long propTag = 0;
        if ((propTag = getTagByName(pidName)) != 1L) {
            nameProp = MapiProperty.createMapiPropertyFromBytes(propTag, value);
        } else {
            propTag = getNamedPropertyMapping().getNextAvailablePropertyId(propertyType);
            nameProp = MapiProperty.createMapiPropertyFromBytes(propTag, value);
            getNamedPropertyMapping().addMappingByName(nameProp, pidName, pSetId.toStruct());
        }
        nameProp.addEntries(entries);
        setProperty(nameProp);
    }

    /**
     * Always allocates a new tag from this item's storage but stores the property on msg, so msg
     * must share this storage for the tag to resolve there, as toMapiMessage arranges.
     */
    final long addNamedPropertyToMessage(MapiMessage msg, int dataType, byte[] data, Object id, Guid pSetId) {
        Arguments.requireNonNull(msg, StringDecoder.decode(new byte[]{}));
        long propTag = getNamedPropertyMapping().getNextAvailablePropertyId(dataType);
        MapiProperty prop = MapiProperty.createMapiPropertyFromBytes(propTag, data);

        String name;
        // A String id maps by name and a Long id maps by numeric id; any other id stores the
        // property without a mapping.
        if ((name = TypeCast.asType(id, String.class)) != null) {
            getNamedPropertyMapping().addMappingByName(prop, name, pSetId.toStruct());
        } else if (TypeCast.isInstance2(id, Long.class)) {
            long lid = (Long) id;
            // The Long id is masked to its unsigned low 32 bits, so -1 becomes 4294967295.
            getNamedPropertyMapping().addMappingById(prop, lid & 0xFFFFFFFFL, pSetId.toStruct());
        }
        msg.setProperty(prop);
        return propTag;
    }

    public void setBodyContent(String value, int bodyType) {
        checkIsDisposed();
        if (value == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        // Text is encoded as UTF-16 for a Unicode store, or with the message code page otherwise.
        byte[] rawData = (isStoreUnicodeOk()) ? Encoding.getUnicode().getBytes(value) : CodePageProvider.forCodePage(getCodePage()).getBytes(value);
        // 1 for a Unicode store; added to the ANSI body tag below, it moves the tag's type by one,
        // matching the 30/31 string types chosen elsewhere.
        int valueType = ((isStoreUnicodeOk() ? 1 : 0));

        switch (bodyType) {
            case 0/*Simple Text*/:

                // Plain text is stored directly and the compressed RTF is removed, so the body
                // type read back becomes plain text.
                MapiProperty textProp = new MapiProperty(MapiPropertyTag.PR_BODY_A + valueType, rawData);
                setProperty(textProp);
                getProperties().remove(MapiPropertyTag.PR_RTF_COMPRESSED); //Rtf
                break;
            case 1:
                // RTF bodies go through setBodyRtf after MacBinaryDetector.encodeString, and the
                // HTML property is removed.
                setBodyRtf(MacBinaryDetector.encodeString(value));

                removeProperty(MapiPropertyTag.PR_HTML);
                break;
            case 2:
                // HTML not already starting with the marker is wrapped by
                // MacBinaryDetector.decodeWithCharset using the string encoding, then stored
                // through setBodyRtf.
                String rawHtmlText = (!StringFormatter.startsWith(value, StringDecoder.decode(new byte[]{}))) ? MacBinaryDetector.decodeWithCharset(value, getStringEncoding()) : value;
                setBodyRtf(rawHtmlText);
                break;
            default:
                // Body types other than 0, 1 and 2 are rejected.
                throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Sets message flags
     *
     * @param flags The flags
     */
    public final void setMessageFlags(long flags) {
        checkIsDisposed();
        // The flags are stored from the long value, replacing any earlier flags.
        MapiProperty flagProp = MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_MESSAGE_FLAGS, flags);
        setProperty(flagProp);
    }

    public final void removeProperty(long pidTag) {
        // Removes the tag with no disposed check.
        getProperties().remove(pidTag);
    }

    final void updateAttachmentFlags() {
        // Empty data is what this method writes as the has-attachment value.
        byte[] data = {};

        long flags = getMessageFlags();
        // Nothing changes when there are no attachments; flags are never cleared here.
        if (getAttachments().size() > 0) {
            // The has-attachment property is written only when it is missing or reads false.
            if (!getProperties().containsKey(MapiPropertyTag.PR_HASATTACH) || !(getProperties().get_Item(MapiPropertyTag.PR_HASATTACH).getBoolean())) {
                setPropertyBytes(MapiPropertyTag.PR_HASATTACH, data);
            }

            // Bit 0x10 is added while the other bits are kept, so flags 0x01 become 0x11.
            if ((flags & 0x00000010) != 0x00000010) {
                setMessageFlags(0x00000010 | flags);
            }
        }
    }

    /**
     * Reads the flags as an unsigned 32-bit value from their first four bytes, or returns 0 when
     * they are missing or shorter than four bytes.
     */
    private long getMessageFlags() {
        long flags = 0;
        if (getProperties().containsKey(MapiPropertyTag.PR_MESSAGE_FLAGS)) {
            byte[] flagData;
            if ((flagData = getProperties().get_Item(MapiPropertyTag.PR_MESSAGE_FLAGS).getData()) != null && flagData.length >= 4) {
                flags = (BitConverter.toUInt32(flagData, 0) & 0xFFFFFFFFL);
            }
        }
        return flags;
    }

    /**
     * Rebuilds the display string for one recipient type from every recipient of that type, in
     * collection order.
     */
    final void setRecipientDisplayNames(int recipientType) {
        long pidTagToSet = 0;
        // Type 1 selects the To display tag, 2 the Cc tag and 3 the Bcc tag.
        if (recipientType == 1) {
            pidTagToSet = MapiPropertyTag.PR_DISPLAY_TO_A;
        } else if (recipientType == 2) {
            pidTagToSet = MapiPropertyTag.PR_DISPLAY_CC_A;
        } else if (recipientType == 3) {
            pidTagToSet = MapiPropertyTag.PR_DISPLAY_BCC_A;
        }

        // Names are joined with "; ", so display names A and B give "A; B"; no matching recipient
        // gives an empty string.
        MutableText sb = new MutableText(1024);
        for (MapiRecipient recipient : (Iterable<MapiRecipient>) getRecipients()) {
            if (recipient.getRecipientType() == recipientType) {
                if (sb.getLength() > 0) {
                    sb.append("; ");
                }
                sb.append(recipient.getDisplayName());
            }
        }

        setStringProperty(pidTagToSet, sb.toString());
    }

    final void setDateProperty(DateTime value, long pidId, Guid pSetId) {
        // A property is built under tag 0 only to get the encoded date bytes, which are then
        // stored under the named tag with type 64.
        MapiProperty prop = MapiProperty.createMapiPropertyFromDateTimeValue(0, value.Clone());
        setNamedBinaryProperty(64, prop.getData(), pidId, pSetId.toStruct());
    }

    final void setDateProperty(DateTime value, int pidId, Guid pSetId) {
        // The int id is widened to long and handled by the long form.
        setDateProperty(value.Clone(), (long) pidId, pSetId.toStruct());
    }

    final void setBooleanProperty(boolean value, int pidId, Guid pSetId) {
        setBooleanProperty(value, (long) pidId, pSetId.toStruct());
    }

    final void setBooleanProperty(boolean value, long pidId, Guid pSetId) {
        // Stored with type 11 and an 8-byte buffer holding 1 or 0.
        setNamedBinaryProperty(11, BitConverter.getBytesInt64(value ? 1L : 0L), pidId, pSetId.toStruct());
    }

    final void setInt32Property(long value, int pidId, Guid pSetId) {
        // The int form delegates to setInt64Property, so it is stored with type 3 and an 8-byte
        // buffer.
        setInt64Property(value, (long) pidId, pSetId.toStruct());
    }

    final void setInt64Property(long value, long pidId, Guid pSetId) {
        // Type 3 with the value as 8 bytes.
        setNamedBinaryProperty(3, BitConverter.getBytesInt64(value), pidId, pSetId.toStruct());
    }

    final void setStringPropertyById(String value, int pType, int pidId, Guid pSetId) {
        // The int id is widened and handled by the long form of setStringProperty.
        setStringProperty(value, pType, (long) pidId, pSetId.toStruct());
    }

    final void setStringPropertyByUnicode(String value, int pidId, Guid pSetId) {
        // Passes 1 for a Unicode store, so setStringProperty chooses UTF-16.
        setStringProperty(value, isStoreUnicodeOk() ? 1 : 0, (long) pidId, pSetId.toStruct());
    }

    final void setStringProperty(String value, int pType, long pidId, Guid pSetId) {
        // A pType of 1 stores type 31 as UTF-16; any other value stores type 30 using
        // getStringEncoding.
        if (pType == 1) {
            setNamedBinaryProperty(31, Encoding.getUnicode().getBytes(value), pidId, pSetId.toStruct());
        } else {
            setNamedBinaryProperty(30, getStringEncoding().getBytes(value), pidId, pSetId.toStruct());
        }
    }

    final void setBinaryProperty(byte[] value, long pidId, Guid pSetId) {
        // Raw bytes are stored as type 258.
        setNamedBinaryProperty(258, value, pidId, pSetId.toStruct());
    }

    final void setBinaryPropertyById(byte[] value, int pidId, Guid pSetId) {
        // The int id form, also stored as type 258.
        setNamedBinaryProperty(258, value, pidId, pSetId.toStruct());
    }

    /**
     * Returns the stored body data as text, or null when there is none.
     */
    private String getBodyText() {
        // With no stored body data, an HTML property is turned into text through
        // MacBinaryDetector.encodeString, and the Unicode or ANSI form is taken in that order.
        if (getProperties().getSignature() == null) {
            if (getProperties().containsKey(MapiPropertyTag.PR_HTML)) {
                return MacBinaryDetector.encodeString(Encoding.getASCII().getString(getProperties().get_Item(MapiPropertyTag.PR_HTML).getData()));
            } else if (getProperties().containsKey(MapiPropertyTag.PR_BODY_HTML_A)) {
                return MacBinaryDetector.encodeString(Encoding.getASCII().getString(getProperties().get_Item(MapiPropertyTag.PR_BODY_HTML_A).getData()));
            }
        }
        ContractGuard.ensureInitialized();

        // The message code page is the default decoding.
        Encoding enc = CodePageProvider.forCodePage(getCodePage());
        byte[] data;
        if ((data = getProperties().getSignature()) != null && data.length > 4) {
            // Zero high bytes indicate UTF-16 encoded data
            if ((data[1] & 0x000000FF) == 0 && (data[3] & 0x000000FF) == 0) {
                // For example the bytes 7B 00 5C 00 have zeros at indexes 1 and 3, so the data is
                // read as UTF-16; at least five bytes are needed for this test.
                enc = Encoding.getUnicode();
            }
        }
        return (data != null) ? enc.getString(data) : null;
    }

    /**
     * Classifies body text as 0 (plain text), 1 (RTF) or 2 (HTML), depending on which marker it
     * contains; null counts as plain text.
     */
    private int getBodyTypeOf(String rtf) {
        if (rtf != null) {
            // The first marker is tested first, so text that contains both markers is type 1.
            if (StringFormatter.contains(rtf, StringDecoder.decode(new byte[]{}))) {
                return 1;
            } else if (StringFormatter.contains(rtf, StringDecoder.decode(new byte[]{}))) {
                return 0;
            } else {
                return 2;
            }
        }
        return 0;
    }

    /**
     * Creates the recipient and attachment collections with this item as owner; the constructors
     * call this before the mapping storage is set.
     */
    void initCollections() {
        CodePageProvider.forName(StringDecoder.decode(new byte[]{}));
        recipients = new MapiRecipientCollection(this);
        attachments = new MapiAttachmentCollection(this);
    }

    // Named property setters in the forms the item classes call them: each sets the property
    // of the given id (LID) in the given property set, mapping it to a tag first when needed.

    final void setNamedProperty(int propertyType, byte[] value, long pidId, Guid pSetId) {
        // Numeric-id form for a given type and raw bytes.
        setNamedBinaryProperty(propertyType, value, pidId, pSetId);
    }

    final void setNamedProperty(byte[] value, int pidId, Guid pSetId) {
        // Raw bytes, stored as type 258.
        setBinaryPropertyById(value, pidId, pSetId);
    }

    final void setNamedProperty(DateTime value, int pidId, Guid pSetId) {
        // Date, stored through setDateProperty with type 64.
        setDateProperty(value, pidId, pSetId);
    }

    final void setNamedProperty(DateTime value, long pidId, Guid pSetId) {
        // Date with a long id.
        setDateProperty(value, pidId, pSetId);
    }

    final void setNamedProperty(boolean value, int pidId, Guid pSetId) {
        // Boolean, stored with type 11.
        setBooleanProperty(value, pidId, pSetId);
    }

    final void setNamedProperty(int value, int pidId, Guid pSetId) {
        // int value, widened and stored as type 3.
        setInt32Property(value, pidId, pSetId);
    }

    final void setNamedProperty(long value, int pidId, Guid pSetId) {
        // long value, stored as type 3.
        setInt64Property(value, pidId, pSetId);
    }

    final void setNamedProperty(String value, int pidId, Guid pSetId) {
        // Text, skipped when null or empty.
        setNamedTextProperty(value, pidId, pSetId);
    }

    final void setNamedPropertyInt32(int value, int pidId, Guid pSetId) {
        // int value under the typed name.
        setInt32Property(value, pidId, pSetId);
    }

    final void setNamedPropertyLong(long value, int pidId, Guid pSetId) {
        // long value under the typed name.
        setInt64Property(value, pidId, pSetId);
    }

    final void setNamedPropertyDateTime(DateTime value, int pidId, Guid pSetId) {
        // Date under the typed name.
        setDateProperty(value, pidId, pSetId);
    }

    final void setNamedPropertyString(String value, int pidId, Guid pSetId) {
        // Text under the typed name; null or empty is ignored.
        setNamedTextProperty(value, pidId, pSetId);
    }

    final void setNamedPropertyBinary(byte[] value, int pidId, Guid pSetId) {
        // Raw bytes under the typed name.
        setBinaryPropertyById(value, pidId, pSetId);
    }

    // The same named property setters in the setProperty form the message converters call:
    // value (or type and bytes), the id (LID) or name, and the property set.

    final void setProperty(int propertyType, byte[] value, long pidId, Guid pSetId) {
        // Numeric id with a given type and raw bytes.
        setNamedBinaryProperty(propertyType, value, pidId, pSetId);
    }

    final void setProperty(int propertyType, byte[] value, String pidName, Guid pSetId) {
        // Name key with a given type and raw bytes.
        setNamedBinaryPropertyByName(propertyType, value, pidName, pSetId);
    }

    final void setProperty(boolean value, int pidId, Guid pSetId) {
        // Boolean with an int id.
        setBooleanProperty(value, pidId, pSetId);
    }

    final void setProperty(boolean value, long pidId, Guid pSetId) {
        // Boolean with a long id.
        setBooleanProperty(value, pidId, pSetId);
    }

    final void setProperty(int value, int pidId, Guid pSetId) {
        // int value, stored as type 3.
        setInt32Property(value, pidId, pSetId);
    }

    final void setProperty(long value, long pidId, Guid pSetId) {
        // long value, stored as type 3.
        setInt64Property(value, pidId, pSetId);
    }

    final void setProperty(byte[] value, int pidId, Guid pSetId) {
        // Raw bytes with an int id, as type 258.
        setBinaryPropertyById(value, pidId, pSetId);
    }

    final void setProperty(byte[] value, long pidId, Guid pSetId) {
        // Raw bytes with a long id, as type 258.
        setBinaryProperty(value, pidId, pSetId);
    }

    final void setProperty(String value, int pType, int pidId, Guid pSetId) {
        // Text with an explicit pType; 1 selects UTF-16.
        setStringPropertyById(value, pType, pidId, pSetId);
    }

    final void setProperty(String value, int pType, long pidId, Guid pSetId) {
        // Text with an explicit pType and a long id.
        setStringProperty(value, pType, pidId, pSetId);
    }

    final void setStringProperty(String value, int pidId, Guid pSetId) {
        // Text whose encoding follows the store's Unicode flag.
        setStringPropertyByUnicode(value, pidId, pSetId);
    }
}
