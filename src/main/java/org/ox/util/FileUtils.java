/*
 * File helpers: one collects the files of a tree modified within a time window, one deletes a
 * tree, and one reads a whole file into memory.
 */
package org.ox.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {
    /**
     * The window excludes beginTime and includes terminateTime; with begin 100 and end 200, a file
     * modified at 100 is left out and one modified at 200 is kept.
     */
    public static List<File> listModifiedBetween(File file,long beginTime,long terminateTime){
        List<File> retFiles = new ArrayList<File>();
        if(file.isDirectory()){
            File [] files = file.listFiles();
            if(files!=null){
                for(File child:files) {
                    long lastModified = child.lastModified();
                    // Directories are always entered; a plain child modified at or before
                    // beginTime is skipped here, and the others are checked in the else branch.
                    if(child.isDirectory()||beginTime<lastModified) {
                        List<File> subFiles = listModifiedBetween(child, beginTime, terminateTime);
                        retFiles.addAll(subFiles);
                    }
                }
            }
        }else{
            long lastModifiedTime = file.lastModified();
            if(beginTime<lastModifiedTime&&lastModifiedTime<=terminateTime)
                retFiles.add(file);
        }
        return retFiles;
    }

    public static boolean deleteRecursively(File fileOrDirectory){
        boolean result = true;
        try{
            if(fileOrDirectory.isDirectory()){
                File [] files = fileOrDirectory.listFiles();
                if(files!=null) {
                    for (File child :files)
                        result = deleteRecursively(child) && result;
                }
                // The directory itself is deleted last, once it is empty; the result is false if
                // any step failed.
                result = fileOrDirectory.delete() && result;
            }else {
                boolean deleted = fileOrDirectory.delete();
                result = deleted;
            }
        }catch (Exception e){

        }
        return result;
    }

    /**
     * read a file
     */
    public static byte [] readFileBytes(File file) throws IOException{
        long len = file.length();
        // Over Integer.MAX_VALUE bytes the array could not hold the file, so null is returned.
        if (len > Integer.MAX_VALUE) {
            System.out.println("file too big...");
            return null;
        }
        FileInputStream is = new FileInputStream(file);
        byte[] bytes = new byte[(int)len];
        int offset = 0;
        int numRead = 0;
        // read may return fewer bytes than asked, so the loop goes on until the array is full or
        // the stream ends with -1.
        while (offset < bytes.length&&(numRead=is.read(bytes, offset, bytes.length-offset)) >= 0){
            offset += numRead;
        }
        // A file that shrank while it was being read ends early and throws.
        if(offset!=bytes.length){
            throw new IOException("Could not completely read file "+file.getName());
        }
        is.close();
        return bytes;
    }
}
