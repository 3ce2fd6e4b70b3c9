/*
 * Sends typed SOAP requests to a configured HTTP endpoint and turns each reply back into a typed
 * JAXB response object. A caller first sets the URL, credentials, proxy, timeout and optional SOAP
 * headers through the setters, then calls an execute method, which passes its request and the
 * expected response class to sendRequest. sendRequest repeats sendRequestOnce up to the reconnect
 * count. sendRequestOnce wraps the request with wrapRequest, marshals it into a SOAP envelope,
 * posts it, decompresses and parses the reply, and unmarshals the body. Shared state across calls
 * is the cookie holder with its authentication container, the server version captured from the
 * first successful reply, and a static per-class cache of JAXB contexts.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.AddDelegateResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.AddDelegateType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ApplyConversationActionResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ApplyConversationActionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ArchiveItemResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ArchiveItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ConvertIdResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ConvertIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CopyItemResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CopyItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateAttachmentResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateAttachmentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateFolderPathResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateFolderPathType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateFolderResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateFolderType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateItemResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateUserConfigurationResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateUserConfigurationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.DeleteAttachmentResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.DeleteAttachmentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.DeleteFolderResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.DeleteFolderType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.DeleteItemResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.DeleteItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.DeleteUserConfigurationResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.DeleteUserConfigurationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.DisconnectPhoneCallResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.DisconnectPhoneCallType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.EmptyFolderResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.EmptyFolderType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ExpandDLResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ExpandDLType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ExportItemsResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ExportItemsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindConversationResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindConversationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindFolderResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindFolderType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindItemResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindMessageTrackingReportRequestType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindMessageTrackingReportResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindPeopleResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindPeopleType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetAttachmentResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetAttachmentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetDelegateResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetDelegateType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetEventsResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetEventsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetFolderResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetFolderType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetInboxRulesRequestType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetInboxRulesResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetItemResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetMailTipsResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetMailTipsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetMessageTrackingReportRequestType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetMessageTrackingReportResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetPhoneCallInformationResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetPhoneCallInformationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetServerTimeZonesResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetServerTimeZonesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetServiceConfigurationResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetServiceConfigurationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetUserAvailabilityRequestType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetUserAvailabilityResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetUserConfigurationResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetUserConfigurationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.MarkAllItemsAsReadResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.MarkAllItemsAsReadType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.MarkAsJunkResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.MarkAsJunkType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.MoveItemResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.MoveItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.PlayOnPhoneResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.PlayOnPhoneType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.RemoveDelegateResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.RemoveDelegateType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResolveNamesResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResolveNamesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.SendItemResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.SendItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.SubscribeResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.SubscribeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.SyncFolderHierarchyResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.SyncFolderHierarchyType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.SyncFolderItemsResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.SyncFolderItemsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UnsubscribeResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UnsubscribeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateDelegateResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateDelegateType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateFolderResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateFolderType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateInboxRulesRequestType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateInboxRulesResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateItemResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateUserConfigurationResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateUserConfigurationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UploadItemsResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UploadItemsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExchangeImpersonationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExchangeVersionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ObjectFactory;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RequestServerVersion;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ServerVersionInfo;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TimeZoneContextType;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.ICredentials;
import com.aspose.email.system.WebProxy;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.io.Stream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPFactory;
import javax.xml.soap.SOAPHeaderElement;
import javax.xml.soap.SOAPMessage;

import org.w3c.dom.Document;

/**
 * Exchange Client to send and receive data from EWS.
 */
class ExchangeSoapClient
{
    static {
        // Runs once when the class is loaded and registers a LicenseInitializer with the
        // certificate validation registry, before any request can be built.
        com.aspose.email.internal.net.CertificateValidationRegistry.register(new LicenseInitializer());
    }

    /**
     * Returns logger.
     * @return {@link Logger}
     */
    Logger getLogger() {
        // A null logger turns off all request, response and error logging in this class, because
        // every log call site checks this getter first.
        return logger;
    }

    /**
     * Sets logger
     * @param value instance of {@link Logger}
     */
    void setLogger(Logger value) {
        // The logger is read again on every request, so replacing it takes effect from the next
        // call onward.
        logger = value;
    }

    /**
     * Values below 1 are raised to 1, so setConcurrency(0) and setConcurrency(-5) both store 1.
     */
    public void setConcurrency(int value)
    {
        concurrency = MathUtil.max(1, value);
    }
    
    /**
     * Any nonzero policy error value leads to rejection, whatever it contains; the sender,
     * certificate and chain arguments are not consulted.
     */
    public static boolean validateCertificate(Object sender, com.aspose.email.internal.certificates.CertificateData certificate, com.aspose.email.internal.certificates.CertificateChain chain, int sslPolicyErrors)
    {
        // accept only certificates that passed validation without errors
        return sslPolicyErrors == 0;
    }

    /**
     * Holds KeyValuePair entries whose keys and values are cast to String when sendRequestOnce
     * copies them onto each HTTP request.
     */
    List getHeaders() {
        return headers;
    }

    void setHeaders(List value) {
        headers = value;
    }

