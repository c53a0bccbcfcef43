/*
 * Static forwarding to the api2.CardApi service, held in a field built once on class load; each
 * call is enqueued with the caller's callback.
 */
package com.soltebex.txutils.network.api;

import com.soltebex.txutils.RetrofitClient;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.model.CardBean;
import com.soltebex.txutils.network.model.HttpResult;

import java.util.List;

/**
 * Static wrappers for a family member's visit cards.
 */
public class CardApi {
    static com.soltebex.txutils.network.api2.CardApi cardHttp =
            RetrofitClient.getService(com.soltebex.txutils.network.api2.CardApi.class);

    public static void getCards(String pid, ResultCallback<HttpResult<List<CardBean>>> callback) {
        cardHttp.getCards(pid).enqueue(callback);
    }

    /**
     * Creating and deleting a card both yield an untyped HttpResult, so the callback sees only the
     * status.
     */
    public static void addCard(String pid, String number, String cardName, ResultCallback<HttpResult> callback) {
        cardHttp.createCard(pid, number, cardName).enqueue(callback);
    }

    /**
     * Takes the card's own id, not the pid used for listing and adding cards.
     */
    public static void deleteCard(String id, ResultCallback<HttpResult> callback) {
        cardHttp.destroyCard(id).enqueue(callback);
    }
}
