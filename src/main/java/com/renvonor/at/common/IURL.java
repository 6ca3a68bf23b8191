/*
 * Singleton that holds the base server address and URL builders. It also strips the OSS prefix
 * from paths and passes GET and POST calls through to GetJSONData.
 */
package com.renvonor.at.common;

import android.content.Context;

import java.util.Map;

public class IURL {
    private static IURL instance;
    public static final String URL = "https://app.service.example/app-middle-server-v4";

    public static synchronized IURL getInstance(){
        if(instance==null){
            instance = new IURL();
        }
        return instance;
    }

    /**
     * 每日一知列表
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public String listTodayKnowledge(int pageIndex,int pageSize){
        // For pageIndex 2 and pageSize 20, this yields URL followed by
        // /publicity/listTodayKnowledge?pageIndex=2&pageSize=20.
        String url = URL+"/publicity/listTodayKnowledge?pageIndex="+pageIndex+"&pageSize="+pageSize;
        return url;
    }


    /**
     * 关于app的oss服务器返回都是绝对路径，保存服务器返回的路径去除绝对路径后el的src才能加载出图
     */
    public String OSSROOT = "http://oss.service.example/";
    public String getPartUrl(String url){
        // String.replace removes every occurrence of OSSROOT, so OSSROOT plus "img/a.png" becomes
        // "img/a.png"; a null url throws NullPointerException.
        return url.replace(OSSROOT,"");
    }


    public void POSTData(Context context,String url,Map<String, String> params,GetJSONCallBack callBack){
        GetJSONData.getInstance(context).PostJSONByVolley(context,url,params,callBack);
    }


    public void GetData(Context context,String url,GetJSONCallBack callBack){
        GetJSONData.getInstance(context).getJSONByVolley(context,url,callBack);
    }

}
