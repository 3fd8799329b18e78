/*
 * Holds the signed-in account's profile as one mutable object whose phone is fixed for its life,
 * while every other field can be set. The copy constructor copies field by field, so edits to the
 * copy leave the original unchanged. The display getters turn unset values into empty strings.
 */
package com.quaretra.app.model;

/**
 * The signed-in account's profile: phone, nickname, email, avatar (a content URI), gender (1 male,
 * 2 female, 0 unset), height in cm and weight in kg (0 unset).
 */
public class UserInfo {
    public static final int GENDER_UNSET = 0;
    public static final int GENDER_MALE = 1;
    public static final int GENDER_FEMALE = 2;

    private final String phone;
    private String nickname;
    private String email;
    private String avatar;
    private int gender;
    private int height;
    private int weight;

    public UserInfo(String phone) {
        this.phone = phone;
        // A new account's nickname starts as its phone, so there is always a name to show; email
        // and avatar start null, and gender, height and weight start at 0, which means unset.
        this.nickname = phone;
    }

    public UserInfo(UserInfo other) {
        // Goes through the one-argument constructor so phone is set once; the nickname that
        // constructor sets is then overwritten by the other's.
        this(other.phone);
        nickname = other.nickname;
        email = other.email;
        avatar = other.avatar;
        gender = other.gender;
        height = other.height;
        weight = other.weight;
    }

    public String getPhone() {
        return phone;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getGenderStr() {
        // Any value other than 1 or 2, not only 0, gives an empty string.
        return gender == GENDER_MALE ? "Male" : gender == GENDER_FEMALE ? "Female" : "";
    }

    public String getHeightStr() {
        // Zero or negative heights give empty text; e.g. 175 gives "175 cm".
        return height > 0 ? height + " cm" : "";
    }

    public String getWeightStr() {
        return weight > 0 ? weight + " kg" : "";
    }
}
