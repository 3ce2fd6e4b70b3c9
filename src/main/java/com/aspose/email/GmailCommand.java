package com.aspose.email;

import com.aspose.email.internal.debug.DebugLog;
import com.aspose.email.internal.http.QueryParameters;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.net.HttpStatusCode;
import com.aspose.email.internal.net.HttpVersion;
import com.aspose.email.internal.net.HttpWebRequest;
import com.aspose.email.internal.net.HttpWebResponse;
import com.aspose.email.internal.net.WebHeaderCollection;
import com.aspose.email.internal.net.WebRequest;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.WebProxy;
import com.aspose.email.system.exceptions.WebException;
import com.aspose.email.system.io.Stream;

import java.io.ByteArrayOutputStream;

/**
 * Represents base class for any Gmail API command
 */
abstract class GmailCommand extends ClientCommand
{
    static final String LOG_START = StringDecoder.decode(new byte[]{});
    static final String LOG_RESPONSE = StringDecoder.decode(new byte[]{});
    static final String LOG_END = StringDecoder.decode(new byte[]{});

    protected String url = null;

    /**
     * Gets the Url.
     *
     * @return The Url value.
     */
    public String getUrl()
    {
        return this.url;
    }

    protected String path = null;

    /**
     * Gets the Path.
     *
     * @return The Path value.
     */
    public String getPath()
    {
        return this.path;
    }

    /**
     * Gets the Proxy.
     *
     * @return The Proxy value.
     */
    public final WebProxy getProxy()
    {
        if (client == null) return null;
        return client.getProxy();
    }

    /**
    * Gets the timeout of the client, or 0 when there is no client.
    */
    public int getTimeout()
    {
        if (client == null) return 0;
        return client.getTimeout();
    }

    /**
    * Command name passed to the request.
    */
    protected String commandName;

    protected GmailCommand(IBaseGmailClient client)
    {
        this.client = client;
    }

    protected IBaseGmailClient client;

    /**
    * Gets the content type of the request body.
    * 
    * @return The content type.
    */
    public abstract String getContentType();

    protected CommandStatus status;

    /**
     * Sends the request to the server and processes the response.
     */
    @Override
    protected void executeCore()
    {
        MutableText log = new MutableText();
        try
        {
            log.appendLine();
            log.appendLine(GmailCommand.LOG_START);
            // Generate URL from path and parameters

            HttpWebRequest request = null;
            String query = buildQueryString();
            String url;
            if (StringFormatter.isNullOrEmpty(query))
            {

                url = getPath();
            }

            else
            {

                url = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{getPath(), query});
            }

            request = (HttpWebRequest)WebRequest.create(url);
            if (getProxy() != null) request.setProxy(getProxy());
            request.setProtocolVersion(HttpVersion.VERSION_11);
            request.setTimeout(getTimeout());
            request.setMethod(commandName);
            request.setKeepAlive(true);
            String accessToken = this.client.getAccessToken();
            request.getHeaders().add(StringDecoder.decode(new byte[]{}), StringFormatter.join(new String[]{StringDecoder.decode(new byte[]{}), accessToken}));
            // Apply additional request headers
            this.onResponseReceived(request.getHeaders());
            // Generate POST data
            byte[] requestBytes = this.getRequestBody();
            if (requestBytes == null) requestBytes = new byte[0];
            request.setContentLength((long)requestBytes.length);
            if (requestBytes.length > 0)
            {
                request.setContentType(this.getContentType());
                Stream stream = request.getRequestStream();
                try
                {
                    stream.write(requestBytes, 0, requestBytes.length);
                }
                finally
                {
                    if (stream != null) stream.dispose();
                }

                Metered.reportBytesConsumed(requestBytes.length);
            }

            HttpWebResponse response = null;

            try
            {

                log.appendLine();
                log.appendLine(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{this.commandName, request.getRequestUri()}));
                log.appendLine();
                for (String headerName : (Iterable<String>) request.getHeaders().getKeys())
                {
                    String headerValue = request.getHeaders().get(headerName);
                    // keep the access token out of the log
                    if (headerValue != null && accessToken != null && accessToken.length() > 0 && headerValue.contains(accessToken))
                        headerValue = "********";
                    log.appendLine(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{headerName, headerValue}));
                }

