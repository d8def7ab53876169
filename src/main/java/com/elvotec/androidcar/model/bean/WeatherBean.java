/*
 * Holds the project city's weather in two nested objects: the city name and the day's condition.
 * Both nested classes are Serializable, as the outer ModelBean may need.
 */
package com.elvotec.androidcar.model.bean;

import com.elvotec.androidcar.model.base.ModelBean;
import java.io.Serializable;

/**
 * Weather of the project city (/pjapi/user/weather).
 */
public class WeatherBean extends ModelBean {

    /**
     * This type is the nested WeatherBean.CityBean, which holds only a name. It is not the
     * model.bean.CityBean province class, because the nested name shadows it inside this file.
     */
    private CityBean city;
    /**
     * The getter returns null when no condition object was set, so callers check before reading
     * tempDay or icon.
     */
    private ConditionBean condition;

    public CityBean getCity() {
        return city;
    }

    public ConditionBean getCondition() {
        return condition;
    }

    public static class CityBean implements Serializable {

        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * tempDay is display text such as "25℃"; icon is an image URL.
     */
    public static class ConditionBean implements Serializable {

        private String tempDay;
        private String icon;

        public String getTempDay() {
            return tempDay;
        }

        public String getIcon() {
            return icon;
        }
    }
}
