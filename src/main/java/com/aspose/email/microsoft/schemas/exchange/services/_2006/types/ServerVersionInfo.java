package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * SOAP header telling the version of the server that answered.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServerVersionInfo", propOrder = {})
@XmlRootElement(name = "ServerVersionInfo")
public class ServerVersionInfo {

    @XmlAttribute(name = "MajorVersion")
    protected Integer majorVersion;

    @XmlAttribute(name = "MinorVersion")
    protected Integer minorVersion;

    @XmlAttribute(name = "MajorBuildNumber")
    protected Integer majorBuildNumber;

    @XmlAttribute(name = "MinorBuildNumber")
    protected Integer minorBuildNumber;

    @XmlAttribute(name = "Version")
    protected String version;

    /**
     * Gets the value of the MajorVersion property.
     */
    public Integer getMajorVersion() {
        return majorVersion;
    }

    /**
     * True when the MajorVersion property holds a value.
     */
    public boolean getMajorVersionSpecified() {
        return majorVersion != null;
    }

    /**
     * Sets the value of the MajorVersion property.
     */
    public void setMajorVersion(Integer value) {
        this.majorVersion = value;
    }

    /**
     * Gets the value of the MinorVersion property.
     */
    public Integer getMinorVersion() {
        return minorVersion;
    }

    /**
     * True when the MinorVersion property holds a value.
     */
    public boolean getMinorVersionSpecified() {
        return minorVersion != null;
    }

    /**
     * Sets the value of the MinorVersion property.
     */
    public void setMinorVersion(Integer value) {
        this.minorVersion = value;
    }

    /**
     * Gets the value of the MajorBuildNumber property.
     */
    public Integer getMajorBuildNumber() {
        return majorBuildNumber;
    }

    /**
     * True when the MajorBuildNumber property holds a value.
     */
    public boolean getMajorBuildNumberSpecified() {
        return majorBuildNumber != null;
    }

    /**
     * Sets the value of the MajorBuildNumber property.
     */
    public void setMajorBuildNumber(Integer value) {
        this.majorBuildNumber = value;
    }

    /**
     * Gets the value of the MinorBuildNumber property.
     */
    public Integer getMinorBuildNumber() {
        return minorBuildNumber;
    }

    /**
     * True when the MinorBuildNumber property holds a value.
     */
    public boolean getMinorBuildNumberSpecified() {
        return minorBuildNumber != null;
    }

    /**
     * Sets the value of the MinorBuildNumber property.
     */
    public void setMinorBuildNumber(Integer value) {
        this.minorBuildNumber = value;
    }

    /**
     * Gets the value of the Version property.
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the Version property.
     */
    public void setVersion(String value) {
        this.version = value;
    }

}
