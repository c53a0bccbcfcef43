// Stand-in for the player SDK's host hook type IPayCallBack (no host sets it here).
package com.youku.player.apiservice;

public interface IPayCallBack {
}
