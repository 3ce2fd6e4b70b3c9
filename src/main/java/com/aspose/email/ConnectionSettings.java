package com.aspose.email;

import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.internal.types.TypeCast;

class ConnectionSettings extends ConnectionPool {
    private static Authenticator[] createAuthenticators() {
        return new Authenticator[]{
                new LoginAuthenticator(),
                new CachingCredentialProvider(),
                new NtlmAuthenticator(),
                new PlusStrippingClient()
        };
    }

    public ConnectionSettings(ImapClient client) {
        super(client, createAuthenticators(), 143);
    }

    @Override
    public String getProtocolName() {
        return StringDecoder.decode(new byte[] {});
    }

    // The capability flags below are named apart from what they hold. ImapConnectAction sets them
    // from the server's capability list, and ImapClient's properties read them as: starttls =
    // getQuotaSupported, idle = getExtendedListSupported, namespace = getSpecialUseSupported,
    // quota = getIdSupported, compress = getNamespaceSupported, unselect = getCondstoreSupported,
    // enable = getQresyncSupported, uidPlus = getAnnotateSupported, sort = getUidPlusSupported,
    // thread = getEnableSupported, acl = getUnselectSupported, metadata = getMoveSupported,
    // binary = getChildrenSupported, literalPlus = getESearchSupported, condStore =
    // getCompressSupported (folderMode = getServerSupportedCompression), esearch = getSaslIrSupported.

    //region StartTLS
    private final Object starttlsLock = new Object();
    private Boolean starttlsSupported;

    /**
     * Gets a value indicating whether this instance is start TLS supported.
     */
    public Boolean getStarttlsSupported() {
        synchronized (starttlsLock) {
            return this.starttlsSupported;
        }
    }

    /**
     * Sets a value indicating whether this instance is start TLS supported.
     * 
     */
    public void setStarttlsSupported(Boolean value) {
        synchronized (starttlsLock) {
            this.starttlsSupported = value;
        }
    }

    //endregion

    //region Idle
    private final Object idleLock = new Object();
    private Boolean idleSupported;

    public Boolean getIdleSupported() {
        synchronized (idleLock) {
            return this.idleSupported;
        }
    }

    public void setIdleSupported(Boolean value) {
        synchronized (idleLock) {
            this.idleSupported = value;
        }
    }

    //endregion

    //region Personal Namspace
    private final Object namespaceLock = new Object();
    private Boolean namespaceSupported;

    public Boolean getNamespaceSupported() {
        synchronized (namespaceLock) {
            return this.namespaceSupported;
        }
    }

    public void setNamespaceSupported(Boolean value) {
        synchronized (namespaceLock) {
            this.namespaceSupported = value;
        }
    }

    //endregion

    //region Quota
    // This lock also guards the identification state below.
    private final Object identificationLock = new Object();
    private Boolean quotaSupported;

    public Boolean getQuotaSupported() {
        synchronized (identificationLock) {
            return this.quotaSupported;
        }
    }

    public void setQuotaSupported(Boolean value) {
        synchronized (identificationLock) {
            this.quotaSupported = value;
        }
    }

    //endregion

    //region Compress
    private final Object compressLock = new Object();
    private Boolean compressSupported;

    public Boolean getCompressSupported() {
        synchronized (compressLock) {
            return this.compressSupported;
        }
    }

    public void setCompressSupported(Boolean value) {
        synchronized (compressLock) {
            this.compressSupported = value;
        }
    }

    //endregion

    //region ImapIdentificationInfo
    private boolean identified;
    private ImapIdentificationInfo identificationInfo = ImapIdentificationInfo.getDefaultValue();
    private ImapIdentificationInfo serverIdentificationInfo;

    public boolean isIdentified() {
        synchronized (identificationLock) {
            return this.identified;
        }
    }

    public void setIdentified(boolean value) {
        synchronized (identificationLock) {
            this.identified = value;
        }
    }

    public ImapIdentificationInfo getIdentificationInfo() {
        synchronized (identificationLock) {
            return this.identificationInfo;
        }
    }

    public void setIdentificationInfo(ImapIdentificationInfo value) {
        synchronized (identificationLock) {
            this.identificationInfo = value;
        }
    }

    public ImapIdentificationInfo getServerIdentificationInfo() {
        synchronized (identificationLock) {
            return this.serverIdentificationInfo;
        }
    }

