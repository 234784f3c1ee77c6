/*
 * Declares one boolean query, getBlack, for implementations to answer.
 */
package com.lx.longxin2.imcore.data.api;

public interface BlackService {
	boolean getBlack();
}
