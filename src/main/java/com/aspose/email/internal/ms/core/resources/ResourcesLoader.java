/*
 * Opens a class-path resource from a dotted package name and a file name and wraps it as the
 * library's Stream. It throws IllegalStateException when either name is null, the file name is
 * empty or the resource is absent.
 */
package com.aspose.email.internal.ms.core.resources;

import com.aspose.email.system.io.Stream;

import java.io.InputStream;

/**
 * Resources loader.
 */
public final class ResourcesLoader {
    /**
     * Load resource file as stream.
     *
     * @param packageName   package name
     * @param fileName      resource file name
     * @return input stream object
     */
    public static Stream loadResource(String packageName, String fileName) {
        String resourcePath = buildResourcePath(packageName, fileName);
        // Class.getResourceAsStream resolves a name without a leading slash relative to this
        // class's package.
        InputStream inputStream = ResourcesLoader.class.getResourceAsStream(resourcePath);
        if (inputStream == null)
            throw new java.lang.IllegalStateException(String.format("Resource file %s not found in assembly", resourcePath));
        return Stream.fromJava(inputStream);
    }



    private static String buildResourcePath(String packageName, String fileName) {
        if (packageName == null)
            throw new java.lang.IllegalStateException("packageName is null");
        if (fileName == null)
            throw new java.lang.IllegalStateException("fileName is null");
        if (fileName.length() == 0)
            throw new java.lang.IllegalStateException("fileName is empty");
        if (packageName.length() == 0)
            return fileName;

        // Dots become slashes and one separator is ensured: a.b plus x.pak gives a/b/x.pak.
        String resourcePath = packageName.replace('.', '/');
        return (resourcePath.charAt(resourcePath.length() - 1) != '/') ?
                (resourcePath + '/') + fileName :
                resourcePath + fileName;
    }
}
