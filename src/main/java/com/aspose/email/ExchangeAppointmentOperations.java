package com.aspose.email;

import com.aspose.email.internal.contracts.BooleanUtil;
import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateAttachmentResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateAttachmentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateItemResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindItemResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindItemResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetItemResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResponseCodeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateItemResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfRealItemsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.AttachmentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.AttendeeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseFolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseItemIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BasePathToElementType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BodyType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BodyTypeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.CalendarItemCreateOrDeleteOperationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.CalendarItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.CalendarItemTypeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.CalendarItemUpdateOperationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.CancelCalendarItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ConflictResolutionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ConstantValueType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DefaultShapeNamesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DeleteItemFieldType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DeletedOccurrenceInfoType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.EnhancedLocationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExtendedPropertyType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FieldURIOrConstantType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FileAttachmentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.IsEqualToType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemChangeDescriptionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemChangeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemQueryTraversalType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemResponseShapeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.LegacyFreeBusyType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MessageDispositionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfAllItemsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.OccurrenceInfoType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.OnlineMeetingSettingsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.OrType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PathToExtendedFieldType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PathToUnindexedFieldType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RecurrenceType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseTypeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RestrictionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.SetItemFieldType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.SingleRecipientType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TargetFolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TimeZoneDefinitionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TimeZoneType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UnindexedFieldURIType;
import com.aspose.email.system.Array;
import com.aspose.email.system.ICredentials;
import com.aspose.email.system.WebProxy;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.io.MemoryStream;

import java.util.Iterator;

import javax.xml.datatype.XMLGregorianCalendar;

abstract class ExchangeAppointmentOperations extends ExchangeMessageStore
{
	ExchangeAppointmentOperations(String baseUri, ICredentials credentials, WebProxy proxy)
	{
		super(baseUri, credentials, proxy);
	}

	/**
	 * Cancels the existing Appointment on the server. *
	 * 
	 * @param calendar
	 *            The Appointment to cancel.
	 */
	public void cancelAppointment(MapiCalendar calendar)
	{
		cancelAppointment(calendar, null);
	}
	
	/**
	 * Cancels the existing Appointment on the server. *
	 * 
	 * @param calendar
	 *            The Appointment to cancel.
	 * @param folderUri
	 *            The folder uri.
	 */
	public void cancelAppointment(MapiCalendar calendar, String folderUri)
	{
		cancelAppointmentByUid(calendar.getUid(), folderUri, null);
	}

	/**
	 * Cancels the existing Appointment on the server. *
	 * 
	 * @param appointment
	 *            The Appointment to cancel.
	 */
	public void cancelAppointment(Appointment appointment)
	{
		cancelAppointment(appointment, null);
	}

	/**
	 * Cancels the existing Appointment on the server. *
	 * 
	 * @param appointment
	 *            The Appointment to cancel.
	 * @param folderUri
	 *            The folder uri.
	 */
	public void cancelAppointment(Appointment appointment, String folderUri)
	{
		cancelAppointmentByUid(appointment.getUniqueId(), folderUri, null);
	}

	/**
	 * Cancels the existing Appointment on the server. *
	 * 
	 * @param uid
	 *            The message identifier of the appointment to cancel
	 */
	public void cancelAppointment(String uid)
	{
		cancelAppointmentById(new ObjectIdentifier(DistinguishedFolderName.uniqueBody, uid), null, null);
	}

	/**
	 * Cancels the existing Appointment on the server. *
	 * 
	 * @param uid
	 *            The message identifier of the appointment to cancel
	 * @param folderUri
	 *            The folder uri.
	 */
	@SuppressWarnings("unchecked")
	public void cancelAppointment(String uid, String folderUri)
	{
		ObjectIdentifier id = new ObjectIdentifier(DistinguishedFolderName.uniqueBody, uid);
		cancelAppointmentById(id, folderUri, null);
	}

	/**
	 * Cancels the Appointment with specified message identifier. *
	 * 
	 * @param uniqueId
	 *            The message identifier of the appointment.
	 * @param folderUri
	 *            The folder uri.
	 * @param message
	 *            The cancellation message.
	 */
	@SuppressWarnings("unchecked")
	public void cancelAppointmentByUid(String uniqueId, String folderUri, String message)
	{
		ObjectIdentifier id = new ObjectIdentifier(DistinguishedFolderName.uniqueBody, uniqueId);
		cancelAppointmentById(id, folderUri, message);
	}

	@Override
	protected void cancelAppointmentById(ObjectIdentifier id, String folderUri, String message)
	{
		CancelCalendarItemType cancelAppointment = new CancelCalendarItemType();
		CalendarItemType calendarItem = findCalendarItem(id.lookup(DistinguishedFolderName.uniqueBody), folderUri);
		if ((calendarItem == null) || (calendarItem.getItemId() == null))
		{
			throw new ExchangeException("Cannot find appointment for operation");
		}

		cancelAppointment.setReferenceItemId(calendarItem.getItemId());

		if (StringFormatter.isNullOrEmpty(message) == false)
		{
			cancelAppointment.setNewBodyContent(new BodyType());
			cancelAppointment.getNewBodyContent().setBodyType1(BodyTypeType.TEXT);
			cancelAppointment.getNewBodyContent().setValue(message);
		}

		// build a request auto according request/reply principle
		CreateItemType request = new CreateItemType();
		request.setMessageDisposition(MessageDispositionType.SEND_AND_SAVE_COPY);
		request.setItems(new NonEmptyArrayOfAllItemsType());
		request.getItems().setItems(new ItemType[]{cancelAppointment});

		// Get response
		CreateItemResponseType response = createRequest().executeCreateItem(request);

		ItemInfoResponseMessageType responseMessage = TypeCast.asType(
			response.getResponseMessages().getItems().get(0), ItemInfoResponseMessageType.class);
		if ((responseMessage != null) && (responseMessage.getResponseCode() != ResponseCodeType.NO_ERROR))
		{
			throw new ExchangeException(responseMessage.getMessageText());
		}
	}

	private CalendarItemType findCalendarItem(String uid, String folderUri)
	{
		IGenericList<String> list = Array.toGenericList(new String[]{uid});
		CalendarItemType[] array = findCalendarItems(list, folderUri);
		if ((array == null) || (array.length == 0))
		{
			return null;
		}
		else
		{
			return array[0];
		}
	}

	private boolean isExchangeUid(String uid)
	{
		String[] res = uid.split("-");
		if (res.length == 5)
		{
			return true;
		}

		return false;
	}

