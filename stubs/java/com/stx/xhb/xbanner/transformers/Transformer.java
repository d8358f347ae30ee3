// Stand-in for XBanner (com.stx.xhb.xbanner): page switch effects. Only the plain slide is offered.
package com.stx.xhb.xbanner.transformers;

public enum Transformer {
    /** The ViewPager's own slide, no extra effect. */
    Default
}
