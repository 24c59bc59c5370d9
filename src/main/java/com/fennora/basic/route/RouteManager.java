/*
 * Maps string routes to Activity classes and launches them. init scans the app's declared
 * activities for a ClassPath annotation and registers each path in ActivityPathManger's static
 * map. Builder then collects a route, an optional Bundle and an optional request code, and start
 * looks the route up and launches the Activity. init must run before start, since start needs the
 * mContext that init sets. Launches are throttled through the static lastClickTime, which every
 * builder shares.
 */
package com.fennora.basic.route;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.fennora.basic.controller.ActivityController;
import com.fennora.basic.util.ToastUtil;

public class RouteManager {

    public static RouteManager manager = new RouteManager();

    public static RouteManager getInstance() {
        return manager;
    }

    public Context mContext;


    public void init(Application application){

        mContext = application.getApplicationContext();

        PackageManager packageManager = application.getPackageManager();
        String packageName = application.getPackageName();
        try {
            // GET_ACTIVITIES makes packageInfo.activities list the declared activities; the try
            // wraps the whole loop, so a Class.forName failure stops registration of any
            // activities after it.
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName,PackageManager.GET_ACTIVITIES);

            ActivityInfo[] activityInfos = packageInfo.activities;

            // 注册所有带有 ClassPath 注解的 Activity
            for(ActivityInfo activityInfo : activityInfos){
                String activityClz = activityInfo.name;
                Class<?> aClass = Class.forName(activityClz);
                // Only annotated activities get a route; a repeated path replaces the earlier
                // class in the map.
                if(aClass.isAnnotationPresent(ClassPath.class)){
                    ClassPath classPath = aClass.getAnnotation(ClassPath.class);
                    if(classPath!=null){
                        String path = classPath.path();
                        ActivityPathManger.getInstance().putActivity(path,activityClz);
                    }
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public Builder builder(){
        return new Builder();
    }




    public static long lastClickTime;
    public final static int MIN_CLICK_DELAY_TIME = 1000;

    // 距上次点击已超过间隔时返回 true
    public static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        // Example: last launch at 10000 ms, now 10600 ms, so 600 < 1000 and false is returned;
        // lastClickTime is still updated, so taps in quick succession each restart the window.
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }


    public static class Builder{

        public String route;
        public Bundle bundle;

        /**
         * -1 means no request code, so start calls startActivity rather than
         * startActivityForResult.
         */
        public int requsetCode = -1;

        public Builder setRoute(String route){
            this.route = route;
            return this;
        }



        public Builder setParms(Bundle bundle){
            this.bundle = bundle;
            return this;
        }

        public Builder setRequestCode(int requsetCode){
            this.requsetCode = requsetCode;
            return this;
        }

        public synchronized void start(){

            if(!isFastClick()){
                return;
            }

            Context context = RouteManager.getInstance().mContext;
            if(context==null){
                ToastUtil.showToast("Route 未初始化");
                return;
            }
            Class activityClz = ActivityPathManger.getInstance().getActivity(route);
            if(activityClz==null){
                ToastUtil.showToast("路由未找到 路径是否正确");
                return;
            }

            // Launching from the current Activity keeps the new screen in that task and lets a
            // result come back.
            Activity nowContext = ActivityController.getCurrActivity();

            if(nowContext!=null){
                Intent intent = new Intent(nowContext,activityClz);
                if(bundle!=null){
                    intent.putExtras(bundle);
                }


                if(requsetCode!=-1){
                    nowContext.startActivityForResult(intent,requsetCode);
                }else {
                    nowContext.startActivity(intent);
                }

            }else {
                Intent intent = new Intent(context,activityClz);
                if(bundle!=null){
                    intent.putExtras(bundle);
                }

                // The application context is not an Activity, so a new task flag is set; the
                // request code is not used on this path.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }

    }

}
