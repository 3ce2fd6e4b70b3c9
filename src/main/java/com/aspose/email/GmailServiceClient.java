package com.aspose.email;

import com.aspose.email.system.WebProxy;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.exceptions.ArgumentNullException;

class GmailServiceClient extends GmailClient implements IGmailClient 
{
	public GmailServiceClient(String emailId, String refreshToken)
	{
		super (emailId, refreshToken);
	}

	public GmailServiceClient(String emailId, WebProxy proxy, String refreshToken)
	{
		super(emailId, proxy, refreshToken);
	}

	public GmailServiceClient(String emailId, String refreshToken, String clientId, String clientSecret)
	{
		super(emailId, refreshToken, clientId, clientSecret);
	}

	public GmailServiceClient(String emailId, String refreshToken, String clientId, WebProxy proxy, String clientSecret)
	{
		super(emailId, refreshToken, clientId, proxy, clientSecret);
	}

	/**
	 Get list calendars in default account
	*/
	@Override
	public ExtendedCalendar[] listCalendars()
	{
		return this.listCalendars(0, false);
	}

	/**
	 Get list calendars
	 
	 @param role Minimum access role for user in acl list
	 @param showInCalendarList Full synchronization flag
	*/
	@Override
	public ExtendedCalendar[] listCalendars(int role, boolean showInCalendarList)
	{
		CalendarListRequest request = new CalendarListRequest(this);
		request.setRole(role);
		request.setFullSync(showInCalendarList);
		request.execute();
		return request.getCalendars();
	}

	public ExtendedCalendar insertExtendedCalendar(ExtendedCalendar calendar, boolean summaryOverrideEnable)
	{
		ExtendedCalendarRequest request = new ExtendedCalendarRequest(this, calendar, summaryOverrideEnable);
		request.execute();
		return request.getResult();		
	}

	public Calendar insertCalendar(Calendar calendar)
	{
		CalendarRequest request = new CalendarRequest(this, calendar);
		request.execute();
		return request.getResult();		
	}

	/**
	 Add new calendar to default account
	 
	 @param calendar Calendar object to be added
	 @return Calendar ID
	*/
	@Override
	public final String createCalendar(Calendar calendar)
	{
		return this.createCalendar(calendar, false);
	}

	/**
	 Add new calendar to default account
	 
	 @param calendar Calendar object to be added
	 @return Calendar ID
	*/
	@Override
	public final String createCalendar(Calendar calendar, boolean summaryOverrideEnable)
	{
		if (calendar == null)
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		
		Calendar createdCalendar = this.insertCalendar(calendar);

		calendar.setId(createdCalendar.getId());
		
		ExtendedCalendar extendedCalendar = TypeCast.asType(calendar, ExtendedCalendar.class);
		if (extendedCalendar != null)
			this.insertExtendedCalendar(extendedCalendar, summaryOverrideEnable);
		
		return createdCalendar.getId();
	}

	/**
	 Update calendar info
	 
	 @param calendar Calendar object to be updated
	*/
	@Override
	public final void updateCalendar(Calendar calendar)
	{
		this.updateCalendar(calendar, false);
	}

	/**
	 Update calendar info
	 
	 @param calendar Calendar object to be updated
	*/
	@Override
	public final void updateCalendar(Calendar calendar, boolean summaryOverrideEnable)
	{
		if (calendar == null)
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		
		this.patchCalendar(calendar);
		
		ExtendedCalendar extendedCalendar = TypeCast.asType(calendar, ExtendedCalendar.class);
		if (extendedCalendar != null)
			if (extendedCalendar.getDefaultReminders() != null && extendedCalendar.getDefaultReminders().length > 0)
				this.patchExtendedCalendar(extendedCalendar, summaryOverrideEnable);
	}

	public Calendar patchCalendar(Calendar calendar)
	{
		CalendarRequestBase request = new CalendarRequestBase(this, calendar);
		request.execute();
		return request.getResult();		
	}

	public ExtendedCalendar patchExtendedCalendar(ExtendedCalendar calendar, boolean summaryOverrideEnable)
	{
		ExtendedCalendarRequestBase request = new ExtendedCalendarRequestBase(this, calendar, summaryOverrideEnable);
		request.execute();
		return request.getResult();		
	}

