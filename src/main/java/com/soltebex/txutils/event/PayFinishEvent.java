package com.soltebex.txutils.event;

/**
 * Posted once a payment has succeeded, so the screens of the flow that led to it close.
 */
public class PayFinishEvent {
}
