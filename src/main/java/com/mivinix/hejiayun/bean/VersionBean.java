/*
 * Wraps one data object with a version string and an int force_update; the accessors only read and
 * write the two fields.
 */
package com.mivinix.hejiayun.bean;

public class VersionBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String version;
        /**
         * A primitive int, so it reads 0 when never set; nothing here gives meaning to its values.
         */
        private int force_update;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public int getForce_update() {
            return force_update;
        }

        public void setForce_update(int force_update) {
            this.force_update = force_update;
        }
    }
}
