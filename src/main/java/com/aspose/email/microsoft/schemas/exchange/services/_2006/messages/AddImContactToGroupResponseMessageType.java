package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

/**
 * <p>Classe Java pour AddImContactToGroupResponseMessageType complex type.</p>
 *
 * <p>Le fragment de sch√©ma suivant indique le contenu attendu figurant dans cette classe.</p>
 *
 * <pre>
 * &lt;complexType name="AddImContactToGroupResponseMessageType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://schemas.microsoft.com/exchange/services/2006/messages}ResponseMessageType"/>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
public class AddImContactToGroupResponseMessageType
    extends ResponseMessageType
{


}
