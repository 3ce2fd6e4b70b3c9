/*
 * Declares an empty public class with no fields or methods of its own.
 */
package com.aspose.email.internal.gradient4;

public class Gradient
{
}
