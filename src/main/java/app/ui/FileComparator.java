/*
 * Comparator for File objects that orders a listing with folders first. Within each group, the
 * order comes from File.compareTo, which compares abstract path names lexicographically.
 */
package app.ui;

import java.io.File;
import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sorts directories before other files; otherwise compares the files by path.
 */
public final class FileComparator implements Comparator {
    public static final FileComparator INSTANCE = new FileComparator();

    @Override
    public int compare(Object first, Object second) {
        boolean onlySecondIsDirectory = false;
        if (Intrinsics.areEqual(first, second)) {
            return 0;
        }
        // Example: a directory "b" and a file "a" give -1, so "b" sorts first despite its name.
        if (((File) first).isDirectory() && !((File) second).isDirectory()) {
            return -1;
        }
        if (!((File) first).isDirectory() && ((File) second).isDirectory()) {
            onlySecondIsDirectory = true;
        }
        if (onlySecondIsDirectory) {
            return 1;
        }
        return ((File) first).compareTo((File) second);
    }
}
