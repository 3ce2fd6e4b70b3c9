/*
 * Implements contact operations against an Exchange Web Services endpoint: create, fetch, list,
 * resolve, update and delete, converting between the library's Contact and MapiContact models and
 * the EWS ContactItemType through ContactItemConverter. Each public call builds an EWS request
 * object, sends it through createRequest() and inspects the response messages. Create, fetch and
 * update throw ExchangeException on failure, while name resolution returns an empty result. Folder
 * reads either convert FindItem results directly or first collect item ids and then load full
 * items with a fixed set of extended properties, loading photo and attachment content according to
 * the loadFlags bits. Updates fetch the current server item and diff it field by field against the
 * converted new item, producing set and delete changes for scalar fields, indexed address, email,
 * IM and phone entries and extended properties; onContactSaved and fetchAppointmentsByIds are
 * empty protected hooks run after a successful save.
 */
package com.aspose.email;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BasePathToElementType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DeleteItemFieldType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DictionaryURIType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemChangeDescriptionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PathToUnindexedFieldType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResolveNamesSearchScopeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.SetItemFieldType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UnindexedFieldURIType;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.ICredentials;
import com.aspose.email.system.WebProxy;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.collections.specialized.StringCollection;
import com.aspose.email.system.io.MemoryStream;

import javax.xml.datatype.XMLGregorianCalendar;

/// <summary>
/// Exchange Client abstract class.
/// </summary>
abstract class ExchangeContactClient extends ExchangeAppointmentOperations
{
    /**
     Initializes a new instance of the class.

     @param url The url of Exchange server.
     @param credentials The credentials.
     @param proxy Web proxy where appropriate
    */
    ExchangeContactClient(String url, ICredentials credentials, WebProxy proxy) {
        // Hands the endpoint url, credentials and optional proxy to the base class; createRequest,
        // parseFolderId, parseItemId, deleteItems and the other helpers called in this class are
        // inherited, not declared here.
        super(url, credentials, proxy);
    }

    /**
     Creates the contact.

     @param mapiContact the contact
     @return the id
    */
    public String createContact(Contact mapiContact) {
        // A null parent folder id makes buildCreateRequest target the distinguished Contacts
        // folder, so this overload always saves into the mailbox's default contacts folder. It
        // returns the EWS id the server assigned, which is also written back into the contact's
        // identifier.
        return createContact(null, mapiContact);
    }

