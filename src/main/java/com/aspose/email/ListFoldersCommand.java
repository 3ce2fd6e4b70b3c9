/*
 * Builds and parses an IMAP folder listing command. execute writes the getMailbox() value, the
 * command name, optional attribute flags, the reference and pattern arguments from getArguments,
 * and optional selection options, then sends the line. checkForErrors rebuilds the folders
 * collection from untagged responses whose first token is the command name, decoding each name
 * with ImapStringEncoder. For a full listing with a null reference and the pattern "*", it also
 * publishes the special-use folders and the inbox to the session's mailbox info.
 */
package com.aspose.email;

import java.util.Iterator;

import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.internal.regex.PatternMatcher;
import com.aspose.email.internal.regex.RegexMatch;
import com.aspose.email.internal.encoding.Encoding;

class ListFoldersCommand extends ImapArgumentCommand {
    public ListFoldersCommand(AsyncCommand parent, String reference, String pattern)
    {
        // With zero attributes and zero selection options, execute writes neither parenthesized
        // group.
        this(parent, reference, pattern, 0, 0);
    }

    public ListFoldersCommand(AsyncCommand parent, String reference, String pattern, int attributes, int selectionOptions)
    {
        super(StringDecoder.decode(new byte[] {}), parent);
        this.reference = reference;
        this.pattern = pattern;
        this.attributes = attributes;
        this.selectionOptions = selectionOptions;
    }

    /**
     * Reference and pattern are fixed at construction; attributes and selection options are plain
     * bit sets read by execute.
     */
    private final String reference;
    /**
     * the reference
     * 
     * @return The string
     */
    public final String getReference()
    {
        return reference;
    }

    private final String pattern;

    /**
     * the pattern
     * 
     * @return The string
     */
    public final String getPattern()
    {
        return pattern;
    }

    private int attributes;

    /**
     * The Attributes
     * 
     * @return The int
     */
    public final int getAttributes()
    {
        return attributes;
    }

    private int selectionOptions;

    /**
     * Gets the SelectionOptions
     * 
     * @return The int
     */
    public final int getSelectionOptions()
    {
        return selectionOptions;
    }

    /**
     * Created once and cleared at the start of each checkForErrors call, so callers see only the
     * folders from the last parsed response set.
     */
    private final ImapFolderInfoCollection folders = new ImapFolderInfoCollection();

    /**
     * Gets the folders
     * 
     * @return The ImapFolderInfoCollection
     */
    public final ImapFolderInfoCollection getFolders()
    {
        return folders;
    }

    @Override
    public void execute() {
        // Any RuntimeException raised while building or sending becomes an ImapException, and the
        // finally block marks the command as sent even then.
        try {
            // Get the CommandBuilder.
            CommandBuilder commandBuilder = new CommandBuilder();

            commandBuilder.writeString(getMailbox());
            commandBuilder.writeChar(' ');

            // Add the command name.
            commandBuilder.writeString(this.getName());

            // If attributes are defined add parameter with condition attributeName.
            if (getAttributes() != 0)
            {
                // Attribute bits are written in the order 4, 2, 1, separated by single spaces; for
                // example, attributes 5 writes the bit-4 and bit-1 strings inside one pair of
                // parentheses.
                commandBuilder.writeChar(' ');
                commandBuilder.writeChar('(');
                int count = 0;
                if ((getAttributes() & 4) == 4)
                {
                    count++;
                    commandBuilder.writeString(StringDecoder.decode(new byte[] {}));
                }

                if ((getAttributes() & 2) == 2)
                {
                    if (count > 0)
                    {
                        commandBuilder.writeChar(' ');
                    }

                    count++;
                    commandBuilder.writeString(StringDecoder.decode(new byte[] {}));
                }

                // The last bit needs no count increment because nothing is written after it.
                if ((getAttributes() & 1) == 1)
                {
                    if (count > 0)
                    {
                        commandBuilder.writeChar(' ');
                    }

                    commandBuilder.writeString(StringDecoder.decode(new byte[] {}));
                }

                commandBuilder.writeChar(')');
            }

            // This separating space is written whether or not the attribute group appeared.
            commandBuilder.writeChar(' ');

            // Add the arguments.
            commandBuilder.writeString(this.getArguments());

            // If selection options are defined add parameter with condition attributeName.
            if (this.getSelectionOptions() != 0)
            {
                // Add selection options.
                commandBuilder.writeString(StringDecoder.decode(new byte[] {}));
                // Selection bits follow the same scheme, with bit 2 written before bit 1 and a
                // space between them; the group is closed by ')' after the bits.
                int count = 0;

                if ((this.getSelectionOptions() & 2) == 2)
                {
                    count++;
                    commandBuilder.writeString(StringDecoder.decode(new byte[] {}));
                }

                if ((this.getSelectionOptions() & 1) == 1)
                {
                    if (count > 0)
                    {
                        commandBuilder.writeChar(' ');
                    }

                    commandBuilder.writeString(StringDecoder.decode(new byte[] {}));
                }

                commandBuilder.writeChar(')');
            }

            // crlf ends the command line before the whole buffer goes out in a single write2 call.
            commandBuilder.writeBytes(crlf);

            // Send the data to the IMAP server.
            getTransport().write2(commandBuilder.toByteArray());
        }catch (RuntimeException exception){
            throw new ImapException("An error has arisen while command is sent.", exception);
        }finally {
            setSent(true);
        }
    }

