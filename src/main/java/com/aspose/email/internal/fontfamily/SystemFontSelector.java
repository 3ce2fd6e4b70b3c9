/*
 * Lazily fills slots 0, 1 and 2 with installed font families, picked by the Panose data of each
 * family's font. The first getSystemFont call for a missing key runs loadFonts, which walks the
 * ResourceHandle families and stores the first fit for each slot.
 */
package com.aspose.email.internal.fontfamily;

import com.aspose.email.internal.drawing2.FontFamily;
import com.aspose.email.internal.fonts.ResourceHandle;
import com.aspose.email.internal.fonttables.FontInfo;
import com.aspose.email.internal.panose.Panose;

import java.util.HashMap;

public class SystemFontSelector {

    private static HashMap fontsByKey = new HashMap(3);

    public static FontFamily getSystemFont(Integer key) {
        // Keys other than 0, 1 and 2 are never stored, so each such call rescans the families and
        // returns null.
        if (!fontsByKey.containsKey(key))
        {
            loadFonts();
        }
        return (FontFamily) fontsByKey.get(key);
    }

    private static void loadFonts() {
        ResourceHandle resourceHandle = new ResourceHandle();
        int found = 0;

        for (FontFamily family : resourceHandle.getItems()) {

            FontInfo fontInfo;
            if ((fontInfo = resourceHandle.getResource().findFontByName(family.getFamilyName(), 0)) != null) {
                Panose panose;
                // Proportion 9 claims slot 2 if it is empty, and the same family may also claim
                // slot 1 or slot 0 below.
                if (((panose = new Panose(fontInfo.getData())).getProportion() == 9) && (!fontsByKey.containsKey(2))) {
                    fontsByKey.put(2, family);
                    found++;
                }

                // Serif styles 11 to 13 go to slot 1, and any other style except 1 goes to slot 0.
                // found counts only new entries, so reaching 3 means all three slots are filled.
                if ((panose.getSerifStyle() == 11) || (panose.getSerifStyle() == 12) || (panose.getSerifStyle() == 13)) {
                    if (!fontsByKey.containsKey(1)) {
                        fontsByKey.put(1, family);
                        found++;
                    }

                } else if ((panose.getSerifStyle() != 1) && (!fontsByKey.containsKey(0))) {
                    fontsByKey.put(0, family);
                    found++;
                }
            }

            if (found >= 3) {
                break;
            }
        }

        // Empty slots are stored as null, so later requests for them return null without another
        // scan.
        if (found < 3) {
            if (!fontsByKey.containsKey(2)) {
                fontsByKey.put(2, null);
            }
            if (!fontsByKey.containsKey(1)) {
                fontsByKey.put(1, null);
            }
            if (!fontsByKey.containsKey(0))
                fontsByKey.put(0, null);
        }
    }
}
