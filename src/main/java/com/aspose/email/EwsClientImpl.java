package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateAttachmentResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateAttachmentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.DeleteAttachmentResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.DeleteAttachmentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.EmptyFolderResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.EmptyFolderType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetInboxRulesRequestType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetInboxRulesResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateInboxRulesRequestType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.AttachmentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseFolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DeleteRuleOperationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DisposalType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FileAttachmentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfRequestAttachmentIdsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RequestAttachmentIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RuleOperationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RulePredicatesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RuleType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ServerVersionInfo;
import com.aspose.email.system.ICredentials;
import com.aspose.email.system.WebProxy;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.io.MemoryStream;
import java.util.Iterator;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateUserConfigurationResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateUserConfigurationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetMailTipsResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetMailTipsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.MailTipsResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateInboxRulesResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateUserConfigurationResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateUserConfigurationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfEmailAddressesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfRecipientsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfStringsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DistinguishedFolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RuleActionsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RuleOperationErrorType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RulePredicateDateRangeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RuleValidationErrorType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TargetFolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UserConfigurationDictionaryEntryType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UserConfigurationDictionaryType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UserConfigurationType;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.Enum;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.DictionaryEntry;
import com.aspose.email.internal.contracts.BooleanUtil;
import com.aspose.email.internal.contracts.HexFormatter;
import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.LongHelper;
import com.aspose.email.internal.contracts.UInt32Helper;
import com.aspose.email.internal.contracts.UInt64Parser;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.DeleteUserConfigurationResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.DeleteUserConfigurationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindMessageTrackingReportRequestType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindMessageTrackingReportResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetMessageTrackingReportResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetUserConfigurationResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetUserConfigurationResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetUserConfigurationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FindMessageTrackingSearchResultType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UserConfigurationDictionaryObjectType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UserConfigurationDictionaryObjectTypesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UserConfigurationNameType;
import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ApplyConversationActionResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ApplyConversationActionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetMessageTrackingReportRequestType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ConversationActionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ConversationActionTypeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MessageTrackingReportTemplateType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MessageTrackingReportType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfApplyConversationActionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RecipientTrackingEventType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindConversationResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindConversationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateItemResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateItemResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UploadItemsResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UploadItemsResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UploadItemsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ConflictResolutionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ConversationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.CreateActionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FlagStatusType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.IndexBasePointType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.IndexedPageViewType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemChangeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MessageDispositionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfItemChangesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfUploadItemsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.OccurrenceItemIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RecurringMasterItemIdType;
import javax.xml.bind.JAXBElement;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ArrayOfServiceConfigurationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.DisconnectPhoneCallResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.DisconnectPhoneCallType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ExportItemsResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ExportItemsResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ExportItemsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetPhoneCallInformationResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetPhoneCallInformationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetServerTimeZonesResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetServerTimeZonesResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetServerTimeZonesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetServiceConfigurationResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetServiceConfigurationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.PlayOnPhoneResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.PlayOnPhoneType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResponseCodeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ServiceConfigurationResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ConnectionFailureCauseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfItemIdsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfTimeZoneIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhoneCallIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhoneCallStateType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TimeZoneDefinitionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UnifiedMessageServiceConfiguration;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UploadItemType;
import com.aspose.email.system.Array;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateItemResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.DeleteItemResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.DeleteItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindItemResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindItemResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetItemResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.AppendToItemFieldType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ConstantValueType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DefaultShapeNamesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DistinguishedFolderIdNameType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DistributionListType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FieldURIOrConstantType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.IsEqualToType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemQueryTraversalType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemResponseShapeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MemberType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MembersListType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfAllItemsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseFolderIdsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseItemIdsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfItemChangeDescriptionsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PathToUnindexedFieldType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RestrictionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UnindexedFieldURIType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ExpandDLResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ExpandDLResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ExpandDLType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DeleteItemFieldType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DictionaryURIType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PathToIndexedFieldType;

/**
 * Requests are built from scratch on every call and sent through a SOAP client that
 * createRequest() returns on each call, so no request or response object is kept in a field and
 * calls do not depend on each other's order. The one exception is the distribution-list family,
 * where the caller's list object carries the change key that each update call needs and refreshes.
 */
