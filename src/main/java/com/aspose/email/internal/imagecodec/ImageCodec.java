/*
 * Wraps one ImageIO reader or writer for a single image format and converts between it and
 * ImageDescriptor objects. Static factories choose a built-in reader or writer for one of six
 * formats, either by format identifier or by the stream's leading bytes. When no built-in class
 * applies, they fall back to whatever ImageIO offers for the format's MIME type. Decoder and
 * encoder info records are built lazily into static caches, and those caches also serve the MIME
 * lookups and the format resolution in setReader and setWriter. A codec needs its stream from
 * setInput2 before any read or write; reads advance through frameIndex, and writes go as one
 * image, a whole sequence, or a sequence extended frame by frame.
 */
package com.aspose.email.internal.imagecodec;

import com.aspose.email.internal.bx.BmpImageReader;
import com.aspose.email.internal.bx.BmpImageWriter;
import com.aspose.email.internal.jpeg.ByteArrays;
import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.gif.GifImageReader;
import com.aspose.email.internal.gif.GifImageWriter;
import com.aspose.email.internal.icon.IconImageReader;
import com.aspose.email.internal.icon.IconImageWriter;
import com.aspose.email.internal.imaging3.FrameDimension;
import com.aspose.email.internal.imaging3.ImageDescriptor;
import com.aspose.email.internal.imaging3.ImageFormat;
import com.aspose.email.internal.imaging3.ImageMetadata;
import com.aspose.email.internal.imaging3.RecordList;
import com.aspose.email.internal.imaging.JpegImageReader;
import com.aspose.email.internal.imageio.JpegImageWriter;
import com.aspose.email.internal.png3.PngImageReader;
import com.aspose.email.internal.pngstream.PngStreamImageWriter;
import com.aspose.email.internal.png.TiffImageReader;
import com.aspose.email.internal.png.TiffImageWriter;
import com.aspose.email.internal.types.ValueHolder;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.stream.ImageInputStream;

/**
 * Instances come only from the static factories, because the constructor is protected, and each
 * one holds at most one reader and one writer at a time.
 */
public class ImageCodec implements IDisposable {
    private ImageReader reader = null;
    private ImageWriter writer = null;
    /**
     * Shared target for both directions: setInput2 hands it to the reader as input and to the
     * writer as output, and the read and write paths check it for null before doing any work.
     */
    private Object input = null;
    private ImageFormat format = null;
    /**
     * Zero-based index of the frame that readImage reads; only readNextImage changes it.
     */
    private int frameIndex = 0;
    /**
     * When true, writeSequence opens a writer sequence but leaves it open, and appendFrame accepts
     * frames; when false, appendFrame throws.
     */
    private boolean sequenceMode = false;

    /**
     * Keyed by format identifier, and filled in the static block for six formats only;
     * buildCodecInfo reads names, file suffixes, MIME types and a version from it.
     */
    private static HashMap codecDescriptors = new HashMap(6);

    /**
     * Both caches stay null until the first call to getDecoderInfos or getEncoderInfos, and after
     * that the same map is returned on every call.
     */
    private static HashMap decoderInfoCache = null;
    private static HashMap encoderInfoCache = null;

    /**
     * Fixed identifiers for the eight formats; every factory and mapping method below compares
     * against them with equals.
     */
    static Guid bmpId = new Guid("557cf400-1a04-11d3-9a73-0000f81ef32e");
    static Guid jpegId = new Guid("557cf401-1a04-11d3-9a73-0000f81ef32e");
    static Guid gifId = new Guid("557cf402-1a04-11d3-9a73-0000f81ef32e");
    static Guid emfId = new Guid("557cf403-1a04-11d3-9a73-0000f81ef32e");
    static Guid wmfId = new Guid("557cf404-1a04-11d3-9a73-0000f81ef32e");
    static Guid tiffId = new Guid("557cf405-1a04-11d3-9a73-0000f81ef32e");
    static Guid pngId = new Guid("557cf406-1a04-11d3-9a73-0000f81ef32e");
    static Guid iconId = new Guid("557cf407-1a04-11d3-9a73-0000f81ef32e");
    private static final Guid[] allIds = {bmpId, jpegId, gifId, emfId, wmfId, tiffId, pngId, iconId};

    /**
     * Iterated as key/value pairs whose key is read as a MIME string and whose value is read as a
     * format identifier; the info caches are seeded from it.
     */
    static final Dictionary knownFormats = new MimeTypeMap();
    /**
     * Looked up by the format's toString text and holding ResolutionInfo values; getDefaultDpi
     * falls back on it when an image carries no resolution of its own.
     */
    private static final Dictionary dpiTable = new ResolutionPresets();

