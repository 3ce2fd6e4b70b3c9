/*
 * Before each test the converter window is built on the event dispatch thread, and it is disposed
 * afterwards. Tests drive it by clicking buttons found by their text or by the type of their
 * listener. A native file dialog is answered from a daemon thread that polls for a visible
 * FileDialog, sets its directory and file (or a null file to cancel) and hides it on the event
 * thread, so answerNextFileDialog must be called before the click that opens the dialog. Results
 * are read from the trial's fields: the folder tree and its root node, the destination field, the
 * status label and the progress bar.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Desktop;
import java.awt.EventQueue;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * One test a job of the converter, each run from the window as main builds it, with the file
 * dialogs answered the way a user would answer them.
 */
class JobsTest {

	static final Path DATA = Paths.get("..", "shared", "data").toAbsolutePath().normalize();

	/**
	 * Created anew before each test, so every test starts with an empty tree and the default
	 * settings.
	 */
	EmlMainFormTrial trial;

	@TempDir
	Path out;

	@BeforeEach
	void openWindow() throws Exception {
		AtomicReference<EmlMainFormTrial> ref = new AtomicReference<>();
		// Swing components are built on the event dispatch thread; the AtomicReference hands the
		// form back to the test thread once invokeAndWait returns.
		EventQueue.invokeAndWait(() -> ref.set(new EmlMainFormTrial()));
		trial = ref.get();
		EventQueue.invokeAndWait(() -> trial.frame.setVisible(true));
	}

	@AfterEach
	void closeWindow() throws Exception {
		EventQueue.invokeAndWait(() -> trial.frame.dispose());
	}

	@Test
	void mainOpensTheWindowWithItsControls() throws Exception {
		// main opens a window of its own; the probe picks a visible JFrame other than the test's,
		// and finally disposes it.
		EmlMainFormTrial.main(new String[0]);
		JFrame frame = waitFor(() -> {
			for (Frame f : Frame.getFrames())
				if (f != trial.frame && f.isVisible() && f instanceof JFrame)
					return (JFrame) f;
			return null;
		});
		try {
			assertEquals(745, frame.getWidth());
			assertEquals(622, frame.getHeight());
			assertTrue(frame.getTitle().contains("PST to EML Converter"));
			// all searches every nested container, so buttons inside panels are found; only the
			// presence of these labels is checked, not their order.
			List<String> texts = all(frame.getContentPane(), AbstractButton.class).stream()
					.map(AbstractButton::getText).collect(Collectors.toList());
			assertTrue(texts.containsAll(List.of("Add PST", "Browse", "Buy Now", "EML", "EMLX", "Ignore Empty Folders")), texts.toString());
			// The maximum is read from the test's own window, not from the one main opened.
			assertEquals(3, trial.progressBar.getMaximum());
		} finally {
			EventQueue.invokeAndWait(frame::dispose);
		}
	}

	@Test
	void addPstShowsEveryFolderExpandedAndCancelLeavesTheTreeEmpty() throws Exception {
		addPst("dist-list.pst");
		List<String> rows = rows();
		assertTrue(rows.size() > 3, rows.toString());
		// At least one row must end in a bracketed number, the form a folder label with its count
		// takes.
		assertTrue(rows.stream().anyMatch(r -> r.matches(".+ \\[\\d+\\]")), rows.toString());
		// every row expanded: the root and each folder under it are shown
		assertEquals(1 + descendants(trial.rootNode), trial.folderTree.getRowCount());

		// Cancelling a second Add PST leaves the file null, and the tree must then be cleared
		// rather than keep the earlier folders.
		answerNextFileDialog(null, null);
		click(button("Add PST"));
		assertEquals(0, trial.rootNode.getChildCount());
	}

