/*
 * Adds no members to ResponseObjectType and serves only as a distinct subtype of it.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class WellKnownResponseObjectType
  extends ResponseObjectType
{}