	/**
	 Get exact calendar
	 
	 @param calendarId Calendar id
	 @return Calendar object
	*/
	@Override
	public final ExtendedCalendar fetchCalendar(String calendarId)
	{
		return this.getExtendedCalendar(calendarId);
	}

	public ExtendedCalendar getExtendedCalendar(String calendarId)
	{
		FetchCalendarRequest request = new FetchCalendarRequest(this, calendarId);
		request.execute();
		return request.getCalendar();
	}

	/**
	 This method is for internal use: part of calendar deletion  operation
	*/
	public void deleteCalendarFromList(String calendarId)
	{
		GmailListMessagesRequest request = new GmailListMessagesRequest(this, calendarId);
		request.execute();
	}

	/**
	 This method is for internal use: part of calendar deletion operation
	*/
	
	public void deleteCalendarEntry(String calendarId)
	{
		GmailListLabelsRequest request = new GmailListLabelsRequest(this, calendarId);
		request.execute();
	}

	/**
	 Delete calendar
	 
	 @param calendarId Calendar id
	*/
	@Override
	public final void deleteCalendar(String calendarId)
	{
		this.deleteCalendarFromList(calendarId);
		this.deleteCalendarEntry(calendarId);
	}

	/**
	 Clear existing calendar with all its content
	 
	 @param calendarId Calendar id
	*/
	@Override
	public void clearCalendar(String calendarId)
	{
		GmailUserClient request = new GmailUserClient(this, calendarId);
		request.execute();
	}

	/**
	 Get list appointments (properties and attendees)
	 
	 @param calendarId Calendar id
	 @return Array of appointments
	*/
	@Override
	public Appointment[] listAppointments(String calendarId)
	{
		AppointmentListRequest request = new AppointmentListRequest(this, calendarId);
		request.execute();
		return request.getAppointments();
	}

	/**
	 List all event instances of one series (recurring event)
	 
	 @param calendarId Calendar id
	 @param appointmentId Id of series
	 @return Array of appointments
	*/
	@Override
	public Appointment[] listAppointmentInstances(String calendarId, String appointmentId)
	{
		AppointmentListByUserRequest request = new AppointmentListByUserRequest(this, calendarId, appointmentId);
		request.execute();
		return request.getAppointments();
	}

	/**
	 Create appointment
	 
	 @param calendarId Calendar id
	 @param appointment Appointment object
	 @return Appointment object
	*/
	@Override
	public Appointment createAppointment(String calendarId, Appointment appointment)
	{
		CreateAppointmentRequest request = new CreateAppointmentRequest(this, calendarId, appointment);
		request.execute();
		return request.getAppointment();
	}

	/**
	 Import appointment
	 
	 @param calendarId Calendar id
	 @param appointment Appointment object
	 @return Appointment object
	*/
	@Override
	public Appointment importAppointment(String calendarId, Appointment appointment)
	{
		GmailAppointmentRequest request = new GmailAppointmentRequest(this, calendarId, appointment);
		request.execute();
		return request.getAppointment();
	}

	/**
	 Get appointment from relative calendar
	 
	 @param calendarId Calendar id
	 @param appointmentId Appointment id
	 @return Appointment object
	*/
	@Override
	public Appointment fetchAppointment(String calendarId, String appointmentId)
	{
		FetchAppointmentRequest request = new FetchAppointmentRequest(this, calendarId, appointmentId);
		request.execute();
		return request.getAppointment();
	}

	/**
	 Move appointment from one calendar to another
	 
	 @param sourceCalendarId Current calendar id
	 @param appointmentId Appointment id
	 @param destinationCalendarId New calendar id which will contain moved appointment
	 @return Moved appointment object
	*/
	@Override
	public Appointment moveAppointment(String sourceCalendarId, String appointmentId, String destinationCalendarId)
	{
		AppointmentRequest request = new AppointmentRequest(this, sourceCalendarId, appointmentId, destinationCalendarId, null);
		request.execute();
		return request.getAppointment();
	}

