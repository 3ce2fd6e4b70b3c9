package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

/**
 * AcceptSharingInvitationType
 * 
 * <p>Java class for AcceptSharingInvitationType complex type.
 * 
 */
public class AcceptSharingInvitationType extends ReferenceItemResponseType {

}
