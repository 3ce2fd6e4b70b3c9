/*
 * Presents a container's MAPI properties in stream form: getProperties hands out copies whose data
 * is replaced by getStreamBytes, which keeps fixed-size values and rewrites variable-size ones as
 * entries built from their lengths. Subclasses supply the content stream through _getContent,
 * which getContent exposes.
 */
package com.aspose.email;

import com.aspose.email.system.BitConverter;
import com.aspose.email.system.io.MemoryStream;

/**
 * Base class for MAPI property stream types.
 */

public abstract class MapiPropertyStream extends MapiPropertyContainer {
    public final String getName() {
        return StringDecoder.decode(new byte[] {});
    }

    protected abstract MemoryStream _getContent();

    /**
     * Builds a fresh collection on every call from the inherited field, so edits to the returned
     * copies never reach stored properties; base-class code that calls getProperties(), such as
     * the PR_BODY_A lookup in getCodePage, sees the converted bytes rather than the originals.
     */
    @Override
    public MapiPropertyCollection getProperties() {
        MapiPropertyCollection newProps = new MapiPropertyCollection();

        for (MapiProperty origProp : (Iterable<MapiProperty>) properties.getValues()) {
            // Copy the property and replace its data with the stream form.
            MapiProperty newProp = origProp.copy();
            newProp.setDataCopy(getStreamBytes(origProp));
            newProps.add(newProp.getTag(), newProp);
        }
        return newProps;
    }

    public final Object getContent() {
        return _getContent();
    }

    /** 
     * Convert a long integer into a little-endian array of bytes.
     * 
     * @param value Value that needs converting.
     * @return Little-endian byte[]
     */
    static byte[] toLittleEndianBytes(long value) {
        // Only the low 32 bits of the value survive: 0x12345678 yields {0x78, 0x56, 0x34, 0x12},
        // and any higher bits are dropped.
        byte[] retval = new byte[4];
        long curval = value;

        retval[0] = (byte) (curval & 0xff);
        curval = curval >> 8;
        retval[1] = (byte) (curval & 0xff);
        curval = curval >> 8;
        retval[2] = (byte) (curval & 0xff);
        retval[3] = (byte) ((curval >> 8) & 0xff);
        return retval;
    }

    /** 
     * Take the data contained in this property and reformat it into the appropriate stream data.
     * 
     * @param prop Property to be converted
     * @return Byte array as appropriate
     */
    static byte[] getStreamBytes(MapiProperty prop) {
        // A missing property or one without data yields null rather than an exception.
        if ((prop == null) || (prop.getData() == null))
            return null;

        // Checked before the type switch so this tag is handled by tag whatever its type: 8 bytes
        // starting with 0xFF are kept as is, anything else becomes the 64-bit form of 0xFFFFFFFF.
        if (prop.getTag() == MapiPropertyTag.PR_ATTACH_DATA_OBJ)
        {
            return (((prop.getData().length == 8) && ((prop.getData()[0] & 0xFF) == 0xFF)) ? prop.getData()
                    : BitConverter.getBytesInt64(0xFFFFFFFFL));
        }

        switch (prop.getDataType()) {
            // fixed types
            case MapiPropertyType.PT_UNSPECIFIED:
            case MapiPropertyType.PT_NULL:
            case MapiPropertyType.PT_SRESTRICTION:
            case MapiPropertyType.PT_ACTIONS:
                return prop.getData();

            case MapiPropertyType.PT_OBJECT:
            case MapiPropertyType.PT_SVREID:
            case MapiPropertyType.PT_BINARY:
            case MapiPropertyType.PT_MV_LONG:
            {
                // Variable-size single values are replaced by an entry built from the byte length
                // and a constant, not by the data itself.
                return Check.toBytes8(prop.getData().length, 50391559L);
            }

            case MapiPropertyType.PT_STRING8:
            {
                // 8-bit strings count one byte beyond the stored data: 5 data bytes give a length
                // of 6.
                return Check.toBytes8(prop.getData().length + 1, 0L);
            }

            case MapiPropertyType.PT_UNICODE:
            {
                // Unicode strings count two bytes beyond the data: 10 data bytes give 12.
                return Check.toBytes8(prop.getData().length + 2, 0L);
            }

            case MapiPropertyType.PT_CLSID:
            {
                return Check.toBytes8(prop.getData().length, 50391559L);
            }

            case MapiPropertyType.PT_SHORT:
            case MapiPropertyType.PT_LONG:
            case MapiPropertyType.PT_FLOAT:
            case MapiPropertyType.PT_DOUBLE:
            case MapiPropertyType.PT_ERROR:
            case MapiPropertyType.PT_BOOLEAN:
            case MapiPropertyType.PT_LONGLONG:
            case MapiPropertyType.PT_SYSTIME:
                return prop.getData();

            case MapiPropertyType.PT_MV_SHORT:
            case MapiPropertyType.PT_MV_FLOAT:
            case MapiPropertyType.PT_MV_DOUBLE:
            case MapiPropertyType.PT_MV_CURRENCY:
            case MapiPropertyType.PT_MV_APPTIME:
            case MapiPropertyType.PT_MV_LONGLONG:
            case MapiPropertyType.PT_MV_SYSTIME:
            case MapiPropertyType.PT_MV_CLSID:
            case MapiPropertyType.PT_MV_BOOLEAN: {
            	return Check.toBytes8(prop.getData().length, 50391559L);
            }

            case MapiPropertyType.PT_MV_BINARY: {
            	// Multi-value binary uses the entry count times 8, not the data length: 3 entries
            	// give 24.
            	return Check.toBytes8(prop.getMVEntries().size() << 3, 50391559L);
            }
            case MapiPropertyType.PT_MV_STRING8:
            case MapiPropertyType.PT_MV_UNICODE: {
            	// Multi-value strings use the entry count times 4: 3 entries give 12.
            	return Check.toBytes8(prop.getMVEntries().size() << 2, 50391559L);
            }

            // Types not listed here yield null.
            default:
                return null;
        }
    }
}
