/*
 * Holds one URI string for each of thirteen mailbox folders and exposes them through overrides of
 * the ExchangeMailboxInfo getters and setters. Each setter stores its argument as given, with no
 * check on null or form, and the matching getter returns it unchanged. A folder whose URI was
 * never set therefore reads as null.
 */
package com.aspose.email;

class ExchangeFolderUriInfo extends ExchangeMailboxInfo {
    /**
     * Unlike the other URI fields, this one is package-private, so code in the same package can
     * read or write it without calling the accessors, which also skips any subclass override of
     * them.
     */
    String calendarUri;
    private String tasksUri;
    private String sentItemsUri;
    private String rootUri;
    private String outboxUri;
    private String notesUri;
    private String submissionUri;
    private String journalUri;
    private String draftsUri;
    private String inboxUri;
    private String deletedItemsUri;
    private String contactsUri;
    private String junkeMailsUri;

    /**
     * Starts with every URI null.
     */
    public ExchangeFolderUriInfo() {
    }

    /**
     * Returns the field directly, so a value assigned straight to calendarUri by same-package code
     * is also seen here.
     */
    @Override
    public String getCalendarUri() {
        return this.calendarUri;
    }

    @Override
    public void setCalendarUri(String calendarUri) {
        this.calendarUri = calendarUri;
    }

    @Override
    public String getContactsUri() {
        return this.contactsUri;
    }

    @Override
    public void setContactsUri(String contactsUri) {
        this.contactsUri = contactsUri;
    }

    @Override
    public String getDeletedItemsUri() {
        return this.deletedItemsUri;
    }

    @Override
    public void setDeletedItemsUri(String deletedItemsUri) {
        this.deletedItemsUri = deletedItemsUri;
    }

    @Override
    public String getDraftsUri() {
        return this.draftsUri;
    }

    @Override
    public void setDraftsUri(String draftsUri) {
        this.draftsUri = draftsUri;
    }

    @Override
    public String getInboxUri() {
        return this.inboxUri;
    }

    @Override
    public void setInboxUri(String inboxUri) {
        this.inboxUri = inboxUri;
    }

    @Override
    public String getJournalUri() {
        return this.journalUri;
    }

    @Override
    public void setJournalUri(String journalUri) {
        this.journalUri = journalUri;
    }

    @Override
    public String getSubmissionUri() {
        return this.submissionUri;
    }

    @Override
    public void setSubmissionUri(String submissionUri) {
        this.submissionUri = submissionUri;
    }

    @Override
    public String getNotesUri() {
        return this.notesUri;
    }

    @Override
    public void setNotesUri(String notesUri) {
        this.notesUri = notesUri;
    }

    @Override
    public String getOutboxUri() {
        return this.outboxUri;
    }

    @Override
    public void setOutboxUri(String outboxUri) {
        this.outboxUri = outboxUri;
    }

    @Override
    public String getRootUri() {
        return this.rootUri;
    }

    @Override
    public void setRootUri(String rootUri) {
        this.rootUri = rootUri;
    }

    @Override
    public String getSentItemsUri() {
        return this.sentItemsUri;
    }

    @Override
    public void setSentItemsUri(String sentItemsUri) {
        this.sentItemsUri = sentItemsUri;
    }

    @Override
    public String getTasksUri() {
        return this.tasksUri;
    }

    @Override
    public void setTasksUri(String tasksUri) {
        this.tasksUri = tasksUri;
    }

    @Override
    public String getJunkeMailsUri() {
        return this.junkeMailsUri;
    }

    @Override
    public void setJunkeMailsUri(String junkeMailsUri) {
        this.junkeMailsUri = junkeMailsUri;
    }
}
