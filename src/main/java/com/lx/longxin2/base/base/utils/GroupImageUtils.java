/*
 * Picks a group avatar: a user count of zero loads the image at url, and any other count shows the
 * default group drawable.
 */
package com.lx.longxin2.base.base.utils;

import android.content.Context;
import android.widget.ImageView;

public class GroupImageUtils {

    public static void setGroupImage(Context context, int userCount, String url, ImageView ivImage){
        if(userCount == 0){
            GlideHelper.loadGroupHead(context, url, ivImage);
        }else{
            GlideHelper.loadGroupHead(context, ivImage);
        }
    }


}