	/**
	 Move appointment from one calendar to another
	 
	 @param sourceCalendarId Current calendar id
	 @param appointmentId Appointment id
	 @param destinationCalendarId New calendar id which will contain moved appointment
	 @return Moved appointment object
	*/
	@Override
	public Appointment moveAppointment(String sourceCalendarId, String appointmentId, String destinationCalendarId, boolean summaryOverrideEnable)
	{
		AppointmentRequest request = new AppointmentRequest(this, sourceCalendarId, appointmentId, destinationCalendarId, summaryOverrideEnable);
		request.execute();
		return request.getAppointment();
	}

	/**
	 Update appointment in calendar
	 
	 @param calendarId Calendar id
	 @param appointment Appointment object
	 @return Updated appointment object
	*/
	@Override
	public Appointment updateAppointment(String calendarId, Appointment appointment)
	{
		AppointmentRequestBase request = new AppointmentRequestBase(this, calendarId, appointment);
		request.execute();
		return request.getAppointment();
	}

	/**
	 Delete appointment from calendar
	 
	 @param calendarId Calendar id
	 @param appointmentId Appointment id
	*/
	@Override
	public void deleteAppointment(String calendarId, String appointmentId)
	{
		GmailDomainRequest request = new GmailDomainRequest(this, calendarId, appointmentId);
		request.execute();
	}

	/**
	 Grant access to calendar
	 
	 @param calendarId Calendar id
	 @param rule Access control rule object
	 @return Created access control rule object
	*/
	@Override
	public AccessControlRule createAccessRule(String calendarId, AccessControlRule rule)
	{
		AclRuleRequest request = new AclRuleRequest(this, calendarId, rule);
		request.execute();
		return request.getResult();
	}

	/**
	 Updates access to calendar
	 
	 @param calendarId Calendar id
	 @param rule Access control rule object to be updated
	 @return Updated access control rule object
	*/
	@Override
	public AccessControlRule updateAccessRule(String calendarId, AccessControlRule rule)
	{
		GmailAccessRuleRequest request = new GmailAccessRuleRequest(this, calendarId, rule);
		request.execute();
		return request.getResult();
	}

	/**
	 Get access control rule info from calendar
	 
	 @param calendarId Calendar id
	 @param ruleId Rule id
	 @return Access control rule object
	*/
	@Override
	public AccessControlRule fetchAccessRule(String calendarId, String ruleId)
	{
		AccessRuleRequest request = new AccessRuleRequest(this, calendarId, ruleId);
		request.execute();
		return request.getRule();
	}

	/**
	 Revoke rights to access to calendar
	 
	 @param calendarId Calendar id
	 @param ruleId Access rule id
	*/
	@Override
	public void deleteAccessRule(String calendarId, String ruleId)
	{
		GmailNamedRequest request = new GmailNamedRequest(this, calendarId, ruleId);
		request.execute();
	}

	/**
	 Get list all access rules to calendar
	 
	 @param calendarId Calendar id
	 @return Array of access control rules
	*/
	@Override
	public AccessControlRule[] listAccessRules(String calendarId)
	{
		AccessRuleListRequest request = new AccessRuleListRequest(this, calendarId);
		request.execute();
		return request.getRules();		
	}

	/**
	 Get list of all user's settings
	 
	 @return Dictionary of settings
	*/
	@Override
	public Dictionary getSettings()
	{
		GmailDictionaryRequest request = new GmailDictionaryRequest(this);
		request.execute();
		return request.getEntries();
	}

	/**
	 Get exact user's setting values
	 
	 @param settingId Setting id
	 @return Setting info
	*/
	@Override
	public String getSetting(String settingId)
	{
		GmailStringRequest request = new GmailStringRequest(this, settingId);
		request.execute();
		return request.getValue();
	}

	/**
	 Get Free/Busy info
	 
	 @return Free/busy response
	*/
	@Override
	public FreebusyResponse getFreebusyInfo(FreebusyQuery query)
	{
		FreebusyRequest request = new FreebusyRequest(this, query);
		request.execute();
		return request.getFreebusy();
	}

