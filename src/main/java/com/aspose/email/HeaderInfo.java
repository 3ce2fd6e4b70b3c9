/*
 * Carries seven numeric fields with struct copy, equality and hashing, plus six private string
 * settings that only read and the setters fill. read walks an XmlNodeReader forward from its
 * current position and maps each element's local name through tagTable to one setter. It stops at
 * a specific end element and returns a fresh instance. copyTo, copy, both clones, equals and
 * hashCode look only at the seven numeric fields; the strings are not copied, compared or hashed.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Struct;

/**
 * Seven primitive fields, all copied, compared and hashed, so copies are independent and equal to
 * the source. It also holds the host, user, password, domain, path and token settings that
 * {@link #read(XmlNodeReader)} reads.
 */
class HeaderInfo extends Struct
{
    short kind;

    int offset;

    short width;

    short height;

    short extent;

    int size;

    int capacity;

    private String host;

    private String user;

    private String password;

    private String domain;

    private String path;

    private String token;

    /**
     * Positions 0 to 5 of this table line up with the switch cases in read, so reordering its
     * entries changes which setter a tag reaches.
     */
    private static final StringLookup tagTable = new StringLookup(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}));

    /**
     * Registers the factory once, when the class is first initialised.
     */
    static
    {
        TypeCast.registerFactory(HeaderInfo.class, new HeaderInfoFactory());
    }

    public HeaderInfo()
    {
    }

    /**
     * Copies the seven numeric fields only; host, user, password, domain, path and token on dst
     * keep whatever they held before.
     */
    public void copyTo(final HeaderInfo dst)
    {
        dst.kind = this.kind;
        dst.offset = this.offset;
        dst.width = this.width;
        dst.height = this.height;
        dst.extent = this.extent;
        dst.size = this.size;
        dst.capacity = this.capacity;
    }

    public HeaderInfo copy()
    {
        HeaderInfo dst = new HeaderInfo();
        copyTo(dst);
        return dst;
    }

    @Override
    public Object clone()
    {
        return copy();
    }

    private boolean Equals(HeaderInfo comparand)
    {
        if ( (comparand.kind == kind) && (comparand.offset == offset) &&
                (comparand.width == width) && (comparand.height == height) &&
                (comparand.extent == extent) && (comparand.size == size) &&
                (comparand.capacity == capacity))
            return true;
        return false;
    }

    @Override
    public int hashCode()
    {
        // Mixes the same seven fields that Equals compares, so instances that Equals accepts hash
        // alike whatever their string settings.
        final int prime = 31;
        int result = 1;
        result = prime * result + (kind);
        result = prime * result + (offset);
        result = prime * result + (capacity);
        result = prime * result + (size);
        result = prime * result + (width);
        result = prime * result + (height);
        result = prime * result + (extent);
        return result;

    }

    @Override
    public boolean equals(Object obj)
    {
        assert obj != null;

        if (ObjectHelper.referenceEquals(null, obj))
            return false;
        if (ObjectHelper.referenceEquals(this, obj))
            return true;
        if (!(obj instanceof HeaderInfo))
            return false;
        return Equals((HeaderInfo)obj);
    }


    @Override
    public Object Clone()
    {
        return this.copy();
    }


    @Override
    public void CloneTo(Object dst)
    {
        copyTo((HeaderInfo)dst);
    }


    /**
     * reader must not be null. Each pass advances first, so the node the reader sits on at the
     * call is never examined. The loop ends once isEndElementOfType matches, leaving the reader on
     * that end element.
     */
    static HeaderInfo read(XmlNodeReader reader) {
        Arguments.requireNonNull(reader, StringDecoder.decode(new byte[]{}));
        HeaderInfo headerInfo = new HeaderInfo();

        do {
            reader.advance();
            // Only nodes of type 1 are looked up in tagTable; other node types just move the loop
            // on.
            if (reader.getNodeType() == 1) {
                // A position from 0 to 5 picks the setter. Any other result from indexOf matches
                // no case and the element is ignored. A repeated tag overwrites the earlier value.
                switch (tagTable.indexOf(reader.getLocalName())) {
                    case 0:
                        headerInfo.setHost((String) reader.readOptionalObject(String.class));
                        break;
                    case 1:
                        headerInfo.setUser((String) reader.readOptionalObject(String.class));
                        break;
                    case 2:
                        headerInfo.setPassword((String) reader.readOptionalObject(String.class));
                        break;
                    case 3:
                        headerInfo.setDomain((String) reader.readOptionalObject(String.class));
                        break;
                    case 4:
                        headerInfo.setPath((String) reader.readOptionalObject(String.class));
                        break;
                    case 5:
                        headerInfo.setToken((String) reader.readOptionalObject(String.class));
                }
            }
        } while (!reader.isEndElementOfType(10, EncodedStrings2.encodedString79));

        // The numeric fields are still zero here, because read sets only the string settings.
        return headerInfo;
    }

    /**
     * Plain assignment with no check, so null is stored as given; the other five setters behave
     * the same.
     */
    final void setHost(String value) {
        this.host = value;
    }

    final void setUser(String value) {
        this.user = value;
    }

    final void setPassword(String value) {
        this.password = value;
    }

    final void setDomain(String value) {
        this.domain = value;
    }

    final void setPath(String value) {
        this.path = value;
    }

    final void setToken(String value) {
        this.token = value;
    }
}
