/*
 * Creates clients for an Exchange Web Services endpoint and holds the settings that all such
 * clients share. The factories either pick a client class from a version code the caller gives, or
 * send a probe GetFolder request and pick the class from the server version in the reply. When the
 * probe fails with an empty response, fetchServerInfo posts the credentials as a form to a logon
 * address and adds the returned cookies to the cookie holder before the probe is retried. The
 * class also keeps per-folder notification events, their filters and timing values, and converts
 * between folder class strings and integer folder type codes.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ByteSequence;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.net.AuthenticationModule;
import com.aspose.email.internal.net.HttpWebRequest;
import com.aspose.email.internal.net.HttpWebResponse;
import com.aspose.email.internal.net.WebRequest;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetFolderType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DefaultShapeNamesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DistinguishedFolderIdNameType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DistinguishedFolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExchangeVersionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FolderResponseShapeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MapiPropertyTypeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseFolderIdsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfPathsToElementType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ObjectFactory;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PathToExtendedFieldType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RequestServerVersion;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ServerVersionInfo;
import com.aspose.email.system.Event;
import com.aspose.email.system.EventHandler;
import com.aspose.email.system.ICredentials;
import com.aspose.email.system.NetworkCredential;
import com.aspose.email.system.WebProxy;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.exceptions.WebException;
import com.aspose.email.system.io.Stream;

import java.net.HttpCookie;
import java.util.List;

/**
 * Abstract base for the client classes the factories return; it adds no constructor logic of its
 * own beyond passing the endpoint, credentials and proxy to ExchangeClientBase.
 */
abstract public class EWSClient extends ExchangeClientBase
{
	/**
	 * Shared static factory for the EWS types schema; getEWSClient uses it to wrap the extended
	 * field path in the probe request.
	 */
	protected static final ObjectFactory Factory = ObjectFactory.getInstance();

	/**
	 * Matching shared factory for the EWS messages schema, held for subclasses.
	 */
	protected static final com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ObjectFactory Factory2 = com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ObjectFactory.getInstance();

	protected ResultHolder cookieContainer;

    /// <summary>
    /// Initializes a new instance of the EWSClient
    /// </summary>
    /// <param name="serviceUri">Exchange service URL</param>
    EWSClient(String serviceUri, ICredentials credentials, WebProxy proxy)
    {
        // Everything is passed on unchanged; the notification Event fields below are built by
        // their field initializers once this call returns, and each receives this object.
        super(serviceUri, credentials, proxy);
    }

    /// <summary>
    /// Creates customized instance of the <see cref="IEWSClient"/> interface.
    /// </summary>
    /// <param name="uri">URI of the MS Exchange Web Service.</param> 
    public static IEWSClient getEWSClient(String uri, ICredentials credentials)
    {
        // With no proxy this ends in the auto-detecting overload, so the server is contacted and
        // the default timeout of 180000 applies.
        return getEWSClient(uri, credentials, null);
    }
    
    public static IEWSClient getEWSClient(String url, String username, String password)
    {
    	// Builds a credential with no domain part, so fetchServerInfo would send the bare user
    	// name if logon cookies are needed.
    	return getEWSClient(url, new NetworkCredential(username, password), null);
    }
    
    /// <summary>
    /// Creates customized instance of the <see cref="IEWSClient"/> interface.
    /// </summary>
    /// <param name="url">URI of the MS Exchange Web Service.</param> 
    /// <param name="username">Username which is used for authentication on MS Exchange server.</param> 
    /// <param name="password">Password which is used for authentication on MS Exchange server.</param> 
    public static IEWSClient getEWSClient(String url, String username, String password, WebProxy proxy)
    {
        return getEWSClient(url, new NetworkCredential(username, password), proxy);
    }
    
    /// <summary>
    /// Creates customized instance of the <see cref="IEWSClient"/> interface.
    /// </summary>
    /// <param name="url">URI of the MS Exchange Web Service.</param> 
    /// <param name="username">Username which is used for authentication on MS Exchange server.</param> 
    /// <param name="password">Password which is used for authentication on MS Exchange server.</param> 
    /// <param name="domain">Domain which is used for authentication on MS Exchange server.</param> 
    public static IEWSClient getEWSClient(String url, String username, String password, String domain)
    {
    	// The domain is kept in the credential; fetchServerInfo joins it to the user name as
    	// domain, backslash, user when it is non-empty.
    	return getEWSClient(url, new NetworkCredential(username, password, domain), null);
    }   
    
