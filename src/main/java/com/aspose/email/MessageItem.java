/*
 * Reads a stream of content lines into a tree of components and can write one back as text.
 * Loading reads the remaining bytes, picks an encoding, replaces the listed byte sequences, and
 * splits the text into lines while joining the continuation lines of free-text fields. It then
 * turns the lines into a HeaderList, which is reversed into a stack. parseFields takes fields from
 * that stack recursively, one component at a time, from an opening marker to the closing field
 * that repeats its value.
 */
package com.aspose.email;

import com.aspose.email.internal.collections.ObjectStack;
import com.aspose.email.internal.contracts.Environment;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.regex.PatternMatcher;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;
import com.aspose.email.system.io.StreamReader;

class MessageItem {
    static final String nameSeparator = StringDecoder.decode(new byte[] {});
    static final String valueSeparator = StringDecoder.decode(new byte[] {});
    static final String lineEnding = StringDecoder.decode(new byte[] {});
    /**
     * Holds the fields of this component; the nested components go in parameters, which the
     * constructor accepts even when null.
     */
    private final HeaderList fields;
    private final FieldCollection parameters;

    public AppointmentMethodValue getBody() {
        // The cast throws ClassCastException when the field of this name has some other type.
        return (AppointmentMethodValue) getField(HeaderField.methodName);
    }
    
    public MessageItem() {
        this(new HeaderList(), new FieldCollection());
    }
    
    public MessageItem(HeaderList fields, FieldCollection parameters) {
        this.fields = fields;
        this.parameters = parameters;
    }

    @Override
    public String toString() {
        MutableText builder = new MutableText();

        // Writes an opening marker built from the constants, then the fields and the nested
        // components in their own string forms, then a closing marker.
        builder.append(nameSeparator);
        builder.appendChar(':');
        builder.append(valueSeparator);
        builder.append(StringDecoder.decode(new byte[] {}));
        builder.append(getFields());
        builder.append(getParameters());
        builder.append(lineEnding);
        builder.appendChar(':');
        builder.append(valueSeparator);
        builder.append(StringDecoder.decode(new byte[] {}));

        return builder.toString();
    }

    public final FieldCollection getParameters() {
        FieldCollection parameters;

        // A null collection is replaced on each call by a new empty one that is never stored, so
        // items added to the returned collection are lost.
        if ((parameters = this.parameters) == null) {
            parameters = new FieldCollection();
        }

        return parameters;
    }

    public final FieldCollection getParameterSet(String name) {
        return getParameters().filterByName(name);
    }

    public final ContentComponent getParameter(String name) {
        return getParameters().findByName(name);
    }

    public final HeaderList getFields() {
        return this.fields;
    }

    public final HeaderField getField(String name) {
        return getFields().getByName(name);
    }

    // Picks the encoding from the byte order mark, UTF-8 when there is none.
    static Encoding detectEncoding(byte[] bytes) {
        Arguments.requireNonNull(bytes, StringDecoder.decode(new byte[] {}));
        // Each && chain stops at its first mismatched byte; for example FF FE 41 fails the first
        // two checks at bytes[0] and then matches the getUnicode check.
        if ((bytes[0] & 0xFF) == 43 && (bytes[1] & 0xFF) == 47 && (bytes[2] & 0xFF) == 118) {
            return Encoding.getUtf7();
        }

        if ((bytes[0] & 0xFF) == 239 && (bytes[1] & 0xFF) == 187 && (bytes[2] & 0xFF) == 191) {
            return Encoding.getUtf8();
        }

        if ((bytes[0] & 0xFF) == 255 && (bytes[1] & 0xFF) == 254) {
            return Encoding.getUnicode();
        }

        if ((bytes[0] & 0xFF) == 254 && (bytes[1] & 0xFF) == 255) {
            return Encoding.getBigEndianUnicode();
        }

        if ((bytes[0] & 0xFF) == 0 && (bytes[1] & 0xFF) == 0 && (bytes[2] & 0xFF) == 254 && (bytes[3] & 0xFF) == 255) {
            return Encoding.getUtf32();
        }

        return Encoding.getUtf8();
    }
    
    public static MessageItem load(Stream stream) {
        return load(stream, false);
    }
    
