package com.mm.match.update;

import java.io.File;

public class DeleteDir {
    /**
     * Deletes the folder and everything in it; returns false when it is not a folder or could not
     * be deleted whole.
     */
    public boolean deleteDirectory(String path) {
        File dir = new File(path);
        // Also false when the path does not exist.
        if (!dir.isDirectory()) {
            return false;
        }
        // listFiles gives null when the folder cannot be read; then only the folder itself is
        // tried.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    // The result is ignored; a subfolder left behind makes the final delete fail,
                    // since the folder is then not empty.
                    deleteDirectory(file.getPath());
                } else {
                    file.delete();
                }
            }
        }
        return dir.delete();
    }
}
