/*
 * Holds one MAPI property of a message object: a 16-bit id and a type packed into a tag, flags,
 * named-property data (GUID, kind, name, name id) and a value. On the way in, values are
 * converted: Date becomes DateTime, UUID becomes Guid, and an iterable of only those becomes a
 * List. The typed readers (toInt, toDateTime, toGuid, toList, getBytes, toStringRepresentation)
 * return a default when the stored value is some other type, instead of throwing. Id, type and
 * flags are fixed by the constructor, and the value can never be set to null.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.debug.DebugLog;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.IList;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.collections.objectmodel.Collection;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidEnumArgumentException;

import java.util.Date;
import java.util.UUID;

public final class MessageObjectProperty {

    private final int propertyType;

    public final int getPropertyType() {
        return this.propertyType;
    }

    private final int flags;

    /**
     * The property flags.
     */
    public final int getFlags() {
        return this.flags;
    }

    private final int id;

    /**
     * The property id.
     */
    public final int getId() {
        return id;
    }

    public final long getPropertyTag() {
        // The id goes in the high 16 bits and the type in the low 16 bits. The mask keeps the
        // result an unsigned 32-bit number: id 0x8001 and type 0x001F give 0x8001001F, not a
        // negative value.
        return ((((this.id << 16)) | (this.propertyType)) & 0xFFFFFFFFL);
    }

    public final UUID getGuid() {
        return Guid.toJava(getGuidInternal());
    }

    /**
     * The Guid instance stays the same for the object's life, because setGuidInternal copies into
     * it with CloneTo and does not replace it.
     */
    private Guid guid = new Guid();

    final Guid getGuidInternal() {
        return guid;
    }

    public final void setGuid(UUID value) {
        setGuidInternal(Guid.fromJava(value));
    }

    final void setGuidInternal(Guid value) {
        value.CloneTo(this.guid);
    }

    private int propertyKind;

    public final int getPropertyKind() {
        return this.propertyKind;
    }

    public final void setPropertyKind(int value) {
        // Only values defined in NamedPropertyKind are accepted, so the field always holds a known
        // kind.
        if (!com.aspose.email.system.Enum.isDefined(TypeCast.typeOf(NamedPropertyKind.class), value)) {
            throw new InvalidEnumArgumentException();
        }

        propertyKind = value;
    }

    private String name;

    public final String getName() {
        return name;
    }

    public final void setName(String value) {
        name = value;
    }

    private long nameId;

    public final long getNameId() {
        return nameId;
    }

    public final void setNameId(long value) {
        nameId = value;
    }

    public final boolean getNamed() {
        // An id counts as named only when it falls in 0x8000 to 0xFFFE inclusive, so 0xFFFF and
        // every id below 0x8000 give false.
        if ((id >= 0x8000) && (id <= 0xFFFE)) {
            return true;
        } else {
            return false;
        }
    }

    public final boolean getAtomic() {
        // Checks only the 0x1000 bit of the type, so 0x101F gives true and 0x001F gives false.
        if ((getPropertyType() & 0x1000) > 0) {
            return true;
        } else {
            return false;
        }
    }

    private Object _value;

    public final Object getValue() {
        return _value;
    }

    public final void setValue(Object value) {
        if (value == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        Object obj1;
        // The checks run in order and the first match wins, so a value that is neither a Date, a
        // UUID nor an Iterable is stored as given.
        if ((obj1 = value) instanceof Date) {
            Date date = (Date) obj1;
            _value = DateTime.fromJava(date);
        } else if ((obj1 = value) instanceof UUID) {
            UUID uuid = (UUID) obj1;
            _value = Guid.fromJava(uuid);
        } else if ((obj1 = value) instanceof Iterable) {
            _value = convertIterable(value);
        } else {
            _value = value;
        }
    }

    /**
     * Builds a new List only if every item is a Date or a UUID. At the first item of any other
     * type, it returns the original object unchanged and drops any items already converted. An
     * empty iterable gives an empty List.
     */
    private Object convertIterable(Object val) {
        Iterable i = (Iterable) val;

        List list = new List();
        for (Object item : i) {
            if (item instanceof Date) {
                Date date = (Date) item;
                list.add(DateTime.fromJava(date));
            } else if (item instanceof UUID) {
                UUID uuid = (UUID) item;
                list.add(Guid.fromJava(uuid));
            } else {
                return val;
            }
        }

        return list;
    }

    /**
     * Initializes a new instance of the class.
     * 
     * @param propertyTag The MAPI property tag.
     * @param flags Property flags.
     * @param value The property value.
     */
    public MessageObjectProperty(long propertyTag, int flags, Object value) {
        // Takes the id from bits 16 to 31 of the tag and the type from bits 0 to 15, which
        // reverses getPropertyTag.
        this((int) (((propertyTag >> 16) & 0xFFFF)), (int) ((propertyTag & 0xFFFF)), flags,
                value);
    }

    /**
     * Initializes a new instance of the class.
     * 
     * @param value The property value.
     */
    public MessageObjectProperty(int id, int propertyType, int flags, Object value) {
        // The type must be defined in MapiType, and the check runs before any field is set.
        if (!com.aspose.email.system.Enum.isDefined(TypeCast.typeOf(MapiType.class), propertyType)) {
            throw new InvalidEnumArgumentException(StringDecoder.decode(new byte[]{}));
        }
        if (value == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        this.id = id;
        this.propertyType = propertyType;
        this.flags = flags;
        setValue(value);
    }

    public final int toInt() {
        try {
            // Works only when the stored value is an Integer. Any other type is logged and gives
            // 0.
            return (int) (Integer) (_value);
        } catch (final ClassCastException ex) {
            DebugLog.logWithPrefix(StringDecoder.decode(new byte[]{}), ex.getMessage());

            return 0;
        }
    }

    /**
     * Get DateTime value of the property.
     */
    public final Date toDateTime() {
        return DateTime.toJava(getDateTimeValue());
    }

    final DateTime getDateTimeValue() {
        DateTime dateTime;
        if ((_value != null) && (_value instanceof DateTime)) {
            dateTime = (DateTime) _value;
            return dateTime;
        } else {
            // When the value is not a DateTime, a clone of DateTime.MinValue is returned, so
            // callers always get a date and never null.
            return DateTime.MinValue.Clone();
        }
    }

    /**
     * Gets a string representation of the value.
     */
    public final String toStringRepresentation() {
        String string;
        String str = TypeCast.asType(_value, String.class);

        string = str;
        if (str == null) {
            // Any value that is not a String, such as a number, gives an empty string and not its
            // text form.
            string = StringFormatter.Empty;
        }

        return string;
    }

    /**
     * Gets a IList representation of the value, applies only for properties of
     * MU* types.
     */
    public final IList toList() {
        IList list;
        IGenericList genericList;
        // A generic list is wrapped as an IList first, then a plain IList is returned as is, and
        // anything else gives a new empty ArrayList.
        if ((genericList = TypeCast.asType(_value, IGenericList.class)) != null) {
            return new Collection(genericList).getIList();
        } else {
            return (IList) TypeCast.coalesce(list = TypeCast.asType(_value, IList.class), new ArrayList());
        }
    }

    /**
     * Gets a Guid value of the property.
     */
    public final UUID toGuid() {
        return Guid.toJava(getGuidValue());
    }

    final Guid getGuidValue() {
        if ((_value != null) && (_value instanceof Guid)) {
            return (Guid) _value;
        } else {
            // When the value is not a Guid, Guid.Empty is returned.
            return Guid.Empty;
        }
    }

    final byte[] getBytes() {
        byte[] byteArr;
        byte[] arr = TypeCast.asType(_value, byte[].class);

        byteArr = arr;
        if (arr == null) {
            // A value that is not a byte array gives a new empty array, so callers never get null.
            byteArr = new byte[0];
        }

        return byteArr;
    }

}
