package com.aspose.email.internal.contracts;

/**
 * The parser of the built-in URI schemes (file, ftp, http, https, mailto, ...): the generic URI
 * syntax of RFC 3986 with the scheme's default port.
 */
class DefaultUriParser extends UriParser {
	DefaultUriParser() {
		super();
	}
}
