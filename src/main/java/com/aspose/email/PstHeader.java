/*
 * Holds the fields read from a PST file header, rejecting unsupported values as each setter is
 * called and deriving the platform kind and Unicode flag from them. setFormatVersion fixes
 * platformVersion, which getPlatformKind turns into 1 for format 14 or 15 and 0 otherwise. Every
 * offset getter and the second checksum step of isValidHeader branch on that kind, so the format
 * version must be set before they are used. setClientVersion reads the stored signature, so
 * setSignature has to run first. Named getters such as getNextBlockId, getRevision and getRoot
 * simply return other stored fields.
 */
package com.aspose.email;

import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Enum;

/**
 * isValidHeader compares its hashes against crc and altCrc, so setCrc and setAltCrc must have run
 * before it is called.
 */
class PstHeader
{
    /**
     * Format version reduced to 14, 15 or 23
     */
    private int platformVersion;
    /**
     * Set to 1 only when the signature is 0x4F53 and the client version is 11 or 12, and
     * recomputed only by setClientVersion.
     */
    private int unicodeFlag;
    private long magic;
    private long crc;
    private int signature;
    private int formatVersion;
    private int clientVersion;
    /**
     * Kept as signed bytes; the setters check them against the registered version constants before
     * storing.
     */
    private byte platformCreate;
    private byte platformAccess;

    private long rootOffset;
    private long indexOffset;
    
    private long freeMapOffset;

    private long[] pageIndex;

    private long nodeOffset;

    private MailboxStatusData encryptionInfo;

    private long sizeLimit;

    /**
     * Can only hold 0x80, because setEncryptMarker rejects any other byte.
     */
    private byte encryptMarker;
    private byte fileType;
    private long altCrc;

    public final void setAltCrc(long value)
    {
        altCrc = value;
    }

    public final int getFileType()
    {
        // Masks to 0..255 so that a stored byte of -128 reads back as 128.
        return fileType & 0xFF;
    }

    public final void setFileType(int value)
    {
        fileType = (byte) value;
    }

    public final void setEncryptMarker(byte value)
    {
        // The cast keeps the comparison in byte range, since a byte argument can never equal the
        // int 128.
        if (value != (byte) 0x80)
        {
            throw new FormatNotSupportedException(StringDecoder.decode(new byte[] {}));
        }
        encryptMarker = value;
    }

    public final void setSizeLimit(long value)
    {
        sizeLimit = value;
    }

    public final MailboxStatusData getEncryptionInfo()
    {
        return encryptionInfo;
    }

    public final void setEncryptionInfo(MailboxStatusData value)
    {
        encryptionInfo = value;
    }

    public final void setNodeOffset(long value)
    {
        nodeOffset = value;
    }

    public final long[] getPageIndex()
    {
        return pageIndex;
    }

    public final void setPageIndex(long[] value)
    {
        pageIndex = value;
    }

    public final long getFreeMapOffset()
    {
        return freeMapOffset;
    }

    public final void setFreeMapOffset(long value)
    {
        freeMapOffset = value;
    }

    public final long getIndexOffset()
    {
        return indexOffset;
    }

    public final void setIndexOffset(long value)
    {
        indexOffset = value;
    }

    public final long getRootOffset()
    {
        return rootOffset;
    }

    public final void setRootOffset(long value)
    {
        rootOffset = value;
    }

    public final void setPlatformAccess(byte value)
    {
        // A negative byte widens to a negative int, which masking in isValidAccessVersion turns
        // into a large value such as 0xFFFF, so only 1, 2, 3 and 5 pass.
        if (!isValidAccessVersion(value))
        {
            throw new FormatNotSupportedException(StringDecoder.decode(new byte[] {}));
        }
        platformAccess = value;
    }

    public final void setPlatformCreate(byte value)
    {
        // Accepts 1, 2 and 4 only, through the same masked lookup.
        if (!isValidCreateVersion(value))
        {
            throw new FormatNotSupportedException(StringDecoder.decode(new byte[] {}));
        }
        platformCreate = value;
    }

