/*
 * Stores, reads and edits MapiNote objects on an Exchange server through Exchange Web Services
 * SOAP calls. createNote converts a note into an EWS message with NoteConverter and saves it to a
 * folder with CreateItem. If the note has attachments, it uploads them in a second
 * CreateAttachment call and records the item id on the note as its object URI. fetchMapiNotes
 * sends one GetItem request for many ids and converts each returned message back into a note.
 * updateNote fetches the server copy, converts both versions to messages, and turns their
 * differences into set and delete field changes for a single UpdateItem call.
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
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemChangeDescriptionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemChangeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemResponseShapeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MessageDispositionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfAllItemsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PathToUnindexedFieldType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.SetItemFieldType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TargetFolderIdType;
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

/**
 * Adds note operations on top of ExchangeContactClient and relies on the inherited mailbox info,
 * id parsing and formatting, timezone id and SOAP client creation.
 */
abstract class ExchangeNoteBase extends ExchangeContactClient
{
	/**
	 @param {@link system.String}url
	 @param {@link system.ICredentials}credentials
	*/
	ExchangeNoteBase(String url, ICredentials credentials, WebProxy proxy)
	{
		// Passes endpoint, credentials and proxy unchanged to the contact client; this layer keeps
		// no note-specific state.
		super(url, credentials, proxy);
	}

	/**
	 Create a note object at Notes folder of user.
	
	 @param {@link com.aspose.email.MapiNote}note
	 @return {@link system.String}string
	*/
	public String createNote(MapiNote note)
	{
		// Targets the mailbox's notes folder URI as reported by getMailboxInfo, then delegates to
		// the folder-specific overload.
		return createNote(this.getMailboxInfo().getNotesUri(), note);
	}

