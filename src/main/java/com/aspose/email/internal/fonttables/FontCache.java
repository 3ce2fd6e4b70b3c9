/*
 * Keeps one shared, lazily built set of font files found in configured folders and answers face
 * and family lookups from it. setFontFolders replaces the folder list and subfolder flag under a
 * lock and clears the cached set. The next getFontSet call then rebuilds the set by scanning those
 * folders, optionally recursively, into a dictionary keyed by file path, and wraps each path as a
 * file font source. Readers skip the lock once a set exists, because the field is volatile and
 * checked twice.
 */
package com.aspose.email.internal.fonttables;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.fontsupport.DictionaryFactory;
import com.aspose.email.internal.fontsupport.FontEnvironment;
import com.aspose.email.internal.fontsupport.StringChecks;
import com.aspose.email.internal.fontsupport.SystemFontFolders;
import com.aspose.email.internal.io.Directory;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.IDictionary;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.util.Iterator;

public class FontCache extends Renderer {
    private final Object lock = new Object();
    private String[] fontFolders;
    private boolean searchSubfolders;
    private FontInfo lastFace;
    private volatile FontSet fontSet;

    private static final FontCache instance = new FontCache();

    /**
     * Initializes a new instance of the FontCache type.
     */
    private FontCache() {
        // Any runtime failure while locating system folders is swallowed, so creating the static
        // instance never throws.
        try {
            resetFontFolders();
        } catch (RuntimeException ignored) {
        }
    }

    /**
     * Sets the font folders.
     * A list of one or more folders containing fonts.
     * true if the font folders should search subfolders for fonts; false not to search for subfolders.
     */
    public final void setFontFolders(String[] fontFolders, boolean searchSubfolders) {
        // Only a null array is rejected; null or blank entries inside it are skipped later by the
        // hasText check during the build.
        if (fontFolders == null) {
            throw new ArgumentNullException("fontsFolders");
        }

        synchronized (this.lock) {
            this.fontFolders = fontFolders;
            this.searchSubfolders = searchSubfolders;
            // Clearing the cached set inside the lock forces the next lookup to rebuild from the
            // new folders.
            this.fontSet = null;
            this.lastFace = null;
        }
    }

    /**
     * Returns the current list of font folders.
     */
    public final String[] getFontFolders() {
        return (String[]) TypeCast.castValue(Array.boxing(this.fontFolders).deepClone(), String[].class);
    }

    /**
     * Resets the font folders for the system default fonts.
     */
    public final void resetFontFolders() {
        setFontFolders(SystemFontFolders.getInstance().getFolders(), true);
    }

    @Override
    public FontInfo findFace(String familyName, int styleFlags) {
        return getFontSet().findFace(familyName, styleFlags);
    }

    @Override
    public FontMap findFamily(String familyName) {
        return getFontSet().getFamily(familyName);
    }

    public FontSet getFontSet() {
        FontSet result = this.fontSet;
        // Double-checked locking: the second read under the lock stops two threads that both saw
        // null from building twice.
        if (result == null) {
            synchronized (this.lock) {
                result = this.fontSet;
                if (result == null) {
                    // The build runs while holding the lock; Java monitors are reentrant, so the
                    // nested lock in buildFontSet does not block, and setFontFolders waits until
                    // the build ends.
                    result = buildFontSet();
                    this.fontSet = result;
                }
            }
        }

        return result;
    }

    private FontSet buildFontSet() {
        String[] currentFontFolders;
        boolean currentSearchSubfolders;

        synchronized (this.lock) {
            currentFontFolders = getFontFolders();
            currentSearchSubfolders = this.searchSubfolders;
        }

        // Keying by path removes duplicates, for example a folder listed twice, or a subfolder
        // reached both by recursion and as its own entry.
        IDictionary allFiles = DictionaryFactory.createDictionary();
        for (String folder : currentFontFolders) {
            if (StringChecks.hasText(folder)) {
                collectFonts(folder, currentSearchSubfolders, allFiles);
                // In mode 0, a folder that is one of the system font folders also gets the system fonts.
                if (FontEnvironment.getMode() == 0) {
                    for (String systemFolder : SystemFontFolders.getInstance().getFolders()) {
                        if (StringFormatter.areEqual(systemFolder, folder)) {
                            SystemFontFolders.getInstance().addFonts(allFiles);
                            // Stopping at the first match adds the system fonts once per
                            // configured folder, even if the system list repeats that folder.
                            break;
                        }
                    }
                }
            }
        }

        List<FontSource> sources = new List<FontSource>();
        Iterator iterator = allFiles.getKeys().iterator();
        try {
            while (iterator.hasNext()) {
                String file = (String) iterator.next();
                sources.addItem(new FileFontSource(file));
            }
        } finally {
            // The iterator is disposed even if creating a source throws.
            if ((iterator instanceof IDisposable)) {
                ((IDisposable) iterator).dispose();
            }
        }

        return new FontSet(sources.toArray(new FontSource[0]));
    }

    /**
     * Adds every file regardless of extension. A runtime failure abandons only the rest of this
     * folder's scan; files already added are kept, and failures in a subfolder's own recursive
     * call do not stop its siblings.
     */
    private static void collectFonts(String folder, boolean recurse, IDictionary allFiles) {
        try {
            for (String file : Directory.getFiles(folder)) {
                allFiles.set_Item(file, file);
            }

            if (recurse) {
                for (String subfolder : Directory.getDirectories(folder)) {
                    collectFonts(subfolder, true, allFiles);
                }
            }
        } catch (RuntimeException ignored) {
        }
    }

    public static FontCache getInstance() {
        return instance;
    }
}
