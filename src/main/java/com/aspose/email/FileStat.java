/*
 * Packs a 16-bit mode word with two ints and reads bit fields out of it: the top four bits as a
 * type, the low nine bits as an id, and bits 0x0400 and 0x0200 as two flags. The alias methods
 * further down read the same fields as reader tokens, so both sets of accessors see one value.
 * Loading the class registers FileStatFactory with TypeCast.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Struct;

class FileStat extends Struct {
    private int mode;

    static {
        TypeCast.registerFactory(FileStat.class, new FileStatFactory());
    }

    public FileStat() {
    }

    final int getFileType() {
        // The short cast drops bits above 16 before masking, so mode 0x18000 reads as type 0x8000.
        // The 0xf000 mask also clears the sign extension, which keeps type 0x8000 positive.
        return ((short)mode) & 0xf000;
    }

    final short getPermissions() {
        // 0777 is octal, so the mask keeps bits 0–8 (values 0–511). The flag bits 0x0200 and
        // 0x0400 lie outside it.
        return (short)(((short)mode) & 0777);
    }

    final boolean isSetUid() {
        return (((short)mode) & 0x0400) != 0;
    }

    final boolean isSticky() {
        return (((short)mode) & 0x0200) != 0;
    }

    private int ownerId;

    final int getOwnerId() {
        return ownerId;
    }

    private int groupId;

    final int getGroupId() {
        return groupId;
    }

    final void clear() {
        this.mode = 0;
        this.ownerId = 0;
        this.groupId = 0;
    }

    final void set(int mode, int ownerId, int groupId) {
        this.mode = mode;
        this.ownerId = ownerId;
        this.groupId = groupId;
    }

    final void set(int newMode, int newOwnerId, int newGroupId, boolean addSetUid, boolean addSticky) {
        int tempMode = newMode;

        if (addSetUid) {
            // Setting a flag also cuts the mode to its low 16 bits, while without flags the mode
            // is kept whole. This matters for equals and hashCode, even though the getters read
            // only 16 bits.
            tempMode = (tempMode & 0xffff) | 0x0400;
        }

        if (addSticky) {
            tempMode = (tempMode & 0xffff) | 0x0200;
        }

        this.mode = tempMode;
        this.ownerId = newOwnerId;
        this.groupId = newGroupId;
    }

    /**
     * Owner and group come in the reverse order here compared with set. For example, bits 0x0123
     * with only the second flag give 0x5123 | 0x0200 = 0x5323, which reads back as type 0x5000, id
     * 0x123 and isSticky true.
     */
    final void setFromTypeBits(short fileTypeBits, int newGroupId, int newOwnerId, boolean addSetUid, boolean addSticky) {
        int tempMode = 0x5000 | fileTypeBits;

        if (addSetUid) {
            tempMode = (tempMode & 0xffff) | 0x0400;
        }

        if (addSticky) {
            tempMode = (tempMode & 0xffff) | 0x0200;
        }

        this.mode = tempMode;
        this.ownerId = newOwnerId;
        this.groupId = newGroupId;
    }

    final boolean isDefault() {
        return 0 == getFileType() || isSetUid();
    }

    final boolean isFile() {
        switch (getFileType()) {
            case 0x8000:
            case 0xA000:
                return true;
            case 0x7000:
                // Type 0x7000 counts only when the owner id's low 16 bits equal 1, so 0x10001 also
                // qualifies.
                return (ownerId & 0xffff) == 1;
            default:
                return false;
        }
    }

    final boolean isNetworkSpecial() {
        return 0x9000 == getFileType();
    }

    // Read as a token of the RTF reader: the type is the high 4 bits of the mode, the control
    // word id its low 9 bits, the length the owner id and the value the group id.

    final int getType() {
        // getType and getKind both return the same four-bit type.
        return getFileType();
    }

    final int getKind() {
        return getFileType();
    }

    final short getId() {
        return getPermissions();
    }

    final int getLength() {
        return ownerId;
    }

    final int getValue() {
        return groupId;
    }

    /** True for a control word that opens its group. */
    final boolean isEnabled() {
        return isSticky();
    }

    /** True for a token that yields no text: no type, or skipped. */
    final boolean isLiteral() {
        return isDefault();
    }

    /** True for a token whose bytes are decoded with the code page. */
    final boolean isWhitespace() {
        return isFile();
    }

    /** True for a token that holds one character code. */
    final boolean isEscape() {
        return isNetworkSpecial();
    }

    public void copyTo(FileStat target) {
        target.mode = mode;
        target.ownerId = ownerId;
        target.groupId = groupId;
    }

    public FileStat copy() {
        FileStat result = new FileStat();
        copyTo(result);
        return result;
    }

    @Override
    public Object clone() {
        return copy();
    }

    private boolean fieldsEqual(FileStat other) {
        return other.mode == mode && other.ownerId == ownerId && other.groupId == groupId;
    }

    @Override
    public int hashCode() {
        // Uses plain int arithmetic, and overflow wraps without error.
        return ((31 + mode) * 31 + ownerId) * 31 + groupId;
    }

    @Override
    public boolean equals(Object o) {
        assert o != null;
        if (ObjectHelper.referenceEquals(null, o)) {
            return false;
        }
        if (ObjectHelper.referenceEquals(this, o)) {
            return true;
        }
        if (!(o instanceof FileStat)) {
            return false;
        }
        return fieldsEqual((FileStat) o);
    }

    @Override
    public Object Clone() {
        return copy();
    }

    @Override
    public void CloneTo(Object o) {
        copyTo((FileStat) o);
    }
}
