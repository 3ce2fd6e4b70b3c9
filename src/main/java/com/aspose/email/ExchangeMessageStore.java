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

abstract class ExchangeMessageStore extends EWSClient {
    static final com.aspose.email.system.collections.generic.Dictionary cache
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
    protected AsyncOperation2 notificationPoller;

    protected Object pendingLock = new Object();
    private final AtomicBoolean disposed = new AtomicBoolean(false);

    // Lookup table used to switch on known string values
    private static final com.aspose.email.internal.types.StringLookup keywordLookup = new com.aspose.email.internal.types.StringLookup(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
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

    protected abstract void setObjectProperty(ObjectIdentifier entity, String propertyPath, String propertyValue);

    public abstract void updateAppointment(Appointment appointment, String id);

    public abstract String createAppointment(Appointment appointment, String folderId);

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

    protected ServerVersionInfo getServerVersion2() {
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
        client.setRequestServerVersion(toRequestServerVersion(getServerVersion2()));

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
            final com.aspose.email.internal.auth.AuthHeader header = createAuthHeader(mailboxAddress,
                getCredentials().getCredential(null, null));
            client.getConnectionSettings().setAuthenticationModule(new com.aspose.email.internal.auth.AuthenticationModule());
            client.getConnectionSettings().getAuthenticationModule().setAuthHeader(header);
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
        if (com.aspose.email.internal.contracts.StringHelper.isNullOrEmpty(mailbox)) {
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

            if (!com.aspose.email.internal.contracts.StringHelper.isNullOrEmpty(mailbox)) {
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

        GetFolderResponseType response = createRequest().getFolder(request);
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

}