	private CalendarItemType[] findCalendarItems(Iterable<String> uids, String folderUri)
	{
		// search the items whose global object id matches one of the uids
		PathToExtendedFieldType propDescr = toPathToExtendedField(KnownPropertyList.GLOBAL_OBJECT_ID);
		PathToUnindexedFieldType propDescrUnindexed = toPathToUnindexedField(UnindexedFieldURIType.CALENDAR_UID);
		List<IsEqualToType> restrictionList = new List<IsEqualToType>();

		for (String fUid : uids)
		{
			String uid = fUid;
			if (isExchangeUid(uid) == false)
			{
				uid = CalendarItemConverter.normalizeUid(uid);
			}

			ConstantValueType value = new ConstantValueType();
			value.setValue(CalendarItemConverter.toBase64(uid));
			FieldURIOrConstantType uidMessageIdValue = new FieldURIOrConstantType();
			uidMessageIdValue.setItem(value);
			IsEqualToType predicate = new IsEqualToType();
			predicate.setItem(propDescr);
			predicate.setFieldURIOrConstant(uidMessageIdValue);
			restrictionList.addItem(predicate);
		}

		RestrictionType restriction = new RestrictionType();
		if (restrictionList.size() == 1)
		{
			restriction.setItem(restrictionList.get_Item(0));
		}
		else
		{
			OrType orType = new OrType();
			orType.setItems(restrictionList.toArray(new IsEqualToType[0]));
			restriction.setItem(orType);
		}

		ItemResponseShapeType itemShape = new ItemResponseShapeType();
		itemShape.setBaseShape(DefaultShapeNamesType.ID_ONLY);

		FindItemType findItem = new FindItemType();
		findItem.setTraversal(ItemQueryTraversalType.SHALLOW);
		findItem.setItemShape(itemShape);
		findItem.setParentFolderIds(new BaseFolderIdType[]{resolveFolderId(folderUri)});
		findItem.setRestriction(restriction);
		findItem.getItemShape().setAdditionalProperties(new BasePathToElementType[]{propDescr, propDescrUnindexed});

		FindItemResponseType response = createRequest().executeFindItem(findItem);
		FindItemResponseMessageType responseMessageType = (FindItemResponseMessageType) response.getResponseMessages()
			.getItems().get(0);
		if (responseMessageType.getResponseClass() != ResponseClassType.SUCCESS)
		{
			return null;
		}

		ArrayOfRealItemsType itemsType = TypeCast
			.asType(responseMessageType.getRootFolder().getItems(), ArrayOfRealItemsType.class);
		if ((itemsType == null) || (itemsType.getItems() == null))
		{
			return null;
		}

		ArrayList items = new ArrayList(Array.boxing(itemsType.getItems()));
		return (CalendarItemType[]) TypeCast.castValue(
			items.toArray(TypeCast.typeOf(CalendarItemType.class)), CalendarItemType[].class);
	}

	/**
	 * Creates the appointment.
	 * 
	 * @param appointment
	 *            the appointment.
	 * @return The unique id of the appointment.
	 */
	public String createAppointment(Appointment appointment)
	{
		return createAppointment(appointment, null);
	}

