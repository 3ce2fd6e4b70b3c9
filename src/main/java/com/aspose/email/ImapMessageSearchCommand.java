/*
 * Runs an IMAP message listing as an asynchronous command and picks one of several strategies in
 * execute, based on which fields the chosen constructor filled in. The strategies are: fetch one
 * message by sequence number or unique id, fetch the newest N messages, search with a MailQuery,
 * or fetch a range of a folder, optionally walking its subfolders. A query search writes the
 * MailQuery out as XML and turns that tree into search terms (EncodedValue text plus
 * EncodedByteArray literals). It runs a UID search, fetches the hits, then re-checks each fetched
 * message against the same tree locally. Every sub-command is created with this command as parent
 * and run synchronously, so select commands change the session's currently selected folder for all
 * later steps.
 */
package com.aspose.email;

import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.internal.contracts.BooleanUtil;
import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.xmlschema.XmlAttribute;
import com.aspose.email.internal.xml.XmlDocument;
import com.aspose.email.internal.xml.XmlNode;
import com.aspose.email.internal.xml.XmlWriter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.io.MemoryStream;

import java.util.Iterator;

/**
 * Each constructor fills only some fields and leaves the rest at Java defaults (0, null, false);
 * execute relies on those defaults to decide which strategy applies.
 */
class ImapMessageSearchCommand extends AsyncCommand {

    /**
     * A null or blank value is replaced in execute by the session's selected folder name, or by
     * the inbox when none is selected, and written back here.
     */
    protected String folderName;
    /**
     * When set, the query path is taken whether or not count is positive, unless a message number
     * or uid was given.
     */
    protected MailQuery query;
    /**
     * Positive with no query means "load the newest count messages"; positive with a query caps
     * how many search hits are fetched.
     */
    protected int count;
    /**
     * Holds the maxSize constructor argument and is handed on unchanged as the size limit of every
     * fetch; it is not used as a position.
     */
    protected long offset;
    /**
     * Start of the message range for the folder fetch; it stays 0 when the constructor used does
     * not set it.
     */
    protected int start;
    /**
     * End of the message range; nested subfolder loads pass -1 here instead of a real number.
     */
    protected int end;
    protected boolean includeSubfolders;
    /**
     * Passed through untouched to every ImapFetchMessageInfoCommand created by this command.
     */
    protected Iterable fields;
    /**
     * Only values above zero select the single-message fetch, and that check runs before the uid
     * check.
     */
    protected int messageNumber;
    protected String uid;

    /**
     * Copied into each fetch command through setIgnoreParseErrors, so it must be set before
     * execute runs to take effect.
     */
    protected boolean ignoreExceptions;

    /**
     * Fetches one message by unique id; maxSize ends up in the offset field.
     */
    public ImapMessageSearchCommand(IConnection connection, String uniqueUID, long maxSize, Iterable fields) {
        super(StringDecoder.decode(new byte[]{}), connection);
        this.offset = maxSize;
        this.uid = uniqueUID;
        this.fields = fields;
    }

    public ImapMessageSearchCommand(CredentialsByHostClient client, String uniqueUID, long maxSize, Iterable fields) {
        super(StringDecoder.decode(new byte[]{}), client);
        this.offset = maxSize;
        this.uid = uniqueUID;
        this.fields = fields;
    }

    /**
     * Fetches one message by sequence number; zero or a negative number is ignored and execute
     * falls through to a folder fetch.
     */
    public ImapMessageSearchCommand(IConnection connection, int messageNumber, long maxSize, Iterable fields) {
        super(StringDecoder.decode(new byte[]{}), connection);
        this.offset = maxSize;
        this.messageNumber = messageNumber;
        this.fields = fields;
    }

    public ImapMessageSearchCommand(CredentialsByHostClient client, int messageNumber, long maxSize,
                                    Iterable fields) {
        super(StringDecoder.decode(new byte[]{}), client);
        this.offset = maxSize;
        this.messageNumber = messageNumber;
        this.fields = fields;
    }

    /**
     * Loads the newest count messages of the session's selected folder; with count zero or less,
     * execute skips that path and fetches the folder with start and end both 0.
     */
    public ImapMessageSearchCommand(IConnection connection, int count) {
        super(StringDecoder.decode(new byte[]{}), connection);
        this.count = count;
    }

    public ImapMessageSearchCommand(CredentialsByHostClient client, int count) {
        super(StringDecoder.decode(new byte[]{}), client);
        this.count = count;
    }

    /**
     * Searches folderName with query; a count of zero or less means every hit is fetched, because
     * the cap in loadMessagesByQuery applies only when count is positive.
     */
    public ImapMessageSearchCommand(IConnection connection, String folderName, MailQuery query, int count, long maxSize,
                                    Iterable fields) {
        super(StringDecoder.decode(new byte[]{}), connection);
        this.folderName = folderName;
        this.query = query;
        this.count = count;
        this.offset = maxSize;
        this.fields = fields;
    }

    public ImapMessageSearchCommand(CredentialsByHostClient client, String folderName, MailQuery query, int count,
                                    long maxSize, Iterable fields) {
        super(StringDecoder.decode(new byte[]{}), client);
        this.folderName = folderName;
        this.query = query;
        this.count = count;
        this.offset = maxSize;
        this.fields = fields;
    }

    /**
     * Fetches messages start to end of one folder, and of each folder below it when
     * includeSubfolders is true.
     */
    public ImapMessageSearchCommand(IConnection connection, String folderName, int start, int end, long maxSize,
                                    boolean includeSubfolders, Iterable fields) {
        super(StringDecoder.decode(new byte[]{}), connection);
        this.folderName = folderName;
        this.start = start;
        this.end = end;
        this.offset = maxSize;
        this.includeSubfolders = includeSubfolders;
        this.fields = fields;
    }