    public void setServerIdentificationInfo(ImapIdentificationInfo value) {
        synchronized (identificationLock) {
            this.serverIdentificationInfo = value;
        }
    }

    //endregion

    //region Unselect
    private final Object unselectLock = new Object();
    private Boolean unselectSupported;

    public Boolean getUnselectSupported() {
        synchronized (unselectLock) {
            return this.unselectSupported;
        }
    }

    public void setUnselectSupported(Boolean value) {
        synchronized (unselectLock) {
            this.unselectSupported = value;
        }
    }

    //endregion

    //region Enable
    private final Object enableLock = new Object();
    private Boolean enableSupported;

    public Boolean getEnableSupported() {
        synchronized (enableLock) {
            return this.enableSupported;
        }
    }

    public void setEnableSupported(Boolean value) {
        synchronized (enableLock) {
            this.enableSupported = value;
        }
    }

    //endregion

    //region UidPlus
    //This is the flag which indicates weather the server supports 'UID PLUS' capability

    private final Object uidPlusLock = new Object();
    private Boolean uidPlusSupported;

    /**
     * Gets a value indicating whether this instance used to indcate whether uid plus is supported 
     */
    public Boolean getUidPlusSupported() {
        synchronized (uidPlusLock) {
            return this.uidPlusSupported;
        }
    }

    /**
     * Sets a value indicating whether this instance used to indicate whether uid plus is supported 
     */
    public void setUidPlusSupported(Boolean value) {
        synchronized (uidPlusLock) {
            this.uidPlusSupported = value;
        }
    }
    //endregion

    //#region Sort
    //This is the flag which indicates weather the server supports 'Sort' capability
    private final Object sortLock = new Object();
    private Boolean sortSupported;

    public Boolean getSortSupported() {
        synchronized (sortLock) {
            return sortSupported;
        }
    }

    public void setSortSupported(Boolean value) {
        synchronized (sortLock) {
            sortSupported = value;
        }
    }
    //endregion

    //This is the flag which indicates weather the server supports 'Thread' capability
    private final Object threadLock = new Object();
    private Boolean threadSupported;

    public Boolean getThreadSupported() {
        synchronized (threadLock) {
            return threadSupported;
        }
    }

    public void setThreadSupported(Boolean value) {
        synchronized (threadLock) {
            threadSupported = value;
        }
    }

    //#region ACL
    //This is the flag which indicates weather the server supports 'ACL' capability
    private final Object aclLock = new Object();
    private Boolean aclSupported;

    public Boolean getAclSupported() {
        synchronized (aclLock) {
            return aclSupported;
        }
    }

    public void setAclSupported(Boolean value) {
        synchronized (aclLock) {
            aclSupported = value;
        }
    }
    //endregion

    //This is the flag which indicates weather the server supports 'Mailbox Metadata' capability
    private final Object metadataLock = new Object();
    private Boolean metadataSupported;

    public Boolean getMetadataSupported() {
        synchronized (metadataLock) {
            return metadataSupported;
        }
    }

    public void setMetadataSupported(Boolean value) {
        synchronized (metadataLock) {
            metadataSupported = value;
        }
    }

    //#region Binary
    //This is the flag which indicates weather the server supports 'Binary' capability
    private final Object binaryLock = new Object();
    private Boolean binarySupported;

    public Boolean getBinarySupported() {
        synchronized (binaryLock) {
            return binarySupported;
        }
    }

    public void setBinarySupported(Boolean value) {
        synchronized (binaryLock) {
            binarySupported = value;
        }
    }
    //endregion

    //This is the flag which indicates weather the server supports 'LiteralPlus' capability
    private final Object literalPlusLock = new Object();
    private Boolean literalPlusSupported;

    public Boolean getLiteralPlusSupported() {
        synchronized (literalPlusLock) {
            return literalPlusSupported;
        }
    }

    public void setLiteralPlusSupported(Boolean value) {
        synchronized (literalPlusLock) {
            literalPlusSupported = value;
        }
    }

    //#region CondStore
    //This is the flag which indicates weather the server supports 'CondStore' capability
    private final Object condStoreLock = new Object();
    private Boolean condStoreSupported;

    public Boolean getCondStoreSupported() {
        synchronized (condStoreLock) {
            return condStoreSupported;
        }
    }

    public void setCondStoreSupported(Boolean value) {
        synchronized (condStoreLock) {
            condStoreSupported = value;
        }
    }
    //endregion

