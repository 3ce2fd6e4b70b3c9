package com.aspose.email;

import com.aspose.email.internal.collections.ObjectStack;
import com.aspose.email.internal.contracts.CharacterUtils;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

class TemplateLexer {
    private int mode;
    private ObjectStack modeStack;
    private int line;
    private int column;
    private int position;
    private final String source;
    private int tokenLine;
    private int tokenColumn;
    private int tokenStart;

    // Keyword identifiers mapped to their token ids
    static final Dictionary keywords;

    static {
        keywords = new Dictionary();
        keywords.set_Item("", 19);
        keywords.set_Item(StringDecoder.decode(new byte[] {}), 20);
        keywords.set_Item("", 21);
        keywords.set_Item(StringDecoder.decode(new byte[] {}), 22);
        keywords.set_Item("", 23);
        keywords.set_Item("", 24);
        keywords.set_Item(StringDecoder.decode(new byte[] {}), 25);
        keywords.set_Item(StringDecoder.decode(new byte[] {}), 26);
    }

    public TemplateLexer(String source) {
        if (source == null)
            throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
        this.source = source;
        this.initState();
    }

    private void pushMode(int newMode) {
        this.modeStack.push(Integer.valueOf(this.mode));
        this.mode = newMode;
    }

    private void popMode() {
        this.mode = (Integer) this.modeStack.pop();
    }

    private void initState() {
        this.modeStack = new ObjectStack();
        this.mode = TemplateLexer$LexMode.Text;
        this.modeStack.push(Integer.valueOf(this.mode));
        this.line = 1;
        this.column = 1;
        this.position = 0;
    }

    public final void setState(FiveIntStruct state) {
        // restore mode stack
        while (state.fourth > this.modeStack.size() && this.modeStack.size() > 0) {
            this.modeStack.pop();
        }
        // restore position and current mode
        this.line = state.first;
        this.column = state.second;
        this.position = state.third;
        this.mode = state.fifth;
    }

    public final FiveIntStruct getState() {
        return new FiveIntStruct(this.line, this.column, this.position, this.modeStack.size(), this.mode);
    }

    // Peek the next character without advancing position
    protected final char peekChar(int offset) {
        if (this.position + offset >= this.source.length())
            return (char) 0;
        return this.source.charAt(this.position + offset);
    }

    // Move forward by one character
    protected final char nextChar() {
        char next = this.source.charAt(this.position);
        this.position++;
        this.column++;
        return next;
    }

