/*
 * Array-element callback that reads one Range through the parent parser and appends it to the busy
 * list of the owner's calendar info.
 */
package com.aspose.email;

import com.aspose.email.system.Action;

class CalendarRangeAction extends Action {
    final CalendarInfoPredicate owner;

    CalendarRangeAction(CalendarInfoPredicate owner) {
        this.owner = owner;
    }

    final public void addRange(Integer index) {
        Range[] range = new Range[]
        {
            null
        };

        owner.parent.readRange(owner.reader, range);
        // A range left null by readRange, as for an empty object, is skipped; infos[0] was already
        // created by the owner before the array was read.
        if (range[0] != null) owner.infos[0].getBusyList().addItem(range[0]);
    }

    @Override
    final public void invoke(Object index) {
        addRange((Integer) index);
    }
}
