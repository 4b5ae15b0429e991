package com.priletro.user_auth;

public final class R {

    private R() {
    }
}
