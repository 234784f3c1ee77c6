/*
 * Picks a drawable resource id for a file from the suffix that StringUtils.getFileSuffixName
 * extracts from its URL. Both methods are stateless, and each falls back to a default drawable
 * when no test matches.
 */
package com.lx.longxin2.main.mine.utils;

import com.lx.longxin2.main.R;

import me.goldze.mvvmhabit.utils.StringUtils;

public class TypeUtils {
    //判断视频文件,获得视频封面
    public static int getVideoRes(String url){
        String suffixName = StringUtils.getFileSuffixName(url);
        if (suffixName.contains("mp4")){
            return R.drawable.mp4;
        }
        return R.drawable.video_coming_answer;
    }
    //判断文件类型,设置图标
    public static int getFileRes(String url) {
        // The checks run in order and use contains, so the first hit wins: "pptx" gets the ppt
        // icon and "docx" the doc icon. Only the jpg/png test ignores case.
        String cropPath = StringUtils.getFileSuffixName(url);
        if (cropPath.contains("pdf")) {
            return R.drawable.pdf_3;
        } else if (cropPath.contains("ppt")) {
            return R.drawable.ppt_3;
        } else if (cropPath.contains("xls")) {
            return R.drawable.xls_3;
        }else if (cropPath.contains("mp3")){
            return R.drawable.yinyue;
        } else if (cropPath.contains("doc")) {
            return R.drawable.doc_3;
        } else if (cropPath.contains("mp4")) {
            return R.drawable.mp4;
        } else if (cropPath.contains("txt")) {
            return R.drawable.txt;
        } else if (cropPath.toLowerCase().contains("jpg")||cropPath.toLowerCase().contains("png")) {
            return R.drawable.tupian;
        }else {
            return R.drawable.weizhiweijian;
        }
    }
}
