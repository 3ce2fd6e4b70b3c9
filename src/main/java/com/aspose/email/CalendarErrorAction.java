/*
 * Array-element callback that reads one ErrorDetails from the owner's reader and appends it to the
 * error list of the calendar info the owner is filling.
 */
package com.aspose.email;

import com.aspose.email.system.Action;

class CalendarErrorAction extends Action {
    final CalendarInfoPredicate owner;

    CalendarErrorAction(CalendarInfoPredicate owner) {
        this.owner = owner;
    }

    /**
     * The index argument is not used; each call reads the next array element from the reader.
     */
    final public void addError(Integer index) {
        ErrorDetails[] error = new ErrorDetails[]
        {
            null
        };

        new ResponseParser().readErrorDetails(owner.reader, error);
        // owner.infos[0] is non-null here because applyCalendarKey creates it before readArray
        // runs; a null error is skipped.
        if (error[0] != null) owner.infos[0].getErrorList().addItem(error[0]);
    }

    @Override
    final public void invoke(Object index) {
        addError((Integer) index);
    }
}
