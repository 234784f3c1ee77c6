/*
 * Loads the region list from the asset "province.json" into three static lists and answers lookups
 * from them. parseJson sorts entries by type: "2" goes to provinceBeanList and "3" goes to cities.
 * cityList holds, at each province's index, the cities whose parent_id equals that province's id.
 * The getters parse lazily when their list is missing, and each parse replaces all three lists
 * together, so they always come from the same read.
 */
package com.lx.longxin2.main.mine.utils;

import android.content.res.AssetManager;
import android.text.TextUtils;

import com.lx.longxin2.main.mine.bean.CityBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddressUtils {

    /**
     * Index i holds the cities of provinceBeanList index i, so the two lists must be read with the
     * same index.
     */
    static ArrayList<List<CityBean>> cityList;
    static ArrayList<CityBean> provinceBeanList;
    static ArrayList<CityBean> cities;


    public static ArrayList<List<CityBean>> getCityList() {
        if (cityList == null || 0 == cityList.size()) parseJson();
        return cityList;
    }

    public static ArrayList<CityBean> getProvinceBeanList() {
        if (provinceBeanList == null || 0 == provinceBeanList.size()) parseJson();
        return provinceBeanList;
    }

    public static ArrayList<CityBean> getCitiesList() {
        // Unlike the two getters above, this one re-parses only on null, so an empty list left by
        // a failed parse is returned as is.
        if (cities == null) parseJson();
        return cities;
    }


    //provinceId 为省级id，cityId 为市级id
    public static String getAdress(String provinceId, String cityId) {
        // Returns "province city" joined by a space, using the first id match in each list; the
        // province id is trimmed before comparing, the city id is not. Only when both lookups miss
        // is "" returned, so a single miss gives a result with an empty half, such as a name
        // followed by a trailing space.
        String province = "";
        String city = "";
        String address = "";
        if (provinceBeanList == null || cities == null || 0 == provinceBeanList.size() || 0 == cities.size())
            parseJson();
        for (int i = 0; i < provinceBeanList.size(); i++) {
            String provinceBeanId = provinceBeanList.get(i).getId();
            if (provinceId.trim().equals(provinceBeanId)) {
                province = provinceBeanList.get(i).getName();
                break;
            }
        }
        for (int i = 0; i < cities.size(); i++) {
            if (cities.get(i).getId().equals(cityId)) {
                city = cities.get(i).getName();
                break;
            }
        }
        if (TextUtils.isEmpty(province) && TextUtils.isEmpty(city)) return "";
        address = province + " " + city;
        return address;

    }

    private static void parseJson() {
        String province = getJson("province.json");

        // Fresh lists are made before parsing, so a second parse does not duplicate entries.
        provinceBeanList = new ArrayList<>();
        cities = new ArrayList<>();
        cityList = new ArrayList<>();

        // A JSONException stops the loop, for example from empty text when the asset could not be
        // read or from a missing key; entries added before it stay in the lists.
        try {
            JSONArray jsonArray = new JSONArray(province);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject temp = jsonArray.optJSONObject(i);
                String name = temp.getString("name");
                String id = temp.getString("id");
                String parent_id = temp.getString("parent_id");
                String type = temp.getString("type");
                CityBean cityBean = new CityBean();
                cityBean.setName(name);
                cityBean.setType(type);
                cityBean.setParent_id(parent_id);
                cityBean.setId(id);
                // Entries of any other type are read but dropped.
                if ("2".equals(type)) {
                    provinceBeanList.add(cityBean);
                } else if ("3".equals(type)) {
                    cities.add(cityBean);

                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < provinceBeanList.size(); i++) {
            List<CityBean> cityBeans = new ArrayList<>();
            for (int j = 0; j < cities.size(); j++) {
                if (provinceBeanList.get(i).getId().equals(cities.get(j).getParent_id())) {
                    cityBeans.add(cities.get(j));
                }

            }
            cityList.add(cityBeans);
        }

    }


    /**
     * Lines are concatenated without separators, which is harmless for JSON; on IOException
     * whatever was read so far is returned, possibly an empty string.
     */
    private static String getJson(String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = Utils.getContext().getAssets();
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return stringBuilder.toString();
    }


}
