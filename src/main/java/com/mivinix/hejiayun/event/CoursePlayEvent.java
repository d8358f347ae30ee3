/*
 * Carries the link of the playing course as one string, set at construction or later.
 */
package com.mivinix.hejiayun.event;

/**
 * 发送正在播放地址的链接
 */

public class CoursePlayEvent {
    private String URL;

    public CoursePlayEvent(String URL) {
        this.URL = URL;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }
}
