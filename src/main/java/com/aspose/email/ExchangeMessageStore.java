package com.aspose.email;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FolderInfoResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetFolderResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetFolderType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseFolderType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BasePathToElementType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DefaultShapeNamesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DistinguishedFolderIdNameType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DistinguishedFolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExchangeImpersonationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExchangeVersionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FolderResponseShapeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PathToUnindexedFieldType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RequestServerVersion;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ServerVersionInfo;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TimeZoneContextType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TimeZoneDefinitionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UnindexedFieldURIType;
import com.aspose.email.system.ICredentials;
import com.aspose.email.system.WebProxy;
import com.aspose.email.system.collections.generic.Dictionary;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.contracts.UInt32Helper;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.DeleteFolderResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.DeleteFolderType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.MoveItemResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.MoveItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResponseCodeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseFolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DisposalType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DistinguishedPropertySetType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExtendedPropertyType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ForwardItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MailboxTypeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MapiPropertyTypeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MimeContentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PathToExtendedFieldType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ReplyAllToItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ReplyToItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.SingleRecipientType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TargetFolderIdType;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.specialized.StringCollection;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.internal.streams.StreamUtil;
import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetItemResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateItemResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.AttachmentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseItemIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.CalendarItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ConflictResolutionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.InternetHeaderType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemChangeDescriptionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemChangeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemResponseShapeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MessageDispositionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PostItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.SetItemFieldType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TaskType;
import com.aspose.email.system.Array;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.Stream;
import java.io.OutputStream;
import java.util.Iterator;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ArrayOfResponseMessagesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.AttachmentInfoResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CopyItemResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CopyItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetAttachmentResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetAttachmentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateFolderResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateFolderType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.AttachmentResponseShapeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FileAttachmentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FolderChangeDescriptionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FolderChangeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FolderType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemAttachmentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RequestAttachmentIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.SetFolderFieldType;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.AddDelegateResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.AddDelegateType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.DelegateUserResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetDelegateResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetDelegateType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateDelegateResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateDelegateType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ConnectingSIDType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DelegateFolderPermissionLevelType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DelegatePermissionsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DelegateUserType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.RemoveDelegateResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.RemoveDelegateType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UserIdType;
import com.aspose.email.system.exceptions.NotSupportedException;
import java.io.InputStream;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.CalendarPermissionLevelType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.CalendarPermissionReadAccessType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.CalendarPermissionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DistinguishedUserType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PermissionActionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PermissionLevelType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PermissionReadAccessType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PermissionType;
import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateAttachmentResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateAttachmentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateItemResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResolveNamesResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResolveNamesResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResolveNamesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.SendItemResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.SendItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BodyType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BodyTypeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfAllItemsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfAttachmentsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResolutionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.SmartResponseType;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.NetworkCredential;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.internal.contracts.BooleanUtil;
import com.aspose.email.internal.calendar.DateTimeFormatInfo;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.xmlschema.ContactStore;
import com.aspose.email.internal.xmlschema.Document;
import com.aspose.email.internal.xmlschema.NodeVisitor;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ConvertIdResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ConvertIdResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ConvertIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.AlternateIdBaseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.AlternateIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.AndType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ConstantValueType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExistsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FieldURIOrConstantType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.IdFormatType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.IsEqualToType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.IsGreaterThanOrEqualToType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.IsGreaterThanType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.IsLessThanOrEqualToType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.IsLessThanType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NotType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ObjectFactory;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.OrType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RestrictionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.SearchExpressionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContainmentComparisonType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContainmentModeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContainsExpressionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TaskStatusType;
import com.aspose.email.internal.contracts.LongHelper;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.DeleteItemResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.DeleteItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.AffectedTaskOccurrencesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.CalendarItemCreateOrDeleteOperationType;
import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateFolderResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateFolderType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PermissionSetType;
import com.aspose.email.internal.contracts.Decimal;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfPropertyValuesType;
import com.aspose.email.system.exceptions.FormatException;
import com.aspose.email.internal.regex.PatternMatcher;
import java.io.ByteArrayOutputStream;
import com.aspose.email.internal.io.FontFileStreams;
import com.aspose.email.internal.io.PathHelper;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfPathsToElementType;
import javax.xml.bind.JAXBElement;
import com.aspose.email.internal.hashing.ChunkHasher;
import com.aspose.email.internal.contracts.SystemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindItemResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindItemResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FindItemParentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.IndexBasePointType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.IndexedPageViewType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemQueryTraversalType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindFolderResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindFolderResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindFolderType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.SubscribeResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.SubscribeResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.SubscribeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FolderQueryTraversalType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NotificationEventTypeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PullSubscriptionRequestType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetEventsResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetEventsResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetEventsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UnsubscribeResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UnsubscribeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseNotificationEventType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseObjectChangedEventType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.SyncFolderHierarchyResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.SyncFolderHierarchyResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.SyncFolderHierarchyType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.SyncFolderItemsResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.SyncFolderItemsResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.SyncFolderItemsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.SyncFolderHierarchyCreateOrUpdateType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.SyncFolderHierarchyDeleteType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.SyncFolderItemsDeleteType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.SyncFolderItemsReadFlagType;

abstract class ExchangeMessageStore extends EWSClient {
    static com.aspose.email.system.collections.generic.Dictionary cache
        = new com.aspose.email.system.collections.generic.Dictionary();

    protected String mailboxAddress;
    protected boolean useMailboxAuth;
    protected String subscriptionId;
    protected String watermark;

    private ExchangeMailboxInfo cachedMailboxInfo;
    protected ServerVersionInfo serverVersion;

    private ExchangeImpersonationType impersonation;
    String timezoneId;
    String currentCalendarFolderUri;
    TimeZoneDefinitionType timeZone;
    protected com.aspose.email.system.collections.generic.Dictionary customHeaders
        = new com.aspose.email.system.collections.generic.Dictionary();
    private boolean useSlashAsFolderSeparator;
    private boolean enableDecompression;
    private final com.aspose.email.internal.net.RequestOptions requestOptions = new com.aspose.email.internal.net.RequestOptions();

    static final KnownPropertyList knownProperties = KnownPropertyList.getValues();
    protected com.aspose.email.internal.threading.BooleanFlag notificationEvent
        = new com.aspose.email.internal.threading.BooleanFlag(false);

    protected com.aspose.email.system.collections.generic.Dictionary distinguishedFolderIds;

    private int batchSize = 1;

    private static final PathToUnindexedFieldType isReadPath
    = toUnindexedFieldPath(UnindexedFieldURIType.MESSAGE_IS_READ);

    private static final PathToUnindexedFieldType isDraftPath
    = toUnindexedFieldPath(UnindexedFieldURIType.ITEM_IS_DRAFT);
    private static final PathToUnindexedFieldType isFromMePath
    = toUnindexedFieldPath(UnindexedFieldURIType.ITEM_IS_FROM_ME);
    private static final PathToUnindexedFieldType dateCreatedPath
    = toUnindexedFieldPath(UnindexedFieldURIType.ITEM_DATE_TIME_CREATED);
    private static final PathToUnindexedFieldType dateReceivedPath
    = toUnindexedFieldPath(UnindexedFieldURIType.ITEM_DATE_TIME_RECEIVED);
    private static final PathToUnindexedFieldType dateSentPath
    = toUnindexedFieldPath(UnindexedFieldURIType.ITEM_DATE_TIME_SENT);
    private static final PathToUnindexedFieldType hasAttachmentsPath
    = toUnindexedFieldPath(UnindexedFieldURIType.ITEM_HAS_ATTACHMENTS);
    private static final PathToUnindexedFieldType isUnmodifiedPath
    = toUnindexedFieldPath(UnindexedFieldURIType.ITEM_IS_UNMODIFIED);
    private static final PathToUnindexedFieldType itemClassPath
    = toUnindexedFieldPath(UnindexedFieldURIType.ITEM_ITEM_CLASS);
    private static final PathToUnindexedFieldType isSubmittedPath
    = toUnindexedFieldPath(UnindexedFieldURIType.ITEM_IS_SUBMITTED);
    private static final PathToUnindexedFieldType isResendPath
    = toUnindexedFieldPath(UnindexedFieldURIType.ITEM_IS_RESEND);
    private static final PathToUnindexedFieldType internetMessageIdPath
    = toUnindexedFieldPath(UnindexedFieldURIType.MESSAGE_INTERNET_MESSAGE_ID);
    private static final PathToUnindexedFieldType ccRecipientsPath
    = toUnindexedFieldPath(UnindexedFieldURIType.MESSAGE_CC_RECIPIENTS);
    private static final PathToUnindexedFieldType displayCcPath
    = toUnindexedFieldPath(UnindexedFieldURIType.ITEM_DISPLAY_CC);
    private static final PathToUnindexedFieldType toRecipientsPath
    = toUnindexedFieldPath(UnindexedFieldURIType.MESSAGE_TO_RECIPIENTS);
    private static final PathToUnindexedFieldType displayToPath
    = toUnindexedFieldPath(UnindexedFieldURIType.ITEM_DISPLAY_TO);
    private static final PathToUnindexedFieldType bccRecipientsPath
    = toUnindexedFieldPath(UnindexedFieldURIType.MESSAGE_BCC_RECIPIENTS);
    private static final PathToUnindexedFieldType fromPath
    = toUnindexedFieldPath(UnindexedFieldURIType.MESSAGE_FROM);
    private static final PathToUnindexedFieldType lastModifiedTimePath
    = toUnindexedFieldPath(UnindexedFieldURIType.ITEM_LAST_MODIFIED_TIME);
    private static final PathToUnindexedFieldType sizePath
    = toUnindexedFieldPath(UnindexedFieldURIType.ITEM_SIZE);
    private static final PathToUnindexedFieldType subjectPath
    = toUnindexedFieldPath(UnindexedFieldURIType.ITEM_SUBJECT);
    private static final PathToUnindexedFieldType internetMessageHeadersPath
    = toUnindexedFieldPath(UnindexedFieldURIType.ITEM_INTERNET_MESSAGE_HEADERS);
    private static final PathToUnindexedFieldType senderPath
    = toUnindexedFieldPath(UnindexedFieldURIType.MESSAGE_SENDER);
    private static final PathToUnindexedFieldType attachmentsPath
    = toUnindexedFieldPath(UnindexedFieldURIType.ITEM_ATTACHMENTS);

    private ExchangeSoapClient requestService;
    protected CancellationTokenSource cancellation;
    protected WorkerThreadOperation notificationPoller;

    protected Object pendingLock = new Object();
    private final AtomicBoolean disposed = new AtomicBoolean(false);

    // Lookup table used to switch on known string values
    static final com.aspose.email.internal.types.StringLookup keywordLookup = new com.aspose.email.internal.types.StringLookup(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}), "", StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), "",
        StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}), "<", "<=", ">", ">=", "=", "!=",
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}));

    ExchangeMessageStore(final String url, final ICredentials credentials, final WebProxy proxy) {
        super(url, credentials, proxy);
    }

    protected abstract void cancelAppointmentById(ObjectIdentifier id, String folderUri, String message);

    public abstract void updateAppointment(Appointment appointment, String id);

    public abstract String createAppointment(Appointment appointment, String folderId);

    abstract void backupFolderRestore(PersonalStorage pstFile, FolderInfo backupFolder, ExchangeFolderInfo folder, int options, boolean recursive, BeforeItemCallback callback);

    static void registerPropertyHandlers() {
        cache.addItem(KnownPropertyList.BUSY_STATUS, new LegacyFreeBusyIndexResolver());
        cache.addItem(KnownPropertyList.INTENDED_BUSY_STATUS, new LegacyFreeBusyIndexResolverAlt());
        cache.addItem(KnownPropertyList.RESPONSE_STATUS, new ResponseTypeIndexResolver());
        cache.addItem(KnownPropertyList.FILE_UNDER_ID, new FileAsMappingIndexResolver());
        cache.addItem(KnownPropertyList.POSTAL_ADDRESS_ID, new PhysicalAddressIndexResolver());
    }

    public String getTimezoneId() {
        synchronized (syncRoot) {
            return timezoneId;
        }
    }

    public void setTimezoneId(final String value) {
        synchronized (syncRoot) {
            timezoneId = value;
        }
    }

    public String getCurrentCalendarFolderUri() {
        synchronized (syncRoot) {
            return currentCalendarFolderUri;
        }
    }

    public void setCurrentCalendarFolderUri(final String value) {
        synchronized (syncRoot) {
            currentCalendarFolderUri = value;
        }
    }

    public boolean getUseSlashAsFolderSeparator() {
        synchronized (syncRoot) {
            return useSlashAsFolderSeparator;
        }
    }

    public void setUseSlashAsFolderSeparator(final boolean value) {
        synchronized (syncRoot) {
            useSlashAsFolderSeparator = value;
        }
    }

    public boolean getEnableDecompression() {
        synchronized (syncRoot) {
            return enableDecompression;
        }
    }

    public void setEnableDecompression(final boolean value) {
        synchronized (syncRoot) {
            enableDecompression = value;
        }
    }

    com.aspose.email.internal.net.RequestOptions getRequestOptions() {
        return requestOptions;
    }

    private ExchangeImpersonationType getImpersonation() {
        synchronized (syncRoot) {
            return impersonation;
        }
    }

    private void setImpersonation(final ExchangeImpersonationType value) {
        synchronized (syncRoot) {
            impersonation = value;
        }
    }

    protected ServerVersionInfo getServerVersionInfo() {
        return this.serverVersion;
    }

    public ExchangeMailboxInfo getMailboxInfo() {
        ExchangeMailboxInfo info;
        synchronized (syncRoot) {
            info = cachedMailboxInfo;
        }

        if (info == null) {
            cachedMailboxInfo = fetchMailboxInfo();
        }
        return cachedMailboxInfo;
    }

    protected ExchangeSoapClient createRequest() {
        final ExchangeSoapClient client = new ExchangeSoapClient();
        client.setHeaders(getHeaders());
        client.setCookies(cookieContainer);
        client.setCredentials(getCredentials());
        client.setUrl(getMailboxUri());
        client.setTimeout(getTimeout());
        client.setRequestServerVersion(toRequestServerVersion(getServerVersionInfo()));

        if (getProxy() != null) {
            client.setProxy(getProxy());
        }

        client.setImpersonation(getImpersonation());
        client.setEnableDecompression(this.enableDecompression);
        client.setRequestOptions(getRequestOptions());

        if (timeZone != null) {
            final TimeZoneContextType timeZoneContext = new TimeZoneContextType();
            timeZoneContext.setTimeZoneDefinition(timeZone);
            client.setTimeZoneContext(timeZoneContext);
        }

        if (useMailboxAuth) {
            final java.util.List<java.net.HttpCookie> header = fetchServerInfo(mailboxAddress,
                getCredentials().getCredential(null, null));
            client.getCookies().setValue(new com.aspose.email.internal.net.AuthenticationModule());
            client.getCookies().getValue().add(header);
        }

        client.setReconnectCount(getReconnectCount());
        return client;
    }

    public ExchangeMailboxInfo fetchMailboxInfo() {
        final ExchangeFolderUriInfo[] info = new ExchangeFolderUriInfo[] {null};
        final long[] size = new long[] {0};
        loadFolderUris(null, info,
            size);

        synchronized (syncRoot) {
            cachedMailboxInfo = info[0];
            return cachedMailboxInfo;
        }
    }

    public ExchangeMailboxInfo getMailboxInfo(String mailbox) {
        if (StringFormatter.isNullOrEmpty(mailbox)) {
            return getMailboxInfo();
        }

        final ExchangeFolderUriInfo[] info = new ExchangeFolderUriInfo[] {null};
        final long[] size = new long[] {0};

        loadFolderUris(mailbox, info, size);
        return info[0];
    }

    // Resolves the URIs of the well-known folders of the given mailbox (or the own one when empty);
    // throws when none of them could be fetched
    private void loadFolderUris(
        final String mailbox,
        final ExchangeFolderUriInfo[] info,
        final long[] size) {

        info[0] = new ExchangeFolderUriInfo();

        DistinguishedFolderIdType[] ids = new DistinguishedFolderIdType[12];

        for (int i = 0; i < 12; i++) {
            ids[i] = new DistinguishedFolderIdType();

            if (!StringFormatter.isNullOrEmpty(mailbox)) {
                ids[i].setMailbox(new EmailAddressType());
                ids[i].getMailbox().setEmailAddress(mailbox);
            }
        }

        ids[0].setId(DistinguishedFolderIdNameType.MSGFOLDERROOT);
        ids[1].setId(DistinguishedFolderIdNameType.CALENDAR);
        ids[2].setId(DistinguishedFolderIdNameType.CONTACTS);
        ids[3].setId(DistinguishedFolderIdNameType.DELETEDITEMS);
        ids[4].setId(DistinguishedFolderIdNameType.DRAFTS);
        ids[5].setId(DistinguishedFolderIdNameType.INBOX);
        ids[6].setId(DistinguishedFolderIdNameType.JOURNAL);
        ids[7].setId(DistinguishedFolderIdNameType.NOTES);
        ids[8].setId(DistinguishedFolderIdNameType.OUTBOX);
        ids[9].setId(DistinguishedFolderIdNameType.SENTITEMS);
        ids[10].setId(DistinguishedFolderIdNameType.TASKS);
        ids[11].setId(DistinguishedFolderIdNameType.JUNKEMAIL);

        GetFolderType request = new GetFolderType();
        request.setFolderIds(ids);
        request.setFolderShape(new FolderResponseShapeType());
        request.getFolderShape().setBaseShape(DefaultShapeNamesType.ID_ONLY);
        request.getFolderShape().setAdditionalProperties(new BasePathToElementType[] { toPathToExtendedField(KnownPropertyList.MESSAGE_SIZE) });

        GetFolderResponseType response = createRequest().executeGetFolder(request);
        int problems = 0;
        size[0] = 0;
        com.aspose.email.internal.encoding.MutableText message = new com.aspose.email.internal.encoding.MutableText(StringDecoder.decode(new byte[]{}));
        int i = -1;

        if (response.getResponseMessages().getItems() != null) {
            for (FolderInfoResponseMessageType item : (List<FolderInfoResponseMessageType>)response.getResponseMessages().getItems()) {
                i++;
                DistinguishedFolderIdNameType id = ids[i].getId();

                if (item.getResponseClass() != ResponseClassType.SUCCESS) {
                    message.appendFormat(StringDecoder.decode(new byte[]{}),
                        new Object[] { com.aspose.email.internal.types.TypeCast.cloneValue(id), item.getMessageText() });
                    problems++;
                    continue;
                }

                if (item.getFolders() != null && item.getFoldersArray().length > 0) {
                    BaseFolderType folder = item.getFoldersArray()[0];
                    String uri = describeFolderId(folder.getFolderId());

                    if (folder.getExtendedProperty() != null && folder.getExtendedPropertyArray().length > 0) {
                        size[0] += com.aspose.email.internal.contracts.LongHelper.parseLong(folder.getExtendedPropertyArray()[0].getItem().toString());
                    }

                    switch (id) {
                        case MSGFOLDERROOT:
                            info[0].setRootUri(uri);
                            break;

                        case CALENDAR:
                            info[0].setCalendarUri(uri);
                            break;

                        case CONTACTS:
                            info[0].setContactsUri(uri);
                            break;

                        case DELETEDITEMS:
                            info[0].setDeletedItemsUri(uri);
                            break;

                        case DRAFTS:
                            info[0].setDraftsUri(uri);
                            break;

                        case INBOX:
                            info[0].setInboxUri(uri);

                            if (folder.getExtendedProperty() != null && folder.getExtendedPropertyArray().length > 0) {
                                size[0] = com.aspose.email.internal.contracts.LongHelper.parseLong(folder.getExtendedPropertyArray()[0].getItem().toString());
                            }

                            break;

                        case JOURNAL:
                            info[0].setJournalUri(uri);
                            break;

                        case NOTES:
                            info[0].setNotesUri(uri);
                            break;

                        case OUTBOX:
                            info[0].setOutboxUri(uri);
                            break;

                        case SENTITEMS:
                            info[0].setSentItemsUri(uri);
                            break;

                        case TASKS:
                            info[0].setTasksUri(uri);
                            break;

                        case JUNKEMAIL:
                            info[0].setJunkeMailsUri(uri);
                            break;
                    }
                }
            }
        }

        if (problems == 12) {
            throw new ExchangeException(message.toString());
        }
    }

    private RequestServerVersion toRequestServerVersion(final ServerVersionInfo info) {
        ExchangeVersionType version = null;

        if (info.getMajorVersionSpecified()) {
            switch (info.getMajorVersion()) {
                case 8:
                    if (info.getMinorVersionSpecified()) {
                        switch (info.getMinorVersion()) {
                            case 0:
                                version = ExchangeVersionType.EXCHANGE_2007;
                                break;

                            default:
                                version = ExchangeVersionType.EXCHANGE_2007_SP_1;
                                break;
                        }
                    }
                    break;

                case 14:
                    if (info.getMinorVersionSpecified()) {
                        switch (info.getMinorVersion()) {
                            case 0:
                                version = ExchangeVersionType.EXCHANGE_2010;
                                break;

                            case 1:
                                version = ExchangeVersionType.EXCHANGE_2010_SP_1;
                                break;

                            default:
                                version = ExchangeVersionType.EXCHANGE_2010_SP_2;
                                break;
                        }
                    }

                    break;

                case 15:
                    if (info.getMinorVersionSpecified()) {
                        switch (info.getMinorVersion()) {
                            default:
                                version = ExchangeVersionType.EXCHANGE_2013;
                                break;
                        }
                    }
                    break;
            }
        }

        RequestServerVersion rsv = new RequestServerVersion();
        rsv.setVersion(version);
        return rsv;
    }

        public String moveItem(String itemId, String folderId)
        {
            if (StringFormatter.isNullOrEmpty(itemId))
                throw new AsposeArgumentNullException (StringDecoder.decode(new byte[] { }),
                        StringDecoder.decode(new byte[] { }));
            if (StringFormatter.isNullOrEmpty(folderId))
                throw new AsposeArgumentException(StringDecoder.decode(new byte[] { }));
            ItemIdType refItemId = new ItemIdType();
            refItemId.setId(itemId);
            MoveItemType moveItm = new MoveItemType();
            moveItm.setItemIds(new ItemIdType[] { refItemId });
            moveItm.setToFolderId(new TargetFolderIdType());
            moveItm.getToFolderId().setItem(parseFolderId(folderId));
            MoveItemResponseType response = createRequest().executeMoveItem(moveItm);
            // only the first response message is evaluated
            for (Object obj : response.getResponseMessages().getItems())
            {
                ItemInfoResponseMessageType resMsg = (ItemInfoResponseMessageType) obj;

                if (resMsg.getResponseClass() == ResponseClassType.ERROR || (resMsg.getResponseCodeSpecified() && resMsg.getResponseCode() != ResponseCodeType.NO_ERROR))
                    throw new AsposeInvalidOperationException(StringFormatter.concatAll(new String[] { }));

                if (resMsg.getItems() != null)
                {
                    ItemType[] items = resMsg.getItems().getItems();

                    if (items != null && items.length > 0)
                    {
                        return items[0].getItemId().getId();
                    }
                }

                return null;
            }

            throw new AsposeInvalidOperationException (StringDecoder.decode(new byte[] { }));
        }

	private com.aspose.email.system.collections.generic.List buildFollowUpProperties(FollowUpOptions options)
	{
		com.aspose.email.system.collections.generic.List ps = new com.aspose.email.system.collections.generic.List();
		
		long mask = 0;
		
		if (options.getFlagRequest() != null)
			mask = TypeCast.toLong(TypeCast.toLong(0L, 10) | 0x0001, 10);
		if (options.getRecipientsFlagRequest() != null)
			mask = TypeCast.toLong(TypeCast.toLong(mask, 10) | 0x0008, 10);
		
		if (TypeCast.toLong(Long.valueOf(mask), 10) != 0)
		{
			if (options.getFlagRequest() != null)
			{
                            byte[] data = options.buildFlagData(mask);
				ps.addItem(toExtendedProperty(KnownPropertyList.SWAPPED_TO_DO_DATA, Base64Encoder.toBase64Text(data)));
			}
                        
			if (options.getRecipientsFlagRequest() != null)
				ps.addItem(toExtendedProperty(KnownPropertyList.FLAG_REQUEST, options.getRecipientsFlagRequest()));

			ps.addItem(toExtendedProperty(KnownPropertyList.FLAG_STRING,	"0"));
			ps.addItem(toExtendedProperty(KnownPropertyList.TO_DO_ITEM_FLAGS, UInt32Helper.format(mask, "")));
			ps.addItem(toExtendedProperty(KnownPropertyList.FLAG_STATUS,	"2"));
			
			if (DateTime.op_Inequality(options.getRecipientsReminderDateTime(), DateTime.MinValue))
			{
				ps.addItem(toExtendedProperty(KnownPropertyList.REMINDER_SET, "1"));
				ps.addItem(toExtendedProperty(KnownPropertyList.REMINDER_TIME, 
						options.formatDateTime(options.getRecipientsReminderDateTime().Clone())));
				ps.addItem(toExtendedProperty(KnownPropertyList.REPLY_TIME, 
						options.formatDateTime(options.getRecipientsReminderDateTime().Clone())));
			}
			else
			{
				ps.addItem(toExtendedProperty(KnownPropertyList.REMINDER_SET, "0"));
			}
		}
		
		if (!StringFormatter.isNullOrEmpty(options.getVotingButtons()))
		{
			ps.addItem(toExtendedProperty(KnownPropertyList.VERB_STREAM, Base64Encoder.toBase64Text(options.encodeVotingButtons())));
		}
		
		if (!StringFormatter.isNullOrEmpty(options.getCategories()))
		{
			ps.addItem(toExtendedProperty(KnownPropertyList.KEYWORDS, options.getCategories()));
		}

		return ps;
	}

        ItemType createItem(MailMessage msg, boolean writeFullAddresses)
	{
            return createItemOfType(msg, writeFullAddresses, 2);
	}

        private ItemType createItemOfType(MailMessage msg, boolean addAddresses, int itemKind)
        {
            ItemType item = null;
            switch (itemKind)
            {
                case 0:
                    item = new ReplyToItemType();
                    break;
                case 1:
                    item = new ReplyAllToItemType();
                    break;
                case 2:
                    item = new MessageType();
                    break;
                case 3:
                    item = new ForwardItemType();
                    break;

                default:
                    throw new AsposeArgumentOutOfRangeException(StringDecoder.decode(new byte[] { }), itemKind, null);
            }
            MemoryStream ms = new MemoryStream();

            try
            {
                msg.saveDefaultEml(ms);
                item.setMimeContent(new MimeContentType());
                item.getMimeContent().setValue((Base64Encoder.toBase64Text(ms.toArray())));
                
            }
            finally
            {
                ms.dispose();
            }

            MapiMessage reader = (msg.attachments.size() == 1 && StringDecoder.decode(new byte[] { }).equals(((Attachment)msg.attachments.get_Item(0)).getContentType().getMediaType())
                    && StringDecoder.decode(new byte[] { }).equals(((Attachment)msg.attachments.get_Item(0)).getName())) ?
                MapiMessage.loadFromTnef(((Attachment)msg.attachments.get_Item(0)).getContentStream()) : MapiMessage.fromMailMessage(msg);
            
            item.setItemClass(reader.getMessageClass());

            MessageType msgType = TypeCast.asType(item, MessageType.class);
            if (msgType != null)
            {

                if (msg.getFrom() != null && addAddresses)
                {
                    msgType.setFrom(new SingleRecipientType());
                    msgType.getFrom().setItem(new EmailAddressType());
                    msgType.getFrom().getItem().setEmailAddress(msg.getFrom().getAddress());
                    
                    if (msgType.getSender() == null)
                    {
                        msgType.setSender(new SingleRecipientType());
                        msgType.getSender().setItem(new EmailAddressType());
                        msgType.getSender().getItem().setEmailAddress(msg.getFrom().getAddress());
                    }
                }

                
                if (msg.getTo() != null && msg.getTo().size()> 0 && addAddresses)
                {
                    msgType.setToRecipients(new EmailAddressType[msg.getTo().size()]);
                    
                    for (int i = 0; i < msg.getTo().size(); i++)
                    {
                        msgType.getToRecipients().add(new EmailAddressType());
                        
                        if (StringFormatter.isNullOrEmpty(((MailAddress)msg.getTo().get_Item(i)).getId().getEWSId()))
                        {
                            msgType.getToRecipients(i).setEmailAddress(((MailAddress)msg.getTo().get_Item(i)).getAddress());
                            msgType.getToRecipients(i).setRoutingType(StringDecoder.decode(new byte[] { }));
                        }
                        else
                        {
                            msgType.getToRecipients(i).setMailboxType(MailboxTypeType.PRIVATE_DL);
                            ItemIdType item2 = new ItemIdType();
                            item2.setId(((MailAddress)msg.getTo().get_Item(i)).getId().getEWSId());
                            msgType.getToRecipients(i).setItemId(item2);
                        }
                    }
                }


               
                if (msg.getCC() != null && msg.getCC().size() > 0 && addAddresses)
                {
                    msgType.setCcRecipients(new EmailAddressType[msg.getCC().size()]);
                    
                    for (int i = 0; i < msg.getCC().size(); i++)
                    {
                        msgType.getCcRecipients().add(new EmailAddressType());
                        if (StringFormatter.isNullOrEmpty(((MailAddress)msg.getCC().get_Item(i)).getId().getEWSId()))
                        {
                            msgType.getCcRecipients(i).setEmailAddress(((MailAddress)msg.getCC().get_Item(i)).getAddress());
                            msgType.getCcRecipients(i).setRoutingType(StringDecoder.decode(new byte[] { }));
                        }
                        else
                        {
                            msgType.getCcRecipients(i).setMailboxType(MailboxTypeType.PRIVATE_DL);
                            ItemIdType item2 = new ItemIdType();
                            item2.setId(((MailAddress)msg.getCC().get_Item(i)).getId().getEWSId());
                            msgType.getCcRecipients(i).setItemId(item2);
                        }
                    }
                }


                if (msg.getBcc() != null && msg.getBcc().size() > 0 && addAddresses)
                {
                    msgType.setBccRecipients(new EmailAddressType[msg.getBcc().size()]);
                    
                    for (int i = 0; i < msg.getBcc().size(); i++)
                    {
                        msgType.getBccRecipients().add(new EmailAddressType());

                        if (StringFormatter.isNullOrEmpty(((MailAddress)msg.getBcc().get_Item(i)).getId().getEWSId()))
                        {
                            msgType.getBccRecipients(i).setEmailAddress(((MailAddress)msg.getBcc().get_Item(i)).getAddress());
                            msgType.getBccRecipients(i).setRoutingType(StringDecoder.decode(new byte[] { }));
                        }
                        else
                        {
                            msgType.getBccRecipients(i).setMailboxType(MailboxTypeType.PRIVATE_DL);
                            ItemIdType item2 = new ItemIdType();
                            item2.setId(((MailAddress)msg.getBcc().get_Item(i)).getId().getEWSId());
                            msgType.getBccRecipients(i).setItemId(item2);
                        }
                    }
                }
            }
            
            com.aspose.email.system.collections.generic.List eps = new com.aspose.email.system.collections.generic.List();

            for (String key : msg.getHeaders().getAllKeys())
            {
                String s;
                if (!StringFormatter.isNullOrEmpty((s = TypeCast.asType(msg.getHeaders().getRawValue(key), String.class))))
                {
                    PathToExtendedFieldType pt = new PathToExtendedFieldType();
                    pt.setDistinguishedPropertySetId(DistinguishedPropertySetType.INTERNET_HEADERS);
                    pt.setPropertyName(key);
                    pt.setPropertyType(MapiPropertyTypeType.STRING);
                    ExtendedPropertyType ept = new ExtendedPropertyType();
                    ept.setExtendedFieldURI(pt);
                    ept.setItem(s);
                    eps.addItem(ept);
                }
            }

            for (Object key : msg.getContentIdMap().getKeys())
            {
                PropertyDescriptor pd;
                if ((pd = TypeCast.asType(key, PropertyDescriptor.class)) != null)
                {
                    eps.addItem(toExtendedProperty(pd, msg.getContentIdMap().get_Item(pd)));
                }
            }

            if (eps.size() > 0)
            {
                ExtendedPropertyType[] array = new ExtendedPropertyType[0];
                item.setExtendedProperty((ExtendedPropertyType[])eps.toArray(array));
            }

            return item;
        }

        public void deleteFolder(String folderId)
        {
            deleteFolder(folderId, false);
        }

        public void deleteFolder(String folderId, boolean isPermanentDelete)
        {
            if (folderId == null)
                throw new AsposeArgumentNullException (StringDecoder.decode(new byte[] { }));
            if (StringFormatter.areEqual(StringFormatter.trim(folderId), StringFormatter.empty))
                throw new AsposeArgumentException(StringDecoder.decode(new byte[] { }));
            StringCollection folderIds = new StringCollection();
            folderIds.addItem(folderId);
            deleteFolders(folderIds, isPermanentDelete);
        }

        public void deleteFolders(ExchangeFolderInfoCollection folders)
        {
            if (folders == null)
                throw new AsposeArgumentNullException (StringDecoder.decode(new byte[] { }));
            if (folders.size() == 0)
                return;
            deleteFolders(folders, false);

        }

        public void deleteFolders(ExchangeFolderInfoCollection folders, boolean isPermanentDelete)
        {
            if (folders == null)
                throw new AsposeArgumentNullException (StringDecoder.decode(new byte[] { }));
            if (folders.size() == 0)
                return;
            StringCollection ids = new StringCollection();
            for (Object obj : folders)
            {
                ExchangeFolderInfo folder = (ExchangeFolderInfo) obj;
                ids.addItem(folder.getUri());
            }

            deleteFolders(ids, isPermanentDelete);
        }

        public void deleteFolders(StringCollection folderIds)
        {
            if (folderIds == null)
                throw new AsposeArgumentNullException (StringDecoder.decode(new byte[] { }));
            if (folderIds.size() == 0)
                return;
            deleteFolders(folderIds, false);
        }

        public void deleteFolders(StringCollection folderIds, boolean isPermanentDelete)
        {
            if (folderIds == null)
                throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] { }),
                        StringDecoder.decode(new byte[] { }));
            if (folderIds.size() == 0)
                return;

            DeleteFolderType request = new DeleteFolderType();
            request.setDeleteType(isPermanentDelete ? DisposalType.HARD_DELETE : DisposalType.MOVE_TO_DELETED_ITEMS);
            request.setFolderIds(new BaseFolderIdType[folderIds.size()]);
            for (int i = 0; i < folderIds.size(); i++)
                request.getFolderIds().add(parseFolderId(folderIds.get_Item(i)));

            DeleteFolderResponseType response = createRequest().executeDeleteFolder(request);
            for (ResponseMessageType msg : (List<ResponseMessageType>) response.getResponseMessages().getItems())
            {
                if (msg.getResponseClass() != ResponseClassType.SUCCESS)
                    throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[] { }), new Object[] { msg.getResponseCode(), msg.getMessageText() }));
            }
        }

        private static String describeFolderId(FolderIdType id)
        {
            return StringFormatter.format(StringDecoder.decode(new byte[] { }), new Object[] { TypeCast.box(id.getId().length()), id.getId(), id.getChangeKey() });
        }

        public long getMailboxSize(String folderId)
        {
            ExchangeFolderUriInfo[] folderUris = { null };
            long[] tsize = { 0 };
            loadFolderUris(folderId, folderUris, tsize);



            return tsize[0];
        }

        public long getMailboxSizeEx(String folderId)
        {
            return getFolderTreeSize(folderId);
        }

        public long getMailboxSize()
        {
            long size = 0L;
            String rootUri = getMailboxInfo().getRootUri();
            size = getFolderTreeSize(rootUri);
            return size;
        }

        // sums the size of the folder and all of its subfolders, recursively
        public long getFolderTreeSize(String uri)
        {
            if (uri == null) uri = getMailboxInfo().getRootUri();

            ExchangeFolderInfo folderInfo = getFolderInfo(uri);
            long size = folderInfo.getSize();
            ExchangeFolderInfoCollection subFolders = listSubFolders(folderInfo.getUri());
            for (Object obj : subFolders)
            {
                ExchangeFolderInfo subFolder = (ExchangeFolderInfo) obj;

                size += getFolderTreeSize(subFolder.getUri());
            }

            return size;
        }

        private static MailAddressCollection toMailAddressCollection(EmailAddressType val, String defName)
        {
            EmailAddressType[] arr = null;
            if (val != null)
            {
                arr = new EmailAddressType[] { val };
            }
            return toMailAddressCollection(arr, defName);
        }

        private static MailAddressCollection toMailAddressCollection(EmailAddressType[] addrs, String defName)
        {
            MailAddressCollection col = new MailAddressCollection();
            if (addrs == null || addrs.length == 0)
            {
                if (defName != null)
                    col.addMailAddress(new MailAddress("", defName, true));
                return col;
            }

            for (int i = 0; i < addrs.length; i++)
            {
                col.addMailAddress(new MailAddress(addrs[i].getEmailAddress(), addrs[i].getName(), true));
            }

            return col;
        }

    final static Dictionary _cache = new Dictionary();

    /// <summary>
    /// This internal method retrieves item information and returns ExchangeItemMessageInfo object.
    /// </summary>
    /// <param name="item">Item object</param>
    /// <returns>Returns ExchangeItemMessageInfo object.</returns>
    private ExchangeItemMessageInfo buildItemInfo(ItemType item) {
        ExchangeItemMessageInfo info = new ExchangeItemMessageInfo();
        
        if (item.getInternetMessageHeaders() != null) {
            for (InternetHeaderType header : item.getInternetMessageHeaders().getInternetMessageHeader())
                if (StringFormatter.equals(StringDecoder.decode(new byte[]{}), header.getHeaderName(), CodePageProvider.getComparison()))
                    info.message.setSubject(header.getValue());
        }
            
        if (StringFormatter.isNullOrEmpty(info.message.getSubject()))
            info.message.setSubject(item.getSubject());

        MessageType message = TypeCast.as(item, MessageType.class);
        PostItemType postItem = TypeCast.as(item, PostItemType.class);

        info.setUniqueUri((TypeCast.is(item, TaskType.class)) ? formatItemId(item.getItemId()) : item.getItemId().getId());
        info.setChangeKey(item.getItemId().getChangeKey());
        info.setHasAttachments((item.hasAttachmentsSpecified()) && (item.hasAttachments()));
        info.setSize((item.getSizeSpecified()) ? item.getSize().intValue() : 0);
        info.setLastModifiedTime((item.getLastModifiedTimeSpecified()) ? DateTimeConverter.toDateTime(item.getLastModifiedTime()) : DateTime.MinValue.Clone());
        if (TypeCast.is(item, TaskType.class))
            info.setItemKind(3);
        else if (TypeCast.is(item, CalendarItemType.class))
            info.setItemKind(2);
        else if (TypeCast.is(item, MessageType.class))
            info.setItemKind(1);
        else if (TypeCast.is(item, PostItemType.class))
            info.setItemKind(4);
        else if (TypeCast.is(item, ContactItemType.class))
            info.setItemKind(5);
        else
            info.setItemKind(0);

        if (message != null) {
        	if (message.getFrom() != null) 
                    info.message.setFrom(new MailAddress(
                        message.getFrom().getItem().getEmailAddress(),
                        message.getFrom().getItem().getName(), true));
                        info.message.setCC(toMailAddressCollection(
                            message.getCcRecipientsArray(),
                            message.getDisplayCc()));
                        info.message.setBcc(toMailAddressCollection(
                            (message.getBccRecipientsArray()), (String) null));
                        info.message.setTo(toMailAddressCollection(
                    message.getToRecipientsArray(),
                    message.getDisplayTo()));
        	if (message.getSender() != null && message.getSender().getItem() != null)
                        info.message.setSender(MailAddress.to_MailAddress(toMailAddressCollection(message.getSender().getItem(), (String) null)));
                        info.message.setDateTime(message.getDateTimeSentSpecified() ? DateTimeConverter.toDateTime(message.getDateTimeSent()) : DateTime.MinValue.Clone());
                        info.setReceivedTime(message.getDateTimeReceivedSpecified() ? DateTimeConverter.toDateTime(message.getDateTimeReceived()) : DateTime.MinValue.Clone());
                        info.message.setMessageId(message.getInternetMessageId());
                        info.setRead(message.isRead());
                        info.setSubmitted(message.isSubmitted());
                        info.setDraft(message.isDraft());
                        info.setFromMe(message.isFromMe());
                        info.setResend(message.isResend());
                        info.setUnmodified(message.isUnmodified());
        }
        else if (postItem != null) {
        	if (postItem.getFrom() != null && postItem.getFrom().getItem() != null)
                    info.message.setFrom(new MailAddress(
                        postItem.getFrom().getItem().getEmailAddress(),
                        postItem.getFrom().getItem().getName(),true));
                        info.message.setCC(toMailAddressCollection(TypeCast.cast(null, EmailAddressType[].class), postItem.getDisplayCc()));
                        info.message.setTo(toMailAddressCollection(TypeCast.cast(null, EmailAddressType[].class), postItem.getDisplayTo()));
                        info.message.setDateTime(DateTimeConverter.toDateTime(postItem.getDateTimeSent()));
                        info.message.setMessageId(postItem.getInternetMessageId());
                        info.setRead(postItem.isRead());
                        info.setSubmitted(postItem.isSubmitted());
                        info.setDraft(postItem.isDraft());
                        info.setFromMe(postItem.isFromMe());
                        info.setResend(postItem.isResend());
                        info.setUnmodified(postItem.isUnmodified());
        }


        if (item.getExtendedProperty() != null && item.getExtendedProperty().size() > 0) {
            for (ExtendedPropertyType xproperty : item.getExtendedProperty()) {
                PropertyDescriptor descriptor = toPropertyDescriptor(xproperty.getExtendedFieldURI());
                Object xvalue = decodeValue(descriptor, xproperty.getItem(), mailboxAddress);
                info.getExtendedProperties().addItem(descriptor, xvalue);
            }
        }

        if (item.getAttachments() != null && item.getAttachments().size() > 0)
            for (AttachmentType attachment: item.getAttachments().getItemAttachmentOrFileAttachment()) {
                ExchangeAttachmentInfo[] tempVar = new ExchangeAttachmentInfo[]{null};
                boolean tempVar2 = fillAttachmentInfo(attachment,tempVar);
                ExchangeAttachmentInfo attachnmentInfo = tempVar[0];if (tempVar2)
                    info.getAttachments().addItem(attachnmentInfo);
        }

        return info;
    }

    /// <summary>
    /// Fills the attachment info.
    /// </summary>
    /// <param name="attachmentType">Type of the attachment.</param>
    /// <param name="info">The info.</param>
    /// <returns>true, if fill attachment info was filled, otherwise false.</returns>
    private static boolean fillAttachmentInfo(AttachmentType attachmentType, ExchangeAttachmentInfo[] info) {

        if (attachmentType == null) {
            info[0] = null;
            return false;
        }

        info[0] = new ExchangeAttachmentInfo();
        info[0].attachmentUri = attachmentType.getAttachmentId().getId();
        info[0].name = attachmentType.getName();
        if (attachmentType.getSizeSpecified())
            info[0].size = attachmentType.getSize();

        return true;
    }

    /**
     
     Get Exchange Server type.

     @return Returns Exchange server type.*/
    public int getExchangeType() {
        switch (toRequestServerVersion(getServerVersionInfo()).getVersion())
        {
            case EXCHANGE_2007:
            {
                return 0;
            }
            case EXCHANGE_2007_SP_1:
            {
                return 1;
            }
            case EXCHANGE_2010:
            {
                return 2;
            }
            case EXCHANGE_2010_SP_1:
            {
                return 3;
            }
            case EXCHANGE_2010_SP_2:
            {
                return 4;
            }
            case EXCHANGE_2013:
			{
				return 5;
			}                   
        }
        
        throw new AsposeException(StringDecoder.decode(new byte[]{}));
    }

    /**
     
     Get Exchange Server version.

     @return Returns Exchange server version.*/
    public int getServerVersion() {
        return getExchangeType();
    }

    /**
     
     Get information about Exchange Server version (major and minor build numbers).

     @return Returns information about Exchange Server version.*/
    public String getVersionInfo() {
        if (getServerVersionInfo() == null)
            getMailboxInfo();
        return formatVersion(getServerVersionInfo());
    }

    public int getReconnectCount() {
        return batchSize;
    }

    /**
     
     Sets number of reconnect attempts on connection failure (at least 1).*/
    public void setReconnectCount(int value) {
        batchSize = MathUtil.max(1, value);
    }

    /**
     
     Formats server version.*/
    private String formatVersion(ServerVersionInfo si) {
        String result = StringFormatter.empty;
        if (si.getMajorVersionSpecified())
        {
            if (!si.getMinorVersionSpecified())
                result = IntFormatter.formatInt(si.getMajorVersion().intValue(), KeyComparerProvider.getFormatProvider());
            else if (!si.getMajorBuildNumberSpecified())
                result = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{TypeCast.box(si.getMajorVersion()), TypeCast.box(si.getMinorVersion())});
            else if (!si.getMinorBuildNumberSpecified())
                result = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{TypeCast.box(si.getMajorVersion()), TypeCast.box(si.getMinorVersion()), TypeCast.box(si.getMajorBuildNumber())});
            else
                result = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{TypeCast.box(si.getMajorVersion()), TypeCast.box(si.getMinorVersion()), TypeCast.box(si.getMajorBuildNumber()), TypeCast.box(si.getMinorBuildNumber())});

        }

        return result;
    }

    /**
     
     Downloads the message specified by unique identifier of email message in Exchange server and saves its contents to the stream.
     Unique identifier of email message in Exchange server. You can pick up it with MessageInfo class object.*/
    public void saveMessage(final String uniqueUri, OutputStream stream) {
        MessageSaveAction action = new MessageSaveAction(this, stream, uniqueUri);
        StreamUtil.resetState(action);
    }

    /**
     
     Downloads the message specified by unique identifier of email message in Exchange server and saves its contents to the stream.
    /// <param name="uniqueUri">Unique identifier of email message in Exchange server. You can pick up it with MessageInfo class object.</param>
    /// <param name="stream">The stream to write to</param>
    */
    public void saveMessageInternal(String uniqueUri, Stream stream) {
        if (StringFormatter.isNullOrEmpty(uniqueUri))
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));

        if (stream == null)
        	throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));

        MailMessage msg;
        if ((msg = fetchMessage(uniqueUri)) != null)
            msg.saveDefaultEml(stream);
    }

    /**
     
     Downloads the message specified by unique identifier of email message in Exchange server and saves its contents to the file.
     Unique identifier of email message in Exchange server. You can pick up it with MessageInfo class object.
     Name of file to which message will be saved.*/
    public void saveMessage(String uniqueUri, String fileName) {
    	
        if (StringFormatter.isNullOrEmpty(uniqueUri))
        	throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        if (StringFormatter.isNullOrEmpty(fileName))
        	throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));

        FileStream stream = new FileStream(fileName, 2, 2);
        try {
            saveMessageInternal(uniqueUri, stream);
            Metered.reportStreamConsumption(stream);
        }
        finally {
            stream.dispose();
        }
    }

    private ItemType[] getItemsIdOnly(Iterable ids) {
        return getItemsWithShape(ids,DefaultShapeNamesType.ID_ONLY);
    }

    private ItemType[] getItemsWithShape(Iterable ids, DefaultShapeNamesType shape) {
        if (ids == null) 
            return new ItemType[0];

        com.aspose.email.system.collections.generic.List list = new com.aspose.email.system.collections.generic.List();
        Iterator iter = ids.iterator(); 
        while (iter.hasNext()) {
            ItemIdType id = (ItemIdType)iter.next();
            id.setChangeKey(null);
            list.addItem(id);
        }

        if (list.size() == 0) {
            return new ItemType[0];
        }

        GetItemType request = new GetItemType();
        request.setItemIds((BaseItemIdType[])list.toArray(new BaseItemIdType[0]));
        request.setItemShape( new ItemResponseShapeType());
        request.getItemShape().setBaseShape(shape);

        GetItemResponseType response = createRequest().executeGetItem(request);
        com.aspose.email.system.collections.generic.List ewsItems = new com.aspose.email.system.collections.generic.List();

        MutableText notFoundedIds = new MutableText();

        //process found items
        iter =  response.getResponseMessages().getItems().iterator();

        while (iter.hasNext()) {
            ItemInfoResponseMessageType ewsItem = (ItemInfoResponseMessageType) iter.next();


            if (ewsItem.getResponseClass() == ResponseClassType.ERROR) {
                if (notFoundedIds.getLength() > 0)
                    notFoundedIds.appendLine();
                notFoundedIds.appendFormat("Object(s) retrieving failed. Response code: {0}, Message text: {1}", new Object[]{ewsItem.getResponseCode(), ewsItem.getMessageText()});
            }
            else {
                ewsItems.addItem(ewsItem.getItems().getItems()[0]);
            }
        }
        if (notFoundedIds.getLength() > 0)
            throw new ExchangeException(notFoundedIds.toString());

        return (ItemType[])ewsItems.toArray(new ItemType[0]);
    }

    /**
     
     Marks current message as read in the Exchange mailbox.
     The unique URI of the message in the store.*/
    public void setReadFlag(String uniqueUri) {
        setReadFlag(uniqueUri, true);
    }

    /**
     
     Sets the read flag for the message specified by URI.
     The unique URI of the message in the store.
     If true message will be marked as read.*/
    public void setReadFlag(String uniqueUri, boolean read) {

    	
        if (StringFormatter.isNullOrEmpty(uniqueUri))
        	throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));


        ItemType[] its = this.getItemsIdOnly(Array.toGenericList(new ItemIdType[]{parseItemId(uniqueUri)}));
        ItemIdType originalItemId = its[0].getItemId();
        SetItemFieldType request = new SetItemFieldType();
        PathToUnindexedFieldType path = new PathToUnindexedFieldType();

        MessageType message = new MessageType();
        message.setRead(read);


        request.setItem1(message);
        path.setFieldURI(UnindexedFieldURIType.MESSAGE_IS_READ);
        request.setItem(path);

        ItemChangeType[] changes = new ItemChangeType[1];
        changes[0] = new ItemChangeType();
        changes[0].setUpdates(new ItemChangeDescriptionType[1]);
        changes[0].getUpdates().add(request);
        changes[0].setItem(new ItemIdType());
        changes[0].getItem().setId(originalItemId.getId());
        changes[0].getItem().setChangeKey(originalItemId.getChangeKey());

        UpdateItemType updateRequest = new UpdateItemType();

        updateRequest.setItemChanges(changes);
        updateRequest.setConflictResolution(ConflictResolutionType.AUTO_RESOLVE);
        updateRequest.setMessageDisposition(MessageDispositionType.SAVE_ONLY);

        UpdateItemResponseType updateResponse = createRequest().executeUpdateItem(updateRequest);
        if (((ResponseMessageType) updateResponse.getResponseMessages().getItems().get(0)).getResponseClass() != ResponseClassType.SUCCESS)
            throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{((ResponseMessageType) updateResponse.getResponseMessages().getItems().get(0)).getResponseCode(), ((ResponseMessageType) updateResponse.getResponseMessages().getItems().get(0)).getMessageText()}));
    }

    /**
     
     Searches messages in Inbox folder that match the given options.
     Search options
     Returns search result.*/
    public MessageTrackingReportInfo[] findMessageTrackingReport(FindMessageTrackingReportOptions request) {
    	throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 (build number 14). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /**
     
     Returns message tracking report for the specified message.
     Message ID and options of retrieval.
     Returns message tracking report for given messageId.*/
    public MessageTrackingReport getMessageTrackingReport(GetMessageTrackingReportOptions request) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 (build number 14). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /**
     
     Returns mail tips for given email address and options.
     Email address and options.
     Returns array of mail tips for all given recipients.*/
    public MailTips[] getMailTips(GetMailTipsOptions request) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 (build number 14). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /**
     
     Creates mailbox custom configuration object.
     Mailbox custom configuration object.*/
    public void createUserConfiguration(UserConfiguration configuration) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 (build number 14). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /**
     
     Saves custom configuration object, includes all modified properties.
     Mailbox custom configuration object.*/
    public void updateUserConfiguration(UserConfiguration configuration) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 (build number 14). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /**
     
     Loads specified custom configuration dictionary.
     The object specifying the name of configuration dictionary to load and text search options.
     Mailbox custom configuration object.*/
    public UserConfiguration getUserConfiguration(UserConfigurationName name) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 (build number 14). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /**
     
     Deletes specified user configuration object from mailbox.
     The object specifying the name of the configuration to delete.*/
    public void deleteUserConfiguration(UserConfigurationName name) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 (build number 14). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /**
     
     Creates inbox rule at the beginning of list or in accordance with priority number.
    /// If priority number duplicates such number of other rule, it also shifts down by 1.
     The new rule to add.*/
    public void createInboxRule(InboxRule rule) {
        createInboxRule(rule,(String)null);
    }

    /**
     
     Creates inbox rule at the beginning of list or in accordance with priority number.
    /// If priority number duplicates such number of other rule, it also shifts down by 1.
     The new rule to add.
     The optional MailboxInfo class object using which mailbox will be accessed. Specify null to access current mailbox.*/
    public void createInboxRule(InboxRule rule, String address) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 SP1 (build number 14.1). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /**
     
     Updates inbox rule.
     The inbox rule to update.*/
    public void updateInboxRule(InboxRule rule) {
        updateInboxRule(rule,(String)null);
    }

    /**
     
     Updates inbox rule.
     The inbox rule to update.
     The optional MailboxInfo class object using which mailbox will be accessed. Specify null to access current mailbox.*/
    public void updateInboxRule(InboxRule rule, String address) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 SP1 (build number 14.1). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /**
     
     Converts a mail address to EmailAddressType.
     Mail address.
     Returns the corresponding EmailAddressType.*/
    protected EmailAddressType toEmailAddressType(MailAddress address) {
        EmailAddressType emailAddressType = new EmailAddressType();

        if (StringFormatter.isNullOrEmpty(address.getId().getEWSId())) {
            emailAddressType.setEmailAddress(address.getAddress());
            emailAddressType.setName(address.getDisplayName());
        }
        else {
            emailAddressType.setMailboxType(MailboxTypeType.PRIVATE_DL);

            ItemIdType ewsid = new ItemIdType();
            ewsid.setId(address.getId().getEWSId());

            emailAddressType.setItemId(ewsid);
        }

        return emailAddressType;
    }

    /**
     
     Deletes inbox rule.
     The identifier of the rule to delete.*/
    public void deleteInboxRule(String ruleId) {
        deleteInboxRule(ruleId,(String)null);
    }

    /**
     
     Deletes inbox rule.
     The identifier of the rule to delete.
     The optional MailboxInfo class object using which mailbox will be accessed. Specify null to access current mailbox.*/
    public void deleteInboxRule(String ruleId, String address) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 SP1 (build number 14.1). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /**
     
     Gets an array of inbox rules for current mailbox.

     @return Returns an array of current inbox rules.*/
    public InboxRule[] getInboxRules() {
        return getInboxRules(null);
    }

    static final Dictionary sharedDictionary = new Dictionary();

    /**
     * Retrieves the rules associated with the given mailbox.
     *
     * @param mailbox The mailbox its rules need to be retrieved.
     * @return A list of all rules associated with the given mailbox.
     */
    public InboxRule[] getInboxRules(String mailbox)
    {
        throw new ExchangeException(com.aspose.email.internal.contracts.StringFormatter.format("This operation was introduced in Exchange 2010 SP1 (build number 14.1). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /**
     * [Microsoft Exchange Web Services-only] Export items from the Exchange store as MIME data.
     *
     * @param ids One or more item IDs to export.
     * @return An array of result objects, one object per item that was exported.
     */
    public ExchangeStreamedItem[] exportItems(String... ids)
    {
        throw new ExchangeException(com.aspose.email.internal.contracts.StringFormatter.format("This operation was introduced in Exchange 2010 SP1 (build number 14.1). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /**
     * [Microsoft Exchange Web Services-only] Upload and overwrite the specified items on the Exchange store.
     *
     * @param items A list of Items to update on the message store.
     * @param folderId Optional folder ID to which these items are associated.
     * @return An array of result objects, one object per item that was uploaded.
     */
    public ExchangeUploadItemResult[] updateItems(ExchangeStreamedItem[] items, String folderId)
    {
        throw new ExchangeException(com.aspose.email.internal.contracts.StringFormatter.format("This operation was introduced in Exchange 2010 SP1 (build number 14.1). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /**
     * [Microsoft Exchange Web Services-only] Upload and create the specified items in the specified destination folder.
     *
     * @param items A list of Items to create on the message store.
     * @param folderId The FolderId or DistinguishedFolderId of the folder to create the items into.
     * @return An array of result objects, one object per item that was uploaded.
     */
    public ExchangeUploadItemResult[] createItems(ExchangeStreamedItem[] items, String folderId)
    {
        throw new ExchangeException(com.aspose.email.internal.contracts.StringFormatter.format("This operation was introduced in Exchange 2010 SP1 (build number 14.1). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /**
     * [Microsoft Exchange Web Services-only] Retrieves all the items which are associated with the specified folder. Conversations
     * are retrieved by grouping the items.
     *
     * @param folderId Path to folder to find conversations in (such as "Inbox").
     * @return An array of result objects, one object per conversation that was retrieved.
     */
    public ExchangeConversation[] findConversations(String folderId)
    {
        throw new ExchangeException(com.aspose.email.internal.contracts.StringFormatter.format("This operation was introduced in Exchange 2010 SP1 (build number 14.1). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /**
     * [Microsoft Exchange Web Services-only] Delete specified conversation.
     *
     * @param conversationId The specific conversation to delete.
     */
    public void deleteConversationItems(String conversationId) {
        deleteConversationItems(conversationId, null);
    }

    /**
     * [Microsoft Exchange Web Services-only] Delete specified conversation.
     *
     * @param conversationId The specific conversation to delete.
     * @param folderId The ID of the parent folder.
     */
    public void deleteConversationItems (String conversationId, String folderId)
    {
        throw new ExchangeException(com.aspose.email.internal.contracts.StringFormatter.format("This operation was introduced in Exchange 2010 SP1 (build number 14.1). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /**
     * [Microsoft Exchange Web Services-only] Moves the specified conversation to the specified folder.
     *
     * @param conversationId The specific conversation to move.
     * @param destinationFolderId The ID of the destination folder.
     */
    public void moveConversationItems (String conversationId, String destinationFolderId) {
        moveConversationItems(conversationId, null, destinationFolderId);
    }

    /**
     * [Microsoft Exchange Web Services-only] Moves the specified conversation to the specified folder.
     *
     * @param conversationId The specific conversation to move.
     * @param sourceFolderId The ID of the source folder.
     * @param destinationFolderId The ID of the destination folder.
     */
    public void moveConversationItems(String conversationId, String sourceFolderId, String destinationFolderId)
    {
        throw new ExchangeException(com.aspose.email.internal.contracts.StringFormatter.format("This operation was introduced in Exchange 2010 SP1 (build number 14.1). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /**
     * [Microsoft Exchange Web Services-only] Copies the specified conversation to the specified folder.
     *
     * @param conversationId The specific conversation to copy.
     * @param destinationFolderId The ID of the destination folder.
     */
    public void copyConversationItems (String conversationId, String destinationFolderId) {
        copyConversationItems(conversationId, null, destinationFolderId);
    }

    /**
     * [Microsoft Exchange Web Services-only] Copies the specified conversation to the specified folder.
     *
     * @param conversationId The specific conversation to copy.
     * @param sourceFolderId The ID of the source folder.
     * @param destinationFolderId The ID of the destination folder.
     */
    public void copyConversationItems (String conversationId, String sourceFolderId, String destinationFolderId)
    {
        throw new ExchangeException(com.aspose.email.internal.contracts.StringFormatter.format("This operation was introduced in Exchange 2010 SP1 (build number 14.1). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /**
     * [Microsoft Exchange Web Services-only] Set the read state of the conversation.
     *
     * @param conversationId The ID of the conversation.
     * @param isRead Whether the conversation is read.
     */
    public void setConversationReadState(String conversationId, boolean isRead)
    {
        setConversationReadState(conversationId, null, isRead);
    }

    /**
     * [Microsoft Exchange Web Services-only] Set the read state of the conversation.
     *
     * @param conversationId The ID of the conversation.
     * @param folderId The ID of the folder the conversation is in.
     * @param isRead Whether the conversation is read.
     */
    public void setConversationReadState(String conversationId, String folderId, boolean isRead)
    {
        throw new ExchangeException(com.aspose.email.internal.contracts.StringFormatter.format("This operation was introduced in Exchange 2010 SP1 (build number 14.1). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /**
     * Copies the item specified by <paramref name="ItemId"/> to the destination folder <paramref name="FolderId"/>.
     *
     * @param itemId The ID of the item to copy.
     * @param folderId The ID of the destination folder.
     * @return The ID of the copied item.
     * @throws AsposeArgumentException if an ID is null or empty.
     *
     * @tags Microsoft Exchange Web Service (EWS)-specific Methods
     */
    public String copyItem(String itemId, String folderId)
    {
        if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(itemId))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(folderId))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        ItemIdType itemIdType;
        (itemIdType = new ItemIdType()).setId(itemId);
        ItemIdType[] itemIds = {itemIdType};

        CopyItemType copyItem;
        (copyItem = new CopyItemType()).setItemIds(itemIds);

        copyItem.setToFolderId(new TargetFolderIdType());
        copyItem.getToFolderId().setItem(parseFolderId(folderId));

        CopyItemResponseType response;
        ArrayOfResponseMessagesType arrayOfResponseMessages;
        List responseMessages = (arrayOfResponseMessages = (response = this.createRequest().executeCopyItem(copyItem)).getResponseMessages()).getItems();


        MessageType message = null;

        for (ItemInfoResponseMessageType currentMessage: (List<ItemInfoResponseMessageType>) responseMessages)
        {
            if (currentMessage.getResponseClass() == ResponseClassType.ERROR || currentMessage.getItems() == null || currentMessage.getItems().getItems() == null || currentMessage.getItems().getItems().length <= 0)
            {
                throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
            }

            message = com.aspose.email.internal.types.TypeCast.asType(currentMessage.getItems().getItems()[0], MessageType.class);
        }

        if (message == null)
        {
            throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
        }

        return message.getItemId().getId();
    }

    /**
     * Removes items from the folder.
     *
     * @param folderId Specified folder id.
     * @tags Microsoft Exchange Web Service (EWS)-specific Methods
     */
    public void emptyFolder(String folderId)
    {
        this.emptyFolder(folderId, 0);
    }

    /**
     * Removes items from the folder.
     *
     * @param folderId Specified folder id.
     * @param deleteType Allows specifying if and how subfolders are deleted.
     * @tags Microsoft Exchange Web Service (EWS)-specific Methods
     */
    public void emptyFolder(String folderId, int deleteType) {
        throw new ExchangeException(com.aspose.email.internal.contracts.StringFormatter.format("This operation was introduced in Exchange 2010 (build number 14). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /**
     * Fetch attachment with given id (if there is one).
     *
     * @param attachmentId The attachment id.
     * @return The attachment
     */
    public Attachment fetchAttachment(String attachmentId)
    {
        AttachmentCollection attachments;
        if ((attachments = getAttachmentsById(Array.toGenericList(new String[]{attachmentId}), true)).size() > 0)
            return (Attachment)attachments.get_Item(0);
        return null;
    }

    /**
     * Gets list of attachment objects for given attachment nodes.
     *
     * @param attachmentIds The list of attachment ids.
     * @param excludeContactPhotos Specifies whether contact photos should be excluded from the return value.
     * @return A list of attachments.
     */
    public AttachmentCollection getAttachmentsById(Iterable attachmentIds, boolean excludeContactPhotos)
    {
        if (attachmentIds == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        com.aspose.email.system.collections.generic.List<RequestAttachmentIdType> requestAttachmentIds = new com.aspose.email.system.collections.generic.List<RequestAttachmentIdType>();
        RequestAttachmentIdType requestAttachmentId;

        for (Object attachmentId: attachmentIds)
        {
            (requestAttachmentId = new RequestAttachmentIdType()).setId((String)attachmentId);
            requestAttachmentIds.addItem(requestAttachmentId);
        }

        RequestAttachmentIdType[] attachmentIdsArray;

        if ((attachmentIdsArray = requestAttachmentIds.toArray(new RequestAttachmentIdType[0])).length <= 0) return new AttachmentCollection();

        return fetchAttachmentCollection(attachmentIdsArray, excludeContactPhotos);
    }

    /**
     * Gets list of attachment objects for given attachment request array.
     *
     * @param attachmentIds The list of attachment ids.
     * @param excludeContactPhotos Specifies whether contact photos should be excluded from the return value.
     * @return A collection of the fetched attachments.
     */
    protected AttachmentCollection fetchAttachmentCollection(RequestAttachmentIdType[] attachmentIds, boolean excludeContactPhotos)
    {
        AttachmentCollection attachmentCollection = new AttachmentCollection();
        Dictionary<String, Attachment> requestedAttachmentDictionary = requestAttachmentDictionary(attachmentIds, excludeContactPhotos);

        for(KeyValuePair<String, Attachment> item: requestedAttachmentDictionary){
            attachmentCollection.addItem(item.getValue());
        }

        return attachmentCollection;
    }

    /**
     * Request attachments using EWS.
     *
     * @param attachmentIds The ids of attachments to request
     * @param excludeContactPhotos Set to true if we want to exclude contact photos, while enumerating the attachment collection.
     * @return A collection of attachments where the attachment ID matches the key (type String), and the attachment object as its value.
     */
    private Dictionary<String, Attachment> requestAttachmentDictionary(RequestAttachmentIdType[] attachmentIds, boolean excludeContactPhotos)
    {
        if (attachmentIds == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (attachmentIds.length <= 0) return new Dictionary<String, Attachment>();

        GetAttachmentType getAttachmentRequest;

        (getAttachmentRequest = new com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetAttachmentType()).setAttachmentIds(attachmentIds);
        // Request the MIME content of the attachments.

        getAttachmentRequest.setAttachmentShape(new AttachmentResponseShapeType());
        getAttachmentRequest.getAttachmentShape().setIncludeMimeContent(Boolean.TRUE);

        GetAttachmentResponseType getAttachmentResponse = this.createRequest().executeGetAttachment(getAttachmentRequest);

        Dictionary<String, Attachment> attachmentDictionary = new Dictionary<String, Attachment>();

        for (ResponseMessageType responseMessage: (List<ResponseMessageType>) getAttachmentResponse.getResponseMessages().getItems())
        {
            if (responseMessage.getResponseClass() == ResponseClassType.SUCCESS && com.aspose.email.internal.types.TypeCast.isInstance2(responseMessage, AttachmentInfoResponseMessageType.class))
            {
                AttachmentInfoResponseMessageType attachmentInfoResponseMessage = (AttachmentInfoResponseMessageType) responseMessage;

                for (AttachmentType attachmentType: (List<AttachmentType>) attachmentInfoResponseMessage.getAttachments().getItemAttachmentOrFileAttachment())
                {
                    AttachmentType fileAttachment;
                    Attachment ewsAttachment;
                    if ((fileAttachment = attachmentType) != null && (ewsAttachment = createAttachment(fileAttachment, excludeContactPhotos)) != null)
                    {
                        // Attachments are keyed by their EWS id; duplicates are skipped.
                        if (!attachmentDictionary.containsKey(ewsAttachment.getMimePart().getEWSId()))
                        {
                            attachmentDictionary.addItem(ewsAttachment.getMimePart().getEWSId(),  ewsAttachment);
                        }
                    }
                }
            }
        }

        return attachmentDictionary;
    }

    /**
     * Creates an Attachment object out of given attachment.
     *
     * @param attachment Source attachment.
     * @param excludeContactPhotos Set this to true if contact photos should be excluded from attachment collection.
     * @return The attachment.
     */
    private static Attachment createAttachment(AttachmentType attachment, boolean excludeContactPhotos)
    {
        if (attachment == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        MemoryStream attachData = new MemoryStream();
        ContentType contentType = com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(attachment.getContentType()) ? null : new ContentType(attachment.getContentType());
        FileAttachmentType fileAttachment;
        ItemAttachmentType itemAttachment;

        if ((fileAttachment = com.aspose.email.internal.types.TypeCast.asType(attachment, FileAttachmentType.class)) != null)
        {
            if (fileAttachment.isContactPhotoSpecified() && fileAttachment.isContactPhoto() && excludeContactPhotos) return null;
            if (fileAttachment.getContent() != null) attachData = new MemoryStream(fileAttachment.getContent());
        }
        else if (com.aspose.email.internal.types.TypeCast.isInstance2(attachment, ItemAttachmentType.class))
        {
            itemAttachment = (ItemAttachmentType) attachment;

            ItemType item = itemAttachment.getItem();

            if (item.getMimeContent() != null) attachData = new MemoryStream(com.aspose.email.internal.contracts.Base64Encoder.fromBase64(item.getMimeContent().getValue()));

            // If item is a mail message.
            if (com.aspose.email.internal.types.TypeCast.isInstance2(item, MessageType.class))
            {
                contentType = new ContentType(StringDecoder.decode(new byte[]{}));

                if (item.getMimeContent() != null && !com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(item.getMimeContent().getCharacterSet()))
                {
                    contentType.setCharSet(item.getMimeContent().getCharacterSet());
                }

                // Name the attachment after the item's subject.
                if (!com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(item.getSubject()))
                {
                    contentType.setName(com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{com.aspose.email.internal.contracts.StringFormatter.trimChars(item.getSubject(), new char[]{})}));
                }
            }
        }

        Attachment generatedAttachment;
        (generatedAttachment = new Attachment(attachData, contentType, attachment.getName(), attachment.getContentLocation(), attachment.getContentId())).getMimePart().setEWSId(attachment.getAttachmentId().getId());

        return generatedAttachment;
    }

    /**
     * Retrieves the data and MIME content for an attachment associated with a specific item in the Exchange store.
     *
     * @param contactPhotos List of ContactPhoto objects to retrieve content for.
     * @param attachments List of Attachment objects to retrieve content for.
     *
     * @tags Microsoft Exchange Web Service (EWS)-specific Methods
     */
    public void loadAttachmentContent(Iterable contactPhotos, Iterable attachments)
    {
        com.aspose.email.system.collections.generic.List<RequestAttachmentIdType> attachmentIds = new com.aspose.email.system.collections.generic.List<RequestAttachmentIdType>();
        RequestAttachmentIdType requestAttachmentIdType;

        for (ContactPhoto contactPhoto: (Iterable<ContactPhoto>)contactPhotos)
        {
            ContactPhoto contact;
            if ((contact = contactPhoto) != null)
            {
                (requestAttachmentIdType = new RequestAttachmentIdType()).setId(contact.getId().getEWSId());
                attachmentIds.addItem(requestAttachmentIdType);
            }
        }

        for (Attachment attachment: (Iterable<Attachment>)attachments)
        {
            Attachment attach;
            if ((attach = attachment) != null)
            {
                (requestAttachmentIdType = new RequestAttachmentIdType()).setId(attach.getMimePart().getEWSId());
                attachmentIds.addItem(requestAttachmentIdType);
            }
        }

        RequestAttachmentIdType[] requestAttachmentArray;

        if ((requestAttachmentArray = attachmentIds.toArray(new RequestAttachmentIdType[0])).length <= 0)
        {
            return;
        }

        Dictionary<String, Attachment> requestAttachmentDictionary = requestAttachmentDictionary(requestAttachmentArray, false);

        for (KeyValuePair<String, Attachment> idAttachment: requestAttachmentDictionary)
        {
            for (ContactPhoto contactPhoto: (Iterable<ContactPhoto>)contactPhotos)
            {
                if (com.aspose.email.internal.contracts.StringFormatter.equals2(idAttachment.getKey(), contactPhoto.getId().getEWSId()))
                {
                    contactPhoto.setData(((MemoryStream) idAttachment.getValue().getDataStream()).toArray());
                }
            }

            for (Attachment attachment: (Iterable<Attachment>)attachments)
            {
                if (com.aspose.email.internal.contracts.StringFormatter.equals2(idAttachment.getKey(), attachment.getMimePart().getEWSId()))
                {
                    attachment.setDataStream(idAttachment.getValue().getDataStream());
                }
            }
        }
    }

    /**
     * Retrieves the data and MIME content for an attachment associated with a specific item in the Exchange store.
     *
     * @param contactPhotos List of ContactPhoto objects to retrieve content for.
     * @param mapiAttachments List of MapiAttachment objects to retrieve content for.
     *
     * @tags Microsoft Exchange Web Service (EWS)-specific Methods
     */
    public void loadMapiAttachmentContent(Iterable contactPhotos, Iterable mapiAttachments)
    {
        com.aspose.email.system.collections.generic.List<RequestAttachmentIdType> attachmentIds = new com.aspose.email.system.collections.generic.List<RequestAttachmentIdType>();
        RequestAttachmentIdType requestAttachmentIdType;

        for (ContactPhoto contactPhoto: (Iterable<ContactPhoto>)contactPhotos)
        {
            ContactPhoto contact;
            if ((contact = contactPhoto) != null)
            {
                (requestAttachmentIdType = new RequestAttachmentIdType()).setId(contact.getId().getEWSId());
                attachmentIds.addItem(requestAttachmentIdType);
            }
        }

        for (MapiAttachment mapiAttachment: (Iterable<MapiAttachment>)mapiAttachments)
        {
            MapiAttachment attachment;
            if ((attachment = mapiAttachment) != null)
            {
                (requestAttachmentIdType = new RequestAttachmentIdType()).setId(attachment.getItemId());
                attachmentIds.addItem(requestAttachmentIdType);
            }
        }

        RequestAttachmentIdType[] requestAttachmentArray;

        if ((requestAttachmentArray = attachmentIds.toArray(new RequestAttachmentIdType[0])).length <= 0)
        {
            return;
        }

        Dictionary<String, Attachment> attachments = requestAttachmentDictionary(requestAttachmentArray, false);

        for (KeyValuePair<String, Attachment> attachment: attachments)
        {
            for (ContactPhoto contact: (Iterable<ContactPhoto>)contactPhotos)
            {
                if (com.aspose.email.internal.contracts.StringFormatter.equals2(attachment.getKey(), contact.getId().getEWSId()))
                {
                    contact.setData(((MemoryStream)attachment.getValue().getDataStream()).toArray());
                }
            }

            for (MapiAttachment mapiAttachment: (Iterable<MapiAttachment>)mapiAttachments)
            {
                if (com.aspose.email.internal.contracts.StringFormatter.equals2(attachment.getKey(), mapiAttachment.getItemId()))
                {
                    // Write attachment data into MAPI object
                    byte[] buffer = new byte[1048576];
                    int bytesRead;

                    MemoryStream dataStream = new MemoryStream();

                    while ((bytesRead = attachment.getValue().getDataStream().read(buffer, 0, buffer.length)) > 0)
                    {
                        dataStream.write(buffer, 0, bytesRead);
                    }

                    mapiAttachment.setBinaryData(dataStream.toArray());
                }
            }
        }
    }

    /// <summary>
    /// Makes the public folder available to internet users. (does not apply for private mailboxes).
    /// </summary>
    /// <param name="folderId">ID of the folder to be mail enabled.</param>

    /**
     * Makes the public folder available to internet users. (does not apply for private mailboxes).
     *
     * @param folderId ID of the folder to be mail enabled.
     * @tags Microsoft Exchange Web Service (EWS)-specific Methods
     */
    public void mailEnablePublicFolder(String folderId)
    {
        this.setFolderMailEnabled(folderId, true);
    }

    /// <summary>
    /// Restricts the public folder availability to internet users. (does not apply for private mailboxes).
    /// </summary>
    /// <param name="folderId">ID of the folder to be mail disabled.</param>

    /**
     * Restricts the public folder availability to internet users. (does not apply for private mailboxes).
     *
     * @param folderId ID of the folder to be mail disabled.
     * @tags Microsoft Exchange Web Service (EWS)-specific Methods
     */
    public void mailDisablePublicFolder(String folderId)
    {
        this.setFolderMailEnabled(folderId, false);
    }

    /// <summary>
    /// Sets the public folder to be mail disabled or mail enabled according to <paramref name="state"/>.
    /// </summary>
    /// <param name="folderId">Public folder id.</param>
    /// <param name="state">Disable or enable a public folder for email.</param>

    /**
     * Sets the public folder to be mail disabled or mail enabled according to <paramref name="state"/>.
     *
     * @param folderId Public folder id.
     * @param state Disable or enable a public folder for email.
     */
    private void setFolderMailEnabled(String folderId, boolean state)
    {
        if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(folderId))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        PathToExtendedFieldType pathToExtendedFieldType;
        ExtendedPropertyType extendedPropertyType;

        (pathToExtendedFieldType = new PathToExtendedFieldType()).setPropertyTag(StringDecoder.decode(new byte[]{}));
        pathToExtendedFieldType.setPropertyType(MapiPropertyTypeType.BOOLEAN);

        (extendedPropertyType = new ExtendedPropertyType()).setExtendedFieldURI(pathToExtendedFieldType);
        extendedPropertyType.setItem(state ? "1" : "0");

        FolderType resourceFolderType;
        (resourceFolderType = new FolderType()).setExtendedProperty(new ExtendedPropertyType[]{extendedPropertyType});

        SetFolderFieldType setFolderFieldTypeResource;
        (setFolderFieldTypeResource = new SetFolderFieldType()).setItem(pathToExtendedFieldType);
        setFolderFieldTypeResource.setItem1(resourceFolderType);

        PathToExtendedFieldType pathToExtendedFieldTypeResource;
        (pathToExtendedFieldTypeResource = new PathToExtendedFieldType()).setPropertyTag(StringDecoder.decode(new byte[]{}));
        pathToExtendedFieldTypeResource.setPropertyType(MapiPropertyTypeType.BOOLEAN);

        ExtendedPropertyType resourceExtendedPropertyType;
        (resourceExtendedPropertyType = new ExtendedPropertyType()).setExtendedFieldURI(pathToExtendedFieldTypeResource);
        resourceExtendedPropertyType.setItem(state ? "1" : "0");

        FolderType pfFolderType;
        (pfFolderType = new FolderType()).setExtendedProperty(new ExtendedPropertyType[]{ resourceExtendedPropertyType });

        SetFolderFieldType setFolderField;
        (setFolderField = new SetFolderFieldType()).setItem(pathToExtendedFieldTypeResource);
        setFolderField.setItem1(pfFolderType);

        FolderChangeType change;
        (change = new FolderChangeType()).setItem(this.parseFolderId(folderId));
        change.setUpdates(new FolderChangeDescriptionType[] { setFolderField, setFolderFieldTypeResource });

        UpdateFolderType updateFolderType;
        (updateFolderType = new UpdateFolderType()).setFolderChanges(new FolderChangeType[]{ change });

        UpdateFolderResponseType response;

        if (((ResponseMessageType) (response = createRequest().executeUpdateFolder(updateFolderType)).getResponseMessages().getItems().get(0)).getResponseClass() != ResponseClassType.SUCCESS)
        {
            throw new ExchangeException(com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{((ResponseMessageType) response.getResponseMessages().getItems().get(0)).getResponseCode(), ((ResponseMessageType) response.getResponseMessages().getItems().get(0)).getMessageText()}));
        }
    }

    ///region Fields
    private ExchangeImpersonationType _impersonation;

    ///endregion
    

    ///region Methods
    /**
     *  <p>Gets the folder information.</p>
    **/
    public ExchangeFolderInfo getFolderInfo(String id)
    {    
        if (StringFormatter.isNullOrEmpty(id))
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));

        GetFolderType request = new GetFolderType();
        request.setFolderIds(new BaseFolderIdType[] { parseFolderId(id) });

        request.setFolderShape(new FolderResponseShapeType());
        request.getFolderShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);
        request.getFolderShape().setAdditionalProperties(new BasePathToElementType[0]);
        request.getFolderShape().getAdditionalProperties().add(toPathToExtendedField(KnownPropertyList.MESSAGE_SIZE));
        
        ExchangeSoapClient client = createRequest();
        GetFolderResponseType response = client.executeGetFolder(request);
        ResponseMessageType responseMessage = (ResponseMessageType) response.getResponseMessages().getItems().get(0);

        if (responseMessage.getResponseClass() != ResponseClassType.SUCCESS)
            throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] { responseMessage.getResponseCode(), responseMessage.getMessageText() }));

        FolderInfoResponseMessageType folderResponse = (FolderInfoResponseMessageType) response.getResponseMessages().getItems().get(0);
        return toExchangeFolderInfo(folderResponse.getFoldersArray()[0]);
    }

    /**
     * Impersonates the specified application user.
     * 
     * @param impersonationType Type of the impersonation.
     * @param id The identifier.
     */
    public void impersonateUser(int impersonationType, String id) 
    {
        ExchangeImpersonationType impersonation = new ExchangeImpersonationType();
        impersonation.setConnectingSID(new ConnectingSIDType());
        switch (impersonationType)
        {
            case 0:
                impersonation.getConnectingSID().setPrimarySmtpAddress(id);
                break;
            case 2:
                impersonation.getConnectingSID().setSID(id);
                break;
            case 3:
                impersonation.getConnectingSID().setSmtpAddress(id);
                break;
            case 1:
                impersonation.getConnectingSID().setPrincipalName(id);
                break;
            default:
                throw new AsposeException(StringDecoder.decode(new byte[]{}));
        }

        setImpersonation(impersonation);
    }

    /**
     * Resets the impersonation setting.
     */
    public void resetImpersonation() 
    {
        setImpersonation((ExchangeImpersonationType) null);
    }

    /**
     * Delegates the access.
     * 
     * @param emailAddress The email address.
     * @param options The options.
     * @param id The identifier.
     */
    public void delegateAccess(String emailAddress, int options, String id) 
    {
        if (StringFormatter.isNullOrEmpty(emailAddress))
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));

        delegateAccess(new ExchangeDelegateUser(emailAddress, options), id);
    }

    /**
     * Delegates the access.
     * 
     * @param user The user.
     * @param id The identifier.
     */
    public void delegateAccess(ExchangeDelegateUser user, String id) 
    {
        if (user == null)
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));

        ExchangeDelegateUserCollection users = new ExchangeDelegateUserCollection();
        users.addItem(user);
        delegateAccess(users, id);
    }

    /**
     * Delegates the access.
     * 
     * @param users The users.
     * @param id The identifier.
     */
    public void delegateAccess(ExchangeDelegateUserCollection users, String id) 
    {
        if (users == null)
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        if (StringFormatter.isNullOrEmpty(id))
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));

        if (users.size() == 0) return;
        
        ExchangeVersionType requestVersion = createRequest().getRequestServerVersion().getVersion();
        if (requestVersion == ExchangeVersionType.EXCHANGE_2007)
            throw new ExchangeException(StringDecoder.decode(new byte[]{}));

        AddDelegateType request = new AddDelegateType();
        if (!StringFormatter.isNullOrEmpty(id))
        {
            request.setMailbox(new EmailAddressType());
            request.getMailbox().setEmailAddress(id);
        }

        request.setDelegateUsers(new DelegateUserType[users.size()]);
        for (int i = 0; i < users.size(); i++)
            request.getDelegateUsers().add(toDelegateUserType(users.get_Item(i)));

        ExchangeSoapClient client = createRequest();
        AddDelegateResponseMessageType response = client.executeAddDelegate(request);
        if (response.getResponseClass() != ResponseClassType.SUCCESS)
            throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] { response.getResponseCode(), response.getMessageText() }));

        DelegateUserResponseMessageType[] responses = response.getResponseMessagesArray();
        DelegateUserType[] usersType = request.getDelegateUsersArray();

        checkDelegateResponses(responses, usersType);
    }

    /**
     * Lists the delegates.
     * 
     * @param id The identifier.
     * @return The delegate users.
     */
    public ExchangeDelegateUserCollection listDelegates(String id) 
    {
        if (StringFormatter.isNullOrEmpty(id))
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));

        ExchangeVersionType requestVersion = createRequest().getRequestServerVersion().getVersion();
        if (requestVersion == ExchangeVersionType.EXCHANGE_2007)
            throw new ExchangeException(StringDecoder.decode(new byte[]{}));


        GetDelegateType request = new GetDelegateType();
        request.setIncludePermissions(true);

        if (!StringFormatter.isNullOrEmpty(id))
        {
            request.setMailbox(new EmailAddressType());
            request.getMailbox().setEmailAddress(id);
        }

        ExchangeSoapClient client = createRequest();
        GetDelegateResponseMessageType response = client.executeGetDelegate(request);
        if (response.getResponseClass() != ResponseClassType.SUCCESS)
            throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] { response.getResponseCode(), response.getMessageText() }));

        ExchangeDelegateUserCollection users = new ExchangeDelegateUserCollection();
        if (response.getResponseMessages() == null || response.getResponseMessages().size() < 0)
            return users;

        DelegateUserResponseMessageType[] items = response.getResponseMessagesArray();
        for (DelegateUserResponseMessageType item : items)
            if (item.getDelegateUser() != null)
                users.addItem(convertDelegateUser(item.getDelegateUser()));

        return users;
    }

    private ExchangeDelegateUser convertDelegateUser(DelegateUserType delegateUser)
    {
        if (delegateUser == null)
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));

        ExchangeDelegateUser user = new ExchangeDelegateUser();

        if (delegateUser.getUserId() != null)
            user.setUserInfo(toExchangeFolderUserInfo(delegateUser.getUserId()));

        if (delegateUser.getDelegatePermissions() != null)
            user.setFolderPermissions(convertDelegatePermissions(delegateUser.getDelegatePermissions()));

        if (delegateUser.getReceiveCopiesOfMeetingMessagesSpecified() && delegateUser.getReceiveCopiesOfMeetingMessages())
            user.setOptions(user.getOptions() | 1);

        if (delegateUser.getViewPrivateItemsSpecified() && delegateUser.getViewPrivateItems())
            user.setOptions(user.getOptions() | 2);

        return user;
    }

    private ExchangeDelegatePermissions convertDelegatePermissions(DelegatePermissionsType delegatePermissions) 
    {
        if (delegatePermissions == null)
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));

        ExchangeDelegatePermissions permissions = new ExchangeDelegatePermissions();
        if (delegatePermissions.getCalendarFolderPermissionLevelSpecified())
            permissions.setCalendarFolderPermissionLevel(toPermissionLevel(delegatePermissions.getCalendarFolderPermissionLevel()));

        if (delegatePermissions.getContactsFolderPermissionLevelSpecified())
            permissions.setContactsFolderPermissionLevel(toPermissionLevel(delegatePermissions.getContactsFolderPermissionLevel()));

        if (delegatePermissions.getInboxFolderPermissionLevelSpecified())
            permissions.setInboxFolderPermissionLevel(toPermissionLevel(delegatePermissions.getInboxFolderPermissionLevel()));

        if (delegatePermissions.getJournalFolderPermissionLevelSpecified())
            permissions.setJournalFolderPermissionLevel(toPermissionLevel(delegatePermissions.getJournalFolderPermissionLevel()));

        if (delegatePermissions.getNotesFolderPermissionLevelSpecified())
            permissions.setNotesFolderPermissionLevel(toPermissionLevel(delegatePermissions.getNotesFolderPermissionLevel()));

        if (delegatePermissions.getTasksFolderPermissionLevelSpecified())
            permissions.setTasksFolderPermissionLevel(toPermissionLevel(delegatePermissions.getTasksFolderPermissionLevel()));

        return permissions;
    }

    private int toPermissionLevel(DelegateFolderPermissionLevelType level)
    {
        switch (level) 
        {
            case AUTHOR:
                return 2;
            case REVIEWER:
                return 1;
            case EDITOR:
                return 3;
            case CUSTOM:
                return 4;
            case NONE:
                return 0;
            default:
                throw new AsposeException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] { level }));
        }
    }

    /**
     * Updates the delegate.
     * 
     * @param user The user.
     * @param impersonationId The impersonation identifier.
     */
    public void updateDelegate(ExchangeDelegateUser user, String impersonationId)
    {
        if (user == null)
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));

        ExchangeDelegateUserCollection users = new ExchangeDelegateUserCollection();
        users.addItem(user);
        updateDelegates(users, impersonationId);
    }

    /**
     * Updates the delegates.
     * 
     * @param users The users.
     * @param impersonationId The impersonation identifier.
     */
    public void updateDelegates(ExchangeDelegateUserCollection users, String impersonationId)
    {
        if (users == null)
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        if (StringFormatter.isNullOrEmpty(impersonationId))
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));

        if (users.size() == 0) return;

        ExchangeVersionType requestVersion = createRequest().getRequestServerVersion().getVersion();
        if (requestVersion == ExchangeVersionType.EXCHANGE_2007)
            throw new ExchangeException(StringDecoder.decode(new byte[]{}));
            
        UpdateDelegateType request =  new UpdateDelegateType();
        if (!StringFormatter.isNullOrEmpty(impersonationId))
        {
            request.setMailbox(new EmailAddressType());
            request.getMailbox().setEmailAddress(impersonationId);
        }

        request.setDelegateUsers(new DelegateUserType[users.size()]);
        for (int i = 0; i < users.size(); i++)
            request.getDelegateUsers().add(toDelegateUserType(users.get_Item(i)));

        ExchangeSoapClient client = createRequest();
        UpdateDelegateResponseMessageType response = client.executeUpdateDelegate(request);
        if (response.getResponseClass() != ResponseClassType.SUCCESS)
            throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] { response.getResponseCode(), response.getMessageText() }));

        DelegateUserResponseMessageType[] responses = response.getResponseMessagesArray();
        DelegateUserType[] usersType = request.getDelegateUsersArray();

        checkDelegateResponses(responses, usersType);
    }

    // Collects the errors reported for single delegate users and throws them together.
    private void checkDelegateResponses(DelegateUserResponseMessageType[] responses, DelegateUserType[] usersType) 
    {
        MutableText errorMessage = new MutableText();
        if (responses != null && responses.length > 0)
            for (int i = 0; i < responses.length; i++)
            {
                DelegateUserResponseMessageType response = responses[i];
                if (response.getResponseClass() == ResponseClassType.ERROR)
                {
                    DelegateUserType userInfo = response.getDelegateUser();
                    if (userInfo == null) userInfo = usersType[i];

                    String userId = !StringFormatter.isNullOrEmpty(userInfo.getUserId().getPrimarySmtpAddress()) ? userInfo.getUserId().getPrimarySmtpAddress() :
                    !StringFormatter.isNullOrEmpty(userInfo.getUserId().getDisplayName()) ? userInfo.getUserId().getDisplayName() :
                    !StringFormatter.isNullOrEmpty(userInfo.getUserId().getSID()) ? userInfo.getUserId().getSID() :
                    userInfo.getUserId().getDistinguishedUserSpecified()? userInfo.getUserId().getDistinguishedUser().value() : StringFormatter.empty;

                    errorMessage.appendFormat(StringDecoder.decode(new byte[]{}), new Object[] { userId, TypeCast.box(i) });
                    errorMessage.appendFormat(StringDecoder.decode(new byte[]{}), new Object[] { response.getResponseCode(), response.getMessageText() });
                }
            }

        if (errorMessage.getLength() > 0)
            throw new ExchangeException(errorMessage.toString());
    }

    private DelegateUserType toDelegateUserType(ExchangeDelegateUser user)
    {
        DelegateUserType userType = new DelegateUserType();
        userType.setUserId(user.getUserInfo() == null ? null : toUserIdType(user.getUserInfo()));
        userType.setDelegatePermissions(user.getFolderPermissions() == null ? null : toDelegatePermissions(user.getFolderPermissions()));
        userType.setReceiveCopiesOfMeetingMessages((user.getOptions() & 1) == 1);
        userType.setViewPrivateItems((user.getOptions() & 2) == 2);

        return userType;
    }

    private DelegatePermissionsType toDelegatePermissions(ExchangeDelegatePermissions delegatePermissions)
    {
        if ((delegatePermissions.getCalendarFolderPermissionLevel() == -1) && (delegatePermissions.getContactsFolderPermissionLevel() == -1) && (delegatePermissions.getInboxFolderPermissionLevel() == -1) && (delegatePermissions.getJournalFolderPermissionLevel() == -1) && (delegatePermissions.getNotesFolderPermissionLevel() == -1) && (delegatePermissions.getTasksFolderPermissionLevel() == -1))
            return null;

        DelegatePermissionsType permissions = new DelegatePermissionsType();

        if (delegatePermissions.getCalendarFolderPermissionLevel() != -1)
        {
            permissions.setCalendarFolderPermissionLevel(toFolderPermissionLevel(delegatePermissions.getCalendarFolderPermissionLevel()));
        }
        if (delegatePermissions.getContactsFolderPermissionLevel() != -1)
        {
            permissions.setContactsFolderPermissionLevel(toFolderPermissionLevel(delegatePermissions.getContactsFolderPermissionLevel()));
        }
        if (delegatePermissions.getInboxFolderPermissionLevel() != -1)
        {
            permissions.setInboxFolderPermissionLevel(toFolderPermissionLevel(delegatePermissions.getInboxFolderPermissionLevel()));
        }
        if (delegatePermissions.getJournalFolderPermissionLevel() != -1)
        {
            permissions.setJournalFolderPermissionLevel(toFolderPermissionLevel(delegatePermissions.getJournalFolderPermissionLevel()));
        }
        if (delegatePermissions.getNotesFolderPermissionLevel() != -1)
        {
            permissions.setNotesFolderPermissionLevel(toFolderPermissionLevel(delegatePermissions.getNotesFolderPermissionLevel()));
        }
        if (delegatePermissions.getTasksFolderPermissionLevel() != -1)
        {
            permissions.setTasksFolderPermissionLevel(toFolderPermissionLevel(delegatePermissions.getTasksFolderPermissionLevel()));
        }
        return permissions;
    }

    private DelegateFolderPermissionLevelType toFolderPermissionLevel(int level)
    {
        switch (level)
        {
            case -1:
            case 0:
                {
                    return DelegateFolderPermissionLevelType.NONE;
                }
            case 1:
                {
                    return DelegateFolderPermissionLevelType.REVIEWER;
                }
            case 2:
                {
                    return DelegateFolderPermissionLevelType.AUTHOR;
                }
            case 3:
                {
                    return DelegateFolderPermissionLevelType.EDITOR;
                }
            case 4:
                {
                    return DelegateFolderPermissionLevelType.CUSTOM;
                }
            default:
                {
                    throw new AsposeException(StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { level }));
                }
        }
    }

    /// <summary>
    /// This method processes deletion of delegates from Exchange
    ///            store.
    /// </summary>
    /// <param name="folder">Primary Smtp Address of user to remove.</param>
    /// <param name="mailbox">Primary Smtp Address of mailbox to process.</param>
    public void closeAccess(String folder, String mailbox)
    {
        if (StringFormatter.isNullOrEmpty(folder))
            throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));

        ExchangeFolderUserInfo userInfo = new ExchangeFolderUserInfo();
        userInfo.setPrimarySmtpAddress(folder);

        closeAccess(userInfo, mailbox);
    }

    /// <summary>
    /// This method processes deletion of delegates from Exchange
    ///            store.
    /// </summary>
    /// <param name="folderUser">User to remove as a delegate.</param>
    /// <param name="mailbox">Primary Smtp Address of mailbox to process.</param>
    public void closeAccess(ExchangeFolderUserInfo folderUser, String mailbox)
    {
        if (folderUser == null)
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {}));

        ExchangeDelegateUser user = new ExchangeDelegateUser();
        user.setUserInfo(folderUser);

        closeAccess(user, mailbox);
    }

    /// <summary>
    /// This method processes deletion of delegates from the Exchange
    ///             store.
    /// </summary>
    /// <param name="user">User to remove as a delegate.</param>
    /// <param name="mailbox">Primary Smtp Address of mailbox to process.</param>
    public void closeAccess(ExchangeDelegateUser user, String mailbox)
    {
        if (user == null)
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {}));

        ExchangeDelegateUserCollection users = new ExchangeDelegateUserCollection();
        users.addItem(user);

        closeAccess(users, mailbox);
    }

    /// <summary>
    /// This method processes deletion of specified delegates from the
    ///            Exchange store.
    /// </summary>
    /// <param name="users">Users to remove as a delegates.</param>
    /// <param name="mailbox">Primary Smtp Address of mailbox to process.</param>
    public void closeAccess(ExchangeDelegateUserCollection users, String mailbox)
    {
        if (users == null)
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {}));

        if (StringFormatter.isNullOrEmpty(mailbox))
            throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));

        // do not process
        if (users.size() == 0) return;

        if (this.createRequest().getRequestServerVersion().getVersion() == ExchangeVersionType.EXCHANGE_2007)
        {
            throw new ExchangeException(StringDecoder.decode(new byte[] {}));
        }

        RemoveDelegateType deleteRequest = new RemoveDelegateType();

        if (!StringFormatter.isNullOrEmpty(mailbox))
        {
            deleteRequest.setMailbox(new EmailAddressType());
            deleteRequest.getMailbox().setEmailAddress(mailbox);
        }

        deleteRequest.setUserIds(new UserIdType[users.size()]);
        for (int i = 0; i < users.size(); i++)
        {
            deleteRequest.getUserIds().add(toUserIdType(users.get_Item(i).getUserInfo()));
        }
        RemoveDelegateResponseMessageType response = this.createRequest().executeRemoveDelegate(deleteRequest);

        if (response.getResponseClass() != ResponseClassType.SUCCESS)
        {
            throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { response.getResponseCode(), response.getMessageText() }));
        }
    }

    /// <summary>
    /// This method backs up the list of folders to the selected PersonalStorage
    ///             (.pst) file.
    /// </summary>
    /// <param name="folders">The collection of folder to back up.</param>
    /// <param name="fileName">The name of .pst file to write information to.</param>
    /// <param name="options">Determines whether to export subfolders as well.</param>
    public void backup(ExchangeFolderInfoCollection folders, String fileName, int options)
    {
        if (StringFormatter.isNullOrEmpty(fileName))
            throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));

        PersonalStorage pstFile = PersonalStorage.create(fileName, 0);

        try
        {
            this.backupFolders(folders, pstFile, options);
        }
        finally
        {
            if (pstFile != null)
            {
                pstFile.dispose();
            }
        }
    }

    private void backupFolders(ExchangeFolderInfoCollection folders, PersonalStorage pstFile, int options)
    {
        if (folders == null)
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {}));

        if (pstFile == null)
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {}));

        if (folders.size() == 0) return;

        for (ExchangeFolderInfo folder : (Iterable<ExchangeFolderInfo>)folders)
        {
            this.backupFolder(folder, pstFile, null, options);
        }
    }

    /// <summary>
    /// Store the folder information into PST.
    /// </summary>
    /// <param name="stream">The PST file to write information to.</param>
    /// <param name="folders">The collection of folders to copy data from Exchange store.</param>
    /// <param name="options">Determines whether to export subfolders as well.</param>
    public void backup(ExchangeFolderInfoCollection folders, OutputStream stream, final int options)
    {

        com.aspose.email.internal.streams.Resettable streamWriter = new com.aspose.email.internal.streams.Resettable(stream)
        {
            public void writeTo(Stream target)
            {
                PersonalStorage pstFile = PersonalStorage.createFromStream(target, 0);

                try
                {
                    backupFolders(folders, pstFile, options);
                }
                finally
                {
                    if (pstFile != null)
                    {
                        pstFile.dispose();
                    }
                }
            }
        };
        StreamUtil.resetState(streamWriter);
    }

    /// <summary>
    /// Store the folder information into PST.
    /// </summary>
    /// <param name="folders">The collection of folder to copy data from Exchange store.</param>
    /// <param name="stream">The PST file to write information to.</param>
    /// <param name="options">Determines whether to export subfolders as well.</param>
    public void backupToStream(ExchangeFolderInfoCollection folders, Stream stream, final int options)
    {
        if (folders == null)
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {}));

        if (stream == null)
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {}));

        if (!stream.canWrite())
            throw new NotSupportedException(StringDecoder.decode(new byte[] {}));

        PersonalStorage pstFile = PersonalStorage.createFromStream(stream, 0);

        try
        {
            this.backupFolders(folders, pstFile, options);
        }
        finally
        {
            if (pstFile != null)
            {
                pstFile.dispose();
            }
        }
    }

    private void backupFolder(ExchangeFolderInfo curFolder, PersonalStorage storage, FolderInfo destFolder, int options)
    {
        if (curFolder == null)
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {}));

        if (storage == null)
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {}));

        FolderInfo pstFolder = null;
        if (destFolder == null)
        {
            StringCollection nameBuilder = new StringCollection();

            // get folder display name

            ExchangeFolderInfo tempFolder = curFolder;
            nameBuilder.addItem(curFolder.getDisplayName());

            // get the root uri

            ExchangeMailboxInfo rootFolder = this.getMailboxInfo();
            String rootUri = rootFolder.getRootUri();

            String tempParentUri;
            // append parent uri until we get root.
            while (!StringFormatter.isNullOrEmpty(tempFolder.getParentUri()))
            {
                tempParentUri = tempFolder.getParentUri();

                // get parent folder
                tempFolder = this.getFolderInfo(tempFolder.getParentUri());
                if ((StringFormatter.equals2(rootUri, tempFolder.getUri())) || (StringFormatter.equals2(tempFolder.getUri(), tempFolder.getParentUri())) || (StringFormatter.equals2(tempParentUri, tempFolder.getParentUri())))
                {
                    break;
                }

                nameBuilder.addItem(tempFolder.getDisplayName());
            }

            FolderInfo rootFolder2 = storage.getRootFolder();
            FolderInfo destTempFolder = rootFolder2;

            for (int i = nameBuilder.size() - 1; i >= 0; i--)
            {
                FolderInfo folder = destTempFolder.getSubFolder(nameBuilder.get_Item(i));
                if (folder == null)
                {
                    destTempFolder = destTempFolder.addSubFolder(nameBuilder.get_Item(i));
                }
                else
                {
                    destTempFolder = folder;
                }

            }
            pstFolder = destTempFolder;
        }
        else
        {
            FolderInfo folder = destFolder.getSubFolder(curFolder.getDisplayName());
            if (folder == null)
            {
                pstFolder = destFolder.addSubFolder(curFolder.getDisplayName());
            }
            else
            {
                pstFolder = folder;
            }
        }

        //process folder items
        ExchangeMessagePageInfo pageInfo = this.listMessagesByPage(curFolder.getUri(), 100);

        while (true)
        {
            if (pageInfo.getItems() != null && pageInfo.getItems().size() > 0)
            {

                MailMessageCollection messages = this.fetchMessagesByInfo(pageInfo.getItems());

                for (MailMessage message : (Iterable<MailMessage>)messages)
                {

                    pstFolder.addMessage(MapiMessage.fromMailMessage(message, MapiConversionOptions.getUnicodeFormat()));
                }

            }

            if (pageInfo.getLastPage())
            {
                break;
            }

            pageInfo = this.listMessagesByPage(curFolder.getUri(), 100, pageInfo.getPageOffset() + 1);
        }

        // check if we need to export sub-folders.

        if ((options & 1) == 1)
        {
            ExchangeFolderInfoCollection subFolders = this.listSubFolders(curFolder.getUri());

            for (ExchangeFolderInfo folder : (Iterable<ExchangeFolderInfo>)subFolders)
            {

                this.backupFolder(folder, storage, pstFolder, options);
            }
        }
    }

    /// <summary>
    /// This method checks whether the folder exists.
    /// </summary>
    /// <param name="user">Uri of the parent folder.</param>
    /// <param name="display">Display name of folder to check.</param>
    /// <param name="folder">Return the information about the folder.</param>
    /// <returns>true if folder exists, and false if it does not.</returns>
    public boolean folderExists(String user, String display, ExchangeFolderInfo[] folder)
    {
        if (StringFormatter.isNullOrEmpty(user))
            throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));

        if (StringFormatter.isNullOrEmpty(display))
            throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));

        ExchangeFolderInfoCollection folders = listSubFoldersByPath(user, display);

        folder[0] = folders.size() == 0 ? null : folders.get_Item(0);

        if (folders.size() > 0)
        {
            return true;
        }

        return false;
    }

    /// <summary>
    /// This method restores file (.pst) to Exchange server at the specified
    ///             location.
    /// </summary>
    /// <param name="fileName">
    /// Location of PersonalStorage (.pst) file.
    /// </param>
    /// <param name="flags">
    /// Restore options.
    /// </param>
    public void restore(String fileName, int flags)
    {
        if (StringFormatter.isNullOrEmpty(fileName))
            throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));

        PersonalStorage pstFile = PersonalStorage.fromFile(fileName, false);

        try
        {

            // restore folders
            this.restore(pstFile, flags);
        }
        finally
        {
            if (pstFile != null)
            {
                pstFile.dispose();
            }

        }

    }

    /// <summary>
    /// This method restores file (.pst) to Exchange server at the specified
    ///             location.
    /// </summary>
    /// <param name="stream">
    /// Stream of PersonalStorage (.pst) file.
    /// </param>
    /// <param name="flags">
    /// Restore options.
    /// </param>
    public void restore(InputStream stream, int flags)
    {

        restoreFromStream(Stream.fromJava(stream), flags);
    }

    /// <summary>
    /// This method restores file (.pst) to Exchange server at the specified
    ///             location.
    /// </summary>
    /// <param name="pstStream">
    /// Stream of PersonalStorage (.pst) file.
    /// </param>
    /// <param name="flags">
    /// Restore options.
    /// </param>
    public void restoreFromStream(Stream pstStream, int flags)
    {

        if (pstStream == null) throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {}));
        if (!pstStream.canRead()) throw new NotSupportedException(StringDecoder.decode(new byte[] {}));

        PersonalStorage pstFile = PersonalStorage.openFromStream(pstStream, false);

        try
        {
            this.restore(pstFile, flags);
        }
        finally
        {
            if (pstFile != null)
            {
                pstFile.dispose();
            }

        }
    }

    /// <summary>
    /// Restore the folders from the PST.
    /// </summary>
    /// <param name="pstFile">The PST file.</param>
    /// <param name="flags">Restore options.</param>
    public void restore(PersonalStorage pstFile, int flags)
    {

        RestoreSettings rs = new RestoreSettings();
        rs.setOptions(flags);

        this.restore(pstFile, rs);
    }

    /// <summary>
    /// This method restores file (.pst) to Exchange server at the specified
    ///             location.
    /// </summary>
    /// <param name="fileName">
    /// Location of PersonalStorage (.pst) file.
    /// </param>
    /// <param name="folders">The collection of folders to restore in Exchange store.</param>
    /// <param name="flags">
    /// Restore options.
    /// </param>
    public void restore(String fileName, ExchangeFolderInfoCollection folders, int flags)
    {
        if (StringFormatter.isNullOrEmpty(fileName))
            throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));

        PersonalStorage pstFile = PersonalStorage.fromFile(fileName, false);

        try
        {

            // restore folders
            this.restore(pstFile, folders, flags);
        }
        finally
        {
            if (pstFile != null)
            {
                pstFile.dispose();
            }

        }
    }

    /// <summary>
    /// This method restores file (.pst) to Exchange server at the specified
    ///             location.
    /// </summary>
    /// <param name="stream">
    /// Stream of PersonalStorage (.pst) file.
    /// </param>
    /// <param name="folders">The collection of folders to restore in Exchange store.</param>
    /// <param name="flags">
    /// Restore options.
    /// </param>
    public void restore(InputStream stream, ExchangeFolderInfoCollection folders, int flags)
    {

        restoreFromStream(Stream.fromJava(stream), flags);
    }

    /// <summary>
    /// Restore the selected folders from the PST.
    /// </summary>
    /// <param name="pstFile">The PST file.</param>
    /// <param name="folders">The collection of folders to restore in Exchange store.</param>
    /// <param name="flags">Restore options.</param>
    public void restore(PersonalStorage pstFile, ExchangeFolderInfoCollection folders, int flags)
    {

        RestoreSettings rs = new RestoreSettings();
        rs.setFolders(folders);
        rs.setOptions(flags);

        this.restore(pstFile, rs);
    }

    /// <summary>
    /// Restore the selected folders from the PST.
    /// </summary>
    /// <param name="pstFile">The PST file.</param>
    /// <param name="settings">A RestoreSettings object with appropriate settings.</param>
    public void restore(PersonalStorage pstFile, RestoreSettings settings)
    {

        if (pstFile == null) throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {}));
        if (settings == null) settings = new RestoreSettings();

        // restore only the specified folders, if any.

        if (settings.getFolders() != null)
        {
            // process each folder
            for (ExchangeFolderInfo folder : (Iterable<ExchangeFolderInfo>)settings.getFolders())
            {

                this.restoreFolder(pstFile, folder, settings.getOptions(), settings.getBeforeItemCallback());
            }
        }
        else
        {

            // iterate through each top-level folder of the PST.
            FolderInfo root = pstFile.getRootFolder();
            for (FolderInfo info : (Iterable<FolderInfo>)root.getSubFolders())
            {

                if (!StringFormatter.equals3(info.getDisplayName(), StringDecoder.decode(new byte[] {}), (short)5))
                {

                    this.restoreFolderTo(pstFile, info, this.getMailboxInfo().getRootUri(), settings.getOptions(), settings.getBeforeItemCallback());
                }
            }
        }
    }

    /// <summary>
    /// Restore the folder to Exchange store.
    /// </summary>
    /// <param name="pstFile">The PST file.</param>
    /// <param name="folder">The Exchange folder to restore.</param>
    /// <param name="options">Restore options.</param>
    private void restoreFolder(PersonalStorage pstFile, ExchangeFolderInfo folder, int options, BeforeItemCallback callback)
    {
        if (pstFile == null)
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {}));

        StringCollection nameBuilder = new StringCollection();

        // get folder display name

        nameBuilder.addItem(folder.getDisplayName());

        // get the root uri

        ExchangeMailboxInfo rootFolder = this.getMailboxInfo();
        String rootUri = rootFolder.getRootUri();

        ExchangeFolderInfo tempFolder = folder;

        // append parent uri until we get root.
        while (!StringFormatter.isNullOrEmpty(tempFolder.getParentUri()))
        {
            // get parent folder
            tempFolder = this.getFolderInfo(tempFolder.getParentUri());

            if (StringFormatter.equals2(rootUri, tempFolder.getUri()))
            {
                break;
            }

            nameBuilder.addItem(tempFolder.getDisplayName());
        }

        // build correct folder path in PST file ..
        FolderInfo pstRootFolder = pstFile.getRootFolder();
        FolderInfo destTempFolder = pstRootFolder;

        // no error exception will throw if we can't found the specified  folder in PST
        // just ignore it.
        for (int i = nameBuilder.size() - 1; i >= 0; i--)
        {
            destTempFolder = destTempFolder.getSubFolder(nameBuilder.get_Item(i));

            if (destTempFolder == null)
            {
                return;
            }
        }

        // start restoring.
        // restore all the items to the Exchange server .
        this.backupFolderRestore(pstFile, destTempFolder, folder, options, false, callback);
    }

    /// <summary>
    /// Restore the folder to Exchange store.
    /// </summary>
    /// <param name="pstFile">The PST file.</param>
    /// <param name="backupFolder">The PST folder to restore.</param>
    /// <param name="rootUri">Uri of the Exchange folder to restore into.</param>
    /// <param name="options">Restore options.</param>
    private void restoreFolderTo(PersonalStorage pstFile, FolderInfo backupFolder, String rootUri, int options, BeforeItemCallback callback)
    {
        if (pstFile == null)
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {}));

        if (backupFolder == null)
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {}));

        // check the existance of folder ..
        ExchangeFolderInfo[] modelInfo = new ExchangeFolderInfo[] { null };

        boolean isExist = this.folderExists(rootUri, backupFolder.getDisplayName(), modelInfo);

        if (!isExist)
        {
            this.createFolder(rootUri, backupFolder.getDisplayName());

            // read the information of the created folder
            isExist = this.folderExists(rootUri, backupFolder.getDisplayName(), modelInfo);

        }

        // process folder view

        this.backupFolderRestore(pstFile, backupFolder, modelInfo[0], options, true, callback);

        return;
    }

    private int toCalendarPermissionLevelCode(CalendarPermissionLevelType level)
    {
        switch (level)
        {
            case NONE:
                return 0;
            case OWNER:
                return 983;
            case PUBLISHING_EDITOR:
                return 215;
            case EDITOR:
                return 87;
            case PUBLISHING_AUTHOR:
                return 175;
            case AUTHOR:
                return 47;
            case NONEDITING_AUTHOR:
                return 15;
            case REVIEWER:
                return 3;
            case CONTRIBUTOR:
                return 5;
            case FREE_BUSY_TIME_ONLY:
                return 1024;
            case FREE_BUSY_TIME_AND_SUBJECT_AND_LOCATION:
                return 2048;
        }
        // custom permission level
        return 1073741824;
    }

    String mailboxAddress2;

    @Override
    protected void dispose(boolean disposing) {
        releaseSubscription();

        super.dispose(disposing);
    }

    ExchangeCalendarPermission toExchangeCalendarPermission(CalendarPermissionType permission) {
        if (permission == null) {
            return null;
        }

        ExchangeFolderUserInfo userInfo = null;
        if (permission.getUserId() != null) {
            userInfo = toExchangeFolderUserInfo(permission.getUserId());
        } else {
            userInfo = new ExchangeFolderUserInfo();
        }

        ExchangeCalendarPermission perm = new ExchangeCalendarPermission(userInfo);
        perm.setPermissionLevel(toCalendarPermissionLevelCode(permission.getCalendarPermissionLevel()));
        if (permission.canCreateItemsSpecified()) {
            perm.canCreateItems(permission.canCreateItems());
        }

        if (permission.canCreateSubFoldersSpecified()) {
            perm.canCreateSubFolders(permission.canCreateSubFolders());
        }
        if (permission.getDeleteItemsSpecified()) {
            perm.setDeleteItems(toPermissionActionCode(permission.getDeleteItems()));
        }
        if (permission.getEditItemsSpecified()) {
            perm.setEditItems(toPermissionActionCode(permission.getEditItems()));
        }
        if (permission.isFolderContactSpecified()) {
            perm.setFolderContact(permission.isFolderContact());
        }
        if (permission.isFolderOwnerSpecified()) {
            perm.setFolderOwner(permission.isFolderOwner());
        }
        if (permission.isFolderVisibleSpecified()) {
            perm.setFolderVisible(permission.isFolderVisible());
        }
        if (permission.getReadItemsSpecified()) {
            perm.setReadItems(toCalendarReadAccessCode(permission.getReadItems()));
        }

        return perm;
    }

    private int toCalendarReadAccessCode(CalendarPermissionReadAccessType readAccess) {
        switch (readAccess) {
            case NONE:
                return 0;
            case TIME_ONLY:
                return 2;
            case TIME_AND_SUBJECT_AND_LOCATION:
                return 4;
            case FULL_DETAILS:
                return 1;
            default:
                throw new AsposeException(StringDecoder.decode(new byte[]{}));
        }
    }

    private int toPermissionReadAccessCode(PermissionReadAccessType readAccess) {
        switch (readAccess) {
            case FULL_DETAILS:
                return 1;
            case NONE:
                return 0;
            default:
                throw new AsposeException(StringDecoder.decode(new byte[]{}));
        }
    }

    private int toPermissionLevelCode(PermissionLevelType level) {
        switch (level) {
            case NONE:
                return 0;
            case OWNER:
                return 983;
            case PUBLISHING_EDITOR:
                return 215;
            case EDITOR:
                return 87;
            case PUBLISHING_AUTHOR:
                return 175;
            case AUTHOR:
                return 47;
            case NONEDITING_AUTHOR:
                return 15;
            case REVIEWER:
                return 3;
            case CONTRIBUTOR:
                return 5;
            default:
                return 1073741824;
        }
    }

    public ExchangeFolderPermission toExchangeFolderPermission(PermissionType permission) {
        if (permission == null) {
            return null;
        }

        ExchangeFolderUserInfo userInfo = null;

        if (permission.getUserId() != null) {
            userInfo = toExchangeFolderUserInfo(permission.getUserId());
        } else {
            userInfo = new ExchangeFolderUserInfo();
        }

        ExchangeFolderPermission perm = new ExchangeFolderPermission(userInfo);

        perm.setPermissionLevel(toPermissionLevelCode(permission.getPermissionLevel()));
        if (permission.canCreateItemsSpecified()) {
            perm.canCreateItems(permission.canCreateItems());
        }

        if (permission.canCreateSubFoldersSpecified()) {
            perm.canCreateSubFolders(permission.canCreateSubFolders());
        }
        if (permission.getDeleteItemsSpecified()) {
            perm.setDeleteItems(toPermissionActionCode(permission.getDeleteItems()));
        }
        if (permission.getEditItemsSpecified()) {
            perm.setEditItems(toPermissionActionCode(permission.getEditItems()));
        }
        if (permission.isFolderContactSpecified()) {
            perm.setFolderContact(permission.isFolderContact());
        }
        if (permission.isFolderOwnerSpecified()) {
            perm.setFolderOwner(permission.isFolderOwner());
        }
        if (permission.isFolderVisibleSpecified()) {
            perm.setFolderVisible(permission.isFolderVisible());
        }
        if (permission.getReadItemsSpecified()) {
            perm.setReadItems(toPermissionReadAccessCode(permission.getReadItems()));
        }

        return perm;
    }

    private int toPermissionActionCode(PermissionActionType action) {
        switch (action) {
            case NONE:
                return 0;
            case OWNED:
                return 1;
            case ALL:
                return 2;
            default:
                throw new AsposeException(StringDecoder.decode(new byte[]{}));
        }
    }

    protected PermissionType toPermissionType(ExchangeFolderPermission permission) {
        PermissionType perm = new PermissionType();
        perm.setUserId(toUserIdType(permission.getUserInfo()));

        switch (permission.getPermissionLevel()) {
            case 983:
                perm.setPermissionLevel(PermissionLevelType.OWNER);
                break;
            case 215:
                perm.setPermissionLevel(PermissionLevelType.PUBLISHING_EDITOR);
                break;
            case 87:
                perm.setPermissionLevel(PermissionLevelType.EDITOR);
                break;
            case 175:
                perm.setPermissionLevel(PermissionLevelType.PUBLISHING_AUTHOR);
                break;
            case 47:
                perm.setPermissionLevel(PermissionLevelType.AUTHOR);
                break;
            case 15:
                perm.setPermissionLevel(PermissionLevelType.NONEDITING_AUTHOR);
                break;
            case 3:
                perm.setPermissionLevel(PermissionLevelType.REVIEWER);
                break;
            case 5:
                perm.setPermissionLevel(PermissionLevelType.CONTRIBUTOR);
                break;
            case 0:
                perm.setPermissionLevel(PermissionLevelType.NONE);
                break;
            default:
                perm.setPermissionLevel(PermissionLevelType.CUSTOM);
                perm.setCanCreateItems(permission.canCreateItems());
                perm.setCanCreateSubFolders(permission.canCreateSubFolders());
                perm.setDeleteItems(toPermissionActionType(permission.getDeleteItems()));
                perm.setEditItems(toPermissionActionType(permission.getEditItems()));
                perm.setIsFolderContact(permission.isFolderContact());
                perm.setIsFolderOwner(permission.isFolderOwner());
                perm.setIsFolderVisible(permission.isFolderVisible());
                perm.setReadItems(toPermissionReadAccessType(permission.getReadItems()));
                break;
        }

        return perm;
    }

    private PermissionActionType toPermissionActionType(int action) {
        switch (action) {
            case 0:
                return PermissionActionType.NONE;
            case 1:
                return PermissionActionType.OWNED;
            case 2:
                return PermissionActionType.ALL;
        }

        return PermissionActionType.NONE;
    }

    private PermissionReadAccessType toPermissionReadAccessType(int readAccess) {
        switch (readAccess) {
            case 0:
                return PermissionReadAccessType.NONE;
            case 1:
                return PermissionReadAccessType.FULL_DETAILS;
        }
        return PermissionReadAccessType.NONE;
    }

    private ExchangeFolderUserInfo toExchangeFolderUserInfo(UserIdType _UserId) {
        if (_UserId == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        ExchangeFolderUserInfo userInfo = new ExchangeFolderUserInfo();
        if (_UserId.getDistinguishedUserSpecified()) {
            userInfo.setUserAccountType(toDistinguishedUserCode(_UserId.getDistinguishedUser()));
        }
        userInfo.setSid(_UserId.getSID());
        userInfo.setPrimarySmtpAddress(_UserId.getPrimarySmtpAddress());
        userInfo.setDisplayName(_UserId.getDisplayName());
        return userInfo;
    }

    private int toDistinguishedUserCode(DistinguishedUserType type) {
        switch (type) {
            case ANONYMOUS:
                return 1;
            case DEFAULT:
                return 0;

        }
        return 0;
    }

    private DistinguishedUserType toDistinguishedUserType(int code) {
        switch (code) {
            case 0:
                return DistinguishedUserType.DEFAULT;
            case 1:
                return DistinguishedUserType.ANONYMOUS;
        }
        return DistinguishedUserType.DEFAULT;
    }

    private UserIdType toUserIdType(ExchangeFolderUserInfo userInfo) {
        UserIdType userId = new UserIdType();
        switch (userInfo.getUserAccountType()) {
            case 0:
            case 1:
                userId.setDistinguishedUser(toDistinguishedUserType(userInfo.getUserAccountType()));
                break;
        }
        if (!StringFormatter.isNullOrEmpty(userInfo.getDisplayName())) {
            userId.setDisplayName(userInfo.getDisplayName());
        }
        if (!StringFormatter.isNullOrEmpty(userInfo.getPrimarySmtpAddress())) {
            userId.setPrimarySmtpAddress(userInfo.getPrimarySmtpAddress());
        }
        if (!StringFormatter.isNullOrEmpty(userInfo.getSid())) {
            userId.setSID(userInfo.getSid());
        }
        return userId;
    }

    protected ExchangeFolderInfo toExchangeFolderInfo(BaseFolderType baseFolder) {
        // create a new folder Info object
        ExchangeFolderInfo folderInfo = new ExchangeFolderInfo();
        if (baseFolder == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        if (baseFolder.getFolderId() == null) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }
        // set the folder name
        folderInfo.setDisplayName(baseFolder.getDisplayName());
        folderInfo.setFolderType(folderClassToFolderType(baseFolder.getFolderClass()));

        // set the number of sub folders
        folderInfo.setChildFolderCount(baseFolder.getChildFolderCountEx().intValue());
        // set the message count
        folderInfo.setTotalCount(baseFolder.getTotalCountEx());

        // set the folder urn
        folderInfo.setUri(formatFolderId(baseFolder.getFolderId()));
        folderInfo.setParentUri(baseFolder.getParentFolderId() != null ? formatFolderId(baseFolder.getParentFolderId()) : StringFormatter.empty);

        FolderType folder = TypeCast.asType(baseFolder, FolderType.class);
        if (folder != null) {
            folderInfo.setUnreadCount(folder.getUnreadCountSpecified() ? folder.getUnreadCount().intValue() : -1);
        }

        if (baseFolder.getExtendedProperty() != null) {
            for (ExtendedPropertyType extProp : baseFolder.getExtendedProperty()) {
                PropertyDescriptor prop = toPropertyDescriptor(extProp.getExtendedFieldURI());
                Object val = decodeValue(prop, extProp.getItem(), mailboxAddress2);

                if (PropertyDescriptor.op_Equality(prop, KnownPropertyList.ATTRIBUTE_HIDDEN)) {
                    folderInfo.setHidden(Base64Encoder.toBoolean(val));
                }

                if (PropertyDescriptor.op_Equality(prop, KnownPropertyList.MESSAGE_SIZE)) {
                    folderInfo.setSize(Base64Encoder.toInt32(val));
                }
            }
        }

        return folderInfo;
    }

    /**
     * Gets the UM configuration
     *
     * @return UM configuration
     */
    public UnifiedMessagingConfiguration getUMConfiguration() {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 (build number 14). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /**
     * Plays the on phone.
     *
     * @param phoneNumber  the phone number.
     * @param dialedPrefix the dialed prefix.
     * @return The cal identifier
     */
    public String playOnPhone(String phoneNumber, String dialedPrefix) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 (build number 14). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /**
     * Disconnects the phone call.
     *
     * @param callId the call Id.
     */
    public void disconnectPhoneCall(String callId) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 (build number 14). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /**
     * Gets the call information.
     *
     * @param callId the call Id.
     * @return Call state and error code
     */
    public CallInformation getCallInfo(String callId) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 (build number 14). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    public String[] getServerTimeZoneIds() {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 (build number 14). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    public String[] getServerTimeZoneIds(String... periods) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 (build number 14). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    public String[] getServerTimeZoneIds(Iterable periods) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 (build number 14). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /**
     * Mark items as junk
     *
     * @param junk  true- mark as junk, false- not a junk.
     * @param items not null
     * @return the failed items ids
     */
    public String[] markAsJunk(boolean junk, String... items) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2013 (build number 15.0). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    public String[] markAsJunk(boolean junk, boolean moveItem, String... items) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2013 (build number 15.0). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    public String[] markAsJunk(boolean junk, Iterable items) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2013 (build number 15.0). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    public String[] markAsJunk(boolean junk, boolean moveItem, Iterable items) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2013 (build number 15.0). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    public void markAsJunk(boolean junk, boolean moveItem, Iterable items, String[][] successes, String[][] errors1, String[][] errors2) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2013 (build number 15.0). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /**
     * Marks all items as read
     */
    public void markAllItemsAsRead() {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2013 (build number 15.0). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    public void markAllItemsAsUnread() {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2013 (build number 15.0). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    public void markAllItemsAsRead(String... items) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2013 (build number 15.0). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    public void markAllItemsAsUnread(String... items) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2013 (build number 15.0). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    public void markAllItemsAsRead(Iterable items) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2013 (build number 15.0). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    public void markAllItemsAsUnread(Iterable items) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2013 (build number 15.0). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    public void markAllItems(boolean read, String... items) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2013 (build number 15.0). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    public void markAllItems(boolean read, boolean moveItem, String... items) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2013 (build number 15.0). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    public void markAllItems(boolean read, boolean moveItem, Iterable items) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2013 (build number 15.0). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    private void sendResponse(SmartResponseType responseType, MailMessage msg, ExchangeMessageInfo relatedMessage,
                              String errorFormat) {
        msg.isDraft(false);
        ExchangeSoapClient requestSender = createRequest();
        ExchangeItemMessageInfo messageInfo = TypeCast.asType(relatedMessage, ExchangeItemMessageInfo.class);
        responseType.setReferenceItemId(new ItemIdType());
        responseType.getReferenceItemId().setId(messageInfo.getUniqueUri());
        responseType.getReferenceItemId().setChangeKey(messageInfo.getItemChangeKey());
        responseType.setNewBodyContent(new BodyType());
        responseType.getNewBodyContent().setBodyType(msg.isBodyHtml() ? BodyTypeType.HTML : BodyTypeType.TEXT);
        responseType.getNewBodyContent().setValue(msg.getBody());

        if (msg.getDeliveryNotificationOptions() == 1) {
            responseType.setIsReadReceiptRequested(true);
            responseType.setIsDeliveryReceiptRequested(true);
        }

        com.aspose.email.system.collections.generic.List headers = new com.aspose.email.system.collections.generic.List();

        for (String key : msg.getHeaders().getAllKeys()) {
            Object headerItem;
            if (TypeCast.isType(headerItem = msg.getHeaders().getRawValue(key), String.class)) {
                PathToExtendedFieldType headerFieldPath = new PathToExtendedFieldType();
                headerFieldPath.setDistinguishedPropertySetId(DistinguishedPropertySetType.INTERNET_HEADERS);
                headerFieldPath.setPropertyName(key);
                headerFieldPath.setPropertyType(MapiPropertyTypeType.STRING);

                ExtendedPropertyType property = new ExtendedPropertyType();
                property.setExtendedFieldURI(headerFieldPath);
                property.setValue((String) headerItem);

                headers.addItem(property);
            }
        }

        ItemIdType sentItem;

        if (headers.size() > 0 && (!(responseType instanceof ForwardItemType)) && (!(responseType instanceof ReplyToItemType)) && (!(responseType instanceof ReplyAllToItemType))) {
            responseType.setExtendedProperty((ExtendedPropertyType[]) headers.toArray(new ExtendedPropertyType[]{}));
        }

        CreateItemType createItemType = new CreateItemType();
        createItemType.setMessageDisposition(MessageDispositionType.SAVE_ONLY);
        createItemType.setItems(new NonEmptyArrayOfAllItemsType());
        createItemType.getItems().setItems(new ItemType[]{responseType});

        CreateItemResponseType response = requestSender.executeCreateItem(createItemType);
        ItemInfoResponseMessageType responseMessage = (ItemInfoResponseMessageType) response.getResponseMessages().getItems().get(0);

        if (responseMessage.getResponseClass() != ResponseClassType.SUCCESS) {
            throw new ExchangeException(StringFormatter
                    .format(errorFormat, new Object[]{TypeCast.cloneValue(responseMessage.getResponseCode()),
                            responseMessage.getMessageText()}));
        }

        sentItem = new ItemIdType();

        if (msg.getAttachments() != null && msg.getAttachments().size() > 0) {
            ArrayList fileAttachments = new ArrayList();
            Iterator attachmentEnumerator = msg.getAttachments().iterator();
            while (attachmentEnumerator.hasNext()) {
                Attachment attachment = (Attachment) attachmentEnumerator.next();
                FileAttachmentType fileAttachment = new FileAttachmentType();

                MemoryStream ms = new MemoryStream();
                try {
                    attachment.writeContentTo(ms);
                    fileAttachment.setContent(ms.toArray());
                } finally {
                    ms.dispose();
                }

                fileAttachment.setName(attachment.getName());
                fileAttachment.setContentType(attachment.getContentType().getMediaType());
                fileAttachments.addItem(fileAttachment);
            }

            CreateAttachmentType attachmentCreate = new CreateAttachmentType();
            attachmentCreate.setAttachments(new NonEmptyArrayOfAttachmentsType());
            attachmentCreate.getAttachments().getItemAttachmentOrFileAttachment().addAll(fileAttachments);
            attachmentCreate.setParentItemId(responseMessage.getItems().getItems()[0].getItemId());
            CreateAttachmentResponseType attachmentResponse = requestSender.executeCreateAttachment(attachmentCreate);

            for (AttachmentInfoResponseMessageType aResponse : (List<AttachmentInfoResponseMessageType>) attachmentResponse.getResponseMessages().getItems()) {
                if (aResponse.getResponseClass() != ResponseClassType.SUCCESS) {
                    throw new ExchangeException(StringFormatter
                            .format(errorFormat, new Object[]{TypeCast.cloneValue(aResponse.getResponseCode()),
                                    aResponse.getMessageText()}));
                }
            }

            // The last created attachment carries the parent item's current id and change key
            List responseItems = attachmentResponse.getResponseMessages().getItems();
            AttachmentInfoResponseMessageType message = (AttachmentInfoResponseMessageType) responseItems
                    .get(responseItems.size() - 1);
            List prevArray = message.getAttachments().
                    getItemAttachmentOrFileAttachment();
            AttachmentType aInfo = (AttachmentType) prevArray.get(prevArray
                    .size() - 1);
            sentItem.setChangeKey(aInfo.getAttachmentId().getRootItemChangeKey());
            sentItem.setId(aInfo.getAttachmentId().getRootItemId());
        } else {
            sentItem = responseMessage.getItems().getItems()[0].getItemId();
        }

        DistinguishedFolderIdType sentItemsFolderId = new DistinguishedFolderIdType();
        sentItemsFolderId.setId(DistinguishedFolderIdNameType.SENTITEMS);
        SendItemType sendItemType = new SendItemType();
        sendItemType.setSavedItemFolderId(new TargetFolderIdType());
        sendItemType.getSavedItemFolderId().setItem(sentItemsFolderId);
        sendItemType.setSaveItemToFolder(true);
        sendItemType.setItemIds(new BaseItemIdType[1]);
        sendItemType.getItemIds().add(sentItem);
        SendItemResponseType sendItemResponse = requestSender.executeSendItem(sendItemType);
        ResponseMessageType sendMessageResponse = (ResponseMessageType) sendItemResponse.getResponseMessages()
                .getItems().get(0);
        if (sendMessageResponse.getResponseClass() != ResponseClassType.SUCCESS) {
            throw new ExchangeException(StringFormatter
                    .format(errorFormat, new Object[]{TypeCast.cloneValue(sendMessageResponse.getResponseCode()),
                            sendMessageResponse.getMessageText()}));
        }
    }

    public void reply(MailMessage msg, ExchangeMessageInfo relatedMessage) {
        sendResponse(new ReplyToItemType(), msg, relatedMessage,
                StringDecoder.decode(new byte[]{}));
    }

    public void replyAll(MailMessage msg, ExchangeMessageInfo relatedMessage) {
        sendResponse(new ReplyAllToItemType(), msg, relatedMessage,
                StringDecoder.decode(new byte[]{}));
    }

    public void forward(MailMessage msg, ExchangeMessageInfo relatedMessage) {
        ForwardItemType forwardType = new ForwardItemType();
        forwardType.setSubject(msg.getSubject());
        forwardType.setToRecipients(new EmailAddressType[msg.getTo().size()]);

        for (MailAddress address : (Iterable<MailAddress>) msg.getTo()) {
            forwardType.getToRecipients().add(toEmailAddressType(address));
        }

        forwardType.setCcRecipients(new EmailAddressType[msg.getCC().size()]);

        for (MailAddress address : (Iterable<MailAddress>) msg.getCC()) {
            forwardType.getCcRecipients().add(toEmailAddressType(address));
        }

        forwardType.setBccRecipients(new EmailAddressType[msg.getBcc().size()]);

        for (MailAddress address : (Iterable<MailAddress>) msg.getBcc()) {
            forwardType.getBccRecipients().add(toEmailAddressType(address));
        }

        forwardType.setFrom(new SingleRecipientType());
        forwardType.getFrom().setItem(toEmailAddressType(msg.getFrom()));
        sendResponse(forwardType, msg, relatedMessage, StringDecoder.decode(new byte[]{}));
    }

    public com.aspose.email.system.collections.generic.List getHeaders() {
        synchronized (customHeaders) {
            com.aspose.email.system.collections.generic.List headers = new com.aspose.email.system.collections.generic.List();
            Iterator enumerator = customHeaders.iterator();
            while (enumerator.hasNext()) {
                headers.addItem(((KeyValuePair) enumerator.next()).Clone());
            }
            return headers;
        }

    }

    public void addHeader(String name, String value) {
        synchronized (customHeaders) {
            if (customHeaders.containsKey(name)) customHeaders.removeItemByKey(name);
            customHeaders.addItem(name, value);
        }
    }

    public void removeHeader(String name) {
        synchronized (customHeaders) {
            if (customHeaders.containsKey(name)) customHeaders.removeItemByKey(name);
        }
    }

    public String createDistributionList(ExchangeDistributionList list, MailAddressCollection members) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 (build number 14). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    public void addToDistributionList(ExchangeDistributionList list, MailAddressCollection members) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 (build number 14). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    public void deleteFromDistributionList(ExchangeDistributionList list, MailAddressCollection members) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 (build number 14). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    public void deleteDistributionList(ExchangeDistributionList list, boolean deleteContents) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 (build number 14). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    public ExchangeDistributionList[] listDistributionLists() {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 (build number 14). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    public MailAddressCollection fetchDistributionList(ExchangeDistributionList list) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 (build number 14). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    public MailAddressCollection expandDistributionList(MailAddress list) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 (build number 14). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    public MapiMessage createCalendarSharingInvitationMessage(String recipientAddress) {
        MapiMessageBuilder messageBuilder = new MapiMessageBuilder();
        FolderIdType calendarFolderId = (FolderIdType) parseFolderId(getMailboxInfo().getCalendarUri());
        EmailAddressType senderAddress = resolveSenderAddress();
        messageBuilder.setSenderEmail(recipientAddress);
        messageBuilder.setSender(new MailAddress(senderAddress.getEmailAddress(), senderAddress.getName(), true));
        messageBuilder.setX500Dn(getInboxEntryId());
        messageBuilder.setOwnerName(this.convertToHexEntryId(calendarFolderId.getId(), senderAddress.getEmailAddress()));
        return messageBuilder.toMapiMessage();
    }

    private EmailAddressType resolveSenderAddress() {
        ResolveNamesType resolveNamesType = new ResolveNamesType();
        resolveNamesType.setReturnFullContactData(true);
        resolveNamesType.setUnresolvedEntry(((NetworkCredential) getCredentials()).getUserName());

        ExchangeSoapClient requestSender = createRequest();
        ResolveNamesResponseType responseType = requestSender.executeResolveNames(resolveNamesType);
        ResolveNamesResponseMessageType responseMessageType = (ResolveNamesResponseMessageType) responseType.getResponseMessages().getItems().get(0);
        if (responseMessageType.getResponseClass() == ResponseClassType.ERROR) {
            throw new ExchangeException(StringFormatter
                    .format(StringDecoder.decode(new byte[]{}),
                            new Object[]{TypeCast.cloneValue(responseMessageType.getResponseCode()),
                                    responseMessageType.getMessageText()}));
        } else if (responseMessageType.getResolutionSet() != null && responseMessageType.getResolutionSet()
                .getResolution() != null && responseMessageType.getResolutionSet().getResolution().size() > 0) {
            List addressTypes = responseMessageType.getResolutionSet().getResolution();
            Iterator gotAddress = addressTypes.iterator();

            while (gotAddress.hasNext()) {
                ResolutionType address = (ResolutionType) gotAddress.next();
                if (address.getMailbox() != null && address.getMailbox().getMailboxType() == MailboxTypeType.MAILBOX) {
                    return address.getMailbox();
                }
            }

            throw new ExchangeException("Empty response was received");
        } else {
            throw new ExchangeException("Empty response was received");
        }
    }

    private String getInboxEntryId() {
        GetFolderType request = new GetFolderType();
        DistinguishedFolderIdType inbox = new DistinguishedFolderIdType();
        inbox.setId(DistinguishedFolderIdNameType.INBOX);
        request.setFolderIds(new BaseFolderIdType[]{inbox});
        request.setFolderShape(new FolderResponseShapeType());
        request.getFolderShape().setBaseShape(DefaultShapeNamesType.ID_ONLY);
        PathToExtendedFieldType p = new PathToExtendedFieldType();
        p.setPropertyTag(StringDecoder.decode(new byte[]{}));
        p.setPropertyType(MapiPropertyTypeType.BINARY);
        request.getFolderShape().setAdditionalProperties(new BasePathToElementType[]{p});
        ExchangeSoapClient requestSender = createRequest();
        GetFolderResponseType response = requestSender.executeGetFolder(request);
        FolderInfoResponseMessageType responseMessage = (FolderInfoResponseMessageType) response.getResponseMessages()
                .getItems().get(0);
        if (responseMessage.getResponseClass() != ResponseClassType.SUCCESS) {
            throw new ExchangeException(StringFormatter
                    .format(StringDecoder.decode(new byte[]{}),
                            new Object[]{TypeCast.cloneValue(responseMessage.getResponseCode()),
                                    responseMessage.getMessageText()}));
        } else {
            BaseFolderType folder = responseMessage.getFolders().get(0);
            ExtendedPropertyType rdnProp = folder.getExtendedProperty()
                    .get(0);
            byte[] arr = Base64Encoder.fromBase64(rdnProp.getItem().toString());
            return StringFormatter.replace(BitConverter.toString(arr), "-", "");
        }
    }

    private String convertToHexEntryId(String id, String mailbox) {
        ConvertIdType request = new ConvertIdType();
        request.setSourceIds(new AlternateIdBaseType[1]);
        AlternateIdType sourceId = new AlternateIdType();
        sourceId.setFormat(IdFormatType.EWS_ID);
        sourceId.setId(id);
        sourceId.setMailbox(mailbox);
        request.getSourceIds().add(sourceId);
        request.setDestinationFormat(IdFormatType.HEX_ENTRY_ID);
        ConvertIdResponseType response = this.createRequest().executeConvertId(request);
        ConvertIdResponseMessageType message = (ConvertIdResponseMessageType) response.getResponseMessages().getItems().get(0);
        if (message.getResponseClass() != ResponseClassType.SUCCESS) {
            throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[]{}),
                    new Object[]{message.getResponseCode(), message.getMessageText()}));
        }
        AlternateIdType alternateId = (AlternateIdType) message.getAlternateId();
        return alternateId.getId();
    }

    //Transform mailQuery to exchange restriction
    RestrictionType toRestriction(MailQuery query) {
        String path = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{MailFieldNames.literalSeven, MailFieldNames.literalEight});
        RestrictionType restriction = new RestrictionType();
        Document document = new Document();
        MemoryStream stream = new MemoryStream();

        try {
            NodeVisitor writer = NodeVisitor.create(stream);
            writer.writeStartElement(MailFieldNames.literalSeven);
            query.writeTo(writer);
            writer.writeEndElement();
            writer.flush();
            stream.seek(0L, 0);
            document.load(stream);
            writer.close();
        } finally {
            stream.dispose();
        }

        restriction.setItem(this.toSearchExpression(document.selectSingleNode(path)));
        return restriction;
    }

    SearchExpressionType toSearchExpression(ContactStore node) {
        if (node == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        SearchExpressionType expression = null;
        if (node.getAttributes() != null) {
            if (node.getAttributes().getNamedItem(MailFieldNames.literalFive) != null) {
                String logicalOperator = node.getAttributes().getNamedItem(MailFieldNames.literalFive).getValue();
                com.aspose.email.system.collections.generic.List children = new com.aspose.email.system.collections.generic.List();
                if (MailFieldNames.literalSix.equals(logicalOperator)) {
                    expression = new AndType();
                    Iterator iterator = node.getChildNodes().iterator();
                    while (iterator.hasNext()) {
                        children.addItem(this.toSearchExpression((ContactStore) iterator.next()));
                    }
                    ((AndType) expression).setItems((SearchExpressionType[]) children.toArray(new SearchExpressionType[0]));
                }

                if ("".equals(logicalOperator)) {
                    expression = new OrType();
                    Iterator iterator = node.getChildNodes().iterator();
                    while (iterator.hasNext()) {
                        children.addItem(this.toSearchExpression((ContactStore) iterator.next()));
                    }
                    ((OrType) expression).setItems((SearchExpressionType[]) children.toArray(new SearchExpressionType[0]));
                }
            } else if (node.getAttributes().getNamedItem(MailFieldNames.literalOne) != null) {
                expression = this.toComparisonExpression(node);
                if (expression == null) {
                    throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
                }
            }
        }

        return expression;
    }

    private SearchExpressionType toComparisonExpression(ContactStore node) {
        if (node == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        if (node.getAttributes() == null) {
            return null;
        }
        String field = StringFormatter.empty;
        String operator = StringFormatter.empty;
        String value = StringFormatter.empty;
        boolean matchOption = true;
        if (node.getAttributes().getNamedItem(MailFieldNames.literalThree) != null) {
            boolean[] parsed = new boolean[]{true};
            BooleanUtil.tryParseBoolean(node.getAttributes().getNamedItem(MailFieldNames.literalThree).getValue(), parsed);
            matchOption = parsed[0];
        }

        if (node.getAttributes().getNamedItem(MailFieldNames.literalOne) != null) {
            field = node.getAttributes().getNamedItem(MailFieldNames.literalOne).getValue();
        }

        if (node.getAttributes().getNamedItem(MailFieldNames.literalTwo) != null) {
            operator = node.getAttributes().getNamedItem(MailFieldNames.literalTwo).getValue();
        }

        if (node.getAttributes().getNamedItem(MailFieldNames.literalFour) != null) {
            value = node.getAttributes().getNamedItem(MailFieldNames.literalFour).getValue();
        }

        if (StringFormatter.isNullOrEmpty(field) || StringFormatter.isNullOrEmpty(operator)) {
            return null;
        }

        switch (keywordLookup.indexOf(field)) {
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 48:
                return this.createStringFieldExpression(field, operator, value, matchOption);
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 47: {
                DateTime time = DateTime.parse(value, DateTimeFormatInfo.getInvariantInstance()).Clone();
                // values longer than a plain date carry a time part
                int includesTime = value.length() > 12 ? 1 : 0;
                return this.buildUnindexedDateExpression(field, operator, time.Clone(), includesTime);
            }
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
                return this.createBooleanFieldExpression(field, operator, value);
            case 35:
                return this.buildTaskStatusExpression(field, operator, value);
            case 36:
                return this.createSizeExpression(field, operator, value);
            default:
                if (StringFormatter.startsWith(field, ExtendedPropertiesComparisonField.namePrefix)) {
                    // the rest of the field name is an encoded property descriptor
                    String encodedName = StringFormatter.replace(field, ExtendedPropertiesComparisonField.namePrefix, "");
                    String base64 = StringConverter.normalize(encodedName);
                    byte[] bytes = Base64Encoder.fromBase64(base64);
                    String descriptorText = Encoding.getUtf8().getString(bytes);
                    PropertyDescriptor descriptor = PropertyDescriptor.parse(descriptorText);
                    PathToExtendedFieldType path = toPathToExtendedField(descriptor);
                    if (EncodedStrings.encodedText6.equals(operator)) {
                        ExistsType exists = new ExistsType();
                        exists.setItem(ObjectFactory.getFactoryPath(path));
                        if (StringDecoder.decode(new byte[]{}).equals(value)) {
                            return exists;
                        }
                        NotType not = new NotType();
                        not.setItem(exists);
                        return not;
                    }

                    switch (descriptor.getDataType()) {
                        case PropertyDataType.Integer16:
                        case PropertyDataType.Integer32:
                        case PropertyDataType.Floating32:
                        case PropertyDataType.Floating64:
                        case PropertyDataType.Integer64:
                            return this.createNumericComparison(path, operator, value);
                        case PropertyDataType.Boolean:
                            return this.createBooleanComparison(path, operator, value);
                        case PropertyDataType.String8:
                        case PropertyDataType.String:
                            return this.buildContainsExpression(path, operator, value, matchOption);
                        case PropertyDataType.Time: {
                            DateTime time = DateTime.parse(value, DateTimeFormatInfo.getInvariantInstance()).Clone();
                            int includesTime = value.length() > 12 ? 1 : 0;
                            return this.buildDateComparison(path, operator, time.Clone(), includesTime);
                        }
                        case PropertyDataType.Binary:
                            return this.createBinaryComparison(path, operator, value);
                        default:
                            throw new AsposeNotSupportedException();
                    }
                }
                throw new InvalidOperationException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{field}));
        }
    }

    private SearchExpressionType createSizeExpression(String field, String operator, String value) {
        PathToUnindexedFieldType path = new PathToUnindexedFieldType();
        switch (keywordLookup.indexOf(field)) {
            case 36:
                path.setFieldURI(UnindexedFieldURIType.ITEM_SIZE);
                return this.createNumericComparison(path, operator, value);
            default:
                throw new InvalidOperationException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{field}));
        }
    }

    private SearchExpressionType createNumericComparison(BasePathToElementType path, String operator, String value) {
        ConstantValueType constantValue = new ConstantValueType();
        constantValue.setValue(value);
        FieldURIOrConstantType constant = new FieldURIOrConstantType();
        constant.setItem(constantValue);
        switch (keywordLookup.indexOf(operator)) {
            case 37: {
                IsLessThanType comparison = new IsLessThanType();
                comparison.setItem(path);
                comparison.setFieldURIOrConstant(constant);
                return comparison;
            }
            case 38: {
                IsLessThanOrEqualToType comparison = new IsLessThanOrEqualToType();
                comparison.setItem(path);
                comparison.setFieldURIOrConstant(constant);
                return comparison;
            }
            case 39: {
                IsGreaterThanType comparison = new IsGreaterThanType();
                comparison.setItem(path);
                comparison.setFieldURIOrConstant(constant);
                return comparison;
            }
            case 40: {
                IsGreaterThanOrEqualToType comparison = new IsGreaterThanOrEqualToType();
                comparison.setItem(path);
                comparison.setFieldURIOrConstant(constant);
                return comparison;
            }
            case 41:
                return this.createEqualityExpression(operator, path, constant);
            case 42:
                return this.negateOrCreateEquality(null, operator, path, constant);
            default:
                throw new AsposeNotSupportedException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{operator}));
        }
    }

    private SearchExpressionType negateOrCreateEquality(SearchExpressionType expression, String operator, BasePathToElementType path,
            FieldURIOrConstantType constant) {
        if (expression == null) {
            return this.createEqualityExpression(operator, path, constant);
        }
        NotType not = new NotType();
        not.setItem(expression);
        return not;
    }

    private SearchExpressionType createEqualityExpression(String operator, BasePathToElementType path, FieldURIOrConstantType constant) {
        IsEqualToType equality = new IsEqualToType();
        equality.setItem(path);
        equality.setFieldURIOrConstant(constant);
        if ("=".equals(operator)) {
            return equality;
        }
        return this.negateOrCreateEquality(equality, operator, path, constant);
    }

    private SearchExpressionType createBooleanFieldExpression(String field, String operator, String value) {
        PathToUnindexedFieldType path = new PathToUnindexedFieldType();
        switch (keywordLookup.indexOf(field)) {
            case 27:
                path.setFieldURI(UnindexedFieldURIType.CALENDAR_IS_RECURRING);
                break;
            case 28:
                path.setFieldURI(UnindexedFieldURIType.CALENDAR_IS_CANCELLED);
                break;
            case 29:
                path.setFieldURI(UnindexedFieldURIType.CALENDAR_IS_ORGANIZER);
                break;
            case 30:
                path.setFieldURI(UnindexedFieldURIType.CALENDAR_IS_ALL_DAY_EVENT);
                break;
            case 31:
                path.setFieldURI(UnindexedFieldURIType.CALENDAR_IS_MEETING);
                break;
            case 32:
                path.setFieldURI(UnindexedFieldURIType.MESSAGE_IS_READ);
                break;
            case 33:
                path.setFieldURI(UnindexedFieldURIType.ITEM_HAS_ATTACHMENTS);
                break;
            case 34:
                path.setFieldURI(UnindexedFieldURIType.ITEM_IS_SUBMITTED);
                break;
            default:
                throw new InvalidOperationException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{field}));
        }

        return this.createBooleanComparison(path, operator, value);
    }

    private SearchExpressionType createBooleanComparison(BasePathToElementType path, String operator, String value) {
        ConstantValueType constantValue = new ConstantValueType();
        constantValue.setValue(StringFormatter.equals3(StringDecoder.decode(new byte[]{}), value, CodePageProvider.defaultComparison()) ? "1" : "0");
        switch (keywordLookup.indexOf(operator)) {
            case 41: {
                IsEqualToType equality = new IsEqualToType();
                equality.setItem(path);
                FieldURIOrConstantType constant = new FieldURIOrConstantType();
                constant.setItem(constantValue);
                equality.setFieldURIOrConstant(constant);
                return equality;
            }
            default:
                throw new NotSupportedException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{operator}));
        }
    }

    private SearchExpressionType createBinaryComparison(BasePathToElementType path, String operator, String value) {
        ConstantValueType constantValue = new ConstantValueType();
        constantValue.setValue(value);
        FieldURIOrConstantType constant = new FieldURIOrConstantType();
        constant.setItem(constantValue);
        switch (keywordLookup.indexOf(operator)) {
            case 41: {
                IsEqualToType equality = new IsEqualToType();
                equality.setItem(path);
                equality.setFieldURIOrConstant(constant);
                return equality;
            }
            case 42: {
                IsEqualToType equality = new IsEqualToType();
                equality.setItem(path);
                equality.setFieldURIOrConstant(constant);
                NotType not = new NotType();
                not.setItem(equality);
                return not;
            }
            default:
                throw new AsposeNotSupportedException("Operation '{0}' is not supported", operator);
        }
    }

    private SearchExpressionType createStringFieldExpression(String field, String operator, String value, boolean matchOption) {
        PathToUnindexedFieldType path = new PathToUnindexedFieldType();
        switch (keywordLookup.indexOf(field)) {
            case 10:
                path.setFieldURI(UnindexedFieldURIType.CALENDAR_START_TIME_ZONE_ID);
                break;
            case 11:
                path.setFieldURI(UnindexedFieldURIType.CALENDAR_END_TIME_ZONE_ID);
                break;
            case 12:
                path.setFieldURI(UnindexedFieldURIType.CALENDAR_LOCATION);
                break;
            case 13:
                path.setFieldURI(UnindexedFieldURIType.MESSAGE_INTERNET_MESSAGE_ID);
                break;
            case 14:
                path.setFieldURI(UnindexedFieldURIType.ITEM_DISPLAY_TO);
                break;
            case 15:
                path.setFieldURI(UnindexedFieldURIType.ITEM_BODY);
                break;
            case 16:
                path.setFieldURI(UnindexedFieldURIType.MESSAGE_BCC_RECIPIENTS);
                break;
            case 17:
                path.setFieldURI(UnindexedFieldURIType.ITEM_BODY);
                break;
            case 18:
                path.setFieldURI(UnindexedFieldURIType.MESSAGE_CC_RECIPIENTS);
                break;
            case 19:
                path.setFieldURI(UnindexedFieldURIType.MESSAGE_FROM);
                break;
            case 20:
                path.setFieldURI(UnindexedFieldURIType.ITEM_SUBJECT);
                break;
            case 21:
                path.setFieldURI(UnindexedFieldURIType.ITEM_ITEM_CLASS);
                break;
            case 48:
                path.setFieldURI(UnindexedFieldURIType.PERSONA_DISPLAY_NAME);
                break;
            default:
                throw new InvalidOperationException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{field}));
        }

        return this.buildContainsExpression(path, operator, value, matchOption);
    }

    private SearchExpressionType buildContainsExpression(BasePathToElementType elementPath, String fieldName, String comparisonValue, boolean ignoreCase)
    {
        ConstantValueType constantValue = new ConstantValueType();
        constantValue.setValue(comparisonValue);

        switch(keywordLookup.indexOf(fieldName))
        {
            case 41:
            {
                ContainsExpressionType containsType = new ContainsExpressionType();
                containsType.setItem(ObjectFactory.getFactoryPath(elementPath));
                containsType.setConstant(constantValue);
                containsType.setContainmentComparison((ignoreCase ? ContainmentComparisonType.IGNORE_CASE_AND_NON_SPACING_CHARACTERS : ContainmentComparisonType.EXACT));
                containsType.setContainmentMode(ContainmentModeType.FULL_STRING);
                return containsType;
            }
            case 42:
            {
                ContainsExpressionType containsType = new ContainsExpressionType();
                containsType.setItem(ObjectFactory.getFactoryPath(elementPath));
                containsType.setConstant(constantValue);
                containsType.setContainmentComparison((ignoreCase ? ContainmentComparisonType.IGNORE_CASE_AND_NON_SPACING_CHARACTERS : ContainmentComparisonType.EXACT));
                containsType.setContainmentMode(ContainmentModeType.FULL_STRING);
                NotType notType = new NotType();
                notType.setItem(containsType);
                return notType;
            }
            case 43:
            {
                ContainsExpressionType containsType = new ContainsExpressionType();
                containsType.setItem(ObjectFactory.getFactoryPath(elementPath));
                containsType.setConstant(constantValue);
                containsType.setContainmentComparison((ignoreCase ? ContainmentComparisonType.IGNORE_CASE_AND_NON_SPACING_CHARACTERS : ContainmentComparisonType.EXACT));
                containsType.setContainmentMode(ContainmentModeType.SUBSTRING);
                return containsType;
            }
            case 44:
            {
                ContainsExpressionType containsType = new ContainsExpressionType();
                containsType.setItem(ObjectFactory.getFactoryPath(elementPath));
                containsType.setConstant(constantValue);
                containsType.setContainmentComparison((ignoreCase ? ContainmentComparisonType.IGNORE_CASE_AND_NON_SPACING_CHARACTERS : ContainmentComparisonType.EXACT));
                containsType.setContainmentMode(ContainmentModeType.SUBSTRING);
                NotType notType = new NotType();
                notType.setItem(containsType);
                return notType;
            }
            case 45:
            {
                constantValue.setValue(StringFormatter.empty);
                ContainsExpressionType containsType = new ContainsExpressionType();
                containsType.setItem(ObjectFactory.getFactoryPath(elementPath));
                containsType.setConstant(constantValue);
                containsType.setContainmentComparison(ContainmentComparisonType.IGNORE_CASE_AND_NON_SPACING_CHARACTERS);
                containsType.setContainmentMode(ContainmentModeType.FULL_STRING);
                return containsType;
            }
            case 46:
            {
                constantValue.setValue(StringFormatter.empty);
                ContainsExpressionType containsType = new ContainsExpressionType();
                containsType.setItem(ObjectFactory.getFactoryPath(elementPath));
                containsType.setConstant(constantValue);
                containsType.setContainmentComparison(ContainmentComparisonType.IGNORE_CASE_AND_NON_SPACING_CHARACTERS);
                containsType.setContainmentMode(ContainmentModeType.FULL_STRING);
                NotType notType = new NotType();
                notType.setItem(containsType);
                return notType;
            }
            default:
            {
                throw new NotSupportedException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{fieldName}));
            }
        }
    }

    private SearchExpressionType buildUnindexedDateExpression(String fieldName, String comparisonOperator, DateTime modifiedDate, int precision)
    {
        PathToUnindexedFieldType elementPath = new PathToUnindexedFieldType();
        switch(keywordLookup.indexOf(fieldName))
        {
            case 22:
                elementPath.setFieldURI(UnindexedFieldURIType.CALENDAR_START);
                break;
            case 23:
                elementPath.setFieldURI(UnindexedFieldURIType.CALENDAR_ORIGINAL_START);
                break;
            case 24:
                elementPath.setFieldURI(UnindexedFieldURIType.CALENDAR_END);
                break;
            case 25:
                elementPath.setFieldURI(UnindexedFieldURIType.ITEM_DATE_TIME_RECEIVED);
                break;
            case 26:
                elementPath.setFieldURI(UnindexedFieldURIType.ITEM_DATE_TIME_SENT);
                break;
            case 47:
                elementPath.setFieldURI(UnindexedFieldURIType.PERSONA_CREATION_TIME);
                break;
            default:
                break;
        }
        return buildDateComparison(elementPath, comparisonOperator, modifiedDate.Clone(), precision);
    }

    // precision 0 formats the date only; any other value adds hour and minute
    private SearchExpressionType buildDateComparison(BasePathToElementType elementPath, String comparisonOperator, DateTime comparisonValue, int precision)
    {
        switch(keywordLookup.indexOf(comparisonOperator))
        {
            case 37:
            {
                ConstantValueType cvt0 = new ConstantValueType();
                if(precision == 0)cvt0.setValue(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{TypeCast.box(comparisonValue.getYear()), TypeCast.box(comparisonValue.getMonth()), TypeCast.box(comparisonValue.getDay())}));
                else cvt0.setValue(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{TypeCast.box(comparisonValue.getYear()), TypeCast.box(comparisonValue.getMonth()), TypeCast.box(comparisonValue.getDay()), TypeCast.box(comparisonValue.getHour()), TypeCast.box(comparisonValue.getMinute())}));

                FieldURIOrConstantType constant0 = new FieldURIOrConstantType();
                constant0.setItem(cvt0);
                IsLessThanType isLessThanType = new IsLessThanType();
                isLessThanType.setItem(elementPath);
                isLessThanType.setFieldURIOrConstant(constant0);
                return isLessThanType;
            }
            case 38:
            {
                ConstantValueType cvt1 = new ConstantValueType();
                if(precision == 0)cvt1.setValue(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{TypeCast.box(comparisonValue.getYear()), TypeCast.box(comparisonValue.getMonth()), TypeCast.box(comparisonValue.getDay())}));
                else cvt1.setValue(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{TypeCast.box(comparisonValue.getYear()), TypeCast.box(comparisonValue.getMonth()), TypeCast.box(comparisonValue.getDay()), TypeCast.box(comparisonValue.getHour()), TypeCast.box(comparisonValue.getMinute())}));

                FieldURIOrConstantType constant1 = new FieldURIOrConstantType();
                constant1.setItem(cvt1);
                IsLessThanOrEqualToType isLessThanOrEqualToType = new IsLessThanOrEqualToType();
                isLessThanOrEqualToType.setItem(elementPath);
                isLessThanOrEqualToType.setFieldURIOrConstant(constant1);
                return isLessThanOrEqualToType;
            }
            case 39:
            {
                ConstantValueType cvt2 = new ConstantValueType();
                if(precision == 0)cvt2.setValue(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{TypeCast.box(comparisonValue.getYear()), TypeCast.box(comparisonValue.getMonth()), TypeCast.box(comparisonValue.getDay())}));
                else cvt2.setValue(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{TypeCast.box(comparisonValue.getYear()), TypeCast.box(comparisonValue.getMonth()), TypeCast.box(comparisonValue.getDay()), TypeCast.box(comparisonValue.getHour()), TypeCast.box(comparisonValue.getMinute())}));

                FieldURIOrConstantType constant2 = new FieldURIOrConstantType();
                constant2.setItem(cvt2);
                IsGreaterThanType isGreaterThanType = new IsGreaterThanType();
                isGreaterThanType.setItem(elementPath);
                isGreaterThanType.setFieldURIOrConstant(constant2);
                return isGreaterThanType;
            }
            case 40:
            {
                ConstantValueType cvt3 = new ConstantValueType();
                if(precision == 0)cvt3.setValue(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{TypeCast.box(comparisonValue.getYear()), TypeCast.box(comparisonValue.getMonth()), TypeCast.box(comparisonValue.getDay())}));
                else cvt3.setValue(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{TypeCast.box(comparisonValue.getYear()), TypeCast.box(comparisonValue.getMonth()), TypeCast.box(comparisonValue.getDay()), TypeCast.box(comparisonValue.getHour()), TypeCast.box(comparisonValue.getMinute())}));

                FieldURIOrConstantType constant3 = new FieldURIOrConstantType();
                constant3.setItem(cvt3);
                IsGreaterThanOrEqualToType isGreaterThanOrEqualToType = new IsGreaterThanOrEqualToType();
                isGreaterThanOrEqualToType.setItem(elementPath);
                isGreaterThanOrEqualToType.setFieldURIOrConstant(constant3);
                return isGreaterThanOrEqualToType;
            }
            case 41:case 42:
            {
                ConstantValueType cvt4 = new ConstantValueType();
                if(precision == 0)cvt4.setValue(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{TypeCast.box(comparisonValue.getYear()), TypeCast.box(comparisonValue.getMonth()), TypeCast.box(comparisonValue.getDay())}));
                else cvt4.setValue(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{TypeCast.box(comparisonValue.getYear()), TypeCast.box(comparisonValue.getMonth()), TypeCast.box(comparisonValue.getDay()), TypeCast.box(comparisonValue.getHour()), TypeCast.box(comparisonValue.getMinute())}));

                FieldURIOrConstantType constant4 = new FieldURIOrConstantType();
                constant4.setConstant(cvt4);
                IsGreaterThanOrEqualToType isGreaterThanOrEqualToType0 = new IsGreaterThanOrEqualToType();
                isGreaterThanOrEqualToType0.setItem(elementPath);
                isGreaterThanOrEqualToType0.setFieldURIOrConstant(constant4);
                ConstantValueType cvt5 = new ConstantValueType();
                if(precision == 0)cvt5.setValue(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{TypeCast.box(comparisonValue.getYear()), TypeCast.box(comparisonValue.getMonth()), TypeCast.box(comparisonValue.getDay())}));
                else cvt5.setValue(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{TypeCast.box(comparisonValue.getYear()), TypeCast.box(comparisonValue.getMonth()), TypeCast.box(comparisonValue.getDay()), TypeCast.box(comparisonValue.getHour()), TypeCast.box(comparisonValue.getMinute())}));

                FieldURIOrConstantType constant5 = new FieldURIOrConstantType();
                constant5.setConstant(cvt5);
                IsLessThanOrEqualToType isLessThanOrEqualToType1 = new IsLessThanOrEqualToType();
                isLessThanOrEqualToType1.setItem(elementPath);
                isLessThanOrEqualToType1.setFieldURIOrConstant(constant5);
                AndType andType0 = new AndType();
                andType0.getExistsOrExcludesOrIsEqualTo().add(isGreaterThanOrEqualToType0);
                andType0.getExistsOrExcludesOrIsEqualTo().add(isLessThanOrEqualToType1);
                AndType and = andType0;
                if("=".equals(comparisonOperator))
                return and;
                NotType notExpression = new NotType();
                notExpression.getExistsOrExcludesOrIsEqualTo().add(and);
                return notExpression;
            }
            default:
            {
                throw new NotSupportedException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{comparisonOperator}));
            }
        }
    }

    private SearchExpressionType buildTaskStatusExpression(String fieldName, String comparisonOperator, String fieldValue)
    {
        PathToUnindexedFieldType elementPath = new PathToUnindexedFieldType();
        ConstantValueType cvt = new ConstantValueType();
        FieldURIOrConstantType constant = new FieldURIOrConstantType();

        switch(keywordLookup.indexOf(fieldName))
        {
            case 35:
            {
                elementPath.setFieldURI(UnindexedFieldURIType.TASK_STATUS);
                int statusValue = (int)(com.aspose.email.system.Enum.parse(TypeCast.typeOf(ExchangeTaskStatus.class), fieldValue));
                TaskStatusType taskStatus = TaskHolder.toTaskStatusFromMapi(statusValue);

                cvt.setValue(Integer.toString(taskStatus.ordinal()));
                constant.setItem(cvt);

                switch(keywordLookup.indexOf(comparisonOperator))
                {
                    case 41:
                    {
                        IsEqualToType isEqualToType = new IsEqualToType();
                        isEqualToType.setItem(elementPath);
                        isEqualToType.setFieldURIOrConstant(constant);
                        return isEqualToType;
                    }
                    case 42:
                    {
                        IsEqualToType isEqualToType = new IsEqualToType();
                        isEqualToType.setItem(elementPath);
                        isEqualToType.setFieldURIOrConstant(constant);
                        NotType notType = new NotType();
                        notType.setItem(isEqualToType);
                        return notType;
                    }
                    default:
                    {
                        throw new NotSupportedException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{comparisonOperator}));
                    }
                }
            }
            default:
            {
                throw new InvalidOperationException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{fieldName}));
            }
        }
    }

    protected BaseFolderIdType resolveFolderId(String folderUri)
    {
        if(!StringFormatter.isNullOrEmpty(folderUri)) 
        {
            return parseFolderId(folderUri);
        }

        if(!StringFormatter.isNullOrEmpty(currentCalendarFolderUri)) 
        {
            return parseFolderId(currentCalendarFolderUri);
        }

        DistinguishedFolderIdType result = new DistinguishedFolderIdType();
        result.setId(DistinguishedFolderIdNameType.CALENDAR);
        return result;
    }

    /** 
     <p>List sub folders from the given folder.</p>
     
     @param folderInfo Instance of the ExchangeFolderInfo class representing the given folder
     @return List of folders retrieved
    */
    public ExchangeFolderInfoCollection listSubFolders(ExchangeFolderInfo folderInfo)
    {
        return listSubFolders(folderInfo.getUri());
    }

    /** 
     <p> List messages in the given folder.</p>
     
     @param folderUri Folder from which messages should be retrieved.
     @return List of messages retrieved
    */
    public ExchangeMessageInfoCollection listMessages(String folderUri)
    {
        return listMessagesByOption(folderUri, 0);
    }

    /** 
     <p> List messages in the given folder using the given listing option.</p>
     
     @param folderUri Folder from which messages should be retrieved.
     @param option The listing option.
     @return List of messages retrieved
    */
    public ExchangeMessageInfoCollection listMessages(String folderUri, int option)
    {
        return listMessagesByOption(folderUri, option, 0);
    }

    /**
     * Returns a collection of message information objects from the mailbox in the specified folder.
     * @param folderUri The folder URI or the name of a well-known folder.
     * @param maxNumberOfMessages The maximum number of messages to return.
     * @return The collection of message information objects.
     */
    public ExchangeMessageInfoCollection listMessagesByMaxNumberOfMessages(String folderUri, int maxNumberOfMessages) {
        return listMessagesByOption(folderUri, maxNumberOfMessages, 0);
    }

    /* The method checks whether folder exists or not.
     * @param mailboxAddress The mailbox address.
     * @param folderUri The mailbox folder URI.
     * @return The value indicates whether folder exists
     */
    public boolean folderExists(String mailboxAddress, String folderUri) {
        return folderExists(mailboxAddress, folderUri, new ExchangeFolderInfo[1]);
    }

    /**
     * Deletes an item with the specified identifier.
     * @param messageIid The item identifier.
     * @param options The options that control the deletion of the message.
     */
    public void deleteItem(String messageIid, DeletionOptions options) {
        if (StringFormatter.isNullOrEmpty(messageIid)) {
            throw new AsposeArgumentNullException("Parameter '{0}' can not be null",
                    StringDecoder.decode(new byte[]{}));
        }

        deleteItems(Array.toGenericList(new String[]{messageIid}), options);
    }

    /**
     * Deletes a collection of items with specified identifiers.
     * @param messageIids The item identifiers.
     * @param options The options that control the deletion of the message.
     */
    public void deleteItems(Iterable messageIids, DeletionOptions options) {
        if (messageIids == null) {
            throw new AsposeArgumentNullException("Parameter '{0}' can not be null",
                    StringDecoder.decode(new byte[]{}));
        }

        com.aspose.email.system.collections.generic.List itemIds = new com.aspose.email.system.collections.generic.List();

        for (String iid : (java.lang.Iterable<String>) messageIids) {
            itemIds.addItem(parseItemId(iid));
        }

        if (itemIds.size() == 0) {
            return;
        }

        if (options == null) {
            options = DeletionOptions.getDefault();
        }

        ExchangeSoapClient sender = createRequest();

        DeleteItemType deleteRequest = new DeleteItemType();

        switch (options.getType()) {
            case 0:
            case 2:
                deleteRequest.setDeleteType(DisposalType.HARD_DELETE);
                break;
            case 1:
                deleteRequest.setDeleteType(DisposalType.MOVE_TO_DELETED_ITEMS);
                break;
            default:
                throw new AsposeArgumentOutOfRangeException("Unexpected value is discovered: {0}",
                        TypeCast.boxInt(options.getType()));
        }

        deleteRequest.setItemIds((ItemIdType[]) itemIds.toArray(new ItemIdType[0]));
        deleteRequest.setAffectedTaskOccurrences(AffectedTaskOccurrencesType.ALL_OCCURRENCES);

        CalendarDeletionOptions calendarOptions = TypeCast.asType(options,
                CalendarDeletionOptions.class);
        if (calendarOptions != null) {
            switch (calendarOptions.getNotyficationType()) {
                case 3:
                    deleteRequest.setSendMeetingCancellations(CalendarItemCreateOrDeleteOperationType.SEND_TO_ALL_AND_SAVE_COPY);
                    break;
                case 2:
                    deleteRequest.setSendMeetingCancellations(CalendarItemCreateOrDeleteOperationType.SEND_ONLY_TO_ALL);
                    break;
                case 1:
                    deleteRequest.setSendMeetingCancellations(CalendarItemCreateOrDeleteOperationType.SEND_TO_NONE);
                    break;
                case 0:
                    break;
                default:
                    throw new AsposeArgumentOutOfRangeException("Unexpected value is discovered: {0}",
                            TypeCast.boxInt(calendarOptions.getNotyficationType()));
            }
        }

        DeleteItemResponseType response = sender.executeDeleteItem(deleteRequest);

        for (int i = 0; i < response.getResponseMessages().getItems().size(); i++) {
            ResponseMessageType responseMessage = (ResponseMessageType) response.getResponseMessages().getItems()
                    .get(i);

            if (responseMessage.getResponseClass() != ResponseClassType.SUCCESS) {
                throw new ExchangeException(StringFormatter.format("Deletion failed. Response code: {0}, Message text: {1}",
                        new Object[]{responseMessage.getResponseCode(), responseMessage.getMessageText()}));
            }
        }
    }

    /**
     * Appends a message to the Inbox folder of the mailbox.
     * @param message The mail message.
     * @return The message identifier.
     */
    public String appendMessage(MailMessage message) {
        return appendMessage(this.getMailboxInfo().getInboxUri(), message);
    }

    /**
     * Appends a message to the specified folder of the mailbox.
     * @param folderUri The folder URI or the name of a well-known folder.
     * @param message The mail message.
     * @return The message identifier.
     */
    public String appendMessage(String folderUri, MailMessage message) {
        return appendMessages(folderUri, message)[0];
    }

    /**
     * Appends a message to the specified folder of the mailbox.
     * @param folderUri The folder URI or the name of a well-known folder.
     * @param message The mail message.
     * @param markAsSent Specifies whether the message is marked as sent rather than as a draft.
     * @return The message identifier.
     */
    public String appendMessage(String folderUri, MailMessage message, boolean markAsSent) {
        message.isDraft(!markAsSent);
        return appendMessages(folderUri, message)[0];
    }

    /**
     * Appends an array of messages to the Inbox folder of the mailbox.
     * @param messages The mail messages.
     * @return An array of the message identifiers.
     */
    public String[] appendMessages(MailMessage... messages) {
        return appendMessages(this.getMailboxInfo().getInboxUri(), Array.toGenericList(messages));
    }

    /**
     * Appends a collection of messages to the Inbox folder of the mailbox.
     * @param messages The mail messages.
     * @return An array of the message identifiers.
     */
    public String[] appendMessages(Iterable messages) {
        return appendMessages(this.getMailboxInfo().getInboxUri(), messages);
    }

    /**
     * Appends an array of messages to a specified folder of the mailbox.
     * @param folderUri The folder URI or the name of a well-known folder.
     * @param messages The mail messages.
     * @return An array of the message identifiers.
     */
    public String[] appendMessages(String folderUri, MailMessage... messages) {
        return appendMessages(folderUri, Array.toGenericList(messages));
    }

    /**
     * Appends a collection of messages to a specified folder of the mailbox.
     * @param folderUri The folder URI or the name of a well-known folder.
     * @param messages The mail messages.
     * @return An array of the message identifiers.
     */
    public String[] appendMessages(String folderUri, Iterable messages) {
        if (StringFormatter.isNullOrEmpty(folderUri)) {
            throw new AsposeArgumentException("Parameter '{0}' is not specified",
                    StringDecoder.decode(new byte[]{}));
        }

        if (messages == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        com.aspose.email.system.collections.generic.List itemList = new com.aspose.email.system.collections.generic.List();
        com.aspose.email.system.collections.generic.List mails = new com.aspose.email.system.collections.generic.List();
        com.aspose.email.system.collections.generic.List temp = new com.aspose.email.system.collections.generic.List();

        for (Object message : (java.lang.Iterable<Object>) messages) {
            temp.add((MailMessage) message);
        }

        // Messages are sent to the server in batches of at most this many items.
        final int maxNumberOfItems = 500;
        com.aspose.email.system.collections.generic.List result = new com.aspose.email.system.collections.generic.List();

        for (int i = 0; i < temp.size(); i++) {
            mails.addItem((MailMessage) temp.get_Item(i));

            if (mails.size() >= maxNumberOfItems || i + 1 >= temp.size()) {
                CreateItemType request = createItemRequest(folderUri);

                for (MailMessage message : (java.lang.Iterable<MailMessage>) mails) {

                    ItemType item = createItem(message, false);

                    List extendedProperty = item.getExtendedProperty();
                    if (extendedProperty == null)
                        extendedProperty = new java.util.ArrayList<>();

                    com.aspose.email.system.collections.generic.List itemExtendedProperties = new com.aspose.email.system.collections.generic.List();
                    itemExtendedProperties.addAll(extendedProperty);
                    long messageFlags = message.isDraft() ? 8L : 4L;
                    itemExtendedProperties.addItem(toExtendedProperty(KnownPropertyList.MESSAGE_FLAGS,
                            LongHelper.formatLong(messageFlags)));

                    DateTime dateTime = DateTime.op_Inequality(message.getDateTime(), DateTime.MinValue)
                            ? message.getDateTime()
                            : DateTime.getNow();
                    String deliveryTime = dateTime.toUniversalTime()
                            .toString(StringDecoder.decode(new byte[]{}));
                    itemExtendedProperties
                            .addItem(toExtendedProperty(KnownPropertyList.MESSAGE_DELIVERY_TIME, deliveryTime));
                    item.setExtendedProperty((ExtendedPropertyType[]) itemExtendedProperties.toArray(new ExtendedPropertyType[0]));

                    itemList.addItem(item);
                    request.getItems().setItems((ItemType[]) itemList.toArray(new ItemType[0]));
                }

                ExchangeSoapClient sender = createRequest();

                CreateItemResponseType response = sender.executeCreateItem(request);

                MutableText errorMessage = new MutableText();

                for (ItemInfoResponseMessageType message : (List<ItemInfoResponseMessageType>) response
                        .getResponseMessages().getItems()) {
                    if (message.getResponseClass() != ResponseClassType.SUCCESS) {
                        errorMessage.appendFormat(StringFormatter.concat(new String[]{"Operation failed. Response code: {0}, Message text: {1}",
                                StringDecoder.decode(new byte[]{})}),
                                new Object[]{message.getResponseCode(), message.getMessageText()});
                        continue;
                    }

                    result.addItem(message.getItems().getItems()[0].getItemId().getId());
                }

                if (errorMessage.getLength() > 0){
                    throw new ExchangeException(StringFormatter.trim(errorMessage.toString()));
                }

                mails.clear();
                itemList.clear();
            }
        }

        return (String[]) result.toArray(new String[0]);
    }

    /**
     * Appends a MapiMessage object to the Inbox folder of the mailbox.
     * @param message The mail message.
     * @return The message identifier.
     */
    public String appendMessage(MapiMessage message) {
        return appendMessage(this.getMailboxInfo().getInboxUri(), message, false);
    }

    /**
     * Appends a MapiMessage object to the Inbox folder of the mailbox.
     * @param message The mail message.
     * @param markAsSent Specifies whether the message is marked as sent rather than as a draft.
     * @return The message identifier.
     */
    public String appendMessage(MapiMessage message, boolean markAsSent) {
        return appendMessage(this.getMailboxInfo().getInboxUri(), message, markAsSent);
    }

    /**
     * Appends a MapiMessage object to the specified folder of the mailbox.
     * @param folderUri The folder URI or the name of a well-known folder.
     * @param message The mail message.
     * @param markAsSent Specifies whether the message is marked as sent rather than as a draft.
     * @return The message identifier.
     */
    public String appendMessage(String folderUri, MapiMessage message, boolean markAsSent) {
        if (StringFormatter.isNullOrEmpty(folderUri)) {
            throw new AsposeArgumentException("Parameter '{0}' is not specified",
                    StringDecoder.decode(new byte[]{}));
        }

        if (message == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        MailMessage mailMessage = message.toMailMessage(new MailConversionOptions());

        if (!mailMessage.isDraft() != markAsSent) {
            mailMessage = mailMessage.deepClone();
            mailMessage.isDraft(markAsSent);
        }

        ItemType item = createItem(mailMessage, false);
        ExchangeItemConverter.collectExtendedProperties(message, null, item, new DelegatePropertyFilter(this));

        // for messages
        long messageFlags = markAsSent ? 4L : 8L;
        this.buildExtendedProperty(KnownPropertyList.MESSAGE_FLAGS, LongHelper.formatLong(messageFlags), this.mailboxAddress2);

        DateTime dateTime = DateTime.op_Inequality(mailMessage.getDateTime(), DateTime.MinValue) ? mailMessage.getDateTime() : DateTime.getNow();
        String deliveryTime = dateTime.toUniversalTime().toString(StringDecoder.decode(new byte[]{}));
        this.toExtendedProperty(KnownPropertyList.MESSAGE_DELIVERY_TIME, deliveryTime);

        CreateItemType request = createItemRequest(folderUri);

        request.getItems().setItems(new ItemType[] { item });

        ExchangeSoapClient client = createRequest();
        CreateItemResponseType response = client.executeCreateItem(request);

        if (((ResponseMessageType) response.getResponseMessages().getItems().get(0))
                .getResponseClass() != ResponseClassType.SUCCESS) {
            throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[]{}),
                    new Object[]{((ResponseMessageType) response.getResponseMessages().getItems().get(0))
                            .getResponseCode(),
                    ((ResponseMessageType) response.getResponseMessages().getItems().get(0)).getMessageText()}));
        }

        ItemType resultItem = ((ItemInfoResponseMessageType) response.getResponseMessages().getItems().get(0))
                .getItems().getItems()[0];

        return resultItem.getItemId().getId();
    }

    /**
     * Checks whether a property is a message property.
     * @param property The property descriptor.
     * @return True if property is a message property, false otherwise.
     */
    protected final boolean isMessageContentProperty(PropertyDescriptor property) {
        return PropertyDescriptor.op_Equality(property,
                KnownPropertyList.MESSAGE_CLASS)
                || PropertyDescriptor.op_Equality(property,
                        KnownPropertyList.TAG_SUBJECT)
                || PropertyDescriptor.op_Equality(property, KnownPropertyList.BODY)
                || PropertyDescriptor.op_Equality(property, KnownPropertyList.BODY_HTML);
    }

    private CreateItemType createItemRequest(String folderUri) {
        CreateItemType request = new CreateItemType();

        request.setMessageDisposition(MessageDispositionType.SAVE_ONLY);
        request.setSavedItemFolderId(new TargetFolderIdType());
        request.getSavedItemFolderId().setItem(parseFolderId(folderUri));
        request.setItems(new NonEmptyArrayOfAllItemsType());

        return request;
    }

    protected BaseFolderIdType parseFolderId(String folderUri) {
        if (StringFormatter.isNullOrEmpty(folderUri)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        folderUri = StringFormatter.replace(folderUri, " ", "");

        if (StringFormatter.equals2(StringFormatter.toLowerInvariant(folderUri),
                StringDecoder.decode(new byte[]{}))) {
            DistinguishedFolderIdType folderId = new DistinguishedFolderIdType();
            folderId.setId(DistinguishedFolderIdNameType.MSGFOLDERROOT);
            return folderId;
        } else if (DistinguishedFolderIdNameType
                .isDefined(StringFormatter.toLowerInvariant(folderUri))) {
            DistinguishedFolderIdType folderId = new DistinguishedFolderIdType();
            folderId.setId(DistinguishedFolderIdNameType.fromValue(folderUri.toLowerCase()));
            return folderId;
        }

        FolderIdType result = new FolderIdType();

        // Extract the ID and ChangeKey from the folder URI.
        final char separator = ':';
        int separatorPosition = StringFormatter.indexOf(folderUri, separator);

        if (separatorPosition < 0) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        int prefixLength = 0;

        final int[] out = new int[1];
        final boolean error = !IntFormatter.tryParse(StringFormatter.substring(folderUri, 0, separatorPosition), out);
        prefixLength = out[0];

        if (error) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        result.setId(StringFormatter.substring(folderUri, separatorPosition + 1, prefixLength));
        result.setChangeKey(StringFormatter.substring2(folderUri, separatorPosition + 1 + prefixLength));

        return result;
    }

    protected String formatFolderId(FolderIdType type) {
        if (type == null || StringFormatter.isNullOrEmpty(type.getId())) {
            return null;
        }

        return StringFormatter.format(
                StringDecoder.decode(new byte[]{}),
                new Object[]{TypeCast.boxInt(type.getId().length()), type.getId(), type.getChangeKey()});
    }

    /**
     * Creates a new public folder in the root folder with specified permissions.
     * @param name The new folder name.
     * @param permissions The permissions of the new folder.
     * @return The instance of the created folder.
     */
    public ExchangeFolderInfo createPublicFolder(String name, ExchangeFolderPermissionCollection permissions) {
        if (StringFormatter.isNullOrEmpty(name)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        if (permissions == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        DistinguishedFolderIdType policyExchange = new DistinguishedFolderIdType();

        policyExchange.setId(DistinguishedFolderIdNameType.PUBLICFOLDERSROOT);

        return createFolderIn(policyExchange, name, permissions, null);
    }

    /**
     * Creates a new public folder in the root folder with specified permissions and folder type.
     * @param name The new folder name.
     * @param permissions The permissions of the new folder.
     * @param folderType Type of created folder.
     * @return The instance of the created folder.
     */
    public ExchangeFolderInfo createPublicFolder(String name, ExchangeFolderPermissionCollection permissions, int folderType) {
        if (StringFormatter.isNullOrEmpty(name)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        if (permissions == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        DistinguishedFolderIdType policyExchange = new DistinguishedFolderIdType();

        policyExchange.setId(DistinguishedFolderIdNameType.PUBLICFOLDERSROOT);

        return createFolderIn(policyExchange, name, permissions, folderTypeToFolderClass(folderType));
    }

    /**
     * Creates a new public folder with specified permissions.
     * @param intendedMailboxAddress The URI of the folder in which the new folder is created.
     * @param name The new folder name.
     * @param permissions The permissions of the new folder.
     * @return The instance of the created folder.
     */
    public ExchangeFolderInfo createPublicFolder(String intendedMailboxAddress, String name, ExchangeFolderPermissionCollection permissions) {
        if (StringFormatter.isNullOrEmpty(name)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        if (permissions == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (StringFormatter.isNullOrEmpty(intendedMailboxAddress)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        return createFolderIn(parseFolderId(intendedMailboxAddress), name, permissions, null);
    }

    /**
     * Creates a new folder in the root folder.
     * @param name The new folder name.
     * @return The instance of the created folder.
     */
    public ExchangeFolderInfo createFolder(String name) {
        if (StringFormatter.isNullOrEmpty(name)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        return createFolder(this.getMailboxInfo().getRootUri(), name, null);
    }

    /**
     * Creates a new folder in the root folder with specified type.
     * @param name The new folder name.
     * @param folderType Type of created folder.
     * @return The instance of the created folder.
     */
    public ExchangeFolderInfo createFolder(String name, int folderType) {
        if (StringFormatter.isNullOrEmpty(name)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        return createFolder(this.getMailboxInfo().getRootUri(), name, null, folderTypeToFolderClass(folderType));
    }

    static final Dictionary dictionary = new Dictionary();

    /**
     * Creates a folder under specified parent node.
     * 
     * @param parentPath The parent folder uri.
     * @param folderName New folder name.
     * @return Returns folder info object.
     */
    public com.aspose.email.ExchangeFolderInfo createFolder(String parentPath, String folderName)
    {
        if (StringExtensions.isNullOrEmpty(parentPath))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));
        }

        if (StringExtensions.isNullOrEmpty(folderName))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));
        }

        return this.createFolder(parentPath, folderName, null, null);
    }

    /**
     * Creates a folder under specified parent node.
     * 
     * @param parentPath Parent folder uri.
     * @param folderName New folder name.
     * @param folderType The type of folder to create.
     * @return Returns info object for new folder.
     */
    public com.aspose.email.ExchangeFolderInfo createFolder(String parentPath, String folderName,
            int folderType)
    {
        if (StringExtensions.isNullOrEmpty(parentPath))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));
        }

        if (StringExtensions.isNullOrEmpty(folderName))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));
        }

        String fClass = folderTypeToFolderClass(folderType);
        return this.createFolder(parentPath, folderName, null, fClass);
    }

    /**
     * Creates a folder under specified parent node with specified permissions.
     * 
     * @param parentPath Action folder uri
     * @param folderName New folder name
     * @param permissions Folder permissions.
     * @return Returns info object for new folder.
     */
    public com.aspose.email.ExchangeFolderInfo createFolder(String parentPath, String folderName,
            com.aspose.email.ExchangeFolderPermissionCollection permissions)
    {
        if (StringExtensions.isNullOrEmpty(parentPath))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));
        }

        if (StringExtensions.isNullOrEmpty(folderName))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));
        }

        BaseFolderIdType parent = this.parseFolderId(parentPath);
        return this.createFolderIn(parent, folderName, permissions, null);
    }

    /**
     * Creates a folder under specified parent node with specified permissions and folder class.
     * 
     * @param parentPath Action folder uri
     * @param folderName New folder name
     * @param permissions Folder permissions.
     * @param folderClass Folder class of new folder.
     * @return Returns info object for new folder.
     */
    public com.aspose.email.ExchangeFolderInfo createFolder(String parentPath, String folderName,
            com.aspose.email.ExchangeFolderPermissionCollection permissions, String folderClass)
    {
        if (StringExtensions.isNullOrEmpty(parentPath))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));
        }

        if (StringExtensions.isNullOrEmpty(folderName))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));
        }

        BaseFolderIdType parent = this.parseFolderId(parentPath);
        return this.createFolderIn(parent, folderName, permissions, folderClass);
    }

    com.aspose.email.ExchangeFolderInfo createFolderIn(BaseFolderIdType parentFolderId,
            String folderPath, com.aspose.email.ExchangeFolderPermissionCollection permissions,
            String folderClass)
    {
        if (parentFolderId == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {}));
        }

        if (StringExtensions.isNullOrEmpty(folderPath))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));
        }

        ExchangeFolderInfo result = null;
        int index;
        index = StringExtensions.indexOf(folderPath, "/");
        String fName = this.getUseSlashAsFolderSeparator() && index >= 0 ? StringExtensions.substring(
                folderPath, 0, index) : folderPath;
        String subPath = this.getUseSlashAsFolderSeparator() && index >= 0 ? StringExtensions
                .substring(folderPath, index + 1) : null;

        com.aspose.email.system.collections.generic.List extendedProperties =
                new com.aspose.email.system.collections.generic.List();
        extendedProperties.addRange(Array.toGenericList(new ExtendedPropertyType[] {}));

        if (this.getUseSlashAsFolderSeparator() && !StringExtensions.isNullOrEmpty(subPath))
        {
            ExchangeFolderInfoCollection subs = this.findSubFolders(parentFolderId, fName);
            if (subs.size() == 0)
            {
                result = null;
            }
            else
            {
                result = subs.get_Item(0);
            }
        }

        if (result == null)
        {

            FolderType newFolderInfo = new FolderType();

            newFolderInfo.setExtendedProperty(extendedProperties.size() > 0
                    ? (ExtendedPropertyType[]) extendedProperties
                            .toArray(new ExtendedPropertyType[] {}) : null);

            newFolderInfo.setDisplayName(fName);
            if (!StringExtensions.isNullOrEmpty(folderClass))
            {
                newFolderInfo.setFolderClass(folderClass);
            }

            if (permissions != null && permissions.size() > 0)
            {
                newFolderInfo.setPermissionSet(new PermissionSetType());

                newFolderInfo.getPermissionSet().setPermissions(
                        new PermissionType[permissions.size()]);

                for (int i = 0; i < permissions.size(); i++)
                {
                    ExchangeFolderPermission item = permissions.get_Item(i);
                    PermissionType permission = toPermissionType(item);
                    newFolderInfo.getPermissionSet().getPermissions().add(permission);
                }
            }

            TargetFolderIdType folderId = new TargetFolderIdType();
            folderId.setItem(parentFolderId);

            CreateFolderType request = new CreateFolderType();
            request.setFolders(new FolderType[] { newFolderInfo });
            request.setParentFolderId(folderId);

            ExchangeSoapClient sender = createRequest();
            CreateFolderResponseType response = sender.executeCreateFolder(request);
            if (((sender.getRequestServerVersion() == null) || (sender.getRequestServerVersion()
                    .getVersion() == ExchangeVersionType.EXCHANGE_2007)))
            {
                if (response.getResponseMessages() == null
                        || response.getResponseMessages().getItems() == null
                        || response.getResponseMessages().getItems().size() <= 0
                        || ((ResponseMessageType) response.getResponseMessages().getItems().get(0))
                                .getResponseClass() != ResponseClassType.SUCCESS)
                {
                    boolean needRetry = (this.getServerVersionInfo() != null && this
                            .getServerVersionInfo().getMajorVersionSpecified());

                    // Retry once when the server reports a version above 8.0
                    needRetry = needRetry
                            && ((this.getServerVersionInfo().getMajorVersion().intValue() > 8)
                            || (this.getServerVersionInfo().getMajorVersion().intValue() == 8 && this
                                    .getServerVersionInfo().getMinorVersion().intValue() > 0));

                    if (needRetry)
                    {
                        response = sender.executeCreateFolder(request);
                    }
                }
            }

            for (FolderInfoResponseMessageType message : (List<FolderInfoResponseMessageType>) response
                    .getResponseMessages().getItems())
            {
                if (message.getResponseClass() != ResponseClassType.SUCCESS)
                {
                    throw new AsposeInvalidOperationException(StringExtensions.format(
                            StringDecoder.decode(new byte[] {}), new Object[] {
                                    TypeCast.cloneValue((message.getResponseCode())),
                                    message.getMessageText() }));
                }

                if (message.getFolders() != null && message.getFolders().size() > 0)
                {
                    result = toExchangeFolderInfo(message.getFolders().get(0));
                }
            }
        }

        if (result == null)
        {
            throw new AsposeInvalidOperationException(StringDecoder.decode(new byte[] {}));
        }

        if (this.getUseSlashAsFolderSeparator() && !StringExtensions.isNullOrEmpty(subPath))
        {
            BaseFolderIdType parentFolder = this.parseFolderId(result.getUri());
            result = createFolderIn(parentFolder, subPath, permissions, folderClass);
        }

        return result;
    }

    /**
     * Deletes specified message from server.
     * 
     * @param messageUri The uri of message to be 
     * removed.
     */
    public void deleteMessage(String messageUri)
    {
        this.deleteMessage(messageUri, false);
    }

    /**
     * Deletes specified message from server.
     * 
     * @param messageUri The uri of message to be 
     * removed.
     * @param permanently If set to true deletes message permanently;
     * otherwise moves message to deleted items folder on server.
     */
    public void deleteMessage(String messageUri, boolean permanently)
    {
        if (StringExtensions.isNullOrEmpty(messageUri))
        {
            throw new AsposeArgumentNullException("Parameter '{0}' can not be null",
                    StringDecoder.decode(new byte[] {}));
        }

        com.aspose.email.system.collections.generic.List uris =
                new com.aspose.email.system.collections.generic.List();
        uris.addItem(messageUri);

        DeletionOptions options = permanently ? DeletionOptions.getDeletePermanently()
                : DeletionOptions.getMoveToDeletedItems();
        this.deleteItems(uris, options);
    }

    /**
     * Deletes messages from server.
     * 
     * @param messages Messages to be deleted.
     */
    public void deleteMessages(com.aspose.email.ExchangeMessageInfoCollection messages)
    {
        this.deleteMessages(messages, false);
    }

    /**
     * Deletes messages from server.
     * 
     * @param messages Messages to be deleted.
     * @param permanently If set to true deletes messages permanently
     * otherwise moves them to deleted items folder.
     */
    public void deleteMessages(com.aspose.email.ExchangeMessageInfoCollection messages,
            boolean permanently)
    {
        if (messages == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {}));
        }

        com.aspose.email.system.collections.generic.List uris =
                new com.aspose.email.system.collections.generic.List();
        for (Iterator iterator = messages.iterator(); iterator.hasNext();)
        {
            ExchangeMessageInfo messageInfo = (ExchangeMessageInfo) iterator.next();
            uris.addItem(messageInfo.getUniqueUri());
        }

        DeletionOptions options = permanently ? DeletionOptions.getDeletePermanently()
                : DeletionOptions.getMoveToDeletedItems();
        this.deleteItems(uris, options);
    }

    /**
     * Deletes messages from server.
     * 
     * @param uriCollection Uris of the messages to be deleted.
     */
    public void deleteMessages(com.aspose.email.system.collections.specialized.StringCollection uriCollection)
    {
        this.deleteMessages(uriCollection, false);
    }

    /**
     * Deletes messages from server.
     * 
     * @param uriCollection Uris of the messages to be deleted.
     * @param permanently If set to true deletes messages permanently
     * otherwise moves them to deleted items folder.
     */
    public void deleteMessages(
            com.aspose.email.system.collections.specialized.StringCollection uriCollection,
            boolean permanently)
    {
        String[] uris = new String[uriCollection.size()];
        uriCollection.copyTo(uris, 0);
        DeletionOptions options = permanently ? DeletionOptions.getDeletePermanently()
                : DeletionOptions.getMoveToDeletedItems();
        this.deleteItems(Array.toGenericList(uris), options);
    }

    /**
     * Deletes messages from server.
     * 
     * @param uriCollection Uris of the messages to be deleted.
     * @param permanently If set to true deletes messages permanently
     * otherwise moves them to deleted items folder.
     * @param notificationType The notification type for calendar items.
     */
    public void deleteMessages(
            com.aspose.email.system.collections.specialized.StringCollection uriCollection,
            boolean permanently, int notificationType)
    {
        CalendarDeletionOptions options = new CalendarDeletionOptions();
        options.setNotyficationType(notificationType);
        options.setType(permanently ? 2 : 1);

        String[] uris = new String[uriCollection.size()];

        uriCollection.copyTo(uris, 0);

        this.deleteItems(Array.toGenericList(uris), options);

    }

    static PropertyDescriptor toPropertyDescriptor(PathToExtendedFieldType field)
    {

        int descriptorType = toMapiTypeCode(field.getPropertyType());

        PropertyDescriptor descriptor = null;
        if (field.getPropertyIdSpecified())
        {
            int id = field.getPropertyId().intValue();

            descriptor = new PidLidPropertyDescriptor(id, descriptorType,
                    field.getDistinguishedPropertySetIdSpecified() ? toKnownPropertySet(field
                            .getDistinguishedPropertySetId()) : (new Guid(field.getPropertySetId()))
                            .copy());
        }
        else if (!StringExtensions.isNullOrEmpty(field.getPropertyName()))
        {
            descriptor = new PidNamePropertyDescriptor(field.getPropertyName(), descriptorType,
                    field.getDistinguishedPropertySetIdSpecified() ? toKnownPropertySet(field
                            .getDistinguishedPropertySetId()) : (new Guid(field.getPropertySetId()))
                            .copy());
        }
        else
        {
            String tagStr = StringExtensions.replace(StringExtensions.toLower(field.getPropertyTag()),
                    "", "");

            // 515: hexadecimal number, surrounding white space allowed
            int tag = IntFormatter.parseInt(tagStr, 515);
            descriptor = new PidTagPropertyDescriptor(tag, descriptorType);
        }

        return knownProperties.findOrGetCurrent(descriptor);
    }

    static Guid toKnownPropertySet(DistinguishedPropertySetType field)
    {
        Guid result = null;

        switch (field)
        {
            case ADDRESS:
                result = KnownPropertySets.ADDRESS.getGuid();
                break;

            case APPOINTMENT:
                result = KnownPropertySets.APPOINTMENT.getGuid();
                break;

            case CALENDAR_ASSISTANT:
                result = KnownPropertySets.CALENDAR_ASSISTANT.getGuid();
                break;

            case COMMON:
                result = KnownPropertySets.COMMON.getGuid();
                break;

            case INTERNET_HEADERS:
                result = KnownPropertySets.INTERNET_HEADERS.getGuid();
                break;

            case MEETING:
                result = KnownPropertySets.MEETING.getGuid();
                break;

            case PUBLIC_STRINGS:
                result = KnownPropertySets.PUBLIC_STRINGS.getGuid();
                break;

            case SHARING:
                result = KnownPropertySets.SHARING.getGuid();
                break;

            case TASK:
                result = KnownPropertySets.TASK.getGuid();
                break;

            case UNIFIED_MESSAGING:
                result = KnownPropertySets.UNIFIED_MESSAGING.getGuid();
                break;

            default:
                throw new AsposeArgumentOutOfRangeException(
                        "Unexpected value is discovered: {0}",
                        TypeCast.cloneValue((field)));
        }

        return result;
    }

    static PathToExtendedFieldType toPathToExtendedField(PropertyDescriptor descriptor)
    {
        PathToExtendedFieldType field = new PathToExtendedFieldType();
        field.setPropertyType(toMapiPropertyType(descriptor.getDataType()));

        PidLidPropertyDescriptor pidLid = TypeCast.asType(descriptor,
                PidLidPropertyDescriptor.class);
        if (pidLid != null)
        {
            field.setPropertyId(TypeCast.convert(Long.valueOf(pidLid.getLongId()), 11));
            field.setPropertySetId(pidLid.getPropertySetKey().toString(""));
        }
        else
        {
            PidNamePropertyDescriptor pidName = TypeCast.asType(descriptor,
                    PidNamePropertyDescriptor.class);
            if (pidName != null)
            {
                field.setPropertyName(pidName.getName());
                field.setPropertySetId(pidName.getPropertySetKey().toString(""));
            }
            else
            {
                PidTagPropertyDescriptor pidTag = TypeCast.asType(descriptor,
                        PidTagPropertyDescriptor.class);
                if (pidTag != null)
                {
                    field.setPropertyTag(StringExtensions
                            .concatAll(new String[] { "", IntFormatter.format(pidTag.getId(), "") }));
                }
                else
                {
                    throw new AsposeArgumentException("Value '{0}' do not supported.",
                            ObjectHelper.typeOf(descriptor));
                }
            }
        }

        return field;
    }

    static PathToUnindexedFieldType toPathToUnindexedField(UnindexedFieldURIType field)
    {
        PathToUnindexedFieldType result = new PathToUnindexedFieldType();
        result.setFieldURI(field);
        return result;
    }

    /**
     * Decodes one property value from its Exchange form. value is either a single string or a
     * property-values array; any other type gives a null val and a null arrayVal, and the switch
     * then returns null or fails on a cast.
     */
    static Object decodeValue(PropertyDescriptor prop, Object value, String tzid) {
        try {
            KeyComparerProvider culture = KeyComparerProvider.getCurrent();
            String val = ((value instanceof String) ? ((String) value) : null);
            NonEmptyArrayOfPropertyValuesType items = ((value instanceof NonEmptyArrayOfPropertyValuesType) ? ((NonEmptyArrayOfPropertyValuesType) value) : null);
            String[] arrayVal;

            {
                arrayVal = null;
                if (items != null) {
                    // A property-values object with a null item list becomes an empty array, so
                    // multi-valued cases return an empty list rather than null.
                    arrayVal = (items.getItems() == null) ? new String[0] : (String[]) items.getItems().toArray(new String[0]);
                }
            }

            // Entries are cast to ValueIndexResolver without a check. After resolution, only cases
            // that read value (such as 3, 11 and 20) see the resolved index; cases that read val
            // or arrayVal still see the original strings.
            if (cache.containsKey(prop)) {
                if (val != null) {
                    try {
                        // A string the resolver rejects leaves value as the original string.
                        value = com.aspose.email.internal.types.TypeCast.boxInt(((ValueIndexResolver) cache.get_Item(prop)).ResolveIndex(val));
                    } catch (RuntimeException e) {
                    }
                } else if (arrayVal != null) {
                    ValueIndexResolver resolver = (ValueIndexResolver) cache.get_Item(prop);
                    com.aspose.email.system.collections.generic.List resolvedValues = new com.aspose.email.system.collections.generic.List();
                    for (String v : arrayVal) {
                        try {
                            resolvedValues.addItem(resolver.ResolveIndex(v));
                        } catch (RuntimeException e) {
                        }
                    }
                    // If no element resolves, value keeps the original property-values object
                    // instead of an empty Integer array.
                    if (resolvedValues.size() > 0) {
                        value = resolvedValues.toArray(new Integer[0]);
                    }
                }
            }

            switch (prop.getDataType()) {
                case PropertyDataType.Unspecified:
                case PropertyDataType.Null:
                case PropertyDataType.ErrorCode:
                case PropertyDataType.Object:
                case PropertyDataType.ServerId:
                case PropertyDataType.Restriction:
                case PropertyDataType.RuleAction: {
                    // Null when value was not a string.
                    return val;
                }
                case PropertyDataType.Integer16: {
                    return com.aspose.email.internal.types.TypeCast.boxShort(Base64Encoder.toInt16(value));
                }
                case PropertyDataType.Integer32: {
                    return com.aspose.email.internal.types.TypeCast.boxInt(Base64Encoder.toInt32(value));
                }
                // Multi-valued cases build a list from arrayVal and return an empty list when no
                // array was supplied.
                case PropertyDataType.MultipleInteger16: {
                    com.aspose.email.system.collections.generic.List shorts = new com.aspose.email.system.collections.generic.List();
                    if (arrayVal != null) {
                        for (String s : arrayVal) {
                            shorts.addItem(Base64Encoder.toInt16(s));
                        }
                    }
                    return shorts;
                }
                case PropertyDataType.MultipleInteger32: {
                    com.aspose.email.system.collections.generic.List ints = new com.aspose.email.system.collections.generic.List();
                    if (arrayVal != null) {
                        for (String s : arrayVal) {
                            ints.addItem(Base64Encoder.toInt32(s));
                        }
                    }
                    return ints;
                }
                case PropertyDataType.MultipleFloating32: {
                    com.aspose.email.system.collections.generic.List floats = new com.aspose.email.system.collections.generic.List();
                    if (arrayVal != null) {
                        for (String s : arrayVal) {
                            // Same separator rewrite as the single-float case, applied to each
                            // element.
                            floats.addItem(Base64Encoder.toSingle(StringFormatter.replace(StringFormatter.replace(s, ".", culture.getNumberFormat().getNumberDecimalSeparator()), ",", culture.getNumberFormat().getNumberDecimalSeparator())));
                        }
                    }
                    return floats;
                }
                case PropertyDataType.Floating32: {
                    // Both '.' and ',' are taken as the current culture's decimal separator
                    return com.aspose.email.internal.types.TypeCast.boxFloat(Base64Encoder.toSingle(StringFormatter.replace(StringFormatter.replace((String) value, ".", culture.getNumberFormat().getNumberDecimalSeparator()), ",", culture.getNumberFormat().getNumberDecimalSeparator())));
                }
                case PropertyDataType.MultipleFloating64: {
                    com.aspose.email.system.collections.generic.List doubles = new com.aspose.email.system.collections.generic.List();
                    if (arrayVal != null) {
                        for (String s : arrayVal) {
                            doubles.addItem(Base64Encoder.toDouble(StringFormatter.replace(StringFormatter.replace(s, ".", culture.getNumberFormat().getNumberDecimalSeparator()), ",", culture.getNumberFormat().getNumberDecimalSeparator())));
                        }
                    }
                    return doubles;
                }
                case PropertyDataType.Floating64: {
                    return com.aspose.email.internal.types.TypeCast.boxDouble(Base64Encoder.toDouble(StringFormatter.replace(StringFormatter.replace((String) value, ".", culture.getNumberFormat().getNumberDecimalSeparator()), ",", culture.getNumberFormat().getNumberDecimalSeparator())));
                }
                case PropertyDataType.MultipleCurrency: {
                    com.aspose.email.system.collections.generic.List decimals1 = new com.aspose.email.system.collections.generic.List();
                    if (arrayVal != null) {
                        for (String s : arrayVal) {
                            Decimal dec1 = Base64Encoder.toDecimal(s);
                            // Each element is divided by 10000, as in the single currency case.
                            decimals1.addItem(Decimal.quotient(dec1, com.aspose.email.internal.types.TypeCast.castNumber(Integer.valueOf(10000), 9)).copy());
                        }
                    }
                    return decimals1;
                }
                case PropertyDataType.Currency: {
                    // Currency values arrive scaled by 10000
                    Decimal dec2 = Base64Encoder.toDecimal(value);
                    // For example, "125000" decodes to 12.5.
                    return com.aspose.email.internal.types.TypeCast.cloneValue(Decimal.quotient(dec2, com.aspose.email.internal.types.TypeCast.castNumber(Integer.valueOf(10000), 9)));
                }
                case PropertyDataType.FloatingTime: {
                    double oaDate = Base64Encoder.toDouble(StringFormatter.replace(StringFormatter.replace((String) value, ".", culture.getNumberFormat().getNumberDecimalSeparator()), ",", culture.getNumberFormat().getNumberDecimalSeparator()));
                    return com.aspose.email.internal.types.TypeCast.cloneValue(DateTime.fromOADate(oaDate));
                }
                case PropertyDataType.MultipleFloatingTime: {
                    com.aspose.email.system.collections.generic.List dates = new com.aspose.email.system.collections.generic.List();
                    if (arrayVal != null) {
                        for (String s : arrayVal) {
                            dates.addItem(DateTime.fromOADate(Base64Encoder.toDouble(StringFormatter.replace(StringFormatter.replace(s, ".", culture.getNumberFormat().getNumberDecimalSeparator()), ",", culture.getNumberFormat().getNumberDecimalSeparator()))).Clone());
                        }
                    }
                    return dates;
                }
                case PropertyDataType.MultipleTime: {
                    com.aspose.email.system.collections.generic.List dates = new com.aspose.email.system.collections.generic.List();
                    if (arrayVal != null) {
                        for (String s : arrayVal) {
                            // Each element is parsed, then shifted into tzid by convertToTimeZone.
                            DateTime dt = convertToTimeZone(DateTime.parse(s).Clone(), tzid);
                            dates.addItem(dt.Clone());
                        }
                    }
                    return dates;
                }
                case PropertyDataType.MultipleInteger64: {
                    com.aspose.email.system.collections.generic.List longs = new com.aspose.email.system.collections.generic.List();
                    if (arrayVal != null) {
                        for (String s : arrayVal) {
                            longs.addItem(Base64Encoder.toInt64(s));
                        }
                    }
                    return longs;
                }
                case PropertyDataType.Integer64: {
                    return com.aspose.email.internal.types.TypeCast.boxLong(Base64Encoder.toInt64(value));
                }
                case PropertyDataType.Binary: {
                    return Base64Encoder.fromBase64((String) value);
                }
                case PropertyDataType.MultipleBinary: {
                    com.aspose.email.system.collections.generic.List byteArrays = new com.aspose.email.system.collections.generic.List();
                    if (arrayVal != null) {
                        for (String s : arrayVal) {
                            byteArrays.addItem(Base64Encoder.fromBase64(s));
                        }
                    }
                    return byteArrays;
                }
                case PropertyDataType.Time: {
                    // A null val is not guarded here before parsing.
                    DateTime dt = convertToTimeZone(DateTime.parse(val).Clone(), tzid);
                    return com.aspose.email.internal.types.TypeCast.cloneValue(dt);
                }
                case PropertyDataType.Guid: {
                    return com.aspose.email.internal.types.TypeCast.cloneValue(new Guid((String) value));
                }
                case PropertyDataType.MultipleGuid: {
                    com.aspose.email.system.collections.generic.List guids = new com.aspose.email.system.collections.generic.List();
                    if (arrayVal != null) {
                        for (String s : arrayVal) {
                            guids.addItem(new Guid(s));
                        }
                    }
                    return guids;
                }
                case PropertyDataType.Boolean: {
                    if (com.aspose.email.internal.types.TypeCast.isInstanceOf(value, String.class)) {
                        // Accepts "true"/"false" as well as numeric flags
                        boolean[] show = {false};
                        boolean retVal = BooleanUtil.tryParseBoolean(val, show);
                        return com.aspose.email.internal.types.TypeCast.boxBoolean((retVal) ? show[0] : Base64Encoder.toBoolean(Integer.valueOf(IntFormatter.parse(val))));
                    }

                    // Non-string values, such as a resolved index, are converted directly without
                    // text parsing.
                    return com.aspose.email.internal.types.TypeCast.boxBoolean(Base64Encoder.toBoolean(value));
                }
                case PropertyDataType.MultipleBoolean: {
                    com.aspose.email.system.collections.generic.List booleans = new com.aspose.email.system.collections.generic.List();
                    if (arrayVal != null) {
                        for (String s : arrayVal) {
                            boolean[] parsed = {false};
                            booleans.addItem(BooleanUtil.tryParseBoolean(s, parsed) ? parsed[0] : Base64Encoder.toBoolean(Integer.valueOf(IntFormatter.parse(s))));
                        }
                    }
                    return booleans;
                }
                case PropertyDataType.String8:
                case PropertyDataType.String: {
                    return val;
                }
                case PropertyDataType.MultipleString8:
                case PropertyDataType.MultipleString: {
                    // Returns the raw string array, or null when value was not a property-values
                    // object.
                    return arrayVal;
                }
                default: {
                    // Any data type not listed above is rejected rather than passed through.
                    throw new AsposeArgumentOutOfRangeException("Unexpected value is discovered: {0}", com.aspose.email.internal.types.TypeCast.boxInt(prop.getDataType()));
                }
            }
        } catch (FormatException e) {
            // Only FormatException is rewrapped with the property and the possibly resolved value.
            // Other exceptions, such as a ClassCastException from a (String) cast on an array
            // value, propagate unchanged.
            throw new ExchangeException("MapiProperty [{0}] has invalid value: {1}", prop, value);
        }
    }

    /**
     * Delegates with null as the third argument.
     */
    static ExtendedPropertyType toExtendedProperty(PropertyDescriptor prop, Object value) {
        return buildExtendedProperty(prop, value, null);
    }

    static {
        // Shared by all instances; this class only reads it.
        cache = new Dictionary();
    }

    // Checks the type of the first non-null element; an empty sequence counts as a match.
    static boolean firstItemIsInstance(Object items, Class type) {
        // Java arrays do not implement Iterable, so an Object[] or String[] always yields false
        // here.
        if (items instanceof Iterable) {
            int count = 0;
            for (Object item : (Iterable) items) {
                if (item != null) {
                    return type.isInstance(item);
                }
                count++;
            }

            return count == 0;
        }

        return false;
    }

    static ExtendedPropertyType buildExtendedProperty(PropertyDescriptor descriptor, Object value, String timeZone) {
        PathToExtendedFieldType fieldPath = toPathToExtendedField(descriptor);
        ExtendedPropertyType property = new ExtendedPropertyType();
        com.aspose.email.system.collections.generic.List items_Renamed = new com.aspose.email.system.collections.generic.List();
        property.setExtendedFieldURI(fieldPath);
        NonEmptyArrayOfPropertyValuesType itemsRoot = new NonEmptyArrayOfPropertyValuesType();

        if (value != null) {
            // dispatch on the MAPI data type code of the descriptor
            switch (descriptor.getDataType()) {
            case PropertyDataType.Unspecified:
            case PropertyDataType.Null:
            case PropertyDataType.ErrorCode:
            case PropertyDataType.Object:
            case PropertyDataType.ServerId:
            case PropertyDataType.Restriction:
            case PropertyDataType.RuleAction:
                property.setItem(value.toString());
                break;
            case PropertyDataType.Integer16:
            case PropertyDataType.Integer32:
            case PropertyDataType.Integer64:
                property.setItem(value == null ? null : value.toString());
                break;
            case PropertyDataType.Floating32:
            case PropertyDataType.Floating64: {
                double number = Base64Encoder.toDouble(value);
                property.setItem(StringFormatter.replaceChar(StringFormatter.format(StringDecoder.decode(new byte[]{}),
                        new Object[]{TypeCast.box(number)}), ',', '.'));
                break;
            }
            case PropertyDataType.Currency: {
                // currency values are sent scaled by 10000
                Decimal sum = Decimal.multiply(Base64Encoder.toDecimal(value).copy(),
                        TypeCast.castToDecimal(Integer.valueOf(10000), 9));
                property.setItem(LongHelper.toString(TypeCast.castToInt64(sum, 15)));
                break;
            }
            case PropertyDataType.FloatingTime: {
                double vdate;
                if (TypeCast.isType(value, String.class)
                        || TypeCast.isType(value, Float.class)
                        || TypeCast.isType(value, Double.class)
                        || TypeCast.isType(value, Decimal.class)) {
                    vdate = Base64Encoder.toDouble(value);
                } else if (TypeCast.isType(value, DateTime.class)) {
                    vdate = OleDateConverter.toOADate(TypeCast.unbox(value, DateTime.class).Clone());
                } else {
                    throw new AsposeNotSupportedException("Unsupported value type: '{0}'", ObjectHelper.typeOf(value));
                }
                property.setItem(StringFormatter.replaceChar(StringFormatter.format(StringDecoder.decode(new byte[]{}),
                        new Object[]{TypeCast.box(vdate)}), ',', '.'));
                break;
            }
            case PropertyDataType.Boolean:
                property.setItem(Base64Encoder.toBoolean(value) ? "1" : "0");
                break;
            case PropertyDataType.String8:
            case PropertyDataType.String:
                property.setItem(value == null ? null : encodeString(value.toString()));
                break;
            case PropertyDataType.Time: {
                DateTime dt = new DateTime();
                if (TypeCast.isType(value, String.class)) {
                    DateTime.parse(TypeCast.asType(value, String.class)).CloneTo(dt);
                } else if (TypeCast.isType(value, DateTime.class)) {
                    TypeCast.unbox(value, DateTime.class).CloneTo(dt);
                } else {
                    throw new AsposeNotSupportedException("Unsupported value type: '{0}'", ObjectHelper.typeOf(value));
                }

                property.setItem(convertFromTimeZone(dt.Clone(), timeZone).toString(StringDecoder.decode(new byte[]{})));
                break;
            }
            case PropertyDataType.Guid: {
                Guid g = new Guid();
                String str;
                if ((str = TypeCast.asType(value, String.class)) != null) {
                    g = new Guid(str);
                } else if (TypeCast.isType(value, Guid.class)) {
                    TypeCast.unbox(value, Guid.class).copyTo(g);
                } else {
                    throw new AsposeNotSupportedException("Unsupported value type: '{0}'", ObjectHelper.typeOf(value));
                }

                property.setItem(g.toString());
                break;
            }
            case PropertyDataType.Binary:
                if (TypeCast.isType(value, String.class)) {
                    property.setItem((String) value);
                } else if (TypeCast.isType(value, byte[].class)) {
                    property.setItem(Base64Encoder.toBase64Text((byte[]) TypeCast.castValue(value, byte[].class)));
                } else if (firstItemIsInstance(value, Byte.class)) {
                    ByteArrayOutputStream b = new ByteArrayOutputStream();
                    for (Byte byt : (Iterable<Byte>) value) {
                        b.write(byt.byteValue());
                    }
                    property.setItem(Base64Encoder.toBase64Text(b.toByteArray()));
                } else {
                    throw new AsposeNotSupportedException("Value '{0}' does not supported", ObjectHelper.typeOf(value));
                }
                break;
            case PropertyDataType.MultipleInteger16:
            case PropertyDataType.MultipleInteger32:
            case PropertyDataType.MultipleInteger64:
                if (TypeCast.isType(value, long[].class)) {
                    for (long val : (long[]) value) {
                        items_Renamed.addItem(new StringBuilder().append(val).toString());
                    }
                } else if (TypeCast.isType(value, int[].class)) {
                    for (int val : (int[]) value) {
                        items_Renamed.addItem(new StringBuilder().append(val).toString());
                    }
                } else if (TypeCast.isType(value, short[].class)) {
                    for (short val : (short[]) value) {
                        items_Renamed.addItem(new StringBuilder().append(val).toString());
                    }
                } else if (firstItemIsInstance(value, Long.class) || firstItemIsInstance(value, Integer.class)
                        || firstItemIsInstance(value, Short.class)) {
                    for (Object val : TypeCast.asType(value, Iterable.class)) {
                        items_Renamed.addItem(val.toString());
                    }
                } else {
                    throw new AsposeNotSupportedException("Value '{0}' does not supported", ObjectHelper.typeOf(value));
                }

                return setArrayItems(items_Renamed, property);
            case PropertyDataType.MultipleFloating32:
                if (firstItemIsInstance(value, Float.class)) {
                    for (float val : (Iterable<Float>) value) {
                        items_Renamed.addItem(StringFormatter.replaceChar(StringFormatter.format(
                                StringDecoder.decode(new byte[]{}), new Object[]{TypeCast.box(val)}), ',', '.'));
                    }
                } else {
                    throw new AsposeNotSupportedException("Value '{0}' does not supported", ObjectHelper.typeOf(value));
                }

                return setArrayItems(items_Renamed, property);
            case PropertyDataType.MultipleFloating64:
                if (firstItemIsInstance(value, Double.class)) {
                    for (double val : (Iterable<Double>) value) {
                        items_Renamed.addItem(StringFormatter.replaceChar(StringFormatter.format(
                                StringDecoder.decode(new byte[]{}), new Object[]{TypeCast.box(val)}), ',', '.'));
                    }
                } else {
                    throw new AsposeNotSupportedException("Value '{0}' does not supported", ObjectHelper.typeOf(value));
                }

                return setArrayItems(items_Renamed, property);
            case PropertyDataType.MultipleCurrency:
                if (firstItemIsInstance(value, Decimal.class)) {
                    for (Decimal val : (Iterable<Decimal>) value) {
                        Decimal num = Decimal.multiply(val, TypeCast.castToDecimal(Integer.valueOf(10000), 9));
                        items_Renamed.addItem(LongHelper.toString(TypeCast.castToInt64(num, 15)));
                    }
                } else {
                    throw new AsposeNotSupportedException("Value '{0}' does not supported", ObjectHelper.typeOf(value));
                }

                return setArrayItems(items_Renamed, property);
            case PropertyDataType.MultipleFloatingTime:
                if (firstItemIsInstance(value, DateTime.class)) {
                    for (DateTime val : (Iterable<DateTime>) value) {
                        double vdate = OleDateConverter.toOADate(val.Clone());
                        items_Renamed.addItem(StringFormatter.replaceChar(StringFormatter.format(
                                StringDecoder.decode(new byte[]{}), new Object[]{TypeCast.box(vdate)}), ',', '.'));
                    }
                } else if (firstItemIsInstance(value, Double.class)) {
                    for (double val : (Iterable<Double>) value) {
                        items_Renamed.addItem(StringFormatter.replaceChar(StringFormatter.format(
                                StringDecoder.decode(new byte[]{}), new Object[]{TypeCast.box(val)}), ',', '.'));
                    }
                } else {
                    throw new AsposeNotSupportedException("Value '{0}' does not supported", ObjectHelper.typeOf(value));
                }

                return setArrayItems(items_Renamed, property);
            case PropertyDataType.MultipleBoolean:
                if (firstItemIsInstance(value, Boolean.class)) {
                    for (boolean val : (Iterable<Boolean>) value) {
                        items_Renamed.addItem(val ? "1" : "0");
                    }
                } else {
                    throw new AsposeNotSupportedException("Value '{0}' does not supported", ObjectHelper.typeOf(value));
                }

                return setArrayItems(items_Renamed, property);
            case PropertyDataType.MultipleString8:
            case PropertyDataType.MultipleString:
                if (firstItemIsInstance(value, String.class)) {
                    for (String val : (Iterable<String>) value) {
                        items_Renamed.add(encodeString(val));
                    }
                    return setArrayItems(items_Renamed, property);
                } else {
                    throw new AsposeNotSupportedException("Value '{0}' does not supported", ObjectHelper.typeOf(value));
                }
            case PropertyDataType.MultipleTime:
                if (firstItemIsInstance(value, DateTime.class)) {
                    for (DateTime val : (Iterable<DateTime>) value) {
                        items_Renamed.addItem(convertFromTimeZone(val.Clone(), timeZone)
                                .toString(StringDecoder.decode(new byte[]{})));
                    }
                } else {
                    throw new AsposeNotSupportedException("Value '{0}' does not supported", ObjectHelper.typeOf(value));
                }

                return setArrayItems(items_Renamed, property);
            case PropertyDataType.MultipleGuid:
                if (firstItemIsInstance(value, Guid.class)) {
                    for (Guid val : (Iterable<Guid>) value) {
                        items_Renamed.addItem(val.toString());
                    }
                } else {
                    throw new AsposeNotSupportedException("Value '{0}' does not supported", ObjectHelper.typeOf(value));
                }

                return setArrayItems(items_Renamed, property);
            case PropertyDataType.MultipleBinary:
                if (firstItemIsInstance(value, byte[].class)) {
                    for (byte[] val : (Iterable<byte[]>) value) {
                        ByteArrayOutputStream b = new ByteArrayOutputStream();
                        for (byte byt : val) {
                            b.write(byt);
                        }
                        items_Renamed.addItem(Base64Encoder.toBase64Text(b.toByteArray()));
                    }
                } else if (TypeCast.isType(value, byte[].class)) {
                    items_Renamed.addItem(Base64Encoder.toBase64Text(TypeCast.asType(value, byte[].class)));
                } else if (TypeCast.isType(value, String.class)) {
                    items_Renamed.addItem(TypeCast.asType(value, String.class));
                } else {
                    throw new AsposeNotSupportedException("Value '{0}' does not supported", ObjectHelper.typeOf(value));
                }

                return setArrayItems(items_Renamed, property);
            case 999999:
                return setArrayItems(items_Renamed, property);
            default:
                throw new AsposeArgumentOutOfRangeException("Unexpected value is discovered: {0}",
                        TypeCast.box(descriptor.getDataType()));
            }
        }
        return property;
    }

    private static String encodeString(String value) {
        String regEx = StringDecoder.decode(new byte[]{});
        PatternMatcher r = new PatternMatcher(regEx);
        return r.replace(value, "");
    }

    private static ExtendedPropertyType setArrayItems(com.aspose.email.system.collections.generic.List items, ExtendedPropertyType property) {
        NonEmptyArrayOfPropertyValuesType itemsRoot = new NonEmptyArrayOfPropertyValuesType();
        itemsRoot.setItems((String[]) items.toArray(new String[0]));

        property.setItem(itemsRoot);
        return property;
    }

    static MapiPropertyTypeType toMapiPropertyType(int dataType) {
        switch (dataType) {
        case PropertyDataType.Unspecified:
        case PropertyDataType.ServerId:
        case PropertyDataType.Restriction:
        case PropertyDataType.RuleAction:
        case PropertyDataType.MultipleBoolean:
            throw new AsposeArgumentException("Value '{0}' do not supported.", TypeCast.box(dataType));
        case PropertyDataType.Null:
            return MapiPropertyTypeType.NULL;
        case PropertyDataType.Integer16:
            return MapiPropertyTypeType.SHORT;
        case PropertyDataType.Integer32:
            return MapiPropertyTypeType.INTEGER;
        case PropertyDataType.Floating32:
            return MapiPropertyTypeType.FLOAT;
        case PropertyDataType.Floating64:
            return MapiPropertyTypeType.DOUBLE;
        case PropertyDataType.Currency:
            return MapiPropertyTypeType.CURRENCY;
        case PropertyDataType.FloatingTime:
            return MapiPropertyTypeType.APPLICATION_TIME;
        case PropertyDataType.ErrorCode:
            return MapiPropertyTypeType.ERROR;
        case PropertyDataType.Boolean:
            return MapiPropertyTypeType.BOOLEAN;
        case PropertyDataType.Object:
            return MapiPropertyTypeType.OBJECT;
        case PropertyDataType.Integer64:
            return MapiPropertyTypeType.LONG;
        case PropertyDataType.String8:
            return MapiPropertyTypeType.STRING;
        case PropertyDataType.String:
            return MapiPropertyTypeType.STRING;
        case PropertyDataType.Time:
            return MapiPropertyTypeType.SYSTEM_TIME;
        case PropertyDataType.Guid:
            return MapiPropertyTypeType.CLSID;
        case PropertyDataType.Binary:
            return MapiPropertyTypeType.BINARY;
        case PropertyDataType.MultipleInteger16:
            return MapiPropertyTypeType.SHORT_ARRAY;
        case PropertyDataType.MultipleInteger32:
            return MapiPropertyTypeType.INTEGER_ARRAY;
        case PropertyDataType.MultipleFloating32:
            return MapiPropertyTypeType.FLOAT_ARRAY;
        case PropertyDataType.MultipleFloating64:
            return MapiPropertyTypeType.DOUBLE_ARRAY;
        case PropertyDataType.MultipleCurrency:
            return MapiPropertyTypeType.CURRENCY_ARRAY;
        case PropertyDataType.MultipleFloatingTime:
            return MapiPropertyTypeType.APPLICATION_TIME_ARRAY;
        case PropertyDataType.MultipleInteger64:
            return MapiPropertyTypeType.LONG_ARRAY;
        case PropertyDataType.MultipleString8:
            return MapiPropertyTypeType.STRING_ARRAY;
        case PropertyDataType.MultipleString:
            return MapiPropertyTypeType.STRING_ARRAY;
        case PropertyDataType.MultipleTime:
            return MapiPropertyTypeType.SYSTEM_TIME_ARRAY;
        case PropertyDataType.MultipleGuid:
            return MapiPropertyTypeType.CLSID_ARRAY;
        case PropertyDataType.MultipleBinary:
            return MapiPropertyTypeType.BINARY_ARRAY;
        default:
            throw new AsposeArgumentOutOfRangeException("Unexpected value is discovered: {0}", TypeCast.box(dataType));
        }
    }

    static int toMapiTypeCode(MapiPropertyTypeType type) {
        switch (type) {
        case NULL:
            return 1;
        case SHORT:
            return 2;
        case INTEGER:
            return 3;
        case FLOAT:
            return 4;
        case DOUBLE:
            return 5;
        case CURRENCY:
            return 6;
        case APPLICATION_TIME:
            return 7;
        case ERROR:
            return 10;
        case BOOLEAN:
            return 11;
        case LONG:
            return 20;
        case STRING:
            return 31;
        case SYSTEM_TIME:
            return 64;
        case CLSID:
            return 72;
        case BINARY:
            return 258;
        case SHORT_ARRAY:
            return 4098;
        case INTEGER_ARRAY:
            return 4099;
        case FLOAT_ARRAY:
            return 4100;
        case DOUBLE_ARRAY:
            return 4101;
        case CURRENCY_ARRAY:
            return 4102;
        case APPLICATION_TIME_ARRAY:
            return 4103;
        case LONG_ARRAY:
            return 4116;
        case STRING_ARRAY:
            return 4127;
        case SYSTEM_TIME_ARRAY:
            return 4160;
        case CLSID_ARRAY:
            return 4168;
        case BINARY_ARRAY:
            return 4354;
        case OBJECT:
            return 13;
        default:
            throw new AsposeArgumentOutOfRangeException("Unexpected value is discovered: {0}", type);
        }
    }

    static BasePathToElementType[] buildPathToElements(Iterable descriptors) {
        return buildPathToElements(descriptors, null, null);
    }

    @SuppressWarnings("unchecked")
    static BasePathToElementType[] buildPathToElements(Iterable paths, Iterable extendedPaths, int arg) {
        return buildPathToElements(null, paths, extendedPaths);
    }

    @SuppressWarnings("unchecked")
    static BasePathToElementType[] buildPathToElements(Iterable descriptors, Iterable paths) {
        return buildPathToElements(descriptors, paths, null);
    }

    @SuppressWarnings("unchecked")
    static BasePathToElementType[] buildPathToElements(Iterable descriptors, Iterable paths, Iterable extendedPaths) {
        com.aspose.email.system.collections.generic.List list = new com.aspose.email.system.collections.generic.List();
        com.aspose.email.system.collections.generic.List resultList = new com.aspose.email.system.collections.generic.List();

        if (paths != null) {
            for (BasePathToElementType path : (Iterable<BasePathToElementType>) paths) {
                BasePathToElementType basePathToElement = path;
                PathToExtendedFieldType pathToExtendedField;
                if ((pathToExtendedField = TypeCast.asType(basePathToElement,
                        PathToExtendedFieldType.class)) != null) {
                    PropertyDescriptor descriptor = toPropertyDescriptor(pathToExtendedField);

                    if (list.indexOf(descriptor) == -1) {
                        resultList.addItem(pathToExtendedField);
                        list.addItem(descriptor);
                    }
                } else
                    resultList.addItem(basePathToElement);
            }

        }

        if (extendedPaths != null) {
            for (BasePathToElementType path : (Iterable<BasePathToElementType>) extendedPaths) {
                BasePathToElementType basePathToElement = path;
                PathToExtendedFieldType pathToExtendedField;
                if ((pathToExtendedField = TypeCast.asType(basePathToElement,
                        PathToExtendedFieldType.class)) != null) {
                    PropertyDescriptor descriptor = toPropertyDescriptor(pathToExtendedField);

                    if (list.indexOf(descriptor) == -1) {
                        resultList.addItem(pathToExtendedField);
                        list.addItem(descriptor);
                    }
                } else
                    resultList.addItem(basePathToElement);
            }

        }

        if (descriptors != null) {
            for (PropertyDescriptor descriptor : (Iterable<PropertyDescriptor>) descriptors) {
                if (list.indexOf(descriptor) == -1) {
                    resultList.addItem(toPathToExtendedField(descriptor));
                    list.addItem(descriptor);
                }
            }

        }

        return resultList.size() > 0 ? (BasePathToElementType[]) resultList.toArray(new BasePathToElementType[0])
                : null;
    }

    /**
     * Tells whether the property tag lies in one of the non-transmittable or named property ranges.
     */
    static boolean isNonTransmittableOrNamed(PidTagPropertyDescriptor descriptor)
    {
        if (descriptor.getId() > 0 && descriptor.getId() <= 3071)
        {
            return false;
        }
        if (descriptor.getId() >= 3072 && descriptor.getId() <= 3583)
        {
            return false;
        }
        if (descriptor.getId() >= 3584 && descriptor.getId() <= 4095)
        {
            return true;
        }
        if (descriptor.getId() >= 4096 && descriptor.getId() <= 12287)
        {
            return false;
        }
        if (descriptor.getId() >= 12288 && descriptor.getId() <= 13311)
        {
            return false;
        }
        if (descriptor.getId() >= 13312 && descriptor.getId() <= 13823)
        {
            return true;
        }
        if (descriptor.getId() >= 13824 && descriptor.getId() <= 14079)
        {
            return false;
        }
        if (descriptor.getId() >= 14080 && descriptor.getId() <= 14591)
        {
            return false;
        }
        if (descriptor.getId() >= 14592 && descriptor.getId() <= 14847)
        {
            return false;
        }
        if (descriptor.getId() >= 14848 && descriptor.getId() <= 15359)
        {
            return false;
        }
        if (descriptor.getId() >= 15360 && descriptor.getId() <= 15615)
        {
            return false;
        }
        if (descriptor.getId() >= 15616 && descriptor.getId() <= 15871)
        {
            return false;
        }
        if (descriptor.getId() >= 15872 && descriptor.getId() <= 16127)
        {
            return false;
        }
        if (descriptor.getId() >= 16384 && descriptor.getId() <= 22527)
        {
            return false;
        }
        if (descriptor.getId() >= 22528 && descriptor.getId() <= 24575)
        {
            return false;
        }
        if (descriptor.getId() >= 24576 && descriptor.getId() <= 26111)
        {
            return true;
        }
        if (descriptor.getId() >= 26112 && descriptor.getId() <= 26623)
        {
            return true;
        }
        if (descriptor.getId() >= 26624 && descriptor.getId() <= 31743)
        {
            return false;
        }
        if (descriptor.getId() >= 31744 && descriptor.getId() <= 32767)
        {
            return true;
        }
        if (descriptor.getId() >= 32768 && descriptor.getId() <= 65535)
        {
            return true;
        }
        return false;
    }

    /**
     * Retrieves and returns a message referenced by ID.
     * @param messageId Message ID.
     * @return Message object.
     * @exception AsposeArgumentException messageId is null or empty.
     */
    public MailMessage fetchMessage(String messageId) 
    {
        if (StringExtensions.isNullOrEmpty(messageId))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        MailMessageCollection collection2 = null;
        if ((collection2 = this.fetchMessages(Array.toGenericList(new String[]{messageId}), null)).size() > 0)
        {
            return (MailMessage) collection2.get_Item(0);
        }


        return null;
    }

    /**
     * Retrieves and returns a message referenced by ID.
     * 
     * @param messageId Message ID.
     * @param properties Collection of properties to retrieve.
     * @return Message object.
     */
    public MailMessage fetchMessage(String messageId, Iterable properties) 
    {
        MailMessageCollection collection2 = null;
        if ((collection2 = this.fetchMessages(Array.toGenericList(new String[]{messageId}), properties)).size() > 0)
        {
            return (MailMessage) collection2.get_Item(0);
        }


        return null;
    }

    /**
     * Retrieves and returns messages for given message information objects.
     * 
     * @param messageInfoList Message information objects.
     * @return Collection of message objects.
     * @exception AsposeArgumentNullException messageInfoList is null.
     */
    public MailMessageCollection fetchMessages(ExchangeMessageInfoCollection messageInfoList) 
    {
        // Invoke fetchMessagesByInfo method
        return fetchMessagesByInfo(messageInfoList);
    }

    /**
     * Retrieves and returns messages for given message information objects.
     * 
     * @param messageInfoList Message information objects.
     * @return Collection of message objects.
     * @exception AsposeArgumentNullException messageInfoList is null.
     */
    public MailMessageCollection fetchMessagesByInfo(Iterable messageInfoList) 
    {
        if (messageInfoList == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        com.aspose.email.system.collections.generic.List messageIdList = new com.aspose.email.system.collections.generic.List();
        for (ExchangeMessageInfo info : (Iterable<ExchangeMessageInfo>) messageInfoList)
        {
            messageIdList.addItem(info.getUniqueUri());
        }
        if (messageIdList.size() == 0)
        {
            return new MailMessageCollection();
        }
        return this.fetchMessages(messageIdList);
    }

    /**
     * Retrieves and returns messages for given message IDs.
     * 
     * @param messageIdList Message IDs.
     * @return Collection of message objects.
     * @exception AsposeArgumentNullException messageIdList is null.
     */
    public MailMessageCollection fetchMessages(StringCollection messageIdList) 
    {
        if (messageIdList == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (messageIdList.size() == 0)
        {
            return new MailMessageCollection();
        }
        return fetchMessages(Array.toGenericList(TypeCast.cast(new ArrayList(messageIdList).toArray(TypeCast.typeOf(String.class)), String[].class)));
    }

    /**
     * Retrieves and returns messages for given message IDs.
     * 
     * @param messageIdList Message IDs.
     * @return Collection of message objects.
     * @exception AsposeArgumentNullException messageIdList is null.
     */
    public MailMessageCollection fetchMessages(Iterable messageIdList) 
    {
        return fetchMessages(messageIdList, Array.toGenericList(new PropertyDescriptor[0]));
    }

    protected Iterable getPathElements(NonEmptyArrayOfPathsToElementType addtionalProperties)
    {
        com.aspose.email.system.collections.generic.List pathElements = new com.aspose.email.system.collections.generic.List();
        if (addtionalProperties == null)
        {
            return pathElements;
        }
        for (JAXBElement path : (List<JAXBElement>) addtionalProperties.getPath())
        {
            pathElements.add(path.getValue());
        }
        return pathElements;
    }

    /**
     * Retrieves and returns messages for given message IDs.
     * 
     * @param messageIdList Message IDs.
     * @param properties Properties to retrieve.
     * @return Collection of message objects.
     * @exception AsposeArgumentNullException messageIdList is null.
     */
    public MailMessageCollection fetchMessages(Iterable messageIdList, Iterable properties) 
    {
        if (messageIdList == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        com.aspose.email.system.collections.generic.List list = new com.aspose.email.system.collections.generic.List();
        for (String id : (Iterable<String>) messageIdList)
        {
            ItemIdType msgId = new ItemIdType();
            msgId.setId(id);
            list.addItem(msgId);
        }
        if (list.size() == 0)
        {
            return new MailMessageCollection();
        }

        BasePathToElementType[] fields = new BasePathToElementType[]{this.toPathToUnindexedField(UnindexedFieldURIType.ITEM_INTERNET_MESSAGE_HEADERS), this.toPathToUnindexedField(UnindexedFieldURIType.ITEM_IS_DRAFT)};
        Iterable requested = properties;
        if (properties == null)
        {
            Array.toGenericList(new PropertyDescriptor[0]);
        }
        com.aspose.email.system.collections.generic.List fetchedProperties = new com.aspose.email.system.collections.generic.List();
        if (properties != null)
        {
            for (PropertyDescriptor descriptor : (Iterable<PropertyDescriptor>) properties)
            {
                fetchedProperties.add(descriptor);
            }
        }

        fetchedProperties.addRange(Array.toGenericList(new PropertyDescriptor[]{KnownPropertyList.ORIGINAL_DISPLAY_TO, KnownPropertyList.VERB_STREAM, KnownPropertyList.TRANSPORT_MESSAGE_HEADERS}));

        GetItemType request = new GetItemType();
        request.setItemIds((BaseItemIdType[]) list.toArray(new BaseItemIdType[0]));
        request.setItemShape(new ItemResponseShapeType());
        request.getItemShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);
        request.getItemShape().setIncludeMimeContent(Boolean.TRUE);
        request.getItemShape().setAdditionalProperties(buildPathToElements(fetchedProperties, getPathElements(request.getItemShape().getAdditionalProperties()), Array.toGenericList(fields)));

        GetItemResponseType response = this.createRequest().executeGetItem(request);
        MailMessageCollection collection = new MailMessageCollection();
        for (ItemInfoResponseMessageType responseItem : (List<ItemInfoResponseMessageType>) response.getResponseMessages().getItems())
        {
            ItemInfoResponseMessageType responseMessage = responseItem;
            if (responseMessage.getResponseClass() != ResponseClassType.SUCCESS)
            {
                throw new ExchangeException(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{TypeCast.cloneValue(responseMessage.getResponseCode()), responseMessage.getMessageText()}));
            }

            if (responseMessage.getItems().getItems() != null)
            {
                for (ItemType item : responseMessage.getItems().getItems())
                {
                    MessageType message = TypeCast.asType(item, MessageType.class);
                    PostItemType post = TypeCast.asType(item, PostItemType.class);
                    MailAddressCollection toAddresses = new MailAddressCollection();
                    toAddresses.setEncoding(Encoding.getUtf8());
                    String originalDisplayTo = null;
                    String votingButtons = null;
                    com.aspose.email.system.collections.generic.List wantedProperties = new com.aspose.email.system.collections.generic.List();
                    if (properties != null)
                    {
                        for (PropertyDescriptor descriptor : (Iterable<PropertyDescriptor>) properties)
                        {
                            wantedProperties.add(descriptor);
                        }
                    }
                    Dictionary contentIdMap = new Dictionary();
                    if (item.getExtendedProperty().size() > 0)
                    {
                        for (ExtendedPropertyType extendedProperty : item.getExtendedProperty())
                        {
                            PropertyDescriptor desc = this.toPropertyDescriptor(extendedProperty.getExtendedFieldURI());
                            Object value = decodeValue(desc, extendedProperty.getItem(), mailboxAddress2);
                            if (wantedProperties.indexOf(desc) != -1)
                            {
                                contentIdMap.addItem(desc, value);
                            }

                            if (PropertyDescriptor.op_Equality(desc, KnownPropertyList.TRANSPORT_MESSAGE_HEADERS))
                            {
                                byte[] headerBytes = Encoding.getUtf8().getBytes(value.toString());
                                MemoryStream stream = new MemoryStream(headerBytes);
                                MimeReader reader = new MimeReader(stream);
                                MessageEntity entity = reader.getEntity();
                                MailHeaderReader headerReader = new MailHeaderReader(entity != null ? entity.getHeaders() : new HeaderCollection());

                                if (headerReader.getCc() != null)
                                {
                                    Iterator iterator = headerReader.getCc().iterator();
                                    while (iterator.hasNext())
                                    {
                                        toAddresses.addMailAddress((MailAddress) iterator.next());
                                    }
                                }
                            }
                            else if (PropertyDescriptor.op_Equality(desc, KnownPropertyList.ORIGINAL_DISPLAY_TO))
                            {
                                originalDisplayTo = StringExtensions.trim(extendedProperty.getItem().toString());
                            }
                            else if (PropertyDescriptor.op_Equality(desc, KnownPropertyList.VERB_STREAM))
                            {
                                byte[] bytes = (byte[])value;
                                FollowUpOptions options = new FollowUpOptions();
                                options.parseVotingButtons(bytes);
                                votingButtons = options.getVotingButtons();
                            }
                        }
                    }

                    MailMessage msg = null;
                    MimeContentType mimeContent = null;

                    if (message != null)
                    {
                        mimeContent = message.getMimeContent();
                    }
                    else if (post != null)
                    {
                        mimeContent = post.getMimeContent();
                    }
                    if (mimeContent != null)
                    {
                        try
                        {
                            byte[] decoded = Base64Encoder.fromBase64(mimeContent.getValue());
                            MemoryStream mimeStream = new MemoryStream(decoded);
                            msg = MailMessage.loadFromStream(mimeStream);
                        }
                        catch (OutOfMemoryError e1)
                        {
                            // Not enough memory to decode at once: decode in blocks into a temporary file
                            String tempName = PathHelper.getTempPath();
                            try
                            {
                                {
                                    FileStream stream = FontFileStreams.createWriteStream(tempName);
                                    try
                                    {
                                        ChunkHasher encoder = new ChunkHasher(0);
                                        byte[] buffer = new byte[256];
                                        byte[] fromBytes = new byte[256];
                                        int count = 0;

                                        while (count + 256 < mimeContent.getValue().length())
                                        {
                                            int i = 0;
                                            while (i < 256)
                                            {
                                                fromBytes[i] = Base64Encoder.toByte(Character.valueOf(mimeContent.getValue().charAt(count)));
                                                i++;
                                                count++;
                                            }

                                            int bytesEncoded = encoder.transformBlock(fromBytes, 0, i, buffer, 0);
                                            stream.write(buffer, 0, bytesEncoded);
                                        }

                                        int lastIndex = 0;
                                        while (count < mimeContent.getValue().length() && lastIndex < 256)
                                        {
                                            fromBytes[lastIndex] = Base64Encoder.toByte(Character.valueOf(mimeContent.getValue().charAt(count)));
                                            count++;
                                            lastIndex++;
                                        }

                                        byte[] lastBytes = encoder.transformFinal(fromBytes, 0, lastIndex);
                                        stream.write(lastBytes, 0, lastBytes.length);
                                        encoder.finish();
                                    }
                                    finally
                                    {
                                        if (stream != null)
                                        {
                                            stream.dispose();
                                        }
                                    }

                                }
                                {
                                    FileStream stream2 = FontFileStreams.openReadStream(tempName);
                                    try
                                    {
                                        msg = MailMessage.loadFromStream(stream2);
                                        msg.setEncoding(Encoding.getUtf8());
                                    }
                                    finally
                                    {
                                        if (stream2 != null)
                                        {
                                            stream2.dispose();
                                        }
                                    }
                                }
                            }
                            finally
                            {
                                FontFileStreams.delete(tempName);
                            }
                        }
                        if (msg != null)
                        {
                            for (PropertyDescriptor key : (Iterable<PropertyDescriptor>) contentIdMap.getKeys())
                            {
                                Object contentId = contentIdMap.get_Item(key);
                                msg.getContentIdMap().addItem(key, contentId);
                            }

                            if (msg.getTo() == null || msg.getTo().size() <= toAddresses.size())
                            {
                                msg.setTo(toAddresses);
                            }
                            if (votingButtons != null)
                            {
                                msg.getHeaders().add(StringDecoder.decode(new byte[]{}), votingButtons);
                            }

                            if (item.getInternetMessageHeaders() != null && item.getInternetMessageHeaders().size() > 0)
                            {
                                for (InternetHeaderType hd : item.getInternetMessageHeaders().getInternetMessageHeader())
                                {
                                    InternetHeaderType tempHd = null;
                                    if ((tempHd = hd) != null)
                                    {
                                        if (!StringExtensions.isNullOrEmpty(tempHd.getHeaderName()) && !msg.getHeaders().contains(tempHd.getHeaderName()))
                                        {
                                            msg.getHeaders().set_Item(tempHd.getHeaderName(), tempHd.getValue());
                                        }
                                    }

                                }
                            }

                            if (!StringExtensions.isNullOrEmpty(item.getItemClass()))
                            {
                                msg.getHeaders().add(KeywordTable.nameOf(39), item.getItemClass());
                            }
                            if (!StringExtensions.isNullOrEmpty(originalDisplayTo))
                            {
                                msg.getHeaders().add(KeywordTable.nameOf(40), originalDisplayTo);
                            }
                            if (message != null)
                            {
                                msg.isDraft(message.isDraftSpecified() && message.isDraft());
                                msg.setCachedHeaderKeys(message.getCategoriesArray());
                            }
                            collection.addItem(msg);
                        }
                    }
                }
            }
        }
        return collection;
    }

    /**
     * Retrieves and returns a message referenced by ID.
     * 
     * @param messageId Message ID.
     * @return Message object.
     */
    public MapiMessage fetchMapiMessage(String messageId) 
    {
        return fetchMapiMessage(messageId, null);
    }

    /**
     * Retrieves and returns a message referenced by ID.
     * 
     * @param messageId Message ID.
     * @param properties Collection of properties to retrieve.
     * @return Message object.
     */
    public MapiMessage fetchMapiMessage(String messageId, Iterable properties) 
    {
        MapiMessage[] messages = null;
        if ((messages = this.fetchMapiMessages(Array.toGenericList(new String[]{messageId}), properties)) != null && messages.length != 0)
        {
            return messages[0];
        }



        return null;
    }

    /**
     * Retrieves and returns MAPI messages for given message IDs.
     * 
     * @param messageIdList Message IDs.
     * @return Collection of MAPI message objects.
     */
    public MapiMessage[] fetchMapiMessages(Iterable messageIdList) 
    {
        return this.fetchMapiMessages(messageIdList, null);
    }

	public MapiMessage[] fetchMapiMessages(Iterable itemUris, Iterable properties)
	{
		if (itemUris == null)
		{
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		com.aspose.email.system.collections.generic.List uniqueIds = new com.aspose.email.system.collections.generic.List();

		for (String uri : (Iterable<String>) itemUris)
		{
			ItemIdType itemId = new ItemIdType();
			itemId.setId( uri);
			uniqueIds.addItem(itemId);
		}

		if (uniqueIds.size() == 0)
		{
			return new MapiMessage[0];
		}

		BasePathToElementType[] requestPaths = new BasePathToElementType[] {toPathToUnindexedField(UnindexedFieldURIType.ITEM_INTERNET_MESSAGE_HEADERS), toPathToUnindexedField(UnindexedFieldURIType.ITEM_IS_DRAFT)};
		PropertyDescriptor[] properties2 = KnownPropertyList.getValues().find(new Guid[] { KnownPropertySets.COMMON.getGuid() });
		com.aspose.email.system.collections.generic.List props = new com.aspose.email.system.collections.generic.List();

		if (properties != null)

			for (PropertyDescriptor p : (Iterable<PropertyDescriptor>) properties)
				props.add(p); 
		props.addRange( Array.toGenericList(properties2));
		props.addRange( Array.toGenericList(new PropertyDescriptor[] {
				KnownPropertyList.ORIGINAL_DISPLAY_TO, KnownPropertyList.VERB_STREAM,
					KnownPropertyList.TRANSPORT_MESSAGE_HEADERS}));

		GetItemType request = new GetItemType();
		request.setItemIds((BaseItemIdType[])uniqueIds.toArray(new BaseItemIdType[0]) );
		request.setItemShape(new ItemResponseShapeType());
		request.getItemShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);
		request.getItemShape().setIncludeMimeContent( true);
		request.getItemShape().setAdditionalProperties(buildPathToElements(props, getPathElements(request.getItemShape().getAdditionalProperties()), Array.toGenericList(requestPaths)));

		GetItemResponseType response = createRequest().executeGetItem(request);
		
		com.aspose.email.system.collections.generic.List mapiMessages = new com.aspose.email.system.collections.generic.List();

		for (ItemInfoResponseMessageType message : (List<ItemInfoResponseMessageType>) response.getResponseMessages().getItems())
		{
			ItemInfoResponseMessageType message2 = message;

			if (message2.getResponseClass() != ResponseClassType.SUCCESS)
			{
				throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[]{}),
						new Object[] { message2.getResponseCode(), message2.getMessageText() }));
			}

			if (message2.getItems().getItems() != null)
			{
				ItemType[] itemArray;
				int itemCount = (itemArray = message2.getItems().getItems()).length;

				for (int i = 0; i < itemCount; i++)
				{
					ItemType item;
					MessageType messageItem = TypeCast.asType(item = itemArray[i], MessageType.class);

					PostItemType postItem = TypeCast.asType(item, PostItemType.class);

					MailAddressCollection missingRecipients = new MailAddressCollection();
					missingRecipients.setEncoding(Encoding.getUtf8());

					String originalDisplayTo = null;
					String votingButtons = null;
					com.aspose.email.system.collections.generic.List acceptedProperties = new com.aspose.email.system.collections.generic.List();
					 
					if (properties != null)
						for (PropertyDescriptor p : (Iterable<PropertyDescriptor>) properties)
							acceptedProperties.add(p);
					 
					Dictionary extProps = new Dictionary();

					if (item.getExtendedProperty() != null)
					{
						for (ExtendedPropertyType ext : item.getExtendedProperty())
						{
							ExtendedPropertyType ext2;
							PropertyDescriptor pd;
							Object value = decodeValue(pd = toPropertyDescriptor((ext2 = ext).getExtendedFieldURI()), ext2.getItem(), mailboxAddress2);				

							if (acceptedProperties.indexOf(pd) != -1)
								extProps.addItem(pd, value);							
							if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.TRANSPORT_MESSAGE_HEADERS))
							{	
								byte[] bytes = Encoding.getUtf8().getBytes(value.toString());	
								MemoryStream st = new MemoryStream(bytes);	
								MimeReader r = new MimeReader(st);
								MessageEntity entity = r.getEntity();
								MailHeaderReader mailHeader = new MailHeaderReader(entity != null ? entity.getHeaders() : new HeaderCollection());

								if (mailHeader.getCc() != null)
									for (Object address : mailHeader.getCc()) { missingRecipients.addMailAddress((MailAddress) address); } 
							}
							else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.ORIGINAL_DISPLAY_TO))
							{
								originalDisplayTo = StringFormatter.trim(ext.getItem().toString());
							}
							else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.VERB_STREAM))
							{
								byte[] verbStream = (byte[])value;
								FollowUpOptions options = new FollowUpOptions();
								options.parseVotingButtons(verbStream);
								votingButtons = options.getVotingButtons();
							}
						}
					}

					MimeContentType content = null;

					if (messageItem != null)
					{
						content = messageItem.getMimeContent();
					}
					else if (postItem != null)
					{
						content = postItem.getMimeContent();
					}

					if (content != null)
					{
						MailMessage message3 = null;

						try
						{
								byte[] bytes = Base64Encoder.fromBase64(content.getValue());
								MemoryStream st = new MemoryStream(bytes);
								message3 = MailMessage.loadFromStream(st);
							
						}
						catch (OutOfMemoryError e)
						{
							// The content does not fit in memory: decode it chunk by chunk into a temporary file and load it from there.
							String tmpFile = PathHelper.createTempPath();

							try
							{
								{
									FileStream output = FontFileStreams.createWriteStream(tmpFile);

									try
									{
										int offset = 0;
										int chunkSize = 256;
										ChunkHasher decoder = new ChunkHasher(0);
										byte[] decoded = new byte[chunkSize];
										byte[] chunk = new byte[chunkSize];

										while (offset + chunkSize < content.getValue().length())
										{
											int count;

											for (count = 0; count < chunkSize; offset++)
											{
												chunk[count++] = Base64Encoder.toByte(Character.valueOf(content.getValue().charAt(offset)));
											}

											int decodedCount = decoder.transformBlock(chunk, 0, count, decoded, 0);
											output.write(decoded, 0, decodedCount);
										}

										int remaining = 0;

										while (offset < content.getValue().length() && remaining < chunkSize)
										{
											chunk[remaining++] = Base64Encoder.toByte(Character.valueOf(content.getValue().charAt(offset++)));
										}

										byte[] lastBlock = decoder.transformFinal(chunk, 0, remaining);
										output.write(lastBlock, 0, lastBlock.length);
										decoder.finish();
									}
									finally
									{
										if (output != null)
											output.dispose();
									}
								}

								{
									FileStream input = FontFileStreams.openReadStream(tmpFile);

									try
									{
										message3 = MailMessage.loadFromStream(input);
										message3.setEncoding(Encoding.getUtf8());
									}
									finally
									{
										if (input != null)
											input.dispose();
									}
								}
							}
							finally
							{
								FontFileStreams.deleteFile(tmpFile);
							}
						}

						if (message3 != null)
						{
							for (PropertyDescriptor pd : (Iterable<PropertyDescriptor>) extProps.getKeys())
							{
								Object value = extProps.get_Item(pd);
								message3.getContentIdMap().addItem(pd, value);
							} 
							if (message3.getTo() == null || message3.getTo().size() <= missingRecipients.size())
							{
								message3.setTo(missingRecipients);
							}
							if (votingButtons != null)
							{
								message3.getHeaders().add(StringDecoder.decode(new byte[]{}),votingButtons);
							}
							if (item.getInternetMessageHeaders() != null && item.getInternetMessageHeaders().size() > 0)
							{
								for (InternetHeaderType header : item.getInternetMessageHeaders().getInternetMessageHeader())
								{
									InternetHeaderType header2;
									if ( ((header2 = header) != null) && !StringFormatter.isNullOrEmpty(header2.getHeaderName()))
									{
										if (!message3.getHeaders().contains(header2.getHeaderName()))
										{
											message3.getHeaders().set_Item(header2.getHeaderName(), header2.getValue());
										}
									}
								}
							}
							if (!StringFormatter.isNullOrEmpty(item.getItemClass()))
							{
								message3.getHeaders().add(KeywordTable.nameOf(39), item.getItemClass());
							}
							if (!StringFormatter.isNullOrEmpty(originalDisplayTo))
							{
								message3.getHeaders().add(KeywordTable.nameOf(40), originalDisplayTo);
							}
							if (messageItem != null)
							{
								message3.isDraft( (messageItem.isDraftSpecified() && messageItem.isDraft()));
								message3.setCachedHeaderKeys( messageItem.getCategoriesArray());
							}
							MapiMessage mapiMessage = MapiMessage.fromMailMessage(message3);
							ExchangeItemConverter.readExtendedProperties(messageItem, mapiMessage);
							mapiMessages.addItem(mapiMessage);
						}
					}
				}
			}
		}

		return (MapiMessage[])mapiMessages.toArray(new MapiMessage[0]);
	}

	/// Fetches Exchange item in MAPI format by identifier.
	/// Item identifier.
	/// Mapi message instance.
	public MapiMessage fetchItem(String uri)
	{
		if (StringFormatter.isNullOrEmpty(uri))
		{
			throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		}

		return toMapiMessage((ItemType)fetchItemsFromResponse(buildGetItemRequest(uri, DefaultShapeNamesType.ID_ONLY, null)).get(0), (Iterable)null);
	}

	/// Fetches Exchange item in MAPI format by identifier and specified properties.
	/// Item identifier.
	/// Property descriptors to fetch.
	/// Mapi message instance.
	public MapiMessage fetchItem(String uri, Iterable properties)
	{
		if (StringFormatter.isNullOrEmpty(uri))
		{
			throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		}

		return toMapiMessage((ItemType)fetchItemsFromResponse(buildGetItemRequest(uri, DefaultShapeNamesType.ID_ONLY, null)).get(0), properties);
	}

	private GetItemType buildGetItemRequest(String uri, DefaultShapeNamesType shapeNameType, BasePathToElementType[] additionalProps)
	{
		GetItemType request = new GetItemType();
		request.setItemShape(new ItemResponseShapeType());
		request.getItemShape().setBaseShape(shapeNameType);
		request.getItemShape().setAdditionalProperties(additionalProps);
		ItemIdType value = parseItemId(uri);
		value.setChangeKey((String)null);
		request.setItemIds(new BaseItemIdType[] { value });
		return request;
	}

	private com.aspose.email.system.collections.generic.List fetchItemsFromResponse(GetItemType request)
	{
		com.aspose.email.system.collections.generic.List result = new com.aspose.email.system.collections.generic.List();
		List items = null;
		GetItemResponseType response;

		if ((items = (response = createRequest().executeGetItem(request)).getResponseMessages().getItems()) != null && items.size() != 0)
		{
			for (ResponseMessageType msg : (List<ResponseMessageType>)items)
			{
				ResponseMessageType itemResp2;
				if ((itemResp2 = msg).getResponseClass() != ResponseClassType.SUCCESS)
				{
					throw new ExchangeException("Object(s) retrieving failed. Response code: {0}, Message text: {1}", 
						itemResp2.getResponseCode() != null ? itemResp2.getResponseCode().toString() : "-", itemResp2.getMessageText());
				}

				ItemInfoResponseMessageType message;
				if ((message = TypeCast.asType(itemResp2, ItemInfoResponseMessageType.class)) != null)
				{
					result.addRange(message.getItems().getItems());
				}
			}

			return result;
		}
		else
		{
			throw new ExchangeException("Object(s) retrieving failed.");
		}
	}

	private MapiMessage toMapiMessage(ItemType item, Iterable properties)
	{
		String uri = item.getItemId().getId();
		ExtendedPropertyCollection extProps = new ExtendedPropertyCollection(item, properties);
		com.aspose.email.system.collections.generic.List items = fetchItemsFromResponse(buildGetItemRequest(uri, DefaultShapeNamesType.ALL_PROPERTIES, 
				extProps.toPathArray()));
		loadAttachments((ItemType)items.get(0));
		return ExchangeItemConverter.toMapiMessage((ItemType)items.get(0));
	}

	private void loadAttachments(ItemType item)
	{
		FileAttachmentType fileAttachment;
		ItemAttachmentType itemAttachment;
		if (item.getAttachments() != null && item.getAttachments().size() > 0)
		{
			AttachmentType attachment;

			RequestAttachmentIdType[] ids = new RequestAttachmentIdType[item.getAttachments().size()];
			for (int i = 0; i < item.getAttachments().size(); i++)
			{
				attachment = item.getAttachmentsEx().get(i);
				RequestAttachmentIdType id2;
				(id2 = new RequestAttachmentIdType()).setId(attachment.getAttachmentId().getId());
				ids[i] = id2;
			}

			GetAttachmentType attachRequest = new GetAttachmentType();
			attachRequest.setAttachmentIds( ids);
			attachRequest.setAttachmentShape( new AttachmentResponseShapeType());
			GetAttachmentResponseType attachResponse =
			createRequest().executeGetAttachment(attachRequest);
			List items = attachResponse.getResponseMessages().getItems();
			for (int i = 0; i < items.size(); i++)
			{
				AttachmentInfoResponseMessageType messageItem;

				if ((messageItem = TypeCast.asType(items.get(i), AttachmentInfoResponseMessageType.class)) != null && messageItem.getAttachments().getItemAttachmentOrFileAttachment().size() > 0)
				{
					if ((fileAttachment = TypeCast.asType(messageItem.getAttachments().get(0),
					FileAttachmentType.class)) != null)
					{
						((FileAttachmentType)item.getAttachmentsEx().get(i)).setContent(fileAttachment.getContent());
					}

					if ( (itemAttachment
					= TypeCast.asType(messageItem.getAttachments().get(0),
					ItemAttachmentType.class)) != null)
					{
						((ItemAttachmentType)item.getAttachmentsEx().get(i)).setItem(itemAttachment.getItem());
						loadAttachments(itemAttachment.getItem());
					}
				}
			}
		}
	}

	/// Returns list of item identifiers.
	/// Folder path.
	/// Array of item identifiers.
	public String[] listItems(String path)
	{
		return listItems(path, null, false);
	}

	/// Returns list of item identifiers by query.
	/// Folder path.
	public String[] listItems(String path, MailQuery query)
	{
		return listItems(path, query, false);
	}

	/// Returns list of item identifiers by query.
	/// Folder path.
	/// Indicates whether to return items from subfolders.
	/// Array of item identifiers.
	public String[] listItems(String path, MailQuery query, boolean recursive)
	{
		com.aspose.email.system.collections.generic.List items = new com.aspose.email.system.collections.generic.List();
		com.aspose.email.system.collections.generic.List ids = new com.aspose.email.system.collections.generic.List();
		collectItemsInto(items, null, path, 0, query, recursive);

		for (ItemType item : (Iterable<ItemType>) items)
		{
			ids.addItem(TypeCast.isInstance2(item, TaskType.class) ?formatItemId(item.getItemId()) : item.getItemId().getId());
		}

		return (String[])ids.toArray(new String[0]);
	}

	protected com.aspose.email.system.collections.generic.List collectItemList(String folderUri, int maxCount, MailQuery query, boolean recursive)
	{
		com.aspose.email.system.collections.generic.List items = new com.aspose.email.system.collections.generic.List();
		collectItemsInto(items, null, folderUri, maxCount, query, recursive);
		return items;
	}

	protected com.aspose.email.system.collections.generic.List collectPagedItems(PageInfo pageInfo, MailQuery query, String folderUri)
	{
		com.aspose.email.system.collections.generic.List items = new com.aspose.email.system.collections.generic.List();
		collectItemsInto(items, pageInfo, folderUri, 0, query, false);
		return items;
	}

	protected com.aspose.email.system.collections.generic.List collectPagedItemsByFolder(PageInfo pageInfo, String folderUri, MailQuery query)
	{
		com.aspose.email.system.collections.generic.List items = new com.aspose.email.system.collections.generic.List();
		collectItemsInto(items, pageInfo, folderUri, 0, query, false);
		return items;
	}

	protected void collectItemsInto(com.aspose.email.system.collections.generic.List result, PageInfo pageInfo, String folderUri, int maxCount, 
		MailQuery query, boolean recursive)
	{
		if (pageInfo != null && recursive)
		{
			throw new AsposeException(StringFormatter.concatAll(new String[] { "Inadmissible combination of parameters. ", StringDecoder.decode(new byte[]{}) }));
		} 
		result.addRange(Array.toGenericList(fetchItemsPage(pageInfo, folderUri, maxCount, query)));

		if (pageInfo != null || (maxCount > 0 && result.size() >= maxCount) || !recursive)
		{
			return;
		}

		ExchangeFolderInfoCollection folders = listSubFolders(folderUri);

		for (ExchangeFolderInfo folderInfo : (Iterable<ExchangeFolderInfo>) folders)
		{
			collectItemsInto(result, pageInfo, folderInfo.getUri(), maxCount - result.size(), query, recursive);

			if (maxCount > 0 && result.size() >= maxCount)
			{
				return;
			}
		}
	}

    private static final PathToUnindexedFieldType headersPath = toUnindexedFieldPath(UnindexedFieldURIType.ITEM_INTERNET_MESSAGE_HEADERS);

    /**
     * Finds item ids in a folder, either one page (when pageInfo is given) or all pages.
     * @param maxItems Without pageInfo, the most items to return; zero or less means no limit.
     */
    protected ItemType[] fetchItemsPage(PageInfo pageInfo, String folderId, int maxItems, MailQuery query) {
        ExchangeSoapClient request = this.createRequest();
        if (pageInfo != null)
        {
            IndexedPageViewType pageView = new IndexedPageViewType();

            pageView.setMaxEntriesReturned(pageInfo.getItemsPerPage());
            pageView.setOffset(pageInfo.getPageOffset() * pageInfo.getItemsPerPage());
            pageView.setBasePoint(IndexBasePointType.BEGINNING);

            FindItemType findItem = new FindItemType();

            findItem.setTraversal(ItemQueryTraversalType.SHALLOW);

            findItem.setItemShape(new ItemResponseShapeType());
            findItem.getItemShape().setBaseShape(DefaultShapeNamesType.ID_ONLY);

            findItem.setParentFolderIds(new BaseFolderIdType[1]);
            findItem.getParentFolderIds().add(parseFolderId(folderId));

            findItem.setItem(pageView);

            if (query != null)
                findItem.setRestriction(toRestriction(query));

            FindItemResponseType response = request.executeFindItem(findItem);

            if (response.getResponseMessages().getItems() == null || response.getResponseMessages().getItems().size() <= 0)
                return new ItemType[0];

            FindItemResponseMessageType m = ((FindItemResponseMessageType)(response.getResponseMessages().getItems().get(0)));

            if (m.getRootFolder() == null || m.getRootFolder().getItems() == null)
                return new ItemType[0];

            FindItemParentType rt = m.getRootFolder();

            ItemType[] items = rt.getItems().getItems();
            if (items == null) items = new ItemType[0];

            if (rt.getIncludesLastItemInRangeSpecified())
                pageInfo.setLastPage(rt.isIncludesLastItemInRange());
            if (rt.getTotalItemsInViewSpecified())
            {
                pageInfo.setTotalCount(rt.getTotalItemsInView());
                if (pageView.getOffset() + items.length >= pageInfo.getTotalCount())
                    pageInfo.setLastPage(true);
            }

            return items;
        }
        else
        {
            if (maxItems <= 0)
                maxItems = Integer.MAX_VALUE;

            int offset = 0;
            int nextMax = maxItems;

            com.aspose.email.system.collections.generic.List items = new com.aspose.email.system.collections.generic.List();

            while (true)
            {
                IndexedPageViewType pageView = new IndexedPageViewType();
                pageView.setMaxEntriesReturned(nextMax);
                pageView.setOffset(offset);
                pageView.setBasePoint(IndexBasePointType.BEGINNING);

                FindItemType findItem = new FindItemType();
                findItem.setTraversal(ItemQueryTraversalType.SHALLOW);

                findItem.setItemShape(new ItemResponseShapeType());
                findItem.getItemShape().setBaseShape(DefaultShapeNamesType.ID_ONLY);

                findItem.setParentFolderIds(new BaseFolderIdType[] { parseFolderId(folderId) });

                findItem.setItem(pageView);

                if (query != null)
                {
                    findItem.setRestriction(toRestriction(query));
                }

                FindItemResponseType response = request.executeFindItem(findItem);

                if (response.getResponseMessages().getItems() != null && response.getResponseMessages().getItems().size() > 0)
                {
                    FindItemResponseMessageType m = ((FindItemResponseMessageType)(response.getResponseMessages().getItems().get(0)));

                    if (m.getRootFolder() == null || m.getRootFolder().getItems() == null)
                        return new ItemType[0];

                    FindItemParentType rt = m.getRootFolder();
                    ItemType[] items_page = rt.getItems().getItems();
                    if (items_page == null) items_page = new ItemType[0];
                    for (ItemType i : items_page)
                        if (items.size() < maxItems)
                            items.addItem(i);

                    if (items.size() == maxItems || (rt.getTotalItemsInViewSpecified()
                            && items.size() == rt.getTotalItemsInView().intValue())
                            || (rt.getIncludesLastItemInRangeSpecified() && rt.isIncludesLastItemInRange()))
                    {
                        break;
                    }

                    offset = rt.getIndexedPagingOffset();
                    nextMax = items_page.length;
                }
                else
                {
                    return new ItemType[0];
                }
            }

            return (ItemType[])items.toArray(new ItemType[0]);
        }
    }

    /**
     * Returns information about all messages in the specified folder.
     * @param folderUri Folder Uri to list messages from.
     * @return Collection of ExchangeMessageInfo objects.
     */
    public ExchangeMessageInfoCollection findMessages(String folderUri)
    {
        if (StringFormatter.isNullOrEmpty(folderUri)) throw new AsposeArgumentException(StringDecoder.decode(new byte[]{

        }));
        return this.searchMessages(folderUri, 0, null, false, null);
    }

    /**
     * Returns information about all messages in the specified folder.
     * @param folderUri Folder Uri to list messages from.
     * @param maxCount Not used.
     * @param propertyDescriptors Names of the properties to load.
     * @return Collection of ExchangeMessageInfo objects with the specified properties set.
     */
    public ExchangeMessageInfoCollection listMessages(String folderUri, int maxCount, Iterable propertyDescriptors)
    {
        com.aspose.email.system.collections.generic.List descriptors = new com.aspose.email.system.collections.generic.List();

        if (propertyDescriptors != null)
            for (String d : (Iterable<String>)propertyDescriptors)
                descriptors.addItem(PropertyDescriptor.parse(d));

        return this.searchMessages(folderUri, 0, null, false, descriptors);
    }

    /**
     * Returns information about all messages in the default folder (Inbox).
     * @return Collection of ExchangeMessageInfo objects.
     */
    public ExchangeMessageInfoCollection listMessages()
    {
        return this.searchMessages((this.getMailboxInfo().getInboxUri()), 0, null, false, null);
    }

    /**
     * Returns information about all messages in the specified folder.
     * @param folderUri Folder Uri to list messages from.
     * @param listOptions Message filters as bit flags.
     * @param descriptors List of properties to load.
     * @return Collection of ExchangeMessageInfo objects with the specified properties set.
     */
    public ExchangeMessageInfoCollection listMessagesByPropertyDescriptor(String folderUri, int listOptions, Iterable descriptors)
    {
        return this.searchMessagesByFlags(folderUri, 0, null, listOptions, descriptors);
    }

    /**
     * Returns information about specified messages.
     * @param messageUris Collection of message Uris to get info about.
     * @return Collection of ExchangeMessageInfo objects
     */
    public ExchangeMessageInfoCollection listMessages(Iterable messageUris)
    {
        if (messageUris == null) throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{

        }));
        com.aspose.email.system.collections.generic.List items = new com.aspose.email.system.collections.generic.List();

        for (String u : (Iterable<String>)messageUris)
        {
            ItemType t = new ItemType();
            t.setItemId(new ItemIdType());
            t.getItemId().setId(u);
            items.addItem(t);
        }

        return this.fetchMessageInfos(items, Array.toGenericList(new PropertyDescriptor[0]));
    }

    /**
     * Lists all messages from public folder.
     * @param folderUri Folder Uri to list messages from.
     * @return Collection of ExchangeMessageInfo objects.
     */
    public ExchangeMessageInfoCollection listMessagesFromPublicFolder(String folderUri)
    {
        return this.searchMessages(folderUri, 0, null, false, null);
    }

    /**
     * Lists all messages from public folder.
     * @param folderInfo Folder to list messages from.
     * @return Collection of ExchangeMessageInfo objects.
     */
    public ExchangeMessageInfoCollection listMessagesFromPublicFolder(ExchangeFolderInfo folderInfo)
    {
        return this.searchMessages(folderInfo.getUri(), 0, null, false, null);
    }

    public ExchangeMessageInfoCollection listMessagesByOption(String folderUri, int listOptions)
    {
        return this.searchMessagesByFlags(folderUri, 0, null, listOptions, null);
    }

    /**
     * List messages by bit flags
     * @param folderUri Folder Uri to list messages from.
     * @param maxMessages Max message count to return.
     * @param listOptions Message filters as bit flags.
     * @return Collection of ExchangeMessageInfo objects.
     */
    public ExchangeMessageInfoCollection listMessagesByOption(String folderUri, int maxMessages, int listOptions)
    {
        return this.searchMessagesByFlags(folderUri, maxMessages, null, listOptions, null);
    }

    /**
     * List all or unread messages only
     * @param folderUri Folder Uri to list messages from.
     * @param unreadOnly Specify true to get unread messages only
     * @return Collection of ExchangeMessageInfo objects.
     */
    public ExchangeMessageInfoCollection listMessages(String folderUri, boolean unreadOnly)
    {
        return this.searchMessages(folderUri, 0, null, unreadOnly, null);
    }

    /**
     * List all messages matching the query
     * @param folderUri Folder Uri to list messages from.
     * @param query Matches the listed messages to the query.
     * @return Collection of ExchangeMessageInfo objects.
     */
    public ExchangeMessageInfoCollection listMessages(String folderUri, MailQuery query)
    {
        return this.searchMessages(folderUri, 0, query, false, null);
    }

    /**
     * List all messages matching the query
     * @param folderUri Folder Uri to list messages from.
     * @param query Matches the listed messages to the query.
     * @param unreadOnly Specify true to get unread messages only matching the query
     * @return Collection of ExchangeMessageInfo objects.
     */
    public ExchangeMessageInfoCollection listMessages(String folderUri, MailQuery query, boolean unreadOnly)
    {
        return this.searchMessages(folderUri, 0, query, unreadOnly, null);
    }

    /**
     * List messages matching the query
     * @param folderUri Folder Uri to list messages from.
     * @param maxMessages Max message count to return. No limit on -1
     * @param query Matches the listed messages to the query.
     * @return Collection of ExchangeMessageInfo objects.
     */
    public ExchangeMessageInfoCollection listMessages(String folderUri, int maxMessages, MailQuery query)
    {
        return this.searchMessages(folderUri, maxMessages, query, false, null);
    }

    /**
     * List unread messages matching the query
     * @param folderUri Folder Uri to list messages from.
     * @param maxMessages Max message count to return. No limit on -1
     * @param query Matches the listed messages to the query.
     * @param unreadOnly Specify true to list only unread messages matching the query.
     * @return Collection of ExchangeMessageInfo objects.
     */
    public ExchangeMessageInfoCollection listMessages(String folderUri, int maxMessages, MailQuery query, boolean unreadOnly)
    {
        return this.searchMessages(folderUri, maxMessages, query, unreadOnly, null);
    }

    /**
     * List messages by page
     * @param folderUri Folder Uri to list messages from.
     * @param itemsPerPage Items per page.
     */
    public ExchangeMessagePageInfo listMessagesByPage(String folderUri, int itemsPerPage)
    {
        ExchangeMessagePageInfo pageInfo = new ExchangeMessagePageInfo(itemsPerPage);

        this.appendPage(pageInfo.getItems(), pageInfo, folderUri);

        return pageInfo;
    }

    /**
     * List messages matching the query by page
     * @param folderUri Folder Uri to list messages from.
     * @param query Matches the listed messages to the query.
     * @param itemsPerPage Items per page.
     */
    public ExchangeMessagePageInfo listMessagesByPage(String folderUri, MailQuery query, int itemsPerPage)
    {
        ExchangeMessagePageInfo pageInfo = new ExchangeMessagePageInfo(itemsPerPage);

        this.appendFilteredPage(pageInfo.getItems(), query, pageInfo, folderUri);

        return pageInfo;
    }

    /**
     * List messages by page
     * @param folderUri Folder Uri to list messages from.
     * @param itemsPerPage Items per page.
     * @param pageOffset List page by page starting from page number.
     */
    public ExchangeMessagePageInfo listMessagesByPage(String folderUri, int itemsPerPage, int pageOffset)
    {
        ExchangeMessagePageInfo pageInfo = new ExchangeMessagePageInfo(itemsPerPage, pageOffset);

        this.appendPage(pageInfo.getItems(), pageInfo, folderUri);

        return pageInfo;
    }

    /**
     * List messages matching the query by page
     * @param folderUri Folder Uri to list messages from.
     * @param query Matches the listed messages to the query.
     * @param itemsPerPage Items per page.
     * @param pageOffset List page by page starting from page number.
     */
    public ExchangeMessagePageInfo listMessagesByPage(String folderUri, MailQuery query, int itemsPerPage, int pageOffset)
    {
        ExchangeMessagePageInfo pageInfo = new ExchangeMessagePageInfo(itemsPerPage, pageOffset);

        this.appendFilteredPage(pageInfo.getItems(), query, pageInfo, folderUri);

        return pageInfo;
    }

    /**
     * List messages by page.
     * 
     * @param folderUri Folder Uri to list messages from.
     * @param itemsPerPage Items per page.
     * @param pageOffset List page by page starting from page number.
     * @param listOptions Not used.
     */
    public ExchangeMessagePageInfo listMessagesByPage(String folderUri, int itemsPerPage, int pageOffset, int listOptions)
    {
        ExchangeMessagePageInfo pageInfo = new ExchangeMessagePageInfo(itemsPerPage, pageOffset);

        this.appendPage(pageInfo.getItems(), pageInfo, folderUri);

        return pageInfo;
    }

    /**
     * List messages by page.
     * @param folderUri Folder Uri to list messages from.
     * @param pageInfo PageInfo instance to use. Will be updated with server state.
     * @return The page with its ExchangeMessageInfo objects.
     */
    public ExchangeMessagePageInfo listMessagesByPage(String folderUri, PageInfo pageInfo)
    {
        return this.listMessagesByPage(folderUri, pageInfo, 0);
    }

    public ExchangeMessagePageInfo listMessagesByPage(String folderUri, PageInfo pageInfo, int listOptions)
    {
        ExchangeMessagePageInfo extendedPageInfo = TypeCast.tryCast(pageInfo, ExchangeMessagePageInfo.class);

        this.appendPage(extendedPageInfo.getItems(), extendedPageInfo, folderUri);

        return extendedPageInfo;
    }

    private ExchangeMessageInfoCollection searchMessages(String folderUri, int maxCount, MailQuery query, boolean includeUnreadOnly, Iterable loadItems)
    {
        if (StringFormatter.isNullOrEmpty(folderUri)) throw new AsposeArgumentException(StringDecoder.decode(new byte[]{

        }));

        Iterable items = this.collectItemList(folderUri, maxCount, query, includeUnreadOnly);

        return this.fetchMessageInfos(items, loadItems);
    }

    private ExchangeMessageInfoCollection searchMessagesByFlags(String folderUri, int maxCount, MailQuery query, int listOptions, Iterable loadItems)
    {
        if (folderUri == null) throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{

        }));
        if (StringFormatter.isNullOrEmpty(folderUri)) throw new AsposeArgumentException(StringDecoder.decode(new byte[]{

        }));

        Iterable items = this.collectItemList(folderUri, maxCount, query, (listOptions & 0x1) == 0x1);

        return this.fetchMessageInfos(items, loadItems);
    }

    private void appendPage(ExchangeMessageInfoCollection pageContent, PageInfo pageInfo, String folderUri)
    {
        this.appendFilteredPage(pageContent, null, pageInfo, folderUri);
    }

    private void appendFilteredPage(ExchangeMessageInfoCollection pageContent, MailQuery query, PageInfo pageInfo, String folderUri)
    {
        Iterable items = this.collectPagedItems(pageInfo, query, folderUri);
        ExchangeMessageInfoCollection infos = this.fetchMessageInfos(items, Array.toGenericList(new PropertyDescriptor[0]));

        Iterator iter = infos.iterator();

        while (iter.hasNext())
            pageContent.addItem((ExchangeMessageInfo)iter.next());
    }

    private ExchangeMessageInfoCollection fetchMessageInfos(Iterable items, Iterable loadProperties)
    {
        if (items == null)
            return new ExchangeMessageInfoCollection();

        com.aspose.email.system.collections.generic.List groups = this.batchByItemKey(items);

        if (groups.size() == 0 || ((com.aspose.email.system.collections.generic.List) groups.get_Item(0)).size() == 0)
            return new ExchangeMessageInfoCollection();

        com.aspose.email.system.collections.generic.List descriptors = new com.aspose.email.system.collections.generic.List();

        if (loadProperties != null)
            for (PropertyDescriptor d : (Iterable<PropertyDescriptor>)loadProperties)
                descriptors.add(d);

        com.aspose.email.system.collections.generic.List messageItems = new com.aspose.email.system.collections.generic.List();

        for (com.aspose.email.system.collections.generic.List group : (Iterable<com.aspose.email.system.collections.generic.List>)groups)
        {
            // Failed transient items stay in the group and are requested again
            while (group.size() > 0)
            {
                GetItemType getItem = new GetItemType();

                getItem.setItemIds(new BaseItemIdType[group.size()]);
                for (ItemType item : (Iterable<ItemType>)group)
                {
                    ItemIdType itemId = new ItemIdType();
                    itemId.setId(item.getItemId().getId());
                    getItem.getItemIds().add(itemId);
                }

                getItem.setItemShape(new ItemResponseShapeType());
                getItem.getItemShape().setBaseShape(DefaultShapeNamesType.ID_ONLY);
                getItem.getItemShape().setAdditionalProperties(buildPathToElements(descriptors, this.buildPropertyPaths(ObjectHelper.typeOf(group.get_Item(0)))));

                GetItemResponseType response = this.createRequest().executeGetItem(getItem);

                for (ItemInfoResponseMessageType resp : (List<ItemInfoResponseMessageType>)response.getResponseMessages().getItems())
                {
                    ItemInfoResponseMessageType r = resp;
                    if (r.getResponseClass() == ResponseClassType.SUCCESS)
                    {
                        ItemType item = (ItemType)r.getItems().getItemOrMessageOrCalendarItem().get(0);
                        messageItems.addItem(item);
                        removeItemById(group, item.getItemId().getId());
                    }
                    else if (r.getResponseCode() != ResponseCodeType.ERROR_INTERNAL_SERVER_TRANSIENT_ERROR)
                    {
                        throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[]{

                        }), new Object[]{r.getResponseCode(), r.getMessageText()}));
                    }
                }
            }
        }

        ExchangeMessageInfoCollection infos = new ExchangeMessageInfoCollection();
        Iterator iter = messageItems.iterator();

        while (iter.hasNext())
            infos.addItem(buildItemInfo((ItemType)iter.next()));

        return infos;
    }

    /**
     * Splits the items into batches of at most 1000 consecutive items of the same runtime type.
     */
    private com.aspose.email.system.collections.generic.List batchByItemKey(Iterable items)
    {
        com.aspose.email.system.collections.generic.List groups = new com.aspose.email.system.collections.generic.List();
        int maxItems = 1000;
        com.aspose.email.system.collections.generic.List buffer = new com.aspose.email.system.collections.generic.List();
        int count = 0;
        Iterator first = items.iterator();
        SystemType currentType = first.hasNext() ? (ObjectHelper.typeOf(first.next())) : (null);

        for (ItemType i : (Iterable<ItemType>)items)
        {
            if (count >= maxItems || ObjectHelper.typeOf(i) != currentType)
            {
                count = 0;
                groups.addItem(buffer);
                buffer = new com.aspose.email.system.collections.generic.List();
            }

            count++;
            buffer.addItem(i);
            currentType = ObjectHelper.typeOf(i);
        }

        groups.addItem(buffer);
        return groups;
    }

    private com.aspose.email.system.collections.generic.List buildPropertyPaths(SystemType t)
    {
        com.aspose.email.system.collections.generic.List propertyPaths = new com.aspose.email.system.collections.generic.List();

        propertyPaths.addItem(attachmentsPath);

        if (TypeCast.typeOf(MessageType.class).isCompatibleWith(t))
        {
            propertyPaths.addRange(Array.toGenericList(new BasePathToElementType[] { dateCreatedPath, dateReceivedPath, dateSentPath, isDraftPath, isFromMePath, hasAttachmentsPath, isUnmodifiedPath, itemClassPath, isSubmittedPath, isResendPath, displayCcPath, displayToPath, attachmentsPath, lastModifiedTimePath, sizePath, subjectPath, headersPath, isReadPath, internetMessageIdPath, senderPath, ccRecipientsPath, toRecipientsPath, bccRecipientsPath, fromPath }));
        }
        else if (TypeCast.typeOf(PostItemType.class).isCompatibleWith(t))
        {
            propertyPaths.addRange(Array.toGenericList(new BasePathToElementType[] { dateCreatedPath, dateReceivedPath, dateSentPath, isDraftPath, isFromMePath, hasAttachmentsPath, isUnmodifiedPath, itemClassPath, isSubmittedPath, isResendPath, displayCcPath, displayToPath, attachmentsPath, lastModifiedTimePath, sizePath, subjectPath, headersPath, isReadPath, internetMessageIdPath, fromPath }));
        }
        else
        {
            propertyPaths.addRange(Array.toGenericList(new BasePathToElementType[] { dateCreatedPath, dateReceivedPath, dateSentPath, isDraftPath, isFromMePath, hasAttachmentsPath, isUnmodifiedPath, itemClassPath, isSubmittedPath, isResendPath, displayCcPath, displayToPath, attachmentsPath, lastModifiedTimePath, sizePath, subjectPath, headersPath }));
        }

        return propertyPaths;
    }

    private void removeItemById(com.aspose.email.system.collections.generic.List items, String itemId) {
        for (int i = 0; i < items.size(); i++) {
            if (com.aspose.email.internal.contracts.StringFormatter.equals2(((ItemType) (items.get_Item(i))).getItemId().getId(), itemId)) {
                items.removeAt(i);
                return;
            }
        }
    }

    private static PathToUnindexedFieldType toUnindexedFieldPath(UnindexedFieldURIType fieldUri) {
        PathToUnindexedFieldType pathToField;
        pathToField = new PathToUnindexedFieldType();
        pathToField.setFieldURI(fieldUri);
        return pathToField;
    }

    public ExchangeFolderInfoCollection listPublicFolders() {
        FindFolderType findRequest;
        findRequest = new FindFolderType();
        findRequest.setFolderShape(new FolderResponseShapeType());
        findRequest.getFolderShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);
        DistinguishedFolderIdType rootId;
        rootId = new DistinguishedFolderIdType();
        rootId.setId(DistinguishedFolderIdNameType.PUBLICFOLDERSROOT);
        findRequest.setParentFolderIds(new BaseFolderIdType[] { rootId });

        com.aspose.email.system.collections.generic.List props;
        props = new com.aspose.email.system.collections.generic.List();
        props.addRange(Array.toGenericList(new PropertyDescriptor[] { KnownPropertyList.ATTRIBUTE_HIDDEN }));
        findRequest.getFolderShape().setAdditionalProperties(buildPathToElements(props, getPathElements(findRequest.getFolderShape().getAdditionalProperties())));

        findRequest.setTraversal(FolderQueryTraversalType.SHALLOW);

        FindFolderResponseType response;
        response = createRequest().executeFindFolder(findRequest);

        FindFolderResponseMessageType folder;
        folder = com.aspose.email.internal.types.TypeCast.asType(response.getResponseMessages().getItems().get(0), FindFolderResponseMessageType.class);

        if (folder != null) {
            if (folder.getResponseClass() == ResponseClassType.SUCCESS) {
                ExchangeFolderInfoCollection collection;
                collection = new ExchangeFolderInfoCollection();

                for (BaseFolderType eachFolder : (List<BaseFolderType>) folder.getRootFolder().getFolders().getFolderOrCalendarFolderOrContactsFolder()) {
                    collection.addItem(toExchangeFolderInfo(eachFolder));
                }

                return collection;
            }
        }

        return new ExchangeFolderInfoCollection();
    }

    public ExchangeFolderInfoCollection listSubFolders(String folderid) {
        return listSubFoldersByPath(folderid, null);
    }

    private ExchangeFolderInfoCollection listSubFoldersByPath(String folderid, String folderPath) {
        if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(folderid)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));
        }

        BaseFolderIdType parentFolderId = parseFolderId(folderid);
        return findSubFolders(parentFolderId, folderPath);
    }

    private ExchangeFolderInfoCollection findSubFolders(BaseFolderIdType parentFolderId, String folderPath) {
        if (parentFolderId == null) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));
        }

        FindFolderType findRequest;
        findRequest = new FindFolderType();
        findRequest.setTraversal(FolderQueryTraversalType.SHALLOW);
        findRequest.setParentFolderIds(new BaseFolderIdType[] { parentFolderId });
        findRequest.setFolderShape(new FolderResponseShapeType());
        findRequest.getFolderShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);

        com.aspose.email.system.collections.generic.List props;
        props = new com.aspose.email.system.collections.generic.List();
        props.addRange(Array.toGenericList(new PropertyDescriptor[] { KnownPropertyList.ATTRIBUTE_HIDDEN, KnownPropertyList.MESSAGE_SIZE }));
        findRequest.getFolderShape().setAdditionalProperties(buildPathToElements(props, getPathElements(findRequest.getFolderShape().getAdditionalProperties())));

        String currentFolderPart;
        currentFolderPart = null;
        String deeperPart;
        deeperPart = null;

        if (folderPath != null) {
            int iSlash;
            iSlash = com.aspose.email.internal.contracts.StringFormatter.indexOf(folderPath, "/");
            currentFolderPart = getUseSlashAsFolderSeparator() && iSlash >= 0 ? com.aspose.email.internal.contracts.StringFormatter.substring(folderPath, 0, iSlash) : folderPath;
            deeperPart = getUseSlashAsFolderSeparator() && iSlash >= 0 ? com.aspose.email.internal.contracts.StringFormatter.substring2(folderPath, iSlash + 1) : null;
        }

        if (!com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(currentFolderPart)) {
            IsEqualToType restriction;
            restriction = new IsEqualToType();
            PathToUnindexedFieldType pathToField;
            pathToField = new PathToUnindexedFieldType();
            pathToField.setFieldURI(UnindexedFieldURIType.FOLDER_DISPLAY_NAME);
            restriction.setItem(pathToField);
            restriction.setFieldURIOrConstant(new FieldURIOrConstantType());
            ConstantValueType constant;
            constant = new ConstantValueType();
            constant.setValue(currentFolderPart);
            restriction.getFieldURIOrConstant().setItem(constant);
            findRequest.setRestriction(new RestrictionType());
            findRequest.getRestriction().setItem(restriction);
        }

        FindFolderResponseType response;
        response = createRequest().executeFindFolder(findRequest);

        FindFolderResponseMessageType folder;
        folder = (FindFolderResponseMessageType) (response.getResponseMessages().getItems().get(0));

        ExchangeFolderInfoCollection collection;
        collection = new ExchangeFolderInfoCollection();

        if (folder.getResponseClass() == ResponseClassType.SUCCESS) {
            for (BaseFolderType eachFolder : (List<BaseFolderType>) folder.getRootFolder().getFolders().getFolderOrCalendarFolderOrContactsFolder()) {
                ExchangeFolderInfo folderInfo;
                folderInfo = toExchangeFolderInfo(eachFolder);
                collection.addItem(folderInfo);

                if (getUseSlashAsFolderSeparator() && !com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(deeperPart) && com.aspose.email.internal.contracts.StringFormatter.equals2(com.aspose.email.internal.contracts.StringFormatter.toLowerInvariant(folderInfo.getDisplayName()), com.aspose.email.internal.contracts.StringFormatter.toLowerInvariant(currentFolderPart))) {
                    return listSubFoldersByPath(folderInfo.getUri(), deeperPart);
                }
            }

            return collection;
        } else {
            return collection;
        }
    }

    public ExchangeFolderPageInfo listSubFoldersByPage(String folderid, PageInfo pageInfo) {
        if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(folderid)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));
        }

        ExchangeFolderPageInfo folderPageInfo = (ExchangeFolderPageInfo) pageInfo;
        BaseFolderIdType parentFolderId = parseFolderId(folderid);
        // Perform find folders request, use Find Folder operation
        IndexedPageViewType pageView;
        pageView = new IndexedPageViewType();

        pageView.setMaxEntriesReturned(folderPageInfo.getItemsPerPage() <= 0 ? Integer.MAX_VALUE : folderPageInfo.getItemsPerPage());
        pageView.setOffset(folderPageInfo.getItemsPerPage() * folderPageInfo.getPageOffset());
        pageView.setBasePoint(IndexBasePointType.BEGINNING);

        FindFolderType findRequest;
        findRequest = new FindFolderType();
        findRequest.setTraversal(FolderQueryTraversalType.SHALLOW);
        findRequest.setParentFolderIds(new BaseFolderIdType[] { parentFolderId });
        findRequest.setFolderShape(new FolderResponseShapeType());
        findRequest.getFolderShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);

        com.aspose.email.system.collections.generic.List props;
        props = new com.aspose.email.system.collections.generic.List();
        props.addRange(Array.toGenericList(new PropertyDescriptor[] { KnownPropertyList.ATTRIBUTE_HIDDEN }));
        findRequest.getFolderShape().setAdditionalProperties(buildPathToElements(props, getPathElements(findRequest.getFolderShape().getAdditionalProperties())));

        if (folderPageInfo.getItemsPerPage() > 0) {
            findRequest.setItem(pageView);
        }

        FindFolderResponseType response;
        response = createRequest().executeFindFolder(findRequest);

        if (response.getResponseMessages().getItems() == null || response.getResponseMessages().getItems().size() <= 0) {
            return folderPageInfo;
        }
        FindFolderResponseMessageType folder;
        folder = (FindFolderResponseMessageType) (response.getResponseMessages().getItems().get(0));

        if (folder.getResponseClass() != ResponseClassType.SUCCESS) {
            throw new InvalidOperationException(com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[] {}),
                                new Object[] {
                                    com.aspose.email.internal.types.TypeCast.cloneValue(folder.getResponseCode()),
                                    folder.getMessageText()
                                }));
        }

        Iterable folders = folder.getRootFolder().getFolders().getFolderOrCalendarFolderOrContactsFolder();
        if (folder.getRootFolder().getTotalItemsInViewSpecified()) {
            folderPageInfo.setTotalCount(folder.getRootFolder().getTotalItemsInView());
        }

        if (folder.getRootFolder().getIncludesLastItemInRangeSpecified()) {
            folderPageInfo.setLastPage(folder.getRootFolder().isIncludesLastItemInRange());
        }

        for (BaseFolderType item : (Iterable<BaseFolderType>) folders) {
            // Add item to the result
            ExchangeFolderInfo folderInfo;
            folderInfo = toExchangeFolderInfo(item);
            folderPageInfo.getItems().addItem(folderInfo);
        }

        // Return the list of folders
        return folderPageInfo;
    }

    public ExchangeFolderPageInfo listSubFoldersByPage(String folderid, int itemsPerPage) {
        return listSubFoldersByPage(folderid, new ExchangeFolderPageInfo(itemsPerPage, 0));
    }

    public ExchangeFolderPageInfo listSubFoldersByPage(String folderid, int itemsPerPage, int pageOffset) {
        return listSubFoldersByPage(folderid, new ExchangeFolderPageInfo(itemsPerPage, pageOffset));
    }

    public void updateSubscription() {
        resetSubscription();
        requestService = createRequest();
        if (distinguishedFolderIds == null) {
            distinguishedFolderIds = new Dictionary();
            // Add the corresponding distinguished folder ids into dictionary if not already added
            distinguishedFolderIds.addItem(((FolderIdType) parseFolderId(getMailboxInfo().getRootUri())).getId(), Integer.valueOf(1));
            distinguishedFolderIds.addItem(((FolderIdType) parseFolderId(getMailboxInfo().getCalendarUri())).getId(), Integer.valueOf(2));
            distinguishedFolderIds.addItem(((FolderIdType) parseFolderId(getMailboxInfo().getContactsUri())).getId(), Integer.valueOf(3));
            distinguishedFolderIds.addItem(((FolderIdType) parseFolderId(getMailboxInfo().getDeletedItemsUri())).getId(), Integer.valueOf(4));
            distinguishedFolderIds.addItem(((FolderIdType) parseFolderId(getMailboxInfo().getDraftsUri())).getId(), Integer.valueOf(5));
            distinguishedFolderIds.addItem(((FolderIdType) parseFolderId(getMailboxInfo().getInboxUri())).getId(), Integer.valueOf(6));
            distinguishedFolderIds.addItem(((FolderIdType) parseFolderId(getMailboxInfo().getJournalUri())).getId(), Integer.valueOf(7));
            distinguishedFolderIds.addItem(((FolderIdType) parseFolderId(getMailboxInfo().getNotesUri())).getId(), Integer.valueOf(8));
            distinguishedFolderIds.addItem(((FolderIdType) parseFolderId(getMailboxInfo().getOutboxUri())).getId(), Integer.valueOf(9));
            distinguishedFolderIds.addItem(((FolderIdType) parseFolderId(getMailboxInfo().getSentItemsUri())).getId(), Integer.valueOf(10));
            distinguishedFolderIds.addItem(((FolderIdType) parseFolderId(getMailboxInfo().getTasksUri())).getId(), Integer.valueOf(11));
        }

        SubscribeType subscribeRequest;
        subscribeRequest = buildSubscribeRequest();
        if (subscribeRequest == null) {
            return;
        }

        SubscribeResponseType response;
        SubscribeResponseMessageType folder;
        response = requestService.executeSubscribe(subscribeRequest);
        folder = com.aspose.email.internal.types.TypeCast.asType(response.getResponseMessages().getItems().get(0), SubscribeResponseMessageType.class);

        if (folder != null) {
            if (folder.getResponseClass() == ResponseClassType.ERROR) {
                throw new ExchangeException(com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[] {}),
                                    new Object[] {
                                        com.aspose.email.internal.types.TypeCast.cloneValue(((ResponseMessageType) response.getResponseMessages().getItems().get(0)).getResponseCode()),
                                        ((ResponseMessageType) response.getResponseMessages().getItems().get(0)).getMessageText()
                                    }));
            }

            subscriptionId = folder.getSubscriptionId();
            watermark = folder.getWatermark();
        }

        synchronized (pendingLock) {
            cancellation = new CancellationTokenSource();
            notificationPoller = new WorkerThreadOperation(new OwnerRefreshAction(this), cancellation.getToken(), cancellation.getToken(), 2);
            notificationPoller.start();
        }
    }

    // Builds a pull subscription for every folder that has a notification delegate and a non-zero event filter;
    // returns null when there is no such folder.
    private SubscribeType buildSubscribeRequest() {
        com.aspose.email.system.collections.generic.List distinguishedIds;
        distinguishedIds = new com.aspose.email.system.collections.generic.List();
        int eventMask;
        eventMask = 0;
        if (CalendarFolderServerNotificationsDelegate != null && getCalendarFolderEventFilter() != 0) {
            DistinguishedFolderIdType folderId;
            folderId = new DistinguishedFolderIdType();
            folderId.setId(DistinguishedFolderIdNameType.CALENDAR);
            distinguishedIds.addItem(folderId);
            eventMask = eventMask | getCalendarFolderEventFilter();
        }

        if (ContactsFolderServerNotificationsDelegate != null && getContactsFolderEventFilter() != 0) {
            DistinguishedFolderIdType folderId;
            folderId = new DistinguishedFolderIdType();
            folderId.setId(DistinguishedFolderIdNameType.CONTACTS);
            distinguishedIds.addItem(folderId);
            eventMask |= getContactsFolderEventFilter();
        }

        if (DeletedItemsFolderServerNotificationsDelegate != null && getDeletedItemsFolderEventFilter() != 0) {
            DistinguishedFolderIdType folderId;
            folderId = new DistinguishedFolderIdType();
            folderId.setId(DistinguishedFolderIdNameType.DELETEDITEMS);
            distinguishedIds.addItem(folderId);
            eventMask |= getDeletedItemsFolderEventFilter();
        }

        if (DraftsFolderServerNotificationsDelegate != null && getDraftsFolderEventFilter() != 0) {
            DistinguishedFolderIdType folderId;
            folderId = new DistinguishedFolderIdType();
            folderId.setId(DistinguishedFolderIdNameType.DRAFTS);
            distinguishedIds.addItem(folderId);
            eventMask |= getDraftsFolderEventFilter();
        }

        if (InboxFolderServerNotificationsDelegate != null && getInboxFolderEventFilter() != 0) {
            DistinguishedFolderIdType folderId;
            folderId = new DistinguishedFolderIdType();
            folderId.setId(DistinguishedFolderIdNameType.INBOX);
            distinguishedIds.addItem(folderId);
            eventMask |= getInboxFolderEventFilter();
        }

        if (JournalFolderServerNotificationsDelegate != null && getJournalFolderEventFilter() != 0) {
            DistinguishedFolderIdType folderId;
            folderId = new DistinguishedFolderIdType();
            folderId.setId(DistinguishedFolderIdNameType.JOURNAL);
            distinguishedIds.addItem(folderId);
            eventMask |= getJournalFolderEventFilter();
        }

        if (NotesFolderServerNotificationsDelegate != null && getNotesFolderEventFilter() != 0) {
            DistinguishedFolderIdType folderId;
            folderId = new DistinguishedFolderIdType();
            folderId.setId(DistinguishedFolderIdNameType.NOTES);
            distinguishedIds.addItem(folderId);
            eventMask |= getNotesFolderEventFilter();
        }

        if (OutboxFolderServerNotificationsDelegate != null && getOutboxFolderEventFilter() != 0) {
            DistinguishedFolderIdType folderId;
            folderId = new DistinguishedFolderIdType();
            folderId.setId(DistinguishedFolderIdNameType.OUTBOX);
            distinguishedIds.addItem(folderId);
            eventMask |= getOutboxFolderEventFilter();
        }

        if (RootFolderServerNotificationsDelegate != null && getRootFolderEventFilter() != 0) {
            DistinguishedFolderIdType folderId;
            folderId = new DistinguishedFolderIdType();
            folderId.setId(DistinguishedFolderIdNameType.MSGFOLDERROOT);
            distinguishedIds.addItem(folderId);
            eventMask |= getRootFolderEventFilter();
        }

        if (SentItemsFolderServerNotificationsDelegate != null && getSentItemsFolderEventFilter() != 0) {
            DistinguishedFolderIdType folderId;
            folderId = new DistinguishedFolderIdType();
            folderId.setId(DistinguishedFolderIdNameType.SENTITEMS);
            distinguishedIds.addItem(folderId);
            eventMask |= getSentItemsFolderEventFilter();
        }

        if (TasksFolderServerNotificationsDelegate != null && getTasksFolderEventFilter() != 0) {
            DistinguishedFolderIdType folderId;
            folderId = new DistinguishedFolderIdType();
            folderId.setId(DistinguishedFolderIdNameType.TASKS);
            distinguishedIds.addItem(folderId);
            eventMask |= getTasksFolderEventFilter();
        }

        if (distinguishedIds.size() == 0) {
            return null;
        }

        BaseFolderIdType[] folderIds;
        folderIds = (BaseFolderIdType[]) distinguishedIds.toArray(new BaseFolderIdType[0]);

        com.aspose.email.system.collections.generic.List eventTypes;
        eventTypes = new com.aspose.email.system.collections.generic.List();
        if ((eventMask & 1) == 1) {
            eventTypes.addItem(NotificationEventTypeType.COPIED_EVENT);
        }

        if ((eventMask & 2) == 2) {
            eventTypes.addItem(NotificationEventTypeType.CREATED_EVENT);
        }

        if ((eventMask & 4) == 4) {
            eventTypes.addItem(NotificationEventTypeType.DELETED_EVENT);
        }

        if ((eventMask & 8) == 8) {
            eventTypes.addItem(NotificationEventTypeType.FREE_BUSY_CHANGED_EVENT);
        }

        if ((eventMask & 16) == 16) {
            eventTypes.addItem(NotificationEventTypeType.MODIFIED_EVENT);
        }

        if ((eventMask & 32) == 32) {
            eventTypes.addItem(NotificationEventTypeType.MOVED_EVENT);
        }

        if ((eventMask & 64) == 64) {
            eventTypes.addItem(NotificationEventTypeType.NEW_MAIL_EVENT);
        }

        NotificationEventTypeType[] eventTypeList;
        eventTypeList = (NotificationEventTypeType[]) eventTypes.toArray(new NotificationEventTypeType[0]);

        PullSubscriptionRequestType pullRequest;
        pullRequest = new PullSubscriptionRequestType();
        pullRequest.setTimeout(getNotificationTimeout() / 60000);
        if (pullRequest.getTimeout() == 0) {
            pullRequest.setTimeout(1);
        }

        pullRequest.setFolderIds(folderIds);
        pullRequest.setEventTypes(eventTypeList);

        SubscribeType subscribeRequest;
        subscribeRequest = new SubscribeType();
        subscribeRequest.setItem(pullRequest);

        return subscribeRequest;
    }

	public void resetSubscription() {
		releaseSubscription();

		if (subscriptionId == null) {
			return;
		}

		UnsubscribeType reqBody = new UnsubscribeType();
		reqBody.setSubscriptionId(subscriptionId);

		if (this.requestService != null) {
			UnsubscribeResponseType response = this.requestService
					.executeUnsubscribe(reqBody);
			if (((ResponseMessageType) response.getResponseMessages().getItems().get(0)).getResponseClass() == com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType.ERROR) {
				throw new com.aspose.email.ExchangeException(
						com.aspose.email.internal.contracts.StringFormatter.format(
								StringDecoder.decode(new byte[] {}),
								new Object[] {
										com.aspose.email.internal.types.TypeCast
												.cloneValue(((ResponseMessageType) response
														.getResponseMessages().getItems().get(0)).getResponseCode()),
										((ResponseMessageType) response
												.getResponseMessages().getItems().get(0)).getMessageText() }));
			}
			this.requestService = null;
		}

		subscriptionId = null;
	}

	private void releaseSubscription() {
		synchronized (pendingLock) {
			if (notificationPoller != null) { // subscribed
				cancellation.cancel();
				notificationEvent.set();
				notificationPoller.wake();
				notificationPoller = null;
			}
		}
	}

	void pollNotifications(Object state) {
		com.aspose.email.system.collections.generic.Dictionary folderTypes = (com.aspose.email.system.collections.generic.Dictionary) state;
		String _watermark = watermark;

		disposed.set(false);

		while (!disposed.get()) {
			notificationEvent.waitOne(getNotificationsCheckInterval());

			// stop polling now
			if (cancellation.isCancelRequested()) {
				break;
			}

			// build set of event arguments to dispatch
			com.aspose.email.system.collections.generic.Dictionary eventArgs = new com.aspose.email.system.collections.generic.Dictionary();

			// get change events that have occurred
			GetEventsType reqBody = new GetEventsType();
			reqBody.setSubscriptionId(subscriptionId);
			reqBody.setWatermark(_watermark);
			GetEventsResponseType response = requestService
					.executeGetEvents(reqBody);

			if (DateTimeConverter.getResponseMessage(response,0)
					.getResponseClass() == com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType.ERROR) {
				throw new com.aspose.email.ExchangeException(
						com.aspose.email.internal.contracts.StringFormatter.format(
								StringDecoder.decode(new byte[] {}),
								new Object[] {
										com.aspose.email.internal.types.TypeCast
												.cloneValue(DateTimeConverter.getResponseMessage(response,0)
														.getResponseCode()),
										DateTimeConverter.getResponseMessage(response,0)
												.getMessageText() }));
			}
			GetEventsResponseMessageType _message = (GetEventsResponseMessageType) ((JAXBElement) response
					.getResponseMessages()
					.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage()
					.get(0)).getValue();

			// process all changed events
			for (int i = 0; i < _message.getNotification()
					.getCopiedEventOrCreatedEventOrDeletedEvent().size(); i++) {
				// stop polling now
				if (cancellation.isCancelRequested()) {
					return;
				}

				JAXBElement<BaseNotificationEventType> ntfMessage = (JAXBElement<BaseNotificationEventType>) _message
						.getNotification().getCopiedEventOrCreatedEventOrDeletedEvent()
						.get(i);

				String eventName = ntfMessage.getName().getLocalPart()
						.replace(StringDecoder.decode(new byte[] {}), "");
				BaseNotificationEventType evt = ntfMessage.getValue();
				_watermark = evt.getWatermark(); // update watermark to
													// event's one

				if (evt instanceof BaseObjectChangedEventType) {
					// filter among all folder kinds the related one by
					// event's properties

					int eventTypes = (int) com.aspose.email.system.Enum.parse(EventTypes.class,
							eventName);
					BaseObjectChangedEventType objectChangeEvent = (BaseObjectChangedEventType) evt;
					FolderIdType folderId = objectChangeEvent.getParentFolderId();
					int folderType = folderTypes.containsKey(folderId.getId()) ? (int) folderTypes
							.get_Item(folderId.getId())
							: 0;

					if (folderType != 0) {
						if (eventArgs.containsKey(folderType)) {
							((ServerNotificationEventArgs) eventArgs
									.get_Item(folderType)).setEventTypes(((ServerNotificationEventArgs) eventArgs
									.get_Item(folderType)).getEventTypes()
									| eventTypes);
						} else {
							eventArgs.addItem(folderType,
									new ServerNotificationEventArgs(folderType,
											eventTypes));
						}
					}
				}
			}

			// dispatch event arguments to their destination
			Iterator keys = eventArgs.getKeys().iterator();
			while (keys.hasNext()) {
				int folderType = (int) keys.next();

				// stop polling now
				if (cancellation.isCancelRequested()) {
					return;
				}

				switch (folderType) {
				case 6:
					if (InboxFolderServerNotificationsDelegate != null) {
						InboxFolderServerNotificationsDelegate.invoke(this,
								(com.aspose.email.system.EventArgs) eventArgs.get_Item(folderType));
					}
					break;
				case 10:
					if (SentItemsFolderServerNotificationsDelegate != null) {
						SentItemsFolderServerNotificationsDelegate.invoke(this,
								(com.aspose.email.system.EventArgs) eventArgs.get_Item(folderType));
					}
					break;
				case 9:
					if (OutboxFolderServerNotificationsDelegate != null) {
						OutboxFolderServerNotificationsDelegate.invoke(this,
								(com.aspose.email.system.EventArgs) eventArgs.get_Item(folderType));
					}
					break;
				case 4:
					if (DeletedItemsFolderServerNotificationsDelegate != null) {
						DeletedItemsFolderServerNotificationsDelegate.invoke(
								this,
								(com.aspose.email.system.EventArgs) eventArgs.get_Item(folderType));
					}
					break;
				case 5:
					if (DraftsFolderServerNotificationsDelegate != null) {
						DraftsFolderServerNotificationsDelegate.invoke(this,
								(com.aspose.email.system.EventArgs) eventArgs.get_Item(folderType));
					}
					break;
				case 2:
					if (CalendarFolderServerNotificationsDelegate != null) {
						CalendarFolderServerNotificationsDelegate.invoke(this,
								(com.aspose.email.system.EventArgs) eventArgs.get_Item(folderType));
					}
					break;
				case 3:
					if (ContactsFolderServerNotificationsDelegate != null) {
						ContactsFolderServerNotificationsDelegate.invoke(this,
								(com.aspose.email.system.EventArgs) eventArgs.get_Item(folderType));
					}
					break;
				case 11:
					if (TasksFolderServerNotificationsDelegate != null) {
						TasksFolderServerNotificationsDelegate.invoke(this,
								(com.aspose.email.system.EventArgs) eventArgs.get_Item(folderType));
					}
					break;
				case 8:
					if (NotesFolderServerNotificationsDelegate != null) {
						NotesFolderServerNotificationsDelegate.invoke(this,
								(com.aspose.email.system.EventArgs) eventArgs.get_Item(folderType));
					}
					break;
				case 7:
					if (JournalFolderServerNotificationsDelegate != null) {
						JournalFolderServerNotificationsDelegate.invoke(this,
								(com.aspose.email.system.EventArgs) eventArgs.get_Item(folderType));
					}
					break;
				case 1:
					if (RootFolderServerNotificationsDelegate != null) {
						RootFolderServerNotificationsDelegate.invoke(this,
								(com.aspose.email.system.EventArgs) eventArgs.get_Item(folderType));
					}
					break;
				}
			}
		}
	}

	public void send(String from, String to, String subject, String bodyText) {
		if (from == null) {
			throw new AsposeArgumentNullException(
					StringDecoder
							.decode(new byte[] {}));
		}
		if (to == null) {
			throw new AsposeArgumentNullException("");
		}
		if (from.length() == 0) {
			throw new AsposeArgumentException(
					StringDecoder
							.decode(new byte[] {}));
		}
		if (to.length() == 0) {
			throw new AsposeArgumentException("");
		}
		MailMessage mail = new MailMessage(from, to, subject, bodyText);
		send(mail);
	}

	public void send(MailMessage mailMessage) {
		sendWithExtendedProperties(mailMessage,
				new com.aspose.email.system.collections.generic.List());
	}

	public void send(MailMessage mailMessage, FollowUpOptions options) {
		if (options != null) {
			sendWithExtendedProperties(mailMessage,
					buildFollowUpProperties(options));
		} else {
			send(mailMessage);
		}
	}

	private void sendWithExtendedProperties(MailMessage mailMessage,
			com.aspose.email.system.collections.generic.List extendedProperties) {
		sendMessage(mailMessage, extendedProperties, (String)null);
	}

	private void sendMessage(MailMessage mailMessage, com.aspose.email.system.collections.generic.List extendedProperties, String folderId) {

		if (mailMessage == null) {
			throw new AsposeArgumentNullException(
					StringDecoder
							.decode(new byte[] {}));
		}
		
		if (mailMessage.getFrom() == null) {
			throw new AsposeArgumentNullException("A from address must be specified.");
		}
		
		int recipientsSize = 0;		
		recipientsSize += mailMessage.getTo() == null ? 0 : mailMessage.getTo().size();
		recipientsSize += mailMessage.getCC() == null ? 0 : mailMessage.getCC().size();
		recipientsSize += mailMessage.getBcc() == null ? 0 : mailMessage.getBcc().size();
		
		if (recipientsSize ==0) {
			throw new AsposeArgumentException("A recipient must be specified.");

		}

		ExchangeSoapClient serviceRequester = createRequest();

		// is the messages with invitation Ok?
		if (mailMessage.getAlternateViews().size() != 0) {
			for (AlternateView av : (Iterable<AlternateView>) mailMessage.getAlternateViews()) {
				if (av.content2 != null) {
					Appointment aos = com.aspose.email.internal.types.TypeCast
							.asType(av.content2, Appointment.class);
					if (aos != null) {
						if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(aos.getSummary())) {
							aos.setSummary(mailMessage.getSubject());
						}
						if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(aos.getDescription())) {
							if (!com.aspose.email.internal.contracts.StringFormatter
									.isNullOrEmpty(mailMessage.htmlBodyText)) {
								if (!com.aspose.email.internal.contracts.StringFormatter
										.isNullOrEmpty(aos.getDescription())) {
									aos.setDescription(aos.getDescription()
											+ StringDecoder.decode(new byte[] {}));
								}

								aos.setDescription(aos.getDescription()
										+ mailMessage.htmlBodyText);
							} else if (!com.aspose.email.internal.contracts.StringFormatter
									.isNullOrEmpty(mailMessage.body)) {
								if (!com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(aos.getDescription())) {
									aos.setDescription(aos.getDescription()
											+ "\n");
								}

								aos.setDescription(aos.getDescription()
										+ mailMessage.body);
							}
						}

						if (aos.getAttendees().size() == 0) {
							aos.setAttendees(mailMessage.getTo());
						}

						if (mailMessage.getAttachments() != null) {
							aos.getAttachments().clear();
							for (Attachment att : (Iterable<Attachment>) mailMessage.getAttachments()) {
								aos.getAttachments().addItem(att);
							}
						}
						aos.setSummary(mailMessage.getSubject());
						aos.setDescription(mailMessage.isBodyHtml() ? mailMessage
								.getHtmlBody() : mailMessage.getBody());
						aos.setDescriptionHtml(mailMessage.isBodyHtml());

						switch (aos.getTimeZoneIndex()) {
						case 0:
							createAppointment(aos, folderId);
							return;
						case 1:
							updateAppointment(aos, folderId);
							return;
						case 2:
							cancelAppointmentById(aos.getUniqueIdentifier(), folderId,
									mailMessage.getBody());
							return;
						default:
							continue;
						}
					}
				}
			}
		
		}

		DistinguishedFolderIdType sentItemsId = new DistinguishedFolderIdType();
		sentItemsId.setId(DistinguishedFolderIdNameType.SENTITEMS);

		TargetFolderIdType folderid = new TargetFolderIdType();
		folderid.setItem(sentItemsId);

		ItemType item = createItem(mailMessage, true);

		if (extendedProperties != null && extendedProperties.size() != 0) {
			if (item.getExtendedProperty() != null) {
				for (ExtendedPropertyType extendedProperty : item.getExtendedProperty()) {
					extendedProperties.addItem(extendedProperty);
				}
			}

			item.setExtendedProperty(((ExtendedPropertyType[]) extendedProperties
					.toArray(new ExtendedPropertyType[] {})));
		}

		CreateItemType reqBody = new CreateItemType();
		reqBody.setSavedItemFolderId(folderid);
		reqBody.setMessageDisposition(MessageDispositionType.SEND_AND_SAVE_COPY);
		reqBody.setSendMeetingInvitations(CalendarItemCreateOrDeleteOperationType.SEND_TO_ALL_AND_SAVE_COPY);
		reqBody.setItems(new NonEmptyArrayOfAllItemsType());
		reqBody.getItems().setItems(new ItemType[] { item });
		CreateItemResponseType response = serviceRequester
				.executeCreateItem(reqBody);
		if (((ResponseMessageType) response.getResponseMessages().getItems()
				.get(0)).getResponseClass() != com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType.SUCCESS) {
			throw new com.aspose.email.ExchangeException(
					com.aspose.email.internal.contracts.StringFormatter.format(
							StringDecoder.decode(new byte[] {}),
							new Object[] {
									com.aspose.email.internal.types.TypeCast.cloneValue(((ResponseMessageType) response
											.getResponseMessages().getItems().get(0)).getResponseCode()),
									((ResponseMessageType) response
											.getResponseMessages().getItems().get(0)).getMessageText() }));
		}
		mailMessage.isDraft(false);
	}

	/**
	 * Synchronize folder with server
	 * 
	 * @param folderUri
	 *            URI of the folder to synchronize
	 * @return result of the change query
	 */
	public SyncFolderResult syncFolder(String folderUri) {
		return syncFolder(new SyncState(folderUri));
	}

	public SyncFolderResult syncFolder(String folderUri, int syncPropertySets) {
		SyncState parameters = new SyncState();
		parameters.setFolderUri(folderUri);
		parameters.setSyncType(syncPropertySets);
		return syncFolder(parameters);
	}

	/**
	 * Synchronize folder with server, starting from the given items sync state
	 * 
	 * @param folderUri
	 *            URI of the folder to synchronize
	 * @param observedImagesNumber
	 *            items synchronization state
	 * @return result of the change query
	 */
	public SyncFolderResult syncFolder(String folderUri,
			String observedImagesNumber) {
		return syncFolder(folderUri, observedImagesNumber, (Iterable) null);
	}

	public SyncFolderResult syncFolder(String folderUri,
			String observedImagesNumber, Iterable ignoredIds) {
		SyncState parameters = new SyncState();
		parameters.setFolderUri(folderUri);
		parameters.setItemsSyncState(observedImagesNumber);
		if (ignoredIds != null) {
			for (String identifier : (Iterable<String>) ignoredIds) {
				parameters.getIgnoredList().add(identifier);
			}
		}
		parameters.setSyncType(1);
		return syncFolder(parameters);
	}

    /// <summary>
    /// Synchronizes changes to a messaging folder
    /// </summary>
    /// <param name="state">Synchronization state information</param>
    /// <returns>Synchronization info</returns>
    public SyncFolderResult syncFolder(SyncState state)
    {
        String folderUri = state.getFolderUri();
        com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseFolderIdType folderId = parseFolderId(folderUri);
        
        final SyncFolderResult root;
        root = new SyncFolderResult();{
            root.setSyncObject(new SyncState());
            root.getSyncObject().setFolderUri(state.getFolderUri());
            root.getSyncObject().getIgnoredList().addRange(state.getIgnoredList());
            root.getSyncObject().setSyncType(state.getSyncType());
        }

        ExchangeMessageInfoCollection newItems = new ExchangeMessageInfoCollection();
        ExchangeMessageInfoCollection changedItems = new ExchangeMessageInfoCollection();
        Dictionary readFlagChanged = new Dictionary();
        com.aspose.email.system.collections.generic.List deletedItems = new com.aspose.email.system.collections.generic.List();

        ExchangeFolderInfoCollection newFolders = new ExchangeFolderInfoCollection();
        ExchangeFolderInfoCollection changedFolders = new ExchangeFolderInfoCollection();
        com.aspose.email.system.collections.generic.List deletedFolders = new com.aspose.email.system.collections.generic.List();
        
        ExchangeSoapClient sender = createRequest();

        // sync type flag 1: folder items
        if ((state.getSyncType() & 1) == 1) {
            com.aspose.email.system.collections.generic.List itemIds = new com.aspose.email.system.collections.generic.List();
            for (String itemId : (Iterable<String>)state.getIgnoredList())
            {
                com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType idType;
                idType = new com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType();
                idType.setId(itemId);	    
                itemIds.addItem(idType);
            }
            if (itemIds.size() > 0) {
                com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetItemType getItem;
                getItem = new com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetItemType();
                getItem.setItemShape(new com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemResponseShapeType());
                getItem.getItemShape().setBaseShape(com.aspose.email.microsoft.schemas.exchange.services._2006.types.DefaultShapeNamesType.ID_ONLY);
                getItem.setItemIds((BaseItemIdType[])itemIds.toArray(new com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType[0]));
                com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetItemResponseType getItemResponse = sender.executeGetItem(getItem);

                itemIds.clear();
                for (final ItemInfoResponseMessageType itemInfo : (List<ItemInfoResponseMessageType>)getItemResponse.getResponseMessages().getItems())
                {
                    ItemInfoResponseMessageType message;
                    message = itemInfo;
                    if (message.getResponseClass() == ResponseClassType.SUCCESS && message.getItems() != null && message.getItems().getItems() != null && message.getItems().getItems().length > 0)
                    {
                        itemIds.addItem(message.getItems().getItems()[0].getItemId());
                    }
                }
            }

            SyncFolderItemsType syncItems;
            syncItems = new SyncFolderItemsType();
            syncItems.setItemShape(new ItemResponseShapeType());
            syncItems.getItemShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);
            syncItems.setSyncFolderId(new TargetFolderIdType());
            syncItems.getSyncFolderId().setItem(folderId);
            syncItems.setMaxChangesReturned(512);
            if (itemIds.size() > 0) {
                com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType[] itemsId = (com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType[])itemIds.toArray(new com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType[0]);
                syncItems.setIgnore(itemsId);
            }
            if (!StringFormatter.isNullOrEmpty(state.getItemsSyncState()))
                syncItems.setSyncState(state.getItemsSyncState());

            boolean last;
            do
            {
                SyncFolderItemsResponseType response;
                SyncFolderItemsResponseMessageType responseMessage;
                response = sender.executeSyncFolderItems(syncItems);
               
                responseMessage = response.getResponseMessages().getItems() != null && response.getResponseMessages().getItems().size() > 0 ? (SyncFolderItemsResponseMessageType)response.getResponseMessages().getItems().get(0) : null;
                if (responseMessage == null)
                {
                    throw new AsposeException(StringDecoder.decode(new byte[]{}));
                }
                if (responseMessage.getResponseClass() != ResponseClassType.SUCCESS)
                {
                    throw responseMessage.getResponseCodeSpecified() ? new AsposeException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{TypeCast.cloneValue(responseMessage.getResponseCode()), responseMessage.getMessageText()})) : new AsposeException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{responseMessage.getMessageText()}));
                }

                last = responseMessage.getIncludesLastItemInRangeSpecified() && responseMessage.isIncludesLastItemInRange().booleanValue();

                if (responseMessage.getChanges() != null && responseMessage.getChanges().getItems() != null)
                {
                    for(int index=0; index < responseMessage.getChanges().getItems().size(); index++)
                    {
                        String i;
                        i = responseMessage.getChanges().getItemsElementName(index);
                        if (i.equals(StringDecoder.decode(new byte[]{})))
                            deletedItems.addItem(((SyncFolderItemsDeleteType)responseMessage.getChanges().getItems(index)).getItemId().getId());
                        if (i.equals(StringDecoder.decode(new byte[]{})))
                        {
                            SyncFolderItemsReadFlagType readFlag;
                            readFlag = (SyncFolderItemsReadFlagType)responseMessage.getChanges().getItems(index);
                            readFlagChanged.addItem(readFlag.getItemId().getId(), Boolean.valueOf(readFlag.isIsRead()));
                        }
                        if (i.equals(StringDecoder.decode(new byte[]{})))
                            newItems.addItem(buildItemInfo(((com.aspose.email.microsoft.schemas.exchange.services._2006.types.SyncFolderItemsCreateOrUpdateType)(responseMessage.getChanges().getItems(index))).getItemEx()));
                        if (i.equals(StringDecoder.decode(new byte[]{})))
                            changedItems.addItem(buildItemInfo(((com.aspose.email.microsoft.schemas.exchange.services._2006.types.SyncFolderItemsCreateOrUpdateType)(responseMessage.getChanges().getItems(index))).getItemEx()));
                    }
                }

                if (last)
                    root.getSyncObject().setItemsSyncState(responseMessage.getSyncState());
                else
                    syncItems.setSyncState(responseMessage.getSyncState());

            } while (last == false);
        }

        // sync type flag 2: folder hierarchy
        if ((state.getSyncType() & 2) == 2) {
            SyncFolderHierarchyType syncHierarchy;
            syncHierarchy = new SyncFolderHierarchyType();
            syncHierarchy.setFolderShape(new FolderResponseShapeType());
            syncHierarchy.getFolderShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);
            syncHierarchy.setSyncFolderId(new TargetFolderIdType());
            syncHierarchy.getSyncFolderId().setItem(folderId);
            if (!StringFormatter.isNullOrEmpty(state.getFoldersSyncState()))
                syncHierarchy.setSyncState(state.getFoldersSyncState());

            SyncFolderHierarchyResponseType response;
            SyncFolderHierarchyResponseMessageType responseMessage;
            response = sender.executeSyncFolderHierarchy(syncHierarchy);
            responseMessage = response.getResponseMessages().getItems() != null && response.getResponseMessages().getItems().size() > 0 ? (SyncFolderHierarchyResponseMessageType)response.getResponseMessages().getItems().get(0) : null;
            if (responseMessage == null)
            {
                throw new AsposeException(StringDecoder.decode(new byte[]{}));
            }
            if (responseMessage.getResponseClass() != ResponseClassType.SUCCESS)
            {
                throw responseMessage.getResponseCodeSpecified() ? new AsposeException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{TypeCast.cloneValue(responseMessage.getResponseCode()), responseMessage.getMessageText()})) : new AsposeException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{responseMessage.getMessageText()}));
            }

            if (responseMessage.getChanges() != null && responseMessage.getChanges().getItems() != null)
            {
                for(int index=0; index < responseMessage.getChanges().getItems().size(); index++)
                {
                    String i;
                    i = responseMessage.getChanges().getItemsElementName(index);
                    if (i.equals(StringDecoder.decode(new byte[]{})))
                    {
                        deletedFolders.addItem(formatFolderId(((SyncFolderHierarchyDeleteType)responseMessage.getChanges().getItems(index)).getFolderId()));
                    }
                    if (i.equals(StringDecoder.decode(new byte[]{})))
                    {
                        newFolders.addItem(toExchangeFolderInfo(((SyncFolderHierarchyCreateOrUpdateType)responseMessage.getChanges().getItems(index)).getItem()));
                    }
                    if (i.equals(StringDecoder.decode(new byte[]{})))
                    {
                        changedFolders.addItem(toExchangeFolderInfo(((SyncFolderHierarchyCreateOrUpdateType)responseMessage.getChanges().getItems(index)).getItem()));
                    }
                }
            }

            root.getSyncObject().setFoldersSyncState(responseMessage.getSyncState());
        }

        root.setNewFolders(newFolders);
        root.setChangedFolders(changedFolders);
        root.setDeletedFolders((String[])deletedFolders.toArray(new String[0]));
        root.setNewItems(newItems);
        root.setChangedItems(changedItems);
        root.setReadFlagChanged(readFlagChanged);
        root.setDeletedItems((String[])deletedItems.toArray(new String[0]));
        return root;
    }

    /// <summary>
    /// Formats the item identifier.
    /// </summary>
    /// <param name="itemId">The item identifier.</param>
    /// <returns>formated string</returns>
    static String formatItemId(com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType itemId)
    {
        String retVal = null;

        if (itemId != null && !StringFormatter.isNullOrEmpty(itemId.getId()))
        {
            retVal = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{TypeCast.boxInt(itemId.getId().length()), itemId.getId(), itemId.getChangeKey()});
        }

        return retVal;
    }

    /// <summary>
    /// Tries to parse Item Id.
    /// </summary>
    /// <param name="value">value to parse</param>
    /// <param name="itemId">parsed Item Id</param>
    /// <returns>true if parsed successfully; false otherwise.</returns>
    static boolean tryParseItemId(String value, final com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType[] itemId)
    {
        itemId[0] = null;

        if (StringFormatter.isNullOrEmpty(value))
            return false;

        itemId[0] = new com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType();

        int pos = StringFormatter.indexOf(value, ':');
        if (pos >= 0)
        {
            // the part before ':' holds the length of the id
            int[] parsedLength = { 0 };
            if (IntFormatter.tryParse(StringFormatter.substring(value, 0, pos), parsedLength) == false || parsedLength[0] < 0 || parsedLength[0] >= value.length())
                return false;
            int length = parsedLength[0];

            itemId[0].setId(StringFormatter.substring(value, pos + 1, length));
            itemId[0].setChangeKey(StringFormatter.substring2(value, pos + 1 + length));
        }
        else
        {
            itemId[0].setId(value);
        }

        return true;
    }

    /// <summary>
    /// Parses the item identifier.
    /// </summary>
    /// <param name="value">The value.</param>
    /// <returns>Parsed Id</returns>
    /// <exception cref="AsposeArgumentException">
    /// </exception>
    static com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType parseItemId(String value)
    {
        if (StringFormatter.isNullOrEmpty(value))
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));

        
        com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType[] parsed = { null };
        boolean success = tryParseItemId(value, parsed);
        com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType root = parsed[0];
        if (success == false)
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));

        return root;
    }

    /// <summary>
    /// Converts date to timeZone.
    /// </summary>
    /// <param name="date">date to convert</param>
    /// <param name="timeZone">The time zone to convert.</param>
    /// <returns>DateTime instance.</returns>
    static DateTime convertToTimeZone(DateTime date, String timeZone)
    {
        if (DateTime.op_Equality(date, DateTime.MinValue))
            return DateTime.MinValue.Clone();
            
        DateTime localCopy = date.Clone();

        if (date.getKind() == 2L)
        {
            if (StringFormatter.isNullOrEmpty(timeZone))
                return date;

            // kind 2: shift through the local time zone rules first.
            TimeZoneRules tz = RuleCache.getLocalZone();
            DateTime result = tz.toLocal(date.Clone());
            result.CloneTo(localCopy);
        }
        
        if (date.getKind() == 2L || date.getKind() == 1L)
        {
            if (StringFormatter.isNullOrEmpty(timeZone))
                return date.toLocalTime();

            // convert specified timezone.
            TimeZoneRules tz = RuleCache.findZone(timeZone);
            if (tz == null)
                tz = RuleCache.findZoneFallback(timeZone);
    
            DateTime utc = DateTime.specifyKind(localCopy, 1L);
            if (tz == null)
                return date;
            else
                return DateTime.specifyKind(tz.toUtc(utc).Clone(), 0L);
        }
    
        return date;
    }

    /// <summary>
    /// Converts date from timeZone.
    /// </summary>
    /// <param name="date">date to convert</param>
    /// <param name="timeZone">The time zone to convert.</param>
    /// <returns>Converted date</returns>
    static DateTime convertFromTimeZone(DateTime date, String timeZone)
    {
        if (DateTime.op_Equality(date, DateTime.MinValue))
            return DateTime.MinValue;
    
        if (timeZone == null)
            return date.toUniversalTime();

        // convert specified timezone.
        TimeZoneRules tz = RuleCache.findZone(timeZone);
        if (tz == null)
            tz = RuleCache.findZoneFallback(timeZone);

        if (date.getKind() == 0L)
        {
            DateTime.specifyKind(date.Clone(), 2L).CloneTo(date);
        }

        if (tz != null)
            return tz.toLocal(date.Clone());
        else
            return date.toUniversalTime();
    }

    /// <summary>
    /// Archives mapi item to the user mailbox
    /// </summary>
    /// <param name="itemId">parent Id of archived Item</param>
    /// <param name="item">item to archive</param>
    public void archiveItem(String itemId, MapiMessageItemBase item)
    {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2013 (build number 15.0). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /// <summary>
    /// Archives mapi item to the user mailbox
    /// </summary>
    /// <param name="itemId">parent Id of archived Item</param>
    /// <param name="item">item to archive</param>
    public void archiveItem(String itemId, Appointment item)
    {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2013 (build number 15.0). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /// <summary>
    /// Archives mapi item to the user mailbox
    /// </summary>
    /// <param name="itemId">parent Id of archived Item</param>
    /// <param name="item">item to archive</param>
    public void archiveItem(String itemId, ExchangeTask item)
    {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2013 (build number 15.0). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /// <summary>
    /// Finds people by their name and or email address
    /// </summary>
    /// <param name="searchEntry">The name or email address search string</param>
    /// <param name="count">The max number of contacts returned</param>
    /// <returns>found contacts</returns>
    public Contact [] findPeople(String searchEntry, int count)
    {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2013 (build number 15.0). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /// <summary>
    /// Finds people by their name and or email address
    /// </summary>
    /// <param name="searchEntry">The name or email address search string</param>
    /// <param name="searchQuery">The query to find contacts</param>
    /// <param name="count">The max number of contacts returned</param>
    /// <returns>found contacts</returns>
    public Contact [] findPeople(String searchEntry, MailQuery searchQuery, int count)
    {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2013 (build number 15.0). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /// <summary>
    /// Archives the exchange message of any type to the specified folder, if no folder ID specified item stays in the current folder
    /// </summary>
    /// <param name="itemId">Item id to archive</param>
    /// <param name="destinationId">Archive destination folder ID</param>
    /// <remarks>This method requires Exchange server version 15.0 or above</remarks>
    public void archiveItem(String itemId, String destinationId)
    {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2013 (build number 15.0). The server version is {0}", new Object[]{getVersionInfo()}));
    }
}
