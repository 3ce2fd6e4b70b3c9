package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

/**
 * <p>Java class for ExpandDLResponseType complex type.
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;complexType name="ExpandDLResponseType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://schemas.microsoft.com/exchange/services/2006/messages}BaseResponseMessageType">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */ 
public class ExpandDLResponseType extends BaseResponseMessageType
{
}
