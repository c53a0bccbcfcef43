// Stand-in for the player SDK's host hook type ILanguageCode (no host sets it here).
package com.youku.player.apiservice;

public interface ILanguageCode {
}
