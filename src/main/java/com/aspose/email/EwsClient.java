/*
 * Translates inbox rules between the library's own rule model and the Exchange Web Services schema
 * types, and sends create or update rule requests. On the way out, createInboxRule and
 * updateInboxRule check the server version and build an UpdateInboxRulesRequestType through
 * buildCreateRuleRequest or buildSetRuleRequest. That request's rule comes from toRuleType and
 * toRulePredicatesType, is sent via createRequest, and any text returned by formatRuleErrors
 * becomes an ExchangeException. On the way in, toRuleActions, toDateRange and toSizeRange copy
 * schema values back into the model. The model stores enum values as ints, and each int-to-enum
 * method here is the inverse of its matching enum-to-int method.
 */
package com.aspose.email;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ServerVersionInfo;
import com.aspose.email.system.ICredentials;
import com.aspose.email.system.WebProxy;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateInboxRulesRequestType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfEmailAddressesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfStringsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.CreateRuleOperationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FlaggedForActionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ImportanceChoicesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RuleActionsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateInboxRulesResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RuleOperationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RulePredicateDateRangeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RulePredicateSizeRangeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RulePredicatesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RuleType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.SensitivityChoicesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.SetRuleOperationType;

/**
 * Subclasses supply the conversion of actions and date ranges to schema form and the formatting of
 * server errors; everything else in the conversion is shared here.
 */
abstract class EwsClient extends EwsClientBase implements IEWSClient {
	EwsClient(String url, ICredentials credentials, WebProxy proxy, boolean option, String address,
			ServerVersionInfo versionInfo, ResultHolder resultHolder) {
		super(url, credentials, proxy, option, address, versionInfo, resultHolder);
	}

	/**
	 * Called by toRuleType only when the model rule has actions, so implementations receive a
	 * non-null argument from that path.
	 */
	abstract RuleActionsType toRuleActionsType(RuleActions actions);

	/**
	 * Called by toRulePredicatesType only when a within-date range is present, while size ranges
	 * are converted locally by toSizeRangeType.
	 */
	abstract RulePredicateDateRangeType toRulePredicateDateRange(DateRange range);

	/**
	 * Its result decides success: null or empty text means the update went through, any other text
	 * becomes the ExchangeException message in createInboxRule and updateInboxRule.
	 */
	abstract String formatRuleErrors(UpdateInboxRulesResponseType response);

	/**
	 * Maps the schema flag to the model int with FORWARD as 5 and FYI as 4, matching
	 * toFlaggedForAction so a round trip keeps the value, e.g. FYI gives 4 and 4 gives FYI again.
	 */
	int flaggedForActionToInt(FlaggedForActionType forActionType) {
		switch (forActionType) {
		case ANY:
			return 0;
		case CALL:
			return 1;
		case DO_NOT_FORWARD:
			return 2;
		case FOLLOW_UP:
			return 3;
		case FORWARD:
			return 5;
		case FYI:
			return 4;
		case NO_RESPONSE_NECESSARY:
			return 6;
		case READ:
			return 7;
		case REPLY:
			return 8;
		case REPLY_TO_ALL:
			return 9;
		case REVIEW:
			return 10;
		default:
			// Reached only for a constant not listed above, which throws instead of returning a
			// made-up number.
			throw new IllegalArgumentException(StringDecoder.decode(new byte[] {}));
		}
	}

	/**
	 * The model scale runs LOW 0, NORMAL 1, HIGH 2, the inverse of toImportanceChoice;
	 * toRuleActions uses it for the mark-importance action.
	 */
	int importanceToInt(ImportanceChoicesType importance) {
		switch (importance) {
		case HIGH:
			return 2;
		case LOW:
			return 0;
		case NORMAL:
			return 1;
		default:
			throw new IllegalArgumentException(StringDecoder.decode(new byte[] {}));
		}
	}