	/**
	 * Creates the appointment.
	 * 
	 * @param appointment
	 *            the appointment.
	 * @param folderUri
	 *            The folder uri.
	 * @return The unique id of the appointment.
	 */
	@Override
	public String createAppointment(Appointment appointment, String folderUri)
	{
		if (appointment == null)
		{
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		if (appointment.getOrganizer() == null)
		{
			throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
		}		

		// fill calendar item and setting body type
		CalendarItemConverter converter = new CalendarItemConverter(appointment, getExchangeType());
		CalendarItemType calendarItem = converter.getCalendarItem();

		// build a request auto according request/reply principle
		CreateItemType request = new CreateItemType();
		request.setSendMeetingInvitations(CalendarItemCreateOrDeleteOperationType.SEND_TO_ALL_AND_SAVE_COPY);
		request.setSavedItemFolderId(new TargetFolderIdType());
		request.getSavedItemFolderId().setItem(resolveFolderId(folderUri));
		request.setItems(new NonEmptyArrayOfAllItemsType());
		request.getItems().setItems(new ItemType[]{calendarItem});
		request.setSendMeetingInvitations(((appointment.getAttachments() != null) && (appointment.getAttachments()
			.size() != 0))
			? CalendarItemCreateOrDeleteOperationType.SEND_TO_NONE
			: CalendarItemCreateOrDeleteOperationType.SEND_TO_ALL_AND_SAVE_COPY);
		request.setMessageDisposition(((appointment.getAttachments() != null) && (appointment.getAttachments().size() != 0))
			? MessageDispositionType.SAVE_ONLY
			: MessageDispositionType.SEND_AND_SAVE_COPY);

		ExchangeSoapClient client = createRequest();

		// Get response
		CreateItemResponseType response = client.executeCreateItem(request);
		ResponseMessageType responseMessage = (ResponseMessageType) response.getResponseMessages().getItems().get(0);
		if (responseMessage.getResponseClass() == ResponseClassType.ERROR)
		{
			throw new ExchangeException(((ResponseMessageType) response.getResponseMessages().getItems().get(0))
				.getMessageText());
		}
		else
		{
			if ((appointment.getAttachments() != null) && (appointment.getAttachments().size() != 0))
			{
				ItemInfoResponseMessageType result = (ItemInfoResponseMessageType) response.getResponseMessages()
					.getItems().get(0);
				ItemIdType itemId = new ItemIdType();
				itemId.setId(result.getItems().getItems()[0].getItemId().getId());
				itemId.setChangeKey(result.getItems().getItems()[0].getItemId().getChangeKey());
				CreateAttachmentType createAttachment = new CreateAttachmentType();
				createAttachment.setParentItemId(itemId);
				createAttachment.setAttachments(new AttachmentType[appointment.getAttachments().size()]);

				for (Attachment attachment : (Iterable<Attachment>) appointment.getAttachments())
				{
					FileAttachmentType attach = new FileAttachmentType();
					MemoryStream stream = new MemoryStream();
					try
					{
						attachment.writeContent(stream);
						stream.seek(0, 0);
						attach.setContent(stream.toArray());
					}
					finally
					{
						stream.dispose();
					}
					attach.setName(attachment.getName());
					createAttachment.getAttachments().add(attach);
				}

				CreateAttachmentResponseType createAttachmentresponse = client.executeCreateAttachment(createAttachment);
				ResponseMessageType createAttachmentresponseMessage = (ResponseMessageType) createAttachmentresponse
					.getResponseMessages().getItems().get(0);

				if (createAttachmentresponseMessage.getResponseClass() == ResponseClassType.ERROR)
				{
					throw new ExchangeException(
						((ResponseMessageType) createAttachmentresponse.getResponseMessages().getItems().get(0))
							.getMessageText());
				}

				updateAppointmentItem(appointment, null, null, folderUri);
			}

		}
		return appointment.getUniqueId();
	}

	/**
	 * Creates the Appointment. This version of method works with MAPI elements,
	 * namely MapiCalendar and MapiAttachment.
	 * 
	 * @param calendar
	 *            the MapiCalendar.
	 * @return The uid of the calendar.
	 */
	public String createAppointment(MapiCalendar calendar)
	{
		return createAppointment(calendar, null);
	}

	/**
	 * Creates the Appointment. This version of method works with MAPI elements,
	 * namely MapiCalendar and MapiAttachment.
	 * 
	 * @param calendar
	 *            the MapiCalendar.
	 * @param folderUri
	 *            The folder uri.
	 * @return The uid of the calendar.
	 */
	public String createAppointment(MapiCalendar calendar, String folderUri)
	{
		if (calendar == null)
		{
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		// fill calendar item and setting body type
		CalendarItemConverter converter = new CalendarItemConverter(calendar, getExchangeType());
		CalendarItemType calendarItem = converter.getCalendarItem();

		// build a request auto according request/reply principle
		CreateItemType request = new CreateItemType();
		request.setSendMeetingInvitations(CalendarItemCreateOrDeleteOperationType.SEND_TO_ALL_AND_SAVE_COPY);
		request.setSavedItemFolderId(new TargetFolderIdType());
		request.getSavedItemFolderId().setItem(resolveFolderId(folderUri));
		request.setItems(new NonEmptyArrayOfAllItemsType());
		request.getItems().setItems(new ItemType[]{calendarItem});
		request.setSendMeetingInvitations(((calendar.getAttachments() != null) && (calendar.getAttachments().size() != 0))
			? CalendarItemCreateOrDeleteOperationType.SEND_TO_NONE
			: CalendarItemCreateOrDeleteOperationType.SEND_TO_ALL_AND_SAVE_COPY);
		request.setMessageDisposition(((calendar.getAttachments() != null) && (calendar.getAttachments().size() != 0))
			? MessageDispositionType.SAVE_ONLY
			: MessageDispositionType.SEND_AND_SAVE_COPY);

		ExchangeSoapClient client = createRequest();

		// Get response
		CreateItemResponseType response = client.executeCreateItem(request);
		ResponseMessageType responseMessage = (ResponseMessageType) response.getResponseMessages().getItems().get(0);
		if (responseMessage.getResponseClass() == ResponseClassType.ERROR)
		{
			throw new ExchangeException(((ResponseMessageType) response.getResponseMessages().getItems().get(0))
				.getMessageText());
		}
		else
		{
			if ((calendar.getAttachments() != null) && (calendar.getAttachments().size() != 0))
			{
				ItemInfoResponseMessageType result = (ItemInfoResponseMessageType) response.getResponseMessages()
					.getItems().get(0);
				ItemIdType itemId = new ItemIdType();
				itemId.setId(result.getItems().getItems()[0].getItemId().getId());
				itemId.setChangeKey(result.getItems().getItems()[0].getItemId().getChangeKey());
				CreateAttachmentType createAttachment = new CreateAttachmentType();
				createAttachment.setParentItemId(itemId);
				createAttachment.setAttachments(new AttachmentType[calendar.getAttachments().size()]);

				for (MapiAttachment attachment : calendar.getAttachments())
				{
					FileAttachmentType attach = new FileAttachmentType();
					MemoryStream stream = new MemoryStream();
					try
					{
						attachment.writeData(stream);
						stream.seek(0, 0);
						attach.setContent(stream.toArray());
					}
					finally
					{
						stream.dispose();
					}
					attach.setName(attachment.getDisplayName());
					createAttachment.getAttachments().add(attach);
				}

				CreateAttachmentResponseType createAttachmentresponse = client.executeCreateAttachment(createAttachment);
				ResponseMessageType createAttachmentresponseMessage = (ResponseMessageType) createAttachmentresponse
					.getResponseMessages().getItems().get(0);

				if (createAttachmentresponseMessage.getResponseClass() == ResponseClassType.ERROR)
				{
					throw new ExchangeException(
						((ResponseMessageType) createAttachmentresponse.getResponseMessages().getItems().get(0))
							.getMessageText());
				}

				updateMapiCalendarItem(calendar, null, null, folderUri);
			}

		}
		return calendar.getUid();
	}

	/**
	 * Retrieves an instance of Appointment under passed uid.
	 * 
	 * @param uid
	 *            The item identifier.
	 * @return The Appointment.
	 */
	public Appointment fetchAppointment(String uid)
	{
		return fetchAppointment(uid, null);
	}

	/**
	 * Retrieves an instance of Appointment under passed uid.
	 * 
	 * @param uid
	 *            The item identifier.
	 * @param folderUri
	 *            The folder uri.
	 * @return The Appointment.
	 */
	public Appointment fetchAppointment(String uid, String folderUri)
	{
		if (StringFormatter.isNullOrEmpty(uid))
		{
			throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
		}

		ItemIdType id = new ItemIdType();
		id.setId(uid);

		List<PathToUnindexedFieldType> additionalProperties = new List<PathToUnindexedFieldType>();
		additionalProperties.addItem(toPathToUnindexedField(UnindexedFieldURIType.CALENDAR_UID));

		GetItemType getItem = new GetItemType();
		getItem.setItemIds(new BaseItemIdType[1]);
		getItem.getItemIds().add(id);

		getItem.setItemShape(new ItemResponseShapeType());
		getItem.getItemShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);
		getItem.getItemShape().setIncludeMimeContent(true);
		getItem.getItemShape().setAdditionalProperties((BasePathToElementType[]) additionalProperties
			.toArray(new BasePathToElementType[0]));

		ExchangeSoapClient client = createRequest();
		// Get response
		GetItemResponseType response = client.executeGetItem(getItem);
		ResponseMessageType responseMessage = (ResponseMessageType) response.getResponseMessages().getItems().get(0);
		if (responseMessage.getResponseClass() != ResponseClassType.SUCCESS)
		{
			// trying to find appointment by uid
			CalendarItemType calendarItem = findCalendarItem(uid, folderUri);
			if (calendarItem == null)
			{
				throw new ExchangeException("Object(s) retrieving failed. Response code: {0}, Message text: {1}",
					TypeCast.cloneValue(responseMessage.getResponseCode()), responseMessage.getMessageText());
			}

			id.setId(calendarItem.getItemId().getId());
			response = client.executeGetItem(getItem);
			responseMessage = (ResponseMessageType) response.getResponseMessages().getItems().get(0);
			if (responseMessage.getResponseClass() != ResponseClassType.SUCCESS)
			{
				throw new ExchangeException("Object(s) retrieving failed. Response code: {0}, Message text: {1}",
					TypeCast.cloneValue(responseMessage.getResponseCode()), responseMessage.getMessageText());
			}
		}

		ItemInfoResponseMessageType result = (ItemInfoResponseMessageType) responseMessage;
		CalendarItemType email = TypeCast.asType(result.getItems().getItems()[0],
			CalendarItemType.class);
		if ((email != null) && (email.getMimeContent() != null) && !StringFormatter.isNullOrEmpty(email.getMimeContent().getValue()))
		{				
			CalendarItemConverter con = new CalendarItemConverter(email, getExchangeType());
			return con.getAppointment();
		}
		else
		{
			throw new ExchangeException("Object(s) retrieving failed."); //$NON-NLS-1$
		}
	}

	/**
	 * Retrieves an instance of MapiCalendar under passed uid.
	 * 
	 * @param uid
	 *            The item identifier.
	 * @return The MapiCalendar.
	 */
	public MapiCalendar fetchMapiCalendar(String uid)
	{
		IGenericList<MapiCalendar> calendars = fetchMapiCalendar(Array.toGenericList(new String[]{uid}), null);
		if ((calendars != null) && (calendars.size() > 0))
		{
			return calendars.get_Item(0);
		}
		else
		{
			return null;
		}
	}

	/**
	 * Retrieves an instance of MapiCalendar under passed uid.
	 * 
	 * @param uid
	 *            The item identifier.
	 * @param descriptors
	 *            The descriptors.
	 * @return The MapiCalendar.
	 */
	public MapiCalendar fetchMapiCalendar(String uid, Iterable descriptors)
	{
		IGenericList<MapiCalendar> calendars = fetchMapiCalendar(Array.toGenericList(new String[]{uid}), descriptors);
		if ((calendars != null) && (calendars.size() > 0))
		{
			return calendars.get_Item(0);
		}
		else
		{
			return null;
		}
	}

	/**
	 * Retrieves an instance of MapiCalendar under passed uids.
	 * 
	 * @param uids
	 *            The uid list.
	 * @return The list of MapiCalendar.
	 */
	public IGenericList<MapiCalendar> fetchMapiCalendar(Iterable uids)
	{
		return fetchMapiCalendar(uids, null);
	}

	/**
	 * Retrieves an instance of MapiCalendar under passed uids.
	 * 
	 * @param uids
	 *            The uid list.
	 * @param descriptors
	 *            The descriptors.
	 * @return The list of MapiCalendar.
	 */
	public IGenericList<MapiCalendar> fetchMapiCalendar(Iterable uids, Iterable descriptors)
	{
		if (uids == null)
		{
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		List<BaseItemIdType> ids = new List<BaseItemIdType>();
		List<MapiCalendar> calendars = new List<MapiCalendar>();
		for (String uid : (Iterable<String>) uids)
		{
			BaseItemIdType id = parseItemId(uid);
			ids.addItem(id);
		}

		PropertyDescriptor[] forLoadDescriptors = KnownPropertyList.getValues().find(
			new Guid[]{KnownPropertySets.COMMON.getGuid(), KnownPropertySets.APPOINTMENT.getGuid()});
		List<PropertyDescriptor> forLoadList = new List<PropertyDescriptor>();
		if (descriptors != null)
		{
			for (PropertyDescriptor desc : (Iterable<PropertyDescriptor>) descriptors)
			{
				forLoadList.add(desc);
			}
		}

		forLoadList.addRange(Array.toGenericList(forLoadDescriptors));
		forLoadList.addRange(Array
			.toGenericList(new PropertyDescriptor[]{KnownPropertyList.GLOBAL_OBJECT_ID, KnownPropertyList.CALENDAR_UID}));

		List<PathToUnindexedFieldType> additionalProperties = new List<PathToUnindexedFieldType>();
		additionalProperties.addItem(toPathToUnindexedField(UnindexedFieldURIType.CALENDAR_UID));

		GetItemType getItem = new GetItemType();
		getItem.setItemIds(ids.toArray(new BaseItemIdType[0]));
		getItem.setItemShape(new ItemResponseShapeType());
		getItem.getItemShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);
		getItem.getItemShape().setIncludeMimeContent(true);
		getItem.getItemShape().setAdditionalProperties(buildPathToElements(forLoadList, additionalProperties));

		ExchangeSoapClient client = createRequest();
		GetItemResponseType response = client.executeGetItem(getItem);

		for (ItemInfoResponseMessageType responseMessage : (java.util.List<ItemInfoResponseMessageType>) response
			.getResponseMessages().getItems())
		{
			ItemInfoResponseMessageType result = responseMessage;
			if ((result.getResponseClass() != ResponseClassType.SUCCESS)
				&& (result.getResponseCode() != ResponseCodeType.ERROR_INTERNAL_SERVER_TRANSIENT_ERROR))
			{
				throw new ExchangeException("Object(s) retrieving failed. Response code: {0}, Message text: {1}",
					TypeCast.cloneValue(result.getResponseCode()), result.getMessageText());
			}

			ItemType item = result.getItems().getItems()[0];
			CalendarItemType email = TypeCast.asType(item, CalendarItemType.class);
			if ((email != null) && (email.getMimeContent() != null)
				&& !StringFormatter.isNullOrEmpty(email.getMimeContent().getValue()))
			{			
				CalendarItemConverter converter = new CalendarItemConverter(email, getExchangeType());
				MapiCalendar calendar = converter.getMapiCalendar();
				calendars.addItem(calendar);
			}
			else
			{
				throw new ExchangeException("Object(s) retrieving failed."); //$NON-NLS-1$
			}
		}

		return calendars;
	}

	/**
	 * Retrieves all Calendar's Appointment objects for the default (Calendar)
	 * folder.
	 * 
	 * @return The appointments.
	 */
	public Appointment[] listAppointments()
	{

		return listAppointments(StringFormatter.isNullOrEmpty(this.currentCalendarFolderUri)
			? this.getMailboxInfo().getCalendarUri()
			: this.currentCalendarFolderUri, null, false);
	}

	/**
	 * Retrieves all Calendar's Appointment objects for the specified folderUri.
	 * 
	 * @param folderUri
	 *            The folder uri.
	 * @return The appointments.
	 */
	public Appointment[] listAppointments(String folderUri)
	{
		return listAppointments(folderUri, null, false);
	}

	/**
	 * Retrieves all Calendar's Appointment objects for the specified folderUri.
	 * This method retrieves all appointment without setting limit to paging
	 * buffer (in contrast with listAppointmentsByPage() method)
	 * 
	 * @param folderUri
	 *            The folder uri.
	 * @return The appointments.
	 */
	public Appointment[] listAppointments(String folderUri, boolean isPublic)
	{
		return listAppointments(folderUri, null, isPublic);
	}

	/**
	 * Retrieves all Calendar's Appointment objects for the default (Calendar)
	 * folder. This method retrieves all appointment without setting limit to
	 * paging buffer (in contrast with listAppointmentsByPage() method)
	 * 
	 * @param isPublic
	 *            If true, query public folders. If false, query private folders
	 * @return The appointments.
	 */
	public Appointment[] listAppointments(boolean isPublic)
	{

		return listAppointments(this.getMailboxInfo().getCalendarUri(), null, isPublic);
	}

	/**
	 * Retrieves all Calendar's Appointment objects for the specified folderUri,
	 * using query passed as parameter.
	 * 
	 * @param query
	 *            The MailQuery instance.
	 * @return The appointments.
	 */
	public Appointment[] listAppointments(MailQuery query)
	{
		return listAppointments(this.getMailboxInfo().getCalendarUri(), query, false);
	}

	/**
	 * Retrieves all Calendar's Appointment objects for the specified folderUri,
	 * using query passed as parameter.
	 * 
	 * @param folderUri
	 *            The folder uri.
	 * @param query
	 *            The MailQuery instance.
	 * @return The appointments.
	 */
	public Appointment[] listAppointments(String folderUri, MailQuery query)
	{
		return listAppointments(folderUri, query, false);
	}

	/**
	 * Retrieves all Calendar's Appointment objects for the specified folderUri,
	 * using query passed as parameter. This method retrieves all appointment
	 * without setting limit to paging buffer (in contrast with
	 * listAppointmentsByPage() method)
	 * 
	 * @param query
	 *            The MailQuery instance.
	 * @param isPublic
	 *            If true, query public folders. If false, query private folders
	 * @return The appointments.
	 */
	@SuppressWarnings("unchecked")
	public Appointment[] listAppointments(MailQuery query, boolean isPublic)
	{
		return listAppointments(this.getMailboxInfo().getCalendarUri(), query, isPublic);
	}

	/**
	 * Retrieves all Appointment objects for the specified folderUri and
	 * specified query passed as parameter. This method retrieves all
	 * appointment without setting limit to paging buffer (in contrast with
	 * listAppointmentsByPage() method)
	 * 
	 * @param folderUri
	 *            The folder uri.
	 * @param query
	 *            The MailQuery instance.
	 * @param isPublic
	 *            If true, query public folders. If false, query private folders
	 * @return The appointments.
	 */
	public Appointment[] listAppointments(String folderUri, MailQuery query, boolean isPublic)
	{
		Iterable<ItemType> items = collectItemList(folderUri, 0, query, isPublic);

		List<String> uids = new List<String>();
		for (ItemType item : items)
		{
			uids.addItem(item.getItemId().getId());
		}

		if (uids.size() == 0)
		{
			return new Appointment[0];
		}
		else
		{
			return fetchAppointmentsByIds(uids);
		}
	}

	/**
	 * Retrieves all Calendar's Appointment objects for the default (Calendar)
	 * folder, using the given page size.
	 * 
	 * @param pageSize
	 *            The page size param.
	 * @return The AppointmentPageInfo.
	 */
	public AppointmentPageInfo listAppointmentsByPage(int pageSize)
	{
		return listAppointmentsByPage(this.getMailboxInfo().getCalendarUri(), null, pageSize, 0);
	}

	/**
	 * Retrieves all Folder's Appointment objects for the specified folderUri,
	 * using the given page size.
	 * 
	 * @param folderUri
	 *            The folder uri.
	 * @param pageSize
	 *            The page size.
	 * @return The AppointmentPageInfo.
	 */
	public AppointmentPageInfo listAppointmentsByPage(String folderUri, int pageSize)
	{
		return listAppointmentsByPage(folderUri, null, pageSize, 0);
	}

	/**
	 * Retrieves all Calendar's Appointment objects for the default (Calendar)
	 * folder, using the given page size. The retrieved list
	 * will have a criteria defined by the query passed as parameter applied.
	 * 
	 * @param query
	 *            The MailQuery instance.
	 * @param pageSize
	 *            The page size.
	 * @return The AppointmentPageInfo.
	 */
	public AppointmentPageInfo listAppointmentsByPage(MailQuery query, int pageSize)
	{
		return listAppointmentsByPage(this.getMailboxInfo().getCalendarUri(), query, pageSize, 0);
	}

	/**
	 * Retrieves all Folder's Appointment objects for the specified folderUri,
	 * using the given page size. The retrieved list will
	 * have a criteria defined by the query passed as parameter applied.
	 * 
	 * @param folderUri
	 *            The folder uri.
	 * @param query
	 *            The MailQuery instance.
	 * @param pageSize
	 *            The page size.
	 * @return The AppointmentPageInfo.
	 */
	public AppointmentPageInfo listAppointmentsByPage(String folderUri, MailQuery query, int pageSize)
	{
		return listAppointmentsByPage(folderUri, query, pageSize, 0);
	}

	/**
	 * Retrieves all Calendar's Appointment objects for the default (Calendar)
	 * folder, using the given page size and page offset.
	 * 
	 * @param pageSize
	 *            The page size.
	 * @param pageOffset
	 *            The paging offset.
	 * @return The AppointmentPageInfo.
	 */
	public AppointmentPageInfo listAppointmentsByPage(int pageSize, int pageOffset)
	{

		return listAppointmentsByPage(this.getMailboxInfo().getCalendarUri(), null, pageSize, pageOffset);
	}

	/**
	 * Retrieves all Folder's Appointment objects for the specified folderUri,
	 * using the given page size and page offset.
	 * 
	 * @param folderUri
	 *            The folder uri.
	 * @param pageSize
	 *            The page size.
	 * @param pageOffset
	 *            The paging offset.
	 * @return The AppointmentPageInfo.
	 */
	public AppointmentPageInfo listAppointmentsByPage(String folderUri, int pageSize, int pageOffset)
	{
		return listAppointmentsByPage(folderUri, null, pageSize, pageOffset);
	}

	/**
	 * Retrieves all Calendar's Appointment objects for the default (Calendar)
	 * folder, using the given page size and page offset. The
	 * retrieved list will have a criteria defined by the query passed as
	 * parameter applied.
	 * 
	 * @param query
	 *            The MailQuery instance.
	 * @param pageSize
	 *            The page size.
	 * @param pageOffset
	 *            The paging offset.
	 * @return The AppointmentPageInfo.
	 */
	public AppointmentPageInfo listAppointmentsByPage(MailQuery query, int pageSize, int pageOffset)
	{
		return listAppointmentsByPage(this.getMailboxInfo().getCalendarUri(), query, pageSize, pageOffset);
	}

	/**
	 * Retrieves all Folder's Appointment objects for the specified folderUri,
	 * using the given page size and page offset. The
	 * retrieved list will have a criteria defined by the query passed as
	 * parameter applied.
	 * 
	 * @param folderUri
	 *            The folder uri.
	 * @param query
	 *            The MailQuery instance.
	 * @param pageSize
	 *            The page size.
	 * @param pageOffset
	 *            The paging offset.
	 * @return The AppointmentPageInfo.
	 */
	public AppointmentPageInfo listAppointmentsByPage(String folderUri, MailQuery query, int pageSize, int pageOffset)
	{
		PageInfo pageInfo = new PageInfo(pageSize, pageOffset);
		Iterable<ItemType> items = collectPagedItemsByFolder(pageInfo, folderUri, query);

		List<String> uids = new List<String>();
		for (ItemType item : items)
		{
			uids.addItem(item.getItemId().getId());
		}

		AppointmentCollection appoints = AppointmentCollection.to_AppointmentCollection(uids.size() == 0
			? new Appointment[0]
			: fetchAppointmentsByIds(uids));

		return new AppointmentPageInfo(appoints, pageInfo.getTotalCount(), pageSize,
			pageOffset, pageInfo.getLastPage());
	}

	private Appointment[] fetchAppointmentsByIds(Iterable<String> uids)
	{
		if (uids == null)
		{
			throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
		}

		List<ItemIdType> ids = new List<ItemIdType>();
		for (String uid : uids)
		{
			ItemIdType id = new ItemIdType();
			id.setId(uid);
			ids.addItem(id);
		}

		List<PathToUnindexedFieldType> additionalProperties = new List<PathToUnindexedFieldType>();
		additionalProperties.addItem(toPathToUnindexedField(UnindexedFieldURIType.CALENDAR_UID));

		GetItemType getItem = new GetItemType();
		getItem.setItemIds((BaseItemIdType[]) ids.toArray(new BaseItemIdType[0]));
		getItem.setItemShape(new ItemResponseShapeType());
		getItem.getItemShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);
		getItem.getItemShape().setIncludeMimeContent(true);
		getItem.getItemShape().setAdditionalProperties((BasePathToElementType[]) additionalProperties
			.toArray(new BasePathToElementType[0]));

		ExchangeSoapClient client = createRequest();

		GetItemResponseType response = client.executeGetItem(getItem);
		List<Appointment> appointments = new List<Appointment>();
		for (ResponseMessageType responseMessage : (java.util.List<ResponseMessageType>) response
			.getResponseMessages().getItems())
		{
			ResponseMessageType result = responseMessage;
			if (result.getResponseClass() != ResponseClassType.SUCCESS)
			{
				throw new ExchangeException("Object(s) retrieving failed. Response code: {0}, Message text: {1}",
					TypeCast.cloneValue(result.getResponseCode()), result.getMessageText());
			}

			ItemInfoResponseMessageType infoMessage = (ItemInfoResponseMessageType) result;
			ItemType item = infoMessage.getItems().getItems()[0];
			CalendarItemType email = TypeCast.asType(item, CalendarItemType.class);
			if ((email != null) && (email.getMimeContent() != null)
				&& !StringFormatter.isNullOrEmpty(email.getMimeContent().getValue()))
			{				
				CalendarItemConverter converter = new CalendarItemConverter(email, getExchangeType());
				final Appointment appointment = converter.getAppointment();
				appointments.addItem(appointment);
			}
			else
			{
				throw new ExchangeException("Object(s) retrieving failed."); //$NON-NLS-1$
			}
		}

		return appointments.toArray(new Appointment[0]);
	}

