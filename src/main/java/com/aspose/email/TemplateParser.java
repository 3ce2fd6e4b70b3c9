package com.aspose.email;

import com.aspose.email.internal.contracts.DoubleHelper;
import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.EnumExtensions;

/// <summary>
/// Parses a stream of tokens from <see cref="T:Aspose.Email.TemplateLexer" /> into a stream of nodes.
/// </summary>
class TemplateParser
{
    private final TemplateLexer lexer;
    private TemplateToken lookahead;
    private final TemplateSyntaxNodeList nodes;

    /// <summary>Constructs a parser that pulls tokens from the specified lexer.</summary>
    /// 
    /// <param name="lexer">The lexer used to generate tokens.</param>
    public TemplateParser(TemplateLexer lexer)
    {
        this.lexer = lexer;
        this.nodes = new TemplateSyntaxNodeList();
    }

    /// <summary>
    /// Advances the lexer to the next token and returns the previous token.
    /// </summary>
    private TemplateToken advance()
    {
        TemplateToken current = this.lookahead;
        this.lookahead = lexer.nextToken();
        return current;
    }

    /// <summary>
    /// Consumes the next token, expecting it to be of the specified type.
    /// </summary>
    /// 
    /// <param name="type">The expected token type.</param>
    /// <exception cref="T:Aspose.Email.TemplateSyntaxException">Thrown if the token type does not match the expected type.</exception>
    private TemplateToken expect(int type)
    {
        TemplateToken current = this.lookahead;
        this.lookahead = lexer.nextToken();
        if (current.getType() != type)
            throw new TemplateSyntaxException(StringFormatter.concat(new String[]{}), this.lookahead.getLine(), this.lookahead.getColumn());
        return current;
    }

    /// <summary>
    /// Returns the upcoming token without consuming it.
    /// </summary>
    private TemplateToken peek()
    {
        return lookahead;
    }

    /// <summary>
    /// Parses all top-level nodes from the lexer stream.
    /// </summary>
    /// 
    /// <returns>An object that represents a list of parsed nodes.</returns>
    /// <exception cref="T:Aspose.Email.TemplateSyntaxException">Thrown if an unexpected token is encountered during parsing.</exception>
    public final TemplateSyntaxNodeList parse()
    {
        nodes.clear();
        advance();
        Node2 node;
        while ((node = parseStatement()) != null)
            nodes.add(node);
        return nodes;
    }

    /// <summary>
    /// Parses a single statement from the token stream.
    /// </summary>
    /// 
    /// <returns>A parsed node, or <c>null</c> if end of input is reached.</returns>
    /// <exception cref="T:Aspose.Email.TemplateSyntaxException">Thrown if the token does not represent a valid statement.</exception>
    private Node2 parseStatement()
    {
        Node2 node;
        switch (peek().getType())
        {
            case 0:
                return null;
            case 3:
                node = new TextNode(peek().getLine(), peek().getColumn(), peek().getText());
                advance();
                return node;
            case 4:
                return parseBlock();
            case 7:
                return parseDirective();
            case 9:
                FiveIntStruct state = lexer.getState().copy();
                TemplateToken saved = this.lookahead;
                try
                {
                    return parseGroup();
                }
                catch (TemplateSyntaxException ex)
                {
                    // Not a valid group: rewind the lexer and emit the token as plain text
                    this.lookahead = saved;
                    state.fifth = 0;
                    lexer.setState(state.copy());
                    advance();
                    node = new TextNode(peek().getLine(), peek().getColumn(), StringFormatter.concat(new String[]{"#", peek().getText()}));
                    advance();
                    return node;
                }
            default:
                throw new TemplateSyntaxException(StringFormatter.concat(new String[]{StringDecoder.decode(new byte[]{}), EnumExtensions.toString(EnumType.class, peek().getType())}), peek().getLine(), peek().getColumn());
        }
    }

    /// <summary>
    /// Parses a directive node made of tokens 7, a name and 5.
    /// </summary>
    /// 
    /// <returns>An object that represents a parsed directive node.</returns>
    /// <exception cref="T:Aspose.Email.TemplateSyntaxException">Thrown if the directive is malformed.</exception>
    private NamedLabel parseDirective()
    {
        this.expect(7);
        TemplateToken name = this.expect(2);
        this.expect(5);
        return new NamedLabel(name.getLine(), name.getColumn(), name.getText());
    }

