package com.aspose.email;

import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.internal.contracts.ByteSequence;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.InvalidOperationException;

import java.net.URI;

/// <summary>
/// Represents an attachment to reminder message.
/// </summary>
public class ReminderAttachment {
    /// <summary>
    /// Creates a new instance of the <see cref="ReminderAttachment"/> class.
    /// </summary>
    private ReminderAttachment() {
    }

    /// <summary>
    /// Creates a new instance of the <see cref="ReminderAttachment"/> class from result of <see cref="toAttachmentData"/> operation.
    /// </summary>
    /// <param name="data">Attachment data.</param>
    ReminderAttachment(AttachmentContent data) {
        if (data.getText() != null) {
            uriSource = data.getText();
        } else {
            byte[] temp = data.getBytes();
            if (temp != null) {
                binaryData = new byte[temp.length];
                ArrayCopier.copy(Array.boxing(temp), 0, Array.boxing(binaryData), 0, temp.length);
            }
        }
    }

    /**
     * The binary data.
     */
    private byte[] binaryData;

    /**
     Creates a new instance of the <see cref="ReminderAttachment"/> class.
     *
     * @param data The file data.
     */
    public ReminderAttachment(byte[] data) {
        setBinaryData(data);
    }

    /**
     Creates a new instance of the <see cref="ReminderAttachment"/> class.
     *
     * @param uri The file URI.
     */
    public ReminderAttachment(URI uri) {
        this(ByteSequence.fromUri(uri));
    }

    /**
     * The URI source.
     */
    private ByteSequence uriSource;

    /**
     Creates a new instance of the <see cref="ReminderAttachment"/> class.
     *
     * @param uri The file URI.
     */
    ReminderAttachment(ByteSequence uri) {
        setUriSource(uri);
    }

    /**
     * <c>getBinaryData</c> property.
     *
     * @return The file data.
     */
    public final byte[] getBinaryData() {
        return binaryData;
    }

    /**
     * <c>setBinaryData</c> property.
     *
     * @param value The file data.
     */
    public final void setBinaryData(byte[] value) {
        if (value == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        binaryData = value;
        uriSource = null;
    }

    /**
     * <c>getUri</c> property.
     *
     * @return The URI value
     */
    public final java.net.URI getUri() {
        return ByteSequence.toUri(getUriSource());
    }

    /**
     * Gets <c>getUriSource</c> property.
     *
     * @return URI source
     */
    ByteSequence getUriSource() {
        return uriSource;
    }

    /**
     * <c>setUri</c> property.
     *
     * @param value The URI value
     */
    public final void setUri(java.net.URI value) {
        setUriSource(ByteSequence.fromUri(value));
    }

    /**
     Sets URI source.
     *
     * @param value The URI value
     */
    void setUriSource(ByteSequence value) {
        if (value == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        uriSource = value;
        binaryData = null;
    }

    /**
     Return value as new AttachmentData object.
     *
     * @return The attachment data.
     */
    final AttachmentContent toAttachmentData() {
        if (binaryData != null && binaryData.length > 0) {
            byte[] data = new byte[binaryData.length];
            ArrayCopier.copy(Array.boxing(binaryData), 0, Array.boxing(data), 0, binaryData.length);

            return new AttachmentContent(data);
        }

        if (uriSource != null) {
            return new AttachmentContent(uriSource);
        } else {
            throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
        }
    }
}