    public final void setClientVersion(int value)
    {
        // The check masks to the low 16 bits, so 11, 12 and 19 pass; for example, 19 stores
        // unicodeFlag 0 because isUnicodeVersion matches only 11 and 12.
        if (!isValidClientVersion(value))
        {
            throw new FormatNotSupportedException(StringDecoder.decode(new byte[] {}));
        }
        clientVersion = value;
        // Depends on the signature already being set: if this runs before setSignature, the
        // signature is still 0 and the flag stays 0 even for version 12.
        unicodeFlag = signature == 0x4F53 && isUnicodeVersion(clientVersion) ? 1 : 0;
    }

    public final int getFormatVersion()
    {
        return this.formatVersion;
    }
    public final void setFormatVersion(int value)
    {
        // Accepts 15, 14, 23 and 36; anything else throws before either field changes.
        if (value != 0xF && value != 0xE && value != 0x17 && value != 0x24)
        {
            throw new FormatNotSupportedException(StringDecoder.decode(new byte[] {}));
        }
        this.formatVersion = value;
        // 14, 15 and 23 are kept as they are and 36 is collapsed to 23, so a format 36 file gets
        // the same platform kind and offsets as format 23.
        platformVersion = (this.formatVersion == 0xF || this.formatVersion == 0xE || this.formatVersion == 0x17)
                              ? this.formatVersion & 0xFFFF
                              : 0x17;
    }

    public final int getSignature()
    {
        return signature;
    }

    public final void setSignature(int value)
    {
        // Only 0x4D53 and 0x4F53 are accepted.
        if (!isValidSignature(value))
        {
            throw new FormatNotSupportedException(StringDecoder.decode(new byte[] {}));
        }
        signature = value;
    }

    public final void setCrc(long value)
    {
        crc = value;
    }

    public final void setMagic(long value)
    {
        // Compared exactly, with no masking, and the field is left unchanged on failure.
        if (value != 0x4E444221)
        {
            throw new FormatNotSupportedException(StringDecoder.decode(new byte[] {}));
        }
        magic = value;
    }

    /**
     * Determines the platform of pst file
     * 
     * @return 1 for format versions 15 and 14, otherwise 0
     */
    public final int getPlatformKind()
    {
        // Before setFormatVersion runs, platformVersion is 0 and this returns 0, which selects the
        // larger offsets.
        return (platformVersion == 0xF || platformVersion == 0xE) ? 1 : 0;
    }

    public final int getUnicodeFlag()
    {
        return unicodeFlag;
    }

    /**
     * Gets the format version (wVer) of the file: 14 or 15 for ANSI, 23 for Unicode, 36 for
     * Unicode with 4K pages.
     */
    public final int getVersion()
    {
        return getFormatVersion();
    }

    /**
     * Gets the platform kind: 0 for Unicode (64-bit ids and offsets), 1 for ANSI.
     */
    public final int getFormat()
    {
        return getPlatformKind();
    }

    /**
     * Gets the next block id to allocate (bidNextB).
     */
    public final long getNextBlockId()
    {
        return getIndexOffset();
    }

    public final void setNextBlockId(long value)
    {
        setIndexOffset(value);
    }

    /**
     * Gets the counter that is incremented each time the header is written (dwUnique).
     */
    public final long getRevision()
    {
        return getFreeMapOffset();
    }

    /**
     * Gets the root structure of the file (file end, allocation state and the roots of the
     * node and block B-trees).
     */
    public final MailboxStatusData getRoot()
    {
        return getEncryptionInfo();
    }

    /**
     * Gets the root structure holding the references of the node and block B-tree roots.
     */
    public final MailboxStatusData getRoots()
    {
        return getEncryptionInfo();
    }

