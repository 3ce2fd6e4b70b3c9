/*
 * Builds, for one code page, the two lookup arrays that convert between characters and that code
 * page's bytes, and keeps one shared instance per supported code page in static fields. The
 * constructor reads each array from a "System.Text" resource whose name carries the code page
 * number. Only when neither resource exists does it call buildFromJdk, which fills both arrays by
 * running every character and byte pair through a java.nio charset chosen by jdkSource. Both
 * arrays are indexed by a code value: a UTF-16 code unit for charToByteData, a byte or lead/trail
 * pair for byteToCharData.
 */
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
     * Two bytes per UTF-16 code unit c: the lead byte at 2*c and the trail byte at 2*c+1, where a
     * lead of 0 means the character is written as its trail byte alone; stays null when neither a
     * resource nor a JDK charset supplies it.
     */
    public byte[]				charToByteData;
    /**
     * Indexed by a single byte value or by (lead << 8) | trail; built from the JDK it has 0x10000
     * entries, and from a resource one entry per two bytes of data.
     */
    public int[]				byteToCharData;

    /**
     * All of these are constructed when the class is initialized, so the first use of the class
     * loads or builds every listed table, and each instance is then shared by all users.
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

        // The {0} placeholder takes the code page number, so code page 932 looks for
        // char2byte_932.dat and byte2char_932.dat.
        Char2ByteResName = StringFormatter.format( "char2byte_{0}.dat", new Object[] { Integer.valueOf( CodePage ) } );
        Byte2CharResName = StringFormatter.format( "byte2char_{0}.dat", new Object[] { Integer.valueOf( CodePage ) } );

        Stream byteStream = loadOptional( Char2ByteResName );

        if( byteStream != null )
        {
            int length = (int)byteStream.getLength();
            this.charToByteData = new byte[length];
            BinaryReader reader = new BinaryReader( byteStream );
            reader.readInto( this.charToByteData, 0, length );
            reader.close();
        }

        Stream byteStream2 = loadOptional( Byte2CharResName );

        if( byteStream2 != null )
        {
            int length = (int)byteStream2.getLength();
            // Entries are 16 bits wide, so a resource of 131072 bytes yields 65536 characters; an
            // odd final byte is not read.
            this.byteToCharData = new int[length / 2];
            BinaryReader reader = new BinaryReader( byteStream2 );
            for( int j = 0; j < length / 2; j++ )
            {
                this.byteToCharData[j] = reader.readUInt16();
            }
            reader.close();
        }

        // Without the resources, the tables are built from the JDK's charset for the code page.
        if( this.charToByteData == null && this.byteToCharData == null )
        {
            // Runs only when both resources are missing; if just one was found, the other array
            // stays null and the JDK is not consulted.
            buildFromJdk( CodePage );
        }
    }

    /** The named "System.Text" resource, or null when the library does not carry it. */
    private static Stream loadOptional( String name )
    {
        // Only an IllegalStateException counts as an absent resource; any other failure propagates
        // out of the constructor and so out of class initialization.
        try
        {
            return ResourcesLoader.loadResource( "System.Text", name );
        }
        catch( IllegalStateException missing )
        {
            return null;
        }
    }

    /**
     * The JDK charset holding a code page's double-byte set, and whether the table stores its
     * double-byte codes in 7-bit form (each byte less 0x80, as ISO-2022 and HZ write them).
     * Code pages the JDK lacks get no table.
     */
    private static Object[] jdkSource( int codePage )
    {
        // Several code pages share a charset: 20949 and 51949 both use EUC-KR, and 50220, 50225
        // and 52936 reuse EUC-JP, EUC-KR and GB2312 with the 7-bit flag set.
        switch( codePage )
        {
            case 932: return new Object[] { "windows-31j", Boolean.FALSE };
            case 936: return new Object[] { "GBK", Boolean.FALSE };
            case 949: return new Object[] { "x-windows-949", Boolean.FALSE };
            case 950: return new Object[] { "x-windows-950", Boolean.FALSE };
            case 1361: return new Object[] { "x-Johab", Boolean.FALSE };
            case 20932: return new Object[] { "EUC-JP", Boolean.FALSE };
            case 20936: return new Object[] { "GB2312", Boolean.FALSE };
            case 20949: return new Object[] { "EUC-KR", Boolean.FALSE };
            case 51949: return new Object[] { "EUC-KR", Boolean.FALSE };
            case 51932: return new Object[] { "EUC-JP", Boolean.FALSE };
            case 51936: return new Object[] { "GBK", Boolean.FALSE };
            case 50227: return new Object[] { "GBK", Boolean.FALSE };
            case 50220: return new Object[] { "EUC-JP", Boolean.TRUE };
            case 50225: return new Object[] { "EUC-KR", Boolean.TRUE };
            case 52936: return new Object[] { "GB2312", Boolean.TRUE };
            default: return null;
        }
    }

    private void buildFromJdk( int codePage )
    {
        Object[] source = jdkSource( codePage );
        if( source == null )
        {
            return;
        }
        java.nio.charset.Charset charset;
        try
        {
            // IllegalCharsetNameException and UnsupportedCharsetException both extend
            // IllegalArgumentException, so either leaves both tables null.
            charset = java.nio.charset.Charset.forName( (String)source[0] );
        }
        catch( IllegalArgumentException unsupported )
        {
            return;
        }
        boolean sevenBit = ((Boolean)source[1]).booleanValue();
        // 0x20000 bytes give a lead/trail pair for each of the 0x10000 code units, and 0x10000
        // ints cover every possible (lead << 8) | trail index.
        byte[] c2b = new byte[0x20000];
        int[] b2c = new int[0x10000];

        java.nio.charset.CharsetEncoder encoder = charset.newEncoder();
        java.nio.CharBuffer in = java.nio.CharBuffer.allocate( 1 );
        java.nio.ByteBuffer out = java.nio.ByteBuffer.allocate( 8 );
        for( int c = 0; c < 0x10000; c++ )
        {
            // unmapped characters and surrogates become '?', as the code page tables write them
            byte lead = 0;
            byte trail = (byte)'?';
            if( c < 0x80 )
            {
                trail = (byte)c;
            }
            else if( !Character.isSurrogate( (char)c ) )
            {
                in.clear();
                in.put( (char)c );
                in.flip();
                out.clear();
                encoder.reset();
                // endOfInput is true because the single character is the whole input; an error
                // result or an overflow of the 8-byte buffer leaves the '?' default in place.
                java.nio.charset.CoderResult r = encoder.encode( in, out, true );
                if( !r.isError() && !r.isOverflow() )
                {
                    encoder.flush( out );
                    int n = out.position();
                    // A one-byte result is kept only for 8-bit tables; in 7-bit tables it stays
                    // '?', and results longer than two bytes stay '?' as well.
                    if( n == 1 && !sevenBit )
                    {
                        trail = out.get( 0 );
                    }
                    else if( n == 2 )
                    {
                        int b1 = out.get( 0 ) & 0xFF;
                        int b2 = out.get( 1 ) & 0xFF;
                        if( !sevenBit )
                        {
                            lead = (byte)b1;
                            trail = (byte)b2;
                        }
                        else if( b1 >= 0xA1 && b1 <= 0xFE && b2 >= 0xA1 && b2 <= 0xFE )
                        {
                            lead = (byte)(b1 - 0x80);
                            trail = (byte)(b2 - 0x80);
                        }
                    }
                }
            }
            c2b[c << 1] = lead;
            c2b[(c << 1) + 1] = trail;
        }

        for( int b = 0; b < 0x100; b++ )
        {
            b2c[b] = b < 0x80 ? b : decodeBytes( charset, new byte[] { (byte)b } );
        }
        // Leads start at 0x81, so these indices begin at 0x8121 and never overwrite the
        // single-byte entries below 0x100; pairs that do not decode to one character get '?'.
        for( int lead = 0x81; lead <= 0xFE; lead++ )
        {
            for( int trail = 0x21; trail <= 0xFE; trail++ )
            {
                int ch = decodeBytes( charset, new byte[] { (byte)lead, (byte)trail } );
                if( sevenBit )
                {
                    // Lead 0xB0 with trail 0xA1 lands at index 0x3021; shifted indices are at
                    // least 0x2121, so they also stay clear of the single-byte entries.
                    if( lead >= 0xA1 && trail >= 0xA1 )
                    {
                        b2c[((lead - 0x80) << 8) | (trail - 0x80)] = ch;
                    }
                }
                else
                {
                    b2c[(lead << 8) | trail] = ch;
                }
            }
        }
        this.charToByteData = c2b;
        this.byteToCharData = b2c;
    }

    /** The one character the bytes decode to, or '?' when they are not exactly one character. */
    private static int decodeBytes( java.nio.charset.Charset charset, byte[] bytes )
    {
        // A decoder from newDecoder reports malformed and unmappable input as a
        // CharacterCodingException instead of replacing it, so invalid sequences reach '?'; a
        // result of two chars, such as a surrogate pair, or of none also gives '?'.
        java.nio.charset.CharsetDecoder decoder = charset.newDecoder();
        try
        {
            java.nio.CharBuffer chars = decoder.decode( java.nio.ByteBuffer.wrap( bytes ) );
            if( chars.remaining() == 1 )
            {
                return chars.get( 0 );
            }
        }
        catch( java.nio.charset.CharacterCodingException notACharacter )
        {
            // falls through to '?'
        }
        return '?';
    }
}
