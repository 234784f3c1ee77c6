/*
 * Declares no members of its own, so it carries only what BasePayResult defines.
 */
package com.lx.longxin2.main.main.net.model;

public class PayResult extends BasePayResult {
}
