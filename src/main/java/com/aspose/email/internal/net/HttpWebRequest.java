package com.aspose.email.internal.net;

import com.aspose.email.internal.certificates.CertificateCollection;
import com.aspose.email.internal.certificates.X509CertificateItem;
import com.aspose.email.internal.contracts.ByteSequence;
import com.aspose.email.internal.contracts.Version;
import com.aspose.email.system.ICredentials;
import com.aspose.email.system.NetworkCredential;
import com.aspose.email.system.WebProxy;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.WebException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.PasswordAuthentication;
import java.net.Proxy;
import java.net.URI;
import java.net.URL;

/**
 * An HTTP request (the counterpart of .NET's HttpWebRequest) sent with the JDK's
 * HttpURLConnection: method, headers, body, time-out, proxy, credentials and cookies are set first,
 * and {@link #getResponse()} sends it. An error status throws a WebException that carries the
 * response.
 */
public class HttpWebRequest extends WebRequest {
	private final ByteSequence requestUri;
	private final WebHeaderCollection headers = new WebHeaderCollection();
	private String method = "GET";
	private int timeout = 100000;
	private boolean allowAutoRedirect = true;
	private boolean keepAlive = true;
	private boolean preAuthenticate;
	private boolean useDefaultCredentials;
	private ICredentials credentials;
	private WebProxy proxy;
	private AuthenticationModule cookieContainer;
	private String connectionGroupName;
	private Version protocolVersion = HttpVersion.VERSION_11;
	private long contentLength = -1;
	private int securityProtocol;
	private boolean sendChunked;
	private boolean allowWriteStreamBuffering = true;
	private CertificateCollection clientCertificates;
	private RequestBody body;
	private HttpWebResponse response;

	/** The body written through getRequestStream, kept until the request is sent. */
	private static final class RequestBody extends MemoryStream {
		private byte[] sent;

		@Override
		public void close() {
			if (sent == null) {
				sent = toArray();
			}
			super.close();
		}

		byte[] bytes() {
			return sent != null ? sent : toArray();
		}
	}

	HttpWebRequest(ByteSequence requestUri) {
		this.requestUri = requestUri;
	}

	public ByteSequence getRequestUri() {
		return requestUri;
	}

	public ByteSequence getAddress() {
		return response != null ? response.getResponseUri() : requestUri;
	}

	public WebHeaderCollection getHeaders() {
		return headers;
	}

	public String getMethod() {
		return method;
	}

	public void setMethod(String value) {
		if (value == null || value.length() == 0) {
			throw new com.aspose.email.system.exceptions.ArgumentException("Cannot set null or blank methods on request.", "value");
		}
		method = value.toUpperCase(java.util.Locale.ROOT);
	}

	/** Time-out in milliseconds; -1 waits without limit. */
	public int getTimeout() {
		return timeout;
	}

	public void setTimeout(int value) {
		if (value < 0 && value != -1) {
			throw new com.aspose.email.system.exceptions.ArgumentOutOfRangeException("value");
		}
		timeout = value;
	}

	/** Takes the time-out, redirect and keep-alive settings of the options. */
	public void setOptions(RequestOptions options) {
		if (options == null) {
			throw new com.aspose.email.system.exceptions.ArgumentNullException("options");
		}
		setTimeout(options.getTimeout());
		setAllowAutoRedirect(options.getAllowAutoRedirect());
		setKeepAlive(options.getKeepAlive());
	}

	public boolean getAllowAutoRedirect() {
		return allowAutoRedirect;
	}

	public void setAllowAutoRedirect(boolean value) {
		allowAutoRedirect = value;
	}

	public boolean getKeepAlive() {
		return keepAlive;
	}

	public void setKeepAlive(boolean value) {
		keepAlive = value;
	}

	public boolean getPreAuthenticate() {
		return preAuthenticate;
	}

	public void setPreAuthenticate(boolean value) {
		preAuthenticate = value;
	}

	public boolean getUseDefaultCredentials() {
		return useDefaultCredentials;
	}

	public void setUseDefaultCredentials(boolean value) {
		useDefaultCredentials = value;
	}

	public ICredentials getCredentials() {
		return credentials;
	}

	public void setCredentials(ICredentials value) {
		credentials = value;
	}

	public WebProxy getProxy() {
		return proxy;
	}

	public void setProxy(WebProxy value) {
		proxy = value;
	}

	public AuthenticationModule getCookieContainer() {
		return cookieContainer;
	}

