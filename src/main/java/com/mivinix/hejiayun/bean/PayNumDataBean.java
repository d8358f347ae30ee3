/*
 * Declares a bean type with no fields or methods.
 */
package com.mivinix.hejiayun.bean;

public class PayNumDataBean {
}
