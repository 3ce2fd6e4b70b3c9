/*
 * Multipart node of the MIME tree: holds child Codec parts and a content type whose boundary
 * separates them on output. Boundaries come from static state shared by every instance: either a
 * queue installed with setBoundaryPool, or a value generated from a fixed prefix, a counter and a
 * GUID. resetBoundaries clears the pool and the counter. writeTo writes headers, then hands the
 * stream to a MimeWriter bound to this boundary and writes each part through it. getCharset looks
 * for a charset CodePage recognises, first on this entity and then in its children.
 */
package com.aspose.email;

import com.aspose.email.internal.collections.ObjectQueue;
import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.Stream;

class MultipartEntity extends AttachmentPart
{
    /**
     * Static and shared by all instances. It numbers generated boundaries and advances only when
     * no pool is set.
     */
    private static int counter;
    private List<Codec> parts;
    /**
     * When set, nextBoundary takes boundaries from this queue instead of generating them.
     */
    private static ObjectQueue sharedBoundaries;
    /**
     * Last boundary handed out. It is returned again unchanged when the pool is empty.
     */
    private static String currentBoundary;

    MultipartEntity()
    {

    }

        /// Initializes a new instance of the class
        /// with the specified mime type.
    MultipartEntity(int mimeType)
    {
        this.setMediaTypeByIndex(mimeType, false);
    }
        
    MultipartEntity(int mimeType, boolean forsmime)
    {
        this.setMediaTypeByIndex(mimeType, forsmime);
    }

    MultipartEntity (HeaderCollection headers, List<Codec> parts)
    {
        super (headers);
        // Rejects null parts. Constructors that leave parts unset rely on getParts creating an
        // empty list on first use.
        if (parts == null)
        {
            throw new ArgumentNullException (StringDecoder.decode(new byte[]{}));
        }
        this.parts = parts;
    }
        /// Gets MIME parts.
        /// 
    
    final List<Codec> getParts()
    {
        return this.parts == null ? (this.parts = new List<Codec>()) : this.parts;
    }

    static void resetBoundaries()
    {
        MultipartEntity.sharedBoundaries = null;
        MultipartEntity.counter = 0;
    }

    static void setBoundaryPool(ObjectQueue boundaries)
    {
        MultipartEntity.sharedBoundaries = boundaries;
    }

    static String nextBoundary(boolean newOrNext)
    {
        // newOrNext true removes the head of the pool, while false only peeks, so consecutive
        // peeks return the same boundary. With an empty pool the previous currentBoundary comes
        // back, and it is null if none was ever chosen.
        if (MultipartEntity.sharedBoundaries != null)
        {
            if (MultipartEntity.sharedBoundaries.size() > 0)
                MultipartEntity.currentBoundary = (String)
                    (newOrNext ? MultipartEntity.sharedBoundaries.dequeue() : MultipartEntity.sharedBoundaries.peek());
        }
        else
        {
            // Without a pool each call makes a new boundary. For example, counter 0 gives the
            // prefix, "0", "_" and a fresh GUID, and counter becomes 1.
            MultipartEntity.currentBoundary =
                StringFormatter.concat(new String[] {
                StringDecoder.decode(new byte[]{}),
                IntFormatter.format(MultipartEntity.counter),
                "_",
                Guid.newGuid().toString()});
            MultipartEntity.counter++;
        }

        return MultipartEntity.currentBoundary;
    }

    @Override
    void writeTo(MessageWriterBase message, boolean writeHeader)
    {
        // When writeHeader is false, the headers are written here, and a MimeHeaderWriter also
        // gets a blank line unless the media type equals one fixed value. When it is true, nothing
        // is written before the parts.
        if (!writeHeader)
        {
            message.writeHeaders (getHeaders());
            MimeHeaderWriter wr = TypeCast.asType(message, MimeHeaderWriter.class);
            if (wr != null && !StringDecoder.decode(new byte[]{}).equals(this.getContentType().getMediaType()))
            {
                wr.writeBlankLine ();
            }
        }

        Stream stream = message.getStream ();

        // Parts are written through a MimeWriter that uses this content type's boundary and takes
        // the outer writer's context and newline. Each part is called with writeHeader false.
        MimeWriter mw = new MimeWriter (stream, this.getContentType().getBoundary(), message.getLogger ());
        mw.setContext (message.getContext ());
        mw.setNewLine (message.getNewLine ());

        for (Codec part : this.getParts())
        {
            part.writeTo(mw, false);
        }

        // The outer stream is closed as well, so nothing more can be written to it after this
        // call.
        mw.close();
        stream.close();
    }

