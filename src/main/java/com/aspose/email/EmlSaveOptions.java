package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentException;

/**
 * Eml specific save options.
 */
public class EmlSaveOptions extends SaveOptions {

    private int fileCompatibilityMode;
    private boolean preserveOriginalBoundaries;
    private boolean preserveSignedContent;
    private boolean checkBodyContentEncoding;
    private boolean preserveEmbeddedMessageFormat;

    /**
     * Initializes a new instance of the <see cref="EmlSaveOptions"/> class.
     *
     * @param emlFormat The eml format.
     * @throws ArgumentException Allowed only eml or emlx save formats.
     */
    public EmlSaveOptions(MailMessageSaveType emlFormat) {
        this.fileCompatibilityMode = 0;

        if (emlFormat != MailMessageSaveType.getEmlFormat()
                && emlFormat != MailMessageSaveType.getEmlxFormat()) {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }

        this.setMailMessageSaveType(emlFormat);
    }

    /**
     * Gets compatibility options. Default is 0.
     *
     * @return System.Int32.
     */
    public int getFileCompatibilityMode() {
        return this.fileCompatibilityMode;
    }

    /**
     * Sets compatibility options.
     *
     * @param value System.Int32.
     */
    public void setFileCompatibilityMode(int value) {
        this.fileCompatibilityMode = value;
    }

    /**
     * Gets or sets the indicator of whether original boundaries should be preserved or not. Default is false.
     */
    public boolean getPreserveOriginalBoundaries() {
        return this.preserveOriginalBoundaries;
    }

    public void setPreserveOriginalBoundaries(boolean value) {
        this.preserveOriginalBoundaries = value;
    }

    /**
     * Gets or sets whether a signed message is saved untouched. Default is false.
     */
    public boolean getPreserveSignedContent() {
        return preserveSignedContent;
    }

    public void setPreserveSignedContent(boolean value) {
        preserveSignedContent = value;
    }

    /**
     * Gets or sets option to parse body contents and recalculate the encoding. Default is false.
     */
    public boolean getCheckBodyContentEncoding() {
        return this.checkBodyContentEncoding;
    }

    public void setCheckBodyContentEncoding(boolean value) {
        this.checkBodyContentEncoding = value;
    }

    /**
     * Gets or sets option to preserve embedded MESSAGE format instead of converting to RFC822. Default is false.
     */
    public boolean getPreserveEmbeddedMessageFormat() {
        return this.preserveEmbeddedMessageFormat;
    }

    public void setPreserveEmbeddedMessageFormat(boolean value) {
        this.preserveEmbeddedMessageFormat = value;
    }
}
