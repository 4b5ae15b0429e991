/*
 * Extends UserAccount with a password field that has a plain getter and setter.
 */
package fr.evromex.ui.account.status.model;

import fr.evromex.models.account.UserAccount;

public class CreateAccountModel extends UserAccount {

    private String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
