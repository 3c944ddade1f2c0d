/*
 * Checks whether a string is an 11-digit mainland phone number that starts with 1 and has 3 to 9
 * second.
 */
package com.group.buy.car.util.custom;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JudgeUtils {

    public static boolean isChinaPhoneLegal(String phoneNumber) {
        String regex = "^[1][3-9][0-9]{9}$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(phoneNumber);
        return matcher.matches();
    }
}
