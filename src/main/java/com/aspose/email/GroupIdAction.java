/*
 * Array-element callback that reads one string into the shared one-element ids array and appends
 * it to the calendar list of the group info the owner is filling.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.Action;

class GroupIdAction extends Action {
    final GroupInfoPredicate owner;

    final String[] ids;

    GroupIdAction(GroupInfoPredicate owner, String[] ids) {
        this.owner = owner;
        this.ids = ids;
    }

    final public void addGroupId(Integer index) {
        owner.parent.readString(owner.reader, ids);
        // Null and empty strings are skipped; ids[0] is overwritten by each element, so it holds
        // only the latest one.
        if (!StringFormatter.isNullOrEmpty(ids[0])) owner.infos[0].calendarList().addItem(ids[0]);
    }

    @Override
    final public void invoke(Object index) {
        addGroupId((Integer) index);
    }
}
