/*
 * Loads class-path resources relative to a type's underlying class and returns their content as an
 * in-memory stream, through one shared instance.
 */
package com.aspose.email.internal.reflection2;

import com.aspose.email.internal.contracts.SystemType;
import com.aspose.email.internal.logging.DebugLogger;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import com.aspose.email.system.exceptions.IOException;

public class ResourceLoader extends com.aspose.email.internal.reflection.MetadataScope {
	/**
	 * Created eagerly at class load; the private constructor keeps this the only instance.
	 */
	private static ResourceLoader instance = new ResourceLoader();

	private ResourceLoader() {
		super();
	}

	public static ResourceLoader getInstance() {
		return instance;
	}

	public Stream loadResource(SystemType type, String resourceName) {
		try {
			// An IOException raised while copying is logged at debug level, and the method then
			// returns null instead of throwing.
			return MemoryStream.fromInputStream(type.getUnderlyingClass().getResourceAsStream(resourceName));
		} catch (IOException ioexc) {
			DebugLogger.debug(ioexc.toString());
		}
		return null;
	}

	/** Same as loadResource. */
	public Stream getResourceAsStream(SystemType type, String resourceName) {
		return loadResource(type, resourceName);
	}
}