	public void setCookieContainer(AuthenticationModule value) {
		cookieContainer = value;
	}

	public String getConnectionGroupName() {
		return connectionGroupName;
	}

	/** Connections are pooled by the JDK per host; the group name is kept for the caller. */
	public void setConnectionGroupName(String value) {
		connectionGroupName = value;
	}

	public Version getProtocolVersion() {
		return protocolVersion;
	}

	/** HTTP/1.0 or 1.1; the JDK connection speaks 1.1, and 1.0 closes the connection after use. */
	public void setProtocolVersion(Version value) {
		protocolVersion = value;
	}

	public String getContentType() {
		return headers.get("Content-Type");
	}

	public void setContentType(String value) {
		if (value == null) {
			headers.remove("Content-Type");
		} else {
			headers.set("Content-Type", value);
		}
	}

	public String getUserAgent() {
		return headers.get("User-Agent");
	}

	public void setUserAgent(String value) {
		if (value == null) {
			headers.remove("User-Agent");
		} else {
			headers.set("User-Agent", value);
		}
	}

	/** The Referer header: the address of the page the request comes from. */
	public String getReferer() {
		return headers.get("Referer");
	}

	public void setReferer(String value) {
		if (value == null) {
			headers.remove("Referer");
		} else {
			headers.set("Referer", value);
		}
	}

	public String getAccept() {
		return headers.get("Accept");
	}

	public void setAccept(String value) {
		headers.set("Accept", value);
	}

	public long getContentLength() {
		return contentLength;
	}

	public void setContentLength(long value) {
		if (value < 0) {
			throw new com.aspose.email.system.exceptions.ArgumentOutOfRangeException("value");
		}
		contentLength = value;
	}

	/** Whether the body goes in chunks (Transfer-Encoding: chunked) rather than with a length. */
	public boolean getSendChunked() {
		return sendChunked;
	}

	public void setSendChunked(boolean value) {
		if (response != null) {
			throw new InvalidOperationException("This operation cannot be performed after the request has been submitted.");
		}
		sendChunked = value;
	}

	/**
	 * Whether the body written to the request stream may be kept to send it again (after a
	 * redirect or an authentication challenge). Without it the size of the body must be known
	 * before the stream is asked for: a Content-Length, or chunked sending.
	 */
	public boolean getAllowWriteStreamBuffering() {
		return allowWriteStreamBuffering;
	}

	public void setAllowWriteStreamBuffering(boolean value) {
		allowWriteStreamBuffering = value;
	}

	/**
	 * The certificates (with their private keys) the client shows when an https server asks for
	 * one.
	 */
	public CertificateCollection getClientCertificates() {
		if (clientCertificates == null) {
			clientCertificates = new CertificateCollection();
		}
		return clientCertificates;
	}

	/**
	 * Asks for the part of the entity from one position to another (Range: unit=from-to); a
	 * second call adds its range to the same header.
	 */
	public void addRange(String rangeSpecifier, int from, int to) {
		if (rangeSpecifier == null) {
			throw new com.aspose.email.system.exceptions.ArgumentNullException("rangeSpecifier");
		}
		if (from < 0 || to < 0 || from > to) {
			throw new com.aspose.email.system.exceptions.ArgumentOutOfRangeException(from < 0 ? "from" : "to");
		}
		String range = from + "-" + to;
		String current = headers.get("Range");
		if (current == null || current.length() == 0) {
			headers.set("Range", rangeSpecifier + "=" + range);
		} else {
			if (!current.toLowerCase(java.util.Locale.ROOT).startsWith(rangeSpecifier.toLowerCase(java.util.Locale.ROOT) + "=")) {
				throw new InvalidOperationException("A different range specifier has already been added to this request.");
			}
			headers.set("Range", current + "," + range);
		}
	}

	/**
	 * Sends the request on a pool thread; the callback is called with the returned request once
	 * the response came, and endGetResponse gives it.
	 */
	public com.aspose.email.system.IAsyncResult beginGetResponse(com.aspose.email.system.AsyncCallback callback, Object state) {
		final com.aspose.email.internal.sockets.SocketHandle.AsyncRequest request =
				new com.aspose.email.internal.sockets.SocketHandle.AsyncRequest(callback, state);
		com.aspose.email.internal.threading.ThreadPool.queueUserWorkItem(new com.aspose.email.internal.threading.WaitCallback() {
			public void invoke(Object ignored) {
				try {
					request.complete(getResponse(), false);
				} catch (RuntimeException e) {
					request.fail(e);
				}
			}
		});
		return request;
	}

