/*
 * Declares a public class with no fields, constructors or methods.
 */
package com.k.basemanager.model;

public class Marker2 {
}