    /**
     * Gets the offset in the file of the allocation map state flag (fAMapValid).
     */
    public final int getStateOffset()
    {
        // Same value as getTableOffset: 248 for kind 0 and 200 for kind 1.
        return getTableOffset();
    }

    public final int getFlagsOffset()
    {
        // Each offset getter returns its first value for kind 0 and its second for kind 1; for
        // example, format 23 gives 200 here and format 14 gives 176.
        return (getPlatformKind() == 0) ? 200 : 176;
    }

    public final int getHeaderOffset()
    {
        return (getPlatformKind() == 0) ? 208 : 180;
    }

    public final int getBackPointerOffset()
    {
        return (getPlatformKind() == 0) ? 184 : 168;
    }

    public final int getRootPageOffset()
    {
        return (getPlatformKind() == 0) ? 192 : 172;
    }

    public final int getBlockOffset()
    {
        return (getPlatformKind() == 0) ? 216 : 184;
    }

    public final int getMapOffset()
    {
        return (getPlatformKind() == 0) ? 232 : 192;
    }

    public final int getTableOffset()
    {
        return (getPlatformKind() == 0) ? 248 : 200;
    }

    public final int getCountOffset()
    {
        return (getPlatformKind() == 0) ? 44 : 36;
    }

    public final int getSizeOffset()
    {
        return (getPlatformKind() == 0) ? 32 : 28;
    }

    public final int getLimitOffset()
    {
        return (getPlatformKind() == 0) ? 516 : 24;
    }

    final boolean isValidHeader(BinaryReader reader)
    {
        Arguments.requireNonNull(reader, StringDecoder.decode(new byte[] {}));
        int DATA_SIZE1 = 471;

        // Both checksum passes start after the first 8 bytes, which keeps those bytes out of the
        // hash.
        reader.getBaseStream().seek(8L, 0);

        // Get the header data that follows the first 8 bytes
        byte[] buffer = reader.readBytes(DATA_SIZE1);

        // 471 bytes of data are checked for every platform kind
        long newCrc = MapiUtils.computeHash(buffer);

        // With crc left at its default of 0, this check fails unless the hash itself is 0.
        if (newCrc != crc)
        {
            return false;
        }

        // Obtain the new calculated altcrc32
        int DATA_SIZE2 = 516;
        // Only kind 0 headers get a second check over 516 bytes, again from offset 8; for kind 1 a
        // matching crc alone is enough.
        if (getPlatformKind() == 0)
        {
            // Obtain the data from the header used in the altcrc32 calculations
            reader.getBaseStream().seek(8L, 0);
            buffer = reader.readBytes(DATA_SIZE2);
            long newAltcrc = MapiUtils.computeHash(buffer);

            // Validate altcrc32
            if (newAltcrc != altCrc)
            {
                return false;
            }
        }

        return true;
    }

    private boolean isValidSignature(int value)
    {
        switch (value)
        {
            case 0x4D53:
            case 0x4F53:
                return true;
            default:
                return false;
        }
    }

    private boolean isValidClientVersion(int value)
    {
        // Masks to 16 bits before looking the value up among the registered constants, so 0x1000C
        // also passes as 12.
        return Enum.isDefined(TypeCast.typeOf(PstHeader$ClientFileFormatVersion.class), value & 0xFFFF);
    }

    private boolean isValidCreateVersion(int value)
    {
        return Enum.isDefined(TypeCast.typeOf(PstHeader$PlatformCreateVersion.class), value & 0xFFFF);
    }

    private boolean isValidAccessVersion(int value)
    {
        return Enum.isDefined(TypeCast.typeOf(PstHeader$PlatformAccessVersion.class), value & 0xFFFF);
    }

    private boolean isUnicodeVersion(int value)
    {
        // Compares the unmasked value, so only exactly 11 or 12 counts.
        switch (value)
        {
            case 12:
            case 11:
                return true;
            default:
                return false;
        }
    }
}