    /**
     * Each signature row is paired with the mask row at the same index, and loadMarkers returns
     * the pair for a format; the reader detection below tests bytes directly and does not use
     * these tables.
     */
    static byte[][] bmpMagic = {ByteArrays.fromInts(new int[]{0x42, 0x4D}, null)};
    static byte[][] bmpMask = {ByteArrays.fromInts(new int[]{0xFF, 0xFF}, null)};

    static byte[][] jpegMagic = {ByteArrays.fromInts(new int[]{0xFF, 0xD8}, null)};
    static byte[][] jpegMask = {ByteArrays.fromInts(new int[]{0xFF, 0xFF}, null)};

    static byte[][] pngMagic = {ByteArrays.fromInts(new int[]{0x89, 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A}, null)};
    static byte[][] pngMask = {ByteArrays.fromInts(new int[]{0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF}, null)};

    /**
     * Two alternative signature rows, each with its own mask row at the same index.
     */
    static byte[][] gifMagic =
            {ByteArrays.fromInts(new int[]{0x47, 0x49, 0x46, 0x38, 0x39, 0x61}, null),
             ByteArrays.fromInts(new int[]{0x47, 0x49, 0x46, 0x38, 0x37, 0x61}, null)};
    static byte[][] gifMask =
            {ByteArrays.fromInts(new int[]{0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF}, null),
             ByteArrays.fromInts(new int[]{0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF}, null)};

    static byte[][] iconMagic = {ByteArrays.fromInts(new int[]{0x00, 0x00, 0x01, 0x00}, null)};
    static byte[][] iconMask = {ByteArrays.fromInts(new int[]{0xFF, 0xFF, 0xFF, 0xFF}, null)};

    static byte[][] tiffMagic = {ByteArrays.fromInts(new int[]{0x49, 0x49}, null),
            ByteArrays.fromInts(new int[]{0x4D, 0x4D}, null)};
    static byte[][] tiffMask = {ByteArrays.fromInts(new int[]{0xFF, 0xFF}, null),
            ByteArrays.fromInts(new int[]{0xFF, 0xFF}, null)};

    static byte[][] wmfMagic = {ByteArrays.fromInts(new int[]{0xD7, 0xCD, 0xC6, 0x9A}, null)};
    static byte[][] wmfMask = {ByteArrays.fromInts(new int[]{0xFF, 0xFF, 0xFF, 0xFF}, null)};

    static byte[][] emfMagic = {ByteArrays.fromInts(new int[]{0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x0, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x0,
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
            0x00, 0x20, 0x45, 0x4D, 0x46}, null)};
    static byte[][] emfMask = {ByteArrays.fromInts(new int[]{0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x0, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x0,
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
            0x00, 0xFF, 0xFF, 0xFF, 0xFF}, null)};

    static {
        // Each descriptor lists a reader name and a writer name, in that order; buildCodecInfo
        // picks index 0 for decoders and index 1 for encoders.
        codecDescriptors.put(bmpId, new FormatDescriptor(new String[]{"Aspose BMP image reader",
                "Aspose BMP image writer"}, 1, new String[]{"bmp"}, new String[]{"bmp",
                "BMP"}, new String[]{"image/bmp"}));
        codecDescriptors.put(pngId, new FormatDescriptor(new String[]{"Aspose PNG image reader",
                "Aspose PNG image writer"}, 1, new String[]{"png"}, new String[]{"png",
                "PNG"}, new String[]{"image/png", "image/x-png"}));
        codecDescriptors.put(jpegId, new FormatDescriptor(new String[]{"Aspose JPEG image reader",
                "Aspose JPEG image writer"}, 1, new String[]{"jpg", "jpeg"}, new String[]{
                "JPEG", "jpeg", "JPG", "jpg"}, new String[]{"image/jpeg", "image/jpg"}));
        codecDescriptors.put(gifId, new FormatDescriptor(new String[]{"Aspose GIF image reader",
                "Aspose GIF image writer"}, 1, new String[]{"gif"}, new String[]{"gif",
                "GIF"}, new String[]{"image/gif"}));
        codecDescriptors.put(tiffId, new FormatDescriptor(new String[]{"Aspose TIFF image reader",
                "Aspose TIFF image writer"}, 1, new String[]{"tif", "tiff"}, new String[]{
                "tif", "TIF", "tiff", "TIFF"}, new String[]{"image/tiff"}));
        codecDescriptors.put(iconId, new FormatDescriptor(new String[]{"Aspose ICON image reader",
                "Aspose ICON image writer"}, 1, new String[]{"ico"}, new String[]{"ico",
                "ICO"}, new String[]{"image/vnd.microsoft.icon, image/x-icon"}));
    }

    protected ImageCodec() {
    }

    public ImageReader getReader() {
        return reader;
    }

    /**
     * Besides storing the reader, resolves the format by matching the provider's MIME types
     * against the decoder info cache, which builds that cache on first use. A null value returns
     * early and leaves the previous format in place.
     */
    void setReader(ImageReader value) {
        reader = value;
        if (value == null) {
            return;
        }
        if (value.getOriginatingProvider() != null)
            this.format = findFormatByExtension(value.getOriginatingProvider().getMIMETypes());
    }