	@Test
	void ignoreEmptyFoldersDropsFoldersWithoutItemsAndBringsThemBack() throws Exception {
		addPst("dist-list.pst");
		// The count leaves out the root itself, because descendants counts only the nodes below
		// the one passed.
		int all = descendants(trial.rootNode);
		JCheckBox box = (JCheckBox) button("Ignore Empty Folders");
		click(box);
		int kept = descendants(trial.rootNode);
		assertTrue(kept < all, kept + " of " + all);
		// After filtering, every node other than the root must carry a count or have a descendant
		// that does; see counted.
		for (Object o : java.util.Collections.list(trial.rootNode.depthFirstEnumeration()))
			assertTrue(o == trial.rootNode || counted((DefaultMutableTreeNode) o), String.valueOf(o));
		// Clearing the box must restore the full tree, with as many nodes as before filtering.
		click(box);
		assertEquals(all, descendants(trial.rootNode));
	}

	@Test
	void browseShowsTheChosenDestination() throws Exception {
		// The directory ends with a separator and the file name is arbitrary; the field must show
		// only the chosen directory.
		answerNextFileDialog(out.toString() + File.separator, "anything");
		click(button("Browse"));
		assertEquals(out.toString() + File.separator, trial.destinationField.getText());
	}

	@Test
	void buyNowAndSupportReachTheBrowser() throws Exception {
		// null stands for the support button, which is found by its listener type instead of by
		// text.
		for (String which : new String[] { "Buy Now", null }) {
			AbstractButton b = which != null ? button(which) : supportButton();
			try {
				// invokeAndWait wraps anything the click handler throws in an
				// InvocationTargetException, which is caught below.
				click(b);
				assertTrue(Desktop.isDesktopSupported());
			} catch (InvocationTargetException e) {
				// Where the machine has no browser, Desktop says so and the handler lets it through.
				assertTrue(e.getCause() instanceof UnsupportedOperationException, e.getCause().toString());
			}
		}
	}

	@Test
	void ignoreEmptyFoldersBeforeAPstIsChosenFailsQuietly() throws Exception {
		// With no PST loaded, the box still sets the flag and the tree stays empty, with no error
		// reaching the test.
		click(button("Ignore Empty Folders"));
		assertTrue(trial.ignoreEmptyFolders);
		assertEquals(0, trial.rootNode.getChildCount());
	}

	@Test
	void convertWithNoPstChosenWritesNothing() throws Exception {
		trial.outputDirectory = out.toString();
		// The worker runs on its own thread, not through a click, and the join has a limit so the
		// test cannot hang.
		ConvertWorker worker = new ConvertWorker((ConvertActionListener) convertButton().getActionListeners()[0]);
		worker.start();
		worker.join(60_000);
		// Without a PST, the status keeps the text set when processing begins, and nothing is
		// written to the output directory.
		assertEquals("Processing...please wait...", trial.statusLabel.getText());
		try (Stream<Path> s = Files.list(out)) {
			assertEquals(0, s.count());
		}
	}

