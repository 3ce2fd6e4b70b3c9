package com.aspose.email;

/// <summary>
/// Provides system folder information for an IMAP mailbox
/// </summary>
public class ImapMailboxInfo {
    ImapMailboxInfo(ImapFolderInfo allMessages, ImapFolderInfo archivedMessages, ImapFolderInfo draftMessages, ImapFolderInfo flaggedMessages, ImapFolderInfo junkMessages, ImapFolderInfo sentMessages, ImapFolderInfo trash, ImapFolderInfo important, ImapFolderInfo inbox) {
        this.setAllMessages(allMessages);
        this.setArchivedMessages(archivedMessages);
        this.setDraftMessages(draftMessages);
        this.setFlaggedMessages(flaggedMessages);
        this.setJunkMessages(junkMessages);
        this.setSentMessages(sentMessages);
        this.setTrash(trash);
        this.setImportant(important);
        this.setInbox(inbox);
    }

    private ImapFolderInfo allMessages;

    /// <summary>
    /// Returns the system folder containing all messages.
    /// </summary>
    public final ImapFolderInfo getAllMessages() {
        return this.allMessages;
    }

    final void setAllMessages(ImapFolderInfo value) {
        this.allMessages = value;
    }

    private ImapFolderInfo archivedMessages;

    /// <summary>
    /// Returns the system folder containing all archived messages
    /// </summary>
    public final ImapFolderInfo getArchivedMessages() {
        return this.archivedMessages;
    }

    final void setArchivedMessages(ImapFolderInfo value) {
        this.archivedMessages = value;
    }

    private ImapFolderInfo draftMessages;

    /// <summary>
    /// Returns the system folder containing all draft messages.
    /// </summary>
    public final ImapFolderInfo getDraftMessages() {
        return this.draftMessages;
    }

    final void setDraftMessages(ImapFolderInfo value) {
        this.draftMessages = value;
    }

    private ImapFolderInfo flaggedMessages;

    /// <summary>
    /// Returns the system folder containing all flagged messages.
    /// </summary>
    public final ImapFolderInfo getFlaggedMessages() {
        return this.flaggedMessages;
    }

    final void setFlaggedMessages(ImapFolderInfo value) {
        this.flaggedMessages = value;
    }

    private ImapFolderInfo junkMessages;

    /// <summary>
    /// Returns the system folder containing all junk messages.
    /// </summary>
    public final ImapFolderInfo getJunkMessages() {
        return this.junkMessages;
    }

    final void setJunkMessages(ImapFolderInfo value) {
        this.junkMessages = value;
    }

    private ImapFolderInfo sentMessages;

    /// <summary>
    /// Returns the system folder containing all sent messages.
    /// </summary>
    public final ImapFolderInfo getSentMessages() {
        return this.sentMessages;
    }

    final void setSentMessages(ImapFolderInfo value) {
        this.sentMessages = value;
    }

    private ImapFolderInfo trash;

    /// <summary>
    /// Returns the system folder containing all trash messages.
    /// </summary>
    public final ImapFolderInfo getTrash() {
        return this.trash;
    }

    final void setTrash(ImapFolderInfo value) {
        this.trash = value;
    }

    private ImapFolderInfo important;

    /// <summary>
    /// Returns the system folder containing all important messages.
    /// </summary>
    public final ImapFolderInfo getImportant() {
        return this.important;
    }

    final void setImportant(ImapFolderInfo value) {
        this.important = value;
    }


    private ImapFolderInfo inbox;

    /// <summary>
    /// Returns the system folder containing all INBOX messages.
    /// </summary>
    public final ImapFolderInfo getInbox() {
        return this.inbox;
    }

    final void setInbox(ImapFolderInfo value) {
        this.inbox = value;
    }

}