	/**
	 * Updates the appointment.
	 * 
	 * @param appointment
	 *            The appointment.
	 */
	public void updateAppointment(Appointment appointment)
	{
		updateAppointment(appointment, null);
	}

	/**
	 * Updates the appointment.
	 * 
	 * @param appointment
	 *            The appointment.
	 * @param folderUri
	 *            The folderUri.
	 */
	@Override
	public void updateAppointment(Appointment appointment, String folderUri)
	{
		updateAppointmentItem(appointment, appointment.getSummary(), appointment.getDescription(), folderUri);
	}

	/**
	 * Updates an Appointment.
	 * 
	 * @param appointment
	 *            The Appointment to update.
	 * @param subject
	 *            The subject.
	 * @param body
	 *            The body.
	 * @param folderUri
	 *            The folder uri
	 */
	protected void updateAppointmentItem(Appointment appointment, String subject, String body, String folderUri)
	{
		// find the item to update
		CalendarItemType calendarItem = findCalendarItem(appointment.getUniqueId(), folderUri);
		if ((calendarItem == null) || (calendarItem.getItemId() == null))
		{
			throw new ExchangeException("Cannot find appointment for operation");
		}

		ItemIdType itemId = calendarItem.getItemId();

		// fetch the current state of the item
		MapiCalendar currentCalendar = fetchMapiCalendar(itemId.getId());
		if (currentCalendar == null)
		{
			throw new ExchangeException("Cannot find appointment for operation");
		}

		CalendarItemConverter oddMsgPrp = new CalendarItemConverter(appointment, getExchangeType());
		CalendarItemType newCalendarItem = oddMsgPrp.getCalendarItem();
		CalendarItemType currentCalendarItem = new CalendarItemConverter(currentCalendar).getCalendarItem();

		// build a request as request/reply principle
		ItemChangeType itemChange = new ItemChangeType();
		itemChange.setItem(itemId);
		itemChange.setUpdates(buildItemChanges(newCalendarItem, currentCalendarItem));

		UpdateItemType updateItem = new UpdateItemType();
		updateItem.setConflictResolution(ConflictResolutionType.ALWAYS_OVERWRITE);
		updateItem.setMessageDisposition(MessageDispositionType.SEND_AND_SAVE_COPY);
		updateItem.setSendMeetingInvitationsOrCancellations(CalendarItemUpdateOperationType.SEND_TO_ALL_AND_SAVE_COPY);

		updateItem.setConflictResolution(ConflictResolutionType.AUTO_RESOLVE);
		updateItem.setItemChanges(new ItemChangeType[]{itemChange});

		// Get response
		UpdateItemResponseType response = createRequest().executeUpdateItem(updateItem);
		ItemInfoResponseMessageType responseMessage = (ItemInfoResponseMessageType) response.getResponseMessages()
			.getItems().get(0);
		if (((ResponseMessageType) response.getResponseMessages().getItems().get(0)).getResponseClass() != ResponseClassType.SUCCESS)
		{
			throw new ExchangeException(responseMessage.getMessageText());
		}
	}

