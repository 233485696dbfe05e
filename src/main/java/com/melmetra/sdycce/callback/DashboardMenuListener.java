package com.melmetra.sdycce.callback;

/**
 * Callback for a tap on a dashboard menu tile
 */
public interface DashboardMenuListener {

    void onMenuItemClick(int menuId);
}
