package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Average audio quality counters of a unified messaging report.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UMReportAudioMetricsAverageCountersType", propOrder = {"nmos", "nmosDegradation", "jitter", "percentPacketLoss", "roundTrip", "burstLossDuration", "totalCount"})
public class UMReportAudioMetricsAverageCountersType {

    @XmlElement(name = "NMOS")
    protected Double nmos;

    @XmlElement(name = "NMOSDegradation")
    protected Double nmosDegradation;

    @XmlElement(name = "Jitter")
    protected Double jitter;

    @XmlElement(name = "PercentPacketLoss")
    protected Double percentPacketLoss;

    @XmlElement(name = "RoundTrip")
    protected Double roundTrip;

    @XmlElement(name = "BurstLossDuration")
    protected Double burstLossDuration;

    @XmlElement(name = "TotalCount")
    protected Long totalCount;

    /**
     * Gets the value of the NMOS property.
     */
    public Double getNMOS() {
        return nmos;
    }

    /**
     * Sets the value of the NMOS property.
     */
    public void setNMOS(Double value) {
        this.nmos = value;
    }

    /**
     * Gets the value of the NMOSDegradation property.
     */
    public Double getNMOSDegradation() {
        return nmosDegradation;
    }

    /**
     * Sets the value of the NMOSDegradation property.
     */
    public void setNMOSDegradation(Double value) {
        this.nmosDegradation = value;
    }

    /**
     * Gets the value of the Jitter property.
     */
    public Double getJitter() {
        return jitter;
    }

    /**
     * Sets the value of the Jitter property.
     */
    public void setJitter(Double value) {
        this.jitter = value;
    }

    /**
     * Gets the value of the PercentPacketLoss property.
     */
    public Double getPercentPacketLoss() {
        return percentPacketLoss;
    }

    /**
     * Sets the value of the PercentPacketLoss property.
     */
    public void setPercentPacketLoss(Double value) {
        this.percentPacketLoss = value;
    }

    /**
     * Gets the value of the RoundTrip property.
     */
    public Double getRoundTrip() {
        return roundTrip;
    }

    /**
     * Sets the value of the RoundTrip property.
     */
    public void setRoundTrip(Double value) {
        this.roundTrip = value;
    }

    /**
     * Gets the value of the BurstLossDuration property.
     */
    public Double getBurstLossDuration() {
        return burstLossDuration;
    }

    /**
     * Sets the value of the BurstLossDuration property.
     */
    public void setBurstLossDuration(Double value) {
        this.burstLossDuration = value;
    }

    /**
     * Gets the value of the TotalCount property.
     */
    public Long getTotalCount() {
        return totalCount;
    }

    /**
     * Sets the value of the TotalCount property.
     */
    public void setTotalCount(Long value) {
        this.totalCount = value;
    }

}
