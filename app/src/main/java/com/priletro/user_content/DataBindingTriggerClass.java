/*
 * Declares an empty public class with no fields or methods.
 */
package com.priletro.user_content;

public class DataBindingTriggerClass {
}
