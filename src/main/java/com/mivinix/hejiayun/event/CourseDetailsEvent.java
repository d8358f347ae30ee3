/*
 * Carries one course details object as an event payload; the constructor sets it, and setBean can
 * replace it afterwards.
 */
package com.mivinix.hejiayun.event;

import com.mivinix.hejiayun.bean.CourseDetialsBean;

/**
 * 发送课程详情数据
 */

public class CourseDetailsEvent {
    private CourseDetialsBean bean;

    public CourseDetailsEvent(CourseDetialsBean bean) {
        this.bean = bean;
    }

    public CourseDetialsBean getBean() {
        return bean;
    }

    public void setBean(CourseDetialsBean bean) {
        this.bean = bean;
    }
}
