/*
 * Walks a node tree as a logical view: type 5 nodes are looked through, types 10 and 17 are
 * skipped, runs of adjacent text and whitespace count as one node, and namespace declarations
 * (attributes whose value is the xmlns namespace URI) appear as namespace nodes, not attributes. A
 * position is a node plus an optional focused declaration; while one is focused, most queries
 * answer for the namespace node. The private getFirstChild, getNextSibling and getPreviousSibling
 * helpers build the logical tree the move methods rely on; getPreviousSibling returns the nearest
 * enclosing non-type-5 node. During namespace enumeration declaredPrefixes records yielded
 * prefixes so shadowed outer declarations are skipped.
 */
package com.aspose.email.internal.xmlschema;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.collections.ArrayList;

import java.util.Iterator;

class NamespaceCursor extends Navigator implements NodeNavigator
{
    /**
     * Current tree node; while a declaration is focused it stays at the element where enumeration
     * started, which may be a descendant of the declaration's owner.
     */
    private ContactStore node;

    /**
     * Focused declaration or null; the xml prefix and the last step of scope 0 enumeration set it
     * to the document's shared xml namespace attribute.
     */
    private XmlAttribute namespaceAttr;

    /**
     * Local names of declarations already yielded, plus "xmlns" once an empty-URI declaration has
     * been met; setNamespaceAttr(null) clears it, and after copy() it may be a read-only view
     * shared with the copy.
     */
    private ArrayList declaredPrefixes;

    NamespaceCursor(ContactStore node)
    {
        this.node = node;
        // A declaration attribute passed in is split: the cursor stands on its owner element with
        // the declaration focused. The field is assigned directly, so declaredPrefixes stays null.
        if (node.getNodeType() == 2 && "http://www.w3.org/2000/xmlns/".equals(node.getValue()))
        {
            this.namespaceAttr = (XmlAttribute)node;
            this.node = this.namespaceAttr.getOwnerElement();
        }
    }

    Document getDocument()
    {
        // A type 9 node that is not a Document yields null rather than an owner document.
        if (node.getNodeType() == 9)
        {
            if (node instanceof Document)
            {
                return (Document)node;
            }
            return null;
        }
        else
        {
            return node.getOwnerDocument();
        }
    }

    @Override
    public String getName()
    {
        return node.getNameTable();
    }