    /// <summary>
    /// Creates customized instance of the <see cref="IEWSClient"/> interface.
    /// </summary>
    /// <param name="url">URI of the MS Exchange Web Service.</param> 
    /// <param name="username">Username which is used for authentication on MS Exchange server.</param> 
    /// <param name="password">Password which is used for authentication on MS Exchange server.</param> 
    /// <param name="domain">Domain which is used for authentication on MS Exchange server.</param> 
    public static IEWSClient getEWSClient(String url, String username, String password, String domain, WebProxy proxy)
    {
        return getEWSClient(url, new NetworkCredential(username, password, domain), proxy);
    }    
    
    /// <summary>
    /// Creates customized instance of the <see cref="IEWSClient"/> interface.
    /// </summary>
    /// <param name="serverVersion">Specifies version of the server for which client should be created.</param>
    /// <param name="uri">URI of the MS Exchange Web Service.</param> 
    public static IEWSClient getEWSClient(int serverVersion, String uri, ICredentials credentials,
            WebProxy proxy)
    {

    	// Delegates to the explicit-version factory with impersonation off and no target mailbox,
    	// so no probe request is sent.
    	return getEWSClient(serverVersion , false , null , uri , credentials, proxy);
    }

    /// <summary>
    /// Creates customized instance of the <see cref="IEWSClient"/> interface.
    /// </summary>
    /// <param name="serverVersion">Specifies version of the server for which client should be created.</param>
    /// <param name="useImpersonation">Enables or disables impersonation</param>
    /// <param name="targetmailbox">Specifies e-mail address of the mailbox for impersonation</param>
    /// <param name="uri">URI of the MS Exchange Web Service.</param>
    public static IEWSClient getEWSClient(int serverVersion, boolean useImpersonation, String targetmailbox, String uri,
            ICredentials credential, WebProxy proxy) {
        // The checks run in a fixed order: a null credential is reported before a null URI, and a
        // null URI before an empty one.
        if (credential == null)
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        if (uri == null)
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));

        if (uri.length() == 0)
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        // No request is sent here; the version object is filled only from the caller's code and is
        // handed to the client as if the server had reported it.
        ServerVersionInfo version = new ServerVersionInfo();
        // Codes 0 and 1 share one client class and version, codes 2 to 4 share another, and codes
        // 5 and 7 each have their own; any other value, for example 6, falls through to the
        // exception after the switch.
        switch (serverVersion)
        {
            case 0:
            case 1:
                version.setMajorVersion(8);
                version.setMinorVersion(1);
                version.setMajorBuildNumber(240);
                version.setMinorBuildNumber(6);
                // Each client built on this path gets a fresh, empty cookie holder.
                return new EwsClientBase(uri, credential, proxy, useImpersonation, targetmailbox, version, new ResultHolder());
            case 2:
            case 3:
            case 4:
                version.setMajorVersion(14);
                version.setMinorVersion(2);
                version.setMajorBuildNumber(247);
                version.setMinorBuildNumber(5);
                return new EwsClientImpl(uri, credential, proxy, useImpersonation, targetmailbox, version, new ResultHolder());
            case 5:
                version.setMajorVersion(15);
                version.setMinorVersion(0);
                version.setMajorBuildNumber(847);
                version.setMinorBuildNumber(32);
                return new Exchange2013WebClient(uri, credential, proxy, useImpersonation, targetmailbox, version, new ResultHolder());
            case 7:
                // This case fills a second version object rather than the one created above the
                // switch; the object from above is left unused.
                ServerVersionInfo version2 = new ServerVersionInfo();
                version2.setMajorVersion(15);
                version2.setMinorVersion(1);
                version2.setMajorBuildNumber(225);
                version2.setMinorBuildNumber(42);
                return new Exchange2016WebClient(uri, credential, proxy, useImpersonation, targetmailbox, version2, new ResultHolder());
        }

        // Reached for every code that no case matched.
        throw new AsposeException(StringDecoder.decode(new byte[]{}));
    }

    /// <summary>
    /// Creates customized instance of the <see cref="IEWSClient"/> interface.
    /// </summary> 
    /// <param name="uri">URI of the MS Exchange Web Service.</param> 
    public static IEWSClient getEWSClient(String uri, ICredentials credential, WebProxy proxy)
    {
    	// The timeout 3 * 60 * 1000 equals 180000.
    	return getEWSClient(uri, credential, proxy, 3 * 60 * 1000);
    }

    /// <summary>
    /// Creates customized instance of the <see cref="IEWSClient"/> interface.
    /// </summary> 
    /// <param name="uri">URI of the MS Exchange Web Service.</param> 
    /// <param name="timeout">Default is 3 * 60 * 1000</param>
	public static IEWSClient getEWSClient(String uri, ICredentials credential, WebProxy proxy, int timeout) {
        // Same validation order as the explicit-version factory, done before any network object is
        // created.
        if (credential == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (uri == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (uri.length() == 0)
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        // The sender is used only to discover the server version; the client returned later is
        // built separately from the same URI, credentials, proxy and timeout.
        ExchangeSoapClient serviceRequestSender = new ExchangeSoapClient();
        serviceRequestSender.setTimeout(timeout);
        // This same holder object is given to the sender and later to the returned client, so
        // cookies set up during the probe, including those from the logon fallback, go with the
        // client.
        ResultHolder cookies = new ResultHolder();
        serviceRequestSender.setCookies(cookies); 

        serviceRequestSender.setCredentials(credential);
        serviceRequestSender.setUrl(uri);
        RequestServerVersion requestServerVersion = new RequestServerVersion();
        // The probe always asks for the EXCHANGE_2007_SP_1 schema, whatever the server turns out
        // to be.
        requestServerVersion.setVersion(ExchangeVersionType.EXCHANGE_2007_SP_1);
        serviceRequestSender.setRequestServerVersion(requestServerVersion);
        if (proxy != null)
        {
            serviceRequestSender.setProxy(proxy);
        }

        // check server version
        NonEmptyArrayOfBaseFolderIdsType folderIds = new NonEmptyArrayOfBaseFolderIdsType();
        // The probe asks for the Inbox with the ID_ONLY base shape, which keeps the reply small;
        // its purpose is to get the server version info that comes with the reply.
        DistinguishedFolderIdType inbox = new DistinguishedFolderIdType();
        inbox.setId(DistinguishedFolderIdNameType.INBOX);
        folderIds.getFolderIdOrDistinguishedFolderId().add(inbox);
        GetFolderType getFolderRequest = new GetFolderType();
        getFolderRequest.setFolderIds(folderIds);
        getFolderRequest.setFolderShape(new FolderResponseShapeType());
        getFolderRequest.getFolderShape().setBaseShape(DefaultShapeNamesType.ID_ONLY); 
        // One extended property, given by a property tag and typed INTEGER, is requested in
        // addition to the ID-only shape.
        PathToExtendedFieldType pathToExtendedFieldType = new PathToExtendedFieldType();
        pathToExtendedFieldType.setPropertyTag(StringDecoder.decode(new byte[]{}));
        pathToExtendedFieldType.setPropertyType(MapiPropertyTypeType.INTEGER);
        NonEmptyArrayOfPathsToElementType elements = new NonEmptyArrayOfPathsToElementType();
        elements.getPath().add(Factory.createExtendedFieldURI(pathToExtendedFieldType));
        getFolderRequest.getFolderShape().setAdditionalProperties(elements);

        // These stay false and null unless the empty-response fallback below succeeds.
        boolean useImpersonation = false;
        String targetmailbox = null;
        try 
        {
            // On success the sender is expected to have recorded the server version from the
            // reply, which is checked after the try block.
            serviceRequestSender.executeGetFolder(getFolderRequest);
        }
        catch (WebException e)
        {
            String target = null;
            String externalURI = null;
            // Both headers are read only when the exception carries a response; the first one is
            // also kept as the target mailbox before it is known whether recovery is possible.
            if (e.getResponse() != null)
            {
                target = e.getResponse().getHeaders().getHeader(StringDecoder.decode(new byte[]{}));
                externalURI = e.getResponse().getHeaders().getHeader(StringDecoder.decode(new byte[]{}));
                targetmailbox = target;
            }

            // Recovery is tried only for this exact message; any other WebException is rethrown
            // unchanged.
            if ("Empty response was received".equals(e.getMessage()))
            {
                // Both headers are needed to try the logon fallback; if either is missing, the
                // original exception propagates.
                if (target == null || externalURI == null)
                {
                    throw e;
                }

                // The first header value is used as the logon page URI, and fetchServerInfo throws
                // if the server returns no cookies.
                List<HttpCookie> authHeader = fetchServerInfo(target, credential.getCredential(null, null));
                
                // A new AuthenticationModule replaces whatever the holder contained, and the logon
                // cookies are then added to it, so the retry below carries them.
                serviceRequestSender.getCookies().setValue(new AuthenticationModule());
                serviceRequestSender.getCookies().getValue().add(authHeader);

                // The retry is not guarded; a second failure leaves this method and no client is
                // built, and on success the client is marked to use impersonation.
                serviceRequestSender.executeGetFolder(getFolderRequest);
                useImpersonation = true;
            }
            else
            {
                throw e;
            }
        }
        // The probe can return without the sender holding a version, and no client class can be
        // chosen then.
        if (serviceRequestSender.getServerVersionInfo() == null)
            throw new AsposeException("Server version hasn't been retrieved.");
        ServerVersionInfo serverVersionInfo = serviceRequestSender.getServerVersionInfo();
        // The major version picks the client class: 8 and 14 each have their own, 15 is split
        // further by minor version, and any other value throws.
        switch (serverVersionInfo.getMajorVersion())
        {
            case 8:
            {
                EwsClientBase ewsClient = new EwsClientBase(uri, credential, proxy, useImpersonation, targetmailbox, serverVersionInfo, cookies);
                ewsClient.setTimeout(timeout);
                return ewsClient;
            }
            case 14:
            {
                EwsClientImpl ewsClient = new EwsClientImpl(uri, credential, proxy, useImpersonation, targetmailbox, serverVersionInfo, cookies);
                ewsClient.setTimeout(timeout);
                return ewsClient;
            }
            case 15:
                // Minor version 0 gets one class; every other minor version, for example 15.1 or
                // 15.2, goes to the default branch.
                switch (serverVersionInfo.getMinorVersion())
                {
                    case 0:
                    {
                        Exchange2013WebClient ewsClient = new Exchange2013WebClient(uri, credential, proxy, useImpersonation, targetmailbox, serverVersionInfo, cookies);
                        ewsClient.setTimeout(timeout);
                        return ewsClient;
                    }
                    default:
                    {
                        // The default branch gives the client a fresh copy of the four version
                        // numbers instead of the object held by the sender.
                        ServerVersionInfo version2 = new ServerVersionInfo();
                        version2.setMajorVersion(serverVersionInfo.getMajorVersion());
                        version2.setMinorVersion(serverVersionInfo.getMinorVersion());
                        version2.setMajorBuildNumber(serverVersionInfo.getMajorBuildNumber());
                        version2.setMinorBuildNumber(serverVersionInfo.getMinorBuildNumber());
                        Exchange2016WebClient ewsClient = new Exchange2016WebClient(uri, credential, proxy, useImpersonation, targetmailbox, version2, cookies);
                        ewsClient.setTimeout(timeout);
                        return ewsClient;
                    }
                }
            // Also reached for major versions such as 12 or 16, which no case covers.
            default: throw new AsposeException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Gets session cookies by posting a logon form with the user's credentials to an address built
     * from the given URI. Any failure other than the library's own exception is wrapped with the
     * original as its cause.
     */
    static List<HttpCookie> fetchServerInfo(String uri, NetworkCredential nc) 
{
	    try
	    {
	    	// Only the query part of the URI is parsed; it is split by character 0x3F, and the
	    	// last piece is kept as the parameter string.
	    	String s = new ByteSequence(uri).getQuery();
	        String[] items = StringFormatter.splitChar(s.toString(), (char)0x3F);
	    
	        String[] queryParams = new String[0];
	    
	        if (items.length > 0)
	        {
	            // The parameter string is split into pairs by character 0x26; if no piece exists,
	            // the list stays empty and no parameters are found.
	            queryParams = StringFormatter.splitChar(items[items.length-1].toString(), (char)0x26);
	        }
	    
	        Dictionary<String, String> queryParamsDict = new Dictionary<String, String>();
	        for (String param: queryParams) 
	        {
	            String[] paramParts = StringFormatter.splitChar(param.toString(), (char)0x3D);
	    
	            // A pair is kept only if splitting it by 0x3D gives exactly two parts, so a piece
	            // with no separator, or with the separator twice, is dropped.
	            if (paramParts.length == 2)
	            {
	                queryParamsDict.addItem(paramParts[0], paramParts[1]);
	            }
	        }
	    
	        // If the key is absent, the form field gets an empty string and the request is still
	        // sent.
	        String owasurl = StringFormatter.empty;
	        if (queryParamsDict.containsKey(StringDecoder.decode(new byte[]{})))
	        {
	            owasurl = queryParamsDict.get_Item(StringDecoder.decode(new byte[]{}));
	        }
	    
	        String destination = StringFormatter.empty;
	        if (queryParamsDict.containsKey(StringDecoder.decode(new byte[]{})))
	        {
	            destination = queryParamsDict.get_Item(StringDecoder.decode(new byte[]{}));
	        }
	        
	        // Each request gets its own new AuthenticationModule, so cookies set by the logon
	        // response go to this request and not to the caller's holder.
	        HttpWebRequest request = (HttpWebRequest)WebRequest.create(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] {}));
	        request.setMethod(StringDecoder.decode(new byte[]{}));
            request.setCookieContainer(new AuthenticationModule());
            request.setContentType(StringDecoder.decode(new byte[]{}));
            // The original redirect URI is sent as the referer.
            request.setReferer(uri);
	    
	        StringBuilder emailBuilder = new StringBuilder();
	        if (StringFormatter.isNullOrEmpty(nc.getDomain()))
	        {
	            emailBuilder.append(nc.getUserName());
	        }
	        else
	        {
	        	emailBuilder.append(nc.getDomain()); 
	        	emailBuilder.append("\\");
	        	emailBuilder.append(nc.getUserName());
    	    }
	    
	        StringBuilder sendData = new StringBuilder();
	        String format = StringFormatter.concat(new String[]{});
	        // The values are filled into the form template in this order: the two parameters read
	        // from the query, three fixed zeros, the logon name, the password and the submit label
	        // "Log On".
	        sendData.append(StringFormatter.format(format, new Object[] {owasurl, Integer.valueOf(0), Integer.valueOf(0), destination, Integer.valueOf(0), emailBuilder.toString(), nc.getPassword(), "Log On"}));
	    
	        // The form is encoded as UTF-8, and the content length is the byte count, not the
	        // character count.
	        byte[] bytes = Encoding.getUtf8().getBytes(sendData.toString());
	    
	        request.setContentLength((long) bytes.length);
	
	        // With write buffering off, the content length must be set before the request stream
	        // is opened, which is why the two lines above come first.
	        request.setAllowWriteStreamBuffering(false);
	    
	        Stream stream = request.getRequestStream();
	    
	        stream.write(bytes, 0, bytes.length);
	    
	        stream.close();
	
	        // Reading the response sends the request; the cookies it sets are what the caller adds
	        // to its own cookie holder.
	        HttpWebResponse response = request.getResponse();
	    
	        List<HttpCookie> cookies = response.getCookies();
	        // An empty cookie list counts as a failed logon and ends in the exception below.
	        if (cookies.size() > 0)
	        {
	            return cookies;
	        }
	    
	        throw new AsposeException(StringDecoder.decode(new byte[]{}));
	    }
	    catch (AsposeException e)
	    {
	        // The library's own exceptions, including the no-cookies case above, are rethrown as
	        // they are and not wrapped a second time.
	        throw e;
	    }
	    catch (RuntimeException e)
	    {
	        // Other runtime failures, such as network errors, are wrapped in the library's
	        // exception and keep the original as the cause.
	        throw new AsposeException(StringFormatter.concat(new String[]{}), e);
	    }
	}
   

    /**
     * Plain stored value with no validation; as an int field it starts at 0 until set.
     */
    protected int auto_NotificationTimeout;   
    
    public int getNotificationTimeout() {
		return auto_NotificationTimeout;
	}
	public void setNotificationTimeout(int value) {
		this.auto_NotificationTimeout = value;
	}
    
	/**
	 * Stored like the timeout above and defaulting to 0.
	 */
	protected int auto_NotificationsCheckInterval;

	public int getNotificationsCheckInterval() {
		return auto_NotificationsCheckInterval;
	}
	public void setNotificationsCheckInterval(int value) {
		this.auto_NotificationsCheckInterval = value;
	}
	
	/**
	 * Each folder has three members: a public Event built with this client, a protected handler
	 * field for its subscribers, and an int event filter that defaults to 0.
	 */
	public final Event RootFolderServerNotifications = new RootFolderNotificationEvent(this);
           
	/**
	 * Handler field paired with the root folder event; it is null until something assigns it.
	 */
	protected EventHandler RootFolderServerNotificationsDelegate;    

	/**
	 * Filter value for root folder notifications, stored as given.
	 */
	protected int auto_RootFolderEventFilter;

    public int getRootFolderEventFilter() {
		return auto_RootFolderEventFilter;
	}
	public void setRootFolderEventFilter(int value) {
		this.auto_RootFolderEventFilter = value;
	}
	
	protected EventHandler CalendarFolderServerNotificationsDelegate;   
    
	public final Event CalendarFolderServerNotifications = new CalendarFolderServerNotificationsEvent(this);
	
    protected int auto_CalendarFolderEventFilter;

	public int getCalendarFolderEventFilter() {
		return auto_CalendarFolderEventFilter;
	}
	public void setCalendarFolderEventFilter(int value) {
		this.auto_CalendarFolderEventFilter = value;
	}
	
	protected EventHandler ContactsFolderServerNotificationsDelegate;   
    
	public final Event ContactsFolderServerNotifications = new ContactsFolderServerNotificationsEvent(this);
    
	protected int auto_ContactsFolderEventFilter;

	public int getContactsFolderEventFilter() {
		return auto_ContactsFolderEventFilter;
	}
	public void setContactsFolderEventFilter(int value) {
		this.auto_ContactsFolderEventFilter = value;
	}
	
	protected EventHandler DeletedItemsFolderServerNotificationsDelegate;   
    
	public final Event DeletedItemsFolderServerNotifications = new DeletedItemsFolderServerNotificationsEvent(this);
    
	protected int auto_DeletedItemsFolderEventFilter;

	public int getDeletedItemsFolderEventFilter() {
		return auto_DeletedItemsFolderEventFilter;
	}
	public void setDeletedItemsFolderEventFilter(int value) {
		this.auto_DeletedItemsFolderEventFilter = value;
	}
	
	protected EventHandler DraftsFolderServerNotificationsDelegate;   
    
	public final Event DraftsFolderServerNotifications = new DraftsFolderServerNotificationsEvent(this);
    
	protected int auto_DraftsFolderEventFilter;

	public int getDraftsFolderEventFilter() {
		return auto_DraftsFolderEventFilter;
	}
	public void setDraftsFolderEventFilter(int value) {
		this.auto_DraftsFolderEventFilter = value;
	}
	
	protected EventHandler InboxFolderServerNotificationsDelegate;   
    
	public final Event InboxFolderServerNotifications = new InboxFolderServerNotificationsEvent(this);
    
	protected int auto_InboxFolderEventFilter;

	public int getInboxFolderEventFilter() {
		return auto_InboxFolderEventFilter;
	}
	public void setInboxFolderEventFilter(int value) {
		this.auto_InboxFolderEventFilter = value;
	}
	
	protected EventHandler JournalFolderServerNotificationsDelegate;   
    
	public final Event JournalFolderServerNotifications  = new JournalFolderServerNotificationsEvent(this);
    
	protected int auto_JournalFolderEventFilter;

	public int getJournalFolderEventFilter() {
		return auto_JournalFolderEventFilter;
	}
	public void setJournalFolderEventFilter(int value) {
		this.auto_JournalFolderEventFilter = value;
	}
	
	protected EventHandler NotesFolderServerNotificationsDelegate;   
    
	public final Event NotesFolderServerNotifications  = new NotesFolderServerNotificationsEvent(this);
    
	protected int auto_NotesFolderEventFilter;

	public int getNotesFolderEventFilter() {
		return auto_NotesFolderEventFilter;
	}
	public void setNotesFolderEventFilter(int value) {
		this.auto_NotesFolderEventFilter = value;
	}
	
	protected EventHandler OutboxFolderServerNotificationsDelegate;   
    
	public final Event OutboxFolderServerNotifications = new OutboxFolderServerNotificationsEvent(this);
    
	protected int auto_OutboxFolderEventFilter;

	public int getOutboxFolderEventFilter() {
		return auto_OutboxFolderEventFilter;
	}
	public void setOutboxFolderEventFilter(int value) {
		this.auto_OutboxFolderEventFilter = value;
	}
	
	protected EventHandler SentItemsFolderServerNotificationsDelegate;   
    
	public final Event SentItemsFolderServerNotifications  = new SentItemsNotificationEvent(this);
    
	protected int auto_SentItemsFolderEventFilter;

	public int getSentItemsFolderEventFilter() {
		return auto_SentItemsFolderEventFilter;
	}
	public void setSentItemsFolderEventFilter(int value) {
		this.auto_SentItemsFolderEventFilter = value;
	}
	
	protected EventHandler TasksFolderServerNotificationsDelegate;   
    
	public final Event TasksFolderServerNotifications  = new TasksNotificationEvent(this);
    
	protected int auto_TasksFolderEventFilter;

	public int getTasksFolderEventFilter() {
		return auto_TasksFolderEventFilter;
	}
	public void setTasksFolderEventFilter(int value) {
		this.auto_TasksFolderEventFilter = value;
	}
    	

    /// <summary>
    /// Gets actual folderType
    /// </summary>
    /// <param name="folderClass">Folder class</param>
    /// <returns>Returns actual folderType</returns>
    protected static int folderClassToFolderType(String folderClass)
    {
        // Null or empty input gives type 0, the same code returned when no pattern matches.
        if (StringFormatter.isNullOrEmpty(folderClass))
        {
            return 0;
        }

        // The patterns are tried in a fixed order and the first one found anywhere in the class
        // string wins, so moving a check can change the result for a class string that contains
        // more than one pattern; every check uses comparison mode (short)5.
        if (StringFormatter.indexOf(folderClass, StringDecoder.decode(new byte[]{}), (short)5) != -1)
        {
            return 4;
        }
        if (StringFormatter.indexOf(folderClass, StringDecoder.decode(new byte[]{}), (short)5) != -1)
        {
            return 1;
        }
        if (StringFormatter.indexOf(folderClass, StringDecoder.decode(new byte[]{}), (short)5) != -1)
        {
            return 2;
        }

        if (StringFormatter.indexOf(folderClass, StringDecoder.decode(new byte[]{}), (short)5) != -1)
        {
            return 6;
        }
        if (StringFormatter.indexOf(folderClass, StringDecoder.decode(new byte[]{}), (short)5) != -1)
        {
            return 5;
        }
        if (StringFormatter.indexOf(folderClass, StringDecoder.decode(new byte[]{}), (short)5) != -1)
        {
            return 3;
        }
        if (StringFormatter.indexOf(folderClass, StringDecoder.decode(new byte[]{}), (short)5) != -1)
        {
            return 7;
        }
        // A class string that contains none of the patterns maps to 0, like null.
        return 0;
    }

    /// <summary>
    /// Gets class container type.
    /// </summary>
    /// <param name="folderType">Type of container folder.</param>
    protected static String folderTypeToFolderClass(int folderType)
    {
        // Codes 1 to 7 each return one class string, the reverse of the pattern checks above.
        switch (folderType)
        {
            case 0:
                // Type 0 has no class string, matching how folderClassToFolderType returns 0 for
                // null or empty input.
                return null;
            case 1:
                return StringDecoder.decode(new byte[]{});
            case 2:
                return StringDecoder.decode(new byte[]{});
            case 3:
                return StringDecoder.decode(new byte[]{});
            case 4:
                return StringDecoder.decode(new byte[]{});
            case 5:
                return StringDecoder.decode(new byte[]{});
            case 6:
                return StringDecoder.decode(new byte[]{});
            case 7:
                return StringDecoder.decode(new byte[]{});
            // Any code outside 0 to 7, such as 8 or -1, throws, and the message includes the
            // value.
            default: throw new AsposeArgumentOutOfRangeException("Unexpected value is discovered: {0}", Integer.valueOf(folderType));
        }
    }    
}
