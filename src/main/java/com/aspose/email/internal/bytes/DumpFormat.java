/*
 * Named output templates that ByteConverter.dump fills in; each instance keeps one template fixed
 * at construction.
 */
package com.aspose.email.internal.bytes;

/**
 * Output templates for byte dumps.
 */
public final class DumpFormat
{
    /**
     * With a null template, dump returns the byte text without any wrapping.
     */
    public static final DumpFormat EMPTY = new DumpFormat(null);

    /**
     * dump puts byte count in ${0}, bits (count times 8) in ${1}, braced bytes in ${2}.
     */
    public static final DumpFormat BYTE_ARRAY_JAVA =
            new DumpFormat("/**\n * ${0} bytes (${1} bits)\n */\nprivate static final byte[] byteArray = ${2};");

    public static final DumpFormat BYTE_ARRAY_CSHARP =
           new DumpFormat(	"//<summary>\n" +
        		   			"// ${0} bytes (${1} bits)\n" +
        		   			"//</summary>\n" +
        		   			"private static readonly byte[] byteArray = new byte[${0}] ${2};");

    private String template;

    private DumpFormat(String template)
    {
        this.template = template;
    }

    public final String getTemplate()
    {
        return this.template;
    }
}
