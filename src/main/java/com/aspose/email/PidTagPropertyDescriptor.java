package com.aspose.email;

import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;

/**
 * Represents a descriptor of a known (PidTag) property. 
 */
public class PidTagPropertyDescriptor extends PropertyDescriptor {
    /**
     * Initializes new instance of PidTagPropertyDescriptor class.
     * 
     * @param id Property ID
     * @param dataType Aspose.Email data type of the property value.
     */
    public PidTagPropertyDescriptor(int id, int dataType) {
        this(StringFormatter.Empty, id, dataType);
    }

    /**
     * Initializes new instance of PidTagPropertyDescriptor class.
     * @param name PropertyDescriptor name.
     * @param id Pid tag Id.
     * @param dataType int data type.
     */
    public PidTagPropertyDescriptor(String name, int id, int dataType) {
        this(name, null, id, dataType);
    }

    public PidTagPropertyDescriptor(String name, String internalName, int id, int dataType) {
        super(name, internalName, dataType);
        this.tagId = id;

        hashValue = StringFormatter.format(StringDecoder.decode(new byte[]{}),
                new Object[]{IntFormatter.format(getId(), ""), TypeCast.box(getDataType())}).hashCode();
        descriptorText = StringFormatter.format(StringDecoder.decode(new byte[]{}),
                new Object[]{getCanonicalName(), IntFormatter.format(getId(), ""), TypeCast.box(getDataType())});
        tag = (((long) id << 16) | getDataType());
    }

    /**
     * Initializes new instance of PidTagPropertyDescriptor class.
     * @param tag long tag value.
     */
    public PidTagPropertyDescriptor(long tag) {
        this(null, null, tag);
    }

    /**
     * Initializes new instance of PidTagPropertyDescriptor class.
     * @param name String name.
     * @param internalName String internal name.
     * @param tag long tag value.
     */
    public PidTagPropertyDescriptor(String name, String internalName, long tag) {
        super(name, internalName, (int) (tag & 0xFFFF));
        tagId = (int) ((tag & 0xFFFF0000L) >> 16);
        hashValue = StringFormatter.format(StringDecoder.decode(new byte[]{}),
                new Object[]{IntFormatter.format(getId(), ""), TypeCast.box(getDataType())}).hashCode();
        descriptorText = StringFormatter.format(StringDecoder.decode(new byte[]{}),
                new Object[]{getCanonicalName(), IntFormatter.format(getId(), ""), TypeCast.box(getDataType())});
        this.tag = tag;
    }

    /**
     * Gets the Property ID.
     * @return int ID value
     */
    public final int getId() {
        return tagId;
    }
    private final int tagId;

    /**
     * Get PidTag Property value as long.
     * @return  PidTag Property value as long.
     */
    public final long getTag() {
        return tag;
    }
    private final long tag;

    public static boolean op_Equality(PidTagPropertyDescriptor a, PropertyDescriptor b) {
        PidTagPropertyDescriptor pidLidPropertyDescriptor = a;
        PropertyDescriptor propertyDescriptor = b;
        if (((Object) pidLidPropertyDescriptor) == null && ((Object) propertyDescriptor) == null) {
            return true;
        }

        if (((Object) pidLidPropertyDescriptor) != null && ((Object) propertyDescriptor) != null) {
            return a.equals((Object) b);
        }
        return false;
    }

    public static PidTagPropertyDescriptor to_PidTagPropertyDescriptor(long id) {

        PidTagPropertyDescriptor descriptor;

        if ((descriptor = KnownPropertyList.getValues().find(id)) == null) {
            return new PidTagPropertyDescriptor(id);
        } else {
            return descriptor;
        }
    }

    public static boolean op_Inequality(PidTagPropertyDescriptor a, PropertyDescriptor b) {
        return !op_Equality(a, b);
    }

    /**
     * Compares two PidTagPropertyDescriptor instances for the equality.
     * @param other The object to compare.
     * @return Returns true if properties have the same id and datatype, otherwise - false.
     */
    @Override
    public boolean equals(Object other) {
        return super.equals(other);
    }

    /**
     * Compares two PidTagPropertyDescriptor instances for the equality.
     * @param obj The object to compare.
     * @return Returns true if properties have the same id and datatype, otherwise - false.
     */
    @Override
    public boolean equals(PropertyDescriptor obj) {
        if (obj == null || !(TypeCast.isInstance(obj, PidTagPropertyDescriptor.class))) {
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

        PidTagPropertyDescriptor otherPidTag = (PidTagPropertyDescriptor) obj;

        if (this.getId() != otherPidTag.getId()) {
            return false;
        }

        return true;
    }

    /**
     * Returns the hash code for this object to use in hash-based collections.
     * @return  Hash code computed from the property ID and data type.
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
     * Returns the string representation of PidTagPropertyDescriptor
     * @return Text built from the canonical name, ID and data type.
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
