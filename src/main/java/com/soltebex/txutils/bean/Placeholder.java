/*
 * Empty class with no fields, constructors or methods declared.
 */
package com.soltebex.txutils.bean;

public class Placeholder {
}
