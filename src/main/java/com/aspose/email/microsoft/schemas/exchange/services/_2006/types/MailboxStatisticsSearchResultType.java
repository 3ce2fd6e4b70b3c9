package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Keyword statistics found in one mailbox.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MailboxStatisticsSearchResultType", propOrder = {"userMailbox", "keywordStatisticsSearchResult"})
public class MailboxStatisticsSearchResultType {

    @XmlElement(name = "UserMailbox")
    protected UserMailboxType userMailbox;

    @XmlElement(name = "KeywordStatisticsSearchResult")
    protected KeywordStatisticsSearchResultType keywordStatisticsSearchResult;

    /**
     * Gets the value of the UserMailbox property.
     */
    public UserMailboxType getUserMailbox() {
        return userMailbox;
    }

    /**
     * Sets the value of the UserMailbox property.
     */
    public void setUserMailbox(UserMailboxType value) {
        this.userMailbox = value;
    }

    /**
     * Gets the value of the KeywordStatisticsSearchResult property.
     */
    public KeywordStatisticsSearchResultType getKeywordStatisticsSearchResult() {
        return keywordStatisticsSearchResult;
    }

    /**
     * Sets the value of the KeywordStatisticsSearchResult property.
     */
    public void setKeywordStatisticsSearchResult(KeywordStatisticsSearchResultType value) {
        this.keywordStatisticsSearchResult = value;
    }

}
