/*
 * Lists, extracts and creates zip archives with java.util.zip. getFileList and unZipFolder read
 * entries in archive order through ZipInputStream, while upZip opens one named entry by random
 * access with ZipFile. zipFolder opens the output archive and hands it to the recursive zipFiles,
 * which names entries relative to the source's parent directory. Every stream opened here is
 * closed in a finally block, except the stream upZip returns, which its caller closes.
 */
package cn.welvarex.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Zip 解压缩
 *
 */

public class ZipUtils {

    /**
     * 获取 zip 文件内容
     */
    public static List<File> getFileList(String zipPath, boolean addDirectories, boolean addFiles) throws Exception {
        // Only entry names are read, so the returned File objects are relative paths that need not
        // exist on disk.
        List<File> list = new ArrayList<>();
        ZipInputStream in = new ZipInputStream(new FileInputStream(zipPath));
        try {
        ZipEntry entry;
        while ((entry = in.getNextEntry()) != null) {
            String name = entry.getName();
            File item;
            if (entry.isDirectory()) {
                // Directory entry names end with a separator, and dropping the last character
                // turns "docs/" into "docs".
                name = name.substring(0, name.length() - 1);
                item = new File(name);
                if (addDirectories) {
                    list.add(item);
                }
            } else {
                item = new File(name);
                if (addFiles) {
                    list.add(item);
                }
            }
        }
        } finally {
            in.close();
        }
        return list;
    }

    /**
     * 解压 zip 文件至指定目录
     */
    public static void unZipFolder(String zipPath, String exportDir, boolean clearZip) {
        try {
            ZipInputStream inZip = new ZipInputStream(new FileInputStream(zipPath));
            try {
            // The trailing separator makes the prefix check match only real children. Without it,
            // an export dir "/out" would also accept "/out2/x".
            String canonicalExportDir = new File(exportDir).getCanonicalPath() + File.separator;
            ZipEntry zipEntry;
            while ((zipEntry = inZip.getNextEntry()) != null) {
                String name = zipEntry.getName();
                if (zipEntry.isDirectory()) {
                    name = name.substring(0, name.length() - 1);
                    File folder = new File(exportDir + File.separator + name);
                    // 跳过指向目标目录之外的条目
                    if (!folder.getCanonicalPath().startsWith(canonicalExportDir)) {
                        continue;
                    }
                    folder.mkdirs();
                } else {
                    File file = new File(exportDir + File.separator + name);
                    // 跳过指向目标目录之外的条目
                    if (!file.getCanonicalPath().startsWith(canonicalExportDir)) {
                        continue;
                    }
                    // Parent directories are created here because a file entry may come before its
                    // directory entry, or have none at all.
                    if (!file.exists()) {
                        file.getParentFile().mkdirs();
                        file.createNewFile();
                    }
                    // An existing file is truncated and overwritten. inZip.read returns -1 at the
                    // end of the current entry, not the whole archive, so this loop copies exactly
                    // one entry.
                    FileOutputStream fos = new FileOutputStream(file);
                    try {
                    int len;
                    byte[] buffer = new byte[1024];
                    while ((len = inZip.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                        fos.flush();
                    }
                    } finally {
                        FileUtils.close(fos);
                    }
                }
            }
            } finally {
                FileUtils.close(inZip);
            }
            // The archive is deleted only after a complete extraction, only when clearZip is set,
            // and only for a name ending in ".zip".
            String filePath = zipPath;
            File zipFile = new File(filePath);
            if (clearZip && zipFile.exists() && zipFile.getName().endsWith(".zip")) {
                zipFile.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 解压 Zip 文件
     */
    public static InputStream upZip(String zipFilePath, String filename) throws Exception {
        final ZipFile zipFile = new ZipFile(zipFilePath);
        try {
            ZipEntry zipEntry = zipFile.getEntry(filename);
            // The caller owns the returned stream of the single named entry; closing it also
            // closes the archive.
            return new FilterInputStream(zipFile.getInputStream(zipEntry)) {
                @Override
                public void close() throws IOException {
                    try {
                        super.close();
                    } finally {
                        zipFile.close();
                    }
                }
            };
        } catch (Exception e) {
            // If anything fails before the wrapped stream is handed out, the archive is closed
            // here and the exception is rethrown, so the ZipFile is not left open.
            zipFile.close();
            throw e;
        }
    }

    /**
     * 压缩文件和文件夹
     */
    public static void zipFiles(String srcRootDir, String file, ZipOutputStream zos) throws Exception {
        // A null output stream makes the call do nothing.
        if (zos == null)
            return;
        // srcRootDir is joined without a separator, so it must end with one, as it does when
        // zipFolder passes the parent plus a separator.
        File sourceFile = new File(srcRootDir + file);
        if (sourceFile.isFile()) {
            // 压缩单个文件
            ZipEntry zipEntry = new ZipEntry(file);
            FileInputStream fis = new FileInputStream(sourceFile);
            try {
            zos.putNextEntry(zipEntry);
            int len;
            byte[] buffer = new byte[4096];
            while ((len = fis.read(buffer)) != -1) {
                zos.write(buffer, 0, len);
            }
            } finally {
                fis.close();
            }
            zos.closeEntry();
        } else {
            // An empty directory gets an entry of its own ending in a separator so it survives
            // extraction. A non-empty one is stored only through its children.
            String fileList[] = sourceFile.list();
            if (fileList.length <= 0) {
                ZipEntry zipEntry = new ZipEntry(file + File.separator);
                zos.putNextEntry(zipEntry);
                zos.closeEntry();
            }
            for (int i = 0; i < fileList.length; i++) {
                // For zipFolder("/data/in"), this gives entries such as "in/a.txt" and
                // "in/sub/b.txt", keeping the folder name as a prefix.
                zipFiles(srcRootDir, file + File.separator + fileList[i], zos);
            }
        }
    }

    /**
     * 压缩指定文件夹下的所有文件
     */
    public static void zipFolder(String srcFileString, String zipFileString) throws Exception {
        //创建ZIP
        ZipOutputStream outZip = new ZipOutputStream(new FileOutputStream(zipFileString));
        try {
        //创建文件
        File file = new File(srcFileString);
        //压缩
        zipFiles(file.getParent() + File.separator, file.getName(), outZip);
        //完成和关闭
        outZip.finish();
        } finally {
            outZip.close();
        }
    }

}
