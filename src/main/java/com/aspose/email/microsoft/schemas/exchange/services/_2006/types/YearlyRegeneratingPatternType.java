/*
 * Adds no members to RegeneratingPatternBaseType and serves only as a distinct subtype of it.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class YearlyRegeneratingPatternType
  extends RegeneratingPatternBaseType
{}