    public ImapMessageSearchCommand(CredentialsByHostClient client, String folderName, int start, int end, long maxSize,
                                    boolean includeSubfolders, Iterable fields) {
        super(StringDecoder.decode(new byte[]{}), client);
        this.folderName = folderName;
        this.start = start;
        this.end = end;
        this.offset = maxSize;
        this.includeSubfolders = includeSubfolders;
        this.fields = fields;
    }

    /**
     * Same range fetch, but run as a child of another command instead of owning a connection or
     * client.
     */
    public ImapMessageSearchCommand(AsyncCommand parent, String folderName, int start, int end, long maxSize,
                                    boolean includeSubfolders, Iterable fields) {
        super(StringDecoder.decode(new byte[]{}), parent);
        this.folderName = folderName;
        this.start = start;
        this.end = end;
        this.offset = maxSize;
        this.includeSubfolders = includeSubfolders;
        this.fields = fields;
    }


    final boolean getIgnoreExceptions() {
        return ignoreExceptions;
    }

    /**
     * Read only when fetch commands are built inside execute and the load methods.
     */
    final void setIgnoreExceptions(boolean value) {
        this.ignoreExceptions = value;
    }

    /**
     * The order of the checks sets the priority: message number, then uid, then a positive count,
     * then a query, and finally the plain range fetch.
     */
    @Override
    void execute() {
        ImapSession session = (ImapSession) getTransport();

        // A null name is turned into an empty string so the trim-and-compare below cannot throw.
        String currentName = this.folderName;
        if (currentName == null) {
            currentName = "";
        }
        if ("".equals(StringExtensions.trim(currentName))) {
            if (session.getFolderInfo() != null) {
                this.folderName = session.getFolderInfo().getName();
            } else {
                this.folderName = ImapFolderInfo.IN_BOX;
            }
        }

        // The resolved folderName is not passed to either single-message fetch, so these two paths
        // act on whatever folder the session has selected.
        if (this.messageNumber > 0) {
            ImapFetchMessageInfoCommand command = new ImapFetchMessageInfoCommand(this, this.messageNumber, this.offset, this.fields);
            command.setIgnoreParseErrors(getIgnoreExceptions());
            command.processSynchronously();
            // The fetch command's collection becomes the result as is, without any local
            // filtering.
            setResultValue(command.getMessages());
            return;
        }
        if (this.uid != null) {
            ImapFetchMessageInfoCommand command = new ImapFetchMessageInfoCommand(this, this.uid, this.offset, this.fields);
            command.setIgnoreParseErrors(getIgnoreExceptions());
            command.processSynchronously();
            setResultValue(command.getMessages());
            return;
        }
        if (this.count > 0) {
            // With a query, count acts as a cap on search hits; without one, it asks for the
            // newest messages.
            if (this.query != null) {
                setResultValue(loadMessagesByQuery(session, this.folderName, this.query, this.count, this.offset, this.fields));
                return;
            } else {
                setResultValue(loadLastMessages(session, this.count));
                return;
            }
        }
        // Reached only when count is zero or less, so the query search below runs without a cap.
        if (this.query != null) {
            setResultValue(loadMessagesByQuery(session, this.folderName, this.query, this.count, this.offset, this.fields));
            return;
        }
        // Marking the folder selectable makes loadFolderMessages try to select it; if the select
        // fails, the flag is cleared and the range fetch is skipped.
        ImapFolderInfo folderInfo = new ImapFolderInfo(this.folderName);
        folderInfo.setSelectable(true);
        setResultValue(loadFolderMessages(session, folderInfo, this.start, this.end, this.offset, this.includeSubfolders,
                this.fields));
    }

    /**
     * Selects the folder, runs a UID search built from the query, keeps at most count ids, fetches
     * those messages, and returns only the ones that also pass the local matches check.
     */
    final ImapMessageInfoCollection loadMessagesByQuery(ImapSession session, String folderName,
                                                        MailQuery mailQuery, int count, long maxSize, Iterable fields) {
        if (folderName == null) {
            // Falls back to the session's selected folder, or to a decoded constant when none is
            // selected; execute has already filled the name, so this matters only for other
            // callers.
            folderName = session.getFolderInfo() == null ? StringDecoder.decode(new byte[]{}) : session.getFolderInfo().getName();
        }
        // The folder must be selected first, because an IMAP SEARCH runs against the currently
        // selected mailbox.
        new ImapSelectFolderCommand(this, folderName).processSynchronously();

        EncodedValue[] data = buildSearchTerms(mailQuery);

        ImapUidSearchCommand command;
        command = new ImapUidSearchCommand(this, data);
        command.processSynchronously();

        List<Integer> uids = command.getMatchIds();
        // With no hits, no fetch command is sent and an empty collection is returned.
        if (uids.size() == 0)
            return new ImapMessageInfoCollection();

        // keep only the first "count" found messages
        if (count > 0 && uids.size() > count) {
            // For example, 10 ids with count 3 copies ids 0 to 2 into items, then the list is
            // rebuilt to hold just those 3.
            Integer[] items = new Integer[count];
            uids.copyTo(0, items, 0, count);


            uids.clear();
            uids.addRange(items);
        }
        // The ids here come from the UID search, so they are passed to the fetch command's list
        // constructor rather than as a sequence range.
        ImapFetchMessageInfoCommand fetchCommand = new ImapFetchMessageInfoCommand(this, uids, maxSize, fields, 1);
        fetchCommand.setIgnoreParseErrors(getIgnoreExceptions());
        fetchCommand.processSynchronously();

        // the server search is refined by matching each fetched message against the query
        ImapMessageInfoCollection filtered = new ImapMessageInfoCollection();
        for (ImapMessageInfo item : (Iterable<ImapMessageInfo>) fetchCommand.getMessages()) {
            // matches serializes the query to XML again on every call, so this loop rebuilds the
            // document once per fetched message.
            if (matches(item, mailQuery)) {
                filtered.add(item);
            }
        }
        return filtered;
    }

