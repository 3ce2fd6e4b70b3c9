package com.aspose.email;

import com.aspose.email.internal.ews.ResponseCodeConverter;
import com.aspose.email.internal.system.Int32Extensions;
import com.aspose.email.internal.system.StringExtensions;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ApplyConversationActionResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ApplyConversationActionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetMessageTrackingReportRequestType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseFolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ConversationActionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ConversationActionTypeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DisposalType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DistinguishedFolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MessageTrackingReportTemplateType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MessageTrackingReportType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfApplyConversationActionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RecipientTrackingEventType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TargetFolderIdType;

class EwsClientImpl extends EwsClientBase implements IEWSClient {
	MessageTrackingReport convertMessageTrackingReport(
			MessageTrackingReportType messageTrackingReport) {
		if (messageTrackingReport == null) {
			throw new AsposeArgumentNullException(beh.a(new byte[]{}));
		}

		MessageTrackingReport report = new MessageTrackingReport();

		if (messageTrackingReport.getSender() != null) {
			report.setSender(new MailAddress(messageTrackingReport.getSender()
					.getEmailAddress(), messageTrackingReport.getSender()
					.getName()));
		}

		report.setSubject(messageTrackingReport.getSubject());

		if (messageTrackingReport.getSubmitTime() != null) {
			report.setSubmitDateTime(DateTimeConverter
					.toDateTime(messageTrackingReport.getSubmitTime()));
		}

		if (messageTrackingReport.getOriginalRecipients() != null) {
			MailAddressCollection recipients = new MailAddressCollection();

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
			RecipientTrackingEvent[] events = new RecipientTrackingEvent[messageTrackingReport
					.getRecipientTrackingEvents().getRecipientTrackingEvent()
					.size()];

			for (int i = 0; i < messageTrackingReport.getRecipientTrackingEvents()
					.getRecipientTrackingEvent().size(); i++) {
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
		if (recipientTrackingEvent == null) {
			throw new AsposeArgumentNullException(beh.a(new byte[]{}));
		}

		RecipientTrackingEvent trackingEvent = new RecipientTrackingEvent();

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

		if (recipientTrackingEvent.getEventData() != null) {
			trackingEvent.getEventData().addRange(
					recipientTrackingEvent.getEventData().getString()
							.toArray(new String[] {}));
		}

		trackingEvent
				.setHiddenRecipient(recipientTrackingEvent.isHiddenRecipient() == null ? false
						: recipientTrackingEvent.isHiddenRecipient());

		if (recipientTrackingEvent.getInternalId() != null) {
			// An id that does not parse leaves the identifier at 0
			int[] internalId = {0};
			Int32Extensions.tryParse(recipientTrackingEvent.getInternalId()
					.toString(), internalId);
			trackingEvent.setInternalIdentifier(internalId[0]);
		}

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
		GetMessageTrackingReportRequestType req = new GetMessageTrackingReportRequestType();

		if (!StringExtensions.isNullOrEmpty(options.getScope())) {
			req.setScope(options.getScope());
		}

		if (options.getRecipientFilter() != null) {
			req.setRecipientFilter(toRulePredicatesType(options
					.getRecipientFilter()));
		}

		if (!StringExtensions.isNullOrEmpty(options.getDiagnosticsLevel())) {
			req.setDiagnosticsLevel(options.getDiagnosticsLevel());
		}

		if (!StringExtensions.isNullOrEmpty(options.getMessageTrackingReportId())) {
			req.setMessageTrackingReportId(options
					.getMessageTrackingReportId());
		}

		if (options.getReportTemplate() >= 0 && options.getReportTemplate() < 2) {
			req.setReportTemplate(toReportTemplateType(options
					.getReportTemplate()));
		}

		req.setReturnQueueEvents(options.getReturnQueueEvents());
		return req;
	}

	MessageTrackingReportTemplateType toReportTemplateType(int reportTemplate) {
		switch (reportTemplate) {

		case 0:
			return MessageTrackingReportTemplateType.SUMMARY;
		case 1:
			return MessageTrackingReportTemplateType.RECIPIENT_PATH;
		default:
			throw new IllegalArgumentException(beh.a(new byte[]{}));
		}
	}

	@Override
	public void setConversationReadState(String conversationId,
			String contextFolderId, boolean isRead) {
		if (StringExtensions.isNullOrEmpty(conversationId)) {
			throw new AsposeArgumentException(beh.a(new byte[]{}));
		}

		if (getServerVersion() != null && getServerVersion().getMajorVersion() != null 
				&& getServerVersion().getMajorVersion() <= 14
				&& getServerVersion().getMinorVersion() != null 
				&& getServerVersion().getMinorVersion() <= 0) {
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

		conversationActionType.setAction(ConversationActionTypeType.SET_READ_STATE);

		conversationActionType.setConversationId(new ItemIdType());
		conversationActionType.getConversationId().setId(conversationId);

		if (!StringExtensions.isNullOrEmpty(contextFolderId)) {
			conversationActionType.setContextFolderId(new TargetFolderIdType());
			BaseFolderIdType contextFolder = toBaseFolderId(contextFolderId);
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

		conversationActionType.setIsRead(isRead);

		ApplyConversationActionResponseType applyConversationActionResponse = this
				.getService()
				.applyConversationAction(conversationActionRequest);
		if (applyConversationActionResponse.getResponseMessages() != null
				&& applyConversationActionResponse.getResponseMessages()
						.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() != null 
						&& applyConversationActionResponse.getResponseMessages()
								.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().size() > 0) {
			if (DateTimeConverter.getResponseMessage(
					applyConversationActionResponse, 0).getResponseClass() != ResponseClassType.SUCCESS) {
				throw new ExchangeException(
						StringExtensions.format(
								beh.a(new byte[]{}),
								new Object[]{ResponseCodeConverter.toText(DateTimeConverter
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

	@Override
	public void copyConversationItems(String conversationId,
			String contextFolderId, String destinationFolderId) {
		if (StringExtensions.isNullOrEmpty(conversationId)) {
			throw new AsposeArgumentException(beh.a(new byte[]{}));
		}

		if (StringExtensions.isNullOrEmpty(destinationFolderId)) {
			throw new AsposeArgumentException(beh.a(new byte[]{}));
		}

		if (getServerVersion() != null && getServerVersion().getMajorVersion() != null 
				&& getServerVersion().getMajorVersion() <= 14
				&& getServerVersion().getMinorVersion() != null 
				&& getServerVersion().getMinorVersion() <= 0) {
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

		conversationActionType.setAction(ConversationActionTypeType.COPY);

		conversationActionType.setConversationId(new ItemIdType());
		conversationActionType.getConversationId().setId(conversationId);

		if (!StringExtensions.isNullOrEmpty(contextFolderId)) {
			conversationActionType.setContextFolderId(new TargetFolderIdType());
			BaseFolderIdType contextFolder = toBaseFolderId(contextFolderId);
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
		BaseFolderIdType destinationFolder = toBaseFolderId(destinationFolderId);
		if (destinationFolder instanceof FolderIdType) {
			conversationActionType.getDestinationFolderId().setFolderId(
					(FolderIdType) destinationFolder);
		}
		if (destinationFolder instanceof DistinguishedFolderIdType) {
			conversationActionType.getDestinationFolderId()
					.setDistinguishedFolderId(
							(DistinguishedFolderIdType) destinationFolder);
		}

		ApplyConversationActionResponseType applyConversationActionResponse = this
				.getService()
				.applyConversationAction(conversationActionRequest);
		if (applyConversationActionResponse.getResponseMessages() != null
				&& applyConversationActionResponse.getResponseMessages()
						.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() != null 
						&& applyConversationActionResponse.getResponseMessages()
								.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().size() > 0) {
			if (DateTimeConverter.getResponseMessage(
					applyConversationActionResponse, 0).getResponseClass() != ResponseClassType.SUCCESS) {
				throw new ExchangeException(
						StringExtensions.format(
								beh.a(new byte[]{}),
								new Object[]{ResponseCodeConverter.toText(DateTimeConverter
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

	@Override
	public void moveConversationItems(String conversationId,
			String contextFolderId, String destinationFolderId) {
		if (StringExtensions.isNullOrEmpty(conversationId)) {
			throw new AsposeArgumentException(beh.a(new byte[]{}));
		}

		if (StringExtensions.isNullOrEmpty(destinationFolderId)) {
			throw new AsposeArgumentException(beh.a(new byte[]{}));
		}

		if (getServerVersion() != null && getServerVersion().getMajorVersion() != null 
				&& getServerVersion().getMajorVersion() <= 14
				&& getServerVersion().getMinorVersion() != null 
				&& getServerVersion().getMinorVersion() <= 0) {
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

		conversationActionType.setAction(ConversationActionTypeType.MOVE);

		conversationActionType.setConversationId(new ItemIdType());
		conversationActionType.getConversationId().setId(conversationId);

		if (!StringExtensions.isNullOrEmpty(contextFolderId)) {
			conversationActionType.setContextFolderId(new TargetFolderIdType());
			BaseFolderIdType contextFolder = toBaseFolderId(contextFolderId);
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
		BaseFolderIdType destinationFolder = toBaseFolderId(destinationFolderId);
		if (destinationFolder instanceof FolderIdType) {
			conversationActionType.getDestinationFolderId().setFolderId(
					(FolderIdType) destinationFolder);
		}
		if (destinationFolder instanceof DistinguishedFolderIdType) {
			conversationActionType.getDestinationFolderId()
					.setDistinguishedFolderId(
							(DistinguishedFolderIdType) destinationFolder);
		}

		ApplyConversationActionResponseType applyConversationActionResponse = this
				.getService()
				.applyConversationAction(conversationActionRequest);
		if (applyConversationActionResponse.getResponseMessages() != null
				&& applyConversationActionResponse.getResponseMessages()
						.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() != null 
						&& applyConversationActionResponse.getResponseMessages()
								.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().size() > 0) {
			if (DateTimeConverter.getResponseMessage(
					applyConversationActionResponse, 0).getResponseClass() != ResponseClassType.SUCCESS) {
				throw new ExchangeException(
						StringExtensions.format(
								beh.a(new byte[]{}),
								new Object[]{ResponseCodeConverter.toText(DateTimeConverter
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

	@Override
	public void deleteConversationItems(String conversationId,
			String contextFolderId) {
		if (StringExtensions.isNullOrEmpty(conversationId)) {
			throw new AsposeArgumentException(beh.a(new byte[]{}));
		}

		if (getServerVersion() != null && getServerVersion().getMajorVersion() != null 
				&& getServerVersion().getMajorVersion() <= 14
				&& getServerVersion().getMinorVersion() != null 
				&& getServerVersion().getMinorVersion() <= 0) {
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

		conversationActionType.setDeleteType(DisposalType.MOVE_TO_DELETED_ITEMS);

		if (!StringExtensions.isNullOrEmpty(contextFolderId)) {
			conversationActionType.setContextFolderId(new TargetFolderIdType());
			BaseFolderIdType contextFolder = toBaseFolderId(contextFolderId);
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

		ApplyConversationActionResponseType applyConversationActionResponse = this
				.getService()
				.applyConversationAction(conversationActionRequest);
		if (applyConversationActionResponse.getResponseMessages() != null
				&& applyConversationActionResponse.getResponseMessages()
						.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() != null 
						&& applyConversationActionResponse.getResponseMessages()
								.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().size() > 0) {
			if (DateTimeConverter.getResponseMessage(
					applyConversationActionResponse, 0).getResponseClass() != ResponseClassType.SUCCESS) {
				throw new ExchangeException(
						StringExtensions.format(
								beh.a(new byte[]{}),
								new Object[]{ResponseCodeConverter.toText(DateTimeConverter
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
}
