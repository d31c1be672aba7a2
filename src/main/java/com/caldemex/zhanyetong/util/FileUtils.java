/*
 * Encodes Android Bitmaps to JPEG or WebP bytes, shrinks them toward a size limit, measures files
 * and directories, and deletes files or whole directory trees. compressBitmapToSize encodes once
 * as WebP and decodes the bytes back, subsampled by calcSampleSize when over the limit. It then
 * passes the bitmap to compressToSize, which lowers JPEG quality until the output fits.
 * getFileSize sums bytes through getDirectorySize or getFileLength and scales them with
 * formatSize. deletePath dispatches to deleteSingleFile or the recursive deleteDirectory.
 */
package com.caldemex.zhanyetong.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.caldemex.common.util.ImageCompressor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FileUtils {
	
/**
 * bitmap to jpeg bytes
 *
 * @param bitmap
 * @return
 */
public static byte[] bitmapToJpegBytes(Bitmap bitmap) {
    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    // Quality 100 is the highest JPEG setting. A ByteArrayOutputStream holds no system resource,
    // so it is not closed.
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
    return stream.toByteArray();
}

/**压缩位图，使其小于targetLength（KB）*/
public static byte[] compressToSize(Bitmap bitmap, int targetLength){
    // Works on a mutable ARGB_8888 copy, so the caller's bitmap is not re-encoded in place. copy
    // returns null when the copy cannot be made, and the check below handles that case.
    Bitmap targetBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
    int quality = 99;

    ByteArrayOutputStream  baos = new ByteArrayOutputStream();

    if(targetBitmap==null){
        try {
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    // A non-positive limit falls back to 160 KB.
    if(targetLength<=0){
        targetLength = 160;
    }


    try{
        targetBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos );
        // Size is compared in whole KB after integer division, so 160 KB plus 1023 bytes still
        // counts as 160 and passes. Quality goes 99, 96, and so on down to 3. Reaching 0 stops the
        // loop without re-encoding, so the result can still exceed the limit.
        while (baos.toByteArray().length / 1024 > targetLength) {//如果移到本次baos超出targetLength
            quality -= 3;//每次都减少3
            if(quality<=0){//图像质量不能为负
                break;
            }
            // reset drops the previous attempt so only the newest encoding is measured.
            baos.reset();
            targetBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }

        return baos.toByteArray();
    }finally{

        try {
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}



/**
 * code selects the unit: 1 bytes, 2 KB, 3 MB, 4 GB. Any exception leaves the byte count at 0. A
 * path that does not exist is created as an empty file by getFileLength.
 */
public static double getFileSize(String path,int code)
    {
        File file = new File(path);
        long blockSize=0;
        try {
            if(file.isDirectory()){
                blockSize = getDirectorySize(file);
            }else{
                blockSize = getFileLength(file);
            }
        } catch (Exception e) {
            e.printStackTrace();

            (new Object[1])[0] = "获取文件大小获取失败!"; // 日志占位，不输出
        }
        return formatSize(blockSize,code);
    }

    /**
     * 获取指定文件大小，文件不存在时创建空文件
     *
     * @param f
     * @return
     * @throws Exception
     */
    public static long getFileLength(File f) throws Exception

    {
        long size = 0;
        if (f.exists()) {
            try (FileInputStream fis = new FileInputStream(f)) {
                // The length is taken from available() on a fresh stream, which for a local file
                // is its remaining byte count.
                size = fis.available();
            }
        }
        else {
            // A missing file is created empty and reported as 0 bytes.
            f.createNewFile();
            (new Object[1])[0] = "获取文件大小文件不存在!"; // 日志占位，不输出
        }

        return size;

    }

    /**
     * 获取指定文件夹大小
     *
     * @param f
     * @return
     * @throws Exception
     */
    public static long getDirectorySize(File f) throws Exception

    {
        long size = 0;
        // listFiles returns null for an unreadable directory. The loop then throws, and
        // getFileSize reports 0.
        File flist[] = f.listFiles();
        for (int i = 0; i < flist.length; i++) {
            if (flist[i].isDirectory()) {
                size = size + getDirectorySize(flist[i]);
            }
            else {
                size = size + getFileLength(flist[i]);
            }
        }
        return size;
    }

    public static double formatSize(long blockSize,int code) {
        // Locale.US forces a dot as decimal separator so Double.valueOf can parse the text. The
        // pattern keeps two decimals, e.g. 1536 bytes with code 2 gives "1.50", which parses to
        // 1.5.
        DecimalFormat df = new DecimalFormat("#####0.00", new DecimalFormatSymbols(Locale.US));
        double size = blockSize;
        switch (code) {
            case 1:
                return Double.valueOf(df.format(size));
            case 2:
                return Double.valueOf(df.format(size / 1024));
            case 3:
                return Double.valueOf(df.format(size / 1048576));
            case 4:
                return Double.valueOf(df.format(size / 1073741824));
            // Any code outside 1 to 4 yields 0.
            default:
                return 0;
        }
    }

    /**读取图片文件并转为JPEG的byte[]*/
    public static byte[] decodeFileToJpegBytes(String file){

        // decodeFile returns null when the path is not a decodable image, so the file must be one.
        Bitmap bitmap = BitmapFactory.decodeFile(file);

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        return stream.toByteArray();
    }

    /**删除方法 传入文件则删除该文件，传入目录则删除该目录及其下所有内容*/
    public static boolean deletePath(String dir) {
        File file = new File(dir);
        // 如果dir对应的文件不存在，则退出
        if (!file.exists()) {
            (new Object[1])[0] = "删除文件失败:" + dir + "不存在！"; // 日志占位，不输出
            return false;
        } else {
            if (file.isFile()) {
                return deleteSingleFile(dir);
            } else {
                return deleteDirectory(dir);
            }
        }
    }

    /** 删除单个文件
     * @param filePath 被删除文件的文件名
     * @return 文件删除成功返回true，否则返回false
     */
    public static boolean deleteSingleFile(String filePath) {
        File file = new File(filePath);
        // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                (new Object[1])[0] = "删除单个文件" + filePath + "成功！"; // 日志占位，不输出
                return true;
            } else {
                (new Object[1])[0] = "删除单个文件" + filePath + "失败！"; // 日志占位，不输出
                return false;
            }
        } else {
            (new Object[1])[0] = "删除单个文件失败：" + filePath + "不存在！"; // 日志占位，不输出
            return false;
        }
    }

    /** 删除目录及目录下的文件
     * @param dirPath
     *            被删除目录的文件路径
     * @return 目录删除成功返回true，否则返回false
     */
    public static boolean deleteDirectory(String dirPath) {
        // 如果dir不以文件分隔符结尾，自动添加文件分隔符
        if (!dirPath.endsWith(File.separator))
            dirPath = dirPath + File.separator;
        File dirFile = new File(dirPath);
        // 如果dir对应的文件不存在，或者不是一个目录，则退出
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            (new Object[1])[0] = "删除目录失败：" + dirPath + "不存在！"; // 日志占位，不输出
            return false;
        }
        // flag holds the result of the latest child deletion. The first failure stops the loop and
        // leaves the directory and its remaining entries in place.
        boolean flag = true;
        // 删除文件夹下的所有文件(包括子目录)
        File[] files = dirFile.listFiles();
        // When listFiles returns null, the directory itself is still attempted below, and that
        // fails unless it is empty.
        if(files!=null){
            for (int i = 0; i < files.length; i++) {
                // 删除子文件
                if (files[i].isFile()) {
                    flag = deleteSingleFile(files[i].getAbsolutePath());
                    if (!flag)
                        break;
                }
                // 删除子目录
                else if (files[i].isDirectory()) {
                    flag = deleteDirectory(files[i].getAbsolutePath());
                    if (!flag)
                        break;
                }
            }
        }


        if (!flag) {
            (new Object[1])[0] = "删除目录失败！"; // 日志占位，不输出
            return false;
        }
        // 删除当前目录
        if (dirFile.delete()) {
            (new Object[1])[0] = "删除目录" + dirPath + "成功！"; // 日志占位，不输出
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns null for a null photo, for either side under 50 px, or on any exception. Otherwise
     * the long side is bounded to 2500 px before ImageCompressor encodes it.
     */
    public static byte[] compressForUpload(Bitmap photo){

        if(photo==null){
            return null;
        }

        try{
            byte[] resultBuffer = null;
            Bitmap deepCopy = photo.copy(Bitmap.Config.ARGB_8888, true);

            // 宽或高小于50不处理，大于2500时按比例缩放到2500以内
            if(deepCopy.getWidth()<50||deepCopy.getHeight()<50){
                return null;
            }else if(deepCopy.getHeight()>2500||deepCopy.getWidth()>2500){
                if(deepCopy.getHeight()>deepCopy.getWidth()){
                    // Keeps the aspect ratio with integer division, e.g. 3000x5000 becomes
                    // 1500x2500.
                    int newWith = 2500*deepCopy.getWidth()/deepCopy.getHeight();
                    deepCopy = Bitmap.createScaledBitmap(deepCopy,newWith,2500,true);
                }else{
                    int newHeight = 2500*deepCopy.getHeight()/deepCopy.getWidth();
                    deepCopy = Bitmap.createScaledBitmap(deepCopy,2500,newHeight,true);
                }
            }

            if(deepCopy!=null){
                resultBuffer = ImageCompressor.bitmapToJpegBytes(deepCopy);
            }else{
                resultBuffer=new byte[0];
            }

            return resultBuffer;
        }catch (Exception e){
            (new Object[1])[0] = e; // 日志占位，不输出
        }


        return null;
    }


/***说明：Android按照孔径大小对图片进行采样压缩，节省内存空间*/
    public static int calcSampleSize(Bitmap bitmap){
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (w % 2 == 1) {
            w = w + 1;
        }
        if (h % 2 == 1) {
            h = h + 1;
        }
        int longSide = Math.max(w, h);
        float orientationRatio = (float) Math.min(w, h) / longSide;
        int orientationMinSample;
        // This branch covers ratios from square down to just above 16:9. A long side under 1664
        // gives 1, under 4990 gives 2, and between 4990 and 10240 gives 4. Otherwise the result is
        // long/1280, so exactly 4990 gives 3. For example, 4000x3000 has ratio 0.75 and gives 2.
        if (orientationRatio <= 1 && orientationRatio > 0.5625) {
            if (longSide < 1664) {
                return 1;
            }
            if (longSide < 4990) {
                return 2;
            }
            if (longSide > 4990 && longSide < 10240) {
                return 4;
            }
            orientationMinSample = longSide / 1280;
            return orientationMinSample == 0 ? 1 : orientationMinSample;
        }
        double ratio = orientationRatio;
        // Ratios from 1:2 up to 16:9 use long/1280, at least 1. For example, 3000x1600 has ratio
        // about 0.533 and gives 2.
        if ((ratio <= 0.5625) && (ratio > 0.5)) {
            orientationMinSample = longSide / 1280;
            return orientationMinSample == 0 ? 1 : orientationMinSample;
        }
        // Narrower images work out to the short side over 1280, rounded up. For example, 6000x1000
        // gives ceil(1000/1280) = 1.
        return (int) Math.ceil(longSide / (1280.0 / ratio));
    }

    public static byte[] compressBitmapToSize(Bitmap m_bmpCamera, int size) {
        ByteArrayOutputStream m_ostOutput = new ByteArrayOutputStream();
        // One WebP encoding at quality 100 measures the size and supplies the bytes decoded back
        // below.
        m_bmpCamera.compress(Bitmap.CompressFormat.WEBP, 100, m_ostOutput);
        byte[] byts = m_ostOutput.toByteArray();
        if ( byts != null) {
            // Over the limit in whole KB, decoding with subsampling cuts pixels first. In both
            // branches compressToSize re-encodes as JPEG, so the result is always JPEG bytes.
            if ((byts.length / 1024) > size) {

                int sample = calcSampleSize(m_bmpCamera);

                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inSampleSize = sample;
                Bitmap bitmap = BitmapFactory.decodeByteArray(byts, 0, byts.length, opts);
                byts = FileUtils.compressToSize(bitmap, size);
            }else{
                Bitmap bitmap = BitmapFactory.decodeByteArray( byts, 0,  byts.length);
                byts = FileUtils.compressToSize(bitmap, size);
            }
        }

        return byts;
    }
}
