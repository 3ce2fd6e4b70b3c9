package com.aspose.email;

import com.aspose.email.system.io.Stream;

import java.io.InputStream;

/**
 * Provides methods to license the component. The licence file is checked by {@link ConfigFlags}:
 * only a licence that passes its checks takes the library out of evaluation mode.
 */
public class License
{
    /**
     * Licenses the component.
     *
     * @param licenseName The file name of the licence, looked up as given, then next to this
     *                    class, then next to the calling class. An empty name unloads the licence.
     */
    public void setLicense(String licenseName)
    {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        String caller = stack.length > 2 ? stack[2].getClassName() : License.class.getName();
        new ConfigFlags().load(licenseName, caller);
    }

    /**
     * Licenses the component.
     *
     * @param stream A stream that contains the licence.
     */
    public void setLicense(InputStream stream)
    {
        new ConfigFlags().loadFromStream(Stream.fromJava(stream));
    }

    /**
     * Tells whether a valid licence has been loaded.
     *
     * @return {@code true} when the library runs licensed; {@code false} in evaluation mode.
     */
    public boolean isLicensed()
    {
        return ConfigFlags.getLicenseState() == 1;
    }
}
