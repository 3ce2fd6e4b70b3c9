package com.aspose.email;

import com.aspose.email.system.collections.generic.Dictionary;

/** 
 Gmail client interface.
*/
public interface IGmailClient extends IBaseGmailClient
{
	/** 
	 Lists calendars
	 @return List of calendars.
	*/
	ExtendedCalendar[] listCalendars();

	/** 
	 Lists calendars
	 @param maxResults int Maximum number of entries returned on one result page.
	 @param showDeleted boolean - Whether deleted calendar list entries should be returned.
	 @return ExtendedCalendar[] List of ExtendedCalendar
	*/
	ExtendedCalendar[] listCalendars(int maxResults, boolean showDeleted);

	/** 
	 Creates calendar
	 @param calendar Calendar to insert
	 @return String Calendar ID
	*/
	String createCalendar(Calendar calendar);

	/** 
	 Creates calendar
	 @param calendar Calendar to insert
	 @param colorRgbFormat boolean - Whether the color entry should be in RGB format
	 @return String Calendar ID
	*/
	String createCalendar(Calendar calendar, boolean colorRgbFormat);

	/** 
	 Updates calendar
	 @param calendar Calendar to update
	*/
	void updateCalendar(Calendar calendar);

	/** 
	 Updates calendar
	 @param calendar Calendar to update
	 @param colorRgbFormat boolean - Whether the color entry should be in RGB format
	*/
	void updateCalendar(Calendar calendar, boolean colorRgbFormat);

	/** 
	 Fetches calendar info 
	 @param calendarId Calendar identifier.
	 @return ExtendedCalendar object
	*/
	ExtendedCalendar fetchCalendar(String calendarId);

	/** 
	 Deletes calendar
	 @param calendarId Calendar identifier
	*/
	void deleteCalendar(String calendarId);

	/** 
	 Clears calendar
	 @param calendarId Calendar identifier
	*/
	void clearCalendar(String calendarId);

	/** 
	 Lists appointments
	 @param calendarId Calendar identifier
	 @return List of events
	*/
	Appointment[] listAppointments(String calendarId);

	/** 
	 Lists appointment instances
	 @param calendarId String Calendar identifier
	 @param eventId Recurring event identifier
	 @return List of events
	*/
	Appointment[] listAppointmentInstances(String calendarId, String eventId);

	/** 
	 Creates event
	 @param calendarId String Calendar identifier
	 @param appointment Event to insert
	 @return Inserted event
	*/
	Appointment createAppointment(String calendarId, Appointment appointment);

	/** 
	 Imports event
	 @param calendarId String Calendar identifier
	 @param appointment Ical event to insert
	 @return Inserted event
	*/
	Appointment importAppointment(String calendarId, Appointment appointment);

	/** 
	 Fetches event info
	 @param calendarId String Calendar identifier
	 @param eventIdException Event identifier
	 @return Appointment object
	*/
	Appointment fetchAppointment(String calendarId, String eventIdException);

	/** 
	 Moves event to another calendar
	 @param calendarId String Calendar identifier of the source calendar where the event currently is on.
	 @param eventId Event identifier
	 @param destCalendarId Calendar identifier of the target calendar where the event is to be moved to.
	 @return Appointment object
	*/
	Appointment moveAppointment(String calendarId, String eventId, String destCalendarId);

	/** 
	 Moves event to another calendar
	 @param calendarId String Calendar identifier of the source calendar where the event currently is on.
	 @param eventId String Event identifier
	 @param destCalendarId String Calendar identifier of the target calendar where the event is to be moved to.
	 @param sendNotifications boolean Notify everyone that the event has been moved?
	 @return Appointment object
	*/
	Appointment moveAppointment(String calendarId, String eventId, String destCalendarId, boolean sendNotifications);

	/** 
	 Updates event
	 @param calendarId String Calendar identifier
	 @param appointment Appointment object
	 @return Updated event
	*/
	Appointment updateAppointment(String calendarId, Appointment appointment);

	/** 
	 Deletes event
	 @param calendarId String Calendar identifier
	 @param eventId String Event identifier
	*/
	void deleteAppointment(String calendarId, String eventId);