    /**
     * Recursive: fetches messages start to end of one folder and, when asked, appends the messages
     * of every folder listed under it, one hierarchy level per call.
     */
    final ImapMessageInfoCollection loadFolderMessages(ImapSession session, ImapFolderInfo folderInfo, int start,
                                                       int end, long maxSize, boolean includeSubfolders, Iterable fields) {
        String folderName = folderInfo == null ? null : folderInfo.getName();
        if (folderName == null) {
            folderName = "";
        }
        // A null folder info or a blank name means "use the session's selection"; when nothing is
        // selected, a placeholder named after the session tag is used and marked not selectable,
        // so only subfolder listing can happen.
        if (folderInfo == null || "".equals(StringExtensions.trim(folderName))) {
            if (session.getFolderInfo() == null) {
                folderInfo = new ImapFolderInfo(session.getTag());
                folderInfo.setSelectable(false);
            } else {
                folderInfo = session.getFolderInfo();
            }
        }

        ImapMessageInfoCollection messages = new ImapMessageInfoCollection();
        if (folderInfo.getSelectable()) {
            // A failed select is swallowed and recorded by clearing the selectable flag; that flag
            // is on the passed object, which may be the session's own folder info.
            try {
                new ImapSelectFolderCommand(this, folderInfo.getName()).processSynchronously();
            } catch (AsposeException e) {
                folderInfo.setSelectable(false);
            }

            // Checked again because the catch above may have just cleared the flag.
            if (folderInfo.getSelectable()) {
                ImapFetchMessageInfoCommand fetchCommand = new ImapFetchMessageInfoCommand(this, start, end, maxSize, fields);
                fetchCommand.setIgnoreParseErrors(getIgnoreExceptions());
                fetchCommand.processSynchronously();
                // Replaces the empty collection, so an unselectable folder contributes no messages
                // of its own.
                messages = fetchCommand.getMessages();
            }
        }
        if (includeSubfolders) {
            // An empty reference is used only when the session has a selection and this folder
            // could be selected; otherwise the listing is rooted at "/".
            String reference =
                    (session.getFolderInfo() != null && folderInfo.getSelectable()) ? "" : "/";
            // The IMAP LIST wildcard % matches one level without crossing the hierarchy delimiter;
            // for example "/" gives "/%" and "Inbox" gives "Inbox/%". The recursion below then
            // goes one level deeper per call.
            String mailbox = "/".equals(folderInfo.getName())
                    ? StringExtensions.concat(new String[]{folderInfo.getName(), "%"})
                    : StringExtensions.concat(new String[]{folderInfo.getName(), "/%"});
            ImapListFoldersCommand command = new ImapListFoldersCommand(this, reference, mailbox);
            command.processSynchronously();
            ImapFolderInfoCollection items = command.getFolders();
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                // Subfolders are always loaded with range 1 to -1 and size 0, whatever start, end
                // and maxSize the caller gave; the recursion stops when a LIST returns no folders.
                ImapMessageInfoCollection collection = loadFolderMessages(session, (ImapFolderInfo) iterator.next(),
                        1, -1, 0, includeSubfolders, fields);
                for (ImapMessageInfo imi : (Iterable<ImapMessageInfo>) collection) {
                    messages.add(imi);
                }
            }
            // reselect the folder after walking its subfolders
            if (folderInfo.getSelectable()) {
                // Each nested load selected another folder, which leaves the session on the last
                // subfolder visited; selecting this one again restores the state that later
                // commands in this command rely on.
                new ImapSelectFolderCommand(this, folderInfo.getName()).processSynchronously();
            }
        }
        return messages;
    }

    /**
     * Uses a STATUS command to get the total message count, then fetches the highest-numbered
     * count messages, topping up if the fetch returned fewer than asked.
     */
    final ImapMessageInfoCollection loadLastMessages(ImapSession session, int count) {
        if (count <= 0) {
            // Only execute calls this, and only with a positive count, so this guard matters for
            // other callers.
            throw new AsposeArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}));
        }

        // Requires a selected folder: if session.getFolderInfo() is null, the getName call throws
        // a NullPointerException.
        ImapStatusCommand statusCommand = new ImapStatusCommand(this, session.getFolderInfo().getName());
        statusCommand.processSynchronously();

        ImapFolderInfo folderInfo = statusCommand.getFolderInfo();
        int messageCount = folderInfo.getTotalMessageCount();

        // When the folder holds no more messages than requested, the whole folder is fetched with
        // range 1 to -1.
        if (count >= messageCount) {
            return loadFolderMessages(session, null, 1, -1, 0, false, null);
        }

        // For example, 100 messages and count 10 gives range 91 to 100.
        ImapMessageInfoCollection messages = loadFolderMessages(session, null, messageCount - count + 1, messageCount,
                0, false, null);
        ImapMessageInfoCollection fetched;
        // fetch the following messages until the requested number is reached
        for (int missing = count - messages.size(); missing > 0; missing -= fetched.size()) {
            statusCommand = new ImapStatusCommand(this, session.getFolderInfo().getName());
            statusCommand.processSynchronously();
            if (count >= statusCommand.getFolderInfo().getTotalMessageCount()) {
                return loadFolderMessages(session, null, 1, -1, 0, false, null);
            }

            // The fetch continues right after the last requested number; messageCount is reused as
            // the new upper bound rather than re-read from STATUS.
            int first = messageCount + 1;
            messageCount += missing;
            fetched = loadFolderMessages(session, null, first, messageCount, 0, false, null);
            for (int j = 0; j < fetched.size(); j++) {
                messages.add((ImapMessageInfo) fetched.get_Item(j));
            }
        }
        return messages;
    }

    /**
     * Serializes the query under a ROOT element, reads the code page from a root attribute, and
     * flattens the query node tree into a list of terms, where plain text and byte literals
     * alternate.
     */
    final EncodedValue[] buildSearchTerms(MailQuery query) {
        String search = StringExtensions.format(StringDecoder.decode(new byte[]{}),
                new Object[]{MailFieldNames.ROOT, MailFieldNames.QUERY});
        XmlDocument parser = new XmlDocument();
        MemoryStream stream = new MemoryStream();
        try {
            XmlWriter writer = XmlWriter.create(stream);
            writer.writeStartElement(MailFieldNames.ROOT);
            query.writeTo(writer);
            writer.writeEndElement();
            writer.flush();
            // The stream is rewound so that XmlDocument.load reads the XML just written instead of
            // starting at the end.
            stream.seek(0L, 0);
            parser.load(stream);
            writer.close();
        } finally {
            // Disposed in finally, so the stream is released even when writing or loading throws.
            stream.dispose();
        }
        List<EncodedValue> terms = new List<EncodedValue>();
        Encoding encoding = null;
        // Only the root attribute whose upper-cased name is at position 0 of OPERATORS is used; it
        // selects the encoding that turns text values into byte literals.
        for (XmlAttribute node : (Iterable<XmlAttribute>) parser.getDocumentElement().getAttributes()) {
            switch (OPERATORS.indexOf(StringExtensions.toUpper(node.getName()))) {
                case 0:
                    encoding = CodePageProvider.getEncoding(node.getValue());
                    break;
                default:
                    break;
            }
        }
        // If the formatted path finds no node, appendNode gets null and throws
        // AsposeArgumentNullException.
        appendNode(parser.selectSingleNode(search), terms, encoding);
        // appendNode adds a separator space after every condition and group, so the trailing ones
        // are stripped from the final text term before the terms are returned.
        MutableText textTerm = terms.get_Item(terms.size() - 1).getText();
        while (textTerm.getLength() != 0 && textTerm.charAt(textTerm.getLength() - 1) == ' ') {
            textTerm.remove(textTerm.getLength() - 1, 1);
        }
        return terms.toArray(new EncodedValue[0]);
    }

    /**
     * Recursive descent over the query tree: a group node wraps its children in parentheses on the
     * current last term, a field node adds one condition plus a separating space, and any other
     * node adds nothing.
     */
    private void appendNode(XmlNode exprNode, List<EncodedValue> exprStack, Encoding currentCodePage) {
        if (exprNode == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        if (exprNode.getAttributes() != null) {
            if (exprNode.getAttributes().getNamedItem(MailFieldNames.GROUP) != null) {
                // Makes sure a term exists to receive the opening parenthesis when the group is
                // the first thing written.
                if (exprStack.size() == 0) {
                    exprStack.addItem(new EncodedValue());
                }
                EncodedValue currentValue = exprStack.get_Item(exprStack.size() - 1);
                String operation = exprNode.getAttributes().getNamedItem(MailFieldNames.GROUP).getValue();
                currentValue.getText().append("(");
                if (MailFieldNames.AND_OPERATION.equals(operation)) {
                    Iterator iterator = exprNode.getChildNodes().iterator();
                    while (iterator.hasNext()) {
                        appendNode((XmlNode) iterator.next(), exprStack, currentCodePage);
                    }
                    // Children may have pushed new terms (byte literals followed by new text
                    // terms), so the last term is looked up again.
                    currentValue = exprStack.get_Item(exprStack.size() - 1);
                }
                if ("".equals(operation)) {
                    currentValue.getText().append(StringDecoder.decode(new byte[]{}));
                    Iterator iterator = exprNode.getChildNodes().iterator();
                    while (iterator.hasNext()) {
                        appendNode((XmlNode) iterator.next(), exprStack, currentCodePage);
                    }
                }
                // The closing parenthesis goes on the last term, which may differ from the term
                // holding "(" when a child pushed a literal in between.
                MutableText term = exprStack.get_Item(exprStack.size() - 1).getText();
                while (term.getLength() != 0 && term.charAt(term.getLength() - 1) == ' ') {
                    term.remove(term.getLength() - 1, 1);
                }
                term.append(") ");
            } else if (exprNode.getAttributes().getNamedItem(MailFieldNames.FIELD) != null) {
                appendCondition(exprNode, exprStack, currentCodePage);
                if (exprStack.size() > 0) {
                    exprStack.get_Item(exprStack.size() - 1).getText().append(" ");
                }
            }
        }
    }

    /**
     * Appends one search key for a field/operation/value node, either as text on the current term
     * or as text plus a separate EncodedByteArray literal, and throws when a field or operation is
     * not supported.
     */
    private void appendCondition(XmlNode exprNode, List<EncodedValue> exprStack, Encoding currentCodePage) {
        if (exprNode == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        if (exprNode.getAttributes() != null) {
            // Each of the field, operation and value attributes is required; a missing one throws
            // AsposeArgumentNullException before anything is appended.
            if (exprNode.getAttributes().getNamedItem(MailFieldNames.FIELD) == null) {
                throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
            }
            String field =
                    exprNode.getAttributes().getNamedItem(MailFieldNames.FIELD).getValue();
            if (exprNode.getAttributes().getNamedItem(MailFieldNames.OPERATION) == null) {
                throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
            }
            String operation =
                    exprNode.getAttributes().getNamedItem(MailFieldNames.OPERATION).getValue();
            if (exprNode.getAttributes().getNamedItem(MailFieldNames.VALUE) == null) {
                throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
            }
            String value =
                    exprNode.getAttributes().getNamedItem(MailFieldNames.VALUE).getValue();
            EncodedValue expr;
            // a literal byte array closes a term, so the next condition starts a new one
            if (exprStack.size() > 0) {
                expr = exprStack.get_Item(exprStack.size() - 1);
                if (TypeCast.isInstance2(expr, EncodedByteArray.class)) {
                    exprStack.addItem(expr = new EncodedValue());
                }
            } else {
                exprStack.addItem(expr = new EncodedValue());
            }
            // An empty field or operation appends nothing, though a new empty term may already
            // have been pushed above.
            if (!StringExtensions.isNullOrEmpty(field) && !StringExtensions.isNullOrEmpty(operation)) {
                switch (OPERATORS.indexOf(field)) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7: {
                        byte[] valueBytes = null;
                        // The value is converted to bytes only when the query supplied a code
                        // page, and that code page is also stored on the term.
                        if (currentCodePage != null) {
                            expr.setEncoding(currentCodePage);
                            if (expr.getEncoding() != null) {
                                valueBytes = expr.getEncoding().getBytes(value);
                            }
                        }
                        switch (OPERATORS.indexOf(operation)) {
                            // With an encoding, the text gets the upper-cased field and the byte
                            // count, and the bytes are pushed as their own term; this makes the
                            // next condition start a fresh text term through the check above.
                            case 23: {
                                if (expr.getEncoding() != null) {

                                    expr.getText().appendFormat(StringDecoder.decode(new byte[]{}), new Object[]{
                                            StringExtensions.toUpper(field), TypeCast.boxInt(valueBytes.length)
                                    });
                                    exprStack.addItem(new EncodedByteArray(valueBytes, expr.getEncoding()));
                                    return;
                                }
                                expr.getText().appendFormat(StringDecoder.decode(new byte[]{}), new Object[]{
                                        StringExtensions.toUpper(field), value
                                });
                                return;
                            }
                            // Same as the previous case, with ImapSearchKeywords.NOT added to the
                            // format arguments.
                            case 24: {
                                if (expr.getEncoding() != null) {

                                    expr.getText().appendFormat(StringDecoder.decode(new byte[]{}), new Object[]{
                                            ImapSearchKeywords.NOT, StringExtensions.toUpper(field),
                                            TypeCast.boxInt(valueBytes.length)
                                    });
                                    exprStack.addItem(new EncodedByteArray(valueBytes, expr.getEncoding()));
                                    return;
                                }
                                expr.getText().appendFormat(StringDecoder.decode(new byte[]{}), new Object[]{
                                        StringExtensions.toUpper(field), value, ImapSearchKeywords.NOT
                                });
                                return;
                            }
                            default:
                                // Any other operation on these text fields is rejected with the
                                // operation in the message.
                                throw new AsposeNotSupportedException(StringExtensions.format(
                                        StringDecoder.decode(new byte[]{}), new Object[]{operation}));
                        }
                    }
                    case 8:
                    case 9: {
                        // a value longer than 12 characters also carries a time of day
                        boolean hasTime = value.length() > 12;
                        // Parsed with the invariant culture, then reformatted with a fixed pattern
                        // and culture, so the search key does not depend on the machine's locale.
                        DateTime date = DateTime.parse(value, KeyComparerProvider.getInvariantCulture()).Clone();
                        String dateStr = date.toString(StringDecoder.decode(new byte[]{}),
                                KeyComparerProvider.getCulture(StringDecoder.decode(new byte[]{})));
                        switch (OPERATORS.indexOf(operation)) {
                            // "=": the day is sent as is, and the local matches check later
                            // narrows it to the minute when a time was given.
                            case 25: {
                                expr.getText().appendFormat(StringDecoder.decode(new byte[]{}), new Object[]{
                                        dateStr, StringDecoder.decode(new byte[]{}).equals(field) ? "" : ImapSearchKeywords.SENT
                                });
                                return;
                            }
                            // "!=": sent only for a date without a time; with a time, nothing is
                            // appended, so the server returns everything and compareDate alone
                            // applies the condition.
                            case 26: {
                                if (!hasTime) {

                                    expr.getText().appendFormat(StringDecoder.decode(new byte[]{}), new Object[]{
                                            dateStr, ImapSearchKeywords.NOT,
                                            StringDecoder.decode(new byte[]{}).equals(field) ? "" : ImapSearchKeywords.SENT
                                    });
                                }
                                return;
                            }
                            // "<": with a time, the day is moved forward one, so the day-level key
                            // still returns messages from earlier on the given day, and
                            // compareDate then drops those at or after the given minute.
                            case 27: {
                                if (hasTime) {
                                    date.addDays(1.0).CloneTo(date);
                                    dateStr = date.toString(StringDecoder.decode(new byte[]{}),
                                            KeyComparerProvider.getCulture(StringDecoder.decode(new byte[]{})));
                                }

                                expr.getText().appendFormat(StringDecoder.decode(new byte[]{}), new Object[]{
                                        dateStr,
                                        StringDecoder.decode(new byte[]{}).equals(field) ? ImapSearchKeywords.BEFORE
                                                : ImapSearchKeywords.SENT_BEFORE
                                });
                                return;
                            }
                            // "<=": always moves forward one day, so the given day itself is
                            // included by the day-level key.
                            case 28: {
                                date.addDays(1.0).CloneTo(date);
                                dateStr = date.toString(StringDecoder.decode(new byte[]{}),
                                        KeyComparerProvider.getCulture(StringDecoder.decode(new byte[]{})));

                                expr.getText().appendFormat(StringDecoder.decode(new byte[]{}), new Object[]{
                                        dateStr,
                                        StringDecoder.decode(new byte[]{}).equals(field) ? ImapSearchKeywords.BEFORE
                                                : ImapSearchKeywords.SENT_BEFORE
                                });
                                return;
                            }
                            // ">=": the given day is sent unchanged, since the day-level key
                            // already includes it.
                            case 29: {
                                expr.getText().appendFormat(StringDecoder.decode(new byte[]{}), new Object[]{
                                        dateStr,
                                        StringDecoder.decode(new byte[]{}).equals(field) ? ImapSearchKeywords.SINCE
                                                : ImapSearchKeywords.SENT_SINCE
                                });
                                return;
                            }
                            // ">": without a time, the next day is sent to leave out the given
                            // day; with a time, the day stays, and compareDate removes earlier
                            // minutes of it.
                            case 30: {
                                if (!hasTime) {
                                    date.addDays(1.0).CloneTo(date);
                                    dateStr = date.toString(StringDecoder.decode(new byte[]{}),
                                            KeyComparerProvider.getCulture(StringDecoder.decode(new byte[]{})));
                                }

                                expr.getText().appendFormat(StringDecoder.decode(new byte[]{}), new Object[]{
                                        dateStr,
                                        StringDecoder.decode(new byte[]{}).equals(field) ? ImapSearchKeywords.SINCE
                                                : ImapSearchKeywords.SENT_SINCE
                                });
                                return;
                            }
                            default:
                                throw new AsposeNotSupportedException(StringExtensions.format(
                                        StringDecoder.decode(new byte[]{}), new Object[]{operation}));
                        }
                    }
                    // Only "=" is supported here; which format is used depends on whether the
                    // value equals a decoded constant, and any other operation breaks out without
                    // appending.
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14: {
                        if ("=".equals(operation)) {

                            expr.getText().appendFormat(
                                    StringDecoder.decode(new byte[]{}).equals(value) ? StringDecoder.decode(new byte[]{})
                                            : StringDecoder.decode(new byte[]{}), new Object[]{
                                            StringExtensions.toUpper(field)
                                    });
                            return;
                        }
                        break;
                    }
                    // Also accepts only "="; depending on the value, the upper-cased field is
                    // written alone or formatted with ImapSearchKeywords.NOT.
                    case 15:
                    case 16:
                    case 17: {
                        if ("=".equals(operation)) {

                            expr.getText().append(StringDecoder.decode(new byte[]{}).equals(value)
                                    ? StringExtensions.toUpper(field)
                                    : StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{
                                            StringExtensions.toUpper(field), ImapSearchKeywords.NOT
                                    }));
                            return;
                        }
                        break;
                    }
                    // "=" and every other operation each pick their own format with the
                    // upper-cased field and the value; no operation is rejected here.
                    case 18: {
                        expr.getText().appendFormat("=".equals(operation) ? StringDecoder.decode(new byte[]{})
                                        : StringDecoder.decode(new byte[]{}), new Object[]{
                                        StringExtensions.toUpper(field), value
                                });
                        return;
                    }
                    case 19:
                        // Replaces the whole text of the current term with the raw value instead
                        // of appending, discarding anything already written to that term.
                        expr.setText(value);
                        return;
                    case 20:
                    case 21: {
                        // Unlike the other cases, the field name is written as given, not
                        // upper-cased.
                        expr.getText().appendFormat(StringDecoder.decode(new byte[]{}), new Object[]{
                                field, value
                        });
                        return;
                    }
                    case 22: {

                        // Only "<" and ">" are accepted, mapped to ImapSearchKeywords.SMALLER and
                        // LARGER with the value.
                        switch (OPERATORS.indexOf(operation)) {
                            case 27: {
                                expr.getText().appendFormat(StringDecoder.decode(new byte[]{}), new Object[]{
                                        value, ImapSearchKeywords.SMALLER
                                });
                                return;
                            }
                            case 30: {
                                expr.getText().appendFormat(StringDecoder.decode(new byte[]{}), new Object[]{
                                        value, ImapSearchKeywords.LARGER
                                });
                                return;
                            }
                            default:
                                throw new AsposeNotSupportedException(StringExtensions.format(
                                        StringDecoder.decode(new byte[]{}), new Object[]{operation}));
                        }
                    }
                    default: {
                        // Only "=" is accepted for a field with this prefix; the second
                        // ':'-separated part of the field becomes the header name passed to the
                        // format together with the value.
                        if (StringExtensions.startsWith(field, StringDecoder.decode(new byte[]{})) && "=".equals(operation)) {
                            String header =
                                    StringExtensions.split(field, ':')[1];
                            expr.getText().appendFormat(StringDecoder.decode(new byte[]{}), new Object[]{
                                    header,
                                    value, ImapSearchKeywords.HEADER_OPTION

                            });
                            return;
                        }
                        if (StringExtensions.startsWith(field, "",
                                CodePageProvider.getComparison()) && "=".equals(operation)) {
                            expr.getText().appendFormat(StringDecoder.decode(new byte[]{}), new Object[]{
                                    field, value
                            });
                            return;
                        }
                        // Any field reaching this point is rejected, with the field name in the
                        // message.
                        throw new AsposeNotSupportedException(StringExtensions.format(
                                StringDecoder.decode(new byte[]{}), new Object[]{field}));
                    }
                }
            }
        }
    }

    /**
     * Builds the same XML tree as buildSearchTerms from the query and evaluates it against one
     * message; the query must not be null, because writeTo is called on it.
     */
    protected final boolean matches(ImapMessageInfo info, MailQuery query) {
        if (info == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        String search = StringExtensions.format(StringDecoder.decode(new byte[]{}),
                new Object[]{MailFieldNames.ROOT, MailFieldNames.QUERY});
        XmlDocument parser = new XmlDocument();
        MemoryStream stream = new MemoryStream();
        try {
            XmlWriter writer = XmlWriter.create(stream);
            writer.writeStartElement(MailFieldNames.ROOT);
            query.writeTo(writer);
            writer.writeEndElement();
            writer.flush();
            stream.seek(0L, 0);
            parser.load(stream);
            writer.close();
        } finally {
            stream.dispose();
        }
        return matchesNode(info, parser.selectSingleNode(search));
    }

    /**
     * Evaluates a group or condition node recursively; the result is false for nodes without
     * attributes, for groups whose operation is at neither handled position, and for groups with
     * no children.
     */
    private boolean matchesNode(ImapMessageInfo info, XmlNode exprNode) {
        if (info == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        if (exprNode == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        boolean matched = false;
        if (exprNode.getAttributes() != null) {
            if (exprNode.getAttributes().getNamedItem(MailFieldNames.GROUP) != null) {
                String operation =
                        exprNode.getAttributes().getNamedItem(MailFieldNames.GROUP).getValue();
                switch (OPERATORS.indexOf(operation)) {
                    // The loop runs while each child matches, so the result is true only if every
                    // child matched; a child without attributes counts as a non-match.
                    case 31: {
                        // stops at the first child that does not match
                        Iterator iterator = exprNode.getChildNodes().iterator();
                        while (iterator.hasNext()
                                && (matched = matchesNode(info, (XmlNode) iterator.next()))) {
                        }
                        break;
                    }
                    // The loop runs until a child matches, so the result is true if any child
                    // matched, and false when none did or there are no children.
                    case 32: {
                        // stops at the first child that matches
                        Iterator iterator = exprNode.getChildNodes().iterator();
                        while (iterator.hasNext()
                                && !(matched = matchesNode(info, (XmlNode) iterator.next()))) {
                        }
                        break;
                    }
                    default:
                        break;
                }

            } else if (exprNode.getAttributes().getNamedItem(MailFieldNames.FIELD) != null) {
                matched = matchesCondition(info, exprNode);
            }

        }
        return matched;
    }

    /**
     * Checks one condition locally against the message's To, CC, From, Subject or dates, and lets
     * fields it cannot check pass.
     */
    private boolean matchesCondition(ImapMessageInfo info, XmlNode exprNode) {
        if (info == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        if (exprNode == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        if (exprNode.getAttributes() != null) {
            // Case-sensitive by default; the attribute, when present, is read through tryParse,
            // which writes into the one-element array.
            boolean matchCase = true;
            if (exprNode.getAttributes().getNamedItem(MailFieldNames.MATCH_CASE) != null) {
                String matchStr =
                        exprNode.getAttributes().getNamedItem(MailFieldNames.MATCH_CASE).getValue();
                boolean[] outMatchCase = {matchCase};
                BooleanUtil.tryParse(matchStr, outMatchCase);
                matchCase = outMatchCase[0];
            }
            if (exprNode.getAttributes().getNamedItem(MailFieldNames.FIELD) == null) {
                throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
            }
            String field =
                    exprNode.getAttributes().getNamedItem(MailFieldNames.FIELD).getValue();
            if (exprNode.getAttributes().getNamedItem(MailFieldNames.OPERATION) == null) {
                throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
            }
            String operation =
                    exprNode.getAttributes().getNamedItem(MailFieldNames.OPERATION).getValue();
            if (exprNode.getAttributes().getNamedItem(MailFieldNames.VALUE) == null) {
                throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
            }
            String value =
                    exprNode.getAttributes().getNamedItem(MailFieldNames.VALUE).getValue();
            if (!StringExtensions.isNullOrEmpty(field) && !StringExtensions.isNullOrEmpty(operation)) {
                switch (OPERATORS.indexOf(field)) {
                    case 1:
                        // The address collections are compared through their toString form, so the
                        // search value is matched against that rendered text.
                        return compareString(
                                info.getTo().toString(), operation, value, matchCase);
                    case 5:
                        return compareString(
                                info.getCC().toString(), operation, value, matchCase);
                    case 6:
                        return compareString(
                                info.getFrom().toString(), operation, value, matchCase);
                    case 7:
                        return compareString(info.getSubject(), operation, value, matchCase);
                    case 8:
                    case 9: {
                        DateTime searchDate = DateTime.parse(value, KeyComparerProvider.getInvariantCulture()).Clone();
                        // The field decides whether the message's internal date or its sent date
                        // is compared.
                        DateTime msgDate = (StringDecoder.decode(new byte[]{}).equals(field)
                                ? info.getInternalDateTime() : info.getSentDate()).Clone();
                        // The same length test as in appendCondition, so both halves agree on
                        // whether the time of day counts.
                        boolean hasTime = value.length() > 12;
                        return compareDate(msgDate.Clone(), operation,
                                searchDate.Clone(), hasTime);
                    }
                    default: {
                        // A field that cannot be checked locally passes, leaving it to the server
                        // search, unless case-insensitive matching was asked for, which is
                        // rejected.
                        if (!matchCase) {
                            throw new AsposeNotSupportedException(StringExtensions.format(
                                    StringDecoder.decode(new byte[]{}), new Object[]{field}));
                        }
                        return true;
                    }
                }
            }
        }
        // Reached when the field or operation is empty, or the node has no attributes, so such a
        // condition never matches.
        return false;
    }

    /**
     * Applies one string operation: positions 23 and 24 test whether search occurs within msg or
     * not, "=" and "!=" test equality, and 33 and 34 test for an empty or non-empty message value.
     * A null msg counts as empty.
     */
    private boolean compareString(String msg, String operation, String search, boolean matchCase) {
        switch (OPERATORS.indexOf(operation)) {
            case 23: {

                if (msg == null) {
                    msg = "";
                }
                String modStr = msg;
                if (msg == null) {
                    modStr = "";
                }
                // Case-sensitive matching uses the comparison from CodePageProvider; the other
                // branch uses the overloads without a comparison argument.
                if (matchCase) {
                    if (StringExtensions.indexOf(modStr, search,
                            CodePageProvider.getComparison()) != -1) {
                        return true;
                    }
                } else {
                    if (StringExtensions.indexOf(msg, search) != -1) {
                        return true;
                    }

                }
                return false;
            }
            case 24: {

                if (msg == null) {
                    msg = "";
                }
                String modStr = msg;
                if (msg == null) {
                    modStr = "";
                }
                if (matchCase) {
                    if (StringExtensions.indexOf(modStr, search,
                            CodePageProvider.getComparison()) == -1) {
                        return true;
                    }
                } else {
                    if (StringExtensions.indexOf(msg, search) == -1) {
                        return true;
                    }

                }
                return false;
            }
            case 33: {
                // The search value is ignored here; only whether the message value is null or
                // empty matters.
                return StringExtensions.isNullOrEmpty(msg);
            }
            case 34: {
                if (!StringExtensions.isNullOrEmpty(msg)) {
                    return true;
                }
                return false;
            }
            case 25: {

                if (msg == null) {
                    msg = "";
                }
                String modStr = msg;
                if (msg == null) {
                    modStr = "";
                }
                if (matchCase) {
                    // Whole-string equality, unlike the containment test at position 23.
                    return StringExtensions.equals(modStr,
                            search, CodePageProvider.getComparison());
                } else {
                    return StringExtensions.equals(modStr, search);
                }
            }
            case 26: {

                if (msg == null) {
                    msg = "";
                }
                String modStr = msg;
                if (msg == null) {
                    modStr = "";
                }
                if (matchCase) {
                    if (!StringExtensions.equals(modStr,
                            search, CodePageProvider.getComparison())) {
                        return true;
                    }
                } else {
                    if (!StringExtensions.equals(modStr, search)) {
                        return true;
                    }
                }
                return false;
            }
            default:
                throw new AsposeNotSupportedException(StringExtensions.format(
                        StringDecoder.decode(new byte[]{}), new Object[]{operation}));
        }
    }

    /**
     * Truncates both dates to the same precision, then applies "=", "!=", "<", "<=", ">=" or ">"
     * from OPERATORS to the message date against the search date.
     */
    private boolean compareDate(DateTime date, String operation, DateTime search,
                                boolean hasTime) {
        // without a time only the day is compared, otherwise the time up to minutes
        if (!hasTime) {
            // For example, 10:15:42 and 10:15:07 on the same day both become midnight of that day
            // and compare equal.
            date.getDate().CloneTo(date);
            search.getDate().CloneTo(search);
        } else {
            // With a time, the seconds are dropped, so 10:15:42 and 10:15:07 both become 10:15:00
            // and are equal for "=".
            date =
                    new DateTime(date.getYear(), date.getMonth(), date.getDay(), date.getHour(), date.getMinute(), 0);
            search = new DateTime(search.getYear(), search.getMonth(), search.getDay(), search.getHour(),
                    search.getMinute(), 0);
        }
        // This check runs after the truncation, so an empty operation fails only after the dates
        // have been rebuilt.
        if (StringExtensions.isNullOrEmpty(operation)) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        switch (OPERATORS.indexOf(operation)) {
            case 25: {
                return DateTime.op_Equality(date, search);
            }
            case 26: {
                return DateTime.op_Inequality(date, search);
            }
            case 27: {
                return DateTime.op_LessThan(date, search);
            }
            case 29: {
                return DateTime.op_GreaterThanOrEqual(date, search);
            }
            case 30: {
                return DateTime.op_GreaterThan(date, search);
            }
            case 28:
                return DateTime.op_LessThanOrEqual(date, search);
            default:
                throw new AsposeNotSupportedException(StringExtensions.format(
                        StringDecoder.decode(new byte[]{}), new Object[]{operation}));
        }
    }

    /**
     * The positions of these strings are the case labels used throughout: field names around 1 to
     * 22, operations from 23 on ("=" at 25 through ">" at 30), group operators at 31 and 32, and
     * empty tests at 33 and 34. A string at no handled position falls to a default branch.
     */
    private static final StringLookup OPERATORS = new StringLookup(StringDecoder.decode(new byte[]{}), "", StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), "",
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), "=", "!=", "<", "<=", ">=", ">",
            StringDecoder.decode(new byte[]{}), "", StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}));
}
