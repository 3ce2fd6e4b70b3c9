/*
 * Empty subclass of RegeneratingPatternBaseType; its class alone marks a monthly regenerating
 * pattern.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class MonthlyRegeneratingPatternType extends RegeneratingPatternBaseType 
{

}
