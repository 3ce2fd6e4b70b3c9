package com.aspose.email.internal.headers;

/**
 * The header fields of a metafile: its version, the size of its header, the size of the whole
 * file and the metafile format (the metafile type codes: 1 WMF, 2 placeable WMF, 3 EMF, 4 EMF+
 * only, 5 EMF+ dual).
 */
public class MetafileHeader {
    /** Format code of a metafile holding EMF+ records only. */
    public static final int FORMAT_PLAIN = 4;

    /** Format code of a metafile holding EMF+ records with their EMF equivalents (dual). */
    public static final int FORMAT_DUAL = 5;

    public short version;

    public short headerSize;

    public int fileSize;

    public int format;
}
