/*
 * Represents one JPEG quantization table as a header byte plus 64 coefficients kept in natural
 * order. The header packs precision in its high nibble and the table id in its low nibble, which
 * the getters decode. read parses a quantization segment into tables, mapping stored zig-zag
 * positions to natural ones through ZigZag.order. write emits the 0xFF 0xDB marker, the segment
 * length and each table in zig-zag order. createScaled builds a table from a base table scaled by
 * a quality percentage.
 */
package com.aspose.email.internal.jpeg;

import com.aspose.email.internal.jpeg2.DctConstants;
import com.aspose.email.internal.jpeg2.ZigZag;
import com.aspose.email.system.collections.generic.List;

/**
 * Quantization table coefficients
 */
public class QuantizationTable
{
    public byte header;
    /**
     * Indexed in natural order; read and write convert to and from stream order through
     * ZigZag.order.
     */
    public int[] coefficients = new int[DctConstants.BLOCK_SIZE];

    /**
     * Quantization value precision. 0 = 8 bit, 1 = 16 bit
     */
    public byte getPrecision()
    {
        return (byte)((header & 0xff) >> 4);
    }
    /**
     * Quantization value precision. 0 = 8 bit, 1 = 16 bit
     */
    public void setPrecision(byte value)
    {
        // ORs the value into the high nibble without clearing existing bits, so it gives the
        // intended result on a zero header.
        header =
            (byte)((header & 0xff) |
            ((value & 0xff) << 4));
    }

    /**
     * Quantization table identifier.
     */
    public byte getId()
    {
        return (byte)((header & 0xff) & 0xf);
    }
    /**
     * Quantization table identifier.
     */
    public void setId(byte value)
    {
        header =
            (byte)(((header & 0xff) & 0x168) |
            (value & 0xff));
    }

    /**
     * Creates a scales quantization table
     * @param id Quantization table identifier
     * @param baseTable Table to get values from
     * @param quality Table scaling parameter
     * @param is8Bit Truncate values to 8 bit.
     */
    public static QuantizationTable createScaled(byte id, byte [] baseTable, int quality, boolean is8Bit)
    {
        QuantizationTable table = new QuantizationTable();
        table.setId(id);
        // Precision stays 0 even when is8Bit is false and coefficients above 255 are kept.
        table.setPrecision((byte)0); //getting 8 bit here, always.
        for (int i = 0; i < DctConstants.BLOCK_SIZE; i++)
        {
            // Scales the base entry by quality percent with rounding; base 16 at quality 50 gives
            // (800+50)/100 = 8.
            int value = (quality * (baseTable[i] & 0xff)) + 50;
            value /= 100;

            // Clamps to 1..32767, and to 255 when 8-bit output is requested.
            if (value <= 0) value = 1;
            if (value > 32767) value = 32767;
            if (is8Bit && value > 255) value = 255;

            table.coefficients[i] = (value & 0xffff);
        }

        return table;
    }


    /**
     * Reads quantization table marker
     */
    public static QuantizationTable[] read(JpegStreamReader reader)
    {
        List tables = new List();
        int length = 0;
        int[] holder = new int[] {0};
        reader.readUInt16(holder);
        length = holder[0];

        // x counts bytes consumed, starting at 2 for the length field itself, and the loop stops
        // once it reaches the declared length.
        for (int x = 2; x < length;)
        {
            QuantizationTable table = new QuantizationTable();
            int[] holder2 = new int[] {0};
            reader.readByte(holder2);
            table.header = (byte)holder2[0];
            x++;

            for (int i = 0; i < DctConstants.BLOCK_SIZE; i++)
            {
                int value = 0;
                // 8-bit coefficients when precision is 0, otherwise 16-bit.
                if ((table.getPrecision() & 0xff) == 0)
                {
                    int[] holder3 = new int[] {0};
                    reader.readByte(holder3);
                    value = holder3[0];
                    x++;
                }
                else
                {
                    int[] holder4 = new int[] {0};
                    reader.readUInt16(holder4);
                    value = holder4[0];
                    x += 2;
                }

                // The i-th stored value goes to natural position ZigZag.order[i].
                table.coefficients[ZigZag.order[i]] = (value & 0xffff);
            }
            tables.addItem(table);
        }
        return (QuantizationTable [])tables.toArray(new QuantizationTable[]{});
    }


    /**
     * Writes quantization table marker
     */
     static void write(ImageOutput output, QuantizationTable[] tables)
    {
        output.writeByte((byte)0xff);
        output.writeByte((byte)0xdb);

        //get the length
        int length = 2; //for the 2 specification bytes
        for (QuantizationTable table : tables)
            length = (65 + DctConstants.BLOCK_SIZE * (table.getPrecision() & 0xff) + (length & 0xffff)) & 0xffff;
        output.writeUInt16(length);

        for (QuantizationTable table : tables)
        {
            output.writeByte(table.header);
            for (int x = 0; x < DctConstants.BLOCK_SIZE; x++)
            {
                // Each table's own precision picks byte or 16-bit output, matching how read parses
                // it.
                if ((table.getPrecision() & 0xff) == 0)
                    output.writeByte((byte)table.coefficients[ZigZag.order[x]]);
                else
                    output.writeUInt16(table.coefficients[ZigZag.order[x]]);
            }
        }
    }
}
