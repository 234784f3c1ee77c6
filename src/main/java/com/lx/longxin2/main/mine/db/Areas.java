/*
 * A province from the area table together with its list of cities.
 */
package com.lx.longxin2.main.mine.db;

import java.util.List;

/**
 * One province of the area table with its cities, as CityDBHelper reads them.
 */
public class Areas {

    private AreasBean province;
    /**
     * This may be null or empty when a province has no cities set.
     */
    private List<AreasBean> city;

    public AreasBean getProvince() {
        return province;
    }

    public void setProvince(AreasBean province) {
        this.province = province;
    }

    public List<AreasBean> getCity() {
        return city;
    }

    public void setCity(List<AreasBean> city) {
        this.city = city;
    }

    /**
     * A plain id and name pair, used both for the province and for each city.
     */
    public static class AreasBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
