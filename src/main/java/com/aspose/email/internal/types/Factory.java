/*
 * Supplies new instances; TypeCast.newDefault uses a registered one before trying constructors.
 */
package com.aspose.email.internal.types;

public interface Factory { Object create(); }
