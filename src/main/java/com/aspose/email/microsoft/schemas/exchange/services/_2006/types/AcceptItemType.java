package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

/**
 * Response object that accepts an item.
 * 
 * <p>Java class for AcceptItemType complex type.
 * 
 */
public class AcceptItemType extends WellKnownResponseObjectType {

}
