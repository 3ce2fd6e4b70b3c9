package com.aspose.email;

import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.contracts.LongHelper;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;

import java.util.UUID;

/**
 * Represents a descriptor of a named property (PidLidProperty).
 */
public class PidLidPropertyDescriptor extends PropertyDescriptor {
    PidLidPropertyDescriptor(long p_DispId, int dataType, Guid namespaceId) {
        this(StringFormatter.Empty, p_DispId, dataType, namespaceId.copy());
    }

    PidLidPropertyDescriptor(String name, long p_DispId, int dataType, Guid namespaceId) {
        this(name, null, p_DispId, dataType, namespaceId.copy());
    }

    PidLidPropertyDescriptor(String name, String internalName, long p_DispId, int dataType, Guid namespaceId) {
        super(name, internalName, dataType);
        this.longId = p_DispId;
        namespaceId.copyTo(propertySetKey);

        hashValue = StringFormatter.format(StringDecoder.decode(new byte[]{}),
                new Object[]{LongHelper.format(getLongId(), ""), TypeCast.box(getDataType()),
                TypeCast.box(getPropertySetKey())}).hashCode();
        descriptorText = StringFormatter.format(StringDecoder.decode(new byte[]{}),
                new Object[]{getCanonicalName(), LongHelper.format(getLongId(), ""), TypeCast.box(getDataType()),
                TypeCast.box(getPropertySetKey())});
    }

    /**
     * Initializes new instance of PidLidPropertyDescriptor class.
     *
     * @param p_DispId long value
     * @param dataType int value
     * @param namespaceId UUID of property
     */
    public PidLidPropertyDescriptor(long p_DispId, int dataType, UUID namespaceId) {
        this(p_DispId, dataType, Guid.fromUuid(namespaceId));
    }

    /**
     * Initializes new instance of PidLidPropertyDescriptor class.
     *
     * @param name String name of the property
     * @param p_DispId long value
     * @param dataType int value
     * @param namespaceId UUID of property
     */
    public PidLidPropertyDescriptor(String name, long p_DispId, int dataType, UUID namespaceId) {
        this(name, p_DispId, dataType, Guid.fromUuid(namespaceId));
    }

    /**
     * Initializes new instance of PidLidPropertyDescriptor class.
     * @param name String name of the property
     * @param internalName String internal name of property
     * @param p_DispId long value
     * @param dataType int value
     * @param namespaceId UUID of property
     */
    public PidLidPropertyDescriptor(String name, String internalName, long p_DispId, int dataType, UUID namespaceId) {
        this(name, internalName, p_DispId, dataType, Guid.fromUuid(namespaceId));
    }

    /**
     * Gets the id of this property.
     * @return long value
     */
    public final long getLongId() {
        return longId;
    }
    private final long longId;

    /**
     * Gets UUID of the property.
     * @return UUID value
     */
    public final UUID getPropertySet() {
        return Guid.toUuid(getPropertySetKey());
    }

    private final Guid propertySetKey = new Guid();

    Guid getPropertySetKey() {
        return propertySetKey;
    }

    /**
     * Determines whether two specified instances of PidLidPropertyDescriptor are equal
     * @param a The first object to compare.
     * @param b The second object to compare.
     * @return True if both are null references or if a.equals((Object)b) returns true; otherwise, false
     */
    public static boolean op_Equality(PidLidPropertyDescriptor a, PropertyDescriptor b) {
        PidLidPropertyDescriptor pidLidPropertyDescriptor = a;
        PropertyDescriptor propertyDescriptor = b;
        if (((Object) pidLidPropertyDescriptor) == null && ((Object) propertyDescriptor) == null) {
            return true;
        }

        if (((Object) pidLidPropertyDescriptor) != null && ((Object) propertyDescriptor) != null) {
            return a.equals((Object) b);
        }
        return false;
    }


    /**
     * Determines whether two specified instances of PidLidPropertyDescriptor are not equal.
     * @param a The first object to compare.
     * @param b The second object to compare.
     * @return True if a and b are not equal; otherwise, false.
     */
    public static boolean op_Inequality(PidLidPropertyDescriptor a, PropertyDescriptor b) {
        return !op_Equality(a, b);
    }

    /**
     * Compares two PidLidPropertyDescriptor instances for the equality.
     * @param other The object to compare.
     * @return Returns true if properties have the same long ID, datatype and namespace id, otherwise - false.
     */
    @Override
    public boolean equals(Object other) {
        return super.equals(other);
    }

    /**
     * Compares the ID, datatype and namespace id of two properties.
     * 
     * @param obj The other property descriptor (i.e. the internal Aspose.Email representation of a property) to compare to.
     * @return Returns true if properties have the same ID, datatype and namespace id, otherwise - false.
     */
    @Override
    public boolean equals(PropertyDescriptor obj) {

        if (obj == null || !(TypeCast.isInstance(obj, PidLidPropertyDescriptor.class))) {
            return false;
        }
        if (this.getUse8BitStringAsUnicode()) {
            // 8-bit and Unicode string types (single and multi-valued) are treated as the same type
            switch (obj.getDataType()) {
                case MapiPropertyType.PT_STRING8:
                case MapiPropertyType.PT_UNICODE:
                    if ((this.getDataType() != MapiPropertyType.PT_UNICODE) && (this.getDataType() != MapiPropertyType.PT_STRING8)) {
                        return false;
                    }
                    break;
                case MapiPropertyType.PT_MV_STRING8:
                case MapiPropertyType.PT_MV_UNICODE:
                    if ((this.getDataType() != MapiPropertyType.PT_MV_UNICODE) && (this.getDataType() != MapiPropertyType.PT_MV_STRING8)) {
                        return false;
                    }
                    break;
                default:
                    if (obj.getDataType() != this.getDataType()) {
                        return false;
                    }
                    break;
            }
        } else if (obj.getDataType() != this.getDataType()) {
            return false;
        }

        PidLidPropertyDescriptor otherPidLid = (PidLidPropertyDescriptor) obj;

        if (this.getLongId() != otherPidLid.getLongId() || !Guid.equalsGuid(this.getPropertySetKey(), otherPidLid.getPropertySetKey())) {
            return false;
        }

        return true;
    }

    /**
     * Returns the hash code for this object to use in hash-based collections.
     * @return Hash code computed from the long ID, data type and property set.
     */
    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        return hashValue;
    }
    private final int hashValue;

    /**
     * Returns the string representation of PidLidPropertyDescriptor
     * @return Text built from the canonical name, long ID, data type and property set.
     */
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return descriptorText;
    }
    private final String descriptorText;
}
