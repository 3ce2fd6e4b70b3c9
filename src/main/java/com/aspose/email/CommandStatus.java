package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;

/** 
 Provides a server response on sent command.
*/
public class CommandStatus
{
    protected String descriptionfield;
    protected int statusCodefield;

    /** 
     Creates new instance of <see cref="com.aspose.email.CommandStatus"/>
     
     @param statusCode Server response status code
     @param description Description of the status.
    */
    public CommandStatus(int statusCode, String description)
    {
        statusCodefield = statusCode;
        descriptionfield = description;
    }

    /** 
     Description of the server response.
     
    */
    public String getDescription()
    {
        return descriptionfield;
    }

    /** 
     Server response status code.
     
    */
    public int getStatusCode()
    {
        return statusCodefield;
    }

    /** 
     Returns string representation of the current instance.
     
     @return String representation of the current instance.
    */
    @Override
    public String toString()
    {
        return StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] { TypeCast.boxInt(getStatusCode()), getDescription(), });
    }

    @Override
    public int hashCode()
    {
        return toString().hashCode();
    }

    @Override
    public boolean equals(Object obj)
    {
        CommandStatus value;
        if ((value = TypeCast.asType(obj, CommandStatus.class)) != null && StringFormatter.equals(toString(), value.toString()))
        {
            return true;
        }
        else
        {
            return false;
        }
    }
}
