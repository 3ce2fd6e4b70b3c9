package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfApplyConversationActionType;

/**
 * <p>Classe Java pour ApplyConversationActionType complex type.</p>
 *
 * <p>Le fragment de sch√©ma suivant indique le contenu attendu figurant dans cette classe.</p>
 *
 * <pre>
 * &lt;complexType name="ApplyConversationActionType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://schemas.microsoft.com/exchange/services/2006/messages}BaseRequestType">
 *       &lt;sequence>
 *         &lt;element name="ConversationActions" type="{http://schemas.microsoft.com/exchange/services/2006/types}NonEmptyArrayOfApplyConversationActionType"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
public class ApplyConversationActionType
    extends BaseRequestType
{

    /**
     * The schema needs a non-empty array of actions. This field can still be null, and the list
     * inside can still be empty, because nothing checks either.
     */
    protected NonEmptyArrayOfApplyConversationActionType conversationActions;

    /**
     * Obtient la valeur de la propriÈtÈ conversationActions.
     *
     * @return
     *     possible object is
     *     {@link NonEmptyArrayOfApplyConversationActionType }
     *
     */
    public NonEmptyArrayOfApplyConversationActionType getConversationActions() {
        return conversationActions;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ conversationActions.
     *
     * @param value
     *     allowed object is
     *     {@link NonEmptyArrayOfApplyConversationActionType }
     *
     */
    public void setConversationActions(NonEmptyArrayOfApplyConversationActionType value) {
        // Stores the reference and not a copy, so later changes to value show up in this request.
        this.conversationActions = value;
    }

}