	/** Waits for the response of beginGetResponse; throws what sending failed with. */
	public HttpWebResponse endGetResponse(com.aspose.email.system.IAsyncResult asyncResult) {
		if (!(asyncResult instanceof com.aspose.email.internal.sockets.SocketHandle.AsyncRequest)) {
			throw new com.aspose.email.system.exceptions.ArgumentException("The IAsyncResult object was not returned from the corresponding asynchronous method on this class.", "asyncResult");
		}
		return (HttpWebResponse) ((com.aspose.email.internal.sockets.SocketHandle.AsyncRequest) asyncResult).waitForResult();
	}

	/**
	 * The SecurityProtocolType an https request uses (48 SSL 3, 192 TLS 1.0, 768 TLS 1.1, 3072 TLS
	 * 1.2, 12288 TLS 1.3, flags); the highest TLS version named is the most the connection
	 * negotiates. The JDK offers no SSL, so a value naming no TLS version keeps its default set.
	 */
	public int getSecurityProtocol() {
		return securityProtocol;
	}

	public void setSecurityProtocol(int value) {
		securityProtocol = value;
	}

	/** The JDK protocol name of the highest TLS version in securityProtocol, or null. */
	private String tlsProtocolName() {
		if ((securityProtocol & 12288) != 0) {
			return "TLSv1.3";
		}
		if ((securityProtocol & 3072) != 0) {
			return "TLSv1.2";
		}
		if ((securityProtocol & 768) != 0) {
			return "TLSv1.1";
		}
		if ((securityProtocol & 192) != 0) {
			return "TLSv1";
		}
		return null;
	}

	/** The stream the request body is written to; it is sent by getResponse. */
	public Stream getRequestStream() {
		if ("GET".equals(method) || "HEAD".equals(method)) {
			throw new com.aspose.email.system.exceptions.ProtocolViolationException("Cannot send a content-body with this verb-type.");
		}
		if (response != null) {
			throw new InvalidOperationException("This operation cannot be performed after the request has been submitted.");
		}
		if (!allowWriteStreamBuffering && contentLength < 0 && !sendChunked) {
			throw new com.aspose.email.system.exceptions.ProtocolViolationException(
					"When performing a write operation with AllowWriteStreamBuffering set to false, you must either set ContentLength to a non-negative number or set SendChunked to true.");
		}
		if (body == null) {
			body = new RequestBody();
		}
		return body;
	}

	/** Sends the request (once) and returns the server's response. */
	@Override
	public HttpWebResponse getResponse() {
		if (response != null) {
			return response;
		}
		HttpURLConnection connection;
		try {
			connection = open();
		} catch (IOException e) {
			throw new WebException(e.getMessage(), e, 2, null);
		}
		try {
			byte[] data = body == null ? null : body.bytes();
			if (data != null) {
				if (contentLength >= 0 && contentLength != data.length) {
					throw new WebException("The number of bytes written does not match the Content-Length.", null, 4, null);
				}
				connection.setDoOutput(true);
				if (sendChunked) {
					connection.setChunkedStreamingMode(0);
				} else {
					connection.setFixedLengthStreamingMode(data.length);
				}
				OutputStream out = connection.getOutputStream();
				out.write(data);
				out.close();
			}
			response = new HttpWebResponse(connection);
		} catch (java.net.SocketTimeoutException e) {
			throw new WebException("The operation has timed out.", e, 14, null);
		} catch (java.net.UnknownHostException e) {
			throw new WebException("The remote name could not be resolved: '" + e.getMessage() + "'", e, 1, null);
		} catch (IOException e) {
			throw new WebException(e.getMessage(), e, 2, null);
		}
		storeCookies();
		if (response.getStatusCode() >= 400) {
			throw new WebException("The remote server returned an error: (" + response.getStatusCode() + ") "
					+ response.getStatusDescription() + ".", null, 7, response);
		}
		return response;
	}

