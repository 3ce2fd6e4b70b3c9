package com.aspose.email;

import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.Array;

/// <summary>Represents a text that can be encoded into binary data and decoded using a known encoding.</summary>
class BinaryText {
    private byte[] data;
    private String text;
    private Encoding encoding;

    public BinaryText() {
    }

    BinaryText(String text) {
        setData(MimeReader.defaultEncoding.getBytes(text));
    }

    /// <summary>Initializes a new instance of the <see cref="Aspose.Email.BinaryText" /> class.</summary>
    /// 
    /// <param name="data">The binary form of the text.</param>
    /// <param name="encoding">The <see cref="P:Aspose.Email.BinaryText.Data" /> encoding.</param>
    BinaryText(byte[] data, Encoding encoding) {
        this.encoding = encoding;
        setData(data);
    }

    /// <summary>Gets or sets the value of binary text.</summary>
    /// 
    /// <returns>An array of <see cref="T:System.SByte">bytes</see> that represent the binary value of the <see cref="T:Aspose.Email.BinaryText" />.</returns>
    public final byte[] getData() {
        return data;
    }

    /// <summary>Gets or sets the value of binary text.</summary>
    /// 
    /// <param name="value">An array of <see cref="T:System.SByte">bytes</see> that represent the binary value of the <see cref="T:Aspose.Email.BinaryText" />.</param>
    public final void setData(byte[] value) {
        data = value;
        if (value == null || value.length == 0 || encoding == null) {
            text = StringFormatter.EMPTY;
            return;
        }
        Encoding encoding = this.encoding;
        if (encoding == null) {
            encoding = MimeReader.defaultEncoding;
        }
        text = Codec.decodeBytes(value, encoding);
    }

    /// <summary>
    /// Gets or sets additional format parameter that indicates the textual value of the item.
    /// </summary>
    public final String getText() {
        if (StringFormatter.isNullOrEmpty(text) && data != null && data.length > 0) {
            Encoding encoding = this.encoding;
            if (encoding == null) {
                encoding = MimeReader.defaultEncoding;
            }
            return Codec.decodeBytes(data, encoding);
        }
        return text;
    }

    /// <summary>
    /// Gets or sets additional format parameter that indicates the textual value of the item.
    /// </summary>
    public final void setText(String value) {
        text = value;
        if (StringFormatter.isNullOrEmpty(value)) {
            data = null;
        } else {
            data = MimeReader.defaultEncoding.getBytes(Codec.encodeWordIfNeeded(value, getEncoding(), Codec.isUnicodeEncoding(getEncoding())));
        }
    }

    public final Encoding getEncoding() {
        return encoding;
    }

    public final void setEncoding(Encoding value) {
        if (encoding != value) {
            encoding = value;
            if (!StringFormatter.isNullOrEmpty(text)) {
                data = MimeReader.defaultEncoding.getBytes(Codec.encodeWordIfNeeded(text, getEncoding(), Codec.isUnicodeEncoding(getEncoding())));
            }
        }
    }

    final void reencode(Encoding contentEncoding) {
        text = null;
        encoding = contentEncoding;
        setData(data);
    }

    @Override
    public String toString() {
        if (data == null || text == null) {
            return StringFormatter.EMPTY;
        }
        if (encoding != null && StringFormatter.areEqual(encoding.getString(data), text)) {
            return Codec.encodeWordIfNeeded(text, getEncoding(), Codec.isUnicodeEncoding(getEncoding()));
        }
        return MimeReader.defaultEncoding.getString(data);
    }

    final BinaryText copy() {
        BinaryText clone = new BinaryText();
        clone.text = text;
        clone.encoding = encoding;
        if (data != null) {
            clone.data = new byte[data.length];
            ArrayCopier.copy(Array.boxing(data), 0, Array.boxing(clone.data), 0, clone.data.length);
        }
        return clone;
    }
}
