/*
 * Parses the metafile header record. It checks the size and a fixed identifier, reads bounds,
 * frame, version, byte size and counts, and takes an optional UTF-16LE description. Bytes between
 * the fixed fields and the description are kept as headerExtra, and bytes after the description as
 * trailingData. render uses the device size for the device context's bounds and clip, and sets
 * scale factors as device size over millimetre size.
 */
package com.aspose.email.internal.emfrecords;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.records2.Record;
import com.aspose.email.internal.errors.ColorMapException;
import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.render.GdiRenderTarget;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.io.UnsupportedEncodingException;

public class EmfHeaderRecord extends Record {

    public Rectangle bounds, frame;
    public int version, byteSize, recordCount;
    public short handleCount;
    public String description;
    public int paletteEntries;
    public Dimension deviceSize, millimeters;
    byte[] headerExtra = null, trailingData = null;
    String[] extraStrings = new String[3];


    @Override
    public void load(byte[] data, int pos, int size) throws UnsupportedEncodingException {
        // pos is moved back 8 so that offsets stored in the header, such as the description
        // offset, can be added to it.
        pos -= 8;
        // Fewer than 80 bytes cannot hold the fixed fields read below (16+16+4*8+8+8), so load
        // stops with ColorMapException.
        if (size < 80) {
            throw new ColorMapException("This is not EMF file");
        }

        // minDataOffset and descriptionEnd both default to size and change only when a description
        // is found.
        int currentPos = pos + 8, minDataOffset = size, descriptionEnd = size;

        bounds = ByteReader.readRectangle(data, currentPos);
        currentPos += 16;
        frame = ByteReader.readRectangle(data, currentPos);
        currentPos += 16;

        int id = ByteReader.readInt(data, currentPos);
        currentPos += 4;
        if (id != 0x464D4520) {
            throw new ColorMapException("This is not EMF file");
        }

        version = ByteReader.readInt(data, currentPos);
        currentPos += 4;
        this.byteSize = ByteReader.readInt(data, currentPos);
        currentPos += 4;

        recordCount = ByteReader.readInt(data, currentPos);
        currentPos += 4;
        handleCount = ByteReader.readShort(data, currentPos);
        currentPos += 4;

        int nDescCount = ByteReader.readInt(data, currentPos);
        currentPos += 4;
        int nDescOffset = ByteReader.readInt(data, currentPos);
        currentPos += 4;
        // The description is taken only if it has characters, starts at offset 88 or later, and
        // its 2-byte characters end within size; for example, count 10 at offset 100 needs 100 +
        // pos + 20 <= size.
        if (nDescCount > 0 && nDescOffset >= 88 && nDescOffset + pos + (nDescCount << 1) <= size) {
            description = new String(data, nDescOffset + pos, nDescCount << 1, "UTF-16LE");
            minDataOffset = nDescOffset + pos;
            // descriptionEnd marks where trailingData begins.
            descriptionEnd = minDataOffset + (nDescCount << 1);
        }
        paletteEntries = ByteReader.readInt(data, currentPos);
        currentPos += 4;

        deviceSize = ByteReader.readDimension(data, currentPos);
        currentPos += 8;
        millimeters = ByteReader.readDimension(data, currentPos);
        currentPos += 8;
        

        // headerExtra is filled only when the description starts after the fixed fields.
        if (currentPos < minDataOffset) {
            headerExtra = new byte[minDataOffset - currentPos];
            System.arraycopy(data, currentPos, headerExtra, 0, headerExtra.length);
        }
        if (descriptionEnd < size) {
            trailingData = new byte[size - descriptionEnd];
            System.arraycopy(data, descriptionEnd, trailingData, 0, trailingData.length);
        }     
    }

    @Override
    public int getRecordType() {
        return 1;
    }

    @Override
    protected void render(GdiRenderTarget gr, RenderContext containerInfo, int level) {
        // The bounds start at the origin with the device size, and the clip gets a clone so later
        // clip changes leave the bounds alone.
        gr.getDeviceContext().setBounds(new Rectangle(0, 0, deviceSize.width, deviceSize.height));
        gr.getDeviceContext().setClipBounds((Rectangle) gr.getDeviceContext().getBounds().clone());
        // getWidth returns a double, so this gives device units per millimetre without integer
        // division; for example, 1920 over 508 gives about 3.78.
        gr.setScaleX(deviceSize.getWidth() / millimeters.getWidth());
        gr.setScaleY(deviceSize.getHeight() / millimeters.getHeight());
        gr.setDeviceSize(deviceSize);
        gr.setMillimeterSize(millimeters);
    }
}
