/*
 * Carries one URL string as the play status payload; nothing else about the status is stored.
 */
package com.mivinix.hejiayun.event;

/**
 * 发送课程播放状态
 */

public class CoursePlayStatusEvent {
    private String URL;

    public CoursePlayStatusEvent(String URL) {
        this.URL = URL;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }
}