	/**
	 * The model scale runs NORMAL 0, PERSONAL 1, PRIVATE 2, CONFIDENTIAL 3, the inverse of
	 * toSensitivityChoice.
	 */
	int sensitivityToInt(SensitivityChoicesType sensitivity) {
		switch (sensitivity) {
		case CONFIDENTIAL:
			return 3;
		case NORMAL:
			return 0;
		case PERSONAL:
			return 1;
		case PRIVATE:
			return 2;
		default:
			throw new IllegalArgumentException(StringDecoder.decode(new byte[] {}));
		}
	}

	/**
	 * Copies only the bounds the schema marks as specified, so a range with just a maximum comes
	 * back with only the maximum set and the minimum left at the SizeRange default.
	 */
	SizeRange toSizeRange(RulePredicateSizeRangeType sizeRangeType) {
		if (sizeRangeType == null)
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {}));
		SizeRange r = new SizeRange();
		if (sizeRangeType.getMaximumSizeSpecified())
			r.setMaximumSize(sizeRangeType.getMaximumSize());
		if (sizeRangeType.getMinimumSizeSpecified())
			r.setMinimumSize(sizeRangeType.getMinimumSize());
		return r;
	}

	/**
	 * Like toSizeRange: only specified ends are copied, each converted through DateTimeConverter,
	 * so an open-ended range keeps its missing end unset.
	 */
	DateRange toDateRange(RulePredicateDateRangeType dateRangeType) {
		if (dateRangeType == null)
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {}));
		DateRange r = new DateRange();
		if (dateRangeType.getStartDateTimeSpecified())
			r.setStart(DateTimeConverter.toDateTime(dateRangeType.getStartDateTime()));

		if (dateRangeType.getEndDateTimeSpecified())
			r.setEnd(DateTimeConverter.toDateTime(dateRangeType.getEndDateTime()));
		return r;
	}

	/**
	 * Builds model actions from schema actions field by field; a null argument throws rather than
	 * yielding an empty action set.
	 */
	RuleActions toRuleActions(RuleActionsType actions) {
		if (actions == null)
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {}));
		RuleActions ruleActions = new RuleActions();
		if (actions.getAssignCategories() != null)
			ruleActions.getAssignCategories().addRange(actions.getAssignCategoriesA());
		// When both a folder id and a distinguished folder are present, the distinguished folder's
		// id value is written second and therefore wins.
		if (actions.getCopyToFolder() != null) {
			if (actions.getCopyToFolder().getFolderId() != null)
				ruleActions.setCopyToFolder(formatFolderId(actions.getCopyToFolder().getFolderId()));
			if (actions.getCopyToFolder().getDistinguishedFolderId() != null)
				ruleActions.setCopyToFolder(actions.getCopyToFolder().getDistinguishedFolderId().getId().value());
		}
		// Schema booleans come with a separate specified flag; the model value is true only when
		// the flag is specified and true, so an unspecified delete reads as false.
		ruleActions.setDelete(actions.getDeleteSpecified() && actions.isDelete());
		// Each recipient list is copied address by address, keeping the address and display name
		// in a new MailAddress.
		if (actions.getForwardAsAttachmentToRecipients() != null) {
			for (EmailAddressType address : (java.util.List<EmailAddressType>) actions
					.getForwardAsAttachmentToRecipients().getAddress()) {
				ruleActions.getForwardAsAttachmentToRecipients()
						.addMailAddress(new MailAddress(address.getEmailAddress(), address.getName(), true));
			}
		}
		if (actions.getForwardToRecipients() != null) {
			for (EmailAddressType address : (java.util.List<EmailAddressType>) actions.getForwardToRecipients()
					.getAddress()) {
				ruleActions.getForwardToRecipients()
						.addMailAddress(new MailAddress(address.getEmailAddress(), address.getName(), true));
			}
		}
		if (actions.getRedirectToRecipients() != null) {
			for (EmailAddressType address : (java.util.List<EmailAddressType>) actions.getRedirectToRecipients()
					.getAddress()) {
				ruleActions.getRedirectToRecipients()
						.addMailAddress(new MailAddress(address.getEmailAddress(), address.getName(), true));
			}
		}
		if (actions.getSendSMSAlertToRecipients() != null) {
			for (EmailAddressType address : (java.util.List<EmailAddressType>) actions.getSendSMSAlertToRecipients()
					.getAddress()) {
				ruleActions.getSendSMSAlertToRecipients()
						.addMailAddress(new MailAddress(address.getEmailAddress(), address.getName(), true));
			}
		}
		ruleActions.setMarkAsRead(actions.getMarkAsReadSpecified() && actions.isMarkAsRead());
		// -1 marks that no importance action is set, the same sentinel toRulePredicatesType checks
		// before converting importance.
		ruleActions.setMarkImportance(
				actions.getMarkImportance() != null ? importanceToInt(actions.getMarkImportance()) : -1);

		// Same precedence as copy-to-folder: a distinguished folder overrides a plain folder id
		// when both are given.
		if (actions.getMoveToFolder() != null) {
			if (actions.getMoveToFolder().getFolderId() != null)
				ruleActions.setMoveToFolder(formatFolderId(actions.getMoveToFolder().getFolderId()));
			if (actions.getMoveToFolder().getDistinguishedFolderId() != null)
				ruleActions.setMoveToFolder(actions.getMoveToFolder().getDistinguishedFolderId().getId().value());
		}
		ruleActions.setPermanentDelete(actions.getPermanentDeleteSpecified() && actions.isPermanentDelete());
		if (actions.getServerReplyWithMessage() != null) {
			// Only the id of the reply message is kept, not the message content.
			ruleActions.setServerReplyWithMessage(actions.getServerReplyWithMessage().getId());
		}
		ruleActions.setStopProcessingRules(actions.getStopProcessingRulesSpecified() && actions.isStopProcessingRules());
		return ruleActions;
	}

	/**
	 * Validates the rule, checks the server version, then sends a create request and throws if the
	 * server reports rule errors.
	 */
	@Override
	public void createInboxRule(InboxRule inboxRule, String mailbox) {
		if (inboxRule == null)
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {}));
		// Rejects servers reporting version 14.0 or lower in both parts: major 14 with minor 0
		// throws, while 14.1 passes. The check is skipped when version info is null or either part
		// is not specified.
		if ((getServerVersionInfo() != null) && getServerVersionInfo().getMajorVersionSpecified()
				&& getServerVersionInfo().getMajorVersion().intValue() <= 14
				&& getServerVersionInfo().getMinorVersionSpecified()
				&& getServerVersionInfo().getMinorVersion().intValue() <= 0)
			throw new ExchangeException(
					StringFormatter.format(
							"This operation was introduced in Exchange 2010 SP1 (build number 14.1). The server version is {0}",
							new Object[] { getVersionInfo() }));
		String errorMessage;
		// The server call and error formatting run inside the condition; a null or empty message
		// means success and the method returns normally.
		if (!StringFormatter.isNullOrEmpty((errorMessage = formatRuleErrors(
				createRequest().executeUpdateInboxRules(buildCreateRuleRequest(mailbox, inboxRule))))))
			throw new ExchangeException(errorMessage);
	}

	/**
	 * The request removes the Outlook rule blob, names a target mailbox only when one is given,
	 * and carries a create operation whose rule is built by toRuleType.
	 */
	UpdateInboxRulesRequestType buildCreateRuleRequest(String mailbox, InboxRule inboxRule) {
		UpdateInboxRulesRequestType request;
		request = new UpdateInboxRulesRequestType();
		request.setRemoveOutlookRuleBlob(Boolean.TRUE);
		if (!StringFormatter.isNullOrEmpty(mailbox))
			request.setMailboxSmtpAddress(mailbox);
		request.setOperations(new RuleOperationType[1]);
		request.getOperations().add(new CreateRuleOperationType());
		((CreateRuleOperationType) request.getOperations().get(0)).setRule(toRuleType(inboxRule));
		return request;
	}

	/**
	 * Same null check, version check and error handling as createInboxRule, but sends a set
	 * operation built by buildSetRuleRequest.
	 */
	@Override
	public void updateInboxRule(InboxRule inboxRule, String mailbox) {
		if (inboxRule == null)
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {}));
		if ((getServerVersionInfo() != null) && getServerVersionInfo().getMajorVersionSpecified()
				&& getServerVersionInfo().getMajorVersion().intValue() <= 14
				&& getServerVersionInfo().getMinorVersionSpecified()
				&& getServerVersionInfo().getMinorVersion().intValue() <= 0)
			throw new ExchangeException(
					StringFormatter.format(
							"This operation was introduced in Exchange 2010 SP1 (build number 14.1). The server version is {0}",
							new Object[] { getVersionInfo() }));
		String errorMessage;
		if (!StringFormatter.isNullOrEmpty((errorMessage = formatRuleErrors(
				createRequest().executeUpdateInboxRules(buildSetRuleRequest(mailbox, inboxRule))))))
			throw new ExchangeException(errorMessage);
	}

	/**
	 * Differs from buildCreateRuleRequest only in using SetRuleOperationType, so the rule id
	 * copied by toRuleType travels with the update.
	 */
	UpdateInboxRulesRequestType buildSetRuleRequest(String mailbox, InboxRule inboxRule) {
		UpdateInboxRulesRequestType request;
		request = new UpdateInboxRulesRequestType();
		request.setRemoveOutlookRuleBlob(Boolean.TRUE);
		if (!StringFormatter.isNullOrEmpty(mailbox))
			request.setMailboxSmtpAddress(mailbox);
		request.setOperations(new RuleOperationType[1]);
		request.getOperations().add(new SetRuleOperationType());
		((SetRuleOperationType) request.getOperations().get(0)).setRule(toRuleType(inboxRule));
		return request;
	}

	/**
	 * Optional parts are copied only when present: actions, conditions and exceptions when
	 * non-null, the display name when non-empty. Enabled state, priority and rule id are always
	 * copied.
	 */
	RuleType toRuleType(InboxRule inboxRule) {
		RuleType r = new RuleType();
		if (inboxRule.getActions() != null)
			r.setActions(toRuleActionsType(inboxRule.getActions()));
		if (inboxRule.getConditions() != null)
			r.setConditions(toRulePredicatesType(inboxRule.getConditions()));
		if (!StringFormatter.isNullOrEmpty(inboxRule.getDisplayName()))
			r.setDisplayName(inboxRule.getDisplayName());
		if (inboxRule.getExceptions() != null)
			r.setExceptions(toRulePredicatesType(inboxRule.getExceptions()));
		r.setIsEnabled(inboxRule.isEnabled());
		r.setPriority(inboxRule.getPriority());
		r.setRuleId(inboxRule.getRuleId());
		return r;
	}

	/**
	 * Conditions and exceptions share this conversion. Each list predicate is emitted only when
	 * non-null and non-empty, so an empty list leaves the schema field absent instead of sending
	 * it with no entries.
	 */
	RulePredicatesType toRulePredicatesType(RulePredicates predicates) {
		RulePredicatesType r = new RulePredicatesType();
		if ((predicates.getCategories() != null) && (predicates.getCategories().size() > 0)) {
			r.setCategories(new ArrayOfStringsType());
			for (String category : (Iterable<String>) predicates.getCategories()) {
				r.getCategories().getString().add(category);
			}
		}
		if ((predicates.containsBodyStrings() != null) && (predicates.containsBodyStrings().size() > 0)) {
			r.setContainsBodyStrings(new ArrayOfStringsType());
			for (String category : (Iterable<String>) predicates.containsBodyStrings()) {
				r.getContainsBodyStrings().getString().add(category);
			}
		}
		if ((predicates.containsHeaderStrings() != null) && (predicates.containsHeaderStrings().size() > 0)) {
			r.setContainsHeaderStrings(new ArrayOfStringsType());
			for (String category : (Iterable<String>) predicates.containsHeaderStrings()) {
				r.getContainsHeaderStrings().getString().add(category);
			}
		}
		if ((predicates.containsRecipientStrings() != null) && (predicates.containsRecipientStrings().size() > 0)) {
			r.setContainsRecipientStrings(new ArrayOfStringsType());
			for (String category : (Iterable<String>) predicates.containsRecipientStrings()) {
				r.getContainsRecipientStrings().getString().add(category);
			}
		}
		if ((predicates.containsSenderStrings() != null) && (predicates.containsSenderStrings().size() > 0)) {
			r.setContainsSenderStrings(new ArrayOfStringsType());
			for (String category : (Iterable<String>) predicates.containsSenderStrings()) {
				r.getContainsSenderStrings().getString().add(category);
			}
		}
		if ((predicates.containsSubjectOrBodyStrings() != null)
				&& (predicates.containsSubjectOrBodyStrings().size() > 0)) {
			r.setContainsSubjectOrBodyStrings(new ArrayOfStringsType());
			for (String category : (Iterable<String>) predicates.containsSubjectOrBodyStrings()) {
				r.getContainsSubjectOrBodyStrings().getString().add(category);
			}
		}
		if ((predicates.containsSubjectStrings() != null) && (predicates.containsSubjectStrings().size() > 0)) {
			r.setContainsSubjectStrings(new ArrayOfStringsType());
			for (String category : (Iterable<String>) predicates.containsSubjectStrings()) {
				r.getContainsSubjectStrings().getString().add(category);
			}
		}
		// Int predicates use -1 for not set; a value not defined in the model enum is also
		// skipped, so it never reaches the default throw of toFlaggedForAction.
		if ((predicates.getFlaggedForAction() != -1) && com.aspose.email.system.Enum.isDefined(
				TypeCast.typeOf(FlaggedForAction.class), TypeCast.boxInt(predicates.getFlaggedForAction()))) {
			r.setFlaggedForAction(toFlaggedForAction(predicates.getFlaggedForAction()));
		}
		// Addresses are converted one at a time through toEmailAddressType, keeping list order.
		if ((predicates.getFromAddresses() != null) && (predicates.getFromAddresses().size() > 0)) {
			r.setFromAddresses(new ArrayOfEmailAddressesType());
			for (int i = 0; i < predicates.getFromAddresses().size(); i++) {
				r.getFromAddresses().getAddress()
						.add(toEmailAddressType((MailAddress) predicates.getFromAddresses().get_Item(i)));
			}
		}
		if ((predicates.getFromConnectedAccounts() != null) && (predicates.getFromConnectedAccounts().size() > 0)) {
			r.setFromConnectedAccounts(new ArrayOfStringsType());
			for (String account : (Iterable<String>) predicates.getFromConnectedAccounts()) {
				r.getFromConnectedAccounts().getString().add(account);
			}
		}
		// Same rule as flagged-for-action: -1 or an undefined value leaves importance unset.
		if ((predicates.getImportance() != -1) && com.aspose.email.system.Enum.isDefined(
				TypeCast.typeOf(ImportanceChoices.class), TypeCast.boxInt(predicates.getImportance()))) {
			r.setImportance(toImportanceChoice(predicates.getImportance()));
		}
		// Each condition uses two flag bits: the higher "specified" bit and the lower "value" bit
		if ((predicates.getRulePredicateFlags() & 0x30000) > 0) {
			r.setHasAttachments((predicates.getRulePredicateFlags() & 0x10000) > 0);
		}
		if ((predicates.getRulePredicateFlags() & 3) > 0) {
			r.setIsApprovalRequest((predicates.getRulePredicateFlags() & 1) > 0);
		}
		if ((predicates.getRulePredicateFlags() & 0xc) > 0) {
			r.setIsAutomaticForward((predicates.getRulePredicateFlags() & 4) > 0);
		}
		if ((predicates.getRulePredicateFlags() & 0x30) > 0) {
			r.setIsAutomaticReply((predicates.getRulePredicateFlags() & 0x10) > 0);
		}
		if ((predicates.getRulePredicateFlags() & 0xc0) > 0) {
			r.setIsEncrypted((predicates.getRulePredicateFlags() & 0x40) > 0);
		}
		if ((predicates.getRulePredicateFlags() & 0x300) > 0) {
			r.setIsMeetingRequest((predicates.getRulePredicateFlags() & 0x100) > 0);
		}
		if ((predicates.getRulePredicateFlags() & 0xc00) > 0) {
			r.setIsMeetingResponse((predicates.getRulePredicateFlags() & 0x400) > 0);
		}
		if ((predicates.getRulePredicateFlags() & 0x3000) > 0) {
			r.setIsNDR((predicates.getRulePredicateFlags() & 0x1000) > 0);
		}
		if ((predicates.getRulePredicateFlags() & 0xc000) > 0) {
			r.setIsPermissionControlled((predicates.getRulePredicateFlags() & 0x4000) > 0);
		}
		if ((predicates.getRulePredicateFlags() & 0xc0000) > 0) {
			r.setIsReadReceipt((predicates.getRulePredicateFlags() & 0x40000) > 0);
		}
		if ((predicates.getRulePredicateFlags() & 0x300000) > 0) {
			r.setIsSigned((predicates.getRulePredicateFlags() & 0x100000) > 0);
		}
		if ((predicates.getRulePredicateFlags() & 0xc00000) > 0) {
			r.setIsVoicemail((predicates.getRulePredicateFlags() & 0x400000) > 0);
		}
		if ((predicates.getRulePredicateFlags() & 0xc000000) > 0) {
			r.setSentCcMe((predicates.getRulePredicateFlags() & 0x4000000) > 0);
		}
		if ((predicates.getRulePredicateFlags() & 0x30000000) > 0) {
			r.setSentOnlyToMe((predicates.getRulePredicateFlags() & 0x10000000) > 0);
		}
		// This pair feeds two schema fields: a set value bit gives SentToMe, otherwise the
		// specified bit alone gives NotSentToMe, and only the chosen field is set true.
		if ((predicates.getRulePredicateFlags() & 0x3000000) > 0) {
			if ((predicates.getRulePredicateFlags() & 0x1000000) > 0)
				r.setSentToMe(Boolean.TRUE);
			else
				r.setNotSentToMe(Boolean.TRUE);
		}
		// A single bit with no value partner, so it can only turn SentToOrCcMe on and never sends
		// false.
		if ((predicates.getRulePredicateFlags() & 0x40000000) > 0) {
			r.setSentToOrCcMe(Boolean.TRUE);
		}
		if ((predicates.getItemClasses() != null) && (predicates.getItemClasses().size() > 0)) {
			r.setItemClasses(new ArrayOfStringsType());
			for (String category : (Iterable<String>) predicates.getItemClasses()) {
				r.getItemClasses().getString().add(category);
			}
		}
		if ((predicates.getMessageClassifications() != null) && (predicates.getMessageClassifications().size() > 0)) {
			r.setMessageClassifications(new ArrayOfStringsType());
			for (String category : (Iterable<String>) predicates.getMessageClassifications()) {
				r.getMessageClassifications().getString().add(category);
			}
		}
		// Same rule as importance: -1 or an undefined value leaves sensitivity unset.
		if ((predicates.getSensitivity() != -1) && com.aspose.email.system.Enum.isDefined(
				TypeCast.typeOf(SensitivityChoices.class), TypeCast.boxInt(predicates.getSensitivity()))) {
			r.setSensitivity(toSensitivityChoice(predicates.getSensitivity()));
		}
		if ((predicates.getSentToAddresses() != null) && (predicates.getSentToAddresses().size() > 0)) {
			r.setSentToAddresses(new ArrayOfEmailAddressesType());
			for (int i = 0; i < predicates.getSentToAddresses().size(); i++) {
				r.getSentToAddresses().getAddress()
						.add(toEmailAddressType((MailAddress) predicates.getSentToAddresses().get_Item(i)));
			}
		}
		// Date conversion is left to the subclass through the abstract toRulePredicateDateRange;
		// size conversion below is local.
		if (predicates.getWithinDateRange() != null) {
			r.setWithinDateRange(
					toRulePredicateDateRange(predicates.getWithinDateRange()));
		}
		if (predicates.getWithinSizeRange() != null) {
			r.setWithinSizeRange(toSizeRangeType(predicates.getWithinSizeRange()));
		}
		return r;
	}

	/**
	 * Inverse of flaggedForActionToInt; any other int throws, which is why toRulePredicatesType
	 * filters -1 and undefined values before calling.
	 */
	FlaggedForActionType toFlaggedForAction(int action) {
		switch (action) {
		case 0:
			return FlaggedForActionType.ANY;
		case 1:
			return FlaggedForActionType.CALL;
		case 2:
			return FlaggedForActionType.DO_NOT_FORWARD;
		case 3:
			return FlaggedForActionType.FOLLOW_UP;
		case 4:
			return FlaggedForActionType.FYI;
		case 5:
			return FlaggedForActionType.FORWARD;
		case 6:
			return FlaggedForActionType.NO_RESPONSE_NECESSARY;
		case 7:
			return FlaggedForActionType.READ;
		case 8:
			return FlaggedForActionType.REPLY;
		case 9:
			return FlaggedForActionType.REPLY_TO_ALL;
		case 10:
			return FlaggedForActionType.REVIEW;
		default:
			throw new IllegalArgumentException(StringDecoder.decode(new byte[] {}));
		}
	}

	/**
	 * Inverse of importanceToInt: 0, 1 and 2 map to LOW, NORMAL and HIGH, anything else throws.
	 */
	ImportanceChoicesType toImportanceChoice(int choice) {
		switch (choice) {
		case 0:
			return ImportanceChoicesType.LOW;
		case 1:
			return ImportanceChoicesType.NORMAL;
		case 2:
			return ImportanceChoicesType.HIGH;
		default:
			throw new IllegalArgumentException(StringDecoder.decode(new byte[] {}));
		}
	}

	/**
	 * Inverse of sensitivityToInt: 0 to 3 map to NORMAL, PERSONAL, PRIVATE and CONFIDENTIAL,
	 * anything else throws.
	 */
	SensitivityChoicesType toSensitivityChoice(int choice) {
		switch (choice) {
		case 0:
			return SensitivityChoicesType.NORMAL;
		case 1:
			return SensitivityChoicesType.PERSONAL;
		case 2:
			return SensitivityChoicesType.PRIVATE;
		case 3:
			return SensitivityChoicesType.CONFIDENTIAL;
		default:
			throw new IllegalArgumentException(StringDecoder.decode(new byte[] {}));
		}
	}

	/**
	 * A bound is written only when greater than zero, so zero or a negative value leaves that side
	 * unset; e.g. maximum 0 and minimum 1024 sends only the minimum.
	 */
	RulePredicateSizeRangeType toSizeRangeType(SizeRange sizeRange) {
		RulePredicateSizeRangeType r = new RulePredicateSizeRangeType();
		if (sizeRange.getMaximumSize() > 0) {
			r.setMaximumSize(sizeRange.getMaximumSize());
		}
		if (sizeRange.getMinimumSize() > 0) {
			r.setMinimumSize(sizeRange.getMinimumSize());
		}
		return r;
	}
}
