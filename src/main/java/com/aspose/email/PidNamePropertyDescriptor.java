package com.aspose.email;

import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;

import java.util.UUID;

/**
 * Represents a descriptor of a named property (PidNameProperty).
 */
public class PidNamePropertyDescriptor extends PropertyDescriptor {
    PidNamePropertyDescriptor(String name, int dataType, Guid namespaceId) {
        this(StringFormatter.Empty, name, dataType, namespaceId.copy());
    }

    /**
     * Initializes new instance of PidNamePropertyDescriptor class
     * 
     * @param name String name of the property
     * @param dataType int value
     * @param namespaceId UUID of property 
     */
    public PidNamePropertyDescriptor(String name, int dataType, UUID namespaceId) {
        this(name, dataType, Guid.fromUuid(namespaceId));
    }
    PidNamePropertyDescriptor(String prefix, String name, int dataType, Guid namespaceId) {
        super(prefix, name, dataType);

        namespaceId.copyTo(propertySetKey);

        hashValue = StringFormatter.format(StringDecoder.decode(new byte[]{}),
                new Object[]{name, TypeCast.box(getDataType()), TypeCast.box(getPropertySetKey())}).hashCode();
        descriptorText = StringFormatter.format(StringDecoder.decode(new byte[]{}),
                new Object[]{getCanonicalName(), name, TypeCast.box(getDataType()), TypeCast.box(getPropertySetKey())});
    }

    /**
     * Initializes new instance of PidNamePropertyDescriptor class
     *  
     * @param prefix String prefix of the property
     * @param name String name of the property
     * @param dataType int value
     * @param namespaceId UUID of property 
     */
    public PidNamePropertyDescriptor(String prefix, String name, int dataType, UUID namespaceId) {
        this(prefix, name, dataType, Guid.fromUuid(namespaceId));
    }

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
     * Determines whether the two specified instances of PidNamePropertyDescriptor are equal
     * 
     * @param a The first object to compare.
     * @param b The second object to compare.
     * @return True if both are null references or if a.equals((Object) b) returns true; otherwise, false
     */
    public static boolean op_Equality(PidNamePropertyDescriptor a, PropertyDescriptor b) {
        PidNamePropertyDescriptor pidLidPropertyDescriptor = a;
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
     * Determines whether two specified instances of PidNamePropertyDescriptor are not equal.
     * 
     * @param a The first object to compare.
     * @param b The second object to compare.
     * @return True if a and b are not equal; otherwise, false.
     */
    public static boolean op_Inequality(PidNamePropertyDescriptor a, PropertyDescriptor b) {
        return !op_Equality(a, b);
    }

    /**
     * Compares two PidNamePropertyDescriptor instances for the equality.
     * 
     * @param other The object to compare.
     * @return Returns true if properties have the same name, datatype and namespace id, otherwise - false.
     */
    @Override
    public boolean equals(Object other) {
        return super.equals(other);
    }

    /**
     * Compares two PidNamePropertyDescriptor intances for the equality.
     * @param obj The object to compare. i.e. class for internal representation of a property
     * @return Returns true if properties have the same name, datatype and namespace id, otherwise - false.
     */
    @Override
    public boolean equals(PropertyDescriptor obj) {
        if (obj == null || !(TypeCast.isInstance(obj, PidNamePropertyDescriptor.class))) {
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

        PidNamePropertyDescriptor otherPidName = (PidNamePropertyDescriptor) obj;

        if (!StringFormatter.equals(this.getName(), otherPidName.getName()) || !Guid.equalsGuid(getPropertySetKey(), otherPidName.getPropertySetKey())) {
            return false;
        }

        return true;
    }

    /**
     * Returns the hash code.
     * @return Hash code computed from the name, data type and property set.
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
     * Returns the string representation of PidNamePropertyDescriptor
     * @return Text built from the canonical name, name, data type and property set.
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
