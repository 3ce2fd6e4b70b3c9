/*
 * Filters directory entries by a DOS-style wildcard, turned into an anchored regular expression
 * where "*" matches any run of characters and "?" matches a single character. The constructor
 * builds the pattern once; accept then keeps only files or only directories, depending on
 * filesOnly, and for files it loosens a trailing dot so names without an extension can match.
 */
package com.aspose.email.internal.io;

import com.aspose.email.internal.contracts.StringFormatter;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class WildcardFilter implements FilenameFilter {
    private Pattern pattern;
    private boolean filesOnly;

    public WildcardFilter(String pattern, boolean filesOnly) {
        if ("*.*".equals(pattern)) {
            this.pattern = Pattern.compile("^.*$");
        } else {
            // Dots are escaped before "*" becomes ".*"; in the other order, the dots that
            // replacement adds would be escaped too.
            pattern = pattern.replace(".", "\\.");
            String tempPattern = pattern.replace("*", ".*");
            tempPattern = tempPattern.replace("?", ".");
            // Flag 2 is Pattern.CASE_INSENSITIVE; the "*.*" branch omits it, which changes nothing
            // since that pattern matches any name.
            this.pattern = Pattern.compile("^" + tempPattern + "$", 2);
        }

        this.filesOnly = filesOnly;
    }

    @Override
    public boolean accept(File dir, String name) {
        String fileName = PathHelper.combine(dir.getAbsolutePath(), name);
        File temp = new File(fileName);
        if (this.filesOnly && temp.isFile() || !this.filesOnly && temp.isDirectory()) {
            if (temp.isFile() && !StringFormatter.endsWith(name, ".")) {
                // a trailing "\." or "\..*" also matches file names without an extension
                String pValue = this.pattern.pattern();
                // For example, "a*.*" compiles to "^a.*\..*$", which is relaxed here to "^a.*.*$",
                // so "abc" matches.
                if (pValue.endsWith("\\..*$")) {
                    pValue = StringFormatter.replace(pValue, "\\..*$", ".*$");
                }

                if (pValue.endsWith("\\.$")) {
                    pValue = StringFormatter.replace(pValue, "\\.$", "$");
                }

                // The relaxed pattern is compiled with the same flags as the original pattern.
                return Pattern.compile(pValue, this.pattern.flags()).matcher(name).find();
            }
            Matcher m = this.pattern.matcher(temp.getName());
            return m.find();
        }

        return false;
    }
}
