/*
 * Reads and writes the fields of the token at a DeflateState's currentToken index, so every
 * accessor follows that shared index and the cursor stores no position of its own. Copies made by
 * copyTo, duplicate, clone or Clone share the same DeflateState. Equality and hashing depend only
 * on that state, so two cursors over one state compare equal whatever token is current. viewKeys
 * and viewValues pass the same state on to a LeftCursor or ValueCursor.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

class EntryCursor extends Struct {

    /**
     * Shared with every copy of this cursor and never copied. After the no-argument constructor it
     * stays null until copyTo fills it, and any accessor called before then throws
     * NullPointerException.
     */
    private DeflateState entries;

    public EntryCursor() {
    }

    EntryCursor(DeflateState entries) {
        this.entries = entries;
    }

    /**
     * Read live on each call, so moving the state's currentToken moves every cursor built over
     * that state.
     */
    final int getIndex() {
        return this.entries.currentToken;
    }

    final short getValueKind() {
        return this.entries.tokens[this.entries.currentToken].getKind();
    }

    final boolean isFlagged() {
        return this.entries.tokens[this.entries.currentToken].hasLiteral();
    }

    final boolean isMarked() {
        return this.entries.tokens[this.entries.currentToken].isMatch();
    }

    final boolean isSet() {
        return this.entries.tokens[this.entries.currentToken].hasLength();
    }

    final short getStartOffset() {
        return this.entries.tokens[this.entries.currentToken].tag;
    }

    /**
     * True when the current token's leftRange is non-empty. hasSuffix makes the same test on
     * rightRange.
     */
    final boolean hasPrefix() {
        return !this.entries.tokens[this.entries.currentToken].leftRange.isEmpty();
    }

    final LeftCursor viewKeys() {
        return new LeftCursor(this.entries);
    }

    final boolean hasSuffix() {
        return !this.entries.tokens[this.entries.currentToken].rightRange.isEmpty();
    }

    final ValueCursor viewValues() {
        return new ValueCursor(this.entries);
    }

    /**
     * Writes into the shared token, so every cursor over this state sees the change at once.
     */
    final void setValue(short value) {
        this.entries.tokens[this.entries.currentToken].setExtra(value);
    }

    /**
     * Gets the extra bits of the current token (those setValue sets): bits 0x1, 0x2 and 0x4 tell
     * how far its name has been read, 0x8, 0x10 and 0x20 how far its value has.
     */
    final short getFlags() {
        return this.entries.tokens[this.entries.currentToken].getExtra();
    }

    /**
     * Copies only the state reference. Afterwards dest reads and writes the same tokens as this
     * cursor.
     */
    public void copyTo(EntryCursor dest) {
        dest.entries = this.entries;
    }

    public EntryCursor duplicate() {
        EntryCursor cloned = new EntryCursor();
        copyTo(cloned);
        return cloned;
    }

    @Override
    public Object clone() {
        return duplicate();
    }

    @Override
    public int hashCode() {
        int hash = 1;
        // Hashes the state reference alone, matching equalsCursor, which compares nothing else.
        hash = 31 * hash + ((entries == null) ? 0 : entries.hashCode());
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        assert obj != null;
        if (ObjectHelper.referenceEquals(null, obj)) {
            return false;
        }

        if (ObjectHelper.referenceEquals(this, obj)) {
            return true;
        }

        if (!(obj instanceof EntryCursor)) {
            return false;
        }

        return this.equalsCursor((EntryCursor) obj);
    }

    private boolean equalsCursor(EntryCursor other) {
        return ObjectHelper.equalsObjects((other).entries, this.entries);
    }

    @Override
    public Object Clone() {
        return duplicate();
    }

    @Override
    public void CloneTo(Object dest) {
        // Throws ClassCastException when dest is not an EntryCursor.
        copyTo((EntryCursor) dest);
    }
}
