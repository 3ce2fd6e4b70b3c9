package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Factory of the request and response elements of the Exchange Web Services messages schema: each
 * create method wraps a bean in the element that carries it on the wire.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Namespace of the messages schema.
     */
    private static final String NAMESPACE = "http://schemas.microsoft.com/exchange/services/2006/messages";

    private static final ObjectFactory INSTANCE = new ObjectFactory();

    /**
     * Creates a factory; the instance from getInstance can be shared, as the factory holds no state.
     */
    public ObjectFactory() {
    }

    /**
     * The shared factory.
     */
    public static ObjectFactory getInstance() {
        return INSTANCE;
    }

    /**
     * Wraps the configuration names asked by a GetServiceConfiguration request in their
     * ConfigurationName element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "ConfigurationName", scope = ArrayOfServiceConfigurationType.class)
    @SuppressWarnings({"unchecked", "rawtypes"})
    public JAXBElement<List<String>> createArrayOfServiceConfigurationTypeConfigurationName(List<String> value) {
        return new JAXBElement<List<String>>(new QName(NAMESPACE, "ConfigurationName"), (Class) List.class, ArrayOfServiceConfigurationType.class, value);
    }

    /**
     * Wraps a request in its AddDelegate element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "AddDelegate")
    public JAXBElement<AddDelegateType> createAddDelegate(AddDelegateType value) {
        return new JAXBElement<AddDelegateType>(new QName(NAMESPACE, "AddDelegate"), AddDelegateType.class, null, value);
    }

    /**
     * Wraps a request in its ApplyConversationAction element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "ApplyConversationAction")
    public JAXBElement<ApplyConversationActionType> createApplyConversationAction(ApplyConversationActionType value) {
        return new JAXBElement<ApplyConversationActionType>(new QName(NAMESPACE, "ApplyConversationAction"), ApplyConversationActionType.class, null, value);
    }

    /**
     * Wraps a request in its ArchiveItem element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "ArchiveItem")
    public JAXBElement<ArchiveItemType> createArchiveItem(ArchiveItemType value) {
        return new JAXBElement<ArchiveItemType>(new QName(NAMESPACE, "ArchiveItem"), ArchiveItemType.class, null, value);
    }

    /**
     * Wraps a request in its ConvertId element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "ConvertId")
    public JAXBElement<ConvertIdType> createConvertId(ConvertIdType value) {
        return new JAXBElement<ConvertIdType>(new QName(NAMESPACE, "ConvertId"), ConvertIdType.class, null, value);
    }

    /**
     * Wraps a request in its CopyItem element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "CopyItem")
    public JAXBElement<CopyItemType> createCopyItem(CopyItemType value) {
        return new JAXBElement<CopyItemType>(new QName(NAMESPACE, "CopyItem"), CopyItemType.class, null, value);
    }

    /**
     * Wraps a request in its CreateAttachment element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "CreateAttachment")
    public JAXBElement<CreateAttachmentType> createCreateAttachment(CreateAttachmentType value) {
        return new JAXBElement<CreateAttachmentType>(new QName(NAMESPACE, "CreateAttachment"), CreateAttachmentType.class, null, value);
    }

    /**
     * Wraps a request in its CreateFolder element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "CreateFolder")
    public JAXBElement<CreateFolderType> createCreateFolder(CreateFolderType value) {
        return new JAXBElement<CreateFolderType>(new QName(NAMESPACE, "CreateFolder"), CreateFolderType.class, null, value);
    }

    /**
     * Wraps a request in its CreateFolderPath element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "CreateFolderPath")
    public JAXBElement<CreateFolderPathType> createCreateFolderPath(CreateFolderPathType value) {
        return new JAXBElement<CreateFolderPathType>(new QName(NAMESPACE, "CreateFolderPath"), CreateFolderPathType.class, null, value);
    }

    /**
     * Wraps a request in its CreateItem element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "CreateItem")
    public JAXBElement<CreateItemType> createCreateItem(CreateItemType value) {
        return new JAXBElement<CreateItemType>(new QName(NAMESPACE, "CreateItem"), CreateItemType.class, null, value);
    }

    /**
     * Wraps a request in its CreateUserConfiguration element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "CreateUserConfiguration")
    public JAXBElement<CreateUserConfigurationType> createCreateUserConfiguration(CreateUserConfigurationType value) {
        return new JAXBElement<CreateUserConfigurationType>(new QName(NAMESPACE, "CreateUserConfiguration"), CreateUserConfigurationType.class, null, value);
    }

    /**
     * Wraps a request in its DeleteAttachment element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "DeleteAttachment")
    public JAXBElement<DeleteAttachmentType> createDeleteAttachment(DeleteAttachmentType value) {
        return new JAXBElement<DeleteAttachmentType>(new QName(NAMESPACE, "DeleteAttachment"), DeleteAttachmentType.class, null, value);
    }

    /**
     * Wraps a request in its DeleteFolder element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "DeleteFolder")
    public JAXBElement<DeleteFolderType> createDeleteFolder(DeleteFolderType value) {
        return new JAXBElement<DeleteFolderType>(new QName(NAMESPACE, "DeleteFolder"), DeleteFolderType.class, null, value);
    }

    /**
     * Wraps a request in its DeleteItem element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "DeleteItem")
    public JAXBElement<DeleteItemType> createDeleteItem(DeleteItemType value) {
        return new JAXBElement<DeleteItemType>(new QName(NAMESPACE, "DeleteItem"), DeleteItemType.class, null, value);
    }

    /**
     * Wraps a request in its DeleteUserConfiguration element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "DeleteUserConfiguration")
    public JAXBElement<DeleteUserConfigurationType> createDeleteUserConfiguration(DeleteUserConfigurationType value) {
        return new JAXBElement<DeleteUserConfigurationType>(new QName(NAMESPACE, "DeleteUserConfiguration"), DeleteUserConfigurationType.class, null, value);
    }

    /**
     * Wraps a request in its DisconnectPhoneCall element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "DisconnectPhoneCall")
    public JAXBElement<DisconnectPhoneCallType> createDisconnectPhoneCall(DisconnectPhoneCallType value) {
        return new JAXBElement<DisconnectPhoneCallType>(new QName(NAMESPACE, "DisconnectPhoneCall"), DisconnectPhoneCallType.class, null, value);
    }

    /**
     * Wraps a request in its EmptyFolder element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "EmptyFolder")
    public JAXBElement<EmptyFolderType> createEmptyFolder(EmptyFolderType value) {
        return new JAXBElement<EmptyFolderType>(new QName(NAMESPACE, "EmptyFolder"), EmptyFolderType.class, null, value);
    }

    /**
     * Wraps a request in its ExpandDL element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "ExpandDL")
    public JAXBElement<ExpandDLType> createExpandDL(ExpandDLType value) {
        return new JAXBElement<ExpandDLType>(new QName(NAMESPACE, "ExpandDL"), ExpandDLType.class, null, value);
    }

    /**
     * Wraps a request in its ExportItems element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "ExportItems")
    public JAXBElement<ExportItemsType> createExportItems(ExportItemsType value) {
        return new JAXBElement<ExportItemsType>(new QName(NAMESPACE, "ExportItems"), ExportItemsType.class, null, value);
    }

    /**
     * Wraps a request in its FindConversation element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "FindConversation")
    public JAXBElement<FindConversationType> createFindConversation(FindConversationType value) {
        return new JAXBElement<FindConversationType>(new QName(NAMESPACE, "FindConversation"), FindConversationType.class, null, value);
    }

    /**
     * Wraps a request in its FindFolder element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "FindFolder")
    public JAXBElement<FindFolderType> createFindFolder(FindFolderType value) {
        return new JAXBElement<FindFolderType>(new QName(NAMESPACE, "FindFolder"), FindFolderType.class, null, value);
    }

    /**
     * Wraps a request in its FindItem element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "FindItem")
    public JAXBElement<FindItemType> createFindItem(FindItemType value) {
        return new JAXBElement<FindItemType>(new QName(NAMESPACE, "FindItem"), FindItemType.class, null, value);
    }

    /**
     * Wraps a request in its FindMessageTrackingReport element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "FindMessageTrackingReport")
    public JAXBElement<FindMessageTrackingReportRequestType> createFindMessageTrackingReport(FindMessageTrackingReportRequestType value) {
        return new JAXBElement<FindMessageTrackingReportRequestType>(new QName(NAMESPACE, "FindMessageTrackingReport"), FindMessageTrackingReportRequestType.class, null, value);
    }

    /**
     * Wraps a request in its FindPeople element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "FindPeople")
    public JAXBElement<FindPeopleType> createFindPeople(FindPeopleType value) {
        return new JAXBElement<FindPeopleType>(new QName(NAMESPACE, "FindPeople"), FindPeopleType.class, null, value);
    }

    /**
     * Wraps a request in its GetAttachment element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "GetAttachment")
    public JAXBElement<GetAttachmentType> createGetAttachment(GetAttachmentType value) {
        return new JAXBElement<GetAttachmentType>(new QName(NAMESPACE, "GetAttachment"), GetAttachmentType.class, null, value);
    }

    /**
     * Wraps a request in its GetDelegate element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "GetDelegate")
    public JAXBElement<GetDelegateType> createGetDelegate(GetDelegateType value) {
        return new JAXBElement<GetDelegateType>(new QName(NAMESPACE, "GetDelegate"), GetDelegateType.class, null, value);
    }

    /**
     * Wraps a request in its GetEvents element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "GetEvents")
    public JAXBElement<GetEventsType> createGetEvents(GetEventsType value) {
        return new JAXBElement<GetEventsType>(new QName(NAMESPACE, "GetEvents"), GetEventsType.class, null, value);
    }

    /**
     * Wraps a request in its GetFolder element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "GetFolder")
    public JAXBElement<GetFolderType> createGetFolder(GetFolderType value) {
        return new JAXBElement<GetFolderType>(new QName(NAMESPACE, "GetFolder"), GetFolderType.class, null, value);
    }

    /**
     * Wraps a request in its GetInboxRules element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "GetInboxRules")
    public JAXBElement<GetInboxRulesRequestType> createGetInboxRules(GetInboxRulesRequestType value) {
        return new JAXBElement<GetInboxRulesRequestType>(new QName(NAMESPACE, "GetInboxRules"), GetInboxRulesRequestType.class, null, value);
    }

    /**
     * Wraps a request in its GetItem element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "GetItem")
    public JAXBElement<GetItemType> createGetItem(GetItemType value) {
        return new JAXBElement<GetItemType>(new QName(NAMESPACE, "GetItem"), GetItemType.class, null, value);
    }

    /**
     * Wraps a request in its GetMailTips element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "GetMailTips")
    public JAXBElement<GetMailTipsType> createGetMailTips(GetMailTipsType value) {
        return new JAXBElement<GetMailTipsType>(new QName(NAMESPACE, "GetMailTips"), GetMailTipsType.class, null, value);
    }

    /**
     * Wraps a request in its GetMessageTrackingReport element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "GetMessageTrackingReport")
    public JAXBElement<GetMessageTrackingReportRequestType> createGetMessageTrackingReport(GetMessageTrackingReportRequestType value) {
        return new JAXBElement<GetMessageTrackingReportRequestType>(new QName(NAMESPACE, "GetMessageTrackingReport"), GetMessageTrackingReportRequestType.class, null, value);
    }

    /**
     * Wraps a request in its GetPhoneCallInformation element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "GetPhoneCallInformation")
    public JAXBElement<GetPhoneCallInformationType> createGetPhoneCallInformation(GetPhoneCallInformationType value) {
        return new JAXBElement<GetPhoneCallInformationType>(new QName(NAMESPACE, "GetPhoneCallInformation"), GetPhoneCallInformationType.class, null, value);
    }

    /**
     * Wraps a request in its GetServerTimeZones element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "GetServerTimeZones")
    public JAXBElement<GetServerTimeZonesType> createGetServerTimeZones(GetServerTimeZonesType value) {
        return new JAXBElement<GetServerTimeZonesType>(new QName(NAMESPACE, "GetServerTimeZones"), GetServerTimeZonesType.class, null, value);
    }

    /**
     * Wraps a request in its GetServiceConfiguration element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "GetServiceConfiguration")
    public JAXBElement<GetServiceConfigurationType> createGetServiceConfiguration(GetServiceConfigurationType value) {
        return new JAXBElement<GetServiceConfigurationType>(new QName(NAMESPACE, "GetServiceConfiguration"), GetServiceConfigurationType.class, null, value);
    }

    /**
     * Wraps a request in its GetUserAvailabilityRequest element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "GetUserAvailabilityRequest")
    public JAXBElement<GetUserAvailabilityRequestType> createGetUserAvailabilityRequest(GetUserAvailabilityRequestType value) {
        return new JAXBElement<GetUserAvailabilityRequestType>(new QName(NAMESPACE, "GetUserAvailabilityRequest"), GetUserAvailabilityRequestType.class, null, value);
    }

    /**
     * Wraps a request in its GetUserConfiguration element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "GetUserConfiguration")
    public JAXBElement<GetUserConfigurationType> createGetUserConfiguration(GetUserConfigurationType value) {
        return new JAXBElement<GetUserConfigurationType>(new QName(NAMESPACE, "GetUserConfiguration"), GetUserConfigurationType.class, null, value);
    }

    /**
     * Wraps a request in its MarkAllItemsAsRead element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "MarkAllItemsAsRead")
    public JAXBElement<MarkAllItemsAsReadType> createMarkAllItemsAsRead(MarkAllItemsAsReadType value) {
        return new JAXBElement<MarkAllItemsAsReadType>(new QName(NAMESPACE, "MarkAllItemsAsRead"), MarkAllItemsAsReadType.class, null, value);
    }

    /**
     * Wraps a request in its MarkAsJunk element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "MarkAsJunk")
    public JAXBElement<MarkAsJunkType> createMarkAsJunk(MarkAsJunkType value) {
        return new JAXBElement<MarkAsJunkType>(new QName(NAMESPACE, "MarkAsJunk"), MarkAsJunkType.class, null, value);
    }

    /**
     * Wraps a request in its MoveItem element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "MoveItem")
    public JAXBElement<MoveItemType> createMoveItem(MoveItemType value) {
        return new JAXBElement<MoveItemType>(new QName(NAMESPACE, "MoveItem"), MoveItemType.class, null, value);
    }

    /**
     * Wraps a request in its PlayOnPhone element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "PlayOnPhone")
    public JAXBElement<PlayOnPhoneType> createPlayOnPhone(PlayOnPhoneType value) {
        return new JAXBElement<PlayOnPhoneType>(new QName(NAMESPACE, "PlayOnPhone"), PlayOnPhoneType.class, null, value);
    }

    /**
     * Wraps a request in its RemoveDelegate element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "RemoveDelegate")
    public JAXBElement<RemoveDelegateType> createRemoveDelegate(RemoveDelegateType value) {
        return new JAXBElement<RemoveDelegateType>(new QName(NAMESPACE, "RemoveDelegate"), RemoveDelegateType.class, null, value);
    }

    /**
     * Wraps a request in its ResolveNames element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "ResolveNames")
    public JAXBElement<ResolveNamesType> createResolveNames(ResolveNamesType value) {
        return new JAXBElement<ResolveNamesType>(new QName(NAMESPACE, "ResolveNames"), ResolveNamesType.class, null, value);
    }

    /**
     * Wraps a request in its SendItem element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "SendItem")
    public JAXBElement<SendItemType> createSendItem(SendItemType value) {
        return new JAXBElement<SendItemType>(new QName(NAMESPACE, "SendItem"), SendItemType.class, null, value);
    }

    /**
     * Wraps a request in its Subscribe element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "Subscribe")
    public JAXBElement<SubscribeType> createSubscribe(SubscribeType value) {
        return new JAXBElement<SubscribeType>(new QName(NAMESPACE, "Subscribe"), SubscribeType.class, null, value);
    }

    /**
     * Wraps a request in its SyncFolderHierarchy element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "SyncFolderHierarchy")
    public JAXBElement<SyncFolderHierarchyType> createSyncFolderHierarchy(SyncFolderHierarchyType value) {
        return new JAXBElement<SyncFolderHierarchyType>(new QName(NAMESPACE, "SyncFolderHierarchy"), SyncFolderHierarchyType.class, null, value);
    }

    /**
     * Wraps a request in its SyncFolderItems element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "SyncFolderItems")
    public JAXBElement<SyncFolderItemsType> createSyncFolderItems(SyncFolderItemsType value) {
        return new JAXBElement<SyncFolderItemsType>(new QName(NAMESPACE, "SyncFolderItems"), SyncFolderItemsType.class, null, value);
    }

    /**
     * Wraps a request in its Unsubscribe element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "Unsubscribe")
    public JAXBElement<UnsubscribeType> createUnsubscribe(UnsubscribeType value) {
        return new JAXBElement<UnsubscribeType>(new QName(NAMESPACE, "Unsubscribe"), UnsubscribeType.class, null, value);
    }

    /**
     * Wraps a request in its UpdateDelegate element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "UpdateDelegate")
    public JAXBElement<UpdateDelegateType> createUpdateDelegate(UpdateDelegateType value) {
        return new JAXBElement<UpdateDelegateType>(new QName(NAMESPACE, "UpdateDelegate"), UpdateDelegateType.class, null, value);
    }

    /**
     * Wraps a request in its UpdateFolder element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "UpdateFolder")
    public JAXBElement<UpdateFolderType> createUpdateFolder(UpdateFolderType value) {
        return new JAXBElement<UpdateFolderType>(new QName(NAMESPACE, "UpdateFolder"), UpdateFolderType.class, null, value);
    }

    /**
     * Wraps a request in its UpdateInboxRules element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "UpdateInboxRules")
    public JAXBElement<UpdateInboxRulesRequestType> createUpdateInboxRules(UpdateInboxRulesRequestType value) {
        return new JAXBElement<UpdateInboxRulesRequestType>(new QName(NAMESPACE, "UpdateInboxRules"), UpdateInboxRulesRequestType.class, null, value);
    }

    /**
     * Wraps a request in its UpdateItem element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "UpdateItem")
    public JAXBElement<UpdateItemType> createUpdateItem(UpdateItemType value) {
        return new JAXBElement<UpdateItemType>(new QName(NAMESPACE, "UpdateItem"), UpdateItemType.class, null, value);
    }

    /**
     * Wraps a request in its UpdateUserConfiguration element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "UpdateUserConfiguration")
    public JAXBElement<UpdateUserConfigurationType> createUpdateUserConfiguration(UpdateUserConfigurationType value) {
        return new JAXBElement<UpdateUserConfigurationType>(new QName(NAMESPACE, "UpdateUserConfiguration"), UpdateUserConfigurationType.class, null, value);
    }

    /**
     * Wraps a request in its UploadItems element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "UploadItems")
    public JAXBElement<UploadItemsType> createUploadItems(UploadItemsType value) {
        return new JAXBElement<UploadItemsType>(new QName(NAMESPACE, "UploadItems"), UploadItemsType.class, null, value);
    }

    /**
     * Wraps a response in its ApplyConversationActionResponse element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "ApplyConversationActionResponse")
    public JAXBElement<ApplyConversationActionResponseType> createApplyConversationActionResponse(ApplyConversationActionResponseType value) {
        return new JAXBElement<ApplyConversationActionResponseType>(new QName(NAMESPACE, "ApplyConversationActionResponse"), ApplyConversationActionResponseType.class, null, value);
    }

    /**
     * Wraps a response in its ArchiveItemResponse element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "ArchiveItemResponse")
    public JAXBElement<ArchiveItemResponseType> createArchiveItemResponse(ArchiveItemResponseType value) {
        return new JAXBElement<ArchiveItemResponseType>(new QName(NAMESPACE, "ArchiveItemResponse"), ArchiveItemResponseType.class, null, value);
    }

    /**
     * Wraps a response in its ConvertIdResponse element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "ConvertIdResponse")
    public JAXBElement<ConvertIdResponseType> createConvertIdResponse(ConvertIdResponseType value) {
        return new JAXBElement<ConvertIdResponseType>(new QName(NAMESPACE, "ConvertIdResponse"), ConvertIdResponseType.class, null, value);
    }

    /**
     * Wraps a response in its CopyFolderResponse element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "CopyFolderResponse")
    public JAXBElement<CopyFolderResponseType> createCopyFolderResponse(CopyFolderResponseType value) {
        return new JAXBElement<CopyFolderResponseType>(new QName(NAMESPACE, "CopyFolderResponse"), CopyFolderResponseType.class, null, value);
    }

    /**
     * Wraps a response in its CopyItemResponse element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "CopyItemResponse")
    public JAXBElement<CopyItemResponseType> createCopyItemResponse(CopyItemResponseType value) {
        return new JAXBElement<CopyItemResponseType>(new QName(NAMESPACE, "CopyItemResponse"), CopyItemResponseType.class, null, value);
    }

    /**
     * Wraps a response in its CreateAttachmentResponse element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "CreateAttachmentResponse")
    public JAXBElement<CreateAttachmentResponseType> createCreateAttachmentResponse(CreateAttachmentResponseType value) {
        return new JAXBElement<CreateAttachmentResponseType>(new QName(NAMESPACE, "CreateAttachmentResponse"), CreateAttachmentResponseType.class, null, value);
    }

    /**
     * Wraps a response in its CreateFolderPathResponse element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "CreateFolderPathResponse")
    public JAXBElement<CreateFolderPathResponseType> createCreateFolderPathResponse(CreateFolderPathResponseType value) {
        return new JAXBElement<CreateFolderPathResponseType>(new QName(NAMESPACE, "CreateFolderPathResponse"), CreateFolderPathResponseType.class, null, value);
    }

    /**
     * Wraps a response in its CreateFolderResponse element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "CreateFolderResponse")
    public JAXBElement<CreateFolderResponseType> createCreateFolderResponse(CreateFolderResponseType value) {
        return new JAXBElement<CreateFolderResponseType>(new QName(NAMESPACE, "CreateFolderResponse"), CreateFolderResponseType.class, null, value);
    }

    /**
     * Wraps a response in its CreateItemResponse element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "CreateItemResponse")
    public JAXBElement<CreateItemResponseType> createCreateItemResponse(CreateItemResponseType value) {
        return new JAXBElement<CreateItemResponseType>(new QName(NAMESPACE, "CreateItemResponse"), CreateItemResponseType.class, null, value);
    }

    /**
     * Wraps a response in its CreateManagedFolderResponse element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "CreateManagedFolderResponse")
    public JAXBElement<CreateManagedFolderResponseType> createCreateManagedFolderResponse(CreateManagedFolderResponseType value) {
        return new JAXBElement<CreateManagedFolderResponseType>(new QName(NAMESPACE, "CreateManagedFolderResponse"), CreateManagedFolderResponseType.class, null, value);
    }

    /**
     * Wraps a response in its CreateUserConfigurationResponse element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "CreateUserConfigurationResponse")
    public JAXBElement<CreateUserConfigurationResponseType> createCreateUserConfigurationResponse(CreateUserConfigurationResponseType value) {
        return new JAXBElement<CreateUserConfigurationResponseType>(new QName(NAMESPACE, "CreateUserConfigurationResponse"), CreateUserConfigurationResponseType.class, null, value);
    }

    /**
     * Wraps a response in its DeleteAttachmentResponse element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "DeleteAttachmentResponse")
    public JAXBElement<DeleteAttachmentResponseType> createDeleteAttachmentResponse(DeleteAttachmentResponseType value) {
        return new JAXBElement<DeleteAttachmentResponseType>(new QName(NAMESPACE, "DeleteAttachmentResponse"), DeleteAttachmentResponseType.class, null, value);
    }

    /**
     * Wraps a response in its DeleteFolderResponse element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "DeleteFolderResponse")
    public JAXBElement<DeleteFolderResponseType> createDeleteFolderResponse(DeleteFolderResponseType value) {
        return new JAXBElement<DeleteFolderResponseType>(new QName(NAMESPACE, "DeleteFolderResponse"), DeleteFolderResponseType.class, null, value);
    }

    /**
     * Wraps a response in its DeleteItemResponse element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "DeleteItemResponse")
    public JAXBElement<DeleteItemResponseType> createDeleteItemResponse(DeleteItemResponseType value) {
        return new JAXBElement<DeleteItemResponseType>(new QName(NAMESPACE, "DeleteItemResponse"), DeleteItemResponseType.class, null, value);
    }

    /**
     * Wraps a response in its DeleteUserConfigurationResponse element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "DeleteUserConfigurationResponse")
    public JAXBElement<DeleteUserConfigurationResponseType> createDeleteUserConfigurationResponse(DeleteUserConfigurationResponseType value) {
        return new JAXBElement<DeleteUserConfigurationResponseType>(new QName(NAMESPACE, "DeleteUserConfigurationResponse"), DeleteUserConfigurationResponseType.class, null, value);
    }

    /**
     * Wraps a response in its EmptyFolderResponse element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "EmptyFolderResponse")
    public JAXBElement<EmptyFolderResponseType> createEmptyFolderResponse(EmptyFolderResponseType value) {
        return new JAXBElement<EmptyFolderResponseType>(new QName(NAMESPACE, "EmptyFolderResponse"), EmptyFolderResponseType.class, null, value);
    }

    /**
     * Wraps a response in its ExpandDLResponse element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "ExpandDLResponse")
    public JAXBElement<ExpandDLResponseType> createExpandDLResponse(ExpandDLResponseType value) {
        return new JAXBElement<ExpandDLResponseType>(new QName(NAMESPACE, "ExpandDLResponse"), ExpandDLResponseType.class, null, value);
    }

    /**
     * Wraps a response in its ExportItemsResponse element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "ExportItemsResponse")
    public JAXBElement<ExportItemsResponseType> createExportItemsResponse(ExportItemsResponseType value) {
        return new JAXBElement<ExportItemsResponseType>(new QName(NAMESPACE, "ExportItemsResponse"), ExportItemsResponseType.class, null, value);
    }

    /**
     * Wraps a response in its FindFolderResponse element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "FindFolderResponse")
    public JAXBElement<FindFolderResponseType> createFindFolderResponse(FindFolderResponseType value) {
        return new JAXBElement<FindFolderResponseType>(new QName(NAMESPACE, "FindFolderResponse"), FindFolderResponseType.class, null, value);
    }

    /**
     * Wraps a response in its FindItemResponse element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "FindItemResponse")
    public JAXBElement<FindItemResponseType> createFindItemResponse(FindItemResponseType value) {
        return new JAXBElement<FindItemResponseType>(new QName(NAMESPACE, "FindItemResponse"), FindItemResponseType.class, null, value);
    }

    /**
     * Wraps a response in its FindMailboxStatisticsByKeywordsResponse element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "FindMailboxStatisticsByKeywordsResponse")
    public JAXBElement<FindMailboxStatisticsByKeywordsResponseType> createFindMailboxStatisticsByKeywordsResponse(FindMailboxStatisticsByKeywordsResponseType value) {
        return new JAXBElement<FindMailboxStatisticsByKeywordsResponseType>(new QName(NAMESPACE, "FindMailboxStatisticsByKeywordsResponse"), FindMailboxStatisticsByKeywordsResponseType.class, null, value);
    }

    /**
     * Wraps a response in its GetAttachmentResponse element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "GetAttachmentResponse")
    public JAXBElement<GetAttachmentResponseType> createGetAttachmentResponse(GetAttachmentResponseType value) {
        return new JAXBElement<GetAttachmentResponseType>(new QName(NAMESPACE, "GetAttachmentResponse"), GetAttachmentResponseType.class, null, value);
    }

    /**
     * Wraps a response in its GetClientAccessTokenResponse element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "GetClientAccessTokenResponse")
    public JAXBElement<GetClientAccessTokenResponseType> createGetClientAccessTokenResponse(GetClientAccessTokenResponseType value) {
        return new JAXBElement<GetClientAccessTokenResponseType>(new QName(NAMESPACE, "GetClientAccessTokenResponse"), GetClientAccessTokenResponseType.class, null, value);
    }

    /**
     * Wraps a response in its GetConversationItemsResponse element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "GetConversationItemsResponse")
    public JAXBElement<GetConversationItemsResponseType> createGetConversationItemsResponse(GetConversationItemsResponseType value) {
        return new JAXBElement<GetConversationItemsResponseType>(new QName(NAMESPACE, "GetConversationItemsResponse"), GetConversationItemsResponseType.class, null, value);
    }

    /**
     * Wraps a response in its GetServerTimeZonesResponse element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "GetServerTimeZonesResponse")
    public JAXBElement<GetServerTimeZonesResponseType> createGetServerTimeZonesResponse(GetServerTimeZonesResponseType value) {
        return new JAXBElement<GetServerTimeZonesResponseType>(new QName(NAMESPACE, "GetServerTimeZonesResponse"), GetServerTimeZonesResponseType.class, null, value);
    }

    /**
     * Wraps a response in its GetStreamingEventsResponse element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "GetStreamingEventsResponse")
    public JAXBElement<GetStreamingEventsResponseType> createGetStreamingEventsResponse(GetStreamingEventsResponseType value) {
        return new JAXBElement<GetStreamingEventsResponseType>(new QName(NAMESPACE, "GetStreamingEventsResponse"), GetStreamingEventsResponseType.class, null, value);
    }

    /**
     * Wraps a response in its ResolveNamesResponse element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "ResolveNamesResponse")
    public JAXBElement<ResolveNamesResponseType> createResolveNamesResponse(ResolveNamesResponseType value) {
        return new JAXBElement<ResolveNamesResponseType>(new QName(NAMESPACE, "ResolveNamesResponse"), ResolveNamesResponseType.class, null, value);
    }

    /**
     * Wraps a response in its SearchMailboxesResponse element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "SearchMailboxesResponse")
    public JAXBElement<SearchMailboxesResponseType> createSearchMailboxesResponse(SearchMailboxesResponseType value) {
        return new JAXBElement<SearchMailboxesResponseType>(new QName(NAMESPACE, "SearchMailboxesResponse"), SearchMailboxesResponseType.class, null, value);
    }

    /**
     * Wraps a response in its SendItemResponse element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "SendItemResponse")
    public JAXBElement<SendItemResponseType> createSendItemResponse(SendItemResponseType value) {
        return new JAXBElement<SendItemResponseType>(new QName(NAMESPACE, "SendItemResponse"), SendItemResponseType.class, null, value);
    }

    /**
     * Wraps a response in its SendNotificationResponse element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "SendNotificationResponse")
    public JAXBElement<SendNotificationResponseType> createSendNotificationResponse(SendNotificationResponseType value) {
        return new JAXBElement<SendNotificationResponseType>(new QName(NAMESPACE, "SendNotificationResponse"), SendNotificationResponseType.class, null, value);
    }

    /**
     * Wraps a response in its SetClientExtensionResponse element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "SetClientExtensionResponse")
    public JAXBElement<SetClientExtensionResponseType> createSetClientExtensionResponse(SetClientExtensionResponseType value) {
        return new JAXBElement<SetClientExtensionResponseType>(new QName(NAMESPACE, "SetClientExtensionResponse"), SetClientExtensionResponseType.class, null, value);
    }

    /**
     * Wraps a response in its SubscribeResponse element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "SubscribeResponse")
    public JAXBElement<SubscribeResponseType> createSubscribeResponse(SubscribeResponseType value) {
        return new JAXBElement<SubscribeResponseType>(new QName(NAMESPACE, "SubscribeResponse"), SubscribeResponseType.class, null, value);
    }

    /**
     * Wraps a response in its SyncFolderHierarchyResponse element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "SyncFolderHierarchyResponse")
    public JAXBElement<SyncFolderHierarchyResponseType> createSyncFolderHierarchyResponse(SyncFolderHierarchyResponseType value) {
        return new JAXBElement<SyncFolderHierarchyResponseType>(new QName(NAMESPACE, "SyncFolderHierarchyResponse"), SyncFolderHierarchyResponseType.class, null, value);
    }

    /**
     * Wraps a response in its SyncFolderItemsResponse element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "SyncFolderItemsResponse")
    public JAXBElement<SyncFolderItemsResponseType> createSyncFolderItemsResponse(SyncFolderItemsResponseType value) {
        return new JAXBElement<SyncFolderItemsResponseType>(new QName(NAMESPACE, "SyncFolderItemsResponse"), SyncFolderItemsResponseType.class, null, value);
    }

    /**
     * Wraps a response in its UnsubscribeResponse element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "UnsubscribeResponse")
    public JAXBElement<UnsubscribeResponseType> createUnsubscribeResponse(UnsubscribeResponseType value) {
        return new JAXBElement<UnsubscribeResponseType>(new QName(NAMESPACE, "UnsubscribeResponse"), UnsubscribeResponseType.class, null, value);
    }

    /**
     * Wraps a response in its UpdateFolderResponse element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "UpdateFolderResponse")
    public JAXBElement<UpdateFolderResponseType> createUpdateFolderResponse(UpdateFolderResponseType value) {
        return new JAXBElement<UpdateFolderResponseType>(new QName(NAMESPACE, "UpdateFolderResponse"), UpdateFolderResponseType.class, null, value);
    }

    /**
     * Wraps a response in its UpdateItemInRecoverableItemsResponse element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "UpdateItemInRecoverableItemsResponse")
    public JAXBElement<UpdateItemInRecoverableItemsResponseType> createUpdateItemInRecoverableItemsResponse(UpdateItemInRecoverableItemsResponseType value) {
        return new JAXBElement<UpdateItemInRecoverableItemsResponseType>(new QName(NAMESPACE, "UpdateItemInRecoverableItemsResponse"), UpdateItemInRecoverableItemsResponseType.class, null, value);
    }

    /**
     * Wraps a response in its UpdateItemResponse element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "UpdateItemResponse")
    public JAXBElement<UpdateItemResponseType> createUpdateItemResponse(UpdateItemResponseType value) {
        return new JAXBElement<UpdateItemResponseType>(new QName(NAMESPACE, "UpdateItemResponse"), UpdateItemResponseType.class, null, value);
    }

    /**
     * Wraps a response in its UpdateUserConfigurationResponse element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "UpdateUserConfigurationResponse")
    public JAXBElement<UpdateUserConfigurationResponseType> createUpdateUserConfigurationResponse(UpdateUserConfigurationResponseType value) {
        return new JAXBElement<UpdateUserConfigurationResponseType>(new QName(NAMESPACE, "UpdateUserConfigurationResponse"), UpdateUserConfigurationResponseType.class, null, value);
    }

    /**
     * Wraps a response in its UploadItemsResponse element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "UploadItemsResponse")
    public JAXBElement<UploadItemsResponseType> createUploadItemsResponse(UploadItemsResponseType value) {
        return new JAXBElement<UploadItemsResponseType>(new QName(NAMESPACE, "UploadItemsResponse"), UploadItemsResponseType.class, null, value);
    }

    /**
     * Wraps a response in its GetItemResponse element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "GetItemResponse")
    public JAXBElement<GetItemResponseType> createGetItemResponse(GetItemResponseType value) {
        return new JAXBElement<GetItemResponseType>(new QName(NAMESPACE, "GetItemResponse"), GetItemResponseType.class, null, value);
    }

    /**
     * Wraps a response in its GetFolderResponse element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "GetFolderResponse")
    public JAXBElement<GetFolderResponseType> createGetFolderResponse(GetFolderResponseType value) {
        return new JAXBElement<GetFolderResponseType>(new QName(NAMESPACE, "GetFolderResponse"), GetFolderResponseType.class, null, value);
    }

    /**
     * Wraps a response in its MoveItemResponse element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "MoveItemResponse")
    public JAXBElement<MoveItemResponseType> createMoveItemResponse(MoveItemResponseType value) {
        return new JAXBElement<MoveItemResponseType>(new QName(NAMESPACE, "MoveItemResponse"), MoveItemResponseType.class, null, value);
    }

    /**
     * Wraps a response in its MarkAllItemsAsReadResponse element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "MarkAllItemsAsReadResponse")
    public JAXBElement<MarkAllItemsAsReadResponseType> createMarkAllItemsAsReadResponse(MarkAllItemsAsReadResponseType value) {
        return new JAXBElement<MarkAllItemsAsReadResponseType>(new QName(NAMESPACE, "MarkAllItemsAsReadResponse"), MarkAllItemsAsReadResponseType.class, null, value);
    }

    /**
     * Wraps a response in its MarkAsJunkResponse element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "MarkAsJunkResponse")
    public JAXBElement<MarkAsJunkResponseType> createMarkAsJunkResponse(MarkAsJunkResponseType value) {
        return new JAXBElement<MarkAsJunkResponseType>(new QName(NAMESPACE, "MarkAsJunkResponse"), MarkAsJunkResponseType.class, null, value);
    }

    /**
     * Wraps a response in its GetEventsResponse element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "GetEventsResponse")
    public JAXBElement<GetEventsResponseType> createGetEventsResponse(GetEventsResponseType value) {
        return new JAXBElement<GetEventsResponseType>(new QName(NAMESPACE, "GetEventsResponse"), GetEventsResponseType.class, null, value);
    }

    /**
     * Wraps a response in its GetUserConfigurationResponse element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "GetUserConfigurationResponse")
    public JAXBElement<GetUserConfigurationResponseType> createGetUserConfigurationResponse(GetUserConfigurationResponseType value) {
        return new JAXBElement<GetUserConfigurationResponseType>(new QName(NAMESPACE, "GetUserConfigurationResponse"), GetUserConfigurationResponseType.class, null, value);
    }

    /**
     * Wraps a response message in its CreateItemResponseMessage element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "CreateItemResponseMessage")
    public JAXBElement<ItemInfoResponseMessageType> createCreateItemResponseMessage(ItemInfoResponseMessageType value) {
        return new JAXBElement<ItemInfoResponseMessageType>(new QName(NAMESPACE, "CreateItemResponseMessage"), ItemInfoResponseMessageType.class, null, value);
    }

    /**
     * Wraps a response message in its GetItemResponseMessage element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "GetItemResponseMessage")
    public JAXBElement<ItemInfoResponseMessageType> createGetItemResponseMessage(ItemInfoResponseMessageType value) {
        return new JAXBElement<ItemInfoResponseMessageType>(new QName(NAMESPACE, "GetItemResponseMessage"), ItemInfoResponseMessageType.class, null, value);
    }

    /**
     * Wraps a response message in its MoveItemResponseMessage element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "MoveItemResponseMessage")
    public JAXBElement<ItemInfoResponseMessageType> createMoveItemResponseMessage(ItemInfoResponseMessageType value) {
        return new JAXBElement<ItemInfoResponseMessageType>(new QName(NAMESPACE, "MoveItemResponseMessage"), ItemInfoResponseMessageType.class, null, value);
    }

    /**
     * Wraps a response message in its CopyItemResponseMessage element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "CopyItemResponseMessage")
    public JAXBElement<ItemInfoResponseMessageType> createCopyItemResponseMessage(ItemInfoResponseMessageType value) {
        return new JAXBElement<ItemInfoResponseMessageType>(new QName(NAMESPACE, "CopyItemResponseMessage"), ItemInfoResponseMessageType.class, null, value);
    }

    /**
     * Wraps a response message in its UpdateItemResponseMessage element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "UpdateItemResponseMessage")
    public JAXBElement<UpdateItemResponseMessageType> createUpdateItemResponseMessage(UpdateItemResponseMessageType value) {
        return new JAXBElement<UpdateItemResponseMessageType>(new QName(NAMESPACE, "UpdateItemResponseMessage"), UpdateItemResponseMessageType.class, null, value);
    }

    /**
     * Wraps a response message in its DeleteItemResponseMessage element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "DeleteItemResponseMessage")
    public JAXBElement<ResponseMessageType> createDeleteItemResponseMessage(ResponseMessageType value) {
        return new JAXBElement<ResponseMessageType>(new QName(NAMESPACE, "DeleteItemResponseMessage"), ResponseMessageType.class, null, value);
    }

    /**
     * Wraps a response message in its CreateFolderResponseMessage element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "CreateFolderResponseMessage")
    public JAXBElement<FolderInfoResponseMessageType> createCreateFolderResponseMessage(FolderInfoResponseMessageType value) {
        return new JAXBElement<FolderInfoResponseMessageType>(new QName(NAMESPACE, "CreateFolderResponseMessage"), FolderInfoResponseMessageType.class, null, value);
    }

    /**
     * Wraps a response message in its GetFolderResponseMessage element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "GetFolderResponseMessage")
    public JAXBElement<FolderInfoResponseMessageType> createGetFolderResponseMessage(FolderInfoResponseMessageType value) {
        return new JAXBElement<FolderInfoResponseMessageType>(new QName(NAMESPACE, "GetFolderResponseMessage"), FolderInfoResponseMessageType.class, null, value);
    }

    /**
     * Wraps a response message in its UpdateFolderResponseMessage element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "UpdateFolderResponseMessage")
    public JAXBElement<FolderInfoResponseMessageType> createUpdateFolderResponseMessage(FolderInfoResponseMessageType value) {
        return new JAXBElement<FolderInfoResponseMessageType>(new QName(NAMESPACE, "UpdateFolderResponseMessage"), FolderInfoResponseMessageType.class, null, value);
    }

    /**
     * Wraps a response message in its DeleteFolderResponseMessage element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "DeleteFolderResponseMessage")
    public JAXBElement<ResponseMessageType> createDeleteFolderResponseMessage(ResponseMessageType value) {
        return new JAXBElement<ResponseMessageType>(new QName(NAMESPACE, "DeleteFolderResponseMessage"), ResponseMessageType.class, null, value);
    }

    /**
     * Wraps a response message in its FindItemResponseMessage element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "FindItemResponseMessage")
    public JAXBElement<FindItemResponseMessageType> createFindItemResponseMessage(FindItemResponseMessageType value) {
        return new JAXBElement<FindItemResponseMessageType>(new QName(NAMESPACE, "FindItemResponseMessage"), FindItemResponseMessageType.class, null, value);
    }

    /**
     * Wraps a response message in its FindFolderResponseMessage element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "FindFolderResponseMessage")
    public JAXBElement<FindFolderResponseMessageType> createFindFolderResponseMessage(FindFolderResponseMessageType value) {
        return new JAXBElement<FindFolderResponseMessageType>(new QName(NAMESPACE, "FindFolderResponseMessage"), FindFolderResponseMessageType.class, null, value);
    }

    /**
     * Wraps a response message in its GetEventsResponseMessage element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "GetEventsResponseMessage")
    public JAXBElement<GetEventsResponseMessageType> createGetEventsResponseMessage(GetEventsResponseMessageType value) {
        return new JAXBElement<GetEventsResponseMessageType>(new QName(NAMESPACE, "GetEventsResponseMessage"), GetEventsResponseMessageType.class, null, value);
    }

    /**
     * Wraps a response message in its SubscribeResponseMessage element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "SubscribeResponseMessage")
    public JAXBElement<SubscribeResponseMessageType> createSubscribeResponseMessage(SubscribeResponseMessageType value) {
        return new JAXBElement<SubscribeResponseMessageType>(new QName(NAMESPACE, "SubscribeResponseMessage"), SubscribeResponseMessageType.class, null, value);
    }

    /**
     * Wraps a response message in its GetUserConfigurationResponseMessage element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "GetUserConfigurationResponseMessage")
    public JAXBElement<GetUserConfigurationResponseMessageType> createGetUserConfigurationResponseMessage(GetUserConfigurationResponseMessageType value) {
        return new JAXBElement<GetUserConfigurationResponseMessageType>(new QName(NAMESPACE, "GetUserConfigurationResponseMessage"), GetUserConfigurationResponseMessageType.class, null, value);
    }

    /**
     * Wraps a response message in its MarkAsJunkResponseMessage element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "MarkAsJunkResponseMessage")
    public JAXBElement<MarkAsJunkResponseMessageType> createMarkAsJunkResponseMessage(MarkAsJunkResponseMessageType value) {
        return new JAXBElement<MarkAsJunkResponseMessageType>(new QName(NAMESPACE, "MarkAsJunkResponseMessage"), MarkAsJunkResponseMessageType.class, null, value);
    }

    /**
     * Wraps a response message in its ExpandDLResponseMessage element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "ExpandDLResponseMessage")
    public JAXBElement<ExpandDLResponseMessageType> createExpandDLResponseMessage(ExpandDLResponseMessageType value) {
        return new JAXBElement<ExpandDLResponseMessageType>(new QName(NAMESPACE, "ExpandDLResponseMessage"), ExpandDLResponseMessageType.class, null, value);
    }

    /**
     * Wraps a response message in its ResolveNamesResponseMessage element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "ResolveNamesResponseMessage")
    public JAXBElement<ResolveNamesResponseMessageType> createResolveNamesResponseMessage(ResolveNamesResponseMessageType value) {
        return new JAXBElement<ResolveNamesResponseMessageType>(new QName(NAMESPACE, "ResolveNamesResponseMessage"), ResolveNamesResponseMessageType.class, null, value);
    }

    /**
     * Wraps a response message in its MarkAllItemsAsReadResponseMessage element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "MarkAllItemsAsReadResponseMessage")
    public JAXBElement<ResponseMessageType> createMarkAllItemsAsReadResponseMessage(ResponseMessageType value) {
        return new JAXBElement<ResponseMessageType>(new QName(NAMESPACE, "MarkAllItemsAsReadResponseMessage"), ResponseMessageType.class, null, value);
    }

}
