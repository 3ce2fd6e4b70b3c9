package com.aspose.email.internal.xmlschema;

/**
 * A cursor over an XML tree for XPath-style navigation (the counterpart of .NET's
 * XPathNavigator). Node types are the XPath ones: 0 root, 1 element, 2 attribute, 3 namespace,
 * 4 text, 5 significant white space, 6 white space, 7 processing instruction, 8 comment.
 * Namespace scopes: 0 all, 1 all but the xml namespace, 2 the current element only.
 */
abstract class Navigator
{
    public abstract String getName();

    public abstract String getPrefix();

    /** The local name of the node. */
    public abstract String getNodePrefix();

    public abstract String getValue();

    public abstract int getNodeType();

    public abstract String getNamespaceUri();

    public abstract String getBaseUri();

    public abstract boolean hasChildNodes();

    public abstract boolean hasAttributes();

    /** A navigator at the same position that moves independently. */
    public abstract Navigator copy();

    public abstract boolean isSameNode(Navigator other);

    /** Moves to the position of the other navigator; false when it is in another document. */
    public abstract boolean moveToNode(Navigator other);

    public abstract boolean isDescendantOf(Navigator other);

    public abstract boolean moveToAttribute(String localName, String namespaceUri);

    public abstract boolean moveToFirstAttribute();

    public abstract boolean moveToNextAttribute();

    public abstract boolean moveToParent();

    public abstract boolean moveToNamespace(int scope);

    public abstract boolean moveToNextNamespace(int scope);

    public abstract boolean moveToNamespaceByPrefix(String prefix);

    public abstract boolean moveToId(String id);

    public abstract boolean moveToNextSibling();

    public abstract boolean moveToPrevious();

    public abstract void moveToFirstSibling();

    /** True on the root node. */
    public boolean isRoot()
    {
        return getNodeType() == 0;
    }

    /**
     * The URI the prefix is bound to in the scope of the current element (of the parent, for
     * other nodes), or null when it is not declared.
     */
    public String lookupNamespaceUri(String prefix)
    {
        Navigator nav = copy();
        if (nav.getNodeType() != 1)
        {
            nav.moveToParent();
        }
        if (nav.moveToNamespaceByPrefix(prefix))
        {
            return nav.getValue();
        }
        return null;
    }

    /**
     * The document order of this position against the other: 0 before, 1 after, 2 the same,
     * 3 unknown (different trees).
     */
    public int comparePosition(Navigator other)
    {
        if (other == null)
        {
            return 3;
        }
        if (isSameNode(other))
        {
            return 2;
        }
        java.util.List<Navigator> mine = ancestors(this);
        java.util.List<Navigator> theirs = ancestors(other);
        if (!mine.get(mine.size() - 1).isSameNode(theirs.get(theirs.size() - 1)))
        {
            return 3;
        }
        int i = mine.size() - 1;
        int j = theirs.size() - 1;
        while (i > 0 && j > 0 && mine.get(i - 1).isSameNode(theirs.get(j - 1)))
        {
            i--;
            j--;
        }
        if (i == 0)
        {
            return 0;
        }
        if (j == 0)
        {
            return 1;
        }
        Navigator a = mine.get(i - 1);
        Navigator b = theirs.get(j - 1);
        Navigator scan = a.copy();
        while (scan.moveToNextSibling())
        {
            if (scan.isSameNode(b))
            {
                return 0;
            }
        }
        return 1;
    }

    /** This position and each enclosing one, up to the root. */
    private static java.util.List<Navigator> ancestors(Navigator start)
    {
        java.util.List<Navigator> list = new java.util.ArrayList<Navigator>();
        Navigator nav = start.copy();
        list.add(nav.copy());
        while (nav.moveToParent())
        {
            list.add(nav.copy());
        }
        return list;
    }

    /** A copy of the navigator. */
    public Object deepClone()
    {
        return copy();
    }
}
