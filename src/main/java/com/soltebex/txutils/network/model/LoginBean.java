/*
 * A login result: the access token, the token type and the logged-in TxUser, all read-only.
 */
package com.soltebex.txutils.network.model;

public class LoginBean extends BaseBean {

    private String access_token;
    private String token_type;
    private TxUser user;

    public String getAccess_token() {
        return access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public TxUser getUser() {
        return user;
    }
}
