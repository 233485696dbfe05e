package com.melmetra.sdycce;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

/**
 * Bottom navigation set-up: every item keeps its label and the items don't shift when selected.
 */
public class NavigationHelper {

    public static void setupNavigation(BottomNavigationView navigation) {
        navigation.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        navigation.setItemHorizontalTranslationEnabled(false);
    }
}
