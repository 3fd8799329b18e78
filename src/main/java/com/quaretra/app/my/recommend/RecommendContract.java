package com.quaretra.app.my.recommend;

/** Recommend: a tab strip over the pager of the recommend pages. */
public interface RecommendContract {

    /**
     * No callbacks; RecommendActivity only hands itself to the binding.
     */
    interface View {
    }
}