    public ImageWriter getWriter() {
        return writer;
    }

    void setWriter(ImageWriter value) {
        writer = value;
        if (value == null) {
            return;
        }
        if (value.getOriginatingProvider() != null)
            this.format = findFormatByExtension(value.getOriginatingProvider().getMIMETypes());
    }

    Object getInput() {
        return input;
    }

    /**
     * Passing null only clears the stored target and does not detach it from an existing reader or
     * writer.
     */
    public void setInput2(Object value) {
        input = value;
        if (value == null) {
            return;
        }
        if (getReader() != null) getReader().setInput(value);
        if (getWriter() != null) getWriter().setOutput(value);
    }

    /**
     * Tries the built-in readers first and asks ImageIO only when the leading bytes match none of
     * them. Either way, input is not attached here, so the caller must call setInput2 before
     * reading. The result is null when neither path finds a reader.
     */
    public static ImageCodec openStream(ImageInputStream input) {
        ImageCodec codec = detectReader(input);
        if (codec == null) {
            java.util.Iterator iter = ImageIO.getImageReaders(input);
            codec = firstReader(iter);
        }
        return codec;
    }

    // Picks a built-in reader from the signature in the first eight bytes of the stream.
    private static ImageCodec detectReader(ImageInputStream input) {
        Guid format;

        try {
            byte[] marker = new byte[8];

            // Marking and resetting puts the stream back at its start, so the reader created
            // afterwards sees the whole image. A stream shorter than eight bytes makes readFully
            // throw, which the catch below turns into null.
            input.mark();
            input.readFully(marker);
            input.reset();

            // Branches are tested in order and the first match wins. The last branch accepts zero
            // at bytes 0, 1 and 3, either 1 or 2 at byte 2, and a positive byte 4; because Java
            // bytes are signed, a byte 4 of 0x80 or above fails that test.
            if (((marker[0] == 0x42) && (marker[1] == 0x4D))) {
                format =bmpId.copy();
            }
            else if (((marker[0] == ((byte) 0x89)) && (marker[1] == 0x50)
                    && (marker[2] == 0x4E) && (marker[3] == 0x47)
                    && (marker[4] == 0x0D) && (marker[5] == 0x0A)
                    && (marker[6] == 0x1A) && (marker[7] == 0x0A))) {
                    format =pngId.copy();

            }
            else if (((marker[0] == ((byte) 0xFF)) && (marker[1] == ((byte) 0xD8)))) {
                    format =jpegId.copy();

            }
            else if (((marker[0] == 0x47) && (marker[1] == 0x49)
                    && (marker[2] == 0x46) && (marker[3] == 0x38)
                    && ((marker[4] == 0x37) || (marker[4] == 0x39))
                    && (marker[5] == 0x61))) {
                    format =gifId.copy();

            }
            else if (((marker[0] == 0x49) && (marker[1] == 0x49)
                    && (marker[2] == 0x2A) && (marker[3] == 0x00))
                    || ((marker[0] == 0x4D) && (marker[1] == 0x4D)
                    && (marker[2] == 0x00) && (marker[3] == 0x2A))) {
                    format =tiffId.copy();

            }
            else if (((marker[0] == 0x00) && (marker[1] == 0x00)
                    && (marker[3] == 0x00) && ((marker[2] == 0x01) || (marker[2] == 0x02)))
                    && (marker[4] > 0)) {
                    format =iconId.copy();

            }
            else return null;
        }
        catch (IOException e) {

            // A read failure is treated as an unknown format, so openStream then asks ImageIO
            // instead.
            return null;
        }

        // Every identifier chosen above has a built-in reader class, so the result is never null
        // at this point.
        return createReaderFor(format);
    }

    /**
     * For a null or unrecognised format, getIdFor returns Guid.EMPTY and no built-in reader
     * matches. The MIME path then ends in a NotSupportedException that names the format.
     */
    public static ImageCodec createReader(ImageFormat format) {
        Guid id = getIdFor(format).copy();
        ImageCodec codec = createReaderFor(id);
        if (codec == null) codec = createReaderByMime(id);

        return codec;
    }

    /**
     * The format is set explicitly after setReader, which overrides whatever the MIME-based lookup
     * inside setReader found.
     */
    private static ImageCodec createReaderFor(Guid format) {
        ImageReader jreader = createReaderInstance(format);
        if (jreader != null) {
            ImageCodec codec = new ImageCodec();
            codec.setReader(jreader);
            codec.format = getFormatFor(format);
            return codec;
        } else return null;
    }

