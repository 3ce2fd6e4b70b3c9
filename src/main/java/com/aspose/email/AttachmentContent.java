/*
 * Holds an attachment's content as a header field, kept either as text in a ByteSequence or as raw
 * bytes, and turns it into an Attachment. When parsed from a string, setValue Base64-decodes the
 * value into bytes if an encoding parameter is present and otherwise keeps it as text; getValue
 * goes the other way, preferring text and Base64-encoding the bytes. createAttachment reads the
 * content id and type from the field's parameters and builds the Attachment from the text or from
 * a copy of the bytes.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.contracts.ByteSequence;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.IOException;
import com.aspose.email.system.io.MemoryStream;

class AttachmentContent extends HeaderField {
    private ByteSequence text;
    private byte[] bytes;

    public byte[] getBytes() {
        return this.bytes;
    }

    public ByteSequence getText() {
        return this.text;
    }

    public AttachmentContent() {
        super(ATTACHMENT_CONTENT);
    }

    public AttachmentContent(Owner owner, String value) {
        super(ATTACHMENT_CONTENT, owner);
        setValue(value);
    }

    /**
     * The two parameters are added before the bytes are stored, so this instance carries them from
     * construction.
     */
    public AttachmentContent(byte[] bytes) {
        super(ATTACHMENT_CONTENT);
        getParameters().add(NameConstant.fifthValue);
        getParameters().add(NamedConstant.binaryValue);
        this.bytes = bytes;
    }

    public AttachmentContent(Owner owner, byte[] bytes) {
        super(ATTACHMENT_CONTENT, owner);
        this.bytes = bytes;
    }

    public AttachmentContent(ByteSequence bytes) {
        super(ATTACHMENT_CONTENT);
        text = bytes;
    }

    /**
     * Adds a parameter to the field.
     *
     * @param parameter The parameter.
     */
    final void addHeader(HeaderParameter parameter) {
        getParameters().add(parameter);
    }

    @Override
    protected void setValue(String value) {
        // with the encoding parameter present the value is Base64 data
        if (getParameter(HeaderParameter.encodingName) != null) {
            // A Base64 decoding failure is swallowed, leaving the previous bytes (null on a new
            // field) in place.
            try {
                bytes = Base64Encoder.fromBase64(value);
            } catch (IOException e) {

            }
        } else {
            // Construction failures are swallowed too, leaving text unchanged.
            try {
                this.text = new ByteSequence(value, 0);
            } catch (Exception e) {

            }
        }
    }

    @Override
    protected String getValue() {
        // Text wins when both forms are set; null comes back when neither is set or Base64
        // encoding fails.
        if (this.getText() != null)
            return text.toString();
        if (this.getBytes() != null) {
            try {
                return Base64Encoder.toBase64Text(bytes);
            } catch (IOException e) {
                return null;
            }
        }

        return null;
    }

    final Attachment createAttachment() {
        HeaderParameter k;
        // The second lookup under another decoded name runs only when the first finds nothing and
        // the content is bytes rather than text.
        k = getParameter(StringDecoder.decode(new byte[] {}));
        if (k == null && getText() == null) {
            k = getParameter(StringDecoder.decode(new byte[] {}));
        }

        // Without either parameter, the content id falls back to a decoded default string; the
        // content type instead stays null when its parameter is absent.
        String contentID = k != null ? k.getValue() : StringDecoder.decode(new byte[] {});
        HeaderParameter v;
        String contentType = (v = getParameter(StringDecoder.decode(new byte[] {}))) == null ? null : v.getValue();

        Attachment attachment;
        if (getText() != null) {
            attachment = new Attachment(getText(), contentID, contentType);
        } else {
            byte[] buffer;
            if (getBytes() != null) {
                // A copy is handed to the stream so the Attachment does not share this field's
                // array.
                buffer = new byte[getBytes().length];
                ArrayCopier.copy(Array.boxing(getBytes()), 0, Array.boxing(buffer), 0, buffer.length);
            } else {
                // With neither text nor bytes, the Attachment gets an empty stream rather than
                // null.
                buffer = new byte[0];
            }

            attachment = new Attachment(new MemoryStream(buffer), contentID, contentType);
        }
        return attachment;
    }
}
