/*
 * Performs task operations against an Exchange Web Services SOAP endpoint: fetching, listing,
 * creating, updating and deleting tasks. Reads send a GetItem request for all properties plus
 * recurrence, attachments, body and property-descriptor paths, then turn each returned TaskType
 * into a MapiTask or ExchangeTask through TaskHolder. Updates first fetch the server copy and
 * convert it and the caller's object to TaskType. buildUpdates, addFieldChange4 and
 * addExtendedPropertyChanges then diff the two into set and delete field changes, which go out in
 * one UpdateItem call. Creation sends CreateItem, then CreateAttachment when attachments exist,
 * and writes the resulting identifier back into the task object.
 */
package com.aspose.email;

import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.AttachmentInfoResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateAttachmentResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateAttachmentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateItemResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetItemResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResponseCodeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateItemResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateItemResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.AttachmentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseItemIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BasePathToElementType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BodyType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ConflictResolutionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DefaultShapeNamesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DeleteItemFieldType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExtendedPropertyType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FileAttachmentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ImportanceChoicesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemChangeDescriptionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemChangeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemResponseShapeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfAllItemsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PathToUnindexedFieldType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RequestAttachmentIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.SetItemFieldType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TargetFolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TaskRecurrenceType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TaskStatusType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TaskType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UnindexedFieldURIType;
import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.ICredentials;
import com.aspose.email.system.WebProxy;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.io.MemoryStream;

import java.util.Iterator;
import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Abstract, so its operations are reached only through subclasses; identifier parsing and
 * formatting, the mailbox timezone, attachment fetching and deletion come from the inherited base.
 */
abstract class ExchangeTaskServiceBase extends ExchangeNoteBase {
	/**
	 * Defines constructor that initializes base parameters.
	 */
	ExchangeTaskServiceBase(String exchangeServiceUrl, ICredentials credentials, WebProxy webProxy)
	{
		// No fields are declared here, so all connection state passes straight to the base
		// constructor.
		super(exchangeServiceUrl, credentials, webProxy);
	}

	// ==== Fetching and modification
	// ===========================================================================================================

	/**
	 * Fetches existing task in the user's mailbox specified by unique identifier.
	 * 
	 * @param taskId
	 *            - identifier of the task in the Exchange Server.
	 */
	public MapiTask fetchMapiTask(String taskId)
	{
		// Passing null means only the common and task property sets are requested, with no
		// caller-chosen extras.
		return fetchMapiTask(taskId, null);
	}

	/**
	 * Fetches existing task in the user's mailbox specified by unique identifier and, optionally, by list of additional
	 * properties.
	 * 
	 * @param taskId
	 *            - identifier of the task in the Exchange Server.
	 * @param additionalProperties
	 *            - list of additional properties to retrieve.
	 */
	public MapiTask fetchMapiTask(String taskId, Iterable additionalProperties)
	{
		// The single id is wrapped in a one-element list so the batch path does the work. The list
		// can come back empty when the server answered with a transient internal error, which the
		// batch method skips; the caller then gets null.
		IGenericList tasks = fetchMapiTasks(Array.toGenericList(new String[] { taskId }), additionalProperties);
		if (tasks.size() > 0)
		{
			return (MapiTask)tasks.get_Item(0);
		}
		// No task found
		return null;
	}

	/**
	 * Fetches existing tasks in the user's mailbox specified by unique identifiers.
	 * 
	 * @param taskIds
	 *            - identifiers of the task in the Exchange Server.
	 */
	public IGenericList fetchMapiTasks(Iterable taskIds)
	{
		// Delegates with no extra properties; see the two-argument overload for how results map to
		// ids.
		return fetchMapiTasks(taskIds, null);
	}

	/**
	 * Fetches existing tasks in the user's mailbox specified by unique identifiers and, optionally, by list of additional
	 * properties.
	 * 
	 * @param taskIds
	 *            - identifiers of the task in the Exchange Server.
	 * @param additionalProperties
	 *            - list of additional properties to retrieve.
	 */
	public IGenericList fetchMapiTasks(Iterable taskIds, Iterable additionalProperties)
	{
		// Only a null iterable is rejected; an empty one passes and produces a GetItem request
		// with no item ids.
		if (taskIds == null)
		{
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		// Prepare identifiers
		com.aspose.email.system.collections.generic.List items = new com.aspose.email.system.collections.generic.List();
		com.aspose.email.system.collections.generic.List tasks = new com.aspose.email.system.collections.generic.List();
		// The unchecked cast means every element must be a String. A non-string element throws
		// ClassCastException while iterating, before any request is sent.
		for (String uid : (Iterable<String>) taskIds)
		{
			items.addItem(parseItemId(uid));
		}

		// Prepare paths for retrieving
		BasePathToElementType[] fields = new BasePathToElementType[] {
				toPathToUnindexedField(UnindexedFieldURIType.TASK_RECURRENCE),
				toPathToUnindexedField(UnindexedFieldURIType.ITEM_ATTACHMENTS),
				toPathToUnindexedField(UnindexedFieldURIType.ITEM_BODY) };

		// Common and task properties
		PropertyDescriptor[] supportedProperties = KnownPropertyList.getValues().find(new Guid[] { KnownPropertySets.COMMON.getGuid(), KnownPropertySets.TASK.getGuid() });
		
		// Adding "additionalProperties" to supportedProperties if necessary
		Iterable property = additionalProperties != null ? additionalProperties : Array.toGenericList(new PropertyDescriptor[0]);

		// Caller-supplied descriptors are added first, then every known descriptor of the common
		// and task property sets. No de-duplication happens in this method, so an extra property
		// that is already a known one appears twice in the list passed to buildPathToElements.
		com.aspose.email.system.collections.generic.List propertiesToLoad = new com.aspose.email.system.collections.generic.List();
		for (PropertyDescriptor key : (Iterable<PropertyDescriptor>) property)
		{
			propertiesToLoad.add(key);
		}
		// The merged descriptors are later combined with the three field paths into the shape's
		// additional properties.
		propertiesToLoad.addRange(Array.toGenericList(supportedProperties));

		// Issue retrieve operation
		GetItemType requestData = new GetItemType();
		// The id array keeps the input order, and the server answers with one response message per
		// id in that order.
		requestData.setItemIds((BaseItemIdType[])items.toArray(new BaseItemIdType[0]));
		requestData.setItemShape(new ItemResponseShapeType());
		// The all-properties base shape is widened with the explicit paths so recurrence,
		// attachments, body and the listed descriptors come back as well.
		requestData.getItemShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);
		requestData.getItemShape().setAdditionalProperties(buildPathToElements(propertiesToLoad, Array.toGenericList(fields)));
		// Each operation in this class builds its own client through createRequest; no client is
		// cached between calls.
		ExchangeSoapClient client = createRequest();
		GetItemResponseType response = client.executeGetItem(requestData);
		// Only the first item of each successful message is read, since every message answers
		// exactly one requested id.
		for (ItemInfoResponseMessageType message : (List<ItemInfoResponseMessageType>) response.getResponseMessages().getItems())
		{
			// Check if current operation is succeed
			if (message.getResponseClass() == ResponseClassType.SUCCESS)
			{
				// Retrieve item
				ItemType rawItem = message.getItems().getItems()[0];
				// asType yields null when the id refers to an item that is not a task, for example
				// a mail message.
				TaskType task = TypeCast.asType(rawItem, TaskType.class);
				if (task == null)
				{
					// A non-task item aborts the whole batch, and tasks already converted are
					// discarded.
					throw new ExchangeException("Object(s) retrieving failed.");
				}

				// Prepare holder
				TaskHolder holder = new TaskHolder(task, getTimezoneId());
				// The holder receives the mailbox timezone id so date values are interpreted in
				// that zone during conversion.
				MapiTask mapiTask = holder.toMapiTask();
				// OBJECT_URI stores the formatted server id on the task. The one-argument
				// updateTask(MapiTask) reads it back to know which item to change.
				mapiTask.setProperty(KnownPropertyList.OBJECT_URI, formatItemId(task.getItemId()));

				// Append to collection
				tasks.addItem(mapiTask);
			}
			// Retrieving has been failed
			else {
				// Transient server errors are skipped silently, so the result can be shorter than
				// the id list and positions no longer line up. With ids A, B, C and a transient
				// error on B, the list holds only the tasks for A and C.
				if (message.getResponseCode() == ResponseCodeType.ERROR_INTERNAL_SERVER_TRANSIENT_ERROR)
					continue;

				// Any other failure throws immediately with the server's response code and message
				// text.
				throw new ExchangeException(StringFormatter.format("Object(s) retrieving failed. Response code: {0}, Message text: {1}",
						new Object[] { TypeCast.cloneValue(message.getResponseCode()),
						message.getMessageText() }));
			}
		}
		// The list holds MapiTask objects in response order.
		return tasks;
	}