    /**
     * Any failure in the lookup, including getDecoderInfo's own exception for an unknown
     * identifier, is swallowed so that a single uniform NotSupportedException is thrown below.
     */
    private static ImageCodec createReaderByMime(Guid format) {
        ImageCodec codec = null;
        Iterator iter = null;
        try {
            ImageMetadata rec = getDecoderInfo(format.copy());
            // The info record's comment holds the MIME key it was built from, and that string is
            // what ImageIO is asked about.
            iter = ImageIO.getImageReadersByMIMEType(rec.getComment());

            codec = firstReader(iter);
        } catch (Exception e) {
        }

        if (codec == null) {
            ImageFormat fmt = getFormatFor(format.copy());
            String str = (fmt != null) ? fmt.toString() : format.toString();

            throw new NotSupportedException(StringFormatter.format("The '{0}' format decoder is not installed.", new Object[]{str}));
        }

        return codec;
    }

    /**
     * Takes the first reader ImageIO offers and leaves the format to the MIME match in setReader,
     * which can return null.
     */
    private static ImageCodec firstReader(Iterator iter) {
        if (!iter.hasNext()) return null;
        ImageCodec codec = new ImageCodec();
        codec.setReader((ImageReader) iter.next());

        return codec;
    }

    /**
     * If there is no built-in writer, the identifier is looked up in the encoder cache. Because
     * findEncoderInfo falls back to the PNG entry, an identifier missing from the cache ends up
     * asking ImageIO for a PNG writer rather than failing straight away.
     */
    public static ImageCodec createWriter(Guid format) {
        ImageCodec codec = createWriterFor(format);
        if (codec == null) {
            Iterator iter = null;

            try {
                ImageMetadata rec = findEncoderInfo(format.copy());
                iter = ImageIO.getImageWritersByMIMEType(rec.getComment());

                codec = firstWriter(iter);
            } catch (Exception e) {
            }

            if (codec == null) {
                ImageFormat fmt = getFormatFor(format.copy());
                String str = (fmt != null) ? fmt.toString() : format.toString();
                throw new NotSupportedException(StringFormatter.format("The '{0}' format encoder is not installed.", new Object[]{str}));
            }
        }
        return codec;
    }

    /**
     * The format is assigned after setWriter, so the identifier decides it and the MIME lookup
     * does not.
     */
    private static ImageCodec createWriterFor(Guid format) {
        ImageWriter jwriter = createWriterInstance(format);
        if (jwriter != null) {
            ImageCodec codec = new ImageCodec();
            codec.setWriter(jwriter);
            codec.format = getFormatFor(format);
            return codec;
        } else return null;
    }

    /**
     * The format of a codec created here comes only from setWriter's MIME match.
     */
    private static ImageCodec firstWriter(Iterator iter) {
        if (!iter.hasNext()) return null;
        ImageCodec codec = new ImageCodec();
        codec.setWriter((ImageWriter) iter.next());

        return codec;
    }

    /**
     * First adds one record for each known MIME key whose identifier has a built-in reader;
     * buildCodecInfo returns null for the others, such as the EMF and WMF identifiers. Records
     * with no file pattern are skipped. Then entries that ReaderCodecLookup finds are added only
     * for identifiers not already present, so built-in records win.
     */
    public static HashMap getDecoderInfos() {
        if (decoderInfoCache == null) {
            HashMap list = new HashMap(10);
            for (KeyValuePair k : (Iterable<KeyValuePair>) knownFormats) {
                Guid id = (Guid) k.getValue();
                ImageMetadata rec = buildCodecInfo(id, (String) k.getKey(), true);
                if ((rec != null) && (rec.getAuthor() != null))
                    list.put(id.copy(),rec);

            }

            //Now try and find anything else in the system.
            HashMap jlist = new ReaderCodecLookup().buildCodecMap();
            for (Object id : jlist.keySet()) {
                if (!list.containsKey(((Guid) id).clone())) {
                    list.put(((Guid) id).clone(), jlist.get((Guid) id));
                }
            }

            decoderInfoCache = list;
        }

        return decoderInfoCache;
    }

    /**
     * Follows the same two-step order as getDecoderInfos, but uses built-in writers and
     * WriterCodecLookup.
     */
    public static HashMap getEncoderInfos() {
        if (encoderInfoCache == null) {
            HashMap list = new HashMap(10);

            for (KeyValuePair k : (Iterable<KeyValuePair>) knownFormats) {
                Guid guid = (Guid) k.getValue();
                ImageMetadata rec = buildCodecInfo(guid, (String) k.getKey(), false);
                if ((rec != null) && (rec.getAuthor() != null))
                    list.put(guid.copy(), rec);
            }
            //Now try and find anything in the system
            HashMap jlist = new WriterCodecLookup().buildCodecMap();

            for (Object id : jlist.keySet()) {
                if (!(list.containsKey(((Guid) id).clone())))
                    list.put(((Guid) id).copy(), jlist.get((Guid) id));

            }
            encoderInfoCache = list;
        }

        return encoderInfoCache;
    }

