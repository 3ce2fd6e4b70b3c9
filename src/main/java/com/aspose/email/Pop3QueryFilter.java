/*
 * Lists the messages in a POP3 mailbox and can filter them with a MailQuery. execute can first run
 * a session step. It then merges unique ids from a UIDL listing into the main listing by sequence
 * number and can fetch each message with TopCommand. The collection is published as the result.
 * Filtering serializes the query to XML and walks that tree: matchesNode handles grouping
 * keywords, matchesField reads a leaf's field and relation, and matchesString or matchesDate
 * performs the comparison.
 */
package com.aspose.email;

import com.aspose.email.internal.globalization.CultureInfo;
import com.aspose.email.internal.contracts.BooleanUtil;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.internal.xml.XmlNode;
import com.aspose.email.internal.xml.XmlDocument;
import com.aspose.email.internal.xml.XmlWriter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.io.MemoryStream;

import java.util.Iterator;

class Pop3QueryFilter extends AsyncCommand {
    /**
     * Bit mask fixed at construction; execute tests only bits 1 and 8.
     */
    private final int options;
    /**
     * Optional filter; when null, execute returns the full listing.
     */
    private MailQuery query;
    /**
     * When true, execute runs a Pop3ClientSession synchronously before any listing command.
     */
    private final boolean jumpLabel;
    private final int reserved = 1;
    // Keywords resolved by index in the switches below
    private static final StringLookup operators = new StringLookup(StringDecoder.decode(new byte[]{}), "", "", "", StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), "=", "!=", "<", ">=", ">", "<=");

    public Pop3QueryFilter(IConnection connection, MailQuery query, boolean jumpLabel, int options) {
        super(StringDecoder.decode(new byte[]{}), connection);
        this.query = query;
        this.jumpLabel = jumpLabel;
        this.options = options;
    }

    public Pop3QueryFilter(CredentialsByHostClient client, MailQuery query, boolean jumpLabel, int options) {
        super(StringDecoder.decode(new byte[]{}), client);
        this.query = query;
        this.jumpLabel = jumpLabel;
        this.options = options;
    }

    @Override
    void execute() {
        // The session step runs before both listing commands.
        if (jumpLabel) {
            Pop3ClientSession authenticator = new Pop3ClientSession(this);
            authenticator.processSynchronously();
        }

        // Bit 1: merge unique ids from the UIDL listing; bit 8: fetch each message with TopCommand
        Dictionary<Integer, Pop3MessageInfo> cache = new Dictionary<Integer, Pop3MessageInfo>();
        // UIDL entries are keyed by sequence number so they can be joined with the plain listing
        // below.
        if ((options & 1) != 0) {
            Pop3UidlCommand listingCommand = new Pop3UidlCommand(this);
            listingCommand.processSynchronously();
            // A null UIDL list leaves the map empty, so no unique ids are merged.
            if (listingCommand.getMessages() != null) {
                for (Pop3MessageInfo message : listingCommand.getMessages()) {
                    cache.addItem(message.getSequenceNumber(), message);
                }
            }
        }

        Pop3MessageListingCommand listingCommand = new Pop3MessageListingCommand(this);
        listingCommand.processSynchronously();
        Pop3MessageInfoCollection result;
        // A null listing becomes an empty collection, so the published result is never null.
        if ((result = listingCommand.getMessages()) == null) {
            result = new Pop3MessageInfoCollection();
        }

        // Only messages whose sequence number appears in the UIDL map receive a unique id; the
        // rest keep whatever they had.
        for (Pop3MessageInfo messageInfo : result) {
            if (cache.containsKey(messageInfo.getSequenceNumber())) {
                messageInfo.setUniqueId(cache.get_Item(messageInfo.getSequenceNumber()).getUniqueId());
            }
        }

        if ((options & 8) != 0) {
            // Keys are positions in the listing, not sequence numbers, so each fetched message
            // goes back to the entry it was requested for.
            Dictionary<Integer, TopCommand> topCommands = new Dictionary<Integer, TopCommand>();
            for (int index = 0; index < result.size(); index++) {
                TopCommand headerCommand = new TopCommand(this, result.get_Item(index).getSequenceNumber(), 1);
                // Every TopCommand is started before any of them is ended.
                topCommands.addItem(index, (TopCommand)headerCommand.startOperation(null, null));
            }

            for (KeyValuePair<Integer, TopCommand> entry : topCommands) {
                TopCommand command;
                (command = entry.getValue()).endOperation();
                result.get_Item(entry.getKey()).setMessage(command.getMessage());
            }
        }

        // The full listing is published first; with a query, it is replaced by the filtered
        // subset.
        setResultValue(result);
        if (this.query != null) {
            Pop3MessageInfoCollection messageInfos = new Pop3MessageInfoCollection();
            // The filtered collection keeps the listing order. matches re-serializes the query for
            // every message it checks.
            for (Pop3MessageInfo messageInfo : result) {
                if (matches(messageInfo, this.query)) {
                    messageInfos.addItem(messageInfo);
                }
            }

            setResultValue(messageInfos);
        }
    }

    /**
     * Writes the query as XML inside a MailFieldNames.ROOT element and parses that XML back into a
     * document. It selects the single node at the path built from ROOT and GROUP, then evaluates
     * it against the message. A null messageInfo throws before any XML work.
     */
    final boolean matches(Pop3MessageInfo messageInfo, MailQuery query) {
        if (messageInfo == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        } else {
            String key = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{MailFieldNames.ROOT, MailFieldNames.GROUP});
            XmlDocument reader = new XmlDocument();
            MemoryStream stream = new MemoryStream();
            try {
                XmlWriter writer = XmlWriter.create(stream);
                writer.writeStartElement(MailFieldNames.ROOT);
                query.writeTo(writer);
                writer.writeEndElement();
                // Flushing before the rewind makes sure the buffered XML is in the stream when the
                // document loads it from position 0.
                writer.flush();
                stream.seek(0L, 0);
                reader.load(stream);
                writer.close();
            } finally {
                stream.dispose();
            }

            // If the selection yields null, matchesNode throws AsposeArgumentNullException.
            return this.matchesNode(messageInfo, reader.selectSingleNode(key));
        }
    }

    /**
     * Evaluates a query node recursively. A node with a logical-operator attribute combines its
     * children, a node with a field attribute is a leaf comparison, and any other node, or one
     * without attributes, yields false.
     */
    private boolean matchesNode(Pop3MessageInfo messageInfo, XmlNode queryNode) {
        if (messageInfo == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        } else if (queryNode == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        } else {
            boolean result = false;
            if (queryNode.getAttributes() != null) {
                if (queryNode.getAttributes().get(MailFieldNames.LOGICAL_OPERATOR) != null) {
                    String logic = queryNode.getAttributes().get(MailFieldNames.LOGICAL_OPERATOR).getValue();
                    // Keyword index 0 needs every child to match and stops at the first false.
                    // Index 1 needs one child to match and stops at the first true. Any other
                    // keyword leaves the result false.
                    switch (operators.indexOf(logic)) {
                        case 0:
                            // With no children the loop never runs and the result stays false, so
                            // an empty group does not match under either keyword.
                            Iterator allIterator = queryNode.getChildNodes().iterator();

                            while (allIterator.hasNext()) {
                                XmlNode node = (XmlNode) allIterator.next();
                                result = this.matchesNode(messageInfo, node);
                                if (!result) {
                                    break;
                                }
                            }
                            break;
                        case 1:
                            Iterator anyIterator = queryNode.getChildNodes().iterator();

                            while (anyIterator.hasNext()) {
                                XmlNode node = (XmlNode) anyIterator.next();
                                result = this.matchesNode(messageInfo, node);
                                if (result) {
                                    break;
                                }
                            }
                    }
                } else if (queryNode.getAttributes().get(MailFieldNames.FIELD) != null) {
                    result = this.matchesField(messageInfo, queryNode);
                }
            }

            return result;
        }
    }

    /**
     * Reads the case flag, field, relation and value attributes of a leaf node, then dispatches on
     * the field keyword to a string or date comparison. A missing field, relation or value
     * attribute throws AsposeArgumentNullException. An empty field or relation yields false, and
     * an unrecognised field throws AsposeNotSupportedException.
     */
    private boolean matchesField(Pop3MessageInfo messageInfo, XmlNode queryNode) {
        if (messageInfo == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        } else if (queryNode == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        } else if (queryNode.getAttributes() != null) {
            // Stays true when the attribute is absent.
            boolean defaultValue = true;
            if (queryNode.getAttributes().get(MailFieldNames.MATCH_CASE) != null) {
                // One-element array used as the out parameter of tryParseBoolean, seeded with
                // true.
                boolean[] parsed = new boolean[]{true};
                BooleanUtil.tryParseBoolean(queryNode.getAttributes().get(MailFieldNames.MATCH_CASE).getValue(), parsed);
                // This flag is passed to matchesString as its ignoreCase argument, so true selects
                // the ignore-case comparison.
                defaultValue = parsed[0];
            }

            String fieldName;
            if (queryNode.getAttributes().get(MailFieldNames.FIELD) == null) {
                throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
            } else {
                fieldName = queryNode.getAttributes().get(MailFieldNames.FIELD).getValue();
                String operator;
                if (queryNode.getAttributes().get(MailFieldNames.RELATION) == null) {
                    throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
                } else {
                    operator = queryNode.getAttributes().get(MailFieldNames.RELATION).getValue();
                    String value;
                    if (queryNode.getAttributes().get(MailFieldNames.VALUE) == null) {
                        throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
                    } else {
                        value = queryNode.getAttributes().get(MailFieldNames.VALUE).getValue();
                        if (!StringFormatter.isNullOrEmpty(fieldName) && !StringFormatter.isNullOrEmpty(operator)) {
                            // Indices 2 to 4 compare the toString form of getTo, getCC and
                            // getFrom; index 5 compares getSubject directly.
                            switch (operators.indexOf(fieldName)) {
                                case 2:
                                    return this.matchesString(messageInfo.getTo().toString(), operator, value, defaultValue);
                                case 3:
                                    return this.matchesString(messageInfo.getCC().toString(), operator, value, defaultValue);
                                case 4:
                                    return this.matchesString(messageInfo.getFrom().toString(), operator, value, defaultValue);
                                case 5:
                                    return this.matchesString(messageInfo.getSubject(), operator, value, defaultValue);
                                case 6:
                                    // A value shorter than 12 characters compares against only the
                                    // date part of the message time, while a longer value compares
                                    // the full time. Example: a 10-character value uses getDate().
                                    boolean lengthless12 = value.length() < 12;
                                    DateTime dt1 = (lengthless12 ? messageInfo.getDateTime().getDate() : messageInfo.getDateTime()).Clone();
                                    // Parsing with the invariant culture keeps the result
                                    // independent of the machine's locale.
                                    DateTime date = DateTime.parse(value, CultureInfo.getInvariantCulture()).Clone();
                                    return this.matchesDate(dt1, operator, date);
                                default:
                                    throw new AsposeNotSupportedException(StringFormatter.format("Field '{0}' is not supported", new Object[]{fieldName}));
                            }
                        } else {
                            return false;
                        }
                    }
                }
            }
        } else {
            return false;
        }
    }

    /**
     * Indices 7 and 8 test the source for null or empty and ignore the value. Indices 9 and 10
     * test containment and its negation, and 11 and 12 test equality and its negation. For 9 to 12
     * a null source counts as empty. Other relations, including the ordering symbols, throw.
     * Example: source "Weekly Report" and value "report" with index 9 give true when ignoreCase is
     * set and false otherwise.
     */
    private boolean matchesString(String srcString, String operator, String constantString, boolean ignoreCase) {
        switch (operators.indexOf(operator)) {
            case 7:
                return StringFormatter.isNullOrEmpty(srcString);
            case 8:
                return !StringFormatter.isNullOrEmpty(srcString);
            case 9:
                String text = srcString;
                if (srcString == null) {
                    text = "";
                }
                if (srcString == null) {
                    srcString = "";
                }
                return ignoreCase ? StringFormatter.indexOf(text, constantString, CodePageProvider.getIgnoreCaseComparison()) != -1 : StringFormatter.indexOfCaseSensitive(srcString, constantString) != -1;
            case 10:
                text = srcString;
                if (srcString == null) {
                    text = "";
                }
                if (srcString == null) {
                    srcString = "";
                }
                return ignoreCase ? StringFormatter.indexOf(text, constantString, CodePageProvider.getIgnoreCaseComparison()) == -1 : StringFormatter.indexOfCaseSensitive(srcString, constantString) == -1;
            case 11:
                text = srcString;
                if (srcString == null) {
                    text = "";
                }
                if (srcString == null) {
                    srcString = "";
                }
                return ignoreCase ? StringFormatter.compareEquals(text, constantString, CodePageProvider.getIgnoreCaseComparison()) : StringFormatter.equalsCaseSensitive(srcString, constantString);
            case 12:
                text = srcString;
                if (srcString == null) {
                    text = "";
                }
                if (srcString == null) {
                    srcString = "";
                }
                return ignoreCase ? !StringFormatter.compareEquals(text, constantString, CodePageProvider.getIgnoreCaseComparison()) : !StringFormatter.equalsCaseSensitive(srcString, constantString);
            default:
                throw new AsposeNotSupportedException(StringFormatter.format("Operator '{0}' is not supported", new Object[]{operator}));
        }
    }

    /**
     * Accepts only the six symbols at indices 11 to 16, and a null or empty operator throws before
     * the lookup. Example: "<" resolves to index 13 and returns true when the message time is
     * earlier than the parsed value.
     */
    private boolean matchesDate(DateTime dateTime1, String operator, DateTime dateTime2) {
        if (StringFormatter.isNullOrEmpty(operator)) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        } else {
            switch (operators.indexOf(operator)) {
                case 11:
                    return DateTime.op_Equality(dateTime1, dateTime2);
                case 12:
                    return DateTime.op_Inequality(dateTime1, dateTime2);
                case 13:
                    return DateTime.op_LessThan(dateTime1, dateTime2);
                case 14:
                    return DateTime.op_GreaterThanOrEqual(dateTime1, dateTime2);
                case 15:
                    return DateTime.op_GreaterThan(dateTime1, dateTime2);
                case 16:
                    return DateTime.op_LessThanOrEqual(dateTime1, dateTime2);
                default:
                    throw new AsposeNotSupportedException(StringFormatter.format("Operator '{0}' is not supported", new Object[]{operator}));
            }
        }
    }
}
