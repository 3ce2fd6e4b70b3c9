package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;

import java.util.Date;

// The MapiPropertyContainer is a base class for classes that contain types that can hold MAPI properties

public class MapiPropertyContainer {
    /**
     * Gets the code page.
     * 
     */
    public int getCodePage() {
        if (cachedCodePage != 0)
            return cachedCodePage;

        int[] cp = { cachedCodePage };
        boolean notAvailable = !tryGetPropertyInt32(MapiPropertyTag.PR_INTERNET_CPID, cp);
        cachedCodePage = cp[0];

        if (notAvailable) {
            cachedCodePage = 20127; // us-ascii
            return cachedCodePage;
        }
        if ((cachedCodePage == 65001 || cachedCodePage == 65000) && !isStoreUnicodeOk()) {
            int[] messageCodePage = { 0 };
            int[] lcid = { 0 };
            if (tryGetPropertyInt32(MapiPropertyTag.PR_MESSAGE_CODEPAGE, messageCodePage)) {
                cachedCodePage = messageCodePage[0];
            } else if (tryGetPropertyInt32(MapiPropertyTag.PR_MESSAGE_LOCALE_ID, lcid)) {
                if (lcid[0] == 1031)
                    cachedCodePage = 1252;
            } else {
                MapiProperty p = getProperties().get_Item(MapiPropertyTag.PR_BODY_A);
                if ((p != null) && (p.getData() != null)) {
                    Encoding encoding = EncodingDetector.detect(p.getData());
                    cachedCodePage = (encoding != null) ? encoding.getCodePage() : 1252;
                }
            }

            if (cachedCodePage == 1200)
                cachedCodePage = 1252;
        }
        if (cachedCodePage == 50000) {
            cp[0] = cachedCodePage;
            notAvailable = !tryGetPropertyInt32(MapiPropertyTag.PR_MESSAGE_CODEPAGE, cp);
            cachedCodePage = cp[0];

            if (notAvailable) {
                cachedCodePage = 20127; // us-ascii
            }
        }
        if (cachedCodePage == 50932)
            cachedCodePage = 50220;
        return cachedCodePage;
    }

    int cachedCodePage;

    MapiPropertyCollection properties = new MapiPropertyCollection();

    /**
     * Initializes a new instance of the MapiPropertyContainer class.
     * 
     */
    MapiPropertyContainer() {
    }

    /**
     * Initializes a new instance of the MapiPropertyContainer class.
     * 
     * @param theProperties
     */
    MapiPropertyContainer(MapiPropertyCollection theProperties) {
        this();

        if (theProperties != null)
            theProperties.copyPropertiesTo(properties);
    }

    /**
     * Gets a collection of Mapi properties.
     * 
     */
    public MapiPropertyCollection getProperties() {
        return properties;
    }

    /**
     * Gets the properties whose values have variable length.
     * 
     */
    final MapiPropertyCollection getWritableProperties() {
        MapiPropertyCollection newProps = new MapiPropertyCollection();
        for (MapiProperty property : (Iterable<MapiProperty>) properties.getValues()) {
            if (property.isVariableLength()) {
                newProps.add(property.getTag(), property);
            }
        }
        return newProps;
    }

    /**
     * Try get property string value.
     * 
     * @param tag
     *        Property Information.
     * @param value
     *        Hold property value.
     * @param returnTypedProperty
     *        Code page used to decode the value.
     * @return true if property present else false
     */
    public final boolean tryGetPropertyString(long tag, String[] value, int returnTypedProperty) {
        MapiProperty prop = properties.get_Item(tag);
        if (prop == null)
            return false;
        value[0] = tryGetPropertyString(tag, returnTypedProperty);
        return true;
    }

    /**
     * Try get property string value.
     * 
     * @param tag
     *        Property Information.
     * @param value
     *        Hold Property Value.
     * @return true if property present else false
     */
    public final boolean tryGetPropertyString(long tag, String[] value) {
        MapiProperty prop = properties.get_Item(tag);
        if (prop == null)
            return false;
        value[0] = tryGetPropertyString(tag);
        return true;
    }

    /**
     * Try get property DateTime value.
     * 
     * @param tag
     *        Property Information.
     * @param value
     *        Hold property value.
     * @return true if property present else false.
     */
    public final boolean tryGetPropertyDateTime(long tag, Date[] value) {
        boolean result = false;
        DateTime[] dateTimeValue = { new DateTime() };
        if (result = tryGetDateTimeValue(tag, dateTimeValue)) {
            value[0] = DateConverter.toDate(dateTimeValue[0]);
        }
        return result;
    }