    //This is the flag which indicates weather the server supports 'Qresync' capability
    private final Object qresyncLock = new Object();
    private Boolean qresyncSupported;

    public Boolean getQresyncSupported() {
        synchronized (qresyncLock) {
            return qresyncSupported;
        }
    }

    public void setQresyncSupported(Boolean value) {
        synchronized (qresyncLock) {
            qresyncSupported = value;
        }
    }

    //#region Esearch
    //This is the flag which indicates weather the server supports 'Esearch' capability
    private final Object esearchLock = new Object();
    private Boolean esearchSupported;

    public Boolean getEsearchSupported() {
        synchronized (esearchLock) {
            return esearchSupported;
        }
    }

    public void setEsearchSupported(Boolean value) {
        synchronized (esearchLock) {
            esearchSupported = value;
        }
    }

    //endregion

    private final Object commandLock = new Object();
    private int commandCount = 0;

    //#region Authentication mechanisms
    private final Object authMechanismsLock = new Object();
    private int authMechanisms = 0;

    /**
     * Gets the authentication mechanisms the server announced in its capabilities, one bit per
     * mechanism (ImapConnectAction sets them while reading the capability list and tests them
     * before trying a mechanism).
     */
    public int getFlags() {
        synchronized (authMechanismsLock) {
            return authMechanisms;
        }
    }

    /**
     * Sets the authentication mechanisms the server announced, one bit per mechanism.
     */
    public void setFlags(int value) {
        synchronized (authMechanismsLock) {
            authMechanisms = value;
        }
    }
    //#endregion

    //#region Counts
    public int getCommandCount() {
        synchronized (commandLock) {
            return commandCount;
        }
    }

    public void setCommandCount(int value) {
        synchronized (commandLock) {
            commandCount = value;
        }
    }
    //#endregion Countns



    private int folderMode = 0;

    public final int getFolderMode() {
        synchronized (condStoreLock) {
            return folderMode;
        }
    }

    public final void setFolderMode(int value) {
        synchronized (condStoreLock) {
            folderMode = value;
        }
    }

    private Integer searchMode;

    public final Integer getSearchMode() {
        synchronized (condStoreLock) {
            if (searchMode == null) {
                return 0b0;
            } else {
                return (searchMode & 0b1) != 0b0 ? 1 : 0b0;
            }
        }
    }

    public final void setSearchMode(Integer value) {
        synchronized (condStoreLock) {
            if (value == null) {
                searchMode = value;
                return;
            }
            switch (value) {
                case 0b0:
                case 1:
                    searchMode = value;
                    break;
                default:
                    throw new AsposeArgumentOutOfRangeException("Unexpected value is discovered: {0}",
                            TypeCast.box(value));
            }
        }
    }

    //#region Server Name
    private final Object serverNameLock = new Object();
    private String serverName;

    public String getServerName() {
        synchronized (serverNameLock) {
            if (this.serverName == null) {
                this.serverName = TypeCast.asType(this.getDefaultConnection(), ImapSession.class).getTag();
            }

            return this.serverName;
        }
    }

    public void nextInstanceIndex(String value) {
        synchronized (serverNameLock) {
            this.serverName = value;
        }
    }
    //#endregion Server Name

    private static String defaultSessionName;

    public static String getDefaultSessionName() {
        return defaultSessionName;
    }

    public static void setDefaultSessionName(String value) {
        defaultSessionName = StringExtensions.isNullOrEmpty(value) ? null : value;
    }

    private String sessionName = defaultSessionName;

    public String getSessionName() {
        return sessionName;
    }

    @Override
    protected NetworkConnection createConnection(int id) {
        return new ImapSession(this, this.getEndpoints(), this.getLogger(), id);
    }

    @Override
    protected void onConnectionReplaced(NetworkConnection oldConnection, NetworkConnection newConnection) {
        if (oldConnection == null) {
            if (!StringExtensions.isNullOrEmpty(this.getSessionName())) {
                new ImapSelectFolderCommand((ImapSession) newConnection, this.getSessionName()).execute();
            }
        } else {
            if (((ImapSession) oldConnection).getFolderInfo() != null) {
                if (!StringExtensions.isNullOrEmpty(((ImapSession) oldConnection).getFolderInfo().getName())) {
                    new ImapSelectFolderCommand((ImapSession) newConnection, ((ImapSession) oldConnection).getFolderInfo().getName()).execute();
                }
            }
        }
    }

}
