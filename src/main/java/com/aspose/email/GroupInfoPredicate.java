/*
 * Key callback for one group object. On each key it ensures a FreebusyGroupInfo exists in the
 * shared one-element array, then dispatches on the key's position in FreebusyParser.keywords.
 * Position 2 reads an array of error details and position 3 reads an array of string ids into the
 * info.
 */
package com.aspose.email;

import com.aspose.email.system.Predicate;
import com.aspose.email.system.io.StreamReader;

class GroupInfoPredicate extends Predicate {
    final FreebusyParser parent;

    final FreebusyGroupInfo[] infos;

    final StreamReader reader;

    GroupInfoPredicate(FreebusyParser parent, FreebusyGroupInfo[] infos, StreamReader reader) {
        this.parent = parent;
        this.infos = infos;
        this.reader = reader;

    }

    final public boolean applyGroupKey(String groupType) {
        // One holder per key, reused by every element of that key's id array.
        String[] idValue = new String[]
        {
            null
        };

        if (infos[0] == null) infos[0] = new FreebusyGroupInfo();

        // The key is looked up as given; keys at any other position fall to the default branch,
        // which reads nothing here.
        switch (FreebusyParser.keywords.indexOf(groupType)) {
            case 2:
                parent.readArray(reader, new GroupErrorAction(this));
                break;
            case 3:
                parent.readArray(reader, new GroupIdAction(this, idValue));
                break;
            default:
                break;
        }

        return true;
    }

    @Override
    final public boolean invoke(Object groupType) {
        return applyGroupKey((String) groupType);
    }
}
