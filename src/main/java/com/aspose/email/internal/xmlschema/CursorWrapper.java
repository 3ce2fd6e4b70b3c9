/*
 * Presents one navigator interface over a node tree by forwarding navigation and query calls to an
 * inner Navigator, which the constructor picks once per instance. A static flag decides whether
 * that inner cursor is a NamespaceCursor over the source's store or a navigator the source creates
 * itself. Copies share the source but get their own copy of the inner cursor, so moving one
 * wrapper leaves the other in place. Methods that take a second navigator unwrap it when it is
 * also a CursorWrapper, so the two inner cursors meet directly.
 */
package com.aspose.email.internal.xmlschema;

import com.aspose.email.internal.types.TypeCast;

class CursorWrapper extends Navigator implements NodeNavigator
{
    private NavigatorSource source;

    private Navigator cursor;

    /**
     * Set once when the class is initialised and read by the source constructor; it is true only
     * when the type handles of CursorWrapper and Document are equal.
     */
    static boolean useWrapper;

    static
    {
        useWrapper = (TypeCast.typeOf(CursorWrapper.class).getTypeHandle() == TypeCast.typeOf(Document.class).getTypeHandle());
    }

    /**
     * The source's getStore result becomes the starting node of a NamespaceCursor when useWrapper
     * is set; otherwise createNavigator supplies the inner cursor.
     */
    public CursorWrapper(NavigatorSource source)
    {
        this.source = source;
        if (useWrapper)
        {
            cursor = new NamespaceCursor(source.getStore());
        }
        else
        {
            cursor = source.createNavigator();
        }
    }

    /**
     * Shares the source but copies the cursor, so the two wrappers move independently afterwards.
     */
    public CursorWrapper(CursorWrapper other)
    {
        this.source = other.source;
        this.cursor = other.cursor.copy();
    }

    @Override
    public String getName()
    {
        return cursor.getName();
    }

    @Override
    public String getPrefix()
    {
        return cursor.getPrefix();
    }
    
    @Override
    public String getNodePrefix()
    {
        return cursor.getNodePrefix();
    }

    @Override
    public String getValue()
    {
        return cursor.getValue();
    }

    @Override
    public int getNodeType()
    {
        return cursor.getNodeType();
    }

    @Override
    public String getNamespaceUri()
    {
        return cursor.getNamespaceUri();
    }

    @Override
    public String getBaseUri()
    {
        return cursor.getBaseUri();
    }

    @Override
    public boolean hasChildNodes()
    {
        return cursor.hasChildNodes();
    }

    @Override
    public boolean hasAttributes()
    {
        return cursor.hasAttributes();
    }

    @Override
    public Navigator copy()
    {
        return new CursorWrapper(this);
    }

    @Override
    public ContactStore getCurrentNode()
    {
        // The inner cursor must implement NodeNavigator or this cast throws ClassCastException;
        // NamespaceCursor does.
        return ((NodeNavigator)cursor).getCurrentNode();
    }

    @Override
    public boolean isSameNode(Navigator other)
    {
        // Unwrapping matters because NamespaceCursor.isSameNode returns false for any argument
        // that is not itself a NamespaceCursor, including the wrapper.
        CursorWrapper cw = ((other instanceof CursorWrapper) ? (CursorWrapper)other : null);
        if (cw != null)
        {
            return cursor.isSameNode(cw.cursor);
        }
        else
        {
            return cursor.isSameNode(other);
        }
    }

    @Override
    public boolean moveToNode(Navigator other)
    {
        // Same unwrapping as isSameNode; NamespaceCursor.moveToNode refuses anything that is not a
        // NamespaceCursor.
        CursorWrapper cw = ((other instanceof CursorWrapper) ? (CursorWrapper)other : null);
        if (cw != null)
        {
            return cursor.moveToNode(cw.cursor);
        }
        else
        {
            return cursor.moveToNode(other);
        }
    }

    @Override
    public boolean moveToFirstAttribute()
    {
        return cursor.moveToFirstAttribute();
    }

    @Override
    public boolean moveToParent()
    {
        return cursor.moveToParent();
    }

    @Override
    public boolean moveToNamespace(int scope)
    {
        return cursor.moveToNamespace(scope);
    }

    @Override
    public boolean moveToId(String id)
    {
        return cursor.moveToId(id);
    }

    @Override
    public boolean moveToNextSibling()
    {
        return cursor.moveToNextSibling();
    }

    @Override
    public boolean moveToNextAttribute()
    {
        return cursor.moveToNextAttribute();
    }

    @Override
    public boolean moveToNextNamespace(int scope)
    {
        return cursor.moveToNextNamespace(scope);
    }

    @Override
    public boolean moveToPrevious()
    {
        return cursor.moveToPrevious();
    }

    @Override
    public void moveToFirstSibling()
    {
        cursor.moveToFirstSibling();
    }

    @Override
    public boolean moveToNamespaceByPrefix(String prefix)
    {
        return cursor.moveToNamespaceByPrefix(prefix);
    }

    @Override
    public boolean isRoot()
    {
        return cursor.isRoot();
    }

    @Override
    public boolean moveToAttribute(String localName, String namespace)
    {
        return cursor.moveToAttribute(localName, namespace);
    }

    @Override
    public boolean isDescendantOf(Navigator nav)
    {
        CursorWrapper cw = ((nav instanceof CursorWrapper) ? (CursorWrapper)nav : null);
        if (cw != null)
        {
            return cursor.isDescendantOf(cw.cursor);
        }
        else
        {
            return cursor.isDescendantOf(nav);
        }
    }

    @Override
    public int comparePosition(Navigator other)
    {
        CursorWrapper cw = ((other instanceof CursorWrapper) ? (CursorWrapper)other : null);
        if (cw != null)
        {
            return cursor.comparePosition(cw.cursor);
        }
        else
        {
            return cursor.comparePosition(other);
        }
    }

    /**
     * Returns a new wrapper holding its own copy of the inner cursor.
     */
    @Override
    public Object deepClone()
    {
        return copy();
    }
}
