/*
 * Talks to a mail server over HTTP requests that carry XML or message bodies. It lists, fetches,
 * sends, moves and deletes messages, manages folders and contacts, resolves address-book entries,
 * and copies folder trees between the mailbox and a personal storage file in both directions. Each
 * request comes from createRequest, which copies the client's connection settings onto a fresh
 * ClientWrapper; most operations then write a body, read a SessionHandle and close it in a finally
 * block. Replies are read by XmlReader loops that walk children by depth and build
 * ExtendedProperty, AttachmentContainer or ConfigContext records, which other types turn into
 * message, folder and contact objects. MailQuery filters pass through an XmlDocument and are
 * rewritten into text by buildFilterExpression and buildFilterClause, keyed on positions in
 * fieldNameLookup. The mailbox folder URIs are fetched once and cached in mailboxInfo, while
 * currentRequest is overwritten by each method that uses it.
 */
package com.aspose.email;

import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.LongHelper;
import com.aspose.email.internal.contracts.FloatHelper;
import com.aspose.email.internal.contracts.DoubleHelper;
import com.aspose.email.internal.io.PathHelper;
import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.internal.globalization.CultureInfo;
import com.aspose.email.internal.net.AuthenticationModule;
import com.aspose.email.internal.net.HttpWebResponse;
import com.aspose.email.internal.regex.Regex;
import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.contracts.ByteSequence;
import java.security.cert.X509Certificate;
import com.aspose.email.internal.streams.StreamUtil;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.xml.XmlDocument;
import com.aspose.email.internal.xml.XmlNode;
import com.aspose.email.internal.xml.XmlReader;
import com.aspose.email.internal.xml.XmlReaderSettings;
import com.aspose.email.internal.certificates.X509CertificateItem;
import com.aspose.email.internal.xml.XmlWriter;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.ICredentials;
import com.aspose.email.system.NetworkCredential;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.collections.specialized.StringCollection;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.exceptions.WebException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;
import com.aspose.email.system.io.StreamReader;
import com.aspose.email.system.io.StreamWriter;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

