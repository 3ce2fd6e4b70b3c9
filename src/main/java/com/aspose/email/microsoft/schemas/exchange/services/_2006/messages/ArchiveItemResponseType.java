package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

/**
 * <p>Classe Java pour ArchiveItemResponseType complex type.</p>
 *
 * <p>Le fragment de sch√©ma suivant indique le contenu attendu figurant dans cette classe.</p>
 *
 * <pre>
 * &lt;complexType name="ArchiveItemResponseType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://schemas.microsoft.com/exchange/services/2006/messages}BaseResponseMessageType"/>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
public class ArchiveItemResponseType
    extends BaseResponseMessageType
{


}
