package com.aspose.email;

import com.aspose.email.system.Action;

/**
 * Array-element callback that reads one ErrorDetails from the owner's reader and appends it to the
 * error list of the group info the owner is filling.
 */
class GroupErrorAction extends Action {
    final GroupInfoPredicate owner;

    GroupErrorAction(GroupInfoPredicate owner) {
        this.owner = owner;
    }

    final public void addError(Integer index) {
        ErrorDetails[] error = new ErrorDetails[]
        {
            null
        };

        new ResponseParser().readErrorDetails(owner.reader, error);
        // owner.infos[0] exists because applyGroupKey creates it before readArray; a null error is
        // skipped.
        if (error[0] != null) owner.infos[0].errorList().addItem(error[0]);
    }

    @Override
    final public void invoke(Object index) {
        addError((Integer) index);
    }
}
