package com.aspose.email.internal.jpeg;

import com.aspose.email.internal.errors.ImageException;
import com.aspose.email.internal.palette.ArrayFactory;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.io.MemoryStream;

/**
 * Holds a Huffman Table.
 */
public class HuffmanTable
{
    public byte tableInfo;
    private byte [] counts;
    private int[]codeByValue = new int[256];
    private int[]sizeByValue = new int[256];
    private int[]codes;
    private byte [] sizes;
    private byte [] values = new byte[256];
    private byte symbolCount;
    private int[]lookupSizes = new int[256];
    private int[]lookupValues = new int[256];
    private int[]maxCode;

    private short [] lookupShorts;
    private boolean written;
    private int[]valPtr;


    public HuffmanTable()
    {
        counts = new byte[17];
    }

    public HuffmanTable(byte classType, byte id, byte []counts, byte []values)
    {
        setId(id);
        setClassType(classType);
        this.counts = counts;
        this.values = values;
        build();
    }


    /**
     * Specifies the number of Huffman codes. This table is used to help
     * generate a list of codes
     */
    public byte [] getCounts()
    {
        return counts;
    }



    /**
     * Huffman table identifier.
     */
    public byte getId()
    {
        return (byte)((tableInfo&0xff)&0xf);
    }


    /**
     * Huffman table identifier.
     */
    public void setId(byte value)
    {
        tableInfo =
            (byte)(((tableInfo & 0xff) & 0xf0) | (value & 0xff));
    }

    /**
     * computed huffman codes indexed by huffman values
     */
    public int [] getCodeByValue()
    {
        return codeByValue;
    }

    /**
     * computed list of huffman code sizes indexed by huffman values
     */
    public int[] getSizeByValue()
    {
        return sizeByValue;
    }

    /**
     * Huffman values, ordered by code length
     */
    public byte [] getValues()
    {
        return values;
    }

    /**
     * Code lengths indexed by the 8-bit code prefix
     */
    public int [] getLookupSizes()
    {
        return lookupSizes;
    }

    /**
     * Huffman values indexed by the 8-bit code prefix
     */
    public int [] getLookupValues()
    {
        return lookupValues;
    }

    /**
     * maximum code of length n, or -1
     */
    public int [] getMaxCode()
    {
        return maxCode;
    }

    public boolean isWritten()
    {
        return written;
    }

    /**
     * Table type.
     */
    public byte getClassType()
    {
        return (byte)(((tableInfo & 0xff) >> 4));
    }
    /**
     * Table type.
     */
    public void setClassType(byte value)
    {
        tableInfo =
            (byte)(((tableInfo&0xff)|((value & 0xff) << 4)));
    }

    /**
     * computed value pointer. used to find initial index of particular
     * length in the table of values for a specified size.
     */
    public int [] getValPtr()
    {
        return valPtr;
    }

    /**
     * Build tables. Should be called after set values/counts
     */
    public void build()
    {
        computeSizes();
        computeCodes();
        computeMaxCodes();
        computeValueTables();
        buildLookup();
    }


    /**
     * Read huffman table marker
     */
    public static HuffmanTable[] read(JpegStreamReader reader)
    {
        List tables = new List();
        int[] holder0 = new int[] {0};
        reader.readUInt16(holder0);
        int length = holder0[0];
        int x = 2;

        while (x < length)
        {
            HuffmanTable table = new HuffmanTable();
            int [] holder = {0};
            reader.readByte(holder);
            table.tableInfo = (byte)holder[0];

            x++;

            int huffTotal = 0;
            for (int i = 1; i <= 16; i++)
            {
                int [] holder2 = {0};
                reader.readByte(holder2);
                int value = holder2[0];
                table.counts[i] = (byte)value;
                huffTotal += (table.counts[i] & 0xff);
            }

            x += 16;

            if (huffTotal > table.values.length)
            {
                throw new ImageException("Invalid Huffman table: the number of values exceeds the table size.");
            }

            for (int i = 0; i < huffTotal; i++)
            {
                int [] holder3 = {0};
                reader.readByte(holder3);
                int value = holder3[0];
                table.values[i] = (byte)value;
            }
            x += huffTotal;

            table.build();
            tables.addItem(table);
        }

        return (HuffmanTable[])tables.toArray(new HuffmanTable[] {});
    }