    /**
     * Returns null when no built-in reader or writer exists for the identifier, so callers can
     * skip it. The file pattern joins each suffix with semicolons: for suffixes jpg and jpeg, the
     * author field becomes "*.jpg;*.jpeg".
     */
    private static ImageMetadata buildCodecInfo(Guid id, String mime, boolean isDecoder) {
        ImageMetadata ici = new ImageMetadata();

        ici.setIdentifier(id.copy());
        ici.setTypeGuid(getFormatFor(id.copy()).getGuid().copy());
        ici.setComment(mime);

        ImageReader reader = null;
        ImageWriter writer = null;

        if (isDecoder) {
            reader = createReaderInstance(id.copy());
        } else {
            writer = createWriterInstance(id.copy());
        }

        if (reader == null && writer == null) {
            return null;
        }

        // The descriptor lookup only happens after a built-in class was found, and every
        // identifier with a built-in class also has a descriptor in the static block.
        FormatDescriptor desc = (FormatDescriptor) codecDescriptors.get(id.copy());
        ici.setTitle(isDecoder ? desc.formatNames[0] : desc.formatNames[1]);
        for (String ext : desc.fileSuffixes) {
            if (ici.getAuthor() != null)
                ici.setAuthor(ici.getAuthor() + ";*." + ext);
            else
                ici.setAuthor("*." + ext);
        }

        // The low bits mark the direction: a decoder gets 0x00010004 | 2 = 0x00010006, and an
        // encoder gets 0x00010004 | 1 = 0x00010005.
        ici.setVersion(0x00010004);
        if (reader != null)
            ici.setVersion(ici.getVersion() | 2);
        else
            ici.setVersion(ici.getVersion() | 1);

        // loadMarkers returns its two results through these holders, and they stay null only when
        // the format is null.
        ValueHolder masks = new ValueHolder(null);
        ValueHolder magics = new ValueHolder(null);
        loadMarkers(getFormatFor(id), masks, magics);

        ici.setThumbnails((byte[][]) masks.value);

        ici.setPalettes((byte[][]) magics.value);

        ici.setDescription(StringFormatter.join(";", desc.mimeTypes));

        ici.setDepth(desc.version);

        return ici;
    }

    /**
     * Never throws for an unknown identifier. It returns the PNG encoder record instead, or null
     * if PNG itself is not in the cache.
     */
    public static ImageMetadata findEncoderInfo(Guid format) {
        ImageMetadata info = (ImageMetadata) getEncoderInfos().get(format.copy());
        if (info == null)
            info = (ImageMetadata) getEncoderInfos().get(pngId.copy());
        return info;
    }

    /**
     * Unlike findEncoderInfo, this throws NotSupportedException when no decoder record exists,
     * using the format name when it is known and the raw identifier otherwise.
     */
    static ImageMetadata getDecoderInfo(Guid format) {
        ImageMetadata info = (ImageMetadata) getDecoderInfos().get(format.copy());
        if (info == null) {
            ImageFormat fmt = getFormatFor(format.copy());
            String str = (fmt != null) ? fmt.toString() : format.toString();
            throw new NotSupportedException(StringFormatter.format("The '{0}' format decoder is not installed.", new Object[]{str}));
        }
        return info;
    }

    /**
     * Despite the name, this matches MIME types: it returns the format of the first decoder record
     * whose MIME key contains any of the given strings. The order in which records are tried
     * follows HashMap iteration order.
     */
    private static ImageFormat findFormatByExtension(String[] mimeTypes) {
        for (Object iter : getDecoderInfos().values()) {
            ImageMetadata ici = (ImageMetadata) iter;
            for (String mime : mimeTypes) {
                if (ici.getComment().contains(mime))
                    return getFormatFor(ici.getIdentifier());
            }
        }

        return null;
    }

    /**
     * Identifiers outside the eight known ones map to null, and callers such as createReaderByMime
     * handle that by printing the raw identifier.
     */
    public static ImageFormat getFormatFor(Guid format) {
        if (format.equals(bmpId.copy()))
            return ImageFormat.getBmp();
        else if (format.equals(jpegId.copy()))
            return ImageFormat.getJpeg();
        else if (format.equals(gifId.copy()))
            return ImageFormat.getGif();
        else if (format.equals(emfId.copy()))
            return ImageFormat.getEmf();
        else if (format.equals(wmfId.copy()))
            return ImageFormat.getWmf();
        else if (format.equals(tiffId.copy()))
            return ImageFormat.getTiff();
        else if (format.equals(pngId.copy()))
            return ImageFormat.getPng();
        else if (format.equals(iconId.copy()))
            return ImageFormat.getIcon();
        else
            return null;
    }

