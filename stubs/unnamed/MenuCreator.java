// Part of the stand-in for the swipe-menu list library, which no registry serves: it fills the
// menu that swiping a row shows.
package unnamed;

public interface MenuCreator {
    void create(SwipeMenu menu);
}
