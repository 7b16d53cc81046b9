/*
 * Tests FileUtils against a small temporary tree: the walk must report every file and directory in
 * breadth-first order, with a one-consumer form for files only; getRandomFile must return a file
 * from the tree, pass a plain file or null straight through, and reject an empty directory. A last
 * test checks that neither call leaves directory listings open after repeated use.
 */
package com.gt22.randomutils.utils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class FileUtilsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private Path root;
    private List<Path> files;
    private List<Path> dirs;

    /** root/f0, root/a/b/f1, root/c/d/f2: two branches, three levels. */
    @Before
    public void makeTree() throws IOException {
        root = tmp.getRoot().toPath();
        dirs = Arrays.asList(root.resolve("a"), root.resolve("c"), root.resolve("a/b"), root.resolve("c/d"));
        files = Arrays.asList(root.resolve("f0"), root.resolve("a/b/f1"), root.resolve("c/d/f2"));
        // createDirectories makes any missing parents and accepts ones already there, so the order
        // of the dirs list does not matter.
        for (Path d : dirs) Files.createDirectories(d);
        for (Path f : files) Files.createFile(f);
    }

    @Test
    public void walkReportsEveryFileAndDirectory() throws IOException {
        List<Path> seenFiles = new ArrayList<>();
        List<Path> seenDirs = new ArrayList<>();
        FileUtils.forEachFileInDir(root, seenFiles::add, seenDirs::add);
        assertEquals(new HashSet<>(files), new HashSet<>(seenFiles));
        assertEquals(new HashSet<>(dirs), new HashSet<>(seenDirs));
    }

    @Test
    public void walkIsBreadthFirstWithEachDirectoryBeforeItsContents() throws IOException {
        List<Path> seen = new ArrayList<>();
        FileUtils.forEachFileInDir(root, seen::add, seen::add);
        // Four directories plus three files.
        assertEquals(7, seen.size());
        for (int i = 1; i < seen.size(); i++) {
            // Depth is the name count below root: a and f0 are 1, a/b is 2, a/b/f1 is 3, so the
            // sequence must never go down.
            assertTrue(seen.toString(), depth(seen.get(i - 1)) <= depth(seen.get(i)));
        }
    }

    @Test
    public void oneConsumerFormReportsFilesOnly() throws IOException {
        List<Path> seen = new ArrayList<>();
        FileUtils.forEachFileInDir(root, seen::add);
        assertEquals(new HashSet<>(files), new HashSet<>(seen));
    }

    @Test
    public void randomFileIsAlwaysAFileInTheTree() throws IOException {
        // Twenty draws, none of which may be a directory or anything outside the three files.
        for (int i = 0; i < 20; i++) {
            assertTrue(files.contains(FileUtils.getRandomFile(root)));
        }
    }

    @Test
    public void randomFileOfPlainFileOrNullIsItself() throws IOException {
        assertEquals(files.get(0), FileUtils.getRandomFile(files.get(0)));
        assertNull(FileUtils.getRandomFile(null));
    }

    @Test(expected = IllegalArgumentException.class)
    public void randomFileOfEmptyDirectoryThrows() throws IOException {
        FileUtils.getRandomFile(tmp.newFolder().toPath());
    }

    @Test
    public void walkAndRandomFileCloseTheirListings() throws IOException {
        FileUtils.forEachFileInDir(root, p -> {});
        FileUtils.getRandomFile(root);
        // Counts this process's open descriptors through Linux's /proc/self/fd; the warm-up calls
        // above open whatever first use needs, so only leaks from the loop change the count.
        String[] before = new File("/proc/self/fd").list();
        for (int i = 0; i < 10; i++) {
            FileUtils.forEachFileInDir(root, p -> {});
            FileUtils.getRandomFile(root);
        }
        assertEquals(before.length, new File("/proc/self/fd").list().length);
    }

    private int depth(Path p) {
        return root.relativize(p).getNameCount();
    }
}
