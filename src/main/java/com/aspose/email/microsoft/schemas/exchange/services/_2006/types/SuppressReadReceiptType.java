/*
 * Adds no members; all its state and behaviour come from ReferenceItemResponseType.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class SuppressReadReceiptType extends ReferenceItemResponseType {

}
