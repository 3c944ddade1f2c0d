/*
 * Defines an empty base class with no fields or methods.
 */
package com.group.buy.car.base;

public class BaseBean {
}