    @Override
    public boolean hasAttributes()
    {
        // Namespace nodes have no attributes; on an element only non-declaration attributes count,
        // so an element carrying only xmlns attributes reports false.
        if (getNamespaceAttr() != null)
        {
            return false;
        }
        XmlElement el = ((node instanceof XmlElement) ? (XmlElement)node : null);
        if (el != null && el.hasAttributes())
        {
            for (int i = 0; i < node.getAttributes().size(); i++)
            {
                if ("http://www.w3.org/2000/xmlns/".equals(node.getAttributes().get(i).getValue()))
                {
                    continue;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public boolean hasChildNodes()
    {
        // Uses the logical type, so only types 0 and 1 can have children, and the child is found
        // through getFirstChild, which looks into type 5 nodes and skips types 10 and 17.
        if (getNamespaceAttr() != null)
        {
            return false;
        }
        int type = getNodeType();
        boolean flag = (type == 0 || type == 1);
        if (flag == false)
        {
            return false;
        }
        return getFirstChild(node) != null;
    }

    /**
     * <p>Focused namespace attribute, i.e. attribute with namespace declaration</p>
     * <p>Can be null if focus is on a regular tree node</p>
     */
    public XmlAttribute getNamespaceAttr()
    {
        return namespaceAttr;
    }

    public void setNamespaceAttr(XmlAttribute value)
    {
        // Clearing the focus drops the enumeration history; each new focus appends its local name
        // so later steps skip that prefix. A read-only list shared after copy() is replaced by a
        // private copy before the append, leaving the other cursor's list untouched.
        if (value == null)
        {
            declaredPrefixes = null;
        }
        else
        {
            if (declaredPrefixes == null)
            {
                declaredPrefixes = new ArrayList();
            }
            else
            {
                if (declaredPrefixes.isReadOnly())
                {
                    declaredPrefixes = new ArrayList(declaredPrefixes);
                }
            }
            declaredPrefixes.addItem(value.getLocalName());
        }
        namespaceAttr = value;
    }

    /**
     * <p>For a namespace node: "xml" for the xml namespace, an empty string for the default
     * namespace, otherwise the declared name. For node types 1, 2, 3 and 7 the node's name,
     * otherwise an empty string.</p>
     */
    @Override
    public String getPrefix()
    {
        XmlAttribute attr = getNamespaceAttr();
        // focus on namespace attribute
        if (attr != null)
        {

            // The xml namespace is recognised by identity with the document's shared attribute,
            // not by name; a declaration whose local name is xmlns is the default namespace and
            // has the empty prefix.
            if (attr == getDocument().getXmlNamespaceAttr())
            {
                return "xml";
            }
            else if ("xmlns".equals(attr.getLocalName()))
            {
                return StringFormatter.empty;
            }
            return attr.getNodeName();
        }

        // focus on a regular node
        int type = getNodeType();
        boolean flag = (type == 1 || type == 2 || type == 7 || type == 3);
        if (flag != false)
        {
            return node.getNodeName();
        }
        return StringFormatter.empty;

    }

    @Override
    public String getNodePrefix()
    {
        // For a focused declaration this matches getPrefix; for the four node types it returns the
        // local name rather than the node name.
        if (getNamespaceAttr() != null)
        {
            return getPrefix();
        }

        int type = getNodeType();
        boolean flag = (type == 1 || type == 2 || type == 7 || type == 3);
        if (flag != false)
        {
            return node.getLocalName();
        }
        return StringFormatter.empty;
    }

    @Override
    public String getValue()
    {
        // Namespace nodes report an empty value here; their URI comes from getNamespaceUri.
        if (getNamespaceAttr() != null)
        {
            return StringFormatter.empty;
        }
        else
        {
            return node.getValue();
        }
    }

    /**
     * <p>Returns 3 for a focused namespace node. A run of adjacent text, CDATA and whitespace
     * nodes counts as one node: 4 if it holds any text or CDATA, 5 if it holds only whitespace
     * of type 13 and 14 with at least one of type 14, otherwise the node's internal type.</p>
     */
    @Override
    public int getNodeType()
    {
        if (getNamespaceAttr() != null)
        {
            return 3;
        }
        // The scan starts at the node itself. Example: types 13, 14, then an element: 13 moves on,
        // 14 sets significant and moves on, the element ends the loop, result 5. Types 13 then 3
        // return 4. A lone 13, or any non-text node, falls through to getInternalType.
        ContactStore current = this.node;
        boolean significant = false;
        do
        {
            switch (current.getNodeType())
            {
                case 3:
                case 4:
                    return 4;
                case 13:
                    current = getNextSibling(current);
                    break;
                case 14:
                    significant = true;
                    current = getNextSibling(current);
                    break;
                default:
                    current = null;
                    break;
            }
        }
        while (current != null);

        if (significant)
        {
            return 5;
        }
        return this.node.getInternalType();
    }

    @Override
    public String getNamespaceUri()
    {
        // Dispatches on the logical type, so a merged text run and a focused namespace node get
        // their own handling below.
        switch (getNodeType())
        {
            case 0:
            case 1:
                return node.getTextNamespace();
            case 2:
            case 7:
            case 8:
                return node.getNamespaceUri();
            case 3:
                // The xml declaration gets the fixed XML namespace URI; any other focused
                // declaration reports its attribute's namespace URI.
                if (getNamespaceAttr() == getDocument().getXmlNamespaceAttr())
                {
                    return "http://www.w3.org/XML/1998/namespace";
                }
                else
                {

                    return getNamespaceAttr().getNamespaceUri();

                }
            case 4:
            case 5:
            case 6:
                {
                    // For a merged run the result joins getNamespaceUri of the node and each
                    // following logical sibling of internal type 4, 5 or 6, stopping at the first
                    // other type; nodes giving a, b and c produce abc.
                    String result = node.getNamespaceUri();
                    ContactStore next = getNextSibling(node);
                    while (next != null)
                    {
                        switch (next.getInternalType())
                        {
                            case 4:
                            case 5:
                            case 6:
                                result = StringFormatter.concat(result, next.getNamespaceUri());
                                next = getNextSibling(next);
                                break;
                            default:
                                next = null;
                                break;
                        }
                    }
                    return result;
                }
            default:
                return StringFormatter.empty;
        }
    }

    @Override
    public String getBaseUri()
    {
        return this.node.getBaseUri();
    }

    @Override
    public String lookupNamespaceUri(String prefix)
    {
        return super.lookupNamespaceUri(prefix);
    }

    /**
     * Returns true when a declaration must be skipped: its prefix was already yielded, or its URI
     * is empty, in which case "xmlns" is recorded so an outer default declaration is skipped
     * later. Returns false for a new prefix without recording it; the caller records it through
     * setNamespaceAttr.
     */
    private boolean declareXmlnsIfNeeded(String prefix, String ns)
    {
        if (declaredPrefixes != null && declaredPrefixes.contains(prefix))
        {
            return true;
        }

        if (StringFormatter.equals2(ns, StringFormatter.empty))
        {
            if (declaredPrefixes == null)
            {
                declaredPrefixes = new ArrayList();
            }
            else
            {
                if (declaredPrefixes.isReadOnly())
                {
                    declaredPrefixes = new ArrayList(declaredPrefixes);
                }
            }
            declaredPrefixes.addItem("xmlns");
            return true;
        }
        return false;
    }

    @Override
    public Navigator copy()
    {
        // namespaceAttr is assigned directly rather than through setNamespaceAttr, so no prefix is
        // appended; the list itself is shared below.
        NamespaceCursor other = new NamespaceCursor(node);
        other.namespaceAttr = this.namespaceAttr;
        // Both sides hold a read-only view of the list. Whichever side adds next, when its list
        // is read-only, first replaces it with a private copy.
        declaredPrefixes = declaredPrefixes != null && !declaredPrefixes.isReadOnly() ? ArrayList.readOnly(declaredPrefixes) : declaredPrefixes;
        other.declaredPrefixes = declaredPrefixes;
        return other;
    }

    @Override
    public boolean isDescendantOf(Navigator other)
    {
        // A namespace node has no descendants, and only another NamespaceCursor can be compared.
        if (getNamespaceAttr() != null)
        {
            return false;
        }

        NamespaceCursor nsCursor = ((other instanceof NamespaceCursor) ? (NamespaceCursor)other : null);
        if (nsCursor == null)
        {
            return false;
        }

        // When other stands on an attribute the walk starts at its owner element, so an attribute
        // counts as a descendant of its own element; otherwise it starts at the parent, so a node
        // is not its own descendant. Both walks use getParentNode directly, not the logical tree.
        if (nsCursor.node.getNodeType() == 2)
        {
            XmlAttribute attr = (XmlAttribute)nsCursor.node;
            ContactStore ancestor = attr.getOwnerElement();
            while (ancestor != null)
            {
                if (ancestor == node)
                {
                    return true;
                }
                ancestor = ancestor.getParentNode();
            }
            return false;

        }
        else
        {

            ContactStore ancestor = nsCursor.node.getParentNode();
            while (ancestor != null)
            {
                if (ancestor == node)
                {
                    return true;
                }
                ancestor = ancestor.getParentNode();
            }
            return false;

        }
    }

    @Override
    public boolean isSameNode(Navigator nav)
    {
        NamespaceCursor cursor = ((nav instanceof NamespaceCursor) ? (NamespaceCursor)nav : null);
        if (cursor != null)
        {
            // Same position means the same node object and the same focused declaration, where two
            // nulls match.
            return ((node == cursor.node) && (getNamespaceAttr() == cursor.getNamespaceAttr()));

        }
        return false;
    }

    @Override
    public boolean moveToNode(Navigator nav)
    {
        NamespaceCursor cursor = ((nav instanceof NamespaceCursor) ? (NamespaceCursor)nav : null);
        // Cursors over different documents do not move; on success the other's focus goes through
        // setNamespaceAttr, which appends to this cursor's own prefix list instead of taking the
        // other's.
        if (cursor != null && getDocument() == cursor.getDocument())
        {
            node = cursor.node;
            setNamespaceAttr(cursor.getNamespaceAttr());
            return true;
        }
        return false;
    }

    @Override
    public boolean moveToAttribute(String name, String namespaceName)
    {
        // hasAttributes first rules out namespace focus and declaration-only elements;
        // getNamedItem then looks the attribute up by name and namespace, and a hit clears the
        // namespace focus.
        if (hasAttributes())
        {
            XmlAttribute attribute = node.getAttributes().getNamedItem(name, namespaceName);
            if (attribute != null)
            {
                this.node = attribute;
                setNamespaceAttr(null);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean moveToFirstAttribute()
    {
        // Only for a logical element; lands on the first attribute in collection order that is not
        // a declaration, so [xmlns:p, id, class] lands on id.
        if (getNodeType() == 1)
        {
            XmlElement el = ((node instanceof XmlElement) ? (XmlElement)node : null);
            if (!el.hasAttributes())
            {
                return false;
            }

            for (int i = 0; i < node.getAttributes().size(); i++)
            {
                XmlAttribute attr = node.getAttributes().get(i);
                if ("http://www.w3.org/2000/xmlns/".equals(attr.getValue()))
                {
                    continue;
                }
                this.node = attr;
                setNamespaceAttr(null);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean moveToParent()
    {
        // Moves down to the first logical child when hasChildNodes is true; since hasChildNodes is
        // false while a declaration is focused, the focus never needs clearing here.
        if (hasChildNodes())
        {
            ContactStore child = getFirstChild(node);
            if (child == null)
            {
                return false;
            }
            this.node = child;
            return true;
        }
        return false;
    }

    @Override
    public boolean moveToNamespace(int scope)
    {
        // Only elements enumerate namespaces.
        if (getNodeType() != 1)
        {
            return false;
        }

        XmlElement el = ((node instanceof XmlElement) ? (XmlElement)node : null);

        // Each pass scans one element's declarations in attribute order and focuses the first
        // whose prefix is not yet recorded. Scope 2 stops after the starting element; otherwise
        // getPreviousSibling climbs to the nearest non-type-5 ancestor, and the loop ends when
        // that is not an XmlElement.
        do
        {
            if (el.hasAttributes())
            {
                for (int i = 0; i < el.getAttributes().size(); i++)
                {
                    XmlAttribute attr = el.getAttributes().get(i);
                    if (!"http://www.w3.org/2000/xmlns/".equals(attr.getValue()))
                    {
                        continue;
                    }
                    if (!declareXmlnsIfNeeded(attr.getLocalName(), attr.getNamespaceUri()))
                    {
                        setNamespaceAttr(attr);
                        return true;
                    }
                }
            }

            if (scope == 2)
            {
                return false;
            }
            // go to an upper level
            el = ((getPreviousSibling(el) instanceof XmlElement) ? (XmlElement)getPreviousSibling(el) : null);
        }
        while (el != null);

        // xml namespace
        if (scope == 0)
        {
            // The xml namespace comes last and only for scope 0, unless its prefix was already
            // recorded.
            if (declareXmlnsIfNeeded(getDocument().getXmlNamespaceAttr().getLocalName(), getDocument().getXmlNamespaceAttr().getNamespaceUri()))
            {
                return false;
            }
            setNamespaceAttr(getDocument().getXmlNamespaceAttr());
            return true;
        }

        return false;
    }

    @Override
    public boolean moveToId(String id)
    {
        // The element is looked up through the document; on a miss the cursor stays where it is.
        XmlElement el = getDocument().getElementById(id);
        if (el == null)
        {
            return false;
        }
        else
        {
            this.node = el;
            return true;
        }
    }

    @Override
    public boolean moveToNamespaceByPrefix(String prefix)
    {
        // The xml prefix resolves from any position, before the element check, to the document's
        // shared attribute; the node itself stays put.
        if ("xml".equals(prefix))
        {
            setNamespaceAttr(getDocument().getXmlNamespaceAttr());
            return true;
        }

        if (getNodeType() != 1)
        {
            return false;
        }

        // Other prefixes are searched from the current element outward through enclosing elements;
        // the nearest match wins, so no shadowing check is needed.
        XmlElement el = ((node instanceof XmlElement) ? (XmlElement)node : null);

        do
        {
            if (el.hasAttributes())
            {
                for (int i = 0; i < el.getAttributes().size(); i++)
                {
                    XmlAttribute attr = el.getAttributes().get(i);
                    if ("http://www.w3.org/2000/xmlns/".equals(attr.getValue()) && StringFormatter.equals2(attr.getLocalName(), prefix))
                    {
                        setNamespaceAttr(attr);
                        return true;
                    }
                }
            }
            // go to an upper level
            el = ((getPreviousSibling(el) instanceof XmlElement) ? (XmlElement)getPreviousSibling(el) : null);
        }
        while (el != null);

        return false;
    }

    @Override
    public boolean moveToNextSibling()
    {
        // Namespace nodes have no siblings in this view.
        if (getNamespaceAttr() != null)
        {
            return false;
        }

        ContactStore current = this.node;
        // On a merged text run the whole run is skipped: continue inside the switch restarts the
        // while loop for types 3, 4, 13 and 14, and the trailing break leaves it at the first
        // other node. Example: text, whitespace, element moves to the element; a run ending the
        // sibling list returns false.
        if (getNodeType() == 4)
        {
            // skip the rest of the adjacent text and whitespace run
            while (true)
            {
                if ((current = getNextSibling(current)) == null)
                {
                    return false;
                }
                switch (current.getNodeType())
                {
                    case 3:
                    case 4:
                    case 13:
                    case 14:
                        continue;
                    default:
                        break;
                }
                break;
            }
        }
        else
        {
            current = getNextSibling(current);
        }
        if (current == null)
        {
            return false;
        }
        this.node = current;
        return true;
    }

    @Override
    public boolean moveToNextAttribute()
    {
        if (this.node == null)
        {
            return false;
        }

        // Only valid on an attribute; its index is found by identity in the owner's collection.
        // Example: [a, xmlns:p, b] on a: i is 0, then 1 is a declaration and skipped, 2 is b, so
        // the cursor moves to b; on b the loop runs off the end and returns false.
        if (getNodeType() != 2)
        {
            return false;
        }

        XmlElement el = ((XmlAttribute)this.node).getOwnerElement();
        if (el == null)
        {
            return false;
        }

        int cAttr = el.getAttributes().size();
        int i;
        for (i = 0; i < cAttr; i++)
        {
            if (el.getAttributes().get(i) == this.node)
            {
                break;
            }
        }
        if (i == cAttr)
        {
            return false;
        }
        while (++i < cAttr)
        {
            if (!"http://www.w3.org/2000/xmlns/".equals(el.getAttributes().get(i).getValue()))
            {
                break;
            }
        }
        if (i == cAttr)
        {
            return false;
        }
        this.node = el.getAttributes().get(i);
        setNamespaceAttr(null);
        return true;
    }

    @Override
    public boolean moveToNextNamespace(int scope)
    {
        // The xml namespace is the final namespace node, so nothing follows it.
        if (getNamespaceAttr() == getDocument().getXmlNamespaceAttr())
        {
            return false;
        }

        if (getNamespaceAttr() == null)
        {
            return false;
        }

        // Find and enumerate all attributes on the current element
        XmlElement el = getNamespaceAttr().getOwnerElement();
        if (el == null)
        {
            return false;
        }

        int cAttr = el.getAttributes().size();
        int i;
        for (i = 0; i < cAttr; i++)
        {
            if (el.getAttributes().get(i) == getNamespaceAttr())
            {
                break;
            }
        }
        if (i == cAttr)
        {
            return false;
        }

        // Continues after the current declaration on its owner element, skipping non-declarations
        // and recorded prefixes; then, unless scope is 2, enclosing elements from that owner
        // outward, then for scope 0 the xml namespace.
        while (++i < cAttr)
        {
            if (!"http://www.w3.org/2000/xmlns/".equals(el.getAttributes().get(i).getValue()))
            {
                continue;
            }
            XmlAttribute attr = el.getAttributes().get(i);
            if (!declareXmlnsIfNeeded(attr.getLocalName(), attr.getNamespaceUri()))
            {
                setNamespaceAttr(attr);
                return true;
            }
        }

        if (scope == 2)
        {
            return false;
        }

        // Go to an upper level
        XmlElement prev = ((getPreviousSibling(el) instanceof XmlElement) ? (XmlElement)getPreviousSibling(el) : null);
        while (prev != null)
        {
            // Scan the namespace declarations there
            if (prev.hasAttributes())
            {
                for (i = 0; i < prev.getAttributes().size(); i++)
                {
                    XmlAttribute attr = prev.getAttributes().get(i);
                    if (!"http://www.w3.org/2000/xmlns/".equals(attr.getValue()))
                    {
                        continue;
                    }
                    if (!declareXmlnsIfNeeded(attr.getLocalName(), attr.getNamespaceUri()))
                    {
                        setNamespaceAttr(attr);
                        return true;
                    }
                }
            }

            prev = ((getPreviousSibling(prev) instanceof XmlElement) ? (XmlElement)getPreviousSibling(prev) : null);
        }

        // Xml Namespace
        if (scope == 0)
        {
            // The recorded prefix is what keeps the xml namespace from being yielded twice.
            if (declareXmlnsIfNeeded(getDocument().getXmlNamespaceAttr().getLocalName(), getDocument().getXmlNamespaceAttr().getNamespaceUri()))
            {
                return false;
            }
            setNamespaceAttr(getDocument().getXmlNamespaceAttr());
            return true;
        }

        return false;
    }

    @Override
    public boolean moveToPrevious()
    {
        // Leaving a namespace node returns to the element kept in node.
        if (getNamespaceAttr() != null)
        {
            setNamespaceAttr(null);
            return true;
        }

        if (node.getNodeType() == 2)
        {
            XmlElement el = ((XmlAttribute)node).getOwnerElement();
            if (el != null)
            {
                this.node = el;
                setNamespaceAttr(null);
                return true;
            }
            else
            {
                return false;
            }
        }

        // Otherwise moves to getPreviousSibling, which walks up to the nearest non-type-5
        // ancestor; at the top it returns false.
        ContactStore prev = getPreviousSibling(node);
        if (prev == null)
        {
            return false;
        }
        this.node = prev;
        setNamespaceAttr(null);
        return true;
    }

    @Override
    public void moveToFirstSibling()
    {
        // Starts at the owner element when on an attribute and calls getPreviousSibling until it
        // returns null, ending at the outermost non-type-5 ancestor and clearing the namespace
        // focus; an attribute without an owner leaves the cursor unchanged.
        XmlAttribute attr = ((this.node instanceof XmlAttribute) ? (XmlAttribute)this.node : null);
        ContactStore prev;
        ContactStore current = (attr != null) ? attr.getOwnerElement() : this.node;

        if (current == null)
        {
            return;
        }

        while ((prev = getPreviousSibling(current)) != null)
        {
            current = prev;
        }
        this.node = current;
        setNamespaceAttr(null);
    }

    private ContactStore resolveCurrentNode()
    {
        // With a declaration focused, the reported node is that attribute, not the element held in
        // node.
        if (getNamespaceAttr() != null)
        {
            return getNamespaceAttr();
        }
        return node;
    }

    @Override
    public ContactStore getCurrentNode()
    {
        return resolveCurrentNode();
    }

    /**
     * Returns the first logical child, or null when there is none.
     */
    private ContactStore getFirstChild(ContactStore node)
    {
        if (node.getFirstChild() == null)
        {
            return null;
        }

        switch (node.getFirstChild().getNodeType())
        {
            case 5:
                // type 5 nodes are transparent: look inside them for the first logical child
                Iterator iterator = node.getChildNodes().iterator();
                // A non-type-5 child is returned at once; a type 5 child is searched recursively
                // and passed over if it yields nothing. Example: children [empty type 5, type 5
                // holding t, e] return t.
                while (iterator.hasNext())
                {
                    ContactStore child = (ContactStore)iterator.next();
                    if (child.getNodeType() != 5)
                    {
                        return child;
                    }
                    else
                    {
                        ContactStore grandChild = getFirstChild(child);
                        if (grandChild != null)
                        {
                            return grandChild;
                        }
                    }
                }
                return null;
            // getNextSibling also skips any further type 10 or 17 nodes and looks into type 5
            // nodes.
            case 10:
            case 17:
                // skipped
                return getNextSibling(node.getFirstChild());

            default:
                return node.getFirstChild();
        }
    }

    /**
     * Returns the next logical sibling, or null. Example: a, then a type 5 node X holding [b],
     * then c: from a, X yields b; from b the siblings run out, the walk climbs to X and returns c.
     */
    private ContactStore getNextSibling(ContactStore node)
    {
        ContactStore next;
        ContactStore current = node;
        while (true)
        {
            if ((next = current.getNextSibling()) != null)
            {
                switch (next.getNodeType())
                {
                    case 5:
                        // type 5 nodes are transparent: their first logical child comes next
                        {
                            ContactStore child = getFirstChild(next);
                            if (child != null)
                            {
                                return child;
                            }
                            // check more siblings
                            current = next;
                            break;
                        }
                    case 10:
                    case 17:
                        // skip these, totally
                        current = next;
                        break;

                    default:
                        // Any other node type is an ordinary next sibling.
                        return current.getNextSibling();
                }
            }
            else
            {
                // no further siblings; continue after the enclosing type 5 node, if any
                if (current.getParentNode() == null
                    || current.getParentNode().getNodeType() != 5)
                {
                    break;
                }
                current = current.getParentNode();
            }
        }
        return null;
    }

    /**
     * Walks up the parent chain, never sideways: returns the nearest ancestor that is not type 5,
     * or null when there is no parent or only type 5 ancestors.
     */
    private ContactStore getPreviousSibling(ContactStore node)
    {
        if (node.getParentNode() == null)
        {
            return null;
        }

        ContactStore current = node.getParentNode();
        ContactStore next = current;
        while (next != null)
        {
            if (next.getNodeType() == 5)
            {
                current = next;
                next = current.getParentNode();
            }
            else
            {
                return next;
            }
        }
        return null;
    }

    @Override
    public Object deepClone()
    {
        // Delegates to copy(), so the clone shares the prefix list read-only.
        return copy();
    }
}
