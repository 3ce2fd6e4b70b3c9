/*
 * Holds one tab stop: a position, a length (which TabLayout.insertStop sets to the distance from
 * the previous stop), a leader amount, a color and a NodeRef. It provides reset, copying, equality
 * and hashing over those fields, and a static initializer registers TabStopFactory with TypeCast.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Struct;

@SuppressWarnings("all")
class TabStop extends Struct
{
    short position;
    short length;
    short leader;
    int color;
    NodeRef node = new NodeRef();

    public TabStop()
    {
    }

    final void reset()
    {
        this.position = 0;
        this.length = 0;
        this.leader = 0;
        this.color = 16777215;
        // Writes NodeRef.nullNode's contents into this stop's existing node object through copyTo,
        // rather than replacing the node reference.
        com.aspose.email.NodeRef.nullNode.copyTo(this.node);
    }

    public void copyTo(TabStop tabStop)
    {
        tabStop.position = this.position;
        tabStop.length = this.length;
        tabStop.leader = this.leader;
        tabStop.color = this.color;
        // The node goes through copyTo into the target's own node object, while the scalar fields
        // are simply assigned.
        this.node.copyTo(tabStop.node);
    }

    public TabStop copy()
    {
        TabStop result = new TabStop();
        copyTo(result);
        return result;
    }

    @Override
    public Object clone()
    {
        return this.copy();
    }

    private boolean fieldsEqual(TabStop tmp)
    {
        if (tmp.position == this.position && tmp.length == this.length && tmp.leader == this.leader && tmp.color == this.color && ObjectHelper
            .equalsObjects(tmp.node, this.node))
        {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // Mixes all five fields with the usual multiplier of 31, so it agrees with fieldsEqual.
        int result = 1;
        result = 31 * result + this.color;
        result = 31 * result + this.position;
        result = 31 * result + (this.node == null ? 0 : this.node.hashCode());
        result = 31 * result + this.length;
        result = 31 * result + this.leader;
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        // With assertions enabled, a null argument fails here with AssertionError; without them,
        // the next check returns false.
        assert obj != null;
        if (ObjectHelper.referenceEquals(null, obj))
        {
            return false;
        }
        if (ObjectHelper.referenceEquals(this, obj))
        {
            return true;
        }
        if (!(obj instanceof TabStop))
        {
            return false;
        }
        return fieldsEqual((TabStop) obj);
    }

    @Override
    public Object Clone()
    {
        return this.copy();
    }

    @Override
    public void CloneTo(Object clone)
    {
        this.copyTo((TabStop) clone);
    }

    static
    {
        // Runs once when the class is initialized and registers TabStopFactory with TypeCast for
        // TabStop.
        TypeCast.registerFactory(TabStop.class, new TabStopFactory());
    }
}
