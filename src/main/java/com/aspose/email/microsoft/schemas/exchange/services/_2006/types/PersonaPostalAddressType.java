package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A postal address of a persona or of a location.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PersonaPostalAddressType", propOrder = {"street", "city", "state", "country", "postalCode", "postOfficeBox", "type", "latitude", "longitude", "accuracy", "altitude", "altitudeAccuracy", "formattedAddress", "locationUri", "locationSource"})
public class PersonaPostalAddressType {

    @XmlElement(name = "Street")
    protected String street;

    @XmlElement(name = "City")
    protected String city;

    @XmlElement(name = "State")
    protected String state;

    @XmlElement(name = "Country")
    protected String country;

    @XmlElement(name = "PostalCode")
    protected String postalCode;

    @XmlElement(name = "PostOfficeBox")
    protected String postOfficeBox;

    @XmlElement(name = "Type")
    protected String type;

    @XmlElement(name = "Latitude")
    protected Double latitude;

    @XmlElement(name = "Longitude")
    protected Double longitude;

    @XmlElement(name = "Accuracy")
    protected Double accuracy;

    @XmlElement(name = "Altitude")
    protected Double altitude;

    @XmlElement(name = "AltitudeAccuracy")
    protected Double altitudeAccuracy;

    @XmlElement(name = "FormattedAddress")
    protected String formattedAddress;

    @XmlElement(name = "LocationUri")
    protected String locationUri;

    @XmlElement(name = "LocationSource")
    protected String locationSource;

    /**
     * Gets the value of the Street property.
     */
    public String getStreet() {
        return street;
    }

    /**
     * Sets the value of the Street property.
     */
    public void setStreet(String value) {
        this.street = value;
    }

    /**
     * Gets the value of the City property.
     */
    public String getCity() {
        return city;
    }

    /**
     * Sets the value of the City property.
     */
    public void setCity(String value) {
        this.city = value;
    }

    /**
     * Gets the value of the State property.
     */
    public String getState() {
        return state;
    }

    /**
     * Sets the value of the State property.
     */
    public void setState(String value) {
        this.state = value;
    }

    /**
     * Gets the value of the Country property.
     */
    public String getCountry() {
        return country;
    }

    /**
     * Sets the value of the Country property.
     */
    public void setCountry(String value) {
        this.country = value;
    }

    /**
     * Gets the value of the PostalCode property.
     */
    public String getPostalCode() {
        return postalCode;
    }

    /**
     * Sets the value of the PostalCode property.
     */
    public void setPostalCode(String value) {
        this.postalCode = value;
    }

    /**
     * Gets the value of the PostOfficeBox property.
     */
    public String getPostOfficeBox() {
        return postOfficeBox;
    }

    /**
     * Sets the value of the PostOfficeBox property.
     */
    public void setPostOfficeBox(String value) {
        this.postOfficeBox = value;
    }

    /**
     * Gets the value of the Type property.
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the Type property.
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the Latitude property.
     */
    public Double getLatitude() {
        return latitude;
    }

    /**
     * Sets the value of the Latitude property.
     */
    public void setLatitude(Double value) {
        this.latitude = value;
    }

    /**
     * Gets the value of the Longitude property.
     */
    public Double getLongitude() {
        return longitude;
    }

    /**
     * Sets the value of the Longitude property.
     */
    public void setLongitude(Double value) {
        this.longitude = value;
    }

    /**
     * Gets the value of the Accuracy property.
     */
    public Double getAccuracy() {
        return accuracy;
    }

    /**
     * Sets the value of the Accuracy property.
     */
    public void setAccuracy(Double value) {
        this.accuracy = value;
    }

    /**
     * Gets the value of the Altitude property.
     */
    public Double getAltitude() {
        return altitude;
    }

    /**
     * Sets the value of the Altitude property.
     */
    public void setAltitude(Double value) {
        this.altitude = value;
    }

    /**
     * Gets the value of the AltitudeAccuracy property.
     */
    public Double getAltitudeAccuracy() {
        return altitudeAccuracy;
    }

    /**
     * Sets the value of the AltitudeAccuracy property.
     */
    public void setAltitudeAccuracy(Double value) {
        this.altitudeAccuracy = value;
    }

    /**
     * Gets the value of the FormattedAddress property.
     */
    public String getFormattedAddress() {
        return formattedAddress;
    }

    /**
     * Sets the value of the FormattedAddress property.
     */
    public void setFormattedAddress(String value) {
        this.formattedAddress = value;
    }

    /**
     * Gets the value of the LocationUri property.
     */
    public String getLocationUri() {
        return locationUri;
    }

    /**
     * Sets the value of the LocationUri property.
     */
    public void setLocationUri(String value) {
        this.locationUri = value;
    }

    /**
     * Gets the value of the LocationSource property.
     */
    public String getLocationSource() {
        return locationSource;
    }

    /**
     * Sets the value of the LocationSource property.
     */
    public void setLocationSource(String value) {
        this.locationSource = value;
    }

}
