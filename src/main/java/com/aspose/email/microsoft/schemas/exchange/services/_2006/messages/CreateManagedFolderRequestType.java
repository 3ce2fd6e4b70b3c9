package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfFolderNamesType;

/**
 * Encapsula a entrada para a operação CreateManagedFolder.
 */
public class CreateManagedFolderRequestType
    extends BaseRequestType
{
    /**
     * Names of the managed folders to create.
     */
    protected NonEmptyArrayOfFolderNamesType folderNames;
    /**
     * Mailbox in which the folders are created. When it is left null, the request carries no
     * mailbox.
     */
    protected EmailAddressType mailbox;

    /**
     * Obtém o valor da propriedade folderNames.
     * 
     * @return
     *     possible object is
     *     {@link NonEmptyArrayOfFolderNamesType }
     *     
     */
    public NonEmptyArrayOfFolderNamesType getFolderNames() {
        return folderNames;
    }

    /**
     * Define o valor da propriedade folderNames.
     * 
     * @param value
     *     allowed object is
     *     {@link NonEmptyArrayOfFolderNamesType }
     *     
     */
    public void setFolderNames(NonEmptyArrayOfFolderNamesType value) {
        this.folderNames = value;
    }

    /**
     * Obtém o valor da propriedade mailbox.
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
     * Define o valor da propriedade mailbox.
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
