/*
 * Annotation with a single required name string and Java's default class retention.
 */
package com.aspose.email.internal.types;

public @interface Label
{
  String name();
}
