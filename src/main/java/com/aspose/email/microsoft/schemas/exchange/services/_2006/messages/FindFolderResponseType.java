package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

/**
 * <P> Java class for FindFolderResponseType complex type.  
 * <P> The following schema fragment specifies the expected content contained within this class.  
 * <PRE> 
 * &lt;complexType name="FindFolderResponseType">   
 *   &lt;complexContent> 
 *     &lt;extension base="{http://schemas.microsoft.com/exchange/services/2006/messages}BaseResponseMessageType">   
 *     &lt;/extension> 
 *   &lt;/complexContent> 
 * &lt;/complexType> 
 * </PRE> 
 *
 */ 
public class FindFolderResponseType extends BaseResponseMessageType
{
}
