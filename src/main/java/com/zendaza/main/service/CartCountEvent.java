/*
 * Declares an empty event type, CartCountEvent, that carries no data.
 */
package com.zendaza.main.service;

public class CartCountEvent {
}
