/*
 * Carries four strings for a charge: amount, body, channel and subject. The constructor sets all
 * four at once, and each can later be replaced on its own through a setter; no value is checked or
 * parsed here.
 */
package com.alleno.hmrmyy.fee.model;

public class ChargeRequest {

    private String amount;
    private String body;
    private String channel;
    private String subject;

    /**
     * Arguments are stored in the order given, with no checks, so null or empty values pass
     * through unchanged. The amount stays a string, so its number format is set entirely by
     * whoever builds the request.
     */
    public ChargeRequest(String amount, String body, String channel, String subject) {
        this.amount = amount;
        this.body = body;
        this.channel = channel;
        this.subject = subject;
    }

    public String getAmount() {
        return amount;
    }

    public String getBody() {
        return body;
    }

    public String getChannel() {
        return channel;
    }

    public String getSubject() {
        return subject;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
