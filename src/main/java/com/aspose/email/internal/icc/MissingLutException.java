package com.aspose.email.internal.icc;

/**
 * Thrown when a profile cannot give the transform asked for (the LUT tag it needs is missing).
 */
public class MissingLutException extends IccFormatException
{
    private static final long serialVersionUID = 1L;

    public MissingLutException()
    {
        super();
    }

    public MissingLutException(String message)
    {
        super(message);
    }
}
