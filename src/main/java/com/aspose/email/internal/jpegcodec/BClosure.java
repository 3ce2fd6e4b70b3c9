/*
 * Declares an empty package-private class that has no members or behaviour.
 */
package com.aspose.email.internal.jpegcodec;

class BClosure
{
}
