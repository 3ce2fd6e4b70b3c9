package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.EnumHelperUtil;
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

class EwsClientImpl extends EwsClientBase implements IEWSClient {
  public EwsClientImpl(String url,
                       ICredentials credentials,
                       WebProxy proxy,
                       boolean option,
                       String address,
                       ServerVersionInfo versionInfo,
                       ResultHolder resultHolder) {
    super(url, credentials, proxy, option, address, versionInfo, resultHolder);
  }
  @Override
  protected void deleteAttachments(Iterable attachmentIds) {
    DeleteAttachmentType request;
    (request = new DeleteAttachmentType()).setAttachmentIds(new NonEmptyArrayOfRequestAttachmentIdsType());
    Iterator iterator = attachmentIds.iterator();
    while (iterator.hasNext()) {
      RequestAttachmentIdType attachmentId = (RequestAttachmentIdType) iterator.next();
      request.getAttachmentIds().getAttachmentId().add(attachmentId);
    }
    if (request.getAttachmentIds() != null && request.getAttachmentIds().getAttachmentId().size() != 0) {
      DeleteAttachmentResponseType response;
      if (DateTimeConverter.getResponseMessage(response = this.getBinding().deleteAttachment(request), 0).getResponseClass() != ResponseClassType.SUCCESS)
        throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[]{}),
            new Object[]{EnumHelperUtil.cloneValue(DateTimeConverter.getResponseMessage(response, 0).getResponseCode()), DateTimeConverter.getResponseMessage(response, 0).getMessageText()}));
    }
  }
  @Override
  protected void addContactAttachments(ItemIdType parentItemId, Contact contact) {
    if (contact.getPhoto() != null && contact.getPhoto().getData() != null && contact.getPhoto().getData().length > 0 || contact.getAttachments() != null && contact.getAttachments().size() > 0) {
      List attachments = new List();
      if (contact.getPhoto() != null && contact.getPhoto().getData() != null && contact.getPhoto().getData().length > 0) {
        String photoName = StringDecoder.decode(new byte[]{});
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
        photoAttachment.setContentType(MapiContactPhoto.getMimeType(contact.getPhoto().getPhotoImageFormat()));
        photoAttachment.setName(photoName);
        attachments.addItem(photoAttachment);
      }
      if (contact.getAttachments() != null && contact.getAttachments().size() > 0) {
        Iterator iterator = contact.getAttachments().iterator();
        while (iterator.hasNext()) {
          Attachment attachment = (Attachment) iterator.next();
          FileAttachmentType fileAttachment;
          (fileAttachment = new FileAttachmentType()).setContent(((MemoryStream) attachment.getDataStream()).toArray());
          fileAttachment.setName(attachment.getName());
          fileAttachment.setContentType(attachment.getContentType().getMediaType());
          attachments.addItem(fileAttachment);
        }
      }
      AttachmentType[] attachmentArray = new AttachmentType[attachments.size()];
      attachments.copyTo(attachmentArray);
      CreateAttachmentType request;
      (request = new CreateAttachmentType()).setAttachments(attachmentArray);
      request.setParentItemId(parentItemId);
      CreateAttachmentResponseType response;
      if (((ResponseMessageType) (response = this.getBinding().createAttachment(request)).getResponseMessages().getItems().get(0)).getResponseClass() != ResponseClassType.SUCCESS)
        throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[]{}),
            new Object[]{EnumHelperUtil.cloneValue(((ResponseMessageType) response.getResponseMessages().getItems().get(0)).getResponseCode()), ((ResponseMessageType) response.getResponseMessages().getItems().get(0)).getMessageText()}));
    }
  }
  @Override
  public void emptyFolder(String folderUri, int deleteOptions) {
    if (StringFormatter.isNullOrEmpty(folderUri)) {
      throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}),
          StringDecoder.decode(new byte[]{}));
    }
    if (this.getServerVersionInfo().getMajorVersionSpecified() && this.getServerVersionInfo().getMajorVersion().intValue() <= 14 && this.getServerVersionInfo().getMinorVersionSpecified() && this.getServerVersionInfo().getMinorVersion().intValue() <= 0) {
      throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 SP1 (build number 14.1). The server version is {0}", new Object[]{this.getVersionInfo()}));
    } else {
      EmptyFolderType request;
      (request = new EmptyFolderType()).setFolderIds(new BaseFolderIdType[1]);
      request.getFolderIds().add(this.getFolderId(folderUri));
      if ((deleteOptions & 1) > 0)
        request.setDeleteSubFolders(true);
      request.setDeleteType((deleteOptions & 2) > 0 ? DisposalType.HARD_DELETE : DisposalType.MOVE_TO_DELETED_ITEMS);
      EmptyFolderResponseType response;
      if ((response = this.getBinding().emptyFolder(request)).getResponseMessages() != null && response.getResponseMessages().getItems() != null && response.getResponseMessages().getItems().size() > 0)
        if (((ResponseMessageType) response.getResponseMessages().getItems().get(0)).getResponseClass() != ResponseClassType.SUCCESS)
          throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[]{}),
                  new Object[]{EnumHelperUtil.cloneValue(((ResponseMessageType) response.getResponseMessages().getItems().get(0)).getResponseCode()), ((ResponseMessageType) response.getResponseMessages().getItems().get(0)).getMessageText()}));
    }
  }
  @Override
  public void deleteInboxRule(String ruleId, String mailboxSmtpAddress) {
    if (StringFormatter.isNullOrEmpty(ruleId)) {
      throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
    }
    if (this.getServerVersionInfo() != null && this.getServerVersionInfo().getMajorVersionSpecified() && this.getServerVersionInfo().getMajorVersion().intValue() <= 14 && this.getServerVersionInfo().getMinorVersionSpecified() && this.getServerVersionInfo().getMinorVersion().intValue() <= 0) {
      throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 SP1 (build number 14.1). The server version is {0}", new Object[]{this.getVersionInfo()}));
    } else {
      UpdateInboxRulesRequestType request;
      (request = new UpdateInboxRulesRequestType()).setRemoveOutlookRuleBlob(Boolean.TRUE);
      if (!StringFormatter.isNullOrEmpty(mailboxSmtpAddress))
        request.setMailboxSmtpAddress(mailboxSmtpAddress);
      request.setOperations(new RuleOperationType[1]);
      request.getOperations().add(new DeleteRuleOperationType());
      ((DeleteRuleOperationType) request.getOperations().get(0)).setRuleId(ruleId);
      String error;
      if (!StringFormatter.isNullOrEmpty(error = this.getErrorMessage(this.getBinding().updateInboxRules(request))))
        throw new ExchangeException(error);
    }
  }
  @Override
  public InboxRule[] getInboxRules(String mailboxSmtpAddress) {
    InboxRule[] rules = new InboxRule[0];
    if (this.getServerVersionInfo() != null && this.getServerVersionInfo().getMajorVersionSpecified() && this.getServerVersionInfo().getMajorVersion().intValue() <= 14 && this.getServerVersionInfo().getMinorVersionSpecified() && this.getServerVersionInfo().getMinorVersion().intValue() <= 0) {
      throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 SP1 (build number 14.1). The server version is {0}", new Object[]{this.getVersionInfo()}));
    } else {
      GetInboxRulesRequestType request = new GetInboxRulesRequestType();
      if (!StringFormatter.isNullOrEmpty(mailboxSmtpAddress))
        request.setMailboxSmtpAddress(mailboxSmtpAddress);
      GetInboxRulesResponseType response;
      if ((response = this.getBinding().getInboxRules(request)).getResponseClass() != ResponseClassType.SUCCESS) {
        throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{EnumHelperUtil.cloneValue(response.getResponseCode()), response.getMessageText()}));
      } else if (response.getInboxRules() == null) {
        return rules;
      } else {
        rules = new InboxRule[response.getInboxRules().size()];
        for (int i = 0; i < rules.length; ++i) {
          rules[i] = this.toInboxRule(response.getInboxRules().get(i));
        }
        return rules;
      }
    }
  }
  InboxRule toInboxRule(RuleType ruleType) {
    if (ruleType == null) {
      throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
    } else {
      InboxRule rule = new InboxRule();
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
      rule.setEnabled(ruleType.isIsEnabled());
      rule.setInError(ruleType.isInErrorSpecified() && ruleType.isIsInError());
      rule.setNotSupported(ruleType.isNotSupportedSpecified() && ruleType.isIsNotSupported());
      rule.setPriority(ruleType.getPriority());
      rule.setRuleId(ruleType.getRuleId());
      return rule;
    }
  }
  RulePredicates toRulePredicates(RulePredicatesType predicatesType) {
    if (predicatesType == null) {
      throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
    } else {
      RulePredicates predicates = new RulePredicates();

      String name;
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
      predicates.setFlaggedForAction(predicatesType.getFlaggedForAction() != null ? this.flaggedForActionToInt(predicatesType.getFlaggedForAction()) : -1);
      Iterator iterator;
      if (predicatesType.getFromAddresses() != null) {
        iterator = predicatesType.getFromAddresses().getAddress().iterator();
        while (iterator.hasNext()) {
          EmailAddressType fromAddress;
          name = (fromAddress = (EmailAddressType) iterator.next()).getName();
          predicates.getFromAddresses().addMailAddress(new MailAddress(fromAddress.getEmailAddress(), name, true));
        }
      }
      if (predicatesType.getSentToAddresses() != null) {
        iterator = predicatesType.getSentToAddresses().getAddress().iterator();
        while (iterator.hasNext()) {
          EmailAddressType sentToAddress;
          name = (sentToAddress = (EmailAddressType) iterator.next()).getName();
          predicates.getSentToAddresses().addMailAddress(new MailAddress(sentToAddress.getEmailAddress(), name, true));
        }
      }
      predicates.setImportance(predicatesType.getImportance() != null ? this.importanceToInt(predicatesType.getImportance()) : -1);
      predicates.setSensitivity(predicatesType.getSensitivity() != null ? this.sensitivityToInt(predicatesType.getSensitivity()) : -1);
      if (predicatesType.getWithinDateRange() != null) {
        predicates.setWithinDateRange(this.toDateRange(predicatesType.getWithinDateRange()));
      }
      if (predicatesType.getWithinSizeRange() != null) {
        predicates.setWithinSizeRange(this.toSizeRange(predicatesType.getWithinSizeRange()));
      }
      // each specified yes/no predicate sets one of a pair of flag bits
      if (predicatesType.isApprovalRequestSpecified()) {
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
      if (predicatesType.getNotSentToMeSpecified() && predicatesType.isNotSentToMe()) {
        predicates.setRulePredicateFlags(predicates.getRulePredicateFlags() | 33554432);
      }
      if (predicatesType.isPermissionControlledSpecified()) {
        predicates.setRulePredicateFlags(predicates.getRulePredicateFlags() | (predicatesType.isIsPermissionControlled().booleanValue() ? 16384 : 32768));
      }
      if (predicatesType.isReadReceiptSpecified()) {
        predicates.setRulePredicateFlags(predicates.getRulePredicateFlags() | (predicatesType.isIsReadReceipt().booleanValue() ? 262144 : 524288));
      }
      if (predicatesType.getSentCcMeSpecified()) {
        predicates.setRulePredicateFlags(predicates.getRulePredicateFlags() | (predicatesType.isSentCcMe().booleanValue() ? 67108864 : 134217728));
      }
      if (predicatesType.getSentOnlyToMeSpecified()) {
        predicates.setRulePredicateFlags(predicates.getRulePredicateFlags() | (predicatesType.isSentOnlyToMe().booleanValue() ? 268435456 : 536870912));
      }
      if (predicatesType.getSentToMeSpecified() && predicatesType.isSentToMe()) {
        predicates.setRulePredicateFlags(predicates.getRulePredicateFlags() | 16777216);
      }
      if (predicatesType.getSentToOrCcMeSpecified() && predicatesType.isSentToOrCcMe()) {
        predicates.setRulePredicateFlags(predicates.getRulePredicateFlags() | 1073741824);
      }
      if (predicatesType.isSignedSpecified()) {
        predicates.setRulePredicateFlags(predicates.getRulePredicateFlags() | (predicatesType.isIsSigned().booleanValue() ? 1048576 : 2097152));
      }
      if (predicatesType.isVoicemailSpecified()) {
        predicates.setRulePredicateFlags(predicates.getRulePredicateFlags() | (predicatesType.isIsVoicemail().booleanValue() ? 4194304 : 8388608));
      }
      return predicates;
    }
  }
}
