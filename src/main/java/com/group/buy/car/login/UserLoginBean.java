/*
 * Both this class and the nested user are Serializable, so the whole sign-in answer can be stored
 * as one object and read back.
 */
package com.group.buy.car.login;

import java.io.Serializable;

/**
 * Answer of /wx/auth/loginByweixin, saved as an object after sign-in.
 */
public class UserLoginBean implements Serializable {

    /**
     * Null when the answer has no user.
     */
    private UserBean user;

    public UserBean getUser() {
        return user;
    }

    public static class UserBean implements Serializable {

        private String nickname;
        private String avatar;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
