// Stand-in for the player SDK's repackaged image loader failure reason.
package com.thx.imageloader.core.assist;

public class FailReason {
}