    public static MessageItem load(Stream stream, boolean detect) {
        // ClassCastException and ArgumentException from parsing are thrown again as
        // AsposeInvalidDataException; empty content makes parseFields return null, which passes
        // the cast and is returned.
        HeaderList headerList = readFields(stream, detect);
        try {
            return (MessageItem) parseFieldList(headerList);
        } catch (ClassCastException e) {
            throw new AsposeInvalidDataException(StringDecoder.decode(new byte[] {}), e);
        } catch (ArgumentException e) {
            throw new AsposeInvalidDataException(StringDecoder.decode(new byte[] {}), e);
        }
    }
    
    public static boolean isWellFormed(Stream stream) {
        try {
            HeaderList headerList;
            
            // There must be more than two fields, and the first and last names, once leading
            // whitespace is trimmed, must match fixed names; nothing between them is checked, and
            // any runtime failure counts as not well formed.
            if((headerList = readFields(stream, false)).size() > 2
                    && StringFormatter.equals3(StringFormatter.trimStart(headerList.get(0).getName()), StringDecoder.decode(new byte[] {}), (short) 5)
                    && StringFormatter.equals3(StringFormatter.trimStart(headerList.get(headerList.size() - 1).getName()), StringDecoder.decode(new byte[] {}), (short) 5)) {
                return true;
            }
            
            return false;
        } catch (RuntimeException e) {
            return false;
        }
    }
    