    /// <summary>
    /// Parses a group expression enclosed by tokens 9 and 10.
    /// </summary>
    /// 
    /// <returns>An object that represents a parsed expression.</returns>
    /// <exception cref="T:Aspose.Email.TemplateSyntaxException">Thrown if parsing fails.</exception>
    private Expression parseGroup()
    {
        this.expect(9);
        Expression expr = this.parseExpression();
        this.expect(10);
        return expr;
    }

    /// <summary>
    /// Parses a block node made of token 4, a name and its named arguments.
    /// </summary>
    /// 
    /// <returns>An object that represents a parsed named group.</returns>
    /// <exception cref="T:Aspose.Email.TemplateSyntaxException">Thrown if the block structure is invalid.</exception>
    private NamedGroup parseBlock()
    {
        this.expect(4);
        TemplateToken name = this.expect(2);
        NamedGroup group = new NamedGroup(name.getLine(), name.getColumn(), name.getText());
        while (this.peek().getType() == 2)
        {
            group.getEntries().add(this.parseNamedArgument());
        }
        if (this.peek().getType() == 5)
        {
            this.advance();
        }
        else
        {
            if (this.peek().getType() != 6)
                throw new TemplateSyntaxException(StringFormatter.concat(new String[]{StringDecoder.decode(new byte[]{}), com.aspose.email.system.Enum.getName(EnumType.class, this.peek().getType())}), this.peek().getLine(), this.peek().getColumn());
            this.advance();
            group.setOpen(true);
        }
        return group;
    }

    /// <summary>
    /// Parses a named argument: a name, token 8 and an array value.
    /// </summary>
    /// 
    /// <returns>An object that represents a parsed named entry.</returns>
    /// <exception cref="T:Aspose.Email.TemplateSyntaxException">Thrown if the argument is malformed.</exception>
    private NamedEntry parseNamedArgument()
    {
        TemplateToken name = this.expect(2);
        this.expect(8);
        if (this.peek().getType() == 27)
        {
            Expression value = this.parseArray();
            return new NamedEntry(name.getText(), value);
        }
        throw new TemplateSyntaxException(StringFormatter.concat(new String[]{StringDecoder.decode(new byte[]{}), com.aspose.email.system.Enum.getName(EnumType.class, this.peek().getType()), StringDecoder.decode(new byte[]{})}), this.peek().getLine(), this.peek().getColumn());
    }

    /// <summary>
    /// Parses an array expression enclosed by tokens 27 and 28.
    /// </summary>
    /// 
    /// <returns>An object that represents a parsed array of child nodes, or its only child.</returns>
    /// <exception cref="T:Aspose.Email.TemplateSyntaxException">Thrown if the array is malformed.</exception>
    private Expression parseArray()
    {
        TemplateToken start = this.expect(27);
        ChildNodeList list = new ChildNodeList(start.getLine(), start.getColumn());
        while (true)
        {
            TemplateToken next;
            if ((next = this.peek()).getType() == 28)
            {
                this.advance();
                if (list.getChildCount() == 1)
                    return list.getChild(0);
                return list;
            }
            if (next.getType() == 0)
                throw new TemplateSyntaxException(StringDecoder.decode(new byte[]{}), next.getLine(), next.getColumn());
            if (next.getType() == 29)
            {
                this.advance();
                list.addChild(new NamedTextNode(next.getLine(), next.getColumn(), next.getText()));
            }
            else
            {
                if (next.getType() != 9)
                    throw new TemplateSyntaxException(StringFormatter.concat(new String[]{}), next.getLine(), next.getColumn());
                list.addChild(this.parseGroup());
            }
        }
    }

    /// <summary>
    /// Parses an expression.
    /// </summary>
    /// 
    /// <returns>An object that represents a parsed expression.</returns>
    private Expression parseExpression()
    {
        return this.parseOr();
    }

    /// <summary>Parses the binary level joined by operator 19.</summary>
    /// 
    /// <returns>An object that represents a parsed expression.</returns>
    private Expression parseOr()
    {
        Expression left = this.parseAnd();
        while (this.peek().getType() == 19)
        {
            this.advance();
            Expression right = this.parseAnd();
            left = new SpanRange(left.getLine(), left.getColumn(), left, 19, right);
        }
        return left;
    }

    /// <summary>Parses the binary level joined by operator 20.</summary>
    /// 
    /// <returns>An object that represents a parsed expression.</returns>
    private Expression parseAnd()
    {
        Expression left = this.parseEquality();
        while (this.peek().getType() == 20)
        {
            this.advance();
            Expression right = this.parseEquality();
            left = new SpanRange(left.getLine(), left.getColumn(), left, 20, right);
        }
        return left;
    }

