package com.aspose.email.internal.reflection2;

import com.aspose.email.internal.contracts.StringFormatter;

class MemberFilter {
    private int mode;
    private String name;

    public MemberFilter(String name, int mode) {
        this.mode = mode;
        this.name = name;
    }

    // mode 1: exact name, a null filter name matching any named member; mode 2: comparison type 3; otherwise all match
    public boolean matches(String memberName) {
        // The mode values are compared against raw integers; names may be null when the filter is
        // a wildcard.
        if (mode == 1) {
            return (name == null && memberName != null) || StringFormatter.areEqual(name, memberName);
        }
        if (mode == 2) {
            return StringFormatter.areEqualWithComparison(name, memberName, (short)3);
        }

        return true;
    }
}
