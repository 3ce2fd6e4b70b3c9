/*
 * Holds a fixed lookup of two authentication mechanism names, LOGIN and PLAIN.
 */
package com.aspose.email.internal.ms.System.Net.Mail;

import com.aspose.email.internal.types.StringLookup;

public class SmtpClient {
    private static final StringLookup supportedAuthMechanisms = new StringLookup("LOGIN","PLAIN");
}
