package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.exceptions.ArgumentNullException;

/**
 *  Represents the VCard security info.
 */
public final class VCardSecurity
{
    private String key;
    private String accessClass;

    // Summary:
    // Initializes a new instance of the VCardSecurity
    // class.
    public VCardSecurity()
    {
    }

    // Summary:
    // Initializes a new instance of the VCardSecurity
    // class.
    //
    // Parameters:
    // propertyList:
    // The property list to initialize the VCardSecurity
    // object.
    VCardSecurity(VCardPropertyList propertyList)
    {
        if (propertyList == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
        }
        // Key
        if (propertyList.containsName(StringDecoder.decode(new byte[] {})))
        {
            this.key = propertyList.getByName(StringDecoder.decode(new byte[] {})).getDecodedValue();
            propertyList.removeByName(StringDecoder.decode(new byte[] {}));
        }

        // Access Class
        if (propertyList.containsName(StringDecoder.decode(new byte[] {})))
        {
            this.accessClass = propertyList.getByName(StringDecoder.decode(new byte[] {}))
                .getDecodedValue();
            propertyList.removeByName(StringDecoder.decode(new byte[] {}));
        }
    }

    // Summary:
    // Gets or sets the key for encryption.
    //
    // Returns:
    // The key for encryption.
    public final String getKey()
    {
        return key;
    }

    public final void setKey(String value)
    {
        key = value;
    }

    // Summary:
    // Gets or sets the access class.
    //
    // Returns:
    // The access class.
    public final String getAccessClass()
    {
        return accessClass;
    }

    public final void setAccessClass(String value)
    {
        accessClass = value;
    }

    // Summary:
    // Fill internal property list with in-object properties.
    //
    // Parameters:
    // propertyList:
    // Target internal property list.
    //
    // Exceptions:
    // System.ArgumentNullException:
    // The property list cannot be null.
    final void writeTo(VCardPropertyList propertyList)
    {
        if (propertyList == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
        }

        if (!StringFormatter.isNullOrEmpty(key))
        {
            VCardProperty keyProp = new VCardProperty();
            keyProp.setName(StringDecoder.decode(new byte[] {}));
            keyProp.setEncodingType(1);
            keyProp.setDecodedValue(key);
            propertyList.addOrReplace(StringDecoder.decode(new byte[] {}), keyProp);
        }
    }
}
