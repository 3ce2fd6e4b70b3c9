package com.aspose.email;

/**
 * <p>The permission levels a delegate has on the default folders of a mailbox.</p>
 */
public class ExchangeDelegatePermissions
{
    private int calendarFolderPermissionLevel = -1;
    private int contactsFolderPermissionLevel = -1;
    private int inboxFolderPermissionLevel = -1;
    private int journalFolderPermissionLevel = -1;
    private int notesFolderPermissionLevel = -1;
    private int tasksFolderPermissionLevel = -1;

    /**
     * <p>Initializes a new instance of the {@link ExchangeDelegatePermissions} class, with no level set.</p>
     */
    public ExchangeDelegatePermissions()
    {
    }

    /** <p>Gets the permission level on the calendar folder; -1 when not set.</p> */
    public final int getCalendarFolderPermissionLevel()
    {
        return calendarFolderPermissionLevel;
    }

    /** <p>Sets the permission level on the calendar folder (0 none, 1 reviewer, 2 author, 3 editor, 4 custom).</p> */
    public final void setCalendarFolderPermissionLevel(int value)
    {
        calendarFolderPermissionLevel = value;
    }

    /** <p>Gets the permission level on the contacts folder; -1 when not set.</p> */
    public final int getContactsFolderPermissionLevel()
    {
        return contactsFolderPermissionLevel;
    }

    /** <p>Sets the permission level on the contacts folder (0 none, 1 reviewer, 2 author, 3 editor, 4 custom).</p> */
    public final void setContactsFolderPermissionLevel(int value)
    {
        contactsFolderPermissionLevel = value;
    }

    /** <p>Gets the permission level on the inbox folder; -1 when not set.</p> */
    public final int getInboxFolderPermissionLevel()
    {
        return inboxFolderPermissionLevel;
    }

    /** <p>Sets the permission level on the inbox folder (0 none, 1 reviewer, 2 author, 3 editor, 4 custom).</p> */
    public final void setInboxFolderPermissionLevel(int value)
    {
        inboxFolderPermissionLevel = value;
    }

    /** <p>Gets the permission level on the journal folder; -1 when not set.</p> */
    public final int getJournalFolderPermissionLevel()
    {
        return journalFolderPermissionLevel;
    }

    /** <p>Sets the permission level on the journal folder (0 none, 1 reviewer, 2 author, 3 editor, 4 custom).</p> */
    public final void setJournalFolderPermissionLevel(int value)
    {
        journalFolderPermissionLevel = value;
    }

    /** <p>Gets the permission level on the notes folder; -1 when not set.</p> */
    public final int getNotesFolderPermissionLevel()
    {
        return notesFolderPermissionLevel;
    }

    /** <p>Sets the permission level on the notes folder (0 none, 1 reviewer, 2 author, 3 editor, 4 custom).</p> */
    public final void setNotesFolderPermissionLevel(int value)
    {
        notesFolderPermissionLevel = value;
    }

    /** <p>Gets the permission level on the tasks folder; -1 when not set.</p> */
    public final int getTasksFolderPermissionLevel()
    {
        return tasksFolderPermissionLevel;
    }

    /** <p>Sets the permission level on the tasks folder (0 none, 1 reviewer, 2 author, 3 editor, 4 custom).</p> */
    public final void setTasksFolderPermissionLevel(int value)
    {
        tasksFolderPermissionLevel = value;
    }
}
