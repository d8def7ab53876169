/*
 * Holds the values for one user index screen: counts, an id, a company, a checker and a parent id,
 * name, address, coordinates kept as strings, time and status fields with text forms, and a nested
 * weather value. Several fields have two accessor pairs, one camelCase and one with underscores,
 * and both write the same field. The camelCase int setters turn null into 0, while the underscore
 * setters store null as given. The int getters unbox their field, so reading a field that was
 * never set throws NullPointerException.
 */
package com.elvotec.androidcar.model.bean;

import com.elvotec.androidcar.model.base.ModelBean;

public class UserIndexBean extends ModelBean {

    public Integer getDaishenpi() {
        return daishenpi;
    }

    public void setDaishenpi(Integer daishenpi) {
        this.daishenpi = daishenpi;
    }

    public Integer getYitonguo() {
        return yitonguo;
    }

    public void setYitonguo(Integer yitonguo) {
        this.yitonguo = yitonguo;
    }

    /**
     * These counts, like yiyi_count and xiaoxi_count below, are boxed Integer values with plain
     * accessors, so each reads as null until it is set.
     */
    Integer daishenpi;
    Integer yitonguo;

    Integer id;
    String status_text;
    String type_text;
    String endtime_text;
    String starttime_text;
    Integer company_id;
    Integer checker_user_id;

    String name;

    Integer pid;

    Integer city;

    String address;


    /**
     * City, Condition and Weather are inner classes, not static ones, so creating one with new
     * needs an enclosing UserIndexBean instance.
     */
    public class City {
        private String pname;
        private String name;

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public class Condition {
        private String temp;//温度
        /**
         * Because this is a primitive int, a Condition whose type was never set reports 0, not
         * null.
         */
        private int type;//天气编码

        public String getTemp() {
            return temp;
        }

        public void setTemp(String temp) {
            this.temp = temp;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Groups one City and one Condition, and both start as null until they are set.
     */
    public class Weather {
        private City city;
        private Condition condition;

        public City getCity() {
            return city;
        }

        public void setCity(City city) {
            this.city = city;
        }

        public Condition getCondition() {
            return condition;
        }

        public void setCondition(Condition condition) {
            this.condition = condition;
        }
    }

    /**
     * The coordinates are kept as strings and are never parsed here, so any number format check
     * must happen in the caller.
     */
    String lng_point;
    String lat_point;
    String createtime;
    Integer deletetime;
    Integer endtime;
    Integer yiyi_count;
    Integer xiaoxi_count;

    private String site_username;
    public String getSite_username() {
        return site_username;
    }

    public void setSite_username(String site_username) {
        this.site_username = site_username;
    }

    public String getSite_userphone() {
        return site_userphone;
    }

    public void setSite_userphone(String site_userphone) {
        this.site_userphone = site_userphone;
    }

    private String site_userphone;


    private Weather weather;

    public Weather getWeather() {
        return weather;
    }

    public void setWeather(Weather weather) {
        this.weather = weather;
    }
    Integer type;
    Integer status;

    /**
     * Unboxes id for the int result, so getId works only after setId, or another write, has stored
     * a value.
     */
    public int getId() {
        return id;
    }

    public void setId(Integer value) {
        // A null argument is stored as 0, so after setId(null) getId returns 0 instead of
        // throwing.
        this.id = value == null ? 0 : value ;
    }

    public int getCompanyId() {
        return company_id;
    }

    public void setCompanyId(Integer value) {
        // setCompanyId(null) stores 0, but setCompany_id(null) further down stores null, and
        // getCompanyId would then throw when it unboxes.
        this.company_id = value == null ? 0 : value ;

    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getPid() {
        return pid;
    }

    public void setPid(Integer pid) {
        this.pid = pid;
    }

    public Integer getCity() {
        return city;
    }

    public void setCity(Integer city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * getlngPoint/setlngPoint and getLng_point/setLng_point read and write the same lng_point
     * field, and the two lat_point pairs likewise share lat_point.
     */
    public String getlngPoint() {
        return lng_point;
    }

    public void setlngPoint(String lng_point) {
        this.lng_point = lng_point;
    }

    public String getLatPoint() {
        return lat_point;
    }

    public void setLatPoint(String lat_point) {
        this.lat_point = lat_point;
    }

    public String getLng_point() {
        return lng_point;
    }

    public void setLng_point(String lng_point) {
        this.lng_point = lng_point;
    }

    public String getLat_point() {
        return lat_point;
    }

    public void setLat_point(String lat_point) {
        this.lat_point = lat_point;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getDeletetime() {
        return deletetime;
    }

    public void setDeletetime(Integer value) {
        this.deletetime = value == null ? 0 : value ;
    }

    public int getEndtime() {
        return endtime;
    }

    public void setEndtime(Integer value) {
        this.endtime = value == null ? 0 : value ;
    }

    /**
     * Reads the same checker_user_id field as getChecker_user_id, but returns it unboxed, so a
     * null stored through setChecker_user_id makes this getter throw.
     */
    public int getCheckerUseId() {
        return checker_user_id;
    }

    public void setCheckerUseId(Integer value) {
        this.checker_user_id = value == null ? 0 : value ;
    }

    /**
     * type and status follow the same pattern as id: the setters map null to 0, and the getters
     * unbox to int.
     */
    public int getType() {
        return type;
    }

    public void setType(Integer value) {
        this.type = value == null ? 0 : value ;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(Integer value) {
        this.status = value == null ? 0 : value ;
    }


    /**
     * The status, type, start time and end time text fields each have a camelCase pair and an
     * underscore pair of accessors, and both pairs act on the same field.
     */
    public String getStatusText() {
        return status_text;
    }

    public void setStatusText(String status_text) {
        this.status_text = status_text;
    }

    public String getTypeText() {
        return type_text;
    }

    public void setTypeText(String type_text) {
        this.type_text = type_text;
    }

    public String getEndtimeText() {
        return endtime_text;
    }

    public void setEndtimeText(String endtime_text) {
        this.endtime_text = endtime_text;
    }

    public String getStarttimeText() {
        return starttime_text;
    }

    public void setStarttimeText(String starttime_text) {
        this.starttime_text = starttime_text;
    }

    public Integer getCompany_id() {
        return company_id;
    }

    public void setCompany_id(Integer company_id) {
        this.company_id = company_id;
    }

    public Integer getChecker_user_id() {
        return checker_user_id;
    }

    public void setChecker_user_id(Integer checker_user_id) {
        this.checker_user_id = checker_user_id;
    }

    public String getStarttime_text() {
        return starttime_text;
    }

    public void setStarttime_text(String starttime_text) {
        this.starttime_text = starttime_text;
    }

    public String getEndtime_text() {
        return endtime_text;
    }

    public void setEndtime_text(String endtime_text) {
        this.endtime_text = endtime_text;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getType_text() {
        return type_text;
    }

    public void setType_text(String type_text) {
        this.type_text = type_text;
    }

    public Integer getYiyi_count() {
        return yiyi_count;
    }

    public void setYiyi_count(Integer yiyi_count) {
        this.yiyi_count = yiyi_count;
    }

    public Integer getXiaoxi_count() {
        return xiaoxi_count;
    }

    public void setXiaoxi_count(Integer xiaoxi_count) {
        this.xiaoxi_count = xiaoxi_count;

    }

}
