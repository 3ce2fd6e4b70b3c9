/*
 * Keeps a list of child parts, which may themselves be containers, and finds a part by walking
 * that list depth-first in order, returning the first match or null when nothing matches.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.List;

/**
 * {@link MimePartInfo} that holds child parts and searches them recursively
 * by name or by content id.
 */
class MimePartContainer extends MimePartInfo {
    private volatile List<MimePartInfo> children = new List<MimePartInfo>();
    private volatile String rootName = StringFormatter.EMPTY;
    private final Dictionary cache = new Dictionary();
    private final List parts = new List();
    private final List items = new List();

    final List<MimePartInfo> getChildren() {
        return children;
    }

    /**
     * Only leaf parts are compared, by the name in their content type. Parts without a content
     * type are skipped, and a container's own content type is never checked. A hit inside a nested
     * container returns before later siblings are looked at.
     */
    final MimePartInfo findPartByName(String name) {
        MimePartContainer nested;
        MimePartInfo part;
        for (Object part2 : getChildren()) {
            if ((nested = TypeCast.asType(part = (MimePartInfo)part2, MimePartContainer.class)) != null) {
                if ((part = nested.findPartByName(name)) != null) {
                    return part;
                }
            } else if (part.getContentType() != null && StringFormatter.areEqual(part.getContentType().getName(), name)) {
                return part;
            }
        }
        return null;
    }

    /**
     * Compares the content ids of leaf parts only, in the same depth-first order.
     */
    final MimePartInfo findPartById(String contentId) {
        MimePartContainer nested;
        MimePartInfo part;
        for (Object part2 : getChildren()) {
            if ((nested = TypeCast.asType(part = (MimePartInfo)part2, MimePartContainer.class)) != null) {
                if ((part = nested.findPartById(contentId)) != null) {
                    return part;
                }
            } else if (StringFormatter.areEqual(part.getContentId(), contentId)) {
                return part;
            }
        }
        return null;
    }

    // The child parts (the same as getChildren)
    final List<MimePartInfo> getParts() {
        return getChildren();
    }
}