    /**
     * A null format and an unrecognised format both give Guid.EMPTY, which no factory matches.
     */
    public static Guid getIdFor(ImageFormat format) {
        if (format == null) return Guid.EMPTY;

        if (format.getGuid().equals(ImageFormat.getBmp().getGuid().copy()))
            return bmpId;
        else if (format.getGuid().equals(ImageFormat.getJpeg().getGuid().copy()))
            return jpegId;
        else if (format.getGuid().equals(ImageFormat.getGif().getGuid().copy()))
            return gifId;
        else if (format.getGuid().equals(ImageFormat.getEmf().getGuid().copy()))
            return emfId;
        else if (format.getGuid().equals(ImageFormat.getWmf().getGuid().copy()))
            return wmfId;
        else if (format.getGuid().equals(ImageFormat.getTiff().getGuid().copy()))
            return tiffId;
        else if (format.getGuid().equals(ImageFormat.getPng().getGuid().copy()))
            return pngId;
        else if (format.getGuid().equals(ImageFormat.getIcon().getGuid().copy()))
            return iconId;
        else
            return Guid.EMPTY;
    }

    /**
     * Formats outside the known eight get empty arrays, while a null format leaves both holders
     * untouched.
     */
    public static void loadMarkers(ImageFormat fmt, ValueHolder mask, ValueHolder magic) {
        if (fmt == null)
            return;
        else if (fmt.getGuid().equals(ImageFormat.getBmp().getGuid().copy())) {
            mask.value = bmpMask;
            magic.value = bmpMagic;
        } else if (fmt.getGuid().equals(ImageFormat.getJpeg().getGuid().copy())) {
            mask.value = jpegMask;
            magic.value = jpegMagic;
        } else if (fmt.getGuid().equals(ImageFormat.getGif().getGuid().copy())) {
            mask.value = gifMask;
            magic.value = gifMagic;
        } else if (fmt.getGuid().equals(ImageFormat.getEmf().getGuid().copy())) {
            mask.value = emfMask;
            magic.value = emfMagic;
        } else if (fmt.getGuid().equals(ImageFormat.getWmf().getGuid().copy())) {
            mask.value = wmfMask;
            magic.value = wmfMagic;
        } else if (fmt.getGuid().equals(ImageFormat.getTiff().getGuid().copy())) {
            mask.value = tiffMask;
            magic.value = tiffMagic;
        } else if (fmt.getGuid().equals(ImageFormat.getPng().getGuid().copy())) {
            mask.value = pngMask;
            magic.value = pngMagic;
        } else if (fmt.getGuid().equals(ImageFormat.getIcon().getGuid().copy())) {
            mask.value = iconMask;
            magic.value = iconMagic;
        } else {
            mask.value = new byte[0][];
            magic.value = new byte[0][];
        }
    }

    /**
     * GIF maps to the indexed space, icons map to the alpha space, and every other case, including
     * a null format, maps to the default space.
     */
    private FrameDimension getColorSpace() {
        if (getFormat() == null) return FrameDimension.defaultSpace();

        if (getFormat().getGuid().equals(ImageFormat.getBmp().getGuid().copy())) {
            return FrameDimension.defaultSpace();
        } else if (getFormat().getGuid().equals(ImageFormat.getJpeg().getGuid().copy())) {
            return FrameDimension.defaultSpace();
        } else if (getFormat().getGuid().equals(ImageFormat.getGif().getGuid().copy())) {
            return FrameDimension.indexedSpace();
        } else if (getFormat().getGuid().equals(ImageFormat.getEmf().getGuid().copy())) {
            return FrameDimension.defaultSpace();
        } else if (getFormat().getGuid().equals(ImageFormat.getWmf().getGuid().copy())) {
            return FrameDimension.defaultSpace();
        } else if (getFormat().getGuid().equals(ImageFormat.getTiff().getGuid().copy())) {
            return FrameDimension.defaultSpace();
        } else if (getFormat().getGuid().equals(ImageFormat.getPng().getGuid().copy())) {
            return FrameDimension.defaultSpace();
        } else if (getFormat().getGuid().equals(ImageFormat.getIcon().getGuid().copy())) {
            return FrameDimension.alphaSpace();
        } else
            return FrameDimension.defaultSpace();
    }

