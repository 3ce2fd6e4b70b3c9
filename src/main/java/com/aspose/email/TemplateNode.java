/*
 * Represents a named template as a tree. parse lexes and parses the text, groups the syntax nodes
 * into components, and wraps the result in a root node. Each node's constructor then indexes its
 * direct children by scanning its nodes for named groups whose name matches a decoded marker. It
 * creates a child from each matching group's attributes, keyed case-insensitively by name, and
 * each child keeps a reference to its parent.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringComparerBase;
import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.collections.generic.Dictionary;

import java.util.Iterator;

class TemplateNode {
    private final String name;
    private final TemplateSyntaxNodeList nodes;
    private final TemplateNode parent;
    private Dictionary children;

    public TemplateNode(String name, TemplateSyntaxNodeList nodes) {
        this.name = name;
        this.nodes = nodes;
        this.parent = null;
        indexChildren();
    }

    public TemplateNode(String name, TemplateSyntaxNodeList nodes, TemplateNode parent) {
        this.name = name;
        this.nodes = nodes;
        this.parent = parent;

        indexChildren();
    }

    /**
     * Returns null for null, empty or whitespace-only input before any lexing happens.
     */
    public static TemplateNode parse(String name, String input, boolean singleTextOnlyIsNull) {
        if (input == null || StringExtensions.trim(input).length() == 0)
            return null;
        TemplateLexer lexer = new TemplateLexer(input);
        TemplateParser parser = new TemplateParser(lexer);
        TemplateSyntaxNodeList parsed = parser.parse();

        // A single text node yields no template when requested
        if (singleTextOnlyIsNull && parsed.size() == 1 && TypeCast.isInstanceOf(parsed.get_Item(0), TextNode.class))
            return null;
        // Children are indexed from the grouped component tree, not from the flat parsed list.
        ComponentTreeBuilder builder = new ComponentTreeBuilder(parsed);
        TemplateSyntaxNodeList tree = builder.collectComponents();

        return new TemplateNode(name, tree);
    }

    /**
     * Creating a child here runs indexChildren again on that group's attributes, so nested groups
     * are indexed depth-first while the root is being built.
     */
    private void indexChildren() {
        this.children = new Dictionary(StringComparerBase.getInvariantIgnoreCase());
        Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            // Every item must be a Node2, or the cast throws ClassCastException.
            Node2 n = (Node2) iterator.next();
            NamedGroup group = TypeCast.asType(n, NamedGroup.class);
            if (group == null)
                continue;

            if (StringExtensions.compare(group.getName(), StringDecoder.decode(new byte[]{}), true) == 0) {
                Expression expr = group.findEntry(StringDecoder.decode(new byte[]{}));
                // A missing entry, or one that is not a NamedTextNode, gives the child the name
                // "?".
                NamedTextNode nt = TypeCast.asType(expr, NamedTextNode.class);
                final String name;
                if (nt != null)
                    name = nt.getText();
                else
                    name = "?";

                TemplateNode child = new TemplateNode(name, group.getAttributes(), this);
                // set_Item overwrites, so groups whose names differ only in case, or that both
                // fall back to "?", leave only the last one in the dictionary.
                children.set_Item(name, child);
            }
        }
    }

    public final TemplateSyntaxNodeList getNodes() {
        return nodes;
    }
}
