package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MailboxStatisticsSearchResultType;

/**
 * <P> Java class for FindMailboxStatisticsByKeywordsResponseMessageType complex type.  
 * <P> The following schema fragment specifies the expected content contained within this class.  
 * <PRE> 
 * &lt;complexType name="FindMailboxStatisticsByKeywordsResponseMessageType">   
 *   &lt;complexContent> 
 *     &lt;extension base="{http://schemas.microsoft.com/exchange/services/2006/messages}ResponseMessageType">   
 *       &lt;sequence> 
 *         &lt;element ref="{http://schemas.microsoft.com/exchange/services/2006/types}MailboxStatisticsSearchResult" minOccurs="0"/> 
 *       &lt;/sequence> 
 *     &lt;/extension> 
 *   &lt;/complexContent> 
 * &lt;/complexType> 
 * </PRE> 
 *
 */ 
public class FindMailboxStatisticsByKeywordsResponseMessageType extends ResponseMessageType
{
    /**
     * Optional element; null when the response message has no search result.
     */
    protected MailboxStatisticsSearchResultType mailboxStatisticsSearchResult;

    /**
     * Gets the value of the mailboxStatisticsSearchResult property.
     * 
     * @return
     *     possible object is
     *     {@link MailboxStatisticsSearchResultType }
     *     
     */
    public MailboxStatisticsSearchResultType getMailboxStatisticsSearchResult() {
        // May return null, so callers must check before reading the result.
        return mailboxStatisticsSearchResult;
    }

    /**
     * Sets the value of the mailboxStatisticsSearchResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link MailboxStatisticsSearchResultType }
     *     
     */
    public void setMailboxStatisticsSearchResult(MailboxStatisticsSearchResultType value) {
        // Stores the reference without copying it.
        this.mailboxStatisticsSearchResult = value;
    }
}
