// Stand-in for Skeleton (com.ethanhua.skeleton): placeholder content shown until the real content is ready.
package com.ethanhua.skeleton;

public interface SkeletonScreen {

    /** Takes the placeholders away and shows the real content. */
    void hide();
}
