package com.dalbenix.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Tests of the window's Rename button on the date folder.
 */
public class RenamerViewTest {

	/**
	 * Stands in for the share that holds the date folders.
	 */
	@Rule
	public TemporaryFolder base = new TemporaryFolder();

	/**
	 * The window under test.
	 */
	private RenamerView renamerView;

	/**
	 * Start the program as RenamerTestDrive does, on the stand-in share.
	 */
	@Before
	public void start() {
		// This is set before the renamer and window are built. The Rename test expects today's
		// folder under this base.
		System.setProperty("renamer.baseFolder",
				base.getRoot().getPath() + File.separator);
		FileRenamer fileRenamer = new FileRenamer();
		renamerView = new RenamerView(fileRenamer);
		renamerView.createView();
	}

	/**
	 * Close the window.
	 */
	@After
	public void close() {
		// Disposing sends no closing event, so EXIT_ON_CLOSE does not end the test run.
		renamerView.frame.dispose();
	}

	/**
	 * Rename renames the files of today's folder that hold two delimiters.
	 */
	@Test
	public void renamesTodaysFolder() throws Exception {
		String today = new SimpleDateFormat("yyMMdd").format(new Date());
		File folder = base.newFolder(today);
		for (String name : new String[] {"scan.1001.pdf", "doc.a.2002.tif",
				"plain.pdf"}) {
			new File(folder, name).createNewFile();
		}
		// A directory whose name holds two delimiters must not be renamed.
		new File(folder, "x.y.z").mkdir();
		assertEquals(today, renamerView.dateField.getText());
		renamerView.renameButton.doClick();
		assertTrue(new File(folder, "1001.jpg").isFile());
		assertTrue(new File(folder, "2002.jpg").isFile());
		assertTrue(new File(folder, "plain.pdf").isFile());
		assertTrue(new File(folder, "x.y.z").isDirectory());
		// Only the two files count: not plain.pdf, and not the directory.
		assertTrue(renamerView.status.getText().startsWith("2 "));
	}

	/**
	 * A date folder that does not exist renames nothing.
	 */
	@Test
	public void reportsNothingForMissingFolder() {
		// No folder of this name is made under the base, so nothing is renamed.
		renamerView.dateField.setText("000000");
		renamerView.renameButton.doClick();
		assertTrue(renamerView.status.getText().startsWith("0 "));
	}
}
