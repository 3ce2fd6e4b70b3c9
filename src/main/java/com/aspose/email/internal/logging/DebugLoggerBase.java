/*
 * Empty abstract class with no members.
 */
package com.aspose.email.internal.logging;

public abstract class DebugLoggerBase {
}
