package com.aspose.email.internal.icc;

/**
 * An ICC profile tag (ICC.1 section 10): reads its own data, starting with the four-byte type
 * signature and four reserved bytes.
 * <p>
 * Tags keep the type signature as {@code type} or {@code signature} and check it with
 * {@code validateType} or {@code validateSignature}; each check forwards to the other, so a tag
 * overrides one of them.
 */
abstract class Tag
{
    protected int type;
    protected long reserved;
    protected int signature;
    protected long typeReserved;

    protected Tag()
    {
    }

    /**
     * Reads the tag from the reader, positioned at the tag's type signature.
     */
    public abstract void read(IccDataReader reader);

    /**
     * Throws IccFormatException when the type signature read is not the tag's own.
     */
    protected void validateType()
    {
        validateSignature();
    }

    protected void validateSignature()
    {
        validateType();
    }

    /**
     * Creates the tag for a type signature: 'curv', 'para', 'mft1'/'mft2', 'mBA ' or 'XYZ '.
     * Any other type is not supported and throws IccFormatException.
     */
    public static Tag create(int typeSignature)
    {
        switch (typeSignature)
        {
            case 0x63757276: // 'curv'
                return new CurveTag();
            case 0x70617261: // 'para'
                return new ParametricCurve();
            case 0x6D667431: // 'mft1'
            case 0x6D667432: // 'mft2'
                return new LutTag();
            case 0x6D424120: // 'mBA '
                return new LutBtoATag();
            case 0x58595A20: // 'XYZ '
                return new XyzTag();
            default:
                throw new IccFormatException("Unsupported ICC tag type " + Integer.toHexString(typeSignature) + ".");
        }
    }
}
