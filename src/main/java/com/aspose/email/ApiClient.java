/*
 * Builds HTTPS requests against a configured base URL, optionally adds authentication through a
 * RequestSigner, sends them and returns the response body as one string. create configures a new
 * instance, stores it in a static field and returns it. execute assembles the URL from base URL,
 * path and query map, and picks the request handling by comparing the method string with the four
 * static method constants. For the signed method the reply is also checked: the server must echo
 * the time stamp header, and its signature header must equal the value signer.sign returns.
 * Failures surface as ServiceException, and any other throwable is rethrown unchecked.
 */
package com.aspose.email;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;

/**
 * HTTPS client for the service API.
 */
class ApiClient {
	private String baseUrl = null;
	private RequestSigner signer = null;
	/**
	 * Static, so calling setLogEnabled on any instance changes the flag for every instance.
	 */
	private static boolean logEnabled;

	/**
	 * Holds the client built by the latest create call; each call replaces it.
	 */
	private static ApiClient instance = null;
	protected static String methodPost = StringDecoder.decode(new byte[] {});
	protected static String methodSigned = StringDecoder.decode(new byte[] {});
	protected static String methodPut = StringDecoder.decode(new byte[] {});
	protected static String methodDelete = StringDecoder.decode(new byte[] {});

	public static ApiClient create(RequestSigner signer,
								   String baseUrl,
								   boolean logEnabled) {
		ApiClient instance = new ApiClient();
		instance.setSigner(signer);

		// A trailing slash is removed before storing, e.g. a base ending in "/api/" is kept as
		// ending in "/api". A null or empty base URL is not set at all, which makes execute throw
		// later.
		if (baseUrl != null && baseUrl.length() > 0) {
			if( baseUrl.substring(baseUrl.length() - 1).equals("/") ) {
				baseUrl = baseUrl.substring(0, baseUrl.length() - 1);
			}
			instance.setBaseUrl(baseUrl);
		}

		instance.setLogEnabled(logEnabled);
		ApiClient.instance = instance;
		return instance;
	}

	private void setSigner(RequestSigner signer) {
		this.signer = signer;
	}

	private String getBaseUrl() {
		return baseUrl;
	}

	public void setBaseUrl(String baseUrl) {
		this.baseUrl = baseUrl;
	}

