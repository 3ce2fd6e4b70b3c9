/*
 * Holds the four parts of one rule validation error as a plain mutable bean: each setter stores
 * its argument without checks and each getter returns the stored reference.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class RuleValidationErrorType
{
    /**
     * All four fields start null until set, so callers must treat any of them as possibly absent.
     */
    protected RuleFieldURIType fieldURI;
    protected RuleValidationErrorCodeType errorCode;
    protected String errorMessage;
    protected String fieldValue;

    public RuleValidationErrorType()
    {
    }

    public RuleFieldURIType getFieldURI()
    {
        return this.fieldURI;
    }

    public void setFieldURI(final RuleFieldURIType fieldURI)
    {
        this.fieldURI = fieldURI;
    }

    public RuleValidationErrorCodeType getErrorCode()
    {
        return this.errorCode;
    }

    public void setErrorCode(final RuleValidationErrorCodeType errorCode)
    {
        this.errorCode = errorCode;
    }

    public String getErrorMessage()
    {
        return this.errorMessage;
    }

    public void setErrorMessage(final String errorMessage)
    {
        this.errorMessage = errorMessage;
    }

    public String getFieldValue()
    {
        return this.fieldValue;
    }

    public void setFieldValue(final String fieldValue)
    {
        this.fieldValue = fieldValue;
    }
}
