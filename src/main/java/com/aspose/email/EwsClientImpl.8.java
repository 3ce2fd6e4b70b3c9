package com.aspose.email;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;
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
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateItemResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.AppendToItemFieldType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ConflictResolutionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ConstantValueType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DefaultShapeNamesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DisposalType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DistinguishedFolderIdNameType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DistinguishedFolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DistributionListType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FieldURIOrConstantType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.IsEqualToType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemChangeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemQueryTraversalType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemResponseShapeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MemberType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MembersListType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MessageDispositionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfAllItemsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseFolderIdsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseItemIdsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfItemChangeDescriptionsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfItemChangesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PathToUnindexedFieldType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RestrictionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UnindexedFieldURIType;

import javax.xml.bind.JAXBElement;

class EwsClientImpl extends EwsClientBase implements IEWSClient {

    @Override
    public String createDistributionList(ExchangeDistributionList list, MailAddressCollection members) {

        if (list == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (StringFormatter.isNullOrEmpty(list.getDisplayName())) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        //prepare request and set params
        CreateItemType req = new CreateItemType();
        req.setItems(new NonEmptyArrayOfAllItemsType());
        DistributionListType dl = new DistributionListType();
        req.getItems().getItemOrMessageOrCalendarItem().add(dl);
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
                ewsAddr.setEmailAddress(addr.getAddress());
            }
        }

        //send request and process results
        CreateItemResponseType res = getExchangeService().createItem(req);
        ResponseMessageType msg = (ResponseMessageType) ((JAXBElement)res.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue();
        if (msg.getResponseClass() != ResponseClassType.SUCCESS)
            throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[]{}),new Object[]{TypeCast.box(msg.getResponseCode()),msg.getMessageText()}));
        ItemInfoResponseMessageType resMsg = (ItemInfoResponseMessageType) msg;
        String itemId = ((ItemType) resMsg.getItems().getItemOrMessageOrCalendarItem().get(0)).getItemId().getId();
        String changeKey = ((ItemType) resMsg.getItems().getItemOrMessageOrCalendarItem().get(0)).getItemId().getChangeKey();

        //update local copy of list
        list.setId(itemId);
        list.setChangeKey(changeKey);

        //return id of created dl
        return itemId;
    }

    @Override
    public ExchangeDistributionList[] listDistributionLists() {

        //prepare request
        FindItemType req = new FindItemType();
        req.setTraversal(ItemQueryTraversalType.SHALLOW);
        req.setItemShape(new ItemResponseShapeType());
        req.getItemShape().setBaseShape(DefaultShapeNamesType.DEFAULT);
        DistinguishedFolderIdType contacts = new DistinguishedFolderIdType();
        contacts.setId(DistinguishedFolderIdNameType.CONTACTS);

        //prepare request and set params
        req.setParentFolderIds(new NonEmptyArrayOfBaseFolderIdsType());
        req.getParentFolderIds().getFolderIdOrDistinguishedFolderId().add(contacts);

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
        FindItemResponseType res = (FindItemResponseType) getExchangeService().findItem(req);
        ResponseMessageType msg = (ResponseMessageType) ((JAXBElement) res.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue();

        if (msg.getResponseClass() != ResponseClassType.SUCCESS)
            throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[]{}),new Object[]{TypeCast.box(msg.getResponseCode()),msg.getMessageText()}));

        java.util.List data = ((FindItemResponseMessageType) msg).getRootFolder().getItems().getItemOrMessageOrCalendarItem();
        if (data == null) {
            return new ExchangeDistributionList[0];
        }

        ExchangeDistributionList[] dls = new ExchangeDistributionList[data.size()];
        for (int i = 0; i < data.size(); i++) {
            DistributionListType dl = (DistributionListType)data.get(i);
            dls[i] = new ExchangeDistributionList();
            dls[i].setDisplayName(dl.getDisplayName());
            dls[i].setId(dl.getItemId().getId());
            dls[i].setChangeKey(dl.getItemId().getChangeKey());
        }

        return dls;
    }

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
        id.setChangeKey(list.getChangeKey());
        req.getItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId().add(id);

        //send request and process result
        DeleteItemResponseType resp = getExchangeService().deleteItem(req);
        for(JAXBElement msg: (java.util.List<JAXBElement>) resp.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage())
        {
            ResponseMessageType msg2 = (ResponseMessageType) msg.getValue();
            if (msg2.getResponseClass() != ResponseClassType.SUCCESS)
                throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[]{}),new Object[]{TypeCast.box(msg2.getResponseCode()),msg2.getMessageText()}));
        }
    }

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
        req.getItemShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);
        req.setItemIds(new NonEmptyArrayOfBaseItemIdsType());
        ItemIdType id = new ItemIdType();
        req.getItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId().add(id);
        id.setId(list.getId());

        //send request
        GetItemResponseType res = (GetItemResponseType) getExchangeService().getItem(req);
        ResponseMessageType msg = (ResponseMessageType) ((JAXBElement) res.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue();

        if (msg.getResponseClass() != ResponseClassType.SUCCESS)
            throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[]{}),new Object[]{TypeCast.box(msg.getResponseCode()),msg.getMessageText()}));

        ItemInfoResponseMessageType resMsg = (ItemInfoResponseMessageType) msg;
        ItemType item = (ItemType) resMsg.getItems().getItemOrMessageOrCalendarItem().get(0);
        if (item == null) {
            throw new ExchangeException(StringDecoder.decode(new byte[]{}));
        } else if (!TypeCast.isInstance(item, DistributionListType.class)) {
            throw new ExchangeException(StringFormatter.concatAll(new String[]{}));
        }

        MailAddressCollection addrs = new MailAddressCollection();
        DistributionListType dl = (DistributionListType)item;
        list.setChangeKey(dl.getItemId().getChangeKey());
        if (dl.getMembers() != null) {
            for (MemberType member : (java.util.List<MemberType>) dl.getMembers().getMember()) {
                MailAddress addr = new MailAddress(member.getMailbox().getEmailAddress());
                addr.getId().setKey(member.getKey());
                addrs.addItem(addr);
            }
        }
        return addrs;
    }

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
        req.setConflictResolution(ConflictResolutionType.ALWAYS_OVERWRITE);
        req.setItemChanges(new NonEmptyArrayOfItemChangesType());
        ItemChangeType ch = new ItemChangeType();
        req.getItemChanges().getItemChange().add(ch);
        ItemIdType id = new ItemIdType();
        id.setId(list.getId());
        id.setChangeKey(list.getChangeKey());
        ch.setItemId(id);
        ch.setUpdates(new NonEmptyArrayOfItemChangeDescriptionsType());

        //this line triggers adding item to dl
        AppendToItemFieldType add = new AppendToItemFieldType();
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
            ewsAddr.setEmailAddress(addr.getAddress());
        }

        //send request and process results
        UpdateItemResponseType res = getExchangeService().updateItem(req);
        ResponseMessageType msg = (ResponseMessageType) ((JAXBElement) res.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue();

        if (msg.getResponseClass() != ResponseClassType.SUCCESS)
            throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[]{}),new Object[]{TypeCast.box(msg.getResponseCode()),msg.getMessageText()}));

        ItemInfoResponseMessageType resMsg = (ItemInfoResponseMessageType) msg;
        list.setChangeKey(((ItemType) resMsg.getItems().getItemOrMessageOrCalendarItem().get(0)).getItemId().getChangeKey());
    }
}
