/*
 * Gives typed access to one mail message's headers, kept in a HeaderCollection, plus a Codec body,
 * and builds the header sets used when the message is written. Most getters return a default
 * (null, an empty collection, Normal, None, zero or MinValue) when a header is absent or holds
 * another type, and setters store typed objects. The To, Cc, Bcc and ResentTo getters hand out a
 * local collection when their header is absent, and getHeaders copies any that gained addresses
 * back into the headers. Because of that, headers should be read through getHeaders rather than
 * the field. getTransportHeaders and getFullHeaders start from that flushed set, add a fixed
 * header and strip empty optional ones, and writeTo sends the full set and then the body to a
 * MessageWriterBase.
 */
package com.aspose.email;

import com.aspose.email.internal.globalization.CultureInfo;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.encoding.Utf8Encoding;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.util.List;

class MailHeaderReader
{
    /**
     * Encoding source for non-ASCII subjects in setSubject; it stays null with the
     * header-collection constructor, which makes setSubject use MimeReader.defaultEncoding.
     */
    private PreferredEncodingBase options;

    /**
     * Body written after the headers by writeTo; null until setBody is called, and then writeTo
     * only closes the writer stream.
     */
    private Codec bodyPart;

    /**
     * Replaced by the first constructor and by setHeaders; most getters read this field directly,
     * without the address flush that getHeaders performs.
     */
    private HeaderCollection headers = new HeaderCollection();

    private boolean dirty;

    /**
     * Fallback that getCc returns when header nameOf(31) is absent. getHeaders writes it under
     * that key once it holds addresses, and setCc or setHeaders clear it.
     */
    private MailAddressCollection replyToAddresses;

    /**
     * Fallback that getTo returns when header nameOf(19) is absent; it is written back by
     * getHeaders and cleared by setTo or setHeaders.
     */
    private MailAddressCollection toAddresses;

    /**
     * Fallback that getBcc returns when header nameOf(0) is absent; it is written back by
     * getHeaders and cleared by setBcc or setHeaders.
     */
    private MailAddressCollection ccAddresses;

    /**
     * Fallback that getResentTo returns when header nameOf(1) is absent; it is written back by
     * getHeaders and cleared by setResentTo or setHeaders.
     */
    private MailAddressCollection bccAddresses;

    /**
     * Gives the exact strings "1" to "5" the indexes 0 to 4 that the switch in getPriority maps to
     * High, Normal or Low.
     */
    private static final StringLookup priorityLookup = new StringLookup("1",
            "2",
            "3",
            "4",
            "5");

    /**
     * Wraps an existing header collection and leaves options null.
     */
    MailHeaderReader(HeaderCollection headers)
    {
        this.headers = headers;
    }

    MailHeaderReader(PreferredEncodingBase options)
    {
        this.options = options;
    }

    MailHeaderReader()
    {
        // Uses the shared preferred text encoding for subjects and keeps the fresh empty header
        // collection.
        this.options = PreferredTextEncodingHolder.instance;
    }

    public final MailPriority getPriority()
    {
        // Three keys are checked in the order 17, 33, 11, and the first non-null value wins;
        // setPriority writes all three, so they normally agree.
        Object value = null;
            if (headers.contains(KeywordTable.nameOf(17)))
            {
                value = headers.getFirstObject(KeywordTable.nameOf(17));
            }
            if (value == null && headers.contains(KeywordTable.nameOf(33)))
            {
                value = headers.getFirstObject(KeywordTable.nameOf(33));
            }
            if (value == null && headers.contains(KeywordTable.nameOf(11)))
            {
                value = headers.getFirstObject(KeywordTable.nameOf(11));
            }
            String priority;
            // A non-empty string is parsed: the exact values "1" to "5" go through priorityLookup,
            // and otherwise the first character decides. For example "2 (High)" misses the lookup
            // but starts with "2" and gives High, while "urgent" gives Normal.
            if (!StringFormatter.isNullOrEmpty(priority = TypeCast.asType(value, String.class)))
            {
                switch (priorityLookup.indexOf(priority))
                {
                    case 0:
                    case 1:
                        // 1 or 2
                        return MailPriority.High;
                    case 2:
                        // 3
                        return MailPriority.Normal;
                    case 3:
                    case 4:
                        // 4 or 5
                        return MailPriority.Low;
                    default:
                        if (StringFormatter.startsWith((priority.toString()), "1") || StringFormatter.startsWith((priority.toString()), "2"))
                        {
                            return MailPriority.High;
                        }
                        else if (StringFormatter.startsWith((priority.toString()), "3"))
                        {
                            return MailPriority.Normal;
                        }
                        else if (StringFormatter.startsWith((priority.toString()), "4") || StringFormatter.startsWith((priority.toString()), "5"))
                        {
                            return MailPriority.Low;
                        }

                        return MailPriority.Normal;
                }
            }
            else if (value != null && (!(value instanceof String) || !StringFormatter.equals2((String)value, StringFormatter.empty)))
            {
                return (MailPriority)value;
            }

            return MailPriority.Normal;
    }

