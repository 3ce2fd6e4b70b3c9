package com.aspose.email;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ExpandDLResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ExpandDLResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ExpandDLType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateItemResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ConflictResolutionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DeleteItemFieldType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DictionaryURIType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemChangeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfItemChangeDescriptionsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfItemChangesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PathToIndexedFieldType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.enums.ResponseCodeNames;

import java.util.List;

import javax.xml.bind.JAXBElement;

/**
 * Implementation of the EWS client
 */
class EwsClientImpl extends EwsClientBase implements IEWSClient {

	@Override
	public void deleteFromDistributionList(ExchangeDistributionList list,
			MailAddressCollection members) {
		if (list == null) {
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {}));
		}
		if (StringFormatter.isNullOrEmpty(list.getId())) {
			throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));
		}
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
			if (StringFormatter.isNullOrEmpty(member.getId().getEWSId())) {
				throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));
			}
			path2Member.setFieldIndex(member.getId().getEWSId());
			path2Member.setFieldURI(DictionaryURIType.DISTRIBUTIONLIST_MEMBERS_MEMBER);

			deleteField.setPath(Factory.createIndexedFieldURI(path2Member));
		}

		UpdateItemResponseType resp = getExchangeService().updateItem(updateItem);
		ResponseMessageType respMessage = (ResponseMessageType) ((JAXBElement) resp.getResponseMessages()
				.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue();
		if (respMessage.getResponseClass() != ResponseClassType.SUCCESS) {
			throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[] {}),
					new Object[] {ResponseCodeNames.getName(respMessage.getResponseCode()), respMessage.getMessageText()}));
		}

		ItemInfoResponseMessageType respItemInfo = (ItemInfoResponseMessageType) respMessage;
		list.setChangeKey(((ItemType) respItemInfo.getItems().getItemOrMessageOrCalendarItem().get(0)).getItemId().getChangeKey());
	}

	@Override
	public MailAddressCollection expandDistributionList(MailAddress distributionList) {
		if (distributionList == null) {
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {}));
		}
		if (StringFormatter.isNullOrEmpty(distributionList.getAddress())) {
			throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));
		}

		ExpandDLType expandReq = new ExpandDLType();
		EmailAddressType emailAddress = new EmailAddressType();
		emailAddress.setEmailAddress(distributionList.getAddress());
		expandReq.setMailbox(emailAddress);

		ExpandDLResponseType resp = getExchangeService().expandDL(expandReq);
		ResponseMessageType respMessage = (ResponseMessageType) ((JAXBElement) resp.getResponseMessages()
				.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue();
		if (respMessage.getResponseClass() != ResponseClassType.SUCCESS) {
			throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[] {}),
					new Object[] {ResponseCodeNames.getName(respMessage.getResponseCode()), respMessage.getMessageText()}));
		}
		ExpandDLResponseMessageType respExpand = (ExpandDLResponseMessageType) respMessage;
		List members = respExpand.getDLExpansion().getMailbox();
		if (members == null) {
			throw new ExchangeException(StringDecoder.decode(new byte[] {}));
		}

		MailAddressCollection addresses = new MailAddressCollection();
		for (EmailAddressType email : (List<EmailAddressType>) members) {
			addresses.addItem(new MailAddress(email.getEmailAddress()));
		}
		return addresses;
	}

}
