/*
 * Holds a logical font record (size, weight, style flags, character set, quality and face name),
 * filled either from a java.awt.Font or by decoding it from a byte buffer. readWide decodes a
 * fixed layout of 32-bit size fields and 16-bit face-name characters, while read decodes 16-bit
 * size fields and a face name of single bytes ending at a zero. read keeps the face name as a
 * String or as raw bytes in faceNameBytes, so either field may be null. equals and hashCode cover
 * every field, including both face-name forms.
 */
package com.aspose.email.internal.wmfobject;

import com.aspose.email.internal.bytes2.ByteReader;
import java.awt.Font;

public class LogFont2 {
    int height;
    int width;
    int escapement;
    int orientation;
    int weight;
    byte italic;
    byte underline;
    byte strikeOut;
    byte charSet;
    byte outPrecision;
    byte clipPrecision;
    byte quality;
    byte pitchAndFamily;
    /**
     * Set by the Font constructor, by readWide, and by read when the name needs no raw bytes; null
     * after the no-argument constructor until one of these runs.
     */
    String faceName;
    /**
     * Only read fills this, with the name bytes up to the first zero, at most 32 of them.
     */
    byte[] faceNameBytes;

    public LogFont2() {
    }

    public LogFont2(Font font) {
        // Negated point size, so a 12-point font gives -12.
        height = -font.getSize();
        width = 0;
        escapement = 0;
        orientation = 0;
        // Style bit 1 is Font.BOLD and bit 2 is Font.ITALIC, so a bold italic font gives weight
        // 700 and italic 1, while a plain font leaves both at 0.
        weight = (font.getStyle() & 1) != 0 ? 700 : 0;
        italic = (byte)((font.getStyle() & 2) != 0 ? 1 : 0);
        underline = 0;
        strikeOut = 0;
        charSet = 0;
        outPrecision = 0;
        clipPrecision = 0;
        quality = 0;
        pitchAndFamily = 0;
        faceName = font.getFamily();
        faceNameBytes = null;
    }

    /**
     * Reads five 32-bit fields (20 bytes), eight flag bytes, then always 32 two-byte characters,
     * so it always returns 92; the name is cut at the first zero character, or keeps all 32 if
     * there is none.
     */
    int readWide(byte[] buffer, int offset) {
        int startOffset = offset;

        this.height = ByteReader.readInt(buffer, offset);
        offset += 4;
        this.width = ByteReader.readInt(buffer, offset);
        offset += 4;
        this.escapement = ByteReader.readInt(buffer, offset);
        offset += 4;
        this.orientation = ByteReader.readInt(buffer, offset);
        offset += 4;
        this.weight = ByteReader.readInt(buffer, offset);
        offset += 4;

        this.italic = buffer[offset++];
        this.underline = buffer[offset++];
        this.strikeOut = buffer[offset++];
        this.charSet = buffer[offset++];
        this.outPrecision = buffer[offset++];
        this.clipPrecision = buffer[offset++];
        this.quality = buffer[offset++];
        this.pitchAndFamily = buffer[offset++];

        char[] chars = new char[32];
        for (int i = 0; i < 32; i++) {
            chars[i] = ByteReader.readChar(buffer, offset);
            offset += 2;
        }
        int len = 0;
        while ((len < 32) && (chars[len] != 0)) {
            len++;
        }

        if (len < 32) {
            char[] tmp = new char[len];
            for (int i = 0; i < len; i++) {
                tmp[i] = chars[i];
            }

            chars = tmp;
        }

        this.faceName = new String(chars);

        return offset - startOffset;
    }

