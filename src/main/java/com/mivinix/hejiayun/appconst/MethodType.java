package com.mivinix.hejiayun.appconst;

/**
 * HTTP method of a request. The app only posts.
 */
public enum MethodType {
    POST
}
