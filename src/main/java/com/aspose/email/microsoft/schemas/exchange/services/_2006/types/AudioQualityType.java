package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Audio quality measures of a unified messaging call.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AudioQualityType", propOrder = {"nmos", "nmosDegradation", "nmosDegradationPacketLoss", "nmosDegradationJitter", "jitter", "packetLoss", "roundTrip", "burstDensity", "burstDuration", "audioCodec"})
public class AudioQualityType {

    @XmlElement(name = "NMOS")
    protected Float nmos;

    @XmlElement(name = "NMOSDegradation")
    protected Float nmosDegradation;

    @XmlElement(name = "NMOSDegradationPacketLoss")
    protected Float nmosDegradationPacketLoss;

    @XmlElement(name = "NMOSDegradationJitter")
    protected Float nmosDegradationJitter;

    @XmlElement(name = "Jitter")
    protected Float jitter;

    @XmlElement(name = "PacketLoss")
    protected Float packetLoss;

    @XmlElement(name = "RoundTrip")
    protected Float roundTrip;

    @XmlElement(name = "BurstDensity")
    protected Float burstDensity;

    @XmlElement(name = "BurstDuration")
    protected Float burstDuration;

    @XmlElement(name = "AudioCodec")
    protected String audioCodec;

    /**
     * Gets the value of the NMOS property.
     */
    public Float getNMOS() {
        return nmos;
    }

    /**
     * Sets the value of the NMOS property.
     */
    public void setNMOS(Float value) {
        this.nmos = value;
    }

    /**
     * Gets the value of the NMOSDegradation property.
     */
    public Float getNMOSDegradation() {
        return nmosDegradation;
    }

    /**
     * Sets the value of the NMOSDegradation property.
     */
    public void setNMOSDegradation(Float value) {
        this.nmosDegradation = value;
    }

    /**
     * Gets the value of the NMOSDegradationPacketLoss property.
     */
    public Float getNMOSDegradationPacketLoss() {
        return nmosDegradationPacketLoss;
    }

    /**
     * Sets the value of the NMOSDegradationPacketLoss property.
     */
    public void setNMOSDegradationPacketLoss(Float value) {
        this.nmosDegradationPacketLoss = value;
    }

    /**
     * Gets the value of the NMOSDegradationJitter property.
     */
    public Float getNMOSDegradationJitter() {
        return nmosDegradationJitter;
    }

    /**
     * Sets the value of the NMOSDegradationJitter property.
     */
    public void setNMOSDegradationJitter(Float value) {
        this.nmosDegradationJitter = value;
    }

    /**
     * Gets the value of the Jitter property.
     */
    public Float getJitter() {
        return jitter;
    }

    /**
     * Sets the value of the Jitter property.
     */
    public void setJitter(Float value) {
        this.jitter = value;
    }

    /**
     * Gets the value of the PacketLoss property.
     */
    public Float getPacketLoss() {
        return packetLoss;
    }

    /**
     * Sets the value of the PacketLoss property.
     */
    public void setPacketLoss(Float value) {
        this.packetLoss = value;
    }

    /**
     * Gets the value of the RoundTrip property.
     */
    public Float getRoundTrip() {
        return roundTrip;
    }

    /**
     * Sets the value of the RoundTrip property.
     */
    public void setRoundTrip(Float value) {
        this.roundTrip = value;
    }

    /**
     * Gets the value of the BurstDensity property.
     */
    public Float getBurstDensity() {
        return burstDensity;
    }

    /**
     * Sets the value of the BurstDensity property.
     */
    public void setBurstDensity(Float value) {
        this.burstDensity = value;
    }

    /**
     * Gets the value of the BurstDuration property.
     */
    public Float getBurstDuration() {
        return burstDuration;
    }

    /**
     * Sets the value of the BurstDuration property.
     */
    public void setBurstDuration(Float value) {
        this.burstDuration = value;
    }

    /**
     * Gets the value of the AudioCodec property.
     */
    public String getAudioCodec() {
        return audioCodec;
    }

    /**
     * Sets the value of the AudioCodec property.
     */
    public void setAudioCodec(String value) {
        this.audioCodec = value;
    }

}