	protected ItemChangeDescriptionType[] buildItemChanges(CalendarItemType newMessage, CalendarItemType currentMessage)
	{
		List<ItemChangeDescriptionType> itemChanges = new List<ItemChangeDescriptionType>();

		addFieldChange(itemChanges, UnindexedFieldURIType.ITEM_SUBJECT, newMessage.getSubject(),
			newMessage.getSubject() != null, currentMessage.getSubject() != null);
		addFieldChange(itemChanges, UnindexedFieldURIType.ITEM_BODY, newMessage.getBody(), newMessage.getBody() != null,
			currentMessage.getBody() != null);

		addFieldChange(itemChanges, UnindexedFieldURIType.CALENDAR_LOCATION, newMessage.getLocation(),
			newMessage.getLocation() != null, currentMessage.getLocation() != null);

		addFieldChange(itemChanges, UnindexedFieldURIType.CALENDAR_RECURRENCE, newMessage.getRecurrence(),
			newMessage.getRecurrence() != null, currentMessage.getRecurrence() != null);

		addFieldValueChange(itemChanges, UnindexedFieldURIType.CALENDAR_IS_ALL_DAY_EVENT,
			TypeCast.boxBoolean(newMessage.isIsAllDayEvent()), TypeCast.boxBoolean(currentMessage.isIsAllDayEvent()),
			newMessage.isAllDayEventSpecified(), currentMessage.isAllDayEventSpecified());
		addFieldChange(itemChanges, UnindexedFieldURIType.CALENDAR_START, TypeCast.cloneValue(newMessage.getStart()),
			newMessage.getStartSpecified(), currentMessage.getStartSpecified());
		addFieldChange(itemChanges, UnindexedFieldURIType.CALENDAR_END, TypeCast.cloneValue(newMessage.getEnd()),
			newMessage.getEndSpecified(), currentMessage.getEndSpecified());

		// process extended properties
		addExtendedPropertyChanges(itemChanges, newMessage, currentMessage);

		return itemChanges.toArray(new ItemChangeDescriptionType[0]);
	}

