/*
 * Static helpers over java.io.File that create, test and list directories. Listing builds a
 * WildcardFilter from the search pattern and lets File.list apply it. Each returned name is then
 * prefixed with the searched path through PathHelper.combine, so results are full paths rather
 * than bare names.
 */
package com.aspose.email.internal.io;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.IOException;

import java.io.File;

public class Directory {
    public Directory() {
    }

    public static DirectoryInfo createDirectory(String path) {
        if (path == null) {
            throw new ArgumentNullException("path");
        } else if (path.length() == 0) {
            throw new ArgumentException("Path is empty");
        } else if (StringFormatter.trim(path).length() == 0) {
            throw new ArgumentException("Only blank characters in path");
        } else {
            File directory = new File(path);
            // mkdirs returns false when the directory already exists, so failure is reported only
            // if the path is not an existing directory afterwards.
            if (!directory.mkdirs() && (!directory.isDirectory() || !directory.exists())) {
                throw new IOException("DirectoryInfo was not created");
            } else {
                return new DirectoryInfo(path, true);
            }
        }
    }

    /**
     * Returns false for null or empty paths and when a SecurityException blocks the check, rather
     * than throwing.
     */
    public static boolean directoryExists(String path) {
        if (path != null && path.length() != 0) {
            try {
                File directory = new File(path);
                return directory.isDirectory();
            } catch (SecurityException e) {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * The absolute path of "." ends in a "." segment, so its parent is the working directory:
     * /work/. gives /work.
     */
    public static String getCurrentDirectory() {
        File file = new File(".");
        File f = new File(file.getAbsolutePath());
        return f.getParent();
    }

    public static String[] getDirectories(String path) {
        return getDirectories(path, "*");
    }

    /**
     * The filter keeps directories only. File.list returns null when the path is not a readable
     * directory, and that case yields an empty array.
     */
    public static String[] getDirectories(String path, String searchPattern) {
        if (path == null) {
            throw new ArgumentNullException("path");
        } else {
            File dir = new File(path);
            WildcardFilter filter = new WildcardFilter(searchPattern, false);
            String[] fileNames = new String[0];
            String[] dirs;
            if ((dirs = dir.list(filter)) != null) {
                fileNames = new String[dirs.length];

                for(int i = 0; i < fileNames.length; ++i) {
                    fileNames[i] = PathHelper.combine(path, dirs[i]);
                }
            }

            return fileNames;
        }
    }

    public static String[] getFiles(String path) {
        if (path == null) {
            throw new ArgumentNullException("path");
        } else {
            // WildcardFilter turns "*.*" into a match-all pattern, so every file is listed, with
            // or without an extension.
            return getFiles(path, "*.*");
        }
    }

    public static String[] getFiles(String path, String searchPattern) {
        if (path == null) {
            throw new ArgumentNullException("path");
        } else {
            File dir = new File(path);
            // true limits matches to regular files.
            WildcardFilter filter = new WildcardFilter(searchPattern, true);
            String[] fileNames = new String[0];
            String[] files;
            if ((files = dir.list(filter)) != null) {
                fileNames = new String[files.length];

                for(int i = 0; i < fileNames.length; ++i) {
                    fileNames[i] = PathHelper.combine(path, files[i]);
                }
            }

            return fileNames;
        }
    }
}
