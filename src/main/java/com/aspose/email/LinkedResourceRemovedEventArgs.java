package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.collections.generic.List;

/**
 * <p>Fired when linked resources are removed from a collection: carries the content ids of the
 * removed resources, so that the references to them can be taken out of the HTML body.</p>
 */
public class LinkedResourceRemovedEventArgs extends EventArgs {
    private final List listContentId;

    /**
     * <p>Initializes new instance of LinkedResourceRemovedEventArgs class.</p>
     *
     * @param listContentId The content ids of the removed resources.
     */
    public LinkedResourceRemovedEventArgs(List listContentId) {
        this.listContentId = listContentId;
    }

    /**
     * <p>Gets the content ids of the removed resources.</p>
     *
     * @return The list of content ids.
     */
    public List getListContentId() {
        return listContentId;
    }
}