class EwsClientImpl extends EwsClient implements IEWSClient {
  /**
   * All settings, including the server version info used by the version checks below, are handed
   * to the base class unchanged; this class adds no state of its own.
   */
  public EwsClientImpl(String url,
                       ICredentials credentials,
                       WebProxy proxy,
                       boolean option,
                       String address,
                       ServerVersionInfo versionInfo,
                       ResultHolder resultHolder) {
    super(url, credentials, proxy, option, address, versionInfo, resultHolder);
  }
  /**
   * Deletes attachments in one DeleteAttachment call. Every element of attachmentIds must be a
   * RequestAttachmentIdType, or the cast inside the loop throws ClassCastException before anything
   * is sent.
   */
  protected void deleteAttachments(Iterable attachmentIds) {
    DeleteAttachmentType request;
    (request = new DeleteAttachmentType()).setAttachmentIds(new NonEmptyArrayOfRequestAttachmentIdsType());
    // Ids are copied in the order the iterable yields them, so the server receives them in that
    // order.
    Iterator iterator = attachmentIds.iterator();
    while (iterator.hasNext()) {
      RequestAttachmentIdType attachmentId = (RequestAttachmentIdType) iterator.next();
      request.getAttachmentIds().getAttachmentId().add(attachmentId);
    }
    // An empty iterable leaves the id list with no entries, so no request is sent and the method
    // returns quietly instead of sending a request with no ids.
    if (request.getAttachmentIds() != null && request.getAttachmentIds().getAttachmentId().size() != 0) {
      DeleteAttachmentResponseType response;
      // Success is judged on the first response message alone; on failure its response code and
      // message text are formatted into the ExchangeException.
      if (DateTimeConverter.getResponseMessage(response = createRequest().executeDeleteAttachment(request), 0).getResponseClass() != ResponseClassType.SUCCESS)
        throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[]{}),
            new Object[]{DateTimeConverter.getResponseMessage(response, 0).getResponseCode(), DateTimeConverter.getResponseMessage(response, 0).getMessageText()}));
    }
  }
  /**
   * Uploads a contact's photo and file attachments to an item that already exists on the server,
   * all in one CreateAttachment call, with the photo placed ahead of the ordinary attachments in
   * the array.
   */
  protected void addContactAttachments(ItemIdType parentItemId, Contact contact) {
    // The call happens only when there is a photo with at least one byte of data or at least one
    // attachment; a contact with neither produces no request at all.
    if (contact.getPhoto() != null && contact.getPhoto().getData() != null && contact.getPhoto().getData().length > 0 || contact.getAttachments() != null && contact.getAttachments().size() > 0) {
      List attachments = new List();
      if (contact.getPhoto() != null && contact.getPhoto().getData() != null && contact.getPhoto().getData().length > 0) {
        // The photo's file name starts from a fixed base and gets a suffix chosen by the photo
        // image format below.
        String photoName = StringDecoder.decode(new byte[]{});
        // Formats 0 through 4 each append their own suffix; any other format value falls to
        // default and keeps the base name unchanged.
        switch (contact.getPhoto().getPhotoImageFormat()) {
          case 0:
            photoName = StringFormatter.concat(photoName, StringDecoder.decode(new byte[]{}));
            break;
          case 1:
            photoName = StringFormatter.concat(photoName, StringDecoder.decode(new byte[]{}));
            break;
          case 2:
            photoName = StringFormatter.concat(photoName, StringDecoder.decode(new byte[]{}));
            break;
          case 3:
            photoName = StringFormatter.concat(photoName, StringDecoder.decode(new byte[]{}));
            break;
          case 4:
            photoName = StringFormatter.concat(photoName, StringDecoder.decode(new byte[]{}));
            break;
          default:
            break;
        }
        FileAttachmentType photoAttachment;
        (photoAttachment = new FileAttachmentType()).setIsContactPhoto(Boolean.TRUE);
        photoAttachment.setContent(contact.getPhoto().getData());
        // The content type comes from the same format value as the file-name suffix, so name and
        // type stay consistent.
        photoAttachment.setContentType(MapiContactPhoto.getMimeType(contact.getPhoto().getPhotoImageFormat()));
        photoAttachment.setName(photoName);
        attachments.addItem(photoAttachment);
      }
      if (contact.getAttachments() != null && contact.getAttachments().size() > 0) {
        // Attachments are added in the collection's iteration order after the photo.
        Iterator iterator = contact.getAttachments().iterator();
        while (iterator.hasNext()) {
          Attachment attachment = (Attachment) iterator.next();
          FileAttachmentType fileAttachment;
          (fileAttachment = new FileAttachmentType()).setContent(((MemoryStream) attachment.getDataStream()).toArray());
          fileAttachment.setName(attachment.getName());
          // Only the media type of the attachment's content type is sent, so any parameters on the
          // content type are not included.
          fileAttachment.setContentType(attachment.getContentType().getMediaType());
          attachments.addItem(fileAttachment);
        }
      }
      // The generic list is copied into a typed array because the request's attachments property
      // takes an AttachmentType array; its length equals the number of attachments collected.
      AttachmentType[] attachmentArray = new AttachmentType[attachments.size()];
      attachments.copyTo(attachmentArray);
      CreateAttachmentType request;
      (request = new CreateAttachmentType()).setAttachments(attachmentArray);
      // Attaching to parentItemId means the item must already exist on the server before this
      // call.
      request.setParentItemId(parentItemId);
      CreateAttachmentResponseType response;
      // Only the first response message is inspected; its code and text feed the ExchangeException
      // when the class is not SUCCESS.
      if (((ResponseMessageType) (response = createRequest().executeCreateAttachment(request)).getResponseMessages().getItems().get(0)).getResponseClass() != ResponseClassType.SUCCESS)
        throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[]{}),
            new Object[]{((ResponseMessageType) response.getResponseMessages().getItems().get(0)).getResponseCode(), ((ResponseMessageType) response.getResponseMessages().getItems().get(0)).getMessageText()}));
    }
  }
  /**
   * Empties a folder, with deleteOptions as a bit mask that chooses whether subfolders go too and
   * whether deletion is hard or soft.
   */
  @Override
  public void emptyFolder(String folderUri, int deleteOptions) {
    // A null or empty folder URI is rejected before any server call.
    if (StringFormatter.isNullOrEmpty(folderUri)) {
      throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}),
          StringDecoder.decode(new byte[]{}));
    }
    // The operation is refused for a server reporting major 14 and minor 0: 14.0 throws, 14.1
    // passes because the minor part is above 0, and 15.0 passes because the major part is above
    // 14.
    if (this.getServerVersionInfo().getMajorVersionSpecified() && this.getServerVersionInfo().getMajorVersion().intValue() <= 14 && this.getServerVersionInfo().getMinorVersionSpecified() && this.getServerVersionInfo().getMinorVersion().intValue() <= 0) {
      throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 SP1 (build number 14.1). The server version is {0}", new Object[]{this.getVersionInfo()}));
    } else {
      EmptyFolderType request;
      (request = new EmptyFolderType()).setFolderIds(new BaseFolderIdType[1]);
      // resolveFolderId turns the caller's folder URI into the schema folder id that the request
      // carries.
      request.getFolderIds().add(this.resolveFolderId(folderUri));
      // Bit 1 of deleteOptions adds subfolders to the deletion; with the bit clear the property is
      // left unset.
      if ((deleteOptions & 1) > 0)
        request.setDeleteSubFolders(true);
      // Bit 2 chooses hard deletion over moving items to Deleted Items; for example deleteOptions
      // 3 deletes subfolders and hard-deletes, while 2 hard-deletes but keeps subfolders.
      request.setDeleteType((deleteOptions & 2) > 0 ? DisposalType.HARD_DELETE : DisposalType.MOVE_TO_DELETED_ITEMS);
      EmptyFolderResponseType response;
      // The result is checked only when the response holds at least one message; a response with
      // no messages is taken as success and nothing is thrown.
      if ((response = createRequest().executeEmptyFolder(request)).getResponseMessages() != null && response.getResponseMessages().getItems() != null && response.getResponseMessages().getItems().size() > 0)
        if (((ResponseMessageType) response.getResponseMessages().getItems().get(0)).getResponseClass() != ResponseClassType.SUCCESS)
          throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[]{}),
                  new Object[]{((ResponseMessageType) response.getResponseMessages().getItems().get(0)).getResponseCode(), ((ResponseMessageType) response.getResponseMessages().getItems().get(0)).getMessageText()}));
    }
  }
  /**
   * Deletes one inbox rule by id, optionally in another mailbox named by its SMTP address.
   */
  @Override
  public void deleteInboxRule(String ruleId, String mailboxSmtpAddress) {
    if (StringFormatter.isNullOrEmpty(ruleId)) {
      // A null or empty rule id is rejected before the version check and before any request is
      // built.
      throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
    }
    // Same version rule as emptyFolder, but a missing version info object skips the check rather
    // than refusing.
    if (this.getServerVersionInfo() != null && this.getServerVersionInfo().getMajorVersionSpecified() && this.getServerVersionInfo().getMajorVersion().intValue() <= 14 && this.getServerVersionInfo().getMinorVersionSpecified() && this.getServerVersionInfo().getMinorVersion().intValue() <= 0) {
      throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 SP1 (build number 14.1). The server version is {0}", new Object[]{this.getVersionInfo()}));
    } else {
      UpdateInboxRulesRequestType request;
      (request = new UpdateInboxRulesRequestType()).setRemoveOutlookRuleBlob(Boolean.TRUE);
      // Without an address the request carries no mailbox, so it applies to the mailbox the client
      // is connected as.
      if (!StringFormatter.isNullOrEmpty(mailboxSmtpAddress))
        request.setMailboxSmtpAddress(mailboxSmtpAddress);
      // The request carries exactly one operation, a DeleteRuleOperationType, and the rule id is
      // set on that element after it is added.
      request.setOperations(new RuleOperationType[1]);
      request.getOperations().add(new DeleteRuleOperationType());
      ((DeleteRuleOperationType) request.getOperations().get(0)).setRuleId(ruleId);
      String error;
      // formatRuleErrors returns null when the response has no rule operation errors, which counts
      // as success; any non-empty text becomes the ExchangeException message.
      if (!StringFormatter.isNullOrEmpty(error = this.formatRuleErrors(createRequest().executeUpdateInboxRules(request))))
        throw new ExchangeException(error);
    }
  }
  /**
   * Reads the inbox rules of the connected mailbox, or of another mailbox when an SMTP address is
   * given, and converts each to InboxRule.
   */
  @Override
  public InboxRule[] getInboxRules(String mailboxSmtpAddress) {
    // Starts as an empty array so a response with no rules list returns zero rules rather than
    // null.
    InboxRule[] rules = new InboxRule[0];
    if (this.getServerVersionInfo() != null && this.getServerVersionInfo().getMajorVersionSpecified() && this.getServerVersionInfo().getMajorVersion().intValue() <= 14 && this.getServerVersionInfo().getMinorVersionSpecified() && this.getServerVersionInfo().getMinorVersion().intValue() <= 0) {
      throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 SP1 (build number 14.1). The server version is {0}", new Object[]{this.getVersionInfo()}));
    } else {
      GetInboxRulesRequestType request = new GetInboxRulesRequestType();
      if (!StringFormatter.isNullOrEmpty(mailboxSmtpAddress))
        request.setMailboxSmtpAddress(mailboxSmtpAddress);
      GetInboxRulesResponseType response;
      // GetInboxRules reports its status on the response itself, not in a list of response
      // messages, so the class, code and text are read directly from it.
      if ((response = createRequest().executeGetInboxRules(request)).getResponseClass() != ResponseClassType.SUCCESS) {
        throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{response.getResponseCode(), response.getMessageText()}));
      } else if (response.getInboxRules() == null) {
        return rules;
      } else {
        // The array is sized from the server's rule list and filled in the same order, so index i
        // matches the server's i-th rule.
        rules = new InboxRule[response.getInboxRules().size()];
        for (int i = 0; i < rules.length; ++i) {
          rules[i] = this.toInboxRule(response.getInboxRules().get(i));
        }
        return rules;
      }
    }
  }
  /**
   * Converts one schema rule into an InboxRule; a null rule throws AsposeArgumentNullException.
   */
  InboxRule toInboxRule(RuleType ruleType) {
    if (ruleType == null) {
      throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
    } else {
      InboxRule rule = new InboxRule();
      // Actions, conditions and exceptions are converted only when present, so absent ones keep
      // whatever InboxRule holds by default.
      if (ruleType.getActions() != null) {
        rule.setActions(this.toRuleActions(ruleType.getActions()));
      }
      if (ruleType.getConditions() != null) {
        rule.setConditions(this.toRulePredicates(ruleType.getConditions()));
      }
      rule.setDisplayName(ruleType.getDisplayName());
      if (ruleType.getExceptions() != null) {
        rule.setExceptions(this.toRulePredicates(ruleType.getExceptions()));
      }
      // Enabled and priority are copied without a specified-check, unlike the two error flags
      // below.
      rule.setEnabled(ruleType.isIsEnabled());
      // InError becomes true only when the server both specified the flag and set it; an
      // unspecified flag reads as false.
      rule.setInError(ruleType.isInErrorSpecified() && ruleType.isIsInError());
      rule.setNotSupported(ruleType.isNotSupportedSpecified() && ruleType.isIsNotSupported());
      rule.setPriority(ruleType.getPriority());
      rule.setRuleId(ruleType.getRuleId());
      return rule;
    }
  }
  /**
   * Converts schema rule predicates into RulePredicates: string and address lists are appended,
   * enum values become integers with -1 for absent, and every yes/no predicate sets bits in one
   * flags integer.
   */
  RulePredicates toRulePredicates(RulePredicatesType predicatesType) {
    if (predicatesType == null) {
      throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
    } else {
      RulePredicates predicates = new RulePredicates();

      String name;
      // Each list is appended only when the schema holds it; a missing list leaves the
      // RulePredicates list unchanged rather than cleared.
      if (predicatesType.getCategories() != null) {
        predicates.getCategories().addRange(predicatesType.getCategoriesA());
      }
      if (predicatesType.getContainsBodyStrings() != null) {
        predicates.containsBodyStrings().addRange(predicatesType.getContainsBodyStringsA());
      }
      if (predicatesType.getContainsHeaderStrings() != null) {
        predicates.containsHeaderStrings().addRange(predicatesType.getContainsHeaderStringsA());
      }
      if (predicatesType.getContainsRecipientStrings() != null) {
        predicates.containsRecipientStrings().addRange(predicatesType.getContainsRecipientStringsA());
      }
      if (predicatesType.getContainsSenderStrings() != null) {
        predicates.containsSenderStrings().addRange(predicatesType.getContainsSenderStringsA());
      }
      if (predicatesType.getContainsSubjectOrBodyStrings() != null) {
        predicates.containsSubjectOrBodyStrings().addRange(predicatesType.getContainsSubjectOrBodyStringsA());
      }
      if (predicatesType.getContainsSubjectStrings() != null) {
        predicates.containsSubjectStrings().addRange(predicatesType.getContainsSubjectStringsA());
      }
      if (predicatesType.getFromConnectedAccounts() != null) {
        predicates.getFromConnectedAccounts().addRange(predicatesType.getFromConnectedAccountsA());
      }
      if (predicatesType.getItemClasses() != null) {
        predicates.getItemClasses().addRange(predicatesType.getItemClassesA());
      }
      if (predicatesType.getMessageClassifications() != null) {
        predicates.getMessageClassifications().addRange(predicatesType.getMessageClassificationsA());
      }
      // -1 stands for no flagged-for-action condition; otherwise flaggedForActionToInt supplies
      // the value.
      predicates.setFlaggedForAction(predicatesType.getFlaggedForAction() != null ? this.flaggedForActionToInt(predicatesType.getFlaggedForAction()) : -1);
      Iterator iterator;
      // Each sender address becomes a MailAddress built from the address and display name.
      if (predicatesType.getFromAddresses() != null) {
        iterator = predicatesType.getFromAddresses().getAddress().iterator();
        while (iterator.hasNext()) {
          EmailAddressType fromAddress;
          name = (fromAddress = (EmailAddressType) iterator.next()).getName();
          predicates.getFromAddresses().addMailAddress(new MailAddress(fromAddress.getEmailAddress(), name, true));
        }
      }
      // Recipient addresses follow the same conversion as sender addresses.
      if (predicatesType.getSentToAddresses() != null) {
        iterator = predicatesType.getSentToAddresses().getAddress().iterator();
        while (iterator.hasNext()) {
          EmailAddressType sentToAddress;
          name = (sentToAddress = (EmailAddressType) iterator.next()).getName();
          predicates.getSentToAddresses().addMailAddress(new MailAddress(sentToAddress.getEmailAddress(), name, true));
        }
      }
      // Importance and sensitivity use -1 for absent, the same convention as flagged-for-action.
      predicates.setImportance(predicatesType.getImportance() != null ? this.importanceToInt(predicatesType.getImportance()) : -1);
      predicates.setSensitivity(predicatesType.getSensitivity() != null ? this.sensitivityToInt(predicatesType.getSensitivity()) : -1);
      // The date and size ranges are converted only when present, so missing ranges leave the
      // predicates' own values.
      if (predicatesType.getWithinDateRange() != null) {
        predicates.setWithinDateRange(this.toDateRange(predicatesType.getWithinDateRange()));
      }
      if (predicatesType.getWithinSizeRange() != null) {
        predicates.setWithinSizeRange(this.toSizeRange(predicatesType.getWithinSizeRange()));
      }
      // each specified yes/no predicate sets one of a pair of flag bits
      if (predicatesType.isApprovalRequestSpecified()) {
        // Each pair gives the "is" case the lower bit and the "is not" case the bit above it; for
        // example approval false and encrypted true give 2 | 64 = 66.
        predicates.setRulePredicateFlags(predicates.getRulePredicateFlags() | (predicatesType.isIsApprovalRequest().booleanValue() ? 1 : 2));
      }
      if (predicatesType.isAutomaticForwardSpecified()) {
        predicates.setRulePredicateFlags(predicates.getRulePredicateFlags() | (predicatesType.isIsAutomaticForward().booleanValue() ? 4 : 8));
      }
      if (predicatesType.isAutomaticReplySpecified()) {
        predicates.setRulePredicateFlags(predicates.getRulePredicateFlags() | (predicatesType.isIsAutomaticReply().booleanValue() ? 16 : 32));
      }
      if (predicatesType.isEncryptedSpecified()) {
        predicates.setRulePredicateFlags(predicates.getRulePredicateFlags() | (predicatesType.isIsEncrypted().booleanValue() ? 64 : 128));
      }
      if (predicatesType.hasAttachmentsSpecified()) {
        // Attachment presence uses the pair 65536 and 131072, away from the neighbouring pairs, so
        // its bits never overlap them.
        predicates.setRulePredicateFlags(predicates.getRulePredicateFlags() | (predicatesType.isHasAttachments().booleanValue() ? 65536 : 131072));
      }
      if (predicatesType.isMeetingRequestSpecified()) {
        predicates.setRulePredicateFlags(predicates.getRulePredicateFlags() | (predicatesType.isIsMeetingRequest().booleanValue() ? 256 : 512));
      }
      if (predicatesType.isMeetingResponseSpecified()) {
        predicates.setRulePredicateFlags(predicates.getRulePredicateFlags() | (predicatesType.isIsMeetingResponse().booleanValue() ? 1024 : 2048));
      }
      if (predicatesType.isNDRSpecified()) {
        predicates.setRulePredicateFlags(predicates.getRulePredicateFlags() | (predicatesType.isIsNDR().booleanValue() ? 4096 : 8192));
      }
      // Not-sent-to-me sets its single bit 33554432 only when specified and true; a false value
      // sets nothing, unlike the paired flags.
      if (predicatesType.getNotSentToMeSpecified() && predicatesType.isNotSentToMe()) {
        predicates.setRulePredicateFlags(predicates.getRulePredicateFlags() | 33554432);
      }
      if (predicatesType.isPermissionControlledSpecified()) {
        predicates.setRulePredicateFlags(predicates.getRulePredicateFlags() | (predicatesType.isIsPermissionControlled().booleanValue() ? 16384 : 32768));
      }
      if (predicatesType.isReadReceiptSpecified()) {
        predicates.setRulePredicateFlags(predicates.getRulePredicateFlags() | (predicatesType.isIsReadReceipt().booleanValue() ? 262144 : 524288));
      }
      // CC-to-me and only-to-me are paired flags (67108864/134217728 and 268435456/536870912) even
      // though their getters are named like the single-bit ones.
      if (predicatesType.getSentCcMeSpecified()) {
        predicates.setRulePredicateFlags(predicates.getRulePredicateFlags() | (predicatesType.isSentCcMe().booleanValue() ? 67108864 : 134217728));
      }
      if (predicatesType.getSentOnlyToMeSpecified()) {
        predicates.setRulePredicateFlags(predicates.getRulePredicateFlags() | (predicatesType.isSentOnlyToMe().booleanValue() ? 268435456 : 536870912));
      }
      // Sent-to-me (16777216) and sent-to-or-CC-me (1073741824) each set one bit only when true.
      if (predicatesType.getSentToMeSpecified() && predicatesType.isSentToMe()) {
        predicates.setRulePredicateFlags(predicates.getRulePredicateFlags() | 16777216);
      }
      if (predicatesType.getSentToOrCcMeSpecified() && predicatesType.isSentToOrCcMe()) {
        predicates.setRulePredicateFlags(predicates.getRulePredicateFlags() | 1073741824);
      }
      // Signed and voicemail complete the pairs; all bit values used here are distinct powers of
      // two, so OR-ing them never loses information.
      if (predicatesType.isSignedSpecified()) {
        predicates.setRulePredicateFlags(predicates.getRulePredicateFlags() | (predicatesType.isIsSigned().booleanValue() ? 1048576 : 2097152));
      }
      if (predicatesType.isVoicemailSpecified()) {
        predicates.setRulePredicateFlags(predicates.getRulePredicateFlags() | (predicatesType.isIsVoicemail().booleanValue() ? 4194304 : 8388608));
      }
      return predicates;
    }
  }

	/**
	 * Converts the DateRange object to corresponding RulePredicateDateRangeType
	 * object
	**/
	RulePredicateDateRangeType toRulePredicateDateRange(DateRange range) {
		// DateTime.MinValue marks an unset bound, so each bound is written only when it differs
		// from MinValue and an unset bound stays absent from the schema object.
		RulePredicateDateRangeType type = new RulePredicateDateRangeType();
		if (DateTime.op_Inequality(range.getStart(), DateTime.MinValue)) {
			// The start is cloned before conversion so the conversion works on a copy of the
			// range's value.
			type.setStartDateTime(DateTimeConverter.toXmlCalendarViaDate(range.getStart().Clone()));
		}
		if (DateTime.op_Inequality(range.getEnd(), DateTime.MinValue)) {
			type.setEndDateTime(DateTimeConverter.toXmlCalendarViaDate(range.getEnd().Clone()));
		}
		return type;

	}

	/**
	 * Converts the RuleActions object to corresponding RuleActionsType object
	**/
	RuleActionsType toRuleActionsType(RuleActions actions) {
		// Builds the schema rule actions from RuleActions; empty lists and strings are left out of
		// the request, while booleans such as delete and mark-as-read are always copied.
		RuleActionsType type = new RuleActionsType();
		// Categories are written only when there is at least one, so an empty list produces no
		// AssignCategories element.
		if (actions.getAssignCategories() != null && actions.getAssignCategories().size() > 0) {
			type.setAssignCategories(new ArrayOfStringsType());
			for (String str : (Iterable<String>) actions.getAssignCategories()) {
				type.getAssignCategories().getString().add(str);
			}
		}
		// A folder string is parsed by parseFolderId; its result is either a normal folder id or a
		// distinguished folder id, and only the matching property of the target is set.
		if (!StringFormatter.isNullOrEmpty(actions.getCopyToFolder())) {
			type.setCopyToFolder(new TargetFolderIdType());
			BaseFolderIdType tmp;
			if ((tmp = parseFolderId(actions.getCopyToFolder())) instanceof FolderIdType) {
				type.getCopyToFolder().setFolderId((FolderIdType) tmp);
			}
			if (tmp instanceof DistinguishedFolderIdType) {
				type.getCopyToFolder().setDistinguishedFolderId((DistinguishedFolderIdType) tmp);
			}
		}
		// Delete, mark-as-read, permanent-delete and stop-processing are copied as they are, with
		// no empty check.
		type.setDelete(actions.getDelete());
		// Each recipient list is converted in index order, each entry cast to MailAddress, and
		// left out entirely when empty.
		if ((actions.getForwardAsAttachmentToRecipients() != null)
				&& (actions.getForwardAsAttachmentToRecipients().size() > 0)) {
			type.setForwardAsAttachmentToRecipients(new ArrayOfEmailAddressesType());
			for (int i = 0; i < actions.getForwardAsAttachmentToRecipients().size(); i++) {
				type.getForwardAsAttachmentToRecipients().getAddress()
						.add(toEmailAddressType((MailAddress) actions.getForwardAsAttachmentToRecipients().get_Item(i)));
			}
		}
		if ((actions.getForwardToRecipients() != null) && (actions.getForwardToRecipients().size() > 0)) {
			type.setForwardToRecipients(new ArrayOfEmailAddressesType());
			for (int i = 0; i < actions.getForwardToRecipients().size(); i++) {
				type.getForwardToRecipients().getAddress().add(toEmailAddressType((MailAddress) actions.getForwardToRecipients().get_Item(i)));
			}
		}
		type.setMarkAsRead(actions.getMarkAsRead());
		// Importance -1 means no change; any other value is used only when it is a defined
		// ImportanceChoices constant, so an undefined number is silently left out.
		if ((actions.getMarkImportance() != -1) && (Enum.isDefined(TypeCast.typeOf(ImportanceChoices.class), TypeCast.boxInt(actions.getMarkImportance())))) {
			type.setMarkImportance(toImportanceChoice(actions.getMarkImportance()));
		}
		if (!StringFormatter.isNullOrEmpty(actions.getMoveToFolder())) {
			type.setMoveToFolder(new TargetFolderIdType());
			BaseFolderIdType tmp;
			if ((tmp = parseFolderId(actions.getMoveToFolder())) instanceof FolderIdType) {
				type.getMoveToFolder().setFolderId((FolderIdType) tmp);
			}
			if (tmp instanceof DistinguishedFolderIdType) {
				type.getMoveToFolder().setDistinguishedFolderId((DistinguishedFolderIdType) tmp);
			}
		}
		type.setPermanentDelete(actions.getPermanentDelete());
		if ((actions.getRedirectToRecipients() != null) && (actions.getRedirectToRecipients().size() > 0)) {
			type.setRedirectToRecipients(new ArrayOfEmailAddressesType());
			for (int i = 0; i < actions.getRedirectToRecipients().size(); i++) {
				type.getRedirectToRecipients().getAddress().add(toEmailAddressType((MailAddress) actions.getRedirectToRecipients().get_Item(i)));
			}
		}
		if ((actions.getSendSMSAlertToRecipients() != null) && (actions.getSendSMSAlertToRecipients().size() > 0)) {
			type.setSendSMSAlertToRecipients(new ArrayOfEmailAddressesType());
			for (int i = 0; i < actions.getSendSMSAlertToRecipients().size(); i++) {
				type.getSendSMSAlertToRecipients().getAddress()
						.add(toEmailAddressType((MailAddress) actions.getSendSMSAlertToRecipients().get_Item(i)));
			}
		}
		// The reply message is referenced by item id, so the string must be an existing item's id.
		if (!StringFormatter.isNullOrEmpty(actions.getServerReplyWithMessage())) {
			type.setServerReplyWithMessage(new ItemIdType());
			type.getServerReplyWithMessage().setId(actions.getServerReplyWithMessage());
		}
		type.setStopProcessingRules(actions.getStopProcessingRules());
		return type;
	}

	/**
	 * Formats error messages reported in rule operation response
	**/
	String formatRuleErrors(UpdateInboxRulesResponseType response) {
		// Builds one text from all rule operation errors, with a formatted entry per error holding
		// its operation index and one line per validation error; returns null when the response
		// lists none.
		if (response.getRuleOperationErrors() != null
				&& response.getRuleOperationErrors().size() > 0) {
			MutableText message = new MutableText();
			// Errors are reported in the order the server lists them.
			for (RuleOperationErrorType error : (java.util.List<RuleOperationErrorType>) response.getRuleOperationErrors().getRuleOperationError()) {
				message.appendFormat(StringDecoder.decode(new byte[] {  }), new Object[] { TypeCast.boxInt(error.getOperationIndex()) });
				// Validation details are added only when the error carries at least one validation
				// error.
				if (error.getValidationErrors() != null && error.getValidationErrors().size() > 0) {
					message.appendFormat(StringDecoder.decode(new byte[] {  }), new Object[] { TypeCast.boxInt(error.getOperationIndex()) });
					for (RuleValidationErrorType validationError : (java.util.List<RuleValidationErrorType>) error.getValidationErrors().getError()) {
						message.appendFormat(StringDecoder.decode(new byte[] {  }), new Object[] { validationError.getFieldURI() });

						// The field value and the error message are added only when non-empty,
						// while the field URI and error code are always written.
						if (!StringFormatter.isNullOrEmpty(validationError.getFieldValue())) {
							message.appendFormat(StringDecoder.decode(new byte[] {  }), new Object[] { validationError.getFieldValue() });
						}

						message.appendFormat(StringDecoder.decode(new byte[] {  }), new Object[] { validationError.getErrorCode() });

						if (!StringFormatter.isNullOrEmpty(validationError.getErrorMessage())) {
							message.appendFormat(StringDecoder.decode(new byte[] {  }), new Object[] { validationError.getErrorMessage() });
						}

						// Each validation error ends with a line break, so a multi-field error
						// reads one field per line.
						message.appendLine();
					}
				}
			}
			return message.toString();
		}
		return null;
	}

	@Override
	public MailTips[] getMailTips(GetMailTipsOptions options) {
		if (options == null) {
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {  }));
		}

		GetMailTipsType request = new GetMailTipsType();
		// options.getMailTipsRequested() is turned into a schema name by toMailTipsTypeName, and
		// that single name is the only tips type the request asks for.
		request.getMailTipsRequested().add(toMailTipsTypeName(options.getMailTipsRequested()));
		request.setSendingAs(toEmailAddressType(options.getSendingAs()));
		request.setRecipients(new ArrayOfRecipientsType());
		// options.getRecipients() must be non-null; each entry is cast to MailAddress and
		// converted in order.
		for (int i = 0; i < options.getRecipients().size(); i++) {
			request.getRecipients().getMailbox().add(toEmailAddressType((MailAddress) options.getRecipients().get_Item(i)));
		}

		GetMailTipsResponseMessageType result = createRequest().executeGetMailTips(request);
		// The overall response class is checked first; a failure throws before any tip is read.
		if (result.getResponseClass() != ResponseClassType.SUCCESS) {
			throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[] {  }),
					new Object[] { result.getResponseCode(), result.getMessageText() }));
		}

		ArrayList tipsList = new ArrayList();
		// A response with no messages gives an empty array rather than null.
		if (result.getResponseMessages() != null) {
			for (MailTipsResponseMessageType responseMessage : (java.util.List<MailTipsResponseMessageType>) result
					.getResponseMessages().getMailTipsResponseMessageType()) {
				tipsList.addItem(toMailTips(responseMessage.getMailTips()));
			}
		}

		// The untyped list is converted into a typed MailTips array in the order the server
		// returned the messages.
		return (MailTips[]) TypeCast.castValue(tipsList.toArray(TypeCast.typeOf(MailTips.class)), MailTips[].class);
	}

	/**
	 * Maps a MailTipsType value to its constant name, which is what the request expects.
	 */
	String toMailTipsTypeName(int mailTipsType) {
		return Enum.getName(MailTipsType.class, mailTipsType);
	}

	/**
	 * The reverse of toMailTipsTypeName: looks up the MailTipsType value for a name.
	 */
	long toMailTipsValue(String mailTipsTypeName) {
		return Enum.getValue(MailTipsType.class, mailTipsTypeName);
	}

	/**
	 * Copies one schema MailTips into the library type; a null input throws
	 * AsposeArgumentNullException.
	 */
	MailTips toMailTips(com.aspose.email.microsoft.schemas.exchange.services._2006.types.MailTips mailTips) {
		if (mailTips == null) {
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {  }));
		}

		MailTips result = new MailTips();
		result.setCustomMailTip(mailTips.getCustomMailTip());
		// Each optional boolean is stored twice, as a value defaulting to false and as a Specified
		// flag; for example a missing mailbox-full value gives MailboxFull false with
		// MailboxFullSpecified false, so callers can tell "no" from "not reported".
		result.setDeliveryRestricted(mailTips.isDeliveryRestricted() == null? false: mailTips.isDeliveryRestricted());
		result.setDeliveryRestrictedSpecified((mailTips.isDeliveryRestricted() != null));
		result.setInvalidRecipient(mailTips.isInvalidRecipient() == null? false :mailTips.isInvalidRecipient());
		result.setInvalidRecipientSpecified((mailTips.isInvalidRecipient() != null));
		result.setModerated((mailTips.isIsModerated() == null? false :mailTips.isIsModerated()));
		result.setModeratedSpecified((mailTips.isIsModerated() != null));
		result.setMailboxFull((mailTips.isMailboxFull() == null? false : mailTips.isMailboxFull()));
		result.setMailboxFullSpecified((mailTips.isMailboxFull() != null));

		// Counts and size limits are set only when present, so absent ones keep MailTips'
		// defaults.
		if (mailTips.getExternalMemberCount() != null) {
			result.setExternalMemberCount(mailTips.getExternalMemberCount().intValue());
		}
		if (mailTips.getMaxMessageSize() != null) {
			result.setMaxMessageSize(mailTips.getMaxMessageSize().intValue());
		}
		if (mailTips.getOutOfOffice() != null) {
			result.setOutOfOffice(toOutOfOfficeMailTip(mailTips.getOutOfOffice()));
		}
		// Only the first pending tip name is converted; further names in the list are not read.
		if (mailTips.getPendingMailTips() != null && mailTips.getPendingMailTips().size() > 0) {
			result.setPendingMailTips((int) toMailTipsValue(mailTips.getPendingMailTips().get(0)));
		}
		// The recipient is rebuilt from the address and display name.
		if (mailTips.getRecipientAddress() != null) {
			result.setRecipientAddress(new MailAddress(mailTips.getRecipientAddress().getEmailAddress(),
					mailTips.getRecipientAddress().getName()));
		}
		if (mailTips.getTotalMemberCount() != null) {
			result.setTotalMemberCount(mailTips.getTotalMemberCount().intValue());
		}

		return result;
	}

	/**
	 * Converts an out-of-office tip into the library type; a null input throws
	 * AsposeArgumentNullException.
	 */
	OutOfOfficeMailTip toOutOfOfficeMailTip(
			com.aspose.email.microsoft.schemas.exchange.services._2006.types.OutOfOfficeMailTip outOfOfficeMailTip) {
		if (outOfOfficeMailTip == null) {
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {  }));
		}

		ReplyBody replyBody = null;
		DateRange dateRange = null;

		if (outOfOfficeMailTip.getReplyBody() != null) {
			// Only the reply message text is taken from the server; the second constructor
			// argument is passed as an empty string.
			replyBody = new ReplyBody(outOfOfficeMailTip.getReplyBody().getMessage(), "");
		}
		// The duration becomes a DateRange only when present; otherwise the tip holds a null
		// range, just as a missing reply leaves a null body.
		if (outOfOfficeMailTip.getDuration() != null) {
			dateRange = new DateRange(DateTimeConverter.toDateTime(outOfOfficeMailTip.getDuration().getStartTime()),
					DateTimeConverter.toDateTime(outOfOfficeMailTip.getDuration().getEndTime()));
		}

		return new OutOfOfficeMailTip(replyBody, dateRange);
	}

	/**
	 * Creates UserConfiguration
	**/
	@Override
	public void createUserConfiguration(UserConfiguration userConfiguration) {
		// A null configuration is rejected before the request is built.
		if (userConfiguration == null) {
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {  }));
		}

		CreateUserConfigurationType createUserConfigurationRequest = toCreateRequest(userConfiguration);
		CreateUserConfigurationResponseType createUserConfigurationResponse = createRequest()
				.executeCreateUserConfiguration(createUserConfigurationRequest);

		// Success is judged on the first response message alone.
		if (((ResponseMessageType) createUserConfigurationResponse.getResponseMessages().getItems().get(0)).getResponseClass() != ResponseClassType.SUCCESS) {
			throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[] {  }), new Object[] { ((ResponseMessageType) createUserConfigurationResponse
					.getResponseMessages().getItems().get(0)).getResponseCode(),
					((ResponseMessageType) createUserConfigurationResponse.getResponseMessages().getItems().get(0)).getMessageText() }));
		}
	}

	/**
	 * Converts the UserConfiguration object to corresponding
	 * CreateUserConfigurationType object
	**/
	CreateUserConfigurationType toCreateRequest(UserConfiguration userConfiguration) {
		// Wraps the shared conversion in a create request, so create and update send the same
		// configuration content.
		CreateUserConfigurationType request = new CreateUserConfigurationType();
		request.setUserConfiguration(toUserConfigurationType(userConfiguration));
		return request;
	}

	/**
	 * Updates UserConfiguration
	**/
	@Override
	public void updateUserConfiguration(UserConfiguration userConfiguration) {
		// Mirrors createUserConfiguration, using an update request and the same first-message
		// check.
		if (userConfiguration == null) {
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {  }));
		}

		UpdateUserConfigurationType updateUserConfigurationRequest = toUpdateRequest(userConfiguration);
		UpdateUserConfigurationResponseType updateUserConfigurationResponse = createRequest()
				.executeUpdateUserConfiguration(updateUserConfigurationRequest);

		if (((ResponseMessageType) updateUserConfigurationResponse.getResponseMessages().getItems().get(0)).getResponseClass() != ResponseClassType.SUCCESS) {
			throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[] {  }), new Object[] { ((ResponseMessageType) updateUserConfigurationResponse
					.getResponseMessages().getItems().get(0)).getResponseCode(),
					((ResponseMessageType) updateUserConfigurationResponse.getResponseMessages().getItems().get(0))
							.getMessageText() }));
		}
	}

	/**
	 * Converts the UserConfiguration object to corresponding
	 * UpdateUserConfigurationType object
	**/
	UpdateUserConfigurationType toUpdateRequest(UserConfiguration userConfiguration) {
		// Update uses the same toUserConfigurationType conversion as create, so both paths write
		// identical data.
		UpdateUserConfigurationType request = new UpdateUserConfigurationType();
		request.setUserConfiguration(toUserConfigurationType(userConfiguration));
		return request;
	}

	/**
	 * Converts the UserConfiguration object to corresponding UserConfigurationType
	 * object
	**/
	UserConfigurationType toUserConfigurationType(UserConfiguration userConfiguration) {
		// Converts a UserConfiguration into the schema type; binary and XML data are set only when
		// non-null, and the item id only when non-empty.
		UserConfigurationType userConfigurationType = new UserConfigurationType();
		if (userConfiguration.getBinaryData() != null) {
			userConfigurationType.setBinaryData(userConfiguration.getBinaryData());
		}
		if (userConfiguration.getXmlData() != null) {
			userConfigurationType.setXmlData(userConfiguration.getXmlData());
		}
		// The name is converted by toNameType, which also attaches the folder when one is given.
		userConfigurationType.setUserConfigurationName(toNameType(userConfiguration.getUserConfigurationName()));

		if (!StringFormatter.isNullOrEmpty(userConfiguration.getId())) {
			userConfigurationType.setItemId(new ItemIdType());
			userConfigurationType.getItemId().setId(userConfiguration.getId());
		}
		if (userConfiguration.getDictionaryTable() != null
				&& userConfiguration.getDictionaryTable().size() > 0) {
			ArrayList userConfigurationDictionary = new ArrayList();
			for (DictionaryEntry dictionaryEntryNum : (Iterable<DictionaryEntry>) userConfiguration.getDictionaryTable()) {
				UserConfigurationDictionaryEntryType userConfigurationDictionaryEntry = new UserConfigurationDictionaryEntryType();
				// The key is converted first, and the value is converted only when the key
				// converts; entries whose key or value has an unsupported type are dropped.
				userConfigurationDictionaryEntry.setDictionaryKey(toDictionaryObject(dictionaryEntryNum.getKey()));

				if (userConfigurationDictionaryEntry.getDictionaryKey() != null) {
					userConfigurationDictionaryEntry
							.setDictionaryValue(toDictionaryObject(dictionaryEntryNum.getValue()));

					if (userConfigurationDictionaryEntry.getDictionaryValue() != null) {
						userConfigurationDictionary.addItem(userConfigurationDictionaryEntry);
					}
				}
			}
			// The Dictionary element is created only when at least one entry survived, so a table
			// whose entries all fail conversion sends no dictionary.
			if (userConfigurationDictionary.size() > 0) {
				userConfigurationType.setDictionary(new UserConfigurationDictionaryType());
				userConfigurationType.getDictionary().getDictionaryEntry()
						.addAll(userConfigurationDictionary);
			}
		}
		return userConfigurationType;
	}

	/**
	 * Converts one value into a typed dictionary object, choosing the schema type from the Java
	 * type in a fixed order of checks; returns null for any type not listed, and the caller then
	 * drops the entry.
	 */
	static UserConfigurationDictionaryObjectType toDictionaryObject(Object value)
	{
		UserConfigurationDictionaryObjectType obj = new UserConfigurationDictionaryObjectType();

		if (com.aspose.email.internal.types.TypeCast.isInstance2(value, DateTime.class))
		{
			// Dates are converted to universal time before being written.
			obj.setType(UserConfigurationDictionaryObjectTypesType.DATE_TIME);
			obj.getValue().add(com.aspose.email.internal.types.TypeCast.unboxValue(value, DateTime.class).toUniversalTime().toString(""));
		}
		else if (com.aspose.email.internal.types.TypeCast.isInstance2(value, Boolean.class))
		{
			obj.setType(UserConfigurationDictionaryObjectTypesType.BOOLEAN);
			// Booleans are written lower-cased, matching the lower-case form the schema uses.
			obj.getValue().add(StringFormatter.toLowerInvariant(value.toString()));
		}
		else if (com.aspose.email.internal.types.TypeCast.isInstance2(value, Byte.class))
		{
			// Byte is tested ahead of the integer checks, so a boxed Byte is always written as
			// BYTE.
			obj.setType(UserConfigurationDictionaryObjectTypesType.BYTE);
			obj.getValue().add(value.toString());
		}
		else if (com.aspose.email.internal.types.TypeCast.isInstance2(value, String.class))
		{
			obj.setType(UserConfigurationDictionaryObjectTypesType.STRING);
			obj.getValue().add((String) value);
		}
		else if (com.aspose.email.internal.types.TypeCast.isInstance2(value, Integer.class) || com.aspose.email.internal.types.TypeCast.isInstance2(value, Short.class))
		{
			// Integer and Short are tested before the unsigned check, so a boxed Integer such as 5
			// is written as INTEGER_32 with text "5".
			obj.setType(UserConfigurationDictionaryObjectTypesType.INTEGER_32);
			obj.getValue().add(value.toString());
		}
		else if ((com.aspose.email.internal.types.TypeCast.isInstance2(value, Long.class) && ((Long) value).longValue() >= 0 && ((Long) value).longValue() <= 0xFFFFFFFFL) || com.aspose.email.internal.types.TypeCast.isInstance2(value, Integer.class))
		{
			// Reached by a Long from 0 to 0xFFFFFFFF, which fits an unsigned 32-bit value; for
			// example 5L becomes UNSIGNED_INTEGER_32.
			obj.setType(UserConfigurationDictionaryObjectTypesType.UNSIGNED_INTEGER_32);
			obj.getValue().add(value.toString());
		}
		else if (com.aspose.email.internal.types.TypeCast.isInstance2(value, Long.class))
		{
			// A Long outside that range lands here; for example -1L or 4294967296L become
			// INTEGER_64.
			obj.setType(UserConfigurationDictionaryObjectTypesType.INTEGER_64);
			obj.getValue().add(value.toString());
		}
		else if (com.aspose.email.internal.types.TypeCast.isInstance2(value, Long.class))
		{
			obj.setType(UserConfigurationDictionaryObjectTypesType.UNSIGNED_INTEGER_64);
			obj.getValue().add(value.toString());
		}
		else if (com.aspose.email.internal.types.TypeCast.isInstance2(value, String[].class))
		{
			// Each array element becomes one value, keeping their order.
			obj.setType(UserConfigurationDictionaryObjectTypesType.STRING_ARRAY);
			for (String s : (String[]) value)
			{
				obj.getValue().add(s);
			}
		}
		else if (com.aspose.email.internal.types.TypeCast.isInstance2(value, byte[].class))
		{
			// Each byte becomes one value formatted by HexFormatter.formatByte, so an array of n
			// bytes yields n values.
			obj.setType(UserConfigurationDictionaryObjectTypesType.BYTE_ARRAY); 

			if (value != null)
			{
				for (byte b : (byte[]) value)
				{
					obj.getValue().add(HexFormatter.formatByte(b));
				}
			}
		}
		else
		{
			// Any other type gives null, which tells the caller to skip the entry.
			return null;
		}

		return obj;
	}

	/*
	 * Retrieved specified user configuration from server
	 */
	@Override
	public UserConfiguration getUserConfiguration(UserConfigurationName name)
	{
		// A null name is rejected before any request.
		if (name == null)
		{
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		// The request is built by toGetRequest, which names the configuration and the properties
		// to return.
		GetUserConfigurationResponseType aResp = createRequest().executeGetUserConfiguration(toGetRequest(name));
		// On success the first response message is cast to GetUserConfigurationResponseMessageType
		// and its configuration converted; on failure its code and text go into the exception.
		if (((ResponseMessageType) aResp.getResponseMessages().getItems().get(0)).getResponseClass() == ResponseClassType.SUCCESS)
			return toUserConfiguration(((GetUserConfigurationResponseMessageType) aResp.getResponseMessages().getItems().get(0)).getUserConfiguration());
		else
			throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{com.aspose.email.internal.types.TypeCast.cloneValue(((ResponseMessageType) aResp.getResponseMessages().getItems().get(0)).getResponseCode()), ((ResponseMessageType) aResp.getResponseMessages().getItems().get(0)).getMessageText()}));
	}

	/*
	 * Converts response to user configuration object
	 */
	UserConfiguration toUserConfiguration(UserConfigurationType userConfiguration)
	{
		// Converts a schema configuration back into UserConfiguration; a null input throws
		// AsposeArgumentNullException.
		if (userConfiguration == null)
		{
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		// The name, including any folder, is converted first because UserConfiguration is
		// constructed from it.
		UserConfiguration result = new UserConfiguration(toUserConfigurationName(userConfiguration.getUserConfigurationName()));
		if (userConfiguration.getBinaryData() != null)
		{
			result.setBinaryData(userConfiguration.getBinaryData());
		}
		if (userConfiguration.getXmlData() != null)
		{
			result.setXmlData(userConfiguration.getXmlData());
		}

		// The id is copied only when an item id exists and its value is non-empty.
		if (userConfiguration.getItemId() != null && !StringFormatter.isNullOrEmpty(userConfiguration.getItemId().getId()))
		{
			result.setId(userConfiguration.getItemId().getId());
		}

		if (userConfiguration.getDictionary() != null)
		{
			for (UserConfigurationDictionaryEntryType entry : userConfiguration.getDictionary().getDictionaryEntry())
			{
				Object key;
				Object value;
				// The value is converted only when the key converts, and the pair is added only
				// when both are non-null, so undecodable entries are skipped silently.
				if ((key = toDictionaryValue(entry.getDictionaryKey())) != null && (value = toDictionaryValue(entry.getDictionaryValue())) != null)
				{
					result.getDictionaryTable().addItem(key, value);
				}
			}
		}
		return result;
	
	}

	/*
	 * Converts a dictionary object to its value
	 */
	Object toDictionaryValue(UserConfigurationDictionaryObjectType obj)
	{
		// Turns a typed dictionary object into a Java value by parsing its first string, except
		// for arrays; any missing or unparsable value returns null.
		switch (obj.getType())
		{
			case DATE_TIME:
				DateTime dateTime = new DateTime();
				DateTime[] dateTimeRef = new DateTime[] { dateTime };
				// Parsing runs only when at least one value exists; tryParse writes its result
				// into dateTimeRef[0].
				boolean parseResult = obj.getValue() != null && obj.getValue().size() > 0 && DateTime.tryParse((String) obj.getValue().get(0), dateTimeRef);
				// The parsed date is copied back into the local value that is returned on success.
				dateTimeRef[0].CloneTo(dateTime);
						
				if (parseResult)
					return com.aspose.email.internal.types.TypeCast.cloneValue(dateTime);

				break;
			case BOOLEAN:
				boolean b = false;
				boolean[] bRef = new boolean[] { b };
				// A value that tryParseBoolean does not accept returns null instead of false.
				parseResult = obj.getValue() != null && obj.getValue().size() > 0 && BooleanUtil.tryParseBoolean((String) obj.getValue().get(0), bRef);
				b = bRef[0];
			
				if (parseResult)
					return com.aspose.email.internal.types.TypeCast.boxBoolean(b);

				break;
			case BYTE:
				byte byteValue = 0;
				byte[] byteRef = new byte[] { byteValue };
				// Byte text is read as hexadecimal via tryParseHex.
				parseResult = obj.getValue() != null && obj.getValue().size() > 0 && HexFormatter.tryParseHex((String) obj.getValue().get(0), byteRef);
				byteValue = byteRef[0];
			
				if (parseResult)
					return com.aspose.email.internal.types.TypeCast.boxByte(byteValue);

				break;
			case STRING:
				// A string entry returns its first value as stored; an entry with no values
				// returns null.
				if (obj.getValue() != null && obj.getValue().size() > 0)
					return obj.getValue().get(0);

				break;
			case INTEGER_32:
				int i32 = 0;
				int[] i32Ref = new int[] { i32 };
				// A value that does not parse as an int, including one out of range, returns null.
				parseResult = obj.getValue() != null && obj.getValue().size() > 0 && IntFormatter.tryParseInt((String) obj.getValue().get(0), i32Ref);
				i32 = i32Ref[0];
			
				if (parseResult)
					return com.aspose.email.internal.types.TypeCast.boxInt(i32);

				break;
			case UNSIGNED_INTEGER_32:
				// Unsigned 32-bit value, held in a long

				long ui32 = 0;
				long[] ui32Ref = new long[] { ui32 };
				// The unsigned 32-bit value is boxed as a Long, so a configuration read back
				// returns a Long for this type.
				parseResult = obj.getValue() != null && obj.getValue().size() > 0 && UInt32Helper.tryParse((String) obj.getValue().get(0), ui32Ref);
				ui32 = ui32Ref[0];
			
				if (parseResult)
					return com.aspose.email.internal.types.TypeCast.boxLong(ui32);

				break;
			case INTEGER_64:

				long i64 = 0;
				long[] i64Ref = new long[] { i64 };
				// Signed 64-bit values are boxed as Long, just like the unsigned kinds.
				parseResult = obj.getValue() != null && obj.getValue().size() > 0 && LongHelper.tryParseLong((String) obj.getValue().get(0), i64Ref);
				i64 = i64Ref[0];
			
				if (parseResult)
					return com.aspose.email.internal.types.TypeCast.boxLong(i64);

				break;
			case UNSIGNED_INTEGER_64:
				// Unsigned 64-bit value, held in a long

				long ui64 = 0;
				long[] ui64Ref = new long[] { ui64 };
				// The unsigned 64-bit value is also parsed into a long and boxed as a Long.
				parseResult = obj.getValue() != null && obj.getValue().size() > 0 && UInt64Parser.tryParse((String) obj.getValue().get(0), ui64Ref);
				ui64 = ui64Ref[0];
			
				if (parseResult)
					return com.aspose.email.internal.types.TypeCast.boxLong(ui64);

				break;
			case STRING_ARRAY:
				// A string array returns the value list object itself rather than a String array.
				if (obj.getValue() != null)
					return obj.getValue();

				break;
			case BYTE_ARRAY:
				if (obj.getValue() != null)
				{
					// A byte array comes back as an ArrayList of boxed bytes rather than a byte
					// array.
					ArrayList array = new ArrayList();
					for (String s : (java.util.List<String>) obj.getValue())
					{
						byte parsedByte = 0;
						byte[] parsedByteRef = new byte[] { parsedByte };
								parseResult = HexFormatter.tryParseHex(s, parsedByteRef);
						parsedByte = parsedByteRef[0];
						// Entries that fail hex parsing are skipped, so the result can be shorter
						// than the value list; for example values that are two valid bytes and one
						// bad string give a list of two.
						if (parseResult)
							array.addItem(com.aspose.email.internal.types.TypeCast.boxByte(parsedByte));
					}

					return array;
				}

				break;
			default:
				break;
		}

		// Reached by every type whose parse failed or whose values were missing, and by types not
		// handled above.
		return null;
	}

	/*
	 * Converts response to user configuration name object
	 */
	UserConfigurationName toUserConfigurationName(UserConfigurationNameType userConfiguration)
	{
		// Converts a schema configuration name into UserConfigurationName; a null input throws
		// AsposeArgumentNullException.
		if (userConfiguration == null)
		{
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		String name = userConfiguration.getName();
		String folderId = null;
		// A normal folder id is formatted into its string form by formatFolderId.
		if (userConfiguration.getFolderId() != null)
			folderId = formatFolderId(userConfiguration.getFolderId());
		// A distinguished folder is checked second, so when both are present its schema name
		// replaces the formatted folder id.
		if (userConfiguration.getDistinguishedFolderId() != null)
			folderId = userConfiguration.getDistinguishedFolderId().getId().value();

		return new UserConfigurationName(name, folderId);
	}

	/*
	 * Deletes user configuration from server
	 */
	@Override
	public void deleteUserConfiguration(UserConfigurationName name)
	{
		// A null name is rejected before any request.
		if (name == null)
		{
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		DeleteUserConfigurationResponseType aResponse = createRequest().executeDeleteUserConfiguration(toDeleteRequest(name));

		// Success is judged on the first response message alone.
		if (((ResponseMessageType) aResponse.getResponseMessages().getItems().get(0)).getResponseClass() != ResponseClassType.SUCCESS)
			throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{com.aspose.email.internal.types.TypeCast.cloneValue(((ResponseMessageType) aResponse.getResponseMessages().getItems().get(0)).getResponseCode()), ((ResponseMessageType) aResponse.getResponseMessages().getItems().get(0)).getMessageText()}));
	}

	DeleteUserConfigurationType toDeleteRequest(UserConfigurationName name)
	{
		// The delete request carries only the configuration name produced by toNameType.
		DeleteUserConfigurationType delete = new DeleteUserConfigurationType();
		delete.setUserConfigurationName(toNameType(name));
		return delete;
	}

	UserConfigurationNameType toNameType(UserConfigurationName name)
	{
		// The name is always copied; the folder is parsed with parseFolderId only when the folder
		// id string is non-empty, otherwise the name stands without a folder.
		UserConfigurationNameType result = new UserConfigurationNameType();
		result.setName(name.getName());
		if (StringFormatter.isNullOrEmpty(name.getFolderId()) == false)
		{
			result.setItem(parseFolderId(name.getFolderId()));
		}
		return result;
	}

	GetUserConfigurationType toGetRequest(UserConfigurationName name)
	{
		// Builds the get request from the name, then asks for one set of configuration properties.
		GetUserConfigurationType getConf = new GetUserConfigurationType();
		getConf.setUserConfigurationName(toNameType(name));

		// Exactly one property name is added to the requested properties.
		getConf.getUserConfigurationProperties().add(StringDecoder.decode(new byte[]{}));
		return getConf;
	}

	@Override
	public MessageTrackingReportInfo[] findMessageTrackingReport(FindMessageTrackingReportOptions options)
	{
		// Searches message tracking records and converts each search result into
		// MessageTrackingReportInfo.
		if (options == null)
		{
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		// toFindRequest throws ExchangeException when the options have no domain, before anything
		// is sent.
		FindMessageTrackingReportResponseMessageType aResponse = createRequest().executeFindMessageTrackingReport(toFindRequest(options));

		if (aResponse.getResponseClass() != ResponseClassType.SUCCESS)
			throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{com.aspose.email.internal.types.TypeCast.cloneValue(aResponse.getResponseCode()), aResponse.getMessageText()}));

		ArrayList reports = new ArrayList();

		// Process response
		if (aResponse.getMessageTrackingSearchResults() != null)
		{
			// Results are converted in server order; an absent result list gives an empty array.
			for (FindMessageTrackingSearchResultType record : (java.util.List<FindMessageTrackingSearchResultType>) aResponse.getMessageTrackingSearchResults().getMessageTrackingSearchResult())
			{
				reports.addItem(toReportInfo(record));
			}
		}

		return (MessageTrackingReportInfo[]) com.aspose.email.internal.types.TypeCast.castValue(reports.toArray(com.aspose.email.internal.types.TypeCast.typeOf(MessageTrackingReportInfo.class)), MessageTrackingReportInfo[].class);
	}

	/**
	 * Copies one tracking search result; a null record throws AsposeArgumentNullException.
	 */
	MessageTrackingReportInfo toReportInfo(FindMessageTrackingSearchResultType record)
	{
		if (record == null)
		{
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		MessageTrackingReportInfo info = new MessageTrackingReportInfo();
		info.setMessageTrackingReportId(record.getMessageTrackingReportId());
		info.setPreviousHopServer(record.getPreviousHopServer());
		if (record.getRecipients() != null)
		{
			// Recipients become MailAddress objects built from address and display name, in server
			// order.
			for (EmailAddressType ea : (java.util.List<EmailAddressType>) record.getRecipients().getMailbox())
			{
				info.getRecipients().addMailAddress(new MailAddress(ea.getEmailAddress(), ea.getName()));
			}
		}
		if (record.getSender() != null)
			info.setSender(new MailAddress(record.getSender().getEmailAddress(), record.getSender().getName()));
		info.setSubject(record.getSubject());
		// The submitted time is converted without a null check, so the server must supply it.
		info.setSubmittedDateTime(DateTimeConverter.toDateTime(record.getSubmittedTime()));

		return info;
	}

	FindMessageTrackingReportRequestType toFindRequest(FindMessageTrackingReportOptions options)
	{
		// A domain is the one required search option; missing or empty throws ExchangeException.
		if (StringFormatter.isNullOrEmpty(options.getDomain()))
		{
			throw new ExchangeException(StringDecoder.decode(new byte[]{}));
		}

		FindMessageTrackingReportRequestType find = new FindMessageTrackingReportRequestType();
		find.setDomain(options.getDomain());
		// Every other text option is set only when non-empty, and sender, recipient and delivery
		// mailbox only when non-null, so unset options stay out of the request.
		if (!StringFormatter.isNullOrEmpty(options.getScope()))
			find.setScope(options.getScope());
		if (options.getSender() != null)
			find.setSender(toEmailAddressType(options.getSender()));
		if (options.getRecipient() != null)
			find.setRecipient(toEmailAddressType(options.getRecipient()));
		if (options.getFederatedDeliveryMailbox() != null)
			find.setFederatedDeliveryMailbox(toEmailAddressType(options.getFederatedDeliveryMailbox()));
		if (!StringFormatter.isNullOrEmpty(options.getSubject()))
			find.setSubject(options.getSubject());

		if (!StringFormatter.isNullOrEmpty(options.getDiagnosticsLevel()))
			find.setDiagnosticsLevel(options.getDiagnosticsLevel());
		if (!StringFormatter.isNullOrEmpty(options.getMessageId()))
			find.setMessageId(options.getMessageId());

		// A start or end equal to DateTime.MinValue counts as unset and is left out; the value is
		// cloned before conversion.
		if (DateTime.op_Inequality(options.startDateTimeValue(), DateTime.MinValue))
			find.setStartDateTime(DateTimeConverter.toXmlCalendarViaDate(options.startDateTimeValue().Clone()));
		if (DateTime.op_Inequality(options.endDateTimeValue(), DateTime.MinValue))
			find.setEndDateTime(DateTimeConverter.toXmlCalendarViaDate(options.endDateTimeValue().Clone()));

		return find;
	}

	@Override
	public MessageTrackingReport getMessageTrackingReport(GetMessageTrackingReportOptions options)
	{
		// Fetches one tracking report; returns null when the server sends none.
		if (options == null)
		{
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		GetMessageTrackingReportResponseMessageType response = createRequest().executeGetMessageTrackingReport(createGetMessageTrackingReportRequest(options));
		// The response's own class is checked; failure throws with its code and message text.
		if (response.getResponseClass() != ResponseClassType.SUCCESS)
			throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{com.aspose.email.internal.types.TypeCast.cloneValue(response.getResponseCode()), response.getMessageText()}));

		if (response.getMessageTrackingReport() == null)
			return null;

		return convertMessageTrackingReport(response.getMessageTrackingReport());
	}

	/**
	 * Converts a schema tracking report; a null input throws AsposeArgumentNullException.
	 */
	MessageTrackingReport convertMessageTrackingReport(
			MessageTrackingReportType messageTrackingReport) {
		if (messageTrackingReport == null) {
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		MessageTrackingReport report = new MessageTrackingReport();

		if (messageTrackingReport.getSender() != null) {
			report.setSender(new MailAddress(messageTrackingReport.getSender()
					.getEmailAddress(), messageTrackingReport.getSender()
					.getName()));
		}

		report.setSubject(messageTrackingReport.getSubject());

		// The submit time is converted only when present.
		if (messageTrackingReport.getSubmitTime() != null) {
			report.setSubmitDateTime(DateTimeConverter
					.toDateTime(messageTrackingReport.getSubmitTime()));
		}

		if (messageTrackingReport.getOriginalRecipients() != null) {
			MailAddressCollection recipients = new MailAddressCollection();

			// Null recipient entries are skipped, so the collection can be shorter than the
			// server's list.
			for (int i = 0; i < messageTrackingReport.getOriginalRecipients()
					.getAddress().size(); i++) {
				if (messageTrackingReport.getOriginalRecipients().getAddress()
						.get(i) == null) {
					continue;
				}
				EmailAddressType address = (EmailAddressType) messageTrackingReport
						.getOriginalRecipients().getAddress().get(i);
				recipients.addMailAddress(new MailAddress(address.getEmailAddress(), address
						.getName()));
			}

			report.setOriginalRecipients(recipients);
		}

		if (messageTrackingReport.getRecipientTrackingEvents() != null) {
			// The events array has one slot per server entry, so indexes match the server list.
			RecipientTrackingEvent[] events = new RecipientTrackingEvent[messageTrackingReport
					.getRecipientTrackingEvents().getRecipientTrackingEvent()
					.size()];

			for (int i = 0; i < messageTrackingReport.getRecipientTrackingEvents()
					.getRecipientTrackingEvent().size(); i++) {
				// A null server entry leaves its slot null rather than shifting later events down.
				if (messageTrackingReport.getRecipientTrackingEvents()
						.getRecipientTrackingEvent().get(i) == null) {
					continue;
				}
				events[i] = convertRecipientTrackingEvent((RecipientTrackingEventType) messageTrackingReport
						.getRecipientTrackingEvents().getRecipientTrackingEvent()
						.get(i));
			}

			report.setRecipientTrackingEvents(events);
		}

		return report;
	}

	RecipientTrackingEvent convertRecipientTrackingEvent(
			RecipientTrackingEventType recipientTrackingEvent) {
		// Converts one recipient tracking event; a null input throws AsposeArgumentNullException.
		if (recipientTrackingEvent == null) {
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		RecipientTrackingEvent trackingEvent = new RecipientTrackingEvent();

		// Missing BCC and hidden-recipient flags read as false.
		trackingEvent
				.setBccRecipient(recipientTrackingEvent.isBccRecipient() == null ? false
						: recipientTrackingEvent.isBccRecipient());
		trackingEvent
				.setDateTime(DateTimeConverter
						.toDateTime(recipientTrackingEvent.getDate()));
		trackingEvent
				.setDeliveryStatus(recipientTrackingEvent
						.getDeliveryStatus());
		trackingEvent.setEventDescription(recipientTrackingEvent
				.getEventDescription());

		// Event data strings are appended in server order only when present.
		if (recipientTrackingEvent.getEventData() != null) {
			trackingEvent.getEventData().addRange(
					recipientTrackingEvent.getEventData().getString()
							.toArray(new String[] {}));
		}

		trackingEvent
				.setHiddenRecipient(recipientTrackingEvent.isHiddenRecipient() == null ? false
						: recipientTrackingEvent.isHiddenRecipient());

		// The internal id is read through its string form; with no id present the identifier is
		// never set.
		if (recipientTrackingEvent.getInternalId() != null) {
			// An id that does not parse leaves the identifier at 0
			int[] internalId = {0};
			IntFormatter.tryParse(recipientTrackingEvent.getInternalId()
					.toString(), internalId);
			trackingEvent.setInternalIdentifier(internalId[0]);
		}

		// The recipient is copied only when present, built from address and display name.
		if (recipientTrackingEvent.getRecipient() != null) {
			trackingEvent.setRecipient(new MailAddress(
					recipientTrackingEvent.getRecipient().getEmailAddress(),
					recipientTrackingEvent.getRecipient().getName()));
		}

		trackingEvent.setServer(recipientTrackingEvent.getServer());

		trackingEvent.setUniquePathId(recipientTrackingEvent
				.getUniquePathId());

		return trackingEvent;
	}

	GetMessageTrackingReportRequestType createGetMessageTrackingReportRequest(
			GetMessageTrackingReportOptions options) {
		// Builds the request for getMessageTrackingReport from the options; text options are set
		// only when non-empty.
		GetMessageTrackingReportRequestType req = new GetMessageTrackingReportRequestType();

		if (!StringExtensions.isNullOrEmpty(options.getScope())) {
			req.setScope(options.getScope());
		}

		if (options.getRecipientFilter() != null) {
			req.setRecipientFilter(toEmailAddressType(options
					.getRecipientFilter()));
		}

		if (!StringExtensions.isNullOrEmpty(options.getDiagnosticsLevel())) {
			req.setDiagnosticsLevel(options.getDiagnosticsLevel());
		}

		if (!StringExtensions.isNullOrEmpty(options.getMessageTrackingReportId())) {
			req.setMessageTrackingReportId(options
					.getMessageTrackingReportId());
		}

		// Only templates 0 and 1 are sent; any other number, such as 2 or -1, leaves the template
		// out, so the throwing default of toReportTemplateType is never reached from here.
		if (options.getReportTemplate() >= 0 && options.getReportTemplate() < 2) {
			req.setReportTemplate(toReportTemplateType(options
					.getReportTemplate()));
		}

		// Return-queue-events is copied unconditionally.
		req.setReturnQueueEvents(options.getReturnQueueEvents());
		return req;
	}

	/**
	 * 0 maps to SUMMARY and 1 to RECIPIENT_PATH; any other value throws IllegalArgumentException.
	 */
	MessageTrackingReportTemplateType toReportTemplateType(int reportTemplate) {
		switch (reportTemplate) {

		case 0:
			return MessageTrackingReportTemplateType.SUMMARY;
		case 1:
			return MessageTrackingReportTemplateType.RECIPIENT_PATH;
		default:
			throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
		}
	}

	/**
	 * Marks all items of a conversation as read or unread through one ApplyConversationAction
	 * call.
	 */
	@Override
	public void setConversationReadState(String conversationId,
			String contextFolderId, boolean isRead) {
		if (StringExtensions.isNullOrEmpty(conversationId)) {
			throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
		}

		// Same version rule as the other newer operations; the Integer versions are unboxed only
		// after the null checks, so a missing part skips the check instead of failing.
		if (getServerVersionInfo() != null && getServerVersionInfo().getMajorVersion() != null 
				&& getServerVersionInfo().getMajorVersion() <= 14
				&& getServerVersionInfo().getMinorVersion() != null 
				&& getServerVersionInfo().getMinorVersion() <= 0) {
			throw new ExchangeException(StringExtensions.format(
					"This operation was introduced in Exchange 2010 SP1 (build number 14.1). The server version is {0}",
					new Object[]{getVersionInfo()}));
		}

		// The request carries exactly one conversation action.
		ApplyConversationActionType conversationActionRequest = new ApplyConversationActionType();
		conversationActionRequest
				.setConversationActions(new NonEmptyArrayOfApplyConversationActionType());

		ConversationActionType conversationActionType = new ConversationActionType();
		conversationActionRequest.getConversationActions()
				.getConversationAction().add(conversationActionType);

		// SET_READ_STATE makes the server apply isRead to the conversation's items.
		conversationActionType.setAction(ConversationActionTypeType.SET_READ_STATE);

		conversationActionType.setConversationId(new ItemIdType());
		conversationActionType.getConversationId().setId(conversationId);

		// A context folder is optional; when given it is parsed and stored as either a normal or a
		// distinguished folder id.
		if (!StringExtensions.isNullOrEmpty(contextFolderId)) {
			conversationActionType.setContextFolderId(new TargetFolderIdType());
			BaseFolderIdType contextFolder = parseFolderId(contextFolderId);
			if (contextFolder instanceof FolderIdType) {
				conversationActionType.getContextFolderId().setFolderId(
						(FolderIdType) contextFolder);
			}
			if (contextFolder instanceof DistinguishedFolderIdType) {
				conversationActionType
						.getContextFolderId()
						.setDistinguishedFolderId(
								(DistinguishedFolderIdType) contextFolder);
			}
		}

		// isRead is set on the action after the folder handling; the order does not matter because
		// nothing is sent until the call below.
		conversationActionType.setIsRead(isRead);

		ApplyConversationActionResponseType applyConversationActionResponse = createRequest()
				.executeApplyConversationAction(conversationActionRequest);
		// The result is checked only when the response holds at least one message; an empty
		// response counts as success.
		if (applyConversationActionResponse.getResponseMessages() != null
				&& applyConversationActionResponse.getResponseMessages()
						.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() != null 
						&& applyConversationActionResponse.getResponseMessages()
								.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().size() > 0) {
			if (DateTimeConverter.getResponseMessage(
					applyConversationActionResponse, 0).getResponseClass() != ResponseClassType.SUCCESS) {
				// responseCodeName is used here so a missing code formats as an empty string
				// rather than failing.
				throw new ExchangeException(
						StringExtensions.format(
								StringDecoder.decode(new byte[]{}),
								new Object[]{responseCodeName(DateTimeConverter
										.getResponseMessage(
												applyConversationActionResponse, 0)
										.getResponseCode()),
								DateTimeConverter
										.getResponseMessage(
												applyConversationActionResponse, 0)
										.getMessageText()}));
			}
		}
	}

	/**
	 * Copies a conversation's items to another folder in one ApplyConversationAction call.
	 */
	@Override
	public void copyConversationItems(String conversationId,
			String contextFolderId, String destinationFolderId) {
		if (StringExtensions.isNullOrEmpty(conversationId)) {
			throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
		}

		// A destination folder is required for a copy; the context folder is optional.
		if (StringExtensions.isNullOrEmpty(destinationFolderId)) {
			throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
		}

		if (getServerVersionInfo() != null && getServerVersionInfo().getMajorVersion() != null 
				&& getServerVersionInfo().getMajorVersion() <= 14
				&& getServerVersionInfo().getMinorVersion() != null 
				&& getServerVersionInfo().getMinorVersion() <= 0) {
			throw new ExchangeException(StringExtensions.format(
					"This operation was introduced in Exchange 2010 SP1 (build number 14.1). The server version is {0}",
					new Object[]{getVersionInfo()}));
		}

		ApplyConversationActionType conversationActionRequest = new ApplyConversationActionType();
		conversationActionRequest
				.setConversationActions(new NonEmptyArrayOfApplyConversationActionType());

		ConversationActionType conversationActionType = new ConversationActionType();
		conversationActionRequest.getConversationActions()
				.getConversationAction().add(conversationActionType);

		// COPY needs the destination folder set below; the conversation id and optional context
		// follow the read-state pattern.
		conversationActionType.setAction(ConversationActionTypeType.COPY);

		conversationActionType.setConversationId(new ItemIdType());
		conversationActionType.getConversationId().setId(conversationId);

		if (!StringExtensions.isNullOrEmpty(contextFolderId)) {
			conversationActionType.setContextFolderId(new TargetFolderIdType());
			BaseFolderIdType contextFolder = parseFolderId(contextFolderId);
			if (contextFolder instanceof FolderIdType) {
				conversationActionType.getContextFolderId().setFolderId(
						(FolderIdType) contextFolder);
			}
			if (contextFolder instanceof DistinguishedFolderIdType) {
				conversationActionType
						.getContextFolderId()
						.setDistinguishedFolderId(
								(DistinguishedFolderIdType) contextFolder);
			}
		}

		// The destination is parsed like the context folder, setting only the property that
		// matches the parsed id type.
		conversationActionType.setDestinationFolderId(new TargetFolderIdType());
		BaseFolderIdType destinationFolder = parseFolderId(destinationFolderId);
		if (destinationFolder instanceof FolderIdType) {
			conversationActionType.getDestinationFolderId().setFolderId(
					(FolderIdType) destinationFolder);
		}
		if (destinationFolder instanceof DistinguishedFolderIdType) {
			conversationActionType.getDestinationFolderId()
					.setDistinguishedFolderId(
							(DistinguishedFolderIdType) destinationFolder);
		}

		ApplyConversationActionResponseType applyConversationActionResponse = createRequest()
				.executeApplyConversationAction(conversationActionRequest);
		// Same result rule as setConversationReadState: only the first message is checked, and
		// only when one exists.
		if (applyConversationActionResponse.getResponseMessages() != null
				&& applyConversationActionResponse.getResponseMessages()
						.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() != null 
						&& applyConversationActionResponse.getResponseMessages()
								.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().size() > 0) {
			if (DateTimeConverter.getResponseMessage(
					applyConversationActionResponse, 0).getResponseClass() != ResponseClassType.SUCCESS) {
				throw new ExchangeException(
						StringExtensions.format(
								StringDecoder.decode(new byte[]{}),
								new Object[]{responseCodeName(DateTimeConverter
										.getResponseMessage(
												applyConversationActionResponse, 0)
										.getResponseCode()),
								DateTimeConverter
										.getResponseMessage(
												applyConversationActionResponse, 0)
										.getMessageText()}));
			}
		}
	}

	/**
	 * Moves a conversation's items to another folder; identical to copyConversationItems apart
	 * from the MOVE action.
	 */
	@Override
	public void moveConversationItems(String conversationId,
			String contextFolderId, String destinationFolderId) {
		if (StringExtensions.isNullOrEmpty(conversationId)) {
			throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
		}

		// A destination folder is required for a move.
		if (StringExtensions.isNullOrEmpty(destinationFolderId)) {
			throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
		}

		if (getServerVersionInfo() != null && getServerVersionInfo().getMajorVersion() != null 
				&& getServerVersionInfo().getMajorVersion() <= 14
				&& getServerVersionInfo().getMinorVersion() != null 
				&& getServerVersionInfo().getMinorVersion() <= 0) {
			throw new ExchangeException(StringExtensions.format(
					"This operation was introduced in Exchange 2010 SP1 (build number 14.1). The server version is {0}",
					new Object[]{getVersionInfo()}));
		}

		ApplyConversationActionType conversationActionRequest = new ApplyConversationActionType();
		conversationActionRequest
				.setConversationActions(new NonEmptyArrayOfApplyConversationActionType());

		ConversationActionType conversationActionType = new ConversationActionType();
		conversationActionRequest.getConversationActions()
				.getConversationAction().add(conversationActionType);

		// MOVE relocates the items instead of duplicating them.
		conversationActionType.setAction(ConversationActionTypeType.MOVE);

		conversationActionType.setConversationId(new ItemIdType());
		conversationActionType.getConversationId().setId(conversationId);

		if (!StringExtensions.isNullOrEmpty(contextFolderId)) {
			conversationActionType.setContextFolderId(new TargetFolderIdType());
			BaseFolderIdType contextFolder = parseFolderId(contextFolderId);
			if (contextFolder instanceof FolderIdType) {
				conversationActionType.getContextFolderId().setFolderId(
						(FolderIdType) contextFolder);
			}
			if (contextFolder instanceof DistinguishedFolderIdType) {
				conversationActionType
						.getContextFolderId()
						.setDistinguishedFolderId(
								(DistinguishedFolderIdType) contextFolder);
			}
		}

		conversationActionType.setDestinationFolderId(new TargetFolderIdType());
		BaseFolderIdType destinationFolder = parseFolderId(destinationFolderId);
		if (destinationFolder instanceof FolderIdType) {
			conversationActionType.getDestinationFolderId().setFolderId(
					(FolderIdType) destinationFolder);
		}
		if (destinationFolder instanceof DistinguishedFolderIdType) {
			conversationActionType.getDestinationFolderId()
					.setDistinguishedFolderId(
							(DistinguishedFolderIdType) destinationFolder);
		}

		ApplyConversationActionResponseType applyConversationActionResponse = createRequest()
				.executeApplyConversationAction(conversationActionRequest);
		if (applyConversationActionResponse.getResponseMessages() != null
				&& applyConversationActionResponse.getResponseMessages()
						.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() != null 
						&& applyConversationActionResponse.getResponseMessages()
								.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().size() > 0) {
			if (DateTimeConverter.getResponseMessage(
					applyConversationActionResponse, 0).getResponseClass() != ResponseClassType.SUCCESS) {
				throw new ExchangeException(
						StringExtensions.format(
								StringDecoder.decode(new byte[]{}),
								new Object[]{responseCodeName(DateTimeConverter
										.getResponseMessage(
												applyConversationActionResponse, 0)
										.getResponseCode()),
								DateTimeConverter
										.getResponseMessage(
												applyConversationActionResponse, 0)
										.getMessageText()}));
			}
		}
	}

	/**
	 * Deletes a conversation's items in one ApplyConversationAction call.
	 */
	@Override
	public void deleteConversationItems(String conversationId,
			String contextFolderId) {
		if (StringExtensions.isNullOrEmpty(conversationId)) {
			throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
		}

		if (getServerVersionInfo() != null && getServerVersionInfo().getMajorVersion() != null 
				&& getServerVersionInfo().getMajorVersion() <= 14
				&& getServerVersionInfo().getMinorVersion() != null 
				&& getServerVersionInfo().getMinorVersion() <= 0) {
			throw new ExchangeException(StringExtensions.format(
					"This operation was introduced in Exchange 2010 SP1 (build number 14.1). The server version is {0}",
					new Object[]{getVersionInfo()}));
		}

		ApplyConversationActionType conversationActionRequest = new ApplyConversationActionType();
		conversationActionRequest
				.setConversationActions(new NonEmptyArrayOfApplyConversationActionType());

		ConversationActionType conversationActionType = new ConversationActionType();
		conversationActionRequest.getConversationActions()
				.getConversationAction().add(conversationActionType);

		conversationActionType.setAction(ConversationActionTypeType.DELETE);

		conversationActionType.setConversationId(new ItemIdType());
		conversationActionType.getConversationId().setId(conversationId);

		// Deletion always moves the items to Deleted Items; this method has no option for hard
		// deletion.
		conversationActionType.setDeleteType(DisposalType.MOVE_TO_DELETED_ITEMS);

		if (!StringExtensions.isNullOrEmpty(contextFolderId)) {
			conversationActionType.setContextFolderId(new TargetFolderIdType());
			BaseFolderIdType contextFolder = parseFolderId(contextFolderId);
			if (contextFolder instanceof FolderIdType) {
				conversationActionType.getContextFolderId().setFolderId(
						(FolderIdType) contextFolder);
			}
			if (contextFolder instanceof DistinguishedFolderIdType) {
				conversationActionType
						.getContextFolderId()
						.setDistinguishedFolderId(
								(DistinguishedFolderIdType) contextFolder);
			}
		}

		ApplyConversationActionResponseType applyConversationActionResponse = createRequest()
				.executeApplyConversationAction(conversationActionRequest);
		if (applyConversationActionResponse.getResponseMessages() != null
				&& applyConversationActionResponse.getResponseMessages()
						.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() != null 
						&& applyConversationActionResponse.getResponseMessages()
								.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().size() > 0) {
			if (DateTimeConverter.getResponseMessage(
					applyConversationActionResponse, 0).getResponseClass() != ResponseClassType.SUCCESS) {
				throw new ExchangeException(
						StringExtensions.format(
								StringDecoder.decode(new byte[]{}),
								new Object[]{responseCodeName(DateTimeConverter
										.getResponseMessage(
												applyConversationActionResponse, 0)
										.getResponseCode()),
								DateTimeConverter
										.getResponseMessage(
												applyConversationActionResponse, 0)
										.getMessageText()}));
			}
		}
	}

    /**
     * Lists the conversations in one folder, converting each with convertConversation.
     */
    @Override
    public ExchangeConversation[] findConversations(String folderName) {
        // A null, empty or whitespace-only folder name is rejected.
        if (StringExtensions.isNullOrWhiteSpace(folderName)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        // check server version
        if (getServerVersionInfo() != null && getServerVersionInfo().getMajorVersion() != null && getServerVersionInfo().getMajorVersion() <= 14
                && getServerVersionInfo().getMinorVersion() != null && getServerVersionInfo().getMinorVersion() <= 0) {
            throw new ExchangeException(
                    StringExtensions
                            .format("This operation was introduced in Exchange 2010 SP1 (build number 14.1). The server version is {0}",
                                    new Object[]{getVersionInfo()}));
        }

        // prepare FindConversation request
        IndexedPageViewType paging = new IndexedPageViewType();
        // Paging starts at the first conversation with offset 0; no page size is set on the view.
        paging.setBasePoint(IndexBasePointType.BEGINNING);
        paging.setOffset(0);

        FindConversationType req = new FindConversationType();
        req.setIndexedPageItemView(paging);
        req.setParentFolderId(new TargetFolderIdType());

        // The folder name goes through resolveFolderId, and only the property matching the
        // returned id type is set on the parent folder.
        BaseFolderIdType folderId = resolveFolderId(folderName);

        if (folderId instanceof FolderIdType) {
            req.getParentFolderId().setFolderId((FolderIdType) folderId);
        }
        if (folderId instanceof DistinguishedFolderIdType) {
            req.getParentFolderId().setDistinguishedFolderId((DistinguishedFolderIdType) folderId);
        }

        // execute request
        FindConversationResponseMessageType resp = createRequest().executeFindConversation(req);

        // The response's own class is checked; failure throws with code and text.
        if (resp.getResponseClass() != ResponseClassType.SUCCESS)
            throw new ExchangeException(
                    StringExtensions.format(StringDecoder.decode(new byte[]{}),
                            new Object[]{TypeCast.cloneValue(resp.getResponseCode()), resp.getMessageText()}));

        // A response without a conversation list gives an empty array.
        if (resp.getConversations() == null) {
            return new ExchangeConversation[0];
        }

        // convert response to an array of conversations
        ExchangeConversation[] res = new ExchangeConversation[resp.getConversations().getConversation().size()];

        for (int i = 0; i < res.length; i++) {
            res[i] = this.convertConversation(resp.getConversations().getConversation().get(i));
        }

        return res;
    }

    /**
     * Converts one schema conversation; a null input throws AsposeArgumentNullException.
     * Collections are appended only when present, enum values use -1 for absent, and missing
     * booleans read as false.
     */
    ExchangeConversation convertConversation(ConversationType conversation) {
        if (conversation == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        ExchangeConversation res = new ExchangeConversation();

        // Each string list is converted to an array and appended, keeping server order.
        if (conversation.getCategories() != null)
            res.getCategories().addRange(conversation.getCategories().getString().toArray(new String[0]));

        if (conversation.getGlobalCategories() != null)
            res.getGlobalCategories()
                    .addRange(conversation.getGlobalCategories().getString().toArray(new String[0]));

        if (conversation.getGlobalItemClasses() != null)
            res.getGlobalItemClasses()
                    .addRange((String[]) conversation.getGlobalItemClasses().getItemClass().toArray(new String[0]));

        if (conversation.getGlobalUniqueRecipients() != null)
            res.getGlobalUniqueRecipients()
                    .addRange(conversation.getGlobalUniqueRecipients().getString().toArray(new String[0]));

        if (conversation.getGlobalUniqueSenders() != null)
            res.getGlobalUniqueSenders()
                    .addRange(conversation.getGlobalUniqueSenders().getString().toArray(new String[0]));

        if (conversation.getGlobalUniqueUnreadSenders() != null)
            res.getGlobalUniqueUnreadSenders()
                    .addRange(conversation.getGlobalUniqueUnreadSenders().getString().toArray(new String[0]));

        if (conversation.getItemClasses() != null)
            res.getItemClasses()
                    .addRange((String[]) conversation.getItemClasses().getItemClass().toArray(new String[0]));

        if (conversation.getUniqueRecipients() != null)
            res.getUniqueRecipients()
                    .addRange(conversation.getUniqueRecipients().getString().toArray(new String[0]));

        if (conversation.getUniqueSenders() != null)
            res.getUniqueSenders().addRange(conversation.getUniqueSenders().getString().toArray(new String[0]));

        if (conversation.getUniqueUnreadSenders() != null)
            res.getUniqueUnreadSenders()
                    .addRange(conversation.getUniqueUnreadSenders().getString().toArray(new String[0]));

        // Null ids are skipped; a plain item id adds its id string, the two recurring-item kinds
        // each add one string, and any other id type adds nothing.
        if (conversation.getGlobalItemIds() != null) {
            for (Object id : conversation.getGlobalItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId()) {
                if (id == null)
                    continue;

                ItemIdType singleId;
                if ((singleId = TypeCast.asType(id, ItemIdType.class)) != null) {
                    res.getGlobalItemIds().addItem(singleId.getId());
                } else if (TypeCast.isInstanceOf(id, OccurrenceItemIdType.class)) {
                    res.getGlobalItemIds().addItem(((OccurrenceItemIdType) id).getRecurringMasterId());
                } else if (TypeCast.isInstanceOf(id, RecurringMasterItemIdType.class)) {
                    res.getGlobalItemIds().addItem(((RecurringMasterItemIdType) id).getOccurrenceId());
                }
            }
        }

        // Folder-local item ids follow the same rules as the global ones.
        if (conversation.getItemIds() != null) {
            for (Object id : conversation.getItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId()) {
                if (id == null)
                    continue;

                ItemIdType singleId;
                if ((singleId = TypeCast.asType(id, ItemIdType.class)) != null) {
                    res.getItemIds().addItem(singleId.getId());
                } else if (TypeCast.isInstanceOf(id, OccurrenceItemIdType.class)) {
                    res.getItemIds().addItem(((OccurrenceItemIdType) id).getRecurringMasterId());
                } else if (TypeCast.isInstanceOf(id, RecurringMasterItemIdType.class)) {
                    res.getItemIds().addItem(((RecurringMasterItemIdType) id).getOccurrenceId());
                }
            }
        }

        if (conversation.getConversationId() != null)
            res.setConversationId(conversation.getConversationId().getId());

        res.setConversationTopic(conversation.getConversationTopic());

        // Flag status and global flag status use -1 when absent, otherwise convertFlagStatus.
        res.setFlagStatus(
                conversation.getFlagStatus() != null ? this.convertFlagStatus(conversation.getFlagStatus()) : -1);

        res.setGlobalFlagStatus(conversation.getGlobalFlagStatus() != null
                ? this.convertFlagStatus(conversation.getGlobalFlagStatus())
                : -1);

        // Missing attachment flags read as false.
        res.setHasAttachments(
                conversation.isHasAttachments() != null ? conversation.isHasAttachments() : false);

        res.setGlobalHasAttachments(
                conversation.isGlobalHasAttachments() != null ? conversation.isGlobalHasAttachments() : false);

        // Importance values use -1 for absent, like the rule predicates.
        res.setGlobalImportance(
                conversation.getGlobalImportance() != null ? importanceToInt(conversation.getGlobalImportance()) : -1);

        // Delivery times are converted only when present.
        if (conversation.getLastDeliveryTime() != null) {
            res.setLastDeliveryDateTime(DateTimeConverter.toDateTime(conversation.getLastDeliveryTime()));
        }

        if (conversation.getGlobalLastDeliveryTime() != null) {
            res.setGlobalLastDeliveryDateTime(DateTimeConverter.toDateTime(conversation.getGlobalLastDeliveryTime()));
        }

        // Counts and sizes are copied only when present, so absent ones keep the conversation's
        // defaults.
        if (conversation.getGlobalMessageCount() != null) {
            res.setGlobalMessageCount(conversation.getGlobalMessageCount());
        }

        if (conversation.getGlobalSize() != null) {
            res.setGlobalSize(conversation.getGlobalSize());
        }

        if (conversation.getGlobalUnreadCount() != null) {
            res.setGlobalUnreadCount(conversation.getGlobalUnreadCount());
        }

        if (conversation.getMessageCount() != null) {
            res.setMessageCount(conversation.getMessageCount());
        }

        if (conversation.getSize() != null) {
            res.setSize(conversation.getSize());
        }

        if (conversation.getUnreadCount() != null) {
            res.setUnreadCount(conversation.getUnreadCount());
        }

        res.setImportance(
                conversation.getImportance() != null ? importanceToInt(conversation.getImportance())
                        : -1);

        return res;
    }

    /**
     * Maps NOT_FLAGGED to 0, FLAGGED to 1 and COMPLETE to 2; any other constant throws
     * IllegalArgumentException.
     */
    int convertFlagStatus(FlagStatusType status) {
        switch (status) {
            case COMPLETE:
                return 2;

            case FLAGGED:
                return 1;

            case NOT_FLAGGED:
                return 0;

            default:
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Uploads new items with the CREATE_NEW action, so every item must come without an item id.
     */
    @Override
    public ExchangeUploadItemResult[] createItems(ExchangeStreamedItem[] items, String folderId) {
        return uploadItems(items, folderId, CreateActionType.CREATE_NEW);
    }

    /**
     * Replaces the MIME content of existing items; the items alone are passed on to
     * sendItemUpdates.
     */
    @Override
    public ExchangeUploadItemResult[] updateItems(ExchangeStreamedItem[] items, String folderId) {
        return sendItemUpdates(items);
    }

    /**
     * Sends one UpdateItem request that replaces each item's MIME content; failures are reported
     * per item in the results rather than thrown.
     */
    private ExchangeUploadItemResult[] sendItemUpdates(ExchangeStreamedItem[] items) {
        if (items == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        // An empty array is rejected, since the request needs at least one change.
        if (items.length <= 0) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        // build ItemChanges array
        List<ItemChangeType> itemUpdates = new List<ItemChangeType>();
        // Each item becomes one change whose target is parsed from the item id and whose update
        // comes from ExchangeItemConverter.createMimeContentChange.
        for (ExchangeStreamedItem item : items) {
            ItemChangeType itemChange = new ItemChangeType();
            itemChange.setItem(parseItemId(item.getItemId()));
            itemChange.setUpdates(ExchangeItemConverter.createMimeContentChange(item));
            itemUpdates.addItem(itemChange);

        }

        // set request parameters
        UpdateItemType req = new UpdateItemType();
        // ALWAYS_OVERWRITE applies the new content even if the item changed on the server since it
        // was read.
        req.setConflictResolution(ConflictResolutionType.ALWAYS_OVERWRITE);
        req.setItemChanges(new NonEmptyArrayOfItemChangesType());
        for (ItemChangeType ch : itemUpdates) {
            req.getItemChanges().add(ch);
        }
        // SAVE_ONLY saves the updated items without sending them.
        req.setMessageDisposition(MessageDispositionType.SAVE_ONLY);

        // execute request
        UpdateItemResponseType resp = createRequest().executeUpdateItem(req);

        // set return value
        ArrayList res = new ArrayList();

        // Results follow the order of the response messages; an absent message list gives an empty
        // array.
        if (resp.getResponseMessages() != null && resp.getResponseMessages().getItems() != null) {
            for (ResponseMessageType rm : (java.util.List<ResponseMessageType>) resp.getResponseMessages().getItems()) {
                ResponseMessageType rmAsBase;
                UpdateItemResponseMessageType rmAsConcrete;

                // Messages that are not UpdateItemResponseMessageType are skipped and produce no
                // result entry.
                if ((rmAsConcrete = TypeCast.asType(rmAsBase = rm,
                        UpdateItemResponseMessageType.class)) == null)
                    continue;

                ExchangeUploadItemResult uploadRes = new ExchangeUploadItemResult();

                // Success comes from the response class, and an error message is attached only to
                // failed entries.
                uploadRes.setSuccessful(rmAsBase.getResponseClass() == ResponseClassType.SUCCESS);

                if (!uploadRes.isSuccessful()) {
                    uploadRes.setErrorMessage(
                            StringExtensions.format(
                                    StringDecoder.decode(new byte[]{}),
                                    new Object[]{rmAsBase.getResponseCode(), rmAsBase.getMessageText()}));
                }

                res.addItem(uploadRes);
            }
        }

        return (ExchangeUploadItemResult[]) TypeCast.castValue(
                res.toArray(TypeCast.typeOf(ExchangeUploadItemResult.class)),
                ExchangeUploadItemResult[].class);
    }

    /**
     * Uploads streamed items into a folder with the given create action and returns one result per
     * upload response message.
     */
    ExchangeUploadItemResult[] uploadItems(ExchangeStreamedItem[] items, String folderId, CreateActionType action) {
        if (items == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (items.length <= 0) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        // The target folder must be non-blank; buildUploadItem checks it again for each item.
        if (StringExtensions.isNullOrWhiteSpace(folderId)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        // check server version
        if (getServerVersionInfo() != null && getServerVersionInfo().getMajorVersion() != null && getServerVersionInfo().getMajorVersion() <= 14
                && getServerVersionInfo().getMinorVersion() != null && getServerVersionInfo().getMinorVersion() <= 0) {
            throw new ExchangeException(
                    StringExtensions
                            .format("This operation was introduced in Exchange 2010 SP1 (build number 14.1). The server version is {0}",
                                    new Object[]{getVersionInfo()}));
        }

        // prepare upload items request
        UploadItemsType uploadReq = new UploadItemsType();
        uploadReq.setItems(new NonEmptyArrayOfUploadItemsType());

        // CREATE_NEW needs a blank item id and any other action needs one; for example items[2]
        // carrying an id under CREATE_NEW throws ExchangeException naming index 2, and nothing is
        // sent because the request goes out after the loop.
        for (int i = 0; i < items.length; i++) {
            // new items must come without an item id, other actions need one
            if (StringExtensions.isNullOrWhiteSpace(items[i].getItemId())) {
                if (action != CreateActionType.CREATE_NEW)
                    throw new ExchangeException(
                            StringExtensions.format(
                                    StringDecoder.decode(new byte[]{}),
                                    new Object[]{TypeCast.box(i)}));
            } else {
                if (action == CreateActionType.CREATE_NEW)
                    throw new ExchangeException(
                            StringExtensions
                                    .format(StringDecoder.decode(new byte[]{}),
                                            new Object[]{TypeCast.box(i)}));
            }

            // Every item goes into the same request with the same folder and action.
            uploadReq.getItems().getItem().add(this.buildUploadItem(items[i], folderId, action));
        }

        // execute upload request
        UploadItemsResponseType uploadResp = createRequest().executeUploadItems(uploadReq);

        // set return value
        ArrayList res = new ArrayList();

        if (uploadResp.getResponseMessages() != null && uploadResp.getResponseMessages()
                .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() != null) {
            for (Object rmItem : uploadResp.getResponseMessages()
                    .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage()) {
                // Each entry in the response list is a JAXBElement, so the response message is
                // taken from its value.
                JAXBElement<?> rm = (JAXBElement<?>) rmItem;
                UploadItemsResponseMessageType u;
                JAXBElement<?> rm1;

                // Entries that are not UploadItemsResponseMessageType are skipped.
                if ((u = TypeCast
                        .asType((ResponseMessageType) (rm1 = rm).getValue(),
                                UploadItemsResponseMessageType.class)) == null) {
                    continue;
                }

                res.addItem(convertUploadResponse(u));
            }
        }

        return (ExchangeUploadItemResult[]) TypeCast.castValue(
                res.toArray(TypeCast.typeOf(ExchangeUploadItemResult.class)),
                ExchangeUploadItemResult[].class);
    }

    /**
     * Turns one upload response message into a result with a success flag, an error message on
     * failure and the server's item id when returned.
     */
    ExchangeUploadItemResult convertUploadResponse(UploadItemsResponseMessageType uploadResponse) {
        if (uploadResponse == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        ExchangeUploadItemResult res = new ExchangeUploadItemResult();

        res.setSuccessful(uploadResponse.getResponseClass() == ResponseClassType.SUCCESS);

        if (!res.isSuccessful()) {
            res.setErrorMessage(StringExtensions.format(
                    StringDecoder.decode(new byte[]{}),
                    new Object[]{TypeCast.cloneValue(uploadResponse.getResponseCode()),
                            uploadResponse.getMessageText()}));
        }

        // The new or updated item's id is copied only when the server returned one.
        if (uploadResponse.getItemId() != null)
            res.setItemId(uploadResponse.getItemId().getId());

        return res;
    }

	/**
	 * Builds one upload element from a streamed item; an empty parent folder throws
	 * AsposeArgumentException.
	 */
	UploadItemType buildUploadItem(ExchangeStreamedItem streamedItem, String parentFolder,
			CreateActionType createAction) {
		if (StringFormatter.isNullOrEmpty(parentFolder)) {
			throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));
		}
		UploadItemType item = new UploadItemType();
		item.setData(streamedItem.getData());
		// The item id is attached only when non-empty, which matches the id rule uploadItems
		// checks per action.
		if (!StringFormatter.isNullOrEmpty(streamedItem.getItemId())) {
			item.setItemId(new ItemIdType());
			item.getItemId().setId(streamedItem.getItemId());
		}
		// The parent folder is parsed by parseFolderId and passed through asType, so only a
		// FolderIdType result is set as the parent.
		item.setParentFolderId(
				TypeCast.asType(parseFolderId(parentFolder), FolderIdType.class));
		item.setCreateAction(createAction);
		return item;
	}

	/**
	 * Exports items by id as streamed data; blank ids are ignored, and any failed response message
	 * throws for the whole call.
	 */
	@Override
	public ExchangeStreamedItem[] exportItems(String... itemIds) {
		if (itemIds == null) {
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {}));
		}
		if (itemIds.length <= 0) {
			throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));
		}
		if (getServerVersionInfo() != null && getServerVersionInfo().getMajorVersion() != null
				&& getServerVersionInfo().getMajorVersion().intValue() <= 14
				&& getServerVersionInfo().getMinorVersion() != null
				&& getServerVersionInfo().getMinorVersion().intValue() <= 0) {
			throw new ExchangeException(StringFormatter.format(
					"This operation was introduced in Exchange 2010 SP1 (build number 14.1). The server version is {0}",
					new Object[] { this.getVersionInfo() }));
		}
		ArrayList result = new ArrayList();
		// Null or empty ids are skipped, so the request can hold fewer ids than were passed.
		for (String id : itemIds) {
			if (!StringFormatter.isNullOrEmpty(id)) {
				ItemIdType item = new ItemIdType();
				item.setId(id);
				result.addItem(item);
			}
		}
		// If every id was blank, the call throws instead of sending an empty id list.
		if (result.size() <= 0) {
			throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));
		}
		ExportItemsType exportItems = new ExportItemsType();
		exportItems.setItemIds(new NonEmptyArrayOfItemIdsType());
		exportItems.getItemIds().getItemId().addAll(result);
		ExportItemsResponseType response = createRequest().executeExportItems(exportItems);
		ArrayList streamedItems = new ArrayList();
		if (response.getResponseMessages() != null
				&& response.getResponseMessages()
						.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() != null) {
			for (Object responseObj : response.getResponseMessages()
					.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage()) {
				JAXBElement<?> jaxbMsg = (JAXBElement<?>) responseObj;
				ResponseMessageType responseMsg = (ResponseMessageType) jaxbMsg.getValue();
				// A single failed message throws, discarding items already converted from earlier
				// messages.
				if (responseMsg.getResponseClass() != ResponseClassType.SUCCESS) {
					throw new ExchangeException(
							StringFormatter.format(
									StringDecoder.decode(new byte[] {}),
									new Object[] { TypeCast.cloneValue(responseMsg.getResponseCode()),
											responseMsg.getMessageText() }));
				}
				// Only ExportItemsResponseMessageType messages become streamed items; other
				// successful kinds are skipped.
				ExportItemsResponseMessageType exportResponse = TypeCast
						.asType(responseMsg, ExportItemsResponseMessageType.class);
				if (exportResponse != null) {
					streamedItems.addItem(toStreamedItem(exportResponse));
				}
			}
		}
		return (ExchangeStreamedItem[]) TypeCast.castValue(
				streamedItems.toArray(TypeCast.typeOf(ExchangeStreamedItem.class)),
				ExchangeStreamedItem[].class);
	}

	/**
	 * Converts one export response into a streamed item holding its id and data; a null or
	 * non-successful message throws.
	 */
	ExchangeStreamedItem toStreamedItem(ExportItemsResponseMessageType responseMessage) {
		if (responseMessage == null) {
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {}));
		}
		if (responseMessage.getResponseClass() != ResponseClassType.SUCCESS) {
			throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));
		}
		ExchangeStreamedItem item = new ExchangeStreamedItem();
		if (responseMessage.getItemId() != null) {
			item.setItemId(responseMessage.getItemId().getId());
		}
		item.setData(responseMessage.getData());
		return item;
	}

	/**
	 * Ends a phone call by id and throws ExchangeException when the server does not report
	 * success.
	 */
	@Override
	public void disconnectPhoneCall(String phoneCallId) {
		PhoneCallIdType id = new PhoneCallIdType();
		id.setId(phoneCallId);
		DisconnectPhoneCallType request = new DisconnectPhoneCallType();
		request.setPhoneCallId(id);
		DisconnectPhoneCallResponseMessageType response = createRequest()
				.executeDisconnectPhoneCall(request);
		if (response.getResponseClass() != ResponseClassType.SUCCESS) {
			throw new ExchangeException(StringFormatter.format(
					StringDecoder.decode(new byte[] {}),
					new Object[] { TypeCast.cloneValue(response.getResponseCode()),
							response.getMessageText() }));
		}
	}

	/**
	 * Reads a phone call's state, failure cause and SIP response, mapping the two enums to
	 * integers.
	 */
	@Override
	public CallInformation getCallInfo(String phoneCallId) {
		PhoneCallIdType id = new PhoneCallIdType();
		id.setId(phoneCallId);
		GetPhoneCallInformationType request = new GetPhoneCallInformationType();
		request.setPhoneCallId(id);
		GetPhoneCallInformationResponseMessageType response = createRequest()
				.executeGetPhoneCallInformation(request);
		if (response.getResponseClass() != ResponseClassType.SUCCESS) {
			throw new ExchangeException(StringFormatter.format(
					StringDecoder.decode(new byte[] {}),
					new Object[] { TypeCast.cloneValue(response.getResponseCode()),
							response.getMessageText() }));
		}
		// A missing SIP response code becomes 0.
		return new CallInformation(
				mapPhoneCallState(response.getPhoneCallInformation().getPhoneCallState()),
				mapConnectionFailureCause(
						response.getPhoneCallInformation().getConnectionFailureCause()),
				(response.getPhoneCallInformation().getSIPResponseCode() != null)
						? response.getPhoneCallInformation().getSIPResponseCode().intValue() : 0,
				response.getPhoneCallInformation().getSIPResponseText());
	}

	/**
	 * Maps call states to integers: IDLE 0, CONNECTING 1, ALERTED 2, CONNECTED 3, DISCONNECTED 4,
	 * INCOMING 5, TRANSFERRING 6, FORWARDING 7; any other constant throws
	 * AsposeArgumentOutOfRangeException.
	 */
	protected int mapPhoneCallState(PhoneCallStateType state) {
		switch (state) {
		case ALERTED:
			return 2;
		case CONNECTED:
			return 3;
		case CONNECTING:
			return 1;
		case DISCONNECTED:
			return 4;
		case FORWARDING:
			return 7;
		case IDLE:
			return 0;
		case INCOMING:
			return 5;
		case TRANSFERRING:
			return 6;
		default:
			throw new AsposeArgumentOutOfRangeException(
					"Unexpected value is discovered: {0}",
					TypeCast.cloneValue(state));
		}
	}

	/**
	 * Maps failure causes to integers: NONE 0, USER_BUSY 1, NO_ANSWER 2, UNAVAILABLE 3, OTHER 4;
	 * any other constant throws AsposeArgumentOutOfRangeException.
	 */
	protected int mapConnectionFailureCause(ConnectionFailureCauseType cause) {
		switch (cause) {
		case NO_ANSWER:
			return 2;
		case NONE:
			return 0;
		case OTHER:
			return 4;
		case UNAVAILABLE:
			return 3;
		case USER_BUSY:
			return 1;
		default:
			throw new AsposeArgumentOutOfRangeException(
					"Unexpected value is discovered: {0}",
					TypeCast.cloneValue(cause));
		}
	}

	/**
	 * Reads the unified messaging service configuration; returns null when the server sends no
	 * such configuration.
	 */
	@Override
	public UnifiedMessagingConfiguration getUMConfiguration() {
		GetServiceConfigurationType request = new GetServiceConfigurationType();
		request.setRequestedConfiguration(new ArrayOfServiceConfigurationType());
		java.util.ArrayList<String> configurationsName = new java.util.ArrayList<String>();
		// The request names exactly one configuration, wrapped into the schema element by
		// Factory2.
		configurationsName.add(StringDecoder.decode(new byte[] {}));
		request.getRequestedConfiguration().getConfigurationName()
				.add(Factory2.createArrayOfServiceConfigurationTypeConfigurationName(
						configurationsName));
		GetServiceConfigurationResponseMessageType response = createRequest()
				.executeGetServiceConfiguration(request);
		if (response.getResponseClass() != ResponseClassType.SUCCESS) {
			throw new ExchangeException(StringFormatter.format(
					StringDecoder.decode(new byte[] {}),
					new Object[] { TypeCast.cloneValue(response.getResponseCode()),
							response.getMessageText() }));
		}
		// Only the first service configuration message is read, and its unified messaging part may
		// itself be null.
		UnifiedMessageServiceConfiguration umConfig = (response.getResponseMessages() != null
				&& response.getResponseMessages().getServiceConfigurationResponseMessageType()
						.size() > 0)
								? ((ServiceConfigurationResponseMessageType) response
										.getResponseMessages()
										.getServiceConfigurationResponseMessageType().get(0))
												.getUnifiedMessagingConfiguration()
								: null;
		if (umConfig == null) {
			return null;
		}
		return new UnifiedMessagingConfiguration(umConfig.isUmEnabled(),
				umConfig.getPlayOnPhoneDialString(), umConfig.isPlayOnPhoneEnabled());
	}

	/**
	 * Asks the server to play an item over the phone using a dial string, and returns the new
	 * call's id, or null when none is returned.
	 */
	@Override
	public String playOnPhone(String itemIdValue, String dialString) {
		ItemIdType itemId = new ItemIdType();
		itemId.setId(itemIdValue);
		PlayOnPhoneType request = new PlayOnPhoneType();
		request.setItemId(itemId);
		request.setDialString(dialString);
		PlayOnPhoneResponseMessageType response = createRequest().executePlayOnPhone(request);
		if (response.getResponseClass() != ResponseClassType.SUCCESS) {
			throw new ExchangeException(StringFormatter.format(
					StringDecoder.decode(new byte[] {}),
					new Object[] { TypeCast.cloneValue(response.getResponseCode()),
							response.getMessageText() }));
		}
		return (response.getPhoneCallId() != null) ? response.getPhoneCallId().getId() : null;
	}

	/**
	 * Passes null so the Iterable overload leaves the id filter out of the request.
	 */
	@Override
	public String[] getServerTimeZoneIds() {
		return getServerTimeZoneIds((Iterable<String>) null);
	}

	/**
	 * Turns the varargs array into a list and uses the Iterable overload.
	 */
	@Override
	public String[] getServerTimeZoneIds(String... ids) {
		return getServerTimeZoneIds(Array.toGenericList(ids));
	}

	@Override
	public String getTimezoneId() {

		// Reading under syncRoot means a caller never sees the id while setTimezoneId is midway
		// through replacing it.
		synchronized (syncRoot) {
			return timezoneId;
		}
	}

	/**
	 * Sets the client's time zone by id, fetching its full definition from the server; the fetch
	 * and both field writes happen under syncRoot.
	 */
	@Override
	public void setTimezoneId(String timezoneId) {
		synchronized (syncRoot) {
			// An id that StringFormatter.equals3 reports as equal to the current one returns at
			// once, with no server call.
			if (StringFormatter.equals3(this.timezoneId, timezoneId, (short) 5)) {
				return;
			}
			ExchangeSoapClient client = createRequest();
			GetServerTimeZonesType request = new GetServerTimeZonesType();
			request.setIds(new NonEmptyArrayOfTimeZoneIdType());
			request.getIds().getId().add(timezoneId);
			// Full time zone data is requested so the stored definition is complete.
			request.setReturnFullTimeZoneData(Boolean.TRUE);
			GetServerTimeZonesResponseType resp = client.executeGetServerTimeZones(request);
			java.util.List<JAXBElement<? extends ResponseMessageType>> list = resp
					.getResponseMessages()
					.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage();
			GetServerTimeZonesResponseMessageType zone = TypeCast
					.asType(
							(resp != null && list != null && list.size() > 0)
									? (ResponseMessageType) list.get(0).getValue() : null,
							GetServerTimeZonesResponseMessageType.class);
			// The first definition is taken only when the response code is NO_ERROR and at least
			// one definition came back; otherwise timeZone keeps its current value.
			if (zone != null && zone.getResponseCode() == ResponseCodeType.NO_ERROR
					&& zone.getTimeZoneDefinitions() != null
					&& zone.getTimeZoneDefinitions().getTimeZoneDefinition() != null
					&& zone.getTimeZoneDefinitions().getTimeZoneDefinition().size() > 0) {
				timeZone = zone.getTimeZoneDefinitions().getTimeZoneDefinition().get(0);
			}
			// without a definition from the server, keep one that carries only the id
			if (timeZone == null) {
				timeZone = new TimeZoneDefinitionType();
				timeZone.setId(timezoneId);
			}
			// The id is stored last, after the definition is in place.
			this.timezoneId = timezoneId;
		}
	}

	/**
	 * Lists time zone ids known to the server, optionally limited to the given ids.
	 */
	@Override
	public String[] getServerTimeZoneIds(Iterable ids) {
		GetServerTimeZonesType request = new GetServerTimeZonesType();
		if (ids != null) {
			List<String> filteredIds = new List<String>();
			for (String id : (Iterable<String>) ids) {
				filteredIds.add(id);
			}
			// An Ids element is added only when at least one id was given; null or an empty
			// iterable sends a request without one.
			if (filteredIds.size() > 0) {
				request.setIds(new NonEmptyArrayOfTimeZoneIdType());
				request.getIds().getId().addAll(filteredIds);
			}
		}
		GetServerTimeZonesResponseType response = createRequest().executeGetServerTimeZones(request);
		// The first response message is taken and cast to GetServerTimeZonesResponseMessageType,
		// so the response must hold at least one message.
		GetServerTimeZonesResponseMessageType responseMessageVar = (GetServerTimeZonesResponseMessageType) ((JAXBElement<? extends ResponseMessageType>) response
				.getResponseMessages()
				.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage()
				.get(0)).getValue();
		if (responseMessageVar.getResponseClass() != ResponseClassType.SUCCESS) {
			throw new ExchangeException(
					StringFormatter.format(StringDecoder.decode(new byte[] {}),
							new Object[] { TypeCast.cloneValue(responseMessageVar.getResponseCode()),
									responseMessageVar.getMessageText() }));
		}
		// Stays empty when no definitions come back; otherwise one id per definition, in server
		// order.
		String[] returnValue = new String[0];
		if (responseMessageVar.getTimeZoneDefinitions() != null
				&& responseMessageVar.getTimeZoneDefinitions().getTimeZoneDefinition() != null) {
			returnValue = new String[responseMessageVar.getTimeZoneDefinitions()
					.getTimeZoneDefinition().size()];
			int i = 0;
			for (TimeZoneDefinitionType timeZoneDefinition : responseMessageVar
					.getTimeZoneDefinitions().getTimeZoneDefinition()) {
				returnValue[i++] = timeZoneDefinition.getId();
			}
		}
		return returnValue;
	}

    /**
     * Creates a distribution list item with the given display name and optional members, then
     * writes the new id and change key back into the list object and returns the id.
     */
    @Override
    public String createDistributionList(ExchangeDistributionList list, MailAddressCollection members) {

        if (list == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (StringFormatter.isNullOrEmpty(list.getDisplayName())) {
            // A display name is required; a null or empty one is rejected before building the
            // request.
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        //prepare request and set params
        CreateItemType req = new CreateItemType();
        req.setItems(new NonEmptyArrayOfAllItemsType());
        DistributionListType dl = new DistributionListType();
        req.getItems().getItemOrMessageOrCalendarItem().add(dl);
        // SAVE_ONLY stores the new item without sending anything.
        req.setMessageDisposition(MessageDispositionType.SAVE_ONLY);
        dl.setDisplayName(list.getDisplayName());

        //if we have list of members, convert to ews domain and set member list to request
        if (members != null) {
            dl.setMembers(new MembersListType());
            for (MailAddress addr : (Iterable<MailAddress>) members) {
                MemberType memb = new MemberType();
                dl.getMembers().getMember().add(memb);
                EmailAddressType ewsAddr = new EmailAddressType();
                memb.setMailbox(ewsAddr);
                // Only each member's address is sent; display names are not copied.
                ewsAddr.setEmailAddress(addr.getAddress());
            }
        }

        //send request and process results
        CreateItemResponseType res = createRequest().executeCreateItem(req);
        // The first response message is unwrapped from its JAXBElement and checked; success means
        // it is an ItemInfoResponseMessageType holding the new item.
        ResponseMessageType msg = (ResponseMessageType) ((JAXBElement)res.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue();
        if (msg.getResponseClass() != ResponseClassType.SUCCESS)
            throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[]{}),new Object[]{msg.getResponseCode(),msg.getMessageText()}));
        ItemInfoResponseMessageType resMsg = (ItemInfoResponseMessageType) msg;
        // Id and change key come from the first returned item; the change key is needed by later
        // update calls.
        String itemId = ((ItemType) resMsg.getItems().getItemOrMessageOrCalendarItem().get(0)).getItemId().getId();
        String changeKey = ((ItemType) resMsg.getItems().getItemOrMessageOrCalendarItem().get(0)).getItemId().getChangeKey();

        //update local copy of list
        list.setId(itemId);
        list.setChangeKey(changeKey);

        //return id of created dl
        return itemId;
    }

    /**
     * Lists distribution lists found directly in the Contacts folder, keeping display name, id and
     * change key for each.
     */
    @Override
    public ExchangeDistributionList[] listDistributionLists() {

        //prepare request
        FindItemType req = new FindItemType();
        // SHALLOW searches only the Contacts folder itself, not its subfolders.
        req.setTraversal(ItemQueryTraversalType.SHALLOW);
        req.setItemShape(new ItemResponseShapeType());
        req.getItemShape().setBaseShape(DefaultShapeNamesType.DEFAULT);
        DistinguishedFolderIdType contacts = new DistinguishedFolderIdType();
        contacts.setId(DistinguishedFolderIdNameType.CONTACTS);

        //prepare request and set params
        req.setParentFolderIds(new NonEmptyArrayOfBaseFolderIdsType());
        req.getParentFolderIds().getFolderIdOrDistinguishedFolderId().add(contacts);

        // The restriction compares each item's class with one constant value, so only items of
        // that class are returned.
        IsEqualToType equals = new IsEqualToType();
        req.setRestriction(new RestrictionType());
        req.getRestriction().getExistsOrExcludesOrIsEqualTo().add(equals);

        //we select only items with the given item class
        PathToUnindexedFieldType path = new PathToUnindexedFieldType();
        path.setFieldURI(UnindexedFieldURIType.ITEM_ITEM_CLASS);
        equals.setPath(Factory.createFieldURI(path));

        equals.setFieldURIOrConstant(new FieldURIOrConstantType());
        equals.getFieldURIOrConstant().setConstant(new ConstantValueType());
        equals.getFieldURIOrConstant().getConstant().setValue(StringDecoder.decode(new byte[]{}));
        //send request
        FindItemResponseType res = createRequest().executeFindItem(req);
        ResponseMessageType msg = (ResponseMessageType) ((JAXBElement) res.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue();

        if (msg.getResponseClass() != ResponseClassType.SUCCESS)
            throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[]{}),new Object[]{msg.getResponseCode(),msg.getMessageText()}));

        // The found items come from the first response message's root folder; a null list gives an
        // empty array.
        java.util.List data = ((FindItemResponseMessageType) msg).getRootFolder().getItems().getItemOrMessageOrCalendarItem();
        if (data == null) {
            return new ExchangeDistributionList[0];
        }

        ExchangeDistributionList[] dls = new ExchangeDistributionList[data.size()];
        for (int i = 0; i < data.size(); i++) {
            // The cast needs every returned item to be a DistributionListType; any other item type
            // raises ClassCastException.
            DistributionListType dl = (DistributionListType)data.get(i);
            dls[i] = new ExchangeDistributionList();
            dls[i].setDisplayName(dl.getDisplayName());
            dls[i].setId(dl.getItemId().getId());
            dls[i].setChangeKey(dl.getItemId().getChangeKey());
        }

        return dls;
    }

    /**
     * Deletes a distribution list, permanently or by moving it to Deleted Items; the list must
     * carry an id.
     */
    @Override
    public void deleteDistributionList(ExchangeDistributionList list,boolean deletePermanently) {

        if (list == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (StringFormatter.isNullOrEmpty(list.getId())) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        //prepare req and set params
        DeleteItemType req = new DeleteItemType();
        req.setDeleteType(deletePermanently?DisposalType.HARD_DELETE:DisposalType.MOVE_TO_DELETED_ITEMS);
        req.setItemIds(new NonEmptyArrayOfBaseItemIdsType());
        ItemIdType id = new ItemIdType();
        id.setId(list.getId());
        // The stored change key is sent with the id; a stale key from an older read can be refused
        // by the server.
        id.setChangeKey(list.getChangeKey());
        req.getItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId().add(id);

        //send request and process result
        DeleteItemResponseType resp = createRequest().executeDeleteItem(req);
        // Every response message is checked, and the first failure throws.
        for(JAXBElement msg: (java.util.List<JAXBElement>) resp.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage())
        {
            ResponseMessageType msg2 = (ResponseMessageType) msg.getValue();
            if (msg2.getResponseClass() != ResponseClassType.SUCCESS)
                throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[]{}),new Object[]{msg2.getResponseCode(),msg2.getMessageText()}));
        }
    }

    /**
     * Returns the members of a stored distribution list, recording each member's server key as its
     * EWS id and refreshing the list's change key.
     */
    @Override
    public MailAddressCollection fetchDistributionList(ExchangeDistributionList list){
        if (list == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (StringFormatter.isNullOrEmpty(list.getId())) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        //prepare request
        GetItemType req = new GetItemType();
        req.setItemShape(new ItemResponseShapeType());
        // ALL_PROPERTIES is requested so the members and change key are in the response.
        req.getItemShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);
        req.setItemIds(new NonEmptyArrayOfBaseItemIdsType());
        ItemIdType id = new ItemIdType();
        req.getItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId().add(id);
        id.setId(list.getId());

        //send request
        GetItemResponseType res = createRequest().executeGetItem(req);
        ResponseMessageType msg = (ResponseMessageType) ((JAXBElement) res.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue();

        if (msg.getResponseClass() != ResponseClassType.SUCCESS)
            throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[]{}),new Object[]{msg.getResponseCode(),msg.getMessageText()}));

        ItemInfoResponseMessageType resMsg = (ItemInfoResponseMessageType) msg;
        // Only the first returned item is read; null or a type other than DistributionListType
        // throws ExchangeException.
        ItemType item = (ItemType) resMsg.getItems().getItemOrMessageOrCalendarItem().get(0);
        if (item == null) {
            throw new ExchangeException(StringDecoder.decode(new byte[]{}));
        } else if (!TypeCast.isInstance(item, DistributionListType.class)) {
            throw new ExchangeException(StringFormatter.concatAll(new String[]{}));
        }

        MailAddressCollection addrs = new MailAddressCollection();
        DistributionListType dl = (DistributionListType)item;
        // The change key is refreshed from the server before members are read, so later updates
        // send the current key.
        list.setChangeKey(dl.getItemId().getChangeKey());
        if (dl.getMembers() != null) {
            for (MemberType member : (java.util.List<MemberType>) dl.getMembers().getMember()) {
                MailAddress addr = new MailAddress(member.getMailbox().getEmailAddress());
                // The member key saved as EWS id is what deleteFromDistributionList later uses to
                // address this member.
                addr.getId().setEWSId(member.getKey());
                addrs.addItem(addr);
            }
        }
        return addrs;
    }

    /**
     * Appends members to an existing distribution list; null or empty arguments are rejected, and
     * the list's change key is refreshed from the reply.
     */
    @Override
    public void addToDistributionList(ExchangeDistributionList list, MailAddressCollection members) {
        if (list == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (members == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (StringFormatter.isNullOrEmpty(list.getId())) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        if (members.size() == 0) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        //prepare request and set params
        UpdateItemType req = new UpdateItemType();
        // ALWAYS_OVERWRITE applies the change even if the list changed on the server since the key
        // was read.
        req.setConflictResolution(ConflictResolutionType.ALWAYS_OVERWRITE);
        req.setItemChanges(new NonEmptyArrayOfItemChangesType());
        ItemChangeType ch = new ItemChangeType();
        req.getItemChanges().getItemChange().add(ch);
        ItemIdType id = new ItemIdType();
        id.setId(list.getId());
        // The id and current change key identify which version of the list is changed.
        id.setChangeKey(list.getChangeKey());
        ch.setItemId(id);
        ch.setUpdates(new NonEmptyArrayOfItemChangeDescriptionsType());

        //this line triggers adding item to dl
        AppendToItemFieldType add = new AppendToItemFieldType();
        // One AppendToItemField on the members path adds all members at once, so existing members
        // stay in place.
        ch.getUpdates().getAppendToItemFieldOrSetItemFieldOrDeleteItemField().add(add);
        PathToUnindexedFieldType patch = new PathToUnindexedFieldType();
        patch.setFieldURI(UnindexedFieldURIType.DISTRIBUTIONLIST_MEMBERS);
        add.setPath(Factory.createFieldURI(patch));
        DistributionListType fields = new DistributionListType();
        fields.setMembers(new MembersListType());
        add.setDistributionList(fields);

        //prepare list of members and set them to request
        for (MailAddress addr : (Iterable<MailAddress>) members) {
            MemberType memb = new MemberType();
            fields.getMembers().getMember().add(memb);
            EmailAddressType ewsAddr = new EmailAddressType();
            memb.setMailbox(ewsAddr);
            // Only each member's address is sent; display names are not copied.
            ewsAddr.setEmailAddress(addr.getAddress());
        }

        //send request and process results
        UpdateItemResponseType res = createRequest().executeUpdateItem(req);
        ResponseMessageType msg = (ResponseMessageType) ((JAXBElement) res.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue();

        if (msg.getResponseClass() != ResponseClassType.SUCCESS)
            throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[]{}),new Object[]{msg.getResponseCode(),msg.getMessageText()}));

        ItemInfoResponseMessageType resMsg = (ItemInfoResponseMessageType) msg;
        // The refreshed change key is taken from the first returned item so the next update uses
        // it.
        list.setChangeKey(((ItemType) resMsg.getItems().getItemOrMessageOrCalendarItem().get(0)).getItemId().getChangeKey());
    }

	/**
	 * Removes members from a distribution list, one DeleteItemField per member addressed by its
	 * EWS id, then refreshes the change key.
	 */
	@Override
	public void deleteFromDistributionList(ExchangeDistributionList list,
			MailAddressCollection members) {
		if (list == null) {
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {}));
		}
		if (StringFormatter.isNullOrEmpty(list.getId())) {
			throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));
		}
		// members must be non-null; an empty collection is rejected.
		if (members.size() == 0) {
			throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));
		}

		UpdateItemType updateItem = new UpdateItemType();
		updateItem.setConflictResolution(ConflictResolutionType.ALWAYS_OVERWRITE);
		updateItem.setItemChanges(new NonEmptyArrayOfItemChangesType());

		ItemChangeType itemChange = new ItemChangeType();
		updateItem.getItemChanges().getItemChange().add(itemChange);

		ItemIdType itemId = new ItemIdType();
		itemId.setId(list.getId());
		itemId.setChangeKey(list.getChangeKey());
		itemChange.setItemId(itemId);

		itemChange.setUpdates(new NonEmptyArrayOfItemChangeDescriptionsType());

		for (MailAddress member : (Iterable<MailAddress>) members) {
			DeleteItemFieldType deleteField = new DeleteItemFieldType();
			itemChange.getUpdates().getAppendToItemFieldOrSetItemFieldOrDeleteItemField().add(deleteField);

			PathToIndexedFieldType path2Member = new PathToIndexedFieldType();
			// Each member needs the EWS id set by fetchDistributionList; a member without one
			// throws here, before the request is sent.
			if (StringFormatter.isNullOrEmpty(member.getId().getEWSId())) {
				throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));
			}
			path2Member.setFieldIndex(member.getId().getEWSId());
			// An indexed path on the member field with the EWS id as index selects exactly one
			// member to delete.
			path2Member.setFieldURI(DictionaryURIType.DISTRIBUTIONLIST_MEMBERS_MEMBER);

			deleteField.setPath(Factory.createIndexedFieldURI(path2Member));
		}

		UpdateItemResponseType resp = createRequest().executeUpdateItem(updateItem);
		ResponseMessageType respMessage = (ResponseMessageType) ((JAXBElement) resp.getResponseMessages()
				.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue();
		// responseCodeName formats the code so a missing one does not fail the message.
		if (respMessage.getResponseClass() != ResponseClassType.SUCCESS) {
			throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[] {}),
					new Object[] {responseCodeName(respMessage.getResponseCode()), respMessage.getMessageText()}));
		}

		ItemInfoResponseMessageType respItemInfo = (ItemInfoResponseMessageType) respMessage;
		// The change key is refreshed from the first returned item, as in addToDistributionList.
		list.setChangeKey(((ItemType) respItemInfo.getItems().getItemOrMessageOrCalendarItem().get(0)).getItemId().getChangeKey());
	}

	/**
	 * Expands a distribution list address into its member addresses through ExpandDL.
	 */
	@Override
	public MailAddressCollection expandDistributionList(MailAddress distributionList) {
		if (distributionList == null) {
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {}));
		}
		// An address is required, since it is the only input the request takes.
		if (StringFormatter.isNullOrEmpty(distributionList.getAddress())) {
			throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));
		}

		ExpandDLType expandReq = new ExpandDLType();
		EmailAddressType emailAddress = new EmailAddressType();
		emailAddress.setEmailAddress(distributionList.getAddress());
		expandReq.setMailbox(emailAddress);

		ExpandDLResponseType resp = createRequest().executeExpandDL(expandReq);
		ResponseMessageType respMessage = (ResponseMessageType) ((JAXBElement) resp.getResponseMessages()
				.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue();
		if (respMessage.getResponseClass() != ResponseClassType.SUCCESS) {
			throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[] {}),
					new Object[] {responseCodeName(respMessage.getResponseCode()), respMessage.getMessageText()}));
		}
		// On success the first message is cast to ExpandDLResponseMessageType; a null mailbox list
		// throws ExchangeException.
		ExpandDLResponseMessageType respExpand = (ExpandDLResponseMessageType) respMessage;
		java.util.List members = respExpand.getDLExpansion().getMailbox();
		if (members == null) {
			throw new ExchangeException(StringDecoder.decode(new byte[] {}));
		}

		MailAddressCollection addresses = new MailAddressCollection();
		for (EmailAddressType email : (java.util.List<EmailAddressType>) members) {
			// Each member keeps only its address; display names are not copied.
			addresses.addItem(new MailAddress(email.getEmailAddress()));
		}
		return addresses;
	}

	// The response code as the service names it (its schema value), blank when the response carries none
	static String responseCodeName(ResponseCodeType code) {
		return code == null ? "" : code.value();
	}
}
