package com.lx.longxin2.main.mine.bean;

/**
 * One entry of the province.json asset: type "2" is a province, type "3" a city whose parent_id is
 * its province's id.
 */
public class CityBean {

    private String id;
    private String name;
    private String type;
    private String parent_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }
}
