/*
 * Contract ApiClient uses to add authentication to a request and to sign response bytes for
 * verification.
 */
package com.aspose.email;

import java.util.Map;

interface RequestSigner {
	void appendAuth(StringBuilder urlBase, Map map);
	String sign(byte[] digest);
}
