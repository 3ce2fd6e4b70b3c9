package com.aspose.email;

import com.aspose.email.system.Struct;

/**
 * A run of text sharing one character value: the value (tag) and the nesting count (key) of the
 * scopes that share it before the run has to be pushed.
 */
final class CharRun extends Struct
{
    public byte tag;
    public int key;

    public CharRun()
    {
    }

    public void copyTo(CharRun target)
    {
        target.tag = this.tag;
        target.key = this.key;
    }

    public CharRun copy()
    {
        CharRun result = new CharRun();
        copyTo(result);
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof CharRun))
        {
            return false;
        }
        CharRun other = (CharRun) obj;
        return other.tag == this.tag && other.key == this.key;
    }

    @Override
    public int hashCode()
    {
        return 31 * this.tag + this.key;
    }

    @Override
    public Object Clone()
    {
        return copy();
    }

    @Override
    public void CloneTo(Object target)
    {
        copyTo((CharRun) target);
    }
}