	/**
	 Create a note object at folder specified by folderUri identifier.
	
	 @param {@link system.String}folderUri
	 @param {@link com.aspose.email.MapiNote}note
	 @return {@link system.String}string
	*/
	public String createNote(String folderUri, MapiNote note)
	{
		// Both arguments are checked before any request is built, so invalid input never reaches
		// the server.
		if (StringFormatter.isNullOrEmpty(folderUri))
		{
			throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
		}
		
		if (note == null)
		{
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		// Create message request
		CreateItemType createItemRequest;
		createItemRequest = new CreateItemType();
		createItemRequest.setItems(new NonEmptyArrayOfAllItemsType());
		createItemRequest.getItems().setItems(new ItemType[1]);
		// The note becomes an EWS item through NoteConverter with the client's timezone id, so its
		// date values are expressed in that zone.
		createItemRequest.getItems().getItems().add(new NoteConverter(note, getTimezoneId()).getMessage());
		
		// Set folder for created message
		createItemRequest.setSavedItemFolderId(new TargetFolderIdType());
		// parseFolderId turns the folder URI into the EWS folder id under which the new item is
		// saved.
		createItemRequest.getSavedItemFolderId().setItem(parseFolderId(folderUri));
		
		// Only save the message, do not send it
		createItemRequest.setMessageDisposition(MessageDispositionType.SAVE_ONLY);
		
		// This one SOAP client serves both the CreateItem call and the later CreateAttachment
		// call.
		ExchangeSoapClient soapClient = createRequest();
		
		// Execute message creation
		CreateItemResponseType responseItem = soapClient.executeCreateItem(createItemRequest);

		// Get item info
		ItemInfoResponseMessageType messageResponse = (responseItem.getResponseMessages().getItems() != null 
				&& responseItem.getResponseMessages().getItems().size() > 0
				? (ItemInfoResponseMessageType)responseItem.getResponseMessages().getItems().get(0)
				: null);

		// Get message data
		ItemType message;
		// An empty response list and a non-success response class both count as failure; only the
		// first response message is read because the request holds a single item.
		if (messageResponse == null)
		{
			throw new ExchangeException("Creation failed. Response code: {0}, Message text: {1}");
		}
		else
		{
			if (messageResponse.getResponseClass() != ResponseClassType.SUCCESS)
			{
				throw new ExchangeException("Creation failed. Response code: {0}, Message text: {1}", TypeCast.cloneValue(messageResponse.getResponseCode()), messageResponse.getMessageText());
			}
			else
			{
				// The first item in a successful response carries the new item id and change key.
				message = messageResponse.getItems().getItems()[0];
			}
		}

		String objectUri;
		objectUri = formatItemId(message.getItemId());
		// The object URI is stored on the note before attachments are added, so the note already
		// points to the server item if an attachment upload fails later.
		note.setProperty(KnownPropertyList.OBJECT_URI, objectUri);

		// Attachments go up in a separate round trip, and only when the note has at least one.
		if (note.getAttachments().size() > 0)
		{
			CreateAttachmentType attachmentsRequest;
			attachmentsRequest = new CreateAttachmentType();
			// The parent id, including its change key, is taken directly from the create response.
			attachmentsRequest.setParentItemId(message.getItemId());
			attachmentsRequest.setAttachments(new AttachmentType[note.getAttachments().size()]);

			for (int i = 0; i < note.getAttachments().size(); i++)
			{
				FileAttachmentType fileAttachment;
				fileAttachment = new FileAttachmentType();

				MemoryStream ms;
				ms = new MemoryStream();
				try
				{
					// Each attachment is serialized into a memory stream, rewound to position 0
					// and copied out as raw file content; the finally block disposes the stream
					// even when writeTo throws.
					note.getAttachments().get_Item(i).writeTo(ms);
					ms.seek(0L, 0);
					fileAttachment.setContent(ms.toArray());
				}
				finally
				{
					ms.dispose();
				}
				
				// The attachment's display name becomes the file name stored on the server.
				fileAttachment.setName(note.getAttachments().get_Item(i).getDisplayName());

				attachmentsRequest.getAttachments().add(fileAttachment);
			}

			CreateAttachmentResponseType attachmentsResponse;
			attachmentsResponse = soapClient.executeCreateAttachment(attachmentsRequest);

			// Any non-success attachment response throws, while the note item stays on the server
			// with its URI already set on the note.
			for (ResponseMessageType attResponse : (List<ResponseMessageType>)attachmentsResponse.getResponseMessages().getItems())
			{
				if (attResponse.getResponseClass() != ResponseClassType.SUCCESS)
				{
					throw new ExchangeException(StringFormatter.format("Object was created but created but attachments creation has been failed. Response code: {0}, Message text: {1}", new Object[]{ TypeCast.cloneValue(attResponse.getResponseCode()), attResponse.getMessageText()}));
				}
			}

			AttachmentInfoResponseMessageType fileResponse;
			// Adding attachments gives the parent item a new change key, so the URI is rebuilt
			// from the root item id and change key in the first attachment response. For example,
			// an item created with change key K1 that the server reports as K2 after attaching
			// ends up with a URI carrying K2.
			fileResponse = (AttachmentInfoResponseMessageType)attachmentsResponse.getResponseMessages().getItems().get(0);

			ItemIdType itemId;
			itemId = new ItemIdType();
			itemId.setId(fileResponse.getAttachments().get(0).getAttachmentId().getRootItemId());
			itemId.setChangeKey(fileResponse.getAttachments().get(0).getAttachmentId().getRootItemChangeKey());
			objectUri = formatItemId(itemId);
			
			note.setProperty(KnownPropertyList.OBJECT_URI, objectUri);
		}

		// Returns the URI from item creation, or the rebuilt URI when attachments were added.
		return objectUri;
	}

	/**
	 Returns note represented by given identifier.
	
	 @param {@link system.String}noteId
	 @return {@link com.aspose.email.MapiNote}object
	*/
	public MapiNote fetchMapiNote(String noteId)
	{
		// Passing null requests only the default property set.
		return fetchMapiNote(noteId, null);
	}

	/**
	 Returns note represented by given identifier.
	
	 @param {@link system.String}noteId
	 @param {@link java.lang.Iterable}extraProperties
	 @return {@link com.aspose.email.MapiNote}object
	*/
	public MapiNote fetchMapiNote(String noteId, Iterable extraProperties)
	{
		// Wraps the single id in a one-element list and reuses the batch fetch. Returns null when
		// nothing came back, for example when the server answered with a transient internal error
		// for that id.
		IGenericList notes = fetchMapiNotes(Array.toGenericList(new String[]{ noteId}), extraProperties);
		if (notes.size() > 0)
		{
			return (MapiNote)notes.get_Item(0);
		}

		return null;
	}

	/**
	 Returns note collection represented by given identifiers.
	
	 @param {@link java.lang.Iterable}noteIds
	 @return {@link system.collections.generic.IGenericList}
	*/
	public IGenericList fetchMapiNotes(Iterable noteIds)
	{
		return fetchMapiNotes(noteIds, null);
	}

	/**
	 Returns note collection represented by given identifiers.
	
	 @param {@link java.lang.Iterable}noteIds
	 @param {@link java.lang.Iterable}extraProperties
	 @return {@link system.collections.generic.IGenericList}
	*/
	public IGenericList fetchMapiNotes(Iterable noteIds, Iterable extraProperties)
	{
		// A null collection is rejected, while an empty collection still produces a request with
		// no ids.
		if (noteIds == null)
		{
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		com.aspose.email.system.collections.generic.List ids;
		ids = new com.aspose.email.system.collections.generic.List();
		com.aspose.email.system.collections.generic.List notes;
		notes = new com.aspose.email.system.collections.generic.List();
		for (String id : (Iterable<String>)noteIds)
		{
			// Every id string is parsed into an EWS item id up front, so a malformed id fails
			// before any request is sent.
			ids.addItem(parseItemId(id));
		}

		// Additional item fields to fetch
		BasePathToElementType[] additionalProperties;
		// Attachments and body are requested explicitly as extra unindexed fields alongside the
		// ALL_PROPERTIES base shape.
		additionalProperties = new BasePathToElementType[]{ toPathToUnindexedField(UnindexedFieldURIType.ITEM_ATTACHMENTS), toPathToUnindexedField(UnindexedFieldURIType.ITEM_BODY)};
		// Extended properties
		PropertyDescriptor[] extendedProps = KnownPropertyList.getValues().find(new Guid[]{ KnownPropertySets.COMMON.getGuid(), KnownPropertySets.NOTE.getGuid()});

		// Caller-supplied descriptors come first, and the known properties from the common and
		// note property sets are appended after them.
		Iterable extraPropertiesClone = extraProperties;
		if (extraProperties == null)
		{
			// A null argument is replaced by an empty list so the copy loop below can run
			// unconditionally.
			extraPropertiesClone = Array.toGenericList(new PropertyDescriptor[0]);
		}

		com.aspose.email.system.collections.generic.List extendedPropertiesList;
		extendedPropertiesList = new com.aspose.email.system.collections.generic.List();
		for (PropertyDescriptor propertyDescriptor : (Iterable<PropertyDescriptor>)extraPropertiesClone)
		{
			extendedPropertiesList.add(propertyDescriptor);
		}

		extendedPropertiesList.addRange(Array.toGenericList(extendedProps));
		
		GetItemType request;
		request = new GetItemType();
		request.setItemIds((BaseItemIdType[])ids.toArray(new BaseItemIdType[]{}));

		// Set additional item response properties
		request.setItemShape(new ItemResponseShapeType());
		request.getItemShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);
		// buildPathToElements combines the extended descriptors and the two unindexed paths into
		// the shape's additional properties.
		request.getItemShape().setAdditionalProperties(buildPathToElements(extendedPropertiesList, Array.toGenericList(additionalProperties)));
		
		ExchangeSoapClient soapClient = createRequest();
		GetItemResponseType response = soapClient.executeGetItem(request);
		// Each response message is handled in turn. Successes become notes, and a transient
		// internal server error is skipped silently, so the result can be shorter than the id
		// list.
		for (ItemInfoResponseMessageType messageResponse : (List<ItemInfoResponseMessageType>)response.getResponseMessages().getItems())
		{
			if (messageResponse.getResponseClass() == ResponseClassType.SUCCESS)
			{
				MessageType message;
				// Only MessageType items can be converted; any other item kind makes the whole
				// fetch throw.
				message = TypeCast.asType(messageResponse.getItems().getItems()[0], MessageType.class);
				if (message == null)
				{
					throw new ExchangeException("Object(s) retrieving failed.");
				}

				NoteConverter converter;
				converter = new NoteConverter(message, getTimezoneId());
				MapiNote note;
				note = converter.getNote();
				// Each fetched note receives its server id as its object URI, which
				// updateNote(note) relies on later.
				note.setProperty(KnownPropertyList.OBJECT_URI, formatItemId(message.getItemId()));
				notes.addItem(note);
			}
			else if (messageResponse.getResponseCode() != ResponseCodeType.ERROR_INTERNAL_SERVER_TRANSIENT_ERROR)
			{
				// Any other failure aborts the whole batch and discards the notes already
				// converted.
				throw new ExchangeException(StringFormatter.format("Object(s) retrieving failed. Response code: {0}, Message text: {1}", new Object[]{ TypeCast.cloneValue(messageResponse.getResponseCode()), messageResponse.getMessageText()}));
			}
		}

		return notes;
	}

	/**
	 Updates note object.
	
	 @param {@link com.aspose.email.MapiNote}note
	 @return {@link system.String}string
	*/
	public String updateNote(MapiNote note)
	{
		// Reads the object URI that createNote or a fetch stored on the note; a note that was
		// never saved or fetched has none and is rejected.
		String currentId = (String)null;
		MapiProperty p = note.getProperties().get_Item(KnownPropertyList.OBJECT_URI.getTag());
		if (p != null)
		{
			currentId = p.getString();
		}

		if (currentId == null)
		{
			throw new AsposeArgumentException("Identifier is not defined");
		}

		// Updates with no extra properties beyond the known sets.
		return updateNote(currentId, note, null);
	}

	/**
	 Updates note object represented by exchange identifier.
	
	 @param {@link system.String}soapId
	 @param {@link com.aspose.email.MapiNote}note
	 @return {@link system.String}string
	*/
	public String updateNote(String soapId, MapiNote note)
	{
		return updateNote(soapId, note, null);
	}

	/**
	 Updates note object represented by exchange identifier.
	
	 @param {@link system.String}soapId
	 @param {@link com.aspose.email.MapiNote}note
	 @param {@link java.lang.Iterable}extraProperties
	 @return {@link system.String}string
	*/
	public String updateNote(String soapId, MapiNote note, Iterable extraProperties)
	{
		if (note == null)
		{
			throw new AsposeArgumentNullException("Parameter '{0}' can not be null", StringDecoder.decode(new byte[]{}));
		}

		if (StringFormatter.isNullOrEmpty(soapId))
		{
			throw new AsposeArgumentException("Parameter '{0}' is not specified", StringDecoder.decode(new byte[]{}));
		}

		// The current server version is fetched so it can be compared with the edited note.
		// extraProperties widens the set of extended properties that are fetched and therefore
		// compared.
		MapiNote current = fetchMapiNote(soapId, extraProperties);

		NoteConverter converter;
		MessageType message;
		converter = new NoteConverter(note, getTimezoneId());
		message = converter.getMessage();

		NoteConverter currentConverter;
		MessageType currentItem;
		// Both versions pass through the same converter and timezone, so their fields and extended
		// property lists can be compared like for like.
		currentConverter = new NoteConverter(current, getTimezoneId());
		currentItem = currentConverter.getMessage();

		ItemChangeType change;
		change = new ItemChangeType();
		change.setItem(parseItemId(soapId));
		// The argument order matters: the edited message comes first and the server copy second,
		// as buildUpdates expects.
		change.setUpdates(buildUpdates(message, currentItem));

		UpdateItemType request;
		request = new UpdateItemType();
		// The item is updated with automatic conflict resolution and only saved, never sent.
		request.setConflictResolution(ConflictResolutionType.AUTO_RESOLVE);
		request.setItemChanges(new ItemChangeType[]{change});
		request.setMessageDisposition(MessageDispositionType.SAVE_ONLY);
		
		ExchangeSoapClient soapClient = createRequest();
		
		UpdateItemResponseType response = soapClient.executeUpdateItem(request);

		// Only the first response message is examined because exactly one item change was
		// submitted.
		UpdateItemResponseMessageType messageResponse = (response.getResponseMessages().getItems() != null
				&& response.getResponseMessages().getItems().size() > 0
				? (UpdateItemResponseMessageType)response.getResponseMessages().getItems().get(0)
				: (UpdateItemResponseMessageType)null);

		// Get message data
		if (messageResponse == null)
		{
			throw new ExchangeException("Updating failed.");
		}
		else
		{
			if (messageResponse.getResponseClass() != ResponseClassType.SUCCESS)
			{
				throw new ExchangeException("Updating failed. Response code: {0}, Message text: {1}", TypeCast.cloneValue(messageResponse.getResponseCode()), messageResponse.getMessageText());
			}
		}

		String objectUri;
		// The returned id carries the item's new change key, and storing it on the note means the
		// next updateNote(note) uses the current key.
		objectUri = formatItemId(messageResponse.getItems().getItems()[0].getItemId());

		note.setProperty(KnownPropertyList.OBJECT_URI, objectUri);

		return objectUri;
	}

	/**
	 * Emits changes in a fixed order: subject, body, extended property sets, then extended
	 * property deletions. Subject and body are compared only by presence, so a present value is
	 * always sent, even if it is unchanged.
	 */
	protected ItemChangeDescriptionType[] buildUpdates(MessageType message, MessageType item)
	{
		com.aspose.email.system.collections.generic.List changes;
		changes = new com.aspose.email.system.collections.generic.List();

		addFieldChange3(changes, UnindexedFieldURIType.ITEM_SUBJECT, message.getSubject(), message.getSubject() != null, item.getSubject() != null);
		addFieldChange3(changes, UnindexedFieldURIType.ITEM_BODY, message.getBody(), message.getBody() != null, item.getBody() != null);

		addExtendedPropertyChanges(changes, message, item);

		return (ItemChangeDescriptionType[])changes.toArray(new ItemChangeDescriptionType[]{});
	}

	/**
	 * Applies a presence rule. If the new value exists, a Set carrying it is added. If it is
	 * absent but the server had one, a Delete is added. If neither has a value, nothing is added.
	 * For example, a null new subject with server subject "A" yields a delete of the subject
	 * field.
	 */
	void addFieldChange3(com.aspose.email.system.collections.generic.List changes, UnindexedFieldURIType field, Object value, boolean exists, boolean hadvalue)
	{
		PathToUnindexedFieldType path;
		path = new PathToUnindexedFieldType();
		path.setFieldURI(field);

		MessageType updatedValue;
		// The wrapped value is built before the decision, even when only a delete or no change
		// follows, so an unsupported field type throws here.
		updatedValue = createFieldValue(field, value);

		if (!exists && hadvalue)
		{
			DeleteItemFieldType rule;
			rule = new DeleteItemFieldType();
			rule.setItem(path);
			changes.addItem(rule);
		}
		else
		{
			if (exists)
			{
				SetItemFieldType set;
				set = new SetItemFieldType();
				set.setItem(path);
				set.setItem1(updatedValue);
				changes.addItem(set);
			}
		}
	}

	/**
	 * Wraps a single field value in a fresh MessageType, the form a SetItemField change carries.
	 * Only subject and body are handled; any other field throws AsposeArgumentOutOfRangeException.
	 */
	protected MessageType createFieldValue(UnindexedFieldURIType valueType, Object value)
	{
		MessageType message;
		message = new MessageType();

		switch (valueType)
		{
			case ITEM_SUBJECT:
			{
				String	strSubject = (String)value;
				if (strSubject == null)
				{
					// A null subject is sent as an empty string rather than null.
					strSubject = "";
				}
				
				message.setSubject(strSubject);
				break;
			}

			case ITEM_BODY:
			{
				// The value must be a BodyType, since any other object fails the cast.
				message.setBody((BodyType)value);
				break;
			}

			default:
			{
				throw new AsposeArgumentOutOfRangeException("Unexpected value is discovered: {0}", TypeCast.cloneValue(valueType));
			}
		}

		return message;
	}

	/**
	 * Builds two maps keyed by property descriptor, one from the server copy and one from the
	 * edited message. Protected PidTag properties are skipped, and for a repeated descriptor only
	 * the first occurrence is kept. Every non-core property in the edited message is then set
	 * without comparing its value, and any non-core property found only on the server is deleted.
	 */
	protected void addExtendedPropertyChanges(com.aspose.email.system.collections.generic.List changes, MessageType modified, MessageType current)
	{
		Dictionary old;
		old = new Dictionary();
		Dictionary _new;
		_new = new Dictionary();

		if (current.getExtendedProperty() != null)
		{
			for (ExtendedPropertyType property : current.getExtendedProperty())
			{
				PropertyDescriptor descriptor;
				// The descriptor derived from the extended field URI is the map key, so descriptor
				// equality decides which properties match between the two versions.
				descriptor = toPropertyDescriptor(property.getExtendedFieldURI());
				PidTagPropertyDescriptor pidtag;
				pidtag = TypeCast.asType(descriptor, PidTagPropertyDescriptor.class);
				if (pidtag != null)
				{
					// Protected tag properties are left out of both maps, so they are never set or
					// deleted.
					if (isProtectedProperty(pidtag))
					{
						continue;
					}
				}
				
				// A repeated descriptor keeps its first value, and later duplicates are ignored.
				if (old.containsKey(descriptor))
				{
					continue;
				}
				
				old.addItem(descriptor, property);
			}
		}

		if (modified.getExtendedProperty() != null)
		{
			for (ExtendedPropertyType property : modified.getExtendedProperty())
			{
				PropertyDescriptor descriptor;
				descriptor = toPropertyDescriptor(property.getExtendedFieldURI());
				PidTagPropertyDescriptor pidtag;
				pidtag = TypeCast.asType(descriptor, PidTagPropertyDescriptor.class);
				if (pidtag != null)
				{
					if (isProtectedProperty(pidtag))
					{
						continue;
					}
				}

				if (_new.containsKey(descriptor))
				{
					continue;
				}
				
				_new.addItem(descriptor, property);
			}
		}

		Iterator newIterator = _new.iterator();
		while (newIterator.hasNext())
		{
			KeyValuePair value = (KeyValuePair)newIterator.next();
			PropertyDescriptor descriptor = (PropertyDescriptor)value.getKey();
			ExtendedPropertyType extendedProperty = (ExtendedPropertyType)value.getValue();

			// Core properties are skipped here because subject and body are already handled as
			// unindexed field changes.
			if (!isCoreProperty(descriptor))
			{
				ExtendedPropertyType clone;
				clone = extendedProperty;

				MessageType property;
				property = new MessageType();
				// A wrapper message carries only this one extended property as the new value.
				property.setExtendedProperty(new ExtendedPropertyType[]{ clone});

				SetItemFieldType setField;
				setField = new SetItemFieldType();
				// The change path is the property's own extended field URI.
				setField.setItem(clone.getExtendedFieldURI());
				setField.setItem1(property);
				changes.addItem(setField);
			}
		}

		Iterator oldIterator = old.iterator();
		while (oldIterator.hasNext())
		{
			KeyValuePair value = (KeyValuePair)oldIterator.next();
			PropertyDescriptor descriptor;
			descriptor = (PropertyDescriptor)value.getKey();

			if (!isCoreProperty(descriptor))
			{
				ExtendedPropertyType extendedProperty;
				extendedProperty = (ExtendedPropertyType)value.getValue();

				// A delete is issued only for properties the edited note lacks. For example, if
				// the server has X and Y and the note has only X, X is set and Y is deleted.
				if (!_new.containsKey(descriptor))
				{
					DeleteItemFieldType delete;
					delete = new DeleteItemFieldType();
					delete.setItem(extendedProperty.getExtendedFieldURI());
					changes.addItem(delete);
				}
			}
		}
	}

	/**
	 * Returns true only for message class, subject tag and body, each compared with op_Equality;
	 * every other descriptor counts as non-core.
	 */
	protected boolean isCoreProperty(PropertyDescriptor descriptor)
	{
		if (!PropertyDescriptor.op_Equality(descriptor, KnownPropertyList.MESSAGE_CLASS)
				&& !PropertyDescriptor.op_Equality(descriptor, KnownPropertyList.TAG_SUBJECT)
				&& !PropertyDescriptor.op_Equality(descriptor, KnownPropertyList.BODY))
		{
			return false;
		}

		return true;
	}
}