	@Test
	void convertRunsThroughEveryFolderAndEndsWithTheTrialNotice() throws Exception {
		addPst("dist-list.pst");
		answerNextFileDialog(out.toString() + File.separator, "anything");
		click(button("Browse"));
		// The click returns at once, and the test then polls for up to two minutes for a visible
		// dialog holding a JOptionPane, the notice shown at the end.
		click(convertButton());
		JDialog notice = waitFor(() -> {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isVisible() && !all((JDialog) w, JOptionPane.class).isEmpty())
					return (JDialog) w;
			return null;
		}, 120_000);
		String text = String.valueOf(all(notice, JOptionPane.class).get(0).getMessage());
		// The notice is disposed before the assertions, so a failing assertion does not leave it
		// open.
		EventQueue.invokeAndWait(notice::dispose);
		assertTrue(text.contains("maximum 10 items per folder"), text);
		assertEquals("All messages processed.", trial.statusLabel.getText());
		// A full progress bar shows that every step of the conversion ran.
		assertEquals(trial.progressBar.getMaximum(), trial.progressBar.getValue());
	}

	// ---- what the tests share

	void addPst(String name) throws Exception {
		// The directory ends with a separator, so the dialog gets the directory and the file name
		// separately.
		answerNextFileDialog(DATA.toString() + File.separator, name);
		click(button("Add PST"));
	}

	AbstractButton button(String text) {
		for (AbstractButton b : all(trial.frame.getContentPane(), AbstractButton.class))
			if (text.equals(b.getText()))
				return b;
		throw new AssertionError("no button " + text);
	}

	AbstractButton convertButton() {
		return withListener(ConvertActionListener.class);
	}

	AbstractButton supportButton() {
		return withListener(SupportListener.class);
	}

	AbstractButton withListener(Class<?> type) {
		// Returns the first JButton that has a listener of the given type, for buttons whose text
		// can't be used to find them.
		for (JButton b : all(trial.frame.getContentPane(), JButton.class))
			for (ActionListener l : b.getActionListeners())
				if (type.isInstance(l))
					return b;
		throw new AssertionError("no button with " + type.getSimpleName());
	}

	static void click(AbstractButton b) throws Exception {
		// invokeAndWait returns only after the click's handlers finish, so a click that opens a
		// modal dialog returns only once that dialog is answered.
		EventQueue.invokeAndWait(b::doClick);
	}

	/** Picks the given file in the next file dialog, or cancels it when file is null. */
	static void answerNextFileDialog(String dir, String file) {
		// The answer needs its own thread because the click that shows the dialog blocks the test
		// thread until the dialog is hidden.
		Thread t = new Thread(() -> {
			try {
				FileDialog d = waitFor(() -> {
					for (Window w : Window.getWindows())
						if (w instanceof FileDialog && w.isVisible())
							return (FileDialog) w;
					return null;
				});
				// The fields are set and the dialog hidden on the event thread; a null file is how
				// the dialog reports a cancel.
				EventQueue.invokeLater(() -> {
					if (dir != null)
						d.setDirectory(dir);
					d.setFile(file);
					d.setVisible(false);
				});
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		// As a daemon, the thread does not keep the JVM alive if the dialog never appears and
		// waitFor times out.
		t.setDaemon(true);
		t.start();
	}

	interface Probe<T> {
		T get() throws Exception;
	}

	static <T> T waitFor(Probe<T> probe) throws Exception {
		return waitFor(probe, 20_000);
	}

	static <T> T waitFor(Probe<T> probe, long millis) throws Exception {
		// The deadline is fixed once at the start; a probe that throws ends the wait at once with
		// its own exception.
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			T t = probe.get();
			if (t != null)
				return t;
			Thread.sleep(50);
		}
		throw new AssertionError("timed out");
	}

	/**
	 * Searches depth first and checks each container before its children, so results follow the
	 * order of the component tree.
	 */
	static <T> List<T> all(Container c, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component child : c.getComponents()) {
			if (type.isInstance(child))
				found.add(type.cast(child));
			if (child instanceof Container)
				found.addAll(all((Container) child, type));
		}
		return found;
	}


	List<String> rows() {
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < trial.folderTree.getRowCount(); i++)
			rows.add(String.valueOf(trial.folderTree.getPathForRow(i).getLastPathComponent()));
		return rows;
	}

	/** A folder kept in ignore mode has items, or a folder with items below it. */
	static boolean counted(DefaultMutableTreeNode node) {
		// A label ending in a bracketed number marks a folder with items.
		if (String.valueOf(node.getUserObject()).matches(".+ \\[\\d+\\]"))
			return true;
		for (int i = 0; i < node.getChildCount(); i++)
			if (counted((DefaultMutableTreeNode) node.getChildAt(i)))
				return true;
		return false;
	}

	/**
	 * Counts every node below the given one: each child adds one plus its own descendants, so a
	 * leaf gives 0.
	 */
	static int descendants(DefaultMutableTreeNode node) {
		int n = 0;
		for (int i = 0; i < node.getChildCount(); i++)
			n += 1 + descendants((DefaultMutableTreeNode) node.getChildAt(i));
		return n;
	}
}
