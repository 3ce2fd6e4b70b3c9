/*
 * Inserts a tag string into the HTML held in the inherited text field and returns the result as a
 * new string; transform never assigns text itself. Where the tag goes depends on the inherited
 * offset: at zero it lands just after the first of several fixed markers found, or among fixed
 * strings wrapped around the whole text when none is found; at any other offset it lands just
 * before a marker or at the end. Each insertion also calls writeRepeated on the buffer right
 * beside the tag. The text must be set through setText or one of its three aliases before
 * transform is called.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.MutableText;

class HeaderTagRewriter extends AbstractRunWriter {
    /** Sets the HTML text that the tags are written into; the same as setText. */
    public final void prepare(String html) {
        this.setText(html);
    }

    /** Sets the HTML text that the tags are written into; the same as setText. */
    public final void load(String html) {
        this.setText(html);
    }

    /** Sets the HTML text that the tags are written into; the same as setText. */
    public final void setInput(String html) {
        this.setText(html);
    }

    /**
     * Supplies the nextText hook by decoding a fixed byte array with StringDecoder on every call.
     */
    @Override
    protected String nextText() {
        return StringDecoder.decode(new byte[] {});
    }

    @Override
    public String transform(String tag) {
        // An empty text yields only the tag formatted into a fixed pattern, and no searching is
        // done.
        if (StringFormatter.isEmpty(this.text)) {
            return StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] {tag});
        }
        else {
            MutableText buffer = new MutableText();
            // At offset zero the tag is placed after a found marker; at any other offset the else
            // branch places it before a marker or appends it.
            if (this.offset == 0) {
                int index = StringFormatter.indexOf(this.text, StringDecoder.decode(new byte[] {}), (short) 5);
                if (index >= 0) {
                    // Looks for the first '>' from the marker position onward, so the tag lands
                    // after the whole marker element rather than inside it.
                    int startInd = StringFormatter.indexOfFrom(this.text, ">", index, (short) 5);
                    // A '>' found past position 0 is stepped over by one character; otherwise the
                    // insertion point is a fixed six characters past the marker start. Example:
                    // marker at 10 and '>' at 15 give startInd 16, so characters 0 to 15 are
                    // copied, then the tag follows.
                    if (startInd > 0) {
                        startInd+= 1;
                    }
                    else {
                        startInd = index + 6;
                    }
                    buffer.append(StringFormatter.substring(this.text, 0, startInd));
                    buffer.append(tag);
                    // writeRepeated runs after the tag here, so its output follows the tag; in the
                    // nonzero-offset branch it runs before the tag instead.
                    this.writeRepeated(buffer);
                    // The third argument is the count of characters from startInd to the end, so
                    // the whole rest of the text is copied after the insertion.
                    buffer.append(StringFormatter.substring(this.text, startInd, this.text.length() - startInd));
                }
                else if (index == -1) {
                    // No first marker was found, so a second marker is tried; startInd below is
                    // set just past the end of that match.
                    index = StringFormatter.indexOf(this.text, StringDecoder.decode(new byte[] {}), (short) 5);
                    if (index >= 0) {
                        int splitIndex = StringFormatter.indexOf(this.text, StringDecoder.decode(new byte[] {}), (short) 5);
                        int startInd = index + StringDecoder.decode(new byte[] {}).length();
                        buffer.append(StringFormatter.substring(this.text, 0, startInd));
                        buffer.append(StringDecoder.decode(new byte[] {}));
                        buffer.append(tag);
                        this.writeRepeated(buffer);
                        // A split point found past position 0 gets a fixed string written just
                        // before it; at 0 or when it is missing, that fixed string is written
                        // after the whole remaining text instead.
                        if (splitIndex > 0) {
                            buffer.append(StringFormatter.substring(this.text, startInd, splitIndex - startInd));
                            buffer.append(StringDecoder.decode(new byte[] {}));
                            buffer.append(StringFormatter.substring(this.text, splitIndex, this.text.length() - splitIndex));
                        }
                        else {
                            buffer.append(StringFormatter.substring(this.text, startInd, this.text.length() - startInd));
                            buffer.append(StringDecoder.decode(new byte[] {}));
                        }
                    }
                    else {
                        // Neither earlier marker was found, so a third one is tried with the same
                        // split handling as the branch above.
                        index = StringFormatter.indexOf(this.text, StringDecoder.decode(new byte[] {}), (short) 5);
                        if (index >= 0) {
                            int splitIndex = StringFormatter.indexOf(this.text, StringDecoder.decode(new byte[] {}), (short) 5);
                            int startInd = index + StringDecoder.decode(new byte[] {}).length();
                            buffer.append(StringFormatter.substring(this.text, 0, startInd));
                            buffer.append(StringDecoder.decode(new byte[] {}));
                            buffer.append(tag);
                            this.writeRepeated(buffer);
                            if (splitIndex > 0) {
                                buffer.append(StringFormatter.substring(this.text, startInd, splitIndex - startInd));
                                buffer.append(StringDecoder.decode(new byte[] {}));
                                buffer.append(StringFormatter.substring(this.text, splitIndex, this.text.length() - splitIndex));
                            }
                            else {
                                buffer.append(StringFormatter.substring(this.text, startInd, this.text.length() - startInd));
                                buffer.append(StringDecoder.decode(new byte[] {}));
                            }
                        }
                        else {
                            // No marker at all: fixed strings go before the tag and after the
                            // whole text, so the text is enclosed rather than split.
                            buffer.append(StringDecoder.decode(new byte[] {}));
                            buffer.append(StringDecoder.decode(new byte[] {}));
                            buffer.append(tag);
                            this.writeRepeated(buffer);
                            buffer.append(this.text);
                            buffer.append(StringDecoder.decode(new byte[] {}));
                            buffer.append(StringDecoder.decode(new byte[] {}));
                        }
                    }
                }
            }
            else {
                // At a nonzero offset the order is text before the marker, then writeRepeated
                // output, then the tag, then the marker and everything after it.
                int index = StringFormatter.indexOf(this.text, StringDecoder.decode(new byte[] {}), (short) 5);
                if (index >= 0) {
                    buffer.append(StringFormatter.substring(this.text, 0, index));
                    this.writeRepeated(buffer);
                    buffer.append(tag);
                    buffer.append(StringFormatter.substring(this.text, index, this.text.length() - index));
                }
                else if (index == -1) {
                    // With no marker the whole text comes first, then writeRepeated output, and
                    // the tag is appended at the very end.
                    buffer.append(this.text);
                    this.writeRepeated(buffer);
                    buffer.append(tag);
                }
            }
            return buffer.toString();
        }
    }
}
