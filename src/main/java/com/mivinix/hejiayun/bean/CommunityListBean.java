/*
 * Models a response whose data is a top-level array of communities, each an int id and a comm_name
 * label; the id reads as 0 when an entry omits it.
 */
package com.mivinix.hejiayun.bean;

import java.util.List;

public class CommunityListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private String comm_name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getComm_name() {
            return comm_name;
        }

        public void setComm_name(String comm_name) {
            this.comm_name = comm_name;
        }
    }
}
