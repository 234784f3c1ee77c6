/*
 * Carries no fields, so only its type can tell it apart from other events.
 */
package com.lx.longxin2.main.contacts.ui.rxbus;

public class PreHeadEvent {
}
