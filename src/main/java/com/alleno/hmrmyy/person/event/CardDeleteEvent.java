/*
 * Empty EventBus marker class; its type alone is the whole message.
 */
package com.alleno.hmrmyy.person.event;

public class CardDeleteEvent {

    public CardDeleteEvent() {
    }
}
