package com.group.buy.car.event;

/**
 * Carries no data; only its type signals a login change to subscribers.
 */
public class LoginEvent {
}
