// Part of the stand-in for the swipe-menu list library, which no registry serves: it fills the
// menu that swiping a row shows.
package com.baoyz.swipemenulistview;

public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
