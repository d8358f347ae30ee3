/*
 * Returns the protocol URL produced after signing, with a second string field for the signature
 * that callers fill separately.
 */
package com.mivinix.hejiayun.event;

/**
 * 签约协议签字后返回协议url
 */

public class SignBitmapEvent {
    private String bitmapProtocolurl;
    /**
     * The constructor does not set this, so it stays null until setSignBitmap is called.
     */
    private String signBitmap;

    public SignBitmapEvent(String bitmapProtocolurl) {
        this.bitmapProtocolurl = bitmapProtocolurl;
    }

    public String getBitmapProtocolurl() {
        return bitmapProtocolurl;
    }

    public void setBitmapProtocolurl(String bitmapProtocolurl) {
        this.bitmapProtocolurl = bitmapProtocolurl;
    }

    public String getSignBitmap() {
        return signBitmap;
    }

    public void setSignBitmap(String signBitmap) {
        this.signBitmap = signBitmap;
    }
}
