package com.aspose.email;

/**
 * <p>The result of the upload (creation or update) of one item to an Exchange server: whether
 * it succeeded, the error message when it did not, and the id of the item.</p>
 */
public class ExchangeUploadItemResult
{
    private boolean successful;
    private String errorMessage;
    private String itemId;

    /**
     * <p>Initializes a new instance of the {@link ExchangeUploadItemResult} class.</p>
     */
    public ExchangeUploadItemResult()
    {
    }

    /** <p>Gets a value indicating whether the upload succeeded.</p> */
    public final boolean isSuccessful()
    {
        return successful;
    }

    /** <p>Sets a value indicating whether the upload succeeded.</p> */
    public final void setSuccessful(boolean value)
    {
        successful = value;
    }

    /** <p>Gets the error message of a failed upload.</p> */
    public final String getErrorMessage()
    {
        return errorMessage;
    }

    /** <p>Sets the error message of a failed upload.</p> */
    public final void setErrorMessage(String value)
    {
        errorMessage = value;
    }

    /** <p>Gets the id of the uploaded item.</p> */
    public final String getItemId()
    {
        return itemId;
    }

    /** <p>Sets the id of the uploaded item.</p> */
    public final void setItemId(String value)
    {
        itemId = value;
    }
}
