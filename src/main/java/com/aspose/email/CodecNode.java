/*
 * A lookup node whose id and label are fixed at construction, with package-level setters for its
 * name, alias, parent, three CodePage slots, buffer and table. The static finders search the
 * indexes of CodePages.registry and hand back the node through a one-element result array.
 * getOrComputeTable builds the table on first use, from the parent's table or from the registry
 * order at a root, and caches it.
 */
package com.aspose.email;

import com.aspose.email.internal.calendar.KeyComparerProvider;

class CodecNode
{
	private CodePage secondary;

	private CodePage tertiary;

    private int[] table;

    private final int id;

    private final String label;

    private String name;

    private String alias;

    private CodecNode parent;

    private CodePage primary;

    private KeyComparerProvider buffer;

    CodecNode(int id, String name)
    {
        this.id = id;
        this.label = name;
    }

    /**
     * Recurses up the parent chain, so a root's table is built before its children's; a node that
     * is its own parent is treated as a root, which stops that one-step loop. The result stays
     * cached until setTable replaces it.
     */
    final int[] getOrComputeTable(LookupTables instances)
    {
        if (table == null)
        {
            int[] src = parent != null && parent != this ? parent.getOrComputeTable(instances) : instances.codePageOrder;
            this.table = CodePages.buildCodePageOrder(this, src);
        }

        return table;
    }

    /**
     * Replaces the cached table; null makes the next getOrComputeTable build it again.
     */
    final void setTable(int[] value)
    {
        this.table = value;
    }

    final void setBuffer(KeyComparerProvider value)
    {
        this.buffer = value;
    }

    final void setName(String value)
    {
        this.name = value;
    }

    final void setPrimary(CodePage value)
    {
        this.primary = value;
    }

    final void setAlias(String value)
    {
        this.alias = value;
    }

    final void setParent(CodecNode value)
    {
        this.parent = value;
    }

    final void setSecondary(CodePage value)
    {
        this.secondary = value;
    }

    final void setTertiary(CodePage value)
    {
        this.tertiary = value;
    }

    /**
     * result[0] receives the node when found, and the return value says whether the id was
     * present.
     */
    public static boolean tryGetById(int id, CodecNode[] result)
    {
        return CodePages.registry.codeIndex.tryGetValue(id, result);
    }

    // Looks a node up by its locale id (as tryGetById).
    public static boolean tryGetByCode(int code, CodecNode[] result)
    {
        return tryGetById(code, result);
    }

    /**
     * A null name clears result[0] and returns false without touching the index.
     */
    public static boolean tryGetByName(String name, CodecNode[] result)
    {
        if(name == null)
        {
            result[0] = null;
            return false;
        }

        return CodePages.registry.aliasIndex.tryGetValue(name, result);
    }

    public final int getId()
    {
        return id;
    }

    public final CodePage getPrimary()
    {
        return primary;
    }

    public final CodecNode getParent()
    {
        return parent;
    }

    public final CodePage getSecondary()
    {
        return secondary;
    }

    public final CodePage getTertiary()
    {
        return tertiary;
    }
}
