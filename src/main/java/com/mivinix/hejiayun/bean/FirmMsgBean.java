/*
 * Wraps a response whose data object is one message with an int id, a title and content. Unlike
 * the list beans, data here is a single object, so a missing message shows up as a null data
 * rather than as an empty list.
 */
package com.mivinix.hejiayun.bean;

public class FirmMsgBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private String title;
        private String content;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
