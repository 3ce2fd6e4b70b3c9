package com.aspose.email.internal.xmlschema;

import com.aspose.email.internal.encoding.MutableText;

/**
 * <p>Document Fragment node.</p>
 */
public class DocumentFragmentNode extends ContactStore implements UserDataHolder
{
    /**
     * Null until setUserData is called. Holds only the last value set.
     */
    private ElementBase userData;

    /**
     * <p>Creates a new instance of this class with the context document specified.</p>
     * 
     * @param doc Context document
     */
    protected DocumentFragmentNode(Document doc)
    {
        super(doc);
    }

    @Override
    public ElementBase getUserData()
    {
        return userData;
    }

    @Override
    public void setUserData(ElementBase value)
    {
        userData = value;
    }

    /**
     * <p>Concatenates string values of all child nodes.</p>
     * 
     * @return the concatenated values
     */
    @Override
    public String getTextContent()
    {
        // Each child contributes its string value, in child order. A fragment with no children
        // gives an empty string.
        MutableText sb = new MutableText();
        for (int i = 0; i < getChildNodes().size(); i++)
        {
            sb.append(getChildNodes().get(i).getStringValue());
        }
        return sb.toString();
    }

    /**
     * <p>For document fragment nodes, always contains <b>#document-fragment</b></p>
     */
    @Override
    public String getNodeName()
    {
        return "#document-fragment";
    }

    /**
     * <p>For document fragment nodes, always contains <b>#document-fragment</b></p>
     */
    @Override
    public String getLocalName()
    {
        return "#document-fragment";
    }

    /**
     * <p>Always returns 11</p>
     */
    @Override
    public int getNodeType()
    {
        return 11;
    }

    @Override
    public Document getOwnerDocument()
    {
        return super.getOwnerDocument();
    }

    /**
     * @return null
     */
    @Override
    public ContactStore getParentNode()
    {
        // A fragment is never placed under a parent, so this returns null even when the fragment
        // has children.
        return null;
    }

    @Override
    int getInternalType()
    {
        return 0;
    }

    @Override
    public ContactStore cloneNode(boolean deep)
    {
        if (deep)
        {
            DocumentFragmentNode dfn = new DocumentFragmentNode(getOwnerDocument());
            ContactStore child = getFirstChild();
            while (child != null && child.isAttached())
            {
                dfn.appendChild(child.cloneNode(true));
                child = child.getNextSibling();
            }
            return dfn;
        }
        else
        {
            // Shallow clone: a new empty fragment with the same owner document. User data is not
            // carried over.
            return new DocumentFragmentNode(getOwnerDocument());
        }
    }

    /**
     * <p>Visits the child nodes on the way <b>down</b>.</p>
     * 
     * @param nv Node visitor
     */
    @Override
    public void visitStart(NodeVisitor nv)
    {
        // Only the children call the visitor. The fragment itself adds no visit of its own.
        for (int i = 0; i < getChildNodes().size(); i++)
        {
            getChildNodes().get(i).visitStart(nv);
        }
    }

    /**
     * <p>Visits the child nodes on the way <b>up</b>.</p>
     * 
     * @param nv Node visitor
     */
    @Override
    public void visitEnd(NodeVisitor nv)
    {
        // Children are visited in the same forward order as in visitStart, not reversed.
        for (int i = 0; i < getChildNodes().size(); i++)
        {
            getChildNodes().get(i).visitEnd(nv);
        }
    }
}
