/*
 * Wraps the ARouter singleton for this app: injecting fields, opening routes with or without a
 * result, and tearing the router down. Both navigation methods build a postcard on the main thread
 * and read their trailing extras by runtime type, adding transitions and bundles as they find
 * them. gotoPage can also take a callback and a context, while gotoPageWithResult navigates from a
 * given activity with a request code.
 */
package com.caldemex.xlzg.merchant.arouter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.caldemex.common.util.ThreadUtils;

import java.util.List;

/**
 * 类描述：使用阿里的路由
 */

public enum  XG_AR_Mng {
    INSTANCE;

    /**
     * Asks ARouter to fill the object's route-injected fields.
     */
    public void register(Object o){
        ARouter.getInstance().inject(o);
    }

    /**
     *
     * @param gotoPageContent 打开界面的路由路径
     */
    public void gotoPage(final String gotoPageContent, final Object... extras){

        // Building and navigating are both posted to the main thread, so callers may invoke this
        // from any thread.
        ThreadUtils.runOnMainThread(() -> {
            Postcard postcard = ARouter.getInstance().build(gotoPageContent);
            NavCallback ARCallback = null ;
            boolean hasNavCallback = false;
            Context context = null;
            boolean hasContext = false;
            // A List counts only if it holds exactly two Integers, which become the transition
            // pair. A Bundle is attached under key "1008". Only the first NavCallback and the
            // first Context are kept, and extras of any other type are ignored.
            for (Object extra : extras) {
                if(extra instanceof  List){
                    List uList =(List)extra;
                    if(uList !=null && uList.size() == 2 && uList.get(0) instanceof Integer && uList.get(1) instanceof Integer){
                        postcard.withTransition((Integer)uList.get(0) ,(Integer) uList.get(1));
                    }
                }else if( extra instanceof Bundle){
                    postcard.withBundle("1008",(Bundle)extra) ;
                } else if(extra instanceof NavCallback){
                    if(!hasNavCallback ) {
                        ARCallback = (NavCallback) extra;
                        hasNavCallback = true;
                    }
                }else  if(extra instanceof  Context){
                    if(!hasContext){
                        context = (Context) extra;
                        hasContext = true ;
                    }
                }
            }

            // 设置默认的动画
            postcard.withTransition(2130772035 ,2130772036);
            // The callback is used only when a Context was also passed; otherwise the plain
            // navigation call runs and a lone callback is dropped.
            if(hasNavCallback && hasContext){
                postcard.navigation(context, ARCallback );
            }else{
                postcard.navigation();
            }
        });


    }



    /**
     * Only List and Bundle extras are read here, and navigation starts from act so that the result
     * comes back under requestCode.
     */
    public void gotoPageWithResult(final Activity act,final   String gotoPageContent,final    int requestCode  , final Object... extras){
        ThreadUtils.runOnMainThread(() -> {
            Postcard postcard = ARouter.getInstance().build(gotoPageContent);

            // 遍历参数设置启动方式
            for (Object extra : extras) {
                if(extra instanceof  List){
                    List uList =(List)extra;

                    if(uList!=null &&  uList.size() == 2 && uList.get(0) instanceof  Integer && uList.get(1) instanceof Integer){
                        postcard.withTransition((Integer)uList.get(0) ,(Integer) uList.get(1));

                    }
                }else if( extra instanceof  Bundle){
                    postcard.withBundle("1008",(Bundle)extra) ;
                }
            }

            // 设置默认的动画
            postcard.withTransition(2130772035 ,2130772036);
            postcard.navigation( act, requestCode);
        });

    }
    /**
     * Releases the ARouter instance, so any later navigation calls need the router to be set up
     * again.
     */
    public  void  onDestory(){
        ARouter.getInstance().destroy();
    }
}
