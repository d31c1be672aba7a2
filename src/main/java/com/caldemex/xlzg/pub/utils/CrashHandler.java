/*
 * Records uncaught exceptions to text files before the process ends. init must run first. It puts
 * this handler in front of the previous default handler and stores the application context and log
 * root that the other methods read. On a crash, uncaughtException calls saveCrashLog, which picks
 * or creates a crash file under the "log" subfolder. For a freshly created dated file it first
 * writes a device header, and every save appends a timestamp and the report from buildCrashInfo.
 * getLatestCrashFile and clearLogFiles read and empty that same folder.
 */
package com.caldemex.xlzg.pub.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Process;

import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BaseInfo_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BaseInfo_Model;

import java.io.File;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

/**
 * 该应用程序辅助类，主要用于捕获应用运行期间，没有正常处理的未捕捉异常，并作相应处理
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public static CrashHandler INSTANCE = new CrashHandler();
    public File logRootDir;
    public Thread.UncaughtExceptionHandler defaultHandler;   // 系统默认的异常处理handler
    public Context context;

    /**
     * Size in bytes (5 × 1024 × 1024 = 5,242,880) at which saveCrashLog stops appending to the
     * highest-numbered crash file and moves on to the next index.
     */
    public long maxLogFileSize = 5 * 1024 * 1024;

    /**
     * 获取CrashHandler的唯一实例
     */
    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    /**
     * 初始化
     *
     * @param context    上下文，内部使用其ApplicationContext
     * @param logRootDir 日志根目录
     */
    public void init(Context context, File logRootDir) {
        // The previous handler must be read before the next line replaces it; in the other order
        // defaultHandler would be this object and uncaughtException would call itself.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();      // 保存系统默认回调
        Thread.setDefaultUncaughtExceptionHandler(this);    // 设置默认异常回调
        // The application context is kept instead of the caller's, so the handler, which lives for
        // the whole process, holds no shorter-lived context.
        this.context = context.getApplicationContext();
        this.logRootDir = logRootDir;
    }


    /**
     * 收集异常时app信息
     */
    public final String buildCrashInfo(Throwable ex) throws PackageManager.NameNotFoundException {
        // The report begins with a timestamp, package, app and OS versions, vendor, model and ABI,
        // then optional login ids, then the exception and its frames.
        String crashInfo = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        crashInfo = sdf.format(new Date(System.currentTimeMillis())) + "\n";

        PackageManager pm = context.getPackageManager();      // 获得包管理器
        // If the package lookup fails this throws; saveCrashLog's try block catches it, so the
        // timestamp already written stays in the file with no report after it.
        PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);  // 得到该应用的信息，即主Activity
        crashInfo += "Package Name:" + context.getPackageName() + "\n";
        crashInfo += "App Version: " + pi.versionName + "_" + pi.versionCode + "\n";
        crashInfo += "OS Version: " + Build.VERSION.RELEASE + "_" + Build.VERSION.SDK_INT + "\n";
        crashInfo += "Vendor: " + Build.MANUFACTURER + "\n";
        crashInfo += "Model: " + Build.MODEL + "\n";
        crashInfo += "CPU ABI: " + Build.CPU_ABI + "\n";

        // The login ids are added only when the login cache holds them, so a crash before login
        // still yields a report.
        XG_A_BaseInfo_Model.Data agentInfo = XG_Login_Cache.INSTANCE.getLoginAgentInfo();
        if (agentInfo != null) {
            crashInfo += "agentNo:" + agentInfo.getAgentNo() + "\n";
        }

        XG_M_BaseInfo_Model.Data merInfo = XG_Login_Cache.INSTANCE.getLoginMerchantInfo();
        if (merInfo != null) {
            crashInfo += "merchantInfo:" + merInfo.getMerchantNo() + "\n";
        }

        // Only the top-level throwable's own frames are listed; its cause chain is not walked.
        crashInfo += "\n" + ex.toString();
        for (int i = 0; i < ex.getStackTrace().length; i++) {
            crashInfo += "\n\tat " + ex.getStackTrace()[i].toString();
        }

        return crashInfo;
    }


    /**
     * 当有未捕捉异常时，系统自动回调该方法
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Any failure while logging is swallowed so the crash still reaches the chained handler or
        // the process kill below.
        try {
            saveCrashLog(ex);     // 保存错误日志
        } catch (Exception e) {
            e.printStackTrace();
        }
        ex.printStackTrace();       // 打印异常信息
        // 如果系统提供了默认的异常处理器，则交给系统去结束程序，否则就由自己结束自己
        if (defaultHandler != null) {
            // The saved previous handler finishes the crash as it would have without this class.
            defaultHandler.uncaughtException(thread, ex);    // 交给系统默认
        } else {
            Process.killProcess(Process.myPid());  // 杀死进程
        }
    }

    /**
     * Turns the text between "crash" and the first dot into a number; text that is not numeric,
     * such as the underscore-and-timestamp part of a dated file name, counts as 0.
     */
    private static int parseIndex(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 保存错误日志
     */
    public final void saveCrashLog(Throwable ex) throws IOException {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String strTime = formatter.format(new Date(System.currentTimeMillis()));
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String strTime2 = format.format(new Date(System.currentTimeMillis()));
        // Without mounted external storage nothing is written and the crash goes unrecorded.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return;
        }
        File logFolder = new File(logRootDir, "log");
        if (!logFolder.exists()) {
            logFolder.mkdirs();
        }
        // crash0.txt is removed on every save, so index 0 never survives as a numbered file.
        File oldFile = new File(logFolder, "crash0.txt");
        if (oldFile.exists()) {
            oldFile.delete();
        }

        File logFile = null;
        boolean isNew = false;
        File[] files = logFolder.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                if (name.startsWith("crash")) {
                    return true;
                }
                return false;
            }
        });
        if (files != null && files.length > 0) {
            ArrayList<File> saveLogFiles = new ArrayList<File>(files.length);
            for (File f : files) {
                saveLogFiles.add(f);
            }
            // Sorts ascending by numeric index. Dated crash_ files parse to 0, so a numbered file
            // such as crash3.txt sorts after them and becomes the append target.
            Collections.sort(saveLogFiles, new Comparator<File>() {
                @Override
                public int compare(File o1, File o2) {
                    String indexText1 = o1.getName().split("\\.")[0].replace("crash", "");
                    String indexText2 = o2.getName().split("\\.")[0].replace("crash", "");
                    int index1 = parseIndex(indexText1);
                    int index2 = parseIndex(indexText2);
                    if (index1 < index2) {
                        return -1;
                    } else if (index1 > index2) {
                        return 1;
                    }
                    return 0;
                }
            });

            // Appends to the highest index. For example, once crash_<time>.txt (index 0) reaches 5
            // MiB the next target is crash1.txt, and when that is full, crash2.txt.
            logFile = saveLogFiles.get(saveLogFiles.size() - 1);
            if (logFile.length() >= maxLogFileSize) {
                int index = parseIndex(logFile.getName().split("\\.")[0].replace("crash", ""));
                logFile = new File(logFolder, "crash" + (index + 1) + ".txt");
            }
        } else {
            // A dated file is started only when no crash file exists at all, and it is marked new
            // so the device header is written once at its top.
            String logFileName = "crash_" + strTime2 + ".txt";
            logFile = new File(logFolder, logFileName);
            isNew = true;
        }
        if (!logFile.exists()) {
            logFile.createNewFile();   // 文件不存在，创建出来
        }
        // Any failure while writing, including from buildCrashInfo or writeDeviceInfo, is printed
        // and not rethrown.
        try {
            // Append mode keeps earlier reports in the file.
            FileWriter fileWriter = new FileWriter(logFile.getPath(), true);
            if (isNew) {
                writeDeviceInfo(fileWriter);
            }
            fileWriter.write(strTime);
            fileWriter.write("\n");
            fileWriter.write(buildCrashInfo(ex));
            fileWriter.write("\n");
            fileWriter.flush();
            fileWriter.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the crash file with the newest modification time. It returns null when the root is
     * unset, the folder is missing, or there are no crash files. On equal times the earlier listed
     * file is kept.
     */
    public File getLatestCrashFile() {
        if (logRootDir == null) {
            return null;
        }
        File fileFolder = new File(logRootDir, "log");
        if (!fileFolder.exists()||!fileFolder.isDirectory()) {
            return null;
        }

        File[] files = fileFolder.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                if (name != null && name.startsWith("crash")) {
                    return true;
                }
                return false;
            }
        });

        if (files == null || files.length == 0) {
            return null;
        }

        File latestFile = files[0];

        for (File f : files) {
            if (f == null) {
                continue;
            }
            if (f.lastModified() > latestFile.lastModified()) {
                latestFile = f;
            }
        }

        return latestFile;
    }


    /**
     * Writes the same app and build lines that buildCrashInfo repeats in each report, here once as
     * a file header. The caller owns the writer and closes it.
     */
    public final void writeDeviceInfo(FileWriter fileWriter) throws PackageManager.NameNotFoundException, IOException {
        PackageManager pm = context.getPackageManager();      // 获得包管理器
        PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);  // 得到该应用的信息，即主Activity

        fileWriter.write("App Version: ");
        fileWriter.write(pi.versionName);
        fileWriter.write("_");
        fileWriter.write(String.valueOf(pi.versionCode));
        fileWriter.write("\n");

        fileWriter.write("OS Version: ");
        fileWriter.write(Build.VERSION.RELEASE);
        fileWriter.write("_");
        fileWriter.write(String.valueOf(Build.VERSION.SDK_INT));
        fileWriter.write("\n");

        fileWriter.write("Vendor: ");
        fileWriter.write(Build.MANUFACTURER);
        fileWriter.write("\n");

        fileWriter.write("Model: ");
        fileWriter.write(Build.MODEL);
        fileWriter.write("\n");

        fileWriter.write("CPU ABI: ");
        fileWriter.write(Build.CPU_ABI);
        fileWriter.write("\n");
    }

    /**
     * Deletes every regular file in the log folder, not only crash files. Subfolders are left, and
     * a failure on one file does not stop the rest.
     */
    public void clearLogFiles() {

        if (logRootDir == null) {
            return;
        }

        File logFolder = new File(logRootDir, "log");
        if (!logFolder.exists() || !logFolder.isDirectory()) {
            return;
        }

        File[] files = logFolder.listFiles();
        if (files == null || files.length == 0) {
            return;
        }

        for (File f : files) {
            try {
                if (f != null && f.isFile()) {
                    f.delete();
                }
            } catch (Exception e) {
                // ignore
            }
        }
    }

}
