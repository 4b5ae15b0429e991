/*
 * Immutable holder for a single text string, exposed through getText.
 */
package com.k.basemanager.model;

public class Label {
    final String text;
    public Label( String t ){
        this.text = t;
    }

    public String getText(){
        return text;
    }
}