	/**
	 * Fetches existing task in the user's mailbox specified by unique identifier.
	 * 
	 * @param taskId
	 *            - unique task identifier.
	 */
	public ExchangeTask fetchTask(String taskId)
	{
		// Parameters validation
		if (StringFormatter.isNullOrEmpty(taskId))
		{
			// A null or empty id is rejected before any request is built.
			throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
		}

		// Prepare paths for retrieving
		PropertyDescriptor[] supportedProperties = KnownPropertyList.getValues().find(new Guid[] { KnownPropertySets.COMMON.getGuid(), KnownPropertySets.TASK.getGuid() });
		// The same three field paths as the batch fetch are merged with the common and task
		// property sets. No caller extras are possible in this overload.
		BasePathToElementType[] requestedProperties = buildPathToElements(Array.toGenericList(supportedProperties), Array.toGenericList(new BasePathToElementType[] {
				toPathToUnindexedField(UnindexedFieldURIType.TASK_RECURRENCE),
				toPathToUnindexedField(UnindexedFieldURIType.ITEM_ATTACHMENTS),
				toPathToUnindexedField(UnindexedFieldURIType.ITEM_BODY) }));

		// Issue retrieve operation
		GetItemType requestData = new GetItemType();
		ItemIdType itemId = new ItemIdType();
		// Only the Id part of the parsed identifier is copied into a new ItemIdType, so any change
		// key it carried is not sent.
		itemId.setId(parseItemId(taskId).getId());
		requestData.setItemIds(new BaseItemIdType[1]);
		requestData.getItemIds().add(itemId);
		requestData.setItemShape(new ItemResponseShapeType());
		requestData.getItemShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);
		requestData.getItemShape().setAdditionalProperties(requestedProperties);
		ExchangeSoapClient client = createRequest();
		// Only the first response message is examined below, because a single id was requested.
		GetItemResponseType response = client.executeGetItem(requestData);

