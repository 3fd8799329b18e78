package com.quaretra.app.my.recommend;

/** My recommend: the account's recommend code and what recommending has earned. */
public interface MyRecommendContract {

    /**
     * Implemented by MyRecommendFragment; clicks arrive with codes 0 to 2.
     */
    interface View {
        /** 0 copies the code, 1 shows it as a QR code, 2 opens the award rules. */
        void onViewClick(int code);
    }
}
