// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): the mark under the current title of a CommonNavigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Bounds of each title, in the indicator's own coordinates, given after every layout. */
    void onPositionDataProvide(List<Rect> titleBounds);
}
