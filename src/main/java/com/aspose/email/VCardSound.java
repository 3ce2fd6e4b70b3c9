/*
 * Holds a sound either as inline bytes or as a URI, together with a sound type, and converts it to
 * and from one vCard property. It follows the same steps as VCardPhoto, except that typeLookup's
 * order differs from VCardSoundType's, so the constructor's switch remaps indexes, and toProperty
 * uses one fixed property name instead of taking it as a parameter.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.exceptions.ArgumentNullException;

/**
 *  Represents the VCard sound info.
 */
public final class VCardSound
{
    /**
     * -1 means no recognized type; it stays so when values are absent, no type entry is found, or
     * the lookup index is outside 0 to 7.
     */
    private int soundType = -1;
    private byte[] data;
    private int valueLocation;
    private String uri;
    /**
     * Raw type text, written back by toProperty when soundType is not a defined VCardSoundType
     * value.
     */
    private String typeName;

    /**
     * Eight entries whose order does not follow VCardSoundType; the switch in the constructor
     * translates each index.
     */
    private static final com.aspose.email.internal.types.StringLookup typeLookup =
        new com.aspose.email.internal.types.StringLookup(StringDecoder.decode(new byte[] {}), StringDecoder
        .decode(new byte[] {}), StringDecoder
        .decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder
        .decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder
        .decode(new byte[] {}), StringDecoder.decode(new byte[] {}));

    // Summary:
    // Initializes a new instance of the VCardSound
    // class.
    public VCardSound()
    {
    }

    // Summary:
    // Initializes a new instance of the VCardSound
    // class using the specified property.
    //
    // Parameters:
    // property:
    // The source property object.
    VCardSound(VCardProperty property)
    {
        if (property == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
        }

        // Value location 0 reads bytes into data; any other location reads the decoded text into
        // uri.
        valueLocation = property.getValueLocation();
        if (property.getValueLocation() == 0)
        {
            data = property.getBinaryValue();
        }
        else
        {
            uri = property.getDecodedValue();
        }

        if (property.getValues() == null)
        {
            return;
        }

        // Get type of sound.
        for (String element : property.getValues())
        {
            int idx = -1;
            // Takes the text after the first '=' of the first element that has the expected prefix
            // and an '='; later matching elements are ignored.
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

        // Lookup index to soundType: 0 to BASIC (0), 1 to WMA (7), 2 to WAVE (1), 3 to PCM (2), 4
        // to OGG (6), 5 to MPEG (4), 6 to MP4 (5), 7 to AIFF (3); for example, a name found at
        // index 4 yields 6, which is OGG.
        switch (typeLookup.indexOf(StringFormatter.toUpperInvariant(typeName)))
        {
            case 0:
                soundType = 0;
                break;
            case 1:
                soundType = 7;
                break;
            case 2:
                soundType = 1;
                break;
            case 3:
                soundType = 2;
                break;
            case 4:
                soundType = 6;
                break;
            case 5:
                soundType = 4;
                break;
            case 6:
                soundType = 5;
                break;
            case 7:
                soundType = 3;
                break;
        }
    }

    // Summary:
    // Gets or sets the type of the sound.
    //
    // Returns:
    // The type of the sound.
    public final int getSoundType()
    {
        return soundType;
    }

    public final void setSoundType(int value)
    {
        soundType = value;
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
    // Converts current in-object into VCardProperty object.
    // Returns:
    // VCardProperty object created from sound properties.
    final VCardProperty toProperty()
    {
        VCardProperty prop = new VCardProperty();
        prop.setName(StringDecoder.decode(new byte[] {}));

        String typeStr = null;
        // Uses the VCardSoundType constant name when soundType is defined, else typeName; if the
        // formatted text is null or empty, no values are set.
        if (!StringFormatter.isNullOrEmpty(typeStr =
            StringFormatter.format(StringDecoder.decode(new byte[] {}),
            new Object[] { com.aspose.email.system.Enum.isDefined(TypeCast.typeOf(VCardSoundType.class), soundType) ? EnumExtensions.toString(VCardSoundType.class, soundType) : typeName })))
        {
            prop.setValues(new String[] { typeStr });
        }

        prop.setValueLocation(valueLocation);
        // Mirrors the constructor: location 0 writes data with encoding type 1, and any other
        // location writes uri as the decoded value.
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
