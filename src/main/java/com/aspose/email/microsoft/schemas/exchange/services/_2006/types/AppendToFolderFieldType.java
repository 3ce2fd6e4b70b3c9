package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

/**
 * 
 *             The AppendToFolderFieldType represents a change that is related
 *             to new items that have been added to a folder's contents.
 *         
 * 
 * <p>Java class for AppendToFolderFieldType complex type.
 * 
 */
public class AppendToFolderFieldType
    extends FolderChangeDescriptionType
{

    /**
     * Five separate folder fields, each null until set; nothing here limits how many are set at
     * once.
     */
    protected FolderType folder;
    /**
     * Set on its own, apart from the plain folder field; the two may be set together or
     * separately.
     */
    protected CalendarFolderType calendarFolder;
    protected ContactsFolderType contactsFolder;
    protected SearchFolderType searchFolder;
    protected TasksFolderType tasksFolder;

    /**
     * Gets the value of the folder property.
     * 
     * @return possible object is {@link FolderType }
     * 
     */
    public FolderType getFolder() {
        // Returns null unless setFolder was called, even when one of the more specific folder
        // fields is set.
        return folder;
    }

    /**
     * Sets the value of the folder property.
     * 
     * @param value allowed object is {@link FolderType }
     * 
     */
    public void setFolder(FolderType value) {
        // Does not clear the other folder fields, so an earlier value in another field stays in
        // place.
        this.folder = value;
    }

    /**
     * Gets the value of the calendarFolder property.
     * 
     * @return possible object is {@link CalendarFolderType }
     * 
     */
    public CalendarFolderType getCalendarFolder() {
        return calendarFolder;
    }

    /**
     * Sets the value of the calendarFolder property.
     * 
     * @param value allowed object is {@link CalendarFolderType }
     * 
     */
    public void setCalendarFolder(CalendarFolderType value) {
        this.calendarFolder = value;
    }

    /**
     * Gets the value of the contactsFolder property.
     * 
     * @return possible object is {@link ContactsFolderType }
     * 
     */
    public ContactsFolderType getContactsFolder() {
        return contactsFolder;
    }

    /**
     * Sets the value of the contactsFolder property.
     * 
     * @param value allowed object is {@link ContactsFolderType }
     * 
     */
    public void setContactsFolder(ContactsFolderType value) {
        this.contactsFolder = value;
    }

    /**
     * Gets the value of the searchFolder property.
     * 
     * @return possible object is {@link SearchFolderType }
     * 
     */
    public SearchFolderType getSearchFolder() {
        return searchFolder;
    }

    /**
     * Sets the value of the searchFolder property.
     * 
     * @param value allowed object is {@link SearchFolderType }
     * 
     */
    public void setSearchFolder(SearchFolderType value) {
        this.searchFolder = value;
    }

    /**
     * Gets the value of the tasksFolder property.
     * 
     * @return possible object is {@link TasksFolderType }
     * 
     */
    public TasksFolderType getTasksFolder() {
        return tasksFolder;
    }

    /**
     * Sets the value of the tasksFolder property.
     * 
     * @param value allowed object is {@link TasksFolderType }
     * 
     */
    public void setTasksFolder(TasksFolderType value) {
        this.tasksFolder = value;
    }

}