    /**
     * Returns null once frameIndex is at or past the frame count. Readers produce BufferedImage
     * objects, which is what the casts below rely on.
     */
    public ImageDescriptor readImage() {
        Image img = readFrame(frameIndex);
        if (img == null)
            return null;

        // Metadata is optional, and any runtime failure while reading it leaves the frame's
        // metadata null.
        IIOMetadata metadata = null;
        try {
            metadata = readMetadata(frameIndex);
        } catch (RuntimeException e) {
            //Doesn't matter
        }

        float[] dpi = null;
        // Resolution comes first from the image's own dpiX and dpiY properties, then from the
        // stream, and finally from the format's preset. The stream step casts the input to
        // ImageInputStream.
        Object dpiX = ((BufferedImage) img).getProperty("dpiX");
        if (!dpiX.equals(Image.UndefinedProperty)) {
            float dpix = ((Float) dpiX).floatValue();
            float dpiy = ((Float) ((BufferedImage) img).getProperty("dpiY")).floatValue();
            dpi = new float[]{dpix, dpiy};
        } else {
            dpi = ImageCropper.readDpi((ImageInputStream) getInput());
            if (dpi.length == 0) {
                dpi = getDefaultDpi();
            }
        }

        ImageDescriptor frame = new ImageDescriptor(img, null, getFormat(),
                dpi[0], dpi[1], getColorSpace());

        frame.setMetadata(metadata);

        // Only depths above 32 bits change the pixel format: 48 gets one constant, and any other
        // deeper value, for example 64, gets the other.
        Object bppObj = ((BufferedImage) img).getProperty("bitspPixel");
        if (!bppObj.equals(Image.UndefinedProperty)) {
            int bpp = ((Integer) bppObj).intValue();
            if (bpp > 32)
                frame.setProperty("pixelFormat",
                        Integer.valueOf(bpp == 48 ? 2498570 : 3424269));
        }

        return frame;
    }

    /**
     * Returns zero resolution when the format is null or has no preset. Otherwise each axis is
     * scaled by the preset's unit factor; for example, a preset of 72 with a factor of 1 gives 72.
     */
    private float[] getDefaultDpi() {
        ResolutionInfo[] ri = {null};
        if (getFormat() != null)
            dpiTable.tryGetValue(getFormat().toString(), ri);

        ResolutionInfo val = ri[0];
        if (val == null)
            return new float[]{0.0F, 0.0F};
        else
            return new float[]{val.dpiX * val.unitScale, val.dpiY * val.unitScale};
    }

    /**
     * Moves the index forward before reading, so after one readImage call the first readNextImage
     * returns frame 1. The index keeps its new value even when that frame does not exist.
     */
    public ImageDescriptor readNextImage() {
        frameIndex++;
        return readImage();
    }

    /**
     * Asks the reader for the frame count with searching allowed, so a format that does not store
     * the count may be scanned to find it.
     */
    private Image readFrame(int frameIndex) {
        if (getInput() == null) throw new RuntimeException("Input stream not specified");
        if (!hasFrame(frameIndex)) return null;
        try {
            return getReader().read(frameIndex);
        } catch (IOException e) {
            throw new com.aspose.email.system.exceptions.IOException(e.getMessage(), e);
        }
    }

    private boolean hasFrame(int index) {
        try {
            if (index < getReader().getNumImages(true))
                return true;
            else
                return false;
        } catch (IOException e) {
            throw new com.aspose.email.system.exceptions.IOException(e.getMessage(), e);
        }
    }

    /**
     * In sequence mode, only item 0 is written and the sequence is left open for appendFrame. If
     * the writer cannot do sequences, sequence mode is switched off and item 0 is written as a
     * single image. Outside sequence mode, writeFrames writes every item and closes the sequence.
     */
    public void writeSequence(RecordList sequence) {
        if (sequence == null || sequence.getCount() == 0) return;

        if (sequenceMode) {
            if (getWriter().canWriteSequence()) {
                try {
                    getWriter().prepareWriteSequence(null);
                    IIOImage frame = toIIOImage(sequence.getItem(0));
                    getWriter().writeToSequence(frame, null);
                } catch (IOException e) {
                    throw new com.aspose.email.system.exceptions.IOException(e.getMessage(), e);
                }
            } else {
                setSequenceMode(false);
                writeImage(sequence.getItem(0));
            }
        } else {
            writeFrames(sequence);
        }
    }

    /**
     * Opens a writer sequence with no stream metadata; frames are then added with appendFrame,
     * which also needs sequence mode switched on.
     */
    public void beginSequence() {
        try {
            getWriter().prepareWriteSequence(null);
        } catch (IOException e) {
            throw new com.aspose.email.system.exceptions.IOException(e.getMessage(), e);
        }
    }

    /**
     * Requires sequence mode and a sequence already opened on the writer, either by beginSequence
     * or by writeSequence in sequence mode.
     */
    public void appendFrame(ImageDescriptor frame) {
        if (frame == null) throw new ArgumentNullException("pic");
        if (sequenceMode) {
            try {
                IIOImage iframe = toIIOImage(frame);
                getWriter().writeToSequence(iframe, null);
            } catch (IOException e) {
                throw new com.aspose.email.system.exceptions.IOException(e.getMessage(), e);
            }
        } else
            throw new InvalidOperationException("Can't write to sequence");
    }

    /**
     * A writer without sequence support gets only the first item, and the other items are not
     * written.
     */
    private void writeFrames(RecordList sequence) {
        try {
            if (getWriter().canWriteSequence()) {
                getWriter().prepareWriteSequence(null);
                for (int i = 0; i < sequence.getCount(); i++) {
                    IIOImage frame = toIIOImage(sequence.getItem(i));
                    getWriter().writeToSequence(frame, null);
                }
                getWriter().endWriteSequence();
            } else {
                writeImage(sequence.getItem(0));
            }
        } catch (IOException e) {
            throw new com.aspose.email.system.exceptions.IOException(e.getMessage(), e);
        }
    }

