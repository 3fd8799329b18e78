package com.quaretra.app.mine.walk;

/** The walk page: the day's walking readings of the sport device. */
public interface WalkContract {

    /**
     * No actions; the fragment still binds itself as the layout's view.
     */
    interface View {
    }
}
