/*
 * Declares an empty public class with no fields or methods.
 */
package com.group.buy.car.util.custom;

public class PgyUpdateHelper {

}
