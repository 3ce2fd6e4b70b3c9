package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

/**
 * <p>Classe Java pour BaseDelegateResponseMessageType complex type.</p>
 *
 * <p>Le fragment de sch√©ma suivant indique le contenu attendu figurant dans cette classe.</p>
 *
 * <pre>
 * &lt;complexType name="BaseDelegateResponseMessageType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://schemas.microsoft.com/exchange/services/2006/messages}ResponseMessageType">
 *       &lt;sequence>
 *         &lt;element name="ResponseMessages" type="{http://schemas.microsoft.com/exchange/services/2006/messages}ArrayOfDelegateUserResponseMessageType"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
public abstract class BaseDelegateResponseMessageType
    extends ResponseMessageType
{

    /**
     * Holds one response message for each delegate user, inside the ResponseMessageType common to
     * all response messages.
     */
    protected ArrayOfDelegateUserResponseMessageType responseMessages;

    /**
     * Obtient la valeur de la propriÈtÈ responseMessages.
     *
     * @return
     *     possible object is
     *     {@link ArrayOfDelegateUserResponseMessageType }
     *
     */
    public ArrayOfDelegateUserResponseMessageType getResponseMessages() {
        return responseMessages;
    }
    /**
     * Copies the messages into a new array. Throws NullPointerException if responseMessages has
     * never been set. When it has been set, its getter makes sure the list is not null.
     */
    public DelegateUserResponseMessageType[] getResponseMessagesArray()
    {
        return (DelegateUserResponseMessageType[]) this.responseMessages.getDelegateUserResponseMessageType().toArray(new DelegateUserResponseMessageType[0]);
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ responseMessages.
     *
     * @param value
     *     allowed object is
     *     {@link ArrayOfDelegateUserResponseMessageType }
     *
     */
    public void setResponseMessages(ArrayOfDelegateUserResponseMessageType value) {
        this.responseMessages = value;
    }

}
