package com.aspose.email;

/** 
 Represents the details of Information regarding an error that occurred in an attempt to set the user settings.
*/
public final class UserSettingError
{
    /** 
     Gets the ID or the index of the error.
    */
    private int errorCode;

    /** 
     Gets the description of the error.
    */
    private String errorMessage;

    /** 
     Gets the name of the setting in error.
    */
    private String settingName;

    UserSettingError()
    {
    }

    /** 
     Reads the fields.
     
     @param reader The reader.
    */
    final void readFields(XmlNodeReader reader)
    {
        Arguments.requireNonNull(reader, StringDecoder.decode(new byte[] {}));

        while (true)
        {
            reader.advance();
            if (reader.getNodeType() == 1)
            {
                switch (fieldTable.indexOf(reader.getLocalName()))
                {
                    case 0:
                                    setErrorCode(((Integer)reader.readOptionalObject(Integer.class)).intValue());
                        break;
                    case 1:
                                    setErrorMessage(reader.readElementString());
                        break;
                    case 2:
                                    setSettingName(reader.readElementString());
                        break;
                    default:
                        break;
                }
            }

            if (reader.isEndElementOfType(10, XmlElementNames.userSettingError))
            {
                break;
            }
        }
    }

    /** 
     Gets the ID or the index of the error.
    */
    public final int getErrorCode()
    {
        return errorCode;
    }

    final void setErrorCode(int value)
    {
        errorCode = value;
    }

    /** 
     Gets the description of the error.
    */
    public final String getErrorMessage()
    {
        return errorMessage;
    }

    final void setErrorMessage(String value)
    {
        errorMessage = value;
    }

    /** 
     Gets the name of the setting in error.
    */
    public final String getSettingName()
    {
        return settingName;
    }

    final void setSettingName(String value)
    {
        settingName = value;
    }

    /** 
     Field Lookup Table.
    */
    private final static com.aspose.email.internal.types.StringLookup fieldTable = new com.aspose.email.internal.types.StringLookup(
            StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}));
}