    private static HeaderList readFields(Stream stream, boolean detect) {
        if (stream == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
        }
        
        if (!stream.canRead()) {
            throw new NotSupportedException(StringDecoder.decode(new byte[] {}));
        }
        
        byte[] bytes = new byte[(int) (stream.getLength() - stream.getPosition())];
        stream.read(bytes, 0, bytes.length);
        // Only the bytes from the current position onward are read, but a seekable stream is then
        // rewound to 0, not to where reading began.
        if (stream.canSeek()) {
            stream.seek(0L, 0);
        }
        
        // Without detection the data is always decoded as UTF-8, even when it starts with some
        // other byte order mark.
        Encoding encoding = detect ? detectEncoding(bytes): Encoding.getUtf8();
        List lines = new List();

        // The replacement pairs are encoded with the same encoding the reader uses, so they match
        // the bytes it will decode.
        StreamReader reader = new StreamReader(createStream(bytes, encoding), encoding);
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                parseLine(lines, line);
            }
        } finally {
            reader.dispose();
        }

        return HeaderList.parseHeaders(lines);
    }
    
    // Replaces the listed byte sequences in the raw data before it is read line by line.
    private static MemoryStream createStream(byte[] bytes, Encoding encoding) {
        List pairs = new List();
        pairs.add(encodePair(encoding, StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {})));
        pairs.add(encodePair(encoding, StringDecoder.decode(new byte[] {}), StringFormatter.empty));
        pairs.add(encodePair(encoding, StringDecoder.decode(new byte[] {}), StringFormatter.empty));
        pairs.add(encodePair(encoding, StringDecoder.decode(new byte[] {}), StringFormatter.empty));
        pairs.add(encodePair(encoding, StringDecoder.decode(new byte[] {}), StringFormatter.empty));
        pairs.add(encodePair(encoding, "\t", StringFormatter.empty));
        pairs.add(encodePair(encoding, "", StringFormatter.empty));           
        return ByteArrays.replaceAll(bytes, pairs);
    }
    
    private static KeyValuePair encodePair(Encoding encoding, String name, String value) {
        return new KeyValuePair(encoding.getBytes(name), encoding.getBytes(value));
    }
    
    // A line without a known property name that follows a multi-line property is joined to the previous line.
    private static void parseLine(List lines, String line) {
        String name;        
        int colon;

        // The name is the text before the first colon, cut at the first match of the split
        // pattern; a line with no colon, or one that starts with a colon, gets an empty name.
        name = ((colon = StringFormatter.indexOf(line, ':')) > 0) ?
                PatternMatcher.split(StringFormatter.substring(line, 0, colon), StringDecoder.decode(new byte[] {}))[0]:
                    StringFormatter.empty;
        
        // Besides the prefix test on the name, a line starts a new entry when its name is a
        // registered handler, when nothing has been stored yet, or when the previous entry does
        // not begin with one of the three free-text field names; otherwise it is continuation
        // text.
        if (StringFormatter.startsWith(name, "", (short) 5) || ProfileFieldRegistry.getInstance().handlers.containsKey(name)
                || lines.size() <= 0 || !(StringFormatter.startsWith((String) lines.get_Item(lines.size() - 1), HeaderField.multiLineName, (short) 4)
                        || StringFormatter.startsWith((String) lines.get_Item(lines.size() - 1), HeaderField.longTextName, (short) 4)
                        || StringFormatter.startsWith((String) lines.get_Item(lines.size() - 1), HeaderField.freeTextName, (short) 4))){
            // When the line starts or ends with the fixed text, replace swaps every occurrence of
            // that text in the line for StringFormatter.empty, not just the occurrence at the
            // edge.
            lines.addItem(StringFormatter.endsWith(
                    (line = (StringFormatter.startsWith(line, StringDecoder.decode(new byte[] {}), (short) 4))
                            ? StringFormatter.replace(line, StringDecoder.decode(new byte[] {}), StringFormatter.empty) : line),
                    StringDecoder.decode(new byte[] {}), (short) 4)
                    ? StringFormatter.replace(line, StringDecoder.decode(new byte[] {}), StringFormatter.empty) : line);
        } else {
            // Continuation text goes onto the previous entry after a platform newline, so the
            // field keeps its line breaks.
            lines.set_Item(lines.size() - 1, StringFormatter.concatAll(new String[] { (String) lines.get_Item(lines.size() - 1), Environment.getNewLine(), line }));
        } 
    }
    
    private static Object parseFieldList(HeaderList headers) {
        // Reverses the caller's list in place so that the stack gives fields in document order,
        // with the first field on top.
        headers.reverse();
        return parseFields(new ObjectStack(headers));
    }

    // Builds a component from its fields up to the matching end line; nested components recurse.
    private static Object parseFields(ObjectStack stack) {
        if (stack.size() == 0) {
            return null;
        }
        // The top field, once leading whitespace is trimmed, must be the opening marker; otherwise
        // ArgumentException is thrown, which load reports as invalid data.
        if (!StringFormatter.equals3(StringFormatter.trimStart(((HeaderField) stack.peek()).getName()), StringDecoder.decode(new byte[] {}), (short) 5)) {
            throw new ArgumentException(StringDecoder.decode(new byte[] {}));
        }

        String name = ((HeaderField) stack.peek()).getValue();
        HeaderList fields;
        FieldCollection parameters;
        stack.pop();

        fields = new HeaderList();
        parameters = new FieldCollection();

        while (stack.size() > 0) {
            if (StringFormatter.equals3(StringFormatter.trimStart(((HeaderField) stack.peek()).getName()), StringDecoder.decode(new byte[] {}), (short) 5)) {
                // A nested opening marker recurses, and its result is cast to ContentComponent; a
                // nested component built as a MessageItem fails that cast.
                parameters.addItem((ContentComponent) parseFields(stack));
                continue;
            }
            
            // Unlike the opening check, this name is not trimmed, and a closing field with a
            // different value is kept as an ordinary field; if the input ends first, the component
            // ends there.
            if (StringFormatter.equals3(((HeaderField) stack.peek()).getName(), StringDecoder.decode(new byte[] {}), (short) 5)
                    && StringFormatter.areEqual(((HeaderField) stack.peek()).getValue(), name)) {
                stack.pop();
                break;
            }

            fields.add((HeaderField) stack.peek());
            stack.pop();
        }

        // Only a component of this fixed name becomes a MessageItem; others come from
        // PropertyFactory, together with their nested components when there are any.
        if (StringFormatter.equals3(name, StringDecoder.decode(new byte[] {}), (short) 5)) {
            return new MessageItem(fields, parameters);
        }

        return (parameters.size() > 0)
                    ? PropertyFactory.getInstance().createWithContext(name, fields, parameters)
                            : PropertyFactory.getInstance().create(name, fields);
    }

    // The members below are the forms other parts of the library call existing members in.

    public final FieldCollection getComponents(String name) {
        return getParameterSet(name);
    }

    public final ContentComponent getComponent(String name) {
        return getParameter(name);
    }

    public final AppointmentMethodValue getMethod() {
        return getBody();
    }
}
