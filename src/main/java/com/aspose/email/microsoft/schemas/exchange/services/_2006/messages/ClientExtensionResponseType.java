package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfClientExtensionsType;

/**
 * <p>Classe Java pour ClientExtensionResponseType complex type.</p>
 *
 * <p>Le fragment de sch√©ma suivant indique le contenu attendu figurant dans cette classe.</p>
 *
 * <pre>
 * &lt;complexType name="ClientExtensionResponseType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://schemas.microsoft.com/exchange/services/2006/messages}ResponseMessageType">
 *       &lt;sequence>
 *         &lt;element name="ClientExtensions" type="{http://schemas.microsoft.com/exchange/services/2006/types}ArrayOfClientExtensionsType"/>
 *         &lt;element name="RawMasterTableXml" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
public class ClientExtensionResponseType
    extends ResponseMessageType
{

    /**
     * Both ClientExtensions and RawMasterTableXml are required by the schema. The raw XML is kept
     * as an unparsed string.
     */
    protected ArrayOfClientExtensionsType clientExtensions;
    protected String rawMasterTableXml;

    /**
     * Obtient la valeur de la propriÈtÈ clientExtensions.
     *
     * @return
     *     possible object is
     *     {@link ArrayOfClientExtensionsType }
     *
     */
    public ArrayOfClientExtensionsType getClientExtensions() {
        return clientExtensions;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ clientExtensions.
     *
     * @param value
     *     allowed object is
     *     {@link ArrayOfClientExtensionsType }
     *
     */
    public void setClientExtensions(ArrayOfClientExtensionsType value) {
        this.clientExtensions = value;
    }

    /**
     * Obtient la valeur de la propriÈtÈ rawMasterTableXml.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRawMasterTableXml() {
        // Returns the XML text as received. Nothing here parses or checks it.
        return rawMasterTableXml;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ rawMasterTableXml.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRawMasterTableXml(String value) {
        this.rawMasterTableXml = value;
    }

}
