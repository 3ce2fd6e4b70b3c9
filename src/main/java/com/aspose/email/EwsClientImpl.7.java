package com.aspose.email;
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
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ServiceConfigurationResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ConnectionFailureCauseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.CreateActionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfItemIdsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfTimeZoneIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhoneCallIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhoneCallStateType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TimeZoneDefinitionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UnifiedMessageServiceConfiguration;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UploadItemType;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;

import javax.xml.bind.JAXBElement;

class EwsClientImpl extends EwsClientBase implements IEWSClient {

	UploadItemType buildUploadItem(ExchangeStreamedItem streamedItem, String parentFolder,
			CreateActionType createAction) {
		if (StringFormatter.isNullOrEmpty(parentFolder)) {
			throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));
		}
		UploadItemType item = new UploadItemType();
		item.setData(streamedItem.getData());
		if (!StringFormatter.isNullOrEmpty(streamedItem.getItemId())) {
			item.setItemId(new ItemIdType());
			item.getItemId().setId(streamedItem.getItemId());
		}
		item.setParentFolderId(
				(FolderIdType) TypeCast.asType(toFolderId(parentFolder), FolderIdType.class));
		item.setCreateAction(createAction);
		return item;
	}

	@Override
	public ExchangeStreamedItem[] exportItems(String... itemIds) {
		if (itemIds == null) {
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {}));
		}
		if (itemIds.length <= 0) {
			throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));
		}
		if (getServerVersion() != null && getServerVersion().getMajorVersion() != null
				&& getServerVersion().getMajorVersion().intValue() <= 14
				&& getServerVersion().getMinorVersion() != null
				&& getServerVersion().getMinorVersion().intValue() <= 0) {
			throw new ExchangeException(StringFormatter.format(
					"This operation was introduced in Exchange 2010 SP1 (build number 14.1). The server version is {0}",
					new Object[] { this.getVersionInfo() }));
		}
		ArrayList result = new ArrayList();
		for (String id : itemIds) {
			if (!StringFormatter.isNullOrEmpty(id)) {
				ItemIdType item = new ItemIdType();
				item.setId(id);
				result.addItem(item);
			}
		}
		if (result.size() <= 0) {
			throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));
		}
		ExportItemsType exportItems = new ExportItemsType();
		exportItems.setItemIds(new NonEmptyArrayOfItemIdsType());
		exportItems.getItemIds().getItemId().addAll(result);
		ExportItemsResponseType response = getRequestSender().executeExportItems(exportItems);
		ArrayList streamedItems = new ArrayList();
		if (response.getResponseMessages() != null
				&& response.getResponseMessages()
						.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() != null) {
			for (Object responseObj : response.getResponseMessages()
					.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage()) {
				JAXBElement<?> jaxbMsg = (JAXBElement<?>) responseObj;
				ResponseMessageType responseMsg = (ResponseMessageType) jaxbMsg.getValue();
				if (responseMsg.getResponseClass() != ResponseClassType.SUCCESS) {
					throw new ExchangeException(
							StringFormatter.format(
									StringDecoder.decode(new byte[] {}),
									new Object[] { TypeCast.cloneValue(responseMsg.getResponseCode()),
											responseMsg.getMessageText() }));
				}
				ExportItemsResponseMessageType exportResponse = (ExportItemsResponseMessageType) TypeCast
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

	@Override
	public void disconnectPhoneCall(String phoneCallId) {
		PhoneCallIdType id = new PhoneCallIdType();
		id.setId(phoneCallId);
		DisconnectPhoneCallType request = new DisconnectPhoneCallType();
		request.setPhoneCallId(id);
		DisconnectPhoneCallResponseMessageType response = getRequestSender()
				.executeDisconnectPhoneCall(request);
		if (response.getResponseClass() != ResponseClassType.SUCCESS) {
			throw new ExchangeException(StringFormatter.format(
					StringDecoder.decode(new byte[] {}),
					new Object[] { TypeCast.cloneValue(response.getResponseCode()),
							response.getMessageText() }));
		}
	}

	@Override
	public CallInformation getCallInfo(String phoneCallId) {
		PhoneCallIdType id = new PhoneCallIdType();
		id.setId(phoneCallId);
		GetPhoneCallInformationType request = new GetPhoneCallInformationType();
		request.setPhoneCallId(id);
		GetPhoneCallInformationResponseMessageType response = getRequestSender()
				.executeGetPhoneCallInformation(request);
		if (response.getResponseClass() != ResponseClassType.SUCCESS) {
			throw new ExchangeException(StringFormatter.format(
					StringDecoder.decode(new byte[] {}),
					new Object[] { TypeCast.cloneValue(response.getResponseCode()),
							response.getMessageText() }));
		}
		return new CallInformation(
				mapPhoneCallState(response.getPhoneCallInformation().getPhoneCallState()),
				mapConnectionFailureCause(
						response.getPhoneCallInformation().getConnectionFailureCause()),
				(response.getPhoneCallInformation().getSIPResponseCode() != null)
						? response.getPhoneCallInformation().getSIPResponseCode().intValue() : 0,
				response.getPhoneCallInformation().getSIPResponseText());
	}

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

	@Override
	public UnifiedMessagingConfiguration getUMConfiguration() {
		GetServiceConfigurationType request = new GetServiceConfigurationType();
		request.setRequestedConfiguration(new ArrayOfServiceConfigurationType());
		java.util.ArrayList<String> configurationsName = new java.util.ArrayList<String>();
		configurationsName.add(StringDecoder.decode(new byte[] {}));
		request.getRequestedConfiguration().getConfigurationName()
				.add(Factory2.createArrayOfServiceConfigurationTypeConfigurationName(
						configurationsName));
		GetServiceConfigurationResponseMessageType response = getRequestSender()
				.executeGetServiceConfiguration(request);
		if (response.getResponseClass() != ResponseClassType.SUCCESS) {
			throw new ExchangeException(StringFormatter.format(
					StringDecoder.decode(new byte[] {}),
					new Object[] { TypeCast.cloneValue(response.getResponseCode()),
							response.getMessageText() }));
		}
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

	@Override
	public String playOnPhone(String itemIdValue, String dialString) {
		ItemIdType itemId = new ItemIdType();
		itemId.setId(itemIdValue);
		PlayOnPhoneType request = new PlayOnPhoneType();
		request.setItemId(itemId);
		request.setDialString(dialString);
		PlayOnPhoneResponseMessageType response = getRequestSender().executePlayOnPhone(request);
		if (response.getResponseClass() != ResponseClassType.SUCCESS) {
			throw new ExchangeException(StringFormatter.format(
					StringDecoder.decode(new byte[] {}),
					new Object[] { TypeCast.cloneValue(response.getResponseCode()),
							response.getMessageText() }));
		}
		return (response.getPhoneCallId() != null) ? response.getPhoneCallId().getId() : null;
	}

	@Override
	public String[] getServerTimeZoneIds() {
		return getServerTimeZoneIds((Iterable<String>) null);
	}

	@Override
	public String[] getServerTimeZoneIds(String... ids) {
		return getServerTimeZoneIds(Array.toGenericList(ids));
	}

	@Override
	public String getTimezoneId() {

		synchronized (timezoneLock) {
			return timezoneId;
		}
	}

	@Override
	public void setTimezoneId(String timezoneId) {
		synchronized (timezoneLock) {
			if (StringFormatter.equals3(this.timezoneId, timezoneId, StringComparisonMode.ignoreCase())) {
				return;
			}
			ServiceRequestSender client = getRequestSender();
			GetServerTimeZonesType request = new GetServerTimeZonesType();
			request.setIds(new NonEmptyArrayOfTimeZoneIdType());
			request.getIds().getId().add(timezoneId);
			request.setReturnFullTimeZoneData(Boolean.TRUE);
			GetServerTimeZonesResponseType resp = client.executeGetServerTimeZones(request);
			java.util.List<JAXBElement<? extends ResponseMessageType>> list = resp
					.getResponseMessages()
					.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage();
			GetServerTimeZonesResponseMessageType zone = (GetServerTimeZonesResponseMessageType) TypeCast
					.asType(
							(resp != null && list != null && list.size() > 0)
									? (ResponseMessageType) list.get(0).getValue() : null,
							GetServerTimeZonesResponseMessageType.class);
			if (zone != null && zone.getResponseCode() == ResponseCodeType.NO_ERROR
					&& zone.getTimeZoneDefinitions() != null
					&& zone.getTimeZoneDefinitions().getTimeZoneDefinition() != null
					&& zone.getTimeZoneDefinitions().getTimeZoneDefinition().size() > 0) {
				timeZoneDefinition = zone.getTimeZoneDefinitions().getTimeZoneDefinition().get(0);
			}
			// without a definition from the server, keep one that carries only the id
			if (timeZoneDefinition == null) {
				timeZoneDefinition = new TimeZoneDefinitionType();
				timeZoneDefinition.setId(timezoneId);
			}
			this.timezoneId = timezoneId;
		}
	}

	@Override
	public String[] getServerTimeZoneIds(Iterable<String> ids) {
		GetServerTimeZonesType request = new GetServerTimeZonesType();
		if (ids != null) {
			List<String> filteredIds = new List<String>();
			for (String id : ids) {
				filteredIds.add(id);
			}
			if (filteredIds.size() > 0) {
				request.setIds(new NonEmptyArrayOfTimeZoneIdType());
				request.getIds().getId().addAll(filteredIds);
			}
		}
		GetServerTimeZonesResponseType response = getRequestSender().executeGetServerTimeZones(request);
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

}
