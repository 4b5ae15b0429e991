/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.k.analyticstag.component;

class ComponentHolder {}
