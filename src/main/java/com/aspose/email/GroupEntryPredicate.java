/*
 * Reads each entry of a map of groups into a FreebusyGroupInfo. It is invoked with an entry's id,
 * has the parent parser read the object that follows, sets that id as the group id and adds the
 * info to the dictionary under the same id.
 */
package com.aspose.email;

import com.aspose.email.system.Predicate;
import com.aspose.email.system.io.StreamReader;

class GroupEntryPredicate extends Predicate {
    final FreebusyParser parent;

    final StreamReader reader;

    final com.aspose.email.system.collections.generic.Dictionary groups;

    GroupEntryPredicate(FreebusyParser parent, StreamReader reader, com.aspose.email.system.collections.generic.Dictionary groups) {
        this.parent = parent;
        this.reader = reader;
        this.groups = groups;
    }

    final public boolean readGroupEntry(String id) {
        FreebusyGroupInfo[] result = new FreebusyGroupInfo[]
        {
            null
        };

        parent.readGroupInfo(reader, result);
        // A group object with no keys leaves result[0] null, since the info is created on the
        // first key, so nothing is added.
        if (result[0] != null) {
            result[0].setGroupId(id);
            groups.addItem(id, result[0]);
        }

        return true;
    }

    @Override
    final public boolean invoke(Object id) {
        return readGroupEntry((String) id);
    }
}