	void addFieldValueChange(List<ItemChangeDescriptionType> itemChanges, UnindexedFieldURIType field, Object newValue,
		Object oldValue, boolean newValueSpecified, boolean oldValueSpecified)
	{
		if ((newValueSpecified == false) && (oldValueSpecified != false) && TypeCast.isInstanceOf(oldValue, Boolean.class)
			&& BooleanUtil.matchesBoolean(false, oldValue))
		{
			// skip removing a property whose old value is false
			return;
		}

		PathToUnindexedFieldType fieldPath = new PathToUnindexedFieldType();
		fieldPath.setFieldURI(field);

		CalendarItemType fieldItem = createFieldItem(field, newValue);
		if ((newValueSpecified == false) && (oldValueSpecified != false))
		{
			DeleteItemFieldType delete = new DeleteItemFieldType();
			delete.setItem(fieldPath);
			itemChanges.addItem(delete);
		}
		else if (newValueSpecified != false)
		{
			SetItemFieldType setField = new SetItemFieldType();
			setField.setItem(fieldPath);
			setField.setItem1(fieldItem);
			itemChanges.addItem(setField);
		}
	}

	void addFieldChange(List<ItemChangeDescriptionType> itemChanges, UnindexedFieldURIType field, Object newValue,
		boolean newValueSpecified, boolean oldValueSpecified)
	{
		PathToUnindexedFieldType fieldPath = new PathToUnindexedFieldType();
		fieldPath.setFieldURI(field);

		CalendarItemType fieldItem = createFieldItem(field, newValue);
		if ((newValueSpecified == false) && (oldValueSpecified != false))
		{
			DeleteItemFieldType delete = new DeleteItemFieldType();
			delete.setItem(fieldPath);
			itemChanges.addItem(delete);
		}
		else if (newValueSpecified != false)
		{
			SetItemFieldType setField = new SetItemFieldType();
			setField.setItem(fieldPath);
			setField.setItem1(fieldItem);
			itemChanges.addItem(setField);
		}
	}

