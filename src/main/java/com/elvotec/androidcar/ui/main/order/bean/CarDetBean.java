/*
 * Groups a car record and a driver record into one object through two nested classes, and does
 * nothing beyond storing and returning references. The outer object holds one CarBean and one
 * DriveBean, and both are null until set. Licence entries are reached by getting a nested object
 * and then its list, so each step needs a null check. The nested classes and their key/value entry
 * types implement Serializable, which lets such a graph be written with Java serialization only if
 * every concrete list stored in it is serializable too. Lists are stored and returned by
 * reference, so changes a caller makes to a returned list show up in the bean.
 */
package com.elvotec.androidcar.ui.main.order.bean;

import com.elvotec.androidcar.model.base.ModelBean;

import java.io.Serializable;
import java.util.List;

public class CarDetBean extends ModelBean {

    /**
     * Both members start as null. On a fresh instance, getCar().getId() throws
     * NullPointerException before it reaches the id.
     */
    private CarBean car;
    private DriveBean drive;

    public CarBean getCar() {
        return car;
    }

    public void setCar(CarBean car) {
        this.car = car;
    }

    public DriveBean getDrive() {
        return drive;
    }

    public void setDrive(DriveBean drive) {
        this.drive = drive;
    }


    /**
     * Driver record. name and mobile start as empty strings, while the other String fields start
     * as null, so only these two give a non-null value without a setter call.
     */
    public static class DriveBean implements Serializable {
        private String avatar;
        private String name = "";
        private String car_category_text;
        private String license_img;
        private String mobile = "";
        /**
         * The three times are Integer, not int, so they can be null. Unboxing an unset one, as in
         * int t = getPrevtime(), throws NullPointerException.
         */
        private Integer prevtime;
        private Integer logintime;
        private Integer jointime;
        /**
         * The *_text fields are not derived from the Integer times. Setting prevtime leaves
         * prevtime_text unchanged, so a caller must keep the two in step itself.
         */
        private String prevtime_text;
        private String logintime_text;
        private String jointime_text;

        /**
         * This field is package-private rather than private, so other classes in this package can
         * read or replace the list directly without going through the accessors.
         */
        List<DriverLicense> driver_license;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLicense_img() {
            return license_img;
        }

        public void setLicense_img(String license_img) {
            this.license_img = license_img;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public Integer getPrevtime() {
            return prevtime;
        }

        public void setPrevtime(Integer prevtime) {
            this.prevtime = prevtime;
        }

        public Integer getLogintime() {
            return logintime;
        }

        public void setLogintime(Integer logintime) {
            this.logintime = logintime;
        }

        public Integer getJointime() {
            return jointime;
        }

        public void setJointime(Integer jointime) {
            this.jointime = jointime;
        }

        public String getPrevtime_text() {
            return prevtime_text;
        }

        public void setPrevtime_text(String prevtime_text) {
            this.prevtime_text = prevtime_text;
        }

        public String getLogintime_text() {
            return logintime_text;
        }

        public void setLogintime_text(String logintime_text) {
            this.logintime_text = logintime_text;
        }

        public String getJointime_text() {
            return jointime_text;
        }

        public void setJointime_text(String jointime_text) {
            this.jointime_text = jointime_text;
        }

        public String getCar_category_text() {
            return car_category_text;
        }

        public void setCar_category_text(String car_category_text) {
            this.car_category_text = car_category_text;
        }

        public List<DriverLicense> getDriver_license() {
            return driver_license;
        }

        public void setDriver_license(List<DriverLicense> driver_license) {
            this.driver_license = driver_license;
        }

        /**
         * A key/value pair stored in driver_license. It has the same shape as CarLicense but is a
         * separate type, so a List<DriverLicense> cannot be assigned where a List<CarLicense> is
         * expected.
         */
        public static class DriverLicense implements Serializable {

            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

    }

    /**
     * Car record. Its fields are declared in several places among the accessors, which makes no
     * difference here because none of them has an initializer.
     */
    public static class CarBean implements Serializable {

        /**
         * These ids are Integer, so they may be null. Compare them with equals rather than ==:
         * Integer.valueOf caches only -128 to 127, so two boxed 1000 values can be different
         * objects while two boxed 127 values are the same.
         */
        private Integer car_category_id;
        private Integer driver_id;
        private Integer id;
        private String carimage_qian;
        private String carimage_ce;
        private String car_category_text;

        public List<CarLicense> getCar_license() {
            return car_license;
        }

        public void setCar_license(List<CarLicense> car_license) {
            this.car_license = car_license;
        }

        /**
         * Package-private like driver_license. It keeps CarLicense entries in the order the
         * caller's list has them.
         */
        List<CarLicense> car_license;

        public String getCarimage_qian() {
            return carimage_qian;
        }

        public void setCarimage_qian(String carimage_qian) {
            this.carimage_qian = carimage_qian;
        }


        public String getCarimage_ce() {
            return carimage_ce;
        }

        public void setCarimage_ce(String carimage_ce) {
            this.carimage_ce = carimage_ce;
        }

        public String getCarimage_hou() {
            return carimage_hou;
        }

        public void setCarimage_hou(String carimage_hou) {
            this.carimage_hou = carimage_hou;
        }

        private String carimage_hou;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        /**
         * lnsuranceimage and car_pic_list are raw List types. Their elements come back as Object
         * and must be cast by the caller, and the compiler does not check what is stored in them.
         */
        public List getLnsuranceimage() {
            return lnsuranceimage;
        }

        public void setLnsuranceimage(List lnsuranceimage) {
            this.lnsuranceimage = lnsuranceimage;
        }

        private List lnsuranceimage;
        private String car_number;
        private List car_pic_list;
        private String checkertime_text;
        private String status_text;

        public String getCar_number() {
            return car_number;
        }

        public void setCar_number(String car_number) {
            this.car_number = car_number;
        }

        public Integer getCar_category_id() {
            return car_category_id;
        }

        public void setCar_category_id(Integer car_category_id) {
            this.car_category_id = car_category_id;
        }

        public Integer getDriver_id() {
            return driver_id;
        }

        public void setDriver_id(Integer driver_id) {
            this.driver_id = driver_id;
        }

        public List getCar_pic_list() {
            return car_pic_list;
        }

        public void setCar_pic_list(List car_pic_list) {
            this.car_pic_list = car_pic_list;
        }


        public String getCheckertime_text() {
            return checkertime_text;
        }

        public void setCheckertime_text(String checkertime_text) {
            this.checkertime_text = checkertime_text;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public String getCar_category_text() {
            return car_category_text;
        }

        public void setCar_category_text(String car_category_text) {
            this.car_category_text = car_category_text;
        }

        /**
         * A key/value pair held in car_license. It has the same shape as DriverLicense but is
         * nested in CarBean as its own type.
         */
        public static class CarLicense implements Serializable {

            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
