/*
 * Tests FileUtils on real files: building the SD-card working folder tree, copying single files
 * and folders, deleting trees, and the size-limit check. The write helper creates parent folders
 * before writing UTF-8 text, and read returns a file's contents as UTF-8. Most cases use a
 * temporary folder, apart from the working-folder tree, which goes under SDCardUtils' directory.
 */
package com.pririvio.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File write(File file, String text) throws Exception {
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		return file;
	}

	private static String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void workingFolderTreeIsMadeOnTheSdCard() {
		// Creating the tree for user "123" makes the shared folders under the root path and the
		// per-user subfolders. Voice file paths resolve into the user's voice folder.
		assertTrue(FileUtils.createWorkingFolder("123"));
		String root = FileUtils.getRootPath();
		assertTrue(root.startsWith(SDCardUtils.getSDCardDir()));
		for (String pub : new String[] { "public", "bg", "app", "log" }) {
			assertTrue(pub, new File(root + pub).isDirectory());
		}
		for (String user : new String[] { "head", "bighead", "voice", "img", "vedio", "thumb", "FileRecv" }) {
			assertTrue(user, new File(FileUtils.getUserWorkingFolder(), user).isDirectory());
		}
		assertEquals(new File(FileUtils.getUserWorkingFolder(), "voice/a.amr"),
				new File(FileUtils.getVoiceFilePath("a.amr")));
	}

	@Test
	public void filesAndFoldersAreCopied() throws Exception {
		File src = write(new File(tmp.getRoot(), "src/a.txt"), "alpha");
		write(new File(tmp.getRoot(), "src/sub/b.txt"), "beta");

		// CopyFileFromTo creates the missing one/two folders before copying.
		assertTrue(FileUtils.CopyFileFromTo(src.getPath(), tmp.getRoot() + "/one/two", "c.txt"));
		assertEquals("alpha", read(new File(tmp.getRoot(), "one/two/c.txt")));

		// copyDir copies recursively, including sub/b.txt. A plain file as the source gives false.
		assertTrue(FileUtils.copyDir(tmp.getRoot() + "/src", tmp.getRoot() + "/dst"));
		assertEquals("alpha", read(new File(tmp.getRoot(), "dst/a.txt")));
		assertEquals("beta", read(new File(tmp.getRoot(), "dst/sub/b.txt")));
		assertFalse(FileUtils.copyDir(src.getPath(), tmp.getRoot() + "/nope"));

		File target = new File(tmp.getRoot(), "missing/parent.txt");
		// copyFile to a path whose parent is missing creates nothing.
		FileUtils.copyFile(src.getPath(), target.getPath());
		assertFalse(target.exists());
		File old = write(new File(tmp.getRoot(), "old.txt"), "old");
		// With false an existing target is kept, and with true it is overwritten.
		FileUtils.copyFile(src, old, false);
		assertEquals("old", read(old));
		FileUtils.copyFile(src, old, true);
		assertEquals("alpha", read(old));
	}

	@Test
	public void folderTreeIsDeletedChildrenFirst() throws Exception {
		write(new File(tmp.getRoot(), "tree/a/b/c.txt"), "c");
		write(new File(tmp.getRoot(), "tree/d.txt"), "d");

		// false empties the folder but keeps it, removing nested children first. true removes the
		// folder itself as well.
		FileUtils.deleteFolderFile(tmp.getRoot() + "/tree", false);
		assertTrue(new File(tmp.getRoot(), "tree").isDirectory());
		assertEquals(0, new File(tmp.getRoot(), "tree").list().length);

		FileUtils.deleteFolderFile(tmp.getRoot() + "/tree", true);
		assertFalse(new File(tmp.getRoot(), "tree").exists());
		FileUtils.deleteAllDBFile();
	}

	@Test
	public void sizeLimitIsStrictAndZeroMeansNone() throws Exception {
		// A 5-byte file: a limit of 4 is exceeded, 5 is not, because the check is strict. A limit
		// of 0 means no limit, and a missing file is never over.
		String path = write(new File(tmp.getRoot(), "five.txt"), "12345").getPath();
		assertTrue(FileUtils.validateIsOverLimit(path, 4));
		assertFalse(FileUtils.validateIsOverLimit(path, 5));
		assertFalse(FileUtils.validateIsOverLimit(path, 0));
		assertFalse(FileUtils.validateIsOverLimit(tmp.getRoot() + "/none", 1));
	}
}
