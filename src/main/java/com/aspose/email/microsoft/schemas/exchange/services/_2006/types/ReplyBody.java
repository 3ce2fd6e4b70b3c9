package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Body of an out-of-office reply, with its language.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReplyBody", propOrder = {"message"})
public class ReplyBody {

    @XmlElement(name = "Message")
    protected String message;

    @XmlAttribute(name = "lang")
    protected String lang;

    /**
     * Gets the value of the Message property.
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the value of the Message property.
     */
    public void setMessage(String value) {
        this.message = value;
    }

    /**
     * Gets the value of the lang property.
     */
    public String getLang() {
        return lang;
    }

    /**
     * Sets the value of the lang property.
     */
    public void setLang(String value) {
        this.lang = value;
    }

}
