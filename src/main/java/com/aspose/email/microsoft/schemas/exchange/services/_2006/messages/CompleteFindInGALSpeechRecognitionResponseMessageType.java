package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RecognitionResultType;

/**
 * <p>Classe Java pour CompleteFindInGALSpeechRecognitionResponseMessageType complex type.</p>
 *
 * <p>Le fragment de sch√©ma suivant indique le contenu attendu figurant dans cette classe.</p>
 *
 * <pre>
 * &lt;complexType name="CompleteFindInGALSpeechRecognitionResponseMessageType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://schemas.microsoft.com/exchange/services/2006/messages}ResponseMessageType">
 *       &lt;sequence>
 *         &lt;element name="RecognitionResult" type="{http://schemas.microsoft.com/exchange/services/2006/types}RecognitionResultType"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
public class CompleteFindInGALSpeechRecognitionResponseMessageType
    extends ResponseMessageType
{

    /**
     * The RecognitionResult element of the response. It stays null until it is set or filled from
     * XML.
     */
    protected RecognitionResultType recognitionResult;

    /**
     * Obtient la valeur de la propriÈtÈ recognitionResult.
     *
     * @return
     *     possible object is
     *     {@link RecognitionResultType }
     *
     */
    public RecognitionResultType getRecognitionResult() {
        return recognitionResult;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ recognitionResult.
     *
     * @param value
     *     allowed object is
     *     {@link RecognitionResultType }
     *
     */
    public void setRecognitionResult(RecognitionResultType value) {
        this.recognitionResult = value;
    }

}
