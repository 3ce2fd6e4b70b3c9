/*
 * Builds IccProfile objects from two sources: a profile file packaged as a library resource, and a
 * standard profile from Java's own color management whose raw bytes are wrapped into a stream.
 */
package com.aspose.email.internal.geometry;

import com.aspose.email.internal.icc.IccProfile;
import com.aspose.email.internal.ms.core.resources.ResourcesLoader;
import com.aspose.email.system.io.Stream;

import java.awt.color.ICC_Profile;
import java.io.ByteArrayInputStream;

public class IccProfiles {
    public static IccProfile loadRswopProfile() {
        return new IccProfile(loadResource("rswop.icm"));
    }

    public static IccProfile loadSRgbProfile() {
        ICC_Profile profile = ICC_Profile.getInstance(1000);
        return new IccProfile(Stream.fromJava(new ByteArrayInputStream(profile.getData())));
    }

    private static Stream loadResource(String streamName) {
        return ResourcesLoader.loadResource("System.Drawing", streamName);
    }
}
