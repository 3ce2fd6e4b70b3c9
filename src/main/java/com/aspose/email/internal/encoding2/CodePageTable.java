package com.aspose.email.internal.encoding2;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.ms.core.resources.ResourcesLoader;
import com.aspose.email.system.io.Stream;

/// <summary>
/// Character conversion tables of a code page, loaded from the
/// "System.Text" resources. The byte->char table holds one character
/// per 16-bit entry.
/// </summary>
class CodePageTable
{

    /**
     * Two bytes per character code: the lead byte at ch*2 and the trail byte at ch*2+1. A lead of
     * 0 means the character encodes as the trail byte alone. This field stays null if the resource
     * is missing.
     */
    public byte[]				charToByteData;
    /**
     * Indexed by (lead << 8) | trail. Single bytes use a lead of 0, so their index is the byte
     * value itself. This field stays null if the resource is missing.
     */
    public int[]				byteToCharData;

    /**
     * Every table is loaded when the class is first initialised, including tables for code pages
     * that are never used.
     */
    static final CodePageTable	codePage932		= new CodePageTable( 932 );
    static final CodePageTable	codePage936		= new CodePageTable( 936 );
    static final CodePageTable	codePage949		= new CodePageTable( 949 );
    static final CodePageTable	codePage950		= new CodePageTable( 950 );
    static final CodePageTable	codePage1361	= new CodePageTable( 1361 );
    static final CodePageTable	codePage10001	= new CodePageTable( 10001 );
    static final CodePageTable	codePage10002	= new CodePageTable( 10002 );
    static final CodePageTable	codePage10003	= new CodePageTable( 10003 );
    static final CodePageTable	codePage10008	= new CodePageTable( 10008 );
    static final CodePageTable	codePage20000	= new CodePageTable( 20000 );
    static final CodePageTable	codePage20001	= new CodePageTable( 20001 );
    static final CodePageTable	codePage20002	= new CodePageTable( 20002 );
    static final CodePageTable	codePage20003	= new CodePageTable( 20003 );
    static final CodePageTable	codePage20004	= new CodePageTable( 20004 );
    static final CodePageTable	codePage20005	= new CodePageTable( 20005 );
    static final CodePageTable	codePage20261	= new CodePageTable( 20261 );
    static final CodePageTable	codePage20932	= new CodePageTable( 20932 );
    static final CodePageTable	codePage20936	= new CodePageTable( 20936 );
    static final CodePageTable	codePage20949	= new CodePageTable( 20949 );
    static final CodePageTable	codePage51949	= new CodePageTable( 51949 );
    static final CodePageTable	codePage50220	= new CodePageTable( 50220 );
    static final CodePageTable	codePage50225	= new CodePageTable( 50225 );
    static final CodePageTable	codePage50227	= new CodePageTable( 50227 );
    static final CodePageTable	codePage51932	= new CodePageTable( 51932 );
    static final CodePageTable	codePage51936	= new CodePageTable( 51936 );
    static final CodePageTable	codePage52936	= new CodePageTable( 52936 );

    CodePageTable( int CodePage )
    {
        String	Char2ByteResName;
        String	Byte2CharResName;

        // The resource names embed the code page number, for example char2byte_932.dat and
        // byte2char_932.dat.
        Char2ByteResName = StringFormatter.format( "char2byte_{0}.dat", new Object[] { Integer.valueOf( CodePage ) } );
        Byte2CharResName = StringFormatter.format( "byte2char_{0}.dat", new Object[] { Integer.valueOf( CodePage ) } );

        Stream byteStream = ResourcesLoader.loadResource( "System.Text", Char2ByteResName );

        // A missing resource is not an error here. The array simply stays null and only fails
        // later, at the first lookup.
        if( byteStream != null )
        {
            // The stream length is cast to int, so the resource must fit in an int-sized array.
            int length = (int)byteStream.getLength();
            this.charToByteData = new byte[length];
            BinaryReader reader = new BinaryReader( byteStream );
            reader.readInto( this.charToByteData, 0, length );
            reader.close();
        }

        Stream byteStream2 = ResourcesLoader.loadResource( "System.Text", Byte2CharResName );

        if( byteStream2 != null )
        {
            int length = (int)byteStream2.getLength();
            // Each entry is two bytes. With an odd length, the last byte is never read.
            this.byteToCharData = new int[length / 2];
            BinaryReader reader = new BinaryReader( byteStream2 );
            for( int j = 0; j < length / 2; j++ )
            {
                // Entries are unsigned 16-bit values, so they fit a Java char without a sign
                // change.
                this.byteToCharData[j] = reader.readUInt16();
            }
            reader.close();
        }
    }
}
