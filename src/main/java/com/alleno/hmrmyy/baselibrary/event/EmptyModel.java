package com.alleno.hmrmyy.baselibrary.event;

/**
 * An event without data: something changed and subscribers reload.
 */
public class EmptyModel {
}
