package com.aspose.email.internal.fontsupport;

import com.aspose.email.system.collections.IDictionary;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The folders where the operating system keeps its fonts (Windows, macOS, Linux and other
 * Unix systems), and the font files found in them.
 */
public final class SystemFontFolders {
    private static final SystemFontFolders INSTANCE = new SystemFontFolders();

    private final String[] folders;

    private SystemFontFolders() {
        List<String> list = new ArrayList<String>();
        String os = System.getProperty("os.name", "").toLowerCase(Locale.ROOT);
        String home = System.getProperty("user.home", "");
        if (os.contains("win")) {
            String windir = System.getenv("WINDIR");
            list.add((windir != null ? windir : "C:\\Windows") + "\\Fonts");
            String local = System.getenv("LOCALAPPDATA");
            if (local != null)
                list.add(local + "\\Microsoft\\Windows\\Fonts");
        } else if (os.contains("mac")) {
            list.add("/System/Library/Fonts");
            list.add("/Library/Fonts");
            list.add(home + "/Library/Fonts");
        } else {
            list.add("/usr/share/fonts");
            list.add("/usr/local/share/fonts");
            list.add("/usr/X11R6/lib/X11/fonts");
            list.add(home + "/.fonts");
            list.add(home + "/.local/share/fonts");
        }
        folders = list.toArray(new String[0]);
    }

    public static SystemFontFolders getInstance() {
        return INSTANCE;
    }

    /**
     * The system font folders that exist on this machine.
     */
    public String[] getFolders() {
        List<String> existing = new ArrayList<String>();
        for (String folder : folders) {
            if (new File(folder).isDirectory())
                existing.add(folder);
        }
        return existing.toArray(new String[0]);
    }

    /**
     * Adds every TrueType/OpenType font file of the system folders (and their subfolders) to the
     * dictionary, keyed and valued by its path.
     */
    public void addFonts(IDictionary files) {
        for (String folder : getFolders())
            collect(new File(folder), files, 0);
    }

    private static void collect(File folder, IDictionary files, int depth) {
        File[] entries = folder.listFiles();
        if (entries == null || depth > 16)
            return;
        for (File entry : entries) {
            if (entry.isDirectory()) {
                collect(entry, files, depth + 1);
            } else {
                String name = entry.getName().toLowerCase(Locale.ROOT);
                if (name.endsWith(".ttf") || name.endsWith(".otf") || name.endsWith(".ttc")) {
                    String path = entry.getPath();
                    files.set_Item(path, path);
                }
            }
        }
    }
}
