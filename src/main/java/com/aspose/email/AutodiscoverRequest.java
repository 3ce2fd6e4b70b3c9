/*
 * Builds an Autodiscover XML request, sends it through an HTTP request that the service creates,
 * and turns the reply into an AutodiscoverResponse. execute drives every step. It runs the
 * onBeforeRequest hook, serializes the body with writeRequest, and posts it. It then either
 * follows a redirect through getRedirectResponse or decodes the body and parses it with
 * readSettings followed by readResponseElement. Subclasses supply element names, namespaces, the
 * response object and request parameters through the abstract methods, and can extend the hooks
 * writeExtraParams and readSetting. Web, XML and IO failures are wrapped in AutodiscoverException,
 * and handleWebException first tries to read an error record from an HTTP 500 body.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ByteSequence;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.net.HttpWebRequest;
import com.aspose.email.internal.net.HttpWebResponse;
import com.aspose.email.internal.streams.DeflateDecodingStream;
import com.aspose.email.internal.streams.GzipDecodingStream;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ServerVersionInfo;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.exceptions.IOException;
import com.aspose.email.system.exceptions.UriFormatException;
import com.aspose.email.system.exceptions.WebException;
import com.aspose.email.system.exceptions.XmlException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

/// Base class for Autodiscover request.
/**
  AutodiscoverRequest - Base class for Autodiscover request.
*/
abstract class AutodiscoverRequest
{
	/**
	 Service used for this Autodiscover request.
	*/
	private final AutodiscoverService privateService;
	final AutodiscoverService getService()
	{
		return privateService;
	}

	/**
	 URI for the Autodiscover request.
	*/
	private final ByteSequence privateEndpoint;
	final ByteSequence getEndpoint()
	{
		return privateEndpoint;
	}

	/**
	 Initializes a new instance of the AutodiscoverRequest class.
	 
	 @param service Service used for the request.
	 @param endpoint Request Uri.
	*/
	protected AutodiscoverRequest(AutodiscoverService service, ByteSequence endpoint)
	{
		privateService = service;
		privateEndpoint = endpoint;
	}

	/**
	 Determines whether the specified HTTP response is a redirection response.

	 @param response The response.
	 @return <c>true</c> if the specified response is redirection response; otherwise, <c>false</c>.
	*/
	static boolean isRedirect(HttpWebResponse response)
	{
		// Only HTTP 301, 302, 303 and 307 count as redirects; any other status, including 308, is
		// treated as an ordinary response and parsed as XML.
		return ((response.getStatusCode() == 302) || (response.getStatusCode() == 301)
			|| (response.getStatusCode() == 307) || (response.getStatusCode() == 303));
	}

	/**
	 Occurs immediately before the request is executed.
	*/
	void onBeforeRequest()
	{
	}

