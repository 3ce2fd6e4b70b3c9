/*
 * Holds one created or updated folder in one of five typed slots, and getItem returns whichever
 * slot is filled.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class SyncFolderHierarchyCreateOrUpdateType {

	/**
	 * The setters never clear the other slots, so more than one slot can be set at once.
	 */
	protected FolderType folder;
	protected CalendarFolderType calendarFolder;
	protected ContactsFolderType contactsFolder;
	protected SearchFolderType searchFolder;
	protected TasksFolderType tasksFolder;

	public FolderType getFolder() {
		return folder;
	}

	public void setFolder(FolderType value) {
		this.folder = value;
	}

	public CalendarFolderType getCalendarFolder() {
		return calendarFolder;
	}

	public void setCalendarFolder(CalendarFolderType value) {
		this.calendarFolder = value;
	}

	public ContactsFolderType getContactsFolder() {
		return contactsFolder;
	}

	public void setContactsFolder(ContactsFolderType value) {
		this.contactsFolder = value;
	}

	public SearchFolderType getSearchFolder() {
		return searchFolder;
	}

	public void setSearchFolder(SearchFolderType value) {
		this.searchFolder = value;
	}

	public TasksFolderType getTasksFolder() {
		return tasksFolder;
	}

	public void setTasksFolder(TasksFolderType value) {
		this.tasksFolder = value;
	}

	/**
	 * Checks the slots in a fixed order: calendar, contacts, plain folder, search, tasks. The
	 * first non-null slot wins, so with both folder and calendarFolder set the calendar folder is
	 * returned. It returns null when all five are empty.
	 */
	public BaseFolderType getItem() {
		if (this.getCalendarFolder() != null)
			return this.getCalendarFolder();
		if (this.getContactsFolder() != null)
			return this.getContactsFolder();
		if (this.getFolder() != null)
			return this.getFolder();
		if (this.getSearchFolder() != null)
			return this.getSearchFolder();
		if (this.getTasksFolder() != null)
			return this.getTasksFolder();
		return null;
	}

}