    /**
     Creates the contact.

     @param parentFolderId the parent folder id
     @param contact the contact
     @return the id
    */
    public String createContact(String parentFolderId, Contact contact) {
        // The contact is rejected before any request object is built, so a null argument never
        // reaches the server.
        if (contact == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        // The request comes back with its target folder and an items container; the converted
        // contact is the only item this method adds to it.
        com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateItemType request = buildCreateRequest(parentFolderId);

        com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType contactItem;
        // ContactItemConverter maps the library Contact onto the EWS ContactItemType, so the
        // server stores exactly the fields the converter fills.
        contactItem = new ContactItemConverter(contact).toContactItem();
        request.getItems().getItems().add(contactItem);

        // A single CreateItem call; only the first response message is examined below because only
        // one item was submitted.
        com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateItemResponseType response = createRequest().executeCreateItem(request);
        // Yields null when the response has no message list or an empty one, so an empty reply
        // becomes an ExchangeException instead of an index error.
        com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType firstResponse = ((response.getResponseMessages() != null) && (response.getResponseMessages().getItems() != null) && (response.getResponseMessages().getItems().size() > 0)) ? (com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType)response.getResponseMessages().getItems().get(0) : null;
        if (firstResponse == null) {
            throw new com.aspose.email.ExchangeException("Creation failed. Response code: {0}, Message text: {1}");
        }

        // Any response class other than SUCCESS, a warning included, takes the else branch and
        // throws with the server's response code and message text.
        if (firstResponse.getResponseClass() == com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType.SUCCESS) {
            com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemType item = firstResponse.getItems().getItems()[0];
            // The id of the first returned item is stored as the contact's EWS id, so the same
            // Contact object can later be passed to deleteContact or updateContact, both of which
            // read that id.
            contact.getId().setEWSId(item.getItemId().getId());

            // The save hook runs after the id is assigned and before the method returns; it is
            // empty in this class, but an override sees both the raw EWS item id and the updated
            // contact.
            onContactSaved(item.getItemId(), contact);

            return contact.getId().getEWSId();
        } else {
            // The response code and message text fill the {0} and {1} placeholders of the same
            // template used for the empty-response case.
            throw new com.aspose.email.ExchangeException(com.aspose.email.internal.contracts.StringFormatter.format("Creation failed. Response code: {0}, Message text: {1}", new Object[] { TypeCast.cloneValue(firstResponse.getResponseCode()), firstResponse.getMessageText() }));
        }
    }

    /**
     Creates the contact.

     @param mapiContact the contact
     @return the id
     */
    public String createContact(com.aspose.email.MapiContact mapiContact) {
        // Same default as the Contact overload: a null parent folder id sends the new item to the
        // distinguished Contacts folder.
        return createContact(null, mapiContact);
    }

    /**
     Creates the contact.

     @param parentFolderId the parent folder id
     @param mapiContact the contact
     @return the id
     */
    public String createContact(String parentFolderId, com.aspose.email.MapiContact mapiContact) 
{
   // Checked before the try block so the finally clause never runs against a null contact.
   if (mapiContact == null) {
      throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
   }

   // The electronic-address and telephone collections are switched into saving mode before
   // ContactItemConverter reads them, and the finally block switches them back whether creation
   // succeeds, the server reports an error or an exception is thrown. Either collection may be
   // null and is then skipped.
   try {
      if (mapiContact.getElectronicAddresses() != null)
         mapiContact.getElectronicAddresses().setSaving(true);

      if (mapiContact.getTelephones() != null)
         mapiContact.getTelephones().setSaving(true);

        com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateItemType request = buildCreateRequest(parentFolderId);

        com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType contactItem;
        contactItem = new ContactItemConverter(mapiContact).toContactItem();
        request.getItems().getItems().add(contactItem);

        com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateItemResponseType response = createRequest().executeCreateItem(request);
        com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType firstResponse = (response.getResponseMessages() != null) && (response.getResponseMessages().getItems()!= null) && (response.getResponseMessages().getItems().size() > 0) ? (com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType)response.getResponseMessages().getItems().get(0) : null;
        if (firstResponse == null) {
            throw new com.aspose.email.ExchangeException("Creation failed. Response code: {0}, Message text: {1}");
        }

        if (firstResponse.getResponseClass() == com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType.SUCCESS) {
            com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemType item = firstResponse.getItems().getItems()[0];
            // Unlike the Contact overload, the server's item id is written into the MapiContact's
            // uid, and that uid is what the method returns.
            mapiContact.setUid(item.getItemId().getId());

            String result = mapiContact.getUid();

            // The hook receives a Contact built from the MapiContact by Contact.to_Contact, not
            // the MapiContact itself, so an override sees the converted form.
            onContactSaved(item.getItemId(), Contact.to_Contact(mapiContact));

            return result;
        } else {
           throw new com.aspose.email.ExchangeException(com.aspose.email.internal.contracts.StringFormatter.format("Creation failed. Response code: {0}, Message text: {1}", new Object[] { TypeCast.cloneValue(firstResponse.getResponseCode()), firstResponse.getMessageText() }));
        }
   } finally {
      // Resets saving mode on the same two collections, each guarded against null again, so the
      // flags never stay set after this method exits.
      if (mapiContact.getElectronicAddresses() != null) {
         mapiContact.getElectronicAddresses().setSaving(false);
      }

      if (mapiContact.getTelephones() != null) {
         mapiContact.getTelephones().setSaving(false);
      }
   }
}

    /**
     * Builds the CreateItem skeleton shared by both createContact paths: a target folder and an
     * empty items container that callers fill. A null parentFolderId selects the Contacts
     * distinguished folder; any other value is parsed as a folder id by parseFolderId.
     */
    private com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateItemType buildCreateRequest(String parentFolderId) {
        com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateItemType request = new com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateItemType();
        request.setSavedItemFolderId(new com.aspose.email.microsoft.schemas.exchange.services._2006.types.TargetFolderIdType());

        if (parentFolderId == null) {
            com.aspose.email.microsoft.schemas.exchange.services._2006.types.DistinguishedFolderIdType contactsEntry = new com.aspose.email.microsoft.schemas.exchange.services._2006.types.DistinguishedFolderIdType();
            contactsEntry.setId(com.aspose.email.microsoft.schemas.exchange.services._2006.types.DistinguishedFolderIdNameType.CONTACTS);
            request.getSavedItemFolderId().setItem(contactsEntry);
        } else {
            // Only the explicit-folder branch sets a SAVE_ONLY message disposition; the
            // default-folder branch leaves it unset.
            request.setMessageDisposition(com.aspose.email.microsoft.schemas.exchange.services._2006.types.MessageDispositionType.SAVE_ONLY);
            request.getSavedItemFolderId().setItem(parseFolderId(parentFolderId));
        }

        // The items container is created here so callers can reach it through
        // request.getItems().getItems() and add their item.
        request.setItems(new com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfAllItemsType());
        request.getItems().setItems(new com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemType[1]);

        return request;
    }

    /**
     Deletes the contact.

     @param contact the contact.
    */
    public void deleteContact(MapiContact contact) {
        // Converts to a Contact first so the EWS-id check in deleteContact(Contact, boolean)
        // applies; permanently=false moves the item to Deleted Items rather than removing it.
        deleteContact(Contact.to_Contact(contact), false);
    }

    /**
     * Non-permanent delete: permanently=false selects DeletionOptions.getMoveToDeletedItems in
     * deleteContacts.
     */
    public void deleteContact(Contact contact) {
        deleteContact(contact, false);
    }

    /**
     Deletes the contact.

     @param id
    */
    public void deleteContact(String id) {
        // Deletes by raw EWS id with the non-permanent option; the id is not validated here and is
        // passed on as given.
        deleteContact(id, false);
    }

    /**
     Deletes the contact.

     @param contact the contact
     @param permanently permanently
    */
    public void deleteContact(Contact contact, boolean permanently) {
        // A contact never saved to the server has no EWS id, and this check throws
        // ExchangeException before any request is sent; the id-based overloads pass their argument
        // through without such a check.
        if (StringFormatter.isNullOrEmpty(contact.getId().getEWSId())) {
            throw new ExchangeException(StringDecoder.decode(new byte[]{}));
        }

        deleteContact(contact.getId().getEWSId(), permanently);
    }

    /**
     Deletes the contact.

     @param id the id
     @param permanently the permanently
    */
    public void deleteContact(String id, boolean permanently) {
        // Wraps the single id in a StringCollection so that deleteContacts builds every delete
        // request, whether for one id or many.
        StringCollection ids = new StringCollection();
        ids.addItem(id);
        deleteContacts(ids, permanently);
    }

    /**
     Deletes the contacts.

     @param ids the ids
    */
    public void deleteContacts(StringCollection ids) {
        deleteContacts(ids, false);
    }

    /**
     Deletes the contacts.

     @param ids the ids
     @param permanently the permanently
    */
    public void deleteContacts(StringCollection ids, boolean permanently) {
        // Only a null collection is rejected; an empty one is copied to a zero-length array and
        // still passed to deleteItems.
        if (ids == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        // The collection is copied into a String array sized from ids.size() because
        // Array.toGenericList takes an array.
        String[] arr = new String[ids.size()];
        ids.copyTo(arr, 0);

        final DeletionOptions options;

        // true deletes permanently, false moves the items to the Deleted Items folder; the final
        // local is assigned exactly once in either branch.
        if (permanently) {
            options = DeletionOptions.getDeletePermanently();
        } else {
            options = DeletionOptions.getMoveToDeletedItems();
        }

        // All ids go to the inherited deleteItems in one call with the chosen option.
        deleteItems(Array.toGenericList(arr), options);
    }

    /**
     Fetches the contact.

     @param id the id
     @return the mapI contact

    */
    public MapiContact fetchContact(String id) {
        // No caller-supplied extended properties; fetchContact still adds the common and address
        // property sets.
        return fetchContact(id, null);
    }

    /**
     Fetches the contact.

     @param id the id
     @return the mapI contact

     @param extendedProperties the extended properties to load
    */
    public MapiContact fetchContact(String id, Iterable extendedProperties) {
        // Null and empty ids raise different exceptions: null gives AsposeArgumentNullException,
        // an empty string gives AsposeArgumentException.
        if (id == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        } else if (id.length() == 0) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        // Every known property descriptor whose property set GUID is COMMON or ADDRESS is
        // requested in addition to the caller's, so those MAPI fields come back on every fetch.
        final PropertyDescriptor[] exchangePropIds = KnownPropertyList.getValues().find(new com.aspose.email.internal.contracts.Guid[] { KnownPropertySets.COMMON.getGuid(), KnownPropertySets.ADDRESS.getGuid() });

        // A null argument becomes an empty list so the copy loop below needs no null check.
        if (extendedProperties == null) {
            extendedProperties = Array.toGenericList(new PropertyDescriptor[0]);
        }

        List<PropertyDescriptor> extendCollection = new List<PropertyDescriptor>();
        // The raw Iterable is treated as Iterable<PropertyDescriptor>; an element of another type
        // fails with ClassCastException inside this loop, before any request is sent.
        for(final PropertyDescriptor prop : (Iterable<PropertyDescriptor>) extendedProperties) {
            extendCollection.add(prop);
        }

        // Caller properties come first and the fixed sets after them; duplicates are not removed
        // here.
        extendCollection.addRange(Array.toGenericList(exchangePropIds));

        // Three extra paths are always requested with the extended properties: the item's
        // attachments collection and the ACCOUNT and DISPLAY_NAME_PREFIX extended fields.
        final BasePathToElementType[] attachmentsEntry = {toPathToUnindexedField(UnindexedFieldURIType.ITEM_ATTACHMENTS),
                toPathToExtendedField(KnownPropertyList.ACCOUNT),
                toPathToExtendedField(KnownPropertyList.DISPLAY_NAME_PREFIX)};

        com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType itemId = parseItemId(id);
        // The change key is cleared so GetItem identifies the item by its id alone, whatever
        // change key parseItemId produced.
        itemId.setChangeKey(null);

        com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetItemType request = new com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetItemType();

        request.setItemShape(new com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemResponseShapeType());
        // ALL_PROPERTIES is the base shape; buildPathToElements merges the extended descriptors
        // and the three fixed paths into the additional properties.
        request.getItemShape().setBaseShape(com.aspose.email.microsoft.schemas.exchange.services._2006.types.DefaultShapeNamesType.ALL_PROPERTIES);
        request.getItemShape().setAdditionalProperties(buildPathToElements(extendCollection, Array.toGenericList(attachmentsEntry)));

        request.setItemIds(new com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseItemIdType[] { itemId } );

        com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetItemResponseType response = createRequest().executeGetItem(request);

        // Yields null when the message list is missing or empty, which is reported as a retrieval
        // failure below.
        com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType firstResponse = (response.getResponseMessages().getItems() != null) && (response.getResponseMessages().getItems().size() > 0) ? (com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType)response.getResponseMessages().getItems().get(0) : null;
        if (firstResponse == null) {
            throw new com.aspose.email.ExchangeException("Object(s) retrieving failed.");
        }

        // Only ERROR counts as failure here, so a warning response still goes on to read the item.
        // A missing response code is shown as a dash in the message.
        if (firstResponse.getResponseClass() == com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType.ERROR) {
            throw new com.aspose.email.ExchangeException("Object(s) retrieving failed. Response code: {0}, Message text: {1}",
                    firstResponse.getResponseCodeSpecified() ? TypeCast.cloneValue(firstResponse.getResponseCode()) : "-",
                    firstResponse.getMessageText());
        }

        // The first returned item is cast straight to ContactItemType, so fetching an id that
        // belongs to a non-contact item fails with ClassCastException rather than returning null.
        com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType item = (com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType)firstResponse.getItems().getItems()[0];
        MapiContact contact = new ContactItemConverter(item).toMapiContact();

        // The contact's photo is wrapped in a one-element list and handed, together with the
        // contact's attachments, to loadMapiAttachmentContent before the contact is returned.
        final List<MapiContactPhoto> contactPhotos = new List<MapiContactPhoto>();
        contactPhotos.add(contact.getPhoto());
        loadMapiAttachmentContent(contactPhotos, contact.getAttachments());

        return contact;
    }

    /**
     Gets the contact.

     @param contactId the contact id
     @return the contact

    */
    public Contact getContact(ObjectIdentifier contactId) {
        // A null identifier is rejected with AsposeArgumentException here, not with the
        // null-argument variant used elsewhere in this class.
        if (contactId == null) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        // loadFlags 1 asks fetchContacts to load the photo but not file attachments.
        return getContact(contactId.getEWSId(), 1);
    }

    /**
     Gets the contact.

     @param contactId the contact id
     @param loadFlags the load flags
     @return the contact

    */
    public Contact getContact(ObjectIdentifier contactId, int loadFlags) {
        if (contactId == null) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        return getContact(contactId.getEWSId(), loadFlags);
    }

    /**
     Gets the contact.

     @param contactId the contact id
     @return the contact

    */
    public Contact getContact(String contactId) {
        // Same default of loadFlags 1: the photo is loaded, attachments are not.
        return getContact(contactId, 1);
    }

    /**
     Gets the contact.

     @param contactId the contact id
     @param loadFlags the load flags
     @return the contact

    */
    public Contact getContact(String contactId, int loadFlags) {
        // One check covers both null and empty ids, unlike fetchContact which distinguishes them.
        if (StringFormatter.isNullOrEmpty(contactId)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        // The single id is wrapped in a list so the batch fetch path is reused; parseItemId turns
        // the string into an EWS ItemIdType.
        final List<com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType> attId = new List<com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType>();
        attId.addItem(parseItemId(contactId));

        Contact[] contacts = fetchContacts(attId, loadFlags);

        // An empty result, for example when the item exists but is not a contact and was skipped
        // by fetchContactsWithProperties, yields null rather than an exception.
        if (contacts != null && contacts.length > 0) {
            return contacts[0];
        } else {
            return null;
        }
    }

    /**
     Fetch contacts.

     @param itemIds the items ids

    */
    private Contact[] fetchContacts(Iterable<com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType> itemIds, int loadFlags) {
        // Passes no caller extended properties; the fixed known-property list is still requested.
        return fetchContactsWithProperties(itemIds, loadFlags, null);
    }

    /**
     Fetch contacts.

     @param itemIds the items ids

     @param extendedProperties the extended properties to load
    */
    private Contact[] fetchContactsWithProperties(Iterable<com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType> itemIds, int loadFlags, Iterable<PropertyDescriptor> extendedProperties) {
        // A null or empty id sequence returns an empty array without contacting the server.
        if (itemIds == null) {
            return new Contact[0];
        } else if (!itemIds.iterator().hasNext()) {
            return new Contact[0];
        }

        com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetItemType request = new com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetItemType();
        request.setItemShape(new com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemResponseShapeType());
        request.getItemShape().setBaseShape(com.aspose.email.microsoft.schemas.exchange.services._2006.types.DefaultShapeNamesType.ALL_PROPERTIES);
        request.setItemIds(itemIds);

        // Caller properties are copied first and the fixed list below is appended; the combined
        // list decides which extended fields GetItem returns.
        final List<PropertyDescriptor> extendCollection = new List<PropertyDescriptor>();
        if (extendedProperties != null) {
            for(final PropertyDescriptor pr : extendedProperties) {
                extendCollection.add(pr);
            }
        }

        // Fixed contact properties requested on every batch fetch, covering names, company data,
        // dates, home, work and other addresses, photo and attachment flags and several identity
        // fields.
        extendCollection.addRange(Array.toGenericList(new PropertyDescriptor[] {
                KnownPropertyList.HAS_PICTURE,
                KnownPropertyList.HAS_ATTACHMENTS,
                KnownPropertyList.FILE_UNDER,
                KnownPropertyList.FILE_UNDER_ID,
                KnownPropertyList.FILE_UNDER_LIST,
                KnownPropertyList.BODY,
                KnownPropertyList.GIVEN_NAME,
                KnownPropertyList.INITIALS,
                KnownPropertyList.DISPLAY_NAME,
                KnownPropertyList.GENERATION,
                KnownPropertyList.MIDDLE_NAME,
                KnownPropertyList.NICKNAME,
                KnownPropertyList.SURNAME,
                KnownPropertyList.BUSINESS_HOME_PAGE,
                KnownPropertyList.SPOUSE_NAME,
                KnownPropertyList.ASSISTANT,
                KnownPropertyList.COMPANY_NAME,
                KnownPropertyList.DEPARTMENT_NAME,
                KnownPropertyList.MANAGER_NAME,
                KnownPropertyList.OFFICE_LOCATION,
                KnownPropertyList.PROFESSION,
                KnownPropertyList.TITLE,
                KnownPropertyList.BIRTHDAY,
                KnownPropertyList.WEDDING_ANNIVERSARY,
                KnownPropertyList.CONTACT_DEFAULT_ADDRESS_INDEX,
                KnownPropertyList.ATTACHMENT_CONTACT_PHOTO,
                KnownPropertyList.HOME_ADDRESS_COUNTRY_CODE,
                KnownPropertyList.HOME_ADDRESS,
                KnownPropertyList.HOME_ADDRESS_POST_OFFICE_BOX,
                KnownPropertyList.WORK_ADDRESS_COUNTRY_CODE,
                KnownPropertyList.WORK_ADDRESS,
                KnownPropertyList.WORK_ADDRESS_POST_OFFICE_BOX,
                KnownPropertyList.OTHER_ADDRESS_COUNTRY_CODE,
                KnownPropertyList.OTHER_ADDRESS,
                KnownPropertyList.OTHER_ADDRESS_POST_OFFICE_BOX,
                KnownPropertyList.ACCOUNT,
                KnownPropertyList.DISPLAY_NAME_PREFIX,
                KnownPropertyList.GENDER,
                KnownPropertyList.LANGUAGE,
                KnownPropertyList.FTP_SITE,
                KnownPropertyList.PERSONAL_HOME_PAGE,
                KnownPropertyList.ORGANIZATIONAL_ID_NUMBER,
                KnownPropertyList.COMPUTER_NETWORK_NAME,
                KnownPropertyList.FREE_BUSY_LOCATION,
        }));

        // Each descriptor becomes an extended-field path through toPathToExtendedField.
        List<BasePathToElementType> additionalProperties = new List<BasePathToElementType>();
        for (PropertyDescriptor p : extendCollection)
        {
            additionalProperties.addItem(toPathToExtendedField(p));
        }

        // Because the fixed list above is never empty, this check always passes on this path.
        if (additionalProperties.size() > 0)
        {
            request.getItemShape().setAdditionalProperties(additionalProperties.toArray(new BasePathToElementType[] {}));
        }

        com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetItemResponseType response;

        // One GetItem call covers all requested ids; every message in its response is examined
        // below.
        response = createRequest().executeGetItem(request);

        // Three accumulators: converted contacts, photos to load and file attachments to load; the
        // latter two are loaded together in one call after the loop.
        final List<Contact> items = new List<Contact>();
        final List<ContactPhoto> photosToBeLoaded = new List<ContactPhoto>();
        final List<Attachment> filesToBeLoaded = new List<Attachment>();

        // Error texts from every failing message are collected here so that a single exception can
        // report all of them.
        StringBuilder errorMessage = new StringBuilder();

        for (com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType message : (java.util.List<com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType>) response.getResponseMessages().getItems()) {
            com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType itemMessage = message;
            // An ERROR message does not stop the loop: its text is appended, separated from any
            // earlier one, and the remaining messages are still converted. Messages of any other
            // class are treated as successful.
            if (itemMessage.getResponseClass() == com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType.ERROR) {
                if (errorMessage.length() > 0) {
                    errorMessage.append(StringDecoder.decode(new byte[]{}));
                }

                errorMessage.append(StringFormatter.format("Object(s) retrieving failed. Response code: {0}, Message text: {1}", new Object[] { itemMessage.getResponseCode(), itemMessage.getMessageText() }));
            } else {
                for (com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemType e : itemMessage.getItems().getItems()) {
                    com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemType item = e;
                    // Items of another EWS type are skipped because asType yields null for them.
                    com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType contact = TypeCast.asType(item, com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType.class);
                    if (contact != null) {
                        ContactItemConverter contactConverter = new ContactItemConverter(contact);
                        Contact complexContact = contactConverter.toContact();

                        // A photo is queued only when it has an EWS id, since loading goes by that
                        // id. Bit 1 or bit 2 of loadFlags enables it: 1 loads photos only, 2 loads
                        // photos and attachments, 3 behaves like 2, and 0 loads neither.
                        if (complexContact.getPhoto() != null && complexContact.getPhoto().getId().getEWSId() != null) {
                            if (((loadFlags & 1) == 1) || ((loadFlags & 2) == 2)) {
                                photosToBeLoaded.addItem(complexContact.getPhoto());
                            }
                        }

                        // Attachments need bit 2; with loadFlags 1 they are returned as converted
                        // but their content is not loaded.
                        if ((loadFlags & 2) == 2) {
                            filesToBeLoaded.addRange(complexContact.getAttachments());
                        }

                        items.addItem(complexContact);
                    }
                }
            }
        }

        // If any message failed, the whole call throws after the loop, so contacts converted from
        // successful messages are discarded and no photo or attachment content is loaded.
        if (errorMessage.length() > 0) {
            throw new ExchangeException(errorMessage.toString());
        }

        // Photos and files from all contacts go to loadAttachmentContent in one call, only after
        // every message has been converted.
        loadAttachmentContent(photosToBeLoaded, filesToBeLoaded);

        return items.toArray(new Contact[] {});
    }

    /**
     Gets the contacts.

     @param folderPath the folder path
     @return the contacts

    */
    public Contact[] getContacts(String folderPath) {
        // Defaults to loadFlags 1: photos are loaded, file attachments are not.
        return getContacts(folderPath, 1);
    }

    /**
     Gets the contacts with properties and attachments.

     @param folderPath the folder path
     @param loadFlags the load flags
     @return the contacts

    */
    public Contact[] getContacts(String folderPath, int loadFlags) {
        // Null and empty paths throw different argument exceptions; anything else is handed to
        // parseFolderId.
        if (folderPath == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        } else if (folderPath.length() == 0) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        // First of two steps: a shallow FindItem in the folder with the ID_ONLY shape, so only
        // item ids come back; full contact data is read afterwards by fetchContacts.
        com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindItemType findRequest = new com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindItemType();
        findRequest.setTraversal(com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemQueryTraversalType.SHALLOW);
        findRequest.setItemShape(new com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemResponseShapeType());
        findRequest.getItemShape().setBaseShape(com.aspose.email.microsoft.schemas.exchange.services._2006.types.DefaultShapeNamesType.ID_ONLY);
        findRequest.setParentFolderIds(new com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseFolderIdType[1]);
        findRequest.getParentFolderIds().add(parseFolderId(folderPath));

        com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindItemResponseType response;
        response = createRequest().executeFindItem(findRequest);

        // retry once on Exchange 2007 when a newer server rejected the first request
        if ((createRequest().getRequestServerVersion() == null) || (createRequest().getRequestServerVersion().getVersion() == com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExchangeVersionType.EXCHANGE_2007)) {
            // The retry fires only when the first response has no messages or its first message is
            // not SUCCESS, and the server version info has a specified major version above 8.0.
            // For example major 8 minor 1 or major 14 triggers it, while 8.0 or an unspecified
            // major version does not. The same request object is sent again.
            if (((response.getResponseMessages().getItems() == null) || (response.getResponseMessages().getItems().size() <= 0) || (((com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResponseMessageType)response.getResponseMessages().getItems().get(0)).getResponseClass() != com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType.SUCCESS)) && getServerVersionInfo().getMajorVersionSpecified() && ((getServerVersionInfo().getMajorVersion().intValue() > 8) || ((getServerVersionInfo().getMajorVersion().intValue() == 8) && (getServerVersionInfo().getMinorVersion().intValue() > 0)))) {
                response = createRequest().executeFindItem(findRequest);
            }
        }

        // Ids are gathered from every message's root folder; a folder reporting zero items in view
        // contributes nothing.
        final List<com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType> itemIds = new List<com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType>();
        for (com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindItemResponseMessageType message : (java.util.List<com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindItemResponseMessageType>) response.getResponseMessages().getItems()) {
            com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindItemResponseMessageType itemMessage = message;

            // The response class is not consulted in this loop; only the presence of a root folder
            // and its item count decide whether ids are taken.
            if ((itemMessage.getRootFolder() != null) && (itemMessage.getRootFolder().getTotalItemsInView().intValue() > 0)) {
                com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemType[] messageItems;

                messageItems = itemMessage.getRootFolder().getItems().getItems();

                if (messageItems != null) {
                    for (com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemType item : messageItems) {
                        itemIds.addItem(item.getItemId());
                    }
                }
            }
        }

        // An empty id list makes fetchContacts return an empty array without a second request.
        return fetchContacts(itemIds, loadFlags);
    }

    // @region Contact related methods

    /**
     Resolves the given query and searches for matching contacts.

     @param query The name to resolve.
     @param loadFlags The load flags.
     @return The contacts.
    */
    public Contact[] resolveContacts(String query, int loadFlags) {
        // Resolves with the ACTIVE_DIRECTORY_CONTACTS scope and the caller's loadFlags.
        return resolveContactsByName(query, ResolveNamesSearchScopeType.ACTIVE_DIRECTORY_CONTACTS, loadFlags);
    }

    /**
     Gets the information about all available mailboxes.
     @return The contacts.
    */
    public Contact[] getMailboxes() {
        // Uses the ACTIVE_DIRECTORY scope and loadFlags 0, so no photos or attachments are loaded
        // for the mailboxes found.
        return resolveContactsByName(StringDecoder.decode(new byte[]{}), ResolveNamesSearchScopeType.ACTIVE_DIRECTORY, 0);
    }

    /**
     Resolves the given query and searches for matching contacts.

     @param query The name to resolve.
     @return The contacts.
    */
    public Contact[] resolveContacts(String query) {
        // loadFlags 0: matches are converted but no photo or attachment content is loaded.
        return resolveContactsByName(query, ResolveNamesSearchScopeType.ACTIVE_DIRECTORY_CONTACTS, 0);
    }

    private Contact[] resolveContactsByName(String query, ResolveNamesSearchScopeType searchOnly, int loadFlags) {
        // A null or empty query is rejected before any request is built.
        if (StringFormatter.isNullOrEmpty(query)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResolveNamesType resolveNames = new com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResolveNamesType();
        // Full contact data is requested so resolutions that carry a contact convert directly,
        // without another GetItem.
        resolveNames.setReturnFullContactData(true);
        resolveNames.setUnresolvedEntry(query);

        // The search scope is sent only when the request's server version is not Exchange 2007;
        // with 2007 the searchOnly argument has no effect.
        if (createRequest().getRequestServerVersion().getVersion() != com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExchangeVersionType.EXCHANGE_2007) {
            resolveNames.setSearchScope(searchOnly);
        }

        com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResolveNamesResponseType response;
        response = createRequest().executeResolveNames(resolveNames);

        // An ERROR class on the first message yields an empty array rather than an exception, so
        // callers cannot tell it apart from no matches.
        if (((com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResponseMessageType)response.getResponseMessages().getItems().get(0)).getResponseClass() == com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType.ERROR) {
            return new Contact[0];
        }

        com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResolveNamesResponseMessageType resolution = (com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResolveNamesResponseMessageType)response.getResponseMessages().getItems().get(0);

        // A missing or empty resolution set also gives an empty array.
        if ((resolution.getResolutionSet() != null) && (resolution.getResolutionSet().getResolution() != null) && (resolution.getResolutionSet().getResolution().size() > 0)) {
            java.util.List<com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResolutionType> aliases = resolution.getResolutionSet().getResolution();

            final List<Contact> complexContacts = new List<Contact>();
            final List<ContactPhoto> photosToBeLoaded = new List<ContactPhoto>();
            final List<Attachment> filesToBeLoaded = new List<Attachment>();
            // isPlugged holds when ConfigFlags.getState() returns 0; in that mode the loop below
            // stops collecting after 20 directly converted contacts.
            final boolean isPlugged = ConfigFlags.getState() == 0;
            List<com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType> mailboxIds = new List<com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType>();

            for (com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResolutionType e : aliases) {
                com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResolutionType alias = e;

                // A resolution without contact data contributes its mailbox item id, if any, to
                // mailboxIds, and those are fetched in one batch after the loop; a mailbox without
                // an item id is skipped entirely.
                if (alias.getContact() == null) {
                    if (alias.getMailbox().getItemId() != null) {
                        mailboxIds.addItem(alias.getMailbox().getItemId());
                    }
                } else {
                    // The item class is overwritten before conversion, so ContactItemConverter
                    // sees the value set here rather than the one the server returned.
                    alias.getContact().setItemClass(StringDecoder.decode(new byte[]{}));
                    ContactItemConverter contactConverter = new ContactItemConverter(alias.getContact());
                    complexContacts.addItem(contactConverter.toContact());
                }

                // the number of results is capped in this mode
                if (isPlugged && (complexContacts.size() > 19)) {
                    // The check follows each resolution, so the loop ends right after the 20th
                    // directly converted contact is added (size 20 > 19). Queued mailbox ids do
                    // not count, and the contacts fetched for them afterwards are appended without
                    // this cap.
                    break;
                }
            }

            // Mailbox-only resolutions are read through fetchContacts with the same loadFlags, so
            // their photos and attachments follow the bit rules there; with no mailbox ids no
            // request is sent.
            complexContacts.addRange(Array.toGenericList(fetchContacts(mailboxIds, loadFlags)));

            // Only bit 1 triggers this block; bit 2 alone loads nothing at this stage. All queued
            // photos and files are loaded in one call.
            if ((loadFlags & 1) == 1) {
                for (final Contact contact : complexContacts) {
                    // A photo whose data is already non-empty is not queued again; every
                    // attachment of every contact is queued.
                    if ((contact.getPhoto() != null) && ((contact.getPhoto().getData() == null) || (contact.getPhoto().getData().length == 0))) {
                        photosToBeLoaded.addItem(contact.getPhoto());
                    }

                    if (contact.getAttachments() != null) {
                        filesToBeLoaded.addRange(contact.getAttachments());
                    }
                }

                loadAttachmentContent(photosToBeLoaded, filesToBeLoaded);
            }

            // Order of the result: directly resolved contacts first, then contacts fetched by
            // mailbox id.
            return complexContacts.toArray(new Contact[] {});
        } else {
            return new Contact[0];
        }
    }

    /**
     Loads the contact photo.

     @param contactPhoto the contact photo.
    */
    public void loadContactPhoto(ContactPhoto contactPhoto) {
        // A null photo is rejected; its EWS id is used as the attachment id to look up.
        if (contactPhoto == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        List<String> eWSIds = new List<String>();
        eWSIds.addItem(contactPhoto.getId().getEWSId());

        // getAttachmentsById is asked for that single id; the stream of the first returned
        // attachment is cast to MemoryStream and its whole content is passed to setData.
        contactPhoto.setData(((MemoryStream)((Attachment)getAttachmentsById(eWSIds, false).get_Item(0)).getStream()).toArray());
    }

    /**
     Lists the contacts.

     @param folderPath the folderPath
     @return the contacts
    */
    public MapiContact[] listContacts(String folderPath) {
        // Lists contacts without extra properties; loadFlags 0 means photos are not loaded.
        return findMapiContacts(folderPath, 0, null);
    }

    /**
     * As above, but the caller's extended properties are added to the FindItem response shape.
     */
    public MapiContact[] listContacts(String folderPath, Iterable extendedProperties) {
        return findMapiContacts(folderPath, 0, extendedProperties);
    }

    /**
     * Unlike getContacts, this reads contacts straight from one FindItem response with the
     * ALL_PROPERTIES shape and converts them to MapiContact, with no follow-up GetItem. Both
     * listContacts overloads pass loadFlags 0, so the photo branch below is not taken from them.
     */
    private MapiContact[] findMapiContacts(String folderPath, int loadFlags, Iterable<PropertyDescriptor> extendedProperties) {
        if (folderPath == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        } else if (folderPath.length() == 0) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindItemType findRequest = new com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindItemType();
        findRequest.setTraversal(com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemQueryTraversalType.SHALLOW);
        findRequest.setItemShape(new com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemResponseShapeType());
        findRequest.getItemShape().setBaseShape(com.aspose.email.microsoft.schemas.exchange.services._2006.types.DefaultShapeNamesType.ALL_PROPERTIES);
        // Caller extended properties are added to the FindItem shape; the argument is passed to
        // buildPathToElements as given, null included.
        findRequest.getItemShape().setAdditionalProperties(buildPathToElements(extendedProperties));
        findRequest.setParentFolderIds(new com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseFolderIdType[1]);
        findRequest.getParentFolderIds().add(parseFolderId(folderPath));

        com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindItemResponseType response = createRequest().executeFindItem(findRequest);

        // retry once on Exchange 2007 when a newer server rejected the first request
        if ((createRequest().getRequestServerVersion() == null) || (createRequest().getRequestServerVersion().getVersion() == com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExchangeVersionType.EXCHANGE_2007)) {
            // Same retry rule as in getContacts: the request is sent again when the first message
            // is missing or not SUCCESS and the server reports a version above 8.0.
            if (((response.getResponseMessages().getItems() == null) || (response.getResponseMessages().getItems().size() <= 0) || (((com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResponseMessageType)response.getResponseMessages().getItems().get(0)).getResponseClass() != com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType.SUCCESS)) && getServerVersionInfo().getMajorVersionSpecified() && ((getServerVersionInfo().getMajorVersion().intValue() > 8) || ((getServerVersionInfo().getMajorVersion().intValue() == 8) && (getServerVersionInfo().getMinorVersion().intValue() > 0)))) {
                response = createRequest().executeFindItem(findRequest);
            }
        }

        // An untyped ArrayList collects the MapiContacts and is converted to MapiContact[] at the
        // end.
        final ArrayList contacts = new ArrayList();

        for (com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindItemResponseMessageType e : (java.util.List<com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindItemResponseMessageType>) response.getResponseMessages().getItems()) {
            com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindItemResponseMessageType itemMessage = e;

            if ((itemMessage.getRootFolder() != null) && (itemMessage.getRootFolder().getTotalItemsInView().intValue() > 0)) {
                com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemType[] messageItems;
                messageItems = itemMessage.getRootFolder().getItems().getItems();

                for (com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemType e1 : messageItems) {
					com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemType item = e1;
                    // Non-contact items in the folder are skipped because asType returns null for
                    // them.
                    com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType contact = TypeCast.asType(item, com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType.class);
                    if (contact != null) {
                        ContactItemConverter contactConverter = new ContactItemConverter(contact);
                        MapiContact complexContact = contactConverter.toMapiContact();

                        // A photo is loaded right away, one request per contact, only when bit 1
                        // of loadFlags is set and the photo has an EWS id.
                        if ((complexContact.getPhoto() != null) && (complexContact.getPhoto().getId().getEWSId() != null)) {
                            if ((loadFlags & 1) == 1) {
                                loadMapiContactPhoto(complexContact.getPhoto());
                            }
                        }

                        contacts.addItem(complexContact);
                    }
                }
        }
    }

        // TypeCast.typeOf and castValue turn the untyped list into a MapiContact[]; a folder
        // without contacts gives an empty array.
        return (MapiContact[])TypeCast.castValue(contacts.toArray(TypeCast.typeOf(MapiContact.class)), MapiContact[].class);
    }

    /**
     Loads the contact photo.

     @param contactPhoto the contact photo.
    */
    public void loadMapiContactPhoto(MapiContactPhoto contactPhoto) {
        // Same lookup as loadContactPhoto, but stores the bytes through setPhotoData on a
        // MapiContactPhoto.
        if (contactPhoto == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        List<String> eWSIds = new List<String>();
        eWSIds.addItem(contactPhoto.getId().getEWSId());

        // Requests the single attachment by the photo's EWS id; the first result's stream is cast
        // to MemoryStream, so any other stream type fails with ClassCastException.
        MemoryStream ms = (MemoryStream)((Attachment)getAttachmentsById(eWSIds, false).get_Item(0)).getStream();
        contactPhoto.setPhotoData(ms.toArray());
    }

    /**
     Resolves the given alias and searches for matching contacts.

     @param alias the alias
     @return the contacts
    */
    public MapiContactCollection resolveContact(String alias) {
        // Resolves with the ACTIVE_DIRECTORY_CONTACTS scope and returns MapiContacts; no photo or
        // attachment content is loaded.
        return resolveMapiContacts(alias, ResolveNamesSearchScopeType.ACTIVE_DIRECTORY_CONTACTS);
    }

    /**
     This method fetches all available mailboxes information.
    */
    public MapiContactCollection listMailboxes() {
        // Uses the ACTIVE_DIRECTORY scope and builds the collection the same way as
        // resolveContact.
        return resolveMapiContacts(StringDecoder.decode(new byte[]{}), ResolveNamesSearchScopeType.ACTIVE_DIRECTORY);
    }

    /**
     * MapiContact counterpart of resolveContactsByName: same request, scope rule, error handling
     * and cap, but mailbox-only resolutions are fetched one by one inside the loop and converted
     * with toMapiContact.
     */
    private MapiContactCollection resolveMapiContacts(String alias, ResolveNamesSearchScopeType searchOnly) {
        if (StringFormatter.isNullOrEmpty(alias)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResolveNamesType resolveNames = new com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResolveNamesType();
        resolveNames.setReturnFullContactData(true);
        resolveNames.setUnresolvedEntry(alias);

        // The scope is omitted for Exchange 2007 requests, as in resolveContactsByName.
        if (createRequest().getRequestServerVersion().getVersion() != com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExchangeVersionType.EXCHANGE_2007) {
            resolveNames.setSearchScope(searchOnly);
        }

        com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResolveNamesResponseType response = createRequest().executeResolveNames(resolveNames);

        // A failing first message yields an empty collection, not an exception.
        if (((com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResponseMessageType)response.getResponseMessages().getItems().get(0)).getResponseClass() == com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType.ERROR) {
            return new MapiContactCollection();
        }

        com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResolveNamesResponseMessageType resolution = (com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResolveNamesResponseMessageType)response.getResponseMessages().getItems().get(0);

        if ((resolution.getResolutionSet() != null) && (resolution.getResolutionSet().getResolution() != null) && (resolution.getResolutionSet().getResolution().size() > 0)) {
            java.util.List<com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResolutionType> aliases = resolution.getResolutionSet().getResolution();

            MapiContactCollection complexContacts = new MapiContactCollection();

            final boolean isPlugged = ConfigFlags.getState() == 0;

            for (com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResolutionType e : aliases) {
                com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResolutionType resolutionType = e;

                if (resolutionType.getContact() == null) {
                    if (resolutionType.getMailbox().getItemId() != null) {
                        // A separate GetItem with the ALL_PROPERTIES shape is sent for each
                        // mailbox resolution, so N mailbox entries cost N extra requests; no
                        // extended properties are added to this shape.
                        com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetItemType getItem = new com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetItemType();
                        getItem.setItemShape(new com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemResponseShapeType());
                        getItem.getItemShape().setBaseShape(com.aspose.email.microsoft.schemas.exchange.services._2006.types.DefaultShapeNamesType.ALL_PROPERTIES);
                        getItem.setItemIds(new com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseItemIdType[1]);
                        getItem.getItemIds().add(resolutionType.getMailbox().getItemId());

                        com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetItemResponseType getItemResp = createRequest().executeGetItem(getItem);

                        // The first item of the first response message is converted; the response
                        // class of this GetItem is not consulted.
                        com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType contact = TypeCast.asType(((com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType)getItemResp.getResponseMessages().getItems().get(0)).getItems().getItems()[0], com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType.class);
                        ContactItemConverter contactConverter = new ContactItemConverter(contact);
                        MapiContact complexContact = contactConverter.toMapiContact();
                        // Contacts fetched here count toward the 20-contact cap, unlike in
                        // resolveContactsByName where mailbox entries are fetched after the loop.
                        complexContacts.addItem(complexContact);
                    }
                } else {
                    resolutionType.getContact().setItemClass(StringDecoder.decode(new byte[]{}));
                    // The item class is overwritten before conversion, as in
                    // resolveContactsByName.
                    ContactItemConverter contactConverter = new ContactItemConverter(resolutionType.getContact());
                    complexContacts.addItem(contactConverter.toMapiContact());
                }

                // the number of results is capped in this mode
                if (isPlugged && (complexContacts.size() > 19)) {
                    break;
                }
            }

            return complexContacts;
        } else {
            return new MapiContactCollection();
        }
    }

    /**
     Updates the contact.

     @param contact the contact
    */
    public void updateContact(Contact contact) {
        // The update is read, diff, write: the contact is converted, the current server copy is
        // fetched, the two are diffed into change descriptions and one UpdateItem is sent. The
        // contact must already carry its EWS id.
        ContactItemConverter converter = new ContactItemConverter(contact);
        com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType newItem = converter.toContactItem();

        com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType itemId = new com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType();
        // Only the id is set; no change key goes with this GetItem.
        itemId.setId(contact.getId().getEWSId());

        // The common and address property sets are requested so the server copy carries those
        // extended properties into the diff done by addExtendedPropertyChanges.
        final PropertyDescriptor[] exchangePropIds = KnownPropertyList.getValues().find(new com.aspose.email.internal.contracts.Guid[] { KnownPropertySets.COMMON.getGuid(), KnownPropertySets.ADDRESS.getGuid() });

        com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetItemType getItem = new com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetItemType();
        getItem.setItemShape(new com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemResponseShapeType());
        getItem.getItemShape().setBaseShape(com.aspose.email.microsoft.schemas.exchange.services._2006.types.DefaultShapeNamesType.ALL_PROPERTIES);
        getItem.getItemShape().setAdditionalProperties(buildPathToElements(Array.toGenericList(exchangePropIds)));
        getItem.setItemIds(new com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseItemIdType[1]);
        getItem.getItemIds().add(itemId);

        com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetItemResponseType getItemResp = createRequest().executeGetItem(getItem);

        // Null only when the response has no message list; the first message must then be SUCCESS,
        // and anything else, a warning included, aborts before any update is sent.
        com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType message = (getItemResp.getResponseMessages() != null) && (getItemResp.getResponseMessages().getItems() != null) ? (com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType)getItemResp.getResponseMessages().getItems().get(0) : null;
        if (message == null) {
            throw new com.aspose.email.ExchangeException("Object(s) retrieving failed. Response code: {0}, Message text: {1}");
        } else if (message.getResponseClass() != com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType.SUCCESS) {
            throw new com.aspose.email.ExchangeException("Object(s) retrieving failed. Response code: {0}, Message text: {1}",
                    TypeCast.cloneValue(message.getResponseCode()), message.getMessageText());

        }

        // The server's current copy; its id, field values and attachments drive the change list
        // and the later hook calls.
        com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType oldItem = TypeCast.asType(((com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType)getItemResp.getResponseMessages().getItems().get(0)).getItems().getItems()[0], com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType.class);

        com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemChangeType change = new com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemChangeType();
        // The change targets the item id returned by the server, not the ItemIdType built from the
        // contact.
        change.setItem(oldItem.getItemId());
        // buildContactUpdates compares newItem with oldItem and returns the set and delete
        // operations the diff produces.
        change.setUpdates(buildContactUpdates(newItem, oldItem));

        com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateItemType updateRequest = new com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateItemType();
        // ALWAYS_OVERWRITE applies the changes even if the item was modified on the server since
        // it was read.
        updateRequest.setConflictResolution(com.aspose.email.microsoft.schemas.exchange.services._2006.types.ConflictResolutionType.ALWAYS_OVERWRITE);
        updateRequest.setItemChanges(new com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemChangeType[1]);
        updateRequest.getItemChanges().add(change);

        // One UpdateItem request carries the single ItemChange.
        com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateItemResponseType updateResponse = createRequest().executeUpdateItem(updateRequest);

        com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType updateMessage = (updateResponse.getResponseMessages() != null) && (updateResponse.getResponseMessages().getItems() != null) ? (com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType)updateResponse.getResponseMessages().getItems().get(0) : null;
        if (updateMessage == null) {
            throw new com.aspose.email.ExchangeException("Updating failed. Response code: {0}, Message text: {1}");
        }

        // Success is judged on the first response message; any other class throws with the
        // server's code and text.
        if (((com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResponseMessageType)updateResponse.getResponseMessages().getItems().get(0)).getResponseClass() == com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType.SUCCESS) {
            // The updated item's id from the response, passed on to onContactSaved.
            com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemType item = updateMessage.getItems().getItems()[0];

            final List attId = new List();

            // Attachment ids are taken from the server copy read before the update, not from the
            // contact passed in.
            com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfAttachmentsType attachList = oldItem.getAttachments();
            java.util.List<com.aspose.email.microsoft.schemas.exchange.services._2006.types.AttachmentType> files = (attachList == null) ? null : attachList.getItemAttachmentOrFileAttachment();

            if (files != null) {
                for (com.aspose.email.microsoft.schemas.exchange.services._2006.types.AttachmentType file : files) {
                    attId.addItem(file.getAttachmentId());
                }
            }

            // The collected ids go to fetchAppointmentsByIds, which is empty in this class and can
            // be overridden.
            fetchAppointmentsByIds(attId);

            // The hook receives the id returned by UpdateItem and the caller's Contact.
            onContactSaved(item.getItemId(), contact);
        } else {
            throw new com.aspose.email.ExchangeException(com.aspose.email.internal.contracts.StringFormatter.format("Updating failed. Response code: {0}, Message text: {1}", new Object[] { TypeCast.cloneValue(updateMessage.getResponseCode()), updateMessage.getMessageText() }));
        }
    }

    /**
     Updates the contact.

     @param mapiContact the contact
    */
    public void updateContact(MapiContact mapiContact) {
        // MapiContact variant of the update, with the same read, diff and write steps, but the
        // item id comes from the contact's uid.
        ContactItemConverter converter = new ContactItemConverter(mapiContact);
        com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType newItem = converter.toContactItem();

        com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType itemId = new com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType();
        // The uid that createContact(MapiContact) writes serves as the EWS item id here.
        itemId.setId(mapiContact.getUid());

        final PropertyDescriptor[] exchangePropIds = KnownPropertyList.getValues().find(new com.aspose.email.internal.contracts.Guid[] { KnownPropertySets.COMMON.getGuid(), KnownPropertySets.ADDRESS.getGuid() });

        com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetItemType getItem = new com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetItemType();
        getItem.setItemShape(new com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemResponseShapeType());
        getItem.getItemShape().setBaseShape(com.aspose.email.microsoft.schemas.exchange.services._2006.types.DefaultShapeNamesType.ALL_PROPERTIES);
        getItem.getItemShape().setAdditionalProperties(buildPathToElements(Array.toGenericList(exchangePropIds)));
        getItem.setItemIds(new com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseItemIdType[1]);
        getItem.getItemIds().add(itemId);

        com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetItemResponseType getItemResp = createRequest().executeGetItem(getItem);

        com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType message = (getItemResp.getResponseMessages() != null) && (getItemResp.getResponseMessages().getItems() != null) ? (com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType)getItemResp.getResponseMessages().getItems().get(0) : null;
        if (message == null) {
            throw new com.aspose.email.ExchangeException("Object(s) retrieving failed. Response code: {0}, Message text: {1}");
        } else if (message.getResponseClass() != com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType.SUCCESS) {
            throw new com.aspose.email.ExchangeException("Object(s) retrieving failed. Response code: {0}, Message text: {1}",
                    TypeCast.cloneValue(message.getResponseCode()), message.getMessageText());

        }

        com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType oldItem = TypeCast.asType(((com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType)getItemResp.getResponseMessages().getItems().get(0)).getItems().getItems()[0], com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType.class);

        com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemChangeType change = new com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemChangeType();
        change.setItem(oldItem.getItemId());
        change.setUpdates(buildContactUpdates(newItem, oldItem));

        com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateItemType updateRequest = new com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateItemType();
        updateRequest.setConflictResolution(com.aspose.email.microsoft.schemas.exchange.services._2006.types.ConflictResolutionType.ALWAYS_OVERWRITE);
        updateRequest.setItemChanges(new com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemChangeType[1]);
        updateRequest.getItemChanges().add(change);

        com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateItemResponseType updateResponse = createRequest().executeUpdateItem(updateRequest);

        com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType updateMessage = (updateResponse.getResponseMessages() != null) && (updateResponse.getResponseMessages().getItems() != null) ? (com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType)updateResponse.getResponseMessages().getItems().get(0) : null;
        if (updateMessage == null) {
            throw new com.aspose.email.ExchangeException("Updating failed. Response code: {0}, Message text: {1}");
        }

        if (((com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResponseMessageType)updateResponse.getResponseMessages().getItems().get(0)).getResponseClass() == com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType.SUCCESS) {
            com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemType item = updateMessage.getItems().getItems()[0];

            final List attId = new List();

            // Attachments of the server copy are read through getAttachmentsEx here, whereas the
            // Contact overload uses getAttachments.
            java.util.List<com.aspose.email.microsoft.schemas.exchange.services._2006.types.AttachmentType> atts = oldItem.getAttachmentsEx();
            if (atts != null) {
                for (com.aspose.email.microsoft.schemas.exchange.services._2006.types.AttachmentType attach : atts) {
                    attId.addItem(attach.getAttachmentId());
                }
            }

            fetchAppointmentsByIds(attId);

            // The hook gets a Contact converted from the MapiContact, as in createContact.
            onContactSaved(item.getItemId(), Contact.to_Contact(mapiContact));
        } else {
            throw new com.aspose.email.ExchangeException(com.aspose.email.internal.contracts.StringFormatter.format("Updating failed. Response code: {0}, Message text: {1}", new Object[] { TypeCast.cloneValue(updateMessage.getResponseCode()), updateMessage.getMessageText() }));
        }
    }

    /**
     * Builds the update list in a fixed order: scalar fields, then physical addresses, email, IM
     * and phone entries, then extended properties, each helper appending to the same list. For a
     * scalar field a value present in the new item always yields a set, even when equal to the old
     * one, and a value absent on both sides yields nothing.
     */
    protected com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemChangeDescriptionType[] buildContactUpdates(com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType newItem, com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType oldItem) {
        List<com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemChangeDescriptionType> updateList = new List<com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemChangeDescriptionType>();

        // The third argument is the new value; the fourth is true when the new item has a value
        // and the fifth when the old item had one.
        addFieldChange2(updateList, UnindexedFieldURIType.ITEM_SUBJECT, newItem.getSubject(), (newItem.getSubject() != null), (oldItem.getSubject() != null));
        addFieldChange2(updateList, UnindexedFieldURIType.ITEM_BODY, newItem.getBody(), (newItem.getBody() != null), (oldItem.getBody() != null));
        addFieldChange2(updateList, UnindexedFieldURIType.CONTACTS_GIVEN_NAME, newItem.getGivenName(), (newItem.getGivenName() != null), (oldItem.getGivenName() != null));
        addFieldChange2(updateList, UnindexedFieldURIType.CONTACTS_INITIALS, newItem.getInitials(), (newItem.getInitials() != null), (oldItem.getInitials() != null));
        addFieldChange2(updateList, UnindexedFieldURIType.CONTACTS_DISPLAY_NAME, newItem.getDisplayName(), (newItem.getDisplayName() != null), (oldItem.getDisplayName() != null));
        addFieldChange2(updateList, UnindexedFieldURIType.CONTACTS_GENERATION, newItem.getGeneration(), (newItem.getGeneration() != null), (oldItem.getGeneration() != null));
        addFieldChange2(updateList, UnindexedFieldURIType.CONTACTS_MIDDLE_NAME, newItem.getMiddleName(), (newItem.getMiddleName() != null), (oldItem.getMiddleName() != null));
        addFieldChange2(updateList, UnindexedFieldURIType.CONTACTS_NICKNAME, newItem.getNickname(), (newItem.getNickname() != null), (oldItem.getNickname() != null));
        addFieldChange2(updateList, UnindexedFieldURIType.CONTACTS_SURNAME, newItem.getSurname(), (newItem.getSurname() != null), (oldItem.getSurname() != null));
        addFieldChange2(updateList, UnindexedFieldURIType.CONTACTS_FILE_AS, newItem.getFileAs(), (newItem.getFileAs() != null), (oldItem.getFileAs() != null));
        addFieldChange2(updateList, UnindexedFieldURIType.CONTACTS_BUSINESS_HOME_PAGE, newItem.getBusinessHomePage(), (newItem.getBusinessHomePage() != null), (oldItem.getBusinessHomePage() != null));
        addFieldChange2(updateList, UnindexedFieldURIType.CONTACTS_SPOUSE_NAME, newItem.getSpouseName(), (newItem.getSpouseName() != null), (oldItem.getSpouseName() != null));
        addFieldChange2(updateList, UnindexedFieldURIType.CONTACTS_ASSISTANT_NAME, newItem.getAssistantName(), (newItem.getAssistantName() != null), (oldItem.getAssistantName() != null));
        addFieldChange2(updateList, UnindexedFieldURIType.CONTACTS_COMPANY_NAME, newItem.getCompanyName(), (newItem.getCompanyName() != null), (oldItem.getCompanyName() != null));
        addFieldChange2(updateList, UnindexedFieldURIType.CONTACTS_DEPARTMENT, newItem.getDepartment(), (newItem.getDepartment() != null), (oldItem.getDepartment() != null));
        addFieldChange2(updateList, UnindexedFieldURIType.CONTACTS_MANAGER, newItem.getManager(), (newItem.getManager() != null), (oldItem.getManager() != null));
        addFieldChange2(updateList, UnindexedFieldURIType.CONTACTS_OFFICE_LOCATION, newItem.getOfficeLocation(), (newItem.getOfficeLocation() != null), (oldItem.getOfficeLocation() != null));
        addFieldChange2(updateList, UnindexedFieldURIType.CONTACTS_PROFESSION, newItem.getProfession(), (newItem.getProfession() != null), (oldItem.getProfession() != null));
        addFieldChange2(updateList, UnindexedFieldURIType.CONTACTS_JOB_TITLE, newItem.getJobTitle(), (newItem.getJobTitle() != null), (oldItem.getJobTitle() != null));
        // Dates use the Specified flags instead of null tests, so a birthday or anniversary counts
        // as present only when its Specified flag is set.
        addFieldChange2(updateList, UnindexedFieldURIType.CONTACTS_BIRTHDAY, TypeCast.cloneValue(newItem.getBirthday()), newItem.getBirthdaySpecified(), oldItem.getBirthdaySpecified());
        addFieldChange2(updateList, UnindexedFieldURIType.CONTACTS_WEDDING_ANNIVERSARY, TypeCast.cloneValue(newItem.getWeddingAnniversary()), newItem.getWeddingAnniversarySpecified(), oldItem.getWeddingAnniversarySpecified());
        // Indexed collections are diffed per key by the helpers below.
        addPhysicalAddressChanges(updateList, newItem.getPhysicalAddresses(), oldItem.getPhysicalAddresses());
        addEmailAddressChanges(updateList, newItem.getEmailAddresses(), oldItem.getEmailAddresses());
        addImAddressChanges(updateList, newItem.getImAddresses(), oldItem.getImAddresses());
        addPhoneNumberChanges(updateList, newItem.getPhoneNumbers(), oldItem.getPhoneNumbers());
        // Extended properties come last, after all typed fields.
        addExtendedPropertyChanges(updateList, newItem, oldItem);

        return updateList.toArray(new com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemChangeDescriptionType[] {});
    }

    /**
     * Emits at most one change for one unindexed field. The flag passed as isNull is true when the
     * new item has a value, wasNull when the old one had. Surname new Smith, old Jones: isNull is
     * true, so a SetItemField carrying Smith is added. New absent, old Jones: isNull false and
     * wasNull true, so a DeleteItemField is added. Both absent: nothing.
     */
    void addFieldChange2(List<com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemChangeDescriptionType> updateList, UnindexedFieldURIType contactField, Object value, boolean isNull, boolean wasNull) {
        PathToUnindexedFieldType path = new PathToUnindexedFieldType();
        path.setFieldURI(contactField);

        // The single-field item is built before the branch, even when no change will be added, so
        // an unsupported field URI throws here whatever the values.
        com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType item = createFieldItem2(contactField, value);

        // The delete needs only the field path; the item built above is not used in this branch.
        if (!isNull && wasNull) {
            DeleteItemFieldType update = new DeleteItemFieldType();
            update.setItem(path);
            updateList.addItem(update);
        } else if (isNull) {
            SetItemFieldType update = new SetItemFieldType();
            update.setItem(path);
            update.setItem1(item);
            updateList.addItem(update);
        }
}

    /**
     * Returns a fresh ContactItemType with only the requested field filled, as the value carrier
     * of a SetItemField. The value is cast to the field's type, String for text fields, BodyType
     * for the body and XMLGregorianCalendar for the two dates, so a value of another type fails
     * with ClassCastException.
     */
    protected com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType createFieldItem2(UnindexedFieldURIType contactField, Object value) {
        com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType contact = new com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType();

        switch (contactField) {
            case ITEM_SUBJECT: {
                // A null subject is stored as an empty string; the other text fields keep null.
                String val = (String)value;
                if (val == null) {
                    val = "";
                }
                contact.setSubject(val);
            } break;

            case ITEM_BODY: {
                contact.setBody((com.aspose.email.microsoft.schemas.exchange.services._2006.types.BodyType)value);
            } break;

            case CONTACTS_GIVEN_NAME: {
                contact.setGivenName((String)value);
            } break;

            case CONTACTS_INITIALS: {
                contact.setInitials((String)value);
            } break;

            case CONTACTS_DISPLAY_NAME: {
                contact.setDisplayName((String)value);
            } break;

            case CONTACTS_GENERATION: {
                contact.setGeneration((String)value);
            } break;

            case CONTACTS_MIDDLE_NAME: {
                contact.setMiddleName((String)value);
            } break;

            case CONTACTS_NICKNAME: {
                contact.setNickname((String)value);
            } break;

            case CONTACTS_SURNAME: {
                contact.setSurname((String)value);
            } break;

            case CONTACTS_FILE_AS: {
                contact.setFileAs((String)value);
            } break;

            case CONTACTS_BUSINESS_HOME_PAGE: {
                contact.setBusinessHomePage((String)value);
            } break;

            case CONTACTS_SPOUSE_NAME: {
                contact.setSpouseName((String)value);
            } break;

            case CONTACTS_ASSISTANT_NAME: {
                contact.setAssistantName((String)value);
            } break;

            case CONTACTS_COMPANY_NAME: {
                contact.setCompanyName((String)value);
            } break;

            case CONTACTS_DEPARTMENT: {
                contact.setDepartment((String)value);
            } break;

            case CONTACTS_MANAGER: {
                contact.setManager((String)value);
            } break;

            case CONTACTS_OFFICE_LOCATION: {
                contact.setOfficeLocation((String)value);
            } break;

            case CONTACTS_PROFESSION: {
                contact.setProfession((String)value);
            } break;

            case CONTACTS_JOB_TITLE: {
                contact.setJobTitle((String)value);
            } break;

            case CONTACTS_BIRTHDAY: {
                contact.setBirthday((XMLGregorianCalendar)value);
            } break;

            case CONTACTS_WEDDING_ANNIVERSARY: {
                contact.setWeddingAnniversary((XMLGregorianCalendar)value);
            } break;

            // Only the unindexed URIs listed above are supported; address, email, IM and phone
            // entries go through the indexed helpers instead, and any other URI throws
            // AsposeArgumentOutOfRangeException.
            default: {
                throw new AsposeArgumentOutOfRangeException("Unexpected value is discovered: {0}", TypeCast.cloneValue(contactField));
            }
        }

        return contact;
    }

    /**
     * Builds a SetItemField for one dictionary entry: the path holds the dictionary URI and the
     * entry key, and value must be a ContactItemType carrying just that entry, or the cast fails.
     */
    private ItemChangeDescriptionType buildIndexedSetChange(com.aspose.email.microsoft.schemas.exchange.services._2006.types.DictionaryURIType uri, String key, com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemType value) {
        com.aspose.email.microsoft.schemas.exchange.services._2006.types.PathToIndexedFieldType path = new com.aspose.email.microsoft.schemas.exchange.services._2006.types.PathToIndexedFieldType();
        path.setFieldIndex(key);
        path.setFieldURI(uri);

        com.aspose.email.microsoft.schemas.exchange.services._2006.types.SetItemFieldType update = new com.aspose.email.microsoft.schemas.exchange.services._2006.types.SetItemFieldType();
        update.setItem(path);
        update.setItem1((com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType)value);

        return update;
    }

    /**
     * Delete counterpart of buildIndexedSetChange; only the URI and the key are needed.
     */
    private ItemChangeDescriptionType buildIndexedDeleteChange(DictionaryURIType uri, String key) {
        com.aspose.email.microsoft.schemas.exchange.services._2006.types.PathToIndexedFieldType path = new com.aspose.email.microsoft.schemas.exchange.services._2006.types.PathToIndexedFieldType();
        path.setFieldIndex(key);
        path.setFieldURI(uri);

        com.aspose.email.microsoft.schemas.exchange.services._2006.types.DeleteItemFieldType update = new com.aspose.email.microsoft.schemas.exchange.services._2006.types.DeleteItemFieldType();
        update.setItem(path);

        return update;
    }

    /**
     * Diffs physical addresses per key and per sub-field: city, street, country or region, postal
     * code and state. Each present sub-field of a new entry is set, and each absent one is deleted
     * only if the old entry under the same key had it. Old keys missing from the new item get all
     * five sub-fields deleted.
     */
    private void addPhysicalAddressChanges(List<com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemChangeDescriptionType> updateList, com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhysicalAddressDictionaryType newPhAddresses, com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhysicalAddressDictionaryType oldPhAddresses) {
        java.util.List<com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhysicalAddressDictionaryEntryType> newEntryList = (newPhAddresses == null) ? null : newPhAddresses.getEntry();
        java.util.List<com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhysicalAddressDictionaryEntryType> oldEntryList = (oldPhAddresses == null) ? null : oldPhAddresses.getEntry();

        // Both maps are keyed by address key: newEntries tells which old keys vanished, oldEntries
        // supplies the matching old entry.
        Dictionary<com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhysicalAddressKeyType, com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhysicalAddressDictionaryEntryType> newEntries = new Dictionary<com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhysicalAddressKeyType, com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhysicalAddressDictionaryEntryType>();
        Dictionary<com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhysicalAddressKeyType, com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhysicalAddressDictionaryEntryType> oldEntries = new Dictionary<com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhysicalAddressKeyType, com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhysicalAddressDictionaryEntryType>();

        if (newEntryList != null) {
            for (com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhysicalAddressDictionaryEntryType entry : newEntryList) {
                newEntries.addItem(entry.getKey(), entry);
            }
        }

        if (oldEntryList != null) {
            for (com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhysicalAddressDictionaryEntryType entry : oldEntryList) {
                oldEntries.addItem(entry.getKey(), entry);
            }
        }

        if (newEntryList != null) {
            for (com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhysicalAddressDictionaryEntryType entry : newEntryList) {
                // oldEntry is null when the old item had no address under this key, and absent
                // sub-fields then produce no deletes.
                com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhysicalAddressDictionaryEntryType oldEntry = oldEntries.containsKey(entry.getKey()) ? oldEntries.get_Item(entry.getKey()) : null;

                // Example: old Home entry with city and street, new Home entry with street only:
                // this branch is skipped and the else deletes the city, while the street block
                // below emits a set with the new street.
                if ((entry != null) && (entry.getCity() != null)) {
                    // Each set sends a fresh entry holding only the key and this one sub-field, so
                    // the other sub-fields of the address are not rewritten by it.
                    com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhysicalAddressDictionaryEntryType newEntr = new com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhysicalAddressDictionaryEntryType();
                    newEntr.setKey(entry.getKey());
                    newEntr.setCity(entry.getCity());

                    com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType contact = new com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType();
                    contact.setPhysicalAddresses(new com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhysicalAddressDictionaryEntryType[] { newEntr, });

                    // entry.getKey().value() gives the key's string form, used as the field index
                    // of the path.
                    updateList.addItem(buildIndexedSetChange(DictionaryURIType.CONTACTS_PHYSICAL_ADDRESS_CITY, entry.getKey().value(), contact));
                } else {
                    if ((oldEntry != null) && (oldEntry.getCity() != null)) {
                        updateList.addItem(buildIndexedDeleteChange(DictionaryURIType.CONTACTS_PHYSICAL_ADDRESS_CITY, entry.getKey().value()));
                    }
                }

                if ((entry != null) && (entry.getStreet() != null)) {
                    com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhysicalAddressDictionaryEntryType newEntr = new com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhysicalAddressDictionaryEntryType();
                    newEntr.setKey(entry.getKey());
                    newEntr.setStreet(entry.getStreet());

                    com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType contact = new com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType();
                    contact.setPhysicalAddresses(new com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhysicalAddressDictionaryEntryType[] { newEntr, });

                    updateList.addItem(buildIndexedSetChange(DictionaryURIType.CONTACTS_PHYSICAL_ADDRESS_STREET, entry.getKey().value(), contact));
                } else {
                    if ((oldEntry != null) && (oldEntry.getStreet() != null)) {
                        updateList.addItem(buildIndexedDeleteChange(DictionaryURIType.CONTACTS_PHYSICAL_ADDRESS_STREET, entry.getKey().value()));
                    }
                }

                if ((entry != null) && (entry.getCountryOrRegion() != null)) {
                    com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhysicalAddressDictionaryEntryType newEntr = new com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhysicalAddressDictionaryEntryType();
                    newEntr.setKey(entry.getKey());
                    newEntr.setCountryOrRegion(entry.getCountryOrRegion());

                    com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType contact = new com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType();
                    contact.setPhysicalAddresses(new com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhysicalAddressDictionaryEntryType[] { newEntr, });

                    updateList.addItem(buildIndexedSetChange(DictionaryURIType.CONTACTS_PHYSICAL_ADDRESS_COUNTRY_OR_REGION, entry.getKey().value(), contact));
                } else {
                    if ((oldEntry != null) && (oldEntry.getCountryOrRegion() != null)) {
                        updateList.addItem(buildIndexedDeleteChange(DictionaryURIType.CONTACTS_PHYSICAL_ADDRESS_COUNTRY_OR_REGION, entry.getKey().value()));
                    }
                }

                if ((entry != null) && (entry.getPostalCode() != null)) {
                    com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhysicalAddressDictionaryEntryType newEntr = new com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhysicalAddressDictionaryEntryType();
                    newEntr.setKey(entry.getKey());
                    newEntr.setPostalCode(entry.getPostalCode());

                    com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType contact = new com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType();
                    contact.setPhysicalAddresses(new com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhysicalAddressDictionaryEntryType[] { newEntr, });

                    updateList.addItem(buildIndexedSetChange(DictionaryURIType.CONTACTS_PHYSICAL_ADDRESS_POSTAL_CODE, entry.getKey().value(), contact));
                } else {
                    if ((oldEntry != null) && (oldEntry.getPostalCode() != null)) {
                        updateList.addItem(buildIndexedDeleteChange(DictionaryURIType.CONTACTS_PHYSICAL_ADDRESS_POSTAL_CODE, entry.getKey().value()));
                    }
                }

                if ((entry != null) && (entry.getState() != null)) {
                    com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhysicalAddressDictionaryEntryType newEntr = new com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhysicalAddressDictionaryEntryType();
                    newEntr.setKey(entry.getKey());
                    newEntr.setState(entry.getState());

                    com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType contact = new com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType();
                    contact.setPhysicalAddresses(new com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhysicalAddressDictionaryEntryType[] { newEntr, });

                    updateList.addItem(buildIndexedSetChange(DictionaryURIType.CONTACTS_PHYSICAL_ADDRESS_STATE, entry.getKey().value(), contact));
                } else {
                    if ((oldEntry != null) && (oldEntry.getState() != null)) {
                        updateList.addItem(buildIndexedDeleteChange(DictionaryURIType.CONTACTS_PHYSICAL_ADDRESS_STATE, entry.getKey().value()));
                    }
                }
            }
        }

        // Keys present before but absent now get all five sub-field deletes, without checking
        // which sub-fields the old entry actually had.
        if (oldEntryList != null) {
            for (com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhysicalAddressDictionaryEntryType entry : oldEntryList) {
                if (!newEntries.containsKey(entry.getKey())) {
                    updateList.addItem(buildIndexedDeleteChange(DictionaryURIType.CONTACTS_PHYSICAL_ADDRESS_CITY, entry.getKey().value()));
                    updateList.addItem(buildIndexedDeleteChange(DictionaryURIType.CONTACTS_PHYSICAL_ADDRESS_STREET, entry.getKey().value()));
                    updateList.addItem(buildIndexedDeleteChange(DictionaryURIType.CONTACTS_PHYSICAL_ADDRESS_COUNTRY_OR_REGION, entry.getKey().value()));
                    updateList.addItem(buildIndexedDeleteChange(DictionaryURIType.CONTACTS_PHYSICAL_ADDRESS_POSTAL_CODE, entry.getKey().value()));
                    updateList.addItem(buildIndexedDeleteChange(DictionaryURIType.CONTACTS_PHYSICAL_ADDRESS_STATE, entry.getKey().value()));
                }
            }
        }
    }

    /**
     * Same per-key diff for email addresses, but each entry has a single value, so each key yields
     * at most one set or one delete.
     */
    private void addEmailAddressChanges(List<com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemChangeDescriptionType> updateList, com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressDictionaryType newEmailAddresses, com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressDictionaryType oldEmailAddresses) {
        java.util.List<com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressDictionaryEntryType> newEntryList = (newEmailAddresses == null) ? null : newEmailAddresses.getEntry();
        java.util.List<com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressDictionaryEntryType> oldEntryList = (oldEmailAddresses == null) ? null : oldEmailAddresses.getEntry();

        Dictionary<com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressKeyType, com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressDictionaryEntryType> newEntries = new Dictionary<com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressKeyType, com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressDictionaryEntryType>();
        Dictionary<com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressKeyType, com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressDictionaryEntryType> oldEntries = new Dictionary<com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressKeyType, com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressDictionaryEntryType>();

        if (newEntryList != null) {
            for (com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressDictionaryEntryType entry : newEntryList) {
                newEntries.addItem(entry.getKey(), entry);
            }
        }

        if (oldEntryList != null) {
            for (com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressDictionaryEntryType entry : oldEntryList) {
                oldEntries.addItem(entry.getKey(), entry);
            }
        }

        if (newEntryList != null) {
            for (com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressDictionaryEntryType entry : newEntryList) {
                // The old entry under the same key, or null if the old item had none.
                com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressDictionaryEntryType oldEntry = oldEntries.containsKey(entry.getKey()) ? oldEntries.get_Item(entry.getKey()) : null;

                // A present value is set even if unchanged; an absent value is deleted only when
                // the old entry had one.
                if ((entry != null) && (entry.getValue() != null)) {
                    com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressDictionaryEntryType newEntr = new com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressDictionaryEntryType();
                    newEntr.setKey(entry.getKey());
                    newEntr.setValue(entry.getValue());

                    com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType contact = new com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType();
                    contact.setEmailAddresses(new com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressDictionaryEntryType[] { newEntr, });

                    updateList.addItem(buildIndexedSetChange(DictionaryURIType.CONTACTS_EMAIL_ADDRESS, entry.getKey().value(), contact));
                } else {
                    if ((oldEntry != null) && (oldEntry.getValue() != null)) {
                        updateList.addItem(buildIndexedDeleteChange(DictionaryURIType.CONTACTS_EMAIL_ADDRESS, entry.getKey().value()));
                    }
                }
            }
        }

        // Old keys that no longer appear in the new item are deleted.
        if (oldEntryList != null) {
            for (com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressDictionaryEntryType entry : oldEntryList) {
                if (!newEntries.containsKey(entry.getKey())) {
                    updateList.addItem(buildIndexedDeleteChange(DictionaryURIType.CONTACTS_EMAIL_ADDRESS, entry.getKey().value()));
                }
            }
        }
    }

    /**
     * IM address version of the same per-key diff, against the CONTACTS_IM_ADDRESS dictionary URI.
     */
    private void addImAddressChanges(List<com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemChangeDescriptionType> updateList, com.aspose.email.microsoft.schemas.exchange.services._2006.types.ImAddressDictionaryType newEmailAddresses, com.aspose.email.microsoft.schemas.exchange.services._2006.types.ImAddressDictionaryType oldEmailAddresses) {
        java.util.List<com.aspose.email.microsoft.schemas.exchange.services._2006.types.ImAddressDictionaryEntryType> newEntryList = (newEmailAddresses == null) ? null : newEmailAddresses.getEntry();
        java.util.List<com.aspose.email.microsoft.schemas.exchange.services._2006.types.ImAddressDictionaryEntryType> oldEntryList = (oldEmailAddresses == null) ? null : oldEmailAddresses.getEntry();

        Dictionary<com.aspose.email.microsoft.schemas.exchange.services._2006.types.ImAddressKeyType, com.aspose.email.microsoft.schemas.exchange.services._2006.types.ImAddressDictionaryEntryType> newEntries = new Dictionary<com.aspose.email.microsoft.schemas.exchange.services._2006.types.ImAddressKeyType, com.aspose.email.microsoft.schemas.exchange.services._2006.types.ImAddressDictionaryEntryType>();
        Dictionary<com.aspose.email.microsoft.schemas.exchange.services._2006.types.ImAddressKeyType, com.aspose.email.microsoft.schemas.exchange.services._2006.types.ImAddressDictionaryEntryType> oldEntries = new Dictionary<com.aspose.email.microsoft.schemas.exchange.services._2006.types.ImAddressKeyType, com.aspose.email.microsoft.schemas.exchange.services._2006.types.ImAddressDictionaryEntryType>();

        if (newEntryList != null) {
            for (com.aspose.email.microsoft.schemas.exchange.services._2006.types.ImAddressDictionaryEntryType entry : newEntryList) {
                newEntries.addItem(entry.getKey(), entry);
            }
        }

        if (oldEntryList != null) {
            for (com.aspose.email.microsoft.schemas.exchange.services._2006.types.ImAddressDictionaryEntryType entry : oldEntryList) {
                oldEntries.addItem(entry.getKey(), entry);
            }
        }

        if (newEntryList != null) {
            for (com.aspose.email.microsoft.schemas.exchange.services._2006.types.ImAddressDictionaryEntryType entry : newEntryList) {
                com.aspose.email.microsoft.schemas.exchange.services._2006.types.ImAddressDictionaryEntryType oldEntry = oldEntries.containsKey(entry.getKey()) ? oldEntries.get_Item(entry.getKey()) : null;

                if ((entry != null) && (entry.getValue() != null)) {
                    com.aspose.email.microsoft.schemas.exchange.services._2006.types.ImAddressDictionaryEntryType newEntr = new com.aspose.email.microsoft.schemas.exchange.services._2006.types.ImAddressDictionaryEntryType();
                    newEntr.setKey(entry.getKey());
                    newEntr.setValue(entry.getValue());

                    com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType contact = new com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType();
                    contact.setImAddresses(new com.aspose.email.microsoft.schemas.exchange.services._2006.types.ImAddressDictionaryEntryType[] { newEntr, });

                    updateList.addItem(buildIndexedSetChange(DictionaryURIType.CONTACTS_IM_ADDRESS, entry.getKey().value(), contact));
                } else {
                    if ((oldEntry != null) && (oldEntry.getValue() != null)) {
                        updateList.addItem(buildIndexedDeleteChange(DictionaryURIType.CONTACTS_IM_ADDRESS, entry.getKey().value()));
                    }
                }
            }
        }

        if (oldEntryList != null) {
            for (com.aspose.email.microsoft.schemas.exchange.services._2006.types.ImAddressDictionaryEntryType entry : oldEntryList) {
                if (!newEntries.containsKey(entry.getKey())) {
                    updateList.addItem(buildIndexedDeleteChange(DictionaryURIType.CONTACTS_IM_ADDRESS, entry.getKey().value()));
                }
            }
        }
    }

    /**
     * Phone number version of the per-key diff, against CONTACTS_PHONE_NUMBER. Example: old
     * BusinessPhone and MobilePhone, new MobilePhone only: the mobile number is set in the first
     * loop and BusinessPhone is deleted by the final loop.
     */
    private void addPhoneNumberChanges(List<com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemChangeDescriptionType> updateList, com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhoneNumberDictionaryType newPhoneNumbers, com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhoneNumberDictionaryType oldPhoneNumbers) {
        java.util.List<com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhoneNumberDictionaryEntryType> newEntryList = (newPhoneNumbers == null) ? null : newPhoneNumbers.getEntry();
        java.util.List<com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhoneNumberDictionaryEntryType> oldEntryList = (oldPhoneNumbers == null) ? null : oldPhoneNumbers.getEntry();

        Dictionary<com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhoneNumberKeyType, com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhoneNumberDictionaryEntryType> newEntries = new Dictionary<com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhoneNumberKeyType, com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhoneNumberDictionaryEntryType>();
        Dictionary<com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhoneNumberKeyType, com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhoneNumberDictionaryEntryType> oldEntries = new Dictionary<com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhoneNumberKeyType, com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhoneNumberDictionaryEntryType>();

        if (newEntryList != null) {
            for (com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhoneNumberDictionaryEntryType entry : newEntryList) {
                newEntries.addItem(entry.getKey(), entry);
            }
        }

        if (oldEntryList != null) {
            for (com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhoneNumberDictionaryEntryType entry : oldEntryList) {
                oldEntries.addItem(entry.getKey(), entry);
            }
        }

        if (newEntryList != null) {
            for (com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhoneNumberDictionaryEntryType entry : newEntryList) {
                com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhoneNumberDictionaryEntryType oldEntry = oldEntries.containsKey(entry.getKey()) ? oldEntries.get_Item(entry.getKey()) : null;

                if ((entry != null) && (entry.getValue() != null)) {
                    com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhoneNumberDictionaryEntryType newEntr = new com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhoneNumberDictionaryEntryType();
                    newEntr.setKey(entry.getKey());
                    newEntr.setValue(entry.getValue());

                    com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType contact = new com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType();
                    contact.setPhoneNumbers(new com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhoneNumberDictionaryEntryType[] { newEntr, });

                    updateList.addItem(buildIndexedSetChange(DictionaryURIType.CONTACTS_PHONE_NUMBER, entry.getKey().value(), contact));
                } else {
                    if ((oldEntry != null) && (oldEntry.getValue() != null)) {
                        updateList.addItem(buildIndexedDeleteChange(DictionaryURIType.CONTACTS_PHONE_NUMBER, entry.getKey().value()));
                    }
                }
            }
        }

        if (oldEntryList != null) {
            for (com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhoneNumberDictionaryEntryType entry : oldEntryList) {
                if (!newEntries.containsKey(entry.getKey())) {
                    updateList.addItem(buildIndexedDeleteChange(DictionaryURIType.CONTACTS_PHONE_NUMBER, entry.getKey().value()));
                }
            }
        }
    }

    /**
     * Diffs extended properties keyed by PropertyDescriptor. Protected PidTag properties are left
     * out of both sides and only the first occurrence of a descriptor is kept. Every non-contact
     * new property is set, and every non-contact old property missing from the new item is
     * deleted; descriptors accepted by isContactProperty are never touched here.
     */
    protected void addExtendedPropertyChanges(List<com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemChangeDescriptionType> updateList, com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType newItem, com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType oldItem) {
        Dictionary<PropertyDescriptor, com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExtendedPropertyType> oldProps = new Dictionary<PropertyDescriptor, com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExtendedPropertyType>();
        Dictionary<PropertyDescriptor, com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExtendedPropertyType> newProps = new Dictionary<PropertyDescriptor, com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExtendedPropertyType>();

        if (oldItem.getExtendedProperty() != null) {
            for (com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExtendedPropertyType prop : oldItem.getExtendedProperty()) {
                PropertyDescriptor propType = toPropertyDescriptor(prop.getExtendedFieldURI());
                PidTagPropertyDescriptor descriptor = TypeCast.asType(propType, PidTagPropertyDescriptor.class);
                // Descriptors that are not PidTag descriptors pass this filter without the
                // protection check.
                if ((descriptor == null) || !isProtectedProperty(descriptor)) {
                    // A repeated descriptor keeps its first value; later duplicates are ignored.
                    if (!oldProps.containsKey(propType)) {
                        oldProps.addItem(propType, prop);
                    }
                }
            }
        }

        if (newItem.getExtendedProperty() != null) {
            for (com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExtendedPropertyType prop : newItem.getExtendedProperty()) {
                PropertyDescriptor propType = toPropertyDescriptor(prop.getExtendedFieldURI());
                PidTagPropertyDescriptor descriptor = TypeCast.asType(propType, PidTagPropertyDescriptor.class);
                if ((descriptor == null) || !isProtectedProperty(descriptor)) {
                    if (!newProps.containsKey(propType)) {
                        newProps.addItem(propType, prop);
                    }
                }
            }
        }

        // Every remaining new property is set, whether or not its value differs from the old one.
        for (KeyValuePair<PropertyDescriptor, com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExtendedPropertyType> newProp : newProps) {
            PropertyDescriptor propType = newProp.getKey();
            com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExtendedPropertyType prop = newProp.getValue();

            if (!isContactProperty(propType)) {
                // The value travels inside a CalendarItemType holding only this property, and the
                // path is the property's own extended field URI.
                com.aspose.email.microsoft.schemas.exchange.services._2006.types.CalendarItemType calendarItem = new com.aspose.email.microsoft.schemas.exchange.services._2006.types.CalendarItemType();
                calendarItem.setExtendedProperty(new com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExtendedPropertyType[] { prop });

                com.aspose.email.microsoft.schemas.exchange.services._2006.types.SetItemFieldType update = new SetItemFieldType();
                update.setItem(prop.getExtendedFieldURI());
                update.setItem1(calendarItem);
                updateList.addItem(update);
            }
        }

        // Deletes come from the old map: a non-contact property present before and absent from
        // newProps is removed.
        for (KeyValuePair<PropertyDescriptor, com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExtendedPropertyType> oldProp : oldProps) {
            PropertyDescriptor propType = oldProp.getKey();

            if (!isContactProperty(propType)) {
                com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExtendedPropertyType prop = oldProp.getValue();

                if (!newProps.containsKey(propType)) {
                    com.aspose.email.microsoft.schemas.exchange.services._2006.types.DeleteItemFieldType update = new com.aspose.email.microsoft.schemas.exchange.services._2006.types.DeleteItemFieldType();
                    update.setItem(prop.getExtendedFieldURI());
                    updateList.addItem(update);
                }
            }
        }
    }

    /**
     * True for a fixed set of known contact descriptors covering names, company fields, dates,
     * home, work and other addresses, the three email and fax slots and telephone numbers;
     * anything not matched by PropertyDescriptor.op_Equality returns false. Such descriptors
     * produce neither sets nor deletes in addExtendedPropertyChanges.
     */
    protected boolean isContactProperty(PropertyDescriptor pd) {
        if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.FILE_UNDER_ID)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.MESSAGE_CLASS)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.TAG_SUBJECT)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.BODY)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.GIVEN_NAME)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.INITIALS)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.DISPLAY_NAME)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.GENERATION)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.MIDDLE_NAME)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.NICKNAME)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.SURNAME)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.FILE_UNDER)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.BUSINESS_HOME_PAGE)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.SPOUSE_NAME)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.ASSISTANT)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.COMPANY_NAME)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.DEPARTMENT)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.MANAGER)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.OFFICE_LOCATION)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.PROFESSION)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.TITLE)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.BIRTHDAY)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.WEDDING_ANNIVERSARY)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.HOME_ADDRESS)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.HOME_ADDRESS_CITY)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.HOME_ADDRESS_COUNTRY)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.HOME_ADDRESS_COUNTRY_CODE)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.HOME_ADDRESS_POSTAL_CODE)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.HOME_ADDRESS_POST_OFFICE_BOX)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.HOME_ADDRESS_STATE_OR_PROVINCE)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.HOME_ADDRESS_STREET)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.WORK_ADDRESS)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.WORK_ADDRESS_CITY)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.WORK_ADDRESS_COUNTRY)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.WORK_ADDRESS_COUNTRY_CODE)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.WORK_ADDRESS_POSTAL_CODE)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.WORK_ADDRESS_POST_OFFICE_BOX)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.WORK_ADDRESS_STATE)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.WORK_ADDRESS_STREET)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.OTHER_ADDRESS)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.OTHER_ADDRESS_CITY)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.OTHER_ADDRESS_COUNTRY)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.OTHER_ADDRESS_COUNTRY_CODE)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.OTHER_ADDRESS_POSTAL_CODE)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.OTHER_ADDRESS_POST_OFFICE_BOX)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.OTHER_ADDRESS_STATE_OR_PROVINCE)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.OTHER_ADDRESS_STREET)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.EMAIL_1_ADDRESS_TYPE)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.EMAIL_1_DISPLAY_NAME)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.EMAIL_1_EMAIL_ADDRESS)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.EMAIL_1_ORIGINAL_DISPLAY_NAME)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.EMAIL_1_ORIGINAL_ENTRY_ID)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.EMAIL_2_ADDRESS_TYPE)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.EMAIL_2_DISPLAY_NAME)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.EMAIL_2_EMAIL_ADDRESS)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.EMAIL_2_ORIGINAL_DISPLAY_NAME)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.EMAIL_2_ORIGINAL_ENTRY_ID)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.EMAIL_3_ADDRESS_TYPE)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.EMAIL_3_DISPLAY_NAME)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.EMAIL_3_EMAIL_ADDRESS)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.EMAIL_3_ORIGINAL_DISPLAY_NAME)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.EMAIL_3_ORIGINAL_ENTRY_ID)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.INSTANT_MESSAGING_ADDRESS)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.ASSISTANT)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.BUSINESS_FAX_NUMBER)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.BUSINESS_TELEPHONE_NUMBER)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.CALLBACK_TELEPHONE_NUMBER)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.CAR_TELEPHONE_NUMBER)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.COMPANY_MAIN_TELEPHONE_NUMBER)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.HOME_FAX_NUMBER)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.ISDN_NUMBER)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.OTHER_TELEPHONE_NUMBER)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.PAGER_TELEPHONE_NUMBER)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.RADIO_TELEPHONE_NUMBER)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.TELEX_NUMBER)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.FAX_1_ADDRESS_TYPE)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.FAX_1_EMAIL_ADDRESS)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.FAX_1_ORIGINAL_DISPLAY_NAME)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.FAX_1_ORIGINAL_ENTRY_ID)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.FAX_2_ADDRESS_TYPE)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.FAX_2_EMAIL_ADDRESS)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.FAX_2_ORIGINAL_DISPLAY_NAME)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.FAX_2_ORIGINAL_ENTRY_ID)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.FAX_3_ADDRESS_TYPE)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.FAX_3_EMAIL_ADDRESS)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.FAX_3_ORIGINAL_DISPLAY_NAME)) {
            return true;
        } else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.FAX_3_ORIGINAL_ENTRY_ID)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Empty hook called after a successful create or update with the item id from the server and
     * the saved contact; an override runs before the caller returns but does not change its
     * result.
     */
    protected void onContactSaved(com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType itemIdType, Contact contact) {
    }

    /**
     * Empty hook called by both updateContact overloads with the attachment ids read from the
     * server copy before the update; an override receives them as an untyped Iterable.
     */
    protected void fetchAppointmentsByIds(Iterable attachments) {
    }

    // @endregion Contact related methods
}