        // <value>
        // Returns the charset for this object. If a charset can not be found, returns null.
        // </value>
    final Encoding getCharset()
    {
        // Tries this entity's own charset first, then the children in order. A multipart child is
        // searched recursively, and any other child is cast to AttachmentPart and its charset
        // tried.
        Encoding cs = null;
        ContentType ct = this.getContentType();
        if (ct != null)
        {
                // Try get charset from part's parameter 'charset'
            Encoding[] enc = new Encoding[1];
            boolean ok = CodePage.tryGetEncodingByName(ct.getCharSet(), enc);
            cs = enc[0];
            if (ok)
                return cs;
        }
        
        for (Codec entity : this.getParts())
        {
            MultipartEntity multipart = TypeCast.asType(entity, MultipartEntity.class);

            if (multipart != null)
            {
                if ((cs = multipart.getCharset()) != null)
                    return cs;
            }
            else
            {
                    // Try get charset from part's parameter 'charset'
                ct = ((AttachmentPart)entity).getContentType();
                if (ct == null)
                    return null;
                
                Encoding[] enc = new Encoding[1];
                enc[0] = cs;
                boolean ok = CodePage.tryGetEncodingByName(ct.getCharSet(), enc);
                cs = enc[0];
                
                if (ok)
                    return cs;
            }
        }

        return null;
    }

    final MultipartEntity deepCopy ()
    {
        // Headers are copied into a new collection, and each part is cloned with cloneEntity, so
        // every part must be an AttachmentPart or the cast throws. Content is copied with
        // StreamCopier.
        MultipartEntity entity = new MultipartEntity();
        if (this.headers != null)
        {
            entity.headers = new HeaderCollection();
            entity.headers.add(this.headers);
        }
        
        for (Codec part : this.getParts())
        {
            AttachmentPart ent = (AttachmentPart)part;
            entity.getParts().addItem(ent.cloneEntity());
        }
        
        entity.content = StreamCopier.copy(this.content);
        return entity;
    }
    
    private void setMediaTypeByIndex(int mimeType, boolean newOrNext)
    {
        // Only indexes 0 to 4 are accepted. Others throw NotSupportedException carrying the
        // MimeTypeEnum name.
        if (mimeType > 4 || mimeType < 0)
        {
            throw new NotSupportedException(EnumExtensions.toString(MimeTypeEnum.class, mimeType));
        }

        if (this.getContentType() == null)
        {
            this.setContentType(new ContentType());
        }

        switch (mimeType)
        {
            case 0:
                this.getContentType().setMediaType (StringDecoder.decode(new byte[]{}));
                break;
            case 1:
                this.getContentType().setMediaType (StringDecoder.decode(new byte[]{}));
                break;
            case 2:
                this.getContentType().setMediaType (StringDecoder.decode(new byte[]{}));
                break;
            case 3:
                this.getContentType().setMediaType (StringDecoder.decode(new byte[]{}));
                break;
            case 4:
                this.getContentType().setMediaType (StringDecoder.decode(new byte[]{}));
                break;
            default:
                this.getContentType().setMediaType (StringDecoder.decode(new byte[]{}));
                break;
        }

        // Every call assigns a boundary. The forsmime constructor argument arrives here as
        // newOrNext, so with a pool set, true dequeues the next boundary and false reuses the
        // head.
        this.getContentType().setBoundary (MultipartEntity.nextBoundary(newOrNext));
    }

    /// Sets the "type" parameter of this multipart (multipart/related, RFC 2387) to the media type of its root part.
    final void copyContentType(ContentType rootType)
    {
        // A null root type or media type leaves this entity untouched. Otherwise any existing
        // "type" parameter is overwritten.
        if (rootType == null || rootType.getMediaType() == null)
        {
            return;
        }

        if (this.getContentType() == null)
        {
            this.setContentType(new ContentType());
        }

        this.getContentType().getParameters().set_Item("type", rootType.getMediaType());
    }

    /// Takes the media type and the parameters (boundary included) of a content type; a non-null
    /// media type replaces the one taken.
    final void setTypeAndBoundary(String mediaType, ContentType source)
    {
        if (source != null)
        {
            // source.copy() is stored rather than source itself. With no source, an existing
            // content type is kept.
            this.setContentType(source.copy());
        }
        else if (this.getContentType() == null)
        {
            this.setContentType(new ContentType());
        }

        if (mediaType != null)
        {
            this.getContentType().setMediaType(mediaType);
        }

        // A boundary is generated only when missing. It uses a peek (false), so a pooled boundary
        // stays queued.
        if (this.getContentType().getBoundary() == null)
        {
            this.getContentType().setBoundary(MultipartEntity.nextBoundary(false));
        }
    }
}
