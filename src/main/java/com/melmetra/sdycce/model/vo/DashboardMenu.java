package com.melmetra.sdycce.model.vo;

/**
 * A dashboard tile: its label, the CourseAction id it opens and its drawable resource id.
 */
public class DashboardMenu {

    private String menuName;
    private int id;
    private int icon;

    public DashboardMenu(String menuName, int id, int icon) {
        this.menuName = menuName;
        this.id = id;
        this.icon = icon;
    }

    public String getMenuName() {
        return menuName;
    }

    public int getId() {
        return id;
    }

    public int getIcon() {
        return icon;
    }
}