    /**
     * Handed unchanged to every web request in sendRequestOnce; a null value means the request is
     * built with no credentials set.
     */
    public void setCredentials(ICredentials value) {
        credentials = value;
    }

    /**
     * Read on every send by WebRequest.create, so it must be set before the first execute call and
     * can be changed between calls.
     */
    public void setUrl(String value) {
        this.url = value;
    }

    public void setProxy(WebProxy value) {
        this.proxy = value;
    }

    /**
     * Passing a holder shared with other clients makes them share one authentication and cookie
     * container, because sendRequestOnce only creates a container when the holder's value is still
     * null.
     */
    public void setCookies(ResultHolder value) {
        this.cookies = value;
    }

    /**
     * Zero or a negative value makes sendRequestOnce use its default of 180000 milliseconds, which
     * is three minutes.
     */
    public void setTimeout(int value) {
        this.timeout = value;
    }

    /**
     * When this stays null, each request declares EXCHANGE_2007_SP_1 in its version header
     * instead.
     */
    public void setRequestServerVersion(RequestServerVersion value) {
        this.requestServerVersion = value;
    }

    /**
     * While non-null, an impersonation element is marshalled and added to the SOAP header of every
     * request.
     */
    public void setImpersonation(ExchangeImpersonationType value) {
        this.impersonation = value;
    }

    /**
     * While non-null, every request gets an extra header element carrying the id of this context's
     * time zone definition.
     */
    public void setTimeZoneContext(TimeZoneContextType value) {
        this.timeZoneContext = value;
    }

    /**
     * Returns null only if no holder was set and no request has been sent yet; the first send
     * creates a holder and stores it here.
     */
    public ResultHolder getCookies() {
        return cookies;
    }

    /**
     * Only adds the gzip Accept-Encoding request header; the reply is unpacked whenever its
     * Content-Encoding says gzip, whatever this flag is.
     */
    public void setEnableDecompression(boolean value) {
        this.enableDecompression = value;
    }

    /**
     * Applied to the web request first, before decompression, proxy, timeout and the custom
     * headers are set on it.
     */
    public void setRequestOptions(com.aspose.email.internal.net.RequestOptions value) {
        this.requestOptions = value;
    }

    /** Sets how many times a request is sent before its failure is passed on (at least 1). */
    public void setReconnectCount(int value) {
        // For example, setReconnectCount(0) stores 1, so sendRequest makes one attempt and passes
        // the first failure on at once.
        this.reconnectCount = MathUtil.max(1, value);
    }

    /**
     * Returns only what was set, so a null result does not show the EXCHANGE_2007_SP_1 default
     * that requests fall back to.
     */
    public RequestServerVersion getRequestServerVersion() {
        return requestServerVersion;
    }

    /**
     * Builds one log record from the entry text plus four context columns, the last of which is
     * the current time, and hands it to the logger.
     */
    private void writeLog(String entry, boolean isResponse) {
        // Returns early so that the dictionary and timestamp are built only when a logger is
        // present.
        if (getLogger() == null) return;
        
        Dictionary data = new Dictionary();
        data.addItem(ContextLogFormatter.FIRST_COLUMN_KEY, IntFormatter.format(0));
        data.addItem(ContextLogFormatter.SECOND_COLUMN_KEY, StringDecoder.decode(new byte[]{}));
        data.addItem(ContextLogFormatter.THIRD_COLUMN_KEY, isResponse ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{}));
        data.addItem(ContextLogFormatter.FOURTH_COLUMN_KEY, DateTime.getNow().toString());
        LogEntry record = new LogEntry(entry, data);
        
