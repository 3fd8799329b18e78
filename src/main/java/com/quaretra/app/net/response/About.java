package com.quaretra.app.net.response;

/** What the server tells about the app: its logo, as a URI. */
public class About {
    /**
     * A URI string to load the logo from, not the image itself.
     */
    public final String logo;

    public About(String logo) {
        this.logo = logo;
    }
}