    public void writeImage(ImageDescriptor pic) {
        try {
            IIOImage ipic = toIIOImage(pic);
            writeRaw(ipic, null);
        } catch (IOException e) {
            throw new com.aspose.email.system.exceptions.IOException(e.getMessage(), e);
        }
    }

    /**
     * Checks the shared input field because setInput2 stores the output target there too. Without
     * a param the writer uses its defaults; with one, the image's own metadata is passed along.
     */
    private void writeRaw(IIOImage pic, ImageWriteParam param) throws IOException {
        if (getInput() == null) throw new RuntimeException("Output stream not specified");
        if (param == null)
            getWriter().write(pic);
        else
            getWriter().write(pic.getMetadata(), pic, param);
    }

    /**
     * Properties on the descriptor are carried over by wrapping the same raster and color model in
     * a new BufferedImage that holds them. The pixels are not copied, and the image must already
     * be a BufferedImage for the casts to succeed.
     */
    private IIOImage toIIOImage(ImageDescriptor frame) {
        Image[] thumbs = frame.getFrames();
        Image image = frame.getImage();

        if (frame.getProperties().size() > 0) {
            image = new BufferedImage(((BufferedImage) image).getColorModel(), ((BufferedImage) image).getRaster(),
                    ((BufferedImage) image).isAlphaPremultiplied(), frame.getProperties());
        }

        return toIIOImageFrom(image, thumbs, frame.getMetadata());
    }

    /**
     * Thumbnails become a list in their original order, or stay null when there are none. A
     * non-raster image throws NotSupportedException.
     */
    private IIOImage toIIOImageFrom(Image image, Image[] thumbs, IIOMetadata metadata) {
        ArrayList jthumbs = null;
        if (thumbs != null) {
            jthumbs = new ArrayList(thumbs.length);
            for (int idx = 0; idx < thumbs.length; idx++) {
                jthumbs.add(thumbs[idx]);
            }
        }

        if (image instanceof BufferedImage) {
            return new IIOImage((BufferedImage) image, jthumbs, metadata);
        } else {
            throw new NotSupportedException("Only raster formats are supported");
        }
    }

    /**
     * Wraps the checked IOException from the reader in the library's own unchecked IOException,
     * which readImage then swallows.
     */
    private IIOMetadata readMetadata(int idx) {
        if (getInput() == null) throw new RuntimeException("Input stream not specified");
        try {
            return getReader().getImageMetadata(idx);
        } catch (IOException e) {
            throw new com.aspose.email.system.exceptions.IOException(e.getMessage(), e);
        }
    }

    public ImageFormat getFormat() {
        return format;
    }

    /**
     * Releases the reader and then the writer, and clears each one, so a second call does nothing.
     * The format stays set because the setters return early on null.
     */
    @Override
    public void dispose() {
        if (getReader() != null) {
            getReader().dispose();
            this.setReader((ImageReader) null);
        }

        if (getWriter() != null) {
            getWriter().dispose();
            this.setWriter((ImageWriter) null);
        }
    }

    public void setSequenceMode(boolean value) {
        sequenceMode = value;
    }

    /**
     * Only six identifiers have built-in readers; EMF, WMF and any other identifier give null,
     * which sends callers to the ImageIO fallback.
     */
    private static ImageReader createReaderInstance(Guid format) {
        ImageReader instance = null;

        if (bmpId.equals(format)) {
            instance = new BmpImageReader(null);
        } else if (pngId.equals(format)) {
            instance = new PngImageReader(null);
        } else if (jpegId.equals(format)) {
            instance = new JpegImageReader(null);
        } else if (gifId.equals(format)) {
            instance = new GifImageReader(null);
        } else if (tiffId.equals(format)) {
            instance = new TiffImageReader(null);
        } else if (iconId.equals(format)) {
            instance = new IconImageReader(null);
        }

        return instance;
    }

    /**
     * Has the same six-way mapping as createReaderInstance; PNG output uses the stream-based PNG
     * writer class.
     */
    private static ImageWriter createWriterInstance(Guid format) {
        ImageWriter instance = null;

        if (bmpId.equals(format)) {
            instance = new BmpImageWriter(null);
        } else if (pngId.equals(format)) {
            instance = new PngStreamImageWriter(null);
        } else if (jpegId.equals(format)) {
            instance = new JpegImageWriter(null);
        } else if (gifId.equals(format)) {
            instance = new GifImageWriter(null);
        } else if (tiffId.equals(format)) {
            instance = new TiffImageWriter(null);
        } else if (iconId.equals(format)) {
            instance = new IconImageWriter(null);
        }

        return instance;
    }
}
