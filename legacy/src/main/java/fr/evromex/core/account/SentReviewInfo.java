/*
 * Serializable holder of a review's title and message, both replaceable through setters and
 * neither checked for null.
 */
package fr.evromex.core.account;

import java.io.Serializable;

public class SentReviewInfo implements Serializable {
    private String title;
    private String message;

    public SentReviewInfo(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