	/**
	 Get the list of available colour schemes
	 
	 @return Colors info
	*/
	@Override
	public ColorsInfo getColors()
	{
		ColorsRequest request = new ColorsRequest(this);
		request.execute();
		return request.getColors();
	}

	/**
	 Get all contact groups for user

	 @return Collection of group contacts
	*/
	@Override
	public ContactGroupCollection getAllGroups()
	{
		ContactGroupsRequest request = new ContactGroupsRequest(this);
		request.execute();
		return request.getGroups();
	}

	/**
	 Get contact information from server to local object

	 @param contact Contact object
	 @return Contact object
	*/
	@Override
	public Contact getContact(Contact contact)
	{
		if (contact == null)
			throw new AsposeArgumentNullException("Parameter can not be null");

		return this.getContact(contact.getId().getGoogleId());
	}

	/**
	 Get contact from server by its id

	 @param contactId Contact id from server
	 @return Contact object
	*/
	@Override
	public Contact getContact(String contactId)
	{
		if (StringFormatter.isNullOrEmpty(contactId))
			throw new AsposeArgumentNullException("Parameter can not be null");

		GetContactRequest request = new GetContactRequest(this, contactId);
		request.execute();
		Contact result = request.getContact();

		// get picture also and assign it to the contact
		if (result.getPhoto() != null)
		{
			result.setPhoto(this.getPhoto(result.getPhoto()));
		}
		return request.getContact();
	}

	/**
	 Get contact photo information from server to local object

	 @param contactPhoto ContactPhoto object
	 @return ContactPhoto object
	*/

	@Override
	public ContactPhoto getPhoto(ContactPhoto contactPhoto)
	{
		if (contactPhoto == null)
			throw new AsposeArgumentNullException("Parameter can not be null");

		ContactPhoto newPhoto = this.getPhoto(contactPhoto.getId().getGoogleId());
		if (newPhoto != null)
		{
			contactPhoto.setData(newPhoto.getData());
			contactPhoto.setPhotoImageFormat(newPhoto.getPhotoImageFormat());
		}

		return newPhoto;
	}

	/**
	 Get contact photo from server by its id

	 @param contactId photo id from server
	 @return ContactPhoto object
	*/
	@Override
	public ContactPhoto getPhoto(String contactId)
	{
		if (StringFormatter.isNullOrEmpty(contactId))
			throw new AsposeArgumentNullException("Parameter can not be null");

		GetContactPhotoRequest request = new GetContactPhotoRequest(this, contactId);
		request.execute();
		return request.getPhoto();
	}

	/**
	 Get Contacts list from particular contact group

	 @param groupId group contact id
	 @return collection of contacts
	*/
	@Override
	public Contact[] getContactsFromGroup(String groupId)
	{
		if (StringFormatter.isNullOrEmpty(groupId))
			throw new AsposeArgumentNullException("Parameter '{0}' can not be null", StringDecoder.decode(new byte[]{}));

		FilteredContactListRequest request = new FilteredContactListRequest(this, groupId);
		request.execute();
		return request.getContacts();
	}

	/**
	 Get all contacts from server
	 @return Collection of contacts
	*/

	@Override
	public Contact[] getAllContacts()
	{
		ContactListRequest request = new ContactListRequest(this);
		request.execute();
		return request.getContacts();
	}

	/**
	Add new contact to server

	@param contact Added contact
	@return string Google id of added item
	*/
	@Override
	public String createContact(Contact contact)
	{
		if (StringFormatter.isNullOrEmpty(getDefaultEmail()))
		{
			throw getDefaultEmail() != null ?
				new AsposeArgumentException("Default email address is empty") :
				new AsposeArgumentNullException("Default email address is empty");
		}

		ContactRequest request = new ContactRequest(this, contact, getDefaultEmail());
		request.execute();

		final String googleId = request.getContact().getId().getGoogleId();
		contact.getId().setGoogleId(googleId);

		return googleId;
	}

	/**
	Add new contact to server for target Email address

	@param contact Added contact
	@param email Email
	@return string Google id of added item
	*/

