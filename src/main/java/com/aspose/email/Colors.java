package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

/** 
 Stores background and foreground colors to be used within calendar.
*/
public class Colors
{
    private String background;
    private String foreground;

    /** 
     Initializes a new instance of the Colors class.
    */
    public Colors()
    {
    }

    /** 
     Initializes a new instance of the Colors class with 
     specified background and foreground colors.
     
     @param background Background color value.
     @param foreground Foreground color value.
    */
    public Colors(String background, String foreground)
    {
        this.background = background;
        this.foreground = foreground;
    }

    /** 
     Gets background color value.
     
     @return Background color value.
    */
    public final String getBackground()
    {
        return background;
    }

    /** 
     Sets background color value.
     
     @param value Background color value.
    */
    public final void setBackground(String value)
    {
        background = value;
    }

    /** 
     Gets foreground color value.
     
     @return Foreground color value.
    */
    public final String getForeground()
    {
        return foreground;
    }

    /** 
     Sets foreground color value.
     
     @param value Foreground color value.
    */
    public final void setForeground(String value)
    {
        foreground = value;
    }

    /** 
     Returns string representation of colors.
     
     @return String representation of colors.
    */
    @Override
    public String toString()
    {
        return StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] { getBackground(), getForeground(), });
    }
}