        getLogger().writeLine(record);
    }

    /**
     * Factory for header types such as the impersonation element; shared by all instances.
     */
    protected final static ObjectFactory typesFactory = ObjectFactory
        .getInstance();
    /**
     * Factory for message elements; wrapRequest uses it to give each request object its JAXB
     * element wrapper.
     */
    protected final static com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ObjectFactory messagesFactory = com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ObjectFactory
        .getInstance();

    private String url;
    private ICredentials credentials;
    private WebProxy proxy;
    private ResultHolder cookies;
    private int timeout;
    private RequestServerVersion requestServerVersion;
    /**
     * Stays null until the first successful reply and is then kept for the life of this client.
     */
    private ServerVersionInfo serverVersionInfo;
    private ExchangeImpersonationType impersonation;
    private TimeZoneContextType timeZoneContext;
    private List headers;
    /**
     * When true, sendRequestOnce sets a specific security protocol on each web request; otherwise
     * the request keeps its own setting.
     */
    private boolean useSecureProtocol = false;
    private Logger logger;
    /**
     * Starts at 1, and setConcurrency never stores less than 1.
     */
    private int concurrency = 1;
    private boolean enableDecompression;
    private com.aspose.email.internal.net.RequestOptions requestOptions;
    /**
     * Starts at 1, so without a call to setReconnectCount each request is sent a single time.
     */
    private int reconnectCount = 1;

    /** Map of cached JAXB contexts. */
    private static final Map jaxbContextCache = new HashMap();

    /** Returns cached JAXB context for the given class. */
    private static JAXBContext getJaxbContext(Class klass) {
        // The lock covers both the lookup and the creation, so two threads asking for the same
        // class never build two contexts for it; other callers wait while one is being built.
        synchronized (ExchangeSoapClient.jaxbContextCache) {
            JAXBContext context = (JAXBContext) ExchangeSoapClient.jaxbContextCache.get(klass);

            if (context == null) {
                try {
                    // A context built from one class also covers the classes that class refers to,
                    // so one context per request or response class is enough.
                    context = JAXBContext.newInstance(klass);
                } catch (JAXBException jaxbe) {
                    // The error is unchecked and not an Exception, so it passes straight through
                    // the catch in sendRequestOnce without being logged, wrapped or retried.
                    throw new IllegalAccessError(jaxbe.getMessage());
                }

                ExchangeSoapClient.jaxbContextCache.put(klass, context);
            }

            // Callers create a new Marshaller or Unmarshaller from the context for each use and
            // share only the cached context.
            return context;
        }
    }

    /**
     * This method is used to send a web request and return the equivalent web
     * response
     * 
     * @param request
     *            The web request
     * @param responseClass
     *            The class instance that can be used to deserialize the xml
     *            response that is got as a result of making the web request. The
     *            class instance here corresponds to the type of the response
     *            object expected.
     * @return The web response to the request
     */
    private Object sendRequest(Object request, Class responseClass) {
        // Counts attempts from 1. With reconnectCount 3, a failure on attempt 1 or 2 goes round
        // the loop again, and a failure on attempt 3 is thrown to the caller.
        for (int attempt = 1; ; attempt++) {
            try {
                // Each attempt rebuilds and re-marshals the whole SOAP message from the same
                // request object, so nothing from a failed attempt is reused.
                return sendRequestOnce(request, responseClass);
            } catch (IllegalStateException e) {
                // only a request that got no answer from the server is sent again
                if (attempt >= reconnectCount || !(e.getCause() instanceof com.aspose.email.system.exceptions.WebException)
                        || ((com.aspose.email.system.exceptions.WebException) e.getCause()).getResponse() != null) throw e;
            }
        }
    }

    /**
     * Makes a single round trip. Any failure is logged and rethrown as an IllegalStateException
     * whose cause is the original exception, which is the shape sendRequest inspects to decide on
     * a retry.
     */
    private Object sendRequestOnce(Object request, Class responseClass) {
        // The try covers marshalling, header building, the HTTP exchange and unmarshalling, so
        // failures from every one of these reach the single catch at the end.
        try {
            // A fresh empty DOM document receives the marshalled request so that it can later be
            // moved into the SOAP body as a whole.
            Document document = DocumentBuilderFactory
                    .newInstance().newDocumentBuilder().newDocument();

            // Create a JAXB marshaller and use it to serialize the user request object to XML
            Marshaller marshaller = getJaxbContext(request.getClass()).createMarshaller();
            // Wrapping gives the marshaller a JAXBElement carrying the element name to write; a
            // request type unknown to wrapRequest fails here with IllegalArgumentException, which
            // the catch below turns into IllegalStateException.
            marshaller.marshal(wrapRequest(request), document);

            // create the a SOAPMessage with the products SOAP envelope
            SOAPMessage message = MessageFactory.newInstance().createMessage();
            
            // Add the requested server version to the header
            SOAPHeaderElement header = message.getSOAPHeader().addHeaderElement(new QName(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})));
            // Every request carries the version header; without a configured version the
            // EXCHANGE_2007_SP_1 value is written.
            if(requestServerVersion == null)
                header.addAttribute(new QName("", StringDecoder.decode(new byte[]{})), ExchangeVersionType.EXCHANGE_2007_SP_1.value());
            else
                header.addAttribute(new QName("", StringDecoder.decode(new byte[]{})), requestServerVersion.getVersion().value());
            
            // The time zone header is added only when a context was set, and it goes after the
            // version header in the SOAP header.
            if (timeZoneContext != null)
            {
                SOAPHeaderElement ctxHeader = message.getSOAPHeader().addHeaderElement(new QName(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})));
                // The child element carries the time zone definition id as an attribute, taken
                // from the configured context on each send.
                SOAPElement ctxElement = ctxHeader.addChildElement(new QName("", StringDecoder.decode(new byte[]{})));
                ctxElement.addAttribute(new QName("", ""), timeZoneContext.getTimeZoneDefinition().getId());
            }

            // The impersonation header is marshalled by JAXB into its own DOM document first,
            // because SAAJ adds DOM elements to a header, not JAXB objects.
            if (impersonation != null) {
                JAXBElement impersonationHeader = null;
                impersonationHeader = ExchangeSoapClient.typesFactory
                        .createExchangeImpersonation(impersonation);

                // Uses the cached context for ExchangeImpersonationType rather than the request's
                // context, so impersonation works with any request type.
                Marshaller headerMarshaller = getJaxbContext(ExchangeImpersonationType.class).createMarshaller();

                Document headerDocument = DocumentBuilderFactory
                        .newInstance().newDocumentBuilder().newDocument();
                headerMarshaller.marshal(impersonationHeader, headerDocument);

                SOAPFactory factory = SOAPFactory.newInstance();
                // SOAPFactory.createElement copies the marshalled root element into a SAAJ element
                // that can be appended to the message header.
                message.getSOAPHeader().addChildElement(
                        factory.createElement(headerDocument
                                .getDocumentElement()));
            }

            // Add the document into the message body
            message.getSOAPBody().addDocument(document);
            
            // The envelope is serialized once into this buffer, and the same bytes are used for
            // the log entry, the Content-Length value and the request body.
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            message.writeTo(bos);
            
            // The request text is built for logging only when a logger exists, which avoids
            // turning large payloads into strings for nothing.
            if(getLogger() != null)
            {
                // The prefix is the simple name of the request class with a fixed substring
                // removed, then the full serialized envelope.
                writeLog("(" + request.getClass().getSimpleName().replace(StringDecoder.decode(new byte[]{}), "") + ") " + new String(bos.toByteArray()), false);
            }

            // A new HTTP request is created on every attempt from the current URL, so changes made
            // through the setters between calls take effect on the next send.
            com.aspose.email.internal.net.HttpWebRequest webRequest =
                    (com.aspose.email.internal.net.HttpWebRequest) com.aspose.email.internal.net.WebRequest.create(this.url);
            if (this.requestOptions != null)
                webRequest.setOptions(this.requestOptions);
            if (this.enableDecompression)
                webRequest.getHeaders().add("Accept-Encoding", "gzip");
            if (this.proxy != null)
                webRequest.setProxy(proxy);
            // For example, setTimeout(0) leaves timeout at 0 and the request gets 180000
            // milliseconds, while setTimeout(30000) gives 30000.
            if(timeout > 0) webRequest.setTimeout(timeout);
            else webRequest.setTimeout(180000); // set connection timeout for 3 min
            webRequest.setMethod(StringDecoder.decode(new byte[]{}));
            // Custom headers are applied after the gzip Accept-Encoding header, so a custom entry
            // with the same key replaces that value.
            if(getHeaders() != null)
            {
                for(KeyValuePair pair : (Iterable<KeyValuePair>) getHeaders())
                {
                    // Any entry under the same key is removed before the custom one is added, so a
                    // header set earlier on this request, such as Accept-Encoding, is replaced by
                    // the custom value.
                    webRequest.getHeaders().remove((String)pair.getKey());
                    webRequest.getHeaders().add((String)pair.getKey(), (String)pair.getValue());
                }
            }
            webRequest.setCredentials(credentials);
            webRequest.setContentType(StringDecoder.decode(new byte[]{}));
            // The declared length is the buffer size, which matches the bytes written below
            // because both read the same buffer.
            webRequest.setContentLength((long)bos.size());

            if(this.useSecureProtocol) webRequest.setSecurityProtocol(3);

            // The holder is created the first time a request is sent without one and is then kept
            // in the field, so later requests and getCookies see the same holder.
            if(cookies == null)
                cookies = new ResultHolder();

            // The authentication module is created only once per holder, so cookies and
            // authentication state carry over between requests that share it.
            if (cookies.getValue() == null) {
                cookies.setValue(new com.aspose.email.internal.net.AuthenticationModule());
            }
            webRequest.setCookieContainer(cookies.getValue());
            // Keep-alive is requested so that repeated calls from this client can reuse the
            // connection.
            webRequest.setKeepAlive(true);

            // Every header, the credentials and the content length are set before the body stream
            // is opened.
            Stream webRequestStream = webRequest.getRequestStream();

            try {
                byte[] buffer = bos.toByteArray();
                // Writes exactly bos.size() bytes, matching the Content-Length set above.
                webRequestStream.write(buffer, 0, bos.size());
            } finally {
                // Closing in finally releases the request stream even when the write fails.
                webRequestStream.close();
            }
            // A failure here that has no server reply attached is the case sendRequest sends
            // again; a failure that carries a reply is passed on at once.
            com.aspose.email.internal.net.HttpWebResponse webResponse =
                    webRequest.getResponse();
            
            // The try ensures that the response is closed and disposed whether parsing succeeds or
            // fails.
            try
            {
                Stream responseStream = webResponse.getResponseStream();
                // The header is compared case-insensitively, so "GZIP" and "gzip" both cause the
                // stream to be unpacked.
                if ("gzip".equalsIgnoreCase(webResponse.getContentEncoding()))
                    responseStream = Stream.fromJava(new java.util.zip.GZIPInputStream(responseStream.toInputStream()));
                // Reading the reply as XML text, rather than handing the raw stream to SAAJ, lets
                // the text be logged and adjusted before it is parsed.
                com.aspose.email.internal.xml.XmlTextReader xmlReader = new com.aspose.email.internal.xml.XmlTextReader(responseStream);
                xmlReader.read();
                // After moving to the first content node, readOuterXml returns that element's full
                // markup as one string.
                xmlReader.moveToContent();
                // The regular expression replacement is applied to the whole reply text before
                // logging and parsing, so the log shows the adjusted text.
                String response = xmlReader.readOuterXml()
                        .replaceAll(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

                if(getLogger() != null)
                {
                    // The response is logged under the expected response class's simple name, with
                    // the same substring removed as for the request.
                    writeLog("(" + responseClass.getSimpleName().replace(StringDecoder.decode(new byte[]{}), "") + ") " + response, true);
                }
                // The adjusted text is encoded back to bytes and parsed as a new SOAP message
                // without MIME headers.
                SOAPMessage responseMessage = MessageFactory.newInstance().
                        createMessage(null, new ByteArrayInputStream(response.getBytes(StringDecoder.decode(new byte[]{}))));
                Unmarshaller headerUnmarshaller =
                    getJaxbContext(responseClass).createUnmarshaller();
                // extractContentAsDocument needs the SOAP body to hold exactly one child element
                // and fails otherwise; that element is unmarshalled with the context built for the
                // expected response class.
                JAXBElement responseMessageElement =
                        (JAXBElement)headerUnmarshaller.unmarshal(responseMessage.getSOAPBody().extractContentAsDocument());
                
                // The server version is captured only until the first reply supplies it; later
                // replies do not replace it.
                if(serverVersionInfo == null)
                {
                    // Only the first element of the reply's SOAP header is read, using the same
                    // unmarshaller as the body.
                    serverVersionInfo = (ServerVersionInfo)headerUnmarshaller.unmarshal(responseMessage.getSOAPHeader().extractAllHeaderElements().next());
                }
                // The JAXBElement wrapper is dropped and its value returned; the execute methods
                // cast it to their response type.
                return responseMessageElement.getValue();
            }
            finally
            {
                // Close and dispose run in this order for every reply that was received, including
                // ones that fail to parse.
                webResponse.close();
                webResponse.dispose();
            }
        } catch (Exception e) {
            // Every exception from marshalling to unmarshalling ends up here, including the
            // IllegalArgumentException from wrapRequest.
            if(getLogger() != null)
            {
                // Failures are logged like a response, under the expected response class's name,
                // with the exception message as the text.
                writeLog("(" + responseClass.getSimpleName().replace(StringDecoder.decode(new byte[]{}), "") + ") " + e.getMessage(), true);
            }
            
            // Wrapping keeps the original exception as the cause, which sendRequest checks for a
            // WebException with no reply before retrying.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Maps a request object to its message element by testing types in order, and the first match
     * wins; any other type ends the chain with IllegalArgumentException.
     */
    private Object wrapRequest(Object request) {
        if (request instanceof GetFolderType) {
            return messagesFactory.createGetFolder((GetFolderType) request);
        } else if (request instanceof FindFolderType) {
            return messagesFactory.createFindFolder((FindFolderType) request);
        } else if (request instanceof CreateFolderType) {
            return messagesFactory.createCreateFolder((CreateFolderType) request);
        } else if (request instanceof MoveItemType) {
            return messagesFactory.createMoveItem((MoveItemType) request);
        } else if (request instanceof CreateItemType) {
            return messagesFactory.createCreateItem((CreateItemType) request);
        } else if (request instanceof UpdateItemType) {
            return messagesFactory.createUpdateItem((UpdateItemType) request);
        } else if (request instanceof FindItemType) {
            return messagesFactory.createFindItem((FindItemType) request);
        } else if (request instanceof CreateAttachmentType) {
            return messagesFactory
                    .createCreateAttachment((CreateAttachmentType) request);
        } else if (request instanceof DeleteFolderType) {
            return messagesFactory.createDeleteFolder((DeleteFolderType) request);
        } else if (request instanceof GetItemType) {
            return messagesFactory.createGetItem((GetItemType) request);
        } else if (request instanceof DeleteItemType) {
            return messagesFactory.createDeleteItem((DeleteItemType) request);
        } else if (request instanceof CopyItemType) {
            return messagesFactory.createCopyItem((CopyItemType) request);
        } else if (request instanceof GetAttachmentType) {
            return messagesFactory
                    .createGetAttachment((GetAttachmentType) request);
        } else if (request instanceof UpdateFolderType) {
            return messagesFactory.createUpdateFolder((UpdateFolderType) request);
        } else if (request instanceof ResolveNamesType) {
            return messagesFactory.createResolveNames((ResolveNamesType) request);
        }
        else if (request instanceof AddDelegateType) {
            return messagesFactory.createAddDelegate((AddDelegateType) request);
        }
        else if (request instanceof GetDelegateType) {
            return messagesFactory.createGetDelegate((GetDelegateType) request);
        }
        else if (request instanceof UpdateDelegateType) {
            return messagesFactory.createUpdateDelegate((UpdateDelegateType) request);
        }
        else if (request instanceof RemoveDelegateType) {
            return messagesFactory.createRemoveDelegate((RemoveDelegateType) request);
        }
        else if (request instanceof GetUserAvailabilityRequestType) {
            // The request type here is named with a Request suffix, and its factory method name
            // follows the type rather than the operation.
            return messagesFactory.createGetUserAvailabilityRequest((GetUserAvailabilityRequestType) request);
        }
        else if (request instanceof SubscribeType) {
            return messagesFactory.createSubscribe((SubscribeType) request);
        }
        else if (request instanceof SendItemType) {
            return messagesFactory.createSendItem((SendItemType) request);
        }
        else if (request instanceof UnsubscribeType) {
            return messagesFactory.createUnsubscribe((UnsubscribeType) request);
        }
        else if (request instanceof GetEventsType) {
            return messagesFactory.createGetEvents((GetEventsType) request);
        }
        else if (request instanceof DeleteAttachmentType) {
            return messagesFactory.createDeleteAttachment((DeleteAttachmentType) request);
        }
        else if (request instanceof MarkAsJunkType) {
            return messagesFactory.createMarkAsJunk((MarkAsJunkType) request);
        }
        else if (request instanceof MarkAllItemsAsReadType) {
            return messagesFactory.createMarkAllItemsAsRead((MarkAllItemsAsReadType) request);
        }
        else if (request instanceof CreateFolderPathType) {
            return messagesFactory.createCreateFolderPath((CreateFolderPathType) request);
        }
        else if (request instanceof EmptyFolderType) {
            return messagesFactory.createEmptyFolder((EmptyFolderType) request);
        }
        else if (request instanceof UpdateInboxRulesRequestType) {
            // Inbox rule request types carry a Request suffix, but their factory methods do not,
            // so the mapping pairs them explicitly.
            return messagesFactory.createUpdateInboxRules((UpdateInboxRulesRequestType) request);
        }
        else if (request instanceof GetInboxRulesRequestType) {
            return messagesFactory.createGetInboxRules((GetInboxRulesRequestType) request);
        }
        else if (request instanceof GetMailTipsType) {
            return messagesFactory.createGetMailTips((GetMailTipsType) request);
        }
        else if (request instanceof CreateUserConfigurationType) {
            return messagesFactory.createCreateUserConfiguration((CreateUserConfigurationType) request);
        }
        else if (request instanceof UpdateUserConfigurationType) {
            return messagesFactory.createUpdateUserConfiguration((UpdateUserConfigurationType) request);
        }
        else if (request instanceof GetUserConfigurationType) {
            return messagesFactory.createGetUserConfiguration((GetUserConfigurationType) request);
        }
        else if (request instanceof DeleteUserConfigurationType) {
            return messagesFactory.createDeleteUserConfiguration((DeleteUserConfigurationType) request);
        }
        else if (request instanceof FindMessageTrackingReportRequestType) {
            // Message tracking requests follow the same pattern: a Request suffix on the type and
            // none on the factory method.
            return messagesFactory.createFindMessageTrackingReport((FindMessageTrackingReportRequestType) request);
        }
        else if (request instanceof GetMessageTrackingReportRequestType) {
            return messagesFactory.createGetMessageTrackingReport((GetMessageTrackingReportRequestType) request);
        }
        else if (request instanceof ApplyConversationActionType) {
            return messagesFactory.createApplyConversationAction((ApplyConversationActionType) request);
        }
        else if (request instanceof FindConversationType) {
            return messagesFactory.createFindConversation((FindConversationType) request);
        }
        else if (request instanceof UploadItemsType) {
            return messagesFactory.createUploadItems((UploadItemsType) request);
        }
        else if (request instanceof DisconnectPhoneCallType) {
            return messagesFactory.createDisconnectPhoneCall((DisconnectPhoneCallType) request);
        }
        else if (request instanceof GetPhoneCallInformationType) {
            return messagesFactory.createGetPhoneCallInformation((GetPhoneCallInformationType) request);
        }
        else if (request instanceof GetServiceConfigurationType) {
            return messagesFactory.createGetServiceConfiguration((GetServiceConfigurationType) request);
        }
        else if (request instanceof PlayOnPhoneType) {
            return messagesFactory.createPlayOnPhone((PlayOnPhoneType) request);
        }
        else if (request instanceof ExportItemsType) {
            return messagesFactory.createExportItems((ExportItemsType) request);
        }
        else if (request instanceof GetServerTimeZonesType) {
            return messagesFactory.createGetServerTimeZones((GetServerTimeZonesType) request);
        }
        else if (request instanceof SyncFolderItemsType) {
            return messagesFactory.createSyncFolderItems((SyncFolderItemsType) request);
        }
        else if (request instanceof SyncFolderHierarchyType) {
            return messagesFactory.createSyncFolderHierarchy((SyncFolderHierarchyType) request);
        }
        else if (request instanceof ExpandDLType) {
            return messagesFactory.createExpandDL((ExpandDLType) request);
        }
        else if (request instanceof ConvertIdType) {
            return messagesFactory.createConvertId((ConvertIdType) request);
        }
        else if (request instanceof FindPeopleType) {
            return messagesFactory.createFindPeople((FindPeopleType) request);
        }
        else if (request instanceof ArchiveItemType) {
            // This is the last supported type; adding a new operation needs a branch here as well
            // as an execute method, or sending it fails at marshalling time.
            return messagesFactory.createArchiveItem((ArchiveItemType) request);
        }

        else
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
    }

    /**
     * Null until a request has completed successfully; afterwards it holds the version read from
     * that first reply.
     */
    public ServerVersionInfo getServerVersionInfo() {
        return serverVersionInfo;
    }

    /**
     * Each execute method pairs one request type with the response class used to unmarshal the
     * reply, then casts the result of sendRequest to that class.
     */
    public GetFolderResponseType executeGetFolder(GetFolderType request) {
        return (GetFolderResponseType) sendRequest(request,
                GetFolderResponseType.class);
    }

    public FindFolderResponseType executeFindFolder(FindFolderType request) {
        return (FindFolderResponseType) sendRequest(request,
                FindFolderResponseType.class);
    }

    public CreateFolderResponseType executeCreateFolder(CreateFolderType request) {
        return (CreateFolderResponseType) sendRequest(request,
                CreateFolderResponseType.class);
    }

    public MoveItemResponseType executeMoveItem(MoveItemType request) {
        return (MoveItemResponseType) sendRequest(request,
                MoveItemResponseType.class);
    }

    public CreateItemResponseType executeCreateItem(CreateItemType request) {
        return (CreateItemResponseType) sendRequest(request,
                CreateItemResponseType.class);
    }

    public UpdateItemResponseType executeUpdateItem(UpdateItemType request) {
        return (UpdateItemResponseType) sendRequest(request,
                UpdateItemResponseType.class);
    }

    public FindItemResponseType executeFindItem(FindItemType request) {
        return (FindItemResponseType) sendRequest(request,
                FindItemResponseType.class);
    }

    public CreateAttachmentResponseType executeCreateAttachment(
            CreateAttachmentType request) {
        return (CreateAttachmentResponseType) sendRequest(request,
                CreateAttachmentResponseType.class);
    }

    public DeleteFolderResponseType executeDeleteFolder(DeleteFolderType request) {
        return (DeleteFolderResponseType) sendRequest(request,
                DeleteFolderResponseType.class);
    }

    public GetItemResponseType executeGetItem(GetItemType request) {
        return (GetItemResponseType) sendRequest(request,
                GetItemResponseType.class);
    }

    public DeleteItemResponseType executeDeleteItem(DeleteItemType request) {
        return (DeleteItemResponseType) sendRequest(request,
                DeleteItemResponseType.class);
    }
    
    public ExpandDLResponseType executeExpandDL(ExpandDLType request) {
        return (ExpandDLResponseType) sendRequest(request,
                ExpandDLResponseType.class);
    }

    public CopyItemResponseType executeCopyItem(CopyItemType request) {
        return (CopyItemResponseType) sendRequest(request,
                CopyItemResponseType.class);
    }

    public GetAttachmentResponseType executeGetAttachment(
            GetAttachmentType request) {
        return (GetAttachmentResponseType) sendRequest(request,
                GetAttachmentResponseType.class);
    }

    public UpdateFolderResponseType executeUpdateFolder(UpdateFolderType request) {
        return (UpdateFolderResponseType) sendRequest(request,
                UpdateFolderResponseType.class);
    }

    public ResolveNamesResponseType executeResolveNames(ResolveNamesType request) {
        return (ResolveNamesResponseType) sendRequest(request,
                ResolveNamesResponseType.class);
    }

    public ConvertIdResponseType executeConvertId(ConvertIdType request) {
        return (ConvertIdResponseType) sendRequest(request,
                ConvertIdResponseType.class);
    }

    /**
     * Delegate operations expect ResponseMessageType classes, and the cast relies on the reply's
     * body element matching that class.
     */
    public AddDelegateResponseMessageType executeAddDelegate(AddDelegateType request) {
        return (AddDelegateResponseMessageType) sendRequest(request,
                AddDelegateResponseMessageType.class);
    }

    public GetDelegateResponseMessageType executeGetDelegate(GetDelegateType request) {
        return (GetDelegateResponseMessageType) sendRequest(request,
                GetDelegateResponseMessageType.class);
    }

    public UpdateDelegateResponseMessageType executeUpdateDelegate(UpdateDelegateType request) {
        return (UpdateDelegateResponseMessageType) sendRequest(request,
                UpdateDelegateResponseMessageType.class);
    }

    public RemoveDelegateResponseMessageType executeRemoveDelegate(RemoveDelegateType request) {
        return (RemoveDelegateResponseMessageType) sendRequest(request,
                RemoveDelegateResponseMessageType.class);
    }

    /**
     * Availability uses the Request-suffixed request type that wrapRequest maps to its own
     * element.
     */
    public GetUserAvailabilityResponseType executeGetUserAvailability(GetUserAvailabilityRequestType request) {
        return (GetUserAvailabilityResponseType) sendRequest(request,
                GetUserAvailabilityResponseType.class);
    }

    public SubscribeResponseType executeSubscribe(SubscribeType request) {
        return (SubscribeResponseType) sendRequest(request, SubscribeResponseType.class);
    }

    public SendItemResponseType executeSendItem(SendItemType request) {
        return (SendItemResponseType) sendRequest(request, SendItemResponseType.class);
    }

    public UnsubscribeResponseType executeUnsubscribe(UnsubscribeType request) {
        return (UnsubscribeResponseType) sendRequest(request, UnsubscribeResponseType.class);
    }

    public GetEventsResponseType executeGetEvents(GetEventsType request) {
        return (GetEventsResponseType) sendRequest(request, GetEventsResponseType.class);
    }

    public DeleteAttachmentResponseType executeDeleteAttachment(DeleteAttachmentType request) {
        return (DeleteAttachmentResponseType) sendRequest(request, DeleteAttachmentResponseType.class);
    }

    public MarkAsJunkResponseType executeMarkAsJunk(MarkAsJunkType request) {
        return (MarkAsJunkResponseType) sendRequest(request, MarkAsJunkResponseType.class);
    }

    public MarkAllItemsAsReadResponseType executeMarkAllItemsAsRead(MarkAllItemsAsReadType request) {
        return (MarkAllItemsAsReadResponseType) sendRequest(request, MarkAllItemsAsReadResponseType.class);
    }

    public CreateFolderPathResponseType executeCreateFolderPath(CreateFolderPathType request) {
        return (CreateFolderPathResponseType) sendRequest(request, CreateFolderPathResponseType.class);
    }

    public EmptyFolderResponseType executeEmptyFolder(EmptyFolderType request) {
        return (EmptyFolderResponseType) sendRequest(request, EmptyFolderResponseType.class);
    }

    public UpdateInboxRulesResponseType executeUpdateInboxRules(UpdateInboxRulesRequestType request) {
        return (UpdateInboxRulesResponseType) sendRequest(request, UpdateInboxRulesResponseType.class);
    }

    public GetInboxRulesResponseType executeGetInboxRules(GetInboxRulesRequestType request) {
        return (GetInboxRulesResponseType) sendRequest(request, GetInboxRulesResponseType.class);
    }

    public GetMailTipsResponseMessageType executeGetMailTips(GetMailTipsType request) {
        return (GetMailTipsResponseMessageType) sendRequest(request, GetMailTipsResponseMessageType.class);
    }

    public CreateUserConfigurationResponseType executeCreateUserConfiguration(CreateUserConfigurationType request) {
        return (CreateUserConfigurationResponseType) sendRequest(request, CreateUserConfigurationResponseType.class);
    }

    public UpdateUserConfigurationResponseType executeUpdateUserConfiguration(UpdateUserConfigurationType request) {
        return (UpdateUserConfigurationResponseType) sendRequest(request, UpdateUserConfigurationResponseType.class);
    }

    public GetUserConfigurationResponseType executeGetUserConfiguration(GetUserConfigurationType request) {
        return (GetUserConfigurationResponseType) sendRequest(request, GetUserConfigurationResponseType.class);
    }

    public DeleteUserConfigurationResponseType executeDeleteUserConfiguration(DeleteUserConfigurationType request) {
        return (DeleteUserConfigurationResponseType) sendRequest(request, DeleteUserConfigurationResponseType.class);
    }

    /**
     * Like every execute method, a failure reaches the caller as IllegalStateException after any
     * retries allowed by reconnectCount.
     */
    public FindMessageTrackingReportResponseMessageType executeFindMessageTrackingReport(FindMessageTrackingReportRequestType request) {
        return (FindMessageTrackingReportResponseMessageType) sendRequest(request, FindMessageTrackingReportResponseMessageType.class);
    }
    
    public GetMessageTrackingReportResponseMessageType executeGetMessageTrackingReport(GetMessageTrackingReportRequestType request) {
        return (GetMessageTrackingReportResponseMessageType) sendRequest(request, GetMessageTrackingReportResponseMessageType.class);
    }

    public ApplyConversationActionResponseType executeApplyConversationAction(ApplyConversationActionType request) {
        return (ApplyConversationActionResponseType) sendRequest(request, ApplyConversationActionResponseType.class);
    }

    public FindConversationResponseMessageType executeFindConversation(FindConversationType request) {
        return (FindConversationResponseMessageType) sendRequest(request, FindConversationResponseMessageType.class);
    }

    public UploadItemsResponseType executeUploadItems(UploadItemsType request) {
        return (UploadItemsResponseType) sendRequest(request, UploadItemsResponseType.class);
    }

    public DisconnectPhoneCallResponseMessageType executeDisconnectPhoneCall(DisconnectPhoneCallType request) {
        return (DisconnectPhoneCallResponseMessageType) sendRequest(request, DisconnectPhoneCallResponseMessageType.class);
    }

    public GetPhoneCallInformationResponseMessageType executeGetPhoneCallInformation(GetPhoneCallInformationType request) {
        return (GetPhoneCallInformationResponseMessageType) sendRequest(request, GetPhoneCallInformationResponseMessageType.class);
    }

    public GetServiceConfigurationResponseMessageType executeGetServiceConfiguration(GetServiceConfigurationType request) {
        return (GetServiceConfigurationResponseMessageType) sendRequest(request, GetServiceConfigurationResponseMessageType.class);
    }

    public PlayOnPhoneResponseMessageType executePlayOnPhone(PlayOnPhoneType request) {
        return (PlayOnPhoneResponseMessageType) sendRequest(request, PlayOnPhoneResponseMessageType.class);
    }

    public ExportItemsResponseType executeExportItems(ExportItemsType request) {
        return (ExportItemsResponseType) sendRequest(request, ExportItemsResponseType.class);
    }

    public GetServerTimeZonesResponseType executeGetServerTimeZones(GetServerTimeZonesType request) {
        return (GetServerTimeZonesResponseType) sendRequest(request, GetServerTimeZonesResponseType.class);
    }

    public SyncFolderItemsResponseType executeSyncFolderItems(SyncFolderItemsType request) {
        return (SyncFolderItemsResponseType) sendRequest(request, SyncFolderItemsResponseType.class);
    }

    public SyncFolderHierarchyResponseType executeSyncFolderHierarchy(SyncFolderHierarchyType request) {
        return (SyncFolderHierarchyResponseType) sendRequest(request, SyncFolderHierarchyResponseType.class);
    }

    public FindPeopleResponseMessageType executeFindPeople(FindPeopleType request) {
        return (FindPeopleResponseMessageType) sendRequest(request, FindPeopleResponseMessageType.class);
    }

    /**
     * Archive requests go through the same retry, header and logging path as every other
     * operation.
     */
    public ArchiveItemResponseType executeArchiveItem(ArchiveItemType request) {
        return (ArchiveItemResponseType) sendRequest(request, ArchiveItemResponseType.class);
    }

    /**
     * The flag is read on each send, so changing it affects only requests made after the call.
     */
    public void setUseSecureProtocol(boolean value)
    {
        useSecureProtocol = value;
    }
}
