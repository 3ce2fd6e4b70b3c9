package com.aspose.email;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.system.collections.specialized.StringCollection;

/// <summary>
/// Provides a means for reading information about an IMAP folder
/// </summary>
public final class ImapFolderInfo  {
    /// <summary>
    /// Default folder name for all received emails from other senders.
    /// </summary>
    public static final String IN_BOX = StringDecoder.decode(new byte[]{}); // $NON-NLS-1$

    ImapFolderInfo(String name) {
        this.setName(name);
        this.setSelectable(true);
    }

    /// <summary>
    /// Gets a value indicating whether this folder can be selected
    /// </summary>
    private boolean selectable = false;

    public final boolean getSelectable() {
        return this.selectable;
    }

    final void setSelectable(boolean value) {
        this.selectable = value;
    }

    private boolean marked = false;

    /// <summary>
    /// Gets a value indicating the folder has new mail waiting.
    /// </summary>
    public final boolean getMarked() {
        return this.marked;
    }

    final void setMarked(boolean value) {
        this.marked = value;
    }

    private boolean hasChildren = false;

    /// <summary>
    /// Gets a value indicating whether this folder has child folders.
    /// </summary>
    public final boolean hasChildren() {
        return this.hasChildren;
    }

    final void setHasChildren(boolean value) {
        this.hasChildren = value;
    }

    private int folderType = 0;

    /// <summary>
    /// Gets the folder type.
    /// </summary>
    public final int getFolderType() {
        return this.folderType;
    }

    final void setFolderType(int value) {
        this.folderType = value;
    }

    private boolean remote = false;

    /// <summary>
    /// Gets a value indicating whether this folder is remote.
    /// </summary>
    public final boolean getRemote() {
        return this.remote;
    }

    final void setRemote(boolean value) {
        this.remote = value;
    }

    private boolean subscribed = false;

    /// <summary>
    /// Gets a value indicating wether this folder is subscribed to.
    /// </summary>
    public final boolean getSubscribed() {
        return this.subscribed;
    }

    final void setSubscribed(boolean value) {
        this.subscribed = value;
    }

    private boolean nonExistent = false;

    /// <summary>
    /// Gets a value indicating the folder does not exist on the IMAP server.
    /// </summary>
    public final boolean getNonExistent() {
        return this.nonExistent;
    }

    final void setNonExistent(boolean value) {
        this.nonExistent = value;
    }

    private boolean noInferiors = false;

    /// <summary>
    /// Gets a value indicating that no inferior folders can exist
    /// </summary>
    public final boolean getNoInferiors() {
        return this.noInferiors;
    }

    final void setNoInferiors(boolean value) {
        this.noInferiors = value;
    }

    private String name;

    /// <summary>
    /// Gets the folder's name.
    /// </summary>
    public final String getName() {
        return this.name;
    }

    final void setName(String value) {
        this.name = value;
    }

    private int newMessageCount = 0;

    /// <summary>
    /// Gets the number of new email messages
    /// </summary>
    public final int getNewMessageCount() {
        return this.newMessageCount;
    }

    final void setNewMessageCount(int value) {
        this.newMessageCount = value;
    }

    private boolean readOnly = false;

    /// <summary>
    /// Gets a value indicating whether the folder has been opened in ReadOnly mode or not.
    /// </summary>
    public final boolean getReadOnly() {
        return this.readOnly;
    }

    final void setReadOnly(boolean value) {
        this.readOnly = value;
    }

    private int recentMessageCount = 0;

    /// <summary>
    /// Gets the number of recent messages for this folder
    /// </summary>
    public final int getRecentMessageCount() {
        return MathUtil.min(this.recentMessageCount, this.totalMessageCount);
    }

    final void setRecentMessageCount(int value) {
        this.recentMessageCount = value;
    }

    private int totalMessageCount = 0;

    /// <summary>
    /// Gets the total number of messages for this folder
    /// </summary>
    public final int getTotalMessageCount() {
        return this.totalMessageCount;
    }

    final void setTotalMessageCount(int value) {
        this.totalMessageCount = value;
    }

    private long validityId = 0;

    /// <summary>
    /// Gets (or sets for internal use only) the folder's validity Id.
    /// </summary>
    public final long getValidityId() {
        return this.validityId;
    }

    final void setValidityId(long value) {
        this.validityId = value;
    }

    private boolean uidNotSticky = false;

    /// <summary>
    /// Gets the folder's UIDNOTSTICKY option.
    /// </summary>
    public final boolean getUidNotSticky() {
        return this.uidNotSticky;
    }

    final void setUidNotSticky(boolean value) {
        this.uidNotSticky = value;
    }

    private boolean noModSeq = false;

    /// <summary>
    /// Gets a value indicating whether HighestModSequence field is included in the folder
    /// attributes.
    /// </summary>
    public final boolean getNoModSeq() {
        return this.noModSeq;
    }

    final void setNoModSeq(boolean value) {
        this.noModSeq = value;
    }


    private long highestModSequence = 0;
    /// <summary>
    /// Gets the folder highest modification sequence for this folder.
    /// </summary>
    public final long getHighestModSequence() {
        return this.highestModSequence;
    }

    final void setHighestModSequence(long value) {
        this.highestModSequence = value;
    }
    private long uidNext = 0;
    /// <summary>
    /// Gets the UID of the next message in this folder
    /// </summary>
    public final long getUIDNext() {
        return this.uidNext;
    }

    final void setUIDNext(long value) {
        this.uidNext = value;
    }

    // The hierarchy delimiter the server gave for the folder in its LIST response.
    private String delimiter;

    final String getDelimiter() {
        return this.delimiter;
    }

    final void setPath(String value) {
        this.delimiter = value;
    }


    private StringCollection flags = new  StringCollection();

    final StringCollection getFlags() {
        return this.flags;
    }

    private StringCollection permanentFlags = new StringCollection();

    final StringCollection getPermanentFlags() {
        return this.permanentFlags;
    }

    @Override
    public final String toString() {
        return this.getName();
    }

}
