package com.aspose.email;

import com.aspose.email.internal.contracts.ByteSequence;
import com.aspose.email.internal.net.HttpWebRequest;
import com.aspose.email.internal.net.HttpWebResponse;
import com.aspose.email.system.MulticastDelegate;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.io.MemoryStream;

/**
 * The Autodiscover service: finds the settings of users (GetUserSettings requests), following
 * the redirections the service answers with.
 */
class AutodiscoverService extends AutodiscoverServiceBase
{
	/** The most redirections followed for one query. */
	private static final int MAX_REDIRECTIONS = 10;

	AutodiscoverService()
	{
		super((Integer)null);
	}

	AutodiscoverService(Integer requestedServerVersion)
	{
		super(requestedServerVersion);
	}

	/**
	 * Gets settings of users from the service at the given URL; a redirection to another URL
	 * is followed, and the URL finally used is left in autodiscoverUrl[0].
	 * @param smtpAddresses The SMTP addresses of the users.
	 * @param settings The names of the settings.
	 * @param requestedVersion The server version asked for; the requests carry the version the
	 *        service was created with (getRequestedServerVersion()), so this one is not sent.
	 * @param autodiscoverUrl The URL of the service (in and out).
	 * @return The responses, one per address.
	 */
	final GetUserSettingsResponseCollection getUserSettings(List smtpAddresses, List settings, Integer requestedVersion, ByteSequence[] autodiscoverUrl)
	{
		for (int redirections = 0; redirections < MAX_REDIRECTIONS; redirections++)
		{
			GetUserSettingsRequest request = new GetUserSettingsRequest(this, autodiscoverUrl[0]);
			request.setSmtpAddresses(smtpAddresses);
			request.setRequestedSettings(settings);

			GetUserSettingsResponseCollection response = request.getSettingsResponse();
			if (response.getErrorCode() == AutodiscoverErrorCode.RedirectUrl && response.getBody() != null)
			{
				// the redirection target is kept as the body of the response
				autodiscoverUrl[0] = response.getBody();
			}
			else
			{
				return response;
			}
		}

		throw new AutodiscoverException("The maximum redirection hop count has been reached.");
	}

	/**
	 * Creates a request to the service at the given URL; redirections are not followed by the
	 * request, as the service reads them itself.
	 * @param url The URL.
	 * @return The request.
	 */
	final HttpWebRequest createRequest(ByteSequence url)
	{
		return createRequest(url, getAcceptGzipEncoding(), false);
	}

	/**
	 * Writes a response to the trace log: its status and headers, then the body when given.
	 * @param response The response.
	 * @param body The body of the response, or null.
	 */
	final void logResponse(HttpWebResponse response, MemoryStream body)
	{
		if (getLogger() == null || !getLogger().isEnabled(LogLevel.Trace))
		{
			return;
		}

		writeLogLine(EwsUtilities.formatResponseHeaders(response));
		if (body != null)
		{
			long position = body.getPosition();
			writeLogLine(EwsUtilities.streamToString(body));
			body.setPosition(position);
		}
	}

	/**
	 * Gives the URL to query.
	 */
	abstract static class UrlProvider extends MulticastDelegate
	{
		public abstract Object get();
	}

	/**
	 * Gets the settings of users (as getUserSettings).
	 */
	abstract static class UserSettingsFunc extends MulticastDelegate
	{
		public abstract Object call(List redirectTargets, List protocols, Integer errorCode, ByteSequence[] bytes);
	}

	/**
	 * A function of one argument.
	 */
	abstract static class Function extends MulticastDelegate
	{
		public abstract Object apply(Object object);
	}
}
