/*
 * Models a response whose data is a top-level array of menu entries, each a name, an icon string
 * and a path string. All three are strings with no initializer, so each is null when an entry
 * omits it.
 */
package com.mivinix.hejiayun.bean;

import java.util.List;

public class MenuListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String name;
        private String icon;
        private String path;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
