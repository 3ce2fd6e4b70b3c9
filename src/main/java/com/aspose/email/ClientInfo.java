/*
 * Holds two static mode flags and builds the user agent text ApiClient sends with each request.
 */
package com.aspose.email;

class ClientInfo {
	public static boolean debugMode = false;
	public static boolean testMode = false;

	public static String getUserAgent() {
		return ProductInfo.productName + " 19.2";
	}
}
