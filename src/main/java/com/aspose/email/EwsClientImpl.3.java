package com.aspose.email;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateUserConfigurationResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateUserConfigurationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetMailTipsResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetMailTipsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.MailTipsResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateInboxRulesResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateUserConfigurationResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateUserConfigurationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfEmailAddressesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfRecipientsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfStringsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseFolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DistinguishedFolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType;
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

class EwsClientImpl extends EwsClientBase implements IEWSClient {

	/**
	 * Converts the DateRange object to corresponding RulePredicateDateRangeType
	 * object
	**/
	RulePredicateDateRangeType toRulePredicateDateRange(DateRange range) {
		RulePredicateDateRangeType type = new RulePredicateDateRangeType();
		if (DateTime.op_Inequality(range.getStart(), DateTime.MinValue)) {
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
		RuleActionsType type = new RuleActionsType();
		if (actions.getAssignCategories() != null && actions.getAssignCategories().size() > 0) {
			type.setAssignCategories(new ArrayOfStringsType());
			for (String str : (Iterable<String>) actions.getAssignCategories()) {
				type.getAssignCategories().getString().add(str);
			}
		}
		if (!StringFormatter.isNullOrEmpty(actions.getCopyToFolder())) {
			type.setCopyToFolder(new TargetFolderIdType());
			BaseFolderIdType tmp;
			if ((tmp = toBaseFolderId(actions.getCopyToFolder())) instanceof FolderIdType) {
				type.getCopyToFolder().setFolderId((FolderIdType) tmp);
			}
			if (tmp instanceof DistinguishedFolderIdType) {
				type.getCopyToFolder().setDistinguishedFolderId((DistinguishedFolderIdType) tmp);
			}
		}
		type.setDelete(actions.getDelete());
		if ((actions.getForwardAsAttachmentToRecipients() != null)
				&& (actions.getForwardAsAttachmentToRecipients().size() > 0)) {
			type.setForwardAsAttachmentToRecipients(new ArrayOfEmailAddressesType());
			for (int i = 0; i < actions.getForwardAsAttachmentToRecipients().size(); i++) {
				type.getForwardAsAttachmentToRecipients().getAddress()
						.add(toEmailAddress((MailAddress) actions.getForwardAsAttachmentToRecipients().get_Item(i)));
			}
		}
		if ((actions.getForwardToRecipients() != null) && (actions.getForwardToRecipients().size() > 0)) {
			type.setForwardToRecipients(new ArrayOfEmailAddressesType());
			for (int i = 0; i < actions.getForwardToRecipients().size(); i++) {
				type.getForwardToRecipients().getAddress().add(toEmailAddress((MailAddress) actions.getForwardToRecipients().get_Item(i)));
			}
		}
		type.setMarkAsRead(actions.getMarkAsRead());
		if ((actions.getMarkImportance() != -1) && (Enum.isDefined(TypeCast.typeOf(ImportanceChoices.class), TypeCast.boxInt(actions.getMarkImportance())))) {
			type.setMarkImportance(toImportanceChoice(actions.getMarkImportance()));
		}
		if (!StringFormatter.isNullOrEmpty(actions.getMoveToFolder())) {
			type.setMoveToFolder(new TargetFolderIdType());
			BaseFolderIdType tmp;
			if ((tmp = toBaseFolderId(actions.getMoveToFolder())) instanceof FolderIdType) {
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
				type.getRedirectToRecipients().getAddress().add(toEmailAddress((MailAddress) actions.getRedirectToRecipients().get_Item(i)));
			}
		}
		if ((actions.getSendSMSAlertToRecipients() != null) && (actions.getSendSMSAlertToRecipients().size() > 0)) {
			type.setSendSMSAlertToRecipients(new ArrayOfEmailAddressesType());
			for (int i = 0; i < actions.getSendSMSAlertToRecipients().size(); i++) {
				type.getSendSMSAlertToRecipients().getAddress()
						.add(toEmailAddress((MailAddress) actions.getSendSMSAlertToRecipients().get_Item(i)));
			}
		}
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
		if (response.getRuleOperationErrors() != null
				&& response.getRuleOperationErrors().size() > 0) {
			MutableText message = new MutableText();
			for (RuleOperationErrorType error : (java.util.List<RuleOperationErrorType>) response.getRuleOperationErrors().getRuleOperationError()) {
				message.appendFormat(StringDecoder.decode(new byte[] {  }), new Object[] { TypeCast.boxInt(error.getOperationIndex()) });
				if (error.getValidationErrors() != null && error.getValidationErrors().size() > 0) {
					message.appendFormat(StringDecoder.decode(new byte[] {  }), new Object[] { TypeCast.boxInt(error.getOperationIndex()) });
					for (RuleValidationErrorType validationError : (java.util.List<RuleValidationErrorType>) error.getValidationErrors().getError()) {
						message.appendFormat(StringDecoder.decode(new byte[] {  }), new Object[] { TypeCast.box(validationError.getFieldURI()) });

						if (!StringFormatter.isNullOrEmpty(validationError.getFieldValue())) {
							message.appendFormat(StringDecoder.decode(new byte[] {  }), new Object[] { validationError.getFieldValue() });
						}

						message.appendFormat(StringDecoder.decode(new byte[] {  }), new Object[] { TypeCast.box(validationError.getErrorCode()) });

						if (!StringFormatter.isNullOrEmpty(validationError.getErrorMessage())) {
							message.appendFormat(StringDecoder.decode(new byte[] {  }), new Object[] { validationError.getErrorMessage() });
						}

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
		request.getMailTipsRequested().add(toMailTipsTypeName(options.getMailTipsRequested()));
		request.setSendingAs(toEmailAddress(options.getSendingAs()));
		request.setRecipients(new ArrayOfRecipientsType());
		for (int i = 0; i < options.getRecipients().size(); i++) {
			request.getRecipients().getMailbox().add(toEmailAddress((MailAddress) options.getRecipients().get_Item(i)));
		}

		GetMailTipsResponseMessageType result = getServiceBinding().getMailTips(request);
		if (result.getResponseClass() != ResponseClassType.SUCCESS) {
			throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[] {  }),
					new Object[] { TypeCast.box(result.getResponseCode()), result.getMessageText() }));
		}

		ArrayList tipsList = new ArrayList();
		if (result.getResponseMessages() != null) {
			for (MailTipsResponseMessageType responseMessage : (java.util.List<MailTipsResponseMessageType>) result
					.getResponseMessages().getMailTipsResponseMessageType()) {
				tipsList.addItem(toMailTips(responseMessage.getMailTips()));
			}
		}

		return (MailTips[]) TypeCast.castValue(tipsList.toArray(TypeCast.typeOf(MailTips.class)), MailTips[].class);
	}

	String toMailTipsTypeName(int mailTipsType) {
		return Enum.getName(MailTipsType.class, mailTipsType);
	}

	long toMailTipsValue(String mailTipsTypeName) {
		return Enum.getValue(MailTipsType.class, mailTipsTypeName);
	}

	MailTips toMailTips(com.aspose.email.microsoft.schemas.exchange.services._2006.types.MailTips mailTips) {
		if (mailTips == null) {
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {  }));
		}

		MailTips result = new MailTips();
		result.setCustomMailTip(mailTips.getCustomMailTip());
		result.setDeliveryRestricted(mailTips.isDeliveryRestricted() == null? false: mailTips.isDeliveryRestricted());
		result.setDeliveryRestrictedSpecified((mailTips.isDeliveryRestricted() != null));
		result.setInvalidRecipient(mailTips.isInvalidRecipient() == null? false :mailTips.isInvalidRecipient());
		result.setInvalidRecipientSpecified((mailTips.isInvalidRecipient() != null));
		result.setModerated((mailTips.isIsModerated() == null? false :mailTips.isIsModerated()));
		result.setModeratedSpecified((mailTips.isIsModerated() != null));
		result.setMailboxFull((mailTips.isMailboxFull() == null? false : mailTips.isMailboxFull()));
		result.setMailboxFullSpecified((mailTips.isMailboxFull() != null));

		if (mailTips.getExternalMemberCount() != null) {
			result.setExternalMemberCount(mailTips.getExternalMemberCount().intValue());
		}
		if (mailTips.getMaxMessageSize() != null) {
			result.setMaxMessageSize(mailTips.getMaxMessageSize().intValue());
		}
		if (mailTips.getOutOfOffice() != null) {
			result.setOutOfOffice(toOutOfOfficeMailTip(mailTips.getOutOfOffice()));
		}
		if (mailTips.getPendingMailTips() != null && mailTips.getPendingMailTips().size() > 0) {
			result.setPendingMailTips((int) toMailTipsValue((String) mailTips.getPendingMailTips().get(0)));
		}
		if (mailTips.getRecipientAddress() != null) {
			result.setRecipientAddress(new MailAddress(mailTips.getRecipientAddress().getEmailAddress(),
					mailTips.getRecipientAddress().getName()));
		}
		if (mailTips.getTotalMemberCount() != null) {
			result.setTotalMemberCount(mailTips.getTotalMemberCount().intValue());
		}

		return result;
	}

