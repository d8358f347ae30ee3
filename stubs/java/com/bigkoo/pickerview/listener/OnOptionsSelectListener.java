// Stand-in for Android-PickerView (com.bigkoo.pickerview): told the picked indexes when the picker's confirm button is tapped.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    /** options2 and options3 are the second and third columns; a one-column picker gives 0 for both. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
