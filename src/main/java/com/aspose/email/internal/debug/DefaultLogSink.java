/*
 * Concrete DebugLoggerBase with no overrides, so DebugLog's sink behaves exactly like the base
 * class.
 */
package com.aspose.email.internal.debug;

import com.aspose.email.internal.logging.DebugLogger;

final class DefaultLogSink extends com.aspose.email.internal.logging.DebugLoggerBase
{
}
