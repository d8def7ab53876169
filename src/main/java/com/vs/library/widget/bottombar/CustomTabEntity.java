package com.vs.library.widget.bottombar;

/**
 * One tab of BottomBar: its title and the icons for the selected and unselected state.
 */
public interface CustomTabEntity {

    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