    /**
     * Try get property long value.
     * 
     * @param tag
     *        Property Information.
     * @param value
     *        Hold property value.
     * @return true if property present else false.
     */
    public final boolean tryGetPropertyLong(long tag, long[] value) {
        MapiProperty prop = null;
        if ((prop = properties.get_Item(tag)) == null)
            return false;
        value[0] = prop.getLong();
        return true;

    }

    /**
     * Try get property integer value.
     * 
     * @param tag
     *        Property Information.
     * @param value
     *        Hold property value.
     * @return true if property present else false.
     */
    public final boolean tryGetPropertyInt32(long tag, int[] value) {
        MapiProperty prop = null;
        if ((prop = properties.get_Item(tag)) == null)
            return false;
        value[0] = prop.getInt32();
        return true;
    }

    /**
     * Return the string encoding needed for this container.
     * 
     */
    final Encoding getStringEncoding() {
        if (isStoreUnicodeOk()) {
            return Encoding.getUnicode();
        } else {
            try {
                Encoding enc = CodePageProvider.getEncodingByCodePage(this.getCodePage());
                if (!enc.equals(Encoding.getUtf8())) {
                    enc = CodePageProvider.adjustEncoding(enc);
                }
                return enc;
            } catch (UnsupportedOperationException ex) {
                int codePage;
                if (getProperties().containsKey(MapiPropertyTag.PR_MESSAGE_CODEPAGE)) {
                    codePage = getProperties().get_Item(MapiPropertyTag.PR_MESSAGE_CODEPAGE).getInt32();
                } else {
                    codePage = Encoding.getASCII().getCodePage();
                }
                return CodePageProvider.getEncodingByCodePage(codePage);
            }
        }
    }

    /**
     * Create a Mapi node from its name.
     * 
     * @param nodeName
     *        Name of node to create
     * @return The newly created node
     */
    public MapiNode createMapiNode(String nodeName) {
        return MapiTypeFactory.getInstance().createFromName(nodeName);
    }

    public final byte[] getPropertyBytes(long propertyTag) {
        MapiProperty prop;

        if ((prop = properties.get_Item(propertyTag)) == null) {
            return null;
        }
        return prop.getData();
    }

    public final String getPropertyString(long propertyTag) {
        MapiProperty prop;

        if ((prop = properties.get_Item(propertyTag)) == null) {
            return null;
        }
        return prop.getString();
    }

    public final String getPropertyString(long propertyTag, int CodePage) {
        MapiProperty prop;
        if ((prop = properties.get_Item(propertyTag)) == null) {
            return null;
        }
        return prop.getString(CodePage);
    }

    /**
     * Get the value of a data property based on the MapiProperty.
     * 
     * @param propertyTag
     *        MAPI property descriptor
     * 
     */
    public final byte[] tryGetPropertyData(long propertyTag) {
        MapiProperty prop;

        // Try to get the property as is
        if ((prop = properties.get_Item(propertyTag)) == null) {
            // If not contained in the list, it may have been persisted with
            // the other string type, so check for that one.
            if ((propertyTag & 0xffff) == MapiPropertyType.PT_STRING8) {
                return getPropertyBytes((propertyTag & 0xffff0000L) | MapiPropertyType.PT_UNICODE);
            } else if ((propertyTag & 0xffff) == MapiPropertyType.PT_UNICODE) {
                return getPropertyBytes((propertyTag & 0xffff0000L) | MapiPropertyType.PT_STRING8);
            }
        } else {
            return prop.getData();
        }
        return null;
    }

    public final String tryGetPropertyString(long propertyTag, int CodePage) {
        MapiProperty prop;

        // Try to get the property as is
        if ((prop = properties.get_Item(propertyTag)) == null) {
            // If not contained in the list, it may have been persisted with
            // the other string type, so check for that one.
            if ((propertyTag & 0xffff) == MapiPropertyType.PT_STRING8) {
                return getPropertyString((propertyTag & 0xffff0000L) | 31, CodePage);
            } else if ((propertyTag & 0xffff) == MapiPropertyType.PT_UNICODE) {
                return getPropertyString((propertyTag & 0xffff0000L) | 30, CodePage);
            }
        } else {
            return prop.getString(CodePage);
        }
        return null;
    }