	OutOfOfficeMailTip toOutOfOfficeMailTip(
			com.aspose.email.microsoft.schemas.exchange.services._2006.types.OutOfOfficeMailTip outOfOfficeMailTip) {
		if (outOfOfficeMailTip == null) {
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {  }));
		}

		ReplyBody replyBody = null;
		DateRange dateRange = null;

		if (outOfOfficeMailTip.getReplyBody() != null) {
			replyBody = new ReplyBody(outOfOfficeMailTip.getReplyBody().getMessage(), "");
		}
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
		if (userConfiguration == null) {
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {  }));
		}

		CreateUserConfigurationType createUserConfigurationRequest = toCreateRequest(userConfiguration);
		CreateUserConfigurationResponseType createUserConfigurationResponse = getServiceBinding()
				.createUserConfiguration(createUserConfigurationRequest);

		if (((ResponseMessageType) createUserConfigurationResponse.getResponseMessages().getItems().get(0)).getResponseClass() != ResponseClassType.SUCCESS) {
			throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[] {  }), new Object[] { TypeCast.box(((ResponseMessageType) createUserConfigurationResponse
					.getResponseMessages().getItems().get(0)).getResponseCode()),
					((ResponseMessageType) createUserConfigurationResponse.getResponseMessages().getItems().get(0)).getMessageText() }));
		}
	}

	/**
	 * Converts the UserConfiguration object to corresponding
	 * CreateUserConfigurationType object
	**/
	CreateUserConfigurationType toCreateRequest(UserConfiguration userConfiguration) {
		CreateUserConfigurationType request = new CreateUserConfigurationType();
		request.setUserConfiguration(toUserConfigurationType(userConfiguration));
		return request;
	}

	/**
	 * Updates UserConfiguration
	**/
	@Override
	public void updateUserConfiguration(UserConfiguration userConfiguration) {
		if (userConfiguration == null) {
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {  }));
		}

		UpdateUserConfigurationType updateUserConfigurationRequest = toUpdateRequest(userConfiguration);
		UpdateUserConfigurationResponseType updateUserConfigurationResponse = getServiceBinding()
				.updateUserConfiguration(updateUserConfigurationRequest);

		if (((ResponseMessageType) updateUserConfigurationResponse.getResponseMessages().getItems().get(0)).getResponseClass() != ResponseClassType.SUCCESS) {
			throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[] {  }), new Object[] { TypeCast.box(((ResponseMessageType) updateUserConfigurationResponse
					.getResponseMessages().getItems().get(0)).getResponseCode()),
					((ResponseMessageType) updateUserConfigurationResponse.getResponseMessages().getItems().get(0))
							.getMessageText() }));
		}
	}

	/**
	 * Converts the UserConfiguration object to corresponding
	 * UpdateUserConfigurationType object
	**/
	UpdateUserConfigurationType toUpdateRequest(UserConfiguration userConfiguration) {
		UpdateUserConfigurationType request = new UpdateUserConfigurationType();
		request.setUserConfiguration(toUserConfigurationType(userConfiguration));
		return request;
	}

	/**
	 * Converts the UserConfiguration object to corresponding UserConfigurationType
	 * object
	**/
	UserConfigurationType toUserConfigurationType(UserConfiguration userConfiguration) {
		UserConfigurationType userConfigurationType = new UserConfigurationType();
		if (userConfiguration.getBinaryData() != null) {
			userConfigurationType.setBinaryData(userConfiguration.getBinaryData());
		}
		if (userConfiguration.getXmlData() != null) {
			userConfigurationType.setXmlData(userConfiguration.getXmlData());
		}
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
				userConfigurationDictionaryEntry.setDictionaryKey(toDictionaryObject(dictionaryEntryNum.getKey()));

				if (userConfigurationDictionaryEntry.getDictionaryKey() != null) {
					userConfigurationDictionaryEntry
							.setDictionaryValue(toDictionaryObject(dictionaryEntryNum.getValue()));

					if (userConfigurationDictionaryEntry.getDictionaryValue() != null) {
						userConfigurationDictionary.addItem(userConfigurationDictionaryEntry);
					}
				}
			}
			if (userConfigurationDictionary.size() > 0) {
				userConfigurationType.setDictionary(new UserConfigurationDictionaryType());
				userConfigurationType.getDictionary().getDictionaryEntry()
						.addAll(userConfigurationDictionary);
			}
		}
		return userConfigurationType;
	}
}
