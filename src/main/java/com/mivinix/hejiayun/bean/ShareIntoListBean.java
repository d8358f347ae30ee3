/*
 * Declares a bean class that has no fields or methods.
 */
package com.mivinix.hejiayun.bean;

public class ShareIntoListBean {
}