	private HttpURLConnection open() throws IOException {
		URL url = new URL(requestUri.toString());
		Proxy javaProxy = Proxy.NO_PROXY;
		if (proxy != null && proxy.getAddress() != null && !proxy.isBypassed(url.getHost())) {
			URI proxyUri = URI.create(proxy.getAddress().contains("://") ? proxy.getAddress() : "http://" + proxy.getAddress());
			int port = proxyUri.getPort() < 0 ? 80 : proxyUri.getPort();
			javaProxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyUri.getHost(), port));
		}
		HttpURLConnection connection = (HttpURLConnection) url.openConnection(javaProxy);
		String tls = tlsProtocolName();
		boolean withCertificates = clientCertificates != null && clientCertificates.size() > 0;
		if ((tls != null || withCertificates) && connection instanceof javax.net.ssl.HttpsURLConnection) {
			try {
				javax.net.ssl.SSLContext context = javax.net.ssl.SSLContext.getInstance(tls != null ? tls : "TLS");
				context.init(withCertificates ? clientKeyManagers() : null, null, null);
				((javax.net.ssl.HttpsURLConnection) connection).setSSLSocketFactory(context.getSocketFactory());
			} catch (java.security.GeneralSecurityException e) {
				throw new IOException(e.getMessage(), e);
			}
		}
		connection.setRequestMethod(method);
		int millis = timeout == -1 ? 0 : timeout;
		connection.setConnectTimeout(millis);
		connection.setReadTimeout(millis);
		connection.setInstanceFollowRedirects(allowAutoRedirect);
		connection.setUseCaches(false);
		for (String name : headers.getAllKeys()) {
			connection.setRequestProperty(name, headers.get(name));
		}
		if (!keepAlive || protocolVersion != null && protocolVersion.getMinor() == 0 && protocolVersion.getMajor() == 1) {
			connection.setRequestProperty("Connection", "close");
		}
		if (cookieContainer != null) {
			String cookies = cookieContainer.getCookieHeader(URI.create(requestUri.toString()));
			if (cookies.length() > 0) {
				connection.setRequestProperty("Cookie", cookies);
			}
		}
		final NetworkCredential credential = findCredential();
		if (credential != null) {
			if (preAuthenticate) {
				String pair = credential.getUserName() + ":" + credential.getPassword();
				connection.setRequestProperty("Authorization", "Basic "
						+ java.util.Base64.getEncoder().encodeToString(pair.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
			}
			connection.setAuthenticator(new java.net.Authenticator() {
				@Override
				protected PasswordAuthentication getPasswordAuthentication() {
					String user = credential.getUserName();
					String domain = credential.getDomain();
					if (domain != null && domain.length() > 0 && getRequestorType() == RequestorType.SERVER) {
						user = domain + "\\" + user;
					}
					String password = credential.getPassword();
					return new PasswordAuthentication(user, (password == null ? "" : password).toCharArray());
				}
			});
		}
		return connection;
	}

	/**
	 * Key managers that offer the client certificates which have a private key, each as a chain
	 * of its own.
	 */
	private javax.net.ssl.KeyManager[] clientKeyManagers() throws java.security.GeneralSecurityException, IOException {
		java.security.KeyStore store = java.security.KeyStore.getInstance(java.security.KeyStore.getDefaultType());
		store.load(null, null);
		// the store lives only in memory; its password guards nothing
		char[] password = "client".toCharArray();
		java.security.cert.CertificateFactory factory = java.security.cert.CertificateFactory.getInstance("X.509");
		int index = 0;
		for (X509CertificateItem item : clientCertificates) {
			java.security.PrivateKey key = item.getJavaPrivateKey();
			if (key == null) {
				continue;
			}
			java.security.cert.Certificate certificate =
					factory.generateCertificate(new java.io.ByteArrayInputStream(item.getEncoded()));
			store.setKeyEntry("client" + index++, key, password, new java.security.cert.Certificate[] { certificate });
		}
		javax.net.ssl.KeyManagerFactory managers =
				javax.net.ssl.KeyManagerFactory.getInstance(javax.net.ssl.KeyManagerFactory.getDefaultAlgorithm());
		managers.init(store, password);
		return managers.getKeyManagers();
	}

	private NetworkCredential findCredential() {
		if (credentials == null || useDefaultCredentials) {
			return null;
		}
		if (credentials instanceof NetworkCredential) {
			return (NetworkCredential) credentials;
		}
		return credentials.getCredential(requestUri, "Basic");
	}

	private void storeCookies() {
		if (cookieContainer == null) {
			return;
		}
		String[] values = response.getHeaders().getValues("Set-Cookie");
		if (values == null) {
			return;
		}
		URI uri = URI.create(requestUri.toString());
		for (String value : values) {
			cookieContainer.setCookies(uri, value);
		}
	}

	/** Drops the response connection, if any. */
	public void abort() {
		if (response != null) {
			response.close();
		}
	}
}