	protected CalendarItemType createFieldItem(UnindexedFieldURIType field, Object val)
	{
		CalendarItemType item = new CalendarItemType();
		switch (field)
		{
			case ITEM_SUBJECT :
				String strVal = (String) val;
				if (strVal == null)
				{
					strVal = ""; //$NON-NLS-1$
				}

				item.setSubject(strVal);
				break;
			case ITEM_BODY :
				item.setBody((BodyType) val);
				break;
			case CALENDAR_ADJACENT_MEETING_COUNT :
				item.setAdjacentMeetingCount((Integer) TypeCast.checkNotNull(val, int.class));
				break;
			case CALENDAR_ADJACENT_MEETINGS :
				item.setAdjacentMeetings((NonEmptyArrayOfAllItemsType) val);
				break;
			case CALENDAR_ALLOW_NEW_TIME_PROPOSAL :
				item.setAllowNewTimeProposal((Boolean) TypeCast.checkNotNull(val, boolean.class));
				break;
			case CALENDAR_APPOINTMENT_REPLY_TIME :
				item.setAppointmentReplyTime((XMLGregorianCalendar) val);
				break;
			case CALENDAR_APPOINTMENT_SEQUENCE_NUMBER :
				item.setAppointmentSequenceNumber((Integer) TypeCast.checkNotNull(val, int.class));
				break;
			case CALENDAR_APPOINTMENT_STATE :
				item.setAppointmentState((Integer) TypeCast.checkNotNull(val, int.class));
				break;
			case CALENDAR_CALENDAR_ITEM_TYPE :
				item.setCalendarItemType((CalendarItemTypeType) val);
				break;
			case CALENDAR_CONFERENCE_TYPE :
				item.setConferenceType((Integer) TypeCast.checkNotNull(val, int.class));
				break;
			case CALENDAR_CONFLICTING_MEETING_COUNT :
				item.setConflictingMeetingCount((Integer) TypeCast.checkNotNull(val, int.class));
				break;
			case CALENDAR_CONFLICTING_MEETINGS :
				item.setConflictingMeetings((NonEmptyArrayOfAllItemsType) val);
				break;
			case CALENDAR_DATE_TIME_STAMP :
				item.setDateTimeStamp((XMLGregorianCalendar) val);
				break;
			case CALENDAR_DELETED_OCCURRENCES :
				item.setDeletedOccurrences((DeletedOccurrenceInfoType[]) TypeCast.castValue(val,
					DeletedOccurrenceInfoType[].class));
				break;
			case CALENDAR_DURATION :
				item.setDuration((String) val);
				break;
			case CALENDAR_END :
				item.setEnd((XMLGregorianCalendar) val);
				break;
			case CALENDAR_END_TIME_ZONE :
				item.setEndTimeZone((TimeZoneDefinitionType) val);
				break;
			case CALENDAR_END_TIME_ZONE_ID :
				item.setEndTimeZoneId((String) val);
				break;
			case CALENDAR_END_WALL_CLOCK :
				item.setEndWallClock((XMLGregorianCalendar) val);
				break;
			case CALENDAR_ENHANCED_LOCATION :
				item.setEnhancedLocation((EnhancedLocationType) val);
				break;
			case CALENDAR_FIRST_OCCURRENCE :
				item.setFirstOccurrence((OccurrenceInfoType) val);
				break;
			case CALENDAR_IS_ALL_DAY_EVENT :
				item.setIsAllDayEvent((Boolean) TypeCast.checkNotNull(val, boolean.class));
				break;
			case CALENDAR_IS_CANCELLED :
				item.setIsCancelled((Boolean) TypeCast.checkNotNull(val, boolean.class));
				break;
			case CALENDAR_IS_MEETING :
				item.setIsMeeting((Boolean) TypeCast.checkNotNull(val, boolean.class));
				break;
			case CALENDAR_IS_ONLINE_MEETING :
				item.setIsOnlineMeeting((Boolean) TypeCast.checkNotNull(val, boolean.class));
				break;
			case CALENDAR_IS_ORGANIZER :
				item.setIsOrganizer((Boolean) TypeCast.checkNotNull(val, boolean.class));
				break;
			case CALENDAR_IS_RECURRING :
				item.setIsRecurring((Boolean) TypeCast.checkNotNull(val, boolean.class));
				break;
			case CALENDAR_IS_RESPONSE_REQUESTED :
				item.setIsResponseRequested((Boolean) TypeCast.checkNotNull(val, boolean.class));
				break;
			case CALENDAR_JOIN_ONLINE_MEETING_URL :
				item.setJoinOnlineMeetingUrl((String) val);
				break;
			case CALENDAR_LAST_OCCURRENCE :
				item.setLastOccurrence((OccurrenceInfoType) val);
				break;
			case CALENDAR_LEGACY_FREE_BUSY_STATUS :
				item.setLegacyFreeBusyStatus((LegacyFreeBusyType) val);
				break;
			case CALENDAR_LOCATION :
				item.setLocation((String) val);
				break;
			case CALENDAR_MEETING_REQUEST_WAS_SENT :
				item.setMeetingRequestWasSent((Boolean) TypeCast.checkNotNull(val, boolean.class));
				break;
			case CALENDAR_MEETING_TIME_ZONE :
				item.setMeetingTimeZone((TimeZoneType) val);
				break;
			case CALENDAR_MEETING_WORKSPACE_URL :
				item.setMeetingWorkspaceUrl((String) val);
				break;
			case CALENDAR_MODIFIED_OCCURRENCES :
				item.setModifiedOccurrences((OccurrenceInfoType[]) TypeCast.castValue(val, OccurrenceInfoType[].class));
				break;
			case CALENDAR_MY_RESPONSE_TYPE :
				item.setMyResponseType((ResponseTypeType) val);
				break;
			case CALENDAR_NET_SHOW_URL :
				item.setNetShowUrl((String) val);
				break;
			case CALENDAR_ONLINE_MEETING_SETTINGS :
				item.setOnlineMeetingSettings((OnlineMeetingSettingsType) val);
				break;
			case CALENDAR_OPTIONAL_ATTENDEES :
				item.setOptionalAttendees((AttendeeType[]) TypeCast.castValue(val, AttendeeType[].class));
				break;
			case CALENDAR_ORGANIZER :
				item.setOrganizer((SingleRecipientType) val);
				break;
			case CALENDAR_ORIGINAL_START :
				item.setOriginalStart((XMLGregorianCalendar) val);
				break;
			case CALENDAR_RECURRENCE :
				item.setRecurrence((RecurrenceType) val);
				break;
			case CALENDAR_RECURRENCE_ID :
				item.setRecurrenceId((XMLGregorianCalendar) val);
				break;
			case CALENDAR_REQUIRED_ATTENDEES :
				item.setRequiredAttendees((AttendeeType[]) TypeCast.castValue(val, AttendeeType[].class));
				break;
			case CALENDAR_RESOURCES :
				item.setResources((AttendeeType[]) TypeCast.castValue(val, AttendeeType[].class));
				break;
			case CALENDAR_START :
				item.setStart((XMLGregorianCalendar) val);
				break;
			case CALENDAR_START_TIME_ZONE :
				item.setStartTimeZone((TimeZoneDefinitionType) val);
				break;
			case CALENDAR_START_TIME_ZONE_ID :
				item.setStartTimeZoneId((String) val);
				break;
			case CALENDAR_START_WALL_CLOCK :
				item.setStartWallClock((XMLGregorianCalendar) val);
				break;
			case CALENDAR_TIME_ZONE :
				item.setTimeZone((String) val);
				break;
			case CALENDAR_UID :
				item.setUID((String) val);
				break;
			case CALENDAR_WHEN :
				item.setWhen((String) val);
				break;
			default :
				throw new AsposeArgumentOutOfRangeException("Unexpected value is discovered: {0}",
					TypeCast.cloneValue(field));
		}

		return item;
	}

