package com.aspose.email.internal.net;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.List;

/**
 * The cookies a client keeps between its HTTP requests (the counterpart of .NET's CookieContainer):
 * requests send the cookies that match their address, and responses store the ones they set.
 */
public class AuthenticationModule {
	private final CookieManager manager = new CookieManager(null, CookiePolicy.ACCEPT_ORIGINAL_SERVER);

	public AuthenticationModule() {
	}

	CookieManager getManager() {
		return manager;
	}

	CookieStore getStore() {
		return manager.getCookieStore();
	}

	/** Number of cookies held. */
	public int getCount() {
		return getStore().getCookies().size();
	}

	/** The cookies for the address as a Cookie header value ("a=1; b=2"). */
	public String getCookieHeader(URI uri) {
		StringBuilder sb = new StringBuilder();
		for (HttpCookie cookie : getStore().get(uri)) {
			if (sb.length() > 0) {
				sb.append("; ");
			}
			sb.append(cookie.getName()).append('=').append(cookie.getValue());
		}
		return sb.toString();
	}

	/** Stores cookies that carry their domain (those of a response, for example). */
	public void add(List<HttpCookie> cookies) {
		if (cookies == null) {
			throw new com.aspose.email.system.exceptions.ArgumentNullException("cookies");
		}
		for (HttpCookie cookie : cookies) {
			getStore().add(null, cookie);
		}
	}

	/** Stores the cookies of a Set-Cookie header value received from the address. */
	public void setCookies(URI uri, String setCookieHeader) {
		List<HttpCookie> cookies = HttpCookie.parse(setCookieHeader);
		for (HttpCookie cookie : cookies) {
			if (cookie.getDomain() == null) {
				cookie.setDomain(uri.getHost());
			} else if (!("." + uri.getHost()).toLowerCase().endsWith(cookie.getDomain().startsWith(".") ? cookie.getDomain() : "." + cookie.getDomain())) {
				continue;
			}
			if (cookie.getPath() == null) {
				cookie.setPath("/");
			}
			getStore().add(uri, cookie);
		}
	}
}
