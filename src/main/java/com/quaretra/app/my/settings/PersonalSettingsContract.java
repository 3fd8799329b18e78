package com.quaretra.app.my.settings;

/** The personal settings screen. */
public interface PersonalSettingsContract {
    /**
     * Codes 1 to 10, one per profile row; code 10 signs out.
     */
    interface View {
        void onViewClick(int code);
    }
}