public final class ExchangeClient extends ExchangeClientBase
{
    // Fields
    private static final String keywordList = StringExtensions.concat(new String[]{StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), " "});
    /**
     * Decides whether sendSearchRequest sets an explicit content length. It is final and every
     * constructor sets it to true, so in any instance the length is always sent on search
     * requests.
     */
    private final boolean contentLengthEnabled;
    /**
     * Copied onto each new request as its auto-redirect setting. It is final and true in every
     * constructor, so redirects are followed for every request this client makes.
     */
    private final boolean followRedirects;
    /**
     * Lazy cache of the mailbox folder URIs, filled by the first call to getMailboxInfo() and
     * reused afterwards. No method here clears it, so the cached URIs stay as first loaded for the
     * life of the client.
     */
    private ExchangeMailboxInfo mailboxInfo;
    /**
     * Copied onto each request when that request is created. No constructor assigns it, so it
     * starts false, and a change only affects requests created after the setter call.
     */
    private boolean sendChunked;
    /**
     * Encoding used to count the bytes of string bodies for their content length. Each constructor
     * sets UTF-8, and setEncoding or setTextEncoder replace it for later requests.
     */
    private Encoding encoding;
    /**
     * Most recent request built by the methods that store it here. Each of them overwrites it at
     * its start, so the value only means something inside the call that assigned it.
     */
    private ClientWrapper currentRequest;
    /**
     * When not null, this certificate is wrapped in an X509CertificateItem and added to the client
     * certificates of each request created after it is set.
     */
    private X509Certificate clientCertificate;
    /**
     * When not null, the same object is handed to each new request as its cookie container, so
     * whatever state it holds is shared by all requests of this client.
     */
    private AuthenticationModule cookieContainer;
    /**
     * Copied onto each new request; true unless changed through setKeepAlive.
     */
    private boolean keepAlive;
    /**
     * Copied onto each new request; true unless changed through setPreAuthenticate.
     */
    private boolean preAuthenticate;
    /**
     * Position table searched with indexOf. Positions 0 to 5 are the folder properties read by
     * populateFolderInfo, matched in lower case. Positions 6 to 19 are the query fields accepted
     * by buildFilterClause. Positions 20 to 27 are query operators, where 23, 25, 26 and 27 hold
     * the literal =, !=, < and >=. Positions 28 to 38 are the address-book fields read by
     * collectContacts, also matched in lower case. Changing the order of entries changes the
     * meaning of every case label that uses them.
     */
    private static final com.aspose.email.internal.types.StringLookup fieldNameLookup = new com.aspose.email.internal.types.StringLookup(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), "", StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), "",
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), "=",
            StringDecoder.decode(new byte[]{}), "!=", "<", ">=", "", "", "", "",
            "", "", "", "", "", "", "");

    /**
	 * Initializes a new instance of the {@link ExchangeClient} class.
	 * 
	 * @param uri The URI of the service.
	 * @param username The name of the user whose credentials are used to authenticate the request.
	 * @param password The password used to authenticate the request.
	*/
    public ExchangeClient(String uri, String username, String password)
    {
        // The URI is encoded before the base class stores it. The null and empty checks below then
        // run on the raw argument, so they still reject a missing URI.
        super(StringConverter.encodeUri(uri), new NetworkCredential(username, password), null);
        if (uri == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        if (uri.length() == 0)
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }
        // Defaults for new requests: pre-authentication, keep-alive, redirects and explicit
        // content length are all on, and text is counted as UTF-8. Chunked sending stays false.
        preAuthenticate = true;
        encoding = Encoding.getUtf8();
        keepAlive = true;
        followRedirects = true;
        contentLengthEnabled = true;
        resetLogSettings();
    }

    /**
	 * Initializes a new instance of the {@link ExchangeClient} class using credentials with a domain.
	 * 
	 * @param uri The URI of the service.
	 * @param username The name of the user whose credentials are used to authenticate the request.
	 * @param password The password used to authenticate the request.
	 * @param domain The domain used to authenticate the request.
	*/
    public ExchangeClient(String uri, String username, String password, String domain)
    {
        // Same setup as the three-argument constructor; only the credential carries the extra
        // domain.
        super(StringConverter.encodeUri(uri), new NetworkCredential(username, password, domain), null);
        if (uri == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        if (uri.length() == 0)
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }
        preAuthenticate = true;
        encoding = Encoding.getUtf8();
        keepAlive = true;
        followRedirects = true;
        contentLengthEnabled = true;
        resetLogSettings();
    }

    /**
	 * Initializes a new instance of the {@link ExchangeClient} class using {@link com.aspose.email.system.ICredentials}.
	 * 
	 * @param uri The URI of the service.
	 * @param credentials The credentials used to authenticate the request.
	*/
    public ExchangeClient(String uri, ICredentials credentials)
    {
        super(StringConverter.encodeUri(uri), credentials, null);
        if (uri == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        if (uri.length() == 0)
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }
        // Unlike the other two constructors, this one must check the credentials itself, because
        // they come straight from the caller instead of being built here from a user name and
        // password.
        if (credentials == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        preAuthenticate = true;
        encoding = Encoding.getUtf8();
        keepAlive = true;
        followRedirects = true;
        contentLengthEnabled = true;
        resetLogSettings();
    }

    /**
	 * Gets or sets the client certificate.
	 * 
	 */
    public final X509Certificate getClientCertificate()
    {
        return clientCertificate;
    }

    public final void setClientCertificate(X509Certificate value)
    {
        clientCertificate = value;
    }

    /**
	 * Gets or sets whether the instance makes a persistent connection to the Exchange server.
	 * 
	 */
    public final boolean getKeepAlive()
    {
        return this.keepAlive;
    }

    public final void setKeepAlive(boolean value)
    {
        this.keepAlive = value;
    }

    /**
	 * Gets or sets whether the authentication will occur without challenge.
	 * 
	 */
    public final boolean getPreAuthenticate()
    {
        return this.preAuthenticate;
    }

    public final void setPreAuthenticate(boolean value)
    {
        this.preAuthenticate = value;
    }

    /**
	 * Gets or sets the text encoding.
	 * 
	 */
    public final Charset getEncoding()
    {
        // Converts the stored Encoding to a Charset on each call; the Charset setter maps back the
        // other way through setTextEncoder.
        return Encoding.getCharset(getTextEncoder());
    }

    /**
     * Package-level access to the Encoding object used for content-length counts, without the
     * Charset conversion.
     */
    final Encoding getTextEncoder()
    {
        return this.encoding;
    }

    public final void setEncoding(Charset value)
    {
        setTextEncoder(Encoding.getEncodingByCharset(value));
    }

    final void setTextEncoder(Encoding value)
    {
        this.encoding = value;
    }

    /**
     * The first call fetches the folder URIs of the mailbox root through getMailboxInfo(null) and
     * caches them. If that first call throws, the field stays null, so the next call tries again.
     */
    public final ExchangeMailboxInfo getMailboxInfo()
    {
        ExchangeMailboxInfo ret = null;
        if ((ret = this.mailboxInfo) == null)
        {
            this.mailboxInfo = getMailboxInfo(null);
            ret = this.mailboxInfo;
        }
        return ret;
    }

    /**
	 * Gets or sets the cookies associated with the request.
	 * 
	 */
    public final AuthenticationModule getCookieContainer()
    {
        return this.cookieContainer;
    }

    public final void setCookieContainer(AuthenticationModule value)
    {
        this.cookieContainer = value;
    }

    public final boolean getSendChunked()
    {
        return this.sendChunked;
    }

    public final void setSendChunked(boolean value)
    {
        this.sendChunked = value;
    }

    /**
	 * Moves the item with the specified unique URI to the desired location.
	 * 
	 * @param message The message to move.
	 * @param destinationFolderUri The URI of the target folder.
	*/
    public final void moveMessage(ExchangeMessageInfo message, String destinationFolderUri)
    {
        // Both the message and the destination are required; a destination made only of white
        // space is rejected after trimming.
        if (message == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (destinationFolderUri == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (StringExtensions.isNullOrEmpty(StringExtensions.trim(destinationFolderUri)))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        // Wrapped in a one-element array so the shared moveItems path handles single moves.
        // Overwrite is off in this overload.
        String[] uris = new String[1];
        uris[0] = message.getUniqueUri();
        this.moveItems(destinationFolderUri, false, uris);
    }

    /**
	 * Moves the item with the specified unique URI to the desired location.
	 * 
	 * @param message The message to move.
	 * @param destinationFolderUri The URI of the target folder.
	 * @param overwrite Set {@code True} to overwrite an existing message.
	*/
    public final void moveMessage(ExchangeMessageInfo message, String destinationFolderUri, boolean overwrite)
    {
        if (message == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (destinationFolderUri == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (StringExtensions.isNullOrEmpty(StringExtensions.trim(destinationFolderUri)))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        String[] uris = new String[1];
        uris[0] = message.getUniqueUri();
        this.moveItems(destinationFolderUri, overwrite, uris);
    }

    /**
	 * Moves the message with the specified unique URI to the desired location.
	 * 
	 * @param destinationFolderUri The URI of the target folder.
	 * @param uri The URI of a message to move.
	*/
    public final void moveMessage(String destinationFolderUri, String uri)
    {
        // These string overloads only reject null or empty values. Unlike the overloads that take
        // an ExchangeMessageInfo, a destination made only of spaces passes these checks.
        if (StringExtensions.isNullOrEmpty(uri))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }
        if (StringExtensions.isNullOrEmpty(destinationFolderUri))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }
        this.moveItems(destinationFolderUri, false, new String[]{uri});
    }

    /**
	 * Moves the message with the specified unique URI to the desired location.
	 * 
	 * @param destinationFolderUri The URI of the target folder.
	 * @param overwrite Set {@code True} to overwrite an existing message.
	 * @param uri The URI of a message to move.
	*/
    public final void moveMessage(String destinationFolderUri, boolean overwrite, String uri)
    {
        if (StringExtensions.isNullOrEmpty(uri))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }
        if (StringExtensions.isNullOrEmpty(destinationFolderUri))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }
        this.moveItems(destinationFolderUri, overwrite, new String[]{uri});
    }

    /**
	 * Moves one or more items to the desired location.
	 * 
	 * @param destinationFolderUri The URI of the target folder.
	 * @param uris An array of unique URIs of the items to move.
	*/
    public final void moveItems(String destinationFolderUri, String... uris)
    {
        // The overload without the flag moves without overwrite.
        this.moveItems(destinationFolderUri, false, uris);
    }

    /**
	 * Moves one or more items to the desired location.
	 * 
	 * @param destinationFolderUri The URI of the target folder.
	 * @param overwrite Set {@code True} to overwrite an existing message.
	 * @param uris An array of unique URIs of the items to move.
	*/
    public final void moveItems(String destinationFolderUri, boolean overwrite, String... uris)
    {
        if (StringExtensions.isNullOrEmpty(destinationFolderUri))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }
        // An empty varargs call has nothing to move and is rejected instead of doing nothing.
        if (uris == null || uris.length == 0)
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        // One Random object serves the whole batch; its next non-negative int becomes the last
        // part of each target name.
        java.util.Random r = new java.util.Random();
        for (String uri : uris)
        {
            // Items are moved one at a time. A failure on one item stops the loop, and the items
            // before it stay moved.
            boolean retry = true;
            while (retry)
            {
                // Target name: destination folder, a slash, the current tick count, a dash, a
                // fresh GUID with its dashes removed, a dash and a random int in 0 to
                // Integer.MAX_VALUE - 1. For example, the pieces T, a 32-digit hex GUID G and
                // 12345 give dest/T-G-12345. The three sources together make a clash with an
                // existing name unlikely.
                String newUri = StringExtensions.concat(new String[]{destinationFolderUri, "/",
                        LongHelper.formatLong(DateTime.getNow().getTicks()), "-",
                        StringExtensions.replace(Guid.newGuid().toString(), "-", ""),
                        "-", IntFormatter.format(r.nextInt(Integer.MAX_VALUE))});
                try
                {
                    // The request carries the StringConstants.secondString method value, the
                    // client's timeout and copy set to false. The response body is discarded, so
                    // success is simply the absence of a WebException.
                    this.executeItemRequest(uri, newUri, overwrite, false, StringConstants.secondString, this.getTimeout());
                    // Only a request that returns leaves the retry loop for this URI.
                    retry = false;
                }
                catch (WebException exception)
                {
                    // The failure may carry no response, or one that is not an HTTP response;
                    // safeCast then gives null and the exception is rethrown unchanged.
                    HttpWebResponse error = TypeCast.safeCast(exception.getResponse(), HttpWebResponse.class);
                    // A missing status text becomes an empty string so the comparison below cannot
                    // fail on null.
                    String message = error != null ? error.getStatusDescription() : null;
                    if (message == null)
                    {
                        message = "";
                    }
                    // a 412 response with the expected status text is retried with a new target name
                    if (error != null && error.getStatusCode() == 412 && StringDecoder.decode(new byte[]{}).equals(StringExtensions.toUpperInvariant(message)))
                    {
                        // continue leaves retry true, so the while loop builds a fresh target name
                        // and sends again. No counter limits the number of retries for one item.
                        continue;
                    }
                    // Any other failure, including a 412 whose status text differs, reaches the
                    // caller.
                    throw exception;
                }
            }
        }
    }

    /**
     * Sends one request for sourceUri with newUri, the method value, the overwrite flag and the
     * copy flag in headers, then closes the reply without reading it. Only failures raised by
     * getResponse reach the caller. moveItems calls it with the client timeout, send with a
     * 24-hour timeout.
     */
    private void executeItemRequest(String sourceUri, String newUri, boolean overwrite, boolean copy, String method, int timeout)
    {
        ClientWrapper request = null;
        SessionHandle session = null;
        try
        {
            request = createRequest(StringDecoder.decode(new byte[]{}), sourceUri);
            request.getHeaders().set(StringDecoder.decode(new byte[]{}), newUri);
            request.getHeaders().set(StringDecoder.decode(new byte[]{}), method);
            // This timeout replaces the default copied in createRequest, which lets send wait much
            // longer than ordinary requests.
            request.setTimeout(timeout);
            request.getHeaders().set(StringDecoder.decode(new byte[]{}), overwrite ? "" : "");
            request.getHeaders().set(StringDecoder.decode(new byte[]{}), copy ? "" : "");
            session = request.getResponse();
        }
        finally
        {
            // The reply is closed even when building or sending the request fails after
            // getResponse returned.
            if (session != null)
            {
                session.close();
            }
        }
    }

    /**
	 * Gets the size of the mailbox.
	 * 
	 * @return A {@code Long} that represents the size of the mailbox.
	*/
    public final long getMailboxSize()
    {
        // A null folder makes resolveMailboxUri fall back to the mailbox URI itself, so this gives
        // the size of the whole mailbox.
        return this.getMailboxSize(null);
    }

    /**
	 * Gets the size of the specified folder.
	 * 
	 * @param folderUri The URI of the folder for which the size of its content will be calculated.
	 * @return A {@code Long} that represents the size of the specified folder.
	*/
    public final long getMailboxSize(String folderUri)
    {
        // Format template that receives the resolved folder URI as its only argument and becomes
        // the query text.
        String commandFormat = StringDecoder.decode(new byte[]{});

        SessionHandle sessionHandle = null;

        // A folder path is placed after the server part of the mailbox URI; null or empty means
        // the mailbox URI itself.
        String resolvedFolderUri = resolveMailboxUri(folderUri);
        try
        {
            currentRequest = createRequest(StringDecoder.decode(new byte[]{}), resolvedFolderUri);

            // buildQueryXml wraps the query text into the XML body; the null arguments leave out
            // its optional block.
            String requestBody = buildQueryXml(StringExtensions.format(commandFormat, new Object[]{resolvedFolderUri}), null, null);

            currentRequest.setContentType(StringDecoder.decode(new byte[]{}));

            currentRequest.getHeaders().set(StringDecoder.decode(new byte[]{}), "");

            // The content length is the byte count of the body under the client's encoding field,
            // and it is set before the request stream is opened.
            currentRequest.setContentLength((long) encoding.getByteCount(requestBody));

            StreamWriter writer = new StreamWriter(currentRequest.getRequestStream());

            try
            {
                writer.write(requestBody);
            }
            finally
            {
                // Closing the writer finishes the body before getResponse is called, so the reply
                // is only asked for once the request is complete.
                writer.close();
            }

            sessionHandle = currentRequest.getResponse();

            // calculateMailboxSize sums the size values of the reply and closes its stream; the
            // finally block below still closes the session.
            return calculateMailboxSize(sessionHandle.getResponseStream());
        }
        finally
        {
            if (sessionHandle != null)
            {
                sessionHandle.close();
            }
        }
    }

    /**
	 * Gets the version information of the service being accessed by the current instance.
	 * 
	 * @return A {@code String} that contains the version information.
	*/
    public final String getVersionInfo()
    {
        // The body is a fixed template filled with the mailbox URI and turned into UTF-8 bytes
        // first, so its exact byte length can be set as the content length.
        byte[] requestBody = Encoding.getUtf8().getBytes(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{getMailboxUri()}));

        ClientWrapper httpRequest = createRequest(StringDecoder.decode(new byte[]{}), getMailboxUri());

        httpRequest.setContentLength((long) requestBody.length);
        httpRequest.setContentType(StringDecoder.decode(new byte[]{}));

        Stream reqStream = httpRequest.getRequestStream();
        try
        {
            reqStream.write(requestBody, 0, requestBody.length);
        }
        finally
        {
            if (reqStream != null)
            {
                // Disposing the request stream completes the body; the response is requested only
                // after that.
                reqStream.dispose();
            }
        }

        // The session is disposed in the finally below even when reading the header throws.
        SessionHandle sessionHandle = httpRequest.getResponse();
        try
        {
            // the server tells its version in a response header
            return sessionHandle.getHeaders().get(StringDecoder.decode(new byte[]{}));
        }
        finally
        {
            if (sessionHandle != null)
            {
                sessionHandle.dispose();
            }
        }
    }

    /**
	 * Retrieves the information of the specified mailbox folder.
	 * 
	 * @param folderUri The URI of the folder for which the information will be retrieved.
	 * @return An {@link ExchangeMailboxInfo} object that contains the information of the specified folder.
	*/
    public final ExchangeMailboxInfo getMailboxInfo(String folderUri)
    {
        // MailboxFolderUris provides the list of folder properties to request and also becomes the
        // result, receiving the value of each property the server returns.
        MailboxFolderUris folderUris = new MailboxFolderUris();
        try
        {
            // A null or empty folder gives the mailbox root, which is what getMailboxInfo() relies
            // on.
            String uri = resolveMailboxUri(folderUri);

            // Each requested field is a (name, namespace) pair copied from the folder entries in
            // the same order.
            StringPairKey[] requestedFields = new StringPairKey[folderUris.getFolderUris().length];
            for (int i0 = 0; i0 < folderUris.getFolderUris().length; i0++)
            {
                String val0 = folderUris.getFolderUris()[i0].getName();
                String val1 = folderUris.getFolderUris()[i0].getNamespace();
                requestedFields[i0] = new StringPairKey(val0, val1);
            }
            ExtendedProperty[] folderProperties = searchFolderProperties(uri, requestedFields);
            // Matching is a nested scan by name and namespace: n requested fields against m
            // returned properties costs n times m comparisons. A field with no match keeps its
            // previous value, and when two returned properties match, the later one wins.
            for (int i0 = 0; i0 < folderUris.getFolderUris().length; i0++)
            {
                for (int i1 = 0; i1 < folderProperties.length; i1++)
                {
                    if (StringExtensions.areEqual(folderUris.getFolderUris()[i0].getName(), folderProperties[i1].getName())
                            && StringExtensions.areEqual(folderUris.getFolderUris()[i0].getNamespace(), folderProperties[i1].getNamespace()))
                    {
                        // Values come back URL-encoded and are decoded with urlDecode, e.g. a%20b
                        // becomes a b.
                        folderUris.getFolderUris()[i0].setValue(urlDecode(folderProperties[i1].getValue()));
                    }
                }
            }

            // The resolved URI is stored with the folder values so callers know which mailbox they
            // describe.
            folderUris.setMailboxUri(uri);
            return folderUris;
        }
        catch (ExchangeException e1)
        {
            // An ExchangeException passes through unchanged so it is not wrapped twice; any other
            // runtime failure is wrapped with its own message and kept as cause.
            throw e1;
        }
        catch (RuntimeException exception)
        {
            throw new ExchangeException(exception.getMessage(), exception);
        }
    }

    /**
	 * Loads a collection of {@link ExchangeMessageInfo} objects that contain information about the messages in the specified mail folder.
	 * 
	 * @param folderUri The URI of a folder in the mailbox.
	 * @param query A filter expression.
	 * @param ascending Set {@code True} to sort the resultset in ascending order.
	 * @return An {@link ExchangeMessageInfoCollection} that contains information of the messages in the specified folder.
	*/
    public final ExchangeMessageInfoCollection listMessages(String folderUri, String query, boolean ascending)
    {
        if (StringExtensions.isNullOrEmpty(folderUri))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }
        // Two templates differ only in sort order. The chosen one is formatted with the encoded
        // folder URI as first argument and the query text, unencoded, as second.
        String queryTemplate = StringExtensions.concat(new String[]{});
        String ascQueryTemplate = StringExtensions.concat(new String[]{});
        String uri = StringConverter.encodeUri(folderUri);

        AttachmentContainer[] resultset = sendSearchRequest(uri, StringExtensions.format(ascending ? ascQueryTemplate : queryTemplate, new Object[]{uri, query}), -1);

        return ExchangeMessageInfoCollectionImpl.fromResponses(resultset);
    }

    /**
	 * Loads a collection of {@link ExchangeMessageInfo} objects that contain information about the messages in the specified mail folder.
	 * 
	 * @param folderUri The URI of a folder in the mailbox.
	 * @param ascending Set {@code True} to sort the resultset in ascending order.
	 * @return An {@link ExchangeMessageInfoCollection} that contains information of the messages in the specified folder.
	*/
    public final ExchangeMessageInfoCollection listMessages(String folderUri, boolean ascending)
    {
        // Bit 1 of the listing options means ascending order; no count limit (-1) is applied.
        int options = ascending
            ?
            1
            :
            0;
        return listMessagesByOption(folderUri, -1, options);
    }

    /**
	 * Loads a collection of {@link ExchangeMessageInfo} objects that contain information about the messages in the specified mail folder.
	 * 
	 * @param folderUri The URI of a folder in the mailbox.
	 * @param query The query to send.
	 * @return An {@link ExchangeMessageInfoCollection} that contains information of the messages in the specified folder.
	*/
    public final ExchangeMessageInfoCollection listMessages(String folderUri, String query)
    {
        if (StringExtensions.isNullOrEmpty(folderUri))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        if (StringExtensions.isNullOrEmpty(query))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        // Here the whole query is URI-encoded and sent as the search text itself, with no template
        // around it.
        AttachmentContainer[] resultset = sendSearchRequest(StringConverter.encodeUri(folderUri), StringConverter.encodeUri(query), -1);

        return ExchangeMessageInfoCollectionImpl.fromResponses(resultset);
    }

    /**
	 * Loads a collection of {@link ExchangeMessageInfo} objects that contain information about the messages in the specified mail folder.
	 * 
	 * @param folderUri The URI of a folder in the mailbox.
	 * @param query The query that filters the messages.
	 * @param ascending Set {@code True} to sort the resultset in ascending order.
	 * @return An {@link ExchangeMessageInfoCollection} that contains information of the messages in the specified folder.
	*/
    public final ExchangeMessageInfoCollection listMessages(String folderUri, MailQuery query, boolean ascending)
    {
        // A null or empty folder and a null query are rejected with argument-null errors that
        // carry two message parts.
        if (StringExtensions.isNullOrEmpty(folderUri))
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        if (query == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        if (StringExtensions.isNullOrEmpty(folderUri))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        // The folder URI is encoded once and used both as the request target and as the first
        // template argument.
        String encodedFolderUri = StringConverter.encodeUri(folderUri);
        String queryTemplate = StringExtensions.concat(new String[]{});
        String ascQueryTemplate = StringExtensions.concat(new String[]{});

        // buildQueryString turns the MailQuery tree into a text filter, which is URI-encoded
        // before it goes into the template as the second argument.
        String encodedQuery = StringConverter.encodeUri(buildQueryString(query));

        AttachmentContainer[] resultset = sendSearchRequest(encodedFolderUri, StringExtensions.format((ascending ? ascQueryTemplate : queryTemplate), new Object[]{encodedFolderUri, encodedQuery}), -1);

        return ExchangeMessageInfoCollectionImpl.fromResponses(resultset);
    }

    /**
	 * Retrieves the metadata of a single message from the mailbox.
	 * 
	 * @param folderUri The URI of a folder in the mailbox.
	 * @param messageId The message ID.
	 * @return An {@link ExchangeMessageInfoCollection} object that contains metadata of the specified message.
	*/
    public final ExchangeMessageInfoCollection listMessagesById(String folderUri, String messageId)
    {
        if (StringExtensions.isNullOrEmpty(folderUri))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }
        if (StringExtensions.isNullOrEmpty(messageId))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }
        // The ID is bracketed before it goes into the query. For example, abc@host becomes
        // <abc@host>, and <abc@host keeps its opening bracket and gains only the closing one.
        if (!StringExtensions.startsWith(messageId, "<"))
        {
            messageId = StringExtensions.concat(new String[]{"<", messageId});
        }
        if (!StringExtensions.endsWith(messageId, ">"))
        {
            messageId = StringExtensions.concat(messageId, ">");
        }
        // The raw folder URI and the bracketed ID fill a fixed template; listMessages(String,
        // String) then URI-encodes the whole result.
        return this.listMessages(folderUri, StringExtensions.format(StringExtensions.concat(new String[]{}), new Object[]{folderUri, messageId}));
    }

    /**
	 * Loads the messages from the specified mail folder.
	 * 
	 * @param folderUri The URI of a folder for which messages will be listed.
	 * @param options The listing flags.
	 * @return An {@link ExchangeMessageInfoCollection} object that contains information of the messages.
	*/
    public final ExchangeMessageInfoCollection listMessagesByOption(String folderUri, int options)
    {
        // -1 means no range request, so all matching messages are returned.
        return listMessagesByOption(folderUri, -1, options);
    }

    /**
	 * Loads up to the specified number of messages from the specified mail folder.
	 * 
	 * @param folderUri The URI of a folder for which messages will be listed.
	 * @param maxMessages Maximum number of messages to load, or -1 for no limit.
	 * @param options The listing flags: 1 sorts the resultset in ascending order, 2 also retrieves attachment information.
	 * @return An {@link ExchangeMessageInfoCollection} object that contains information of the messages.
	*/
    public final ExchangeMessageInfoCollection listMessagesByOption(String folderUri, int maxMessages, int options)
    {
        if (StringExtensions.isNullOrEmpty(folderUri))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        // The encoded folder URI is both the request target and the only template argument.
        String encodedFolderUri = StringConverter.encodeUri(folderUri);

        String queryTemplate = StringExtensions.concat(new String[]{});
        String ascQueryTemplate = StringExtensions.concat(new String[]{});

        String queryToUse;
        // options is a bit set: 1 sorts ascending and 2 also loads attachment details. For
        // example, 3 does both, 2 loads attachments in descending order and 0 does neither.
        boolean ascending = (options & 1) == 1;

        if (ascending)
        {
            queryToUse = ascQueryTemplate;
        }
        else
        {
            queryToUse = queryTemplate;
        }
        // With maxMessages other than -1, sendSearchRequest asks for a range from 0 to maxMessages
        // - 1, so 25 asks for items 0 through 24.
        AttachmentContainer[] resultset = sendSearchRequest(encodedFolderUri, StringExtensions.format(queryToUse, new Object[]{encodedFolderUri}), maxMessages);

        ExchangeMessageInfoCollection messageInfos = ExchangeMessageInfoCollectionImpl.fromResponses(resultset);
        // Without bit 2 the listing is returned after one request; with it, one extra request is
        // made per listed message.
        if ((options & 2) != 2)
        {
            return messageInfos;
        }

        // we must load attachment info
        for (ExchangeMessageInfo info : (Iterable<ExchangeMessageInfo>) messageInfos)
        {
            // The per-message request reuses currentRequest, and its reply is parsed with the same
            // search-result parser as the listing.
            this.currentRequest = this.createRequest(StringDecoder.decode(new byte[]{}), info.getUniqueUri());
            SessionHandle sessionHandle = this.currentRequest.getResponse();
            try
            {
                // The reply is read with white space ignored, like every other reply parsed
                // through openDavReader.
                XmlReader reader = openDavReader(sessionHandle.getResponseStream());
                try
                {
                    reader.advance();
                    ParsedAttachmentSet pas = this.parseSearchResult(reader);
                    AttachmentContainer[] containers = pas.getResponses();
                    if (containers == null || containers.length <= 0)
                    {
                        // A message with no containers is skipped. The inner and outer finally
                        // blocks still dispose the reader and the response before the loop moves
                        // on.
                        continue;
                    }
                    // process attachments
                    for (AttachmentContainer containerItem : containers)
                    {
                        ExchangeAttachmentInfo[] result = {null};
                        // tryParse reports its result through a one-element array. Containers that
                        // cannot be read as attachments are left out without any error.
                        boolean cp = ExchangeAttachmentInfo.tryParse(containerItem, result);
                        ExchangeAttachmentInfo cpValue = result[0];
                        if (cp)
                        {
                            // Attachments are added to the listed message objects themselves, so
                            // the returned collection carries them.
                            info.getAttachments().addItem(cpValue);
                        }
                    }
                }
                finally
                {
                    reader.dispose();
                }
            }
            finally
            {
                if (sessionHandle != null) sessionHandle.dispose();
            }
        }

        return messageInfos;
    }

    /**
	 * Saves the content of a message file in the specified location.
	 * 
	 * @param uri The URI of a message whose content will be saved to a local file.
	 * @param filename The full name of the local file to which the message content will be saved.
	*/
    public final void saveMessage(String uri, String filename)
    {
        if (uri == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        if (uri.length() == 0)
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        if (filename == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        if (filename.length() == 0)
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        // Both arguments must be non-null and non-empty; null and empty give different exception
        // types. The URI is encoded only after these checks.
        String uri2 = StringConverter.encodeUri(uri);

        ClientWrapper httpRequest = createRequest(StringDecoder.decode(new byte[]{}), uri2);

        httpRequest.getHeaders().set(StringDecoder.decode(new byte[]{}), "");

        // The local file is opened before the response is requested, so a file that cannot be
        // opened fails the call before any download begins.
        FileStream file = new FileStream(filename, 2, 2);
        try
        {
            // beginGetResponse followed at once by endGetResponse waits for the reply, so the call
            // blocks despite the asynchronous pair.
            SessionHandle sessionHandle = httpRequest.endGetResponse(httpRequest.beginGetResponse(null, null));
            Stream souStream = sessionHandle.getResponseStream();

            byte[] buffer = new byte[1024];
            // Data is copied in chunks of up to 1024 bytes. A read that returns 0 ends the loop,
            // so an empty body produces an empty file.
            int numberOfBytesRead = souStream.endRead(souStream.beginRead(buffer, 0, 1024, null, null));

            while (numberOfBytesRead > 0)
            {
                file.write(buffer, 0, numberOfBytesRead);
                numberOfBytesRead = souStream.endRead(souStream.beginRead(buffer, 0, 1024, null, null));
            }
            souStream.close();
            // The amount written is reported to Metered once, after the copy; saveMessageInternal
            // instead reports each chunk.
            Metered.reportStreamConsumption(file);
        }
        finally
        {
            // The file is disposed even when the download fails, which can leave a partly written
            // file on disk.
            file.dispose();
        }
    }

    /**
	 * Saves the message to the stream.
	 * 
	 * @param uri The URI of the message to save in the stream.
	 * @param stream The stream to which the message will be saved.
	*/
    public final void saveMessage(String uri, OutputStream stream)
    {
        // Delegates to a MessageSaveWriter built from this client, the Java stream and the URI,
        // which is handed to StreamUtil.resetState.
        StreamUtil.resetState(new MessageSaveWriter(this, stream, uri));
    }

    /**
	 * {@note For internal use only.}
	*/
    public final void saveMessageInternal(String uri, Stream stream)
    {
        // The caller owns the target stream: it is written to but not closed here, which lets
        // fetchMessageInternal rewind and read it afterwards.
        if (StringExtensions.isNullOrEmpty(uri))
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
        if (stream == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        String uri2 = StringConverter.encodeUri(uri);
        ClientWrapper httpRequest = createRequest(StringDecoder.decode(new byte[]{}), uri2);
        httpRequest.getHeaders().set(StringDecoder.decode(new byte[]{}), "");
        // As in saveMessage, the begin and end pair is called back to back, so the call blocks
        // until the reply arrives.
        SessionHandle sessionHandle = httpRequest.endGetResponse(httpRequest.beginGetResponse(null, null));
        Stream souStream = sessionHandle.getResponseStream();

        byte[] buffer = new byte[1024];
        int numberOfBytesRead = souStream.endRead(souStream.beginRead(buffer, 0, 1024, null, null));

        while (numberOfBytesRead > 0)
        {
            // Each chunk is reported to Metered before it is written, so if a write fails the
            // bytes of that chunk have already been counted.
            Metered.reportBytesConsumed(numberOfBytesRead);
            stream.write(buffer, 0, numberOfBytesRead);
            numberOfBytesRead = souStream.endRead(souStream.beginRead(buffer, 0, 1024, null, null));
        }
        // Only the response stream is closed; the target stream stays open for the caller.
        souStream.close();
    }

    /**
	 * Sends a message for delivery.
	 * 
	 * @param message The message to send.
	*/
    public final void send(MailMessage message)
    {
        if (message == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        // The caller's message is changed: its draft flag is cleared before it is serialized.
        message.isDraft(false);
        String messageId = StringExtensions.EMPTY;
        String itemId = Guid.newGuid().toString();
        // The message is first stored as a new item in the drafts folder, named by a fresh GUID
        // plus a fixed suffix. getMailboxInfo() loads the folder URIs if they are not cached yet.
        String uri = StringExtensions.concat(new String[]{this.getMailboxInfo().getDraftsUri(), "/", itemId, StringDecoder.decode(new byte[]{})});

        SessionHandle sessionHandle = null;
        try
        {
            ClientWrapper httpRequest = createRequest(StringDecoder.decode(new byte[]{}), uri);
            MemoryStream requestStream = new MemoryStream();
            try
            {
                // The message is serialized to EML in memory so its exact byte count can be set as
                // the content length before the request stream is opened.
                message.saveDefaultEml(requestStream);
                requestStream.setPosition(0L);
                byte[] requestBytes = requestStream.toArray();
                httpRequest.setContentLength((long) requestBytes.length);
                Stream reqStream = httpRequest.getRequestStream();
                if (reqStream != null)
                {
                    reqStream.write(requestBytes, 0, requestBytes.length);
                    reqStream.close();
                }

            }
            finally
            {
                requestStream.dispose();
            }
            sessionHandle = httpRequest.getResponse();
            // Only 201 counts as success for the upload; any other status, including 200, stops
            // before submission.
            if (sessionHandle.getStatusCode() != 201)
            {
                throw new ExchangeException(StringDecoder.decode(new byte[]{}));
            }
            // Hands the draft item to the submission URI with a timeout of 60 * 60 * 24 * 1000 =
            // 86,400,000 ms, a 24-hour limit. Its response is closed inside executeItemRequest.
            this.executeItemRequest(uri, this.getMailboxInfo().getSubmissionUri(), false, false, StringConstants.secondString, 60 * 60 * 24 * 1000);
        }
        catch (ExchangeException ex)
        {
            throw ex;
        }
        catch (RuntimeException exception)
        {
            // Runtime failures other than ExchangeException are wrapped with a fixed message,
            // keeping the original as cause.
            throw new ExchangeException(StringDecoder.decode(new byte[]{}), exception);
        }
        finally
        {
            // Only the upload reply is closed here; the submission request manages its own reply.
            if (sessionHandle != null)
            {
                sessionHandle.close();
            }
        }
    }

    /**
	 * Sets the read flag on the specified message.
	 * 
	 * @param messageUri The URI of the message to be marked as read.
	*/
    public final void setReadFlag(String messageUri)
    {
        this.setReadFlag(messageUri, true);
    }

    /**
	 * Sets the read flag on the specified message.
	 * 
	 * @param messageUri The URI of the message.
	 * @param read The read flag.
	*/
    public final void setReadFlag(String messageUri, boolean read)
    {
        // The message URI is used as given, without encoding.
        if (StringExtensions.isNullOrEmpty(messageUri))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }
        String messageBody = StringExtensions.format(StringExtensions.concat(new String[]{}), new Object[]{});

        ClientWrapper httpRequest = createRequest(StringDecoder.decode(new byte[]{}), messageUri);
        httpRequest.setContentType(StringDecoder.decode(new byte[]{}));

        // The content length comes from the UTF-8 form of the body and is set before the request
        // stream is opened.
        byte[] requestBody = Encoding.getUtf8().getBytes(messageBody);
        httpRequest.setContentLength((long) requestBody.length);
        StreamWriter writer = new StreamWriter(httpRequest.getRequestStream());

        try
        {
            writer.write(messageBody);
        }
        finally
        {
            writer.close();
        }

        SessionHandle sessionHandle = httpRequest.getResponse();
        // The reply is closed without checking its status, so only failures raised by getResponse
        // reach the caller.
        sessionHandle.close();
    }

    /**
	 * Retrieves the list of all the public folders on the Exchange server.
	 * 
	 * @return An {@link ExchangeFolderInfoCollection} that contains information of all the public folders.
	*/
    public final ExchangeFolderInfoCollection listPublicFolders()
    {
        // The public-folder root is built from the mailbox root URI: its scheme and authority,
        // then a port only when isDefaultPort is false, then a fixed path. For example, a root on
        // port 8080 keeps :8080-style port text, while the default port is left out.
        ByteSequence baseUri = new ByteSequence(this.getMailboxInfo().getRootUri());
        MutableText sb = new MutableText();
        sb.appendFormat(StringDecoder.decode(new byte[]{}), new Object[]{baseUri.getScheme(), baseUri.getAuthority()});
        if (!baseUri.isDefaultPort())
        {
            sb.appendFormat(StringDecoder.decode(new byte[]{}), new Object[]{Integer.valueOf(baseUri.getPort())});
        }
        sb.append(StringDecoder.decode(new byte[]{}));

        // listSubFolders passes a null name to listFolders, so every child of that root is listed.
        return this.listSubFolders(sb.toString());
    }

    /**
	 * Retrieves the list of all the sub folders in the specified base folder.
	 * 
	 * @param rootFolderUri The URI of the base folder.
	 * @return An {@link ExchangeFolderInfoCollection} that contains information of all the folders.
	*/
    public final ExchangeFolderInfoCollection listSubFolders(String rootFolderUri)
    {
        return this.listFolders(rootFolderUri, null);
    }

    /**
	 * Retrieves a {@link MailMessage} object with the specified unique URI.
	 * 
	 * @param messageUri The unique URI of a message.
	 * @return A {@link MailMessage} object that represents a message in the mailbox.
	*/
    public final MailMessage fetchMessage(String messageUri)
    {
        if (messageUri == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        if (messageUri.length() == 0)
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }
        String uri2 = StringConverter.encodeUri(messageUri);
        // The URI is encoded here once; fetchMessageInternal expects an already encoded URI.
        return this.fetchMessageInternal(uri2);
    }

    /**
	 * Retrieves a {@link MapiMessage} object with the specified unique URI.
	 * 
	 * @param messageUri The unique URI of a message.
	 * @return A {@link MapiMessage} object that represents a message in the mailbox.
	*/
    public final MapiMessage fetchMapiMessage(String messageUri)
    {
        if (messageUri == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        if (messageUri.length() == 0)
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }
        // fetchMessage encodes the URI itself, while fetchNamedProperties receives it encoded
        // here, so both requests target the same resource.
        MailMessage eml = this.fetchMessage(messageUri);
        ContentEncoding[] encodings = this.fetchNamedProperties(StringConverter.encodeUri(messageUri));

        // The message is converted first so its named-property storage exists;
        // applyNamedProperties then extends that storage.
        MapiMessage mm = MapiMessage.fromMailMessage(eml);
        this.applyNamedProperties(mm, encodings);
        return mm;
    }

    /**
     * Adds the named properties reported by the server to a converted message. For each name it
     * appends the name to a name stream, an 8-byte entry to an entry stream, the value as a
     * property whose tag comes from the entry index, and an 8-byte record to a hash bucket
     * property. The rewritten streams are stored back after all names are processed.
     */
    private void applyNamedProperties(MapiMessage mm, ContentEncoding[] encodings)
    {
        MemoryStream names = new MemoryStream();
        try
        {
            // Property 262402L holds the name stream. Its current bytes are copied in first, so
            // new names are added after the existing ones and old offsets stay valid.
            names.write(mm.namedPropertyMappingStorage.getProperties().get_Item(262402L).getData(), 0, mm.namedPropertyMappingStorage.getProperties().get_Item(262402L).getData().length);
            MemoryStream values = new MemoryStream();
            try
            {
                // Property 196866L holds the 8-byte entry records. New entries go after the
                // existing ones, so the first new index equals the number of existing entries.
                values.write(mm.namedPropertyMappingStorage.getProperties().get_Item(196866L).getData(), 0, mm.namedPropertyMappingStorage.getProperties().get_Item(196866L).getData().length);
                for (ContentEncoding encoding : encodings)
                {
                    // One fixed name sets the message class instead of adding a property.
                    if (StringDecoder.decode(new byte[]{}).equals(encoding.getName()))
                    {
                        mm.setMessageClass(encoding.getValue());
                    }
                    else
                    {
                        MapiProperty property;
                        // Values are decoded from their transfer form before any parsing.
                        String v = StringConverter.decodeValue(encoding.getValue());
                        // offset is where this name starts in the name stream; it is stored in the
                        // new entry so the name can be found again.
                        long offset = names.getLength() & 0xffffffffL;
                        byte[] buff = Encoding.getUnicode().getBytes(encoding.getName());
                        // Each name is stored as a 4-byte length, its UTF-16 bytes and zero
                        // padding up to a multiple of 4. For example, a 3-character name takes 4 +
                        // 6 = 10 bytes plus 2 padding bytes, 12 in total, when the stream starts
                        // aligned.
                        names.write(BitConverter.getBytesInt32(buff.length), 0, 4);
                        names.write(buff, 0, buff.length);
                        if (names.getLength() % 4L > 0L)
                        {
                            names.write(new byte[(int) (4L - names.getLength() % 4L)], 0, (int) (4L - names.getLength() % 4L));
                        }

                        // Index of the new entry: each entry takes 8 bytes, so a 40-byte entry
                        // stream gives index 5.
                        int typeIndex = (int) (values.getLength() / 8L);
                        // Entry layout: 4-byte name offset, a 2-byte constant 5, then the 2-byte
                        // index.
                        values.write(BitConverter.getBytesUInt32(offset), 0, 4);
                        values.write(BitConverter.getBytesUInt16(5), 0, 2);
                        values.write(BitConverter.getBytesUInt16(typeIndex), 0, 2);
                        // By Java precedence this is ((32768 + typeIndex) << 16) | type. For
                        // example, index 5 and type 3 give (32773 << 16) | 3 = 0x80050003, so each
                        // new entry index gives its own tag.
                        long propTag = 32768L + (typeIndex & 0xffff) << 16 | encoding.getType() & 0xffffffffL;
                        // The tag in text form is appended to a fixed prefix; this name is used
                        // only by the default string property below.
                        String name = StringExtensions.concat(new String[]{StringDecoder.decode(new byte[]{}), LongHelper.format(propTag, "")});
                        // Fixed-width values go into an 8-byte buffer; smaller values fill its
                        // start and the rest stays zero.
                        byte[] buffer = new byte[8];
                        switch (encoding.getType())
                        {
                            case 2:
                            case 11:
                                // Types 2 and 11 are parsed as a 16-bit short. For example, 1
                                // fills the first two bytes and leaves six zero bytes.
                                Array.boxing(BitConverter.getBytesInt16(Short.parseShort(v))).copyTo(Array.boxing(buffer), 0);
                                property = new MapiProperty(propTag, buffer);
                                break;
                            case 3:
                                // Type 3 is parsed as a 32-bit int and fills the first four bytes.
                                Array.boxing(BitConverter.getBytesInt32(IntFormatter.parse(v))).copyTo(Array.boxing(buffer), 0);
                                property = new MapiProperty(propTag, buffer);
                                break;
                            case 4:
                                // Type 4 is parsed as a float and fills the first four bytes.
                                Array.boxing(BitConverter.getBytesSingle(FloatHelper.parseFloat(v))).copyTo(Array.boxing(buffer), 0);
                                property = new MapiProperty(propTag, buffer);
                                break;
                            case 5:
                                // Type 5 is parsed as a double, whose 8 bytes are used directly.
                                property = new MapiProperty(propTag, BitConverter.getBytesDouble(DoubleHelper.parse(v)));
                                break;
                            case 6:
                            {
                                // Type 6 is scaled by 10000 and stored as a 64-bit integer. The
                                // text is parsed as a float first, so 12.5 becomes 125000.
                                long currency = TypeCast.castToInt64(FloatHelper.parseFloat(v) * 10000.0F, 13);
                                property = new MapiProperty(propTag, BitConverter.getBytesInt64(currency));
                                break;
                            }
                            case 20:
                                // Type 20 is parsed as a long and stored in 8 bytes.
                                property = new MapiProperty(propTag, BitConverter.getBytesInt64(LongHelper.parseLong(v)));
                                break;
                            case 64:
                                // Type 64 parses the text as a date and builds the property
                                // through the date-specific factory.
                                property = MapiProperty.createMapiPropertyFromDateTimeValue(propTag, DateTime.parse(v).Clone());
                                break;
                            default:
                                // Any other type keeps the decoded text as ASCII bytes under the
                                // generated name.
                                property = new MapiProperty(name, propTag, 6L, Encoding.getASCII().getBytes(v));
                                break;
                        }
                        mm.properties.add(propTag, property);
                        // The hash is computed over the UTF-16 name bytes, the same bytes written
                        // to the name stream.
                        long hash = MapiUtils.computeHash(buff);
                        // By precedence this is ((4096 + ((hash ^ 5) mod 31)) << 16) | 0x102, so
                        // names fall into 31 buckets. For example, (hash ^ 5) mod 31 = 7 gives
                        // (4103 << 16) | 0x102 = 0x10070102.
                        long hashTag = 4096L + (((hash & 0xffffffffL ^ 5L) & 0xffffffffL) % 31L & 0xffffffffL) << 16 | 0x102L;
                        // The bucket record repeats the entry layout, with the name hash in place
                        // of the name offset.
                        byte[] hashBytes = new byte[8];
                        Array.boxing(BitConverter.getBytesUInt32(hash)).copyTo(Array.boxing(hashBytes), 0);
                        Array.boxing(BitConverter.getBytesUInt16(5)).copyTo(Array.boxing(hashBytes), 4);
                        Array.boxing(BitConverter.getBytesUInt16(typeIndex)).copyTo(Array.boxing(hashBytes), 6);
                        // If the bucket already exists, the 8-byte record is appended to its data;
                        // otherwise a new bucket property is created with this record alone.
                        if (mm.namedPropertyMappingStorage.getProperties().containsKey(hashTag))
                        {
                            byte[] buffer1 = new byte[mm.namedPropertyMappingStorage.getProperties().get_Item(hashTag).getData().length + hashBytes.length];
                            Array.boxing(mm.namedPropertyMappingStorage.getProperties().get_Item(hashTag).getData()).copyTo(Array.boxing(buffer1), 0);
                            Array.boxing(hashBytes).copyTo(Array.boxing(buffer1), buffer1.length - hashBytes.length);
                            mm.namedPropertyMappingStorage.getProperties().get_Item(hashTag).setDataCopy(buffer1);
                        }
                        else
                        {
                            mm.namedPropertyMappingStorage.getProperties().add(hashTag, new MapiProperty(hashTag, hashBytes));
                        }
                    }
                }
                // The entry stream is written back only after every name is processed. If an
                // exception occurs midway, properties and bucket records already added stay on the
                // message.
                mm.namedPropertyMappingStorage.getProperties().get_Item(196866L).setDataCopy(values.toArray());
            }
            finally
            {
                values.dispose();
            }
            // Stored after the inner finally, so the entry stream is saved before the name stream.
            mm.namedPropertyMappingStorage.getProperties().get_Item(262402L).setDataCopy(names.toArray());
        }
        finally
        {
            names.dispose();
        }
    }

    /**
	 * Deletes a message with the specified unique URI.
	 * 
	 * @param messageUri The unique URI of a message to delete.
	*/
    public final void deleteMessage(String messageUri)
    {
        deleteMessage(messageUri, false);
    }

    /**
	 * Deletes a message with the specified unique URI.
	 * 
	 * @param messageUri The unique URI of a message to delete.
	 * @param readOnly Set {@code True} to send an update request for the message before deleting it.
	*/
    public final void deleteMessage(String messageUri, boolean readOnly)
    {
        if (messageUri == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        if (messageUri.length() == 0)
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }
        // sessionHandle is reused for both replies, so the finally block closes whichever one was
        // obtained last.
        SessionHandle sessionHandle = null;
        String encodedUri = StringConverter.encodeUri(messageUri);

        try
        {
            // Body of the update request, sent only when readOnly is true.
            String requestBody = StringExtensions.concat(new String[]{});

            if (readOnly)
            {
                ClientWrapper httpRequest = createRequest(StringDecoder.decode(new byte[]{}), messageUri);

                httpRequest.setContentType(StringDecoder.decode(new byte[]{}));

                byte[] get2ReqeuestBody = Encoding.getUtf8().getBytes(requestBody);
                httpRequest.setContentLength((long) get2ReqeuestBody.length);

                StreamWriter writer = new StreamWriter(httpRequest.getRequestStream());

                try
                {
                    writer.write(requestBody);
                }
                finally
                {
                    writer.close();
                }

                sessionHandle = httpRequest.getResponse();
                // The update reply is closed at once and its status is not checked; the delete
                // follows regardless.
                sessionHandle.close();
            }

            // The delete request targets the encoded URI.
            ClientWrapper httpRequest2 = createRequest(StringDecoder.decode(new byte[]{}), encodedUri);

            sessionHandle = httpRequest2.getResponse();

            // 200, 202 and 204 count as a successful delete; any other status raises
            // ExchangeException.
            if (sessionHandle.getStatusCode() != 204 && sessionHandle.getStatusCode() != 200 && sessionHandle.getStatusCode() != 202)
            {
                throw new ExchangeException(StringExtensions.concat(new String[]{}));
            }

        }
        catch (ExchangeException ex)
        {
            throw ex;
        }
        catch (RuntimeException exception)
        {
            throw new ExchangeException(exception.getMessage(), exception);
        }
        finally
        {
            if (sessionHandle != null)
            {
                sessionHandle.close();
            }
        }
    }

    /**
	 * Appends the specified message to the specified mail folder.
	 * 
	 * @param mailFolderUri The URI of a target mail folder.
	 * @param message A {@link MailMessage} object that represents the message to append to the mail folder.
	 * @return The URI of the new message in the specified mail folder.
	*/
    public final String appendMessage(String mailFolderUri, MailMessage message)
    {
        // moveFromDraft defaults to the inverse of the message's draft flag, so a non-draft
        // message takes the moveFromDraft path and a draft does not.
        return this.appendMessage(mailFolderUri, message, !message.isDraft());
    }

    /**
	 * Appends the specified message to the specified mail folder.
	 * 
	 * @param mailFolderUri The URI of a mail folder.
	 * @param message A {@link MailMessage} object that represents the message to append to the mail folder.
	 * @param moveFromDraft Determines how the message is stored in the mail folder.
	 * @return The URI of the new message in the mail folder.
	*/
    public final String appendMessage(String mailFolderUri, MailMessage message, boolean moveFromDraft)
    {
        if (StringExtensions.isNullOrEmpty(mailFolderUri))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
        if (message == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        // When the draft flag equals moveFromDraft, the call works on a deep clone, so setting the
        // flag does not touch the caller's message.
        if (message.isDraft() != !moveFromDraft)
        {
            message = message.deepClone();
            message.isDraft(moveFromDraft);
        }

        String itemId = Guid.newGuid().toString();
        // The item URI is the folder, a slash unless the folder already ends with one, a fresh
        // GUID and a fixed suffix. The empty check above guarantees that charAt has a character to
        // read.
        String uri = StringExtensions.concat(new String[]{(mailFolderUri.charAt(mailFolderUri.length() - 1) == '/')
            ?
            mailFolderUri
            :
            StringExtensions.concat(new String[]{mailFolderUri, "/"}), itemId, StringDecoder.decode(new byte[]{})});
        SessionHandle sessionHandle = null;
        try
        {
            ClientWrapper httpRequest = createRequest(StringDecoder.decode(new byte[]{}), uri);
            // Without moveFromDraft, an empty item is created first with a zero-length request
            // that must return 201. A second request is then built for the same URI to carry the
            // content.
            if (!moveFromDraft)
            {
                httpRequest.setContentLength(0L);
                sessionHandle = httpRequest.getResponse();
                if (sessionHandle.getStatusCode() != 201)
                {
                    throw new ExchangeException(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{sessionHandle.getStatusDescription()}));
                }
                sessionHandle.close();
                // A request object serves only one exchange, so a new one is made for the content
                // upload.
                httpRequest = createRequest(StringDecoder.decode(new byte[]{}), uri);
            }
            // The EML is buffered in memory so its length is known before the request stream is
            // opened.
            MemoryStream eml = new MemoryStream();
            try
            {
                message.saveDefaultEml(eml);
                eml.setPosition(0L);
                byte[] buffer = eml.toArray();
                httpRequest.setContentLength((long) buffer.length);
                Stream reqStream = httpRequest.getRequestStream();
                if (reqStream != null)
                {
                    reqStream.write(buffer, 0, buffer.length);
                    reqStream.close();
                }
            }
            finally
            {
                eml.dispose();
            }
            sessionHandle = httpRequest.getResponse();
            // The content upload accepts 200 or 201; any other status raises ExchangeException
            // with the server's status text.
            if (sessionHandle.getStatusCode() != 200 && sessionHandle.getStatusCode() != 201)
            {
                throw new ExchangeException(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{sessionHandle.getStatusDescription()}));
            }

        }
        catch (ExchangeException ex)
        {
            throw ex;
        }
        catch (RuntimeException exception)
        {
            throw new ExchangeException(StringDecoder.decode(new byte[]{}), exception);
        }
        finally
        {
            if (sessionHandle != null)
            {
                sessionHandle.close();
            }
        }
        // Returns the item URI as built, without encoding; fetchMessage and deleteMessage encode
        // it themselves when it is passed back.
        return uri;
    }

    /**
	 * Loads the attachment from the server with the specified resource URI.
	 * 
	 * @param resourceUri The resource URI.
	 * @return An {@link Attachment} object that represents an attachment file.
	*/
    public final Attachment fetchAttachment(String resourceUri)
    {
        if (StringExtensions.isNullOrEmpty(resourceUri))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }
        // The attachment name is the last path segment of the URI, decoded, and is taken before
        // the URI is encoded for the request.
        String wfileName = StringConverter.decodeFileName(PathHelper.getFileName(resourceUri));
        String resourceUri2 = StringConverter.encodeUri(resourceUri);

        this.currentRequest = this.createRequest(StringDecoder.decode(new byte[]{}), resourceUri2);
        this.currentRequest.getHeaders().set(StringDecoder.decode(new byte[]{}), "");

        SessionHandle sessionHandle = this.currentRequest.getResponse();

        byte[] buffer = new byte[4096];
        int bytesRead;

        Stream s = sessionHandle.getResponseStream();
        MemoryStream ms = new MemoryStream();
        // The whole attachment is buffered in memory in reads of up to 4096 bytes; a read that
        // returns 0 or less ends the copy.
        while ((bytesRead = s.read(buffer, 0, 4096)) > 0)
        {
            ms.write(buffer, 0, bytesRead);
        }
        // The session is closed once the body is copied; an exception during the copy leaves it to
        // the request object.
        sessionHandle.close();
        // Rewinding to position 0 lets the Attachment read the content from its start instead of
        // from the end of the copy.
        ms.seek(0L, 0);
        // The buffered size is reported to Metered once, after the download.
        Metered.reportStreamConsumption(ms);
        return new Attachment(ms, wfileName);
    }

    /**
	 * Backs up the contents of the specified mailbox folders to the specified storage file.
	 * 
	 * @param folderInfo The folders to back up.
	 * @param filename The name of the storage file.
	 * @param options The backup options that specify the processing mode of the backup operation.
	*/
    public final void backup(ExchangeFolderInfoCollection folderInfo, String filename, int options)
    {
        if (StringExtensions.isNullOrEmpty(filename))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        // A new storage file is created at filename and disposed in the finally block, also when
        // the backup fails.
        PersonalStorage ps = PersonalStorage.create(filename, 0);
        try
        {
            this.backupFolders(folderInfo, ps, options);
        }
        finally
        {
            if (ps != null)
            {
                ps.dispose();
            }
        }
    }

    /**
	 * Backs up the contents of the specified mailbox folders to the specified stream.
	 * 
	 * @param folderInfo The folders to back up.
	 * @param stream The storage stream.
	 * @param options The backup options that specify the processing mode of the backup operation.
	*/
    public final void backup(ExchangeFolderInfoCollection folderInfo, OutputStream stream, int options)
    {
        // Delegates to a FolderBackupWriter over the Java stream, which is handed to
        // StreamUtil.resetState.
        StreamUtil.resetState(new FolderBackupWriter(this, stream, folderInfo, options));
    }

    /**
	 * {@note For internal use only.}
	*/
    public final void backupInternal(ExchangeFolderInfoCollection folderInfo, Stream stream, int options)
    {
        if (folderInfo == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        if (stream == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        // The stream must be writable; a read-only stream is rejected before any storage is
        // created on it.
        if (!stream.canWrite())
        {
            throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
        }

        PersonalStorage ps = PersonalStorage.createFromStream(stream, 0);
        try
        {
            this.backupFolders(folderInfo, ps, options);
        }
        finally
        {
            if (ps != null)
            {
                ps.dispose();
            }
        }
    }

    /**
	 * Gets the information of the specified folder.
	 * 
	 * @param folderUri The URI of the mailbox folder for which the information will be retrieved.
	 * @return An {@link ExchangeFolderInfo} object that represents information of the specified folder.
	*/
    public final ExchangeFolderInfo getFolderInfo(String folderUri)
    {
        if (StringExtensions.isNullOrEmpty(folderUri))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        ExchangeFolderInfo fi = null;

        // Six folder properties are requested by fixed name and namespace; populateFolderInfo maps
        // them through fieldNameLookup positions 0 to 5.
        StringPairKey[] requestedFields = new StringPairKey[6];
        requestedFields[0] = new StringPairKey(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        requestedFields[1] = new StringPairKey(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        requestedFields[2] = new StringPairKey(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        requestedFields[3] = new StringPairKey(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        requestedFields[4] = new StringPairKey(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        requestedFields[5] = new StringPairKey(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        // The folder URI is used as given, without encoding or resolving.
        ExtendedProperty[] properties = searchFolderProperties(folderUri, requestedFields);

        // An empty reply is treated as a missing folder and raises ExchangeException instead of
        // returning null.
        if (properties != null && properties.length > 0)
        {
            fi = new ExchangeFolderInfo();

            populateFolderInfo(fi, properties);
        }
        else
        {
            throw new ExchangeException(StringDecoder.decode(new byte[]{}));
        }

        return fi;
    }

    /**
     * Walks response properties and, for each one whose status ends in a fixed suffix and which
     * carries a non-empty property list, fills the folder info from that list. Several matching
     * sets are applied in order, so later values overwrite earlier ones.
     */
    private void populateFolderInfo(ExchangeFolderInfo fi, AttachmentProperty[] p)
    {
        if (p == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        for (AttachmentProperty attachmentProperty : p)
        {
            if (attachmentProperty.getStatus() != null && StringExtensions.endsWith(attachmentProperty.getStatus(), StringDecoder.decode(new byte[]{})) && attachmentProperty.getPropertySet() != null && attachmentProperty.getPropertySet().getProperties() != null && attachmentProperty.getPropertySet().getProperties().length > 0)
            {
                populateFolderInfo(fi, attachmentProperty.getPropertySet().getProperties());
            }
        }
    }

    /**
     * Copies URI, display name, child-folder count and parent URI into the folder info and derives
     * the unread count from two counters; names not in the lookup table are ignored.
     */
    private void populateFolderInfo(ExchangeFolderInfo fi, ExtendedProperty[] properties)
    {
        int totalFoldersHasChild = 0;
        int index = 0;
        int totalFolders = 0;

        for (ExtendedProperty property : properties)
        {
            if (property.getName() != null)
            {
                // Names are lower-cased before the lookup, so matching ignores case; names not in
                // the table fall to default.
                switch (fieldNameLookup.indexOf(StringExtensions.toLowerInvariant(property.getName())))
                {
                    case 0:
                        fi.setUri(property.getValue());
                        break;
                    case 1:
                        fi.setDisplayName(property.getValue());
                        break;
                    case 2:
                    {
                        // The one-element array is the out parameter of tryParse, seeded with the
                        // current total.
                        int[] parsed = {totalFolders};
                        IntFormatter.tryParse(property.getValue(), parsed);
                        totalFolders = parsed[0];
                        fi.setChildFolderCount(totalFolders);
                        break;
                    }
                    case 3:
                    {
                        int[] parsed = {totalFoldersHasChild};
                        IntFormatter.tryParse(property.getValue(), parsed);
                        totalFoldersHasChild = parsed[0];
                        break;
                    }
                    case 4:
                    {
                        int[] parsed = {index};
                        IntFormatter.tryParse(property.getValue(), parsed);
                        index = parsed[0];
                        break;
                    }
                    case 5:
                        fi.setParentUri(property.getValue());
                        break;
                    default:
                        break;
                }
            }
        }
        // The unread count is the value at position 3 minus the value at position 4, set only when
        // the first is positive. For example, 10 and 4 give 6; with 0 the unread count is left
        // unset.
        if (totalFoldersHasChild > 0)
        {
            fi.setUnreadCount(totalFoldersHasChild - index);
        }
    }

    /**
	 * Checks whether the specified folder is available.
	 * 
	 * @param parentFolderUri The URI of the parent folder of the specified folder.
	 * @param folderName The name of the specified folder.
	 * @return {@code True} if the specified folder is available.
	*/
    public final boolean folderExists(String parentFolderUri, String folderName)
    {
        // A throwaway holder lets this overload reuse the three-argument version and drop the
        // folder details.
        ExchangeFolderInfo[] info = new ExchangeFolderInfo[]{null};
        return this.folderExists(parentFolderUri, folderName, info);
    }

    /**
	 * Checks whether the specified folder is available.
	 * 
	 * @param parentFolderUri The URI of the parent folder of the specified folder.
	 * @param folderName The name of the specified folder.
	 * @param folderInfo Receives an {@link ExchangeFolderInfo} object that represents information of the specified folder.
	 * @return {@code True} if the specified folder is available.
	*/
    public final boolean folderExists(String parentFolderUri, String folderName, ExchangeFolderInfo[] folderInfo)
    {
        if (StringExtensions.isNullOrEmpty(parentFolderUri))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        if (StringExtensions.isNullOrEmpty(folderName))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        // listFolders searches the parent for children with this name; if several come back, only
        // the first is used.
        ExchangeFolderInfoCollection folders = this.listFolders(parentFolderUri, folderName);

        if (folders.size() == 0)
        {
            // folderInfo must have at least one slot; it receives null when nothing matches.
            folderInfo[0] = null;
            return false;
        }
        else
        {
            folderInfo[0] = folders.get_Item(0);
            return true;
        }
    }

    /**
	 * Creates mail folder with the specified name in the specified parent folder.
	 * 
	 * @param parentFolderUri The URI of a parent folder in which a new folder will be created.
	 * @param folderName The name of a new mail folder to create.
	 * @return Always {@code null}.
	*/
    public final ExchangeFolderInfo createFolder(String parentFolderUri, String folderName)
    {
        if (StringExtensions.isNullOrEmpty(parentFolderUri))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        if (StringExtensions.isNullOrEmpty(folderName))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        ExchangeFolderInfo fi = null;

        // The new folder URI is the parent, a slash unless already present, the name and a
        // trailing slash. For example, .../Inbox and Work give .../Inbox/Work/.
        String uri = StringExtensions.concat(new String[]{(parentFolderUri.charAt(parentFolderUri.length() - 1) == '/')
            ?
            parentFolderUri
            :
            StringExtensions.concat(new String[]{parentFolderUri, "/"}), folderName, "/"});

        ClientWrapper httpRequest = createRequest(StringDecoder.decode(new byte[]{}), uri);

        SessionHandle sessionHandle = httpRequest.getResponse();

        try
        {
            // Only 201 counts as created; any other status raises ExchangeException with the
            // server's status text.
            if (sessionHandle.getStatusCode() != 201)
            {
                throw new ExchangeException(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{sessionHandle.getStatusDescription()}));
            }
        }
        finally
        {
            if (sessionHandle != null)
            {
                sessionHandle.dispose();
            }
        }

        return fi;
    }

    /**
	 * Deletes the specified folder
	 * 
	 * @param folderUri The URI of a folder to delete.
	*/
    public final void deleteFolder(String folderUri)
    {
        if (StringExtensions.isNullOrEmpty(folderUri))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        // The folder URI is used as given, without encoding.
        ClientWrapper httpRequest = createRequest(StringDecoder.decode(new byte[]{}), folderUri);

        SessionHandle sessionHandle = httpRequest.getResponse();
        try
        {
            // Same success set as message deletion: 200, 202 or 204.
            if (sessionHandle.getStatusCode() != 204 && sessionHandle.getStatusCode() != 200 && sessionHandle.getStatusCode() != 202)
            {
                throw new ExchangeException(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{sessionHandle.getStatusDescription()}));
            }

        }
        finally
        {
            if (sessionHandle != null)
            {
                sessionHandle.dispose();
            }
        }
    }

    /**
	 * Restores the contents of the specified Personal storage file to the mailbox.
	 * 
	 * @param filename The full name (including the path) of a Personal storage file.
	 * @param options The restore options that indicates the processing mode of the restore operation.
	*/
    public final void restore(String filename, int options)
    {
        if (StringExtensions.isNullOrEmpty(filename))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        // The storage is disposed after the restore, even when the restore fails.
        PersonalStorage ps = PersonalStorage.fromFile(filename, false);
        try
        {
            this.restore(ps, options);
        }
        finally
        {
            if (ps != null)
            {
                ps.dispose();
            }
        }
    }

    /**
	 * Restores the contents of the specified Personal storage file in the stream to the mailbox.
	 * 
	 * @param stream A stream containing a Personal storage file.
	 * @param options The restore options that indicates the processing mode of the restore operation.
	*/
    public final void restore(InputStream stream, int options)
    {
        // The Java stream is wrapped and passed on; null and readability checks happen in
        // restoreInternal.
        this.restoreInternal(Stream.fromJava(stream), options);
    }

    /**
	 * {@note For internal use only.}
	*/
    public final void restoreInternal(Stream stream, int options)
    {
        if (stream == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        // The stream must be readable; a write-only stream is rejected before the storage is
        // opened.
        if (!stream.canRead())
        {
            throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
        }

        PersonalStorage ps = PersonalStorage.openFromStream(stream, false);
        try
        {
            this.restore(ps, options);
        }
        finally
        {
            if (ps != null)
            {
                ps.dispose();
            }
        }
    }

    /**
	 * Restores the contents of the specified Personal storage file to the mailbox.
	 * 
	 * @param personalStorage The Personal storage file whose contents will be restored to the mailbox.
	 * @param options The restore options that indicates the processing mode of the restore operation.
	*/
    public final void restore(PersonalStorage personalStorage, int options)
    {
        if (personalStorage == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        // Only the direct children of the storage root start a restore; deeper folders are handled
        // recursively by restoreFolder.
        FolderInfoCollection folders = personalStorage.getRootFolder().getSubFolders();
        for (FolderInfo pi : (Iterable<FolderInfo>) folders)
        {
            // One top-level storage folder, recognised by a fixed display name, is skipped; each
            // other one is restored under the mailbox root URI.
            if (!StringExtensions.areEqual(pi.getDisplayName(), StringDecoder.decode(new byte[]{}), (short) 5))
            {
                this.restoreFolder(personalStorage, pi, this.getMailboxInfo().getRootUri(), options);
            }
        }
    }

    /**
	 * Restores the contents of the specified Personal storage file to the mailbox folders.
	 * 
	 * @param filename The full name (including the path) of a Personal storage file.
	 * @param folderInfo The folders to restore.
	 * @param options The restore options that indicates the processing mode of the restore operation.
	*/
    public final void restore(String filename, ExchangeFolderInfoCollection folderInfo, int options)
    {
        if (StringExtensions.isNullOrEmpty(filename))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }
        PersonalStorage ps = PersonalStorage.fromFile(filename, false);
        try
        {
            this.restore(ps, folderInfo, options);
        }
        finally
        {
            if (ps != null)
            {
                ps.dispose();
            }
        }
    }

    /**
	 * Restores the contents of the specified Personal storage file in the stream to the mailbox.
	 * 
	 * @param stream A stream containing a Personal storage file.
	 * @param folderInfo The folders to restore.
	 * @param options The restore options that indicates the processing mode of the restore operation.
	*/
    public final void restore(InputStream stream, ExchangeFolderInfoCollection folderInfo, int options)
    {
        this.restoreInternal(Stream.fromJava(stream), folderInfo, options);
    }

    /**
	 * {@note For internal use only.}
	*/
    public final void restoreInternal(Stream stream, ExchangeFolderInfoCollection folderInfo, int options)
    {
        if (stream == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        if (!stream.canRead())
        {
            throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
        }

        PersonalStorage ps = PersonalStorage.openFromStream(stream, false);
        try
        {
            this.restore(ps, folderInfo, options);
        }
        finally
        {
            if (ps != null)
            {
                ps.dispose();
            }
        }
    }

    /**
	 * Restores the contents of the specified Personal storage file to the mailbox folders.
	 * 
	 * @param personalStorage The Personal storage file whose contents will be restored to the mailbox.
	 * @param folderInfo The folders to restore.
	 * @param options The restore options that indicates the processing mode of the restore operation.
	*/
    public final void restore(PersonalStorage personalStorage, ExchangeFolderInfoCollection folderInfo, int options)
    {
        if (personalStorage == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        if (folderInfo == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        // An empty collection returns without touching the storage or the server.
        if (folderInfo.size() == 0)
        {
            return;
        }

        for (ExchangeFolderInfo folder : (Iterable<ExchangeFolderInfo>) folderInfo)
        {
            // Each listed mailbox folder is paired with the storage folder at the same path; see
            // restoreFolderTree.
            this.restoreFolderTree(personalStorage, folder, options);
        }
    }

    /**
     * Decodes form-style URL encoding: + becomes a space, and each run of %XX escapes is collected
     * as bytes and decoded as UTF-8 together, so a multi-byte character split across escapes comes
     * out whole. For example, a%C3%A9+b gives aé b. When nothing changed, the input string itself
     * is returned.
     */
    static String urlDecode(String src)
    {
        if (src == null)
        {
            return null;
        }

        int len = src.length();
        boolean modified = false;

        MutableText sb = new MutableText();
        int ix = 0;
        while (ix < len)
        {
            char ch = src.charAt(ix);
            switch (ch)
            {
                case '+':
                    sb.append(' ');
                    ix++;
                    modified = true;
                    break;
                case '%':
                    byte[] bytes = new byte[(len - ix) / 3]; // 3 chars for every byte, minimum
                    int n = 0;
                    // The run ends at the first character after an escape that is not %, or when
                    // fewer than two characters follow. For example, %41%4 decodes the first
                    // escape to A, then the trailing %4 is kept as text, giving A%4.
                    while (ix + 2 < len && ch == '%')
                    {
                        // The two characters after % are read as hex; a non-hex pair such as %G1
                        // makes parseInt throw NumberFormatException.
                        bytes[n++] = (byte) Integer.parseInt(StringExtensions.substring(src, ix + 1, 2), 16);
                        ix += 3;
                        if (ix < len)
                        {
                            ch = src.charAt(ix);
                        }
                    }
                    if (n == 0)
                    {
                        // a '%' without two following characters is kept as it is
                        sb.append('%');
                        ix++;
                    }
                    // The bytes of the whole run are decoded at once; with n = 0 this appends
                    // nothing.
                    sb.append(Encoding.getUtf8().getString(bytes, 0, n));
                    modified = true;
                    break;
                default:
                    sb.append(ch);
                    ix++;
            }
        }

        // Returning src when nothing changed avoids building a new string for plain input.
        if (!modified)
        {
            return src;
        }
        else
        {
            return sb.toString();
        }
    }

    // methods for parsing/generating commands/queries
    final long calculateMailboxSize(Stream s)
    {
        // Adds up the numeric text of every element matching a fixed name and namespace at depth
        // 4; same-named elements at other depths are ignored. For example, three items of 100, 250
        // and 50 give 400.
        long total = 0L;
        XmlReader reader = null;
        try
        {
            reader = openDavReader(s);
            while (reader.read())
            {
                if (reader.matches(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})) && reader.getLevel() == 4)
                {
                    // parseLong throws on text that is not a whole number, which ends the sum with
                    // an exception.
                    total += LongHelper.parseLong(reader.readText());
                }
            }
        }
        finally
        {
            // Both the caller's stream and the reader are closed here, so the stream cannot be
            // reused after this call.
            if (s != null)
            {
                s.close();
            }
            if (reader != null)
            {
                reader.close();
            }
        }

        return total;
    }

    final String buildQueryString(MailQuery query)
    {
        // Path template that selects the condition element under the root element, filled with the
        // element names from MailFieldNames.
        String template = StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{MailFieldNames.rootElement, MailFieldNames.conditionElement});

        XmlDocument doc = new XmlDocument();

        MemoryStream ms = new MemoryStream();
        try
        {
            // The query writes its tree into memory under the root element. Flushing and rewinding
            // to 0 come before doc.load so the document sees every byte from the start.
            XmlWriter visitor = XmlWriter.create(ms);
            visitor.writeStartElement(MailFieldNames.rootElement);
            query.writeTo(visitor);
            visitor.writeEndDocument();
            visitor.flush();
            ms.seek(0L, 0);

            doc.load(ms);

            // The writer is closed only after the document is loaded; the memory buffer is
            // disposed in the finally block.
            visitor.close();
        }
        finally
        {
            ms.dispose();
        }

        // The selected node must exist, because buildFilterExpression throws on null; the finished
        // expression is trimmed.
        return StringExtensions.trim(buildFilterExpression(doc.selectSingleNode(template)));
    }

    final ContentEncoding[] fetchNamedProperties(String messageUri)
    {
        if (messageUri == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        if (messageUri.length() == 0)
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }
        // Asks for the named properties of one message with a fixed body and a fixed header set to
        // 0, then parses the reply with parseNamedProperties.
        this.currentRequest = this.createRequest(StringDecoder.decode(new byte[]{}), messageUri);
        String getBody = StringExtensions.concat(new String[]{});

        currentRequest.setContentType(StringDecoder.decode(new byte[]{}));
        currentRequest.getHeaders().set(StringDecoder.decode(new byte[]{}), "0");

        // The content length is counted with the client's encoding field before the body is
        // written.
        currentRequest.setContentLength((long) encoding.getByteCount(getBody));

        StreamWriter writer = new StreamWriter(currentRequest.getRequestStream());
        try
        {
            writer.write(getBody);
        }
        finally
        {
            writer.dispose();
        }

        SessionHandle sessionHandle = currentRequest.getResponse();
        try
        {
            Stream inputStream = sessionHandle.getResponseStream();
            // The reply is parsed while the session is open; the finally block disposes it
            // afterwards.
            return parseNamedProperties(inputStream);
        }
        finally
        {
            if (sessionHandle != null)
            {
                sessionHandle.dispose();
            }
        }
    }

    /**
     * Sends one property request for the given fields to folderUri and returns the properties of
     * the first matching block in the reply. The URI is used as given, so callers resolve or
     * encode it first.
     */
    final ExtendedProperty[] searchFolderProperties(String folderUri, StringPairKey[] fields)
    {
        SessionHandle sessionHandle = null;
        try
        {
            currentRequest = createRequest(StringDecoder.decode(new byte[]{}), folderUri);
            String bodyRequest = buildPropertyRequestBody(fields);

            currentRequest.setContentType(StringDecoder.decode(new byte[]{}));
            // The same fixed header with value 0 is used in fetchNamedProperties.
            currentRequest.getHeaders().set(StringDecoder.decode(new byte[]{}), "0");

            currentRequest.setContentLength((long) encoding.getByteCount(bodyRequest));
            StreamWriter sw = new StreamWriter(currentRequest.getRequestStream());
            sw.write(bodyRequest);
            // The writer is closed before getResponse so the body is complete when the reply is
            // requested.
            sw.close();

            sessionHandle = currentRequest.getResponse();
            return parseFolderProperties(sessionHandle.getResponseStream());
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        finally
        {
            if (sessionHandle != null)
            {
                sessionHandle.close();
            }
        }
    }

    /**
     * Buffers the whole message in memory, rewinds it, then parses it; the URI must already be
     * encoded.
     */
    final MailMessage fetchMessageInternal(String messageUri)
    {
        MemoryStream ms = new MemoryStream();
        try
        {
            saveMessageInternal(messageUri, ms);
            // saveMessageInternal leaves the stream at its end, so it is rewound before loading.
            ms.setPosition(0L);
            return MailMessage.loadFromStream(ms);
        }
        finally
        {
            ms.dispose();
        }
    }

    // parsing and generating helper methods

    // the value of the WebDAV property the reader stands on, moving past it: its text, or the
    // markup of its content when it holds elements
    private static String readValue(XmlReader reader)
    {
        String value = reader.readInnerXml();
        return value.indexOf('<') < 0 ? StringConverter.decodeValue(value) : value;
    }

    // a reader of a WebDAV reply that passes over the white space between its elements
    private static XmlReader openDavReader(Stream stream)
    {
        XmlReaderSettings settings = new XmlReaderSettings();
        settings.setIgnoreWhitespace(true);
        return XmlReader.create(stream, settings);
    }

    /**
     * Reads the children of the first element matching a fixed name and namespace. Each child
     * becomes a ContentEncoding with a decoded name, a type taken from a fixed attribute (empty
     * when absent) and its inner XML as the value.
     */
    private static ContentEncoding[] parseNamedProperties(Stream xmlStream)
    {
        XmlReader reader = openDavReader(xmlStream);
        try
        {
            ArrayList items = new ArrayList();
            while (reader.read())
            {
                if (StringDecoder.decode(new byte[]{}).equals(reader.getLocalName()) && StringDecoder.decode(new byte[]{}).equals(reader.getNamespaceURI()))
                {
                    // Children sit one level below the container; the loop ends when the reader
                    // leaves that level.
                    int level = reader.getLevel() + 1;
                    if (reader.read())
                    {
                        while (reader.getLevel() == level)
                        {
                            String propertyNamespace = reader.getNamespaceURI();
                            ContentEncoding encoding = new ContentEncoding();
                            encoding.setName(decodePropertyName(reader.getLocalName()));
                            String val = reader.getAttributeValue("", StringDecoder.decode(new byte[]{}));
                            if (val == null)
                            {
                                val = StringExtensions.EMPTY;
                            }
                            encoding.setType(val);
                            // readInnerXml also moves the reader past the child, which is what
                            // moves this loop forward.
                            encoding.setValue(reader.readInnerXml());

                            // Only properties without a namespace, and the one with a fixed name,
                            // are kept; the others are read and dropped.
                            if (StringDecoder.decode(new byte[]{}).equals(encoding.getName()) || StringExtensions.isNullOrEmpty(propertyNamespace))
                            {
                                items.addItem(encoding);
                            }
                        }
                    }
                    // Only the first matching container is read; the outer loop stops after it.
                    break;
                }
            }
            return TypeCast.cast(items.toArray(TypeCast.typeOf(ContentEncoding.class)), ContentEncoding[].class);
        }
        finally
        {
            reader.dispose();
        }
    }

    /**
     * Rebuilds a property name that was split by a fixed pattern: parts starting with _ hold one
     * escaped 16-bit character, other parts are kept as they are and empty parts are dropped.
     */
    private static String decodePropertyName(String name)
    {
        String[] parts = Regex.split(name, StringDecoder.decode(new byte[]{}));
        MutableText sb = new MutableText();
        for (String s : parts)
        {
            if (!StringExtensions.isNullOrEmpty(s))
            {
                if (s.charAt(0) == '_')
                {
                    // For a part such as _x0041_, the substring drops two leading and one trailing
                    // character, leaving 0041, which is parsed into one 16-bit code unit.
                    int v = IntFormatter.parseInt(StringExtensions.substring(s, 2, s.length() - 3), 515);
                    // The code unit is turned into its two bytes and decoded back as one UTF-16
                    // character.
                    sb.append(Encoding.getUnicode().getString(BitConverter.getBytesUInt16(v)));
                }
                else
                {
                    sb.append(s);
                }
            }
        }
        return sb.toString();
    }

    /**
     * Writes the XML body of a property request: a root element declaring one prefix attribute per
     * distinct namespace, then a container with one empty element per requested field, named
     * prefix:name.
     */
    private static String buildPropertyRequestBody(StringPairKey[] fields)
    {
        boolean wildcard = false;
        // rules maps a namespace to its prefix text. It is seeded with one fixed namespace, so
        // that namespace never gets a numbered declaration.
        Hashtable rules = new Hashtable();
        rules.addItem(StringDecoder.decode(new byte[]{}), "");
        Stream ms = new MemoryStream();
        XmlWriter writer = new XmlWriter(ms, Encoding.getUtf8());
        writer.writeStartDocument();
        writer.writeStartElement("", StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        int count = 0;

        for (int i = 0; i < fields.length; i++)
        {
            String ns = fields[i].getSecond();
            if (!rules.containsKey(ns))
            {
                // The n-th new namespace gets the key text n and an attribute named with a fixed
                // prefix plus n. For example, namespaces A, B, A give 0, 1 and then a second use
                // of 0.
                rules.addItem(ns, StringExtensions.concat(new String[]{"", IntFormatter.format(count)}));
                writer.writeAttributeString(StringExtensions.concat(new String[]{StringDecoder.decode(new byte[]{}), IntFormatter.format(count)}), ns);
                count++;
            }
        }
        writer.writeStartElement("", StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        for (int i = 0; i < fields.length; i++)
        {
            String name = fields[i].getFirst();
            String ns = fields[i].getSecond();
            // A name that passes this test is rewritten and marks the request as wildcard.
            if (StringExtensions.startsWith(name, ""))
            {
                name = StringExtensions.replace(name, "", StringDecoder.decode(new byte[]{}));
                wildcard = true;
            }
            // The prefix found for the field's namespace qualifies the element name.
            writer.writeStartElement(StringExtensions.concat(new String[]{(String) rules.get_Item(ns), ":", name}));
            writer.writeEndElement();
        }

        writer.writeEndElement();
        writer.writeEndDocument();
        writer.flush();
        // The writer is flushed and the buffer rewound before reading, so the text covers the
        // whole document from its start.
        ms.seek(0L, 0);

        StreamReader reader = new StreamReader(ms, Encoding.getUtf8());
        String s = reader.readToEnd();

        writer.close();
        reader.close();

        if (wildcard)
        {
            // When any field was marked wildcard, a fixed substring is replaced throughout the
            // finished text.
            s = StringExtensions.replace(s, StringDecoder.decode(new byte[]{}), "");
        }

        return s;
    }

    /**
     * Writes a search body: a root element, an optional block holding offVA and field entries,
     * then an element holding the query text. Both calls in this class pass null for offVA and
     * fields, so only the query element is written.
     */
    private static String buildQueryXml(String query, String offVA, String[] fields)
    {
        Stream ms = new MemoryStream();
        XmlWriter writer = new XmlWriter(ms, Encoding.getUtf8());
        writer.writeStartDocument();
        writer.writeStartElement("", StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

        if (offVA != null)
        {
            writer.writeAttributeString(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            writer.writeStartElement(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            writer.writeStartElement(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            // An empty offVA still writes its element, just without text.
            if (offVA.length() > 0)
            {
                writer.writeString(offVA);
            }
            writer.writeEndElement();
            // The field list is written only when fields is not null, one entry per field in the
            // given order.
            if (fields != null)
            {
                writer.writeStartElement(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                for (int i = 0; i < fields.length; i++)
                {
                    writer.writeStartElement(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                    writer.writeString(fields[i]);
                    writer.writeEndElement();
                }
                writer.writeEndElement();
            }
            writer.writeEndElement();
        }
        writer.writeStartElement(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

        writer.writeString(query);

        writer.writeEndElement();

        writer.writeEndDocument();
        writer.flush();

        // The buffer is rewound after flushing so readToEnd returns the whole document.
        ms.seek(0L, 0);

        String s = null;

        StreamReader reader = new StreamReader(ms, Encoding.getUtf8());

        s = reader.readToEnd();

        writer.close();
        reader.close();

        return s;
    }

    /**
     * Turns a query node into text recursively: a node with a conjunction attribute combines its
     * children, and a node with a field attribute becomes one clause. A node with neither, or
     * without attributes, yields an empty string.
     */
    private String buildFilterExpression(XmlNode node)
    {
        if (node == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        String clause = StringExtensions.EMPTY;
        if (node.getAttributes() != null)
        {
            if (node.getAttributes().getNamedItem(MailFieldNames.conjunctionAttribute) != null)
            {
                String op = node.getAttributes().getNamedItem(MailFieldNames.conjunctionAttribute).getValue();
                MutableText sb = new MutableText("(");
                // Children are combined only for the and operator or an empty operator value.
                if (MailFieldNames.andOperator.equals(op) || "".equals(op))
                {
                    for (XmlNode child : node.getChildNodes())
                    {
                        // The first child is appended bare, detected by the buffer still holding
                        // only (. Each later child is formatted with the upper-cased operator, so
                        // children A and B under and give ( followed by A and then the AND form of
                        // B.
                        sb.append("(".equals(sb.toString()) ? buildFilterExpression(child)
                                : StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{StringExtensions.toUpperInvariant(op), buildFilterExpression(child)}));
                    }
                }
                // The joined text is trimmed and placed in a fixed wrapper template.
                clause = StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{StringExtensions.trim(sb.toString())});
            }
            else
            {
                if (node.getAttributes().getNamedItem(MailFieldNames.fieldAttribute) != null)
                {
                    String condition;
                    if (StringExtensions.isNullOrEmpty(condition = buildFilterClause(node)))
                    {
                        // A field node that yields no clause, for example one without an operator,
                        // raises an error instead of being skipped.
                        throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
                    }
                    clause = StringExtensions.concat(clause, StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{condition}));
                }
            }
        }
        return clause;
    }

    /**
     * Builds one condition from the field, operator and value attributes of a node. A missing
     * field or operator gives an empty string, and any field or operator position not listed
     * raises NotSupportedException naming it.
     */
    private String buildFilterClause(XmlNode node)
    {
        if (node == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        if (node.getAttributes() == null)
        {
            return StringExtensions.EMPTY;
        }

        // Check property name and value
        String propName = StringExtensions.EMPTY;
        String propOp = StringExtensions.EMPTY;
        String propValue = StringExtensions.EMPTY;

        if (node.getAttributes().getNamedItem(MailFieldNames.fieldAttribute) != null)
        {
            propName = node.getAttributes().getNamedItem(MailFieldNames.fieldAttribute).getValue();
        }
        if (node.getAttributes().getNamedItem(MailFieldNames.operatorAttribute) != null)
        {
            propOp = node.getAttributes().getNamedItem(MailFieldNames.operatorAttribute).getValue();
        }
        if (node.getAttributes().getNamedItem(MailFieldNames.valueAttribute) != null)
        {
            propValue = node.getAttributes().getNamedItem(MailFieldNames.valueAttribute).getValue();
        }

        if (!StringExtensions.isNullOrEmpty(propName) && !StringExtensions.isNullOrEmpty(propOp))
        {
            // Field positions 6 to 14 accept operator positions 20 to 25; most of them fall back
            // to an existence test, or its negation, when the value is empty.
            switch (fieldNameLookup.indexOf(propName))
            {
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                    switch (fieldNameLookup.indexOf(propOp))
                    {
                        // With a value this is an equality test; without one, only the existence
                        // of the field is tested.
                        case 20:
                            if (!StringExtensions.isNullOrEmpty(propValue))
                            {
                                return StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{SearchMappings.toFieldName(propName), SearchMappings.toOperator(SearchOperators.equality), propValue});
                            }
                            return StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{SearchMappings.toFieldName(propName), SearchMappings.toOperator(SearchOperators.existence)});
                        // The negated form: inequality with a value, absence of the field without
                        // one.
                        case 21:
                            if (!StringExtensions.isNullOrEmpty(propValue))
                            {
                                return StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{SearchMappings.toFieldName(propName), SearchMappings.toOperator(SearchOperators.equality), propValue, SearchMappings.toOperator(SearchOperators.negation)});
                            }
                            return StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{SearchMappings.toFieldName(propName), SearchMappings.toOperator(SearchOperators.existence), SearchMappings.toOperator(SearchOperators.negation)});
                        case 22:
                            return StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{SearchMappings.toFieldName(propName), SearchMappings.toOperator(SearchOperators.existence)});
                        // Operator position 23 is the literal =; without a value it tests
                        // existence.
                        case 23:
                            if (!StringExtensions.isNullOrEmpty(propValue))
                            {
                                return StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{SearchMappings.toFieldName(propName), SearchMappings.toOperator("="), propValue});
                            }
                            return StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{SearchMappings.toFieldName(propName), SearchMappings.toOperator(SearchOperators.existence)});
                        case 24:
                            return StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{SearchMappings.toFieldName(propName), SearchMappings.toOperator(SearchOperators.existence), SearchMappings.toOperator(SearchOperators.negation)});
                        // Operator position 25 is the literal !=; without a value it tests for
                        // absence.
                        case 25:
                            if (!StringExtensions.isNullOrEmpty(propValue))
                            {
                                return StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{SearchMappings.toFieldName(propName), SearchMappings.toOperator("!="), propValue});
                            }
                            return StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{SearchMappings.toFieldName(propName), SearchMappings.toOperator(SearchOperators.existence), SearchMappings.toOperator(SearchOperators.negation)});
                        default:
                            throw new NotSupportedException(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{propOp}));
                    }
                // Positions 15 and 16 are date fields: the value is parsed with the invariant
                // culture and formatted through a fixed template.
                case 15:
                case 16:
                {
                    DateTime time = DateTime.parse(propValue, CultureInfo.getInvariantCulture()).Clone();
                    String fmtValue = StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{time.Clone()});
                    switch (fieldNameLookup.indexOf(propOp))
                    {
                        case 23:
                        {
                            // a date equality becomes the range [day, next day)
                            String gte = StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{SearchMappings.toFieldName(propName), SearchMappings.toOperator(">="), fmtValue});
                            // For example, a value on day D gives field >= D AND field < D + 1, so
                            // any time within D matches.
                            DateTime next = time.addDays(1.0).Clone();
                            String nextValue = StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{next.Clone()});
                            String lt = StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{SearchMappings.toFieldName(propName), SearchMappings.toOperator("<"), nextValue});
                            return StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{gte, SearchMappings.toOperator("&"), lt});
                        }
                        case 25:
                        case 26:
                        case 27:
                            // Operator positions 25, 26 and 27 (!=, < and >=) are passed straight
                            // to toOperator with the formatted date.
                            return StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{SearchMappings.toFieldName(propName), SearchMappings.toOperator(propOp), fmtValue});
                        default:
                            throw new NotSupportedException(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{propOp}));
                    }
                }
                case 17:
                case 18:
                case 19:
                    // Positions 17 to 19 accept only =, and the raw value is placed in the
                    // template.
                    if ("=".equals(propOp))
                    {
                        return StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{SearchMappings.toFieldName(propName), propValue});
                    }
                    throw new NotSupportedException(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{propOp}));
                default:
                    throw new NotSupportedException(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{propName}));
            }
        }

        return StringExtensions.EMPTY;
    }

    // xml processors
    private ExtendedProperty[] parseFolderProperties(Stream xmlStream)
    {
        // Collects the children of the first matching property container in the reply as
        // ExtendedProperty records and reports the size of each to Metered. A reply without that
        // container gives an empty array.
        ArrayList items = new ArrayList();
        XmlReader reader;
        reader = openDavReader(xmlStream);
        while (reader.read())
        {
            if (StringDecoder.decode(new byte[]{}).equals(reader.getLocalName()) && StringDecoder.decode(new byte[]{}).equals(reader.getNamespaceURI()))
            {
                int level = reader.getLevel() + 1;
                if (reader.read())
                {
                    while (reader.getLevel() == level)
                    {
                        ExtendedProperty ep = new ExtendedProperty();
                        ep.setName(reader.getLocalName());
                        ep.setNamespace(reader.getNamespaceURI());
                        // readValue also moves the reader past the child, which is what moves this
                        // loop forward.
                        ep.setValue(readValue(reader));
                        Metered.reportBytesConsumed(Encoding.getUtf8().getByteCount(ep.toString()));
                        items.addItem(ep);
                    }
                }
                // Only the first container is read; later ones in the reply are ignored.
                break;
            }
        }

        // The ArrayList is copied into a typed array element by element, keeping the reply order.
        ExtendedProperty[] cItems = new ExtendedProperty[items.size()];
        for (int i = 0; i < items.size(); i++)
        {
            ExtendedProperty ep = (ExtendedProperty) items.get_Item(i);
            cItems[i] = ep;
        }

        return cItems;
    }

    /**
     * Posts a search body built from the query to folderUri and parses the reply into response
     * containers. A maxQuantity of -1 sends no range; any other value asks for the first
     * maxQuantity items.
     */
    private AttachmentContainer[] sendSearchRequest(String folderUri, String query, int maxQuantity)
    {
        AttachmentContainer[] result;
        XmlReader reader = null;
        SessionHandle sessionHandle = null;
        try
        {
            currentRequest = createRequest(StringDecoder.decode(new byte[]{}), folderUri);
            String getBody = buildQueryXml(query, null, null);

            currentRequest.setContentType(StringDecoder.decode(new byte[]{}));

            if (maxQuantity != -1)
            {
                // The range runs from 0 to maxQuantity - 1, so 10 asks for items 0 through 9.
                currentRequest.addRange(StringDecoder.decode(new byte[]{}), 0, maxQuantity - 1);
            }
            // contentLengthEnabled is true in every instance, so the length is always set from the
            // client's encoding byte count.
            if (contentLengthEnabled)
            {
                currentRequest.setContentLength((long) encoding.getByteCount(getBody));
            }

            StreamWriter writer = new StreamWriter(currentRequest.getRequestStream());
            writer.write(getBody);
            // The writer is closed before the reply is requested so the body is complete.
            writer.close();

            sessionHandle = currentRequest.getResponse();

            reader = openDavReader(sessionHandle.getResponseStream());
            // advance is called once before parsing, the same as in listMessagesByOption.
            reader.advance();
            ParsedAttachmentSet pas = parseSearchResult(reader);
            result = pas.getResponses();
        }
        finally
        {
            // The session and the reader are closed even when parsing throws.
            if (sessionHandle != null)
            {
                sessionHandle.close();
            }
            if (reader != null)
            {
                reader.close();
            }
        }

        return result;
    }

    /**
     * Walks a multi-response reply. Each response element becomes an AttachmentContainer with its
     * href, status, description and property groups; each group becomes an AttachmentProperty
     * holding its status, description and the ExtendedProperty entries of its property block.
     * Depth counters bound each loop, and unknown children are skipped.
     */
    private ParsedAttachmentSet parseSearchResult(XmlReader reader)
    {
        XmlReader r = reader;
        ArrayList items = new ArrayList();
        ParsedAttachmentSet result = new ParsedAttachmentSet();


        while (r.read())
        {
            // The r.read() inside this condition has a side effect: once the first three tests
            // pass, the reader moves to the first child before that child's name is tested.
            if (StringDecoder.decode(new byte[]{}).equals(r.getLocalName()) && StringDecoder.decode(new byte[]{}).equals(r.getNamespaceURI()) && r.getNodeType() == XmlReader.ELEMENT && r.read()
                    && StringDecoder.decode(new byte[]{}).equals(r.getLocalName())
                    && StringDecoder.decode(new byte[]{}).equals(r.getNamespaceURI()))
            {
                result.setResponseDescription(r.readText());
                // skip moves past the rest of the element so the loop does not read it again as a
                // response.
                r.skip();
            }
            if (StringDecoder.decode(new byte[]{}).equals(r.getLocalName()) && StringDecoder.decode(new byte[]{}).equals(r.getNamespaceURI()) && r.getNodeType() == XmlReader.ELEMENT)
            {
                int level = r.getLevel() + 1;
                AttachmentContainer container = new AttachmentContainer();
                ArrayList properties = new ArrayList();

                // A response is read child by child while the reader stays one level below it;
                // readText, readValue and skip each move the reader forward.
                if (r.read())
                {
                    while (r.getLevel() == level)
                    {
                        if (StringDecoder.decode(new byte[]{}).equals(r.getLocalName()) && StringDecoder.decode(new byte[]{}).equals(r.getNamespaceURI()) && r.getNodeType() == XmlReader.ELEMENT)
                        {
                            AttachmentProperty property = new AttachmentProperty();
                            int pl = r.getLevel() + 1;
                            if (r.read())
                            {
                                while (r.getLevel() == pl)
                                {
                                    if (StringDecoder.decode(new byte[]{}).equals(r.getLocalName()) && StringDecoder.decode(new byte[]{}).equals(r.getNamespaceURI()) && r.getNodeType() == XmlReader.ELEMENT)
                                    {
                                        ParsedAttachmentInfo pd = new ParsedAttachmentInfo();
                                        ArrayList entries = new ArrayList();

                                        // Property entries sit one level below their block;
                                        // readValue advances past each one.
                                        int dl = r.getLevel() + 1;
                                        if (r.read())
                                        {
                                            while (r.getLevel() == dl)
                                            {
                                                ExtendedProperty ep = new ExtendedProperty();
                                                ep.setName(r.getLocalName());
                                                ep.setNamespace(r.getNamespaceURI());
                                                ep.setValue(readValue(r));
                                                entries.addItem(ep);
                                            }
                                        }
                                        ExtendedProperty[] cEntries = new ExtendedProperty[entries.size()];
                                        for (int i = 0; i < entries.size(); i++)
                                        {
                                            ExtendedProperty ep = (ExtendedProperty) entries.get_Item(i);
                                            cEntries[i] = ep;
                                        }

                                        pd.setProperties(cEntries);
                                        property.setPropertyInfo(pd);
                                    }
                                    else
                                    {
                                        if (StringDecoder.decode(new byte[]{}).equals(r.getLocalName()) && StringDecoder.decode(new byte[]{}).equals(r.getNamespaceURI()))
                                        {
                                            property.setStatus(r.readText());
                                            r.skip();
                                        }
                                        else
                                        {
                                            if (StringDecoder.decode(new byte[]{}).equals(r.getLocalName()) && StringDecoder.decode(new byte[]{}).equals(r.getNamespaceURI()))
                                            {
                                                property.setDescription(r.readText());
                                                r.skip();
                                            }
                                            else
                                            {
                                                // Unknown children are skipped whole so the loop
                                                // stays at its level.
                                                r.skip();
                                            }
                                        }
                                    }
                                }
                                // A group is stored even if it had no property block, with its
                                // status and description only.
                                properties.addItem(property);
                            }
                        }
                        else
                        {
                            if (StringDecoder.decode(new byte[]{}).equals(r.getLocalName()) && StringDecoder.decode(new byte[]{}).equals(r.getNamespaceURI()))
                            {
                                container.setHref(r.readText());
                                r.skip();
                            }
                            else
                            {
                                if (StringDecoder.decode(new byte[]{}).equals(r.getLocalName()) && StringDecoder.decode(new byte[]{}).equals(r.getNamespaceURI()))
                                {
                                    container.setStatus(r.readText());
                                    r.skip();
                                }
                                else
                                {
                                    if (StringDecoder.decode(new byte[]{}).equals(r.getLocalName()) && StringDecoder.decode(new byte[]{}).equals(r.getNamespaceURI()))
                                    {
                                        container.setDescription(r.readText());
                                        r.skip();
                                    }
                                    else
                                    {
                                        // Unknown response children are skipped whole for the same
                                        // reason.
                                        r.skip();
                                    }
                                }
                            }
                        }
                    }
                    AttachmentProperty[] cProperties = new AttachmentProperty[properties.size()];
                    for (int i = 0; i < properties.size(); i++)
                    {
                        AttachmentProperty ep = (AttachmentProperty) properties.get_Item(i);
                        cProperties[i] = ep;
                    }

                    container.setProperties(cProperties);
                }
                // Each response element adds one container, even if it had no children.
                items.addItem(container);
            }
            else
            {
                // A status outside any response sets the status of the whole result.
                if (StringDecoder.decode(new byte[]{}).equals(r.getLocalName()) && StringDecoder.decode(new byte[]{}).equals(r.getNamespaceURI()))
                {
                    result.setStatus(r.readText());
                }
            }
        }

        AttachmentContainer[] cItems = new AttachmentContainer[items.size()];
        for (int i = 0; i < items.size(); i++)
        {
            AttachmentContainer ep = (AttachmentContainer) items.get_Item(i);
            cItems[i] = ep;
        }
        result.setResponses(cItems);

        return result;
    }

    // web requests
    private ClientWrapper createRequest(String uri)
    {
        // Each request starts from the client's current settings, so setter changes only affect
        // requests created afterwards. Credentials and proxy come from the base class and are set
        // only when not null.
        try
        {
            ClientWrapper req = new ClientWrapper(uri, getLogger());
            req.setSendChunked(this.sendChunked);
            req.setAllowAutoRedirect(this.followRedirects);
            req.setPreAuthenticate(this.preAuthenticate);
            req.setKeepAlive(this.keepAlive);
            // The client timeout is the default; executeItemRequest can replace it per request.
            req.setTimeout(this.getTimeout());

            if (cookieContainer != null)
            {
                req.setCookieContainer(cookieContainer);
            }

            if (clientCertificate != null)
            {
                req.getClientCertificates().add(new X509CertificateItem(clientCertificate));
            }

            if (getCredentials() != null)
            {
                req.setCredentials(getCredentials());
            }

            if (getProxy() != null)
            {
                req.setProxy(getProxy());
            }

            // A fixed user agent is sent on every request.
            req.setUserAgent(StringDecoder.decode(new byte[]{}));

            return req;
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
    }

    private ClientWrapper createRequest(String method, String uri)
    {
        ClientWrapper req = createRequest(uri);

        // The method is set on top of the shared settings before the caller writes any body.
        req.setMethod(method);
        if (this.cookieContainer != null)
        {
            req.setCookieContainer(this.cookieContainer);
        }

        return req;
    }

    /**
     * A null or empty folder resolves to the mailbox URI. Otherwise the folder is formatted after
     * the scheme, authority and any non-default port of the mailbox URI, so it acts as a path on
     * the same server.
     */
    private String resolveMailboxUri(String folderUri)
    {
        String resolvedFolderUri = null;
        if (StringExtensions.isNullOrEmpty(folderUri))
        {
            resolvedFolderUri = getMailboxUri();
        }
        else
        {
            ByteSequence parsedMailboxUri = new ByteSequence(getMailboxUri());
            MutableText sb = new MutableText();
            sb.appendFormat(StringDecoder.decode(new byte[]{}), new Object[]{parsedMailboxUri.getScheme(), parsedMailboxUri.getAuthority()});
            if (!parsedMailboxUri.isDefaultPort())
            {
                sb.appendFormat(StringDecoder.decode(new byte[]{}), new Object[]{Integer.valueOf(parsedMailboxUri.getPort())});
            }
            sb.appendFormat(StringDecoder.decode(new byte[]{}), new Object[]{folderUri});
            resolvedFolderUri = sb.toString();
        }
        return resolvedFolderUri;
    }

    /**
     * Sends the fixed contacts query to folderUri and returns the open response; the caller must
     * dispose it, as getContacts and listContacts do in their finally blocks.
     */
    private SessionHandle sendContactsQuery(String folderUri)
    {
        currentRequest = createRequest(StringDecoder.decode(new byte[]{}), folderUri);

        String getBody = StringExtensions.concat(new String[]{});

        currentRequest.setContentType(StringDecoder.decode(new byte[]{}));
        // The header takes the same StringConstants.secondString value that executeItemRequest
        // sends.
        currentRequest.getHeaders().set(StringDecoder.decode(new byte[]{}), StringConstants.secondString);

        currentRequest.setContentLength((long) encoding.getByteCount(getBody));
        StreamWriter writer = new StreamWriter(currentRequest.getRequestStream());

        try
        {
            writer.write(getBody);
        }
        finally
        {
            writer.dispose();
        }

        return currentRequest.getResponse();
    }

    private ExchangeFolderInfoCollection listFolders(String parentFolderUri, String folderName)
    {
        if (StringExtensions.isNullOrEmpty(parentFolderUri))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        String subFoldersQueryTemplate = StringExtensions.concat(new String[]{});
        String namedFolderQueryTemplate = StringExtensions.concat(new String[]{});
        String encodedParentUri = StringConverter.encodeUri(parentFolderUri);

        // With no folderName, the children template takes the encoded parent as its only argument;
        // otherwise the named-folder template also receives the name, unencoded.
        AttachmentContainer[] resultset = sendSearchRequest(encodedParentUri,
                StringExtensions.isNullOrEmpty(folderName) ? StringExtensions.format(subFoldersQueryTemplate, new Object[]{encodedParentUri})
                : StringExtensions.format(namedFolderQueryTemplate, new Object[]{encodedParentUri, folderName}), -1);

        ExchangeFolderInfoCollection folders = new ExchangeFolderInfoCollection();
        if (resultset != null && resultset.length > 0)
        {
            for (AttachmentContainer container : resultset)
            {
                // Responses without properties are left out, so the result can be shorter than the
                // reply.
                if (container != null && container.getProperties() != null && container.getProperties().length > 0)
                {
                    ExchangeFolderInfo fi = new ExchangeFolderInfo();
                    populateFolderInfo(fi, container.getProperties());
                    folders.addItem(fi);
                }
            }
        }

        return folders;
    }

    private void backupFolders(ExchangeFolderInfoCollection folders, PersonalStorage ps, int options)
    {
        if (folders == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        if (ps == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        // An empty collection returns before any storage folder is touched.
        if (folders.size() == 0)
        {
            return;
        }

        for (ExchangeFolderInfo folder : (Iterable<ExchangeFolderInfo>) folders)
        {
            backupFolder(folder, ps, null, options);
        }
    }

    /**
     * Copies one mailbox folder into the storage. At the top level it rebuilds the folder's
     * mailbox path inside the storage; below that it nests under ownerFolder. Every message is
     * then fetched and added, and with option bit 1 each child folder is copied the same way.
     */
    private void backupFolder(ExchangeFolderInfo folder, PersonalStorage ps, FolderInfo ownerFolder, int options)
    {
        if (folder == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        if (ps == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        ExchangeFolderInfo lastParent = folder;
        StringCollection parents = new StringCollection();

        FolderInfo pstFolder = null;
        if (ownerFolder == null)
        {
            parents.addItem(folder.getDisplayName());
            // Walks up by parent URI with one getFolderInfo request per level. The topmost folder,
            // whose parent URI is empty, is not added, so Projects under Inbox under the root
            // gives [Projects, Inbox].
            while (!StringExtensions.isNullOrEmpty(lastParent.getParentUri()))
            {
                lastParent = getFolderInfo(lastParent.getParentUri());
                if (!StringExtensions.isNullOrEmpty(lastParent.getParentUri()))
                {
                    parents.addItem(lastParent.getDisplayName());
                }
            }

            pstFolder = ps.getRootFolder();

            FolderInfo ci = null;
            // Names are applied from the outermost inward, reusing storage folders that already
            // exist, so the example yields root/Inbox/Projects.
            for (int i = parents.size() - 1; i >= 0; i--)
            {
                ci = pstFolder.getSubFolder(parents.get_Item(i));
                if (ci == null)
                {
                    ci = pstFolder.addSubFolder(parents.get_Item(i));
                }
                pstFolder = ci;
            }
        }
        else
        {
            // Below the top level, the storage folder is found or created by display name under
            // the owner.
            FolderInfo ci = ownerFolder.getSubFolder(folder.getDisplayName());
            if (ci == null)
            {
                ci = ownerFolder.addSubFolder(folder.getDisplayName());
            }
            pstFolder = ci;
        }

        // listMessages uses no limit, so the whole folder is copied; each message costs one more
        // fetch request.
        ExchangeMessageInfoCollection messages = listMessages(folder.getUri());
        for (ExchangeMessageInfo messageInfo : (Iterable<ExchangeMessageInfo>) messages)
        {
            MailMessage message = fetchMessage(messageInfo.getUniqueUri());
            // Messages are converted with the Unicode format options before they are stored.
            pstFolder.addMessage(MapiMessage.fromMailMessage(message, MapiConversionOptions.getUnicodeFormat()));
        }

        // Bit 1 of options enables recursion; without it only the listed folders themselves are
        // copied.
        if ((options & 1) == 1)
        {
            ExchangeFolderInfoCollection childFolders = listSubFolders(folder.getUri());

            for (ExchangeFolderInfo childFolder : (Iterable<ExchangeFolderInfo>) childFolders)
            {
                backupFolder(childFolder, ps, pstFolder, options);
            }
        }
    }

    /**
     * Finds or creates the mailbox folder named like the storage folder under mailboxUri, then
     * restores its contents and subfolders into it.
     */
    private void restoreFolder(PersonalStorage ps, FolderInfo folder, String mailboxUri, int options)
    {
        if (ps == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        if (folder == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        ExchangeFolderInfo[] folderInfo = new ExchangeFolderInfo[]{null};
        boolean missing = !folderExists(mailboxUri, folder.getDisplayName(), folderInfo);
        ExchangeFolderInfo fi = folderInfo[0];
        if (missing)
        {
            // createFolder returns no folder information, so a second lookup fetches the new
            // folder's URI.
            createFolder(mailboxUri, folder.getDisplayName());
            folderInfo[0] = fi;
            folderExists(mailboxUri, folder.getDisplayName(), folderInfo);
            fi = folderInfo[0];
        }
        // includeSubfolders is true here, so a top-level restore always descends into storage
        // subfolders.
        restoreFolderContents(ps, folder, fi, options, true);
    }

    /**
     * Brings one mailbox folder in line with one storage folder. Option bits: 2 deletes mailbox
     * subfolders missing from the storage, 1 restores subfolders even when includeSubfolders is
     * false, and 4 deletes mailbox messages missing from the storage. Storage messages that have
     * no match in the mailbox are appended.
     */
    private void restoreFolderContents(PersonalStorage ps, FolderInfo sourceFolder, ExchangeFolderInfo targetFolder, int options, boolean includeSubfolders)
    {
        if (ps == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        if (sourceFolder == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        FolderInfoCollection subfolders = sourceFolder.getSubFolders();

        // Bit 2 first deletes mailbox subfolders that have no storage subfolder with the same
        // display name.
        if ((options & 2) == 2)
        {
            ExchangeFolderInfoCollection sf2 = listSubFolders(targetFolder.getUri());
            deleteMissingFolders(subfolders, sf2);
        }

        // Subfolders are restored when the caller asks for it or bit 1 is set; restoreFolder
        // passes true and restoreFolderTree passes false.
        if (includeSubfolders || (options & 1) == 1)
        {
            for (FolderInfo sf : (Iterable<FolderInfo>) subfolders)
            {
                restoreFolder(ps, sf, targetFolder.getUri(), options);
            }
        }

        Iterable contents = sourceFolder.getContents();
        // The mailbox listing is taken once before any append, so messages appended below are not
        // in it and cannot be deleted by the bit 4 pass.
        Iterable messages = listMessages(targetFolder.getUri());

        // iterate and add
        for (MessageInfo cmi : (Iterable<MessageInfo>) contents)
        {
            boolean handled = false;
            MapiMessage message = ps.extractMessage(cmi);
            for (ExchangeMessageInfo messageInfo : (Iterable<ExchangeMessageInfo>) messages)
            {
                ExchangeMessageInfo m = messageInfo;
                // A storage message matches a mailbox message when both subjects are null or equal
                // and the UTC dates are equal. A mailbox date of DateTime.MinValue matches on the
                // subject alone.
                if ((m.getSubject() == null && message.getSubject() == null) || (m.getSubject() != null && StringExtensions.areEqual(m.getSubject(), message.getSubject())))
                {
                    if (DateTime.op_Equality(m.getMessageDate().toUniversalTime(), message.getMessageDate().toUniversalTime()) || DateTime.op_Equality(m.getMessageDate(), DateTime.MinValue))
                    {
                        handled = true;
                        break;
                    }
                }
            }

            // An unmatched message is converted by the provider registered for its message class
            // and appended with appendMessage's default draft handling.
            if (!handled)
            {
                // append
                appendMessage(targetFolder.getUri(), ProviderRegistry.getInstance().resolve(message.getMessageClass()).convert(message));
            }
        }

        // remove the mailbox messages that are missing from the storage
        if ((options & 4) == 4)
        {
            // Bit 4 deletes mailbox messages that have no match in the storage. The storage
            // message is extracted again for each comparison, so this pass costs one extraction
            // per pair.
            for (ExchangeMessageInfo messageInfo : (Iterable<ExchangeMessageInfo>) messages)
            {
                boolean handled = false;
                for (MessageInfo cmi : (Iterable<MessageInfo>) contents)
                {
                    ExchangeMessageInfo m = messageInfo;
                    MapiMessage message = ps.extractMessage(cmi);
                    if ((m.getSubject() == null && message.getSubject() == null) || (m.getSubject() != null && StringExtensions.areEqual(m.getSubject(), message.getSubject())))
                    {
                        if (DateTime.op_Equality(m.getMessageDate().toUniversalTime(), message.getMessageDate().toUniversalTime()) || DateTime.op_Equality(m.getMessageDate(), DateTime.MinValue))
                        {
                            handled = true;
                            break;
                        }
                    }
                }
                // Only mailbox messages without any match are deleted, one request each.
                if (!handled)
                {
                    deleteMessage(messageInfo.getUniqueUri());
                }
            }
        }
    }

    /**
     * Finds the storage folder whose path matches the mailbox folder's parent chain and restores
     * its contents into that mailbox folder. If any step of the path is missing from the storage,
     * the method returns without restoring anything.
     */
    private void restoreFolderTree(PersonalStorage ps, ExchangeFolderInfo folder, int options)
    {
        if (ps == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        ExchangeFolderInfo lastParent = folder;
        StringCollection parents = new StringCollection();

        parents.addItem(folder.getDisplayName());
        // The parent chain is built the same way as in backupFolder, leaving out the topmost
        // folder.
        while (!StringExtensions.isNullOrEmpty(lastParent.getParentUri()))
        {
            lastParent = getFolderInfo(lastParent.getParentUri());
            if (!StringExtensions.isNullOrEmpty(lastParent.getParentUri()))
            {
                parents.addItem(lastParent.getDisplayName());
            }
        }

        FolderInfo pstFolder = ps.getRootFolder();
        for (int i = parents.size() - 1; i >= 0; i--)
        {
            pstFolder = pstFolder.getSubFolder(parents.get_Item(i));
            if (pstFolder == null)
            {
                return;
            }
        }

        // includeSubfolders is false, so subfolders are restored only when bit 1 of options is
        // set.
        restoreFolderContents(ps, pstFolder, folder, options, false);
    }

    /**
     * Deletes each mailbox folder whose display name matches no storage folder; names are compared
     * with StringExtensions.areEqual.
     */
    private void deleteMissingFolders(FolderInfoCollection folders, ExchangeFolderInfoCollection exchangeFolders)
    {
        boolean exists;
        for (ExchangeFolderInfo exchangeFolder : (Iterable<ExchangeFolderInfo>) exchangeFolders)
        {
            exists = false;
            for (FolderInfo fi : (Iterable<FolderInfo>) folders)
            {
                if (StringExtensions.areEqual(exchangeFolder.getDisplayName(), fi.getDisplayName()))
                {
                    exists = true;
                    break;
                }
            }
            if (!exists)
            {
                deleteFolder(exchangeFolder.getUri());
            }
        }
    }

    /**
	 * Creates a contact in the contacts folder of the mailbox.
	 * 
	 * @param contact The contact to create.
	 * @return The unique URI of the new contact in the mailbox.
	*/
    public final String createContact(MapiContact contact)
    {
        if (contact == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        try
        {
            // The contact URI is the contacts folder, a slash and a fresh GUID. It is written into
            // the contact before the request, so the contact keeps it even if creation fails.
            String contactUri = StringExtensions.concat(new String[]{getMailboxInfo().getContactsUri(), "/", Guid.newGuid().toString()});
            contact.setWebDavId(contactUri);
            ClientWrapper httpRequest = createRequest(StringDecoder.decode(new byte[]{}), contact.getWebDavId());
            MemoryStream ms = new MemoryStream();
            // The contact is serialized into memory so its exact length can be set before the
            // request stream is opened.
            contact.writeToStream(ms, 1);
            byte[] requestBytes = ms.toArray();
            httpRequest.getHeaders().add(StringDecoder.decode(new byte[]{}), "");
            httpRequest.setContentType(StringDecoder.decode(new byte[]{}));

            httpRequest.setContentLength((long) requestBytes.length);
            Stream reqStream = httpRequest.getRequestStream();
            try
            {
                reqStream.write(requestBytes, 0, requestBytes.length);
            }
            finally
            {
                if (reqStream != null)
                {
                    reqStream.dispose();
                }
            }
            SessionHandle sessionHandle = httpRequest.getResponse();
            try
            {
                // 201 and 207 count as success; any other status raises ExchangeException with the
                // server's status text.
                if (sessionHandle.getStatusCode() != 201 && sessionHandle.getStatusCode() != 207)
                {
                    throw new ExchangeException(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{sessionHandle.getStatusDescription()}));
                }
            }
            finally
            {
                if (sessionHandle != null)
                {
                    sessionHandle.dispose();
                }
            }
            // The returned URI is the one assigned above, not one reported by the server.
            return contact.getWebDavId();
        }
        catch (ExchangeException ex)
        {
            throw ex;
        }
        catch (RuntimeException exception)
        {
            throw new ExchangeException(StringDecoder.decode(new byte[]{}), exception);
        }
    }

    /**
	 * Creates a contact in the contacts folder of the mailbox.
	 * 
	 * @param contact The contact to create.
	 * @return The unique URI of the new contact in the mailbox.
	*/
    public final String createContact(Contact contact)
    {
        if (contact == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        try
        {
            String contactUri = StringExtensions.concat(new String[]{getMailboxInfo().getContactsUri(), "/", Guid.newGuid().toString()});
            // Same flow as the MapiContact overload, but the URI is kept on the contact's id
            // object.
            contact.getId().setWebDavId(contactUri);
            ClientWrapper httpRequest = createRequest(StringDecoder.decode(new byte[]{}), contact.getId().getWebDavId());
            MemoryStream ms = new MemoryStream();
            contact.writeFormat(ms, 1);
            byte[] requestBytes = ms.toArray();
            httpRequest.getHeaders().add(StringDecoder.decode(new byte[]{}), "");
            httpRequest.setContentType(StringDecoder.decode(new byte[]{}));
            httpRequest.setContentLength((long) requestBytes.length);
            Stream reqStream = httpRequest.getRequestStream();
            try
            {
                reqStream.write(requestBytes, 0, requestBytes.length);
            }
            finally
            {
                if (reqStream != null)
                {
                    reqStream.dispose();
                }
            }

            SessionHandle sessionHandle = httpRequest.getResponse();

            try
            {
                if (sessionHandle.getStatusCode() != 201 && sessionHandle.getStatusCode() != 207)
                {
                    throw new ExchangeException(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{sessionHandle.getStatusDescription()}));
                }
            }
            finally
            {
                if (sessionHandle != null)
                {
                    sessionHandle.dispose();
                }
            }
            // The returned URI is the one assigned to the contact's id above.
            return contact.getId().getWebDavId();
        }
        catch (ExchangeException ex)
        {
            throw ex;
        }
        catch (RuntimeException exception)
        {
            throw new ExchangeException(StringDecoder.decode(new byte[]{}), exception);
        }
    }

    /**
	 * Deletes the specified contact from the mailbox.
	 * 
	 * @param contact The contact to delete.
	*/
    public final void deleteContact(Contact contact)
    {
        // The contact itself must not be null. A missing id or web address raises
        // ExchangeException instead of an argument error.
        if (contact.getId() != null && !StringExtensions.isNullOrEmpty(contact.getId().getWebDavId()))
        {
            deleteContact(contact.getId().getWebDavId());
        }
        else
        {
            throw new ExchangeException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
	 * Deletes the specified contact from the mailbox.
	 * 
	 * @param contact The contact to delete.
	*/
    public final void deleteContact(MapiContact contact)
    {
        // The contact must not be null; an empty web address raises ExchangeException.
        if (StringExtensions.isNullOrEmpty(contact.getWebDavId()))
        {
            throw new ExchangeException(StringDecoder.decode(new byte[]{}));
        }
        deleteContact(contact.getWebDavId());
    }

    /**
	 * Deletes a contact with the specified unique URI.
	 * 
	 * @param contactUri The unique URI of a contact to delete.
	*/
    public final void deleteContact(String contactUri)
    {
        if (contactUri == null)
        {
            throw new AsposeArgumentNullException("");
        }
        if (contactUri.length() == 0)
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        SessionHandle sessionHandle = null;
        // The URI is encoded before the delete request.
        String encodedUri = StringConverter.encodeUri(contactUri);

        try
        {
            ClientWrapper httpRequest = createRequest(StringDecoder.decode(new byte[]{}), encodedUri);
            sessionHandle = httpRequest.getResponse();

            // 200, 202 and 204 count as success, as for message deletion.
            if (sessionHandle.getStatusCode() != 204 && sessionHandle.getStatusCode() != 200 && sessionHandle.getStatusCode() != 202)
            {
                throw new ExchangeException(StringExtensions.concat(new String[]{}));
            }

        }
        catch (ExchangeException ex)
        {
            throw ex;
        }
        catch (RuntimeException ex)
        {
            throw new ExchangeException(ex.getMessage(), ex);
        }
        finally
        {
            if (sessionHandle != null)
            {
                sessionHandle.close();
            }
        }
    }

    /**
	 * Returns a collection of contacts from the specified mailbox folder.
	 * 
	 * @param contactsUri The URI of a mailbox folder that contains collection of contacts.
	 * @return An array of contacts from the specified mailbox folder.
	*/
    public final Contact[] getContacts(String contactsUri)
    {
        if (contactsUri == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        if (contactsUri.length() == 0)
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        // The query reply is disposed in the finally block below.
        SessionHandle sessionHandle = sendContactsQuery(contactsUri);
        try
        {
            Stream inputStream = sessionHandle.getResponseStream();
            Iterable groups = parseContactGroups(inputStream);
            List contacts = new List();
            // Each property group becomes one contact. Groups the parser rejects with
            // InvalidOperationException are skipped, so the result can be shorter than the reply.
            for (Iterable group : (Iterable<Iterable>) groups)
            {
                try
                {
                    ContactParser parser = new ContactParser(group, 0);
                    contacts.addItem(parser.toContact());
                }
                catch (InvalidOperationException exception)
                {
                }
            }
            return (Contact[]) contacts.toArray(new Contact[0]);
        }
        finally
        {
            if (sessionHandle != null)
            {
                sessionHandle.dispose();
            }
        }
    }

    /**
	 * Returns a collection of contacts from the specified mailbox folder.
	 * 
	 * @param contactUri The URI of a mailbox folder that contains collection of contacts.
	 * @return An array of contacts from the specified mailbox folder.
	*/
    public final MapiContact[] listContacts(String contactUri)
    {
        if (contactUri == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        if (contactUri.length() == 0)
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }
        SessionHandle sessionHandle = sendContactsQuery(contactUri);
        try
        {
            Stream inputStream = sessionHandle.getResponseStream();
            Iterable groups = parseContactGroups(inputStream);
            List contacts = new List();
            // Same grouping and skipping as getContacts, producing MapiContact objects instead.
            for (Iterable group : (Iterable<Iterable>) groups)
            {
                try
                {
                    ContactParser parser = new ContactParser(group, 0);
                    contacts.addItem(parser.toMapiContact());
                }
                catch (InvalidOperationException exception)
                {
                }
            }
            return (MapiContact[]) contacts.toArray(new MapiContact[0]);
        }
        finally
        {
            if (sessionHandle != null)
            {
                sessionHandle.dispose();
            }
        }
    }

    /**
     * Splits the reply into groups of ExtendedProperty records, one group per contact. Property
     * blocks add to the current group, and a group ends when a fixed element is met while the
     * group is not empty. Unlike the folder parser, reading does not stop after the first block.
     */
    private static Iterable parseContactGroups(Stream xmlStream)
    {
        XmlReader reader = openDavReader(xmlStream);
        try
        {
            List groups = new List();
            List group = new List();
            while (reader.read())
            {
                if (StringDecoder.decode(new byte[]{}).equals(reader.getLocalName()) && StringDecoder.decode(new byte[]{}).equals(reader.getNamespaceURI()))
                {
                    int level = reader.getLevel() + 1;
                    if (reader.read())
                    {
                        while (reader.getLevel() == level)
                        {
                            ExtendedProperty ep = new ExtendedProperty();
                            ep.setName(reader.getLocalName());
                            ep.setNamespace(reader.getNamespaceURI());
                            // readValue also moves the reader past the child, which is what moves
                            // this loop forward.
                            ep.setValue(readValue(reader));
                            Metered.reportBytesConsumed(Encoding.getUtf8().getByteCount(ep.toString()));
                            group.addItem(ep);
                        }
                    }
                }
                // The group is closed only when it holds something, so a closing element without
                // properties does not add an empty group.
                if (StringDecoder.decode(new byte[]{}).equals(reader.getLocalName()) && StringDecoder.decode(new byte[]{}).equals(reader.getNamespaceURI()) && group.size() > 0)
                {
                    groups.addItem(group);
                    group = new List();
                }
            }
            // The last group is kept even if no closing element followed it.
            if (group.size() > 0)
            {
                groups.addItem(group);
            }
            return groups;
        }
        finally
        {
            reader.dispose();
        }
    }

    /**
	 * Resolves a contact from the address book.
	 * 
	 * @param name The name of a contact to resolve.
	 * @return A collection of {@link MapiContact} objects that represents resolved contacts.
	*/
    public final MapiContactCollection resolveContact(String name)
    {
        List contactsList = new List();
        // collectContacts fills the list with address-book entries for the name; each one becomes
        // a Contact before ContactParser turns it into a MapiContact.
        collectContacts(name, contactsList);
        MapiContactCollection contacts = new MapiContactCollection();
        for (ConfigContext ctx : (Iterable<ConfigContext>) contactsList)
        {
            ContactParser parser = new ContactParser(toContact(ctx));
            contacts.addItem(parser.toMapiContact());
        }
        return contacts;
    }

    /**
	 * Resolves a contact from the address book.
	 * 
	 * @param name The name of a contact to resolve.
	 * @return An array of {@link Contact} objects that represents resolved contacts.
	*/
    public final Contact[] resolveContacts(String name)
    {
        List contactsList = new List();
        collectContacts(name, contactsList);
        List contacts = new List();
        for (ConfigContext ctx : (Iterable<ConfigContext>) contactsList)
        {
            // Same lookup as resolveContact, producing Contact objects instead.
            ContactParser parser = new ContactParser(toContact(ctx));
            contacts.addItem(parser.toContact());
        }
        return (Contact[]) contacts.toArray(new Contact[0]);
    }

    // a contact made from an entry of the address book
    private static Contact toContact(ConfigContext ctx)
    {
        Contact contact = new Contact();
        contact.setDisplayName(ctx.getDisplayName());
        contact.setNickname(ctx.getAlias());
        contact.setGivenName(ctx.getFirstName());
        contact.setSurname(ctx.getLastName());
        contact.setJobTitle(ctx.getTitle());
        contact.setOfficeLocation(ctx.getOffice());
        contact.setCompanyName(ctx.getCompany());
        contact.setDepartmentName(ctx.getDepartment());
        contact.getPhoneNumbers().setWork(ctx.getPhone());
        contact.getPhoneNumbers().setMobile(ctx.getMobilePhone());
        // An empty address leaves Email1 unset instead of creating an EmailAddress with no text.
        if (!StringExtensions.isNullOrEmpty(ctx.getEmailAddress()))
        {
            contact.getEmailAddresses().setEmail1(new EmailAddress(ctx.getEmailAddress()));
        }
        return contact;
    }

    /**
     * Queries the address book for name and appends one ConfigContext per result item to
     * contactsList. The list belongs to the caller, so repeated calls add to it.
     */
    private void collectContacts(String name, List contactsList)
    {
        if (StringExtensions.isNullOrEmpty(name))
        {
            throw new AsposeArgumentException("Parameter '{0}' is not specified", StringDecoder.decode(new byte[]{}));
        }
        if (contactsList == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        String baseUri;
        ByteSequence mailboxBase = new ByteSequence(getMailboxUri());
        MutableText buf = new MutableText();
        // The base URI takes the scheme, authority and any non-default port of the mailbox URI,
        // then a fixed path.
        buf.appendFormat(StringDecoder.decode(new byte[]{}), new Object[]{mailboxBase.getScheme(), mailboxBase.getAuthority()});
        if (!mailboxBase.isDefaultPort())
        {
            buf.appendFormat(StringDecoder.decode(new byte[]{}), new Object[]{TypeCast.box(mailboxBase.getPort())});
        }
        buf.appendFormat(StringDecoder.decode(new byte[]{}), new Object[0]);
        baseUri = buf.toString();

        // name is formatted into the request URI without encoding.
        this.currentRequest = this.createRequest(StringDecoder.decode(new byte[]{}), StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{baseUri, name}));
        SessionHandle sessionHandle = this.currentRequest.getResponse();
        try
        {
            XmlReader reader = new XmlReader(sessionHandle.getResponseStream());
            try
            {
                while (reader.read())
                {
                    // The outer results element is matched by local name only, without any
                    // namespace test.
                    if (StringExtensions.areEqual(reader.getLocalName(), StringDecoder.decode(new byte[]{}), (short) 5))
                    {
                        int pl = reader.getLevel();
                        while (reader.read())
                        {
                            // The loop stops when the reader comes back to or above the results
                            // element's level, so content after it is not read as items.
                            if (reader.getLevel() <= pl)
                            {
                                break;
                            }
                            if (StringExtensions.areEqual(reader.getLocalName(), StringDecoder.decode(new byte[]{}), (short) 5))
                            {
                                ConfigContext ctx = new ConfigContext();
                                int cl = reader.getLevel();
                                while (reader.read())
                                {
                                    // Leaving the item's level ends its fields, so each item reads
                                    // only its own children.
                                    if (reader.getLevel() <= cl)
                                    {
                                        break;
                                    }

                                    // Item fields are matched by lower-cased local name against
                                    // positions 28 to 38; each value read is reported to Metered.
                                    switch (fieldNameLookup.indexOf(StringExtensions.toLowerInvariant(reader.getLocalName())))
                                    {
                                        case 28:
                                            ctx.setDisplayName(reader.readText());
                                            Metered.reportBytesConsumed(Encoding.getUtf8().getByteCount(ctx.getDisplayName()));
                                            break;
                                        case 29:
                                            ctx.setAlias(reader.readText());
                                            Metered.reportBytesConsumed(Encoding.getUtf8().getByteCount(ctx.getAlias()));
                                            break;
                                        case 30:
                                            ctx.setFirstName(reader.readText());
                                            Metered.reportBytesConsumed(Encoding.getUtf8().getByteCount(ctx.getFirstName()));
                                            break;
                                        case 31:
                                            ctx.setOffice(reader.readText());
                                            Metered.reportBytesConsumed(Encoding.getUtf8().getByteCount(ctx.getOffice()));
                                            break;
                                        case 32:
                                            ctx.setTitle(reader.readText());
                                            Metered.reportBytesConsumed(Encoding.getUtf8().getByteCount(ctx.getTitle()));
                                            break;
                                        case 33:
                                            ctx.setLastName(reader.readText());
                                            Metered.reportBytesConsumed(Encoding.getUtf8().getByteCount(ctx.getLastName()));
                                            break;
                                        case 34:
                                            ctx.setPhone(reader.readText());
                                            Metered.reportBytesConsumed(Encoding.getUtf8().getByteCount(ctx.getPhone()));
                                            break;
                                        case 35:
                                            ctx.setCompany(reader.readText());
                                            Metered.reportBytesConsumed(Encoding.getUtf8().getByteCount(ctx.getCompany()));
                                            break;
                                        case 36:
                                            ctx.setDepartment(reader.readText());
                                            Metered.reportBytesConsumed(Encoding.getUtf8().getByteCount(ctx.getDepartment()));
                                            break;
                                        case 37:
                                            ctx.setMobilePhone(reader.readText());
                                            Metered.reportBytesConsumed(Encoding.getUtf8().getByteCount(ctx.getMobilePhone()));
                                            break;
                                        case 38:
                                            ctx.setEmailAddress(reader.readText());
                                            Metered.reportBytesConsumed(Encoding.getUtf8().getByteCount(ctx.getEmailAddress()));
                                            break;
                                        default:
                                            break;
                                    }
                                }

                                // Each item element yields one entry, even if none of its children
                                // matched.
                                contactsList.addItem(ctx);
                            }
                        }
                    }
                }
            }
            finally
            {
                reader.dispose();
            }
        }
        finally
        {
            if (sessionHandle != null)
            {
                sessionHandle.dispose();
            }
        }
    }

    /**
	 * Retrieves the list of all the mailboxes of the address book.
	 * 
	 * @return A collection of contact information for all the mailboxes of the address book.
	*/
    public final MapiContactCollection listMailboxes()
    {
        MapiContactCollection contacts = new MapiContactCollection();
        List contactsList = new List();
        // One query per letter from a to z, 26 requests in all, into one list. No duplicates are
        // removed, so an entry returned for several letters appears several times.
        for (char c = 'a'; c <= 'z'; c++)
        {
            this.collectContacts(String.valueOf(c), contactsList);
        }
        for (ConfigContext ctx : (Iterable<ConfigContext>) contactsList)
        {
            ContactParser parser = new ContactParser(toContact(ctx));
            contacts.addItem(parser.toMapiContact());
        }
        return contacts;
    }

    /**
	 * Retrieves the list of all the mailboxes of the address book.
	 * 
	 * @return An array of contacts for all the mailboxes of the address book.
	*/
    public final Contact[] getMailboxes()
    {
        List contacts = new List();
        List contactsList = new List();
        // Same 26 queries and duplicates as listMailboxes, producing Contact objects.
        for (char c = 'a'; c <= 'z'; c++)
        {
            collectContacts(String.valueOf(c), contactsList);
        }
        for (ConfigContext ctx : (Iterable<ConfigContext>) contactsList)
        {
            ContactParser parser = new ContactParser(toContact(ctx));
            contacts.addItem(parser.toContact());
        }

        return (Contact[]) contacts.toArray(new Contact[0]);
    }

    /**
	 * Retrieves the list of all the sub folders in the specified base folder.
	 * 
	 * @param rootFolderInfo An {@link ExchangeFolderInfo} object that represents the base folder.
	 * @return An {@link ExchangeFolderInfoCollection} object that represents a collection of child folders in the base folder.
	*/
    public final ExchangeFolderInfoCollection listSubFolders(ExchangeFolderInfo rootFolderInfo)
    {
        // rootFolderInfo must not be null; only its URI is used.
        return this.listSubFolders(rootFolderInfo.getUri());
    }

    /**
	 * Retrieves the messages from the specified mail folder.
	 * 
	 * @param folderUri The URI of a folder for which messages will be listed.
	 * @return An {@link ExchangeMessageInfoCollection} object that represents a collection of {@link ExchangeMessageInfo} objects.
	*/
    public final ExchangeMessageInfoCollection listMessages(String folderUri)
    {
        // Options 0: descending order, no attachment details and no limit.
        return listMessagesByOption(folderUri, 0);
    }

    /**
	 * Retrieves up to the specified number of messages from the specified mail folder.
	 * 
	 * @param folderUri The URI of a folder for which messages will be listed.
	 * @param maxMessages The maximum number of messages to load.
	 * @return An {@link ExchangeMessageInfoCollection} object that represents a collection of {@link ExchangeMessageInfo} objects.
	*/
    public final ExchangeMessageInfoCollection listMessages(String folderUri, int maxMessages)
    {
        // Options 0 with a count limit; -1 lists everything.
        return listMessagesByOption(folderUri, maxMessages, 0);
    }

    /**
	 * Retrieves up to the specified number of messages from the specified mail folder.
	 * 
	 * @param folderUri The URI of a folder for which messages will be listed.
	 * @param maxMessages The maximum number of messages to load.
	 * @return An {@link ExchangeMessageInfoCollection} object that represents a collection of {@link ExchangeMessageInfo} objects.
	*/
    public final ExchangeMessageInfoCollection listMessagesByMaxNumberOfMessages(String folderUri, int maxMessages)
    {
        // Same call as listMessages(String, int).
        return listMessagesByOption(folderUri, maxMessages, 0);
    }
}
