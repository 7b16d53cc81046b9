/*
 * Walks directory trees from a starting path. forEachFileInDir goes breadth-first with a work
 * list, passing each directory to one callback before queueing it and every other entry to
 * another. getRandomFile instead follows one random entry per level until it reaches a
 * non-directory.
 */
package com.gt22.randomutils.utils;

import com.gt22.randomutils.Instances;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Consumer;
import java.util.stream.Stream;

public class FileUtils {

    public static void forEachFileInDir(Path dir, Consumer<Path> files) throws IOException {
        // Subdirectories are still traversed; only their callback does nothing.
        forEachFileInDir(dir, files, p -> {});
    }


    public static void forEachFileInDir(Path dir, Consumer<Path> files, Consumer<Path> directories) throws IOException {
        List<Path> dirsToProcess = new ArrayList<>();
        Consumer<Path> applyDirAndAddToProcess = directories.andThen(dirsToProcess::add);
        dirsToProcess.add(dir);
        while (!dirsToProcess.isEmpty()) {
            dir = dirsToProcess.remove(0);
            try (Stream<Path> list = Files.list(dir)) {
                list.forEach(p->{
                    if(Files.isDirectory(p)) applyDirAndAddToProcess.accept(p);
                    else files.accept(p);
                });
            }
        }
    }

    // Descends into randomly chosen entries until a non-directory is reached
    public static Path getRandomFile(Path dir) throws IOException {
        Random r = Instances.getRand();
        Path[] files;
        while (dir != null && Files.isDirectory(dir)) {
            try (Stream<Path> list = Files.list(dir)) {
                files = list.toArray(Path[]::new);
            }
            // An empty directory makes nextInt(0) throw IllegalArgumentException.
            dir = files[r.nextInt(files.length)];
        }
        return dir;
    }


}