	/**
	 Executes the request.
	 
	 @return Autodiscover response.
	*/
	final AutodiscoverResponse execute()
	{
		// The hook does nothing by default and runs before the HTTP request is created, so an
		// override can change state that the request depends on.
		onBeforeRequest();

		try
		{
			HttpWebRequest request = getService().createRequest(getEndpoint());

			getService().logRequestTrace(request);

			boolean traceEnabled = getService().getLogger().isEnabled(LogLevel.Trace);

			Stream requestStream = request.getRequestStream();
			try
			{
				// The body is first written to a memory buffer so the same bytes can be logged at
				// trace level and then copied to the network stream.
				MemoryStream memoryStream = new MemoryStream();
				try
				{
					XmlDocumentWriter writer
					     = new XmlDocumentWriter(getService(), memoryStream);
					try
					{
						writeRequest(getEndpoint(), writer);
					}
					finally
					{
						writer.dispose();
					}

					if (traceEnabled)
					{
						// Writing left the buffer positioned at its end, so it is rewound before
						// being turned into a string for the log.
						memoryStream.setPosition(0);
						getService().writeLogLine(EwsUtilities.streamToString(memoryStream));
					}

					StreamCopier.copyStream(memoryStream, requestStream);
				}
				finally
				{
					memoryStream.dispose();
				}
			}
			finally
			{
				if (requestStream != null)
				{
					requestStream.dispose();
				}
			}

			HttpWebResponse response = request.getResponse();
			try
			{
				// A redirect's body is never parsed; if getRedirectResponse gives null (no header,
				// bad URI or unsupported scheme), the redirect is reported as invalid.
				if (isRedirect(response))
				{
					final AutodiscoverResponse redirectResponse = getRedirectResponse(response);
					if (redirectResponse != null)
					{
						return redirectResponse;
					}
					else
					{
						throw new AutodiscoverException(
							"The service returned an invalid redirection response.");
					}
				}
				else
				{
					// The decoded body is copied fully into memory and rewound, so it can be
					// logged and then read again from position 0 by the XML reader.
					Stream responseStream = getResponseStream(response);
					try
					{
						MemoryStream stream = new MemoryStream();
						try
						{
							StreamCopier.copyStream(responseStream, stream);
							stream.setPosition(0);
							getService().logResponse(response, stream);

							XmlNodeReader reader = new XmlNodeReader(stream);
							reader.advance();
							// The root is checked in one of two ways, chosen by the first node's
							// type: for type 17 the reader's own start-element check for schema 4
							// applies; otherwise the node must be type 1, named Autodiscover, with
							// a value equal to the schema 4 namespace URI.
							if (reader.getNodeType() == 17)
							{
								reader.checkStartElementOfType(4, XmlElementNames.AUTODISCOVER);
							}
							else if (!((reader.getNodeType() == 1)
								&& XmlElementNames.AUTODISCOVER.equals(reader.getLocalName())
								&& StringFormatter.equals(
								reader.getNodeValue(),
								EwsUtilities.getNamespaceUri(4))))
							{
								throw new AutodiscoverException(
									"The Autodiscover service response was invalid.");
							}

							// The reader only moves forward, so the Request section must be
							// consumed by readSettings before the Response section can be read.
							readSettings(reader);

							final AutodiscoverResponse response_1 = readResponseElement(reader);

							reader.checkEndElementOfType(4, XmlElementNames.AUTODISCOVER);

							// Any nonzero error code is thrown as an exception whose message is
							// the enum name, a space and the server message; only a response with
							// code 0 is returned.
							if (response_1.getErrorCode() != 0)
							{
								throw new AutodiscoverException(
									StringFormatter.concat(new String[]
							{
								com.aspose.email.system.Enum.getName(AutodiscoverErrorCode.class,
									response_1.getErrorCode()), " ",
								response_1.getErrorMessage()
							}));
							}

							return response_1;
						}
						finally
						{
							stream.dispose();
						}
					}
					finally
					{
						if (responseStream != null)
						{
							responseStream.dispose();
						}
					}
				}
			}
			finally
			{
				if (response != null)
				{
					response.dispose();
				}
			}

		}
		catch (WebException e)
		{
			// Only a WebException with status 7 and an attached response is examined further. A
			// valid redirect is logged without a body and returned. Any other status goes to
			// handleWebException, which may throw its own exception. Anything that falls through,
			// including an invalid redirect, ends in the generic wrapped exception.
			if (e.getStatus() == 7
				&& e.getResponse() != null)
			{
				HttpWebResponse response = e.getResponse();
				if (isRedirect(response))
				{
					getService().logResponse(response, (MemoryStream)null);

					final AutodiscoverResponse redirectResponse = getRedirectResponse(response);
					if (redirectResponse != null)
					{
						return redirectResponse;
					}
				}
				else
				{
					handleWebException(e);
				}
			}
			throw new AutodiscoverException(
				StringFormatter.format("The request failed. {0}", new Object[]{e.getMessage()}), e);
		}
		catch (XmlException e)
		{
			// XML and IO failures are written to the service log before being wrapped; the
			// original exception is kept as the cause.
			getService().writeLogLine(
				StringFormatter.format(
					StringDecoder.decode(new byte[]{}),
					new Object[]{e.getMessage()}));

			throw new AutodiscoverException(
				StringFormatter.format("The request failed. {0}", new Object[]{e.getMessage()}), e);
		}
		catch (IOException e2)
		{
			getService().writeLogLine(
				StringFormatter.format(
					StringDecoder.decode(new byte[]{}),
					new Object[]{e2.getMessage()}));

			throw new AutodiscoverException(
				StringFormatter.format("The request failed. {0}", new Object[]{e2.getMessage()}), e2);
		}
	}

