/*
 * Builds and sends one IMAP command that names a folder, then rebuilds an ImapFolderInfo from the
 * untagged replies and stores it on the session. execute writes the whole command line through the
 * transport and then marks the command sent. checkForErrors lets the base class check the
 * collected responses first, then scans only the responses numbered 1. Those responses come in two
 * layouts, chosen by their size: keyword followed by value, or value followed by keyword. Each
 * layout uses its own range of positions in flagLookup, and the finished info replaces whatever
 * the session held before.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.MutableText;

class ImapFolderStatusCommand extends ImapArgumentCommand
{
    /// <summary>
    /// Initializes a new instance of the <see cref="ImapFolderStatusCommand"/> class.
    /// </summary>
    /// <param name="folderName">Name of the folder.</param>
    public ImapFolderStatusCommand(AsyncCommand next, String folderName)
    {
        // Passes a fixed decoded command name to the protected constructor; subclasses can call
        // that constructor with a different name and reuse the same sending and parsing.
        this(StringDecoder.decode(new byte[]{}), next, folderName);
    }

    /// <summary>
    /// Initializes a new instance of the <see cref="ImapFolderStatusCommand"/> class.
    /// </summary>
    /// <param name="name">Name of the command.</param>
    /// <param name="folderName">Name of the folder.</param>
    protected ImapFolderStatusCommand(String name, AsyncCommand next, String folderName)
    {
        super(name, next);
        this.folderName = folderName;
    }

    /**
     * Replaced with a new instance on every checkForErrors call, filled from the responses, and
     * then handed to the session.
     */
    private volatile ImapFolderInfo folderInfo;

    private final String folderName;

    /// <summary>
    /// Sends this command.
    /// </summary>
    @Override
    public void execute()
    {
        MutableText flags = new MutableText();

        // The line is laid out as tag, space, command name, space, encoded folder name, an
        // optional parenthesized list, then CRLF.
        CommandBuilder builder = new CommandBuilder();
        builder.writeString(getMailbox()); // tag
        builder.writeChar(' ');
        builder.writeString(getName());
        builder.writeChar(' ');
        // The folder name goes through ImapStringEncoder.encodeFolderName before it is formatted
        // into the line.
        builder.writeFormatted(StringDecoder.decode(new byte[]{}), ImapStringEncoder.encodeFolderName(folderName));

        // getCondStoreSupported yields a Boolean that may be null, so it is checked for null
        // before unboxing; otherwise unboxing would throw NullPointerException.
        if (getSession().getSettings2().getCondStoreSupported() != null && getSession().getSettings2().getCondStoreSupported())
        {
            flags.append(StringDecoder.decode(new byte[]{}));
        }

        // The parenthesized list is written only when flags holds text; otherwise the line ends
        // right after the folder name.
        if (flags.length() > 0)
        {
            builder.writeString(" (").writeString(flags.toString()).writeString(")");
        }

        builder.writeBytes(crlf);

        // The finished line goes to the transport as a single byte array.
        getTransport().write2(builder.toByteArray());

        // Set only after the write returns, so a write that throws leaves the command unsent.
        setSent(true);
    }

    /// <summary>
    /// Checks for errors.
    /// </summary>
    @Override
    public void checkForErrors()
    {
        // Base checks run first; parsing happens only if they return normally.
        super.checkForErrors();

        // A new info each call means values from an earlier run cannot leak into this result.
        folderInfo = new ImapFolderInfo(folderName);

        for (int index = 0; index < getResponses().length; index++)
        {

            LiteralResponse t = getResponses()[index];
            // Responses numbered anything other than 1 are skipped.
            switch (t.getNumber()) {
                case 1:
                {
                    ImapTokenReader tkreader;

                    tkreader = t.getTokenReader();

                    // The return value is ignored; the loops below use hasNext to step the reader
                    // and readToken to return the token it rests on, so this call moves past the
                    // first token.
                    tkreader.hasNext();

                    // A size of zero selects the keyword-then-value layout; any other size falls
                    // through to the value-then-keyword loop below.
                    if (t.getSize() == 0)
                    {
                        // Steps past one more token before the keyword and value pairs begin.
                        tkreader.hasNext();

                        while (tkreader.hasNext())
                        {
                            // Positions 0 to 6 of flagLookup are handled here; a token matching
                            // none of them falls to default and the loop moves on.
                            switch (flagLookup.indexOf(tkreader.readToken()))
                            {
                                case 0:
                                {
                                    if (tkreader.hasNext())
                                    {
                                        int count;

                                        int[] countOut = {0};
                                        // tryParseInt returns its result through a one-element
                                        // array; the count is applied only when parsing succeeds.
                                        boolean test = NumberParser.tryParseInt(tkreader.readToken(), countOut);
                                        count = countOut[0];
                                        if (test)
                                        {
                                            folderInfo.setTotalMessageCount(count);
                                        }
                                    }
                                    break;
                                }

                                case 1:
                                {
                                    // The group is parsed only when skipGroup succeeds and the
                                    // token is not NIL; a nested reader then walks it and drops
                                    // NIL entries.
                                    if (tkreader.skipGroup() && !tkreader.isNil())
                                    {
                                        ImapTokenReader areader = new ImapTokenReader(tkreader.readToken());

                                        while (areader.hasNext())
                                        {
                                            if (!areader.isNil())
                                            {
                                                folderInfo.getPermanentFlags().addItem(areader.readToken());
                                            }
                                        }
                                    }
                                    break;
                                }

                                case 2:
                                {
                                    if (tkreader.hasNext())
                                    {
                                        long value;

                                        long[] valueOut = {0L};
                                        // Same out-array pattern as the count, but with a long;
                                        // positions 2, 3 and 4 each parse the token that follows
                                        // the keyword.
                                        boolean test = NumberParser.tryParseLong(tkreader.readToken(), valueOut);
                                        value = valueOut[0];

                                        if (test)
                                        {
                                            folderInfo.setValidityId(value);
                                        }
                                    }
                                    break;
                                }

                                case 3:
                                {
                                    if (tkreader.hasNext())
                                    {
                                        long value;

                                        long[] valueOut = {0L};
                                        boolean test = NumberParser.tryParseLong(tkreader.readToken(), valueOut);
                                        value = valueOut[0];

                                        if (test)
                                        {
                                            folderInfo.setUIDNext(value);
                                        }
                                    }
                                    break;
                                }

                                case 4:
                                {
                                    if (tkreader.hasNext())
                                    {
                                        long value;

                                        long[] valueOut = {0L};
                                        boolean test = NumberParser.tryParseLong(tkreader.readToken(), valueOut);
                                        value = valueOut[0];

                                        if (test)
                                        {
                                            folderInfo.setHighestModSequence(value);
                                        }
                                    }
                                    break;
                                }

                                case 5:
                                {
                                    // Positions 5 and 6 carry no value; the keyword being present
                                    // sets the flag.
                                    folderInfo.setUidNotSticky(true);
                                    break;
                                }

                                case 6:
                                {
                                    folderInfo.setNoModSeq(true);
                                    break;
                                }

                                default:
                                    break;
                            }
                        }
                        // Leaves the switch on the response number, so the value-then-keyword loop
                        // does not also run for this response.
                        break;
                    }

                    // the number precedes the keyword it belongs to, so the previous token is kept
                    String token;
                    token = com.aspose.email.internal.contracts.StringFormatter.EMPTY;

                    while (tkreader.hasNext())
                    {

                        switch (flagLookup.indexOf(tkreader.readToken()))
                        {
                            // Positions 7 and 8 parse the token seen just before the keyword; for
                            // example, a token 12 followed by the entry at position 8 sets the
                            // recent count to 12.
                            case 7:
                            {
                                int count;

                                int[] countOut = {0};
                                boolean test = NumberParser.tryParseInt(token, countOut);
                                count = countOut[0];
                                if (test)
                                {
                                    folderInfo.setTotalMessageCount(count);
                                }
                                break;
                            }

                            case 8:
                            {
                                int count;

                                int[] countOut = {0};
                                boolean test = NumberParser.tryParseInt(token, countOut);
                                count = countOut[0];
                                if (test)
                                {
                                    folderInfo.setRecentMessageCount(count);
                                }
                                break;
                            }

                            case 9:
                                // Same group parsing as position 1, except the entries go to the
                                // folder's flags rather than its permanent flags.
                                if (tkreader.skipGroup() && !tkreader.isNil())
                                {
                                    ImapTokenReader areader = new ImapTokenReader(tkreader.readToken());

                                    while (areader.hasNext())
                                    {
                                        if (!areader.isNil())
                                        {
                                            folderInfo.getFlags().addItem(areader.readToken());
                                        }
                                    }
                                }
                                break;

                            default:
                                break;
                        }

                        // Keeps the current token so the next iteration can treat it as the number
                        // for a following keyword.
                        token = tkreader.readToken();

                    }
                    break;
                }

                default:
                    break;
            }

        }
        // Runs even when no response matched, in which case the session receives an info holding
        // only the folder name.
        getSession().setFolderInfo(folderInfo);
    }

    /**
     * indexOf maps a reply token to its position here. Positions 0 to 6 are read in the
     * keyword-then-value layout and 7 to 9 in the value-then-keyword layout.
     */
    private static final com.aspose.email.internal.types.StringLookup flagLookup
            = new com.aspose.email.internal.types.StringLookup(StringDecoder.decode(new byte[]{}),
                                                                      StringDecoder.decode(new byte[]{}),
                                                                      StringDecoder.decode(new byte[]{}),
                                                                      StringDecoder.decode(new byte[]{}),
                                                                      StringDecoder.decode(new byte[]{}),
                                                                      StringDecoder.decode(new byte[]{}),
                                                                      StringDecoder.decode(new byte[]{}),
                                                                      StringDecoder.decode(new byte[]{}),
                                                                      StringDecoder.decode(new byte[]{}),
                                                                      StringDecoder.decode(new byte[]{}));
}
