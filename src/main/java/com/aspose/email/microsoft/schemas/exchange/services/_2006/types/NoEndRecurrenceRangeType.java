/*
 * Empty subclass of RecurrenceRangeBaseType; its class alone marks a range with no end.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class NoEndRecurrenceRangeType extends RecurrenceRangeBaseType 
{

}
