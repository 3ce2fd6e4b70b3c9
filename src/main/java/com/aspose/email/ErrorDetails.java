package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

/**
 * Class represents details about an error.
 */
public class ErrorDetails {

    /**
     * The domain.
     */
    private String domain;
    /**
     * The reason.
     */
    private String reason;

    /**
     * Initializes a new instance of the {@link ErrorDetails} class.
     */
    public ErrorDetails() {
    }

    /**
     * Initializes a new instance of the {@link ErrorDetails} class.
     *
     * @param domain The domain.
     * @param reason The reason.
     */
    public ErrorDetails(String domain, String reason) {
        this.domain = domain;
        this.reason = reason;
    }

    /**
     * Gets the domain.
     *
     * @return System.String.
     */

    public final String getDomain() {
        return domain;
    }

    /**
     * Sets the domain.
     *
     * @param value System.String.
     */
    public final void setDomain(String value) {
        domain = value;
    }

    /**
     * Gets the reason.
     *
     * @return System.String.
     */

    public final String getReason() {
        return this.reason;
    }

    /**
     * Sets the reason.
     *
     * @param value System.String.
     */
    public final void setReason(String value) {
        this.reason = value;
    }

    /**
     * Returns a {@link String} that represents this instance.
     *
     * @return A {@link String} that represents this instance.
     */

    public String toString() {
        return StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{domain, reason});
    }
}
