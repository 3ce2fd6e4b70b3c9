package com.aspose.email.internal.icc;

/**
 * Thrown when a profile cannot give the transform asked for (its color spaces do not fit the matrix transform).
 */
public class ColorSpaceException extends IccFormatException
{
    private static final long serialVersionUID = 1L;

    public ColorSpaceException()
    {
        super();
    }

    public ColorSpaceException(String message)
    {
        super(message);
    }
}
