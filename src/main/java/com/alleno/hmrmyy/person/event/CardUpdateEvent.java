/*
 * Empty EventBus marker class carrying no fields; only its type matters.
 */
package com.alleno.hmrmyy.person.event;

public class CardUpdateEvent {

    public CardUpdateEvent() {
    }
}