	/**
	 * Reads 2-byte height, width, escapement and weight, where escapement spans 4 bytes, then
	 * eight flag bytes, for a fixed 18 bytes before the name. The return adds the name bytes the
	 * loop consumed, including its zero: "Arial" plus a zero gives 18 + 6 = 24.
	 */
	public int read(byte[] buffer, int offset)
	{
		int startOffset = offset;

		this.height = ByteReader.readShort(buffer, offset);
		offset += 2;
		this.width = ByteReader.readShort(buffer, offset);
		offset += 2;
		// The second short of these four bytes is skipped, so orientation always equals
		// escapement.
		this.orientation = this.escapement = ByteReader.readShort(buffer, offset);
		offset += 4;
		this.weight = ByteReader.readShort(buffer, offset);
		offset += 2;

		this.italic = buffer[offset++];
		this.underline = buffer[offset++];
		this.strikeOut = buffer[offset++];
		this.charSet = buffer[offset++];
		this.outPrecision = buffer[offset++];
		this.clipPrecision = buffer[offset++];
		this.quality = buffer[offset++];
		this.pitchAndFamily = buffer[offset++];

		// the face name is kept as raw bytes once a byte outside 0..127 is met
		char[] chars = new char[32];
        int faceNameOffset = offset;
		for (int i = 0; i < 32; i++)
		{
			// A negative byte is one at or above 128 unsigned; the loop stops here without moving
			// offset past it.
			if (buffer[offset] < 0)
			{
				chars = null;
				break;
			}

			chars[i] = (char)buffer[offset++];
			if (chars[i] == 0)
				break;
		}

        int len;
		// Unfilled slots of chars stay zero, so this scan finds the length at which the loop
		// stopped.
		if (chars != null)
		{
			len = 0;
			while ((len < 32) && (chars[len] != 0))
				len++;

			if (len < 32)
			{
				char[] tmp = new char[len];
				for (int i = 0; i < len; i++)
					tmp[i] = chars[i];

				chars = tmp;
			}

			this.faceName = new String(chars);
		}
		else
		{
			// Rescans from the name start, so the kept bytes run past the negative byte up to the
			// first zero within 32 bytes.
			len = 0;
            while ((len < 32) && (buffer[faceNameOffset + len] != 0)) {
                len++;
            }

			this.faceNameBytes = new byte[len];
			for (int i = 0; i < this.faceNameBytes.length; i++)
				this.faceNameBytes[i] = buffer[faceNameOffset + i];
		}

		return offset - startOffset;
	}

    @Override
    public boolean equals(Object obj) {
        if ((obj == null) || !(obj instanceof LogFont2)) {
            return false;
        }
        LogFont2 f = (LogFont2) obj;

        if ((this.height != f.height)
                || (this.width != f.width)
                || (this.escapement != f.escapement)
                || (this.orientation != f.orientation)
                || (this.weight != f.weight)
                || (this.italic != f.italic)
                || (this.underline != f.underline)
                || (this.strikeOut != f.strikeOut)
                || (this.charSet != f.charSet)
                || (this.outPrecision != f.outPrecision)
                || (this.clipPrecision != f.clipPrecision)
                || (this.quality != f.quality)
                || (this.pitchAndFamily != f.pitchAndFamily)) {
            return false;
        }
       
        // Two face names match when both are null or both are equal strings.
        if (this.faceName != f.faceName) {
            if ((this.faceName == null) || (f.faceName == null) || (!this.faceName.equals(f.faceName))) {
                return false;
            }
        }

        // Byte face names match when both are null or have the same length and contents; one null
        // and one not makes the fonts unequal.
        if (this.faceNameBytes != f.faceNameBytes) {
            if ((this.faceNameBytes != null) && (f.faceNameBytes != null)) {
                if (this.faceNameBytes.length != f.faceNameBytes.length) {
                    return false;
                }
                for (int i = 0; i < this.faceNameBytes.length; i++) {
                    if (this.faceNameBytes[i] != f.faceNameBytes[i]) {
                        return false;
                    }
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Overflow wraps silently and byte fields add in as signed values; every field that equals
        // compares is mixed in, so equal fonts get equal hashes.
        int hash = this.height * 11 + this.width;

        hash = hash * 13 + this.escapement;
        hash = hash * 17 + this.orientation;
        hash = hash * 19 + this.weight;
        hash = hash * 23 + this.italic;
        hash = hash * 29 + this.underline;
        hash = hash * 31 + this.strikeOut;
        hash = hash * 39 + this.charSet;
        hash = hash * 41 + this.outPrecision;
        hash = hash * 43 + this.clipPrecision;
        hash = hash * 53 + this.quality;
        hash = hash * 11 + this.pitchAndFamily;

        if (this.faceName != null) {
            hash = hash * 11 + this.faceName.hashCode();
        }
        if (this.faceNameBytes != null) {
            for (int i = 0; i < this.faceNameBytes.length; i++) {
                hash = hash * 31 + this.faceNameBytes[i];
            }
        }

        return hash;
    }
}
