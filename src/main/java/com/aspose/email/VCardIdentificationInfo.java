package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.util.Date;

/**
 *  Represents the VCard identification info.
 */
public final class VCardIdentificationInfo
{
    private VCardFullName fullName;
    private String displayName;
    private String nickname;
    private DateTime birthday = new DateTime();
    private VCardPhoto photo;

    // Summary:
    // Initializes a new instance of the VCardIdentificationInfo class.
    public VCardIdentificationInfo()
    {
        this.fullName = new VCardFullName();
    }

    // Summary:
    // Initializes a new instance of the VCardIdentificationInfo
    // class using the specified property list.
    //
    // Parameters:
    // propertyList:
    // The property list object that contains the member properties
    // to initialize the VCardIdentificationInfo object.
    VCardIdentificationInfo(VCardPropertyList propertyList)
    {
        if (propertyList == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
        }
        if (propertyList.containsName(""))
        {
            this.fullName = new VCardFullName(propertyList.getByName(""));
            propertyList.removeByName("");
        }
        else
        {
            this.fullName = new VCardFullName();
        }

        if (propertyList.containsName(""))
        {
            this.displayName = propertyList.getByName("").getValue();
            propertyList.removeByName("");
        }

        if (propertyList.containsName(StringDecoder.decode(new byte[] {})))
        {
            this.nickname = propertyList.getByName(StringDecoder.decode(new byte[] {}))
                .getValue();
            propertyList.removeByName(StringDecoder.decode(new byte[] {}));
        }

        if (propertyList.containsName(StringDecoder.decode(new byte[] {})))
        {
            DateTime[] birthday = {this.birthday};
            propertyList.getByName(StringDecoder.decode(new byte[] {})).tryParseDateTime(birthday);
            birthday[0].CloneTo(this.birthday);
            propertyList.removeByName(StringDecoder.decode(new byte[] {}));
        }

        if (propertyList.containsName(StringDecoder.decode(new byte[] {})))
        {
            this.photo = new VCardPhoto(propertyList.getByName(StringDecoder.decode(new byte[] {})));
            propertyList.removeByName(StringDecoder.decode(new byte[] {}));
        }
    }

    // Summary:
    // Gets or sets the full name.
    //
    // Returns:
    // The full name.
    public final VCardFullName getFullName()
    {
        return fullName;
    }

    public final void setFullName(VCardFullName value)
    {
        this.fullName = value;
    }

    // Summary:
    // Gets or sets the display name.
    //
    // Returns:
    // The display name.
    public final String getDisplayName()
    {
        return displayName;
    }

    public final void setDisplayName(String value)
    {
        displayName = value;
    }

    // Summary:
    // Gets or sets the nick name.
    //
    // Returns:
    // The nick name.
    public final String getNickname()
    {
        return nickname;
    }

    public final void setNickname(String value)
    {
        nickname = value;
    }

    // Summary:
    // Gets or sets the birthday.
    //
    // Returns:
    // The birthday.
    public final Date getBirthday()
    {
        return com.aspose.email.system.DateTime.toJava(getBirthdayDateTime());
    }

    final DateTime getBirthdayDateTime()
    {
        return birthday;
    }

    public final void setBirthday(Date value)
    {
        setBirthdayDateTime(com.aspose.email.system.DateTime.fromJava(value));
    }

    final void setBirthdayDateTime(DateTime value)
    {
        value.CloneTo(birthday);
    }

    // Summary:
    // Gets or sets the photo.
    //
    // Returns:
    // The photo.
    public final VCardPhoto getPhoto()
    {
        return photo;
    }

    public final void setPhoto(VCardPhoto value)
    {
        photo = value;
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

        if (fullName != null && !fullName.isEmpty())
        {
            propertyList.addOrReplace("", fullName.toProperty());
        }

        if (!StringFormatter.isNullOrEmpty(displayName))
        {
            VCardProperty dispNameProp = new VCardProperty();
            dispNameProp.setName("");
            dispNameProp.setDecodedValue(displayName);
            propertyList.addOrReplace("", dispNameProp);
        }

        if (DateTime.op_Inequality(birthday, DateTime.MinValue))
        {
            VCardProperty birthdayProp = new VCardProperty();
            birthdayProp.setName(StringDecoder.decode(new byte[] {}));
            birthdayProp.setDecodedValue(birthday.toString(StringDecoder.decode(new byte[] {})));
            propertyList.addOrReplace(StringDecoder.decode(new byte[] {}), birthdayProp);
        }

        if (photo != null)
        {
            propertyList.addOrReplace(StringDecoder.decode(new byte[] {}),
                photo.toProperty(StringDecoder.decode(new byte[] {})));
        }
    }
}
