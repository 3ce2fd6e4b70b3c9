/*
 * Turns an XmlReader positioned on a root element into a MapiMessage. Only the reader constructor
 * sets the building state 2. buildMessage checks the root, sets a fixed message class, and copies
 * four recognised descendant elements into creation time, modification time, body and subject.
 */
package com.aspose.email;

import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.internal.xml.XmlReader;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.NotImplementedException;

class MessageBuilder {

    /**
     * Stays 0 after the no-argument constructor, so toMapiMessage then throws
     * NotImplementedException; values beyond 0 to 2 throw ArgumentOutOfRangeException.
     */
    protected int state;
    protected XmlReader source = null;

    public MessageBuilder() {
    }

    public MessageBuilder(XmlReader source) {
        state = 2;
        this.source = source;
    }

    MapiMessage toMapiMessage() {
        switch (state) {
            case 0:
            case 1:
            {
                throw new NotImplementedException();

            }
            case 2:
            {
                return buildMessage();

            }
            default:
            {
                throw new ArgumentOutOfRangeException();

            }
        }

    }

    /**
     * Names looked up by position in buildMessage: 0 is creation time, 1 last modification time, 2
     * body and 3 subject. An element whose index matches no case is passed over.
     */
    private static final StringLookup keyMap = new StringLookup(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

    private MapiMessage buildMessage() {
        if (source == null) {
            return null;
        }

        // The reader must sit on a node of type 1 at depth 0 with the expected name; otherwise
        // nothing is read and null comes back.
        if ((source.getNodeType() == 1) && (source.getDepth() == 0) && StringDecoder.decode(new byte[]{}).equals(source.getName())) {
            MapiMessage message;
            message = new MapiMessage(1);

            message.setProperty(KnownPropertyList.MESSAGE_CLASS, StringDecoder.decode(new byte[]{}));
            DateTime dt;
            // Reads until input ends or depth falls back to 0, so only the root's subtree is
            // covered. Elements at any nesting depth are matched, not only direct children.
            while (source.read() && (source.getDepth() > 0)) {
                if (source.getNodeType() == 1) {
                    switch (keyMap.indexOf(source.getName())) {
                        case 0:

                        {
                            dt = MapiPropertyHelper.readDateTime(source).Clone();
                            // DateTime.MinValue from readDateTime is taken as no value, which
                            // leaves the property unset.
                            if (DateTime.op_Inequality(dt, DateTime.MinValue)) {
                                message.setProperty(KnownPropertyList.CREATION_TIME, dt.Clone());
                            }
                            break;

                        }
                        case 1:

                        {
                            dt = MapiPropertyHelper.readDateTime(source).Clone();
                            if (DateTime.op_Inequality(dt, DateTime.MinValue)) {
                                message.setProperty(KnownPropertyList.LAST_MODIFICATION_TIME, dt.Clone());
                            }
                            break;

                        }
                        case 2:

                        {
                            message.setBodyContent(MapiPropertyHelper.readString(source), 1);
                            break;

                        }
                        case 3:

                        {
                            message.setProperty(KnownPropertyList.TAG_SUBJECT, MapiPropertyHelper.readString(source));
                            break;

                        }
                    }

                }
            }

            return message;
        }

        return null;
    }

}
