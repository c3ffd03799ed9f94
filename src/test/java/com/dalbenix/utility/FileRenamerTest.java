package com.dalbenix.utility;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Tests of the renaming rule in a chosen folder.
 */
public class FileRenamerTest {

	/**
	 * The chosen folder.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * The renamer under test.
	 */
	private FileRenamer fileRenamer = new FileRenamer();

	/**
	 * Make the files, rename the chosen folder and list what it then holds.
	 *
	 * @param names the names of the files to make
	 * @return the sorted names in the folder
	 */
	private String[] rename(String... names) throws Exception {
		for (String name : names) {
			folder.newFile(name);
		}
		fileRenamer.renameDirectory(folder.getRoot().getPath());
		fileRenamer.renameFile();
		String[] result = folder.getRoot().list();
		// File.list gives no set order, so the names are sorted before comparing.
		Arrays.sort(result);
		return result;
	}

	/**
	 * The files are renamed inside the chosen folder.
	 */
	@Test
	public void renamesInChosenFolder() throws Exception {
		// The working directory is listed first to check at the end that nothing was renamed
		// there.
		String[] before = new File("").getAbsoluteFile().list();
		assertArrayEquals(new String[] {"1001.jpg", "2002.jpg", "plain.pdf"},
				rename("scan.1001.pdf", "doc.a.2002.tif", "plain.pdf"));
		assertEquals(2, fileRenamer.getNumberOfFilesRenamed());
		assertArrayEquals(before, new File("").getAbsoluteFile().list());
	}

	/**
	 * The delimiter and file ending set are the ones used.
	 */
	@Test
	public void renamesWithDelimiterSet() throws Exception {
		fileRenamer.setDelimiter('_');
		fileRenamer.setFileEnding(".png");
		// With '_', "a_b_c_d.tif" gives "c.png".
		assertArrayEquals(new String[] {"77.png", "c.png", "one_part.pdf"},
				rename("scan_77_x.pdf", "a_b_c_d.tif", "one_part.pdf"));
	}
}
