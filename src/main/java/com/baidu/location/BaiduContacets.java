/*
 * Intent extra keys used to pass a chosen place's name, address and coordinates between
 * activities.
 */
package com.baidu.location;

public class BaiduContacets {
    public final static String BAIDU_ADDRESS_NAME="baidu_address_name";
    public final static String BAIDU_ADDRESS_DESC="baidu_address_desc";
    public final static String BAIDU_LATITUDE="baidu_latiude";
    public final static String BAIDU_LONGITUDE="baidu_longitude";
    public final static String IMAGE_MAP_URL="iamge_map_url";

}
