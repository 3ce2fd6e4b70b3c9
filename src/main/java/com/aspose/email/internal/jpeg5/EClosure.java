/*
 * Declares an empty package-private class with no fields, methods or behavior of its own.
 */
package com.aspose.email.internal.jpeg5;

class EClosure {}