	@Override
	public String createContact(Contact contact, String email)
	{
		if (StringFormatter.isNullOrEmpty(email))
		{
			throw email != null ?
				new AsposeArgumentException("Email address is empty") :
				new AsposeArgumentNullException("Email address is empty");
		}

		ContactRequest request = new ContactRequest(this, contact, email);
		request.execute();

		final String googleId = request.getContact().getId().getGoogleId();
		contact.getId().setGoogleId(googleId);

		if (contact.getPhoto() != null && contact.getPhoto().getData() != null && contact.getPhoto().getData().length > 0)
		{
			ContactPhoto photo = this.createContactPhoto(contact, contact.getPhoto().getData());
			contact.getPhoto().getId().setGoogleId(photo.getId().getGoogleId());
		}

		return googleId;
	}


	/**
	 Delete contact from server

	 @param contactId Deleted contact  id
	*/

	@Override
	public final void deleteContact(String contactId)
	{
		if (StringFormatter.isNullOrEmpty(contactId))
		{
			throw contactId != null ?
				new AsposeArgumentException("Parameter can not be null") :
				new AsposeArgumentNullException("Parameter can not be null");
		}

		DeleteContactRequest request = new DeleteContactRequest(this, contactId);

		try
		{
			request.execute();
		}
		catch (GoogleClientException ex)
		{
			if (!StringFormatter.contains(ex.getMessage(), StringDecoder.decode(new byte[]{})))
			{
				throw ex;
			}

			// retry with the id of the contact fetched again from the server
			Contact contact = this.getContact(contactId);
			request = new DeleteContactRequest(this, contact.getId().getGoogleId());
			request.execute();
		}
	}

	/**
	 Update contact information on target server

	 @param contact Contact object
	 @return Contact object
	*/
	@Override
	public final Contact updateContact(Contact contact)
	{
		if (contact == null)
			throw new AsposeArgumentNullException("Parameter can not be null");

		ContactRequestBase request = new ContactRequestBase(this, contact);
		request.execute();

		if (contact.getPhoto() != null && contact.getPhoto().getData() != null && contact.getPhoto().getData().length > 0)
		{
			this.updateContactPhoto(contact.getPhoto());
		}

		return request.getResult();
	}

	/**
	 Delete contact photo from target server

	 @param contactPhoto photo object
	*/
	@Override
	public final void deleteContactPhoto(ContactPhoto contactPhoto)
	{
		final String googleId = contactPhoto.getId().getGoogleId();
		DeleteContactPhotoRequest request = new DeleteContactPhotoRequest(this, googleId);
		request.execute();
	}

	/**
	 Create contact photo to server for target contact


	 @param contact Contact object
	 @param data Photo data
	 @return ContactPhoto object
	*/
	@Override
	public final ContactPhoto createContactPhoto(Contact contact, byte[] data)
	{
		ResourceId id = ResourceId.parse(contact.getId().getGoogleId());

		String resId = id.getId();
		String resIdType = null;
		String resIdValue = null;


		if (!StringFormatter.isNullOrEmpty(resId))
		{
			// strip known parts of the resource id
			String trimmedId = StringFormatter.replace(StringFormatter.replace(resId, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})),
					StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
			String strippedId = StringFormatter.replace(trimmedId, StringDecoder.decode(new byte[]{}), "");
			// split into type and value
			String[] parts = StringFormatter.split(strippedId, new String[]{}, 0);

			resIdType = parts[0];
			resIdValue = parts[1];
		}

		ContactPhoto photo = new ContactPhoto();
		photo.setData(data);
		photo.setPhotoImageFormat(-1);

		String link = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{resIdType, resIdValue});
		photo.getId().setGoogleId(link);

		ContactPhotoRequest request = new ContactPhotoRequest(this, photo);
		request.execute();

		photo.getId().setGoogleId(ResourceId.asString(new ResourceId(link, request.getId())));

		contact.setPhoto(photo);
		return photo;
	}

	/**
	 Update contact photo on target server

	 @param contactPhoto ContactPhoto object
	*/
	@Override
	public final void updateContactPhoto(ContactPhoto contactPhoto)
	{
		ContactPhotoRequest request = new ContactPhotoRequest(this, contactPhoto);
		request.execute();
	}
}
