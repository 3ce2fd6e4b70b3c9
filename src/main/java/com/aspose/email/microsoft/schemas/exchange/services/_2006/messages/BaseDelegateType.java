package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressType;

/**
 * <p>Classe Java pour BaseDelegateType complex type.</p>
 *
 * <p>Le fragment de sch√©ma suivant indique le contenu attendu figurant dans cette classe.</p>
 *
 * <pre>
 * &lt;complexType name="BaseDelegateType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://schemas.microsoft.com/exchange/services/2006/messages}BaseRequestType">
 *       &lt;sequence>
 *         &lt;element name="Mailbox" type="{http://schemas.microsoft.com/exchange/services/2006/types}EmailAddressType"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
public abstract class BaseDelegateType
    extends BaseRequestType
{

    /**
     * The mailbox that every delegate request works on. The schema requires it, but nothing here
     * checks that it is set.
     */
    protected EmailAddressType mailbox;

    /**
     * Obtient la valeur de la propriÈtÈ mailbox.
     *
     * @return
     *     possible object is
     *     {@link EmailAddressType }
     *
     */
    public EmailAddressType getMailbox() {
        return mailbox;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ mailbox.
     *
     * @param value
     *     allowed object is
     *     {@link EmailAddressType }
     *
     */
    public void setMailbox(EmailAddressType value) {
        this.mailbox = value;
    }

}
