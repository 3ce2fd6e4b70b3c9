/*
 * Value record for one code page: its id, ASCII support level, escape-based and detectable flags,
 * detection mask and detection code page, plus an array of ranges. Copies are made field by field
 * through CloneTo. Equality compares every field, with the ranges compared through
 * ObjectHelper.equalsObjects, and hashCode mixes all the fields with the usual multiplier of 31. A
 * static block registers a factory with TypeCast when the class loads.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Struct;

import java.util.Arrays;

public class CodePageMapData$CodePage extends Struct
{
    public int cpid;
    public int asciiSupport;
    public boolean escapeBased;
    public boolean detectable;
    public long detectMask;
    public int detectCpid;
    public CodePageMapData$CodePageRange[] ranges;

    static
    {
        // The factory is registered once, at class initialization, so TypeCast can create
        // instances of this struct.
        TypeCast.registerFactory(CodePageMapData$CodePage.class, new CodePageFactory());
    }

    public CodePageMapData$CodePage()
    {
    }

    public CodePageMapData$CodePage(int cpid, int asciiSupport, boolean escapeBased, boolean detectable, long detectMask, int detectCpid, CodePageMapData$CodePageRange[] ranges)
    {
        this.cpid = cpid;
        this.asciiSupport = asciiSupport;
        this.escapeBased = escapeBased;
        this.detectable = detectable;
        this.detectMask = detectMask;
        this.detectCpid = detectCpid;
        this.ranges = ranges;
    }

    public void CloneTo(CodePageMapData$CodePage sharedCodePage)
    {
        sharedCodePage.cpid = this.cpid;
        // Only the array reference is copied, so a clone and its source share the same ranges
        // array and its elements.
        sharedCodePage.ranges = this.ranges;
        sharedCodePage.asciiSupport = this.asciiSupport;
        sharedCodePage.escapeBased = this.escapeBased;
        sharedCodePage.detectable = this.detectable;
        sharedCodePage.detectMask = this.detectMask;
        sharedCodePage.detectCpid = this.detectCpid;
    }

    @Override
    public CodePageMapData$CodePage Clone()
    {
        // Clone fills a fresh instance through CloneTo, so a new field must be added there, in
        // matchesFields and in hashCode.
        CodePageMapData$CodePage sharedCodePage = new CodePageMapData$CodePage();
        CloneTo(sharedCodePage);
        return sharedCodePage;
    }

    @Override
    public Object clone()
    {
        return this.Clone();
    }

    private boolean matchesFields(CodePageMapData$CodePage sharedCodePage)
    {
        if (sharedCodePage.cpid != this.cpid || !ObjectHelper.equalsObjects(sharedCodePage.ranges, this.ranges) || sharedCodePage.asciiSupport != this.asciiSupport || sharedCodePage.escapeBased != this.escapeBased || sharedCodePage.detectable != this.detectable || sharedCodePage.detectMask != this.detectMask || sharedCodePage.detectCpid != this.detectCpid)
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + this.asciiSupport;
        result = prime * result + this.cpid;
        result = prime * result + this.detectCpid;
        // The 64-bit mask is folded to 32 bits by XORing its two halves, the same fold
        // Long.hashCode uses.
        result = prime * result + (int)(this.detectMask ^ (this.detectMask >>> 32));
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        result = prime * result + (this.detectable ? 1231 : 1237);
        result = prime * result + (this.escapeBased ? 1231 : 1237);
        // Arrays.hashCode hashes the range elements rather than the array's identity.
        result = prime * result + Arrays.hashCode(this.ranges);
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        assert obj != null;
        if (ObjectHelper.referenceEquals(null, obj))
        {
            return false;
        }

        if (ObjectHelper.referenceEquals(this, obj))
        {
            return true;
        }

        if (!(obj instanceof CodePageMapData$CodePage))
        {
            return false;
        }

        // Only a distinct, non-null CodePage gets this far and is then compared field by field.
        return this.matchesFields((CodePageMapData$CodePage)obj);
    }

    public static boolean equals(CodePageMapData$CodePage left, CodePageMapData$CodePage right)
    {
        // left must be non-null.
        return left.equals(right);
    }

    @Override
    public void CloneTo(Object target)
    {
        // Untyped overload for Struct; a target of any other type throws ClassCastException on the
        // cast.
        CloneTo((CodePageMapData$CodePage)target);
    }
}
