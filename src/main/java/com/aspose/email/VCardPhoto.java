/*
 * Holds an image either as inline bytes or as a URI, together with an image type, and converts it
 * to and from a single vCard property. The package-private constructor reads the value location,
 * picks data or uri to match, then scans the property's values for a type entry and maps it
 * through typeLookup to a photoType from 0 to 15. toProperty reverses this, writing the type, the
 * value location and either the bytes or the URI. VCardOrganization uses it for its logo and
 * VCardIdentificationInfo for its photo.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.exceptions.ArgumentNullException;

/**
 *  Represents the VCard photo info.
 */
public final class VCardPhoto
{
    /**
     * -1 means no recognized type; the constructor leaves it there when values are missing, no
     * type entry is found, or the lookup index matches no case.
     */
    private int photoType = -1;
    private byte[] data;
    private int valueLocation;
    private String uri;
    /**
     * Raw text of the type entry, kept even when typeLookup does not match it, so toProperty can
     * write it back unchanged.
     */
    private String typeName;

    /**
     * Entry order matters: the constructor's switch maps lookup index i to photoType i, which
     * lines up with the VCardPhotoType constants GIF (0) through QTIME (15).
     */
    private static final com.aspose.email.internal.types.StringLookup typeLookup =
        new com.aspose.email.internal.types.StringLookup(StringDecoder.decode(new byte[] {}), StringDecoder
        .decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder
        .decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder
        .decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder
        .decode(new byte[] {}), StringDecoder.decode(new byte[] {}), "", StringDecoder
        .decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder
        .decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder
        .decode(new byte[] {}), StringDecoder.decode(new byte[] {}));

    // Summary:
    // Initializes a new instance of the VCardPhoto
    // class.
    public VCardPhoto()
    {
    }

    // Summary:
    // Initializes a new instance of the VCardPhoto
    // class using the specified property.
    //
    // Parameters:
    // property:
    // The source property object.
    VCardPhoto(VCardProperty property)
    {
        if (property == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
        }

        // Value location 0 stores binary content in data and leaves uri null; any other location
        // stores the decoded text in uri and leaves data null. toProperty applies the same test.
        valueLocation = property.getValueLocation();
        if (property.getValueLocation() == 0)
        {
            data = property.getBinaryValue();
        }
        else
        {
            uri = property.getDecodedValue();
        }

        // Without values there is no type entry, so photoType stays -1 and typeName stays null.
        if (property.getValues() == null)
        {
            return;
        }

        // Get type of image.
        for (String element : property.getValues())
        {
            // The first element that has the expected prefix and contains '=' wins; the text after
            // its first '=' becomes typeName, so an element whose only '=' is followed by "jpeg"
            // yields "jpeg".
            int idx = -1;
            if (StringFormatter.startsWith(element, StringDecoder.decode(new byte[] {}), (short) 5)
                && (idx = StringFormatter.indexOf(element, '=')) >= 0)
            {
                typeName = StringFormatter.substring(element, idx + 1);
                break;
            }
        }

        if (StringFormatter.isNullOrEmpty(typeName))
        {
            return;
        }

        // The lookup is given the upper-cased name; an index outside 0 to 15 matches no case and
        // leaves photoType at -1.
        switch (typeLookup.indexOf(StringFormatter.toUpperInvariant(typeName)))
        {
            case 0:
                photoType = 0;
                break;
            case 1:
                photoType = 1;
                break;
            case 2:
                photoType = 2;
                break;
            case 3:
                photoType = 3;
                break;
            case 4:
                photoType = 4;
                break;
            case 5:
                photoType = 5;
                break;
            case 6:
                photoType = 6;
                break;
            case 7:
                photoType = 7;
                break;
            case 8:
                photoType = 8;
                break;
            case 9:
                photoType = 9;
                break;
            case 10:
                photoType = 10;
                break;
            case 11:
                photoType = 11;
                break;
            case 12:
                photoType = 12;
                break;
            case 13:
                photoType = 13;
                break;
            case 14:
                photoType = 14;
                break;
            case 15:
                photoType = 15;
                break;
        }
    }

    // Summary:
    // Gets or sets the type of the photo.
    //
    // Returns:
    // The type of the photo.
    public final int getPhotoType()
    {
        return photoType;
    }

    public final void setPhotoType(int value)
    {
        photoType = value;
    }

    // Summary:
    // Gets or sets the data.
    //
    // Returns:
    // The data.
    public final byte[] getData()
    {
        return data;
    }

    public final void setData(byte[] value)
    {
        data = value;
    }

    // Summary:
    // Gets or sets the URI.
    //
    // Returns:
    // The URI.
    public final String getUri()
    {
        return uri;
    }

    public final void setUri(String value)
    {
        uri = value;
    }

    public final int getValueLocation()
    {
        return valueLocation;
    }

    public final void setValueLocation(int value)
    {
        valueLocation = value;
    }

    // Summary:
    // Converts current in-object into VCardProperty object
    // with a specified name.
    //
    // Parameters:
    // propName:
    // Specified name for VCardProperty object to be
    // created.
    //
    // Returns:
    // VCardProperty object created from photo
    // properties.
    final VCardProperty toProperty(String propName)
    {
        VCardProperty prop = new VCardProperty();
        prop.setName(propName);

        String typeStr = null;
        // The type text is formatted from the VCardPhotoType name when photoType is a defined
        // value, and from the raw typeName otherwise; a null or empty result means no values are
        // set, so the property carries no type.
        if (!StringFormatter.isNullOrEmpty(typeStr =
            StringFormatter.format(StringDecoder.decode(new byte[] {}),
            new Object[] { com.aspose.email.system.Enum.isDefined(TypeCast.typeOf(VCardPhotoType.class), photoType) ? EnumExtensions.toString(VCardPhotoType.class, photoType) : typeName })))
        {
            prop.setValues(new String[] { typeStr });
        }

        prop.setValueLocation(valueLocation);
        // Binary content gets encoding type 1 along with the bytes; a URI is written as the
        // decoded value with no encoding type set here.
        if (valueLocation == 0)
        {
            prop.setEncodingType(1);
            prop.setBinaryValue(data);
        }
        else
        {
            prop.setDecodedValue(uri);
        }

        return prop;
    }
}
