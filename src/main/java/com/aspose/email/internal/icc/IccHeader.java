/*
 * Holds the fields of an ICC profile header as ProfileReader fills them, in file order. copy,
 * Clone, CloneTo and clone all go through copyTo. copyTo copies the scalar fields, hands the
 * nested date and illuminant to their own copyTo, and shares the two byte arrays with the source.
 * equals compares every field through sameAs, and toString renders all of them on one bracketed
 * line.
 */
package com.aspose.email.internal.icc;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.Struct;

public class IccHeader extends Struct
{
    /**
     * Values are kept raw as read. Signatures such as deviceClass, colorSpace and pcs are 32-bit
     * ints, and version keeps its four bytes packed in one long.
     */
    public long size;
    public long cmmId;
    public long version;
    public int deviceClass;
    public int colorSpace;
    public int pcs;
    /**
     * dateTime and illuminant are created up front because copyTo writes into the target's
     * existing instances rather than replacing them.
     */
    public DateTimeValue dateTime = new DateTimeValue();
    public long magic;
    public long platform;
    public long flags;
    public long manufacturer;
    public long model;
    public long attributes;
    public int renderingIntent;
    public XyzValue illuminant = new XyzValue();
    public long creator;
    /**
     * ProfileReader reads 16 bytes into profileId and 28 into reserved.
     */
    public byte[] profileId;
    public byte[] reserved;


    @Override
    public String toString() {
        MutableText sb = new MutableText();
        sb.appendFormat("[Size={0};", TypeCast.boxLong(size)); //$NON-NLS-1$
        sb.appendFormat(" CmmId={0};", TypeCast.boxLong(cmmId)); //$NON-NLS-1$
        // Bytes are printed from index 3 down to 0, so with a little-endian getBytesUInt32 the
        // most significant byte comes first. For example, version 0x02100000 prints as 2.10.0.0.
        byte[] bytes = BitConverter.getBytesUInt32(version);
        sb.appendFormat(" Version={0:x}.{1:x}.{2:x}.{3:x};", TypeCast.boxByte(bytes[3]), TypeCast.boxByte(bytes[2]), //$NON-NLS-1$
            TypeCast.boxByte(bytes[1]), TypeCast.boxByte(bytes[0]));

        sb.appendFormat(" DeviceClass={0};", ColorUtils.profileClassName(deviceClass)); //$NON-NLS-1$
        sb.appendFormat(" ColorSpace={0};", TypeCast.boxInt(colorSpace)); //$NON-NLS-1$
        sb.appendFormat(" Pcs={0};", TypeCast.boxInt(pcs)); //$NON-NLS-1$
        sb.appendFormat(" Date={0};", TypeCast.cloneValue(dateTime)); //$NON-NLS-1$
        bytes = BitConverter.getBytesUInt32(magic);
        // The magic value is printed as four characters, in the same high-to-low byte order.
        sb.appendFormat(" Magic={0}{1}{2}{3};", TypeCast.boxChar((char) bytes[3]), TypeCast.boxChar((char) bytes[2]), //$NON-NLS-1$
            TypeCast.boxChar((char) bytes[1]), TypeCast.boxChar((char) bytes[0]));
        sb.appendFormat(" Platform={0};", TypeCast.boxLong(platform)); //$NON-NLS-1$
        sb.appendFormat(" Flags={0};", TypeCast.boxLong(flags)); //$NON-NLS-1$
        sb.appendFormat(" Manufacturer={0};", TypeCast.boxLong(manufacturer)); //$NON-NLS-1$
        sb.appendFormat(" Model={0};", TypeCast.boxLong(model)); //$NON-NLS-1$
        sb.appendFormat(" Attributes={0};", TypeCast.boxLong(attributes)); //$NON-NLS-1$
        sb.appendFormat(" RenderingIntent={0};", TypeCast.boxInt(renderingIntent)); //$NON-NLS-1$
        sb.appendFormat(" Illuminant={0};", TypeCast.cloneValue(illuminant)); //$NON-NLS-1$
        sb.appendFormat(" Creator={0};", TypeCast.boxLong(creator)); //$NON-NLS-1$
        MutableText sbId = new MutableText();
        // Each byte is appended in hex with no separator or padding, so bytes 0x0A and 0x01 give
        // "a1".
        for(byte b : this.profileId)
        {
            sbId.appendFormat("{0:x}", TypeCast.boxByte(b)); //$NON-NLS-1$
        }
        sb.appendFormat(" ProfileID={0};", sbId); //$NON-NLS-1$

        // Only the first reserved byte is shown.
        sb.appendFormat(" Reserved={0}]", TypeCast.boxByte(this.reserved[0])); //$NON-NLS-1$
        return sb.toString();
    }

