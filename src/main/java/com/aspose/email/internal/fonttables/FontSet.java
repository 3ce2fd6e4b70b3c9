/*
 * Indexes the faces found in a set of font sources and resolves family and face requests against
 * them. The constructor parses each source once into a case-insensitive table of entries keyed by
 * face name. getFamily loads the full faces of one family on demand and caches the result.
 * findFace picks a style from that family and retries under a substitute family name when nothing
 * is found.
 */
package com.aspose.email.internal.fonttables;

import com.aspose.email.internal.contracts.StringComparerBase;
import com.aspose.email.internal.drawing2.FontFamily;
import com.aspose.email.internal.fontsupport.DictionaryFactory;
import com.aspose.email.internal.fontsupport.FontNameMatcher;
import com.aspose.email.internal.fontsupport.StringChecks;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.IDictionary;
import com.aspose.email.system.collections.generic.Dictionary;

import java.util.Iterator;

public class FontSet {
    private final Object lock = new Object();
    private final Dictionary faces;
    /**
     * Maps a family name to its loaded FontMap; getFamily fills it lazily.
     */
    private final IDictionary familyCache = DictionaryFactory.createCacheDictionary();
    private static final StringLookup fallbackFamilies = new StringLookup(
            "Helvetica",
            "Khmer",
            "Lao",
            "Meiryo",
            "Segoe");

    public FontSet(FontSource[] sources) {
        this.faces = buildFaceTable(sources);
    }

    private static Dictionary buildFaceTable(FontSource[] sources) {
        Dictionary table = new Dictionary(StringComparerBase.getOrdinalIgnoreCase());

        FontFileParser parser = new FontFileParser();
        // A source that throws while parsing is skipped, so one bad file doesn't stop the table
        // from being built.
        for (FontSource source : sources) {
            try {
                FontEntry[] parsedFaces;

                if ((parsedFaces = parser.readEntries(source)) != null) {
                    for (FontEntry entry : parsedFaces) {
                        FontEntry[] oldEntry = new FontEntry[1];

                        table.tryGetValue(entry.getFaceName(), oldEntry);
                        // For duplicate face names the first entry stays unless a later one is
                        // preferred. A later preferred entry also replaces an earlier preferred
                        // one, so among several preferred duplicates the last one wins.
                        if (oldEntry[0] == null || entry.isPreferred()) {
                            // Add the entry if its name is new, or if it is the preferred duplicate.
                            table.set_Item(entry.getFaceName(), entry);
                        }
                    }
                }
            } catch (RuntimeException ignored) {
            }
        }

        return table;
    }

    public final FontInfo findFace(String familyName, int styleFlags) {
        String fallbackName;

        FontInfo face;
        if ((face = findFaceInFamily(familyName, styleFlags)) != null) {
            return face;
        }

        // Reached only when familyName itself gives no face. For example, a request for Helvetica
        // retries as Arial, and a name outside the five-entry list retries under the family name
        // that FontFamily reports for it.
        switch (fallbackFamilies.indexOf(familyName)) {
            case 0:
                fallbackName = "Arial";
                break;
            case 1:
                fallbackName = "Khmer UI";
                break;
            case 2:
                fallbackName = "Lao UI";
                break;
            case 3:
                fallbackName = "Meiryo UI";
                break;
            case 4:
                fallbackName = "Segoe UI";
                break;
            default:
                String[] fallbackNameRef = {null};
                tryReadFontName(familyName, fallbackNameRef);
                fallbackName = fallbackNameRef[0];
        }

        // With no usable substitute, face is still null here, so null is returned.
        if (StringChecks.hasText(fallbackName)) {
            return findFaceInFamily(fallbackName, styleFlags);
        }

        return face;
    }

    private static boolean tryReadFontName(String familyName, String[] familyNameRef) {
        try {
            // If FontFamily throws, the reference is left null and findFace makes no second
            // attempt.
            familyNameRef[0] = new FontFamily(familyName).getFamilyName();
            return true;
        } catch (RuntimeException ignored) {
            familyNameRef[0] = null;
            return false;
        }
    }

    private FontInfo findFaceInFamily(String familyName, int styleFlags) {
        FontMap family;

        if ((family = getFamily(familyName)) == null) {
            return null;
        }

        return family.findFont(styleFlags, false);
    }

    public FontMap getFamily(String familyName) {
        FontMap family;

        // Read without the lock first and checked again inside it, so each family is loaded once.
        // If loadFamily throws, nothing is cached and null is returned, so the next request tries
        // again.
        if ((family = (FontMap) this.familyCache.get_Item(familyName)) == null) {
            synchronized (this.lock) {
                if ((family = (FontMap) this.familyCache.get_Item(familyName)) == null) {
                    try {
                        family = loadFamily(familyName);
                        this.familyCache.set_Item(familyName, family);
                    } catch (RuntimeException ignored) {
                    }
                }
            }
        }

        return family;
    }

    private FontMap loadFamily(String familyName) {
        FontMap family = new FontMap(familyName);

        Iterator iterator = this.faces.getValues().iterator();
        try {
            while (iterator.hasNext()) {
                FontEntry entry = (FontEntry) iterator.next();
                // The cheap name match on the parsed entry filters first. Only matching entries
                // have their full face loaded, and the loaded face must also match the name before
                // it joins the family.
                if (FontNameMatcher.matches(familyName, entry.getFamilyName())) {
                    FontInfo face;

                    FontFileParser parser = new FontFileParser();
                    if ((face = parser.loadFace(entry.getSource(), entry.getFaceName())).matchesName(familyName)) {
                        family.addFont(face);
                    }
                }
            }
        } finally {
            if ((iterator instanceof IDisposable)) {
                ((IDisposable) iterator).dispose();
            }
        }

        return family;
    }
}