    /**
     * Get the value of a property as a string.
     * 
     * @param propertyTag
     *        MAPI property descriptor
     * 
     */
    public final String tryGetPropertyString(long propertyTag) {
        int codePage = getCodePage();
        if (codePage != 20127) {
            return tryGetPropertyString(propertyTag, codePage);
        }

        MapiProperty prop;

        // Try to get the property as is
        if ((prop = properties.get_Item(propertyTag)) == null) {
            // If not contained in the list, it may have been persisted with
            // the other string type, so check for that one.
            if ((propertyTag & 0xffff) == MapiPropertyType.PT_STRING8) {
                return getPropertyString((propertyTag & 0xffff0000L) | MapiPropertyType.PT_UNICODE);
            } else if ((propertyTag & 0xffff) == MapiPropertyType.PT_UNICODE) {
                return getPropertyString((propertyTag & 0xffff0000L) | MapiPropertyType.PT_STRING8);
            }
        } else {
            return prop.getString(codePage);
        }
        return null;
    }

    /**
     * Sets a new MAPI property.
     * 
     * @param property
     *        The MAPI property to set.
     */
    public void setProperty(MapiProperty property) {
        if (property == null)
            throw new ArgumentNullException(
                    StringDecoder.decode(new byte[] {}),
                    StringDecoder.decode(new byte[] {}));

        if (property.getData() == null)
            throw new ArgumentException(
                    StringDecoder.decode(new byte[] {}),
                    StringDecoder.decode(new byte[] {}));

        if (!properties.containsKey(property.getTag()))
            properties.add(property.getTag(), property);
        else
            // Property exists
            properties.get_Item(property.getTag()).setDataCopy(property.getData());
    }

    public final Integer getPropertyInt32(long propertyTag) {
        MapiProperty prop;

        if ((prop = properties.get_Item(propertyTag)) == null) {
            return null;
        }
        return prop.getInt32();
    }

    public final Long getPropertyLong(long propertyTag) {
        MapiProperty prop;

        if ((prop = properties.get_Item(propertyTag)) == null) {
            return null;
        }
        return prop.getLong();
    }

    public final Short getPropertyShort(long propertyTag) {
        MapiProperty prop;

        if ((prop = properties.get_Item(propertyTag)) == null) {
            return null;
        }
        return prop.getShort();
    }

    public final Boolean getPropertyBoolean(long propertyTag) {
        MapiProperty prop;

        if ((prop = properties.get_Item(propertyTag)) == null) {
            return null;
        }
        return prop.getBoolean();
    }

    /**
     * @param propertyTag
     *        property descriptor
     * 
     */
    public final Date getPropertyDateTime(long propertyTag) {
        return DateConverter.toDate(getDateTimeValue(propertyTag));
    }

    // This is used internally.
    DateTime getDateTimeValue(long propertyTag) {
        MapiProperty prop;

        if ((prop = properties.get_Item(propertyTag)) == null) {
            return null;
        }
        return prop.getFileDateTime();
    }

    boolean tryGetDateTimeValue(long propertyTag, DateTime[] value) {
        MapiProperty prop;

        if ((prop = properties.get_Item(propertyTag)) == null) {
            return false;
        }
        prop.getFileDateTime().CloneTo(value[0]);
        return true;
    }

    /**
     * Gets whether the store can contain Unicode property values.
     * 
     */
    public final boolean isStoreUnicodeOk() {
        // An explicit store support mask takes precedence over the types of
        // the stored string properties.
        Boolean storeSupportUnicode = null;

        long[] storeSupportMask = { 0 };
        boolean notAvailable = !tryGetPropertyLong(MapiPropertyTag.PR_STORE_SUPPORT_MASK, storeSupportMask);
        if (!notAvailable) {
            storeSupportUnicode = (storeSupportMask[0] & 0x00040000) == 0x00040000;
        } else {
            // No explicit flag was set. Determine it from the string types
            // inside the list of properties.
            for (MapiProperty prop : (Iterable<MapiProperty>) properties.getValues()) {
                if (prop.getDataType() == MapiPropertyType.PT_UNICODE) {
                    if ((storeSupportUnicode != null) && (prop.getDataType() == MapiPropertyType.PT_STRING8)) {
                        throw new InvalidOperationException(
                                StringDecoder.decode(new byte[] {}));
                    }
                    storeSupportUnicode = true;
                }
                if (prop.getDataType() == MapiPropertyType.PT_STRING8) {
                    if ((storeSupportUnicode != null) && (prop.getDataType() == MapiPropertyType.PT_UNICODE)) {
                        throw new InvalidOperationException(
                                StringDecoder.decode(new byte[] {}));
                    }
                    storeSupportUnicode = false;
                }
            }
        }
        return ((storeSupportUnicode != null) && storeSupportUnicode);
    }