    /**
     * Copies into an existing header. profileId and reserved are assigned by reference, so the
     * target shares the same arrays and a change to their contents shows in both headers.
     */
    public void copyTo(IccHeader target) {
        target.size = this.size;
        target.cmmId = this.cmmId;
        target.version = this.version;
        target.deviceClass = this.deviceClass;
        target.colorSpace = this.colorSpace;
        target.pcs = this.pcs;
        this.dateTime.copyTo(target.dateTime);
        target.magic = this.magic;
        target.platform = this.platform;
        target.flags = this.flags;
        target.manufacturer = this.manufacturer;
        target.model = this.model;
        target.attributes = this.attributes;
        target.renderingIntent = this.renderingIntent;
        this.illuminant.copyTo(target.illuminant);
        target.creator = this.creator;
        target.profileId = this.profileId;
        target.reserved = this.reserved;
    }

    /**
     * Allocates a fresh header whose nested values copyTo then fills.
     */
    public IccHeader copy() {
        IccHeader result = new IccHeader();
        copyTo(result);
        return result;
    }
    @Override
    public Object Clone() {
        return this.copy();
    }

    @Override
    public void CloneTo(Object target) {
        copyTo((IccHeader)target);
    }

    @Override
    public Object clone() {
        return this.copy();
    }

    /**
     * Fields are compared in declaration order, and the first mismatch returns false. Nested
     * values and byte arrays are compared through ObjectHelper.equalsObjects.
     */
    private boolean sameAs(IccHeader target) {
        if (!(target.size == this.size))
        {
            return false;
        }
        if (!(target.cmmId == this.cmmId))
        {
            return false;
        }
        if (!(target.version == this.version))
        {
            return false;
        }
        if (!(target.deviceClass == this.deviceClass))
        {
            return false;
        }
        if (!(target.colorSpace == this.colorSpace))
        {
            return false;
        }
        if (!(target.pcs == this.pcs))
        {
            return false;
        }
        if (!ObjectHelper.equalsObjects(target.dateTime, this.dateTime))
        {
            return false;
        }
        if (!(target.magic == this.magic))
        {
            return false;
        }
        if (!(target.platform == this.platform))
        {
            return false;
        }
        if (!(target.flags == this.flags))
        {
            return false;
        }
        if (!(target.manufacturer == this.manufacturer))
        {
            return false;
        }
        if (!(target.model == this.model))
        {
            return false;
        }
        if (!(target.attributes == this.attributes))
        {
            return false;
        }
        if (!(target.renderingIntent == this.renderingIntent))
        {
            return false;
        }
        if (!ObjectHelper.equalsObjects(target.illuminant, this.illuminant))
        {
            return false;
        }
        if (!(target.creator == this.creator))
        {
            return false;
        }
        if (!ObjectHelper.equalsObjects(target.profileId, this.profileId))
        {
            return false;
        }
        if (!ObjectHelper.equalsObjects(target.reserved, this.reserved))
        {
            return false;
        }
       return true;
    }

    @Override
    public boolean equals(Object obj) {
        // A null or non-IccHeader argument gives false, the same reference gives true, and any
        // other header is compared field by field.
        if (ObjectHelper.referenceEquals(null, obj))
        {
            return false;
        }
        if (ObjectHelper.referenceEquals(this, obj))
        {
            return true;
        }
        if (!((obj instanceof IccHeader)))
        {
            return false;
        }
        return sameAs((IccHeader)obj);
    }
}
