/*
 * Predicate that reads the value after one keyword from a stream reader through the owning
 * ItemReader, picking a string, boolean or integer read by the keyword's table code. Only codes 15
 * and 16 pass caller-supplied arrays to the read; the other reads go into local holders. Every
 * call returns true, so an iteration driven by this predicate never stops early.
 */
package com.aspose.email;

import com.aspose.email.system.Predicate;
import com.aspose.email.system.io.StreamReader;

class KeywordDispatcher extends Predicate {
    final ItemReader owner;
    final StreamReader reader;
    /**
     * Caller-owned arrays handed to owner.readString for codes 15 and 16 respectively.
     */
    final String[] values;
    final String[] defaults;

    KeywordDispatcher(ItemReader owner, StreamReader reader, String[] values, String[] defaults) {
        this.owner = owner;
        this.reader = reader;
        this.values = values;
        this.defaults = defaults;
    }

    public boolean dispatch(String keyword) {
        // One-element holders act as out parameters for the read calls, and their contents are
        // dropped when the method returns.
        String[] singleString = new String[]{null};
        int[] intContainer0 = new int[]{0};
        boolean[] boolResult = new boolean[]{false};
        // A code outside 14 to 23 matches no case, so nothing is read for that keyword.
        switch (ItemReader.keyTable.lookup(keyword)) {
            case 14:
                owner.readString(reader, singleString);
                break;
            case 15:
                owner.readString(reader, values);
                break;
            case 16:
                owner.readString(reader, defaults);
                break;
            case 17:
                owner.readBoolean(reader, boolResult);
                break;
            case 18:
                owner.readBoolean(reader, boolResult);
                break;
            case 19:
                owner.readBoolean(reader, boolResult);
                break;
            case 20:
                owner.readBoolean(reader, boolResult);
                break;
            case 21:
                owner.readString(reader, singleString);
                break;
            case 22:
                owner.readString(reader, singleString);
                break;
            case 23:
                owner.readInt(reader, intContainer0);
                break;
        }
        return true;
    }

    @Override
    public boolean invoke(Object keyword) {
        // Adapts the generic predicate call, and a non-String argument fails the cast with
        // ClassCastException.
        return dispatch((String) keyword);
    }
}
