/*
 * Orders SectionEntry objects by ascending id, and invoke adapts that typed comparison to the
 * untyped Comparison base by casting both arguments.
 */
package com.aspose.email;

import com.aspose.email.system.Comparison;

class EntryComparison extends Comparison {
    final MapiRecordWriter owner;

    EntryComparison(MapiRecordWriter owner) {
        this.owner = owner;
    }

    public int compare(SectionEntry l, SectionEntry r) {
        // Long.compare avoids the overflow that subtracting two long ids could cause.
        return Long.compare(l.getId(), r.getId());
    }

    @Override
    public int invoke(Object l, Object r) {
        return compare((SectionEntry) l, (SectionEntry) r);
    }
}
