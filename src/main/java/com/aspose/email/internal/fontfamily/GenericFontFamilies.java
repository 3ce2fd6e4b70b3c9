/*
 * Turns a generic family code into a concrete FontFamily: 0 means "serif", 1 means "sans-serif"
 * and anything else means "monospace". The concrete name is first asked of the fc-match command.
 * If that yields nothing, the files matching 6?-*.conf in /etc/fonts/conf.d/ are parsed with
 * FontConfigHandler. The name found is resolved through FontFamilyResolver and cached per generic
 * name.
 */
package com.aspose.email.internal.fontfamily;

import com.aspose.email.internal.debug.DebugLog;
import com.aspose.email.internal.drawing2.FontFamily;
import com.aspose.email.internal.fontlookup.FontFamilyResolver;
import com.aspose.email.internal.io.Directory;
import com.aspose.email.system.io.StreamReader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;

public class GenericFontFamilies {

    private static HashMap familyCache = new HashMap(3);

    public static FontFamily getGenericFamily(int genericType) {
        String genericName;
        switch (genericType) {
            case 0:
                genericName = "serif";
                break;

            case 1:
                genericName = "sans-serif";
                break;

            default:
                genericName = "monospace";
        }
        return resolveFamily(genericName);
    }

    private static FontFamily resolveFamily(String genericName) {
        // Whatever resolve returns is cached, even when no name was found, so fc-match and the
        // config scan run only on the first request for each generic name.
        if (!familyCache.containsKey(genericName)) {
            String familyName;
            if ((familyName = queryFcMatch(genericName)) == null) {
                familyName = searchFontConfig(genericName);
            }

            FontFamily fontFamily = FontFamilyResolver.resolve(familyName);
            familyCache.put(genericName, fontFamily);
        }
        return (FontFamily) familyCache.get(genericName);
    }

    private static String queryFcMatch(String genericName) {
        String result = null;
        try {
            Runtime runtime;
            Process process;
            (process = (runtime = Runtime.getRuntime()).exec("fc-match " + genericName)).waitFor();
            if (process.exitValue() == 0) {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));

                StringBuilder output = new StringBuilder();
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    // Lines are joined without separators, so the quoted name is taken from the
                    // first colon anywhere in the whole output.
                    output.append(line);
                }
                String text;
                if ((output.length() > 0) && ((text = output.toString()).indexOf(":") > 0)) {
                    text = text.substring(text.indexOf(":") + 1);
                    // The family name is the first double-quoted value after the colon.
                    int start = -1;
                    int end = -1;
                    for (int k = 0; k < text.length(); k++) {
                        char ch;
                        if ((ch = text.charAt(k)) == '"') {
                            if (start >= 0) {
                                end = k;
                                break;
                            }
                            start = k;
                        }
                    }

                    // Example: for output x.ttf: "Serif Name" "Book", the text after the colon has
                    // quotes at 1 and 12, and substring(2, 12) gives "Serif Name". With fewer than
                    // two quotes, end stays -1 and substring throws; the catch below logs this and
                    // null is returned.
                    result = text.substring(start + 1, end);
                }
            }
        } catch (IOException ioException) {
            // Each failure is only logged; the null result makes the caller fall back to the
            // config scan.
            DebugLog.write("Unexpected IOException in LinuxGenericFamilyHelper.getDefaultFontFamily." + ioException.getMessage());
        } catch (InterruptedException interruptedException) {
            DebugLog.write("Unexpected InterruptedException in LinuxGenericFamilyHelper.getDefaultFontFamily." + interruptedException.getMessage());
        } catch (SecurityException securityException) {
            DebugLog.write("Unexpected SecurityException in LinuxGenericFamilyHelper.getDefaultFontFamily." + securityException.getMessage());
        } catch (Exception exception) {
            DebugLog.write("Unexpected Exception in LinuxGenericFamilyHelper.getDefaultFontFamily." + exception.getMessage());
        }
        return result;
    }

    private static String searchFontConfig(String genericName) {
        String result = null;

        String configDir = "/etc/fonts/conf.d/";
        // The pattern selects names made of "6", one more character, a hyphen, anything and
        // ".conf". Files are tried in the order Directory.getFiles returns them.
        String[] configFiles = Directory.getFiles(configDir, "6?-*.conf");
        for (String configFile : configFiles) {
            StreamReader streamReader = new StreamReader(configFile);
            StringBuilder content = new StringBuilder();
            String line;
            while ((line = streamReader.readLine()) != null) {
                // Lines holding a DOCTYPE declaration are dropped, and the rest are joined without
                // line breaks before parsing.
                if (!line.contains("<!DOCTYPE"))
                    content.append(line);
            }
            String xml = content.toString();
            streamReader.close();
            // A new handler per file keeps a match in one file from carrying into the next.
            // genericName is already lowercase, as the handler's comparison needs.
            FontConfigHandler fontConfigHandler = new FontConfigHandler(genericName);
            fontConfigHandler.parse(xml);
            // The scan stops at the first file that yields a preferred family; if no file does,
            // null is returned.
            if ((result = fontConfigHandler.getResultFamily()) != null) {
                break;
            }
        }
        return result;
    }
}
