/*
 * Builds a tree of MessageEntity, MultipartEntity and AttachmentPart objects from a readable
 * stream of MIME text. getEntity starts parseEntity, which reads a header block through
 * readHeaders and picks a boundary from the header parsed as a ContentType. It then reads the part
 * body through the shared LineParser, decodes it with decodeContent, and either returns a leaf or
 * recurses for each child until the parser stops at a boundary or finishes. A top-level body
 * without a multipart boundary is scanned by buildParts and splitParts for uuencoded blocks. Once
 * bodyEncoding is set from a charset, it stays in force for every later header block this reader
 * reads.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.Environment;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.regex.PatternMatcher;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.FormatException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.exceptions.ObjectDisposedException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;
import com.aspose.email.system.io.StreamReader;
import com.aspose.email.internal.contracts.GC;

class MimeReader implements IDisposable
{
    /**
     * Turns header bytes into text and boundary strings into bytes.
     */
    static final Encoding defaultEncoding = Encoding.getUtf8();
    private Encoding headerEncoding;

    // Figures out best guess for an encoding of the Body Parts based on associated headers.
    private Encoding bodyEncoding;
    private boolean disposed;
    
    private LineParser parser;
    /**
     * Nine entries whose positions getEncodingCode maps to decoder codes. Lookups use the trimmed,
     * lower-cased header value, so matching ignores case.
     */
    private static final StringLookup contentTypeLookup = new StringLookup(
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}));

    /// Creates a reader over the specified stream.
    
    /// <param name="stream">The stream.</param>
    /// <exception cref="ArgumentNullException"></exception>
    /// <exception cref="NotSupportedException"></exception>
    public MimeReader(Stream stream)
    {
        if (stream == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        
        if (!stream.canRead())
        {
            throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
        }
        
        // A stream whose position equals its length is rewound to offset 0. Any other position is
        // kept, so parsing starts from there.
        if (stream.getPosition() == stream.getLength())
        {
            stream.seek(0, 0);
        }
        
        this.parser = new LineParser(stream);
    }

    public MimeReader(Stream stream, Encoding hdrEncoding)
    {
        this(stream);
        // A null hdrEncoding is ignored, which leaves headerEncoding unset.
        if (hdrEncoding != null)
            this.setHeaderEncoding(hdrEncoding);
    }

    final LineParser getParser()
    {
        return this.parser;
    }

    final void setHeaderEncoding(Encoding encoding)
    {
        this.headerEncoding = encoding;
    }
    
    
    private boolean isParserFinished()
    {
        // Also true after dispose, because disposeResources sets parser to null. parseEntity then
        // returns null instead of using a missing parser.
        if (this.parser == null || this.parser.isFinished())
        {
            return true;
        }
        
        return false;
    }

    ///Dispose object.
    
    @Override
    public final void dispose()
    {
        // disposeResources checks the disposed flag, so a second dispose does not dispose the
        // parser again.
        this.disposeResources(true);
        GC.suppressFinalize(this);
    }

    /// Parses the message from the stream.
    public final MessageEntity getEntity()
    {
        if (this.disposed)
        {
            throw new ObjectDisposedException(StringDecoder.decode(new byte[]{}));
        }
        
        // The cast holds because a call with a null boundary returns only null or a MessageEntity
        // from each of its return paths.
        return (MessageEntity)this.parseEntity(null, null);
    }

    final HeaderCollection readHeaders()
    {
        List<NamedBlob> headers = new List();
        
        // The starting line is remembered so that, when no header is read, the parser is put back
        // and those lines remain available as body.
        int lineIndex = this.parser.getPosition();
        
        NamedBlob header;
        
        // Collects headers until readHeader returns null or the parser finishes.
        while (!this.parser.isFinished() && (header = this.parser.readHeader()) != null)
        {
            headers.addItem(header);
        }
        
        if (headers.size() == 0)
        {
            this.parser.setPosition(lineIndex);
        }
        
        HeaderCollection hc = new HeaderCollection();
        
        // The header BodyPartFilter selects is decoded as UTF-8 and parsed as a ContentType. If
        // CodePage recognises its charset, that charset becomes bodyEncoding.
        header = headers.find(new BodyPartFilter(this));
        
        if (header != null)
        {
            String s = MimeReader.defaultEncoding.getString(header.getData());
            ContentType contentType = new ContentType(s);
            Encoding[] enc = new Encoding[1];
            boolean ok = CodePage.tryGetEncodingByName(contentType.getCharSet(), enc);
            Encoding encoding = enc[0];
            // A missing or unknown charset leaves bodyEncoding as it was, which may be a value set
            // by an earlier header block.
            if (ok)
            {
                this.bodyEncoding = encoding;
            }
        }
        
        for (NamedBlob hdr : headers)
        {
            try
            {
                // bodyEncoding, when known, takes precedence over headerEncoding for every header
                // of the block. A header that throws FormatException is dropped while the rest are
                // still added.
                hc.addHeader(hdr, (this.bodyEncoding != null) ? bodyEncoding : headerEncoding);
            }
            catch (FormatException e)
            {
                // Skip header
            }
        }
        
        return hc;
    }
    
    /**
     * Parses one entity at the parser's position. boundary is the enclosing delimiter (null at top
     * level), and parents are the siblings collected one level up, used only for duplicate checks.
     * Returns null when the parser is finished, when it is still at a boundary after seeking, or
     * for the empty child case below.
     */
    final Codec parseEntity(byte[] boundary, List<Codec> parents)
    {
        if (this.isParserFinished())
        {
            return null;
        }
        
        if (boundary != null)
        {
            // Inside a multipart, the parser first skips to the next delimiter. If it still
            // reports being at a boundary, this call yields no child.
            this.parser.seekBoundary(boundary);
            
            if (this.parser.isAtBoundary())
            {
                return null;
            }
        }
        
        HeaderCollection hc = this.readHeaders();
        byte[] newBoundary;
        ContentType ct = TypeCast.asType(hc.getParsedHeader(KeywordTable.nameOf(8)), ContentType.class);
        
        // The entity's own boundary replaces the inherited one only when the boundary parameter is
        // non-empty and the media type starts with a fixed prefix. Otherwise the enclosing
        // delimiter keeps bounding this part.
        if (ct == null || StringFormatter.isNullOrEmpty(ct.getBoundary()) ||
                !StringFormatter.startsWith(ct.getMediaType(), StringDecoder.decode(new byte[]{}), (short)5))
        {
            newBoundary = boundary;
        }
        else
        {
            newBoundary = MimeReader.defaultEncoding.getBytes(ct.getBoundary());
        }
        
        // For one fixed media type at top level with no boundary from either source, the parser is
        // asked to detect one from the body.
        if (ct != null && StringDecoder.decode(new byte[]{}).equals(ct.getMediaType()) && boundary == null && newBoundary == null)
        {
            newBoundary = this.parser.detectBoundary();
        }
        
        // The body is read up to the chosen delimiter and then decoded according to the
        // transfer-encoding header. decodeContent disposes partStream whenever it decodes.
        Stream partStream = this.parser.readPart(newBoundary);
        
        Stream content = MimeReader.decodeContent(partStream, hc);

        // Not a multipart part
        if (ct == null || !StringFormatter.startsWith(ct.getMediaType(), StringDecoder.decode(new byte[]{}), (short)5) && !(StringDecoder.decode(new byte[]{}).equals(ct.getMediaType()) && boundary == null && (newBoundary != null && newBoundary.length > 0)))
        {
            // This path is taken when there is no content type, or when the media type lacks the
            // multipart prefix and the case is not the top-level one where a boundary was
            // detected.
            AttachmentPart leaf = null;
            
            if (boundary == null)
            {
                // At top level the body is also scanned for uuencoded blocks. If any are found, a
                // fixed header is set and the message takes those blocks as its parts instead of
                // the raw content.
                List<Codec> parts = MimeReader.buildParts(content, hc);
                
                if (parts != null && parts.size() != 0)
                {
                    hc.set_Item(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                    return new MessageEntity(hc, parts);
                }
                
                leaf = new MessageEntity(hc);
            }
            else if (hc.size() > 0 || (content != null && content.getLength() > 0))
            {
                // Reached only for a child with at least one header or non-empty content.
                // Otherwise leaf stays null and null is returned.
                leaf = new AttachmentPart(hc);
            }
            
            // Empty content is never attached to the leaf.
            if (leaf != null && content != null && content.getLength() > 0)
            {
                leaf.setContent(content);
            }
            else if (leaf != null && boundary != null && ct != null && StringDecoder.decode(new byte[]{}).equals(ct.getMediaType()) && !leaf.getHeaders().contains(KeywordTable.nameOf(7)))
            {
                // An empty child of one fixed media type that has no transfer-encoding header is
                // dropped by returning null.
                return null;
            }
            
            return leaf;
        }
        
        // Children are parsed recursively with this entity's boundary until the parser finishes or
        // reports a boundary. xparts is passed down so grandchildren can be checked against these
        // siblings.
        List<Codec> xparts = new List();
        
        while (!this.isParserFinished() && !this.parser.isAtBoundary())
        {
            Codec child = this.parseEntity(newBoundary, xparts);
            
            // Do not add duplicate items
            String childBoundary = (child == null || child.getContentType() == null) ? null : child.getContentType().getBoundary();
            
            // A null child is never added. Any other child is skipped when its coded header or
            // boundary already occurs among these siblings or the parent's, searched recursively
            // through nested multiparts.
            if (child != null && !MimeReader.containsName(xparts, child.getCodedHeader()) && !MimeReader.containsName(parents, child.getCodedHeader()) && !MimeReader.containsBoundary(xparts, childBoundary) && !MimeReader.containsBoundary(parents, childBoundary))
            {
                xparts.addItem(child);
            }
            
            if (this.parser.isAtBoundary())
            {
                // The at-boundary flag is replaced by the negation of checkClosingBoundary, and
                // the loop above ends only while that flag stays set.
                this.parser.setAtBoundary(!this.parser.checkClosingBoundary(newBoundary));
            }
        }
        
        // Clearing the flag keeps the enclosing level's loop from stopping on this entity's last
        // delimiter.
        this.parser.setAtBoundary(false);
        
        // A nested multipart becomes a MultipartEntity. The top-level one becomes a MessageEntity
        // whose preamble is the decoded content readPart returned before the children were parsed.
        if (boundary != null)
        {
            return new MultipartEntity(hc, xparts);
        }
        
        MessageEntity me = new MessageEntity(hc, xparts);

        if (content != null && content.getLength() > 0)
        {
            me.setPreamble(content);
        }
        
        return me;
    }

    /**
     * Returns source unchanged when source is null or the header names no decoder. Otherwise it
     * decodes into a new MemoryStream rewound to 0 and disposes source.
     */
    private static Stream decodeContent(Stream source, HeaderCollection headers)
    {
        String enc = headers.get_Item(KeywordTable.nameOf(7));
        int k = MimeReader.getEncodingCode(enc);
        BaseDecoder decoder = MimeCodecFactory.getDecoder(k);
        
        if (decoder == null || source == null)
        {
            return source;
        }
        
        MemoryStream dest = new MemoryStream();

        Stream src = source;
        
        try
        {
            decoder.transform(src, dest);
        }
        catch (EmailException e)
        {
            // Errors from code 5, the UuDecoder in MimeCodecFactory, are swallowed and whatever
            // was decoded so far is returned. Errors from any other code are rethrown.
            if (k != 5)
            {
                throw e;
            }
        }
        finally
        {
            // The source is disposed on every path, including a rethrow, so callers must not use
            // partStream afterwards.
            if (src != null)
            {
                src.dispose ();
            }
        }

        dest.seek (0, 0);

        return dest;
    }

    /**
     * Makes containsName treat null, empty or the literal "<>" as never matching.
     */
    private static boolean isEmptyBoundary(String boundary)
    {
        return (StringFormatter.isNullOrEmpty(boundary) || "<>".equals(boundary));
    }


    private static void writeLine(Stream s, String text)
    {
        // Writes the text plus the running platform's line separator as ASCII, so line endings in
        // split blocks follow the platform, not the input.
        byte[] data = Encoding.getASCII().getBytes(StringFormatter.concat(new String[]{text, Environment.getNewLine()}));
        s.write(data, 0, data.length);
    }

    /**
     * Splits text into a lead-in and uuencoded blocks. A block opens at a line matching a fixed
     * pattern and closes at a fixed end line that directly follows a line that is a single
     * backtick after trimEnd. Each closed block is decoded with UuDecoder and keyed by its file
     * name. Lines after a block closes and before the next one opens are dropped. If no block
     * closes, the result is empty and the lead-in is not returned.
     */
    static Dictionary<String, MemoryStream> splitParts(Stream partStream)
    {
        char[] emptyChars = {};
        List<MemoryStream> parts = new List<MemoryStream>();

        List<MemoryStream> preparts = new List<MemoryStream>();
        MemoryStream preamble = null;
        MemoryStream part = null;

        // Create intitial part in case there are none boundaries
        preamble = new MemoryStream();
        preparts.addItem(preamble);

        String prevline = StringFormatter.EMPTY;
        StreamReader rd = new StreamReader(partStream);
        String line;

        // Reading stops at end of stream or at the first line that Codec.acceptsLine rejects.
        while ((!rd.getEndOfStream() && Codec.acceptsLine(line = rd.readLine(), true)))
        {
            if (line == null)
            {
                continue;
            }

            if (PatternMatcher.isMatchWithOptions(line, 
                StringDecoder.decode(new byte[]{}),
                66))
            {
                // Once any block opens, the lead-in stops growing for good. An opening line inside
                // an unfinished block discards that block and starts a new one.
                preamble = null;
                part = new MemoryStream();
            }

            if (preamble != null)
            {
                MimeReader.writeLine(preamble, line);
            }
            if (part != null)
            {
                MimeReader.writeLine(part, line);
            }

            if (StringFormatter.equalsWithComparison(StringFormatter.trimEnd(line, emptyChars),
                StringDecoder.decode(new byte[]{}),
                (short)5))
            {
                // A block closes only on the end line directly after a backtick line. Otherwise it
                // stays open and is lost if the stream ends.
                if (StringFormatter.equalsOrdinal(StringFormatter.trimEnd(prevline, emptyChars), "`"))
                {
                    if (part != null)
                    {
                        parts.addItem(part);
                    }

                    part = null;
                }
            }

            prevline = line;
        }

        Dictionary<String, MemoryStream> uuencoded = new Dictionary<String, MemoryStream>();

        if (parts.size() > 0)
        {
            // The lead-in is stored under a fixed key first, rewound so it can be read from the
            // start.
            preparts.get_Item(0).seek(0, 0);
            uuencoded.addItem(StringDecoder.decode(new byte[]{}), preparts.get_Item(0));

            for (MemoryStream tmp : parts)
            {
                tmp.seek(0, 0);
                UuDecoder uudec = new UuDecoder();
                MemoryStream outs = new MemoryStream();
                uudec.transform(tmp, outs);
                tmp.dispose();
                outs.seek(0, 0);
                String name = uudec.getFileName();

                int j = 0;

                // A duplicate file name gets a counter suffix, for example a second "a.txt"
                // becomes "a.txt(1)" and a third "a.txt(2)".
                while (uuencoded.containsKey(name))
                {
                    j++;
                    name = StringFormatter.concat(new String[]{uudec.getFileName(),
                        "(",
                        Integer.toString(j),
                        ")"});
                }

                uuencoded.addItem(name, outs);
            }
        }

        return uuencoded;
    }

    private static List<Codec> buildParts(Stream source, HeaderCollection headers)
    {
        if (source == null)
        {
            return null;
        }

        String enc = null;

        if (headers != null)
        {
            enc = headers.get_Item(KeywordTable.nameOf(7));
        }

        // Content that has a transfer-encoding header is never scanned. Only content without that
        // header is searched for uuencoded blocks.
        if (enc != null)
        {
            return null;
        }

        Dictionary<String, MemoryStream> parts = MimeReader.splitParts(source);

        // No closed block yields null, so parseEntity keeps the raw content as the message body.
        if (parts.size() == 0)
        {
            return null;
        }

        MemoryStream preamble = null;
        List<Codec> entities = new List<Codec>();
        for (KeyValuePair<String, MemoryStream> kvp : parts)
        {
            // skip lead-in part?
            if (StringFormatter.equalsOrdinal(kvp.getKey(), StringDecoder.decode(new byte[]{})))
            {
                // The lead-in is held back and appended after the decoded files, so those
                // attachments come first.
                preamble = kvp.getValue();
                continue;
            }

            AttachmentPart ap = new AttachmentPart();

            ap.setAttachmentContent(kvp.getValue(), kvp.getKey(), StringDecoder.decode(new byte[]{}));
            entities.addItem(ap);
        }

        // An empty lead-in adds no part. A non-empty one becomes an attachment with an empty name.
        if (preamble != null && preamble.getLength() > 0)
        {
            AttachmentPart ap = new AttachmentPart();

            ap.setAttachmentContent(preamble, "", StringDecoder.decode(new byte[]{}));
            entities.addItem(ap);
        }

        return entities;
    }

    /**
     * Maps the header value to a MimeCodecFactory code. Null or unlisted values give -1 (no
     * decoding), and the last three lookup entries all give code 5. For example, a value whose
     * trimmed lower-case form is entry 4 returns 0, the quoted-printable decoder.
     */
    private static int getEncodingCode(String encoding)
    {
        if (encoding == null)
        {
            return -1;
        }
        int indexOf = contentTypeLookup.indexOf(StringFormatter.toLowerInvariant(StringFormatter.trim(encoding)));

        switch (indexOf)
        {
            case 0: return 1;
            case 1: return 4;
            case 2: return 6;
            case 3: return 3;
            case 4: return 0;
            case 5: return 2;
            case 6: return 5;
            case 7: return 5;
            case 8: return 5;
            default: return -1;
        }
    }

    private static boolean containsBoundary(List<Codec> entities, String boundary)
    {
        // A null list or an empty boundary yields false. Otherwise each entity's content-type
        // boundary is compared ordinally, and multipart entities are searched into their children.
        if (entities == null || StringFormatter.isNullOrEmpty(boundary))
        {
            return false;
        }

        for (Codec ae : entities)
        {
            if (ae.getContentType() != null && StringFormatter.equalsOrdinal(ae.getContentType().getBoundary(), boundary))
            {
                return true;
            }
            
            if (TypeCast.asType(ae, MultipartEntity.class) != null && MimeReader.containsName(((MultipartEntity)ae).getParts(), boundary))
            {
                return true;
            }
        }
        return false;
    }

    private static boolean containsName(List<Codec> entities, String name)
    {
        // Compares coded headers ordinally and descends depth-first into MultipartEntity parts.
        if (entities == null || isEmptyBoundary(name))
        {
            return false;
        }

        for (Codec ae : entities)
        {
            if (StringFormatter.equalsOrdinal(ae.getCodedHeader(), name))
            {
                return true;
            }

            if (TypeCast.asType(ae, MultipartEntity.class) != null && MimeReader.containsName(((MultipartEntity)ae).getParts(), name))
            {
                return true;
            }
        }
        return false;
    }

    protected void disposeResources(boolean disposing)
    {
        // With disposing false, parser.dispose is skipped but the reference is still dropped.
        // Setting disposed makes later calls no-ops and makes getEntity throw.
        if (!this.disposed)
        {
            if (disposing)
            {
                this.parser.dispose();
            }
            
            this.parser = null;
        }
        
        this.disposed = true;
    }
}
