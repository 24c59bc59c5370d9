package com.fennora.basic.route;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：使用注解 初始化 在Application中完成
 */
public class ActivityPathManger {
    public static Map<String, Class> activityRouteMap = new HashMap<>();

    public static ActivityPathManger manger = new ActivityPathManger();

    public static ActivityPathManger getInstance() {
        return manger;
    }

    /**
     * @param path 路由路径
     * @param className Activity名称
     */
    public void putActivity(String path, String className) {
        try {
            // An unknown class name is only logged, so the path stays unregistered and later
            // lookups return null.
            Class clz = Class.forName(className);
            // A repeated path replaces the earlier class.
            activityRouteMap.put(path, clz);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 通过Path获取 class
     * @param path 路由路径
     * @return 对应的Activity class，未注册时为null
     */
    public Class getActivity(String path) {

        return activityRouteMap.get(path);
    }

}
