package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RecognitionIdType;

/**
 * <p>Classe Java pour CompleteFindInGALSpeechRecognitionType complex type.</p>
 *
 * <p>Le fragment de sch√©ma suivant indique le contenu attendu figurant dans cette classe.</p>
 *
 * <pre>
 * &lt;complexType name="CompleteFindInGALSpeechRecognitionType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://schemas.microsoft.com/exchange/services/2006/messages}BaseRequestType">
 *       &lt;sequence>
 *         &lt;element name="RecognitionId" type="{http://schemas.microsoft.com/exchange/services/2006/types}RecognitionIdType"/>
 *         &lt;element name="AudioData" type="{http://www.w3.org/2001/XMLSchema}base64Binary"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
public class CompleteFindInGALSpeechRecognitionType
    extends BaseRequestType
{

    protected RecognitionIdType recognitionId;
    /**
     * Holds the audio bytes that are sent as base64Binary. The array is stored as given and not
     * copied.
     */
    protected byte[] audioData;

    /**
     * Obtient la valeur de la propriÈtÈ recognitionId.
     *
     * @return
     *     possible object is
     *     {@link RecognitionIdType }
     *
     */
    public RecognitionIdType getRecognitionId() {
        return recognitionId;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ recognitionId.
     *
     * @param value
     *     allowed object is
     *     {@link RecognitionIdType }
     *
     */
    public void setRecognitionId(RecognitionIdType value) {
        this.recognitionId = value;
    }

    /**
     * Obtient la valeur de la propriÈtÈ audioData.
     *
     * @return
     *     possible object is
     *     byte[]
     *
     */
    public byte[] getAudioData() {
        // Returns the stored array itself, so changes to it alter the request.
        return audioData;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ audioData.
     *
     * @param value
     *     allowed object is
     *     byte[]
     *
     */
    public void setAudioData(byte[] value) {
        // The cast has no effect. The caller's array is kept by reference, so later changes to it
        // change the request.
        this.audioData = value;
    }

}
