package com.aspose.email;

/**
 * <p>
 * The result of checking whether a message is a bounce (a delivery failure report).
 * </p>
 */
public class BounceResult
{
    private boolean bounced;
    private int action;
    private String recipient;
    private String reason;
    private String status;
    private MailMessage originalMessage;

    BounceResult()
    {
    }

    /**
     * <p>
     * Gets a value indicating whether the message is a bounce.
     * </p>
     */
    public final boolean isBounced()
    {
        return bounced;
    }

    final void setBounced(boolean value)
    {
        bounced = value;
    }

    /**
     * <p>
     * Gets the delivery action the report tells of (0 when none).
     * </p>
     */
    public final int getAction()
    {
        return action;
    }

    final void setAction(int value)
    {
        action = value;
    }

    /**
     * <p>
     * Gets the recipient the report is about.
     * </p>
     */
    public final String getRecipient()
    {
        return recipient;
    }

    final void setRecipient(String value)
    {
        recipient = value;
    }

    /**
     * <p>
     * Gets the reason of the failure as the report gives it.
     * </p>
     */
    public final String getReason()
    {
        return reason;
    }

    final void setReason(String value)
    {
        reason = value;
    }

    /**
     * <p>
     * Gets the delivery status code as the report gives it.
     * </p>
     */
    public final String getStatus()
    {
        return status;
    }

    final void setStatus(String value)
    {
        status = value;
    }

    /**
     * <p>
     * Gets the original message, when the report carries it.
     * </p>
     */
    public final MailMessage getOriginalMessage()
    {
        return originalMessage;
    }

    final void setOriginalMessage(MailMessage value)
    {
        originalMessage = value;
    }
}