		// Check if current operation is succeed
		if (((ResponseMessageType)response.getResponseMessages().getItems().get(0)).getResponseClass() != ResponseClassType.SUCCESS)
		{
			throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[]{}),
					new Object[] { TypeCast.cloneValue(((ResponseMessageType)response.getResponseMessages().getItems().get(0)).getResponseCode()),
					((ResponseMessageType)response.getResponseMessages().getItems().get(0)).getMessageText() }));
		}

		// Retrieve item and task
		ItemType rawItem = ((ItemInfoResponseMessageType)response.getResponseMessages().getItems().get(0)).getItems().getItems()[0];
		// A successful response with no item is still treated as a failure.
		if (rawItem == null)
		{
			throw new ExchangeException(StringDecoder.decode(new byte[]{}));
		}
		TaskType task = TypeCast.asType(rawItem, TaskType.class);
		if (task == null)
		{
			throw new ExchangeException(StringFormatter.concat(new String[]{}));
		}

		// Prepare holder
		TaskHolder holder = new TaskHolder(task, getTimezoneId());
		// readMapiMessage produces the ExchangeTask form, unlike the batch path, which produces
		// MapiTask.
		ExchangeTask gtask = holder.readMapiMessage();

		// Prepare attachments IDs
		if (rawItem.hasAttachments() && rawItem.hasAttachmentsSpecified())
		{
			// Retrieve attachments
			if ((rawItem.getAttachments() != null) && (rawItem.getAttachments().size() > 0))
			{
				// Prepare attachments list
				com.aspose.email.system.collections.generic.List ids = new com.aspose.email.system.collections.generic.List();
				// Null entries in the mixed item/file attachment list are skipped; each remaining
				// attachment contributes only its id.
				for (AttachmentType att : rawItem.getAttachments().getItemAttachmentOrFileAttachment())
				{
					if (att != null)
					{
						RequestAttachmentIdType id = new RequestAttachmentIdType();
						id.setId(att.getAttachmentId().getId());
						ids.addItem(id);
					}
				}
				// Attachment contents come from a second round trip with the collected ids. This
				// happens only when the item reports attachments, the flag is specified and the
				// list is non-empty; otherwise the task keeps whatever attachments the holder
				// produced.
				gtask.setAttachments(fetchAttachmentCollection((RequestAttachmentIdType[])ids.toArray(new RequestAttachmentIdType[0]), true));
			}
		}
		return gtask;
	}

	// ==== Listing
	// ========================================================================================================

	/**
	 * Lists existing tasks in default tasks folder.
	 */
	public TaskCollection listTasks()
	{
		// Uses the tasks folder URI from the mailbox info with offset 0, no query and no deep
		// search.
		return listTasks(getMailboxInfo().getTasksUri(), 0, null, false);
	}

	/**
	 * Lists existing tasks in the specified folder.
	 * 
	 * @param folderUri
	 *            - folder URI.
	 */
	public TaskCollection listTasks(String folderUri)
	{
		// Same as the full overload with offset 0, no query and a shallow search.
		return listTasks(folderUri, 0, null, false);
	}

	/**
	 * Lists existing tasks in the specified folder.
	 * 
	 * @param folderUri
	 *            - folder URI.
	 * @param query
	 *            - search query.
	 */
	public TaskCollection listTasks(String folderUri, MailQuery query)
	{
		// Same as the full overload with offset 0 and a shallow search.
		return listTasks(folderUri, 0, query, false);
	}

	/**
	 * Lists existing tasks in the specified folder.
	 * 
	 * @param folderUri
	 *            - folder URI.
	 */
	public TaskCollection listTasks(String folderUri, int offsetType)
	{
		// Same as the full overload with no query and a shallow search.
		return listTasks(folderUri, offsetType, null, false);
	}

	/**
	 * Lists existing tasks in the specified folder.
	 * 
	 * @param folderUri
	 *            - folder URI.
	 * @param query
	 *            - search query.
	 */
	public TaskCollection listTasks(String folderUri, int offsetType, MailQuery query)
	{
		// Same as the full overload with a shallow search.
		return listTasks(folderUri, offsetType, query, false);
	}

	/**
	 * Lists existing tasks in the specified folder.
	 * 
	 * @param folderUri
	 *            - folder URI.
	 * @param query
	 *            - search query.
	 */
	public TaskCollection listTasks(String folderUri, int offsetType, MailQuery query, boolean deep)
	{
	// Listing is done in two phases. collectItemList gathers item envelopes from the folder, with
	// offsetType, query and deep passed through unchanged. loadTasks then fetches the full items
	// by id.
	Iterable properties = collectItemList(folderUri, offsetType, query, deep);
	return loadTasks(properties);
	}

	/**
	* Loads tasks by the specified envelopes.
	*/
	private TaskCollection loadTasks(Iterable envelops)
	{
	// The same empty collection is returned for a null envelope list and for one that yields no
	// ids.
	TaskCollection tasks = new TaskCollection();
	// parameters validating
	if (envelops == null)
	{
	return tasks;
	}
	
	// preparing identifiers
	com.aspose.email.system.collections.generic.List items = new com.aspose.email.system.collections.generic.List();
	// Each envelope must be an ItemType with a non-null ItemId; only the Id is copied, without a
	// change key.
	for (ItemType item : (Iterable<ItemType>) envelops)
	{
	ItemIdType id = new ItemIdType();
	id.setId(item.getItemId().getId());
	items.addItem(id);
	}
	// Returning here avoids sending a GetItem request with no ids when the folder listing was
	// empty.
	if (items.size() == 0)
	{
	return tasks;
	}

	// preparing paths for retrieving
	BasePathToElementType[] fields = new BasePathToElementType[] {
	toPathToUnindexedField(UnindexedFieldURIType.TASK_RECURRENCE),
	toPathToUnindexedField(UnindexedFieldURIType.ITEM_ATTACHMENTS),
	toPathToUnindexedField(UnindexedFieldURIType.ITEM_BODY)};
	
	// issuing retrieve operation
	GetItemType requestData = new GetItemType();
	requestData.setItemIds((BaseItemIdType[])items.toArray(new BaseItemIdType[0]));
	requestData.setItemShape(new ItemResponseShapeType());
	requestData.getItemShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);
	// Unlike fetchMapiTasks, no known-property list is merged here. The paths are the shape's
	// current additional properties, read back through getPathElements, plus the three field
	// paths, with the trailing 1 passed through to buildPathToElements.
	requestData.getItemShape().setAdditionalProperties(buildPathToElements(getPathElements(requestData.getItemShape().getAdditionalProperties()), Array.toGenericList(fields), 1));
	ExchangeSoapClient client = createRequest();
	GetItemResponseType response = client.executeGetItem(requestData);
	// Each message is read as the generic response type; successful ones are then cast to
	// ItemInfoResponseMessageType to reach their items.
	for (ResponseMessageType tResponse : (List<ResponseMessageType>) response.getResponseMessages().getItems())
	{
	// checking if current operation is succeed
	if (tResponse.getResponseClass() == ResponseClassType.SUCCESS)
	{
	// retrieving item
	ItemType rawItem = ((ItemInfoResponseMessageType)tResponse).getItems().getItems()[0];
	if (rawItem == null)
	{
	throw new ExchangeException(StringDecoder.decode(new byte[]{}));
	}
	TaskType task = TypeCast.asType(rawItem, TaskType.class);
	if (task == null)
	{
	throw new ExchangeException(StringFormatter.concat(new String[]{}));
	}
	
	// converting to task
	TaskHolder holder = new TaskHolder(task, getTimezoneId());
	// Tasks are appended in response order as ExchangeTask objects produced by readMapiMessage.
	tasks.addItem(holder.readMapiMessage());
	}
	// retrieving has been failed
	else
	{
	// Unlike fetchMapiTasks, every non-success response aborts the listing, including transient
	// internal errors.
	throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[]{}),
	new Object[] { TypeCast.cloneValue(tResponse.getResponseCode()),
	tResponse.getMessageText() }));
	}
	}
	// The collection holds one ExchangeTask for each successful response message.
	return tasks;
	}

	

	/**
	 * Updates the server item whose id is stored on the task itself. That id is set by
	 * fetchMapiTasks, createTask and earlier successful updates.
	 */
	public String updateTask(MapiTask task)
	{
		String uri = null;
		// The property lookup yields null when the task has never been fetched from or saved to
		// the server.
		MapiProperty pv = task.getProperties().get_Item(KnownPropertyList.OBJECT_URI.getTag());
		if (pv != null)
		{
			uri = pv.getString();
		}
		if (uri == null)
		{
			// Without a stored id there is no item to target, so the update is refused before any
			// server call.
			throw new AsposeArgumentException("Identifier is not defined");
		}
		return updateTask(uri, task, null);
	}

	

	public String updateTask(String taskId, MapiTask task)
	{
		// Delegates with no extra properties, so only the common and task property sets take part
		// in the diff.
		return updateTask(taskId, task, null);
	}

	/**
	 * Order of steps: validate, fetch the current server copy (with the extra properties, so they
	 * are part of the comparison), convert both sides to TaskType, build the change list and send
	 * a single UpdateItem.
	 */
	public String updateTask(String taskId, MapiTask task, Iterable additionalProperties)
	{
		// Parameters validation
		if (task == null)
		{
			// The task is checked before the id, so a call with both missing reports the null
			// task.
			throw new AsposeArgumentNullException("Parameter '{0}' can not be null", StringDecoder.decode(new byte[]{}));
		}
		if (StringFormatter.isNullOrEmpty(taskId))
		{
			throw new AsposeArgumentException("Parameter '{0}' is not specified", StringDecoder.decode(new byte[]{}));
		}

		// Fetch task
		MapiTask source = fetchMapiTask(taskId, additionalProperties);
		// Both sides go through convertCurrentTask so the diff compares values in the same
		// representation. The server copy's properties decide which fields get a delete change.
		TaskType update = (new TaskHolder(task)).convertCurrentTask();
		TaskType target = (new TaskHolder(source)).convertCurrentTask();

		// Build updates
		ItemChangeType change = new ItemChangeType();
		// The change targets the caller's id as parsed, not the id of the fetched copy.
		change.setItem(parseItemId(taskId));
		// See buildUpdates for which fields produce set and delete entries.
		change.setUpdates(buildUpdates(update, target));

		// Issuing update operation
		UpdateItemType requestData = new UpdateItemType();
		// AUTO_RESOLVE lets the server settle conflicts with concurrent edits instead of rejecting
		// the update.
		requestData.setConflictResolution(ConflictResolutionType.AUTO_RESOLVE);
		requestData.setItemChanges(new ItemChangeType[] { change });
		ExchangeSoapClient client = createRequest();
		UpdateItemResponseType response = client.executeUpdateItem(requestData);

		// Check if current operation is succeed
		UpdateItemResponseMessageType message = response.getResponseMessages().getItems() != null && response.getResponseMessages().getItems().size() > 0 ? ((UpdateItemResponseMessageType)response.getResponseMessages().getItems().get(0)) : null;
		// A response with no messages is treated as a failure rather than as success.
		if (message == null)
		{
			throw new ExchangeException("Updating failed.");
		}
		if (message.getResponseClass() == ResponseClassType.SUCCESS)
		{
			// The identifier returned after the change replaces the stored OBJECT_URI and is
			// returned, so later updates and fetches use the current one.
			String modifiedTaskId = formatItemId(message.getItems().getItems()[0].getItemId());
			task.setProperty(KnownPropertyList.OBJECT_URI, modifiedTaskId);
			return modifiedTaskId;
		}
		else
		{
			// The server's response code and text are carried in the exception message.
			throw new ExchangeException("Updating failed. Response code: {0}, Message text: {1}", TypeCast.cloneValue(message.getResponseCode()), message.getMessageText());
		}
	}

	

	/**
	 * Builds the full change list for one item. The sixteen standard fields come first, in a fixed
	 * order, then extended-property sets and then extended-property deletes. Reference-typed
	 * fields such as subject, billing, body, recurrence and mileage count as present when
	 * non-null; value-typed fields and companies use the Specified flags.
	 */
	protected ItemChangeDescriptionType[] buildUpdates(TaskType update, TaskType target)
	{
		com.aspose.email.system.collections.generic.List updates = new com.aspose.email.system.collections.generic.List();

		// Append properties changes
		addFieldChange4(updates, UnindexedFieldURIType.ITEM_SUBJECT, update.getSubject(), update.getSubject() != null, target.getSubject() != null);
		// The update side supplies the value; the two booleans say whether each side has the
		// field, which selects set, delete or no change.
		addFieldChange4(updates, UnindexedFieldURIType.TASK_BILLING_INFORMATION, update.getBillingInformation(), update.getBillingInformation() != null, target.getBillingInformation() != null);
		addFieldChange4(updates, UnindexedFieldURIType.ITEM_BODY, update.getBody(), update.getBody() != null, target.getBody() != null);
		addFieldChange4(updates, UnindexedFieldURIType.TASK_RECURRENCE, update.getRecurrence(), update.getRecurrence() != null, target.getRecurrence() != null);
		addFieldChange4(updates, UnindexedFieldURIType.TASK_MILEAGE, update.getMileage(), update.getMileage() != null, target.getMileage() != null);
		// Companies use the Specified flags rather than a null check, since the array form is
		// passed as the value.
		addFieldChange4(updates, UnindexedFieldURIType.TASK_COMPANIES, update.getCompaniesArray(), update.getCompaniesSpecified(), target.getCompaniesSpecified());
		// Dates and numbers are value types whose presence is only known from the Specified flag,
		// not from a null check.
		addFieldChange4(updates, UnindexedFieldURIType.TASK_DUE_DATE, TypeCast.cloneValue(update.getDueDate()), update.getDueDateSpecified(), target.getDueDateSpecified());
		addFieldChange4(updates, UnindexedFieldURIType.TASK_START_DATE, TypeCast.cloneValue(update.getStartDate()), update.getStartDateSpecified(), target.getStartDateSpecified());
		addFieldChange4(updates, UnindexedFieldURIType.TASK_PERCENT_COMPLETE, TypeCast.cloneValue(update.getPercentComplete()), update.getPercentCompleteSpecified(), target.getPercentCompleteSpecified());
		addFieldChange4(updates, UnindexedFieldURIType.ITEM_IMPORTANCE, TypeCast.cloneValue(update.getImportance()), update.getImportanceSpecified(), target.getImportanceSpecified());
		addFieldChange4(updates, UnindexedFieldURIType.TASK_ACTUAL_WORK, TypeCast.cloneValue(update.getActualWork()), update.getActualWorkSpecified(), target.getActualWorkSpecified());
		addFieldChange4(updates, UnindexedFieldURIType.TASK_TOTAL_WORK, TypeCast.cloneValue(update.getTotalWork()), update.getTotalWorkSpecified(), target.getTotalWorkSpecified());
		addFieldChange4(updates, UnindexedFieldURIType.ITEM_REMINDER_DUE_BY, TypeCast.cloneValue(update.getReminderDueBy()), update.getReminderDueBySpecified(), target.getReminderDueBySpecified());
		// The reminder flag is passed without cloneValue, unlike the other value-typed fields.
		addFieldChange4(updates, UnindexedFieldURIType.ITEM_REMINDER_IS_SET, update.isReminderIsSet(), update.getReminderIsSetSpecified(), target.getReminderIsSetSpecified());
		addFieldChange4(updates, UnindexedFieldURIType.TASK_STATUS, TypeCast.cloneValue(update.getStatus()), update.getStatusSpecified(), target.getStatusSpecified());
		addFieldChange4(updates, UnindexedFieldURIType.TASK_COMPLETE_DATE, TypeCast.cloneValue(update.getCompleteDate()), update.getCompleteDateSpecified(), target.getCompleteDateSpecified());

		// Append extended properties changes
		addExtendedPropertyChanges(updates, update, target);

		// Returns an empty array when nothing changed; the update is still sent with that empty
		// change list.
		return (ItemChangeDescriptionType[])updates.toArray(new ItemChangeDescriptionType[0]);
	}

	/**
	 * Add field change wrapper.
	 * 
	 * @param updates
	 *            - list of updates.
	 * @param path
	 *            - Propstore type path.
	 * @param value
	 *            - value to set.
	 * @param newExists
	 *            - indicates whether new property value exist.
	 * @param oldExists
	 *            - indicates whether old property value exist.
	 */
	void addFieldChange4(com.aspose.email.system.collections.generic.List updates, UnindexedFieldURIType path, Object value, boolean newExists, boolean oldExists)
	{
		// Creates settings field action
		PathToUnindexedFieldType propstorePath = new PathToUnindexedFieldType();
		// The same field path is used for both the set and the delete change.
		propstorePath.setFieldURI(path);
		// The single-field task is built before the branch, so buildTaskField runs even when the
		// result is a delete or no change. It must accept every path passed from buildUpdates, or
		// it throws.
		TaskType task = buildTaskField(path, value);
		// Decision table: absent in update but present on the server gives a delete; present in
		// update gives a set, whatever the server has; absent on both sides gives nothing. For
		// example, an update with a null subject against a server subject "Report" adds a
		// DeleteItemField for the subject.
		if (!newExists && oldExists)
		{
			DeleteItemFieldType delete = new DeleteItemFieldType();
			delete.setItem(propstorePath);
			updates.addItem(delete);
			return;
		}
		if (newExists)
		{
			SetItemFieldType set = new SetItemFieldType();
			set.setItem(propstorePath);
			set.setItem1(task);
			updates.addItem(set);
		}
	}

	// ==== Task fields preparation
	// ==================================================================================================

	/**
	 * Builds new MAPI field based on provided path and value.
	 * 
	 * @param path
	 *            - Propstore type path.
	 * @param value
	 *            - value to set.
	 */
	protected TaskType buildTaskField(UnindexedFieldURIType path, Object value)
	{
		// Creates task
		TaskType task = new TaskType();
		// The returned task carries only the one field named by path, which is what a SetItemField
		// change expects alongside the matching path.
		switch (path)
		{
			case ITEM_SUBJECT:
			{
				String stringValue = (String)value;
				if (stringValue == null)
				{
					// A null string becomes empty text, so a set change always carries a non-null
					// subject; the same rule holds for billing information and mileage below.
					stringValue = "";
				}
				task.setSubject(stringValue);
				break;
			}
			case TASK_RECURRENCE:
			{
				TaskRecurrenceType taskRecurrenceType = (TaskRecurrenceType)value;
				// A null recurrence is stored as null; with the presence checks in buildUpdates
				// this value is only sent in a set change when it is non-null.
				task.setRecurrence(taskRecurrenceType);
				break;
			}
			case ITEM_BODY:
			{
				task.setBody((BodyType)value);
				break;
			}
			case TASK_BILLING_INFORMATION:
			{
				String stringValue = (String)value;
				if (stringValue == null)
				{
					stringValue = "";
				}
				task.setBillingInformation(stringValue);
				break;
			}
			case TASK_COMPANIES:
			{
				String[] companies = (String[])value;
				if (companies == null)
				{
					// A null companies array becomes an empty array rather than null.
					companies = new String[0];
				}
				task.setCompanies(companies);
				break;
			}
			case TASK_MILEAGE:
			{
				String stringValue = (String)value;
				if (stringValue == null)
				{
					stringValue = "";
				}
				task.setMileage(stringValue);
				break;
			}
			case TASK_DUE_DATE:
			{
				if (value != null)
				{
					// Dates are converted from the mailbox timezone: XML calendar to date-time,
					// convertFromTimeZone with getTimezoneId(), then back to an XML calendar. A
					// null value leaves the due date unset. The start, reminder and completion
					// dates below follow the same path.
					task.setDueDate(DateTimeConverter.toXmlCalendar(convertFromTimeZone(DateTimeConverter.toDateTime((XMLGregorianCalendar)value), getTimezoneId())));
				}
				break;
			}
			case TASK_START_DATE:
			{
				if (value != null)
				{
					task.setStartDate(DateTimeConverter.toXmlCalendar(convertFromTimeZone(DateTimeConverter.toDateTime((XMLGregorianCalendar)value), getTimezoneId())));
				}
				break;
			}
			case TASK_PERCENT_COMPLETE:
			{
				// checkNotNull is given the primitive target type before the value is unboxed into
				// the task; the work fields below use the same call with int.
				task.setPercentComplete((Double) TypeCast.checkNotNull(value, double.class));
				break;
			}
			case ITEM_IMPORTANCE:
			{
				task.setImportance((ImportanceChoicesType)value);
				break;
			}
			case TASK_ACTUAL_WORK:
			{
				task.setActualWork((Integer) TypeCast.checkNotNull(value, int.class));
				break;
			}
			case TASK_TOTAL_WORK:
			{
				task.setTotalWork((Integer) TypeCast.checkNotNull(value, int.class));
				break;
			}
			case ITEM_REMINDER_DUE_BY:
			{
				if (value != null)
				{
					task.setReminderDueBy(DateTimeConverter.toXmlCalendar(convertFromTimeZone(DateTimeConverter.toDateTime((XMLGregorianCalendar)value), getTimezoneId())));
				}
				break;
			}
			case ITEM_REMINDER_IS_SET:
			{
				// The value is cast straight to Boolean and stored without a null check.
				task.setReminderIsSet((Boolean)value);
				break;
			}
			case TASK_STATUS:
			{
				task.setStatus((TaskStatusType)value);
				break;
			}
			case TASK_COMPLETE_DATE:
			{
				if (value != null)
				{
					task.setCompleteDate(DateTimeConverter.toXmlCalendar(convertFromTimeZone(DateTimeConverter.toDateTime((XMLGregorianCalendar)value), getTimezoneId())));
				}
				break;
			}
			default:
			{
				// Any path outside the sixteen handled cases throws. A new field added to
				// buildUpdates also needs a case here.
				throw new AsposeArgumentOutOfRangeException("Unexpected value is discovered: {0}", TypeCast.cloneValue(path));
			}
		}
		return task;
	}

	/**
	 * Adds extended properties changes.
	 * 
	 * @param updates
	 *            - list of updates.
	 * @param update
	 *            - update task object.
	 * @param current
	 *            - current task object.
	 */
	protected void addExtendedPropertyChanges(com.aspose.email.system.collections.generic.List updates, TaskType update, TaskType current)
	{
		// Collect extended properties of both tasks
		Dictionary currentProperties = new Dictionary();
		// Each side is indexed by property descriptor, so the set and delete steps compare by
		// descriptor rather than by list position.
		Dictionary updateProperties = new Dictionary();
		if (current.getExtendedProperty() != null)
		{
			for (ExtendedPropertyType extendedProperty : current.getExtendedProperty())
			{
				ExtendedPropertyType property = extendedProperty;
				PropertyDescriptor descriptor = toPropertyDescriptor(property.getExtendedFieldURI());
				PidTagPropertyDescriptor tag = TypeCast.asType(descriptor, PidTagPropertyDescriptor.class);
				// Tagged properties that isNonTransmittableOrNamed reports are left out of both
				// sides, so they are never set or deleted here.
				if ((tag != null) && isNonTransmittableOrNamed(tag))
				{
					continue;
				}
				// When one descriptor appears more than once, only the first occurrence is kept;
				// the update list below follows the same rule.
				if (currentProperties.containsKey(descriptor))
				{
					continue;
				}
				currentProperties.addItem(descriptor, property);
			}
		}
		if (update.getExtendedProperty() != null)
		{
			for (ExtendedPropertyType extendedProperty : update.getExtendedProperty())
			{
				ExtendedPropertyType property = extendedProperty;
				PropertyDescriptor descriptor = toPropertyDescriptor(property.getExtendedFieldURI());
				PidTagPropertyDescriptor tag = TypeCast.asType(descriptor, PidTagPropertyDescriptor.class);
				if ((tag != null) && isNonTransmittableOrNamed(tag))
				{
					continue;
				}
				if (updateProperties.containsKey(descriptor))
				{
					continue;
				}
				updateProperties.addItem(descriptor, property);
			}
		}

		// Update properties
		Iterator updateIterator = updateProperties.iterator();
		// Every non-task property in the update becomes a SetItemField. Its value is not compared
		// with the server's, so unchanged properties are sent again.
		while (updateIterator.hasNext())
		{
			KeyValuePair item = (KeyValuePair) updateIterator.next();
			PropertyDescriptor key = (PropertyDescriptor) item.getKey();
			ExtendedPropertyType value = (ExtendedPropertyType) item.getValue();
			
			// Skip task properties - they can't be set this way
			if (isTaskProperty(key))
			{
				// Task properties are covered by the field-level changes in buildUpdates; skipping
				// them here keeps one property from being changed twice.
				continue;
			}
			TaskType task = new TaskType();
			// The property goes in a TaskType holding only that extended property, paired with its
			// own field URI as the path.
			task.setExtendedProperty(new ExtendedPropertyType[] { value });
			SetItemFieldType set = new SetItemFieldType();
			set.setItem(value.getExtendedFieldURI());
			set.setItem1(task);
			updates.addItem(set);
		}

		// Remove properties
		Iterator currentIterator = currentProperties.iterator();
		// Deletes follow the sets: a server property whose descriptor is missing from the update
		// is removed. With server properties A and B and update properties B and C, the result is
		// set B, set C, delete A.
		while (currentIterator.hasNext())
		{
			KeyValuePair item = (KeyValuePair) currentIterator.next();
			PropertyDescriptor key = (PropertyDescriptor) item.getKey();
			// Skip task properties - they can't be set this way
			if (isTaskProperty(key))
			{
				continue;
			}
			ExtendedPropertyType value = (ExtendedPropertyType) item.getValue();
			if (!updateProperties.containsKey(key))
			{
				DeleteItemFieldType delete = new DeleteItemFieldType();
				delete.setItem(value.getExtendedFieldURI());
				updates.addItem(delete);
			}
		}
	}

	/**
	 * Verifies whether property related to the task object.
	 * 
	 * @param property
	 *            - currently processing property.
	 */
	protected boolean isTaskProperty(PropertyDescriptor property)
	{
		// Matches sixteen known descriptors: the message class plus the properties behind the
		// standard fields in buildUpdates. The reminder due-by time is not in this list, so an
		// extended property for it is not filtered out. Keep this list in step with the field list
		// when either changes.
		return (PropertyDescriptor.op_Equality(property, KnownPropertyList.MESSAGE_CLASS) ||
				PropertyDescriptor.op_Equality(property, KnownPropertyList.TAG_SUBJECT) ||
				PropertyDescriptor.op_Equality(property, KnownPropertyList.RECURRENCE_PATTERN) ||
				PropertyDescriptor.op_Equality(property, KnownPropertyList.BODY) ||
				PropertyDescriptor.op_Equality(property, KnownPropertyList.BILLING) ||
				PropertyDescriptor.op_Equality(property, KnownPropertyList.COMPANIES) ||
				PropertyDescriptor.op_Equality(property, KnownPropertyList.MILEAGE) ||
				PropertyDescriptor.op_Equality(property, KnownPropertyList.TASK_DUE_DATE) ||
				PropertyDescriptor.op_Equality(property, KnownPropertyList.TASK_START_DATE) ||
				PropertyDescriptor.op_Equality(property, KnownPropertyList.PERCENT_COMPLETE) ||
				PropertyDescriptor.op_Equality(property, KnownPropertyList.IMPORTANCE) ||
				PropertyDescriptor.op_Equality(property, KnownPropertyList.TASK_ACTUAL_EFFORT) ||
				PropertyDescriptor.op_Equality(property, KnownPropertyList.TASK_ESTIMATED_EFFORT) ||
				PropertyDescriptor.op_Equality(property, KnownPropertyList.REMINDER_SET) ||
				PropertyDescriptor.op_Equality(property, KnownPropertyList.TASK_STATUS) ||
				PropertyDescriptor.op_Equality(property, KnownPropertyList.TASK_DATE_COMPLETED));
	}

	// ==== Management
	// ==================================================================================================================

	/**
	 * Updates task in user's mailbox.
	 * 
	 * @param task
	 *            - task to update.
	 */
	public void updateTask(ExchangeTask task)
	{
		// Strategy 0 is passed along.
		updateTask(task, 0);
	}

	/**
	 * Updates task in user's mailbox.
	 * 
	 * @param task
	 *            - task to update.
	 */
	public void updateTask(ExchangeTask task, int strategy)
	{
		// Parameters validation
		if (task == null)
		{
			// Null tasks are refused before the identifier is read.
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		// The task must already carry the identifier it was fetched or created with.
		if (StringFormatter.isNullOrEmpty(task.getUniqueUri()))
		{
			throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
		}

		// Fetch logged task
		MapiTask source = fetchMapiTask(task.getUniqueUri());

		// Build updates
		TaskType update = (new TaskHolder(task)).convertCurrentTask();
		// The server copy is read as a MapiTask, while the caller's side comes from the
		// ExchangeTask. Both are converted to TaskType so buildUpdates compares like with like.
		TaskType target = (new TaskHolder(source)).convertCurrentTask();

		// Update properties
		ItemChangeType change = new ItemChangeType();
		// The change targets the task's stored identifier.
		change.setItem(parseItemId(task.getUniqueUri()));
		change.setUpdates(buildUpdates(update, target));

		// Issue update operation
		UpdateItemType requestData = new UpdateItemType();
		// Conflicts are auto-resolved, as in the MapiTask overload.
		requestData.setConflictResolution(ConflictResolutionType.AUTO_RESOLVE);
		requestData.setItemChanges(new ItemChangeType[] { change });
		ExchangeSoapClient client = createRequest();
		UpdateItemResponseType response = client.executeUpdateItem(requestData);

		// Check if current operation is succeed
		UpdateItemResponseMessageType message = response.getResponseMessages().getItems() != null && response.getResponseMessages().getItems().size() > 0 ? ((UpdateItemResponseMessageType)response.getResponseMessages().getItems().get(0)) : null;
		// An empty response is a failure.
		if (message == null)
		{
			throw new ExchangeException("Updating failed.");
		}
		if (message.getResponseClass() == ResponseClassType.SUCCESS)
		{
			String modifiedTaskId = formatItemId(message.getItems().getItems()[0].getItemId());
			// The returned identifier replaces the task's unique URI. Nothing is returned, so
			// callers read the new id from the task.
			task.setUniqueUri(modifiedTaskId);
		}
		else
		{
			throw new ExchangeException("Updating failed. Response code: {0}, Message text: {1}", TypeCast.cloneValue(message.getResponseCode()), message.getMessageText());
		}
	}

	/**
	 * Deletes task from user's mailbox.
	 * 
	 * @param taskId
	 *            - unique identifier of task.
	 */
	public void deleteTask(String taskId)
	{
		// Default deletion moves the item to Deleted Items instead of removing it permanently.
		deleteItem(taskId, DeletionOptions.getMoveToDeletedItems());
	}

	/**
	 * Deletes task from user's mailbox.
	 * 
	 * @param taskId
	 *            - unique identifier of task.
	 * @param deletionOption
	 *            - type of deletion; 1 deletes permanently.
	 */
	public void deleteTask(String taskId, int deletionOption)
	{
		// Only the value 1 deletes permanently; every other value, such as 0 or 2, moves the item
		// to Deleted Items.
		deleteItem(taskId, deletionOption == 1 ? DeletionOptions.getDeletePermanently() : DeletionOptions.getMoveToDeletedItems());
	}

	// ==== Creation
	// ====================================================================================================================

	public String createTask(MapiTask task)
	{
		// Creates the task in the mailbox's default tasks folder.
		return createTask(getMailboxInfo().getTasksUri(), task);
	}

	/**
	 * Runs one or two server calls: CreateItem for the task body and properties, then, if the task
	 * has attachments, one CreateAttachment call for all of them. The identifier finally written
	 * to the task and returned is the one current after the last call.
	 */
	public String createTask(String folderId, MapiTask task)
	{
		// Parameters validation
		if (StringFormatter.isNullOrEmpty(folderId))
		{
			// The folder is checked before the task, so a call with both missing reports the
			// folder.
			throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
		}
		if (task == null)
		{
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		// Prepare task
		TaskHolder holder = new TaskHolder(task);
		// This holder is built from the MapiTask alone, without a timezone id.
		TaskType taskType = holder.convertCurrentTask();

		// Issue create operation
		CreateItemType requestData = new CreateItemType();
		requestData.setItems(new NonEmptyArrayOfAllItemsType());
		requestData.getItems().setItems(new ItemType[1]);

		// Set task
		requestData.getItems().getItems().add(taskType);

		// Indicating folder
		requestData.setSavedItemFolderId(new TargetFolderIdType());
		// The folder string goes through parseFolderId, so either form that parser accepts can
		// name the target folder.
		requestData.getSavedItemFolderId().setItem(parseFolderId(folderId));
		ExchangeSoapClient client = createRequest();
		// This client is reused for the attachment request below.
		CreateItemResponseType response = client.executeCreateItem(requestData);

		// Check if current operation is succeed
		if (((ResponseMessageType)response.getResponseMessages().getItems().get(0)).getResponseClass() == ResponseClassType.SUCCESS)
		{
			// Retrieve created item
			ItemType item = ((ItemInfoResponseMessageType)response.getResponseMessages().getItems().get(0)).getItems().getItems()[0];
			String taskId = formatItemId(item.getItemId());
			// The id is stored before the attachment step, so the task already refers to the
			// created item if that step throws.
			task.setProperty(KnownPropertyList.OBJECT_URI, taskId);
			if (task.getAttachments().size() > 0)
			{
				CreateAttachmentType requestData1 = new CreateAttachmentType();
				requestData1.setParentItemId(item.getItemId());
				requestData1.setAttachments(new AttachmentType[task.getAttachments().size()]);
				for (int i = 0; i < task.getAttachments().size(); i++)
				{
					// creating attachment
					FileAttachmentType attachment = new FileAttachmentType();
					// Each attachment is written to a memory stream, rewound to the start and
					// copied out as the file content. The finally block disposes the stream even
					// when writeTo throws.
					MemoryStream attachmentStream = new MemoryStream();
					try
					{
						task.getAttachments().get_Item(i).writeTo(attachmentStream);
						attachmentStream.seek(0, 0);
						attachment.setContent(attachmentStream.toArray());
					}
					finally
					{
						attachmentStream.dispose();
					}
					// The server-side name is the attachment's display name.
					attachment.setName(task.getAttachments().get_Item(i).getDisplayName());
					requestData1.getAttachments().add(attachment);
				}
				// All attachments go in one request, with the created item as their parent.
				CreateAttachmentResponseType response1 = client.executeCreateAttachment(requestData1);

				// Check responses for success
				for (ResponseMessageType responseCheck : (List<ResponseMessageType>) response1.getResponseMessages().getItems())
				{
					// Any failed attachment throws. The task item stays on the server, and the
					// task's stored id is the one from creation.
					if (responseCheck.getResponseClass() != ResponseClassType.SUCCESS)
					{
						throw new ExchangeException(StringFormatter.format("Object was created but created but attachments creation has been failed. Response code: {0}, Message text: {1}",
								new Object[] { TypeCast.cloneValue(responseCheck.getResponseCode()),
								responseCheck.getMessageText() }));
					}
				}
				AttachmentInfoResponseMessageType message = (AttachmentInfoResponseMessageType)response1.getResponseMessages().getItems().get(0);
				ItemIdType newItemId = new ItemIdType();
				// Adding attachments changes the parent item's change key. The root item id and
				// change key carried by the first attachment's id form the current identifier,
				// which replaces the one stored after creation.
				newItemId.setId(message.getAttachments().get(0).getAttachmentId().getRootItemId());
				newItemId.setChangeKey(message.getAttachments().get(0).getAttachmentId().getRootItemChangeKey());
				taskId = formatItemId(newItemId);
				task.setProperty(KnownPropertyList.OBJECT_URI, taskId);
			}
			// Without attachments this is the identifier from creation; otherwise it is the one
			// rebuilt from the attachment response.
			return taskId;
		}

		// Otherwise signal creation failed.
		throw new ExchangeException(StringFormatter.format("Creation failed. Response code: {0}, Message text: {1}",
				new Object[] { TypeCast.cloneValue(((ResponseMessageType)response.getResponseMessages().getItems().get(0)).getResponseCode()),
				((ResponseMessageType)response.getResponseMessages().getItems().get(0)).getMessageText() }));
	}

	

	public String createTask(ExchangeTask task)
	{
		// Creates the task in the mailbox's default tasks folder.
		return createTask(getMailboxInfo().getTasksUri(), task);
	}

	

	/**
	 * Same flow as the MapiTask overload. Here the holder receives the mailbox timezone id, the
	 * identifier is kept in the task's unique URI, and attachment names come from getName.
	 */
	public String createTask(String folderId, ExchangeTask task)
	{
		// Parameters validation
		if (StringFormatter.isNullOrEmpty(folderId))
		{
			throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
		}
		if (task == null)
		{
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		// Prepare task
		TaskHolder holder = new TaskHolder(task, getTimezoneId());
		// The timezone id is passed so the task's dates are converted for the mailbox during
		// conversion.
		TaskType taskType = holder.convertCurrentTask();

		// Issue create operation
		CreateItemType requestData = new CreateItemType();
		requestData.setItems(new NonEmptyArrayOfAllItemsType());
		requestData.getItems().setItems(new ItemType[1]);

		// Set task
		requestData.getItems().getItems().add(taskType);

		// Indicating folder
		requestData.setSavedItemFolderId(new TargetFolderIdType());
		requestData.getSavedItemFolderId().setItem(parseFolderId(folderId));
		ExchangeSoapClient client = createRequest();
		CreateItemResponseType response = client.executeCreateItem(requestData);

		// Check if current operation is succeed
		if (((ResponseMessageType)response.getResponseMessages().getItems().get(0)).getResponseClass() == ResponseClassType.SUCCESS)
		{
			// Retrieve created item
			ItemType item = ((ItemInfoResponseMessageType)response.getResponseMessages().getItems().get(0)).getItems().getItems()[0];
			String taskId = formatItemId(item.getItemId());
			// The unique URI is set right away, so it points at the created item even if the
			// attachment step fails.
			task.setUniqueUri(taskId);
			if (task.getAttachments().size() > 0)
			{
				CreateAttachmentType requestData1 = new CreateAttachmentType();
				requestData1.setParentItemId(item.getItemId());
				requestData1.setAttachments(new AttachmentType[task.getAttachments().size()]);
				for (int i = 0; i < task.getAttachments().size(); i++)
				{
					// creating attachment
					FileAttachmentType attachment = new FileAttachmentType();
					MemoryStream attachmentStream = new MemoryStream();
					try
					{
						((Attachment)task.getAttachments().get_Item(i)).writeTo(attachmentStream);
						attachmentStream.seek(0, 0);
						// The attachment bytes are copied out after rewinding; disposal in finally
						// runs on both paths.
						attachment.setContent(attachmentStream.toArray());
					}
					finally
					{
						attachmentStream.dispose();
					}
					attachment.setName(((Attachment)task.getAttachments().get_Item(i)).getName());
					requestData1.getAttachments().add(attachment);
				}
				// One request carries every attachment, parented to the newly created item.
				CreateAttachmentResponseType response1 = client.executeCreateAttachment(requestData1);

				// Check responses for success
				for (ResponseMessageType responseCheck : (List<ResponseMessageType>) response1.getResponseMessages().getItems())
				{
					// A failed attachment leaves the item on the server with the unique URI from
					// creation.
					if (responseCheck.getResponseClass() != ResponseClassType.SUCCESS)
					{
						throw new ExchangeException(StringFormatter.format("Object was created but created but attachments creation has been failed. Response code: {0}, Message text: {1}",
								new Object[] { TypeCast.cloneValue(responseCheck.getResponseCode()),
								responseCheck.getMessageText() }));
					}
				}
				AttachmentInfoResponseMessageType message = (AttachmentInfoResponseMessageType)response1.getResponseMessages().getItems().get(0);
				ItemIdType newItemId = new ItemIdType();
				newItemId.setId(message.getAttachments().get(0).getAttachmentId().getRootItemId());
				newItemId.setChangeKey(message.getAttachments().get(0).getAttachmentId().getRootItemChangeKey());
				// The root item id and change key from the first attachment replace the
				// identifier, since adding attachments changes the parent's change key.
				taskId = formatItemId(newItemId);
				task.setUniqueUri(taskId);
			}
			// Returns the identifier stored on the task, which is current after both calls.
			return task.getUniqueUri();
		}

		// Otherwise signal creation failed.
		throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[]{}),
				new Object[] { TypeCast.cloneValue(((ResponseMessageType)response.getResponseMessages().getItems().get(0)).getResponseCode()),
				((ResponseMessageType)response.getResponseMessages().getItems().get(0)).getMessageText() }));
	}
}