	/**
	 * Does nothing when no response is attached. For HTTP 500 it throws an exception built from
	 * the error record's value and priority if the body holds one, and otherwise returns. Other
	 * statuses are passed to the service's handleResponseError.
	 */
	private void handleWebException(WebException e)
	{
		if (e.getResponse() != null)
		{
			HttpWebResponse response = e.getResponse();
			if (response.getStatusCode() == 500)
			{
				DataRecord error = null;
				// With tracing on, the body is buffered so it can be logged and then parsed;
				// without it, the decoded network stream is parsed directly, with no copy.
				if (getService().getLogger().isEnabled(LogLevel.Trace))
				{
					MemoryStream stream = new MemoryStream();
					try
					{
						Stream responseStream = getResponseStream(response);
						try
						{
							StreamCopier.copyStream(responseStream, stream);
							stream.setPosition(0);
						}
						finally
						{
							if (responseStream != null)
							{
								responseStream.dispose();
							}
						}

						getService().logResponse(response, stream);

						// The buffer was rewound when it was filled, so the reader starts at the
						// beginning of the body.
						error = readErrorInfo(new XmlNodeReader(stream));
					}
					finally
					{
						stream.dispose();
					}
				}
				else
				{
					Stream responseStream = getResponseStream(response);
					try
					{
						error = readErrorInfo(new XmlNodeReader(responseStream));
					}
					finally
					{
						if (responseStream != null)
						{
							responseStream.dispose();
						}
					}
				}

				if (error != null)
				{
					throw new AutodiscoverException(error.getValue(), error.getPriority());
				}
			}
			else
			{
				getService().handleResponseError(response, e);
			}
		}
	}

	/**
	 * Builds a URI from the current endpoint and the header value, and accepts it only if its
	 * scheme is http or https. On success it returns a fresh response with error code 2 whose body
	 * is the redirect URI. When the header is missing or empty, the URI is malformed or the scheme
	 * is different, it logs a line and returns null.
	 */
	private AutodiscoverResponse getRedirectResponse(HttpWebResponse response)
	{
		// the Location header of the redirect
		String redirectUrl = response.getHeaders().get_Item(StringDecoder.decode(new byte[]{}));
		if (!StringFormatter.isNullOrEmpty(redirectUrl))
		{
			try
			{
				ByteSequence redirectUri = new ByteSequence(getEndpoint(), redirectUrl);
				if (!StringFormatter.equals(redirectUri.getScheme(), ByteSequence.SCHEME_HTTPS)
					&& !StringFormatter.equals(redirectUri.getScheme(),
					ByteSequence.SCHEME_HTTP))
				{
					getService().writeLogLine(
						StringFormatter.format(
							StringDecoder.decode(new byte[]{}),
							new Object[]{redirectUri}));
				}
				else
				{
					AutodiscoverResponse redirectResponse = createResponse();
					redirectResponse.setErrorCode(2);
					redirectResponse.setBody(redirectUri);

					return redirectResponse;
				}
			}
			catch (UriFormatException ex)
			{
				getService().writeLogLine(
					StringFormatter.format(
						StringDecoder.decode(new byte[]{}),
						new Object[]{redirectUrl}));
			}
		}
		else
		{
			getService().writeLogLine(
				StringDecoder.decode(new byte[]{}));
		}

		return null;
	}