    // Skip the next count characters and return the last character skipped
    // This is a convenience to skip known characters and is shorter than calling nextChar() multiple times
    protected final char skipChars(int count) {
        if (count <= 0)
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));

        char ch = ' ';

        while (count > 0) {
            ch = this.nextChar();
            count--;
        }

        return ch;
    }

    private void newLine() {
        this.line++;
        this.column = 1;
    }

    /// Create a token using the current position
    protected final TemplateToken makeToken(int tokenId, String value) {
        return new TemplateToken(tokenId, value, this.line, this.column);
    }

    /// Create a token using the current location and string
    protected final TemplateToken makeTextToken(int tokenId) {
        String value = StringFormatter.substring(this.source, this.tokenStart, this.position - this.tokenStart);
        if (tokenId == 29) {
            // Replace the escape sequence within a string with a single quote
            value = StringFormatter.replace(value, StringDecoder.decode(new byte[] {}), "\"");
        }
        if (tokenId == 29 || tokenId == 3) {
            // A pound sign (##) within a string is an escaped pound instead of a pound sign switching to/from expressions
            value = StringFormatter.replace(value, "##", "#");
        }
        return new TemplateToken(tokenId, value, this.tokenLine, this.tokenColumn);
    }

    /// Skip whitespace characters including newlines
    /// The space will be skipped as well as a single carriage return (\r), line feed (\n),
    /// or carriage return and line feed (\r\n)
    protected final void skipWhitespace() {
        for (; ; ) {
            char cx = 0;
            switch (cx = this.peekChar(0)) {
            default:
                // It is not a whitespace character
                return;
            case '\r':
                cx = this.nextChar();
                // Check for a line feed
                if (this.peekChar(0) == '\n') {
                    this.nextChar();
                }
                this.newLine();
                break;
            case '\n':
                cx = this.nextChar();
                this.newLine();
                break;
            case ' ':
            case '\t':
                cx = this.nextChar();
                break;
            }
        }
    }

    // Mark the start of the token that will be read
    private void markTokenStart() {
        this.tokenLine = this.line;
        this.tokenColumn = this.column;
        this.tokenStart = this.position;
    }

    // Move to the next token
    public final TemplateToken nextToken() {
        switch (mode) {
        case TemplateLexer$LexMode.Text:
            return this.scanText();

        case TemplateLexer$LexMode.Tag:
            return this.scanTag();

        case TemplateLexer$LexMode.Expression:
            return this.scanExpression();

        case TemplateLexer$LexMode.String:
            return this.scanString();

        default:
            throw new TemplateSyntaxException(StringFormatter.concat(new String[] { }), this.line, this.column, this.position);
        }
    }

    private TemplateToken scanExpression() {
        // Skip whitespace
        for (; ; ) {
            char cx = 0;
            this.markTokenStart();

            switch (cx = this.peekChar(0)) {

            // End of input
            case 0:
                return this.makeTextToken(0);

            // Ignore whitespace
            case ' ':
            case '\r':
            case '\n':
            case '\t':
                // Skip whitespace
                this.skipWhitespace();
                break;

            // Hash marks the end of the expression
            case '#':
                cx = this.nextChar();
                this.popMode();
                return this.makeTextToken(10);

            // String delimiter
            case '"':
                cx = this.nextChar();
                this.pushMode(TemplateLexer$LexMode.String);
                return this.makeTextToken(27);

            case '(':
                cx = this.nextChar();
                return this.makeTextToken(11);

            case ')':
                cx = this.nextChar();
                return this.makeTextToken(12);

            case '[':
                cx = this.nextChar();
                return this.makeTextToken(17);

            case ']':
                cx = this.nextChar();
                return this.makeTextToken(18);

            case '.':
                cx = this.nextChar();
                return this.makeTextToken(13);

            case ',':
                cx = this.nextChar();
                return this.makeTextToken(14);

            case '0':
            case '1':
            case '2':
            case '3':
            case '4':
            case '5':
            case '6':
            case '7':
            case '8':
            case '9':
            case '-':
                if ((cx != '-') || CharacterUtils.isDigit(this.peekChar(1)))
                    return this.scanNumber();
                // A minus sign not followed by a digit falls through to the default handling

            default:
                // if is letter or is underscore
                if (CharacterUtils.isLetter(cx) || cx == '_')
                    return this.scanIdentifier();

                throw new TemplateSyntaxException(StringFormatter.concatValues(new Object[] { }), this.line, this.column, this.position);
            }
        }
    }

    private TemplateToken scanTag() {
        this.markTokenStart();

        for (; ; ) {
            char cx = 0;
            switch (cx = this.peekChar(0)) {

            // End of input
            case 0:
                return this.makeTextToken(0);

            // Skip white space
            case ' ':
            case '\r':
            case '\n':
            case '\t':
                this.skipWhitespace();
                // Mark the token start to exclude the white space
                this.markTokenStart();
                continue;

            // Close tag
            case '>':
                cx = this.nextChar();
                this.popMode();
                return this.makeTextToken(5);

            case '/':
                // Self closing tag
                if (this.peekChar(1) == '>') {
                    this.skipChars(2);
                    this.popMode();
                    return this.makeTextToken(6);
                }
                break;

            case '=':
                cx = this.nextChar();
                return this.makeTextToken(8);

            case '"':
                cx = this.nextChar();
                this.pushMode(TemplateLexer$LexMode.String);
                return this.makeTextToken(27);

            default:
                if (CharacterUtils.isLetter(cx) || cx == '_')
                    return this.scanIdentifier();
                break;
            }
            // Unexpected character within a tag
            throw new TemplateSyntaxException(StringFormatter.concatValues(new Object[] { }), this.line, this.column, this.position);
        }
    }

    private TemplateToken scanString() {
        char cx = 0;
        this.markTokenStart();
        for (; ; ) {
            switch (cx = this.peekChar(0)) {

            // End of input
            case 0:
                return this.makeTextToken(0);

            case '#':
                // Escaped pound ##
                if (this.peekChar(1) == '#') {
                    this.skipChars(2);
                } else if (this.tokenStart == this.position) {
                    // Revert to expression mode
                    cx = this.nextChar();
                    this.pushMode(TemplateLexer$LexMode.Expression);
                    return this.makeTextToken(9);
                } else {
                    // Break; the rest will be picked up in the next token
                    return this.makeTextToken(29);
                }
                break;

            case '"':
                // Escaped end quote ""
                if (this.peekChar(1) == '"') {
                    this.skipChars(2);
                } else if (this.position == this.tokenStart) {
                    // Already at the end quote and haven't scanned a string
                    cx = this.nextChar();
                    this.popMode();
                    return this.makeTextToken(28);
                } else {
                    // Break; the rest will be picked up in the next token
                    return this.makeTextToken(29);
                }
                break;

            case '\r':
            case '\n':
                // Strings must not escape newlines
                this.skipWhitespace();
                break;

            default:
                cx = this.nextChar();
                break;
            }
        }

    }

    private TemplateToken scanText() {
        this.markTokenStart();
        for (; ; ) {
            switch (this.peekChar(0)) {
            default:
                this.nextChar();
                break;

            // End of input
            case 0:
                if (this.tokenStart == this.position)
                    return this.makeTextToken(0);
                else
                    return this.makeTextToken(3);

            case '<':
                // HTML Tags
                if ((this.peekChar(1) == 't') && (this.peekChar(2) == 'p') && (this.peekChar(3) == ':')) {
                    if (this.tokenStart == this.position) {
                        this.skipChars(4);
                        this.pushMode(TemplateLexer$LexMode.Tag);
                        return this.makeTextToken(4);
                    } else
                        return this.makeTextToken(3);
                } else if ((this.peekChar(1) == '/') && (this.peekChar(2) == 't') && (this.peekChar(3) == 'p') && (this.peekChar(4) == ':')) {
                    if (this.tokenStart == this.position) {
                        this.skipChars(5);
                        this.pushMode(TemplateLexer$LexMode.Tag);
                        return this.makeTextToken(7);
                    } else
                        return this.makeTextToken(3);
                } else
                    this.nextChar();
                break;

            case '#':
                // Escaped pound ##
                if (this.peekChar(1) == '#')
                    this.skipChars(2);
                else if (this.tokenStart == this.position) {
                    // Start of code if the '#' was the first character
                    this.nextChar();
                    this.pushMode(TemplateLexer$LexMode.Expression);
                    return this.makeTextToken(9);
                } else {
                    // Break; the rest will be picked up in the next token
                    return this.makeTextToken(3);
                }
                break;

            // Ignore white space
            case '\n':
            case '\r':
                this.skipWhitespace();
                break;
            }
        }
    }

    protected final TemplateToken scanIdentifier() {
        this.markTokenStart();

        char firstc = 0;
        firstc = this.nextChar();
        while ((CharacterUtils.isLetterOrDigit(firstc = this.peekChar(0)) || firstc == '_' || firstc == '=' || firstc == '\r' || firstc == '\n'))
            this.nextChar();

        // Read the identifier
        String identifier = StringFormatter.substring(this.source, this.tokenStart, this.position - this.tokenStart);

        // Remove equal signs, carriage returns, and new lines from the identifier
        identifier = StringFormatter.replace(
            StringFormatter.replace(
                StringFormatter.replace(identifier, "=", StringFormatter.EMPTY),
                "\r",
                StringFormatter.EMPTY),
            "\n", StringFormatter.EMPTY);

        if (TemplateLexer.keywords.containsKey(identifier))
            return this.makeTextToken(((Integer) TemplateLexer.keywords.get_Item(identifier)).intValue());

        return this.makeToken(2, identifier);
    }

    protected final TemplateToken scanNumber() {
        this.markTokenStart();

        char cx = 0;
        cx = this.nextChar();
        boolean dotConsumed = false;

        for (; ; ) {
            switch (cx = this.peekChar(0)) {
            default:
                if (CharacterUtils.isNumber(cx)) {
                    cx = this.nextChar();
                    break;
                }
                if (cx == '.' && !dotConsumed && CharacterUtils.isNumber(this.peekChar(1))) {
                    cx = this.nextChar();
                    dotConsumed = true;
                    break;
                }
                return this.makeTextToken(!dotConsumed ? 15 : 16);
            }
        }
    }
}
