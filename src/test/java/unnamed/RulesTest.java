/*
 * Checks two private helpers of EmlMainFormTrial through reflection: how a subject is turned into
 * a file name, and whether a folder path stays within the output directory.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The rules the export rests on: how a subject becomes a file name, and that a folder path may not
 * leave the destination.
 */
class RulesTest {

	@TempDir
	Path out;

	/**
	 * Looks up a private one-argument method by name and parameter type, opens it with
	 * setAccessible and invokes it; a null target serves static methods.
	 */
	static Object call(Object target, String name, Class<?> type, Object arg) throws Exception {
		Method m = EmlMainFormTrial.class.getDeclaredMethod(name, type);
		m.setAccessible(true);
		return m.invoke(target, arg);
	}

	@Test
	void fileNamesKeepOnlyLettersDigitsAndSpaces() throws Exception {
		// The colon and slash are dropped from "Re: Q3/plan", leaving "Re Q3plan"; a string made
		// only of separators comes out empty, and so does null.
		assertEquals("Re Q3plan", call(null, "sanitizeFileName", String.class, "Re: Q3/plan"));
		assertEquals("", call(null, "sanitizeFileName", String.class, "..\\/:*?"));
		assertEquals("", call(null, "sanitizeFileName", String.class, null));
	}

	@Test
	void folderPathsMustStayInsideTheDestination() throws Exception {
		// A window instance is built because the check reads outputDirectory from it, and it is
		// disposed in the finally block.
		EmlMainFormTrial trial = new EmlMainFormTrial();
		try {
			trial.outputDirectory = out.toString();
			assertTrue((Boolean) call(trial, "isInsideOutputDirectory", String.class, out + "/Inbox/Sub"));
			// A path whose ".." segments climb above out must be rejected, and so must the parent
			// of out itself.
			assertFalse((Boolean) call(trial, "isInsideOutputDirectory", String.class, out + "/Inbox/../../elsewhere"));
			assertFalse((Boolean) call(trial, "isInsideOutputDirectory", String.class, out.getParent().toString()));
		} finally {
			trial.frame.dispose();
		}
	}
}