    public String execute(String path, String method, Map queryParams, String body, Map headerParams) {
		// No request can be built without a base URL; error 1005 carries the current base URL
		// value as its argument.
		if( (getBaseUrl() == null) || (getBaseUrl().length() == 0) ) {
			throw new ServiceException(1005, new String[] {getBaseUrl()});
		}

		StringBuilder strBuilder = new StringBuilder(getBaseUrl()).append(path);
		// The first key gets "?" and each later key "&", in the map's iteration order; keys and
		// values are appended as given, and each value must be a String for the cast.
		if(queryParams.keySet().size() > 0) {
			Set queryKeys = queryParams.keySet();
			String separator;
			int index = 0;
			for(String key : (Set<String>) queryKeys) {
				separator = "&";
				if (index == 0) {
					separator = "?";
				}
				strBuilder.append(separator).append(key).append("=").append((String) queryParams.get(key));
				index++;
			}
		}

		HashMap urlHeaders = new HashMap();
		// Only the signed method gets auth appended to the URL here; POST and PUT get theirs later
		// in applyHeaders, computed over the body text.
		if(method.equals(methodSigned) && signer != null) {
			signer.appendAuth(strBuilder, urlHeaders);
		}

		URL url;
		try {
			url = new URL(strBuilder.toString());
		} catch (Exception ex) {
			throw new ServiceException(0, ex.getMessage());
		}

		StringBuilder response = new StringBuilder();
		// The formatted current time and a random UUID form the time stamp sent with a signed
		// request; both parts are kept separately because they feed the reply signature check.
		String dotnet = UUID.randomUUID().toString();
		SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[] {}));
		String now =  sdf.format(java.util.Calendar.getInstance().getTime());
		String timeStamp = now + "," + dotnet;
		byte[] b1;
		byte[] b2;
		byte[] b3;
		String serverTimeStamp;
		String serverSignature;
		String signature;
		HttpsURLConnection conn = null;
		try {
			try {
				conn = (HttpsURLConnection) url.openConnection();
				// A connect timeout of zero means waiting without limit.
				conn.setConnectTimeout(0);
				conn.setRequestProperty(StringDecoder.decode(new byte[] {}),
						StringDecoder.decode(new byte[] {}));
				conn.setRequestProperty(StringDecoder.decode(new byte[] {}),
						ClientInfo.getUserAgent());

				// The method string selects how the connection is set up; a string matching none
				// of the four constants leaves the connection's default request method and sends
				// no body.
				if (method.equals(methodSigned)) {
					conn.setRequestProperty(StringDecoder.decode(new byte[] {}),
							timeStamp);
					conn.setRequestMethod(StringDecoder.decode(new byte[] {}));
				} else if (method.equals(methodPost)) {
					// Auth headers are set before getOutputStream, because request properties can
					// no longer be changed once the body stream is opened.
					applyHeaders(urlHeaders, conn, body);

					conn.setRequestMethod(StringDecoder.decode(new byte[] {}));
					conn.setDoOutput(true);

					OutputStream out = conn.getOutputStream();
					BufferedWriter writer = new BufferedWriter(
							new OutputStreamWriter(out, StringDecoder.decode(new byte[] {}))
					);
					writer.write(body);
					writer.flush();
					writer.close();
					out.close();
				} else if (method.equals(methodPut)) {
					applyHeaders(urlHeaders, conn, body);

					conn.setRequestMethod(StringDecoder.decode(new byte[] {}));
					conn.setDoOutput(true);

					OutputStream out = conn.getOutputStream();
					BufferedWriter writer = new BufferedWriter(
							new OutputStreamWriter(out, StringDecoder.decode(new byte[] {}))
					);
					writer.write(body);
					writer.flush();
					writer.close();
					out.close();
				} else if (method.equals(methodDelete)) {
					conn.setRequestMethod(StringDecoder.decode(new byte[] {}));
				}

				// Lines are joined without separators, so line breaks are dropped from the
				// returned body; this joined text is also what the signature check reads.
				InputStream is = conn.getInputStream();

				BufferedReader reader = new BufferedReader(new InputStreamReader(is));
				String line = null;

				while ((line = reader.readLine()) != null) {
					response.append(line);
				}

				reader.close();
				is.close();

				// Only 200, 201 and 202 count as success; any other code throws with the body as
				// message. Codes of 400 and above normally already fail in getInputStream and
				// reach the IOException handler below.
				int code = conn.getResponseCode();
				if (code != 200 && code != 202 && code != 201) {
					throw new ServiceException(code, response.toString());
				}

				String result = response.toString();
				if (method.equals(methodSigned)) {
					// The server must echo exactly the time stamp this request sent, otherwise the
					// reply is rejected with 401.
					serverTimeStamp = conn.getHeaderField(StringDecoder.decode(new byte[] {}));
					if( (serverTimeStamp == null) || (!serverTimeStamp.equals(timeStamp))) {
						throw new ServiceException(401, StringDecoder.decode(new byte[] {}));
					}

					serverSignature = conn.getHeaderField(StringDecoder.decode(new byte[] {}));
					if (serverSignature == null) {
						throw new ServiceException(401, StringDecoder.decode(new byte[] {}));
					}

					byte[] digest = result.getBytes(StringDecoder.decode(new byte[] {}));
					if (digest == null) {
						throw new ServiceException(401, StringDecoder.decode(new byte[] {}));
					}
					b1 = digest;
					b2 = now.getBytes(StringDecoder.decode(new byte[] {}));
					b3 = dotnet.getBytes(StringDecoder.decode(new byte[] {}));
					// A buffer sized to the sum of the response, time and UUID byte lengths
					// receives the three arrays and is passed to signer.sign; the result must
					// equal the server signature header or the reply is rejected with 401.
					digest = new byte[b1.length + b2.length + b3.length];
					System.arraycopy(b1, 0, digest, 0, b1.length);
					System.arraycopy(b2, 0, digest, 0, b2.length);
					System.arraycopy(b3, 0, digest, 0, b3.length);

					signature = signer.sign(digest);
					if (!signature.equals(serverSignature)) {
						throw new ServiceException(401, StringDecoder.decode(new byte[] {}));
					}
				}

				return result;
			} catch (ServiceException serviceExp) {
				throw serviceExp;
			} catch (IOException ex) {
				// An I/O failure after the connection exists is reported with the connection's
				// HTTP status code; if getResponseCode itself throws, the outer handler rethrows
				// that.
				if (conn != null) {
					int code = conn.getResponseCode();
					throw new ServiceException(code, ex.getMessage());
				} else {
					throw ex;
				}
			} catch (Exception ex) {
				throw new ServiceException(999, ex.getMessage());
			}
		} catch (Throwable thrown) {
			// Every throwable, including the checked IOException rethrown above, leaves through
			// rethrowUnchecked, so execute needs no throws clause.
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * Clears the header map, lets the signer compute auth over the body text and copies every
	 * resulting entry onto the connection as a request property; with no signer nothing is added.
	 * The body must be a String for the cast.
	 */
	private void applyHeaders(Map urlHeaders, HttpsURLConnection conn, Object body) {
		if (signer != null) {
			urlHeaders.clear();
			signer.appendAuth(new StringBuilder((String)body), urlHeaders);

			for(Object key : urlHeaders.keySet()) {
				conn.setRequestProperty((String)key,
						(String)urlHeaders.get(key));
			}
		}
	}

	/**
	 * Maps null to the empty string and returns any other value unchanged.
	 */
	public static String orEmpty(String value) {
		return identity(value == null ? "" : value);
	}

	/**
	 * A null value throws, because toString is called on it directly.
	 */
	public static String longToString(Long value) {
		return identity(value.toString());
	}

	private static String identity(String value) {
		return value;
	}

	public void setLogEnabled(boolean logEnabled) {
		this.logEnabled = logEnabled;
	}

	// rethrows any throwable without declaring checked exceptions
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable, checked or not, is thrown
		// as is; the RuntimeException return type only lets callers write "throw
		// rethrowUnchecked(...)".
		throw (T) thrown;
	}
}
