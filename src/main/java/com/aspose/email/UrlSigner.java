/*
 * Implements RequestSigner with a keyed MAC whose key is the secret key. appendAuth either extends
 * the URL held in the builder with the access key and a signature of the lowercased URL, or, for
 * other input, puts the access key and signature into the given map for use as headers. sign
 * computes the same MAC over raw bytes without lowercasing. Every signature is Base64 text with at
 * most one trailing "=" removed and two patterns replaced by "-" and "_".
 */
package com.aspose.email;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

class UrlSigner implements RequestSigner {
	private static final String charsetName = StringDecoder.decode(new byte[] {});
	private static final String macAlgorithm = StringDecoder.decode(new byte[] {});
	private String accessKey;
	private String secretKey;

	public UrlSigner(String accessKey, String secretKey) {
		this.accessKey = accessKey;
		this.secretKey = secretKey;
	}

    @Override
    public void appendAuth(StringBuilder builder, Map map) {
		String baseUrl = builder.toString();
		if (baseUrl.startsWith(StringDecoder.decode(new byte[] {}))) {
			try {
				URL url = new URL(baseUrl);
				String query = url.getQuery();
				// The separator depends on whether the URL already has a query: none gives "?", an
				// existing one gives "&".
				String q = query == null ? "?" : "&";

				builder.append(q).append(StringDecoder.decode(new byte[] {})).append(accessKey);
				// The signature covers the whole URL including the access-key parameter just
				// appended, so that parameter must be added first; the signature parameter is
				// appended after it.
				String querySig = hashQuery(builder.toString());
				builder.append(StringDecoder.decode(new byte[] {})).append(querySig);
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
		} else {
			// Input without the prefix, such as the request body that ApiClient.applyHeaders
			// passes in, is signed whole and the results go into the map instead of the text.
			addQueryParams(baseUrl, map);
		}
    }

	private void addQueryParams(String urlBase, Map map) {

		String querySig = hashQuery(urlBase);
		map.put(StringDecoder.decode(new byte[] {}), accessKey);
		map.put(StringDecoder.decode(new byte[] {}), querySig);
	}

    @Override
	public String sign(byte[] digest) {
		try {
			Mac mac = Mac.getInstance(macAlgorithm);
			// A new Mac is obtained and initialised on every call, so no MAC state carries over
			// between calls.
			mac.init(new SecretKeySpec(secretKey.getBytes(charsetName), macAlgorithm));
			String sig = new String(Base64Encoder.encode(mac.doFinal(digest)), charsetName);

			// Only one trailing "=" is cut; a Base64 result ending in "==" keeps one padding
			// character.
			if (sig.endsWith("="))
				sig = sig.substring(0, sig.length() - 1);

			return toUrlSafe(sig);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		}
		// After any of the caught exceptions is printed, null is returned instead of a signature.
		return null;
	}

	private String hashQuery(String query) {
		try {
			Mac mac = Mac.getInstance(macAlgorithm);
			mac.init(new SecretKeySpec(secretKey.getBytes(charsetName), macAlgorithm));
			// Unlike sign, the input is lowercased before hashing, so texts differing only in
			// letter case get the same signature.
			String sig = new String(
					Base64Encoder.encode(mac.doFinal(query.toLowerCase().getBytes(charsetName))),
					charsetName
			);

			if (sig.endsWith("="))
				sig = sig.substring(0, sig.length() - 1);

			return toUrlSafe(sig);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		}
		return null;
	}

	private static String toUrlSafe(String token) {

		// replaceAll treats each first argument as a regular expression, not as literal text.
		return token
				.replaceAll(StringDecoder.decode(new byte[] {}), "-")
				.replaceAll(StringDecoder.decode(new byte[] {}), "_");
	}
}