	/**
	 * Walks the error document forward. It skips a leading type-17 node, requires an Autodiscover
	 * root whose namespace maps to a nonzero schema (0 gives null), and skips the whole Request
	 * element. It then scans the Response element for Error elements. A non-Autodiscover root
	 * gives null, and an XmlException is swallowed so the error found so far is still returned.
	 */
	private DataRecord readErrorInfo(XmlNodeReader reader)
	{
		DataRecord error = null;
		try
		{
			reader.advance();
			if (reader.getNodeType() == 17)
			{
				reader.advance();
			}

			if (reader.isStartElement() && XmlElementNames.AUTODISCOVER.equals(reader.getLocalName()))
			{
				int schema = EwsUtilities.getNamespace(reader.getNodeValue());
				if (schema == 0)
				{
					return null;
				}

				reader.advance();

				if (reader.isStartElementOfType(schema, XmlElementNames.REQUEST))
				{
					do
					{
						reader.advance();
					} while (!reader.isEndElementOfType(schema, XmlElementNames.REQUEST));

					reader.advance();
				}

				if (reader.isStartElementOfType(schema, XmlElementNames.RESPONSE))
				{
					do
					{
						reader.advance();
						if (reader.isStartElementOfType(schema, XmlElementNames.ERROR))
						{
							// If the Response holds several Error elements, each one replaces the
							// previous, so the last one wins.
							error = DataRecord.read(reader);
						}
					} while (!reader.isEndElementOfType(schema, XmlElementNames.RESPONSE));
				}

				reader.checkEndElementOfType(schema, XmlElementNames.AUTODISCOVER);
			}
		}
		catch (XmlException ex)
		{
			// malformed error response: keep whatever error was read so far
		}

		return error;
	}

	/**
	 * Writes the root with its namespace attributes, then a Request section holding the requested
	 * server version, the request namespace value, the endpoint's absolute URI, any subclass
	 * extras and the custom SOAP headers. It then writes a Response section through writeSettings.
	 */
	final void writeRequest(ByteSequence endpoint, XmlDocumentWriter writer)
	{
		writer.writeStartElement(4, XmlElementNames.AUTODISCOVER);

		writer.writeAttribute(StringDecoder.decode(new byte[]{}),
			"", (Object)EwsUtilities.AUTODISCOVER_NAMESPACE);
		writer.writeAttribute(StringDecoder.decode(new byte[]{}),
			EwsUtilities.SCHEMA_INSTANCE_PREFIX, (Object)EwsUtilities.SCHEMA_INSTANCE_NAMESPACE);
		writer.writeAttribute(StringDecoder.decode(new byte[]{}), EwsUtilities.SCHEMA_PREFIX,
			(Object)EwsUtilities.SCHEMA_NAMESPACE);

		// The extra namespace attribute is added only when the writer reports isEnded as true.
		if (writer.isEnded())
		{
			writer.writeAttribute(StringDecoder.decode(new byte[]{}), EwsUtilities.EXTRA_PREFIX,
				(Object)EwsUtilities.EXTRA_NAMESPACE);
		}

		writer.writeStartElement(4, XmlElementNames.REQUEST);
		writer.writeElementValue(10, XmlElementNames.REQUESTED_SERVER_VERSION,
			EnumExtensions.toString(ExchangeVersion.class, getService().getRequestedServerVersion()));
		writer.writeElementValue(9, XmlElementNames.EMAIL_ADDRESS, getRequestNamespace());
		writer.writeElementValue(9, "", endpoint.getAbsoluteUri());
		writeExtraParams(writer);
		// Registered SOAP header handlers write straight into the underlying writer, so their
		// output lands inside the Request section after the extra parameters.
		getService().notifySoapHeaders((com.aspose.email.internal.xmlschema.NodeVisitor) writer.getWriter());
		writer.endDocument();

		writer.writeStartElement(4, XmlElementNames.RESPONSE);
		writeSettings(writer);
		writer.endDocument();

		writer.endDocument();

		writer.endElement();
	}

	void writeExtraParams(XmlDocumentWriter writer)
	{
	}

	final void writeSettings(XmlDocumentWriter writer)
	{
		// The subclass-named element wraps the parameters first and the details second; subclasses
		// control only what goes inside.
		writer.writeStartElement(10, getResponseElementName());
		writeRequestParams(writer);
		writeRequestDetails(writer);
		writer.endDocument();
	}

