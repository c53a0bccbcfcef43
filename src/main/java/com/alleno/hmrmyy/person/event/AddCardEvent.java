/*
 * Empty EventBus message posted by AddCardActivity after a successful add.
 */
package com.alleno.hmrmyy.person.event;

/**
 * Description: 添加卡片事件
 */
public class AddCardEvent {

    public AddCardEvent() {
    }
}
