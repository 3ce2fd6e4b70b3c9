package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Sets a property of a folder in an UpdateFolder change.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetFolderFieldType", propOrder = {"folder", "calendarFolder", "contactsFolder", "searchFolder", "tasksFolder"})
public class SetFolderFieldType extends FolderChangeDescriptionType {

    @XmlElement(name = "Folder")
    protected FolderType folder;

    @XmlElement(name = "CalendarFolder")
    protected CalendarFolderType calendarFolder;

    @XmlElement(name = "ContactsFolder")
    protected ContactsFolderType contactsFolder;

    @XmlElement(name = "SearchFolder")
    protected SearchFolderType searchFolder;

    @XmlElement(name = "TasksFolder")
    protected TasksFolderType tasksFolder;

    /**
     * Gets the value of the Folder property.
     */
    public FolderType getFolder() {
        return folder;
    }

    /**
     * Sets the value of the Folder property.
     */
    public void setFolder(FolderType value) {
        this.folder = value;
    }

    /**
     * Gets the value of the CalendarFolder property.
     */
    public CalendarFolderType getCalendarFolder() {
        return calendarFolder;
    }

    /**
     * Sets the value of the CalendarFolder property.
     */
    public void setCalendarFolder(CalendarFolderType value) {
        this.calendarFolder = value;
    }

    /**
     * Gets the value of the ContactsFolder property.
     */
    public ContactsFolderType getContactsFolder() {
        return contactsFolder;
    }

    /**
     * Sets the value of the ContactsFolder property.
     */
    public void setContactsFolder(ContactsFolderType value) {
        this.contactsFolder = value;
    }

    /**
     * Gets the value of the SearchFolder property.
     */
    public SearchFolderType getSearchFolder() {
        return searchFolder;
    }

    /**
     * Sets the value of the SearchFolder property.
     */
    public void setSearchFolder(SearchFolderType value) {
        this.searchFolder = value;
    }

    /**
     * Gets the value of the TasksFolder property.
     */
    public TasksFolderType getTasksFolder() {
        return tasksFolder;
    }

    /**
     * Sets the value of the TasksFolder property.
     */
    public void setTasksFolder(TasksFolderType value) {
        this.tasksFolder = value;
    }

    /**
     * Sets the changed property path, wrapped in the element of its kind.
     */
    public void setItem(PathToUnindexedFieldType value) {
        this.setPath(ObjectFactory.getFactoryPath(value));
    }

    /**
     * Sets the changed property path, wrapped in the element of its kind.
     */
    public void setItem(PathToExtendedFieldType value) {
        this.setPath(ObjectFactory.getFactoryPath(value));
    }

    /**
     * Same as setFolder.
     */
    public void setItem1(FolderType value) {
        this.setFolder(value);
    }
}