    public static void write(ImageOutput output, HuffmanTable[] tables)
    {
        MemoryStream stream = new MemoryStream();
        output.writeByte((byte)0xff);
        output.writeByte((byte)0xc4);

        // total (tables + 2 bytes for the length)
        for (HuffmanTable table : tables)
        {
            stream.writeByte(table.tableInfo);
            int total = 0;
            for (int x = 1; x <= 16; x++)
            {
                stream.writeByte(table.counts[x]);
                total += (table.counts[x] & 0xff);
            }

            for (int x = 0; x < total; x++)
                stream.writeByte(table.values[x]);
            table.written = true;
        }

        output.writeUInt16((int)((stream.getLength() + 2)&0xffff));
        output.writeBytes(stream.toArray());
    }


    /// <summary>
    /// Generates Huffman codes from the code sizes
    /// </summary>
    private void computeCodes()
    {
        codes = new int[257];    // Each code is up to 16 bits.
        int code = 0;
        int size = (sizes[0] & 0xff);

        int index = 0;

        while ((sizes[index] & 0xff) != 0)
        {
            while ((sizes[index] & 0xff) == size)
            {
                codes[index++] = code;
                code++;
            }
            code = code << 1;
            size++;
        }
    }

    /// <summary>
    /// Builds a lookup table for encoding
    /// </summary>
    private void buildLookup()
    {
        ArrayFactory.fill(getLookupSizes(), 0, getLookupSizes().length);

        for (int i = 0, l = 1; l <= 8; l++)
        {
            for (int j = 1; j <= (counts[l]&0xff); j++, i++)
            {
                int baseCode = codes[i] << (8 - l);
                for (int cnt = (1 << (8 - l)); cnt > 0; cnt--)
                {
                    lookupSizes[baseCode] = (short)l;
                    lookupValues[baseCode] = (int)values[i] & 0xff;
                    baseCode++;
                }
            }
        }


    }

    /// <summary>
    /// Generation of table of Huffman code sizes
    /// </summary>
    private void computeSizes()
    {
        byte index = 0;

        sizes = new byte[257];    // Each code is up to 16 bits.

        for (byte l = 1; (l&0xff) <= 16; l++)
        {
            for (int i = 1; i <= (counts[(l&0xff)]&0xff); i++)
                sizes[index++ & 0xff] = l;
        }

        sizes[index & 0xff] = (byte)0;
        symbolCount = index;
    }


    /// <summary>
    /// Computes MAXCODE and VALPTR tables
    /// </summary>
    private void computeMaxCodes()
    {
        lookupShorts = new short[18];
        maxCode = new int[18];
        valPtr = new int[18];

        int i = 0;
        for (int l = 1; l <= 16; l++)
        {
            if (counts[l] != 0)
            {
                valPtr[l] = i - codes[i];
                i += (counts[l]&0xff);
                maxCode[l] = codes[i - 1];
            }
            else
                maxCode[l] = -1;
        }

        maxCode[17] = Integer.MAX_VALUE;
    }

    /// <summary>
    /// Tables of codes and code sizes indexed by value
    /// </summary>
    private void computeValueTables()
    {
        codeByValue = new int[257];
        sizeByValue = new int[257];

        for (int i = 0; i < (symbolCount&0xff); i++)
        {
            int value = (values[i] & 0xff);

            codeByValue[value] = codes[i];
            sizeByValue[value] = (sizes[i] & 0xff);
        }
    }
}
