/*
 * Builds a fixed table of task property definitions, each pairing a decoded name with a property
 * tag and a third integer argument. Two entries also carry an enum class for their values. The
 * table is filled entirely in the constructor, and getConverter hands out a fresh copy rather than
 * this instance.
 */
package com.aspose.email;

import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.collections.specialized.StringDictionary;

/// <summary>
/// This class provides mapping between known property names and their ids for Task.
/// </summary>
class TaskPropertyList extends PropertyListBase {
    /**
     * Each instance creates its own header dictionary and property list, so instances share no
     * state; the order of the addItem calls fixes the order of entries in the list.
     */
    public TaskPropertyList() {
        this.headerValues = new StringDictionary();
        this.properties = new List();
        properties.addItem(new MapiPropertyDef(StringDecoder.decode(new byte[]{}), MapiPropertyTag.PR_SUBJECT_A, 0));
        properties.addItem(new MapiPropertyDef(StringDecoder.decode(new byte[]{}), 33028L, 1));
        properties.addItem(new MapiPropertyDef(StringDecoder.decode(new byte[]{}), 33029L, 1));
        // This entry and the status entry are the only ones that also pass a class,
        // MapiTaskPriority and MapiTaskStatus, to MapiPropertyDef.
        properties.addItem(new MapiPropertyDef(StringDecoder.decode(new byte[]{}), MapiPropertyTag.PR_PRIORITY, 3, TypeCast.typeOf(MapiTaskPriority.class)));
        properties.addItem(new MapiPropertyDef(StringDecoder.decode(new byte[]{}), 33025L, 3, TypeCast.typeOf(MapiTaskStatus.class)));
        properties.addItem(new MapiPropertyDef(StringDecoder.decode(new byte[]{}), 33026L, 2));
        properties.addItem(new MapiPropertyDef(StringDecoder.decode(new byte[]{}), 33041L, 5));
        properties.addItem(new MapiPropertyDef(StringDecoder.decode(new byte[]{}), 33040L, 5));
        properties.addItem(new MapiPropertyDef(StringDecoder.decode(new byte[]{}), 33055L, 0));
        properties.addItem(new MapiPropertyDef(StringDecoder.decode(new byte[]{}), 0L, 0));
        properties.addItem(new MapiPropertyDef(StringDecoder.decode(new byte[]{}), 34105L, 0));
        properties.addItem(new MapiPropertyDef(StringDecoder.decode(new byte[]{}), 34100L, 0));
        properties.addItem(new MapiPropertyDef(StringDecoder.decode(new byte[]{}), 34101L, 0));

    }

    /**
     * Returns a newly populated TaskPropertyList rather than this, so a caller cannot alter this
     * instance's lists through the result.
     */
    @Override
    MessageConverter getConverter() {
        return new TaskPropertyList();
    }
}
