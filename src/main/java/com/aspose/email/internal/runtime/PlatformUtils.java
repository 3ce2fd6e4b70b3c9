package com.aspose.email.internal.runtime;

import java.io.File;
import java.math.BigInteger;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.RSAPublicKeySpec;
import java.util.Base64;

/**
 * Platform services: building an RSA public key from its Base64 modulus and exponent (as the
 * RSAKeyValue XML form writes them), and finding the folder a class was loaded from.
 */
public final class PlatformUtils {
	private PlatformUtils() {
	}

	/** The RSA public key of a Base64 modulus and exponent (big-endian, unsigned). */
	public static PublicKey createRsaPublicKey(String modulus, String exponent) throws GeneralSecurityException {
		BigInteger n = new BigInteger(1, Base64.getMimeDecoder().decode(modulus));
		BigInteger e = new BigInteger(1, Base64.getMimeDecoder().decode(exponent));
		return KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(n, e));
	}

	/**
	 * The folder holding the jar (or the class-file root) the class was loaded from; the current
	 * folder when the class carries no location.
	 */
	public static String getJarPath(Class<?> type) {
		URL location = null;
		if (type.getProtectionDomain() != null && type.getProtectionDomain().getCodeSource() != null) {
			location = type.getProtectionDomain().getCodeSource().getLocation();
		}
		return folderOf(location);
	}

	/**
	 * The folder holding the jar (or class-file root) that contains the named class, found through
	 * the class path without loading the class; the folder of this library when no entry holds it.
	 */
	public static String getJarPathByName(String typeName) {
		String resource = typeName.replace('.', '/') + ".class";
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (loader == null) {
			loader = PlatformUtils.class.getClassLoader();
		}
		URL url = loader == null ? null : loader.getResource(resource);
		if (url != null) {
			String text = url.toString();
			if (text.startsWith("jar:")) {
				int bang = text.indexOf("!/");
				try {
					return folderOf(new URL(text.substring(4, bang < 0 ? text.length() : bang)));
				} catch (java.net.MalformedURLException e) {
					// falls back to the library's own folder
				}
			} else if (text.startsWith("file:") && text.endsWith(resource)) {
				try {
					return new File(new URL(text.substring(0, text.length() - resource.length())).toURI()).getPath();
				} catch (java.net.MalformedURLException | URISyntaxException e) {
					// falls back to the library's own folder
				}
			}
		}
		return getJarPath(PlatformUtils.class);
	}

	private static String folderOf(URL location) {
		if (location == null) {
			return new File("").getAbsolutePath();
		}
		File file;
		try {
			file = new File(location.toURI());
		} catch (URISyntaxException | IllegalArgumentException e) {
			file = new File(location.getPath());
		}
		return file.isDirectory() ? file.getPath() : file.getAbsoluteFile().getParent();
	}
}