	/** 
	 Creates AccessControlRule
	 @param calendarId String Calendar identifier
	 @param rule AccessControlRule ACL object to create
	 @return Inserted ACL object
	*/
	AccessControlRule createAccessRule(String calendarId, AccessControlRule rule);

	/** 
	 Updates AccessControlRule
	 @param calendarId String Calendar identifier
	 @param rule AccessControlRule ACL object to update
	 @return Updated ACL object
	*/
	AccessControlRule updateAccessRule(String calendarId, AccessControlRule rule);

	/** 
	 Fetches AccessControlRule info
	 @param calendarId String Calendar identifier
	 @param ruleId String ACL identifier
	 @return AccessControlRule object
	*/
	AccessControlRule fetchAccessRule(String calendarId, String ruleId);

	/** 
	 Deletes AccessControlRule
	 @param calendarId String Calendar identifier
	 @param ruleId String ACL identifier
	*/
	void deleteAccessRule(String calendarId, String ruleId);

	/** 
	 List all calendar ACL
	 @param calendarId Identifier of the calendar
	 @return List of ACL
	*/
	AccessControlRule[] listAccessRules(String calendarId);

	/** 
	 Gets user settings
	 @return Dictionary where key corresponds to setting name and value corresponds to setting value
	*/
	Dictionary getSettings();

	/** 
	 Gets user setting
	 @param settingId String Identifier of the user setting
	 @return String Value of the setting
	*/
	String getSetting(String settingId);

	/** 
	 Returns free/busy information for a set of calendars.
	 @param freebusyQuery FreebusyQuery to retrieve information
	 @return FreebusyResponse object
	*/
	FreebusyResponse getFreebusyInfo(FreebusyQuery freebusyQuery);

	/** 
	 Gets colors info
	 @return ColorsInfo object
	*/
	ColorsInfo getColors();

	/** 
	 Gets contact groups collection
	 @return ContactGroup collection
	*/
	ContactGroupCollection getAllGroups();

	/** 
	 Gets contact
	 @param contactId String Contact identifier
	 @return Contact object
	*/
	Contact getContact(String contactId);

	/** 
	 Gets contact
	 @param contact Contact
	 @return Contact object
	*/
	Contact getContact(Contact contact);

	/** 
	 Gets list of contacts
	 @param groupId String Identifier of the group 
	 @return List of contacts
	*/
	Contact[] getContactsFromGroup(String groupId);

	/** 
	 Gets all list of contacts
	 @return List of contacts 
	*/
	Contact[] getAllContacts();

	/** 
	 Load ContactPhoto 
	 @param contactPhoto ContactPhoto
	*/
	ContactPhoto getPhoto(ContactPhoto contactPhoto);

	/** 
	 Load ContactPhoto 
	 @param contactId String Contact identifier
	 @return ContactPhoto object
	*/
	ContactPhoto getPhoto(String contactId);

	/** 
	 Create contact
	 @param contact Contact
	 @return String Identifier of the created contact
	*/
	String createContact(Contact contact);

	/** 
	 Create contact with group
	 @param contact Contact
	 @param groupId String Group identifier
	 @return String Identifier of the created contact
	*/
	String createContact(Contact contact, String groupId);

	/** 
	 Updates contact
	 @param contact Contact
	 @return Updated contact
	*/
	Contact updateContact(Contact contact);

	/** 
	 Deletes contact
	 @param contactId String Identifier of the contact to delete
	*/
	void deleteContact(String contactId);

	/** 
	 Deletes contact photo
	 @param contactPhoto ContactPhoto to delete
	*/
	void deleteContactPhoto(ContactPhoto contactPhoto);

	/** 
	 Updates contact photo
	 @param contactPhoto ContactPhoto
	*/
	void updateContactPhoto(ContactPhoto contactPhoto);

	/** 
	 Creates contact photo
	 @param contact Contact contact to create photo for
	 @param data byte[] byte array with image
	 @return ContactPhoto object
	*/
	ContactPhoto createContactPhoto(Contact contact, byte[] data);
}
