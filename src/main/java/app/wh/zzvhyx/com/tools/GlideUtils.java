/*
 * Hands out Glide RequestOptions that show a default drawable while an image loads and when it
 * fails. The first getInstance call builds one shared options object, so getApply must not run
 * before getInstance has been called at least once.
 */
package app.wh.zzvhyx.com.tools;

import app.wh.zzvhyx.com.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {
    private static GlideUtils glideUtils;
    private static RequestOptions options;
    public static GlideUtils getInstance(){
        if(glideUtils==null){
            glideUtils = new GlideUtils();
        }

        if(options==null){
            options = new RequestOptions().placeholder(R.drawable.error_img_bg).error(R.drawable.error_img_bg);
        }
        return glideUtils;
    }

    /**
     * 加载时和错误信息设置为默认图片
     * @return
     */
    public RequestOptions getApply(){
        return options;
    }
    public RequestOptions getApply(int img){
        // This changes the shared object in place, so later getApply() callers also get img
        // instead of the default drawable.
        options.error(img).placeholder(img);
        return options;
    }
    public RequestOptions getApplyOfNoCache(){
          // Builds a new object on each call with disk and memory caching turned off, so the
          // shared options are left untouched.
          RequestOptions options = new RequestOptions().placeholder(R.drawable.error_img_bg).error(R.drawable.error_img_bg).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
        return options;
    }
}