	protected void addExtendedPropertyChanges(List<ItemChangeDescriptionType> itemChanges, CalendarItemType message,
		CalendarItemType currentMessage)
	{
		Dictionary<PropertyDescriptor, ExtendedPropertyType> currentProperties = new Dictionary<PropertyDescriptor, ExtendedPropertyType>();
		Dictionary<PropertyDescriptor, ExtendedPropertyType> newProperties = new Dictionary<PropertyDescriptor, ExtendedPropertyType>();

		if (currentMessage.getExtendedProperty() != null)
		{
			for (ExtendedPropertyType exProp : currentMessage.getExtendedProperty())
			{
				ExtendedPropertyType message_1 = exProp;

				PropertyDescriptor descriptor = toPropertyDescriptor(message_1.getExtendedFieldURI());
				PidTagPropertyDescriptor pidTagDescriptor = TypeCast.asType(descriptor,
					PidTagPropertyDescriptor.class);
				if (((pidTagDescriptor != null) && isProtectedProperty(pidTagDescriptor)) || currentProperties.containsKey(descriptor))
				{
					continue;
				}

				currentProperties.addItem(descriptor, message_1);
			}
		}

		if (message.getExtendedProperty() != null)
		{
			for (ExtendedPropertyType exProp : message.getExtendedProperty())
			{
				ExtendedPropertyType message_2 = exProp;

				PropertyDescriptor descriptor = toPropertyDescriptor(message_2.getExtendedFieldURI());

				// Don't send protected properties.
				PidTagPropertyDescriptor pidTagDescriptor = TypeCast.asType(descriptor,
					PidTagPropertyDescriptor.class);
				if (((pidTagDescriptor != null) && isProtectedProperty(pidTagDescriptor)) || newProperties.containsKey(descriptor))
				{
					continue;
				}

				newProperties.addItem(descriptor, message_2);
			}
		}

		for (Iterator<KeyValuePair<PropertyDescriptor, ExtendedPropertyType>> iterator = newProperties.iterator(); iterator
			.hasNext();)
		{
			KeyValuePair<PropertyDescriptor, ExtendedPropertyType> propertyItem = iterator.next();
			final PropertyDescriptor descriptor = propertyItem.getKey();
			ExtendedPropertyType nprop = propertyItem.getValue();

			if (isProtectedProperty(descriptor))
			{
				continue;
			}

			CalendarItemType item = new CalendarItemType();
			item.setExtendedProperty(new ExtendedPropertyType[]{nprop});

			SetItemFieldType setField = new SetItemFieldType();
			setField.setItem(nprop.getExtendedFieldURI());
			setField.setItem1(item);
			itemChanges.addItem(setField);
		}
	}

	protected boolean isProtectedProperty(PropertyDescriptor descriptor)
	{
		if ((PropertyDescriptor.op_Equality(descriptor, KnownPropertyList.BUSY_STATUS))
			|| (PropertyDescriptor.op_Equality(descriptor, KnownPropertyList.INTENDED_BUSY_STATUS))
			|| (PropertyDescriptor.op_Equality(descriptor, KnownPropertyList.MESSAGE_CLASS))
			|| (PropertyDescriptor.op_Equality(descriptor, KnownPropertyList.TAG_SUBJECT))
			|| (PropertyDescriptor.op_Equality(descriptor, KnownPropertyList.BODY))
			|| (PropertyDescriptor.op_Equality(descriptor, KnownPropertyList.GLOBAL_OBJECT_ID))
			|| (PropertyDescriptor.op_Equality(descriptor, KnownPropertyList.CLEAN_GLOBAL_OBJECT_ID))
			|| (PropertyDescriptor.op_Equality(descriptor, KnownPropertyList.CALENDAR_UID))
			|| (PropertyDescriptor.op_Equality(descriptor, KnownPropertyList.LOCATION))
			|| (PropertyDescriptor.op_Equality(descriptor, KnownPropertyList.RECURRENCE_PATTERN))
			|| (PropertyDescriptor.op_Equality(descriptor, KnownPropertyList.APPOINTMENT_SUB_TYPE))
			|| (PropertyDescriptor.op_Equality(descriptor, KnownPropertyList.START_DATE))
			|| (PropertyDescriptor.op_Equality(descriptor, KnownPropertyList.END_DATE)))
		{
			return true;
		}

		return false;
	}

	/**
	 * Updates the appointment. This version of method works with MAPI
	 * elements, namely MapiCalendar and MapiAttachment.
	 * 
	 * @param calendar
	 *            The appointment.
	 */
	public void updateAppointment(MapiCalendar calendar)
	{
		updateAppointment(calendar, null);
	}

	/**
	 * Updates the appointment. This version of method works with MAPI
	 * elements, namely MapiCalendar and MapiAttachment.
	 * 
	 * @param calendar
	 *            The appointment.
	 * @param folderUri
	 *            The folder uri.
	 */
	public void updateAppointment(MapiCalendar calendar, String folderUri)
	{
		updateMapiCalendarItem(calendar, calendar.getSubject(), calendar.getBody(), folderUri);
	}

	/**
	 * Updates an Appointment.
	 * 
	 * @param calendar
	 *            The Appointment to update.
	 * @param subj
	 *            The subject.
	 * @param body
	 *            The body.
	 * @param folderUri
	 *            The folder uri.
	 */
	protected void updateMapiCalendarItem(MapiCalendar calendar, String subj, String body, String folderUri)
	{

		// find the item to update
		CalendarItemType calendarItem = findCalendarItem(calendar.getUid(), folderUri);
		
		if (calendarItem == null || calendarItem.getItemId() == null)
		{
			throw new ExchangeException("Cannot find appointment for operation");
		}

		ItemIdType itemId = calendarItem.getItemId();

		// fetch the current state of the item
		MapiCalendar currentCalendar = fetchMapiCalendar(formatItemId(calendarItem.getItemId()));
		if (currentCalendar == null)
		{
			throw new ExchangeException("Cannot find appointment for operation");
		}

		CalendarItemConverter converter = new CalendarItemConverter(calendar);
		CalendarItemType newCalendarItem = converter.getCalendarItem();
		CalendarItemType currentCalendarItem = new CalendarItemConverter(currentCalendar).getCalendarItem();

		// build a request as request/reply principle
		ItemChangeType itemChange = new ItemChangeType();
		itemChange.setItem(itemId);
		itemChange.setUpdates(buildItemChanges(newCalendarItem, currentCalendarItem));

		UpdateItemType updateItem = new UpdateItemType();
		updateItem.setConflictResolution(ConflictResolutionType.ALWAYS_OVERWRITE);
		updateItem.setMessageDisposition(MessageDispositionType.SEND_AND_SAVE_COPY);
		updateItem.setSendMeetingInvitationsOrCancellations(CalendarItemUpdateOperationType.SEND_TO_ALL_AND_SAVE_COPY);

		updateItem.setConflictResolution(ConflictResolutionType.AUTO_RESOLVE);
		updateItem.setItemChanges(new ItemChangeType[]{itemChange});

		// Get response
		UpdateItemResponseType response = createRequest().executeUpdateItem(updateItem);
		ItemInfoResponseMessageType responseMessage = (ItemInfoResponseMessageType) response.getResponseMessages()
			.getItems().get(0);
		if (((ResponseMessageType) response.getResponseMessages().getItems().get(0)).getResponseClass() != ResponseClassType.SUCCESS)
		{
			throw new ExchangeException(responseMessage.getMessageText());
		}
	}
	
}