	/**
	 * The lowercased Content-Encoding value is matched by prefix, picking a gzip decoder first,
	 * then a deflate decoder, and otherwise the raw stream. Callers dispose whatever stream is
	 * returned.
	 */
	protected static Stream getResponseStream(HttpWebResponse response)
	{
		String contentEncoding = response.getContentEncoding();
		Stream responseStream = response.getResponseStream();

		if (StringFormatter.startsWith(StringFormatter.toLowerCase(contentEncoding),
			StringDecoder.decode(new byte[]{})))
		{
			return new GzipDecodingStream(responseStream, 1);
		}
		else if (StringFormatter.startsWith(StringFormatter.toLowerCase(contentEncoding),
			StringDecoder.decode(new byte[]{})))
		{
			return new DeflateDecodingStream(responseStream, 1);
		}
		return responseStream;
	}

	final void readSettings(XmlNodeReader reader)
	{
		// The loop advances before each call, so readSetting sees every node after the Request
		// start, up to and including the Request end element, where the reader stops.
		reader.checkStartElementOfType(4, XmlElementNames.REQUEST);

		do
		{
			reader.advance();
			readSetting(reader);
		} while (!reader.isEndElementOfType(
			4, XmlElementNames.REQUEST));
	}

	/**
	 * By default only a ServerVersion element is handled, and its parsed value is stored on the
	 * service; overrides can pick up further settings.
	 */
	void readSetting(XmlNodeReader reader)
	{
		if (reader.isStartElementOfType(10, XmlElementNames.SERVER_VERSION))
		{
			getService().setServerInfo(readServerVersion(reader));
		}
	}

	private ServerVersionInfo readServerVersion(XmlNodeReader reader)
	{
		ServerVersionInfo version = new ServerVersionInfo();
		do
		{
			reader.advance();
			if (reader.isStartElement())
			{
				// The lookup index of the child's local name selects the field: 0 to 3 fill the
				// major, minor, major build and minor build numbers, and 4 the version string.
				// Unmatched names are skipped, and absent children leave the defaults.
				switch (elementLookup.indexOf(reader.getLocalName()))
				{
					case 0:
						version.setMajorVersion(
							(Integer)reader.readOptionalObject(Integer.class));
						break;
					case 1:
						version.setMinorVersion(
							(Integer)reader.readOptionalObject(Integer.class));
						break;
					case 2:
						version.setMajorBuildNumber(
							(Integer)reader.readOptionalObject(Integer.class));
						break;
					case 3:
						version.setMinorBuildNumber(
							(Integer)reader.readOptionalObject(Integer.class));
						break;
					case 4:
						version.setVersion(reader.readElementString());
						break;
				}
			}
		} while (!reader.isEndElementOfType(10, XmlElementNames.SERVER_VERSION));

		return version;
	}

	final AutodiscoverResponse readResponseElement(XmlNodeReader reader)
	{
		reader.checkStartElementOfType(4, XmlElementNames.RESPONSE);

		AutodiscoverResponse response = readResponseBody(reader);

		reader.checkEndElementOfType(4, XmlElementNames.RESPONSE);

		return response;
	}

	final AutodiscoverResponse readResponseBody(XmlNodeReader reader)
	{
		String responseNamespace = getResponseNamespace();

		// The body element is located by the name returned from getResponseNamespace, and the same
		// name is passed to loadFromXml so the response reads up to its matching end.
		reader.checkStartElementOfType(10, responseNamespace);

		AutodiscoverResponse response = createResponse();
		response.loadFromXml(reader, responseNamespace);

		return response;
	}

	abstract String getResponseElementName();

	abstract String getResponseNamespace();

	abstract String getRequestNamespace();

	abstract AutodiscoverResponse createResponse();

	abstract void writeRequestParams(XmlDocumentWriter writer);

	abstract void writeRequestDetails(XmlDocumentWriter writer);

	/**
	 * The order of these five entries fixes the case numbers used in readServerVersion, so
	 * reordering them changes which field each element fills.
	 */
	private static final StringLookup elementLookup = new StringLookup(
		StringDecoder.decode(new byte[]{}),
		StringDecoder.decode(new byte[]{}),
		StringDecoder.decode(new byte[]{}),
		StringDecoder.decode(new byte[]{}),
		StringDecoder.decode(new byte[]{}));
}