    /**
     * Indices 0 and 1 are the wildcard patterns "%" and "*" checked by getArguments. Indices 2 to
     * 18 are the folder attribute tokens that checkForErrors maps onto ImapFolderInfo.
     */
    private static final StringLookup attributeMatcher = new StringLookup(
            "%", "*",
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}));

    @Override
    public String getArguments() {
        // A null pattern is looked up as an empty string. A pattern of exactly "%" or "*" is
        // passed as is, while any other pattern goes through encodeFolderName along with the
        // reference, with the session tag placed last.
        switch (attributeMatcher.indexOf((this.getPattern() != null) ? this.getPattern() : ""))
        {
            case 0:
            case 1:
                // With no reference, only the pattern is formatted; otherwise the encoded
                // reference comes first and the session tag sits between it and the pattern.
                if (StringExtensions.isNullOrEmpty(this.getReference()))
                {
                    return StringExtensions.format(StringDecoder.decode(new byte[] {}), new Object[] { this.getPattern() });
                }
                else
                {
                    // Use reference.
                    return StringExtensions.format(StringDecoder.decode(new byte[] {}), new Object[] { ImapStringEncoder.encodeFolderName(this.getReference()), this.getSession().getTag(), this.getPattern() });
                }
            default:
                return StringExtensions.format(StringDecoder.decode(new byte[] {}), new Object[] { ImapStringEncoder.encodeFolderName(this.getReference()), ImapStringEncoder.encodeFolderName(this.getPattern()), this.getSession().getTag() });
        }
    }


    @Override
    public void checkForErrors() {
        // Base error checking runs before parsing, and the collection is cleared so that a
        // repeated call does not duplicate folders.
        super.checkForErrors();

        getFolders().clear();

        for (int i = 0; i < this.getResponses().length; i++) {
            switch (getResponses()[i].getNumber()) {
                // Responses numbered 1 are parsed as folder lines. Only those whose first token
                // matches the command name add a folder, so other untagged data is skipped.
                case 1: {
                    ImapTokenReader tokenReader = getResponses()[i].getTokenReader();

                    // The result of this first hasNext call is discarded; the hasNext that follows
                    // guards the readToken that fetches the leading token.
                    tokenReader.hasNext();

                    // See, if we have something
                    if (tokenReader.hasNext() && (StringExtensions.compareTo(tokenReader.readToken(), this.getName(), true) == 0))
                    {
                        ImapFolderInfo folderInfo = new ImapFolderInfo("");

                        // The attribute group is parsed only when skipGroup succeeds and the group
                        // is not NIL; its contents go through a separate token reader.
                        if (tokenReader.skipGroup() && !tokenReader.isNil())
                        {
                            ImapTokenReader reader = new ImapTokenReader(tokenReader.readToken());

                            while (reader.hasNext())
                            {
                                if (reader.isNil())
                                {
                                    continue;
                                }

                                // Tokens not found among indices 2 to 18 leave the folder
                                // unchanged. Indices 6 to 13 set folder types 1 to 8 in order,
                                // which the special-use pass at the end reads back. Indices 4 and
                                // 5 set marked to true and false, and 14 and 15 set hasChildren to
                                // false and true.
                                switch (attributeMatcher.indexOf(reader.readToken()))
                                {
                                    case 2:
                                        folderInfo.setSelectable(false);
                                        break;
                                    case 3:
                                        folderInfo.setNoInferiors(true);
                                        break;
                                    case 4:
                                        folderInfo.setMarked(true);
                                        break;
                                    case 5:
                                        folderInfo.setMarked(false);
                                        break;
                                    case 6:
                                        folderInfo.setFolderType(1);
                                        break;
                                    case 7:
                                        folderInfo.setFolderType(2);
                                        break;
                                    case 8:
                                        folderInfo.setFolderType(3);
                                        break;
                                    case 9:
                                        folderInfo.setFolderType(4);
                                        break;
                                    case 10:
                                        folderInfo.setFolderType(5);
                                        break;
                                    case 11:
                                        folderInfo.setFolderType(6);
                                        break;
                                    case 12:
                                        folderInfo.setFolderType(7);
                                        break;
                                    case 13:
                                        folderInfo.setFolderType(8);
                                        break;
                                    case 14:
                                        folderInfo.setHasChildren(false);
                                        break;
                                    case 15:
                                        folderInfo.setHasChildren(true);
                                        break;
                                    case 16:
                                        folderInfo.setRemote(true);
                                        break;
                                    case 17:
                                        folderInfo.setSubscribed(true);
                                        break;
                                    case 18:
                                        folderInfo.setNonExistent(true);
                                        break;
                                }
                            }
                        }

                        tokenReader.hasNext();
                        // The token after the attributes is stored with setPath, and the token
                        // after that is tested against the pattern below.
                        folderInfo.setPath(tokenReader.readToken());

                        tokenReader.hasNext();
                        String folderName;

                        // When that token matches, the name is taken from the response's raw bytes
                        // as UTF-8, with null bytes treated as empty; otherwise the name comes
                        // from a further readToken call. Either way, decodeFolderName then decodes
                        // the result from modified UTF-7.
                        RegexMatch match = (new PatternMatcher(StringDecoder.decode(new byte[] {}), 0)).match(tokenReader.readToken());

                        byte[] bytes = getResponses()[i].getBytes();

                        if (bytes == null)
                        {
                            bytes = new byte[0];
                        }

                        folderName = match.success() ? Encoding.getUtf8().getString(bytes) : tokenReader.readToken();

                        folderInfo.setName(ImapStringEncoder.decodeFolderName(folderName));

                        getFolders().add(folderInfo);
                    }

                    break;
                }
                // A response numbered 2 raises an ImapException carrying its size and text, but
                // only when its size equals 2; other sizes are ignored.
                case 2:
                    if (getResponses()[i].getSize() == 2) {
                        throw new ImapException(getResponses()[i].getSize(), getResponses()[i].getText());
                    }

                    break;
            }
        }

        // The special-use pass runs only for a listing with a null reference and the exact pattern
        // "*"; an empty reference or the "%" pattern returns here.
        if (this.getReference() != null || !"*".equals(getPattern()))
        {
            return;
        }

        // There is one slot per folder type 1 to 8, plus one for the inbox; a slot stays null when
        // no folder carries that type.
        ImapFolderInfo allMessages = null, archive = null, drafts = null, flagged = null, junk = null;
        ImapFolderInfo sent = null, trash = null, important = null, inbox = null;

        Iterator iterator = getFolders().iterator();
        while (iterator.hasNext())
        {
            ImapFolderInfo fi = (ImapFolderInfo) iterator.next();
            // If several folders share a type, the last one in the collection wins. Only folders
            // whose type is not 1 to 8 are compared with ImapFolderInfo.IN_BOX, using comparison
            // mode 3.
            switch (fi.getFolderType())
            {
                case 1:
                    allMessages = fi;
                    break;

                case 2:
                    archive = fi;
                    break;

                case 3:
                    drafts = fi;
                    break;

                case 4:
                    flagged = fi;
                    break;

                case 5:
                    junk = fi;
                    break;

                case 6:
                    sent = fi;
                    break;

                case 7:
                    trash = fi;
                    break;

                case 8:
                    important = fi;
                    break;

                default:
                    if (StringExtensions.areEqual(ImapFolderInfo.IN_BOX, fi.getName(), (short) 3))
                    {
                        inbox = fi;
                    }

                    break;
            }
        }

        // Mailbox info is published only when an inbox was found, and the special-use slots passed
        // with it may still be null.
        if (inbox != null)
        {
            getSession().setMailboxInfo(new ImapMailboxInfo(allMessages, archive, drafts, flagged, junk, sent, trash, important, inbox));
        }
    }
}