    public final void setPriority(MailPriority value)
    {
        // The same object goes under every key that getPriority reads, so whichever key it finds
        // first returns this value.
        headers.putObject(KeywordTable.nameOf(17), value);
            headers.putObject(KeywordTable.nameOf(33), value);
            headers.putObject(KeywordTable.nameOf(11), value);;
    }

    public final MailSensitivity getSensitivity()
    {
        Object v = null;
        if (headers.contains(KeywordTable.nameOf(29)))
        {
            v = headers.getFirstObject(KeywordTable.nameOf(29));
        }

        // Only a stored MailSensitivity object counts; a missing header or any other value type
        // yields None, and getFullHeaders then drops the header.
        if (v instanceof MailSensitivity)
        {
            return (MailSensitivity)v;
        }
        else
        {
            return MailSensitivity.None;
        }
    }

    public final void setSensitivity(MailSensitivity value)
    {
        headers.putObject(KeywordTable.nameOf(29), value);
    }

    final MailAddress getSender()
    {
        return TypeCast.asType(headers.getFirstObject(KeywordTable.nameOf(10)), MailAddress.class);
    }

    final void setSender(MailAddress value)
    {
        // A null sender is rejected here; getFullHeaders instead leaves the header out when both
        // the address and the display name are empty.
        if (value == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]
                    {
                    }));
        }

        headers.putObject(KeywordTable.nameOf(10), value);
    }

    final MailAddressCollection getReplyTo()
    {
        MailAddressCollection v;
        // Looked up through getHeaders, which first flushes pending address fallbacks. When no
        // collection is found, a new empty one is returned without being stored, so additions to
        // it do not reach the headers; setReplyTo stores a collection.
        if ((v = TypeCast.asType(getHeaders().getFirstObject(StringDecoder.decode(new byte[]
                {
                })), MailAddressCollection.class)) == null)
        {
            v = new MailAddressCollection();
        }

        return v;
    }

    final void setReplyTo(MailAddressCollection value)
    {
        if (value == null)
        {
            // Null removes the header under nameOf(35); a non-null value is stored through
            // addObject on getHeaders, unlike the putObject calls elsewhere.
            headers.remove(KeywordTable.nameOf(35));
            return;
        }

        getHeaders().addObject(StringDecoder.decode(new byte[]
                {
                }), value);
    }

    final MailAddress getFrom()
    {
        return TypeCast.asType(headers.getFirstObject(KeywordTable.nameOf(28)), MailAddress.class);
    }

    final void setFrom(MailAddress value)
    {
        headers.putObject(KeywordTable.nameOf(28), value);
    }

    final MailAddressCollection getTo()
    {
        MailAddressCollection v;
        // All values of the header are merged into the first. When there are none, the lazily
        // created toAddresses is returned so callers can add recipients, and getHeaders stores it
        // once it is non-empty.
        if ((v = mergeAddresses(headers.findValueList(KeywordTable.nameOf(19)))) == null)
        {
            if (toAddresses == null)
            {
                toAddresses = new MailAddressCollection();
            }

            return toAddresses;
        }

        return v;
    }

    final void setTo(MailAddressCollection value)
    {
        // Null is ignored rather than clearing the header. A non-null collection is stored and the
        // local fallback dropped, so getHeaders cannot write it back over the new value.
        if (value != null)
        {
            headers.putObject(KeywordTable.nameOf(19), value);
            toAddresses = null;
        }
    }

    final MailAddressCollection getCc()
    {
        MailAddressCollection v;
        // Same pattern as getTo, for key nameOf(31), with replyToAddresses as the fallback.
        if ((v = mergeAddresses(headers.findValueList(KeywordTable.nameOf(31)))) == null)
        {
            if (replyToAddresses == null)
            {
                replyToAddresses = new MailAddressCollection();
            }

            return replyToAddresses;
        }

        return v;
    }

    final void setCc(MailAddressCollection value)
    {
        // Same rules as setTo; the paired fallback replyToAddresses is cleared.
        if (value != null)
        {
            headers.putObject(KeywordTable.nameOf(31), value);
            replyToAddresses = null;
        }
    }

    final void setDirty(boolean value)
    {
        dirty = value;
    }

    final MailAddressCollection getBcc()
    {
        MailAddressCollection v;
        // Same pattern as getTo, for key nameOf(0), with ccAddresses as the fallback.
        if ((v = mergeAddresses(headers.findValueList(KeywordTable.nameOf(0)))) == null)
        {
            if (ccAddresses == null)
            {
                ccAddresses = new MailAddressCollection();
            }

            return ccAddresses;
        }

        return v;
    }

    final void setBcc(MailAddressCollection value)
    {
        // Same rules as setTo; ccAddresses is cleared.
        if (value != null)
        {
            headers.putObject(KeywordTable.nameOf(0), value);
            ccAddresses = null;
        }
    }

    final MailAddressCollection getResentTo()
    {
        MailAddressCollection v;
        // Same pattern as getTo, for key nameOf(1), with bccAddresses as the fallback; getCC also
        // returns this.
        if ((v = mergeAddresses(headers.findValueList(KeywordTable.nameOf(1)))) == null)
        {
            if (bccAddresses == null)
            {
                bccAddresses = new MailAddressCollection();
            }

            return bccAddresses;
        }

        return v;
    }

    final void setResentTo(MailAddressCollection value)
    {
        // Same rules as setTo; bccAddresses is cleared.
        if (value != null)
        {
            headers.putObject(KeywordTable.nameOf(1), value);
            bccAddresses = null;
        }
    }

    final String getSubject()
    {
        BinaryText text;
        // The subject is a BinaryText under nameOf(30), shared with getCharset and setCharset; the
        // result is null if it is absent or of another type.
        if ((text = TypeCast.asType(headers.getFirstObject(KeywordTable.nameOf(30)), BinaryText.class)) == null)
        {
            return null;
        }

        return text.getText();
    }

    final void setSubject(String value)
    {
        if (value == null)
        {
            headers.remove(KeywordTable.nameOf(30));
            return;
        }

        BinaryText text;
        // An existing BinaryText is reused, so an encoding set earlier, for instance by
        // setCharset, is kept.
        if ((text = TypeCast.asType(headers.getFirstObject(KeywordTable.nameOf(30)), BinaryText.class)) == null)
        {
            headers.putObject(KeywordTable.nameOf(30), text = new BinaryText());
        }

        // An encoding is chosen only when none is set and the text is not ASCII, so ASCII subjects
        // keep a null encoding. The order is the options encoding, then MimeReader.defaultEncoding
        // when options or its encoding is null, and UTF-8 if either throws a RuntimeException.
        if (text.getEncoding() == null)
        {
            if (!Codec.isAscii(value, false))
            {
                try
                {
                    text.setEncoding(options != null && options.getEncoding() != null ? options.getEncoding() : MimeReader.defaultEncoding);
                }
                catch (RuntimeException e)
                {
                    text.setEncoding(new Utf8Encoding());
                }
            }
        }

        text.setText(value);
    }

    final String getInReplyTo()
    {
        return headers.get_Item(KeywordTable.nameOf(15));
    }

    final void setInReplyTo(String value)
    {
        headers.set_Item(KeywordTable.nameOf(15), value);
    }

    final String getReferences()
    {
        return headers.get_Item(KeywordTable.nameOf(32));
    }

    final void setReferences(String value)
    {
        // A value with a line break is rejected with ArgumentException; null skips the check and
        // is passed on to set_Item.
        if(value != null && MailHeaderParser.containsLineBreak(value))
        {
            throw new ArgumentException();
        }

        headers.set_Item(KeywordTable.nameOf(32), value);
    }

    final TimeSpan getDeliveryDelay()
    {
        DateHeaderValue date;
        // The delay is the offset part of the same DateHeaderValue under nameOf(9) that getDate
        // reads; a missing or foreign value yields zero.
        if ((date = TypeCast.asType(headers.getFirstObject(KeywordTable.nameOf(9)), DateHeaderValue.class)) == null)
        {
            return TimeSpan.Zero.Clone();
        }

        return date.getOffset();
    }

    final void setDeliveryDelay(TimeSpan value)
    {
        DateHeaderValue date;
        if ((date = TypeCast.asType(headers.getFirstObject(KeywordTable.nameOf(9)), DateHeaderValue.class)) == null)
        {
            // Creates the shared DateHeaderValue if needed and sets only its offset, leaving the
            // date part untouched.
            headers.putObject(KeywordTable.nameOf(9), date = new DateHeaderValue());
        }

        date.setOffset(value.Clone());
    }

    final DateTime getDate()
    {
        DateHeaderValue date;
        // DateTime.MinValue marks a missing date; getFullHeaders treats it as unset and stamps the
        // current time.
        if ((date = TypeCast.asType(headers.getFirstObject(KeywordTable.nameOf(9)), DateHeaderValue.class)) == null)
        {
            return DateTime.MinValue.Clone();
        }

        return date.getDate();
    }

    final void setDate(DateTime value)
    {
        DateHeaderValue date;
        // Only the date part is replaced; an offset set by setDeliveryDelay stays.
        if ((date = TypeCast.asType(headers.getFirstObject(KeywordTable.nameOf(9)), DateHeaderValue.class)) == null)
        {
            headers.putObject(KeywordTable.nameOf(9), date = new DateHeaderValue());
        }

        date.setDate(value.Clone());
    }

    final Encoding getCharset()
    {
        BinaryText text;
        // The charset is the encoding of the subject's BinaryText, so it is null while no subject
        // object exists.
        if ((text = TypeCast.asType(headers.getFirstObject(KeywordTable.nameOf(30)), BinaryText.class)) == null)
        {
            return (Encoding)(null);
        }

        return text.getEncoding();
    }

    final void setCharset(Encoding value)
    {
        BinaryText text;
        // An empty subject BinaryText is created as a holder for the encoding; a later setSubject
        // keeps this encoding instead of choosing one.
        if ((text = TypeCast.asType(headers.getFirstObject(KeywordTable.nameOf(30)), BinaryText.class)) == null)
        {
            headers.putObject(KeywordTable.nameOf(30), text = new BinaryText());
        }

        text.setEncoding(value);
    }

    // Writes the locally created, non-empty address collections back into the header collection.
    final HeaderCollection getHeaders()
    {
        // The field can be null only through the header-collection constructor, so it is created
        // here on demand.
        if (headers == null)
        {
            headers = new HeaderCollection();
        }

        // Only non-empty fallbacks are written, so an untouched getter result adds no empty
        // header. The fallbacks are not cleared here, so each call writes them again.
        if (replyToAddresses != null)
        {
            if (replyToAddresses.size() > 0)
            {
                headers.putObject(KeywordTable.nameOf(31), replyToAddresses);
            }
        }

        if (bccAddresses != null)
        {
            if (bccAddresses.size() > 0)
            {
                headers.putObject(KeywordTable.nameOf(1), bccAddresses);
            }
        }

        if (ccAddresses != null)
        {
            if (ccAddresses.size() > 0)
            {
                headers.putObject(KeywordTable.nameOf(0), ccAddresses);
            }
        }

        if (toAddresses != null)
        {
            if (toAddresses.size() > 0)
            {
                headers.putObject(KeywordTable.nameOf(19), toAddresses);
            }
        }

        return headers;
    }

    final void setHeaders(HeaderCollection value)
    {
        // The four fallbacks are cleared so that stale local recipients are not written into the
        // new headers by the next getHeaders.
        if (value == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]
                    {
                    }));
        }

        headers = value;
        replyToAddresses = null;
        bccAddresses = null;
        ccAddresses = null;
        toAddresses = null;
    }

    Codec getBody()
    {
        return bodyPart;
    }

    void setBody(Codec value)
    {
        // Null is rejected, so a body once set cannot be removed through this method.
        if (value == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]
                    {
                    }));
        }

        bodyPart = value;
    }

    final void copyFrom(MailHeaderReader source)
    {
        // Only headers are taken, in transport form: the fixed nameOf(16) value is set, and an
        // empty subject and priority headers with value -1 are dropped. The body is not copied,
        // and setHeaders drops this reader's pending fallbacks.
        Arguments.requireNonNull(source, StringDecoder.decode(new byte[]
                {
                }));
        setHeaders(source.getTransportHeaders());
    }

    void writeTo(MessageWriterBase writer)
    {
        // getFullHeaders may stamp the Date header and can change the body's own headers (one
        // content type parameter, one removed header) before the body writes itself below.
        writer.setHeaders(getFullHeaders());
        if (getBody() != null)
        {
            // ignoreContent is true when the body has no content type or its media type does not
            // start, case-insensitively, with a fixed prefix. The same prefix test in
            // getFullHeaders decides whether body headers are merged into the message headers.
            boolean ignoreContent = (getBody().getContentType() == null || !StringFormatter.startsWith(getBody().getContentType().getMediaType(),
                    StringDecoder.decode(new byte[]
                            {
                            }),
                    true, CultureInfo.getInvariantCulture()));

            getBody().writeTo(writer, ignoreContent);
        }
        else
        {
            // With no body, the stream is closed right after the headers.
            writer.getStream().close();
        }
    }

    final HeaderCollection getTransportHeaders()
    {
        // Built from getHeaders so pending address fallbacks are included; the changes below are
        // made on result.
        HeaderCollection result = new HeaderCollection(getHeaders());
            result.set_Item(KeywordTable.nameOf(16), StringDecoder.decode(new byte[]
                    {
                    }));
            // A priority value of -1 drops all three keys that setPriority writes.
            if (getPriority().getValue() == -1)
            {
                result.remove(KeywordTable.nameOf(33));
                result.remove(KeywordTable.nameOf(17));
                result.remove(KeywordTable.nameOf(11));
            }

            if (StringFormatter.isNullOrEmpty(getSubject()))
            {
                result.remove(KeywordTable.nameOf(30));
            }

            return result;
    }

    final HeaderCollection getFullHeaders()
    {
        // The date is stamped into the reader's own headers before result is built, so repeated
        // calls keep the first timestamp.
        if (DateTime.op_Equality(getDate(), DateTime.MinValue))
        {
            setDate(DateTime.getNow().Clone());
        }

        HeaderCollection result = new HeaderCollection(getHeaders());
        if (bodyPart != null)
        {
            // When the message and body content types share a media type, one named parameter is
            // copied from the message's content type onto the body's, which changes the body's
            // headers and not only result.
            ContentType bodyPartContentType = (ContentType)bodyPart.getHeaders().getFirstObject(StringDecoder.decode(new byte[]
                    {
                    }));
            ContentType contentType = (ContentType)result.getFirstObject(StringDecoder.decode(new byte[]
                    {
                    }));
            if (bodyPartContentType != null && contentType != null && bodyPartContentType.getMediaType() != null && StringFormatter.equals2(bodyPartContentType.getMediaType(), contentType.getMediaType()))
            {
                if (contentType.getParameters().containsKey(StringDecoder.decode(new byte[]
                        {
                        })))
                {
                    bodyPartContentType.getParameters().set_Item(StringDecoder.decode(new byte[]
                            {
                            }), contentType.getParameters().get_Item(StringDecoder.decode(new byte[]
                            {
                            })));
                }
            }

            // Two headers, nameOf(8) and nameOf(7), are dropped from result whenever a body is
            // present.
            result.remove(KeywordTable.nameOf(8));
            result.remove(KeywordTable.nameOf(7));
            // For a body whose media type lacks the prefix, body headers take over same-named
            // message headers. Each body key except one is removed from result, one named header
            // is removed from the body when result has it, and then all body headers are added.
            if (!StringFormatter.startsWith(getBody().getContentType().getMediaType(),
                    StringDecoder.decode(new byte[]
                            {
                            }),
                    true, CultureInfo.getInvariantCulture()))
            {
                for (String id : (List<String>)getBody().getHeaders().getKeys())
                {
                    if (!StringDecoder.decode(new byte[]
                            {
                            }).equals(id))
                    {
                        result.remove(id);
                    }
                }

                if (result.contains(StringDecoder.decode(new byte[]
                        {
                        })))
                {
                    getBody().getHeaders().remove(StringDecoder.decode(new byte[]
                            {
                            }));
                }

                result.add(getBody().getHeaders());
            }
        }

        // After the merge the fixed nameOf(16) value is set, and optional headers that are empty
        // or at their default are stripped so they are not written.
        result.set_Item(KeywordTable.nameOf(16), StringDecoder.decode(new byte[]
                {
                }));
        if (getSensitivity() == MailSensitivity.None)
        {
            result.remove(KeywordTable.nameOf(29));
        }

        if (StringFormatter.isNullOrEmpty(getSubject()))
        {
            result.remove(KeywordTable.nameOf(30));
        }

        if (StringFormatter.isNullOrEmpty(getInReplyTo()))
        {
            result.remove(KeywordTable.nameOf(15));
        }

        if (StringFormatter.isNullOrEmpty(getReferences()))
        {
            result.remove(KeywordTable.nameOf(32));
        }

        // The sender header is kept only when the stored value is a MailAddress with an address or
        // a display name.
        if (getSender() == null || (StringFormatter.isNullOrEmpty(getSender().getAddress()) && StringFormatter.isNullOrEmpty(getSender().getDisplayName())))
        {
            result.remove(KeywordTable.nameOf(10));
        }

        if (getReplyTo() == null)
        {
            result.remove(KeywordTable.nameOf(35));
        }

        String etag;
        // The check reads the reader's own headers, not result: the nameOf(36) entry is dropped
        // unless it holds a String.
        if ((etag = TypeCast.asType(this.headers.getFirstObject(KeywordTable.nameOf(36)), String.class)) == null)
        {
            result.remove(KeywordTable.nameOf(36));
        }

        return result;
    }

    // Merges all address collections of one header into the first collection.
    private MailAddressCollection mergeAddresses(com.aspose.email.system.collections.generic.List sources)
    {
        // Returns null when the list is null or empty or its first value is not a collection, so
        // getters fall back. Later collections are appended to the first and then cleared, and
        // other values are skipped. For example, To values [a], [b,c], [d] leave [a,b,c,d] in the
        // first entry and two emptied collections in the header.
        if (sources != null && sources.size() > 0)
        {
            MailAddressCollection result;
            if ((result = TypeCast.asType(sources.get_Item(0), MailAddressCollection.class)) == null)
            {
                return null;
            }

            for (int i = 1; i < sources.size(); i++)
            {
                MailAddressCollection addresses;
                if ((addresses = TypeCast.asType(sources.get_Item(i), MailAddressCollection.class)) != null)
                {
                    result.addRange(addresses);
                    addresses.clear();
                }
            }

            return result;
        }

        return null;
    }

    // The Cc addresses (the same as getResentTo, which MailMessage.getCC returns)
    final MailAddressCollection getCC()
    {
        return getResentTo();
    }
}
