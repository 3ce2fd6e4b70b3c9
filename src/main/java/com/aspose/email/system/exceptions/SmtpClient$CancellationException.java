/*
 * Empty exception type that declares nothing beyond what it inherits from Exception.
 */
package com.aspose.email.system.exceptions;

public class SmtpClient$CancellationException extends Exception {
}
