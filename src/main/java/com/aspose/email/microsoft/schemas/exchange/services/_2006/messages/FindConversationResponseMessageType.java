package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfConversationsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfHighlightTermsType;

/**
 * <p>Java class for FindConversationResponseMessageType complex type.
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;complexType name="FindConversationResponseMessageType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://schemas.microsoft.com/exchange/services/2006/messages}ResponseMessageType">
 *       &lt;sequence>
 *         &lt;element ref="{http://schemas.microsoft.com/exchange/services/2006/types}Conversations" minOccurs="0"/>
 *         &lt;element ref="{http://schemas.microsoft.com/exchange/services/2006/types}HighlightTerms" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="TotalConversationsInView" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="IndexedOffset" type="{http://www.w3.org/2001/XMLSchema}int" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */ 
public class FindConversationResponseMessageType extends ResponseMessageType
{
    /**
     * Optional elements; either may be null when the response leaves them out.
     */
    protected ArrayOfConversationsType conversations;
    protected ArrayOfHighlightTermsType highlightTerms;
    /**
     * Boxed so that an attribute missing from the response stays null instead of reading as zero.
     * Callers that unbox must check for null first.
     */
    protected Integer totalConversationsInView;
    protected Integer indexedOffset;

    /**
     * Gets the value of the conversations property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfConversationsType }
     *     
     */
    public ArrayOfConversationsType getConversations() {
        return conversations;
    }

    /**
     * Sets the value of the conversations property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfConversationsType }
     *     
     */
    public void setConversations(ArrayOfConversationsType value) {
        this.conversations = value;
    }

    /**
     * Gets the value of the highlightTerms property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfHighlightTermsType }
     *     
     */
    public ArrayOfHighlightTermsType getHighlightTerms() {
        return highlightTerms;
    }

    /**
     * Sets the value of the highlightTerms property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfHighlightTermsType }
     *     
     */
    public void setHighlightTerms(ArrayOfHighlightTermsType value) {
        this.highlightTerms = value;
    }

    /**
     * Gets the value of the totalConversationsInView property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getTotalConversationsInView() {
        // May be null when the attribute was absent; unboxing it directly throws
        // NullPointerException.
        return totalConversationsInView;
    }

    /**
     * Sets the value of the totalConversationsInView property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setTotalConversationsInView(Integer value) {
        this.totalConversationsInView = value;
    }

    /**
     * Gets the value of the indexedOffset property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getIndexedOffset() {
        // Null when IndexedOffset was not sent. Check before unboxing or doing arithmetic with it.
        return indexedOffset;
    }

    /**
     * Sets the value of the indexedOffset property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setIndexedOffset(Integer value) {
        this.indexedOffset = value;
    }
}
