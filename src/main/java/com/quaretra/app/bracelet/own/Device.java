package com.quaretra.app.bracelet.own;

/** One of an account's devices: the phone (id PHONE_ID) or a bound bracelet (id its address). */
public class Device {
    /**
     * isPhone compares the id with this value. App also uses it as the default sport device.
     */
    public static final String PHONE_ID = "phone";

    private final String id;
    /**
     * The nickname can change; the id cannot.
     */
    private String nickname;

    public Device(String id, String nickname) {
        this.id = id;
        this.nickname = nickname;
    }

    public String getId() {
        return id;
    }

    public boolean isPhone() {
        return PHONE_ID.equals(id);
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
