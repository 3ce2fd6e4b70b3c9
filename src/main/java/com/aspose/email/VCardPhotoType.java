package com.aspose.email;

/**
 *  Specifies type of photo.
 */
public final class VCardPhotoType extends com.aspose.email.system.Enum
{
    // Summary:
    // Graphics Interchange Format.
    public static final int GIF = 0;

    // Summary:
    // Computer Graphics Metafile.
    public static final int CGM = 1;

    // Summary:
    // Windows Metafile.
    public static final int WMF = 2;

    // Summary:
    // Windows or OS/2 Bitmap.
    public static final int BMP = 3;

    // Summary:
    // OS/2 Metafile.
    public static final int MET = 4;

    // Summary:
    // IBM PM Format.
    public static final int PMB = 5;

    // Summary:
    // Raw DIB.
    public static final int DIB = 6;

    // Summary:
    // Macintosh PICT Format.
    public static final int PICT = 7;

    // Summary:
    // Tagged Image File Format.
    public static final int TIFF = 8;

    // Summary:
    // PostScript.
    public static final int PS = 9;

    // Summary:
    // Adobe Portable Document Format.
    public static final int PDF = 10;

    // Summary:
    // Joint Photographic Experts Group.
    public static final int JPEG = 11;

    // Summary:
    // Moving Pictures Expert Group.
    public static final int MPEG = 12;

    // Summary:
    // Moving Pictures Expert Group, second generation.
    public static final int MPEG2 = 13;

    // Summary:
    // Audio Video Interleave.
    public static final int AVI = 14;

    // Summary:
    // QuickTime Format.
    public static final int QTIME = 15;
    static
    {
        com.aspose.email.system.Enum.register(new VCardPropertyKindEnum(VCardPhotoType.class, Integer.class));
    }
}
