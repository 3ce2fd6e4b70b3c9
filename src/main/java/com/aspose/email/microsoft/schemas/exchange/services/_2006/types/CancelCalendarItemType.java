package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

/**
 * <p>
 * Java class for CancelCalendarItemType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * <complexType name="CancelCalendarItemType">
 *   <complexContent>
 *     <extension base="{http://schemas.microsoft.com/exchange/services/2006/types}SmartResponseType">
 *     </extension>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
public class CancelCalendarItemType
		extends SmartResponseType
{

}