    final void setStringProperty(long propertyTag, String data) {
        setStringPropertyWithEncoding(propertyTag, data, getStringEncoding());
    }

    final void setStringPropertyWithUnicode(long propertyTag, String data, boolean isStoreUnicode) {
        setStringPropertyInternal(propertyTag, data, isStoreUnicode, getStringEncoding());
    }

    final void setStringPropertyByFlag(long propertyTag, String data, int pcFlag) {
        setStringPropertyWithUnicode(propertyTag, data, pcFlag == 1);
    }

    final void setStringPropertyWithEncoding(long propertyTag, String data, Encoding enc) {
        Arguments.requireNonNull(enc,
                StringDecoder.decode(new byte[] {}));
        setStringPropertyInternal(propertyTag, data, isStoreUnicodeOk(), enc);
    }

    private void setStringPropertyInternal(long propertyTag, String data, boolean unicode, Encoding propEnc) {
        // Unicode strings are always stored as UTF-16; 8-bit strings use the given encoding.
        MapiProperty prop;
        if (unicode) {
            prop = new MapiProperty((propertyTag & 0xffff0000L) | MapiPropertyType.PT_UNICODE);
            prop.setData(Encoding.getUnicode().getBytes(data));
        } else {
            prop = new MapiProperty((propertyTag & 0xffff0000L) | MapiPropertyType.PT_STRING8);
            prop.setData(propEnc.getBytes(data));
        }

        setProperty(prop);
    }

    final void setPropertyBytes(long propertyTag, byte[] data) {
        MapiProperty prop = new MapiProperty(propertyTag);
        prop.setData(data);
        setProperty(prop);
    }

    final void setDateTimeProperty(long propertyTag, DateTime data) {

        MapiProperty oleProp = MapiProperty.createMapiPropertyFromDateTimeValue(propertyTag, data
                .toUniversalTime().Clone());
        setProperty(oleProp);
    }

    final void setLongProperty(long propertyTag, long data) {
        setProperty(MapiProperty.createMapiPropertyFromLong(propertyTag, data));
    }

    /**
     * Sets a property holding a number (an integer, a boolean or a time value held as a number).
     *
     * @param propertyTag The property tag.
     * @param value The value.
     */
    final void setProperty(long propertyTag, long value) {
        setLongProperty(propertyTag, value);
    }

    /**
     * Sets a property holding binary data.
     *
     * @param propertyTag The property tag.
     * @param data The data.
     */
    final void setProperty(long propertyTag, byte[] data) {
        setPropertyBytes(propertyTag, data);
    }

    /**
     * Sets a string property, Unicode when the store holds Unicode strings.
     *
     * @param propertyTag The property tag.
     * @param data The string.
     */
    final void setProperty(long propertyTag, String data) {
        setStringProperty(propertyTag, data == null ? "" : data);
    }

    /**
     * Sets a string property, Unicode for format 1, else 8-bit.
     *
     * @param propertyTag The property tag.
     * @param data The string.
     * @param format 1 for Unicode.
     */
    final void setProperty(long propertyTag, String data, int format) {
        setStringPropertyByFlag(propertyTag, data == null ? "" : data, format);
    }

    /**
     * Sets a string property, encoding 8-bit strings with the given encoding.
     *
     * @param propertyTag The property tag.
     * @param data The string.
     * @param encoding The encoding of 8-bit strings.
     */
    final void setProperty(long propertyTag, String data, Encoding encoding) {
        setStringPropertyWithEncoding(propertyTag, data == null ? "" : data, encoding);
    }

    /**
     * Sets a time property.
     *
     * @param propertyTag The property tag.
     * @param data The time.
     */
    final void setProperty(long propertyTag, DateTime data) {
        setDateTimeProperty(propertyTag, data);
    }
}
