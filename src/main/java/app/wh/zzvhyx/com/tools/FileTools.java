/*
 * Builds and creates the app's directories for cached icons, downloaded packages and app updates.
 * Every public getter goes through getDir. getDir uses a folder named after the app's package
 * under external storage when that storage is mounted, and otherwise falls back to the internal
 * cache directory. It creates the folder when it is missing. MCUtils.con must hold a Context
 * before any getter is called, because both branches use it.
 */
package app.wh.zzvhyx.com.tools;

import android.os.Environment;

import java.io.File;

public class FileTools {

    private static FileTools fileTools;

    public static FileTools getInstance(){
        if(fileTools==null){
            fileTools = new FileTools();
        }
        return fileTools;
    }

    /**
     * 获取缓存图片路徑
     * @return
     */
    public File getIconDir(){
        return getDir("icon");
    }

    /**
     * 获取游戏下载路徑
     * @return
     */
    public File getDownDir(){
        return getDir("ApkDownLoad");
    }

    public File getUpDataAppDir(){
        return getDir("UpDataApp");
    }

    /**
     * 获取修改过的游戏包路徑
     * @param url
     * @return
     */
    public String getGamePath(String url){
        // Example: url "abc" with external storage gives
        // <external>/Android/data/<package>/ApkDownLoad/abc.apk; url goes in unchanged, so it has
        // to be usable as a file name.
        return getDir("ApkDownLoad").getAbsolutePath()+"/"+url+".apk";
    }

    /**
     * 获取自定义文件夹路徑
     * @param name
     * @return
     */
    private File getDir(String name){
        StringBuilder sb = new StringBuilder();
        if(isSDAvailable()){
            sb.append(Environment.getExternalStorageDirectory().getAbsolutePath());
            sb.append(File.separator);
            sb.append("Android");
            sb.append(File.separator);
            sb.append("data");
            sb.append(File.separator);
            sb.append(MCUtils.con.getPackageName()); // 外部存储
            sb.append(File.separator);
            sb.append(name);
        }else{
            // In this branch the name is not appended, so the icon, download and update getters
            // all return the same cache directory.
            sb.append(MCUtils.con.getCacheDir().getAbsolutePath()); // 內部存储
        }
        String path = sb.toString();

        File file = new File(path);
        // mkdirs also creates missing parents; its boolean result is not checked, so the File is
        // returned whether or not creation worked.
        if(!file.exists()||!file.isDirectory()){
            file.mkdirs();
        }
        return file;
    }

    /**
     * 判断SD卡是否存在 [当没有外挂SD卡时，内置ROM也被识别为存在sd卡]
     *
     * @return true:存在;false:不存在
     */
    public static boolean isSDAvailable() {
        // Only MEDIA_MOUNTED counts as available; any other state, including read-only mounting,
        // returns false.
        String extr = Environment.getExternalStorageState();
        if (extr.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }

}
