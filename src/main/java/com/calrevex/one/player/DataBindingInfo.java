/*
 * Empty class with no members or behaviour of any kind.
 */
package com.calrevex.one.player;

public class DataBindingInfo {
}