                log.appendLine();
                log.appendLine(Encoding.getUtf8().getString(requestBytes));
                log.appendLine();
                log.appendLine(GmailCommand.LOG_RESPONSE);
                response = request.getResponse();

            }
            catch (WebException webEx)
            {
                // Without a response this is a transport failure; otherwise the error response is processed.
                if (webEx.getResponse() == null) throw new GoogleClientException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{"Transport layer error", webEx.getMessage()}));
                response = webEx.getResponse();
            }
            catch (RuntimeException exception)
            {
                throw new GoogleClientException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{"Transport layer error", exception.getMessage()}));
            }

            log.appendLine();
            String statusText = StringFormatter.join(new String[]{StringDecoder.decode(new byte[]{}), com.aspose.email.system.Enum.getName(HttpStatusCode.class, response.getStatusCode())});
            log.appendLine(statusText);
            for (String headerName : (Iterable<String>) response.getHeaders().getKeys())
            {

                log.appendLine(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{headerName, response.getHeaders().get(headerName)}));
            }

            log.appendLine();
            status = new CommandStatus(response.getStatusCode(), response.getStatusDescription());
            // Read response content if it was returned from the server
            Stream inputStream = response.getResponseStream();
            try
            {
                byte[] data;
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                int readBytes;
                byte[] buffer = new byte[1024];

                while ((readBytes = inputStream.read(buffer, 0, 1024)) != 0)stream.write(buffer, 0, readBytes);
                data = stream.toByteArray();
                if (data != null && data.length > 0)
                {

                    log.append(Encoding.getUtf8().getString(data));
                    // Call handler that will parse the result
                    this.processResponse(response.getContentType(), data, log);

                    Metered.reportBytesConsumed(data.length);
                }

            }
            finally
            {
                if (inputStream != null) inputStream.dispose();
            }

            this.onResponseHeaders(response.getHeaders());
        }
        finally
        {
            log.appendLine();
            log.appendLine(GmailCommand.LOG_END);
            this.writeLog(log.toString());
        }


    }

    /**
     * Parses the response content.
     * 
     * @param contentType The content type of the response.
     * @param responseBytes The response bytes.
     * @param log The log being written for the command.
     */
    protected abstract void processResponse(String contentType, byte[] responseBytes, MutableText log);

    /**
     * Called with the headers of the response.
     * 
     * @param headers The response headers.
     */
    protected void onResponseHeaders(WebHeaderCollection headers)
    {
    }

    /**
     * Builds the query string from the command parameters.
     * 
     * @return The query string.
     */
    protected String buildQueryString()
    {
        MutableText sb = new MutableText();
        QueryParameters parameters = new QueryParameters();
        this.addParameters(parameters);
        for (String name : (Iterable<String>) parameters)
        {

            String value = parameters.get(name);
            if (sb.getLength() > 0) sb.append("&");
            sb.appendFormat(StringDecoder.decode(new byte[]{}), new Object[]{StringConverter.encode(name), StringConverter.encode(value)});

        }

        return sb.toString();
    }

    /**
     * Adds the query parameters of the command.
     * 
     * @param request The parameters to fill.
     */
    protected void addParameters(QueryParameters request)
    {
    }

    /**
     * Adds extra headers to the request.
     * 
     * @param headers The request headers.
     */
    protected void onResponseReceived(WebHeaderCollection headers)
    {
    }

    /**
     * Gets the request body.
     * 
     * @return The request body.
     */
    protected byte[] getRequestBody()
    {
        return new byte[0];
    }

    /**
     * Writes log text.
     */
    protected void writeLog(String text)
    {
        DebugLog.write(text);
    }

}
