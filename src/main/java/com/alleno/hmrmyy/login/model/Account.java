/*
 * Pairs a username with a password, both fixed at construction; only the username can be read
 * back.
 */
package com.alleno.hmrmyy.login.model;

public class Account {

    private String username;
    private String password;

    public Account(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

}
