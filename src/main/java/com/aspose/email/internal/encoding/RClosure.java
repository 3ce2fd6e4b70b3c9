/*
 * Declares an empty package-private class with no fields, methods or behavior.
 */
package com.aspose.email.internal.encoding;

class RClosure
{
}