    /// <summary>Parses the binary level joined by operators 21 and 22.</summary>
    /// 
    /// <returns>An object that represents a parsed expression.</returns>
    private Expression parseEquality()
    {
        Expression left = this.parseComparison();
        while (this.peek().getType() == 21 || this.peek().getType() == 22)
        {
            TemplateToken op = this.advance();
            Expression right = this.parseComparison();
            left = new SpanRange(left.getLine(), left.getColumn(), left, op.getType(), right);
        }
        return left;
    }

    /// <summary>
    /// Parses the binary level joined by operators 23 to 26.
    /// </summary>
    /// 
    /// <returns>An object that represents a parsed expression.</returns>
    private Expression parseComparison()
    {
        Expression left = this.parseUnary();
        while (this.peek().getType() == 23 || this.peek().getType() == 25 || this.peek().getType() == 24 || this.peek().getType() == 26)
        {
            TemplateToken op = this.advance();
            Expression right = this.parseUnary();
            left = new SpanRange(left.getLine(), left.getColumn(), left, op.getType(), right);
        }
        return left;
    }

    /// <summary>
    /// Parses a primary expression: an array, a name with optional arguments and suffixes, a number literal, or a grouped expression.
    /// </summary>
    /// 
    /// <returns>An object that represents a parsed expression.</returns>
    /// <exception cref="T:Aspose.Email.TemplateSyntaxException">Thrown if the expression is invalid.</exception>
    private Expression parseUnary()
    {
        if (this.peek().getType() == 27)
            return this.parseArray();
        if (this.peek().getType() == 2)
        {
            TemplateToken name = this.advance();
            Expression result;
            if (this.peek().getType() == 11)
            {
                this.advance();
                Expression[] args = this.parseArguments();
                this.expect(12);
                result = new TreeNode(name.getLine(), name.getColumn(), name.getText(), args);
            }
            else
                result = new NamedRange(name.getLine(), name.getColumn(), name.getText());
            while (this.peek().getType() == 13 || this.peek().getType() == 17)
            {
                if (this.peek().getType() == 13)
                {
                    this.advance();
                    TemplateToken label = this.expect(2);
                    if (this.peek().getType() == 11)
                    {
                        this.advance();
                        Expression[] args = this.parseArguments();
                        this.expect(12);
                        result = new ExpressionNode(label.getLine(), label.getColumn(), result, label.getText(), args);
                    }
                    else
                    {
                        result = new LabeledResult(label.getLine(), label.getColumn(), result, label.getText());
                    }
                }
                else
                {
                    TemplateToken op = this.peek();
                    this.advance();
                    Expression expr = this.parseExpression();
                    this.expect(18);
                    result = new BinaryNode(op.getLine(), op.getColumn(), result, expr);
                }
            }
            return result;
        }
        if (this.peek().getType() == 15)
        {
            int value = IntFormatter.parse(this.peek().getText());
            IntegerLiteral literal = new IntegerLiteral(this.peek().getLine(), this.peek().getColumn(), value);
            this.advance();
            return literal;
        }
        if (this.peek().getType() == 16)
        {
            double value = DoubleHelper.parse(this.peek().getText());
            DoubleLiteral literal = new DoubleLiteral(this.peek().getLine(), this.peek().getColumn(), value);
            this.advance();
            return literal;
        }
        if (this.peek().getType() != 11)
            throw new TemplateSyntaxException(StringFormatter.concat(new String[]{StringDecoder.decode(new byte[]{}), com.aspose.email.system.Enum.getName(EnumType.class, this.peek().getType()),
                StringDecoder.decode(new byte[]{})}),
                this.peek().getLine(), this.peek().getColumn());
        this.advance();
        Expression result1 = this.parseExpression();
        this.expect(12);
        return result1;
    }

    /// <summary>
    /// Parses a list of arguments separated by token 14.
    /// </summary>
    /// 
    /// <returns>An array of parsed expressions.</returns>
    /// <exception cref="T:Aspose.Email.TemplateSyntaxException">Thrown if the argument list is malformed.</exception>
    private Expression[] parseArguments()
    {
        ExpressionList list = new ExpressionList();
        int num = 0;
        while (this.peek().getType() != 12)
        {
            if (num > 0)
                this.expect(14);
            list.add(this.parseExpression());
            ++num;
        }
        return list.toExpressionArray();
    }
}
